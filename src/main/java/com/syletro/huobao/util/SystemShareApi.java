package com.syletro.huobao.util;

import android.content.Context;
import android.content.Intent;

/**
 * Shares through the system share sheet as plain text.
 */
public class SystemShareApi {

    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, "分享到");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Title, description and link in one text; logo is not sent (text share only).
     */
    public static void share(Context context, String title, String description, String logo, String url) {
        StringBuilder text = new StringBuilder(title == null ? "" : title);
        if (description != null && description.length() > 0) {
            text.append('\n').append(description);
        }
        if (url != null && url.length() > 0) {
            text.append('\n').append(url);
        }
        share(context, text.toString());
    }
}

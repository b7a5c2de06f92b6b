// Stand-in for the QQ open SDK: the login activity the app starts; without the SDK it closes at once with RESULT_CANCELED.
package com.tencent.tauth;

import android.app.Activity;
import android.os.Bundle;

public class TAuthView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

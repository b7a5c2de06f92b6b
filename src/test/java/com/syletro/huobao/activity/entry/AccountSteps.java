package com.syletro.huobao.activity.entry;

import static com.syletro.huobao.AppTest.click;
import static com.syletro.huobao.AppTest.launch;
import static com.syletro.huobao.AppTest.type;
import static com.syletro.huobao.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.CodeLoginActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syletro.huobao.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.imageio.ImageIO;

import server.StandInServer;

/** Steps of the account tests: logging in through the login screen, and what happens outside the app. */
public final class AccountSteps {
    private AccountSteps() {
    }

    /** Types the account and password on a new login screen, ticks the agreement and taps log in. */
    public static LoginActivity submitLogin(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, account);
        type(login, R.id.password, password);
        ((CheckBox) login.findViewById(R.id.tv_check)).setChecked(true);
        click(login, R.id.login_button);
        return login;
    }

    /** Logs in as the check-in assistant by scanning the seeded authorisation QR of event 20001; returns the workspace. */
    public static MainActivity loginAsAssistant() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.tv_check)).setChecked(true);
        click(login, R.id.qrcode_load_id);
        ShadowActivity.IntentForResult scan = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull("the scanner was not opened", scan);
        assertEquals(CodeLoginActivity.class.getName(), scan.intent.getComponent().getClassName());
        System.setProperty("standin.scan.image", qrImage("ASSIST20001&20001"));
        shadowOf(login).getNextStartedActivity();
        Activity scanner = launch(scan.intent);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        shadowOf(login).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        Intent[] workspace = new Intent[1];
        waitFor("the assistant workspace", () -> (workspace[0] = started(login, MainActivity.class)) != null);
        return launch(workspace[0]);
    }

    /** A PNG file holding the text as a QR code, as printed by the organiser's console. */
    static String qrImage(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        File f = File.createTempFile("authorisation", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        return f.getAbsolutePath();
    }

    /** Posts a form to the stand-in server's v3 API, as another client of the same backend would; returns the "result". */
    static String api(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2)
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.eventhost.example/v3/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        com.alibaba.fastjson.JSONObject answer = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        if (answer.getIntValue("code") != 0) fail(path + ": " + answer.getString("msg"));
        return answer.getString("result");
    }

    /** The session token that the companion app holds after its own login. */
    static String companionToken(String account, String password) throws Exception {
        return JSON.parseObject(api("auth/host_login", "account", account, "password", password, "app", "hdx")).getString("token");
    }

    /** The password is changed on another device, with an SMS code. */
    static void passwordChangedElsewhere(String phone, String newPassword) throws Exception {
        api("auth/send_code", "type", "1", "value", phone, "forreg", "false");
        api("user/updpwd", "type", "1", "aim", phone, "code", StandInServer.lastCode(phone), "newpwd", newPassword);
    }

    /** The showing dialog that has a view with this text. */
    public static Dialog dialogWith(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    /** The view in the tree whose text is this text. */
    public static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Taps the button with this text in the showing dialog that has it. */
    public static void tap(String button) {
        Dialog d = dialogWith(button);
        assertNotNull("no dialog with \"" + button + "\"", d);
        find(d.getWindow().getDecorView(), button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The activity of this class among those the given one started since last asked (others are passed over). */
    public static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null)
            if (next.getComponent() != null && next.getComponent().getClassName().equals(expected.getName())) return next;
        return null;
    }
}

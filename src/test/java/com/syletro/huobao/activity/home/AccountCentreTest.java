/*
 * Opens home tab 4 as the organiser and checks the account page. Once the profile name has loaded,
 * the recharge link opens a web screen whose loaded URL carries the checkout page as an encoded
 * returnUrl; the invoice action only shows a dialog that sends the user to the desktop site.
 */
package com.syletro.huobao.activity.home;

import static com.syletro.huobao.HomeSteps.fragment;
import static com.syletro.huobao.HomeSteps.row;
import static com.syletro.huobao.HomeSteps.tap;
import static com.syletro.huobao.HomeSteps.text;
import static com.syletro.huobao.HomeSteps.waitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.WebHdxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account centre on home tab 4: the user card and the web pages it opens signed in. */
@RunWith(RobolectricTestRunner.class)
public class AccountCentreTest extends AppTest {

    @Test
    public void showsAccountAndOpensRechargeSignedIn() {
        EventManagementActivity home = loginAsOrganiser();
        click(home, R.id.rb_more);
        View page = fragment(home, AccountManagementFragment.class).requireView();
        // The profile loads asynchronously; seeing this name confirms the organiser's account is
        // shown.
        waitTicking("the profile", () -> "星火活动社".equals(text(page, R.id.tv_name)));

        tap(page, R.id.tv_recharge);
        WebHdxActivity web = follow(home, WebHdxActivity.class);
        WebView view = web.findViewById(R.id.webView);
        // The expected tail is the checkout address URL-encoded as returnUrl, with ':' written as
        // %3A, '/' as %2F, '?' as %3F, '=' as %3D and '&' as %26.
        String page2 = "?returnUrl=https%3A%2F%2Fwww.events.example%2Fpay%2Fcheckout%3Ftids%3D10001%26type%3D2";
        waitFor("the signed-in page", () -> String.valueOf(shadowOf(view).getLastLoadedUrl()).endsWith(page2));
        // The signed-in page is on a different host from the checkout address, which rides along
        // only as the return link.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("https://www.eventhub.example/mytickets/"));
    }

    @Test
    public void desktopOnlyToolSaysSo() {
        EventManagementActivity home = loginAsOrganiser();
        click(home, R.id.rb_more);
        View page = fragment(home, AccountManagementFragment.class).requireView();
        // The invoice row in the action list opens no page, only a message dialog.
        tap(row(page.findViewById(R.id.rv_actions), "申请发票"));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("请到电脑端进行操作！", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
    }
}

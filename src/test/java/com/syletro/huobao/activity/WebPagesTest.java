/*
 * Checks where the in-app web screens send the user. Most tests open WebActivity on a URL and feed
 * links straight to its WebViewClient through tap, then read the intent it starts. Others check
 * the customer-service URL built for the logged-in organiser, the redirect to the consumer app
 * when that package is installed, and the token page opened for a sign-in link. The help-desk
 * tests use the intents home or the ads screen start.
 */
package com.syletro.huobao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.WebHdxActivity;
import com.syletro.huobao.activity.venue.VenueDetailsActivity;
import com.syletro.huobao.model.VenueEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The platform's web pages and where links inside them lead. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends AppTest {

    /**
     * Any page on the site will do; only the links tapped inside it matter.
     */
    private static final String PAGE = "https://www.events.example/help/identity";

    @Test
    public void customerServiceOpensTheHelpDeskAsTheOrganiser() {
        EventManagementActivity home = loginAsOrganiser();
        click(home, R.id.rb_news);
        // The tab switch can start activities of its own; they are dropped so follow picks up the
        // customer-service screen.
        drainStarted(home);
        click(home, R.id.ll_kefu);
        WebActivity page = follow(home, WebActivity.class);
        assertEquals("联系客服", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        String url = webView(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://helpdesk.example/im_client/"));
        // Both the organiser's name, percent-encoded, and phone number must be passed to the help
        // desk.
        assertTrue(url, url.contains("c_name=%E6%98%9F%E7%81%AB%E6%B4%BB%E5%8A%A8%E7%A4%BE&c_phone=13800000000"));
    }

    @Test
    public void phoneLinkOpensTheDialer() {
        WebActivity page = open(PAGE);
        tap(page, "tel:4000000000");
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void venueLinkOpensTheVenueScreen() {
        WebActivity page = open(PAGE);
        tap(page, "https://www.events.example/venue/detail/7002?from=web");
        Intent venue = shadowOf(page).getNextStartedActivity();
        assertEquals(VenueDetailsActivity.class.getName(), venue.getComponent().getClassName());
        // The venue id comes from the link's path; the query part does not change it.
        assertEquals("7002", ((VenueEntity) venue.getSerializableExtra("ENTITY")).getId());
    }

    @Test
    public void eventPageOpensInTheConsumerAppWhenInstalled() {
        PackageInfo consumer = new PackageInfo();
        consumer.packageName = "com.syletro.hdtui";
        // A package entry with only its name is enough for the app to see the consumer app as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(consumer);
        WebActivity page = open("https://www.events.example/event/20001");
        Intent app = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        // The page URL is passed to the consumer app as its eid, and the web screen finishes
        // itself.
        assertEquals("hdx://com.syletro.hdtui?eid=https://www.events.example/event/20001", app.getDataString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void signInLinkContinuesOnTheTokenPage() {
        // Login comes first because the token page needs the organiser's session.
        loginAsOrganiser();
        WebActivity page = open(PAGE);
        tap(page, "https://www.events.example/login?returnUrl=/console");
        assertTrue(page.isFinishing());
        WebHdxActivity signed = follow(page, WebHdxActivity.class);
        ShadowWebView web = webView(signed);
        waitFor("the token page", () -> web.getLastLoadedUrl() != null);
        // The token path segment may be any text without a slash or query; returnUrl must be the
        // tapped link, percent-encoded once.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().matches(
                "https://www\\.eventhub\\.example/mytickets/[^/?]+\\?returnUrl=https%3A%2F%2Fwww\\.events\\.example%2Flogin%3FreturnUrl%3D%2Fconsole"));
    }

    @Test
    public void buyAdsHelpDeskOpensAndDialsFromItsLinks() {
        EventManagementActivity home = loginAsOrganiser();
        // The container screen shows the fragment named by its "fragment" extra, here the buy-ads
        // screen.
        ContainerFmActivity buyAds = launch(new Intent(home, ContainerFmActivity.class).putExtra("fragment", "/mvvm/F_BUY_ADS"));
        click(buyAds, R.id.tv_send);
        UdeskWebViewActivity desk = follow(buyAds, UdeskWebViewActivity.class);
        assertEquals("联系客服", ((TextView) desk.findViewById(R.id.tv_title)).getText().toString());
        WebView web = desk.findViewById(R.id.udesk_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("c_phone=13800000000"));
        // Handing a tel link to the help desk's client must start the dialer, as in WebActivity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4000000000");
        assertEquals(Intent.ACTION_DIAL, shadowOf(desk).getNextStartedActivity().getAction());
    }

    private static WebActivity open(String url) {
        // URL is the page to load and TITLE the text of the screen's title bar.
        return launch(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("URL", url).putExtra("TITLE", "帮助"));
    }

    /** What the WebView does when the user follows a link on the page. */
    private static void tap(WebActivity page, String url) {
        WebView web = page.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        // Activities the client starts through posted work are launched only once the main looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowWebView webView(Activity page) {
        // The shadow gives the last URL loaded into the screen's WebView.
        return shadowOf((WebView) page.findViewById(R.id.webView));
    }

    /**
     * Takes queued intents until none remain; the empty loop body stops at the first null.
     */
    private static void drainStarted(Activity a) {
        while (shadowOf(a).getNextStartedActivity() != null) ;
    }
}

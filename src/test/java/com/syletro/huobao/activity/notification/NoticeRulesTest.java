/*
 * Checks the rules behind the notice screen. Template input slots are prefilled from event data,
 * an empty slot blocks sending, and an unverified organiser gets a verification link instead of a
 * send button. The last test checks which templates are sent with the SMS message type. For that
 * check, recordNotices loads a Koin module that overrides the app's OkHttpClient with a copy whose
 * interceptor keeps every send_notice request body. Because of this override, the recording must
 * be set up before the notice screen is opened.
 */
package com.syletro.huobao.activity.notification;

import static com.syletro.huobao.activity.notification.BulkNotificationTest.messageTab;
import static com.syletro.huobao.activity.notification.BulkNotificationTest.openNotice;
import static com.syletro.huobao.activity.notification.BulkNotificationTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.WebHdxActivity;
import com.syletro.huobao.activity.promote.PromoSteps;
import com.syletro.lib_base.config.AppModuleKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.JvmClassMappingKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import server.StandInServer;

/** Rules the notice screen rests on: template slots, who may send, and which templates go out as SMS. */
@RunWith(RobolectricTestRunner.class)
public class NoticeRulesTest extends PromoSteps {

    /** Picks a template as the user taps it. */
    private static void pickTemplate(BulkNotificationActivity notice, int position) {
        // Positions count from 0 in the template list.
        clickItem(notice.getMBinding().rvTemplates, position);
    }

    /** The text shown in the input slot of the message line at the position. */
    private static TextView slot(BulkNotificationActivity notice, int line, int view) {
        // line is the adapter position in the message-line list and view is the id of the slot
        // inside that row.
        return row(notice.getMBinding().rvTextLine, line).findViewById(view);
    }

    @Test
    public void templateSlotsTakeEventDataAndOrganiserInput() {
        BulkNotificationActivity notice = openNotice(messageTab(loginAsOrganiser(), "20001"));
        RecyclerView lines = notice.getMBinding().rvTextLine;
        // Row 1 is filled with the event title and row 5 with its address, without any input from
        // the organiser.
        assertTrue(texts(row(lines, 1)).contains("城市创业者交流沙龙 第12期"));
        assertTrue(texts(row(lines, 5)).toString(), texts(row(lines, 5)).toString().contains("南京西路1266号"));

        pickTemplate(notice, 1);
        TextView time = slot(notice, 3, R.id.et);
        // The time slot is prefilled in the form yyyy/MM/dd, one or more spaces, then HH:mm.
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d{4}/\\d{2}/\\d{2} +\\d{2}:\\d{2}"));
        // Free text replaces the prefilled time and must reach the server unchanged.
        time.setText("6月1日 14:00");
        send(notice);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals("您报名的「城市创业者交流沙龙 第12期」时间调整为6月1日 14:00，敬请留意。", StandInServer.lastCode("13700000001"));

        pickTemplate(notice, 3);
        assertEquals("天气原因", slot(notice, 3, R.id.et_text).getText().toString());
        // Clicking the reason slot opens a dialog with a wheel of choices, and item 1 replaces the
        // default.
        slot(notice, 3, R.id.et_text).performClick();
        clickItem(shownDialog().findViewById(R.id.wheelview), 1);
        assertEquals("场地原因", slot(notice, 3, R.id.et_text).getText().toString());
    }

    @Test
    public void emptyInputSlotIsRefused() {
        BulkNotificationActivity notice = openNotice(messageTab(loginAsOrganiser(), "20001"));
        pickTemplate(notice, 1);
        // Emptying one slot is enough for send to be refused with a toast.
        slot(notice, 3, R.id.et).setText("");
        click(notice, R.id.tv_send);
        assertEquals("请完善短信内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unverifiedOrganiserIsSentToVerification() {
        BulkNotificationActivity notice = openNotice(messageTab(loginAs(PLAIN_PHONE, PLAIN_PASSWORD), "20005"));
        // Event 20005 belongs to the plain organiser, who is not verified.
        assertEquals("no send button for an unverified account", View.GONE, notice.findViewById(R.id.tv_send).getVisibility());
        click(notice, R.id.tv_rz);
        // The verification button must start the web screen with a URL ending in the verification
        // path.
        Intent web = shadowOf(notice).getNextStartedActivity();
        assertEquals(WebHdxActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("URL").endsWith("/console/authenticationinfo"));
    }

    @Test
    public void onlyWhitelistedTemplatesAreSentAsSms() {
        consented();
        List<String> sent = recordNotices();
        BulkNotificationActivity notice = openNotice(messageTab(loginAsOrganiser(), "20001"));
        // The first send uses the default template and the second uses template 2.
        send(notice);
        pickTemplate(notice, 2);
        // The send button ignores a repeat tap within its guard time, so the test waits before the
        // second send.
        tapGuard();
        send(notice);
        // Exactly two bodies are expected. The first must carry MsgType 1 and the second must have
        // no MsgType key at all.
        assertEquals(2, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("\"Tpl\":\"1041\"") && sent.get(0).contains("\"MsgType\":1"));
        assertTrue(sent.get(1), sent.get(1).contains("\"Tpl\":\"1051\"") && !sent.get(1).contains("MsgType"));
    }

    /** Has the app's HTTP client (Koin) keep the bodies of the notices it sends. */
    private static List<String> recordNotices() {
        // A thread-safe list is used because the interceptor may run on an HTTP worker thread
        // while the test reads the list.
        List<String> bodies = new CopyOnWriteArrayList<>();
        OkHttpClient client = AppModuleKt.createOkHttpClient(RuntimeEnvironment.getApplication()).newBuilder()
                .addInterceptor(chain -> {
                    Request q = chain.request();
                    // Only request paths ending in send_notice are recorded; all requests still
                    // proceed.
                    if (q.url().encodedPath().endsWith("/myevent/send_notice")) {
                        Buffer b = new Buffer();
                        // The request body is copied into a buffer and read as UTF-8, then the
                        // original request is sent on.
                        q.body().writeTo(b);
                        bodies.add(b.readUtf8());
                    }
                    return chain.proceed(q);
                }).build();
        Module m = new Module(false);
        // A singleton definition of OkHttpClient in the root scope that returns the recording
        // client.
        m.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(OkHttpClient.class), null, (scope, params) -> client, Kind.Singleton,
                Collections.emptyList())));
        // allowOverride is true so this definition replaces the app's existing OkHttpClient, and
        // createEagerInstances is false.
        GlobalContext.INSTANCE.get().loadModules(Collections.singletonList(m), true, false);
        return bodies;
    }
}

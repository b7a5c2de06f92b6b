/*
 * Feeds DataResponse objects straight into NormalBindKt.getOriginData to see which codes pass and
 * which become errors, then runs a full screen request made with a stored token. The first two
 * tests build answers with answer() and read the outcome synchronously through blockingGet or a
 * TestObserver. The last test logs in, waits for event 20001, saves it as the current event,
 * stores a token under the access-token key, opens HideEventAdsActivity and sends, then expects a
 * toast and a move to LoginActivity.
 */
package com.syletro.lib_base.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.LoginActivity;
import com.syletro.huobao.activity.promote.HideEventAdsActivity;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.tools.bean.DataResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Single;

/** Which answer codes of the Retrofit layer count as success, and which end the session. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCodeTest extends AppTest {

    @Test
    public void codesZeroAnd200AreSuccess() {
        consented();
        for (int code : new int[]{0, 200}) {
            DataResponse answer = answer(code, "", "");
            // assertSame, not assertEquals: a success must pass on the very DataResponse instance
            // it was given.
            assertSame(answer, NormalBindKt.getOriginData(Single.just(answer)).blockingGet());
        }
    }

    @Test
    public void otherCodesFailWithTheServerTextAndKeepTheSession() {
        consented();
        // With code 1 both texts are set and msg is expected; with code 500 and an empty msg,
        // message is expected instead.
        assertEquals("活动不存在", failure(answer(1, "活动不存在", "未找到")));
        assertEquals("余额不足", failure(answer(500, "", "余额不足")));
        // The main looper is drained first, so a start posted by either failure would be queued
        // before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void expiredSessionSendsTheUserBackToLogin() {
        EventManagementActivity home = loginAsOrganiser();
        waitFor("the events to sync", () -> DbHelper.loadEventById("20001") != null);
        EventUtils.saveEventId("20001");
        AccupassApplication.sharedUtils.writeString("preferences_accupass_access_token", "token-of-an-old-session");
        HideEventAdsActivity ads = launch(new Intent(home, HideEventAdsActivity.class));
        while (shadowOf(ads).getNextStartedActivity() != null) ;

        // The loop above drains the Intents started during launch, so the LoginActivity follow
        // below can only see one raised by this click.
        click(ads, R.id.tv_send);
        waitFor("the server's answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        follow(ads, LoginActivity.class);
    }

    private static DataResponse answer(int code, String msg, String message) {
        DataResponse r = new DataResponse();
        r.setCode(code);
        r.setMsg(msg);
        r.setMessage(message);
        return r;
    }

    private static String failure(DataResponse answer) {
        // test() subscribes at once; assertNoValues fails if a value was emitted, and the first
        // error's message is returned.
        return NormalBindKt.getOriginData(Single.just(answer)).test().assertNoValues().errors().get(0).getMessage();
    }
}

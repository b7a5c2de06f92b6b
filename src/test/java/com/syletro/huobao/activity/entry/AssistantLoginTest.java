/*
 * Marks consent, logs in as a check-in assistant by scanning a generated authorisation QR for
 * event 20001, and takes the workspace that follows. The test then checks that the assistant
 * session is valid and event 20001 is current. It also checks the workspace tabs: the scan tab is
 * visible while the message and marketing tabs are gone.
 */
package com.syletro.huobao.activity.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syletro.huobao.AppTest;
import com.syletro.huobao.R;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A check-in assistant logs in by scanning the organiser's authorisation QR. */
@RunWith(RobolectricTestRunner.class)
public class AssistantLoginTest extends AppTest {

    @Test
    public void scannedAuthorisationOpensTheEventInAssistantMode() throws Exception {
        consented();
        MainActivity workspace = AccountSteps.loginAsAssistant();
        assertTrue(LoginUtil.isAssistValid());
        assertEquals("20001", EventUtils.getEventId());
        // An assistant must see the scan tab and none of the organiser's message or marketing
        // tabs.
        assertEquals(View.VISIBLE, workspace.findViewById(R.id.rb_scan1).getVisibility());
        assertEquals(View.GONE, workspace.findViewById(R.id.rb_message).getVisibility());
        assertEquals(View.GONE, workspace.findViewById(R.id.rb_event_marketing).getVisibility());
    }
}

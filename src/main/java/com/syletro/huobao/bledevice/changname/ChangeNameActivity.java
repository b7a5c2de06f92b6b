/*
 * Declares an Activity whose onCreate only calls the superclass, setting no content view or state.
 */
package com.syletro.huobao.bledevice.changname;

import android.app.Activity;
import android.os.Bundle;

public class ChangeNameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}

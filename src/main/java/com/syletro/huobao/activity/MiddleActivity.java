/*
 * Logs its creation and finishes right away in onCreate, so it shows no content and closes as soon
 * as it is started.
 */
package com.syletro.huobao.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class MiddleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LinkedME","onCreate: MiddleActivity is called.");
        finish();
    }
}

/*
 * Shows the activity_poster_templates layout and holds no state or listeners.
 */
package com.syletro.huobao.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syletro.huobao.R;

public class PosterTemplatesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_templates);

    }
}

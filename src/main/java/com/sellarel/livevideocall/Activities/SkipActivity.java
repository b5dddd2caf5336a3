/*
 * Sits between the splash and the routing step and offers two buttons: one continues into
 * SkipActivity1, the other opens an app store listing through an ACTION_VIEW intent. The back key
 * is swallowed, so the buttons are the only way forward.
 */
package com.sellarel.livevideocall.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sellarel.livevideocall.R;

import common.app.util.screen.ScreenHelper;

public class SkipActivity extends AppCompatActivity {
    /**
     * An empty body replaces the default, so back neither finishes nor leaves this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        ScreenHelper.setUp(this);

        findViewById(R.id.start_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen stays on the back stack beneath SkipActivity1, which finishes itself
                // after routing onward.
                Intent intent = new Intent(SkipActivity.this,SkipActivity1.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.install_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.randomgirlvideocall"));
                startActivity(intent);
            }
        });
    }
}

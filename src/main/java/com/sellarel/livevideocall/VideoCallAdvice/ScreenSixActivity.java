/*
 * Shows the screen_six layout and lets the backbuttoninfo view leave the screen through
 * onBackPressed, the path the system back key also takes.
 */
package com.sellarel.livevideocall.VideoCallAdvice;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.sellarel.livevideocall.R;

public class ScreenSixActivity extends Activity {


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_six);

        // Sending the button through onBackPressed keeps one exit path, so changes to that method
        // apply to both.
        findViewById(R.id.backbuttoninfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}

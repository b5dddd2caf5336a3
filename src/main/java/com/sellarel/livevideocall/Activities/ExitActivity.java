/*
 * Shows the exit layout briefly, then closes every activity in the task: a Handler posts
 * finishAffinity 1500 ms after onCreate.
 */
package com.sellarel.livevideocall.Activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.sellarel.livevideocall.R;

public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // The screen shows for a moment, then every activity of the task closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A no-argument Handler is bound to the looper of the thread that creates it,
                // which is the main thread here, so the close runs on the UI thread.
                finishAffinity();
            }
        }, 1500);
    }
}

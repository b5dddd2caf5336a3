/*
 * One screen of the advice flow that only navigates. onCreate binds both buttons to one shared
 * listener, which starts ScreenTwoActivity or ScreenThreeActivity depending on the pressed view's
 * id. This screen is never finished, so Back returns to it.
 */
package com.sellarel.livevideocall.VideoCallAdvice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sellarel.livevideocall.R;

public class ScreenOneActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_one);
        // navClickListener is a field initialiser, which runs when the activity is constructed,
        // before onCreate, so it is already set here.
        findViewById(R.id.btn2).setOnClickListener(navClickListener);
        findViewById(R.id.btn1).setOnClickListener(navClickListener);
    }

    /**
     * One listener serves both buttons: btn1 opens ScreenTwoActivity, btn2 opens ScreenThreeActivity.
     */
    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An id other than btn1 or btn2 matches no case, and the click does nothing.
            switch (v.getId()) {
                case R.id.btn1:
                    startActivity(new Intent(ScreenOneActivity.this, ScreenTwoActivity.class));
                    break;
                case R.id.btn2:
                    startActivity(new Intent(ScreenOneActivity.this, ScreenThreeActivity.class));
                    break;
            }
        }
    };
}

/*
 * Shows the screen_five layout and sends its two buttons to other screens, btn1 to
 * ScreenTwoActivity and btn2 to ScreenOneActivity. Both buttons use one listener that picks the
 * target by the clicked view's id. Each tap starts a new activity on top of this one without
 * finishing it.
 */
package com.sellarel.livevideocall.VideoCallAdvice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sellarel.livevideocall.R;

public class ScreenFiveActivity extends Activity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_five);
        // Both buttons share navClickListener, so a new button here also needs a case in its
        // switch, since unmatched ids do nothing.
        findViewById(R.id.btn2).setOnClickListener(navClickListener);
        findViewById(R.id.btn1).setOnClickListener(navClickListener);
    }

    /**
     * Field initializers run at construction, before onCreate, so the listener already exists when
     * it is attached.
     */
    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn1:
                    startActivity(new Intent(ScreenFiveActivity.this, ScreenTwoActivity.class));
                    break;
                case R.id.btn2:
                    startActivity(new Intent(ScreenFiveActivity.this, ScreenOneActivity.class));
                    break;
            }
        }
    };
}

/*
 * Shows the screen_four layout and sends its two buttons to other screens, btn1 to
 * ScreenThreeActivity and btn2 to ScreenOneActivity. Both buttons use one listener that picks the
 * target by the clicked view's id. Each tap stacks a new activity over this one without finishing
 * it.
 */
package com.sellarel.livevideocall.VideoCallAdvice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sellarel.livevideocall.R;

public class ScreenFourActivity extends Activity {


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_four);
        // Both buttons share navClickListener, so a new button here also needs a case in its
        // switch, since unmatched ids do nothing.
        findViewById(R.id.btn2).setOnClickListener(navClickListener);
        findViewById(R.id.btn1).setOnClickListener(navClickListener);
    }

    /**
     * Field initializers run before onCreate, so this listener is non-null when onCreate attaches
     * it.
     */
    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn1:
                    startActivity(new Intent(ScreenFourActivity.this, ScreenThreeActivity.class));
                    break;
                case R.id.btn2:
                    startActivity(new Intent(ScreenFourActivity.this, ScreenOneActivity.class));
                    break;
            }
        }
    };
}

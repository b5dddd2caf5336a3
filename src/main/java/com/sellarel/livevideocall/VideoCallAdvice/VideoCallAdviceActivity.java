/*
 * Hub screen that loads activity_video_call_advice, starts a blink animation on two text views and
 * routes taps to other screens by view id. AllClick sends btn1 and txtjoinVideo to DetailActivity,
 * btn2 to ScreenSixActivity, btn3 to ScreenOneActivity, and btn4 and txtjoinLive to
 * DetailActivity1. Each target is started without finishing this activity, so going back returns
 * here.
 */
package com.sellarel.livevideocall.VideoCallAdvice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellarel.livevideocall.R;

public class VideoCallAdviceActivity extends AppCompatActivity {
    /**
     * Kept as fields so onCreate can animate the two views after finding them.
     */
    TextView joinLiveText,joinVideoText;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Public with one View parameter, the form Android requires for a method named in a layout's
     * android:onClick attribute. An id with no case starts nothing.
     */
    public void AllClick(View v){
        Intent intent;
        switch (v.getId()){
            case R.id.btn1:
                intent=new Intent(this,DetailActivity.class);
                startActivity(intent);
                break;
            case R.id.btn2:
                intent=new Intent(this,ScreenSixActivity.class);
                startActivity(intent);
                break;
            case R.id.btn3:
                intent=new Intent(this,ScreenOneActivity.class);
                startActivity(intent);
                break;  case R.id.btn4:
                intent=new Intent(this,DetailActivity1.class);
                startActivity(intent);
                break;
            case R.id.txtjoinLive:
                intent=new Intent(this,DetailActivity1.class);
                startActivity(intent);
                break;
            case R.id.txtjoinVideo:
                intent=new Intent(this,DetailActivity.class);
                startActivity(intent);
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_advice);

        // These lookups come after setContentView, and both ids must be TextViews in this layout.
        joinLiveText=findViewById(R.id.txtjoinLive);
        joinVideoText=findViewById(R.id.txtjoinVideo);

        // One Animation object is loaded from R.anim.blink_animation and handed to both text
        // views, so both views use the same animation definition.
        Animation animation= AnimationUtils.loadAnimation(this,R.anim.blink_animation);
        joinLiveText.startAnimation(animation);
        joinVideoText.startAnimation(animation);
    }
}

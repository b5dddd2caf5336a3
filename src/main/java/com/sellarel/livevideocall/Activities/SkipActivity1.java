/*
 * Runs as a full-screen routing step: after a 100 ms delay it opens RegistrationActivity when the
 * stored user value is empty and StartActivity otherwise, then finishes itself with a slide
 * animation.
 */
package com.sellarel.livevideocall.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.sellarel.livevideocall.R;
import com.sellarel.livevideocall.RandomCall.RegistrationActivity;

import common.app.util.storage.AppPreferences;

public class SkipActivity1 extends AppCompatActivity {

    /**
     * Set in onCreate before goToNextScreen posts its runnable, which reads it when it runs.
     */
    AppPreferences prefs;

    public void goToNextScreen(){
        // The Handler is built on the main thread in onCreate, so the runnable also runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent;
                if(prefs.getUser().equals("")){
                    intent = new Intent(SkipActivity1.this,RegistrationActivity.class);

                }else{
                    intent = new Intent(SkipActivity1.this,StartActivity.class);
                }
                startActivity(intent);
                // Finishing means back from the next screen skips this one; the transition
                // override after both calls replaces the default animation.
                finish();
                overridePendingTransition(R.anim.right_in,R.anim.left_out);
            }
        }, 100);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_skip1);
        prefs = new AppPreferences(this);
        goToNextScreen();
    }
}

/*
 * A static screen that only shows the activity_detail1 layout, with no state or behaviour of its
 * own.
 */
package com.sellarel.livevideocall.VideoCallAdvice;

import android.app.Activity;
import android.os.Bundle;

import com.sellarel.livevideocall.R;

public class DetailActivity1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail1);
    }
}

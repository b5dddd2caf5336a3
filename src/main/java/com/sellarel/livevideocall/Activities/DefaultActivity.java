/*
 * Acts as the hub between the two call features. On create, on API 23 or later, it asks for
 * storage, phone-state, audio-settings and camera access when any of those five is missing. It
 * then wires two tiles that open ChatRoomActivity and VideoCallAdviceActivity. The first prompt
 * and onRequestPermissionsResult share the permissions field and request code 100, so the result
 * handler can ask again for the same set in the same order.
 */
package com.sellarel.livevideocall.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sellarel.livevideocall.R;
import com.sellarel.livevideocall.RandomCall.ChatRoomActivity;
import com.sellarel.livevideocall.VideoCallAdvice.VideoCallAdviceActivity;

public class DefaultActivity extends AppCompatActivity {

    /**
     * Order matters: onRequestPermissionsResult reads grant results by position and maps index i
     * back to entry i of this array when asking whether a rationale may be shown.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,

            Manifest.permission.CAMERA,

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);
        // Any exception thrown inside, for example by a view lookup, is printed and onCreate
        // returns normally, so the tile listeners after the failing step stay unset.
        try{
            // Runtime permissions exist from API 23 (M); below that the five are granted at
            // install and no prompt is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // One missing permission is enough to request all five, including ones already
                // granted; the system only prompts for those still missing.
                if (
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(this, Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permissions, 100);
                }
            }


            // Each tile starts a new activity on top of this one without finishing it, so this
            // screen stays in the back stack.
            findViewById(R.id.LL_Video_Call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(DefaultActivity.this, ChatRoomActivity.class));
                }
            });
            findViewById(R.id.LL_Live).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(DefaultActivity.this, VideoCallAdviceActivity.class));
                }
            });
        }catch (Exception e){e.printStackTrace();}

    }

     @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The requestCode is not checked, and the parameter named permissions shadows the field, which
     * is why the checks below reach the field through this.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A cancelled or interrupted request delivers empty arrays and ends here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || grantResults.length == 0) {
            return;
        }

        // Indexes 0 to 4 assume the result arrays match this.permissions in order and length. The
        // first denial that the system may still ask about re-requests the whole set, so the prompt
        // repeats until each of the five is granted or denied for good.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED && shouldShowRequestPermissionRationale(this.permissions[0])) {
            requestPermissions(this.permissions, 100);
        } else {
            if (grantResults[1] != PackageManager.PERMISSION_GRANTED && shouldShowRequestPermissionRationale(this.permissions[1])) {
                requestPermissions(this.permissions, 100);
            } else {
                if (grantResults[2] != PackageManager.PERMISSION_GRANTED && shouldShowRequestPermissionRationale(this.permissions[2])) {
                    requestPermissions(this.permissions, 100);
                } else {
                    if (grantResults[3] != PackageManager.PERMISSION_GRANTED && shouldShowRequestPermissionRationale(this.permissions[3])) {
                        requestPermissions(this.permissions, 100);
                    } else {
                        if (grantResults[4] != PackageManager.PERMISSION_GRANTED && shouldShowRequestPermissionRationale(this.permissions[4])) {
                            requestPermissions(this.permissions, 100);
                        }
                    }
                }
            }
        }
    }
}

/*
 * Serves as the launch screen: it reads a base URL and a count once from the "data" node of
 * Firebase Realtime Database, stores the URL in AppPreferences, and builds the static
 * VideoStore.videoPaths list on a background task. Once the list is built it waits five seconds
 * and opens SkipActivity. If the read is cancelled it shows a connectivity toast and goes no
 * further.
 */
package com.sellarel.livevideocall.Activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sellarel.livevideocall.R;

import common.app.util.screen.ScreenHelper;
import common.app.util.storage.AppPreferences;
import common.app.util.storage.VideoStore;
import common.core.startup.StartupInitializer;

import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {
    AppPreferences prefs;
    DatabaseReference videoDatabaseRef;
    /**
     * Written in onDataChange before the task is started, then read by doInBackground as the loop
     * bound.
     */
    int videoSize;

    public void openSkipActivityDelayed(){

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, SkipActivity.class);
                // The splash is not finished, so it remains beneath SkipActivity in the back
                // stack.
                startActivity(intent);
            }
        }, 5000);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        StartupInitializer.initialize(this);

        prefs = new AppPreferences(this);

        FirebaseDatabase.getInstance();
        videoDatabaseRef = FirebaseDatabase.getInstance().getReference("data");

        videoDatabaseRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String videopath = (String) dataSnapshot.child("v_url").getValue();
                String videoSizs = (String) dataSnapshot.child("videosize").getValue();

                videoSize = Integer.valueOf(videoSizs);

                prefs.setVideoUrl(videopath);


                // The URL reaches the task through prefs rather than a parameter, so setVideoUrl
                // must run first.
                new LoadVideoPathsTask().execute();



            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

                Toast toast = Toast.makeText(SplashActivity.this, "Please Check Your Internet Connection..",Toast.LENGTH_SHORT);
                toast.show();
            }
        });

        ScreenHelper.prepare(this);


    }

    public class LoadVideoPathsTask extends AsyncTask<Void, Void,Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground and replaces any list from an earlier
            // run, so paths are not appended twice.
            VideoStore.videoPaths = new ArrayList<>();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            for(int i=1;i<=videoSize;i++){
                String videoPath="";
                // Padding depends on the total count, not on i: with a count of 5, i=3 gives
                // base+"03/03.mp4"; with a count of 12, i=3 gives base+"3/3.mp4". A count of zero
                // or less leaves the list empty.
                if(videoSize<=9){
                    String indStr = "0"+i;
                     videoPath = prefs.getVideoUrl()+indStr+"/"+indStr+".mp4";
                }else{
                    videoPath = prefs.getVideoUrl()+i+"/"+i+".mp4";
                }

                VideoStore.videoPaths.add(videoPath);

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.e("size",""+VideoStore.videoPaths.size());
            openSkipActivityDelayed();
        }
    }
}

/*
 * Plays one video picked at random from VideoStore.videoPaths, which the splash fills earlier, as
 * soon as the screen is created. Random.nextInt needs a positive bound, so the list must hold at
 * least one path before this screen opens.
 */
package com.sellarel.livevideocall.RandomCall;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellarel.livevideocall.R;

import common.app.util.storage.VideoStore;

import java.util.Random;

public class ChatRoomActivity extends AppCompatActivity {

    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room);
        videoView = findViewById(R.id.videoView);

        // A random call: one of the paths that the splash built.
        String videoPath = VideoStore.videoPaths.get(new Random().nextInt(VideoStore.videoPaths.size()));
        // The chosen entry is a URL string such as base/01/01.mp4, parsed into a Uri for the
        // VideoView.
        videoView.setVideoURI(Uri.parse(videoPath));
        videoView.start();
    }
}

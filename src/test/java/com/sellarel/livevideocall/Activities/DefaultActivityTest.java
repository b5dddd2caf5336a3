/*
 * Robolectric tests for DefaultActivity. They check that it asks for its permission list on start
 * and asks again only while a denial still calls for a rationale. They also check that its Live
 * and Video Call entries open the advice flow and the chat room. The last test sets
 * VideoStore.videoPaths itself, so ChatRoomActivity's random pick can be checked against a known
 * list.
 */
package com.sellarel.livevideocall.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.VideoView;

import com.sellarel.livevideocall.R;
import com.sellarel.livevideocall.RandomCall.ChatRoomActivity;
import com.sellarel.livevideocall.VideoCallAdvice.VideoCallAdviceActivity;

import common.app.util.storage.VideoStore;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DefaultActivityTest {

    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    /** Answers the activity's permission request as the system would. */
    private void answer(DefaultActivity activity, int... results) {
        // The pending permission request shows up as the next activity started for result. Feeding
        // back the permission names and their results as that request's result is how this helper
        // delivers the answer.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, activity.permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Requests the permissions, answers with these results and tells whether the activity asked again. */
    private boolean asksAgain(DefaultActivity activity, int... results) {
        activity.requestPermissions(activity.permissions, 100);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        answer(activity, results);
        // Reference comparison: a different PermissionsRequest object means the activity made a
        // new request while handling the answer.
        return request != shadowOf(activity).getLastRequestedPermission();
    }

    @Test
    public void asksForThePermissionsUntilAllAreGranted() {
        DefaultActivity activity = Robolectric.setupActivity(DefaultActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The first request, made during set-up, covers the activity's whole permission array.
        assertArrayEquals(activity.permissions, request.requestedPermissions);

        // The fifth permission is denied while a rationale should still be shown, so the activity
        // must ask again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(activity.permissions[4], true);
        answer(activity, GRANTED, GRANTED, GRANTED, GRANTED, DENIED);
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(request, again);
        // With every permission granted, answering brings no further request, so the last request
        // is still the same object.
        answer(activity, GRANTED, GRANTED, GRANTED, GRANTED, GRANTED);
        assertSame(again, shadowOf(activity).getLastRequestedPermission());

        // A cancelled request (empty arrays) and a denial the system no longer asks about end the prompts.
        assertFalse(asksAgain(activity));
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(activity.permissions[4], false);
        // With the rationale flag cleared, a denial no longer brings a new prompt.
        assertFalse(asksAgain(activity, DENIED, GRANTED, GRANTED, GRANTED, DENIED));

        shadowOf(activity.getApplication()).grantPermissions(activity.permissions);
        // When all permissions are already granted, a freshly created activity makes no request at
        // all.
        assertNull(shadowOf(Robolectric.setupActivity(DefaultActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void videoCallPlaysOneOfTheSplashPathsAndLiveOpensTheAdvice() {
        DefaultActivity activity = Robolectric.setupActivity(DefaultActivity.class);
        activity.findViewById(R.id.LL_Live).performClick();
        assertEquals(VideoCallAdviceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.LL_Video_Call).performClick();
        assertEquals(ChatRoomActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        List<String> paths = Arrays.asList("http://v/01/01.mp4", "http://v/02/02.mp4");
        // Replaces the shared list so that any random pick must be one of these two paths.
        VideoStore.videoPaths = paths;
        VideoView video = Robolectric.setupActivity(ChatRoomActivity.class).findViewById(R.id.videoView);
        assertTrue(paths.contains(shadowOf(video).getVideoURIString()));
        // The chat room starts playback in onCreate, so the view already reports it is playing.
        assertTrue(video.isPlaying());
    }
}

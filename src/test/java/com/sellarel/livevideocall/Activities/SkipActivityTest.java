/*
 * Robolectric tests for the two screens that follow the splash. SkipActivity's start button opens
 * SkipActivity1. Its install button opens a store page by ACTION_VIEW, and Back leaves it open.
 * SkipActivity1 goes full screen, then after 100 ms finishes and routes by whether AppPreferences
 * holds a user name.
 */
package com.sellarel.livevideocall.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import com.sellarel.livevideocall.R;
import com.sellarel.livevideocall.RandomCall.RegistrationActivity;

import common.app.util.storage.AppPreferences;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkipActivityTest {

    @Test
    public void startOpensSkipActivity1InstallOpensTheStoreAndBackStays() {
        SkipActivity skip = Robolectric.setupActivity(SkipActivity.class);

        skip.findViewById(R.id.start_app).performClick();
        assertEquals(SkipActivity1.class.getName(),
                shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
        skip.findViewById(R.id.install_btn).performClick();
        Intent store = shadowOf(skip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        // Back is expected to be absorbed, so the activity is not finishing afterwards.
        skip.onBackPressed();
        assertFalse(skip.isFinishing());
    }

    /** The class that SkipActivity1 opens after 100 ms. */
    private String nextScreen() {
        SkipActivity1 skip = Robolectric.setupActivity(SkipActivity1.class);
        assertTrue((skip.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Moving the main looper's clock forward 100 ms runs SkipActivity1's delayed step, which
        // must both start the next screen and finish this one.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(skip.isFinishing());
        return shadowOf(skip).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void skipActivity1RoutesByTheStoredUser() {
        // Robolectric gives each test fresh app data, so no user is stored yet and registration
        // comes first. Once a name is stored, the same screen goes to StartActivity instead.
        assertEquals(RegistrationActivity.class.getName(), nextScreen());
        new AppPreferences(RuntimeEnvironment.getApplication()).setUser("Ann");
        assertEquals(StartActivity.class.getName(), nextScreen());
    }
}

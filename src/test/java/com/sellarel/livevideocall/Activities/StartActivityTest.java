/*
 * Robolectric tests of StartActivity: one clicks the start, share, rate and more entries in turn
 * and checks the intent each one fires, and the other drives the back-press exit dialog through
 * its no and yes buttons and then the ExitActivity that yes launches. Each check reads the next
 * started intent from the activity's shadow, which takes it off that shadow's queue. The clicks
 * must therefore be checked in the order they are made, or one entry's intent would be read
 * against another's assertion.
 */
package com.sellarel.livevideocall.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.sellarel.livevideocall.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Class name of the next queued intent; this throws NullPointerException when nothing was
     * started, so call it only after a click that must start an activity.
     */
    private String nextClass(StartActivity start) {
        return shadowOf(start).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startShareRateAndMore() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);

        start.findViewById(R.id.llStart).performClick();
        assertEquals(DefaultActivity.class.getName(), nextClass(start));
        start.findViewById(R.id.llShare).performClick();
        // Share goes out wrapped in a chooser, so the share intent itself has to be read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Live Video Call", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the details?id= part is checked, so the package name after it can change without
        // breaking the test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id="));
        start.findViewById(R.id.llRate).performClick();
        assertTrue(shadowOf(start).getNextStartedActivity().getDataString().startsWith("market://details?id="));
        start.findViewById(R.id.llMore).performClick();
        // The more entry must leave the queue empty, and getNextStartedActivity gives null when no
        // intent is waiting.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void backAsksToExitAndYesClosesTheApp() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);

        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No must only dismiss the dialog; the activity has to keep running.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        // A second back press shows a new dialog, which is again fetched as the latest one.
        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(start.isFinishing());
        // Yes must both finish StartActivity and start ExitActivity with this intent.
        Intent exit = shadowOf(start).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

        // The captured exit intent is replayed to build ExitActivity, which must stay open until
        // the main looper has been advanced.
        ExitActivity exitActivity = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        assertFalse(exitActivity.isFinishing());
        // Robolectric's main looper runs delayed work only when idled, so 1500 ms of virtual time
        // must be enough for ExitActivity to finish itself.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(exitActivity.isFinishing());
    }
}

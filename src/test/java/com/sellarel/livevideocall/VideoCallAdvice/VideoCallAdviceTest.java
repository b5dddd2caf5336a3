/*
 * Robolectric tests of the video call advice screens: the main advice activity's blinking texts
 * and its six entries, the btn1 and btn2 links between the five numbered screens together with
 * ScreenSixActivity's back button, and the text that each detail screen shows. assertOpens clicks
 * a view and reads the next queued intent, which removes it from the queue, so each click is
 * checked before the next one is made.
 */
package com.sellarel.livevideocall.VideoCallAdvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.sellarel.livevideocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoCallAdviceTest {

    /** Clicks the view with that id and checks the activity that it opens. */
    private void assertOpens(Activity activity, int id, Class<?> target) {
        // findViewById gives null for an id that is not in the current layout, so a missing entry
        // fails here with NullPointerException rather than as an assertion.
        activity.findViewById(id).performClick();
        assertEquals(target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void textsBlinkAndEveryEntryOpensItsScreen() {
        VideoCallAdviceActivity advice = Robolectric.setupActivity(VideoCallAdviceActivity.class);
        // The fields are read directly, and the blink animation must already be set on both texts
        // by the time setup returns.
        assertTrue(advice.joinLiveText.getAnimation() instanceof AlphaAnimation);
        assertTrue(advice.joinVideoText.getAnimation() instanceof AlphaAnimation);

        // Buttons and texts lead to screens in pairs: btn1 and txtjoinVideo to DetailActivity,
        // btn4 and txtjoinLive to DetailActivity1.
        assertOpens(advice, R.id.btn1, DetailActivity.class);
        assertOpens(advice, R.id.txtjoinVideo, DetailActivity.class);
        assertOpens(advice, R.id.btn4, DetailActivity1.class);
        assertOpens(advice, R.id.txtjoinLive, DetailActivity1.class);
        assertOpens(advice, R.id.btn2, ScreenSixActivity.class);
        assertOpens(advice, R.id.btn3, ScreenOneActivity.class);
    }

    @Test
    public void adviceScreensLeadToEachOther() {
        // Each row is a screen, then the screen its btn1 opens, then the one its btn2 opens; for
        // example, ScreenTwoActivity's btn1 goes to ScreenFiveActivity and its btn2 back to
        // ScreenOneActivity.
        Class<?>[][] screens = {
                {ScreenOneActivity.class, ScreenTwoActivity.class, ScreenThreeActivity.class},
                {ScreenTwoActivity.class, ScreenFiveActivity.class, ScreenOneActivity.class},
                {ScreenThreeActivity.class, ScreenFourActivity.class, ScreenOneActivity.class},
                {ScreenFourActivity.class, ScreenThreeActivity.class, ScreenOneActivity.class},
                {ScreenFiveActivity.class, ScreenTwoActivity.class, ScreenOneActivity.class},
        };
        for (Class<?>[] screen : screens) {
            // A fresh activity for each row keeps the intents queued by one row out of the next
            // row's checks.
            Activity activity = Robolectric.setupActivity(screen[0].asSubclass(Activity.class));
            assertOpens(activity, R.id.btn1, screen[1]);
            assertOpens(activity, R.id.btn2, screen[2]);
        }

        ScreenSixActivity six = Robolectric.setupActivity(ScreenSixActivity.class);
        // ScreenSixActivity is only checked for its back button, which must finish it.
        six.findViewById(R.id.backbuttoninfo).performClick();
        assertTrue(six.isFinishing());
    }

    /** The text that the detail screen shows. */
    private String adviceText(Class<? extends Activity> detail) {
        // android.R.id.content is the frame that holds the layout set by setContentView, so its
        // first child must be the TextView itself; a layout wrapped in another group would throw
        // ClassCastException on the cast below.
        ViewGroup content = Robolectric.setupActivity(detail).findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void eachDetailScreenShowsItsOwnAdvice() {
        // This activity only supplies getString; adviceText builds each detail screen anew.
        Activity activity = Robolectric.setupActivity(DetailActivity.class);
        assertEquals(activity.getString(R.string.detail_advice), adviceText(DetailActivity.class));
        assertEquals(activity.getString(R.string.detail_advice1), adviceText(DetailActivity1.class));
    }
}

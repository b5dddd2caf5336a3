/*
 * Window set-up for screens: setUp puts an activity's window into full screen, and prepare
 * delegates to it.
 */
package common.app.util.screen;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window set-up shared by the screens.
 */
public class ScreenHelper {

    /** Puts the activity's window full screen. */
    public static void setUp(Activity activity) {
        // With the same value and mask, setFlags turns on FLAG_FULLSCREEN and leaves every other
        // window flag as it was. SkipActivityTest checks this bit.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** The splash's window set-up: full screen, as setUp. */
    public static void prepare(Activity activity) {
        setUp(activity);
    }
}

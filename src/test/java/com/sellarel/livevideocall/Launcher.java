/*
 * Follows the launch intent one step: the test builds the launcher activity, then polls for the
 * next intent it starts, each round sleeping 20 ms of real time and advancing the main looper by
 * 100 ms of virtual time, for at most 100 rounds. If no intent comes, it prints the latest toast
 * text; otherwise it builds the activity that intent names in the same way and prints that
 * activity's texts. It asserts nothing, so it fails only when an exception escapes, such as a
 * class that cannot be found.
 */
package com.sellarel.livevideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity, with the database
 * file that the property firebase.database.file names; waits until it hands on, then prints the
 * activity reached and its texts. Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent carries a component, which start needs in order to load
        // the class by name.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(launch);
        System.out.println("Started " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
        Intent next = null;
        // At most 100 rounds, that is up to 2 s of real sleep and 10 s of looper time; for
        // example, a screen that forwards after 3 s is caught in round 30.
        for (int i = 0; i < 100 && next == null; i++) {
            // The real sleep gives other threads time to post their work to the main looper before
            // it is idled.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("Stayed on " + activity.getClass().getSimpleName() + ", toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        activity = start(next);
        System.out.println("Reached " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
    }

    /**
     * Loads the class that the intent names and runs it through setup() with that intent;
     * asSubclass throws ClassCastException if the class is not an Activity.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * Collects the text of every TextView, depth first, as "[text] " each; a TextView's children
     * are not visited, and a view that is neither a TextView nor a ViewGroup gives "". For
     * example, a group holding a Button "Go" and a TextView "Hi" gives "[Go] [Hi] ", since a
     * Button is a TextView.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "] ";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}

/*
 * Robolectric tests for the splash. Each run points the database client at a temporary JSON file
 * and runs AsyncTask work inline. The tests then check what the splash stores: the base URL in
 * AppPreferences, the list of video paths in VideoStore, and the move to SkipActivity after five
 * seconds. A missing file must show a toast and keep the splash open.
 */
package com.sellarel.livevideocall.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import common.app.util.storage.AppPreferences;
import common.app.util.storage.VideoStore;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the splash on a database file holding json (none when json is null). */
    private SplashActivity splash(String json) throws Exception {
        // Deleting the file right after creating it gives a free name. When json is null it stays
        // missing, which the unreadable-database case relies on.
        File file = File.createTempFile("database", ".json");
        file.delete();
        if (json != null) {
            Files.writeString(file.toPath(), json);
            file.deleteOnExit();
        }
        // The firebase.database.file system property tells the database client which file to read.
        System.setProperty("firebase.database.file", file.getPath());
        // Running AsyncTask work on the calling thread makes the database read finish inside
        // setupActivity and the idle call below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Idling the main looper delivers the read's result to the splash before the test checks
        // it.
        shadowOf(getMainLooper()).idle();
        return splash;
    }

    @Test
    public void readsTheVideoListThenOpensSkipAfterFiveSeconds() throws Exception {
        SplashActivity splash = splash("{\"data\": {\"v_url\": \"http://v/\", \"videosize\": \"3\"}}");

        assertEquals("http://v/", new AppPreferences(splash).getVideoUrl());
        // A size of 3 yields numbers padded to two digits, 01 to 03, each used as both the folder
        // and the file name under v_url.
        assertEquals(Arrays.asList("http://v/01/01.mp4", "http://v/02/02.mp4", "http://v/03/03.mp4"),
                VideoStore.videoPaths);
        // At 4900 ms nothing has started yet; the extra 100 ms reaches the 5-second mark, and
        // SkipActivity opens.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(SkipActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pathsAboveNineAreNotPadded() throws Exception {
        splash("{\"data\": {\"v_url\": \"http://v/\", \"videosize\": \"12\"}}");

        assertEquals(12, VideoStore.videoPaths.size());
        // With 12 videos no number is padded, not even the first, so the paths run from 1/1.mp4 to
        // 12/12.mp4.
        assertEquals("http://v/1/1.mp4", VideoStore.videoPaths.get(0));
        assertEquals("http://v/12/12.mp4", VideoStore.videoPaths.get(11));
    }

    @Test
    public void unreadableDatabaseShowsTheToastAndStays() throws Exception {
        SplashActivity splash = splash(null);

        assertEquals("Please Check Your Internet Connection..", ShadowToast.getTextOfLatestToast());
        // Even ten seconds later nothing has started, so a failed read stops the splash from
        // moving on.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}

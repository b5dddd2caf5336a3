/*
 * Wraps one private SharedPreferences file with typed getters and setters for two string keys.
 * Every instance, whatever Context it gets, opens the same named file, so a value one screen
 * writes is seen by the next.
 */
package common.app.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the registered user's name and the base URL of the videos.
 */
public class AppPreferences {
    private static final String PREFS_NAME = "app_prefs";
    private static final String KEY_USER = "user";
    private static final String KEY_VIDEO_URL = "video_url";

    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored user's name, or "" when nobody has registered yet. */
    public String getUser() {
        return prefs.getString(KEY_USER, "");
    }

    public void setUser(String user) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getUser call straight after returns the new name.
        prefs.edit().putString(KEY_USER, user).apply();
    }

    public String getVideoUrl() {
        // Returns "" until the splash stores a base URL.
        return prefs.getString(KEY_VIDEO_URL, "");
    }

    public void setVideoUrl(String videoUrl) {
        prefs.edit().putString(KEY_VIDEO_URL, videoUrl).apply();
    }
}

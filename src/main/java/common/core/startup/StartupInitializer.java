/*
 * One static entry point that calls FirebaseDatabase.initialize before any screen reads data.
 */
package common.core.startup;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Starts what the app needs before its first screen reads data: the database client.
 */
public class StartupInitializer {

    public static void initialize(Context context) {
        FirebaseDatabase.initialize();
    }
}

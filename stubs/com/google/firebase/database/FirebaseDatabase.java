/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database;

/** The database: one instance, once the app has started it. */
public class FirebaseDatabase {

  private static FirebaseDatabase instance;

  /** Starts the client; the app's start-up calls it before any read. */
  public static synchronized void initialize() {
    if (instance == null) {
      instance = new FirebaseDatabase();
    }
  }

  public static synchronized FirebaseDatabase getInstance() {
    if (instance == null) {
      throw new IllegalStateException("The database client was never initialized in this process.");
    }
    return instance;
  }

  /** A reference to a path, such as "data". */
  public DatabaseReference getReference(String path) {
    // The path is taken unchecked here; Firebase validates it and throws DatabaseException for
    // invalid keys.
    return new DatabaseReference(path);
  }
}

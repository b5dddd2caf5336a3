/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database;

/** The database: one instance, once the app has started it. */
public class f {

  private static f a;

  /** Starts the client; the app's start-up calls it before any read. */
  public static synchronized void initialize() {
    if (a == null) {
      a = new f();
    }
  }

  public static synchronized f getInstance() {
    if (a == null) {
      throw new IllegalStateException("The database client was never initialized in this process.");
    }
    return a;
  }

  /** A reference to a path, such as "data". */
  public d getReference(String path) {
    return new d(path);
  }
}

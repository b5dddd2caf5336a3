/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database;

/** The database's error for invalid data. */
public class c_2 extends RuntimeException {

  public c_2(String message) {
    super(message);
  }
}

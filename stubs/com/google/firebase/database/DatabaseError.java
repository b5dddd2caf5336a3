/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database;

/** An error that ended a read. */
public class DatabaseError {

  private final String a;

  public DatabaseError(String message) {
    this.a = message;
  }

  @Override
  public String toString() {
    return "DatabaseError: " + a;
  }
}

/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database;

/** An error that ended a read. */
public class DatabaseError {

  private final String message;

  public DatabaseError(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return "DatabaseError: " + message;
  }
}

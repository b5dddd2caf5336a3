/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database;

/** The database's error for invalid data. */
public class DatabaseException extends RuntimeException {

  public DatabaseException(String message) {
    super(message);
  }
}

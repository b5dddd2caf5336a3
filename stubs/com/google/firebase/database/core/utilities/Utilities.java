/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.core.utilities;

/** Helpers. */
public class Utilities {

  /** The string's form in a V2 hash: quoted, with quotes and backslashes escaped. */
  public static String stringHashV2Representation(String value) {
    return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }
}

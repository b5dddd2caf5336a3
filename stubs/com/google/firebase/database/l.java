/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database;

/** Listens for the value at a reference. */
public interface l {

  /** The data, on the main thread. */
  void onDataChange(a_2 snapshot);

  /** The read failed, on the main thread. */
  void onCancelled(b_2 error);
}

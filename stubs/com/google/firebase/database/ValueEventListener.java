/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database;

/** Listens for the value at a reference. */
public interface ValueEventListener {

  /** The data, on the main thread. */
  void onDataChange(DataSnapshot snapshot);

  /** The read failed, on the main thread. */
  void onCancelled(DatabaseError error);
}

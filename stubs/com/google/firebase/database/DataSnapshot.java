/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.Node;

import java.util.Arrays;

/** The data at a location, as read. */
public class DataSnapshot {

  private final Node a;

  DataSnapshot(Node node) {
    this.a = node;
  }

  /** The snapshot of a child path, such as "a" or "a/b". */
  public DataSnapshot child(String path) {
    return new DataSnapshot(a.getChild(new Path(Arrays.asList(path.split("/")))));
  }

  /** The value: a String, Long, Double, Map or null. */
  public Object getValue() {
    return a.getValue();
  }
}

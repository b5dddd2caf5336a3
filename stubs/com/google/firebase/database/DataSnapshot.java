/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.Node;

import java.util.Arrays;

/** The data at a location, as read. */
public class DataSnapshot {

  private final Node node;

  DataSnapshot(Node node) {
    this.node = node;
  }

  /** The snapshot of a child path, such as "a" or "a/b". */
  public DataSnapshot child(String path) {
    // This stub does no path check; Firebase throws DatabaseException for keys containing "." or
    // "#".
    return new DataSnapshot(node.getChild(new Path(Arrays.asList(path.split("/")))));
  }

  /** The value: a String, Long, Double, Map or null. */
  public Object getValue() {
    return node.getValue();
  }
}

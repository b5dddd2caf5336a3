/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.connection;

import java.util.List;

/** A range's parameters: the exclusive start path, the inclusive end path and the new snapshot. */
public class RangeParams {

  private final List<String> startPath;
  private final List<String> endPath;
  private final Object snapshot;

  public RangeParams(List<String> startPath, List<String> endPath, Object snapshot) {
    this.startPath = startPath;
    this.endPath = endPath;
    this.snapshot = snapshot;
  }

  public List<String> getStart() {
    return startPath;
  }

  public List<String> getEnd() {
    return endPath;
  }

  public Object getSnap() {
    return snapshot;
  }
}

/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.connection;

import java.util.List;

/** A range's parameters: the exclusive start path, the inclusive end path and the new snapshot. */
public class RangeParams {

  private final List<String> a;
  private final List<String> b;
  private final Object c;

  public RangeParams(List<String> startPath, List<String> endPath, Object snapshot) {
    this.a = startPath;
    this.b = endPath;
    this.c = snapshot;
  }

  public List<String> getStart() {
    return a;
  }

  public List<String> getEnd() {
    return b;
  }

  public Object getSnap() {
    return c;
  }
}

/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database;

import com.google.firebase.database.r.n;

import java.util.Arrays;

/** The data at a location, as read. */
public class a_2 {

  private final n a;

  a_2(n node) {
    this.a = node;
  }

  /** The snapshot of a child path, such as "a" or "a/b". */
  public a_2 child(String path) {
    return new a_2(a.getChild(new com.google.firebase.database.p.l(Arrays.asList(path.split("/")))));
  }

  /** The value: a String, Long, Double, Map or null. */
  public Object getValue() {
    return a.getValue();
  }
}

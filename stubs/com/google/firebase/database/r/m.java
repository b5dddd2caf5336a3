/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.r;

/** A node under its name. */
public class m {

  private final b_2 a;
  private final n b;

  public m(b_2 name, n node) {
    this.a = name;
    this.b = node;
  }

  public b_2 getName() {
    return a;
  }

  public n getNode() {
    return b;
  }
}

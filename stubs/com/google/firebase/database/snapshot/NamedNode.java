/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

/** A node under its name. */
public class NamedNode {

  private final ChildKey a;
  private final Node b;

  public NamedNode(ChildKey name, Node node) {
    this.a = name;
    this.b = node;
  }

  public ChildKey getName() {
    return a;
  }

  public Node getNode() {
    return b;
  }
}

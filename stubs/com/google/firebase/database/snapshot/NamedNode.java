/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

/** A node under its name. */
public class NamedNode {

  private final ChildKey name;
  private final Node node;

  public NamedNode(ChildKey name, Node node) {
    this.name = name;
    this.node = node;
  }

  public ChildKey getName() {
    return name;
  }

  public Node getNode() {
    return node;
  }
}

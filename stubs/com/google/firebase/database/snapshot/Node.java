/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

/** A node of the data tree: a leaf or a node with children, each with a priority. */
public interface Node extends Comparable<Node>, Iterable<NamedNode> {

  /** The node after every other. */
  Node MAX_NODE = new ChildrenNode() {
    @Override
    public int compareTo(Node other) {
      return other == this ? 0 : 1;
    }

    // Only compareTo and isEmpty are overridden here; in the Firebase client MAX_NODE also gives
    // itself as its priority and is equal only to itself.
    @Override
    public boolean isEmpty() {
      return false;
    }
  };

  /** The versions of a node's hash. */
  enum HashVersion {
    V1,
    V2
  }

  /** The node at a path below this one; the empty node where there is none. */
  Node getChild(Path path);

  /** This node with node put at path. */
  Node updateChild(Path path, Node node);

  /** The child under key; the priority under the priority key. */
  Node getImmediateChild(ChildKey key);

  /** This node with node put under key. */
  Node updateImmediateChild(ChildKey key, Node node);

  /** This node with another priority. */
  Node updatePriority(Node priority);

  /** The priority. */
  Node getPriority();

  boolean isEmpty();

  /** Whether this is a leaf. */
  boolean isLeafNode();

  Object getValue();

  /** The text that the node's hash is made from. */
  String getHashRepresentation(HashVersion hashVersion);
}

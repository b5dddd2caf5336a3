/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.r;

/** A node of the data tree: a leaf or a node with children, each with a priority. */
public interface n extends Comparable<n>, Iterable<m> {

  /** The node after every other. */
  n MAX_NODE = new g() {
    @Override
    public int compareTo(n other) {
      return other == this ? 0 : 1;
    }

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
  n getChild(com.google.firebase.database.p.l path);

  /** This node with node put at path. */
  n updateChild(com.google.firebase.database.p.l path, n node);

  /** The child under key; the priority under the priority key. */
  n getImmediateChild(com.google.firebase.database.r.b_2 key);

  /** This node with node put under key. */
  n updateImmediateChild(com.google.firebase.database.r.b_2 key, n node);

  /** This node with another priority. */
  n updatePriority(n priority);

  /** The priority. */
  n getPriority();

  boolean isEmpty();

  /** Whether this is a leaf. */
  boolean isLeafNode();

  Object getValue();

  /** The text that the node's hash is made from. */
  String getHashRepresentation(HashVersion hashVersion);
}

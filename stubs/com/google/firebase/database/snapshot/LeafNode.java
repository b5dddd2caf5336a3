/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

import java.util.Collections;
import java.util.Iterator;

/** The base of the leaves: a value with a priority. */
public abstract class LeafNode<T extends LeafNode> implements Node {

  /** The kinds of leaf, in the order in which they sort. */
  public enum LeafType {
    /**
     * There is no Boolean kind in this stub; Firebase has one that sorts between DeferredValue and
     * Number.
     */
    DeferredValue,
    Number,
    String
  }

  protected final Node priority;

  LeafNode(Node priority) {
    this.priority = priority;
  }

  /** Compares with a leaf of the same class. */
  protected abstract int compareLeafValues(T other);

  @Override
  public abstract T updatePriority(Node priority);

  protected abstract LeafNode.LeafType getLeafType();

  /** The priority's part of the hash. */
  protected String getPriorityHash(Node.HashVersion hashVersion) {
    return priority.isEmpty()
        ? ""
        : "priority:" + priority.getHashRepresentation(hashVersion) + ":";
  }

  @Override
  public Node getChild(Path path) {
    return NodeUtilities.getChild(this, path);
  }

  @Override
  public Node updateChild(Path path, Node node) {
    return NodeUtilities.updateChild(this, path, node);
  }

  @Override
  public Node getImmediateChild(ChildKey key) {
    return key.isPriorityChildName() ? priority : ChildrenNode.empty();
  }

  /** A leaf given a child becomes a node with children, with the same priority. */
  @Override
  public Node updateImmediateChild(ChildKey key, Node node) {
    if (key.isPriorityChildName()) {
      return updatePriority(node);
    }
    return node.isEmpty()
        ? this
        : ChildrenNode.empty().updateImmediateChild(key, node).updatePriority(priority);
  }

  @Override
  public Node getPriority() {
    return priority;
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  @Override
  public boolean isLeafNode() {
    return true;
  }

  @Override
  public Iterator<NamedNode> iterator() {
    return Collections.emptyIterator();
  }

  /** After the empty node, before nodes with children; leaves by kind, numbers by value. */
  @Override
  @SuppressWarnings("unchecked")
  public int compareTo(Node other) {
    if (other.isEmpty()) {
      return 1;
    } else if (!other.isLeafNode()) {
      return -1;
    }
    LeafNode<?> leaf = (LeafNode<?>) other;
    if (getLeafType() != leaf.getLeafType()) {
      return getLeafType().compareTo(leaf.getLeafType());
    } else if (getClass() != leaf.getClass()) {
      return Double.compare(((Number) getValue()).doubleValue(), ((Number) leaf.getValue()).doubleValue());
    }
    return compareLeafValues((T) other);
  }

  @Override
  public boolean equals(Object o) {
    return o != null && getClass() == o.getClass()
        && getValue().equals(((LeafNode<?>) o).getValue())
        && priority.equals(((LeafNode<?>) o).priority);
  }

  @Override
  public int hashCode() {
    return getValue().hashCode() + priority.hashCode();
  }
}

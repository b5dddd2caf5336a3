/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.r;

import java.util.Collections;
import java.util.Iterator;

/** The base of the leaves: a value with a priority (field c). */
public abstract class k<T extends k> implements n {

  /** The kinds of leaf, in the order in which they sort. */
  public enum LeafType {
    DeferredValue,
    Number,
    String
  }

  protected final n c;

  k(n priority) {
    this.c = priority;
  }

  /** Compares with a leaf of the same class. */
  protected abstract int compareLeafValues(T other);

  @Override
  public abstract T updatePriority(n priority);

  protected abstract k.LeafType getLeafType();

  /** The priority's part of the hash. */
  protected String getPriorityHash(n.HashVersion hashVersion) {
    return c.isEmpty() ? "" : "priority:" + c.getHashRepresentation(hashVersion) + ":";
  }

  @Override
  public n getChild(com.google.firebase.database.p.l path) {
    return o.getChild(this, path);
  }

  @Override
  public n updateChild(com.google.firebase.database.p.l path, n node) {
    return o.updateChild(this, path, node);
  }

  @Override
  public n getImmediateChild(com.google.firebase.database.r.b_2 key) {
    return key.isPriorityChildName() ? c : g.empty();
  }

  /** A leaf given a child becomes a node with children, with the same priority. */
  @Override
  public n updateImmediateChild(com.google.firebase.database.r.b_2 key, n node) {
    if (key.isPriorityChildName()) {
      return updatePriority(node);
    }
    return node.isEmpty() ? this : g.empty().updateImmediateChild(key, node).updatePriority(c);
  }

  @Override
  public n getPriority() {
    return c;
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
  public Iterator<m> iterator() {
    return Collections.emptyIterator();
  }

  /** After the empty node, before nodes with children; leaves by kind, numbers by value. */
  @Override
  @SuppressWarnings("unchecked")
  public int compareTo(n other) {
    if (other.isEmpty()) {
      return 1;
    } else if (!other.isLeafNode()) {
      return -1;
    }
    k<?> leaf = (k<?>) other;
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
        && getValue().equals(((k<?>) o).getValue()) && c.equals(((k<?>) o).c);
  }

  @Override
  public int hashCode() {
    return getValue().hashCode() + c.hashCode();
  }
}

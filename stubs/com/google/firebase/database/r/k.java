/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.r;

import java.util.Collections;
import java.util.Iterator;

/** The base of the leaves: a value with a priority (field c). */
public abstract class k<T extends k> implements n {

  /** The kinds of leaf, in the order in which they sort. */
  public enum b_2 {
    DeferredValue,
    Number,
    String
  }

  protected final n c;

  k(n priority) {
    this.c = priority;
  }

  /** Compares with a leaf of the same class. */
  protected abstract int a(T other);

  @Override
  public abstract T a(n priority);

  protected abstract k.b_2 f();

  /** The priority's part of the hash. */
  protected String b(n.b_2 hashVersion) {
    return c.isEmpty() ? "" : "priority:" + c.a(hashVersion) + ":";
  }

  @Override
  public n a(com.google.firebase.database.p.l path) {
    return o.a(this, path);
  }

  @Override
  public n a(com.google.firebase.database.p.l path, n node) {
    return o.a(this, path, node);
  }

  @Override
  public n a(com.google.firebase.database.r.b_2 key) {
    return key.m() ? c : g.l();
  }

  /** A leaf given a child becomes a node with children, with the same priority. */
  @Override
  public n a(com.google.firebase.database.r.b_2 key, n node) {
    if (key.m()) {
      return a(node);
    }
    return node.isEmpty() ? this : g.l().a(key, node).a(c);
  }

  @Override
  public n k() {
    return c;
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  @Override
  public boolean p() {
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
    } else if (!other.p()) {
      return -1;
    }
    k<?> leaf = (k<?>) other;
    if (f() != leaf.f()) {
      return f().compareTo(leaf.f());
    } else if (getClass() != leaf.getClass()) {
      return Double.compare(((Number) getValue()).doubleValue(), ((Number) leaf.getValue()).doubleValue());
    }
    return a((T) other);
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

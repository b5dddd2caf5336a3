/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.r;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A node with children, kept in key order. With none it is the empty node. */
public class g implements n {

  private static final g a = new g(new TreeMap<com.google.firebase.database.r.b_2, n>(), null);

  private final TreeMap<com.google.firebase.database.r.b_2, n> c;
  private final n d;

  g() {
    this(new TreeMap<com.google.firebase.database.r.b_2, n>(), null);
  }

  private g(TreeMap<com.google.firebase.database.r.b_2, n> children, n priority) {
    this.c = children;
    this.d = priority;
  }

  /** The empty node. */
  public static g l() {
    return a;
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
    if (key.m()) {
      return k();
    }
    n child = c.get(key);
    return child == null ? a : child;
  }

  @Override
  public n a(com.google.firebase.database.r.b_2 key, n node) {
    if (key.m()) {
      return a(node);
    }
    TreeMap<com.google.firebase.database.r.b_2, n> children = new TreeMap<>(c);
    if (node.isEmpty()) {
      children.remove(key);
    } else {
      children.put(key, node);
    }
    return children.isEmpty() ? a : new g(children, d);
  }

  /** The empty node keeps no priority. */
  @Override
  public n a(n priority) {
    return c.isEmpty() ? a : new g(c, priority);
  }

  @Override
  public n k() {
    return d == null ? a : d;
  }

  @Override
  public boolean isEmpty() {
    return c.isEmpty();
  }

  @Override
  public boolean p() {
    return false;
  }

  /** The children's values by key; null for the empty node. */
  @Override
  public Object getValue() {
    if (c.isEmpty()) {
      return null;
    }
    Map<String, Object> value = new HashMap<>();
    for (Map.Entry<com.google.firebase.database.r.b_2, n> child : c.entrySet()) {
      value.put(child.getKey().a(), child.getValue().getValue());
    }
    return value;
  }

  @Override
  public String a(n.b_2 hashVersion) {
    StringBuilder hash = new StringBuilder(k().isEmpty() ? "" : "priority:" + k().a(hashVersion) + ":");
    for (Map.Entry<com.google.firebase.database.r.b_2, n> child : c.entrySet()) {
      hash.append(":").append(child.getKey().a()).append(":").append(child.getValue().a(hashVersion));
    }
    return hash.toString();
  }

  /** The empty node first, then leaves, then nodes with children, which tie; the max node last. */
  @Override
  public int compareTo(n other) {
    if (isEmpty()) {
      return other.isEmpty() ? 0 : -1;
    }
    if (other.isEmpty() || other.p()) {
      return 1;
    }
    return other == b ? -1 : 0;
  }

  @Override
  public Iterator<m> iterator() {
    List<m> children = new ArrayList<>();
    for (Map.Entry<com.google.firebase.database.r.b_2, n> child : c.entrySet()) {
      children.add(new m(child.getKey(), child.getValue()));
    }
    return children.iterator();
  }
}

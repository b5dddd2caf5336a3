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
  public static g empty() {
    return a;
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
    if (key.isPriorityChildName()) {
      return getPriority();
    }
    n child = c.get(key);
    return child == null ? a : child;
  }

  @Override
  public n updateImmediateChild(com.google.firebase.database.r.b_2 key, n node) {
    if (key.isPriorityChildName()) {
      return updatePriority(node);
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
  public n updatePriority(n priority) {
    return c.isEmpty() ? a : new g(c, priority);
  }

  @Override
  public n getPriority() {
    return d == null ? a : d;
  }

  @Override
  public boolean isEmpty() {
    return c.isEmpty();
  }

  @Override
  public boolean isLeafNode() {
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
      value.put(child.getKey().asString(), child.getValue().getValue());
    }
    return value;
  }

  @Override
  public String getHashRepresentation(n.HashVersion hashVersion) {
    StringBuilder hash = new StringBuilder(getPriority().isEmpty() ? "" : "priority:" + getPriority().getHashRepresentation(hashVersion) + ":");
    for (Map.Entry<com.google.firebase.database.r.b_2, n> child : c.entrySet()) {
      hash.append(":").append(child.getKey().asString()).append(":").append(child.getValue().getHashRepresentation(hashVersion));
    }
    return hash.toString();
  }

  /** The empty node first, then leaves, then nodes with children, which tie; the max node last. */
  @Override
  public int compareTo(n other) {
    if (isEmpty()) {
      return other.isEmpty() ? 0 : -1;
    }
    if (other.isEmpty() || other.isLeafNode()) {
      return 1;
    }
    return other == MAX_NODE ? -1 : 0;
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

/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A node with children, kept in key order. With none it is the empty node. */
public class ChildrenNode implements Node {

  private static final ChildrenNode EMPTY = new ChildrenNode(new TreeMap<ChildKey, Node>(), null);

  private final TreeMap<ChildKey, Node> children;
  private final Node priority;

  ChildrenNode() {
    this(new TreeMap<ChildKey, Node>(), null);
  }

  private ChildrenNode(TreeMap<ChildKey, Node> children, Node priority) {
    this.children = children;
    this.priority = priority;
  }

  /** The empty node. */
  public static ChildrenNode empty() {
    return EMPTY;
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
    if (key.isPriorityChildName()) {
      return getPriority();
    }
    Node child = children.get(key);
    return child == null ? EMPTY : child;
  }

  @Override
  public Node updateImmediateChild(ChildKey key, Node node) {
    if (key.isPriorityChildName()) {
      return updatePriority(node);
    }
    TreeMap<ChildKey, Node> children = new TreeMap<>(this.children);
    if (node.isEmpty()) {
      children.remove(key);
    } else {
      children.put(key, node);
    }
    return children.isEmpty() ? EMPTY : new ChildrenNode(children, priority);
  }

  /** The empty node keeps no priority. */
  @Override
  public Node updatePriority(Node priority) {
    return children.isEmpty() ? EMPTY : new ChildrenNode(children, priority);
  }

  @Override
  public Node getPriority() {
    return priority == null ? EMPTY : priority;
  }

  @Override
  public boolean isEmpty() {
    return children.isEmpty();
  }

  @Override
  public boolean isLeafNode() {
    return false;
  }

  /** The children's values by key; null for the empty node. */
  @Override
  public Object getValue() {
    if (children.isEmpty()) {
      return null;
    }
    // Always a Map in this stub; Firebase returns a List instead when every key is an integer and
    // the largest is under twice the number of children, as for an array.
    Map<String, Object> value = new HashMap<>();
    for (Map.Entry<ChildKey, Node> child : children.entrySet()) {
      value.put(child.getKey().asString(), child.getValue().getValue());
    }
    return value;
  }

  @Override
  public String getHashRepresentation(Node.HashVersion hashVersion) {
    // This stub appends each child's full representation in key order; Firebase appends each
    // child's SHA-1 hash, skips children whose hash is empty, sorts by priority when any child has
    // one, and accepts only the V1 hash version.
    StringBuilder hash = new StringBuilder(getPriority().isEmpty() ? "" : "priority:" + getPriority().getHashRepresentation(hashVersion) + ":");
    for (Map.Entry<ChildKey, Node> child : children.entrySet()) {
      hash.append(":").append(child.getKey().asString()).append(":").append(child.getValue().getHashRepresentation(hashVersion));
    }
    return hash.toString();
  }

  /** The empty node first, then leaves, then nodes with children, which tie; the max node last. */
  @Override
  public int compareTo(Node other) {
    if (isEmpty()) {
      return other.isEmpty() ? 0 : -1;
    }
    if (other.isEmpty() || other.isLeafNode()) {
      return 1;
    }
    return other == MAX_NODE ? -1 : 0;
  }

  @Override
  public Iterator<NamedNode> iterator() {
    List<NamedNode> children = new ArrayList<>();
    for (Map.Entry<ChildKey, Node> child : this.children.entrySet()) {
      children.add(new NamedNode(child.getKey(), child.getValue()));
    }
    return children.iterator();
  }
}

/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Builds nodes from values, and walks them by path. */
public class NodeUtilities {

  /**
   * The node for a value: null, a String, a whole number (Integer or Long), a Double, a Map (a
   * node with children; ".priority" and ".value" keys give a priority and a leaf's value, ".sv" a
   * deferred value) or a List (children "0", "1", ...).
   */
  public static Node NodeFromJSON(Object value) {
    Node priority = ChildrenNode.empty();
    if (value instanceof Map && ((Map<?, ?>) value).containsKey(".priority")) {
      priority = PriorityUtilities.parsePriority(((Map<?, ?>) value).get(".priority"));
    }
    if (value instanceof Map && ((Map<?, ?>) value).containsKey(".value")) {
      value = ((Map<?, ?>) value).get(".value");
    }
    if (value == null) {
      return ChildrenNode.empty();
    } else if (value instanceof String) {
      return new StringNode((String) value, priority);
    } else if (value instanceof Long || value instanceof Integer) {
      return new LongNode(((Number) value).longValue(), priority);
    } else if (value instanceof Double) {
      return new DoubleNode((Double) value, priority);
    } else if (value instanceof Map && ((Map<?, ?>) value).containsKey(".sv")) {
      return new DeferredValueNode((Map<?, ?>) value, priority);
    } else if (value instanceof List) {
      Map<String, Object> children = new HashMap<>();
      for (int i = 0; i < ((List<?>) value).size(); i++) {
        children.put(String.valueOf(i), ((List<?>) value).get(i));
      }
      value = children;
    }
    if (!(value instanceof Map)) {
      // A Boolean reaches this throw in this stub, unlike the Firebase client, which turns a
      // Boolean into a boolean leaf node.
      throw new DatabaseException("Failed to parse node with class " + value.getClass());
    }
    Node node = ChildrenNode.empty();
    for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
      String key = String.valueOf(child.getKey());
      if (!key.startsWith(".")) {
        node = node.updateImmediateChild(new ChildKey(key), NodeFromJSON(child.getValue()));
      }
    }
    return node.updatePriority(priority);
  }

  /** The node at path below node. */
  static Node getChild(Node node, Path path) {
    return path.size() == 0
        ? node
        : node.getImmediateChild(path.getFront()).getChild(path.popFront());
  }

  /** node with child put at path. */
  static Node updateChild(Node node, Path path, Node child) {
    if (path.size() == 0) {
      return child;
    }
    return node.updateImmediateChild(path.getFront(), node.getImmediateChild(path.getFront()).updateChild(path.popFront(), child));
  }
}

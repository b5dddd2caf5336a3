/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.r;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Builds nodes from values, and walks them by path. */
public class o {

  /**
   * The node for a value: null, a String, a whole number (Integer or Long), a Double, a Map (a
   * node with children; ".priority" and ".value" keys give a priority and a leaf's value, ".sv" a
   * deferred value) or a List (children "0", "1", ...).
   */
  public static n NodeFromJSON(Object value) {
    n priority = g.empty();
    if (value instanceof Map && ((Map<?, ?>) value).containsKey(".priority")) {
      priority = r.parsePriority(((Map<?, ?>) value).get(".priority"));
    }
    if (value instanceof Map && ((Map<?, ?>) value).containsKey(".value")) {
      value = ((Map<?, ?>) value).get(".value");
    }
    if (value == null) {
      return g.empty();
    } else if (value instanceof String) {
      return new t((String) value, priority);
    } else if (value instanceof Long || value instanceof Integer) {
      return new l(((Number) value).longValue(), priority);
    } else if (value instanceof Double) {
      return new f((Double) value, priority);
    } else if (value instanceof Map && ((Map<?, ?>) value).containsKey(".sv")) {
      return new e((Map<?, ?>) value, priority);
    } else if (value instanceof List) {
      Map<String, Object> children = new HashMap<>();
      for (int i = 0; i < ((List<?>) value).size(); i++) {
        children.put(String.valueOf(i), ((List<?>) value).get(i));
      }
      value = children;
    }
    if (!(value instanceof Map)) {
      throw new com.google.firebase.database.c_2("Failed to parse node with class " + value.getClass());
    }
    n node = g.empty();
    for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
      String key = String.valueOf(child.getKey());
      if (!key.startsWith(".")) {
        node = node.updateImmediateChild(new b_2(key), NodeFromJSON(child.getValue()));
      }
    }
    return node.updatePriority(priority);
  }

  /** The node at path below node. */
  static n getChild(n node, com.google.firebase.database.p.l path) {
    return path.size() == 0 ? node : node.getImmediateChild(path.getFront()).getChild(path.popFront());
  }

  /** node with child put at path. */
  static n updateChild(n node, com.google.firebase.database.p.l path, n child) {
    if (path.size() == 0) {
      return child;
    }
    return node.updateImmediateChild(path.getFront(), node.getImmediateChild(path.getFront()).updateChild(path.popFront(), child));
  }
}

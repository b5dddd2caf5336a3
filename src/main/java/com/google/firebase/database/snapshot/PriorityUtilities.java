/*
 * Turns raw JSON-like values into priority nodes and checks them. parsePriority converts with
 * NodeFromJSON and widens longs to doubles. It then refuses anything isValidPriority rejects, with
 * a DatabaseException that names the path when one is given.
 */
package com.google.firebase.database.snapshot;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;

/**
 * Helper to create nodes.
 */
public class PriorityUtilities {

  public static Node NullPriority() {
    return ChildrenNode.empty();
  }

  public static Node parsePriority(Path path, Object object) {
    Node priority = NodeUtilities.NodeFromJSON(object);

    // Convert longs to doubles.
    if (priority instanceof LongNode) {
      // A long becomes a double with no priority of its own, so 5L parses to DoubleNode 5.0. A
      // LongNode would otherwise fail isValidPriority.
      priority = new DoubleNode((double) (Long) priority.getValue(), NullPriority());
    }

    if (!isValidPriority(priority)) {
      // The one-argument overload passes null, so the message then starts with "Node" instead of a
      // path such as 'a/b'.
      String pathMessage = path != null ? "Path '" + path + "'" : "Node";
      throw new DatabaseException(
          pathMessage
              + " contains invalid priority: Must be a string, double, ServerValue, or null");
    }
    return priority;
  }

  public static Node parsePriority(Object object) {
    return parsePriority(null, object);
  }

  /**
   * Validates that a priority snapshot Node is valid.
   */
  @SuppressWarnings("SimplifiableIfStatement")
  public static boolean isValidPriority(Node priority) {
    // A priority may not carry its own priority. Otherwise it must be empty, which is what null
    // parses to, or a double, a string or a deferred value, so maps are refused.
    if (!priority.getPriority().isEmpty()) {
      return false;
    } else {
      return priority.isEmpty()
          || priority instanceof DoubleNode
          || priority instanceof StringNode
          || priority instanceof DeferredValueNode;
    }
  }
}

package com.google.firebase.database.r;

/**
 * Helper to create nodes.
 */
public class r {

  public static n NullPriority() {
    return g.empty();
  }

  public static n parsePriority(com.google.firebase.database.p.l path, Object object) {
    n priority = o.NodeFromJSON(object);

    // Convert longs to doubles.
    if (priority instanceof l) {
      priority = new f((double) (Long) priority.getValue(), NullPriority());
    }

    if (!isValidPriority(priority)) {
      String pathMessage = path != null ? "Path '" + path + "'" : "Node";
      throw new com.google.firebase.database.c_2(
          pathMessage
              + " contains invalid priority: Must be a string, double, ServerValue, or null");
    }
    return priority;
  }

  public static n parsePriority(Object object) {
    return parsePriority(null, object);
  }

  /**
   * Validates that a priority snapshot Node is valid.
   */
  @SuppressWarnings("SimplifiableIfStatement")
  public static boolean isValidPriority(n priority) {
    if (!priority.getPriority().isEmpty()) {
      return false;
    } else {
      return priority.isEmpty()
          || priority instanceof f
          || priority instanceof t
          || priority instanceof e;
    }
  }
}

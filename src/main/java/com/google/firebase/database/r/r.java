package com.google.firebase.database.r;

/**
 * Helper to create nodes.
 */
public class r {

  public static n a() {
    return g.l();
  }

  public static n a(com.google.firebase.database.p.l path, Object object) {
    n priority = o.a(object);

    // Convert longs to doubles.
    if (priority instanceof l) {
      priority = new f((double) (Long) priority.getValue(), a());
    }

    if (!a(priority)) {
      String pathMessage = path != null ? "Path '" + path + "'" : "Node";
      throw new com.google.firebase.database.c_2(
          pathMessage
              + " contains invalid priority: Must be a string, double, ServerValue, or null");
    }
    return priority;
  }

  public static n a(Object object) {
    return a(null, object);
  }

  /**
   * Validates that a priority snapshot Node is valid.
   */
  @SuppressWarnings("SimplifiableIfStatement")
  public static boolean a(n priority) {
    if (!priority.k().isEmpty()) {
      return false;
    } else {
      return priority.isEmpty()
          || priority instanceof f
          || priority instanceof t
          || priority instanceof e;
    }
  }
}

/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

/**
 * A child key. Keys that are 32-bit integers come first, in number order, then the others in
 * string order; the max key comes last.
 */
public class ChildKey implements Comparable<ChildKey> {

  private static final ChildKey b = new ChildKey("[MAX_NAME]");
  private static final ChildKey c = new ChildKey(".priority");

  private final String a;

  public ChildKey(String key) {
    this.a = key;
  }

  /** The max key, after every other. */
  public static ChildKey getMaxName() {
    return b;
  }

  /** The key under which a node keeps its priority. */
  public static ChildKey getPriorityKey() {
    return c;
  }

  public String asString() {
    return a;
  }

  /** Whether this is the priority key. */
  public boolean isPriorityChildName() {
    return equals(c);
  }

  /** The key as an integer, or null when it is not one. */
  private Integer intValue() {
    if (!a.matches("0|-?[1-9][0-9]{0,9}")) {
      return null;
    }
    long value = Long.parseLong(a);
    return value == (int) value ? Integer.valueOf((int) value) : null;
  }

  @Override
  public int compareTo(ChildKey other) {
    if (equals(other)) {
      return 0;
    } else if (equals(b) || other.equals(b)) {
      return equals(b) ? 1 : -1;
    }
    Integer number = intValue();
    Integer otherNumber = other.intValue();
    if (number != null && otherNumber != null) {
      return number.compareTo(otherNumber);
    } else if (number != null || otherNumber != null) {
      return number != null ? -1 : 1;
    }
    return a.compareTo(other.a);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ChildKey && a.equals(((ChildKey) o).a);
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }

  @Override
  public String toString() {
    return a;
  }
}

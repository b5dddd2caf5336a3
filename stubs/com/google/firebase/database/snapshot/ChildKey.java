/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

/**
 * A child key. Keys that are 32-bit integers come first, in number order, then the others in
 * string order; the max key comes last.
 */
public class ChildKey implements Comparable<ChildKey> {

  private static final ChildKey MAX_KEY = new ChildKey("[MAX_NAME]");
  private static final ChildKey PRIORITY_KEY = new ChildKey(".priority");

  private final String key;

  public ChildKey(String key) {
    this.key = key;
  }

  /** The max key, after every other. */
  public static ChildKey getMaxName() {
    return MAX_KEY;
  }

  /** The key under which a node keeps its priority. */
  public static ChildKey getPriorityKey() {
    return PRIORITY_KEY;
  }

  public String asString() {
    return key;
  }

  /** Whether this is the priority key. */
  public boolean isPriorityChildName() {
    return equals(PRIORITY_KEY);
  }

  /** The key as an integer, or null when it is not one. */
  private Integer intValue() {
    if (!key.matches("0|-?[1-9][0-9]{0,9}")) {
      return null;
    }
    long value = Long.parseLong(key);
    return value == (int) value ? Integer.valueOf((int) value) : null;
  }

  @Override
  public int compareTo(ChildKey other) {
    if (equals(other)) {
      return 0;
    } else if (equals(MAX_KEY) || other.equals(MAX_KEY)) {
      return equals(MAX_KEY) ? 1 : -1;
    }
    Integer number = intValue();
    Integer otherNumber = other.intValue();
    if (number != null && otherNumber != null) {
      return number.compareTo(otherNumber);
    } else if (number != null || otherNumber != null) {
      return number != null ? -1 : 1;
    }
    return key.compareTo(other.key);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ChildKey && key.equals(((ChildKey) o).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return key;
  }
}

/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;

import java.util.ArrayList;
import java.util.List;

/** A path: a list of child keys from the root. */
public class Path implements Comparable<Path> {

  private static final Path c = new Path(new ArrayList<String>());

  private final List<ChildKey> b;

  public Path(List<String> segments) {
    this.b = new ArrayList<>();
    for (String segment : segments) {
      if (!segment.isEmpty()) {
        b.add(new ChildKey(segment));
      }
    }
  }

  private static Path fromKeys(List<ChildKey> keys) {
    Path path = new Path(new ArrayList<String>());
    path.b.addAll(keys);
    return path;
  }

  /** The empty path, the root. */
  public static Path getEmptyPath() {
    return c;
  }

  public int size() {
    return b.size();
  }

  /** The first key, or null for the root. */
  public ChildKey getFront() {
    return b.isEmpty() ? null : b.get(0);
  }

  /** The path without its first key. */
  public Path popFront() {
    return fromKeys(b.subList(Math.min(1, b.size()), b.size()));
  }

  /** The child path under key. */
  public Path child(ChildKey key) {
    List<ChildKey> keys = new ArrayList<>(b);
    keys.add(key);
    return fromKeys(keys);
  }

  /** Whether this path is other or one of its ancestors. */
  public boolean contains(Path other) {
    return size() <= other.size() && b.equals(other.b.subList(0, size()));
  }

  /** The path as a string, such as "a/b"; "/" for the root. */
  public String asString() {
    if (b.isEmpty()) {
      return "/";
    }
    StringBuilder sb = new StringBuilder();
    for (ChildKey key : b) {
      sb.append(sb.length() == 0 ? "" : "/").append(key.asString());
    }
    return sb.toString();
  }

  /** Key by key; a path comes before its descendants. */
  @Override
  public int compareTo(Path other) {
    for (int i = 0; i < size() && i < other.size(); i++) {
      int cmp = b.get(i).compareTo(other.b.get(i));
      if (cmp != 0) {
        return cmp;
      }
    }
    return Integer.compare(size(), other.size());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Path && b.equals(((Path) o).b);
  }

  @Override
  public int hashCode() {
    return b.hashCode();
  }

  @Override
  public String toString() {
    return asString();
  }
}

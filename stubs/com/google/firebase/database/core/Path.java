/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;

import java.util.ArrayList;
import java.util.List;

/** A path: a list of child keys from the root. */
public class Path implements Comparable<Path> {

  private static final Path EMPTY_PATH = new Path(new ArrayList<String>());

  private final List<ChildKey> pieces;

  public Path(List<String> segments) {
    this.pieces = new ArrayList<>();
    for (String segment : segments) {
      if (!segment.isEmpty()) {
        pieces.add(new ChildKey(segment));
      }
    }
  }

  private static Path fromKeys(List<ChildKey> keys) {
    Path path = new Path(new ArrayList<String>());
    path.pieces.addAll(keys);
    return path;
  }

  /** The empty path, the root. */
  public static Path getEmptyPath() {
    return EMPTY_PATH;
  }

  public int size() {
    return pieces.size();
  }

  /** The first key, or null for the root. */
  public ChildKey getFront() {
    return pieces.isEmpty() ? null : pieces.get(0);
  }

  /** The path without its first key. */
  public Path popFront() {
    return fromKeys(pieces.subList(Math.min(1, pieces.size()), pieces.size()));
  }

  /** The child path under key. */
  public Path child(ChildKey key) {
    List<ChildKey> keys = new ArrayList<>(pieces);
    keys.add(key);
    return fromKeys(keys);
  }

  /** Whether this path is other or one of its ancestors. */
  public boolean contains(Path other) {
    return size() <= other.size() && pieces.equals(other.pieces.subList(0, size()));
  }

  /** The path as a string, such as "a/b"; "/" for the root. */
  public String asString() {
    if (pieces.isEmpty()) {
      return "/";
    }
    StringBuilder sb = new StringBuilder();
    for (ChildKey key : pieces) {
      sb.append(sb.length() == 0 ? "" : "/").append(key.asString());
    }
    return sb.toString();
  }

  /** Key by key; a path comes before its descendants. */
  @Override
  public int compareTo(Path other) {
    for (int i = 0; i < size() && i < other.size(); i++) {
      int cmp = pieces.get(i).compareTo(other.pieces.get(i));
      if (cmp != 0) {
        return cmp;
      }
    }
    return Integer.compare(size(), other.size());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Path && pieces.equals(((Path) o).pieces);
  }

  @Override
  public int hashCode() {
    return pieces.hashCode();
  }

  @Override
  public String toString() {
    return asString();
  }
}

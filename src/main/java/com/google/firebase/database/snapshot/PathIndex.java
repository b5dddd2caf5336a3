package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

/** Represents an index on a path. */
public final class PathIndex extends Index {

  private final Path c;

  public PathIndex(Path path) {
    // Rejects only a one-segment path whose sole key satisfies m(); per the message, that case
    // belongs to PriorityIndex.
    if (path.size() == 1 && path.getFront().isPriorityChildName()) {
      throw new IllegalArgumentException(
          "Can't create PathIndex with '.priority' as key. "
              + "Please use PriorityIndex instead!");
    }
    this.c = path;
  }

  @Override
  public int compare(NamedNode a, NamedNode b) {
    Node aChild = a.getNode().getChild(this.c);
    Node bChild = b.getNode().getChild(this.c);
    // Ties on the indexed value fall back to comparing a.a(), so two entries compare equal only if
    // both agree.
    int indexCmp = aChild.compareTo(bChild);
    if (indexCmp == 0) {
      return a.getName().compareTo(b.getName());
    } else {
      return indexCmp;
    }
  }

  @Override
  public NamedNode makePost(ChildKey name, Node node) {
    Node childNode = ChildrenNode.empty();
    Node newChild = childNode.updateChild(c, node);
    return new NamedNode(name, newChild);
  }

  @Override
  public String getQueryDefinition() {
    return c.asString();
  }

  @Override
  public boolean isDefinedOn(Node snapshot) {
    return !snapshot.getChild(c).isEmpty();
  }

  @Override
  public NamedNode maxPost() {
    Node max =
        ChildrenNode.empty()
            .updateChild(c, Node.MAX_NODE);
    return new NamedNode(ChildKey.getMaxName(), max);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PathIndex pathIndex = (PathIndex) o;

    return c.equals(pathIndex.c);
  }

  @Override
  public int hashCode() {
    return c.hashCode();
  }
}

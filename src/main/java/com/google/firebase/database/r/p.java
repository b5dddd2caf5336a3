package com.google.firebase.database.r;

/** Represents an index on a path. */
public final class p extends h {

  private final com.google.firebase.database.p.l c;

  public p(com.google.firebase.database.p.l path) {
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
  public int compare(m a, m b) {
    n aChild = a.getNode().getChild(this.c);
    n bChild = b.getNode().getChild(this.c);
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
  public m makePost(b_2 name, n node) {
    n childNode = g.empty();
    n newChild = childNode.updateChild(c, node);
    return new m(name, newChild);
  }

  @Override
  public String getQueryDefinition() {
    return c.asString();
  }

  @Override
  public boolean isDefinedOn(n snapshot) {
    return !snapshot.getChild(c).isEmpty();
  }

  @Override
  public m maxPost() {
    n max =
        g.empty()
            .updateChild(c, n.MAX_NODE);
    return new m(b_2.getMaxName(), max);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    p pathIndex = (p) o;

    return c.equals(pathIndex.c);
  }

  @Override
  public int hashCode() {
    return c.hashCode();
  }
}

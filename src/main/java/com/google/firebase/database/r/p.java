package com.google.firebase.database.r;

/** Represents an index on a path. */
public final class p extends h {

  private final com.google.firebase.database.p.l c;

  public p(com.google.firebase.database.p.l path) {
    // Rejects only a one-segment path whose sole key satisfies m(); per the message, that case
    // belongs to PriorityIndex.
    if (path.size() == 1 && path.l().m()) {
      throw new IllegalArgumentException(
          "Can't create PathIndex with '.priority' as key. "
              + "Please use PriorityIndex instead!");
    }
    this.c = path;
  }

  @Override
  public int compare(m a, m b) {
    n aChild = a.b().a(this.c);
    n bChild = b.b().a(this.c);
    // Ties on the indexed value fall back to comparing a.a(), so two entries compare equal only if
    // both agree.
    int indexCmp = aChild.compareTo(bChild);
    if (indexCmp == 0) {
      return a.a().compareTo(b.a());
    } else {
      return indexCmp;
    }
  }

  @Override
  public m a(b_2 name, n node) {
    n childNode = g.l();
    n newChild = childNode.a(c, node);
    return new m(name, newChild);
  }

  @Override
  public String a() {
    return c.r();
  }

  @Override
  public boolean a(n snapshot) {
    return !snapshot.a(c).isEmpty();
  }

  @Override
  public m b() {
    n max =
        g.l()
            .a(c, n.b);
    return new m(b_2.o(), max);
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

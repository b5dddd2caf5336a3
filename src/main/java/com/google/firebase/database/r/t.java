package com.google.firebase.database.r;

/**
 * Leaf node defining a string value
 */
public class t extends k<t> {

  private final String e;

  public t(String value, n priority) {
    super(priority);
    this.e = value;
  }

  @Override
  protected int a(t other) {
    // Orders by String.compareTo on the value alone; priority plays no part here.
    return e.compareTo(other.e);
  }

  @Override
  public t a(n node) {
    return new t(e, node);
  }

  @Override
  public String a(n.b_2 hashVersion) {
    switch (hashVersion) {
      case V1:
        return b(hashVersion) + "string:" + this.e;
      case V2:
        // V2 runs the value through l.d first; any other version throws.
        return b(hashVersion) + "string:" + com.google.firebase.database.p.g0.l.d(e);
      default:
        throw new IllegalArgumentException(
            "Invalid hash version for string node: " + hashVersion);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof t)) {
      return false;
    }
    t otherStringNode = (t) o;
    // Equality also requires equal priority, and hashCode sums both hashes to stay consistent with
    // it.
    return e.equals(otherStringNode.e) && c.equals(otherStringNode.c);
  }

  @Override
  protected k.b_2 f() {
    return k.b_2.String;
  }

  @Override
  public Object getValue() {
    return e;
  }

  @Override
  public int hashCode() {
    // hash consistent with equals
    return e.hashCode() + c.hashCode();
  }
}

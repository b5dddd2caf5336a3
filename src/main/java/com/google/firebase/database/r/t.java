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
  protected int compareLeafValues(t other) {
    // Orders by String.compareTo on the value alone; priority plays no part here.
    return e.compareTo(other.e);
  }

  @Override
  public t updatePriority(n node) {
    return new t(e, node);
  }

  @Override
  public String getHashRepresentation(n.HashVersion hashVersion) {
    switch (hashVersion) {
      case V1:
        return getPriorityHash(hashVersion) + "string:" + this.e;
      case V2:
        // V2 runs the value through l.d first; any other version throws.
        return getPriorityHash(hashVersion) + "string:" + com.google.firebase.database.p.g0.l.stringHashV2Representation(e);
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
  protected k.LeafType getLeafType() {
    return k.LeafType.String;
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

/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.r;

/** A leaf holding a long. */
public class l extends k<l> {

  private final Long d;

  public l(Long value, n priority) {
    super(priority);
    this.d = value;
  }

  @Override
  protected int compareLeafValues(l other) {
    return d.compareTo(other.d);
  }

  @Override
  public l updatePriority(n priority) {
    return new l(d, priority);
  }

  /** Hashed as the same number held as a double. */
  @Override
  public String getHashRepresentation(n.HashVersion hashVersion) {
    return getPriorityHash(hashVersion) + "number:" + Long.toHexString(Double.doubleToLongBits(d));
  }

  @Override
  protected k.LeafType getLeafType() {
    return k.LeafType.Number;
  }

  @Override
  public Object getValue() {
    return d;
  }
}

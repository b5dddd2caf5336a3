/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.r;

/** A leaf holding a double. */
public class f extends k<f> {

  private final Double d;

  public f(Double value, n priority) {
    super(priority);
    this.d = value;
  }

  @Override
  protected int compareLeafValues(f other) {
    return d.compareTo(other.d);
  }

  @Override
  public f updatePriority(n priority) {
    return new f(d, priority);
  }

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

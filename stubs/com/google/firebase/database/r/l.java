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
  protected int a(l other) {
    return d.compareTo(other.d);
  }

  @Override
  public l a(n priority) {
    return new l(d, priority);
  }

  /** Hashed as the same number held as a double. */
  @Override
  public String a(n.b_2 hashVersion) {
    return b(hashVersion) + "number:" + Long.toHexString(Double.doubleToLongBits(d));
  }

  @Override
  protected k.b_2 f() {
    return k.b_2.Number;
  }

  @Override
  public Object getValue() {
    return d;
  }
}

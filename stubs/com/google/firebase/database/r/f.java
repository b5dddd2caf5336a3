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
  protected int a(f other) {
    return d.compareTo(other.d);
  }

  @Override
  public f a(n priority) {
    return new f(d, priority);
  }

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

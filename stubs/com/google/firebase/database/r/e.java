/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.r;

import java.util.Map;

/** A leaf holding a value that the server fills in later, such as {".sv": "timestamp"}. */
public class e extends k<e> {

  private final Map<?, ?> d;

  public e(Map<?, ?> value, n priority) {
    super(priority);
    this.d = value;
  }

  /** Deferred values tie. */
  @Override
  protected int a(e other) {
    return 0;
  }

  @Override
  public e a(n priority) {
    return new e(d, priority);
  }

  @Override
  public String a(n.b_2 hashVersion) {
    return b(hashVersion) + "deferredValue:" + d;
  }

  @Override
  protected k.b_2 f() {
    return k.b_2.DeferredValue;
  }

  @Override
  public Object getValue() {
    return d;
  }
}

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
  protected int compareLeafValues(e other) {
    return 0;
  }

  @Override
  public e updatePriority(n priority) {
    return new e(d, priority);
  }

  @Override
  public String getHashRepresentation(n.HashVersion hashVersion) {
    return getPriorityHash(hashVersion) + "deferredValue:" + d;
  }

  @Override
  protected k.LeafType getLeafType() {
    return k.LeafType.DeferredValue;
  }

  @Override
  public Object getValue() {
    return d;
  }
}

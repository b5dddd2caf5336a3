/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

import java.util.Map;

/** A leaf holding a value that the server fills in later, such as {".sv": "timestamp"}. */
public class DeferredValueNode extends LeafNode<DeferredValueNode> {

  private final Map<?, ?> value;

  public DeferredValueNode(Map<?, ?> value, Node priority) {
    super(priority);
    this.value = value;
  }

  /** Deferred values tie. */
  @Override
  protected int compareLeafValues(DeferredValueNode other) {
    return 0;
  }

  @Override
  public DeferredValueNode updatePriority(Node priority) {
    return new DeferredValueNode(value, priority);
  }

  @Override
  public String getHashRepresentation(Node.HashVersion hashVersion) {
    return getPriorityHash(hashVersion) + "deferredValue:" + value;
  }

  @Override
  protected LeafNode.LeafType getLeafType() {
    return LeafNode.LeafType.DeferredValue;
  }

  @Override
  public Object getValue() {
    return value;
  }
}

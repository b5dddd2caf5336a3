/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

/** A leaf holding a long. */
public class LongNode extends LeafNode<LongNode> {

  private final Long d;

  public LongNode(Long value, Node priority) {
    super(priority);
    this.d = value;
  }

  @Override
  protected int compareLeafValues(LongNode other) {
    return d.compareTo(other.d);
  }

  @Override
  public LongNode updatePriority(Node priority) {
    return new LongNode(d, priority);
  }

  /** Hashed as the same number held as a double. */
  @Override
  public String getHashRepresentation(Node.HashVersion hashVersion) {
    return getPriorityHash(hashVersion) + "number:" + Long.toHexString(Double.doubleToLongBits(d));
  }

  @Override
  protected LeafNode.LeafType getLeafType() {
    return LeafNode.LeafType.Number;
  }

  @Override
  public Object getValue() {
    return d;
  }
}

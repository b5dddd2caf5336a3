/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

/** A leaf holding a long. */
public class LongNode extends LeafNode<LongNode> {

  private final Long value;

  public LongNode(Long value, Node priority) {
    super(priority);
    this.value = value;
  }

  @Override
  protected int compareLeafValues(LongNode other) {
    return value.compareTo(other.value);
  }

  @Override
  public LongNode updatePriority(Node priority) {
    return new LongNode(value, priority);
  }

  /** Hashed as the same number held as a double. */
  @Override
  public String getHashRepresentation(Node.HashVersion hashVersion) {
    // Leading zeros are dropped here (0 gives "number:0"), whereas the Firebase client always
    // writes all 16 hex digits of the double's bits.
    return getPriorityHash(hashVersion) + "number:"
        + Long.toHexString(Double.doubleToLongBits(value));
  }

  @Override
  protected LeafNode.LeafType getLeafType() {
    return LeafNode.LeafType.Number;
  }

  @Override
  public Object getValue() {
    return value;
  }
}

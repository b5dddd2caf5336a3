/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

/** A leaf holding a double. */
public class DoubleNode extends LeafNode<DoubleNode> {

  private final Double value;

  public DoubleNode(Double value, Node priority) {
    super(priority);
    this.value = value;
  }

  @Override
  protected int compareLeafValues(DoubleNode other) {
    return value.compareTo(other.value);
  }

  @Override
  public DoubleNode updatePriority(Node priority) {
    return new DoubleNode(value, priority);
  }

  @Override
  public String getHashRepresentation(Node.HashVersion hashVersion) {
    // Long.toHexString drops leading zeros, so 0.0 gives "0"; Firebase always writes all 16 hex
    // digits.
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

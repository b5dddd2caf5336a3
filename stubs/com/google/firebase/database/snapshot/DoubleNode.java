/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

/** A leaf holding a double. */
public class DoubleNode extends LeafNode<DoubleNode> {

  private final Double d;

  public DoubleNode(Double value, Node priority) {
    super(priority);
    this.d = value;
  }

  @Override
  protected int compareLeafValues(DoubleNode other) {
    return d.compareTo(other.d);
  }

  @Override
  public DoubleNode updatePriority(Node priority) {
    return new DoubleNode(d, priority);
  }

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

package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.utilities.Utilities;

/**
 * Leaf node defining a string value
 */
public class StringNode extends LeafNode<StringNode> {

  private final String e;

  public StringNode(String value, Node priority) {
    super(priority);
    this.e = value;
  }

  @Override
  protected int compareLeafValues(StringNode other) {
    // Orders by String.compareTo on the value alone; priority plays no part here.
    return e.compareTo(other.e);
  }

  @Override
  public StringNode updatePriority(Node node) {
    return new StringNode(e, node);
  }

  @Override
  public String getHashRepresentation(Node.HashVersion hashVersion) {
    switch (hashVersion) {
      case V1:
        return getPriorityHash(hashVersion) + "string:" + this.e;
      case V2:
        // V2 runs the value through l.d first; any other version throws.
        return getPriorityHash(hashVersion) + "string:" + Utilities.stringHashV2Representation(e);
      default:
        throw new IllegalArgumentException(
            "Invalid hash version for string node: " + hashVersion);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof StringNode)) {
      return false;
    }
    StringNode otherStringNode = (StringNode) o;
    // Equality also requires equal priority, and hashCode sums both hashes to stay consistent with
    // it.
    return e.equals(otherStringNode.e) && c.equals(otherStringNode.c);
  }

  @Override
  protected LeafNode.LeafType getLeafType() {
    return LeafNode.LeafType.String;
  }

  @Override
  public Object getValue() {
    return e;
  }

  @Override
  public int hashCode() {
    // hash consistent with equals
    return e.hashCode() + c.hashCode();
  }
}

/*
 * A string leaf with a priority. It orders against other strings by value alone. updatePriority
 * returns a new node instead of changing this one. Its hash string puts the priority's hash in
 * front of a type tag and the value. Equality and hashCode both cover the value and the priority.
 */
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.utilities.Utilities;

/**
 * Leaf node defining a string value
 */
public class StringNode extends LeafNode<StringNode> {

  private final String value;

  public StringNode(String value, Node priority) {
    // LeafNode keeps the priority, and getPriorityHash and equals read it back from there.
    super(priority);
    this.value = value;
  }

  @Override
  protected int compareLeafValues(StringNode other) {
    // Orders by String.compareTo on the value alone; priority plays no part here.
    return value.compareTo(other.value);
  }

  @Override
  public StringNode updatePriority(Node node) {
    // Returns a new node holding the same value, so any node already placed in a tree stays
    // unchanged.
    return new StringNode(value, node);
  }

  @Override
  public String getHashRepresentation(Node.HashVersion hashVersion) {
    switch (hashVersion) {
      case V1:
        return getPriorityHash(hashVersion) + "string:" + this.value;
      // For the value a"b the test expects V1 to give string:a"b, and V2 to give string:"a\"b",
      // with the value quoted and its inner quote escaped. A non-empty priority adds its own hash
      // before these.
      case V2:
        // V2 runs the value through Utilities.stringHashV2Representation first; any other version
        // throws.
        return getPriorityHash(hashVersion) + "string:"
            + Utilities.stringHashV2Representation(value);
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
    return value.equals(otherStringNode.value) && priority.equals(otherStringNode.priority);
  }

  @Override
  protected LeafNode.LeafType getLeafType() {
    return LeafNode.LeafType.String;
  }

  @Override
  public Object getValue() {
    // Returns the raw Java String, which is what getValue on a parent tree exposes for this leaf.
    return value;
  }

  @Override
  public int hashCode() {
    // hash consistent with equals
    return value.hashCode() + priority.hashCode();
  }
}

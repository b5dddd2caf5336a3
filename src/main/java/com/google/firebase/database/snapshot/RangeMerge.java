package com.google.firebase.database.snapshot;

import com.google.firebase.database.connection.RangeParams;
import com.google.firebase.database.core.Path;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RangeMerge {

  private final Path a;
  private final Path b;
  private final Node c;

  public RangeMerge(RangeParams queryParams) {
    List<String> startPath = queryParams.getStart();
    this.a = (startPath != null) ? new Path(startPath) : null;
    List<String> endPath = queryParams.getEnd();
    this.b = (endPath != null) ? new Path(endPath) : null;
    this.c = NodeUtilities.NodeFromJSON(queryParams.getSnap());
  }

  private Node updateRangeInNode(Path path,
      Node oldChildNode, Node newChildNode) {
    // A missing bound counts as already passed: no start gives 1 and no end gives -1, so that side
    // never clips.
    int compareStart = this.a == null ? 1 : path.compareTo(this.a);
    int compareEnd = this.b == null ? -1 : path.compareTo(this.b);
    boolean currentStartExcluded = this.a != null && path.contains(this.a);
    boolean currentEndIncluded = this.b != null && path.contains(this.b);
    if (compareStart > 0 && compareEnd < 0 && !currentEndIncluded) {
      // Current position completely enclosed.
      return newChildNode;
    } else if (compareStart > 0 && currentEndIncluded && newChildNode.isLeafNode()) {
      return newChildNode;
    } else if (compareStart > 0 && compareEnd == 0) {
      if (oldChildNode.isLeafNode()) {
        return ChildrenNode.empty();
      } else {
        return oldChildNode;
      }
    } else if (!currentStartExcluded && !currentEndIncluded) {
      // The clipping interval doesn't generate any gap, therefore this
      // point does not intersect with the range.
      return oldChildNode;
    } else {
      // Hard case.
      Set<ChildKey> childKeys = new HashSet<ChildKey>();
      for (NamedNode child : oldChildNode) {
        childKeys.add(child.getName());
      }
      for (NamedNode child : newChildNode) {
        childKeys.add(child.getName());
      }
      // Order is not relevant at the end because we are going to be
      // operating with sorted nodes.
      List<ChildKey> keys = new ArrayList<ChildKey>((childKeys.size() + 1));
      keys.addAll(childKeys);

      // That key joins the list only when either side has a non-empty k().
      if (!newChildNode.getPriority().isEmpty() || !oldChildNode.getPriority().isEmpty()) {
        keys.add(ChildKey.getPriorityKey());
      }
      Node merged = oldChildNode;
      // Keys come from both sides, so keys only in the new node get added and keys only in the old
      // node get revisited.
      for (ChildKey key : keys) {
        Node currentOldChild = oldChildNode.getImmediateChild(key);
        Node newChild = updateRangeInNode(path.child(key), oldChildNode.getImmediateChild(key),
            newChildNode.getImmediateChild(key));
        // This is an identity check, so an unchanged subtree keeps the old reference and merged is
        // not rebuilt for it.
        if (newChild != currentOldChild) {
          merged = merged.updateImmediateChild(key, newChild);
        }
      }
      return merged;
    }
  }

  public Node applyTo(Node oldChildNode) {
    Node merged = updateRangeInNode(Path.getEmptyPath(), oldChildNode, c);
    return merged;
  }

  @Override
  public String toString() {
    return "RangeMerge{"
        + "optExclusiveStart=" + a
        + ", optInclusiveEnd=" + b
        + ", snap=" + c
        + '}';
  }
}

/*
 * Merges a snapshot into an existing node over a range of key paths. Paths after the exclusive
 * start and up to the inclusive end take the snapshot's content; everything else keeps the old
 * content. The constructor reads the start, end and snapshot from RangeParams once. applyTo begins
 * the recursive updateRangeInNode at the root, which either settles a subtree whole or descends
 * key by key through both nodes. A null bound leaves that side open, so with neither bound the
 * snapshot replaces the old node outright.
 */
package com.google.firebase.database.snapshot;

import com.google.firebase.database.connection.RangeParams;
import com.google.firebase.database.core.Path;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RangeMerge {

  /**
   * Null when RangeParams gives no start. The start path itself lies outside the range.
   */
  private final Path optExclusiveStart;
  /**
   * Null when RangeParams gives no end. The end path itself lies inside the range.
   */
  private final Path optInclusiveEnd;
  private final Node snap;

  public RangeMerge(RangeParams queryParams) {
    List<String> startPath = queryParams.getStart();
    this.optExclusiveStart = (startPath != null) ? new Path(startPath) : null;
    List<String> endPath = queryParams.getEnd();
    this.optInclusiveEnd = (endPath != null) ? new Path(endPath) : null;
    this.snap = NodeUtilities.NodeFromJSON(queryParams.getSnap());
  }

  private Node updateRangeInNode(Path path,
      Node oldChildNode, Node newChildNode) {
    // A missing bound counts as already passed: no start gives 1 and no end gives -1, so that side
    // never clips.
    int compareStart = this.optExclusiveStart == null ? 1 : path.compareTo(this.optExclusiveStart);
    int compareEnd = this.optInclusiveEnd == null ? -1 : path.compareTo(this.optInclusiveEnd);
    // True when the start bound lies at or inside this path as Path.contains reports it, so this
    // subtree cannot be settled whole.
    boolean currentStartExcluded =
        this.optExclusiveStart != null && path.contains(this.optExclusiveStart);
    boolean currentEndIncluded =
        this.optInclusiveEnd != null && path.contains(this.optInclusiveEnd);
    if (compareStart > 0 && compareEnd < 0 && !currentEndIncluded) {
      // Current position completely enclosed.
      return newChildNode;
    } else if (compareStart > 0 && currentEndIncluded && newChildNode.isLeafNode()) {
      // The end lies inside this path, but the new value is a leaf with nothing to descend into,
      // so the new leaf wins.
      return newChildNode;
    } else if (compareStart > 0 && compareEnd == 0) {
      // Exactly at the inclusive end, an old leaf is cleared and an old branch is kept as it is.
      // In the test, c=3 at end c becomes empty.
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
      // The loop visits the union of child names from both sides, so a key present on only one
      // side is still visited.
      for (NamedNode child : oldChildNode) {
        childKeys.add(child.getName());
      }
      for (NamedNode child : newChildNode) {
        childKeys.add(child.getName());
      }
      // Order is not relevant at the end because we are going to be
      // operating with sorted nodes.
      List<ChildKey> keys = new ArrayList<ChildKey>(childKeys.size() + 1);
      keys.addAll(childKeys);

      // That key joins the list only when either side has a non-empty priority.
      if (!newChildNode.getPriority().isEmpty() || !oldChildNode.getPriority().isEmpty()) {
        keys.add(ChildKey.getPriorityKey());
      }
      // Merging starts from the old node, so untouched keys keep their old children without being
      // copied.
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
    // The root is the empty path. Example: start a, end c and snapshot {b:20} applied to
    // {a:1,b:2,c:3,d:4}. The root spans the bounds, so its keys are visited one by one. b lies
    // strictly inside and becomes 20. a sits on the exclusive start and keeps 1. c is a leaf at
    // the end and is cleared. d lies past the end and is kept. The result is {a:1,b:20,d:4}.
    return updateRangeInNode(Path.getEmptyPath(), oldChildNode, snap);
  }

  @Override
  public String toString() {
    return "RangeMerge{"
        + "optExclusiveStart=" + optExclusiveStart
        + ", optInclusiveEnd=" + optInclusiveEnd
        + ", snap=" + snap
        + '}';
  }
}

package com.google.firebase.database.r;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class s {

  private final com.google.firebase.database.p.l a;
  private final com.google.firebase.database.p.l b;
  private final n c;

  public s(com.google.firebase.database.o.j queryParams) {
    List<String> startPath = queryParams.getStart();
    this.a = (startPath != null) ? new com.google.firebase.database.p.l(startPath) : null;
    List<String> endPath = queryParams.getEnd();
    this.b = (endPath != null) ? new com.google.firebase.database.p.l(endPath) : null;
    this.c = o.NodeFromJSON(queryParams.getSnap());
  }

  private n updateRangeInNode(com.google.firebase.database.p.l path,
      n oldChildNode, n newChildNode) {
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
        return g.empty();
      } else {
        return oldChildNode;
      }
    } else if (!currentStartExcluded && !currentEndIncluded) {
      // The clipping interval doesn't generate any gap, therefore this
      // point does not intersect with the range.
      return oldChildNode;
    } else {
      // Hard case.
      Set<b_2> childKeys = new HashSet<b_2>();
      for (m child : oldChildNode) {
        childKeys.add(child.getName());
      }
      for (m child : newChildNode) {
        childKeys.add(child.getName());
      }
      // Order is not relevant at the end because we are going to be
      // operating with sorted nodes.
      List<b_2> keys = new ArrayList<b_2>((childKeys.size() + 1));
      keys.addAll(childKeys);

      // That key joins the list only when either side has a non-empty k().
      if (!newChildNode.getPriority().isEmpty() || !oldChildNode.getPriority().isEmpty()) {
        keys.add(b_2.getPriorityKey());
      }
      n merged = oldChildNode;
      // Keys come from both sides, so keys only in the new node get added and keys only in the old
      // node get revisited.
      for (b_2 key : keys) {
        n currentOldChild = oldChildNode.getImmediateChild(key);
        n newChild = updateRangeInNode(path.child(key), oldChildNode.getImmediateChild(key),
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

  public n applyTo(n oldChildNode) {
    n merged = updateRangeInNode(com.google.firebase.database.p.l.getEmptyPath(), oldChildNode, c);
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

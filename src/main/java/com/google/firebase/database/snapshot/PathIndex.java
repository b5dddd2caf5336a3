/*
 * Orders named nodes by the value found at one fixed child path inside each node, and breaks ties
 * by child name. The constructor fixes that path. compare, makePost, maxPost and isDefinedOn all
 * read through it. equals and hashCode depend on the path alone, so two PathIndex objects on the
 * same path are equal.
 */
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

/** Represents an index on a path. */
public final class PathIndex extends Index {

  /**
   * The child path whose value each node is ranked by. It is never a lone priority key, because
   * the constructor refuses that case.
   */
  private final Path indexPath;

  public PathIndex(Path path) {
    // Rejects only a one-segment path whose key is the priority key; per the message, that case
    // belongs to PriorityIndex.
    if (path.size() == 1 && path.getFront().isPriorityChildName()) {
      throw new IllegalArgumentException(
          "Can't create PathIndex with '.priority' as key. "
              + "Please use PriorityIndex instead!");
    }
    this.indexPath = path;
  }

  @Override
  public int compare(NamedNode a, NamedNode b) {
    // A node with nothing at the path yields an empty child, which the tests show sorting before
    // any value: dan, with no score, comes before bob with score 1.
    Node aChild = a.getNode().getChild(this.indexPath);
    Node bChild = b.getNode().getChild(this.indexPath);
    // Ties on the indexed value fall back to comparing names, so two entries compare equal only if
    // both agree.
    int indexCmp = aChild.compareTo(bChild);
    if (indexCmp == 0) {
      return a.getName().compareTo(b.getName());
    } else {
      return indexCmp;
    }
  }

  @Override
  public NamedNode makePost(ChildKey name, Node node) {
    // Builds a post whose only content is node placed at indexPath. compare then reads node back
    // as this post's indexed value; makePost("eve", 7) gives a post with score 7.
    Node childNode = ChildrenNode.empty();
    Node newChild = childNode.updateChild(indexPath, node);
    return new NamedNode(name, newChild);
  }

  @Override
  public String getQueryDefinition() {
    return indexPath.asString();
  }

  @Override
  public boolean isDefinedOn(Node snapshot) {
    // A node counts as covered only when something non-empty sits at the index path.
    return !snapshot.getChild(indexPath).isEmpty();
  }

  @Override
  public NamedNode maxPost() {
    // MAX_NODE at the index path under the maximum name ranks this post after every real post,
    // whatever their values or names.
    Node max =
        ChildrenNode.empty()
            .updateChild(indexPath, Node.MAX_NODE);
    return new NamedNode(ChildKey.getMaxName(), max);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PathIndex pathIndex = (PathIndex) o;

    return indexPath.equals(pathIndex.indexPath);
  }

  @Override
  public int hashCode() {
    return indexPath.hashCode();
  }
}

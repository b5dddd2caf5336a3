/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database.snapshot;

import java.util.Comparator;

/** An index: an order of named nodes. */
public abstract class Index implements Comparator<NamedNode> {

  /** The named node that this index would hold for a node of that value. */
  public abstract NamedNode makePost(ChildKey name, Node node);

  /** The index's name in a query. */
  public abstract String getQueryDefinition();

  /** Whether the node has a value for this index. */
  public abstract boolean isDefinedOn(Node node);

  /** The named node after every other. */
  public abstract NamedNode maxPost();
}

/*
 * Unit tests for the node model. They sort posts with a PathIndex, parse and reject priorities,
 * merge a key range into an old tree, and pin StringNode's hashes, equality and its ordering
 * against other node kinds. Nodes are built from maps and longs through
 * NodeUtilities.NodeFromJSON, so each case reads as plain JSON.
 */
package com.google.firebase.database.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.connection.RangeParams;
import com.google.firebase.database.core.Path;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** PathIndex, PriorityUtilities, RangeMerge and StringNode on the database stand-in's nodes. */
public class NodeModelTest {

    /**
     * Builds a Path from separate keys. path("a","b") prints as a/b, which the priority error
     * message below relies on.
     */
    private static Path path(String... keys) {
        return new Path(Arrays.asList(keys));
    }

    @Test
    public void pathIndexOrdersByTheChildThenByName() {
        PathIndex index = new PathIndex(path("score"));
        NamedNode ann = new NamedNode(new ChildKey("ann"),
                NodeUtilities.NodeFromJSON(Map.of("score", 2L)));
        NamedNode bob = new NamedNode(new ChildKey("bob"),
                NodeUtilities.NodeFromJSON(Map.of("score", 1L)));
        NamedNode cid = new NamedNode(new ChildKey("cid"),
                NodeUtilities.NodeFromJSON(Map.of("score", 2L)));
        NamedNode dan = new NamedNode(new ChildKey("dan"),
                NodeUtilities.NodeFromJSON(Map.of("other", 5L)));
        List<NamedNode> posts = new ArrayList<>(Arrays.asList(cid, ann, dan, bob));
        // Sorting with the index: dan has no score and comes first, then bob with 1. ann and cid
        // tie on 2 and fall back to name order, giving dan, bob, ann, cid.
        posts.sort(index);

        assertEquals(Arrays.asList(dan, bob, ann, cid), posts);
        assertTrue(index.isDefinedOn(ann.getNode()));
        assertFalse(index.isDefinedOn(dan.getNode()));
        for (NamedNode post : posts) {
            assertTrue(index.compare(index.maxPost(), post) > 0);
        }
        // makePost nests the value under the index path, so reading child score back yields 7.
        assertEquals(7L, index.makePost(new ChildKey("eve"), NodeUtilities.NodeFromJSON(7L))
                .getNode().getChild(path("score")).getValue());
        assertEquals("score", index.getQueryDefinition());
        // A single ".priority" segment is refused, and the message points to PriorityIndex.
        assertThrows(IllegalArgumentException.class, () -> new PathIndex(path(".priority")));
    }

    @Test
    public void prioritiesTurnLongsToDoublesAndRefuseInvalidOnes() {
        // The long 5 is widened, so the node is a DoubleNode and its value is 5.0, not 5L.
        Node priority = PriorityUtilities.parsePriority(5L);
        assertTrue(priority instanceof DoubleNode);
        assertEquals(5.0, priority.getValue());
        assertEquals("x", PriorityUtilities.parsePriority("x").getValue());
        assertTrue(PriorityUtilities.parsePriority((Object) null).isEmpty());

        // A map is not a valid priority, and with a path given the message starts with that path.
        DatabaseException error = assertThrows(DatabaseException.class,
                () -> PriorityUtilities.parsePriority(path("a", "b"), Map.of("child", "x")));
        assertTrue(error.getMessage().startsWith("Path 'a/b' contains invalid priority"));
        // A value that carries its own priority fails isValidPriority as well.
        assertThrows(DatabaseException.class,
                () -> PriorityUtilities.parsePriority(Map.of(".value", "x", ".priority", "y")));
    }

    @Test
    public void rangeMergeReplacesOnlyTheRange() {
        Node old = NodeUtilities.NodeFromJSON(Map.of("a", 1L, "b", 2L, "c", 3L, "d", 4L));
        Node merged = new RangeMerge(
                new RangeParams(Arrays.asList("a"), Arrays.asList("c"), Map.of("b", 20L)))
                .applyTo(old);

        // b takes the snapshot's 20 and a on the exclusive start keeps 1. c is gone because it is
        // the inclusive end, a leaf, and missing from the snapshot. d lies past the end and is
        // kept.
        assertEquals(Map.of("a", 1L, "b", 20L, "d", 4L), merged.getValue());
        Node snapshot = NodeUtilities.NodeFromJSON(Map.of("z", "new"));
        // With both bounds null the whole tree lies in range, so the result equals the snapshot
        // and none of the old keys survive.
        assertEquals(snapshot.getValue(),
                new RangeMerge(new RangeParams(null, null, Map.of("z", "new"))).applyTo(old)
                        .getValue());
    }

    @Test
    public void stringLeafHashesComparesAndEquals() {
        // The value holds a double quote so that V1 and V2 hashes differ: V1 keeps it raw, while
        // V2 quotes the value and escapes it.
        StringNode plain = new StringNode("a\"b", ChildrenNode.empty());
        StringNode prioritized = plain.updatePriority(PriorityUtilities.parsePriority(1L));

        assertEquals("a\"b", plain.getValue());
        assertEquals("string:a\"b", plain.getHashRepresentation(Node.HashVersion.V1));
        assertEquals("string:\"a\\\"b\"", plain.getHashRepresentation(Node.HashVersion.V2));
        assertTrue(prioritized.getHashRepresentation(Node.HashVersion.V2)
                .startsWith("priority:number:"));
        // Two nodes with the same value and the same empty priority are equal and hash alike.
        // Adding priority 1 breaks equality.
        assertEquals(new StringNode("a\"b", ChildrenNode.empty()), plain);
        assertEquals(new StringNode("a\"b", ChildrenNode.empty()).hashCode(), plain.hashCode());
        assertNotEquals(plain, prioritized);
        // The priority is also reachable as the .priority child, and both routes return the same
        // value object.
        assertSame(prioritized.getPriority().getValue(),
                prioritized.getImmediateChild(ChildKey.getPriorityKey()).getValue());

        assertTrue(new StringNode("a", ChildrenNode.empty())
                .compareTo(new StringNode("b", ChildrenNode.empty())) < 0);
        // Across kinds, a number sorts before a string, the empty node before a string, and a
        // map-backed node after it.
        assertTrue(NodeUtilities.NodeFromJSON(5L).compareTo(plain) < 0);
        assertTrue(ChildrenNode.empty().compareTo(plain) < 0);
        assertTrue(NodeUtilities.NodeFromJSON(Map.of("x", "y")).compareTo(plain) > 0);
    }
}

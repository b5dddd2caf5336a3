package com.google.firebase.database.r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.database.c_2;
import com.google.firebase.database.o.j;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The given node model files p, r, s and t on the database stand-in's nodes. */
public class NodeModelTest {

    private static com.google.firebase.database.p.l path(String... keys) {
        return new com.google.firebase.database.p.l(Arrays.asList(keys));
    }

    @Test
    public void pathIndexOrdersByTheChildThenByName() {
        p index = new p(path("score"));
        m ann = new m(new b_2("ann"), o.NodeFromJSON(Map.of("score", 2L)));
        m bob = new m(new b_2("bob"), o.NodeFromJSON(Map.of("score", 1L)));
        m cid = new m(new b_2("cid"), o.NodeFromJSON(Map.of("score", 2L)));
        m dan = new m(new b_2("dan"), o.NodeFromJSON(Map.of("other", 5L)));
        List<m> posts = new ArrayList<>(Arrays.asList(cid, ann, dan, bob));
        posts.sort(index);

        assertEquals(Arrays.asList(dan, bob, ann, cid), posts);
        assertTrue(index.isDefinedOn(ann.getNode()));
        assertFalse(index.isDefinedOn(dan.getNode()));
        for (m post : posts) {
            assertTrue(index.compare(index.maxPost(), post) > 0);
        }
        assertEquals(7L, index.makePost(new b_2("eve"), o.NodeFromJSON(7L)).getNode().getChild(path("score")).getValue());
        assertEquals("score", index.getQueryDefinition());
        assertThrows(IllegalArgumentException.class, () -> new p(path(".priority")));
    }

    @Test
    public void prioritiesTurnLongsToDoublesAndRefuseInvalidOnes() {
        n priority = r.parsePriority(5L);
        assertTrue(priority instanceof f);
        assertEquals(5.0, priority.getValue());
        assertEquals("x", r.parsePriority("x").getValue());
        assertTrue(r.parsePriority((Object) null).isEmpty());

        c_2 error = assertThrows(c_2.class, () -> r.parsePriority(path("a", "b"), Map.of("child", "x")));
        assertTrue(error.getMessage().startsWith("Path 'a/b' contains invalid priority"));
        assertThrows(c_2.class, () -> r.parsePriority(Map.of(".value", "x", ".priority", "y")));
    }

    @Test
    public void rangeMergeReplacesOnlyTheRange() {
        n old = o.NodeFromJSON(Map.of("a", 1L, "b", 2L, "c", 3L, "d", 4L));
        n merged = new s(new j(Arrays.asList("a"), Arrays.asList("c"), Map.of("b", 20L))).applyTo(old);

        assertEquals(Map.of("a", 1L, "b", 20L, "d", 4L), merged.getValue());
        n snapshot = o.NodeFromJSON(Map.of("z", "new"));
        assertEquals(snapshot.getValue(), new s(new j(null, null, Map.of("z", "new"))).applyTo(old).getValue());
    }

    @Test
    public void stringLeafHashesComparesAndEquals() {
        t plain = new t("a\"b", g.empty());
        t prioritized = plain.updatePriority(r.parsePriority(1L));

        assertEquals("a\"b", plain.getValue());
        assertEquals("string:a\"b", plain.getHashRepresentation(n.HashVersion.V1));
        assertEquals("string:\"a\\\"b\"", plain.getHashRepresentation(n.HashVersion.V2));
        assertTrue(prioritized.getHashRepresentation(n.HashVersion.V2).startsWith("priority:number:"));
        assertEquals(new t("a\"b", g.empty()), plain);
        assertEquals(new t("a\"b", g.empty()).hashCode(), plain.hashCode());
        assertNotEquals(plain, prioritized);
        assertSame(prioritized.getPriority().getValue(), prioritized.getImmediateChild(b_2.getPriorityKey()).getValue());

        assertTrue(new t("a", g.empty()).compareTo(new t("b", g.empty())) < 0);
        assertTrue(o.NodeFromJSON(5L).compareTo(plain) < 0);
        assertTrue(g.empty().compareTo(plain) < 0);
        assertTrue(o.NodeFromJSON(Map.of("x", "y")).compareTo(plain) > 0);
    }
}

/*
 * Exercises relations between dm_document objects through one static session opened after
 * StandinServers.start(). startServers saves a relation type "cites" and four relationship
 * definitions with dm_document on both sides, and every test relies on them being saved first.
 * Tests make fresh documents with document() and relate them, either through the parent and child
 * relative calls or through IDfRelatable. They read the result back through children(), which
 * lists the child_id column, or through aspects(), which reads the object again in a newly opened
 * session.
 */
package com.seldevia.fc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.impl.RelationshipDefSchema;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * Relations between documents: made and removed from either end, and named relations of a relation
 * type related, found and unrelated; a relationship definition gives every document its roles, and the
 * aspects it names (a composition's destroy behaviour, a copy behaviour, required aspects) to its sides.
 */
public class RelationshipJobTest {
    /**
     * Opened once in startServers and closed in disconnect; every test and helper creates its
     * objects through it, so the helpers work only after the class setup has run.
     */
    private static IDfSession session;

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
        session = SessionJobTest.newSession("dmadmin", "dmadmin");
        IDfPersistentObject cites = session.newObject("dm_relation_type");
        cites.setString("relation_name", "cites");
        cites.setString("parent_type", "dm_document");
        cites.setString("child_type", "dm_document");
        cites.save();
        // The saved relation type's id must carry the type part IDfId.DM_RELATIONTYPE.
        assertEquals(IDfId.DM_RELATIONTYPE, cites.getObjectId().getTypePart());
        // Saved with roles and types only; the aspect test expects neither side of a
        // translation_of relation to receive any aspect.
        definition("translation_of", "translation", "original").save();
        IDfPersistentObject partOf = definition("part_of", "whole", "part");
        // Degree 1 and is_composition make part_of the definition whose whole side the composition
        // test expects to carry dm_destroy_behavior.
        partOf.setInt("relationship_degree", 1);
        partOf.setBoolean("is_composition", true);
        partOf.save();
        IDfPersistentObject notedCopyOf = definition("noted_copy_of", "copy", "original");
        // The copy behaviour is expected as dm_copy_behavior on the source (copy) side, and the
        // required target aspect document_note on the original side.
        notedCopyOf.setString("copy_behavior", "com.example.NoteCopier");
        notedCopyOf.appendString("required_target_aspects", "document_note");
        notedCopyOf.save();
        IDfPersistentObject unheld = definition("unheld_aspect", "left", "right");
        // Names a source aspect the test expects to be unknown, so relating by this definition
        // must fail with DFC_BOF_UNKNOWN_ASPECT.
        unheld.appendString("required_source_aspects", "no_such_aspect");
        unheld.save();
    }

    @AfterClass
    public static void disconnect() throws Exception {
        session.disconnect();
    }

    @Test
    public void aRelationIsRemovedFromItsParentAndFromItsChild() throws Exception {
        IDfSysObject parent = document("handbook");
        IDfSysObject first = document("chapter 1");
        IDfSysObject second = document("chapter 2");
        parent.addChildRelative("see_also", first.getObjectId(), null, false, null);
        parent.addChildRelative("see_also", second.getObjectId(), null, false, null);
        // Removed from the parent end by naming the child, which must leave only the second child
        // in the parent's list.
        parent.removeChildRelative("see_also", first.getObjectId(), null);
        assertEquals(List.of(second.getObjectId().getId()), children(parent, "see_also"));
        // Removed from the child end by naming the parent, which must empty the parent's list just
        // as removal from the parent did.
        second.removeParentRelative("see_also", parent.getObjectId(), null);
        assertEquals(List.of(), children(parent, "see_also"));
    }

    @Test
    public void aNamedRelationIsFoundFromBothEndsUntilItIsUnrelated() throws Exception {
        IDfSysObject paper = document("paper");
        IDfSysObject source = document("source");
        IDfRelatable relatable = (IDfRelatable) paper;
        // The paper takes the relation with the source in role "child"; applyUpdates follows
        // before any check, here and after unrelate.
        relatable.relate("cites", source.getObjectId(), "child");
        relatable.applyUpdates();
        assertTrue(relatable.isRelated("cites", source.getObjectId(), "child"));
        // From the other end the same relation is found by naming the paper in role "parent".
        assertTrue(((IDfRelatable) source).isRelated("cites", paper.getObjectId(), "parent"));
        IDfResourceIterator<IDfObjectIdentity> related = relatable.getAllRelated("cites", "child");
        assertTrue(related.hasNext());
        assertEquals(source.getObjectId().getId(), related.next().getId());
        related.close();
        List<String> roles = new ArrayList<String>();
        // Collects "relation:localRole" strings for every role the paper can take, so containment
        // can be checked whatever their order.
        for (IDfRelationshipRolePair pair : relatable.getRelationshipRoles()) {
            roles.add(pair.getRelationshipName() + ":" + pair.getLocalRole());
        }
        assertTrue(roles.toString(), roles.contains("cites:parent"));
        // The paper was never related by translation_of; both of its roles come from the
        // definition saved in startServers.
        assertTrue(roles.toString(), roles.contains("translation_of:translation") && roles.contains("translation_of:original"));
        relatable.unrelate("cites", source.getObjectId(), "child");
        relatable.applyUpdates();
        assertFalse(relatable.isRelated("cites", source.getObjectId(), "child"));
    }

    @Test
    public void partsOfACompositionRelateToTheirWholeWhichCarriesTheDestroyBehavior() throws Exception {
        IDfSysObject whole = document("whole-1");
        List<String> parts = new ArrayList<String>();
        for (String name : new String[] { "part-1", "part-2" }) {
            IDfSysObject part = document(name);
            ((IDfRelatable) part).relate("part_of", whole.getObjectId(), "whole");
            ((IDfRelatable) part).applyUpdates();
            // Ids are kept in creation order and compared as a list, so the whole's children must
            // come back in that order, with the whole at the parent end of part_of.
            parts.add(part.getObjectId().getId());
        }
        assertEquals(parts, children(whole, "part_of"));
        assertEquals("dm_destroy_behavior", aspects(whole));
    }

    @Test
    public void aDefinitionGivesEachSideTheAspectsItNamesAndOneNamingAnUnheldAspectIsRefused() throws Exception {
        IDfSysObject copy = document("copy");
        IDfSysObject original = document("original");
        // relate returns an object that is saved only after applyUpdates; both sides' aspects are
        // then read through new sessions.
        IDfPersistentObject source = ((IDfRelatable) copy).relate("noted_copy_of", original.getObjectId(), "original");
        ((IDfRelatable) copy).applyUpdates();
        source.save();
        assertEquals("dm_copy_behavior", aspects(copy));
        assertEquals("document_note", aspects(original));
        // The failure is expected from relate itself, inside the lambda, with no applyUpdates
        // reached.
        assertEquals("DFC_BOF_UNKNOWN_ASPECT", assertThrows(DfException.class,
                () -> ((IDfRelatable) document("left")).relate("unheld_aspect", document("right").getObjectId(), "right")).getMessageId());
        IDfSysObject translation = document("translation");
        IDfSysObject translated = document("translated");
        ((IDfRelatable) translation).relate("translation_of", translated.getObjectId(), "original").save();
        ((IDfRelatable) translation).applyUpdates();
        // The concatenation is empty only when neither object carries an aspect name.
        assertEquals("", aspects(translation) + aspects(translated));
    }

    @Test
    public void aRefreshThatFailsKeepsTheDefinitionsReadBefore() throws Exception {
        RelationshipDefSchema schema = new RelationshipDefSchema(session);
        assertTrue(schema.getAllRelationships().containsKey("translation_of"));
        // a session whose queries fail, as a passing server error would
        IDfSession failing = (IDfSession) Proxy.newProxyInstance(ISession.class.getClassLoader(), new Class[]{ISession.class}, (proxy, method, args) -> {
            // Only query fails; every other call goes on to the real session.
            if (method.getName().equals("query")) {
                throw new DfException("DM_SESSION_E_CONNECTION_LOST");
            }
            // Unwraps InvocationTargetException so callers see the exception the real session
            // threw, rather than an UndeclaredThrowableException wrapping a checked exception the
            // interface does not declare.
            try {
                return method.invoke(session, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
        // The refresh on the failing session must throw DfException instead of swallowing the
        // error.
        assertThrows(DfException.class, () -> new RelationshipDefSchema(failing).refresh());
        // After that failure, the schema read earlier through the working session must still list
        // translation_of.
        assertTrue(schema.getAllRelationships().containsKey("translation_of"));
    }

    /**
     * Builds an unsaved definition with dm_document as source and target type; callers add their
     * own attributes and then save it.
     */
    private static IDfPersistentObject definition(String name, String sourceRole, String targetRole) throws Exception {
        IDfPersistentObject definition = session.newObject("dmc_relationship_def");
        definition.setString("object_name", name);
        definition.setString("source_type", "dm_document");
        definition.setString("source_role", sourceRole);
        definition.setString("target_type", "dm_document");
        definition.setString("target_role", targetRole);
        return definition;
    }

    /** The aspects an object carries, read in a new session. */
    private static String aspects(IDfPersistentObject object) throws Exception {
        // A new session is opened on each call, so the aspects are read as saved rather than from
        // objects held by the shared session; the names are joined with commas.
        return SessionJobTest.newSession("dmadmin", "dmadmin").getObject(object.getObjectId()).getAllRepeatingStrings("r_aspect_name", ",");
    }

    /**
     * Saved at once so the document has an object id before any relation names it.
     */
    private static IDfSysObject document(String name) throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName(name);
        document.save();
        return document;
    }

    /**
     * Collects the child_id of each row under that relation name, in the order the collection
     * gives them, then closes the collection.
     */
    private static List<String> children(IDfPersistentObject parent, String relationName) throws Exception {
        List<String> ids = new ArrayList<String>();
        IDfCollection relations = parent.getChildRelatives(relationName);
        while (relations.next()) {
            ids.add(relations.getId("child_id").getId());
        }
        relations.close();
        return ids;
    }
}

package com.seldevia.fc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * Relations between documents: made and removed from either end, and named relations of a relation
 * type related, found and unrelated; a relationship definition gives every document its roles.
 */
public class RelationshipJobTest {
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
        assertEquals(IDfId.DM_RELATIONTYPE, cites.getObjectId().getTypePart());
        IDfPersistentObject translationOf = session.newObject("dmc_relationship_def");
        translationOf.setString("object_name", "translation_of");
        translationOf.setString("source_type", "dm_document");
        translationOf.setString("source_role", "translation");
        translationOf.setString("target_type", "dm_document");
        translationOf.setString("target_role", "original");
        translationOf.save();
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
        parent.removeChildRelative("see_also", first.getObjectId(), null);
        assertEquals(List.of(second.getObjectId().getId()), children(parent));
        second.removeParentRelative("see_also", parent.getObjectId(), null);
        assertEquals(List.of(), children(parent));
    }

    @Test
    public void aNamedRelationIsFoundFromBothEndsUntilItIsUnrelated() throws Exception {
        IDfSysObject paper = document("paper");
        IDfSysObject source = document("source");
        IDfRelatable relatable = (IDfRelatable) paper;
        relatable.relate("cites", source.getObjectId(), "child");
        relatable.applyUpdates();
        assertTrue(relatable.isRelated("cites", source.getObjectId(), "child"));
        assertTrue(((IDfRelatable) source).isRelated("cites", paper.getObjectId(), "parent"));
        IDfResourceIterator<IDfObjectIdentity> related = relatable.getAllRelated("cites", "child");
        assertTrue(related.hasNext());
        assertEquals(source.getObjectId().getId(), related.next().getId());
        related.close();
        List<String> roles = new ArrayList<String>();
        for (IDfRelationshipRolePair pair : relatable.getRelationshipRoles()) {
            roles.add(pair.getRelationshipName() + ":" + pair.getLocalRole());
        }
        assertTrue(roles.toString(), roles.contains("cites:parent"));
        assertTrue(roles.toString(), roles.contains("translation_of:translation") && roles.contains("translation_of:original"));
        relatable.unrelate("cites", source.getObjectId(), "child");
        relatable.applyUpdates();
        assertFalse(relatable.isRelated("cites", source.getObjectId(), "child"));
    }

    private static IDfSysObject document(String name) throws Exception {
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName(name);
        document.save();
        return document;
    }

    private static List<String> children(IDfPersistentObject parent) throws Exception {
        List<String> ids = new ArrayList<String>();
        IDfCollection relations = parent.getChildRelatives("see_also");
        while (relations.next()) {
            ids.add(relations.getId("child_id").getId());
        }
        relations.close();
        return ids;
    }
}

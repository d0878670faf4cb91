/*
 * Relates a sys object through the two relationships of an IntrinsicSchema built on its session.
 * The name "folder" picks a FolderRelationship, and any other name picks a
 * VirtualDocumentRelationship.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.common.DfException;

/**
 * Relates a sys object through folder links and virtual document containment.
 */
final class IntrinsicRelatable extends SchemaRelatable
{
    private final IDfRelationshipSchema m_schema;

    IntrinsicRelatable(IDfSysObject self)
    {
        super(self);
        m_schema = new IntrinsicSchema(self.getSession());
    }

    IDfRelationshipSchema getSchema()
    {
        return m_schema;
    }

    IRelationship getRelationship(String name, IDfRelationshipInfo info) throws DfException
    {
        // SchemaRelatable's getInfo has already refused names the schema lacks, so any name
        // reaching here other than "folder" is "virtual_document".
        return IntrinsicSchema.FOLDER.equals(name) ? new FolderRelationship() : new VirtualDocumentRelationship();
    }
}

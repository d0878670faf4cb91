/*
 * Holds, for one object of a copy, the id and name of its new copy and three flags set as the copy
 * goes on: already linked, relations resolved, and not for move. Plain get and set pairs with no
 * checks; the id and name stay null and the flags false until set, so a caller cannot tell "false"
 * from "never set".
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.IDfId;

/**
 * The properties of an object of the copy operation: the id and name of its copy, and how far
 * the copy is done.
 */
public class DfCopyOpObjProps extends DfOpObjProps
{
    private IDfId m_newObjId;
    private String m_newObjectName;
    private boolean m_isAlreadyLinked;
    private boolean m_isRelationResolved;
    private boolean m_isNotForMove;

    public DfCopyOpObjProps()
    {
    }

    public IDfId getNewObjId()
    {
        return m_newObjId;
    }

    public void setNewObjId(IDfId newObjId)
    {
        m_newObjId = newObjId;
    }

    public String getNewObjectName()
    {
        return m_newObjectName;
    }

    public void setNewObjectName(String newObjectName)
    {
        m_newObjectName = newObjectName;
    }

    public boolean isAlreadyLinked()
    {
        return m_isAlreadyLinked;
    }

    public void setAlreadyLinked(boolean alreadyLinked)
    {
        m_isAlreadyLinked = alreadyLinked;
    }

    public boolean isRelationResolved()
    {
        return m_isRelationResolved;
    }

    public void setRelationResolved(boolean relationResolved)
    {
        m_isRelationResolved = relationResolved;
    }

    public boolean isNotForMove()
    {
        return m_isNotForMove;
    }

    public void setNotForMove(boolean notForMove)
    {
        m_isNotForMove = notForMove;
    }
}

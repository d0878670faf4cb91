package com.seldevia.xml.common;

/**
 * What an XML application does with one entity reference: start runs where the entity begins,
 * end where it ends.
 */
public interface IDfEntityAction {

    public void start(DfContextStack c, String name, DfContextStack.EntityDecl ent) throws Exception;

    /**
     * Only the name comes with end; the declaration is given to start alone.
     */
    public void end(DfContextStack c, String name) throws Exception;
}

package com.seldevia.fc.client.attributehandler;

/**
 * Base of the handlers of computed attributes that can only be read: set, insert and remove throw
 * a DfException.
 */
public abstract class DfReadOnlyAttributeHandler extends DfAbstractAttributeHandler {
    /**
     * Adds nothing: the refusals come from DfAbstractAttributeHandler, and subclasses supply get.
     */
    public DfReadOnlyAttributeHandler() {
    }
}

package com.seldevia.fc.client.attributehandler;

import com.seldevia.fc.client.DfTypedObject;

/**
 * Base of the handlers that look at or change a value on its way and keep it in the object's own
 * storage: every operation not overridden goes straight to the stored values.
 */
public abstract class DfAbstractAttributeFilter extends DfTypedObject.AbstractAttributeFilterImpl {
    /**
     * Subclasses override only the operations they check; every other operation reaches the stored
     * values.
     */
    public DfAbstractAttributeFilter() {
    }
}

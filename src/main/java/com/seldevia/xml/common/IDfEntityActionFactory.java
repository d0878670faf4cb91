package com.seldevia.xml.common;

/**
 * Makes the action for each entity reference of a document.
 */
public interface IDfEntityActionFactory {

    /**
     * Called for each entity reference, so each reference has its own action.
     */
    public IDfEntityAction createAction();
}

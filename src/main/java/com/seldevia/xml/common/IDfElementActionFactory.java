package com.seldevia.xml.common;

/**
 * Makes the action of a rule for each element that the rule selects.
 */
public interface IDfElementActionFactory {

    /**
     * A new action per element, so any state an action keeps belongs to that element alone.
     */
    public IDfElementAction createAction();
}

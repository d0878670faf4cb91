package com.seldevia.xml.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the actions of an XML application's rules for the element being processed: the
 * non-exclusive actions registered with a selection pattern (collectors of variables) run for
 * every element their pattern selects. It also holds the stack of the actions running, the
 * action that receives text, and whether events are suppressed (while the text of an entity is
 * written as a reference instead).
 */
public class DfMatcher {

    public DfActionStack m_actionStack = new DfActionStack();

    /** While true, elements and text are not written. */
    public boolean m_suppress_events;

    /** Pairs of a pattern and the collector factory registered with it, in registration order. */
    private final List m_nonExclusives = new ArrayList();

    private IDfElementAction m_textExclusiveAction;

    public DfMatcher() {
    }

    public void registerNonExclusiveElementActionFactory(IDfElementSelectionPattern pattern,
                                                         IDfCollectorActionFactory factory) {
        m_nonExclusives.add(new Object[]{pattern, factory});
    }

    public void deregisterNonExclusiveElementActionFactory(IDfElementSelectionPattern pattern,
                                                           IDfCollectorActionFactory factory) {
        for (int i = m_nonExclusives.size() - 1; i >= 0; i--) {
            Object[] pair = (Object[]) m_nonExclusives.get(i);
            if (pair[0] == pattern && pair[1] == factory) {
                m_nonExclusives.remove(i);
                return;
            }
        }
    }

    /** New actions of the registered factories whose pattern selects the current element. */
    public IDfElementAction[] getPostChunkingElementActions(DfContextStack c) {
        List actions = new ArrayList();
        for (int i = 0; i < m_nonExclusives.size(); i++) {
            Object[] pair = (Object[]) m_nonExclusives.get(i);
            if (((IDfElementSelectionPattern) pair[0]).matches(c)) {
                actions.add(((IDfCollectorActionFactory) pair[1]).createAction());
            }
        }
        return (IDfElementAction[]) actions.toArray(new IDfElementAction[actions.size()]);
    }

    /** The action that receives the text of the current element; null for none. */
    public IDfElementAction getTextExclusiveAction() {
        return m_textExclusiveAction;
    }

    public void setTextExclusiveAction(IDfElementAction action) {
        m_textExclusiveAction = action;
    }

    public void startSuppress() {
        m_suppress_events = true;
    }

    public void endSuppress() {
        m_suppress_events = false;
    }
}

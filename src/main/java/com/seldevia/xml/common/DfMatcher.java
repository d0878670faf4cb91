package com.seldevia.xml.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies an XML application's rules to the elements and entities of a document. The exclusive
 * factories (chunks, base64 content) are registered with a selection pattern, and the first whose
 * pattern selects an element makes that element's exclusive action; the non-exclusive ones
 * (links, collectors of variables) run for every element their pattern selects, after the
 * chunking. Entities get the action of the external or the internal entity factory. The matcher
 * also holds the stack of the actions running, the action that receives text, and whether events
 * are suppressed (while the text of an entity is written as a reference instead).
 */
public class DfMatcher {

    /**
     * An action that receives the text of the element it runs on while it is the text exclusive
     * action.
     */
    interface ITextReceiver {

        void characters(DfContextStack c, char[] ch, int start, int length);
    }

    public DfActionStack m_actionStack = new DfActionStack();

    /** While true, elements and text are not written. */
    public boolean m_suppress_events;

    /** Pairs of a pattern and the exclusive factory registered with it, in registration order. */
    private final List m_exclusives = new ArrayList();

    /** Pairs of a pattern and the non-exclusive factory registered with it, in registration order. */
    private final List m_nonExclusives = new ArrayList();

    /**
     * Both kinds of entity default to the internal factory, so external entities too stay expanded
     * in place until setEntityActionFactories is called.
     */
    private IDfEntityActionFactory m_externalEntities = new DfInternalEntityActionFactory();

    private IDfEntityActionFactory m_internalEntities = new DfInternalEntityActionFactory();

    private IDfElementAction m_textExclusiveAction;

    public DfMatcher() {
    }

    public void registerExclusiveElementActionFactory(IDfElementSelectionPattern pattern,
                                                      IDfElementActionFactory factory) {
        // Registration order decides precedence: the first pattern that matches wins in
        // getExclusiveElementAction.
        m_exclusives.add(new Object[]{pattern, factory});
    }

    public void registerNonExclusiveElementActionFactory(IDfElementSelectionPattern pattern,
                                                         IDfElementActionFactory factory) {
        m_nonExclusives.add(new Object[]{pattern, factory});
    }

    public void deregisterNonExclusiveElementActionFactory(IDfElementSelectionPattern pattern,
                                                           IDfElementActionFactory factory) {
        // The search runs from the end and compares by identity, so it removes only the last
        // identical pair. An unknown pair is ignored.
        for (int i = m_nonExclusives.size() - 1; i >= 0; i--) {
            Object[] pair = (Object[]) m_nonExclusives.get(i);
            if (pair[0] == pattern && pair[1] == factory) {
                m_nonExclusives.remove(i);
                return;
            }
        }
    }

    /** The factories of the actions for external and for internal entities. */
    public void setEntityActionFactories(IDfEntityActionFactory external, IDfEntityActionFactory internal) {
        m_externalEntities = external;
        m_internalEntities = internal;
    }

    /** A new action of the first exclusive factory whose pattern selects the current element; null for none. */
    public IDfElementAction getExclusiveElementAction(DfContextStack c) {
        for (int i = 0; i < m_exclusives.size(); i++) {
            Object[] pair = (Object[]) m_exclusives.get(i);
            if (((IDfElementSelectionPattern) pair[0]).matches(c)) {
                return ((IDfElementActionFactory) pair[1]).createAction();
            }
        }
        return null;
    }

    /** New actions of the non-exclusive factories whose pattern selects the current element. */
    public IDfElementAction[] getPostChunkingElementActions(DfContextStack c) {
        List actions = new ArrayList();
        for (int i = 0; i < m_nonExclusives.size(); i++) {
            Object[] pair = (Object[]) m_nonExclusives.get(i);
            if (((IDfElementSelectionPattern) pair[0]).matches(c)) {
                actions.add(((IDfElementActionFactory) pair[1]).createAction());
            }
        }
        // When nothing matches, this returns an empty array, never null.
        return (IDfElementAction[]) actions.toArray(new IDfElementAction[actions.size()]);
    }

    /**
     * Runs the actions of the element just pushed on the context stack: its exclusive action (if a
     * rule selects it) and the default action, which writes the element and runs the
     * non-exclusive actions. A chunk starts before the element is written, so that the element
     * goes into the chunk; base64 content starts after it, so that only the content is taken.
     */
    public void startElement(DfContextStack c) throws Exception {
        IDfElementAction exclusive = getExclusiveElementAction(c);
        // Each element gets a fresh default action, so no state carries over between elements.
        IDfElementAction defaultAction = new DfDefaultElementActionFactory().createAction();
        // An entry is pushed even when exclusive is null, so every startElement is matched by the
        // pop in endElement.
        m_actionStack.pushElementActions(exclusive, new IDfElementAction[]{defaultAction});
        // instanceof is false for null, so bContentOnly implies that exclusive is not null.
        boolean bContentOnly = exclusive instanceof DfBase64ActionFactory.MyAction;
        if (exclusive != null && !bContentOnly) {
            exclusive.start(c);
        }
        defaultAction.start(c);
        if (bContentOnly) {
            exclusive.start(c);
        }
    }

    /**
     * Ends the actions of the element on top of the context stack, in the reverse order of their
     * start: the collectors added while it was open, the default action, then the exclusive one.
     */
    public void endElement(DfContextStack c) throws Exception {
        IDfElementAction exclusive = m_actionStack.peekExclusiveElementAction();
        IDfElementAction[] actions = m_actionStack.peekNonExclusiveElementActions();
        boolean bContentOnly = exclusive instanceof DfBase64ActionFactory.MyAction;
        // Base64 content ends first, mirroring its start after the default action.
        if (bContentOnly) {
            exclusive.end(c);
        }
        // The non-exclusive actions end in reverse order of their place in the entry.
        for (int i = actions.length - 1; i >= 0; i--) {
            actions[i].end(c);
        }
        if (exclusive != null && !bContentOnly) {
            exclusive.end(c);
        }
        // The entry is popped only after every action of the element has ended.
        m_actionStack.pop();
    }

    /** Starts the action of an entity: the external entity factory's when it has a system id. */
    public void startEntity(DfContextStack c, String name, DfContextStack.EntityDecl ent) throws Exception {
        // Only the system id decides which factory is used; ent must not be null.
        IDfEntityActionFactory factory = (ent.systemId != null) ? m_externalEntities : m_internalEntities;
        IDfEntityAction action = factory.createAction();
        // An entity's entry has no non-exclusive actions.
        m_actionStack.pushEntityActions(action, new IDfEntityAction[0]);
        action.start(c, name, ent);
    }

    public void endEntity(DfContextStack c, String name) throws Exception {
        // This must pair with startEntity. It ends whatever entity action is on top of the stack.
        IDfEntityAction action = m_actionStack.peekExclusiveEntityAction();
        action.end(c, name);
        m_actionStack.pop();
    }

    /** Gives text to the text exclusive action, if it takes text. */
    public void characters(DfContextStack c, char[] ch, int start, int length) {
        // Text is dropped when no action is set, or when the action does not take text.
        if (m_textExclusiveAction instanceof ITextReceiver) {
            ((ITextReceiver) m_textExclusiveAction).characters(c, ch, start, length);
        }
    }

    /** The action that receives the text of the current element; null for none. */
    public IDfElementAction getTextExclusiveAction() {
        return m_textExclusiveAction;
    }

    public void setTextExclusiveAction(IDfElementAction action) {
        m_textExclusiveAction = action;
    }

    public void startSuppress() {
        // The flag is not a count: a single endSuppress clears it however many times it was set.
        m_suppress_events = true;
    }

    public void endSuppress() {
        m_suppress_events = false;
    }
}

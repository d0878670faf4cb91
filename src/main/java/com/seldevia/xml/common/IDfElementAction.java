package com.seldevia.xml.common;

/**
 * What an XML application's rule does for one element: start runs when the element opens, end
 * when it closes; the context stack holds the element and the processing state.
 */
public interface IDfElementAction {

    public void start(DfContextStack c) throws Exception;

    /**
     * The outbound handler calls end in the reverse order of start, while the element is still on
     * the stack.
     */
    public void end(DfContextStack c) throws Exception;
}

/*
 * Declares checkout-node methods marked for internal visibility, extending the public checkout
 * node type with boolean switches and queries. Implementers supply all behaviour; the interface
 * holds no state.
 */
package com.seldevia.operations.nodes.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.IDfCheckoutNode;

@Visibility(visibility = VisibilityType.INTERNAL)
public interface ICheckoutNodeInternal extends IDfCheckoutNode
{
    void enableNamelessGetFile(boolean flag);

    String getXMLApplicationName();

    boolean isApplicationSupportDocument();

    /**
     * Unlike the other switches here, this one and enableRootOnlyOption declare DfException, so
     * callers must handle that failure.
     */
    void enableExportDescendants(boolean flag)
        throws DfException;

    void enableRootOnlyOption(boolean flag)
        throws DfException;
    
    void markFileReadOnly(boolean flag);
    
    boolean shouldMarkFileReadOnly();
}

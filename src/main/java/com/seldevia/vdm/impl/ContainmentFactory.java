/*
 * Builds containment objects. createNewContainment makes an unsaved dmr_containment in the given
 * session and copies each passed value into it. createContainmentForSaveAsNew reuses it to copy an
 * existing containment under a new parent, then saves the copy at once.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Makes new containment objects; they are saved with the virtual document.
 */
final class ContainmentFactory
{
    private ContainmentFactory()
    {
    }

    static IContainment createNewContainment(IDfSession session, IDfId parentId, IDfId componentChronId,
            String versionLabel, double orderNumber, boolean useNodeVerLabel, boolean followAssembly, int copyChild,
            String containType, String containDesc) throws DfException
    {
        IContainment containment = (IContainment) session.newObject("dmr_containment");
        containment.setParentId(parentId);
        containment.setComponentId(componentChronId);
        containment.setVersionLabel(versionLabel);
        containment.setOrderNumber(orderNumber);
        containment.setUseNodeVerLabel(useNodeVerLabel);
        containment.setFollowAssembly(followAssembly);
        containment.setCopyBehavior(copyChild);
        // A null type or description leaves that attribute as the new object has it. So
        // createContainmentForSaveAsNew carries over only values the source returns as non-null.
        if (containType != null)
            containment.setContainmentType(containType);
        if (containDesc != null)
            containment.setContainmentDesc(containDesc);
        return containment;
    }

    /**
     * Saves a copy of the containment under the new object, in the new object's session.
     */
    static IContainment createContainmentForSaveAsNew(IContainment containment, ISysObject newObject) throws DfException
    {
        // Every value except the parent is copied from the source. The parent becomes the new
        // object's id, so the copy links the same component to the new object, in the new object's
        // session.
        IContainment copy = createNewContainment(newObject.getObjectSession(), newObject.getObjectId(),
                containment.getComponentId(), containment.getVersionLabel(), containment.getOrderNumber(),
                containment.getUseNodeVerLabel(), containment.getFollowAssembly(), containment.getCopyBehavior(),
                containment.getContainmentType(), containment.getContainmentDesc());
        copy.save();
        return copy;
    }
}

/*
 * Keeps the containment rows that link a virtual-document parent to its parts. It loads them from
 * the repository by ascending order_no when built, then edits them in memory. The list and the id
 * map are updated together by the append, insert and remove paths, and the parent's link count and
 * link high count are adjusted to match. Appended parts are spaced 1000 apart and inserted parts
 * bisect a gap; once a gap is 10 or less, a flag asks the repository to renumber on save, check-in
 * or save-as-new. save writes new or changed rows and destroys queued removals, while checkin and
 * saveAsNew copy the rows to the new object, within one repository or across repositories.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.client.impl.IPersistableSysObjectPart;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * This class manages the containments of a virtual document.
 */
public final class ContainmentManager implements IPersistableSysObjectPart {
    /**
     * Id of the parent object; it selects the rows loaded by populateContainments and is the
     * parent id given to new containments.
     */
    private final IDfId m_objectId;
    /**
     * Containments queued by removePart; save destroys them, and copyParts passes their ids to
     * containmentCopy.
     */
    private List<IDfContainment> m_removeContainments;
    /**
     * Cached containments in the order they were loaded or inserted; the self containment with
     * order number 0 comes first once it exists.
     */
    private List<IDfContainment> m_containments;
    /**
     * Same containments keyed by containment object id, so callers that name a part by id avoid a
     * list scan; every list add or remove is mirrored here.
     */
    private HashMap<IDfId, IDfContainment> m_containIdContainmentMap;
    private ISession m_session;
    /**
     * Set when inserts leave gaps of 10 or less; save, checkin and the save-as-new preparation
     * then ask the repository to renumber, and removing the last real part clears it.
     */
    private boolean m_recomputePartOrder;
    /**
     * Step between appended order numbers: the next number is this value times one more than the
     * parent's link high count.
     */
    private static final double s_orderNumberIncrement = 1000.0;
    private static final int QUERY_BUFFER_SIZE = 1024;
    private IDfSysObject m_parentObject;

    /**
     * The session and the empty collections must be set before populateContainments runs, since it
     * fills those collections through that session.
     */
    public ContainmentManager(ISysObject object) throws DfException {
        m_removeContainments = null;
        m_parentObject = null;
        m_parentObject = object;
        m_session = object.getObjectSession();
        m_containments = new LinkedList<>();
        m_removeContainments = new ArrayList<>();
        m_containIdContainmentMap = new HashMap<>();
        m_recomputePartOrder = false;
        m_objectId = object.getObjectId();
        populateContainments();
    }

    private void validateInputParams(IDfSysObject parentObj, IDfId componentId, String versionLabel, String containType, String containDesc)
        throws DfException {
        // The parent's id type part is checked against a small set of values that may not have
        // parts appended or inserted.
        int type = parentObj.getObjectId().getTypePart();
        if(type == 11 || type == 12) {
            throw DfSysObjectException.newInvalidTypeForOperationException(parentObj, "appendpart/insertpart");
        }
        // A null or non-object id fails with IllegalArgumentException before any repository
        // lookup.
        if(componentId == null || !componentId.isObjectId()) {
            throw new IllegalArgumentException("componentId specified " + componentId + " is not a valid object Id ");
        }
        IDfSysObject compObj = (IDfSysObject)m_session.getObject(componentId);
        // A component that cannot be fetched, or one not yet saved, is rejected; the message names
        // the parent by object name, or by id when the name is empty or null.
        if(compObj == null || compObj.isNew()) {
            String str = !StringUtil.isEmptyOrNull(parentObj.getObjectName()) ? parentObj.getObjectName() : parentObj.getObjectId().getId();
            throw new DfException("DM_SYSOBJECT_E_INVALID_PART", new Object[] {
                str
            });
        }
        type = componentId.getTypePart();
        // The component's type part is checked against a wider set than the parent's, one more
        // value being refused.
        if(type == 11 || type == 12 || type == 23)
            throw DfSysObjectException.newInvalidTypeForOperationException(compObj, "appendpart/insertpart");
        // Containment type and description must come as a pair; here only null counts as missing,
        // whereas updateContainment also treats empty strings as missing.
        if(containType != null && containDesc == null)
            throw new DfException("DM_API_E_MISSING_CONTAINMENT_DESC", new Object[] {
                containType
            });
        if(containDesc != null && containType == null)
            throw new DfException("DM_API_E_MISSING_CONTAINMENT_TYPE", new Object[] {
                containDesc
            });
        // The circular-link and chronicle checks run only when the parent already has
        // containments, so the first part of an empty document skips them.
        if(m_containments.size() > 0) {
            IDfId componentChronId = compObj.getChronicleId();
            if(parentObj.getChronicleId().equals(componentChronId)) {
                throw new DfException("DM_SYSOBJECT_E_CIRC_LINK", new Object[] {
                    parentObj.getChronicleId().getId()
                });
            } else if(componentChronId == null || !componentChronId.isObjectId()) {
                throw new DfException("DM_SYSOBJECT_E_CANT_FIND_CHRONICLE", new Object[] {
                    parentObj.getObjectName()
                });
            }
        }
        // An explicit label other than CURRENT, case-insensitive, must resolve in the component's
        // version tree, or the part is rejected before any containment is created.
        if(!StringUtil.isEmptyOrNull(versionLabel) && !versionLabel.equalsIgnoreCase("CURRENT")) {
            IDfId chronicleId;
            // The version tree is looked up by i_chronicle_id when the component type has that
            // attribute, otherwise by the component id itself.
            if(compObj.hasAttr("i_chronicle_id"))
                chronicleId = compObj.getId("i_chronicle_id");
            else
                chronicleId = componentId;
            IDfVersionTreeLabels labels = m_session.getVersionTreeLabels(chronicleId);
            IDfId compObjIdWithLabel = labels.getObjectIdFromVersionLabel(versionLabel);
            if(compObjIdWithLabel == null || compObjIdWithLabel.isNull())
                throw new DfException("DM_SYSOBJECT_E_CANT_FIND_LABEL", new Object[] {
                    versionLabel, componentId.getId()
                });
        }
    }

    private IDfContainment createSelfContainment(IDfSysObject parentObj)
        throws DfException {
        // With an empty list getNextOrderNumber returns 0, so the self containment is created only
        // for a parent that has no containments yet.
        double orderNumber = getNextOrderNumber(parentObj);
        if(m_containments.size() == 0 && orderNumber == 0.0) {
            IDfId componentChronID = parentObj.getChronicleId();
            String versionLabel = parentObj.getVersionLabel(0);
            // The self containment points the parent at its own chronicle with order number 0 and
            // its first version label, and counts as one link.
            IDfContainment newContainment = ContainmentFactory.createNewContainment(m_session, parentObj.getObjectId(), componentChronID, versionLabel, 0.0, false, false, 0, null, null);
            m_containments.add(newContainment);
            m_containIdContainmentMap.put(newContainment.getObjectId(), newContainment);
            ((ISysObject)parentObj).setLinkCount(parentObj.getLinkCount() + 1);
            return newContainment;
        } else {
            return null;
        }
    }

    /**
     * Spreads out the crowded run of order numbers that follows beginContainment, so that a later
     * midpoint insert has room; only in-memory order numbers change.
     */
    private void reorderParts(IDfContainment beginContainment) throws DfException {
        IDfContainment endContainment = (IDfContainment)m_containments.get(m_containments.size() - 1);
        // With assertions on, beginContainment must not be the last containment, because the scan
        // starts at the element after it.
        if(!assertionsDisabled?beginContainment == endContainment:false)
            throw new AssertionError();
        int gap = 1;
        IDfContainment nextContainment;
        double minGap = 1000.0;
        // Walks forward while the average gap per step from beginContainment stays at or below 10.
        // Example: orders 1000, 1000.0001, 1000.0002, 1100 stop at the fourth, with minGap
        // (1100-1000)/3 = 33.3. If the element just after beginContainment is already the last
        // one, the loop never runs and minGap stays 1000.
        for(nextContainment = (IDfContainment)m_containments.get(m_containments.indexOf(beginContainment) + gap); nextContainment != endContainment && (minGap = (nextContainment.getOrderNumber() - beginContainment.getOrderNumber()) / (double)gap) <= 10D; nextContainment = (IDfContainment)m_containments.get(m_containments.indexOf(beginContainment) + gap))
            gap++;

        // A stop on a well-spaced containment makes it the end of the renumbered run; otherwise
        // the run reaches the last containment.
        if(nextContainment != endContainment)
            endContainment = nextContainment;
        double nextOrderNum = beginContainment.getOrderNumber();
        int lastIndex = m_containments.indexOf(endContainment);
        // The run after beginContainment gets evenly spaced numbers: in the example above, 1033.3,
        // 1066.7 and 1100.
        for(int i = m_containments.indexOf(beginContainment) + 1; i <= lastIndex; i++) {
            nextOrderNum += minGap;
            ((IContainment)m_containments.get(i)).setOrderNumber(nextOrderNum);
        }

    }

    /**
     * Appends after all existing parts, first creating the self containment when the document has
     * none. Example: on an empty document the self containment takes order 0 and link count 1,
     * then the part gets 1000 with link count 2 and high count 1; the next append gets 2000.
     */
    public IDfContainment appendPart(IDfId componentId, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc)
        throws DfException {
        if(versionLabel == null)
            versionLabel = "";
        // Validation runs before the self containment is created, so a rejected component leaves
        // the list and counts untouched.
        validateInputParams(m_parentObject, componentId, versionLabel, containType, containDesc);
        createSelfContainment(m_parentObject);
        IDfId componentChronId = ((IDfSysObject)m_session.getObject(componentId)).getChronicleId();
        // Taken after createSelfContainment, so the list is no longer empty and the number is
        // nonzero.
        double orderNumber = getNextOrderNumber(m_parentObject);
        IDfContainment newContainment = ContainmentFactory.createNewContainment(m_session, m_objectId, componentChronId, versionLabel, orderNumber, useNodeVerLabel, followAssembly, copyChild, containType, containDesc);
        m_containments.add(newContainment);
        m_containIdContainmentMap.put(newContainment.getObjectId(), newContainment);
        ((ISysObject)m_parentObject).setLinkCount(m_parentObject.getLinkCount() + 1);
        ((ISysObject)m_parentObject).setLinkHighCount(m_parentObject.getLinkHighCount() + 1);
        AuditTrailUtils.addAppendpartAuditRecord(newContainment);
        return newContainment;
    }

    public IDfContainment insertPart(IDfId componentId, String versionLabel, double orderNo, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc)
        throws DfException, IllegalArgumentException {
        IDfContainment beforeContain = null;
        IDfContainment newContainment = null;
        // The cast truncates, so any order number below 1 fails, for example 0.7 becomes 0 and is
        // rejected.
        if((long)orderNo <= 0L) {
            throw new DfException("DM_SYSOBJECT_E_CANT_INSERTP", new Object[] {
                m_parentObject.getObjectName()
            });
        }
        // Scans in list order for the first containment with a larger order number; an exact match
        // is refused rather than overwritten.
        for(Iterator it = getContainments(); it.hasNext();) {
            IDfContainment containment = (IDfContainment)it.next();
            if(orderNo == containment.getOrderNumber())
                throw new DfException("DM_SYSOBJECT_E_CANT_OVERRIDEP", new Object[] {
                    Double.valueOf(orderNo), containment.getObjectId().getId()
                });
            if(containment.getOrderNumber() > orderNo) {
                beforeContain = containment;
                break;
            }
        }

        // With no larger order number present, the part is appended and orderNo is not used, the
        // next multiple of 1000 being used instead.
        if(beforeContain == null)
            newContainment = appendPart(componentId, versionLabel, useNodeVerLabel, followAssembly, copyChild, containType, containDesc);
        else {
            IDfSysObject pParent = m_parentObject;
            validateInputParams(m_parentObject, componentId, versionLabel, containType, containDesc);
            createSelfContainment(m_parentObject);
            IDfId componentChronId = ((IDfSysObject)m_session.getObject(componentId)).getChronicleId();
            newContainment = ContainmentFactory.createNewContainment(m_session, m_objectId, componentChronId, versionLabel, orderNo, useNodeVerLabel, followAssembly, copyChild, containType, containDesc);
            int newIndex = m_containments.indexOf(beforeContain);
            // Index 0 holds the self containment, so nothing may be placed before it.
            if(newIndex == 0)
                throw new DfException("DM_SYSOBJECT_E_CANT_INSERTP", new Object[] {
                    m_parentObject.getObjectName()
                });
            m_containments.add(newIndex, newContainment);
            m_containIdContainmentMap.put(newContainment.getObjectId(), newContainment);
            ((ISysObject)m_parentObject).setLinkCount(m_parentObject.getLinkCount() + 1);
            // The high count tracks the highest whole thousand in use. Example: orderNo 5500 gives
            // 5, and it is raised only when above the current high count, so later appends land
            // past the inserted part.
            int hCnt = (int)(orderNo / 1000D);
            if(hCnt > m_parentObject.getLinkHighCount())
                ((ISysObject)m_parentObject).setLinkHighCount(hCnt);
            AuditTrailUtils.addInsertpartAuditRecord(newContainment);
        }
        return newContainment;
    }

    /**
     * Inserts either by explicit order number, when orderNoFlag is set, or just before an existing
     * containment, taking the midpoint of its two neighbours' order numbers.
     */
    public IDfContainment insertPart(IDfId componentId, String versionLabel, IDfId beforeContainmentId, double orderNo, boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc)
        throws DfException, IllegalArgumentException {
        IDfContainment newContainment = null;
        if(versionLabel == null)
            versionLabel = "";
        if(orderNoFlag)
            newContainment = insertPart(componentId, versionLabel, orderNo, useNodeVerLabel, followAssembly, copyChild, containType, containDesc);
        else {
            if(beforeContainmentId == null || !beforeContainmentId.isObjectId())
                throw new IllegalArgumentException("containmentId  " + beforeContainmentId + " specified in insertpart is not a valid object Id ");
            // The target is looked up in the cached map only, so a containment id not loaded or
            // added here is refused as an invalid part.
            IDfContainment beforeContain = (IDfContainment)m_containIdContainmentMap.get(beforeContainmentId);
            if(beforeContain != null) {
                double rightOrderNumber = beforeContain.getOrderNumber();
                int rightindex = m_containments.indexOf(beforeContain);
                if(rightindex == 0)
                    throw new DfException("DM_SYSOBJECT_E_CANT_INSERTP", new Object[] {
                        m_parentObject.getObjectName()
                    });
                IDfContainment leftContainment = (IDfContainment)m_containments.get(rightindex - 1);
                double leftOrderNumber = leftContainment.getOrderNumber();
                // Example: neighbours 1000 and 2000 give 1500; neighbours 1000 and 1000.5 give
                // 1000.25.
                double newOrderNumber = (leftOrderNumber + rightOrderNumber) / 2D;
                double epislon = 1E-010D;
                double gap;
                // No room left between the neighbours: spread out the following parts first.
                if((gap = rightOrderNumber - leftOrderNumber) <= epislon) {
                    // When the right neighbour is also the last containment, reorderParts moves it
                    // to left plus 1000, so the new part then takes left plus 500.
                    reorderParts(leftContainment);
                    // The right neighbour is read again from the list because reorderParts may
                    // have changed its order number.
                    newOrderNumber = (leftOrderNumber + ((IDfContainment)m_containments.get(rightindex)).getOrderNumber()) / 2D;
                    m_recomputePartOrder = true;
                }
                // Gaps of 10 or less still bisect locally, but the flag asks the repository to
                // renumber on save.
                if(gap <= 10D)
                    m_recomputePartOrder = true;
                // Here validation comes after the order number is chosen, so a rejected component
                // can still leave the renumbering done by reorderParts and the raised flag behind.
                validateInputParams(m_parentObject, componentId, versionLabel, containType, containDesc);
                createSelfContainment(m_parentObject);
                IDfId componentChronId = ((IDfSysObject)m_session.getObject(componentId)).getChronicleId();
                newContainment = ContainmentFactory.createNewContainment(m_session, m_objectId, componentChronId, versionLabel, newOrderNumber, useNodeVerLabel, followAssembly, copyChild, containType, containDesc);
                // Adding at the right neighbour's index puts the new part between the two
                // neighbours.
                m_containments.add(rightindex, newContainment);
                m_containIdContainmentMap.put(newContainment.getObjectId(), newContainment);
                ((ISysObject)m_parentObject).setLinkCount(m_parentObject.getLinkCount() + 1);
                AuditTrailUtils.addInsertpartAuditRecord(newContainment);
            } else {
                throw new DfException("DM_SYSOBJECT_E_INVALID_PART", new Object[] {
                    beforeContainmentId.getId()
                });
            }
        }
        return newContainment;
    }

    private void recomputePartOrder(ISession session)
        throws DfException {
        // Asks the repository to renumber this parent's containments, passing the current link
        // count.
        session.getDocbaseApi().containmentReorder(m_objectId, m_parentObject.getLinkCount());
    }

    /**
     * Returns the first containment whose order number equals orderNo exactly, or null; no
     * tolerance is applied to the doubles.
     */
    private IDfContainment findPartAtOrder(double orderNo)
        throws DfException {
        IDfContainment retContainment = null;
        for(Iterator it = getContainments(); it.hasNext();) {
            IDfContainment containment = (IDfContainment)it.next();
            if(orderNo == containment.getOrderNumber()) {
                retContainment = containment;
                break;
            }
        }

        return retContainment;
    }

    public void removePart(IDfId containmentId, double orderNo, boolean orderNoFlag)
        throws DfException {
        // Removal is either by order number, whose containment id is found and then used, or by
        // containment id, which must be in the cached map.
        if(orderNoFlag) {
            if((long)orderNo <= 0L)
                throw new DfException("DM_SYSOBJECT_E_CANT_REMOVEP", new Object[] {
                    m_objectId.getId()
                });
            IDfContainment removeContainment;
            if((removeContainment = findPartAtOrder(orderNo)) == null)
                throw new DfException("DM_SYSOBJECT_E_INVALID_ORDERNUM", new Object[] {
                    Double.valueOf(orderNo), m_parentObject.getObjectName()
                });
            containmentId = removeContainment.getObjectId();
        } else {
            if(containmentId == null || !containmentId.isObjectId())
                throw new IllegalArgumentException("ContainmentId " + containmentId + " specified in removepart is not a valid object Id ");
            // An id equal to the parent's object id is refused here.
            if(containmentId.equals(m_parentObject.getObjectId()))
                throw new DfException("DM_SYSOBJECT_E_CANT_REPLACEP", new Object[] {
                    m_parentObject.getObjectName()
                });
            if(m_containIdContainmentMap.get(containmentId) == null)
                throw new DfException("DM_SYSOBJECT_E_INVALID_PART", new Object[] {
                    containmentId.getId()
                });
        }
        // The containment is fetched from the session for the membership test; asking to remove
        // one already queued fails instead of queuing it twice.
        if(m_removeContainments.indexOf((IDfContainment)m_session.getObject(containmentId)) == -1) {
            m_removeContainments.add((IDfContainment)m_session.getObject(containmentId));
            IDfContainment containment = (IDfContainment)m_containIdContainmentMap.remove(containmentId);
            m_containments.remove(containment);
            ((ISysObject)m_parentObject).setLinkCount(m_parentObject.getLinkCount() - 1);
            // Only the self reference is left: drop it as well.
            if(m_parentObject.getLinkCount() == 1) {
                IDfContainment selfRefContainment = (IDfContainment)m_containments.get(0);
                IDfId selfRefContainmentId = selfRefContainment.getObjectId();
                // With assertions on, the remaining containment must point at the parent's own
                // chronicle.
                if(!assertionsDisabled && !selfRefContainment.getComponentId().equals(m_parentObject.getChronicleId()))
                    throw new AssertionError();
                m_removeContainments.add(selfRefContainment);
                m_containIdContainmentMap.remove(selfRefContainmentId);
                m_containments.remove(selfRefContainment);
                ((ISysObject)m_parentObject).setLinkCount(0);
                ((ISysObject)m_parentObject).setLinkHighCount(0);
                // Once no parts remain there is nothing to renumber, so save no longer asks for a
                // reorder.
                if(m_recomputePartOrder)
                    m_recomputePartOrder = false;
            }
            AuditTrailUtils.addRemovepartAuditRecord(containment);
        } else {
            throw new DfException("DM_SYSOBJECT_E_TOOMANY_INSERTP", new Object[] {
                containmentId, m_parentObject.getObjectName()
            });
        }
    }

    /**
     * Changes a containment's settings in place; its position in the cached list is not changed,
     * even when orderNumber is.
     */
    public void updatePart(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc)
        throws DfException {
        if(containmentId == null || !containmentId.isObjectId())
            throw new IllegalArgumentException("containmentId " + containmentId + " specified in removepart is not a valid object Id ");
        IDfContainment containment = updateContainment(containmentId, versionLabel, orderNumber, useNodeVerLabel, followAssembly, copyChild, containType, containDesc);
        AuditTrailUtils.addUpdatepartAuditRecord(containment);
    }

    /**
     * Returns null when the component is in the same repository as the parent; otherwise resolves
     * a mirror id in this session for the component in its own repository, keeping the version
     * label.
     */
    private IDfId dereferenceContainment(IDfContainment containment)
        throws DfException {
        IDfId retId = null;
        if(containment.getComponentId().getNumericDocbaseId() != m_objectId.getNumericDocbaseId()) {
            String versionLabel = containment.getVersionLabel();
            IDfSession sourceSession = m_session.getRelatedSession(containment.getComponentId());
            IDfSession targetSession = m_session;
            retId = ReferenceFinder.createForMirrorContainmentId(sourceSession, targetSession, containment.getComponentId(), versionLabel);
        }
        return retId;
    }

    public void prepareForSave() {
    }

    /**
     * Flushes only the cached containments marked dirty.
     */
    public void flushDirtyContainments() throws DfException {
        for(IDfContainment containment : m_containments) {
            if(containment.isDirty())
                m_session.flushObject(containment.getObjectId());
        }

    }

    public void save()
        throws DfException {
        Iterator it = getContainments();
        do {
            if(!it.hasNext())
                break;
            IDfContainment containment = (IDfContainment)it.next();
            // A clone is saved, with the component id swapped for a mirror id when the component
            // lives in another repository, and the cached original is flushed from the session.
            if(containment.isNew() || containment.isDirty()) {
                IContainment newContainment = (IContainment)((IContainment)containment).clone();
                IDfId mirrorComponentId = dereferenceContainment(containment);
                if(mirrorComponentId != null)
                    newContainment.setComponentId(mirrorComponentId);
                newContainment.save();
                m_session.flushObject(containment.getObjectId());
            }
        } while(true);
        // Removals are destroyed only after the new and changed rows are written.
        for(IDfContainment removeContainment : getRemoveContainments())
            removeContainment.destroy();
        if(m_recomputePartOrder) {
            ISysObject parentObject = (ISysObject)m_parentObject;
            // The high count is reset to the link count before the repository renumbers, then each
            // cached containment is reverted after the reorder.
            parentObject.setLinkHighCount(parentObject.getLinkCount());
            recomputePartOrder(m_session);
            for(it = getContainments(); it.hasNext(); ((IContainment)it.next()).revert());
        }
    }

    /**
     * Copies containments to an object in another repository row by row. Its self containment is
     * rebuilt from the new object's own chronicle with order number 0, each real part is validated
     * against the new object, and both counts are rebuilt from 0; it always returns true.
     */
    private boolean distributedCopyParts(IDfSysObject newSysObject)
        throws DfException {
        ((ISysObject)newSysObject).setLinkCount(0);
        ((ISysObject)newSysObject).setLinkHighCount(0);
        for(Iterator i = getContainments(); i.hasNext();) {
            IContainment oldContainment = (IContainment)i.next();
            String oldContainType = oldContainment.getContainmentType();
            String oldContainDesc = oldContainment.getContainmentDesc();
            String oldVersionLabel = oldContainment.getVersionLabel();
            Double orderNumber = Double.valueOf(oldContainment.getOrderNumber());
            if(orderNumber.doubleValue() == 0.0D) {
                IDfContainment newSelfContain = ContainmentFactory.createNewContainment(newSysObject.getObjectSession(), newSysObject.getObjectId(), newSysObject.getChronicleId(), oldVersionLabel, 0.0D, oldContainment.getUseNodeVerLabel(), oldContainment.getFollowAssembly(), oldContainment.getCopyBehavior(), oldContainType, oldContainDesc);
                newSelfContain.save();
            }
            if(orderNumber.doubleValue() > 0.0D) {
                validateInputParams(newSysObject, oldContainment.getComponentId(), oldVersionLabel, oldContainType, oldContainDesc);
                ContainmentFactory.createContainmentForSaveAsNew(oldContainment, (ISysObject)newSysObject);
            }
            ((ISysObject)newSysObject).setLinkCount(newSysObject.getLinkCount() + 1);
            ((ISysObject)newSysObject).setLinkHighCount(newSysObject.getLinkCount() + 1);
        }

        // The renumbering runs in the new object's session, not this one.
        if(m_recomputePartOrder)
            recomputePartOrder(((ISysObject)newSysObject).getObjectSession());
        return true;
    }

    private boolean copyParts(IDfSysObject newSysObject, boolean isSaveAsNew)
        throws DfException {
        // A link count of 0 or 1 means at most the self containment exists, so there are no parts
        // to copy.
        if(m_parentObject.getLinkCount() <= 1)
            return true;
        if(m_objectId.getNumericDocbaseId() != newSysObject.getObjectId().getNumericDocbaseId())
            return distributedCopyParts(newSysObject);
        IDfId newObjectId = newSysObject.getObjectId();
        List excludedContainmentList = new ArrayList();
        for(IDfContainment nextContainment : m_containments) {
            IContainment containment = (IContainment)nextContainment;
            // The self containment and unchanged saved rows are skipped; only new or changed ones
            // are written from memory.
            if(containment.getOrderNumber() == 0.0D || !containment.isNew() && !containment.isDirty())
                continue;
            // A changed saved row already under the new parent is skipped; otherwise its id is
            // collected for containmentCopy before a fresh row is saved.
            if(!containment.isNew()) {
                if(newObjectId.equals(containment.getParentId()))
                    continue;
                excludedContainmentList.add(containment.getObjectId());
            }
            IContainment newContainment = getContainmentForDeadlockRetry(m_session, isSaveAsNew, newObjectId, containment);
            IDfId mirrorComponentId = dereferenceContainment(containment);
            if(mirrorComponentId != null)
                newContainment.setComponentId(mirrorComponentId);
            newContainment.setParentId(newObjectId);
            newContainment.save();
            m_session.flushObject(containment.getObjectId());
        }

        // Rows queued for removal are added to the list handed to containmentCopy.
        for(IDfContainment removeContainment : getRemoveContainments())
            excludedContainmentList.add(removeContainment.getObjectId());
        m_session.getDocbaseApi().containmentCopy(m_objectId, newObjectId, excludedContainmentList);
        excludedContainmentList.clear();
        // The link count is checked again before the new object gets its own self containment at
        // order number 0, under its implicit version label.
        if(m_parentObject.getLinkCount() <= 1) {
            return true;
        } else {
            boolean retVal = true;
            IDfContainment containment = ContainmentFactory.createNewContainment(m_session, newObjectId, newSysObject.getChronicleId(), newSysObject.getImplicitVersionLabel(), 0.0D, false, false, 0, null, null);
            containment.save();
            try {
                if(m_recomputePartOrder) {
                    recomputePartOrder(m_session);
                    retVal = true;
                }
            }
            catch(DfException dfe) {
                throw new DfException("DM_SYSOBJECT_E_REORDERING_FAILED", new Object[] {
                    m_parentObject.getObjectName()
                }, dfe);
            }
            return retVal;
        }
    }

    /**
     * New containments are rebuilt under newObjectId for save-as-new or cloned for check-in; saved
     * ones are always rebuilt under newObjectId. The caller sets the parent id afterwards either
     * way.
     */
    private static IContainment getContainmentForDeadlockRetry(IDfSession session, boolean isSaveAsNew, IDfId newObjectId, IContainment containment) throws DfException {
        IDfContainment result;
        if(containment.isNew()) {
            if(isSaveAsNew)
                result = ContainmentFactory.createNewContainment(session, newObjectId, containment.getComponentId(), containment.getVersionLabel(), containment.getOrderNumber(), containment.getUseNodeVerLabel(), containment.getFollowAssembly(), containment.getCopyBehavior(), containment.getContainmentType(), containment.getContainmentDesc());
            else
                result = (IContainment)containment.clone();
        } else {
            result = ContainmentFactory.createNewContainment(session, newObjectId, containment.getComponentId(), containment.getVersionLabel(), containment.getOrderNumber(), containment.getUseNodeVerLabel(), containment.getFollowAssembly(), containment.getCopyBehavior(), containment.getContainmentType(), containment.getContainmentDesc());
        }
        return (IContainment)result;
    }

    /**
     * With the reorder flag set, the high count drops to one below the link count before the copy.
     */
    public void prepareForSaveAsNew(boolean shareContent, boolean keepStorageAreas)
        throws DfException {
        if(m_recomputePartOrder)
            ((ISysObject)m_parentObject).setLinkHighCount(m_parentObject.getLinkCount() - 1);
    }

    public void saveAsNew(ISysObject newObject, boolean shareContent, boolean keepStorageAreas)
        throws DfException {
        copyParts(newObject, true);
    }

    public void prepareForCheckin()
        throws DfException {
        // A link count of 1 means only the self containment exists, so the count is cleared before
        // check-in.
        if(m_parentObject.getLinkCount() == 1)
            ((ISysObject)m_parentObject).setLinkCount(0);
        if(m_recomputePartOrder)
            ((ISysObject)m_parentObject).setLinkHighCount(m_parentObject.getLinkCount() - 1);
    }

    public void checkin(ISysObject newObject)
        throws DfException {
        copyParts(newObject, false);
        if(m_recomputePartOrder) {
            // Each cached containment is reverted after the copy, once the repository has
            // renumbered.
            for(Iterator it = getContainments(); it.hasNext(); ((IContainment)it.next()).revert());
        }
    }

    private List<IDfContainment> getRemoveContainments() {
        return m_removeContainments;
    }

    /**
     * Package-level access hands out a live iterator over the cached list.
     */
    Iterator<IDfContainment> getContainments() {
        return m_containments.iterator();
    }

    private IDfContainment updateContainment(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc)
        throws DfException {
        // Type and description must be paired; unlike validateInputParams, empty strings count as
        // missing here.
        if(StringUtil.isEmptyOrNull(containType) && !StringUtil.isEmptyOrNull(containDesc))
            throw new DfException("DM_API_E_MISSING_CONTAINMENT_TYPE", new Object[] {
                containDesc
            });
        if(!StringUtil.isEmptyOrNull(containType) && StringUtil.isEmptyOrNull(containDesc))
            throw new DfException("DM_API_E_MISSING_CONTAINMENT_DESC", new Object[] {
                containType
            });
        // Fetched through the session, not the cached map, so an id that exists in the repository
        // but is not cached can still be updated.
        IContainment containment = (IContainment)m_session.getObject(containmentId);
        containment.setVersionLabel(versionLabel);
        containment.setUseNodeVerLabel(useNodeVerLabel);
        containment.setFollowAssembly(followAssembly);
        containment.setCopyBehavior(copyChild);
        containment.setOrderNumber(orderNumber);
        containment.setContainmentType(containType);
        containment.setContainmentDesc(containDesc);
        return containment;
    }

    private double getNextOrderNumber(IDfSysObject parentObject)
        throws DfException {
        double orderNumber = 0.0D;
        // Empty list gives 0, used for the self containment; otherwise for example a high count of
        // 3 gives 4000.
        if(!m_containments.isEmpty())
            orderNumber = s_orderNumberIncrement * (double)(parentObject.getLinkHighCount() + 1);
        return orderNumber;
    }

    private void populateContainments()
        throws DfException {
        // Orders by order_no so the cached list starts sorted, the self containment at 0 first;
        // the parent id is put directly into the query text.
        StringBuffer dql = new StringBuffer(1024);
        dql.append("select r_object_id, i_is_replica, parent_id, component_id, version_label, order_no, use_node_ver_label, follow_assembly, copy_child, a_contain_desc, a_contain_type,i_vstamp ");
        dql.append("from dmr_containment where parent_id = '");
        dql.append(m_objectId.toString());
        dql.append("' order by order_no");
        // The query runs in the session for the parent's own repository.
        IDfSession session = m_session.getRelatedSession(m_objectId);
        IDfEnumeration en = session.getObjectsByQuery(dql.toString(), "dmr_containment");
        while(en.hasMoreElements()) {
            IDfContainment containObj = (IDfContainment)en.nextElement();
            m_containments.add(containObj);
            m_containIdContainmentMap.put(containObj.getObjectId(), containObj);
        }

    }

    /**
     * Returns null only for an empty list; otherwise index must be within range or the list get
     * call throws.
     */
    public IDfId getContainId(int index)
        throws DfException {
        IDfId retId = null;
        if(m_containments.size() > 0)
            retId = ((IDfContainment)m_containments.get(index)).getObjectId();
        return retId;
    }

    public IDfId getComponentId(int index)
        throws DfException {
        IDfId retId = null;
        if(m_containments.size() > 0)
            retId = ((IDfContainment)m_containments.get(index)).getComponentId();
        return retId;
    }

    /**
     * Counts every cached containment, the self containment included, so it matches
     * getContainIdCount.
     */
    public int getComponentIdCount() {
        int size = m_containments.size();
        return size;
    }

    public int getContainIdCount() {
        int size = m_containments.size();
        return size;
    }

    /**
     * Captured once when the class is initialised; read by the checks in reorderParts and
     * removePart.
     */
    private static final boolean assertionsDisabled = !ContainmentManager.class.desiredAssertionStatus();
}

/*
 * Creates repository relation objects that link an inbound operation node's effective object to
 * its child nodes. One relation is made for each child edge whose type is not empty, containment
 * or assembly. execute stores the node in m_node and skips file directories, nodes carrying the
 * NodeIsDRL property, and objects whose id type part is 11 or 12; every other node goes to
 * fixUpRelations. For a check-in node, fixUpRelations first calls removeExistingRelations for each
 * name in the operation's CompoundRelationNames list and then builds the new relations. The
 * constructor, execute, fixUpRelations and removeExistingRelations each send before,
 * after-returning and after-throwing calls to TracingAspect when BaseTracingAspect.ajc$if_0() is
 * true.
 */
package com.seldevia.operations.nodeactions.inbound;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfNodeRelationship;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfCheckinNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfFixUpRelations extends DfNodeAction {
    /**
     * Set by execute from getNode() and read by fixUpRelations and removeExistingRelations, so
     * those two only work after execute has assigned it; each execute call replaces it.
     */
    private DfInboundOperationNode m_node;
    /**
     * The four static join point descriptions are built once in the static block and handed to
     * Factory.makeJP, which builds the JoinPoint given to each TracingAspect hook.
     */
    private static final JoinPoint.StaticPart executeJoinPoint;
    private static final JoinPoint.StaticPart fixUpRelationsJoinPoint;
    private static final JoinPoint.StaticPart removeExistingRelationsJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;

    static {
        // If building any description fails, rethrow passes the same Throwable on, so class
        // initialization fails and no final field is left unassigned.
        try {
            Factory factory = new Factory("DfFixUpRelations.java", Class.forName("com.seldevia.operations.nodeactions.inbound.DfFixUpRelations"));

            executeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1",
                            "execute",
                            "com.seldevia.operations.nodeactions.inbound.DfFixUpRelations",
                            "com.seldevia.operations.IDfOperationNode:",
                            "node:",
                            "com.seldevia.fc.common.DfException:",
                            "void"), 32);

            fixUpRelationsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2",
                            "fixUpRelations",
                            "com.seldevia.operations.nodeactions.inbound.DfFixUpRelations",
                            "",
                            "",
                            "com.seldevia.fc.common.DfException:",
                            "void"), 73);
            removeExistingRelationsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2",
                            "removeExistingRelations",
                            "com.seldevia.operations.nodeactions.inbound.DfFixUpRelations",
                            "java.lang.String:",
                            "relationshipName:",
                            "com.seldevia.fc.common.DfException:",
                            "void"), 226);
            constructorJoinPoint = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1",
                            "com.seldevia.operations.nodeactions.inbound.DfFixUpRelations",
                            "",
                            "",
                            ""), 27);
        } catch (Throwable ajc$initFailureCause) {
            throw rethrow(ajc$initFailureCause);
        }
    }

    /**
     * Does no work of its own beyond reporting construction to TracingAspect. The JoinPoint is
     * built lazily, at most once per call, and only when ajc$if_0() is true, so no JoinPoint is
     * allocated when tracing is off.
     */
    public DfFixUpRelations() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable x) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(x, joinPoint);
            }
            // A failure is first given to the after-throwing hook and then rethrown unchanged.
            throw x;
        }
    }

    /**
     * The node must be a DfInboundOperationNode, or the cast after setNode throws
     * ClassCastException; that exception reaches the after-throwing hook and then propagates.
     * Nodes that pass every skip check get their relations rebuilt; the skipped ones return
     * normally with nothing changed.
     */
    @Override
    public void execute(IDfOperationNode node) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(executeJoinPoint, this, this, node);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setNode(node);
            // m_node is read back through getNode() after setNode, and every later step reads the
            // node from this field rather than from the parameter.
            this.m_node = ((DfInboundOperationNode) getNode());

            if ((this.m_node.getIsFileDirectory()) || (this.m_node.getProperties().containsProperty("NodeIsDRL"))) {
                // file directories and DRL nodes are skipped
            }

            else {
                IDfId objectId = this.m_node.getObjectId();
                // A null id, or one whose isNull() is true, bypasses the type check, so such a
                // node still has its relations fixed up.
                if ((objectId != null) && (!objectId.isNull())) {
                    int t = objectId.getTypePart();
                    if ((t == 11) || (t == 12)) {
                        // folders and cabinets are skipped
                    } else {
                        fixUpRelations();
                    }

                } else {
                    fixUpRelations();
                }
            }
            // execute is void, so the after-returning hook gets null as the returned value.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(executeJoinPoint, this, this, node);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable x) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(executeJoinPoint, this, this, node);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(x, joinPoint);
            }
            throw x;
        }
    }

    /**
     * Does nothing when the operation object is read only. A DfException thrown during removal or
     * creation is passed to reportError(1027, ex) and not rethrown, so execute returns normally.
     * The loop stops at the failing child, later children get no relation, and relations already
     * saved are not removed here.
     */
    private void fixUpRelations() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(fixUpRelationsJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfInboundOperationObject operationObject = (DfInboundOperationObject) this.m_node.getOperationObject();
            IOperation operation = this.m_node.getOperationInternal();

            if (!operationObject.isReadOnly()) {
                try {
                    IDfSession session = this.m_node.getSession();
                    // If the CompoundRelationNames list is missing, count stays 0 and the removal
                    // loop does nothing.
                    IDfList compoundRelationNames = operation.getProperties().getList("CompoundRelationNames");
                    int count = 0;
                    if (compoundRelationNames != null) {
                        count = compoundRelationNames.getCount();
                    }

                    // Removal runs only for check-in nodes, and it finishes for every listed name
                    // before any new relation is created.
                    if ((this.m_node instanceof DfCheckinNode)) {
                        String relationshipName = null;
                        for (int i = 0; i < count; i++) {
                            relationshipName = compoundRelationNames.getString(i);
                            removeExistingRelations(relationshipName);
                        }
                    }

                    // Order numbers step by 1000 for each relation that is created. For children
                    // with edges [assembly, X, Y], the assembly edge takes no number, X gets 1000
                    // and Y gets 2000.
                    int startOrder = 1000;
                    IDfList children = this.m_node.getChildren();
                    // getChildren() must not return null; a child count of zero creates nothing.
                    int childCount = children.getCount();
                    DfOperationNode childNode = null;
                    for (int k = 0; k < childCount; k++) {
                        childNode = (DfOperationNode) children.get(k);
                        // Each child must be a DfOperationNode whose parent relation is a
                        // DfNodeRelationship. A failed cast throws ClassCastException, which is
                        // not a DfException, so it skips reportError and propagates through the
                        // after-throwing hook.
                        DfNodeRelationship relation = (DfNodeRelationship) childNode.getParentNodeRelation();

                        // interned so that the type can be compared by identity
                        String edgeType = relation.getType().intern();
                        // An empty type is skipped along with the two constants.
                        // relation.getType() must not return null, or intern() throws
                        // NullPointerException.
                        if ((edgeType.length() == 0) || (edgeType == DfDocbaseConstants.DMR_CONTAINMENT) || (edgeType == DfDocbaseConstants.DM_ASSEMBLY)) {
                            // containment and assembly edges are not relations
                        }

                        else {
                            // The edge type is also the repository type name passed to
                            // session.newObject, so each relation object is created with that
                            // type.
                            String relationType = edgeType;

                            String relationName = relation.getRelationshipName();

                            // The chronicle id carried on the edge takes priority. The child
                            // node's own chronicle id is used only when the edge carries none.
                            IDfId childChronId = relation.getChildChronicleId();
                            if (childChronId == null)
                                childChronId = childNode.getChronicleId();

                            String bindingLabel = relation.getBindingLabel();
                            // A null or empty binding label becomes CURRENT, so every created
                            // relation has a non-empty child label.
                            if ((bindingLabel == null) || (bindingLabel.length() == 0)) {
                                bindingLabel = "CURRENT";
                            }

                            String description = relation.getDescription();

                            boolean permanent_link = relation.isPermanentLink();

                            IDfPersistentObject newRelation = session.newObject(relationType);

                            // The effective object is fetched again for each created relation, and
                            // its object id becomes the parent id of that relation.
                            IDfSysObject nodeSysObject = this.m_node.getEffectiveObject();
                            newRelation.setString(DfDocbaseConstants.RELATION_NAME, relationName);
                            newRelation.setId(DfDocbaseConstants.CHILD_ID, childChronId);
                            newRelation.setString(DfDocbaseConstants.CHILD_LABEL, bindingLabel);
                            newRelation.setInt(DfDocbaseConstants.ORDER_NO, startOrder);
                            startOrder += 1000;
                            newRelation.setId(DfDocbaseConstants.PARENT_ID, nodeSysObject.getObjectId());
                            newRelation.setString(DfDocbaseConstants.DESCRIPTION, description);
                            newRelation.setBoolean(DfDocbaseConstants.PERMANENT_LINK, permanent_link);
                            // Each relation is saved as soon as its attributes are set, so there
                            // is one save per qualifying child edge.
                            newRelation.save();
                        }
                    }
                } catch (DfException ex) {
                    super.reportError(1027, ex);
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(fixUpRelationsJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable x) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(fixUpRelationsJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(x, joinPoint);
            }
            throw x;
        }
    }

    /**
     * Gets the ids of the relations named relationshipName for m_node from
     * DfOpUtils.getRelationIds and destroys each one; a null list means nothing is removed.
     * Failures are not caught here. A DfException reaches the reportError handler in
     * fixUpRelations and ends the whole fix-up.
     */
    private void removeExistingRelations(String relationshipName) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeExistingRelationsJoinPoint, this, this, relationshipName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSession session = this.m_node.getSession();
            IDfList relationIds = DfOpUtils.getRelationIds(relationshipName, this.m_node);

            int count = 0;
            if (relationIds != null) {
                count = relationIds.getCount();
            }
            IDfId relationId = null;
            for (int i = 0; i < count; i++) {
                relationId = relationIds.getId(i);
                // Each relation is loaded and destroyed one at a time. If getObject or destroy
                // throws, the ids that come later in the list are left as they are.
                IDfPersistentObject relationObject = session.getObject(relationId);

                relationObject.destroy();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeExistingRelationsJoinPoint, this, this, relationshipName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable x) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeExistingRelationsJoinPoint, this, this, relationshipName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(x, joinPoint);
            }
            throw x;
        }
    }

    /**
     * Throws the given Throwable, checked or not, without wrapping it, because the cast to T is
     * unchecked. The RuntimeException return type is never actually returned; it only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}

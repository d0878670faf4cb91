/*
 * Adds related objects of an outbound node to its operation when the operation runs in
 * peer-to-peer mode. execute stores the node and, unless it is an XML configuration file or is
 * linked to its parent as an inline entity, calls getLinks. getLinks runs the relation DQL
 * supplied by the operation for the node's object id and adds each child object whose relation row
 * has a description. For operations named Checkout it also flags the node itself as peer-to-peer.
 * Each constructor and method call also reports entry, return and thrown exceptions to
 * TracingAspect.
 */
package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOpConstants;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodeactions.DfNodeAction;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;
import com.seldevia.operations.outbound.impl.IOutboundOperation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(
        visibility = VisibilityType.PUBLIC
)
public class DfAddRelatedFiles extends DfNodeAction {
    /**
     * Node being processed; set in execute and read only by getLinks, which must run after it.
     */
    private DfOutboundOperationNode m_node;
    /**
     * Tracing descriptors for execute, getLinks and the constructor, built once in the static
     * initializer.
     */
    private static final JoinPoint.StaticPart executeJoinPoint;
    private static final JoinPoint.StaticPart getLinksJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;

    /**
     * The body only traces: entry and normal return go to TracingAspect when
     * BaseTracingAspect.ajc$if_0() is true, and any Throwable is reported through the
     * afterThrowing advice and rethrown.
     */
    public DfAddRelatedFiles() {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Built only if tracing is active and at most once per call; later advice in
                    // the same call reuses it.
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
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    @Override
    public void execute(IDfOperationNode node) throws DfException {
        IDfOperationNode tracedNode = node;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(executeJoinPoint, this, this, tracedNode);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The cast requires an outbound node; any other node type throws ClassCastException,
            // which is traced and rethrown.
            this.setNode(node);
            this.m_node = (DfOutboundOperationNode) this.getNode();
            if (!DfXMLUtils.isXmlConfigurationFile(this.m_node)) {
                // A node without a parent relation is treated as top level and processed; only an
                // inline-entity link to the parent skips it.
                INodeRelationship parentRelation = this.m_node.getParentNodeRelation();
                if (parentRelation == null || parentRelation.getLinkType() != DfOpConstants.INLINE_ENTITY) {
                    this.getLinks();
                }
            }

            // execute returns void, so the afterReturning advice receives null.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(executeJoinPoint, this, this, tracedNode);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(executeJoinPoint, this, this, tracedNode);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Does nothing unless the operation includes external references and its Peer_To_Peer property
     * reads true. Example: rows (description "main", child c1) and (description "", child c2) add
     * only c1 to the operation.
     */
    private void getLinks() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getLinksJoinPoint, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IOperation op = this.m_node.getOperationInternal();
            if (((IOutboundOperation) op).shouldIncludeExternalRefs()) {
                IDfProperties props = op.getProperties();
                // Related objects with a description are added to the operation in peer-to-peer mode
                if (props.getBoolean("Peer_To_Peer")) {
                    DfQuery q1 = new DfQuery();
                    // The operation builds the query from the node's object id; each result row
                    // must provide the description and child id columns read below.
                    String dql = ((IOutboundOperation) op).getRelationDql(this.m_node.getObjectId().toString());
                    q1.setDQL(dql);
                    IDfSession sess = this.m_node.getSession();
                    // The query runs in the node's session, and child objects are fetched through
                    // the same session.
                    IDfCollection coll = q1.execute(sess, 0);

                    try {
                        String desc = null;
                        String childID = null;
                        IDfSysObject childObj = null;

                        while (coll.next()) {
                            desc = coll.getString(DfDocbaseConstants.DESCRIPTION);
                            childID = coll.getString(DfDocbaseConstants.CHILD_ID);
                            // Rows with a null or empty description are skipped without fetching
                            // their child object.
                            if (desc != null && desc.length() != 0) {
                                // The fetched object is cast to IDfSysObject before it is added; a
                                // child of another type throws ClassCastException, which closes
                                // the collection, then is traced and rethrown.
                                childObj = (IDfSysObject) sess.getObject(new DfId(childID));
                                if (props.containsProperty("Peer_To_Peer")) {
                                    op.add(childObj);
                                    // The name comparison ignores case, so "checkout" also sets
                                    // the flag; the flag goes on this node's properties, not on
                                    // the added child.
                                    if (op.getName().equalsIgnoreCase("Checkout")) {
                                        this.m_node.getProperties().putBoolean("Peer_To_Peer", true);
                                    }
                                }
                            }
                        }
                    } finally {
                        // Closing in finally releases the query's collection even when fetching or
                        // adding a child throws.
                        if (coll != null) {
                            coll.close();
                        }

                    }
                }
            }

            // getLinks returns void, so null is what the afterReturning advice receives.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getLinksJoinPoint, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getLinksJoinPoint, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    static {
        try {
            // Any failure, including the checked exception Class.forName can throw, escapes
            // through sneakyThrow and leaves the class uninitialized.
            Factory factory = new Factory("DfAddRelatedFiles.java", Class.forName("com.seldevia.operations.nodeactions.outbound.DfAddRelatedFiles"));
            executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.outbound.DfAddRelatedFiles", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 35);
            getLinksJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getLinks", "com.seldevia.operations.nodeactions.outbound.DfAddRelatedFiles", "", "", "com.seldevia.fc.common.DfException:", "void"), 53);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.outbound.DfAddRelatedFiles", "", "", ""), 30);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast throws t unchanged, checked or not; the declared RuntimeException return
     * only allows the throw sneakyThrow(...) form, since the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

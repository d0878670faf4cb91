/*
 * Adds XML application support documents to an outbound operation for the category of the object
 * behind each node. execute stores the node in m_node and skips XML configuration files, nodes
 * linked to their parent as inline entities, and operations that do not manage support documents.
 * For the rest it calls getGrammarAndSupportDocs. That method looks up the category's application
 * folder and records each handled category in a map kept in the operation's properties, so each
 * category is added only once per operation. Every constructor and method call also reports entry,
 * normal return and thrown exceptions to TracingAspect.
 */
package com.seldevia.operations.nodeactions.outbound;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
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
import com.seldevia.xml.IXMLAppInfo;
import com.seldevia.xml.common.ApplicationSupportDocumentsUtil;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(
        visibility = VisibilityType.PUBLIC
)
public class DfAddApplicationSupportDocuments extends DfNodeAction {
    /**
     * Node being processed, assigned at the start of execute and read by getGrammarAndSupportDocs;
     * calling that public method before execute leaves it null.
     */
    private DfOutboundOperationNode m_node;
    /**
     * Key for the operation property holding the map of handled categories; the stored value is
     * cast to HashMap, so any other type under this key fails with ClassCastException.
     */
    private String XML_APP_FOLDERS = "XML_Application_Folders";
    /**
     * Tracing descriptors for execute, getGrammarAndSupportDocs and the constructor, built once in
     * the static initializer and reused by every call.
     */
    private static final JoinPoint.StaticPart executeJoinPoint;
    private static final JoinPoint.StaticPart getGrammarJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;

    /**
     * Does no work beyond tracing: when BaseTracingAspect.ajc$if_0() is true it reports entry and
     * normal return to TracingAspect, and on a Throwable reports it through the afterThrowing
     * advice before rethrowing it.
     */
    public DfAddApplicationSupportDocuments() {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The join point is created lazily, at most once per call, and shared by the
                    // before, afterReturning and afterThrowing advice, so nothing is allocated
                    // while tracing is off.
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

            // Rethrown unchanged, so callers see the original exception after it has been traced.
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

            // Going through setNode and getNode keeps the base class and m_node on the same node;
            // the cast requires an outbound node, otherwise the ClassCastException is traced and
            // rethrown.
            this.setNode(node);
            this.m_node = (DfOutboundOperationNode) this.getNode();
            // Inline entities and XML configuration files carry no application support documents
            if (!DfXMLUtils.isXmlConfigurationFile(this.m_node)) {
                INodeRelationship parentRelation = this.m_node.getParentNodeRelation();
                if (parentRelation == null || parentRelation.getLinkType() != DfOpConstants.INLINE_ENTITY) {
                    // The operation decides whether support documents are handled at all; when
                    // shouldManageAppSupportDocuments returns false nothing is added for this
                    // node.
                    IOutboundOperation refOp = (IOutboundOperation) this.m_node.getOperationInternal();
                    if (refOp.shouldManageAppSupportDocuments()) {
                        this.getGrammarAndSupportDocs();
                    }
                }
            }
            // execute returns void, so the afterReturning advice always receives null as the
            // result.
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
     * Looks up the node's category in the operation's XML application factory and, when that
     * yields a non-empty folder path, adds the folder's support documents once per category.
     * Example: two nodes share category "C"; the first adds the documents and records "C", the
     * second finds "C" in the map and does nothing.
     */
    public void getGrammarAndSupportDocs() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getGrammarJoinPoint, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String grammarName = null;
            String grammarPath = null;
            String catName = this.m_node.getOperationObject().getACategory();
            // A null or empty category leaves the operation's properties untouched.
            if (!StringUtil.isEmptyOrNull(catName)) {
                IOperation op = this.m_node.getOperationInternal();
                // Categories whose support documents were already added in this operation
                Map alreadyProcessedOpFolders = (HashMap) op.getProperties().get(this.XML_APP_FOLDERS);
                // Created on first use and stored on the operation, so later calls that read the
                // same operation's properties see the categories recorded here.
                if (alreadyProcessedOpFolders == null) {
                    alreadyProcessedOpFolders = new HashMap();
                    op.getProperties().put(this.XML_APP_FOLDERS, alreadyProcessedOpFolders);
                }

                if (!alreadyProcessedOpFolders.containsKey(catName)) {
                    IXMLAppInfo info;
                    // A null info leaves grammarPath null, which the next check treats the same as
                    // an empty path.
                    if ((info = op.getXMLAppFactory().getXMLAppInfo(catName)) != null) {
                        grammarPath = info.getAppFolderPath();
                        grammarName = info.getGrammarName();
                    }

                    // Only a non-empty path triggers the add and the bookkeeping. A category
                    // without info or path is not recorded, so it is looked up again for the next
                    // node with that category. grammarName may still be null here and is passed on
                    // as is.
                    if (!StringUtil.isEmptyOrNull(grammarPath)) {
                        ApplicationSupportDocumentsUtil.addAppSupportDocs(grammarPath, grammarName, catName, this.m_node.getSession(), (IOperation) this.m_node.getOperation());
                        // Overwritten for each newly handled category, so this property holds only
                        // the most recent one.
                        op.getProperties().putString("XML_Application_Folder_Name", catName);
                        // Recorded only after addAppSupportDocs returns; if that call throws, the
                        // category stays unrecorded.
                        alreadyProcessedOpFolders.put(catName, Boolean.TRUE);
                    }
                }
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getGrammarJoinPoint, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getGrammarJoinPoint, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    static {
        // Class.forName declares a checked exception, so sneakyThrow passes any failure out of the
        // static initializer and the class fails to initialize.
        try {
            Factory factory = new Factory("DfAddApplicationSupportDocuments.java", Class.forName("com.seldevia.operations.nodeactions.outbound.DfAddApplicationSupportDocuments"));
            executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.outbound.DfAddApplicationSupportDocuments", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 28);
            getGrammarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGrammarAndSupportDocs", "com.seldevia.operations.nodeactions.outbound.DfAddApplicationSupportDocuments", "", "", "com.seldevia.fc.common.DfException:", "void"), 50);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.outbound.DfAddApplicationSupportDocuments", "", "", ""), 88);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so t is thrown as is, checked or not, without wrapping. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...); the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

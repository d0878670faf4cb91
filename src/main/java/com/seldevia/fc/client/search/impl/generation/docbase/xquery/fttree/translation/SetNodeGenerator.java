/*
 * Builds the XQuery text for a SetNode, which is a group of path nodes joined by an AND or OR
 * operator. getStringValue renders each child through PathNodeVisitorFactory and asks a
 * SetNodeVisitor, run over the whole set, how to place each child. Merged children are folded into
 * one full-text group by addFTMergedNode and joined with ftand/ftor. Other children are appended
 * as separate terms, each followed by the logical operator. The builder then strips the
 * "?FTCONSTRAINT" marker and the trailing operator, and may append a word-distance clause. Each
 * method reports its entry, normal return and thrown exceptions to TracingAspect when
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation;

import com.seldevia.fc.client.search.PositionalOperator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.text.StrBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Has package-private access, so only code in this translation package can create one. One
 * instance serves one SetNode, and the parent node it holds is read again on every getStringValue
 * call.
 */
class SetNodeGenerator implements IPathNodeLanguageGenerator {
    /**
     * The set being rendered; its elements, operator and distance are read on each call and never
     * changed here.
     */
    private SetNode m_setNode;
    /**
     * Passed unchanged to PathNodeVisitorFactory for every child. It stays null until
     * setParentNodeToReturn is called, so set it before getStringValue if children need it.
     */
    private ParentNode m_parentNodeToReturn;
    /**
     * Inverted assertion status of this class, so the length check in removeExtraOperator runs
     * only when assertions are enabled for it.
     */
    private static final boolean assertionsOff;
    /**
     * Static join-point descriptors, one per traced member, built once in the static block and
     * shared by all instances.
     */
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final JoinPoint.StaticPart tjpSetParentNodeToReturn;
    private static final JoinPoint.StaticPart tjpGetStringValue;
    private static final JoinPoint.StaticPart tjpAddPositionalOperator;
    private static final JoinPoint.StaticPart tjpRemoveExtraOperator;
    private static final JoinPoint.StaticPart tjpAddFTMergedNode;
    private static final JoinPoint.StaticPart tjpGetLogicalOp;
    private static final JoinPoint.StaticPart tjpGetFTLogicalOp;

    static {
        try {
            // The descriptor for each method records its name, modifiers, parameter types and
            // names, and return type, for use by the tracing aspect.
            Factory factory = new Factory("SetNodeGenerator.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.SetNodeGenerator"));
            tjpSetParentNodeToReturn = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentNodeToReturn", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.SetNodeGenerator", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode:", "parentNodeToReturn:", "", "void"), 33);
            tjpGetStringValue = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStringValue", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.SetNodeGenerator", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 38);
            tjpAddPositionalOperator = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addPositionalOperator", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.SetNodeGenerator", "org.apache.commons.lang.text.StrBuilder:", "setNodeRepresentation:", "", "void"), 121);
            tjpRemoveExtraOperator = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeExtraOperator", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.SetNodeGenerator", "org.apache.commons.lang.text.StrBuilder:", "setNodeRepresentation:", "", "void"), 131);
            tjpAddFTMergedNode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFTMergedNode", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.SetNodeGenerator", "org.apache.commons.lang.text.StrBuilder:java.lang.String:com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.SetNodeVisitor:boolean:com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode:", "setNodeRepresentation:childNodeAsString:setNodeVisitor:firstMerged:pathNode:", "", "void"), 140);
            tjpGetLogicalOp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getLogicalOp", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.SetNodeGenerator", "", "", "", "java.lang.String"), 190);
            tjpGetFTLogicalOp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFTLogicalOp", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.SetNodeGenerator", "", "", "", "java.lang.String"), 207);
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.SetNodeGenerator", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode:", "pSetNode:", ""), 28);
            assertionsOff = !SetNodeGenerator.class.desiredAssertionStatus();
        } catch (ClassNotFoundException e) {
            // A failed class lookup makes class initialisation fail, so the class cannot be used
            // at all.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Stores the set without checking it. A null set only fails later, when getStringValue calls
     * getElements on it.
     */
    SetNodeGenerator(SetNode pSetNode) {
        // The join point is created lazily, at most once per call, and only while tracing is
        // enabled. Later notifications in the same call reuse it.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpConstructor, this, this, pSetNode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The assignment sits between the before and after-returning notifications, so tracing
            // brackets only the real work.
            this.m_setNode = pSetNode;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpConstructor, this, this, pSetNode);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable th) {
            // Reports the failure to the aspect and then rethrows the same throwable, so callers
            // see the original exception.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpConstructor, this, this, pSetNode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Replaces any earlier value; the latest value is the one used by the next getStringValue.
     */
    @Override // com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator
    public void setParentNodeToReturn(ParentNode parentNodeToReturn) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpSetParentNodeToReturn, this, this, parentNodeToReturn);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.m_parentNodeToReturn = parentNodeToReturn;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpSetParentNodeToReturn, this, this, parentNodeToReturn);
                }
                // Passes null as the result because the method returns void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpSetParentNodeToReturn, this, this, parentNodeToReturn);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    @Override // com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator
    public String getStringValue() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetStringValue, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Accumulates the whole expression. It starts empty, and stays empty when the visitor
            // finds nothing to render and no distance clause applies.
            StrBuilder setNodeRepresentation = new StrBuilder();
            List<PathNode> childNodes = this.m_setNode.getElements();
            // The visitor walks the set once before rendering. Its answers (empty, simple, merged,
            // parentheses needed) drive each branch below.
            SetNodeVisitor setNodeVisitor = new SetNodeVisitor();
            setNodeVisitor.visit(this.m_setNode);
            // Only the first merged child creates the "?FTCONSTRAINT" group. Each later merged
            // child is spliced into that same group.
            boolean firstMergedNode = true;
            if (!setNodeVisitor.isEmpty()) {
                // Counts only children that rendered to non-empty text, so a set whose children
                // all render to null or "" skips the marker and operator clean-up.
                int generatedChildNodesCount = 0;
                for (PathNode childNode : childNodes) {
                    // Each child gets the same parent node, so how a child renders can depend on
                    // which node the caller asked to return.
                    String childNodeAsString = PathNodeVisitorFactory.getStringValue(childNode, this.m_parentNodeToReturn);
                    if (childNodeAsString != null && !"".equals(childNodeAsString)) {
                        generatedChildNodesCount++;
                        // A child judged as merged, whether a value node or a set node, joins the
                        // single full-text group instead of becoming its own term.
                        if (setNodeVisitor.isMergedValueNode(childNode) || setNodeVisitor.isMergedSetNode(childNode)) {
                            addFTMergedNode(setNodeRepresentation, childNodeAsString, setNodeVisitor, firstMergedNode, childNode);
                            firstMergedNode = false;
                        } else {
                            // In a simple expression the child text is appended raw: no marker
                            // stripping, no parentheses and no joining operator. That is also why
                            // the trailing-operator removal below is skipped in this case.
                            if (setNodeVisitor.isSimpleExpression()) {
                                setNodeRepresentation.append(childNodeAsString);
                                continue;
                            }
                            // Both markers are matched as literal text through Pattern.quote, so
                            // the '?' characters are not treated as regex syntax.
                            String strippedChildNodeAsString = childNodeAsString.replaceAll(Pattern.quote("?PATHNAME?LINK"), "");
                            // The "?PATHNAME?INDLINK" marker is removed only when the visitor
                            // reports that this child is not a parent node; otherwise it stays in
                            // the text.
                            if (setNodeVisitor.isNotParentNode(childNode)) {
                                strippedChildNodeAsString = strippedChildNodeAsString.replaceAll(Pattern.quote("?PATHNAME?INDLINK"), "");
                            }
                            // Whether to wrap the child depends on both the child and the set's
                            // operator. For example, an OR child inside an AND set may need
                            // brackets to keep its grouping.
                            if (SetNodeVisitor.isParenthesesNeeded(childNode, this.m_setNode.getOperator())) {
                                strippedChildNodeAsString = Constants.addParentheses(strippedChildNodeAsString);
                            }
                            setNodeRepresentation.append(strippedChildNodeAsString);
                            // Every term gets a trailing operator, for example "A and B and ".
                            // removeExtraOperator later deletes the last one.
                            setNodeRepresentation.append(getLogicalOp());
                        }
                    }
                }
                if (generatedChildNodesCount > 0) {
                    // Removes every marker left by addFTMergedNode once no more merged children
                    // can be spliced in. For example, "(x ftand y?FTCONSTRAINT) and " becomes "(x
                    // ftand y) and ".
                    setNodeRepresentation.deleteAll("?FTCONSTRAINT");
                    if (!setNodeVisitor.isSimpleExpression()) {
                        // Must run after the marker removal, because it cuts a fixed number of
                        // characters from the end of the text.
                        removeExtraOperator(setNodeRepresentation);
                    }
                }
            }
            // Applies only when every expression node is a contains node, there are at least two
            // of them and the set has a distance. This check sits outside the isEmpty block, so on
            // an empty visitor the result can be just the distance clause.
            if (setNodeVisitor.containsOnlyContainsNodes() && setNodeVisitor.getExpressionNodesCount() > 1 && this.m_setNode.getDistance() != null) {
                addPositionalOperator(setNodeRepresentation);
            }
            String loggedResult = setNodeRepresentation.toString();
            String str = loggedResult;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetStringValue, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(loggedResult, jp);
                return str;
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetStringValue, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Must only be called when getDistance() is non-null; getStringValue checks this first. With
     * count 3 and ordered set, it appends " distance at most 3 words ordered".
     */
    private void addPositionalOperator(StrBuilder setNodeRepresentation) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpAddPositionalOperator, this, this, setNodeRepresentation);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            PositionalOperator op = this.m_setNode.getDistance();
            // The clause starts with a space, so it is separated from the expression already
            // built.
            setNodeRepresentation.append(" distance at most ").append(op.getCount()).append(" words");
            if (op.isOrdered()) {
                setNodeRepresentation.append(" ordered");
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpAddPositionalOperator, this, this, setNodeRepresentation);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpAddPositionalOperator, this, this, setNodeRepresentation);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Relies on the text ending in exactly one getLogicalOp() string. For example, "A and B and "
     * (12 characters) minus " and " (5) is cut from index 7 to 12, leaving "A and B".
     */
    private void removeExtraOperator(StrBuilder setNodeRepresentation) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpRemoveExtraOperator, this, this, setNodeRepresentation);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Guards the delete below: text shorter than the operator would give a negative start
            // index.
            if (!assertionsOff && setNodeRepresentation.length() < getLogicalOp().length()) {
                throw new AssertionError();
            }
            // Calls getLogicalOp() again instead of caching it. This is consistent because the
            // set's operator is not changed here.
            setNodeRepresentation.delete(setNodeRepresentation.length() - getLogicalOp().length(), setNodeRepresentation.length());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpRemoveExtraOperator, this, this, setNodeRepresentation);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpRemoveExtraOperator, this, this, setNodeRepresentation);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Folds merged children into one group. The first call creates the group with a
     * "?FTCONSTRAINT" tail, and each later call replaces that tail with an operator, the new part
     * and a fresh tail. For example, with AND, children x then y give "(x?FTCONSTRAINT) and " and
     * then "(x ftand y?FTCONSTRAINT) and ".
     */
    public void addFTMergedNode(StrBuilder setNodeRepresentation, String childNodeAsString, SetNodeVisitor setNodeVisitor, boolean firstMerged, PathNode pathNode) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpAddFTMergedNode, this, this, new Object[]{setNodeRepresentation, childNodeAsString, setNodeVisitor, Conversions.booleanObject(firstMerged), pathNode});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if (firstMerged) {
                StrBuilder firstMergedFTExpressionConstraint = new StrBuilder(childNodeAsString);
                // The first child is wrapped by
                // ValueNodeConstraintGenerator.addFTConstraintParenthseses, while later parts
                // below get plain brackets.
                if (setNodeVisitor.isFTParenthesesNeeded(pathNode, this.m_setNode)) {
                    firstMergedFTExpressionConstraint = new StrBuilder(ValueNodeConstraintGenerator.addFTConstraintParenthseses(firstMergedFTExpressionConstraint.toString()));
                }
                // placeholder marking where later merged full-text parts are inserted
                firstMergedFTExpressionConstraint.append("?FTCONSTRAINT");
                // In a non-simple expression the group is bracketed and followed by the logical
                // operator, just like an ordinary term. This keeps the trailing-operator removal
                // in getStringValue correct.
                if (!setNodeVisitor.isSimpleExpression()) {
                    firstMergedFTExpressionConstraint.insert(0, "(").append(")");
                    setNodeRepresentation.append(firstMergedFTExpressionConstraint);
                    setNodeRepresentation.append(getLogicalOp());
                } else {
                    // In a simple expression the group gets no brackets or operator, matching how
                    // simple non-merged children are appended.
                    setNodeRepresentation.append(firstMergedFTExpressionConstraint);
                }
            } else {
                // Later children contribute only the full-text part extracted from their rendered
                // text, not the whole text.
                String ftConstraintAsPart = ValueNodeConstraintGenerator.getFTRepresentationPart(childNodeAsString);
                if (setNodeVisitor.isFTParenthesesNeeded(pathNode, this.m_setNode)) {
                    ftConstraintAsPart = "(" + ftConstraintAsPart + ")";
                }
                // Re-adding the marker after the new part keeps exactly one marker at the end of
                // the group, ready for the next merged child. replaceAll would touch every marker,
                // so the code relies on there being just one.
                setNodeRepresentation.replaceAll("?FTCONSTRAINT", getFTLogicalOp() + ftConstraintAsPart + "?FTCONSTRAINT");
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpAddFTMergedNode, this, this, new Object[]{setNodeRepresentation, childNodeAsString, setNodeVisitor, Conversions.booleanObject(firstMerged), pathNode});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpAddFTMergedNode, this, this, new Object[]{setNodeRepresentation, childNodeAsString, setNodeVisitor, Conversions.booleanObject(firstMerged), pathNode});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Returns the set operator as a spaced word: " or " for OR, and " and " for AND or any other
     * value.
     */
    private String getLogicalOp() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetLogicalOp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Starts as "and", so any operator that no case below matches falls back to AND.
            StringBuilder sb = new StringBuilder("and");
            switch (this.m_setNode.getOperator()) {
                case AND:
                    sb = new StringBuilder("and");
                    break;
                case OR:
                    sb = new StringBuilder("or");
                    break;
                default:
                    break;
            }
            // The surrounding spaces are part of the returned length, which removeExtraOperator
            // depends on.
            sb.insert(0, " ").append(" ");
            String loggedResult = sb.toString();
            String str = loggedResult;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetLogicalOp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(loggedResult, jp);
                return str;
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetLogicalOp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Full-text counterpart of getLogicalOp, used only to join merged parts inside a full-text
     * group.
     */
    private String getFTLogicalOp() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetFTLogicalOp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Defaults to " ftand ", so only OR gives " ftor ". Both carry surrounding spaces, so
            // spliced parts stay separated.
            String op = " ftand ";
            switch (this.m_setNode.getOperator()) {
                case OR:
                    op = " ftor ";
                    break;
                default:
                    break;
            }
            String loggedResult = op;
            String str = loggedResult;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetFTLogicalOp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(loggedResult, jp);
                return str;
            }
            return op;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetFTLogicalOp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }
}

/*
 * An attribute expression that keeps everything DfSimpleAttrExpression stores from its seven
 * constructor arguments and changes two behaviours. Generating XML is refused with
 * UnsupportedOperationException, and visiting hands the visitor this object under its own type.
 * While BaseTracingAspect.ajc$if_0() is true, the constructor and both methods report entry,
 * normal return and escaping throwables to TracingAspect. Each report uses a JoinPoint built
 * lazily from the static descriptors.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DfJoinExpression extends DfSimpleAttrExpression {
    /**
     * Descriptors for generateXML, acceptVisitor and the constructor, in that order. They are
     * built once at class load and passed to Factory.makeJP on each traced call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    static {
        // A failure here, such as Class.forName not finding the class, escapes through rethrow.
        // The JVM reports it as ExceptionInInitializerError, after which the class cannot be used.
        try {
            Factory factory = new Factory("DfJoinExpression.java", Class.forName("com.seldevia.fc.client.search.impl.definition.expression.DfJoinExpression"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateXML", "com.seldevia.fc.client.search.impl.definition.expression.DfJoinExpression", "org.w3c.dom.Document:org.w3c.dom.Node:", "doc:parent:", "", "org.w3c.dom.Node"), 24);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "acceptVisitor", "com.seldevia.fc.client.search.impl.definition.expression.DfJoinExpression", "com.seldevia.fc.client.search.DfExpressionVisitor:", "visitor:", "com.seldevia.fc.common.DfException:", "void"), 29);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.DfJoinExpression", "java.lang.String:java.lang.String:int:int:boolean:boolean:java.lang.String:", "dateFormat:attrName:valueDataType:searchOpCode:isCaseSensitive:isRepeated:value:", ""), 20);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public DfJoinExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode, boolean isCaseSensitive, boolean isRepeated, String value) {
        // Java requires the superclass call first. So all argument state is stored before the
        // entry hook runs, and a throwable from the superclass constructor is never reported by
        // this constructor's hooks.
        super(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive, isRepeated, value);
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // With seven arguments they go in an Object[], ints and booleans boxed, so the
                    // trace shows every constructor argument in declaration order.
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{dateFormat, attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOpCode), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), value});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Nothing runs between the entry and exit hooks; this class adds no state of its own.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{dateFormat, attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOpCode), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), value});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{dateFormat, attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOpCode), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), value});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Throws UnsupportedOperationException for any document and parent, so code generating XML for
     * an expression tree must not reach a node of this type. The exception passes through the
     * catch, is reported to the aspect and rethrown, so the exit hook never runs.
     */
    @Override
    public Node generateXML(Document document, Node parent) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, document, parent);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new UnsupportedOperationException();
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, document, parent);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Overload resolution uses the static type DfJoinExpression, so the visitor's most specific
     * visit method accepting this type is chosen. A DfException from the visitor is reported and
     * propagates unchanged.
     */
    @Override
    public void acceptVisitor(DfExpressionVisitor visitor) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, visitor);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            visitor.visit(this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, visitor);
                }
                // A void method has no result, so null stands in the returned-value slot of the
                // exit hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, visitor);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the static initialiser's checked throwable leaves
        // unchanged.
        throw (T) thrown;
    }
}

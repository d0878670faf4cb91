/*
 * Collects the lowercase, de-duplicated search terms from a search expression tree as a visitor.
 * The visit overloads pick values out of full-text, single-value and value-list attribute
 * expressions, filter them, and pass each through addQueryTerm into one list that getQueryTerms
 * hands back. Full-text values are taken only when no NOT is applied, and attribute values only
 * when isTypeAndOpSupported accepts the data type and search operation. Every body is wrapped in
 * TracingAspect before, after-returning and after-throwing calls, each gated by
 * BaseTracingAspect.ajc$if_0(), which use static join-point descriptors built once in the static
 * initializer.
 */
package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Terms accumulate across all visit calls on one instance, so terms from several expressions
 * visited with the same visitor end up in one list.
 */
public class QueryTermVisitor extends DfExpressionVisitor
{
    /**
     * Terms in insertion order, each lowercased and stored once; created in the constructor and
     * returned directly by getQueryTerms.
     */
    private List<String>                          m_queryTerms;
    /**
     * Static descriptors of each traced method, built once in the static block and shared by every
     * instance; Factory.makeJP pairs one with the current object and arguments to make a
     * JoinPoint.
     */
    private static final JoinPoint.StaticPart jpVisitFullText;
    private static final JoinPoint.StaticPart jpVisitSimpleAttr;
    private static final JoinPoint.StaticPart jpVisitValueListAttr;
    private static final JoinPoint.StaticPart jpGetQueryTerms;
    private static final JoinPoint.StaticPart jpIsTypeAndOpSupported;
    private static final JoinPoint.StaticPart jpAddQueryTerm;
    private static final JoinPoint.StaticPart jpConstructor;

    public QueryTermVisitor()
    {
        // super() runs before any tracing call, so the before advice receives an object whose
        // superclass part is already set up.
        super();
        // Built lazily and at most once per call, so the before, after-returning and
        // after-throwing calls share one JoinPoint; when the guard returns false none is created.
        JoinPoint thisJoinPoint = null;
        try {
            // Each tracing call runs only if BaseTracingAspect.ajc$if_0() returns true at that
            // moment, so the guard is checked again before every advice call.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpConstructor, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Initial capacity 20; the list grows beyond it as needed.
            this.m_queryTerms = new ArrayList<String>(20);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpConstructor, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpConstructor, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            // Rethrows the same Throwable; since the try body throws no checked exception, Java's
            // precise rethrow lets this compile without a throws clause.
            throw e;
        }
    }

    @Override
    public void visit(final IDfFullTextExpression expr) throws DfSearchException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpVisitFullText, this, this, expr);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The cast requires the DfFullTextExpression implementation, so any other
            // IDfFullTextExpression fails with ClassCastException. Negated full-text terms are
            // skipped, so a NOT term adds nothing to the list.
            if (!((DfFullTextExpression)expr).isNotOperatorApplied()) {
                // The stored term is the value from getUnquotedValue, not the expression's raw
                // value.
                final String aValue = ((DfFullTextExpression)expr).getUnquotedValue();
                this.addQueryTerm(aValue);
            }
            // Void methods pass null as the return value to the after-returning advice.
            final Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpVisitFullText, this, this, expr);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpVisitFullText, this, this, expr);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            // DfSearchException and unchecked exceptions propagate unchanged after the
            // after-throwing advice has run.
            throw e;
        }
    }

    @Override
    public void visit(final IDfSimpleAttrExpression expr) throws DfSearchException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpVisitSimpleAttr, this, this, expr);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // A single value is added only for an accepted type and operation; otherwise the
            // expression contributes nothing.
            if (isTypeAndOpSupported(expr)) {
                this.addQueryTerm(expr.getValue());
            }
            final Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpVisitSimpleAttr, this, this, expr);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpVisitSimpleAttr, this, this, expr);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    @Override
    public void visit(final IDfValueListAttrExpression expr) throws DfSearchException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpVisitValueListAttr, this, this, expr);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The check covers the whole list: either every value is passed to addQueryTerm or
            // none is.
            if (isTypeAndOpSupported(expr)) {
                final IDfEnumeration values = expr.getValues();
                while (values.hasMoreElements()) {
                    // Elements are cast to String, so a non-String element throws
                    // ClassCastException, and values added before it stay in the list.
                    final String value = (String)values.nextElement();
                    this.addQueryTerm(value);
                }
            }
            final Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpVisitValueListAttr, this, this, expr);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpVisitValueListAttr, this, this, expr);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the visitor's own list, not a copy, so later visits change a list already handed
     * out, and callers who edit it change the visitor's state.
     */
    public List<String> getQueryTerms() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpGetQueryTerms, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            final List<String> result = this.m_queryTerms;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpGetQueryTerms, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpGetQueryTerms, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Static, so its join point carries null for this and target.
     */
    private static boolean isTypeAndOpSupported(final IDfAttrExpression expr) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpIsTypeAndOpSupported, (Object)null, (Object)null, expr);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Only string-typed values (data type 2) with one of these search operations yield query terms
            boolean result;
            // Example: data type 2 with operation code 7 gives true; data type 2 with code 3 gives
            // false, and any other data type gives false whatever its code.
            if (expr.getValueDataType() != 2) {
                result = false;
            }
            else {
                switch (expr.getSearchOperationCode()) {
                    case 1:
                    case 7:
                    case 8:
                    case 10:
                    case 11: {
                        result = true;
                        break;
                    }
                    default: {
                        result = false;
                        break;
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                // The boolean is boxed because the advice takes the return value as an Object.
                final Object conversion = Conversions.booleanObject(result);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpIsTypeAndOpSupported, (Object)null, (Object)null, expr);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(conversion, thisJoinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpIsTypeAndOpSupported, (Object)null, (Object)null, expr);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Sole path into m_queryTerms, so lowercasing and de-duplication hold for every stored term.
     */
    private void addQueryTerm(final String term) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpAddQueryTerm, this, this, term);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Lowercasing uses the default locale, so results can differ between locales; a null
            // term throws NullPointerException here.
            final String term2 = term.toLowerCase();
            // The duplicate check runs after lowercasing: Report then REPORT leaves one entry,
            // report. contains scans the list, so each add is linear in the number of terms so
            // far.
            if (!this.m_queryTerms.contains(term2)) {
                this.m_queryTerms.add(term2);
            }
            final Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpAddQueryTerm, this, this, term);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, thisJoinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(QueryTermVisitor.jpAddQueryTerm, this, this, term);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Throws any Throwable unchecked: T is inferred as RuntimeException at the call site and the
     * cast is erased, so a checked exception passes through without a throws clause. The
     * RuntimeException return type only lets callers write throw; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }

    static {
        try {
            // Class.forName can throw the checked ClassNotFoundException, which a static
            // initializer cannot declare, hence the catch and rethrow below.
            final Factory factory = new Factory("QueryTermVisitor.java", (Class)Class.forName("com.seldevia.fc.client.search.impl.definition.query.QueryTermVisitor"));
            // Each descriptor records one method's signature as strings; these must match the real
            // methods for the tracing advice to describe them correctly.
            jpVisitFullText = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.definition.query.QueryTermVisitor", "com.seldevia.fc.client.search.IDfFullTextExpression:", "expr:", "com.seldevia.fc.client.search.DfSearchException:", "void"), 36);
            jpVisitSimpleAttr = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.definition.query.QueryTermVisitor", "com.seldevia.fc.client.search.IDfSimpleAttrExpression:", "expr:", "com.seldevia.fc.client.search.DfSearchException:", "void"), 45);
            jpVisitValueListAttr = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.definition.query.QueryTermVisitor", "com.seldevia.fc.client.search.IDfValueListAttrExpression:", "expr:", "com.seldevia.fc.client.search.DfSearchException:", "void"), 54);
            jpGetQueryTerms = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQueryTerms", "com.seldevia.fc.client.search.impl.definition.query.QueryTermVisitor", "", "", "", "java.util.List"), 73);
            jpIsTypeAndOpSupported = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isTypeAndOpSupported", "com.seldevia.fc.client.search.impl.definition.query.QueryTermVisitor", "com.seldevia.fc.client.search.IDfAttrExpression:", "expr:", "", "boolean"), 84);
            jpAddQueryTerm = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addQueryTerm", "com.seldevia.fc.client.search.impl.definition.query.QueryTermVisitor", "java.lang.String:", "term:", "", "void"), 103);
            // The constructor gets an initialization join point rather than a method-execution
            // one.
            jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.query.QueryTermVisitor", "", "", ""), 31);
        } catch (Throwable t) {
            // A failure here surfaces as ExceptionInInitializerError, since the static final
            // descriptors cannot then be assigned and the class cannot be used.
            throw QueryTermVisitor.<RuntimeException>rethrow(t);
        }
    }
}

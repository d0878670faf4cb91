/*
 * Holds one selected attribute of a query: an attribute name, optionally qualified by a type and a
 * type alias, with an optional output alias and a stored XPath string, and renders it as a DQL
 * select item. The name a result column is known by comes from computeReturnedName, and
 * getReturnedName, toDQL, equals, equalsIgnoreCase and hashCode all build on that one value.
 * Instance fields are set only in the constructors and never change afterwards. Every constructor
 * and method except hashCode and computeReturnedName wraps its body the same way: when
 * BaseTracingAspect.ajc$if_0() is true, TracingAspect gets a before call, then an afterReturning
 * call or an afterThrowing call whose throwable is then rethrown.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Identity is the returned name alone, so two instances with different types or attributes but the
 * same alias are equal and hash alike; keep equals and hashCode tied to getReturnedName if either
 * changes.
 */
public final class SelectAttribute {
    /**
     * Type name used as the qualifier in toDQL when no type alias is set, and as the lookup key in
     * isRowBased; may be null.
     */
    private String m_type;
    /**
     * When set, this prefixes the attribute in the returned name and in toDQL, taking priority
     * over m_type.
     */
    private String m_typeAlias;
    /**
     * The only field the constructors assert as non-null, and only when Java assertions are
     * enabled.
     */
    private String m_attribute;
    /**
     * When non-null, this becomes the returned name outright and switches toDQL to the
     * "prefix.attribute as alias" form.
     */
    private String m_alias;
    /**
     * Only the five-argument constructor assigns this, so instances from the other constructors
     * keep the default null and toXpath returns null for them.
     */
    private String m_xpath;
    /**
     * Bare attribute with no type, aliases or XPath; its returned name and DQL are just the
     * attribute name.
     */
    public SelectAttribute(final String attribute) {
        // Built lazily by whichever tracing hook fires first, then reused by the later hooks in
        // the same call so each call creates at most one join point.
        JoinPoint joinPoint = null;
        try {
            // The tracing hooks run only when this check returns true; otherwise the body runs
            // with no tracing work and joinPoint stays null.
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(attributeInitJp, this, this, attribute);
                    {
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                    }
                }
            }
            // This check runs only when the JVM has assertions enabled; without them a null
            // attribute is stored and fails later, for example when hashCode calls hashCode on a
            // null returned name.
            assert attribute != null : "Attribute name must be provided";
            // The aliases and type are set to null explicitly; m_xpath is not assigned here and
            // keeps its default null.
            m_type = null;
            m_attribute = attribute;
            m_alias = null;
            m_typeAlias = null;
            // Constructors report success through the afterReturning hook that takes only the join
            // point, since they have no result to pass.
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(attributeInitJp, this, this, attribute);
                    {
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                    }
                }
            }
            return;
        } catch (Throwable throwable) {
            // Any throwable from the body, including an AssertionError from the null check, is
            // reported here before being rethrown unchanged.
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(attributeInitJp, this, this, attribute);
                    {
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                    }
                }
            }
            // Rethrowing keeps the original throwable, so callers see the same failure the body
            // raised.
            throw throwable;
        }
    }

    /**
     * Type-qualified attribute with no aliases. The type does not reach the returned name, so new
     * SelectAttribute("t", "title") has returned name and DQL "title" but uses "t" in isRowBased.
     */
    public SelectAttribute(final String type, final String attribute) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(typeAttributeInitJp, this, this, type, attribute);
                    {
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                    }
                }
            }
            assert attribute != null : "Attribute name must be provided";
            m_type = type;
            m_attribute = attribute;
            m_alias = null;
            m_typeAlias = null;
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(typeAttributeInitJp, this, this, type, attribute);
                    {
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                    }
                }
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(typeAttributeInitJp, this, this, type, attribute);
                    {
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                    }
                }
            }
            throw throwable;
        }
    }

    /**
     * Fully qualified form. With type "t", type alias "d", attribute "title" and alias "name", the
     * returned name is "name" and toDQL gives "d.title as name". Passing a null alias but type
     * alias "d" gives returned name and DQL "d.title".
     */
    public SelectAttribute(final String type, final String typeAlias, final String attribute, final String alias) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // Four arguments are passed as an array here, while the one- and two-argument
                    // constructors pass them directly.
                    if (joinPoint == null) joinPoint = Factory.makeJP(fullInitJp, this, this, new Object[] { type, typeAlias, attribute, alias });
                    {
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                    }
                }
            }
            assert attribute != null : "Attribute name must be provided";
            m_type = type;
            m_attribute = attribute;
            m_alias = alias;
            m_typeAlias = typeAlias;
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(fullInitJp, this, this, new Object[] { type, typeAlias, attribute, alias });
                    {
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                    }
                }
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(fullInitJp, this, this, new Object[] { type, typeAlias, attribute, alias });
                    {
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                    }
                }
            }
            throw throwable;
        }
    }

    /**
     * Same as the four-argument constructor but also stores an XPath string, which only toXpath
     * reads.
     */
    public SelectAttribute(final String type, final String typeAlias, final String attribute, final String alias,final String pXpath) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(xpathInitJp, this, this, new Object[] { type, typeAlias, attribute, alias, pXpath });
                    {
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                    }
                }
            }
            assert attribute != null : "Attribute name must be provided";
            m_type = type;
            m_attribute = attribute;
            m_alias = alias;
            m_typeAlias = typeAlias;
            m_xpath = pXpath;
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(xpathInitJp, this, this, new Object[] { type, typeAlias, attribute, alias, pXpath });
                    {
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                    }
                }
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(xpathInitJp, this, this, new Object[] { type, typeAlias, attribute, alias, pXpath });
                    {
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                    }
                }
            }
            throw throwable;
        }
    }


    /**
     * Returns the stored XPath as given; null unless the five-argument constructor supplied a
     * value.
     */
    public String toXpath() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(toXpathJp, this, this);
                    {
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                    }
                }
            }
            final String xpath = m_xpath;
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(toXpathJp, this, this);
                    {
                        // Non-constructor methods use the afterReturning hook that also receives
                        // the returned value.
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(xpath, joinPoint);
                    }
                }
            }
            return xpath;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(toXpathJp, this, this);
                    {
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                    }
                }
            }
            throw throwable;
        }
    }

    /**
     * Traced wrapper over computeReturnedName; equals, equalsIgnoreCase, hashCode and toDQL all go
     * through here, so each of those calls also fires the tracing hooks when they are enabled.
     */
    public String getReturnedName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(getReturnedNameJp, this, this);
                    {
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                    }
                }
            }
            final String returnedName = computeReturnedName(this);
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(getReturnedNameJp, this, this);
                    {
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedName, joinPoint);
                    }
                }
            }
            return returnedName;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(getReturnedNameJp, this, this);
                    {
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                    }
                }
            }
            throw throwable;
        }
    }

    /**
     * Returns the type as passed to the constructor; null for the one-argument form.
     */
    public String getType() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(getTypeJp, this, this);
                    {
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                    }
                }
            }
            final String type = m_type;
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(getTypeJp, this, this);
                    {
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(type, joinPoint);
                    }
                }
            }
            return type;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(getTypeJp, this, this);
                    {
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                    }
                }
            }
            throw throwable;
        }
    }

    /**
     * Returns the attribute name as stored, without any type alias prefix.
     */
    public String getAttribute() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(getAttributeJp, this, this);
                    {
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                    }
                }
            }
            final String attribute = m_attribute;
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(getAttributeJp, this, this);
                    {
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attribute, joinPoint);
                    }
                }
            }
            return attribute;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(getAttributeJp, this, this);
                    {
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                    }
                }
            }
            throw throwable;
        }
    }

    /**
     * Builds the select-list fragment. With an alias, the attribute is qualified by the type
     * alias, or by the type when no type alias is set, and renamed to the alias: type "t", no type
     * alias, attribute "title", alias "name" gives "t.title as name". Without an alias the result
     * equals the returned name, which carries the type alias prefix only when one is set and never
     * the bare type.
     */
    public String toDQL() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(toDQLJp, this, this);
                    {
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                    }
                }
            }
            final String dql, alias;
            // The returned name is computed first, and when an alias is set it is exactly m_alias,
            // which supplies the text after "as".
            final String returnedName = getReturnedName();
            if (m_alias != null) {
                // A type alias wins over the type name as the qualifier, matching the prefix
                // computeReturnedName uses.
                alias = (m_typeAlias != null) ? m_typeAlias : m_type;
                dql = alias + "." + m_attribute + " as " + returnedName;
            } else
                dql = returnedName;

            final String result = dql;
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(toDQLJp, this, this);
                    {
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                    }
                }
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(toDQLJp, this, this);
                    {
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                    }
                }
            }
            throw throwable;
        }
    }

    @Override
    public boolean equals(final Object o) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(equalsJp, this, this, o);
                    {
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                    }
                }
            }
            // Standard equals checks: same reference is equal, null or a different runtime class
            // is unequal; the class is final, so getClass matches only SelectAttribute itself.
            final boolean isEqual;
            if (this == o)
                isEqual = true;
            else if (o == null || getClass() != o.getClass())
                isEqual = false;
            else {
                final SelectAttribute that = (SelectAttribute) o;
                // Compares returned names case-sensitively, so "d.title" and "D.title" differ here
                // while equalsIgnoreCase treats them as the same.
                isEqual = getReturnedName().equals(that.getReturnedName());
            }

            final boolean result = isEqual;
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The boolean result is boxed so the afterReturning hook, which takes an
                    // Object, can receive it.
                    final Object booleanObject = Conversions.booleanObject(result);
                    if (joinPoint == null) joinPoint = Factory.makeJP(equalsJp, this, this, o);
                    {
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, joinPoint);
                    }
                }
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(equalsJp, this, this, o);
                    {
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                    }
                }
            }
            throw throwable;
        }
    }

    /**
     * Compares this returned name with a plain string ignoring case, for example "Name" matches an
     * attribute whose alias is "name". A null argument yields false, as String.equalsIgnoreCase
     * does.
     */
    public boolean equalsIgnoreCase(final String returnedName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(equalsIgnoreCaseJp, this, this, returnedName);
                    {
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                    }
                }
            }
            final boolean result = getReturnedName().equalsIgnoreCase(returnedName);
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    final Object booleanObject = Conversions.booleanObject(result);
                    if (joinPoint == null) joinPoint = Factory.makeJP(equalsIgnoreCaseJp, this, this, returnedName);
                    {
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, joinPoint);
                    }
                }
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(equalsIgnoreCaseJp, this, this, returnedName);
                    {
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                    }
                }
            }
            throw throwable;
        }
    }

    /**
     * Hashes the same value equals compares, so equal instances share a hash code; unlike the
     * other methods this one fires no tracing hooks of its own, though the getReturnedName call
     * inside it still can.
     */
    @Override
    public int hashCode() {
        return getReturnedName().hashCode();
    }

    /**
     * Asks the query context's TypeUtil for the extended attribute description of m_type and
     * m_attribute and returns its row-based flag. A DfException or any other failure from the
     * lookup passes through the afterThrowing hook and is rethrown to the caller.
     */
    public boolean isRowBased(final QueryContext queryContext) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(isRowBasedJp, this, this, queryContext);
                    {
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                    }
                }
            }
            // The type information comes from the caller's query context, not from this object, so
            // the answer can depend on which context is passed.
            final TypeUtil typeUtil = queryContext.getTypeUtil();
            // For the one-argument constructor m_type is null, so the lookup runs with a null
            // type.
            final TypeUtil.ExtendedAttribute extendedAttr = typeUtil.getExtendedAttribute(m_type, m_attribute);
            final boolean rowBased = extendedAttr.isRowBased();
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    final Object booleanObject = Conversions.booleanObject(rowBased);
                    if (joinPoint == null) joinPoint = Factory.makeJP(isRowBasedJp, this, this, queryContext);
                    {
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, joinPoint);
                    }
                }
            }
            return rowBased;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) joinPoint = Factory.makeJP(isRowBasedJp, this, this, queryContext);
                    {
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                    }
                }
            }
            throw throwable;
        }
    }

    /**
     * Static finals initialize in textual order, so this factory must stay declared before the
     * join point statics below, which all call it.
     */
    private static final Factory joinPointFactory = new Factory("SelectAttribute.java", SelectAttribute.class);

    /**
     * One static join point description per traced constructor and method, built once at class
     * load and shared by every call; each records the kind of execution, the declaring class,
     * parameter types and names, declared exceptions and return type matching the member it
     * describes.
     */
    private static final JoinPoint.StaticPart toXpathJp = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "toXpath", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute", "", "", "", "java.lang.String"), 61),
            getReturnedNameJp = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "getReturnedName", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute", "", "", "", "java.lang.String"), 69),
            xpathInitJp = joinPointFactory.makeSJP("initialization", joinPointFactory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "type:typeAlias:attribute:alias:pXpath:", ""), 41),
            fullInitJp = joinPointFactory.makeSJP("initialization", joinPointFactory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "type:typeAlias:attribute:alias:", ""), 41),
            getTypeJp = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "getType", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute", "", "", "", "java.lang.String"), 83),
            getAttributeJp = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "getAttribute", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute", "", "", "", "java.lang.String"), 88),
            toDQLJp = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "toDQL", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute", "", "", "", "java.lang.String"), 93),
            equalsJp = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "equals", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute", "java.lang.Object:", "o:", "", "boolean"), 113),
            equalsIgnoreCaseJp = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "equalsIgnoreCase", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute", "java.lang.String:", "returnedName:", "", "boolean"), 126),
            isRowBasedJp = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "isRowBased", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "queryContext:", "com.seldevia.fc.common.DfException:", "boolean"), 142),
            attributeInitJp = joinPointFactory.makeSJP("initialization", joinPointFactory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute", "java.lang.String:", "attribute:", ""), 41),
            typeAttributeInitJp = joinPointFactory.makeSJP("initialization", joinPointFactory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.definition.SelectAttribute", "java.lang.String:java.lang.String:", "type:attribute:", ""), 41);

    // The alias if set, otherwise the attribute name, qualified by the type alias when there is one.
    private static String computeReturnedName(final SelectAttribute sa) {
        // Precedence is alias, then type alias plus attribute, then attribute. Example: alias
        // null, type alias "d", attribute "title" gives "d.title"; adding alias "name" gives
        // "name"; with neither alias, "title". The type itself is never used here.
        if (sa.m_alias != null)
            return sa.m_alias;
        else if (sa.m_typeAlias != null)
            return sa.m_typeAlias + "." + sa.m_attribute;
        else
            return sa.m_attribute;
    }

}

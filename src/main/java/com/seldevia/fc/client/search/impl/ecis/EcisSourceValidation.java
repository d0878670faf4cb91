/*
 * Filters a list of search source names down to those that can run a given query, reporting each
 * rejection as an IDfQueryEvent through a caller-supplied ValidationNotification. For each source,
 * selectValidSources asks isValidSource whether the query builder's object type is supported, then
 * asks isValidAttributes whether every query constraint names an attribute the source knows. Both
 * lookups go through ECISMetadataMgr. isAttributeInEnumeration does the case-insensitive name
 * matching for the attribute check. The only shared state is the static, unmodifiable
 * DEFAULT_SUPPORTED_TYPES and the tracing join point descriptions.
 */
package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import xtrim.data.Constraint;
import xtrim.data.EditableQuery;

public class EcisSourceValidation
{

    /**
     * Performs no work of its own beyond the tracing hooks; every other member of the class is
     * static.
     */
    public EcisSourceValidation()
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Returns the sources that pass both checks, in their original order. An empty input gives an
     * empty list. A DfSearchException from the attribute metadata lookup propagates and aborts the
     * whole selection, so no partial list is returned.
     */
    public static List<String> selectValidSources(ECISMetadataMgr ecisMetadataMgr, EditableQuery editableQuery, DfQueryDefinition queryDef, List<String> sources, ValidationNotification context)
        throws DfSearchException
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[] {
                        ecisMetadataMgr, editableQuery, queryDef, sources, context
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Iterator<String> sourcesItr = sources.iterator();
            // Sized to the input, since at most every source can be kept.
            List<String> validSources = new ArrayList<>(sources.size());
            while (sourcesItr.hasNext())
            {
                String sourceName = sourcesItr.next();
                // Both checks run for every source instead of being combined with &&. A source
                // that fails the type check still gets its attribute problems reported, so the
                // context receives every reason for rejection.
                boolean validSource = isValidSource(sourceName, ecisMetadataMgr, queryDef, context);
                boolean validAttrs = isValidAttributes(sourceName, ecisMetadataMgr, editableQuery, context);
                if (validSource && validAttrs)
                    validSources.add(sourceName);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[] {
                        ecisMetadataMgr, editableQuery, queryDef, sources, context
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(validSources, joinpoint);
            }
            return validSources;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[] {
                        ecisMetadataMgr, editableQuery, queryDef, sources, context
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Returns false, with no event, when the definition is not a query builder. Returns true
     * without any metadata lookup for the default types. Otherwise it returns true only if the
     * source's supported types contain the object type. Every false result on that last path adds
     * an event.
     */
    private static boolean isValidSource(String sourceName, ECISMetadataMgr ecisMetadataMgr, DfQueryDefinition queryDef, ValidationNotification context)
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[] {
                        sourceName, ecisMetadataMgr, queryDef, context
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean flag;
            if (!queryDef.isQueryBuilder())
                flag = false;
            else
            if (DEFAULT_SUPPORTED_TYPES.contains(((DfQueryBuilder) queryDef).getObjectType())) {
                flag = true;
            } else {
                String objType = ((DfQueryBuilder) queryDef).getObjectType();
                flag = false;
                Iterator suptTypes = null;
                boolean lookupFailed = false;
                try {
                    // A failed lookup is reported with the exception attached and treated as "not
                    // supported" rather than propagated. This differs from the attribute check,
                    // where lookup errors escape.
                    suptTypes = ecisMetadataMgr.getSupportedTypes(sourceName);
                }
                catch (DfSearchException e) {
                    // The isQueryBuilder() test is always true inside this branch, so typeInfo is
                    // always ": " followed by the object type.
                    String typeInfo = queryDef.isQueryBuilder() ? ": " + ((DfQueryBuilder) queryDef).getObjectType() : "";
                    context.addEvent(new DfQueryEvent(7, 79, sourceName, "Source does not support type" + typeInfo, e));
                    lookupFailed = true;
                }
                // Skipping the scan after a failed lookup avoids adding a second, cause-less event
                // for the same source.
                if (!lookupFailed) {
                    // A null iterator is treated like an empty one: no type matches, and the
                    // unsupported-type event below is added. For example, objType "my_type"
                    // against supported ["dm_folder", "my_type"] stops at the second entry with
                    // true.
                    while (suptTypes != null && suptTypes.hasNext()) {
                        String suptType = (String) suptTypes.next();
                        if (suptType.equals(objType)) {
                            flag = true;
                            break;
                        }
                    }

                    // Reached only when the lookup succeeded but no entry equalled objType
                    // exactly.
                    if (!flag) {
                        String typeInfo = queryDef.isQueryBuilder() ? ": " + ((DfQueryBuilder) queryDef).getObjectType() : "";
                        context.addEvent(new DfQueryEvent(7, 79, sourceName, "Source does not support type" + typeInfo, null));
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(flag);
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[] {
                        sourceName, ecisMetadataMgr, queryDef, context
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return flag;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[] {
                        sourceName, ecisMetadataMgr, queryDef, context
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Every constraint must be known to the source as a query attribute or a result attribute. At
     * least one must be a query attribute. Example: constraints title and r_modify_date, where
     * title is a query attribute and r_modify_date only a result attribute, give true.
     * r_modify_date alone gives false with the "no searchable attribute" event.
     */
    private static boolean isValidAttributes(String sourceName, ECISMetadataMgr ecisMetadataMgr, EditableQuery editableQuery, ValidationNotification context)
        throws DfSearchException
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] {
                        sourceName, ecisMetadataMgr, editableQuery, context
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // attributeFound records whether any constraint matched a query attribute. flag
            // becomes false at the first constraint the source does not know at all.
            boolean attributeFound = false;
            boolean flag = true;
            for (Enumeration constraints = editableQuery.getConstraints(); constraints.hasMoreElements();) {
                Constraint constraint = (Constraint) constraints.nextElement();
                String constraintName = constraint.getName();
                // The isDebugEnabled guard avoids building the message string when debug logging
                // is off.
                if (DfLogger.isDebugEnabled(EcisSourceValidation.class))
                    DfLogger.debug(EcisSourceValidation.class, "isValidAttributes() constraint=" + constraint, null, null);
                // A fresh enumeration is fetched for every constraint because
                // isAttributeInEnumeration consumes the one it is given. Reusing it would make
                // later constraints search only the remaining elements.
                Enumeration queryAttributes = ecisMetadataMgr.getQueryAttributes(sourceName);
                // A query-attribute match skips the result-attribute lookup, so result attributes
                // are fetched only for constraints that need them.
                if (isAttributeInEnumeration(constraintName, queryAttributes)) {
                    attributeFound = true;
                    continue;
                }
                Enumeration resultAttns = ecisMetadataMgr.getResultAttributes(sourceName);
                if (isAttributeInEnumeration(constraintName, resultAttns))
                    continue;
                context.addEvent(new DfQueryEvent(7, 706, sourceName, constraintName + " is not available on source " + sourceName, null));
                if (DfLogger.isDebugEnabled(EcisSourceValidation.class))
                    DfLogger.debug(EcisSourceValidation.class, "isValidAttributes() " + constraintName + " is not available on source " + sourceName, null, null);
                flag = false;
                // Checking stops at the first unknown constraint, so only that one is reported,
                // even if later constraints are also unknown.
                break;
            }

            // Also true when the query has no constraints at all: the loop never runs,
            // attributeFound stays false, and the source is rejected with this event.
            if (flag && !attributeFound) {
                context.addEvent(new DfQueryEvent(7, 70, sourceName, "Search on  " + sourceName + " doesn't contains any searchable attribute", null));
                if (DfLogger.isDebugEnabled(EcisSourceValidation.class))
                    DfLogger.debug(EcisSourceValidation.class, "isValidAttributes() Search on  " + sourceName + " doesn't contains any searchable attribute", null, null);
                flag = false;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(flag);
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] {
                        sourceName, ecisMetadataMgr, editableQuery, context
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return flag;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[] {
                        sourceName, ecisMetadataMgr, editableQuery, context
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Returns true on the first element equal to searchAttr ignoring case, so "Title" matches
     * "title". The enumeration is left advanced past the match, or fully consumed when there is
     * none. Elements must be Strings or a ClassCastException is thrown.
     */
    private static boolean isAttributeInEnumeration(String searchAttr, Enumeration attributes)
    {
        JoinPoint joinpoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_3, null, null, searchAttr, attributes);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean flag = false;
            while (attributes.hasMoreElements()) {
                String resultAtt = (String) attributes.nextElement();
                if (resultAtt.equalsIgnoreCase(searchAttr)) {
                    flag = true;
                    break;
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(flag);
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_3, null, null, searchAttr, attributes);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return flag;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_3, null, null, searchAttr, attributes);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Unmodifiable, so contains() checks in isValidSource cannot be affected by callers changing
     * the set.
     */
    private static final Collection<String> DEFAULT_SUPPORTED_TYPES;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;

    // Static join point descriptions used by the tracing aspect
    static
    {
        // DEFAULT_SUPPORTED_TYPES is assigned in the same try as the join point descriptions. A
        // failure in Class.forName therefore leaves the class uninitialised rather than partly set
        // up.
        try
        {
            Factory factory = new Factory("EcisSourceValidation.java", Class.forName("com.seldevia.fc.client.search.impl.ecis.EcisSourceValidation"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "selectValidSources", "com.seldevia.fc.client.search.impl.ecis.EcisSourceValidation", "com.seldevia.fc.client.search.impl.ecis.ECISMetadataMgr:xtrim.data.EditableQuery:com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition:java.util.List:com.seldevia.fc.client.search.impl.ecis.EcisSourceValidation$ValidationNotification:", "ecisMetadataMgr:editableQuery:queryDef:sources:context:", "com.seldevia.fc.client.search.DfSearchException:", "java.util.List"), 53);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isValidSource", "com.seldevia.fc.client.search.impl.ecis.EcisSourceValidation", "java.lang.String:com.seldevia.fc.client.search.impl.ecis.ECISMetadataMgr:com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition:com.seldevia.fc.client.search.impl.ecis.EcisSourceValidation$ValidationNotification:", "sourceName:ecisMetadataMgr:queryDef:context:", "", "boolean"), 81);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isValidAttributes", "com.seldevia.fc.client.search.impl.ecis.EcisSourceValidation", "java.lang.String:com.seldevia.fc.client.search.impl.ecis.ECISMetadataMgr:xtrim.data.EditableQuery:com.seldevia.fc.client.search.impl.ecis.EcisSourceValidation$ValidationNotification:", "sourceName:ecisMetadataMgr:editableQuery:context:", "com.seldevia.fc.client.search.DfSearchException:", "boolean"), 133);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isAttributeInEnumeration", "com.seldevia.fc.client.search.impl.ecis.EcisSourceValidation", "java.lang.String:java.util.Enumeration:", "searchAttr:resultAttributes:", "", "boolean"), 188);
            ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.ecis.EcisSourceValidation", "", "", ""), 30);
            DEFAULT_SUPPORTED_TYPES = Collections.unmodifiableCollection(Arrays.asList(new String[] {
                "dm_document", "dm_sysobject"
            }));
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Callback through which validation reports why a source was rejected. Events are added in the
     * order the checks run, type check first, for each source in list order.
     */
    public static interface ValidationNotification
    {

        public abstract void addEvent(IDfQueryEvent event);
    }

}

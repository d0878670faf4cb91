/*
 * Reads validation descriptor objects from the repository and turns them into a list of
 * ValidationDescriptorEntry values. load runs one fixed DQL query, hands the resulting collection
 * to process, and always closes the collection afterwards. process walks the rows and builds one
 * entry per row, using getName to trim the object name. Every method, the constructor included,
 * reports its start, its return value and any thrown exception to TracingAspect, but only while
 * BaseTracingAspect.ajc$if_0() is true. All join-point descriptions and the query text are built
 * once in the static initializer.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.descriptor;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ValidationDescriptorLoader extends com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConfigLoader
{
    /**
     * Built once in the static initializer from the R_OBJECT_ID and ORDER_BY_STRING constants, so
     * the order of returned rows depends on ORDER_BY_STRING.
     */
    private static final java.lang.String QUERY_STRING;
    /**
     * Static descriptions of each traced method; the static initializer sets all four before any
     * instance or static method can run.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart loadJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart processJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart getNameJoinPoint;
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorJoinPoint;

    /**
     * Does no work of its own beyond reporting its start, normal end or failure to the tracing
     * aspect.
     */
    ValidationDescriptorLoader()
    {
        // Built lazily at most once per call, so the before and after reports share one join point
        // object, and none is created while tracing is off.
        org.aspectj.lang.JoinPoint thisJoinPointStaticPart = null;
        try {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            if (thisJoinPointStaticPart == null)
            thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPointStaticPart);
            }
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            if (thisJoinPointStaticPart == null)
            thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPointStaticPart);
            }
        } catch (Throwable thrown) {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect aspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            if (thisJoinPointStaticPart == null)
            thisJoinPointStaticPart = org.aspectj.runtime.reflect.Factory.makeJP(constructorJoinPoint, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPointStaticPart);
            }
            // The failure is re-thrown unchanged after tracing, so callers still see the original
            // exception.
            throw thrown;
        }
    }

    /**
     * Returns one entry per matching row, in query order, or an empty list when nothing matches;
     * any DfException from the query or the row reads reaches the caller.
     */
    static List<com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorEntry> load(IDfSession session)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
            {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
            joinPoint = Factory.makeJP(loadJoinPoint, null, null, session);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IDfQuery query = new DfQuery();
            query.setDQL(QUERY_STRING);
            // The collection is an open cursor and must be closed once it is no longer needed.
            IDfCollection collection = query.execute(session, 0);
            List result;
            try
            {
                result = process(collection);
            } finally {
                // Closing in finally releases the cursor even when process fails partway through
                // reading rows.
                collection.close();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
            joinPoint = Factory.makeJP(loadJoinPoint, null, null, session);
            }
            // The tracer receives the same list that is returned, so it sees the full result.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable thrown)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
            joinPoint = Factory.makeJP(loadJoinPoint, null, null, session);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    /**
     * Consumes the cursor from its current position to the end but never closes it; load does the
     * closing.
     */
    private static List<com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorEntry> process(IDfCollection collection)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
            {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
            joinPoint = Factory.makeJP(processJoinPoint, null, null, collection);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            List retList = new ArrayList();
            // next() moves to the following row and returns false once the rows run out, so an
            // empty collection yields an empty list.
            while (collection.next())
            {
                String qualifiedName = collection.getString(DfDocbaseConstants.OBJECT_NAME);
                String ver = collection.getString("descriptor_version");

                // The parameter_names column is read through getStringList rather than getString,
                // so each entry receives a list instead of a single value.
                List paramNames = getStringList(collection, "parameter_names");

                // The entry takes the trimmed name, the raw version string and the parameter list,
                // in that order.
                retList.add(new ValidationDescriptorEntry(getName(qualifiedName), (ver), paramNames));
            }

            if (BaseTracingAspect.ajc$if_0())
            {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
            joinPoint = Factory.makeJP(processJoinPoint, null, null, collection);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retList, joinPoint);
            }
            return retList;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())
            {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
            joinPoint = Factory.makeJP(processJoinPoint, null, null, collection);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    /**
     * A null name is returned as null rather than failing.
     */
    private static String getName(String original) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
            {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
            joinPoint = Factory.makeJP(getNameJoinPoint, null, null, original);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Strip the trailing "_..." suffix from the object name
            String name = original;
            if (name != null)
            {
            int lastUnderScore = name.lastIndexOf('_');
            // Requiring an index above zero keeps a name that starts with its only underscore:
            // "alpha_beta_3" becomes "alpha_beta", while "_x" and "plain" come back unchanged.
            if (lastUnderScore > 0)
            {
            name = name.substring(0, lastUnderScore);
            }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
            joinPoint = Factory.makeJP(getNameJoinPoint, null, null, original);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
            }
            return name;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())
            {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
            joinPoint = Factory.makeJP(getNameJoinPoint, null, null, original);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }

    static
    {
        // The factory ties every join point built below to this class.
        Factory factory = new Factory("ValidationDescriptorLoader.java", com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorLoader.class);
        loadJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("8", "load", "com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorLoader", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "java.util.List"), 24);

        processJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "process", "com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorLoader", "com.seldevia.fc.client.IDfCollection:", "collection:", "com.seldevia.fc.common.DfException:", "java.util.List"), 41);

        getNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getName", "com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorLoader", "java.lang.String:", "s:", "", "java.lang.String"), 55);

        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorLoader", "", "", ""), 19);

        // Assigned last; it selects the object id, object name, descriptor_version and
        // parameter_names of dm_validation_descriptor objects in the /System/NetworkLocation
        // folder. process reads the last three columns by name, so renaming any of them here
        // breaks row reading.
        QUERY_STRING = "SELECT " + R_OBJECT_ID + "," + DfDocbaseConstants.OBJECT_NAME + "," + "descriptor_version" + "," + "parameter_names" + " FROM " + "dm_validation_descriptor" + " WHERE FOLDER('" + "/System/NetworkLocation" + "')" + ORDER_BY_STRING;
    }
}

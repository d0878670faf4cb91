/*
 * Builds the search objects a caller needs (query managers, query processors, result-object
 * managers and results manipulators) from one session manager, one default metadata docbase and
 * one search source map held per instance. The constructor and every public method, plus the
 * private broker getter, follow one pattern. When BaseTracingAspect.ajc$if_0() is true, a
 * JoinPoint is made lazily from a static part and handed to the TracingAspect before the body,
 * after a normal return together with the result, and after any throwable, which is then rethrown
 * unchanged. The BrokerAssembly is static and shared by every instance: getBrokerAssembly creates
 * it on first use and shutdown releases it. Both are synchronized on the class, so a query
 * processor made after shutdown gets a fresh assembly.
 */
package com.seldevia.fc.client.search.impl;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.IDfQueryProcessor;
import com.seldevia.fc.client.search.IDfResultObjectManager;
import com.seldevia.fc.client.search.IDfResultsManipulator;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchSourceMap;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryManager;
import com.seldevia.fc.client.search.impl.execution.DfQueryProcessor;
import com.seldevia.fc.client.search.impl.execution.DfResultObjectManager;
import com.seldevia.fc.client.search.impl.execution.query.BrokerAssembly;
import com.seldevia.fc.client.search.impl.result.DfResultsManipulator;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfSearchService
    implements IDfSearchService
{

    public DfSearchService(IDfSessionManager sMgr, String defaultMetadataDocbase)
    {
        // Created at most once per call: each hook builds it only while it is still null, so the
        // before, after-returning and after-throwing hooks all report the same JoinPoint object.
        // The other methods follow the same scheme.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_8, this, this, sMgr, defaultMetadataDocbase);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // sMgr is only checked when assertions are enabled for this class (see assertionsOff).
            // With them off, a null session manager is stored and passed on to every manager and
            // processor this service creates. defaultMetadataDocbase is never checked.
            if(!assertionsOff && sMgr == null)
                throw new AssertionError("sMgr should have been checked before calling this constructor");
            m_sessionMgr = sMgr;
            m_defaultMetadataDocbase = defaultMetadataDocbase;
            // Each service gets its own source map, and the same reference is passed to every
            // query manager from newQueryMgr and every processor from newQueryProcessor.
            m_searchSourceMap = new DfSearchSourceMap();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_8, this, this, sMgr, defaultMetadataDocbase);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            // The try covers the before hook too, so a throwable raised by tracing itself is also
            // reported to afterThrowing and rethrown.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_8, this, this, sMgr, defaultMetadataDocbase);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrown as is, so callers see the original exception rather than a wrapper.
            throw throwable;
        }
    }

    public IDfSearchSourceMap getSourceMap()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Returns the instance's own map reference, the same one given to the query managers
            // and processors built here.
            IDfSearchSourceMap sourceMap = m_searchSourceMap;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_1, this, this);
                // After-returning hooks receive the result so the tracing aspect can record what
                // was returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sourceMap, joinPoint);
            }
            return sourceMap;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public IDfQueryManager newQueryMgr()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Each call builds a new manager, and all managers from one service receive the same
            // session manager, source map and default docbase.
            DfQueryManager queryManager = new DfQueryManager(m_sessionMgr, m_searchSourceMap, m_defaultMetadataDocbase);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(queryManager, joinPoint);
            }
            return queryManager;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public IDfResultsManipulator newResultsManipulator(IDfQueryDefinition query)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_3, this, this, query);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Built with no arguments, so nothing from this service's fields reaches the
            // manipulator.
            DfResultsManipulator resultsManipulator = new DfResultsManipulator();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_3, this, this, query);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultsManipulator, joinPoint);
            }
            return resultsManipulator;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_3, this, this, query);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public IDfQueryProcessor newQueryProcessor(IDfQueryDefinition query, boolean removeDuplicate)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_4, this, this, query, Conversions.booleanObject(removeDuplicate));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null query is rejected before the cast below. The message is looked up under
            // NULL_ARGUMENT with the interface name as its argument.
            if(query == null)
                throw new IllegalArgumentException(DfSearchMessages.getString("NULL_ARGUMENT", IDfQueryDefinition.class.getName()));
            // The cast requires a DfQueryDefinition: any other IDfQueryDefinition implementation
            // fails here with ClassCastException, which goes through the after-throwing hook. The
            // first processor ever made creates the shared BrokerAssembly. The source map is read
            // through getSourceMap, so that read is traced as well.
            DfQueryProcessor queryProcessor = new DfQueryProcessor((DfQueryDefinition)query, m_sessionMgr, getBrokerAssembly(), removeDuplicate, getSourceMap());
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_4, this, this, query, Conversions.booleanObject(removeDuplicate));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(queryProcessor, joinPoint);
            }
            return queryProcessor;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_4, this, this, query, Conversions.booleanObject(removeDuplicate));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public IDfResultObjectManager newResultObjectManager(IDfQueryDefinition query)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_5, this, this, query);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Same null rule as newQueryProcessor, checked before getMetadataMgr is called on the
            // query.
            if(query == null)
                throw new IllegalArgumentException(DfSearchMessages.getString("NULL_ARGUMENT", IDfQueryDefinition.class.getName()));
            // The metadata manager comes from the query, not from this service; only the session
            // manager is taken from the instance.
            DfResultObjectManager resultObjectManager = new DfResultObjectManager(m_sessionMgr, query.getMetadataMgr());
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_5, this, this, query);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjectManager, joinPoint);
            }
            return resultObjectManager;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_5, this, this, query);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * static synchronized locks the class, the same lock getBrokerAssembly takes, so shutdown
     * cannot interleave with creating or handing out the assembly.
     */
    public static synchronized void shutdown()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_6, null, null);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Does nothing if no assembly was ever created or shutdown already ran. If
            // BrokerAssembly.shutdown throws, the field keeps its old value.
            if(s_brokerAssembly != null)
            {
                s_brokerAssembly.shutdown();
                // Clearing the field makes the next getBrokerAssembly call create a new assembly.
                // Processors built earlier were given the old assembly.
                s_brokerAssembly = null;
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_6, null, null);
                // A void method, so null is reported as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_6, null, null);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Lazily creates the one BrokerAssembly shared by all instances. For example, the first
     * newQueryProcessor call creates it and the second reuses it; after shutdown() the third call
     * creates a new one.
     */
    private static synchronized BrokerAssembly getBrokerAssembly()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_7, null, null);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(s_brokerAssembly == null)
                s_brokerAssembly = new BrokerAssembly();
            // Copied to a local so that the value traced and the value returned are the same
            // object.
            BrokerAssembly brokerAssembly = s_brokerAssembly;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_7, null, null);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(brokerAssembly, joinPoint);
            }
            return brokerAssembly;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc_sjp_7, null, null);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        // The cast to T is unchecked and erased at run time, so no cast check happens and the
        // original throwable propagates whatever its type. At the call site T is inferred as
        // RuntimeException, so callers need no throws clause.
        throw (T) throwable;
    }

    /**
     * True when assertions are disabled for this class. Set once during class initialization,
     * before any constructor can read it.
     */
    private static final boolean assertionsOff;
    private IDfSessionManager m_sessionMgr;
    private String m_defaultMetadataDocbase;
    private IDfSearchSourceMap m_searchSourceMap;
    /**
     * Shared by every instance and read or written only inside the two static synchronized
     * methods, so all access is under the class lock.
     */
    private static BrokerAssembly s_brokerAssembly;
    /**
     * These static parts describe each traced join point. They are built once in the static block
     * and paired with the runtime target and arguments in Factory.makeJP.
     */
    private static final JoinPoint.StaticPart ajc_sjp_1;        // getSourceMap
    private static final JoinPoint.StaticPart ajc_sjp_2;        // newQueryMgr
    private static final JoinPoint.StaticPart ajc_sjp_3;        // newResultsManipulator
    private static final JoinPoint.StaticPart ajc_sjp_4;        // newQueryProcessor
    private static final JoinPoint.StaticPart ajc_sjp_5;        // newResultObjectManager
    private static final JoinPoint.StaticPart ajc_sjp_6;        // shutdown
    private static final JoinPoint.StaticPart ajc_sjp_7;        // getBrokerAssembly
    private static final JoinPoint.StaticPart ajc_sjp_8;        // constructor

    static 
    {
        try
        {
            // The factory is bound to this class. Each makeSJP call records the join-point kind
            // and a signature made of modifiers, name, declaring type, parameter types, parameter
            // names, exceptions and return type.
            Factory factory = new Factory("DfSearchService.java", Class.forName("com.seldevia.fc.client.search.impl.DfSearchService"));
            ajc_sjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSourceMap", "com.seldevia.fc.client.search.impl.DfSearchService", "", "", "", "com.seldevia.fc.client.search.IDfSearchSourceMap"), 54);
            ajc_sjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newQueryMgr", "com.seldevia.fc.client.search.impl.DfSearchService", "", "", "", "com.seldevia.fc.client.search.IDfQueryManager"), 59);
            ajc_sjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newResultsManipulator", "com.seldevia.fc.client.search.impl.DfSearchService", "com.seldevia.fc.client.search.IDfQueryDefinition:", "query:", "", "com.seldevia.fc.client.search.IDfResultsManipulator"), 64);
            ajc_sjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newQueryProcessor", "com.seldevia.fc.client.search.impl.DfSearchService", "com.seldevia.fc.client.search.IDfQueryDefinition:boolean:", "query:removeDuplicate:", "", "com.seldevia.fc.client.search.IDfQueryProcessor"), 69);
            ajc_sjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newResultObjectManager", "com.seldevia.fc.client.search.impl.DfSearchService", "com.seldevia.fc.client.search.IDfQueryDefinition:", "query:", "", "com.seldevia.fc.client.search.IDfResultObjectManager"), 78);
            ajc_sjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "shutdown", "com.seldevia.fc.client.search.impl.DfSearchService", "", "", "", "void"), 90);
            ajc_sjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2a", "getBrokerAssembly", "com.seldevia.fc.client.search.impl.DfSearchService", "", "", "", "com.seldevia.fc.client.search.impl.execution.query.BrokerAssembly"), 99);
            // The constructor is described with the initialization kind and a constructor
            // signature rather than a method signature.
            ajc_sjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.DfSearchService", "com.seldevia.fc.client.IDfSessionManager:java.lang.String:", "sMgr:defaultMetadataDocbase:", ""), 46);
            // desiredAssertionStatus reports whether assertions would be enabled for this class,
            // and the flag inverts it so the constructor check runs only when assertions are on.
            assertionsOff = !DfSearchService.class.desiredAssertionStatus();
        }
        catch(Throwable throwable)
        {
            // Writing throw rethrow(...) tells the compiler this path always exits abruptly, so
            // the final fields need not be assigned here. The throwable then fails class
            // initialization.
            throw rethrow(throwable);
        }
    }
}

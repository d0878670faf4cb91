/*
 * Caches, for each repository (docbase) ID, which validation expressions are bound to Java or
 * Docbasic modules, along with module instances that are created only when first needed, keyed by
 * code object ID. The cache refreshes itself when the i_vstamp of a sync object on the server
 * grows. getDocbaseValInfo finds or creates the DocbaseValInfo for an ID's docbase and runs its
 * one-time init, which records whether the repository has both validation types. sync then reads
 * the sync object's stamp, no more often than the configured interval, and hands it to
 * updateDocbaseValInfo. When the stored stamp is older, that method purges the docbase's
 * ExprInfoNode and CacheNode entries, and reloadExprs refills them from two DQL queries through
 * loadExprsFromCollection. The expression map's monitor guards both the expression map and the
 * code-object map, while each DocbaseValInfo's monitor serialises its own purge and reload.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private and final. The constructor reads the currency check interval once, so a
 * preference change made after construction does not reach an existing cache; only a new instance
 * sees it.
 */
final class JavaDbExprCache
{

    /**
     * Holds the state for one docbase: its ID, the last i_vstamp applied, the time of the last
     * sync check, and whether the repository has the validation types. The stamp starts at
     * whatever the caller passes; getDocbaseValInfo passes -1, so any stamp the server reports
     * from 0 up counts as newer and triggers the first reload.
     */
    static class DocbaseValInfo
    {
        public DocbaseValInfo(String strDbId, int vstamp)
        {
            // The join point is built at most once per call, by the first advice that needs it,
            // and the same object is then reused by the later advice of that call.
            JoinPoint point = null;
            try
            {
                // Tracing advice runs only while BaseTracingAspect.ajc$if_0() is true; otherwise
                // the constructor just assigns its fields and returns.
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(constructorSP, this, this, strDbId, Conversions.intObject(vstamp));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_strDbId = strDbId;
                // init has not run yet; init flips this before it queries, so the type lookup
                // happens at most once per entry.
                m_bInit = false;
                m_vstamp = vstamp;
                // A last-sync time of 0 makes the first check in sync see a gap as large as the
                // current epoch time. With an interval of 60 s (60000 ms), that gap is far larger,
                // so the first call queries the server at once.
                m_lLastSync = 0L;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(constructorSP, this, this, strDbId, Conversions.intObject(vstamp));
                    // Constructors report completion through a different after-returning advice
                    // from methods, one that takes no result value.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(constructorSP, this, this, strDbId, Conversions.intObject(vstamp));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                // Rethrowing the caught Throwable compiles without a throws clause because, under
                // Java's precise rethrow rule, the try body can only throw unchecked exceptions
                // here.
                throw exception;
            }
        }

        /**
         * Returns the docbase ID that keys this entry in the docbase map and that
         * updateDocbaseValInfo passes to purge.
         */
        public String getDocbaseId()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getDocbaseIdSP, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                String strDbId = m_strDbId;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getDocbaseIdSP, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(strDbId, point);
                }
                return strDbId;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getDocbaseIdSP, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * Also records tNow as the last sync time, so even a check that finds the cache current
         * postpones the next server query by a full interval. Returns true when the stored stamp
         * is at least the one given: stored 5 and server 5 gives true, while stored -1 and server
         * 0 gives false, which makes updateDocbaseValInfo reload.
         */
        public boolean isUpToDate(int vstamp, long tNow)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(isUpToDateSP, this, this, Conversions.intObject(vstamp), Conversions.longObject(tNow));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                setLastSync(tNow);
                boolean upToDate = m_vstamp >= vstamp;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The primitive result is boxed only when tracing is on, for the
                    // after-returning advice.
                    Object result = Conversions.booleanObject(upToDate);
                    if(point == null)
                        point = Factory.makeJP(isUpToDateSP, this, this, Conversions.intObject(vstamp), Conversions.longObject(tNow));
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return upToDate;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(isUpToDateSP, this, this, Conversions.intObject(vstamp), Conversions.longObject(tNow));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * Not synchronized itself; updateDocbaseValInfo calls it while holding this object's
         * monitor, and only after purge and reload have both succeeded.
         */
        public void updateVStamp(int vstamp)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(updateVStampSP, this, this, Conversions.intObject(vstamp));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_vstamp = vstamp;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(updateVStampSP, this, this, Conversions.intObject(vstamp));
                    // Void methods hand null to the after-returning advice as their result.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
                return;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(updateVStampSP, this, this, Conversions.intObject(vstamp));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * Synchronized and guarded by m_bInit, so repeated or concurrent calls on one entry
         * perform the type lookup only once.
         */
        public synchronized void init(IDfSession session)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(initSP, this, this, session);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if(!m_bInit)
                {
                    // Set before the lookup, so a lookup that fails is not retried; support then
                    // stays false for the life of this entry.
                    m_bInit = true;
                    try
                    {
                        // Support requires both validation types to exist in the repository; a
                        // null from getType for either one counts as absent.
                        m_bSupportsJavaDb = session.getType("dmc_validation_module") != null && session.getType("dmc_validation_relation") != null;
                    }
                    catch(DfException dfe)
                    {
                        // A DfException during the lookup is treated the same as a missing type,
                        // and sync will then return false for this docbase.
                        m_bSupportsJavaDb = false;
                    }
                }
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(initSP, this, this, session);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
                return;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(initSP, this, this, session);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * Synchronized together with setLastSync so that reads and writes of the 64-bit time are
         * atomic; Java does not guarantee that for a plain long field.
         */
        public synchronized long getLastSync()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getLastSyncSP, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                long lastSync = m_lLastSync;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.longObject(lastSync);
                    if(point == null)
                        point = Factory.makeJP(getLastSyncSP, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return lastSync;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getLastSyncSP, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * Called from isUpToDate with the time sync captured before it queried, not with the time
         * the query finished.
         */
        public synchronized void setLastSync(long lastSync)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(setLastSyncSP, this, this, Conversions.longObject(lastSync));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_lLastSync = lastSync;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(setLastSyncSP, this, this, Conversions.longObject(lastSync));
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
                return;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(setLastSyncSP, this, this, Conversions.longObject(lastSync));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * Read without locking; it returns what init stored, or the field default false before
         * init has completed.
         */
        public boolean supportsJavaDb()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(supportsJavaDbSP, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                boolean bSupportsJavaDb = m_bSupportsJavaDb;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.booleanObject(bSupportsJavaDb);
                    if(point == null)
                        point = Factory.makeJP(supportsJavaDbSP, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return bSupportsJavaDb;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(supportsJavaDbSP, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * Key of this entry in the docbase map; also compared with each node's docbase ID during
         * purge.
         */
        private String m_strDbId;
        private boolean m_bInit;
        /**
         * Result of init; stays false until init runs, and stays false if the type lookup failed.
         */
        private boolean m_bSupportsJavaDb;
        /**
         * Last i_vstamp applied; it remains -1 from getDocbaseValInfo until the first reload
         * succeeds.
         */
        private int m_vstamp;
        /**
         * Epoch milliseconds of the last sync check that found the sync object, 0 before any.
         */
        private long m_lLastSync;
        /**
         * Static descriptors for the traced members, built once in the static block below and
         * passed to Factory.makeJP on each traced call.
         */
        private static final JoinPoint.StaticPart getDocbaseIdSP;
        private static final JoinPoint.StaticPart isUpToDateSP;
        private static final JoinPoint.StaticPart updateVStampSP;
        private static final JoinPoint.StaticPart initSP;
        private static final JoinPoint.StaticPart getLastSyncSP;
        private static final JoinPoint.StaticPart setLastSyncSP;
        private static final JoinPoint.StaticPart supportsJavaDbSP;
        private static final JoinPoint.StaticPart constructorSP;

        static 
        {
            try
            {
                // Class.forName loads this nested class by its binary name. A failure here, or in
                // any signature builder, is rethrown unchecked through sneakyThrow and fails class
                // initialisation.
                Factory factory = new Factory("JavaDbExprCache.java", Class.forName("com.seldevia.fc.client.impl.validation.JavaDbExprCache$DocbaseValInfo"));
                getDocbaseIdSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseId", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$DocbaseValInfo", "", "", "", "java.lang.String"), 322);
                isUpToDateSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUpToDate", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$DocbaseValInfo", "int:long:", "vstamp:tNow:", "", "boolean"), 327);
                updateVStampSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateVStamp", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$DocbaseValInfo", "int:", "vstamp:", "", "void"), 333);
                initSP = factory.makeSJP("method-execution", factory.makeMethodSig("21", "init", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$DocbaseValInfo", "com.seldevia.fc.client.IDfSession:", "session:", "", "void"), 338);
                getLastSyncSP = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getLastSync", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$DocbaseValInfo", "", "", "", "long"), 358);
                setLastSyncSP = factory.makeSJP("method-execution", factory.makeMethodSig("21", "setLastSync", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$DocbaseValInfo", "long:", "lastSync:", "", "void"), 364);
                supportsJavaDbSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "supportsJavaDb", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$DocbaseValInfo", "", "", "", "boolean"), 369);
                // The constructor's descriptor is of the initialization kind, unlike the
                // method-execution kind used for the methods above.
                constructorSP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$DocbaseValInfo", "java.lang.String:int:", "strDbId:vstamp:", ""), 314);
            }
            catch(Throwable throwable)
            {
                throw sneakyThrow(throwable);
            }
        }
    }

    /**
     * Holds one validation expression as loaded by loadExprsFromCollection: its object ID, the
     * routine's code object ID, the owning docbase ID, the routine name and the type name. The
     * fields are public because purge reads the docbase ID directly. The list of attributes the
     * expression references is fetched only on first request.
     */
    static class ExprInfoNode
    {
        public ExprInfoNode(String strExprId, String strCodeObjId, String strDocbaseId, String strMethodName, String strTypeName)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(constructorSP, this, this, new Object[] {
                            strExprId, strCodeObjId, strDocbaseId, strMethodName, strTypeName
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_strExprId = strExprId;
                m_strCodeObjId = strCodeObjId;
                m_strDocbaseId = strDocbaseId;
                m_strMethodName = strMethodName;
                m_strTypeName = strTypeName;
                // null means not loaded yet; getReferencedAttrs fills it.
                m_arrReferencedAttrs = null;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(constructorSP, this, this, new Object[] {
                            strExprId, strCodeObjId, strDocbaseId, strMethodName, strTypeName
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(constructorSP, this, this, new Object[] {
                            strExprId, strCodeObjId, strDocbaseId, strMethodName, strTypeName
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * Runs the query from buildRefAttrsQuery once and keeps the attribute names. If the query
         * returns no row, the field stays null, null is returned, and the next call queries again.
         */
        public IDfList getReferencedAttrs(IDfSession session)
            throws DfException
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getReferencedAttrsSP, this, this, session);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if(m_arrReferencedAttrs == null)
                {
                    DfQuery q = new DfQuery();
                    q.setDQL(buildRefAttrsQuery());
                    IDfCollection c = q.execute(session, 1003);
                    try
                    {
                        // Only the first row is read. attribute_name is a repeating attribute, so
                        // every value comes from that one row by index.
                        if(c.next())
                        {
                            // A row with three attribute_name values gives a list holding entries
                            // 0, 1 and 2, in the order the server returns them.
                            int nAttrs = c.getValueCount("attribute_name");
                            IDfList arrRefAttrs = new DfList(2, nAttrs);
                            for(int i = 0; i < nAttrs; i++)
                                arrRefAttrs.setString(i, c.getRepeatingString("attribute_name", i));

                            // Assigned only after the list is fully built, so another reader sees
                            // either null or a complete list.
                            m_arrReferencedAttrs = arrRefAttrs;
                        }
                    }
                    finally
                    {
                        // Close failures are swallowed, so they neither hide an exception thrown
                        // while reading nor turn a successful read into a failure.
                        try
                        {
                            c.close();
                        }
                        catch(Exception ignored) { }
                    }
                }
                IDfList refAttrs = m_arrReferencedAttrs;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getReferencedAttrsSP, this, this, session);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(refAttrs, point);
                }
                return refAttrs;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getReferencedAttrsSP, this, this, session);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * Builds a DQL selection of this expression object by m_strExprId, inserted between single
         * quotes. The ID comes from the server's expr_id column in loadExprsFromCollection.
         */
        private String buildRefAttrsQuery()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(buildRefAttrsQuerySP, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                StringBuffer b = new StringBuffer();
                b.append("SELECT r_object_id, attribute_name from dm_func_expr WHERE r_object_id = '").append(m_strExprId).append("' ORDER BY r_object_id");
                String query = b.toString();
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(buildRefAttrsQuerySP, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(query, point);
                }
                return query;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(buildRefAttrsQuerySP, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * Key of this node in the expression map.
         */
        public String m_strExprId;
        /**
         * Key of the matching CacheNode in the code-object map.
         */
        public String m_strCodeObjId;
        /**
         * Compared by purge to decide whether this node belongs to the docbase being refreshed.
         */
        public String m_strDocbaseId;
        public String m_strMethodName;
        public String m_strTypeName;
        public IDfList m_arrReferencedAttrs;
        private static final JoinPoint.StaticPart getReferencedAttrsSP;
        private static final JoinPoint.StaticPart buildRefAttrsQuerySP;
        private static final JoinPoint.StaticPart constructorSP;

        static 
        {
            try
            {
                Factory factory = new Factory("JavaDbExprCache.java", Class.forName("com.seldevia.fc.client.impl.validation.JavaDbExprCache$ExprInfoNode"));
                getReferencedAttrsSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReferencedAttrs", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$ExprInfoNode", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 396);
                buildRefAttrsQuerySP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buildRefAttrsQuery", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$ExprInfoNode", "", "", "", "java.lang.String"), 432);
                constructorSP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$ExprInfoNode", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "strExprId:strCodeObjId:strDocbaseId:strMethodName:strTypeName:", ""), 385);
            }
            catch(Throwable throwable)
            {
                throw sneakyThrow(throwable);
            }
        }
    }

    /**
     * Stands for one code object's validation module, which is created only when first asked for.
     * It holds the module name and docbase ID from loadExprsFromCollection, the module once made,
     * and the time of the last getModule call.
     */
    static class CacheNode
    {
        public CacheNode(String strModuleName, String strDocbaseId)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(constructorSP, this, this, strModuleName, strDocbaseId);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Stays null until getModule first asks ModuleManager for the module; a purge or
                // reload replaces the whole node, which discards the module with it.
                m_module = null;
                m_strModuleName = strModuleName;
                m_strDocbaseId = strDocbaseId;
                // Stays 0 until the first getModule call.
                m_lastAccess = 0L;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(constructorSP, this, this, strModuleName, strDocbaseId);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(constructorSP, this, this, strModuleName, strDocbaseId);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * Stamps the access time before anything else, so a call whose module creation throws
         * still counts as an access. The module is created once, using the session of that first
         * call, and later calls get the same instance whatever session they pass.
         */
        public IDfValidationModule getModule(IDfSession session)
            throws DfException
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getModuleSP, this, this, session);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_lastAccess = System.currentTimeMillis();
                if(m_module == null)
                {
                    DfLogger.debug(this, "Using Module Manager to obtain module {0} from docbase ID {1}", new String[] {
                        m_strModuleName, m_strDocbaseId
                    }, null);
                    // If ModuleManager returns an object that is not an IDfValidationModule, the
                    // cast throws ClassCastException; m_module then stays null, so the next call
                    // tries again.
                    m_module = (IDfValidationModule)ModuleManager.getInstance().newModule(m_strModuleName, session);
                }
                IDfValidationModule module = m_module;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getModuleSP, this, this, session);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(module, point);
                }
                return module;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getModuleSP, this, this, session);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * An exact, case-sensitive string comparison; purge uses it to pick the nodes to remove.
         */
        public boolean isFromDocbase(String strDocbaseId)
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(isFromDocbaseSP, this, this, strDocbaseId);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                boolean fromDocbase = m_strDocbaseId.equals(strDocbaseId);
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.booleanObject(fromDocbase);
                    if(point == null)
                        point = Factory.makeJP(isFromDocbaseSP, this, this, strDocbaseId);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return fromDocbase;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(isFromDocbaseSP, this, this, strDocbaseId);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * Returns the time set by the most recent getModule call, or 0 if there has been none.
         */
        public long getLastAccess()
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getLastAccessSP, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                long lastAccess = m_lastAccess;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.longObject(lastAccess);
                    if(point == null)
                        point = Factory.makeJP(getLastAccessSP, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return lastAccess;
            }
            catch(Throwable exception)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(getLastAccessSP, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        /**
         * Created on demand by getModule.
         */
        private IDfValidationModule m_module;
        private String m_strModuleName;
        private String m_strDocbaseId;
        /**
         * Epoch milliseconds of the last getModule call.
         */
        private long m_lastAccess;
        private static final JoinPoint.StaticPart getModuleSP;
        private static final JoinPoint.StaticPart isFromDocbaseSP;
        private static final JoinPoint.StaticPart getLastAccessSP;
        private static final JoinPoint.StaticPart constructorSP;

        static 
        {
            try
            {
                Factory factory = new Factory("JavaDbExprCache.java", Class.forName("com.seldevia.fc.client.impl.validation.JavaDbExprCache$CacheNode"));
                getModuleSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModule", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$CacheNode", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.expr.IDfValidationModule"), 459);
                isFromDocbaseSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFromDocbase", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$CacheNode", "java.lang.String:", "strDocbaseId:", "", "boolean"), 473);
                getLastAccessSP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastAccess", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$CacheNode", "", "", "", "long"), 478);
                constructorSP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$CacheNode", "java.lang.String:java.lang.String:", "strModuleName:strDocbaseId:", ""), 450);
            }
            catch(Throwable throwable)
            {
                throw sneakyThrow(throwable);
            }
        }
    }


    public JavaDbExprCache()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorSP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Three TreeMaps keyed by ID strings: docbase ID to DocbaseValInfo, expression ID to
            // ExprInfoNode, and code object ID to CacheNode.
            m_mapDbIdToDbValInfo = new TreeMap();
            m_mapExprIdToExprInfo = new TreeMap();
            m_mapCodeObjIdToCacheNode = new TreeMap();
            // The interval, in seconds, between server sync checks, read once from preferences.
            m_nCurrencyCheck = DfPreferences.access().getValidationExprCurrencyCheckInterval();
            // Converts the interval to milliseconds for the comparison in sync; 30 seconds, for
            // example, gives 30000.
            m_lCurrencyCheckMillis = m_nCurrencyCheck * 1000;
            // The same interval as text, such as "30", which createSyncQuery attaches to each sync
            // query.
            m_strCurrencyCheck = Integer.toString(m_nCurrencyCheck);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorSP, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorSP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    public JavaDbExprMethodProxy getJavaDbExprMethodProxy(IDfSession session, IDfId id)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getJavaDbExprMethodProxySP, this, this, session, id);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            throw new RuntimeException("SHOULD NOT BE HERE!!!!!");
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getJavaDbExprMethodProxySP, this, this, session, id);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Returns false when the expression's docbase lacks the validation types. Otherwise it returns
     * true, whether or not the server was queried and even if the sync object was missing.
     */
    private boolean sync(IDfSession session, IDfId exprObjId)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(syncSP, this, this, session, exprObjId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfCollection c = null;
            // The docbase is taken from the expression's ID, so each repository keeps its own
            // stamp and its own sync clock.
            DocbaseValInfo dbValInfo = getDocbaseValInfo(session, exprObjId);
            boolean synced;
            if(!dbValInfo.supportsJavaDb())
            {
                synced = false;
            } else
            {
                long tNow = System.currentTimeMillis();
                // With an interval of 30000 ms, a last sync at 1000000 and now at 1030000, the gap
                // is exactly 30000, which is not greater, so no query runs. At 1030001 the query
                // does run.
                if(tNow - dbValInfo.getLastSync() > m_lCurrencyCheckMillis)
                {
                    DfQuery syncQuery = createSyncQuery();
                    c = syncQuery.execute(session, 0);
                    try
                    {
                        // Only the first matching row's i_vstamp is used.
                        if(c.next())
                        {
                            int vstamp = c.getInt("i_vstamp");
                            // tNow is the time captured before the query; isUpToDate stores it as
                            // the last sync time.
                            updateDocbaseValInfo(session, dbValInfo, vstamp, tNow);
                        } else
                        {
                            // With no sync object, the last sync time is left unchanged, so the
                            // next call queries again immediately rather than waiting an interval.
                            DfLogger.error(this, "No dmc_JavaDocbasicSyncObject found at /System/Modules/Validation/Java", new String[0], null);
                        }
                    }
                    finally
                    {
                        try
                        {
                            c.close();
                        }
                        catch(Exception ignored) { }
                    }
                }
                // Reached both when the interval had not yet passed and after a query, so true
                // only means the docbase supports the feature.
                synced = true;
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(synced);
                if(point == null)
                    point = Factory.makeJP(syncSP, this, this, session, exprObjId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return synced;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(syncSP, this, this, session, exprObjId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Drops every expression node and cache node belonging to the given docbase and keeps the
     * entries of other docbases. Both maps are walked under the expression map's monitor, the same
     * one reloadExprs holds while merging, so code synchronised on it never sees one map purged
     * and the other not.
     */
    private void purge(String strDocbaseId)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(purgeSP, this, this, strDocbaseId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfLogger.debug(this, "Purging Java/Docbasic expression cache for docbase ID {0}", new String[] {
                strDocbaseId
            }, null);
            synchronized(m_mapExprIdToExprInfo)
            {
                for(Iterator it = m_mapExprIdToExprInfo.values().iterator(); it.hasNext();)
                {
                    ExprInfoNode infoNode = (ExprInfoNode)it.next();
                    // Removal goes through the iterator, which TreeMap's values view supports
                    // during iteration without a ConcurrentModificationException.
                    if(strDocbaseId.equals(infoNode.m_strDocbaseId))
                        it.remove();
                }

                // The code-object map is guarded by the expression map's monitor, not by its own.
                for(Iterator it = m_mapCodeObjIdToCacheNode.values().iterator(); it.hasNext();)
                {
                    CacheNode cacheNode = (CacheNode)it.next();
                    if(cacheNode.isFromDocbase(strDocbaseId))
                        it.remove();
                }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(purgeSP, this, this, strDocbaseId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(purgeSP, this, this, strDocbaseId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Holding dbValInfo's monitor makes the stamp check, purge, reload and stamp update one step
     * per docbase. If two threads both read stamp 7 while 6 is stored, the first reloads and
     * stores 7; the second then finds 7 >= 7 and skips.
     */
    private void updateDocbaseValInfo(IDfSession session, DocbaseValInfo dbValInfo, int vstamp, long tNow)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(updateDocbaseValInfoSP, this, this, new Object[] {
                        session, dbValInfo, Conversions.intObject(vstamp), Conversions.longObject(tNow)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            synchronized(dbValInfo)
            {
                if(!dbValInfo.isUpToDate(vstamp, tNow))
                {
                    // Purging first removes expressions that were deleted on the server, because
                    // reloadExprs only adds or replaces entries.
                    purge(dbValInfo.getDocbaseId());
                    reloadExprs(session, dbValInfo);
                    // Stored last, so if purge or reload throws, the old stamp remains. Since
                    // isUpToDate has already recorded the check time, the retry comes one interval
                    // later.
                    dbValInfo.updateVStamp(vstamp);
                }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(updateDocbaseValInfoSP, this, this, new Object[] {
                        session, dbValInfo, Conversions.intObject(vstamp), Conversions.longObject(tNow)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(updateDocbaseValInfoSP, this, this, new Object[] {
                        session, dbValInfo, Conversions.intObject(vstamp), Conversions.longObject(tNow)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Loads into fresh local maps and merges them only after both queries succeed. A failing query
     * therefore leaves the shared maps with this docbase already purged but with no partial
     * reload.
     */
    private void reloadExprs(IDfSession session, DocbaseValInfo dbValInfo)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(reloadExprsSP, this, this, session, dbValInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Map mapExprIdToInfo = new TreeMap();
            Map mapCodeObjIdToCacheNode = new TreeMap();
            String strDocbaseId = dbValInfo.getDocbaseId();
            DfQuery q = new DfQuery();
            // Selects expressions linked through the dmc_expr_to_module relation to validation
            // modules with implementation enabled, where the relation is enabled, joined to the
            // domain object that supplies the type name.
            q.setDQL("SELECT e.r_object_id AS \"expr_id\", e.routine_id AS \"code_object_id\", e.routine_name AS \"expr_name\", m.object_name AS \"module_name\", d.type_name AS \"type_name\" FROM dm_func_expr e, dmc_validation_module m, dmc_validation_relation r, dm_aggr_domain d WHERE e.r_object_id = r.parent_id AND r.child_id = m.r_object_id AND m.implementation_enabled = 1 AND r.expr_enabled = 1 AND e.parent_id = d.r_object_id AND r.relation_name = 'dmc_expr_to_module'");
            loadExprsFromCollection(session, q, strDocbaseId, mapExprIdToInfo, mapCodeObjIdToCacheNode);
            // Selects expressions with expression_kind 2 that are linked through the same relation
            // to dmc_module objects. Both queries fill the same maps, so a row here replaces a row
            // from the first query that has the same expression or code object ID.
            q.setDQL("SELECT e.r_object_id AS \"expr_id\", e.routine_id AS \"code_object_id\", e.routine_name AS \"expr_name\", m.object_name AS \"module_name\", d.type_name AS \"type_name\" FROM dm_func_expr e, dmc_module m, dmc_validation_relation r, dm_aggr_domain d WHERE e.expression_kind = 2 AND e.r_object_id = r.parent_id AND r.child_id = m.r_object_id AND r.expr_enabled = 1 AND r.relation_name = 'dmc_expr_to_module'");
            loadExprsFromCollection(session, q, strDocbaseId, mapExprIdToInfo, mapCodeObjIdToCacheNode);
            // Merged under the expression map's monitor, as purge expects. putAll replaces any
            // existing entry with the same key, including a CacheNode whose module was already
            // created.
            synchronized(m_mapExprIdToExprInfo)
            {
                m_mapExprIdToExprInfo.putAll(mapExprIdToInfo);
                m_mapCodeObjIdToCacheNode.putAll(mapCodeObjIdToCacheNode);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(reloadExprsSP, this, this, session, dbValInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(reloadExprsSP, this, this, session, dbValInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Reads each row of the result into the caller's maps: an ExprInfoNode under the expression
     * ID, and a fresh CacheNode with no module yet under the code object ID. When several
     * expressions share one code object, the last row's CacheNode is the one kept.
     */
    private void loadExprsFromCollection(IDfSession session, IDfQuery q, String strDocbaseId, Map mapExprIdToInfo, Map mapCodeObjIdToCacheNode)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(loadExprsFromCollectionSP, this, this, new Object[] {
                        session, q, strDocbaseId, mapExprIdToInfo, mapCodeObjIdToCacheNode
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfCollection c = q.execute(session, 3);
            try
            {
                do
                {
                    // The loop ends at the first next() that returns false, so an empty result
                    // adds nothing.
                    if(!c.next())
                        break;
                    // IDs are read as IDfId and stored in their string form, which is the key type
                    // of both maps.
                    String strExprId = c.getId("expr_id").toString();
                    String strCodeObjId = c.getId("code_object_id").toString();
                    String strExprName = c.getString("expr_name");
                    String strModName = c.getString("module_name");
                    String strType = c.getString("type_name");
                    mapExprIdToInfo.put(strExprId, new ExprInfoNode(strExprId, strCodeObjId, strDocbaseId, strExprName, strType));
                    mapCodeObjIdToCacheNode.put(strCodeObjId, new CacheNode(strModName, strDocbaseId));
                } while(true);
            }
            finally
            {
                // Close failures are swallowed so that an exception thrown while reading rows is
                // the one that propagates.
                try
                {
                    c.close();
                }
                catch(Exception ignored) { }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(loadExprsFromCollectionSP, this, this, new Object[] {
                        session, q, strDocbaseId, mapExprIdToInfo, mapCodeObjIdToCacheNode
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(loadExprsFromCollectionSP, this, this, new Object[] {
                        session, q, strDocbaseId, mapExprIdToInfo, mapCodeObjIdToCacheNode
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Finds the entry for the docbase named in the given ID. When none exists, it creates one with
     * stamp -1 under the map's monitor, so two threads cannot create two entries for the same
     * docbase.
     */
    private DocbaseValInfo getDocbaseValInfo(IDfSession session, IDfId id)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getDocbaseValInfoSP, this, this, session, id);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DocbaseValInfo retval = null;
            String strDbId = id.getDocbaseId();
            boolean needsInit = false;
            synchronized(m_mapDbIdToDbValInfo)
            {
                retval = (DocbaseValInfo)m_mapDbIdToDbValInfo.get(strDbId);
                if(retval == null)
                {
                    needsInit = true;
                    retval = new DocbaseValInfo(strDbId, -1);
                    m_mapDbIdToDbValInfo.put(strDbId, retval);
                }
            }
            // init runs outside the map lock, so a slow type lookup does not block lookups for
            // other docbases. Only the creating thread calls it, and another thread may receive
            // the entry before init has finished.
            if(needsInit)
                retval.init(session);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getDocbaseValInfoSP, this, this, session, id);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getDocbaseValInfoSP, this, this, session, id);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Builds a new query on every call. The query asks for the i_vstamp of the folder object named
     * dmc_JavaDocbasicSyncObject in the Java validation folder, and sync compares that stamp with
     * the stored one.
     */
    private DfQuery createSyncQuery()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(createSyncQuerySP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfQuery retval = new DfQuery();
            retval.setDQL("SELECT i_vstamp from dm_folder WHERE FOLDER('/System/Modules/Validation/Java') and object_name = 'dmc_JavaDocbasicSyncObject'");
            // Attaches the configured interval, in text form, as the query's currency check value.
            retval.setCurrencyCheckValue(m_strCurrencyCheck);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(createSyncQuerySP, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(createSyncQuerySP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        // The cast is unchecked and erased, so nothing is converted and the original throwable,
        // checked or not, propagates unchanged. The declared return type lets callers write throw
        // sneakyThrow(...) where a statement must end abruptly.
        throw (T)thrown;
    }

    /**
     * Guarded by its own monitor in getDocbaseValInfo; this class only ever adds entries to it.
     */
    private TreeMap m_mapDbIdToDbValInfo;
    /**
     * Its monitor guards both this map and m_mapCodeObjIdToCacheNode, in purge and in reloadExprs.
     */
    private final TreeMap m_mapExprIdToExprInfo;
    private TreeMap m_mapCodeObjIdToCacheNode;
    /**
     * Interval text passed to each sync query.
     */
    private String m_strCurrencyCheck;
    private int m_nCurrencyCheck;
    /**
     * m_nCurrencyCheck times 1000; sync compares it with elapsed milliseconds.
     */
    private long m_lCurrencyCheckMillis;
    /**
     * The folder that holds the sync object read by the sync query.
     */
    private static final String VALIDATION_MODULE_ROOT = "/System/Modules/Validation/Java";
    private static final String VALIDATION_MODULE_TYPE = "dmc_validation_module";
    private static final String VALIDATION_RELATION_TYPE = "dmc_validation_relation";
    private static final String VALIDATION_SYNC_OBJ_NAME = "dmc_JavaDocbasicSyncObject";
    private static final String VALIDATION_RELATION_NAME = "dmc_expr_to_module";
    /**
     * Same text as the query built in createSyncQuery.
     */
    private static final String SYNC_QUERY_STR = "SELECT i_vstamp from dm_folder WHERE FOLDER('/System/Modules/Validation/Java') and object_name = 'dmc_JavaDocbasicSyncObject'";
    /**
     * Same text as the first query in reloadExprs.
     */
    private static final String GET_EXPRS_QUERY_STR = "SELECT e.r_object_id AS \"expr_id\", e.routine_id AS \"code_object_id\", e.routine_name AS \"expr_name\", m.object_name AS \"module_name\", d.type_name AS \"type_name\" FROM dm_func_expr e, dmc_validation_module m, dmc_validation_relation r, dm_aggr_domain d WHERE e.r_object_id = r.parent_id AND r.child_id = m.r_object_id AND m.implementation_enabled = 1 AND r.expr_enabled = 1 AND e.parent_id = d.r_object_id AND r.relation_name = 'dmc_expr_to_module'";
    /**
     * Same text as the second query in reloadExprs.
     */
    private static final String GET_CUSTOM_EXPRS_QUERY_STR = "SELECT e.r_object_id AS \"expr_id\", e.routine_id AS \"code_object_id\", e.routine_name AS \"expr_name\", m.object_name AS \"module_name\", d.type_name AS \"type_name\" FROM dm_func_expr e, dmc_module m, dmc_validation_relation r, dm_aggr_domain d WHERE e.expression_kind = 2 AND e.r_object_id = r.parent_id AND r.child_id = m.r_object_id AND r.expr_enabled = 1 AND r.relation_name = 'dmc_expr_to_module'";
    /**
     * Static descriptors for this class's traced members, each made once in the static block
     * below.
     */
    private static final JoinPoint.StaticPart getJavaDbExprMethodProxySP;
    private static final JoinPoint.StaticPart syncSP;
    private static final JoinPoint.StaticPart purgeSP;
    private static final JoinPoint.StaticPart updateDocbaseValInfoSP;
    private static final JoinPoint.StaticPart reloadExprsSP;
    private static final JoinPoint.StaticPart loadExprsFromCollectionSP;
    private static final JoinPoint.StaticPart getDocbaseValInfoSP;
    private static final JoinPoint.StaticPart createSyncQuerySP;
    private static final JoinPoint.StaticPart constructorSP;

    static 
    {
        try
        {
            // Class.forName on this class's own name. A failure here, or from any signature
            // builder, is rethrown unchecked through sneakyThrow and aborts class initialisation.
            Factory factory = new Factory("JavaDbExprCache.java", Class.forName("com.seldevia.fc.client.impl.validation.JavaDbExprCache"));
            getJavaDbExprMethodProxySP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJavaDbExprMethodProxy", "com.seldevia.fc.client.impl.validation.JavaDbExprCache", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:", "session:exprObjId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.validation.JavaDbExprMethodProxy"), 35);
            syncSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sync", "com.seldevia.fc.client.impl.validation.JavaDbExprCache", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:", "session:exprObjId:", "com.seldevia.fc.common.DfException:", "boolean"), 81);
            purgeSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "purge", "com.seldevia.fc.client.impl.validation.JavaDbExprCache", "java.lang.String:", "strDocbaseId:", "", "void"), 130);
            updateDocbaseValInfoSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateDocbaseValInfo", "com.seldevia.fc.client.impl.validation.JavaDbExprCache", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.validation.JavaDbExprCache$DocbaseValInfo:int:long:", "session:dbValInfo:vstamp:tNow:", "com.seldevia.fc.common.DfException:", "void"), 162);
            reloadExprsSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "reloadExprs", "com.seldevia.fc.client.impl.validation.JavaDbExprCache", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.validation.JavaDbExprCache$DocbaseValInfo:", "session:dbValInfo:", "com.seldevia.fc.common.DfException:", "void"), 177);
            loadExprsFromCollectionSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadExprsFromCollection", "com.seldevia.fc.client.impl.validation.JavaDbExprCache", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.IDfQuery:java.lang.String:java.util.Map:java.util.Map:", "session:q:strDocbaseId:mapExprIdToInfo:mapCodeObjIdToCacheNode:", "com.seldevia.fc.common.DfException:", "void"), 202);
            getDocbaseValInfoSP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDocbaseValInfo", "com.seldevia.fc.client.impl.validation.JavaDbExprCache", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:", "session:id:", "", "com.seldevia.fc.client.impl.validation.JavaDbExprCache$DocbaseValInfo"), 236);
            createSyncQuerySP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createSyncQuery", "com.seldevia.fc.client.impl.validation.JavaDbExprCache", "", "", "", "com.seldevia.fc.client.DfQuery"), 261);
            // The no-argument constructor's descriptor, of the initialization kind used by its
            // before and after-returning advice.
            constructorSP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.validation.JavaDbExprCache", "", "", ""), 24);
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }
}

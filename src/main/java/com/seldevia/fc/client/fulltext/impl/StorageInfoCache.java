/*
 * Keeps one process-wide map from a repository object id string to the StorageInfo built from that
 * object's name, store_type and crypto_mode attributes. On a miss, get loads the object through
 * the given session, builds the StorageInfo and stores it. Later calls for that id then skip the
 * repository. The single instance is created in the static initializer after the join-point
 * statics it needs, and callers reach it through getInstance.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class StorageInfoCache {
    /**
     * Needs no locking, because ourInstance is set during class initialization, which completes
     * before any caller can run this.
     */
    public static StorageInfoCache getInstance() {
        return ourInstance;
    }

    /**
     * Private, so the instance from the static initializer is the only one.
     */
    private StorageInfoCache() {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorPoint, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // synchronizedMap makes each single get and put thread-safe, but not the get-then-put
            // sequence in get.
            m_cache = Collections.synchronizedMap(new HashMap());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorPoint, this, this);
                tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorPoint, this, this);
                tracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The session is used only on a miss; a cached entry is returned without touching the session,
     * even when a different session loaded it.
     */
    public StorageInfo get(String id, IDfSession session) throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getPoint, this, this, id, session);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Storage details are read from the repository once per id and then served from the cache.
            StorageInfo storageinfo = (StorageInfo) m_cache.get(id);
            // If two threads miss on the same id at once, both read the repository and both put;
            // the later put replaces the earlier entry.
            if (storageinfo == null) {
                // If getObject or an attribute read throws, nothing is put, so the next call for
                // this id tries again.
                IDfPersistentObject idfpersistentobject = session.getObject(new DfId(id));
                storageinfo = new StorageInfo(idfpersistentobject.getString("name"), idfpersistentobject.getInt("store_type"), idfpersistentobject.getInt("crypto_mode"));
                // Entries are only ever added, never removed or refreshed, so the map grows with
                // each distinct id. Later repository changes to a cached object are not seen.
                m_cache.put(id, storageinfo);
            }
            StorageInfo storageinfo1 = storageinfo;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getPoint, this, this, id, session);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(storageinfo, joinpoint);
            }
            return storageinfo1;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getPoint, this, this, id, session);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keyed by the id string exactly as passed to get.
     */
    private final Map m_cache;
    private static final JoinPoint.StaticPart getPoint;
    private static final JoinPoint.StaticPart constructorPoint;
    /**
     * Assigned only in the static initializer.
     */
    private static StorageInfoCache ourInstance;
    static {
        try {
            Factory factory = new Factory("StorageInfoCache.java", Class.forName("com.seldevia.fc.client.fulltext.impl.StorageInfoCache"));
            getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.fulltext.impl.StorageInfoCache", "java.lang.String:com.seldevia.fc.client.IDfSession:", "id:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.fulltext.impl.StorageInfo"), 25);
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.fulltext.impl.StorageInfoCache", "", "", ""), 15);
            // Must follow the two makeSJP calls, because the constructor's hooks read
            // constructorPoint, which would still be null if the instance were created earlier.
            ourInstance = new StorageInfoCache();
        } catch (Throwable throwable) {
            // As in StorageInfo, the throw statement marks the block as ending, and any failure
            // here fails initialization of this class.
            throw rethrow(throwable);
        }
    }
}

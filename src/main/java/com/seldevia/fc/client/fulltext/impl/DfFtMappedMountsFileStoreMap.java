/*
 * Maps content-store names to pairs of server and client mount paths, and rewrites server file
 * paths into client-local ones. The constructor walks a map of store name to client mount path and
 * calls addMountMap for each entry. addMountMap resolves the store's server-side path through two
 * session lookups and records a MountMap in m_map. isDirectClientAccess and
 * getLocalPathForServerPath read only m_map, so they see exactly the stores added so far. Apart
 * from escapeQuotes, toString and the rethrow helpers, each method and constructor reports entry,
 * return and exceptions to TracingAspect when BaseTracingAspect.ajc$if_0() is true, then rethrows
 * the same exception.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfFtMappedMountsFileStoreMap implements IDfFtFileStoreMap {
    /**
     * Static join-point descriptions, built once in the static initializer; Factory.makeJP pairs
     * one of them with the runtime target and arguments on every call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    /**
     * Store name to MountMap, filled only by addMountMap; a second call with the same store name
     * replaces the earlier entry because HashMap.put overwrites, and the map's iteration order is
     * unspecified.
     */
    Map m_map;
    /**
     * Set once from desiredAssertionStatus; when assertions are disabled for this class, the two
     * client-path checks in getLocalPathForServerPath are skipped.
     */
    private static final boolean $assertionsOff;

    /**
     * Keys of mounts must be String store names and values String client mount paths, or the casts
     * throw ClassCastException. An empty map leaves m_map empty, so no store reports direct
     * access. Any exception from addMountMap, such as IllegalArgumentException for a store that
     * cannot be resolved, propagates and aborts construction.
     */
    public DfFtMappedMountsFileStoreMap(IDfSession s, Map mounts) throws DfException {
        JoinPoint tjp = Factory.makeJP(ajc$tjp_3, this, this, s, mounts);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // Created before the loop because each addMountMap call puts into it.
            this.m_map = new HashMap();
            Iterator ix = mounts.entrySet().iterator();
            while (ix.hasNext()) {
                Map.Entry entry = (Map.Entry) ix.next();
                String storeName = (String) entry.getKey();
                String clientMountPath = (String) entry.getValue();
                addMountMap(s, storeName, clientMountPath);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            // Rethrowing the caught Throwable needs no wider throws clause, because the try body
            // can only throw DfException or unchecked types.
            throw thrown;
        }
    }

    /**
     * Resolves the server path in two hops: the dm_store named storeName gives its root attribute,
     * which names a dm_location whose file_system_path is the server mount path. A missing store,
     * a missing location or an empty path each throw IllegalArgumentException carrying storeName,
     * and m_map is then left untouched. For example, store "fs1" with root "loc1" and
     * file_system_path "/data/loc1" records MountMap("/data/loc1", clientMountPath).
     */
    public void addMountMap(IDfSession session, String storeName, String clientMountPath) throws DfException {
        JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{session, storeName, clientMountPath});
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The name sits inside a quoted literal in the qualification; escapeQuotes keeps a
            // name such as a'b from ending the literal early by turning it into a''b.
            String storeQuery = " dm_store where name = '" + escapeQuotes(storeName) + "'";
            IDfPersistentObject storeObj = session.getObjectByQualification(storeQuery);
            if (storeObj == null) {
                throw new IllegalArgumentException(storeName);
            }
            String location_name = storeObj.getString("root");
            String locationQuery = " dm_location where object_name = '" + escapeQuotes(location_name) + "'";
            IDfPersistentObject locationObj = session.getObjectByQualification(locationQuery);
            if (locationObj == null) {
                throw new IllegalArgumentException(storeName);
            }
            String serverMountPath = locationObj.getString("file_system_path");
            // An empty server path would be a prefix of every path in getLocalPathForServerPath,
            // so it is refused here.
            if (serverMountPath.length() == 0) {
                throw new IllegalArgumentException(storeName);
            }
            MountMap mm = new MountMap(serverMountPath, clientMountPath);
            this.m_map.put(storeName, mm);
            // The method is void, so null is what the after-returning report receives.
            Object returned = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, tjp);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    // Doubles single quotes so a value can sit inside a quoted DQL literal.
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * True only when addMountMap has recorded an entry under storeName; no session lookup happens
     * here.
     */
    public boolean isDirectClientAccess(String storeName) {
        JoinPoint tjp = Factory.makeJP(ajc$tjp_1, this, this, storeName);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            boolean z = this.m_map.get(storeName) != null;
            if (BaseTracingAspect.ajc$if_0()) {
                // Boxing happens only when tracing is on, because the after-returning report takes
                // an Object.
                Object booleanObject = Conversions.booleanObject(z);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, tjp);
            }
            return z;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Scans m_map for the first MountMap whose server path is a prefix of serverPath, and swaps
     * that prefix for the client path. Example: server "/data/loc1", client "/mnt/s1" and
     * serverPath "/data/loc1/00/a.txt" give "/mnt/s1" + "/00/a.txt" = "/mnt/s1/00/a.txt". When
     * several server paths match, HashMap iteration order picks the one used. No match throws
     * IllegalArgumentException without a message. A null serverPath throws NullPointerException at
     * startsWith once m_map is non-empty.
     */
    public String getLocalPathForServerPath(String serverPath) {
        JoinPoint tjp = Factory.makeJP(ajc$tjp_2, this, this, (Object) serverPath);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            Iterator it = this.m_map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                MountMap mountMap = (MountMap) entry.getValue();
                String serverMountPath = mountMap.getServerPath();
                if (serverPath.startsWith(serverMountPath)) {
                    String localMountPath = mountMap.getClientPath();
                    // These checks run only when assertions are enabled for this class; they
                    // require the recorded client mount path to be non-null and non-empty.
                    if (!$assertionsOff && localMountPath == null) {
                        throw new AssertionError();
                    }
                    if (!$assertionsOff && localMountPath.length() == 0) {
                        throw new AssertionError();
                    }
                    String localPath = localMountPath + serverPath.substring(serverMountPath.length());
                    String result = localPath;
                    String returned = result;
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, tjp);
                    }
                    return result;
                }
            }
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException();
            throw illegalArgumentException;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Immutable pair of a server mount path and the client path that replaces it; its constructor
     * and getters are traced like the outer methods, but toString is not.
     */
    static final class MountMap {
        private final String m_serverPath;
        private final String m_clientPath;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;

        MountMap(String serverPath, String clientPath) {
            JoinPoint tjp = Factory.makeJP(ajc$tjp_2, this, this, serverPath, clientPath);
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
                }
                this.m_serverPath = serverPath;
                this.m_clientPath = clientPath;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
                }
            } catch (Throwable thrown) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
                }
                throw thrown;
            }
        }

        String getServerPath() {
            JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
                }
                String str = this.m_serverPath;
                String returned = str;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, tjp);
                }
                return str;
            } catch (Throwable thrown) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
                }
                throw thrown;
            }
        }

        String getClientPath() {
            JoinPoint tjp = Factory.makeJP(ajc$tjp_1, this, this);
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
                }
                String str = this.m_clientPath;
                String returned = str;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, tjp);
                }
                return str;
            } catch (Throwable thrown) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
                }
                throw thrown;
            }
        }

        public String toString() {
            return "MountMap: m_serverPath=" + this.m_serverPath + " m_clientPath=" + this.m_clientPath;
        }

        static {
            // Builds the three join-point parts used by the getters and constructor. Class.forName
            // can throw the checked ClassNotFoundException, which rethrow passes on so class
            // initialisation fails.
            try {
                Factory factory = new Factory("DfFtMappedMountsFileStoreMap.java", Class.forName("com.seldevia.fc.client.fulltext.impl.DfFtMappedMountsFileStoreMap$MountMap"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getServerPath", "com.seldevia.fc.client.fulltext.impl.DfFtMappedMountsFileStoreMap$MountMap", "", "", "", "java.lang.String"), 99);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getClientPath", "com.seldevia.fc.client.fulltext.impl.DfFtMappedMountsFileStoreMap$MountMap", "", "", "", "java.lang.String"), 104);
                ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.fulltext.impl.DfFtMappedMountsFileStoreMap$MountMap", "java.lang.String:java.lang.String:", "serverPath:clientPath:", ""), 93);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        /**
         * The unchecked cast to T lets any Throwable, checked or not, leave a static initializer,
         * which cannot declare checked exceptions. The RuntimeException return type exists only so
         * callers can write throw rethrow(e).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static {
        // Creates the four join-point parts matched to ajc$tjp_0 through ajc$tjp_3 and reads the
        // assertion status; any failure, including a checked ClassNotFoundException, leaves
        // through rethrow.
        try {
            Factory factory = new Factory("DfFtMappedMountsFileStoreMap.java", Class.forName("com.seldevia.fc.client.fulltext.impl.DfFtMappedMountsFileStoreMap"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addMountMap", "com.seldevia.fc.client.fulltext.impl.DfFtMappedMountsFileStoreMap", "com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:", "s:storeName:clientMountPath:", "com.seldevia.fc.common.DfException:", "void"), 40);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDirectClientAccess", "com.seldevia.fc.client.fulltext.impl.DfFtMappedMountsFileStoreMap", "java.lang.String:", "storeName:", "", "boolean"), 58);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalPathForServerPath", "com.seldevia.fc.client.fulltext.impl.DfFtMappedMountsFileStoreMap", "java.lang.String:", "serverPath:", "", "java.lang.String"), 63);
            ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.fulltext.impl.DfFtMappedMountsFileStoreMap", "com.seldevia.fc.client.IDfSession:java.util.Map:", "s:m:", "com.seldevia.fc.common.DfException:"), 20);
            $assertionsOff = !DfFtMappedMountsFileStoreMap.class.desiredAssertionStatus();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

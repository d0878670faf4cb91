/*
 * Loads the content transfer settings of a repository into a ContentTransferInfo. The static
 * getContentTransferInfo creates a loader holding the repository id and name. load then runs a DQL
 * query for configuration objects in one folder, process picks the single result row, and the
 * id-based getContentTransferInfo reads that object's flags and entries into the result. When no
 * row comes back, a default instance is built instead. The query text is a static field shared by
 * every loader, and setQueryString and resetQueryString change it for all later loads. Every
 * method reports its entry, normal return and thrown exception to TracingAspect while
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfContentTransferConfig;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One instance is made per call to the static getContentTransferInfo, and it only carries the
 * repository id and name used to label the result.
 */
public class ContentTransferInfoLoader {
    private static final String R_OBJECT_ID = DfDocbaseConstants.R_OBJECT_ID;
    private static final String TYPE_NAME = "dm_cont_transfer_config";
    /**
     * The folder condition limits matches to objects filed under /System/AcsConfig. process treats
     * more than one match as an error and no match as a reason to fall back to defaults.
     */
    private static final String QUERY_STRING = "select "+ R_OBJECT_ID +" from "+ TYPE_NAME +" WHERE FOLDER('/System/AcsConfig"+ "')";
    // Query used by load(); may be replaced through setQueryString.
    private static String s_query_string = QUERY_STRING;
    /**
     * Copied into every ContentTransferInfo this loader builds, whether it is read from the
     * repository or defaulted.
     */
    private final long m_docbaseId;
    private final String m_docbaseName;
    /**
     * One static join point description per traced method or constructor, built once in the static
     * block and passed to Factory.makeJP whenever tracing is on.
     */
    private static final JoinPoint.StaticPart tjpGetContentTransferInfo;
    private static final JoinPoint.StaticPart tjpLoad;
    private static final JoinPoint.StaticPart tjpProcess;
    private static final JoinPoint.StaticPart tjpGetContentTransferInfoById;
    private static final JoinPoint.StaticPart tjpSetQueryString;
    private static final JoinPoint.StaticPart tjpResetQueryString;
    private static final JoinPoint.StaticPart tjpConstructor;

    static {
        // The Factory records this class and its source name so that each makeSJP call below can
        // describe one member by its kind, modifiers, declaring type, parameter types and names,
        // declared exceptions and return type.
        Factory factory = new Factory("ContentTransferInfoLoader.java", ContentTransferInfoLoader.class);
        tjpGetContentTransferInfo = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getContentTransferInfo",
                "com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfoLoader",
                "com.seldevia.fc.client.IDfSession:long:java.lang.String:", "session:docbaseId:docbaseName:",
                "com.seldevia.fc.common.DfException:",
                "com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfo"), 38);
        tjpLoad = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "load",
                "com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfoLoader",
                "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:",
                "com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfo"), 51);
        tjpProcess = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "process",
                "com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfoLoader",
                "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.IDfCollection:",
                "session:collection:", "com.seldevia.fc.common.DfException:",
                "com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfo"), 70);
        tjpGetContentTransferInfoById = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getContentTransferInfo",
                "com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfoLoader",
                "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:", "session:objectId:",
                "com.seldevia.fc.common.DfException:",
                "com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfo"), 93);
        tjpSetQueryString = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "setQueryString",
                "com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfoLoader",
                "java.lang.String:", "query:", "", "void"), 110);
        tjpResetQueryString = factory.makeSJP("method-execution",
                factory.makeMethodSig("8", "resetQueryString",
                "com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfoLoader",
                "", "", "", "void"), 115);
        tjpConstructor = factory.makeSJP("initialization",
                factory.makeConstructorSig("2",
                "com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.ContentTransferInfoLoader",
                "long:java.lang.String:", "docbaseId:docbaseName:", ""), 44);
    }

    /**
     * Entry point for callers. A fresh loader is made per call, so the id and name of one call
     * never reach another; the only state shared between calls is the static query string.
     */
    public static ContentTransferInfo getContentTransferInfo(IDfSession session, long docbaseId, String docbaseName) throws DfException {
        // Created lazily by whichever trace hook runs first and then reused, so a call builds at
        // most one join point, and none when tracing is off.
        JoinPoint jp = null;
        try {
            // Tracing is checked again before each hook, so a change of the switch during a call
            // only affects the hooks that run after it.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetContentTransferInfo, null, null, new Object[]{session, Conversions.longObject(docbaseId), docbaseName});
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The loader only holds the id and name; all repository work happens in load, using
            // the session passed in here.
            ContentTransferInfoLoader loader = new ContentTransferInfoLoader(docbaseId, docbaseName);
            ContentTransferInfo load = loader.load(session);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetContentTransferInfo, null, null, new Object[]{session, Conversions.longObject(docbaseId), docbaseName});
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(load, jp);
            }
            return load;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetContentTransferInfo, null, null, new Object[]{session, Conversions.longObject(docbaseId), docbaseName});
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Private, so loaders are only created by the static getContentTransferInfo. The fields are
     * assigned inside the traced block, after the before hook has run.
     */
    private ContentTransferInfoLoader(long docbaseId, String docbaseName) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpConstructor, this, this, Conversions.longObject(docbaseId), docbaseName);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.m_docbaseId = docbaseId;
            this.m_docbaseName = docbaseName;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpConstructor, this, this, Conversions.longObject(docbaseId), docbaseName);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpConstructor, this, this, Conversions.longObject(docbaseId), docbaseName);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    private ContentTransferInfo load(IDfSession session) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpLoad, this, this, session);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Reads s_query_string at call time, so a value set through setQueryString applies to
            // the next load without needing a new loader.
            IDfQuery query = new DfQuery();
            query.setDQL(s_query_string);
            // The caller's session must stay open across the whole call, because process uses it
            // again to fetch the configuration object by id.
            IDfCollection collection = query.execute(session, 0);
            ContentTransferInfo contentTransferInfo = null;
            // The finally block closes the collection whether process returns or throws, including
            // on the multiple-object error, so an early exception does not leave the result set
            // open.
            try {
                contentTransferInfo = process(session, collection);
            } finally {
                collection.close();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpLoad, this, this, session);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentTransferInfo, jp);
            }
            return contentTransferInfo;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpLoad, this, this, session);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    private ContentTransferInfo process(IDfSession session, IDfCollection collection) throws DfException {
        ContentTransferInfo newInstanceFromDocbase;
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpProcess, this, this, session, collection);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The first next() chooses the branch. With zero rows it returns false and the else
            // branch builds defaults; with at least one row the cursor is on the first row.
            if (collection.next()) {
                // The id is read before the second next(), because that call moves the cursor off
                // the first row.
                IDfId id = collection.getId(R_OBJECT_ID);
                // More than one configuration object is an error.
                if (collection.next()) {
                    // The exception carries the type name as its only argument. Two or more rows
                    // always end here before any object is fetched, and load still closes the
                    // collection.
                    throw new DfException("DFC_ACS_CONFIG_OBJECT_MULT_FOUND", new String[]{TYPE_NAME});
                }
                // Exactly one row was found, so its object is fetched and turned into a
                // ContentTransferInfo by the id-based overload.
                newInstanceFromDocbase = getContentTransferInfo(session, id);
            } else {
                // With no configuration object, defaults are built from the loader's id and name,
                // with true as the third argument. The result is returned rather than thrown, so
                // this branch always yields an instance.
                newInstanceFromDocbase = ContentTransferInfo.newInstance(this.m_docbaseId, this.m_docbaseName, true);
                // Logged at error level with the type name and the default instance's text, so the
                // fallback shows in the logs; the null last argument passes no exception.
                DfLogger.error(this, "DFC_ACS_CONFIG_OBJECT_NOT_FOUND", new String[]{TYPE_NAME, newInstanceFromDocbase.toString()}, null);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpProcess, this, this, session, collection);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newInstanceFromDocbase, jp);
            }
            return newInstanceFromDocbase;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpProcess, this, this, session, collection);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    private ContentTransferInfo getContentTransferInfo(IDfSession session, IDfId id) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetContentTransferInfoById, this, this, session, id);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The cast assumes the fetched object implements IDfContentTransferConfig. Any other
            // object raises ClassCastException, which passes through the after-throwing hook to
            // the caller.
            IDfContentTransferConfig contentTransferConfig = (IDfContentTransferConfig) session.getObject(id);
            // Entries are read from the config object by ContentTransferContentProcessor and
            // wrapped as a whole in ContentTransferAllEntries, which the result keeps alongside
            // the flags.
            List list = ContentTransferContentProcessor.getEntries(contentTransferConfig);
            ContentTransferAllEntries contentTransferAllEntries = new ContentTransferAllEntries(list);
            // The repository id and name come from the loader, not from the fetched object. The
            // boolean flags are read once here, so the result reflects the object as it was when
            // fetched.
            ContentTransferInfo contentTransferInfo = new ContentTransferInfo(this.m_docbaseId, this.m_docbaseName, contentTransferConfig.isAcsReadEnabled(), contentTransferConfig.isAcsWriteEnabled(), contentTransferConfig.isAcsAsynchWriteEnabled(), contentTransferConfig.isBocsPrecachingEnabled(), contentTransferConfig.getEffectiveBocsEncryptionMode(), contentTransferAllEntries);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetContentTransferInfoById, this, this, session, id);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentTransferInfo, jp);
            }
            return contentTransferInfo;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpGetContentTransferInfoById, this, this, session, id);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Replaces the DQL for all later loads. The new text must return a column named by
     * R_OBJECT_ID, because process reads the object id from that column of the first row.
     */
    static void setQueryString(String query) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpSetQueryString, null, null, query);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The text is not checked here. A query returning no rows leads to the default
            // instance, and one returning several leads to the multiple-object error.
            s_query_string = query;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpSetQueryString, null, null, query);
                }
                // A void method has no return value, so null is passed as the returned value to
                // the after-returning hook.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpSetQueryString, null, null, query);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }

    /**
     * Restores QUERY_STRING, undoing any earlier setQueryString for every loader that runs
     * afterwards.
     */
    static void resetQueryString() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpResetQueryString, null, null);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            s_query_string = QUERY_STRING;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpResetQueryString, null, null);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(tjpResetQueryString, null, null);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, jp);
            }
            throw th;
        }
    }
}

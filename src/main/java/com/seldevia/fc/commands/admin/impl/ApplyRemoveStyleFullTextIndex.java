/*
 * Builds the parameters of an admin apply command whose method name is RMSTYLE_FTINDEX. The index
 * is chosen either by object id through setIndexId, kept in the inherited m_objectId, or by name
 * through setIndexName. The style and install location are stored as string parameters through the
 * inherited setString. The constructor and every setter and getter run their work between
 * TracingAspect hooks, each guarded by BaseTracingAspect.ajc$if_0(). Those hooks use join-point
 * descriptors built once in the static initializer, before any instance exists.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyRemoveStyleFullTextIndex;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyRemoveStyleFullTextIndex extends AdminApplyCommand implements IDfApplyRemoveStyleFullTextIndex
{
    /**
     * Parameter key for the index name, the same text setIndexName passes to setString.
     */
    private static final String s_nameParam = "NAME";

    private static final String s_fileParam = "FILE";

    /**
     * Parameter key for the style, the same text setVerityStyle passes to setString.
     */
    private static final String s_verityStyleParam = "VERITY_STYLE";

    /**
     * Parameter key for the install location, the same text setInstallLocation passes to
     * setString.
     */
    private static final String s_installLocParam = "INSTALL_LOC";

    /**
     * Static join-point descriptors, one per traced member: 0 to 3 are the setters, 4 is
     * getAdminMethodName and 5 is the constructor. They stay null until ajc$preClinit fills them,
     * and every call of a member shares its descriptor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    /**
     * Builds each descriptor from a Factory bound to this class, recording the member's kind,
     * name, parameter types and names and return type. Class.forName can throw
     * ClassNotFoundException, which the static block passes on.
     */
    private static void ajc$preClinit() throws ClassNotFoundException {
        Factory factory = new Factory("ApplyRemoveStyleFullTextIndex.java", Class.forName("com.seldevia.fc.commands.admin.impl.ApplyRemoveStyleFullTextIndex"));
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexId", "com.seldevia.fc.commands.admin.impl.ApplyRemoveStyleFullTextIndex", "com.seldevia.fc.common.IDfId:", "indexId:", "", "void"), 18);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexName", "com.seldevia.fc.commands.admin.impl.ApplyRemoveStyleFullTextIndex", "java.lang.String:", "indexName:", "", "void"), 23);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVerityStyle", "com.seldevia.fc.commands.admin.impl.ApplyRemoveStyleFullTextIndex", "java.lang.String:", "style:", "", "void"), 29);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInstallLocation", "com.seldevia.fc.commands.admin.impl.ApplyRemoveStyleFullTextIndex", "java.lang.String:", "location:", "", "void"), 34);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyRemoveStyleFullTextIndex", "", "", "", "java.lang.String"), 39);
        ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyRemoveStyleFullTextIndex", "", "", ""), 9);
    }

    /**
     * Has no work of its own, so only the tracing hooks run: first before, then the
     * after-returning variant that takes no result. A throwable from either hook is reported to
     * after-throwing and then rethrown.
     */
    public ApplyRemoveStyleFullTextIndex() {
        // The join point is created lazily and at most once per call, so the before,
        // after-returning and after-throwing hooks all see the same object. If tracing is off at
        // every check, it stays null and Factory.makeJP is never called.
        JoinPoint point = null;
        try {
            // The guard is tested again before each hook, so tracing can change between the before
            // and after hooks of one call; the null check then builds the join point at whichever
            // hook first needs it.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // After being reported, the original throwable propagates unchanged, whether checked
            // or unchecked.
            throw e;
        }
    }

    /**
     * Identifies the index by object id. Unlike setIndexName, it leaves any NAME parameter already
     * set in place.
     */
    public void setIndexId(IDfId indexId) {
        // Snapshot of the argument, passed to the join point as its single argument.
        IDfId tracedIndexId = indexId;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, tracedIndexId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_objectId = indexId;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, tracedIndexId);
                // Void methods pass null as the returned value to the after-returning hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, tracedIndexId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Identifies the index by name and drops any id given earlier.
     */
    public void setIndexName(String indexName) {
        String tracedIndexName = indexName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, tracedIndexName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setString("NAME", indexName);
            // Clears the id from setIndexId. Calling setIndexId(x) and then setIndexName("a")
            // leaves only the name. The reverse order leaves both the id and NAME set.
            this.m_objectId = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, tracedIndexName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, tracedIndexName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the style under VERITY_STYLE without checking it; null or empty values reach
     * setString as given.
     */
    public void setVerityStyle(String style) {
        String tracedStyle = style;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, tracedStyle);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setString("VERITY_STYLE", style);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, tracedStyle);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, tracedStyle);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the install location under INSTALL_LOC without checking it.
     */
    public void setInstallLocation(String location) {
        String tracedLocation = location;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, tracedLocation);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setString("INSTALL_LOC", location);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, tracedLocation);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, tracedLocation);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Marked final, so subclasses cannot change the name. The fixed result also goes to the
     * after-returning hook before it is returned.
     */
    @Override
    protected final String getAdminMethodName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The admin method name this command is applied with.
            String result = "RMSTYLE_FTINDEX";
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T has no effect at run time, so a checked exception such as
        // ClassNotFoundException leaves here without a throws clause. The RuntimeException return
        // type is never produced; it only lets callers write throw rethrow$(t).
        throw (T) thrown;
    }

    static {
        try {
            // Runs once, when the class is initialized. If it fails, the JVM reports the failure
            // as ExceptionInInitializerError and the class cannot be used.
            ajc$preClinit();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

}

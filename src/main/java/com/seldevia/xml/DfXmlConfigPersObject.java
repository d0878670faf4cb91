/*
 * Persists a document type that carries a config_locator attribute holding an object id. Before
 * each save, the object writes its own id into that attribute; after a check-in, it loads the new
 * version through the session, writes its own id into the new version's config_locator and saves
 * that version. needSave is the shared step: it writes the attribute only when the target object
 * has it, and reports whether it did. Each method reports entry, normal return and any thrown
 * exception to the tracing aspect while tracing is switched on.
 */
package com.seldevia.xml;

import com.seldevia.fc.client.DfDocument;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Being an IDfXmlConfigPersObjectInternal, an instance can be passed to needSave, including its
 * own.
 */
public class DfXmlConfigPersObject extends DfDocument implements IDfXmlConfigPersObjectInternal {
    /**
     * Holds no state of its own; the body only runs the tracing hooks around initialization.
     */
    public DfXmlConfigPersObject() {
        // The join point is built lazily, at most once per call, and shared by all three tracing
        // hooks.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfId checkinEx(boolean fRetainLock, String versionLabels, String oldCompoundArchValue,
            String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The boolean argument is boxed so it can sit in the argument array handed to
                    // the tracing aspect.
                    point = Factory.makeJP(checkinExJP, this, this, new Object[] {Conversions.booleanObject(fRetainLock), versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The superclass check-in returns the id of the newly created version, which is looked
            // up next.
            IDfId checkinId = super.checkinEx(fRetainLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue);
            // The cast throws ClassCastException if the new version's object does not implement
            // the internal interface.
            IDfXmlConfigPersObjectInternal newObj = (IDfXmlConfigPersObjectInternal)getSession()
                    .getObject(checkinId);
            // The new version's config_locator gets this object's id; when the attribute is
            // missing or needSave fails, the new version is not saved again.
            if (needSave(newObj)) {
                // If the new version's runtime class is this class, its save runs needSave on
                // itself, overwriting the attribute with the new version's own id.
                newObj.save();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(checkinExJP, this, this, new Object[] {Conversions.booleanObject(fRetainLock), versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(checkinId, point);
            }
            // The id from the superclass is returned unchanged, whether or not the extra save
            // happened.
            return checkinId;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(checkinExJP, this, this, new Object[] {Conversions.booleanObject(fRetainLock), versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void save() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(saveJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The result is ignored: the save goes ahead whether or not the attribute exists.
            needSave(this);
            super.save();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(saveJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(saveJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes this object's id, not obj's, into obj's config_locator. Example: if this object's id
     * is A and obj has the attribute, obj's config_locator becomes A's string form and the result
     * is true. obj is never saved here, and the caller decides whether to save it.
     */
    public boolean needSave(IDfXmlConfigPersObjectInternal obj) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(needSaveJP, this, this, obj);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result;
            try {
                // Point the object's config locator at this object
                if (obj.hasAttr("config_locator")) {
                    obj.setString("config_locator", getObjectId().toString());
                    result = true;
                } else {
                    result = false;
                }
            }
            catch (DfException e) {
                // A DfException from hasAttr or setString is swallowed and reported as false, so
                // save still proceeds and checkinEx skips its extra save.
                result = false;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is boxed only to pass it to the after-returning hook.
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(needSaveJP, this, this, obj);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(needSaveJP, this, this, obj);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static descriptors of each traced member, created once in the static block below.
     */
    private static final JoinPoint.StaticPart checkinExJP;
    private static final JoinPoint.StaticPart saveJP;
    private static final JoinPoint.StaticPart needSaveJP;
    private static final JoinPoint.StaticPart constructorJP;

    // Join point descriptors used by the tracing aspect
    static {
        try {
            // The factory is tied to this class, loaded by name; any failure stops class
            // initialization.
            Factory factory = new Factory("DfXmlConfigPersObject.java",
                    Class.forName("com.seldevia.xml.DfXmlConfigPersObject"));
            // Signature strings end each parameter type, parameter name and exception type with a
            // colon; the modifier "1" marks public, as in java.lang.reflect.Modifier.
            checkinExJP = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkinEx", "com.seldevia.xml.DfXmlConfigPersObject",
                    "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
                    "fRetainLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue:",
                    "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 20);
            saveJP = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "save", "com.seldevia.xml.DfXmlConfigPersObject", "", "",
                    "com.seldevia.fc.common.DfException:", "void"), 42);
            needSaveJP = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "needSave", "com.seldevia.xml.DfXmlConfigPersObject",
                    "com.seldevia.xml.IDfXmlConfigPersObjectInternal:", "obj:", "", "boolean"), 54);
            constructorJP = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.xml.DfXmlConfigPersObject", "", "", ""), 12);
        }
        catch (Throwable e) {
            // Rethrows the failure as it was thrown, and lets the compiler see that the final
            // fields are never left unassigned.
            throw rethrow$(e);
        }
    }
}

/*
 * Holds five string attributes for one object, keyed by that object's id, and saves them to or
 * reads them from a registry under a per-object subkey of the local-files key. Setters change a
 * field and flag the object dirty. updateRegistry replaces the object's subkey with the current
 * values and clears the flag; loadFromRegistry reads the same value names back through the setters
 * and then clears the flag too. The constructor and each public method report entry, normal return
 * and any thrown exception to TracingAspect, but only while the tracing check is on. The registry
 * given to the constructor is shared by both persistence methods, whose openKey and closeKey calls
 * bracket each read or write.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Class and constructor are package-private, so only code in com.seldevia.registry can create
 * instances.
 */
class DfLocalObject extends DfClientRegistryObject
    implements IDfLocalObject
{

    /**
     * The superclass receives the id's string form, and that call sits outside the try. A null
     * objectId therefore throws NullPointerException from toString before any tracing hook runs,
     * and the afterThrowing hook never sees it. All five attribute fields start null until a
     * setter or loadFromRegistry fills them.
     */
    DfLocalObject(IDfRegistry registry, IDfId objectId)
    {
        super(objectId.toString());
        // Built lazily and reused: the first hook that finds tracing on creates the join point,
        // and later hooks in the same call use it instead of making another. Every traced member
        // follows this pattern.
        JoinPoint joinPoint = null;
        try
        {
            // Tracing is checked before each hook rather than once per call, so a hook runs only
            // if tracing is on at that moment. A join point can therefore first be built at the
            // after hook if tracing was switched on mid-call.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, registry, objectId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_chronicleId = null;
            m_docbaseObjectModified = null;
            m_localFileCreated = null;
            m_userName = null;
            m_version = null;
            m_registry = null;
            // Both updateRegistry and loadFromRegistry use this reference. A null registry is
            // accepted here and fails only when one of those methods calls openKey on it, with a
            // NullPointerException.
            m_registry = registry;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, registry, objectId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable exception)
        {
            // Any throwable is reported to the aspect and then rethrown as the same object, so
            // callers see the original exception type and stack unchanged whether tracing is on or
            // off.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, registry, objectId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Stores the value as given, null included, and marks the object dirty so that unsaved changes
     * are known. There is no comparison with the old value, so setting the same string again still
     * marks it dirty.
     */
    public void setChronicleId(String chronicleId)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, chronicleId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_chronicleId = chronicleId;
            setIsDirty(true);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, chronicleId);
                // Void methods pass null as the returned value to the afterReturning hook, while
                // the getters pass the field they return.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, chronicleId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Returns the field as set or loaded; it is null before either happens, because the
     * constructor clears it.
     */
    public String getChronicleId()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Read into a local first, so the one value is both handed to the afterReturning hook
            // and returned.
            String result = m_chronicleId;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Follows the same pattern as setChronicleId. The text is stored unparsed, so whatever form
     * the registry or caller supplies is kept as is, and the object is marked dirty.
     */
    public void setDocbaseObjectModified(String docbaseObjectModified)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, docbaseObjectModified);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_docbaseObjectModified = docbaseObjectModified;
            setIsDirty(true);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, docbaseObjectModified);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, docbaseObjectModified);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Returns the stored text unchanged; nothing in this class parses it.
     */
    public String getDocbaseObjectModified()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = m_docbaseObjectModified;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Marks the object dirty on every call, with null or empty userName included; the name is
     * stored exactly as given.
     */
    public void setUserName(String userName)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, userName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_userName = userName;
            setIsDirty(true);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, userName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, userName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Null until setUserName or loadFromRegistry runs.
     */
    public String getUserName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = m_userName;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Like the other setters, this changes only memory. The registry receives the value only when
     * updateRegistry runs.
     */
    public void setLocalFileCreated(String localFileCreated)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, localFileCreated);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_localFileCreated = localFileCreated;
            setIsDirty(true);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, localFileCreated);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, localFileCreated);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    /**
     * updateRegistry reads this through the getter, so a save also produces a traced get call when
     * tracing is on.
     */
    public String getLocalFileCreated()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = m_localFileCreated;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Stored as a string, so no ordering or comparison of versions happens here; the dirty flag is
     * set unconditionally.
     */
    public void setVersion(String version)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, version);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_version = version;
            setIsDirty(true);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, version);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, version);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Returns the version text as last set or loaded.
     */
    public String getVersion()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = m_version;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Saves this object under its own subkey. Any existing subkey for the id is deleted first,
     * then the key is reopened by path, the inherited two-argument overload runs, and the five
     * attributes are written under fixed value names. A DfException at any step skips
     * setIsDirty(false), so the dirty flag keeps its previous state.
     */
    @Override
    public void updateRegistry()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // isSubKey and deleteSubKey are asked about objectId while this LOCAL_FILES key is the
            // one just opened.
            m_registry.openKey(DfRegistryConstants.LOCAL_FILES);
            String objectId = getObjectId();
            if(m_registry.isSubKey(objectId))
            {
                m_registry.deleteSubKey(objectId);
                m_registry.closeKey();
            }
            // For an id "abc" the path is the LOCAL_FILES constant followed by a single backslash
            // and abc, since "\\" in Java is one backslash character.
            m_registry.openKey(DfRegistryConstants.LOCAL_FILES + "\\" + objectId);
            // Runs while the object's subkey is open and before any attribute is written. If it
            // throws, none of the five values below are written.
            updateRegistry(m_registry);
            // Values are read through the traced getters and passed through convertString before
            // setStringValue. These value names must match the ones loadFromRegistry reads, or a
            // reload would miss them.
            m_registry.setStringValue("ChronicleId", convertString(getChronicleId()));
            m_registry.setStringValue("DocbaseObjectModified", convertString(getDocbaseObjectModified()));
            m_registry.setStringValue("LocalFileCreated", convertString(getLocalFileCreated()));
            m_registry.setStringValue("UserName", convertString(getUserName()));
            m_registry.setStringValue("Version", convertString(getVersion()));
            m_registry.closeKey();
            // Cleared last, so only a save that reaches this point counts as having persisted the
            // current values.
            setIsDirty(false);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Reads the subkey named by objId, not by this object's own id, so the same instance can be
     * filled from any entry under LOCAL_FILES. The inherited overload receives the open registry
     * and objId before the five attributes are read.
     */
    @Override
    public void loadFromRegistry(String objId)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, objId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_registry.openKey(DfRegistryConstants.LOCAL_FILES + "\\" + objId);
            loadFromRegistry(m_registry, objId);
            // Loading goes through the setters, so each value is traced and each setter sets the
            // dirty flag. Each value is stored exactly as getStringValue returns it.
            setChronicleId(m_registry.getStringValue("ChronicleId"));
            setDocbaseObjectModified(m_registry.getStringValue("DocbaseObjectModified"));
            setLocalFileCreated(m_registry.getStringValue("LocalFileCreated"));
            setUserName(m_registry.getStringValue("UserName"));
            setVersion(m_registry.getStringValue("Version"));
            m_registry.closeKey();
            // Reset after the setters ran, because the loaded values match the registry and would
            // otherwise count as unsaved changes. If a read throws, this line is skipped and the
            // flag stays as the setters that already ran left it.
            setIsDirty(false);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, objId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, objId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    // Rethrows any throwable without declaring it, so checked exceptions pass through the static initializer.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T) thrown;
    }

    /**
     * Builds one static join-point descriptor for each traced public method and one for the
     * constructor, using the AspectJ Factory. These descriptors must exist before any instance
     * code runs, since every tracing hook passes one to makeJP.
     */
    static 
    {
        try
        {
            // Class.forName declares a checked ClassNotFoundException, which the catch below
            // passes on through rethrow. Class initialization fails if anything in this block
            // throws.
            Factory factory = new Factory("DfLocalObject.java", Class.forName("com.seldevia.registry.DfLocalObject"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setChronicleId", "com.seldevia.registry.DfLocalObject", "java.lang.String:", "chronicleId:", "", "void"), 36);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChronicleId", "com.seldevia.registry.DfLocalObject", "", "", "", "java.lang.String"), 42);
            // Signatures are given as strings: parameter types and names each end with a colon,
            // and declared exceptions are listed too, as DfException is here for updateRegistry.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRegistry", "com.seldevia.registry.DfLocalObject", "", "", "com.seldevia.fc.common.DfException:", "void"), 91);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadFromRegistry", "com.seldevia.registry.DfLocalObject", "java.lang.String:", "objId:", "com.seldevia.fc.common.DfException:", "void"), 124);
            // The constructor's descriptor uses the initialization kind and a constructor
            // signature instead of method-execution, and only the constructor's hooks use it.
            ajc$tjp_12 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.registry.DfLocalObject", "com.seldevia.registry.IDfRegistry:com.seldevia.fc.common.IDfId:", "registry:objectId:", ""), 20);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDocbaseObjectModified", "com.seldevia.registry.DfLocalObject", "java.lang.String:", "docbaseObjectModified:", "", "void"), 47);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseObjectModified", "com.seldevia.registry.DfLocalObject", "", "", "", "java.lang.String"), 53);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserName", "com.seldevia.registry.DfLocalObject", "java.lang.String:", "userName:", "", "void"), 58);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserName", "com.seldevia.registry.DfLocalObject", "", "", "", "java.lang.String"), 64);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocalFileCreated", "com.seldevia.registry.DfLocalObject", "java.lang.String:", "localFileCreated:", "", "void"), 69);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalFileCreated", "com.seldevia.registry.DfLocalObject", "", "", "", "java.lang.String"), 75);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersion", "com.seldevia.registry.DfLocalObject", "java.lang.String:", "version:", "", "void"), 80);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersion", "com.seldevia.registry.DfLocalObject", "", "", "", "java.lang.String"), 86);
        }
        catch(Throwable thrown)
        {
            // rethrow never returns, but the throw keyword lets Java see that the catch cannot
            // complete normally. The definite assignment of the static final fields below requires
            // this.
            throw rethrow(thrown);
        }
    }

    /**
     * Five attribute values, each null until set or loaded. They are written to and read from
     * registry values with matching names.
     */
    private String m_chronicleId;
    private String m_docbaseObjectModified;
    private String m_localFileCreated;
    private String m_userName;
    private String m_version;
    /**
     * Both persistence methods change which key this registry has open, so the order of their
     * openKey and closeKey calls matters.
     */
    private IDfRegistry m_registry;
    /**
     * Static join-point descriptors, filled once by the static initializer. Suffixes 0 to 11
     * belong to the public methods and 12 to the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
}

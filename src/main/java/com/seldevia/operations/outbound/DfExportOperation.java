/*
 * Runs an export by passing most calls straight to the inherited outbound operation, and wraps
 * every public member and the constructor in the same tracing pattern: before advice on entry,
 * after-returning advice with the result, and after-throwing advice before the Throwable is
 * rethrown unchanged. The main logic of its own converts a record-in-registry preference of 0, 1
 * or 2 into an update-registry action and type pair, and converts that pair back on reads. The
 * pair lives either on the shared operation cache, when no node is given, or on one node's
 * operation object. Loading a content package feeds this path by calling setRecordInRegistry(1)
 * when the package reports that objects should be recorded as viewed. The class initializer must
 * build every static join-point part before any traced member runs, and the only instance state
 * declared here is the app-support-docs registry flag.
 */
package com.seldevia.operations.outbound;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfExportPackage;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageInternal;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfOperationPropertiesCache;
import com.seldevia.operations.impl.IExportOperation;
import com.seldevia.operations.impl.IOperationDefinition;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfExportNode;
import com.seldevia.operations.outbound.impl.DfExportOperationObject;
import com.seldevia.operations.outbound.impl.OutboundOperation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Export operation. Most of the work is delegated to {@link OutboundOperation};
 * this class maps the record-in-registry preference onto the registry update
 * type and action of the operation cache or of a single node.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfExportOperation extends OutboundOperation implements IExportOperation {

    /**
     * Set to false in the constructor; in this class only disableRegistryUpdatesForAppSupportDocs
     * writes it and only shouldDisableRegistryUpdatesForAppSupportDocs reads it, so it takes no
     * part in the registry type and action mapping.
     */
    private boolean m_disableRegistryUpdatesForAppSupportDocs;
    /**
     * Each StaticPart holds the fixed description of one traced member: its kind, name, parameter
     * types and names, declared exceptions and return type. All instances share them, and each
     * call combines one with this object and its arguments to form a JoinPoint.
     */
    private static final JoinPoint.StaticPart tjpGetDefaultDefinition;
    private static final JoinPoint.StaticPart tjpGetDefinition;
    private static final JoinPoint.StaticPart tjpGetRecordInRegistry;
    private static final JoinPoint.StaticPart tjpSetRecordInRegistry;
    private static final JoinPoint.StaticPart tjpCreateNode;
    private static final JoinPoint.StaticPart tjpCreateOperationObject;
    private static final JoinPoint.StaticPart tjpGetRecordInRegistryInternal;
    private static final JoinPoint.StaticPart tjpSetRecordInRegistryInternal;
    private static final JoinPoint.StaticPart tjpGetObjects;
    private static final JoinPoint.StaticPart tjpSetIncludeExternalReferences;
    private static final JoinPoint.StaticPart tjpSetDownloadAppSupportDocuments;
    private static final JoinPoint.StaticPart tjpSetBaseFolder;
    private static final JoinPoint.StaticPart tjpPopulateOperationFromPackage;
    private static final JoinPoint.StaticPart tjpDisableRegistryUpdatesForAppSupportDocs;
    private static final JoinPoint.StaticPart tjpShouldDisableRegistryUpdatesForAppSupportDocs;
    private static final JoinPoint.StaticPart tjpGetAcsTransferPreferences;
    private static final JoinPoint.StaticPart tjpSetAcsTransferPreferences;
    /**
     * Unlike the others, this part is built with the initialization kind, so the constructor's
     * trace describes the set-up of an object rather than a method execution.
     */
    private static final JoinPoint.StaticPart tjpConstructor;

    /**
     * Runs once when the class is loaded and assigns every StaticPart field. The fields are final,
     * so each must be assigned here exactly once. The order of the assignments does not matter
     * because none of them reads another.
     */
    static
    {
        try {
            // The Factory is keyed to this class, which is looked up by its fully qualified name.
            // A failed lookup would throw ClassNotFoundException into the catch below, and class
            // loading would stop.
            Factory factory = new Factory("DfExportOperation.java", Class.forName("com.seldevia.operations.outbound.DfExportOperation"));
            // In each signature, parameter types and parameter names are colon-separated lists
            // with a trailing colon, and empty strings stand for no parameters or no declared
            // exceptions. These strings must match the real member, or the traces will describe it
            // wrongly.
            tjpGetDefaultDefinition = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultDefinition", "com.seldevia.operations.outbound.DfExportOperation", "", "", "", "com.seldevia.operations.impl.IOperationDefinition"), 34);
            tjpGetDefinition = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefinition", "com.seldevia.operations.outbound.DfExportOperation", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.IOperationDefinition"), 46);
            tjpSetDownloadAppSupportDocuments = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDownloadAppSupportDocuments", "com.seldevia.operations.outbound.DfExportOperation", "boolean:", "downloadAppSuppDocs:", "", "void"), 166);
            tjpSetBaseFolder = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBaseFolder", "com.seldevia.operations.outbound.DfExportOperation", "java.lang.String:java.lang.String:", "cabinetFolderPath:linkBase:", "", "void"), 171);
            tjpPopulateOperationFromPackage = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateOperationFromPackage", "com.seldevia.operations.outbound.DfExportOperation", "com.seldevia.operations.contentpackage.IDfContentPackage:", "pkg:", "com.seldevia.fc.common.DfException:", "void"), 177);
            tjpDisableRegistryUpdatesForAppSupportDocs = factory.makeSJP("method-execution", factory.makeMethodSig("1", "disableRegistryUpdatesForAppSupportDocs", "com.seldevia.operations.outbound.DfExportOperation", "boolean:", "shouldDisableRegUpdates:", "", "void"), 193);
            tjpShouldDisableRegistryUpdatesForAppSupportDocs = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldDisableRegistryUpdatesForAppSupportDocs", "com.seldevia.operations.outbound.DfExportOperation", "", "", "", "boolean"), 198);
            tjpGetAcsTransferPreferences = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsTransferPreferences", "com.seldevia.operations.outbound.DfExportOperation", "", "", "", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences"), 203);
            tjpSetAcsTransferPreferences = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAcsTransferPreferences", "com.seldevia.operations.outbound.DfExportOperation", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences:", "acsTransferPreferences:", "", "void"), 208);
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.outbound.DfExportOperation", "", "", ""), 211);
            tjpGetRecordInRegistry = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecordInRegistry", "com.seldevia.operations.outbound.DfExportOperation", "", "", "com.seldevia.fc.common.DfException:", "int"), 52);
            tjpSetRecordInRegistry = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRecordInRegistry", "com.seldevia.operations.outbound.DfExportOperation", "int:", "registryRecordingPreference:", "com.seldevia.fc.common.DfException:", "void"), 57);
            tjpCreateNode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createNode", "com.seldevia.operations.outbound.DfExportOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 62);
            tjpCreateOperationObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOperationObject", "com.seldevia.operations.outbound.DfExportOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 68);
            tjpGetRecordInRegistryInternal = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecordInRegistryInternal", "com.seldevia.operations.outbound.DfExportOperation", "com.seldevia.operations.IDfOperationNode:", "oNode:", "com.seldevia.fc.common.DfException:", "int"), 82);
            tjpSetRecordInRegistryInternal = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRecordInRegistryInternal", "com.seldevia.operations.outbound.DfExportOperation", "com.seldevia.operations.IDfOperationNode:int:", "oNode:recordInRegistryInt:", "com.seldevia.fc.common.DfException:", "void"), 125);
            tjpGetObjects = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjects", "com.seldevia.operations.outbound.DfExportOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 156);
            tjpSetIncludeExternalReferences = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIncludeExternalReferences", "com.seldevia.operations.outbound.DfExportOperation", "boolean:", "includeExternalRefs:", "", "void"), 161);
        }
        catch(Throwable throwable)
        {
            // rethrow throws the Throwable itself, so this throw keyword is never reached. It only
            // shows the compiler that the catch cannot complete normally, which keeps the final
            // fields definitely assigned. Any failure here means the class fails to initialize.
            throw rethrow(throwable);
        }
    }



    /**
     * The constructor's only own work is clearing the flag. The tracing guard is tested separately
     * before and after that step rather than once, so the before and after-returning events each
     * depend on the guard's value at that moment.
     */
    public DfExportOperation()
    {
        // joinpoint starts as null and is created at most once per call, by whichever tracing
        // branch first needs it. When tracing is off, no JoinPoint is ever built.
        JoinPoint joinpoint = null;
        try
        {
            // Every advice call in this class sits behind this guard. When it returns false, the
            // body runs with no tracing cost beyond the check itself.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // this object is passed as both the this and the target of the join point. The
                // constructor has no parameters, so no arguments are attached.
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpConstructor, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_disableRegistryUpdatesForAppSupportDocs = false;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpConstructor, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpConstructor, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The catch parameter is never reassigned, so Java's precise rethrow lets it propagate
            // without adding checked exceptions to the constructor, which declares none.
            throw throwable;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public IOperationDefinition getDefaultDefinition()
    {
        // The UseDfcDefaultDefinition property decides the source. When it is true, the definition
        // comes from the parent's getDefinition with a null session. When it is false, it comes
        // from the parent's getDefaultDefinition.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetDefaultDefinition, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IOperationDefinition ioperationdefinition1;
            try
            {
                ioperationdefinition1 = m_properties.getBoolean("UseDfcDefaultDefinition") ? super.getDefinition(null) : super.getDefaultDefinition();
            }
            catch(DfException e)
            {
            	// A DfException from reading the property or from getDefinition(null) falls back
            	// to the parent's default definition, so this method never passes a DfException to
            	// its caller. Other Throwables still reach the outer catch and are traced and
            	// rethrown.
            	ioperationdefinition1 = super.getDefaultDefinition();
            }
            // Both variables hold the same definition. One is handed to the after-returning advice
            // and the other is returned, so the trace shows exactly what the caller receives.
            IOperationDefinition ioperationdefinition = ioperationdefinition1;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetDefaultDefinition, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ioperationdefinition, joinpoint);
            }
            return ioperationdefinition1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetDefaultDefinition, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }    

    /**
     * {@inheritDoc}
     */
    @Override
	public IOperationDefinition getDefinition(IDfSession session)
            throws DfException
    {
        // Makes the same property choice as getDefaultDefinition, but the false branch uses the
        // caller's session. Unlike getDefaultDefinition, a DfException is not caught here and
        // reaches the caller after the after-throwing advice. session1 is a copy kept only as the
        // trace argument.
        IDfSession session1 = session;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetDefinition, this, this, session1);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IOperationDefinition ioperationdefinition1;
            // When the property is true, the session argument is ignored entirely, so every
            // session, including null, receives the same session-independent definition.
            ioperationdefinition1 = m_properties.getBoolean("UseDfcDefaultDefinition") ? super.getDefinition(null) : super.getDefinition(session);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetDefinition, this, this, session1);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ioperationdefinition1, joinpoint);
            }
            return ioperationdefinition1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetDefinition, this, this, session1);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * {@inheritDoc}
     */
	public int getRecordInRegistry()
            throws DfException
    {
        // Reads the operation-wide setting, so the result is always 0, 1 or 2. It reflects only
        // what is stored in the operation cache, not any per-node setting.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetRecordInRegistry, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The null node makes getRecordInRegistryInternal read from the operation cache
            // instead of a node's operation object.
            int recordInRegistry = getRecordInRegistryInternal(null);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                // The int result is boxed with Conversions.intObject, because the after-returning
                // advice takes an Object.
                Object obj = Conversions.intObject(recordInRegistry);
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetRecordInRegistry, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return recordInRegistry;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetRecordInRegistry, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * {@inheritDoc}
     */
	public void setRecordInRegistry(int registryRecordingPreference)
            throws DfException
    {
        // preference copies the argument for the trace arguments only. The original parameter is
        // what gets passed on, and both stay equal because neither is changed.
        int preference = registryRecordingPreference;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetRecordInRegistry, this, this, Conversions.intObject(preference));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // A null node sends the write to the operation cache, so the preference applies to the
            // whole operation. For example, 2 stores action 1 and type 4 there, and a later
            // getRecordInRegistry returns 2.
            setRecordInRegistryInternal(null, registryRecordingPreference);
            // Void methods report null as their result to the after-returning advice.
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetRecordInRegistry, this, this, Conversions.intObject(preference));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetRecordInRegistry, this, this, Conversions.intObject(preference));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public IDfOperationNode createNode()
            throws DfException
    {
        // Overrides the parent's node factory. Any call to createNode on this object yields a new
        // DfExportNode bound to this operation, with a fresh instance on every call.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpCreateNode, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            DfExportNode dfexportnode1;
            dfexportnode1 = new DfExportNode(this);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpCreateNode, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfexportnode1, joinpoint);
            }
            return dfexportnode1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpCreateNode, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public DfOperationObject createOperationObject()
            throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpCreateOperationObject, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            DfExportOperationObject dfexportoperationobject1;
            // Overrides the parent's operation-object factory in the same way and returns a new
            // DfExportOperationObject tied to this operation on every call.
            dfexportoperationobject1 = new DfExportOperationObject(this);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpCreateOperationObject, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfexportoperationobject1, joinpoint);
            }
            return dfexportoperationobject1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpCreateOperationObject, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Turns a stored update-registry type and action back into a preference. A null node selects
     * the operation cache. Any other node is cast to DfOperationNode, so a node of another class
     * throws ClassCastException, which is traced and rethrown.
     */
    public int getRecordInRegistryInternal(IDfOperationNode oNode)
            throws DfException
    {
        IDfOperationNode idfoperationnode = oNode;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetRecordInRegistryInternal, this, this, idfoperationnode);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The cache is fetched even when a node is given, although only the null-node branch
            // uses it.
            DfOperationPropertiesCache oCache = getOperationCache();
            int iType;
            int iAction;
            if(oNode == null)
            {
                iType = oCache.getUpdateRegistryType();
                iAction = oCache.getUpdateRegistryAction();
            } else
            {
                // Type and action come from the node's own operation object, so one node can
                // report a different preference from the operation-wide setting.
                iType = ((DfOperationNode)oNode).getOperationObject().getUpdateRegistryType();
                iAction = ((DfOperationNode)oNode).getOperationObject().getUpdateRegistryAction();
            }
            // registry type 1 maps to preference 1, type 4 to preference 2, only when the action is 1
            int retval = 0;
            // Any action other than 1 yields 0 whatever the type, as with type 4 and action 0. A
            // type other than 1 or 4, such as 2, also yields 0 even when the action is 1.
            if(iType != 0 && iAction == 1)
            {
                if(iType == 1) retval = 1;
                else
                if(iType == 4) retval = 2;
            }
            // result and traced both carry retval: traced is boxed for the advice and result is
            // returned, so the trace matches the return value.
            int result;
            int traced;
            result = retval;
            traced = retval;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = Conversions.intObject(traced);
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetRecordInRegistryInternal, this, this, idfoperationnode);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetRecordInRegistryInternal, this, this, idfoperationnode);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The inverse of getRecordInRegistryInternal, with no range check. Any non-zero preference
     * sets action 1, but only 1 and 2 choose a type. A value such as 3 or -1 stores action 1 with
     * type 0, which getRecordInRegistryInternal then reads back as 0.
     */
    public void setRecordInRegistryInternal(IDfOperationNode oNode, int recordInRegistryInt)
            throws DfException
    {
        IDfOperationNode idfoperationnode = oNode;
        // recordValue is a copy of the preference, used only as a trace argument.
        int recordValue = recordInRegistryInt;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetRecordInRegistryInternal, this, this, idfoperationnode, Conversions.intObject(recordValue));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Worked cases: 0 gives action 0 and type 0; 1 gives action 1 and type 1; 2 gives
            // action 1 and type 4.
            int iAction = 0;
            if(recordInRegistryInt != 0) iAction = 1;
            int iType = 0;
            if(recordInRegistryInt == 1) iType = 1;
            else
            if(recordInRegistryInt == 2) iType = 4;
            DfOperationPropertiesCache oCache = getOperationCache();
            // A null node writes the pair to the operation cache. Otherwise the pair goes to that
            // node's operation object and the cache keeps its old values. Both branches write the
            // action before the type, and a non-null node must be a DfOperationNode because of the
            // cast.
            if(oNode == null)
            {
                oCache.setUpdateRegistryAction(iAction);
                oCache.setUpdateRegistryType(iType);
            } else
            {
                ((DfOperationNode)oNode).getOperationObject().setUpdateRegistryAction(iAction);
                ((DfOperationNode)oNode).getOperationObject().setUpdateRegistryType(iType);
            }
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetRecordInRegistryInternal, this, this, idfoperationnode, Conversions.intObject(recordValue));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetRecordInRegistryInternal, this, this, idfoperationnode, Conversions.intObject(recordValue));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the objects set as the source for this operation.
     * 
     * @return the objects set as the source for this operation
     * @throws DfException if the objects cannot be retrieved
     */
    @Override
	public IDfList getObjects()
            throws DfException
    {
        // Returns the parent's source objects unchanged. This override adds nothing but tracing
        // around the call.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetObjects, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfList idflist1;
            idflist1 = super.getObjects();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetObjects, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idflist1, joinpoint);
            }
            return idflist1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetObjects, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Set the preference to include external file references.
     * 
     * @param includeExternalRefs include external references?
     */
    @Override
	public void setIncludeExternalReferences(boolean includeExternalRefs)
    {
        boolean flag = includeExternalRefs;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetIncludeExternalReferences, this, this, Conversions.booleanObject(flag));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The flag is passed to the parent unchanged. Only the boxed copy in flag goes to the
            // trace.
            super.setIncludeExternalReferences(includeExternalRefs);
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetIncludeExternalReferences, this, this, Conversions.booleanObject(flag));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetIncludeExternalReferences, this, this, Conversions.booleanObject(flag));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public void setDownloadAppSupportDocuments(boolean downloadAppSuppDocs)
    {
        boolean flag = downloadAppSuppDocs;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetDownloadAppSupportDocuments, this, this, Conversions.booleanObject(flag));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The parent receives the flag under the name enableManageApplicationSupportDocuments.
            // This public method adds only tracing around that call.
            super.enableManageApplicationSupportDocuments(downloadAppSuppDocs);
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetDownloadAppSupportDocuments, this, this, Conversions.booleanObject(flag));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetDownloadAppSupportDocuments, this, this, Conversions.booleanObject(flag));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public void setBaseFolder(String cabinetFolderPath, String linkBase)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // Both strings are attached as join-point arguments in declaration order.
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetBaseFolder, this, this, cabinetFolderPath , linkBase);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Both strings go to the parent's setBaseFolderToDownloadExtRefs in the same order,
            // with no null or empty check here.
            super.setBaseFolderToDownloadExtRefs(cabinetFolderPath, linkBase);
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetBaseFolder, this, this, cabinetFolderPath , linkBase);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetBaseFolder, this, this, cabinetFolderPath , linkBase);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Populates an operation object from a given operation package.
     * 
     * @param pkg a content package to convert
     * @throws DfException if the conversion fails
     */
    @Override
	public void populateOperationFromPackage(IDfContentPackage pkg)
            throws DfException
    {
        // pkg must be an IDfExportPackage, because it is cast before anything else. Any other
        // package type throws ClassCastException, which is traced and rethrown before the parent
        // sees the package.
        IDfContentPackage idfcontentpackage = pkg;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpPopulateOperationFromPackage, this, this, idfcontentpackage);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfExportPackage idfexportpackage = (IDfExportPackage)pkg;
            // The parent applies the common package settings first. The export-specific settings
            // below are applied only after it returns.
            super.populateOperationFromPackage(idfexportpackage);
            // The package must also be an IDfContentPackageInternal for this cast. The
            // record-as-viewed value is read only when isBooleanMethodSet(1) returns true.
            if(((IDfContentPackageInternal)idfexportpackage).isBooleanMethodSet(1))
            {
                boolean recordAsViewed = idfexportpackage.shouldRecordAsViewedObjects();
                if(recordAsViewed)
                {
                    // Going through the public traced setRecordInRegistry stores action 1 and type
                    // 1 in the operation cache, so getRecordInRegistry then returns 1. A false
                    // value leaves the earlier setting as it was rather than resetting it to 0.
                    setRecordInRegistry(1);
                }
            }
            // The package value goes to enableDCTMAttrsInXML only when isBooleanMethodSet(2)
            // returns true. Otherwise that setting keeps whatever the parent population left.
            if(((IDfContentPackageInternal)idfexportpackage).isBooleanMethodSet(2))
            {
                enableDCTMAttrsInXML(idfexportpackage.shouldIncludeDCTMAttrsInXML());
            }
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpPopulateOperationFromPackage, this, this, idfcontentpackage);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpPopulateOperationFromPackage, this, this, idfcontentpackage);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }
    
    /**
     * Only stores the flag. It changes neither the registry type nor the action, and
     * getRecordInRegistry does not consult it.
     */
    public void disableRegistryUpdatesForAppSupportDocs(boolean shouldDisableRegUpdates) 
	{
        boolean flag = shouldDisableRegUpdates;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpDisableRegistryUpdatesForAppSupportDocs, this, this, Conversions.booleanObject(flag));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_disableRegistryUpdatesForAppSupportDocs  = shouldDisableRegUpdates;
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpDisableRegistryUpdatesForAppSupportDocs, this, this, Conversions.booleanObject(flag));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpDisableRegistryUpdatesForAppSupportDocs, this, this, Conversions.booleanObject(flag));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }			
	}

	public boolean shouldDisableRegistryUpdatesForAppSupportDocs()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpShouldDisableRegistryUpdatesForAppSupportDocs, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean flag1;
            // Returns the value last stored, or false if the setter has not yet been called on
            // this instance.
            flag1 = m_disableRegistryUpdatesForAppSupportDocs ;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(flag1);
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpShouldDisableRegistryUpdatesForAppSupportDocs, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return flag1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpShouldDisableRegistryUpdatesForAppSupportDocs, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }	

	
	
    /**
     * {@inheritDoc}
     */
    @Override
	public IDfAcsTransferPreferences getAcsTransferPreferences()
    {
        // Delegates to the parent's getAcsTransferPreferencesImpl and returns its result
        // unchanged, tracing it on the way out.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetAcsTransferPreferences, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfAcsTransferPreferences idfacstransferpreferences1;
            idfacstransferpreferences1 = super.getAcsTransferPreferencesImpl();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetAcsTransferPreferences, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfacstransferpreferences1, joinpoint);
            }
            return idfacstransferpreferences1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpGetAcsTransferPreferences, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences)
    {
        IDfAcsTransferPreferences idfacstransferpreferences = acsTransferPreferences;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetAcsTransferPreferences, this, this, idfacstransferpreferences);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The preferences object is passed to the parent's setAcsTransferPreferencesImpl as
            // given, with no null check here.
            super.setAcsTransferPreferencesImpl(acsTransferPreferences);
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetAcsTransferPreferences, this, this, idfacstransferpreferences);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null) joinpoint = Factory.makeJP(tjpSetAcsTransferPreferences, this, this, idfacstransferpreferences);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

	/**
	 * Throws any Throwable without declaring it. The cast to T is unchecked and erased, so a
	 * checked exception gets past the compiler as whatever unchecked type the call site infers for
	 * T. The method never returns normally, and its return type exists only so callers can write
	 * throw rethrow(...).
	 */
	private static  <T extends Throwable> T rethrow(Throwable throwable)
    throws T
	{
		throw (T)throwable;
	}

}

/*
 * Configures a delete operation. It keeps three deep-delete flags and a force-delete reason in
 * fields. The version choice is stored as two booleans, AddAllVersions and AddUnusedVersions, in
 * the inherited m_properties. setVersionDeletionPolicy and getVersionDeletionPolicy convert
 * between a 0/1/2 code and those two booleans, and populateOperationFromPackage copies the policy
 * and selected deep-delete flags from a delete package. The factory overrides return
 * delete-specific nodes, operation objects and iterative steps, each constructed with this
 * operation passed in, and every public member wraps its body in the same TracingAspect before,
 * after-returning and after-throwing calls.
 */
package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfDeletePackage;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageInternal;
import com.seldevia.operations.impl.DfDeleteOperationObject;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IDeleteOperation;
import com.seldevia.operations.nodes.impl.DfDeleteNode;
import com.seldevia.operations.steps.impl.DeleteIterativeStep;
import com.seldevia.operations.steps.impl.IOperationStep;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
  * Delete operation. Deep folder deletion, deep deletion of virtual documents in folders
  * and deep deletion of folder children are enabled by default.
  */

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfDeleteOperation extends DfOperation implements IDeleteOperation
{
    /**
     * Deep folder deletion flag, true after construction. getDeepFolders reads it, and
     * getDeepDeleteLinks combines it with m_deepDeleteChildren. populateOperationFromPackage
     * overwrites it only when the package reports that flag as set.
     */
    private boolean m_deepFolderDelete;
    /**
     * Flag for deep deletion of virtual documents in folders, true after construction.
     * enableDeepDeleteVirtualDocumentsInFolders writes it, either from a direct call or from
     * populateOperationFromPackage. No other flag is derived from it.
     */
    private boolean m_deepDeleteVirtualDocumentsInFolders;
    /**
     * Null means no force delete. isForceDelete is computed only from whether this is non-null, so
     * storing a reason turns force delete on and storing null turns it off again.
     */
    private String m_forceDeleteReason;
    /**
     * Flag for deep deletion of folder children, true after construction. Only
     * enableDeepDeleteFolderChildren writes it and only getDeepDeleteLinks reads it, inverted.
     * populateOperationFromPackage never changes it.
     */
    private boolean m_deepDeleteChildren;
    /**
     * One static join-point descriptor per traced member. Each is assigned once in the static
     * initializer and handed to Factory.makeJP, so the aspect can tell which member a call belongs
     * to. Because these fields are static final, a new traced member needs both a field here and a
     * matching makeSJP assignment below.
     */
    private static final JoinPoint.StaticPart jpGetVersionDeletionPolicy;
    private static final JoinPoint.StaticPart jpSetVersionDeletionPolicy;
    private static final JoinPoint.StaticPart jpGetObjects;
    private static final JoinPoint.StaticPart jpGetDeepFolders;
    private static final JoinPoint.StaticPart jpSetDeepFolders;
    private static final JoinPoint.StaticPart jpEnableDeepDeleteVirtualDocumentsInFolders;
    private static final JoinPoint.StaticPart jpIsEnabledDeepDeleteVirtualDocumentsInFolders;
    private static final JoinPoint.StaticPart jpEnableDeepDeleteFolderChildren;
    private static final JoinPoint.StaticPart jpGetDeepDeleteLinks;
    private static final JoinPoint.StaticPart jpCreateNode;
    private static final JoinPoint.StaticPart jpCreateOperationObject;
    private static final JoinPoint.StaticPart jpCreateOperationStep;
    private static final JoinPoint.StaticPart jpPopulateOperationFromPackage;
    private static final JoinPoint.StaticPart jpSetForceDeleteReason;
    private static final JoinPoint.StaticPart jpGetForceDeleteReason;
    private static final JoinPoint.StaticPart jpIsForceDelete;
    private static final JoinPoint.StaticPart jpGetAddAllVersions;
    private static final JoinPoint.StaticPart jpGetAddUnusedVersions;
    private static final JoinPoint.StaticPart jpSetAddAllVersions;
    private static final JoinPoint.StaticPart jpSetAddUnusedVersions;
    private static final JoinPoint.StaticPart jpConstructor;
    
    public DfDeleteOperation()
        throws DfException{
	    // joinpoint is built lazily and at most once per call. Whichever of the before,
	    // after-returning or after-throwing branches runs first creates it, and any later branch
	    // reuses that same object, so the aspect sees one JoinPoint for the whole call. When
	    // tracing is off, no JoinPoint is created at all. Every member below follows this same
	    // pattern.
	    JoinPoint joinpoint = null;
	    try
	    {
	        // ajc$if_0() is tested separately at each tracing point. The before, after-returning
	        // and after-throwing calls therefore each run only if it returns true at that moment,
	        // not based on an earlier check.
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpConstructor, this, this);
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        // m_forceDeleteReason starts null, so isForceDelete is false on a new operation. Both
	        // m_deepFolderDelete and m_deepDeleteChildren start true, so getDeepDeleteLinks starts
	        // out as true && !true = false.
	        m_forceDeleteReason = null;
	        m_deepFolderDelete = true;
	        m_deepDeleteVirtualDocumentsInFolders = true;
	        m_deepDeleteChildren = true;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpConstructor, this, this);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(returnPoint);
	        }
	        return;
	    }
	    catch(Throwable ex)
	    {
	        // Any throwable from the body or from the before call lands here. It is reported to
	        // the aspect and then rethrown as is, so callers get the same exception object with
	        // tracing on or off.
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpConstructor, this, this);
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}
	
	/** Obtains the version deletion policy for this DfDeleteOperation.
	  *
	  * @return int - 2 when all versions are added, 1 when unused versions are added, otherwise 0.
	  * @throws DfException - if the operation properties cannot be read.
	 */
	public int getVersionDeletionPolicy()
	    throws DfException
	{
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpGetVersionDeletionPolicy, this, this);
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        // AddAllVersions is tested first. If both properties are true, which the two setters
	        // called directly can produce, the result is 2. Examples: AddAllVersions=false and
	        // AddUnusedVersions=true give 1; both false give 0. A DfException from either getter
	        // skips the rest and goes to the catch block.
	        int policy = 0;
	        if(getAddAllVersions())
	            policy = 2;
	        else
	        if(getAddUnusedVersions())
	            policy = 1;
	        int result = policy;
	        // tracedResult is a second copy of the result for the aspect. It is boxed with
	        // Conversions.intObject because afterReturning takes an Object; the caller still
	        // receives the primitive result.
	        int tracedResult = result;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            Object returnedValue = Conversions.intObject(tracedResult);
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpGetVersionDeletionPolicy, this, this);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
	        }
	        return result;
	    }
	    catch(Throwable ex)
	    {
	        // The same catch handles a DfException from getAddAllVersions or getAddUnusedVersions.
	        // The exception reaches the caller unchanged after the aspect has seen it.
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpGetVersionDeletionPolicy, this, this);
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}
	
	/** Sets the version deletion policy for this DfDeleteOperation.
      * @param whichVersions  - the version deletion policy:
      *
      *    * 0: add neither unused versions nor all versions.
      *    * 1: add unused versions.
      *    * 2: add all versions.
      *    Other values leave the policy unchanged.
      * @throws DfException - if the operation properties cannot be written.
      */

public void setVersionDeletionPolicy(int whichVersions)
        throws DfException{
	    int tracedVersions = whichVersions;
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpSetVersionDeletionPolicy, this, this, Conversions.intObject(tracedVersions));
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        // Each accepted code writes both properties and clears the one not chosen, so after
	        // this call they are never both true. For example, setVersionDeletionPolicy(1) stores
	        // AddUnusedVersions=true and AddAllVersions=false, and getVersionDeletionPolicy then
	        // returns 1, so the two methods round-trip for 0, 1 and 2.
	        switch(whichVersions)
	        {
	        // Codes outside 0 to 2, such as 3 or -1, land here and return without touching either
	        // property, so the previous policy stays in force and no error is raised.
	        default:
	            break;
	
	        case 0:
	            // AddUnusedVersions is always written before AddAllVersions. If the first write
	            // throws DfException, the second is skipped and the properties may hold a mix of
	            // old and new values.
	            setAddUnusedVersions(false);
	            setAddAllVersions(false);
	            break;
	
	        case 1:
	            setAddUnusedVersions(true);
	            setAddAllVersions(false);
	            break;
	
	        case 2:
	            setAddUnusedVersions(false);
	            setAddAllVersions(true);
	            break;
	        }
	        // returnedValue is null because the method returns nothing, yet the aspect still gets
	        // an after-returning call.
	        Object returnedValue = null;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpSetVersionDeletionPolicy, this, this, Conversions.intObject(tracedVersions));
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
	        }
	        return;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpSetVersionDeletionPolicy, this, this, Conversions.intObject(tracedVersions));
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}
	
	/** Obtains the list of objects added to the operation.
      * @return IDfList - the objects added to the operation.
      * @throws DfException - if the list cannot be obtained.
    */

@Override
public IDfList getObjects()
        throws DfException{
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpGetObjects, this, this);
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        IDfList result;
	        // The inherited list is returned as it is. The only difference from calling
	        // super.getObjects() directly is that the call is reported to the aspect under this
	        // class's jpGetObjects descriptor.
	        IDfList objects = super.getObjects();
	        result = objects;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            IDfList returnedList = result;
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpGetObjects, this, this);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedList, returnPoint);
	        }
	        return result;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpGetObjects, this, this);
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}
	
	/** Returns whether folders are deleted deeply. Defaults to true.
      * @return boolean - true if deep folders will be deleted.
      */

public boolean getDeepFolders()
    {
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpGetDeepFolders, this, this);
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        boolean value;
	        // Returns only the field. It ignores m_deepDeleteChildren, so it stays true after
	        // enableDeepDeleteFolderChildren(false) even though getDeepDeleteLinks changes.
	        boolean tracedValue = value = m_deepFolderDelete;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            Object returnedValue = Conversions.booleanObject(tracedValue);
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpGetDeepFolders, this, this);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
	        }
	        return value;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpGetDeepFolders, this, this);
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        // ex is never reassigned, so Java's precise rethrow lets a variable typed Throwable be
	        // thrown here while the method declares no checked exceptions. The same applies in the
	        // other members.
	        throw ex;
	    }
	}
	
	/** Sets whether folders added to this operation are deleted deeply.
      * @param deepFolders - the flag for deep folder deletion.
    */

public void setDeepFolders(boolean deepFolders)
    {
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            boolean tracedArg = deepFolders;
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpSetDeepFolders, this, this, Conversions.booleanObject(tracedArg));
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        // The new value takes effect at once for getDeepFolders and getDeepDeleteLinks. For
	        // example, setDeepFolders(false) makes getDeepDeleteLinks false whatever
	        // m_deepDeleteChildren holds. A later populateOperationFromPackage can replace it if
	        // the package reports the flag as set.
	        m_deepFolderDelete = deepFolders;
	        Object returnedValue = null;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            boolean tracedArg = deepFolders;
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpSetDeepFolders, this, this, Conversions.booleanObject(tracedArg));
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
	        }
	        return;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            boolean tracedArg = deepFolders;
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpSetDeepFolders, this, this, Conversions.booleanObject(tracedArg));
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}
	
	/** Sets whether virtual documents within folders added to the operation are deleted deeply.
      * @param deepDeleteVDocs - boolean
      *    * true - deep delete the virtual documents
      *    * false - do not deep delete the virtual documents.
    */

public void enableDeepDeleteVirtualDocumentsInFolders(boolean deepDeleteVDocs)
{
    JoinPoint joinpoint = null;
    try
    {
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            boolean tracedArg = deepDeleteVDocs;
            JoinPoint beforePoint = joinpoint;
            if(beforePoint == null)
                beforePoint = joinpoint = Factory.makeJP(jpEnableDeepDeleteVirtualDocumentsInFolders, this, this, Conversions.booleanObject(tracedArg));
            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
        }
        // A value set here before populateOperationFromPackage is replaced when the package
        // reports this flag as set. A value set afterwards wins, so call order decides which
        // setting the operation ends with.
        m_deepDeleteVirtualDocumentsInFolders = deepDeleteVDocs;
        Object returnedValue = null;
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            boolean tracedArg = deepDeleteVDocs;
            JoinPoint returnPoint = joinpoint;
            if(returnPoint == null)
                returnPoint = joinpoint = Factory.makeJP(jpEnableDeepDeleteVirtualDocumentsInFolders, this, this, Conversions.booleanObject(tracedArg));
            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
        }
        return;
    }
    catch(Throwable ex)
    {
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            boolean tracedArg = deepDeleteVDocs;
            JoinPoint errorPoint = joinpoint;
            if(errorPoint == null)
                errorPoint = joinpoint = Factory.makeJP(jpEnableDeepDeleteVirtualDocumentsInFolders, this, this, Conversions.booleanObject(tracedArg));
            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
        }
        throw ex;
    }
}

/**
 * Returns whether virtual documents in folders are deleted deeply.
 * 
 * @return true, if deep deletion of virtual documents in folders is enabled
 */
public boolean isEnabledDeepDeleteVirtualDocumentsInFolders() {
    JoinPoint joinpoint = null;
    try {
        if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect
                    tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            JoinPoint beforePoint = joinpoint;
            if (beforePoint == null) {
                beforePoint = joinpoint = Factory.makeJP(jpIsEnabledDeepDeleteVirtualDocumentsInFolders, this, this);
            }
            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
        }
        boolean value;
        // Returns the last value written by enableDeepDeleteVirtualDocumentsInFolders, or the
        // constructor's true if that was never called.
        boolean tracedValue = value = m_deepDeleteVirtualDocumentsInFolders;
        if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect
                    tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            Object returnedValue = Conversions.booleanObject(tracedValue);
            JoinPoint returnPoint = joinpoint;
            if (returnPoint == null) {
                returnPoint =
                        joinpoint = Factory.makeJP(jpIsEnabledDeepDeleteVirtualDocumentsInFolders, this, this);
            }
            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue,
                                                                                                            returnPoint);
        }

        return value;
    } catch (Throwable ex) {
        if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()) {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect
                    tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            JoinPoint errorPoint = joinpoint;
            if (errorPoint == null) {
                errorPoint =
                        joinpoint = Factory.makeJP(jpIsEnabledDeepDeleteVirtualDocumentsInFolders, this, this);
            }
            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex,
                                                                                                             errorPoint);
        }
        throw ex;
    }
}
	
	/** Sets whether the children of folders added to the operation are deleted deeply.
      * @param deepDeleteChildren - boolean
      *    * true - deep delete children of the folder
      *    * false - do not deep delete children of the folder
    */

public void enableDeepDeleteFolderChildren(boolean deepDeleteChildren)
    {
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            boolean tracedArg = deepDeleteChildren;
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpEnableDeepDeleteFolderChildren, this, this, Conversions.booleanObject(tracedArg));
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        // There is no direct getter for this flag. Its value is seen only through
	        // getDeepDeleteLinks, where it is inverted, so turning children deletion off can turn
	        // deep link deletion on.
	        m_deepDeleteChildren = deepDeleteChildren;
	        Object returnedValue = null;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            boolean tracedArg = deepDeleteChildren;
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpEnableDeepDeleteFolderChildren, this, this, Conversions.booleanObject(tracedArg));
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
	        }
	        return;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            boolean tracedArg = deepDeleteChildren;
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpEnableDeepDeleteFolderChildren, this, this, Conversions.booleanObject(tracedArg));
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}
	
	/** Obtains the deep delete link flag for this DfDeleteOperation.
	  * @return boolean - true when folders are deleted deeply but their children are not.
      */

public boolean getDeepDeleteLinks()
    {
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpGetDeepDeleteLinks, this, this);
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        boolean value;
	        // Worked values: the defaults true and true give true && !true = false. After
	        // enableDeepDeleteFolderChildren(false) the result is true && !false = true. After
	        // setDeepFolders(false) it is false whatever the children flag holds.
	        boolean tracedValue = value = m_deepFolderDelete && !m_deepDeleteChildren;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            Object returnedValue = Conversions.booleanObject(tracedValue);
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpGetDeepDeleteLinks, this, this);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
	        }
	        return value;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpGetDeepDeleteLinks, this, this);
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}
	
	/** Creates and returns a delete node for this operation.
      * @return IDfOperationNode - the newly created delete node.
      * @throws DfException - if the node cannot be created.
      */

@Override
public IDfOperationNode createNode()
    throws DfException
{
    JoinPoint joinpoint = null;
    try
    {
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            JoinPoint beforePoint = joinpoint;
            if(beforePoint == null)
                beforePoint = joinpoint = Factory.makeJP(jpCreateNode, this, this);
            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
        }
        DfDeleteNode node;
        // A new DfDeleteNode is built on every call with this operation passed to it. Nothing is
        // cached here, so two calls return two distinct nodes.
        DfDeleteNode tracedNode = node = new DfDeleteNode(this);
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            DfDeleteNode returnedNode = tracedNode;
            JoinPoint returnPoint = joinpoint;
            if(returnPoint == null)
                returnPoint = joinpoint = Factory.makeJP(jpCreateNode, this, this);
            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedNode, returnPoint);
        }
        return node;
    }
    catch(Throwable ex)
    {
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            JoinPoint errorPoint = joinpoint;
            if(errorPoint == null)
                errorPoint = joinpoint = Factory.makeJP(jpCreateNode, this, this);
            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
        }
        throw ex;
    }
}

/**
 * Supplies the delete-specific operation object. Like createNode, it builds a new
 * DfDeleteOperationObject on each call with this operation passed in, but it is declared to return
 * the base DfOperationObject type.
 */
@Override
public DfOperationObject createOperationObject()
    throws DfException
{
    JoinPoint joinpoint = null;
    try
    {
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            JoinPoint beforePoint = joinpoint;
            if(beforePoint == null)
                beforePoint = joinpoint = Factory.makeJP(jpCreateOperationObject, this, this);
            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
        }
        DfDeleteOperationObject operationObject;
        DfDeleteOperationObject tracedObject = operationObject = new DfDeleteOperationObject(this);
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            DfDeleteOperationObject returnedObject = tracedObject;
            JoinPoint returnPoint = joinpoint;
            if(returnPoint == null)
                returnPoint = joinpoint = Factory.makeJP(jpCreateOperationObject, this, this);
            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedObject, returnPoint);
        }
        return operationObject;
    }
    catch(Throwable ex)
    {
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            JoinPoint errorPoint = joinpoint;
            if(errorPoint == null)
                errorPoint = joinpoint = Factory.makeJP(jpCreateOperationObject, this, this);
            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
        }
        throw ex;
    }
}

/**
 * The step type depends on isIterative alone. True gives a new DeleteIterativeStep named stepName.
 * False hands the same arguments to the inherited factory. stepName is passed on as given in both
 * cases.
 */
@Override
public IOperationStep createOperationStep(String stepName, boolean isIterative)
{
    // tracedName and tracedIterative copy the arguments so the JoinPoint records them as the
    // call's arguments; the boolean is boxed with Conversions.booleanObject.
    String tracedName = stepName;
    boolean tracedIterative = isIterative;
    JoinPoint joinpoint = null;
    try
    {
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            JoinPoint beforePoint = joinpoint;
            if(beforePoint == null)
                beforePoint = joinpoint = Factory.makeJP(jpCreateOperationStep, this, this, tracedName, Conversions.booleanObject(tracedIterative));
            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
        }
        IOperationStep step;
        IOperationStep result;
        // Iterative steps get the delete-specific implementation
        if(isIterative)
        {
            step = new DeleteIterativeStep(this, stepName);
            result = step;
        } else
        {
            // super is reached only for non-iterative steps. step and result always hold the same
            // reference, and result is what the caller gets.
            step = super.createOperationStep(stepName, isIterative);
            result = step;
        }
        IOperationStep tracedStep = step;
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            IOperationStep returnedStep = tracedStep;
            JoinPoint returnPoint = joinpoint;
            if(returnPoint == null)
                returnPoint = joinpoint = Factory.makeJP(jpCreateOperationStep, this, this, tracedName, Conversions.booleanObject(tracedIterative));
            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedStep, returnPoint);
        }
        return result;
    }
    catch(Throwable ex)
    {
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
        {
            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
            JoinPoint errorPoint = joinpoint;
            if(errorPoint == null)
                errorPoint = joinpoint = Factory.makeJP(jpCreateOperationStep, this, this, tracedName, Conversions.booleanObject(tracedIterative));
            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
        }
        throw ex;
    }
}

/**
 * Expects a delete package. pkg is cast to IDfDeletePackage and then to IDfContentPackageInternal,
 * so any other package type fails with ClassCastException, which the catch block reports and
 * rethrows. A null pkg passes both casts and fails with NullPointerException at the first call on
 * it.
 */
@Override
public void populateOperationFromPackage(IDfContentPackage pkg)
        throws DfException{
	    IDfContentPackage tracedPackage = pkg;
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpPopulateOperationFromPackage, this, this, tracedPackage);
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        // The single cast result is reused for both the delete-package getters and, cast
	        // again, for the isBooleanMethodSet checks, so the package must implement both
	        // interfaces.
	        IDfDeletePackage deletePackage = (IDfDeletePackage)pkg;
	        // The version policy is always copied first. It goes through setVersionDeletionPolicy,
	        // so a code outside 0 to 2 coming from the package leaves the current AddAllVersions
	        // and AddUnusedVersions values alone.
	        setVersionDeletionPolicy(deletePackage.getVersionDeletionPolicy());
	        // Only copy the deep delete flags that were explicitly set on the package
	        if(((IDfContentPackageInternal)deletePackage).isBooleanMethodSet(13))
	            enableDeepDeleteVirtualDocumentsInFolders(deletePackage.shouldDeepDeleteVirtualDocumentsInFolders());
	        // Deep folder deletion is copied under the same rule, with its own isBooleanMethodSet
	        // check, after the virtual-document flag. When a check fails, the operation keeps its
	        // current or default value. m_deepDeleteChildren is never taken from the package.
	        if(((IDfContentPackageInternal)deletePackage).isBooleanMethodSet(12))
	            setDeepFolders(deletePackage.shouldDeepDeleteFolders());
	        Object returnedValue = null;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpPopulateOperationFromPackage, this, this, tracedPackage);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
	        }
	        return;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpPopulateOperationFromPackage, this, this, tracedPackage);
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}

/**
 * Storing any non-null string turns isForceDelete on, and storing null turns it off. The reference
 * is kept as given and returned by getForceDeleteReason.
 */
public void setForceDeleteReason(String reason)
    {
	    String tracedReason = reason;
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpSetForceDeleteReason, this, this, tracedReason);
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        m_forceDeleteReason = reason;
	        Object returnedValue = null;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpSetForceDeleteReason, this, this, tracedReason);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
	        }
	        return;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpSetForceDeleteReason, this, this, tracedReason);
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}

/**
 * Returns null until setForceDeleteReason stores a value, which is exactly the case in which
 * isForceDelete returns false.
 */
public String getForceDeleteReason()
    {
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpGetForceDeleteReason, this, this);
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        String reason;
	        String tracedReason = reason = m_forceDeleteReason;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            String returnedReason = tracedReason;
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpGetForceDeleteReason, this, this);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedReason, returnPoint);
	        }
	        return reason;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpGetForceDeleteReason, this, this);
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}
	
	/** Returns whether the operation is a force delete.
	  *
	  * @return boolean - true when a force delete reason has been set.
      */

public boolean isForceDelete()
    {
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpIsForceDelete, this, this);
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        boolean value;
	        // Computed on each call rather than stored, so it always agrees with the reason field.
	        // For example, after setForceDeleteReason("x") this is true, and after
	        // setForceDeleteReason(null) it is false again.
	        boolean tracedValue = value = m_forceDeleteReason != null;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            Object returnedValue = Conversions.booleanObject(tracedValue);
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpIsForceDelete, this, this);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
	        }
	        return value;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpIsForceDelete, this, this);
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}
	
	/** Gets the AddAllVersions property of the delete operation.
	  *
	  * @return boolean - the AddAllVersions property.
	  * @throws DfException - if the property cannot be read.
      */

public boolean getAddAllVersions()
    throws DfException{
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpGetAddAllVersions, this, this);
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        boolean value;
	        // Reads the AddAllVersions key from the inherited m_properties, the same key that
	        // setAddAllVersions and setVersionDeletionPolicy write. A DfException from the store
	        // reaches the caller through the catch block.
	        boolean tracedValue = value = m_properties.getBoolean("AddAllVersions");
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            Object returnedValue = Conversions.booleanObject(tracedValue);
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpGetAddAllVersions, this, this);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
	        }
	        return value;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpGetAddAllVersions, this, this);
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}
	
	/** Gets the AddUnusedVersions property of the delete operation.
	  *
	  * @return boolean - the AddUnusedVersions property.
	  * @throws DfException - if the property cannot be read.
      */

public boolean getAddUnusedVersions()
    throws DfException{
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpGetAddUnusedVersions, this, this);
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        boolean value;
	        // Reads the AddUnusedVersions key that setAddUnusedVersions and
	        // setVersionDeletionPolicy write. getVersionDeletionPolicy consults it only when
	        // AddAllVersions is false.
	        boolean tracedValue = value = m_properties.getBoolean("AddUnusedVersions");
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            Object returnedValue = Conversions.booleanObject(tracedValue);
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpGetAddUnusedVersions, this, this);
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
	        }
	        return value;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpGetAddUnusedVersions, this, this);
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}
	
	/** Sets the AddAllVersions property of the delete operation.
	  *
	  * @param allVersions - whether all versions of the objects are added.
	  * @throws DfException - if the property cannot be written.
      */

public void setAddAllVersions(boolean allVersions)
        throws DfException{
	    boolean tracedArg = allVersions;
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpSetAddAllVersions, this, this, Conversions.booleanObject(tracedArg));
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        // Writes only this key and leaves AddUnusedVersions as it is. Calling this and
	        // setAddUnusedVersions(true) directly can leave both true, a state that
	        // getVersionDeletionPolicy reports as 2.
	        m_properties.putBoolean("AddAllVersions", allVersions);
	        Object returnedValue = null;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpSetAddAllVersions, this, this, Conversions.booleanObject(tracedArg));
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
	        }
	        return;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpSetAddAllVersions, this, this, Conversions.booleanObject(tracedArg));
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}
	
	/** Sets the AddUnusedVersions property of the delete operation.
	  *
	  * @param unusedVersions - whether unused versions of the objects are added.
	  * @throws DfException - if the property cannot be written.
      */

public void setAddUnusedVersions(boolean unusedVersions)
        throws DfException{
	    boolean tracedArg = unusedVersions;
	    JoinPoint joinpoint = null;
	    try
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint beforePoint = joinpoint;
	            if(beforePoint == null)
	                beforePoint = joinpoint = Factory.makeJP(jpSetAddUnusedVersions, this, this, Conversions.booleanObject(tracedArg));
	            tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(beforePoint);
	        }
	        // Writes only this key. Setting it true while AddAllVersions is also true has no
	        // effect on getVersionDeletionPolicy, which still returns 2 until AddAllVersions is
	        // cleared.
	        m_properties.putBoolean("AddUnusedVersions", unusedVersions);
	        Object returnedValue = null;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint returnPoint = joinpoint;
	            if(returnPoint == null)
	                returnPoint = joinpoint = Factory.makeJP(jpSetAddUnusedVersions, this, this, Conversions.booleanObject(tracedArg));
	            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedValue, returnPoint);
	        }
	        return;
	    }
	    catch(Throwable ex)
	    {
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
	        {
	            com.seldevia.fc.tracing.impl.aspects.TracingAspect tracingAspect = com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf();
	            JoinPoint errorPoint = joinpoint;
	            if(errorPoint == null)
	                errorPoint = joinpoint = Factory.makeJP(jpSetAddUnusedVersions, this, this, Conversions.booleanObject(tracedArg));
	            tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ex, errorPoint);
	        }
	        throw ex;
	    }
	}
	
	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
	    // The cast to T is unchecked and erased, so the throwable leaves with its real type. The
	    // method never returns normally. Its RuntimeException return type lets callers write throw
	    // rethrow(...) so the compiler sees the statement end abruptly.
	    throw (T) thrown;
	}
	
	/**
	 * Builds every descriptor once, when the class is loaded, from one Factory bound to this
	 * class. Each makeSJP call names the join-point kind and a signature made of strings: member
	 * name, declaring class, parameter types and names, declared exceptions, and return type, with
	 * list entries ending in a colon.
	 */
	static
	{
	    try
	    {
	        // Class.forName looks this class up by its full name. If the package or class is
	        // renamed, this string must change with it or class initialization fails.
	        Factory factory = new Factory("DfDeleteOperation.java", Class.forName("com.seldevia.operations.DfDeleteOperation"));
	        jpGetVersionDeletionPolicy = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionDeletionPolicy", "com.seldevia.operations.DfDeleteOperation", "", "", "com.seldevia.fc.common.DfException:", "int"), 35);
	        jpSetVersionDeletionPolicy = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersionDeletionPolicy", "com.seldevia.operations.DfDeleteOperation", "int:", "whichVersions:", "com.seldevia.fc.common.DfException:", "void"), 56);
	        jpCreateOperationObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOperationObject", "com.seldevia.operations.DfDeleteOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 132);
	        // The exceptions string is empty here because createOperationStep declares no checked
	        // exceptions. Each signature's strings have to match the real declaration for the
	        // trace to describe the method correctly.
	        jpCreateOperationStep = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOperationStep", "com.seldevia.operations.DfDeleteOperation", "java.lang.String:boolean:", "stepName:isIterative:", "", "com.seldevia.operations.steps.impl.IOperationStep"), 137);
	        jpPopulateOperationFromPackage = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateOperationFromPackage", "com.seldevia.operations.DfDeleteOperation", "com.seldevia.operations.contentpackage.IDfContentPackage:", "pkg:", "com.seldevia.fc.common.DfException:", "void"), 146);
	        jpSetForceDeleteReason = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setForceDeleteReason", "com.seldevia.operations.DfDeleteOperation", "java.lang.String:", "reason:", "", "void"), 158);
	        jpGetForceDeleteReason = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getForceDeleteReason", "com.seldevia.operations.DfDeleteOperation", "", "", "", "java.lang.String"), 163);
	        jpIsForceDelete = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isForceDelete", "com.seldevia.operations.DfDeleteOperation", "", "", "", "boolean"), 168);
	        jpGetAddAllVersions = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddAllVersions", "com.seldevia.operations.DfDeleteOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 185);
	        jpGetAddUnusedVersions = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddUnusedVersions", "com.seldevia.operations.DfDeleteOperation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 203);
	        jpSetAddAllVersions = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAddAllVersions", "com.seldevia.operations.DfDeleteOperation", "boolean:", "allVersions:", "com.seldevia.fc.common.DfException:", "void"), 221);
	        jpSetAddUnusedVersions = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAddUnusedVersions", "com.seldevia.operations.DfDeleteOperation", "boolean:", "unusedVersions:", "com.seldevia.fc.common.DfException:", "void"), 239);
	        jpGetObjects = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjects", "com.seldevia.operations.DfDeleteOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 84);
	        // The constructor uses makeConstructorSig, which takes no member name or return type,
	        // and the kind initialization instead of method-execution.
	        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.DfDeleteOperation", "", "", "com.seldevia.fc.common.DfException:"), 245);
	        jpGetDeepFolders = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeepFolders", "com.seldevia.operations.DfDeleteOperation", "", "", "", "boolean"), 89);
	        jpSetDeepFolders = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeepFolders", "com.seldevia.operations.DfDeleteOperation", "boolean:", "deepFolders:", "", "void"), 94);
	        jpEnableDeepDeleteVirtualDocumentsInFolders = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableDeepDeleteVirtualDocumentsInFolders", "com.seldevia.operations.DfDeleteOperation", "boolean:", "deepDeleteVDocs:", "", "void"), 99);
	        jpIsEnabledDeepDeleteVirtualDocumentsInFolders = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabledDeepDeleteVirtualDocumentsInFolders", "com.seldevia.operations.DfDeleteOperation", "", "", "", "boolean"), 104);
	        jpEnableDeepDeleteFolderChildren = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableDeepDeleteFolderChildren", "com.seldevia.operations.DfDeleteOperation", "boolean:", "deepDeleteChildren:", "", "void"), 109);
	        jpGetDeepDeleteLinks = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeepDeleteLinks", "com.seldevia.operations.DfDeleteOperation", "", "", "", "boolean"), 122);
	        // createNode's return type is given as com.seldevia.operations.IDfOperationNode, in
	        // the same package as this class, matching the method's declared type.
	        jpCreateNode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createNode", "com.seldevia.operations.DfDeleteOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 127);
	    }
	    catch(Throwable throwable)
	    {
	        // Any failure while building the descriptors escapes the static initializer, so the
	        // class fails to initialize and cannot be used.
	        throw rethrow(throwable);
	    }
	}
}

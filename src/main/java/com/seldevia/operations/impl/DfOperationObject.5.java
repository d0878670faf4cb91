package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionLabels;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each public accessor wraps a single delegation in the same tracing pattern: a before hook, an
 * after-returning hook with the result, and an after-throwing hook. Each method uses its own
 * static join-point part so trace entries can be told apart.
 */
public abstract class DfOperationObject extends DfObject {
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;
    private static final JoinPoint.StaticPart ajc$tjp_69;
    private static final JoinPoint.StaticPart ajc$tjp_70;
    private static final JoinPoint.StaticPart ajc$tjp_71;
    private static final JoinPoint.StaticPart ajc$tjp_72;
    private static final JoinPoint.StaticPart ajc$tjp_73;
    private static final JoinPoint.StaticPart ajc$tjp_74;
    private static final JoinPoint.StaticPart ajc$tjp_75;
    private static final JoinPoint.StaticPart ajc$tjp_76;
    private static final JoinPoint.StaticPart ajc$tjp_77;
    private static final JoinPoint.StaticPart ajc$tjp_78;



    /**
     * The registry type is not stored on this object. It is kept in the operation cache and keyed
     * by this instance, so the value is shared with anything else that reads the cache for this
     * object.
     */
    public int getUpdateRegistryType() {
        JoinPoint thisJoinPoint = null;
        try {
            // The before hook runs only while tracing is enabled. In that case the join point is
            // built here and reused by the return or throw hook, so at most one is created per
            // call.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_66, this, this));
            int retVal = getOperation().getOperationCache().getUpdateRegistryType(this);
            // The ternary builds the join point only if the before hook did not. This covers
            // tracing being switched on during the call. With tracing off throughout, no join
            // point is ever created.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retVal),
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_66, this, this)));
            return retVal;
        }
        catch (Throwable throwable) {
            // Every Throwable, unchecked ones included, is reported to tracing and then rethrown
            // unchanged. The method's outcome is the same whether tracing is on or off.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_66, this, this)));
            // Rethrowing a caught Throwable here compiles because the try body throws no checked
            // exception. The methods that declare DfException rely on the same rule for that
            // exception.
            throw throwable;
        }
    }



    /**
     * The value is written into the operation cache under this object. getUpdateRegistryType reads
     * it back from the same place, so both calls require getOperation() to return the same
     * operation.
     */
    public void setUpdateRegistryType(int iUpdateRegistryType)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_67, this, this, Conversions.intObject(iUpdateRegistryType)));
            getOperation().getOperationCache().setUpdateRegistryType(this, iUpdateRegistryType);

            // Setters report null as their return value to the after-returning hook.
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, Conversions.intObject(iUpdateRegistryType))));
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, Conversions.intObject(iUpdateRegistryType))));
            throw throwable;
        }
    }



    /**
     * The action is read from the operation cache rather than from a field of this object.
     */
    public int getUpdateRegistryAction() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_68, this, this));
            int retVal = getOperation().getOperationCache().getUpdateRegistryAction(this);
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retVal),
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_68, this, this)));
            return retVal;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_68, this, this)));
            throw throwable;
        }
    }



    /**
     * The value is kept in the operation cache keyed by this object. No range check is made on it
     * here.
     */
    public void setUpdateRegistryAction(int iUpdateRegistryAction)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(iUpdateRegistryAction)));
            getOperation().getOperationCache().setUpdateRegistryAction(this, iUpdateRegistryAction);

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(iUpdateRegistryAction))));
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(iUpdateRegistryAction))));
            throw throwable;
        }
    }



    /**
     * The root flag lives in the operation cache. A new operation or cache does not see a value
     * set earlier on another one.
     */
    protected boolean isVDRoot()
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_70, this, this));
            boolean retVal = getOperation().getOperationCache().isVDRoot(this);
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retVal),
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_70, this, this)));

            return retVal;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_70, this, this)));
            throw throwable;
        }
    }



    /**
     * This pairs with isVDRoot. Both go through the operation cache for this object.
     */
    public void setIsVDRoot(boolean isVDRoot)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_71, this, this, Conversions.booleanObject(isVDRoot)));
            getOperation().getOperationCache().setIsVDRoot(this, isVDRoot);

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_71, this, this, Conversions.booleanObject(isVDRoot))));
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_71, this, this, Conversions.booleanObject(isVDRoot))));
            throw throwable;
        }

    }



    /**
     * The assembly flag is separate from the root flag, and each is stored and read independently
     * in the cache.
     */
    public boolean isVDRootAssembly()
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_72, this, this));

            boolean retVal = getOperation().getOperationCache().isVDRootAssembly(this);
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retVal),
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_72, this, this)));

            return retVal;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_72, this, this)));
            throw throwable;
        }
    }



    /**
     * This pairs with isVDRootAssembly. Both are stored in the operation cache for this object.
     */
    public void setIsVDRootAssembly(boolean isVDRootAssembly)
    {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_73, this, this, Conversions.booleanObject(isVDRootAssembly)));
            getOperation().getOperationCache().setIsVDRootAssembly(this, isVDRootAssembly);

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_73, this, this, Conversions.booleanObject(isVDRootAssembly))));

        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_73, this, this, Conversions.booleanObject(isVDRootAssembly))));
            throw throwable;
        }
    }



    /**
     * The lock state comes from the operation properties, not from the repository, so it reflects
     * whatever those properties currently hold.
     */
    public boolean getIsLocked() throws DfException  {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_74, this, this));
            boolean retVal = getOpProperties().getIsLocked();

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retVal),
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_74, this, this)));

            return retVal;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_74, this, this)));
            throw throwable;
        }
    }



    /**
     * Returns the repository object for this operation object, or null when it has no valid or
     * non-null id.
     */
    public IDfSysObject getObject() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_75, this, this));
            IDfSysObject sysObj = null;

        	// The cast assumes the persistent properties are a DfBasicAttributes. Any other
        	// implementation fails here with a ClassCastException, which the catch below reports
        	// to tracing and then rethrows.
        	DfBasicAttributes props = (DfBasicAttributes)getOpProperties().getPersistentProps();
            // When the object id is not valid, neither the cached object nor the session is
            // consulted, and the method returns null.
            if (props.isObjectIdValid())
            {
                // Fall back to fetching the object from the session when it is not cached
                if((sysObj = props.getSysObject()) == null)
                {
                    // A cached object is always preferred. The session is asked only when no
                    // object is cached and the id is both present and not the null id. Otherwise
                    // the result stays null with no lookup.
                    IDfId objId = props.getObjectId();
                    if((objId != null) && (!objId.isNull()))
                        sysObj = (IDfSysObject) getSession().getObject(objId);
                }
            }
            // Both the traced value and the returned value are sysObj, so tracing always reports
            // exactly what the caller receives, including null.
            IDfSysObject retVal = sysObj;

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sysObj,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_75, this, this)));

            return retVal;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_75, this, this)));
            throw throwable;
        }
    }




    /**
     * The chronicle id is read from the operation properties without a repository lookup.
     */
    public IDfId getChronicleId() throws DfException {
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint = 
						Factory.makeJP(ajc$tjp_76, this, this));
			IDfId retVal = getOpProperties().getChronicleId();

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, 
						thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_76, this, this)));

			return retVal;
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, 
						thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_76, this, this)));
			throw throwable;
		}

    }




    /**
     * Version labels come from the operation properties. setVersionLabels writes to the same
     * place.
     */
    public IDfVersionLabels getVersionLabels() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_77, this, this));
            IDfVersionLabels retVal = getOpProperties().getVersionLabels();

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_77, this, this)));

            return retVal;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_77, this, this)));
            throw throwable;
        }
    }




    /**
     * The labels are passed to the operation properties as given, and the trace records the same
     * reference.
     */
    public void setVersionLabels(IDfVersionLabels vlabel) throws DfException  {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint =
                        Factory.makeJP(ajc$tjp_78, this, this, vlabel));
            getOpProperties().setVersionLabels(vlabel);

            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_78, this, this, vlabel)));

        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
                        thisJoinPoint != null ? thisJoinPoint : (thisJoinPoint = Factory.makeJP(ajc$tjp_78, this, this, vlabel)));
            throw throwable;
        }
    }



}

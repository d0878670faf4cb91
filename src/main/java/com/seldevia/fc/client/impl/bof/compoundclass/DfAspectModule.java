/*
 * Represents an aspect definition object whose object_name must not match a type the session
 * already knows, and which refuses destruction while the docbase API reports that the aspect is in
 * use. Renaming goes through doSetString, which checks the name with isValidName. doDestroy and
 * doDestroyAllVersions both run verifyCanDestroy before handing off to the superclass. Every
 * method and constructor except sneakyThrow wraps its body in tracing calls (before, after
 * returning, after throwing), each guarded by BaseTracingAspect.ajc$if_0(). Those calls share one
 * lazily built JoinPoint, made from a static part that the static initializer prepares.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.IDfBusinessObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.bof.bootstrap.DfModuleChangeMonitor;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfDynamicInheritance;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfAspectModule extends DfModuleChangeMonitor
	implements IDfDynamicInheritance, IDfBusinessObject
{
	/**
	 * getVersion returns its own "1.0" literal and never reads this field, so a version change
	 * must be made in both places.
	 */
	public static final String VERSION = "1.0";

/**
 * Only object_name is checked; every other attribute passes straight to the superclass. The check
 * runs before super.doSetString, so a rejected name is never passed on for storing.
 */
protected void doSetString(String attributeName, int valueIndex, String value, Object[] extendedArgs)
    throws DfException
{
    String name = attributeName;
    int index = valueIndex;
    // These copies of the parameters feed the join point's argument array. The point stays null
    // until tracing first needs it, so no JoinPoint or boxing is allocated while tracing is off.
    String val = value;Object args[] = extendedArgs;
    DfAspectModule ajc_this = this;JoinPoint.StaticPart jp = jpDoSetString;JoinPoint point = null;
    try {
    if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, ajc_this, ajc_this, new Object[] {
                name, Conversions.intObject(index), val, args
            });
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    }if(attributeName.equals("object_name"))
    {
        // isValidName is false when session.getType finds a type with this name. For example, if
        // the value resolves to an existing type, the call returns false and newInvalidAspectName
        // is thrown before anything is stored.
        if(!isValidName(getObjectSession(), value))
            throw DfException.newInvalidAspectName(value);
    }
    // The method is void, so the after-returning trace receives null as its result.
    super.doSetString(attributeName, valueIndex, value, extendedArgs);Object _ret = null;if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, ajc_this, ajc_this, new Object[] {
                name, Conversions.intObject(index), val, args
            });
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ret, point);
    }return;
    } catch(Throwable _t) {
    if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, ajc_this, ajc_this, new Object[] {
                name, Conversions.intObject(index), val, args
            });
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_t, point);
    }
    throw _t;
    }
}

/**
 * verifyCanDestroy runs before super.doDestroy, so an aspect still in use throws before any
 * deletion starts. The force flag is not consulted by that check, so a forced destroy is blocked
 * the same way.
 */
public void doDestroy(boolean force, Object[] extendedArgs)
    throws DfException
{
    boolean forced = force;
    Object args[] = extendedArgs;
    DfAspectModule _this = this;JoinPoint.StaticPart jp = jpDoDestroy;JoinPoint point = null;
    try {
    if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, _this, _this, Conversions.booleanObject(forced), args);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    }verifyCanDestroy();
    super.doDestroy(force, extendedArgs);Object _ret = null;if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, _this, _this, Conversions.booleanObject(forced), args);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ret, point);
    }return;
    } catch(Throwable _t) {
    if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, _this, _this, Conversions.booleanObject(forced), args);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_t, point);
    }
    throw _t;
    }
}

/**
 * Uses the same in-use guard as doDestroy, applied before all versions are removed.
 */
public void doDestroyAllVersions(Object[] extendedArgs)
    throws DfException
{
    Object args[] = extendedArgs;
    DfAspectModule _this = this;JoinPoint.StaticPart jp = jpDoDestroyAllVersions;JoinPoint point = null;
    try {
    if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, (Object) _this, (Object) _this, (Object) args);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    }verifyCanDestroy();
    super.doDestroyAllVersions(extendedArgs);Object _ret = null;if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, (Object) _this, (Object) _this, (Object) args);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ret, point);
    }return;
    } catch(Throwable _t) {
    if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, (Object) _this, (Object) _this, (Object) args);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_t, point);
    }
    throw _t;
    }
}

/**
 * Looks up the use count for the current object name. Any nonzero count, including a negative one,
 * throws newCannotDestroyAspect. If the API throws UnsupportedOperationException, the check is
 * skipped and destruction is allowed.
 */
private void verifyCanDestroy()
    throws DfException
{
    DfAspectModule _this = this;JoinPoint.StaticPart jp = jpVerifyCanDestroy;JoinPoint point = null;
    try {
    if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, _this, _this);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    }String objectName;
    int usage;

	objectName = getObjectName();
	try {
		
		// For example, a count of 3 throws, while a count of 0 falls through and returns normally.
		// The DfException thrown here is not caught by the inner catch, which only handles
		// UnsupportedOperationException.
		usage = getDocbaseApi().getAspectUseInfo(objectName);
		if (usage != 0)
		{
			throw DfException.newCannotDestroyAspect(objectName);
		}
	} catch (UnsupportedOperationException uoe) {
		// Ignore: the use check is not supported here
	}

Object _ret = null;if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, _this, _this);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ret, point);
    }return;
    } catch(Throwable _t) {
    if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, _this, _this);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_t, point);
    }
    throw _t;
    }
}

/**
 * Returns a constant; tracing may observe the call but cannot change the result.
 */
public String getVersion()
{
    DfAspectModule _this = this;JoinPoint.StaticPart jp = jpGetVersion;JoinPoint point = null;
    try {
    if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, _this, _this);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    }String _ret = "1.0";if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, _this, _this);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ret, point);
    }return "1.0";
    } catch(Throwable _t) {
    if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, _this, _this);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_t, point);
    }
    throw _t;
    }
}

/**
 * The method is static, so the join point is built with null for both this and target. It returns
 * true only when session.getType(name) returns null, meaning no type by that name exists.
 */
public static boolean isValidName(ISession session, String name)
    throws DfException
{
    ISession session1 = session;
    String name1 = name;JoinPoint.StaticPart jp = jpIsValidName;JoinPoint point = null;
    try {
    if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, null, null, session1, name1);
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    }boolean flag;
    if(session.getType(name) != null)
        flag = false;
    else
        flag = true;
    boolean flag1 = flag;if(BaseTracingAspect.ajc$if_0()) {
        Object _ret = Conversions.booleanObject(flag1);
        if(point == null)
            point = Factory.makeJP(jp, null, null, session1, name1);
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ret, point);
    }return flag1;
    } catch(Throwable _t) {
    if(BaseTracingAspect.ajc$if_0()) {
        if(point == null)
            point = Factory.makeJP(jp, null, null, session1, name1);
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_t, point);
    }
    throw _t;
    }
}

    /**
     * The constructor has no logic of its own beyond tracing. Its after-returning call uses a
     * different advice method that takes no result.
     */
    public DfAspectModule()
    {
        JoinPoint.StaticPart jp = jpConstructor;JoinPoint point = null;
        try {
        if(BaseTracingAspect.ajc$if_0()) {
            if(point == null)
                point = Factory.makeJP(jp, this, this);
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
        }if(BaseTracingAspect.ajc$if_0()) {
            if(point == null)
                point = Factory.makeJP(jp, this, this);
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
        }return;
        } catch(Throwable _t) {
        if(BaseTracingAspect.ajc$if_0()) {
            if(point == null)
                point = Factory.makeJP(jp, this, this);
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_t, point);
        }
        throw _t;
        }
    }

    /**
     * Each field is the static part of one traced member's join point. They are built once in the
     * static initializer and shared by all instances.
     */
    private static final JoinPoint.StaticPart jpDoSetString;
    private static final JoinPoint.StaticPart jpDoDestroy;
    private static final JoinPoint.StaticPart jpDoDestroyAllVersions;
    private static final JoinPoint.StaticPart jpVerifyCanDestroy;
    private static final JoinPoint.StaticPart jpGetVersion;
    private static final JoinPoint.StaticPart jpIsValidName;
    private static final JoinPoint.StaticPart jpConstructor;

    static 
    {
        try {
        // Class.forName declares a checked exception, which a static initializer cannot throw
        // directly, hence the try block. Any non-Error throwable that escapes class initialization
        // reaches callers wrapped in ExceptionInInitializerError.
        Factory factory = new Factory("DfAspectModule.java", Class.forName("com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule"));
        // The modifier strings are java.lang.reflect.Modifier bit values: 1 public, 2 private, 4
        // protected, 9 public static. Parameter types are colon-separated, and
        // "[Ljava.lang.Object;" is the JVM name for Object[].
        jpDoSetString = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doSetString", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "java.lang.String:int:java.lang.String:[Ljava.lang.Object;:", "attributeName:valueIndex:value:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 24);
        jpDoDestroy = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doDestroy", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "boolean:[Ljava.lang.Object;:", "force:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 35);
        jpDoDestroyAllVersions = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doDestroyAllVersions", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 41);
        jpVerifyCanDestroy = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyCanDestroy", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "", "", "com.seldevia.fc.common.DfException:", "void"), 47);
        jpGetVersion = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersion", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "", "", "", "java.lang.String"), 63);
        jpIsValidName = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isValidName", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "com.seldevia.fc.client.impl.session.ISession:java.lang.String:", "session:name:", "com.seldevia.fc.common.DfException:", "boolean"), 94);
        // The constructor uses the "initialization" kind and a constructor signature rather than
        // "method-execution".
        jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.compoundclass.DfAspectModule", "", "", ""), 17);
        } catch(Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}

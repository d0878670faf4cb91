/*
 * Grants a permission on a repository object named in a command. exec resolves the session and the
 * object, rejects anything that is not a sysobject or an ACL, then picks a command form from the
 * token after the accessor. An empty or numeric token leads to executeOldGrant with an integer
 * permit and optional extended permit names, which pass through convertToExtendedPermitNames. Any
 * other token leads to executeNewGrant with a permit object built from a type string and a value
 * string. Each member reports to TracingAspect only when BaseTracingAspect.ajc$if_0() is true,
 * using descriptors built once in the static block.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfPermit;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfPermit;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GrantHandler extends AbstractMethodHandler {

    /**
     * There is one descriptor per traced member, each built once in the static block;
     * Factory.makeJP combines it with the arguments of each call.
     */
    private static final JoinPoint.StaticPart execJoinPoint;
    private static final JoinPoint.StaticPart convertJoinPoint;
    private static final JoinPoint.StaticPart oldGrantJoinPoint;
    private static final JoinPoint.StaticPart newGrantJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;

    /**
     * Because the cast to T is not checked at run time, the original throwable leaves unwrapped
     * even if checked. The RuntimeException return type only lets the static block end its catch
     * with throw, so all five final fields are definitely assigned.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable)
        throws T
    {
        throw (T) throwable;
    }

    static
    {
        try
        {
            // A failure of Class.forName or of any descriptor call escapes with its original
            // exception, and the class does not initialize.
            Factory factory = new Factory("GrantHandler.java", Class.forName("com.seldevia.dmcl.impl.GrantHandler"));
            execJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.GrantHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 17);
            convertJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "convertToExtendedPermitNames", "com.seldevia.dmcl.impl.GrantHandler", "java.lang.String:", "value:", "", "java.lang.String"), 87);
            oldGrantJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "executeOldGrant", "com.seldevia.dmcl.impl.GrantHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String:", "object:accessorNameOrAlias:permit:extendedPermitNames:", "com.seldevia.fc.common.DfException:", "void"), 111);
            newGrantJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "executeNewGrant", "com.seldevia.dmcl.impl.GrantHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:java.lang.String:java.lang.String:", "object:accessorNameOrAlias:permitType:permit:", "com.seldevia.fc.common.DfException:", "void"), 120);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GrantHandler", "", "", ""), 12);
        }
        catch(Throwable throwable)
        {
            throw sneakyRethrow(throwable);
        }
    }

    public GrantHandler() {
        // Created at most once, and only if tracing is on, so the before and after-returning
        // advice share one join point.
        JoinPoint jointpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(constructorJoinPoint, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jointpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(constructorJoinPoint, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jointpoint);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(constructorJoinPoint, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jointpoint);
            }
            throw e;
        }
    }

    /**
     * Reads tokens in this order: session, object, accessor, then the form-selecting token, with
     * the rest of the command parsed per form. It returns true whenever it completes; every
     * failure surfaces as an exception, never as false.
     */
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException
    {
        JoinPoint jointpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(execJoinPoint, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jointpoint);
            }
            // The session token must come first, because the object token is resolved inside that
            // session.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            // This check is what lets both grant helpers cast any non-sysobject to IDfACL. The
            // error carries both the expected types and the actual class name.
            if(!(object instanceof IDfSysObject) && !(object instanceof IDfACL))
            {
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] {
                    "IDfSysObject/IDfACL", object.getClass().getName()
                });
            }
            String accessorNameOrAlias = remainingCommand.nextToken();
            String token = remainingCommand.nextToken();
            // an empty or numeric token selects the old-style grant
            if(token.length() == 0 || StringUtil.isPositiveInteger(token))
            {
                // For example, "3" gives permit 3, while an empty token leaves permit at its
                // default of 0.
                String permitToken = token;
                int permit = 0;
                if(permitToken.length() != 0)
                    permit = StringUtil.getInt(permitToken);
                // Everything after the permit token is the extended permit text, with quoting
                // removed first. If nothing remains, null is passed on; otherwise the text goes
                // through convertToExtendedPermitNames.
                String extPermit = remainingCommand.getRemainingCommand();
                extPermit = DfUtil.fromQuotedString(extPermit);
                if(extPermit.length() == 0)
                    extPermit = null;
                else
                    extPermit = convertToExtendedPermitNames(extPermit);
                executeOldGrant(object, accessorNameOrAlias, permit, extPermit);
            } else
            {
                String permitType = token;
                // In the new form the token right after the permit type is read and discarded, so
                // the permit value is everything that follows it.
                remainingCommand.nextToken();
                String permit = remainingCommand.getRemainingCommand();
                executeNewGrant(object, accessorNameOrAlias, permitType, permit);
            }
            // Both forms either finish their grant or throw, so reaching this point always means
            // success.
            boolean result = true;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                // The boolean is boxed only so the advice can receive it as an Object.
                Object returnValue = Conversions.booleanObject(result);
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(execJoinPoint, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, jointpoint);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(execJoinPoint, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jointpoint);
            }
            // Any exception from lookup, the type check or a grant is traced and then rethrown
            // unchanged.
            throw e;
        }
    }

    /**
     * Turns a numeric extended permit mask into the names reported by ExtendedPermitData, joined
     * with commas. For example, names A, B and C give "A,B,C"; a single name comes back alone; no
     * names give an empty string.
     */
    private String convertToExtendedPermitNames(String value)
    {
        JoinPoint jointpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(convertJoinPoint, this, this, value);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jointpoint);
            }
            String names;
            // a non-numeric value is passed on unchanged
            try
            {
                // Integer.parseInt also rejects a number beyond int range, such as 9999999999, so
                // such a value is returned as the original text.
                int intValue = Integer.parseInt(value);
                ExtendedPermitData extendedPermitData = new ExtendedPermitData(intValue);
                List list = extendedPermitData.getNames();
                if(list.size() == 0)
                    names = "";
                else
                if(list.size() == 1)
                {
                    names = (String)list.get(0);
                } else
                {
                    // Joining starts from the first name, so no leading comma appears; each later
                    // name is preceded by a single comma.
                    String joined = (String)list.get(0);
                    for(int index = 1; index < list.size(); index++)
                    {
                        joined = joined + "," + (String)list.get(index);
                    }

                    names = joined;
                }
            }
            catch(NumberFormatException numberformatexception)
            {
                names = value;
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(convertJoinPoint, this, this, value);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(names, jointpoint);
            }
            return names;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(convertJoinPoint, this, this, value);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jointpoint);
            }
            throw e;
        }
    }

    /**
     * Applies an integer permit plus optional comma-separated extended permit names to a sysobject
     * or an ACL. extendedPermitNames is null when the command carried no extended permit text.
     */
    private void executeOldGrant(IDfTypedObject object, String accessorNameOrAlias, int permit, String extendedPermitNames)
        throws DfException
    {
        JoinPoint jointpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(oldGrantJoinPoint, this, this, new Object[] {
                        object, accessorNameOrAlias, Conversions.intObject(permit), extendedPermitNames
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jointpoint);
            }
            Object target;
            // This relies on the type check in exec: any object that is not a sysobject is cast to
            // IDfACL, and an object implementing both interfaces is treated as a sysobject.
            if(!(object instanceof IDfSysObject))
                target = (IDfACL)object;
            else
                target = (IDfSysObject)object;
            if(target instanceof IDfSysObject)
            {
                IDfSysObject sysObject = (IDfSysObject)target;
                sysObject.grant(accessorNameOrAlias, permit, extendedPermitNames);
            } else
            {
                IDfACL acl = (IDfACL)target;
                acl.grant(accessorNameOrAlias, permit, extendedPermitNames);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(oldGrantJoinPoint, this, this, new Object[] {
                        object, accessorNameOrAlias, Conversions.intObject(permit), extendedPermitNames
                    });
                // null is reported as the return value because the method is void.
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jointpoint);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(oldGrantJoinPoint, this, this, new Object[] {
                        object, accessorNameOrAlias, Conversions.intObject(permit), extendedPermitNames
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jointpoint);
            }
            throw e;
        }
    }

    /**
     * Grants a permit given as strings: an accessor, a permit type and a permit value. The strings
     * are placed unparsed into a new DfPermit, which is then granted to the sysobject or ACL.
     */
    private void executeNewGrant(IDfTypedObject object, String accessorNameOrAlias, String permitType, String permit)
        throws DfException
    {
        JoinPoint jointpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(newGrantJoinPoint, this, this, new Object[] {
                        object, accessorNameOrAlias, permitType, permit
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jointpoint);
            }
            Object target;
            // The permit is fully filled in before the target is chosen; the type and value
            // strings are set as given, without any parsing here.
            IDfPermit permitObj = new DfPermit();
            permitObj.setAccessorName(accessorNameOrAlias);
            permitObj.setPermitTypeString(permitType);
            permitObj.setPermitValue(permit);
            if(!(object instanceof IDfSysObject))
                target = (IDfACL)object;
            else
                target = (IDfSysObject)object;
            // Same dispatch as executeOldGrant: sysobjects take precedence, and anything else was
            // already confirmed to be an ACL by exec.
            if(target instanceof IDfSysObject)
                ((IDfSysObject)target).grantPermit(permitObj);
            else
                ((IDfACL)target).grantPermit(permitObj);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(newGrantJoinPoint, this, this, new Object[] {
                        object, accessorNameOrAlias, permitType, permit
                    });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jointpoint);
            }
            return;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(jointpoint == null)
                    jointpoint = Factory.makeJP(newGrantJoinPoint, this, this, new Object[] {
                        object, accessorNameOrAlias, permitType, permit
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jointpoint);
            }
            // The exception is rethrown unchanged after the after-throwing advice, so exec and its
            // caller see the original failure.
            throw e;
        }
    }

}

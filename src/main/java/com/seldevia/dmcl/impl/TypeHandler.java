/*
 * Answers a get command with an identifier string for an object type, optionally qualified by
 * policy, state and attribute. get reads the session key, type name, attribute and policy tokens,
 * checks that the type exists and that the attribute belongs to it, and then builds the string. A
 * fifth token, the state, is read only when a policy is given. The constructor and get report to
 * TracingAspect while BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TypeHandler extends AbstractMethodHandler
{
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static
    {
        try
        {
            // Unlike the other handlers, this join point describes get, which returns a String.
            Factory factory = new Factory("TypeHandler.java", Class.forName("com.seldevia.dmcl.impl.TypeHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.TypeHandler",
                    "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:",
                    "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
                    19);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.TypeHandler", "", "", ""), 14);
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public TypeHandler()
    {
        // The JoinPoint is created only when tracing is on, and at most once.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The type, attribute and policy tokens are always read; the state token is read later
            // and only in the policy branch.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String objectType = remainingCommand.nextToken();
            String attribute = remainingCommand.nextToken();
            String policyId = remainingCommand.nextToken();
            // The string keeps the type name as typed, while the lookup below uses it in
            // lowercase, so "DM_Document" is looked up as "dm_document" but yields "tDM_Document".
            StringBuffer typeId = new StringBuffer("t");
            typeId.append(objectType);
            IDfType type = session.getType(objectType.toLowerCase());
            if(type == null)
                throw new DfException("DM_API_E_NOTYPE", new String[] {
                    objectType
                });
            // An empty attribute skips the check; otherwise an index below zero means the type has
            // no such attribute, which is an error unless the name is r_object_id in any case. The
            // name is appended in its original case.
            if(!StringUtil.isEmptyOrNull(attribute) && type.findTypeAttrIndex(attribute.toLowerCase()) < 0 && !attribute.toLowerCase().equals("r_object_id"))
                throw new DfException("DM_API_E_BADATTRNAME", new String[] {
                    attribute
                });
            // Builds "t<type>[:<policy>[:<state>]][.<attribute>]"
            if(policyId.equalsIgnoreCase(""))
            {
                if(!attribute.equalsIgnoreCase(""))
                {
                    typeId.append(".");
                    typeId.append(attribute);
                }
            } else
            {
                // Consumed only here, so a command with no policy supplies no state token.
                String state = remainingCommand.nextToken();
                if(!policyId.equalsIgnoreCase(""))
                {
                    typeId.append(":");
                    typeId.append(policyId);
                }
                // Example: type dm_document, attribute title, policy p1 and state s1 give
                // "tdm_document:p1:s1.title"; an empty state gives "tdm_document:p1.title", and no
                // policy gives "tdm_document.title".
                if(!state.equalsIgnoreCase(""))
                {
                    typeId.append(":");
                    typeId.append(state);
                }
                if(!attribute.equalsIgnoreCase(""))
                {
                    typeId.append(".");
                    typeId.append(attribute);
                }
            }
            String result = typeId.toString();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                // The same string is reported to the afterReturning trace and then returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Throws the given Throwable unchecked so that the static initializer can pass on a checked
     * failure.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

}

/*
 * Finds the content identifier of an outbound operation node by taking the first ACS request of an
 * export or checkout node and handing it to ContentIdentifierFactory. Each member runs inside the
 * same tracing frame: a before hook, the body, then either an after-returning hook, or an
 * after-throwing hook followed by rethrowing the error. The hooks fire only while
 * BaseTracingAspect.ajc$if_0() is true, and they use static join-point descriptions built once in
 * the static block.
 */
package com.seldevia.operations.nodes.outbound.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifier;
import com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifierFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfCheckoutNode;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.nodes.impl.IOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OutboundNodeUtils
{
    public OutboundNodeUtils()
    {
        // point is built lazily, at most once per call, and shared by whichever hooks fire, so
        // describing the call costs nothing while tracing is off.
        JoinPoint point = null;
        try
        {
            // The tracing condition is read again at each hook, so if it changes during a call a
            // before hook can be skipped while a later hook still fires.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the content identifier of the first ACS request of an export or checkout node, or null.
     */
    public static ContentIdentifier getContentIdentifier(IOperationNode node)
      throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getContentIdentifierJp, null, null, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // result stays null unless a request is found, so a node that is neither an export nor
            // a checkout node, a null node included, yields null.
            ContentIdentifier result = null;
            IDfEnumeration requests = null;
            // The export test runs first, so a node implementing both interfaces takes its
            // requests from the export view.
            if((node instanceof IDfExportNode))
            {
                IDfExportNode exportNode = (IDfExportNode)node;
                requests = exportNode.getAcsRequests();
            } else
            if((node instanceof IDfCheckoutNode))
            {
                IDfCheckoutNode checkoutNode = (IDfCheckoutNode)node;
                requests = checkoutNode.getAcsRequests();
            }
            // Only the first request is used: for a node with three requests the identifier comes
            // from the first and the other two are left unread, and an empty enumeration yields
            // null.
            if((requests != null) && (requests.hasMoreElements()))
            {
                IDfAcsRequest request = (IDfAcsRequest)requests.nextElement();
                result = ContentIdentifierFactory.getContentIdentifier(request);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getContentIdentifierJp, null, null, node);
                // The hook sees exactly the value the caller receives, null included.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getContentIdentifierJp, null, null, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Static descriptions of the traced members, which Factory.makeJP combines per call with the
     * target and arguments.
     */
    private static final JoinPoint.StaticPart getContentIdentifierJp;
    private static final JoinPoint.StaticPart constructorJp;

    static 
    {
        try
        {
            // Class.forName throws a checked exception, so the whole setup is caught and passed on
            // through rethrow, which fails class initialisation.
            Factory factory = new Factory("OutboundNodeUtils.java", Class.forName("com.seldevia.operations.nodes.outbound.impl.OutboundNodeUtils"));
            getContentIdentifierJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getContentIdentifier", "com.seldevia.operations.nodes.outbound.impl.OutboundNodeUtils", "com.seldevia.operations.nodes.impl.IOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifier"), 24);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodes.outbound.impl.OutboundNodeUtils", "", "", ""), 19);
        }
        catch(Throwable ajc$initEx)
        {
            throw rethrow(ajc$initEx);
        }
    }

	/**
	 * The unchecked cast to T lets any Throwable, checked ones included, leave without being
	 * declared, and the RuntimeException return type lets callers write throw rethrow(...) so the
	 * statement ends the block.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
	        throw (T)throwable;
	}


}

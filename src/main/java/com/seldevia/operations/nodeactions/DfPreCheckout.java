/*
 * Checks a checkout node before its checkout runs. When the node will not download content, it
 * refuses the lock-only checkout if the client registry already holds a checked-out record for the
 * same object with a non-empty file path. The constructor and execute are each wrapped in
 * TracingAspect hooks (before, after-returning and after-throwing), each guarded by
 * BaseTracingAspect.ajc$if_0(). The hooks share one JoinPoint, built lazily from the static
 * descriptors. execute must call setNode before getNode reads the node back.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.outbound.impl.DfCheckoutNode;
import com.seldevia.operations.outbound.impl.DfCheckoutOperationObject;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfPreCheckout extends DfNodeAction
{
	/**
	 * Static descriptor for the execute join point; each traced call combines it with this
	 * instance and the node argument.
	 */
	private static final JoinPoint.StaticPart EXECUTE_JOIN_POINT;
	private static final JoinPoint.StaticPart INIT_JOIN_POINT;

	// Join point descriptors used by the tracing aspect
	static
	{
		// Class.forName can fail with a checked exception, which a static initializer may not
		// declare, so rethrow passes any failure out unchanged and the class cannot initialize.
		try
		{
			Factory factory = new Factory("DfPreCheckout.java",
					Class.forName("com.seldevia.operations.nodeactions.DfPreCheckout"));
			EXECUTE_JOIN_POINT = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfPreCheckout",
					"com.seldevia.operations.IDfOperationNode:", "aNode:", "com.seldevia.fc.common.DfException:",
					"void"), 24);
			INIT_JOIN_POINT = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfPreCheckout", "", "", ""),
					20);
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	public DfPreCheckout()
	{
		// The first hook that runs builds the join point and later hooks reuse it; with tracing
		// off it stays null and nothing is allocated.
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(INIT_JOIN_POINT, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The constructor has no body of its own, so the after-returning hook follows the
			// before hook directly.
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(INIT_JOIN_POINT, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(INIT_JOIN_POINT, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// The failure goes to the tracing hook first and is then rethrown unchanged.
			throw e;
		}
	}

	@Override
	public void execute(IDfOperationNode aNode) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(EXECUTE_JOIN_POINT, this, this, aNode);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The node must be stored before getNode below reads it back.
			setNode(aNode);
			try
			{
				// These casts assume an IOperationNode that is also a DfCheckoutNode holding a
				// DfCheckoutOperationObject. A mismatch raises ClassCastException, which the
				// DfException handler below does not catch, so it reaches the tracing failure
				// path.
				IOperationNode operationNode = (IOperationNode) getNode();
				IDfOperationInternal operation = getOperation();
				DfCheckoutOperationObject opObj = (DfCheckoutOperationObject) operationNode.getOperationObject();	
					
				boolean isDownloadFile = ((DfCheckoutNode) operationNode).shouldDownloadContent();
				if(!isDownloadFile)
				{
					//In case this choice is a content-less choice, that is, just lock of object,
					//Make sure there was no prior content on the client
					IDfClientRegistryInternal clientReg = operation.getClientRegistry();
					// A null result means the registry has no record for this object id, so the
					// lock-only checkout is allowed.
					IDfCheckedOutObject checkoutObj = clientReg.getCheckedOutObjectById(opObj.getObjectId());
					if(checkoutObj != null)
					{
						String filePath = checkoutObj.getFilePath();
						// Null and empty paths both count as no prior content: a path of length 0
						// passes, while any non-empty path fails.
						if((filePath != null) && (filePath.length() > 0))
						{
							throw new DfException("DFC_OPERATIONS_CONTENTLESS_CHECKOUT_WITH_PRIOR_CONTENT");
						}
					}
				}
			}
			catch(DfException e)
			{
				// Once the operation is aborted, a DfException from these checks is swallowed and
				// execute returns normally; otherwise it propagates through the tracing handler.
				if(!getOperation().isAborted())
					throw e;
			}
			// execute is void, so the after-returning hook receives a null result.
			Object result = null;
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(EXECUTE_JOIN_POINT, this, this, aNode);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(EXECUTE_JOIN_POINT, this, this, aNode);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Throws any Throwable without declaring it, by an unchecked cast to the type parameter. The
	 * RuntimeException return type only lets callers write throw rethrow(x); the method never
	 * returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}

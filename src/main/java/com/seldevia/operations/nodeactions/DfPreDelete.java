/*
 * Checks a delete node before deletion. The whole call fails when force delete is combined with
 * adding all versions or unused versions. The node is reported and marked to skip its actions when
 * its object is locked or its permit is not exactly 7. The two node checks run independently, so a
 * locked object without that permit gets two errors. The constructor and execute are wrapped in
 * guarded TracingAspect hooks that share one lazily built JoinPoint.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IDeleteOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfPreDelete extends DfNodeAction
{
	private static final JoinPoint.StaticPart EXECUTE_JOIN_POINT;
	private static final JoinPoint.StaticPart INIT_JOIN_POINT;

	// Join point descriptors used by the tracing aspect
	static
	{
		// Class.forName may fail with a checked exception, which rethrow passes out of the
		// initializer unchanged.
		try
		{
			Factory factory = new Factory("DfPreDelete.java",
					Class.forName("com.seldevia.operations.nodeactions.DfPreDelete"));
			EXECUTE_JOIN_POINT = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfPreDelete",
					"com.seldevia.operations.IDfOperationNode:", "aNode:", "com.seldevia.fc.common.DfException:",
					"void"), 31);
			INIT_JOIN_POINT = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfPreDelete", "", "", ""),
					25);
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	public DfPreDelete()
	{
		// The first hook that runs builds the join point and later hooks reuse it.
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
			// The node must be set before getNode reads it back.
			setNode(aNode);
			IOperationNode operationNode = (IOperationNode) getNode();
			// getOperation is cast to IDeleteOperation; on another kind of operation this fails
			// with ClassCastException.
			IDeleteOperation deleteOperation = (IDeleteOperation) getOperation();
			
			//Force delete cannot be combined with deleting several versions.
			if(deleteOperation.isForceDelete() && (deleteOperation.getAddAllVersions() || deleteOperation.getAddUnusedVersions()))
			{
				// UnsupportedOperationException is unchecked, so it leaves execute despite the
				// throws DfException clause, passing the tracing failure hook on its way. It stops
				// the call before the lock and permit checks.
				throw new UnsupportedOperationException(DfOperationError.getStringForErrorCode(8208));
			}
			// The lock and permit checks read the node's own operation object, not the operation's
			// settings.
			DfOperationObject operationObject = operationNode.getOperationObject();
			// Reporting does not return, so the permit check still runs on a locked object.
			if(operationObject.getIsLocked())
			{
				getOperation().reportError(operationNode, 1034, DfOperationError.getStringForErrorCode(1034), null);
				operationNode.setIgnoreNodeActions(true);
			}
			// Only exactly 7 passes: a permit of 6 reports 1033 just as 0 does.
			if(operationObject.getPermit() != 7)
			{
				getOperation().reportError(operationNode, 1033, DfOperationError.getStringForErrorCode(1033), null);			
				operationNode.setIgnoreNodeActions(true);
			}
			// execute is void, so the after-returning hook receives null.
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
			// Any failure, checked or not, is traced and then rethrown unchanged.
			throw e;
		}
	}

	/**
	 * Throws any Throwable undeclared through an unchecked cast to the type parameter; the
	 * RuntimeException return type only permits throw rethrow(x), and the method never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}

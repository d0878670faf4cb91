/*
 * Reports a failed delete after the delete step for one operation node, and wraps the constructor
 * and execute in tracing hooks. execute binds the node through setNode, reads back the
 * DfDeleteNode and its DfDeleteOperationObject, and, when the object is not deleted and a
 * cant-delete exception was recorded, passes an error to the owning operation. Each traced body
 * calls the TracingAspect before, after returning and after throwing, only while
 * BaseTracingAspect.ajc$if_0() is true. The JoinPoint is built on first need from static parts set
 * up at class load.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.impl.DfDeleteOperationObject;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.nodes.impl.DfDeleteNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class is an implementation of the node action on Post 
 * delete.
 */
@Visibility (visibility = VisibilityType.PUBLIC)
public class DfPostDelete extends DfNodeAction
{
    // Static description of the execute join point, given to Factory.makeJP so each call only adds
    // this, the target and the node argument.
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    // Join point descriptions used by the tracing aspect
    static {
        try {
            Factory factory = new Factory("DfPostDelete.java",
                    Class.forName("com.seldevia.operations.nodeactions.DfPostDelete"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfPostDelete",
                    "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:",
                    "void"), 22);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfPostDelete", "", "", ""),
                    17);
        } catch (Throwable t) {
            // Any failure while building the static parts, such as Class.forName failing, is
            // rethrown unchanged, so class initialization fails instead of leaving the parts null.
            throw sneakyThrow(t);
        }
    }

    public DfPostDelete() {
        JoinPoint point = null;
        // The constructor body is empty; the try only lets the tracing aspect see its start, its
        // normal return and any throwable, which is rethrown after being reported.
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

	/**
	 * This method reports an error if the object could not be deleted.
	 */
	@Override
	public void execute(IDfOperationNode node) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_0, this, this, node);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Set up the node and op context
			setNode(node);
			// The casts assume the node is a DfDeleteNode whose operation object is a
			// DfDeleteOperationObject; any other type throws ClassCastException, which passes
			// through the after-throwing hook.
			DfDeleteNode deleteNode = (DfDeleteNode) getNode();
			DfDeleteOperationObject deleteObj = (DfDeleteOperationObject) deleteNode
					.getOperationObject();
			if (!deleteObj.isObjectDeleted())
			{
				DfException e = deleteObj.getCantDeleteException();
				// A not-deleted object with no recorded exception reports nothing.
				if (e != null)
				{
					// Both tests must hold, a message id containing DM_FOLDER_E_CANT_DESTROY and a
					// message containing empty; either one alone falls to the 1019 report.
					if (e.getMessageId().indexOf("DM_FOLDER_E_CANT_DESTROY") != -1
							&& e.getMessage().indexOf("empty") != -1)
					{
						String s = DfOperationError
								.getStringForErrorCode(1079);
						// The %FOLDER_NAME% placeholder in the text for code 1079 is replaced with
						// the object name from the operation's persistent properties.
						s = DfResources.doStringSubstitution(s, "%FOLDER_NAME%", deleteObj
								.getOpProperties().getPersistentProps()
								.getObjectName());
						getOperation().reportError(deleteNode,
								1079, s, e);
					}
					else
					{
						// No message text is passed, so this report carries only code 1019 and the
						// stored exception.
						getOperation().reportError(deleteNode,
								1019,
								(String) null, deleteObj.getCantDeleteException());
					}
				}
			}
			// execute returns void, so the after-returning hook is always given a null result.
			Object result = null;
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_0, this, this, node);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		}
		catch (Throwable t)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
				{
					point = Factory.makeJP(ajc$tjp_0, this, this, node);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			// Rethrowing the caught Throwable compiles because the try body can only throw
			// DfException or unchecked exceptions, so callers still see just DfException.
			throw t;
		}
	}

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave a method that declares none; the
        // RuntimeException return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}

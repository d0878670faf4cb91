/*
 * Validates a copy node before its copy runs. It checks the effective destination, folder link
 * permission when folder_security is on, the source id prefix, read permission on the source, and
 * whether a folder is being copied into itself. Most failures are reported through reportError and
 * mark the node to skip its actions, but the checks go on, so one node can collect several errors.
 * A missing destination is passed to throwException, and a destination of the wrong type throws.
 * getRootNode walks parent links to find the top node for the self-copy test. Each body is wrapped
 * in guarded TracingAspect hooks that share one lazily built JoinPoint.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfPreCopy extends DfNodeAction
{
	private static final JoinPoint.StaticPart EXECUTE_JOIN_POINT;
	/**
	 * Descriptor for the private getRootNode, which is traced the same way as execute.
	 */
	private static final JoinPoint.StaticPart GET_ROOT_NODE_JOIN_POINT;
	private static final JoinPoint.StaticPart INIT_JOIN_POINT;

	// Join point descriptors used by the tracing aspect
	static
	{
		// Class.forName may fail with a checked exception; rethrow passes it out of the
		// initializer unchanged.
		try
		{
			Factory factory = new Factory("DfPreCopy.java",
					Class.forName("com.seldevia.operations.nodeactions.DfPreCopy"));
			EXECUTE_JOIN_POINT = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfPreCopy",
					"com.seldevia.operations.IDfOperationNode:", "aNode:", "com.seldevia.fc.common.DfException:",
					"void"), 29);
			GET_ROOT_NODE_JOIN_POINT = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getRootNode", "com.seldevia.operations.nodeactions.DfPreCopy",
					"com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:",
					"com.seldevia.operations.IDfOperationNode"), 215);
			INIT_JOIN_POINT = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfPreCopy", "", "", ""), 25);
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	public DfPreCopy()
	{
		// The first hook that runs builds the join point and the rest reuse it.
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
			// setNode must come first, since getNode reads the node back.
			setNode(aNode);
			IOperationNode operationNode = (IOperationNode) getNode();
			// The operation is cast to IOperation here and to ICopyOperation below; a node from
			// another kind of operation fails with ClassCastException.
			IOperation operation = (IOperation) operationNode.getOperation();		
			// A null id, or one whose isNull is true, skips every check, and execute returns
			// through the tracing hook with nothing reported.
			IDfId oId = operationNode.getObjectId();
			//A node without an object id cannot be examined any further.
			if((oId != null) && !oId.isNull())
			{
				// The copy operation computes the effective destination for each node, so
				// different nodes may be checked against different folders.
				IDfId destinationFolderId = ((ICopyOperation) operation).getEffectiveDestinationFolderId(operationNode);
				// The null test comes before isNull so a missing id never dereferences null. Only
				// type parts 11 and 12 pass. Any other value builds message 1096 with the id in
				// place of %OBJECT_ID%, reports it on the node, logs it and throws, which ends the
				// checks for this node.
				if((destinationFolderId == null) || (destinationFolderId.isNull()))
					operation.throwException(5004);
				else if((destinationFolderId.getTypePart() != 11) && (destinationFolderId.getTypePart() != 12))
				{
					//The Id provided for the destination is neither a folder nor a cabinet.
					//Throw an exception to overcome this issue.
					DfException excp = new DfException();
					String resultString = DfOperationError.getStringForErrorCode(1096);
					resultString = DfResources.doStringSubstitution(resultString, "%OBJECT_ID%", destinationFolderId.getId());
					excp.setMessage(resultString);
					operationNode.getOperation().reportError(operationNode, 1096, resultString, excp);
					DfLogger.error(this, resultString, null, excp);
					throw excp;
				}
				// everything kosher, now permissions
				IDfSession session =  operationNode.getSession();
				// The folder is loaded before folder_security is read, but it is used only inside
				// that branch. A destination that the docbase does not hold is reported on the node,
				// which is then skipped.
				IDfFolder folder = null;
				try
				{
					// The result is cast to IDfFolder; a ClassCastException here is not caught by
					// the DfException handler below.
					folder = (IDfFolder) session.getObject(destinationFolderId);
				}
				catch(DfException e)
				{
					// The load failure is recorded and the node is skipped, but execute goes on
					// with folder left null.
					operation.reportError(operationNode, 1096, DfResources.doStringSubstitution(DfOperationError.getStringForErrorCode(1096), "%OBJECT_ID%", destinationFolderId.getId()), e);
					operationNode.setIgnoreNodeActions(true);
				}
				// With folder null the docbase config is not read and the folder_security test is
				// bypassed. The prefix, read permission and self-copy checks still run.
				boolean folderSecurity = folder != null && session.getDocbaseConfig().getBoolean("folder_security");
				//Check if current user has rights to place the object in the target folder
				if(folderSecurity)
				{
					int permissionOfDestFolder = folder.getPermit();
					String folderName = folder.getObjectName();
					// The extended permit names come back as one string, so indexOf below matches
					// CHANGE_FOLDER_LINKS as a substring.
					String xPermissions = folder.getXPermitNames(session.getLoginUserName());
					
					// A permit of 6 or more passes on its own. Below 6 the user still passes if
					// the names contain CHANGE_FOLDER_LINKS: permit 5 with that name passes, and
					// permit 5 without it reports 1037.
					if((permissionOfDestFolder < 6) && (xPermissions.indexOf("CHANGE_FOLDER_LINKS") == -1))
					{
						String resultString =  DfOperationError.getStringForErrorCode(1037);
						resultString =  DfResources.doStringSubstitution(resultString, "%FOLDER_NAME%", folderName);
						operation.reportError(operationNode, 1037, resultString, null);
						// Reporting does not return, so the later checks may add more errors for
						// this same node.
						operationNode.setIgnoreNodeActions(true);
					}
				}
				//Objects whose id carries the 4b or 4c type prefix cannot be copied.
				IDfId objId = operationNode.getObjectId();
				// The prefix test reads the first two characters of the id string.
				if((objId != null) && (objId.getId().startsWith("4b") || objId.getId().startsWith("4c")))
				{
					operation.reportError(operationNode, 5002, DfOperationError.getStringForErrorCode(5002), null);
					operationNode.setIgnoreNodeActions(true);;
				}
				//Check if user has at least READ permission on the source object.
				int permissionOfSourceObject = operationNode.getOperationObject().getPermit();
				// A permit below 3 reports 1036 and skips the self-copy test in the else branch; a
				// permit of 3 or more goes on to that test.
				if(permissionOfSourceObject < 3)
				{
					operation.reportError(operationNode, 1036, DfOperationError.getStringForErrorCode(1036), null);
					operationNode.setIgnoreNodeActions(true);
				}
				else
				{
					//Do not copy a folder into itself.
					//Only the top-level node reports the error.
					IDfId originalId;
					boolean hasParent = false;
					// For a child node, the root's id is compared with the child's own effective
					// destination instead of the child's id.
					if(operationNode.getParent() != null)
					{
						IOperationNode rootNode = (IOperationNode) getRootNode(operationNode);
						originalId = rootNode.getObjectId();
						hasParent = true;
					}
					else
					{
						originalId = operationNode.getObjectId();
					}
					// Only ids starting with 0b or 0c are compared, by equals, with the
					// destination. For example, if the root's 0b id equals a node's destination,
					// that node is skipped, but only a node without a parent reports 8204 with the
					// source folder's name.
					if(((originalId.toString()).startsWith("0b") || (originalId.toString()).startsWith("0c")) && (originalId.equals(destinationFolderId)))
					{
						operationNode.setIgnoreNodeActions(true);
						if(!hasParent)
						{
							//Copy a folder into itself
							String sourceFolderName = operationNode.getOperationObject().getObjectName();
							String resultString =  DfOperationError.getStringForErrorCode(8204);
							resultString =  DfResources.doStringSubstitution(resultString, "%FOLDER_NAME%", sourceFolderName);
							operation.reportError(operationNode, 8204, resultString, null);
						}
					}
				}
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
			throw e;
		}
	}
		
	/**
	 * Follows getParent links until one returns null and returns the last node reached, so a node
	 * without a parent is its own root. For child, parent, top, the loop sets rootNode to parent
	 * and then top, then stops. It assumes the parent chain ends.
	 */
	private IDfOperationNode getRootNode(IDfOperationNode node) throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(GET_ROOT_NODE_JOIN_POINT, this, this, node);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfOperationNode parentNode = node.getParent();
			IDfOperationNode rootNode = node;
			while(parentNode != null)
			{
				rootNode = parentNode;
				parentNode = parentNode.getParent();
			}
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(GET_ROOT_NODE_JOIN_POINT, this, this, node);
				// The root node found is passed to the hook as the traced result.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootNode, point);
			}
			return rootNode;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(GET_ROOT_NODE_JOIN_POINT, this, this, node);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Throws any Throwable undeclared through an unchecked cast; it never returns, and the
	 * RuntimeException return type only allows throw rethrow(x).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}

/*
 * Computes and caches outline numbers for nodes of a virtual document tree, such as [2, 3] for the
 * third child of the root's second child. A node's path is its parent's path plus its 1-based
 * position among the parent's children, and paths are cached per node in a static map shared by
 * all threads and instances. A static hint holding the index after the last matched child lets
 * siblings numbered in order skip the full child scan. resetOutlineNumberingPath drops one node's
 * cached path and clears the hint; otherwise cached paths stay until a parent lookup misses and
 * its children's entries are evicted.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VDMNumbering {
	/**
	 * Holds the path of each numbered non-root node; the root is never stored, so lookups for its
	 * children always miss and recurse to the root, which returns null.
	 */
	private static final ConcurrentHashMap<INodeInternal, Vector<Integer>> s_nodeNumberingMap = new ConcurrentHashMap<INodeInternal, Vector<Integer>>();
	/**
	 * Index just after the most recently matched child, or -1 when unset; one value serves every
	 * parent, so it only helps when consecutive calls number siblings of the same parent in order.
	 */
	private static int nextNodeIndex = -1;

	private static final JoinPoint.StaticPart getOutlineNumberingPathStaticPart;
	private static final JoinPoint.StaticPart resetOutlineNumberingPathStaticPart;
	private static final JoinPoint.StaticPart constructorStaticPart;

	static {
		Factory factory = new Factory("VDMNumbering.java",
				com.seldevia.vdm.impl.VDMNumbering.class);

		getOutlineNumberingPathStaticPart = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig("9",
								"getOutlineNumberingPath",
								"com.seldevia.vdm.impl.VDMNumbering",
								"com.seldevia.vdm.impl.INodeInternal:",
								"vdmNode:", "com.seldevia.fc.common.DfException:",
								"java.util.Vector"), 17);

		resetOutlineNumberingPathStaticPart = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"9",
								"resetOutlineNumberingPath",
								"com.seldevia.vdm.impl.VDMNumbering",
								"com.seldevia.vdm.impl.INodeInternal:",
								"vdmNode:", "", "void"), 140);

		constructorStaticPart = factory.makeSJP("initialization",
				factory.makeConstructorSig("1",
						"com.seldevia.vdm.impl.VDMNumbering",
						"", "", ""), 10);

	}
	
	public VDMNumbering() {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(constructorStaticPart, this,
							this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(constructorStaticPart, this,
							this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect2 = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(constructorStaticPart, this,
							this);
				}
				aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Returns null for the root; otherwise a Vector of 1-based positions from the root's child
	 * down to this node, and that same Vector object is stored in the cache.
	 */
	public static Vector getOutlineNumberingPath(INodeInternal vdmNode)
			throws DfException {
		JoinPoint joinPoint = null;
		INodeInternal tracedNode = vdmNode;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					// Static methods have no receiver, so the join point carries null for this and
					// target.
					joinPoint = Factory.makeJP(
							getOutlineNumberingPathStaticPart, null, null,
							tracedNode);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			Vector vector = null;
			if (!vdmNode.isRoot()) {

				IDfVirtualDocumentNode parentNode = vdmNode.getParent();
				// Only the parent's entry is read; a node's own entry is recomputed on each call
				// and serves its children's later lookups.
				Vector parentPath = (Vector) s_nodeNumberingMap.get(parentNode);

				if (parentPath == null) {
					// On a miss for a non-root parent, the cached paths of all its children are
					// evicted before the parent's path is rebuilt recursively.
					if (!parentNode.isRoot()) {
						int cc = parentNode.getChildCount();
						for (int i = 0; i < cc; i++) {
							INodeInternal childNode =  (INodeInternal)parentNode.getChild(i);
							s_nodeNumberingMap.remove(childNode);
						}
					}
					parentPath = getOutlineNumberingPath((INodeInternal) parentNode);
					// The recursion returns null only when the parent is the root, so the root's
					// children start from an empty path.
					if (parentPath == null) {
						parentPath = new Vector();
					}
				}

				// Cloning keeps the parent's cached path unchanged when this node's position is
				// appended.
				Vector nodeOoutlineNumberingPath = (Vector) parentPath.clone();
				IDfId currentNodeId = vdmNode.getId();
				int parentChildCount = parentNode.getChildCount();
				// Fast path: check whether this node directly follows the
				// previously numbered sibling before scanning all children.
				int hint = nextNodeIndex;
				// Example: after child 0 is numbered the hint is 1; if the next call is for child
				// 1 of a parent with three children, ids match and 2 is appended without scanning.
				// A hint past the last child or pointing at another node falls through to the
				// scan.
				if (hint != -1 && hint < parentChildCount) {
					IDfVirtualDocumentNode chNode = parentNode
							.getChild(hint);
					IDfId chNodeId = chNode.getId();
					if (chNodeId.equals(currentNodeId)) {
						nodeOoutlineNumberingPath
								.addElement(new Integer(hint + 1));
						nextNodeIndex = hint + 1;
						vector = nodeOoutlineNumberingPath;
					}
				}

				// Children are matched by id, not by object. If none matches, nothing is appended,
				// the path equals the parent's, and that result is still cached.
				if (vector == null) {
					for (int i = 0; i < parentChildCount; i++) {
						IDfVirtualDocumentNode childNode = parentNode.getChild(i);
						IDfId childNodeId = childNode.getId();
						if (childNodeId.equals(currentNodeId)) {
							nodeOoutlineNumberingPath
									.addElement(new Integer(i + 1));
							nextNodeIndex = i + 1;
							break;
						}
					}
					vector = nodeOoutlineNumberingPath;
				}
				s_nodeNumberingMap.put(vdmNode, vector);

			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(
							getOutlineNumberingPathStaticPart, null, null,
							tracedNode);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(vector, joinPoint);
			}
			return vector;
		} catch (Throwable exception) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect2 = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(
							getOutlineNumberingPathStaticPart, null, null,
							tracedNode);
				}
				aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
			}
			throw exception;
		}
	}

	public static void resetOutlineNumberingPath(INodeInternal vdmNode) {
		JoinPoint joinPoint = null;
		INodeInternal tracedNode = vdmNode;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(
							resetOutlineNumberingPathStaticPart, null, null,
							tracedNode);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Only this node's entry is removed; cached paths of its descendants stay.
			if (s_nodeNumberingMap.containsKey(vdmNode)) {
				s_nodeNumberingMap.remove(vdmNode);
			}
			// Clearing the hint makes the next lookup scan from the first child.
			nextNodeIndex = -1;
			Object object = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(
							resetOutlineNumberingPathStaticPart, null, null,
							tracedNode);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object,
						joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect2 = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(
							resetOutlineNumberingPathStaticPart, null, null,
							tracedNode);
				}
				aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

}

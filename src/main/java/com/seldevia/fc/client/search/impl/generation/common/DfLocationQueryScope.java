/*
 * Holds one location-based search scope: a location definition plus two flags saying whether
 * subfolders are searched and whether the location is excluded. An instance is built either from
 * the flags and a LocationDefinition, or from a DOM node whose isDescend and isExcluded attributes
 * are parsed and whose location is loaded through the session manager. Source, path, path-support
 * and folder id queries are passed to the held LocationDefinition. generateXML writes a
 * LocationQueryScope element with the same two attribute names the node constructor reads, so its
 * output can be parsed back. Every public member except toString reports entry, normal return and
 * thrown exceptions to the tracing aspect, using join point descriptions built once in the static
 * initializer.
 */
package com.seldevia.fc.client.search.impl.generation.common;

import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfLocationQueryScope;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryScope;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfLocationQueryScope extends DfQueryScope
	implements IDfLocationQueryScope
{
	/**
	 * Whether the scope reaches below the location itself; set only by the constructors and
	 * written out by generateXML.
	 */
	private boolean m_isDescend;
	/**
	 * Whether the location is left out of the search rather than searched; false when the XML form
	 * has no isExcluded attribute.
	 */
	private boolean m_isExcluded;
	/**
	 * The single target of all delegating queries; neither constructor checks it for null, so
	 * every member that dereferences it needs it non-null.
	 */
	private LocationDefinition m_locationDefinition;
	/**
	 * One static description per traced member; each member passes its own description to
	 * Factory.makeJP, so adding a traced member also needs a matching entry in the static block.
	 */
	private static final JoinPoint.StaticPart supportsLocationPathPart;
	private static final JoinPoint.StaticPart getSourcePart;
	private static final JoinPoint.StaticPart getLocationPathPart;
	private static final JoinPoint.StaticPart isDescendPart;
	private static final JoinPoint.StaticPart isExcludedPart;
	private static final JoinPoint.StaticPart getScopeTypePart;
	private static final JoinPoint.StaticPart getFolderIdPart;
	private static final JoinPoint.StaticPart generateXMLPart;
	private static final JoinPoint.StaticPart initDescendExcludedPart;
	private static final JoinPoint.StaticPart initNodePart;
	private static final JoinPoint.StaticPart getLocationDefinitionPart;

	// Join point descriptions used by the tracing aspect
	static
	{
		// Class.forName throws a checked exception that a static initializer may not declare, so
		// any failure is rethrown unchecked and class initialization fails.
		try
		{
			// All join point descriptions below are created from this one factory, which is bound
			// to this class.
			Factory factory = new Factory("DfLocationQueryScope.java",
					Class.forName("com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope"));
			// Each entry records the join point kind and the member's signature: modifiers, name,
			// declaring type, parameter types and names, declared exceptions and return type, plus
			// a number passed to the factory as is.
			getLocationDefinitionPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLocationDefinition",
					"com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope", "", "", "",
					"com.seldevia.fc.client.search.impl.generation.common.LocationDefinition"), 86);
			supportsLocationPathPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "supportsLocationPath",
					"com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope", "", "", "",
					"boolean"), 91);
			// Constructors use the initialization kind and a constructor signature, which has no
			// return type; the parameter lists must match the real constructors for the trace
			// output to be right.
			initNodePart = factory.makeSJP("initialization",
					factory.makeConstructorSig("1",
					"com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope",
					"org.w3c.dom.Node:com.seldevia.fc.client.IDfSessionManager:", "node:sessionMgr:",
					"com.seldevia.fc.client.search.DfSearchException:"), 70);
			getSourcePart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSource",
					"com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope", "", "", "",
					"java.lang.String"), 96);
			getLocationPathPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLocationPath",
					"com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope", "", "",
					"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfObjectPath"), 101);
			isDescendPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isDescend",
					"com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope", "", "", "",
					"boolean"), 106);
			isExcludedPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isExcluded",
					"com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope", "", "", "",
					"boolean"), 111);
			getScopeTypePart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getScopeType",
					"com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope", "", "", "", "int"),
					121);
			getFolderIdPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getFolderId",
					"com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope",
					"com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.common.IDfId"), 126);
			generateXMLPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "generateXML",
					"com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope",
					"org.w3c.dom.Document:org.w3c.dom.Node:", "doc:parent:", "", "void"), 137);
			initDescendExcludedPart = factory.makeSJP("initialization",
					factory.makeConstructorSig("1",
					"com.seldevia.fc.client.search.impl.generation.common.DfLocationQueryScope",
					"boolean:boolean:com.seldevia.fc.client.search.impl.generation.common.LocationDefinition:",
					"descend:excluded:locationDefinition:", ""), 55);
		}
		catch (Throwable throwable)
		{
			// The throw keyword lets the compiler see that the block ends abruptly;
			// rethrowUnchecked itself never returns normally.
			throw rethrowUnchecked(throwable);
		}
	}

	/**
	 * Stores the arguments as given, without validation; a null definition is kept and later makes
	 * the delegating getters, generateXML and toString fail with NullPointerException.
	 */
	public DfLocationQueryScope(boolean descend, boolean excluded, LocationDefinition locationDefinition)
	{
// The join point is built lazily, only when tracing is on, and reused by the before,
// after-returning and after-throwing hooks of this one call.
JoinPoint traceThisJoinPoint = null;
try
		{
		// The tracing switch is read again at each hook, so if tracing is turned on mid-call, the
		// null check lets a later hook still build the join point.
		if (BaseTracingAspect.ajc$if_0())
		{
TracingAspect tracingAspect = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.initDescendExcludedPart, this, this, new java.lang.Object[] {
				Conversions.booleanObject(descend),
				Conversions.booleanObject(excluded),
				locationDefinition
				});
tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(traceThisJoinPoint);
}
			m_isDescend = descend;
			m_isExcluded = excluded;
			m_locationDefinition = locationDefinition;
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_1 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.initDescendExcludedPart, this, this, new java.lang.Object[] {
				Conversions.booleanObject(descend),
				Conversions.booleanObject(excluded),
				locationDefinition
				});
tracingAspect_1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(traceThisJoinPoint);
}
		}

		catch (Throwable throwable)
		{
			// The after-throwing hook only observes the exception; the original throwable is then
			// rethrown unchanged, so callers see exactly what was thrown.
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_2 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.initDescendExcludedPart, this, this, new java.lang.Object[] {
				Conversions.booleanObject(descend),
				Conversions.booleanObject(excluded),
				locationDefinition
				});
tracingAspect_2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, traceThisJoinPoint);
}
			throw throwable;
		}
	}

	/**
	 * Reads the scope back from the XML form that generateXML writes; any DfSearchException from
	 * loading the location reaches the caller after the after-throwing hook.
	 */
	public DfLocationQueryScope(Node node, IDfSessionManager sessionMgr)
		throws DfSearchException
	{
JoinPoint traceThisJoinPoint = null;
try
		{
		if (BaseTracingAspect.ajc$if_0())
		{
TracingAspect tracingAspect = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.initNodePart, this, this, new java.lang.Object[] {
				node,
				sessionMgr
				});
tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(traceThisJoinPoint);
}
			// Boolean.valueOf returns true only for the text "true" in any letter case, so "TRUE"
			// gives true while "yes", "1" or a null result all give false.
			m_isDescend = Boolean.valueOf(XMLUtil.getAttribute(node, "isDescend", true)).booleanValue();
			// A missing isExcluded attribute leaves the scope included; the explicit null branch
			// gives the same false that Boolean.valueOf(null) would.
			String isExcludeXML = XMLUtil.getAttribute(node, "isExcluded", false);
			if (isExcludeXML != null)
				m_isExcluded = Boolean.valueOf(isExcludeXML).booleanValue();
			else
				m_isExcluded = false;
			// Loaded last, after both flags are set; if loading throws, construction fails and no
			// instance is returned.
			m_locationDefinition = LocationDefinition.loadDefinition(node, sessionMgr);
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_1 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.initNodePart, this, this, new java.lang.Object[] {
				node,
				sessionMgr
				});
tracingAspect_1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(traceThisJoinPoint);
}
		}

		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_2 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.initNodePart, this, this, new java.lang.Object[] {
				node,
				sessionMgr
				});
tracingAspect_2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, traceThisJoinPoint);
}
			throw throwable;
		}
	}

	/**
	 * Returns the held definition object itself, not a copy, so changes made through it affect
	 * this scope.
	 */
	public LocationDefinition getLocationDefinition()
	{
JoinPoint traceThisJoinPoint = null;
try
		{
		if (BaseTracingAspect.ajc$if_0())
		{
TracingAspect tracingAspect = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getLocationDefinitionPart, this, this);
tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(traceThisJoinPoint);
}
			LocationDefinition result = m_locationDefinition;
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_1 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getLocationDefinitionPart, this, this);
// The after-returning hook receives the result so the trace can record the returned value.
tracingAspect_1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, traceThisJoinPoint);
}
return result;

		}

		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_2 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getLocationDefinitionPart, this, this);
tracingAspect_2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, traceThisJoinPoint);
}
			throw throwable;
		}	
	}

	/**
	 * Whether a location path can be asked for is decided entirely by the held definition.
	 */
	public boolean supportsLocationPath()
	{
JoinPoint traceThisJoinPoint = null;
try
		{
		if (BaseTracingAspect.ajc$if_0())
		{
TracingAspect tracingAspect = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.supportsLocationPathPart, this, this);
tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(traceThisJoinPoint);
}
			boolean result = m_locationDefinition.supportsLocationPath();
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_1 = TracingAspect.aspectOf();
// The primitive result is boxed only for the hook; the unboxed value is what the method returns.
Object returnValue = Conversions.booleanObject(result);
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.supportsLocationPathPart, this, this);
tracingAspect_1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, traceThisJoinPoint);
}
return result;

		}

		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_2 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.supportsLocationPathPart, this, this);
tracingAspect_2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, traceThisJoinPoint);
}
			throw throwable;
		}
	}

	/**
	 * Passed through from the definition; toString shows the same value.
	 */
	public String getSource()
	{
JoinPoint traceThisJoinPoint = null;
try
		{
		if (BaseTracingAspect.ajc$if_0())
		{
TracingAspect tracingAspect = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getSourcePart, this, this);
tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(traceThisJoinPoint);
}
			String result = m_locationDefinition.getSource();
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_1 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getSourcePart, this, this);
tracingAspect_1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, traceThisJoinPoint);
}
return result;

		}

		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_2 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getSourcePart, this, this);
tracingAspect_2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, traceThisJoinPoint);
}
			throw throwable;
		}
	}

	/**
	 * Any DfException from the definition is seen by the after-throwing hook and then passed to
	 * the caller unchanged.
	 */
	public IDfObjectPath getLocationPath()
		throws DfException
	{
JoinPoint traceThisJoinPoint = null;
try
		{
		if (BaseTracingAspect.ajc$if_0())
		{
TracingAspect tracingAspect = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getLocationPathPart, this, this);
tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(traceThisJoinPoint);
}
			IDfObjectPath result = m_locationDefinition.getLocationPath();
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_1 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getLocationPathPart, this, this);
tracingAspect_1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, traceThisJoinPoint);
}
return result;

		}

		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_2 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getLocationPathPart, this, this);
tracingAspect_2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, traceThisJoinPoint);
}
			throw throwable;
		}

	}

	/**
	 * Traced getter for the descend flag; generateXML calls it, so writing XML also produces trace
	 * events for it.
	 */
	public boolean isDescend()
	{
JoinPoint traceThisJoinPoint = null;
try
		{
		if (BaseTracingAspect.ajc$if_0())
		{
TracingAspect tracingAspect = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.isDescendPart, this, this);
tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(traceThisJoinPoint);
}
			boolean result = m_isDescend;
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_1 = TracingAspect.aspectOf();
Object returnValue = Conversions.booleanObject(result);
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.isDescendPart, this, this);
tracingAspect_1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, traceThisJoinPoint);
}
return result;

		}

		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_2 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.isDescendPart, this, this);
tracingAspect_2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, traceThisJoinPoint);
}
			throw throwable;
		}	
	}

	/**
	 * Traced getter for the exclusion flag, also called from generateXML.
	 */
	public boolean isExcluded()
	{
JoinPoint traceThisJoinPoint = null;
try
		{
		if (BaseTracingAspect.ajc$if_0())
		{
TracingAspect tracingAspect = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.isExcludedPart, this, this);
tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(traceThisJoinPoint);
}
			boolean result = m_isExcluded;
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_1 = TracingAspect.aspectOf();
Object returnValue = Conversions.booleanObject(result);
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.isExcludedPart, this, this);
tracingAspect_1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, traceThisJoinPoint);
}
return result;

		}

		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_2 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.isExcludedPart, this, this);
tracingAspect_2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, traceThisJoinPoint);
}
			throw throwable;
		}	
	}

	/**
	 * Not traced; builds text such as "Source: " + source + " / " + the definition's own text,
	 * calling the definition twice.
	 */
	public String toString()
	{
		return "Source: " + m_locationDefinition.getSource() + " / " + m_locationDefinition.toString();
	}

	/**
	 * Always reports the constant 1, whatever the flags or definition hold.
	 */
	public int getScopeType()
	{
JoinPoint traceThisJoinPoint = null;
try
		{
		if (BaseTracingAspect.ajc$if_0())
		{
TracingAspect tracingAspect = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getScopeTypePart, this, this);
tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(traceThisJoinPoint);
}
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_1 = TracingAspect.aspectOf();
// The boxed value given to the hook must match the literal returned below, or the trace would show
// a different return value.
Object returnValue = Conversions.intObject(1);
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getScopeTypePart, this, this);
tracingAspect_1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, traceThisJoinPoint);
}
return 1;

		}

		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_2 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getScopeTypePart, this, this);
tracingAspect_2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, traceThisJoinPoint);
}
			throw throwable;
		}
	}

	/**
	 * The id comes from the definition, resolved with the caller's session; the session is also
	 * recorded as the join point argument.
	 */
	public IDfId getFolderId(IDfSession session)
		throws DfException
	{
JoinPoint traceThisJoinPoint = null;
try
		{
		if (BaseTracingAspect.ajc$if_0())
		{
TracingAspect tracingAspect = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getFolderIdPart, this, this, session);
tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(traceThisJoinPoint);
}
			IDfId result = m_locationDefinition.getId(session);
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_1 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getFolderIdPart, this, this, session);
tracingAspect_1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, traceThisJoinPoint);
}
return result;

		}

		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_2 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.getFolderIdPart, this, this, session);
tracingAspect_2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, traceThisJoinPoint);
}
			throw throwable;
		}

	}

	/**
	 * Builds the element completely before attaching it, so parent never holds a partly filled
	 * scope node.
	 */
	public void generateXML(Document doc, Node parent)
	{
JoinPoint traceThisJoinPoint = null;
try
		{
		if (BaseTracingAspect.ajc$if_0())
		{
TracingAspect tracingAspect = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.generateXMLPart, this, this, doc, parent);
tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(traceThisJoinPoint);
}
			// Creating the element through doc makes it owned by that document, which appendChild
			// on a node of the same document needs.
			Element scopeNode = doc.createElement("LocationQueryScope");
			// Attribute names here must stay equal to those read by the Node constructor for a
			// written scope to load back with the same flags.
			scopeNode.setAttribute("isDescend", Boolean.toString(isDescend()));
			scopeNode.setAttribute("isExcluded", Boolean.toString(isExcluded()));
			// The definition adds its own location data to the element; the XML layout of that
			// data is set by LocationDefinition.
			m_locationDefinition.updateXML(doc, scopeNode);
			parent.appendChild(scopeNode);
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_1 = TracingAspect.aspectOf();
// A void method reports null as its return value to the after-returning hook.
Object returnValue = null;
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.generateXMLPart, this, this, doc, parent);
tracingAspect_1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, traceThisJoinPoint);
}
return;
		}

		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
TracingAspect tracingAspect_2 = TracingAspect.aspectOf();
if (traceThisJoinPoint == null)
traceThisJoinPoint = Factory.makeJP(DfLocationQueryScope.generateXMLPart, this, this, doc, parent);
tracingAspect_2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, traceThisJoinPoint);
}
			throw throwable;
		}	
	}

	// Rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
		throws T
	{
		// The generic cast is erased at run time, so no ClassCastException occurs and the original
		// throwable is thrown as is; the RuntimeException return type only lets callers write
		// throw before the call.
		throw (T) thrown;
	}

}

/*
 * Holds one search location for a query and reads it from or writes it to a DfQueryFile. The
 * location is plain mutable state: a location type string, a path with a descend flag, root and
 * floating version labels, an editable flag, an object id, a user name, a docbase name and a
 * session. The constructor and every public method wrap their body in the same tracing pattern.
 * When BaseTracingAspect.ajc$if_0() is true, they build one JoinPoint from a static descriptor and
 * pass it to TracingAspect three times: before the body, after a normal return with the result,
 * and after a throw, before rethrowing the same throwable. The type tests compare the stored type
 * with fixed strings, and isUsedIn combines two of them. serialize is the only method with real
 * branching: a version 1.0 load, an indexed load keyed by myIndex() plus one, or an indexed save.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A DfQueryComponent that also satisfies IDfQueryLocation. Its state changes only through the
 * constructor, the setters and serialize. serialize depends on the inherited getSerializable() and
 * myIndex() to decide whether the location is stored at all and under which numbered keys.
 */
public class DfQueryLocationLeaf extends DfQueryComponent implements IDfQueryLocation
{
	/**
	 * Location type string. isVirtual, isAssembly, isPath and isFolder compare it with "DC_VDOC",
	 * "DC_ASSEMBLY", "DC_PATH" and "DC_FOLDERID". setLocationType and serialize store any string
	 * without checking it, null included.
	 */
	private String m_typeName;
	/**
	 * Search path. It is null until set or loaded and is written under both the unindexed and the
	 * indexed Path keys.
	 */
	private String m_path;
	/**
	 * Descend flag. It defaults to true in the constructor and whenever a loaded file has no
	 * Descend entry.
	 */
	private boolean m_bDescend;
	/**
	 * Root version label. It is null by default, and a version 1.0 load resets it to null; it is
	 * stored under the indexed RootVersion key.
	 */
	private String m_rootVersion;
	/**
	 * Floating version label. It is stored under the indexed FloatingVersion key and is null by
	 * default and after a version 1.0 load.
	 */
	private String m_floatVersion;
	/**
	 * Editable flag. It defaults to true in the constructor, after a version 1.0 load, and when an
	 * indexed load finds no Editable entry.
	 */
	private boolean m_bEditable;
	/**
	 * Object id, stored under the indexed ObjectID key. It stays null unless set or loaded.
	 */
	private String m_objectID;
	/**
	 * User name, stored under the indexed Username key. A version 1.0 load clears it to null.
	 */
	private String m_userName;
	/**
	 * Docbase name, stored under the indexed Docbase key. A version 1.0 load always clears it,
	 * because that layout has no docbase entry.
	 */
	private String m_docbaseName;
	/**
	 * Session reference, reachable only through getSession and setSession. serialize neither reads
	 * nor writes it, so a location loaded from a file starts with whatever session it already
	 * held.
	 */
	private IDfSession m_session;
	/**
	 * Static join-point descriptors: one per traced method, plus ajc$tjp_27 for constructor
	 * initialization. All are assigned once in the static block and shared by every instance, so
	 * building them costs nothing per call.
	 */
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_10;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_11;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_12;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_13;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_14;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_15;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_16;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_17;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_18;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_19;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_20;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_21;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_22;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_23;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_24;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_25;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_26;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_27;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;
	private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_9;

	// Join point descriptors used by the tracing aspect
	static
	{
		// Any throwable from the class lookup or from building a descriptor goes to rethrow, which
		// throws it unchanged. Once it escapes the static block, initialization of this class
		// fails.
		try
		{
			// The factory is keyed by the source file name and by this class, loaded by its fully
			// qualified name. Each signature passes parameter types and parameter names as
			// colon-terminated lists, and empty strings for methods without arguments.
			Factory factory = new Factory("DfQueryLocationLeaf.java",
					Class.forName("com.seldevia.fc.client.qb.DfQueryLocationLeaf"));
			// Each method gets the "method-execution" kind. The descriptor's name must match the
			// method that uses it, since tracing reports whatever name is recorded here.
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSession", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "", "",
					"", "com.seldevia.fc.client.IDfSession"), 24);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setSession", "com.seldevia.fc.client.qb.DfQueryLocationLeaf",
					"com.seldevia.fc.client.IDfSession:", "session:", "", "void"), 29);
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getFloatVersion", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "",
					"", "", "java.lang.String"), 74);
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setFloatVersion", "com.seldevia.fc.client.qb.DfQueryLocationLeaf",
					"java.lang.String:", "ver:", "", "void"), 79);
			ajc$tjp_12 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isEditable", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "", "",
					"", "boolean"), 84);
			ajc$tjp_13 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEditable", "com.seldevia.fc.client.qb.DfQueryLocationLeaf",
					"boolean:", "bEdit:", "", "void"), 89);
			ajc$tjp_14 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "", "",
					"", "java.lang.String"), 94);
			ajc$tjp_15 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setObjectId", "com.seldevia.fc.client.qb.DfQueryLocationLeaf",
					"java.lang.String:", "objectID:", "", "void"), 99);
			ajc$tjp_16 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getUserName", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "", "",
					"", "java.lang.String"), 104);
			ajc$tjp_17 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setUserName", "com.seldevia.fc.client.qb.DfQueryLocationLeaf",
					"java.lang.String:", "name:", "", "void"), 109);
			ajc$tjp_18 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDocbaseName", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "",
					"", "", "java.lang.String"), 114);
			ajc$tjp_19 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setDocbaseName", "com.seldevia.fc.client.qb.DfQueryLocationLeaf",
					"java.lang.String:", "name:", "", "void"), 119);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLocationType", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "",
					"", "", "java.lang.String"), 34);
			ajc$tjp_20 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isVirtual", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "", "",
					"", "boolean"), 124);
			ajc$tjp_21 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isAssembly", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "", "",
					"", "boolean"), 129);
			ajc$tjp_22 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isPath", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "", "", "",
					"boolean"), 134);
			ajc$tjp_23 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isFolder", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "", "",
					"", "boolean"), 139);
			ajc$tjp_24 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isUsedIn", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "", "",
					"", "boolean"), 144);
			ajc$tjp_25 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getStatement", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "",
					"", "", "java.lang.String"), 153);
			// This is the only descriptor that lists a declared exception type, matching the
			// throws clause of serialize.
			ajc$tjp_26 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "serialize", "com.seldevia.fc.client.qb.DfQueryLocationLeaf",
					"com.seldevia.fc.client.qb.DfQueryFile:", "file:",
					"com.seldevia.fc.client.qb.DfQueryException:", "boolean"), 160);
			// The constructor uses the "initialization" kind with a constructor signature instead
			// of a method signature, and its after-returning tracing takes no result.
			ajc$tjp_27 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "", "", ""), 284);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setLocationType", "com.seldevia.fc.client.qb.DfQueryLocationLeaf",
					"java.lang.String:", "type:", "", "void"), 39);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPath", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "", "", "",
					"java.lang.String"), 44);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPath", "com.seldevia.fc.client.qb.DfQueryLocationLeaf",
					"java.lang.String:", "path:", "", "void"), 49);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isDescend", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "", "",
					"", "boolean"), 54);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setDescend", "com.seldevia.fc.client.qb.DfQueryLocationLeaf",
					"boolean:", "bDescend:", "", "void"), 59);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRootVersion", "com.seldevia.fc.client.qb.DfQueryLocationLeaf", "",
					"", "", "java.lang.String"), 64);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRootVersion", "com.seldevia.fc.client.qb.DfQueryLocationLeaf",
					"java.lang.String:", "ver:", "", "void"), 69);
		} catch (Throwable t) {
			// rethrow never returns. Writing throw in front of it only tells Java that this catch
			// block cannot complete normally, which keeps every final descriptor field definitely
			// assigned.
			throw rethrow(t);
		}
	}

	/**
	 * Sets each field to its default between a before call and an after-returning call on the
	 * initialization descriptor. A new instance is therefore a path location with descend and
	 * editable on and every other field null.
	 */
	public DfQueryLocationLeaf()
	{
		// jp stays null until the first enabled tracing point creates it. Later points in the same
		// execution reuse it, so the before, after-returning and after-throwing calls of one
		// construction all receive the same JoinPoint.
		JoinPoint jp = null;
		try
		{
			// ajc$if_0() is checked afresh at each tracing point rather than once per call. If
			// tracing turns on between the before and after points, the null check on jp still
			// creates the JoinPoint late.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					// Both the this and target arguments are the new instance, since a constructor
					// has no separate receiver.
					jp = Factory.makeJP(ajc$tjp_27, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// Defaults are type "DC_PATH", descend true, editable true, everything else null.
			// Example: right after construction, isPath() is true and isUsedIn() is false.
			this.m_typeName = "DC_PATH";
			this.m_path = null;
			this.m_bDescend = true;
			this.m_rootVersion = null;
			this.m_floatVersion = null;
			this.m_bEditable = true;
			this.m_objectID = null;
			this.m_userName = null;
			this.m_docbaseName = null;
			this.m_session = null;

			// Stores the same "DC_PATH" value again through the setter. When tracing is on, this
			// makes the setter's own tracing run inside the constructor's traced initialization.
			setLocationType("DC_PATH");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_27, this, this);
				}
				// Initialization uses a separate after-returning advice that takes only the
				// JoinPoint, because a constructor produces no result value.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}
		} catch (Throwable t) {
			// On failure, tracing records the throwable with the same JoinPoint, creating it here
			// if no earlier point ran.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_27, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			// Rethrows the original throwable unchanged, so callers see the same exception whether
			// tracing is on or off.
			throw t;
		}
	}

	/**
	 * Returns the stored session, null until setSession is called. The value goes to
	 * after-returning tracing first and is then returned unchanged.
	 */
	public IDfSession getSession()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfSession methodResult = this.m_session;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodResult, jp);
			}
			return methodResult;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the session reference exactly as given, null included. The argument is recorded in
	 * the JoinPoint so tracing can report it, and after-returning receives null because the method
	 * has no result.
	 */
	public void setSession(IDfSession session)
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_1, this, this, session);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// Only this field changes, so the session and the serialized fields are independent of
			// each other.
			this.m_session = session;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_1, this, this, session);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_1, this, this, session);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the raw type string, which may be null if a caller set it so. All four type tests
	 * read the type through this getter rather than the field, so each test also produces a traced
	 * getLocationType execution.
	 */
	public String getLocationType()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String methodResult = this.m_typeName;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodResult, jp);
			}
			return methodResult;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Replaces the type without validation. After a null is stored here, isVirtual, isAssembly,
	 * isPath, isFolder and isUsedIn throw NullPointerException, because each calls equals on the
	 * result of getLocationType().
	 */
	public void setLocationType(String type)
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_3, this, this, type);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_typeName = type;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_3, this, this, type);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_3, this, this, type);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the path. It is null when never set, or when the loaded file held no Path entry,
	 * since readEntry's result is stored as it is.
	 */
	public String getPath()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_4, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String methodResult1 = this.m_path;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_4, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodResult1, jp);
			}
			return methodResult1;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_4, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the path as given. The save branch of serialize writes it under the indexed Path key
	 * and, for the first location only, under the unindexed Path key too.
	 */
	public void setPath(String path)
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_5, this, this, path);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_path = path;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_5, this, this, path);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_5, this, this, path);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the descend flag. The primitive result is boxed with Conversions.booleanObject only
	 * when tracing is on, because the after-returning advice takes an Object.
	 */
	public boolean isDescend()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_6, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean methodResult2 = this.m_bDescend;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(methodResult2);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_6, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return methodResult2;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_6, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the descend flag. The boolean argument is boxed each time a JoinPoint is built,
	 * because a JoinPoint's argument list holds objects.
	 */
	public void setDescend(boolean bDescend)
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(bDescend));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_bDescend = bDescend;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(bDescend));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(bDescend));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the root version label, null unless set or loaded from an indexed RootVersion entry.
	 */
	public String getRootVersion()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_8, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String methodResult3 = this.m_rootVersion;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_8, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodResult3, jp);
			}
			return methodResult3;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_8, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the root version label as given. serialize also calls this with null during a version
	 * 1.0 load to clear earlier state.
	 */
	public void setRootVersion(String ver)
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_9, this, this, ver);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_rootVersion = ver;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_9, this, this, ver);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_9, this, this, ver);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the floating version label, null unless set or loaded from an indexed
	 * FloatingVersion entry.
	 */
	public String getFloatVersion()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_10, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String methodResult4 = this.m_floatVersion;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_10, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodResult4, jp);
			}
			return methodResult4;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_10, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the floating version label without checking it. Null is accepted and is what a
	 * version 1.0 load stores.
	 */
	public void setFloatVersion(String ver)
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_11, this, this, ver);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_floatVersion = ver;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_11, this, this, ver);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_11, this, this, ver);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the editable flag, boxed for tracing like the other boolean getters. A new instance
	 * reports true.
	 */
	public boolean isEditable()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_12, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean methodResult5 = this.m_bEditable;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(methodResult5);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_12, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return methodResult5;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_12, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the editable flag. On save, boolToStr turns it into the string value written under
	 * the indexed Editable key.
	 */
	public void setEditable(boolean bEdit)
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_13, this, this, Conversions.booleanObject(bEdit));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_bEditable = bEdit;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_13, this, this, Conversions.booleanObject(bEdit));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_13, this, this, Conversions.booleanObject(bEdit));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the object id, null unless set or read from an indexed ObjectID entry.
	 */
	public String getObjectId()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_14, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String methodResult6 = this.m_objectID;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_14, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodResult6, jp);
			}
			return methodResult6;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_14, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the object id as given. A version 1.0 load resets it to null.
	 */
	public void setObjectId(String objectID)
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_15, this, this, objectID);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_objectID = objectID;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_15, this, this, objectID);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_15, this, this, objectID);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the user name, null unless set or read from an indexed Username entry.
	 */
	public String getUserName()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_16, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String methodResult7 = this.m_userName;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_16, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodResult7, jp);
			}
			return methodResult7;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_16, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the user name without validation, null included.
	 */
	public void setUserName(String name)
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_17, this, this, name);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_userName = name;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_17, this, this, name);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_17, this, this, name);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the docbase name. It is null after construction, after a version 1.0 load, or when
	 * an indexed load finds no Docbase entry.
	 */
	public String getDocbaseName()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_18, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String methodResult8 = this.m_docbaseName;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_18, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodResult8, jp);
			}
			return methodResult8;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_18, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the docbase name as given. serialize passes null here on a version 1.0 load, because
	 * that layout carries no docbase.
	 */
	public void setDocbaseName(String name)
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_19, this, this, name);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_docbaseName = name;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_19, this, this, name);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_19, this, this, name);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * True only when the type equals "DC_VDOC" exactly; the comparison is case-sensitive. Example:
	 * a new instance holds "DC_PATH", so the result is false, while a type of "dc_vdoc" would also
	 * give false.
	 */
	public boolean isVirtual()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_20, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// The literal comes second in the comparison, so a null type throws here instead of
			// returning false.
			boolean methodResult9 = getLocationType().equals("DC_VDOC");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(methodResult9);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_20, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return methodResult9;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_20, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * True only when the type equals "DC_ASSEMBLY" exactly. Together with isVirtual, it makes up
	 * the test in isUsedIn.
	 */
	public boolean isAssembly()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_21, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean methodResult10 = getLocationType().equals("DC_ASSEMBLY");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(methodResult10);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_21, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return methodResult10;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_21, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * True when the type equals "DC_PATH". This is the constructor default and also the fallback
	 * serialize stores when a file has no Type entry, so those locations report true here.
	 */
	public boolean isPath()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_22, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean methodResult11 = getLocationType().equals("DC_PATH");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(methodResult11);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_22, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return methodResult11;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_22, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * True only when the type equals "DC_FOLDERID". No default or fallback in this class sets that
	 * value; it comes only from setLocationType or a loaded Type entry.
	 */
	public boolean isFolder()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_23, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean methodResult12 = getLocationType().equals("DC_FOLDERID");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(methodResult12);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_23, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return methodResult12;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_23, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * True when the type is "DC_VDOC" or "DC_ASSEMBLY". Example: for "DC_ASSEMBLY", isVirtual
	 * gives false, so isAssembly runs and gives true; for "DC_FOLDERID" both give false.
	 */
	public boolean isUsedIn()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_24, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// The || stops after a true isVirtual, so isAssembly and its getLocationType call run
			// only for non-"DC_VDOC" types. With tracing on, one isUsedIn call can therefore
			// produce up to four nested traced executions.
			boolean flag = isVirtual() || isAssembly();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(flag);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_24, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return flag;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_24, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns null whatever the stored fields hold, so this component adds no statement text of
	 * its own. The null still passes through after-returning tracing like any other result.
	 */
	@Override
	public String getStatement()
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_25, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String methodResult13 = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_25, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodResult13, jp);
			}
			return methodResult13;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_25, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Loads this location from file when file.getLoading() is true, otherwise saves it, and
	 * returns true in both cases. It returns false and leaves file untouched when
	 * getSerializable() is false. A DfQueryException or any other throwable from the file calls is
	 * reported to tracing and then rethrown unchanged.
	 */
	@Override
	public boolean serialize(DfQueryFile file)
		throws DfQueryException
	{
		JoinPoint jp = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_26, this, this, file);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean methodResult14;
			// A component marked not serializable is skipped entirely: no entries are read, none
			// are written, and the fields keep their current values.
			if (!getSerializable()) {
				methodResult14 = false;
			}
			else {
				int index;
				// getLoading() picks the direction, and when loading, getVersion() picks the key
				// layout.
				if (file.getLoading()) {
					// Version 1.0 holds a single location under the unindexed Path and Descend
					// keys, and every other field is reset to its default. The float is compared
					// exactly with 1.0F, so any other value, for example 2.0F, takes the indexed
					// branch.
					if (file.getVersion() == 1.0F) {
						// Forces a path location, because the version 1.0 layout carries no Type
						// entry.
						setLocationType("DC_PATH");
						setDocbaseName(null);
						// The section literal "SmartList\\Location" contains one backslash at run
						// time; the doubled backslash is only Java string escaping. Read and write
						// use the same literal, so both address the same section.
						String value = file.readEntry("SmartList\\Location", "Path");
						setPath(value);
						value = file.readEntry("SmartList\\Location", "Descend");
						// A missing Descend entry means descend. A present one is converted with
						// DfQueryFile.strToBool, the counterpart of the boolToStr call used on
						// save.
						if (value != null)
							setDescend(DfQueryFile.strToBool(value));
						else
							setDescend(true);
						// Clears the fields the version 1.0 layout lacks, so no values survive
						// from earlier state or an earlier load.
						setRootVersion(null);
						setFloatVersion(null);
						setEditable(true);
						setObjectId(null);
						setUserName(null);
					}
					else {
						// Keys are numbered from one. Example: the component at myIndex() 0 reads
						// keys built by indexedEntry(name, 1), and the one at myIndex() 2 uses
						// indexedEntry(name, 3).
						index = myIndex();
						++index;
						String value = file.readEntry("SmartList\\Location", DfQueryFile.indexedEntry("Type", index));
						// Without a Type entry, the location falls back to a path location instead
						// of storing null. This avoids the NullPointerException the type tests
						// would throw on a null type.
						if (value != null)
							setLocationType(value);
						else
							setLocationType("DC_PATH");
						// Docbase, Path, RootVersion, FloatingVersion, ObjectID and Username are
						// stored exactly as readEntry returns them. An absent entry therefore
						// replaces the old value with null rather than keeping it.
						value = file.readEntry("SmartList\\Location", DfQueryFile.indexedEntry("Docbase", index));
						setDocbaseName(value);
						value = file.readEntry("SmartList\\Location", DfQueryFile.indexedEntry("Path", index));
						setPath(value);
						// Same rule as the version 1.0 branch: a missing Descend entry means true.
						value = file.readEntry("SmartList\\Location", DfQueryFile.indexedEntry("Descend", index));
						if (value != null)
							setDescend(DfQueryFile.strToBool(value));
						else
							setDescend(true);
						value = file.readEntry("SmartList\\Location", DfQueryFile.indexedEntry("RootVersion", index));
						setRootVersion(value);
						value = file.readEntry("SmartList\\Location", DfQueryFile.indexedEntry("FloatingVersion", index));
						setFloatVersion(value);
						// A missing Editable entry means true, matching the constructor default.
						value = file.readEntry("SmartList\\Location", DfQueryFile.indexedEntry("Editable", index));
						if (value != null)
							setEditable(DfQueryFile.strToBool(value));
						else
							setEditable(true);
						value = file.readEntry("SmartList\\Location", DfQueryFile.indexedEntry("ObjectID", index));
						setObjectId(value);
						value = file.readEntry("SmartList\\Location", DfQueryFile.indexedEntry("Username", index));
						setUserName(value);
					}
				}
				else {
					// Uses the same myIndex() plus one numbering as the indexed load branch, so a
					// saved location is read back under the same number.
					index = myIndex();
					++index;
					// Only the first location (myIndex() 0, index 1) also writes the unindexed
					// Path and Descend keys, the same keys the version 1.0 load branch reads.
					// Later locations write indexed keys only.
					if (index == 1) {
						file.writeEntry("SmartList\\Location", "Path", getPath());
						// boolToStr produces the string form that strToBool converts back on load.
						file.writeEntry("SmartList\\Location", "Descend", DfQueryFile.boolToStr(isDescend()));
					}
					// All nine indexed entries are written on every save, null values included,
					// using the same key names the indexed load branch reads. The session is never
					// written.
					file.writeEntry("SmartList\\Location", DfQueryFile.indexedEntry("Type", index), getLocationType());
					file.writeEntry("SmartList\\Location", DfQueryFile.indexedEntry("Docbase", index), getDocbaseName());
					file.writeEntry("SmartList\\Location", DfQueryFile.indexedEntry("Path", index), getPath());
					file.writeEntry("SmartList\\Location", DfQueryFile.indexedEntry("Descend", index), DfQueryFile.boolToStr(isDescend()));
					file.writeEntry("SmartList\\Location", DfQueryFile.indexedEntry("RootVersion", index), getRootVersion());
					file.writeEntry("SmartList\\Location", DfQueryFile.indexedEntry("FloatingVersion", index), getFloatVersion());
					file.writeEntry("SmartList\\Location", DfQueryFile.indexedEntry("Editable", index), DfQueryFile.boolToStr(isEditable()));
					file.writeEntry("SmartList\\Location", DfQueryFile.indexedEntry("ObjectID", index), getObjectId());
					file.writeEntry("SmartList\\Location", DfQueryFile.indexedEntry("Username", index), getUserName());
				}
				// Reached after either a load or a save. Any failure in the file calls leaves by
				// exception instead of returning false.
				methodResult14 = true;
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The boolean result is boxed for the after-returning advice, as in the other
				// boolean methods.
				Object returned = Conversions.booleanObject(methodResult14);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_26, this, this, file);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return methodResult14;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_26, this, this, file);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to the type variable T is unchecked and erased, so no cast happens at run time,
		// and the original throwable leaves the method unchanged whether it is checked or not. The
		// RuntimeException return type only lets callers write throw rethrow(t); the method never
		// actually returns.
		throw (T) thrown;
	}
}

/*
 * Maps a module, identified by docbase name, module name and the context class loader of the
 * thread that built the key, to a Class, using HashMap with MapKey as the key type. Callers get
 * keys from createMapKey, which captures the calling thread's context class loader. As a result,
 * the same docbase and module looked up from threads with different loaders land on different
 * entries. Every traced member checks BaseTracingAspect.ajc$if_0() and, when it holds, reports
 * entry, normal return and thrown exceptions to TracingAspect. The join point descriptions those
 * reports use are static fields filled once in each class's static initializer.
 */
package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Entries are stored and read through the inherited HashMap methods, so which entry a lookup finds
 * depends entirely on MapKey.equals and MapKey.hashCode agreeing.
 */
class ModuleClassMap extends HashMap<ModuleClassMap.MapKey, Class>
{
	/**
	 * Static descriptions of createMapKey and of this constructor, handed to every tracing call
	 * those members make.
	 */
	private static final JoinPoint.StaticPart createMapKeyJP;
	private static final JoinPoint.StaticPart outerCtorJP;

	static
	{
	// A failure here, for example Class.forName not finding the class, is rethrown unchanged
	// through rethrow$. The class then fails to initialize instead of running with null join point
	// fields.
	try
	{
	Factory factory = new org.aspectj.runtime.reflect.Factory("ModuleClassMap.java", Class.forName("com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap"));
	createMapKeyJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMapKey", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap", "java.lang.String:java.lang.String:", "docbase:moduleName:", "", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey"), 11);
	outerCtorJP = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap", "", "", ""), 14);
	}catch (Throwable t) {
	throw rethrow$(t);
	}
	}
	
	/**
	 * Key holding docbase, module name and a class loader. The three fields are set once in a
	 * constructor and have no setters, so a key's hash stays stable while it sits in the map.
	 */
	static class MapKey
	{
		private MapKey(String docbase, String moduleName)
		{
		// factory$1 stays null until the first tracing call needs it. Later calls reuse it, so
		// before, after-returning and after-throwing advice all see the same JoinPoint for one
		// construction.
		JoinPoint factory$1 = null;
			try
			{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(mapKeyCtorJP, this, this, docbase, moduleName));}this.m_docbase = docbase;
			this.m_moduleName = moduleName;
			// The loader comes from whichever thread runs the constructor, not from an argument.
			// Thread.getContextClassLoader may return null, in which case later equals and
			// hashCode calls on this key throw NullPointerException.
			this.m_cl = Thread.currentThread().getContextClassLoader();
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(mapKeyCtorJP, this, this, docbase, moduleName);TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(	factory$1);}return;
			}catch (Throwable t) {
			// The advice is told of the failure first, and then the same Throwable is rethrown, so
			// the tracing path does not swallow it.
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(mapKeyCtorJP, this, this, docbase, moduleName);TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, factory$1);}throw t;
					}
		}

		/**
		 * Plain field read wrapped in the same entry, return and throw tracing as the constructor;
		 * the returned value is also passed to the after-returning advice.
		 */
		public String getDocbase()
		{
		JoinPoint factory$1 = null;
			try
			{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(getDocbaseJP, this, this));}String string1 = this.m_docbase;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(getDocbaseJP, this, this);TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string1, factory$1);}return string1;
			}catch (Throwable t) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(getDocbaseJP, this, this);TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, factory$1);}throw t;
				}
		}

		public String getModuleName()
		{
		JoinPoint factory$1 = null;
			try
			{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(getModuleNameJP, this, this));}String string1 = this.m_moduleName;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(getModuleNameJP, this, this);TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string1, factory$1);}return string1;
			}catch (Throwable t) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(getModuleNameJP, this, this);TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, factory$1);}throw t;
				}
		}

		/**
		 * Returns the loader captured at construction, not the current thread's loader at call
		 * time.
		 */
		public ClassLoader getAssociatedClassLoader()
		{
		JoinPoint factory$1 = null;
			try
			{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(getAssociatedClassLoaderJP, this, this));}ClassLoader classLoader1 = this.m_cl;
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(getAssociatedClassLoaderJP, this, this);TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(classLoader1, factory$1);}return classLoader1;
			}catch (Throwable t) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(getAssociatedClassLoaderJP, this, this);TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, factory$1);}throw t;
					}
		}

		public boolean equals(Object o)
		{
		// factory$2 collects the result from every branch, so one after-returning call at the end
		// reports it.
		JoinPoint factory$1 = null;boolean factory$2 = false;
			try
			{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(equalsJP, this, this, o));}if (this == o) {
			factory$2 = true;
			}	else if (!(o instanceof MapKey)) {
			factory$2 = false;
			}	else {
			MapKey mapKey1 = (MapKey)o;
				// The class loader is compared before the two names. All three fields must match
				// for equality, matching the three fields hashCode combines. A null field in this
				// key throws NullPointerException here.
				if (!this.m_cl.equals(mapKey1.m_cl))
					factory$2 = false;
				else if (!this.m_docbase.equals(mapKey1.m_docbase))
					factory$2 = false;
				else if (!this.m_moduleName.equals(mapKey1.m_moduleName))
					factory$2 = false;
				else
					factory$2 = true;
					}
			// Conversions.booleanObject boxes the primitive result, because the advice takes the
			// returned value as an Object.
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(equalsJP, this, this, o);TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(	factory$2), factory$1);}return factory$2;
			}catch (Throwable t) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(equalsJP, this, this, o);TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, factory$1);}throw t;
				}
		}

		/**
		 * Not traced, unlike the other members. Combines the fields as 841*docbase + 29*moduleName
		 * + loader hash with int wraparound. Example: hashes 1, 2 and 3 give 29*1+2 = 31, then
		 * 29*31+3 = 902.
		 */
		public int hashCode()
		{
		int result = this.m_docbase.hashCode();
			result = 29 * result + this.m_moduleName.hashCode();
			result = 29 * result + this.m_cl.hashCode();
			return result;
		}

		private String m_docbase;
		private String m_moduleName;
		private ClassLoader m_cl;
	
		/**
		 * Builds the join point descriptions for MapKey's members. Any failure is rethrown through
		 * MapKey's own rethrow$, as in the outer class.
		 */
		static
		{
			try
			{
				Factory factory = new org.aspectj.runtime.reflect.Factory("ModuleClassMap.java", Class.forName("com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey"));
				getDocbaseJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbase", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey", "", "", "", "java.lang.String"), 25);
				getModuleNameJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleName", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey", "", "", "", "java.lang.String"), 30);
				getAssociatedClassLoaderJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssociatedClassLoader", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey", "", "", "", "java.lang.ClassLoader"), 34);
				equalsJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey", "java.lang.Object:", "o:", "", "boolean"), 39);
				mapKeyCtorJP = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey", "java.lang.String:java.lang.String:", "docbase:moduleName:", ""), 18);
				syntheticCtorJP = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$MapKey", "java.lang.String:java.lang.String:com.seldevia.fc.client.impl.bof.classmgmt.ModuleClassMap$1:", "x0:x1:x2:", ""), 18);
			}catch (Throwable t) {
				throw rethrow$(t);
				}
				}
		private static final JoinPoint.StaticPart getDocbaseJP;
		private static final JoinPoint.StaticPart getModuleNameJP;
		private static final JoinPoint.StaticPart getAssociatedClassLoaderJP;
		private static final JoinPoint.StaticPart equalsJP;
		private static final JoinPoint.StaticPart mapKeyCtorJP;
		private static final JoinPoint.StaticPart syntheticCtorJP;

		/**
		 * The constructor createMapKey calls. It sets the fields exactly as the private
		 * constructor does. marker only appears in the tracing join point arguments, wrapped in an
		 * Object array because there are three of them.
		 */
		MapKey(String docbase, String moduleName, Object marker)
		{
		JoinPoint factory$1 = null;
			try
			{
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(syntheticCtorJP, this, this, new Object[] {docbase, moduleName, marker}));}this.m_docbase = docbase;
			this.m_moduleName = moduleName;
			this.m_cl = Thread.currentThread().getContextClassLoader();
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(syntheticCtorJP, this, this, new Object[] {docbase, moduleName, marker});TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(	factory$1);}return;
			}catch (Throwable t) {
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(syntheticCtorJP, this, this, new Object[] {docbase, moduleName, marker});TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, factory$1);}throw t;
				}
		}

		/**
		 * Lets a static initializer throw any Throwable. At the call site T is inferred as an
		 * unchecked type, and at run time the cast has no effect, so the original exception
		 * propagates with its own type and stack.
		 */
		private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	}

	/**
	 * Starts as an empty HashMap with default capacity; the body only reports construction to
	 * tracing.
	 */
	ModuleClassMap()
	{
	JoinPoint factory$1 = null;
		try
		{
		if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(outerCtorJP, this, this));}if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(outerCtorJP, this, this);TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(	factory$1);}return;
		}catch (Throwable t) {
		if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(outerCtorJP, this, this);TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, factory$1);}throw t;
	}
		}

	/**
	 * Only builds a key and does not touch the map's contents. Two calls with equal names from
	 * threads sharing a context loader return distinct objects that are equal and hash alike, so
	 * either finds the same entry.
	 */
	public MapKey createMapKey(String docbase, String moduleName)
	{
	JoinPoint factory$1 = null;
		try
		{
			// Passes null as the marker, so the key's loader is the context loader of the thread
			// calling createMapKey.
			if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(createMapKeyJP, this, this, docbase, moduleName));}ModuleClassMap.MapKey mapKey1 = new MapKey(docbase, moduleName, null);
		if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(createMapKeyJP, this, this, docbase, moduleName);TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mapKey1, factory$1);}return mapKey1;
		}catch (Throwable t) {
		if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){if (factory$1 == null) factory$1 = org.aspectj.runtime.reflect.Factory.makeJP(createMapKeyJP, this, this, docbase, moduleName);TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, factory$1);}throw t;
		}
	}

	/**
	 * Same rethrow helper as MapKey's, used by the outer static initializer so a checked Throwable
	 * can leave it unwrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}

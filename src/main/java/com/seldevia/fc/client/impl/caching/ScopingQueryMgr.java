/*
 * Keeps one shared query manager that turns a session's query results into cached result sets.
 * createQueryResultSet reads the first batch from a batched iterator. It keeps the rows in memory
 * as a TransientQueryResultSet when that batch holds every row and is within the preference limit.
 * Otherwise it writes the rows to a ".dat" cache file and returns a PersistentQueryResultSet, or
 * null if that file ends up invalid. getQueryMapKey builds a fixed-width key from the docbase id
 * and the session's internal id, and createQueryMap hands out empty maps. The constructor and the
 * three protected methods report entry, normal return and any throwable to TracingAspect when
 * BaseTracingAspect.ajc$if_0() is true, using join point descriptions built in the static
 * initializer.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.IBatchedTypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Singleton: the constructor is private and the only instance is built in the static initializer,
 * so callers reach it through getInstance.
 */
public class ScopingQueryMgr extends AbstractQueryMgr
{

	/**
	 * Returns instance
	 *
	 * @return instance 
	 */
	public static ScopingQueryMgr getInstance() {

		// Assigned once in the static initializer, after the join point descriptions exist; if
		// that initializer throws, class initialization fails instead of leaving a null here.
		return s_ourInstance;
	}

	/**
	 * Constructor
	 */
	private ScopingQueryMgr() {
		JoinPoint point = null;
		try {
			// Each traced body in this file uses the same wrapper. When
			// BaseTracingAspect.ajc$if_0() is true, the aspect gets a before call and then an
			// after-returning call, which carries the result for methods. On any Throwable it gets
			// an after-throwing call, and the same throwable is then rethrown. The JoinPoint is
			// created on first need and reused by the later calls.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(constructorJoinPoint, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The constructor's only work besides tracing; it finishes before the static
			// initializer stores the instance.
			super.initialize();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(constructorJoinPoint, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(constructorJoinPoint, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	/**
	 * Creates an empty query map
	 *
	 * @return QueryMap 
	 */
	protected QueryMap createQueryMap(ISession sessionHandle, File baseDir) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(createQueryMapJoinPoint, this, this, sessionHandle, baseDir);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Both arguments are ignored; every call returns a new, empty QueryMap.
			QueryMap result = new QueryMap();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(createQueryMapJoinPoint, this, this, sessionHandle, baseDir);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(createQueryMapJoinPoint, this, this, sessionHandle, baseDir);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	/**
	 * Return a consistent key for a session
	 *
	 */
	protected String getQueryMapKey(IDfSession sessionHandle) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(getQueryMapKeyJoinPoint, this, this, sessionHandle);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The key joins the docbase id with the session's internal id in hex, zero-padded to
			// sixteen digits. For example, docbase id "12" and internal id 255 give
			// "1200000000000000ff". The cast requires the
			// session to be an ISession, or a ClassCastException is thrown.
			String hexId = Long.toHexString(((ISession) sessionHandle).getInternalId().longValue());
			// Sixteen zeros are put in front of the hex digits and then hexId.length() characters
			// are cut from the front, so the suffix is always exactly sixteen characters.
			// Long.toHexString never gives more than sixteen digits, so a negative id appears as
			// its full sixteen-digit two's-complement form.
			String key = sessionHandle.getDocbaseId() + (PADDING_STRING + PADDING_STRING + hexId).substring(hexId.length());
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(getQueryMapKeyJoinPoint, this, this, sessionHandle);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(key, point);
			}
			return key;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(getQueryMapKeyJoinPoint, this, this, sessionHandle);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	/**
	 * Create one of the two result set types depending on the size of the iterator
	 * If the condition is met do not save the result set to file
	 */
	protected IQueryResultSet createQueryResultSet(IDfSession sessionHandle, String query, ITypedDataIterator collection) throws DfException
	{
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(createQueryResultSetJoinPoint, this, this,
						new Object[]{sessionHandle, query, collection});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(DfLogger.isDebugEnabled(this)) {
				// The scope is looked up only when debug logging is enabled for this object, so
				// the session scope manager is not touched otherwise. The query and scope text are
				// the arguments of the DFC_SCOPING_CREATING_CACHED_QUERY message.
				IDfScope scope = sessionHandle.getSessionScopeManager().getCurrentScope();
				DfLogger.info(this, "DFC_SCOPING_CREATING_CACHED_QUERY", 
					new String[]{query, scope.toString()}, null);
			}
			IQueryResultSet resultSet = null;
			ITypedData[] prefetchedData = null;
			//see if we can avoid creating a cachefile
			if ((collection instanceof IBatchedTypedDataIterator)
					&& (collection.hasNext())) {
				// Reached only for a batched iterator that has at least one row; a non-batched or
				// empty iterator leaves prefetchedData null and goes straight to the cache file.
				final int maxCount = DfPreferences.access()
						.getCurrencyScopingMaximumQueryResultCount();
				prefetchedData = ((IBatchedTypedDataIterator) collection)
						.getBatch();
				// Rows stay in memory only when the first batch is also the last and is not larger
				// than the limit. With a limit of 100, a single batch of 40 becomes transient. A
				// batch of 40 with more rows pending, or a single batch of 150, falls through to
				// the cache file.
				if ((prefetchedData.length <= maxCount) && (!collection.hasNext())) {
					resultSet = new TransientQueryResultSet(prefetchedData);
				}
			}

			if (resultSet == null) {
				// The cache file is built from the manager's base directory, the "qry" and ".dat"
				// strings and the session; the cast requires an ISession here as well.
				final CacheFile cacheFile = new CacheFile(this.getBaseDir(),
						"qry", ".dat", (ISession) sessionHandle);
				final PersistentQueryResultSet persistedResult = new PersistentQueryResultSet(
						sessionHandle, query, cacheFile.getFileName());
				// The batch already taken from the iterator is handed over with it; prefetchedData
				// is null when no batch was read.
				persistedResult.saveQueryResultSet(collection, prefetchedData);
				// If the saved file is not valid, resultSet stays null and the method returns
				// null, so callers must handle a missing result set.
				if (persistedResult.getCacheFile().isValid()) {
					resultSet = persistedResult;
				}

			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(createQueryResultSetJoinPoint, this, this,
						new Object[]{sessionHandle, query, collection});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultSet, point);
			}
			return resultSet;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(createQueryResultSetJoinPoint, this, this,
						new Object[]{sessionHandle, query, collection});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
			}
			throw t;
		}
	}

	/**
	 * The shared instance, assigned only in the static initializer.
	 */
	private static ScopingQueryMgr s_ourInstance;
	/**
	 * Eight zeros; getQueryMapKey joins two copies to pad the hex id to sixteen digits.
	 */
	private static final String PADDING_STRING = "00000000";
	/**
	 * Static descriptions of the traced members, built once in the static initializer and passed
	 * to Factory.makeJP on each traced call.
	 */
	private static final JoinPoint.StaticPart createQueryMapJoinPoint;
	private static final JoinPoint.StaticPart getQueryMapKeyJoinPoint;
	private static final JoinPoint.StaticPart createQueryResultSetJoinPoint;
	private static final JoinPoint.StaticPart constructorJoinPoint;

	static {
		try {
			// The factory ties every join point description to this source file name and to this
			// class, which is looked up by name through Class.forName.
			Factory factory = new Factory("ScopingQueryMgr.java",
					Class.forName("com.seldevia.fc.client.impl.caching.ScopingQueryMgr"));
			createQueryMapJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "createQueryMap",
					"com.seldevia.fc.client.impl.caching.ScopingQueryMgr",
					"com.seldevia.fc.client.impl.session.ISession:java.io.File:", "session:dir:", "",
					"com.seldevia.fc.client.impl.caching.QueryMap"), 30);
			getQueryMapKeyJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getQueryMapKey",
					"com.seldevia.fc.client.impl.caching.ScopingQueryMgr", "com.seldevia.fc.client.IDfSession:",
					"session:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 35);
			createQueryResultSetJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "createQueryResultSet",
					"com.seldevia.fc.client.impl.caching.ScopingQueryMgr",
					"com.seldevia.fc.client.IDfSession:java.lang.String:com.seldevia.fc.client.impl.typeddata.ITypedDataIterator:",
					"session:query:collection:", "com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.client.impl.caching.IQueryResultSet"), 41);
			constructorJoinPoint = factory.makeSJP("initialization",
					factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.caching.ScopingQueryMgr", "", "", ""),
					25);
			// the join points above must exist before the instance is built
			s_ourInstance = new ScopingQueryMgr();
		} catch (Throwable t) {
			// A static initializer cannot throw checked exceptions, so rethrow passes the original
			// throwable on unchanged; the JVM then reports anything that is not an Error as an
			// ExceptionInInitializerError.
			throw rethrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as is while
		// the compiler sees no checked exception. The method never returns; its RuntimeException
		// return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}

/*
 * Caches document-type lookups for one docbase. getType turns a type name into an id with a
 * dm_type qualification query on the session, keeps found ids in a name-keyed map, and fetches the
 * type object through the session's caching call with a currency-check string. getTypeDescription
 * and getValidationModule pass data-dictionary requests to a DDInfoManager owned by the instance,
 * first rewriting an aspect-qualified attribute name. The flush methods drop entries from both
 * caches. The currency-check string is static and shared by all instances; an observer created in
 * the static initializer sets it from DfPreferences and resets it on each preference update.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.dd.DDInfoManager;
import com.seldevia.fc.client.impl.dd.DfTypeInfo;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.expr.IDfValidationModule;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TypeManager {

	/**
	 * Docbase name handed to LiteTypeManager.getInstance when flush(String) looks for cached
	 * subtypes.
	 */
	private String m_docbaseName;
	/**
	 * Maps type name to id and is filled by getType. Only ids whose isNull() is false are stored,
	 * so a name with no match is queried again on its next request. The synchronized wrapper makes
	 * each single get, put, remove or clear atomic.
	 */
	private Map<String, IDfId> m_knownTypeIds;
	/**
	 * Per-instance data-dictionary cache behind getTypeDescription and getValidationModule; the
	 * flush methods clear it together with the id map.
	 */
	private DDInfoManager m_ddInfoManager;
	/**
	 * Decimal string of the type currency-check interval, passed to getObjectWithCaching in
	 * getType. Because it is static, one preference change affects every TypeManager; only
	 * access$002 assigns it.
	 */
	private static String s_currencyCheckValue;
	/**
	 * Join point static parts, one per traced method or constructor. They are built once in the
	 * static initializer and reused for every trace event.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;

	static {
		try {
			// Factory that describes each traced signature for TracingAspect; if Class.forName
			// fails, rethrow$ throws that failure unwrapped.
			Factory factory = new Factory("TypeManager.java", Class.forName("com.seldevia.fc.client.impl.TypeManager"));
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.seldevia.fc.client.impl.TypeManager", "java.lang.String:com.seldevia.fc.client.impl.session.ISession:", "typeName:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfType"), 49);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeDescription", "com.seldevia.fc.client.impl.TypeManager", "com.seldevia.fc.client.impl.session.ISession:java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "session:typeName:attrName:locale:policyId:stateName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 70);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValidationModule", "com.seldevia.fc.client.impl.TypeManager", "com.seldevia.fc.client.impl.session.ISession:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:", "session:typeName:locale:policyId:stateName:codeObjId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.expr.IDfValidationModule"), 96);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getIdFromDocbase", "com.seldevia.fc.client.impl.TypeManager", "java.lang.String:com.seldevia.fc.client.impl.session.ISession:", "typeName:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 101);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flush", "com.seldevia.fc.client.impl.TypeManager", "java.lang.String:", "typeName:", "", "void"), 109);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "flush", "com.seldevia.fc.client.impl.TypeManager", "", "", "", "void"), 125);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$002", "com.seldevia.fc.client.impl.TypeManager", "java.lang.String:", "x0:", "", "java.lang.String"), 27);
			ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.TypeManager", "java.lang.String:", "docbaseName:", ""), 31);
			// The observer is created after all static parts are assigned because its constructor
			// runs update. update calls access$002, whose tracing uses ajc$tjp_6. The new instance
			// is held only through its preferences registration.
			new TypeManager.PreferencesObserver();
		} catch(Throwable undeclared$) {
			// rethrow$ is declared to return RuntimeException so this line can be written as a
			// throw, but it throws the original Throwable itself.
			throw rethrow$(undeclared$);
		}
	}

	TypeManager(String docbaseName) {
		JoinPoint joinPoint = null;

		try {
			// Pattern repeated in every traced method: when the aspect's condition holds, the join
			// point is built lazily at most once and passed to the before, afterReturning or
			// afterThrowing advice. With tracing off, no join point is created.
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_7, this, this, docbaseName);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			m_docbaseName = docbaseName;
			// Initial capacity 301 is rounded up by HashMap to 512 buckets, so the table first
			// resizes after 384 entries at the default 0.75 load factor.
			m_knownTypeIds = Collections.synchronizedMap(new HashMap(301));
			m_ddInfoManager = new DDInfoManager();

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_7, this, this, docbaseName);
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch(Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_7, this, this, docbaseName);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}

			// The caught Throwable is rethrown unchanged after the afterThrowing advice, so
			// callers see the original exception type.
			throw e;
		}
	}

	public IDfType getType(String typeName, ISession session) throws DfException {
		JoinPoint joinPoint = null;
		IDfType type;
		IDfId typeId;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, typeName, session);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// A null name returns null without querying or caching, and afterReturning still
			// reports the null result.
			if (typeName == null) {
				type = null;

				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();

					if (null == joinPoint) {
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this, typeName, session);
					}

					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(type, joinPoint);
				}

				return type;
			}

			// A cache hit skips the dm_type query. The type object itself is still fetched through
			// the session on each call, and the currency-check value governs that fetch's caching.
			typeId = m_knownTypeIds.get(typeName);

			if (typeId == null) {
				typeId = getIdFromDocbase(typeName, session);

				// An id whose isNull() is true means no dm_type row matched. Null is returned and
				// nothing is cached, so a misspelled name is queried in the docbase on every call.
				if (typeId.isNull()) {
					type = null;
				} else {
					// The id is stored before the object is fetched. If the fetch throws, the id
					// stays cached and the next call goes straight to the fetch.
					m_knownTypeIds.put(typeName, typeId);
					// s_currencyCheckValue is the interval string set by PreferencesObserver; an
					// interval of 300 is passed as "300".
					type = (IDfType)session.getObjectWithCaching(typeId, null, null, s_currencyCheckValue, true, true);
				}
			} else {
				type = (IDfType)session.getObjectWithCaching(typeId, null, null, s_currencyCheckValue, true, true);
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, typeName, session);
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(type, joinPoint);
			}

			return type;
		}
		catch (Throwable e)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_0, this, this, typeName, session);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}

			throw e;
		}
	}

	public IDfTypedObject getTypeDescription(ISession session, String typeName, String attrName, String locale, IDfId policyId, String stateName)
			throws DfException {
		// the trace join point reports the arguments as they were passed in
		String requestedTypeName = typeName;
		String requestedAttrName = attrName;
		JoinPoint joinPoint = null;
		ITypedData typeData;
		DfTypedObject typedObject;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] { session, requestedTypeName, requestedAttrName, locale, policyId, stateName });
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// Only a dot after the first character splits the name. "my_aspect.title" gives aspect
			// "my_aspect" and attribute "title". ".title" is left whole. "a.b.c" splits at the
			// first dot into aspect "a" and attribute "b.c".
			if ((attrName != null) && (attrName.indexOf('.') > 0)) {
				int index = attrName.indexOf('.');
				String aspectName = attrName.substring(0, index);

				// Asks the docbase's aspect manager for the type that holds the aspect's attribute
				// definitions.
				String aspectAttrDefName = session.getDocbase().getObjectFactory().getAspectMgr().getAspectAttrDefName(session, aspectName);

				// A null answer leaves both names as passed, so the original type and the full
				// dotted attribute name go to the data dictionary.
				if (aspectAttrDefName != null) {
					typeName = aspectAttrDefName;
					attrName = attrName.substring(index + 1);
				}
			}
			// typeName and attrName here may be the rewritten aspect values, while the trace still
			// reports the caller's values.
			typeData = m_ddInfoManager.getDDInfo(session, typeName, attrName, locale, policyId, stateName);

			// A null or empty attribute asks for type-level data, wrapped as a DfTypeInfo that
			// also keeps the resolved type name. Otherwise the attribute data is wrapped as a
			// plain DfTypedObject.
			if (StringUtil.isEmptyOrNull(attrName))
				typedObject = new DfTypeInfo(typeData, session, typeName);
			else {
				typedObject = new DfTypedObject(typeData, session);
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] { session, requestedTypeName, requestedAttrName, locale, policyId, stateName });
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(typedObject, joinPoint);
			}

			return typedObject;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] { session, requestedTypeName, requestedAttrName, locale, policyId, stateName });
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}

			throw e;
		}
	}

	public IDfValidationModule getValidationModule(ISession session, String typeName, String locale, IDfId policyId, String stateName, IDfId codeObjId)
			throws DfException {
		JoinPoint joinPoint = null;
		IDfValidationModule validationModule;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { session, typeName, locale, policyId, stateName, codeObjId });
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// Every argument goes straight to DDInfoManager, which does the lookup and caching;
			// this method adds only tracing.
			validationModule = m_ddInfoManager.getValidationModule(session, typeName, locale, policyId, stateName, codeObjId);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { session, typeName, locale, policyId, stateName, codeObjId });
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(validationModule, joinPoint);
			}

			return validationModule;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { session, typeName, locale, policyId, stateName, codeObjId });
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}

			throw e;
		}
	}

	/**
	 * Finds the id of the dm_type object with exactly this name through a qualification query on
	 * the session. It is called only from getType on a cache miss.
	 */
	private IDfId getIdFromDocbase(String typeName, ISession session) throws DfException {
		JoinPoint joinPoint = null;
		StringBuffer qualification;
		IDfId typeId;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this, typeName, session);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// The capacity covers the name, the 22-character prefix and the closing quote, so the
			// buffer fits without growing unless quotes are doubled. typeName is non-null here
			// because getType returns early on null.
			qualification = new StringBuffer(typeName.length() + 64);

			// quotes in the name are doubled so it stays a single DQL literal
			qualification.append("dm_type where name = '").append(typeName.replace("'", "''")).append('\'');

			// For the name o'neil the qualification sent is dm_type where name = 'o''neil'.
			// getType tests the returned id with isNull() to detect that no row matched.
			typeId = session.getIdByQualification(qualification.toString());

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this, typeName, session);
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(typeId, joinPoint);
			}

			return typeId;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_3, this, this, typeName, session);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}

			throw e;
		}
	}

	public void flush(String typeName) {
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_4, this, this, typeName);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// The named type is dropped from both caches first. The loop below then drops each
			// cached lite type for which isSubTypeOf(typeName) holds, so clearing a supertype also
			// clears its subtypes' ids and dictionary data.
			m_knownTypeIds.remove(typeName);

			m_ddInfoManager.flush(typeName);

			// Only subtypes that LiteTypeManager currently caches for this docbase name are found;
			// any other subtype keeps its entries here.
			for (ILiteType liteType : LiteTypeManager.getInstance(m_docbaseName).getCachedTypes()) {
				if (liteType.isSubTypeOf(typeName)) {
					m_knownTypeIds.remove(liteType.getName());

					m_ddInfoManager.flush(liteType.getName());
				}

			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_4, this, this, typeName);
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}

			return;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_4, this, this, typeName);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}

			throw e;
		}
	}

	/**
	 * Empties both caches in full and does not consult LiteTypeManager.
	 */
	public void flush() {
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// Clears every cached id and all dictionary data. LiteTypeManager and the static
			// currency-check value are left unchanged.
			m_knownTypeIds.clear();

			m_ddInfoManager.flushAll();

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}

			return;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}

			throw e;
		}
	}

	/**
	 * Assigns the static currency-check string and returns the stored value;
	 * PreferencesObserver.update calls it. Because it is static, its join point gets null for this
	 * and target.
	 */
	static String access$002(String x0) {
		JoinPoint joinPoint = null;

		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_6, null, null, x0);
				}

				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			s_currencyCheckValue = x0;

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_6, null, null, x0);
				}

				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(x0, joinPoint);
			}

			return x0;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();

				if (null == joinPoint) {
					joinPoint = Factory.makeJP(ajc$tjp_6, null, null, x0);
				}

				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
			}

			throw e;
		}
	}

	/**
	 * The cast to the type parameter is unchecked, so even a checked Throwable leaves unwrapped.
	 * The RuntimeException return type lets callers write throw rethrow$(...); nothing is ever
	 * actually returned.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Keeps s_currencyCheckValue in step with DfPreferences; the one instance is made in
	 * TypeManager's static initializer.
	 */
	private static class PreferencesObserver implements IPreferencesObserver {
		private static final JoinPoint.StaticPart ajc$tjp_0;
		private static final JoinPoint.StaticPart ajc$tjp_1;

		static {
			try {
				Factory factory = new Factory("TypeManager.java", Class.forName("com.seldevia.fc.client.impl.TypeManager$PreferencesObserver"));
				ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.seldevia.fc.client.impl.TypeManager$PreferencesObserver", "com.seldevia.fc.common.impl.preferences.TypedPreferences:java.lang.String:", "preferences:preferenceName:", "", "void"), 139);
				ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.TypeManager$PreferencesObserver", "", "", ""), 133);
			} catch (Throwable undeclared$) {
				throw rethrow$(undeclared$);
			}
		}

		public PreferencesObserver() {
			JoinPoint joinPoint = null;

			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();

					if (null == joinPoint) {
						joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
					}

					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

				// The observer registers before its first update so no later change is missed. The
				// immediate update, with a null preference name, loads the current interval when
				// the class is initialized.
				DfPreferences.getInstance().addObserver(this);
				update(DfPreferences.getInstance(), null);

				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();

					if (null == joinPoint) {
						joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
					}

					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();

					if (null == joinPoint) {
						joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
					}

					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}

				throw e;
			}
		}

		/**
		 * preferenceName is ignored, so any preference change re-reads the interval and rewrites
		 * the shared value. The cast below throws ClassCastException if preferences is not a
		 * DfPreferences.
		 */
		public void update(TypedPreferences preferences, String preferenceName) {
			JoinPoint joinPoint = null;
			DfPreferences dfPreferences;

			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();

					if (null == joinPoint) {
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this, preferences, preferenceName);
					}

					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}

				// TODO: problem if preferences is null.

				dfPreferences = (DfPreferences)preferences;

				// The int becomes a decimal string with no range check, so 0 gives "0" and -1
				// gives "-1".
				int currencyCheckInterval = dfPreferences.getTypeCurrencyCheckInterval();
				// Goes through the outer class's static setter, so tracing reports the assignment
				// as its own join point.
				TypeManager.access$002(Integer.toString(currencyCheckInterval));

				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();

					if (null == joinPoint) {
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this, preferences, preferenceName);
					}

					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
				}

				return;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();

					if (null == joinPoint) {
						joinPoint = Factory.makeJP(ajc$tjp_0, this, this, preferences, preferenceName);
					}

					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
				}

				throw e;
			}
		}

		private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}

/*
 * Models a repository object type by name, with indexed and root flags, and the reference keys
 * that link it to other types. A reference is added through the four-argument addReferenceKey on
 * the owning type, which builds a ReferenceKey whose owner is that type. The key's constructor
 * registers it in the referenced type's list, the owner then appends it to its own list, and the
 * owner's map keeps it as the single key for that referenced type. Each list therefore holds both
 * keys this type owns and keys from other types that point at it. All constructors and methods
 * except ReferenceKey.hashCode and the two toString methods run their body between tracing hooks
 * that report entry, normal return and any throw to TracingAspect.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.fc.impl.util.CompareUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DocumentumType {
	/**
	 * Field a ReferenceKey points at in the referenced type when no referenced field is given, as
	 * in the two-argument ReferenceKey constructor.
	 */
	private static final String DEFAULT_PRIMARY_KEY = "r_object_id";

	/**
	 * The constructor always replaces this initial value with its argument, which may be null, in
	 * which case getName and toString return null.
	 */
	private String m_name = "";
	private boolean m_isIndexed = false;
	/**
	 * Holds keys this type owns, appended by the public addReferenceKey after creation, and keys
	 * owned by other types that reference this one, appended by the ReferenceKey constructor.
	 * Duplicates are not filtered, so a type that references itself holds that key twice, in
	 * insertion order.
	 */
	private List<ReferenceKey> m_referenceKeys = new ArrayList<ReferenceKey>();
	/**
	 * Owned keys indexed by referenced type, at most one per type. DocumentumType keeps Object's
	 * equals and hashCode, so lookups match by instance, not by name.
	 */
	private Map<DocumentumType, ReferenceKey> m_foreignKeys = new HashMap<DocumentumType, ReferenceKey>();
	/**
	 * Written only by setIsRootType and read only by isRootType within this class.
	 */
	private boolean m_isRootType = false;

	/**
	 * Non-static inner class: each key captures the DocumentumType instance that created it and
	 * stores it as m_OwnerType, so a key can only be built from an owning type.
	 */
	public class ReferenceKey {
		public DocumentumType m_ReferencedType = null;
		public String m_ReferenceKey = "";
		/**
		 * Stays empty until a later full-text addReferenceKey call for the same referenced type
		 * supplies it; equals, hashCode and toString all ignore it.
		 */
		public String m_XMLReferenceKey = "";
		public String m_ReferencedField = DEFAULT_PRIMARY_KEY;
		/**
		 * equals and hashCode depend on this field and the other three non-XML fields, and all
		 * four are public and mutable, so none should change while a key sits in a hash-based
		 * collection.
		 */
		public DocumentumType m_OwnerType;

		/**
		 * Descriptors for equals and the two constructors, built once in the static block and
		 * passed to Factory.makeJP whenever a traced call needs a join point.
		 */
		private static final JoinPoint.StaticPart ajc$tjp_0;
		private static final JoinPoint.StaticPart ajc$tjp_1;
		private static final JoinPoint.StaticPart ajc$tjp_2;

		// join point descriptors handed to the tracing aspect
		static {
			// Each descriptor pairs a kind string, method execution or initialization, with a
			// signature listing the declaring type and the colon-terminated parameter types and
			// names.
			Factory factory = new Factory("DocumentumType.java", ReferenceKey.class);
			ajc$tjp_0 = factory.makeSJP("method-execution", 
					factory.makeMethodSig("1", "equals", 
							"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType$ReferenceKey",
							"java.lang.Object:",
							"other:", 
							"", 
							"boolean"),
					51);
			ajc$tjp_1 = factory.makeSJP("initialization", 
					factory.makeConstructorSig("0", 
							"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType$ReferenceKey", 
							"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:java.lang.String:",
							"arg0:pReferencedType:pReferenceKey:",
							""), 
					28);
			ajc$tjp_2 = factory.makeSJP("initialization", 
					factory.makeConstructorSig("0", 
							"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType$ReferenceKey", 
							"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:java.lang.String:java.lang.String:",
							"arg0:pReferencedType:pReferenceKey:pReferencedField:", 
							""), 
					28);
		}

		/**
		 * ReferenceKey
		 * @param pReferencedType referenced type
		 * @param pReferenceKey reference key
		 */
		ReferenceKey(DocumentumType pReferencedType, String pReferenceKey) {
			// Built at most once per call: the before hook creates it, and later hooks create it
			// only if still null, since the guard BaseTracingAspect.ajc$if_0() is evaluated again
			// at each hook and may be false on entry but true later.
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					// The enclosing DocumentumType is passed first, matching the outer-instance
					// parameter that Java gives inner-class constructors and that the signature
					// lists as arg0.
					point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{DocumentumType.this, pReferencedType, pReferenceKey});
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// Re-applies the field defaults, then sets the owner before registering, so the
				// key that lands in the referenced type's list already names its owner.
				this.m_ReferencedType = null;
				this.m_ReferenceKey = "";
				this.m_XMLReferenceKey = "";
				this.m_ReferencedField = DEFAULT_PRIMARY_KEY;
				this.m_OwnerType = DocumentumType.this;
				m_ReferencedType = pReferencedType;
				m_ReferenceKey = pReferenceKey;
				// Registers the key in the referenced type's list, not the owner's; the owner's
				// list receives it from the caller. A null referenced type throws
				// NullPointerException here, which the catch reports and rethrows.
				m_ReferencedType.addReferenceKey(this);
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{DocumentumType.this, pReferencedType, pReferenceKey});
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
			} catch(Throwable ajc$ex) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{DocumentumType.this, pReferencedType, pReferenceKey});
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
				}
				// Rethrows the same throwable after reporting it, so tracing does not alter the
				// failure seen by the caller.
				throw ajc$ex;
			}
		}

		/**
		 * ReferenceKey
		 * @param pReferencedType referenced type
		 * @param pReferenceKey reference key
		 * @param pReferencedField referenced field
		 */ 
		ReferenceKey(DocumentumType pReferencedType, String pReferenceKey, String pReferencedField) {
			// Follows the two-argument constructor step for step, except that pReferencedField
			// replaces the default field at the end.
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{DocumentumType.this, pReferencedType, pReferenceKey, pReferencedField});
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				this.m_ReferencedType = null;
				this.m_ReferenceKey = "";
				this.m_XMLReferenceKey = "";
				this.m_ReferencedField = DEFAULT_PRIMARY_KEY;
				this.m_OwnerType = DocumentumType.this;
				m_ReferencedType = pReferencedType;
				m_ReferenceKey = pReferenceKey;
				m_ReferencedType.addReferenceKey(this);
				// Set after registration; ArrayList.add neither hashes nor compares, so this order
				// does not change what the list stores.
				m_ReferencedField = pReferencedField;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{DocumentumType.this, pReferencedType, pReferenceKey, pReferencedField});
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
			} catch(Throwable ajc$ex) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{DocumentumType.this, pReferencedType, pReferenceKey, pReferencedField});
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
				}
				throw ajc$ex;
			}
		}

		@Override
		public boolean equals(Object other) {
			JoinPoint point = null;
			boolean result = false;	
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					point = Factory.makeJP(ajc$tjp_0, this, this, other);
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				if (other instanceof ReferenceKey) {
					if(other != null) {
						ReferenceKey comparisonKey = (ReferenceKey) other;
						result = CompareUtil.isEqual(comparisonKey.m_ReferencedType, this.m_ReferencedType)
							&&  CompareUtil.isEqual(comparisonKey.m_OwnerType, this.m_OwnerType)
							&&  CompareUtil.isEqual(comparisonKey.m_ReferenceKey, this.m_ReferenceKey)
							&&  CompareUtil.isEqual(comparisonKey.m_ReferencedField, this.m_ReferencedField);
					}
				}
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					// The after-returning hook takes an Object, so the result is boxed for it; the
					// primitive value is still what the method returns.
					Object returned = Conversions.booleanObject(result);
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this, other);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
				}
				return result;
			} catch(Throwable ajc$ex) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_0, this, this, other);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
				}
				throw ajc$ex;
			}
		}

		@Override
		public int hashCode() {
			return new HashCodeBuilder(19, 29)
				.append(m_ReferencedType)
				.append(m_OwnerType)
				.append(m_ReferenceKey)
				.append(m_ReferencedField)
				.toHashCode();
		}

		/**
		 * Prints the referenced side first; a key owned by type my_type with reference key
		 * parent_id pointing at dm_document's default field prints as
		 * dm_document.r_object_id=my_type.parent_id.
		 */
		public String toString() {
			return m_ReferencedType + "." + m_ReferencedField + "=" + m_OwnerType + "." + m_ReferenceKey;
		}
	}

	/**
	 * One descriptor per traced member of DocumentumType: both addReferenceKey overloads, the
	 * getters and setters, and the constructor.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;

	// join point descriptors handed to the tracing aspect
	static {
		// Built once when the class loads, before any constructor or traced method can hand these
		// descriptors to Factory.makeJP.
		Factory factory = new Factory("DocumentumType.java", DocumentumType.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "addReferenceKey",
						"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType",
						"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType:java.lang.String:java.lang.String:boolean:",
						"pReferencedType:pReferenceKey:pReferencedField:isFullText:", "", "void"), 92);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "addReferenceKey",
						"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType",
						"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType$ReferenceKey:",
						"pReferenceKey:", "", "void"), 110);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReferenceKeys",
						"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType", "",
						"", "", "java.util.Collection"), 115);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isIndexed",
						"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType", "",
						"", "", "boolean"), 121);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getName",
						"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType", "",
						"", "", "java.lang.String"), 126);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setIndexFlag",
						"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType",
						"boolean:", "pFlag:", "", "void"), 136);
		ajc$tjp_6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isRootType",
						"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType", "",
						"", "", "boolean"), 142);
		ajc$tjp_7 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setIsRootType",
						"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType",
						"boolean:", "pFlag:", "", "void"), 147);
		ajc$tjp_8 = factory.makeSJP("initialization",
				factory.makeConstructorSig("1",
						"com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType",
						"java.lang.String:", "pName:", ""), 20);
	}

	/**
	 * DocumentumType
	 * @param pName name
	 */
	public DocumentumType(String pName) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				point = Factory.makeJP(ajc$tjp_8, this, this, pName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Only the name is set; both flags start false and both collections start empty.
			m_name = pName;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_8, this, this, pName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch(Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_8, this, this, pName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * Records that this type refers to pReferencedType through its pReferenceKey field, matched
	 * against pReferencedField of the referenced type. The first call per referenced type creates
	 * and registers the key, and isFullText has no effect on it. Later calls for the same type can
	 * only set the XML key, and only when isFullText is true; a different reference key or field
	 * on a repeat call is otherwise ignored.
	 */
	public void addReferenceKey(DocumentumType pReferencedType, String pReferenceKey, String pReferencedField, boolean isFullText) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{pReferencedType, pReferenceKey, pReferencedField, Conversions.booleanObject(isFullText)});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			//check if a reference key already exists for this referenced type
			ReferenceKey aReferenceKey = m_foreignKeys.get(pReferencedType);
			// Example: calling (A, "parent_id", "r_object_id", false) and then (A, "parent_xml",
			// "x", true) creates the key on the first call; the second finds it, keeps parent_id
			// and r_object_id, and sets the XML key to parent_xml.
			if(aReferenceKey != null) {
				// Compares instances; keys in this map are created below as inner instances of
				// this type, so the check fails only if m_OwnerType has been reassigned from
				// outside.
				if(this == aReferenceKey.m_OwnerType && isFullText) {
					aReferenceKey.m_XMLReferenceKey = pReferenceKey;
				}
			}
			else {
				// The constructor adds the key to pReferencedType's list and the next line adds it
				// to this type's list, so a self-reference appears twice here. A null
				// pReferencedType fails inside the constructor before either list or the map
				// changes.
				aReferenceKey = new ReferenceKey(pReferencedType, pReferenceKey, pReferencedField);
				addReferenceKey(aReferenceKey);
				// Mapped only after both list appends succeed, so a failure leaves no map entry
				// and a later call for the same referenced type creates the key afresh.
				m_foreignKeys.put(aReferenceKey.m_ReferencedType, aReferenceKey);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{pReferencedType, pReferenceKey, pReferencedField, Conversions.booleanObject(isFullText)});
				}
				// Void methods report null as their returned value to the after-returning hook.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch(Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{pReferencedType, pReferenceKey, pReferencedField, Conversions.booleanObject(isFullText)});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * addReferenceKey
	 * @param pReferenceKey reference key
	 */ 
	void addReferenceKey(ReferenceKey pReferenceKey) {
		// Appends without any duplicate or null check; called on the referenced type by the
		// ReferenceKey constructor and on the owner by the public overload.
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				point = Factory.makeJP(ajc$tjp_1, this, this, pReferenceKey);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_referenceKeys.add(pReferenceKey);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, pReferenceKey);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch(Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this, pReferenceKey);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * getReferenceKeys
	 * @return Collection
	 */
	public Collection<ReferenceKey> getReferenceKeys() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				point = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Returns the internal list itself, not a copy, so callers see later additions and any
			// change they make alters this type's keys.
			List<ReferenceKey> result = m_referenceKeys;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch(Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * isIndexed
	 * @return boolean
	 */
	public boolean isIndexed() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				point = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// False until setIndexFlag is called with true.
			boolean result = m_isIndexed;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		} catch(Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * getName
	 * @return String
	 */
	public String getName() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				point = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Returns whatever the constructor received, including null.
			String result = m_name;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch(Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * toString
	 * @return String
	 */
	public String toString(){
		// Delegates to getName, so each call also runs getName's tracing hooks;
		// ReferenceKey.toString relies on this to print types by name.
		return getName();
	}

	/**
	 * setIndexFlag
	 * @param pFlag Flag
	 */
	public void setIndexFlag(boolean pFlag) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(pFlag));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Plain overwrite with no side effects on the reference keys or the map.
			m_isIndexed = pFlag;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(pFlag));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch(Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.booleanObject(pFlag));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	/**
	 * whether this type is the root type
	 * @return boolean
	 */
	public boolean isRootType() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				point = Factory.makeJP(ajc$tjp_6, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// False until setIsRootType is called with true.
			boolean result = m_isRootType;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_6, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		} catch(Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_6, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}

	public void setIsRootType(boolean pFlag) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(pFlag));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Plain overwrite; nothing in this class clears the flag on other types, so several
			// types may be marked root at once.
			m_isRootType = pFlag;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(pFlag));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch(Throwable ajc$ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(pFlag));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, point);
			}
			throw ajc$ex;
		}
	}
}

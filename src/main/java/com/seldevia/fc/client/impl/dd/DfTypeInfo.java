/*
 * Describes one repository type from its type-definition data and answers questions about it:
 * which attributes are full-text indexed, which materialization and fetch features are on, whether
 * a property bag is allowed, which default aspects apply and where objects are stored by default.
 * Most answers are bits of the i_type_features integer read through getTypeFeatures. Questions
 * that depend on inheritance call loadTypes, which gets this type's lite type and its super type
 * description from the session once and caches them in m_curType and m_superTypeDesc; the answer
 * is then delegated up that chain of descriptions. Each method runs its body between before,
 * afterReturning and afterThrowing calls on TracingAspect, made only when
 * BaseTracingAspect.ajc$if_0() returns true, and rethrows any failure unchanged.
 */
package com.seldevia.fc.client.impl.dd;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfTypeInfo;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.AggregateLiteType;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Attribute values are read through accessors this class does not define itself (hasAttr, getInt,
 * getId, findString, getValueCount, getRepeatingString), so the type-definition data handed to the
 * constructor is the source of every feature flag and attribute list.
 */
public final class DfTypeInfo
        extends DfTypedObject
        implements IDfTypeInfo
{
   /**
    * Wraps the type-definition data for the type named tn. Nothing is fetched from the session
    * here; the lite type and super type are loaded later, on first need.
    */
   public DfTypeInfo(ITypedData data, ISession sess, String tn)
      throws DfException
   {
      // The superclass must hold the data before hasAttr below can read it.
      super(data, sess);
      // Built at most once per call and then shared by the before, afterReturning and
      // afterThrowing tracing calls, so all three describe the same call with the same arguments.
      JoinPoint joinPoint = null;
      try
      {
         // The guard is checked on every call; when it is false no join point is built and no
         // advice runs.
         if (BaseTracingAspect.ajc$if_0())
         {
            // aspectOf returns the aspect instance that receives the tracing calls.
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[] { data, sess, tn });
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         m_typeName = tn;
         // Null marks the lite type as not loaded yet; loadTypes and isAttrFullTextIndexed test
         // m_curType for exactly this.
         m_curType = null;
         m_superTypeDesc = null;
         m_session = sess;
         // Cached so that isAttrFullTextIndexed can skip findString when the data has no
         // ftindex_attrs attribute.
         m_ftindexAttrsExists = hasAttr("ftindex_attrs");
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[] { data, sess, tn });
            // Reached only when the body finished without throwing.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
         }
      }
      catch (Throwable e)
      {
         // Failure path: the throwable is reported to the tracing aspect and then rethrown, so
         // callers see the original exception.
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[] { data, sess, tn });
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         // Rethrowing a Throwable is allowed with only DfException declared because e is never
         // reassigned and the try body can only throw DfException or unchecked exceptions, so Java
         // checks the precise types.
         throw e;
      }
   }

   /**
    * Resolves this type's lite type and its super type description from the session, once per
    * instance; later calls do nothing because m_curType is then non-null. If getLiteType throws,
    * m_curType stays null and the next call tries again.
    */
   private void loadTypes() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // Methods without parameters build the join point without an argument array.
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         if (m_curType == null) {
            // Load current type info.
            m_curType = m_session.getLiteType(m_typeName);

            // Load super type info.
            ILiteType superType = m_curType.getSuperType();
            // An aggregate lite type with no super type uses its parent type instead, so it still
            // gets a description to inherit from.
            if (superType == null && m_curType instanceof AggregateLiteType)
            {
               superType = ((AggregateLiteType) m_curType).getParentType();
            }

            // A root type leaves m_superTypeDesc null, which the other methods take as the end of
            // the inheritance chain.
            if (superType != null)
               m_superTypeDesc = (IDfTypeInfo) m_session.getTypeDescription(
                       superType.getName(), null, null, null);
         }
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            // The method is void, so null is passed as the traced return value.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Decides whether attrName is full-text indexed. r_object_id always is. Otherwise, with lite
    * full-text support, attributes declared on this type count unless only ftindex attributes are
    * indexed; without it, inherited attributes are answered by the super type description and
    * local ones count unless only ftindex attributes are indexed. If the result is still false
    * under the ftindex-only flag, the name is searched in ftindex_attrs.
    */
   public boolean isAttrFullTextIndexed(String attrName) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The argument goes into the join point so a trace shows which attribute was asked
            // about.
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this, attrName);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         boolean isFullTextIndexed = false;
         // attrName must be non-null; a null name throws NullPointerException here, before any
         // type loading.
         if (attrName.equals("r_object_id")) {
            isFullTextIndexed = true;
         } else {
            // loadTypes does the same test itself; checking here just avoids the call once loaded,
            // and m_curType must be set before isSuperTypeAttribute and getAspectName below.
            if (m_curType == null)
               loadTypes();

            boolean onlyFTIndexAttrs = hasFullTextOnlyFtIndexAttrs();

            // Check whether this attribute is defined in super.
            boolean isSuperAttr = m_curType.isSuperTypeAttribute(attrName);

            // Worked case: features 72 (8 lite full text plus 64 only ftindex) makes
            // onlyFTIndexAttrs true, so neither a local nor an inherited attribute is set here;
            // both fall to the ftindex_attrs lookup below, and the super type is not consulted.
            if (hasFullTextSupportLite()) {
               if (!isSuperAttr && !onlyFTIndexAttrs) {
                  isFullTextIndexed = true;
               }
            } else if (isSuperAttr) {
               // This is an attribute defined in super type,
               // so get result from super type description.
               if (m_superTypeDesc != null) {
                  // Recursive: the super description applies these same rules to its own data, and
                  // so on up to the root. With no super description the result stays false at this
                  // step.
                  isFullTextIndexed = m_superTypeDesc.isAttrFullTextIndexed(attrName);
               }
            } else if (!onlyFTIndexAttrs) {
               // A local attribute on a type with neither lite full-text support nor the
               // ftindex-only restriction.
               isFullTextIndexed = true;
            }

            // The fallback runs only under the ftindex-only flag and only when the branches above
            // left the result false, whether the attribute is local or inherited.
            if (!isFullTextIndexed && onlyFTIndexAttrs) {
               String shortAttrName = attrName;
               int dotIndex = attrName.indexOf('.');
               String aspectName = m_curType.getAspectName();
               // Names are shortened only when this type reports a non-empty aspect name and the
               // name contains a dot. Example: with an aspect name set, "myasp.title" has dotIndex
               // 5 and becomes "title"; with an empty or null aspect name it is searched as
               // "myasp.title". Only the first dot counts.
               if (!StringUtil.isEmptyOrNull(aspectName) && dotIndex >= 0) {
                  // strip the aspect name.
                  shortAttrName = attrName.substring(dotIndex + 1, attrName.length());
               }
               // The ftindex_attrs values are matched against the shortened name; a result of 0 or
               // more counts as found.
               if (m_ftindexAttrsExists && findString("ftindex_attrs", shortAttrName) >= 0)
                  isFullTextIndexed = true;
            }
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this, attrName);
            // The boolean result is boxed only for the tracing aspect.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(isFullTextIndexed), joinPoint);
         }
         return isFullTextIndexed;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this, attrName);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * @return true, if optimized fetch of properties is allowed from the server
    * for an aspect belonging to this type.
    */
   public boolean isFetchOptimizedAspectType()
           throws DfException
   {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Tests bit 1 of i_type_features; features 3 gives 3 & 1 = 1, so true. With a single
         // positive bit, the test against > 0 agrees with != 0.
         boolean answer = (getTypeFeatures() &
                 (DM_ASPECT_ATTR_TYPE_OPTIMIZE_FETCH)) > 0;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(answer), joinPoint);
         }
         return answer;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * @return true if materialization is allowed on this lite object.
    */
   public boolean isMaterializationAllowed() throws DfException {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Inverted test: true when the bit is clear, so bit 4 set forbids materialization.
         // Features 6 gives 6 & 4 = 4, so false; features 2 gives 0, so true.
         boolean answer = (getTypeFeatures() &
                 DM_LITE_DISALLOW_MATERIALIZE) == 0;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(answer), joinPoint);
         }
         return answer;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * @return true if materialization is allowed on this lite object without
    * explicit request from client.
    */
   public boolean isAutoMaterializationAllowed()
           throws DfException
   {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Also inverted: bit 2 set means materialization waits for an explicit request. Features
         // 6 gives 6 & 2 = 2, so false; features 8 gives 0, so true.
         boolean answer = (getTypeFeatures() &
                 DM_LITE_MATERIALIZE_ON_REQUEST) == 0;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(answer), joinPoint);
         }
         return answer;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * @return true if full text indexing is supported on the lite pages of
    * this type.
    */
   public boolean hasFullTextSupportLite()
           throws DfException
   {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Bit 8; isAttrFullTextIndexed uses this to choose its first branch, in which inherited
         // attributes are not passed to the super type.
         boolean answer = (getTypeFeatures() &
                 (DM_LITE_FULLTEXT_SUPPORT)) > 0;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(answer), joinPoint);
         }
         return answer;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * @return true if full text indexing is supported on the base pages of this
    * type.
    */
   public boolean hasFullTextSupportBase()
           throws DfException
   {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Bit 16; within this class only toString reads it.
         boolean answer = (getTypeFeatures() &
                 (DM_BASE_FULLTEXT_SUPPORT)) > 0;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(answer), joinPoint);
         }
         return answer;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * @return true if only ftindex attrs should be indexed.
    */
   public boolean hasFullTextOnlyFtIndexAttrs()
           throws DfException
   {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Bit 64; when set, isAttrFullTextIndexed never marks a local attribute as indexed by
         // default and searches ftindex_attrs instead.
         boolean answer = (getTypeFeatures() &
               (DM_FULLTEXT_ONLY_FTINDEX_ATTS)) > 0;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(answer), joinPoint);
         }
         return answer;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * @return true if the type allows property bag attributes.
    */
   public boolean hasPropertyBag()
           throws DfException
   {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Bit 32 on this type is enough by itself; otherwise the answer comes from the super
         // chain.
         boolean bDirectPropertyBagSupport =
                 (getTypeFeatures() & DM_HAS_PROPERTY_BAG) > 0;

         boolean answer;
         if (bDirectPropertyBagSupport)
         {
            answer = true;
         } else
         {
            // Must run before m_curType and m_superTypeDesc are read below.
            loadTypes();
            // For a root type the flag is already known to be false, so false is returned.
            // Example: features 0 on a type whose super type has bit 32 set gives true through the
            // recursive call.
            if (m_curType.getSuperType() == null)
               answer = bDirectPropertyBagSupport;
            else
               answer = m_superTypeDesc.hasPropertyBag();
         }
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(answer), joinPoint);
         }
         return answer;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * @return the set of default aspects for this type and its super types.
    */
   public Set<String> getDefaultAspects()
           throws DfException
   {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // A set, so an aspect named by both this type and a super type appears once; iteration
         // order is not defined.
         Set<String> answer = new HashSet<String>();

         // Fills the set by walking up the super chain through the package-private overload below.
         getDefaultAspects(answer);

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(answer, joinPoint);
         }
         return answer;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * @return Id of the storage where the type should be persisted by default.
    */
   public IDfId getDefaultStorageId() 
         throws DfException {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // A null id means this type names no storage of its own, so the value is looked up
         // elsewhere.
         IDfId id = getId("default_storage");
         if (id.isNull()) {
            loadTypes();
            // The super type resolves the same way, recursively, until a type in the chain has a
            // non-null id or the chain ends.
            if (m_curType.getSuperType() != null) {
               id = m_superTypeDesc.getDefaultStorageId();
            }
            else if (m_curType instanceof AggregateLiteType)
            {
               // means this is a lite type.
               // Get storage area id from dm_sysobject.
               IDfTypeInfo sysobjectDesc = (IDfTypeInfo) m_session.getTypeDescription("dm_sysobject", null, null, null);
               // An aggregate lite type with no super type falls back to the dm_sysobject
               // description. A non-aggregate root type with no storage of its own returns its
               // null id as read.
               id = sysobjectDesc.getDefaultStorageId();
            }
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
         }
         return id;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /*
    * Gets the set of default aspects for the type.
    */
   void getDefaultAspects(Set<String> aspectNames)
           throws DfException
   {
      // Adds into the caller's set rather than returning a new one. The recursive call on the
      // super description, cast to DfTypeInfo, adds into the same set, so the result is the union
      // of default_aspects over the whole chain, with duplicates collapsed by the set.
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_11, this, this, aspectNames);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         String attrName = "default_aspects";

         // Gather the default aspects for this type.
         loadTypes();
         // loadTypes must have run so m_superTypeDesc is known. A type without a default_aspects
         // attribute adds nothing itself but still passes the set up to its super type.
         if (hasAttr("default_aspects"))
         {
            // Empty values were already dropped by getRepeatingStringAsList, so blank entries
            // never reach the set.
            aspectNames.addAll(getRepeatingStringAsList("default_aspects"));
         }

         // Gather default aspects for super type.
         if (m_superTypeDesc != null)
         {
            ((DfTypeInfo)m_superTypeDesc).getDefaultAspects(aspectNames);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_11, this, this, aspectNames);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_11, this, this, aspectNames);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   private List<String> getRepeatingStringAsList(String attrName) throws DfException {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_12, this, this, attrName);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Reads each value of the attribute in index order and keeps the non-empty ones; values
         // "a", "", "b" give the list a, b.
         List<String> attrValues = new ArrayList<String>();
         // A count of 0 yields an empty list.
         int valueCount = getValueCount(attrName);
         for (int i = 0; i < valueCount; i++) {
            String aspectName = getRepeatingString(attrName, i);
            // Empty strings are skipped; kept values stay in index order.
            if (aspectName.length() > 0)
               attrValues.add(aspectName);
         }
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_12, this, this, attrName);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attrValues, joinPoint);
         }
         return attrValues;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_12, this, this, attrName);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /*
    * Store the type details in here only.
    */
   private String m_typeName;
   /**
    * Lite type for m_typeName; null until loadTypes succeeds.
    */
   private ILiteType m_curType;
   /**
    * Description of the super type, or of the parent type for an aggregate lite type with no super
    * type; null for a root type or before loading. Recursive answers reach other instances of this
    * class through it.
    */
   private IDfTypeInfo m_superTypeDesc;
   /**
    * Session used to look up lite types and type descriptions by name.
    */
   private ISession m_session;
   /**
    * Whether the data has an ftindex_attrs attribute, fixed at construction.
    */
   private boolean m_ftindexAttrsExists;

   /**
    * Get the type features attribute.
    */
   private int getTypeFeatures()
           throws DfException
   {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Read fresh on each call, not cached; every feature method goes through here.
         int answer = getInt("i_type_features");

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
            // The int result is boxed only for the tracing aspect.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(answer), joinPoint);
         }
         return answer;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
               joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Each flag is a distinct power of two, so several can be set in i_type_features at once and
    * each is tested alone with &. Example: 96 = 64 + 32 has the ftindex-only and property-bag bits
    * and no others.
    */
   static
   {
      DM_ASPECT_ATTR_TYPE_OPTIMIZE_FETCH = 1;
      DM_LITE_MATERIALIZE_ON_REQUEST = 2;
      DM_LITE_DISALLOW_MATERIALIZE = 4;
      DM_LITE_FULLTEXT_SUPPORT = 8;
      DM_BASE_FULLTEXT_SUPPORT = 16;
      DM_HAS_PROPERTY_BAG = 32;
      DM_FULLTEXT_ONLY_FTINDEX_ATTS = 64;
   }

   /**
    * Assigned once in the static block above and only read afterwards.
    */
   private static int DM_ASPECT_ATTR_TYPE_OPTIMIZE_FETCH;
   private static int DM_LITE_MATERIALIZE_ON_REQUEST;
   private static int DM_LITE_DISALLOW_MATERIALIZE;
   private static int DM_LITE_FULLTEXT_SUPPORT;
   private static int DM_BASE_FULLTEXT_SUPPORT;
   private static int DM_HAS_PROPERTY_BAG;
   private static int DM_FULLTEXT_ONLY_FTINDEX_ATTS;


   /**
    * Lists the raw features value and each decoded flag, one per line. A DfException stops the
    * list at the failing entry and appends the exception text instead, so the output may be
    * partial. hasPropertyBag may cause the type and super type to be loaded through the session.
    */
   @Override
	public String toString() {
		// Initial capacity only; the builder grows if the text is longer.
		StringBuilder builder = new StringBuilder(1024);
		try {
			builder
			.append("i_type_features : ").append(getTypeFeatures()).append("\n")
			.append("isFetchOptimizedAspectType : ").append(isFetchOptimizedAspectType()).append("\n")
			.append("isMaterializationAllowed : ").append(isMaterializationAllowed()).append("\n")
			.append("isAutoMaterializationAllowed : ").append(isAutoMaterializationAllowed()).append("\n")
			.append("hasFullTextSupportLite : ").append(hasFullTextSupportLite()).append("\n")
			.append("hasFullTextSupportBase : ").append(hasFullTextSupportBase()).append("\n")
			.append("hasFullTextOnlyFtIndexAttrs : ").append(hasFullTextOnlyFtIndexAttrs()).append("\n")
			.append("hasPropertyBag : ").append(hasPropertyBag()).append("\n");
		} catch (DfException e) {
			// Lines built before the failure stay in the output, followed by the exception's
			// string form.
			builder.append(e);
		}
		return builder.toString();
	}


   /**
    * Static join-point descriptions, one for each traced method or constructor, handed to
    * Factory.makeJP when tracing is on.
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
   private static final JoinPoint.StaticPart ajc$tjp_9;
   private static final JoinPoint.StaticPart ajc$tjp_10;
   private static final JoinPoint.StaticPart ajc$tjp_11;
   private static final JoinPoint.StaticPart ajc$tjp_12;
   private static final JoinPoint.StaticPart ajc$tjp_13;
   private static final JoinPoint.StaticPart ajc$tjp_14;


   /**
    * Builds the join-point descriptions for this class. Class.forName can throw a checked
    * exception, which is rethrown through sneakyThrow so the static block needs no throws clause.
    */
   static
   {

      try
      {
         Factory factory = new Factory("DfTypeInfo.java", Class.forName("com.seldevia.fc.client.impl.dd.DfTypeInfo"));
         // Each static part records the kind of join point and the signature of the method or
         // constructor it stands for: method-execution for methods and initialization for the
         // constructor.
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadTypes", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "", "com.seldevia.fc.common.DfException:", "void"), 40);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAttrFullTextIndexed", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "boolean"), 57);
         ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultStorageId", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 161);
         ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getDefaultAspects", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "java.util.Set:", "aspectNames:", "com.seldevia.fc.common.DfException:", "void"), 187);
         ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRepeatingStringAsList", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "java.util.List"), 200);
         ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTypeFeatures", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "", "com.seldevia.fc.common.DfException:", "int"), 213);
         // The constructor's part lists its three parameter types and names so traces can show the
         // arguments passed in.
         ajc$tjp_14 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.session.ISession:java.lang.String:", "data:sess:tn:", "com.seldevia.fc.common.DfException:"), 31);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFetchOptimizedAspectType", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 107);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMaterializationAllowed", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 112);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAutoMaterializationAllowed", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 117);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasFullTextSupportLite", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 122);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasFullTextSupportBase", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 127);
         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasFullTextOnlyFtIndexAttrs", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 132);
         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPropertyBag", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 137);
         ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultAspects", "com.seldevia.fc.client.impl.dd.DfTypeInfo", "", "", "com.seldevia.fc.common.DfException:", "java.util.Set"), 151);

      }
      catch (Throwable throwable)
      {
         // sneakyThrow never returns; the throw keyword only lets the language accept that the
         // block ends here.
         throw sneakyThrow(throwable);
      }
   }

   /*
    * Rethrows any throwable unchanged without declaring it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // The cast to T is erased at runtime, so no ClassCastException occurs. T is inferred as an
      // unchecked type at the call site, which is why the caller need not declare what is thrown.
      throw (T) thrown;
   }

}

/*
 * Holds one full-text search condition of a query and turns it into a topic query string. The
 * condition is a word list plus flags for variant, case, any/all matching, order, proximity and
 * negation, an optional zone restriction and raw verity text. getStatement() builds the string
 * from the getters: findAny, proximity and order choose the operator, case and variant choose each
 * word's prefix, and zone and verity text are added after the words. serialize() reads these
 * fields back from, or writes them to, the SmartList\FullTextSearch section of a DfQueryFile, and
 * hasStatement() gates both, since with no words and no verity text there is nothing to emit. The
 * constructor and each instance method run the same wrapper: when BaseTracingAspect.ajc$if_0() is
 * true, TracingAspect is told before the body, after a normal return with the result, and after a
 * throw with the throwable, which is then rethrown unchanged.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Leaf node of the query tree for a full-text condition. The query-building, testing and saving
 * methods reach the state through the getters and setters rather than the fields, so each of those
 * reads or writes also gets its own tracing notifications.
 */
public class DfQueryFullTextLeaf extends DfQueryComponent implements IDfQueryFullText {
   /**
    * Word list of the search. It may be null, after setFullTextStrings(null) or after a load that
    * found no words, and every reader here treats null as having no words. The Vector is shared
    * with callers: setFullTextStrings stores the passed reference and getFullTextStrings returns
    * it, so edits made outside change this condition directly.
    */
   private Vector m_fullTextStrings;
   /**
    * Variant keyword compared by hasStatement and getStatement. DC_FT_TOPICONLY means only the
    * verity text is used, DC_FT_NONE quotes each word, DC_FT_THESAURUS and DC_FT_SOUNDEX add their
    * operator, and any other value, including the default DC_FT_STEM, yields <#STEM>. It must be
    * non-null when those methods run, because they call equals on it.
    */
   private String m_variant;
   /**
    * When true, two or more words are combined with findAny off, getStatement puts <#ORDER> in
    * front of the proximity or near operator.
    */
   private boolean m_bInOrder;
   /**
    * When false, each word is emitted as <#CASE> followed by the quoted word, and this takes
    * precedence over the variant.
    */
   private boolean m_bIgnoreCase;
   /**
    * True combines several words with <#ACCRUE>, and false chooses <#AND> or a proximity operator.
    * It is also one of the three conditions serialize checks before saving a plain word list.
    */
   private boolean m_bFindAny;
   /**
    * Prepends <#NOT> on the word-based path of getStatement only. It has no effect when the
    * statement is the verity text alone.
    */
   private boolean m_bNegate;
   /**
    * Zone name. When non-null, getStatement appends <#IN> and the zone after the closing
    * parenthesis of the word group.
    */
   private String m_zone;
   /**
    * Attribute tested inside the zone. It is read only when a zone is also set, and then the zone
    * operator must be non-null because zoneOpToRelOp calls equals on it.
    */
   private String m_zoneAttribute;
   /**
    * Zone operator keyword that zoneOpToRelOp maps to a relational token.
    */
   private String m_zoneOper;
   /**
    * Value compared against the zone attribute. getStatement writes it between double quotes.
    */
   private String m_zoneValue;
   /**
    * Raw query text. It is the whole statement in topic-only mode or when there are no words, and
    * otherwise it is appended after a space to the generated statement. removeAllText clears it
    * together with the words.
    */
   private String m_verityString;
   /**
    * Proximity setting. Null, empty or DC_FT_PROX_NONE means no proximity. DC_FT_PROX_SENTENCE,
    * DC_FT_PROX_PARAGRAPH and DC_FT_PROX_NEAR select their operator, and any other value is placed
    * inside <#NEAR/value>.
    */
   private String m_nearValue;
   /**
    * Stored, exposed by getMany and saved under Many. Nothing in this class reads it while
    * building a statement.
    */
   private boolean m_bMany;
   /**
    * Stored and saved under Visible like m_bMany, and likewise not consulted when building a
    * statement.
    */
   private boolean m_bVisible;

   /**
    * One static descriptor per traced method plus one for the constructor. Each is built once in
    * the static initializer, and Factory.makeJP later combines it with the live target and
    * arguments.
    */
   private static final JoinPoint.StaticPart jpGetFullTextStrings;
   private static final JoinPoint.StaticPart jpSetFullTextStrings;
   private static final JoinPoint.StaticPart jpGetTextCount;
   private static final JoinPoint.StaticPart jpInsertText;
   private static final JoinPoint.StaticPart jpRemoveText;
   private static final JoinPoint.StaticPart jpRemoveAllText;
   private static final JoinPoint.StaticPart jpGetText;
   private static final JoinPoint.StaticPart jpGetVariant;
   private static final JoinPoint.StaticPart jpSetVariant;
   private static final JoinPoint.StaticPart jpGetZone;
   private static final JoinPoint.StaticPart jpSetZone;
   private static final JoinPoint.StaticPart jpGetZoneAttribute;
   private static final JoinPoint.StaticPart jpSetZoneAttribute;
   private static final JoinPoint.StaticPart jpGetZoneOp;
   private static final JoinPoint.StaticPart jpSetZoneOp;
   private static final JoinPoint.StaticPart jpGetZoneValue;
   private static final JoinPoint.StaticPart jpSetZoneValue;
   private static final JoinPoint.StaticPart jpGetVerityString;
   private static final JoinPoint.StaticPart jpSetVerityString;
   private static final JoinPoint.StaticPart jpGetInOrder;
   private static final JoinPoint.StaticPart jpSetInOrder;
   private static final JoinPoint.StaticPart jpIsIgnoreCaseSearching;
   private static final JoinPoint.StaticPart jpSetIgnoreCaseSearching;
   private static final JoinPoint.StaticPart jpGetFindAny;
   private static final JoinPoint.StaticPart jpSetFindAny;
   private static final JoinPoint.StaticPart jpGetNegate;
   private static final JoinPoint.StaticPart jpSetNegate;
   private static final JoinPoint.StaticPart jpGetNearValue;
   private static final JoinPoint.StaticPart jpSetNearValue;
   private static final JoinPoint.StaticPart jpGetMany;
   private static final JoinPoint.StaticPart jpSetMany;
   private static final JoinPoint.StaticPart jpIsVisible;
   private static final JoinPoint.StaticPart jpSetVisible;
   private static final JoinPoint.StaticPart jpHasPhrases;
   private static final JoinPoint.StaticPart jpIsWildcard;
   private static final JoinPoint.StaticPart jpHasWildcards;
   private static final JoinPoint.StaticPart jpHasStatement;
   private static final JoinPoint.StaticPart jpGetStatement;
   private static final JoinPoint.StaticPart jpSerialize;
   private static final JoinPoint.StaticPart jpAddStrings;
   private static final JoinPoint.StaticPart jpIsProximity;
   private static final JoinPoint.StaticPart jpZoneOpToRelOp;
   private static final JoinPoint.StaticPart jpConstructor;

   static {
      try {
         // A Factory tied to this class makes each descriptor from a join-point kind and a
         // signature. The signature lists modifiers, name, declaring type, parameter types,
         // parameter names, declared exceptions and return type. Class.forName can fail, and the
         // catch below handles that.
         Factory factory = new Factory("DfQueryFullTextLeaf.java",
               Class.forName("com.seldevia.fc.client.qb.DfQueryFullTextLeaf"));
         jpGetFullTextStrings = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getFullTextStrings", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "", "", "", "java.util.Vector"), 29);
         jpSetFullTextStrings = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setFullTextStrings", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "java.util.Vector:", "strings:", "", "void"), 35);
         jpSetZone = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setZone", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "java.lang.String:", "zone:", "", "void"), 107);
         jpGetZoneAttribute = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getZoneAttribute", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "", "", "", "java.lang.String"), 112);
         jpSetZoneAttribute = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setZoneAttribute", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "java.lang.String:", "zoneAttr:", "", "void"), 117);
         jpGetZoneOp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getZoneOp", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "", "",
               "", "java.lang.String"), 122);
         jpSetZoneOp = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setZoneOp", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "java.lang.String:", "zoneOper:", "", "void"), 127);
         jpGetZoneValue = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getZoneValue", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "",
               "", "", "java.lang.String"), 132);
         jpSetZoneValue = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setZoneValue", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "java.lang.String:", "val:", "", "void"), 137);
         jpGetVerityString = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getVerityString", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "",
               "", "", "java.lang.String"), 142);
         jpSetVerityString = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setVerityString", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "java.lang.String:", "str:", "", "void"), 147);
         jpGetInOrder = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getInOrder", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "", "",
               "", "boolean"), 152);
         jpGetTextCount = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getTextCount", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "",
               "", "", "int"), 40);
         jpSetInOrder = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setInOrder", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "boolean:", "bOrder:", "", "void"), 157);
         jpIsIgnoreCaseSearching = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "isIgnoreCaseSearching",
               "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "", "", "", "boolean"), 162);
         jpSetIgnoreCaseSearching = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setIgnoreCaseSearching",
               "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "boolean:", "bIgnoreCase:", "", "void"), 167);
         jpGetFindAny = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getFindAny", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "", "",
               "", "boolean"), 172);
         jpSetFindAny = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setFindAny", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "boolean:", "bAny:", "", "void"), 177);
         jpGetNegate = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getNegate", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "", "",
               "", "boolean"), 182);
         jpSetNegate = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setNegate", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "boolean:", "bNegate:", "", "void"), 187);
         jpGetNearValue = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getNearValue", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "",
               "", "", "java.lang.String"), 192);
         jpSetNearValue = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setNearValue", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "java.lang.String:", "val:", "", "void"), 197);
         jpGetMany = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getMany", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "", "", "",
               "boolean"), 202);
         jpInsertText = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "insertText", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "java.lang.String:int:", "text:index:", "", "boolean"), 45);
         jpSetMany = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setMany", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "boolean:",
               "bMany:", "", "void"), 207);
         jpIsVisible = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "isVisible", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "", "",
               "", "boolean"), 212);
         jpSetVisible = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setVisible", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "boolean:", "bVisible:", "", "void"), 217);
         jpHasPhrases = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "hasPhrases", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "", "",
               "", "boolean"), 222);
         jpIsWildcard = factory.makeSJP("method-execution",
               factory.makeMethodSig("11", "isWildcard", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "java.lang.String:", "str:", "", "boolean"), 236);
         jpHasWildcards = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "hasWildcards", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "",
               "", "", "boolean"), 252);
         jpHasStatement = factory.makeSJP("method-execution",
               factory.makeMethodSig("11", "hasStatement", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "",
               "", "", "boolean"), 270);
         jpGetStatement = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getStatement", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "",
               "", "", "java.lang.String"), 282);
         // serialize is the one signature with a declared exception, DfQueryException, which
         // matches its throws clause.
         jpSerialize = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "serialize", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "com.seldevia.fc.client.qb.DfQueryFile:", "file:",
               "com.seldevia.fc.client.qb.DfQueryException:", "boolean"), 455);
         jpAddStrings = factory.makeSJP("method-execution",
               factory.makeMethodSig("12", "addStrings", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "java.util.Vector:", "list:", "", "java.lang.String"), 672);
         jpRemoveText = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "removeText", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "int:int:", "iStart:iEnd:", "", "boolean"), 58);
         jpIsProximity = factory.makeSJP("method-execution",
               factory.makeMethodSig("12", "isProximity", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "",
               "", "", "boolean"), 696);
         jpZoneOpToRelOp = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "zoneOpToRelOp", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "java.lang.String:", "zoneOp:", "", "java.lang.String"), 704);
         // The constructor descriptor uses the initialization kind instead of method-execution,
         // and the constructor brackets its field setup with it.
         jpConstructor = factory.makeSJP("initialization",
               factory.makeConstructorSig("1", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "", "", ""), 654);
         jpRemoveAllText = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "removeAllText", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "",
               "", "", "boolean"), 74);
         jpGetText = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getText", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "int:",
               "index:", "", "java.lang.String"), 85);
         jpGetVariant = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getVariant", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "", "",
               "", "java.lang.String"), 92);
         jpSetVariant = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setVariant", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf",
               "java.lang.String:", "variant:", "", "void"), 97);
         jpGetZone = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getZone", "com.seldevia.fc.client.qb.DfQueryFullTextLeaf", "", "", "",
               "java.lang.String"), 102);
      } catch (Throwable thrown) {
         // A failure here leaves the static initializer by exception. rethrow lets checked
         // throwables pass without a throws clause, and the JVM reports any non-Error as an
         // ExceptionInInitializerError, so the class cannot be used afterwards.
         throw rethrow(thrown);
      }
   }

   /**
    * Sets the defaults: an empty word list, the stem variant, any-word matching, case ignored, not
    * negated, not ordered, no zone, verity text or proximity, and both Many and Visible true. The
    * tracing calls bracket these assignments.
    */
   public DfQueryFullTextLeaf() {
      // The join point is created lazily, only when an advice check passes, and then reused for
      // the later notifications of the same call. When ajc$if_0() is false throughout, no join
      // point object is allocated at all.
      JoinPoint point = null;

      try {
         // The advice check is repeated before each notification rather than cached, so each stage
         // reads the current value of BaseTracingAspect.ajc$if_0().
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpConstructor, this, this);
            }

            // The before advice runs ahead of the defaults, so any field it reads from this object
            // still holds Java's null, false or zero initial value.
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_fullTextStrings = new Vector();
         // The default variant is DC_FT_STEM, while a loaded file without a Variant entry gets
         // DC_FT_NONE instead.
         this.m_variant = "DC_FT_STEM";
         this.m_bInOrder = false;
         this.m_bIgnoreCase = true;
         this.m_bFindAny = true;
         this.m_bNegate = false;
         this.m_zone = null;
         this.m_zoneAttribute = null;
         this.m_zoneOper = null;
         this.m_zoneValue = null;
         this.m_verityString = null;
         this.m_nearValue = null;
         this.m_bMany = true;
         this.m_bVisible = true;

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpConstructor, this, this);
            }

            // For the constructor, the after-returning advice takes only the join point, since
            // there is no result to report.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpConstructor, this, this);
            }

            // afterThrowing receives the throwable first and the join point second, unlike the
            // before and after-returning calls.
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns the live word Vector, not a copy, or null. hasPhrases, hasWildcards, hasStatement,
    * getStatement and serialize all read the words through here.
    */
   public Vector getFullTextStrings() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetFullTextStrings, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         Vector aReturn = this.m_fullTextStrings;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetFullTextStrings, this, this);
            }

            // afterReturning is given the result as an Object. Primitive results are boxed with
            // Conversions first, and void methods pass null.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aReturn, point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetFullTextStrings, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Replaces the word list with the given Vector itself. Null is accepted: the count then reads 0
    * and insertions fail until a new Vector is set. The verity text is left as it is.
    */
   public void setFullTextStrings(Vector strings) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetFullTextStrings, this, this, strings);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_fullTextStrings = strings;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetFullTextStrings, this, this, strings);
            }

            // A void setter reports null to the after-returning advice.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetFullTextStrings, this, this, strings);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Number of words, or 0 when the list is null.
    */
   public int getTextCount() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetTextCount, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // A null list is reported as 0 rather than causing a failure.
         int aReturn = this.m_fullTextStrings == null ? 0 : this.m_fullTextStrings.size();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetTextCount, this, this);
            }

            // Conversions.intObject boxes the count only for the advice; the caller still receives
            // the primitive.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetTextCount, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Inserts a word before position index, or appends it when index is -1, and reports whether it
    * did. It returns false when the list is null or index is not below the current size, so an
    * index equal to the size is rejected and appending needs -1. Example: with [a, b],
    * insertText(x, 1) gives [a, x, b], insertText(x, -1) gives [a, b, x], and insertText(x, 2)
    * returns false.
    */
   public boolean insertText(String text, int index) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpInsertText, this, this, text, Conversions.intObject(index));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean aReturn;
         // -1 passes the size check even on an empty list, since -1 < 0. Any other negative index
         // also passes it and reaches insertElementAt, which throws
         // ArrayIndexOutOfBoundsException, and that is reported and rethrown.
         if (this.m_fullTextStrings != null && index < this.m_fullTextStrings.size()) {
            // An index of -1 appends
            if (index == -1) {
               this.m_fullTextStrings.addElement(text);
            } else {
               this.m_fullTextStrings.insertElementAt(text, index);
            }
            // true means the list grew by exactly one element.
            aReturn = true;
         } else {
            aReturn = false;
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpInsertText, this, this, text, Conversions.intObject(index));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpInsertText, this, this, text, Conversions.intObject(index));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Deletes a block of words and reports whether it did. It returns false, with nothing removed,
    * when the list is null, either bound is negative, or either bound is not below the size.
    */
   public boolean removeText(int iStart, int iEnd) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpRemoveText, this, this, Conversions.intObject(iStart), Conversions.intObject(iEnd));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean aReturn;
         // Negative bounds are rejected before the size is read.
         if (this.m_fullTextStrings != null && iStart >= 0 && iEnd >= 0) {
            int size = this.m_fullTextStrings.size();
            // Both bounds must be valid indexes. An iEnd at or past the size rejects the whole
            // call rather than clipping the range.
            if (iStart < size && iEnd < size) {
               // Removing at iStart total + 1 times works because each removal shifts the later
               // elements down. Example: [a, b, c, d, e] with iStart 1 and iEnd 3 gives total 2,
               // so there are three removals at index 1, leaving [a, e]. When iStart is greater
               // than iEnd, total is negative, the loop does not run, and true is still returned.
               int total = iEnd - iStart;

               // Removes the inclusive range iStart..iEnd
               for(int i = 0; i <= total; ++i) {
                  this.m_fullTextStrings.removeElementAt(iStart);
               }

               aReturn = true;
            } else {
               aReturn = false;
            }
         } else {
            aReturn = false;
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpRemoveText, this, this, Conversions.intObject(iStart), Conversions.intObject(iEnd));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpRemoveText, this, this, Conversions.intObject(iStart), Conversions.intObject(iEnd));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Empties the word list in place and also clears the verity text, so hasStatement then reports
    * false. When the list is null it returns false and leaves the verity text untouched.
    */
   public boolean removeAllText() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpRemoveAllText, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean aReturn;
         // A null list stays null; this method does not create an empty Vector.
         if (this.m_fullTextStrings == null) {
            aReturn = false;
         } else {
            this.m_fullTextStrings.removeAllElements();
            // Clearing through setVerityString rather than the field gives this step its own
            // tracing notifications.
            this.setVerityString((String)null);
            aReturn = true;
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpRemoveAllText, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpRemoveAllText, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns the word at index, or null when there is no list. An index outside 0..size-1 makes
    * elementAt throw ArrayIndexOutOfBoundsException, which is reported to afterThrowing and
    * rethrown.
    */
   public String getText(int index) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetText, this, this, Conversions.intObject(index));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String aReturn;
         if (this.m_fullTextStrings == null) {
            aReturn = null;
         } else {
            // The cast expects only Strings in the list. setFullTextStrings accepts any Vector, so
            // a non-String element throws ClassCastException here.
            aReturn = (String)this.m_fullTextStrings.elementAt(index);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetText, this, this, Conversions.intObject(index));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aReturn, point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetText, this, this, Conversions.intObject(index));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Read by hasStatement, getStatement and serialize, which all call equals on the result, so it
    * must be non-null when they run.
    */
   public String getVariant() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetVariant, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String aReturn = this.m_variant;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetVariant, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aReturn, point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetVariant, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Stores the variant without checking it against the known keywords. An unknown value later
    * behaves like DC_FT_STEM in getStatement.
    */
   public void setVariant(String variant) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetVariant, this, this, variant);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_variant = variant;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetVariant, this, this, variant);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetVariant, this, this, variant);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * A non-null zone turns on the <#IN> clause in getStatement, and null means there is no zone
    * restriction.
    */
   public String getZone() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetZone, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String aReturn = this.m_zone;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetZone, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aReturn, point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetZone, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Setting null drops the whole zone clause from getStatement, including any attribute
    * condition.
    */
   public void setZone(String zone) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetZone, this, this, zone);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_zone = zone;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetZone, this, this, zone);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetZone, this, this, zone);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Checked by getStatement only inside the zone clause, where a non-null attribute adds the
    * <#WHEN> condition.
    */
   public String getZoneAttribute() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetZoneAttribute, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String aReturn = this.m_zoneAttribute;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetZoneAttribute, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aReturn, point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetZoneAttribute, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Stored as given. getStatement writes it between double quotes inside the <#WHEN> condition.
    */
   public void setZoneAttribute(String zoneAttr) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetZoneAttribute, this, this, zoneAttr);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_zoneAttribute = zoneAttr;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetZoneAttribute, this, this, zoneAttr);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetZoneAttribute, this, this, zoneAttr);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Passed to zoneOpToRelOp whenever a zone and a zone attribute are both set, which calls equals
    * on it, so it must be non-null in that case.
    */
   public String getZoneOp() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetZoneOp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String aReturn = this.m_zoneOper;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetZoneOp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aReturn, point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetZoneOp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Takes the DC_FT_ZONE_* keywords that zoneOpToRelOp maps; any other non-null value maps to
    * <#SUBSTRING>.
    */
   public void setZoneOp(String zoneOper) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetZoneOp, this, this, zoneOper);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_zoneOper = zoneOper;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetZoneOp, this, this, zoneOper);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetZoneOp, this, this, zoneOper);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Written between double quotes after the relational token in the <#WHEN> condition.
    */
   public String getZoneValue() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetZoneValue, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String aReturn = this.m_zoneValue;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetZoneValue, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aReturn, point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetZoneValue, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Stored as given and saved under ZoneValue by serialize.
    */
   public void setZoneValue(String val) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetZoneValue, this, this, val);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_zoneValue = val;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetZoneValue, this, this, val);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetZoneValue, this, this, val);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Non-null verity text alone is enough for hasStatement to report a statement, whatever the
    * word list holds.
    */
   public String getVerityString() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetVerityString, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String aReturn = this.m_verityString;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetVerityString, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aReturn, point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetVerityString, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Null clears the raw text. removeAllText and the loading paths of serialize use this to reset
    * it.
    */
   public void setVerityString(String str) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetVerityString, this, this, str);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_verityString = str;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetVerityString, this, this, str);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetVerityString, this, this, str);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Only matters when there are at least two words and findAny is off.
    */
   public boolean getInOrder() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetInOrder, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean aReturn = this.m_bInOrder;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetInOrder, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetInOrder, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Loading sets false when the InOrder entry is missing, matching the constructor default.
    */
   public void setInOrder(boolean bOrder) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetInOrder, this, this, Conversions.booleanObject(bOrder));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_bInOrder = bOrder;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetInOrder, this, this, Conversions.booleanObject(bOrder));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetInOrder, this, this, Conversions.booleanObject(bOrder));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Checked for each word in getStatement; false overrides the variant for all words.
    */
   public boolean isIgnoreCaseSearching() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpIsIgnoreCaseSearching, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean aReturn = this.m_bIgnoreCase;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpIsIgnoreCaseSearching, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpIsIgnoreCaseSearching, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Loading defaults this to true when the IgnoreCase entry is missing, as the constructor does.
    */
   public void setIgnoreCaseSearching(boolean bIgnoreCase) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetIgnoreCaseSearching, this, this, Conversions.booleanObject(bIgnoreCase));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_bIgnoreCase = bIgnoreCase;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetIgnoreCaseSearching, this, this, Conversions.booleanObject(bIgnoreCase));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetIgnoreCaseSearching, this, this, Conversions.booleanObject(bIgnoreCase));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * True gives <#ACCRUE> for several words. Together with DC_FT_NONE and no verity text, it also
    * lets serialize save a plain word list.
    */
   public boolean getFindAny() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetFindAny, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean aReturn = this.m_bFindAny;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetFindAny, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetFindAny, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Both loading paths that reset the condition set this back to true.
    */
   public void setFindAny(boolean bAny) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetFindAny, this, this, Conversions.booleanObject(bAny));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_bFindAny = bAny;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetFindAny, this, this, Conversions.booleanObject(bAny));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetFindAny, this, this, Conversions.booleanObject(bAny));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Consulted only on the word-based path of getStatement, where <#NOT> is placed ahead of any
    * operator.
    */
   public boolean getNegate() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetNegate, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean aReturn = this.m_bNegate;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetNegate, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetNegate, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Saved under Negate; loading defaults it to false when the entry is absent.
    */
   public void setNegate(boolean bNegate) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetNegate, this, this, Conversions.booleanObject(bNegate));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_bNegate = bNegate;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetNegate, this, this, Conversions.booleanObject(bNegate));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetNegate, this, this, Conversions.booleanObject(bNegate));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Read by isProximity and, on the proximity path, compared by getStatement, by which point
    * isProximity has already ruled out null.
    */
   public String getNearValue() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetNearValue, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String aReturn = this.m_nearValue;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetNearValue, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aReturn, point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetNearValue, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * A value such as 5 that is none of the DC_FT_PROX_* keywords is emitted as <#NEAR/5>. An empty
    * string or null counts as no proximity.
    */
   public void setNearValue(String val) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetNearValue, this, this, val);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_nearValue = val;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetNearValue, this, this, val);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetNearValue, this, this, val);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Exposes the Many flag for callers and for saving; statement building ignores it.
    */
   public boolean getMany() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetMany, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean aReturn = this.m_bMany;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetMany, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetMany, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Loading defaults this to true when the Many entry is missing.
    */
   public void setMany(boolean bMany) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetMany, this, this, Conversions.booleanObject(bMany));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_bMany = bMany;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetMany, this, this, Conversions.booleanObject(bMany));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetMany, this, this, Conversions.booleanObject(bMany));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Exposes the Visible flag for callers and for saving; statement building ignores it.
    */
   public boolean isVisible() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpIsVisible, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean aReturn = this.m_bVisible;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpIsVisible, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpIsVisible, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Loading defaults this to true when the Visible entry is missing.
    */
   public void setVisible(boolean bVisible) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetVisible, this, this, Conversions.booleanObject(bVisible));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_bVisible = bVisible;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetVisible, this, this, Conversions.booleanObject(bVisible));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSetVisible, this, this, Conversions.booleanObject(bVisible));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Reports whether any word contains a space; with no words the answer is false.
    */
   public boolean hasPhrases() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpHasPhrases, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         Vector ftStrings = this.getFullTextStrings();
         // A null list is replaced by an empty enumeration, so the loop below needs no null check.
         Enumeration strings = ftStrings == null ? new Vector().elements() : ftStrings.elements();

         // A string containing a space is a phrase
         boolean aReturn;
         // The do-while has two exits. It returns false from inside once the words run out, and it
         // falls through to true as soon as one word contains a space. Example: [cat, big dog]
         // returns true at the second word.
         do {
            if (!strings.hasMoreElements()) {
               aReturn = false;
               // The early return inside the loop still passes through the after-returning advice,
               // so both exits are reported.
               if (BaseTracingAspect.ajc$if_0()) {
                  TracingAspect aspect = TracingAspect.aspectOf();
                  if (point == null) {
                     point = Factory.makeJP(jpHasPhrases, this, this);
                  }

                  aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
               }

               return aReturn;
            }
         } while(((String)strings.nextElement()).indexOf(32) == -1);

         aReturn = true;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpHasPhrases, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpHasPhrases, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Tests one word for wildcard syntax. str must be non-null, because indexOf is called on it.
    */
   public final boolean isWildcard(String str) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpIsWildcard, this, this, str);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Each index holds the first occurrence of its character, or -1. The bracket and brace
         // tests compare the first opening position with the first closing one: [ab] gives 0 < 3
         // and counts, while plain ab gives -1 < -1 and does not. For '?' and '*', the first
         // backslash is compared with the position just before the character: in a\*b the
         // backslash is at 1 and the asterisk at 2, so the asterisk does not count.
         int iQuestion = str.indexOf(63);
         int iAsterisk = str.indexOf(42);
         int iOpenBracket = str.indexOf(91);
         int iCloseBracket = str.indexOf(93);
         int iOpenBrace = str.indexOf(123);
         int iCloseBrace = str.indexOf(125);
         int iBackSlash = str.indexOf(92);
         // Looks for '?' or '*' not preceded by the backslash, and for bracket or brace characters
         boolean aReturn = iQuestion != -1 && (iQuestion - 1 != iBackSlash || iBackSlash == -1) || iAsterisk != -1 && (iAsterisk - 1 != iBackSlash || iBackSlash == -1) || iOpenBracket < iCloseBracket || iOpenBrace < iCloseBrace;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpIsWildcard, this, this, str);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpIsWildcard, this, this, str);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Shares the loop shape of hasPhrases but delegates the per-word test to isWildcard. A null
    * element inside the list makes isWildcard throw NullPointerException, which is reported and
    * rethrown here.
    */
   public boolean hasWildcards() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpHasWildcards, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         Vector ftStrings = this.getFullTextStrings();
         Enumeration strings = ftStrings == null ? new Vector().elements() : ftStrings.elements();

         // Returns true at the first string isWildcard accepts. As in hasPhrases, a null word list
         // counts as empty.
         boolean aReturn;
         do {
            if (!strings.hasMoreElements()) {
               aReturn = false;
               if (BaseTracingAspect.ajc$if_0()) {
                  TracingAspect aspect = TracingAspect.aspectOf();
                  if (point == null) {
                     point = Factory.makeJP(jpHasWildcards, this, this);
                  }

                  aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
               }

               return aReturn;
            }
         } while(!this.isWildcard((String)strings.nextElement()));

         aReturn = true;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpHasWildcards, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpHasWildcards, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Decides whether there is anything to emit. In topic-only mode only non-null verity text
    * counts; otherwise verity text or at least one word does. Example: variant DC_FT_STEM, no
    * verity text and words [cat] give true, while the same state under DC_FT_TOPICONLY gives
    * false. When this is false, getStatement returns null and serialize writes type None.
    */
   public final boolean hasStatement() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpHasStatement, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean aReturn;
         // The equals call on getVariant() requires a non-null variant.
         if (this.getVariant().equals("DC_FT_TOPICONLY")) {
            aReturn = this.getVerityString() != null;
         } else {
            // Either non-null verity text or a non-empty list suffices, and an empty Vector counts
            // the same as null.
            aReturn = this.getVerityString() != null || this.getFullTextStrings() != null && this.getFullTextStrings().size() > 0;
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpHasStatement, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpHasStatement, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Builds the topic query. It returns null when hasStatement is false. In topic-only mode or
    * without words the statement is the verity text alone. Otherwise it is NOT, an operator, the
    * parenthesized word group, an optional zone clause and any verity text, in that order. The
    * result is passed through DfUtil.escapeQuotedString, and the getConcat() value is appended
    * afterwards.
    */
   @Override
   public String getStatement() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetStatement, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String statement = DfConstants.EMPTY_STRING;
         String aReturn;
         // Checking hasStatement first makes a null result, rather than a string, the signal that
         // there is no statement.
         if (!this.hasStatement()) {
            aReturn = null;
         } else {
            // Reaching this branch implies non-null verity text, because hasStatement required it
            // whenever the variant is topic-only or there are no words.
            if (this.getVariant().equals("DC_FT_TOPICONLY") || this.getFullTextStrings() == null || this.getFullTextStrings().size() == 0) {
               statement = statement + this.getVerityString();
            } else {
               // numStrings decides whether a combining operator is needed. A single word gets
               // none, so findAny, order and proximity have no effect on it.
               int numStrings = this.getFullTextStrings().size();
               // NOT comes before the operator, so a negated any-word search starts with
               // <#NOT><#ACCRUE>(.
               if (this.getNegate()) {
                  statement = statement + "<#NOT>";
               }

               Vector list = this.getFullTextStrings();
               // For two or more words the operator is chosen in this order. findAny gives
               // <#ACCRUE>. Without proximity, inOrder gives <#ORDER><#NEAR> and otherwise <#AND>.
               // With proximity, <#ORDER> is added first if ordered, then the proximity operator.
               if (numStrings > 1) {
                  if (this.getFindAny()) {
                     statement = statement + "<#ACCRUE>";
                  } else if (!this.isProximity()) {
                     if (this.getInOrder()) {
                        statement = statement + "<#ORDER><#NEAR>";
                     } else {
                        statement = statement + "<#AND>";
                     }
                  } else {
                     if (this.getInOrder()) {
                        statement = statement + "<#ORDER>";
                     }

                     // isProximity has already excluded null, so these equals calls never meet a
                     // null near value. Example: near value 10 with inOrder true gives
                     // <#ORDER><#NEAR/10>, and DC_FT_PROX_PARAGRAPH without order gives
                     // <#PARAGRAPH>.
                     if (this.getNearValue().equals("DC_FT_PROX_SENTENCE")) {
                        statement = statement + "<#SENTENCE>";
                     } else if (this.getNearValue().equals("DC_FT_PROX_PARAGRAPH")) {
                        statement = statement + "<#PARAGRAPH>";
                     } else if (!this.getNearValue().equals("DC_FT_PROX_NEAR") && !this.getNearValue().equals("DC_FT_PROX_NONE")) {
                        statement = statement + "<#NEAR/" + this.getNearValue() + ">";
                     } else {
                        statement = statement + "<#NEAR>";
                     }
                  }
               }

               // The words are joined by a bare comma inside one pair of parentheses, unlike the
               // comma and space that addStrings uses.
               statement = statement + "(";
               Enumeration strings = list.elements();
               boolean firstTime = true;

               while(strings.hasMoreElements()) {
                  if (firstTime) {
                     firstTime = false;
                  } else {
                     statement = statement + ",";
                  }

                  // The prefix for each word is chosen in this order. A case-sensitive search puts
                  // <#CASE> before the quoted word whatever the variant. DC_FT_NONE quotes the
                  // word, DC_FT_THESAURUS and DC_FT_SOUNDEX prefix their operator, and anything
                  // else prefixes <#STEM>. Each branch takes exactly one element, which keeps the
                  // loop in step with hasMoreElements. Example: words cat and dog with the
                  // defaults give <#ACCRUE>(<#STEM>cat,<#STEM>dog) before escaping.
                  if (!this.isIgnoreCaseSearching()) {
                     statement = statement + "<#CASE>";
                     statement = statement + "\"";
                     statement = statement + strings.nextElement();
                     statement = statement + "\"";
                  } else if (this.getVariant().equals("DC_FT_NONE")) {
                     statement = statement + "\"";
                     statement = statement + strings.nextElement();
                     statement = statement + "\"";
                  } else if (this.getVariant().equals("DC_FT_THESAURUS")) {
                     statement = statement + "<#THESAURUS>";
                     statement = statement + strings.nextElement();
                  } else if (this.getVariant().equals("DC_FT_SOUNDEX")) {
                     statement = statement + "<#SOUNDEX>";
                     statement = statement + strings.nextElement();
                  } else {
                     statement = statement + "<#STEM>";
                     statement = statement + strings.nextElement();
                  }
               }

               // The closing parenthesis ends the word group, and the zone clause and verity text
               // follow outside it.
               statement = statement + ")";
               // Zone clause example: zone title, attribute lang, operator DC_FT_ZONE_MATCHES and
               // value en give )<#IN> title <#WHEN> ("lang" <#MATCHES> "en") right after the word
               // group.
               if (this.getZone() != null) {
                  statement = statement + "<#IN> ";
                  statement = statement + this.getZone();
                  if (this.getZoneAttribute() != null) {
                     statement = statement + " <#WHEN> (";
                     statement = statement + "\"" + this.getZoneAttribute() + "\" ";
                     // zoneOpToRelOp calls equals on the operator, so a set zone attribute needs a
                     // non-null zone operator at this point.
                     statement = statement + this.zoneOpToRelOp(this.getZoneOp());
                     statement = statement + " \"" + this.getZoneValue() + "\"";
                     statement = statement + ")";
                  }
               }

               // On this path the verity text is extra query text appended after a space. On the
               // topic-only path it is the whole statement instead.
               if (this.getVerityString() != null) {
                  statement = statement + " " + this.getVerityString();
               }
            }

            // Escaping runs once over the assembled text, including any verity text, but before
            // the concat value is added.
            statement = DfUtil.escapeQuotedString(statement);
            // getConcat() comes from DfQueryComponent. Appending it after escaping leaves its text
            // unescaped.
            if (this.getConcat() != null) {
               statement = statement + this.getConcat();
            }

            aReturn = statement;
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetStatement, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aReturn, point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpGetStatement, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Reads this condition from the file when file.getLoading() is true, and writes it otherwise.
    * It returns false and touches nothing when getSerializable() is false, and true otherwise.
    * Saving writes a summary pair, FullTextSearchType and FullTextSearchValue, plus every field.
    * Loading a file whose version is not 1.0 reads only the per-field entries, and a version 1.0
    * file is read only from the summary pair.
    */
   @Override
   public boolean serialize(DfQueryFile file) throws DfQueryException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSerialize, this, this, file);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean aReturn;
         // getSerializable() comes from DfQueryComponent; when it is false the file is neither
         // read nor written.
         if (!this.getSerializable()) {
            aReturn = false;
         } else if (file.getLoading()) {
            String current;
            // Version 1.0 files hold only a summary value and its type. The value becomes
            // topic-only verity text, and the word list, zone and order settings are cleared.
            // Negate, case, proximity, Many and Visible are left as they were. When no value is
            // present, all fields keep their current values.
            if (file.getVersion() == 1.0F) {
               current = file.readEntry("SmartList\\FullTextSearch", "FullTextSearchValue");
               if (current != null) {
                  String verity = current;
                  String fttype = file.readEntry("SmartList\\FullTextSearch", "FullTextSearchType");
                  // A Word List value such as cat, dog is wrapped as <#ACCRUE>(cat, dog), the
                  // reverse of saving, which strips the parentheses. fttype must be non-null here,
                  // because equals is called on it.
                  if (fttype.equals("Word List")) {
                     verity = "<#ACCRUE>(" + current + ")";
                  }

                  this.setVerityString(verity);
                  this.setVariant("DC_FT_TOPICONLY");
                  this.setFullTextStrings((Vector)null);
                  this.setZone((String)null);
                  this.setZoneAttribute((String)null);
                  this.setZoneOp((String)null);
                  this.setZoneValue((String)null);
                  this.setInOrder(false);
                  this.setFindAny(true);
               }
            } else {
               // Later versions store the words one by one. A missing NumOfExprs resets everything
               // to an empty topic-only condition, which hasStatement then reports as having no
               // statement.
               current = file.readEntry("SmartList\\FullTextSearch", "NumOfExprs");
               if (current == null) {
                  this.setVerityString((String)null);
                  this.setVariant("DC_FT_TOPICONLY");
                  this.setFullTextStrings((Vector)null);
                  this.setZone((String)null);
                  this.setZoneAttribute((String)null);
                  this.setZoneOp((String)null);
                  this.setZoneValue((String)null);
                  this.setInOrder(false);
                  this.setFindAny(true);
               } else {
                  // DfQueryFile.strToInt parses the count. Words are read from indexed
                  // FullTextSearchValue entries numbered 1..count, the same numbering saving uses,
                  // and a count of 0 or less reads nothing.
                  int count = DfQueryFile.strToInt(current);
                  Vector strings = new Vector();

                  for(int i = 1; i <= count; ++i) {
                     current = file.readEntry("SmartList\\FullTextSearch", DfQueryFile.indexedEntry("FullTextSearchValue", i));
                     // Missing entries are skipped rather than stored as null, so a count of 3
                     // with entry 2 absent yields two words.
                     if (current != null) {
                        strings.addElement(current);
                     }
                  }

                  // An empty result is stored as null rather than as an empty Vector, so
                  // insertText fails until a new list is set.
                  if (strings.size() > 0) {
                     this.setFullTextStrings(strings);
                  } else {
                     this.setFullTextStrings((Vector)null);
                  }

                  current = file.readEntry("SmartList\\FullTextSearch", "Variant");
                  if (current != null) {
                     this.setVariant(current);
                  } else {
                     // A missing Variant loads as DC_FT_NONE, not the constructor's DC_FT_STEM.
                     this.setVariant("DC_FT_NONE");
                  }

                  // Zone entries are stored exactly as read, so a missing entry becomes null.
                  current = file.readEntry("SmartList\\FullTextSearch", "Zone");
                  this.setZone(current);
                  current = file.readEntry("SmartList\\FullTextSearch", "ZoneAttribute");
                  this.setZoneAttribute(current);
                  current = file.readEntry("SmartList\\FullTextSearch", "ZoneOperator");
                  this.setZoneOp(current);
                  current = file.readEntry("SmartList\\FullTextSearch", "ZoneValue");
                  this.setZoneValue(current);
                  // Each boolean entry falls back to the constructor default when missing: InOrder
                  // false, FindAny true, Many true, Visible true, Negate false and IgnoreCase
                  // true.
                  current = file.readEntry("SmartList\\FullTextSearch", "InOrder");
                  if (current != null) {
                     this.setInOrder(DfQueryFile.strToBool(current));
                  } else {
                     this.setInOrder(false);
                  }

                  current = file.readEntry("SmartList\\FullTextSearch", "FindAny");
                  if (current != null) {
                     this.setFindAny(DfQueryFile.strToBool(current));
                  } else {
                     this.setFindAny(true);
                  }

                  // Many and Visible are read back even though statement building ignores them, so
                  // their values survive a save and load.
                  current = file.readEntry("SmartList\\FullTextSearch", "Many");
                  if (current != null) {
                     this.setMany(DfQueryFile.strToBool(current));
                  } else {
                     this.setMany(true);
                  }

                  current = file.readEntry("SmartList\\FullTextSearch", "Visible");
                  if (current != null) {
                     this.setVisible(DfQueryFile.strToBool(current));
                  } else {
                     this.setVisible(true);
                  }

                  current = file.readEntry("SmartList\\FullTextSearch", "Negate");
                  if (current != null) {
                     this.setNegate(DfQueryFile.strToBool(current));
                  } else {
                     this.setNegate(false);
                  }

                  current = file.readEntry("SmartList\\FullTextSearch", "IgnoreCase");
                  if (current != null) {
                     this.setIgnoreCaseSearching(DfQueryFile.strToBool(current));
                  } else {
                     this.setIgnoreCaseSearching(true);
                  }

                  // NearValue and VerityQuery have no fallback, so a missing entry sets null.
                  current = file.readEntry("SmartList\\FullTextSearch", "NearValue");
                  this.setNearValue(current);
                  current = file.readEntry("SmartList\\FullTextSearch", "VerityQuery");
                  this.setVerityString(current);
               }
            }

            aReturn = true;
         } else {
            // strings is captured before the branch and drives NumOfExprs and the indexed entries
            // below, whichever summary type is written.
            Vector strings = this.getFullTextStrings();
            String statement = null;
            // The summary type is None when there is nothing to emit, Word List for the
            // quoted-variant, any-word case without verity text, and Topic Query otherwise.
            if (!this.hasStatement()) {
               file.writeEntry("SmartList\\FullTextSearch", "FullTextSearchType", "None");
            } else if (this.getVariant().equals("DC_FT_NONE") && this.getFindAny() && this.getVerityString() == null) {
               // hasStatement being true with DC_FT_NONE and no verity text means at least one
               // word exists. addStrings therefore returns the form (a, b), and substring drops
               // the outer parentheses. Example: [cat, dog] saves cat, dog.
               String str = this.addStrings(this.getFullTextStrings());
               if (str != null) {
                  statement = str.substring(1, str.length() - 1);
               }

               file.writeEntry("SmartList\\FullTextSearch", "FullTextSearchType", "Word List");
            } else {
               statement = this.getStatement();
               // The topic statement is escaped and carries the concat value, as getStatement
               // builds it.
               file.writeEntry("SmartList\\FullTextSearch", "FullTextSearchType", "Topic Query");
            }

            // For type None, statement stays null and is written as the value.
            file.writeEntry("SmartList\\FullTextSearch", "FullTextSearchValue", statement);
            if (strings == null) {
               // A null list saves a count of 0 and no indexed entries, and loading turns that
               // back into a null list.
               file.writeEntry("SmartList\\FullTextSearch", "NumOfExprs", DfQueryFile.intToStr(0));
            } else {
               file.writeEntry("SmartList\\FullTextSearch", "NumOfExprs", DfQueryFile.intToStr(strings.size()));

               // Indexes are written 1-based as i + 1, matching the load loop that runs from 1 to
               // count.
               for(int i = 0; i < strings.size(); ++i) {
                  file.writeEntry("SmartList\\FullTextSearch", DfQueryFile.indexedEntry("FullTextSearchValue", i + 1), (String)strings.elementAt(i));
               }
            }

            // The remaining entries match the keys that loading reads for versions other than 1.0,
            // so these fields round-trip. Booleans go through DfQueryFile.boolToStr and are read
            // back with strToBool.
            file.writeEntry("SmartList\\FullTextSearch", "Variant", this.getVariant());
            file.writeEntry("SmartList\\FullTextSearch", "Zone", this.getZone());
            file.writeEntry("SmartList\\FullTextSearch", "ZoneAttribute", this.getZoneAttribute());
            file.writeEntry("SmartList\\FullTextSearch", "ZoneOperator", this.getZoneOp());
            file.writeEntry("SmartList\\FullTextSearch", "ZoneValue", this.getZoneValue());
            file.writeEntry("SmartList\\FullTextSearch", "InOrder", DfQueryFile.boolToStr(this.getInOrder()));
            file.writeEntry("SmartList\\FullTextSearch", "FindAny", DfQueryFile.boolToStr(this.getFindAny()));
            file.writeEntry("SmartList\\FullTextSearch", "VerityQuery", this.getVerityString());
            file.writeEntry("SmartList\\FullTextSearch", "IgnoreCase", DfQueryFile.boolToStr(this.isIgnoreCaseSearching()));
            file.writeEntry("SmartList\\FullTextSearch", "Negate", DfQueryFile.boolToStr(this.getNegate()));
            file.writeEntry("SmartList\\FullTextSearch", "NearValue", this.getNearValue());
            file.writeEntry("SmartList\\FullTextSearch", "Many", DfQueryFile.boolToStr(this.getMany()));
            file.writeEntry("SmartList\\FullTextSearch", "Visible", DfQueryFile.boolToStr(this.isVisible()));
            // Once serializable, saving reports true even when only type None was written.
            aReturn = true;
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSerialize, this, this, file);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpSerialize, this, this, file);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Joins the words with a comma and a space inside parentheses, without quoting or prefixes.
    * Example: [cat, dog] gives (cat, dog), [cat] gives (cat), and an empty list gives an empty
    * string with no parentheses. serialize is its only caller here, and uses it to produce the
    * Word List value.
    */
   private final String addStrings(Vector list) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpAddStrings, this, this, list);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String aReturn;
         // size() is called on list directly, so the caller must pass a non-null Vector. serialize
         // does so only after hasStatement has confirmed that words exist.
         if (list.size() <= 0) {
            aReturn = "";
         } else {
            Enumeration strings = list.elements();
            String statement = "(";
            int index = 0;

            while(strings.hasMoreElements()) {
               String str = (String)strings.nextElement();
               if (index > 0) {
                  statement = statement + ", ";
               }

               statement = statement + str;
               ++index;
            }

            statement = statement + ")";
            aReturn = statement;
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpAddStrings, this, this, list);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aReturn, point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpAddStrings, this, this, list);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Proximity applies only when the near value is a non-empty string other than DC_FT_PROX_NONE.
    * getStatement consults this only when findAny is off and there are several words.
    * DC_FT_PROX_NEAR counts as proximity and yields <#NEAR>.
    */
   private final boolean isProximity() {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpIsProximity, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String proxConstraint = this.getNearValue();
         // Example: null, an empty string and DC_FT_PROX_NONE give false, while
         // DC_FT_PROX_SENTENCE or 3 give true. The null test comes first, so the later calls never
         // meet null.
         boolean aReturn = proxConstraint != null && proxConstraint.length() != 0 && !proxConstraint.equals("DC_FT_PROX_NONE");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpIsProximity, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(aReturn), point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpIsProximity, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Maps DC_FT_ZONE_CONTAINS, DC_FT_ZONE_MATCHES, DC_FT_ZONE_STARTS and DC_FT_ZONE_ENDS to their
    * operator tokens, and any other non-null keyword falls back to <#SUBSTRING>. A null zoneOp
    * throws NullPointerException from the first equals, which the wrapper reports and rethrows.
    */
   private String zoneOpToRelOp(String zoneOp) {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpZoneOpToRelOp, this, this, zoneOp);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String aReturn;
         if (zoneOp.equals("DC_FT_ZONE_CONTAINS")) {
            aReturn = "<#CONTAINS>";
         } else if (zoneOp.equals("DC_FT_ZONE_MATCHES")) {
            aReturn = "<#MATCHES>";
         } else if (zoneOp.equals("DC_FT_ZONE_STARTS")) {
            aReturn = "<#STARTS>";
         } else if (zoneOp.equals("DC_FT_ZONE_ENDS")) {
            aReturn = "<#ENDS>";
         } else {
            aReturn = "<#SUBSTRING>";
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpZoneOpToRelOp, this, this, zoneOp);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(aReturn, point);
         }

         return aReturn;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(jpZoneOpToRelOp, this, this, zoneOp);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   // Rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original throwable leaves
      // unchanged. The RuntimeException return type lets a caller write throw rethrow(...), so its
      // code path visibly ends in a throw, although this method never returns normally.
      throw (T) thrown;
   }
}

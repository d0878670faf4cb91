/*
 * Holds a search condition that matches one attribute against a list of string values. It can be
 * built from constructor arguments, from an IDfList, or from an XML node, and it writes itself
 * back out as XML with one Value child per entry. The values live in the ordered list m_values,
 * which every constructor creates before anything is added. addValue and addValueList append to
 * that list, getValues and getValueCount read it, and copy and generateXML walk it. Each
 * constructor and each non-private method uses the same tracing pattern, driven by join-point
 * descriptors built once in the static block and shared by all instances.
 */
package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Attribute settings such as date format, attribute name, data type code, operation code, case
 * sensitivity and the repeated flag are held by DfAttrExpression and read back through its
 * getters. This class only adds the value list and the XML, copy, visitor and validation behaviour
 * that depends on it. Instances are not synchronized, so one instance should not be mutated by
 * several threads at once.
 */
public class DfValueListAttrExpression extends DfAttrExpression implements IDfValueListAttrExpression
{
   
   /* Constructor Jps */
   private static final JoinPoint.StaticPart constructorJp;
   /**
    * Static descriptors for the three constructors, one per signature. Each constructor passes its
    * own descriptor to Factory.makeJP, so tracing can tell the overloads apart by their parameter
    * lists.
    */
   private static final JoinPoint.StaticPart constructorWithListJp;
   
   /*Node Constructor Jp */
   private static final JoinPoint.StaticPart nodeConstructorJp; 
   
   /* method Jps */
   private static final JoinPoint.StaticPart acceptVisitorJp;
   /**
    * Static descriptors for the traced methods, one field per method. Each method builds its
    * per-call JoinPoint from the matching field, so a method added later needs its own field and
    * its own makeSJP entry below.
    */
   private static final JoinPoint.StaticPart generateXmlJp;
   private static final JoinPoint.StaticPart getExpressionTypeJp;
   private static final JoinPoint.StaticPart addValueJp;
   private static final JoinPoint.StaticPart addValueListJp;
   private static final JoinPoint.StaticPart getValuesJp;
   private static final JoinPoint.StaticPart getValueCountJp;   
   private static final JoinPoint.StaticPart getXmlNodeNameJp;
   private static final JoinPoint.StaticPart validateJp;
   private static final JoinPoint.StaticPart copyJp;
   private static final JoinPoint.StaticPart isFullTextCompliantJp;
   
   static{
       // All descriptors are created inside one try block. If any makeSJP call or the class lookup
       // fails, nothing is partly set up and class initialization stops.
       try {
           // The Factory is tied to this class's own Class object and source name. Every
           // descriptor it makes refers back to this type, so the fully qualified name here must
           // match the package and class declared above.
           Factory factory = new Factory("DfValueListAttrExpression.java", Class.forName("com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression"));
           // The signature strings list the modifier code, method name, declaring type, parameter
           // types, parameter names, declared exceptions and return type. Each list is
           // colon-separated with a trailing colon. They must be kept in step with the real method
           // declarations whenever a signature changes.
           getValueCountJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValueCount", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "", "", "", "int"), 76);
           getValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValues", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "", "", "", "com.seldevia.fc.client.IDfEnumeration"), 81);
           validateJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validate", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "", "", "com.seldevia.fc.client.search.DfSearchException:", "void"), 160);
           // The two attribute constructors share the same six leading parameter types. The list
           // variant adds IDfList as a seventh entry, and that is the only thing that
           // distinguishes the two descriptors.
           constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "java.lang.String:java.lang.String:int:int:boolean:boolean:", "dateFormat:attrName:valueDataType:searchOpCode:isCaseSensitive:isRepeated:", ""), 47);
           constructorWithListJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "java.lang.String:java.lang.String:int:int:boolean:boolean:com.seldevia.fc.common.IDfList:", "dateFormat:attrName:valueDataType:searchOpCode:isCaseSensitive:isRepeated:valueList:", ""), 47);
           // Only the node constructor lists DfSearchException as a declared exception, which
           // matches its throws clause below.
           nodeConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "org.w3c.dom.Node:", "node:", "com.seldevia.fc.client.search.DfSearchException:"), 66);  
           addValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addValue", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "java.lang.String:", "value:", "", "void"), 86);
           addValueListJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addValueList", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "com.seldevia.fc.common.IDfList:", "valueList:", "", "void"), 91);
           getExpressionTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExpressionType", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "", "", "", "int"), 108);
           isFullTextCompliantJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFullTextCompliant", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "java.util.List:", "repeatedAttributes:", "", "boolean"), 113);
           copyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copy", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression"), 118);
           acceptVisitorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "acceptVisitor", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "com.seldevia.fc.client.search.DfExpressionVisitor:", "visitor:", "com.seldevia.fc.common.DfException:", "void"), 131);
           generateXmlJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "generateXML", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "org.w3c.dom.Document:org.w3c.dom.Node:", "doc:parent:", "", "org.w3c.dom.Node"), 136);
           getXmlNodeNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getXmlNodeName", "com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression", "", "", "", "java.lang.String"), 155);
       } catch(Throwable ajc_t){
           // A static initializer cannot throw a checked exception directly. rethrow passes the
           // original throwable on unwrapped, and the JVM then fails class initialization with it.
           throw rethrow(ajc_t);
       }
    }

   /**
    * Creates an expression with an empty value list. Values must be added afterwards through
    * addValue or addValueList.
    */
   public DfValueListAttrExpression(String dateFormat, String attrName, int valueDataType,
                                       int searchOpCode, boolean isCaseSensitive,
                                       boolean isRepeated)
   {
       // The super call must come first, so the tracing "before" call below fires only after
       // DfAttrExpression has finished its own setup.
       super(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive,
             isRepeated);
       
       // The JoinPoint is built lazily, at most once per call, and only when tracing is active.
       // The null checks before each advice call let the before, after-returning and
       // after-throwing paths share whichever instance was created first.
       JoinPoint tjp_0 = null;
       try{
           // The tracing condition is checked again before every advice call rather than once. A
           // call may therefore see the before advice without the after advice if the condition
           // changes during the call.
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(constructorJp, this, this, new Object[]{
                   dateFormat, attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOpCode), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated)});
               }
               // Before advice receives the join point carrying the boxed constructor arguments.
               // The int and boolean values are wrapped through Conversions because the argument
               // array holds Objects.
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);
           }
            // An initial capacity of 10 only sizes the backing array. The list still grows past
            // ten entries as values are added.
            m_values = new ArrayList(10);
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(constructorJp, this, this, new Object[]{
                   dateFormat, attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOpCode), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated)});
               }
               // For constructors the after-returning advice takes only the join point. The method
               // variant used further down also receives the return value.
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp_0);
           }
       } catch(Throwable ajc_t){
           // Any throwable from the body reaches here, including runtime exceptions and errors.
           // The after-throwing advice sees it before it propagates.
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(constructorJp, this, this, new Object[]{
                   dateFormat, attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOpCode), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated)});
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
           // The same throwable is rethrown unchanged. Java's precise rethrow lets this compile
           // because the try body can only throw unchecked exceptions, so callers see exactly what
           // the body threw.
           throw ajc_t;
       } 
   }
       
   /**
    * Creates an expression and fills it at once from valueList, in list order. The list argument
    * must not be null, because its count is read directly.
    */
   public DfValueListAttrExpression(final String dateFormat,
                                    final String attrName,
                                    final int valueDataType,
                                    final int searchOpCode,
                                    final boolean isCaseSensitive,
                                    final boolean isRepeated,
                                    final IDfList valueList)
   {
       super(dateFormat, attrName, valueDataType, searchOpCode, isCaseSensitive,
             isRepeated);
       JoinPoint tjp_0 = null;
       try{
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(constructorWithListJp, this, this, new Object[]{
                   dateFormat, attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOpCode), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), valueList});
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);
           }
            // m_values has no field initializer and stays null until a constructor assigns it. It
            // must be created before addValueList runs, because every added value goes straight
            // into this list.
            m_values = new ArrayList(10);
            // Entries are appended through addValueList, so any entry whose getString call fails
            // is logged and skipped rather than aborting construction. For example, a three-entry
            // list whose second entry fails yields an expression with two values.
            addValueList(valueList);
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(constructorWithListJp, this, this, new Object[]{
                   dateFormat, attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOpCode), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), valueList});
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp_0);
           }
       } catch(Throwable ajc_t){
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(constructorWithListJp, this, this, new Object[]{
                   dateFormat, attrName, Conversions.intObject(valueDataType), Conversions.intObject(searchOpCode), Conversions.booleanObject(isCaseSensitive), Conversions.booleanObject(isRepeated), valueList});
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
           throw ajc_t;
       } 
   }
   
   // Constructor Used to load from XML structures.  The node passed in is the
   // ValueListAttribute Expression node..
   public DfValueListAttrExpression(final Node node)
      throws DfSearchException
   {  
       // DfAttrExpression reads the shared attribute settings from the same node. This constructor
       // then reads only the value entries.
       super(node);
       JoinPoint tjp_0 = null;
       try{
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(nodeConstructorJp, this, this, node);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);
           }
           // XMLUtil.getValues supplies the value strings read from the node, and they are added
           // in the order returned.
           String[] values = XMLUtil.getValues(node,
                                                           false);
           // The list is sized to exactly the number of values found, so an empty array gives an
           // empty list with zero capacity.
           m_values = new ArrayList(values.length);
           for(String value: values)
           {
               // Each value goes through addValue rather than being added to the list directly.
               // When tracing is active, every loaded value therefore produces its own traced
               // addValue call.
               addValue(value);
           }
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(nodeConstructorJp, this, this, node);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp_0);
           }
       } catch(Throwable ajc_t){
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(nodeConstructorJp, this, this, node);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
           throw ajc_t;
       }
   }    
       
   
   /*(non-Javadoc)
    * @see com.seldevia.fc.client.search.IDfValueListAttrExpression#getValueCount()
    */
   public int getValueCount()
   {
       int val;
       JoinPoint tjp_0 = null;
       try {
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(getValueCountJp, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);           
           }
           // The count is the current size of the list, duplicates and null entries included. For
           // example, after adding "a", "a" and "b" the result is 3.
           int count = m_values.size();
           val = count;
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(getValueCountJp, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(val), tjp_0);           
           } 
       } catch(Throwable ajc_t){
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(getValueCountJp, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
           throw ajc_t;
       }
       return val;        
   }

   /*(non-Javadoc)
    * @see com.seldevia.fc.client.search.IDfValueListAttrExpression#getValues()
    */
   public IDfEnumeration getValues()
   {
       IDfEnumeration val;
       JoinPoint tjp_0 = null;
       try {
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(getValuesJp, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);           
           }
           // The enumeration wraps an iterator over the live list, not a snapshot. Adding values
           // while a caller is still enumerating would make the ArrayList iterator fail on its
           // next step with ConcurrentModificationException.
           DfIteratorWrapper wrapper = new DfIteratorWrapper(m_values.iterator());
           val = wrapper;
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(getValuesJp, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(wrapper, tjp_0);           
           } 
       } catch(Throwable ajc_t){
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(getValuesJp, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
           throw ajc_t;
       }
       return val;        
   }
   
   /*(non-Javadoc)
    * @see com.seldevia.fc.client.search.IDfValueListAttrExpression#addValue(java.lang.String)
    */
   public void addValue(final String value)
   {
       JoinPoint tjp_0 = null;
       try {
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(addValueJp, this, this, value);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);           
           }
           // No check is made for null, empty or duplicate strings. Every value is appended at the
           // end, so insertion order is what getValues, copy and generateXML see.
           m_values.add(value);
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(addValueJp, this, this, value);
               }
               // The method returns void, so the after-returning advice receives null as its
               // result.
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp_0);           
           } 
       } catch(Throwable ajc_t){
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(addValueJp, this, this, value);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
           throw ajc_t;
       }
   }

   /*(non-Javadoc)
    * @see com.seldevia.fc.client.search.IDfValueListAttrExpression#addValueList(com.seldevia.fc.common.IDfList)
    */
   public void addValueList(final IDfList values)
   {
       JoinPoint tjp_0 = null;
       try {
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(addValueListJp, this, this, values);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);           
           }
           // The count is read once before the loop. The values argument must therefore be
           // non-null, and entries added to it during the loop are not picked up.
           final int count = values.getCount();
           
           for (int i = 0; i < count; i++)
           {
               try
               {
                   // Indexes run from 0 to count minus one. Each successful read is added through
                   // addValue, keeping the same order as the source list.
                   final String val = values.getString(i);
                   addValue(val);
               }
               catch (DfException e)
               {
                   // A failed read is logged as a warning and the loop moves on to the next index.
                   // Unlike a runtime exception, a DfException never stops the remaining entries
                   // from being added.
                   DfLogger.warn(this, "SEARCH_INTERNAL_ERROR", null, e);
               }
           }
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(addValueListJp, this, this, values);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp_0);           
           } 
       } catch(Throwable ajc_t){
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(addValueListJp, this, this, values);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
            throw ajc_t;                                                          
       }
   }
   
   @Override
   public int getExpressionType()
   {
       int val;
       JoinPoint tjp_0 = null;
       try {
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(getExpressionTypeJp, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);           
           }        
            // The expression type code is fixed and does not depend on the operation, data type or
            // values held.
            val=5;
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(getExpressionTypeJp, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(val), tjp_0);           
           } 
       } catch(Throwable ajc_t){
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(getExpressionTypeJp, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
            throw ajc_t;                                                          
       }
       return val;        
   }
   
   @Override
   public boolean isFullTextCompliant(List<String> repeatedAttributes)
   {   	
       boolean val;
       JoinPoint tjp_0 = null;
       try {
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(isFullTextCompliantJp, this, this, repeatedAttributes);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);           
           }
       
            // The result is false for any argument, including null or an empty list. The
            // repeatedAttributes parameter is not read.
            val=false;
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(isFullTextCompliantJp, this, this, repeatedAttributes);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(val), tjp_0);           
           } 
       } catch(Throwable ajc_t){
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(isFullTextCompliantJp, this, this, repeatedAttributes);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
            throw ajc_t;                                                          
       }
       return val;        
   }
   
   @Override
   public DfValueListAttrExpression copy()
      throws DfException
   {
       DfValueListAttrExpression val;
       JoinPoint tjp_0 = null;
       try {
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(copyJp, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);          
           }
       
           // A new list is filled element by element, so the copy and the original can add values
           // afterwards without affecting each other. The strings themselves are shared, which is
           // harmless because String is immutable.
           List values = new ArrayList(m_values.size());
           
           for(String value: m_values )
           {
               values.add(value);
           }
           
           // The six-argument constructor is used so the copy starts with the same attribute
           // settings. The empty list it creates is then discarded.
           DfValueListAttrExpression valueExpr = new DfValueListAttrExpression(getDateFormat(),                                                                                   
                                                                               getAttrName(),
                                                                               getValueDataType(),
                                                                               getSearchOperationCode(),
                                                                               isCaseSensitive(),
                                                                               isRepeated());
           // Assigning the list directly, rather than calling addValue for each entry, means
           // copying does not produce one traced addValue call per value.
           valueExpr.m_values = values;
           val = valueExpr;
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(copyJp, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueExpr, tjp_0);           
           } 
       } catch(Throwable ajc_t){
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(copyJp, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
           throw ajc_t;
       }
       return val; 
      
   }
   
   public void acceptVisitor(final DfExpressionVisitor visitor)
      throws DfException
   {
       JoinPoint tjp_0 = null;
       try {
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(acceptVisitorJp, this, this, visitor);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);           
           }
        // Hands this expression back to the visitor, which chooses its handling from the static
        // type DfValueListAttrExpression. Any DfException the visitor throws passes through the
        // tracing catch and reaches the caller unchanged.
        visitor.visit(this);
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(acceptVisitorJp, this, this, visitor);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp_0);           
           } 
       } catch(Throwable ajc_t){
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(acceptVisitorJp, this, this, visitor);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
            throw ajc_t;                  
       }
   }

   @Override
   public Node generateXML(Document doc, Node parent)
   {
       Node val;
       JoinPoint tjp_0 = null;
       try {
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(generateXmlJp, this, this, doc, parent);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);           
           }        
           // The parent implementation creates and attaches the expression node together with the
           // shared attribute data. This method then appends the value children to whatever node
           // it returns.
           Node expr = super.generateXML(doc, parent);
           
           // Values are read through getValues, so the enumeration walks the live list in
           // insertion order.
           IDfEnumeration values = getValues();
           
           while(values.hasMoreElements())
           {
               // The cast cannot fail for entries added through this class, because addValue only
               // accepts String.
               String value = (String)values.nextElement();
               // One Value element is created per entry, each holding its string as a text node.
               // For example, values "x" and "y" produce two Value children, in that order, after
               // any children added by the parent implementation.
               Element element = doc.createElement("Value");
               Node textNode = doc.createTextNode(value);
               element.appendChild(textNode);
               expr.appendChild(element);
           }
           val = expr;
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(generateXmlJp, this, this, doc, parent);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(expr, tjp_0);           
           } 
       } catch(Throwable ajc_t){
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(generateXmlJp, this, this, doc, parent);
               }  
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
            throw ajc_t;
       }
       return val; 
   }
   
   @Override
   protected String getXmlNodeName()
   {
       String val;
       JoinPoint tjp_0 = null;
       try {
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(getXmlNodeNameJp, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);           
           }        
           // The element name returned here is the one the parent XML code uses for this
           // expression. It matches the ValueListAttributeExpression node that the node
           // constructor reads.
           val = "ValueListAttributeExpression";
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(getXmlNodeNameJp, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(val, tjp_0);           
           } 
       } catch(Throwable ajc_t){        
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(getXmlNodeNameJp, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
            throw ajc_t;
       }    
       return val;
   }
   
   @Override
   public void validate()
      throws DfSearchException
   {
       JoinPoint tjp_0 = null;
       try {
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(validateJp, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp_0);           
           }
            // The operation code is checked before the value data type. If the first check throws
            // DfSearchException, the second check is never reached.
            validateOperation(VALID_SEARCH_OPERATIONS);
           // VALID_VALUE_DATA_TYPES and VALID_SEARCH_OPERATIONS hold the only codes this
           // expression accepts. The value list itself is not checked, so an expression with no
           // values still passes.
           validateValueDataType(VALID_VALUE_DATA_TYPES);
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(validateJp, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp_0);           
           } 
       } catch(Throwable ajc_t){        
           if( BaseTracingAspect.ajc$if_0()){
               TracingAspect aspect = TracingAspect.aspectOf();
               if( tjp_0 == null){
                   tjp_0 = Factory.makeJP(validateJp, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, tjp_0);
           }
            throw ajc_t;
        }       
   }
   
   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
       // Because T is inferred as an unchecked type at the call site, the cast is erased at run
       // time. The original throwable is thrown as-is, and the RuntimeException return type is
       // never actually produced.
       throw (T) thrown;
   }
   
   
   /**
    * Ordered storage for the string values, assigned by every constructor and replaced wholesale
    * only in copy. Null and duplicate entries are kept as added.
    */
   private List<String> m_values;
   
   // value data type codes accepted by validate()
   private static final int[] VALID_VALUE_DATA_TYPES = new int[] {
      2, 3, 5, 1, 4};
   
   // search operation codes accepted by validate()
   private static final int[] VALID_SEARCH_OPERATIONS = new int[] {
      11, 12};
   
}

/*
 * Turns attribute values of an IDfTypedObject into child elements of a DOM Element, each tagged
 * with a dmfttype attribute that names its data type. Calls flow from addAttrElement, which
 * resolves an attribute by name, to makeAttrElement, which chooses the single or repeating path.
 * That path renders each value as text through makeAttrValue, builds an unattached element and
 * appends it to the parent. Two pieces of static state are shared: a translation table that turns
 * control characters into spaces, and a per-thread date formatter, both set up in the static
 * initializer. Every method, including the private constructor, reports its entry, its result and
 * any throwable to TracingAspect whenever BaseTracingAspect.ajc$if_0() returns true. Two
 * standalone helpers find a parent's first child element and describe where a throwable was
 * raised.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.fulltext.IDfFtConfig;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds only static helpers; the private constructor keeps it from being instantiated outside the
 * class.
 */
public class DfFtUtils
{
  // Replacement strings for characters up to s_maxSpecialChar; control characters become a space
  private static final String s_translationTable[];
  /**
   * Highest character code that has a slot in s_translationTable; xmlCleanString and
   * xmlCleanStringImp compare against it before indexing, so characters above it never reach the
   * array.
   */
  private static final int s_maxSpecialChar;
  /**
   * SimpleDateFormat keeps mutable state while it formats, so each thread gets its own instance
   * here; a thread's slot stays empty until makeAttrValue first formats a time value on that
   * thread.
   */
  private static final ThreadLocal<SimpleDateFormat> s_dateFormat;

  /**
   * Static join point descriptions, one for each method, each overload and the constructor,
   * created once in the static initializer and handed to Factory.makeJP on every traced call, so
   * that only the per-call argument array is built at run time.
   */
  private static final JoinPoint.StaticPart getNewAttrElementJp;
  private static final JoinPoint.StaticPart addAttrElementJp;
  private static final JoinPoint.StaticPart makeAttrElementJp;
  private static final JoinPoint.StaticPart makeAttrElementDisplayJp;
  private static final JoinPoint.StaticPart makeAttrValueJp;
  private static final JoinPoint.StaticPart makeAttrElementTypedJp;
  private static final JoinPoint.StaticPart makeAttrElementRepeatJp;
  private static final JoinPoint.StaticPart makeSingleAttrElementJp;
  private static final JoinPoint.StaticPart makeRepeatingAttrElementJp;
  private static final JoinPoint.StaticPart getTypeStringJp;
  private static final JoinPoint.StaticPart getBoolValJp;
  private static final JoinPoint.StaticPart xmlCleanStringJp;
  private static final JoinPoint.StaticPart xmlCleanStringImpJp;
  private static final JoinPoint.StaticPart getFirstChildElementJp;
  private static final JoinPoint.StaticPart getTopLocationJp;
  private static final JoinPoint.StaticPart constructorJp;

  static {
    // Runs once at class load; every final field must be assigned on this path, and any failure
    // ends class initialization through the catch below.
    try {
      // The Factory ties each signature to this source file name and class, so traced calls can
      // report where they ran.
      Factory factory = new Factory("DfFtUtils.java", Class.forName("com.seldevia.fc.client.fulltext.impl.DfFtUtils"));
      getNewAttrElementJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getNewAttrElement", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "org.w3c.dom.Document:org.w3c.dom.Element:java.lang.String:java.lang.String:java.lang.String:", "document:parent:elementName:elementType:value:", "", "org.w3c.dom.Element"), 55);
      addAttrElementJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addAttrElement", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "org.w3c.dom.Document:org.w3c.dom.Element:com.seldevia.fc.client.IDfTypedObject:java.lang.String:", "document:parent:object:attrname:", "com.seldevia.fc.common.DfException:", "void"), 80);
      getBoolValJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBoolVal", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "boolean:", "b:", "", "java.lang.String"), 360);
      xmlCleanStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "xmlCleanString", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "java.lang.String:", "str:", "", "java.lang.String"), 365);
      xmlCleanStringImpJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "xmlCleanStringImp", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "[C:int:", "chars:pos:", "", "java.lang.String"), 386);
      getFirstChildElementJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFirstChildElement", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "org.w3c.dom.Element:", "elem:", "", "org.w3c.dom.Element"), 417);
      getTopLocationJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTopLocation", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "java.lang.Throwable:", "t:", "", "java.lang.String"), 436);
      constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "", "", ""), 27);
      makeAttrElementJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "makeAttrElement", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "org.w3c.dom.Document:org.w3c.dom.Element:com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.common.IDfAttr:", "document:parent:object:attr:", "com.seldevia.fc.common.DfException:", "void"), 101);
      makeAttrElementDisplayJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "makeAttrElement", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "org.w3c.dom.Document:org.w3c.dom.Element:com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.common.IDfAttr:java.lang.String:", "document:parent:object:attr:displayAttrName:", "com.seldevia.fc.common.DfException:", "void"), 107);
      makeAttrValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "makeAttrValue", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "com.seldevia.fc.client.IDfTypedObject:int:java.lang.String:int:", "object:dm_type:attrname:index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 144);
      makeAttrElementTypedJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "makeAttrElement", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "org.w3c.dom.Document:java.lang.String:int:java.lang.String:", "document:attrname:dm_type:elemValue:", "", "org.w3c.dom.Element"), 213);
      makeAttrElementRepeatJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "makeAttrElement", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "org.w3c.dom.Document:java.lang.String:int:boolean:int:java.lang.String:", "document:attrname:dm_type:is_rep:index:elemValue:", "", "org.w3c.dom.Element"), 235);
      makeSingleAttrElementJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "makeSingleAttrElement", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "org.w3c.dom.Document:org.w3c.dom.Element:com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.common.IDfAttr:java.lang.String:", "document:parent:object:attr:displayAttrName:", "com.seldevia.fc.common.DfException:", "void"), 256);
      makeRepeatingAttrElementJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "makeRepeatingAttrElement", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "org.w3c.dom.Document:org.w3c.dom.Element:com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.common.IDfAttr:java.lang.String:", "document:parent:object:attr:displayAttrName:", "com.seldevia.fc.common.DfException:", "void"), 287);
      getTypeStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getTypeString", "com.seldevia.fc.client.fulltext.impl.DfFtUtils", "int:", "dm_type:", "", "java.lang.String"), 326);
      // Starts empty for every thread; formatters are created lazily in makeAttrValue.
      s_dateFormat = new ThreadLocal<SimpleDateFormat>();
      // After sorting, the last element is the largest special character, and that value fixes how
      // long the translation table must be.
      char specialChars[] = { '\037' };
      Arrays.sort(specialChars);
      s_maxSpecialChar = specialChars[specialChars.length - 1];
      // One slot per code from 0 to s_maxSpecialChar, so any char c that passes the c <=
      // s_maxSpecialChar test can index the table directly.
      s_translationTable = new String[s_maxSpecialChar + 1];
      // Codes 0 to 31 map to a single space, and a slot left null means its character is kept as
      // is; Arrays.fill throws if the table has fewer than 32 slots.
      Arrays.fill(s_translationTable, 0, 32, " ");
    }
    catch (Throwable e) {
      // A failure during setup is rethrown unchanged, and the JVM then fails class initialization,
      // wrapping any throwable that is not an Error in ExceptionInInitializerError.
      throw sneakyThrow(e);
    }
  }

  /**
   * Private, so the class is used only through its static methods; the body does nothing beyond
   * reporting construction to TracingAspect.
   */
  private DfFtUtils() {
    JoinPoint point = null;
    try {
      // Every traced method follows this shape: the guard decides whether tracing runs, and the
      // join point is built at most once per call, so the before hook and the after hook share one
      // object.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorJp, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    } catch (Throwable e) {
      // Reports the failure and then rethrows the same throwable, so the caller sees the original
      // exception.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorJp, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Creates an element called name and uses the caller's type string verbatim as dmfttype rather
   * than mapping a code through getTypeString. It adds str as the only text child, appends the
   * element to parent and returns it; unlike the makeAttrElement overloads that return elements,
   * this one attaches the element itself.
   */
  public static Element getNewAttrElement(Document doc, Element parent, String name, String type, String str) {
    // Built lazily and shared by the before, after-returning and after-throwing hooks of this one
    // call.
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getNewAttrElementJp, null, null, new Object[]{doc, parent, name, type, str});
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Creating the element through doc ties it to that document, and parent must belong to the
      // same document for appendChild to accept it.
      Element newelem = doc.createElement(name);
      newelem.setAttribute("dmfttype", type);
      Node textNode = doc.createTextNode(str);
      newelem.appendChild(textNode);
      parent.appendChild(newelem);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getNewAttrElementJp, null, null, new Object[]{doc, parent, name, type, str});
        // The after-returning hook receives the created element as the call's result.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newelem, point);
      }
      return newelem;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getNewAttrElementJp, null, null, new Object[]{doc, parent, name, type, str});
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Rethrows the original throwable after reporting it, so exceptions from the DOM calls reach
      // the caller unchanged.
      throw e;
    }
  }

  /**
   * Looks the attribute up by name on persistentObj and writes it under parent, using the
   * attribute's own name as the element name; a repeating attribute yields one element per value.
   */
  public static void addAttrElement(Document doc, Element parent, IDfTypedObject persistentObj, String attrname) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(addAttrElementJp, null, null, new Object[]{doc, parent, persistentObj, attrname});
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The name is resolved to an index and then to an IDfAttr, which carries the data type and
      // the repeating flag used further down.
      int i = persistentObj.findAttrIndex(attrname);
      IDfAttr attr = persistentObj.getAttr(i);
      makeAttrElement(doc, parent, persistentObj, attr);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(addAttrElementJp, null, null, new Object[]{doc, parent, persistentObj, attrname});
        // Void methods pass null as the result to the after-returning hook.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(addAttrElementJp, null, null, new Object[]{doc, parent, persistentObj, attrname});
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Same as the five-argument overload with no alternate name, so the elements are named after the
   * attribute itself.
   */
  public static void makeAttrElement(Document doc, Element parent, IDfTypedObject persistentObj, IDfAttr attr) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrElementJp, null, null, new Object[]{doc, parent, persistentObj, attr});
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      makeAttrElement(doc, parent, persistentObj, attr, null);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrElementJp, null, null, new Object[]{doc, parent, persistentObj, attr});
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrElementJp, null, null, new Object[]{doc, parent, persistentObj, attr});
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Dispatches on attr.isRepeating(): a repeating attribute becomes one sibling element per value,
   * and a single-valued one becomes at most one element. In both cases a non-null alternate name
   * replaces the attribute name as the element name, while values are still read under the
   * attribute name.
   */
  public static void makeAttrElement(Document doc, Element parent, IDfTypedObject persistentObj, IDfAttr attr, String alternateNameToUseUseForElement) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrElementDisplayJp, null, null, new Object[]{doc, parent, persistentObj, attr, alternateNameToUseUseForElement});
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if(attr.isRepeating())
        makeRepeatingAttrElement(doc, parent, persistentObj, attr, alternateNameToUseUseForElement);
      else
        makeSingleAttrElement(doc, parent, persistentObj, attr, alternateNameToUseUseForElement);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrElementDisplayJp, null, null, new Object[]{doc, parent, persistentObj, attr, alternateNameToUseUseForElement});
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrElementDisplayJp, null, null, new Object[]{doc, parent, persistentObj, attr, alternateNameToUseUseForElement});
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Reads the value at index of attrName and renders it as text by type code. Code 0 becomes true
   * or false, 2 is read as a string and passed through xmlCleanString, 1, 3, 5 and 6 are taken in
   * the object's string form unchanged, and 4 becomes a UTC timestamp. Any other code yields an
   * empty string.
   */
  public static String makeAttrValue(IDfTypedObject persistentObj, int type, String attrName, int index) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrValueJp, null, null, new Object[]{persistentObj, Conversions.intObject(type), attrName, Conversions.intObject(index)});
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Default for type codes not handled below, so an unknown code produces empty text instead
      // of failing.
      String elem_value = "";
      switch(type)
      {
      case 0: // boolean
        boolean bval = persistentObj.getRepeatingBoolean(attrName, index);
        elem_value = getBoolVal(bval);
        break;

      case 2: // string
        String sval = persistentObj.getRepeatingString(attrName, index);
        elem_value = xmlCleanString(sval);
        break;

      case 1: // integer
      case 3: // id
      case 5: // double
      case 6:
        String sval2 = persistentObj.getRepeatingString(attrName, index);
        elem_value = sval2;
        break;

      case 4: // time
        IDfTime timeObj = persistentObj.getRepeatingTime(attrName, index);
        // A time whose getDate() is null becomes an empty string, which makeSingleAttrElement and
        // makeRepeatingAttrElement then drop when the engine is DSEARCH.
        if(timeObj.getDate() != null)
        {
          // Reuses this thread's formatter, so only the first time value formatted on a thread
          // pays for creating and configuring one.
          SimpleDateFormat formatter = s_dateFormat.get();
          if(formatter == null)
          {
            String dateFormat = "yyyy-MM-dd HH:mm:ss";
            formatter = new SimpleDateFormat(dateFormat);
            // Formatting in UTC makes the text independent of the JVM's default time zone.
            TimeZone gmtCal = TimeZone.getTimeZone("UTC");
            formatter.setTimeZone(gmtCal);
            s_dateFormat.set(formatter);
          }
          elem_value = formatter.format(timeObj.getDate());
          // The pattern's output has exactly one space, between the date and the time, so
          // replacing it with T gives the form yyyy-MM-ddTHH:mm:ss.
          elem_value = elem_value.replace(' ', 'T');
        } else
        {
          elem_value = "";
        }
        break;

      default:
        break;
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrValueJp, null, null, new Object[]{persistentObj, Conversions.intObject(type), attrName, Conversions.intObject(index)});
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(elem_value, point);
      }
      return elem_value;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrValueJp, null, null, new Object[]{persistentObj, Conversions.intObject(type), attrName, Conversions.intObject(index)});
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Builds an unattached element named attrname, with dmfttype taken from getTypeString and
   * elem_value as its only text, and the caller appends it. For example, type 2 with name title
   * and value abc gives an element title with dmfttype dmstring and the text abc.
   */
  public static Element makeAttrElement(Document doc, String attrname, int type, String elem_value) {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrElementTypedJp, null, null, new Object[]{doc, attrname, Conversions.intObject(type), elem_value});
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // attrname becomes the tag name, so the attribute name or alternate name has to be a legal
      // XML name for the DOM to accept it.
      Element elem = doc.createElement(attrname);
      String tstring = getTypeString(type);
      elem.setAttribute("dmfttype", tstring);
      Node textNode = doc.createTextNode(elem_value);
      elem.appendChild(textNode);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrElementTypedJp, null, null, new Object[]{doc, attrname, Conversions.intObject(type), elem_value});
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(elem, point);
      }
      return elem;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrElementTypedJp, null, null, new Object[]{doc, attrname, Conversions.intObject(type), elem_value});
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Produces the same element shape as the four-argument overload; makeRepeatingAttrElement calls
   * it once per value, so repeated values become sibling elements sharing one name.
   */
  public static Element makeAttrElement(Document doc, String attrname, int type, boolean isrepeat, int index, String elem_value) {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrElementRepeatJp, null, null, new Object[]{doc, attrname, Conversions.intObject(type), Conversions.booleanObject(isrepeat), Conversions.intObject(index), elem_value});
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      Element elem = doc.createElement(attrname);
      String tstring = getTypeString(type);
      elem.setAttribute("dmfttype", tstring);
      Node textNode = doc.createTextNode(elem_value);
      elem.appendChild(textNode);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrElementRepeatJp, null, null, new Object[]{doc, attrname, Conversions.intObject(type), Conversions.booleanObject(isrepeat), Conversions.intObject(index), elem_value});
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(elem, point);
      }
      return elem;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeAttrElementRepeatJp, null, null, new Object[]{doc, attrname, Conversions.intObject(type), Conversions.booleanObject(isrepeat), Conversions.intObject(index), elem_value});
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Writes value 0 of a non-repeating attribute as one child of parent, unless the emptiness
   * filter drops it.
   */
  private static void makeSingleAttrElement(Document doc, Element parent, IDfTypedObject persistentObj, IDfAttr attr, String alternateNameToUseUseForElement) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeSingleAttrElementJp, null, null, new Object[]{doc, parent, persistentObj, attr, alternateNameToUseUseForElement});
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String attrName = attr.getName();
      int type = attr.getDataType();
      String elemName = alternateNameToUseUseForElement != null ? alternateNameToUseUseForElement : attrName;
      // Index 0 is the only position read for a single-valued attribute.
      String elem_value = makeAttrValue(persistentObj, type, attrName, 0);
      // empty strings are skipped, and so are empty dates for the DSEARCH engine
      if(type != 2 || elem_value.length() != 0)
        if(!DfFtExportContext.isEngineType(IDfFtConfig.FtEngine.DSEARCH) || type != 4 || elem_value.length() != 0)
        {
          // Reached when the value is non-empty, when the type is neither 2 nor 4, or for an empty
          // time while the engine is not DSEARCH. An empty type-4 value thus gives an element with
          // empty text under other engines but nothing under DSEARCH, while an empty type-2 value
          // is skipped under every engine.
          Element newelem = makeAttrElement(doc, elemName, type, elem_value);
          parent.appendChild(newelem);
        }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeSingleAttrElementJp, null, null, new Object[]{doc, parent, persistentObj, attr, alternateNameToUseUseForElement});
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeSingleAttrElementJp, null, null, new Object[]{doc, parent, persistentObj, attr, alternateNameToUseUseForElement});
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Walks every value of a repeating attribute in index order and appends one element per kept
   * value, so parent receives them in the object's value order; a value count of zero appends
   * nothing.
   */
  private static void makeRepeatingAttrElement(Document doc, Element parent, IDfTypedObject persistentObj, IDfAttr attr, String alternateNameToUseUseForElement) throws DfException {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeRepeatingAttrElementJp, null, null, new Object[]{doc, parent, persistentObj, attr, alternateNameToUseUseForElement});
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String attrName = attr.getName();
      int type = attr.getDataType();
      String elemName = alternateNameToUseUseForElement != null ? alternateNameToUseUseForElement : attrName;
      // The value count is read once before the loop, and each index below it is read through
      // makeAttrValue.
      int valCount = persistentObj.getValueCount(attrName);
      for(int index = 0; index < valCount; index++)
      {
        String elem_value = makeAttrValue(persistentObj, type, attrName, index);
        // The same filter as for single attributes, applied to each value, so an empty entry in
        // the middle is skipped without affecting its neighbours.
        if(type != 2 || elem_value.length() != 0)
          if(!DfFtExportContext.isEngineType(IDfFtConfig.FtEngine.DSEARCH) || type != 4 || elem_value.length() != 0)
          {
            Element newelem = makeAttrElement(doc, elemName, type, true, index, elem_value);
            parent.appendChild(newelem);
          }
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeRepeatingAttrElementJp, null, null, new Object[]{doc, parent, persistentObj, attr, alternateNameToUseUseForElement});
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(makeRepeatingAttrElementJp, null, null, new Object[]{doc, parent, persistentObj, attr, alternateNameToUseUseForElement});
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Maps a type code to its dmfttype label. Codes 0 to 5 have labels; every other code becomes
   * dmundef, including 6, which makeAttrValue treats as plain text.
   */
  private static String getTypeString(int type) {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getTypeStringJp, null, null, Conversions.intObject(type));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String tstring;
      switch(type)
      {
      case 0:
        tstring = "dmbool";
        break;

      case 1:
        tstring = "dmint";
        break;

      case 2:
        tstring = "dmstring";
        break;

      case 3:
        tstring = "dmid";
        break;

      case 4:
        tstring = "dmdate";
        break;

      case 5:
        tstring = "dmdouble";
        break;

      default:
        tstring = "dmundef";
        break;
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getTypeStringJp, null, null, Conversions.intObject(type));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tstring, point);
      }
      return tstring;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getTypeStringJp, null, null, Conversions.intObject(type));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Gives lower-case true or false, the text written for values of type code 0.
   */
  public static String getBoolVal(boolean val)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getBoolValJp, null, null, Conversions.booleanObject(val));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String result = val ? "true" : "false";
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getBoolValJp, null, null, Conversions.booleanObject(val));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getBoolValJp, null, null, Conversions.booleanObject(val));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Scans for the first character whose translation slot is non-null and only then builds a new
   * string from that point; a string with no such character comes back as the same instance. A
   * null str fails at toCharArray with a NullPointerException. For example, a tab (code 9) lies in
   * the filled range, so a, tab, b becomes "a b".
   */
  public static String xmlCleanString(String str) {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(xmlCleanStringJp, null, null, str);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String result = str;
      char chars[] = str.toCharArray();
      for(int i = 0; i < chars.length; i++)
      {
        char c = chars[i];
        // The range check comes first so that characters above s_maxSpecialChar never index past
        // the table.
        if(c <= s_maxSpecialChar)
        {
          String repl = s_translationTable[c];
          if(repl != null)
          {
            // The loop stops here because xmlCleanStringImp handles the rest of the string from
            // position i, including any further special characters.
            result = xmlCleanStringImp(chars, i);
            break;
          }
        }
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(xmlCleanStringJp, null, null, str);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(xmlCleanStringJp, null, null, str);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Copies the characters before pos unchanged, since xmlCleanString found none there that needed
   * replacing, then rebuilds the remainder: each character with a non-null table entry is replaced
   * and the rest are kept.
   */
  private static String xmlCleanStringImp(char chars[], int pos) {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(xmlCleanStringImpJp, null, null, chars, Conversions.intObject(pos));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The ten extra slots leave room for replacements longer than one character; with
      // single-space replacements the output length equals the input length.
      StringBuffer strBuf = new StringBuffer(chars.length + 10);
      strBuf.append(chars, 0, pos);
      for(int i = pos; i < chars.length; i++)
      {
        char c = chars[i];
        if(c <= s_maxSpecialChar)
        {
          String repl = s_translationTable[c];
          if(repl != null)
            strBuf.append(repl);
          else
            strBuf.append(c);
        } else
        {
          strBuf.append(c);
        }
      }
      String result = new String(strBuf);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(xmlCleanStringImpJp, null, null, chars, Conversions.intObject(pos));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(xmlCleanStringImpJp, null, null, chars, Conversions.intObject(pos));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Returns the first direct child of parent whose node type is 1, the DOM element node type,
   * skipping text, comment and other nodes; the result is null when parent has no element
   * children.
   */
  public static Element getFirstChildElement(Element parent) {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getFirstChildElementJp, null, null, parent);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      Element child = null;
      for(Node childNode = parent.getFirstChild(); childNode != null; childNode = childNode.getNextSibling())
        if(childNode.getNodeType() == 1)
        {
          child = (Element)childNode;
          break;
        }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getFirstChildElementJp, null, null, parent);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(child, point);
      }
      return child;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getFirstChildElementJp, null, null, parent);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Describes where t was raised as the top stack frame's file name and line number joined by a
   * colon, for example Foo.java:42; an empty stack trace gives an empty string. If the frame lacks
   * this information, getFileName gives null and getLineNumber a negative number, and both appear
   * in the text as they are.
   */
  public static String getTopLocation(Throwable t) {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getTopLocationJp, null, null, t);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      StackTraceElement sarr[] = t.getStackTrace();
      String res;
      if(sarr.length > 0)
        res = sarr[0].getFileName() + ":" + sarr[0].getLineNumber();
      else
        res = "";
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getTopLocationJp, null, null, t);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(res, point);
      }
      return res;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getTopLocationJp, null, null, t);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  // Rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the type parameter is unchecked and erased, so the original throwable propagates
    // while Java's checked-exception rules see only a generic throws T. The RuntimeException
    // return type lets callers write throw sneakyThrow(e) as a statement.
    throw (T) thrown;
  }
}

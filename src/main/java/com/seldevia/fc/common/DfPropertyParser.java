/*
 * Parses a "+"-separated list of property strings into DfProperty objects kept in an ordered
 * Vector, and writes them back out in the same form. The list constructor splits the input with
 * parseList, strips each item's backslash escapes with unescape, and wraps each item in a
 * DfProperty; toString reverses this by escaping each property's text with escape and joining the
 * results with "+". Between those two steps, callers read and edit the list by index or look up a
 * property by its text. When BaseTracingAspect.ajc$if_0() is true, each constructor and public
 * method except toString runs tracing advice before it runs, after it returns and after it throws,
 * using join point data built once in the static initializer.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfPropertyParser extends DfObject {
	/**
	 * PROPVAL_SEP and ESCAPE are the same "+" and backslash that the methods below use as literals
	 * for splitting and escaping.
	 */
	public static final String MINOR_SEP = "?";
	public static final String MAJOR_SEP = "::";
	public static final String PROPVAL_SEP = "+";
	public static final String ASSIGN = "=";
	public static final char ESCAPE = '\\';
	/**
	 * Properties in list order, created empty or from the parsed list by a constructor; every
	 * accessor reads or edits this one Vector.
	 */
	private Vector m_properties;
	/**
	 * Static join point descriptions, one per traced constructor or method, each filled once in
	 * the static initializer and combined with a call's own arguments to build the JoinPoint
	 * handed to the tracing advice.
	 */
	private static final JoinPoint.StaticPart jpGetNumProps, jpInsertProperty,
			jpAddProperty, jpClear, jpGetProperty, jpSetProperty, jpElements,
			jpFindProperty, jpParseList, jpEscape, jpEscapeEscapes,
			jpUnescape, jpInitWithList, jpInit;

	static {
		try {
			// Each static part records the kind of join point and the signature with its parameter
			// types and names; it only describes the join point and does no work by itself.
			Factory factory = new Factory("DfPropertyParser.java",
					Class.forName("com.seldevia.fc.common.DfPropertyParser"));
			jpGetNumProps = factory.makeSJP(
					"method-execution",
					factory
							.makeMethodSig("1", "getNumProps",
									"com.seldevia.fc.common.DfPropertyParser",
									"", "", "", "int"), 72);
			jpInsertProperty = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "insertProperty",
							"com.seldevia.fc.common.DfPropertyParser",
							"com.seldevia.fc.common.DfProperty:int:",
							"prop:index:", "", "void"), 77);
			jpEscapeEscapes = factory.makeSJP("method-execution", factory
					.makeMethodSig("9", "escapeEscapes",
							"com.seldevia.fc.common.DfPropertyParser",
							"java.lang.String:", "inputStr:", "",
							"java.lang.String"), 217);
			jpUnescape = factory.makeSJP("method-execution", factory
					.makeMethodSig("9", "unescape",
							"com.seldevia.fc.common.DfPropertyParser",
							"java.lang.String:java.lang.String:",
							"inputStr:target:", "", "java.lang.String"), 235);
			jpInitWithList = factory.makeSJP("initialization", factory
					.makeConstructorSig("1",
							"com.seldevia.fc.common.DfPropertyParser",
							"java.lang.String:", "propertyList:", ""), 54);
			jpInit = factory.makeSJP("initialization", factory
					.makeConstructorSig("1",
							"com.seldevia.fc.common.DfPropertyParser", "",
							"", ""), 67);
			jpAddProperty = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "addProperty",
							"com.seldevia.fc.common.DfPropertyParser",
							"com.seldevia.fc.common.DfProperty:", "prop:", "",
							"void"), 82);
			jpClear = factory.makeSJP("method-execution", factory.makeMethodSig(
					"1", "clear", "com.seldevia.fc.common.DfPropertyParser", "",
					"", "", "void"), 87);
			jpGetProperty = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "getProperty",
							"com.seldevia.fc.common.DfPropertyParser", "int:",
							"index:", "",
							"com.seldevia.fc.common.DfProperty"), 92);
			jpSetProperty = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "setProperty",
							"com.seldevia.fc.common.DfPropertyParser",
							"com.seldevia.fc.common.DfProperty:int:",
							"prop:index:", "", "void"), 97);
			jpElements = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "elements",
							"com.seldevia.fc.common.DfPropertyParser", "", "",
							"", "java.util.Enumeration"), 102);
			jpFindProperty = factory.makeSJP("method-execution", factory
					.makeMethodSig("1", "findProperty",
							"com.seldevia.fc.common.DfPropertyParser",
							"java.lang.String:", "propStr:", "",
							"com.seldevia.fc.common.DfProperty"), 107);
			jpParseList = factory.makeSJP("method-execution", factory
					.makeMethodSig("9", "parseList",
							"com.seldevia.fc.common.DfPropertyParser",
							"java.lang.String:java.lang.String:",
							"list:separator:", "", "java.util.Vector"), 146);
			jpEscape = factory.makeSJP("method-execution", factory
					.makeMethodSig("9", "escape",
							"com.seldevia.fc.common.DfPropertyParser",
							"java.lang.String:java.lang.String:",
							"inputStr:target:", "", "java.lang.String"), 196);
		} catch (Throwable throwable) {
			// A failure here, such as Class.forName not finding the class, leaves the join point
			// fields unset, so the throwable is passed on unchanged through rethrow instead of
			// being wrapped.
			throw rethrow(throwable);
		}
	}

	/**
	 * Builds the list from its serialized form; a null propertyList fails in parseList with a
	 * NullPointerException, and an empty or separator-only list gives an empty parser.
	 */
	public DfPropertyParser(String propertyList) {
		// Built lazily, so it is created at most once per call and only when tracing is on.
		JoinPoint jpthis = null;
		try {
			// Tracing is checked again at each advice point, so the join point may be built for
			// the first time in the after-returning or after-throwing block; the null checks there
			// handle that case.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpInitWithList, this, this,
							propertyList);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			// For "a+b\+c" this yields the items "a" and "b\+c"; the escaped plus does not split,
			// and the backslash is still present in the item.
			Vector propValStrs = parseList(propertyList, "+");
			m_properties = new Vector();
			Enumeration p = propValStrs.elements();
			while (p.hasMoreElements()) {
				String propValStr = (String) p.nextElement();
				// Unescaping only after the split is what lets an item hold a literal plus: "b\+c"
				// becomes "b+c" before DfProperty receives it.
				propValStr = unescape(propValStr, "+");
				m_properties.addElement(new DfProperty(propValStr));
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpInitWithList, this, this,
							propertyList);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jpthis);
			}
		} catch (Throwable throwable) {
			// The after-throwing advice sees the failure, and then the same throwable is rethrown
			// to the caller.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpInitWithList, this, this,
							propertyList);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	/**
	 * Starts with an empty list, to be filled by addProperty or insertProperty.
	 */
	public DfPropertyParser() {
		JoinPoint jpthis = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpInit, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			m_properties = new Vector();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpInit, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jpthis);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpInit, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	public int getNumProps() {
		JoinPoint jpthis = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpGetNumProps, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			int size = m_properties.size();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The advice takes the return value as an Object, so the int is boxed for it here;
				// the method itself still returns the primitive.
				Object integer = Conversions.intObject(size);
				if (jpthis == null)
					jpthis = Factory.makeJP(jpGetNumProps, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						integer, jpthis);
			}
			return size;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpGetNumProps, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	/**
	 * Vector.insertElementAt shifts later entries up by one; index may equal getNumProps() to
	 * append, and an index below zero or above the size throws ArrayIndexOutOfBoundsException.
	 */
	public void insertProperty(DfProperty prop, int index) {
		JoinPoint jpthis = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpInsertProperty, this,
							this, prop, Conversions.intObject(index));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			m_properties.insertElementAt(prop, index);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpInsertProperty, this,
							this, prop, Conversions.intObject(index));
				// Void methods pass null as the returned value to the after-returning advice.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, jpthis);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpInsertProperty, this,
							this, prop, Conversions.intObject(index));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	/**
	 * Appends at the end, so toString writes this property last; a property equal to one already
	 * present is still added.
	 */
	public void addProperty(DfProperty prop) {
		JoinPoint jpthis = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpAddProperty, this, this,
							prop);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			m_properties.addElement(prop);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpAddProperty, this, this,
							prop);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, jpthis);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpAddProperty, this, this,
							prop);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	/**
	 * Removes every property but keeps the same Vector, so the parser can be filled again.
	 */
	public void clear() {
		JoinPoint jpthis = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpClear, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			m_properties.removeAllElements();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpClear, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, jpthis);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpClear, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	/**
	 * index must run from zero to getNumProps() minus one; elementAt throws
	 * ArrayIndexOutOfBoundsException for any other value.
	 */
	public DfProperty getProperty(int index) {
		JoinPoint jpthis = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpGetProperty, this, this,
							Conversions.intObject(index));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			DfProperty dfproperty = (DfProperty) m_properties
					.elementAt(index);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpGetProperty, this, this,
							Conversions.intObject(index));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						dfproperty, jpthis);
			}
			return dfproperty;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpGetProperty, this, this,
							Conversions.intObject(index));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	/**
	 * Replaces the entry at index without changing the size; unlike insertProperty, an index equal
	 * to the size is out of range here.
	 */
	public void setProperty(DfProperty prop, int index) {
		JoinPoint jpthis = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpSetProperty, this, this,
							prop, Conversions.intObject(index));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			m_properties.setElementAt(prop, index);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpSetProperty, this, this,
							prop, Conversions.intObject(index));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, jpthis);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpSetProperty, this, this,
							prop, Conversions.intObject(index));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	/**
	 * Enumerates the stored properties in list order; findProperty and toString both iterate
	 * through this method.
	 */
	public Enumeration elements() {
		JoinPoint jpthis = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpElements, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			Enumeration enumeration = m_properties.elements();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpElements, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						enumeration, jpthis);
			}
			return enumeration;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpElements, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the first property whose getProperty() text equals propStr, or null when none does;
	 * a null propStr matches a property with null text. Because the scan goes through elements(),
	 * a lookup also triggers that method's tracing.
	 */
	public DfProperty findProperty(String propStr) {
		JoinPoint jpthis = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpFindProperty, this, this,
							propStr);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			DfProperty result = null;
			Enumeration p = elements();
			do {
				if (!p.hasMoreElements())
					break;
				DfProperty prop = (DfProperty) p.nextElement();
				String currProp = prop.getProperty();
				// The null case is tested first because equals cannot be called on a null
				// currProp.
				if (currProp == null && propStr == null || currProp != null
						&& currProp.equals(propStr)) {
					result = prop;
					break;
				}
			} while (true);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpFindProperty, this, this,
							propStr);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, jpthis);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpFindProperty, this, this,
							propStr);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	/**
	 * Serializes to the form the list constructor reads: each property's text is escaped for "+"
	 * and the results are joined with "+", so texts "a" and "b+c" give "a+b\+c". This method is
	 * not traced itself, but its call to elements() is.
	 */
	@Override
	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		Enumeration p = elements();
		boolean bFirst = true;
		do {
			if (!p.hasMoreElements())
				break;
			// The flag puts a separator only between entries, not before the first one or after
			// the last.
			if (bFirst)
				bFirst = false;
			else
				strBuf.append("+");
			DfProperty prop = (DfProperty) p.nextElement();
			String propVal;
			propVal = escape(prop.toString(), "+");
			// escape returns null only for null input, so a property whose toString() is null is
			// written as a single space.
			if (propVal == null)
				strBuf.append(" ");
			else
				strBuf.append(propVal);
		} while (true);
		return strBuf.toString();
	}

	/**
	 * Splits list at each separator that is not preceded by a backslash, after trimming outer
	 * whitespace. Runs of separators and leading or trailing separators produce no empty items,
	 * whitespace inside the list is kept in the items, and items are returned still escaped for
	 * the caller to unescape.
	 */
	public static Vector parseList(String list, String separator) {
		JoinPoint jpthis = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpParseList, null, null,
							list, separator);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			// A null list throws NullPointerException here; every index below refers to the
			// trimmed string.
			String trimmedList = list.trim();
			Vector vector = new Vector();
			int separatorLength = separator.length();
			int listLength = trimmedList.length();
			int start = 0;
			while (true) {
				// consecutive separators yield no empty items
				if (trimmedList.regionMatches(start, separator, 0,
						separatorLength)) {
					// Skipping here, before any search, is also what drops leading separators.
					start += separatorLength;
					continue;
				}
				// start stays fixed while searchFrom moves past escaped separators, so the item
				// spans them.
				int searchFrom = start;
				int current;
				while (true) {
					// indexOf gives -1 when no separator remains; current - 1 is then negative,
					// which ends the inner loop.
					current = trimmedList.indexOf(separator, searchFrom);
					// an escaped separator stays part of the item
					if (current - 1 >= 0
							&& trimmedList.charAt(current - 1) == '\\') {
						searchFrom = current + separatorLength;
						continue;
					}
					break;
				}
				// Trace for "a+b++c\+d": "a" and "b" are cut at the first two pluses, the second
				// plus of the pair is skipped, the plus at index 7 follows a backslash so the
				// search moves past it and finds nothing more, and "c\+d" is taken as the last
				// item.
				if (current == -1) {
					// After a trailing separator start equals listLength, so no empty last item is
					// added.
					if (start < listLength) {
						String lastItem = trimmedList.substring(start);
						vector.addElement(lastItem);
					}
					break;
				}
				String item = trimmedList.substring(start, current);
				vector.addElement(item);
				start = current + separatorLength;
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpParseList, null, null,
							list, separator);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						vector, jpthis);
			}
			return vector;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpParseList, null, null,
							list, separator);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	/**
	 * Puts a backslash before each position where target starts, so escape("a+b", "+") gives
	 * "a\+b". Backslashes already in the input are left as they are, because escapeEscapes is the
	 * method that doubles them. Null input gives null.
	 */
	public static String escape(String inputStr, String target) {
		JoinPoint jpthis = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpEscape, null, null,
							inputStr, target);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			String outputStr;
			if (inputStr == null)
				outputStr = null;
			else {
				StringBuffer outBuf = new StringBuffer();
				int targetLength = target.length();
				for (int p = 0; p < inputStr.length(); p++) {
					char c = inputStr.charAt(p);
					// regionMatches returns false where target would run past the end of the
					// input, so no bounds check is needed. For a longer target only its first
					// character gets the backslash, so "a::b" with "::" becomes "a\::b".
					if (inputStr.regionMatches(p, target, 0, targetLength))
						outBuf.append('\\');
					outBuf.append(c);
				}
				outputStr = outBuf.toString();
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpEscape, null, null,
							inputStr, target);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						outputStr, jpthis);
			}
			return outputStr;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpEscape, null, null,
							inputStr, target);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	/**
	 * Doubles every backslash, so "a\b" becomes "a\\b", which unescape turns back into "a\b". Null
	 * input gives null.
	 */
	public static String escapeEscapes(String inputStr) {
		JoinPoint jpthis = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpEscapeEscapes, null, null,
							inputStr);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			String outputStr;
			if (inputStr == null)
				outputStr = null;
			else {
				StringBuffer outBuf = new StringBuffer();
				for (int p = 0; p < inputStr.length(); p++) {
					char c = inputStr.charAt(p);
					if (c == '\\')
						outBuf.append('\\');
					outBuf.append(c);
				}

				outputStr = outBuf.toString();
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpEscapeEscapes, null, null,
							inputStr);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						outputStr, jpthis);
			}
			return outputStr;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpEscapeEscapes, null, null,
							inputStr);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	/**
	 * Drops each backslash that is followed by another backslash or by target and keeps the
	 * character after it; any other backslash, including a trailing one, stays. With target "+",
	 * "a\+b\\c" becomes "a+b\c". Null input gives null.
	 */
	public static String unescape(String inputStr, String target) {
		JoinPoint jpthis = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpUnescape, null, null,
							inputStr, target);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jpthis);
			}
			String outputStr;
			if (inputStr == null)
				outputStr = null;
			else {
				StringBuffer outBuf = new StringBuffer();
				int inputLength = inputStr.length();
				int targetLength = target.length();
				for (int p = 0; p < inputLength; p++) {
					char c = inputStr.charAt(p);
					// Advancing p here skips the backslash and appends the escaped character below
					// without testing it again, so "\\+" yields "\+" rather than "+".
					if (c == '\\'
							&& p + 1 < inputLength
							&& (inputStr.charAt(p + 1) == '\\' || inputStr
									.regionMatches(p + 1, target, 0,
											targetLength)))
						p++;
					outBuf.append(inputStr.charAt(p));
				}

				outputStr = outBuf.toString();
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpUnescape, null, null,
							inputStr, target);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						outputStr, jpthis);
			}
			return outputStr;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jpthis == null)
					jpthis = Factory.makeJP(jpUnescape, null, null,
							inputStr, target);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, jpthis);
			}
			throw throwable;
		}
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown) throws T {
		// T is erased, so the cast does no check and the original throwable propagates unchanged;
		// the RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

}

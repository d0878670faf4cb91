/*
 * Holds a named property with an ordered list of string values, parsed from and printed back to a
 * "name=value::value" form. The string constructor splits at the first "=", trims the name, hands
 * the trimmed remainder to DfPropertyParser.parseList with the "::" separator and unescapes each
 * piece in place; toString escapes each value and joins them back. Each instance keeps two pieces
 * of state, the name and a Vector of values, which every accessor reads or changes directly. Apart
 * from toString, every constructor and method wraps its body in tracing hooks: a before hook, an
 * after-returning hook given the result, and an after-throwing hook followed by a rethrow of the
 * same exception.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.Verbosity;
import com.seldevia.fc.tracing.impl.annotation.TracingVerbosity;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds one property name, which may be null, and an ordered, growable list of its string values;
 * the class-level annotation sets the verbosity that tracing uses for it.
 */
@TracingVerbosity(verbosity=Verbosity.VERBOSE)
public class DfProperty extends DfObject
{
    /**
     * Property name: the trimmed text before the first "=", or null when parsed input has no "="
     * and after the default constructor; toString prints nothing while it is null.
     */
    private String m_propertyString;
    /**
     * Values in insertion order; most accessors index straight into it, so out-of-range indexes
     * surface as the Vector's own ArrayIndexOutOfBoundsException.
     */
    private Vector m_values;
    /**
     * Width of the name/value separator, added to the "=" position so parsing starts just past it.
     */
    private static final int EQUALS_LENGTH = "=".length();
    
    // Join point descriptors used by the tracing aspect
    static {
        try
        {
            // Class.forName declares a checked exception, which is why the whole block sits inside
            // a try that rethrows through rethrow.
            Factory factory = new Factory("DfProperty.java", Class.forName("com.seldevia.fc.common.DfProperty"));
            setPropertyJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setProperty", "com.seldevia.fc.common.DfProperty", "java.lang.String:", "propStr:", "", "void"), 81);
            getPropertyJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getProperty", "com.seldevia.fc.common.DfProperty", "", "", "", "java.lang.String"), 86);
            elementsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "elements", "com.seldevia.fc.common.DfProperty", "", "", "", "java.util.Enumeration"), 131);
            unescapeValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unescapeValues", "com.seldevia.fc.common.DfProperty", "", "", "", "void"), 141);
            stringConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfProperty", "java.lang.String:", "propVal:", ""), 21);
            defaultConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfProperty", "", "", ""), 47);
            getNumValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getNumValues", "com.seldevia.fc.common.DfProperty", "", "", "", "int"), 91);
            clearValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "clearValues", "com.seldevia.fc.common.DfProperty", "", "", "", "void"), 96);
            insertValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "insertValue", "com.seldevia.fc.common.DfProperty", "java.lang.String:int:", "value:index:", "", "void"), 101);
            getValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.common.DfProperty", "", "", "", "java.lang.String"), 106);
            getValueIndexJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.common.DfProperty", "int:", "index:", "", "java.lang.String"), 111);
            setValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setValue", "com.seldevia.fc.common.DfProperty", "java.lang.String:int:", "value:index:", "", "void"), 116);
            addValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "addValue", "com.seldevia.fc.common.DfProperty", "java.lang.String:", "value:", "", "void"), 121);
            isRepeatingJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRepeating", "com.seldevia.fc.common.DfProperty", "", "", "", "boolean"), 126);
        }
        catch(Throwable undeclared)
        {
            // Writing this as a throw makes the block end abruptly on failure, so the compiler
            // accepts that each static final field below is assigned exactly once; any failure
            // here aborts class initialisation.
            throw rethrow(undeclared);
        }
	}
	/**
	 * Static descriptors for each traced constructor and method, built once above and passed to
	 * Factory.makeJP when a hook needs a runtime join point.
	 */
	private static final JoinPoint.StaticPart setPropertyJp;
	private static final JoinPoint.StaticPart getPropertyJp;
	private static final JoinPoint.StaticPart elementsJp;
	private static final JoinPoint.StaticPart unescapeValuesJp;
	private static final JoinPoint.StaticPart stringConstructorJp;
	private static final JoinPoint.StaticPart defaultConstructorJp;
	private static final JoinPoint.StaticPart getNumValuesJp;
	private static final JoinPoint.StaticPart clearValuesJp;
	private static final JoinPoint.StaticPart insertValueJp;
	private static final JoinPoint.StaticPart getValueJp;
	private static final JoinPoint.StaticPart getValueIndexJp;
	private static final JoinPoint.StaticPart setValueJp;
	private static final JoinPoint.StaticPart addValueJp;
	private static final JoinPoint.StaticPart isRepeatingJp;    

    /**
     * Parses propVal of the form "name=v1::v2"; a null propVal makes indexOf throw
     * NullPointerException, which goes through the after-throwing hook and is rethrown.
     */
    public DfProperty(String propVal)
    {
        super();
        // Built lazily on the first hook that needs it and then reused, so the before and after
        // hooks of one call share the same join point and nothing is allocated while tracing is
        // off.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(stringConstructorJp, this, this, propVal);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Left null unless there is text after the "=".
            String values = null;
            // Starts the list empty so "name=" with nothing after the separator ends with zero
            // values rather than a null list.
            m_values = new Vector();
            // Only the first "=" splits; for "a=b=c" the name is "a" and "b=c" goes to the value
            // parser.
            int index = propVal.indexOf("=");
            if(index == -1)
            {
                // With no "=", the whole input, untrimmed, becomes the single value and the name
                // stays null; for example "plain" gives one value "plain", and toString then
                // returns "".
                m_propertyString = null;
                m_values = new Vector();
                m_values.addElement(propVal);
            } else
            {
                // Example: " color = red::blue" gives index 7, name "color" after trimming.
                m_propertyString = propVal.substring(0, index).trim();
                index += EQUALS_LENGTH;
                // Skips parsing when "=" is the last character: for "color=" the index moves from
                // 5 to 6, which equals the length 6, so the value list stays empty.
                if(index < propVal.length())
                {
                    values = propVal.substring(index).trim();
                    // Replaces the empty list created above with whatever parseList returns for
                    // the trimmed text.
                    m_values = DfPropertyParser.parseList(values, "::");
                    // Must follow parseList because unescapeValues reads and rewrites m_values by
                    // index.
                    unescapeValues();
                }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(stringConstructorJp, this, this, propVal);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(stringConstructorJp, this, this, propVal);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the original Throwable unchanged, so callers see the same exception type
            // whether or not tracing ran.
            throw e;
        }
    }

    /**
     * Creates a property with no name and no values, to be filled through setProperty and addValue
     * or insertValue.
     */
    public DfProperty()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(defaultConstructorJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_propertyString = null;
            m_values = new Vector();
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(defaultConstructorJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(defaultConstructorJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds "name=" followed by the escaped values; a null name gives an empty string however
     * many values are held. For values "a" and "b" the output is "name=::a::b", for a single "a"
     * it is "name=a", and for none it is "name=".
     */
    @Override
    public String toString()
    {
        StringBuffer propStr = new StringBuffer();
        // Reads the name and values through the traced accessors, so printing a property also
        // fires their tracing hooks.
        String propStrBase = getProperty();
        if(propStrBase != null)
        {
            propStr.append(propStrBase);
            propStr.append("=");
            for(Enumeration en = elements(); en.hasMoreElements();)
            {
                String val = (String)en.nextElement();
                // Null values are skipped entirely, with no separator, though they still count
                // towards isRepeating.
                if(val != null)
                {
                    // Escape characters already in the value are escaped first, and only then are
                    // "::" occurrences escaped.
                    val = DfPropertyParser.escapeEscapes(val);
                    val = DfPropertyParser.escape(val, "::");
                    // Asked again for each value; when there is more than one value, every
                    // non-null value, the first included, gets a "::" before it.
                    if(isRepeating())
                        propStr.append("::");
                    propStr.append(val);
                }
            }

        }
        return propStr.toString();
    }

    /**
     * Replaces the name without touching the values; null is accepted and makes toString return
     * "".
     */
    final public void setProperty(String propStr)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(setPropertyJp, this, this, propStr);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            m_propertyString = propStr;
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(setPropertyJp, this, this, propStr);
                // Void methods pass null as the result to the after-returning hook.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(setPropertyJp, this, this, propStr);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the name as stored: trimmed when parsed, or exactly as passed to setProperty.
     */
    final public String getProperty()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(getPropertyJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            String result = m_propertyString;
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(getPropertyJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(getPropertyJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Counts every stored element, nulls included.
     */
    final public int getNumValues()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(getNumValuesJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            int result = m_values.size();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning hook takes an Object, so the int result is boxed first, and
                // only when tracing is active.
                Object resultObject = Conversions.intObject(result);
                if(point == null)
                    point = Factory.makeJP(getNumValuesJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(resultObject, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(getNumValuesJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Empties the list but keeps the name, so toString then yields just "name=".
     */
    final public void clearValues()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(clearValuesJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            m_values.removeAllElements();
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(clearValuesJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(clearValuesJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Shifts the value at index and those after it up by one; index may range from 0 to the
     * current count, so inserting at the count appends, and anything outside that range throws.
     */
    final public void insertValue(String value, int index)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(insertValueJp, this, this, value, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            m_values.insertElementAt(value, index);
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(insertValueJp, this, this, value, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(insertValueJp, this, this, value, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the first value; with an empty list elementAt(0) throws
     * ArrayIndexOutOfBoundsException, which is rethrown after the after-throwing hook.
     */
    public String getValue()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(getValueJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // The cast means a non-String element inserted through the Vector would fail here with
            // ClassCastException.
            String result = (String) m_values.elementAt(0);
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(getValueJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(getValueJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Valid indexes run from 0 to getNumValues() minus 1.
     */
    public String getValue(int index)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(getValueIndexJp, this, this, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            String result = (String) m_values.elementAt(index);
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(getValueIndexJp, this, this, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(getValueIndexJp, this, this, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Overwrites an existing slot only; index must already exist, so this cannot grow the list.
     */
    final public void setValue(String value, int index)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(setValueJp, this, this, value, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            m_values.setElementAt(value, index);
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(setValueJp, this, this, value, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(setValueJp, this, this, value, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Appends at the end; null is stored as is and later skipped by toString.
     */
    final public void addValue(String value)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(addValueJp, this, this, value);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            m_values.addElement(value);
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(addValueJp, this, this, value);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(addValueJp, this, this, value);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * True only for two or more values; zero or one value counts as single-valued.
     */
    public boolean isRepeating()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(isRepeatingJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Counts null elements as well, so a null and a real value together still make the
            // property repeating.
            boolean result = m_values.size() > 1;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object resultObject = Conversions.booleanObject(result);
                if(point == null)
                    point = Factory.makeJP(isRepeatingJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(resultObject, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(isRepeatingJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns an enumeration over the live list rather than a copy, so later changes to the values
     * show through it.
     */
    public Enumeration elements()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(elementsJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            Enumeration result = m_values.elements();
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(elementsJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(elementsJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Runs once from the string constructor, right after parseList, to undo "::" escaping in each
     * parsed value.
     */
    private void unescapeValues()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(unescapeValuesJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // The count is read once; safe here because setValue replaces in place and never
            // changes the size.
            int numVals = getNumValues();
            for(int i = 0; i < numVals; i++)
            {
                // Goes through the public accessors, so each value read and write fires its own
                // tracing hooks inside this method's hooks.
                String val = getValue(i);
                // Only the "::" escaping is undone here; no separate step reverses the
                // escapeEscapes call that toString makes.
                val = DfPropertyParser.unescape(val, "::");
                setValue(val, i);
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(unescapeValuesJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(point == null)
                    point = Factory.makeJP(unescapeValuesJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without requiring it to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased at runtime, so the original Throwable, checked or not,
        // propagates as is; the RuntimeException return type lets callers write "throw rethrow(x)"
        // to show the compiler that control ends there.
        throw (T) thrown;
    }
}

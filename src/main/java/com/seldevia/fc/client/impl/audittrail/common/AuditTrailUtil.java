/*
 * Provides static string helpers for audit-trail values: stripping one leading or trailing double
 * quote, single quote or comma, filling empty slots of a comma-separated list with '', building a
 * list of empty strings, and checking that a value has the form name=anything. The quote-removal
 * methods pair a start or end predicate with removeCharacterFromStart or removeCharacterFromEnd,
 * so each strips at most one character per side and only when the predicate holds. Every method,
 * and the private constructor, wraps its work in TracingAspect callbacks while
 * BaseTracingAspect.ajc$if_0() returns true: a before event on entry, an after-returning event
 * carrying the result, and an after-throwing event before the exception is rethrown. Those events
 * use static join point descriptors that the static block at the end assigns once, and the class
 * holds no other state.
 */
package com.seldevia.fc.client.impl.audittrail.common;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static members; the single constructor is private, so no code outside the class can
 * create an instance.
 */
public final class AuditTrailUtil {

	 /**
	  * Static join point descriptors, one per traced method plus one for the constructor, each
	  * assigned exactly once in the static block; a method hands its own descriptor to
	  * Factory.makeJP so its trace events identify which method ran.
	  */
	 private static final JoinPoint.StaticPart JP_BUILD_EMPTY_VALUES;
	 private static final JoinPoint.StaticPart JP_REMOVE_DOUBLE_QUOTES_FROM_START_AND_END;
	 private static final JoinPoint.StaticPart JP_REMOVE_DOUBLE_QUOTES_FROM_BEGINNING;
	 private static final JoinPoint.StaticPart JP_REMOVE_DOUBLE_QUOTE_FROM_END;
	 private static final JoinPoint.StaticPart JP_IS_STARTS_WITH_DOUBLE_QUOTE;
	 private static final JoinPoint.StaticPart JP_IS_ENDS_WITH_DOUBLE_QUOTE;
	 private static final JoinPoint.StaticPart JP_REMOVE_SINGLE_QUOTE_FROM_START;
	 private static final JoinPoint.StaticPart JP_REMOVE_SINGLE_QUOTE_FROM_END;
	 private static final JoinPoint.StaticPart JP_REMOVE_CHARACTER_FROM_START;
	 private static final JoinPoint.StaticPart JP_REMOVE_CHARACTER_FROM_END;
	 private static final JoinPoint.StaticPart JP_REMOVE_COMMA_FROM_END_IF_EXISTS;
	 private static final JoinPoint.StaticPart JP_INSERT_SINGLE_QUOTES_FOR_UNCHANGED_VALUES;
	 private static final JoinPoint.StaticPart JP_IS_END_WITH_SINGLE_QUOTE;
	 private static final JoinPoint.StaticPart JP_IS_START_WITH_SINGLE_QUOTE;
	 private static final JoinPoint.StaticPart JP_IS_VALID_AUDIT_DATA_FORMAT;
	 private static final JoinPoint.StaticPart JP_CONSTRUCTOR;

	 /**
	  * Private, so only this class could create an instance; the body does no work beyond
	  * reporting the initialization to TracingAspect as a before and an after-returning event, or
	  * an after-throwing event if either of those throws.
	  */
	 private AuditTrailUtil()
	 {
	 // Built lazily and at most once per call: each tracing block creates the join point only if
	 // no earlier block has, so all events of one call share one object; a later block may still
	 // have to build it when the guard was false at entry but true afterwards. Every method below
	 // follows the same pattern.
	 JoinPoint stat$aj$ = null;
	 try
	 {
	     // Each tracing block runs only while BaseTracingAspect.ajc$if_0() returns true; when it
	     // returns false no join point is built and the method does only its plain work.
	     if(BaseTracingAspect.ajc$if_0())
	     {
	         TracingAspect.aspectOf();
	         if(stat$aj$ == null)
	             stat$aj$ = Factory.makeJP(JP_CONSTRUCTOR, this, this);
	         // Before event, fired on entry ahead of any work in the body.
	         TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
	     }
	     if(BaseTracingAspect.ajc$if_0())
	     {
	         TracingAspect.aspectOf();
	         if(stat$aj$ == null)
	             stat$aj$ = Factory.makeJP(JP_CONSTRUCTOR, this, this);
	         // The constructor's after-returning event carries no result; the methods below pass
	         // their return value to the after-returning callback along with the join point.
	         TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(stat$aj$);
	     }
	 }
	 catch(Throwable throwable)
	 {
	     if(BaseTracingAspect.ajc$if_0())
	     {
	         TracingAspect.aspectOf();
	         if(stat$aj$ == null)
	             stat$aj$ = Factory.makeJP(JP_CONSTRUCTOR, this, this);
	         TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
	     }
	     // Rethrows the same throwable after the after-throwing event, so callers see the original
	     // exception unchanged.
	     throw throwable;
	 }
	 }

	    /**
	     * Returns a new list of size empty strings, inserted at positions 0 to size-1 in order;
	     * for example size 3 gives three entries of "". A zero or negative size skips the loop and
	     * yields an empty list.
	     */
	    public static IDfList buildEmptyValues(int size) throws DfException 
	    {
	    	JoinPoint stat$aj$ = null;
	    	try
	    	{
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			// The int argument is boxed with Conversions.intObject because a join point
	    			// carries its arguments as objects.
	    			if(stat$aj$ == null)
	    				stat$aj$ = Factory.makeJP(JP_BUILD_EMPTY_VALUES, null, null, Conversions.intObject(size));
	                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
	    		}
	        IDfList emptyValueList = new DfList();
	        for (int index = 0; index < size; index++)
	            emptyValueList.insertString(index, "");

	        IDfList idfList = emptyValueList;
            	if(BaseTracingAspect.ajc$if_0())
            	{
            	    TracingAspect.aspectOf();
            	    if(stat$aj$ == null)
            	        stat$aj$ = Factory.makeJP(JP_BUILD_EMPTY_VALUES, null, null, Conversions.intObject(size));
            	    // The built list is reported as the return value, and the same list object is
            	    // then handed back to the caller.
            	    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfList, stat$aj$);
            	}
            	return idfList;
        	
	    	}
	    	catch(Throwable throwable)
	    	{
	    	    if(BaseTracingAspect.ajc$if_0())
	    	    {
	    	        TracingAspect.aspectOf();
	    	        if(stat$aj$ == null)
	    	            stat$aj$ = Factory.makeJP(JP_BUILD_EMPTY_VALUES, null, null, Conversions.intObject(size));
	    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
	    	    }
	    	    throw throwable;
	    	}
	    }
	    /**
	     * Strips at most one double quote from each end, start first, then end. Example: "\"abc\""
	     * becomes "abc"; a lone "\"" loses its start quote, leaving "", which has no end quote, so
	     * the result is "". Null passes through both steps and comes back as null, since both
	     * predicates return false for null.
	     */
	    public static String removeDoubleQuotesFromStartAndEnd(String value)
	    {
	    	JoinPoint stat$aj$ = null;
	    	// Keeps the argument as passed, because value is reassigned below; the after-returning
	    	// and after-throwing events are built with original, so they record the input and not
	    	// the stripped text.
	    	String original = value;
	    	try
	    	{
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			if(stat$aj$ == null)
	    				stat$aj$ = Factory.makeJP(JP_REMOVE_DOUBLE_QUOTES_FROM_START_AND_END, null, null, value);
	    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
	    		}

	        // Order matters for a lone quote: stripping the start first can leave an empty string,
	        // which the end check then rejects, so removeCharacterFromEnd is never handed an empty
	        // string here.
	        value = removeDoublQuotesFromBegining(value);
	        value = removeDoubleQuoteFromEnd(value);
	        String s = value;
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect.aspectOf();
	            if(stat$aj$ == null)
	                stat$aj$ = Factory.makeJP(JP_REMOVE_DOUBLE_QUOTES_FROM_START_AND_END, null, null, original);
	            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, stat$aj$);
	        }
	        return s;
	    		
	    	}
	        catch(Throwable throwable)
	    	{
	    	    if(BaseTracingAspect.ajc$if_0())
	    	    {
	    	        TracingAspect.aspectOf();
	    	        if(stat$aj$ == null)
	    	            stat$aj$ = Factory.makeJP(JP_REMOVE_DOUBLE_QUOTES_FROM_START_AND_END, null, null, original);
	    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
	    	    }
	    	    throw throwable;
	    	}
	    }
	    /**
	     * Drops the first character only when it is a double quote, so "\"x" becomes "x" while
	     * "x", "" and null are returned as given; only one quote goes, so "\"\"x" becomes "\"x".
	     */
	    public static String removeDoublQuotesFromBegining(String value)
	    {
	    	JoinPoint stat$aj$ = null;
	    	String original = value;
	    	try
	    	{
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			if(stat$aj$ == null)
	    					stat$aj$ = Factory.makeJP(JP_REMOVE_DOUBLE_QUOTES_FROM_BEGINNING, null, null, value);
	    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
	    		}
	    
	        // A true result guarantees a non-null string of at least one character, which
	        // removeCharacterFromStart needs.
	        if (isStartsWithDoubleQuote(value))
	            value = removeCharacterFromStart(value);
	        String s = value;
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect.aspectOf();
	            if(stat$aj$ == null)
	                stat$aj$ = Factory.makeJP(JP_REMOVE_DOUBLE_QUOTES_FROM_BEGINNING, null, null, original);
	            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, stat$aj$);
	        }
	        return s;
	    	}
	   
	    	catch(Throwable throwable)
	    	{
	    	    if(BaseTracingAspect.ajc$if_0())
	    	    {
	    	        TracingAspect.aspectOf();
	    	        if(stat$aj$ == null)
	    	            stat$aj$ = Factory.makeJP(JP_REMOVE_DOUBLE_QUOTES_FROM_BEGINNING, null, null, original);
	    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
	    	    }
	    	    throw throwable;
	    	}
	    }

	    /**
	     * Mirror of the start version: drops the last character only when it is a double quote, so
	     * "x\"" becomes "x"; "x", "" and null are returned unchanged.
	     */
	    public static String removeDoubleQuoteFromEnd(String value)
	    {
	    	JoinPoint stat$aj$ = null;
	    	String original = value;
	    	
	    	try
	    	{
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			if(stat$aj$ == null)
	    					stat$aj$ = Factory.makeJP(JP_REMOVE_DOUBLE_QUOTE_FROM_END, null, null, value);
	    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
	    		}
	    
	    		
	    		// A true result means value is non-null and ends with a quote, so
	    		// removeCharacterFromEnd gets at least one character.
	    		if (isEndswithDoubleQuote(value))
	    			value = removeCharacterFromEnd(value);
	    		String s = value;
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			if(stat$aj$ == null)
	    				stat$aj$ = Factory.makeJP(JP_REMOVE_DOUBLE_QUOTE_FROM_END, null, null, original);
	    			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, stat$aj$);
	    		}
	    		return s;
	    	}
	    	
	    	catch(Throwable throwable)
	    	{
	    	    if(BaseTracingAspect.ajc$if_0())
	    	    {
	    	        TracingAspect.aspectOf();
	    	        if(stat$aj$ == null)
	    	            stat$aj$ = Factory.makeJP(JP_REMOVE_DOUBLE_QUOTE_FROM_END, null, null, original);
	    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
	    	    }
	    	    throw throwable;
	    	}
	    }

	    /**
	     * Null-tolerant test: null gives false instead of throwing, which lets the remove methods
	     * pass null straight through.
	     */
	    public static boolean isStartsWithDoubleQuote(String value)
	    {
	    	JoinPoint stat$aj$ = null;
	    	
	    	try
	    	{
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			if(stat$aj$ == null)
	    					stat$aj$ = Factory.makeJP(JP_IS_STARTS_WITH_DOUBLE_QUOTE, null, null, value);
	    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
	    		}
	    
	        // The null check comes first, so startsWith is never called on null; "" also gives
	        // false.
	        boolean b = null != value && value.startsWith("\"");
	        boolean flag = b;
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect.aspectOf();
	            if(stat$aj$ == null)
	                stat$aj$ = Factory.makeJP(JP_IS_STARTS_WITH_DOUBLE_QUOTE, null, null, value);
	            // The boolean result is boxed with Conversions.booleanObject so it can be reported
	            // as the returned object.
	            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(b), stat$aj$);
	        }
	        return flag;
	    	}
	    	
	    	catch(Throwable throwable)
	    	{
	    	    if(BaseTracingAspect.ajc$if_0())
	    	    {
	    	        TracingAspect.aspectOf();
	    	        if(stat$aj$ == null)
	    	            stat$aj$ = Factory.makeJP(JP_IS_STARTS_WITH_DOUBLE_QUOTE, null, null, value);
	    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
	    	    }
	    	    throw throwable;
	    	}
	    }

	    /**
	     * Same as isStartsWithDoubleQuote but for the last character; null and "" both give false.
	     */
	    public static boolean isEndswithDoubleQuote(String value)
	    {
	    	JoinPoint stat$aj$ = null;
	    	
	    	try
	    	{
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			if(stat$aj$ == null)
	    					stat$aj$ = Factory.makeJP(JP_IS_ENDS_WITH_DOUBLE_QUOTE, null, null, value);
	    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
	    		}
	    
	        boolean b = null != value && value.endsWith("\"");
	        boolean flag = b;
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect.aspectOf();
	            if(stat$aj$ == null)
	                stat$aj$ = Factory.makeJP(JP_IS_ENDS_WITH_DOUBLE_QUOTE, null, null, value);
	            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(b), stat$aj$);
	        }
	        return flag;
	    	
	    	}
	    	catch(Throwable throwable)
	    	{
	    	    if(BaseTracingAspect.ajc$if_0())
	    	    {
	    	        TracingAspect.aspectOf();
	    	        if(stat$aj$ == null)
	    	            stat$aj$ = Factory.makeJP(JP_IS_ENDS_WITH_DOUBLE_QUOTE, null, null, value);
	    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
	    	    }
	    	    throw throwable;
	    	}
	    }

	    /**
	     * Drops one leading single quote if present: "'abc'" becomes "abc'", and null or "" comes
	     * back unchanged. Only the start is touched; removeSingleQuoteFromEnd handles the other
	     * side.
	     */
	    public static String removeSingleQuoteFromStart(String value)
	    {
	    	JoinPoint stat$aj$ = null;
	    	String original = value;
	    	
	    	try
	    	{
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			if(stat$aj$ == null)
	    					stat$aj$ = Factory.makeJP(JP_REMOVE_SINGLE_QUOTE_FROM_START, null, null, value);
	    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
	    		}
	    
	    		
	    		// isStartWithSingleQuote returns false for null and "", so
	    		// removeCharacterFromStart only receives strings with at least one character.
	    		if (isStartWithSingleQuote(value))
	    			value = removeCharacterFromStart(value);
	    		String s = value;
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			if(stat$aj$ == null)
	    				stat$aj$ = Factory.makeJP(JP_REMOVE_SINGLE_QUOTE_FROM_START, null, null, original);
	    			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, stat$aj$);
	    		}
	    		return s;
	    		
	    	}
	    	
	    	catch(Throwable throwable)
	    	{
	    	    if(BaseTracingAspect.ajc$if_0())
	    	    {
	    	        TracingAspect.aspectOf();
	    	        if(stat$aj$ == null)
	    	            stat$aj$ = Factory.makeJP(JP_REMOVE_SINGLE_QUOTE_FROM_START, null, null, original);
	    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
	    	    }
	    	    throw throwable;
	    	}
	    }

	    /**
	     * Drops one trailing single quote if present: "abc'" becomes "abc", while "abc", "" and
	     * null are returned unchanged; original keeps the input for the trace events as in the
	     * other remove methods.
	     */
	    public static String removeSingleQuoteFromEnd(String value)
	    {
	    	JoinPoint stat$aj$ = null;
	    	String original = value;
	    	
	    	try
	    	{
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			if(stat$aj$ == null)
	    					stat$aj$ = Factory.makeJP(JP_REMOVE_SINGLE_QUOTE_FROM_END, null, null, value);
	    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
	    		}
	    
	 
	        // isEndWithSingleQuote rules out null and "", so removeCharacterFromEnd gets at least
	        // one character.
	        if (isEndWithSingleQuote(value))
	            value = removeCharacterFromEnd(value);
	        String s = value;
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect.aspectOf();
	            if(stat$aj$ == null)
	                stat$aj$ = Factory.makeJP(JP_REMOVE_SINGLE_QUOTE_FROM_END, null, null, original);
	            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, stat$aj$);
	        }
	        return s;
	    	
	    	}
	    	
	    	catch(Throwable throwable)
	    	{
	    	    if(BaseTracingAspect.ajc$if_0())
	    	    {
	    	        TracingAspect.aspectOf();
	    	        if(stat$aj$ == null)
	    	            stat$aj$ = Factory.makeJP(JP_REMOVE_SINGLE_QUOTE_FROM_END, null, null, original);
	    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
	    	    }
	    	    throw throwable;
	    	}
	    }

	    /**
	     * Returns value without its first character, for example "\"abc" gives "abc" and "x" gives
	     * "". Precondition: value is non-null and not empty; null throws NullPointerException and
	     * "" makes substring(1, 0) throw StringIndexOutOfBoundsException, which is reported as an
	     * after-throwing event and rethrown. Callers in this class test a quote predicate first,
	     * which rules both out.
	     */
	    public static String removeCharacterFromStart(String value)
	    {
	    	JoinPoint stat$aj$ = null;
	    	
	    	
	    	try
	    	{
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			if(stat$aj$ == null)
	    					stat$aj$ = Factory.makeJP(JP_REMOVE_CHARACTER_FROM_START, null, null, value);
	    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
	    		}
	    
	    		
	    		// value is never reassigned in this method, so the trace events can use it
	    		// directly as the argument.
	    		String s = value.substring(1, value.length());
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			if(stat$aj$ == null)
	    				stat$aj$ = Factory.makeJP(JP_REMOVE_CHARACTER_FROM_START, null, null, value);
	    			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, stat$aj$);
	    		}
	    		return s;
	    		
	    	}
	    	
	    	catch(Throwable throwable)
	    	{
	    	    if(BaseTracingAspect.ajc$if_0())
	    	    {
	    	        TracingAspect.aspectOf();
	    	        if(stat$aj$ == null)
	    	            stat$aj$ = Factory.makeJP(JP_REMOVE_CHARACTER_FROM_START, null, null, value);
	    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
	    	    }
	    	    throw throwable;
	    	}
	    }

	    /**
	     * Returns value without its last character, for example "abc\"" gives "abc". The same
	     * precondition holds: "" leads to substring(0, -1), which throws
	     * StringIndexOutOfBoundsException, and null throws NullPointerException.
	     */
	    public static String removeCharacterFromEnd(String value)
	    {
	    	JoinPoint stat$aj$ = null;
	    	
	    	
	    	try
	    	{
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			if(stat$aj$ == null)
	    					stat$aj$ = Factory.makeJP(JP_REMOVE_CHARACTER_FROM_END, null, null, value);
	    			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
	    		}
	    
	    
	    		String s = value.substring(0, value.length() - 1);
	    		if(BaseTracingAspect.ajc$if_0())
	    		{
	    			TracingAspect.aspectOf();
	    			if(stat$aj$ == null)
	    				stat$aj$ = Factory.makeJP(JP_REMOVE_CHARACTER_FROM_END, null, null, value);
	    			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, stat$aj$);
	    		}
	    		return s;
	    		
	    	}
	    	
	    	catch(Throwable throwable)
	    	{
	    	    if(BaseTracingAspect.ajc$if_0())
	    	    {
	    	        TracingAspect.aspectOf();
	    	        if(stat$aj$ == null)
	    	            stat$aj$ = Factory.makeJP(JP_REMOVE_CHARACTER_FROM_END, null, null, value);
	    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
	    	    }
	    	    throw throwable;
	    	}
	    }

	    /**
	     * Removes one trailing comma if there is one: "a,b," becomes "a,b" and "a,," becomes "a,";
	     * other strings, including "", come back unchanged. Unlike the quote helpers there is no
	     * null check, so null throws NullPointerException from endsWith.
	     */
	    public static String removeCommaFromEndIfExists(String str)
	    {
	    	JoinPoint stat$aj$ = null;
	    	String original = str;
	    	
			try
	    	{
				if(BaseTracingAspect.ajc$if_0())
				{
					TracingAspect.aspectOf();
					if(stat$aj$ == null)
							stat$aj$ = Factory.makeJP(JP_REMOVE_COMMA_FROM_END_IF_EXISTS, null, null, str);
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
				}
	   
	        // endsWith is tested once with no loop, so at most one comma is removed.
	        if (str.endsWith(","))
	            str = str.substring(0, str.length() - 1);
	        String s2 = str;
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect.aspectOf();
	            if(stat$aj$ == null)
	                stat$aj$ = Factory.makeJP(JP_REMOVE_COMMA_FROM_END_IF_EXISTS, null, null, original);
	            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s2, stat$aj$);
	        }
	        return s2;
	    	}
	    	catch(Throwable throwable)
	    	{
	    	    if(BaseTracingAspect.ajc$if_0())
	    	    {
	    	        TracingAspect.aspectOf();
	    	        if(stat$aj$ == null)
	    	            stat$aj$ = Factory.makeJP(JP_REMOVE_COMMA_FROM_END_IF_EXISTS, null, null, original);
	    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
	    	    }
	    	    throw throwable;
	    	}
	    }

	    /**
	     * Fills each empty slot of a comma-separated list with '' so every position holds a value:
	     * a leading comma marks an empty first slot, a trailing comma an empty last slot, and
	     * adjacent commas empty slots in between. Null throws NullPointerException; "" and strings
	     * without commas come back unchanged.
	     */
	    public static String insertSingleQuotesForUnchangedValues(String value)
	    {
	    	JoinPoint stat$aj$ = null;
	    	String original = value;
	    	
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf();
					if (stat$aj$ == null)
						stat$aj$ = Factory.makeJP(JP_INSERT_SINGLE_QUOTES_FOR_UNCHANGED_VALUES, null, null, value);
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
				}

				// Worked example for ",,,": the leading comma gives "'',,," and the trailing comma
				// gives "'',,,''"; the first replaceAll matches only the first two commas because
				// matches do not overlap, giving "'','',,''", and the second pass fills the pair
				// left behind, giving "'','','',''", four slots each holding ''.
				if (value.startsWith(",")) {
					value = "''" + value;
				}
				// Checked after the leading-comma step, so a lone "," first becomes "''," and then
				// "'',''", two empty slots.
				if (value.endsWith(",")) {
					value += "''";
				}

				// applied twice so that runs of adjacent commas are all filled
				value = value.replaceAll(",,", ",'',");
				// After the first pass, any remaining ",," joins the last comma of one inserted
				// ",''," with the following comma, and such pairs are separated by '' so this pass
				// fills them all; neither ",," nor ",''," contains regex or replacement
				// metacharacters, so replaceAll acts as a plain text replacement.
				value = value.replaceAll(",,", ",'',");
				String s1 = value;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf();
					if (stat$aj$ == null)
						stat$aj$ = Factory.makeJP(JP_INSERT_SINGLE_QUOTES_FOR_UNCHANGED_VALUES, null, null, original);
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s1, stat$aj$);
				}
				return s1;
			}
			catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
	    	        TracingAspect.aspectOf();
	    	        if(stat$aj$ == null)
	    	            stat$aj$ = Factory.makeJP(JP_INSERT_SINGLE_QUOTES_FOR_UNCHANGED_VALUES, null, null, original);
	    	        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
	    	    }
				throw throwable;
			}
	    }

	    /**
	     * Null-tolerant: null and "" give false; otherwise true only when the last character is a
	     * single quote.
	     */
	    public static boolean isEndWithSingleQuote(String value)
	    {
	    	JoinPoint stat$aj$ = null;
	    	
	    	
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf();

					if (stat$aj$ == null)
						stat$aj$ = Factory.makeJP(JP_IS_END_WITH_SINGLE_QUOTE, null, null, value);
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
				}

				boolean b = value != null && value.endsWith("'");
				boolean flag = b;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf();
					if (stat$aj$ == null)
						stat$aj$ = Factory.makeJP(JP_IS_END_WITH_SINGLE_QUOTE, null, null, value);
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(b), stat$aj$);
				}
				return flag;
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf();
					if (stat$aj$ == null)
						stat$aj$ = Factory.makeJP(JP_IS_END_WITH_SINGLE_QUOTE, null, null, value);
					TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
				}
				throw throwable;
			}
	    }

	    /**
	     * Null-tolerant: null and "" give false; otherwise true only when the first character is a
	     * single quote.
	     */
	    public static boolean isStartWithSingleQuote(String value)
	    {
	    	JoinPoint stat$aj$ = null;
	    	
	    	
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf();

					if (stat$aj$ == null)
						stat$aj$ = Factory.makeJP(JP_IS_START_WITH_SINGLE_QUOTE, null, null, value);
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
				}

				boolean b = value != null && value.startsWith("'");
				boolean flag = b;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf();
					if (stat$aj$ == null)
						stat$aj$ = Factory.makeJP(JP_IS_START_WITH_SINGLE_QUOTE, null, null, value);
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(b), stat$aj$);
				}
				return flag;
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf();
					if (stat$aj$ == null)
						stat$aj$ = Factory.makeJP(JP_IS_START_WITH_SINGLE_QUOTE, null, null, value);
					TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
				}
				throw throwable;
			}
	    }
	    
	    
	    /**
	     * Pattern.matches requires the whole string to match: one or more word characters
	     * ([a-zA-Z_0-9]), then "=", then anything. The bracket class holds both \w and \W, so it
	     * accepts every character, and its '*' entries are literal asterisks. Examples:
	     * "status=closed" and "a=b=c" give true; "=x", "my attr=x" and "" give false. Null throws
	     * NullPointerException when the matcher is created.
	     */
	    public static boolean isValidAuditDataFormat(String attrValueList)
		{
	    	JoinPoint stat$aj$ = null;
	    	
	    	
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf();

					if (stat$aj$ == null)
						stat$aj$ = Factory.makeJP(JP_IS_VALID_AUDIT_DATA_FORMAT, null, null, attrValueList);
					TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(stat$aj$);
				}

				boolean b = Pattern.matches("\\w+=[\\w*\\s*\\W*]*", attrValueList);
				boolean flag = b;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf();
					if (stat$aj$ == null)
						stat$aj$ = Factory.makeJP(JP_IS_VALID_AUDIT_DATA_FORMAT, null, null, attrValueList);
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(b), stat$aj$);
				}
				return flag;
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf();
					if (stat$aj$ == null)
						stat$aj$ = Factory.makeJP(JP_IS_VALID_AUDIT_DATA_FORMAT, null, null, attrValueList);
					TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, stat$aj$);
				}
				throw throwable;
			}
		}
	    
	    /**
	     * Runs once when the class is initialized, before any method can execute, and assigns
	     * every join point descriptor from one Factory bound to this class. Each makeMethodSig
	     * call gives the modifiers as a string ("9" holds the public and static bits of
	     * java.lang.reflect.Modifier, 1 + 8, and "2" the private bit), then the declaring type,
	     * parameter types, parameter names, declared exceptions and return type, with a colon
	     * after each list entry.
	     */
	    static 
		  {
		  Factory factory = new Factory("AuditTrailUtil.java", com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil.class);
		  // The only signature here with a declared exception, DfException, matching the throws
		  // clause of buildEmptyValues.
		  JP_BUILD_EMPTY_VALUES = factory.makeSJP("method-execution", factory.makeMethodSig("9", "buildEmptyValues", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "int:", "size:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 27);
		  JP_REMOVE_COMMA_FROM_END_IF_EXISTS = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeCommaFromEndIfExists", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "str:", "", "java.lang.String"), 96);
		  JP_INSERT_SINGLE_QUOTES_FOR_UNCHANGED_VALUES = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insertSingleQuotesForUnchangedValues", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "value:", "", "java.lang.String"), 104);
		  JP_IS_END_WITH_SINGLE_QUOTE = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isEndWithSingleQuote", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "value:", "", "boolean"), 118);
		  JP_IS_START_WITH_SINGLE_QUOTE = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isStartWithSingleQuote", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "value:", "", "boolean"), 123);
		  JP_IS_VALID_AUDIT_DATA_FORMAT = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isValidAuditDataFormat", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "attrValueList:", "", "boolean"), 128);
		  // The constructor uses the "initialization" kind with an empty parameter list, unlike
		  // the "method-execution" kind used for the static methods.
		  JP_CONSTRUCTOR = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "", "", ""), 23);
		  JP_REMOVE_DOUBLE_QUOTES_FROM_START_AND_END = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeDoubleQuotesFromStartAndEnd", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "value:", "", "java.lang.String"), 36);
		  JP_REMOVE_DOUBLE_QUOTES_FROM_BEGINNING = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeDoublQuotesFromBegining", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "value:", "", "java.lang.String"), 44);
		  JP_REMOVE_DOUBLE_QUOTE_FROM_END = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeDoubleQuoteFromEnd", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "value:", "", "java.lang.String"), 52);
		  JP_IS_STARTS_WITH_DOUBLE_QUOTE = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isStartsWithDoubleQuote", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "value:", "", "boolean"), 60);
		  JP_IS_ENDS_WITH_DOUBLE_QUOTE = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isEndswithDoubleQuote", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "value:", "", "boolean"), 65);
		  JP_REMOVE_SINGLE_QUOTE_FROM_START = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeSingleQuoteFromStart", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "value:", "", "java.lang.String"), 70);
		  JP_REMOVE_SINGLE_QUOTE_FROM_END = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeSingleQuoteFromEnd", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "value:", "", "java.lang.String"), 78);
		  JP_REMOVE_CHARACTER_FROM_START = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeCharacterFromStart", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "value:", "", "java.lang.String"), 86);
		  JP_REMOVE_CHARACTER_FROM_END = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeCharacterFromEnd", "com.seldevia.fc.client.impl.audittrail.common.AuditTrailUtil", "java.lang.String:", "value:", "", "java.lang.String"), 91);
		  }

}

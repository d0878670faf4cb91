/*
 * Holds one payload object together with an int type code, and converts the payload on demand to
 * boolean, int, String, double, id, time, list, exception or raw object form. Scalar conversions
 * cast the payload to String and pass it to DfUtil parsers. A payload of another class turns the
 * ClassCastException into a RuntimeException through throwError, whose message names both types
 * via getTypeString. A list is marked by OR-ing DF_LIST into the type code: isList tests that bit
 * and getDataType clears it. equals, hashCode and compareTo pick their comparison from the type
 * code. Each traced member wraps its body in TracingAspect hooks (before, after returning, after
 * throwing), and these share one JoinPoint built from the static parts created when the class
 * loads.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.Collator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <code>DfValue</code> acts as a generic container for typed values.<br>
 *
 * 'DfValue' provides methods that can be used to retrieve values of different 
 * types from a common container object. A list value is flagged with
 * <code>DF_LIST</code> on top of the data type of its elements.
 */
public class DfValue extends DfObject implements IDfValue
{
    
    /**
     * Type codes above the scalar codes 0 to 5 that the switches below use. getTypeString names
     * 1024, 1026 and 1027; DF_VALUE falls to its default "Undefined".
     */
    public static final int DF_OBJECT  = 1024; 
    public static final int DF_VALUE     = 1025;
    /**
     * Set by the DfException constructor. asException checks the payload class, not this code.
     */
    public static final int DF_EXCEPTION = 1026;
    public static final int DF_RESULTSET = 1027; 
    
    /**
     * Flag bit 0x1000, which is OR-ed onto an element type. It lies above every other code here
     * (1027 is 0x403), so the base type stays recoverable: String elements give 2 | 4096 = 4098.
     */
    public static final int DF_LIST      = 4096;
    
    /**
     * Base type code, plus DF_LIST for lists. Only the constructors assign it, so equals, hashCode
     * and compareTo see the same code for the life of the object.
     */
    private int    m_type; 
    /**
     * Scalar conversions expect a String here and parse it on every call; asTime also accepts a
     * DfTime, asList an IDfList and asException a DfException. It is kept by reference and is
     * never checked against m_type.
     */
    private Object m_value;
    
    /**
     * One collator for the default locale, created at class load and shared by all instances.
     * compareTo uses it for type 2, so string order follows locale collation rules rather than
     * char codes.
     */
    private static Collator s_collator    =  Collator.getInstance();
    /**
     * Complement of DF_LIST. AND-ing with it clears only the list bit, so 4098 & mask = 2.
     */
    private static final int REVERSE_LIST_MASK = 0xFFFFEFFF;

    /**
     * Static join point descriptors, one per traced method or constructor. They are assigned once
     * in the static block below and handed to Factory.makeJP whenever tracing is on.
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
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;

	// Static join point descriptions handed to the tracing aspect
	static
	{
		// Class.forName can throw a checked ClassNotFoundException, which a static initializer
		// cannot declare, hence the catch that rethrows through rethrow.
		try{
			// The Factory records the file name and owning class that every descriptor built below
			// reports.
			Factory factory = new Factory("DfValue.java", Class.forName("com.seldevia.fc.common.DfValue"));
			// Each makeSJP call pairs a join point kind with a signature made from name, declaring
			// type, parameter types and names, declared exceptions and return type. The
			// assignments are not in suffix order, so match a descriptor to its member by the name
			// inside its signature.
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "asString", "com.seldevia.fc.common.DfValue", "", "", "",
					"java.lang.String"), 152);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "asInteger", "com.seldevia.fc.common.DfValue", "", "", "", "int"), 164);
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDataType", "com.seldevia.fc.common.DfValue", "", "", "", "int"),
					516);
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "asObject", "com.seldevia.fc.common.DfValue", "", "", "",
					"java.lang.Object"), 525);
			ajc$tjp_12 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "asException", "com.seldevia.fc.common.DfValue", "", "", "",
					"com.seldevia.fc.common.DfException"), 535);
			ajc$tjp_13 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getClassName", "com.seldevia.fc.common.DfValue", "", "", "",
					"java.lang.String"), 555);
			ajc$tjp_14 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "throwError", "com.seldevia.fc.common.DfValue",
					"int:java.lang.String:", "badType:methodName:", "java.lang.RuntimeException:", "void"), 582);
			ajc$tjp_15 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "getTypeString", "com.seldevia.fc.common.DfValue", "int:", "t:", "",
					"java.lang.String"), 590);
			// Constructors use "initialization" descriptors made with makeConstructorSig, which
			// carry parameter data but no name or return type.
			ajc$tjp_16 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.common.DfValue", "java.lang.String:", "s:", ""),
					71);
			ajc$tjp_17 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.common.DfValue",
					"com.seldevia.fc.common.DfList:int:", "l:type:", ""), 84);
			ajc$tjp_18 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.common.DfValue", "java.lang.Object:int:",
					"o:type:", ""), 94);
			ajc$tjp_19 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.common.DfValue",
					"com.seldevia.fc.common.DfException:", "e:", ""), 103);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "asBoolean", "com.seldevia.fc.common.DfValue", "", "", "", "boolean"),
					185);
			ajc$tjp_20 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.common.DfValue", "java.lang.String:int:",
					"value:type:", ""), 124);
			ajc$tjp_21 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.common.DfValue",
					"com.seldevia.fc.common.IDfTime:", "value:", ""), 136);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "asDouble", "com.seldevia.fc.common.DfValue", "", "", "", "double"),
					208);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "asId", "com.seldevia.fc.common.DfValue", "", "", "",
					"com.seldevia.fc.common.IDfId"), 235);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "asTime", "com.seldevia.fc.common.DfValue", "", "", "",
					"com.seldevia.fc.common.IDfTime"), 258);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "equals", "com.seldevia.fc.common.DfValue", "java.lang.Object:",
					"val:", "", "boolean"), 302);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.common.DfValue",
					"com.seldevia.fc.common.IDfValue:", "value:", "com.seldevia.fc.common.DfException:", "int"),
					390);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "asList", "com.seldevia.fc.common.DfValue", "", "", "",
					"com.seldevia.fc.common.IDfList"), 476);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isList", "com.seldevia.fc.common.DfValue", "", "", "", "boolean"),
					505);
		}catch(java.lang.Throwable ajc$t_1){
			// The throw keyword makes the catch end abruptly under Java's definite-assignment
			// rules, so every final descriptor counts as assigned after the block.
			throw rethrow(ajc$t_1);
		}
	}
  
	/**
	 * Creates a <code>IDfValue</code> of data type String with specified value
	 * @param    s		the String representation of the DfValue	
	 */ 
	public DfValue( String s )
	{
		// Tracing pattern shared by the traced members: point starts null and is built at most
		// once, by whichever hook runs first, then reused. Each hook rechecks
		// BaseTracingAspect.ajc$if_0(), so tracing switched on partway through a call still
		// reports the later events.
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					// The join point carries this as both this and target, plus the constructor
					// argument, for the aspect to report.
					point = Factory.makeJP(ajc$tjp_16, this, this, s);
				}
				// The before hook runs ahead of any field assignment, so the aspect sees a fresh
				// object with m_value null and m_type 0.
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			m_value         = s;
			// Note: No deeper copy needed; s is an immutable string
			m_type          = 2;
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_16, this, this, s);
				}
				// afterReturning is reported only after the body finished without throwing; the
				// constructor form passes no result.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			
			return;
		}catch(java.lang.Throwable ajc$t_1){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_16, this, this, s);
				}
				// Any throwable from the body or from the before and afterReturning hooks is
				// reported here as afterThrowing and then rethrown unchanged, so callers see the
				// original exception.
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			// The catch parameter is never reassigned, so Java's precise rethrow lets it leave
			// without a throws clause as long as the try body throws only unchecked exceptions.
			throw ajc$t_1;
		}
	}
    
	/**
	 * Creates a <code>IDfValue</code> of list data type
	 * @param    l		the DfList representation of value
	 * @param    type	the data type of elements in DfList
	 */ 
	public DfValue( DfList l, int type )
	{
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					// Conversions.intObject boxes the int argument for the join point's argument
					// array.
					point = Factory.makeJP(ajc$tjp_17, this, this, l, Conversions.intObject(type));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			// The list is kept by reference, so later changes to l are visible through asList and
			// equals.
			m_value         = l;
			// Element type 1 gives 1 | 4096 = 4097, so isList is true and getDataType returns 1. A
			// type that already carries the flag is unchanged by the OR.
			m_type          = type | DF_LIST;
		
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_17, this, this, l, Conversions.intObject(type));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			
			return;
			
		}catch(java.lang.Throwable ajc$t_1){
		
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_17, this, this, l, Conversions.intObject(type));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			throw ajc$t_1;
		}
	}
    
	/**
	 * Creates a <code>IDfValue</code> of the specified value and data type
	 * @param    o		Object representation of value
	 * @param    type	the data type of value
	 */
	public DfValue( Object o, int type )
	{
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_18, this, this, o, Conversions.intObject(type));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			// No check that o matches type. A mismatch shows only when a conversion casts the
			// payload: an Integer stored with type 1 makes asInteger fail its String cast and
			// throw via throwError.
			m_value         = o;
			// Stored as given, so passing a code that already has DF_LIST makes this a list value
			// without using the list constructor.
			m_type          = type;   
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_18, this, this, o, Conversions.intObject(type));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			
			return;
		}catch(java.lang.Throwable ajc$t_1){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_18, this, this, o, Conversions.intObject(type));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			throw ajc$t_1;
		}
		
	}
    
	/**
	 * Creates a <code>IDfValue</code> from <code>DfException</code>
	 * @param    e		the DfException for the DfValue
	 */ 
	public DfValue( DfException e )
	{
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_19, this, this, e);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			m_value         = e;
			// Exception values take DF_EXCEPTION, which getTypeString names "Exception" in
			// conversion messages.
			m_type          = DF_EXCEPTION;   
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_19, this, this, e);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			
			return;
		}catch(java.lang.Throwable ajc$t_1){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_19, this, this, e);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			throw ajc$t_1;
		}
	}
    
    /**
     * Keeps text under a caller-chosen type code. asObject returns the text itself, and each as...
     * method parses it again on every call.
     */
    public DfValue(String value, int type){
    	
    	JoinPoint point = null;
    	try{
    		if(BaseTracingAspect.ajc$if_0()){
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if(point == null){
    				point = Factory.makeJP(ajc$tjp_20, this, this, value, Conversions.intObject(type));
    			}
    			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    		}
    		
	    	// The order of these two assignments has no effect; neither is validated against the
	    	// other.
	    	m_type = type;
	    	m_value = value;
	    	
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_20, this, this, value, Conversions.intObject(type));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			
			return;
		}catch(java.lang.Throwable ajc$t_5){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_20, this, this, value, Conversions.intObject(type));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_5,point);
			}
			
			throw ajc$t_5;
		}
    }
    
    /**
     * Creates a <code>IDfValue</code> of data type time from <code>IDfTime</code>
     * @param value the IDfTime for the DfValue
     */
    public DfValue(IDfTime value){
    	
    	JoinPoint point = null;
    	try{
    		if(BaseTracingAspect.ajc$if_0()){
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if(point == null){
    				point = Factory.makeJP(ajc$tjp_21, this, this, value);
    			}
    			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    		}
    		
	    	// Type 4 is the code that asTime, equals and compareTo treat as time. The object is
	    	// kept as is, though asTime returns it directly only when it is a DfTime.
	    	m_type = 4;
	    	m_value = value;
	    	
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_21, this, this, value);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			
			return;
		}catch(java.lang.Throwable ajc$t_6){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_21, this, this, value);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_6,point);
			}
			
			throw ajc$t_6;
		}
    }
    
	/**
	 * Converts the DfValue to a <code>String</code>.
	 * @return String    the value of the DfValue as a String
	 */
	public String asString()
	{
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
			// Delegates to toString, so a null payload yields "" rather than null, and a
			// non-String payload yields its own toString text instead of failing.
			String result = this.toString();
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_0, this, this);
				}
				// This afterReturning form receives the returned value, unlike the constructor
				// form, which takes only the join point.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,point);
			}
			
			return result;
		}catch(java.lang.Throwable ajc$t_5){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_5,point);
			}
			
			throw ajc$t_5;
			
		}
	}
    
	/**
	 * Converts the DfValue to an <code>int</code>.
	 * @return int     the value of the DfValue as an int
	 */
	public int asInteger()
	{
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
	        // The 0 default is never returned for a non-String payload, because the catch below
	        // calls throwError, which always throws.
	        int retval = 0;
	        try
	        {
	          // The cast comes first, so a non-String payload raises ClassCastException before
	          // DfUtil is reached. Exceptions thrown by DfUtil.toInt itself are not caught here
	          // and propagate to the caller.
	          retval = DfUtil.toInt((String)m_value);
	        }
	        catch (ClassCastException cce)
	        {
	          // Reports the stored type against int: an Integer payload stored with type 2 gives
	          // "DfValue conversion error: String >> int". The RuntimeException also passes the
	          // outer catch, so afterThrowing fires for throwError and then again for asInteger.
	          throwError(1, "asInteger");
	        }
	
	        int result = retval;
	        
	        if(BaseTracingAspect.ajc$if_0()){
	        	TracingAspect aspect = TracingAspect.aspectOf();
	        	// The primitive is boxed only when tracing is on, since afterReturning takes an
	        	// Object.
	        	Object boxed = Conversions.intObject(result);
	        	if(point == null){
	        		point = Factory.makeJP(ajc$tjp_1, this, this);
	        	}
	        	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed,point);
	        }
	        
	        return result;
		}catch(java.lang.Throwable ajc$t_2){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_2,point);
			}
			
			throw ajc$t_2;
			
		}
	}
    
	/**
	 * Converts the DfValue to a <code>boolean</code>.
	 * @return boolean    the value of the DfValue as a boolean
	 */
	public boolean asBoolean()
	{
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
	        boolean boolval = false;
	        try
	        {
	          // Only ClassCastException is turned into a conversion error; null passes the cast
	          // and reaches DfUtil.toBoolean.
	          boolval = DfUtil.toBoolean((String)m_value);
	        }
	        catch (ClassCastException cce)
	        {
	          // Code 0 is named "boolean" in the resulting message.
	          throwError(0, "asBoolean");
	        }
	        boolean result = boolval;
	        
	        if(BaseTracingAspect.ajc$if_0()){
	        	TracingAspect aspect = TracingAspect.aspectOf();
	        	Object boxed = Conversions.booleanObject(result);
	        	if(point == null){
	        		point = Factory.makeJP(ajc$tjp_2, this, this);
	        	}
	        	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed,point);
	        }
	        return result;
		}	catch(java.lang.Throwable ajc$t_1){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_2, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			throw ajc$t_1;
			
		}
	}
    
	/**
	 * Converts the DfValue to a <code>double</code>.
	 * @return double   the value of the DfValue as a double
	 */
	public double asDouble()
	{
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}

	        double retval = 0.0D;
	        try
	        {
	          retval = DfUtil.toDouble((String)m_value);
	        }
	        catch (ClassCastException cce)
	        {
	          // Code 5 is named "double" in the resulting message.
	          throwError(5, "asDouble");
	        }
	
	        double result = retval;
	        
	        if(BaseTracingAspect.ajc$if_0()){
	        	TracingAspect aspect = TracingAspect.aspectOf();
	        	Object boxed = Conversions.doubleObject(result);
	        	if(point == null){
	        		point = Factory.makeJP(ajc$tjp_3, this, this);
	        	}
	        	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed,point);
	        }
	        
	        return result;
		}	catch(java.lang.Throwable ajc$t_1){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_3, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			throw ajc$t_1;
			
		}
	}
    
	/**
	 * Converts the DfValue to an <code>IDfId</code>.
	 * @return IDfId the value of the DfValue as an IDfId
	 */
	public IDfId asId()
	{
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_4, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
	        IDfId retval = null;
	        try
	        {
	          // The id is rebuilt from the text on every call, so two calls return separate
	          // results from DfUtil.toId.
	          retval = DfUtil.toId((String)m_value);
	        }
	        catch (ClassCastException cce)
	        {
	          // getTypeString has no name for code 3, so this message ends in "Undefined".
	          throwError(3, "asId");
	        }
	
	        IDfId result = retval;
	        
	        if(BaseTracingAspect.ajc$if_0()){
	        	TracingAspect aspect = TracingAspect.aspectOf();
	        	if(point == null){
	        		point = Factory.makeJP(ajc$tjp_4, this, this);
	        	}
	        	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,point);
	        }
	        
	        return result;
		}	catch(java.lang.Throwable ajc$t_1){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_4, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			throw ajc$t_1;
			
		}
	}
    
	/**
	 * Converts the DfValue to an <code>IDfTime</code>.
	 * @return IDfTime the value of the DfValue as an IDfTime
	 */
	public IDfTime asTime()
	{
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_5, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
	        IDfTime retval = null;
	        // Only a DfTime payload skips parsing and is returned as the same object. Any other
	        // payload, including other IDfTime classes, goes through the String cast below.
	        if ((m_value != null) && (m_value instanceof DfTime))
	        	retval = (DfTime)m_value;
	        else {
	          try {
	        	  // null passes the cast and reaches DfUtil.toTime.
	        	  retval = DfUtil.toTime((String)m_value);
	          } catch (ClassCastException cce) {
	        	  // getTypeString has no name for code 4, so this message ends in "Undefined".
	        	  throwError(4, "asTime");
	          }
	        }
	        IDfTime result = retval;
	        
	        if(BaseTracingAspect.ajc$if_0()){
	        	TracingAspect aspect = TracingAspect.aspectOf();
	        	if(point == null){
	        		point = Factory.makeJP(ajc$tjp_5, this, this);
	        	}
	        	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,point);
	        }
	        return result;
		}	catch(java.lang.Throwable ajc$t_1){
		
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_5, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			throw ajc$t_1;
			
		}
	}
    
	/**
	 * determines if this DfValue equals the supplied DfValue.
	 * @param val a DfValue to compare this DfValue with.
	 * @return boolean true if they are equal, false if they aren't.
	 */
	@Override
	public boolean equals(Object val)
	{	
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_6, this, this, val);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
	        // Any Exception inside the try below, such as throwError's RuntimeException or a
	        // NullPointerException from a null payload, is caught and yields false. A failed
	        // conversion therefore makes two values unequal instead of throwing.
	        boolean retval = false;
	        try
	        {
	          // Compares the full type codes of both values, list flag included.
	          if (((val instanceof DfValue)) && (m_type == ((DfValue)val).m_type)) {
	            DfValue tmpVal = (DfValue)val;
	            // List values of the same element type compare by their list payloads.
	            if (isList())
	              retval = (m_value == null) ? (tmpVal.m_value == null) : m_value.equals(tmpVal.m_value);
	            else
	            switch (m_type) {
	              case 0:
	                retval = asBoolean() == tmpVal.asBoolean();
	                break;
	              case 1:
	                retval = asInteger() == tmpVal.asInteger();
	                break;
	              case 2:
	                // The payload is compared with the other value's toString text. A null payload
	                // here throws inside the try and yields false, even when both payloads are
	                // null.
	                retval = m_value.equals(tmpVal.toString());
	                break;
	              case 3:
	                retval = asId().equals(tmpVal.asId());
	                break;
	              case 4:
	                retval = asTime().equals(tmpVal.asTime());
	                break;
	              case 5:
	                retval = asDouble() == tmpVal.asDouble();
	            }
	          }
	          else
	          {
		        // A non-DfValue argument must be of the class matching the stored code. new
		        // DfValue("x").equals("x") is true, and a type-2 value with a null payload equals
		        // "" because asString maps null to "". The relation is one-way, since
		        // String.equals never accepts a DfValue.
		        if (val instanceof String)
		          retval = (m_type == 2) && (asString().equals(val));
		        else if (val instanceof DfId)
		          retval = (m_type == 3) && (asId().equals(val));
		        else if (val instanceof DfTime)
		          retval = (m_type == 4) && (asTime().equals(val));
		        else if (val instanceof Boolean)
		          retval = (m_type == 0) && (asBoolean() == ((Boolean)val).booleanValue());
		        else if (val instanceof Integer)
		          retval = (m_type == 1) && (asInteger() == ((Integer)val).intValue());
		        else if (val instanceof Double)
		          retval = (m_type == 5) && (asDouble() == ((Double)val).doubleValue());
	          }
	        } catch (Exception e) { retval = false;
	        }
	
	        boolean result = retval;
	        
	        if(BaseTracingAspect.ajc$if_0()){
	        	TracingAspect aspect = TracingAspect.aspectOf();
	        	Object boxed = Conversions.booleanObject(result);
	        	if(point == null){
	        		point = Factory.makeJP(ajc$tjp_6, this, this, val);
	        	}
	        	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed,point);
	        }
	        
	        return result;
		}	catch(java.lang.Throwable ajc$t_1){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_6, this, this, val);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			throw ajc$t_1;
			
		}
	}
    
	/**
	 * DfValue hashcode method.
	 * @return a <code>hashCode</code> value for this object
	 */
	@Override
	public int hashCode()
	{
		// Doubles hash by their parsed value, as equals compares them. Otherwise hashes the raw
		// payload. A null payload hashes to the fixed 123.
		if (m_type == 5) {
			try {
				double d = asDouble();
				// Zero is mapped to 0 because 0.0 and -0.0 are equal under the == test in equals,
				// while Double.hashCode gives -0.0 the hash -2147483648 and 0.0 the hash 0.
				return d == 0.0D ? 0 : Double.valueOf(d).hashCode();
			} catch (Exception e) {
				// Unparseable text falls back to the payload hash below.
			}
		}
		// hashCode and toString carry no tracing hooks, so hashing in collections adds no tracing
		// events; getClassName also relies on this hash.
		return m_value == null ? 123 : m_value.hashCode();
	}
    
    /**
     * Compares this DfValue with the specified DfValue. This could be used as a
     * way to sort a list of DfValue objects.
     *
     * @param value The DfValue object to be compared.
     * @return A negative integer, zero, or a positive integer as this object is
     *         less than, equal to, or greater than the specified DfValue object.
     * @see #equals
     * @exception DfException if <code>value</code> is null or its type differs from DfValue type
     */
	public int compareTo(IDfValue value) throws DfException
    {
	  JoinPoint point = null;
	  try{
		if(BaseTracingAspect.ajc$if_0()){
		  TracingAspect aspect = TracingAspect.aspectOf();
		  if(point == null){
		    point = Factory.makeJP(ajc$tjp_7, this, this, value);
		  }
		  aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		}
		
        // Codes with no case below, such as DF_OBJECT, return 0 for any two values of that code.
        int retval = 0;
        
        if (value == null) {
          // A null argument gets a DfException rather than a NullPointerException, before any type
          // check.
          throw new DfException(513, "null", null, null);
        }
        
        // The flagged m_type is compared with the other value's stripped type.
        if (m_type != value.getDataType()) {
        	// The type names serve only the message. If building one fails, that part is left
        	// empty and the type-mismatch DfException is still thrown.
        	String t1, t2;
        	try {t1 = getTypeString(m_type);} catch (Exception e) {t1 = "";}
        	try {t2 = getTypeString(value.getDataType());}catch (Exception e) {t2 = "";}
          throw new DfException(547, t1, t2, null);
        }
        // Branches for boolean, int, double and String return only -1, 0 or 1. Time and id return
        // whatever their own compareTo gives, and the time fallback returns a raw String.compareTo
        // result.
        switch (m_type) {
          case 0:
            boolean thisBool = asBoolean();
            boolean thatBool = value.asBoolean();
            if (thisBool != thatBool)
              retval = thisBool ? 1 : -1;
            break;
          case 1:
            int thisInt = asInteger();
            int thatInt = value.asInteger();
            if (thisInt > thatInt)
              retval = 1;
            else if (thisInt < thatInt) {
              retval = -1;
            }break;
          case 4:
            try {
              // If either side fails to convert, for example when DfUtil.toTime throws or the
              // other value's asTime fails, the two values are ordered by their string forms with
              // String.compareTo. That is char-code order, not collator order.
              retval = asTime().compareTo(value.asTime());
            }
            catch (Exception e) {
              retval = asString().compareTo(value.asString());
            }break;
          case 5:
            // Compared with > and <, so NaN against any value, NaN included, gives 0.
            double thisDbl = asDouble();
            double thatDbl = value.asDouble();
            if (thisDbl > thatDbl)
              retval = 1;
            else if (thisDbl < thatDbl)
              retval = -1;
            break;
          case 3:
            retval = asId().compareTo(value.asId());
            break;
          case 2:
            // The collator result is clamped, so a raw result of 37 becomes 1 and -5 becomes -1.
            int tempInt = s_collator.compare(asString(),value.asString());
            if (tempInt > 0)
              retval = 1;
            else if (tempInt < 0)
              retval = -1;
            break;
        }
        
        int result = retval;
        
        if(BaseTracingAspect.ajc$if_0()){
        	TracingAspect aspect = TracingAspect.aspectOf();
        	Object boxed = Conversions.intObject(result);
        	if(point == null){
        		point = Factory.makeJP(ajc$tjp_7, this, this, value);
        	}
        	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed,point);
        }
        
        return result;
	  }catch(java.lang.Throwable ajc$t_1){
		  
		  if(BaseTracingAspect.ajc$if_0()){
			TracingAspect aspect = TracingAspect.aspectOf();
			if(point == null){
			  point = Factory.makeJP(ajc$tjp_7, this, this, value);
			}
			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
		  }
		  
		  throw ajc$t_1;
	  }
    }
    
    /**
     * Returns the stored value as a list.
     *
     * @return the value as an <code>IDfList</code>
     * @throws RuntimeException if the stored value is not a list
     */
    public IDfList asList() 
    {
    	JoinPoint point = null;
    	try{
    		if(BaseTracingAspect.ajc$if_0()){
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if(point == null){
    				point = Factory.makeJP(ajc$tjp_8, this, this);
    			}
    			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    		}
    		
	        IDfList retval = null;
	      
	        try{
	        	// A null payload casts fine and is returned as null; any other non-IDfList payload
	        	// fails the cast. Only the payload class is checked, so a list stored through the
	        	// Object constructor without DF_LIST is still returned.
	        	retval = (IDfList)m_value;
	        }catch (ClassCastException cce){
	            // getTypeString has no name for DF_LIST, so this message ends in "Undefined".
	            throwError(DF_LIST, "asList");
	        }
	        IDfList result = retval;
	        
	        if(BaseTracingAspect.ajc$if_0()){
	        	TracingAspect aspect = TracingAspect.aspectOf();
	        	if(point == null){
	        		point = Factory.makeJP(ajc$tjp_8, this, this);
	        	}
	        	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,point);
	        }
	        
	        return result;
    	}catch(java.lang.Throwable ajc$t_1){
    		
    		if(BaseTracingAspect.ajc$if_0()){
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if(point == null){
    				point = Factory.makeJP(ajc$tjp_8, this, this);
    			}
    			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
    		}
    		
    		throw ajc$t_1;
    	}
    }
    
	/**
	 * returns the DfValue represented as a <code>java.lang.String</code> Type.
	 * @return String    This DfValue represented as a <code>java.lang.String</code> Type,
	 *                   or an empty string if there is no value.
	 */
	@Override
	public String toString()
	{
        // Untraced. asString and the type-2 branch of equals both go through here, which is where
        // a null payload becomes "".
        String retval = null;
        
        if (m_value != null) {
        	retval = m_value.toString();
        } else {
        	retval = "";
        }

        return retval;
    
    }
    
    /**
     * True only for values whose stored code carries the list flag, whichever constructor set it.
     */
    public boolean isList()
    { 
    	JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_9, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
	        // Only the flag bit is tested: 4098 gives true, 2 gives false.
	        boolean result = (m_type & DF_LIST) != 0;
	        
	        if(BaseTracingAspect.ajc$if_0()){
	        	TracingAspect aspect = TracingAspect.aspectOf();
	        	Object boxed = Conversions.booleanObject(result);
	        	if(point == null){
	        		point = Factory.makeJP(ajc$tjp_9, this, this);
	        	}
	        	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed,point);
	        }
	        return result;
		}catch(java.lang.Throwable ajc$t_1){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_9, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			throw ajc$t_1;
		}
    }
    
	/**
	 * Gets the data type of this DfValue.
	 * @return int    the data type of this DfValue
	 * @see com.seldevia.fc.common.IDfValue
	 */
	public int getDataType()
	{
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_10, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
	         // Returns the element type for lists, so a list of ints and a plain int both report
	         // 1, and callers must call isList to tell them apart. compareTo reads the other
	         // value's type through this method.
	         int result = m_type & REVERSE_LIST_MASK;
	         
	         if(BaseTracingAspect.ajc$if_0()){
	        	 TracingAspect aspect = TracingAspect.aspectOf();
	        	 Object boxed = Conversions.intObject(result);
	        	 if(point == null){
	        		 point = Factory.makeJP(ajc$tjp_10, this, this);
	        	 }
	        	 aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed,point);
	         }
	         return result;
		}catch(java.lang.Throwable ajc$t_1){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_10, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			 throw ajc$t_1;
		}
	}
    
    /**
     * Hands back the stored payload with no conversion, cast or type check.
     */
    public Object asObject()
    { 
    	JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_11, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
	        // For the String-taking constructors this is the unparsed text; for lists, times and
	        // exceptions it is the stored object itself.
	        Object result = m_value;
	        
	        if(BaseTracingAspect.ajc$if_0()){
	        	TracingAspect aspect = TracingAspect.aspectOf();
	        	if(point == null){
	        		point = Factory.makeJP(ajc$tjp_11, this, this);
	        	}
	        	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,point);
	        }
	        
	        return result;
		}catch(java.lang.Throwable ajc$t_1){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_11, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			throw ajc$t_1;
		}
	}
    
    public DfException asException()
    {
    	JoinPoint point = null;
    	try{
    		if(BaseTracingAspect.ajc$if_0()){
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if(point == null){
    				point = Factory.makeJP(ajc$tjp_12, this, this);
    			}
    			aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    		}
    		
	        DfException ex = null;
	      
	        try{
	        	// Catches any Exception, not just ClassCastException. A null payload is returned
	        	// as null, and the stored type code is not consulted.
	        	ex = (DfException)m_value;
	        } catch(Exception e) {
	        	// DF_EXCEPTION has a name in getTypeString, so the message ends in ">> Exception".
	        	throwError(DF_EXCEPTION, "asException");
	        }
	        
	        DfException result = ex;
	        
	        if(BaseTracingAspect.ajc$if_0()){
	        	TracingAspect aspect = TracingAspect.aspectOf();
	        	if(point == null){
	        		point = Factory.makeJP(ajc$tjp_12, this, this);
	        	}
	        	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,point);
	        }
	        return result;
    	}catch(java.lang.Throwable ajc$t_1){
    		
    		if(BaseTracingAspect.ajc$if_0()){
    			TracingAspect aspect = TracingAspect.aspectOf();
    			if(point == null){
    				point = Factory.makeJP(ajc$tjp_12, this, this);
    			}
    			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
    		}
    		
    		throw ajc$t_1;
    	}
    }
    
	/**
	 * returns the name of DfValue to set the Identity.
	 * @return String "DfValue@" followed by the hash code in hex.
	 */
	@Override
	protected String getClassName()
	{
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_13, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
            // Built from hashCode, so equal values share the name. A null payload hashes to 123,
            // giving "DfValue@7b".
            String result = "DfValue@" + Integer.toHexString(hashCode());
            
            if(BaseTracingAspect.ajc$if_0()){
            	TracingAspect aspect = TracingAspect.aspectOf();
            	if(point == null){
            		point = Factory.makeJP(ajc$tjp_13, this, this);
            	}
            	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,point);
            }
            
            return result;
		}catch(java.lang.Throwable ajc$t_1){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_13, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			throw ajc$t_1;
			
		}
    }
    
	/**
	 * @exception RuntimeException always, describing the failed data type conversion.
	 */
	private void throwError(int badType, String methodName)
	throws java.lang.RuntimeException
	{
		JoinPoint point = null;
		try{
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(badType), methodName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			
	        // The message pairs the stored type's name with the requested one via getTypeString. A
	        // list-flagged m_type shows as "Undefined", for example 4097 for an int list.
	        String msg = "DfValue conversion error: " + getTypeString(m_type) + " >> " + getTypeString(badType);
	        
	        // Never returns normally. The RuntimeException passes through the catch below, is
	        // reported to afterThrowing and rethrown, and the calling method's own outer catch
	        // then reports it again under its join point.
	        throw new RuntimeException(msg); 
		}catch(java.lang.Throwable ajc$t_1){
			
			if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null){
					point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(badType), methodName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
			}
			
			throw ajc$t_1;
		}
    }
    
	/**
	 * @return String the display name of the data type, "Undefined" for unknown types
	 * @param t the data type
	 */
	private static String getTypeString(final int t)
	{
      JoinPoint point = null;
      try{
          if(BaseTracingAspect.ajc$if_0()){
        	  TracingAspect aspect = TracingAspect.aspectOf();
        	  if(point == null){
        		  // Static method, so the join point has no this or target and passes null for
        		  // both.
        		  point = Factory.makeJP(ajc$tjp_15, null, null, Conversions.intObject(t));
        	  }
        	  aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          
          String s = null;
          // Only the listed codes get a name; 3, 4, DF_VALUE, DF_LIST and any list-flagged code
          // fall to "Undefined", for example 4098 for a String list.
          switch (t) {
          case 0:
          	s = "boolean"; break;
          case 1:
          	s = "int"; break;
          case 2:
          	s = "String"; break;
          case 5:
          	s = "double"; break;                          
          case DF_OBJECT:
          	s = "Object"; break;                                       
          case DF_EXCEPTION:
          	s = "Exception"; break;                             
          case DF_RESULTSET:
          	s = "DfResultSet"; break;                  
          default:
          	s = "Undefined"; break;
          }
          
          String result = s;
          
          if(BaseTracingAspect.ajc$if_0()){
        	  TracingAspect aspect = TracingAspect.aspectOf();
        	  if(point == null){
        		  point = Factory.makeJP(ajc$tjp_15, null, null, Conversions.intObject(t));
        	  }
        	  aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,point);
          }
          
          return result;
      	}catch(java.lang.Throwable ajc$t_1){
      		
      		if(BaseTracingAspect.ajc$if_0()){
      			TracingAspect aspect = TracingAspect.aspectOf();
      			if(point == null){
      				point = Factory.makeJP(ajc$tjp_15, null, null, Conversions.intObject(t));
      			}
      			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$t_1,point);
      		}
      		
      		throw ajc$t_1;
      	}
	}

	// Rethrows any throwable unchecked; used by the static initializer
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the original throwable, checked or not, is
		// thrown as is. At the call site T is inferred as RuntimeException, so no throws clause is
		// needed, and the declared return type lets the caller write throw rethrow(t).
		throw (T) thrown;
	}
}

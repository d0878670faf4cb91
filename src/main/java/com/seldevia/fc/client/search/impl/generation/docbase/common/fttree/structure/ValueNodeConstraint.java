/*
 * Holds one value constraint in a tree of path nodes. It stores a list of string values together
 * with an operator, a type, a parent node and several matching options: phrase, wildcards, UTC,
 * fuzzy similarity, thesaurus library, exact match and date format. The constructor and every
 * method run their body between up to three TracingAspect calls: a before call on entry, an
 * afterReturning call with the result, and an afterThrowing call that receives the caught
 * Throwable, which is then rethrown unchanged. Each of these calls happens only when
 * BaseTracingAspect.ajc$if_0() returns true, and the JoinPoint they share is built lazily from a
 * static per-member descriptor, the current instance and the arguments. Visitors reach a node
 * through acceptVisitor, and isSimilar compares two nodes' settings without looking at their
 * values.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends PathNode, whose constructor receives the parent's name. A constraint therefore carries
 * the name of the parent it was created under, or the empty string when it was created without
 * one.
 */
public class ValueNodeConstraint extends PathNode
{

    /**
     * Package-private, so only code in this package can create constraints. The four arguments are
     * packed into one array first, so the before, afterReturning and afterThrowing calls all see
     * the same argument list, with both ints boxed through Conversions.intObject.
     */
    ValueNodeConstraint(ParentNode pParentNode, List<String> pSetOfValues, int pOperator, int pType)
    {
        // The parent may be null here. The name then falls back to the empty string, and
        // m_parentNode is later set to null by setParentNode, because the same null reference is
        // passed on.
        super(pParentNode != null ? pParentNode.getName() : "");
        Object aobj[] = new Object[4];
        aobj[0] = pParentNode;
        aobj[1] = pSetOfValues;
        aobj[2] = Conversions.intObject(pOperator);
        aobj[3] = Conversions.intObject(pType);
        // Stays null until the first tracing call needs it, and later tracing calls in this
        // constructor reuse that object. At most one JoinPoint is therefore built per
        // construction, and none at all while the guard returns false.
        JoinPoint joinpoint = null;
        try{
			// The before call runs ahead of every field assignment below, so at that moment the
			// node's own fields still hold their Java defaults (null list, zero ints, false
			// flags).
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(constructorJoinPoint, this, this, aobj);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// The list must exist before setValue runs, because setValue clears and refills it in
			// place rather than replacing it. Without this assignment, the clear call in setValue
			// would throw NullPointerException on a fresh node.
			m_setOfValue = new ArrayList<>();
        	// This 1 is overwritten by pOperator a few lines below. Nothing in between reads
        	// m_operator, so the value given at construction is the one that remains.
        	m_operator = 1;
        	m_isPhrase = false;
        	m_areWildcardsContained = false;
        	// UTC support is the only option that starts out enabled. Phrase and wildcards are set
        	// false here; fuzzy search, thesaurus search and exact match are false by Java
        	// default; and similarity, thesaurus library and date format start as null.
        	m_isUTCSupported = true;
        	// Copies the caller's elements into the node's own list, so later changes to
        	// pSetOfValues do not reach this node. A null list leaves the node with the empty list
        	// created just above.
        	setValue(pSetOfValues);
        	m_operator = pOperator;
        	m_type = pType;
        	// Goes through the setter instead of assigning the field, so the parent assignment is
        	// traced as its own call. A subclass that overrides setParentNode would have its
        	// version run here, before that subclass's own constructor body.
        	setParentNode(pParentNode);
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(constructorJoinPoint, this, this, aobj);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
			}
			return;
        }
        catch (Throwable throwable)
        {
        	// Any failure during initialization reaches this block, including one thrown by the
        	// before or afterReturning tracing calls themselves. It is reported to afterThrowing
        	// when the guard holds and then rethrown as the same object, so callers see the
        	// original exception type.
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(constructorJoinPoint, this, this, aobj);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }
    }

    /**
     * Replaces the node's values by copying them into the existing list. Because the list keeps
     * its identity, a reference obtained earlier from getValue sees the new contents. Order and
     * duplicates are kept as given; for example, [a, b, a] is stored as three entries in that
     * order.
     */
    public void setValue(List<String> pSetOfValues)
    {
        // Built at most once per call and shared by the entry and exit tracing calls. The list
        // itself, not a wrapping array, is passed as the single argument.
        JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setValueJoinPoint, this, this, pSetOfValues);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}


	        // Null leaves the current values untouched. The identity check matters when a caller
	        // passes back the list returned by getValue: clearing first would empty the very list
	        // being copied, addAll would then add nothing, and all values would be lost. Skipping
	        // the copy keeps them.
	        if(pSetOfValues != null && pSetOfValues != m_setOfValue)
	        {
	            // If addAll throws after clear has already run, the node is left with an empty or
	            // partly filled list. The exception still goes through afterThrowing and on to the
	            // caller.
	            m_setOfValue.clear();
	            m_setOfValue.addAll(pSetOfValues);
	        }
	        
	        if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setValueJoinPoint, this, this, pSetOfValues);
				}
				// A void method has no result, so null is passed to afterReturning as the returned
				// value.
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
			}
			return;
        }
        catch (Throwable throwable)
        {
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setValueJoinPoint, this, this, pSetOfValues);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }
    }

    /**
     * Returns whatever setDateFormat last stored, or null on a node where it was never called. The
     * string is neither parsed nor checked here; its only use in this class is the null-safe
     * comparison in isSimilar.
     */
    public String getDateFormat()
    {
        JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(getDateFormatJoinPoint, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String returnString = m_dateFormat;
			// The exit tracing call receives the same string the caller gets back, so a trace
			// records the exact returned reference, null included.
			if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
				TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
				if( joinpoint == null)
				joinpoint = Factory.makeJP(getDateFormatJoinPoint, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnString, joinpoint);
				}
			return returnString;
        }
		  catch (Throwable throwable){
			  if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			  {
				  TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				  if( joinpoint == null)
				  {
					  joinpoint = Factory.makeJP(getDateFormatJoinPoint, this, this);
				  }
				  tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			  }
			  throw throwable;
		  }
    }

    /**
     * Stores the reference exactly as given, including null or an empty string, with no format
     * validation. isSimilar treats null and the empty string as different date formats.
     */
    public void setDateFormat(String pDateFormat)
    {
        JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setDateFormatJoinPoint, this, this, pDateFormat);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// Plain overwrite; calling this again simply replaces the earlier format.
			m_dateFormat = pDateFormat;
			if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
				TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
				if( joinpoint == null)
				joinpoint = Factory.makeJP(setDateFormatJoinPoint, this, this, pDateFormat);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
			}
			return;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setDateFormatJoinPoint, this, this, pDateFormat);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;  
        }
        
		
    }

    /**
     * Replaces the true set by the constructor. The boolean is boxed through
     * Conversions.booleanObject only to build the tracing JoinPoint; the field itself stays
     * primitive.
     */
    public void setIsUTCSupported(boolean pIsUTCSupported){
        JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setIsUTCSupportedJoinPoint, this, this, Conversions.booleanObject(pIsUTCSupported));
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			m_isUTCSupported = pIsUTCSupported;
			if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
				TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
				if( joinpoint == null)
				joinpoint = Factory.makeJP(setIsUTCSupportedJoinPoint, this, this, Conversions.booleanObject(pIsUTCSupported));
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
			}
			return;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setIsUTCSupportedJoinPoint, this, this, Conversions.booleanObject(pIsUTCSupported));
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }
    }

    /**
     * Reports the flag that setIsUTCSupported last stored, or true when it was never called.
     * isSimilar compares this flag between two nodes.
     */
    public boolean isUTCSupported(){
        JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(isUTCSupportedJoinPoint, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			boolean isUTCSupported = m_isUTCSupported;
			if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
				TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
				if( joinpoint == null)
				joinpoint = Factory.makeJP(isUTCSupportedJoinPoint, this, this);
				// The primitive result is boxed only for the trace; the caller receives the
				// unboxed boolean.
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(isUTCSupported), joinpoint);
				}
			return isUTCSupported;

        }
		  catch (Throwable throwable){
			  if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			  {
				  TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				  if( joinpoint == null)
				  {
					  joinpoint = Factory.makeJP(isUTCSupportedJoinPoint, this, this);
				  }
				  tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			  }
			  throw throwable;
		  }
    }

    /**
     * Replaces only the parent reference. It does not call anything on the old or new parent, and
     * it does not touch the name passed to the PathNode constructor. It also runs once from the
     * constructor, with whatever parent, possibly null, the constructor was given.
     */
    @Override
    public void setParentNode(ParentNode pDirectParentNode)
    {
        JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setParentNodeJoinPoint, this, this, pDirectParentNode);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	       m_parentNode = pDirectParentNode;
	       if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	  		TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	  		if( joinpoint == null)
	  		joinpoint = Factory.makeJP(setParentNodeJoinPoint, this, this, pDirectParentNode);
	  		tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
	  	}
	    return;

        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setParentNodeJoinPoint, this, this, pDirectParentNode);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }

    }

    /**
     * Returns the live internal list, not a copy. Adding or removing through it changes this node
     * directly, and passing it back to setValue changes nothing because of the identity check
     * there. The result is never null, since the constructor creates the list and no method
     * replaces it.
     */
    public List<String> getValue()
    {
    	JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(getValueJoinPoint, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	// The list reference given to afterReturning is the same one returned. A trace that
	    	// keeps it will therefore see later changes made through setValue or by the caller.
	    	List<String> returnList = m_setOfValue;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    		TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    		if( joinpoint == null)
	    		joinpoint = Factory.makeJP(getValueJoinPoint, this, this);
	    		tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnList, joinpoint);
	    	}
    		return returnList;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(getValueJoinPoint, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }
        
    }

    /**
     * Returns the int given at construction. This class has no setter for it, so it stays fixed
     * for the node's lifetime. isSimilar does not compare it.
     */
    public int getType()
    {
    	JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(getTypeJoinPoint, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	int type = m_type;
	        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	        	TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	        	if( joinpoint == null)
	        		joinpoint = Factory.makeJP(getTypeJoinPoint, this, this);
	        		// The int is boxed with Conversions.intObject for afterReturning only.
	        		tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(type), joinpoint);
	        }
    		return type;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(getTypeJoinPoint, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }
        
        
        
    }

    /**
     * Returns the constructor's pOperator. Like the type, it cannot change after construction
     * here, and it is the first setting isSimilar compares.
     */
    public int getOperator()
    {
    	JoinPoint joinpoint = null;
        try{
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(getOperatorJoinPoint, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	int operator = m_operator;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    		TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    		if( joinpoint == null)
	    		joinpoint = Factory.makeJP(getOperatorJoinPoint, this, this);
	    		tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(operator), joinpoint);
	    	}
    		return operator;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(getOperatorJoinPoint, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }

    }

    /**
     * Double dispatch: passing this with static type ValueNodeConstraint lets the visitor run the
     * visit overload it chooses for this class. A DfException, or any other throwable raised by
     * the visitor, is reported to afterThrowing and rethrown. A null visitor fails with
     * NullPointerException at the visit call, after the before call has already run.
     */
    @Override
    public void acceptVisitor(PathNodeVisitor visitor)
        throws DfException
    {
        // As in the constructor, the argument goes into an array before reaching makeJP, whereas
        // the single-argument setters pass their value to makeJP directly.
        Object aobj[] = new Object[1];
        aobj[0] = visitor;
        JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(acceptVisitorJoinPoint, this, this, aobj);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// Control returns here only after the visitor has finished. Whatever the visitor does
			// with this node, such as reading values or options, happens before the exit tracing
			// call.
			visitor.visit(this);
			if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
				TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
				if( joinpoint == null)
				joinpoint = Factory.makeJP(acceptVisitorJoinPoint, this, this, aobj);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
			}
			return;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(acceptVisitorJoinPoint, this, this, aobj);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }

    }

    /**
     * Null when the node was constructed with a null parent, or last given one through
     * setParentNode.
     */
    public ParentNode getParentNode()
    {
        JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(getParentNodeJoinPoint, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	// The local copy is what afterReturning receives; the method then reads the field
	    	// again for its return value.
	    	ParentNode parentNode = m_parentNode;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    		TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    		if( joinpoint == null)
	    		joinpoint = Factory.makeJP(getParentNodeJoinPoint, this, this);
	    		tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parentNode, joinpoint);
	    	}
    		return m_parentNode;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(getParentNodeJoinPoint, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }
        
       
    }

    /**
     * False until setIsPhrase(true) is called, because the constructor sets it false explicitly.
     * isSimilar requires both nodes to agree on this flag.
     */
    public boolean isPhrase()
    {
    	JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(isPhraseJoinPoint, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			boolean isPhrase = m_isPhrase;
			if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
				TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
				if( joinpoint == null)
				joinpoint = Factory.makeJP(isPhraseJoinPoint, this, this);
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(isPhrase), joinpoint);
				}
				return isPhrase;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(isPhraseJoinPoint, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }
    }

    /**
     * Reports only the stored flag. The values are not scanned for any wildcard character here, so
     * the result reflects nothing but what setAreWildcardsContained last stored.
     */
    public boolean containsWildcards()
    {
      	JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(containsWildcardsJoinPoint, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	boolean hasWildchards = m_areWildcardsContained;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    		TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    		if( joinpoint == null)
	    		joinpoint = Factory.makeJP(containsWildcardsJoinPoint, this, this);
	    		tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(hasWildchards), joinpoint);
	    	}
	    	return hasWildchards;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(containsWildcardsJoinPoint, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }

    }

    /**
     * Stores the flag as given; it has no effect on the stored values.
     */
    public void setIsPhrase(boolean pIsPhrase)
    {
    	JoinPoint joinpoint = null;

    	try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setIsPhraseJoinPoint, this, this, Conversions.booleanObject(pIsPhrase));
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	m_isPhrase = pIsPhrase;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    	TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    	if( joinpoint == null)
	    	joinpoint = Factory.makeJP(setIsPhraseJoinPoint, this, this, Conversions.booleanObject(pIsPhrase));
	    	tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
	    	}
	    	return;
    	}
    	catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
		{
			TracingAspect tracingaspect2 = TracingAspect.aspectOf();
			if( joinpoint == null)
			{
				joinpoint = Factory.makeJP(setIsPhraseJoinPoint, this, this, Conversions.booleanObject(pIsPhrase));
			}
			tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
		}
		throw throwable;
        }
    }

    /**
     * Stores the flag as given. Nothing in this class sets it from the contents of the value list,
     * so callers decide it.
     */
    public void setAreWildcardsContained(boolean pAreWildcardsContained)
    {
    	JoinPoint joinpoint = null;

    	try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setAreWildcardsContainedJoinPoint, this, this, Conversions.booleanObject(pAreWildcardsContained));
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	m_areWildcardsContained = pAreWildcardsContained;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    	TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    	if( joinpoint == null)
	    	joinpoint = Factory.makeJP(setAreWildcardsContainedJoinPoint, this, this, Conversions.booleanObject(pAreWildcardsContained));
	    	tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
	    	}
	    	return;
    	}
    	catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
		{
			TracingAspect tracingaspect2 = TracingAspect.aspectOf();
			if( joinpoint == null)
			{
				joinpoint = Factory.makeJP(setAreWildcardsContainedJoinPoint, this, this, Conversions.booleanObject(pAreWildcardsContained));
			}
			tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
		}
		throw throwable;
    	}


    }

    /**
     * Starts false by Java default, because the constructor never assigns it. It is independent of
     * getFuzzySearchSimilarity: enabling fuzzy search does not set a similarity, and setting a
     * similarity does not enable fuzzy search.
     */
    public boolean isFuzzySearchEnabled()
    {
      	JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(isFuzzySearchEnabledJoinPoint, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	boolean isFuzzySearchEnabled = m_isFuzzySearchEnabled;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    		TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    		if( joinpoint == null)
	    		joinpoint = Factory.makeJP(isFuzzySearchEnabledJoinPoint, this, this);
	    		tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(isFuzzySearchEnabled), joinpoint);
	    	}
	    	return isFuzzySearchEnabled;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(isFuzzySearchEnabledJoinPoint, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }
    }

    /**
     * A boxed Float, so null means no similarity was ever set. isSimilar compares it with
     * ObjectUtils.equals, which treats two nulls as equal and otherwise uses Float.equals. So 0.5f
     * matches 0.5f, but 0.0f and -0.0f count as different, and NaN matches NaN.
     */
    public Float getFuzzySearchSimilarity()
    {
      	JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(getFuzzySearchSimilarityJoinPoint, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	Float fuzzySearchSimilarity = m_fuzzySearchSimilarity;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    		TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    		if( joinpoint == null)
	    		joinpoint = Factory.makeJP(getFuzzySearchSimilarityJoinPoint, this, this);
	    		tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fuzzySearchSimilarity, joinpoint);
	    	}
	    	return fuzzySearchSimilarity;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(getFuzzySearchSimilarityJoinPoint, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }

    }

    /**
     * No range check is made: any Float, including null or NaN, is stored. Unlike its neighbours,
     * the try block has no explicit return, so control falls off its end after the exit tracing
     * call, with the same effect.
     */
    public void setFuzzySearchSimilarity(Float pSimilarity)
    {
       	JoinPoint joinpoint = null;

    	try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setFuzzySearchSimilarityJoinPoint, this, this, pSimilarity);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	m_fuzzySearchSimilarity = pSimilarity;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    	TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    	if( joinpoint == null)
	    	joinpoint = Factory.makeJP(setFuzzySearchSimilarityJoinPoint, this, this, pSimilarity);
	    	tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
	    	}
    	}
    	catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
		{
			TracingAspect tracingaspect2 = TracingAspect.aspectOf();
			if( joinpoint == null)
			{
				joinpoint = Factory.makeJP(setFuzzySearchSimilarityJoinPoint, this, this, pSimilarity);
			}
			tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
		}
		throw throwable;
        }
    }

    /**
     * Sets the switch only. The similarity value stays whatever setFuzzySearchSimilarity last
     * stored, possibly null.
     */
    public void setFuzzySearchEnabled(boolean pIsFuzzySearchEnabled)
    {
       	JoinPoint joinpoint = null;

    	try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setFuzzySearchEnabledJoinPoint, this, this, Conversions.booleanObject(pIsFuzzySearchEnabled));
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	m_isFuzzySearchEnabled = pIsFuzzySearchEnabled;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    	TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    	if( joinpoint == null)
	    	joinpoint = Factory.makeJP(setFuzzySearchEnabledJoinPoint, this, this, Conversions.booleanObject(pIsFuzzySearchEnabled));
	    	tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
	    	}
	    	return;
    	}
    	catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
		{
			TracingAspect tracingaspect2 = TracingAspect.aspectOf();
			if( joinpoint == null)
			{
				joinpoint = Factory.makeJP(setFuzzySearchEnabledJoinPoint, this, this, Conversions.booleanObject(pIsFuzzySearchEnabled));
			}
			tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
		}
		throw throwable;
        }

    }

    /**
     * Null until setThesaurusLibrary is called, and stored independently of
     * isThesaurusSearchEnabled. isSimilar compares it with StringUtils.equals, so two nulls match,
     * but null and an empty string do not.
     */
    public String getThesaurusLibrary()
    {
       	JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(getThesaurusLibraryJoinPoint, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	String thesaurusLibrary = m_thesaurusLibrary;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    		TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    		if( joinpoint == null)
	    		joinpoint = Factory.makeJP(getThesaurusLibraryJoinPoint, this, this);
	    		tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(thesaurusLibrary, joinpoint);
	    	}
	    	return thesaurusLibrary;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(getThesaurusLibraryJoinPoint, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }
    }

    /**
     * Sets the switch only; the library name is kept separately in m_thesaurusLibrary and is not
     * checked against this flag.
     */
    public void setThesaurusSearchEnabled(boolean pThesaurusSearchEnabled)
    {
       	JoinPoint joinpoint = null;

    	try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setThesaurusSearchEnabledJoinPoint, this, this, Conversions.booleanObject(pThesaurusSearchEnabled));
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	m_isThesaurusSearchEnabled = pThesaurusSearchEnabled;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    	TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    	if( joinpoint == null)
	    	joinpoint = Factory.makeJP(setThesaurusSearchEnabledJoinPoint, this, this, Conversions.booleanObject(pThesaurusSearchEnabled));
	    	tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
	    	}
	    	return;
    	}
    	catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
		{
			TracingAspect tracingaspect2 = TracingAspect.aspectOf();
			if( joinpoint == null)
			{
				joinpoint = Factory.makeJP(setThesaurusSearchEnabledJoinPoint, this, this, Conversions.booleanObject(pThesaurusSearchEnabled));
			}
			tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
		}
		throw throwable;
        }
    }

    /**
     * False by Java default until setThesaurusSearchEnabled(true) is called.
     */
    public boolean isThesaurusSearchEnabled()
    {
      	JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(isThesaurusSearchEnabledJoinPoint, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	boolean isThesaurusSearchEnabled = m_isThesaurusSearchEnabled;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    		TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    		if( joinpoint == null)
	    		joinpoint = Factory.makeJP(isThesaurusSearchEnabledJoinPoint, this, this);
	    		tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(isThesaurusSearchEnabled), joinpoint);
	    	}
	    	return isThesaurusSearchEnabled;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(isThesaurusSearchEnabledJoinPoint, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }
    }

    /**
     * Stores the reference as given, with no check that it is non-empty or that thesaurus search
     * is enabled.
     */
    public void setThesaurusLibrary(String pThesaurusLibrary)
    {
       	JoinPoint joinpoint = null;

    	try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setThesaurusLibraryJoinPoint, this, this, pThesaurusLibrary);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	m_thesaurusLibrary = pThesaurusLibrary;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    	TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    	if( joinpoint == null)
	    	joinpoint = Factory.makeJP(setThesaurusLibraryJoinPoint, this, this, pThesaurusLibrary);
	    	tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
	    	}
	    	return;
    	}
    	catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
		{
			TracingAspect tracingaspect2 = TracingAspect.aspectOf();
			if( joinpoint == null)
			{
				joinpoint = Factory.makeJP(setThesaurusLibraryJoinPoint, this, this, pThesaurusLibrary);
			}
			tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
		}
		throw throwable;
        }

    }

    /**
     * False by Java default, since the constructor leaves it unassigned. It is the second setting
     * isSimilar compares, right after the operator.
     */
    public boolean isExactMatchEnabled()
    {
      	JoinPoint joinpoint = null;
        try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(isExactMatchEnabledJoinPoint, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	boolean isExactMatchEnabled = m_isExactMatchEnabled;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    		TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    		if( joinpoint == null)
	    		joinpoint = Factory.makeJP(isExactMatchEnabledJoinPoint, this, this);
	    		tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(isExactMatchEnabled), joinpoint);
	    	}
	    	return isExactMatchEnabled;
        }
        catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(isExactMatchEnabledJoinPoint, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
        }

    }

    /**
     * Plain overwrite of the flag. It does not touch the wildcard, fuzzy or thesaurus settings,
     * which are kept independently.
     */
    public void setExactMatchEnabled(boolean pExactMatchEnabled)
    {
       	JoinPoint joinpoint = null;

    	try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(setExactMatchEnabledJoinPoint, this, this, Conversions.booleanObject(pExactMatchEnabled));
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
	    	m_isExactMatchEnabled = pExactMatchEnabled;
	    	if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
	    	TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
	    	if( joinpoint == null)
	    	joinpoint = Factory.makeJP(setExactMatchEnabledJoinPoint, this, this, Conversions.booleanObject(pExactMatchEnabled));
	    	tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
	    	}
	    	return;
    	}
    	catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
		{
			TracingAspect tracingaspect2 = TracingAspect.aspectOf();
			if( joinpoint == null)
			{
				joinpoint = Factory.makeJP(setExactMatchEnabledJoinPoint, this, this, Conversions.booleanObject(pExactMatchEnabled));
			}
			tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
		}
		throw throwable;
        }


    }

    /**
     * Returns true when both nodes agree on the operator, all six flags, the fuzzy similarity, the
     * thesaurus library and the date format. Values, type, parent and name are not compared, so
     * constraints on different values can still be similar. Every comparison calls the public
     * getters, so each getter call on either node is traced on its own. A null argument throws
     * NullPointerException at the first getter call, which afterThrowing reports before it is
     * rethrown.
     */
    public boolean isSimilar(ValueNodeConstraint pValueNodeConstraint)
    {
      	JoinPoint joinpoint = null;

    	try{
			if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
			{
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if( joinpoint == null)
				{
					joinpoint = Factory.makeJP(isSimilarJoinPoint, this, this, pValueNodeConstraint);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}

        // The && chain stops at the first mismatch, so the getters after it are neither called nor
        // traced. Example: both operators are 3 and both have exact match off, but one node
        // contains wildcards and the other does not. The chain ends at containsWildcards and
        // returns false without reading the fuzzy, thesaurus, UTC, date format or phrase settings.
        boolean returnBool = getOperator() == pValueNodeConstraint.getOperator() && 
               isExactMatchEnabled() == pValueNodeConstraint.isExactMatchEnabled() && 
               containsWildcards() == pValueNodeConstraint.containsWildcards() && 
               isFuzzySearchEnabled() == pValueNodeConstraint.isFuzzySearchEnabled() && 
               isThesaurusSearchEnabled() == pValueNodeConstraint.isThesaurusSearchEnabled() && 
               isUTCSupported() == pValueNodeConstraint.isUTCSupported() && 
               ObjectUtils.equals(getFuzzySearchSimilarity(), pValueNodeConstraint.getFuzzySearchSimilarity()) && 
               StringUtils.equals(getThesaurusLibrary(), pValueNodeConstraint.getThesaurusLibrary()) && 
               StringUtils.equals(getDateFormat(), pValueNodeConstraint.getDateFormat()) && 
               isPhrase() == pValueNodeConstraint.isPhrase();
        // The boolean result is boxed for the trace only and returned unboxed.
        if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0()){
		TracingAspect  tracingaspect1 = TracingAspect.aspectOf();
		if( joinpoint == null)
		joinpoint = Factory.makeJP(isSimilarJoinPoint, this, this, pValueNodeConstraint);
		tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Conversions.booleanObject(returnBool)), joinpoint);
    	}
		return returnBool;

    }
    	catch (Throwable throwable){
        	if( com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
		{
			TracingAspect tracingaspect2 = TracingAspect.aspectOf();
			if( joinpoint == null)
			{
				joinpoint = Factory.makeJP(isSimilarJoinPoint, this, this, pValueNodeConstraint);
			}
			tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
		}
		throw throwable;
        }

    }

    /**
     * Created once in the constructor and only ever mutated in place by setValue. getValue hands
     * out this same instance.
     */
    private List<String> m_setOfValue;
    /**
     * Assigned only in the constructor and read by getType.
     */
    private int m_type;
    /**
     * Holds 1 briefly during construction, then pOperator for the rest of the node's life.
     */
    private int m_operator;
    /**
     * Null until setDateFormat is called; only compared, never interpreted, in this class.
     */
    private String m_dateFormat;
    /**
     * May be null. It is kept separately from the name given to PathNode at construction.
     */
    private ParentNode m_parentNode;
    private boolean m_isPhrase;
    private boolean m_areWildcardsContained;
    /**
     * The only option the constructor sets to true.
     */
    private boolean m_isUTCSupported;
    private boolean m_isFuzzySearchEnabled;
    /**
     * Boxed so that null can mean that no similarity was set.
     */
    private Float m_fuzzySearchSimilarity;
    private boolean m_isThesaurusSearchEnabled;
    private String m_thesaurusLibrary;
    private boolean m_isExactMatchEnabled;
    /**
     * Per-member tracing descriptors. Each is final, assigned once in the static block below, and
     * combined by Factory.makeJP with the instance and the call's arguments whenever a traced call
     * needs a JoinPoint.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;
    private static final JoinPoint.StaticPart setValueJoinPoint;
    private static final JoinPoint.StaticPart setDateFormatJoinPoint;
    private static final JoinPoint.StaticPart getDateFormatJoinPoint;
    private static final JoinPoint.StaticPart setIsUTCSupportedJoinPoint;
    private static final JoinPoint.StaticPart isUTCSupportedJoinPoint;
    private static final JoinPoint.StaticPart setParentNodeJoinPoint;
    private static final JoinPoint.StaticPart getValueJoinPoint;
    private static final JoinPoint.StaticPart getTypeJoinPoint;
    private static final JoinPoint.StaticPart getOperatorJoinPoint;
    private static final JoinPoint.StaticPart acceptVisitorJoinPoint;
    private static final JoinPoint.StaticPart getParentNodeJoinPoint;
    private static final JoinPoint.StaticPart isPhraseJoinPoint;
    private static final JoinPoint.StaticPart containsWildcardsJoinPoint;
    private static final JoinPoint.StaticPart setIsPhraseJoinPoint;
    private static final JoinPoint.StaticPart setAreWildcardsContainedJoinPoint;
    private static final JoinPoint.StaticPart isFuzzySearchEnabledJoinPoint;
    private static final JoinPoint.StaticPart getFuzzySearchSimilarityJoinPoint;
    private static final JoinPoint.StaticPart setFuzzySearchSimilarityJoinPoint;
    private static final JoinPoint.StaticPart setFuzzySearchEnabledJoinPoint;
    private static final JoinPoint.StaticPart getThesaurusLibraryJoinPoint;
    private static final JoinPoint.StaticPart setThesaurusSearchEnabledJoinPoint;
    private static final JoinPoint.StaticPart isThesaurusSearchEnabledJoinPoint;
    private static final JoinPoint.StaticPart setThesaurusLibraryJoinPoint;
    private static final JoinPoint.StaticPart isExactMatchEnabledJoinPoint;
    private static final JoinPoint.StaticPart setExactMatchEnabledJoinPoint;
    private static final JoinPoint.StaticPart isSimilarJoinPoint;
    /**
     * Runs once when the class is initialized, before any constructor or method, so every
     * descriptor exists by the time the first traced call reads it.
     */
    static 
    {
        // The Factory is given this source file's name and this class, and every descriptor below
        // is made from it.
        Factory factory = new Factory("ValueNodeConstraint.java", com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint.class);
        // The constructor's descriptor uses the kind "initialization", while every method below
        // uses "method-execution". The signature strings give colon-terminated parameter types and
        // names; they are plain literals, so renaming a member or changing its parameters does not
        // update them.
        constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode:java.util.List:int:int:", "pParentNode:pSetOfValues:pOperator:pType:", ""), 17);
        // The parameter type is the raw java.util.List, so traces show no element type for
        // setValue or getValue.
        setValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "java.util.List:", "pSetOfValues:", "", "void"), 43);
        setDateFormatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDateFormat", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "java.lang.String:", "pDateFormat:", "", "void"), 57);
        getDateFormatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDateFormat", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "", "", "", "java.lang.String"), 52);
        setIsUTCSupportedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsUTCSupported", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "boolean:", "pIsUTCSupported:", "", "void"), 62);
        isUTCSupportedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUTCSupported", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "", "", "", "boolean"), 67);
        setParentNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentNode", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode:", "pDirectParentNode:", "", "void"), 72);
        getValueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "", "", "", "java.util.List"), 77);
        getTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "", "", "", "int"), 82);
        getOperatorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperator", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "", "", "", "int"), 87);
        // The only descriptor whose exception field is not empty: it names DfException, matching
        // the throws clause of acceptVisitor.
        acceptVisitorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "acceptVisitor", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor:", "visitor:", "com.seldevia.fc.common.DfException:", "void"), 92);
        getParentNodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentNode", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "", "", "", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode"), 97);
        isPhraseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPhrase", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "", "", "", "boolean"), 102);
        containsWildcardsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsWildcards", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "", "", "", "boolean"), 107);
        setIsPhraseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsPhrase", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "boolean:", "pIsPhrase:", "", "void"), 116);
        setAreWildcardsContainedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAreWildcardsContained", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "boolean:", "pAreWildcardsContained:", "", "void"), 125);
        isFuzzySearchEnabledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFuzzySearchEnabled", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "", "", "", "boolean"), 130);
        getFuzzySearchSimilarityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFuzzySearchSimilarity", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "", "", "", "java.lang.Float"), 135);
        setFuzzySearchSimilarityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFuzzySearchSimilarity", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "java.lang.Float:", "pSimilarity:", "", "void"), 139);
        setFuzzySearchEnabledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFuzzySearchEnabled", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "boolean:", "pIsFuzzySearchEnabled:", "", "void"), 144);
        getThesaurusLibraryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getThesaurusLibrary", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "", "", "", "java.lang.String"), 149);
        setThesaurusSearchEnabledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setThesaurusSearchEnabled", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "boolean:", "pThesaurusSearchEnabled:", "", "void"), 154);
        isThesaurusSearchEnabledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isThesaurusSearchEnabled", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "", "", "", "boolean"), 159);
        setThesaurusLibraryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setThesaurusLibrary", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "java.lang.String:", "pThesaurusLibrary:", "", "void"), 164);
        isExactMatchEnabledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isExactMatchEnabled", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "", "", "", "boolean"), 168);
        setExactMatchEnabledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExactMatchEnabled", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "boolean:", "pExactMatchEnabled:", "", "void"), 173);
        // The last descriptor, used by isSimilar. The getters it calls use their own descriptors,
        // so one isSimilar call yields many separate trace entries.
        isSimilarJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSimilar", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint:", "pValueNodeConstraint:", "", "boolean"), 178);
    }
}

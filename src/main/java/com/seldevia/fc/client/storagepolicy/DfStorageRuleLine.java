/*
 * Holds one storage-policy rule line: an ordered list of rule factors, a separate ordered list of
 * logic-operator strings, a storage type string and an optional hand-set text. Each list can be
 * appended to, inserted into, read, replaced, removed from and counted by position. Every public
 * member runs its body between tracing hooks: a before hook, then either an after-returning hook
 * that receives the result (null for void methods) or an after-throwing hook that receives the
 * exception before it is rethrown. getRuleLineText returns the hand-set text when isRuleLineEdited
 * finds one, and otherwise asks DfStoragePolicyUtils to build the text from this object. Both
 * lists are plain ArrayLists with no locking.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.IDfStorageRuleFactor;
import com.seldevia.fc.client.IDfStorageRuleLine;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Accessors read and write the fields directly, so getRuleFactor returns the same factor reference
 * that was stored, not a copy made here.
 */
public class DfStorageRuleLine
    implements IDfStorageRuleLine
{


    /**
     * Ordered rule factors with zero-based positions that shift when an element is inserted or
     * removed in the middle; null entries are accepted because ArrayList allows them.
     */
    private List m_ruleFactors;
    /**
     * Logic-operator strings, kept apart from m_ruleFactors; no method here changes one list when
     * the other changes, so the two sizes can differ.
     */
    private List m_logicOps;
    /**
     * Storage type name; null from construction until setStorageType is called, and returned as is
     * by getStorageType.
     */
    private String m_storageType;
    /**
     * Hand-set rule line text; null means the line is not edited, which makes getRuleLineText
     * generate the text instead of returning this field.
     */
    private String m_ruleLineText;

    /**
     * Static join-point descriptions, one per traced public method plus one for construction,
     * built once in the static block and shared by all instances; for example the indexed
     * addRuleFactor uses ajc$tjp_1 and the constructor uses ajc$tjp_17.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;

    /**
     * Fills every join-point field before any instance or method can use them; each makeSJP call
     * records the join-point kind, method name, declaring type, colon-separated parameter types
     * and names, and return type as strings.
     */
    static
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, which is why the whole
            // block sits in a try.
            Factory factory = new Factory("DfStorageRuleLine.java", Class.forName("com.seldevia.fc.client.storagepolicy.DfStorageRuleLine"));
            // The two addRuleFactor overloads get separate entries, told apart only by their
            // parameter lists: one IDfStorageRuleFactor here, a factor plus an int index on the
            // next line.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRuleFactor", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "com.seldevia.fc.client.IDfStorageRuleFactor:", "ruleFactor:", "", "void"), 26);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRuleFactor", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "com.seldevia.fc.client.IDfStorageRuleFactor:int:", "ruleFactor:index:", "", "void"), 34);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLogicOp", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "java.lang.String:int:", "logicOp:index:", "", "void"), 106);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogicOpCount", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "", "", "", "int"), 114);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStorageType", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "", "", "", "java.lang.String"), 122);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStorageType", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "java.lang.String:", "storage:", "", "void"), 130);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuleLineText", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "", "", "", "java.lang.String"), 138);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRuleLineText", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "java.lang.String:", "text:", "", "void"), 153);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRuleLineEdited", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "", "", "", "boolean"), 161);
            // The constructor entry is an initialization join point rather than method-execution,
            // and its parameter strings are empty because the constructor takes no arguments.
            ajc$tjp_17 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "", "", ""), 167);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuleFactor", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "int:", "index:", "", "com.seldevia.fc.client.IDfStorageRuleFactor"), 42);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeRuleFactor", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "int:", "index:", "", "void"), 50);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRuleFactor", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "com.seldevia.fc.client.IDfStorageRuleFactor:int:", "ruleFactor:index:", "", "void"), 58);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuleFactorCount", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "", "", "", "int"), 66);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addLogicOp", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "java.lang.String:", "logicOp:", "", "void"), 74);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addLogicOp", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "java.lang.String:int:", "logicOp:index:", "", "void"), 82);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLogicOp", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "int:", "index:", "", "java.lang.String"), 90);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeLogicOp", "com.seldevia.fc.client.storagepolicy.DfStorageRuleLine", "int:", "index:", "", "void"), 98);
        }
        catch(Throwable throwable)
        {
            // Passes the original throwable on unchanged; since the static initializer then fails,
            // the JVM wraps a non-Error in ExceptionInInitializerError (an Error propagates as is)
            // and later uses of the class fail with NoClassDefFoundError.
            throw rethrowUnchecked(throwable);
        }
    }


    /**
     * Creates an empty rule line: both lists empty, storage type and text null, so
     * isRuleLineEdited starts out false and getRuleLineText starts out generating.
     */
    public DfStorageRuleLine()
    {
        // Stays null unless a hook needs it, so no join point is built when tracing is off.
        JoinPoint joinpoint = null;
        try
        {
            // The tracing guard is evaluated again before each hook; whichever hook runs first
            // builds the join point, and the later hooks reuse it through the null check instead
            // of building a second one.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_17, this, this));
            // The capacity of 5 only sizes the backing array; the list grows past five entries as
            // needed.
            m_ruleFactors = new ArrayList(5);
            m_logicOps = new ArrayList(5);
            m_storageType = null;
            // Null is what isRuleLineEdited treats as not edited.
            m_ruleLineText = null;
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_17, this, this)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            // Any failure, including one from the before hook, reaches the after-throwing hook
            // with a join point; if none was built yet, one is built here.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_17, this, this)) : joinpoint);
            // The same throwable is rethrown after the hook returns, so callers see the original
            // exception type.
            throw throwable;
        }
    }

    /**
     * Appends at the end, so the new factor's index equals the count before the call; with two
     * factors stored, it lands at index 2.
     */
    public void addRuleFactor(IDfStorageRuleFactor ruleFactor)
    {
        IDfStorageRuleFactor factorArg = ruleFactor;
        // Each method keeps its own join point in the same lazy way as the constructor, keyed to
        // this method's static part.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_0, this, this, factorArg));
            m_ruleFactors.add(factorArg);
            // Void methods report null as the returned value to the after-returning hook.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_0, this, this, factorArg)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            // An exception from the list call, or from either hook, passes through here before
            // being rethrown.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_0, this, this, factorArg)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Inserts at a position from 0 to the current count inclusive, and later factors move up by
     * one: with [A, B], inserting C at 1 gives [A, C, B]. An index below 0 or above the count
     * throws IndexOutOfBoundsException, which goes through the after-throwing hook.
     */
    public void addRuleFactor(IDfStorageRuleFactor ruleFactor, int index)
    {
        IDfStorageRuleFactor factorArg = ruleFactor;
        int indexArg = index;
        JoinPoint joinpoint = null;
        try
        {
            // The int index is boxed with Conversions.intObject because join points carry their
            // arguments as objects.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_1, this, this, factorArg, Conversions.intObject(indexArg)));
            m_ruleFactors.add(indexArg, factorArg);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_1, this, this, factorArg, Conversions.intObject(indexArg))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_1, this, this, factorArg, Conversions.intObject(indexArg))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Returns the stored factor at a zero-based index from 0 to count minus 1; a null entry comes
     * back as null, and an index outside that range throws IndexOutOfBoundsException.
     */
    public IDfStorageRuleFactor getRuleFactor(int index)
    {
        int indexArg = index;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(indexArg)));
            // The cast matches what addRuleFactor and setRuleFactor store, since they only take
            // IDfStorageRuleFactor values.
            IDfStorageRuleFactor ruleFactor = (IDfStorageRuleFactor)m_ruleFactors.get(indexArg);
            // The factor is handed to the after-returning hook before it is returned, so tracing
            // sees the exact reference the caller gets.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ruleFactor, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(indexArg))) : joinpoint);
            return ruleFactor;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(indexArg))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Removes by position: the int argument selects List.remove(int) rather than remove(Object),
     * so later factors shift down by one; with [A, C, B], removing index 1 leaves [A, B].
     */
    public void removeRuleFactor(int index)
    {
        int indexArg = index;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(indexArg)));
            // Only the factor list changes; the operators are left in place, so operator positions
            // no longer line up with the factors they sat next to.
            m_ruleFactors.remove(indexArg);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(indexArg))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(indexArg))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Replaces the factor at an existing index without changing the count; the factor comes before
     * the index in the parameter list, and the index must be below the count, so this cannot
     * append.
     */
    public void setRuleFactor(IDfStorageRuleFactor ruleFactor, int index)
    {
        IDfStorageRuleFactor factorArg = ruleFactor;
        int indexArg = index;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_4, this, this, factorArg, Conversions.intObject(indexArg)));
            // ArrayList.set returns the old factor, which is dropped here.
            m_ruleFactors.set(indexArg, factorArg);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_4, this, this, factorArg, Conversions.intObject(indexArg))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_4, this, this, factorArg, Conversions.intObject(indexArg))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * The number of factors, which is also the index the next appended factor will take.
     */
    public int getRuleFactorCount()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_5, this, this));
            int count = m_ruleFactors.size();
            // The count is boxed so the after-returning hook can receive it as an object.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(count), joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_5, this, this)) : joinpoint);
            return count;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_5, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Appends a logic-operator string; any string, or null, is accepted with no check against a
     * set of allowed operators.
     */
    public void addLogicOp(String logicOp)
    {
        String logicOpArg = logicOp;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_6, this, this, logicOpArg));
            // Stores the parameter itself; logicOpArg holds the same reference and is only passed
            // to the hooks.
            m_logicOps.add(logicOp);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_6, this, this, logicOpArg)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_6, this, this, logicOpArg)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Inserts at 0 to count inclusive and shifts later operators up; bounds and exception are the
     * same as for the indexed addRuleFactor.
     */
    public void addLogicOp(String logicOp, int index)
    {
        String logicOpArg = logicOp;
        int indexArg = index;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_7, this, this, logicOpArg, Conversions.intObject(indexArg)));
            // The index goes first in List.add(int, Object), the reverse of this method's own
            // parameter order.
            m_logicOps.add(indexArg, logicOp);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_7, this, this, logicOpArg, Conversions.intObject(indexArg))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_7, this, this, logicOpArg, Conversions.intObject(indexArg))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Returns the operator at a zero-based index; an index outside 0 to count minus 1 throws
     * IndexOutOfBoundsException.
     */
    public String getLogicOp(int index)
    {
        int indexArg = index;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(indexArg)));
            // The cast holds because the add and set methods for operators only take strings.
            String logicOp = (String)m_logicOps.get(indexArg);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(logicOp, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(indexArg))) : joinpoint);
            return logicOp;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(indexArg))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Removes the operator at the given position and shifts later ones down; the rule factors stay
     * as they are.
     */
    public void removeLogicOp(int index)
    {
        int indexArg = index;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(indexArg)));
            m_logicOps.remove(indexArg);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(indexArg))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(indexArg))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Replaces an existing operator at an index below the count, so the list size stays the same.
     */
    public void setLogicOp(String logicOp, int index)
    {
        String logicOpArg = logicOp;
        int indexArg = index;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_10, this, this, logicOpArg, Conversions.intObject(indexArg)));
            // As with setRuleFactor, the index comes first in the list call and the replaced value
            // is discarded.
            m_logicOps.set(indexArg, logicOp);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_10, this, this, logicOpArg, Conversions.intObject(indexArg))) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_10, this, this, logicOpArg, Conversions.intObject(indexArg))) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Size of the operator list, reported independently of getRuleFactorCount.
     */
    public int getLogicOpCount()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_11, this, this));
            int count = m_logicOps.size();
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(count), joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_11, this, this)) : joinpoint);
            return count;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_11, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Returns the stored storage type, null until setStorageType is called.
     */
    public String getStorageType()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_12, this, this));
            String storageType = m_storageType;
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(storageType, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_12, this, this)) : joinpoint);
            return storageType;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_12, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Stores the reference as given, null included; the value is not checked here.
     */
    public void setStorageType(String storage)
    {
        String storageArg = storage;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_13, this, this, storageArg));
            m_storageType = storage;
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_13, this, this, storageArg)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_13, this, this, storageArg)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Nothing is cached: each call without hand-set text calls createStorageRuleLineCode again
     * with this object, so the generated text reflects the object's state at the moment of the
     * call.
     */
    public String getRuleLineText()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_14, this, this));
            // An explicitly set text wins; otherwise the text is generated from the factors and operators
            String ruleLineText;
            // isRuleLineEdited is called through its public method, so its own tracing hooks run
            // nested inside this call's hooks.
            if(isRuleLineEdited())
                ruleLineText = m_ruleLineText;
            else
                ruleLineText = DfStoragePolicyUtils.createStorageRuleLineCode(this);
            // Whichever source supplied the text, it is reported as the result to the
            // after-returning hook.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ruleLineText, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_14, this, this)) : joinpoint);
            return ruleLineText;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_14, this, this)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Any non-null text marks the line as edited and overrides generation in getRuleLineText;
     * passing null clears the override, and generation takes over again.
     */
    public void setRuleLineText(String text)
    {
        String textArg = text;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_15, this, this, textArg));
            // The text is stored as given and is not checked against the factors or operators, so
            // the two can disagree.
            m_ruleLineText = text;
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_15, this, this, textArg)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_15, this, this, textArg)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Reports whether setRuleLineText has left non-null text; the factors, operators and storage
     * type play no part in the answer.
     */
    public boolean isRuleLineEdited()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint = Factory.makeJP(ajc$tjp_16, this, this));
            // A null test only, so any non-null string counts as edited, however short.
            boolean edited = m_ruleLineText != null;
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(edited), joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_16, this, this)) : joinpoint);
            return edited;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_16, this, this)) : joinpoint);
            throw throwable;
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so it never fails and the original throwable is
        // thrown as is; at the call site T is inferred as RuntimeException, so no throws clause is
        // needed there.
        throw (T)thrown;
    }
}

/*
 * Ties a named variable to a collector that supplies string values, and hooks that collector into
 * a DfMatcher. The constructor only stores its five arguments. registerCollector then does one of
 * two things: it registers the collector factory with the matcher under the selection pattern, or,
 * with no pattern, it starts one action at once on the given context stack and adds it to the
 * matcher's action stack. getValues wraps what the collector currently returns in a VariableValues
 * that points back to this definition. deRegisterCollector removes the pattern registration. Each
 * method reports to TracingAspect when BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The fields are package-private, and in this class only the constructor sets them; none of them
 * is checked for null.
 */
public class DfVariable
{
    String m_name;
    /**
     * Used in two roles: as the factory handed to the matcher when a pattern exists, and as the
     * source of values for getValues.
     */
    IDfCollectorActionFactory m_collector;
    /**
     * A null pattern makes registerCollector create and start an action itself instead of
     * registering the factory with the matcher.
     */
    IDfElementSelectionPattern m_pattern;
    /**
     * Receives the registration; in the null-pattern case its m_actionStack field is used
     * directly.
     */
    DfMatcher m_matcher;
    String m_default;

    /**
     * Pairs the collected strings with the variable definition they came from; getValues fills its
     * public fields after construction.
     */
    public static class VariableValues
    {
        /**
         * When built by getValues, this is an array, possibly empty, but not null.
         */
        public String[] m_values;
        public DfVariable m_variableDef;

        /**
         * This is separate from the outer class's constructorJp and describes only this nested
         * class's no-argument constructor.
         */
        private static final JoinPoint.StaticPart constructorJp;
        static {
        try {
                // The binary name with '$' is the form Class.forName needs to find a nested class.
                Factory makeJPUtil_com_seldevia_xml_common_DfVariable_VariableValues = new Factory("DfVariable.java",Class.forName("com.seldevia.xml.common.DfVariable$VariableValues"));
                constructorJp = makeJPUtil_com_seldevia_xml_common_DfVariable_VariableValues.makeSJP("initialization"
                    , makeJPUtil_com_seldevia_xml_common_DfVariable_VariableValues.makeConstructorSig("1","com.seldevia.xml.common.DfVariable$VariableValues","",
                    "","")
                    , 78);}
                catch (Throwable exc) {
                // Calls the outer class's private rethrow, which a nested class is allowed to use.
                throw rethrow(exc);
            }

        }

        /**
         * Sets no fields; the caller assigns m_values and m_variableDef afterwards.
         */
        public VariableValues() {
            {
                JoinPoint thisJoinPoint = null;
                try {
                    if (BaseTracingAspect.ajc$if_0()) {
                        if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(constructorJp, this, this);
                        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                    }
                    if (BaseTracingAspect.ajc$if_0()) {
                        if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(constructorJp, this, this);
                        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
                    }
                } catch (Throwable exc) {
                    if (BaseTracingAspect.ajc$if_0()) {
                        if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(constructorJp, this, this);
                        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exc, thisJoinPoint);
                    }
                    throw exc;
                }
            }
        }
    }

/**
 * Returns the name given to the constructor, passing it to afterReturning first.
 */
public String getName(){
        {
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    // The JoinPoint is created lazily, at most once per call and only when tracing
                    // is on, then shared with the later notification.
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(getNameJp, this, this);
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
            {
                String result = m_name;
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(getNameJp, this, this);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,thisJoinPoint);
                }
                return result;
            }
        } catch (Throwable exc) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(getNameJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exc, thisJoinPoint);
            }
            throw exc;
        }
        }
    }


/**
 * Builds a new VariableValues on each call from whatever the collector returns at that moment.
 */
public VariableValues getValues(){
        {
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(getValuesJp, this, this);
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
            VariableValues rc = new VariableValues();
                // A null m_collector throws NullPointerException here; it is reported through
                // afterThrowing and then propagates.
                rc.m_values = m_collector.getValues();
                // Replacing null with an empty array lets callers loop over m_values without a
                // null check; as a result, "no values" and "empty values" look the same to them.
                if (rc.m_values == null)
                    rc.m_values = new String[0];
                // The back reference lets code that holds only the values reach the variable's
                // definition, including its name.
                rc.m_variableDef = this;
            {
                VariableValues result = rc;
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(getValuesJp, this, this);
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,thisJoinPoint);
                }
                return result;
            }
        } catch (Throwable exc) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(getValuesJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exc, thisJoinPoint);
            }
            throw exc;
        }
        }
    }


/**
 * Which branch runs depends only on whether m_pattern is null; both branches call into m_matcher,
 * so a null matcher throws NullPointerException.
 */
public void registerCollector(DfContextStack  contextStack0) throws Exception{
        {
            DfContextStack contextStack = contextStack0;
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(registerCollectorJp, this, this, contextStack);
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
            if (m_pattern != null)
            {
                // With a pattern, only the factory is handed over and the matcher creates actions
                // itself; deRegisterCollector later passes back this same pattern and collector
                // pair.
                m_matcher.registerNonExclusiveElementActionFactory(m_pattern, m_collector);
            }
            else
            {
                // Without a pattern, one action is created now and started with contextStack
                // before it is added, so it is already started when the stack first holds it.
                IDfElementAction action = m_collector.createAction();
                action.start(contextStack);
                // Adds the action as non-exclusive, the same kind of registration the pattern
                // branch uses.
                m_matcher.m_actionStack.addNonexclusiveElementAction(action);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(registerCollectorJp, this, this, contextStack);
                // A void method reports null as its return value.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null,thisJoinPoint);
            }
        } catch (Throwable exc) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(registerCollectorJp, this, this, contextStack);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exc, thisJoinPoint);
            }
            // Exceptions from createAction, start or the matcher are reported and then leave
            // through the declared throws Exception.
            throw exc;
        }
        }
    }


/**
 * Undoes only the pattern registration; when m_pattern is null the method does nothing beyond the
 * tracing calls.
 */
public void deRegisterCollector(){
        {
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(deRegisterCollectorJp, this, this);
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
            if (m_pattern != null)
            {
                // Must receive the same pattern and collector references that registerCollector
                // passed in.
                m_matcher.deregisterNonExclusiveElementActionFactory(
                    m_pattern,
                    m_collector);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(deRegisterCollectorJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null,thisJoinPoint);
            }
        } catch (Throwable exc) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(deRegisterCollectorJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exc, thisJoinPoint);
            }
            throw exc;
        }
        }
    }


    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T{
        // The cast is erased, so ex itself is thrown; T is inferred as RuntimeException at call
        // sites, so no throws clause is needed there.
        throw (T) ex;
    }

    //##############################################################################
    //## AUTO-GENERATED ASPECTJ BINDINGS
    //##############################################################################
    // Aspect binding code for className=com.seldevia.xml.common.DfVariable
    private static final JoinPoint.StaticPart getNameJp;
    /**
     * StaticParts for the methods and the constructor, each built once below and reused by every
     * call.
     */
    private static final JoinPoint.StaticPart getValuesJp;
    private static final JoinPoint.StaticPart registerCollectorJp;
    private static final JoinPoint.StaticPart deRegisterCollectorJp;
    private static final JoinPoint.StaticPart constructorJp;
    static {
    try {
            // A ClassNotFoundException here stops the class from initializing, because rethrow
            // passes it out of the static block.
            Factory makeJPUtil_com_seldevia_xml_common_DfVariable = new Factory("DfVariable.java",Class.forName("com.seldevia.xml.common.DfVariable"));
            getNameJp = makeJPUtil_com_seldevia_xml_common_DfVariable.makeSJP("method-execution"
                , makeJPUtil_com_seldevia_xml_common_DfVariable.makeMethodSig("1","getName","com.seldevia.xml.common.DfVariable",
                "","","","java.lang.String")
                , 40);
            getValuesJp = makeJPUtil_com_seldevia_xml_common_DfVariable.makeSJP("method-execution"
                , makeJPUtil_com_seldevia_xml_common_DfVariable.makeMethodSig("1","getValues","com.seldevia.xml.common.DfVariable",
                "","","","com.seldevia.xml.common.DfVariable$VariableValues")
                , 45);
            registerCollectorJp = makeJPUtil_com_seldevia_xml_common_DfVariable.makeSJP("method-execution"
                , makeJPUtil_com_seldevia_xml_common_DfVariable.makeMethodSig("1","registerCollector","com.seldevia.xml.common.DfVariable",
                "com.seldevia.xml.common.DfContextStack:","c:","java.lang.Exception:","void")
                , 57);
            deRegisterCollectorJp = makeJPUtil_com_seldevia_xml_common_DfVariable.makeSJP("method-execution"
                , makeJPUtil_com_seldevia_xml_common_DfVariable.makeMethodSig("1","deRegisterCollector","com.seldevia.xml.common.DfVariable",
                "","","","void")
                , 72);
            // Lists the five constructor parameter types and names in the same order as the
            // constructor's arguments.
            constructorJp = makeJPUtil_com_seldevia_xml_common_DfVariable.makeSJP("initialization"
                , makeJPUtil_com_seldevia_xml_common_DfVariable.makeConstructorSig("1","com.seldevia.xml.common.DfVariable","java.lang.String:com.seldevia.xml.common.IDfElementSelectionPattern:com.seldevia.xml.common.DfMatcher:com.seldevia.xml.common.IDfCollectorActionFactory:java.lang.String:",
                "name:pat:matcher:collector:defaultVal:","")
                , 30);}
            catch (Throwable exc) {
            throw rethrow(exc);
        }

    }
/**
 * Stores the arguments as given, with no checks; pat may be null, which selects the direct-action
 * path in registerCollector.
 */
public DfVariable(String  name0,IDfElementSelectionPattern  pat1,DfMatcher  matcher2,IDfCollectorActionFactory  collector3,String  defaultVal4) {
        {
            String name = name0;
            IDfElementSelectionPattern pat = pat1;
            DfMatcher matcher = matcher2;
            IDfCollectorActionFactory collector = collector3;
            String defaultVal = defaultVal4;
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    // The five arguments are packed into an Object array so that one JoinPoint
                    // carries them all.
                    if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(constructorJp, this, this, new Object[]{name, pat, matcher, collector, defaultVal});
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
            // The fields are assigned after the before notification, so that call sees an object
            // whose fields are still unset.
            m_name = name;
            m_pattern = pat;
            m_collector = collector;
            m_matcher = matcher;
            m_default = defaultVal;
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(constructorJp, this, this, new Object[]{name, pat, matcher, collector, defaultVal});
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        } catch (Throwable exc) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) thisJoinPoint = Factory.makeJP(constructorJp, this, this, new Object[]{name, pat, matcher, collector, defaultVal});
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exc, thisJoinPoint);
            }
            throw exc;
        }
        }
    }


    //##############################################################################
    //## END AUTO-GENERATED ASPECTJ BINDINGS
    //##############################################################################
}

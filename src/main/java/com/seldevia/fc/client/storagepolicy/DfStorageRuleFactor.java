/*
 * Holds one condition of a storage rule as four values: an attribute name, an int data type, a
 * relational operator string and a value string. It is a plain mutable holder. The constructor
 * sets the strings to null and the type to -1, each setter overwrites one field without checks,
 * and each getter returns that field as it stands. Every constructor, getter and setter runs the
 * same tracing pattern. Before, after-returning and after-throwing hooks fire only while
 * BaseTracingAspect.ajc$if_0() is true, and they share one JoinPoint per call, built lazily from a
 * static part created at class load.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.client.IDfStorageRuleFactor;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IDfStorageRuleFactor through four getter and setter pairs; no method relates one
 * field to another, so any mix of values, unset ones included, is accepted.
 */
public class DfStorageRuleFactor implements IDfStorageRuleFactor {

    /**
     * Attribute name the condition refers to; null until setAttrName is called.
     */
    private String m_attr;
    /**
     * Data type code, -1 until setDataType is called; it is stored and returned without any range
     * check.
     */
    private int m_type;
    /**
     * Relational operator kept as a string; its form is not checked here.
     */
    private String m_relationalOp;
    /**
     * Value kept as a string whatever the data type says.
     */
    private String m_value;
    
    /**
     * Static join point parts for the getters; each hook call pairs one of them with the current
     * object and, for setters, the argument.
     */
    static final private JoinPoint.StaticPart getAttrNameJp;
    static final private JoinPoint.StaticPart getDataTypeJp;
    static final private JoinPoint.StaticPart getRelationalOpJp;
    static final private JoinPoint.StaticPart getValueJp;
    
    /**
     * Static parts for the setters; their signatures record the parameter name so traces can label
     * the argument.
     */
    static final private JoinPoint.StaticPart setAttrNameJp;
    static final private JoinPoint.StaticPart setDataTypeJp;
    static final private JoinPoint.StaticPart setRelationalOpJp;
    static final private JoinPoint.StaticPart setValueJp;
    
    /**
     * Static part for object initialization, used only by the constructor's hooks.
     */
    static final private JoinPoint.StaticPart constructorJp;

    static {
        // If this fails, for example when Class.forName cannot find the class, rethrow lets the
        // checked exception escape, so class initialization fails instead of leaving the static
        // parts unset.
        try {
            Factory factory = 
                new Factory("DfStorageRuleFactor.java", Class.forName("com.seldevia.fc.client.storagepolicy.DfStorageRuleFactor"));
            // Each signature gives modifiers, member name, declaring type, parameter types,
            // parameter names, declared exceptions and return type; these must match the member
            // described, or traces report a wrong signature.
            getAttrNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrName", "com.seldevia.fc.client.storagepolicy.DfStorageRuleFactor", "", "", "", "java.lang.String"), 22);
            getDataTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataType", "com.seldevia.fc.client.storagepolicy.DfStorageRuleFactor", "", "", "", "int"), 30);
            getRelationalOpJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelationalOp", "com.seldevia.fc.client.storagepolicy.DfStorageRuleFactor", "", "", "", "java.lang.String"), 38);
            getValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.client.storagepolicy.DfStorageRuleFactor", "", "", "", "java.lang.String"), 46);
            
            setAttrNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAttrName", "com.seldevia.fc.client.storagepolicy.DfStorageRuleFactor", "java.lang.String:", "attr:", "", "void"), 54);
            setDataTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDataType", "com.seldevia.fc.client.storagepolicy.DfStorageRuleFactor", "int:", "type:", "", "void"), 62);
            setRelationalOpJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRelationalOp", "com.seldevia.fc.client.storagepolicy.DfStorageRuleFactor", "java.lang.String:", "oper:", "", "void"), 70);
            setValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.seldevia.fc.client.storagepolicy.DfStorageRuleFactor", "java.lang.String:", "val:", "", "void"), 78);
            
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.storagepolicy.DfStorageRuleFactor", "", "", ""), 84);
        } catch (Throwable t) {
            // The throw keyword together with rethrow's declared result lets the compiler treat
            // the final static fields as definitely assigned on every path that completes.
            throw rethrow(t);
        }
    }

    /**
     * Sets the unset state between the before and after-returning hooks, so a traced construction
     * covers the field assignments.
     */
    public DfStorageRuleFactor() {
        JoinPoint thisJoinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(constructorJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            m_attr = null;
            // Java would default an int field to 0; the explicit -1 means getDataType on a new
            // factor returns -1, not 0.
            m_type = -1;
            m_relationalOp = null;
            m_value = null;
            
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(constructorJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        } catch(Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(constructorJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            // A throwable from construction passes the after-throwing hook and propagates, so no
            // object reaches the caller.
            throw e;
        }
        
    }

    /**
     * Returns the stored name, or null if it was never set.
     */
    public String getAttrName() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getAttrNameJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // Copying the field to a local first means the after-returning hook receives exactly
            // the value that is returned.
            String attr = m_attr;

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getAttrNameJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        attr, thisJoinPoint);
            }

            return attr;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getAttrNameJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        e, thisJoinPoint);
            }

            throw e;
        }
    }

    /**
     * Returns the stored type code, which is -1 on a new factor.
     */
    public int getDataType() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getDataTypeJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            int type = m_type;

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getDataTypeJp, this, this);
                // The int is boxed through Conversions.intObject because the after-returning hook
                // takes an Object.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        Conversions.intObject(type), thisJoinPoint);
            }

            return type;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getDataTypeJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        e, thisJoinPoint);
            }

            throw e;
        }
    }

    /**
     * Returns the operator string as set, or null; no trimming or case change happens here.
     */
    public String getRelationalOp() {
        JoinPoint thisJoinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getRelationalOpJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            String relationalOp = m_relationalOp;

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getRelationalOpJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        relationalOp, thisJoinPoint);
            }

            return relationalOp;

        } catch (Throwable e) {

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getRelationalOpJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        e, thisJoinPoint);
            }

            throw e;
        }
    }

    /**
     * Returns the value string as set, or null on a new factor; any conversion to the data type is
     * left to the caller.
     */
    public String getValue() {
        JoinPoint thisJoinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getValueJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            String value = m_value;

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getValueJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        value, thisJoinPoint);
            }

            return value;

        } catch (Throwable e) {

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getValueJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        e, thisJoinPoint);
            }

            throw e;
        }
    }

    /**
     * Stores the reference given, null and empty strings included; a later call replaces it and
     * keeps no record of the earlier name.
     */
    public void setAttrName(String attr) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setAttrNameJp, this, this, attr);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The before hook may already have built the JoinPoint holding attr; the
            // after-returning hook reuses that same object.
            m_attr = attr;

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setAttrNameJp, this, this, attr);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, thisJoinPoint);
            }
            // This explicit return has the same effect as reaching the end of the try block.
            return ;

        } catch (Throwable e) {

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setAttrNameJp, this, this, attr);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        e, thisJoinPoint);
            }

            throw e;
        }
    }

    /**
     * Stores any int, -1 and other negatives included, so a caller can put the type back to its
     * initial -1.
     */
    public void setDataType(int type) {
        JoinPoint thisJoinPoint = null;

        try {

            if (BaseTracingAspect.ajc$if_0()) {
                // The argument is boxed for the JoinPoint only inside this check, so no boxing
                // happens while tracing is off.
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setDataTypeJp, this, this, Conversions.intObject(type));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            m_type = type;

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setDataTypeJp, this, this, Conversions.intObject(type));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, thisJoinPoint);
            }
            return;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setDataTypeJp, this, this, Conversions.intObject(type));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        e, thisJoinPoint);
            }
            // In these setters only the tracing calls can throw, since the field assignment itself
            // cannot; the throwable passes the after-throwing hook and then propagates unchanged.
            throw e;
        }
    }

    /**
     * Stores the operator without validation, and null is accepted.
     */
    public void setRelationalOp(String oper) {
        JoinPoint thisJoinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setRelationalOpJp, this, this, oper);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            m_relationalOp = oper;

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setRelationalOpJp, this, this, oper);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, thisJoinPoint);
            }

            return;

        } catch (Throwable e) {

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setRelationalOpJp, this, this, oper);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        e, thisJoinPoint);
            }

            throw e;
        }

    }

    /**
     * Stores the comparison value as a string reference and does not parse it against the data
     * type.
     */
    public void setValue(String val) {
        JoinPoint thisJoinPoint = null;

        try {

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setValueJp, this, this, val);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            m_value = val;

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setValueJp, this, this, val);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, thisJoinPoint);
            }

            return;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(setValueJp, this, this, val);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        e, thisJoinPoint);
            }

            throw e;
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declares a RuntimeException result so the static initializer can write throw rethrow(t);
        // the unchecked cast to T means the original throwable leaves unchanged.
        throw (T) thrown;
    }
}

/*
 * Holds one parsed element token: its type name, whether it is implicit, whether it closes itself,
 * and a SAX attribute list that the element owns. Each public member follows the same shape. If
 * tracing is on, it fires before-advice with a lazily built join point, then does its single field
 * read or write. It then fires after-returning advice with the result, which is null for setters,
 * and on any throwable fires after-throwing advice and rethrows it unchanged. The static join
 * point descriptors are prepared once at class load and shared by every instance.
 */
package com.seldevia.xml.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.helpers.AttributesImpl;

public class DfElement extends com.seldevia.xml.parser.DfToken {
    /**
     * Element type name, which stays null from construction until setElementType supplies one.
     */
    private String m_strElementType;
    /**
     * Fixed at construction from the constructor argument and never changed afterwards, since no
     * setter writes it.
     */
    private boolean m_fIsImplicit;
    /**
     * False until setIsSelfClosing is called; the closing-element subclass overrides the getter
     * and ignores this field.
     */
    private boolean m_fIsSelfClosing;
    /**
     * Created empty for each instance and handed out by reference, so attributes are added to it
     * directly through getAttributeList.
     */
    private AttributesImpl m_attributeList;
    /**
     * One static part per traced member, each pairing a join point kind with a signature and
     * reused for every call of that member.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    // Join point descriptors used by the tracing aspect
    static {
        try {
            Factory factory = new Factory("DfElement.java", Class.forName("com.seldevia.xml.parser.DfElement"));
            // Parameter types and names in these signature strings each end with a colon, and
            // empty strings stand for a member without parameters. They are built once per class
            // rather than on every call.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setElementType", "com.seldevia.xml.parser.DfElement", "java.lang.String:", "strElementType:", "", "void"), 52);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getElementType", "com.seldevia.xml.parser.DfElement", "", "", "", "java.lang.String"), 61);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsImplicit", "com.seldevia.xml.parser.DfElement", "", "", "", "boolean"), 75);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsSelfClosing", "com.seldevia.xml.parser.DfElement", "boolean:", "fIsSelfClosing:", "", "void"), 84);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsSelfClosing", "com.seldevia.xml.parser.DfElement", "", "", "", "boolean"), 93);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttributeList", "com.seldevia.xml.parser.DfElement", "", "", "", "org.xml.sax.helpers.AttributesImpl"), 104);
            // The initialization descriptor is the one the constructor uses; it carries the single
            // boolean parameter.
            ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.parser.DfElement", "boolean:", "fIsImplicit:", ""), 44);
        } catch (Throwable th) {
            // sneakyThrow returns a RuntimeException only in type, so putting throw in front of it
            // ends this path and lets every static final field count as definitely assigned. Any
            // failure here, such as Class.forName not finding the class, stops the class from
            // initializing.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds an element with no type, an empty attribute list and self-closing off; only the
     * implicit flag comes from the caller. DfToken is built through its no-argument constructor
     * before any tracing runs.
     */
    public DfElement(boolean fIsImplicit) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    // The primitive argument is boxed only when tracing is on, because a join
                    // point holds its arguments as objects.
                    makeJP = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(fIsImplicit));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Fields are reset to their defaults before the implicit flag is stored, so
            // m_fIsImplicit is written twice. The final value is always the argument: new
            // DfElement(true) ends with m_fIsImplicit true.
            this.m_fIsImplicit = false;
            this.m_strElementType = null;
            this.m_fIsSelfClosing = false;
            // Each element gets its own empty list, so attributes added to one element never
            // appear on another.
            this.m_attributeList = new AttributesImpl();
            this.m_fIsImplicit = fIsImplicit;
            // The flag is checked again rather than reused, so tracing can change between the
            // before and after events. The null check on makeJP covers the case where only this
            // later block builds the join point.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(fIsImplicit));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(fIsImplicit));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            // Precise rethrow lets the original throwable leave unchanged without a throws clause,
            // since the try block raises only unchecked exceptions.
            throw th;
        }
    }

    /**
     * Stores the type name as given. Null is accepted and simply restores the initial state.
     */
    public void setElementType(String strElementType) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this, strElementType);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            this.m_strElementType = strElementType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this, strElementType);
                }
                // A void method reports null as its result to the after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, makeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_0, this, this, strElementType);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    public String getElementType() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // The field is read into a local first, so the value passed to the advice is exactly
            // the value returned.
            String elementType = this.m_strElementType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(elementType, makeJP);
            }
            return elementType;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Returns the flag fixed at construction.
     */
    public boolean getIsImplicit() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            boolean isImplicit = this.m_fIsImplicit;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is converted to an object only inside the tracing branch, so
                // untraced calls skip the conversion.
                Object result = Conversions.booleanObject(isImplicit);
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, makeJP);
            }
            return isImplicit;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Records whether the element ends its own tag; a later call overwrites an earlier one.
     */
    public void setIsSelfClosing(boolean fIsSelfClosing) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(fIsSelfClosing));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            this.m_fIsSelfClosing = fIsSelfClosing;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(fIsSelfClosing));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, makeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(fIsSelfClosing));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Returns the last value passed to setIsSelfClosing, or false if it was never called.
     */
    public boolean getIsSelfClosing() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            boolean isSelfClosing = this.m_fIsSelfClosing;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isSelfClosing);
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, makeJP);
            }
            return isSelfClosing;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    /**
     * Returns the element's own list, not a copy, so changes the caller makes stay on the element.
     * Only the constructor assigns the field, so the same object is returned for the element's
     * whole life.
     */
    public AttributesImpl getAttributeList() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            AttributesImpl attributesImpl = this.m_attributeList;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(attributesImpl, makeJP);
            }
            return attributesImpl;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, makeJP);
            }
            throw th;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked at run time, so the original throwable
        // is thrown as it is, whether checked or not.
        throw (T) thrown;
    }
}

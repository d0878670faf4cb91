/*
 * Holds a constraint's name, module name and optional metadata as a mutable value, with equality
 * and hashing over all three fields. Every constructor, getter, setter and equals runs its body
 * between tracing calls on TracingAspect: a before call, then either an after-returning call with
 * the result or an after-throwing call with the exception, which is then rethrown. Each tracing
 * call is made only when BaseTracingAspect.ajc$if_0() returns true. The JoinPoint for a call is
 * built lazily from static parts prepared once in the static initializer. hashCode and toString
 * have no tracing of their own but still reach it through the traced getters.
 */
package com.seldevia.fc.client.smart.impl;

import com.seldevia.fc.client.smart.IDfConstraintDescriptor;
import com.seldevia.fc.impl.util.EqualsHelper;
import com.seldevia.fc.impl.util.HashCodeHelper;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implementing IDfConstraintDescriptor lets equals accept any implementation of that interface,
 * not only this class, and lets the copy constructor take any of them as its source.
 */
public final class ConstraintDescriptor implements IDfConstraintDescriptor {
    /**
     * Never null once set through setName or the copy constructor, but null after the no-argument
     * constructor until setName is called.
     */
    private String m_name;
    /**
     * Same null rule as the name: non-null after setModuleName or the copy constructor, null after
     * the no-argument constructor.
     */
    private String m_moduleName;
    /**
     * Optional; setMetadata and the copy constructor both accept null, so every reader must allow
     * for it.
     */
    private String m_metadata;

    /**
     * Checks the source before copying: a null descriptor throws NullPointerException, and a null
     * name or module name throws IllegalArgumentException. All checks run before any field is
     * assigned. Values then pass through the public setters, so their null checks and their own
     * tracing apply as well.
     */
    public ConstraintDescriptor(IDfConstraintDescriptor descriptor) {
        // Built at most once per call and only when tracing is enabled; whichever of the before,
        // after-returning or after-throwing calls runs first creates it and the later ones reuse
        // it.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(COPY_CONSTRUCTOR_TJP, this, this, descriptor);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            if (descriptor == null) {
                throw new NullPointerException("descriptor");
            }

            // The source's getters are called again for the setters below, so the source must
            // return the same values on both calls; a null on the second call would fail inside
            // setName with a NullPointerException instead.
            if (descriptor.getName() == null) {
                throw new IllegalArgumentException("descriptor.getName() is null");
            }

            if (descriptor.getModuleName() == null) {
                throw new IllegalArgumentException("descriptor.getModuleName() is null");
            }

            setName(descriptor.getName());
            setModuleName(descriptor.getModuleName());
            // Metadata is not checked, so a null value is copied as null.
            setMetadata(descriptor.getMetadata());

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(COPY_CONSTRUCTOR_TJP, this, this, descriptor);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(COPY_CONSTRUCTOR_TJP, this, this, descriptor);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Leaves all three fields null; callers must set the name and module name before relying on
     * the non-null rule the setters and copy constructor keep.
     */
    public ConstraintDescriptor() {
        // The superclass constructor runs before any tracing, so the before call never sees an
        // uninitialized superclass.
        super();
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_TJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_TJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_TJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads the field into a local first, so the exact value handed to the after-returning tracer
     * is the one returned.
     */
    public String getName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_NAME_TJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String name = m_name;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_NAME_TJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
            }
            return name;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_NAME_TJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Rejects null with a NullPointerException whose message is the parameter name. In that case
     * the field keeps its previous value and the after-throwing tracer reports the exception.
     */
    public void setName(String name) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(SET_NAME_TJP, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            if (name == null) {
                throw new NullPointerException("name");
            }

            m_name = name;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(SET_NAME_TJP, this, this, name);
                }
                // A void method has no result, so null is passed as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(SET_NAME_TJP, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns null only when the no-argument constructor was used and setModuleName has not yet
     * been called.
     */
    public String getModuleName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_MODULE_NAME_TJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String moduleName = m_moduleName;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_MODULE_NAME_TJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(moduleName, joinPoint);
            }
            return moduleName;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_MODULE_NAME_TJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Same contract as setName: null throws NullPointerException and leaves the old value in
     * place.
     */
    public void setModuleName(String moduleName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(SET_MODULE_NAME_TJP, this, this, moduleName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            if (moduleName == null) {
                throw new NullPointerException("moduleName");
            }

            m_moduleName = moduleName;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(SET_MODULE_NAME_TJP, this, this, moduleName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(SET_MODULE_NAME_TJP, this, this, moduleName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * May return null, either after the no-argument constructor or after null was set or copied.
     */
    public String getMetadata() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_METADATA_TJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String metadata = m_metadata;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_METADATA_TJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(metadata, joinPoint);
            }
            return metadata;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_METADATA_TJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Unlike the other setters it has no null check, so passing null clears the metadata.
     */
    public void setMetadata(String metadata) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(SET_METADATA_TJP, this, this, metadata);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            m_metadata = metadata;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(SET_METADATA_TJP, this, this, metadata);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(SET_METADATA_TJP, this, this, metadata);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Compares name, then metadata, then module name, stopping at the first pair EqualsHelper
     * reports as different. For example, name "a" and module "m" with metadata "x", against the
     * same name and module with metadata "y", returns false at the metadata check without reading
     * either module name. Its own values come through the traced getters, so one equals call can
     * produce several trace entries.
     */
    public boolean equals(Object rhs) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(EQUALS_TJP, this, this, rhs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            boolean bool;

            // Same-instance shortcut; it returns true without calling any getter.
            if (this == rhs) {
                bool = true;
            } else {
                // A null rhs also fails this instanceof test, so comparing with null returns
                // false, not an exception.
                if (!(rhs instanceof IDfConstraintDescriptor)) {
                    bool = false;
                } else {
                    IDfConstraintDescriptor descriptor = (IDfConstraintDescriptor) rhs;

                    // The other side is read through its interface getters, so any implementation
                    // with matching values compares equal.
                    if (!EqualsHelper.equals(getName(), descriptor.getName())) {
                        bool = false;
                    } else {
                        if (!EqualsHelper.equals(getMetadata(), descriptor.getMetadata())) {
                            bool = false;
                        } else {
                            if (!EqualsHelper.equals(getModuleName(), descriptor.getModuleName())) {
                                bool = false;
                            } else {
                                bool = true;
                            }
                        }
                    }
                }
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed because the tracer takes the result as an Object.
                Object result = Conversions.booleanObject(bool);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(EQUALS_TJP, this, this, rhs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return bool;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(EQUALS_TJP, this, this, rhs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Seeds with 17 and folds in the same three fields that equals compares, in the same order.
     * Because the fields are mutable, changing one while the object sits in a hash-based
     * collection changes its hash code. An equal object of another IDfConstraintDescriptor class
     * gets a matching hash code only if its hashCode combines the same fields the same way.
     */
    public int hashCode() {
        // The fields are read through the traced getters, so hashing can also produce trace
        // entries when tracing is enabled.
        int hashCode = 17;
        hashCode = HashCodeHelper.combine(hashCode, getName());
        hashCode = HashCodeHelper.combine(hashCode, getMetadata());
        hashCode = HashCodeHelper.combine(hashCode, getModuleName());

        return hashCode;
    }

    /**
     * Builds the class name followed by the three fields in brackets. For name "a", module name
     * "m" and no metadata, the result ends with ": name [a] module name [m] metadata [null] ",
     * including the trailing space; a null field prints as null.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append(getClass().getName()).append(": ");
        buf.append("name [").append(getName()).append("] ");
        buf.append("module name [").append(getModuleName()).append("] ");
        buf.append("metadata [").append(getMetadata()).append("] ");

        return buf.toString();
    }

    /**
     * Static descriptions of each traced member, shared by all instances and passed to
     * Factory.makeJP at each traced call. They must be assigned before any constructor runs, which
     * the static initializer below ensures.
     */
    private static final JoinPoint.StaticPart GET_NAME_TJP;
    private static final JoinPoint.StaticPart SET_NAME_TJP;
    private static final JoinPoint.StaticPart GET_MODULE_NAME_TJP;
    private static final JoinPoint.StaticPart SET_MODULE_NAME_TJP;
    private static final JoinPoint.StaticPart GET_METADATA_TJP;
    private static final JoinPoint.StaticPart SET_METADATA_TJP;
    private static final JoinPoint.StaticPart EQUALS_TJP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_TJP;
    private static final JoinPoint.StaticPart COPY_CONSTRUCTOR_TJP;

    static {
        // Class.forName declares a checked exception that a static initializer cannot throw, so
        // any failure here is passed to rethrow.
        try {
            Factory factory = new Factory("ConstraintDescriptor.java", Class.forName("com.seldevia.fc.client.smart.impl.ConstraintDescriptor"));

            // The arguments give the join-point kind and the member's signature as text:
            // modifiers, method name, declaring type, parameter types, parameter names, exceptions
            // and return type. Renaming a method or parameter does not update these strings, so
            // they must be edited along with it.
            GET_NAME_TJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.smart.impl.ConstraintDescriptor", "", "", "", "java.lang.String"), 40);

            SET_NAME_TJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.fc.client.smart.impl.ConstraintDescriptor", "java.lang.String:", "name:", "", "void"), 45);

            GET_MODULE_NAME_TJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModuleName", "com.seldevia.fc.client.smart.impl.ConstraintDescriptor", "", "", "", "java.lang.String"), 53);

            SET_MODULE_NAME_TJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setModuleName", "com.seldevia.fc.client.smart.impl.ConstraintDescriptor", "java.lang.String:", "moduleName:", "", "void"), 58);

            GET_METADATA_TJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMetadata", "com.seldevia.fc.client.smart.impl.ConstraintDescriptor", "", "", "", "java.lang.String"), 66);

            SET_METADATA_TJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMetadata", "com.seldevia.fc.client.smart.impl.ConstraintDescriptor", "java.lang.String:", "metadata:", "", "void"), 73);

            EQUALS_TJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.smart.impl.ConstraintDescriptor", "java.lang.Object:", "rhs:", "", "boolean"), 79);

            // Constructors use the "initialization" kind and a constructor signature, which has no
            // name or return type.
            CONSTRUCTOR_TJP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.smart.impl.ConstraintDescriptor", "", "", ""), 17);

            // The parameter type and name strings here must match the copy constructor's single
            // IDfConstraintDescriptor parameter.
            COPY_CONSTRUCTOR_TJP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.smart.impl.ConstraintDescriptor", "com.seldevia.fc.client.smart.IDfConstraintDescriptor:", "descriptor:", ""), 26);
        } catch (Throwable cause) {
            // rethrow never returns. Its RuntimeException return type lets this throw statement
            // end the catch block, so every final field counts as assigned on each path that
            // completes normally.
            throw rethrow(cause);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves with
        // its own type, even a checked one.
        throw (T) thrown;
    }
}

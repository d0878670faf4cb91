/*
 * Holds a read-only location record: an id, a name and an array of parent ids, with parent access
 * by index and equality by id alone. Each constructor and accessor, and equals, wraps its real
 * work in one tracing pattern. When BaseTracingAspect.ajc$if_0() is true, the code calls
 * TracingAspect's before hook first. It then calls either the afterReturning hook or the
 * afterThrowing hook, and in the second case rethrows the exception unchanged. The static
 * initializer builds each member's static part once and reads the line separator that toString
 * uses; hashCode and toString run untraced.
 */
package com.seldevia.fc.client.impl.objectpath.location;

import com.seldevia.fc.client.impl.objectpath.common.ArrayMethods;
import com.seldevia.fc.client.impl.objectpath.common.StringMethods;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ObjectLocation extends Object implements FolderLocation
 {

    /**
     * Platform line separator, read from the line.separator system property during class
     * initialization; toString puts it between the id and name text and the parent ids.
     */
    public static final String s_eol;
    /**
     * Sole key for equals and hashCode, and it must be non-null for either to succeed, since both
     * call methods on it.
     */
    private final String m_id;
    private final String m_name;
    /**
     * Parent ids in the order returned by ArrayMethods.arrayReverseCopy; getParentId(0) returns
     * element 0 of this array, not of the constructor's input.
     */
    private final String m_parentId[];
    /**
     * One static part per traced member, created in the static initializer; every hook in a member
     * builds its join point from that member's part and arguments.
     */
    private static final JoinPoint.StaticPart joinPointGetId, joinPointGetName, joinPointGetParentSize,
            joinPointGetParentId, joinPointEquals, joinPointInitCopy, joinPointInit;

    /**
     * Copy constructor that gives the new object the same id, name and parent array. It reads the
     * fields of objectLocation before the try, so a null argument throws NullPointerException
     * before any tracing hook runs.
     */
    ObjectLocation(ObjectLocation objectLocation)  {
        String id = objectLocation.m_id;
        String name = objectLocation.m_name;
        String parentId[] = objectLocation.m_parentId;
        /* Join point is created lazily, only when tracing is enabled */
        JoinPoint joinPoint = null;
        try {
            /* Trace entry */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Whichever hook runs first builds the join point from joinPointInitCopy and the
                // argument, and the later hook reuses that same object.
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointInitCopy, this, this, objectLocation);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            /* Normal code execution */
            m_id = id;
            m_name = name;
            // The stored array is what ArrayMethods.arrayReverseCopy returned for the first
            // constructor's input. It is already in stored order and is never modified, so it is
            // shared as is.
            m_parentId = parentId;
            /* Trace normal return */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointInitCopy, this, this, objectLocation);
                // Constructors use the afterReturning hook that takes no result; the accessors use
                // the one that also receives the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable e) {
            /* Trace exception */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointInitCopy, this, this, objectLocation);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrowing a Throwable needs no throws clause here because the try body throws only
            // unchecked exceptions, and the caller sees the original exception object.
            throw e;
        }
    }

    /**
     * Main constructor: stores id_ and name_ as given and keeps the array that
     * ArrayMethods.arrayReverseCopy returns for parentId_ as m_parentId.
     */
    ObjectLocation(String id_, String name_, String parentId_[])  {
        JoinPoint joinPoint = null;
        try {
            /* Trace entry */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointInit, this, this, new Object[] { id_, name_, parentId_ });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            /* Normal code execution */
            m_id = id_;
            m_name = name_;
            // The double cast is a single check that the result is a String[]. A
            // ClassCastException, or any exception from arrayReverseCopy, goes to the catch, is
            // traced there and then rethrown, so construction fails.
            m_parentId = (String[])(String[])ArrayMethods.arrayReverseCopy(parentId_);
            /* Trace normal return */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointInit, this, this, new Object[] { id_, name_, parentId_ });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable e) {
            /* Trace exception */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointInit, this, this, new Object[] { id_, name_, parentId_ });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns m_id unchanged; with tracing on, the same value is first handed to the
     * afterReturning hook.
     */
    public String getId()  {
        JoinPoint joinPoint = null;
        try {
            /* Trace entry */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetId, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            /* Normal code execution */
            String id = m_id;
            /* Trace normal return */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetId, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
            }
            return id;
        } catch (Throwable e) {
            /* Trace exception */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetId, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public String getName()  {
        JoinPoint joinPoint = null;
        try {
            /* Trace entry */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetName, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            /* Normal code execution */
            String name = m_name;
            /* Trace normal return */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetName, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
            }
            return name;
        } catch (Throwable e) {
            /* Trace exception */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetName, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Number of stored parent ids; valid indexes for getParentId run from 0 to this value minus
     * one. For an array of three ids it returns 3.
     */
    public int getParentSize()  {
        JoinPoint joinPoint = null;
        try {
            /* Trace entry */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetParentSize, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            /* Normal code execution */
            int length = m_parentId.length;
            /* Trace normal return */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int is boxed only for the tracing hook, which takes an Object; the method
                // still returns the primitive.
                Object boxed = Conversions.intObject(length);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetParentSize, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return length;
        } catch (Throwable e) {
            /* Trace exception */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetParentSize, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the stored element at index. An index below zero or at or above getParentSize()
     * throws ArrayIndexOutOfBoundsException, which reaches the afterThrowing hook and is rethrown.
     */
    public String getParentId(int index)  {
        JoinPoint joinPoint = null;
        try {
            /* Trace entry */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetParentId, this, this, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            /* Normal code execution */
            String parentId = m_parentId[index];
            /* Trace normal return */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetParentId, this, this, Conversions.intObject(index));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parentId, joinPoint);
            }
            return parentId;
        } catch (Throwable e) {
            /* Trace exception */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointGetParentId, this, this, Conversions.intObject(index));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Two locations are equal when their ids are equal, whatever their names and parent ids.
     * Subclass instances pass the instanceof test, and a null obj gives false.
     */
    public boolean equals(Object obj)  {
        JoinPoint joinPoint = null;
        try {
            /* Trace entry */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointEquals, this, this, obj);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result;
            /* Normal code execution */
            if (this == obj)
            {
                result = true;
            } else
            if (!(obj instanceof ObjectLocation))
            {
                result = false;
            } else
            {
                ObjectLocation rhs = (ObjectLocation)obj;
                // Calls equals on this object's id, so a null m_id compared with a different
                // ObjectLocation throws NullPointerException, which is traced and rethrown.
                // Example: two locations with id "a" and names "x" and "y" compare true.
                result = m_id.equals(rhs.m_id);
            }
            /* Trace normal return */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointEquals, this, this, obj);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            /* Trace exception */
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(joinPointEquals, this, this, obj);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Hashes only m_id, matching equals so that equal locations share a hash code; unlike the
     * accessors, it fires no tracing hooks.
     */
    public int hashCode()
    {
        return m_id.hashCode();
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        // Example: id "a1" and name "Docs" give "id=a1 name=Docs", then s_eol, then whatever
        // StringMethods.fill appends for the label "parentId" and the stored array.
        sb.append("id=").append(m_id).append(" name=").append(m_name);
        sb.append(s_eol);
        StringMethods.fill(sb, "parentId", m_parentId);
        return sb.toString();
    }

    /**
     * Runs once when the class initializes. Each static part pairs a kind, either method-execution
     * or initialization, with a member signature built by the Factory. Every traced member passes
     * its part to Factory.makeJP.
     */
    static 
    {
        try {
            Factory factory = new Factory("ObjectLocation.java", Class.forName("com.seldevia.fc.client.impl.objectpath.location.ObjectLocation"));
            joinPointGetId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocation", "", "", "", "java.lang.String"), 36);
            joinPointGetName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocation", "", "", "", "java.lang.String"), 41);
            joinPointGetParentSize = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentSize", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocation", "", "", "", "int"), 46);
            joinPointGetParentId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentId", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocation", "int:", "index:", "", "java.lang.String"), 51);
            joinPointEquals = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocation", "java.lang.Object:", "obj:", "", "boolean"), 56);
            joinPointInitCopy = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocation", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocation:", "objectLocation:", ""), 28);
            joinPointInit = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocation", "java.lang.String:java.lang.String:[Ljava.lang.String;:", "id:name:parentId:", ""), 28);
            // If line.separator is unset, getProperty returns null and toString appends the text
            // null in its place.
            s_eol = System.getProperty("line.separator");
        } catch (Throwable thrown) {
            // Any failure here, including ClassNotFoundException from Class.forName, leaves the
            // class unusable; the JVM reports it as ExceptionInInitializerError unless it is an
            // Error. Writing throw before the call lets every static final count as definitely
            // assigned.
            throw sneakyThrow(thrown);
        }
    }

    /* Rethrows any throwable, checked or not, without wrapping it */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site, so a checked exception passes
        // without a throws clause. The unchecked cast performs no check at run time, and the
        // method always throws and never returns.
        throw (T) thrown;
    }
}

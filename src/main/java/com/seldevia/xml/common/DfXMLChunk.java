/*
 * Holds the shared state of an XML chunk for subclasses to build on: a child count that only goes
 * up, a node mapping key, an array of DfVariable, an ID string and a vdeditable flag fixed at
 * construction. Ending a chunk, reporting its parent and telling whether it came from a user
 * entity are left abstract. Each concrete member wraps its plain body in tracing. When
 * BaseTracingAspect.ajc$if_0() is true, it builds one JoinPoint from a static descriptor and hands
 * it to TracingAspect before the body, after a normal return with the result, or after a throw
 * before rethrowing. The static block must fill those descriptors before any instance or method is
 * used.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfXMLChunk
{
    // Builds the static join point descriptors used for tracing.
    private static void initJoinPoints()
    {
        Factory factory;
        try
        {
            // Class.forName may throw ClassNotFoundException; that and any failure below reach the
            // catch, so class initialization fails instead of leaving descriptors null.
            factory = new Factory("DfXMLChunk.java", Class.forName("com.seldevia.xml.common.DfXMLChunk"));
            // Each descriptor records the member kind, a modifiers string, the name, the declaring
            // type, parameter types and names, and the return type; tjp_0 to tjp_7 match the eight
            // traced methods and tjp_8 the constructor.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChunkID", "com.seldevia.xml.common.DfXMLChunk", "", "", "", "java.lang.String"), 53);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNumChildren", "com.seldevia.xml.common.DfXMLChunk", "", "", "", "int"), 58);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addChild", "com.seldevia.xml.common.DfXMLChunk", "", "", "", "void"), 63);
            // Parameter type and name lists end each entry with a colon; methods without
            // parameters pass empty strings instead.
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNodeMappingKey", "com.seldevia.xml.common.DfXMLChunk", "com.seldevia.xml.common.DfNodeMappingKey:", "nodeKey:", "", "void"), 68);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeMappingKey", "com.seldevia.xml.common.DfXMLChunk", "", "", "", "com.seldevia.xml.common.DfNodeMappingKey"), 73);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isVdeditable", "com.seldevia.xml.common.DfXMLChunk", "", "", "", "boolean"), 78);
            // The return type of getVariables is written in JVM array form, with the leading
            // bracket.
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVariables", "com.seldevia.xml.common.DfXMLChunk", "", "", "", "[Lcom.seldevia.xml.common.DfVariable;"), 83);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariables", "com.seldevia.xml.common.DfXMLChunk", "[Lcom.seldevia.xml.common.DfVariable;:", "variable:", "", "void"), 88);
            // The constructor uses an initialization descriptor, and its success is reported
            // through the after-returning advice variant that takes no result.
            ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfXMLChunk", "boolean:", "vdeditable:", ""), 30);
            return;
        }
        catch(Throwable t)
        {
            // rethrow lets a checked exception leave this method, which declares none.
            throw rethrow(t);
        }
    }

    /**
     * Each subclass supplies this; the signature allows IOException and any other Exception, so
     * callers must handle checked failures.
     */
    public abstract void endChunkAndWriteLink(DfContextStack dfcontextstack)
        throws IOException, Exception;

    /**
     * Also left to subclasses, with the same checked exceptions as endChunkAndWriteLink.
     */
    public abstract void endChunk(DfContextStack dfcontextstack)
        throws IOException, Exception;

    public abstract boolean wasUserEntity();

    /**
     * Traces construction with the vdeditable argument boxed through Conversions.booleanObject,
     * since join point arguments are objects.
     */
    public DfXMLChunk(boolean vdeditable)
    {
        boolean vdeditableArg = vdeditable;
        // Built lazily on the first enabled trace call and then reused, so before and after advice
        // see one JoinPoint; it stays null and nothing is allocated while tracing is off.
        JoinPoint joinpoint = null;
        try
        {
            // ajc$if_0 is checked again at each advice point, so tracing can switch on partway
            // through a call; the null check still builds the join point only once.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.booleanObject(vdeditableArg));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Defaults for every new chunk; m_vdeditable is cleared and then overwritten, so its
            // final value is the argument.
            m_hasMarker = false;
            m_vdeditable = false;
            m_makeObject = true;
            m_vdeditable = vdeditable;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.booleanObject(vdeditableArg));
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            // Any Throwable from the body or from the before advice is reported and then rethrown
            // unchanged, without wrapping.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, Conversions.booleanObject(vdeditableArg));
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns m_chunkID as it stands; nothing in this class assigns it, so it is null unless code
     * with package access sets the field.
     */
    public String getChunkID()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String chunkId;
            // The value is also kept in traced so the after-returning advice reports exactly what
            // is returned.
            String traced = chunkId = m_chunkID;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object value = traced;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinpoint);
            }
            return chunkId;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Gives the number of addChild calls since construction, starting from the field default of 0,
     * unless package code writes m_numChildren directly.
     */
    public int getNumChildren()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int numChildren;
            int traced = numChildren = m_numChildren;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // Boxed with Conversions.intObject because the advice takes an Object; a count of
                // 3 is reported as Integer 3.
                Object value = Conversions.intObject(traced);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinpoint);
            }
            return numChildren;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Only counts: no child object is stored. After three calls getNumChildren returns 3; past
     * Integer.MAX_VALUE the int wraps to a negative value.
     */
    public void addChild()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_numChildren++;
            // Void methods report a null result to the after-returning advice.
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object value = result;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the reference as given, null included, with no copy, so getNodeMappingKey hands back
     * the same object.
     */
    public void setNodeMappingKey(DfNodeMappingKey nodeKey)
    {
        DfNodeMappingKey nodekey = nodeKey;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_3, this, this, nodekey);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_nodeKey = nodeKey;
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object value = result;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_3, this, this, nodekey);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_3, this, this, nodekey);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns null until setNodeMappingKey has been called.
     */
    public DfNodeMappingKey getNodeMappingKey()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            DfNodeMappingKey nodeKey;
            DfNodeMappingKey traced = nodeKey = m_nodeKey;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object value = traced;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinpoint);
            }
            return nodeKey;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the flag set by the constructor; no method in this class changes it afterwards.
     */
    public boolean isVdeditable()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean vdeditable;
            boolean traced = vdeditable = m_vdeditable;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object value = Conversions.booleanObject(traced);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinpoint);
            }
            return vdeditable;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public abstract DfXMLChunk getParent();

    /**
     * Returns the stored array itself, not a copy, and null until setVariables is called; element
     * changes made through it are seen by this chunk.
     */
    public DfVariable[] getVariables()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            DfVariable variables[];
            DfVariable traced[] = variables = m_variables;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object value = traced;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinpoint);
            }
            return variables;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Keeps the caller's array by reference, so later edits the caller makes to it show through
     * getVariables.
     */
    public void setVariables(DfVariable variable[])
    {
        DfVariable variables[] = variable;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, (Object) variables);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_variables = variable;
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object value = result;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, (Object) variables);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, (Object) variables);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * These fields are package-private, so code in the package can read or write them without
     * going through the traced accessors.
     */
    int m_numChildren;
    DfNodeMappingKey m_nodeKey;
    DfVariable m_variables[];
    boolean m_hasMarker;
    boolean m_vdeditable;
    /**
     * Starts true for every new chunk, while m_hasMarker starts false.
     */
    boolean m_makeObject;
    String m_chunkID;
    /**
     * Static descriptors, one per traced member, are set once by the static block and read by
     * every makeJP call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;

    /**
     * Runs at class initialization, before any constructor or method, so the descriptors exist
     * before the first makeJP call.
     */
    static 
    {
        initJoinPoints();
    }
}

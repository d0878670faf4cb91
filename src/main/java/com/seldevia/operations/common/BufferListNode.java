/*
 * Singly linked node holding a char array, used to grow a chain in append order. Passing the
 * current tail as last makes the new node that tail's successor. The new node itself starts with
 * no successor. Construction is reported to the tracing aspect before the body, after it returns
 * and when it throws, using one lazily built join point.
 */
package com.seldevia.operations.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BufferListNode
{

    /**
     * Assigned by reference in the constructor, not copied, so later writes to the caller's array
     * are visible through this node.
     */
    char data[];
    /**
     * Null marks the tail. The constructor of a later node sets it when this node is passed to it
     * as last.
     */
    BufferListNode next;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    // Join point descriptor used by the tracing aspect
    static
    {
        try
        {
            Factory factory = new Factory("DfSearchReplace.java", Class.forName("com.seldevia.operations.common.BufferListNode"));
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.common.BufferListNode", "[C:com.seldevia.operations.common.BufferListNode:", "data:last:", ""), 173);
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public BufferListNode(char data[], BufferListNode last)
    {
        char tracedData[] = data;
        BufferListNode tracedLast = last;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, tracedData, tracedLast);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            this.data = data;
            // Cleared explicitly so every new node starts as the tail, whatever it is linked to
            // afterwards.
            next = null;
            // A null last starts a new chain; otherwise last is linked forward to this node. Any
            // successor last already had is overwritten, so passing a node that is not the tail
            // cuts the chain. For example, with A→B, building C with last A gives A→C, and B is no
            // longer reachable from A.
            if(last != null)
                last.next = this;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, tracedData, tracedLast);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, tracedData, tracedLast);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}

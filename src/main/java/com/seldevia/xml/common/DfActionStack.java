/*
 * Keeps a stack of action sets as a doubly linked chain of ActionLink nodes; each node pairs one
 * exclusive action with an array of non-exclusive ones, and element and entity actions share the
 * same chain. Pushes append a node after current and make it the top, peeks read the top node's
 * fields and cast them to the requested kind, and pop steps current back to the previous node. The
 * constructor and every method report to TracingAspect before running and after returning or
 * throwing, but only while BaseTracingAspect.ajc$if_0() is true. Callers must push before any
 * peek, add or pop.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfActionStack
{
    /**
     * Top of the stack, or null when the stack is empty. The stack holds only this node directly;
     * lower nodes are reached through their m_prev links.
     */
    ActionLink current;
    /**
     * Each static part below describes one member's signature and kind for tracing. All are set
     * once in the static initializer and reused by every call, so each traced call only has to add
     * its runtime this and arguments.
     */
    private static final JoinPoint.StaticPart pushElementActionsPoint;
    private static final JoinPoint.StaticPart addNonexclusiveElementActionPoint;
    private static final JoinPoint.StaticPart pushEntityActionsPoint;
    private static final JoinPoint.StaticPart peekExclusiveElementActionPoint;
    private static final JoinPoint.StaticPart peekNonExclusiveElementActionsPoint;
    private static final JoinPoint.StaticPart peekExclusiveEntityActionPoint;
    private static final JoinPoint.StaticPart peekNonExclusiveEntityActionsPoint;
    private static final JoinPoint.StaticPart popPoint;
    private static final JoinPoint.StaticPart constructorPoint;

    static
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, which the catch passes
            // on through rethrow. Because that throw leaves a static initializer, the JVM reports
            // a class initialization failure and DfActionStack cannot be used.
            Factory factory = new Factory("DfActionStack.java", Class.forName("com.seldevia.xml.common.DfActionStack"));
            // Parameter types and names are colon-separated with a trailing colon, and array types
            // use the JVM descriptor form such as [L...;, the same as in the other signatures
            // here.
            pushElementActionsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "pushElementActions", "com.seldevia.xml.common.DfActionStack", "com.seldevia.xml.common.IDfElementAction:[Lcom.seldevia.xml.common.IDfElementAction;:", "exclusive:nonExclusives:", "", "void"), 26);
            addNonexclusiveElementActionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addNonexclusiveElementAction", "com.seldevia.xml.common.DfActionStack", "com.seldevia.xml.common.IDfElementAction:", "nonExclusive:", "", "void"), 37);
            pushEntityActionsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "pushEntityActions", "com.seldevia.xml.common.DfActionStack", "com.seldevia.xml.common.IDfEntityAction:[Lcom.seldevia.xml.common.IDfEntityAction;:", "exclusive:nonExclusives:", "", "void"), 47);
            peekExclusiveElementActionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "peekExclusiveElementAction", "com.seldevia.xml.common.DfActionStack", "", "", "", "com.seldevia.xml.common.IDfElementAction"), 58);
            peekNonExclusiveElementActionsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "peekNonExclusiveElementActions", "com.seldevia.xml.common.DfActionStack", "", "", "", "[Lcom.seldevia.xml.common.IDfElementAction;"), 63);
            peekExclusiveEntityActionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "peekExclusiveEntityAction", "com.seldevia.xml.common.DfActionStack", "", "", "", "com.seldevia.xml.common.IDfEntityAction"), 68);
            peekNonExclusiveEntityActionsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "peekNonExclusiveEntityActions", "com.seldevia.xml.common.DfActionStack", "", "", "", "[Lcom.seldevia.xml.common.IDfEntityAction;"), 73);
            popPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "pop", "com.seldevia.xml.common.DfActionStack", "", "", "", "void"), 78);
            // Unlike the method parts, the constructor uses the initialization kind and a
            // constructor signature with no parameters.
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfActionStack", "", "", ""), 20);
        }
        catch (Throwable e)
        {
            throw rethrow(e);
        }
    }

    public DfActionStack()
    {
        // Created lazily and only when tracing is on; the null check before each makeJP lets the
        // before, after-returning and after-throwing calls share one JoinPoint for the same call.
        JoinPoint point = null;

        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(constructorPoint, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The constructor has no body of its own, so after-returning advice follows the before
            // advice directly. It calls a different after-returning advice method than the other
            // methods, which also pass a result.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(constructorPoint, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(constructorPoint, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            // Rethrown unchanged after the after-throwing advice, so the caller sees the original
            // exception. The try body throws only unchecked types, so no throws clause is needed.
            throw e;
        }
    }

    /**
     * Pushes a new top node holding one exclusive element action and its non-exclusive companions.
     * Example: with A on top, pushing B sets A.m_next to B and B.m_prev to A, then current becomes
     * B. On an empty stack the new node has no neighbours.
     */
    void pushElementActions(IDfElementAction exclusive, IDfElementAction[] nonExclusives)
    {
        JoinPoint point = null;

        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(pushElementActionsPoint, this, this, exclusive, nonExclusives);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ActionLink link = new ActionLink(exclusive, nonExclusives);
            if(this.current != null)
            {
                // Both directions are linked so that pop can step back through m_prev and clear
                // the forward link on the new top.
                this.current.m_next = link;
                link.m_prev = this.current;
            }

            this.current = link;
            // The method returns void, so null is passed as the result to the after-returning
            // advice.
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(pushElementActionsPoint, this, this, exclusive, nonExclusives);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(pushElementActionsPoint, this, this, exclusive, nonExclusives);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Appends one element action to the top node's non-exclusive array. The top node must exist
     * and its array must be non-null, or a NullPointerException reaches the caller after tracing.
     */
    void addNonexclusiveElementAction(IDfElementAction nonExclusive)
    {
        JoinPoint point = null;

        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(addNonexclusiveElementActionPoint, this, this, nonExclusive);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Grows the array by copying it into a new one that is one longer. With two existing
            // actions, size is 3, indices 0 and 1 are copied and the new action goes to index 2.
            int size = this.current.m_nonExclusives.length + 1;
            IDfElementAction[] actions = new IDfElementAction[size];
            System.arraycopy(this.current.m_nonExclusives, 0, actions, 0, size - 1);
            actions[size - 1] = nonExclusive;
            // The old array is replaced, not changed, so an array returned earlier by a peek keeps
            // its former contents. The new array's runtime type is IDfElementAction[], so peeking
            // this node as entity actions afterwards fails its array cast.
            this.current.m_nonExclusives = actions;
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(addNonexclusiveElementActionPoint, this, this, nonExclusive);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(addNonexclusiveElementActionPoint, this, this, nonExclusive);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Uses the same linking as pushElementActions, but for entity actions. The node does not
     * record which kind it holds, so callers must peek a node as the same kind they pushed.
     */
    void pushEntityActions(IDfEntityAction exclusive, IDfEntityAction[] nonExclusives)
    {
        JoinPoint point = null;

        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(pushEntityActionsPoint, this, this, exclusive, nonExclusives);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            ActionLink link = new ActionLink(exclusive, nonExclusives);
            if(this.current != null)
            {
                this.current.m_next = link;
                link.m_prev = this.current;
            }

            this.current = link;
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(pushEntityActionsPoint, this, this, exclusive, nonExclusives);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(pushEntityActionsPoint, this, this, exclusive, nonExclusives);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Returns the top node's exclusive action without removing it. If the node was pushed with an
     * action that is not an IDfElementAction, the cast throws ClassCastException; on an empty
     * stack the read throws NullPointerException.
     */
    IDfElementAction peekExclusiveElementAction()
    {
        JoinPoint point = null;

        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(peekExclusiveElementActionPoint, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfElementAction action;
            // result and action hold the same value: one is passed to the after-returning advice
            // and the other is returned.
            IDfElementAction result = action = (IDfElementAction)this.current.m_action;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(peekExclusiveElementActionPoint, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return action;
        }
        catch (Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(peekExclusiveElementActionPoint, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Returns the top node's non-exclusive array itself, not a copy, so changing its elements
     * changes the node on the stack. The cast checks the array's runtime type, not the types of
     * its elements.
     */
    IDfElementAction[] peekNonExclusiveElementActions()
    {
        JoinPoint point = null;

        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(peekNonExclusiveElementActionsPoint, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfElementAction[] actions;
            IDfElementAction[] result = actions = (IDfElementAction[])this.current.m_nonExclusives;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(peekNonExclusiveElementActionsPoint, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return actions;
        }
        catch (Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(peekNonExclusiveElementActionsPoint, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Entity counterpart of peekExclusiveElementAction. It reads the same m_action field and casts
     * it to IDfEntityAction instead.
     */
    IDfEntityAction peekExclusiveEntityAction()
    {
        JoinPoint point = null;

        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(peekExclusiveEntityActionPoint, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfEntityAction action;
            IDfEntityAction result = action = (IDfEntityAction)this.current.m_action;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(peekExclusiveEntityActionPoint, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return action;
        }
        catch (Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(peekExclusiveEntityActionPoint, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Entity counterpart of peekNonExclusiveElementActions. Its array cast fails on a node whose
     * array was replaced by addNonexclusiveElementAction.
     */
    IDfEntityAction[] peekNonExclusiveEntityActions()
    {
        JoinPoint point = null;

        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(peekNonExclusiveEntityActionsPoint, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfEntityAction[] actions;
            IDfEntityAction[] result = actions = (IDfEntityAction[])this.current.m_nonExclusives;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(peekNonExclusiveEntityActionsPoint, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return actions;
        }
        catch (Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(peekNonExclusiveEntityActionsPoint, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Removes the top node by moving current to its predecessor. Popping the last node leaves
     * current null, and popping an empty stack throws NullPointerException.
     */
    void pop()
    {
        JoinPoint point = null;

        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(popPoint, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.current = this.current.m_prev;
            if(this.current != null)
            {
                // Clearing the forward link drops the new top's reference to the removed node, so
                // nothing lies beyond the top until the next push sets m_next again.
                this.current.m_next = null;
            }

            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(popPoint, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        }
        catch (Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    point = Factory.makeJP(popPoint, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so it never fails and the original throwable is
        // thrown as is. The RuntimeException return type is never produced; it only lets callers
        // write throw rethrow(e).
        throw (T) thrown;
    }
}

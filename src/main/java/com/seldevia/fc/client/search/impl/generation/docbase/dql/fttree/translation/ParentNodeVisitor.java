/*
 * Walks a full-text query tree and counts the ParentNode and ValueNodeConstraint nodes it meets,
 * so a caller can then ask about the shape of the tree. Visiting a ParentNode counts it and
 * descends into its SetNode. Visiting a SetNode visits its elements in turn but stops once either
 * count passes 1. Visiting a ValueNodeConstraint only counts it. The two counters are the only
 * state; they start at zero and are never reset, so the two query methods describe a single walk
 * done on a fresh instance. Each method also calls TracingAspect before, after returning and after
 * throwing, but only while BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Overloads visit for the three node kinds the walk cares about, and adds two read-only queries
 * over the counts gathered by those visits.
 */
class ParentNodeVisitor extends PathNodeVisitor {

    /**
     * Number of ValueNodeConstraint nodes visited so far. Once it reaches 2, the element loop in
     * visit(SetNode) stops.
     */
    private int m_numberOfValueNodeConstraint;
    /**
     * Number of ParentNode nodes visited, including the starting node when the walk begins at a
     * ParentNode. It is raised before that node's SetNode is walked, so a nested ParentNode makes
     * it 2 and halts further iteration.
     */
    private int m_numberOfParentNodeConstraint;
    /**
     * Static join point descriptors, one per traced method or constructor. They are built once in
     * the static block and passed to Factory.makeJP whenever a traced call needs a join point.
     */
    private static final JoinPoint.StaticPart tjpVisitParentNode$;
    private static final JoinPoint.StaticPart tjpVisitValueNodeConstraint$;
    private static final JoinPoint.StaticPart tjpVisitSetNode$;
    private static final JoinPoint.StaticPart tjpHasOnlyOneChildWhichIsValueNodeConstraint$;
    private static final JoinPoint.StaticPart tjpHasOneChildWhichIsNotSetNode$;
    private static final JoinPoint.StaticPart tjpConstructor$;
    static  {
        try {
            // Class.forName can throw a checked exception, which is why the whole setup sits
            // inside a catch of Throwable.
            Factory localFactory = new Factory("ParentNodeVisitor.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor"));
            tjpVisitParentNode$ = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode:", "pParentNode:", "com.seldevia.fc.common.DfException:", "void"), 24);
            tjpVisitValueNodeConstraint$ = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint:", "pValueNodeConstraint:", "com.seldevia.fc.client.search.DfSearchException:", "void"), 30);
            tjpVisitSetNode$ = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode:", "pSetNode:", "com.seldevia.fc.common.DfException:", "void"), 35);
            tjpHasOnlyOneChildWhichIsValueNodeConstraint$ = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "hasOnlyOneChildWhichIsValueNodeConstraint", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor", "", "", "", "boolean"), 44);
            tjpHasOneChildWhichIsNotSetNode$ = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "hasOneChildWhichIsNotSetNode", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor", "", "", "", "boolean"), 49);
            tjpConstructor$ = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation.ParentNodeVisitor", "", "", ""), 19);
        }
        catch (Throwable localThrowable) {
            // The helper throws in every case, so this throw is never reached. It only lets the
            // compiler see that the block ends abruptly, so the final fields need no value on this
            // path.
            throw ajc$initFailureCause(localThrowable);
        }
    }    

    ParentNodeVisitor() {
// The join point is created lazily by the first tracing call that needs it and reused by the later
// one. This way before and after advice share one object when tracing stays on for the whole call.
JoinPoint jp=null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            { TracingAspect localTracingAspect = TracingAspect.aspectOf();JoinPoint localJoinPoint;if (jp == null)             localJoinPoint = jp = Factory.makeJP(tjpConstructor$, this, this);             else localJoinPoint = jp; localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint); }
            // Both counts must start at 0, because the thresholds in the query methods (== 1, > 0,
            // > 1) assume nothing was counted before the walk.
            m_numberOfValueNodeConstraint = 0;
            m_numberOfParentNodeConstraint = 0;

            if (BaseTracingAspect.ajc$if_0())
            {
 TracingAspect localTracingAspect = TracingAspect.aspectOf();JoinPoint localJoinPoint;if (jp == null)            localJoinPoint = Factory.makeJP(tjpConstructor$, this, this);            else localJoinPoint = jp; localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint); return;
            }
            return ;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if_0()){
 TracingAspect localTracingAspect = TracingAspect.aspectOf();JoinPoint localJoinPoint; if (jp == null)            { localJoinPoint = Factory.makeJP(tjpConstructor$, this, this); }            else localJoinPoint = jp; localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint); }
            // Tracing only observes the failure; the same throwable is then rethrown to the
            // caller.
            throw localThrowable;
        }

    }

    public void visit(ParentNode pParentNode)
        throws DfException
    {
        JoinPoint localJoinPoint1=null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (localJoinPoint1 == null) localJoinPoint1 = Factory.makeJP(tjpVisitParentNode$, this, this, pParentNode);
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint1);
            }


        // Counting before descending is what lets a ParentNode nested in the SetNode raise the
        // count to 2 before that inner set's loop checks its guard.
        m_numberOfParentNodeConstraint = (m_numberOfParentNodeConstraint + 1);
        // Example: a ParentNode wrapping a SetNode with one ValueNodeConstraint ends with both
        // counts at 1.
        pParentNode.getSetNode().acceptVisitor(this);

        // The value is null because visit returns void; after-returning advice receives it as the
        // result.
        Object localObject = null;
            if (BaseTracingAspect.ajc$if_0()){
                TracingAspect localTracingAspect = TracingAspect.aspectOf();JoinPoint localJoinPoint;
                 if (localJoinPoint1 == null) {localJoinPoint = Factory.makeJP(tjpVisitParentNode$, this, this, pParentNode);}else localJoinPoint = localJoinPoint1;             localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
                return;
            }
            return;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (localJoinPoint1 == null) localJoinPoint1 = Factory.makeJP(tjpVisitParentNode$, this, this, pParentNode); 
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint1);
            }
            throw localThrowable;
        }
        
    }

    public void visit(ValueNodeConstraint pValueNodeConstraint)
        throws DfSearchException
    {
        JoinPoint localJoinPoint2=null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if (localJoinPoint2 == null) localJoinPoint2 = Factory.makeJP(tjpVisitValueNodeConstraint$, this, this, pValueNodeConstraint);
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint2);
            }


        // Leaf case: the node is only counted, and its content is never read.
        m_numberOfValueNodeConstraint = (m_numberOfValueNodeConstraint + 1);
        Object localObject = null;
            if (BaseTracingAspect.ajc$if_0())
            {
           TracingAspect localTracingAspect = TracingAspect.aspectOf();
  JoinPoint localJoinPoint;    if (localJoinPoint2 == null){
    localJoinPoint = Factory.makeJP(tjpVisitValueNodeConstraint$, this, this, pValueNodeConstraint);
            } else localJoinPoint = localJoinPoint2; localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint); return; }
            return;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
TracingAspect localTracingAspect = TracingAspect.aspectOf();JoinPoint localJoinPoint;if (localJoinPoint2 == null)            {                localJoinPoint = Factory.makeJP(tjpVisitValueNodeConstraint$, this, this, pValueNodeConstraint);            }            else localJoinPoint = localJoinPoint2; localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint); }
            throw localThrowable;
        }
        
    }

    public void visit(SetNode pSetNode)
        throws DfException
    {
// The loop checks both counts before each element. Example: elements V, V, V from a fresh start
// give value count 1 after the first, then 2 after the second, and the guard then fails, so the
// third is never visited. An empty set visits nothing and leaves the counts unchanged.
JoinPoint localJoinPoint3=null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
          TracingAspect localTracingAspect = TracingAspect.aspectOf();    JoinPoint localJoinPoint;   if (localJoinPoint3 == null)        {
            localJoinPoint = localJoinPoint3 = Factory.makeJP(tjpVisitSetNode$, this, this, pSetNode);
            } else localJoinPoint = localJoinPoint3; localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
       // stops visiting once more than one constraint of either kind has been counted
       for(Iterator localIterator = pSetNode.getElements().iterator(); (localIterator.hasNext()) && (
                this.m_numberOfValueNodeConstraint <= 1) && (m_numberOfParentNodeConstraint <= 1);)
                ((PathNode)localIterator.next()).acceptVisitor(this);

            Object localObject = null;
            // When tracing is off, control falls out of the try block and the void method returns
            // normally.
            if (BaseTracingAspect.ajc$if_0())
{ TracingAspect localTracingAspect = TracingAspect.aspectOf(); JoinPoint localJoinPoint;    if (localJoinPoint3 == null) {    localJoinPoint = Factory.makeJP(tjpVisitSetNode$, this, this, pSetNode);}else localJoinPoint = localJoinPoint3;   localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);return;}
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
 TracingAspect localTracingAspect = TracingAspect.aspectOf();  JoinPoint localJoinPoint;   if (localJoinPoint3 == null)    {        localJoinPoint = Factory.makeJP(tjpVisitSetNode$, this, this, pSetNode);        }    else localJoinPoint = localJoinPoint3; localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
                
    }

    public boolean hasOnlyOneChildWhichIsValueNodeConstraint()
    {
JoinPoint localJoinPoint4=null;
        try
        {
         
            if (BaseTracingAspect.ajc$if_0())
            { TracingAspect localTracingAspect = TracingAspect.aspectOf();JoinPoint localJoinPoint;if (localJoinPoint4 == null)            {                localJoinPoint = localJoinPoint4 = Factory.makeJP(tjpHasOnlyOneChildWhichIsValueNodeConstraint$, this, this);            }            else localJoinPoint = localJoinPoint4; localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint); }

            // True only when exactly one ParentNode and exactly one ValueNodeConstraint were
            // counted. Example: counts 1 and 1 give true, while two constraints or a nested
            // ParentNode give false. Because the walk stops early, a count of 2 means "more than
            // one", not an exact total.
            boolean bool = (this.m_numberOfValueNodeConstraint == 1) && (this.m_numberOfParentNodeConstraint == 1);

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                JoinPoint localJoinPoint;
                if (localJoinPoint4 == null)
                {
                    localJoinPoint = Factory.makeJP(tjpHasOnlyOneChildWhichIsValueNodeConstraint$, this, this);
                }
                else
                {
                    localJoinPoint = localJoinPoint4;
                }
                // The boolean is boxed only to hand it to the advice; the primitive is returned
                // either way.
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(bool), localJoinPoint);
                return bool;
            }
            return bool;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
  TracingAspect localTracingAspect = TracingAspect.aspectOf();  JoinPoint localJoinPoint;    if (localJoinPoint4 == null)  {     localJoinPoint = Factory.makeJP(tjpHasOnlyOneChildWhichIsValueNodeConstraint$, this, this);        }    else localJoinPoint = localJoinPoint4; localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
        
    }

    public boolean hasOneChildWhichIsNotSetNode()
    {
   JoinPoint localJoinPoint5=null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect = TracingAspect.aspectOf();
    JoinPoint localJoinPoint;    if (localJoinPoint5 == null)
{     localJoinPoint = localJoinPoint5 = Factory.makeJP(tjpHasOneChildWhichIsNotSetNode$, this, this);
            } else localJoinPoint = localJoinPoint5; localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint); }

    // True once any ValueNodeConstraint was seen, or more than one ParentNode. Example: a
    // ParentNode whose set holds only another ParentNode with an empty set gives counts 0 and 2,
    // so true. A lone ParentNode with an empty set gives 0 and 1, so false.
    boolean bool = (this.m_numberOfValueNodeConstraint > 0) || (this.m_numberOfParentNodeConstraint > 1);
            if (BaseTracingAspect.ajc$if_0())
 {  TracingAspect localTracingAspect = TracingAspect.aspectOf();  JoinPoint localJoinPoint;  if (localJoinPoint5 == null)            {
                localJoinPoint = Factory.makeJP(tjpHasOneChildWhichIsNotSetNode$, this, this);
            }
            else localJoinPoint = localJoinPoint5; localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(bool), localJoinPoint); return bool; }
            return bool;
        }
        catch (Throwable localThrowable)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();JoinPoint localJoinPoint;  if (localJoinPoint5 == null)          {   localJoinPoint = Factory.makeJP(tjpHasOneChildWhichIsNotSetNode$, this, this);                }           else localJoinPoint = localJoinPoint5; localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
        
        
    }

    // rethrows the given throwable unchecked, so the static initializer may throw it as is
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$initFailureCause(Throwable paramThrowable) throws T
    {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, leaves unchanged. The RuntimeException return type exists only so callers can write
        // throw before the call.
        throw (T) paramThrowable;
    }


}

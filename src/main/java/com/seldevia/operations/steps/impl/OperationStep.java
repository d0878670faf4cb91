/*
 * Runs one named step of an operation and reports its progress, with every method wrapped in
 * optional tracing advice. execute() hands the step name to executeStep(), which asks a
 * TraverserManager for step-definition/node pairs. Depending on the first pair's definition, it
 * either runs the step's actions once for the whole operation or runs node actions on each node
 * the traverser yields. After each node action, progressReport() turns the step position and a
 * running action count into percentages for the operation monitor, and a monitor reply of -1
 * aborts the operation. m_currentStepNumber rises at the end of each executeStep() call and feeds
 * the operation-wide percentage.
 */
package com.seldevia.operations.steps.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfNodeAction;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IStepDefinition;
import com.seldevia.operations.impl.OperationObjectFactory;
import com.seldevia.operations.nodeactions.impl.INodeAction;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.operations.stepactions.impl.IStepAction;
import com.seldevia.operations.steps.impl.traverse.StepdefNodePair;
import com.seldevia.operations.steps.impl.traverse.TraverserManager;

import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One instance is bound to a single operation and step name for its whole life; progressReport()
 * also builds throwaway instances of this class to describe the current step to the monitor.
 */
public class OperationStep
    implements IOperationStep
{

        /**
         * Step name passed to executeStep() by execute(), and returned by both getName() and
         * getDescription().
         */
        private String m_name;
        /**
         * Created empty in the constructor and handed out by reference from getProperties(), so
         * callers add to this same object.
         */
        private IDfProperties m_properties;
        /**
         * Operation that supplies the session, nodes, error list, abort flag and monitor; it is
         * protected, so subclasses can reach it directly.
         */
        protected IOperation m_operation;
        /**
         * Becomes true only when execute() finishes without rethrowing; a DfException that
         * execute() rethrows leaves it false.
         */
        private boolean m_stepDone;
        /**
         * Number of executeStep() calls that completed on this instance; progressReport() treats
         * it as the count of steps already finished.
         */
        private int m_currentStepNumber;
        /**
         * Static join-point descriptors from the AspectJ runtime, one per traced member, built
         * once in the static block and shared by every instance.
         */
        private static final JoinPoint.StaticPart tjpConstructor;
        private static final JoinPoint.StaticPart tjpExecute;
        private static final JoinPoint.StaticPart tjpGetName;
        private static final JoinPoint.StaticPart tjpGetProperties;
        private static final JoinPoint.StaticPart tjpGetDescription;
        private static final JoinPoint.StaticPart tjpIsStepDone;
        private static final JoinPoint.StaticPart tjpExecuteStep;
        private static final JoinPoint.StaticPart tjpProgressReport;

        static 
        {
            try
            {
                // Class.forName throws a checked ClassNotFoundException, which a static
                // initializer may not let escape; this is why the block needs its own catch.
                Factory factory = new Factory("OperationStep.java", Class.forName("com.seldevia.operations.steps.impl.OperationStep"));
                tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.steps.impl.OperationStep", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 41);
                tjpGetName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.operations.steps.impl.OperationStep", "", "", "", "java.lang.String"), 58);
                tjpGetProperties = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProperties", "com.seldevia.operations.steps.impl.OperationStep", "", "", "", "com.seldevia.fc.common.IDfProperties"), 63);
                tjpGetDescription = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.seldevia.operations.steps.impl.OperationStep", "", "", "", "java.lang.String"), 68);
                tjpIsStepDone = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isStepDone", "com.seldevia.operations.steps.impl.OperationStep", "", "", "", "boolean"), 73);
                tjpExecuteStep = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeStep", "com.seldevia.operations.steps.impl.OperationStep", "java.lang.String:", "stepName:", "com.seldevia.fc.common.DfException:", "void"), 80);
                tjpProgressReport = factory.makeSJP("method-execution", factory.makeMethodSig("2", "progressReport", "com.seldevia.operations.steps.impl.OperationStep", "com.seldevia.operations.nodes.impl.IOperationNode:java.lang.String:int:int:", "node:stepName:nodeCount:nodeIndex:", "com.seldevia.fc.common.DfException:", "int"), 208);
                tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.steps.impl.OperationStep", "com.seldevia.operations.impl.IOperation:java.lang.String:", "operation:name:", ""), 31);
            }
            catch(Throwable throwable)
            {
                // sneakyThrow's RuntimeException return type lets this statement compile as a
                // throw, so the original throwable propagates unwrapped as an initializer failure.
                throw sneakyThrow(throwable);
            }
        }

    /**
     * Stores the name and operation and gives the step a fresh property set. Tracing advice runs
     * before and after the assignments.
     */
    public OperationStep(IOperation operation, String name)
    {
        IOperation operationArg = operation;
        String nameArg = name;
        JoinPoint point = null;
        try
        {
            // The tracing guard is checked again at each advice point, and the join point is built
            // only on first use, then reused by the later advice in the same call. When the guard
            // is false, no join point is ever created.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpConstructor, this, this, operationArg, nameArg);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_name = name;
            m_properties = new DfProperties();
            m_operation = operation;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpConstructor, this, this, operationArg, nameArg);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpConstructor, this, this, operationArg, nameArg);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The catch sees only unchecked throwables here, so rethrowing needs no throws clause;
            // after-throwing advice has already recorded the failure.
            throw throwable;
        }
    }

    /**
     * Returns true only if the step ran, the operation reports no errors and it is not aborted. A
     * DfException from the step is swallowed only when the operation is already aborted; otherwise
     * it is rethrown.
     */
    public boolean execute()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpExecute, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                // Each call to execute() on the same instance runs the step again and increments
                // m_currentStepNumber again.
                executeStep(m_name);
            } catch(DfException de)
            {
                // The failure is logged at debug level with the step name as the message parameter
                // before deciding whether to rethrow.
                String params[] = new String[1];
                params[0] = m_name;
                DfLogger.debug(this, "Executing step {0}", params, de);
                // An abort requested through progressReport() surfaces as a DfException; because
                // the operation is flagged aborted by then, execution continues here and the
                // method returns false instead of throwing.
                if(!m_operation.isAborted())
                    throw de;
            }
            // Reached on success and on the swallowed-abort path, so a step counts as done even
            // when an abort stopped it midway.
            m_stepDone = true;
            // An error count of zero is needed; for example, one recorded error makes the result
            // false even though the step ran to the end.
            boolean result, resultCopy = result = m_operation.getErrors().getCount() <= 0 && !m_operation.isAborted();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(resultCopy);
                if(point == null)
                    point = Factory.makeJP(tjpExecute, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpExecute, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public String getName()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetName, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String value, valueCopy = value = m_name;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = valueCopy;
                if(point == null)
                    point = Factory.makeJP(tjpGetName, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            return value;
        } catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetName, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the live property object, not a copy, so changes made by the caller are seen by this
     * step.
     */
    public IDfProperties getProperties()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetProperties, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfProperties value, valueCopy = value = m_properties;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = valueCopy;
                if(point == null)
                    point = Factory.makeJP(tjpGetProperties, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            return value;
        } catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetProperties, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Yields the step name; no separate description is stored.
     */
    public String getDescription()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetDescription, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String value, valueCopy = value = m_name;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = valueCopy;
                if(point == null)
                    point = Factory.makeJP(tjpGetDescription, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            return value;
        } catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpGetDescription, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Reports the flag set by execute(); calling executeStep() directly never changes it.
     */
    public boolean isStepDone()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpIsStepDone, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean value, valueCopy = value = m_stepDone;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = Conversions.booleanObject(valueCopy);
                if(point == null)
                    point = Factory.makeJP(tjpIsStepDone, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            return value;
        } catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpIsStepDone, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Drives one pass of the traversal for the named step. The first pair's definition chooses the
     * mode. In step-action mode, each named action is created through OperationObjectFactory with
     * the session, given the operation and executed once. In node mode, every pair is walked and
     * each eligible node gets its actions in list order, followed by the mandatory extras. If the
     * traverser yields nothing, no action runs, but the step counter still advances.
     */
    public void executeStep(String stepName)
        throws DfException
    {
        String stepNameArg = stepName;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpExecuteStep, this, this, stepNameArg);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfSession session = m_operation.getSession();
            // Cached nodes are cleared before a new traverser is built, so the traversal starts
            // from fresh node state.
            m_operation.clearCachedNodes();
            // The traverser is the only source of pairs; the loops below advance it explicitly,
            // and the loop ends when it returns null.
            TraverserManager travMgr = new TraverserManager(stepName, m_operation);
            StepdefNodePair nextExecPair = travMgr.getNextStepDefNodePair();
            if(nextExecPair != null)
            {
                IStepDefinition stepDef = nextExecPair.getStepDef();
                // Step-action mode looks only at this first pair and never asks the traverser for
                // more, so no node-level action runs for the step.
                if(stepDef.isStepAction())
                {
                    List actionList = stepDef.getActionList();
                    String action;
                    IStepAction stepaction;
                    // The for-update clause runs execute() after the body has created the action
                    // and bound the operation to it. For example, a definition with two actions
                    // and one mandatory action leads to three executions, in that order.
                    for(Iterator actionIterator = actionList.iterator(); actionIterator.hasNext(); stepaction.execute())
                    {
                        action = (String)actionIterator.next();
                        stepaction = (IStepAction)OperationObjectFactory.getInstance().newStepAction(action, session);
                        stepaction.setOperation(m_operation);
                    }

                    String next;
                    for(Iterator mandatoryActions = stepDef.getMandatoryAdditionalActions(); mandatoryActions.hasNext(); stepaction.execute())
                    {
                        next = (String)mandatoryActions.next();
                        stepaction = (IStepAction)OperationObjectFactory.getInstance().newStepAction(next, session);
                        stepaction.setOperation(m_operation);
                    }
                }
                else
                {
                    // Counts node-action executions across the whole step, not distinct nodes: a
                    // node with three actions raises it by three. It is the index passed to
                    // progressReport().
                    int reportedNodes = 0;
                    // stepDef is refreshed from each new pair, so consecutive nodes may be handled
                    // by different step definitions.
                    while(nextExecPair != null)
                    {
                        IOperationNode node = nextExecPair.getNode();
                        IDfOperationNode nd = node.getOperationObject().getNodeWithXMLChanges();
                        // Skip nodes other than the one carrying the XML changes
                        if(nd != null && !nd.getId().equals(node.getId()))
                        {
                            // Every continue must advance the traverser itself, because it
                            // bypasses the advance at the loop's end; without it, the same pair
                            // would be processed forever.
                            nextExecPair = travMgr.getNextStepDefNodePair();
                            if(nextExecPair != null)
                                stepDef = nextExecPair.getStepDef();
                            continue;
                        }
                        // A node already marked done or flagged to ignore actions is skipped, but
                        // the loop still advances past it below.
                        if(!node.hasDoneStep() && !node.shouldIgnoreNodeActions())
                        {
                            List actionList = stepDef.getActionList();
                            Iterator actionIterator = actionList.iterator();
                            while(actionIterator.hasNext())
                            {
                                String action = (String)actionIterator.next();
                                // Rechecked before each action so that an earlier action can set
                                // the ignore flag and stop the rest of the node's actions.
                                if(node.shouldIgnoreNodeActions())
                                    break;
                                IDfNodeAction nodeaction = OperationObjectFactory.getInstance().newNodeAction(action, session);
                                ((INodeAction)nodeaction).setNode(node);
                                nodeaction.execute(node);
                                // Progress is reported after each action, not each node; the node
                                // total comes fresh from the operation every time.
                                progressReport(node, stepName, m_operation.getNodes().getCount(), ++reportedNodes);
                            }
                            Iterator mandatoryActions = stepDef.getMandatoryAdditionalActions();
                            // Mandatory actions obey the same ignore flag, checked before each
                            // one, and also report progress after each execution.
                            while(mandatoryActions.hasNext() && !node.shouldIgnoreNodeActions())
                            {
                                INodeAction nodeaction = (INodeAction)OperationObjectFactory.getInstance().newNodeAction((String)mandatoryActions.next(), session);
                                nodeaction.setNode(node);
                                nodeaction.execute(node);
                                progressReport(node, stepName, m_operation.getNodes().getCount(), ++reportedNodes);
                            }
                            // An inbound node carrying this property is left unmarked, so it keeps
                            // its not-done state while the traversal moves on to the next pair.
                            if((node instanceof DfInboundOperationNode) && node.getProperties().containsProperty("DoNotMarkNodeAsDone"))
                            {
                                nextExecPair = travMgr.getNextStepDefNodePair();
                                if(nextExecPair != null)
                                    stepDef = nextExecPair.getStepDef();
                                continue;
                            }
                            // Marking the node done makes later passes, which check hasDoneStep(),
                            // skip it.
                            node.setHasDoneStep(true);
                        }
                        nextExecPair = travMgr.getNextStepDefNodePair();
                        if(nextExecPair != null)
                            stepDef = nextExecPair.getStepDef();
                    }
                }
            }
            // Incremented even when no pair was found, so the operation-wide percentage moves
            // forward by one step for every completed call.
            m_currentStepNumber++;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = null;
                if(point == null)
                    point = Factory.makeJP(tjpExecuteStep, this, this, stepNameArg);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
        } catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(tjpExecuteStep, this, this, stepNameArg);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Computes the step and operation percentages, sends them to the operation monitor together
     * with a new OperationStep for this step name, and returns the monitor's reply. For example,
     * with nodeCount 4, nodeIndex 1, four steps and m_currentStepNumber 1, the step percentage is
     * 50 and the operation percentage is (0.25 + 0.125) * 100 = 37.5, which truncates to 37.
     */
    private int progressReport(IOperationNode node, String stepName, int nodeCount, int nodeIndex)
        throws DfException
    {
        IOperationNode nodeArg = node;
        String stepNameArg = stepName;
        int nodeCountArg = nodeCount;
        int nodeIndexArg = nodeIndex;
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(point == null)
                {
                    // The AspectJ Factory takes more than two arguments only as an Object array,
                    // so the four parameters are boxed into one here and in the advice blocks
                    // below.
                    Object aobj[] = new Object[4];
                    aobj[0] = nodeArg;
                    aobj[1] = stepNameArg;
                    aobj[2] = Conversions.intObject(nodeCountArg);
                    aobj[3] = Conversions.intObject(nodeIndexArg);
                    point = Factory.makeJP(tjpProgressReport, this, this, aobj);
                }
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int stepCount = m_operation.getSteps().getCount();
            // The division is done in double, so integer truncation does not zero the fraction; if
            // nodeCount is zero, it becomes positive infinity, and the int cast below then clamps
            // it to Integer.MAX_VALUE.
            double stepFractionDone = ((double)nodeIndex + 1.0D) / (double)nodeCount;
            int stepPercentDone = (int)(stepFractionDone * 100D);
            // Completed steps count as whole fractions of the operation, and the current step adds
            // its own fraction scaled by the number of steps; the cast truncates toward zero.
            int operPercentDone = (int)(((double)m_currentStepNumber / (double)stepCount + stepFractionDone / (double)stepCount) * 100D);
            // The monitor receives a freshly built OperationStep rather than this one, so its step
            // counter and done flag read as their initial values.
            int retval = m_operation.getOperationMonitor().progressReport(m_operation, operPercentDone, new OperationStep(m_operation, stepName), stepPercentDone, node);
            // A reply of -1 flags the operation as aborted before throwException is called, which
            // lets execute() recognise the resulting DfException as an abort and return false.
            if(retval == -1)
            {
                m_operation.setIsAborted(true);
                m_operation.throwException(5000);
            }
            // Any reply other than -1 is returned unchanged, and executeStep() ignores it.
            int i, iCopy = i = retval;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object obj = Conversions.intObject(iCopy);
                if(point == null)
                {
                    Object aobj1[] = new Object[4];
                    aobj1[0] = nodeArg;
                    aobj1[1] = stepNameArg;
                    aobj1[2] = Conversions.intObject(nodeCountArg);
                    aobj1[3] = Conversions.intObject(nodeIndexArg);
                    point = Factory.makeJP(tjpProgressReport, this, this, aobj1);
                }
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            return i;
        } catch(Throwable throwable) {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(point == null)
                {
                    Object aobj2[] = new Object[4];
                    aobj2[0] = nodeArg;
                    aobj2[1] = stepNameArg;
                    aobj2[2] = Conversions.intObject(nodeCountArg);
                    aobj2[3] = Conversions.intObject(nodeIndexArg);
                    point = Factory.makeJP(tjpProgressReport, this, this, aobj2);
                }
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        // The cast to the type parameter is unchecked and erased at run time, so a checked
        // throwable passes through without being wrapped or declared.
        throw (T)thrown;
    }

}

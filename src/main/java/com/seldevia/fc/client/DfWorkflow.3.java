package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.DfWflowAction;
import com.seldevia.fc.client.impl.DfWlowActAction;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Workflow object for a repository. Each workflow-level operation sends one action code through
 * stateOp, and each activity-level operation sends one through actStateOp. Every public method is
 * wrapped in the same tracing pattern: a before hook, the body, then an after-returning or
 * after-throwing hook. The throwable is always rethrown, so tracing never swallows or replaces an
 * error.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfWorkflow extends DfPersistentObject
  implements IPersistentObject, IAliasResolution, IDfWorkflow
{
  /**
   * Static join-point descriptors, one per traced method, used to build the runtime JoinPoint only
   * when tracing is on.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  private static final JoinPoint.StaticPart ajc$tjp_7;
  private static final JoinPoint.StaticPart ajc$tjp_8;
  private static final JoinPoint.StaticPart ajc$tjp_9;
  private static final JoinPoint.StaticPart ajc$tjp_10;
  private static final JoinPoint.StaticPart ajc$tjp_11;
  private static final JoinPoint.StaticPart ajc$tjp_82;

  public DfWorkflow()
  {
    // The JoinPoint is built lazily and at most once per call. The branches below reuse it if an
    // earlier hook already made it, so nothing is allocated when tracing is off.
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_82, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_82, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_82, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Starts the workflow: action code 0 through stateOp, with no extra arguments.
   */
  public void execute()
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // A null extraArguments is passed straight to the server call in stateOp.
      stateOp(0, null);
      // These methods return void, so the after-returning hook always gets a null result.
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Halts the whole workflow, action code 2.
   */
  public void haltAll()
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      stateOp(2, null);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Resumes the whole workflow, action code 4.
   */
  public void resumeAll()
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      stateOp(4, null);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Restarts the whole workflow, action code 3.
   */
  public void restartAll()
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      stateOp(3, null);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Aborts the workflow, action code 5. The whole call fails with the server's exception if the
   * server rejects it.
   */
  public void abort()
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      stateOp(5, null);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Restarts one activity with manual completion off. It is the same as restartEx(activitySeqNo,
   * false).
   */
  public void restart(int activitySeqNo)
    throws DfException
  {
    // The argument is copied before any work so the tracing hooks report the value the caller
    // passed.
    int tracedSeqNo = activitySeqNo;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      restartEx(activitySeqNo, false);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Restarts the activity with the given sequence number, activity action code 4. manualComplete
   * is only forwarded here; this class does not read it.
   */
  public void restartEx(int activitySeqNo, boolean manualComplete)
    throws DfException
  {
    int tracedSeqNo = activitySeqNo;
    boolean tracedManualComplete = manualComplete;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(tracedSeqNo),
            Conversions.booleanObject(tracedManualComplete));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      actStateOp(4, activitySeqNo, 0, manualComplete);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(tracedSeqNo),
            Conversions.booleanObject(tracedManualComplete));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(tracedSeqNo),
            Conversions.booleanObject(tracedManualComplete));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Halts one activity with no suspend interval, as haltEx(activitySeqNo, 0). Through haltEx this
   * call is traced twice, once for each method.
   */
  public void halt(int activitySeqNo)
    throws DfException
  {
    int tracedSeqNo = activitySeqNo;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      haltEx(activitySeqNo, 0);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Halts one activity for suspendInterval. The interval must be zero or more. Its unit is left to
   * the server.
   */
  public void haltEx(int activitySeqNo, int suspendInterval)
    throws DfException
  {
    int tracedSeqNo = activitySeqNo;
    int tracedInterval = suspendInterval;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(tracedSeqNo), Conversions.intObject(tracedInterval));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Checked before the server call, so a negative interval fails fast with
      // IllegalArgumentException and never reaches the repository. Zero is allowed; halt() passes
      // it.
      if (suspendInterval < 0) {
        throw new IllegalArgumentException("suspend interval cannot be negative.");
      }
      // Action code 5 at the activity level. It is not the same table as stateOp's code 5, which
      // abort() uses for the whole workflow.
      actStateOp(5, activitySeqNo, suspendInterval, false);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(tracedSeqNo), Conversions.intObject(tracedInterval));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(tracedSeqNo), Conversions.intObject(tracedInterval));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Resumes a halted activity, activity action code 6, with no interval and manual completion off.
   */
  public void resume(int activitySeqNo)
    throws DfException
  {
    int tracedSeqNo = activitySeqNo;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      actStateOp(6, activitySeqNo, 0, false);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Shared path for workflow-level state changes. Protected so subclasses can send other action
   * codes or extra typed arguments.
   */
  protected void stateOp(int action, ITypedData extraArguments)
    throws DfException
  {
    int tracedAction = action;
    ITypedData tracedArguments = extraArguments;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(tracedAction), tracedArguments);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Refuse the operation on an object that has never been saved. The server call below needs a
      // repository object ID. The action code is turned into its API name so the error says which
      // operation was rejected.
      if (isNew()) {
        throw DfWorkflowException.newMethodNotApplicableException(this, DfWflowAction.wflowActionToAPI(action));
      }
      // The session's alias set goes with every state change. Any aliases the server has to
      // resolve for this operation are then resolved against the caller's session, not a default
      // set.
      getDocbaseApi().wflowStateOpEx(getObjectId(), action, getObjectSession().getAliasSet(), extraArguments);
      // The server has just changed the workflow's state, so the cached attributes here are out of
      // date. The reload is delayed rather than done now, which keeps a chain of state operations
      // from paying for a fetch after each step.
      requestDelayedDataRefresh();
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(tracedAction), tracedArguments);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(tracedAction), tracedArguments);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Shared path for activity-level state changes. Every public activity method funnels through
   * here, so the unsaved-object check and the refresh request apply to all of them.
   */
  private void actStateOp(int action, int actSeqNo, int suspendInterval, boolean manualComplete)
    throws DfException
  {
    int tracedAction = action;
    int tracedSeqNo = actSeqNo;
    int tracedInterval = suspendInterval;
    boolean tracedManualComplete = manualComplete;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // Four arguments go into an array instead of the shorter makeJP overloads used elsewhere
          // in this class.
          JoinPoint.StaticPart part = ajc$tjp_11;
          Object[] args = new Object[4];
          args[0] = Conversions.intObject(tracedAction);
          args[1] = Conversions.intObject(tracedSeqNo);
          args[2] = Conversions.intObject(tracedInterval);
          args[3] = Conversions.booleanObject(tracedManualComplete);
          point = Factory.makeJP(part, this, this, args);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Same rule as stateOp: an unsaved workflow has no ID for the server to act on. Here the
      // action is named through the activity-action table, not the workflow-action table.
      if (isNew()) {
        throw DfWorkflowException.newMethodNotApplicableException(this, DfWlowActAction.wactActionToAPI(action));
      }
      // The sequence number picks the activity instance inside this workflow. The suspend interval
      // and manual-complete flag are passed through unchanged, and callers that don't use them
      // pass 0 and false.
      getDocbaseApi()
        .wflowActStateOp(getObjectId(), action, actSeqNo, suspendInterval, manualComplete,
          getObjectSession().getAliasSet());
      // An activity-level change can still alter workflow attributes, so the cached data is marked
      // for refresh here too.
      requestDelayedDataRefresh();
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          JoinPoint.StaticPart part = ajc$tjp_11;
          Object[] args = new Object[4];
          args[0] = Conversions.intObject(tracedAction);
          args[1] = Conversions.intObject(tracedSeqNo);
          args[2] = Conversions.intObject(tracedInterval);
          args[3] = Conversions.booleanObject(tracedManualComplete);
          point = Factory.makeJP(part, this, this, args);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          JoinPoint.StaticPart part = ajc$tjp_11;
          Object[] args = new Object[4];
          args[0] = Conversions.intObject(tracedAction);
          args[1] = Conversions.intObject(tracedSeqNo);
          args[2] = Conversions.intObject(tracedInterval);
          args[3] = Conversions.booleanObject(tracedManualComplete);
          point = Factory.makeJP(part, this, this, args);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
}

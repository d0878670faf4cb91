package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Workflow activity object whose getters read repository attributes by name. Each public getter
 * follows the same traced shape: an optional before event, the attribute read, then an optional
 * returning or throwing event. The read itself never depends on whether tracing is on.
 */
@ReplicaClassInfo(allowForwarding=false)
@IntrinsicObject
public class DfActivity extends DfSysObject
  implements IDfActivity
{
  /**
   * Returns one value of the repeating r_port_type attribute. The index is passed to the join
   * point so trace output records which position was asked for.
   */
  public String getPortType(int index)
      throws DfException
  {
      // Built lazily and at most once per call, then shared by every trace event of this call.
      // When tracing is off for the whole call, no join point object is ever allocated.
      JoinPoint point = null;
      try
      {
          // The tracing switch is checked again before each event rather than once per call.
          // Tracing can therefore turn on partway through a call, and a returning or throwing
          // event may arrive with no matching before event.
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              // Needed because any of the three trace sites may be the first to run. Whichever
              // runs first builds the join point, and the later sites reuse it.
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(index));
              // Fires before the attribute is read. If the aspect throws here, the catch block
              // below sees that exception as well.
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // An index outside the attribute's values is handled by the inherited read, not checked
          // here.
          String result = getRepeatingString("r_port_type", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(index));
              // Reports the value exactly as it will be returned, including null.
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          // Every Throwable from the read or from a trace call is reported once here, then passed
          // on.
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_69, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          // The same exception object is rethrown unchanged, so callers see the original failure
          // and its stack, not a wrapper.
          throw e;
      }
  }

  /**
   * Returns one value of r_package_name. Valid indexes run from 0 to getPackageCount() - 1.
   */
  public String getPackageName(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_70, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          String result = getRepeatingString("r_package_name", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_70, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_70, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Counts the values of r_package_name. The count comes from that attribute alone.
   */
  public int getPackageCount()
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_71, this, this);
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Zero when the attribute has no values. No bound is placed on the result here.
          int count = getValueCount("r_package_name");
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              // The returning advice takes an Object, so the int is boxed, but only on the path
              // where tracing is enabled.
              Object boxed = Conversions.intObject(count);
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_71, this, this);
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
          }
          return count;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_71, this, this);
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Returns one value of r_package_type at the given index.
   */
  public String getPackageType(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_72, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          String result = getRepeatingString("r_package_type", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_72, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_72, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Returns one value of r_package_oprtn at the given index. The attribute name is spelled this
   * way and must match exactly.
   */
  public String getPackageOperation(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_73, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          String result = getRepeatingString("r_package_oprtn", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_73, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_73, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Returns one value of r_package_id as an id object rather than a string.
   */
  public IDfId getPackageId(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Read through the repeating-id accessor, so the value is typed as IDfId and not
          // converted from text.
          IDfId id = getRepeatingId("r_package_id", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, point);
          }
          return id;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Returns one value of r_package_label at the given index.
   */
  public String getPackageLabel(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_75, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          String result = getRepeatingString("r_package_label", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_75, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_75, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Returns one value of r_condition_name. Valid indexes run from 0 to getConditionCount() - 1.
   */
  public String getConditionName(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_76, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          String result = getRepeatingString("r_condition_name", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_76, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_76, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Counts the values of r_condition_name. The result bounds indexes for getConditionName.
   */
  public int getConditionCount()
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_77, this, this);
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Zero when no condition names are stored.
          int count = getValueCount("r_condition_name");
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              Object boxed = Conversions.intObject(count);
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_77, this, this);
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
          }
          return count;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_77, this, this);
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Returns one value of r_condition_port at the given index. This getter is separate from the
   * condition count, which is taken from r_condition_name.
   */
  public String getConditionPort(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          String result = getRepeatingString("r_condition_port", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Returns one value of r_performer_cond_name. Valid indexes run from 0 to
   * getPerformerConditionCount() - 1.
   */
  public String getPerformerConditionName(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_79, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          String result = getRepeatingString("r_performer_cond_name", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_79, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_79, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Counts the values of r_performer_cond_name.
   */
  public int getPerformerConditionCount()
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_80, this, this);
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // The count comes from the name attribute only, not from r_performer_cond_user.
          int count = getValueCount("r_performer_cond_name");
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              Object boxed = Conversions.intObject(count);
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_80, this, this);
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
          }
          return count;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_80, this, this);
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Returns one value of r_performer_cond_user at the given index.
   */
  public String getPerformerConditionUser(int index)
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_81, this, this, Conversions.intObject(index));
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          String result = getRepeatingString("r_performer_cond_user", index);
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_81, this, this, Conversions.intObject(index));
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return result;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_81, this, this, Conversions.intObject(index));
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Unlike the other performer-condition getters, this takes no index and reads a single value.
   */
  public IDfId getPerformerConditionId()
      throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_82, this, this);
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // Single-valued read through getId, not the repeating accessor. The join point therefore
          // carries no arguments.
          IDfId id = getId("r_performer_cond_id");
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_82, this, this);
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, point);
          }
          return id;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0())
          {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_82, this, this);
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * One static part per traced getter, from getPortType through getPerformerConditionId in
   * declaration order. Each method must pass only its own static part to makeJP at all three
   * sites, or trace events are reported against the wrong method.
   */
  private static final JoinPoint.StaticPart ajc$tjp_69;
  private static final JoinPoint.StaticPart ajc$tjp_70;
  private static final JoinPoint.StaticPart ajc$tjp_71;
  private static final JoinPoint.StaticPart ajc$tjp_72;
  private static final JoinPoint.StaticPart ajc$tjp_73;
  private static final JoinPoint.StaticPart ajc$tjp_74;
  private static final JoinPoint.StaticPart ajc$tjp_75;
  private static final JoinPoint.StaticPart ajc$tjp_76;
  private static final JoinPoint.StaticPart ajc$tjp_77;
  private static final JoinPoint.StaticPart ajc$tjp_78;
  private static final JoinPoint.StaticPart ajc$tjp_79;
  private static final JoinPoint.StaticPart ajc$tjp_80;
  private static final JoinPoint.StaticPart ajc$tjp_81;
  private static final JoinPoint.StaticPart ajc$tjp_82;
}

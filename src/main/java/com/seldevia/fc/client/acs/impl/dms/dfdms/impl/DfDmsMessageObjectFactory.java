/*
 * Builds message objects on top of an IDfDmsClient: new messages and destinations come straight
 * from the client given at construction, message names are set on request, and two known
 * delivery-type constants map to strings. setMessageName turns any Exception from the message into
 * a DfDmsException with a fixed key and a text naming the rejected name. As in DfDmsFactory, each
 * method and the constructor report before, after-returning and after-throwing events to
 * TracingAspect, only while BaseTracingAspect.ajc$if_0() is true. These reports wrap the real work
 * and change neither results nor exceptions.
 */
package com.seldevia.fc.client.acs.impl.dms.dfdms.impl;

import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.dms.client.message.IDmsClientMessageDestination;
import com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil;
import com.seldevia.fc.client.acs.impl.dms.DfDmsException;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsMessageObjectFactory;
import com.seldevia.fc.client.acs.impl.dms.message.AcsDmsMessageDestinationDeliveryTypes;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private, like its constructor, so only code in this package can create instances, each
 * bound to one client.
 */
class DfDmsMessageObjectFactory
  implements IDfDmsMessageObjectFactory
{
  /**
   * Every new message and destination comes from this client; it is set once in the constructor
   * and never checked, so it must be non-null before newMessage or newDestination runs.
   */
  private IDfDmsClient m_client;
  /**
   * One static descriptor per traced member: tjp0 is getDmsDestinationDeliveryType, tjp1
   * setMessageName, tjp2 newMessage, tjp3 newDestination and tjp4 the constructor.
   */
  private static final JoinPoint.StaticPart tjp0;
  private static final JoinPoint.StaticPart tjp1;
  private static final JoinPoint.StaticPart tjp2;
  private static final JoinPoint.StaticPart tjp3;
  private static final JoinPoint.StaticPart tjp4;

  // Join point descriptors used by the tracing aspect
  static
  {
    try
    {
      Factory factory = new Factory("DfDmsMessageObjectFactory.java", Class.forName("com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsMessageObjectFactory"));

      // Unlike DfDmsFactory's descriptors, these carry colon-terminated lists of parameter types
      // and names, which line up with the arguments later passed to Factory.makeJP.
      tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDmsDestinationDeliveryType", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsMessageObjectFactory", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestinationDeliveryType:", "dfcType:", "", "java.lang.String"), 25);

      // This is the only descriptor here that lists a declared exception, DfDmsException, which
      // matches the throws clause of setMessageName.
      tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMessageName", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsMessageObjectFactory", "com.seldevia.dms.client.message.IDmsClientMessage:java.lang.String:", "message:name:", "com.seldevia.fc.client.acs.impl.dms.DfDmsException:", "void"), 47);

      tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newMessage", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsMessageObjectFactory", "", "", "", "com.seldevia.dms.client.message.IDmsClientMessage"), 59);

      tjp3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newDestination", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsMessageObjectFactory", "", "", "", "com.seldevia.dms.client.message.IDmsClientMessageDestination"), 64);

      tjp4 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsMessageObjectFactory", "com.seldevia.fc.client.acs.impl.dms.dfdms.impl.IDfDmsClient:", "client:", ""), 69);
    }
    catch (ClassNotFoundException e)
    {
      // Wrapped because a static initializer can't throw the checked ClassNotFoundException; the
      // class then fails to initialize.
      throw new ExceptionInInitializerError(e);
    }
  }

  public String getDmsDestinationDeliveryType(IAcsDmsMessageDestinationDeliveryType dfcType)
  {
    String deliveryType = null;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // dfcType is added to the join point so the tracing reports can include the argument.
          joinPoint = Factory.makeJP(tjp0, this, this, dfcType);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The argument is compared by identity with the two constants; PUSH gives "push", while any
      // other value, null included, falls through and returns null.
      if (dfcType == AcsDmsMessageDestinationDeliveryTypes.PULL)
        deliveryType = "pull";
      else if (dfcType == AcsDmsMessageDestinationDeliveryTypes.PUSH)
        deliveryType = "push";
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp0, this, this, dfcType);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(deliveryType, joinPoint);
      }
      return deliveryType;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp0, this, this, dfcType);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
      }
      throw thrown;
    }
  }

  public void setMessageName(IDmsClientMessage message, String name)
    throws DfDmsException
  {
    // Stays null because the method is void; the after-returning report receives null as the
    // result.
    Object result = null;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp1, this, this, message, name);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      try
      {
        // Any Exception from setName, checked or unchecked, is caught just below; an Error skips
        // that catch and reaches the outer Throwable handler directly.
        message.setName(name);
      }
      catch (Exception e)
      {
        // The key stays the same for every failure, and the text varies: for example, a cause
        // whose message is "bad" yields "Incorrect message name=", then the quoted name, then ".
        // Caused by bad".
        throw new DfDmsException("DFC_ACS_DMS_MESSAGE_SEND_ERROR", new Object[] { "Incorrect message name=" + AcsStringUtil.toQuotedString(name) + ". Caused by " + e.getMessage() });
      }
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp1, this, this, message, name);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
    }
    catch (Throwable thrown)
    {
      // The DfDmsException built above lands here as well, so a failed rename is reported as an
      // after-throwing event before it is rethrown.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp1, this, this, message, name);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
      }
      throw thrown;
    }
  }

  public IDmsClientMessage newMessage()
  {
    IDmsClientMessage message = null;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp2, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Whatever the client returns, including null, is traced and then returned unchanged.
      message = m_client.newMessage();
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp2, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(message, joinPoint);
      }
      return message;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp2, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
      }
      throw thrown;
    }
  }

  public IDmsClientMessageDestination newDestination()
  {
    IDmsClientMessageDestination destination = null;
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp3, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Same pass-through as newMessage: the client's destination, possibly null, is traced and
      // then returned.
      destination = m_client.newDestination();
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp3, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destination, joinPoint);
      }
      return destination;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp3, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
      }
      throw thrown;
    }
  }

  /**
   * Takes ownership of nothing beyond storing the reference; the caller must supply the client
   * that all later messages and destinations will come from.
   */
  DfDmsMessageObjectFactory(IDfDmsClient client)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // The join point records the client argument; at this point m_client is still unset on
          // this instance.
          joinPoint = Factory.makeJP(tjp4, this, this, client);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The only real work in the constructor, placed between the before and after-returning
      // reports, so the after-returning event sees the field already set.
      m_client = client;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp4, this, this, client);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(tjp4, this, this, client);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
      }
      // The body only assigns a field, so this path is reached only when a tracing call or
      // join-point creation throws; the Throwable is rethrown unchanged.
      throw thrown;
    }
  }
}

/*
 * Builds the query parameters of a write-content request URL and reads the docbase id back out of
 * such a URL's query string. The constructor stores the request, then calls the inherited set().
 * The override setIds() copies the request's values into the inherited m_query. The static
 * getDocbaseId picks the docbase id from a parsed query according to its command. Each method also
 * passes its entry, normal return or throwable to the tracing aspect, but only while
 * BaseTracingAspect.ajc$if_0() reports tracing as on.
 */
package com.seldevia.fc.client.acs.impl.common.url;

import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.common.util.URLQueryParser;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.acs.internal.IDfAcsWriteContentRequestInternal;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AcsWriteContentRequestHttpHandlerImpl extends AcsContentRequestHTTPHandlerImplBase
{
  /**
   * Holds the request whose getters setIds() reads; it is assigned in the constructor just before
   * set() is called.
   */
  private IDfAcsWriteContentRequestInternal m_acsContentRequest;

  /**
   * Static join points used by the tracing aspect.
   */
  private static final JoinPoint.StaticPart getDocbaseIdPoint;
  private static final JoinPoint.StaticPart setIdsPoint;
  private static final JoinPoint.StaticPart constructorPoint;

  /**
   * Builds the tracing descriptors once per class load. Class.forName can throw a checked
   * exception, so any failure is passed through rethrow and class initialization fails.
   */
  static
  {
    try
    {
      Factory factory = new Factory("AcsWriteContentRequestHttpHandlerImpl.java",
          Class.forName("com.seldevia.fc.client.acs.impl.common.url.AcsWriteContentRequestHttpHandlerImpl"));
      getDocbaseIdPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("8", "getDocbaseId",
          "com.seldevia.fc.client.acs.impl.common.url.AcsWriteContentRequestHttpHandlerImpl",
          "com.seldevia.fc.client.acs.impl.common.util.URLQueryParser:", "parser:", "",
          "com.seldevia.fc.client.acs.internal.IDocbaseId"), 17);
      setIdsPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "setIds",
          "com.seldevia.fc.client.acs.impl.common.url.AcsWriteContentRequestHttpHandlerImpl", "", "", "",
          "void"), 45);
      constructorPoint = factory.makeSJP("initialization",
          factory.makeConstructorSig("0",
          "com.seldevia.fc.client.acs.impl.common.url.AcsWriteContentRequestHttpHandlerImpl",
          "com.seldevia.fc.client.acs.internal.IDfAcsWriteContentRequestInternal:", "acsContentRequest:",
          ""), 39);
    }
    catch (Throwable t)
    {
      // The throw keyword is needed even though rethrow never returns, so the compiler knows this
      // path ends and does not report the final fields as possibly unassigned.
      throw rethrow(t);
    }
  }

  /**
   * Returns null for any command other than PARK, WRITE, WRITE2 or STORE, and also for PARK when
   * the query has no docbaseid value.
   */
  static IDocbaseId getDocbaseId(URLQueryParser parser)
  {
    JoinPoint point = null;
    try
    {
      // The join point is built only when tracing is on, and at most once per call, so the before
      // hook and the after hooks get the same object.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getDocbaseIdPoint, null, null, parser);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      IDocbaseId docbaseId = null;

      String cmdName = parser.getFirst("command");

      // A PARK query carries the docbase id directly. For example, command=PARK with docbaseid
      // present gives AcsFactory.getDocbaseId of that string.
      if (AcsUrlCommands.PARK.is(cmdName))
      {
        String str = parser.getFirst("docbaseid");
        if (str != null)
        {
          docbaseId = AcsFactory.getDocbaseId(str);
        }

      }
      else if ((AcsUrlCommands.WRITE.is(cmdName)) || (AcsUrlCommands.WRITE2.is(cmdName)) || (AcsUrlCommands.STORE.is(cmdName)))
      {
        // The write-type commands take the id from the storeid parameter, through the two-argument
        // overload.
        docbaseId = getDocbaseId(parser, "storeid");
      }

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getDocbaseIdPoint, null, null, parser);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseId, point);
      }
      return docbaseId;
    }
    catch (Throwable e)
    {
      // The throwable is reported and then rethrown unchanged, so callers see the original
      // exception.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(getDocbaseIdPoint, null, null, parser);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Because super(...) must come first, the tracing before hook fires only after the base
   * constructor has finished.
   */
  AcsWriteContentRequestHttpHandlerImpl(IDfAcsWriteContentRequestInternal acsContentRequest) {
    super(acsContentRequest);
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorPoint, this, this, acsContentRequest);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      this.m_acsContentRequest = acsContentRequest;
      set();
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorPoint, this, this, acsContentRequest);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(constructorPoint, this, this, acsContentRequest);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Which parameters are written depends on the command. PARK gets only calc_hash, and every other
   * command gets content_objid, formatid and storeid.
   */
  @Override
  protected void setIds()
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(setIdsPoint, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // This uses reference equality, so it relies on getCommand() returning the PARK constant
      // itself.
      if (this.m_acsContentRequest.getCommand() == AcsUrlCommands.PARK)
      {
        this.m_query.append("calc_hash", this.m_acsContentRequest.getCalculateHash());
      }
      else
      {
        this.m_query.append("content_objid", this.m_acsContentRequest.getContentObjectId());
        this.m_query.append("formatid", this.m_acsContentRequest.getFormatId());
        this.m_query.append("storeid", this.m_acsContentRequest.getStoreId());
      }

      // These parameters are appended for every command, PARK included. store_data goes through
      // appendNoTrim, unlike the rest.
      this.m_query.appendNoTrim("store_data", this.m_acsContentRequest.getContentStorerExtraData());
      this.m_query.append("partition", this.m_acsContentRequest.getPartition());
      // fork_length is added only when the request marks it as set, so a missing parameter tells
      // an unset length apart from any number.
      if (this.m_acsContentRequest.isResourceForkLengthSet())
        this.m_query.append("fork_length", this.m_acsContentRequest.getResourceForkLength());

      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(setIdsPoint, this, this);
        // The method is void, so null is reported as its result.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(setIdsPoint, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // At the call site T is inferred as an unchecked type, which lets a checked throwable leave
    // without a throws clause. The method never returns normally, and its RuntimeException return
    // type exists only so callers can write throw rethrow(t).
    throw (T) thrown;
  }
}

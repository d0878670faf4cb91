/*
 * Converts ACS-side DMS message objects, with their destinations, into DMS client message objects
 * built by a supplied factory, and reports each step to a tracing aspect. getMessages maps an
 * array element by element through getMessage. getMessage copies the plain fields, converts the
 * destination list through getDestinations and derives the repository ID from the object ID
 * through getDocbaseId. The factory given to the constructor is the only instance state and
 * supplies new messages, new destinations and the delivery-type mapping. The constructor and every
 * method follow one pattern: when BaseTracingAspect.ajc$if_0() holds, the aspect is told before
 * the body runs, after it returns with the result, and after it throws with the exception, which
 * is then rethrown unchanged.
 */
package com.seldevia.fc.client.acs.impl.dms.dms.impl;

import com.seldevia.dms.client.common.DmsClientException;
import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.dms.client.message.IDmsClientMessageDestination;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsMessageObjectFactory;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adapts <code>IAcsDmsMessage</code> objects to <code>IDmsClientMessage</code>
 * objects.
 */
 class MessageAdapter
{
   /**
    * Set once by the constructor and read by getMessage and getDestinations to create every output
    * object and to translate delivery types.
    */
   private IDfDmsMessageObjectFactory m_factory;

   // Static join point descriptions used by the tracing aspect
   private static final JoinPoint.StaticPart GET_MESSAGES_JP;
   private static final JoinPoint.StaticPart GET_MESSAGE_JP;
   private static final JoinPoint.StaticPart GET_DESTINATIONS_JP;
   private static final JoinPoint.StaticPart GET_DOCBASE_ID_JP;
   private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

   /**
    * Builds each static join point description once, at class load; every one names the kind of
    * join point and the member's signature, parameter names and declared exceptions, and is reused
    * by every call of that member.
    */
   static
   {
      try {
         // One Factory, bound to this class and its source file name, serves all five descriptions
         // below.
         Factory factory = new Factory("MessageAdapter.java",
               Class.forName("com.seldevia.fc.client.acs.impl.dms.dms.impl.MessageAdapter"));
         GET_MESSAGES_JP = factory.makeSJP("method-execution",
               factory.makeMethodSig("0", "getMessages",
               "com.seldevia.fc.client.acs.impl.dms.dms.impl.MessageAdapter",
               "[Lcom.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;:", "acsMessages:",
               "com.seldevia.dms.client.common.DmsClientException:",
               "[Lcom.seldevia.dms.client.message.IDmsClientMessage;"), 30);
         GET_MESSAGE_JP = factory.makeSJP("method-execution",
               factory.makeMethodSig("0", "getMessage",
               "com.seldevia.fc.client.acs.impl.dms.dms.impl.MessageAdapter",
               "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage:", "acsMessage:",
               "com.seldevia.dms.client.common.DmsClientException:",
               "com.seldevia.dms.client.message.IDmsClientMessage"), 40);
         GET_DESTINATIONS_JP = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "getDestinations",
               "com.seldevia.fc.client.acs.impl.dms.dms.impl.MessageAdapter", "java.util.List:",
               "acsDestinations:", "", "java.util.List"), 58);
         GET_DOCBASE_ID_JP = factory.makeSJP("method-execution",
               factory.makeMethodSig("a", "getDocbaseId",
               "com.seldevia.fc.client.acs.impl.dms.dms.impl.MessageAdapter", "java.lang.String:", "objectId:",
               "", "java.lang.String"), 76);
         // Described as an initialization join point rather than method-execution, since it covers
         // the constructor.
         CONSTRUCTOR_JP = factory.makeSJP("initialization",
               factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.dms.dms.impl.MessageAdapter",
               "com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsMessageObjectFactory:", "factory:", ""), 25);
      } catch (Throwable t) {
         // rethrow's RuntimeException return type lets this catch end in a throw, which the
         // compiler needs so each final field is definitely assigned on every path that completes
         // normally.
         throw rethrow(t);
      }
   }

   /**
    * Creates a new <code>MessageAdapter</code> that uses the supplied factory.
    * @param factory The factory used to create DMS message objects
    */
   MessageAdapter(IDfDmsMessageObjectFactory factory)
   {
      // Stays null while tracing is off, so the untraced path allocates no join point; at most one
      // is built per call.
      JoinPoint joinPoint = null;
      try {
         // ajc$if_0 is checked again before each notification rather than once per call.
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The null check lets the later blocks reuse the join point built for the before
            // notification, and still build one if the earlier check had been false.
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, factory);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Stored as given with no null check, so a null factory is accepted here and only fails
         // once a conversion calls it.
         m_factory = factory;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, factory);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
         }
         return;
      } catch (Throwable e) {
         // The failure is reported with the same join point, and the original throwable is
         // rethrown, so callers see exactly what the body threw.
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, factory);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Converts an array of <code>IAcsDmsMessage</code> objects to an array
    * <code>IDmsClientMessage</code> objects.
    * @param acsMessages The list of objects to convert
    * @return An array of <code>IDmsClientMessage</code> objects
    * @throws DmsClientException If the set of messages cannot be adapted
    */
   IDmsClientMessage[] getMessages(IAcsDmsMessage[] acsMessages) throws DmsClientException
   {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(GET_MESSAGES_JP, this, this, (Object) acsMessages);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // The result keeps the input's length and order: element i comes from acsMessages[i], and
         // an empty input array yields an empty result array.
         IDmsClientMessage[] msgs = new IDmsClientMessage[acsMessages.length];
         // For three messages, getMessage runs three times, each traced under its own join point;
         // the first exception ends the loop, so no partly filled array is returned.
         for (int i = 0; i < msgs.length; i++)
         {
            msgs[i] = getMessage(acsMessages[i]);
         }

         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(GET_MESSAGES_JP, this, this, (Object) acsMessages);
            }
            // The finished array is handed to the aspect before being returned.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(msgs, joinPoint);
         }
         return msgs;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(GET_MESSAGES_JP, this, this, (Object) acsMessages);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Converts an <code>IAcsDmsMessage</code> object into an
    * <code>IDmsClientMessage</code> object.
    * @param acsMessage The object to convert
    * @return The converted <code>IDmsClientMessage</code> object
    * @throws DmsClientException If the object cannot be adapted 
    */
   IDmsClientMessage getMessage(IAcsDmsMessage acsMessage) throws DmsClientException
   {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(GET_MESSAGE_JP, this, this, acsMessage);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Each call asks the factory for a new message object and then fills it field by field
         // from the source.
         IDmsClientMessage msg = m_factory.newMessage();
         // The object ID is read once and feeds both setDocbaseId and setObjectId, so both values
         // come from the same read.
         String id = acsMessage.getObjectId();
         msg.setBody(acsMessage.getBody());
         msg.setContentSize(acsMessage.getContentSize());
         msg.setCreationDate(acsMessage.getCreationDate());
         // A null destination list on the source becomes an empty list here, because
         // getDestinations always returns a list.
         msg.setDestinations(getDestinations(acsMessage.getDestinations()));
         msg.setDocbaseId(getDocbaseId(id));
         msg.setExpirationDate(acsMessage.getExpirationDate());
         msg.setName(acsMessage.getName());
         msg.setObjectId(id);
         // The client message takes the priority's value and the type's name rather than the
         // source objects themselves.
         msg.setPriority(acsMessage.getPriority().getValue());
         msg.setType(acsMessage.getType().getName());
         msg.setVersion(acsMessage.getVersion());

         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(GET_MESSAGE_JP, this, this, acsMessage);
            }
            // The filled message is passed to the aspect as the result before it is returned.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(msg, joinPoint);
         }
         return msg;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(GET_MESSAGE_JP, this, this, acsMessage);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Creates a list of <code>IDmsClientMessageDestination</code> objects from
    * a list of <code>IAcsDmsMessageDestination</code> objects.
    * @param acsDestinations The destinations to convert
    * @return The list of converted destinations
    */
   private List<IDmsClientMessageDestination> getDestinations(List<IAcsDmsMessageDestination> acsDestinations)
   {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(GET_DESTINATIONS_JP, this, this, acsDestinations);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // Always created, so the method never returns null: a null input yields an empty list,
         // and a list of two destinations yields a list of two.
         List dsts = new ArrayList();
         if (acsDestinations != null)
         {
            for (IAcsDmsMessageDestination acsDst : acsDestinations)
            {
               // Id, name and URL are copied unchanged, while the delivery type is translated
               // through the factory; output order follows the input list's iteration order.
               IDmsClientMessageDestination dst = m_factory.newDestination();
               dst.setId(acsDst.getId());
               dst.setName(acsDst.getName());
               dst.setUrl(acsDst.getUrl());
               dst.setDeliveryType(m_factory.getDmsDestinationDeliveryType(acsDst.getDeliveryType()));
               dsts.add(dst);
            }
         }

         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(GET_DESTINATIONS_JP, this, this, acsDestinations);
            }
            // The aspect sees the converted list, not the input list.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dsts, joinPoint);
         }
         return dsts;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(GET_DESTINATIONS_JP, this, this, acsDestinations);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Extracts the repository ID from an object ID.
    * @param objectId The ID to parse
    * @return The repository ID
    */
   private static String getDocbaseId(String objectId)
   {
      JoinPoint joinPoint = null;
      try {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               // The method is static, so the join point carries null for this and target.
               joinPoint = Factory.makeJP(GET_DOCBASE_ID_JP, null, null, objectId);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }
         // A null object ID yields the empty string without calling DfUtil; any non-null ID is
         // parsed by DfUtil.getDocbaseId, and whatever that throws goes through the after-throwing
         // notification.
         String repoID = "";
         if (objectId != null)
         {
            repoID = DfUtil.getDocbaseId(objectId);
         }

         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(GET_DOCBASE_ID_JP, null, null, objectId);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(repoID, joinPoint);
         }
         return repoID;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null)
            {
               joinPoint = Factory.makeJP(GET_DOCBASE_ID_JP, null, null, objectId);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }
         throw e;
      }
   }

   /**
    * Rethrows any throwable without wrapping it or declaring it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // The cast to T is erased and not checked at run time, so the original throwable is thrown
      // as it is; T is inferred as an unchecked type at the call site, and the method never
      // returns normally.
      throw (T) thrown;
   }
}

/*
 * Manages message queues over an ISession; each queue is a repository type named "dmc_mq_" plus
 * the queue name, and its settings live in a matching dmc_mq_config object. It builds DQL and
 * ALTER TYPE text, runs it through session.query or the object manager, and reads the result rows
 * back. It covers opening a queue, dropping one, adding and dropping its attributes, testing for
 * an attribute and listing queue names. getMessageQueue relies on the private mqExists check and
 * on getMessageQueueConfig, and opens the queue only when both succeed. Every method is wrapped in
 * the same TracingAspect advice: before, then after-returning or after-throwing, each only when
 * tracing is switched on.
 */
package com.seldevia.fc.client.impl.mq;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.mq.IDfMessageQueue;
import com.seldevia.fc.client.mq.IDfMessageQueueConfig;
import com.seldevia.fc.client.mq.IDfMessageQueueManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no state besides the session, so each call goes straight to the repository, and two calls
 * for the same queue name repeat the lookups.
 */
public class DfMessageQueueManager implements IDfMessageQueueManager
{
   /**
    * Set once by the constructor; every query, type lookup and DfMessageQueue built here uses this
    * session.
    */
   private ISession session;

/**
 * Static join point descriptors, one per traced method or constructor, built once in the static
 * block and passed to Factory.makeJP whenever tracing needs a join point.
 */
private static final JoinPoint.StaticPart ajc$tjp_0;
private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_10;
private static final JoinPoint.StaticPart ajc$tjp_11;
private static final JoinPoint.StaticPart ajc$tjp_2;
private static final JoinPoint.StaticPart ajc$tjp_3;
private static final JoinPoint.StaticPart ajc$tjp_4;
private static final JoinPoint.StaticPart ajc$tjp_5;
private static final JoinPoint.StaticPart ajc$tjp_6;
private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
private static final JoinPoint.StaticPart ajc$tjp_9;

/**
 * Builds every descriptor when the class loads. Any failure, such as Class.forName not finding the
 * class, is passed to rethrow, so class initialization fails with that throwable unchanged.
 */
static
{
  try
  {
	// The factory ties each descriptor to this class and its file name, so traced join points
	// report where they come from.
	Factory factory = new Factory("DfMessageQueueManager.java", 
               Class.forName("com.seldevia.fc.client.impl.mq.DfMessageQueueManager"));

	// Each makeMethodSig call takes the modifier mask in java.lang.reflect.Modifier encoding ("4"
	// protected here, "1" public, "2" private), then the name, declaring type, parameter types and
	// names, the exception types and the return type, each list closed with a colon.
	ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", 


"getMessageQueueConfig", "com.seldevia.fc.client.impl.mq.DfMessageQueueManager", "java.lang.String:", "queueName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.mq.IDfMessageQueueConfig"), 39);

	ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", 


"createAttribute", "com.seldevia.fc.client.impl.mq.DfMessageQueueManager", "java.lang.String:boolean:int:int:", "name:repeating:type:length:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfAttr"), 58);

	ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", 


"getAllMessageQueueNames", "com.seldevia.fc.client.impl.mq.DfMessageQueueManager", "", "", "com.seldevia.fc.common.DfException:", "java.util.List"), 223);

	// This descriptor is of kind initialization rather than method-execution and describes the
	// constructor that takes an ISession.
	ajc$tjp_11 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.mq.DfMessageQueueManager", "com.seldevia.fc.client.impl.session.ISession:", "session:", ""), 33);

	ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", 


"createAttribute", "com.seldevia.fc.client.impl.mq.DfMessageQueueManager", "java.lang.String:boolean:int:", "name:repeating:type:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfAttr"), 63);

	ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", 


"createAttribute", "com.seldevia.fc.client.impl.mq.DfMessageQueueManager", "java.lang.String:boolean:int:int:boolean:", "name:repeating:type:length:notQualifiable:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfAttr"), 68);

	ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", 


"mqExists", "com.seldevia.fc.client.impl.mq.DfMessageQueueManager", "java.lang.String:", "queueName:", "com.seldevia.fc.common.DfException:", "boolean"), 77);

	ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", 


"getMessageQueue", "com.seldevia.fc.client.impl.mq.DfMessageQueueManager", "java.lang.String:", "queueName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.mq.IDfMessageQueue"), 106);

	ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", 


"destroyMessageQueue", "com.seldevia.fc.client.impl.mq.DfMessageQueueManager", "java.lang.String:", "queueName:", "com.seldevia.fc.common.DfException:", "void"), 125);

	ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", 


"addAttributes", "com.seldevia.fc.client.impl.mq.DfMessageQueueManager", "java.lang.String:java.util.Collection:", "queueName:attrs:", "com.seldevia.fc.common.DfException:", "void"), 142);

	ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", 


"dropAttributes", "com.seldevia.fc.client.impl.mq.DfMessageQueueManager", "java.lang.String:java.util.Collection:", "queueName:attrNames:", "com.seldevia.fc.common.DfException:", "void"), 185);

	ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", 


"hasAttribute", "com.seldevia.fc.client.impl.mq.DfMessageQueueManager", "java.lang.String:java.lang.String:", "queueName:attrName:", "com.seldevia.fc.common.DfException:", "boolean"), 216);
  }
  catch(Throwable throwable)
  {
     // The static block cannot declare checked exceptions, so rethrow's generic throw lets any
     // Throwable out without wrapping it.
     throw rethrow(throwable);
  }
}

   /**
    * Stores the session between the before and after-returning advice. If the advice itself
    * throws, the after-throwing advice sees the throwable and the constructor fails with it.
    */
   public DfMessageQueueManager(ISession session)
   {
      // The join point starts as null and is made at most once. Whichever advice runs first builds
      // it, and the later advice calls reuse the same object.
      JoinPoint joinpoint = null;
      try
      {
         // ajc$if_0 is checked again before every advice call, so when tracing is off no join
         // point is ever allocated and the method only does its own work.
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_11, this, this, session);
            tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         this.session = session;
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect1 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_11, this, this, session);
            tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
         }
      }
      catch(Throwable throwable)
      {
         // Catches every Throwable only so it can report it to the after-throwing advice. It is
         // rethrown unchanged, so callers see the same exception as if tracing were absent.
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect2 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_11, this, this, session);
            tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
         }
         throw throwable;
      }
   }

   /**
    * Loads the dmc_mq_config object whose queue_name equals queueName and wraps it in a
    * DfMessageQueueConfig. Throws DFC_MQ_NO_CONFIG_OBJECT when no object matches.
    */
   protected IDfMessageQueueConfig getMessageQueueConfig(String queueName)
      throws DfException
   {
      JoinPoint joinpoint = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_0, this, this, queueName);
            tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         // The object manager turns each query row into a persistent object of type dmc_mq_config,
         // so the select lists the system columns it needs to build one.
         PersistentObjectManager pom = session.getObjectManager();
         // Single quotes are doubled so the name stays inside the DQL string literal
         String dqlStmt = (new StringBuilder()).append("select r_object_id, r_aspect_name, i_is_replica, i_vstamp, i_is_reference from ").append("dmc_mq_config").append(" where queue_name = '").append(String.valueOf(queueName).replace("'", "''")).append("'").toString();
         // An example: queueName O'Neil gives "... where queue_name = 'O''Neil'". A null queueName
         // becomes the text null through String.valueOf.
         List pObjList = pom.getObjectsByQuery(dqlStmt, "dmc_mq_config");
         ListIterator listItor = pObjList.listIterator();
         IDfPersistentObject pObj = null;
         // The empty loop walks to the end of the list, so pObj ends up as the last object
         // returned. When more than one config matches, only that last one is used. An empty list
         // leaves pObj null.
         for(; listItor.hasNext(); pObj = (IDfPersistentObject)listItor.next());
         if(pObj == null)
            throw new DfException("DFC_MQ_NO_CONFIG_OBJECT", new Object[] {
               queueName
            });
         // The wrapper is given the persistent object, so the config returned reads that object's
         // values.
         IDfMessageQueueConfig message = new DfMessageQueueConfig(pObj);
         // The after-returning advice gets the built config as the result value.
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect1 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_0, this, this, queueName);
            tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(message, joinpoint);
         }
         return message;
      }
      catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect2 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_0, this, this, queueName);
            tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
         }
         throw throwable;
      }
   }

   /**
    * Builds a detached Attribute description from its arguments alone. Nothing is sent to the
    * repository until the attribute is passed to addAttributes.
    */
   public IDfAttr createAttribute(String name, boolean repeating, int type, int length)
      throws DfException
   {
      JoinPoint joinpoint = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                  name, Conversions.booleanObject(repeating), Conversions.intObject(type), Conversions.intObject(length)
               });
            tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         Attribute message = new Attribute(name, repeating, type, length);
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect1 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                  name, Conversions.booleanObject(repeating), Conversions.intObject(type), Conversions.intObject(length)
               });
            tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(message, joinpoint);
         }
         return message;
      }
      catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect2 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {
                  name, Conversions.booleanObject(repeating), Conversions.intObject(type), Conversions.intObject(length)
               });
            tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
         }
         throw throwable;
      }
   }

   /**
    * Same as the four-argument form but uses the Attribute constructor that takes no length.
    */
   public IDfAttr createAttribute(String name, boolean repeating, int type)
      throws DfException
   {
      JoinPoint joinpoint = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                  name, Conversions.booleanObject(repeating), Conversions.intObject(type)
               });
            tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         Attribute message = new Attribute(name, repeating, type);
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect1 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                  name, Conversions.booleanObject(repeating), Conversions.intObject(type)
               });
            tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(message, joinpoint);
         }
         return message;
      }
      catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect2 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {
                  name, Conversions.booleanObject(repeating), Conversions.intObject(type)
               });
            tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
         }
         throw throwable;
      }
   }

   /**
    * Builds an attribute with a length, like the four-argument form. When notQualifiable is true,
    * it also sets restriction 1 on that attribute before returning it.
    */
   public IDfAttr createAttribute(String name, boolean repeating, int type, int length, boolean notQualifiable)
      throws DfException
   {
      JoinPoint joinpoint = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {
                  name, Conversions.booleanObject(repeating), Conversions.intObject(type), Conversions.intObject(length), Conversions.booleanObject(notQualifiable)
               });
            tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         Attribute attr = new Attribute(name, repeating, type, length);
         // When notQualifiable is false, no restriction is set, so the attribute keeps whatever
         // default the Attribute constructor gives.
         if(notQualifiable)
            attr.setRestriction(1);
         Attribute message = attr;
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect1 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {
                  name, Conversions.booleanObject(repeating), Conversions.intObject(type), Conversions.intObject(length), Conversions.booleanObject(notQualifiable)
               });
            tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(message, joinpoint);
         }
         return message;
      }
      catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect2 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] {
                  name, Conversions.booleanObject(repeating), Conversions.intObject(type), Conversions.intObject(length), Conversions.booleanObject(notQualifiable)
               });
            tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
         }
         throw throwable;
      }
   }

   /**
    * Tells whether a queue's type exists by selecting dm_type rows whose name is "dmc_mq_" plus
    * queueName. True means at least one row gave an r_object_id.
    */
   private boolean mqExists(String queueName)
      throws DfException
   {
      JoinPoint joinpoint = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_4, this, this, queueName);
            tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         // Queue orders maps to type dmc_mq_orders. The quote doubling on the next line is applied
         // to this full type name.
         String queueTypeName = (new StringBuilder()).append("dmc_mq_").append(queueName).toString();
         // Single quotes are doubled so the name stays inside the DQL string literal
         String dqlStmt = (new StringBuilder()).append("select r_object_id from dm_type where name = '").append(queueTypeName.replace("'", "''")).append("'").toString();
         IDfCollection type = null;
         IDfId obj_id = null;
         try
         {
            // The raw iterator from session.query is wrapped in a TypedDataCollection so rows can
            // be read by column name through IDfCollection.
            type = TypedDataCollection.newInstance(
               session.query(dqlStmt, true, false), session);
            // Each row overwrites obj_id, so the loop only records that some row existed. With no
            // rows, obj_id stays null and the method returns false.
            while(type.next()) 
            {
               try
               {
                  obj_id = type.getId("r_object_id");
               }
               catch(DfException e) 
               {
                  // A failure reading the id is reported as DFC_MQ_NOT_EXIST for this queue, with
                  // the read error kept as the cause.
                  throw new DfException("DFC_MQ_NOT_EXIST", new Object[] {
                     queueName
                  }, e);
               }
            }
         }
         finally
         {
            // Closing in finally releases the collection even when reading a row throws. The null
            // check covers session.query or newInstance failing before type was set.
            if(type != null)
               type.close();
         }
         boolean message = obj_id != null;
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect1 = TracingAspect.aspectOf();
            boolean flag = message;
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_4, this, this, queueName);
            tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), joinpoint);
         }
         return message;
      }
      catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect2 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_4, this, this, queueName);
            tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
         }
         throw throwable;
      }
   }

   /**
    * Opens a queue in three steps: confirm its type exists, load its config object, then build a
    * DfMessageQueue from the session, the name and that config. The config lookup runs only after
    * the existence check passes.
    */
   public IDfMessageQueue getMessageQueue(String queueName)
      throws DfException
   {
      JoinPoint joinpoint = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_5, this, this, queueName);
            tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         DfMessageQueue message;
         IDfMessageQueueConfig configObject;
         try
         {
            // A missing type stops the call here with DFC_MQ_NOT_EXIST, before any config query is
            // sent.
            if(!mqExists(queueName))
               throw new DfException("DFC_MQ_NOT_EXIST", new Object[] {
                  queueName
               });
            // Can still throw DFC_MQ_NO_CONFIG_OBJECT when the type exists but no dmc_mq_config
            // row names this queue.
            configObject = getMessageQueueConfig(queueName);
            message = new DfMessageQueue(session, queueName, configObject);
         }
         catch(DfException ex) 
         {
            throw ex;
         }
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect1 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_5, this, this, queueName);
            tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(message, joinpoint);
         }
         return message;
      }
      catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect2 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_5, this, this, queueName);
            tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
         }
         throw throwable;
      }
   }

   /**
    * Drops a queue by sending "drop message_queue " followed by the name as it stands. Queue
    * orders sends "drop message_queue orders".
    */
   public void destroyMessageQueue(String queueName)
      throws DfException
   {
      JoinPoint joinpoint = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_6, this, this, queueName);
            tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String dropTypeQuery = (new StringBuilder()).append("drop message_queue ").append(queueName).toString();
         ITypedDataIterator itor = null;
         try
         {
            itor = session.query(dropTypeQuery, true, false);
            // The drop counts as failed only when the returned iterator reports itself invalid.
            // That is raised as DFC_MQ_DROP.
            if(!itor.isValid())
               throw new DfException("DFC_MQ_DROP", new Object[] {
                  queueName
               });
         }
         finally
         {
            // The finally block closes the iterator whether or not the validity check throws.
            if(itor != null)
               itor.close();
         }
         // The method returns void, so the after-returning advice is handed null as its result.
         Object message = null;
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect1 = TracingAspect.aspectOf();
            Object obj = message;
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_6, this, this, queueName);
            tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
         }
      }
      catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect2 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_6, this, this, queueName);
            tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
         }
         throw throwable;
      }
   }

   /**
    * Adds every attribute in attrs to the queue's type in a single ALTER TYPE statement, so the
    * attributes are sent together in one query. Each attribute contributes its name, its type
    * text, an optional length and an optional REPEATING.
    */
   public void addAttributes(String queueName, Collection<IDfAttr> attrs)
      throws DfException
   {
      JoinPoint joinpoint = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_7, this, this, queueName, attrs);
            tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String queueTypeName = (new StringBuilder()).append("dmc_mq_").append(queueName).toString();
         String addAttributeQuery = (new StringBuilder()).append("ALTER TYPE ").append(queueTypeName).append(" ADD ").toString();
         // firstAttr makes the comma go between entries and not before the first one.
         boolean firstAttr = true;
         for(Iterator attrIterator = attrs.iterator(); attrIterator.hasNext();)
         {
            IDfAttr attr = (IDfAttr)attrIterator.next();
            if(firstAttr)
               firstAttr = false;
            else
               addAttributeQuery = (new StringBuilder()).append(addAttributeQuery).append(", ").toString();
            // The type text comes from Attribute.getDataTypeString. For attributes a of type T1
            // and b of type T2 with length 64 that is repeating, the statement becomes "ALTER TYPE
            // dmc_mq_orders ADD a T1, b T2(64) REPEATING".
            addAttributeQuery = (new StringBuilder()).append(addAttributeQuery).append(attr.getName()).append(" ").append(Attribute.getDataTypeString(attr.getDataType())).toString();
            // A length in parentheses is written only for data type 2, and only when the length is
            // not zero. For every other type the length is left out even when it is set.
            if(attr.getDataType() == 2 && attr.getLength() != 0)
            {
               addAttributeQuery = (new StringBuilder()).append(addAttributeQuery).append("(").toString();
               addAttributeQuery = (new StringBuilder()).append(addAttributeQuery).append(attr.getLength()).toString();
               addAttributeQuery = (new StringBuilder()).append(addAttributeQuery).append(")").toString();
            }
            // REPEATING comes after the length, so a repeating sized attribute reads "name T(64)
            // REPEATING".
            if(attr.isRepeating())
            {
               addAttributeQuery = (new StringBuilder()).append(addAttributeQuery).append(" ").toString();
               addAttributeQuery = (new StringBuilder()).append(addAttributeQuery).append("REPEATING").toString();
            }
         }

         ITypedDataIterator itor = null;
         try
         {
            itor = session.query(addAttributeQuery, true, false);
            // Only the first result row is checked, and its object_altered count must be exactly
            // 1, since a single type is altered. If no row comes back, no check is made and the
            // method returns normally.
            if(itor.hasNext())
            {
               ITypedData result = itor.next();
               int count = result.getInt("object_altered");
               if(count != 1)
                  throw new DfException("DFC_MQ_ADD_ATTRIBUTE", new Object[] {
                     queueName
                  });
            }
         }
         finally
         {
            if(itor != null)
               itor.close();
         }
         Object message = null;
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect1 = TracingAspect.aspectOf();
            Object obj = message;
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_7, this, this, queueName, attrs);
            tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
         }
      }
      catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect2 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_7, this, this, queueName, attrs);
            tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
         }
         throw throwable;
      }
   }

   /**
    * Drops the named attributes from the queue's type in one statement. Names are written as
    * given, comma separated, so names x and y on queue orders give "ALTER TYPE dmc_mq_orders DROP
    * x, y".
    */
   public void dropAttributes(String queueName, Collection<String> attrNames)
      throws DfException
   {
      JoinPoint joinpoint = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_8, this, this, queueName, attrNames);
            tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String queueTypeName = (new StringBuilder()).append("dmc_mq_").append(queueName).toString();
         String dropAttributeQuery = (new StringBuilder()).append("ALTER TYPE ").append(queueTypeName).append(" DROP ").toString();
         boolean firstAttr = true;
         for(Iterator nameIterator = attrNames.iterator(); nameIterator.hasNext();)
         {
            String qName = (String)nameIterator.next();
            if(firstAttr)
               firstAttr = false;
            else
               dropAttributeQuery = (new StringBuilder()).append(dropAttributeQuery).append(", ").toString();
            dropAttributeQuery = (new StringBuilder()).append(dropAttributeQuery).append(qName).toString();
         }

         ITypedDataIterator itor = null;
         try
         {
            itor = session.query(dropAttributeQuery, true, false);
            // Same result rule as addAttributes: a first row whose object_altered is not 1 raises
            // DFC_MQ_DROP_ATTRIBUTE, and no rows means nothing is checked.
            if(itor.hasNext())
            {
               ITypedData result = itor.next();
               int count = result.getInt("object_altered");
               if(count != 1)
                  throw new DfException("DFC_MQ_DROP_ATTRIBUTE", new Object[] {
                     queueName
                  });
            }
         }
         finally
         {
            if(itor != null)
               itor.close();
         }
         Object message = null;
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect1 = TracingAspect.aspectOf();
            Object obj = message;
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_8, this, this, queueName, attrNames);
            tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
         }
      }
      catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect2 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_8, this, this, queueName, attrNames);
            tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
         }
         throw throwable;
      }
   }

   /**
    * Looks the attribute up in the queue type's definition through the session rather than by a
    * query.
    */
   public boolean hasAttribute(String queueName, String attrName)
      throws DfException
   {
      JoinPoint joinpoint = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_9, this, this, queueName, attrName);
            tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String queueTypeName = (new StringBuilder()).append("dmc_mq_").append(queueName).toString();
         // findTypeAttrIndex gives the attribute's position in the type. The next line takes any
         // negative value as absent, so the first attribute, at index 0, still counts as present.
         int result = session.getType(queueTypeName).findTypeAttrIndex(attrName);
         boolean message = result >= 0;
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect1 = TracingAspect.aspectOf();
            boolean flag = message;
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_9, this, this, queueName, attrName);
            tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), joinpoint);
         }
         return message;
      }
      catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect2 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_9, this, this, queueName, attrName);
            tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
         }
         throw throwable;
      }
   }

   /**
    * Returns the queue_name of every dmc_mq_config object, in the order the query returns the
    * rows. The list is empty when there are no config objects.
    */
   public List<String> getAllMessageQueueNames()
      throws DfException
   {
      JoinPoint joinpoint = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_10, this, this);
            tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
         }
         String dqlStmt = (new StringBuilder()).append("select queue_name from ").append("dmc_mq_config").toString();
         IDfCollection mqCollection = null;
         // A new list is built on each call and handed to the caller, so changes to it do not
         // affect other calls.
         ArrayList qNameList = new ArrayList();
         try
         {
            mqCollection = TypedDataCollection.newInstance(session.query(dqlStmt, true, false), session);
            // Names are added as read, with no check for duplicates or nulls, so two configs with
            // the same queue_name give that name twice.
            while(mqCollection.next())
            {
               String queueName = mqCollection.getString("queue_name");
               qNameList.add(queueName);
            }

         }
         finally
         {
            // The finally block closes the collection even when a row read fails partway, in which
            // case the names gathered so far are thrown away with the exception.
            if(mqCollection != null)
               mqCollection.close();
         }
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect1 = TracingAspect.aspectOf();
            Object obj = qNameList;
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_10, this, this);
            tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
         }
         return qNameList;
      }
      catch(Throwable throwable)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect tracingaspect2 = TracingAspect.aspectOf();
            if(joinpoint == null)
               joinpoint = Factory.makeJP(ajc$tjp_10, this, this);
            tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
         }
         throw throwable;
      }
   }

   // Rethrows the given throwable unchanged, bypassing checked-exception rules
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
      throws T
   {
      // The cast to T is unchecked, so no cast check happens at run time and the original
      // throwable propagates as is. The RuntimeException return type only lets callers write
      // "throw rethrow(...)".
      throw (T)thrown;
   }
}

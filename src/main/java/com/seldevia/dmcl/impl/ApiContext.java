/*
 * Keeps per-client session state on top of DFC sessions: one shared API session context, a map of
 * registered session contexts (owned ones opened through newSession, adopted ones found in
 * DfClient by alias), and a per-thread "current" context. Aliases resolve in a fixed order: "c" or
 * "current" goes to the calling thread's current context, API-style aliases go to the single API
 * context, and anything else goes to the registered map, which is filled on demand from DFC.
 * Callers use the resolved context for objects, collections, last-object ids and exception chains.
 * collectExceptionsForReporting and its helpers merge messages from a session, its content session
 * and the API context into one chain. Every method reports entry, return and throw to
 * TracingAspect while BaseTracingAspect.ajc$if_0() is true, and rethrows failures unchanged.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds session contexts for one emulated API client. The registered map is a ConcurrentHashMap
 * and the current context is held per thread, but the docbroker object cache is a plain HashMap
 * shared by all threads.
 */
class ApiContext
{
  /**
   * Shared zero-length result of getAccessTrackingListeners when the thread's tracking has no
   * listener, so no empty array is allocated per call.
   */
  static final IPersistentObjectAccessEventListener[] NO_ACCESS_EVENT_LISTENERS = {};

  /**
   * The single API session context. It is created first in the constructor because the
   * current-context ThreadLocal's initialValue reads it. It is also the fallback whenever a
   * thread's current context is disconnected or a session is disconnected.
   */
  private AApiSessionContext m_apiSessionContext;
  
  /**
   * Per-thread current context, read for the "c" and "current" aliases. Each thread starts at
   * m_apiSessionContext and changes it only through setCurrentSessionContext, so one thread
   * selecting a session does not change what "c" means for another thread.
   */
  private java.lang.ThreadLocal<AApiSessionContext> m_lastSessionContext;

  /**
   * Per-thread invalidate-on-error tracking state. Each thread lazily gets its own fresh instance,
   * which getObject and getAccessTrackingListeners consult.
   */
  private ThreadLocal<PersistentObjectInvalidateOnErrorTracking> m_persistentObjectAccessTracking;

  /**
   * Docbroker objects cached by object id. They are not tied to any session context and are not
   * cleared by disconnectAllSessions.
   */
  private Map<IDfId, IDfTypedObject> m_docbrokerObjects;

  /**
   * Registered sessions keyed by SessionId, holding both owned and adopted contexts. A concurrent
   * map is used, so it can be shared across threads without external locking.
   */
  private Map<SessionId, AApiSessionContext> m_registeredSessions;

  // join point descriptors handed to the tracing aspect
  private static final JoinPoint.StaticPart constructorJp;
  private static final JoinPoint.StaticPart lastSessionInitJp;
  private static final JoinPoint.StaticPart lastSessionInitialValueJp;
  private static final JoinPoint.StaticPart accessTrackingInitJp;
  private static final JoinPoint.StaticPart accessTrackingInitialValueJp;
  private static final JoinPoint.StaticPart isCurrentSessionIdAliasJp;
  private static final JoinPoint.StaticPart isApiSessionIdAliasJp;
  private static final JoinPoint.StaticPart getSessionIdJp;
  private static final JoinPoint.StaticPart newSessionJp;
  private static final JoinPoint.StaticPart registerSessionJp;
  private static final JoinPoint.StaticPart registerSessionByAliasJp;
  private static final JoinPoint.StaticPart getSessionFromDfcJp;
  private static final JoinPoint.StaticPart getSessionContextOrNullJp;
  private static final JoinPoint.StaticPart getRefreshOrRemovePossiblyStaleAdoptedSessionJp;
  private static final JoinPoint.StaticPart getApiSessionContextJp;
  private static final JoinPoint.StaticPart getSessionContextWithSetCurrentJp;
  private static final JoinPoint.StaticPart getSessionContextJp;
  private static final JoinPoint.StaticPart getSessionJp;
  private static final JoinPoint.StaticPart getSessionWithSetLastJp;
  private static final JoinPoint.StaticPart disconnectSessionJp;
  private static final JoinPoint.StaticPart disconnectAllSessionsJp;
  private static final JoinPoint.StaticPart newObjectJp;
  private static final JoinPoint.StaticPart getObjectJp;
  private static final JoinPoint.StaticPart getSessionContextFromSessionJp;
  private static final JoinPoint.StaticPart getExceptionChainJp;
  private static final JoinPoint.StaticPart addExceptionToSessionContextJp;
  private static final JoinPoint.StaticPart setLastObjectIdJp;
  private static final JoinPoint.StaticPart addCollectionJp;
  private static final JoinPoint.StaticPart getCollectionJp;
  private static final JoinPoint.StaticPart getLastCollectionIdJp;
  private static final JoinPoint.StaticPart getSessionIdFromLastJp;
  private static final JoinPoint.StaticPart addDocbrokerObjectJp;
  private static final JoinPoint.StaticPart getDocbrokerObjectJp;
  private static final JoinPoint.StaticPart getCurrentSessionContextJp;
  private static final JoinPoint.StaticPart setCurrentSessionContextJp;
  private static final JoinPoint.StaticPart collectExceptionsForReportingJp;
  private static final JoinPoint.StaticPart getPersistentObjectInvalidateOnErrorTrackingJp;
  private static final JoinPoint.StaticPart getAccessTrackingListenersJp;
  private static final JoinPoint.StaticPart addExceptionsJp;
  private static final JoinPoint.StaticPart addMessagesJp;
  private static final JoinPoint.StaticPart addExceptionsAndMessagesJp;

  static {
    // Classes of the two anonymous ThreadLocal subclasses declared in the constructor, loaded by
    // their binary names so that their own tracing descriptors can be built below.
    Class<?> lastSessionClass;
    Class<?> accessTrackingClass;
    try {
      lastSessionClass = Class.forName("com.seldevia.dmcl.impl.ApiContext$1");
      accessTrackingClass = Class.forName("com.seldevia.dmcl.impl.ApiContext$2");
    } catch (ClassNotFoundException e) {
      // A missing class here makes ApiContext itself fail to initialise, so every later use throws
      // NoClassDefFoundError instead of running with partly built descriptors.
      throw new ExceptionInInitializerError(e);
    }

    // Builds one static descriptor per traced method or constructor of ApiContext. Each method
    // hands its descriptor to Factory.makeJP together with its receiver and arguments, so the
    // signature strings must match the real parameter lists for the tracing output to be accurate.
    Factory factory = new Factory("ApiContext.java", ApiContext.class);
    isCurrentSessionIdAliasJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isCurrentSessionIdAlias", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:", "sessionIdAlias:", "", "boolean"), 27);
    isApiSessionIdAliasJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isApiSessionIdAlias", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:", "sessionIdAlias:", "", "boolean"), 32);
    getSessionIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSessionId", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:", "sessionIdAlias:", "", "com.seldevia.dmcl.impl.SessionId"), 45);
    newSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "newSession", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:com.seldevia.fc.common.IDfLoginInfo:", "docbaseName:loginInfo:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 53);
    registerSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerSession", "com.seldevia.dmcl.impl.ApiContext", "com.seldevia.fc.client.impl.session.ISession:boolean:", "s:isAdoped:", "com.seldevia.fc.common.DfException:", "com.seldevia.dmcl.impl.AApiSessionContext"), 60);
    registerSessionByAliasJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerSession", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:", "sessionIdAlias:", "com.seldevia.fc.common.DfException:", "com.seldevia.dmcl.impl.AApiSessionContext"), 73);
    getSessionFromDfcJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSessionFromDfc", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:", "sessionIdAlias:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.session.ISession"), 80);
    getSessionContextOrNullJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSessionContextOrNull", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:", "sessionIdAlias:", "", "com.seldevia.dmcl.impl.AApiSessionContext"), 88);
    getRefreshOrRemovePossiblyStaleAdoptedSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRefreshOrRemovePossiblyStaleAdoptedSession", "com.seldevia.dmcl.impl.ApiContext", "com.seldevia.dmcl.impl.AApiSessionContext:", "registeredSessionContext:", "", "com.seldevia.dmcl.impl.AApiSessionContext"), 115);
    getApiSessionContextJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getApiSessionContext", "com.seldevia.dmcl.impl.ApiContext", "", "", "", "com.seldevia.dmcl.impl.AApiSessionContext"), 143);
    getSessionContextWithSetCurrentJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSessionContext", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:boolean:", "sessionIdAlias:setCurrent:", "com.seldevia.fc.common.DfException:", "com.seldevia.dmcl.impl.AApiSessionContext"), 148);
    getSessionContextJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSessionContext", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:", "sessionIdAlias:", "com.seldevia.fc.common.DfException:", "com.seldevia.dmcl.impl.AApiSessionContext"), 158);
    getSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSession", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:", "sessionIdAlias:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.session.ISession"), 182);
    getSessionWithSetLastJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSession", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:boolean:", "sessionIdAlias:setLast:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.session.ISession"), 187);
    disconnectSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "disconnectSession", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:", "sessionIdAlias:", "com.seldevia.fc.common.DfException:", "void"), 197);
    disconnectAllSessionsJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "disconnectAllSessions", "com.seldevia.dmcl.impl.ApiContext", "", "", "com.seldevia.fc.common.DfException:", "void"), 219);
    newObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "newObject", "com.seldevia.dmcl.impl.ApiContext", "com.seldevia.fc.client.IDfSession:java.lang.String:", "s:typeName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfPersistentObject"), 227);
    getObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getObject", "com.seldevia.dmcl.impl.ApiContext", "com.seldevia.fc.client.IDfSession:java.lang.String:", "session:objectId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 243);
    getSessionContextFromSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSessionContext", "com.seldevia.dmcl.impl.ApiContext", "com.seldevia.fc.client.IDfSession:", "s:", "com.seldevia.fc.common.DfException:", "com.seldevia.dmcl.impl.AApiSessionContext"), 254);
    getExceptionChainJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getExceptionChain", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:", "sessionId:", "com.seldevia.fc.common.DfException:", "com.seldevia.dmcl.impl.ExceptionChain"), 265);
    addExceptionToSessionContextJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addExceptionToSessionContext", "com.seldevia.dmcl.impl.ApiContext", "boolean:com.seldevia.fc.common.DfException:boolean:", "apiSession:dfe:first:", "", "void"), 280);
    setLastObjectIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setLastObjectId", "com.seldevia.dmcl.impl.ApiContext", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:", "session:objId:", "com.seldevia.fc.common.DfException:", "void"), 304);
    addCollectionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addCollection", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:com.seldevia.fc.client.IDfCollection:", "sessionId:collection:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 315);
    getCollectionJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getCollection", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:java.lang.String:", "sessionId:collectionId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 321);
    getLastCollectionIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastCollectionId", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:", "sessionId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 327);
    getSessionIdFromLastJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSessionId", "com.seldevia.dmcl.impl.ApiContext", "java.lang.String:com.seldevia.dmcl.impl.SessionId:", "nameOrAlias:last:", "", "com.seldevia.dmcl.impl.SessionId"), 333);
    addDocbrokerObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addDocbrokerObject", "com.seldevia.dmcl.impl.ApiContext", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfTypedObject:", "objectId:object:", "", "void"), 341);
    getDocbrokerObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getDocbrokerObject", "com.seldevia.dmcl.impl.ApiContext", "com.seldevia.fc.common.IDfId:", "objectId:", "", "com.seldevia.fc.client.IDfTypedObject"), 346);
    getCurrentSessionContextJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCurrentSessionContext", "com.seldevia.dmcl.impl.ApiContext", "", "", "", "com.seldevia.dmcl.impl.AApiSessionContext"), 351);
    setCurrentSessionContextJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setCurrentSessionContext", "com.seldevia.dmcl.impl.ApiContext", "com.seldevia.dmcl.impl.AApiSessionContext:", "sc:", "", "com.seldevia.dmcl.impl.AApiSessionContext"), 359);
    collectExceptionsForReportingJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "collectExceptionsForReporting", "com.seldevia.dmcl.impl.ApiContext", "com.seldevia.dmcl.impl.AApiSessionContext:int:", "sc:severityLevel:", "com.seldevia.fc.common.DfException:", "com.seldevia.dmcl.impl.ExceptionChain"), 365);
    getPersistentObjectInvalidateOnErrorTrackingJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getPersistentObjectInvalidateOnErrorTracking", "com.seldevia.dmcl.impl.ApiContext", "", "", "", "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking"), 394);
    getAccessTrackingListenersJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getAccessTrackingListeners", "com.seldevia.dmcl.impl.ApiContext", "", "", "", "[Lcom.seldevia.dmcl.impl.IPersistentObjectAccessEventListener;"), 401);
    addExceptionsJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addExceptions", "com.seldevia.dmcl.impl.ApiContext", "com.seldevia.dmcl.impl.ExceptionChain:com.seldevia.dmcl.impl.AApiSessionContext:", "to:from:", "com.seldevia.fc.common.DfException:", "void"), 411);
    addMessagesJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "addMessages", "com.seldevia.dmcl.impl.ApiContext", "com.seldevia.dmcl.impl.ExceptionChain:com.seldevia.dmcl.impl.AApiSessionContext:int:", "to:from:severityLevel:", "com.seldevia.fc.common.DfException:", "void"), 420);
    addExceptionsAndMessagesJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addExceptionsAndMessages", "com.seldevia.dmcl.impl.ApiContext", "com.seldevia.dmcl.impl.ExceptionChain:com.seldevia.fc.client.impl.session.ISession:int:", "to:from:severityLevel:", "com.seldevia.fc.common.DfException:", "void"), 431);
    constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.ApiContext", "", "", ""), 448);

    // The two ThreadLocal subclasses get their own factories, because their descriptors name those
    // classes as declaring types and not ApiContext.
    Factory lastSessionFactory = new Factory("ApiContext.java", lastSessionClass);
    lastSessionInitialValueJp = lastSessionFactory.makeSJP("method-execution", lastSessionFactory.makeMethodSig("24", "initialValue", "com.seldevia.dmcl.impl.ApiContext$1", "", "", "", "com.seldevia.dmcl.impl.AApiSessionContext"), 452);
    lastSessionInitJp = lastSessionFactory.makeSJP("initialization", lastSessionFactory.makeConstructorSig("0", "com.seldevia.dmcl.impl.ApiContext$1", "com.seldevia.dmcl.impl.ApiContext:", "arg0:", ""), 450);

    Factory accessTrackingFactory = new Factory("ApiContext.java", accessTrackingClass);
    accessTrackingInitialValueJp = accessTrackingFactory.makeSJP("method-execution", accessTrackingFactory.makeMethodSig("24", "initialValue", "com.seldevia.dmcl.impl.ApiContext$2", "", "", "", "com.seldevia.dmcl.impl.PersistentObjectInvalidateOnErrorTracking"), 458);
    accessTrackingInitJp = accessTrackingFactory.makeSJP("initialization", accessTrackingFactory.makeConstructorSig("0", "com.seldevia.dmcl.impl.ApiContext$2", "com.seldevia.dmcl.impl.ApiContext:", "arg0:", ""), 456);
  }

  /**
   * Builds the API context, then the two thread-local holders, then the maps. Tracing follows the
   * same pattern in every method of this class: a join point is made only when tracing is on, the
   * before event fires, and the result goes to afterReturning. Any Throwable goes to afterThrowing
   * and is rethrown as is. When tracing turns on in the middle of a call, jp is still null at the
   * later step and is built there.
   */
  public ApiContext() { 
    super();
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(constructorJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      // Must run before the ThreadLocal below is created, because that ThreadLocal's initialValue
      // returns this field. Swapping the order would leave no problem only until the first get;
      // after that each thread would start with a null current context.
      m_apiSessionContext = new ApiSessionContextForApiSession(this);

      // Anonymous ThreadLocal giving each thread the API session context as its starting current
      // context.
      m_lastSessionContext = new java.lang.ThreadLocal<AApiSessionContext>() {

        {
          JoinPoint initJp = null;
          try {
            if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              initJp = Factory.makeJP(lastSessionInitJp, this, this, ApiContext.this);
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJp);
            }
            if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (initJp == null) initJp = Factory.makeJP(lastSessionInitJp, this, this, ApiContext.this);
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJp);
            }
          } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (initJp == null) initJp = Factory.makeJP(lastSessionInitJp, this, this, ApiContext.this);
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, initJp);
            }
            throw e;
          }
        }

        @Override
        protected synchronized AApiSessionContext initialValue() {
          JoinPoint valueJp = null;
          try {
            if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              valueJp = Factory.makeJP(lastSessionInitialValueJp, this, this);
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(valueJp);
            }

            AApiSessionContext r = m_apiSessionContext;
            if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (valueJp == null) valueJp = Factory.makeJP(lastSessionInitialValueJp, this, this);
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, valueJp);
            }
            return r;
          } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (valueJp == null) valueJp = Factory.makeJP(lastSessionInitialValueJp, this, this);
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, valueJp);
            }
            throw e;
          }
        }
      };

      // Anonymous ThreadLocal giving each thread its own
      // PersistentObjectInvalidateOnErrorTracking, created on that thread's first read.
      this.m_persistentObjectAccessTracking = new ThreadLocal<PersistentObjectInvalidateOnErrorTracking>() {

        {
          JoinPoint initJp = null;
          try {
            if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              initJp = Factory.makeJP(accessTrackingInitJp, this, this, ApiContext.this);
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJp);
            }
            if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (initJp == null) initJp = Factory.makeJP(accessTrackingInitJp, this, this, ApiContext.this);
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJp);
            }
          } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (initJp == null) initJp = Factory.makeJP(accessTrackingInitJp, this, this, ApiContext.this);
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, initJp);
            }
            throw e;
          }
        }

        @Override
        protected synchronized PersistentObjectInvalidateOnErrorTracking initialValue() {
          JoinPoint valueJp = null;
          try {
            if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              valueJp = Factory.makeJP(accessTrackingInitialValueJp, this, this);
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(valueJp);
            }

            // A new instance per thread, so enabling tracking or setting a listener on one thread
            // is not seen by other threads.
            PersistentObjectInvalidateOnErrorTracking r = new PersistentObjectInvalidateOnErrorTracking();
            if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (valueJp == null) valueJp = Factory.makeJP(accessTrackingInitialValueJp, this, this);
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, valueJp);
            }
            return r;
          } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (valueJp == null) valueJp = Factory.makeJP(accessTrackingInitialValueJp, this, this);
              aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, valueJp);
            }
            throw e;
          }
        }
      };

      // Plain HashMap, so concurrent addDocbrokerObject and getDocbrokerObject calls from several
      // threads get no locking from this class.
      this.m_docbrokerObjects = new HashMap<>();
    
      this.m_registeredSessions = new ConcurrentHashMap<>();

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(constructorJp, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(constructorJp, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * True for "c" or "current" in any letter case, for example "C" and "Current". A null alias
   * throws NullPointerException from equalsIgnoreCase, and that exception is reported to tracing
   * and rethrown.
   */
  private boolean isCurrentSessionIdAlias(String sessionIdAlias)
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(isCurrentSessionIdAliasJp, this, this, sessionIdAlias);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      boolean r = sessionIdAlias.equalsIgnoreCase("c") || sessionIdAlias.equalsIgnoreCase("current");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(isCurrentSessionIdAliasJp, this, this, sessionIdAlias);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(r), jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(isCurrentSessionIdAliasJp, this, this, sessionIdAlias);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }
  
  /**
   * Decides whether an alias names the shared API session rather than a DFC session. "c" or
   * "current" is first replaced by the name of this thread's current context. After that, true
   * means the name starts with "a" or "d" in either case, starts with lowercase "t", or is empty.
   * For example, "A1" and "d3" give true, "s5" and "T1" give false, and "" gives true.
   */
  boolean isApiSessionIdAlias(String sessionIdAlias) {
    // Keeps the argument as passed so that tracing reports the caller's alias even after
    // sessionIdAlias is replaced by the resolved current name.
    String originalAlias = sessionIdAlias;
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(isApiSessionIdAliasJp, this, this, originalAlias);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      // Resolving "c" here makes the answer follow this thread's current context. When that
      // context is the API context, its own session id name is what gets tested below.
      if (isCurrentSessionIdAlias(sessionIdAlias)) {
        sessionIdAlias = getCurrentSessionContext().getSessionId().getName();
      }

      boolean r = sessionIdAlias.toLowerCase().startsWith("a") || sessionIdAlias.toLowerCase().startsWith("d") || sessionIdAlias.startsWith("t") || sessionIdAlias.length() == 0;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(isApiSessionIdAliasJp, this, this, originalAlias);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(r), jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(isApiSessionIdAliasJp, this, this, originalAlias);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Turns an alias into a map key. "c" or "current" yields the SessionId of this thread's current
   * context (which may be the API context). Any other string is wrapped unchanged in a new
   * SessionId, with no lookup and no check that it exists.
   */
  private SessionId getSessionId(String sessionIdAlias)
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getSessionIdJp, this, this, sessionIdAlias);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      SessionId r;
      if (isCurrentSessionIdAlias(sessionIdAlias))
        r = getCurrentSessionContext().getSessionId();
      else {
        r = new SessionId(sessionIdAlias);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionIdJp, this, this, sessionIdAlias);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionIdJp, this, this, sessionIdAlias);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Opens a new DFC session, registers it as owned (not adopted) and makes it this thread's
   * current context. If DFC fails, nothing is registered and the current context is left as it
   * was.
   */
  IDfSession newSession(String docbaseName, IDfLoginInfo loginInfo)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(newSessionJp, this, this, docbaseName, loginInfo);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      ISession s = null;
      // The DfClient result is cast to ISession. The registry and the other methods here rely on
      // ISession-only calls such as getExceptionsForAllMessages and
      // getContentSessionIfOneIsAllocated.
      s = (ISession)DfClient.getInstance().newSession(docbaseName, loginInfo);
      // registerSession returns the new context, so registering it and selecting it for this
      // thread happen in one step.
      setCurrentSessionContext(registerSession(s, false));
      ISession r = s;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(newSessionJp, this, this, docbaseName, loginInfo);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(newSessionJp, this, this, docbaseName, loginInfo);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Wraps a DFC session in a NormalSessionContext and stores it under its SessionId. isAdoped is
   * true when the session was found in DFC rather than opened here. Adopted contexts are refreshed
   * on lookup, cannot be disconnected through disconnectSession, and are left connected by
   * disconnectAllSessions.
   */
  private AApiSessionContext registerSession(ISession s, boolean isAdoped)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(registerSessionJp, this, this, s, Conversions.booleanObject(isAdoped));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      // The key comes from the session's own id string passed through alias resolution, so a later
      // lookup by that id string finds the same entry.
      SessionId sid = getSessionId(s.getSessionId());
      AApiSessionContext sc = new NormalSessionContext(this, sid, isAdoped, s);
      // put replaces any context already stored under the same id. The replaced context is dropped
      // without being disconnected or cleaned up.
      AApiSessionContext osc = this.m_registeredSessions.put(sid, sc);
      // A replacement is only logged, and only when warnings are enabled. The new context is
      // registered either way.
      if ((osc != null) && (DfLogger.isWarnEnabled(this)))
      {
        DfLogger.warn(this, "Replacing ApiSessionContext for session '{0}' which the emulator accessed but did not disconnet.", new Object[] { s.getSessionId() }, null);
      }

      AApiSessionContext r = sc;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(registerSessionJp, this, this, s, Conversions.booleanObject(isAdoped));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(registerSessionJp, this, this, s, Conversions.booleanObject(isAdoped));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Registers an existing DFC session by alias as adopted. It fails with the bad-session exception
   * from getSessionFromDfc when DFC does not know the alias, and in that case the map is
   * unchanged.
   */
  private AApiSessionContext registerSession(String sessionIdAlias)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(registerSessionByAliasJp, this, this, sessionIdAlias);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      ISession s = getSessionFromDfc(sessionIdAlias);
      AApiSessionContext r = registerSession(s, true);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(registerSessionByAliasJp, this, this, sessionIdAlias);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(registerSessionByAliasJp, this, this, sessionIdAlias);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Looks an alias up among the sessions DfClient already holds. A null result becomes
   * DmclApiBadSessionException, so this method never returns null.
   */
  private ISession getSessionFromDfc(String sessionIdAlias) throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getSessionFromDfcJp, this, this, sessionIdAlias);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      ISession s = (ISession)DfClient.getInstance().findSession(sessionIdAlias);
      if (s == null)
      {
        throw DmclApiBadSessionException.newBadSessException(sessionIdAlias);
      }

      ISession r = s;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionFromDfcJp, this, this, sessionIdAlias);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionFromDfcJp, this, this, sessionIdAlias);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Resolves an alias without creating anything. The checks run in this order: the current alias
   * gives this thread's current context, an API-style alias gives the shared API context, and any
   * other alias is looked up in the registered map. An unknown alias gives null, and so does an
   * adopted entry that turns out to be stale, since that entry is also removed.
   */
  AApiSessionContext getSessionContextOrNull(String sessionIdAlias)
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getSessionContextOrNullJp, this, this, sessionIdAlias);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext r;
      // The current check must come first. isApiSessionIdAlias also accepts "c" after resolving
      // it, and testing that first would send "c" to the API context whenever the current
      // context's name looks API-style.
      if (isCurrentSessionIdAlias(sessionIdAlias))
        r = getCurrentSessionContext();
      else if (isApiSessionIdAlias(sessionIdAlias))
        r = this.m_apiSessionContext;
      else
      {
        // A fresh SessionId is built as the key, so this lookup depends on SessionId equality over
        // the name. Only names that are neither current nor API-style get here; for example, "s5"
        // is looked up while "d3" never is.
        r = this.m_registeredSessions.get(new SessionId(sessionIdAlias));
        // Only adopted entries are checked against DFC. Owned entries are returned as stored, even
        // if their session has since dropped.
        if ((r != null) && (r.isAdopted()))
        {
          r = getRefreshOrRemovePossiblyStaleAdoptedSession(r);
        }
      }

      AApiSessionContext r2 = r;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionContextOrNullJp, this, this, sessionIdAlias);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r2, jp);
      }
      return r2;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionContextOrNullJp, this, this, sessionIdAlias);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Checks an adopted context against DFC and returns it updated, or returns null after removing
   * it from the map. If the context's session is still connected, the session DFC now holds for
   * that name is put into it. If the session is disconnected, or DFC lookup fails, the entry is
   * dropped. Example: alias "s5" was adopted and its session has since closed, so this returns
   * null and getSessionContext then re-registers "s5" from DFC or throws the bad-session
   * exception.
   */
  private AApiSessionContext getRefreshOrRemovePossiblyStaleAdoptedSession(AApiSessionContext registeredSessionContext)
  {
    // registeredSessionContext may be set to null below, so tracing keeps the context as passed
    // in.
    AApiSessionContext originalContext = registeredSessionContext;
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getRefreshOrRemovePossiblyStaleAdoptedSessionJp, this, this, originalContext);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      // Precondition: the caller has already checked isAdopted(). An owned context makes this
      // throw IllegalArgumentException, which is not a DfException.
      if (!registeredSessionContext.isAdopted()) {
        throw new IllegalArgumentException("getRefreshRemovePossiblyStaleAdoptedSession called with not adopted session");
      }
      SessionId sId = registeredSessionContext.getSessionId();
      String sessionAlias = sId.getName();
      try {
        // DFC is asked first, so a name DFC no longer knows throws here and is handled by the
        // catch below, even if the old session still reports itself connected.
        ISession sessionFromDFC = getSessionFromDfc(sessionAlias);
        ISession sessionFromContext = registeredSessionContext.getSession();

        // Only the stored session's state decides whether the entry is kept. When it is kept, the
        // context switches to the instance DFC returned, which may differ from the one it held.
        if (sessionFromContext.isConnected())
          registeredSessionContext.setSession(sessionFromDFC);
        else
          registeredSessionContext = null;
      }
      catch (DfException dfe)
      {
        // The DFC failure is logged as ignored and treated the same as a stale session: the entry
        // is dropped and null is returned instead of the exception.
        DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, dfe);
        registeredSessionContext = null;
      }

      // Removal uses the id read before any change, so the right key is removed even though the
      // local variable is now null.
      if (registeredSessionContext == null)
      {
        this.m_registeredSessions.remove(sId);
      }

      AApiSessionContext r = registeredSessionContext;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getRefreshOrRemovePossiblyStaleAdoptedSessionJp, this, this, originalContext);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getRefreshOrRemovePossiblyStaleAdoptedSessionJp, this, this, originalContext);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Returns the shared API context directly, without any alias resolution.
   */
  AApiSessionContext getApiSessionContext()
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getApiSessionContextJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext r = this.m_apiSessionContext;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getApiSessionContextJp, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getApiSessionContextJp, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Resolves or registers the alias like getSessionContext(String) and, when asked, makes the
   * result this thread's current context. The API context is never made current this way, so
   * asking for "a" with setCurrent true leaves the previous current context in place.
   */
  AApiSessionContext getSessionContext(String sessionIdAlias, boolean setCurrent)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getSessionContextWithSetCurrentJp, this, this, sessionIdAlias, Conversions.booleanObject(setCurrent));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext r = getSessionContext(sessionIdAlias);
      if ((setCurrent) && (!r.isApiSession()))
      {
        setCurrentSessionContext(r);
      }

      AApiSessionContext r2 = r;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionContextWithSetCurrentJp, this, this, sessionIdAlias, Conversions.booleanObject(setCurrent));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r2, jp);
      }
      return r2;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionContextWithSetCurrentJp, this, this, sessionIdAlias, Conversions.booleanObject(setCurrent));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Resolves an alias and, for unknown names, registers the DFC session as adopted, so the result
   * is never null. An unset current alias throws newCurrentSessionNotDefinedException instead of
   * being sent to DFC. A name DFC does not know throws the bad-session exception from
   * getSessionFromDfc.
   */
  AApiSessionContext getSessionContext(String sessionIdAlias)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getSessionContextJp, this, this, sessionIdAlias);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext sc = getSessionContextOrNull(sessionIdAlias);
      if (sc == null)
      {
        // "c" or "current" must not fall through to registerSession, because DFC would be asked
        // for a session literally named "c".
        if (isCurrentSessionIdAlias(sessionIdAlias))
        {
          throw DmclApiException.newCurrentSessionNotDefinedException();
        }

        // This is also how a stale adopted entry removed by getSessionContextOrNull is brought
        // back, under a new context object.
        sc = registerSession(sessionIdAlias);
      }

      AApiSessionContext r = sc;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionContextJp, this, this, sessionIdAlias);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionContextJp, this, this, sessionIdAlias);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Same as getSession(alias, true): fetching a session through this overload always makes its
   * context this thread's current one.
   */
  ISession getSession(String sessionIdAlias)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getSessionJp, this, this, sessionIdAlias);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      ISession r = getSession(sessionIdAlias, true);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionJp, this, this, sessionIdAlias);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionJp, this, this, sessionIdAlias);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Returns the DFC session behind an alias. The API context has no DFC session, so it is rejected
   * with DmclUnsupportedOnApiSessionException before setLast is applied. An API alias therefore
   * never changes the current context here.
   */
  ISession getSession(String sessionIdAlias, boolean setLast)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getSessionWithSetLastJp, this, this, sessionIdAlias, Conversions.booleanObject(setLast));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext sc = getSessionContext(sessionIdAlias);
      if (sc.isApiSession())
      {
        throw DmclUnsupportedOnApiSessionException.newUnsupportedOnApiSessionException();
      }
      // Runs only after the API check, so the current context is changed only when a real session
      // is about to be returned.
      if (setLast) setCurrentSessionContext(sc);

      ISession r = sc.getSession();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionWithSetLastJp, this, this, sessionIdAlias, Conversions.booleanObject(setLast));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionWithSetLastJp, this, this, sessionIdAlias, Conversions.booleanObject(setLast));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Disconnects an owned session by alias, resets this thread's current context to the API
   * context, and removes the registry entry. An unknown name is first registered from DFC as
   * adopted and then rejected by the adopted check. A name DFC does not know fails earlier with
   * the bad-session exception.
   */
  void disconnectSession(String sessionIdAlias)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(disconnectSessionJp, this, this, sessionIdAlias);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext sc = getSessionContext(sessionIdAlias);
      if (sc == null)
      {
        throw DmclApiBadSessionException.newBadSessException(sessionIdAlias);
      }
      // Adopted sessions belong to whoever opened them in DFC, so they cannot be disconnected from
      // here. The error names the session by its SessionId name.
      if (sc.isAdopted())
      {
        throw DmclApiException.newDisconnectAdoptedSessionException(sc.getSessionId().getName());
      }

      ISession s = sc.getSession();
      // The key is read before disconnect, while the session can still report its id.
      SessionId sId = new SessionId(s.getSessionId());
      // Runs before any bookkeeping, so if disconnect throws, the context stays registered and the
      // current context is unchanged.
      s.disconnect();
      sc.registerDisconnect();
      // Only the calling thread's current context is reset. Other threads keep whatever current
      // value they hold.
      setCurrentSessionContext(this.m_apiSessionContext);
      this.m_registeredSessions.remove(sId);
      Object r = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(disconnectSessionJp, this, this, sessionIdAlias);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(disconnectSessionJp, this, this, sessionIdAlias);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Disconnects every owned session that is still connected, then empties the registry, including
   * the adopted entries, which stay connected in DFC. If a disconnect throws, the loop stops and
   * the map is not cleared, so the remaining entries are still registered. Per-thread current
   * contexts are not reset here.
   */
  void disconnectAllSessions()
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(disconnectAllSessionsJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      // The map is a ConcurrentHashMap, so this iterator does not throw
      // ConcurrentModificationException if other threads register sessions during the loop.
      // Entries added concurrently may or may not be visited before clear removes them.
      Iterator<AApiSessionContext> i = this.m_registeredSessions.values().iterator();
      while (i.hasNext())
      {
        AApiSessionContext sc = i.next();
        // The isAdopted check comes first, so an adopted session is never asked whether it is
        // connected.
        if ((!sc.isAdopted()) && (sc.getSession().isConnected()))
        {
          sc.getSession().disconnect();
        }
      }
      this.m_registeredSessions.clear();
      Object r = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(disconnectAllSessionsJp, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(disconnectAllSessionsJp, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Creates an object in the given session and records its id as that session context's last
   * object id. The type name is lowercased first, so "MyType" and "mytype" create the same type.
   * The context is resolved before creation, so an unknown session is registered as adopted even
   * if newObject then fails.
   */
  IDfPersistentObject newObject(IDfSession s, String typeName)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(newObjectJp, this, this, s, typeName);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext sc = getSessionContext(s);

      IDfPersistentObject result = s.newObject(typeName.toLowerCase());
      sc.setLastObjectId(result.getObjectId());

      IDfPersistentObject r = result;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(newObjectJp, this, this, s, typeName);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(newObjectJp, this, this, s, typeName);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Fetches an object through the session's context. The calling thread's tracking flag is passed
   * along, so objects read while tracking is on can be handled by that tracking.
   */
  IDfTypedObject getObject(IDfSession session, String objectId)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getObjectJp, this, this, session, objectId);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext sc = getSessionContext(session);
      IDfTypedObject r = sc.getObject(objectId, null, false, getPersistentObjectInvalidateOnErrorTracking().isTrackingEnabled());
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getObjectJp, this, this, session, objectId);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getObjectJp, this, this, session, objectId);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Finds the context for a DFC session object. A null session means the API context. Otherwise
   * the session's id is resolved as an alias, which registers the session as adopted when it is
   * not yet known. Registration there goes through DfClient.findSession by id, so the stored
   * ISession may be the instance DFC holds rather than s.
   */
  AApiSessionContext getSessionContext(IDfSession s)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getSessionContextFromSessionJp, this, this, s);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext r;
      if (s == null)
        r = this.m_apiSessionContext;
      else
      {
        AApiSessionContext sc = getSessionContext(s.getSessionId());
        if (sc == null)
        {
          r = registerSession((ISession)s, true);
        }
        else
        {
          r = sc;
        }
      }

      AApiSessionContext r2 = r;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionContextFromSessionJp, this, this, s);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r2, jp);
      }
      return r2;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionContextFromSessionJp, this, this, s);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Resolves the alias, registering an unknown DFC session if needed, and returns that context's
   * exception chain itself. Callers add to or clear the live chain, not a copy.
   */
  ExceptionChain getExceptionChain(String sessionId)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getExceptionChainJp, this, this, sessionId);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext sc = getSessionContext(sessionId);
      ExceptionChain r = sc.getExceptionChain();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getExceptionChainJp, this, this, sessionId);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getExceptionChainJp, this, this, sessionId);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Records a failure on the API context or on this thread's current context. For a real session,
   * the session's pending messages at severity 0 are added to the chain before dfe. The parameter
   * first is accepted but not read by this code.
   */
  void addExceptionToSessionContext(boolean apiSession, DfException dfe, boolean first)
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(addExceptionToSessionContextJp, this, this, new Object[] { Conversions.booleanObject(apiSession), dfe, Conversions.booleanObject(first) });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      // "a" is an API-style alias, so apiSession true always gives the API context. "c" gives this
      // thread's current context, which may itself be the API context.
      AApiSessionContext sc = getSessionContextOrNull(apiSession ? "a" : "c");
      if (sc == null) {
        sc = getApiSessionContext();
      }
      ExceptionChain ec = sc.getExceptionChain();
      DfException exceptionForMessages = null;

      // The API context has no DFC session, so getSession is called only for other contexts. The
      // unsupported exception is therefore treated as a broken state and rethrown as
      // IllegalStateException.
      if (!sc.isApiSession()) {
        try {
          ISession s = sc.getSession();
          // Severity 0 is passed, so the session decides which of its messages to return at the
          // lowest level given here. A null result means there were none.
          exceptionForMessages = s.getExceptionsForAllMessages(0);
        } catch (DmclUnsupportedOnApiSessionException uas) {
          throw new IllegalStateException("Unexpected Exception", uas);
        }
      }

      // Session messages go into the chain before dfe, so they come first in the order added.
      if (exceptionForMessages != null) {
        ec.addException(exceptionForMessages, true);
      }
      ec.addException(dfe, true);
      Object r = null;

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(addExceptionToSessionContextJp, this, this, new Object[] { Conversions.booleanObject(apiSession), dfe, Conversions.booleanObject(first) });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(addExceptionToSessionContextJp, this, this, new Object[] { Conversions.booleanObject(apiSession), dfe, Conversions.booleanObject(first) });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Resolves the session's context (registering it as adopted when unknown, or using the API
   * context for null) and stores objId as its last object id.
   */
  void setLastObjectId(IDfSession session, IDfId objId)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(setLastObjectIdJp, this, this, session, objId);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext sc = getSessionContext(session);
      sc.setLastObjectId(objId);

      Object r = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(setLastObjectIdJp, this, this, session, objId);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(setLastObjectIdJp, this, this, session, objId);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Resolves the alias and stores the collection in that context. The returned string is the id
   * the context assigns, to be used later with getCollection.
   */
  public String addCollection(String sessionId, IDfCollection collection)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(addCollectionJp, this, this, sessionId, collection);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext sc = getSessionContext(sessionId);

      String r = sc.addCollection(collection);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(addCollectionJp, this, this, sessionId, collection);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(addCollectionJp, this, this, sessionId, collection);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Looks up a collection by the id addCollection returned, in the context of the given alias. An
   * unknown alias is registered from DFC first.
   */
  IDfCollection getCollection(String sessionId, String collectionId)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getCollectionJp, this, this, sessionId, collectionId);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext sc = getSessionContext(sessionId);
      IDfCollection r = sc.getCollection(collectionId);

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getCollectionJp, this, this, sessionId, collectionId);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getCollectionJp, this, this, sessionId, collectionId);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Returns the id of the most recent collection held by that context, as tracked by the context.
   */
  public String getLastCollectionId(String sessionId)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getLastCollectionIdJp, this, this, sessionId);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext sc = getSessionContext(sessionId);
      String r = sc.getLastCollectionId();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getLastCollectionIdJp, this, this, sessionId);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getLastCollectionIdJp, this, this, sessionId);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Maps an alias to a SessionId using a SessionId the caller supplies for the current alias,
   * rather than this thread's current context. The match here is case-sensitive: "c" and "current"
   * return last, while "C" yields new SessionId("C").
   */
  SessionId getSessionId(String nameOrAlias, SessionId last)
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getSessionIdFromLastJp, this, this, nameOrAlias, last);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      SessionId r;
      if ((nameOrAlias.equals("c")) || (nameOrAlias.equals("current")))
        r = last;
      else
        r = new SessionId(nameOrAlias);

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionIdFromLastJp, this, this, nameOrAlias, last);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getSessionIdFromLastJp, this, this, nameOrAlias, last);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Caches a docbroker object under its id. An existing entry for the same id is replaced. Access
   * is unsynchronised, as noted on the map.
   */
  void addDocbrokerObject(IDfId objectId, IDfTypedObject object)
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(addDocbrokerObjectJp, this, this, objectId, object);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      this.m_docbrokerObjects.put(objectId, object);
      Object r = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(addDocbrokerObjectJp, this, this, objectId, object);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(addDocbrokerObjectJp, this, this, objectId, object);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Returns the cached docbroker object for an id, or null when none was added.
   */
  IDfTypedObject getDocbrokerObject(IDfId objectId)
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getDocbrokerObjectJp, this, this, objectId);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      IDfTypedObject r = this.m_docbrokerObjects.get(objectId);
      IDfTypedObject r2 = r;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getDocbrokerObjectJp, this, this, objectId);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r2, jp);
      }
      return r2;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getDocbrokerObjectJp, this, this, objectId);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }
  
  /**
   * Returns this thread's current context, falling back to the API context when it is no longer
   * connected. The fallback is also stored, so later reads on this thread skip the check until a
   * session is selected again.
   */
  private AApiSessionContext getCurrentSessionContext() {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getCurrentSessionContextJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      AApiSessionContext r = m_lastSessionContext.get();
      // Without this check, "c" would keep resolving to a disconnected session after it was closed
      // elsewhere, for example by another thread.
      if (!r.isConnected())
        r = setCurrentSessionContext(this.m_apiSessionContext);
      AApiSessionContext r2 = r;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getCurrentSessionContextJp, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r2, jp);
      }
      return r2;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getCurrentSessionContextJp, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }
  
  /**
   * Sets the calling thread's current context and returns it, so callers can set and use it in one
   * expression. Any value is accepted, including the API context. Other threads are not affected.
   */
  AApiSessionContext setCurrentSessionContext(AApiSessionContext sc) {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(setCurrentSessionContextJp, this, this, sc);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      m_lastSessionContext.set(sc);

      AApiSessionContext r = sc;
      AApiSessionContext r3 = r;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(setCurrentSessionContextJp, this, this, sc);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r3, jp);
      }
      return r3;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(setCurrentSessionContextJp, this, this, sc);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Builds the chain to report for a context. For the API context, its own chain is returned
   * untouched. For a session, these are added in order: the session's messages at severityLevel,
   * then the content session's pending exception and messages if one is allocated, then the API
   * context's pending exception. The API context's pending exception is moved, so a second report
   * does not repeat it.
   */
  ExceptionChain collectExceptionsForReporting(AApiSessionContext sc, int severityLevel)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(collectExceptionsForReportingJp, this, this, sc, Conversions.intObject(severityLevel));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      // The context's own chain is extended in place and returned, so exceptions already in it
      // stay ahead of what is added here.
      ExceptionChain ec = sc.getExceptionChain();
      if (!sc.isApiSession())
      {
        addMessages(ec, sc, severityLevel);
        ISession s = sc.getSession();
        // A content session is reported only when one is already allocated. None is created just
        // to collect its messages.
        ISession contentSession = s.getContentSessionIfOneIsAllocated();
        if (contentSession != null)
        {
          addExceptionsAndMessages(ec, contentSession, severityLevel);
        }
        // Moves the API context's pending exception into the session's report, so failures
        // recorded on the API context are not lost when a session is reported.
        addExceptions(ec, getApiSessionContext());
      }

      ExceptionChain r = ec;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(collectExceptionsForReportingJp, this, this, sc, Conversions.intObject(severityLevel));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(collectExceptionsForReportingJp, this, this, sc, Conversions.intObject(severityLevel));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Returns the calling thread's tracking state, creating it on first use through the
   * ThreadLocal's initialValue.
   */
  PersistentObjectInvalidateOnErrorTracking getPersistentObjectInvalidateOnErrorTracking()
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getPersistentObjectInvalidateOnErrorTrackingJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      PersistentObjectInvalidateOnErrorTracking r = m_persistentObjectAccessTracking.get();

      PersistentObjectInvalidateOnErrorTracking r2 = r;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getPersistentObjectInvalidateOnErrorTrackingJp, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r2, jp);
      }
      return r2;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getPersistentObjectInvalidateOnErrorTrackingJp, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Returns the calling thread's access listeners as an array of zero or one entries. A new
   * one-element array is built on each call when a listener exists, and the shared empty constant
   * is returned when none exists.
   */
  IPersistentObjectAccessEventListener[] getAccessTrackingListeners() {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(getAccessTrackingListenersJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      PersistentObjectInvalidateOnErrorTracking pot = getPersistentObjectInvalidateOnErrorTracking();
      IPersistentObjectAccessEventListener poael = pot.getAccessListener();
      IPersistentObjectAccessEventListener[] r;
      if (poael == null)
      {
        r = NO_ACCESS_EVENT_LISTENERS;
      }
      else
      {
        r = new IPersistentObjectAccessEventListener[] { poael };
      }

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getAccessTrackingListenersJp, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return r;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(getAccessTrackingListenersJp, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Moves the head exception of a context's chain into another chain. The source is cleared
   * whether or not it held an exception, so the same exception is never added twice across
   * reports. Being static, it reports no receiver to tracing.
   */
  private static void addExceptions(ExceptionChain to, AApiSessionContext from)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(addExceptionsJp, null, null, to, from);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      // The exception is read before clearing, because clearing first would leave nothing to move.
      ExceptionChain fromEc = from.getExceptionChain();
      DfException fromException = fromEc.getException();
      fromEc.clearExceptions();
      if (fromException != null)
        to.addException(fromException, false);

      Object r = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(addExceptionsJp, null, null, to, from);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(addExceptionsJp, null, null, to, from);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Adds a session context's messages at severityLevel to a chain. The API context has no session
   * and is skipped, and a null result from the session adds nothing.
   */
  private static void addMessages(ExceptionChain to, AApiSessionContext from, int severityLevel)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(addMessagesJp, null, null, new Object[] { to, from, Conversions.intObject(severityLevel) });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      if (!from.isApiSession())
      {
        ISession s = from.getSession();
        DfException dfe = s.getExceptionsForAllMessages(severityLevel);
        if (dfe != null)
          to.addException(dfe, false);
      }
      Object r = null;

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(addMessagesJp, null, null, new Object[] { to, from, Conversions.intObject(severityLevel) });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(addMessagesJp, null, null, new Object[] { to, from, Conversions.intObject(severityLevel) });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

  /**
   * Adds a content session's failures to a chain. An unregistered session contributes only its
   * messages. A registered one contributes its context's pending exception, which is moved out,
   * and then its messages. The lookup uses the session's id as an alias and does not register
   * unknown sessions.
   */
  private void addExceptionsAndMessages(ExceptionChain to, ISession from, int severityLevel)
    throws DfException
  {
    JoinPoint jp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        jp = Factory.makeJP(addExceptionsAndMessagesJp, this, this, new Object[] { to, from, Conversions.intObject(severityLevel) });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      }

      // getSessionContextOrNull is used instead of getSessionContext, so reporting never registers
      // the content session as adopted. A stale adopted entry is removed here and handled as
      // unregistered.
      AApiSessionContext sc = getSessionContextOrNull(from.getSessionId());
      if (sc == null)
      {
        DfException dfe = from.getExceptionsForAllMessages(severityLevel);
        if (dfe != null)
          to.addException(dfe, false);
      }
      else {
        addExceptions(to, sc);
        addMessages(to, sc, severityLevel);
      }

      Object r = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(addExceptionsAndMessagesJp, this, this, new Object[] { to, from, Conversions.intObject(severityLevel) });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, jp);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (jp == null) jp = Factory.makeJP(addExceptionsAndMessagesJp, this, this, new Object[] { to, from, Conversions.intObject(severityLevel) });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      }
      throw e;
    }
  }

}

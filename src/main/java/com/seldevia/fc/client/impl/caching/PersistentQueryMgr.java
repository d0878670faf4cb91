/*
 * Caches query results on disk as a single shared instance that extends AbstractQueryMgr with
 * file-backed query maps and result sets. It supplies three protected methods: createQueryMap
 * builds a PersistentQueryMap for a file, getQueryMapKey names a map by docbase, domain and user,
 * and createQueryResultSet writes a collection to a cache file under the base directory. After
 * each get or save through the base class, the session's query map is written back when it is
 * marked dirty. Each method is wrapped in tracing calls that run only when
 * BaseTracingAspect.ajc$if_0() is true, using join point static parts built once in the static
 * initializer before the instance is made.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This is the persistent implementation of the query manager.
 */
public final class PersistentQueryMgr extends AbstractQueryMgr
{

   // /////////////////////////////////////////////////////////////////////////
   // Public Interface
   // /////////////////////////////////////////////////////////////////////////
   /**
    * Returns this application's query cache manager.
    *
    * @return the query cache manager
    */
   static public PersistentQueryMgr getInstance()
   {
      // The instance is created once, at class load, by the static initializer, so every caller
      // shares the same cache manager and its query maps.
      return s_ourInstance;
   }

   /**
    * Fetches a cached collection through the base class, then writes the session's query map to
    * disk if the fetch left it dirty; a save failure never hides the collection that was already
    * obtained.
    */
   public IDfCollection getCollection(IDfSession session, QueryMapEntry entry) throws DfException
   {
      // The join point object is built lazily: only when the tracing guard is true here, and
      // otherwise again later if the guard turns true before the after-returning or after-throwing
      // call, so untraced calls allocate nothing.
      JoinPoint joinPoint = null;if (BaseTracingAspect.ajc$if_0()) {joinPoint = Factory.makeJP(joinPointGetCollection, this, this, (Object)session, (Object)entry);TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}

      try
      {
         // Any DfException from the base lookup is not caught by the inner handler below; it
         // reaches the outer Throwable handler, is reported to tracing and rethrown unchanged.
         IDfCollection oCollectionResult = super.getCollection(session, entry);
         try
         {
            // The cast relies on every query map coming from createQueryMap, which always builds a
            // PersistentQueryMap.
            PersistentQueryMap queryMap = (PersistentQueryMap) getQueryMap(session);
            // Saving only when dirty avoids rewriting the map file on every read that changed
            // nothing.
            if (queryMap.isDirty())
               queryMap.saveMap();
         }
         catch (DfException ex)
         {
            // Write warning but swallow ex because the main function is to retrieve
            // the collection so we have no choice but return it.
            DfLogger.warn(this, "DFC_CACHE_QUERY_GENERIC_ERROR", null, ex);
         }
      
         {IDfCollection result = oCollectionResult;if (BaseTracingAspect.ajc$if_0()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointGetCollection, this, this, (Object)session, (Object)entry);}TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((java.lang.Object)oCollectionResult, joinPoint);}return result;}
      }

      catch(java.lang.Throwable t){if (BaseTracingAspect.ajc$if_0()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointGetCollection, this, this, (Object)session, (Object)entry);}TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);}throw t;}
   }

   /**
    * Stores a collection through the base class, then saves the query map when it exists, is valid
    * and is dirty; any DfException from that save is logged and dropped, so the caller never sees
    * it.
    */
   public void saveCollection(IDfSession session, String query, ITypedDataIterator collection)
   {
      JoinPoint joinPoint = null;if (BaseTracingAspect.ajc$if_0()) {joinPoint = Factory.makeJP(joinPointSaveCollection, this, this, new Object[]{session, query, collection});TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}

      try
      {
         // This call runs first so that any map changes it makes are included in the save that
         // follows.
         super.saveCollection(session, query, collection);
         
         // Save query map if dirty. 
         try
         {
            PersistentQueryMap queryMap = (PersistentQueryMap) getQueryMap(session);
            // The null and isValid checks come before isDirty, so a missing or invalid map is
            // skipped without being written.
            if ((queryMap != null) && queryMap.isValid() && queryMap.isDirty())
               queryMap.saveMap();
         }
         // Do not worry too much if this fails.
         catch (DfException ex)
         {
           // Write warning but swallow ex as this is not a fatal error.
            DfLogger.warn(this, "DFC_CACHE_QUERY_GENERIC_ERROR", null, ex);
         }
         // A void method reports null as its return value to the after-returning tracing call.
         if (BaseTracingAspect.ajc$if_0()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointSaveCollection, this, this, new Object[]{session, query, collection});}TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((java.lang.Object)null, joinPoint);}
         return;
      }

      catch(java.lang.Throwable t){if (BaseTracingAspect.ajc$if_0()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointSaveCollection, this, this, new Object[]{session, query, collection});}TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);}throw t;}
   }

   // /////////////////////////////////////////////////////////////////////////
   // Protected Methods
   // /////////////////////////////////////////////////////////////////////////
   protected QueryMap createQueryMap(ISession session, File file)
   {
      // Returns a new PersistentQueryMap bound to the session and the given file; tracing wraps
      // the construction, so an error thrown by the constructor is reported and rethrown.
      JoinPoint joinPoint = null;if (BaseTracingAspect.ajc$if_0()) {joinPoint = Factory.makeJP(joinPointCreateQueryMap, this, this, (Object)session, (Object)file);TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}

      try
      {
         {QueryMap result = new PersistentQueryMap(session, file);if (BaseTracingAspect.ajc$if_0()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointCreateQueryMap, this, this, (Object)session, (Object)file);}TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((java.lang.Object)result, joinPoint);}return result;}
      }

      catch(java.lang.Throwable t){if (BaseTracingAspect.ajc$if_0()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointCreateQueryMap, this, this, (Object)session, (Object)file);}TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);}throw t;}
   }

   /**
    * Builds the key as docbase name, domain and user joined by dots, so each login on each docbase
    * gets its own map.
    */
   protected String getQueryMapKey(IDfSession session) throws DfException
   {
      JoinPoint joinPoint = null;if (BaseTracingAspect.ajc$if_0()) {joinPoint = Factory.makeJP(joinPointGetQueryMapKey, this, this, (Object)session);TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}

      try
      {
         // The session must also implement ISession, or this cast throws ClassCastException.
         // String concatenation turns a null domain into the text "null": docbase "repo1", domain
         // null and user "user1" give the key "repo1.null.user1".
         IDfLoginInfo loginInfo = ((ISession)session).getRawLoginInfo();
         {String result = session.getDocbaseName() + "." + loginInfo.getDomain() + "." + loginInfo.getUser();if (BaseTracingAspect.ajc$if_0()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointGetQueryMapKey, this, this, (Object)session);}TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((java.lang.Object)result, joinPoint);}return result;}
      }

      catch(java.lang.Throwable t){if (BaseTracingAspect.ajc$if_0()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointGetQueryMapKey, this, this, (Object)session);}TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);}throw t;}
   }

   /**
    * Writes the collection to a new cache file under the base directory and returns the result
    * set, or null when the file did not end up valid.
    */
   protected IQueryResultSet createQueryResultSet(IDfSession session, String query, ITypedDataIterator collection) throws DfException
   {
      JoinPoint joinPoint = null;if (BaseTracingAspect.ajc$if_0()) {joinPoint = Factory.makeJP(joinPointCreateQueryResultSet, this, this, new Object[]{session, query, collection});TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}

      try
      {
         // The result set is tied to this session and query text, and its file lives under
         // getBaseDir().
         PersistentQueryResultSet queryResultSet = new PersistentQueryResultSet(session,
               query, getBaseDir());
         // Writing happens before the validity check, so the check sees the file state after the
         // save.
         queryResultSet.saveQueryResultSet(collection);
         // Returning null rather than throwing lets a failed write count as no cached result,
         // while exceptions from the steps above still propagate.
         final PersistentQueryResultSet result = queryResultSet.getCacheFile().isValid() ? queryResultSet : null;if (BaseTracingAspect.ajc$if_0()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointCreateQueryResultSet, this, this, new Object[]{session, query, collection});}TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((java.lang.Object)result, joinPoint);}return result;
      }

      catch(java.lang.Throwable t){if (BaseTracingAspect.ajc$if_0()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointCreateQueryResultSet, this, this, new Object[]{session, query, collection});}TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);}throw t;}
   }

   // /////////////////////////////////////////////////////////////////////////
   // Private Constructor
   // /////////////////////////////////////////////////////////////////////////
   private PersistentQueryMgr()
   {
      
      {JoinPoint joinPoint = null;if (BaseTracingAspect.ajc$if_0()) {joinPoint = Factory.makeJP(joinPointConstructor, this, this);TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);}
      
      try
      {
         // initialize() runs inside the constructor, so the instance is ready to use by the time
         // the static initializer assigns s_ourInstance.
         super.initialize();
         // Constructor tracing uses a different after-returning call with no return value, unlike
         // the methods above.
         if (BaseTracingAspect.ajc$if_0()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointConstructor, this, this);}TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);}
         return;
      }

      catch(java.lang.Throwable t){if (BaseTracingAspect.ajc$if_0()) {if (joinPoint == null) {joinPoint = Factory.makeJP(joinPointConstructor, this, this);}TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);}throw t;}}
   }

   // /////////////////////////////////////////////////////////////////////////
   // Static & Static Methods
   // /////////////////////////////////////////////////////////////////////////
   static 
   {
      // The tracing join points must exist before the singleton is constructed.
      Factory factory = new Factory("PersistentQueryMgr.java", PersistentQueryMgr.class);
      // Each static part records a member's kind, modifiers, declaring type, parameter types and
      // names, declared exceptions and return type, as colon-separated strings, so tracing can
      // describe a call without reflection.
      joinPointGetCollection = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "getCollection",
            "com.seldevia.fc.client.impl.caching.PersistentQueryMgr",
            "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.caching.QueryMapEntry:",
            "session:entry:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"),
            27);
      joinPointSaveCollection = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "saveCollection",
            "com.seldevia.fc.client.impl.caching.PersistentQueryMgr",
            "com.seldevia.fc.client.IDfSession:java.lang.String:com.seldevia.fc.client.impl.typeddata.ITypedDataIterator:",
            "session:query:collection:", "", "void"), 46);
      joinPointCreateQueryMap = factory.makeSJP("method-execution",
            factory.makeMethodSig("4", "createQueryMap",
            "com.seldevia.fc.client.impl.caching.PersistentQueryMgr",
            "com.seldevia.fc.client.impl.session.ISession:java.io.File:", "session:file:", "",
            "com.seldevia.fc.client.impl.caching.QueryMap"), 69);
      joinPointGetQueryMapKey = factory.makeSJP("method-execution",
            factory.makeMethodSig("4", "getQueryMapKey",
            "com.seldevia.fc.client.impl.caching.PersistentQueryMgr", "com.seldevia.fc.client.IDfSession:",
            "session:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 74);
      joinPointCreateQueryResultSet = factory.makeSJP("method-execution",
            factory.makeMethodSig("4", "createQueryResultSet",
            "com.seldevia.fc.client.impl.caching.PersistentQueryMgr",
            "com.seldevia.fc.client.IDfSession:java.lang.String:com.seldevia.fc.client.impl.typeddata.ITypedDataIterator:",
            "session:query:collection:", "com.seldevia.fc.common.DfException:",
            "com.seldevia.fc.client.impl.caching.IQueryResultSet"), 82);
      // The constructor's static part uses the initialization kind and a constructor signature
      // with empty parameter, name and exception lists, because the constructor takes no
      // arguments.
      joinPointConstructor = factory.makeSJP("initialization",
            factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.caching.PersistentQueryMgr", "", "",
            ""), 64);
      // This assignment must stay after every makeSJP call, because the constructor reads
      // joinPointConstructor while tracing.
      s_ourInstance = new PersistentQueryMgr();
   }

   // /////////////////////////////////////////////////////////////////////////
   // Static & Static Data
   // /////////////////////////////////////////////////////////////////////////
   static private PersistentQueryMgr s_ourInstance;

   // /////////////////////////////////////////////////////////////////////////
   // Private Data
   // /////////////////////////////////////////////////////////////////////////
   private static final JoinPoint.StaticPart joinPointGetCollection;

   /**
    * These static parts are final and are assigned exactly once in the static initializer; each
    * makeJP call in the matching method combines one of them with the call's target and arguments.
    */
   private static final JoinPoint.StaticPart joinPointSaveCollection;

   private static final JoinPoint.StaticPart joinPointCreateQueryMap;

   private static final JoinPoint.StaticPart joinPointGetQueryMapKey;

   private static final JoinPoint.StaticPart joinPointCreateQueryResultSet;

   private static final JoinPoint.StaticPart joinPointConstructor;
}

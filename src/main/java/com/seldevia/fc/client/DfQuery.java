/*
 * Holds a DQL statement with its batch size, cache currency mode and batch-flush mode, and runs it
 * against a session in one of several ways chosen by the integer query type given to execute.
 * Plain queries go through runQuery. On servers at version 6.0 or newer, runQuery sends object
 * create, update and delete statements to DqlUpdate inside a transaction; every other statement
 * goes to the session's query call. Cached queries go through a scoping or a persistent query
 * manager. Other query types read m_dql as arguments for a method apply or a content fetch, or
 * return collections the session already holds. Each constructor and each method except rethrow
 * reports its entry, normal return and thrown error to TracingAspect when
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client;

import com.seldevia.dmcl.impl.CommandTokenizer;
import com.seldevia.fc.client.impl.caching.AbstractQueryMgr;
import com.seldevia.fc.client.impl.caching.CacheCurrencyChecker;
import com.seldevia.fc.client.impl.caching.PersistentQueryMgr;
import com.seldevia.fc.client.impl.caching.QueryMapEntry;
import com.seldevia.fc.client.impl.caching.ScopingQueryMgr;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.dql.DqlUpdate;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * An instance can be reused: the setters change what the next execute call runs, and runQuery
 * leaves m_dql in its trimmed form, which later calls then see.
 */
public class DfQuery implements IDfQuery
{
  private static final String REMOVE_WHITE_SPACE_REGEX = "\\s+";
  /**
   * Splits on runs of one or more whitespace characters, so "update  my_type\tobjects" gives three
   * tokens; compiled once and shared by parseDqlStmt and runQuery.
   */
  private static final Pattern REMOVE_SPACE_PATTERN = Pattern.compile("\\s+");
  /**
   * Statement text for the query paths, or for apply and getContent a whitespace-separated
   * argument string; runQuery replaces it with its trimmed form.
   */
  private String m_dql;
  /**
   * Passed to the session query in runQuery; setBatchSize keeps it at zero or above, and both
   * constructors set it to zero.
   */
  private int m_batchSize;
  /**
   * Currency mode; "check_once_per_scope", matched in any case, selects scope-based caching, and
   * the value is also handed to CacheCurrencyChecker to judge cached entries.
   */
  private String m_currencyCheckValue;
  /**
   * Holds FLUSH_BATCH, FLUSH_DEFAULT or NO_FLUSH_BATCH; no constructor sets it, so it starts at 0,
   * which is FLUSH_DEFAULT, and runQuery then asks the session's batch manager.
   */
  private int m_flushBatchOnQuery;
  /**
   * Statement kinds returned by parseDqlStmt and compared by runQuery to pick the processing path.
   */
  private static String DELETE_OBJECT = "DELETE_OBJECT";
  private static String CREATE_OBJECT = "CREATE_OBJECT";
  private static String UPDATE_OBJECT = "UPDATE_OBJECT";
  private static String OTHER_STMT = "OTHER_STMT";
  /**
   * Flush modes for ISession.query; FLUSH_DEFAULT is resolved by runQuery into one of the other
   * two before the query is sent.
   */
  static final int FLUSH_BATCH = 1;
  static final int FLUSH_DEFAULT = 0;
  static final int NO_FLUSH_BATCH = -1;
  /**
   * Threshold for runQuery: servers at this version or newer get client-side handling of object
   * statements and skip the type-cache flush.
   */
  private static final SoftwareVersion VERSION_6_0 = new SoftwareVersion("6.0");
  /**
   * Static join point descriptors set once by the static initializer, one per traced member, for
   * example ajc$tjp_0 for getDQL, ajc$tjp_10 for execute and ajc$tjp_16 for the no-argument
   * constructor.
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
  private static final JoinPoint.StaticPart ajc$tjp_12;
  private static final JoinPoint.StaticPart ajc$tjp_13;
  private static final JoinPoint.StaticPart ajc$tjp_14;
  private static final JoinPoint.StaticPart ajc$tjp_15;
  private static final JoinPoint.StaticPart ajc$tjp_16;
  private static final JoinPoint.StaticPart ajc$tjp_17;

  public DfQuery()
  {
    // m_dql starts null, so a statement must be set with setDQL before execute routes to runQuery,
    // which calls trim on it.
    String dql = null;
    // The join point is built lazily, at most once per call and only while tracing is on, so
    // untraced calls allocate nothing; the same pattern repeats in every traced member below.
    JoinPoint tjp = null;
    try {
      // Before advice tells TracingAspect the constructor was entered, ahead of any field being
      // set.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_16, this, this);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      m_dql = dql;
      m_batchSize = 0;
      // Default currency mode; with it useCachedQuery falls back to the persistence preference and
      // scope caching is not used.
      m_currencyCheckValue = "check_never";
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_16, this, this);
        // After-returning advice for a constructor carries no value, unlike the method variant.
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
      }
    }
    catch(Throwable e){
      // Reports the failure to tracing and then rethrows the same Throwable, so callers see the
      // original exception unchanged.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_16, this, this);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  /**
   * Same defaults as the no-argument constructor, but stores the given statement and records it as
   * the join point's argument.
   */
  public DfQuery(String dql)
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_17, this, this, dql);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      m_dql = dql;
      m_batchSize = 0;
      m_currencyCheckValue = "check_never";
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_17, this, this, dql);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
      }
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_17, this, this, dql);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  /**
   * Returns the stored text as is, which is the trimmed form once runQuery has run on this
   * instance.
   */
  public String getDQL()
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_0, this, this);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      String return_type;
      return_type = m_dql;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_0, this, this);
        // After-returning advice receives the returned value; the void setters pass null in its
        // place.
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(return_type, tjp);
      }
      return return_type;
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_0, this, this);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  /**
   * Replaces the statement without checks; cached queries are looked up by m_dql, so a new text
   * finds a different cache entry.
   */
  public void setDQL(String dql)
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_1, this, this, dql);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      m_dql = dql;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_1, this, this, dql);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
      }
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_1, this, this, dql);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  public int getBatchSize()
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_2, this, this);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      int return_type;
      return_type = m_batchSize;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        // The int is boxed with Conversions.intObject only while tracing is on, so untraced calls
        // avoid the allocation.
        Object returnValue = Conversions.intObject(return_type);
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_2, this, this);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, tjp);
      }
      return return_type;
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_2, this, this);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  public void setBatchSize(int batchSize)
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(batchSize));
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      // A negative size throws IllegalArgumentException before the field changes; zero is accepted
      // and is the value both constructors set.
      if (batchSize < 0)
        throw new IllegalArgumentException();
      m_batchSize = batchSize;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(batchSize));
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
      }
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(batchSize));
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  /**
   * Read by useCachedQuery and getCachedQuery to choose between scope-based and persistent
   * caching.
   */
  public String getCurrencyCheckValue()
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_4, this, this);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      String return_type;
      return_type = m_currencyCheckValue;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_4, this, this);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(return_type, tjp);
      }
      return return_type;
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_4, this, this);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  public void setCurrencyCheckValue(String currencyCheckValue)
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_5, this, this, currencyCheckValue);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      // Stored as given; the value is later matched case-insensitively against
      // "check_once_per_scope" and passed to CacheCurrencyChecker with a cached entry's timestamp.
      m_currencyCheckValue = currencyCheckValue;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_5, this, this, currencyCheckValue);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
      }
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_5, this, this, currencyCheckValue);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  public void setFlushBatchOnQuery(boolean flushBatch)
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(flushBatch));
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      // true maps to FLUSH_BATCH (1) and false to NO_FLUSH_BATCH (-1); once this is called, no
      // method here restores FLUSH_DEFAULT.
      m_flushBatchOnQuery = flushBatch ? FLUSH_BATCH : NO_FLUSH_BATCH;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(flushBatch));
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
      }
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(flushBatch));
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  /**
   * Classifies a DQL statement as an object create, delete or update, or as any other statement.
   */
  private String parseDqlStmt(String stmt)
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_7, this, this, stmt);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      // Expects trimmed input, as runQuery supplies: a leading space would make str[0] empty and
      // classify the statement as OTHER_STMT. Example: "update my_type objects set x = 1" splits
      // into seven tokens with str[2] equal to "objects".
      String str[] = REMOVE_SPACE_PATTERN.split(stmt);
      String return_type;
      // Fewer than three words, such as "delete x", can never be an object statement.
      if(str.length < 3)
        return_type = OTHER_STMT;
      else{
        // Only the command word is lowercased; the later words use equalsIgnoreCase. update counts
        // unless the third word is set, so "update my_table set x = 1" is OTHER_STMT.
        String command = str[0].toLowerCase();

        // create counts only when the third word is object or objects: "create my_type object set
        // x = 1" is CREATE_OBJECT, while "create type t1 ..." is not.
        if(command.equals("create")){
          if(str[2].equalsIgnoreCase("object") || str[2].equalsIgnoreCase("objects"))
            return_type = CREATE_OBJECT;
          else
            return_type = OTHER_STMT;
        }
        else if(command.equals("delete")){
          // delete counts unless the second word is from: "delete my_type objects where x = 1" is
          // DELETE_OBJECT, "delete from my_table where x = 1" is OTHER_STMT.
          if(!str[1].equalsIgnoreCase("from"))
            return_type = DELETE_OBJECT;
          else
            return_type = OTHER_STMT;
        }
        else if(command.equals("update") && !str[2].equalsIgnoreCase("set"))
          return_type = UPDATE_OBJECT;
        else
          return_type = OTHER_STMT;
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_7, this, this, stmt);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(return_type, tjp);
      }
      return return_type;
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_7, this, this, stmt);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  /**
   * Opens a transaction only when none is active and returns whether it did, so runQuery ends only
   * a transaction it owns.
   */
  private boolean beginTransactionIfNecessary(IDfSession session)
    throws DfException
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_8, this, this, session);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      boolean transactionStarted;
      if (!session.isTransactionActive())
      {
        session.beginTrans();
        transactionStarted = true;
      } else
      {
        transactionStarted = false;
      }
      boolean return_type = transactionStarted;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        Object returnValue = Conversions.booleanObject(return_type);
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_8, this, this, session);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, tjp);
      }
      return return_type;
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_8, this, this, session);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  /**
   * Runs m_dql through DqlUpdate or through the session query and returns the resulting
   * collection; readOnly and acquireReadQueryLock reach only the session query path.
   */
  private IDfCollection runQuery(IDfSession session, boolean readOnly, boolean acquireReadQueryLock)
    throws DfException
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
            session, Conversions.booleanObject(readOnly), Conversions.booleanObject(acquireReadQueryLock)
          });
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      // Parses the server's version string and compares it with 6.0; this one result gates both
      // the type-cache flush and the DqlUpdate path.
      boolean server6OrNewer = (new SoftwareVersion(session.getServerVersion())).compareTo(VERSION_6_0) >= 0;
      // Trims m_dql in place, so the split below and parseDqlStmt start with the command word, and
      // later getDQL calls return the trimmed text.
      m_dql = m_dql.trim();
      if(!server6OrNewer){
        // Older servers: drop cached type information before an ALTER TYPE
        String str[] = REMOVE_SPACE_PATTERN.split(m_dql);
        // For "alter type my_type add ..." str[2] is my_type, whose definition is flushed from the
        // docbase type manager and from the LiteTypeManager for this docbase name; the session
        // must be an ISession.
        if(str.length > 2 && (str[0].equalsIgnoreCase("alter") && str[1].equalsIgnoreCase("type")))
        {
          String objectTypeName = str[2];
          ((ISession)session).getDocbase().getTypeManager().flush(objectTypeName);
          LiteTypeManager.getInstance(session.getDocbaseName()).flush(objectTypeName);
        }
      }
      IDfCollection c = null;
      // Classified on every call, though the result only matters when the server is 6.0 or newer.
      String stmtType = parseDqlStmt(m_dql);
      if(server6OrNewer && (stmtType.equalsIgnoreCase(UPDATE_OBJECT) || stmtType.equalsIgnoreCase(DELETE_OBJECT) ||
          stmtType.equalsIgnoreCase(CREATE_OBJECT))){
        // Object statements go to DqlUpdate, which processes them against the session cast to
        // ISession.
        DqlUpdate dqlObject = new DqlUpdate(m_dql);
        boolean transactionStartedHere = false;
        // Must run before processing so any work DqlUpdate does falls inside a transaction.
        transactionStartedHere = beginTransactionIfNecessary(session);
        try{
          if(stmtType.equals(UPDATE_OBJECT))
            c = dqlObject.processUpdate((ISession)session);
          else if(stmtType.equals(DELETE_OBJECT))
            c = dqlObject.processDelete((ISession)session);
          else if(stmtType.equals(CREATE_OBJECT))
            c = dqlObject.processCreate((ISession)session);
          // Commits only a transaction this call began and that is still active; a transaction the
          // caller already held is left for the caller to end.
          if(transactionStartedHere && session.isTransactionActive())
            session.commitTrans();
        }finally{
          // Runs after a commit as well, but aborts only if the transaction this call began is
          // still active, as when processing or commitTrans threw; the exception still propagates
          // after the abort.
          if(transactionStartedHere && session.isTransactionActive())
            session.abortTrans();
        }
      }else{
        // Example: with m_flushBatchOnQuery left at 0 and the batch manager reporting true, the
        // query runs with FLUSH_BATCH (1); after setFlushBatchOnQuery(false) it runs with
        // NO_FLUSH_BATCH whatever the batch manager says.
        int flushMode = m_flushBatchOnQuery;
        if(flushMode == FLUSH_DEFAULT)
          flushMode = session.getBatchManager().isFlushBatchOnQuery() ? FLUSH_BATCH : NO_FLUSH_BATCH;
        // The session's query result is wrapped as a TypedDataCollection bound to the same
        // session, together with the batch size from getBatchSize.
        c = TypedDataCollection.newInstance(((ISession)session).query(m_dql, readOnly, acquireReadQueryLock, flushMode, getBatchSize()), (ISession)session);
      }

      IDfCollection return_type = c;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
            session, Conversions.booleanObject(readOnly), Conversions.booleanObject(acquireReadQueryLock)
          });
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(return_type, tjp);
      }
      return return_type;
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
            session, Conversions.booleanObject(readOnly), Conversions.booleanObject(acquireReadQueryLock)
          });
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  /**
   * Routes the stored statement by queryType; only the values listed in the switch are accepted.
   */
  public IDfCollection execute(IDfSession session, int queryType)
    throws DfException
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_10, this, this, session, Conversions.intObject(queryType));
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      IDfCollection return_type;
      switch(queryType)
      {
      // An unlisted type throws DfException with the type's decimal text as its argument, so 7
      // gives "7".
      default:
        throw new DfException("DM_DFCCOLL_E_BAD_QUERY_TYPE", new Object[] {
          Integer.toString(queryType)
        });

      case 0:
      case 1003:
      case 4:
        // Types 0, 4 and 1003 run read-only; only 1003 also takes the read-query lock.
        return_type = runQuery(session, true, queryType == 1003);
        break;

      case 1:
      case 3:
        // Types 1 and 3 run without the read-only flag and without the lock.
        return_type = runQuery(session, false, false);
        break;

      case 2:
        // Type 2 uses the cache when useCachedQuery allows it and otherwise runs like type 1.
        if(useCachedQuery(session))
        {
          return_type = getCachedQuery((ISession)session);
        } else
        {
          return_type = runQuery(session, false, false);
        }
        break;

      case 5:
        // Type 5 reads m_dql as a method call and type 1002 as a content request; types 1000 and
        // 1001 ignore m_dql and return collections the session holds.
        return_type = apply(session);
        break;

      case 1002:
        return_type = getContent(session);
        break;

      case 1000:
        return_type = session.getEvents();
        break;

      case 1001:
        return_type = session.getLastCollection();
        break;
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_10, this, this, session, Conversions.intObject(queryType));
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(return_type, tjp);
      }
      return return_type;
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_10, this, this, session, Conversions.intObject(queryType));
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  private boolean useCachedQuery(IDfSession session)
    throws DfException
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_11, this, this, session);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      boolean return_type;
      // Example: with an active session scope and currency value "CHECK_ONCE_PER_SCOPE" the result
      // is true; with the default "check_never" it is the dfc.cache.enable_persistence preference.
      // getCachedQuery repeats this test to pick its manager, so the two conditions must change
      // together.
      if(session.getSessionScopeManager().getCurrentScope() != null && getCurrencyCheckValue().equalsIgnoreCase("check_once_per_scope"))
        return_type = true;
      else
        return_type = DfPreferences.access().getBoolean("dfc.cache.enable_persistence");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        Object returnValue = Conversions.booleanObject(return_type);
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_11, this, this, session);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, tjp);
      }
      return return_type;
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_11, this, this, session);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  /**
   * Serves the query from a query manager's cache, refreshes the entry when it is missing or not
   * current, and falls back to a direct session query when no cached collection is available.
   */
  private IDfCollection getCachedQuery(ISession session)
    throws DfException
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_12, this, this, session);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      AbstractQueryMgr qmgr = null;
      // Same condition as useCachedQuery: scope-based caching uses ScopingQueryMgr, anything else
      // PersistentQueryMgr.
      if(session.getSessionScopeManager().getCurrentScope() != null && getCurrencyCheckValue().equalsIgnoreCase("check_once_per_scope"))
      {
        qmgr = ScopingQueryMgr.getInstance();
      } else
      {
        qmgr = PersistentQueryMgr.getInstance();
      }
      // Looks up the entry stored for this session and the current m_dql text.
      QueryMapEntry entry = qmgr.getQueryEntry(session, m_dql);
      boolean querySession = true;
      // A found entry is reused only if CacheCurrencyChecker judges its timestamp current under
      // m_currencyCheckValue; with no entry querySession stays true and the server is queried.
      if(entry != null)
        querySession = !CacheCurrencyChecker.isCurrent(session, m_currencyCheckValue, entry.getTimestamp());
      if(querySession)
      {
        // Queries without read-only or lock flags, hands the rows to saveCollection under
        // getDQL(), which is m_dql, then reads the entry back so it reflects what was saved.
        ITypedDataIterator collection = session.query(m_dql, false, false);
        qmgr.saveCollection(session, getDQL(), collection);
        entry = qmgr.getQueryEntry(session, m_dql);
      }
      IDfCollection return_type;
      // Fall back to a direct query when nothing could be cached
      if(entry == null)
        return_type = TypedDataCollection.newInstance(session.query(m_dql, false, false), session);
      else
      {
        // When the manager yields no collection for the entry, the statement is sent to the
        // session again and that result is returned instead.
        IDfCollection coll = qmgr.getCollection(session, entry);
        return_type = coll;
        if(return_type == null)
          return_type = TypedDataCollection.newInstance(session.query(m_dql, false, false), session);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_12, this, this, session);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(return_type, tjp);
      }
      return return_type;
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_12, this, this, session);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  /**
   * Reads m_dql as an object id, a method name and argument triples, then calls session.apply with
   * three parallel lists.
   */
  private IDfCollection apply(IDfSession session)
    throws DfException
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_13, this, this, session);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      // Example: "<id> MY_METHOD a1 t1 v1 a2 t2 v2" gives objectId "<id>", method "MY_METHOD",
      // names [a1, a2], types [t1, t2] and values [v1, v2].
      CommandTokenizer tok = new CommandTokenizer(m_dql);
      String objectId = tok.nextToken();
      String method = tok.nextToken();
      IDfList argumentNames = new DfList();
      IDfList argumentTypes = new DfList();
      IDfList values = new DfList();
      String name;
      // Remaining tokens come in triples: argument name, data type, value
      for(name = tok.nextToken(); !name.equalsIgnoreCase(""); name = tok.nextToken())
      {
        // Each pass consumes three tokens; the loop ends at the first empty name token, which it
        // takes as the end of input.
        argumentNames.appendString(name);
        name = tok.nextToken();
        argumentTypes.appendString(name);
        name = tok.nextToken();
        values.appendString(name);
      }

      IDfCollection c;
      // Every value is passed as a string, with its type token at the same index in argumentTypes.
      c = session.apply(objectId, method, argumentNames, argumentTypes, values);
      IDfCollection return_type = c;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_13, this, this, session);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(return_type, tjp);
      }
      return return_type;
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_13, this, this, session);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  /**
   * Reads m_dql as object id, format, page number, page modifier and resource-map flag, and asks
   * that object for its content collection.
   */
  private IDfCollection getContent(IDfSession session)
    throws DfException
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_14, this, this, session);
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      CommandTokenizer tok = new CommandTokenizer(m_dql);
      String idstr = tok.nextToken();
      IDfId objectId = new DfId(idstr);
      // The first token must form a valid object id, or IllegalArgumentException is thrown before
      // any object is fetched.
      if(!objectId.isObjectId())
        throw new IllegalArgumentException("Invalid object identifer specified: " + idstr);
      // The fetched object must be an IDfSysObject, otherwise the cast throws ClassCastException.
      IDfSysObject object = (IDfSysObject)session.getObject(objectId);
      String format = tok.nextToken();
      String str = tok.nextToken();
      // A missing or empty page token means page 0; a non-numeric one makes Integer.parseInt throw
      // NumberFormatException.
      int pageNum = StringUtil.isEmptyOrNull(str) ? 0 : Integer.parseInt(str);
      String pageModifier = tok.nextToken();
      str = tok.nextToken();
      // A missing flag means false; otherwise Boolean.parseBoolean gives true only for "true" in
      // any case. Example: "<id> pdf 2 mod true" asks for page 2 in format pdf with a resource
      // map.
      boolean getResourceMap = StringUtil.isEmptyOrNull(str) ? Boolean.FALSE.booleanValue() : Boolean.parseBoolean(str);
      IDfCollection c;
      c = object.getCollectionForContentEx3(format, pageNum, pageModifier, getResourceMap);
      IDfCollection return_type = c;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_14, this, this, session);
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(return_type, tjp);
      }
      return return_type;
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_14, this, this, session);
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  public IDfCollection executeDocbaseScopedQuery(IDfSession session, IDfId objectId, int queryKind)
    throws DfException
  {
    JoinPoint tjp = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_15, this, this, new Object[] {
            session, objectId, Conversions.intObject(queryKind)
          });
        tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
      }
      // Switches to the session related to objectId, so queryKind takes the same routes as in
      // execute but against that session; tracing still records the caller's session.
      IDfSession xsession = ((ISession)session).getRelatedSession(objectId);
      IDfCollection return_type = execute(xsession, queryKind);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_15, this, this, new Object[] {
            session, objectId, Conversions.intObject(queryKind)
          });
        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(return_type, tjp);
      }
      return return_type;
    }
    catch(Throwable e){
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        if (tjp == null)
          tjp = Factory.makeJP(ajc$tjp_15, this, this, new Object[] {
            session, objectId, Conversions.intObject(queryKind)
          });
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
      }
      throw e;
    }
  }

  /**
   * Throws any Throwable without declaring it: the unchecked cast to T lets checked exceptions
   * through, and the RuntimeException return type lets callers write "throw rethrow(th)". It never
   * returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }

  /**
   * Builds every join point descriptor once at class load, before any constructor or method can
   * trace; each records the join point kind and the member's name, owning class, parameter types
   * and names, declared exceptions and return type.
   */
  static
  {
    try {
      // The factory ties each descriptor made below to this class and to the source name
      // "DfQuery.java".
      Factory factory = new Factory("DfQuery.java", com.seldevia.fc.client.DfQuery.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDQL", "com.seldevia.fc.client.DfQuery", "", "", "", "java.lang.String"), 39);
      ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.fc.client.DfQuery", "com.seldevia.fc.client.IDfSession:int:", "session:queryType:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 206);
      ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCachedQuery", "com.seldevia.fc.client.DfQuery", "com.seldevia.fc.client.impl.session.ISession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 264);
      ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getContent", "com.seldevia.fc.client.DfQuery", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 321);
      ajc$tjp_16 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfQuery", "", "", ""), 32);
      ajc$tjp_17 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfQuery", "java.lang.String:", "dql:", ""), 32);
      ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "beginTransactionIfNecessary", "com.seldevia.fc.client.DfQuery", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "boolean"), 127);
      ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "runQuery", "com.seldevia.fc.client.DfQuery", "com.seldevia.fc.client.IDfSession:boolean:boolean:", "session:readOnly:acquireReadQueryLock:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 138);
      ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "useCachedQuery", "com.seldevia.fc.client.DfQuery", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "boolean"), 256);
      ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "apply", "com.seldevia.fc.client.DfQuery", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 297);
      ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeDocbaseScopedQuery", "com.seldevia.fc.client.DfQuery", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:int:", "session:objectId:queryKind:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 347);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDQL", "com.seldevia.fc.client.DfQuery", "java.lang.String:", "dql:", "", "void"), 44);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBatchSize", "com.seldevia.fc.client.DfQuery", "", "", "", "int"), 49);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBatchSize", "com.seldevia.fc.client.DfQuery", "int:", "batchSize:", "", "void"), 54);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrencyCheckValue", "com.seldevia.fc.client.DfQuery", "", "", "", "java.lang.String"), 62);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCurrencyCheckValue", "com.seldevia.fc.client.DfQuery", "java.lang.String:", "currencyCheckValue:", "", "void"), 67);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFlushBatchOnQuery", "com.seldevia.fc.client.DfQuery", "boolean:", "flushBatch:", "", "void"), 72);
      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "parseDqlStmt", "com.seldevia.fc.client.DfQuery", "java.lang.String:", "stmt:", "", "java.lang.String"), 77);
    } catch (Throwable th) {
      // Any failure while building descriptors escapes class initialization unchanged through
      // rethrow.
      throw rethrow(th);
    }
  }
}

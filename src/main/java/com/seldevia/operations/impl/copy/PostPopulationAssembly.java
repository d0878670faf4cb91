/*
 * Gathers copy nodes during a copy operation and passes them to an AddAssembly for processing, but
 * only when the operation reports that copying of assemblies is enabled. The constructor takes a
 * node storage from StorageFactory. processInitial must run first, because it calls init, which
 * creates the AddAssembly and reads the enabled flag once. After that, add buffers nodes in the
 * storage and process hands the stored nodes to AddAssembly, while processInitial hands over the
 * operation's own node list. The constructor and each method other than rethrow$ report to
 * TracingAspect whenever BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.operations.impl.copy;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.common.ICloseable;
import com.seldevia.operations.impl.copy.relation.populate.storage.ICopyNodeBaseStorage;
import com.seldevia.operations.impl.copy.relation.populate.storage.StorageFactory;
import com.seldevia.operations.nodes.impl.DfCopyNode;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements ICloseable by forwarding open, close and isOpened to the node storage, so a caller
 * that closes this object closes the buffer of added nodes.
 */
public class PostPopulationAssembly implements ICloseable
{
  /**
   * Buffer for nodes passed to add; obtained once in the constructor, and handed to AddAssembly by
   * process through removeAll.
   */
  private ICopyNodeBaseStorage m_copyNodeStorage;
  /**
   * Stays false until init copies the operation's setting, so add and process do nothing before
   * processInitial has run.
   */
  private boolean m_isEnabledCopyAssemblies;
  private ICopyOperation m_operation;
  /**
   * Null until init runs; getAssemblyDocumentsIds dereferences it, so that method needs
   * processInitial to have been called first.
   */
  private AddAssembly m_addAssembly;
  /**
   * Makes init a one-time step: a second processInitial reuses the same AddAssembly and the flag
   * read the first time.
   */
  private boolean m_hasBeenInitialized;
  /**
   * Tracing descriptors, one per traced member: 0 to 8 follow the methods add through isOpened in
   * declaration order, and 9 is the constructor.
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

  // join point descriptors used by the tracing aspect
  static
  {
      // Class.forName throws a checked ClassNotFoundException, which a static initializer cannot
      // declare, so every failure here goes through rethrow$ and makes class initialization fail.
      try
      {
          Factory factory = new Factory("PostPopulationAssembly.java",
                  Class.forName("com.seldevia.operations.impl.copy.PostPopulationAssembly"));
          // Each static part records the join point kind and the method's signature strings
          // (declaring type, parameter types and names, exceptions, return type); makeJP later
          // combines it with the target and arguments of one call.
          ajc$tjp_0 = factory.makeSJP("method-execution",
                  factory.makeMethodSig("1", "add", "com.seldevia.operations.impl.copy.PostPopulationAssembly",
                  "com.seldevia.operations.nodes.impl.DfCopyNode:", "node:",
                  "com.seldevia.fc.common.DfException:", "void"), 38);
          ajc$tjp_1 = factory.makeSJP("method-execution",
                  factory.makeMethodSig("2", "init", "com.seldevia.operations.impl.copy.PostPopulationAssembly", "",
                  "", "com.seldevia.fc.common.DfException:", "void"), 47);
          ajc$tjp_2 = factory.makeSJP("method-execution",
                  factory.makeMethodSig("1", "processInitial",
                  "com.seldevia.operations.impl.copy.PostPopulationAssembly", "", "",
                  "com.seldevia.fc.common.DfException:", "void"), 60);
          ajc$tjp_3 = factory.makeSJP("method-execution",
                  factory.makeMethodSig("1", "process", "com.seldevia.operations.impl.copy.PostPopulationAssembly",
                  "", "", "com.seldevia.fc.common.DfException:", "void"), 76);
          ajc$tjp_4 = factory.makeSJP("method-execution",
                  factory.makeMethodSig("1", "isEmpty", "com.seldevia.operations.impl.copy.PostPopulationAssembly",
                  "", "", "", "boolean"), 90);
          ajc$tjp_5 = factory.makeSJP("method-execution",
                  factory.makeMethodSig("1", "getAssemblyDocumentsIds",
                  "com.seldevia.operations.impl.copy.PostPopulationAssembly", "", "", "", "java.util.Set"), 95);
          ajc$tjp_6 = factory.makeSJP("method-execution",
                  factory.makeMethodSig("1", "open", "com.seldevia.operations.impl.copy.PostPopulationAssembly", "",
                  "", "", "void"), 99);
          ajc$tjp_7 = factory.makeSJP("method-execution",
                  factory.makeMethodSig("1", "close", "com.seldevia.operations.impl.copy.PostPopulationAssembly",
                  "", "", "", "void"), 104);
          ajc$tjp_8 = factory.makeSJP("method-execution",
                  factory.makeMethodSig("1", "isOpened", "com.seldevia.operations.impl.copy.PostPopulationAssembly",
                  "", "", "", "boolean"), 109);
          // Unlike the others this is an initialization join point built from a constructor
          // signature, so tracing of construction receives the ICopyOperation argument.
          ajc$tjp_9 = factory.makeSJP("initialization",
                  factory.makeConstructorSig("1", "com.seldevia.operations.impl.copy.PostPopulationAssembly",
                  "com.seldevia.operations.impl.ICopyOperation:", "operation:", ""), 112);
      }
      catch (Throwable e)
      {
          // rethrow$ never returns normally; writing throw here ends this path, so the final
          // ajc$tjp fields count as definitely assigned.
          throw rethrow$(e);
      }
  }

  /**
   * Only acquires the storage and records the operation; the assembly flag and AddAssembly are
   * left for init, so the operation is not queried here.
   */
  public PostPopulationAssembly(ICopyOperation operation)
  {
      // Built lazily only when tracing is on, and reused by the before and after calls of this one
      // invocation; the null check covers ajc$if_0 being false at the first check and true at a
      // later one.
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_9, this, this, operation);
              TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          // The storage is in place before anything can call open, close or isOpened, which
          // forward to it without any check.
          this.m_copyNodeStorage = StorageFactory.getCopyNodeStorage();
          this.m_hasBeenInitialized = false;
          this.m_operation = operation;
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_9, this, this, operation);
              TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
          }
      }
      catch (Throwable e) {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_9, this, this, operation);
              TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          // Rethrowing the Throwable catch parameter is allowed because it is never reassigned, so
          // Java limits it to what the try body can throw; callers get the original exception
          // after the tracing aspect has seen it.
          throw e;
      }

  }

  /**
   * Buffers a node for the next process call; when the flag is false, including before
   * processInitial has run, the node is dropped without error.
   */
  public void add(DfCopyNode node)
    throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_0, this, this, node);
              TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }

          if (this.m_isEnabledCopyAssemblies)
              this.m_copyNodeStorage.add(node);

          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_0, this, this, node);
              // Void methods report a null result to the after-returning advice; isEmpty and
              // isOpened box their boolean with Conversions.booleanObject instead.
              TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
          }
          return;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_0, this, this, node);
              TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }
  /**
   * Called only from processInitial; the guard means later calls keep the existing AddAssembly and
   * flag, so a change to the operation's setting after the first call is not seen.
   */
  private void init()
    throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_1, this, this);
              TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          if (!this.m_hasBeenInitialized)
          {
              this.m_addAssembly = new AddAssembly(this.m_operation);
              this.m_isEnabledCopyAssemblies = this.m_operation.isEnabledCopyAssemblies();
              // Set last, so if either call above throws, the next init starts over and builds a
              // new AddAssembly.
              this.m_hasBeenInitialized = true;
          }

          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_1, this, this);
              TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
          }
          return;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_1, this, this);
              TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Passes the operation's full node list from getNodes rather than the buffered nodes; it must
   * precede add and process, whose behaviour depends on what init sets.
   */
  public void processInitial()
    throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_2, this, this);
              TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          init();

          if (this.m_isEnabledCopyAssemblies)
          {
            // Example: storage open, so wasOpened is true, the storage is closed, AddAssembly
            // runs, then it is reopened; storage not open, so close is still called and open is
            // not. If AddAssembly.process throws, open is skipped and the storage stays closed.
            boolean wasOpened = isOpened();
            this.close();
            this.m_addAssembly.process(this.m_operation.getNodes());
            if (wasOpened)
              this.open();
          }

          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_2, this, this);
              TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
          }
          return;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_2, this, this);
              TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Hands the buffered nodes to AddAssembly, with the same close and reopen around the work as
   * processInitial; with the flag false the buffer is not read, matching add never filling it
   * then.
   */
  public void process()
    throws DfException
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_3, this, this);
              TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }

          if (this.m_isEnabledCopyAssemblies)
          {
            boolean wasOpened = isOpened();
            this.close();
            // removeAll runs after close has been called, so the nodes are taken from the storage
            // while it is closed.
            m_addAssembly.process(this.m_copyNodeStorage.removeAll());
            if (wasOpened) {
              this.open();
            }
          }

          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_3, this, this);
              TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
          }
          return;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_3, this, this);
              TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Asks the storage directly, without checking the flag or whether init has run.
   */
  public boolean isEmpty()
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_4, this, this);
              TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          boolean empty = this.m_copyNodeStorage.isEmpty();

          if (BaseTracingAspect.ajc$if_0()) {
              Object result = Conversions.booleanObject(empty);
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_4, this, this);
              TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return empty;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_4, this, this);
              TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Returns the set held by AddAssembly; needs init to have run, because m_addAssembly is null
   * before that.
   */
  public Set<IDfId> getAssemblyDocumentsIds()
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_5, this, this);
              TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          Set assemblyDocumentsIds = this.m_addAssembly.getAssemblyDocumentsIds();

          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_5, this, this);
              TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(assemblyDocumentsIds, point);
          }
          return assemblyDocumentsIds;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_5, this, this);
              TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Forwards to the storage regardless of the flag; processInitial and process call it again only
   * when the storage was open before they closed it.
   */
  public void open()
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_6, this, this);
              TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          this.m_copyNodeStorage.open();

          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_6, this, this);
              TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
          }
          return;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_6, this, this);
              TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Part of ICloseable; the processing methods also call it themselves, which is why they record
   * isOpened first to restore the caller's state afterwards.
   */
  public void close()
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_7, this, this);
              TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          this.m_copyNodeStorage.close();

          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_7, this, this);
              TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
          }
          return;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_7, this, this);
              TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  /**
   * Read by processInitial and process before they close the storage, to decide whether to reopen
   * it.
   */
  public boolean isOpened()
  {
      JoinPoint point = null;
      try
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_8, this, this);
              TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
          }
          boolean opened = this.m_copyNodeStorage.isOpened();

          if (BaseTracingAspect.ajc$if_0()) {
              Object result = Conversions.booleanObject(opened);
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_8, this, this);
              TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
          }
          return opened;
      }
      catch (Throwable e)
      {
          if (BaseTracingAspect.ajc$if_0()) {
              if (point == null)
                  point = Factory.makeJP(ajc$tjp_8, this, this);
              TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
          }
          throw e;
      }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
      // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
      // Throwable propagates; the RuntimeException return type only lets callers write throw
      // rethrow$(e).
      throw (T) thrown;
  }
}

/*
 * Rewrites relations for a copy operation once the copied objects exist. execute stores the node
 * and the copy operation, closes the operation's PostPopulationRelation and takes its selected
 * original object ids. It then calls fixRelations only if the operation has no
 * "copyRelationsAlreadyProcessed" property, and adds that property afterwards so later nodes of
 * the same operation skip the work. fixRelations builds an IdSource over the original-to-copy id
 * map and feeds it to a OneDocbaseRelationProcessor wrapped in a RelationProcessor. It processes
 * the selected ids through a StringIdsToIdCollector. The two fields carry execute's results into
 * fixRelations, so fixRelations relies on execute having set them first.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.impl.common.StringIds;
import com.seldevia.operations.impl.common.StringIdsToIdCollector;
import com.seldevia.operations.impl.common.query.SessionSource;
import com.seldevia.operations.impl.copy.PostPopulationRelation;
import com.seldevia.operations.impl.copy.relation.populate.relation.OneDocbaseRelationProcessor;
import com.seldevia.operations.impl.copy.relation.populate.relation.RelationProcessor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfCopyFixRelations extends DfNodeAction {
  /**
   * Set on each execute call and read by fixRelations; null until the first execute.
   */
  private ICopyOperation m_operation;
  /**
   * Selected original object ids taken from the PostPopulationRelation; overwritten on every
   * execute, even when fixRelations is skipped.
   */
  private StringIds m_fixRelationsOriginalObjectStringIds;
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  /**
   * Descriptors for execute, fixRelations and construction, in that order, each traced only while
   * BaseTracingAspect.ajc$if_0() is true.
   */
  private static final JoinPoint.StaticPart ajc$tjp_2;

  // Join point descriptors used by the tracing aspect
  static
  {
    try {
      Factory localFactory = new Factory("DfCopyFixRelations.java", Class.forName("com.seldevia.operations.nodeactions.DfCopyFixRelations"));

      ajc$tjp_0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfCopyFixRelations", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 23);

      ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "fixRelations", "com.seldevia.operations.nodeactions.DfCopyFixRelations", "", "", "com.seldevia.fc.common.DfException:", "void"), 42);

      ajc$tjp_2 = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfCopyFixRelations", "", "", ""), 18);
    }
    catch (Throwable undeclared$) {
      // Passes any Throwable from this setup, including Class.forName's checked exception, on
      // unwrapped.
      throw rethrow$(undeclared$);
    }
  }

  public DfCopyFixRelations() {
    JoinPoint thisJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
      }
    }
    catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
      }
      // Rethrown unchanged after tracing so the caller sees the original failure.
      throw e;
    }
  }

  @Override
  public void execute(IDfOperationNode node) throws DfException {
    JoinPoint thisJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, node);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      setNode(node);
      this.m_operation = ((ICopyOperation)getOperation());
      PostPopulationRelation postPopulationRelation = this.m_operation.getOperationObjectHandler();
  
      // close() and the read of the selected ids run on every node, not only the first, and the
      // ids are always read after the handler has been closed.
      postPopulationRelation.close();
      this.m_fixRelationsOriginalObjectStringIds = postPopulationRelation.getSelectedOperationObjects();
      // Only the presence of the property is tested; its value "true" is never read. Example: on
      // the first node the property is absent, so relations are fixed and the property is added; a
      // second node finds it and goes straight to tracing.
      if (!(this.m_operation.getProperties().containsProperty("copyRelationsAlreadyProcessed"))) {
        fixRelations();
        // Added only after fixRelations returns, so if it throws the property stays absent and the
        // next node to execute tries again.
        this.m_operation.getProperties().put("copyRelationsAlreadyProcessed", "true");
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, node);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
      }
    }
    catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, node);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
      }
      throw e;
    }
  }

  private void fixRelations() throws DfException {
    JoinPoint thisJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // Uses the same original-to-copy map that assembly fixup uses, and this one IdSource is
      // shared by the processor and the collector below so both resolve ids alike.
      IdSource originalIdSource = new IdSource(this.m_operation.getOriginalIdToCopyIdHash());
  
      // The session source comes from the same operation, cast to IOperation for SessionSource.
      OneDocbaseRelationProcessor oneDocbaseProcessor = new OneDocbaseRelationProcessor(SessionSource.getSessionSource((IOperation)this.m_operation), originalIdSource);
  
      RelationProcessor relationProcessor = new RelationProcessor(oneDocbaseProcessor);
      StringIdsToIdCollector stringIdsToIdCollector = new StringIdsToIdCollector(this.m_fixRelationsOriginalObjectStringIds, originalIdSource);
  
      // All relation work for the selected ids happens inside this one call.
      relationProcessor.process(stringIdsToIdCollector.iterator());
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
      }
    }
    catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
      }
      // With e never reassigned, precise rethrow keeps the declared exception to DfException.
      throw e;
    }
  }

  /**
   * Throws its argument through an unchecked cast to the type parameter so the static block can
   * pass on a checked Throwable; the RuntimeException return type only lets callers write throw
   * rethrow$(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

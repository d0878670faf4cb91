/*
 * Fixes up assembly references for one node of a copy operation, but only when that node's source
 * object is one of the operation's assembly documents. execute stores the node and reads the
 * assembly id set from the copy operation's node handler. When the node object's id is in that
 * set, it hands FixAssembly an IdSource over the original-to-copy id map together with the
 * original object. The node then gets "NodeHasDoneStep" set to false. Construction and execute are
 * each wrapped in TracingAspect before, after-returning and after-throwing calls, each made only
 * while BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.impl.copy.FixAssembly;
import com.seldevia.operations.nodes.impl.IOperationNode;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfCopyFixAssemblies extends DfNodeAction {
  /**
   * Static join point descriptor for execute; ajc$tjp_1 below describes construction, and both are
   * built once in the static block and reused by every call.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;

  // Join point descriptors used by the tracing aspect
  static
  {
    // Any Throwable here, including the checked exception Class.forName can throw, is passed on
    // unwrapped through rethrow$.
    try {
      Factory localFactory = new Factory("DfCopyFixAssemblies.java", Class.forName("com.seldevia.operations.nodeactions.DfCopyFixAssemblies"));

      ajc$tjp_0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfCopyFixAssemblies", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 22);

      ajc$tjp_1 = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfCopyFixAssemblies", "", "", ""), 17);
    }
    catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  public DfCopyFixAssemblies() {
    // Built lazily: the first enabled tracing call in this body creates the join point, and later
    // calls reuse it.
    JoinPoint thisJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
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
      // Failures are traced and then rethrown unchanged, so tracing never swallows an error.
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
      // Stored first because getNode() below reads the node back.
      setNode(node);
      ICopyOperation operation = (ICopyOperation)getOperation();
      Set assemDocsIdsSet = operation.getOperationNodeHandler().getAssemblyDocumentsIds();
  
      IDfSysObject originalAssemblyDocument = ((IOperationNode)getNode()).getObject();
      // The null test short-circuits, so getObjectId is never called on a missing object; a node
      // whose object id is absent from the set skips the fixup but still reaches the flag below.
      if ((originalAssemblyDocument != null) && (assemDocsIdsSet.contains(originalAssemblyDocument.getObjectId()))) {
        IdSource originalIdSource = new IdSource(operation.getOriginalIdToCopyIdHash());
        FixAssembly fixAssembly = new FixAssembly(operation);
  
        fixAssembly.fixupAssembly(originalIdSource, originalAssemblyDocument);
      }
  
      // Reached whether or not fixup ran, but only if fixupAssembly did not throw.
      getNode().getProperties().putBoolean("NodeHasDoneStep", false);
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
      // Because e is never reassigned, Java's precise rethrow lets this compile with only
      // DfException declared.
      throw e;
    }
  }

  /**
   * Throws its argument through an unchecked cast to the type parameter, letting a checked
   * Throwable escape without being declared or wrapped; the RuntimeException return type is never
   * produced and only lets callers write throw rethrow$(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

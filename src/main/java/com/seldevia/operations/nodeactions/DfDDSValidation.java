/*
 * Runs attribute validation on an inbound node's object during Import or Checkin operations.
 * execute stores the node and reads the boolean "DDSValidation" property from both the operation
 * and the node. When either is true and the operation name matches Import or Checkin ignoring
 * case, it asks the node's effective object for its validator and calls validateAll. A
 * DfValidationException is turned into an operation error report naming the failing attribute
 * rather than being thrown, so the action still returns normally. Construction and execute are
 * wrapped in TracingAspect calls made only while BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility=VisibilityType.PUBLIC)
public class DfDDSValidation extends DfNodeAction {
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;

  // Join point descriptors used by the tracing aspect
  static
  {
    try {
      Factory localFactory = new Factory("DfDDSValidation.java", Class.forName("com.seldevia.operations.nodeactions.DfDDSValidation"));

      ajc$tjp_0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfDDSValidation", "com.seldevia.operations.IDfOperationNode:", "aNode:", "com.seldevia.fc.common.DfException:", "void"), 29);

      ajc$tjp_1 = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfDDSValidation", "", "", ""), 23);
    }
    catch (Throwable undeclared$) {
      // Passes setup failures, such as Class.forName's checked exception, on unwrapped.
      throw rethrow$(undeclared$);
    }
  }

  public DfDDSValidation() {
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
      // Rethrown unchanged once tracing has recorded it.
      throw e;
    }
  }

  @Override
  public void execute(IDfOperationNode aNode) throws DfException {
    JoinPoint thisJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, aNode);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      setNode(aNode);
      // Declared outside the inner try so the catch block can report against it.
      DfInboundOperationNode node = null;
  
      try {
        // A node that is not a DfInboundOperationNode fails this cast with ClassCastException,
        // which the inner catch does not handle, so it leaves execute through the outer catch.
        node = (DfInboundOperationNode)getNode();
  
        IDfOperation operation = node.getOperation();
        boolean valFlag = operation.getProperties().getBoolean("DDSValidation");
        boolean valNodeFlag = node.getProperties().getBoolean("DDSValidation");
        String myOperation = operation.getName();
        // Either flag alone is enough. Example: operation flag false, node flag true and name
        // "CHECKIN" lead to validateAll(null, true); with both flags false nothing is validated
        // whatever the name.
        if ((valFlag) || (valNodeFlag)) {
          // Any other operation name skips validation even with a flag set.
          if ((myOperation.equalsIgnoreCase("Import")) || (myOperation.equalsIgnoreCase("Checkin"))) {
            IDfPersistentObject persistentObj = node.getEffectiveObject();
            IDfValidator validator = persistentObj.getValidator();
            // The two names differ only in validateAll's boolean argument: false for Import, true
            // for Checkin.
            if (myOperation.equalsIgnoreCase("Import")) {
              validator.validateAll(null, false);
            }
            else if (myOperation.equalsIgnoreCase("Checkin")) {
              validator.validateAll(null, true);
            }
          }
        }
      }
      catch (DfValidationException e)
      {
        // The exception's attribute name fills the %ATTR_NAME% placeholder in the message looked
        // up for error code 8198, and the same code is passed to reportError.
        String attrname = e.getAttrName();
        String resultString = null;
  
        resultString = DfOperationError.getStringForErrorCode(8198);
        resultString = DfResources.doStringSubstitution(resultString, "%ATTR_NAME%", attrname);
        // Reporting instead of rethrowing lets execute finish normally, so tracing records a
        // normal return; other DfExceptions skip this catch and propagate.
        node.getOperation().reportError(node, 8198, resultString, null);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, aNode);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint);
      }
    }
    catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, aNode);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
      }
      // Because e is never reassigned, precise rethrow lets this compile with only DfException
      // declared.
      throw e;
    }
  }

  /**
   * Throws its argument through an unchecked cast to the type parameter, letting the static block
   * pass on a checked Throwable; the RuntimeException return type only lets callers write throw
   * rethrow$(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

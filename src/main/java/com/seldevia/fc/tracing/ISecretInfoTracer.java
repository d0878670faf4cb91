package com.seldevia.fc.tracing;

import com.seldevia.fc.tracing.impl.annotation.Mask;

/**
 * Interface that needs to be implemented for necessary processing of arguments and return values when tracing is
 * enabled.
 * <p/>
 * For any method marked with a @Mask annotation, a tracer is retrieved from
 * {@link com.seldevia.fc.tracing.impl.SecretInfoTracerFactory SecretInfoTracerFactory} and the
 * processArgument method is called. When the return value is processed, the tracer is retrieved again and the
 * processReturnValue method is called.
 */
public interface ISecretInfoTracer {
    /**
     * Process arguments to the method.
     * @param argumentMask       Annotation for this argument
     * @param originalArgument   Argument to process
     * @return  Processed argument
     */
    Object processArgument(Mask argumentMask, Object originalArgument);

    /**
     * Process return value to the method.
     * @param returnValueMask      Annotation for return value
     * @param originalReturnVal    Return value to process
     * @return  Processed return value
     */
    Object processReturnValue(Mask returnValueMask, Object originalReturnVal);

    /**
     * Text put in place of a masked value. MethodContext.MASKED_VALUE and RpcSecretInfoTracer use
     * the same six asterisks, so changing only one of them makes traces inconsistent.
     */
    String MASKED_VALUE = "******";
}

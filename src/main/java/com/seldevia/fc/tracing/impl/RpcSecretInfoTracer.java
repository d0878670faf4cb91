package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.tracing.impl.annotation.Mask;

final class RpcSecretInfoTracer extends AbstractSecretInfoTracer {
    public Object processArgument(Mask argumentMask, Object argument) {
        // RPC arguments are returned unchanged.
        return argument;
    }

    public Object processReturnValue(Mask returnValueMask, Object finalReturnValue) {
        if (null == finalReturnValue) {
            return finalReturnValue;
        }
        // Masks only during a command begun by DmclSecretInfoTracer.start. The flags read here are
        // captured there, and its return processing resets the begun flag.
        if (s_commandExecutionHasBegunThreadLocal.get()) {
            // Mask the return value of an RPC that needs preprocessing while a command returning secret info runs.
            if (returnValueMask.tracingMethodType().equals(TracingMethodType.PREPROCESSING_REQUIRED)) {
                if (s_returnsSecretInfoThreadLocal.get()) {
                    finalReturnValue = "******";
                } // Do nothing for other cases. return as is.
            }
        }
        return finalReturnValue;
    }
}

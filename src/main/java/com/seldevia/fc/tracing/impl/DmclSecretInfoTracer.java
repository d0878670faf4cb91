package com.seldevia.fc.tracing.impl;

import com.seldevia.dmcl.impl.SecretInfoMasker;
import com.seldevia.fc.tracing.impl.annotation.Mask;

/**
 * Masks DMCL commands and marks on the thread when a command execution starts and ends.
 */
final class DmclSecretInfoTracer extends AbstractSecretInfoTracer {
    public Object processArgument(Mask argumentMask, Object argument) {
        SecretInfoMasker secretInfoMasker = getSecretInfoMasker(argument.toString());
        // Records the flags that processReturnValue and RpcSecretInfoTracer read later while this
        // command runs.
        start(secretInfoMasker);
        storeDescriptorReturnIfNecessary(argumentMask, secretInfoMasker);
        return secretInfoMasker.getFinalCommand();
    }

    public Object processReturnValue(Mask returnValueMask, Object originalReturnValue) {
        Object finalReturnValue = originalReturnValue;

        // The command execution ends here unless a "desc" command returned a value.
        if (!isDescCommand(returnValueMask) || null == originalReturnValue) {
            // Resetting the flag lets the next command's start call capture fresh flags.
            s_commandExecutionHasBegunThreadLocal.set(false);
        }
        if (originalReturnValue != null) {
            if (returnValueMask.partialMask()) {
                finalReturnValue = handlePartialMasking(returnValueMask, finalReturnValue);
            } else { // Complete masking
                if (s_returnsSecretInfoThreadLocal.get()) { // Check if secretInfo was in the command
                    finalReturnValue = MASKED_VALUE;
                }
                // Do nothing for others. return as is.
            }
        }
        return finalReturnValue;
    }

    private void storeDescriptorReturnIfNecessary(Mask argumentMask, SecretInfoMasker secretInfoMasker) {
        if (secretInfoMasker.containsSecretInfo() && isDescCommand(argumentMask)) {
            // Store the processed argument for the "desc" method for later retrieval as the return value.
            s_descriptorReturnValueThreadLocal.set(secretInfoMasker.getRemainingCommand(1));
        }
    }

    private Object handlePartialMasking(Mask returnValueMask, Object finalReturnValue) {
        if (isDescCommand(returnValueMask)) { // desc method has the values in the arguments
            // Uses the flag captured at start, not the masker. If this thread never stored a
            // value, get returns null.
            if (s_containsSecretInfoThreadLocal.get()) {
                finalReturnValue = s_descriptorReturnValueThreadLocal.get();
            }
        } else {
            finalReturnValue = getSecretInfoMasker(finalReturnValue.toString()).getFinalCommand();
        }
        return finalReturnValue;
    }

    private boolean isDescCommand(Mask maskedElement) {
        return maskedElement.tracingMethodType().equals(TracingMethodType.DESC);
    }

    /**
     * The set call in the static block below seeds only the thread that loads the class. Other
     * threads read null until a desc command stores a value.
     */
    private static ThreadLocal<Object> s_descriptorReturnValueThreadLocal = new ThreadLocal<Object>();

    static {
        // Seed the descriptor return value for the initializing thread with an empty object.
        s_descriptorReturnValueThreadLocal.set(new Object());
    }
}

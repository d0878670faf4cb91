package com.seldevia.fc.tracing.impl;

import com.seldevia.dmcl.impl.CommandTokenizer;
import com.seldevia.dmcl.impl.SecretInfoMasker;
import com.seldevia.fc.tracing.impl.annotation.Mask;

/**
 * Bound to one tokenizer and one traced method name; each call masks in the context of that
 * tokenizer's raw command.
 */
final class CommandTokenizerSecretInfoTracer extends AbstractSecretInfoTracer {
    CommandTokenizerSecretInfoTracer(CommandTokenizer commandTokenizer, String methodName) {
        m_commandTokenizer = commandTokenizer;
        m_methodName = methodName;
    }

    public Object processArgument(Mask argumentMask, Object argument) {
        // The constructor's argument is the raw command itself. Later token calls reuse this
        // masker as long as the tokenizer's raw command is an equal string.
        if (m_methodName.equals(TOKENIZER_CONSTRUCTOR)) {
            /*
             * Return the processed final command upfront, so further calls from the other methods work on the
             * same masker.
             */
            return getSecretInfoMasker(argument.toString()).getFinalCommand();
        } else {
            return process(argumentMask, getSecretInfoMasker(m_commandTokenizer.getRawCommand()), argument, m_commandTokenizer.getNextTokenNumber());
        }
    }

    public Object processReturnValue(Mask returnValueMask, Object originalReturnValue) {
        if (null == originalReturnValue) {
            return originalReturnValue;
        }
        if (isSecretInfoMasked(originalReturnValue.toString())) {
            // The return value is the whole command already being masked; return the processed final command.
            return getSecretInfoMasker(originalReturnValue.toString()).getFinalCommand();
        } else {
            // Example: if the next token number is 3, a partial mask reads the remaining command
            // from token 2, the token just returned.
            int tokenNumber = m_commandTokenizer.getNextTokenNumber();
            if (returnValueMask.partialMask()) {
                // For a partial masking, the return value corresponds to the current token position, hence decrement.
                tokenNumber--;
            }
            return process(returnValueMask, getSecretInfoMasker(m_commandTokenizer.getRawCommand()), originalReturnValue, tokenNumber);
        }
    }

    private Object process(Mask maskedElement, SecretInfoMasker secretInfoMasker, Object finalVal, int tokenNumber) {
        // Values pass through unchanged when the command holds no secret info.
        if (secretInfoMasker.containsSecretInfo()) {
            finalVal =  maskedElement.partialMask()
                        ? secretInfoMasker.getRemainingCommand(tokenNumber) // Return the unprocessed rest of the command
                        : secretInfoMasker.getNextToken(tokenNumber); // Return the next token
        }
        return finalVal;
    }

    private CommandTokenizer m_commandTokenizer;
    private String m_methodName;

    /**
     * "<init>" is the JVM's name for a constructor, so this matches calls traced from the
     * tokenizer's constructor.
     */
    private static final String TOKENIZER_CONSTRUCTOR = "<init>";
}

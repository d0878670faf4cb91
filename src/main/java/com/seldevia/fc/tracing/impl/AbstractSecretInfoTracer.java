package com.seldevia.fc.tracing.impl;

import com.seldevia.dmcl.impl.SecretInfoMasker;
import com.seldevia.fc.tracing.ISecretInfoTracer;

/**
 * Holds all masking state in static thread locals rather than in instances. The command seen by
 * one tracer therefore decides how later calls on the same thread are masked.
 */
abstract class AbstractSecretInfoTracer implements ISecretInfoTracer {
    /**
     * Return the secret info masker to be used. If the command is same as the previous command, the previous secret
     * info masker is returned. Otherwise, a new secret info masker object is created to keep processing subsequent
     * tokens.
     *
     * @param rawCommand Command to process
     * @return Secret info masker to be used
     */
    SecretInfoMasker getSecretInfoMasker(String rawCommand) {
        SecretInfoMasker secretInfoMasker;
        if (isSecretInfoMasked(rawCommand)) {
            // The same command has already been processed on this thread; reuse its masker.
            secretInfoMasker = s_secretInfoMaskerThreadLocal.get();
        } else {
            // A new command: create a masker and remember it for this thread.
            secretInfoMasker = new SecretInfoMasker(rawCommand);
            s_secretInfoMaskerThreadLocal.set(secretInfoMasker);
        }
        return secretInfoMasker;
    }

    /**
     * Captures the command's secret-info flags only on the first call of an execution. Later calls
     * keep those flags until the begun flag is set back to false.
     */
    void start(SecretInfoMasker secretInfoMasker) {
        if (!s_commandExecutionHasBegunThreadLocal.get()) {
            s_commandExecutionHasBegunThreadLocal.set(true);
            s_returnsSecretInfoThreadLocal.set(secretInfoMasker.returnsSecretInfo());
            s_containsSecretInfoThreadLocal.set(secretInfoMasker.containsSecretInfo());
        }
    }

    /**
     * Compares by string content, so an equal command from a new call reuses the existing masker.
     * A null rawCommand throws NullPointerException.
     */
    boolean isSecretInfoMasked(String rawCommand) {
        SecretInfoMasker secretInfoMasker = s_secretInfoMaskerThreadLocal.get();
        return (secretInfoMasker != null && rawCommand.equals(secretInfoMasker.getRawCommand()));
    }

    protected static ThreadLocal<SecretInfoMasker> s_secretInfoMaskerThreadLocal = new ThreadLocal<SecretInfoMasker>();

    /**
     * These false defaults mean nothing is masked on a thread that has not started a command.
     */
    protected static ThreadLocal<Boolean> s_returnsSecretInfoThreadLocal = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return false;
        }
    };

    protected static ThreadLocal<Boolean> s_containsSecretInfoThreadLocal = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return false;
        }
    };

    protected static ThreadLocal<Boolean> s_commandExecutionHasBegunThreadLocal = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return false;
        }
    };
}

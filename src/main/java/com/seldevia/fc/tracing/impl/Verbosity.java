package com.seldevia.fc.tracing.impl;

/**
 * How much tracing a method or class gets: VERBOSE ones are traced only when dfc.tracing.verbose
 * is on.
 */
public enum Verbosity {
    STANDARD,
    VERBOSE
}

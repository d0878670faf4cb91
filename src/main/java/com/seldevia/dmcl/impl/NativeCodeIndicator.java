package com.seldevia.dmcl.impl;

/**
 * Records whether the interpreter is driven by native code, that is whether a native caller has
 * entered through the byte[] entry points of DmclApiNativeAdapter in this process.
 */
public final class NativeCodeIndicator
{
    /**
     * Volatile, so a set made on one thread is seen by all threads without locking. It only goes
     * from false to true and is never reset.
     */
    private static volatile boolean s_nativeJNICodePresent = false;

    private NativeCodeIndicator()
    {
    }

    public static boolean isNativeJNICodePresent()
    {
        return s_nativeJNICodePresent;
    }

    /**
     * Package-private, so only code in this package can raise the flag.
     */
    static void setNativeJNICodePresent()
    {
        s_nativeJNICodePresent = true;
    }
}

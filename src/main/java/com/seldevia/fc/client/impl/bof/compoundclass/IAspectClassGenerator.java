package com.seldevia.fc.client.impl.bof.compoundclass;

/**
 * Produces the class of a built-in aspect for the class it will extend.
 */
public interface IAspectClassGenerator
{
    /**
     * Returns the bytecode of the aspect class, given the class it will extend and the bytecode
     * found for the aspect class.
     */
    public byte[] generate(String className, Class superClass, byte[] classBytes) throws ClassNotFoundException;
}

package com.seldevia.fc.client.impl.bof.classmgmt;

/**
 * Changes the bytecode of a class while it is loaded.
 */
public interface IClassTransformer
{
    /**
     * Returns the bytecode to define for the class, given the bytecode found for it
     * (null when none was found).
     */
    public byte[] transform(String className, byte[] classBytes) throws ClassNotFoundException;
}

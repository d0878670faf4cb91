package com.seldevia.fc.client.impl.bof.classmgmt.transformer;

import com.seldevia.fc.client.impl.bof.classmgmt.IClassTransformer;
import com.seldevia.fc.client.impl.bof.compoundclass.IAspectClassGenerator;

/**
 * Makes an aspect class extend the class built so far for the object. A built-in aspect may come
 * with a generator that produces its class; the result is then made to extend that class.
 */
public class AspectTransformer implements IClassTransformer
{
    /**
     * The generator may be null; then only the super class is changed.
     */
    public AspectTransformer(Class superClass, IAspectClassGenerator generator)
    {
        m_superClass = superClass;
        m_generator = generator;
    }

    public byte[] transform(String className, byte[] classBytes) throws ClassNotFoundException
    {
        byte[] bytes = classBytes;
        // The generator may get null bytes when no class file was found; if it returns null too,
        // replaceSuperclass throws ClassNotFoundException.
        if (m_generator != null)
            bytes = m_generator.generate(className, m_superClass, classBytes);
        return TBOTransformer.replaceSuperclass(className, bytes, m_superClass);
    }

    private final Class m_superClass;
    private final IAspectClassGenerator m_generator;
}

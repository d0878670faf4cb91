package com.seldevia.fc.client.impl.bof.classmgmt.transformer;

import com.seldevia.fc.client.impl.bof.classmgmt.IClassTransformer;

import java.io.ByteArrayInputStream;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.LoaderClassPath;

/**
 * Makes a type-based object class extend the given class, the class built so far for the type's
 * super type, in place of the super class it was compiled against.
 */
public class TBOTransformer implements IClassTransformer
{
    public TBOTransformer(Class superClass)
    {
        m_superClass = superClass;
    }

    public byte[] transform(String className, byte[] classBytes) throws ClassNotFoundException
    {
        return replaceSuperclass(className, classBytes, m_superClass);
    }

    /**
     * Rewrites the class so that its super class, and its constructors' calls to the super
     * constructor, name the given class.
     */
    public static byte[] replaceSuperclass(String className, byte[] classBytes, Class superClass) throws ClassNotFoundException
    {
        // Null bytes mean no class was found or generated.
        if (classBytes == null)
            throw new ClassNotFoundException(className);
        try
        {
            // A new pool per call, with the system class path, so no class from an earlier call is
            // seen.
            ClassPool pool = new ClassPool(true);
            // The super class may live in a module loader the system path cannot reach; a
            // bootstrap class has no loader and is found anyway.
            if (superClass.getClassLoader() != null)
                pool.appendClassPath(new LoaderClassPath(superClass.getClassLoader()));
            CtClass ctClass = pool.makeClass(new ByteArrayInputStream(classBytes));
            if (!ctClass.getSuperclass().getName().equals(superClass.getName()))
                ctClass.setSuperclass(pool.get(superClass.getName()));
            byte[] result = ctClass.toBytecode();
            ctClass.detach();
            return result;
        }
        catch (Exception e)
        {
            // Any Javassist failure surfaces as ClassNotFoundException with its cause kept.
            throw new ClassNotFoundException("Cannot transform " + className + " to extend " + superClass.getName(), e);
        }
    }

    private final Class m_superClass;
}

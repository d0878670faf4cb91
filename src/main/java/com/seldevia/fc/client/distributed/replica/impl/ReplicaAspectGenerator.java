package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.impl.bof.compoundclass.IAspectClassGenerator;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtConstructor;
import javassist.CtNewConstructor;
import javassist.LoaderClassPath;

/**
 * Generator of the implicit ReplicaObject aspect class (com.seldevia.generated.ReplicaObject),
 * which no class file provides: it is made here as a public subclass of the class built so far
 * for the replica's type, with a public no-argument constructor.
 * <p>
 * Limitation: the generated class adds no replica behavior of its own. The per-method redirection
 * to the master object described by {@code @ReplicaClassInfo} / {@code @ReplicaMethodBehavior}
 * is not generated, so a replica behaves like a local object of its type.
 */
public class ReplicaAspectGenerator implements IAspectClassGenerator
{
    public byte[] generate(String className, Class superClass, byte[] classBytes) throws ClassNotFoundException
    {
        // A class file found for the aspect is used as it is; the transformer re-parents it.
        if (classBytes != null && classBytes.length > 0)
            return classBytes;
        try
        {
            // true appends the system class path so JDK classes resolve; the superclass's own
            // loader is added for classes only it can see.
            ClassPool pool = new ClassPool(true);
            // A null loader means the bootstrap loader, already covered by the system path.
            if (superClass.getClassLoader() != null)
                pool.appendClassPath(new LoaderClassPath(superClass.getClassLoader()));
            CtClass parent = pool.get(superClass.getName());
            // A subclass of the class built so far, so the replica keeps all behavior of its type.
            CtClass generated = pool.makeClass(className, parent);
            // A public no-argument constructor calling super(); the parent must have a no-argument
            // constructor.
            CtConstructor constructor = CtNewConstructor.defaultConstructor(generated);
            generated.addConstructor(constructor);
            byte[] result = generated.toBytecode();
            // toBytecode freezes the class; detaching drops it from the pool once its bytes are
            // taken.
            generated.detach();
            return result;
        }
        catch (Exception e)
        {
            // Any Javassist failure, such as a parent missing from the pool, surfaces as
            // ClassNotFoundException with the cause kept.
            throw new ClassNotFoundException("Cannot generate " + className + " extending " + superClass.getName(), e);
        }
    }
}

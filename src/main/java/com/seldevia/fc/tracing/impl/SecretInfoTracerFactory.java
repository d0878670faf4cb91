/*
 * Chooses a secret-info tracer for an object from the SecretInfoTracerScope annotation on its
 * runtime class, through one instance created in the static initializer. getSecretInfoTracer reads
 * the annotation's type and builds a new tracer on each call. A CommandTokenizer tracer receives
 * the target and method name, while the DMCL and RPC tracers take no arguments. DEFAULT, or no
 * annotation at all, gives null.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.dmcl.impl.CommandTokenizer;
import com.seldevia.fc.tracing.ISecretInfoTracer;
import com.seldevia.fc.tracing.impl.annotation.SecretInfoTracerScope;

import java.lang.annotation.Annotation;

final class SecretInfoTracerFactory
{
    static public SecretInfoTracerFactory getInstance()
    {
        return s_secretInfoTracerFactory;
    }

    private SecretInfoTracerFactory()
    {
        super();
    }

    public ISecretInfoTracer getSecretInfoTracer(final Object target,
                                                 final String methodName)
    {
        ISecretInfoTracer secretInfoTracer = null;

        // target must not be null, since getClass is called on it. SecretInfoTracerScope is not
        // marked @Inherited, so a subclass of an annotated class finds no scope and gets no
        // tracer.
        SecretInfoTracerType secretInfoTracerType =
            getSecretInfoTracerType(target.getClass());
        if(secretInfoTracerType != null)
        {
            switch(secretInfoTracerType)
            {
            case COMMAND_TOKENIZER:
                // The cast throws ClassCastException when a class marked COMMAND_TOKENIZER is not
                // a CommandTokenizer.
                secretInfoTracer =
                    new CommandTokenizerSecretInfoTracer((CommandTokenizer)target, methodName);
                break;
            case DMCL:
                secretInfoTracer = new DmclSecretInfoTracer();
                break;
            case RPC:
                secretInfoTracer = new RpcSecretInfoTracer();
                break;
            default:
                // nothing to do
                break;
            }
        }

        return secretInfoTracer;
    }

    private SecretInfoTracerType getSecretInfoTracerType(final Class targetClass)
    {
        SecretInfoTracerType secretInfoTracerType = null;

        Annotation[] annotations = targetClass.getAnnotations();
        for(Annotation annotation : annotations)
        {
            if(annotation instanceof SecretInfoTracerScope)
            {
                SecretInfoTracerScope secretInfoTracerScope =
                    (SecretInfoTracerScope)annotation;
                secretInfoTracerType = secretInfoTracerScope.secretInfoTracerType();
                break;
            }
        }

        return secretInfoTracerType;
    }

    private static SecretInfoTracerFactory s_secretInfoTracerFactory;

    static
    {
        s_secretInfoTracerFactory = new SecretInfoTracerFactory();
    }
}

/*
 * Gathers package-private constants for code in com.seldevia.fc.client: a repository folder path,
 * a content format name, page and flag values, and the -1 that String.indexOf returns when a
 * character is absent. The class has no other behaviour. Its constructor only reports itself to
 * TracingAspect, and only when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DfConstant
{

    DfConstant()
    {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpConstructor,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpConstructor,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpConstructor,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * A static final String set from a literal is inlined into the classes that use it, so
     * changing this path requires recompiling them.
     */
    static final String DOCBASE_JAVA_FOLDER_ABSOLUTE_PATH_STRING = "/System/DFC Customizations/Startup Items";
    static final String FILE_FORMAT_FOR_JAVA_CLASS_FILES = "binary";
    /**
     * A named false, so a call site that passes it states that the content file, not the resource
     * fork, is wanted.
     */
    static final boolean GET_CONTENT_FILE_NOT_RESOURCE_FORK = false;
    /**
     * Page index 0, the first page.
     */
    static final int GET_PAGE_0 = 0;
    /**
     * OVERWRITTEN and NOT_OVERWRITTEN name the two boolean values so call sites read as intent
     * instead of a bare true or false.
     */
    static final boolean OVERWRITTEN = true;
    static final boolean NOT_OVERWRITTEN = false;
    /**
     * Equals the -1 that String.indexOf returns when the character is not found; for example,
     * "abc".indexOf('z') gives -1.
     */
    static final int INDEX_IF_CHARACTER_DOES_NOT_OCCUR_IN_STRING = -1;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpConstructor;

    static 
    {
        try {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfConstant.java", java.lang.Class.forName("com.seldevia.fc.client.DfConstant"));
            // The modifier string "0" matches package-private access, as the constructor is
            // declared.
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.DfConstant", "", "", ""), 27);
        } catch (Throwable throwable) {
            // Lets any failure while building the static part escape the static block unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast throws the original throwable whatever its type.
        throw (T) thrown;
    }
}

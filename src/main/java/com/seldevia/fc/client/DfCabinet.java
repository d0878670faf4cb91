/*
 * Models a cabinet as a folder that cannot be linked into or unlinked from another folder: link
 * and unlink always throw. On a new object, init first runs DfFolder's own initialization, then
 * records the object as its own cabinet and raises its reference count. The constructor adds
 * nothing but tracing. Every body follows one pattern: when BaseTracingAspect.ajc$if_0() is true,
 * a JoinPoint is built lazily from a static part made in the static block. TracingAspect is called
 * before the body, after it returns, or when it throws, and the throwable is then rethrown.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@ReplicaClassInfo(allowForwarding=false)
@IntrinsicObject
public class DfCabinet extends DfFolder
{

    /**
     * Does no work of its own beyond tracing; state is set up later in init.
     */
    public DfCabinet()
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
     * Calls the folder initialization first, so isNew and getObjectId reflect the initialized
     * state before the cabinet fields are written.
     */
    protected void init()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpInit,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            super.init();
            // Only new objects get the cabinet id and counter update; running init on an existing
            // cabinet leaves both as stored.
            if(isNew())
            {
                // A cabinet points to itself: i_cabinet_id is set to the object's own id.
                setIdInternal("i_cabinet_id", getObjectId());
                // Raised by one only on the new-object path, so init on a non-new object never
                // changes the count.
                incrementIntInternal("i_reference_cnt");
            }
            // init is void, so the tracer gets null as the returned value.
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpInit,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpInit,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Throws on every call without looking at folderSpec, so cabinets can never be linked; the
     * tracer still sees folderSpec in the JoinPoint.
     */
    public void link(String folderSpec)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpLink,
                        this,
                        this,
                        folderSpec);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The exception names this object and the operation. The catch below reports it to the
            // tracer and rethrows it, so there is no after-returning step.
            throw DfSysObjectException.newInvalidTypeForOperationException(this, "link");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpLink,
                        this,
                        this,
                        folderSpec);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Mirrors link: unlink always fails for a cabinet, with "unlink" as the operation name.
     */
    public void unlink(String folderSpec)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpUnlink,
                        this,
                        this,
                        folderSpec);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            throw DfSysObjectException.newInvalidTypeForOperationException(this, "unlink");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpUnlink,
                        this,
                        this,
                        folderSpec);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * One static part for each traced method and for the constructor, built once below and shared
     * by every JoinPoint.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpInit;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpLink;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpUnlink;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpConstructor;

    static 
    {
        try {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfCabinet.java", java.lang.Class.forName("com.seldevia.fc.client.DfCabinet"));
            // The modifier string "4" matches Modifier.PROTECTED, as init is declared, and
            // DfException is recorded as its declared exception.
            tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfCabinet", "", "", "com.seldevia.fc.common.DfException:", "void"), 17);
            // link and unlink take one String parameter named folderSpec, and both are recorded as
            // public.
            tjpLink = factory.makeSJP("method-execution", factory.makeMethodSig("1", "link", "com.seldevia.fc.client.DfCabinet", "java.lang.String:", "folderSpec:", "com.seldevia.fc.common.DfException:", "void"), 28);
            tjpUnlink = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unlink", "com.seldevia.fc.client.DfCabinet", "java.lang.String:", "folderSpec:", "com.seldevia.fc.common.DfException:", "void"), 33);
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfCabinet", "", "", ""), 12);
        } catch (Throwable throwable) {
            // Lets any failure while building the static parts escape the static block unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}

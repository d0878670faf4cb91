/*
 * Sends one DESTROY_CONTENT request, with DESTROY_ALWAYS set, for a local object id to the target
 * docbase during a refresh. The constructor only stores the session and the local id. invoke
 * builds the argument set and sends the request, and getId returns the class name. Each of them
 * reports to TracingAspect only while BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only the target session and local id, both set once in the constructor, so repeated invoke
 * calls send the same request each time.
 */
public class DeleteRenditionOperation
        implements IRefreshOperation
{

    public DeleteRenditionOperation(IDfSession targetSession, IDfId localId)
    {
        // Built by the first tracing hook that runs and reused by the rest within this call.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, targetSession, localId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // No null check is made; a null session or id surfaces only when invoke runs.
            this.targetSession = targetSession;
            this.localId = localId;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, targetSession, localId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, targetSession, localId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns nothing. The boolean from applyForBool is discarded, so a failure reaches callers
     * only as a thrown exception.
     */
    public void invoke()
        throws DfException
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The only argument is the DESTROY_ALWAYS flag, set to true. The local id goes in as
            // the request's object id, not as an argument.
            ITypedData arguments = new DynamicallyTypedData();
            // targetSession is cast to ISession in the next statement, so any other session type
            // fails with ClassCastException before the request is sent.
            arguments.setBoolean("DESTROY_ALWAYS", true);
            ((ISession)targetSession).getDocbaseConnection().applyForBool("DESTROY_CONTENT", localId, arguments, true, true, true);
            // The after-returning hook gets null because invoke returns no value.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            // The exception is reported and then rethrown as is, so its type and stack trace reach
            // the caller unchanged.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Gives the run-time class name, so the id is the same for every instance of this class
     * regardless of localId; a subclass would report its own name.
     */
    public String getId()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String name = getClass().getName();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, point);
            }
            return name;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Lets the static block rethrow any Throwable, checked or not, without a throws clause. The
     * cast to T is erased, so nothing is converted or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private IDfSession targetSession;
    private IDfId localId;
    /**
     * ajc$tjp_0, ajc$tjp_1 and ajc$tjp_2 describe invoke, getId and the constructor, in that
     * order. They are set once below and shared across instances.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;

    static
    {
        try {
            // If the class lookup or any signature build throws, rethrow$ passes the error on and
            // class initialization fails.
            Factory factory = new Factory("DeleteRenditionOperation.java", Class.forName("com.seldevia.fc.client.distributed.replica.impl.refresh.operation.DeleteRenditionOperation"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invoke", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.DeleteRenditionOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 24);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.DeleteRenditionOperation", "", "", "", "java.lang.String"), 33);
            // The constructor signature lists parameter types and names colon-separated, in
            // declaration order.
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.DeleteRenditionOperation", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:", "targetSession:localId:", ""), 18);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
}

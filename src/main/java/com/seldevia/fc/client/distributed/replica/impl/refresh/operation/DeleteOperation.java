/*
 * Removes a replica from the target docbase during a refresh by sending one DESTROY_REPLICA
 * request for a global object id. The constructor only stores the session and the id. invoke reads
 * them and sends the request, and getId names the operation by its class. Each of the three
 * reports entry, normal return and thrown errors to TracingAspect, but only while
 * BaseTracingAspect.ajc$if_0() returns true.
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
 * Both fields are assigned only in the constructor, so one instance always targets the same
 * session and global id.
 */
public class DeleteOperation
        implements IRefreshOperation {

    public DeleteOperation(IDfSession targetSession, IDfId globalId) {
        // Shared by the before, after-returning and after-throwing hooks, and built by whichever
        // of them runs first.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, targetSession, globalId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Neither argument is checked here; a null session or id fails only later, inside
            // invoke.
            this.targetSession = targetSession;
            this.globalId = globalId;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, targetSession, globalId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, targetSession, globalId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sends the destroy request through the docbase connection of targetSession. The boolean
     * answer of applyForBool is dropped, so callers learn of a failure only through a thrown
     * exception.
     */
    public void invoke() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The global id travels twice: as the request's object id and as its REF_ID string
            // argument.
            ITypedData arguments = new DynamicallyTypedData();
            // The next call needs targetSession to be an ISession at run time; otherwise the cast
            // throws ClassCastException before any request is sent.
            arguments.setString("REF_ID", globalId.getId());
            ((ISession)targetSession).getDocbaseConnection().applyForBool("DESTROY_REPLICA", globalId, arguments, true, true, true);
            // invoke is void, so the after-returning hook is given null as its result.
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
            // Any exception is reported and then rethrown unchanged, so a DfException keeps its
            // type for the caller.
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
     * Returns the run-time class name, so all DeleteOperation instances share one id whatever
     * their globalId, while a subclass instance would report its own name.
     */
    public String getId() {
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
     * Throws the given Throwable unchecked. The cast to T is erased at run time, so the static
     * block can pass on a checked error such as ClassNotFoundException without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private IDfSession targetSession;
    private IDfId globalId;
    /**
     * Static descriptions of the three traced points, for invoke, getId and the constructor. They
     * are built once below and shared by all instances.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;

    static 
    {
        try {
            // A failure to find the class or to build a signature here is rethrown by rethrow$ and
            // makes class initialization fail.
            Factory factory = new Factory("DeleteOperation.java", Class.forName("com.seldevia.fc.client.distributed.replica.impl.refresh.operation.DeleteOperation"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invoke", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.DeleteOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 25);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.DeleteOperation", "", "", "", "java.lang.String"), 34);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.DeleteOperation", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:", "targetSession:globalId:", ""), 18);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
}

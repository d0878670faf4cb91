/*
 * Declares three stream operations: testing whether a named stream is staged, staging an input
 * stream under a returned name, and deleting a staged stream by name. The constructor and each
 * method run the same tracing protocol. Each checks BaseTracingAspect.ajc$if_0() and, when it
 * allows, reports entry to the TracingAspect instance. Any throwable from the body is reported and
 * then rethrown unchanged. The static initializer builds one shared join-point description per
 * member before any instance exists, and every call pairs that description with the receiver and
 * its arguments.
 */
package com.seldevia.fc.client.content.impl.accelerator;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StreamStagingArea {
    /**
     * Static descriptions of each traced member, built once in the static initializer and shared
     * by all instances; each call combines one with its own receiver and arguments.
     */
    private static final JoinPoint.StaticPart isStagedStreamPoint;
    private static final JoinPoint.StaticPart stageStreamPoint;
    private static final JoinPoint.StaticPart deleteStagedStreamPoint;
    private static final JoinPoint.StaticPart constructorPoint;

    /**
     * Runs the tracing protocol around an empty body: entry advice, then return advice, with throw
     * advice and rethrow if either raises.
     */
    public StreamStagingArea() {
        JoinPoint thisJoinPoint = null;
        try {
            // The gate is evaluated separately before each advice call, so tracing can switch on
            // or off between entry and exit of the same call.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                // The join point is built lazily and at most once per call, so entry and exit
                // advice see the same object, and nothing is allocated while tracing is off.
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(StreamStagingArea.constructorPoint, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Return advice for the constructor takes no result value, unlike the accessor form
            // that passes the returned object.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(StreamStagingArea.constructorPoint, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        } catch (Throwable e) {
            // A throwable from the entry or return advice also lands here, so the advice itself
            // can be reported as the failure.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(StreamStagingArea.constructorPoint, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            // The original throwable is rethrown as is, so callers see the same exception type and
            // stack as without tracing.
            throw e;
        }
    }

    /**
     * Entry advice is reported with the filename as the join point's single argument, then control
     * passes to the catch path.
     */
    public boolean isStagedStream(String filename) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // The argument list passed here must match the parameter list recorded in
                    // isStagedStreamPoint, or tracing reports mismatched names.
                    thisJoinPoint = Factory.makeJP(StreamStagingArea.isStagedStreamPoint, this, this, filename);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            throw new UnsupportedOperationException("not implemented yet");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(StreamStagingArea.isStagedStreamPoint, this, this, filename);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Same protocol as isStagedStream, with the input stream as the recorded argument.
     */
    public String stageStream(InputStream stream) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(StreamStagingArea.stageStreamPoint, this, this, stream);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            throw new UnsupportedOperationException("not implemented yet");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(StreamStagingArea.stageStreamPoint, this, this, stream);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Same protocol as isStagedStream, keyed to deleteStagedStreamPoint with the filename as
     * argument.
     */
    public void deleteStagedStream(String filename) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(StreamStagingArea.deleteStagedStreamPoint, this, this, filename);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            throw new UnsupportedOperationException("not implemented yet");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(StreamStagingArea.deleteStagedStreamPoint, this, this, filename);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type parameter lets a checked throwable pass out of a
        // context that cannot declare it, such as a static initializer.
        throw (T) thrown;
    }

    static {
        // Class.forName can throw a checked ClassNotFoundException, which a static initializer may
        // not declare, so the catch routes it through rethrow.
        try {
            Factory factory = new Factory("StreamStagingArea.java", Class.forName("com.seldevia.fc.client.content.impl.accelerator.StreamStagingArea"));
            // Signature strings give the modifier code, name, declaring type, parameter types,
            // parameter names, declared exceptions and return type, each list ending in a colon.
            isStagedStreamPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isStagedStream", "com.seldevia.fc.client.content.impl.accelerator.StreamStagingArea", "java.lang.String:", "filename:", "", "boolean"), 12);
            stageStreamPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stageStream", "com.seldevia.fc.client.content.impl.accelerator.StreamStagingArea", "java.io.InputStream:", "stream:", "", "java.lang.String"), 17);
            deleteStagedStreamPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteStagedStream", "com.seldevia.fc.client.content.impl.accelerator.StreamStagingArea", "java.lang.String:", "filename:", "", "void"), 22);
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.accelerator.StreamStagingArea", "", "", ""), 8);
        } catch (Throwable e) {
            // The throw statement makes the compiler treat the catch as never completing normally,
            // which the final static fields need for definite assignment.
            throw rethrow(e);
        }
    }
}

/*
 * Decides, for a batch of ACS write requests, whether a BOCS factory is prepared and whether
 * merging applies, based on the command held in the shared Parameters object. setBocsServers
 * inspects only the first request and, depending on the command and the parking mode, calls
 * setBocsFactory, which takes the factory from Parameters and configures it with the session, the
 * docbase id and that request. getBocsFactory and isMerge then expose the outcome through
 * IAcsBocsFactorySource, so they report null and false until setBocsServers has set something.
 * Each method also reports entry, normal return and thrown exceptions to the tracing aspect while
 * tracing is enabled, without altering its result.
 */
package com.seldevia.fc.client.acs.impl.inbound.write;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.request.IAcsBocsFactorySource;
import com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory;
import com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;
import com.seldevia.fc.client.acs.internal.AcsUrlCommands;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfContentParking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the per-batch BOCS decision; package-private, so instances are created and driven only
 * from within this package.
 */
final class AcsWriteSetSecondServers
    implements IAcsBocsFactorySource {

    /**
     * Source of the command, the BOCS-transfer permission, the factory and the docbase id; fixed
     * at construction.
     */
    private final Parameters m_parameters;

    /**
     * Stays null for WRITE2, for PARK outside BOCS_ONLY, for WRITE without BOCS transfer and for
     * an empty request array, since only setBocsFactory assigns it.
     */
    private BocsFactory m_bocsFactory;

    /**
     * Becomes true only on the WRITE path with BOCS transfer allowed and is never reset, so a
     * later setBocsServers call cannot turn it back to false.
     */
    private boolean m_merge;
    /**
     * Static descriptors for each traced member, built once so that each call only has to create
     * its own per-call join point.
     */
    private static final JoinPoint.StaticPart tjpGetBocsFactory;
    private static final JoinPoint.StaticPart tjpIsMerge;
    private static final JoinPoint.StaticPart tjpSetBocsServers;
    private static final JoinPoint.StaticPart tjpSetBocsFactory;
    private static final JoinPoint.StaticPart tjpConstructor;

    static {
        try {
            // Each descriptor carries the member name, declaring class, parameter types and names,
            // thrown exceptions and return type as colon-separated strings, so they must match the
            // real signatures.
            Factory factory = new Factory("AcsWriteSetSecondServers.java", Class.forName("com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteSetSecondServers"));
            tjpGetBocsFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBocsFactory", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteSetSecondServers", "", "", "", "com.seldevia.fc.client.acs.impl.common.request.impl.BocsFactory"), 31);
            tjpIsMerge = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMerge", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteSetSecondServers", "", "", "", "boolean"), 36);
            tjpSetBocsServers = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setBocsServers", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteSetSecondServers", "com.seldevia.fc.client.IDfSession:com.seldevia.operations.contentpackage.IDfContentParking$Mode:[Lcom.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;:", "session:parkingMode:acsRequests:", "com.seldevia.fc.common.DfException:", "void"), 42);
            tjpSetBocsFactory = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setBocsFactory", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteSetSecondServers", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest:", "session:acsRequest:", "com.seldevia.fc.common.DfException:", "void"), 98);
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.inbound.write.AcsWriteSetSecondServers", "com.seldevia.fc.client.acs.impl.inbound.write.Parameters:", "parameters:", ""), 26);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Performs no validation, so a null Parameters only surfaces as a NullPointerException once
     * setBocsServers reaches a non-empty array or setBocsFactory runs.
     */
    AcsWriteSetSecondServers(Parameters parameters) {

        // Built lazily and at most once per call, then shared by the before, after-returning and
        // after-throwing hooks; it stays null while tracing is off.
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpConstructor, this, this, parameters);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_parameters = parameters;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpConstructor, this, this, parameters);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpConstructor, this, this, parameters);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // Rethrows the same throwable after reporting it, so tracing never swallows a failure.
            throw throwable;
        }
    }

    /**
     * Returns whatever the last setBocsFactory stored, or null if none was stored.
     */
    public BocsFactory getBocsFactory() {

        JoinPoint joinpoint = null;
        try {
            BocsFactory bocsfactory;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpGetBocsFactory, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            bocsfactory = m_bocsFactory;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpGetBocsFactory, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(bocsfactory, joinpoint);
            }
            return bocsfactory;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpGetBocsFactory, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * True only after a WRITE with BOCS transfer allowed has reached the merge step.
     */
    public boolean isMerge() {

        JoinPoint joinpoint = null;
        try {
            boolean flag;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpIsMerge, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            flag = m_merge;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // The after-returning hook takes an Object, so the boolean result is boxed before
                // being handed over.
                Object obj = Conversions.booleanObject(flag);
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpIsMerge, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return flag;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpIsMerge, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Only acsRequests[0] influences the result; a null array fails at the length check, and an
     * empty array changes nothing, even for an unknown command.
     */
    void setBocsServers(IDfSession session, IDfContentParking.Mode parkingMode, AcsWriteRequest acsRequests[])
        throws DfException {

        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpSetBocsServers, this, this, new Object[] {
                session, parkingMode, acsRequests
            });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if (acsRequests.length > 0) {
                AcsWriteRequest acsRequest = acsRequests[0];
                IAcsUrlCommand command = m_parameters.getCommand();
                // Commands are compared by identity against the AcsUrlCommands constants; anything
                // other than WRITE, WRITE2, PARK, MOVE or STORE ends in DfCriticalException, with
                // BRING getting a message that it does not use request objects and any other
                // command being named in the message.
                if (command == AcsUrlCommands.WRITE) {
                    if (m_parameters.isBocsTransferAllowed()) {
                        // Example: WRITE with transfer allowed sets the factory and merge to true,
                        // while WRITE with transfer disallowed leaves both unchanged.
                        setBocsFactory(session, acsRequest);
                        // Set after setBocsFactory, so if configuring the factory throws, merge
                        // stays false.
                        m_merge = true;
                    }
                } else
                if (command == AcsUrlCommands.WRITE2) {
                    // WRITE2 leaves the BOCS factory unset
                } else
                if (command == AcsUrlCommands.PARK) {
                    // For PARK a BOCS factory is prepared only in BOCS_ONLY mode; every other
                    // parking mode leaves it unset.
                    if (parkingMode == IDfContentParking.Mode.BOCS_ONLY)
                        setBocsFactory(session, acsRequest);
                } else
                if (command == AcsUrlCommands.MOVE || command == AcsUrlCommands.STORE)
                    setBocsFactory(session, acsRequest);
                else
                if (command == AcsUrlCommands.BRING)
                    throw new DfCriticalException((new StringBuilder()).append("Command=").append(command.getName()).append(" does not use AcsRequest objects").toString());
                else
                    throw new DfCriticalException((new StringBuilder()).append("Unknown command=").append(command).toString());
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpSetBocsServers, this, this, new Object[] {
                session, parkingMode, acsRequests
            });
                // A void method has no value to report, so null is passed as the return value.
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpSetBocsServers, this, this, new Object[] {
                session, parkingMode, acsRequests
            });
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Always called with the first request of the batch, and only from setBocsServers.
     */
    private void setBocsFactory(IDfSession session, AcsWriteRequest acsRequest)
        throws DfException {

        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpSetBocsFactory, this, this, session, acsRequest);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The reference is stored before set runs, so if set throws DfException,
            // getBocsFactory can still return this factory even though configuring it failed.
            m_bocsFactory = m_parameters.getBocsFactory();
            // Configures the factory with the session, the docbase id taken from Parameters, and
            // the single request chosen by the caller.
            m_bocsFactory.set(session, m_parameters.getDocbaseId(), acsRequest);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpSetBocsFactory, this, this, session, acsRequest);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(tjpSetBocsFactory, this, this, session, acsRequest);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable unchecked, so the static initializer can pass on Class.forName failures
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked and does nothing at run time, so the original
        // throwable propagates unchanged; the RuntimeException return type lets the caller write
        // throw rethrow(...).
        throw (T) thrown;
    }

}

/*
 * Extends DfSysObject with replica operations, each of which makes one main call and reports it to
 * TracingAspect before the call, after it returns and after it throws. The three local* methods
 * forward their arguments unchanged to the superclass rendition and content-saver methods.
 * doRefreshReference and getRemoteId treat this object as IDfReplica: one refreshes the replica
 * after the superclass refresh, and the other returns the object id of the dereferenced replica. A
 * static initializer builds one join-point static part per traced member, and all instances share
 * them. Each method builds a per-call JoinPoint from its static part only when an advice call is
 * about to run, and it rethrows any exception unchanged after the after-throwing advice.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.distributed.replica.IDfReplica;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Replica-specific sys object operations with the tracing aspect woven around each member.
 */
public class __SysObjectReplicaExtras__ extends DfSysObject implements IReplicaSysObjectExtras {
    static {
        try {
            // The Factory is keyed to this class, so each static part below records it as the
            // declaring type; Class.forName can throw, which is why the block sits in a try.
            Factory factory = new Factory("__SysObjectReplicaExtras__.java", Class.forName("com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__"));
            // Each signature gives the modifiers as a Java modifier bit mask (1 is public, 4 is
            // protected), then the method name, declaring type, colon-separated parameter types
            // and names, declared exceptions and return type. These strings must be edited
            // alongside any change to the method they describe.
            addRenditionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "localAddRenditionEx3", "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:java.lang.String:", "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:otherFileName:", "com.seldevia.fc.common.DfException:", "void"), 23);
            removeRenditionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "localRemoveRenditionEx3", "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", "java.lang.String:int:java.lang.String:boolean:", "formatName:pageNumber:pageModifier:atomic:", "com.seldevia.fc.common.DfException:", "void"), 29);
            addSaverManagerJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "localAddContentSaverManagerForRendition", "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:", "contentSaverManager:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:", "com.seldevia.fc.common.DfException:", "void"), 37);
            refreshReferenceJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRefreshReference", "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 42);
            remoteIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteId", "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 48);
            // The constructor part uses the initialization kind with empty parameter and exception
            // lists, matching the no-argument constructor.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.__SysObjectReplicaExtras__", "", "", ""), 18);
        } catch (Throwable thrown) {
            // A static initializer cannot throw checked exceptions, so the helper rethrows the
            // original Throwable unchanged while the compiler sees an unchecked throw.
            throw uncheckedThrow(thrown);
        }
    }

    /**
     * The implicit superclass constructor finishes before the before advice runs, so advice sees
     * an initialized DfSysObject. No other statement sits between the two advice calls, so the
     * catch branch is reached only if an advice call itself throws.
     */
    public __SysObjectReplicaExtras__() {
        // Created by the first advice call that runs and then reused, so each call allocates at
        // most one JoinPoint, and none when every guard is false.
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(constructorJp, this, this)) : point);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null ? (point = Factory.makeJP(constructorJp, this, this)) : point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(constructorJp, this, this)) : point);
            }

            throw e;
        }
    }

    /**
     * Copies the arguments into locals at entry so the same values can be put into the join point
     * argument array at any of the three advice sites; primitives are boxed through Conversions.
     */
    public void localAddRenditionEx3(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName) throws DfException {
        String fileNameArg = fileName;
        String formatNameArg = formatName;
        int pageNumberArg = pageNumber;
        String pageModifierArg = pageModifier;
        String storageNameArg = storageName;
        boolean atomicArg = atomic;
        boolean keepArg = keep;
        boolean batchArg = batch;
        String otherFileNameArg = otherFileName;
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(addRenditionJp, this, this, new Object[]{fileNameArg, formatNameArg, Conversions.intObject(pageNumberArg), pageModifierArg, storageNameArg, Conversions.booleanObject(atomicArg), Conversions.booleanObject(keepArg), Conversions.booleanObject(batchArg), otherFileNameArg})) : point);
            }

            // Delegates with the arguments unchanged and NO_ARGS as the extended arguments, so no
            // extra options reach the superclass call.
            super.doAddRendition(fileName, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch, otherFileName, NO_ARGS);
            // A void method has no return value, so the after-returning advice receives null as
            // the result.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(addRenditionJp, this, this, new Object[]{fileNameArg, formatNameArg, Conversions.intObject(pageNumberArg), pageModifierArg, storageNameArg, Conversions.booleanObject(atomicArg), Conversions.booleanObject(keepArg), Conversions.booleanObject(batchArg), otherFileNameArg})) : point);
            }

        } catch (Throwable e) {
            // Catching Throwable lets the after-throwing advice see DfException and runtime errors
            // alike. The rethrow hands the caller the same exception object, and Java's precise
            // rethrow keeps it within the throws clause.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(addRenditionJp, this, this, new Object[]{fileNameArg, formatNameArg, Conversions.intObject(pageNumberArg), pageModifierArg, storageNameArg, Conversions.booleanObject(atomicArg), Conversions.booleanObject(keepArg), Conversions.booleanObject(batchArg), otherFileNameArg})) : point);
            }

            throw e;
        }
    }

    /**
     * Follows the same pattern as localAddRenditionEx3 with four arguments, delegating to
     * doRemoveRendition with NO_ARGS.
     */
    public void localRemoveRenditionEx3(String formatName, int pageNumber, String pageModifier, boolean atomic) throws DfException {
        String formatNameArg = formatName;
        int pageNumberArg = pageNumber;
        String pageModifierArg = pageModifier;
        boolean atomicArg = atomic;
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(removeRenditionJp, this, this, new Object[]{formatNameArg, Conversions.intObject(pageNumberArg), pageModifierArg, Conversions.booleanObject(atomicArg)})) : point);
            }

            super.doRemoveRendition(formatName, pageNumber, pageModifier, atomic, NO_ARGS);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(removeRenditionJp, this, this, new Object[]{formatNameArg, Conversions.intObject(pageNumberArg), pageModifierArg, Conversions.booleanObject(atomicArg)})) : point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(removeRenditionJp, this, this, new Object[]{formatNameArg, Conversions.intObject(pageNumberArg), pageModifierArg, Conversions.booleanObject(atomicArg)})) : point);
            }

            throw e;
        }
    }

    /**
     * Follows the same pattern to register a content saver manager for a rendition; unlike the two
     * methods above, the superclass call takes no extended-argument array.
     */
    public void localAddContentSaverManagerForRendition(IContentSaverManager contentSaverManager, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch) throws DfException {
        IContentSaverManager managerArg = contentSaverManager;
        String formatNameArg = formatName;
        int pageNumberArg = pageNumber;
        String pageModifierArg = pageModifier;
        String storageNameArg = storageName;
        boolean atomicArg = atomic;
        boolean keepArg = keep;
        boolean batchArg = batch;
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(addSaverManagerJp, this, this, new Object[]{managerArg, formatNameArg, Conversions.intObject(pageNumberArg), pageModifierArg, storageNameArg, Conversions.booleanObject(atomicArg), Conversions.booleanObject(keepArg), Conversions.booleanObject(batchArg)})) : point);
            }

            // All eight arguments pass through unchanged; the boxed copies exist only for the join
            // point.
            super.addContentSaverManagerForRendition(contentSaverManager, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(addSaverManagerJp, this, this, new Object[]{managerArg, formatNameArg, Conversions.intObject(pageNumberArg), pageModifierArg, storageNameArg, Conversions.booleanObject(atomicArg), Conversions.booleanObject(keepArg), Conversions.booleanObject(batchArg)})) : point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(addSaverManagerJp, this, this, new Object[]{managerArg, formatNameArg, Conversions.intObject(pageNumberArg), pageModifierArg, storageNameArg, Conversions.booleanObject(atomicArg), Conversions.booleanObject(keepArg), Conversions.booleanObject(batchArg)})) : point);
            }

            throw e;
        }
    }

    /**
     * Overrides the superclass refresh so that the replica is refreshed once that refresh returns;
     * if the superclass refresh throws, refreshReplica is never called.
     */
    @Override
    protected void doRefreshReference(Object[] extendedArgs) throws DfException {
        Object[] extendedArgsArg = extendedArgs;
        JoinPoint point = null;

        try {
            // The whole array is passed as the single traced argument.
            if (BaseTracingAspect.ajc$if_0()) {
                // The (Object) cast selects the single-argument makeJP form rather than the one
                // that takes an argument array.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(refreshReferenceJp, this, this, (Object) extendedArgsArg)) : point);
            }

            // The superclass refresh must complete first. The replica refresh then follows with
            // the flags false, true and false, and an exception from either call goes to the
            // after-throwing advice.
            super.doRefreshReference(extendedArgs);
            ((IDfReplica)this).refreshReplica(false, true, false);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(refreshReferenceJp, this, this, (Object) extendedArgsArg)) : point);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(refreshReferenceJp, this, this, (Object) extendedArgsArg)) : point);
            }

            throw e;
        }
    }

    /**
     * Returns the object id of the replica obtained from dereferenceReplica(false) rather than
     * this object's own id.
     */
    @Override
    public IDfId getRemoteId() throws DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(remoteIdJp, this, this)) : point);
            }

            IDfId objectId;
            // objectId and id hold the same reference: id goes to the after-returning advice and
            // objectId is returned, so the advice sees exactly the value the caller gets.
            IDfId id = objectId = ((IDfReplica)this).dereferenceReplica(false).getObjectId();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, point == null ? (point = Factory.makeJP(remoteIdJp, this, this)) : point);
            }

            return objectId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(remoteIdJp, this, this)) : point);
            }

            throw e;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is,
     * checked or not. The RuntimeException return type lets callers write throw
     * uncheckedThrow(...) so that the compiler treats the statement as terminating, though the
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException uncheckedThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Built once in the static initializer and shared by all instances; each describes one traced
     * member and serves as the template for the per-call JoinPoint.
     */
    private static final JoinPoint.StaticPart addRenditionJp;
    private static final JoinPoint.StaticPart removeRenditionJp;
    private static final JoinPoint.StaticPart addSaverManagerJp;
    private static final JoinPoint.StaticPart refreshReferenceJp;
    private static final JoinPoint.StaticPart remoteIdJp;
    /**
     * Used by all three advice sites in the constructor, always with this as both the this and the
     * target object.
     */
    private static final JoinPoint.StaticPart constructorJp;
}

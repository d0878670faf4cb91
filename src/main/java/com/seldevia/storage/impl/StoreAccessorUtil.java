/*
 * Wraps calls on an IStoreAccessor (start, stop, create, reading content, metadata and policies,
 * update, delete) and the lookup of an accessor for an IStore, each in a static method that makes
 * one delegated call and reports it to TracingAspect. Failures from the accessor are caught and
 * replaced by a StoreAccessorException from a factory method for that operation, while the lookup
 * converts only DfException. Every method has the same shape: a before hook, the delegated call,
 * an after-return hook with the result, and an after-throwing hook in an outer catch that
 * rethrows. The hooks run only while BaseTracingAspect.ajc$if_0() returns true. The static
 * JoinPoint.StaticPart fields, built once at class load, are the only state the methods share.
 */
package com.seldevia.storage.impl;

import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.storage.IStoreAccessor;
import com.seldevia.storage.IStoreAccessorContext;
import com.seldevia.storage.IStoreAccessorLifecycle;
import com.seldevia.storage.IStorePolicy;
import com.seldevia.storage.IStoreWriteResult;
import com.seldevia.storage.StoreAccessorException;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state and callers need only its static methods; the public constructor does
 * nothing beyond reporting itself to tracing.
 */
public class StoreAccessorUtil {
    /**
     * One static part per traced method plus one for the constructor; each describes a signature,
     * so a call only has to add its arguments to build a JoinPoint. All are final and are assigned
     * once, in the static initializer below.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;
    private static final JoinPoint.StaticPart startJoinPoint;
    private static final JoinPoint.StaticPart stopJoinPoint;
    private static final JoinPoint.StaticPart createJoinPoint;
    private static final JoinPoint.StaticPart readContentJoinPoint;
    private static final JoinPoint.StaticPart readMetaDataJoinPoint;
    private static final JoinPoint.StaticPart readPoliciesJoinPoint;
    private static final JoinPoint.StaticPart updateJoinPoint;
    private static final JoinPoint.StaticPart deleteJoinPoint;
    private static final JoinPoint.StaticPart getStoreAccessorJoinPoint;

    static {
        Factory factory;
        try {
            // Class.forName loads this same class by name, so the Factory describes
            // StoreAccessorUtil itself; each makeSJP below pairs a join point kind with a
            // signature built by the factory.
            factory = new Factory("StoreAccessorUtil.java", Class.forName("com.seldevia.storage.impl.StoreAccessorUtil"));
            // In the signature strings, parameter types, parameter names and declared exceptions
            // are colon-separated, each with a trailing colon. The modifiers string "9" is public
            // (1) plus static (8) in java.lang.reflect.Modifier values, which matches every method
            // of this class.
            startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", "com.seldevia.storage.impl.StoreAccessorUtil", "com.seldevia.storage.IStoreAccessor:com.seldevia.storage.IStoreAccessorContext:", "storeAccessor:context:", "com.seldevia.storage.StoreAccessorException:", "void"), 18);
            stopJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "stop", "com.seldevia.storage.impl.StoreAccessorUtil", "com.seldevia.storage.IStoreAccessor:com.seldevia.storage.IStoreAccessorContext:", "storeAccessor:context:", "com.seldevia.storage.StoreAccessorException:", "void"), 33);
            // The long parameter appears by its primitive name in the type list, while the
            // collection types are given without generic arguments.
            createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.seldevia.storage.impl.StoreAccessorUtil", "com.seldevia.storage.IStoreAccessor:java.io.InputStream:long:java.util.Map:java.util.Set:", "storeAccessor:content:size:metaData:policies:", "com.seldevia.storage.StoreAccessorException:", "com.seldevia.storage.IStoreWriteResult"), 52);
            readContentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "readContent", "com.seldevia.storage.impl.StoreAccessorUtil", "com.seldevia.storage.IStoreAccessor:java.lang.String:", "storeAccessor:handle:", "com.seldevia.storage.StoreAccessorException:", "java.io.InputStream"), 64);
            readMetaDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "readMetaData", "com.seldevia.storage.impl.StoreAccessorUtil", "com.seldevia.storage.IStoreAccessor:java.lang.String:java.util.Set:", "storeAccessor:handle:metaDataFilter:", "com.seldevia.storage.StoreAccessorException:", "java.util.Map"), 77);
            readPoliciesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "readPolicies", "com.seldevia.storage.impl.StoreAccessorUtil", "com.seldevia.storage.IStoreAccessor:java.lang.String:java.util.Set:", "storeAccessor:handle:policyFilter:", "com.seldevia.storage.StoreAccessorException:", "java.util.Set"), 90);
            updateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "update", "com.seldevia.storage.impl.StoreAccessorUtil", "com.seldevia.storage.IStoreAccessor:java.lang.String:java.util.Map:java.util.Set:", "storeAccessor:handle:metaData:policies:", "com.seldevia.storage.StoreAccessorException:", "void"), 104);
            deleteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delete", "com.seldevia.storage.impl.StoreAccessorUtil", "com.seldevia.storage.IStoreAccessor:java.lang.String:", "storeAccessor:handle:", "com.seldevia.storage.StoreAccessorException:", "void"), 116);
            getStoreAccessorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getStoreAccessor", "com.seldevia.storage.impl.StoreAccessorUtil", "com.seldevia.fc.client.content.impl.IStore:", "store:", "com.seldevia.storage.StoreAccessorException:", "com.seldevia.storage.IStoreAccessor"), 130);
            // The constructor part uses the kind "initialization" and the modifiers "1", public
            // alone. Its parameter, name and exception lists are empty because the constructor
            // takes no arguments and declares nothing.
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.storage.impl.StoreAccessorUtil", "", "", ""), 14);
        }
        catch (Throwable th) {
            // rethrow lets a checked Throwable, such as the ClassNotFoundException that
            // Class.forName declares, leave the static block without being declared. Since it is
            // not an Error, the JVM reports it as ExceptionInInitializerError and the class cannot
            // be initialized.
            throw StoreAccessorUtil.rethrow(th);
        }
    }

    /**
     * Runs only the tracing hooks; with the tracing guard false it has no effect.
     */
    public StoreAccessorUtil() {
        // jP starts null and is built at most once, by the first hook that runs with tracing on,
        // and later hooks of the same call reuse it.
        org.aspectj.lang.JoinPoint jP = null;
        try {
            TracingAspect tracingAspect;
            // The guard is called again at every hook rather than kept from the first check, so
            // which hooks a call reports follows the guard's value at each point.
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    // For a constructor, both the this and target slots get the new instance.
                    jP = Factory.makeJP(constructorJoinPoint, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(constructorJoinPoint, this, this);
                }
                // The after-return variant used by the constructor takes no result argument,
                // unlike the one the static methods call.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jP);
            }
        }
        catch (Throwable throwable) {
            // Any throwable from the body lands here, including one thrown by the before or
            // after-return hook. It is reported and then rethrown unchanged.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(constructorJoinPoint, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
            }
            // Rethrowing the same object keeps its type and stack trace for the caller.
            throw throwable;
        }
    }

    /**
     * Calls start only if the accessor implements IStoreAccessorLifecycle. Any other accessor is
     * accepted, and the method just returns after tracing, with no call made and no exception
     * thrown.
     */
    public static void start(IStoreAccessor storeAccessor, IStoreAccessorContext context) throws StoreAccessorException {
        org.aspectj.lang.JoinPoint jP = null;
        try {
            TracingAspect tracingAspect;
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    // A static method has no instance, so this and target are null. The two
                    // arguments fit the two-argument overload of makeJP without an array.
                    jP = Factory.makeJP(startJoinPoint, null, null, storeAccessor, context);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
            }
            if (storeAccessor instanceof IStoreAccessorLifecycle) {
                try {
                    ((IStoreAccessorLifecycle)storeAccessor).start(context);
                }
                catch (Exception e) {
                    // Any Exception from start, checked or unchecked, is replaced by the
                    // start-specific StoreAccessorException built from the accessor and the caught
                    // exception. An Error is not caught here and reaches the outer catch as it is.
                    throw StoreAccessorException.newStartException(storeAccessor, e);
                }
            }
            // A void method has no result, so the after-return hook receives null.
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(startJoinPoint, null, null, storeAccessor, context);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, jP);
            }
        }
        catch (Throwable throwable) {
            // For a wrapped failure, the hook sees the StoreAccessorException built above and not
            // the accessor's own exception, and the caller gets the same object.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(startJoinPoint, null, null, storeAccessor, context);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
            }
            throw throwable;
        }
    }

    /**
     * Works like start but calls stop on IStoreAccessorLifecycle implementations. Other accessors
     * pass through untouched.
     */
    public static void stop(IStoreAccessor storeAccessor, IStoreAccessorContext context) throws StoreAccessorException {
        org.aspectj.lang.JoinPoint jP = null;
        try {
            TracingAspect tracingAspect;
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(stopJoinPoint, null, null, storeAccessor, context);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
            }
            if (storeAccessor instanceof IStoreAccessorLifecycle) {
                try {
                    ((IStoreAccessorLifecycle)storeAccessor).stop(context);
                }
                catch (Exception e) {
                    // A failure in stop gets the stop-specific factory, so callers can tell a
                    // failed stop from a failed start.
                    throw StoreAccessorException.newStopException(storeAccessor, e);
                }
            }
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(stopJoinPoint, null, null, storeAccessor, context);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, jP);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(stopJoinPoint, null, null, storeAccessor, context);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
            }
            throw throwable;
        }
    }

    /**
     * Hands the stream, its declared size, the metadata and the policies to the accessor and
     * returns the accessor's write result unchanged. The stream is not read or closed in this
     * method.
     */
    public static IStoreWriteResult create(IStoreAccessor storeAccessor, InputStream content, long size, Map<String, String> metaData, Set<IStorePolicy> policies) throws StoreAccessorException {
        org.aspectj.lang.JoinPoint jP = null;
        try {
            TracingAspect tracingAspect;
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    // With five arguments, the array form of makeJP is used. The primitive size is
                    // boxed by Conversions.longObject so it fits the Object array; for example,
                    // size 1024 becomes a Long holding 1024.
                    jP = Factory.makeJP(createJoinPoint, null, null, new Object[] {storeAccessor, content, Conversions.longObject(size), metaData, policies});
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
            }
            IStoreWriteResult iStoreWriteResult;
            try {
                iStoreWriteResult = storeAccessor.create(content, size, metaData, policies);
            }
            catch (Exception e) {
                // The create-specific factory receives the accessor and the caught exception. The
                // outer catch then reports this wrapper, not the original.
                throw StoreAccessorException.newCreateException(storeAccessor, e);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(createJoinPoint, null, null, new Object[] {storeAccessor, content, Conversions.longObject(size), metaData, policies});
                }
                // The hook receives the same result object that is returned next, so tracing sees
                // exactly what the caller gets.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iStoreWriteResult, jP);
            }
            return iStoreWriteResult;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(createJoinPoint, null, null, new Object[] {storeAccessor, content, Conversions.longObject(size), metaData, policies});
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stream the accessor opens for the handle, passed straight to the caller. Closing
     * it happens outside this method.
     */
    public static InputStream readContent(IStoreAccessor storeAccessor, String handle) throws StoreAccessorException {
        org.aspectj.lang.JoinPoint jP = null;
        try {
            TracingAspect tracingAspect;
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(readContentJoinPoint, null, null, storeAccessor, handle);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
            }
            InputStream inputStream;
            try {
                // The handle is passed as given; it is not checked for null or empty here.
                inputStream = storeAccessor.readContent(handle);
            }
            catch (Exception e) {
                // Read failures get their own factory, so content, metadata and policy reads
                // produce distinct exceptions.
                throw StoreAccessorException.newReadContentException(storeAccessor, e);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(readContentJoinPoint, null, null, storeAccessor, handle);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(inputStream, jP);
            }
            return inputStream;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(readContentJoinPoint, null, null, storeAccessor, handle);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
            }
            throw throwable;
        }
    }

    /**
     * Passes the handle and the key filter straight to the accessor and returns its map as is.
     * What a null or empty filter selects is decided by the accessor.
     */
    public static Map<String, String> readMetaData(IStoreAccessor storeAccessor, String handle, Set<String> metaDataFilter) throws StoreAccessorException {
        org.aspectj.lang.JoinPoint jP = null;
        try {
            TracingAspect tracingAspect;
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    // Three arguments exceed the two-argument overload of makeJP, so they are
                    // packed into an Object array.
                    jP = Factory.makeJP(readMetaDataJoinPoint, null, null, new Object[] {storeAccessor, handle, metaDataFilter});
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
            }
            Map<String, String> map;
            try {
                map = storeAccessor.readMetaData(handle, metaDataFilter);
            }
            catch (Exception e) {
                // The metadata-read factory is used even when the filter, not the handle, caused
                // the accessor to fail.
                throw StoreAccessorException.newReadMetaDataException(storeAccessor, e);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(readMetaDataJoinPoint, null, null, new Object[] {storeAccessor, handle, metaDataFilter});
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(map, jP);
            }
            return map;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(readMetaDataJoinPoint, null, null, new Object[] {storeAccessor, handle, metaDataFilter});
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
            }
            throw throwable;
        }
    }

    /**
     * Works like readMetaData, but for policies selected by policyFilter, and it fails with the
     * policy-read exception.
     */
    public static Set<IStorePolicy> readPolicies(IStoreAccessor storeAccessor, String handle, Set<String> policyFilter) throws StoreAccessorException {
        org.aspectj.lang.JoinPoint jP = null;
        try {
            TracingAspect tracingAspect;
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(readPoliciesJoinPoint, null, null, new Object[] {storeAccessor, handle, policyFilter});
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
            }
            Set<IStorePolicy> set;
            try {
                set = storeAccessor.readPolicies(handle, policyFilter);
            }
            catch (Exception e) {
                // The policy-read factory receives the accessor and the caught exception.
                throw StoreAccessorException.newReadPoliciesException(storeAccessor, e);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(readPoliciesJoinPoint, null, null, new Object[] {storeAccessor, handle, policyFilter});
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(set, jP);
            }
            return set;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(readPoliciesJoinPoint, null, null, new Object[] {storeAccessor, handle, policyFilter});
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
            }
            throw throwable;
        }
    }

    /**
     * Delegates to updateMetaData with both the metadata and the policies, so one call changes
     * both. It returns nothing, and any failure becomes the update-specific exception.
     */
    public static void update(IStoreAccessor storeAccessor, String handle, Map<String, String> metaData, Set<IStorePolicy> policies) throws StoreAccessorException {
        org.aspectj.lang.JoinPoint jP = null;
        try {
            TracingAspect tracingAspect;
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(updateJoinPoint, null, null, new Object[] {storeAccessor, handle, metaData, policies});
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
            }
            try {
                // Either map or set may be passed as null; what that means is left to the
                // accessor.
                storeAccessor.updateMetaData(handle, metaData, policies);
            }
            catch (Exception e) {
                throw StoreAccessorException.newUpdateException(storeAccessor, e);
            }
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(updateJoinPoint, null, null, new Object[] {storeAccessor, handle, metaData, policies});
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, jP);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(updateJoinPoint, null, null, new Object[] {storeAccessor, handle, metaData, policies});
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
            }
            throw throwable;
        }
    }

    /**
     * Removes the content behind the handle through the accessor and reports a null result to the
     * after-return hook.
     */
    public static void delete(IStoreAccessor storeAccessor, String handle) throws StoreAccessorException {
        org.aspectj.lang.JoinPoint jP = null;
        try {
            TracingAspect tracingAspect;
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(deleteJoinPoint, null, null, storeAccessor, handle);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
            }
            try {
                storeAccessor.delete(handle);
            }
            catch (Exception e) {
                // The delete-specific factory wraps any Exception, including unchecked ones thrown
                // by the accessor.
                throw StoreAccessorException.newDeleteException(storeAccessor, e);
            }
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(deleteJoinPoint, null, null, storeAccessor, handle);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, jP);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(deleteJoinPoint, null, null, storeAccessor, handle);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
            }
            throw throwable;
        }
    }

    /**
     * Unlike the other methods, which receive an accessor from the caller, this one obtains it
     * from the StoreAccessorManager singleton for the given store.
     */
    public static IStoreAccessor getStoreAccessor(IStore store) throws StoreAccessorException {
        org.aspectj.lang.JoinPoint jP = null;
        try {
            TracingAspect tracingAspect;
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(getStoreAccessorJoinPoint, null, null, store);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jP);
            }
            IStoreAccessor iStoreAccessor;
            try {
                // getInstance is called on every lookup; this method keeps no accessor of its own.
                iStoreAccessor = StoreAccessorManager.getInstance().getStoreAccessor(store);
            }
            catch (DfException e) {
                // Only DfException is converted, into the plugin initialization exception built
                // without arguments. An unchecked exception from the lookup is not caught here and
                // reaches the after-throwing hook and the caller unwrapped.
                throw StoreAccessorException.newPluginInitializationException();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(getStoreAccessorJoinPoint, null, null, store);
                }
                // The after-return hook gets the accessor exactly as the manager returned it.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iStoreAccessor, jP);
            }
            return iStoreAccessor;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jP == null) {
                    jP = Factory.makeJP(getStoreAccessorJoinPoint, null, null, store);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jP);
            }
            // A StoreAccessorException or unchecked exception leaves here as the same object,
            // after tracing when the guard allows.
            throw throwable;
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is erased, so it is not checked at run time and the original throwable is
        // thrown as is. At the call site T is inferred as RuntimeException, so the caller need not
        // declare it. The RuntimeException return type only lets callers write throw before the
        // call, since the method never returns normally.
        throw (T) x;
    }
}

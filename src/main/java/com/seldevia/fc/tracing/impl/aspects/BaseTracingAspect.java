/*
 * Declares named AspectJ pointcuts and no advice, so nothing here is woven until an aspect
 * extending this abstract one uses them. One runtime test ties matching to Tracing.isEnabled().
 * excludedFromInstr lists code kept out of instrumentation: the tracing and logging code, utility,
 * connection and docbase layers, helpers such as toString and hashCode, and code handling
 * passwords, encoding and crypto. excludedFromTrace leaves out one object-factory method. The rest
 * pick generic method executions and object initializations under com.seldevia, annotation-marked
 * methods, and docbase RPC client methods, each trimmed by negated pointcuts.
 */
package com.seldevia.fc.tracing.impl.aspects;

import com.seldevia.fc.tracing.impl.Tracing;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Any aspect can name the public pointcuts. The package-private ones, such as rpcMethod and
 * hasTracingAnnotation, can be named only by aspects in this package. The private ones are
 * reachable only through the pointcuts in this class that wrap them, so changing a private
 * pointcut changes every wrapper that uses it.
 */
@Aspect
public abstract class BaseTracingAspect
{
    /**
     * An if() pointcut is evaluated at run time at each join point where it is combined, so
     * turning tracing on or off takes effect without reweaving. In annotation style such a method
     * must be public, static and return boolean. Its cost is paid at every matched join point.
     * Tracing itself lives under com.seldevia.fc.tracing, a package listed in excludedFromInstr.
     */
    @SuppressWarnings({"unused"})
    @Pointcut("if()")
    public static final boolean isTracingEnabled()
    {
        // matches only while tracing is enabled
        return Tracing.isEnabled();
    }

    /**
     * The name under which the woven code evaluates the if() pointcut above.
     */
    public static boolean ajc$if_0()
    {
        // Delegates instead of calling Tracing.isEnabled() directly, so both names always give the
        // same answer.
        return isTracingEnabled();
    }

    /*
     * Types that MUST NOT be instrumented.
     */
    @SuppressWarnings({"unused"})
    @Pointcut("execution(* com.seldevia.fc.tracing..*.*(..))"
              + " || initialization(com.seldevia.fc.tracing..*.new(..))"
              + " || staticinitialization(com.seldevia.fc.tracing..*.<clinit>())"
              + " || execution(* com.seldevia.tracing..*.*(..))"
              + " || initialization(com.seldevia.tracing..*.new(..))"
              + " || staticinitialization(com.seldevia.tracing..*.<clinit>())"
              // Other common Documentum classes to block
              + " || execution(* com.seldevia.fc.common.DfLogger..*.*(..))"
              + " || initialization(com.seldevia.fc.common.DfLogger..*.new(..))"
              + " || staticinitialization(com.seldevia.fc.common.DfLogger..*.<clinit>())"
              + " || execution(* com.seldevia.fc.common.DfLogger.*.*(..))"
              + " || initialization(com.seldevia.fc.common.DfLogger.*.new(..))"
              + " || staticinitialization(com.seldevia.fc.common.DfLogger.*.<clinit>())"
              + " || execution(static * com.seldevia.fc.common.DfLogger.*(..))"
              + " || execution(* com.seldevia.fc.common.impl.logging..*.*(..))"
              + " || initialization(com.seldevia.fc.common.impl.logging..*.new(..))"
              + " || staticinitialization(com.seldevia.fc.common.impl.logging..*.<clinit>())"
              + " || execution(* com.seldevia.fc.common.impl.GlobalResourceBundle.*(..))"
              + " || initialization(com.seldevia.fc.common.impl.GlobalResourceBundle.new(..))"
              + " || staticinitialization(com.seldevia.fc.common.impl.GlobalResourceBundle.<clinit>())"
              + " || execution(* com.seldevia.fc.impl.util.DfcToStringStyle.*(..))"
              + " || initialization(com.seldevia.fc.impl.util.DfcToStringStyle.new(..))"
              + " || staticinitialization(com.seldevia.fc.impl.util.DfcToStringStyle.<clinit>())"
              + " || staticinitialization(com.seldevia.fc.common.DfPreferences..*.<clinit>())"
              // DJCB specific classes
              + " || execution(* com.seldevia.djcb..*.*(..))"
              + " || initialization(com.seldevia.djcb..*.new(..))"
              + " || staticinitialization(com.seldevia.djcb..*.<clinit>())"
              // Some internal Documentum types
              + " || initialization(com.seldevia..I*.new(..))"
              + " || execution(* com.seldevia.fc.impl.util..*.*(..))"
              + " || initialization(com.seldevia.fc.impl.util..*.new(..))"
              + " || staticinitialization(com.seldevia.fc.impl.util..*.<clinit>())"
              + " || execution(* com.seldevia.fc.impl.util.reflection.proxy..*.*(..))"
              + " || initialization(com.seldevia.fc.impl.util.reflection.proxy..*.new(..))"
              + " || execution(* com.seldevia.fc.internal.util..*.*(..))"
              + " || initialization(com.seldevia.fc.internal.util..*.new(..))"
              + " || staticinitialization(com.seldevia.fc.internal.util..*.<clinit>())"
              + " || execution(* com.seldevia.fc.client.impl.typeddata.*.*(..))"
              + " || initialization(com.seldevia.fc.client.impl.typeddata.*.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.impl.typeddata.*.<clinit>())"
              + " || execution(* com.seldevia.fc.client.impl.objectprotocol..*.*(..))"
              + " || initialization(com.seldevia.fc.client.impl.objectprotocol..*.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.impl.objectprotocol..*.<clinit>())"
              + " || execution(static * com.seldevia.fc.client.impl.objectmanager.PersistentDataManager.newData(..))"
              + " || execution(* com.seldevia.fc.client.impl.connection..*.*(..))"
              + " || initialization(com.seldevia.fc.client.impl.connection..*.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.impl.connection..*.<clinit>())"
              + " || execution(* com.seldevia.fc.client.impl.docbase..*.*(..))"
              + " || initialization(com.seldevia.fc.client.impl.docbase..*.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.impl.docbase..*.<clinit>())"
              + " || execution(* com.seldevia.fc.client.impl.ModifiedDataEncoder.*.*(..))"
              + " || initialization(com.seldevia.fc.client.impl.ModifiedDataEncoder.*.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.impl.ModifiedDataEncoder.<clinit>())"
              + " || execution(* com.seldevia.fc.client.content.impl.PullerInputStream.*(..))"
              + " || initialization(com.seldevia.fc.client.content.impl.PullerInputStream.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.content.impl.PullerInputStream.<clinit>())"
              // Infrastructure stuff
              + " || execution(* com.seldevia.fc.common.DfList.*(..))"
              + " || initialization(com.seldevia.fc.common.DfList.new(..))"
              + " || staticinitialization(com.seldevia.fc.common.DfList.<clinit>())"
              + " || execution(* com.seldevia.fc.common.DfTime.*(..))"
              + " || initialization(com.seldevia.fc.common.DfTime.new(..))"
              + " || staticinitialization(com.seldevia.fc.common.DfTime.<clinit>())"
              + " || execution(* com.seldevia.fc.common.DfId.*(..))"
              + " || initialization(com.seldevia.fc.common.DfId.new(..))"
              + " || staticinitialization(com.seldevia.fc.common.DfId.<clinit>())"
              + " || execution(* com.seldevia.fc.client.impl.docbase.DocbaseSpec.*(..))"
              + " || initialization(com.seldevia.fc.client.impl.docbase.DocbaseSpec.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.impl.docbase.DocbaseSpec.<clinit>())"
              + " || execution(* com.seldevia.fc.common.DfPasswordEncoder.*(..))"
              + " || initialization(com.seldevia.fc.common.DfPasswordEncoder.new(..))"
              + " || staticinitialization(com.seldevia.fc.common.DfPasswordEncoder.<clinit>())"
              + " || execution(* com.seldevia.fc.client.internal.bof.util.XMLUtils.*(..))"
              + " || initialization(com.seldevia.fc.client.internal.bof.util.XMLUtils.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.internal.bof.util.XMLUtils.<clinit>())"
              + " || execution(* com.seldevia.operations.common.DfBase64*.*(..))"
              + " || initialization(com.seldevia.operations.common.DfBase64*.new(..))"
              + " || staticinitialization(com.seldevia.operations.common.DfBase64*.<clinit>())"
              + " || execution(* com.seldevia.fc.client.search.impl.result..*.*(..))"
              + " || initialization(com.seldevia.fc.client.search.impl.result..*.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.search.impl.result..*.<clinit>())"
              + " || execution(* com.seldevia..*.getInstance())"
              + " || execution(* com.seldevia..*.hashCode())"
              + " || execution(* com.seldevia..*.toString())"
              + " || execution(* com.seldevia..*.toTraceString())"

              + " || execution(* com.seldevia..*.getTraceInstanceId())"
              + " || execution(* com.seldevia..*.getTraceStringDetails())"

              // Implementations of certain types
              + " || execution(* com.seldevia.fc.client.DfPersistentObject.getProxyHandler())"
              + " || execution(* com.seldevia.fc.client.DfPersistentObject.getObjectFactory())"
              + " || execution(* com.seldevia.fc.common.impl.MessageHelper.*(..))"
              + " || initialization(com.seldevia.fc.common.impl.MessageHelper.new(..))"
              + " || execution(* com.seldevia.fc.common.Df*Exception+.*(..))"
              + " || initialization(com.seldevia.fc.common.Df*Exception+.new(..))"
              + " || execution(* com.seldevia.fc.client.DfTypedObject+.getData(..))"
              + " || execution(* com.seldevia.fc.client.DfTypedObject+.getAttributeHandler(..))"
              + " || execution(* com.seldevia.fc.client.impl.session.SessionHandle+.referenceScopableSession(..))"
              + " || execution(* com.seldevia.fc.client.impl.session.SessionHandle+.referenceSession(..))"
              + " || execution(* com.seldevia.fc.client.impl.session.SessionHandle+.referenceExistingSession(..))"
              + " || execution(* com.seldevia.fc.client.impl.session.SessionHandle+.dereferenceSession(..))"
              
              + " || execution(* com.seldevia.fc.client.impl.session.Session+.incrementReferenceCount*(..))"
              + " || execution(* com.seldevia.fc.client.impl.session.Session+.decrementReferenceCount*(..))"
              + " || execution(* com.seldevia.fc.client.impl.collection.CollectionHandle+.getTargetCollection(..))"
              + " || execution(* com.seldevia.fc.client.impl.collection.CollectionHandle.DisposableData.*(..))"
              + " || initialization(com.seldevia.fc.client.impl.collection.CollectionHandle.DisposableData.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.impl.collection.CollectionHandle.DisposableData.<clinit>())"
              + " || execution(* com.seldevia.fc.client.security.DfPrivilegedExceptionActionInRole.*(..))"
              + " || initialization(com.seldevia.fc.client.security.DfPrivilegedExceptionActionInRole.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.security.DfPrivilegedExceptionActionInRole.<clinit>())"
              + " || execution(* com.seldevia.fc.client.security.DfPrivilegedActionInRole.*(..))"
              + " || initialization(com.seldevia.fc.client.security.DfPrivilegedActionInRole.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.security.DfPrivilegedActionInRole.<clinit>())"


              // Classes that contain methods with Secret information 
              + " || execution(* com.seldevia.dmcl.impl.DmclApiNativeAdapter.encode(..))"
              + " || execution(* com.seldevia.dmcl.impl.DmclApiNativeAdapter.decode(..))"
              + " || execution(* com.seldevia.dmcl.impl.DmclApiNativeAdapter.*(byte[], ..))"
              + " || execution(* com.seldevia.fc.common.DfUtil.obfuscate(..))"
              + " || execution(* com.seldevia.fc.common.DfUtil.isEqual(..))"
              + " || execution(* com.seldevia.fc.client.impl.crypto..*.*(..))"
              + " || initialization(com.seldevia.fc.client.impl.crypto..*.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.impl.crypto..*.<clinit>())"
              + " || execution(* com.seldevia.fc.impl.util.RegistryPasswordUtils.*(..))"
              + " || initialization(com.seldevia.fc.impl.util.RegistryPasswordUtils.new(..))"
              + " || staticinitialization(com.seldevia.fc.impl.util.RegistryPasswordUtils.<clinit>())"
              + " || execution(* com.seldevia.fc.common.DfPasswordEncoder.*(..))"
              + " || initialization(com.seldevia.fc.common.DfPasswordEncoder.new(..))"
              + " || staticinitialization(com.seldevia.fc.common.DfPasswordEncoder.<clinit>())"
              + " || initialization(com.seldevia.fc.common.DfLoginInfo.new(..))"

              + " || execution(* com.seldevia.dmcl.impl.SecretInfoMasker.*(..))"
              + " || execution(* DfShowVersion.*(..))"
              + " || initialization(DfShowVersion.new(..))"
              + " || staticinitialization(DfShowVersion.<clinit>())"
              + " || execution(* com.seldevia.fc.client.impl.VersionFinder.*(..))"
              + " || initialization(com.seldevia.fc.client.impl.VersionFinder.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.impl.VersionFinder.<clinit>())"
              + " || execution(* com.seldevia.fc.client.search.impl.rater.config.*.*(..))"
              + " || execution(* com.seldevia.fc.client.acs.impl.common.util.ConvertedTypeIterator.*(..))"
              + " || execution(* com.seldevia.fc.client.security.impl.policy.AugmentedPolicy.*(..))"
              + " || initialization(com.seldevia.fc.client.security.impl.policy.AugmentedPolicy.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.security.impl.policy.AugmentedPolicy.<clinit>())"
              + " || execution(* com.seldevia.fc.client.impl.bof.security..*.*(..))"
              + " || initialization(com.seldevia.fc.client.impl.bof.security..*.new(..))"
              + " || staticinitialization(com.seldevia.fc.client.impl.bof.security..*.<clinit>())"

    )
    public void excludedFromInstr()
    {
        // pointcut body, must be empty
    }

    /*
     * Methods that are excluded from tracing.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("execution(* com.seldevia.fc.client.impl.objectmanager.PObjectFactoryWithAspects.rebuildClassIfNeeded(..))")
    public void excludedFromTrace()
    {
        // pointcut body, must be empty
    }

    /**
     * Matches a method execution that carries either tracing annotation. Both parts are private,
     * so aspects elsewhere in the package reach them only through this union. It applies neither
     * the instrumentation nor the trace exclusions by itself.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("hasVerbosityAnnotation() || hasMaskAnnotation()")
    void hasTracingAnnotation()
    {
        // pointcut body, must be empty
    }

    /**
     * First clause takes every method of a com.seldevia type annotated TracingVerbosity; second
     * takes methods carrying the annotation themselves.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("execution(* (@com.seldevia.fc.tracing.impl.annotation.TracingVerbosity com.seldevia..*).*(..)) || execution(@com.seldevia.fc.tracing.impl.annotation.TracingVerbosity * com.seldevia..*.*(..))")
    private void hasVerbosityAnnotation()
    {
        // pointcut body, must be empty
    }

    @SuppressWarnings( {"unused"})
    @Pointcut("execution(@com.seldevia.fc.tracing.impl.annotation.Mask * com.seldevia..*.*(..))"
              + " || execution(* com.seldevia..*.*(.., @com.seldevia.fc.tracing.impl.annotation.Mask (java.lang.String), ..))"
              + " || execution(@com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod * com.seldevia..*.*(..))")
    private void hasMaskAnnotation()
    {
        // pointcut body, must be empty
    }

    /**
     * Every com.seldevia method execution except CommandTokenizer.setRemaining. The
     * instrumentation exclusions are not applied here; whoever uses this pointcut combines them.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("(anyGenericMethod() && !tokenizerRemainingCommandSetterMethod())")
    public void genericMethod()
    {
        // pointcut body, must be empty
    }

    /**
     * Covers every package under com.seldevia, the tracing packages included; reachable only
     * through genericMethod.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("execution(* com.seldevia..*.*(..))")
    private void anyGenericMethod()
    {
        // pointcut body, must be empty
    }

    /**
     * Public name for anySpecialCtor. It selects the static initializers of DfClient and
     * RuntimeContext, which run once per class when each is first initialized, not object
     * constructions.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("anySpecialCtor()")
    public void specialCtor()
    {
        // pointcut body, must be empty
    }

    /**
     * specialCtor and the negation in genericCtor both read this one list, so a class added here
     * changes both.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("(staticinitialization(com.seldevia.fc.client.DfClient.<clinit>())" + " || staticinitialization(com.seldevia.fc.impl.RuntimeContext.<clinit>()))")
    private void anySpecialCtor()
    {
        // pointcut body, must be empty
    }

    /**
     * Object initialization in com.seldevia, leaving out DmclCommandContext and CommandTokenizer
     * construction. Adding a constructor to the negated set removes it from every advice built on
     * this pointcut.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("(anyGenericCtor() && "
              + "(!anySpecialCtor() && "
              + "(!dmclCommandContextCtor() && !commandTokenizerCtor())))")
    public void genericCtor()
    {
        // pointcut body, must be empty
    }

    /**
     * An initialization join point covers the constructor work that follows the return of the
     * super constructor call, for each com.seldevia class, the tracing packages included. Being
     * private, it is exposed only through genericCtor, with that pointcut's exclusions applied.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("initialization(com.seldevia..*.new(..))")
    private void anyGenericCtor()
    {
        // pointcut body, must be empty
    }

    /**
     * A method counts as an RPC method when it matches the interface pointcut or one of the four
     * named implementation methods, and is not NetwiseDocbaseRpcClient.applyForString. The
     * exclusion wins even when applyForString also matches the interface clause.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("(rpcInterfaceMethod() || specialRpcImplMethod()) && !secretInfoContainedRpcMethod()")
    void rpcMethod()
    {
        // pointcut body, must be empty
    }

    /**
     * An execution pattern on an interface type also matches the implementing methods in classes,
     * because execution signatures include the interface declarations a method implements. The
     * negations drop methods whose signature also belongs to IAbstractRpcClient, and three
     * setters; for example, an implementation of setMethodMap is not treated as an RPC method.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("execution(* com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient.*(..))"
              + " && (!execution(* com.seldevia.fc.client.impl.connection.IAbstractRpcClient.*(..))"
              + " && !execution(* com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient.setMethodMap(..))"
              + " && !execution(* com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient.setMessageManager(..))"
              + " && !execution(* com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient.setUserIdentifyingObject(..)))")
    void rpcInterfaceMethod()
    {
        // pointcut body, must be empty
    }

    /**
     * These four are named on the implementation class, so they match on NetwiseDocbaseRpcClient
     * whether or not IDocbaseRpcClient declares them; rpcMethod adds them to the interface set.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("execution(* com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient.getNextPiece(..))"
              + " || execution(* com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient.handleGetBlockCallbacks(..))"
              + " || execution(* com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient.closeCollection(..))"
              + " || execution(* com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient.multiNext(..))")
    void specialRpcImplMethod()
    {
        // pointcut body, must be empty
    }

    /**
     * rpcMethod uses this in negated form. The (..) pattern covers every overload of
     * applyForString.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("execution(* com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient.applyForString(..))")
    void secretInfoContainedRpcMethod()
    {
        // pointcut body, must be empty
    }

    /**
     * Negated in genericCtor, so constructing a DmclCommandContext does not match the generic
     * constructor pointcut.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("initialization(com.seldevia.dmcl.impl.DmclCommandContext.new(..))")
    void dmclCommandContextCtor()
    {
        // pointcut body, must be empty
    }

    /**
     * Negated in genericCtor alongside dmclCommandContextCtor; because the pattern takes any
     * arguments, every CommandTokenizer constructor is left out.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("initialization(com.seldevia.dmcl.impl.CommandTokenizer.new(..))")
    void commandTokenizerCtor()
    {
        // pointcut body, must be empty
    }

    /**
     * Negated in genericMethod, so every setRemaining overload is left out of generic method
     * matching, while CommandTokenizer's other methods still match.
     */
    @SuppressWarnings( {"unused"})
    @Pointcut("execution(* com.seldevia.dmcl.impl.CommandTokenizer.setRemaining(..))")
    void tokenizerRemainingCommandSetterMethod()
    {
        // pointcut body, must be empty
    }

}

/*
 * Installs a JVM-wide java.security.Policy that grants this library's own code source a fixed set
 * of permissions. The single instance, built during class initialization, is reached through
 * getInstance. Calling configure runs a privileged action that creates an AugmentedPolicy, has
 * configureDfc fill it through the static access$000, and then installs it with Policy.setPolicy.
 * Any Exception on that path is swallowed, so configure returns normally whether or not a policy
 * was installed. Every method except getInstance reports entry, return and throwables to
 * TracingAspect when BaseTracingAspect.ajc$if_0 allows.
 */
package com.seldevia.fc.client.security.impl.policy;

import com.seldevia.fc.client.impl.bof.security.InternalAttributePermission;
import com.seldevia.fc.client.impl.bof.security.RolePermission;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.net.SocketPermission;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.Permissions;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.util.PropertyPermission;

import javax.management.MBeanPermission;
import javax.management.MBeanServerPermission;
import javax.management.MBeanTrustPermission;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PolicyConfigurator
{
    /**
     * Tracing descriptions set once in the static block near the end of the class: ajc$tjp_0 for
     * configure, ajc$tjp_1 for configureDfc, ajc$tjp_2 for access$000 and ajc$tjp_3 for the
     * constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

    /**
     * Has no state to set; the body only runs the tracing hooks, which use ajc$tjp_3, so that
     * field must be set before the first instance is made.
     */
    public PolicyConfigurator()
    {
        JoinPoint point = null;
        try
        {
            // Each hook checks the guard anew and creates the JoinPoint only on first need, so
            // with tracing off no JoinPoint is ever built.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (final Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, point);
            }
            // The try block declares no checked exceptions, so Java's precise rethrow lets the
            // caught Throwable leave unchanged without a throws clause.
            throw throwable;
        }
    }

    /**
     * Called only through access$000 from the privileged action in configure, so any permission
     * checks it triggers run inside that privileged block.
     */
    private void configureDfc(final AugmentedPolicy augmentedPolicy)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // This JoinPoint also carries augmentedPolicy as the traced argument.
                    point = Factory.makeJP(ajc$tjp_1, this, this, augmentedPolicy);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The permissions below are keyed to the code source of this class, so they cover
            // whatever location PolicyConfigurator was loaded from; getCodeSource may return null,
            // and that value is passed to add as is.
            final CodeSource codeSource = getClass().getProtectionDomain()
                            .getCodeSource();
            // A new Permissions collection is made on each call, so a second configure builds a
            // second, separate set.
            final Permissions dfcPermissions = new Permissions();
            dfcPermissions
                            .add(new RolePermission(
                                            "*",
                                            "propagate"));
            dfcPermissions
                            .add(new InternalAttributePermission("*"));
            dfcPermissions.add(new RuntimePermission(
                            "modifyThread"));
            // Host "*" with no port range allows connecting to and resolving any host on any port.
            dfcPermissions.add(new SocketPermission("*",
                            "connect,resolve"));
            dfcPermissions.add(new RuntimePermission(
                            "createClassLoader"));
            dfcPermissions
                            .add(new RuntimePermission("getClassLoader"));
            dfcPermissions
                            .add(new RuntimePermission(
                                            "accessDeclaredMembers"));
            dfcPermissions.add(new RuntimePermission(
                            "shutdownHooks"));
            // The trailing ".*" matches every target that starts with "getenv.", so reading any
            // environment variable is granted, not just one named variable.
            dfcPermissions
                            .add(new RuntimePermission(
                                            "getenv.*"));
            // The actions string is split at commas and the surrounding space is ignored, so this
            // grants both reading and writing of every system property.
            dfcPermissions.add(new PropertyPermission("*",
                            "read, write"));
            // These three entries allow creating an MBean server, registering any MBean under any
            // name, and trust for any MBean being registered.
            dfcPermissions.add(new MBeanServerPermission(
                            "createMBeanServer"));
            dfcPermissions.add(new MBeanPermission(
                            "*",
                            "registerMBean"));
            dfcPermissions.add(new MBeanTrustPermission(
                            "*"));
            // Hands the code source and the whole set to augmentedPolicy in one call; the set must
            // be complete here, since nothing later in this class adds to it.
            augmentedPolicy.add(codeSource, dfcPermissions);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, augmentedPolicy);
                }
                // A void method reports null as its return value to the after-returning hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                null, point);
            }
        }
        catch (final Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this, augmentedPolicy);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the instance created during class initialization, which finishes before any caller
     * runs this, so callers never see null.
     */
    public static synchronized PolicyConfigurator getInstance()
    {
        return s_instance;
    }

    /**
     * Can be called more than once; each call builds a new AugmentedPolicy and replaces whatever
     * policy is installed at that moment.
     */
    public void configure()
    {
        JoinPoint point = null;
        try
        {
            // This before hook sits outside the inner try, so an exception from it is not
            // swallowed but goes to the outer catch and is rethrown.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                // Under a security manager, doPrivileged makes the checks for getProtectionDomain
                // and Policy.setPolicy rely on this code's own protection domain rather than on
                // the callers', so callers without those permissions can still configure.
                AccessController
                                .doPrivileged(new PrivilegedAction<Void>()
                                {
                                    // The anonymous action keeps its own tracing descriptions,
                                    // ajc$tjp_0 for run and ajc$tjp_1 for its construction; inside
                                    // this class they hide the outer fields of the same names.
                                    private static final JoinPoint.StaticPart ajc$tjp_0;
                                    private static final JoinPoint.StaticPart ajc$tjp_1;

                                    static
                                    {
                                        try
                                        {
                                            // Class.forName must name this anonymous class by its
                                            // binary name; if the string stops matching, the
                                            // lookup throws, rethrow sends the error out, and
                                            // initialization of the anonymous class fails.
                                            Factory factory = new Factory("PolicyConfigurator.java",
                                                            Class.forName("com.seldevia.fc.client.security.impl.policy.PolicyConfigurator$1"));
                                            ajc$tjp_0 = factory.makeSJP("method-execution",
                                                            factory.makeMethodSig("1", "run",
                                                                            "com.seldevia.fc.client.security.impl.policy.PolicyConfigurator$1",
                                                                            "", "", "", "java.lang.Void"), 43);
                                            ajc$tjp_1 = factory.makeSJP("initialization",
                                                            factory.makeConstructorSig("0",
                                                                            "com.seldevia.fc.client.security.impl.policy.PolicyConfigurator$1",
                                                                            "com.seldevia.fc.client.security.impl.policy.PolicyConfigurator:",
                                                                            "arg0:", ""), 40);
                                        }
                                        catch (final Throwable throwable)
                                        {
                                            throw rethrow(throwable);
                                        }
                                    }

                                    {
                                        // Captures the enclosing instance so the construction
                                        // JoinPoint can carry it as an argument.
                                        final PolicyConfigurator configurator = PolicyConfigurator.this;
                                        JoinPoint initPoint = null;
                                        try
                                        {
                                            if (BaseTracingAspect.ajc$if_0())
                                            {
                                                TracingAspect aspect = TracingAspect.aspectOf();
                                                if (initPoint == null)
                                                {
                                                    initPoint = Factory.makeJP(ajc$tjp_1, this, this, configurator);
                                                }
                                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                                                initPoint);
                                            }
                                            if (BaseTracingAspect.ajc$if_0())
                                            {
                                                TracingAspect aspect = TracingAspect.aspectOf();
                                                if (initPoint == null)
                                                {
                                                    initPoint = Factory.makeJP(ajc$tjp_1, this, this, configurator);
                                                }
                                                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
                                                                initPoint);
                                            }
                                        }
                                        catch (final Throwable throwable)
                                        {
                                            if (BaseTracingAspect.ajc$if_0())
                                            {
                                                TracingAspect aspect = TracingAspect.aspectOf();
                                                if (initPoint == null)
                                                {
                                                    initPoint = Factory.makeJP(ajc$tjp_1, this, this, configurator);
                                                }
                                                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                                                throwable, initPoint);
                                            }
                                            throw throwable;
                                        }
                                    }

                                    @Override
                                    public Void run()
                                    {
                                        JoinPoint runPoint = null;
                                        try
                                        {
                                            if (BaseTracingAspect.ajc$if_0())
                                            {
                                                TracingAspect aspect = TracingAspect.aspectOf();
                                                if (runPoint == null)
                                                {
                                                    runPoint = Factory.makeJP(ajc$tjp_0, this, this);
                                                }
                                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
                                                                runPoint);
                                            }
                                            // The policy is filled before setPolicy, so it already
                                            // holds the entries from configureDfc when it becomes
                                            // the JVM-wide policy; swapping these two calls would
                                            // install it before those entries were added.
                                            final AugmentedPolicy augmentedPolicy = new AugmentedPolicy();
                                            // The private configureDfc is reached through the
                                            // static access$000, which also traces the call.
                                            PolicyConfigurator.access$000(PolicyConfigurator.this, augmentedPolicy);
                                            Policy.setPolicy(augmentedPolicy);
                                            if (BaseTracingAspect.ajc$if_0())
                                            {
                                                TracingAspect aspect = TracingAspect.aspectOf();
                                                if (runPoint == null)
                                                {
                                                    runPoint = Factory.makeJP(ajc$tjp_0, this, this);
                                                }
                                                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                                                null, runPoint);
                                            }
                                            // The result type is Void, and configure ignores the
                                            // value that doPrivileged returns.
                                            return null;
                                        }
                                        catch (final Throwable throwable)
                                        {
                                            if (BaseTracingAspect.ajc$if_0())
                                            {
                                                TracingAspect aspect = TracingAspect.aspectOf();
                                                if (runPoint == null)
                                                {
                                                    runPoint = Factory.makeJP(ajc$tjp_0, this, this);
                                                }
                                                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                                                throwable, runPoint);
                                            }
                                            // Unchecked exceptions rethrown here pass out of
                                            // doPrivileged and are swallowed by the catch in
                                            // configure; Errors are not caught there and keep
                                            // going.
                                            throw throwable;
                                        }
                                    }
                                });
            }
            catch (final Exception exception)
            {
                // failures to install the policy are ignored
            }
            // Also reached after a swallowed Exception, so the after-returning hook reports
            // success even when no policy was installed.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                null, point);
            }
        }
        catch (final Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, point);
            }
            // Only Errors and other throwables that are not Exceptions reach here from the
            // privileged call, plus anything thrown by the before hook.
            throw throwable;
        }
    }

    /**
     * Static, package-visible entry to the private configureDfc, used by the anonymous action in
     * configure; its JoinPoint has no this or target and lists both arguments.
     */
    static void access$000(final PolicyConfigurator configurator, final AugmentedPolicy policy)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, null, null, configurator, policy);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            configurator.configureDfc(policy);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, null, null, configurator, policy);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                null, point);
            }
        }
        catch (final Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, null, null, configurator, policy);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, point);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged; returning
        // RuntimeException lets callers write throw rethrow(t), which Java sees as ending the
        // catch block.
        throw (T) thrown;
    }

    /**
     * Runs before the s_instance initializer below, because static initializers run in textual
     * order; the constructor needs ajc$tjp_3, so the instance field must stay after this block.
     */
    static
    {
        try
        {
            // Class.forName needs the exact name of this class; after a rename the lookup would
            // throw and class initialization would fail.
            Factory factory = new Factory("PolicyConfigurator.java",
                            Class.forName("com.seldevia.fc.client.security.impl.policy.PolicyConfigurator"));
            ajc$tjp_0 = factory
                            .makeSJP(
                                            "method-execution",
                                            factory
                                                            .makeMethodSig(
                                                                            "1",
                                                                            "configure",
                                                                            "com.seldevia.fc.client.security.impl.policy.PolicyConfigurator",
                                                                            "", "", "", "void"), 38);
            ajc$tjp_1 = factory
                            .makeSJP(
                                            "method-execution",
                                            factory
                                                            .makeMethodSig(
                                                                            "2",
                                                                            "configureDfc",
                                                                            "com.seldevia.fc.client.security.impl.policy.PolicyConfigurator",
                                                                            "com.seldevia.fc.client.security.impl.policy.AugmentedPolicy:",
                                                                            "augmentedPolicy:", "", "void"),
                                            62);
            ajc$tjp_2 = factory
                            .makeSJP(
                                            "method-execution",
                                            factory
                                                            .makeMethodSig(
                                                                            "1008",
                                                                            "access$000",
                                                                            "com.seldevia.fc.client.security.impl.policy.PolicyConfigurator",
                                                                            "com.seldevia.fc.client.security.impl.policy.PolicyConfigurator:com.seldevia.fc.client.security.impl.policy.AugmentedPolicy:",
                                                                            "x0:x1:", "",
                                                                            "void"), 24);
            ajc$tjp_3 = factory
                            .makeSJP(
                                            "initialization",
                                            factory
                                                            .makeConstructorSig(
                                                                            "1",
                                                                            "com.seldevia.fc.client.security.impl.policy.PolicyConfigurator",
                                                                            "", "", ""), 24);
        }
        catch (final Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Created eagerly during class initialization and never reassigned in this class.
     */
    private static PolicyConfigurator s_instance = new PolicyConfigurator();
}

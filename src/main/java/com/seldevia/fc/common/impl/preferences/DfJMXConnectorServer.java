/*
 * Exposes an MBean server to remote JMX clients over RMI on one configured port, with a given
 * authenticator and a forwarder placed in front of the server. startConnectorServer calls
 * setupConnectorServer to create the RMI registry and the connector. It then starts the connector
 * on a daemon thread and starts a second daemon thread that waits for the thread named "main" to
 * end and then calls stopConnectorServer. The m_started flag keeps a second start from running
 * while one is active, and stopping clears it. Each method except rethrow$ reports before,
 * after-returning and after-throwing events to TracingAspect, but only while
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.MBeanServerForwarder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfJMXConnectorServer
{

    /**
     * Only stores its arguments. No registry or connector exists until setupConnectorServer runs,
     * so after construction m_registry and m_connectorServer are null and m_started is false.
     */
    DfJMXConnectorServer(MBeanServer server, int port, DfJMXAuthenticator authenticator, MBeanServerForwarder mbsForwarder)
    {
        // Built by the first tracing hook that needs it and reused by the later hooks of the same
        // call, so the arguments are boxed into an array only when tracing is on.
        JoinPoint joinpoint = null;
        try
        {
            // Every hook in this class sits behind this check, so with tracing off the constructor
            // is just the field stores below.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpConstructor, this, this, new Object[] {
                            server, Conversions.intObject(port), authenticator, mbsForwarder
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Cleared explicitly so that a registry exists only after setupConnectorServer has
            // created one.
            this.m_registry = null;
            this.m_MBeanServer = server;
            this.m_ConnectorServerPort = port;
            this.m_authenticator = authenticator;
            this.m_mbsForwarder = mbsForwarder;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpConstructor, this, this, new Object[] {
                            server, Conversions.intObject(port), authenticator, mbsForwarder
                    });
                // The after-returning hook runs only when all stores finished without throwing;
                // otherwise the catch below reports the throwable instead.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpConstructor, this, this, new Object[] {
                            server, Conversions.intObject(port), authenticator, mbsForwarder
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The same throwable is rethrown unchanged after tracing, so callers see exactly what
            // the body threw.
            throw throwable;
        }
    }

    public void setupConnectorServer()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpSetupConnectorServer, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            try
            {
                // The host name is found first, so a failure there leaves no registry holding the port.
                JMXServiceURL connectorURL = new JMXServiceURL("rmi", null, 0, (new StringBuilder("/jndi/rmi://")).append(DfUtil.getMyHostName()).append(":").append(this.m_ConnectorServerPort).append("/jmxrmi").toString());
                // The registry must exist before the connector starts, because starting binds the
                // connector stub under "jmxrmi" in the registry named by the URL above. If the
                // port is already taken, this throws a RemoteException, which becomes a
                // DfException.
                this.m_registry = LocateRegistry.createRegistry(this.m_ConnectorServerPort);
                // The key is the standard JMX connector attribute for an authenticator, so the
                // connector hands each new client's credentials to m_authenticator before granting
                // a connection.
                Map env = new HashMap();
                env.put("jmx.remote.authenticator", this.m_authenticator);
                // For the "rmi" protocol this returns an RMI connector server bound to
                // m_MBeanServer, still stopped; start() is called later on the server thread.
                this.m_connectorServer = JMXConnectorServerFactory.newJMXConnectorServer(connectorURL, env, this.m_MBeanServer);
                // Set before the connector starts, so every client request passes through
                // m_mbsForwarder before it reaches m_MBeanServer.
                this.m_connectorServer.setMBeanServerForwarder(this.m_mbsForwarder);
            }
            catch(RemoteException remEx)
            {
                // RemoteException and MalformedURLException both extend IOException, so they must
                // be caught before it. All three end as a DfException that carries the original
                // cause.
                throw new DfException(remEx);
            }
            catch(MalformedURLException malEx)
            {
                throw new DfException(malEx);
            }
            catch(IOException ioEx)
            {
                // Covers the remaining I/O failures, such as those thrown by
                // newJMXConnectorServer.
                throw new DfException(ioEx);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpSetupConnectorServer, this, this);
                // The return value passed to tracing is null because the method returns nothing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpSetupConnectorServer, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The catch takes Throwable, but the rethrow still fits the throws DfException clause,
            // because the try body can only throw DfException or unchecked exceptions. A new call
            // here that throws another checked exception would stop this from compiling.
            throw throwable;
        }
    }

    /**
     * Returns once the threads are launched, before the connector has actually started. A start
     * failure on the server thread is only logged, so isStarted can return true for a connector
     * that never began listening. Calls made while m_started is true do nothing apart from
     * tracing.
     */
    public void startConnectorServer()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpStartConnectorServer, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // m_started is false after construction and after stopConnectorServer, so both cases
            // reach setup again.
            if(!this.m_started)
            {
                // If setup throws, no thread has been created and m_started stays false, so the
                // DfException reaches the caller and a later call can try again.
                setupConnectorServer();
                // Starts the connector off the caller's thread, so a slow start() does not block
                // startConnectorServer.
                Thread serverThread = new Thread() {

                    // Static tracing descriptions for this thread's run method and its
                    // initialization.
                    private static final JoinPoint.StaticPart tjpRun;
                    private static final JoinPoint.StaticPart tjpInit;

                    // A failure here leaves the static fields unset. rethrow$ lets the checked
                    // exception from Class.forName leave the initializer, and the runtime wraps it
                    // in ExceptionInInitializerError unless it is an Error.
                    static
                    {
                        try
                        {
                            // The literal binary name must match this anonymous class's real name,
                            // so reordering or adding anonymous classes in the enclosing class can
                            // make this lookup fail.
                            Factory factory = new Factory("DfJMXConnectorServer.java", Class.forName("com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer$1"));
                            tjpRun = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer$1", "", "", "", "void"), 75);
                            tjpInit = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer$1", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer:", "arg0:", ""), 70);
                        }
                        catch(Throwable throwable)
                        {
                            throw rethrow$(throwable);
                        }
                    }

                    {
                        // The enclosing instance is the single initialization argument given to
                        // tracing.
                        DfJMXConnectorServer outer = DfJMXConnectorServer.this;
                        JoinPoint initJoinpoint = null;
                        try
                        {
                            // The initializer has no body of its own, so the before and
                            // after-returning hooks follow each other directly.
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(initJoinpoint == null)
                                    initJoinpoint = Factory.makeJP(tjpInit, this, this, outer);
                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinpoint);
                            }
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(initJoinpoint == null)
                                    initJoinpoint = Factory.makeJP(tjpInit, this, this, outer);
                                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJoinpoint);
                            }
                        }
                        catch(Throwable throwable)
                        {
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(initJoinpoint == null)
                                    initJoinpoint = Factory.makeJP(tjpInit, this, this, outer);
                                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, initJoinpoint);
                            }
                            throw throwable;
                        }
                    }

                    @Override
                    public void run()
                    {
                        // run takes no arguments, so its join point carries only this thread as
                        // target.
                        JoinPoint runJoinpoint = null;
                        try
                        {
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(runJoinpoint == null)
                                    runJoinpoint = Factory.makeJP(tjpRun, this, this);
                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(runJoinpoint);
                            }
                            try
                            {
                                // Logged at warn level with one argument, the port as text; port
                                // 9000 gives the argument "9000".
                                DfLogger.warn(this, "DFC_JMX_CONNECTOR_SERVER_START", 
                                        new String[] {
                                        Integer.toString(DfJMXConnectorServer.access$000(DfJMXConnectorServer.this))
                                        }, null);
                                // Starting binds the connector stub into the registry created by
                                // setupConnectorServer and begins accepting clients.
                                DfJMXConnectorServer.access$100(DfJMXConnectorServer.this).start();
                            }
                            catch(Exception ex)
                            {
                                // Any failure during start is logged and not rethrown, so this
                                // thread ends normally and m_started is still set by the caller.
                                DfLogger.warn(this, "DFC_JMX_CONNECTOR_SERVER_START_FAIL", null, ex);
                            }
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(runJoinpoint == null)
                                    runJoinpoint = Factory.makeJP(tjpRun, this, this);
                                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, runJoinpoint);
                            }
                        }
                        catch(Throwable throwable)
                        {
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(runJoinpoint == null)
                                    runJoinpoint = Factory.makeJP(tjpRun, this, this);
                                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, runJoinpoint);
                            }
                            throw throwable;
                        }
                    }
                };
                // As a daemon, this thread does not keep the JVM running.
                serverThread.setDaemon(true);
                serverThread.setName("Connector Server Thread");
                serverThread.start();
                // The cleaner is started only after the server thread, so it can only stop a
                // connector that setup has already created.
                startConnectorServerCleanerThread();
                // Set last, after both threads have been started.
                this.m_started = true;
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpStartConnectorServer, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpStartConnectorServer, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Stops the connector server once the main thread has finished.
    private void startConnectorServerCleanerThread()
    {
        // Traced the same way as the public methods, although this method is private and has no
        // arguments.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpStartCleanerThread, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Runs on the thread that called startConnectorServer. If that thread is named "main",
            // it is the one watched; otherwise the result may be null.
            Thread mainThread = findMainThread();
            // The anonymous thread captures mainThread, which is why that local is never
            // reassigned.
            Thread jmxServerCleaner = new Thread() {

                private static final JoinPoint.StaticPart tjpRun;
                private static final JoinPoint.StaticPart tjpInit;

                static
                {
                    try
                    {
                        // The same binary-name rule as the first thread applies, here for the
                        // second anonymous class.
                        Factory factory = new Factory("DfJMXConnectorServer.java", Class.forName("com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer$2"));
                        tjpRun = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer$2", "", "", "", "void"), 105);
                        // This initialization signature lists two arguments: the enclosing
                        // instance and the captured thread.
                        tjpInit = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer$2", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer:java.lang.Thread:", "arg0:arg1:", ""), 100);
                    }
                    catch(Throwable throwable)
                    {
                        throw rethrow$(throwable);
                    }
                }

                {
                    DfJMXConnectorServer outer = DfJMXConnectorServer.this;
                    // The captured thread is the second argument given to tracing for
                    // initialization.
                    Thread joinedThread = mainThread;
                    JoinPoint initJoinpoint = null;
                    try
                    {
                        if(BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if(initJoinpoint == null)
                                initJoinpoint = Factory.makeJP(tjpInit, this, this, outer, joinedThread);
                            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initJoinpoint);
                        }
                        if(BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if(initJoinpoint == null)
                                initJoinpoint = Factory.makeJP(tjpInit, this, this, outer, joinedThread);
                            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initJoinpoint);
                        }
                    }
                    catch(Throwable throwable)
                    {
                        if(BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if(initJoinpoint == null)
                                initJoinpoint = Factory.makeJP(tjpInit, this, this, outer, joinedThread);
                            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, initJoinpoint);
                        }
                        throw throwable;
                    }
                }

                @Override
                public void run()
                {
                    JoinPoint runJoinpoint = null;
                    try
                    {
                        if(BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if(runJoinpoint == null)
                                runJoinpoint = Factory.makeJP(tjpRun, this, this);
                            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(runJoinpoint);
                        }
                        try
                        {
                            // With no thread named "main" found, there is nothing to wait for, so
                            // the info message is still logged and the server is stopped at once.
                            if(mainThread != null)
                                mainThread.join();
                            DfLogger.info(this, "DFC_JMX_MAIN_THREAD_EXIT", null, null);
                        }
                        catch(Exception ex)
                        {
                            DfLogger.warn(this, "DFC_JMX_JOIN_THREAD_FAIL", null, ex);
                        }
                        finally
                        {
                            // In a finally block, so the connector is stopped whether join
                            // returned or failed.
                            DfJMXConnectorServer.this.stopConnectorServer();
                        }
                        if(BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if(runJoinpoint == null)
                                runJoinpoint = Factory.makeJP(tjpRun, this, this);
                            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, runJoinpoint);
                        }
                    }
                    catch(Throwable throwable)
                    {
                        if(BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if(runJoinpoint == null)
                                runJoinpoint = Factory.makeJP(tjpRun, this, this);
                            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, runJoinpoint);
                        }
                        throw throwable;
                    }
                }
            };
            // As a daemon, this waiting thread cannot itself keep the JVM alive after the main
            // thread and other non-daemon threads end.
            jmxServerCleaner.setDaemon(true);
            jmxServerCleaner.setName("JMX Agent Cleaner");
            jmxServerCleaner.start();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpStartCleanerThread, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpStartCleanerThread, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Finds a thread by the name "main" and returns null if none matches. It matches by name only,
     * so a renamed main thread is missed and an unrelated thread named "main" is picked.
     */
    public static Thread findMainThread()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpFindMainThread, null, null);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Fast path: when called on a thread named "main", no enumeration is needed.
            Thread currentThread = Thread.currentThread();
            Thread mainThread = null;
            if(currentThread.getName().equals("main"))
            {
                mainThread = currentThread;
            } else
            {
                // Extra room in case threads are started between counting and enumerating
                Thread threadsInGroup[] = new Thread[Thread.activeCount() + 100];
                // Thread.enumerate searches only the calling thread's group and its subgroups, so
                // a "main" thread in a parent group is not found. It returns how many threads it
                // copied, never more than the array length, and drops any extra threads.
                int numOfThreads = Thread.enumerate(threadsInGroup);
                int i = 0;
                // Scans up to numOfThreads and stops at the first match. For example, with three
                // threads whose second is named "main", i reaches 1 and that thread is returned.
                do
                {
                    if(i >= numOfThreads)
                        break;
                    if(threadsInGroup[i].getName().equals("main"))
                    {
                        mainThread = threadsInGroup[i];
                        break;
                    }
                    i++;
                } while(true);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpFindMainThread, null, null);
                // The result is passed to tracing even when it is null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mainThread, joinpoint);
            }
            return mainThread;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpFindMainThread, null, null);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Called by the cleaner thread after the main thread ends, and usable directly. It never
     * throws an exception from its body: each failure is logged as a warning.
     */
    public void stopConnectorServer()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpStopConnectorServer, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            try
            {
                DfLogger.info(this, "DFC_JMX_CONNECTOR_SERVER_STOP", null, null);
                // Cleared before anything can fail, so isStarted returns false even if a later
                // step throws.
                this.m_started = false;
                // Stops listening and closes client connections. If any step from here on throws,
                // the remaining steps are skipped and the exception is logged below. When setup
                // never ran, m_connectorServer is null and the resulting exception goes the same
                // way.
                this.m_connectorServer.stop();
                // The force flag unexports the registry even while calls are in progress, which
                // frees the port so a later setupConnectorServer can create a registry on it
                // again.
                UnicastRemoteObject.unexportObject(this.m_registry, true);
                // After this, a second stop finds m_connectorServer null; the resulting exception
                // is caught and logged as a warning.
                this.m_connectorServer = null;
                this.m_MBeanServer = null;
            }
            catch(Exception ex)
            {
                DfLogger.warn(this, "DFC_JMX_CONNECTOR_SERVER_STOP_FAIL", null, ex);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpStopConnectorServer, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpStopConnectorServer, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports only the m_started flag: true from the end of a successful start until stop begins.
     */
    public boolean isStarted()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpIsStarted, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Read once, so tracing and the caller see the same value.
            boolean started = this.m_started;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only for the tracing hook.
                Object obj = Conversions.booleanObject(started);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpIsStarted, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return started;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpIsStarted, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Gives the server thread the port for its start message.
     */
    static int access$000(DfJMXConnectorServer x0)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpGetConnectorServerPort, null, null, x0);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // A plain read of the port set in the constructor, which never changes afterwards.
            int port = x0.m_ConnectorServerPort;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object obj = Conversions.intObject(port);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpGetConnectorServerPort, null, null, x0);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return port;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpGetConnectorServerPort, null, null, x0);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Gives the server thread the connector to start; it returns null once stopConnectorServer has
     * cleared it.
     */
    static JMXConnectorServer access$100(DfJMXConnectorServer x0)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpGetConnectorServer, null, null, x0);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            JMXConnectorServer connectorServer = x0.m_connectorServer;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpGetConnectorServer, null, null, x0);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(connectorServer, joinpoint);
            }
            return connectorServer;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpGetConnectorServer, null, null, x0);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
        throws T
    {
        // Because of erasure the cast is not checked at run time, so the original throwable leaves
        // unchanged. The RuntimeException return type lets callers write "throw rethrow$(t)",
        // which ends the path for flow analysis.
        throw (T) thrown;
    }

    /**
     * Set in the constructor and released by stopConnectorServer.
     */
    private MBeanServer m_MBeanServer;
    /**
     * Used both for the registry and in the connector URL, so clients reach the registry on this
     * port.
     */
    private int m_ConnectorServerPort;
    /**
     * Written by the starting thread and by the cleaner thread through stopConnectorServer.
     */
    private boolean m_started;
    /**
     * Created by setupConnectorServer and unexported by stopConnectorServer.
     */
    private Registry m_registry;
    private DfJMXAuthenticator m_authenticator;
    private MBeanServerForwarder m_mbsForwarder;
    /**
     * Created by setupConnectorServer, started by the server thread and cleared by
     * stopConnectorServer.
     */
    private JMXConnectorServer m_connectorServer;
    private static final String MAIN_THREAD = "main";
    /**
     * One static tracing description per traced method and the constructor, shared by all calls of
     * that member.
     */
    private static final JoinPoint.StaticPart tjpSetupConnectorServer;
    private static final JoinPoint.StaticPart tjpStartConnectorServer;
    private static final JoinPoint.StaticPart tjpStartCleanerThread;
    private static final JoinPoint.StaticPart tjpFindMainThread;
    private static final JoinPoint.StaticPart tjpStopConnectorServer;
    private static final JoinPoint.StaticPart tjpIsStarted;
    private static final JoinPoint.StaticPart tjpGetConnectorServerPort;
    private static final JoinPoint.StaticPart tjpGetConnectorServer;
    private static final JoinPoint.StaticPart tjpConstructor;

    /**
     * Builds every static description once, when the class loads. A failure here stops the class
     * from loading; through rethrow$ it surfaces as ExceptionInInitializerError unless it is an
     * Error.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("DfJMXConnectorServer.java", Class.forName("com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer"));
            tjpSetupConnectorServer = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setupConnectorServer", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer", "", "", "com.seldevia.fc.common.DfException:", "void"), 40);
            tjpStartConnectorServer = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startConnectorServer", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer", "", "", "com.seldevia.fc.common.DfException:", "void"), 66);
            tjpStartCleanerThread = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startConnectorServerCleanerThread", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer", "", "", "", "void"), 97);
            tjpFindMainThread = factory.makeSJP("method-execution", factory.makeMethodSig("9", "findMainThread", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer", "", "", "", "java.lang.Thread"), 125);
            tjpStopConnectorServer = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopConnectorServer", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer", "", "", "", "void"), 145);
            tjpIsStarted = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isStarted", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer", "", "", "", "boolean"), 160);
            tjpGetConnectorServerPort = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer:", "x0:", "", "int"), 25);
            tjpGetConnectorServer = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer:", "x0:", "", "javax.management.remote.JMXConnectorServer"), 25);
            // Describes the constructor with its four parameter types and names, matching the
            // argument array built in the constructor's hooks.
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.common.impl.preferences.DfJMXConnectorServer", "javax.management.MBeanServer:int:com.seldevia.fc.common.impl.preferences.DfJMXAuthenticator:javax.management.remote.MBeanServerForwarder:", "server:port:authenticator:mbsForwarder:", ""), 166);
        }
        catch(Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }
}

package com.seldevia.fc.impl.util.reflection.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The handler behind the proxies of an object: each call passes to the object put behind it last,
 * and when the outermost call ends while notification was asked for, the object (an IProxyTarget)
 * is told.
 */
public class ProxyHandler implements InvocationHandler, IDoubleProxyHandler
{
    /**
     * Puts the object behind this handler and returns a new proxy of the object's interfaces and
     * IDoubleProxyHandler; proxies made before reach the object too.
     */
    public Object newProxy(Object imp)
    {
        // This is set before the proxy is made. Earlier proxies share this handler, so they now
        // reach the new object too.
        m_imp = imp;
        Set<Class<?>> interfaces = new LinkedHashSet<Class<?>>();
        // Interfaces of the superclasses are included. The LinkedHashSet drops repeats, which
        // Proxy.newProxyInstance would reject.
        for (Class<?> c = imp.getClass(); c != null; c = c.getSuperclass())
            interfaces.addAll(Arrays.asList(c.getInterfaces()));
        interfaces.add(IDoubleProxyHandler.class);
        return Proxy.newProxyInstance(imp.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]), this);
    }

    public Object ____getImp____()
    {
        return m_imp;
    }

    public void ____setNotify____(boolean notify)
    {
        m_notify = notify;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        // Calls to ____getImp____ and ____setNotify____ run on the handler itself and are not
        // counted as active calls.
        if (method.getDeclaringClass() == IProxyHandler.class)
            return method.invoke(this, args);
        // equals compares the objects behind the proxies
        if (method.getName().equals("equals") && method.getParameterTypes().length == 1 && args[0] instanceof IProxyHandler)
            args = new Object[] { ((IProxyHandler) args[0]).____getImp____() };
        // hashCode is the handler's, so it is kept when another object is put behind it
        if (method.getName().equals("hashCode") && method.getParameterTypes().length == 0)
            return System.identityHashCode(this);
        // The count rises before the call, so nested calls through the proxy keep it above zero
        // until the outermost call returns.
        m_activeCalls.incrementAndGet();
        try
        {
            // a method of a package-private interface the object implements (IContainmentEdge) is
            // called from this package too
            if (!Modifier.isPublic(method.getDeclaringClass().getModifiers()))
                method.setAccessible(true);
            return method.invoke(m_imp, args);
        }
        catch (InvocationTargetException e)
        {
            // The wrapper is unwrapped, so callers see the object's own exception.
            throw e.getCause();
        }
        finally
        {
            // With notification on, m_imp must be an IProxyTarget, or this throws
            // ClassCastException.
            if (m_activeCalls.decrementAndGet() == 0 && m_notify)
                ((IProxyTarget) m_imp).onNoActiveCalls();
        }
    }

    /**
     * These fields are volatile, so a newProxy or ____setNotify____ in one thread is seen by calls
     * running in other threads.
     */
    private volatile Object m_imp;
    private volatile boolean m_notify;
    private final AtomicInteger m_activeCalls = new AtomicInteger();
}

/*
 * Builds and holds one process-wide RuntimeContext that carries the principal support, transaction
 * manager, docbase and docbroker connection factories, session factory, session registry, global
 * registry factory and identity manager, and exposes them through getters and setters. The static
 * initializer does the setup in order: it configures the security policy unless told to keep the
 * existing one, loads preferences, constructs the instance, logs the version and may run
 * registration. Apart from getInstance and rethrow, every method wraps its body in calls to
 * TracingAspect advice methods, each guarded by BaseTracingAspect.ajc$if_0(). Those calls get a
 * JoinPoint built lazily from a static part that the initializer prepares.
 */
package com.seldevia.fc.impl;

import com.seldevia.fc.client.IDfPrincipalSupport;
import com.seldevia.fc.client.globalregistry.impl.GlobalRegistryInternalFactory;
import com.seldevia.fc.client.globalregistry.impl.IGlobalRegistryInternalFactory;
import com.seldevia.fc.client.impl.VersionFinder;
import com.seldevia.fc.client.impl.connection.docbase.DocbaseConnectionFactory;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionFactory;
import com.seldevia.fc.client.impl.connection.docbroker.DocbrokerConnectionFactory;
import com.seldevia.fc.client.impl.session.ISessionFactory;
import com.seldevia.fc.client.impl.session.ISessionRegistry;
import com.seldevia.fc.client.impl.session.SessionFactory;
import com.seldevia.fc.client.impl.session.SessionRegistry;
import com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory;
import com.seldevia.fc.client.security.impl.IIdentityManager;
import com.seldevia.fc.client.security.impl.IdentityManager;
import com.seldevia.fc.client.security.impl.policy.PolicyConfigurator;
import com.seldevia.fc.client.security.internal.RegistrationMgr;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.fc.client.transaction.impl.TransactionManager;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only the static initializer creates an instance, because the sole constructor is private; code
 * elsewhere reaches the shared object through getInstance and may swap its collaborators through
 * the setters.
 */
public class RuntimeContext {

    /**
     * Builds the default collaborators for the single instance; the constructor only runs from the
     * static initializer.
     */
    private RuntimeContext() {
        // Stays null unless tracing is active, so no JoinPoint object is made when
        // BaseTracingAspect.ajc$if_0() returns false.
        JoinPoint point = null;
        try {
            // The same guard is checked again before each advice call rather than cached, so the
            // before, afterReturning and afterThrowing calls each test
            // BaseTracingAspect.ajc$if_0() on their own.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The null check lets the before, afterReturning and afterThrowing calls of one
                // invocation share a single JoinPoint. It is built from the static initialization
                // part, with this as both the executing object and the target.
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Runs first so the principal support is in place before the other collaborators; if
            // loading the class fails, the field holds null and construction carries on.
            m_principalSupport = findDefaultPrincipalSupport();
            m_transactionManager = new TransactionManager();
            m_docbaseConnectionFactory = new DocbaseConnectionFactory();
            m_docbrokerConnectionFactory = new DocbrokerConnectionFactory();
            // Needs the docbase connection factory made on the line above, so these two
            // assignments must stay in this order. The setter for that factory later changes only
            // the field; the existing session factory is not handed the new object.
            m_sessionFactory = new SessionFactory(m_docbaseConnectionFactory);
            m_sessionRegistry = new SessionRegistry();
            m_globalRegistryInternalFactory = new GlobalRegistryInternalFactory();
            m_identityManager = new IdentityManager();
            // Reached only when every collaborator was built without throwing; a failure jumps to
            // the catch below instead.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable throwable) {
            // Creates the JoinPoint here if tracing turned on after the before-check or the
            // failure came before it was made; the throwable and the JoinPoint then go to the
            // afterThrowing advice.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The failure is rethrown unchanged after the advice runs, so the static initializer
            // sees it and class initialization fails.
            throw throwable;
        }
    }

    /**
     * Returns the instance assigned in the static initializer. Calling this first triggers that
     * initializer, so outside callers get a built instance or an initialization error. A call made
     * on the same thread while the constructor is still running returns null, because s_instance
     * is assigned only after construction.
     */
    public static RuntimeContext getInstance() {
        return s_instance;
    }

    /**
     * Creates the principal support by reflection from a class name. It returns null instead of
     * throwing when the class cannot be loaded, lacks a public no-argument constructor, is not an
     * IDfPrincipalSupport, or its constructor fails.
     */
    private IDfPrincipalSupport findDefaultPrincipalSupport() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(findDefaultPrincipalSupportJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Declared outside the try so both catch blocks can put the attempted class name in
            // the log message; it is still null there only if reading the system property itself
            // threw.
            String className = null;
            IDfPrincipalSupport support;
            try {
                // The implementation class can be overridden through a system property
                className = System.getProperty("dfc.principal.support");
                // With no dfc.principal.support property set, for example, className becomes
                // com.seldevia.fc.client.DfDefaultPrincipalSupport and that class is loaded.
                if (className == null)
                    className = "com.seldevia.fc.client.DfDefaultPrincipalSupport";
                // Class.forName uses this class's loader and runs the loaded class's static
                // initializer; a ClassNotFoundException goes to the general catch below.
                Class clazz = Class.forName(className);
                // getConstructor finds only a public constructor with no parameters. Without one,
                // NoSuchMethodException lands in the general catch, and the same path takes a
                // ClassCastException when the instance is not an IDfPrincipalSupport.
                Constructor constructor = clazz.getConstructor();
                support = (IDfPrincipalSupport) constructor.newInstance();
            } catch (InvocationTargetException e) {
                DfLogger.error(this, "DFC_SESSION_PRINCIPAL_INIT_FAILED", new Object[]{
                        className
                }, e.getTargetException());
                support = null;
            } catch (Exception e) {

                DfLogger.error(this, "DFC_SESSION_PRINCIPAL_INIT_FAILED", new Object[]{
                        className
                }, e);
                support = null;
            }

            // The afterReturning advice receives the result, which may be null after a logged
            // failure.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(findDefaultPrincipalSupportJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(support, point);
            }
            // Null here flows into m_principalSupport through the constructor, so
            // getPrincipalSupport can return null until setPrincipalSupport is called.
            return support;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(findDefaultPrincipalSupportJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the current principal support, which is null if the reflective load failed and
     * nothing was set since; the value goes to the afterReturning advice before it is returned.
     */
    public IDfPrincipalSupport getPrincipalSupport() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getPrincipalSupportJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read once into a local so the advice call and the return both see the same
            // reference.
            IDfPrincipalSupport support = m_principalSupport;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getPrincipalSupportJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(support, point);
            }
            return support;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getPrincipalSupportJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the principal support with no null check, so passing null makes later
     * getPrincipalSupport calls return null.
     */
    public void setPrincipalSupport(IDfPrincipalSupport principalSupport) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The argument is included in this JoinPoint, unlike in the getters, so the
                    // advice can see the value being set.
                    point = Factory.makeJP(setPrincipalSupportJoinPoint, this, this, principalSupport);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only this assignment changes state; the calls around it report to the tracing advice
            // and do not alter the stored value.
            m_principalSupport = principalSupport;
            // A void method has no return value, so null is passed to the afterReturning advice as
            // its result.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setPrincipalSupportJoinPoint, this, this, principalSupport);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setPrincipalSupportJoinPoint, this, this, principalSupport);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session factory from the constructor or the last setSessionFactory call.
     */
    public ISessionFactory getSessionFactory() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getSessionFactoryJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The local is what both the afterReturning advice and the caller receive.
            ISessionFactory sessionFactory = m_sessionFactory;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getSessionFactoryJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sessionFactory, point);
            }
            return sessionFactory;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getSessionFactoryJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the session factory reference without checking for null and without any link to the
     * stored docbase connection factory.
     */
    public void setSessionFactory(ISessionFactory sessionFactory) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setSessionFactoryJoinPoint, this, this, sessionFactory);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Later getSessionFactory calls return this object; callers that already fetched the
            // previous factory keep their own reference.
            m_sessionFactory = sessionFactory;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setSessionFactoryJoinPoint, this, this, sessionFactory);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setSessionFactoryJoinPoint, this, this, sessionFactory);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the session registry made in the constructor, or whichever one setSessionRegistry
     * stored last.
     */
    public ISessionRegistry getSessionRegistry() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getSessionRegistryJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ISessionRegistry sessionRegistry = m_sessionRegistry;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getSessionRegistryJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sessionRegistry, point);
            }
            return sessionRegistry;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getSessionRegistryJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Swaps in another session registry. Nothing is copied from the previous registry, so anything
     * recorded there is reachable only through references callers already hold.
     */
    public void setSessionRegistry(ISessionRegistry sessionRegistry) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setSessionRegistryJoinPoint, this, this, sessionRegistry);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_sessionRegistry = sessionRegistry;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setSessionRegistryJoinPoint, this, this, sessionRegistry);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setSessionRegistryJoinPoint, this, this, sessionRegistry);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the transaction manager, by default the TransactionManager built in the constructor.
     */
    public IDfTransactionManager getTransactionManager() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getTransactionManagerJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfTransactionManager transactionManager = m_transactionManager;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getTransactionManagerJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(transactionManager, point);
            }
            return transactionManager;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getTransactionManagerJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the transaction manager that later getTransactionManager calls return; null is
     * accepted and stored as is.
     */
    public void setTransactionManager(IDfTransactionManager transactionManager) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setTransactionManagerJoinPoint, this, this, transactionManager);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_transactionManager = transactionManager;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setTransactionManagerJoinPoint, this, this, transactionManager);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setTransactionManagerJoinPoint, this, this, transactionManager);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the docbase connection factory field, which is the same object the constructor gave
     * to the default SessionFactory unless the setter has run since.
     */
    public IDocbaseConnectionFactory getDocbaseConnectionFactory() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getDocbaseConnectionFactoryJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDocbaseConnectionFactory docbaseConnectionFactory = m_docbaseConnectionFactory;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getDocbaseConnectionFactoryJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseConnectionFactory, point);
            }
            return docbaseConnectionFactory;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getDocbaseConnectionFactoryJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Changes only the stored field, so a SessionFactory already built keeps whatever it was given
     * at construction; callers wanting both to match must also replace the session factory.
     */
    public void setDocbaseConnectionFactory(IDocbaseConnectionFactory docbaseConnectionFactory) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setDocbaseConnectionFactoryJoinPoint, this, this, docbaseConnectionFactory);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null argument is stored without a check, after which getDocbaseConnectionFactory
            // returns null.
            m_docbaseConnectionFactory = docbaseConnectionFactory;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setDocbaseConnectionFactoryJoinPoint, this, this, docbaseConnectionFactory);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setDocbaseConnectionFactoryJoinPoint, this, this, docbaseConnectionFactory);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the docbroker connection factory; no other collaborator here is given this factory,
     * so the field is its only holder in this class.
     */
    public IDocbrokerConnectionFactory getDocbrokerConnectionFactory() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getDocbrokerConnectionFactoryJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDocbrokerConnectionFactory docbrokerConnectionFactory = m_docbrokerConnectionFactory;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getDocbrokerConnectionFactoryJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbrokerConnectionFactory, point);
            }
            return docbrokerConnectionFactory;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getDocbrokerConnectionFactoryJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the docbroker connection factory returned by later getDocbrokerConnectionFactory
     * calls.
     */
    public void setDocbrokerConnectionFactory(IDocbrokerConnectionFactory docbrokerConnectionFactory) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setDocbrokerConnectionFactoryJoinPoint, this, this, docbrokerConnectionFactory);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_docbrokerConnectionFactory = docbrokerConnectionFactory;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setDocbrokerConnectionFactoryJoinPoint, this, this, docbrokerConnectionFactory);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setDocbrokerConnectionFactoryJoinPoint, this, this, docbrokerConnectionFactory);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the global registry factory built in the constructor; no setter for this field
     * appears here, so only the constructor assigns it.
     */
    public IGlobalRegistryInternalFactory getGlobalRegistryInternalFactory() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getGlobalRegistryInternalFactoryJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IGlobalRegistryInternalFactory globalRegistryInternalFactory = m_globalRegistryInternalFactory;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getGlobalRegistryInternalFactoryJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(globalRegistryInternalFactory, point);
            }
            return globalRegistryInternalFactory;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getGlobalRegistryInternalFactoryJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the identity manager; the getter below returns this object from then on, null
     * included.
     */
    public void setIdentityManager(IIdentityManager identityManager) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setIdentityManagerJoinPoint, this, this, identityManager);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_identityManager = identityManager;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setIdentityManagerJoinPoint, this, this, identityManager);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setIdentityManagerJoinPoint, this, this, identityManager);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the identity manager, by default the IdentityManager created in the constructor.
     */
    public IIdentityManager getIdentityManager() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getIdentityManagerJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IIdentityManager identityManager = m_identityManager;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getIdentityManagerJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(identityManager, point);
            }
            return identityManager;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getIdentityManagerJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Throws the given throwable without the compiler requiring it to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast always succeeds and the original throwable
        // propagates, checked or not. The RuntimeException return type lets callers write throw
        // rethrow(...), which satisfies the compiler's reachability checks; the method itself
        // never returns.
        throw (T) thrown;
    }

    /**
     * Set by findDefaultPrincipalSupport during construction and by setPrincipalSupport; null when
     * the reflective load failed.
     */
    private IDfPrincipalSupport m_principalSupport;

    /**
     * Default is a SessionFactory built around the docbase connection factory stored at
     * construction time.
     */
    private ISessionFactory m_sessionFactory;

    /**
     * Default is a new SessionRegistry; replaced only through setSessionRegistry.
     */
    private ISessionRegistry m_sessionRegistry;

    /**
     * Default is a new TransactionManager; replaced only through setTransactionManager.
     */
    private IDfTransactionManager m_transactionManager;

    /**
     * Built before the session factory because that factory's constructor takes it.
     */
    private IDocbaseConnectionFactory m_docbaseConnectionFactory;

    /**
     * Default is a new DocbrokerConnectionFactory.
     */
    private IDocbrokerConnectionFactory m_docbrokerConnectionFactory;

    /**
     * Assigned only in the constructor in the code shown.
     */
    private IGlobalRegistryInternalFactory m_globalRegistryInternalFactory;

    /**
     * Default is a new IdentityManager; setIdentityManager may replace it.
     */
    private IIdentityManager m_identityManager;

    /**
     * Assigned once in the static initializer, only after the constructor returns; stays null if
     * construction throws.
     */
    private static RuntimeContext s_instance;

    /**
     * Each of these static parts describes one method for the AspectJ runtime and is built once in
     * the static initializer. The methods combine them with this and any argument through
     * Factory.makeJP to make the per-call JoinPoint.
     */
    private static final JoinPoint.StaticPart getSessionFactoryJoinPoint;

    private static final JoinPoint.StaticPart setSessionFactoryJoinPoint;

    private static final JoinPoint.StaticPart getSessionRegistryJoinPoint;

    private static final JoinPoint.StaticPart setSessionRegistryJoinPoint;

    private static final JoinPoint.StaticPart getTransactionManagerJoinPoint;

    private static final JoinPoint.StaticPart setTransactionManagerJoinPoint;

    private static final JoinPoint.StaticPart getDocbaseConnectionFactoryJoinPoint;

    private static final JoinPoint.StaticPart setDocbaseConnectionFactoryJoinPoint;

    private static final JoinPoint.StaticPart getGlobalRegistryInternalFactoryJoinPoint;

    private static final JoinPoint.StaticPart setIdentityManagerJoinPoint;

    private static final JoinPoint.StaticPart getIdentityManagerJoinPoint;

    private static final JoinPoint.StaticPart setPrincipalSupportJoinPoint;

    private static final JoinPoint.StaticPart getDocbrokerConnectionFactoryJoinPoint;

    private static final JoinPoint.StaticPart setDocbrokerConnectionFactoryJoinPoint;

    private static final JoinPoint.StaticPart findDefaultPrincipalSupportJoinPoint;

    private static final JoinPoint.StaticPart getPrincipalSupportJoinPoint;

    /**
     * Unlike the others, this part is of kind initialization and has a constructor signature; only
     * the constructor uses it.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;

    static {
        try {
            // The Factory needs the source file name and the Class; every static part below is
            // made through it, so it must exist before them.
            Factory factory = new Factory("RuntimeContext.java", Class.forName("com.seldevia.fc.impl.RuntimeContext"));

            // Signature strings name the method, declaring type, parameter types and names, and
            // return type; a setter's parameter type and name each end in a colon, and getters
            // leave both empty.
            getSessionFactoryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionFactory", "com.seldevia.fc.impl.RuntimeContext", "", "", "", "com.seldevia.fc.client.impl.session.ISessionFactory"), 93);

            setSessionFactoryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionFactory", "com.seldevia.fc.impl.RuntimeContext", "com.seldevia.fc.client.impl.session.ISessionFactory:", "sessionFactory:", "", "void"), 98);

            getSessionRegistryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionRegistry", "com.seldevia.fc.impl.RuntimeContext", "", "", "", "com.seldevia.fc.client.impl.session.ISessionRegistry"), 103);

            setSessionRegistryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionRegistry", "com.seldevia.fc.impl.RuntimeContext", "com.seldevia.fc.client.impl.session.ISessionRegistry:", "sessionRegistry:", "", "void"), 108);

            getTransactionManagerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransactionManager", "com.seldevia.fc.impl.RuntimeContext", "", "", "", "com.seldevia.fc.client.transaction.IDfTransactionManager"), 113);

            setTransactionManagerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTransactionManager", "com.seldevia.fc.impl.RuntimeContext", "com.seldevia.fc.client.transaction.IDfTransactionManager:", "transactionManager:", "", "void"), 118);

            getDocbaseConnectionFactoryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseConnectionFactory", "com.seldevia.fc.impl.RuntimeContext", "", "", "", "com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionFactory"), 123);

            setDocbaseConnectionFactoryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDocbaseConnectionFactory", "com.seldevia.fc.impl.RuntimeContext", "com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnectionFactory:", "docbaseConnectionFactory:", "", "void"), 128);

            getDocbrokerConnectionFactoryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbrokerConnectionFactory", "com.seldevia.fc.impl.RuntimeContext", "", "", "", "com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory"), 133);

            setDocbrokerConnectionFactoryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDocbrokerConnectionFactory", "com.seldevia.fc.impl.RuntimeContext", "com.seldevia.fc.client.internal.connection.docbroker.IDocbrokerConnectionFactory:", "docbrokerConnectionFactory:", "", "void"), 138);

            getGlobalRegistryInternalFactoryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGlobalRegistryInternalFactory", "com.seldevia.fc.impl.RuntimeContext", "", "", "", "com.seldevia.fc.client.globalregistry.impl.IGlobalRegistryInternalFactory"), 143);

            setIdentityManagerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIdentityManager", "com.seldevia.fc.impl.RuntimeContext", "com.seldevia.fc.client.security.impl.IIdentityManager:", "identityManager:", "", "void"), 148);

            getIdentityManagerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIdentityManager", "com.seldevia.fc.impl.RuntimeContext", "", "", "", "com.seldevia.fc.client.security.impl.IIdentityManager"), 153);

            setPrincipalSupportJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrincipalSupport", "com.seldevia.fc.impl.RuntimeContext", "com.seldevia.fc.client.IDfPrincipalSupport:", "principalSupport:", "", "void"), 88);

            // findDefaultPrincipalSupport gets its own static part, so its calls from the
            // constructor are reported separately from the constructor's own JoinPoint.
            findDefaultPrincipalSupportJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findDefaultPrincipalSupport", "com.seldevia.fc.impl.RuntimeContext", "", "", "", "com.seldevia.fc.client.IDfPrincipalSupport"), 57);

            getPrincipalSupportJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrincipalSupport", "com.seldevia.fc.impl.RuntimeContext", "", "", "", "com.seldevia.fc.client.IDfPrincipalSupport"), 83);

            // Must be set before s_instance is constructed below, because the constructor passes
            // this static part to Factory.makeJP.
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.impl.RuntimeContext", "", "", ""), 45);

            try {
                // Advice for the class initialization itself; unlike the method wrappers, these
                // calls are not guarded by BaseTracingAspect.ajc$if_0().
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$19$afa5902e();
                // The policy is configured unless the property equals true, compared ignoring
                // case; an unset property or any other value, such as yes, still runs
                // PolicyConfigurator.
                String enforceExistingPolicy = System.getProperty("dfc.security.enforce_existing_policy");
                if (enforceExistingPolicy == null || !enforceExistingPolicy.equalsIgnoreCase("true")) {
                    PolicyConfigurator.getInstance().configure();
                }
                // The returned instance is discarded; the call just makes preferences come into
                // being before the runtime instance and its collaborators are built.
                DfPreferences.getInstance();
                // From here on getInstance returns a non-null value; if the constructor throws,
                // s_instance stays null and the catch below handles the failure.
                s_instance = new RuntimeContext();
                // Logged only after construction succeeds, so the version line appears only when
                // an instance exists.
                DfLogger.info(com.seldevia.fc.impl.RuntimeContext.class, "DFC Version is {0}", new Object[]{
                        VersionFinder.getDFCVersion()
                }, null);
                // A preference flag decides whether registration runs; this is the last step
                // before the afterReturning advice.
                if (DfPreferences.getInstance().getVerifyRegistration()) {
                    (new RegistrationMgr()).register();
                }
                // Runs only when every step above completed without throwing.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$20$afa5902e();
            }
            catch (Throwable throwable) {
                // An ExceptionInInitializerError, such as one from a class first loaded by these
                // steps, is rethrown at once and never reaches the afterThrowing advice.
                if (throwable instanceof ExceptionInInitializerError)
                    throw (ExceptionInInitializerError) throwable;
                // For other failures, the advice receives the throwable before it is rethrown, so
                // initialization still fails.
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$21$afa5902e(throwable);
                throw throwable;
            }
        } catch (Throwable undeclared) {
            // Routes whatever escaped, including checked exceptions from Class.forName, through
            // rethrow so it propagates out of the static initializer without being declared. The
            // JVM then reports class initialization as failed.
            throw rethrow(undeclared);
        }
    }

}

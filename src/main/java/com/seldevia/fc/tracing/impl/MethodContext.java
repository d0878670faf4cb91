package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.client.DfStaleSessionHandleException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.ISecretInfoTracer;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.IUserTracingInfo;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.TracingVerbosity;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Holder of object and method information.
 */
public class MethodContext {
    /**
     * Object on which the method is called.  Could be <code>null</code>.
     */
    protected Object m_target;

    /**
     * Class of the method.
     */
    protected Class m_targetClass;

    /**
     * Name of the method.
     */
    protected String m_methodName;

    /**
     * Object holding tracing annotations.
     */
    protected AnnotatedElement m_annotatedElement;

    /**
     * Whether the method is excluded from tracing or not.
     */
    protected boolean m_excluded;

    /**
     * Arguments of the called method.  Could be <code>null</code>.
     */
    protected Object[] m_args;

    /**
     * Object value returned by the method.
     */
    protected Object m_returnValue;

    /**
     * Class of the return value of the method.
     */
    protected Class m_returnType;

    /**
     * Throwable of the method.
     */
    protected Throwable m_throwable;

    /**
     * User identifying object with which a username can be retrieved.
     */
    protected IUserIdentifyingObject m_userIdObject;

    /**
     * Users/usernames to be used for correlation of tracing log messages.  Could be <code>null</code>.
     */
    protected String[] m_users;

    /**
     * User/username to be used for correlation of tracing log messages.  Could be <code>null</code>.
     */
    protected String m_user;

    /**
     * User tracing information extracted from the <code>m_userIdObject</code> or the thread.
     */
    protected IUserTracingInfo m_userInfo;

    /**
     * Set once getArgs has masked m_args in place, so values that are already masked are never
     * processed a second time.
     */
    private boolean m_argsProcessingCompleted;

    /**
     * Creates a new instance of <code>MethodContext</code>.
     *
     * @param target         object on which the method is called
     * @param targetClass    type of the target
     * @param methodName     name of the method
     * @param annotatedElement object holding tracing annotations
     * @param uio            user identifying object
     * @param exclude        whether method should be excluded from the
     *                       tracing
     * @param args           method arguments
     */
    public MethodContext(Object target, Class targetClass, String methodName,
                         AnnotatedElement annotatedElement, IUserIdentifyingObject uio,
                         boolean exclude, Object[] args) {
        this(target, targetClass, methodName, annotatedElement, uio, exclude);
        m_args = args;
    }

    /**
     * Creates a new instance of <code>MethodContext</code>.
     *
     * @param target         object on which the method is called
     * @param targetClass    type of the target
     * @param methodName     name of the method
     * @param annotatedElement object holding tracing annotations
     * @param uio            user identifying object
     * @param exclude        whether method should be excluded from the
     *                       tracing
     * @param returnValue    return object
     * @param returnType     return type of the java method
     */
    public MethodContext(Object target, Class targetClass, String methodName,
                         AnnotatedElement annotatedElement, IUserIdentifyingObject uio,
                         boolean exclude, Object returnValue, Class returnType) {
        this(target, targetClass, methodName, annotatedElement, uio, exclude);
        m_returnValue = returnValue;
        m_returnType = returnType;
    }

    /**
     * Creates a new instance of <code>MethodContext</code>.
     *
     * @param target         object on which the method is called
     * @param targetClass    type of the target
     * @param methodName     name of the method
     * @param annotatedElement object holding tracing annotations
     * @param uio            user identifying object
     * @param exclude        whether method should be excluded from the
     *                       tracing
     * @param t              throwable caught in method
     */
    public MethodContext(Object target, Class targetClass, String methodName,
                         AnnotatedElement annotatedElement, IUserIdentifyingObject uio,
                         boolean exclude, Throwable t) {
        this(target, targetClass, methodName, annotatedElement, uio, exclude);
        m_throwable = t;
    }

    /**
     * Shared by the public constructors; each of them then adds the args, the return value or the
     * throwable.
     */
    private MethodContext(Object target, Class targetClass, String methodName,
                          AnnotatedElement annotatedElement, IUserIdentifyingObject uio,
                          boolean excluded) {
        m_target = target;
        m_targetClass = targetClass;
        m_methodName = methodName;
        m_annotatedElement = annotatedElement;
        m_excluded = excluded;
        m_userIdObject = uio;
        m_argsProcessingCompleted = false;
    }

    /**
     * Returns the object on which the method is called.
     *
     * @return the object on which the method is called
     */
    public Object getTarget() {
        return m_target;
    }

    /**
     * Returns a class of the method.
     *
     * @return a class of the method
     */
    public Class getTargetClass() {
        return m_targetClass;
    }

    /**
     * Returns a class name and optionally an instance hash of the target.
     *
     * @return a class name and optionally an instance hash of the target
     */
    public String getIdentityName() {
        String qualifiedClassName = getTargetClassName();
        int hash = getIdentityHashcode();
        // A null target hashes to 0 and yields just the class name. A non-null target whose
        // identity hash is 0 is shown the same way.
        if (hash == 0) {
            return qualifiedClassName;
        } else {
            // The 12 extra characters leave room for '@' and the at most 8 hex digits of an int.
            StringBuilder b = new StringBuilder(qualifiedClassName.length() + 12);
            b.append(qualifiedClassName)
                    .append('@')
                    .append(Integer.toHexString(hash));
            return b.toString();
        }
    }

    /**
     * Returns an instance hash of the target.
     *
     * @return an instance hash of the target
     */
    public int getIdentityHashcode() {
        // Uses the identity hash, so an overridden hashCode on the target is never called.
        return System.identityHashCode(m_target);
    }

    /**
     * Returns a class name of the method.
     *
     * @return a class name of the method
     */
    public String getTargetClassName() {
        // Throws NullPointerException if no target class was given.
        return m_targetClass.getName();
    }

    /**
     * Returns a name of the method.
     *
     * @return a name of the method
     */
    public String getMethodName() {
        return m_methodName;
    }

    /**
     * Indicator if tracing annotations are available for the method.
     *
     * @return whether tracing annotations are available
     */
    public boolean hasTracingAnnotations() {
        return (m_annotatedElement != null);
    }

    /**
     * Returns an indicator whether a method is excluded from the tracing.
     *
     * @return an indicator whether a method is excluded from the tracing
     */
    public boolean isExcluded() {
        return m_excluded;
    }

    /**
     * Returns a method arguments.
     *
     * @return a method arguments
     */
    public Object[] getArgs() {
        // m_args is overwritten in place, so the caller's array holds the masked values
        // afterwards.
        if (!m_argsProcessingCompleted && m_args != null) {
            if (hasTracingAnnotations() && (isInstanceOfMethod() || isInstanceOfConstructor())) {
                Annotation[][] annotations =  isInstanceOfMethod()
                                                ? ((Method)m_annotatedElement).getParameterAnnotations()
                                                : ((Constructor)m_annotatedElement).getParameterAnnotations();
                // Expects at least m_args.length parameter annotation rows; more arguments than
                // declared parameters throw ArrayIndexOutOfBoundsException.
                int limit = m_args.length;
                for (int i = 0; i < limit; i++) {
                    for (Annotation annotation : annotations[i]) { // check only if some annotations are defined for the argument
                        if (annotation instanceof Mask) {
                            Mask argumentMask = (Mask)annotation;
                            // A full mask replaces the argument with MASKED_VALUE whatever its
                            // type. A partial mask passes it to the secret-info tracer.
                            m_args[i] = argumentMask.partialMask()
                                        ? processArgument(argumentMask, m_args[i])
                                        : MASKED_VALUE;
                        }
                    }
                }
            }
            // Marked complete even when nothing was annotated, so later calls skip the scan.
            m_argsProcessingCompleted = true;
        }
        return m_args;
    }

    /**
     * Returns a return object of the method.
     *
     * @return a return object of the method
     */
    public Object getReturnValue() {
        return m_returnValue;
    }

    /**
     * Sets a return value of the method.
     *
     * @param methodContext a return value of the method
     */
    public void setReturnValue(MethodContext methodContext) {
        Object retVal = methodContext.getReturnValue();
        // Masked by default. Only a partial mask or a non-DEFAULT method type asks the secret-info
        // tracer for a value instead.
        if (isReturnValueMasked()) { // The return value should be masked
            m_returnValue = MASKED_VALUE;
            if (isInstanceOfMethod()) { // Only applicable for annotated methods
                // Not null here: isReturnValueMasked found Mask on this same element.
                Mask returnValueMask = ((Method)m_annotatedElement).getAnnotation(Mask.class);
                if (returnValueMask.partialMask() || !returnValueMask.tracingMethodType().equals(TracingMethodType.DEFAULT)) {
                    // If no secret-info tracer exists or it throws, processReturnValue returns
                    // m_returnValue. That is MASKED_VALUE from the line above, so the assignment
                    // order keeps failures masked.
                    m_returnValue = processReturnValue(returnValueMask, retVal);
                }
            }
        } else {
            m_returnValue = retVal;
        }
    }

    /**
     * Returns a return type of the method.
     *
     * @return a return type of the method
     */
    public Class getReturnType() {
        return m_returnType;
    }

    /**
     * Sets a return type of the method.
     *
     * @param methodContext a return type of the method
     */
    public void setReturnType(MethodContext methodContext) {
        m_returnType = methodContext.getReturnType();
    }

    /**
     * Returns a throwable of the method.
     *
     * @return a throwable of the method
     */
    public Throwable getThrowable() {
        return m_throwable;
    }

    /**
     * Sets a throwable of the method.
     *
     * @param methodContext a throwable of the method
     */
    public void setThrowable(MethodContext methodContext) {
        m_throwable = methodContext.getThrowable();
    }

    /**
     * Extracts users information from this <code>MethodContext</code>.
     * Tracing is disabled while extracting users.
     *
     * @param tracer a <code>Tracer</code> instance with which
     *               tracing is enabled/disabled
     * @return a user/users to be used for correlation of tracing log messages
     */
    public String[] getUsers(Tracer tracer) {
        // The result is cached in m_users. With a null tracer the empty result is returned
        // uncached, so a later call with a tracer can still look the users up.
        if (m_users == null) {
            if ((m_userIdObject != null) && (tracer != null)) {
                // Disabled so calls made by getUsersForTracing are not traced themselves; finally
                // re-enables tracing even when they throw.
                tracer.disableTracingOnThread();
                try {
                    m_users = m_userIdObject.getUsersForTracing();
                } catch (DfStaleSessionHandleException e) {
                    // a released session's handle can tell no user now: none
                } finally {
                    tracer.enableTracingOnThread();
                }
            }
            if (m_users == null) {
                if (tracer == null) {
                    return EMPTY_LIST;
                } else {
                    m_users = EMPTY_LIST;
                }
            } else if (m_users.length == 1) {
                // A single user also becomes m_user; with several users m_user stays unset.
                m_user = m_users[0];
            }
        }
        return m_users;
    }

    /**
     * Extracts user information from this <code>MethodContext</code>.
     *
     * @param tracer a <code>Tracer</code> instance with which
     *               tracing is enabled/disabled
     * @return a user name to be used for correlation of tracing log messages
     */
    public String getUser(Tracer tracer) {
        // getUserInfo may leave m_user null, so null is a possible result.
        if (m_user == null) {
            getUserInfo(tracer);
        }
        return m_user;
    }

    /**
     * Sets a user name to be used for correlation of tracing log messages.
     *
     * @param user a user name to be used for correlation of tracing log messages
     */
    public void setUser(String user) {
        m_user = user;
    }

    /**
     * Sets a user name for this <code>MethodContext</code> from the <code>ThreadTraceContext</code>
     * or conversely set thread-level user to that of this <code>MethodContext</code>.
     *
     * @param context a <code>ThreadTraceContext</code> with user name for tracing
     */
    public void setUser(ThreadTraceContext context) {
        // Fills in whichever side is missing; when both are set, neither changes.
        if (m_user == null) {
            m_user = context.getThreadUserName();
        } else if (context.getThreadUserName() == null) {
            context.setThreadUserName(m_user);
        }
    }

    /**
     * Extracts user information from this <code>MethodContext</code>.
     *
     * @param tracer a <code>Tracer</code> instance with which
     *               tracing is enabled/disabled
     * @return user information to be used for correlation of tracing log messages
     */
    public IUserTracingInfo getUserInfo(Tracer tracer) {
        // Looks up once per context. With a null tracer it returns m_userInfo as it is, possibly
        // null.
        if ((m_userInfo == null) && (tracer != null)) {
            setUserInfoFromObject(tracer);
            // Falls back to the thread's info when the object gave no info or no user name.
            if ((m_userInfo == null) || (m_user == null)) {
                IUserTracingInfo threadUserInfo = tracer.getThreadUserInfo();
                if (threadUserInfo != null) {
                    m_userInfo = threadUserInfo;
                }
            }
            if ((m_userInfo != null) && (m_user == null)){
                m_user = m_userInfo.getUser();
            }
        }
        return m_userInfo;
    }

    /**
     * Defines whether the method return value is to be masked.
     *
     * @return true if the annotated element carries the {@link Mask} annotation
     */
    public boolean isReturnValueMasked() {
        return (hasTracingAnnotations() && (m_annotatedElement.isAnnotationPresent(Mask.class)));
    }

    /**
     * Returns tracing verbosity defined through the {@link TracingVerbosity} annotation of the class or method.
     *
     * @return tracing verbosity defined through the {@link TracingVerbosity} annotation of the class or method
     */
    public Verbosity getTracingVerbosity() {
        // A class-level TracingVerbosity wins over a method-level one. Nothing is read when there
        // is no annotated element.
        if (!hasTracingAnnotations()) {
            return null;
        }
        // check class first
        TracingVerbosity level = getVerbosityAnnotation(m_targetClass);
        // if not found, check method
        if (level == null) {
            level = getVerbosityAnnotation(m_annotatedElement);
        }
        // finally, return detected verbosity
        return (level == null) ? null : level.verbosity();
    }

    /**
     * Reads m_args directly, so masked values appear only after getArgs has run. Objects print as
     * class name and identity hash, not their content.
     */
    String dump() {
        String nl = System.getProperty("line.separator");
        StringBuilder b = new StringBuilder(512);
        b.append("Target: ")
         .append(m_targetClass.getName())
         .append(nl);
        b.append("Method: ")
         .append(m_methodName)
         .append(nl);
        b.append("Args: ");
        getArgsAsString(b);
        b.append(nl);
        b.append("Return: ");
        getArgAsString(m_returnValue, b);
        b.append(nl);
        b.append("User ID Object: ");
        getArgAsString(m_userIdObject, b);
        b.append(nl);
        b.append("Users: ")
         .append(Arrays.toString(m_users))
         .append(nl);
        b.append("User: ")
         .append(m_user)
         .append(nl);
        return b.toString();
    }

    /**
     * Tracing is off while the object is queried. Any info found is also stored on the thread
     * trace context.
     */
    protected void setUserInfoFromObject(Tracer tracer) {
        if (m_userIdObject != null) {
            tracer.disableTracingOnThread();
            try {
                m_userInfo = m_userIdObject.getUserTracingInfo(m_user);
                if (m_userInfo != null) {
                    if (m_user == null) {
                        m_user = m_userInfo.getUser();
                    }
                    tracer.getThreadTraceContext().setThreadUserInfo(m_userInfo);
                }
            } catch (DfStaleSessionHandleException e) {
                // a released session's handle can tell no user now: tracing goes on without one and
                // leaves the traced call as it is
            } finally {
                tracer.enableTracingOnThread();
            }
        }
    }

    private void getArgsAsString(StringBuilder b) {
        String sep = "";
        for (Object o : m_args) {
            b.append(sep);
            getArgAsString(o, b);
            sep = ",";
        }
    }

    private void getArgAsString(Object o, StringBuilder b) {
        if (o == null) {
            b.append("null");
        } else {
            if (o.getClass().isPrimitive()) {
                b.append(o.toString());
            } else {
                b.append(o.getClass().getName())
                 .append("@")
                 .append(System.identityHashCode(o));
            }
        }
    }

    private static TracingVerbosity getVerbosityAnnotation(AnnotatedElement e) {
        return e.getAnnotation(TracingVerbosity.class);
    }

    private boolean isInstanceOfMethod() {
        return (m_annotatedElement instanceof Method);
    }

    private boolean isInstanceOfConstructor() {
        return (m_annotatedElement instanceof Constructor);
    }

    /**
     * Null and empty arguments are returned unchanged. For targets without a secret-info tracer,
     * or when the tracer throws (the Exception is logged), the argument becomes MASKED_VALUE, as a
     * return value does in processReturnValue.
     */
    private Object processArgument(Mask argumentMask, Object argument) {
        Tracer tracer = Tracing.getTracer();     // Disable tracing for calls to ISecretInfoTracer
        ISecretInfoTracer secretInfoTracer = SecretInfoTracerFactory.getInstance().getSecretInfoTracer(m_target, m_methodName);
        Object finalArgument = ((argument == null) || argument.equals(EMPTY_STRING)) ? argument : MASKED_VALUE;
        if ((secretInfoTracer != null) && (argument != null) && (!argument.equals(EMPTY_STRING))) {
            // Keeps calls made while masking from being traced and masked recursively.
            tracer.disableTracingOnThread();
            try {
                finalArgument = secretInfoTracer.processArgument(argumentMask, argument);
            } catch (Exception e) {
                DfLogger.warn(this, "This exception occurred during additional processing done while tracing :", null, e);
            } finally {
                tracer.enableTracingOnThread();
            }
        }
        return finalArgument;
    }

    private Object processReturnValue(Mask returnValueMask, Object originalRetVal) {
        Tracer tracer = Tracing.getTracer();     // Disable tracing for calls to ISecretInfoTracer
        // Falls back to the current m_returnValue, not to originalRetVal.
        Object finalReturnValue = m_returnValue;
        ISecretInfoTracer secretInfoTracer = SecretInfoTracerFactory.getInstance().getSecretInfoTracer(m_target, m_methodName);
        if (secretInfoTracer != null) {
            tracer.disableTracingOnThread(); // Disable tracing since we do additional processing.
            try {
                finalReturnValue = secretInfoTracer.processReturnValue(returnValueMask, originalRetVal);
            } catch (Exception e) { // Exceptions from the additional processing are only logged.
                DfLogger.warn(this, "This exception occurred during additional processing done while tracing :", null, e);
            } finally {
                tracer.enableTracingOnThread();
            }
        }
        return finalReturnValue;
    }

    private static final String[] EMPTY_LIST = {};
    public static final String MASKED_VALUE = "******";
    public static final String EMPTY_STRING = "";
}

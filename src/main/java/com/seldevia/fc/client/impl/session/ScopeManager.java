/*
 * Tracks scopes for one session manager: a stack of active scopes, a map of default scope
 * templates keyed by boundary, and a global switch read once from preferences. beginScope and
 * endScope push and pop caller-defined CUSTOM scopes. pushScope and popScope handle other
 * boundaries, which are pushed only when a default template exists for that boundary;
 * setDefaultScope and clearDefaultScope edit those templates only while the session manager
 * reports the boundary's template as unused. endScope and clearScopes pop each scope from the
 * sessions before removing it from the stack, and possiblyPushScopes copies the stacked scopes
 * into a single session's scope manager. Every method body is wrapped in the same tracing pattern:
 * before, after-returning and after-throwing calls on TracingAspect, each made only when
 * BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfScopingException;
import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.IDfScopeManager;
import com.seldevia.fc.client.ScopeBoundary;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements public API class to manage scopes.
 */
public class ScopeManager implements IDfScopeManager
{
    /**
     * Starts false in the constructor. enableServerScope writes it and isServerScopingEnabled
     * reads it, and no other code in this class looks at it. It is not gated by s_enabled, so it
     * can be toggled even when scoping is switched off.
     */
    private boolean m_serverScopingEnabled;

    /**
     * Holds the active scopes. Only pushScope adds entries, and endScope, clearScopes and popScope
     * remove them. Every access goes through getScopeStack so that each access is traced. When
     * s_enabled is false nothing is ever pushed, so the stack stays empty and getScopeCount
     * returns 0.
     */
    private ScopeStack m_scopeStack;

    // default scopes, accessed by boundary. should never be pushed on scopestack.
    private HashMap<ScopeBoundary, IDfScope> m_defaultScopeMap;

    // session manager which this scope manager is associated with.
    private ISessionManager m_sessionManager;

    /**
     * Assigned once, as the last step of the static initializer, from
     * DfPreferences.access().isCurrencyScopingEnabled(). When it is false, setDefaultScope,
     * clearDefaultScope, endScope, clearScopes and popScope do nothing, and beginScope and
     * pushScope return null. Because it is static final, a later change to the preference has no
     * effect on this class once it is loaded.
     */
    private static final boolean s_enabled;

    /**
     * The nineteen fields ajc$tjp_0 to ajc$tjp_18 are static join point descriptors, all filled in
     * the static initializer: one per traced method, plus ajc$tjp_18 for the constructor. Each
     * method passes only its own descriptor to Factory.makeJP, so a descriptor must keep matching
     * its method's name and parameter list, or traces will report the wrong signature.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;

    /**
     * Starts with server scoping off, an empty stack and an empty template map. Keeps the session
     * manager, which the template-in-use checks and the session pops rely on. The constructor does
     * not check sessionManager for null, but a null value later fails in setDefaultScope,
     * clearDefaultScope, endScope and clearScopes.
     */
    public ScopeManager(ISessionManager sessionManager)
    {
        // The join point is built lazily and only when tracing is on, then reused by the
        // after-returning or after-throwing call, so all calls in one invocation report the same
        // object. Every method in this class repeats this pattern with its own descriptor and its
        // own arguments.
        JoinPoint joinPoint = null;
        try
        {
            // Before advice runs ahead of any state change, so a trace shows the call even if the
            // body then throws.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, sessionManager);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_serverScopingEnabled = false;
            m_scopeStack = new ScopeStack();
            m_defaultScopeMap = new HashMap<>();
            m_sessionManager = sessionManager;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, sessionManager);
                // The constructor's after-returning call takes no result value, unlike the
                // methods, which pass their return value or null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            // Any throwable from the body or from the before call lands here. It is reported to
            // the tracing aspect, then rethrown unchanged, so callers see the original exception.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, sessionManager);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Installs or replaces the default template for a non-CUSTOM boundary. pushScope later reads
     * only the template's nesting flag for that boundary. Does nothing when s_enabled is false.
     */
    public void setDefaultScope(ScopeBoundary boundary, boolean bNested)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, boundary, Conversions.booleanObject(bNested));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (s_enabled)
            {
                // CUSTOM scopes get their nesting from the caller of beginScope, so a default
                // template for CUSTOM is rejected rather than stored.
                if (boundary == ScopeBoundary.CUSTOM)
                    throw DfScopingException.haveDefaultPolicyBoundaryException(boundary);
                // The session manager is asked before anything is changed. If it reports this
                // boundary's template as in use, the map stays untouched and the call fails.
                if (m_sessionManager.isScopeTemplateInUse(boundary))
                    throw DfScopingException.changeDefaultPolicyActiveException(boundary);
                IDfScope currentDefaultScope = getDefaultScopeTemplate(boundary);
                // A new template is created only when there is none or when its nesting differs.
                // Example: an existing TRANSACTION template with nested=true and a call with
                // bNested=true keeps the old object; a call with bNested=false replaces it. The
                // template is built with timestamp 0 because pushScope computes real timestamps
                // for the scopes it creates.
                if (currentDefaultScope == null || currentDefaultScope.isNested() != bNested)
                    setDefaultScopeTemplate(Scope.newScope(this, boundary, 0L, bNested));
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, boundary, Conversions.booleanObject(bNested));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, boundary, Conversions.booleanObject(bNested));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Removes the default template for a boundary, so later pushScope calls for that boundary
     * return null without pushing. It has the same CUSTOM and in-use checks as setDefaultScope,
     * and it does nothing when s_enabled is false.
     */
    public void clearDefaultScope(ScopeBoundary boundary)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, boundary);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (s_enabled)
            {
                if (boundary == ScopeBoundary.CUSTOM)
                    throw DfScopingException.haveDefaultPolicyBoundaryException(boundary);
                if (m_sessionManager.isScopeTemplateInUse(boundary))
                    throw DfScopingException.changeDefaultPolicyActiveException(boundary);
                // HashMap.remove on an absent key is a no-op, so clearing a boundary that never
                // had a template succeeds silently.
                removeDefaultScopeTemplate(boundary);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, boundary);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, boundary);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Pushes a CUSTOM scope whose nesting is taken directly from bNested and returns it. When
     * s_enabled is false it returns null without pushing, so callers must allow for a null result.
     * Only this manager's stack is changed here.
     */
    public IDfScope beginScope(boolean bNested)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(bNested));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfScope currentScope = null;
            if (s_enabled)
                currentScope = pushScope(ScopeBoundary.CUSTOM, bNested);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(bNested));
                // The pushed scope, or null, is reported as the result, so traces show whether
                // scoping was on.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(currentScope, joinPoint);
            }
            return currentScope;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(bNested));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Closes the scope opened by the latest beginScope. The top of the stack must exist and must
     * be CUSTOM. Example: after beginScope followed by pushScope(TRANSACTION), calling endScope
     * throws a mismatch exception because the top is the TRANSACTION scope.
     */
    public void endScope()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (s_enabled)
            {
                IDfScope currentScope = getCurrentScope();
                // A null current scope means nothing is on the stack, which is reported as its own
                // exception rather than as a mismatch.
                if (currentScope == null)
                    throw DfScopingException.popScopeNoActiveException();
                if (currentScope.getBoundary() != ScopeBoundary.CUSTOM)
                    throw DfScopingException.scopeManagerMismatchException(currentScope);
                // Sessions are popped before the stack. If popScopeOnSessions throws, the scope
                // stays on the stack and still matches what the sessions hold.
                m_sessionManager.popScopeOnSessions(currentScope);
                getScopeStack().popScope();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored template for the boundary, or null when there is none; CUSTOM always
     * gives null because setDefaultScope never stores it. It is not gated by s_enabled, but with
     * scoping off the map is always empty, so the result is null then as well.
     */
    public IDfScope getDefaultScope(ScopeBoundary boundary)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, boundary);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfScope defaultScope = getDefaultScopeTemplate(boundary);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, boundary);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(defaultScope, joinPoint);
            }
            return defaultScope;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, boundary);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Delegates to the stack's top entry. Other methods treat a null result as an empty stack, and
     * pushScope, endScope, clearScopes and popScope all depend on that.
     */
    public IDfScope getCurrentScope()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfScope currentScope = getScopeStack().currentScope();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(currentScope, joinPoint);
            }
            return currentScope;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Pops every scope of every boundary, top first, popping each from the sessions before the
     * stack, in the same order as endScope. If a session pop throws, the loop stops there and the
     * remaining scopes, including the failing one, stay on the stack.
     */
    public void clearScopes()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (s_enabled)
            {
                // The top is read again after each pop rather than iterated, so the loop ends
                // exactly when getCurrentScope returns null.
                for (IDfScope currentScope = getCurrentScope(); currentScope != null; currentScope = getCurrentScope())
                {
                    m_sessionManager.popScopeOnSessions(currentScope);
                    getScopeStack().popScope();
                }

            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Only records the flag. Nothing in this class acts on it, and it works regardless of
     * s_enabled.
     */
    public void enableServerScope(boolean enable)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(enable));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_serverScopingEnabled = enable;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(enable));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(enable));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reports the flag set by enableServerScope, false until the first call.
     */
    public boolean isServerScopingEnabled()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean enabled = m_serverScopingEnabled;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only when tracing is on, because the
                // after-returning call needs an Object.
                Object result = Conversions.booleanObject(enabled);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return enabled;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Counts every entry on the stack, of any boundary. possiblyPushScopes uses it as its fast
     * check for an empty stack.
     */
    public int getScopeCount()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int size = getScopeStack().size();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(size);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return size;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * True when a CUSTOM scope is anywhere on the stack, not only on top. Example: a stack with
     * CUSTOM below TRANSACTION gives true even though getCurrentScope returns the TRANSACTION
     * scope.
     */
    public boolean isScopeActive()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean active = getScopeStack().find(ScopeBoundary.CUSTOM) != null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(active);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return active;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Creates and pushes a scope for the boundary and returns it, or returns null when s_enabled
     * is false or when a non-CUSTOM boundary has no default template. Unlike endScope, this method
     * does not declare DfException.
     */
    public IDfScope pushScope(ScopeBoundary boundary, boolean bNested)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, boundary, Conversions.booleanObject(bNested));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfScope scope = null;
            // The labelled block lets the no-template case leave before anything is created. scope
            // stays null, and the after-returning trace still runs.
            push:
            if (s_enabled)
            {
                boolean nested = bNested;
                // For every boundary except CUSTOM, bNested is ignored and the template's nesting
                // is used instead. The template object itself is never pushed.
                if (boundary != ScopeBoundary.CUSTOM)
                {
                    // non-custom boundaries take their nesting from the default scope, if any
                    IDfScope template = getDefaultScope(boundary);
                    if (template == null)
                        break push;
                    nested = template.isNested();
                }
                // A nested scope, or any scope pushed onto an empty stack, gets the current time.
                // A non-nested scope inherits the timestamp of the scope below it. Example: the
                // top scope has timestamp 1000 and a non-nested CUSTOM scope is pushed at time
                // 5000, so it gets 1000. A nested push at that time gets 5000.
                long timeStamp = nested || getCurrentScope() == null ? System.currentTimeMillis() : getCurrentScope().getTimeStamp();
                // The new scope records this manager, which is what popScope compares against when
                // it checks ownership.
                scope = Scope.newScope(this, boundary, timeStamp, nested);
                getScopeStack().pushScope(scope);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, boundary, Conversions.booleanObject(bNested));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(scope, joinPoint);
            }
            return scope;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, boundary, Conversions.booleanObject(bNested));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Pops the top scope only if its boundary appears somewhere on the stack. An absent boundary
     * is a silent no-op. If the boundary is present but not on top, the call throws. Example: with
     * the stack [TRANSACTION, CUSTOM on top], popScope(TRANSACTION) throws. Unlike endScope, the
     * sessions are not told about the pop.
     */
    public void popScope(ScopeBoundary boundary)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, boundary);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Both checks are short-circuited, so with scoping off the stack is not searched at
            // all.
            if (s_enabled && getScopeStack().find(boundary) != null)
            {
                IDfScope currentScope = getCurrentScope();
                if (currentScope != null)
                {
                    // The cast requires every stacked scope to be a Scope instance, which holds
                    // for everything pushScope creates. A scope made by another manager is
                    // rejected before the boundary check is made.
                    if (((Scope) currentScope).getScopeManager() != this)
                        throw DfScopingException.scopeManagerMismatchException(getCurrentScope());
                    if (currentScope.getBoundary() != boundary)
                        throw DfScopingException.scopeManagerMismatchException(currentScope);
                    getScopeStack().popScope();
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, boundary);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, boundary);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Gives one session its own copy of each stacked scope, in the order the stack iterator
     * returns them, using the copy factory Scope.newScope(thisScope) so that the session never
     * shares this manager's objects. The session's scope manager must be a SessionScopeManager
     * because of the cast.
     */
    public void possiblyPushScopes(ISession session)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // An empty stack skips the loop entirely. This always happens when s_enabled is false,
            // since nothing is pushed then.
            if (getScopeCount() != 0)
            {
                for (Iterator iter = getScopeStack().getScopeStackIterator(); iter.hasNext();)
                {
                    // The iterator is raw, so each entry is cast back to IDfScope.
                    IDfScope thisScope = (IDfScope)iter.next();
                    // transaction scopes should only be associated with active
                    // transactions.
                    if (thisScope.getBoundary() == ScopeBoundary.TRANSACTION && !session.isTransactionActive())
                        continue;
                    ((SessionScopeManager)session.getSessionScopeManager()).pushScope(Scope.newScope(thisScope));
                }

            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * A plain map lookup shared by setDefaultScope, which compares nesting, and getDefaultScope,
     * which feeds pushScope. A missing key gives null.
     */
    private IDfScope getDefaultScopeTemplate(ScopeBoundary boundary)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, boundary);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfScope result = m_defaultScopeMap.get(boundary);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, boundary);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, boundary);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the template under the boundary it carries, replacing any earlier template for that
     * boundary. Callers must not pass a CUSTOM scope; setDefaultScope rejects that case before
     * calling.
     */
    private void setDefaultScopeTemplate(IDfScope defaultScope)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, defaultScope);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_defaultScopeMap.put(defaultScope.getBoundary(), defaultScope);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, defaultScope);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this, defaultScope);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The counterpart of setDefaultScopeTemplate, keyed by boundary; it is called only by
     * clearDefaultScope after its checks pass.
     */
    private void removeDefaultScopeTemplate(ScopeBoundary boundary)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, boundary);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_defaultScopeMap.remove(boundary);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, boundary);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, boundary);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The single accessor for the stack field, so that every stack access is traced. It never
     * replaces the stack, so callers all see the instance created in the constructor.
     */
    private ScopeStack getScopeStack()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ScopeStack result = m_scopeStack;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Because T is erased, the cast is never checked at runtime, so any throwable, checked or
        // not, is thrown as is without being declared. The RuntimeException return type lets a
        // caller write throw sneakyThrow(...) and satisfy the compiler.
        throw (T) thrown;
    }

    /**
     * Builds all join point descriptors, then reads the scoping preference. If anything here
     * fails, for example Class.forName or the preference lookup, the class cannot initialize: the
     * JVM wraps non-Error throwables in ExceptionInInitializerError.
     */
    static 
    {
        try
        {
            // The Factory is tied to this class and its source file name, which appear in the
            // descriptors it produces.
            Factory factory = new Factory("ScopeManager.java", Class.forName("com.seldevia.fc.client.impl.session.ScopeManager"));
            // Each descriptor records the kind of call, the modifiers, the method name, the
            // declaring type, the parameter types and names separated by colons, the declared
            // exceptions and the return type. The modifier strings "1" and "2" match
            // java.lang.reflect.Modifier's PUBLIC and PRIVATE bits for the public and private
            // methods.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultScope", "com.seldevia.fc.client.impl.session.ScopeManager", "com.seldevia.fc.client.ScopeBoundary:boolean:", "boundary:bNested:", "com.seldevia.fc.common.DfException:", "void"), 26);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearDefaultScope", "com.seldevia.fc.client.impl.session.ScopeManager", "com.seldevia.fc.client.ScopeBoundary:", "boundary:", "com.seldevia.fc.common.DfException:", "void"), 52);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isScopeActive", "com.seldevia.fc.client.impl.session.ScopeManager", "", "", "", "boolean"), 151);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pushScope", "com.seldevia.fc.client.impl.session.ScopeManager", "com.seldevia.fc.client.ScopeBoundary:boolean:", "boundary:bNested:", "", "com.seldevia.fc.client.IDfScope"), 161);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "popScope", "com.seldevia.fc.client.impl.session.ScopeManager", "com.seldevia.fc.client.ScopeBoundary:", "boundary:", "com.seldevia.fc.common.DfException:", "void"), 186);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "possiblyPushScopes", "com.seldevia.fc.client.impl.session.ScopeManager", "com.seldevia.fc.client.impl.session.ISession:", "session:", "com.seldevia.fc.common.DfException:", "void"), 210);
            // Descriptors 14 to 17 describe the private helpers, so their modifier string is "2".
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDefaultScopeTemplate", "com.seldevia.fc.client.impl.session.ScopeManager", "com.seldevia.fc.client.ScopeBoundary:", "boundary:", "", "com.seldevia.fc.client.IDfScope"), 225);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setDefaultScopeTemplate", "com.seldevia.fc.client.impl.session.ScopeManager", "com.seldevia.fc.client.IDfScope:", "scope:", "", "void"), 230);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeDefaultScopeTemplate", "com.seldevia.fc.client.impl.session.ScopeManager", "com.seldevia.fc.client.ScopeBoundary:", "boundary:", "", "void"), 235);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getScopeStack", "com.seldevia.fc.client.impl.session.ScopeManager", "", "", "", "com.seldevia.fc.client.impl.session.ScopeStack"), 240);
            // The constructor's descriptor uses the initialization kind and a constructor
            // signature, with no return type.
            ajc$tjp_18 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.ScopeManager", "com.seldevia.fc.client.impl.session.ISessionManager:", "sessionManager:", ""), 18);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "beginScope", "com.seldevia.fc.client.impl.session.ScopeManager", "boolean:", "bNested:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfScope"), 74);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endScope", "com.seldevia.fc.client.impl.session.ScopeManager", "", "", "com.seldevia.fc.common.DfException:", "void"), 82);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDefaultScope", "com.seldevia.fc.client.impl.session.ScopeManager", "com.seldevia.fc.client.ScopeBoundary:", "boundary:", "", "com.seldevia.fc.client.IDfScope"), 106);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentScope", "com.seldevia.fc.client.impl.session.ScopeManager", "", "", "", "com.seldevia.fc.client.IDfScope"), 113);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearScopes", "com.seldevia.fc.client.impl.session.ScopeManager", "", "", "com.seldevia.fc.common.DfException:", "void"), 118);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableServerScope", "com.seldevia.fc.client.impl.session.ScopeManager", "boolean:", "enable:", "", "void"), 134);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isServerScopingEnabled", "com.seldevia.fc.client.impl.session.ScopeManager", "", "", "", "boolean"), 139);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScopeCount", "com.seldevia.fc.client.impl.session.ScopeManager", "", "", "", "int"), 146);
            // Read only after every descriptor is built, so a preference failure still leaves the
            // class uninitialized instead of partly usable.
            s_enabled = DfPreferences.access().isCurrencyScopingEnabled();
        }
        catch (Throwable throwable)
        {
            // The thrown value is rethrown untouched; the throw keyword only satisfies the
            // compiler's definite-assignment rules for the final fields.
            throw sneakyThrow(throwable);
        }
    }
}

/*
 * Fetches a persistent object with caching: exec reads five tokens in a fixed order (session,
 * object id, a token that is read and discarded, a persistent-cache flag and a currency check
 * value). It obtains the object through the session context, refetches it with the same currency
 * and cache settings, and records its id as the session's last object id. Objects that are not
 * IDfPersistentObject raise a DfException naming both types. Tracing around the constructor and
 * exec follows the same guarded before, after-returning and after-throwing pattern as the other
 * handlers.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FetchHandler extends AbstractMethodHandler {
    // Join point descriptors used by the tracing aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static {
        try {
            Factory factory = new Factory("FetchHandler.java", Class.forName("com.seldevia.dmcl.impl.FetchHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.FetchHandler",
                    "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:",
                    "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 17);
            ajc$tjp_1 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.FetchHandler", "", "", ""), 13);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public FetchHandler() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] arguments = new Object[3];
                    arguments[0] = apiContext;
                    arguments[1] = method;
                    arguments[2] = remainingCommand;
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arguments);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Token order is positional: with tokens s, id, x, flag, check, the third is
            // discarded, the fourth becomes usePersistentCache and the fifth the currency check
            // value, so reordering these calls would shift every later value.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            String objectId = remainingCommand.nextToken();
            // Skipped token
            remainingCommand.nextToken();
            boolean usePersistentCache = DmclUtils.getBoolean(remainingCommand.nextToken());
            String currencyCheckValue = remainingCommand.nextToken();
            // The same currency value and cache flag go to both getObject and fetchWithCaching,
            // with false as the last argument of each, so the lookup and the refetch use matching
            // settings.
            IDfTypedObject object = apiContext.getSessionContext(session).getObject(objectId, currencyCheckValue, usePersistentCache, false);
            // Checked before the cast so another type produces a DfException carrying
            // IDfPersistentObject and the actual class name.
            if (!(object instanceof IDfPersistentObject)) {
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[]{"IDfPersistentObject", object.getClass().getName()});
            }
            ((IDfPersistentObject) object).fetchWithCaching(currencyCheckValue, usePersistentCache, false);
            // Uses the id taken from the fetched object rather than the objectId token, and runs
            // only after the fetch succeeded, so a failed fetch leaves the last object id
            // untouched by this call.
            apiContext.setLastObjectId(session, object.getObjectId());
            // A normal return is always true; failures leave through the catch below.
            boolean result = true;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    Object[] arguments = new Object[3];
                    arguments[0] = apiContext;
                    arguments[1] = method;
                    arguments[2] = remainingCommand;
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arguments);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] arguments = new Object[3];
                    arguments[0] = apiContext;
                    arguments[1] = method;
                    arguments[2] = remainingCommand;
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arguments);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable passes through unchanged; the
        // declared RuntimeException return type lets the static initializer write throw
        // rethrow$(...) and end its catch block.
        throw (T) thrown;
    }
}

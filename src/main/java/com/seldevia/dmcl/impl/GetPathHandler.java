/*
 * Answers a get command with the path string that a sysobject's getPathEx2 returns. It resolves a
 * session and then an object from the first two tokens, and rejects any object that is not an
 * IDfSysObject. It then reads page, format, collapse and a boolean flag and returns the result of
 * getPathEx2. The constructor and get call TracingAspect advice only while
 * BaseTracingAspect.ajc$if_0() returns true. Within one call, they share a lazily built JoinPoint
 * that draws on static parts from the static initializer.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GetPathHandler extends AbstractMethodHandler {
    /**
     * Has no setup of its own; it only reports its initialization to the tracing advice and
     * rethrows anything that advice throws.
     */
    public GetPathHandler() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable _ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, joinPoint);
            }
            throw _ex;
        }
    }

    /**
     * Reads six tokens in order. The type check sits between the second and third read, so a
     * rejected object leaves the last four tokens unconsumed.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        ApiContext _apiContext = apiContext;
        String _method = method;
        CommandTokenizer _remainingCommand = remainingCommand;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart jp = getJoinPoint;
                    Object[] args = new Object[]{_apiContext, _method, _remainingCommand};
                    joinPoint = Factory.makeJP(jp, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The session from the first token is needed to resolve the object id in the second.
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            // Example: an object of any other class throws DM_DFC_E_TYPE_MISMATCH_ADD with the
            // arguments {"IDfSysObject", that object's class name}, and the exception passes
            // through the after-throwing advice.
            if (!(object instanceof IDfSysObject)) {
                String[] typeNames = new String[2];
                typeNames[0] = "IDfSysObject";
                typeNames[1] = object.getClass().getName();
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", typeNames);
            }
            // Only page is parsed as a number; format and collapse stay strings, and the last
            // token is parsed as a boolean.
            int page = StringUtil.getInt(remainingCommand.nextToken());
            String format = remainingCommand.nextToken();
            String collapse = remainingCommand.nextToken();
            boolean getResource = DmclUtils.getBoolean(remainingCommand.nextToken());
            // The parameter order differs from the read order: format, read second, comes before
            // page, so both lists must change together.
            String path = ((IDfSysObject) object).getPathEx2(format, page, collapse, getResource);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart jp = getJoinPoint;
                    Object[] args = new Object[]{_apiContext, _method, _remainingCommand};
                    joinPoint = Factory.makeJP(jp, this, this, args);
                }
                // The path goes to the after-returning advice before it is returned.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(path, joinPoint);
            }
            return path;
        } catch (Throwable _ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart jp = getJoinPoint;
                    Object[] args = new Object[]{_apiContext, _method, _remainingCommand};
                    joinPoint = Factory.makeJP(jp, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, joinPoint);
            }
            throw _ex;
        }
    }

    /**
     * Static descriptions of the constructor and get join points, combined with this instance and,
     * for get, the arguments on each traced call.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;
    private static final JoinPoint.StaticPart getJoinPoint;

    static {
        try {
            // Class.forName throws a checked exception if the class cannot be found; the catch
            // below passes it on unchanged, so class initialization fails.
            Factory factory = new Factory("GetPathHandler.java", Class.forName("com.seldevia.dmcl.impl.GetPathHandler"));
            getJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetPathHandler",
                            "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:",
                            "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
                    20);
            constructorJoinPoint = factory.makeSJP(
                    "initialization",
                    factory.makeConstructorSig("1",
                            "com.seldevia.dmcl.impl.GetPathHandler", "",
                            "", ""), 14);
        } catch (Throwable ex) {
            // The throw form lets the compiler treat this path as abrupt, so both final fields are
            // definitely assigned on the normal path.
            throw rethrow(ex);
        }

    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no check, so the caller receives the same throwable.
        throw (T) thrown;
    }
}

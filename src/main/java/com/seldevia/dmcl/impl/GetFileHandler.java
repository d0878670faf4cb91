/*
 * Answers the get-file request. It reads a session token and an object token, checks that the
 * resolved object is an IDfSysObject, then reads five more tokens as file name, format override,
 * page, foreign-key flag and page modifier, and passes them to getFileEx2, whose string is the
 * reply. Tokens are consumed strictly in that order, so a command with a different argument order
 * binds values to the wrong parameters. Conditional tracing hooks bracket the constructor and get,
 * sharing one lazily created JoinPoint per call.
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

public class GetFileHandler extends AbstractMethodHandler
{
    // Join point descriptors reported to the tracing aspect.
    private static final JoinPoint.StaticPart getJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;
    static {
        // Class.forName loads this class by name for the Factory. Any throwable here is rethrown
        // unchecked and fails class initialization.
        try {
            Factory factory =
                    new Factory("GetFileHandler.java", Class.forName("com.seldevia.dmcl.impl.GetFileHandler"));
            getJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetFileHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 19);
            constructorJoinPoint = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetFileHandler", "", "", ""), 14);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public GetFileHandler() {
        JoinPoint joinPoint = null;
        try {
            // Each hook re-evaluates ajc$if_0(), so a construction can be traced by one hook and
            // not the other. The JoinPoint is made at most once.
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
            return;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            // The JoinPoint carries the three arguments. If tracing is off here but on later, the
            // after hooks build it themselves.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJoinPoint, this, this,
                            new Object[]{apiContext, method, remainingCommand});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfSession session = apiContext.getSession(remainingCommand.nextToken());
            // The object token is resolved within the session just looked up, so the session token
            // must come first.
            IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
            // An object that is not an IDfSysObject fails with DM_DFC_E_TYPE_MISMATCH_ADD, naming
            // the expected interface and the actual class. This happens before any further token
            // is read, so the tokenizer is left just past the object token.
            if (!(object instanceof IDfSysObject)) {
                String[] args = {"IDfSysObject", object.getClass().getName()};
                throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
            }
            String fileName = remainingCommand.nextToken();
            String formatOverride = remainingCommand.nextToken();
            // Page and the foreign-key flag are the only tokens converted here, by
            // StringUtil.getInt and DmclUtils.getBoolean; the rest pass through as strings.
            int page = StringUtil.getInt(remainingCommand.nextToken());
            boolean useForeignKey = DmclUtils.getBoolean(remainingCommand.nextToken());
            String pageModifier = remainingCommand.nextToken();
            // Argument order differs from token order: with tokens s, o, f, fmt, p, b, m the call
            // is getFileEx2(f, fmt, getInt(p), m, getBoolean(b)), so the page modifier comes
            // before the flag.
            String result = ((IDfSysObject) object).getFileEx2(fileName, formatOverride, page, pageModifier, useForeignKey);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJoinPoint, this, this,
                            new Object[]{apiContext, method, remainingCommand});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getJoinPoint, this, this,
                            new Object[]{apiContext, method, remainingCommand});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinPoint);
            }
            throw exception;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape a static initializer that cannot declare
        // it.
        throw (T) thrown;
    }
}

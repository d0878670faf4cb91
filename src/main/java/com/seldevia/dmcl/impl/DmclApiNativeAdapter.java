package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;

import java.io.UnsupportedEncodingException;

/**
 * Front door of the API command interpreter. A command is one comma separated line, the method
 * name first ("get,s0,0900000180001234,object_name"). Native callers pass commands and values as
 * UTF-8 bytes and get bytes back; Java callers use the String forms. A failed command answers null
 * (get) or false (set, exec) and leaves its errors on the session context, where getmessage
 * reports them.
 */
public final class DmclApiNativeAdapter
{
    private static final String ENCODING = "UTF-8";

    /**
     * One context is shared by every caller of this class, so sessions and pending errors outlive
     * the command that made them.
     */
    private static final ApiContext s_apiContext = new ApiContext();

    private DmclApiNativeAdapter()
    {
    }

    public static byte[] get(byte[] command)
    {
        // Only the byte entry points mark native code as present; the String forms do not.
        NativeCodeIndicator.setNativeJNICodePresent();
        // A null command decodes to null, and a null result encodes to null, so a failed get
        // answers null bytes.
        return encode(get(decode(command)));
    }

    public static boolean set(byte[] command, byte[] value)
    {
        NativeCodeIndicator.setNativeJNICodePresent();
        return set(decode(command), decode(value));
    }

    public static boolean exec(byte[] command)
    {
        NativeCodeIndicator.setNativeJNICodePresent();
        return exec(decode(command));
    }

    public static String get(String command)
    {
        return (String)run(MethodType.GET, command, null);
    }

    public static boolean set(String command, String value)
    {
        return ((Boolean)run(MethodType.SET, command, value)).booleanValue();
    }

    public static boolean exec(String command)
    {
        return ((Boolean)run(MethodType.EXEC, command, null)).booleanValue();
    }

    static byte[] encode(String value)
    {
        if (value == null)
            return null;
        try
        {
            return value.getBytes(ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            // Every JVM supports UTF-8, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
    }

    static String decode(byte[] value)
    {
        if (value == null)
            return null;
        try
        {
            return new String(value, ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs one command. The handler is called through the entry point its method's type names;
     * the result is then given in the form the caller's entry point answers with ("T"/"F" for a
     * boolean asked through get). Errors of the previous command are dropped first, except when
     * the command reads messages. With invalidate-on-error set for the method, every persistent
     * object the command reached is marked invalid if it fails.
     */
    private static Object run(int entryPoint, String command, String value)
    {
        DmclCommandContext commandContext = new DmclCommandContext(command);
        MethodMechanics mechanics = commandContext.getMethodMechanics();
        // Worked out before the try so the catch can still route the error when the method is
        // unknown.
        boolean apiSessionGetsErrors = (mechanics != null) && mechanics.getApiSessionGetErrors();
        PersistentObjectInvalidateOnErrorTracking tracking = s_apiContext.getPersistentObjectInvalidateOnErrorTracking();
        try
        {
            // getmessage and listmessage must not clear the errors they are asked to report. An
            // unknown method still clears first, so its DM_API_E_NO_SUCH_METHOD is reported alone.
            if (mechanics == null || mechanics.getCode() != MethodCode.GETMESSAGE && mechanics.getCode() != MethodCode.LISTMESSAGE)
                clearPendingErrors(command);
            if (mechanics == null)
                throw DmclApiException.newNoSuchMethodException(commandContext.getMethod());
            if (commandContext.getInvalidateAccessedObjectsOnError())
                tracking.beginTracking();
            IMethodHandler handler = mechanics.getHandler();
            String method = commandContext.getMethod();
            CommandTokenizer remainingCommand = commandContext.getRemainingCommand();
            Object result;
            if (mechanics.getType() == MethodType.GET)
                result = handler.get(s_apiContext, method, remainingCommand);
            else if (mechanics.getType() == MethodType.SET)
                result = Boolean.valueOf(handler.set(s_apiContext, method, remainingCommand, value == null ? "" : value));
            else
                result = Boolean.valueOf(handler.exec(s_apiContext, method, remainingCommand));
            // For example, exec answering true asked through get gives "T"; a string asked through
            // exec gives true when non-null.
            return toEntryPointResult(entryPoint, result);
        }
        catch (Exception e)
        {
            // Other exceptions, such as NumberFormatException from a bad number token, are
            // converted so they can join the exception chain.
            DfException dfe = (e instanceof DfException) ? (DfException)e : DfException.convert(e);
            IPersistentObject[] accessed = tracking.getTrackedObjects();
            for (int i = 0; i < accessed.length; i++)
                accessed[i].setInvalid(true);
            // The error is kept on the session context for getmessage; the caller sees only null
            // or false.
            s_apiContext.addExceptionToSessionContext(apiSessionGetsErrors, dfe, true);
            return toEntryPointResult(entryPoint, null);
        }
        finally
        {
            // Cleared on success and failure alike, so the next command starts tracking with no
            // objects.
            tracking.clear();
        }
    }

    private static Object toEntryPointResult(int entryPoint, Object result)
    {
        if (entryPoint == MethodType.GET)
        {
            if (result instanceof Boolean)
                return DmclUtils.getString(((Boolean)result).booleanValue());
            return result;
        }
        if (result instanceof Boolean)
            return result;
        // A null result, such as a get handler's null asked through exec, becomes false.
        return Boolean.valueOf(result != null);
    }

    /**
     * Drops the errors held by the API context and by the context the command's session argument
     * names, if that one is known already, with the server messages that session still holds.
     */
    private static void clearPendingErrors(String command) throws DfException
    {
        s_apiContext.getApiSessionContext().getExceptionChain().clearExceptions();
        CommandTokenizer tokenizer = new CommandTokenizer(command);
        // Skips the method name; the second token is the session alias, if the command has one.
        tokenizer.nextToken();
        AApiSessionContext sessionContext = s_apiContext.getSessionContextOrNull(tokenizer.nextToken());
        if (sessionContext != null)
            sessionContext.getExceptionChain().clearExceptions();
        // The API session has no repository connection, so only repository sessions have server
        // messages to flush.
        if (sessionContext != null && !sessionContext.isApiSession())
            sessionContext.getSession().getDocbaseConnection().flushMessages();
    }
}

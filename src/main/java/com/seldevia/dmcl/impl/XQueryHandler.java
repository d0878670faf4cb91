/*
 * Runs an XQuery on the repository and saves its result stream to a local file. get reads a
 * session token and a file name and treats the rest of the command as the query. It sends the
 * query as EXEC_XQUERY over the session's docbase connection and copies the returned content
 * stream into the file. The value returned is the file name, not the query result. A zero handle
 * from the server and an I/O failure during the copy each end in an exception. Tracing calls to
 * TracingAspect are guarded by BaseTracingAspect.ajc$if_0().
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.content.impl.ContentInputStream;
import com.seldevia.fc.client.content.impl.NetworkStreamProvider;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.UnknownServerResponseException;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.io.StreamUtility;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.FileOutputStream;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class XQueryHandler
    extends AbstractMethodHandler
{

    /**
     * Only tracing; the shared JoinPoint from ajc$tjp_1 is built lazily on first use.
     */
    public XQueryHandler()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Token order matters: the session key, then the output file name, then everything left as the
     * query, so the query must come last in the command.
     */
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // Null until tracing needs it; once built it is shared by the before, after-returning and
        // after-throwing calls.
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ISession session = apiContext.getSession(remainingCommand.nextToken());
            String fileName = remainingCommand.nextToken();
            // Read only after both tokens are consumed, so the query text is whatever
            // getRemainingCommand yields at that point.
            String xquery = remainingCommand.getRemainingCommand();
            // The query travels to the server as the QUERY attribute of a fresh
            // DynamicallyTypedData.
            ITypedData arguments = new DynamicallyTypedData();
            arguments.setString("QUERY", xquery);
            IDocbaseConnection connection = session.getDocbaseConnection();
            // The int reply serves as the handle for pulling the result content; the three flags
            // are passed as given.
            int pullerHandle = connection.applyForInt("EXEC_XQUERY", null, arguments, true, true, true);
            // A handle of 0 counts as no usable reply and throws UnknownServerResponseException
            // naming the command and its arguments. A non-zero value such as 7 goes on to the
            // stream provider.
            if(pullerHandle == 0)
                throw new UnknownServerResponseException("EXEC_XQUERY", null, arguments);
            // The provider reads the result content for this pullerHandle from the session.
            NetworkStreamProvider streamProvider = new NetworkStreamProvider(session, pullerHandle, false);
            ContentInputStream contentStream = streamProvider.getContentInputStream();
            try
            {
                // new FileOutputStream(fileName) creates the file or truncates an existing one.
                // The content stream is closed only after the copy has finished.
                StreamUtility.copyContents(contentStream, new FileOutputStream(fileName), false, true);
                contentStream.close();
            }
            catch(IOException ioException)
            {
                // Only the IOException message survives in the new DfException; neither its type
                // nor its stack trace is attached.
                throw new DfException("IOException occured while processing XQuery results stream: " + ioException.getMessage());
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                // The after-returning advice receives the file name as the result, matching what
                // get returns.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fileName, joinPoint);
            }
            return fileName;
        }
        catch(Throwable throwable)
        {
            // Catches the zero-handle exception, the wrapped I/O failure and any other error,
            // reports each one, then rethrows it unchanged.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        apiContext, method, remainingCommand
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Casting to T lets a checked throwable leave without a throws clause. The RuntimeException
     * return type only makes throw rethrow(t) compile.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    /**
     * Fills both static parts before any constructor or get call can build a JoinPoint. ajc$tjp_0
     * describes get, including its String return, and ajc$tjp_1 describes the no-argument
     * constructor.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("XQueryHandler.java", Class.forName("com.seldevia.dmcl.impl.XQueryHandler"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.XQueryHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 25);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.XQueryHandler", "", "", ""), 20);
        }
        catch(Throwable throwable)
        {
            // ClassNotFoundException from Class.forName propagates unwrapped, so class
            // initialization fails.
            throw rethrow(throwable);
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

}

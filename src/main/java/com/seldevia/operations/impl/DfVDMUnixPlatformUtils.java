/*
 * Implements the IDfVDMPlatformUtils operations for Unix. Every member except copyFile has no
 * effect and returns a fixed value: 0, null or false. copyFile streams one file into another in
 * 4096-byte chunks and turns each IOException into a DfException. Each traced member follows the
 * same pattern. When BaseTracingAspect.ajc$if_0() is true, it fetches TracingAspect.aspectOf() and
 * lazily builds one JoinPoint from a static part. It reports entry, then either the normal return
 * or the throwable, which it rethrows. The static parts are filled by the static initializer when
 * the class loads, so they exist before any traced call uses them.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfVDMPlatformUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state, so one instance can serve any number of callers and calls.
 */
public class DfVDMUnixPlatformUtils implements IDfVDMPlatformUtils
{
    /**
     * Does nothing but report the initialization join point ajc$tjp_7 to the tracing aspect, first
     * on entry and then on normal completion.
     */
    public DfVDMUnixPlatformUtils()
    {
        // The join point stays null until a guard first returns true, and later blocks reuse it. A
        // call therefore builds at most one JoinPoint, and none when tracing is off.
        JoinPoint point = null;
        try
        {
            // The guard is checked again before each report rather than once per call, so the
            // entry report and the return report each follow the guard's value at that moment.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The throwable is rethrown unchanged after the aspect sees it, so tracing never
            // swallows or wraps a failure.
            throw throwable;
        }
    }

    /**
     * Returns 0 for any path, including null, without touching the file system. The path only goes
     * into the join point.
     */
    public int getAutorecFileTypeCode(String filePath)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, filePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = 0;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed with Conversions.intObject because the after-returning
                // report takes the returned value as an Object.
                Object returned = Conversions.intObject(result);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, filePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, filePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns null for every path. The argument only appears in the trace.
     */
    public String getCLSIDForFile(String filePath)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, filePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, filePath);
                // Passes a literal null as the returned value, which matches result here because
                // result is always null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, filePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Ignores both the path and the attributes value, so calling it changes nothing on disk.
     */
    public void setFileAttributes(String filePath, int attributes)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Arguments are boxed in declared order, filePath then attributes, matching the
                // parameter list recorded in ajc$tjp_2.
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, filePath, Conversions.intObject(attributes));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, filePath, Conversions.intObject(attributes));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, filePath, Conversions.intObject(attributes));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Always reports and returns 0, whatever attributes the file actually has.
     */
    public int getFileAttributes(String filePath)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, filePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = 0;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, filePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, filePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Always returns false. The responseMsg array is never written, so the caller's elements keep
     * whatever they held before the call.
     */
    public boolean sendEvent(int eventCode, int eventType, String clientName, String docbaseName, String data1, String data2, String data3, 
            String responseMsg[])
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // With eight arguments the values go in one Object[] in parameter order, and the
                // two ints are boxed first.
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {
                        Conversions.intObject(eventCode), Conversions.intObject(eventType), clientName, docbaseName, data1, data2, data3, responseMsg
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = false;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {
                        Conversions.intObject(eventCode), Conversions.intObject(eventType), clientName, docbaseName, data1, data2, data3, responseMsg
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {
                        Conversions.intObject(eventCode), Conversions.intObject(eventType), clientName, docbaseName, data1, data2, data3, responseMsg
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Creates destFile or overwrites it with the bytes of sourceFile. Any I/O failure, including
     * one while closing, surfaces as a DfException that carries only the IOException's message.
     */
    public void copyFile(String sourceFile, String destFile)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, sourceFile, destFile);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both streams are declared outside the inner try so the finally block can close
            // whichever of them was actually opened. One that was never opened is still null and
            // is skipped.
            FileInputStream reader = null;
            int c = 0;
            FileOutputStream os = null;
            try
            {
                // A fixed 4096-byte buffer bounds memory use. A 10000-byte file is read as 4096,
                // 4096 and 1808 bytes, and then read returns -1.
                byte bytes[] = new byte[4096];
                // The source is opened before the destination, so a missing source leaves destFile
                // as it was.
                reader = new FileInputStream(sourceFile);
                // Opening a FileOutputStream truncates an existing destFile. If a read fails
                // partway, the destination is left holding only the chunks written so far.
                os = new FileOutputStream(destFile);
                // Only c bytes are written each pass, so the last short chunk does not copy stale
                // bytes left in the buffer from the previous read.
                for(c = reader.read(bytes, 0, bytes.length); c != -1; c = reader.read(bytes, 0, bytes.length))
                    os.write(bytes, 0, c);

            }
            catch(IOException ex)
            {
                // Only the message string is carried over. The IOException itself is not attached
                // to the new DfException.
                DfException dfcException = new DfException();
                dfcException.setMessage(ex.getMessage());
                throw dfcException;
            }
            finally
            {
                // The reader is closed in its own try, and the output stream in the nested
                // finally, so os.close() still runs when reader.close() throws.
                try
                {
                    if(reader != null)
                        reader.close();
                }
                catch(IOException ex)
                {
                    DfException dfcException = new DfException();
                    dfcException.setMessage(ex.getMessage());
                    // A DfException thrown here replaces any exception already propagating from
                    // the copy loop, so the earlier failure is lost.
                    throw dfcException;
                }
                finally
                {
                    try
                    {
                        if(os != null)
                            os.close();
                    }
                    catch(IOException ex)
                    {
                        DfException dfcException = new DfException();
                        dfcException.setMessage(ex.getMessage());
                        // Likewise, a failure closing the output stream replaces any earlier
                        // exception from the copy or from closing the reader.
                        throw dfcException;
                    }
                }
            }
            // Normal return is reported only after both streams have closed without error.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, sourceFile, destFile);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            // DfException falls under Throwable as well, so failures from the copy or the closes
            // are reported here before being rethrown.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, sourceFile, destFile);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Always returns false for any path. The file is never opened.
     */
    public boolean fileHasOLELinks(String sourceFile)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, sourceFile);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = false;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, sourceFile);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this, sourceFile);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without wrapping, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Static join point parts, one for each traced member: indices 0 to 6 are the methods in
     * declaration order and 7 is the constructor. getMappedDrivesToUNCPaths has none.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
    static
    {
        try
        {
            // The Factory is tied to this class, which is looked up by name. A failure here, such
            // as ClassNotFoundException, goes to the catch and is rethrown through rethrow$.
            org.aspectj.runtime.reflect.Factory Factory = new Factory("DfVDMUnixPlatformUtils.java", Class.forName("com.seldevia.operations.impl.DfVDMUnixPlatformUtils"));
			// Each signature gives the modifier flags as "1" (public), colon-separated parameter
			// types and names, declared exceptions and the return type. This lets the trace
			// describe the member without reflection at call time.
			ajc$tjp_0 = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getAutorecFileTypeCode", "com.seldevia.operations.impl.DfVDMUnixPlatformUtils", "java.lang.String:", "filePath:", "", "int"), 18);
			ajc$tjp_1 = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getCLSIDForFile", "com.seldevia.operations.impl.DfVDMUnixPlatformUtils", "java.lang.String:", "filePath:", "", "java.lang.String"), 23);
			ajc$tjp_2 = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setFileAttributes", "com.seldevia.operations.impl.DfVDMUnixPlatformUtils", "java.lang.String:int:", "filePath:attributes:", "", "void"), 28);
			ajc$tjp_3 = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "getFileAttributes", "com.seldevia.operations.impl.DfVDMUnixPlatformUtils", "java.lang.String:", "filePath:", "", "int"), 33);
			ajc$tjp_4 = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "sendEvent", "com.seldevia.operations.impl.DfVDMUnixPlatformUtils", "int:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.String;:", "eventCode:eventType:clientName:docbaseName:data1:data2:data3:responseMsg:", "", "boolean"), 40);
			ajc$tjp_5 = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "copyFile", "com.seldevia.operations.impl.DfVDMUnixPlatformUtils", "java.lang.String:java.lang.String:", "sourceFile:destFile:", "com.seldevia.fc.common.DfException:", "void"), 46);
			ajc$tjp_6 = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "fileHasOLELinks", "com.seldevia.operations.impl.DfVDMUnixPlatformUtils", "java.lang.String:", "sourceFile:", "", "boolean"), 117);
			// The constructor is recorded as an "initialization" join point with a constructor
			// signature, so it has no return type and, here, no parameters.
			ajc$tjp_7 = Factory.makeSJP("initialization", Factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfVDMUnixPlatformUtils", "", "", ""), 14);
        }
        catch(Throwable throwable)
        {
            // Writing throw before rethrow$ tells the compiler the block ends here, while rethrow$
            // is what actually throws, so the final fields need no fallback assignment.
            throw rethrow$(throwable);
        }
	}

    /**
     * Unix has no mapped drives: null.
     */
    public String[][] getMappedDrivesToUNCPaths()
    {
        // Returns null with no tracing, unlike the other members, so calls to it never reach the
        // tracing aspect.
        return null;
    }
}

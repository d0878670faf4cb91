/*
 * Builds an ordered list of repository format names for a Macintosh file. It merges three sources:
 * formats matched by the data fork's extension, formats matched by the Mac file type read from the
 * resource fork, and an optional format suggested by the caller. The constructor with arguments,
 * or init(), must run before getSuggestedFileFormats(). That method computes the list once and
 * keeps it in m_macFormatList until init() clears it. When BaseTracingAspect.ajc$if_0() is true,
 * each constructor and each method except sneakyThrow reports entry, normal return and thrown
 * exceptions to TracingAspect, sharing one lazily made JoinPoint per call.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.DfMacUtils;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.IDfFormatRecognizer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfMacFormatRecognizer extends DfFormatRecognizer implements IDfFormatRecognizer
{
    /**
     * Set by init() and read only by getMacFormats(), which passes it to
     * DfMacUtils.getMacFileType; it may be null.
     */
    private String        m_resourceForkPath;
    /**
     * Holds the merged format list once computed. Null means it has not been computed since the
     * last init().
     */
    private IDfList       m_macFormatList;
    /**
     * Each static descriptor names one traced member. They are built once in the static block and
     * reused by every call to build that member's JoinPoint.
     */
    private static final JoinPoint.StaticPart INIT_METHOD_JP;
    private static final JoinPoint.StaticPart GET_SUGGESTED_FILE_FORMATS_JP;
    private static final JoinPoint.StaticPart GET_MAC_FORMATS_JP;
    private static final JoinPoint.StaticPart GET_CLASS_NAME_JP;
    private static final JoinPoint.StaticPart NO_ARG_CONSTRUCTOR_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;
    
    static {
        // Each descriptor records the join point kind, modifiers, member name, declaring type,
        // parameter types and names, declared exceptions and return type as colon-separated
        // strings. Any failure, such as Class.forName not finding the class, is rethrown as is
        // through sneakyThrow and fails class initialization.
        try {
            final Factory factory = new Factory("DfMacFormatRecognizer.java", Class.forName("com.seldevia.operations.impl.DfMacFormatRecognizer"));
            INIT_METHOD_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.seldevia.operations.impl.DfMacFormatRecognizer", "com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:java.lang.String:", "session:dataForkPath:resourceForkPath:suggestedFormat:", "com.seldevia.fc.common.DfException:", "void"), 68);
            GET_SUGGESTED_FILE_FORMATS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSuggestedFileFormats", "com.seldevia.operations.impl.DfMacFormatRecognizer", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 86);
            GET_MAC_FORMATS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMacFormats", "com.seldevia.operations.impl.DfMacFormatRecognizer", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 141);
            GET_CLASS_NAME_JP = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClassName", "com.seldevia.operations.impl.DfMacFormatRecognizer", "", "", "", "java.lang.String"), 173);
            NO_ARG_CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfMacFormatRecognizer", "", "", ""), 30);
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfMacFormatRecognizer", "com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:java.lang.String:", "session:dataForkPath:resourceForkPath:suggestedFormat:", "com.seldevia.fc.common.DfException:"), 49);
        }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    
    public DfMacFormatRecognizer() {
        // The JoinPoint is created only when tracing is on, and at most once per call, so the
        // before and after advice receive the same object.
        JoinPoint point = null;
        try {
            // Each advice call has its own ajc$if_0() check. Apart from tracing, this constructor
            // does nothing, so all fields stay null until init() is called.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.NO_ARG_CONSTRUCTOR_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.NO_ARG_CONSTRUCTOR_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e) {
            // The throwable is reported to the aspect and then rethrown unchanged. Precise rethrow
            // lets this compile, because the try block can throw only unchecked exceptions.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.NO_ARG_CONSTRUCTOR_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    public DfMacFormatRecognizer(final IDfSession session, final String dataForkPath, final String resourceForkPath, final String suggestedFormat) throws DfException {
        // The arguments are copied into final locals so that the JoinPoint's argument array holds
        // the values passed in.
        final IDfSession sessionForAspect = session;
        final String dataForkPathForAspect = dataForkPath;
        final String resourceForkPathForAspect = resourceForkPath;
        final String suggestedFormatForAspect = suggestedFormat;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.CONSTRUCTOR_JP, this, this, new Object[] { sessionForAspect, dataForkPathForAspect, resourceForkPathForAspect, suggestedFormatForAspect });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // All setup is delegated to init(), so this constructor behaves like the no-arg
            // constructor followed by init(). A DfException from init() is reported below and
            // reaches the caller.
            this.init(session, dataForkPath, resourceForkPath, suggestedFormat);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.CONSTRUCTOR_JP, this, this, new Object[] { sessionForAspect, dataForkPathForAspect, resourceForkPathForAspect, suggestedFormatForAspect });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.CONSTRUCTOR_JP, this, this, new Object[] { sessionForAspect, dataForkPathForAspect, resourceForkPathForAspect, suggestedFormatForAspect });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Can be called again on an existing instance to point it at another file. Each call discards
     * any format list computed earlier.
     */
    public void init(final IDfSession session, final String dataForkPath, final String resourceForkPath, final String suggestedFormat) throws DfException {
        final IDfSession sessionForAspect = session;
        final String dataForkPathForAspect = dataForkPath;
        final String resourceForkPathForAspect = resourceForkPath;
        final String suggestedFormatForAspect = suggestedFormat;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.INIT_METHOD_JP, this, this, new Object[] { sessionForAspect, dataForkPathForAspect, resourceForkPathForAspect, suggestedFormatForAspect });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The data fork path and suggested format go to the superclass. The resource fork path
            // is the only path this class keeps itself.
            super.init(session, dataForkPath, suggestedFormat);
            this.m_resourceForkPath = resourceForkPath;
            // Clearing the cache forces the next getSuggestedFileFormats() to recompute. Without
            // it, a reused instance would return the formats of the previous file.
            this.m_macFormatList = null;
            // A void method passes null as the returned value to the afterReturning advice.
            final Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.INIT_METHOD_JP, this, this, new Object[] { sessionForAspect, dataForkPathForAspect, resourceForkPathForAspect, suggestedFormatForAspect });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable e) {
            // Precise rethrow limits e to DfException or unchecked types, which matches the throws
            // clause.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.INIT_METHOD_JP, this, this, new Object[] { sessionForAspect, dataForkPathForAspect, resourceForkPathForAspect, suggestedFormatForAspect });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    @Override
    public IDfList getSuggestedFileFormats() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.GET_SUGGESTED_FILE_FORMATS_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfList list = null;
            if (this.m_macFormatList != null) {
                list = this.m_macFormatList;
            }
            else {
                // The list is stored before any lookup runs. If getMacFormats() throws, the empty
                // list stays cached.
                this.m_macFormatList = new DfList();
                IDfList formatsMatchingExtension = null;
                // The superclass's extension matching is consulted only when the inherited
                // extension is non-null and non-empty. Otherwise that source contributes nothing.
                if (this.m_fileExtension != null && this.m_fileExtension.length() != 0) {
                    formatsMatchingExtension = super.getSuggestedFileFormats();
                }
                // This lookup runs whether or not an extension was present, and its DfException
                // propagates out of this method.
                final IDfList formatsMatchingMacType = this.getMacFormats();
                if (formatsMatchingExtension != null) {
                    // Appending at getCount() keeps extension matches ahead of Mac-type matches in
                    // the result.
                    this.m_macFormatList.insertAll(this.m_macFormatList.getCount(), formatsMatchingExtension);
                }
                if (formatsMatchingMacType != null) {
                    this.m_macFormatList.insertAll(this.m_macFormatList.getCount(), formatsMatchingMacType);
                }
                if (this.m_suggestedFormat != null && this.m_suggestedFormat.length() > 0) {
                    // Inserting at index 0 puts the suggested format first. Example: extension
                    // matches [a, b], Mac-type matches [b, c] and suggested x give [x, a, b, b, c]
                    // before the filtering below.
                    this.m_macFormatList.insertString(0, this.m_suggestedFormat);
                }
                // Filtering runs after the suggested format is inserted, so that entry gets the
                // same duplicate and repository checks as the looked-up ones.
                this.removeDuplicateListEntries(this.m_macFormatList);
                this.removeNonDocbaseFormats(this.m_macFormatList);
                // An empty result is reported as null
                if (this.m_macFormatList.getCount() != 0) {
                    list = this.m_macFormatList;
                }
            }
            final IDfList result = list;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.GET_SUGGESTED_FILE_FORMATS_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return list;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.GET_SUGGESTED_FILE_FORMATS_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Reads the Mac file type of the resource fork and asks the repository for format names
     * registered for that type. Returns null when no type is found or the path names a missing
     * file.
     */
    private IDfList getMacFormats() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.GET_MAC_FORMATS_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfList list = null;
            // A resource fork path that points to a missing file yields no formats
            if (this.m_resourceForkPath == null || new DfFile(this.m_resourceForkPath).exists()) {
                String macFileType = null;
                try {
                    // On a DfException, a new DfException is thrown. Its message is a fixed prefix
                    // followed by the original message when there is one, and only that text is
                    // carried over.
                    macFileType = DfMacUtils.getMacFileType(this.m_resourceForkPath);
                }
                catch (DfException e) {
                    final DfException excp = new DfException();
                    String message = "Error during format detection of mac resource file ";
                    if (e.getMessage() != null) {
                        message += e.getMessage();
                    }
                    excp.setMessage(message);
                    throw excp;
                }
                if (macFileType != null) {
                    // The query uses the inherited m_session, so init() must have run first.
                    list = DfOpUtils.queryFormatNamesByMacFileType(macFileType, this.m_session);
                }
            }
            final IDfList result = list;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.GET_MAC_FORMATS_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return list;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.GET_MAC_FORMATS_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    @Override
    protected String getClassName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.GET_CLASS_NAME_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final String result = "DfMacFormatRecognizer@" + Integer.toHexString(this.hashCode());
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.GET_CLASS_NAME_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfMacFormatRecognizer.GET_CLASS_NAME_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable ex) throws T {
        // Generic type erasure makes the cast to T unchecked, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) ex;
    }
}

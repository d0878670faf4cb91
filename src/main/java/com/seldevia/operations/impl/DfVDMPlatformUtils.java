/*
 * Gives Java callers file and desktop operations (autorec file type code, file attributes, event
 * sending, file copy, OLE link check, CLSID lookup and mapped drive listing) by forwarding each
 * one to a native helper created once when the class initializes. All instances share that helper
 * and a flag that records whether it was created. Each interface operation checks the flag and,
 * when the helper is absent, returns 0, false or null or does nothing. Every public method also
 * reports to TracingAspect before its body, after a normal return with the result, and after a
 * throw with the throwable, which is then rethrown unchanged. getMappedDrivesToUNCPaths also drops
 * native rows that have no first cell before returning.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.ni.operations.DfVDMPlatformUtilsJNI;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfVDMPlatformUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no per-instance state, so any number of instances behave identically and all reach the
 * same static helper.
 */
public class DfVDMPlatformUtils implements IDfVDMPlatformUtils {
    /**
     * Created once in the static initializer and shared by every instance. It stays null when
     * creation failed, so it may only be used while s_platformUtilsJNIInitialized is true.
     */
    private static DfVDMPlatformUtilsJNI s_platformUtilsJNI;
    /**
     * Set to true only after the helper constructor returns normally. Every guarded operation
     * reads it to choose between the native call and its default value.
     */
    private static boolean s_platformUtilsJNIInitialized;
    /**
     * Static descriptions of each traced method and of the constructor, built once. At call time
     * each is combined with the receiver and arguments into a JoinPoint.
     */
    private static final JoinPoint.StaticPart tjpGetAutorecFileTypeCode;
    private static final JoinPoint.StaticPart tjpSetFileAttributes;
    private static final JoinPoint.StaticPart tjpGetFileAttributes;
    private static final JoinPoint.StaticPart tjpSendEvent;
    private static final JoinPoint.StaticPart tjpCopyFile;
    private static final JoinPoint.StaticPart tjpFileHasOLELinks;
    private static final JoinPoint.StaticPart tjpGetCLSIDForFile;
    private static final JoinPoint.StaticPart tjpGetCLSIDForFile2;
    private static final JoinPoint.StaticPart tjpGetMappedDrivesToUNCPaths;
    private static final JoinPoint.StaticPart tjpConstructor;

    static {
        // Any failure while building the descriptions, including Class.forName, reaches the outer
        // catch and makes class initialization fail instead of leaving the final fields unset.
        try {
            Factory tjpFactory = new Factory("DfVDMPlatformUtils.java", Class.forName("com.seldevia.operations.impl.DfVDMPlatformUtils"));
            // Each signature string lists parameter types and parameter names colon-separated,
            // followed by the return type, so the advice can report calls by name and argument.
            tjpGetAutorecFileTypeCode = tjpFactory.makeSJP("method-execution", tjpFactory.makeMethodSig("1", "getAutorecFileTypeCode", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String:", "filePath:", "", "int"), 12);
            tjpSetFileAttributes = tjpFactory.makeSJP("method-execution", tjpFactory.makeMethodSig("1", "setFileAttributes", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String:int:", "filePath:attributes:", "", "void"), 17);
            tjpGetFileAttributes = tjpFactory.makeSJP("method-execution", tjpFactory.makeMethodSig("1", "getFileAttributes", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String:", "filePath:", "", "int"), 25);
            tjpSendEvent = tjpFactory.makeSJP("method-execution", tjpFactory.makeMethodSig("1", "sendEvent", "com.seldevia.operations.impl.DfVDMPlatformUtils", "int:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.String;:", "eventCode:eventType:clientName:docbaseName:data1:data2:data3:responseMsg:", "", "boolean"), 30);
            tjpCopyFile = tjpFactory.makeSJP("method-execution", tjpFactory.makeMethodSig("1", "copyFile", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String:java.lang.String:", "sourceFile:destFile:", "", "void"), 35);
            tjpFileHasOLELinks = tjpFactory.makeSJP("method-execution", tjpFactory.makeMethodSig("1", "fileHasOLELinks", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String:", "sourceFile:", "", "boolean"), 43);
            tjpGetCLSIDForFile = tjpFactory.makeSJP("method-execution", tjpFactory.makeMethodSig("1", "getCLSIDForFile", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String:", "filePath:", "", "java.lang.String"), 48);
            tjpGetCLSIDForFile2 = tjpFactory.makeSJP("method-execution", tjpFactory.makeMethodSig("1", "getCLSIDForFile2", "com.seldevia.operations.impl.DfVDMPlatformUtils", "java.lang.String:", "filePath:", "", "java.lang.String"), 53);
            tjpGetMappedDrivesToUNCPaths = tjpFactory.makeSJP("method-execution", tjpFactory.makeMethodSig("1", "getMappedDrivesToUNCPaths", "com.seldevia.operations.impl.DfVDMPlatformUtils", "", "", "", "[[Ljava.lang.String;"), 68);
            // Unlike the method descriptors, this one is of the initialization kind and carries a
            // constructor signature with no parameters.
            tjpConstructor = tjpFactory.makeSJP("initialization", tjpFactory.makeConstructorSig("1", "com.seldevia.operations.impl.DfVDMPlatformUtils", "", "", ""), 7);
            // The native library is optional; without it every operation falls back to a no-op or default value.
            try {
                // Throwable is caught here rather than Exception, so an Error raised while
                // creating the helper also leaves the class usable with the flag false.
                s_platformUtilsJNI = new DfVDMPlatformUtilsJNI();
                s_platformUtilsJNIInitialized = true;
            } catch (Throwable throwable) {
                s_platformUtilsJNIInitialized = false;
                DfLogger.debug("DfVDMPlatfromUtils", "DfVDMPlatformUtils.dll is not present. This is ok if DFC is running in an app server environment ", null, null);
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns. The leading throw marks this path as ending
            // abruptly, and the original throwable is thrown as is, with no checked-exception
            // declaration needed.
            throw rethrowUnchecked(throwable);
        }
    }

    public DfVDMPlatformUtils() {
        // Built lazily so no JoinPoint is allocated while tracing is off. Once built, later advice
        // calls in the same invocation reuse it.
        JoinPoint joinPoint = null;
        try {
            // The tracing condition is evaluated separately before each advice call. Each site
            // builds the join point only if an earlier site did not, so at most one is made per
            // call.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Rethrows the same throwable after the after-throwing advice. Because the try body
            // throws no checked exception, this rethrow needs no throws clause.
            throw th;
        }
    }

    /**
     * Returns the helper's code for filePath. When the helper did not load it returns 0, the same
     * value a native result of 0 would give.
     */
    @Override // com.seldevia.operations.IDfVDMPlatformUtils
    public int getAutorecFileTypeCode(String filePath) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetAutorecFileTypeCode, this, this, filePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result = s_platformUtilsJNIInitialized ? s_platformUtilsJNI.getAutorecFileTypeCode(filePath) : 0;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int is boxed only for the after-returning advice, which takes an Object. The
                // primitive result is what the method returns.
                Object intObject = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetAutorecFileTypeCode, this, this, filePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetAutorecFileTypeCode, this, this, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Without the helper this does nothing and reports no failure. The after-returning advice
     * receives null because there is no return value.
     */
    @Override // com.seldevia.operations.IDfVDMPlatformUtils
    public void setFileAttributes(String filePath, int attributes) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The int argument is boxed so that the join point can carry both arguments as
                    // Objects, in declaration order.
                    joinPoint = Factory.makeJP(tjpSetFileAttributes, this, this, filePath, Conversions.intObject(attributes));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (s_platformUtilsJNIInitialized) {
                s_platformUtilsJNI.setFileAttributes(filePath, attributes);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetFileAttributes, this, this, filePath, Conversions.intObject(attributes));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSetFileAttributes, this, this, filePath, Conversions.intObject(attributes));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the helper's attribute value for filePath, or 0 when the helper did not load.
     */
    @Override // com.seldevia.operations.IDfVDMPlatformUtils
    public int getFileAttributes(String filePath) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetFileAttributes, this, this, filePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result = s_platformUtilsJNIInitialized ? s_platformUtilsJNI.getFileAttributes(filePath) : 0;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object intObject = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetFileAttributes, this, this, filePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetFileAttributes, this, this, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns false when the helper did not load. responseMsg is handed to the native call as the
     * same array object, so any element set there is visible to the caller.
     */
    @Override // com.seldevia.operations.IDfVDMPlatformUtils
    public boolean sendEvent(int eventCode, int eventType, String clientName, String docbaseName, String data1, String data2, String data3, String[] responseMsg) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // With more than two arguments, the join point is built through the Object[]
                    // form of makeJP, with the ints boxed and the arguments kept in declaration
                    // order.
                    joinPoint = Factory.makeJP(tjpSendEvent, this, this, new Object[]{Conversions.intObject(eventCode), Conversions.intObject(eventType), clientName, docbaseName, data1, data2, data3, responseMsg});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // && short-circuits. When the flag is false the native method is not called at all and
            // the result is false.
            boolean result = s_platformUtilsJNIInitialized && s_platformUtilsJNI.sendEvent(eventCode, eventType, clientName, docbaseName, data1, data2, data3, responseMsg);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object booleanObject = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSendEvent, this, this, new Object[]{Conversions.intObject(eventCode), Conversions.intObject(eventType), clientName, docbaseName, data1, data2, data3, responseMsg});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpSendEvent, this, this, new Object[]{Conversions.intObject(eventCode), Conversions.intObject(eventType), clientName, docbaseName, data1, data2, data3, responseMsg});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Copies only through the helper. Without it the call returns normally and nothing is copied,
     * so callers get no signal that the copy did not happen.
     */
    @Override // com.seldevia.operations.IDfVDMPlatformUtils
    public void copyFile(String sourceFile, String destFile) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpCopyFile, this, this, sourceFile, destFile);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (s_platformUtilsJNIInitialized) {
                s_platformUtilsJNI.copyFile(sourceFile, destFile);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpCopyFile, this, this, sourceFile, destFile);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpCopyFile, this, this, sourceFile, destFile);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the helper's answer for sourceFile, or false when the helper did not load.
     */
    @Override // com.seldevia.operations.IDfVDMPlatformUtils
    public boolean fileHasOLELinks(String sourceFile) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpFileHasOLELinks, this, this, sourceFile);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = s_platformUtilsJNIInitialized && s_platformUtilsJNI.fileHasOLELinks(sourceFile);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object booleanObject = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpFileHasOLELinks, this, this, sourceFile);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpFileHasOLELinks, this, this, sourceFile);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns null when the helper did not load. Otherwise it delegates to getCLSIDForFile2 on
     * this object rather than calling the helper directly.
     */
    @Override // com.seldevia.operations.IDfVDMPlatformUtils
    public String getCLSIDForFile(String filePath) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetCLSIDForFile, this, this, filePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Going through this.getCLSIDForFile2 means that, with tracing on, one lookup produces
            // two nested sets of before and after events.
            String result = s_platformUtilsJNIInitialized ? getCLSIDForFile2(filePath) : null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetCLSIDForFile, this, this, filePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetCLSIDForFile, this, this, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Reads s_platformUtilsJNI without checking the flag, so it relies on the helper having
     * loaded. getCLSIDForFile performs that check before calling it.
     */
    public String getCLSIDForFile2(String filePath) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetCLSIDForFile2, this, this, filePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = s_platformUtilsJNI.getCLSIDForFile2(filePath);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetCLSIDForFile2, this, this, filePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetCLSIDForFile2, this, this, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the native two-column rows, keeping only those whose first cell is non-null. It
     * returns null when the helper did not load, when the native call returns null, or when every
     * row lacks a first cell. An empty native array is returned as is.
     */
    @Override // com.seldevia.operations.IDfVDMPlatformUtils
    public String[][] getMappedDrivesToUNCPaths() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetMappedDrivesToUNCPaths, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Without the native helper there is no data, which is passed on as null like the
            // other operations' defaults.
            String[][] mappedDrivesToUNCPaths = s_platformUtilsJNIInitialized ? s_platformUtilsJNI.getMappedDrivesToUNCPaths() : null;
            String[][] result;
            if (mappedDrivesToUNCPaths == null) {
                result = null;
            } else {
                // The first pass only counts rows, so the compacted array can be sized exactly
                // before any copying.
                int validCount = 0;
                for (int i = 0; i < mappedDrivesToUNCPaths.length; i++) {
                    // Only the first cell is tested. A row with a first cell but a null second
                    // cell is kept.
                    if (mappedDrivesToUNCPaths[i][0] != null) {
                        validCount++;
                    }
                }
                // Drop the entries without a drive so only real mappings are returned.
                if (validCount != mappedDrivesToUNCPaths.length) {
                    // When rows exist but none has a first cell, the result is null rather than a
                    // zero-length array.
                    if (validCount == 0) {
                        mappedDrivesToUNCPaths = null;
                    } else {
                        // Example: three native rows whose middle row has a null first cell give
                        // validCount 2. Rows 0 and 2 are then copied into compacted[0] and
                        // compacted[1], and the order is kept.
                        String[][] compacted = new String[validCount][2];
                        int target = 0;
                        for (int i = 0; i < mappedDrivesToUNCPaths.length; i++) {
                            if (mappedDrivesToUNCPaths[i][0] != null) {
                                // Only the first two cells of each kept row are copied. Any
                                // further columns in a native row are dropped, because compacted
                                // rows have length 2.
                                compacted[target][0] = mappedDrivesToUNCPaths[i][0];
                                compacted[target][1] = mappedDrivesToUNCPaths[i][1];
                                target++;
                            }
                        }
                        mappedDrivesToUNCPaths = compacted;
                    }
                }
                // When every row is valid, including the zero-row case, the native array itself is
                // returned without copying.
                result = mappedDrivesToUNCPaths;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetMappedDrivesToUNCPaths, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpGetMappedDrivesToUNCPaths, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * The cast targets the type parameter, which is erased, so nothing is checked at run time and
     * the original throwable, checked or not, is thrown unchanged. The RuntimeException return
     * type only lets callers put throw in front of the call, because the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

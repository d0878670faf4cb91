/*
 * Records where a folder sits: either a start folder name or a link to a parent DfLocationInfo,
 * plus an ordered list of DfLocationInfoEntry objects that each hold a template value, a folder
 * type, a metadata array and, later, a resolved path. Callers build an instance with one of the
 * two constructors and add entries through appendLocationInfo. They read the entries back through
 * getLocationInfo and fill in each entry's path with setResolvedPath. Each constructor and each
 * getter, setter and append method wraps its body in the same tracing pattern, which hands one
 * JoinPoint to TracingAspect before the body, after a normal return and after a throw, whenever
 * BaseTracingAspect.ajc$if_0() is true. The JoinPoint.StaticPart fields these calls need are built
 * once, in each class's static initializer.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the start folder, the parent location info and the location entries of a resolved folder.
 */
public class DfLocationInfo
{
    /**
     * Set only by the String constructor; stays null for an instance built from a parent location
     * info.
     */
    protected String m_startFolder;
    /**
     * Set only by the parent constructor; the String constructor stores null here, so a chain of
     * getParentLocationInfo calls ends at a null.
     */
    protected DfLocationInfo m_parentLocationInfo;
    /**
     * Holds DfLocationInfoEntry objects in append order; stays null until the first
     * appendLocationInfo call creates it.
     */
    protected Vector m_locationInfoEntries;

    /**
     * One step of a location: the template value, folder type and metadata given at append time,
     * plus a resolved path that stays null until setResolvedPath is called. The constructor has
     * package access, so code outside this package gets entries only through appendLocationInfo,
     * but it can change them afterwards through the public setters.
     */
    public static class DfLocationInfoEntry
    {
        /**
         * Creates an entry for the given template value, folder type and folder metadata.
         */
        DfLocationInfoEntry(String templateValue, String folderType, DfApplication.DctmAttr metadata[])
        {
            // The JoinPoint is built lazily by whichever tracing call first finds the guard true,
            // then reused by the later calls in the same invocation, so it is created at most once
            // per call and never when tracing is off.
            JoinPoint joinpoint = null;
            try{
                // The guard is read again before each of the three advice calls rather than once,
                // so each call depends on the guard's value at that moment.
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(entryConstructorJp, this, this, new Object[] {
                            templateValue, folderType, metadata
                        });
                    basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Every field is null at this point, and only the resolved path keeps that null
                // when the constructor returns.
                m_templateValue = null;
                m_folderType = null;
                m_folderMetaData = null;
                m_resolvedPath = null;

                // The arguments are stored as given, null included; the metadata array is kept by
                // reference, so later changes to the caller's array show through
                // getFolderMetaData.
                m_templateValue = templateValue;
                m_folderType = folderType;
                m_folderMetaData = metadata;
                // Reached only when the assignments above finish without throwing; constructors
                // report a normal return without a result value.
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(entryConstructorJp, this, this, new Object[] {
                            templateValue, folderType, metadata
                        });
                    basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
                }
            }
            catch(Throwable throwable){
                // Any throwable from the before advice, the body or the after-returning advice
                // lands here, so a failure inside the before or after-returning call is also
                // reported as a throw of this constructor.
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(entryConstructorJp, this, this, new Object[] {
                            templateValue, folderType, metadata
                        });
                    basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                // The same throwable is rethrown unchanged, so tracing neither swallows nor wraps
                // the failure seen by the caller.
                throw throwable;
            }
        }

        /**
         * Sets the template value of this entry.
         */
        public void setTemplateValue(String templateValue)
        {
            JoinPoint joinpoint = null;
            try{
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setTemplateValueJp, this, this, templateValue);
                    basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Accepts any value, null included, and replaces the previous one with no check.
                m_templateValue = templateValue;
                // For a void method the after-returning advice receives null as the result.
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setTemplateValueJp, this, this, templateValue);
                    basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
                }
            }
            catch(Throwable throwable){
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setTemplateValueJp, this, this, templateValue);
                    basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the template value of this entry.
         */
        public String getTemplateValue()
        {
            JoinPoint joinpoint = null;
            String obj;
            try{
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getTemplateValueJp, this, this);
                    basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // The result is copied into a local first so the same value is both handed to the
                // after-returning advice and returned.
                obj = m_templateValue;
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getTemplateValueJp, this, this);
                    basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
                }
            }
            catch(Throwable throwable){
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getTemplateValueJp, this, this);
                    basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
            return obj;
        }

        /**
         * Sets the folder type.
         */
        public void setFolderType(String folderType)
        {
            JoinPoint joinpoint = null;
            try{
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setFolderTypeJp, this, this, folderType);
                    basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Replaces the type given at construction; nothing else in this class reads it, so
                // the change only shows through getFolderType.
                m_folderType = folderType;
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setFolderTypeJp, this, this, folderType);
                    basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
                }
            }
            catch(Throwable throwable){
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setFolderTypeJp, this, this, folderType);
                    basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the folder type.
         */
        public String getFolderType()
        {
            JoinPoint joinpoint = null;
            String obj;
            try{
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getFolderTypeJp, this, this);
                    basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                obj = m_folderType;
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getFolderTypeJp, this, this);
                    basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
                }
            }
            catch(Throwable throwable){
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getFolderTypeJp, this, this);
                    basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
            return obj;
        }

        /**
         * Sets the folder metadata attributes.
         */
        public void setFolderMetaData(DfApplication.DctmAttr folderMetaData[])
        {
            JoinPoint joinpoint = null;
            try{
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect = TracingAspect.aspectOf();
                    // the array is passed as a single argument, not spread into the argument list
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setFolderMetaDataJp, this, this, (Object)folderMetaData);
                    basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Stores the caller's array itself, not a copy, so a caller that later edits the
                // array also edits this entry's metadata.
                m_folderMetaData = folderMetaData;
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setFolderMetaDataJp, this, this, (Object)folderMetaData);
                    basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
                }
            }
            catch(Throwable throwable){
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setFolderMetaDataJp, this, this, (Object)folderMetaData);
                    basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the folder metadata attributes.
         */
        public DfApplication.DctmAttr[] getFolderMetaData()
        {
            JoinPoint joinpoint = null;
            DfApplication.DctmAttr[] obj;
            try{
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getFolderMetaDataJp, this, this);
                    basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Returns the stored array itself; a caller that writes into it changes this
                // entry, and a null stored earlier is returned as null.
                obj = m_folderMetaData;
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getFolderMetaDataJp, this, this);
                    basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
                }
            }
            catch(Throwable throwable){
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getFolderMetaDataJp, this, this);
                    basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
            return obj;
        }

        /**
         * Sets the fully qualified folder path.
         */
        public void setResolvedPath(String resolvedpath)
        {
            JoinPoint joinpoint = null;
            try{
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setResolvedPathJp, this, this, resolvedpath);
                    basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Any earlier resolved path is overwritten; a null argument puts the entry back to
                // its not-yet-resolved state.
                m_resolvedPath = resolvedpath;
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setResolvedPathJp, this, this, resolvedpath);
                    basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
                }
            }
            catch(Throwable throwable){
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setResolvedPathJp, this, this, resolvedpath);
                    basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        /**
         * Returns the fully qualified folder path set by setResolvedPath, or null if none was set.
         */
        public String getResolvedPath()
        {
            JoinPoint joinpoint = null;
            String obj;
            try{
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getResolvedPathJp, this, this);
                    basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Null when setResolvedPath has never been called, because the constructor leaves
                // this field null.
                obj = m_resolvedPath;
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getResolvedPathJp, this, this);
                    basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
                }
            }
            catch(Throwable throwable){
                if(BaseTracingAspect.ajc$if_0()){
                    TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getResolvedPathJp, this, this);
                    basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
            return obj;
        }

        /**
         * One shared descriptor per traced member; each method passes its own descriptor to
         * Factory.makeJP, so a mix-up here would report the wrong method to the tracing aspect.
         */
        private static final JoinPoint.StaticPart entryConstructorJp;
        private static final JoinPoint.StaticPart setTemplateValueJp;
        private static final JoinPoint.StaticPart getTemplateValueJp;
        private static final JoinPoint.StaticPart setFolderTypeJp;
        private static final JoinPoint.StaticPart getFolderTypeJp;
        private static final JoinPoint.StaticPart setFolderMetaDataJp;
        private static final JoinPoint.StaticPart getFolderMetaDataJp;
        private static final JoinPoint.StaticPart setResolvedPathJp;
        private static final JoinPoint.StaticPart getResolvedPathJp;

        /**
         * Protected, so subclasses and package code can read or change these fields directly and
         * bypass the traced accessors.
         */
        protected String m_templateValue;
        protected String m_folderType;
        protected DfApplication.DctmAttr m_folderMetaData[];
        protected String m_resolvedPath;

        /**
         * Runs once when the entry class is initialised and must assign all nine final descriptors
         * before any instance method can build a JoinPoint.
         */
        static 
        {
            try
            {
                // Uses the binary name with a dollar sign because Class.forName needs that form
                // for a nested class; a failure here aborts class initialisation.
                Factory factory = new Factory("DfLocationInfo.java", Class.forName("com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry"));
                // The modifier string "1" matches the public access of these methods, and
                // parameter types and names are colon-terminated lists that line up with each
                // method's declaration.
                setTemplateValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTemplateValue", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "java.lang.String:", "templateValue:", "", "void"), 79);
                getTemplateValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTemplateValue", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "", "", "", "java.lang.String"), 88);
                setFolderTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFolderType", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "java.lang.String:", "folderType:", "", "void"), 95);
                getFolderTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFolderType", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "", "", "", "java.lang.String"), 102);
                setFolderMetaDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFolderMetaData", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "[Lcom.seldevia.xml.common.DfApplication$DctmAttr;:", "folderMetaData:", "", "void"), 109);
                getFolderMetaDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFolderMetaData", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "", "", "", "[Lcom.seldevia.xml.common.DfApplication$DctmAttr;"), 116);
                setResolvedPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResolvedPath", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "java.lang.String:", "resolvedpath:", "", "void"), 125);
                getResolvedPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResolvedPath", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "", "", "", "java.lang.String"), 133);
                // The constructor signature uses modifier string "0" because the constructor has
                // package access, and its three parameter entries follow the constructor's
                // parameter order.
                entryConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.common.DfLocationInfo$DfLocationInfoEntry", "java.lang.String:java.lang.String:[Lcom.seldevia.xml.common.DfApplication$DctmAttr;:", "templateValue:folderType:metadata:", ""), 136);
            }
            catch(Throwable throwable)
            {
                // Writing throw before the call tells the compiler this catch never completes
                // normally, which it needs to accept that every static final descriptor is
                // definitely assigned.
                throw rethrow(throwable);
            }
        }

        // rethrows any throwable unchecked
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            // The cast to a type parameter is erased at run time, so the throwable leaves
            // unchanged, while the call site infers an unchecked type and needs no throws clause.
            throw (T)thrown;
        }
    }

    /**
     * Creates location info for the given start folder.
     */
    public DfLocationInfo(String startFolder){
        // Follows the same lazy, shared JoinPoint pattern as the entry constructor.
        JoinPoint joinpoint = null;
        try{
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(startFolderConstructorJp, this, this, startFolder);
                basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Every field starts null, and only the start folder is given a value below.
            m_startFolder = null;
            m_parentLocationInfo = null;
            m_locationInfoEntries = null;

            m_startFolder = startFolder;
            // The parent stays null, which is how getParentLocationInfo tells a caller it has
            // reached an instance built from a start folder.
            m_parentLocationInfo = null;
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(startFolderConstructorJp, this, this, startFolder);
                basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable){
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(startFolderConstructorJp, this, this, startFolder);
                basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The same throwable is rethrown unchanged after the after-throwing advice has seen
            // it.
            throw throwable;
        }
    }

    /**
     * Creates location info below the given parent location info.
     */
    public DfLocationInfo(DfLocationInfo parentLocationInfo){
        JoinPoint joinpoint = null;
        try{
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(parentConstructorJp, this, this, parentLocationInfo);
                basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_startFolder = null;
            m_parentLocationInfo = null;
            m_locationInfoEntries = null;

            // Only the parent is set; the start folder and entry vector stay null, and no entries
            // are copied from the parent.
            m_parentLocationInfo = parentLocationInfo;
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(parentConstructorJp, this, this, parentLocationInfo);
                basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable){
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(parentConstructorJp, this, this, parentLocationInfo);
                basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Appends a location entry, creating the entry vector on first use.
     */
    public void appendLocationInfo(String templateValue, String folderType, DfApplication.DctmAttr metadata[]){
        JoinPoint joinpoint = null;
        try{
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(appendLocationInfoJp, this, this, new Object[] {
                        templateValue, folderType, metadata
                    });
                basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The entry is built before the vector is checked, so a failure inside the entry
            // constructor leaves the vector untouched.
            DfLocationInfoEntry infoEntry = new DfLocationInfoEntry(templateValue, folderType, metadata);
            // The vector is created lazily, which is why getLocationInfo returns null rather than
            // an empty vector before the first append.
            if(m_locationInfoEntries == null)
                m_locationInfoEntries = new Vector(5);
            // Appends at the end with no duplicate check, so the same template value and folder
            // type can appear in several entries, and positions follow call order.
            m_locationInfoEntries.addElement(infoEntry);
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(appendLocationInfoJp, this, this, new Object[] {
                        templateValue, folderType, metadata
                    });
                basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable){
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(appendLocationInfoJp, this, this, new Object[] {
                        templateValue, folderType, metadata
                    });
                basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The same throwable is rethrown unchanged after the after-throwing advice has seen
            // it.
            throw throwable;
        }
    }

    /**
     * Returns the vector of DfLocationInfoEntry elements, or null if none was appended. The vector
     * is not strongly typed.
     */
    public Vector getLocationInfo(){
        JoinPoint joinpoint = null;
        Vector obj;
        try{
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getLocationInfoJp, this, this);
                basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The stored vector itself is returned, so elements added or removed by the caller
            // change this instance's entries.
            obj = m_locationInfoEntries;
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getLocationInfoJp, this, this);
                basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable){
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getLocationInfoJp, this, this);
                basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
        return obj;
    }

    /**
     * Returns the parent location info, or null if this info was created from a start folder.
     */
    public DfLocationInfo getParentLocationInfo(){
        JoinPoint joinpoint = null;
        DfLocationInfo obj;
        try{
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getParentLocationInfoJp, this, this);
                basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Returns the parent as stored, so several children built from one parent share that
            // same object.
            obj = m_parentLocationInfo;
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getParentLocationInfoJp, this, this);
                basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable){
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getParentLocationInfoJp, this, this);
                basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
        return obj;
    }

    /**
     * Returns the start folder, or null if this info was created from a parent location info.
     */
    public String getStartFolder(){
        JoinPoint joinpoint = null;
        String obj;
        try{
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStartFolderJp, this, this);
                basetracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Null for an instance built from a parent location info, since that constructor never
            // sets this field.
            obj = m_startFolder;
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStartFolderJp, this, this);
                basetracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        }
        catch(Throwable throwable){
            if(BaseTracingAspect.ajc$if_0()){
                TracingAspect basetracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStartFolderJp, this, this);
                basetracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
        return obj;
    }

    /**
     * Both constructor descriptors are of the initialization kind and differ only in their single
     * parameter type, String or DfLocationInfo.
     */
    private static final JoinPoint.StaticPart startFolderConstructorJp;
    private static final JoinPoint.StaticPart parentConstructorJp;
    private static final JoinPoint.StaticPart appendLocationInfoJp;
    private static final JoinPoint.StaticPart getLocationInfoJp;
    private static final JoinPoint.StaticPart getParentLocationInfoJp;
    private static final JoinPoint.StaticPart getStartFolderJp;

    static 
    {
        try
        {
            // Runs once at class initialisation; a failure here propagates out of the initializer,
            // and the class cannot then be used.
            Factory factory = new Factory("DfLocationInfo.java", Class.forName("com.seldevia.xml.common.DfLocationInfo"));
            appendLocationInfoJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendLocationInfo", "com.seldevia.xml.common.DfLocationInfo", "java.lang.String:java.lang.String:[Lcom.seldevia.xml.common.DfApplication$DctmAttr;:", "templateValue:folderType:metadata:", "", "void"), 39);
            getLocationInfoJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocationInfo", "com.seldevia.xml.common.DfLocationInfo", "", "", "", "java.util.Vector"), 47);
            getParentLocationInfoJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentLocationInfo", "com.seldevia.xml.common.DfLocationInfo", "", "", "", "com.seldevia.xml.common.DfLocationInfo"), 54);
            getStartFolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStartFolder", "com.seldevia.xml.common.DfLocationInfo", "", "", "", "java.lang.String"), 61);
            // The String constructor's descriptor, picked in its body through
            // startFolderConstructorJp.
            startFolderConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfLocationInfo", "java.lang.String:", "startFolder:", ""), 141);
            // The parent constructor's descriptor, picked in its body through parentConstructorJp.
            parentConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfLocationInfo", "com.seldevia.xml.common.DfLocationInfo:", "parentLocationInfo:", ""), 141);
        }
        catch(Throwable throwable)
        {
            // The throw makes the catch complete abruptly so the compiler accepts the six static
            // finals as definitely assigned.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets any throwable, checked or not, leave through a method that
        // declares only a type parameter.
        throw (T)thrown;
    }
}

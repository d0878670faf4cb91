/*
 * Holds the import settings (object name, object type and destination folder id) for one file in
 * an import package, on top of the inbound package item base class. Constructors pass the package
 * and an optional parent to the base, then attach the file, and in one form the name the file is
 * referenced as. Each setter stores its value and marks the item dirty through the base. Each
 * getter returns the stored value, which is null until its setter has been called. Every
 * constructor and method runs inside the same tracing wrapper, which is fed by static join-point
 * descriptions built once in the class initializer.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfImportPackage;
import com.seldevia.operations.contentpackage.IDfImportPackageItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The file, referenced-as name, parent, dirty flag and keep-local-file state used below all come
 * from DfInboundPackageItem; this class adds only the three import settings and a parent getter
 * typed for import items.
 */
public class DfImportPackageItem
        extends DfInboundPackageItem
        implements IDfImportPackageItem
{
    /**
     * Import settings for this item. Each starts as null and changes only through its own setter,
     * and every setter call also sets the inherited dirty flag.
     */
    private String m_objectName;
    private String m_objectType;
    private IDfId m_destinationFolderId;
    /**
     * One static join-point description per traced constructor or method. The class initializer
     * builds them all once and every instance shares them; each call builds its own JoinPoint from
     * the matching description.
     */
    private static final JoinPoint.StaticPart SHOULD_KEEP_LOCAL_FILE_JP;
    private static final JoinPoint.StaticPart SET_OBJECT_NAME_JP;
    private static final JoinPoint.StaticPart GET_OBJECT_NAME_JP;
    private static final JoinPoint.StaticPart SET_OBJECT_TYPE_JP;
    private static final JoinPoint.StaticPart GET_OBJECT_TYPE_JP;
    private static final JoinPoint.StaticPart SET_DESTINATION_FOLDER_ID_JP;
    private static final JoinPoint.StaticPart GET_DESTINATION_FOLDER_ID_JP;
    private static final JoinPoint.StaticPart GET_PARENT_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_IMPORT_PACKAGE_FILE_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_IMPORT_PACKAGE_PARENT_FILE_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_WITH_REFERENCED_AS_JP;

    /**
     * Constructor for an item with no parent: null goes to the base as the parent, so getParent
     * has no parent item to return for this item.
     */
    DfImportPackageItem(IDfImportPackage importPackage, IDfClientServerFile file)
    {
        super(importPackage, null, null);
        // The join point is created lazily and at most once per call. Whichever hook needs it
        // first builds it and later hooks reuse it, so when tracing is off no JoinPoint object is
        // ever allocated.
        JoinPoint jp = null;
        try
        {
            // The tracing hooks run only when this guard returns true. When it returns false, the
            // constructor only resets the fields and attaches the file.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(CONSTRUCTOR_IMPORT_PACKAGE_FILE_JP, this, this, importPackage, file);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // These assignments run after the base constructor has returned, so they overwrite
            // anything the base stored in these fields while it ran.
            this.m_objectName = null;
            this.m_objectType = null;
            this.m_destinationFolderId = null;

            // The file is stored through the inherited setter inside the try block, so a failure
            // here reaches the after-throwing hook before it leaves the constructor.
            setFile(file);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(CONSTRUCTOR_IMPORT_PACKAGE_FILE_JP, this, this, importPackage, file);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        }
        catch (Throwable _ex)
        {
            // The after-throwing hook sees the same throwable that is then rethrown unchanged. The
            // try body throws only unchecked types, so Java allows this rethrow without a throws
            // clause.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(CONSTRUCTOR_IMPORT_PACKAGE_FILE_JP, this, this, importPackage, file);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
            }
            throw _ex;
        }
    }

    /**
     * Constructor for a child item: it follows the same steps as the two-argument form, except
     * that parentItem goes to the base, where getParent later reads it back.
     */
    DfImportPackageItem(IDfImportPackage importPackage, IDfImportPackageItem parentItem, IDfClientServerFile file)
    {
        super(importPackage, parentItem, null);
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    // With three or more arguments the values go in an explicit Object array,
                    // because AspectJ's Factory.makeJP has separate overloads only for zero, one
                    // and two arguments.
                    jp = Factory.makeJP(CONSTRUCTOR_IMPORT_PACKAGE_PARENT_FILE_JP, this, this, new Object[] { importPackage, parentItem, file });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.m_objectName = null;
            this.m_objectType = null;
            this.m_destinationFolderId = null;

            setFile(file);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(CONSTRUCTOR_IMPORT_PACKAGE_PARENT_FILE_JP, this, this, new Object[] { importPackage, parentItem, file });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        }
        catch (Throwable _ex)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(CONSTRUCTOR_IMPORT_PACKAGE_PARENT_FILE_JP, this, this, new Object[] { importPackage, parentItem, file });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
            }
            throw _ex;
        }
    }

    /**
     * Constructor that does the same as the three-argument form, then also stores the name the
     * file is referenced as, after the file itself has been set.
     */
    DfImportPackageItem(IDfImportPackage importPackage, IDfImportPackageItem parentItem, IDfClientServerFile file, String fileReferencedAs)
    {
        super(importPackage, parentItem, null);
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    // The join point records all four constructor arguments, including
                    // fileReferencedAs, so the tracing hooks can report them.
                    jp = Factory.makeJP(CONSTRUCTOR_WITH_REFERENCED_AS_JP, this, this, new Object[] { importPackage, parentItem, file, fileReferencedAs });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.m_objectName = null;
            this.m_objectType = null;
            this.m_destinationFolderId = null;

            setFile(file);
            setFileReferencedAs(fileReferencedAs);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(CONSTRUCTOR_WITH_REFERENCED_AS_JP, this, this, new Object[] { importPackage, parentItem, file, fileReferencedAs });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        }
        catch (Throwable _ex)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(CONSTRUCTOR_WITH_REFERENCED_AS_JP, this, this, new Object[] { importPackage, parentItem, file, fileReferencedAs });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
            }
            throw _ex;
        }
    }

    /**
     * Decides whether the local copy of the file is kept, using the keep-local-file state
     * inherited from the base.
     */
    @Override
    public boolean shouldKeepLocalFile() {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(SHOULD_KEEP_LOCAL_FILE_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A missing preference counts as keep. Null or Boolean.TRUE gives true, and only
            // Boolean.FALSE gives false; for example, an item that has never set the flag returns
            // true.
            boolean keepLocalFile = (this.m_keepLocalFile == null) || (this.m_keepLocalFile.booleanValue());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed because the after-returning hook takes its result
                // as an Object.
                Object result = Conversions.booleanObject(keepLocalFile);
                if (jp == null) {
                    jp = Factory.makeJP(SHOULD_KEEP_LOCAL_FILE_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return keepLocalFile;
        }
        catch (Throwable _ex)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(SHOULD_KEEP_LOCAL_FILE_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
            }
            throw _ex;
        }
    }

    /**
     * Sets the name the imported object should get. Null is accepted and stored as is.
     */
    public void setObjectName(String name)
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(SET_OBJECT_NAME_JP, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.m_objectName = name;
            // The dirty flag is set on every call, even when the new name equals the old one or is
            // null.
            setIsDirty(true);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(SET_OBJECT_NAME_JP, this, this, name);
                }
                // A void method reports null as its result to the after-returning hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable _ex)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(SET_OBJECT_NAME_JP, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
            }
            throw _ex;
        }
    }

    /**
     * Returns the stored name, or null if setObjectName has not been called since construction.
     */
    public String getObjectName() {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GET_OBJECT_NAME_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String objectName = this.m_objectName;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GET_OBJECT_NAME_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectName, jp);
            }
            return objectName;
        }
        catch (Throwable _ex)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GET_OBJECT_NAME_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
            }
            throw _ex;
        }
    }

    /**
     * Sets the object type for the import. The string is not checked here, and the dirty flag is
     * set on every call.
     */
    public void setObjectType(String type)
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(SET_OBJECT_TYPE_JP, this, this, type);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.m_objectType = type;
            setIsDirty(true);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(SET_OBJECT_TYPE_JP, this, this, type);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable _ex)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(SET_OBJECT_TYPE_JP, this, this, type);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
            }
            throw _ex;
        }
    }

    /**
     * Returns the stored type, or null until setObjectType has been called.
     */
    public String getObjectType() {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GET_OBJECT_TYPE_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String objectType = this.m_objectType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GET_OBJECT_TYPE_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectType, jp);
            }
            return objectType;
        }
        catch (Throwable _ex)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GET_OBJECT_TYPE_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
            }
            throw _ex;
        }
    }

    /**
     * Sets the folder the object should be imported into. The id is kept exactly as given, and
     * null clears it.
     */
    public void setDestinationFolderId(IDfId folderId)
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(SET_DESTINATION_FOLDER_ID_JP, this, this, folderId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.m_destinationFolderId = folderId;
            setIsDirty(true);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(SET_DESTINATION_FOLDER_ID_JP, this, this, folderId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable _ex)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(SET_DESTINATION_FOLDER_ID_JP, this, this, folderId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
            }
            throw _ex;
        }
    }

    /**
     * Returns the stored destination folder id, or null if none has been set.
     */
    public IDfId getDestinationFolderId() {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GET_DESTINATION_FOLDER_ID_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            IDfId destinationFolderId = this.m_destinationFolderId;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GET_DESTINATION_FOLDER_ID_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destinationFolderId, jp);
            }
            return destinationFolderId;
        }
        catch (Throwable _ex)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GET_DESTINATION_FOLDER_ID_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
            }
            throw _ex;
        }
    }

    /**
     * Returns the parent in the import-item type, narrowing what the base's getParentImpl returns.
     */
    public IDfImportPackageItem getParent() {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GET_PARENT_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A null parent passes through as null. A parent that is not an IDfImportPackageItem
            // makes the cast throw ClassCastException, which the after-throwing hook then sees.
            IDfImportPackageItem parent = (IDfImportPackageItem)super.getParentImpl();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GET_PARENT_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parent, jp);
            }
            return parent;
        }
        catch (Throwable _ex)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(GET_PARENT_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, jp);
            }
            throw _ex;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because the cast is unchecked, nothing is checked at run time and the original throwable
        // leaves as it is. The RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }

    static
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException; the catch below passes
            // it on undeclared.
            Factory localFactory = new Factory("DfImportPackageItem.java", Class.forName("com.seldevia.operations.contentpackage.impl.DfImportPackageItem"));

            // Each static description pairs a join-point kind, method-execution here, with a
            // signature given as strings: modifiers, name, declaring type, parameter types and
            // parameter names each ending in a colon, exceptions, and return type.
            SHOULD_KEEP_LOCAL_FILE_JP = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "shouldKeepLocalFile", "com.seldevia.operations.contentpackage.impl.DfImportPackageItem", "", "", "", "boolean"), 38);

            SET_OBJECT_NAME_JP = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setObjectName", "com.seldevia.operations.contentpackage.impl.DfImportPackageItem", "java.lang.String:", "name:", "", "void"), 43);

            // Constructors use the initialization kind and makeConstructorSig, which takes no
            // method name or return type. Parameter lists must match the constructor exactly, or
            // the hooks will report the wrong signature.
            CONSTRUCTOR_WITH_REFERENCED_AS_JP = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfImportPackageItem", "com.seldevia.operations.contentpackage.IDfImportPackage:com.seldevia.operations.contentpackage.IDfImportPackageItem:com.seldevia.operations.contentpackage.IDfClientServerFile:java.lang.String:", "importPackage:parentItem:file:fileReferencedAs:", ""), 79);

            GET_OBJECT_NAME_JP = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getObjectName", "com.seldevia.operations.contentpackage.impl.DfImportPackageItem", "", "", "", "java.lang.String"), 49);

            SET_OBJECT_TYPE_JP = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setObjectType", "com.seldevia.operations.contentpackage.impl.DfImportPackageItem", "java.lang.String:", "type:", "", "void"), 54);

            GET_OBJECT_TYPE_JP = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getObjectType", "com.seldevia.operations.contentpackage.impl.DfImportPackageItem", "", "", "", "java.lang.String"), 60);

            SET_DESTINATION_FOLDER_ID_JP = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setDestinationFolderId", "com.seldevia.operations.contentpackage.impl.DfImportPackageItem", "com.seldevia.fc.common.IDfId:", "folderId:", "", "void"), 65);

            GET_DESTINATION_FOLDER_ID_JP = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getDestinationFolderId", "com.seldevia.operations.contentpackage.impl.DfImportPackageItem", "", "", "", "com.seldevia.fc.common.IDfId"), 71);

            GET_PARENT_JP = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getParent", "com.seldevia.operations.contentpackage.impl.DfImportPackageItem", "", "", "", "com.seldevia.operations.contentpackage.IDfImportPackageItem"), 76);

            CONSTRUCTOR_IMPORT_PACKAGE_FILE_JP = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfImportPackageItem", "com.seldevia.operations.contentpackage.IDfImportPackage:com.seldevia.operations.contentpackage.IDfClientServerFile:", "importPackage:file:", ""), 79);

            CONSTRUCTOR_IMPORT_PACKAGE_PARENT_FILE_JP = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfImportPackageItem", "com.seldevia.operations.contentpackage.IDfImportPackage:com.seldevia.operations.contentpackage.IDfImportPackageItem:com.seldevia.operations.contentpackage.IDfClientServerFile:", "importPackage:parentItem:file:", ""), 79);
        }
        catch (Throwable ex)
        {
            // Writing throw here makes the catch end abruptly, which Java needs before it will
            // treat every static final field above as definitely assigned.
            throw rethrow(ex);
        }
    }
}

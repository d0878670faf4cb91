/*
 * Builds and configures an XML transformation operation, either through direct setters for
 * stylesheet, destination and XSLT parameters, or through addPackage. addPackage first applies a
 * transform package's stylesheet and parameters, then turns each root-level package item into an
 * operation node by adding its input as a repository object, server file or URL. Stylesheet,
 * destination and parameters are kept in the operation cache inherited from DfOperation, while
 * node-to-item links go into this class's own maps and into the inherited content-package item
 * map. Every method except rethrow runs inside the same tracing wrapper: when the tracing aspect's
 * guard is on, one join point per call is built from a static part made in the class initializer
 * and passed to before, after-returning and after-throwing advice, and any throwable is rethrown
 * unchanged.
 */
package com.seldevia.operations;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfXMLTransformInput;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackage;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem;
import com.seldevia.operations.contentpackage.IDfXMLTransformStylesheet;
import com.seldevia.operations.impl.DfContentPackageItemMap;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLTransformOperationObject;
import com.seldevia.operations.nodes.impl.DfXMLTransformNode;
import com.seldevia.operations.nodes.impl.IOperationNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * An operation that transforms XML inputs with a stylesheet. Whether the
 * transformation results are imported afterwards is controlled by
 * setExecuteImportOperation.
 *
 * @see DfXMLTransformNode
 * @see IDfXMLTransformNode
 */
public class DfXMLTransformOperation extends DfOperation
        implements IDfXMLTransformOperationInternal {
    /**
     * Read back by shouldExecuteImportOperation. The constructor sets it to false, and only
     * setExecuteImportOperation changes it, so nothing in this class decides on the import by
     * itself.
     */
    private boolean m_shouldExecuteImport;
    /**
     * Not assigned in the constructor, so it keeps the Java default of false until
     * enableI18NSafeFileName is called. This class only stores and returns it.
     */
    private boolean m_shouldUseI18NSafeAsFileName;
    /**
     * Stays null until setNodeIdPkgItemMap or the lazy creation in getNodeIdPkgItemMap assigns it.
     * After addPackage has handled at least one root item, it is the very same map object as
     * m_operationNodeIdPackageItem, not a copy of it.
     */
    private HashMap m_nodeIdPkgItem;
    /**
     * Keyed by the operation node objects themselves, not by an id, with the package item each
     * node came from as the value. It is created once and never cleared, so entries from several
     * addPackage calls accumulate here.
     */
    private HashMap m_operationNodeIdPackageItem;
    /**
     * A LinkedList keeps export operations in the order they were added, and
     * getNameLessGetFileExportOperations iterates them in that order. LinkedList accepts null
     * entries and duplicates.
     */
    private List m_nameLessGetFileExportOpList;
    /**
     * Created empty in the constructor and handed out as the live table by getInputSysObjList;
     * this class never puts entries into it. As a Hashtable it rejects null keys and values and
     * synchronizes each single call.
     */
    private Hashtable m_transformNodeInputSysObject;
    /**
     * Follows the same pattern as the input table: created empty, never filled here, and returned
     * by reference from getExportNodeTransformNodeTable, so whoever holds it can record
     * export-node to transform-node pairs.
     */
    private Hashtable m_exportNodeTransformNode;

    /** TRACE BEGIN **/

    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_CONSTRUCTOR;
    /**
     * Each static part is final and is assigned exactly once in the static block below. Adding a
     * traced method therefore means declaring a field here and assigning it there; a final field
     * left unassigned does not compile.
     */
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_GET_TRANSFORMATION;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_GET_DESTINATION;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_CREATE_NODE;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_CREATE_OPERATION_OBJECT;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_SET_XSLT_PARAMETER;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_GET_XSLT_PARAMETERS;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_SET_EXECUTE_IMPORT_OPERATION;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_SET_DESTINATION;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_SHOULD_EXECUTE_IMPORT_OPERATION;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_SET_TRANSFORMATION;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_POPULATE_OPERATION_FROM_PACKAGE;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_ENABLE_I18N_SAFE_FILE_NAME;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_HANDLE_STYLE_SHEET_FOR_TRANSFORM_OPERATION;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_SHOULD_USE_I18N_SAFE_AS_FILE_NAME;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_SET_NODE_ID_PKG_ITEM_MAP;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_GET_NODE_ID_PKG_ITEM_MAP;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_ADD_PACKAGE;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_ADD_NAME_LESS_GET_FILE_EXPORT_OPERATION;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_GET_NAME_LESS_GET_FILE_EXPORT_OPERATIONS;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_GET_INPUT_SYS_OBJ_LIST;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_GET_EXPORT_NODE_TRANSFORM_NODE_TABLE;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_CREATE_TRANSFORM_NODE_FROM_PACKAGE_ITEM;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_GET_APPLICATION_SUPPORT_DOCUMENT_DIR;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_ADD_APPLICATION_SUPPORT_DOCUMENT_DIR;
    @SuppressWarnings("all")
    private static final JoinPoint.StaticPart TJP_GET_ALL_APPLICATION_SUPPORT_DOCUMENT_DIRS;
    static {
        // Class.forName can throw the checked ClassNotFoundException, and a static initializer
        // cannot declare checked exceptions. The catch below therefore turns any failure here into
        // an unchecked throw, so class initialization fails and no method of this class can run.
        try {
            // The Factory records the source file name and this class. Each makeSJP call below
            // pairs a join-point kind (method execution, or initialization for the constructor)
            // with a signature built from modifiers, name, declaring type, colon-separated
            // parameter types and names, declared exceptions and return type, in that argument
            // order.
            Factory factory = new Factory(
                "DfXMLTransformOperation.java",
                Class.forName("com.seldevia.operations.DfXMLTransformOperation"));
            // setTransformation:
            TJP_SET_TRANSFORMATION = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setTransformation", "com.seldevia.operations.DfXMLTransformOperation", "java.lang.Object:", "transformObj:", "com.seldevia.fc.common.DfException:", "void"), 32);
            // setDestination:
            TJP_SET_DESTINATION = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setDestination", "com.seldevia.operations.DfXMLTransformOperation", "java.lang.Object:", "destinationObj:", "com.seldevia.fc.common.DfException:", "void"), 44);
            // shouldUseI18NSafeAsFileName:
            TJP_SHOULD_USE_I18N_SAFE_AS_FILE_NAME = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "shouldUseI18NSafeAsFileName", "com.seldevia.operations.DfXMLTransformOperation", "", "", "", "boolean"), 106);
            // enableI18NSafeFileName:
            TJP_ENABLE_I18N_SAFE_FILE_NAME = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "enableI18NSafeFileName", "com.seldevia.operations.DfXMLTransformOperation", "boolean:", "shouldUseI18NSafeAsFileName:", "", "void"), 111);
            // setNodeIdPkgItemMap:
            TJP_SET_NODE_ID_PKG_ITEM_MAP = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setNodeIdPkgItemMap", "com.seldevia.operations.DfXMLTransformOperation", "java.util.HashMap:", "nodeIdPkgItem:", "", "void"), 116);
            // getNodeIdPkgItemMap:
            TJP_GET_NODE_ID_PKG_ITEM_MAP = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getNodeIdPkgItemMap", "com.seldevia.operations.DfXMLTransformOperation", "", "", "", "java.util.HashMap"), 121);
            // populateOperationFromPackage:
            TJP_POPULATE_OPERATION_FROM_PACKAGE = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "populateOperationFromPackage", "com.seldevia.operations.DfXMLTransformOperation", "com.seldevia.operations.contentpackage.IDfContentPackage:", "pkg:", "com.seldevia.fc.common.DfException:", "void"), 130);
            // addPackage:
            TJP_ADD_PACKAGE = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "addPackage","com.seldevia.operations.DfXMLTransformOperation","com.seldevia.operations.contentpackage.IDfContentPackage:","contentPkg:","com.seldevia.fc.common.DfException:","com.seldevia.operations.IDfOperationNode"),142);
            // addNameLessGetFileExportOperation:
            TJP_ADD_NAME_LESS_GET_FILE_EXPORT_OPERATION = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "addNameLessGetFileExportOperation", "com.seldevia.operations.DfXMLTransformOperation", "com.seldevia.operations.IDfExportOperation:", "op:", "", "void"), 164);
            // getNameLessGetFileExportOperations:
            TJP_GET_NAME_LESS_GET_FILE_EXPORT_OPERATIONS = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getNameLessGetFileExportOperations", "com.seldevia.operations.DfXMLTransformOperation", "", "", "", "java.util.Iterator"), 169);
            // getInputSysObjList:
            TJP_GET_INPUT_SYS_OBJ_LIST = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getInputSysObjList", "com.seldevia.operations.DfXMLTransformOperation", "", "", "", "java.util.Hashtable"), 174);
            // getExportNodeTransformNodeTable:
            TJP_GET_EXPORT_NODE_TRANSFORM_NODE_TABLE = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getExportNodeTransformNodeTable", "com.seldevia.operations.DfXMLTransformOperation", "", "", "", "java.util.Hashtable"), 179);
            // getTransformation:
            TJP_GET_TRANSFORMATION = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getTransformation", "com.seldevia.operations.DfXMLTransformOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.Object"), 57);
            // createTransformNodeFromPackageItem:
            TJP_CREATE_TRANSFORM_NODE_FROM_PACKAGE_ITEM = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "createTransformNodeFromPackageItem", "com.seldevia.operations.DfXMLTransformOperation", "com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem:", "pkgItem:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 185);
            // handleStyleSheetForTransformOperation:
            TJP_HANDLE_STYLE_SHEET_FOR_TRANSFORM_OPERATION = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "handleStyleSheetForTransformOperation", "com.seldevia.operations.DfXMLTransformOperation", "com.seldevia.operations.contentpackage.IDfXMLTransformPackage:", "transformPackage:", "com.seldevia.fc.common.DfException:", "void"), 210);
            // getApplicationSupportDocumentDir:
            TJP_GET_APPLICATION_SUPPORT_DOCUMENT_DIR = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getApplicationSupportDocumentDir", "com.seldevia.operations.DfXMLTransformOperation", "java.lang.String:", "XMLAppName:", "", "java.lang.String"), 237);
            // addApplicationSupportDocumentDir:
            TJP_ADD_APPLICATION_SUPPORT_DOCUMENT_DIR = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "addApplicationSupportDocumentDir", "com.seldevia.operations.DfXMLTransformOperation", "java.lang.String:java.lang.String:", "XMLAppName:dirPath:", "", "void"), 243);
            // getAllApplicationSupportDocumentDirs:
            TJP_GET_ALL_APPLICATION_SUPPORT_DOCUMENT_DIRS = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getAllApplicationSupportDocumentDirs", "com.seldevia.operations.DfXMLTransformOperation", "", "", "", "java.util.Iterator"), 247);

            // constructor DfXMLTransformOperation:
            TJP_CONSTRUCTOR = factory.makeSJP(
                "initialization",
                factory.makeConstructorSig("1", "com.seldevia.operations.DfXMLTransformOperation", "", "", "com.seldevia.fc.common.DfException:"), 254);

            // getDestination:
            TJP_GET_DESTINATION = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getDestination", "com.seldevia.operations.DfXMLTransformOperation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.Object"), 69);
            // createNode:
            TJP_CREATE_NODE = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "createNode", "com.seldevia.operations.DfXMLTransformOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 76);
            // createOperationObject:
            TJP_CREATE_OPERATION_OBJECT = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "createOperationObject", "com.seldevia.operations.DfXMLTransformOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 81);
            // setXSLTParameter:
            TJP_SET_XSLT_PARAMETER = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setXSLTParameter", "com.seldevia.operations.DfXMLTransformOperation", "java.lang.String:java.lang.String:", "paramName:value:", "com.seldevia.fc.common.DfException:", "void"), 86);
            // getXSLTParameters:
            TJP_GET_XSLT_PARAMETERS = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getXSLTParameters", "com.seldevia.operations.DfXMLTransformOperation", "", "", "", "java.util.HashMap"), 91);
            // setExecuteImportOperation:
            TJP_SET_EXECUTE_IMPORT_OPERATION = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "setExecuteImportOperation", "com.seldevia.operations.DfXMLTransformOperation", "boolean:", "shouldExecuteImport:", "", "void"), 96);
            // shouldExecuteImportOperation:
            TJP_SHOULD_EXECUTE_IMPORT_OPERATION = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "shouldExecuteImportOperation", "com.seldevia.operations.DfXMLTransformOperation", "", "", "", "boolean"), 101);
        }
        catch (Throwable thrown) {
            // Because rethrow's type parameter is inferred as an unchecked type here, the call
            // compiles without a throws clause. The leading throw tells the compiler this path
            // ends abruptly, so the final static fields need not be definitely assigned on it.
            throw rethrow(thrown);
        }
    }

    /** TRACE END **/

    //------------------------------------------------------------
    // Construction: Public API
    //------------------------------------------------------------
    /**
     * Constructs a DfXMLTransformOperation.
     * @throws DfException
     */
    public DfXMLTransformOperation() throws DfException {
        // The join point is built at most once per call. The first advice that runs creates it
        // from TJP_CONSTRUCTOR, with this as both this and target, and later advice reuses it
        // through the same conditional expression.
        JoinPoint joinPoint = null;
        try {
            // ajc$if_0 is the tracing aspect's guard. When it is false, no join point is created
            // and no advice runs, and the body below executes on its own.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_CONSTRUCTOR, this,
                                this)) :
                                joinPoint);

            // The list and both tables are created before any other method can run, so their
            // getters never return null. m_nodeIdPkgItem is left null here instead and is created
            // lazily by its getter.
            m_nameLessGetFileExportOpList = new LinkedList();
            m_transformNodeInputSysObject = new Hashtable();
            m_exportNodeTransformNode = new Hashtable();
            // Import is off by default until setExecuteImportOperation(true) is called.
            m_shouldExecuteImport = false;

            /*
             * Mapping of operation nodes to XML transform package items;
             * handed to setNodeIdPkgItemMap when a package is added.
             */
            m_operationNodeIdPackageItem = new HashMap();

            // The constructor's after-returning advice receives only the join point and no result
            // value. The method variants below pass their return value, or null for void methods.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_CONSTRUCTOR, this, this))
                             : joinPoint);
        } catch (Throwable thrown) {
            // Catching Throwable lets after-throwing advice see every failure, including errors
            // and unchecked exceptions, before the failure leaves the constructor.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_CONSTRUCTOR, this, this))
                             : joinPoint);

            // The try block can only throw DfException or unchecked throwables. Rethrowing the
            // caught Throwable therefore compiles under the throws DfException clause, and it
            // keeps the original exception type and stack trace.
            throw thrown;
        }
    }

    /**
     * Sets the stylesheet to use for the transformation.
     * @param transformObj the stylesheet to use for the transformation.
     * @throws DfException
     */
    public void setTransformation(final Object transformObj) throws DfException {
        // The join-point arguments include transformObj, so tracing advice sees the stylesheet
        // object exactly as the caller passed it.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_SET_TRANSFORMATION, this,
                                this, transformObj)) :
                                joinPoint);

            // The stylesheet is stored in the inherited operation cache rather than in a field of
            // this class. The first argument is null here, and getTransformation reads with the
            // same null first argument, so the setter and getter stay paired.
            getOperationCache().setTransformSpec(null, transformObj);

            // Void methods hand null to the after-returning advice as their result.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SET_TRANSFORMATION, this, this, transformObj))
                             : joinPoint);
        } catch (Throwable thrown) {
            // The after-throwing advice receives the thrown object first, then the join point. If
            // the before advice already built the join point, that same one is reused.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SET_TRANSFORMATION, this, this, transformObj))
                             : joinPoint);
            // The exception is rethrown unchanged, so callers see the same DfException or runtime
            // failure they would see with tracing switched off.
            throw thrown;
        }
    }

    /**
     * Sets the destination for the transformation operation.
     * @param destinationObj the destination for the transformation; a String
     * is taken as a server file path and wrapped in a DfFile.
     * @throws DfException
     */
    public void setDestination(final Object destinationObj) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_SET_DESTINATION, this,
                                this, destinationObj)) :
                                joinPoint);

            // destinationObj is final, so the possibly wrapped value goes into a local variable.
            // The join points built below still carry the caller's original argument, not the
            // DfFile.
            Object destination = destinationObj;
            // Only a String is wrapped. For example, "out/result.xml" becomes new
            // DfFile("out/result.xml"), while any other object, including null, is stored as given
            // because instanceof is false for null.
            if (destination instanceof String) {
                destination = new DfFile(((String) destination));
            }

            // getDestination returns the object stored here. After a String is passed, the getter
            // therefore returns the DfFile, not the String.
            getOperationCache().setTransformDest(destination);

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SET_DESTINATION, this, this, destinationObj))
                             : joinPoint);
        } catch (Throwable thrown) {
            // A failure in the DfFile constructor happens before setTransformDest is reached, so
            // in that case the cache keeps its previous destination and the exception is traced
            // here.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SET_DESTINATION, this, this, destinationObj))
                             : joinPoint);
            throw thrown;
        }
    }

    /**
     * Returns the stylesheet to use for the transformation.
     * @return an object containing the stylesheet to use for the
     * transformation.
     * @throws DfException
     */
    public Object getTransformation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_GET_TRANSFORMATION, this,
                                this)) :
                                joinPoint);

            // Reads the stylesheet back using the same null first argument that setTransformation
            // passes when storing it.
            Object result = getOperationCache().getTransformSpec(null);

            // The result is passed to the after-returning advice before it is returned, so tracing
            // can record the value handed to the caller.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_TRANSFORMATION, this, this))
                             : joinPoint);
            return result;
        } catch (Throwable thrown) {
            // If the after-returning advice itself throws, that throwable also lands in this
            // catch. After-throwing advice can therefore run after after-returning advice within
            // the same call.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_TRANSFORMATION, this, this))
                             : joinPoint);
            throw thrown;
        }
    }

    /**
     * Get the destination for the transformation operation
     * @return transformation destination.
     * @throws DfException
     */
    public Object getDestination() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_GET_DESTINATION, this,
                                this)) :
                                joinPoint);

            // Returns the value setDestination stored, which is already wrapped in a DfFile when
            // the caller gave a String.
            Object result = getOperationCache().getTransformDest();

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_DESTINATION, this, this))
                             : joinPoint);
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_DESTINATION, this, this))
                             : joinPoint);
            throw thrown;
        }
    }
    //--------------------------------------------------------------------
    // Overrides & Implementation
    //--------------------------------------------------------------------
    /**
     * Used for internal mechanisms.
     */
    @Override
    public IDfOperationNode createNode() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_CREATE_NODE, this,
                                this)) :
                                joinPoint);

            // Each call returns a new DfXMLTransformNode holding a reference to this operation.
            // Nothing is cached, so two calls give two distinct nodes.
            DfXMLTransformNode result = new DfXMLTransformNode(this);

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_CREATE_NODE, this, this))
                             : joinPoint);
            return result;
        } catch (Throwable thrown) {
            // When building the node fails, nothing is returned or kept. The failure is traced and
            // rethrown.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_CREATE_NODE, this, this))
                             : joinPoint);
            throw thrown;
        }
    }

    /** {@inheritDoc} */
    @Override
    public DfOperationObject createOperationObject() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_CREATE_OPERATION_OBJECT, this,
                                this)) :
                                joinPoint);

            // Each call builds a new DfXMLTransformOperationObject wrapping this operation; no
            // instance is reused between calls.
            DfXMLTransformOperationObject result = new DfXMLTransformOperationObject(this);

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_CREATE_OPERATION_OBJECT, this, this))
                             : joinPoint);
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_CREATE_OPERATION_OBJECT, this, this))
                             : joinPoint);
            throw thrown;
        }
    }

    /**
     * Sets an XSLT parameter. XSLT parameters are applicable to the XML
     * stylesheet and are passed on to the XML processing as parameters.
     * @param paramName XSLT parameter name.
     * @param value the value for the XSLT parameter.
     * @throws DfException
     */
    public void setXSLTParameter(String paramName, String value)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_SET_XSLT_PARAMETER, this,
                                this, paramName, value)) :
                                joinPoint);

            // Parameters go straight to the operation cache. handleStyleSheetForTransformOperation
            // calls this once per stylesheet parameter name, and getXSLTParameters reads from the
            // same cache.
            getOperationCache().setXSLTParameter(paramName, value);

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SET_XSLT_PARAMETER, this, this, paramName, value))
                             : joinPoint);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SET_XSLT_PARAMETER, this, this, paramName, value))
                             : joinPoint);
            throw thrown;
        }
    }

    /**
     * Returns a map of all XSLT parameters set so far.
     * @return XSLT parameters
     */
    public HashMap getXSLTParameters() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_GET_XSLT_PARAMETERS, this,
                                this)) :
                                joinPoint);

            // Returns the map the cache gives back. This method makes no copy of its own.
            HashMap result = getOperationCache().getXSLTParameters();

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_XSLT_PARAMETERS, this, this))
                             : joinPoint);
            return result;
        } catch (Throwable thrown) {
            // getXSLTParameters declares no checked exception, so only unchecked throwables can
            // reach this catch. That is why the rethrow compiles without a throws clause.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_XSLT_PARAMETERS, this, this))
                             : joinPoint);
            throw thrown;
        }
    }

    /**
     * A flag which sets whether the import operation should be executed
     * as part of the transform operation
     * @param shouldExecuteImport true to execute the import operation
     */
    public void setExecuteImportOperation(boolean shouldExecuteImport) {
        JoinPoint joinPoint = null;
        try {
            // The boolean argument is boxed with Conversions.booleanObject because join-point
            // arguments are objects; the same boxing is repeated in both advice calls below.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_SET_EXECUTE_IMPORT_OPERATION, this,
                                this, Conversions.booleanObject(shouldExecuteImport))) :
                                joinPoint);

            // The field write is the whole effect of the call; no other state is updated.
            m_shouldExecuteImport = shouldExecuteImport;

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SET_EXECUTE_IMPORT_OPERATION, this,
                                this, Conversions.booleanObject(shouldExecuteImport))) :
                                joinPoint);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SET_EXECUTE_IMPORT_OPERATION, this,
                                this, Conversions.booleanObject(shouldExecuteImport))) :
                                joinPoint);
            throw thrown;
        }
    }

    /**
     * Get the flag for whether the import operation should be executed
     * @return boolean
     */
    public boolean shouldExecuteImportOperation() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_SHOULD_EXECUTE_IMPORT_OPERATION, this,
                                this)) :
                                joinPoint);

            // The field is read once into a local, so the value passed to tracing is the same one
            // that is returned.
            boolean result = m_shouldExecuteImport;

            // The primitive result is boxed for the advice, which takes an Object.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SHOULD_EXECUTE_IMPORT_OPERATION, this, this))
                             : joinPoint);
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SHOULD_EXECUTE_IMPORT_OPERATION, this, this))
                             : joinPoint);
            throw thrown;
        }
    }

    /**
     * Get the Flag of whether try with I18N safe version of the
     * transformation output as the physical server-side file name
     * @return boolean
     */
    public boolean shouldUseI18NSafeAsFileName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_SHOULD_USE_I18N_SAFE_AS_FILE_NAME, this,
                                this)) :
                                joinPoint);

            // Returns false until enableI18NSafeFileName(true) has been called, since the
            // constructor never sets this field.
            boolean result = m_shouldUseI18NSafeAsFileName;

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SHOULD_USE_I18N_SAFE_AS_FILE_NAME, this, this))
                             : joinPoint);
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SHOULD_USE_I18N_SAFE_AS_FILE_NAME, this, this))
                             : joinPoint);
            throw thrown;
        }
    }

    /**
     * Set the Flag of whether try with I18N safe version of the
     * transformation output as the physical server-side file name
     * @param shouldUseI18NSafeAsFileName true to use the I18N safe file name
     */
    public void enableI18NSafeFileName(boolean shouldUseI18NSafeAsFileName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_ENABLE_I18N_SAFE_FILE_NAME, this,
                                this, Conversions.booleanObject(shouldUseI18NSafeAsFileName))) :
                                joinPoint);

            // Only the flag is stored. Within this class it is read only by
            // shouldUseI18NSafeAsFileName.
            m_shouldUseI18NSafeAsFileName = shouldUseI18NSafeAsFileName;

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_ENABLE_I18N_SAFE_FILE_NAME, this,
                                this, Conversions.booleanObject(shouldUseI18NSafeAsFileName))) :
                                joinPoint);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_ENABLE_I18N_SAFE_FILE_NAME, this,
                                this, Conversions.booleanObject(shouldUseI18NSafeAsFileName))) :
                                joinPoint);
            throw thrown;
        }
    }

    /**
     * Set the mapping between the NodeId and the PackageItem id
     * @param nodeIdPkgItem
     */
    public void setNodeIdPkgItemMap(HashMap nodeIdPkgItem) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_SET_NODE_ID_PKG_ITEM_MAP, this,
                                this, nodeIdPkgItem)) :
                                joinPoint);
            // The caller's map is kept by reference, and null is accepted; a stored null is
            // replaced by a new empty map on the next getNodeIdPkgItemMap call. addPackage passes
            // m_operationNodeIdPackageItem here once it holds entries, overwriting any map set
            // earlier.
            m_nodeIdPkgItem = nodeIdPkgItem;

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SET_NODE_ID_PKG_ITEM_MAP, this,
                                this, nodeIdPkgItem)) :
                                joinPoint);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_SET_NODE_ID_PKG_ITEM_MAP, this,
                                this, nodeIdPkgItem)) :
                                joinPoint);
            throw thrown;
        }
    }

    /**
     * Get the mapping between the NodeId and the PackageItem id
     * @return HashMap
     */
    public HashMap getNodeIdPkgItemMap() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_GET_NODE_ID_PKG_ITEM_MAP, this,
                                this)) :
                                joinPoint);

            // Lazy creation guarantees a non-null result. Before setNodeIdPkgItemMap or an
            // addPackage with root items, callers get an empty map, which is kept and returned
            // again until setNodeIdPkgItemMap replaces it.
            if (m_nodeIdPkgItem == null) {
                m_nodeIdPkgItem = new HashMap();
            }

            // The stored map itself is returned, so entries a caller adds are visible to later
            // callers of this method.
            HashMap result = m_nodeIdPkgItem;

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_NODE_ID_PKG_ITEM_MAP, this, this))
                             : joinPoint);
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_NODE_ID_PKG_ITEM_MAP, this, this))
                             : joinPoint);
            throw thrown;
        }
    }

    /**
     * Used to populate operation parameters into an DfXMLTransformOperation.
     * @see IDfXMLTransformInput
     * @see IDfXMLTransformStylesheet
     */
    @Override
    public void populateOperationFromPackage(IDfContentPackage pkg) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_POPULATE_OPERATION_FROM_PACKAGE, this,
                                this, pkg)) :
                                joinPoint);

            // The package must be an IDfXMLTransformPackage. Any other IDfContentPackage fails
            // this cast with a ClassCastException, which passes through the after-throwing advice
            // and out to the caller.
            IDfXMLTransformPackage transformPackage = (IDfXMLTransformPackage) pkg;

            /* first handle the stylesheet */
            handleStyleSheetForTransformOperation(transformPackage);

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_POPULATE_OPERATION_FROM_PACKAGE, this,
                                this, pkg)) :
                                joinPoint);
        } catch (Throwable thrown) {
            // If a stylesheet step fails partway, the setTransformation and setXSLTParameter calls
            // that already completed stay in the cache; nothing is rolled back.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_POPULATE_OPERATION_FROM_PACKAGE, this,
                                this, pkg)) :
                                joinPoint);
            throw thrown;
        }
    }

    /**
     * Builds the operation from a transform package in a fixed order: stylesheet and XSLT
     * parameters first through populateOperationFromPackage, then one node per root-level item.
     * Returns the node for the last root item, or null when the package has none; earlier nodes
     * can be reached only through the node-to-item map.
     */
    @Override
    public IDfOperationNode addPackage(IDfContentPackage contentPkg)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_ADD_PACKAGE, this,
                                this, contentPkg)) :
                                joinPoint);

            // The cast happens up front, so a package of any other type fails before any
            // stylesheet or node is set. populateOperationFromPackage then repeats the same cast
            // on the already-cast object.
            IDfXMLTransformPackage transformPackage = (IDfXMLTransformPackage) contentPkg;

            // first handle the stylesheet
            populateOperationFromPackage(transformPackage);

            // Initialized to null so that an empty root enumeration makes the method return null.
            IDfOperationNode transformNode = null;
            IDfXMLTransformPackageItem transformItem = null;
            // Only root-level items are visited; this loop does not descend into nested items.
            IDfEnumeration rootItems = transformPackage.getRootLevelItems();

            // Example: for a package with root items A and B, nodes nA and nB are created in
            // enumeration order, the map gains nA→A and nB→B, and nB is returned.
            while (rootItems.hasMoreElements()) {
                transformItem = (IDfXMLTransformPackageItem) rootItems.nextElement();
                transformNode = createTransformNodeFromPackageItem(transformItem);
                // The mapping is recorded before the node is cast to IOperationNode and populated
                // from its item. If populating throws, the map still holds this node's entry.
                m_operationNodeIdPackageItem.put(transformNode, transformItem);
                ((IOperationNode) transformNode).populateNodeFromPkgItem(transformItem);
            }

            // The map is published only when it is non-empty, so a package with no root items
            // leaves any earlier setNodeIdPkgItemMap value in place. Because the map is never
            // cleared, it also holds nodes from earlier addPackage calls.
            if (m_operationNodeIdPackageItem.size() > 0) {
                setNodeIdPkgItemMap(m_operationNodeIdPackageItem);
            }

            // This is the node from the last loop pass, because each pass overwrites
            // transformNode.
            IDfOperationNode result = transformNode;

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_ADD_PACKAGE, this, this, contentPkg))
                             : joinPoint);
            return result;
        } catch (Throwable thrown) {
            // Entries already put into m_operationNodeIdPackageItem before a failure stay there,
            // and setNodeIdPkgItemMap is not called for this package.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_ADD_PACKAGE, this, this, contentPkg))
                             : joinPoint);
            throw thrown;
        }
    }

    /**
     * Internal method used to add an export operation for the name less
     * document that is returned as a result of an DfXMLTransformOperation
     */
    public void addNameLessGetFileExportOperation(IDfExportOperation op) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_ADD_NAME_LESS_GET_FILE_EXPORT_OPERATION, this,
                                this, op)) :
                                joinPoint);

            // Appended at the end, duplicates included. Adding the same operation twice makes the
            // iterator return it twice.
            m_nameLessGetFileExportOpList.add(op);

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_ADD_NAME_LESS_GET_FILE_EXPORT_OPERATION, this,
                                this, op)) :
                                joinPoint);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_ADD_NAME_LESS_GET_FILE_EXPORT_OPERATION, this,
                                this, op)) :
                                joinPoint);
            throw thrown;
        }
    }

    /**
     * Internal method used to retrieve the export operations for the name less
     * documents that are returned as a result of an DfXMLTransformOperation
     */
    public Iterator getNameLessGetFileExportOperations() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_GET_NAME_LESS_GET_FILE_EXPORT_OPERATIONS, this,
                                this)) :
                                joinPoint);

            // The iterator runs over the live list. Adding an operation while a caller is still
            // iterating makes LinkedList's iterator fail fast with ConcurrentModificationException
            // on its next step, and remove() on the iterator removes from this operation's list.
            Iterator result = m_nameLessGetFileExportOpList.iterator();

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_NAME_LESS_GET_FILE_EXPORT_OPERATIONS, this,
                                this)) :
                                joinPoint);
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_NAME_LESS_GET_FILE_EXPORT_OPERATIONS, this,
                                this)) :
                                joinPoint);
            throw thrown;
        }
    }

    /**
     * Internal method used to get the list of sysobjects used as inputs
     * to transform operation
     */
    public Hashtable getInputSysObjList() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_GET_INPUT_SYS_OBJ_LIST, this,
                                this)) :
                                joinPoint);

            // The table itself is returned, not a copy, so entries one caller puts are seen by
            // every later caller.
            Hashtable result = m_transformNodeInputSysObject;

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_INPUT_SYS_OBJ_LIST, this, this))
                             : joinPoint);
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_INPUT_SYS_OBJ_LIST, this, this))
                             : joinPoint);
            throw thrown;
        }
    }

    /**
     * Internal method used to get the table relating export nodes and
     * transform nodes
     */
    public Hashtable getExportNodeTransformNodeTable() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_GET_EXPORT_NODE_TRANSFORM_NODE_TABLE, this,
                                this)) :
                                joinPoint);

            // Follows the same live-reference contract as getInputSysObjList. The result is never
            // null because the constructor creates the table.
            Hashtable result = m_exportNodeTransformNode;

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_EXPORT_NODE_TRANSFORM_NODE_TABLE, this, this))
                             : joinPoint);
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_EXPORT_NODE_TRANSFORM_NODE_TABLE, this, this))
                             : joinPoint);
            throw thrown;
        }
    }

    // Helper methods
    private IDfOperationNode createTransformNodeFromPackageItem(IDfXMLTransformPackageItem pkgItem)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_CREATE_TRANSFORM_NODE_FROM_PACKAGE_ITEM, this,
                                this, pkgItem)) :
                                joinPoint);

            // Starts as null and stays null when the input's data type matches none of the cases
            // below.
            IDfOperationNode node = null;
            IDfSysObject obj;
            // The input and its data type are read once; the data type picks one of the add
            // overloads below.
            final IDfXMLTransformInput input = pkgItem.getInput();
            final int format = input.getDataType();

            switch (format) {
                case 0: // repository object
                    // The object is fetched through the inherited session and cast to
                    // IDfSysObject. An id naming an object of any other type fails with
                    // ClassCastException before add is called.
                    obj = (IDfSysObject) getSession().getObject(input.asObjectId());
                    node = add(obj);
                    break;

                case 1: // server file
                    // Only the server-side file of the input is added, taken from
                    // asFile().getServerFile().
                    node = add(input.asFile().getServerFile());
                    break;

                case 2: // URL
                    // With no break, this case falls into default, which only breaks, so the URL
                    // path ends the same way as the others.
                    node = add(input.asURL());
                // Any other data type adds nothing, and node is still null when it reaches the
                // mapping and the return below.
                default:
                    break;
            }

            // set the relationship between pkgItem & newly created OperationNode.
            DfContentPackageItemMap pkgItemMap = (DfContentPackageItemMap) this.getContentPackageItemMap();
            // Records the node-to-item link in the inherited content-package item map, alongside
            // m_operationNodeIdPackageItem, which addPackage fills from this method's result. The
            // item map must be a DfContentPackageItemMap and the node an IDfXMLTransformNode, or
            // these casts throw ClassCastException.
            pkgItemMap.addNodeToPkgItemMapping((IDfXMLTransformNode) node, pkgItem);

            IDfOperationNode result = node;

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_CREATE_TRANSFORM_NODE_FROM_PACKAGE_ITEM, this, this, pkgItem))
                             : joinPoint);
            return result;
        } catch (Throwable thrown) {
            // Failures from the repository lookup, the add call or the item-map casts all pass
            // through here. The item map is updated only after add has succeeded.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_CREATE_TRANSFORM_NODE_FROM_PACKAGE_ITEM, this, this, pkgItem))
                             : joinPoint);
            throw thrown;
        }
    }

    /**
     * Copies the package's stylesheet and its XSLT parameters into the operation cache through the
     * public setters, so each step is traced like a direct call. A package without a stylesheet
     * leaves both the transformation and the parameters as they were.
     */
    private void handleStyleSheetForTransformOperation(IDfXMLTransformPackage transformPackage)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_HANDLE_STYLE_SHEET_FOR_TRANSFORM_OPERATION, this,
                                this, transformPackage)) :
                                joinPoint);

            final IDfXMLTransformStylesheet styleSheet = transformPackage.getStylesheet();

            // set the stylesheet and its XSLT parameters.
            if (styleSheet != null) {
                // The data type selects which form is handed to setTransformation. The three cases
                // mirror the input handling in createTransformNodeFromPackageItem.
                final int sheetFormat = styleSheet.getDataType();
                IDfSysObject obj;

                switch (sheetFormat) {
                    case 0: // repository object
                        // The fetched repository object itself, not its id, becomes the
                        // transformation. The cast fails for ids that do not name an IDfSysObject.
                        obj = (IDfSysObject) getSession().getObject(styleSheet.asObjectId());
                        setTransformation(obj);
                        break;
                    case 1: // server file
                        // Only the server-side file of the stylesheet is used, as returned by
                        // getServerFile.
                        setTransformation((styleSheet.asFile().getServerFile()));
                        break;
                    case 2: // URL
                        // Falls through to default, which only breaks. An unrecognized data type
                        // sets no transformation, but the parameters below are still copied.
                        setTransformation((styleSheet.asURL()));
                    default:
                        break;
                }

                // Parameters are copied even when the data type matched no case. For example,
                // names a and b with values 1 and 2 lead to setXSLTParameter("a", "1"), then
                // setXSLTParameter("b", "2"), in enumeration order.
                IDfEnumeration parameterNames = styleSheet.getParameterNames();
                String paramName = null;
                // Names are read until the enumeration is exhausted; an empty enumeration adds no
                // parameters.
                while (parameterNames.hasMoreElements()) {
                    paramName = (String) parameterNames.nextElement();
                    setXSLTParameter(paramName, styleSheet.getParameter(paramName));
                }
            }

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_HANDLE_STYLE_SHEET_FOR_TRANSFORM_OPERATION, this,
                                this, transformPackage)) :
                                joinPoint);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_HANDLE_STYLE_SHEET_FOR_TRANSFORM_OPERATION, this,
                                this, transformPackage)) :
                                joinPoint);
            throw thrown;
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public String getApplicationSupportDocumentDir(String xmlAppName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_GET_APPLICATION_SUPPORT_DOCUMENT_DIR, this,
                                this, xmlAppName)) :
                                joinPoint);

            // No directories are kept, so every application name, including null, yields null.
            String result = null;

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_APPLICATION_SUPPORT_DOCUMENT_DIR, this, this, xmlAppName))
                             : joinPoint);
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_APPLICATION_SUPPORT_DOCUMENT_DIR, this, this, xmlAppName))
                             : joinPoint);
            throw thrown;
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void addApplicationSupportDocumentDir(String XMLAppName, String dirPath) {
        JoinPoint joinPoint = null;
        try {
            // The arguments are still passed to the advice, so tracing shows what was requested
            // even though nothing is stored.
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_ADD_APPLICATION_SUPPORT_DOCUMENT_DIR, this,
                                this, XMLAppName, dirPath)) :
                                joinPoint);

            // Application support document directories are not recorded.

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_ADD_APPLICATION_SUPPORT_DOCUMENT_DIR, this,
                                this, XMLAppName, dirPath)) :
                                joinPoint);
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_ADD_APPLICATION_SUPPORT_DOCUMENT_DIR, this,
                                this, XMLAppName, dirPath)) :
                                joinPoint);
            throw thrown;
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public Iterator<String> getAllApplicationSupportDocumentDirs() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null
                        ? (joinPoint = Factory.makeJP(TJP_GET_ALL_APPLICATION_SUPPORT_DOCUMENT_DIRS, this,
                                this)) :
                                joinPoint);

            // Always an empty iterator, matching addApplicationSupportDocumentDir, which stores
            // nothing; hasNext is false from the start.
            Iterator<String> result = Collections.<String>emptyList().iterator();

            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_ALL_APPLICATION_SUPPORT_DOCUMENT_DIRS, this,
                                this)) :
                                joinPoint);
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0())

                TracingAspect.aspectOf()
                    .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint ==
                        null ? (joinPoint = Factory.makeJP(TJP_GET_ALL_APPLICATION_SUPPORT_DOCUMENT_DIRS, this,
                                this)) :
                                joinPoint);
            throw thrown;
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no cast happens at run time and the original throwable is
        // thrown as it is. The method never returns; its RuntimeException return type only lets
        // callers write throw rethrow(x) so the compiler treats the call site as ending abruptly.
        throw (T) thrown;
    }
}

/*
 * Supplies the shared behaviour of outbound operation nodes. Most settings (format, destination
 * directory, inline-entity flag, nameless file retrieval, support-document flag, download choice
 * and ACS transfer preferences) are not kept on the node; they are forwarded either to the owning
 * operation's cache or to the node's operation object. A few flags stay on the node itself.
 * populateNodeFromPackageItem fills a node from an outbound package item after the base class has
 * done its part. canBypassDfcForOutboundContent decides per node whether content may skip DFC and
 * records the answer; a child node reads the answer its parent recorded, which stays false until
 * the parent's own call has run. Every instance method with a body, and the constructor, runs
 * inside the same tracing pattern: before, after-returning and after-throwing hooks fire only
 * while BaseTracingAspect.ajc$if_0() is true, and all hooks of one call share a single lazily
 * built JoinPoint.
 */
package com.seldevia.operations.nodes.outbound.impl;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.util.EnumerationFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.DfNotSerializableProperties;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfOutboundPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageItemInternal;
import com.seldevia.operations.contentpackage.impl.IDfOutboundPackageItemInternal;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.outbound.impl.DfOutboundOperationObject;
import com.seldevia.operations.outbound.impl.IOutboundOperation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract because getAcsTransferPreferences, setAcsTransferPreferences and getAcsRequests are
 * left to subclasses. The protected Impl methods near the end give a version of each backed by the
 * outbound operation object, which a subclass can delegate to.
 */
public abstract class DfOutboundOperationNode extends DfOperationNode
{
    /**
     * Node-local value with no link to the operation cache. It is null from construction until
     * setEntityReferenceName runs, and the getter returns it unchanged with no fallback.
     */
    private String m_entityRefName;
    /**
     * Result of the most recent canBypassDfcForOutboundContent call on this node, and false until
     * that call runs. Child nodes read this field directly from their parent in
     * isParentTransferableByAcs, so what a child computes depends on whether its parent was
     * evaluated first.
     */
    private boolean m_canBypassDfcForOutboundContent;
    /**
     * Set to true in the constructor and replaced by the package item's value in
     * populateNodeFromPackageItem; getProcessDfcOLELinks is its only reader.
     */
    private boolean m_processDfcOLELinks;
    /**
     * Keeps the Java default false until markFileReadOnly sets it; populateNodeFromPackageItem
     * calls markFileReadOnly with the package item's choice.
     */
    private boolean m_markReadOnly;
    /**
     * One static join point descriptor per traced member, including the constructor. Each is built
     * once in the static block below and handed to Factory.makeJP whenever tracing is on. A new
     * traced method needs both a field here and a matching entry in that block.
     */
    private static final JoinPoint.StaticPart constructorPoint, initPropertiesPoint, getFilePathPoint, setFilePathPoint, getIsInlineEntityPoint, setIsInlineEntityPoint, getDestinationDirectoryPoint, setDestinationDirectoryPoint, setFormatPoint, getFormatPoint, getEntityReferenceNamePoint, setEntityReferenceNamePoint, isEnabledNamelessGetFilePoint, enableNamelessGetFilePoint, getXMLApplicationNamePoint, setIsApplicationSupportDocumentPoint, isApplicationSupportDocumentPoint, isEnabledDCTMAttrsInXMLPoint, enableDCTMAttrsInXMLPoint, setDownloadContentPoint, shouldDownloadContentPoint, getEffectiveAcsTransferPreferencesPoint, shouldManageAppSupportDocumentsPoint, canBypassDfcForOutboundContentPoint, populateNodeFromPackageItemPoint, getProcessDfcOLELinksPoint, isParentTransferableByAcsPoint, markFileReadOnlyPoint, shouldMarkFileReadOnlyPoint, getAcsTransferPreferencesImplPoint, setAcsTransferPreferencesImplPoint, getAcsRequestsImplPoint;

    static
    {
        try
        {
            // The Factory ties every descriptor to this class, looked up by its own fully
            // qualified name. If the class is moved or renamed without updating this string,
            // Class.forName fails and class initialization fails with it.
            Factory factory = new Factory("DfOutboundOperationNode.java", Class.forName("com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode"));
            // Each makeMethodSig takes, in order: the modifier mask as a string (1 public, 2
            // private, 4 protected, as in java.lang.reflect.Modifier, matching the declarations
            // below), the method name, the declaring type, the parameter types, the parameter
            // names, the declared exceptions, and the return type. Lists are colon-terminated and
            // empty when there are none. These strings must follow any change to a method's
            // signature or visibility, or the traced signature will not match the method.
            initPropertiesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initProperties", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "com.seldevia.fc.common.DfException:", "void"), 41);
            getFilePathPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilePath", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 46);
            // The entries are not in declaration order. Only the field each is assigned to links
            // it to its method, so check the field name as well as the method name when editing.
            setEntityReferenceNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEntityReferenceName", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "java.lang.String:", "entityName:", "", "void"), 101);
            isEnabledNamelessGetFilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabledNamelessGetFile", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 107);
            enableNamelessGetFilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableNamelessGetFile", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "boolean:", "shouldUseNamelessGetFile:", "", "void"), 121);
            getXMLApplicationNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLApplicationName", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "", "java.lang.String"), 133);
            setIsApplicationSupportDocumentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsApplicationSupportDocument", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "boolean:", "isApplicationSupportDocument:", "", "void"), 138);
            isApplicationSupportDocumentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isApplicationSupportDocument", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "", "boolean"), 143);
            isEnabledDCTMAttrsInXMLPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabledDCTMAttrsInXML", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 150);
            enableDCTMAttrsInXMLPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableDCTMAttrsInXML", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "boolean:", "addAttrsFlag:", "", "void"), 157);
            setDownloadContentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDownloadContent", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "boolean:", "disableContentTransfer:", "", "void"), 161);
            shouldDownloadContentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldDownloadContent", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "", "boolean"), 166);
            setFilePathPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFilePath", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "java.lang.String:", "strFilePath:", "com.seldevia.fc.common.DfException:", "void"), 60);
            getEffectiveAcsTransferPreferencesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEffectiveAcsTransferPreferences", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "", "com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable"), 179);
            shouldManageAppSupportDocumentsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "shouldManageAppSupportDocuments", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "", "boolean"), 187);
            canBypassDfcForOutboundContentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canBypassDfcForOutboundContent", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "java.lang.String:int:java.lang.String:", "formatName:pageNumber:pageModifier:", "com.seldevia.fc.common.DfException:", "boolean"), 193);
            populateNodeFromPackageItemPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateNodeFromPackageItem", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "com.seldevia.operations.contentpackage.IDfContentPackageItem:", "pkgItem:", "com.seldevia.fc.common.DfException:", "void"), 205);
            getProcessDfcOLELinksPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProcessDfcOLELinks", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "", "boolean"), 220);
            // This is the one private member among the descriptors, hence mask 2. The protected
            // ones (initProperties, shouldManageAppSupportDocuments and the three Impl methods)
            // carry 4.
            isParentTransferableByAcsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isParentTransferableByAcs", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 225);
            markFileReadOnlyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "markFileReadOnly", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "boolean:", "readOnly:", "", "void"), 233);
            shouldMarkFileReadOnlyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldMarkFileReadOnly", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "", "boolean"), 239);
            getAcsTransferPreferencesImplPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getAcsTransferPreferencesImpl", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences"), 248);
            setAcsTransferPreferencesImplPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAcsTransferPreferencesImpl", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences:", "acsTransferPreferences:", "", "void"), 253);
            getIsInlineEntityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsInlineEntity", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "", "boolean"), 65);
            getAcsRequestsImplPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getAcsRequestsImpl", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfEnumeration"), 258);
            // The constructor descriptor differs from the method-execution entries. It uses the
            // initialization kind and makeConstructorSig, which takes no method name and no return
            // type.
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "com.seldevia.operations.IDfOperation:", "oOper:", "com.seldevia.fc.common.DfException:"), 264);
            setIsInlineEntityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsInlineEntity", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "boolean:", "fIsInlineEntity:", "", "void"), 70);
            getDestinationDirectoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestinationDirectory", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 75);
            setDestinationDirectoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestinationDirectory", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "java.lang.String:", "dirPath:", "com.seldevia.fc.common.DfException:", "void"), 80);
            setFormatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFormat", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "java.lang.String:", "formatName:", "", "void"), 85);
            getFormatPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormat", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 90);
            getEntityReferenceNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntityReferenceName", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode", "", "", "", "java.lang.String"), 96);
        }
        catch( final Throwable t1 )
        {
            // Any failure while building the descriptors, including the checked
            // ClassNotFoundException, is rethrown unchanged through sneakyThrow. Because it
            // escapes a static initializer, the JVM reports it as an ExceptionInInitializerError,
            // or as the Error itself if it already is one. The class then stays unusable.
            throw sneakyThrow( t1 );
        }
    }

    /**
     * Creates the node for the given operation. super(oOper) completes before any tracing hook, so
     * the before hook only fires once the base node exists. Failures inside the base constructor
     * are therefore not seen by this constructor's after-throwing hook.
     */
    public DfOutboundOperationNode( IDfOperation oOper )
        throws DfException
    {
        super( oOper );
        // Built on first need and reused, so the before, after-returning and after-throwing hooks
        // of one call all receive the same JoinPoint object. While tracing is off it stays null
        // and no JoinPoint is created.
        JoinPoint tjp0 = null;

        try
        {
            // The tracing switch is read again at every hook rather than once per call. A switch
            // flipped mid-call can therefore yield a before event with no matching after event, or
            // the reverse.
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    // The JoinPoint records this node as both the executing and the target object,
                    // plus the constructor argument, so the tracer can report what the node was
                    // built for.
                    tjp0 = Factory.makeJP( constructorPoint, this, this, oOper );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            // These are the explicit starting values: no entity reference name, and OLE-link
            // processing on. m_canBypassDfcForOutboundContent and m_markReadOnly keep the Java
            // default false, so a node never evaluated for bypass reads as not bypassable.
            m_entityRefName = null;
            m_processDfcOLELinks = true;
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( constructorPoint, this, this, oOper );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924( tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( constructorPoint, this, this, oOper );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            // Rethrown as is. The try body only throws DfException or unchecked throwables, so
            // Java's precise rethrow lets this catch of Throwable stay within the declared throws
            // clause.
            throw t1;
        }
    }

    /**
     * Gives the node a fresh DfNotSerializableProperties as m_properties, replacing whatever
     * holder the field referenced before. Any properties stored in the earlier holder are no
     * longer reachable through the field.
     */
    @Override
    protected void initProperties()
        throws DfException
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( initPropertiesPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            m_properties = new DfNotSerializableProperties();
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( initPropertiesPoint, this, this );
                }
                // Void methods pass null as the returned value to the after-returning hook, so the
                // tracer sees the same hook shape for every method.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( initPropertiesPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Derives the path from the node's IDfFile rather than from a stored string. When getFile()
     * yields null the result is null; otherwise it is that file's full path, whatever DfFile
     * reports for it.
     */
    @Override
    public String getFilePath()
        throws DfException
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getFilePathPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }

            // Reading getFile() each time keeps this in step with any later setFile call, whether
            // it came from setFilePath or from elsewhere.
            IDfFile fileSpec = getFile();
            String strFilePath;
            if( fileSpec != null )
            {
                strFilePath = fileSpec.getFullPath();
            }
            else
            {
                strFilePath = null;
            }
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getFilePathPoint, this, this );
                }
                // The computed path, possibly null, is handed to the after-returning hook before
                // it is returned, so traces show exactly what callers receive.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( strFilePath, tjp0 );
            }
            return strFilePath;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getFilePathPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            // A DfException from getFile or getFullPath reaches the caller unchanged after the
            // after-throwing hook has seen it.
            throw t1;
        }
    }

    /**
     * Wraps the string in a new DfFile on every call and stores it through setFile, so getFilePath
     * and getFile both see the new value. What DfFile does with a null or relative path is not
     * decided here.
     */
    public void setFilePath( String strFilePath )
        throws DfException
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setFilePathPoint, this, this, strFilePath );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            setFile( new DfFile( strFilePath ) );
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setFilePathPoint, this, this, strFilePath );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setFilePathPoint, this, this, strFilePath );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * The flag is not a field. It is read from the operation cache under this node as the key, so
     * it is per node, and it is shared with any other code that reads the cache entry for this
     * node.
     */
    public boolean getIsInlineEntity()
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getIsInlineEntityPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            boolean isInlineEntity = getOperationInternal().getOperationCache().getIsInlineEntity( this );
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing through Conversions.booleanObject happens only while tracing is on,
                // because the hook API takes the returned value as an Object.
                Object returnVal = Conversions.booleanObject( isInlineEntity );
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getIsInlineEntityPoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( returnVal, tjp0 );
            }
            return isInlineEntity;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getIsInlineEntityPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Writes the per-node inline-entity flag into the operation cache under this node;
     * getIsInlineEntity reads the same entry back.
     */
    public void setIsInlineEntity( boolean fIsInlineEntity )
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    // Primitive arguments are boxed with Conversions.booleanObject only when a
                    // JoinPoint is actually built.
                    tjp0 = Factory.makeJP( setIsInlineEntityPoint, this, this, Conversions.booleanObject( fIsInlineEntity ) );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            getOperationInternal().getOperationCache().setIsInlineEntity( this, fIsInlineEntity );
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setIsInlineEntityPoint, this, this, Conversions.booleanObject( fIsInlineEntity ) );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setIsInlineEntityPoint, this, this, Conversions.booleanObject( fIsInlineEntity ) );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Unlike the inline flag, the destination directory is cached per operation object (the result
     * of getOperationObject()), not per node. Any node that returns the same operation object sees
     * the same directory.
     */
    public String getDestinationDirectory()
        throws DfException
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getDestinationDirectoryPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            String destDir = getOperationInternal().getOperationCache().getFileSystemDestDir( getOperationObject() );
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getDestinationDirectoryPoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( destDir, tjp0 );
            }
            return destDir;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getDestinationDirectoryPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Stores the directory in the operation cache under this node's operation object;
     * getDestinationDirectory reads it from the same entry. No check is made on dirPath here.
     */
    public void setDestinationDirectory( String dirPath )
        throws DfException
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setDestinationDirectoryPoint, this, this, dirPath );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            getOperationInternal().getOperationCache().setFileSystemDestDir( getOperationObject(), dirPath );
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setDestinationDirectoryPoint, this, this, dirPath );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setDestinationDirectoryPoint, this, this, dirPath );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Stores the format in the operation cache under the operation object, not on the node. The
     * value goes to the cache without any check here. If a null or empty format is later read
     * back, getFormat falls back to the base class.
     */
    @Override
    public void setFormat( String formatName )
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setFormatPoint, this, this, formatName );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            getOperationInternal().getOperationCache().setFormat( getOperationObject(), formatName );
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setFormatPoint, this, this, formatName );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setFormatPoint, this, this, formatName );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    @Override
    public String getFormat()
        throws DfException
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getFormatPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }

            // The cached format wins when it is non-empty. Example: after setFormat("text"),
            // "text" is returned directly. After setFormat(""), the cached value has length 0, so
            // super.getFormat() supplies the result. A null cache entry behaves the same way as an
            // empty one.
            String strFormat = getOperationInternal().getOperationCache().getFormat( getOperationObject() );
            if( strFormat == null || strFormat.length() == 0 )
            {
                strFormat = super.getFormat();
            }
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getFormatPoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( strFormat, tjp0 );
            }
            return strFormat;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getFormatPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Returns the node-local field unchanged; nothing is read from the cache or the operation
     * object.
     */
    public String getEntityReferenceName()
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getEntityReferenceNamePoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            String entityRefName = m_entityRefName;
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getEntityReferenceNamePoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( entityRefName, tjp0 );
            }
            return entityRefName;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getEntityReferenceNamePoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Overwrites the node-local name; null is accepted and simply restores the constructor's
     * state.
     */
    public void setEntityReferenceName( String entityName )
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setEntityReferenceNamePoint, this, this, entityName );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            m_entityRefName = entityName;
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setEntityReferenceNamePoint, this, this, entityName );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setEntityReferenceNamePoint, this, this, entityName );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * A three-state lookup. The cache returns a Boolean for this operation object, with null
     * meaning no per-object choice has been made. Example: after enableNamelessGetFile(false) the
     * cache holds FALSE, so false is returned even when the operation-wide setting is true. With
     * nothing stored, the operation's own isEnabledNamelessGetFile decides.
     */
    public boolean isEnabledNamelessGetFile()
        throws DfException
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( isEnabledNamelessGetFilePoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }

            IOperation operation = getOperationInternal();
            // getOperationObject() must be a DfOutboundOperationObject. On the fallback path the
            // operation must also implement IOutboundOperation. Otherwise a ClassCastException is
            // thrown and passes through the after-throwing hook to the caller.
            Boolean boolValue = operation.getOperationCache().isEnabledNamelessGetFile( ( DfOutboundOperationObject )getOperationObject() );
            boolean booleanValue;
            if( boolValue == null )
            {
                // No per-object setting, fall back to the operation-wide one
                booleanValue = ( ( IOutboundOperation )operation ).isEnabledNamelessGetFile();
            }
            else
            {
                // Auto-unboxing is safe on this branch, since the null case was handled above.
                booleanValue = boolValue;
            }
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnVal = Conversions.booleanObject( booleanValue );
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( isEnabledNamelessGetFilePoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( returnVal, tjp0 );
            }
            return booleanValue;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( isEnabledNamelessGetFilePoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Always stores a non-null Boolean. Once this has been called for an operation object, the
     * operation-wide fallback in isEnabledNamelessGetFile no longer applies to it, and nothing
     * here can clear the entry back to null.
     */
    public void enableNamelessGetFile( boolean shouldUseNamelessGetFile )
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( enableNamelessGetFilePoint, this, this, Conversions.booleanObject( shouldUseNamelessGetFile ) );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }

            // Both branches differ only in the constant passed; Boolean.TRUE and Boolean.FALSE are
            // shared instances, so no new Boolean is allocated.
            if( shouldUseNamelessGetFile )
            {
                getOperationInternal().getOperationCache().enableNamelessGetFile( ( DfOutboundOperationObject )getOperationObject(), Boolean.TRUE );
            }
            else
            {
                getOperationInternal().getOperationCache().enableNamelessGetFile( ( DfOutboundOperationObject )getOperationObject(), Boolean.FALSE );
            }
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( enableNamelessGetFilePoint, this, this, Conversions.booleanObject( shouldUseNamelessGetFile ) );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( enableNamelessGetFilePoint, this, this, Conversions.booleanObject( shouldUseNamelessGetFile ) );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Delegates to the operation object without a cast, unlike most accessors here, so it works
     * for any operation object type the base class returns.
     */
    @Override
    public String getXMLApplicationName()
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getXMLApplicationNamePoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            String xmlApplicationName = getOperationObject().getXMLApplicationName();
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getXMLApplicationNamePoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( xmlApplicationName, tjp0 );
            }
            return xmlApplicationName;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getXMLApplicationNamePoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * The flag is stored on the operation object, not the node. canBypassDfcForOutboundContent
     * reads it back through isApplicationSupportDocument to decide whether bypass is even
     * considered.
     */
    public void setIsApplicationSupportDocument( boolean isApplicationSupportDocument )
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setIsApplicationSupportDocumentPoint, this, this, Conversions.booleanObject( isApplicationSupportDocument ) );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            ( ( DfOutboundOperationObject )getOperationObject() ).setIsApplicationSupportDocument( isApplicationSupportDocument );
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setIsApplicationSupportDocumentPoint, this, this, Conversions.booleanObject( isApplicationSupportDocument ) );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setIsApplicationSupportDocumentPoint, this, this, Conversions.booleanObject( isApplicationSupportDocument ) );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Reads the flag back from the operation object. A non-outbound operation object causes a
     * ClassCastException rather than a default value.
     */
    public boolean isApplicationSupportDocument()
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( isApplicationSupportDocumentPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            boolean applicationSupportDocument = ( ( DfOutboundOperationObject )getOperationObject() ).isApplicationSupportDocument();
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnVal = Conversions.booleanObject( applicationSupportDocument );
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( isApplicationSupportDocumentPoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( returnVal, tjp0 );
            }
            return applicationSupportDocument;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( isApplicationSupportDocumentPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Returns true on every call. It reads no state, so nothing passed to enableDCTMAttrsInXML
     * changes its answer.
     */
    public boolean isEnabledDCTMAttrsInXML()
        throws DfException
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( isEnabledDCTMAttrsInXMLPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnVal = Conversions.booleanObject( true );
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( isEnabledDCTMAttrsInXMLPoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( returnVal, tjp0 );
            }
            return true;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( isEnabledDCTMAttrsInXMLPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Apart from the tracing hooks the body does nothing; addAttrsFlag only reaches the JoinPoint
     * arguments.
     */
    public void enableDCTMAttrsInXML( boolean addAttrsFlag )
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( enableDCTMAttrsInXMLPoint, this, this, Conversions.booleanObject( addAttrsFlag ) );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( enableDCTMAttrsInXMLPoint, this, this, Conversions.booleanObject( addAttrsFlag ) );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( enableDCTMAttrsInXMLPoint, this, this, Conversions.booleanObject( addAttrsFlag ) );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Forwards the flag unchanged to the operation object's setDownloadContent;
     * shouldDownloadContent reads the value back from there. The node keeps no copy.
     */
    public void setDownloadContent( boolean disableContentTransfer )
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setDownloadContentPoint, this, this, Conversions.booleanObject( disableContentTransfer ) );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            ( ( DfOutboundOperationObject )getOperationObject() ).setDownloadContent( disableContentTransfer );
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setDownloadContentPoint, this, this, Conversions.booleanObject( disableContentTransfer ) );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setDownloadContentPoint, this, this, Conversions.booleanObject( disableContentTransfer ) );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Reads the download choice from the operation object, so the answer follows the latest
     * setDownloadContent call on any node that shares that object.
     */
    public boolean shouldDownloadContent()
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( shouldDownloadContentPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            boolean shouldDownload = ( ( DfOutboundOperationObject )getOperationObject() ).shouldDownloadContent();
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnVal = Conversions.booleanObject( shouldDownload );
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( shouldDownloadContentPoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( returnVal, tjp0 );
            }
            return shouldDownload;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( shouldDownloadContentPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Returns the immutable view computed by the operation object. By contrast,
     * getAcsTransferPreferencesImpl returns the mutable IDfAcsTransferPreferences held there.
     */
    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences()
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getEffectiveAcsTransferPreferencesPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            IDfAcsTransferPreferencesImmutable preferences = ( ( DfOutboundOperationObject )getOperationObject() ).getEffectiveAcsTransferPreferences();
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getEffectiveAcsTransferPreferencesPoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( preferences, tjp0 );
            }
            return preferences;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getEffectiveAcsTransferPreferencesPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Fixed to false here, and subclasses may override it. While it is false, a node flagged as an
     * application support document can never bypass in canBypassDfcForOutboundContent.
     */
    protected boolean shouldManageAppSupportDocuments()
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( shouldManageAppSupportDocumentsPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnVal = Conversions.booleanObject( false );
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( shouldManageAppSupportDocumentsPoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( returnVal, tjp0 );
            }
            return false;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( shouldManageAppSupportDocumentsPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Decides whether this node's content for the given format, page number and page modifier may
     * skip DFC, and records the answer in m_canBypassDfcForOutboundContent for child nodes. It
     * needs the support-document flag and, for non-root nodes, a parent that has already run this
     * method.
     */
    public boolean canBypassDfcForOutboundContent( String formatName, int pageNumber, String pageModifier )
        throws DfException
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    // With three arguments the Object[] form of makeJP is used, and the int page
                    // number is boxed with Conversions.intObject.
                    tjp0 = Factory.makeJP( canBypassDfcForOutboundContentPoint, this, this, new Object[] {
                    formatName, Conversions.intObject( pageNumber ), pageModifier
                    } );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            // The first gate does not depend on the arguments. Example: a support document with
            // shouldManageAppSupportDocuments false gives !true || false = false, so the operation
            // object is never asked. A plain document gives true, and the operation object's own
            // check on format, page and modifier decides.
            boolean fCanBypass = !isApplicationSupportDocument() || shouldManageAppSupportDocuments();
            if( fCanBypass )
            {
                fCanBypass = ( ( DfOutboundOperationObject )getOperationObject() ).canBypassDfcForOutboundContent( formatName, pageNumber, pageModifier );
            }
            // Root nodes keep their own answer, while other nodes also need their parent's
            // recorded answer. Because && short-circuits, isParentTransferableByAcs and its parent
            // cast run only when this node could bypass on its own. The result is stored before
            // returning so that this node's children can read it.
            m_canBypassDfcForOutboundContent = isRoot() ? fCanBypass : fCanBypass && isParentTransferableByAcs();
            boolean canBypass = m_canBypassDfcForOutboundContent;
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnVal = Conversions.booleanObject( canBypass );
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( canBypassDfcForOutboundContentPoint, this, this, new Object[] {
                    formatName, Conversions.intObject( pageNumber ), pageModifier
                    } );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( returnVal, tjp0 );
            }
            return canBypass;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( canBypassDfcForOutboundContentPoint, this, this, new Object[] {
                    formatName, Conversions.intObject( pageNumber ), pageModifier
                    } );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Requires an outbound package item. The casts to IDfOutboundPackageItem,
     * IDfOutboundPackageItemInternal and IDfContentPackageItemInternal throw ClassCastException
     * otherwise. That happens only after super.populateNodeFromPkgItem has already run, leaving
     * the node partly filled.
     */
    public void populateNodeFromPackageItem( IDfContentPackageItem pkgItem )
        throws DfException
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( populateNodeFromPackageItemPoint, this, this, pkgItem );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            // Base population runs first, so on any overlap the outbound values applied below take
            // effect last.
            super.populateNodeFromPkgItem( pkgItem );
            IDfOutboundPackageItem pkgOutboundItem = ( IDfOutboundPackageItem )pkgItem;
            // A null item format leaves the cached format as it was instead of overwriting it. An
            // empty format is stored, after which getFormat falls back to the base class.
            if( pkgOutboundItem.getFormat() != null )
            {
                setFormat( pkgOutboundItem.getFormat() );
            }
            // The Mac resource fork option is passed on without any null or range check here.
            setMacOption( pkgOutboundItem.getMacResourceForkOption() );
            // Copied into the node-local flag through markFileReadOnly, so the tracer also records
            // this step.
            markFileReadOnly( ( ( IDfOutboundPackageItemInternal )pkgOutboundItem ).shouldMarkFileReadOnly() );
            // Replaces the constructor's true with the item's choice; this is the only place
            // besides the constructor that sets the field.
            m_processDfcOLELinks = ( ( IDfContentPackageItemInternal )pkgOutboundItem ).getProcessDfcOLELinks();
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( populateNodeFromPackageItemPoint, this, this, pkgItem );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( populateNodeFromPackageItemPoint, this, this, pkgItem );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Returns the node-local flag: true until populateNodeFromPackageItem has run, and the package
     * item's value after that.
     */
    public boolean getProcessDfcOLELinks()
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getProcessDfcOLELinksPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            boolean processDfcOLELinks = m_processDfcOLELinks;
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnVal = Conversions.booleanObject( processDfcOLELinks );
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getProcessDfcOLELinksPoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( returnVal, tjp0 );
            }
            return processDfcOLELinks;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getProcessDfcOLELinksPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Called only for non-root nodes, from canBypassDfcForOutboundContent, and it requires
     * getParent() to be a DfOutboundOperationNode; any other parent type throws
     * ClassCastException. It reads the parent's stored field rather than recomputing, so a parent
     * that has not been evaluated yet counts as false.
     */
    private boolean isParentTransferableByAcs()
        throws DfException
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( isParentTransferableByAcsPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }

            DfOutboundOperationNode parentNode = ( DfOutboundOperationNode )getParent();
            // The flag named isParentFolder is true when the parent's object id type part equals
            // 11. It affects the result only when DEEP_EXPORT is present.
            boolean isParentFolder = parentNode.getObjectId().getTypePart() == 11;
            boolean isParentContentTransferable;
            // Only the presence of DEEP_EXPORT in the operation's properties is tested, not its
            // value. Example: with DEEP_EXPORT present and a parent whose type part is 11, the
            // result is true even though the parent's stored answer is false. Without DEEP_EXPORT,
            // the stored answer alone decides.
            if( getOperation().getProperties().containsProperty( "DEEP_EXPORT" ) )
            {
                isParentContentTransferable = isParentFolder || parentNode.m_canBypassDfcForOutboundContent;
            }
            else
            {
                isParentContentTransferable = parentNode.m_canBypassDfcForOutboundContent;
            }
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnVal = Conversions.booleanObject( isParentContentTransferable );
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( isParentTransferableByAcsPoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( returnVal, tjp0 );
            }
            return isParentContentTransferable;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( isParentTransferableByAcsPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Only records the flag on the node; shouldMarkFileReadOnly returns it, and nothing in this
     * method touches the file system.
     */
    public void markFileReadOnly( boolean readOnly )
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( markFileReadOnlyPoint, this, this, Conversions.booleanObject( readOnly ) );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            m_markReadOnly = readOnly;
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( markFileReadOnlyPoint, this, this, Conversions.booleanObject( readOnly ) );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( markFileReadOnlyPoint, this, this, Conversions.booleanObject( readOnly ) );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Returns the node-local flag, which is false unless markFileReadOnly set it, directly or
     * through populateNodeFromPackageItem.
     */
    public boolean shouldMarkFileReadOnly()
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( shouldMarkFileReadOnlyPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            boolean markReadOnly = m_markReadOnly;
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnVal = Conversions.booleanObject( markReadOnly );
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( shouldMarkFileReadOnlyPoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( returnVal, tjp0 );
            }
            return markReadOnly;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( shouldMarkFileReadOnlyPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Declared without tracing or a body here. getAcsTransferPreferencesImpl offers a version
     * backed by the operation object.
     */
    public abstract IDfAcsTransferPreferences getAcsTransferPreferences();

    /**
     * setAcsTransferPreferencesImpl offers a version backed by the operation object that an
     * implementation can delegate to.
     */
    public abstract void setAcsTransferPreferences( IDfAcsTransferPreferences acsTransferPreferences );

    /**
     * getAcsRequestsImpl offers a version that wraps the operation object's request array.
     */
    public abstract IDfEnumeration getAcsRequests()
        throws DfException;

    /**
     * A helper for subclasses. It returns the mutable preferences held by the outbound operation
     * object, so changes made through the returned object concern that operation object rather
     * than this node alone.
     */
    protected IDfAcsTransferPreferences getAcsTransferPreferencesImpl()
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getAcsTransferPreferencesImplPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            IDfAcsTransferPreferences preferences = ( ( DfOutboundOperationObject )getOperationObject() ).getAcsTransferPreferences();
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getAcsTransferPreferencesImplPoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( preferences, tjp0 );
            }
            return preferences;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getAcsTransferPreferencesImplPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Stores the given preferences on the operation object. Every node sharing that object sees
     * them, and getEffectiveAcsTransferPreferences reports whatever the object derives from them.
     */
    protected void setAcsTransferPreferencesImpl( IDfAcsTransferPreferences acsTransferPreferences )
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setAcsTransferPreferencesImplPoint, this, this, acsTransferPreferences );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            ( ( DfOutboundOperationObject )getOperationObject() ).setAcsTransferPreferences( acsTransferPreferences );
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setAcsTransferPreferencesImplPoint, this, this, acsTransferPreferences );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, tjp0 );
            }
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( setAcsTransferPreferencesImplPoint, this, this, acsTransferPreferences );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    /**
     * Fetches the request array from the operation object, adapts it with EnumerationFactory, and
     * wraps it in a new DfEnumeration on every call. Successive calls therefore return separate
     * enumerations over the requests the object reports at that moment.
     */
    protected IDfEnumeration getAcsRequestsImpl()
        throws DfException
    {
        JoinPoint tjp0 = null;

        try
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getAcsRequestsImplPoint, this, this );
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( tjp0 );
            }
            IDfAcsRequest requests[] = ( ( DfOutboundOperationObject )getOperationObject() ).getAcsRequests();
            DfEnumeration enumeration = new DfEnumeration( EnumerationFactory.getEnumeration( requests ) );
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getAcsRequestsImplPoint, this, this );
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( enumeration, tjp0 );
            }
            return enumeration;
        }
        catch( final Throwable t1 )
        {
            if( BaseTracingAspect.ajc$if_0() )
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( tjp0 == null )
                {
                    tjp0 = Factory.makeJP( getAcsRequestsImplPoint, this, this );
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t1, tjp0 );
            }
            throw t1;
        }
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown )
        throws T
    {
        // The cast to T is unchecked and erased at run time, so no ClassCastException occurs and
        // the original throwable propagates as is. The RuntimeException return type exists only so
        // callers can write throw sneakyThrow(t) and satisfy the compiler's flow checks.
        throw ( T )thrown;
    }
}

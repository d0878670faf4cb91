/*
 * Assigns server-side file information to the package items of an outbound operation, which is
 * either a checkout or an export. execute walks the operation's nodes and builds one IDfServerFile
 * per node, from its ACS requests or from its local file path. It then sets that file, the
 * read-only flag, the Mac resource path, the ideal file name and the XML application name on every
 * package item mapped to the node's object id. populateAppSupporDocsMap first groups the
 * application-support-document nodes by XML application name, and each XML document item then gets
 * them as child package items. A per-run cache makes each support document a single item shared by
 * several parents.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfCheckoutOperation;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentpackage.IDfCheckoutPackage;
import com.seldevia.operations.contentpackage.IDfCheckoutPackageItem;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageFactory;
import com.seldevia.operations.contentpackage.IDfExportPackage;
import com.seldevia.operations.contentpackage.IDfExportPackageItem;
import com.seldevia.operations.contentpackage.IDfOutboundPackage;
import com.seldevia.operations.contentpackage.IDfOutboundPackageItem;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.impl.DfContentPackageItem;
import com.seldevia.operations.contentpackage.impl.DfServerFile;
import com.seldevia.operations.contentpackage.impl.IDfOutboundPackageItemInternal;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfSetFilePathOnOutboundPackageItems extends DfStepAction
{
    /**
     * Resets the per-run fields to their empty state; execute sets them again at the start of each
     * run, so they hold data only after execute has reached its setup block.
     */
    public DfSetFilePathOnOutboundPackageItems()
    {
        JoinPoint point = null;
        try
        {
            // Tracing hooks run only when BaseTracingAspect.ajc$if_0() returns true. The JoinPoint
            // is created once, on first need, and reused by the before, afterReturning and
            // afterThrowing calls, so with tracing off no JoinPoint is ever built. Every method
            // below repeats this pattern.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_isCheckoutOperation = false;
            m_appSupportDocsMap = null;
            m_appSupportDocsCache = null;
            m_pkgFactory = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The afterThrowing hook only observes the throwable, which then propagates unchanged
            // to the caller.
            throw e;
        }
    }

    /**
     * Runs the step: it sets up the per-run state, indexes the support documents, and then fills
     * in file data for each non-support node's package items. DfExceptions are rethrown only while
     * the operation is not aborted.
     */
    @Override
    public void execute()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(executeJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                IOperation operation = getOperation();
                IDfContentPackageItemMapInternal pkgItemMap = operation.getContentPackageItemMap();
                // Without a package item map there is nothing to fill in, so no field is set up
                // and no node is visited.
                if(pkgItemMap != null)
                {
                    // The factory is stored in a field because generateServerFile and
                    // addAppSupportDocsAsChildPkgItems both create their files through it, so they
                    // depend on this line having run.
                    m_pkgFactory = (new DfClientX()).getContentPackageFactory();
                    // Decides which package type addAppSupportDocsAsChildPkgItems casts to when it
                    // adds child items.
                    m_isCheckoutOperation = operation instanceof IDfCheckoutOperation;
                    m_appSupportDocsMap = new HashMap();
                    // Support-document items are cached by object id for this run only, so a
                    // support document shared by several XML documents becomes one package item.
                    m_appSupportDocsCache = new HashMap<IDfId, IDfOutboundPackageItem>();
                    // Object ids already handled; a later node with the same id is skipped at the
                    // check below.
                    Set objIdSeenSet = new HashSet();
                    // Must run before the node loop, because addAppSupportDocsAsChildPkgItems
                    // reads the map this call fills.
                    populateAppSupporDocsMap(operation);
                    IDfList nodes = operation.getNodes();
                    int cnt = nodes.getCount();
                    int i = 0;
                    for(; i < cnt; i++)
                    {
                        // Every node is cast to DfOutboundOperationNode, so the operation's node
                        // list may contain only outbound nodes.
                        DfOutboundOperationNode node = (DfOutboundOperationNode)nodes.get(i);
                        // Support documents get no file of their own here; they are added as
                        // children of the XML documents that use them.
                        if(node.isApplicationSupportDocument())
                            continue;
                        IDfEnumeration acsRequests = getAcsRequests(node);
                        // hasMoreElements does not consume anything, so the same enumeration still
                        // holds every request when it is handed to generateServerFile. A node with
                        // ACS requests gets a remote server file; otherwise its local file path is
                        // used.
                        boolean remoteMode = acsRequests.hasMoreElements();
                        IDfServerFile serverFile;
                        if(remoteMode)
                        {
                            serverFile = generateServerFile(acsRequests, node);
                        } else
                        {
                            IDfFile svrFile = node.getFile();
                            // A node with neither ACS requests nor a local file is skipped, and
                            // its package items are left untouched.
                            if(svrFile == null)
                                continue;
                            serverFile = generateServerFile(svrFile.getFullPath());
                        }
                        IDfId objId = node.getObjectId();
                        String xmlAppName = node.getXMLApplicationName();
                        String idealFileName = getIdealFileName(node);
                        // Only the first node seen for an object id updates that id's items. For
                        // example, if two nodes share one object id, both build a server file and
                        // an ideal name, but only the first node's values are applied.
                        if(!objIdSeenSet.contains(objId))
                        {
                            // One object id can map to several package items, and the same
                            // serverFile object is passed to each of them.
                            for(Iterator it = pkgItemMap.getItems(objId); it.hasNext();)
                            {
                                IDfOutboundPackageItem pkgItem = (IDfOutboundPackageItem)it.next();
                                IDfClientServerFile csFile = pkgItem.getFile();
                                // Items that have no client-server file yet get a new one from the
                                // factory, so the calls below always have a file to work on.
                                if(csFile == null)
                                {
                                    csFile = m_pkgFactory.newClientServerFile();
                                    pkgItem.setFile(csFile);
                                }
                                csFile.setServerFile(serverFile);
                                // The read-only flag is recorded both on the file and on the
                                // package item.
                                if(node.shouldMarkFileReadOnly())
                                {
                                    csFile.setReadOnly(true);
                                    ((IDfOutboundPackageItemInternal)pkgItem).markFileReadOnly(true);
                                }
                                // The Mac resource path is applied only when the node reports a
                                // non-empty path; otherwise any value already on the server file
                                // is kept.
                                if(node.getMacResourceFilePath() != null && node.getMacResourceFilePath().length() > 0)
                                    csFile.getServerFile().setMacResourcePath(node.getMacResourceFilePath());
                                ((IDfOutboundPackageItemInternal)pkgItem).setIdealFileName(idealFileName);
                                // Only remote server files get an I18N-safe name, built from the
                                // extension of the ideal name. For example, "plan.txt" yields
                                // "txt", and a name without a dot yields "".
                                if(serverFile.isServerFileRemote())
                                {
                                    String extn = getExtn(idealFileName);
                                    ((IDfOutboundPackageItemInternal)pkgItem).createI18NSafeName(extn, node);
                                }
                                // Support documents are attached only to items of nodes that carry
                                // an XML application name.
                                if(xmlAppName != null && !node.isApplicationSupportDocument())
                                {
                                    ((IDfOutboundPackageItemInternal)pkgItem).setXMLApplicationName(xmlAppName);
                                    addAppSupportDocsAsChildPkgItems(pkgItem, xmlAppName);
                                }
                            }

                            // The id is marked only after all of its items are updated. If one of
                            // them throws, the exception leaves the loop before the id is
                            // recorded.
                            objIdSeenSet.add(objId);
                        }
                    }
                }
            }
            catch(DfException e)
            {
                // Errors raised after the operation was aborted are ignored
                if(!getOperation().isAborted())
                    throw e;
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(executeJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(executeJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The body throws only DfException or unchecked throwables, so rethrowing the caught
            // Throwable still matches the declared throws clause.
            throw e;
        }
    }

    /**
     * Returns the text after the last dot, or "" when there is no dot or the dot is the last
     * character.
     */
    private String getExtn(String name)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getExtnJoinPoint, this, this, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // For example, "a.b.pdf" gives "pdf", while "report." and "report" both give "".
            int ind = name.lastIndexOf('.');
            String extn;
            if(ind != -1 && ind != name.length() - 1)
                extn = name.substring(ind + 1);
            else
                extn = "";
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getExtnJoinPoint, this, this, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(extn, point);
            }
            return extn;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getExtnJoinPoint, this, this, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Wraps a local full path in a new server file from the package factory; m_pkgFactory must
     * already be set by execute.
     */
    private IDfServerFile generateServerFile(String fullPath)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(generateFromPathJoinPoint, this, this, fullPath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The path is passed as given; no check on whether the file exists happens here.
            IDfServerFile file = m_pkgFactory.newServerFile(fullPath);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(generateFromPathJoinPoint, this, this, fullPath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(file, point);
            }
            return file;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(generateFromPathJoinPoint, this, this, fullPath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds a server file whose remote locations are all of the node's ACS requests, and it
     * consumes the enumeration in doing so. For Mac clients, the first request also decides
     * whether a resource fork has to be created.
     */
    private IDfServerFile generateServerFile(IDfEnumeration acsRequests, DfOutboundOperationNode node)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(generateFromRemoteJoinPoint, this, this, acsRequests, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast to DfServerFile is needed because the resource-fork, Mac type/creator and
            // remote-location setters are called on that type; the factory must return that
            // implementation.
            DfServerFile file = (DfServerFile)m_pkgFactory.newServerFile();
            // Mac clients need a resource fork when the first request does not carry one
            if(node.getEffectiveAcsTransferPreferences().isMacClient() && acsRequests.hasMoreElements())
            {
                // Only the first request is checked for a resource fork. It is still added as a
                // remote location below, so the loop that follows handles only the remaining
                // requests.
                IDfAcsRequest request = (IDfAcsRequest)acsRequests.nextElement();
                if(request.getMacResourceFork() == null)
                {
                    // When the fork is missing, the Mac type and creator come from the format of
                    // the node's repository object.
                    IDfFormat format = node.getObject().getFormat();
                    file.setNeedsResourceForkCreation(true);
                    file.setMacType(format.getMacType());
                    file.setMacCreator(format.getMacCreator());
                } else
                {
                    file.setNeedsResourceForkCreation(false);
                }
                file.addRemoteLocations(request);
            }
            // Drains every request still left; for non-Mac clients this adds all of them, the
            // first one included.
            while(acsRequests.hasMoreElements())
                file.addRemoteLocations((IDfAcsRequest)acsRequests.nextElement());
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(generateFromRemoteJoinPoint, this, this, acsRequests, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(file, point);
            }
            return file;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(generateFromRemoteJoinPoint, this, this, acsRequests, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Attaches the support documents registered for xmlAppName as children of parentItem. The
     * first time a support document is seen in this run, a package item is created for it and
     * cached. Every later parent with the same application name gets that cached item added to its
     * child list.
     */
    private void addAppSupportDocsAsChildPkgItems(IDfOutboundPackageItem parentItem, String xmlAppName)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(addChildItemsJoinPoint, this, this, parentItem, xmlAppName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null list means no support document was registered for this application name, so
            // parentItem gets no children.
            List appSuppDocList = (List)m_appSupportDocsMap.get(xmlAppName);
            if(appSuppDocList != null)
            {
                // The parent's package is cast to IDfOutboundPackage, so parentItem must belong to
                // an outbound package.
                IDfOutboundPackage outboundPackage = (IDfOutboundPackage)parentItem.getPackage();
                IDfOutboundPackageItem childPkgItem = null;
                IDfClientServerFile csFile = null;
                DfOutboundOperationNode opNode = null;
                IDfId objId = null;
                for(Iterator it = appSuppDocList.iterator(); it.hasNext();)
                {
                    opNode = (DfOutboundOperationNode)it.next();
                    objId = opNode.getObjectId();
                    // The lookup is skipped only while the cache is empty. That is only before the
                    // first put in this run, when childPkgItem still holds the null it was
                    // declared with.
                    if(!m_appSupportDocsCache.isEmpty())
                        childPkgItem = m_appSupportDocsCache.get(objId);
                    // Example: XML documents D1 and D2 both use support document S. For D1, S is
                    // not cached, so it is created as D1's child. For D2 the cached S item is
                    // added to D2's child list.
                    if(childPkgItem == null)
                    {
                        // The package and the parent are cast to the checkout or export types
                        // according to m_isCheckoutOperation, so parentItem must be of the
                        // matching item type.
                        if(m_isCheckoutOperation)
                            childPkgItem = ((IDfCheckoutPackage)outboundPackage).add((IDfCheckoutPackageItem)parentItem, objId);
                        else
                            childPkgItem = ((IDfExportPackage)outboundPackage).add((IDfExportPackageItem)parentItem, objId);
                        ((IOperation)opNode.getOperation()).addPkgItemToNodeMap(childPkgItem, opNode);
                        // The child's file is always built from the support node's local file
                        // path, never from ACS requests.
                        csFile = m_pkgFactory.newClientServerFile();
                        csFile.setServerFile(m_pkgFactory.newServerFile(opNode.getFile().getFullPath()));
                        childPkgItem.setFile(csFile);
                        ((IDfOutboundPackageItemInternal)childPkgItem).setXMLApplicationName(xmlAppName);
                        ((IDfOutboundPackageItemInternal)childPkgItem).setIsXMLAppSupportDoc(true);
                        ((IDfOutboundPackageItemInternal)childPkgItem).setIdealFileName(getIdealFileName(opNode));
                        // The item is cached before the loop continues, so later parents reuse it
                        // instead of adding a second item for the same object id.
                        m_appSupportDocsCache.put(objId, childPkgItem);
                        // Skips the link below, because the add call above already made the new
                        // item a child of parentItem.
                        continue;
                    }
                    // Support document already in the package: link it to this parent as well
                    ((DfContentPackageItem)parentItem).addToChildItemsList(childPkgItem);
                }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(addChildItemsJoinPoint, this, this, parentItem, xmlAppName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(addChildItemsJoinPoint, this, this, parentItem, xmlAppName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Groups the application-support-document nodes among the operation's root nodes by their XML
     * application name. For example, roots S1 (app A), D, S2 (app A) and S3 (app B) give {A: [S1,
     * S2], B: [S3]}.
     */
    private void populateAppSupporDocsMap(IOperation operation)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(populateMapJoinPoint, this, this, operation);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only root nodes are scanned, so a support document that is not a root node is never
            // attached as a child.
            IDfList nodes = operation.getRootNodes();
            DfOutboundOperationNode opNode = null;
            int count = nodes.getCount();
            for(int i = 0; i < count; i++)
            {
                opNode = (DfOutboundOperationNode)nodes.get(i);
                if(opNode.isApplicationSupportDocument())
                {
                    String appName = opNode.getXMLApplicationName();
                    List appList = (List)m_appSupportDocsMap.get(appName);
                    if(appList == null)
                    {
                        // A LinkedList keeps the root-node order, which is the order
                        // addAppSupportDocsAsChildPkgItems later visits.
                        appList = new LinkedList();
                        m_appSupportDocsMap.put(appName, appList);
                    }
                    appList.add(opNode);
                }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(populateMapJoinPoint, this, this, operation);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(populateMapJoinPoint, this, this, operation);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds the file name from the object name passed through DfOpUtils.createValidBaseFileName,
     * followed by a dot and an extension when one can be found and validated. For example, a base
     * of "plan" and a validated extension "doc" give "plan.doc".
     */
    private String getIdealFileName(DfOutboundOperationNode node)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(idealFileNameJoinPoint, this, this, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String objectName = node.getOperationObject().getOpProperties().getPersistentProps().getObjectName();
            String idealFileName = DfOpUtils.createValidBaseFileName(getOperation(), objectName);
            IDfFile file = node.getFile();
            String extn = null;
            // A node without a local file takes its extension from its format's DOS extension.
            // When that is empty or null, it falls back to the text after the last dot of the
            // object name; for example, "notes.md" gives "md".
            if(file == null)
            {
                IDfEnumeration en = node.getAcsRequests();
                // A node with neither a local file nor ACS requests has no source for its file, so
                // it is rejected with a DfException.
                if(!en.hasMoreElements())
                    throw new DfException("Invalid State");
                IDfFormat format = node.getSession().getFormat(node.getFormat());
                if(format != null)
                    extn = format.getDOSExtension();
                if(StringUtil.isEmptyOrNull(extn))
                {
                    int index = objectName.lastIndexOf('.');
                    if(index != -1)
                        extn = objectName.substring(index + 1);
                }
            } else
            {
                extn = file.getExtension();
            }
            // Keep the extension only if it is a known format name or format extension
            if(extn != null)
            {
                // The escaped value is used for the format lookup and the extension query, and it
                // is also what gets appended to the name.
                extn = DfUtil.escapeQuotedString(extn);
                IDfFormat format = node.getSession().getFormat(extn);
                // The extension is kept if it is the name of a format in the session, or if the
                // extension query returns at least one format; otherwise it is dropped. For
                // example, "xyz" with neither leaves the name without an extension.
                if(format == null)
                {
                    IDfList formatList = DfOpUtils.queryFormatNamesByExtension(extn, node.getSession(), false);
                    if(formatList == null || formatList.getCount() == 0)
                        extn = null;
                }
            }
            // A null or empty extension adds nothing, so no trailing dot is ever appended.
            if(extn != null && extn.length() != 0)
                idealFileName = idealFileName + '.' + extn;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(idealFileNameJoinPoint, this, this, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idealFileName, point);
            }
            return idealFileName;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(idealFileNameJoinPoint, this, this, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the node's ACS requests. execute tests this enumeration for emptiness and then
     * passes the same object to generateServerFile, which consumes it.
     */
    private IDfEnumeration getAcsRequests(DfOutboundOperationNode node)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(acsRequestsJoinPoint, this, this, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfEnumeration acsRequests = node.getAcsRequests();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(acsRequestsJoinPoint, this, this, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acsRequests, point);
            }
            return acsRequests;
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(acsRequestsJoinPoint, this, this, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is unchecked, so a checked throwable can be thrown from code that does not
        // declare it. Callers write "throw rethrow(x)" so the compiler sees a statement that
        // always throws.
        throw (T)thrown;
    }

    /**
     * True when the current operation is an IDfCheckoutOperation; set by execute.
     */
    private boolean m_isCheckoutOperation;
    /**
     * Maps an XML application name to a list of support-document nodes; filled by
     * populateAppSupporDocsMap and read by addAppSupportDocsAsChildPkgItems.
     */
    private HashMap m_appSupportDocsMap;
    /**
     * Support-document package items already created in this run, keyed by object id.
     */
    private HashMap<IDfId, IDfOutboundPackageItem> m_appSupportDocsCache;
    /**
     * Creates all server files and client-server files; stays null until execute finds a package
     * item map.
     */
    private IDfContentPackageFactory m_pkgFactory;
    /**
     * Static descriptions of each traced method and of the constructor, used when a JoinPoint is
     * created; they are built once in the static initializer.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;
    private static final JoinPoint.StaticPart executeJoinPoint;
    private static final JoinPoint.StaticPart getExtnJoinPoint;
    private static final JoinPoint.StaticPart generateFromPathJoinPoint;
    private static final JoinPoint.StaticPart generateFromRemoteJoinPoint;
    private static final JoinPoint.StaticPart addChildItemsJoinPoint;
    private static final JoinPoint.StaticPart populateMapJoinPoint;
    private static final JoinPoint.StaticPart idealFileNameJoinPoint;
    private static final JoinPoint.StaticPart acsRequestsJoinPoint;

    /**
     * Builds one static part per traced method or constructor, each with its name, parameter
     * types, parameter names, declared exceptions and return type.
     */
    static 
    {
        try
        {
            // Class.forName throws the checked ClassNotFoundException, which is why the whole
            // block is wrapped in a catch.
            Factory factory = new Factory("DfSetFilePathOnOutboundPackageItems.java", Class.forName("com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems"));
            executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems", "", "", "com.seldevia.fc.common.DfException:", "void"), 35);
            getExtnJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getExtn", "com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems", "java.lang.String:", "name:", "", "java.lang.String"), 137);
            generateFromPathJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "generateServerFile", "com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems", "java.lang.String:", "fullPath:", "", "com.seldevia.operations.contentpackage.IDfServerFile"), 147);
            generateFromRemoteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "generateServerFile", "com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems", "com.seldevia.fc.client.IDfEnumeration:com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode:", "acsRequests:node:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.contentpackage.IDfServerFile"), 153);
            addChildItemsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addAppSupportDocsAsChildPkgItems", "com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems", "com.seldevia.operations.contentpackage.IDfOutboundPackageItem:java.lang.String:", "parentItem:xmlAppName:", "com.seldevia.fc.common.DfException:", "void"), 189);
            populateMapJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateAppSupporDocsMap", "com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems", "com.seldevia.operations.impl.IOperation:", "operation:", "com.seldevia.fc.common.DfException:", "void"), 241);
            idealFileNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getIdealFileName", "com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 265);
            acsRequestsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAcsRequests", "com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems", "com.seldevia.operations.nodes.outbound.impl.DfOutboundOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfEnumeration"), 316);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.stepactions.DfSetFilePathOnOutboundPackageItems", "", "", ""), 319);
        }
        catch(Throwable thrown)
        {
            // A static initializer may not throw a checked exception directly, so rethrow is used.
            // The JVM wraps anything thrown here in ExceptionInInitializerError, and the class
            // then fails to load.
            throw rethrow(thrown);
        }
    }
}

/*
 * Static helpers for content operations. They query the repository for containment, relation and
 * format rows, build DRL and URL strings, expand XML entity references from lookup tables, choose
 * file names that are valid and not yet taken on the local disk, and write Mac resource headers.
 * Most methods trace themselves: they report their arguments on entry, their result on return and
 * any throwable before rethrowing it to TracingAspect. This happens only while
 * BaseTracingAspect.ajc$if_0() is true, using a static part built once in the static initializer.
 * getDefaultFile chains createValidBaseFileName, getFileExtensionToUse and createUniqueFilename,
 * and getURL calls it for the first folder found under a base cabinet. The public replaceFromHash
 * overloads run replaceFromHashImp and then replaceFromHashHelper over one shared table, and both
 * can remove entries from it.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.IDfVersionLabels;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.DfMacUtils;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfVDMPlatformUtils;
import com.seldevia.operations.common.DfDRL;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfCheckinNode;
import com.seldevia.registry.IDfCheckedOutObject;

import java.io.DataOutputStream;
import java.io.File;
import java.security.InvalidParameterException;
import java.util.Enumeration;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static helpers and keeps no instance state; an instance does nothing beyond reporting
 * its own construction to tracing.
 */
public class DfOpUtils extends DfObject
{
    private static final String MUNGED_FILENAME_SEPARATOR = "_";

    private static final String MUNGED_FILENAME_PREFIX = "dctm_filename_";

    /**
     * Base file names are cut to this many characters.
     */
    private static final int FILE_NAME_MAX_LENGTH = 245;

    /**
     * Each StaticPart describes one traced method, or the constructor, for the tracing aspect. All
     * of them are assigned in the static initializer at the end of the class and passed to
     * Factory.makeJP, so they are non-null before any method can run. Overloads use a suffix of 2
     * to get their own descriptor.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart constructor;

    private static final org.aspectj.lang.JoinPoint.StaticPart deleteFileInternal;

    private static final org.aspectj.lang.JoinPoint.StaticPart getContainmentIds;

    private static final org.aspectj.lang.JoinPoint.StaticPart getRelationIds;

    private static final org.aspectj.lang.JoinPoint.StaticPart removeAllContainments;

    private static final org.aspectj.lang.JoinPoint.StaticPart isCabinet;

    private static final org.aspectj.lang.JoinPoint.StaticPart getDefaultFile;

    private static final org.aspectj.lang.JoinPoint.StaticPart getDRL;

    private static final org.aspectj.lang.JoinPoint.StaticPart getDRL2;

    private static final org.aspectj.lang.JoinPoint.StaticPart getURL;

    private static final org.aspectj.lang.JoinPoint.StaticPart replace;

    private static final org.aspectj.lang.JoinPoint.StaticPart replaceAll;

    private static final org.aspectj.lang.JoinPoint.StaticPart replaceFromHash;

    private static final org.aspectj.lang.JoinPoint.StaticPart replaceFromHash2;

    private static final org.aspectj.lang.JoinPoint.StaticPart replaceFromHashImp;

    private static final org.aspectj.lang.JoinPoint.StaticPart replaceFromHashHelper;

    private static final org.aspectj.lang.JoinPoint.StaticPart queryFormatNamesByExtension;

    private static final org.aspectj.lang.JoinPoint.StaticPart queryFormatNamesByMacFileType;

    private static final org.aspectj.lang.JoinPoint.StaticPart isFilenameModifierSupported;

    private static final org.aspectj.lang.JoinPoint.StaticPart getUniquePath;

    private static final org.aspectj.lang.JoinPoint.StaticPart getDefaultObjectName;

    private static final org.aspectj.lang.JoinPoint.StaticPart getDefaultObjectName2;

    private static final org.aspectj.lang.JoinPoint.StaticPart makeFileWriteable;

    private static final org.aspectj.lang.JoinPoint.StaticPart get4_2CompatibilityMode;

    private static final org.aspectj.lang.JoinPoint.StaticPart getDefaultACL;

    private static final org.aspectj.lang.JoinPoint.StaticPart getI18NSafeFileName;

    private static final org.aspectj.lang.JoinPoint.StaticPart createPathForMacResFile;

    private static final org.aspectj.lang.JoinPoint.StaticPart generateMacResStream;

    private static final org.aspectj.lang.JoinPoint.StaticPart generateMacResStream2;

    private static final org.aspectj.lang.JoinPoint.StaticPart generateMacResFile;

    private static final org.aspectj.lang.JoinPoint.StaticPart generateMacResFile2;

    private static final org.aspectj.lang.JoinPoint.StaticPart getObjectId;

    private static final org.aspectj.lang.JoinPoint.StaticPart isContainTypeInvalid;

    private static final org.aspectj.lang.JoinPoint.StaticPart getVersionLabels;

    private static final org.aspectj.lang.JoinPoint.StaticPart getSymbolicVersionLabels;

    private static final org.aspectj.lang.JoinPoint.StaticPart isNEWDocument;

    private static final org.aspectj.lang.JoinPoint.StaticPart getValuesInEnumAsString;

    private static final org.aspectj.lang.JoinPoint.StaticPart createValidBaseFileName;

    private static final org.aspectj.lang.JoinPoint.StaticPart getFileExtensionToUse;

    private static final org.aspectj.lang.JoinPoint.StaticPart createUniqueFilename;

    private static final org.aspectj.lang.JoinPoint.StaticPart getFileNameExtension;

    private static final org.aspectj.lang.JoinPoint.StaticPart getPlatformUtils;

    private static final org.aspectj.lang.JoinPoint.StaticPart isInlineEntity;

    private static final org.aspectj.lang.JoinPoint.StaticPart deleteDirRecursively;

    private static final org.aspectj.lang.JoinPoint.StaticPart isRegistryStructureSameAsNodeStructureToFollow;

    private static final org.aspectj.lang.JoinPoint.StaticPart isParentPresentInSharedByDocuments;

    public DfOpUtils()
    {
        // The join point is built lazily by whichever tracing step first needs it and is then
        // reused for the return or throw report, so no join point object is allocated while
        // tracing is off.
        JoinPoint point = null;
        try
        {
            // The tracing flag is read again before each report, so tracing switched on or off
            // during a call affects only the reports that come after the switch.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructor, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructor, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructor, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The throwable is rethrown unchanged after it is reported, so tracing never alters
            // the exception a caller sees.
            throw e;
        }
    }

    /**
     * Deletes the file specified.
     * 
     * @param fileSpec
     * @return true for successful deletion
     */
    public static boolean deleteFileInternal(IDfFile fileSpec)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(deleteFileInternal, null, null, fileSpec);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null spec and a file that is already absent both count as success, so callers can
            // use this for cleanup without checking first.
            boolean stat;
            if (fileSpec == null)
            {
                stat = true;
            }
            else if (!fileSpec.exists())
            {
                stat = true;
            }
            else
            {
                // Success is judged by asking exists() again after deleteFile, not by any return
                // value, so a file that is still present afterwards gives false.
                fileSpec.deleteFile();
                stat = !fileSpec.exists();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(deleteFileInternal, null, null, fileSpec);
                // Primitive results are boxed with Conversions before they reach the
                // after-returning advice, which takes an Object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(stat), point);
            }
            return stat;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(deleteFileInternal, null, null, fileSpec);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static IDfList getContainmentIds(DfOperationNode node) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getContainmentIds, null, null, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The result is null, never an empty list, both when the node has no persisted object
            // id (null or isNull) and when the query finds no rows, so callers must test for null
            // before reading a count.
            IDfList containmenIds = null;
            IDfId oId = node.getObjectId();
            if (oId == null || oId.isNull())
            {
                containmenIds = null;
            }
            else
            {
                IDfSession session = node.getSession();
                containmenIds = new DfList();
                DfQuery query = new DfQuery();
                StringBuffer dql = new StringBuffer();
                // Only containment rows with a non-zero order_no are read, sorted by order_no, so
                // the ids come back in that order and rows with order_no 0 are never returned.
                dql.append("select r_object_id, order_no from dmr_containment where parent_id = '");
                dql.append(node.getObjectId().toString());
                dql.append("' and order_no != 0");
                dql.append(" order by order_no");
                query.setDQL(dql.toString());
                // This query is run scoped by the node's object id, unlike getRelationIds, which
                // runs its query plainly on the session.
                IDfCollection coll = query.executeDocbaseScopedQuery(session, oId, 0);
                try
                {
                    IDfId relationshipId;
                    // The loop reads r_object_id of each row and appends it in the update step.
                    // The ids are those of the dmr_containment rows themselves, which is what
                    // removePart later receives.
                    for (; coll.next(); containmenIds.append(relationshipId))
                        relationshipId = coll.getId(DfDocbaseConstants.R_OBJECT_ID);

                }
                finally
                {
                    // Closing in finally releases the collection even when reading a row throws.
                    coll.close();
                }
                if (containmenIds.getCount() <= 0)
                    containmenIds = null;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getContainmentIds, null, null, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(containmenIds, point);
            }
            return containmenIds;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getContainmentIds, null, null, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static IDfList getRelationIds(String relationshipTypeName, DfOperationNode oNode) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getRelationIds, null, null, relationshipTypeName, oNode);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The result is null when the node's object id is null or when no relation rows match.
            // Here only a null id skips the query; an id that is non-null but isNull() still runs
            // it.
            IDfList list;
            if (oNode.getObjectId() == null)
            {
                list = null;
            }
            else
            {
                IDfSession session = oNode.getSession();
                IDfList relationIds = new DfList();
                DfQuery query = new DfQuery();
                StringBuffer dql = new StringBuffer();
                dql.append("select r_object_id, order_no from dm_relation where relation_name = '");
                // The relation name is quote-escaped before it goes inside the quoted string
                // literal of the query.
                dql.append(relationshipTypeName != null ? DfUtil.escapeQuotedString(relationshipTypeName) : null);
                dql.append("' and parent_id_i = ID('");
                // For a checkin node, relations are looked up under the new object id that the
                // checkin produces; for any other node they are looked up under its current object
                // id.
                if (oNode instanceof DfCheckinNode)
                    dql.append(oNode.getNewObjectId().toString());
                else
                    dql.append(oNode.getObjectId().toString());
                dql.append("') ORDER BY order_no");
                query.setDQL(dql.toString());
                IDfCollection coll = query.execute(session, 0);
                try
                {
                    IDfId relationshipId;
                    // Each row's r_object_id, the id of the dm_relation row, is appended in
                    // order_no order.
                    for (; coll.next(); relationIds.append(relationshipId))
                        relationshipId = coll.getId(DfDocbaseConstants.R_OBJECT_ID);

                }
                finally
                {
                    coll.close();
                }
                // An empty list is turned into null, as in getContainmentIds.
                list = relationIds.getCount() > 0 ? relationIds : null;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getRelationIds, null, null, relationshipTypeName, oNode);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, point);
            }
            return list;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getRelationIds, null, null, relationshipTypeName, oNode);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static void removeAllContainments(DfOperationNode node) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(removeAllContainments, null, null, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only containments returned by getContainmentIds are removed, so rows with order_no 0
            // stay attached to the node.
            IDfList containIdList = getContainmentIds(node);
            int containCount = 0;
            // A null list, for a node without an object id or without containment rows, leaves the
            // count at zero and the loop does nothing.
            if (containIdList != null)
                containCount = containIdList.getCount();
            // The sysobject is fetched once, and each containment id is passed to its removePart
            // in ascending order_no.
            IDfSysObject nodeSysObject = node.getObject();
            for (int containIndex = 0; containIndex < containCount; containIndex++)
            {
                IDfId containId = (IDfId)containIdList.get(containIndex);
                nodeSysObject.removePart(containId, 0.0D, false);
            }

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(removeAllContainments, null, null, node);
                // Void methods report null as their return value to the after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(removeAllContainments, null, null, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static boolean isCabinet(String docbaseTypeName, IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isCabinet, null, null, docbaseTypeName, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean bIsCabinet = false;
            // A null or empty type name is not a cabinet, and the session is not touched in that
            // case.
            if (docbaseTypeName != null && docbaseTypeName.length() > 0)
            {
                // The name is interned and compared by identity with the cabinet constant. A match
                // answers true without a type lookup; otherwise the session's type for the name is
                // asked whether it is a subtype of cabinet.
                if (docbaseTypeName.intern() == DfDocbaseConstants.DM_CABINET)
                {
                    bIsCabinet = true;
                }
                else
                {
                    IDfType type = session.getType(docbaseTypeName);
                    bIsCabinet = type.isSubTypeOf(DfDocbaseConstants.DM_CABINET);
                }
            }
            boolean result = bIsCabinet;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isCabinet, null, null, docbaseTypeName, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isCabinet, null, null, docbaseTypeName, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getDefaultFile(String folderPath, String formatName, String objName, IOperation operation, IDfSession session, IOperationNode node,
            char fileSeparator)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Methods with many arguments pass them to makeJP as an Object array, with char
                // and int arguments boxed first.
                if (point == null)
                    point = Factory.makeJP(getDefaultFile, null, null, new Object[] {
                        folderPath, formatName, objName, operation, session, node, Conversions.charObject(fileSeparator)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Stays null when the node has no content, so a node without content gets no local
            // path.
            String fullPath = null;
            try
            {
                if (node.hasContent())
                {
                    // The base name loses a known extension and invalid characters, the extension
                    // comes from the format, and createUniqueFilename joins them in folderPath
                    // under a name not yet used on disk.
                    String fileName = createValidBaseFileName(operation, objName);
                    String extension = getFileExtensionToUse(formatName, session);
                    fullPath = createUniqueFilename(folderPath, fileName, extension, fileSeparator);
                }
            }
            catch (DfException e)
            {
                // A DfException from any of the three steps is replaced by a new DfException that
                // carries only the message, so the original cause and stack trace are not kept.
                DfException dfe = new DfException();
                dfe.setMessage(e.getMessage());
                throw dfe;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDefaultFile, null, null, new Object[] {
                        folderPath, formatName, objName, operation, session, node, Conversions.charObject(fileSeparator)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fullPath, point);
            }
            return fullPath;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDefaultFile, null, null, new Object[] {
                        folderPath, formatName, objName, operation, session, node, Conversions.charObject(fileSeparator)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getDRL(String docbaseName, String drlSpec, int drlTypePart)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDRL, null, null, new Object[] {
                        docbaseName, drlSpec, Conversions.intObject(drlTypePart)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String myDrl = null;
            try
            {
                // The docbase name is set first, then exactly one object-spec part, chosen by
                // drlTypePart.
                DfDRL drl = new DfDRL();
                drl.docbase(docbaseName);
                // 0 sets the path part, 1 the predicate part, 2 the chronicle-id part, 3 the
                // object-id part and 4 the relation-id part. For example getDRL(name, id, 3)
                // treats drlSpec as an object id.
                switch (drlTypePart)
                {
                case 0:
                    drl.pathObjSpec(drlSpec);
                    break;

                case 1:
                    drl.predicateObjSpec(drlSpec);
                    break;

                case 2:
                    drl.chronicleIdObjSpec(drlSpec);
                    break;

                case 3:
                    drl.objectIdObjSpec(drlSpec);
                    break;

                case 4:
                    drl.relationIdObjSpec(drlSpec);
                    break;

                default:
                    // InvalidParameterException is unchecked, so it passes the DfException catch
                    // below and reaches the caller unwrapped.
                    throw new InvalidParameterException("Ivalid drl type part");
                }
                myDrl = drl.buildDRL();
            }
            catch (DfException e)
            {
                // As in getDefaultFile, only the message of the DfException survives the
                // rewrapping.
                DfException dfe = new DfException();
                dfe.setMessage(e.getMessage());
                throw dfe;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDRL, null, null, new Object[] {
                        docbaseName, drlSpec, Conversions.intObject(drlTypePart)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(myDrl, point);
            }
            return myDrl;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDRL, null, null, new Object[] {
                        docbaseName, drlSpec, Conversions.intObject(drlTypePart)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getDRL(String docbaseName, String drlSpec, int drlTypePart, String anchor)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDRL2, null, null, new Object[] {
                        docbaseName, drlSpec, Conversions.intObject(drlTypePart), anchor
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The plain DRL is built first. Without an anchor that string is returned as it is.
            String myDrl = getDRL(docbaseName, drlSpec, drlTypePart);
            if (anchor != null)
                try
                {
                    // With an anchor, the DRL string is parsed again, the anchor is added, and the
                    // result is rebuilt with buildDRLForXML, so the XML form is returned only when
                    // anchor is non-null.
                    DfDRL drl = new DfDRL(myDrl);
                    drl.anchor(anchor);
                    myDrl = drl.buildDRLForXML();
                }
                catch (DfException e)
                {
                    DfException dfe = new DfException();
                    dfe.setMessage(e.getMessage());
                    throw dfe;
                }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDRL2, null, null, new Object[] {
                        docbaseName, drlSpec, Conversions.intObject(drlTypePart), anchor
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(myDrl, point);
            }
            return myDrl;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDRL2, null, null, new Object[] {
                        docbaseName, drlSpec, Conversions.intObject(drlTypePart), anchor
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getURL(DfOperationNode node, String objId, String baseCabinet, String linkbase)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getURL, null, null, new Object[] {
                        node, objId, baseCabinet, linkbase
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Stays null unless some folder of the object has a path under baseCabinet.
            String myUrl = null;
            DfQuery query = new DfQuery();
            StringBuffer dql = new StringBuffer(600);
            // Reads the object's format, name and repeating folder ids in one query; objId is
            // quote-escaped, and the buffer is presized to avoid growing.
            dql.append("select a_content_type, object_name, i_folder_id from dm_sysobject where r_object_id ='");
            dql.append(objId != null ? DfUtil.escapeQuotedString(objId) : null);
            dql.append("'");
            query.setDQL(dql.toString());
            IDfSession session = node.getSession();
            IDfCollection coll = query.execute(session, 0);
            IDfCollection coll2 = null;
            String folderPath = null;
            String contentType = null;
            String objName = null;
            int count = 0;
            IDfId folderId = null;
            try
            {
                // The operation is read once and handed to getDefaultFile for each candidate path.
                IOperation operation = node.getOperationInternal();
                while (coll.next()) 
                {
                    contentType = coll.getString(DfDocbaseConstants.A_CONTENT_TYPE);
                    objName = coll.getString(DfDocbaseConstants.OBJECT_NAME);
                    // i_folder_id is repeating, so each of its values is tried in index order.
                    count = coll.getValueCount("i_folder_id");
                    if (count > 0)
                    {
                        for (int i = 0; i < count; i++)
                        {
                            folderId = coll.getRepeatingId("i_folder_id", i);
                            // This loop runs its body at most once per folder id, because its
                            // update step sets folderId to null. Once myUrl is set no further
                            // folder is queried, though the outer loops still run to their end.
                            for (; myUrl == null && folderId != null && !folderId.isNull(); folderId = null)
                            {
                                DfQuery query2 = new DfQuery();
                                StringBuffer dql2 = new StringBuffer(600);
                                dql2.append("select r_folder_path from dm_folder where r_object_id='");
                                dql2.append(folderId.toString());
                                // The like pattern is baseCabinet with a '/' added in front if it
                                // lacks one, plus a trailing %. So 'Docs' becomes '/Docs%', which
                                // matches '/Docs/Plans' and also '/DocsOld'.
                                dql2.append("' and any r_folder_path like ");
                                if (baseCabinet.startsWith("/"))
                                    dql2.append("'");
                                else
                                    dql2.append("'/");
                                // The cabinet name is quote-escaped, because it sits inside a
                                // quoted literal.
                                dql2.append(DfUtil.escapeQuotedString(baseCabinet));
                                dql2.append("%'");
                                query2.setDQL(dql2.toString());
                                // The previous folder's collection is closed before the next
                                // query. The last coll2 is closed in the finally block.
                                if (coll2 != null)
                                    coll2.close();
                                coll2 = query2.execute(session, 0);
                                while (coll2.next()) 
                                {
                                    // Rows are read until one with a non-empty path yields a URL;
                                    // rows whose path is empty are skipped.
                                    if (coll2.getValueCount(DfDocbaseConstants.R_FOLDER_PATH) > 0)
                                        folderPath = coll2.getString(DfDocbaseConstants.R_FOLDER_PATH);
                                    if (folderPath == null || folderPath.length() == 0)
                                        continue;
                                    // The '/' separator is passed explicitly, so the default file
                                    // path is built with forward slashes whatever the local
                                    // platform.
                                    String defaultFile = getDefaultFile(folderPath, contentType, objName, operation, session, node, '/');
                                    // With a linkbase, the path is appended as it is: linkbase 'L'
                                    // and '/Docs/a.txt' give 'L/Docs/a.txt'. Without one, the
                                    // leading '/' is dropped, giving 'Docs/a.txt'.
                                    if (linkbase != null && linkbase.length() > 0)
                                    {
                                        myUrl = linkbase + defaultFile;
                                        break;
                                    }
                                    if (defaultFile.startsWith("/"))
                                        defaultFile = defaultFile.substring(1);
                                    myUrl = defaultFile;
                                    break;
                                }
                            }

                        }

                    }
                }
            }
            finally
            {
                // Both collections are closed here whichever way the loops end; coll2 is still
                // null if no folder was ever queried.
                if (coll != null)
                    coll.close();
                if (coll2 != null)
                    coll2.close();
                query = null;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getURL, null, null, new Object[] {
                        node, objId, baseCabinet, linkbase
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(myUrl, point);
            }
            return myUrl;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getURL, null, null, new Object[] {
                        node, objId, baseCabinet, linkbase
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String replace(String contentStr, String oldString, String newString)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replace, null, null, new Object[] {
                        contentStr, oldString, newString
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the first occurrence is replaced, so replace("a.b.c", ".", "/") gives "a/b.c".
            // When oldString does not occur, the input string itself is returned.
            String oReplacedstr = contentStr;
            int beginIndex = contentStr.indexOf(oldString);
            if (beginIndex != -1)
            {
                int endIndex = beginIndex + oldString.length();
                // The capacity equals the exact length of the result, so the buffer never grows.
                StringBuffer oBuffer = new StringBuffer((contentStr.length() + newString.length()) - oldString.length());
                oBuffer.append(contentStr.substring(0, beginIndex));
                oBuffer.append(newString);
                oBuffer.append(contentStr.substring(endIndex));
                oReplacedstr = oBuffer.toString();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replace, null, null, new Object[] {
                        contentStr, oldString, newString
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(oReplacedstr, point);
            }
            return oReplacedstr;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replace, null, null, new Object[] {
                        contentStr, oldString, newString
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Replaces every occurrence in one pass from left to right. Text that a replacement inserts is
     * not searched again, so replaceAll("a\nb", "\n", "\r\n") gives "a\r\nb".
     * replaceAll("aaa", "aa", "b") gives "ba".
     */
    public static String replaceAll(String contentStr, String oldString, String newString)
    {
        // The argument is saved for the trace reports, because contentStr is reassigned below and
        // the reports should show the input.
        String originalContentStr = contentStr;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceAll, null, null, new Object[] {
                        originalContentStr, oldString, newString
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // String.replace matches literal text, not a regular expression, so characters such as
            // '.' or '$' need no escaping. An empty oldString inserts newString before every
            // character and at the end: "ab" with "" and "-" gives "-a-b-".
            contentStr = contentStr.replace(oldString, newString);
            String oReplacedstr = contentStr;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceAll, null, null, new Object[] {
                        originalContentStr, oldString, newString
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(oReplacedstr, point);
            }
            return oReplacedstr;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceAll, null, null, new Object[] {
                        originalContentStr, oldString, newString
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String replaceFromHash(String childContentStr, Hashtable xmlTokenHashtbl, Hashtable nonXMLChunkEntities)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceFromHash, null, null, new Object[] {
                        childContentStr, xmlTokenHashtbl, nonXMLChunkEntities
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Delegates with no enclosing entity name and with undeclared references removed from
            // the output. The caller's table is changed, as described for the five-argument
            // overload.
            String result = replaceFromHash(childContentStr, null, xmlTokenHashtbl, nonXMLChunkEntities, true);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceFromHash, null, null, new Object[] {
                        childContentStr, xmlTokenHashtbl, nonXMLChunkEntities
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceFromHash, null, null, new Object[] {
                        childContentStr, xmlTokenHashtbl, nonXMLChunkEntities
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String replaceFromHash(String childContentStr, String entityRefName, Hashtable xmlChunkHashtbl, Hashtable nonXMLChunkEntities,
            boolean OKtoRemoveUndeclaredEntities)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceFromHash2, null, null, new Object[] {
                        childContentStr, entityRefName, xmlChunkHashtbl, nonXMLChunkEntities, Conversions.booleanObject(OKtoRemoveUndeclaredEntities)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // References are expanded first through the table; then any table keys still found in
            // the text are replaced as plain strings. Both steps can remove entries from
            // xmlChunkHashtbl, so the caller's table is changed.
            String result = replaceFromHashImp(childContentStr, entityRefName, xmlChunkHashtbl, nonXMLChunkEntities, OKtoRemoveUndeclaredEntities);
            result = replaceFromHashHelper(result, xmlChunkHashtbl);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceFromHash2, null, null, new Object[] {
                        childContentStr, entityRefName, xmlChunkHashtbl, nonXMLChunkEntities, Conversions.booleanObject(OKtoRemoveUndeclaredEntities)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceFromHash2, null, null, new Object[] {
                        childContentStr, entityRefName, xmlChunkHashtbl, nonXMLChunkEntities, Conversions.booleanObject(OKtoRemoveUndeclaredEntities)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Expands entity references found outside CDATA sections and comments using the chunk table,
     * recursing into each expansion.
     */
    private static String replaceFromHashImp(String childContentStr, String entityRefName, Hashtable xmlChunkHashtbl, Hashtable nonXMLChunkEntities,
            boolean OKtoRemoveUndeclaredEntities)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceFromHashImp, null, null, new Object[] {
                        childContentStr, entityRefName, xmlChunkHashtbl, nonXMLChunkEntities, Conversions.booleanObject(OKtoRemoveUndeclaredEntities)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The first buffer is twice the input length for inputs under one million characters,
            // and only the input length plus 10 above that, which limits the first allocation for
            // large content.
            int iLength = childContentStr.length();
            int bufSize = -1;
            if (iLength < 0xf4240)
                bufSize = iLength * 2;
            else
                bufSize = iLength + 10;
            StringBuffer oBuffer = new StringBuffer(bufSize);
            // oKey gathers the text of the current reference, from the '&' through the ';', for
            // example '&intro;'.
            StringBuffer oKey = null;
            boolean fInsideEntity = false;
            boolean fInsideCDATA = false;
            boolean fInsideComment = false;
            char charBuf[] = childContentStr.toCharArray();
            for (int i = 0; i < iLength; i++)
            {
                char cCurrent = charBuf[i];
                // '<!' seen outside CDATA and comments may open a CDATA section or a comment. The
                // index tests keep charBuf[i + 8] and charBuf[i + 3] inside the array.
                if (cCurrent == '<' && !fInsideCDATA && !fInsideComment && i < iLength - 1 && charBuf[i + 1] == '!')
                {
                    // i < iLength - 8 ensures that the nine characters of '<![CDATA[' fit; the '<'
                    // itself is still copied as ordinary text below.
                    if (i < iLength - 8 && charBuf[i + 2] == '[' && charBuf[i + 3] == 'C' && charBuf[i + 4] == 'D' && charBuf[i + 5] == 'A'
                            && charBuf[i + 6] == 'T' && charBuf[i + 7] == 'A' && charBuf[i + 8] == '[')
                        fInsideCDATA = true;
                    if (i < iLength - 3 && charBuf[i + 2] == '-' && charBuf[i + 3] == '-')
                        fInsideComment = true;
                }
                // A CDATA section ends at the first ']' of ']]>', and a comment at the first '-'
                // of '-->'. The remaining closing characters are copied as text and hold no '&' to
                // act on.
                if (cCurrent == ']' && fInsideCDATA && i < iLength - 2 && charBuf[i + 1] == ']' && charBuf[i + 2] == '>')
                    fInsideCDATA = false;
                if (cCurrent == '-' && fInsideComment && i < iLength - 2 && charBuf[i + 1] == '-' && charBuf[i + 2] == '>')
                    fInsideComment = false;
                // A new '&' while a reference is still open flushes the unfinished text unchanged.
                // In 'a & b &c;', the text '& b ' is copied out and then '&c;' is looked up.
                if (cCurrent == '&' && !fInsideCDATA && !fInsideComment)
                {
                    if (fInsideEntity)
                        oBuffer.append(oKey);
                    oKey = new StringBuffer(128);
                    fInsideEntity = true;
                }
                // While a reference is open, each character, the opening '&' included, goes to
                // oKey instead of the output.
                if (fInsideEntity)
                {
                    // Character references such as "&#38;" are not looked up. "&#" is emitted, and
                    // the rest copies through as ordinary text.
                    if (cCurrent == '#')
                    {
                        fInsideEntity = false;
                        oBuffer.append("&#");
                    }
                    else
                    {
                        oKey.append(cCurrent);
                        if (cCurrent == ';')
                        {
                            fInsideEntity = false;
                            // At ';' the key is complete. Inside an expansion the key gets the
                            // enclosing key as prefix, so '&b;' met while expanding '&a;' is
                            // looked up as '&a;&b;', and one level deeper as '&a;&b;&c;'.
                            String keyStr = oKey.toString();
                            if (entityRefName != null)
                                keyStr = entityRefName + keyStr;
                            String strReplace = (String)xmlChunkHashtbl.get(keyStr);
                            if (strReplace != null)
                            {
                                // The entry is removed before its text is expanded, so each key is
                                // expanded at most once per table. A later reference with the same
                                // key finds no entry and falls to the checks below.
                                xmlChunkHashtbl.remove(keyStr);
                                // The expansion is itself scanned with this key as prefix, and the
                                // result is appended in place of the reference.
                                strReplace = replaceFromHashImp(strReplace, keyStr, xmlChunkHashtbl, nonXMLChunkEntities, OKtoRemoveUndeclaredEntities);
                                // A new buffer sized for both parts replaces oBuffer. The continue
                                // skips the keep-or-drop checks, which apply only to references
                                // without a table entry.
                                StringBuffer newBuffer = new StringBuffer(oBuffer.toString().length() + strReplace.length() + 10);
                                newBuffer.append(oBuffer);
                                newBuffer.append(strReplace);
                                oBuffer = newBuffer;
                                continue;
                            }
                            // A reference without an entry is kept when it names a non-XML entity,
                            // looked up without the prefix, or when removal is off; otherwise its
                            // text is dropped from the output.
                            if (nonXMLChunkEntities.get(oKey.toString()) != null)
                                oBuffer.append(oKey);
                            else if (!OKtoRemoveUndeclaredEntities && strReplace == null)
                                oBuffer.append(oKey);
                        }
                    }
                }
                else
                {
                    // Text outside references is copied one character at a time.
                    oBuffer.append(cCurrent);
                }
            }

            // Text of a reference still open when the input ends, such as a trailing '&x', is not
            // appended to the result.
            String result = oBuffer.toString();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceFromHashImp, null, null, new Object[] {
                        childContentStr, entityRefName, xmlChunkHashtbl, nonXMLChunkEntities, Conversions.booleanObject(OKtoRemoveUndeclaredEntities)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceFromHashImp, null, null, new Object[] {
                        childContentStr, entityRefName, xmlChunkHashtbl, nonXMLChunkEntities, Conversions.booleanObject(OKtoRemoveUndeclaredEntities)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Repeatedly replaces every table key found in the text with its value until a full pass over
     * the table makes no replacement. Keys whose value equals the key are not replaced. A key whose
     * value holds the key is replaced once and then removed from the table, so the caller's table
     * is modified.
     */
    public static String replaceFromHashHelper(String childContentStr, Hashtable xmlTokenHashtbl)
    {
        // The input is kept for the trace reports, because childContentStr is reassigned during
        // the passes.
        String originalContentStr = childContentStr;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceFromHashHelper, null, null, originalContentStr, xmlTokenHashtbl);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Each pass walks all keys, and any replacement sets fContinue so that another full
            // pass runs. This lets keys brought into the text by a value be replaced in turn.
            boolean fContinue = false;
            do
            {
                fContinue = false;
                // Removing entries while walking keys() does not throw here, because a Hashtable
                // key Enumeration, unlike its iterators, does not check for concurrent
                // modification.
                Enumeration keys = xmlTokenHashtbl.keys();
                while (keys.hasMoreElements()) 
                {
                    String key = (String)keys.nextElement();
                    String val = (String)xmlTokenHashtbl.get(key);
                    // Keys are matched as plain substrings anywhere in the text. With {'&a;':
                    // 'x&b;', '&b;': 'y'} and text '&a;', the text becomes 'x&b;' and then 'xy',
                    // in one pass or two depending on key order, and a last pass finds no key.
                    if (childContentStr.indexOf(key) >= 0)
                        if (!key.equals(val))
                        {
                            childContentStr = replaceAll(childContentStr, key, val);
                            if (val.indexOf(key) >= 0)
                                xmlTokenHashtbl.remove(key);
                            fContinue = true;
                        }
                }
            } while (fContinue);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceFromHashHelper, null, null, originalContentStr, xmlTokenHashtbl);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(childContentStr, point);
            }
            return childContentStr;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(replaceFromHashHelper, null, null, originalContentStr, xmlTokenHashtbl);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static IDfList queryFormatNamesByExtension(String extension, IDfSession session, boolean includeHiddenFormats)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(queryFormatNamesByExtension, null, null, new Object[] {
                        extension, session, Conversions.booleanObject(includeHiddenFormats)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfList formatList = new DfList();
            // The filename_modifier column is selected only when the server supports it, so the
            // two branches below read different columns.
            boolean isModSupported = isFilenameModifierSupported(session);
            DfQuery query = new DfQuery();
            StringBuffer dql = new StringBuffer();
            if (isModSupported)
                dql.append("select name,is_hidden,filename_modifier from dm_format where UPPER(dos_extension) = '");
            else
                dql.append("select name,is_hidden from dm_format where UPPER(dos_extension) = '");
            // The extension is escaped and then upper-cased to match UPPER(dos_extension), so
            // 'Doc' and 'DOC' find the same formats.
            dql.append(DfUtil.escapeQuotedString(extension).toUpperCase()).append("'");
            query.setDQL(dql.toString());
            IDfCollection coll = query.execute(session, 0);
            try
            {
                if (isModSupported)
                {
                    IDfList formatListDef = new DfList();
                    while (coll.next())
                    {
                        String formatName = coll.getString("name");
                        boolean hidden = coll.getBoolean("is_hidden");
                        String modifier = coll.getString("filename_modifier");
                        // With includeHiddenFormats, every row is treated as visible.
                        if (includeHiddenFormats)
                            hidden = false;
                        if (hidden)
                            continue;
                        // Rows with an empty modifier go to formatListDef and the rest to
                        // formatList. Rows html_x (with a modifier) and html (without) give [html,
                        // html_x], each group keeping the row order of the query.
                        if (modifier.length() == 0)
                            formatListDef.append(formatName);
                        else
                            formatList.append(formatName);
                    }

                    // formats with a filename modifier follow the plain ones
                    int size = formatList.getCount();
                    for (int i = 0; i < size; i++)
                        formatListDef.append(formatList.getString(i));

                    formatList = formatListDef;
                }
                else
                {
                    while (coll.next())
                    {
                        String formatName = coll.getString("name");
                        boolean hidden = coll.getBoolean("is_hidden");
                        if (includeHiddenFormats)
                            hidden = false;
                        if (!hidden)
                            formatList.append(formatName);
                    }

                }
            }
            finally
            {
                coll.close();
            }
            // An empty result is returned as null, so callers test for null and not for a zero
            // count.
            IDfList retval = formatList.getCount() <= 0 ? null : formatList;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(queryFormatNamesByExtension, null, null, new Object[] {
                        extension, session, Conversions.booleanObject(includeHiddenFormats)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(queryFormatNamesByExtension, null, null, new Object[] {
                        extension, session, Conversions.booleanObject(includeHiddenFormats)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static IDfList queryFormatNamesByMacFileType(String macFileType, IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(queryFormatNamesByMacFileType, null, null, macFileType, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Works like queryFormatNamesByExtension but matches mac_type, and always leaves
            // hidden formats out because it has no flag to include them.
            IDfList formatList = new DfList();
            boolean isModSupported = isFilenameModifierSupported(session);
            DfQuery query = new DfQuery();
            StringBuffer dql = new StringBuffer();
            if (isModSupported)
                dql.append("select name,is_hidden,filename_modifier from dm_format where UPPER(mac_type) = '");
            else
                dql.append("select name,is_hidden from dm_format where UPPER(mac_type) = '");
            dql.append(DfUtil.escapeQuotedString(macFileType).toUpperCase()).append("'");
            query.setDQL(dql.toString());
            IDfCollection coll = query.execute(session, 0);
            try
            {
                if (isModSupported)
                {
                    IDfList formatListDef = new DfList();
                    while (coll.next())
                    {
                        String formatName = coll.getString("name");
                        boolean hidden = coll.getBoolean("is_hidden");
                        String modifier = coll.getString("filename_modifier");
                        if (hidden)
                            continue;
                        if (modifier.length() == 0)
                            formatListDef.append(formatName);
                        else
                            formatList.append(formatName);
                    }

                    // formats with a filename modifier follow the plain ones
                    int size = formatList.getCount();
                    for (int i = 0; i < size; i++)
                        formatListDef.append(formatList.getString(i));

                    formatList = formatListDef;
                }
                else
                {
                    while (coll.next())
                    {
                        String formatName = coll.getString("name");
                        boolean hidden = coll.getBoolean("is_hidden");
                        if (!hidden)
                            formatList.append(formatName);
                    }

                }
            }
            finally
            {
                coll.close();
            }
            IDfList retval = formatList.getCount() <= 0 ? null : formatList;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(queryFormatNamesByMacFileType, null, null, macFileType, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
            }
            return retval;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(queryFormatNamesByMacFileType, null, null, macFileType, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The filename_modifier attribute is available on servers of version 4.4 and later.
     */
    private static boolean isFilenameModifierSupported(IDfSession sess)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isFilenameModifierSupported, null, null, sess);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The major part decides alone except for major version 4, where the minor part is
            // parsed too: '5.0' gives true, '4.3' false and '3.9' false. A part that is not
            // numeric throws NumberFormatException, which is reported and rethrown.
            String versions[] = DfUtil.getServerVersionAsArray(sess);
            int version0 = Integer.parseInt(versions[0]);
            boolean stat;
            if (version0 < 4)
                stat = false;
            else
                stat = version0 != 4 || Integer.parseInt(versions[1]) >= 4;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isFilenameModifierSupported, null, null, sess);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(stat), point);
            }
            return stat;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isFilenameModifierSupported, null, null, sess);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getUniquePath(String absolutePath)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getUniquePath, null, null, absolutePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            File file = new File(absolutePath);
            // The counter starts at 1 and grows until no file exists: with report.txt and
            // report_1.txt present, the result ends in report_2.txt.
            int pathIndex = 1;
            // getParent is null for a bare name; File(null, child) then acts like File(child), so
            // candidates resolve against the working directory.
            String directory = file.getParent();
            String fileName = file.getName();
            String extension = null;
            String name = null;
            int dotIndex = fileName.lastIndexOf('.');
            // dotIndex > 0 keeps a leading dot as part of the name, so '.cfg' becomes '.cfg_1' and
            // not '_1.cfg'.
            if (dotIndex > 0)
            {
                extension = fileName.substring(dotIndex);
                name = fileName.substring(0, dotIndex);
            }
            else
            {
                extension = DfConstants.EMPTY_STRING;
                name = fileName;
            }
            // If absolutePath does not exist, it is returned unchanged apart from being made
            // absolute.
            for (; file.exists(); file = new File(directory, name + '_' + pathIndex++ + extension));
            String uniquePath = file.getAbsolutePath();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getUniquePath, null, null, absolutePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uniquePath, point);
            }
            return uniquePath;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getUniquePath, null, null, absolutePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getDefaultObjectName(IDfFile file, IOperationNode node)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDefaultObjectName, null, null, file, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the name returned by the file is used; the work is done by the String overload.
            String objName = getDefaultObjectName(file.getName(), node);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDefaultObjectName, null, null, file, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objName, point);
            }
            return objName;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDefaultObjectName, null, null, file, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /** The name of the client file, without the extension of the node's resolved format. */
    public static String getDefaultObjectName(com.seldevia.operations.contentpackage.IDfClientFile file,
        IOperationNode node) throws DfException
    {
        return getDefaultObjectName(file.getName(), node);
    }

    public static String getDefaultObjectName(String fileName, IOperationNode node)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDefaultObjectName2, null, null, fileName, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The node's resolved format supplies the DOS extension to strip. With no format name,
            // or when getFormat returns null, the file name is kept whole.
            String formatName = node.getResolvedFormat();
            IDfFormat format = formatName == null ? null : node.getSession().getFormat(formatName);
            String extn = format != null ? format.getDOSExtension() : null;
            String objName;
            // The match is case-sensitive and needs the dot: 'plan.txt' with extension 'txt' gives
            // 'plan', while 'plan.TXT' and 'plantxt' stay unchanged.
            if (extn == null || !fileName.endsWith("." + extn))
                objName = fileName;
            else
                objName = fileName.substring(0, (fileName.length() - extn.length()) - 1);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDefaultObjectName2, null, null, fileName, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objName, point);
            }
            return objName;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDefaultObjectName2, null, null, fileName, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static void makeFileWriteable(String filePath)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(makeFileWriteable, null, null, filePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // getPlatformUtils always returns a new instance, so the null test passes in every
            // case.
            IDfVDMPlatformUtils utils = getPlatformUtils();
            if (utils != null)
            {
                int fileAttrs = utils.getFileAttributes(filePath);
                // clear the read-only attribute bit
                if ((fileAttrs & 1) != 0)
                {
                    // -2 has every bit set except bit 0, so only that bit is cleared and the
                    // others are written back as read. For example 33 becomes 32. Attributes are
                    // written only when the bit was set.
                    fileAttrs &= -2;
                    utils.setFileAttributes(filePath, fileAttrs);
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(makeFileWriteable, null, null, filePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(makeFileWriteable, null, null, filePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Compatibility mode applies when the docbase's oldest client version is unknown or older than
     * the operations' oldest supported client version.
     */
    public static boolean get4_2CompatibilityMode(IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(get4_2CompatibilityMode, null, null, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String version = null;
            boolean compatMode = false;
            try
            {
                // The cast requires the session to implement ISession; any other session type
                // throws ClassCastException, which is reported and rethrown.
                version = ((ISession)session).getDocbase().getOldestClientVersion();
            }
            catch (DfException dfEx)
            {
                // When the read fails, version stays null, so the test below sets compatibility
                // mode as well.
                compatMode = true;
            }
            if (version == null || version.length() == 0)
                compatMode = true;
            else
            if (version.indexOf('.') == -1)
                compatMode = true;
            else
                compatMode = (new SoftwareVersion(version)).compareTo(DfOpConstants.OLDEST_CLIENT_VERSION) < 0;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(get4_2CompatibilityMode, null, null, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(compatMode), point);
            }
            return compatMode;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(get4_2CompatibilityMode, null, null, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getDefaultACL(IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDefaultACL, null, null, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int defaultACL = session.getDefaultACL();
            String acl = null;
            // Session codes 1, 2 and 3 map to FOLDER, TYPE and USER, and any other code also
            // yields USER, so the result is never null.
            switch (defaultACL)
            {
            case 1:
                acl = "FOLDER";
                break;

            case 2:
                acl = "TYPE";
                break;

            case 3:
                acl = "USER";
                break;

            default:
                acl = "USER";
                break;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDefaultACL, null, null, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(acl, point);
            }
            return acl;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDefaultACL, null, null, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getI18NSafeFileName(String extension, IDfOperationNode node)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getI18NSafeFileName, null, null, extension, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // the node id is hexadecimal; use its decimal form as an ASCII-only base name
            String baseFileName = Long.toString(Long.parseLong(node.getId().toString(), 16));
            // Long.parseLong throws NumberFormatException for an id above Long.MAX_VALUE, such as
            // one with 16 hex digits starting at 8. The extension is added with a dot only when it
            // is non-empty.
            if (extension != null && extension.length() > 0)
                baseFileName = baseFileName + '.' + extension;
            // The name gets the literal prefix, then its own length and '_'. Hex id '1f' with
            // extension 'txt' gives '31.txt', 6 characters, so the result is the prefix followed
            // by '6_31.txt'.
            baseFileName = "dctm_filename_" + baseFileName.length() + "_" + baseFileName;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getI18NSafeFileName, null, null, extension, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(baseFileName, point);
            }
            return baseFileName;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getI18NSafeFileName, null, null, extension, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String createPathForMacResFile(String dataFilePath)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createPathForMacResFile, null, null, dataFilePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The resource path is the data path plus '.' plus the extension from the preferences.
            // With a preference of 'res', '/t/a.doc' gives '/t/a.doc.res' in the same directory.
            String resFilePath = dataFilePath + "." + DfPreferences.access().getMacResourceFileExt();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createPathForMacResFile, null, null, dataFilePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resFilePath, point);
            }
            return resFilePath;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createPathForMacResFile, null, null, dataFilePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static void generateMacResStream(String mactype, String macCreator, File dataFile, DataOutputStream resStream)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(generateMacResStream, null, null, new Object[] {
                        mactype, macCreator, dataFile, resStream
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The type, creator and data file go to DfMacUtils, which writes the header into
            // resStream. The stream is not closed here, so the caller keeps using or closing it.
            DfMacUtils.createSimpleAppleDoubleHeaderStream(resStream, mactype, macCreator, dataFile, true);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(generateMacResStream, null, null, new Object[] {
                        mactype, macCreator, dataFile, resStream
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(generateMacResStream, null, null, new Object[] {
                        mactype, macCreator, dataFile, resStream
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static void generateMacResStream(IDfFormat format, File dataFile, DataOutputStream resStream)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(generateMacResStream2, null, null, new Object[] {
                        format, dataFile, resStream
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Type and creator are read from the format and passed to the String overload.
            String macCreator = format.getMacCreator();
            String mactype = format.getMacType();
            generateMacResStream(mactype, macCreator, dataFile, resStream);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(generateMacResStream2, null, null, new Object[] {
                        format, dataFile, resStream
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(generateMacResStream2, null, null, new Object[] {
                        format, dataFile, resStream
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static File generateMacResFile(String mactype, String macCreator, File dataFile)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(generateMacResFile, null, null, new Object[] {
                        mactype, macCreator, dataFile
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The path is derived from the absolute data path, so the resource file is placed
            // beside the data file. The returned File points at that path.
            String macResFilePath = createPathForMacResFile(dataFile.getAbsolutePath());
            File macResFile = new File(macResFilePath);
            DfMacUtils.createSimpleAppleDoubleHeaderFile(mactype, macCreator, dataFile, macResFile, true);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(generateMacResFile, null, null, new Object[] {
                        mactype, macCreator, dataFile
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(macResFile, point);
            }
            return macResFile;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(generateMacResFile, null, null, new Object[] {
                        mactype, macCreator, dataFile
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static File generateMacResFile(IDfFormat format, File dataFile)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(generateMacResFile2, null, null, format, dataFile);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String macCreator = format.getMacCreator();
            String mactype = format.getMacType();
            // Type and creator come from the format, and the String overload creates the file.
            File macResFile = generateMacResFile(mactype, macCreator, dataFile);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(generateMacResFile2, null, null, format, dataFile);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(macResFile, point);
            }
            return macResFile;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(generateMacResFile2, null, null, format, dataFile);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static IDfId getObjectId(DfOperationObject operationObject)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getObjectId, null, null, operationObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfId objectId = null;
            // The persistent properties are cast to DfBasicAttributes. An id is returned only when
            // they report it as valid; otherwise the result is null.
            DfBasicAttributes oBasicProps = (DfBasicAttributes)operationObject.getOpProperties().getPersistentProps();
            if (oBasicProps.isObjectIdValid())
                objectId = oBasicProps.getObjectId();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getObjectId, null, null, operationObject);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectId, point);
            }
            return objectId;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getObjectId, null, null, operationObject);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static boolean isContainTypeInvalid(String containType)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isContainTypeInvalid, null, null, containType);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Null or empty is invalid. Otherwise the value is valid only when equals matches one
            // of the four link types CHILD_LINK, INLINE_ENTITY, ENTITY and NDATA_CHILD_LINK.
            boolean result = StringUtil.isEmptyOrNull(containType) || !containType.equals(DfOpConstants.CHILD_LINK) && !containType.equals(DfOpConstants.INLINE_ENTITY)
                    && !containType.equals(DfOpConstants.ENTITY) && !containType.equals(DfOpConstants.NDATA_CHILD_LINK);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isContainTypeInvalid, null, null, containType);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isContainTypeInvalid, null, null, containType);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getVersionLabels(IDfVersionLabels versionLabelList)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getVersionLabels, null, null, versionLabelList);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String labels;
            // A null list gives the empty string, never null.
            if (versionLabelList == null)
            {
                labels = DfConstants.EMPTY_STRING;
            }
            else
            {
                int versionLabelCount = versionLabelList.getVersionLabelCount();
                StringBuffer versionLabels = new StringBuffer();
                for (int i = 0; i < versionLabelCount; i++)
                {
                    String nextLabel = versionLabelList.getVersionLabel(i);
                    // Null labels are skipped, and a comma goes only between kept labels, with no
                    // space: ['1.0', null, 'CURRENT'] gives '1.0,CURRENT'.
                    if (nextLabel != null)
                    {
                        if (versionLabels.length() != 0)
                            versionLabels.append(",");
                        versionLabels.append(nextLabel);
                    }
                }

                labels = versionLabels.toString();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getVersionLabels, null, null, versionLabelList);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(labels, point);
            }
            return labels;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getVersionLabels, null, null, versionLabelList);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getSymbolicVersionLabels(IDfVersionLabels versionLabelList)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getSymbolicVersionLabels, null, null, versionLabelList);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String labels;
            if (versionLabelList == null)
            {
                // As in getVersionLabels, a null list gives the empty string.
                labels = DfConstants.EMPTY_STRING;
            }
            else
            {
                StringBuffer symbolicLabels = new StringBuffer();
                for (int i = 0; i < versionLabelList.getVersionLabelCount(); i++)
                {
                    String nextLabel = versionLabelList.getVersionLabel(i);
                    if (nextLabel != null)
                    {
                        char startChar = nextLabel.charAt(0);
                        char endChar = nextLabel.charAt(nextLabel.length() - 1);
                        // A label is kept unless it is CURRENT in any letter case, or it both
                        // starts and ends with a digit. ['1.2', 'current', 'approved', '2b'] gives
                        // 'approved,2b', because '2b' ends with a letter.
                        if (!nextLabel.equalsIgnoreCase(DfDocbaseConstants.CURRENT) && (!Character.isDigit(startChar) || !Character.isDigit(endChar)))
                        {
                            if (symbolicLabels.length() != 0)
                                symbolicLabels.append(",");
                            symbolicLabels.append(nextLabel);
                        }
                    }
                }

                labels = symbolicLabels.toString();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getSymbolicVersionLabels, null, null, versionLabelList);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(labels, point);
            }
            return labels;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getSymbolicVersionLabels, null, null, versionLabelList);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static boolean isNEWDocument(IOperationNode node, IDfSysObject nodeSysObj)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isNEWDocument, null, null, node, nodeSysObj);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean retval = false;
            // The effective object id must equal the node's chronicle id for the result to be
            // true.
            IDfId oId = node.getEffectiveObjectId();
            String newLabel = "_NEW_";
            // The labels are joined with commas and searched for '_NEW_' as a substring, so a
            // longer label that contains it, such as 'X_NEW_', also matches.
            String strObjLabels = getVersionLabels(nodeSysObj.getVersionLabels());
            // newLabel is a non-empty literal, so of these three tests only the null test on oId
            // can fail.
            if (newLabel != null && newLabel.length() > 0 && oId != null)
            {
                if (oId.equals(node.getChronicleId()) && strObjLabels != null && strObjLabels.indexOf(newLabel) > -1)
                    retval = true;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isNEWDocument, null, null, node, nodeSysObj);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(retval), point);
            }
            return retval;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isNEWDocument, null, null, node, nodeSysObj);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getValuesInEnumAsString(IDfEnumeration values, char separator)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getValuesInEnumAsString, null, null, values, Conversions.charObject(separator));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The buffer is created only when a first element exists, so an empty enumeration
            // gives null, never an empty string.
            StringBuffer sbuf = null;
            // The body creates the buffer on the first element, or adds the separator before each
            // later one, and the update step then appends the element cast to String. So 'a' and
            // 'b' with ';' give 'a;b'.
            for (; values.hasMoreElements(); sbuf.append((String)values.nextElement()))
                if (sbuf == null)
                    sbuf = new StringBuffer();
                else
                    sbuf.append(separator);

            String result = sbuf == null ? null : sbuf.toString();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getValuesInEnumAsString, null, null, values, Conversions.charObject(separator));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getValuesInEnumAsString, null, null, values, Conversions.charObject(separator));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String createValidBaseFileName(IOperation operation, String objName)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createValidBaseFileName, null, null, operation, objName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            char fileNameArray[] = objName.toCharArray();
            int numberOfChars = fileNameArray.length;
            int extnStart = -1;
            // The scan runs from the end, so only the last dot counts: 'v1.2 notes.doc' finds the
            // dot before 'doc'.
            for (int i = numberOfChars - 1; i >= 0; i--)
                if (fileNameArray[i] == '.')
                {
                    extnStart = i;
                    break;
                }

            // drop the extension only when it names a known format
            if (extnStart != -1)
            {
                // The extension is everything after that dot; it is quote-escaped before it is
                // used as a format name and in the format query.
                String extn = new String(fileNameArray, extnStart + 1, (numberOfChars - 1) - extnStart);
                extn = DfUtil.escapeQuotedString(extn);
                // A format whose name equals the extension is tried first; if there is none, any
                // visible format with that DOS extension also counts.
                IDfFormat format = operation.getSession().getFormat(extn);
                if (format == null)
                {
                    IDfList formatList = queryFormatNamesByExtension(extn, operation.getSession(), false);
                    if (formatList != null && formatList.getCount() > 0)
                        numberOfChars = extnStart;
                }
                else
                {
                    // Cutting numberOfChars to extnStart drops both the dot and the extension from
                    // the copy below, so 'plan.doc' with doc known keeps 'plan'.
                    numberOfChars = extnStart;
                }
            }
            StringBuffer filteredFileName = new StringBuffer(numberOfChars);
            // Only characters that DfFile.isValidCharForFileName accepts are copied, so a name
            // made only of rejected characters ends up empty.
            for (int i = 0; i < numberOfChars; i++)
                if (DfFile.isValidCharForFileName(fileNameArray[i]))
                    filteredFileName.append(fileNameArray[i]);

            numberOfChars = filteredFileName.length();
            String baseFileName;
            if (numberOfChars == 0)
            {
                // An empty result falls back to resource string 1000 of the operation, which is
                // neither filtered nor cut.
                baseFileName = operation.getResources().getString(1000);
            }
            else
            {
                // A name longer than FILE_NAME_MAX_LENGTH keeps only its first 245 characters; a
                // 300-character name loses its last 55.
                if (numberOfChars > FILE_NAME_MAX_LENGTH)
                    filteredFileName.setLength(FILE_NAME_MAX_LENGTH);
                baseFileName = filteredFileName.toString();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createValidBaseFileName, null, null, operation, objName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(baseFileName, point);
            }
            return baseFileName;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createValidBaseFileName, null, null, operation, objName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getFileExtensionToUse(String formatName, IDfSession session)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getFileExtensionToUse, null, null, formatName, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String extension = null;
            // The format's DOS extension is returned as stored; createUniqueFilename adds the
            // leading dot when it lacks one.
            IDfFormat formatObject = session.getFormat(formatName);
            extension = formatObject.getDOSExtension();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getFileExtensionToUse, null, null, formatName, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(extension, point);
            }
            return extension;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getFileExtensionToUse, null, null, formatName, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String createUniqueFilename(String dirPath, String suggestedName, String extension, char fileSeparator)
        throws DfException
    {
        // The original arguments are kept for the trace reports, because suggestedName and
        // fileSeparator are reassigned below.
        String originalSuggestedName = suggestedName;
        char originalFileSeparator = fileSeparator;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createUniqueFilename, null, null, new Object[] {
                        dirPath, originalSuggestedName, extension, Conversions.charObject(originalFileSeparator)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            StringBuffer dir = new StringBuffer(dirPath);
            // A space as separator means the platform separator, for example a backslash on
            // Windows.
            if (fileSeparator == ' ')
                fileSeparator = File.separator.charAt(0);
            // A separator is added only to a non-empty directory that does not already end with
            // one, so an empty dirPath yields a relative name.
            if (dir.length() > 0 && dir.charAt(dir.length() - 1) != fileSeparator)
                dir.append(fileSeparator);
            StringBuffer ext = new StringBuffer(extension);
            // A non-empty extension gets a leading dot when it lacks one, so 'doc' and '.doc' act
            // alike.
            if (ext.length() > 0 && ext.charAt(0) != '.')
                ext.insert(0, '.');
            String suggestedNameUC = suggestedName.toUpperCase();
            String extUC = ext.toString().toUpperCase();
            // The suffix test ignores case: 'Report.DOC' with extension 'doc' becomes 'Report', so
            // the extension is not doubled. An empty extension removes nothing.
            if (suggestedNameUC.endsWith(extUC))
                suggestedName = suggestedName.substring(0, suggestedName.length() - ext.length());
            StringBuffer fileName = new StringBuffer();
            fileName.append(suggestedName);
            // Four characters are kept free for the counter that is appended when a name is taken.
            int allowenceForUniqueNumbers = 4;
            int totalPathLength = fileName.length() + ext.length() + dir.length() + allowenceForUniqueNumbers;
            String uniqueName;
            // Directory 200, name 60, extension '.doc' 4 and allowance 4 total 268, so the name is
            // cut by 18 to 42 characters. When the excess is not smaller than the name length, the
            // name is kept whole.
            if (totalPathLength > 250)
            {
                int lenDifference = totalPathLength - 250;
                if (lenDifference < fileName.length())
                    fileName.setLength(fileName.length() - lenDifference);
            }
            // The first candidate has no counter; later candidates add 0, 1, 2 and so on to the
            // cut name, giving 'Report.doc', then 'Report0.doc', then 'Report1.doc'.
            int fileNumber = 0;
            StringBuffer baseFileName = new StringBuffer(fileName.toString());
            do
            {
                StringBuffer fullPath = new StringBuffer();
                fullPath.append(dir.toString());
                fullPath.append(fileName.toString());
                fullPath.append(ext.toString());
                File theFile = new File(fullPath.toString());
                // Only existence is checked; no file is created, so the name is free only as of
                // this check.
                if (!theFile.exists())
                {
                    uniqueName = fullPath.toString();
                    break;
                }
                String fileNumberString = String.valueOf(fileNumber++).trim();
                fileName = new StringBuffer();
                fileName.append(baseFileName.toString());
                fileName.append(fileNumberString);
            } while (true);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createUniqueFilename, null, null, new Object[] {
                        dirPath, originalSuggestedName, extension, Conversions.charObject(originalFileSeparator)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uniqueName, point);
            }
            return uniqueName;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createUniqueFilename, null, null, new Object[] {
                        dirPath, originalSuggestedName, extension, Conversions.charObject(originalFileSeparator)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static String getFileNameExtension(String name)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getFileNameExtension, null, null, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Returns the text after the last dot, minus characters that
            // DfFile.isValidCharForFileName rejects. No dot gives the empty string. A leading dot
            // counts, unlike in getUniquePath, so '.profile' gives 'profile' and 'a.tar.gz' gives
            // 'gz'.
            int indexOfDot = name.lastIndexOf('.');
            String result = "";
            if (indexOfDot >= 0)
            {
                int indexOfFirstChar = indexOfDot + 1;
                int extSize = name.length() - indexOfFirstChar;
                StringBuffer sb = new StringBuffer(extSize);
                int i = indexOfFirstChar;
                for (int nameSize = name.length(); i < nameSize; i++)
                {
                    char ch = name.charAt(i);
                    if (DfFile.isValidCharForFileName(ch))
                        sb.append(ch);
                }

                result = sb.toString();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getFileNameExtension, null, null, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getFileNameExtension, null, null, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static IDfVDMPlatformUtils getPlatformUtils()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getPlatformUtils, null, null);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfVDMPlatformUtils utils = null;
            // A new instance is made on each call: the Windows class on Windows and the Unix class
            // on every other system.
            if (DfSystem.isOSWindows())
                utils = new DfVDMPlatformUtils();
            else
                utils = new DfVDMUnixPlatformUtils();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getPlatformUtils, null, null);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(utils, point);
            }
            return utils;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getPlatformUtils, null, null);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static boolean isInlineEntity(IOperationNode node)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isInlineEntity, null, null, node);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean stat = false;
            // A null node, a node without a parent relation, or any other relation or link type
            // gives false.
            if (node != null)
            {
                INodeRelationship parentRelation = node.getParentNodeRelation();
                if (parentRelation != null)
                {
                    String edgeType = parentRelation.getType();
                    // Both the edge type and the link type are compared with == against the
                    // constants, so they must be the very same String instances for a match.
                    if ((edgeType == DfDocbaseConstants.DMR_CONTAINMENT || edgeType == DfDocbaseConstants.DM_ASSEMBLY)
                            && parentRelation.getLinkType() == DfOpConstants.INLINE_ENTITY)
                        stat = true;
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isInlineEntity, null, null, node);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(stat), point);
            }
            return stat;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isInlineEntity, null, null, node);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static boolean deleteDirRecursively(File dir)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(deleteDirRecursively, null, null, dir);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean stat = true;
            // listFiles gives null when dir is not a directory or cannot be read; then only
            // dir.delete() runs, which also removes a plain file.
            File files[] = dir.listFiles();
            if (files != null)
                for (int i = 0; i < files.length; i++)
                    if (files[i].isDirectory())
                        stat &= deleteDirRecursively(files[i]);
                    else
                        stat &= files[i].delete();

            // The directory itself is deleted last, after its contents, because File.delete fails
            // on a directory that is not empty.
            stat &= dir.delete();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(deleteDirRecursively, null, null, dir);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(stat), point);
            }
            return stat;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(deleteDirRecursively, null, null, dir);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static boolean isRegistryStructureSameAsNodeStructureToFollow(DfOperationNode parentNode)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isRegistryStructureSameAsNodeStructureToFollow, null, null, parentNode);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean isSame = true;
            boolean flag;
            // A parent with no children gives true.
            IDfList children = parentNode.getChildren();
            int i = 0;
            do
            {
                if (i >= children.getCount())
                {
                    flag = isSame;
                    break;
                }
                DfOperationNode childNode = (DfOperationNode)children.get(i);
                IDfId childId = childNode.getObjectId();
                // Any child without an object id makes the whole answer false at once.
                if (childId == null)
                {
                    flag = false;
                    break;
                }
                // The client registry must hold a checked-out record for the child, and that
                // record's shared-by list must contain the parent's id; otherwise the answer is
                // false at once.
                IDfCheckedOutObject checkedOutChild = parentNode.getOperationInternal().getClientRegistry().getCheckedOutObjectById(childId);
                if (checkedOutChild != null && isParentPresentInSharedByDocuments(checkedOutChild, parentNode))
                {
                    // A matching child is checked recursively, and the result is ANDed into
                    // isSame. A false subtree does not stop the loop over later siblings, and a
                    // later direct mismatch still returns false.
                    isSame &= isRegistryStructureSameAsNodeStructureToFollow(childNode);
                }
                else
                {
                    flag = false;
                    break;
                }
                i++;
            } while (true);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isRegistryStructureSameAsNodeStructureToFollow, null, null, parentNode);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
            }
            return flag;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isRegistryStructureSameAsNodeStructureToFollow, null, null, parentNode);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    private static boolean isParentPresentInSharedByDocuments(IDfCheckedOutObject checkedOutChild, DfOperationNode parentNode)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isParentPresentInSharedByDocuments, null, null, checkedOutChild, parentNode);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfList sharedByDocuments = checkedOutChild.getSharedDocuments();
            // A null shared-by list counts as not containing the parent; otherwise the parent's
            // object id must be found in it.
            boolean result = sharedByDocuments != null && sharedByDocuments.findIdIndex(parentNode.getObjectId()) != -1;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isParentPresentInSharedByDocuments, null, null, checkedOutChild, parentNode);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(isParentPresentInSharedByDocuments, null, null, checkedOutChild, parentNode);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T lets a checked throwable leave without a throws clause. The
        // RuntimeException return type exists only so that callers can write throw rethrow(...).
        throw (T)thrown;
    }

    static 
    {
        try
        {
            // The Factory is keyed to this class, and every static part below is built from it
            // before any traced method can run, so makeJP never receives a null descriptor.
            Factory factory = new Factory("DfOpUtils.java", Class.forName("com.seldevia.operations.impl.DfOpUtils"));
            deleteFileInternal = factory.makeSJP("method-execution", factory.makeMethodSig("9", "deleteFileInternal", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.operations.IDfFile:", "fileSpec:", "", "boolean"), 41);
            getContainmentIds = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getContainmentIds", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 82);
            replaceAll = factory.makeSJP("method-execution", factory.makeMethodSig("9", "replaceAll", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:java.lang.String:java.lang.String:", "contentStr:oldString:newString:", "", "java.lang.String"), 466);
            replaceFromHash = factory.makeSJP("method-execution", factory.makeMethodSig("9", "replaceFromHash", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:java.util.Hashtable:java.util.Hashtable:", "childContentStr:xmlTokenHashtbl:nonXMLChunkEntities:", "", "java.lang.String"), 477);
            replaceFromHash2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "replaceFromHash", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:java.lang.String:java.util.Hashtable:java.util.Hashtable:boolean:", "childContentStr:entityRefName:xmlChunkHashtbl:nonXMLChunkEntities:OKtoRemoveUndeclaredEntities:", "", "java.lang.String"), 484);
            replaceFromHashImp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "replaceFromHashImp", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:java.lang.String:java.util.Hashtable:java.util.Hashtable:boolean:", "childContentStr:entityRefName:xmlChunkHashtbl:nonXMLChunkEntities:OKtoRemoveUndeclaredEntities:", "", "java.lang.String"), 494);
            replaceFromHashHelper = factory.makeSJP("method-execution", factory.makeMethodSig("9", "replaceFromHashHelper", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:java.util.Hashtable:", "childContentStr:xmlTokenHashtbl:", "", "java.lang.String"), 616);
            queryFormatNamesByExtension = factory.makeSJP("method-execution", factory.makeMethodSig("9", "queryFormatNamesByExtension", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:com.seldevia.fc.client.IDfSession:boolean:", "extension:session:includeHiddenFormats:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 660);
            queryFormatNamesByMacFileType = factory.makeSJP("method-execution", factory.makeMethodSig("9", "queryFormatNamesByMacFileType", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:com.seldevia.fc.client.IDfSession:", "macFileType:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 759);
            isFilenameModifierSupported = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isFilenameModifierSupported", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.fc.client.IDfSession:", "sess:", "com.seldevia.fc.common.DfException:", "boolean"), 842);
            getUniquePath = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getUniquePath", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:", "absolutePath:", "", "java.lang.String"), 860);
            getDefaultObjectName = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDefaultObjectName", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.operations.IDfFile:com.seldevia.operations.nodes.impl.IOperationNode:", "file:node:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 912);
            getRelationIds = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getRelationIds", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:com.seldevia.operations.nodes.impl.DfOperationNode:", "relationshipTypeName:oNode:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 148);
            getDefaultObjectName2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDefaultObjectName", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:com.seldevia.operations.nodes.impl.IOperationNode:", "fileName:node:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 929);
            makeFileWriteable = factory.makeSJP("method-execution", factory.makeMethodSig("9", "makeFileWriteable", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:", "filePath:", "", "void"), 946);
            get4_2CompatibilityMode = factory.makeSJP("method-execution", factory.makeMethodSig("9", "get4_2CompatibilityMode", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "boolean"), 979);
            getDefaultACL = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDefaultACL", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1010);
            getI18NSafeFileName = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getI18NSafeFileName", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:com.seldevia.operations.IDfOperationNode:", "extension:node:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1051);
            createPathForMacResFile = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createPathForMacResFile", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:", "dataFilePath:", "", "java.lang.String"), 1069);
            generateMacResStream = factory.makeSJP("method-execution", factory.makeMethodSig("9", "generateMacResStream", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:java.lang.String:java.io.File:java.io.DataOutputStream:", "mactype:macCreator:dataFile:resStream:", "com.seldevia.fc.common.DfException:", "void"), 1079);
            generateMacResStream2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "generateMacResStream", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.fc.client.IDfFormat:java.io.File:java.io.DataOutputStream:", "format:dataFile:resStream:", "com.seldevia.fc.common.DfException:", "void"), 1085);
            generateMacResFile = factory.makeSJP("method-execution", factory.makeMethodSig("9", "generateMacResFile", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:java.lang.String:java.io.File:", "mactype:macCreator:dataFile:", "com.seldevia.fc.common.DfException:", "java.io.File"), 1094);
            generateMacResFile2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "generateMacResFile", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.fc.client.IDfFormat:java.io.File:", "format:dataFile:", "com.seldevia.fc.common.DfException:", "java.io.File"), 1102);
            removeAllContainments = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeAllContainments", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.operations.nodes.impl.DfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 212);
            getObjectId = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getObjectId", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.operations.impl.DfOperationObject:", "operationObject:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 1115);
            isContainTypeInvalid = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isContainTypeInvalid", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:", "containType:", "", "boolean"), 1126);
            getVersionLabels = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getVersionLabels", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.fc.client.IDfVersionLabels:", "versionLabelList:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1140);
            getSymbolicVersionLabels = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSymbolicVersionLabels", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.fc.client.IDfVersionLabels:", "versionLabelList:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1166);
            isNEWDocument = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isNEWDocument", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.operations.nodes.impl.IOperationNode:com.seldevia.fc.client.IDfSysObject:", "node:nodeSysObj:", "com.seldevia.fc.common.DfException:", "boolean"), 1204);
            getValuesInEnumAsString = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getValuesInEnumAsString", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.fc.client.IDfEnumeration:char:", "values:separator:", "", "java.lang.String"), 1232);
            createValidBaseFileName = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createValidBaseFileName", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.operations.impl.IOperation:java.lang.String:", "operation:objName:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1258);
            getFileExtensionToUse = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFileExtensionToUse", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:com.seldevia.fc.client.IDfSession:", "formatName:session:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1325);
            createUniqueFilename = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createUniqueFilename", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:java.lang.String:java.lang.String:char:", "dirPath:suggestedName:extension:fileSeparator:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1356);
            getFileNameExtension = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFileNameExtension", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:", "name:", "", "java.lang.String"), 1458);
            isCabinet = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isCabinet", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:com.seldevia.fc.client.IDfSession:", "docbaseTypeName:session:", "com.seldevia.fc.common.DfException:", "boolean"), 237);
            getPlatformUtils = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getPlatformUtils", "com.seldevia.operations.impl.DfOpUtils", "", "", "", "com.seldevia.operations.IDfVDMPlatformUtils"), 1484);
            isInlineEntity = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isInlineEntity", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.operations.nodes.impl.IOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "boolean"), 1498);
            deleteDirRecursively = factory.makeSJP("method-execution", factory.makeMethodSig("9", "deleteDirRecursively", "com.seldevia.operations.impl.DfOpUtils", "java.io.File:", "dir:", "", "boolean"), 1521);
            isRegistryStructureSameAsNodeStructureToFollow = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isRegistryStructureSameAsNodeStructureToFollow", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.operations.nodes.impl.DfOperationNode:", "parentNode:", "com.seldevia.fc.common.DfException:", "boolean"), 1538);
            isParentPresentInSharedByDocuments = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isParentPresentInSharedByDocuments", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.registry.IDfCheckedOutObject:com.seldevia.operations.nodes.impl.DfOperationNode:", "checkedOutChild:parentNode:", "com.seldevia.fc.common.DfException:", "boolean"), 1565);
            constructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfOpUtils", "", "", ""), 28);
            getDefaultFile = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDefaultFile", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:java.lang.String:java.lang.String:com.seldevia.operations.impl.IOperation:com.seldevia.fc.client.IDfSession:com.seldevia.operations.nodes.impl.IOperationNode:char:", "folderPath:formatName:objName:operation:session:node:fileSeparator:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 255);
            getDRL = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDRL", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:java.lang.String:int:", "docbaseName:drlSpec:drlTypePart:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 293);
            getDRL2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDRL", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:java.lang.String:int:java.lang.String:", "docbaseName:drlSpec:drlTypePart:anchor:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 334);
            getURL = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getURL", "com.seldevia.operations.impl.DfOpUtils", "com.seldevia.operations.nodes.impl.DfOperationNode:java.lang.String:java.lang.String:java.lang.String:", "node:objId:baseCabinet:linkbase:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 356);
            replace = factory.makeSJP("method-execution", factory.makeMethodSig("9", "replace", "com.seldevia.operations.impl.DfOpUtils", "java.lang.String:java.lang.String:java.lang.String:", "contentStr:oldString:newString:", "", "java.lang.String"), 448);
        }
        catch (Throwable thrown)
        {
            // Any failure here, such as Class.forName not finding the class, leaves the
            // initializer as the original throwable.
            throw rethrow(thrown);
        }
    }
}

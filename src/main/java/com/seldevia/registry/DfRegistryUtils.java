/*
 * Fills client registry entries for checked-out, viewed and local files, and converts between
 * dates and the registry's text timestamps. Each public fill method first calls
 * fillClientRegistryObject for the shared fields, then adds the fields of its own entry kind. When
 * operationObject is null, values come from sysObject and its session; otherwise they come from
 * the operation object and its session. Most attribute reads sit in their own try block, so a
 * DfException leaves that one field unset and filling goes on. The timestamp methods share two
 * SimpleDateFormat instances, each guarded by its own lock object, because SimpleDateFormat keeps
 * mutable state while it works.
 */
package com.seldevia.registry;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifier;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.registry.internal.IViewedObjectInternal;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DfRegistryUtils
{
    /**
     * Built in the static block at the end of the class; Locale.US keeps the weekday and month
     * abbreviations in English whatever the JVM default locale is.
     */
    private static final SimpleDateFormat LAST_MODIFIED_DATE_FORMAT_US_LOCALE;
    /**
     * Every format and parse call on the US-locale formatter runs inside a lock on this object.
     */
    private static final Object MUTEX_LAST_MODIFIED_DATE_FORMAT_US_LOCALE = new Object();
    /**
     * Same pattern under the JVM default locale; only the parsing fallback in
     * formatLastModified(String) uses it.
     */
    private static final SimpleDateFormat LAST_MODIFIED_DATE_FORMAT_DEFAULT_LOCALE = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy");
    private static final Object MUTEX_LAST_MODIFIED_DATE_FORMAT_DEFAULT_LOCALE = new Object();
    private static final String CORRECT_THU = "Thu";
    private static final String INCORRECT_THU = "Thr";

    public DfRegistryUtils()
    {
    }

    /**
     * Both filePath and sysObject or operationObject must be usable: when operationObject is null,
     * sysObject is cast to ISysObject for its session, so a null sysObject fails there.
     */
    public static void fillCheckedOutObject(IDfCheckedOutObject registryObject, IDfSysObject sysObject, DfOperationObject operationObject, String filePath, boolean keepLocalFile, String folderPath, ContentIdentifier contentIdentifier)
    throws DfException
    {

        // Shared fields come first; the checked-out fields below are added on top of them.
        fillClientRegistryObject(registryObject, sysObject, operationObject, filePath, folderPath, contentIdentifier);

        registryObject.setCreatedAsLocalCopy(false);

        registryObject.setKeepLocalFile(keepLocalFile);

        File file = new File(filePath);
        // File.lastModified returns 0 for a missing or unreadable file, so such a file records the
        // formatted epoch instead of failing.
        long lastModDate = file.lastModified();
        registryObject.setModified(formatLastModified(new Date(lastModDate)));

        try {
            if(operationObject == null) {
                registryObject.setUserName(getUserName(((ISysObject)sysObject).getObjectSession()));
            } else {
                registryObject.setUserName(getUserName(operationObject.getSession()));
            }
        } catch(DfException exception) {
        }
        try {
            if(operationObject == null) {
                registryObject.setVersion(constructVersionLabel(sysObject));
            } else {
                // With an operation object, the labels come from the operation through DfOpUtils
                // rather than from the repository object.
                registryObject.setVersion(DfOpUtils.getVersionLabels(operationObject.getVersionLabels()));
            }
        } catch(DfException exception) {
        }
        try {
            registryObject.setChronicleId((operationObject == null ? sysObject.getChronicleId() : operationObject.getChronicleId()).toString());
        } catch(DfException exception) {
        }
        try {
            IDfId masterId = null;
            if(operationObject == null) {
                // A master id is recorded only for replicas; for a non-replica, the master object
                // id is never set.
                if(sysObject.isReplica())
                    masterId = sysObject.getRemoteId();
            } else if(operationObject.isReplica()) {
                if(sysObject == null)
                    sysObject = operationObject.getObject();
                masterId = sysObject.getRemoteId();
            }
            if(masterId != null)
                registryObject.setMasterObjectId(masterId.toString());
        } catch(DfException exception) {
        }
        if(operationObject != null) {
            IDfId refId = null;
            // The cast to IDfCheckedOutObjectInternal assumes the registry entry implements it;
            // any other implementation throws ClassCastException once there is a reference id.
            for(IDfEnumeration refObjIds = operationObject.getReferenceObjectIds(); refObjIds.hasMoreElements();) {
                refId = (IDfId)refObjIds.nextElement();
                ((IDfCheckedOutObjectInternal)registryObject).addReferenceObjectId(refId.toString());
            }

        }
        // Runs after every setter, so none of the values set above stay marked as modified.
        registryObject.clearModifiedAttrs();

        return;
    }

    /**
     * Viewed entries need only the shared fields, including the parent-id handling inside
     * fillClientRegistryObject.
     */
    public static void fillViewedObject(IDfViewedObject registryObject, IDfSysObject sysObject, DfOperationObject operationObject, String filePath, String folderPath, ContentIdentifier contentIdentifier)
    throws DfException {

        fillClientRegistryObject(registryObject, sysObject, operationObject,
                                 filePath, folderPath, contentIdentifier);

        return;
    }

    public static void fillLocalObject(IDfLocalObject registryObject, IDfSysObject sysObject, DfOperationObject operationObject, String filePath, String folderPath)
    throws DfException {

        // Local entries carry no content identifier, so null is passed and both identifier fields
        // stay unset.
        fillClientRegistryObject(registryObject, sysObject, operationObject,
                                 filePath, folderPath, null);

        File file = new File(filePath);
        long lastModDate = file.lastModified();
        // The local file's timestamp is stored as its creation time; as above, a missing file
        // gives the epoch.
        registryObject.setLocalFileCreated(formatLastModified(new Date(lastModDate)));
        IDfTime modifiedDateTime = null;
        try {
            // The repository modify date is read only without an operation object, so with one,
            // the docbase-modified field stays unset.
            if(operationObject == null) {
                modifiedDateTime = sysObject.getModifyDate();
            }
        } catch(DfException exception) {
        }
        if(modifiedDateTime != null)
            registryObject.setDocbaseObjectModified(formatLastModified(modifiedDateTime.getDate()));
        try {
            if(operationObject == null)
                registryObject.setChronicleId(sysObject.getChronicleId().toString());
            else
                registryObject.setChronicleId(operationObject.getChronicleId().toString());
        } catch(DfException exception) {
        }
        try {
            if(operationObject == null)
                registryObject.setUserName(getUserName(((ISysObject)sysObject).getObjectSession()));
            else
                registryObject.setUserName(getUserName(operationObject.getSession()));
        } catch(DfException exception) {
        }
        try {
            if(operationObject == null)
                registryObject.setVersion(constructVersionLabel(sysObject));
            else
                registryObject.setVersion(DfOpUtils.getVersionLabels(operationObject.getVersionLabels()));
        } catch(DfException exception) {
        }

        return;
    }

    /**
     * Throws DfException only from the parent-id block, which is not wrapped in a try; every other
     * read is caught and skipped.
     */
    private static void fillClientRegistryObject(IDfClientRegistryObject registryObject, IDfSysObject sysObject, DfOperationObject operationObject, String filePath, String folderPath, ContentIdentifier contentIdentifier)
    throws DfException
    {

        registryObject.setFilePath(filePath);
        registryObject.setFolderPath(folderPath);
        if(contentIdentifier != null) {
            registryObject.setContentIdentifier(contentIdentifier.getContentIdentifier());
            registryObject.setResourceForkIdentifier(contentIdentifier.getResourceForkIdentifier());
        }

        IDfSession session = null;
        // All the repository, docbroker, domain, user and format values below come from this one
        // session.
        if(operationObject == null) {
            session = ((ISysObject)sysObject).getObjectSession();
        } else {
            session = operationObject.getSession();
        }
        try {
            registryObject.setDocbaseId(session.getDocbaseId());
        } catch(DfException exception) { }

        try {
            registryObject.setDocbaseName(session.getDocbaseName());
        } catch(DfException exception) { }
        try {
            IDfTypedObject typedObject = session.getDocbrokerMap();
            // Host and port joined by two commas, e.g. host "h1" and port "1489" give "h1,,1489".
            String docbroker = (new StringBuilder()).append(typedObject.getString("host_name")).append(",,").append(typedObject.getString("port_number")).toString();
            registryObject.setDocbroker(docbroker);
        } catch(DfException exception) { }

        try {
            registryObject.setDomainName(session.getLoginInfo().getDomain());
        } catch(DfException exception) { }

        try {
            registryObject.setUser(session.getUser(null).getUserLoginName());
        } catch(DfException exception) { }

        try
        {
            IDfFormat format = null;
            if(operationObject == null)
                format = sysObject.getFormat();
            else
                format = session.getFormat(operationObject.getContentType());
            if(format != null)
            {
                registryObject.setFormat(format.getName());
                registryObject.setFormatDescription(format.getDescription());
            }
            else
            {
                // A missing format is stored as empty strings, so the entry never keeps an earlier
                // format.
                registryObject.setFormat(DfConstants.EMPTY_STRING);
                registryObject.setFormatDescription(DfConstants.EMPTY_STRING);
            }
        }
        catch(DfException exception) { }

        try {
            if(operationObject == null)
                registryObject.setObjectName(sysObject.getObjectName());
            else
                registryObject.setObjectName(operationObject.getObjectName());
        } catch(DfException exception) { }

        // A viewed object filled without an operation object records the object's own id as the
        // parent. With one, a root id different from the object's own id is recorded as the parent;
        // otherwise the object's own id is used.
        if(registryObject instanceof IViewedObjectInternal && operationObject == null)
            ((IViewedObjectInternal)registryObject).addParentObjectId(sysObject.getObjectId().toString());
        else if(registryObject instanceof IViewedObjectInternal) {
            // With an operation object, a non-null root id that differs from the object's own id
            // is recorded as the parent instead of the object itself.
            IDfId rootObjectId = operationObject.getRootObjectId();
            if(rootObjectId != null && !rootObjectId.equals(operationObject.getObjectId()))
                ((IViewedObjectInternal)registryObject).addParentObjectId(rootObjectId.toString());
            else
                ((IViewedObjectInternal)registryObject).addParentObjectId(operationObject.getObjectId().toString());
        }

        try {
            if(operationObject == null)
                registryObject.setTitle(sysObject.getTitle());
            else
                registryObject.setTitle(operationObject.getTitle());
        } catch(DfException exception) { }
        try {
            if(operationObject == null)
                registryObject.setType(sysObject.getTypeName());
            else
                registryObject.setType(operationObject.getObjectType());
        } catch(DfException exception) { }

        try {
            // The version stamp read from whichever source applies is stored as is.
            if(operationObject == null)
                registryObject.setVStamp(sysObject.getVStamp());
            else
                registryObject.setVStamp(operationObject.getVStamp());
        } catch(DfException exception) { }

        try {
            if(operationObject != null)
                registryObject.setType(operationObject.getObjectType());
        } catch(DfException exception) { }

        return;
    }

    /**
     * Output follows the US-locale pattern: English weekday and month abbreviations, day of month,
     * 24-hour time and four-digit year.
     */
    public static String formatLastModified(Date date)
    {
        String s;
        synchronized(MUTEX_LAST_MODIFIED_DATE_FORMAT_US_LOCALE)
        {
            s = LAST_MODIFIED_DATE_FORMAT_US_LOCALE.format(date);
        }
        return s;
    }

    /**
     * Formats the calendar's instant through getTime, so it yields the same text as the Date
     * overload for the same moment.
     */
    public static String formatLastModified(Calendar value)
    {

        String s;
        synchronized(MUTEX_LAST_MODIFIED_DATE_FORMAT_US_LOCALE)
        {
            s = LAST_MODIFIED_DATE_FORMAT_US_LOCALE.format(value.getTime());
        }
        return s;
    }

    /**
     * Tries the US-locale pattern first, then one of two fallbacks; a string that matches neither
     * ends in a DfException carrying the parser's message.
     */
    public static Calendar formatLastModified(String value)
    throws DfException
    {

        // Calendar.getInstance uses the default time zone and locale; setTime then replaces its
        // instant with the parsed one.
        Calendar result = Calendar.getInstance();
        try {
            synchronized(MUTEX_LAST_MODIFIED_DATE_FORMAT_US_LOCALE)
            {
                result.setTime(LAST_MODIFIED_DATE_FORMAT_US_LOCALE.parse(value));
            }
        } catch(ParseException e) {
            // Retry with the misspelled Thursday abbreviation corrected, otherwise fall back to the default locale
            if(value.startsWith("Thr")) {
                // Only the first three characters are replaced, e.g. "Thr Mar ..." becomes "Thu
                // Mar ...". The recursive call cannot loop, because the new string starts with
                // "Thu" and then goes through both parses.
                value = (new StringBuilder()).append("Thu").append(value.substring(3)).toString();
                result = formatLastModified(value);
            } else {
                try {
                    synchronized(MUTEX_LAST_MODIFIED_DATE_FORMAT_DEFAULT_LOCALE)
                    {
                        // Reached when US parsing fails and the text does not start with "Thr",
                        // e.g. weekday names written in the default locale.
                        result.setTime(LAST_MODIFIED_DATE_FORMAT_DEFAULT_LOCALE.parse(value));
                    }
                } catch(ParseException e1) {
                    DfException dfExcp = new DfException();
                    dfExcp.setMessage(e1.getMessage());
                    // Only the message of the ParseException is carried over into the DfException.
                    throw dfExcp;
                }
            }
        }
        return result;
    }

    /**
     * Looks in checked-out, then local, then viewed entries. The first entry found decides the
     * result, so an entry with an empty path returns null without checking the other kinds.
     */
    public static String getFilePathFromObjectId(IDfClientRegistryInternal clientReg, IDfId objectId)
    throws DfException
    {

        IDfClientRegistryObject clientRegObj = null;
        clientRegObj = clientReg.getCheckedOutObjectById(objectId);
        if(clientRegObj == null)
            clientRegObj = clientReg.getLocalObjectById(objectId);
        if(clientRegObj == null)
            clientRegObj = clientReg.getViewedObjectById(objectId);

        String filePathValue = null;
        if(clientRegObj != null)
        {
            String filePath = clientRegObj.getFilePath();
            if(filePath != null && filePath.length() != 0)
                filePathValue = filePath;
        }
        return filePathValue;
    }

    /**
     * Same search order and rule as getFilePathFromObjectId; a non-empty stored id is wrapped in a
     * new DfId.
     */
    public static IDfId getObjectIdFromFilePath(IDfClientRegistryInternal clientReg, String filePath)
    throws DfException
    {

        IDfClientRegistryObject clientRegObj = null;
        clientRegObj = clientReg.getCheckedOutObjectByPath(filePath);
        if(clientRegObj == null)
            clientRegObj = clientReg.getLocalObjectByPath(filePath);
        if(clientRegObj == null)
            clientRegObj = clientReg.getViewedObjectByPath(filePath);

        IDfId objectIdValue = null;
        if(clientRegObj != null)
        {
            String objId = clientRegObj.getObjectId();
            if(objId != null && objId.length() != 0)
                objectIdValue = new DfId(objId);
        }
        return objectIdValue;
    }

    public static void removeViewedObjectPath(IDfClientRegistryInternal clientReg, IDfViewedObject itemToRemove, String filePath)
    throws DfException
    {

        itemToRemove.removeFilePath(filePath);
        // A viewed entry with no paths left is removed from the registry; otherwise the changed
        // path list is written back through updateRegistry.
        if(itemToRemove.getFilePaths().getCount() == 0)
            clientReg.removeViewedObject(itemToRemove);
        else
            itemToRemove.updateRegistry();
    }

    private static String getUserName(IDfSession session)
    throws DfException
    {
         // Both fill paths take the user name from a session, whether it came from the object or
         // from the operation.
         return session.getLoginUserName();
    }

    private static String constructVersionLabel(IDfSysObject sysObject)
    throws DfException
    {
        // Labels are joined with commas, with none before the first, e.g. "1.0" and "CURRENT" give
        // "1.0,CURRENT"; an object with zero labels gives an empty string.
        StringBuffer versionBuffer = new StringBuffer(50);
        int count = sysObject.getVersionLabelCount();
        for(int i = 0; i < count; i++)
        {
            if(i != 0)
                versionBuffer.append(',');
            versionBuffer.append(sysObject.getVersionLabel(i));
        }

        return versionBuffer.toString();
    }

    static
    {
        // Runs at class load, so the US formatter exists before any formatLastModified call.
        LAST_MODIFIED_DATE_FORMAT_US_LOCALE = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy", Locale.US);
    }

}

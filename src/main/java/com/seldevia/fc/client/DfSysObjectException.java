/*
 * Builds sysobject exceptions through static factory methods, each pairing a fixed error code with
 * the offending object and an ordered array of message arguments handed to the
 * DfTypedObjectException constructors. Arguments describing the object, such as its name, type
 * name or page count, are read through helpers that catch DfException, log a warning and
 * substitute a fallback value. As a result, building an exception never fails just because the
 * object itself cannot be read. The constructors are protected, so outside code obtains instances
 * from the factories, one of which returns the DfAlreadyLinkedException subclass.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class DfSysObjectException extends DfTypedObjectException {
	/**
	 * Protected so instances come from the factories below; the position of each element in
	 * errorMessageArguments is what distinguishes one argument from another for the error code, so
	 * keep the existing order when editing a factory.
	 */
	protected DfSysObjectException(String errorCode, IDfSysObject object,
			Object[] errorMessageArguments) {
		super(errorCode, object, errorMessageArguments);
	}

	/**
	 * Same as the three-argument constructor but also forwards the underlying throwable as the
	 * cause.
	 */
	protected DfSysObjectException(String errorCode, IDfSysObject object,
			Object[] errorMessageArguments, Throwable throwable) {
		super(errorCode, object, errorMessageArguments, throwable);
	}

	public static DfSysObjectException newBadFormat(IDfSysObject sysObject,
			String formatName) {
		return new DfSysObjectException("DM_CONTENT_E_BAD_FORMAT", sysObject,
				new Object[] { formatName });
	}

	/**
	 * Only the path becomes a message argument; the throwable that made the path inaccessible is
	 * kept as the cause.
	 */
	public static DfSysObjectException newCantAccessException(
			IDfSysObject sysObject, String path, Throwable throwable) {
		return new DfSysObjectException("DM_SYSOBJECT_E_CANT_ACCESS",
				sysObject, new Object[] { path }, throwable);
	}

	public static DfSysObjectException newNoContentTypeSpecifiedException(
			IDfSysObject sysObject) {
		return new DfSysObjectException("DM_SYSOBJECT_E_NO_CONTENT_TYPE",
				sysObject, new Object[] { getObjectName(sysObject) });
	}

	/**
	 * Arguments are the requested page, the object name, then the page count; for page 5 on a
	 * three-page object named report the array is {5, "report", 3}. If the page count cannot be
	 * read, 0 is reported instead.
	 */
	public static DfSysObjectException newInvalidPageNumberException(
			IDfSysObject sysObject, int page) {
		return new DfSysObjectException("DM_SYSOBJECT_E_INVALID_PAGE_NUM",
				sysObject, new Object[] { Integer.valueOf(page),
						getObjectName(sysObject),
						Integer.valueOf(getPageCount(sysObject)) });
	}

	public static DfSysObjectException newRenditionFormatSameAs(
			IDfSysObject sysObject) {
		return new DfSysObjectException(
				"DM_SYSOBJECT_E_RENDITION_FMT_SAMEAS", sysObject, new Object[] { getObjectName(sysObject) });
	}

	public static DfSysObjectException newNotRetentionEnabledException(
			IDfSysObject sysObject, String storeName) {
		return new DfSysObjectException(
				"DM_SYSOBJECT_E_STORE_NOT_RETENTION_ENABLED", sysObject,
				new Object[] { storeName });
	}

	/**
	 * Identifies the object by getObjectId(sysObject) rather than by its name.
	 */
	public static DfSysObjectException newImproperStateException(
			IDfSysObject sysObject) {
		return new DfSysObjectException("DM_SYSOBJECT_E_IMPROPER_STATE",
				sysObject, new Object[] { getObjectId(sysObject) });
	}

	public static DfSysObjectException newRetainerAlreadyAttachedException(
			IDfSysObject sysObject, IDfId retainerId) {
		return new DfSysObjectException(
				"DM_SYSOBJECT_E_RETAINER_ALREADY_ATTACHED", sysObject,
				new Object[] { getObjectName(sysObject), retainerId });
	}

	public static DfSysObjectException newRetainerNotAttachedException(
			IDfSysObject sysObject, IDfId retainerId) {
		return new DfSysObjectException(
				"DM_SYSOBJECT_E_RETAINER_NOT_ATTACHED", sysObject,
				new Object[] { getObjectName(sysObject), retainerId });
	}

	/**
	 * Carries both retainer ids after the object name, old first, then new.
	 */
	public static DfSysObjectException alreadyCallSwapRetainerException(
			IDfSysObject sysObject, IDfId oldRetainer, IDfId newRetainer) {
		return new DfSysObjectException(
				"DFC_SYSOBJECT_SWAP_RETAINER_ALREADY_CALLED", sysObject,
				new Object[] { getObjectName(sysObject), oldRetainer,
						newRetainer });
	}

	public static DfSysObjectException newNotSupportedException(
			IDfSysObject sysObject, String method) {
		return new DfSysObjectException("DM_SYSOBJECT_E_NOT_SUPPORTED",
				sysObject, new Object[] { method });
	}

	public static DfSysObjectException newInvalidSourceException(
			IDfSysObject sysObject, String typename) {
		return new DfSysObjectException("DM_SYSOBJECT_E_INVALID_SOURCE",
				sysObject,
				new Object[] { typename, getObjectName(sysObject) });
	}

	public static DfSysObjectException newCantHaveContentException(
			IDfSysObject sysObject) {
		return new DfSysObjectException("DFC_SYSOBJECT_CANT_HAVE_CONTENT",
				sysObject,
				new Object[] { getObjectName(sysObject), getTypeName(sysObject) });
	}

	/**
	 * Returns the DfAlreadyLinkedException subclass, so callers can catch that type specifically
	 * while the declared return type stays DfSysObjectException.
	 */
	public static DfSysObjectException newAlreadyLinkedException(
			IDfSysObject sysObject, String folderPath) {
		return new DfAlreadyLinkedException(sysObject, folderPath);
	}

	/**
	 * Arguments are the method, the object name and the type name; an unreadable type name appears
	 * as "<unknown>".
	 */
	public static DfSysObjectException newInvalidTypeForOperationException(
			IDfSysObject sysObject, String method) {
		return new DfSysObjectException(
				"DM_SYSOBJECT_E_INVALID_TYPE_FOR_OPERATION", sysObject,
				new Object[] { method, getObjectName(sysObject), getTypeName(sysObject) });
	}

	public static DfSysObjectException newCircularLinkException(
			IDfSysObject sysObject) {
		return new DfSysObjectException("DM_FOLDER_E_CIRC_LINK", sysObject,
				new Object[] { getObjectName(sysObject) });
	}

	public static DfSysObjectException newNotLinkedException(
			IDfSysObject sysObject, String folderPath) {
		return new DfSysObjectException("DM_SYSOBJECT_E_NOT_LINKED",
				sysObject,
				new Object[] { getObjectName(sysObject), folderPath });
	}

	public static DfSysObjectException newObjectNotCheckedOutException(
			IDfSysObject sysObject, String method) {
		return new DfSysObjectException(
				"DM_SYSOBJECT_E_OBJECT_NOT_CHECKEDOUT", sysObject,
				new Object[] { getObjectName(sysObject), method });
	}

	public static DfSysObjectException newCantCheckoutNewException(
			IDfSysObject sysObject) {
		return new DfSysObjectException("DM_SYSOBJECT_E_CANT_CHECKOUTNEW",
				sysObject, new Object[] { getObjectName(sysObject) });
	}

	public static DfSysObjectException newNotCheckedOutException(
			IDfSysObject sysObject) {
		return new DfSysObjectException("DM_SYSOBJECT_E_NOT_CHECKEDOUT",
				sysObject, new Object[] { getObjectName(sysObject) });
	}

	public static DfSysObjectException newCantVersionLockedException(
			IDfSysObject sysObject, String lockOwner) {
		return new DfSysObjectException(
				"DM_SYSOBJECT_E_CANT_VERSION_LOCKED", sysObject,
				new Object[] { getObjectName(sysObject), lockOwner });
	}

	public static DfSysObjectException newInternalLabelException(
			IDfSysObject sysObject, String label) {
		return new DfSysObjectException("DM_SYSOBJECT_E_FIXED_ILABELS",
				sysObject, new Object[] { label });
	}

	public static DfSysObjectException newCantDropLabelException(
			IDfSysObject sysObject, String label) {
		return new DfSysObjectException("DM_SYSOBJECT_E_CANT_DROP_LABEL",
				sysObject, new Object[] { label });
	}

	public static DfSysObjectException newNoSuchLabelException(IDfSysObject sysObject,
			String label) {
	return
	new DfSysObjectException("DM_SYSOBJECT_E_NONEXISTENT_LABEL",
sysObject, new Object[] { label, getObjectName(sysObject) });
	} 

	public static DfSysObjectException newMustHaveNameException(IDfSysObject sysObject, String objectType)
	{return 
	new DfSysObjectException("DM_SYSOBJECT_E_MUST_HAVE_NAME", sysObject,
	new Object[] { objectType });
	}

	public static DfSysObjectException newCantAccessFileException(IDfSysObject sysObject, String fileName)
	{return 
	new DfSysObjectException("DM_SYSOBJECT_E_CANT_ACCESS_FILE",
	sysObject, new Object[] { fileName });
	}
   
	public static DfSysObjectException newNoFileException(IDfSysObject sysObject, String method)
	{
	return
	new DfSysObjectException("DM_API_E_NO_FILE", sysObject, new Object[] { method });
	}

	/**
	 * An empty array is passed because this error code takes no message arguments.
	 */
	public static DfSysObjectException newNewSaveNewException(IDfSysObject sysObject)
	{
	return
	new DfSysObjectException("DM_SYSOBJECT_E_NEW_SAVENEW",
	sysObject, new Object[0]);
	}

	public static DfSysObjectException newParentNotLockedException(IDfSysObject sysObject, String method)
	{
	return 
	new DfSysObjectException("DFC_VDM_PARENT_NOT_LOCKED", sysObject, new Object[] { getObjectName(sysObject), method });
	} 

	public static DfSysObjectException newAssemblyParentLockedException(IDfSysObject sysObject, String method)
	{return 
	new DfSysObjectException("DFC_VDM_ASSEMBLY_DOCUMENT_LOCKED", sysObject, new Object[] { getObjectName(sysObject), method });
	}

	public static DfSysObjectException newMigrateContentFailed(IDfSysObject sysObject, String msg)
	{
	return 
	new DfSysObjectException("DFC_SYSOBJECT_MIGRATE_CONTENT_FAILED", sysObject, new Object[] { msg });
	}

	public static DfSysObjectException newCausesCycleException(IDfSysObject sysObject, String childObjectName)
	{
	return 
	new DfSysObjectException("DFC_VDM_CHILD_CAUSES_CYCLE", sysObject, new Object[] { getObjectName(sysObject), childObjectName });
	} 

	public static DfSysObjectException newCompoundDocumentEditException(IDfSysObject sysObject)
	{return 
	new DfSysObjectException("DFC_VDM_CANNOT_EDIT_COMPOUND_DOCUMENT", sysObject, new Object[] { getObjectName(sysObject) });
	}

	/**
	 * Four arguments in order: object name, source docbase, target docbase, store.
	 */
	public static DfSysObjectException newSaveASNewStoreMismatchException(IDfSysObject sysObject, String strSrcDocbase, String strTgtDocbase, String strStore)
	{return 
	new DfSysObjectException("DFC_SYSOBJECT_SAVEASNEW_STORE_MISMATCH",
	sysObject, new Object[] { getObjectName(sysObject), strSrcDocbase, strTgtDocbase, strStore });
	} 

	public static DfSysObjectException newBindFileOfReplicaSourceUnsupported(IDfSysObject sysObject, IDfId id)
	{
	return 
	new DfSysObjectException("DFC_SYSOBJECT_BIND_FILE_OF_REPLICA_SOURCE_UNSUPPORTED", sysObject, new Object[] { getObjectName(sysObject), id });
	}

	/**
	 * The page is boxed with new Integer, giving an Integer argument just as Integer.valueOf does
	 * in newInvalidPageNumberException.
	 */
	public static DfSysObjectException newCantRemoveRendition(IDfSysObject sysObject, int page, String format)
	{return 
	new DfSysObjectException("DM_SYSOBJECT_E_CANT_REMOVE_RENDITION",
	sysObject, new Object[] { new Integer(page), format, getObjectName(sysObject) });
	} 

	public static DfSysObjectException newCantRemoveRendition2(IDfSysObject sysObject, int page)
	{return 
	new DfSysObjectException("DM_SYSOBJECT_E_CANT_REMOVE_RENDITION2",
	sysObject, new Object[] { new Integer(page), getObjectName(sysObject) });
	} 

	/**
	 * Returns the object name, or the object id string when the name is empty or null, so an
	 * unnamed object is still identified in the message. If either read throws DfException, a
	 * warning is logged and "" is returned rather than letting the failure escape from a factory.
	 */
	protected static String getObjectName(IDfSysObject strObjectName) {
		try {
			String strName = strObjectName.getObjectName();

			if (StringUtil.isEmptyOrNull(strName))
				strName = strObjectName.getObjectId().getId();

			return strName;
		} catch (DfException dfe) {
			// The warning is logged against DfTypedObjectException.class, not this class, so log
			// configuration for that class controls whether it appears.
			DfLogger.warn(DfTypedObjectException.class,
					"Failed to obtain object name/id for exception", null, dfe);
		}

		return "";
	}

	/**
	 * Falls back to the visible placeholder "<unknown>" instead of "" when the type name cannot be
	 * read, after logging a warning.
	 */
	protected static String getTypeName(IDfSysObject sysObject) {
		try {
			return sysObject.getTypeName();
		} catch (DfException dfe) {
			DfLogger.warn(DfTypedObjectException.class,
					"Failed to obtain type name for exception", null, dfe);
		}

		return "<unknown>";
	}

	/**
	 * Used only by newInvalidPageNumberException; returns 0 after logging a warning when the page
	 * count cannot be read.
	 */
	private static int getPageCount(IDfSysObject sysObject)
    {
		try {
			return sysObject.getPageCount();
		} catch (DfException dfe) {
			DfLogger.warn(DfTypedObjectException.class,
					"Failed to obtain page count for exception", null, dfe);
		}

		return 0;
  } 

	/** @deprecated */
	@Deprecated
	public IDfSysObject getSysObject() {
		// The cast matches what the constructors accept, since every constructor here takes an
		// IDfSysObject as the object.
		return (IDfSysObject) getTypedObject();
	}
}

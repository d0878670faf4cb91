/*
 * Holds the admin layer's message ids as string constants and turns them into text through one
 * resource bundle. Each constant's value is both the key looked up in the bundle and the id that
 * AdminExceptionCompatability pairs with a numeric error code. getString loads the bundle on first
 * use through getResourceBundle, then reads the key from the cached instance, so every lookup
 * after the first shares one bundle object.
 */
package com.seldevia.fc.common.admin;

import java.util.ResourceBundle;

public class DfcAdminMessages
{
	/**
	 * Each value is used as a bundle key, so changing a value here also means changing the bundle
	 * entry. The value, not the field name, is what ties it to its numeric code.
	 */
	public static final String DM_NON_SYSTEM_DEFAULT_ACL = "DM_NON_SYSTEM_DEFAULT_ACL";
	public static final String DM_USER_NAME_NOT_SET = "DM_USER_NAME_NOT_SET";
	public static final String DM_NOT_ENOUGH_PRIV = "DM_NOT_ENOUGH_PRIV";
	public static final String DM_SAME_USER_EXIST = "DM_SAME_USER_EXIST";
	public static final String DM_ACL_DOMAIN_NOT_SET = "DM_ACL_DOMAIN_NOT_SET";
	public static final String DM_USER_HAS_ACTIVE_SESSION = "DM_USER_HAS_ACTIVE_SESSION";
	public static final String DM_USER_OS_NAME_NOT_SET = "DM_USER_OS_NAME_NOT_SET";
	public static final String DM_USER_ADDRESS_NOT_SET = "DM_USER_ADDRESS_NOT_SET";
	public static final String DM_JOB_NOT_FOUND = "DM_JOB_NOT_FOUND";
	public static final String DM_INVALID_IMPORT_FILE_FOMRAT = "DM_INVALID_IMPORT_FILE_FOMRAT";

	public static final String DM_SET_ACL_NAME_ERROR = "DM_SET_ACL_NAME_ERROR";
	public static final String DM_SET_DEF_PERMIT_ERROR = "DM_SET_DEF_PERMIT_ERROR";
	public static final String DM_SET_USER_NAME_ERROR = "DM_SET_USER_NAME_ERROR";

	public static final String DM_SAME_GROUP_EXISTS = "DM_SAME_GROUP_EXISTS";
	public static final String DM_GROUP_NOT_EXIST = "DM_GROUP_NOT_EXIST";
	public static final String DM_RENAME_GROUP_JOB_NOT_FOUND = "DM_RENAME_GROUP_JOB_NOT_FOUND";

	public static final String DM_SET_HOME_DOCBASE_ERROR = "DM_SET_HOME_DOCBASE_ERROR";
	public static final String DM_USER_OS_DOMAIN_NOT_SET = "DM_USER_OS_DOMAIN_NOT_SET";
	public static final String DM_OBJECT_TYPE_NOT_EXISTS = "DM_OBJECT_TYPE_NOT_EXISTS";
	public static final String DM_ATTRIBUTE_NOT_EXISTS = "DM_ATTRIBUTE_NOT_EXISTS";
	public static final String DM_PARAMETER_NOT_SET = "DM_PARAMETER_NOT_SET";
	public static final String DM_UNCOGNIZED_COMMAND_TYPE = "DM_UNCOGNIZED_COMMAND_TYPE";
	
	public static final String DM_ATTRIBUTE_ALREADY_EXISTS = "DM_ATTRIBUTE_ALREADY_EXISTS";
	public static final String DM_TYPE_ALREADY_SAVED = "DM_TYPE_ALREADY_SAVED";
	public static final String DM_ATTRIBUTE_ALREADY_SAVED = "DM_ATTRIBUTE_ALREADY_SAVED";
	public static final String DM_DROP_INHERITED_ATTR = "DM_DROP_INHERITED_ATTR";
	/**
	 * The value differs from the field name, so the bundle key and the id mapped to code 6426 are
	 * both DM_UNSUPPORTED_ON_EXIST_STORAGE.
	 */
	public static final String DM_SAVE_ATT_ON_EXIST_STORAGE = "DM_UNSUPPORTED_ON_EXIST_STORAGE";
	public static final String DM_METHOD_NAME_NOT_SET = "DM_METHOD_NAME_NOT_SET";
	public static final String DM_METHOD_NAME_NOT_VALID = "DM_METHOD_NAME_NOT_VALID";

	public static final String DM_LOCATION_NAME_NOT_FOUND = "DM_LOCATION_NAME_NOT_FOUND";
	public static final String DM_STORE_NOT_FOUND = "DM_STORE_NOT_FOUND";
	public static final String DM_GET_FILE_FAILED = "DM_GET_FILE_FAILED";
	public static final String DM_VALUE_CANNOT_BLANK = "DM_VALUE_CANNOT_BLANK";
	public static final String DM_DEFUALT_VALUE_NOT_FOUND = "DM_DEFUALT_VALUE_NOT_FOUND";
	public static final String DM_STORE_EXIST = "DM_STORE_EXIST";
	public static final String DM_MOUNT_POINT_EXIST = "DM_MOUNT_POINT_EXIST";
	public static final String DM_TYPE_NOT_FOUND = "DM_TYPE_NOT_FOUND";
	
    public static final String DM_SAME_METHOD_EXISTS = "DM_SAME_METHOD_EXISTS";
	public static final String DM_INVALID_METHOD_TIMEOUT = "DM_INVALID_METHOD_TIMEOUT";
	public static final String DM_USER_GROUP_NOT_SET = "DM_USER_GROUP_NOT_SET";
	public static final String DM_ACL_NAME_NOT_SET = "DM_ACL_NAME_NOT_SET";
	public static final String DM_LOCATION_NOT_SET = "DM_LOCATION_NOT_SET";
	public static final String DM_START_DATE_NOT_SET = "DM_START_DATE_NOT_SET";
	public static final String DM_STORE_NAME_NOT_SET = "DM_STORE_NAME_NOT_SET";
	public static final String DM_LINK_LOCATION_NOT_SET = "DM_LINK_LOCATION_NOT_SET";
	public static final String DM_COMPONENTS_NOT_SET = "DM_COMPONENTS_NOT_SET";
	public static final String DM_LOCATION_EXISTS = "DM_LOCATION_EXISTS";
	public static final String DM_FILE_SYSTEM_PATH_NOT_SET = "DM_FILE_SYSTEM_PATH_NOT_SET";
	public static final String DM_LOCATION_NAME_NOT_SET = "DM_LOCATION_NAME_NOT_SET";
	public static final String DM_MOUNT_POINT_NAME_NOT_SET = "DM_MOUNT_POINT_NAME_NOT_SET";
	public static final String DM_STOP_CURRENT_SERVER_PROHIBITED = "DM_STOP_CURRENT_SERVER_PROHIBITED";
	public static final String DM_WRITE_FEDERATION_LOG_FAIL = "DM_WRITE_FEDERATION_LOG_FAIL";
	public static final String DM_EVENT_NOT_DEFINED = "DM_EVENT_NOT_DEFINED";
	
	/**
	 * Null until the first successful load, and written only inside the synchronized
	 * getResourceBundle.
	 */
	private static ResourceBundle s_resourceBundle = null;

	/**
	 * ResourceBundle.getString throws MissingResourceException when the key has no entry, and
	 * NullPointerException for a null key.
	 */
	public static String getString(String key)
	{
		return getResourceBundle().getString(key);
	}

	/**
	 * Synchronized so that two threads arriving first cannot both load and assign the bundle. The
	 * base name is this class's fully qualified name, and getBundle picks the variant for the JVM
	 * default locale at that first call. The result is then kept, so a later change of default
	 * locale does not reload it.
	 */
	public static synchronized ResourceBundle getResourceBundle()
	{
		// If getBundle throws MissingResourceException, the field stays null and the next call
		// tries the load again.
		if (s_resourceBundle == null)
			s_resourceBundle = ResourceBundle.getBundle(DfcAdminMessages.class.getName());
		return s_resourceBundle;
	}

}

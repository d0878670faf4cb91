/*
 * Translates between numeric error codes and the string message ids of DfcAdminMessages, in both
 * directions. A static block fills two HashMaps through add, one keyed by code and one by id, so
 * each registered pair can be looked up either way. A lookup that misses falls back to a numeric
 * form instead of failing: an unknown code becomes its decimal string, and that string parses back
 * to the same code.
 */
package com.seldevia.fc.common.admin.impl;

import com.seldevia.fc.common.admin.DfcAdminMessages;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides maps between Dmcl exception codes/ids to dfc message ids and back
 */
public class AdminExceptionCompatability
{
	/**
	 * An unregistered code returns its decimal text, so 7000 gives "7000", while 6409 gives
	 * DM_JOB_NOT_FOUND.
	 */
	public static String mapErrorCodeToMessageId(int errorCode)
	{
		String result = (String) s_codeToIdMap.get(new Integer(errorCode));
		if (result != null)
			return result;
		else
			return Integer.toString(errorCode);
	}

	/**
	 * Numeric text is tried before the map, so "6409" returns 6409 directly and any string from
	 * mapErrorCodeToMessageId round-trips. An unknown id gets 256 if it starts with DM_ and 255
	 * otherwise, so DM_OTHER yields 256 and XYZ yields 255.
	 */
	public static int mapMessageIdToErrorCode(String messageId)
	{
		try
		{
			// Integer.parseInt also throws NumberFormatException for null, so a null id passes the
			// map lookup and then ends in NullPointerException at startsWith.
			return Integer.parseInt(messageId);
		}
		catch (NumberFormatException e)
		{
			// fall through
		}

		Integer result = (Integer) s_idToCodeMap.get(messageId);
		if (result != null)
			return result.intValue();
		else if (messageId.startsWith("DM_"))
			return 256;
		else
			return 255;

	}

	/**
	 * Writes the pair into both maps so each stays the inverse of the other. A repeated code or id
	 * would overwrite one map's entry and leave a stale entry in the other; the static block uses
	 * 53 distinct codes and 53 distinct ids.
	 */
	private static void add(int errorCode, String messageId)
	{
		s_codeToIdMap.put(new Integer(errorCode), messageId);
		s_idToCodeMap.put(messageId, new Integer(errorCode));
	}

	/**
	 * These initializers must stay above the static block, because static initialization runs in
	 * textual order and add would otherwise find null maps.
	 */
	static private Map<Integer, String> s_codeToIdMap = new HashMap<Integer, String>();
	static private Map<String, Integer> s_idToCodeMap = new HashMap<String, Integer>();

	static
	{
		// Codes run from 6400 to 6452 without gaps. 6409 is added before 6408, which makes no
		// difference since each code has its own key.
		add(6400, DfcAdminMessages.DM_NON_SYSTEM_DEFAULT_ACL);
		add(6401, DfcAdminMessages.DM_USER_NAME_NOT_SET);
		add(6402, DfcAdminMessages.DM_NOT_ENOUGH_PRIV);
		add(6403, DfcAdminMessages.DM_SAME_USER_EXIST);
		add(6404, DfcAdminMessages.DM_ACL_DOMAIN_NOT_SET);
		add(6405, DfcAdminMessages.DM_USER_HAS_ACTIVE_SESSION);
		add(6406, DfcAdminMessages.DM_USER_OS_NAME_NOT_SET);
		add(6407, DfcAdminMessages.DM_USER_ADDRESS_NOT_SET);
		add(6409, DfcAdminMessages.DM_JOB_NOT_FOUND);
		add(6408, DfcAdminMessages.DM_INVALID_IMPORT_FILE_FOMRAT);
		add(6410, DfcAdminMessages.DM_SET_ACL_NAME_ERROR);
		add(6411, DfcAdminMessages.DM_SET_DEF_PERMIT_ERROR);
		add(6412, DfcAdminMessages.DM_SET_USER_NAME_ERROR);

		add(6413, DfcAdminMessages.DM_SAME_GROUP_EXISTS);
		add(6414, DfcAdminMessages.DM_GROUP_NOT_EXIST);
		add(6415, DfcAdminMessages.DM_RENAME_GROUP_JOB_NOT_FOUND);

		add(6416, DfcAdminMessages.DM_SET_HOME_DOCBASE_ERROR);
		add(6417, DfcAdminMessages.DM_USER_OS_DOMAIN_NOT_SET);
		add(6418, DfcAdminMessages.DM_OBJECT_TYPE_NOT_EXISTS);
		add(6419, DfcAdminMessages.DM_ATTRIBUTE_NOT_EXISTS);

		add(6420, DfcAdminMessages.DM_PARAMETER_NOT_SET);

		add(6421, DfcAdminMessages.DM_UNCOGNIZED_COMMAND_TYPE);
		add(6422, DfcAdminMessages.DM_ATTRIBUTE_ALREADY_EXISTS);
		add(6423, DfcAdminMessages.DM_TYPE_ALREADY_SAVED);
		add(6424, DfcAdminMessages.DM_ATTRIBUTE_ALREADY_SAVED);
		add(6425, DfcAdminMessages.DM_DROP_INHERITED_ATTR);
		add(6426, DfcAdminMessages.DM_SAVE_ATT_ON_EXIST_STORAGE);
		add(6427, DfcAdminMessages.DM_METHOD_NAME_NOT_SET);
		add(6428, DfcAdminMessages.DM_METHOD_NAME_NOT_VALID);

		add(6429, DfcAdminMessages.DM_LOCATION_NAME_NOT_FOUND);

		add(6430, DfcAdminMessages.DM_STORE_NOT_FOUND);
		add(6431, DfcAdminMessages.DM_GET_FILE_FAILED);
		add(6432, DfcAdminMessages.DM_VALUE_CANNOT_BLANK);
		add(6433, DfcAdminMessages.DM_DEFUALT_VALUE_NOT_FOUND);
		add(6434, DfcAdminMessages.DM_STORE_EXIST);
		add(6435, DfcAdminMessages.DM_MOUNT_POINT_EXIST);
		add(6436, DfcAdminMessages.DM_TYPE_NOT_FOUND);

		add(6437, DfcAdminMessages.DM_SAME_METHOD_EXISTS);
		add(6438, DfcAdminMessages.DM_INVALID_METHOD_TIMEOUT);
		add(6439, DfcAdminMessages.DM_USER_GROUP_NOT_SET);
		add(6440, DfcAdminMessages.DM_ACL_NAME_NOT_SET);
		add(6441, DfcAdminMessages.DM_LOCATION_NOT_SET);
		add(6442, DfcAdminMessages.DM_START_DATE_NOT_SET);
		add(6443, DfcAdminMessages.DM_STORE_NAME_NOT_SET);
		add(6444, DfcAdminMessages.DM_LINK_LOCATION_NOT_SET);
		add(6445, DfcAdminMessages.DM_COMPONENTS_NOT_SET);
		add(6446, DfcAdminMessages.DM_LOCATION_EXISTS);

		add(6447, DfcAdminMessages.DM_FILE_SYSTEM_PATH_NOT_SET);
		add(6448, DfcAdminMessages.DM_LOCATION_NAME_NOT_SET);

		add(6449, DfcAdminMessages.DM_MOUNT_POINT_NAME_NOT_SET);

		add(6450, DfcAdminMessages.DM_STOP_CURRENT_SERVER_PROHIBITED);
		add(6451, DfcAdminMessages.DM_WRITE_FEDERATION_LOG_FAIL);
		add(6452, DfcAdminMessages.DM_EVENT_NOT_DEFINED);

	}

}

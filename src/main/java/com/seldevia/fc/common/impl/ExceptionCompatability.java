/*
 * Translates between numeric error codes and symbolic message IDs in both directions, using two
 * static hash maps that the static initializer fills once through add. mapErrorCodeToMessageId
 * looks a code up and falls back to the code's decimal text. mapMessageIdToErrorCode first treats
 * a numeric string as the code itself, then consults the reverse map, and finally falls back to a
 * generic code chosen by prefix. Neither map is written after class initialization in the shown
 * code, so lookups only read shared state.
 */
package com.seldevia.fc.common.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Error codes that have changed meaning. e.g. number replaced by constant hence message string that
 * isn't number is matched to a previously number.
 */
public class ExceptionCompatability
{
    /**
     * Find out the messageId associated to an error code
     * 
     * @param errorCode
     *            the error code to look up
     * @return messageId of error code or the code as a string if no messageId is mapped to it
     */
    public static String mapErrorCodeToMessageId(int errorCode)
    {
        String result;
        // The int is autoboxed for the HashMap lookup; a code that was never added gives null, for
        // example 9999, which becomes "9999".
        String messageId = s_codeToIdMap.get(errorCode);
        if (messageId != null)
        {
            result = messageId;
        }
        else
        {
            // Returning the decimal text keeps unmapped codes round-trippable:
            // mapMessageIdToErrorCode("9999") parses back to 9999 without touching the maps.
            result = Integer.toString(errorCode);
        }
        return result;
    }

    /**
     * Find out error code associated with a messageID
     * 
     * @param messageId
     *            the value of the MessageID attribute
     * @return error code associated with messageId else DFC unassociated error code
     * 
     */
    public static int mapMessageIdToErrorCode(String messageId)
    {
        int errorCode;
        try
        {
            // Numeric strings win over the map, so "512" yields 512 directly, and so does any
            // unmapped number such as "-7", which yields -7.
            errorCode = Integer.parseInt(messageId);
        }
        catch (NumberFormatException e)
        {
            // Only non-numeric IDs reach the reverse map, for example "DM_DFC_E_BAD_VALUE", which
            // yields 513. A null messageId also lands here, because parseInt(null) throws
            // NumberFormatException. The map then returns null, and the startsWith call below
            // throws NullPointerException.
            Integer errorCodeInt = s_idToCodeMap.get(messageId);
            if (errorCodeInt != null)
            {
                errorCode = errorCodeInt.intValue();
            }
            else
            {
                // Unknown IDs get a generic code: "DM_SOMETHING" yields 256, the code registered
                // as DM_DFC_E_SERVER, and any other text yields 255, registered as
                // DM_DFC_E_UNDEFINED. The prefix check is case-sensitive, so "dm_x" yields 255.
                if (messageId.startsWith("DM_"))
                    errorCode = 256;
                else
                    errorCode = 255;
            }
        }
        return errorCode;
    }

    /**
     * Registers one pair in both maps at once so the two directions stay consistent. A repeated
     * code or ID overwrites the earlier entry in that map only, which leaves the other map still
     * holding the old pairing.
     */
    private static void add(int errorCode, String messageID)
    {
        s_codeToIdMap.put(errorCode, messageID);
        s_idToCodeMap.put(messageID, errorCode);
    }

    /**
     * Forward table keyed by error code; read by mapErrorCodeToMessageId.
     */
    private static Map<Integer, String> s_codeToIdMap;
    /**
     * Reverse table keyed by message ID string; read by mapMessageIdToErrorCode only for
     * non-numeric input.
     */
    private static Map<String, Integer> s_idToCodeMap;


    static
    {
        // Both maps must exist before the first add call, because add writes to each of them.
        // These assignments also run after the field declarations above in textual order, which
        // Java requires for static initialization.
        s_codeToIdMap = new HashMap<Integer, String>();
        s_idToCodeMap = new HashMap<String, Integer>();

        // DFC core codes
        add(0, "DM_NOTDFC_E_EXTERNAL");
        add(1, "DM_NOTDFC_E_JAVA");
        // Codes 255 and 256 double as the fallback values in mapMessageIdToErrorCode, so their
        // meanings here match that prefix rule.
        add(255, "DM_DFC_E_UNDEFINED");
        add(256, "DM_DFC_E_SERVER");
        add(512, "DM_DFC_E_NOT_SUPPORTED");
        add(513, "DM_DFC_E_BAD_VALUE");
        add(514, "DM_DFC_E_CLASS_NOT_FOUND");
        add(515, "DM_DFC_E_BAD_CLASS");
        add(516, "DM_DFC_E_INIT_ERROR");
        add(517, "DM_DFC_E_INIT_DMCL");
        add(518, "DM_DFC_E_BAD_INDEX");
        add(519, "DM_DFC_E_NOT_SUPPORTED_BY_SERVER");

        // IDfId codes
        add(544, "DM_DFC_E_TYPE_MISMATCH");
        add(545, "DM_DFC_E_TYPE_MISMATCH_ADD");
        add(546, "DM_DFC_E_TYPE_MISMATCH_GET");
        add(547, "DM_DFC_E_TYPE_MISMATCH_COMP");

        // Typed data codes
        add(548, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_IDFID_EXPECTED");
        add(549, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_STRING_EXPECTED");
        add(550, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_IDFLIST_EXPECTED");
        add(551, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_BOOLEAN_EXPECTED");
        add(552, "DM_DFC_EXCEPTION_ILLEGAL_ARGUMENT_INTEGER_EXPECTED");

        //Codes for operations on SysObjects
        add(553, "DM_DFC_EXCEPTION_SYS_OBJECT_ALREADY_EXISTS");
        add(560, "DM_DFC_EXCEPTION_CANNOT_CHANGE_OBJECT_TYPE");
        add(561, "DM_DFC_EXCEPTION_CANNOT_CHANGE_LOCK_STATUS");
        add(562, "DM_DFC_EXCEPTION_CANNOT_CHANGE_VIRTUAL_DOC_STATUS");
        add(563, "DM_DFC_EXCEPTION_CANNOT_CHANGE_REFERENCE_STATUS");
        add(564, "DM_DFC_EXCEPTION_CANNOT_CHANGE_FROZEN_ASSEMBLY_STATUS");
        add(565, "DM_DFC_EXCEPTION_CANNOT_CHANGE_LINK_CNT");
        add(566, "DM_DFC_EXCEPTION_CANNOT_CHANGE_OBJECT_ID");
        add(567, "DM_DFC_EXCEPTION_CANNOT_CHANGE_CHRONICLE_ID");
        // Entries need not be in numeric order; only repeated keys depend on the order in which
        // add runs.
        add(580, "DM_DFC_EXCEPTION_CANNOT_CHANGE_ASSEMBLED_FROM_ID");
        add(568, "DM_DFC_EXCEPTION_CANNOT_CHANGE_VERSION_LABELS");
        add(593, "DM_DFC_EXCEPTION_CANNOT_CHANGE_IMMUTABLE_ATTRIBUTE");
        add(594, "DM_DFC_EXCEPTION_CANNOT_CHANGE_INTERNAL_ATTRIBUTE");
        add(595, "DM_DFC_EXCEPTION_CANNOT_CHANGE_ATTRIBUTE");
        add(596, "DM_DFC_E_PATH_NOT_FOUND");

        add(569, "DM_DFC_EXCEPTION_REPEATING_ATTRIBUTE_NOT_SET");
        add(579, "DM_DFC_EXCEPTION_CANNOT_CHANGE_CONTENT_SIZE");
        add(576, "DM_DFC_EXCEPTION_MANDATORY_ATTRIBUTES_MISSING");
        add(577, "DM_DFC_EXCEPTION_OBJECT_TYPE_MISMATCH");
        add(578, "DM_DFC_EXCEPTION_OBJECT_ID_MISMATCH");

        add(582, "DM_DFC_E_NOT_SUPPORTED_FOR_MODIFYING_SYSOBJECT_ATTRS");
        add(583, "DM_DFC_E_NOT_SUPPORTED_FOR_SETTING_SYSOBJECT_ATTRIBUTE");
        add(584, "DM_DFC_E_NOT_SUPPORTED_FOR_GETTING_SYSOBJECT_ATTRIBUTE");

        // Code 584 is registered a second time here. The forward map therefore returns
        // "DM_DFC_E_OBJECT_DISCONNECTED" for 584, while both this ID and
        // "DM_DFC_E_NOT_SUPPORTED_FOR_GETTING_SYSOBJECT_ATTRIBUTE" still map back to 584.
        add(584, "DM_DFC_E_OBJECT_DISCONNECTED");
        // Not every ID carries the "DM_" prefix. This one is found through the reverse map, but an
        // unmapped ID without that prefix would fall back to 255.
        add(585, "DFC_CORE_NOT_INITIALIZED");

        add(598, "DM_DFC_E_TYPE_NOT_FOUND");
        add(599, "DFC_PREFERENCE_NOT_PROGRAMMATIC");

        // RM codes
        add(768, "DM_DFCRM_E_OBJCARR_ERROR");

        // IDfSession codes
        add(1024, "DM_DFCSESS_E_DISCONNECTED");
        add(1025, "DM_DFCSESS_E_ILLEGAL_OP");
        add(1026, "DM_DFCSESS_E_FAILED");
        add(1027, "DM_DFCSESS_E_FAILED_EX");
        add(1029, "DM_DFCSESS_E_BAD_ADOPT_SESSID");
        add(1030, "DM_DFC_E_INVALID_OPER_ON_MANAGED_SESSION");

        // IDfCollection codes
        add(1280, "DM_DFCCOLL_E_BAD_STATE");
        add(1281, "DM_DFCCOLL_E_BAD_QUERY_TYPE");

        // IDfWorkflow codes
        add(1312, "DM_DFCWF_E_APPEND_NOTE");
        add(1314, "DM_DFCWF_E_USER_LIMIT");
        add(1315, "DM_DFCWF_E_NO_USER");
        add(1316, "DM_DFCWF_E_NO_OBJECT");
        add(1317, "DM_DFCWF_E_START_FAILED");
        add(1318, "DM_DFCWF_E_INVALID_GROUP");
        add(1319, "DM_DFCWF_E_MISSING_TEMPLATE");
        add(1320, "DM_DFCWF_E_BAD_OBJECT");
        add(1321, "DM_DFCWF_E_BAD_TEMPLATE");

        // Alias codes
        add(1344, "DM_DFCBP_E_ALIAS_ALREADY_EXISTS");
        add(1345, "DM_DFCBP_E_ALIAS_NOT_EXIST");

        // IDfClientContextManager codes
        add(1408, "DM_DFCCTXTMGR_E_GETCONTEXT");

        // Attribute validation error codes
        add(1536, "DM_VALIDATION_E_ERROR");

        add(1557, "DM_VALIDATION_E_EXPR");
        add(1586, "DM_VALIDATION_E_OBJ_EXPR");

        add(1553, "DM_VALIDATION_E_USE_VALUE_ASST");
        add(1554, "DM_VALIDATION_E_EXCESS_LEN");
        add(1555, "DM_VALIDATION_E_DATATYPE");
        add(1556, "DM_VALIDATION_E_FORMAT");
        add(1552, "DM_VALIDATION_E_ATTR_RULES");
        add(1558, "DM_VALIDATION_E_ATTR_RULES_NO_VAL");
        add(1584, "DM_VALIDATION_E_OBJ_RULES");
        add(1585, "DM_VALIDATION_E_OBJ_NULL_DATA");

        // IDfExprCode codes
        add(3584, "DM_EXPR_E_PARSE");
        add(3585, "DM_EXPR_E_PARSE_LOAD_FAIL");
        add(3600, "DM_EXPR_E_EVALUATE");
        add(3601, "DM_EXPR_E_EVALUATOR_LOAD_FAIL");

        // IQueryBook codes
        add(1792, "DM_DFCQB_FILE_ERROR");
        add(1793, "DM_DFCQB_NO_PATH_SPECIFIED");
        add(1794, "DM_DFCQB_BAD_TIME_PATTERN");
        add(1795, "DM_DFCQB_INTERNAL_ERROR");

        // IDfFullTextQueries codes
        add(2048, "DFC_E_BAD_FULL_FORMAT");

        // File/directory codes
        add(2816, "errorNoPermissionToDetectExistanceOfFile");
        add(2817, "errorFileDoesNotExist");
        add(2818, "errorFileIsActuallyADirectory");
        add(2819, "errorNoPermissionToOpenFileWithReadAccess");
        add(2820, "errorReadingFile");
        add(2821, "errorCorruptedFile");
        add(2822, "errorNoPermissionToOpenExistingFileWithWriteAccess");
        add(2823, "errorWritingToExistingFile");
        add(2824, "errorNoPermissionToCreateFile");
        add(2825, "errorWritingToNewFile");
        add(2826, "errorNoPermissionToDetectExistanceOfDirectory");
        add(2827, "errorDirectoryDoesNotExist");
        add(2828, "errorDirectoryIsActuallyAFile");
        add(2829, "errorNoPermissionToCreateDirectory");

        // Storage Policy codes
        add(3072, "DM_DFCSP_RULE_VALIDATION_ERROR");

        add(3073, "DM_DFCSP_RF_NO_ATTRIBUTE");
        add(3074, "DM_DFCSP_RF_NO_DATA_TYPE");
        add(3075, "DM_DFCSP_RF_NO_RELATION_OP");
        add(3076, "DM_DFCSP_RF_NO_VALUE");
        add(3077, "DM_DFCSP_RF_TYPE_OP_MISMATCH");
        add(3078, "DM_DFCSP_RL_NO_FACTORS");
        add(3079, "DM_DFCSP_RL_NO_STORAGE");
        add(3080, "DM_DFCSP_RL_NO_LOGIC_OP");
        add(3081, "DM_DFCSP_RL_FACTORS_OPS_MISMATCH");

        add(3088, "DM_DFCSP_NO_RULES");
        add(3089, "DM_DFCSP_INVALID_CUSTOM_RULE");

        add(3104, "DM_DFCSP_RELATION_EXISTS_ERROR");
        add(3105, "DM_DFCSP_STORAGE_POLICY_NOT_SAVED_ERROR");
        add(3106, "DM_DFCSP_NOT_SUBTYPE_OF_SYSOBJECT_ERROR");
        add(3107, "DM_DFCSP_RULES_NOT_RENDERED_ERROR");
        add(3120, "DM_DFCSP_STORAGE_POLICY_ERROR");

        add(3602, "DM_DFC_EXCEPTION_CANNOT_CHANGE_OWN_XPRIVILEGE");
        add(6401, "DFC_BOF_SERVICE_NOT_FOUND");
        add(6402, "DM_VEL_INSTANTIATION_ERROR");
        add(6403, "DM_VEL_DBOR_IO_ERROR");
        // IDs are arbitrary strings, including ones with spaces, and are matched exactly, so
        // "principal error" would not find 6404.
        add(6404, "Principal error");
        add(6405, "DFC_SESSION_AUTHENTICATION_FAILURE");
        add(6406, "DFC_BOF_WRONG_IDENTITY");
        add(6407, "DM_VEL_DBOR_NOT_FOUND");
    }

    /**
     * Instances hold no state; every member is static, and a new object adds nothing to the lookup
     * tables.
     */
    public ExceptionCompatability()
    {
    }

}

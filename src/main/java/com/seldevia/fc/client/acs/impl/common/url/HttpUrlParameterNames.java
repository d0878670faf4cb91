/*
 * Defines the query parameter names used in ACS content URLs as string constants.
 * AcsWriteContentRequestHttpHandlerImpl writes the same names as inline literals, such as command,
 * docbaseid, storeid, calc_hash, content_objid, formatid, store_data, partition and fork_length.
 * Changing a value here therefore does not change what that class writes or parses.
 */
package com.seldevia.fc.client.acs.impl.common.url;

public abstract interface HttpUrlParameterNames
{
  public static final String SERVER_NAME = "servername";
  public static final String ACS_URL = "acs_url";
  /**
   * The write handler reads this parameter to choose between the PARK path and the WRITE, WRITE2
   * and STORE path.
   */
  public static final String COMMAND = "command";
  public static final String VERSION = "version";
  public static final String OBJECT_ID = "objectid";
  /**
   * Written for every command other than PARK, and read back to get the docbase id for WRITE,
   * WRITE2 and STORE.
   */
  public static final String STORE_ID = "storeid";
  /**
   * Read for the docbase id only when the command is PARK.
   */
  public static final String DOCBASE_ID = "docbaseid";
  public static final String MODE = "mode";
  public static final String TIMESTAMP = "timestamp";
  public static final String COMPRESSION = "compression";
  public static final String RECOVERY = "recovery";
  /**
   * This and FORMAT_ID are written only for requests whose command is not PARK.
   */
  public static final String CONTENT_OBJECT_ID = "content_objid";
  public static final String FORMAT_ID = "formatid";
  public static final String SIGNATURE = "signature";
  /**
   * Written for every command with appendNoTrim, unlike the other write parameters.
   */
  public static final String STORE_DATA = "store_data";
  public static final String PARTITION = "partition";
  public static final String OFFSET = "offset";
  public static final String LENGTH = "length";
  /**
   * Written only when the request reports a resource fork length as set.
   */
  public static final String FORK_LENGTH = "fork_length";
  public static final String MIME_TYPE = "mime_type";
  public static final String ACS_SERVER_NAME = "acs_servername";
  public static final String TRANSIENT = "transient";
  public static final String TRANSIENT_DELIMITER = "transient_delimiter";
  public static final String BASEPATH = "basepath";
  public static final String FILEPATH = "filepath";
  public static final String CACHE_ID = "cacheid";
  public static final String FORMAT = "format";
  public static final String PAGE_NUM = "pagenum";
  public static final String PAGE_MOD = "pagemod";
  /**
   * Written only for PARK requests, in place of the content object, format and store ids.
   */
  public static final String CALC_HASH = "calc_hash";
  public static final String PARKED_DATA_TOKEN = "parked_data_token";
  public static final String PARKED_FORK_TOKEN = "parked_fork_token";
  public static final String START_PAGE = "startpage";
  public static final String END_PAGE = "endpage";
  public static final String PAGE_PLUGIN_NAME = "page_plugin_name";
  public static final String PARALLEL_STREAMING = "parallel_streaming";
  public static final String ENCRYPTION_MODE = "encryption_mode";
  public static final String EXPIRE_DELTA = "expire_delta";
}

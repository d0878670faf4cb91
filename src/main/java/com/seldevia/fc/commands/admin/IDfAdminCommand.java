/*
 * Contract for an administrative command: callers set named, typed arguments, optionally choose a
 * target object, then run execute against a session to get a result collection. The getters read
 * those named arguments back by name. The interface also holds integer codes naming the kinds of
 * command, built as chains where each constant is its predecessor plus one, so every value depends
 * on the order of the declarations.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

public interface IDfAdminCommand {
	/**
	 * Typed getters read a named argument; each one may throw DfException, unlike the typed
	 * setters below.
	 */
	public abstract String getString(String name) throws DfException;

	public abstract boolean getBoolean(String name) throws DfException;

	public abstract double getDouble(String name) throws DfException;

	public abstract IDfId getId(String name) throws DfException;

	public abstract int getInt(String name) throws DfException;

	public abstract IDfList getList(String name) throws DfException;

	public abstract IDfTime getTime(String name) throws DfException;

	public abstract IDfValue getValue(String name) throws DfException;

	/**
	 * Typed setters record a value under the given argument name; none of them declares a checked
	 * exception.
	 */
	public abstract void setString(String name, String value);

	public abstract void setBoolean(String name, boolean value);

	public abstract void setDouble(String name, double value);

	public abstract void setId(String name, IDfId value);

	public abstract void setInt(String name, int value);

	public abstract void setList(String name, IDfList value);

	public abstract void setTime(String name, IDfTime value);

	/**
	 * Generic form for arguments held as an IDfValue rather than one of the specific types above.
	 */
	public abstract void setValue(String name, IDfValue value);

	/**
	 * Chooses the object the command targets; unlike the argument setters, it can throw
	 * DfException.
	 */
	public abstract void setObjectId(IDfId objectId) throws DfException;

	/**
	 * Runs the command in the given session and returns its results as a collection.
	 */
	public abstract IDfCollection execute(IDfSession session)
			throws DfException;

	/**
	 * Job request codes count up from zero: USER_RENAME 0, CHG_HOME_DOCBASE 1, GROUP_RENAME 2,
	 * IMPORT_USER 3.
	 */
	public static final int JOB_REQUEST_USER_RENAME = 0;
	/**
	 * Each job code is defined from the one before, so reordering these lines renumbers them.
	 */
	public static final int JOB_REQUEST_CHG_HOME_DOCBASE = JOB_REQUEST_USER_RENAME + 1;
	public static final int JOB_REQUEST_GROUP_RENAME = JOB_REQUEST_CHG_HOME_DOCBASE + 1;
	public static final int IMPORT_USER = JOB_REQUEST_GROUP_RENAME + 1;
	/**
	 * The apply codes start after a gap: 3 + 97 gives APPLY_CAN_FETCH = 100, and each following
	 * constant adds one.
	 */
	public static final int APPLY_CAN_FETCH = IMPORT_USER + 97;
	public static final int APPLY_CLEAN_FTINDEX = APPLY_CAN_FETCH + 1;
	public static final int APPLY_CLEAN_LINKS = APPLY_CLEAN_FTINDEX + 1;
	public static final int APPLY_CLEAR_PENDING = APPLY_CLEAN_LINKS + 1;
	public static final int APPLY_DELETE_REPLICA = APPLY_CLEAR_PENDING + 1;
	public static final int APPLY_DESTORY_CONTENT = APPLY_DELETE_REPLICA + 1;
	public static final int APPLY_DO_METHOD = APPLY_DESTORY_CONTENT + 1;
	public static final int APPLY_DROP_INDEX = APPLY_DO_METHOD + 1;
	public static final int APPLY_DUMP_FTINDEX = APPLY_DROP_INDEX + 1;
	/**
	 * Counting on, APPLY_EXEC_SQL is 109.
	 */
	public static final int APPLY_EXEC_SQL = APPLY_DUMP_FTINDEX + 1;
	public static final int APPLY_FINISH_INDEX_MOVES = APPLY_EXEC_SQL + 1;
	public static final int APPLY_GET_FTINDEX_SIZE = APPLY_FINISH_INDEX_MOVES + 1;
	public static final int APPLY_GET_PATH = APPLY_GET_FTINDEX_SIZE + 1;
	public static final int APPLY_IMPORT_REPLICA = APPLY_GET_PATH + 1;
	public static final int APPLY_LIST_RESOURCES = APPLY_IMPORT_REPLICA + 1;
	/**
	 * APPLY_LIST_SESSIONS is 115, while APPLY_SHOW_SESSIONS further down is 132.
	 */
	public static final int APPLY_LIST_SESSIONS = APPLY_LIST_RESOURCES + 1;
	public static final int APPLY_SET_OPTIONS = APPLY_LIST_SESSIONS + 1;
	public static final int APPLY_LOAD_FTINDEX = APPLY_SET_OPTIONS + 1;
	public static final int APPLY_LOG_OFF = APPLY_LOAD_FTINDEX + 1;
	public static final int APPLY_LOG_ON = APPLY_LOG_OFF + 1;
	public static final int APPLY_MAKE_INDEX = APPLY_LOG_ON + 1;
	public static final int APPLY_MARK_ALL = APPLY_MAKE_INDEX + 1;
	public static final int APPLY_MARK_FOR_ENTRY = APPLY_MARK_ALL + 1;
	public static final int APPLY_MOVE_INDEX = APPLY_MARK_FOR_ENTRY + 1;
	/**
	 * APPLY_PING is 124; inserting a constant anywhere in this chain shifts every later value by
	 * one.
	 */
	public static final int APPLY_PING = APPLY_MOVE_INDEX + 1;
	public static final int APPLY_PURGE_CONTENT = APPLY_PING + 1;
	public static final int APPLY_REAPPLY_PERMISSION = APPLY_PURGE_CONTENT + 1;
	public static final int APPLY_REPLICATE = APPLY_REAPPLY_PERMISSION + 1;
	public static final int APPLY_RESET_FTINDEX = APPLY_REPLICATE + 1;
	public static final int APPLY_RESTORE_CONTENT = APPLY_RESET_FTINDEX + 1;
	public static final int APPLY_ROLLOVER_FTINDEX = APPLY_RESTORE_CONTENT + 1;
	public static final int APPLY_SET_STORAGE_STATE = APPLY_ROLLOVER_FTINDEX + 1;
	public static final int APPLY_SHOW_SESSIONS = APPLY_SET_STORAGE_STATE + 1;
	public static final int APPLY_UPDATE_FTINDEX = APPLY_SHOW_SESSIONS + 1;
	public static final int APPLY_GET_LAST_SQL = APPLY_UPDATE_FTINDEX + 1;
	public static final int APPLY_LIST_TARGETS = APPLY_GET_LAST_SQL + 1;
	public static final int APPLY_CHECK_FTINDEX = APPLY_LIST_TARGETS + 1;
	public static final int APPLY_ESTIMATE_SEARCH = APPLY_CHECK_FTINDEX + 1;
	public static final int APPLY_MODIFY_TRACE = APPLY_ESTIMATE_SEARCH + 1;
	public static final int APPLY_RMSTYLE_FTINDEX = APPLY_MODIFY_TRACE + 1;
	public static final int APPLY_SETSTYLE_FTINDEX = APPLY_RMSTYLE_FTINDEX + 1;
	public static final int APPLY_GETSTYLE_FTINDEX = APPLY_SETSTYLE_FTINDEX + 1;
	public static final int APPLY_DB_STATS = APPLY_GETSTYLE_FTINDEX + 1;
	/**
	 * APPLY_HTTP_POST works out to 143.
	 */
	public static final int APPLY_HTTP_POST = APPLY_DB_STATS + 1;
	public static final int APPLY_MIGRATE_CONTENT = APPLY_HTTP_POST + 1;
	public static final int APPLY_PURGE_AUDIT = APPLY_MIGRATE_CONTENT + 1;
	public static final int APPLY_ADOPT_FTINDEX = APPLY_PURGE_AUDIT + 1;
	public static final int APPLY_GENERATE_PARTITION_SCHEME_SQL = APPLY_ADOPT_FTINDEX + 1;
	public static final int APPLY_MIGRATE_TO_LITE = APPLY_GENERATE_PARTITION_SCHEME_SQL + 1;
	public static final int APPLY_RECOVER_AUTO_TASKS = APPLY_MIGRATE_TO_LITE + 1;
	/**
	 * The workflow agent start, shutdown and status codes are 150, 151 and 152.
	 */
	public static final int APPLY_START_WORKFLOW_AGENT = APPLY_RECOVER_AUTO_TASKS + 1;
	public static final int APPLY_SHUTDOWN_WORKFLOW_AGENT = APPLY_START_WORKFLOW_AGENT + 1;
	public static final int APPLY_GET_WORKFLOW_AGENT_STATUS = APPLY_SHUTDOWN_WORKFLOW_AGENT + 1;
	/**
	 * Last in the chain at 153, so an apply code added after it would take 154.
	 */
	public static final int APPLY_ROLES_FOR_USER = APPLY_GET_WORKFLOW_AGENT_STATUS + 1;
}

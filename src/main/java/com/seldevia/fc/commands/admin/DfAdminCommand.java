/*
 * Keeps an administration command's named arguments in one property map, made lazily, together
 * with the id of the object the command acts on. getCommand turns a type number into a fresh
 * command object. Every typed getter and setter goes through properties(), so the map exists after
 * the first access of either kind, and all values share that one map keyed by name. The fields are
 * protected, so subclasses can reach them directly, and m_properties can still be null if nothing
 * has yet been got or set.
 */
package com.seldevia.fc.commands.admin;

import com.seldevia.fc.commands.admin.impl.ApplyDoMethod;
import com.seldevia.fc.commands.admin.impl.ApplyDropIndex;
import com.seldevia.fc.commands.admin.impl.ApplyDumpFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplyEstimateSearch;
import com.seldevia.fc.commands.admin.impl.ApplyExecSQL;
import com.seldevia.fc.commands.admin.impl.ApplyFinishIndexMoves;
import com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplyGetWorkflowAgentStatus;
import com.seldevia.fc.commands.admin.impl.ApplyMakeIndex;
import com.seldevia.fc.commands.admin.impl.ApplyMarkAll;
import com.seldevia.fc.commands.admin.impl.ApplyMarkForRetry;
import com.seldevia.fc.commands.admin.impl.ApplyMigrateContent;
import com.seldevia.fc.commands.admin.impl.ApplyModifyTrace;
import com.seldevia.fc.commands.admin.impl.ApplyMoveIndex;
import com.seldevia.fc.commands.admin.impl.ApplyPing;
import com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit;
import com.seldevia.fc.commands.admin.impl.ApplyRemoveStyleFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplyReplicate;
import com.seldevia.fc.commands.admin.impl.ApplyResetFullTextIndex;
import com.seldevia.fc.commands.admin.impl.ApplyRestoreContent;
import com.seldevia.fc.commands.admin.impl.ApplyRolesForUser;
import com.seldevia.fc.commands.admin.impl.ApplyShutdownWorkflowAgent;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.common.admin.DfAdminException;

/**
 * Base of the administration commands: the named arguments a command is sent with and the object
 * it acts on. getCommand makes the command for one of the type numbers of IDfAdminCommand.
 */
public abstract class DfAdminCommand implements IDfAdminCommand
{
    /** The named arguments; made on the first set. */
    protected IDfProperties m_properties;
    /** The object the command acts on; null for none. */
    protected IDfId m_objectId;

    /**
     * Creates no map; that waits for the first getter or setter call.
     */
    protected DfAdminCommand()
    {
    }

    /**
     * A new command of the type, one of the JOB_REQUEST_ and APPLY_ numbers of IDfAdminCommand.
     * A type with no command here fails with error 6421.
     */
    public static IDfAdminCommand getCommand(int commandType)
        throws DfException
    {
        // Each call returns a new object, so arguments set on one command never appear on another.
        // For example, getCommand(APPLY_PING) yields a new ApplyPing with an empty argument set,
        // and any number not listed here reaches the default case.
        switch (commandType)
        {
        case JOB_REQUEST_USER_RENAME:
        case JOB_REQUEST_CHG_HOME_DOCBASE:
        case JOB_REQUEST_GROUP_RENAME:
            // These three job-request types share one class, which is handed the type so it can
            // tell them apart. Every apply type below instead maps to its own class, built with no
            // arguments.
            return new DfJobRequestCommand(commandType);
        case APPLY_DO_METHOD:
            return new ApplyDoMethod();
        case APPLY_DROP_INDEX:
            return new ApplyDropIndex();
        case APPLY_DUMP_FTINDEX:
            return new ApplyDumpFullTextIndex();
        case APPLY_ESTIMATE_SEARCH:
            return new ApplyEstimateSearch();
        case APPLY_EXEC_SQL:
            return new ApplyExecSQL();
        case APPLY_FINISH_INDEX_MOVES:
            return new ApplyFinishIndexMoves();
        case APPLY_GETSTYLE_FTINDEX:
            return new ApplyGetStyleFullTextIndex();
        case APPLY_GET_WORKFLOW_AGENT_STATUS:
            return new ApplyGetWorkflowAgentStatus();
        case APPLY_MAKE_INDEX:
            return new ApplyMakeIndex();
        case APPLY_MARK_ALL:
            return new ApplyMarkAll();
        case APPLY_MARK_FOR_ENTRY:
            return new ApplyMarkForRetry();
        case APPLY_MIGRATE_CONTENT:
            return new ApplyMigrateContent();
        case APPLY_MODIFY_TRACE:
            return new ApplyModifyTrace();
        case APPLY_MOVE_INDEX:
            return new ApplyMoveIndex();
        case APPLY_PING:
            return new ApplyPing();
        case APPLY_PURGE_AUDIT:
            return new ApplyPurgeAudit();
        case APPLY_RMSTYLE_FTINDEX:
            return new ApplyRemoveStyleFullTextIndex();
        case APPLY_REPLICATE:
            return new ApplyReplicate();
        case APPLY_RESET_FTINDEX:
            return new ApplyResetFullTextIndex();
        case APPLY_RESTORE_CONTENT:
            return new ApplyRestoreContent();
        case APPLY_ROLES_FOR_USER:
            return new ApplyRolesForUser();
        case APPLY_SHUTDOWN_WORKFLOW_AGENT:
            return new ApplyShutdownWorkflowAgent();
        default:
            throw new DfAdminException(6421);
        }
    }

    /**
     * Creates the map on the first call, from a getter or a setter alike. A get made before any
     * set therefore reads from an empty map rather than failing on a null field.
     */
    private IDfProperties properties()
    {
        if (m_properties == null)
            m_properties = new DfProperties();
        return m_properties;
    }

    public String getString(String name)
        throws DfException
    {
        // Every getter reads by name from the same map. What a missing name, or a value stored
        // under another type, yields is decided by DfProperties, not here.
        return properties().getString(name);
    }

    public boolean getBoolean(String name)
        throws DfException
    {
        return properties().getBoolean(name);
    }

    public double getDouble(String name)
        throws DfException
    {
        return properties().getDouble(name);
    }

    public IDfId getId(String name)
        throws DfException
    {
        return properties().getId(name);
    }

    public int getInt(String name)
        throws DfException
    {
        return properties().getInt(name);
    }

    public IDfList getList(String name)
        throws DfException
    {
        return properties().getList(name);
    }

    public IDfTime getTime(String name)
        throws DfException
    {
        return properties().getTime(name);
    }

    public IDfValue getValue(String name)
        throws DfException
    {
        return properties().getValue(name);
    }

    public void setString(String name, String value)
    {
        // Every setter writes into the same map the getters read, so a value stored with one
        // setter is read back by the getter of the same type under the same name.
        properties().putString(name, value);
    }

    public void setBoolean(String name, boolean value)
    {
        properties().putBoolean(name, value);
    }

    public void setDouble(String name, double value)
    {
        properties().putDouble(name, value);
    }

    public void setId(String name, IDfId value)
    {
        properties().putId(name, value);
    }

    public void setInt(String name, int value)
    {
        properties().putInt(name, value);
    }

    public void setList(String name, IDfList value)
    {
        properties().putList(name, value);
    }

    public void setTime(String name, IDfTime value)
    {
        properties().putTime(name, value);
    }

    public void setValue(String name, IDfValue value)
    {
        properties().putValue(name, value);
    }

    public void setObjectId(IDfId objectId)
        throws DfException
    {
        // Stored as given, null included, and null means the command acts on no object. Nothing
        // here checks the id or throws, even though the signature allows DfException.
        m_objectId = objectId;
    }
}

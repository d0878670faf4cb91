package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfAttr;

import java.util.ArrayList;
import java.util.List;

/**
 * A legacy router (dm_router). Its tasks are kept in parallel repeating attributes, the ones
 * whose names start with "task_" or "r_task_": task i is the i-th value of each. A task is added
 * empty and then filled through the ordinary setters.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfRouter extends DfSysObject implements IDfRouter
{
    private static final String TASK_OWNER = "task_owner";
    private static final String TASK_MESSAGE = "task_message";

    public DfRouter()
    {
    }

    /** The number of tasks of the router. */
    public int getTaskCount() throws DfException
    {
        // Task attributes can hold different numbers of values, and the longest one sets the
        // count. For example, attributes with 3 and 2 values give 3 tasks.
        int count = 0;
        for (IDfAttr attr : taskAttrs())
            count = Math.max(count, getValueCount(attr.getName()));
        return count;
    }

    /** Adds an empty task at the end and returns its position (0-based). */
    public int appendTask() throws DfException
    {
        // The new task goes right after the longest attribute. Shorter attributes are padded for
        // their missing positions too.
        int position = getTaskCount();
        for (IDfAttr attr : taskAttrs())
        {
            String name = attr.getName();
            // Pads every task attribute to the new task's position, so the values stay parallel.
            while (getValueCount(name) <= position)
                appendDefault(name, attr.getDataType());
        }
        return position;
    }

    public void removeTask(int taskNumber) throws DfException
    {
        if (taskNumber < 0 || taskNumber >= getTaskCount())
            throw new ArrayIndexOutOfBoundsException("taskNumber: " + taskNumber);
        // Attributes too short to hold this task are skipped, so a ragged router does not fail.
        for (IDfAttr attr : taskAttrs())
            if (taskNumber < getValueCount(attr.getName()))
                removeInternal(attr.getName(), taskNumber);
    }

    /** Gives the task to another owner, with a message for the new owner. */
    public void reAssign(int taskNumber, String taskOwner, String message) throws DfException
    {
        if (taskNumber < 0 || taskNumber >= getTaskCount())
            throw new ArrayIndexOutOfBoundsException("taskNumber: " + taskNumber);
        if (taskOwner == null || taskOwner.length() == 0)
            throw new IllegalArgumentException("taskOwner");
        // Checked after the arguments, so a bad number or owner is reported first, even on a type
        // without task_owner.
        if (!hasAttr(TASK_OWNER))
            throw new DfException("router type " + getTypeName() + " has no attribute " + TASK_OWNER);
        setRepeatingStringInternal(TASK_OWNER, taskNumber, taskOwner);
        // The message is optional. A null message, or a type without task_message, leaves that
        // value unchanged.
        if (message != null && hasAttr(TASK_MESSAGE))
            setRepeatingStringInternal(TASK_MESSAGE, taskNumber, message);
    }

    private List<IDfAttr> taskAttrs() throws DfException
    {
        List<IDfAttr> attrs = new ArrayList<>();
        for (int i = 0; i < getAttrCount(); i++)
        {
            IDfAttr attr = getAttr(i);
            String name = attr.getName();
            // Only repeating attributes count; a single-valued attribute with a task prefix is
            // ignored.
            if (attr.isRepeating() && (name.startsWith("task_") || name.startsWith("r_task_")))
                attrs.add(attr);
        }
        return attrs;
    }

    private void appendDefault(String name, int dataType) throws DfException
    {
        // Padding values are false, 0, the null id, the null date and 0.0. Any other type, strings
        // included, gets an empty string.
        switch (dataType)
        {
        case IDfAttr.DM_BOOLEAN: appendBooleanInternal(name, false); break;
        case IDfAttr.DM_INTEGER: appendIntInternal(name, 0); break;
        case IDfAttr.DM_ID: appendIdInternal(name, DfId.DF_NULLID); break;
        case IDfAttr.DM_TIME: appendTimeInternal(name, DfTime.DF_NULLDATE); break;
        case IDfAttr.DM_DOUBLE: appendDoubleInternal(name, 0.0); break;
        default: appendStringInternal(name, ""); break;
        }
    }
}

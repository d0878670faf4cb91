package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfActivity extends DfSysObject implements IDfActivity
{
    /**
     * Holds each timer action id removed by removePreTimers or removePostTimers, once. Pre and
     * post removals share this list.
     */
    private IDfList removedTimerActionIds;

    public int getPreTimerIncrement(int index)
            throws DfException {
        // Every timer method throws DfException 519 when the server is older than 5.3.
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "getPreTimerIncrement", "5.3", null);

        return getRepeatingInt("pre_timer_increment", index);
    }

    public boolean isPreTimerRepeatLastAction()
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "isPreTimerRepeatLastAction", "5.3", null);

        // The flag is stored as 1 or 0, and any nonzero value reads as true.
        return getInt("pre_timer_repeat_last") != 0;
    }

    public void setPreTimerRepeatLastAction(boolean repeatLast)
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "setPreTimerRepeatLastAction", "5.3", null);

        setInt("pre_timer_repeat_last", ((repeatLast) ? 1 : 0));
    }

    public void addPreTimerAction(IDfId action, int minutes)
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession()))) {
            throw new DfException(519, "addPreTimerAction", "5.3", null);
        }
        // pre_timer_action and pre_timer_increment are parallel lists, so the action at index i
        // runs at the minutes at index i. Appending to both keeps them aligned.
        appendId("pre_timer_action", action);
        appendInt("pre_timer_increment", minutes);
    }

    public void removePreTimers()
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession()))) {
            throw new DfException(519, "removePreTimers", "5.3", null);
        }
        // The ids are copied into removedTimerActionIds before removeAll clears the attribute, so
        // these steps cannot be reordered. An id that is already in the list is not added again.
        int count = getValueCount("pre_timer_action");
        for(int i = 0; i < count; i++) {
            if(removedTimerActionIds.findIdIndex(getRepeatingId("pre_timer_action", i)) < 0) {
                removedTimerActionIds.appendId(getRepeatingId("pre_timer_action", i));
            }
        }

        // Only servers at 6.5 or later have pre_timer_name cleared. Older servers are left as they
        // are.
        if(DfUtil.isServerVersion65rHigher(getSession())) {
            removeAll("pre_timer_name");
        }
        removeAll("pre_timer_action");

        removeAll("pre_timer_increment");
    }

    public int getPreTimerCount()
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "getPreTimerCount", "5.3", null);

        // The count comes from the action list alone, which relies on the increment list having
        // the same length.
        return getValueCount("pre_timer_action");
    }

    public IDfId getPostTimerAction(int index)
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "getPostTimerAction", "5.3", null);

        return getRepeatingId("post_timer_action", index);
    }

    public int getPostTimerIncrement(int index)
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "getPostTimerIncrement", "5.3", null);

        return getRepeatingInt("post_timer_increment", index);
    }

    public boolean isPostTimerRepeatLastAction()
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "isPostTimerRepeatLastAction", "5.3", null);

        return getInt("post_timer_repeat_last") != 0;
    }

    public void setPostTimerRepeatLastAction(boolean repeatLast)
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "setPostTimerRepeatLastAction", "5.3", null);

        setInt("post_timer_repeat_last", ((repeatLast) ? 1 : 0));
    }

    public void addPostTimerAction(IDfId action, int minutes)
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "addPostTimerAction", "5.3", null);

        appendId("post_timer_action", action);
        appendInt("post_timer_increment", minutes);
    }

    public void removePostTimers()
            throws DfException {
        if(!(DfUtil.isServerVersion53rHigher(getSession())))
            throw new DfException(519, "removePostTimers", "5.3", null);

        // The ids are recorded before removal, as in removePreTimers.
        int count = getValueCount("post_timer_action");
        for(int i = 0; i < count; i++) {
            if(removedTimerActionIds.findIdIndex(getRepeatingId("post_timer_action", i)) < 0) {
                removedTimerActionIds.appendId(getRepeatingId("post_timer_action", i));
            }
        }

        if(DfUtil.isServerVersion65rHigher(getSession())) {
            removeAll("post_timer_name");
        }
        removeAll("post_timer_action");

        removeAll("post_timer_increment");
    }
}

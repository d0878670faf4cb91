package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfHouseKeepingObject;
import com.seldevia.registry.IDfViewedObject;
import java.io.File;
import java.util.Calendar;

/**
 * Step action that cleans up the client's local files, as often as the client registry says:
 * the files waiting to be deleted are deleted, and viewed files not touched for longer than the
 * viewed-files period are deleted and dropped from the registry. The day of the clean up is then
 * recorded. Does nothing when registry updates are disabled.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfHouseKeeping extends DfStepAction
{
    /**
     * One day in milliseconds, 24 * 60 * 60 * 1000 = 86,400,000. It is a long, so multiplying by
     * an int day count cannot overflow int.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public DfHouseKeeping()
    {
    }

    public void execute() throws DfException
    {
        IOperation operation = getOperation();
        // Either flag stops the step before anything is deleted, and the last clean-up date is not
        // recorded.
        if (operation.getProperties().getBoolean("DisableRegistryUpdates") || operation.areDisabledRegistryUpdates())
            return;
        IDfClientRegistryInternal clientRegistry = operation.getClientRegistry();
        if (clientRegistry == null)
            return;
        IDfHouseKeepingObject houseKeeping = clientRegistry.getHouseKeepingObject();
        // Returns before any deletion, so a step that is not yet due leaves the files and the
        // recorded date untouched.
        if (houseKeeping == null || !isDue(houseKeeping))
            return;
        IDfList filesToBeDeleted = clientRegistry.getFilesToBeDeleted();
        for (int i = 0; i < filesToBeDeleted.getCount(); i++)
        {
            String filePath = filesToBeDeleted.getString(i);
            File file = new File(filePath);
            // A file that is already gone counts as deleted. A file that cannot be deleted stays
            // listed and is tried again on the next clean-up.
            if (!file.exists() || file.delete())
                clientRegistry.removeFileToBeDeleted(filePath);
        }
        int viewedDays = houseKeeping.getViewedFilesCleanupFrequency();
        // A negative period turns off the viewed-file clean-up. The files waiting to be deleted
        // are still handled.
        if (viewedDays >= 0)
        {
            // For example, 7 days gives now minus 604,800,000 ms. With 0, every file last modified
            // before now is old enough.
            long oldest = System.currentTimeMillis() - viewedDays * DAY_MILLIS;
            IDfList viewedObjects = clientRegistry.getViewedObjects();
            for (int i = 0; i < viewedObjects.getCount(); i++)
            {
                IDfViewedObject viewedObject = (IDfViewedObject)viewedObjects.get(i);
                String filePath = viewedObject.getFilePath();
                File file = filePath == null ? null : new File(filePath);
                // Entries with no path, or whose file is gone, are dropped. A file that is too
                // new, or that fails to delete, keeps its entry.
                if (file == null || !file.exists())
                    clientRegistry.removeViewedObject(viewedObject);
                else if (file.lastModified() < oldest && file.delete())
                    clientRegistry.removeViewedObject(viewedObject);
            }
        }
        // Reached only if both passes finish without throwing. An exception leaves the old date,
        // so the next run is due again.
        houseKeeping.setLastHouseKeeping();
    }

    /**
     * Whether the clean up period has passed since the last clean up; with no period set, every
     * time.
     */
    private static boolean isDue(IDfHouseKeepingObject houseKeeping) throws DfException
    {
        Calendar last = houseKeeping.getLastHouseKeeping();
        int days = houseKeeping.getHouseKeepingFrequency();
        // With no recorded date, or a negative period, the clean-up is due on every run. A period
        // of 0 is due every run too.
        if (last == null || days < 0)
            return true;
        // Works on a copy, so the add does not move the calendar the object returned.
        Calendar next = (Calendar)last.clone();
        next.add(Calendar.DAY_OF_MONTH, days);
        // Due from the exact moment the period ends. For example, last on the 1st at 10:00 with 7
        // days is due from the 8th at 10:00.
        return !Calendar.getInstance().before(next);
    }
}

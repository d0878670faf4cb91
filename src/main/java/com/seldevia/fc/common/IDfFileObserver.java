package com.seldevia.fc.common;

import java.io.File;

/**
 * Is told by DfFileWatcher when a watched file changes.
 */
public interface IDfFileObserver {
    /**
     * @param file the file that changed
     */
    public void update(File file);
}

package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, per virtual document node or local file, whether its structure was changed on the
 * client and not yet written back.
 */
public final class VDFileManagerInternal
{
    /**
     * Keyed by an object id string or a file path. An entry stays until removeInstance is called
     * for its key.
     */
    private static final Map<String, VDFileManagerInternal> s_instances = new HashMap<String, VDFileManagerInternal>();

    private boolean m_modified;

    private VDFileManagerInternal()
    {
    }

    /**
     * The manager of the node's selected object, made on first use.
     */
    static VDFileManagerInternal getInstance(IDfVirtualDocumentNode node) throws DfException
    {
        // Keyed by the id of the selected object, so nodes selecting the same version share one
        // manager.
        return getInstance(node.getId().getId());
    }

    private static VDFileManagerInternal getInstance(String key)
    {
        // Look-up and put happen under one lock, so two callers never get different managers for
        // one key.
        synchronized (s_instances) {
            VDFileManagerInternal instance = s_instances.get(key);
            if (instance == null) {
                instance = new VDFileManagerInternal();
                s_instances.put(key, instance);
            }
            return instance;
        }
    }

    /**
     * Forgets the manager of the given key, such as the path of a local file that was removed.
     */
    public static void removeInstance(String key)
    {
        synchronized (s_instances) {
            s_instances.remove(key);
        }
    }

    synchronized boolean isModified()
    {
        return m_modified;
    }
}

package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bookkeeping of one refresh run: which source id maps to which replica id on the target, and
 * which contents (source and local) belong to which parent object.
 */
public class IdRemapHelper
{
    public synchronized void addReplicaID(IDfId sourceId, IDfId replicaId)
    {
        // A pair with a null side is dropped; a second replica id for the same source replaces the
        // first.
        if(sourceId != null && replicaId != null)
            m_replicaIds.put(sourceId.getId(), replicaId);
    }

    /** Returns the replica id recorded for the source id, or null when none is known. */
    public synchronized IDfId getReplicaID(IDfId sourceId)
    {
        if(sourceId == null)
            return null;
        // Keys are id strings, so any IDfId with the same id string finds the entry.
        return m_replicaIds.get(sourceId.getId());
    }

    public synchronized void addSourceContent(IDfId parentId, IDfId contentId)
    {
        add(m_sourceContents, parentId, contentId);
    }

    public synchronized void addLocalContent(IDfId parentId, IDfId contentId)
    {
        add(m_localContents, parentId, contentId);
    }

    /** The source contents recorded for the parent; an empty list when there are none. */
    public synchronized List<IDfId> getSourceContents(IDfId parentId)
    {
        return get(m_sourceContents, parentId);
    }

    public synchronized List<IDfId> getLocalContents(IDfId parentId)
    {
        return get(m_localContents, parentId);
    }

    private static void add(Map<String, List<IDfId>> map, IDfId parentId, IDfId contentId)
    {
        // A null parent or content is ignored.
        if(parentId == null || contentId == null)
            return;
        List<IDfId> list = map.get(parentId.getId());
        if(list == null)
        {
            list = new ArrayList<>();
            map.put(parentId.getId(), list);
        }
        // Duplicates are skipped by IDfId.equals; the list keeps first-insertion order.
        if(!list.contains(contentId))
            list.add(contentId);
    }

    private static List<IDfId> get(Map<String, List<IDfId>> map, IDfId parentId)
    {
        List<IDfId> list = parentId != null ? map.get(parentId.getId()) : null;
        if(list == null)
            return Collections.emptyList();
        // A found list comes back as a modifiable copy, so later additions do not show in it; an
        // empty result is immutable.
        return new ArrayList<>(list);
    }

    private final Map<String, IDfId> m_replicaIds = new HashMap<>();
    private final Map<String, List<IDfId>> m_sourceContents = new HashMap<>();
    private final Map<String, List<IDfId>> m_localContents = new HashMap<>();
}

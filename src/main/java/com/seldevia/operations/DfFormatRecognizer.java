package com.seldevia.operations;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.impl.DfOpUtils;

/**
 * Recognizes the repository formats that a local file may have: the suggested format first,
 * then the formats whose DOS extension is the extension of the file. Formats the repository
 * does not have are left out.
 */
public class DfFormatRecognizer extends DfObject implements IDfFormatRecognizer
{
    protected IDfSession m_session;
    protected String m_filePath;
    protected String m_fileExtension;
    protected String m_suggestedFormat;
    private IDfList m_formatList;

    public DfFormatRecognizer()
    {
    }

    public DfFormatRecognizer(IDfSession session, String filePath, String suggestedFormat) throws DfException
    {
        init(session, filePath, suggestedFormat);
    }

    /**
     * Sets what is recognized and forgets the formats found before.
     */
    public void init(IDfSession session, String filePath, String suggestedFormat) throws DfException
    {
        m_session = session;
        m_filePath = filePath;
        m_suggestedFormat = suggestedFormat;
        m_fileExtension = null;
        if (filePath != null)
        {
            // Only the last name part is used, so a dot in a directory name is ignored. For
            // example, "x.tar.gz" gives "gz", ".profile" gives "profile", and "name." or
            // "/a.b/readme" give none.
            String name = new java.io.File(filePath).getName();
            int dot = name.lastIndexOf('.');
            if (dot >= 0 && dot < name.length() - 1)
                m_fileExtension = name.substring(dot + 1);
        }
        // Clears the cache so the next query rebuilds the list for the new file.
        m_formatList = null;
    }

    /**
     * The format names, best first; null when none was found.
     */
    public IDfList getSuggestedFileFormats() throws DfException
    {
        if (m_formatList == null)
        {
            IDfList list = new DfList();
            if (m_suggestedFormat != null && m_suggestedFormat.length() > 0)
                list.appendString(m_suggestedFormat);
            // Without a session, there is no extension lookup and no filtering, so the list holds
            // at most the suggested format.
            if (m_fileExtension != null && m_fileExtension.length() > 0 && m_session != null)
            {
                IDfList byExtension = DfOpUtils.queryFormatNamesByExtension(m_fileExtension, m_session, false);
                if (byExtension != null)
                    list.insertAll(list.getCount(), byExtension);
            }
            // Duplicates are removed before the check and the first entry is kept, so a suggested
            // format also found by extension stays first.
            removeDuplicateListEntries(list);
            removeNonDocbaseFormats(list);
            m_formatList = list;
        }
        // An empty result is cached too, so repeated calls do not query again until init.
        return m_formatList.getCount() == 0 ? null : m_formatList;
    }

    /**
     * The best format, or null when none was found.
     */
    public String getDefaultSuggestedFileFormat() throws DfException
    {
        IDfList list = getSuggestedFileFormats();
        return list == null ? null : list.getString(0);
    }

    /**
     * Keeps the first of each name.
     */
    protected void removeDuplicateListEntries(IDfList list) throws DfException
    {
        java.util.Set<String> seen = new java.util.HashSet<String>();
        // The index advances only on a kept entry, because remove shifts later entries down. For
        // example, [a, b, a, c] becomes [a, b, c].
        for (int i = 0; i < list.getCount(); )
        {
            if (seen.add(list.getString(i)))
                i++;
            else
                list.remove(i);
        }
    }

    /**
     * Drops the names that are no format of the repository.
     */
    protected void removeNonDocbaseFormats(IDfList list) throws DfException
    {
        if (m_session == null)
            return;
        for (int i = 0; i < list.getCount(); )
        {
            boolean known;
            try
            {
                known = m_session.getFormat(list.getString(i)) != null;
            }
            catch (DfException e)
            {
                // A failed lookup counts as unknown, and the name is dropped instead of the call
                // failing.
                known = false;
            }
            if (known)
                i++;
            else
                list.remove(i);
        }
    }
}

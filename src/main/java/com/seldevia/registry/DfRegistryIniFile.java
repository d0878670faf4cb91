/*
 * Keeps a registry in one UTF-8 text file, held in memory as a DfRegistrySnapshot built from the
 * whole file's text. access hands out one instance per root name from a static map, and the
 * constructor fills the snapshot through load. Reads are answered from the snapshot alone, while
 * each change rewrites the complete file through save. The registry methods, load and save all
 * lock the instance, so a reload or a write cannot interleave with another call on the same
 * instance.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * The registry kept in a text file (the "file" registry mode): sections named by their full key
 * path in square brackets, each followed by its name=value lines. The file named by the
 * dfc.registry.file preference is read once into memory; every change is written back at once.
 * One instance is shared per root name.
 */
public class DfRegistryIniFile extends DfRegistry
{
    private static final String ENCODING = "UTF-8";
    /**
     * Instances by root name, guarded by the map's own monitor in access; an entry stays for the
     * life of the class.
     */
    private static final Map<String, DfRegistryIniFile> s_instances = new HashMap<String, DfRegistryIniFile>();

    private final String m_rootName;
    private final File m_file;
    /**
     * Not final because load replaces it whole, which is how reset discards unsaved state.
     */
    private DfRegistrySnapshot m_snapshot;

    private DfRegistryIniFile(String rootName, File file)
        throws DfException
    {
        m_rootName = rootName;
        m_file = file;
        load();
    }

    /**
     * The shared registry for the root name, read from the registry file on first use.
     */
    public static DfRegistryIniFile access(String rootName)
        throws DfException
    {
        synchronized (s_instances)
        {
            DfRegistryIniFile registry = s_instances.get(rootName);
            if (registry == null)
            {
                // The file path is read from preferences only when the instance for this root name
                // is first created; later preference changes do not reach an existing instance.
                registry = new DfRegistryIniFile(rootName, new File(DfPreferences.access().getRegistryFile()));
                s_instances.put(rootName, registry);
            }
            return registry;
        }
    }

    private synchronized void load()
        throws DfException
    {
        try
        {
            String dump = null;
            // A missing file, or a path that names a directory, leaves dump null and passes it to
            // the snapshot as is, so a first run raises no read error.
            if (m_file.isFile())
            {
                StringBuffer buffer = new StringBuffer();
                Reader reader = new InputStreamReader(new FileInputStream(m_file), ENCODING);
                try
                {
                    char[] chars = new char[4096];
                    int count;
                    // read returns -1 at end of stream, which ends the loop; the buffer grows by
                    // up to 4096 chars per pass.
                    while ((count = reader.read(chars)) > 0)
                        buffer.append(chars, 0, count);
                }
                finally
                {
                    // Closing in finally releases the file even when a read throws part way.
                    reader.close();
                }
                dump = buffer.toString();
            }
            m_snapshot = new DfRegistrySnapshot(m_rootName, dump);
        }
        catch (IOException e)
        {
            throw new DfException("DM_REGISTRY_E_READ_FAILED", new Object[] { m_file.getPath() }, e);
        }
    }

    private synchronized void save()
        throws DfException
    {
        try
        {
            // getAbsoluteFile gives a relative name such as "dfc.reg" the working directory as
            // parent, where getParentFile on the bare name would return null.
            File dir = m_file.getAbsoluteFile().getParentFile();
            if (dir != null && !dir.isDirectory())
                dir.mkdirs();
            // FileOutputStream truncates the file, so each save replaces the whole content with
            // the snapshot's text.
            Writer writer = new OutputStreamWriter(new FileOutputStream(m_file), ENCODING);
            try
            {
                writer.write(m_snapshot.toString());
            }
            finally
            {
                writer.close();
            }
        }
        catch (IOException e)
        {
            throw new DfException("DM_REGISTRY_E_WRITE_FAILED", new Object[] { m_file.getPath() }, e);
        }
    }

    public synchronized void openKey(String subKey)
        throws DfException
    {
        // Going back to the root first makes subKey resolve from the root, not from the key opened
        // before; the file is rewritten only when the snapshot's openKey returns true.
        m_snapshot.resetToRoot();
        if (m_snapshot.openKey(subKey))
            save();
    }

    public synchronized void closeKey()
        throws DfException
    {
        // After closeKey the value calls act on the root key.
        m_snapshot.resetToRoot();
    }

    public synchronized boolean isSubKey(String subKey)
        throws DfException
    {
        return m_snapshot.isSubKey(subKey);
    }

    public synchronized void deleteValue(String name)
        throws DfException
    {
        m_snapshot.removeEntry(name);
        save();
    }

    public synchronized void deleteSubKey(String subKey)
        throws DfException
    {
        // A subkey that is absent under the current key returns quietly, without touching the
        // file.
        DfRegistryKey key = m_snapshot.getCurrentKey().getSubkey(subKey);
        if (key == null)
            return;
        m_snapshot.removeEntry(subKey);
        save();
    }

    public synchronized IDfList values()
        throws DfException
    {
        return toList(m_snapshot.values());
    }

    public synchronized IDfList subKeys()
        throws DfException
    {
        String[] subkeys = m_snapshot.subkeys();
        // A null array is passed through as null, as the interface asks for a key with no subkeys,
        // whereas values turns null into an empty list through toList.
        return subkeys == null ? null : toList(subkeys);
    }

    public synchronized String getStringValue(String name)
        throws DfException
    {
        return m_snapshot.getValue(name);
    }

    public synchronized void setStringValue(String name, String data)
        throws DfException
    {
        // A null is stored as the empty string, so a later getStringValue returns "" rather than
        // null.
        m_snapshot.setValue(name, data == null ? "" : data);
        save();
    }

    /**
     * Reads the file again, dropping what was held in memory.
     */
    public void reset()
        throws IOException, DfException
    {
        // Not synchronized itself, but load locks the instance, so the snapshot swap does not race
        // the other calls.
        load();
    }

    public void flush()
        throws IOException, DfException
    {
        save();
    }

    private static IDfList toList(String[] names)
        throws DfException
    {
        IDfList list = new DfList();
        // null yields an empty list rather than null.
        if (names != null)
        {
            for (int i = 0; i < names.length; i++)
                list.appendString(names[i]);
        }
        return list;
    }
}

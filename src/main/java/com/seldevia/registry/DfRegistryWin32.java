/*
 * Stores the registry in the Windows registry by starting the reg command-line tool as a child
 * process for every operation; only the path of the open key is kept in the object. The
 * constructor refuses systems whose os.name does not start with "Windows" and builds the root path
 * from a predefined key handle. openKey sets m_openKey, which every value and subkey call reads
 * through the private openKey() and which fails before a key is opened and after closeKey. Reads
 * parse the text printed by reg query; writes use reg add and reg delete with /f so no prompt
 * appears, and they are refused in read-only mode.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The registry kept in the Windows registry (the "windows" registry mode), read and written through
 * the system's reg command. The root is one of the predefined keys (HKEY_CURRENT_USER or
 * HKEY_LOCAL_MACHINE, given by their handle values) with a path below it; with read-only access no
 * key or value is written.
 */
public class DfRegistryWin32 extends DfRegistry
{
    /**
     * These are compared with the low 32 bits of the root key given to the constructor.
     */
    private static final long HKEY_CLASSES_ROOT = 0x80000000L;
    private static final long HKEY_CURRENT_USER = 0x80000001L;
    private static final long HKEY_LOCAL_MACHINE = 0x80000002L;
    private static final long HKEY_USERS = 0x80000003L;
    /** Access value for read-only use of the registry. */
    private static final int ACCESS_READ_ONLY = 1;

    private final String m_rootPath;
    private final boolean m_readOnly;
    /**
     * Full path of the open key, such as "HKCU\\Software\\X", or null when none is open.
     */
    private String m_openKey;

    public DfRegistryWin32(long rootKey, String rootPath, int access)
        throws DfException
    {
        String os = System.getProperty("os.name", "");
        if (!os.startsWith("Windows"))
            throw new DfException("DM_REGISTRY_E_WIN32_NOT_AVAILABLE", new Object[] { os });
        // For example HKEY_CURRENT_USER with rootPath "Software\\X" gives "HKCU\\Software\\X"; an
        // unknown handle makes rootName throw.
        m_rootPath = rootName(rootKey) + "\\" + rootPath;
        // Any access value other than 1 leaves the registry writable.
        m_readOnly = (access == ACCESS_READ_ONLY);
    }

    private static String rootName(long rootKey)
        throws DfException
    {
        // The mask undoes sign extension: a handle passed as the int 0x80000001 arrives as
        // 0xFFFFFFFF80000001, masks to 0x80000001 and maps to "HKCU".
        long key = rootKey & 0xFFFFFFFFL;
        if (key == HKEY_CURRENT_USER)
            return "HKCU";
        if (key == HKEY_LOCAL_MACHINE)
            return "HKLM";
        if (key == HKEY_CLASSES_ROOT)
            return "HKCR";
        if (key == HKEY_USERS)
            return "HKU";
        throw new DfException("DM_REGISTRY_E_BAD_ROOT_KEY", new Object[] { Long.toHexString(key) });
    }

    public synchronized void openKey(String subKey)
        throws DfException
    {
        // A null or empty subKey opens the root path itself.
        String key = (subKey == null || subKey.length() == 0) ? m_rootPath : m_rootPath + "\\" + subKey;
        // In writable mode reg add with /f creates the key when absent and fails only on a command
        // error; in read-only mode reg query is used as an existence test, and its non-zero exit,
        // seen here as null, becomes a missing-key error.
        if (!m_readOnly)
            run(new String[] { "reg", "add", key, "/f" }, true);
        else if (run(new String[] { "reg", "query", key }, false) == null)
            throw new DfException("DM_REGISTRY_E_NO_KEY", new Object[] { key });
        // Set only after the command succeeded, so a failed open leaves the previous key open.
        m_openKey = key;
    }

    public synchronized void closeKey()
        throws DfException
    {
        m_openKey = null;
    }

    public synchronized boolean isSubKey(String subKey)
        throws DfException
    {
        // Only a non-zero exit counts as false; an error starting the process still throws.
        return run(new String[] { "reg", "query", openKey() + "\\" + subKey }, false) != null;
    }

    public synchronized void deleteValue(String name)
        throws DfException
    {
        checkWritable();
        run(new String[] { "reg", "delete", openKey(), "/v", name, "/f" }, true);
    }

    public synchronized void deleteSubKey(String subKey)
        throws DfException
    {
        checkWritable();
        // reg delete on a key path removes the key together with everything below it.
        run(new String[] { "reg", "delete", openKey() + "\\" + subKey, "/f" }, true);
    }

    public synchronized IDfList values()
        throws DfException
    {
        IDfList result = new DfList();
        // With failure treated as an error run never returns null here; reg query lists the key's
        // values as indented lines and its subkeys as unindented paths, and parseValueLine keeps
        // only the former.
        List<String> lines = run(new String[] { "reg", "query", openKey() }, true);
        for (String line : lines)
        {
            String[] value = parseValueLine(line);
            if (value != null)
                result.appendString(value[0]);
        }
        return result;
    }

    public synchronized IDfList subKeys()
        throws DfException
    {
        String key = openKey();
        // Matching starts after the first backslash because reg prints the root with its long name
        // while m_rootPath uses the short one; "HKCU\\Software\\X" gives the prefix
        // "Software\\X\\".
        String prefix = key.substring(key.indexOf('\\') + 1) + "\\";
        List<String> lines = run(new String[] { "reg", "query", openKey() }, true);
        IDfList result = null;
        for (String line : lines)
        {
            int start = line.indexOf('\\') + 1;
            // For "HKEY_CURRENT_USER\\Software\\X\\Child" start is 18, the prefix matches ignoring
            // case, no further backslash follows, and "Child" is taken; the header line
            // "HKEY_CURRENT_USER\\Software\\X" lacks the trailing backslash of the prefix and is
            // skipped.
            if (!line.startsWith(" ") && start > 0 && line.regionMatches(true, start, prefix, 0, prefix.length())
                && line.indexOf('\\', start + prefix.length()) < 0)
            {
                // The list is made lazily so the method returns null when the key has no subkeys.
                if (result == null)
                    result = new DfList();
                result.appendString(line.substring(start + prefix.length()).trim());
            }
        }
        return result;
    }

    public synchronized String getStringValue(String name)
        throws DfException
    {
        // A value that does not exist makes reg exit non-zero, which comes back as null and so as
        // a null result.
        List<String> lines = run(new String[] { "reg", "query", openKey(), "/v", name }, false);
        if (lines == null)
            return null;
        for (String line : lines)
        {
            String[] value = parseValueLine(line);
            // Names are compared ignoring case, and the first matching line's data is returned as
            // the text reg printed.
            if (value != null && value[0].equalsIgnoreCase(name))
                return value[1];
        }
        return null;
    }

    public synchronized void setStringValue(String name, String data)
        throws DfException
    {
        checkWritable();
        // Every value is written as REG_SZ; null is written as an empty string.
        run(new String[] { "reg", "add", openKey(), "/v", name, "/t", "REG_SZ", "/d", data == null ? "" : data, "/f" }, true);
    }

    private String openKey()
        throws DfException
    {
        if (m_openKey == null)
            throw new DfException("DM_REGISTRY_E_NO_OPEN_KEY", new Object[] { m_rootPath });
        return m_openKey;
    }

    private void checkWritable()
        throws DfException
    {
        if (m_readOnly)
            throw new DfException("DM_REGISTRY_E_READ_ONLY", new Object[] { m_rootPath });
    }

    /**
     * A value line of reg query output is indented and holds the name, the type and the data
     * separated by runs of spaces; the data may itself hold spaces.
     */
    private static String[] parseValueLine(String line)
    {
        if (!line.startsWith(" "))
            return null;
        // The limit of 3 keeps the data whole: "    Path    REG_SZ    C:\\My Files" splits into
        // "Path", "REG_SZ" and "C:\\My Files".
        String[] pieces = line.trim().split(" {2,}|\t", 3);
        // The second piece must name a REG_ type, which drops indented lines that are not values;
        // a value with empty data splits into two pieces and yields "".
        if (pieces.length < 2 || !pieces[1].startsWith("REG_"))
            return null;
        return new String[] { pieces[0], pieces.length > 2 ? pieces[2] : "" };
    }

    /**
     * Runs the command and returns its output lines, or null when it failed and failure is not an
     * error.
     */
    private static List<String> run(String[] command, boolean failureIsError)
        throws DfException
    {
        try
        {
            // Merging the error stream lets one reader drain all output, so the child cannot stall
            // on a full error pipe, and its error text ends up in lines for the exception.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            List<String> lines = new ArrayList<String>();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try
            {
                String line;
                while ((line = reader.readLine()) != null)
                {
                    // Blank lines from reg output are dropped, so parsers see only lines with
                    // content.
                    if (line.length() > 0)
                        lines.add(line);
                }
            }
            finally
            {
                reader.close();
            }
            // waitFor runs after the output is read to its end, so the child is not left blocked
            // writing while this thread waits.
            int exitCode = process.waitFor();
            if (exitCode == 0)
                return lines;
            if (failureIsError)
                throw new DfException("DM_REGISTRY_E_COMMAND_FAILED", new Object[] { command[1], command[2], lines.toString() });
            return null;
        }
        catch (IOException e)
        {
            throw new DfException("DM_REGISTRY_E_COMMAND_FAILED", new Object[] { command[1], command[2], e.getMessage() }, e);
        }
        catch (InterruptedException e)
        {
            // The interrupt flag is set again so callers further up still see the interruption.
            Thread.currentThread().interrupt();
            throw new DfException("DM_REGISTRY_E_COMMAND_FAILED", new Object[] { command[1], command[2], e.getMessage() }, e);
        }
    }
}

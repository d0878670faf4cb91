/*
 * Locates and reads a properties file, loads its values into two preference sets, watches the file
 * for edits, and writes back changes made through JMX. The constructor does all the setup in
 * order: find the URL, read it, add the file's location, load both sets, register with the file
 * watcher, then publish over JMX. m_loadedProperties holds the file's flat keys as last read or
 * written and is the shared state guarded by this. update compares a fresh read against it,
 * persistChanges replaces it, and getPreferenceOrigin looks into it. Changes reach the preferences
 * through applyChanges, which first turns name[i] keys into one array per name.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.DfFileWatcher;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfFileObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Finds the configuration file dfc.properties, loads it into the preferences, reloads it when it
 * changes, saves changes made through JMX back into it, and publishes the preferences over JMX.
 * <p>
 * The file is the one named by the system property dfc.config.file (a path or a URL); else the
 * dfc.properties in the directory named by the system property dfc.config.dir; else the first
 * dfc.properties on the class path. Without any, all preferences keep their defaults.
 */
public class PreferencesManager implements IDfFileObserver {
    public static final String CONFIG_FILE_NAME = "dfc.properties";
    private static final String CONFIG_FILE_PROPERTY = "dfc.config.file";
    private static final String CONFIG_DIR_PROPERTY = "dfc.config.dir";

    private final DfPreferences m_activePreferences;
    private final DfPreferences m_persistentPreferences;
    /**
     * Fixed at construction. It can be a non-file URL such as a class path resource, and then
     * getConfigFile gives null.
     */
    private final URL m_configUrl;
    /**
     * Keeps the file's raw keys, with name[i] entries left ungrouped, so that later reads can be
     * compared key by key.
     */
    private Properties m_loadedProperties;

    public PreferencesManager(DfPreferences activePreferences, DfPreferences persistentPreferences) {
        m_activePreferences = activePreferences;
        m_persistentPreferences = persistentPreferences;
        // m_configUrl must be set first, because readProperties, withConfigLocation and
        // getConfigFile all read it.
        m_configUrl = findConfigFile();
        m_loadedProperties = readProperties(m_configUrl);
        Properties values = withConfigLocation(m_loadedProperties);
        m_activePreferences.loadProperties(values, true);
        m_persistentPreferences.loadProperties(values, true);
        File file = getConfigFile();
        // Only a local file is watched; a URL that is not a file is read once and never reloaded.
        if (file != null) {
            DfFileWatcher.access().register(file, this);
        }
        // Publishing comes last so the MBeans see loaded preferences; the initializer logs its
        // failures instead of throwing.
        DfJMXInitializer.initialize(this, m_activePreferences, m_persistentPreferences);
    }

    /**
     * Tells whether the named preference holds a password, whose value must never be shown.
     */
    public static boolean isPasswordAttribute(String name) {
        // The test is a case-insensitive substring match, so "connector.ReadWrite_Password"
        // counts.
        return name != null && name.toLowerCase().indexOf("password") >= 0;
    }

    /**
     * Returns the location of the configuration file in use, or null when none was found.
     */
    public URL getConfigUrl() {
        return m_configUrl;
    }

    /**
     * Returns the file the named preference was read from, or null when it has its default value.
     */
    public URL getPreferenceOrigin(String name) {
        synchronized (this) {
            return (m_loadedProperties.containsKey(name)) ? m_configUrl : null;
        }
    }

    /**
     * Tells whether changes of the given preferences can be saved into the configuration file.
     */
    public boolean allowsPersistence(TypedPreferences preferences) {
        // Only the persistent set can be saved; changes to the active set last only for the
        // running process.
        if (preferences != m_persistentPreferences) {
            return false;
        }
        File file = getConfigFile();
        if (file == null) {
            return false;
        }
        // An existing file must be writable; a missing one counts as savable if its parent
        // directory is writable, so the save can create it.
        return file.exists() ? file.canWrite() : (file.getAbsoluteFile().getParentFile() != null
                && file.getAbsoluteFile().getParentFile().canWrite());
    }

    /**
     * Saves the changed preferences into the configuration file.
     */
    public synchronized void persistChanges(Properties changes) {
        File file = getConfigFile();
        if (file == null) {
            DfLogger.warn(this, "No configuration file to save preferences into", null, null);
            return;
        }
        // The file is read fresh instead of copying m_loadedProperties, so keys edited on disk
        // since the last load are kept, with the changes laid over them.
        Properties stored = new Properties();
        if (file.exists()) {
            InputStream in = null;
            try {
                in = new FileInputStream(file);
                stored.load(in);
            } catch (IOException e) {
                // If the read fails, the save stops, so the file is never rewritten with only the
                // changed keys.
                DfLogger.error(this, "Unable to read the configuration file {0}", new Object[] {file}, e);
                return;
            } catch (IllegalArgumentException e) {
                DfLogger.error(this, "Unable to read the configuration file {0}", new Object[] {file}, e);
                return;
            } finally {
                close(in);
            }
        }
        for (Map.Entry<Object, Object> entry : changes.entrySet()) {
            stored.put(entry.getKey(), entry.getValue());
        }
        OutputStream out = null;
        try {
            // The stream truncates the file and store rewrites every key, so the file's original
            // comments and key order are lost.
            out = new FileOutputStream(file);
            stored.store(out, null);
            // Updated only after a successful store, so the watcher's next update finds these
            // values unchanged and does not apply them a second time.
            m_loadedProperties = stored;
        } catch (IOException e) {
            DfLogger.error(this, "Unable to save preferences into {0}", new Object[] {file}, e);
        } finally {
            close(out);
        }
    }

    /**
     * Saves the changed preferences into the configuration file and applies them to the
     * preferences in use.
     */
    public synchronized void persistAndApplyChanges(Properties changes) {
        // persistChanges logs its failures and returns, so the changes are still applied when they
        // could not be saved.
        persistChanges(changes);
        applyChanges(changes);
    }

    /**
     * Reloads the configuration file when it changes; only dynamic preferences take new values.
     */
    public void update(File file) {
        // Changes are collected under the lock and applied outside it, so observers run without
        // this monitor held.
        Properties changes = new Properties();
        synchronized (this) {
            Properties previous = m_loadedProperties;
            m_loadedProperties = readProperties(m_configUrl);
            for (Map.Entry<Object, Object> entry : m_loadedProperties.entrySet()) {
                // Only new or changed keys count; a key removed from the file is not a change, so
                // that preference keeps its current value.
                if (!entry.getValue().equals(previous.get(entry.getKey()))) {
                    changes.put(entry.getKey(), entry.getValue());
                }
            }
            // a changed value of a repeating preference replaces its whole list: bring the others along
            for (String key : m_loadedProperties.stringPropertyNames()) {
                int open = key.lastIndexOf('[');
                // If list[0]=a is unchanged and list[1] became c, this adds list[0]=a back, so
                // grouping builds [a, c] and not [prototype, c].
                if (open > 0 && key.endsWith("]") && hasIndexedKey(changes, key.substring(0, open))) {
                    changes.put(key, m_loadedProperties.getProperty(key));
                }
            }
        }
        if (!changes.isEmpty()) {
            applyChanges(changes);
        }
    }

    private static boolean hasIndexedKey(Properties properties, String name) {
        for (String key : properties.stringPropertyNames()) {
            // The lastIndexOf test makes base "a" match "a[1]" but not "a[x][1]", whose last
            // bracket sits at index 4.
            if (key.startsWith(name + "[") && key.endsWith("]") && key.lastIndexOf('[') == name.length()) {
                return true;
            }
        }
        return false;
    }

    private void applyChanges(Properties changes) {
        // Cloning leaves the caller's Properties ungrouped; each preference set then gets its own
        // copy, so nothing one set does to its copy reaches the other.
        changes = (Properties) changes.clone();
        groupRepeatingValues(changes);
        m_activePreferences.loadProperties((Properties) changes.clone(), false);
        m_persistentPreferences.loadProperties((Properties) changes.clone(), false);
        // Observers are told the grouped names (name, not name[i]), and only the active set
        // notifies them.
        for (Object name : changes.keySet()) {
            m_activePreferences.notifyObservers(name.toString());
        }
    }

    private Properties withConfigLocation(Properties loaded) {
        // The clone keeps m_loadedProperties flat for later comparisons.
        Properties values = (Properties) loaded.clone();
        groupRepeatingValues(values);
        if (m_configUrl != null) {
            // The location entries overwrite any keys of the same name read from the file.
            values.put(DfPreferences.DFC_CONFIG_FILE, m_configUrl.toString());
            File file = getConfigFile();
            if (file != null && file.getAbsoluteFile().getParentFile() != null) {
                values.put(DfPreferences.DFC_CONFIG_DIR, file.getAbsoluteFile().getParentFile().getPath());
            }
        }
        return values;
    }

    private File getConfigFile() {
        // A non-file URL, such as a resource inside a jar, gives null: such a configuration cannot
        // be saved or watched.
        if (m_configUrl == null || !"file".equals(m_configUrl.getProtocol())) {
            return null;
        }
        try {
            return new File(m_configUrl.toURI());
        } catch (URISyntaxException e) {
            // toURI fails on a URL with unescaped characters such as spaces; the raw path is used
            // then.
            return new File(m_configUrl.getPath());
        } catch (IllegalArgumentException e) {
            return new File(m_configUrl.getPath());
        }
    }

    private static URL findConfigFile() {
        String configFile = System.getProperty(CONFIG_FILE_PROPERTY);
        if (configFile != null && configFile.length() > 0) {
            File file = new File(configFile);
            // A path that exists wins. Otherwise the value is tried as a URL, then as a class path
            // resource name. If all fail, the warning is logged and the missing file's URL is
            // still returned, so reading yields nothing and a save can create the file.
            if (file.exists()) {
                return toUrl(file);
            }
            try {
                return new URL(configFile);
            } catch (MalformedURLException e) {
                URL resource = findOnClassPath(configFile);
                if (resource != null) {
                    return resource;
                }
                DfLogger.warn(PreferencesManager.class, "The configuration file {0} does not exist",
                        new Object[] {configFile}, null);
                return toUrl(file);
            }
        }
        String configDir = System.getProperty(CONFIG_DIR_PROPERTY);
        if (configDir != null && configDir.length() > 0) {
            // There is no existence check here; a missing file reads as empty and all preferences
            // keep their defaults.
            return toUrl(new File(configDir, CONFIG_FILE_NAME));
        }
        return findOnClassPath(CONFIG_FILE_NAME);
    }

    private static URL findOnClassPath(String name) {
        // The context class loader is tried first, then this class's loader, and the system loader
        // when this class has no loader of its own.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        URL url = (loader == null) ? null : loader.getResource(name);
        if (url == null) {
            url = PreferencesManager.class.getClassLoader() == null
                    ? ClassLoader.getSystemResource(name) : PreferencesManager.class.getClassLoader().getResource(name);
        }
        return url;
    }

    private static URL toUrl(File file) {
        try {
            return file.getAbsoluteFile().toURI().toURL();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    private static Properties readProperties(URL url) {
        Properties properties = new Properties();
        // With no URL, the result is empty, so all preferences keep their defaults.
        if (url == null) {
            return properties;
        }
        InputStream in = null;
        try {
            in = "file".equals(url.getProtocol()) ? new FileInputStream(new File(url.toURI())) : url.openStream();
            properties.load(in);
        } catch (IOException e) {
            // After a failed read, any entries loaded before the failure stay in the returned
            // properties.
            DfLogger.warn(PreferencesManager.class, "Unable to read the configuration file {0}", new Object[] {url}, e);
        } catch (URISyntaxException e) {
            DfLogger.warn(PreferencesManager.class, "Unable to read the configuration file {0}", new Object[] {url}, e);
        } catch (IllegalArgumentException e) {
            DfLogger.warn(PreferencesManager.class, "Unable to read the configuration file {0}", new Object[] {url}, e);
        } finally {
            close(in);
        }
        return properties;
    }

    /**
     * The values of a repeating preference are written name[0], name[1] ...: they become one array
     * under the name, in index order (an index left out gets the preference's prototype value).
     */
    private void groupRepeatingValues(Properties properties) {
        Map<String, SortedMap<Integer, String>> repeating = new HashMap<String, SortedMap<Integer, String>>();
        for (String key : properties.stringPropertyNames()) {
            // For example, x[0]=a and x[2]=c give {0:a, 2:c}; the array has length 2+1=3 and is
            // padded with the prototype p, giving [a, p, c].
            int open = key.lastIndexOf('[');
            if (open > 0 && key.endsWith("]")) {
                String name = key.substring(0, open);
                if (!repeating.containsKey(name)) {
                    repeating.put(name, new TreeMap<Integer, String>());
                }
                // A non-numeric index throws NumberFormatException out of this method, and a
                // negative one fails when the array is filled.
                repeating.get(name).put(Integer.valueOf(key.substring(open + 1, key.length() - 1).trim()), properties.getProperty(key));
                // Removing keys during the loop is allowed because stringPropertyNames returns a
                // separate set.
                properties.remove(key);
            }
        }
        for (Map.Entry<String, SortedMap<Integer, String>> entry : repeating.entrySet()) {
            String[] values = new String[entry.getValue().lastKey() + 1];
            java.util.Arrays.fill(values, prototypeValue(entry.getKey()));
            for (Map.Entry<Integer, String> value : entry.getValue().entrySet()) {
                values[value.getKey()] = value.getValue();
            }
            properties.put(entry.getKey(), values);
        }
    }

    private String prototypeValue(String name) {
        try {
            // Any RuntimeException here, as for an unknown name, pads with the empty string.
            return m_activePreferences.getPreference(name, true).getPrototypeValue().toString();
        } catch (RuntimeException e) {
            return ""; // no such preference
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                // A failure to close is ignored; the read or write has already finished or failed
                // by then.
                c.close();
            } catch (IOException e) {
                // nothing more to do
            }
        }
    }
}

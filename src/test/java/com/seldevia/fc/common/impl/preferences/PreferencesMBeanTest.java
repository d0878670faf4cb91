/*
 * Reads and changes the preferences of this JVM through the bean registered in the platform MBean
 * server as type DfcPreferences, name active. A change made there must show in DfPreferences and
 * back over JMX. Each test that changes a value restores it in a finally block, because every test
 * in the JVM shares the bean and the instance. Passwords pass through the bean only in the form
 * RegistryPasswordUtils.encrypt makes.
 */
package com.seldevia.fc.common.impl.preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.impl.util.RegistryPasswordUtils;

import java.lang.management.ManagementFactory;

import javax.management.Attribute;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * The preferences in use, read and changed over JMX through the platform MBean server.
 */
public class PreferencesMBeanTest {
    /**
     * The platform server; the bean must be registered there once the preferences are loaded.
     */
    private final MBeanServer server = ManagementFactory.getPlatformMBeanServer();

    private ObjectName activePreferences() throws Exception {
        // Called only so the preferences are loaded before the tests address the bean.
        DfPreferences.getInstance();
        return new ObjectName(server.getDefaultDomain() + ":type=DfcPreferences,name=active");
    }

    @Test
    public void aPreferenceIsReadAndChangedOverJmx() throws Exception {
        ObjectName name = activePreferences();
        // A repeating preference is exposed as an Object array, here holding the single docbroker
        // port.
        assertArrayEquals(new Object[] {21489}, (Object[]) server.getAttribute(name, DfPreferences.DFC_DOCBROKER_PORT));
        // Kept as the Object the bean gave, so it can be set back exactly as it was.
        Object old = server.getAttribute(name, DfPreferences.DFC_SEARCH_MAX_RESULTS);
        try {
            server.setAttribute(name, new Attribute(DfPreferences.DFC_SEARCH_MAX_RESULTS, 250));
            assertEquals(250, DfPreferences.getInstance().getInt(DfPreferences.DFC_SEARCH_MAX_RESULTS));
            assertEquals(250, server.getAttribute(name, DfPreferences.DFC_SEARCH_MAX_RESULTS));
        } finally {
            server.setAttribute(name, new Attribute(DfPreferences.DFC_SEARCH_MAX_RESULTS, old));
        }
    }

    @Test
    public void aPasswordIsShownOnlyEncryptedAndMayBeSetEncrypted() throws Exception {
        ObjectName name = activePreferences();
        DfPreferences prefs = DfPreferences.getInstance();
        String old = prefs.getString(DfPreferences.DFC_SEARCH_ECIS_PASSWORD);
        try {
            // The bean takes the encrypted form, while getString returns the plain value.
            server.setAttribute(name, new Attribute(DfPreferences.DFC_SEARCH_ECIS_PASSWORD,
                    RegistryPasswordUtils.encrypt("jmx-pw")));
            assertEquals("jmx-pw", prefs.getString(DfPreferences.DFC_SEARCH_ECIS_PASSWORD));
            // Reading gives an encrypted string rather than the plain one, and that string
            // decrypts back to the plain value.
            String shown = (String) server.getAttribute(name, DfPreferences.DFC_SEARCH_ECIS_PASSWORD);
            assertNotEquals("jmx-pw", shown);
            assertEquals("jmx-pw", RegistryPasswordUtils.decrypt(shown));
        } finally {
            // Restored through DfPreferences with the plain value instead of through the bean.
            prefs.setString(DfPreferences.DFC_SEARCH_ECIS_PASSWORD, old);
        }
    }

    @Test
    public void connectorRepeatingAndBadValuesAreRefused() throws Exception {
        ObjectName name = activePreferences();
        DfPreferences prefs = DfPreferences.getInstance();
        int port = prefs.getInt(DfPreferences.DFC_JMX_CONNECTOR_PORT);
        int maxResults = prefs.getInt(DfPreferences.DFC_SEARCH_MAX_RESULTS);
        try {
            // A connector preference is refused with an MBeanException and keeps its value.
            server.setAttribute(name, new Attribute(DfPreferences.DFC_JMX_CONNECTOR_PORT, 1));
            fail();
        } catch (MBeanException e) {
            assertEquals(port, prefs.getInt(DfPreferences.DFC_JMX_CONNECTOR_PORT));
        }
        try {
            // A repeating preference cannot be set this way; the refusal is an
            // InvalidAttributeValueException and the old port stays.
            server.setAttribute(name, new Attribute(DfPreferences.DFC_DOCBROKER_PORT, 1));
            fail();
        } catch (InvalidAttributeValueException e) {
            assertEquals(21489, prefs.getRepeatingInt(DfPreferences.DFC_DOCBROKER_PORT, 0));
        }
        try {
            // Text where a number is expected is refused the same way and leaves the value as it
            // was.
            server.setAttribute(name, new Attribute(DfPreferences.DFC_SEARCH_MAX_RESULTS, "many"));
            fail();
        } catch (InvalidAttributeValueException e) {
            assertEquals(maxResults, prefs.getInt(DfPreferences.DFC_SEARCH_MAX_RESULTS));
        }
    }
}

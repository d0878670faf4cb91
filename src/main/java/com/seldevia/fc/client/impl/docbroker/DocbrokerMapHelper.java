package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.common.DfPreferences;

/**
 * Builds docbroker maps: empty, from the docbrokers of the preferences, or with one more entry.
 */
public final class DocbrokerMapHelper {
    private DocbrokerMapHelper() {
    }

    public static DocbrokerMap createDocbrokerMap() {
        return new DocbrokerMap();
    }

    /** The docbrokers named by dfc.docbroker.host, .port and .timeout, in their order. */
    public static DocbrokerMap createDocbrokerMapFromPreferences() {
        DfPreferences preferences = DfPreferences.getInstance();
        DocbrokerMap map = new DocbrokerMap();
        // Port and timeout are taken at the same index as the host.
        for (int i = 0, count = preferences.getDocbrokerHostCount(); i < count; i++) {
            addDocbrokerEntry(map, preferences.getDocbrokerHost(i), preferences.getDocbrokerPort(i), null, preferences.getDocbrokerTimeout(i));
        }
        return map;
    }

    /**
     * Adds a docbroker. How its connection is made follows dfc.session.secure_connect_default: only
     * secure, secure first, only plain (native), or plain first (try_native_first, the default).
     */
    public static void addDocbrokerEntry(DocbrokerMap map, String host, int port, String protocol, int timeout) {
        // The preference is read per entry, so entries added after a change get the new mode.
        String secureConnectDefault = DfPreferences.getInstance().getSessionSecureConnectDefault();
        // The match is case-sensitive: "secure" gives 3, "try_secure_first" 0, "native" 2, and
        // anything else, including null, gives 1.
        int secureConnectMode = "secure".equals(secureConnectDefault) ? 3 : "try_secure_first".equals(secureConnectDefault) ? 0
            : "native".equals(secureConnectDefault) ? 2 : 1;
        map.addEntry(host, port, protocol, timeout, secureConnectMode);
    }
}

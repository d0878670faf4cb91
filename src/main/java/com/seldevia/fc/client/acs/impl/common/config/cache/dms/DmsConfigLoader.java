/*
 * Runs a read-only DQL query for dm_dms_config objects in the /System/NetworkLocation folder and
 * turns each result row into a DmsConfigEntry. load builds the query, runs it against the caller's
 * session and passes the open collection to process. It closes the collection in a finally block
 * whether or not reading succeeds. process walks the rows in order and copies the server name,
 * both message URLs, the capability and the two version strings into one entry per row.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.dms;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

class DmsConfigLoader {
    private static final String R_OBJECT_ID = DfDocbaseConstants.R_OBJECT_ID;
    private static final String OBJECT_NAME = DfDocbaseConstants.OBJECT_NAME;
    private static final String MESSAGE_POST_URL = "message_post_url";
    private static final String MESSAGE_CONSUME_URL = "message_consume_url";
    private static final String CAPABILITY = "dms_capability";
    private static final String SERVER_MAJOR_VERSION = "server_major_version";
    private static final String SERVER_MINOR_VERSION = "server_minor_version";
    private static final String TYPE_NAME = "dm_dms_config";
    private static final String COMMA = ",";
    // Selects the DMS config objects stored in the network location folder
    private static final String QUERY_STRING = "select " + R_OBJECT_ID + COMMA +
        OBJECT_NAME + COMMA + MESSAGE_POST_URL + COMMA + MESSAGE_CONSUME_URL +
        COMMA + CAPABILITY + COMMA + SERVER_MAJOR_VERSION + COMMA +
        SERVER_MINOR_VERSION + " from " + TYPE_NAME + " WHERE FOLDER('" +
        "/System/NetworkLocation" + "')";

    /**
     * Returns entries in the order the query yields them, or an empty list when no object matches.
     * A DfException from running the query or reading a row reaches the caller.
     */
    static List<DmsConfigEntry> load(IDfSession session) throws DfException {
        IDfQuery query = new DfQuery();
        query.setDQL(QUERY_STRING);
        IDfCollection collection = query.execute(session,
            DfQuery.DF_READ_QUERY);
        // The try starts only after execute returns, so there is always an open collection to
        // close in the finally block.
        try {
            List<DmsConfigEntry> entries = process(collection);
            return entries;
        } finally {
            // Closing here releases the collection even when process throws partway through the
            // rows.
            collection.close();
        }
    }

    private static List<DmsConfigEntry> process(IDfCollection collection)
        throws DfException {
        List<DmsConfigEntry> entries = new ArrayList<DmsConfigEntry>();
        // Each call to next moves the cursor one row forward, and each row adds exactly one entry.
        // Rows with the same object name are all kept.
        while (collection.next() == true) {
            String serverName = collection.getString(OBJECT_NAME);
            String postUrl = collection.getString(MESSAGE_POST_URL);
            String consumeUrl = collection.getString(MESSAGE_CONSUME_URL);
            // Capability is read as an int, while both version columns are kept as strings.
            int capability = collection.getInt(CAPABILITY);
            String majorVersion = collection.getString(SERVER_MAJOR_VERSION);
            String minorVersion = collection.getString(SERVER_MINOR_VERSION);
            DmsConfigEntry dmsConfigEntry = DmsConfigEntry.getInstance(
                serverName, postUrl, consumeUrl, capability, majorVersion,
                minorVersion);
            entries.add(dmsConfigEntry);
        }
        return entries;
    }

    DmsConfigLoader() {
    }
}

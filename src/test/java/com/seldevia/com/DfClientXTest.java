/*
 * Tests DfClientX as a factory. One test signs in and runs a query through the objects it hands
 * out; the other round-trips a list through serialization and text through byte streams.
 */
package com.seldevia.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfLoginInfo;

import java.io.ByteArrayInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * The factory's objects, used together as a program uses them.
 */
public class DfClientXTest {
    /**
     * Starts the servers once, before any test in the class.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    @Test
    public void theFactorysObjectsOpenASessionAndRunAQuery() throws Exception {
        DfClientX clientX = new DfClientX();
        IDfLoginInfo loginInfo = clientX.getLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        IDfSession session = clientX.getLocalClient().newSession(StandinServers.DOCBASE, loginInfo);
        IDfQuery query = clientX.getQuery();
        query.setDQL("select r_object_id from dm_cabinet where owner_name = 'dmadmin'");
        IDfCollection rows = query.execute(session, IDfQuery.DF_READ_QUERY);
        assertTrue(rows.next());
        // The id read from the row must equal the id the factory builds from the row's string
        // form.
        assertEquals(rows.getId("r_object_id"), clientX.getId(rows.getString("r_object_id")));
        rows.close();
        session.disconnect();
    }

    @Test
    public void valuesSurviveTheRoundTripsThroughStringsAndStreams() throws Exception {
        DfClientX clientX = new DfClientX();
        IDfList list = clientX.getList();
        // The value holds a comma, which the round trip must keep inside a single entry.
        list.appendString("one, two");
        IDfList back = (IDfList) clientX.deserializeObject(clientX.serializeObject(list));
        assertEquals("one, two", back.getString(0));
        // The non-ASCII characters require the byte conversion to use an encoding that carries
        // them.
        String text = "caf\u00e9 \u20ac";
        byte[] bytes = clientX.StringToByteArrayOutputStream(text).toByteArray();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        assertEquals(text, clientX.ByteArrayInputStreamToString(in));
        // The same stream is read a second time, and the whole text must come back again.
        assertEquals(text, clientX.ByteArrayInputStreamToString(in));
        // Empty text gives zero bytes.
        assertEquals(0, clientX.StringToByteArrayOutputStream("").size());
    }
}

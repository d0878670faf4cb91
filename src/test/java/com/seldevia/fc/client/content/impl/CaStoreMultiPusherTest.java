/*
 * Pushes one content item through CaStoreMultiPusher over three proxies. A connection answers
 * DocbaseApi calls by method name and command string, a session turns every call into a
 * RawMultiPusher on that connection, and a store returns one id from every method. The typed data
 * sent with each START_MULTI_PUSH is kept so the test can check the partition it carried.
 */
package com.seldevia.fc.client.content.impl;

import static org.junit.Assert.assertEquals;

import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.RawMultiPusher;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A multi-push of content to a content-addressed store, over a connection that answers the push
 * methods and keeps the arguments they were sent.
 */
public class CaStoreMultiPusherTest {
    @Test
    public void eachItemIsSentWithItsOwnPartition() throws Exception {
        final List<ITypedData> started = new ArrayList<ITypedData>();
        // One-element arrays let the handler lambda reach the connection and the DocbaseApi, which
        // refer to each other and are assigned only after the proxy exists.
        final IDocbaseConnection[] connection = new IDocbaseConnection[1];
        final DocbaseApi[] api = new DocbaseApi[1];
        connection[0] = (IDocbaseConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IDocbaseConnection.class}, (proxy, method, args) -> {
            ITypedData answer = new DynamicallyTypedData();
            if (method.getName().equals("getDocbaseApi")) {
                return api[0];
            }
            if (method.getName().equals("getException")) {
                return null;
            }
            // MAKE_MULTI_PUSHER answers handle 1; END_MULTI_PUSH and doMultiPush answer success,
            // the end reporting zero objects pushed.
            if (method.getName().equals("applyForObject") && args[0].equals("MAKE_MULTI_PUSHER")) {
                answer.setInt("HANDLE", 1);
            } else if (method.getName().equals("applyForObject") && args[0].equals("START_MULTI_PUSH")) {
                // args[2] is the typed data sent with the start command, kept for the assertions.
                started.add((ITypedData) args[2]);
            } else if (method.getName().equals("applyForObject") && args[0].equals("END_MULTI_PUSH")) {
                answer.setBoolean("RESULT", true);
                answer.setInt("NUMBER_OF_OBJECTS_PUSHED", 0);
            } else if (method.getName().equals("doMultiPush")) {
                answer.setBoolean("RESULT", true);
            } else {
                // Any other call fails with the method's name, so the push may use only the calls
                // answered here.
                throw new UnsupportedOperationException(method.getName());
            }
            return answer;
        });
        api[0] = new DocbaseApi(connection[0]);
        final IDfId storeId = new DfId("2800000180000100");
        // Whatever session method is called, its first four arguments are cast to an id, Boolean,
        // Integer and Long and handed to a new RawMultiPusher.
        ISession session = (ISession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ISession.class}, (proxy, method, args) ->
            new RawMultiPusher(connection[0], (IDfId) args[0], (Boolean) args[1], (Integer) args[2], (Long) args[3]));
        IStore store = (IStore) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IStore.class}, (proxy, method, args) -> storeId);
        IContentSource source = () -> new ByteArrayInputStream(new byte[]{1, 2, 3});
        IContentStorerExtraData extraData = () -> new DynamicallyTypedData();
        ArrayList<MultiPusherContentData> contentList = new ArrayList<MultiPusherContentData>();
        contentList.add(new MultiPusherContentData(StorageApiFactory.getInstance().newContentDataRelatedIds(new DfId("0600000180000001"),
            new DfId("2700000180000001"), storeId, 3), source, 3, null, 0, extraData));

        new CaStoreMultiPusher(session, store, false, 1, 0, false, 1, 3).push(contentList);

        // One item gives exactly one START_MULTI_PUSH, and the first PARTITION_ID value it sent
        // must be 3.
        assertEquals(1, started.size());
        assertEquals(3, started.get(0).getRepeatingInt("PARTITION_ID", 0));
    }
}

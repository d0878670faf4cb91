/*
 * The library's own use, in short: a session, two documents saved with content, a DQL query that lists
 * them, and their content read back. Run it against the stand-in servers (see README).
 */
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfLoginInfo;

import java.io.ByteArrayOutputStream;

/**
 * Creates two documents with text content, then lists them with a DQL read query and prints each
 * name with its content read back. The order matters: both documents are saved before the query
 * runs, and the collection is closed before the session disconnects.
 */
public class DocumentsExample {
    public static void main(String[] args) throws Exception {
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        IDfSession session = DfClient.getLocalClient().newSession("standin", loginInfo);
        for (String name : new String[] {"minutes", "agenda"}) {
            // Each pass makes a new object; nothing reaches the repository until save at the end
            // of the loop body.
            IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
            document.setObjectName(name);
            document.setContentType("text");
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            // The text is encoded as UTF-8 so that the readback below, which decodes with the same
            // charset, prints it unchanged.
            content.write(("the text of the " + name).getBytes("UTF-8"));
            document.setContent(content);
            document.save();
        }
        IDfQuery query = new DfQuery();
        query.setDQL("select r_object_id, object_name from dm_document where object_name in ('minutes', 'agenda')");
        IDfCollection rows = query.execute(session, IDfQuery.DF_READ_QUERY);
        while (rows.next()) {
            // The query returns only ids and names, so each row's object is fetched by id to read
            // its content.
            IDfSysObject document = (IDfSysObject) session.getObject(rows.getId("r_object_id"));
            System.out.println(rows.getString("object_name") + ": " + new String(document.getContent().readAllBytes(), "UTF-8"));
        }
        rows.close();
        session.disconnect();
    }
}

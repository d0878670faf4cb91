/*
 * Stand-in for the docbase server, which can't be had here: EXEC_XQUERY evaluates the query (QUERY)
 * with a served XQuery engine (Saxon-HE) over the objects it holds, and hands the serialized result
 * to the client as the content of a puller, whose handle it answers. The query's context item is a
 * document <objects> with one <object> per object: an element per attribute value, named after the
 * attribute, and, when its content is XML, a <content> element holding that XML. With STORE_NAME
 * values (the xmlstore target) only the sysobjects kept in those stores are there.
 */
package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;

import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.Serializer;
import net.sf.saxon.s9api.XQueryEvaluator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import standin.Repository.Obj;

final class XQuery implements Methods {
    public List<String> names() {
        return Arrays.asList("EXEC_XQUERY");
    }

    public Object call(Call call) {
        String query = call.arg("QUERY");
        if (query == null) {
            throw new Refusal("DM_QUERY_E_SYNTAX", "no query");
        }
        byte[] result;
        try {
            result = Engine.INSTANCE.run(query, call);
        } catch (NoClassDefFoundError e) {
            throw new Refusal("DM_QUERY_E_SYNTAX", "the XQuery engine (Saxon-HE) is not on the stand-in's class path");
        }
        return call.rpc == 58 ? (Object) call.connection.puller(result) : null;
    }

    /** The engine, loaded on the first query: the stand-in starts without it on its class path. */
    private static final class Engine {
        static final Engine INSTANCE = new Engine();
        private final Processor m_processor = new Processor(false);

        synchronized byte[] run(String query, Call call) {
            XQueryEvaluator evaluator;
            try {
                evaluator = m_processor.newXQueryCompiler().compile(query).load();
            } catch (SaxonApiException e) {
                throw new Refusal("DM_QUERY_E_SYNTAX", e.getMessage());
            }
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            try {
                evaluator.setContextItem(m_processor.newDocumentBuilder().build(new DOMSource(objects(call))));
                Serializer serializer = m_processor.newSerializer(result);
                serializer.setOutputProperty(Serializer.Property.OMIT_XML_DECLARATION, "yes");
                evaluator.run(serializer);
            } catch (SaxonApiException e) {
                throw new Refusal("DM_QUERY_E_SYNTAX", e.getMessage());
            }
            return result.toByteArray();
        }
    }

    /** The document of the objects the query runs over. */
    private static Document objects(Call call) {
        List<String> stores = call.args.get("store_name");
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("objects");
            doc.appendChild(root);
            for (Obj obj : call.repository.objectsOf(call.repository.type("dm_persistent"))) {
                if (stores != null && !stores.isEmpty() && !stores.contains(obj.getSingle("a_storage_type"))) {
                    continue;
                }
                Element object = doc.createElement("object");
                for (Map.Entry<String, List<String>> values : obj.values.entrySet()) {
                    for (String value : values.getValue()) {
                        Element attr = doc.createElement(values.getKey());
                        attr.setTextContent(value);
                        object.appendChild(attr);
                    }
                }
                byte[] content = content(call.repository, obj.getSingle("r_object_id"));
                if (content != null) {
                    Element xml = xml(content);
                    if (xml != null) {
                        Element holder = doc.createElement("content");
                        holder.appendChild(doc.importNode(xml, true));
                        object.appendChild(holder);
                    }
                }
                root.appendChild(object);
            }
            return doc;
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first page of the object's content, or null. */
    private static byte[] content(Repository repository, String objectId) {
        for (Obj content : repository.objectsOf(repository.type("dmr_content"))) {
            int i = content.get("parent_id").indexOf(objectId);
            String ticket = content.getSingle("data_ticket");
            if (i >= 0 && ticket != null && (content.get("page").size() <= i || "0".equals(content.get("page").get(i)))) {
                return repository.content(Integer.parseInt(ticket));
            }
        }
        return null;
    }

    /** The root element of the content when it is XML, or null. */
    private static Element xml(byte[] content) {
        String text = new String(content, StandardCharsets.UTF_8).trim();
        if (!text.startsWith("<")) {
            return null;
        }
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(content)).getDocumentElement();
        } catch (Exception e) {
            return null;
        }
    }
}

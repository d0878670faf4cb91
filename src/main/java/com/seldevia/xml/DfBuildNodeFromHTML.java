/*
 * Turns an inbound operation node's HTML file into markup and stores that markup as the node's
 * content. It finds the destination folder path and loads the node's XML application through the
 * session. It then wires a config handler to a node tree builder so that the HTML parser's
 * callbacks write markup into the builder. Finally, the builder's text is encoded and handed back
 * to the node.
 */
package com.seldevia.xml;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.IDfXMLUtilsInternal;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.inbound.impl.IInboundOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.xml.common.DfApplication;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfHTMLConfigHandler;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import com.seldevia.xml.parser.DfHTMLDriver;
import com.seldevia.xml.parser.IDfHTMLConfigHandler;
import com.seldevia.xml.parser.IDfHTMLHandlerBase;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.util.Hashtable;

import org.xml.sax.SAXException;

/**
 * Holds no fields, so each execute call creates its own builder, handler and parser.
 */
public class DfBuildNodeFromHTML implements IDfBuildNodeFromMarkup
{ 	  
	/**
	 * Parses the node's HTML file through the configured filter and stores the built markup as the
	 * node's content. Any exception is passed on as a DfException, a DfException unchanged.
	 */
	public void execute(IDfOperationNode node) throws SAXException, DfException
	{
		
		try
		{
			IDfOperation operation = node.getOperation();
			// These casts require the node to be an inbound operation node whose operation is an
			// IInboundOperation; a ClassCastException is wrapped by the catch below.
			DfInboundOperationObject operationObject = (DfInboundOperationObject) ((DfInboundOperationNode) node)
					.getOperationObject();
			IDfFile file = ((DfOperationNode) node).getFile();
			String destinationFolderPath = null;

			IDfId destinationFolderId = ((IInboundOperation) operation).getDestinationFolderId();
			if (destinationFolderId != null)
			{
				IDfFolder destinationFolder = (IDfFolder) ((DfOperationNode) node).getSession().getObject(
						destinationFolderId);
				// Index zero takes the folder's first path; without a destination folder the
				// config handler gets the empty string instead.
				destinationFolderPath = destinationFolder.getFolderPath(0);
			}
			else
			{
				destinationFolderPath = DfConstants.EMPTY_STRING;
			}

			String appName = operationObject.getXMLApplicationName();
			IDfXMLUtils utils = new DfClientX().getXMLUtils();
			utils.setSession(((DfOperationNode) node).getSession());
			// The session must be set on the utils first, since the application is looked up by
			// name through it.
			DfApplication.App app = (DfApplication.App) ((IDfXMLUtilsInternal) utils)
					.getSerializedXMLApplication(appName);
			// The builder doubles as the handler's XML writer below, so markup from the parse
			// accumulates in it.
			IDfNodeTreeBuilder builder = new DfNodeTreeBuilder((IOperationNode) node, "UTF-8", null, app);

			// init config handler
			IDfHTMLConfigHandler configHandler = new DfHTMLConfigHandler(file.getFullPath(),
					destinationFolderPath, app, new Hashtable());

			IDfHTMLHandlerBase htmlHandler = null;

			// Without an "HTMLFilter" operation property the parser is given the config handler.
			IDfHTMLConfigHandler knownHandler = (IDfHTMLConfigHandler) operation.getProperties()
					.get("HTMLFilter");
			if (knownHandler == null)
				knownHandler = configHandler;
			if (knownHandler != null)
			{
				htmlHandler = knownHandler;

				// give the handler other classes to use internally
				knownHandler.setXMLWriter((DfConfigOutputHandler) builder);
			}

			DfHTMLDriver parser = new DfHTMLDriver();
			parser.setHTMLHandler(htmlHandler);
			parser.parse(file.getFullPath());

			System.out.println(builder.toString());
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			// The content is encoded as UTF-8, matching the encoding declared to the builder.
			OutputStreamWriter wr = new OutputStreamWriter(content, "UTF-8");
			wr.write(builder.toString());
			// Flushing pushes the writer's buffered characters into the byte stream before it is
			// stored; the writer is never closed.
			wr.flush();

			((DfInboundOperationNode) node).setContent(content);

		}
		catch (Exception e)
		{
			// Every failure, including SAXException and cast errors, leaves as a DfException.
			throw DfXMLUtils.generateDfException(e);
		}

	}

}

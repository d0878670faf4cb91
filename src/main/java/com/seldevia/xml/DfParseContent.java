/*
 * Parses the node's file with a SAX reader and sends every content, DTD, entity, error, lexical
 * and declaration callback to one DfValidationOperationFilter built from the node's operation and
 * node. Parse, SAX and I/O failures become a message that is reported on the operation with code
 * 999 instead of being thrown.
 */
package com.seldevia.xml;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.IDfHandlerBase;

import java.io.FileNotFoundException;
import java.io.FileInputStream;
import java.io.IOException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

public class DfParseContent {

    /**
     *  Constructor
     */
    public DfParseContent() {
    }

    /**
     *  The entry point to this optional XML operation.
     *  It basically takes the arguments, finds the filename
     *  and then creates a XMLReader and starts processing.
     */
    public static void execute(IDfOperationNode node)
    throws DfException
    {
      String errorMsg = null;
      String fileName = null;
      try
      {
        IOperation operation = (IOperation) node.getOperation();
        IDfFile nodeFileSpec = ( (DfOperationNode)node).getFile();
        fileName = nodeFileSpec.getFullPath();
        IDfHandlerBase handler=null;

        handler = new DfValidationOperationFilter(operation,(DfOperationNode) node);
        IDfHandlerBase handlerHolder = handler;

        XMLReader parser = DfParserFactory.newXMLReader(true);
        
        parser.setContentHandler(handler);
        parser.setDTDHandler(handler);
        parser.setEntityResolver(handler);
        parser.setErrorHandler(handlerHolder);
        parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
        parser.setProperty("http://xml.org/sax/properties/declaration-handler", handler);
        // If the reader does not recognise this Apache feature, the SAXException it throws is
        // caught below and reported as "SAXException: ...".
        parser.setFeature("http://apache.org/xml/features/validation/schema", true);
        FileInputStream fileStream = new FileInputStream(fileName);
        try
        {
          InputSource source = new InputSource(fileStream);
          // The system ID lets the parser resolve relative DTD and entity references against the
          // file's own location.
          source.setSystemId(nodeFileSpec.getURI());
          parser.parse(source);
        }
        finally
        {
          // Closing in finally releases the stream even when parsing throws.
          fileStream.close();
        }
      }
      catch(SAXParseException ex)
      {
        String colNum = new Integer(ex.getColumnNumber()).toString();
        String lineNum = new Integer(ex.getLineNumber()).toString();
        errorMsg = ex.getLocalizedMessage() + " Line "
                 + lineNum + ", column " + colNum;
      }
      catch(SAXException ex)
      {
        errorMsg =  "SAXException: " + ex.getMessage();
      }
      catch(FileNotFoundException ex)
      {
        // FileNotFoundException is a subclass of IOException, so it must be caught first to get
        // this more specific message.
        errorMsg = "File " + fileName + " not found";
      }
      catch(IOException ex)
      {
        errorMsg = "IOException: " + ex.getMessage();
      }
      // On success errorMsg stays null and nothing is reported.
      if(errorMsg != null)
      {
        DfException excp = new DfException(999, errorMsg);
        (node.getOperation()).reportError(node, 999, errorMsg, excp);
      }
    }
}

package com.seldevia.xml;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.xml.common.DfCustomClassLoader;
import com.seldevia.xml.common.IDfHandlerBase;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/**
 * Finds the XML application for a node, loads its validation handler classes from the repository,
 * then always hands the node on to DfParseContent unless it returns early.
 */
public class DfGetAppAndParseContent {

    /**
     *  Constructor
     */
    public DfGetAppAndParseContent() {
    }

    /**
     *  The entry point to this optional XML operation.
     *  This operation will check for the appropriate XML
     *  application and any validation handler code
     *  which may be provided there.
     *
     *  It will also instantiate another operation called
     *  DfParseContent and 'execute' it on the current node.
     *
     */
    public static void execute(IDfOperationNode node)
    throws DfException
    {
        //  This process verifies that the XML Application
        //  assigned to the document can be located within
        //  the Docbase. The application is then checked for
        //  specific handler code which may be in place
        //  for any XML content. Finally the DfParseContent
        //  method is instantiated and executed.
        if ( ( (DfOperationNode)node).getSession()     !=null ) {
            IDfOperation operation        =  node.getOperation();
            DfOperationObject operObject  =  ( (DfOperationNode)node).getOperationObject();
            DfXMLUtils xmlUtils           =  new DfXMLUtils();
            String xmlApplicationName     =  "";
            xmlUtils.setSession(  ( (DfOperationNode)node).getSession() );


            //  Attempt to figure out the XML application
            //  First Check to see if it was overridden, else
            //  get it from the ACategory or as a last resort
            //  from the DoctypeFile
            xmlApplicationName = ( (DfOperationNode)node).getXMLApplicationName();
            // The name falls back in order: the name set on the node, then the a-category, then
            // the doctype read from the local file. An empty string counts the same as null.
            if (xmlApplicationName == null || !(xmlApplicationName.length() >0) ) {
                xmlApplicationName = operObject.getACategory();
                if (xmlApplicationName == null || !( xmlApplicationName.length() >0)) {
                    IDfXMLDocType xmlDocType
                     = xmlUtils.getXMLDoctypeFromFile( ( (DfOperationNode)node).getFile().getFullPath() );
                    xmlApplicationName = xmlDocType.getXMLApplication();
                    if ((xmlApplicationName!=null) && (xmlApplicationName.length()>0) )  {
                       // Assigned forcibly already
                    }
                }
            }
            if (   (xmlApplicationName==null)
                || (xmlApplicationName.length() ==0)
                 ) {
                // This applies when all three sources give nothing, so the query below never runs
                // with an empty name.
                xmlApplicationName = "Default XML Application";
            }
            // Now check to see if we really should process or  not..
            if (xmlApplicationName.equalsIgnoreCase("Ignore" )) {
               // Neither the validation handler nor the parse step is used
               return;
            } else {
                (  (DfOperationNode)(node)).setXMLApplicationName(xmlApplicationName);


                //  Determine if the given XMLApplication exists, if
                //  not it returns a null value
                String  queryStr
                 = "select r_object_id from dm_xml_application where object_name='" +
                 xmlApplicationName.replace("'", "''") +"'";
                // Each single quote in the name is doubled, so a name such as O'Neil stays one DQL
                // string literal.
                IDfQuery query = new DfQuery();
                query.setDQL(queryStr);
                IDfCollection collection = query.execute(
                    ((DfOperationNode)node).getSession(), 1003
                );
                IDfId folderId = null;
                try {
                    if ( collection.next() ) {
                        folderId = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                    }
                } finally {
                  // The collection is closed even if next() or getId() throws, so no query result
                  // is left open.
                  collection.close();
                }
                if ( folderId==null )            // folder not found
                {
                    // Returning here skips both the handler loading and the parse step.
                    operation.reportError(node, 999,
                     "Unable to locate the XML application folder",
                     new DfException());
                    return;
                } else {                              //  We have located a folder
                    String  xmlApplFolder = folderId.toString();
                    IDfClientRegistryInternal clientRegistry = ( (IOperation)operation ).getClientRegistry();
                    IDfHandlerBase m_validationCode=null;
                    IDfSession session = ((DfOperationNode)node).getSession();


                    //  Get all the code_type 3 objects contained in the XML Application Folder
                    //  code_type 3 indicates the object is invoked as part of Validation
                    query = new DfQuery();
                    queryStr
                     = "select r_object_id from dm_xml_custom_code where FOLDER(ID('"
                         + xmlApplFolder + "')) and code_type = 3";
                    query.setDQL(queryStr);
                    collection = query.execute(session, IDfQuery.DF_EXECREAD_QUERY);

                    try {
                         // Every code_type 3 object is loaded in turn and written under the same
                         // "ValidationHandler" key. When the folder holds several, the last one
                         // loaded is the one kept.
                         while ( collection.next() ) {
                              String object_id = collection.getString(DfDocbaseConstants.R_OBJECT_ID);
                              DfId objId = new DfId(object_id);
                              IDfSysObject sysObj = (IDfSysObject) session.getObject(objId);
                              String fileName = sysObj.getObjectName();
                              String dirPath  = ( (IDfOperationInternal)operation ).getRemoteDirectory();
                              if ( (dirPath == null) || (dirPath.length() ==0)) {
                                 dirPath = clientRegistry.getUserDirectory();
                              }
                              String fullPathName = dirPath + File.separator + fileName;
                              IDfFile fileToDelete = new DfFile (fullPathName);
                              // An older local copy is deleted first, so getFile writes the
                              // current repository content to this path.
                              if ( fileToDelete.exists()) {
                                 fileToDelete.deleteFile();
                              }
                              String filePath =  sysObj.getFile(fullPathName);

                              try {

                                 PrivilegedExceptionAction<Class> dynamic = new PrivilegedExceptionAction<Class>() {
                                    public Class run() throws Exception {
                                       ClassLoader loader = new DfCustomClassLoader();
                                       Class result = loader.loadClass(filePath);
                                       return result;
                                    }
                                 };
                                 // Only the class lookup and load run inside doPrivileged. Any
                                 // checked exception from run() arrives wrapped in
                                 // PrivilegedActionException.
                                 Class dynamicClass = AccessController.doPrivileged(dynamic);
                                 if (dynamicClass != null) {
                                    // A class that does not implement IDfHandlerBase raises
                                    // ClassCastException here, and the general catch below reports
                                    // it.
                                    m_validationCode = (IDfHandlerBase) dynamicClass.newInstance();
                                    node.getOperation().getProperties().put("ValidationHandler",
                                    m_validationCode);
                                 }
                              }
                              catch (PrivilegedActionException e)
                              {
                                 // The wrapped exception is unwrapped so the report carries the
                                 // real cause and not the wrapper.
                                 Exception realException = e.getException();
                                 if (realException instanceof IDfException) {
                                        operation.reportError(node, 0, realException.getMessage(),
                                        (IDfException) realException);
                                 } else if(realException instanceof ClassNotFoundException) {
                                    IDfException ex = new DfException(realException.getMessage(),realException);
                                    operation.reportError(node,0,e.getMessage(),ex);
                                 } else {
                                    IDfException ex = new DfException(e.getMessage(),e);
                                    operation.reportError(node,0,e.getMessage(),ex);
                                 }
                              } catch(Exception other) {
                                    IDfException ex = new DfException(other.getMessage(),other);
                                    operation.reportError(node,0,other.getMessage(),ex);
                              }

                         }
                    } catch (DfException ex) {
                            ex.getNextException();
                            operation.reportError(node, 0, ex.getMessage(), ex);
                    } finally {
                        // A new collection was assigned above, and this closes that second one.
                        collection.close();
                    }
                }

            }
        }


        // Now invoke the DfParseContent operation
        DfParseContent nested = new DfParseContent();
        // This also runs when the node has no session, so the parse goes ahead without any handler
        // lookup.
        nested.execute(node);

     }
}

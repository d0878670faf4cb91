/*
 * Declares the factory a bridge caller uses in place of constructors. getLocalClient yields the
 * client that opens sessions, and the other methods hand out queries, ids, times, lists, tracing
 * controls, operations and helpers. Only the methods declared with throws DfException can fail
 * with that checked exception; getQuery, getId and most plain getters declare none. The interface
 * holds no state, so any trace settings or objects shared between calls belong to the implementing
 * class.
 */
package com.seldevia.com;

import com.seldevia.djcb.IDfLogger;
import com.seldevia.djcb.IDfTracer;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfDborEntry;
import com.seldevia.fc.client.IDfDocbrokerClient;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.IDfPermit;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.acs.IDfAcsClient;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.qb.IDfQueryMgr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.operations.IDfCancelCheckoutOperation;
import com.seldevia.operations.IDfCheckinOperation;
import com.seldevia.operations.IDfCheckoutOperation;
import com.seldevia.operations.IDfCopyOperation;
import com.seldevia.operations.IDfDeleteOperation;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfFormatRecognizer;
import com.seldevia.operations.IDfImportOperation;
import com.seldevia.operations.IDfMoveOperation;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfPredictiveCachingOperation;
import com.seldevia.operations.IDfValidationOperation;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLTransformOperation;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.contentpackage.IDfContentPackageFactory;
import com.seldevia.registry.IDfClientRegistry;
import com.seldevia.xml.xdql.IDfXmlQuery;
import com.seldevia.xml.xquery.IDfXQuery;
import com.seldevia.xml.xquery.IDfXQueryTargets;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Factory of the client's objects for callers that cannot use constructors (scripting and
 * component bridges): sessions come from getLocalClient, and queries, ids, times, lists and
 * operations from the matching get methods.
 */
public interface IDfClientX
{
    /**
     * Returns the IDfClient through which sessions are opened; unlike the object getters below, it
     * can throw DfException.
     */
    public IDfClient getLocalClient() throws DfException;

    public IDfLoginInfo getLoginInfo();

    public IDfQuery getQuery();

    public IDfGetObjectOptions getGetObjectOptions();

    public IDfXmlQuery getXmlQuery();

    public IDfXQuery getXQuery();

    public IDfDborEntry getDborEntry();

    /**
     * Turns an object into a String image; deserializeObject takes such a string back and, unlike
     * this method, declares DfException.
     */
    public String serializeObject(Object object);

    public Object deserializeObject(String image) throws DfException;

    public IDfList getList();

    public IDfProperties getProperties();

    public IDfId getId(String id);

    /**
     * Takes the time as text plus the pattern to read it with, the same pairing that DfTime(value,
     * pattern) uses in the append handler.
     */
    public IDfTime getTime(String time, String pattern);

    /**
     * Two ways into IDfEnumeration: this one wraps a java.util.Enumeration, the next one an
     * Iterator.
     */
    public IDfEnumeration getEnumeration(Enumeration en);

    public IDfEnumeration getEnumerationFromIterator(Iterator it);

    /**
     * Tracing controls follow: level, file name, flush and close; traceMsgCond carries a trigger
     * level alongside the message.
     */
    public int getTraceLevel();

    public void setTraceLevel(int level);

    public String getTraceFileName();

    public void setTraceFileName(String fileName);

    public void flushTrace();

    public void closeTrace();

    public void traceMsg(String msg);

    public void traceMsgCond(int triggerLevel, String msg);

    /**
     * Rebuilds an IDfException from its streamed string form.
     */
    public IDfException parseException(String streamedExc);

    public IDfQueryMgr getQueryMgr();

    public IDfVirtualDocument getVirtualDocument(IDfSysObject rootObject, String lateBindingValue, boolean followRootAssembly) throws DfException;

    /**
     * Looks up an operation by name; the typed getters further down return the specific operation
     * interfaces without a name string.
     */
    public IDfOperation getOperation(String operationName) throws DfException;

    public IDfFile getFile(String filePath) throws DfException;

    public IDfFormatRecognizer getFormatRecognizer(IDfSession session, String filePath, String suggestedFormat) throws DfException;

    /**
     * Variant of getFormatRecognizer that takes the data fork path and the resource fork path
     * separately.
     */
    public IDfFormatRecognizer getMacFormatRecognizer(IDfSession session, String dataForkPath, String resForkPath, String suggestedFormat) throws DfException;

    public IDfClientRegistry getClientRegistry() throws DfException;

    public String getDFCVersion();

    public IDfClient getLocalClient32() throws DfException;

    public void setTraceTime(boolean fEnable);

    public boolean getTraceTime();

    public void setTraceThreads(boolean fEnable);

    public boolean getTraceThreads();

    public IDfVirtualDocumentNode getVirtualDocumentNodeFromToken(IDfSession session, String token) throws DfException;

    /**
     * Converts a ByteArrayInputStream to a String, and the next method converts a String to a
     * ByteArrayOutputStream; neither declares an exception.
     */
    public String ByteArrayInputStreamToString(ByteArrayInputStream bais);

    public ByteArrayOutputStream StringToByteArrayOutputStream(String s);

    public IDfXMLUtils getXMLUtils();

    /**
     * Each typed operation getter from here to getValidationOperation declares DfException.
     */
    public IDfImportOperation getImportOperation() throws DfException;

    public IDfCheckinOperation getCheckinOperation() throws DfException;

    public IDfExportOperation getExportOperation() throws DfException;

    public IDfPredictiveCachingOperation getPredictiveCachingOperation() throws DfException;

    public IDfCheckoutOperation getCheckoutOperation() throws DfException;

    public IDfCancelCheckoutOperation getCancelCheckoutOperation() throws DfException;

    public IDfCopyOperation getCopyOperation() throws DfException;

    public IDfDeleteOperation getDeleteOperation() throws DfException;

    public IDfMoveOperation getMoveOperation() throws DfException;

    public IDfXMLTransformOperation getXMLTransformOperation() throws DfException;

    public IDfValidationOperation getValidationOperation() throws DfException;

    /**
     * From here on, the getters declare no exception except getDocbrokerClient and
     * getXQueryTargets.
     */
    public IDfContentPackageFactory getContentPackageFactory();

    /**
     * Returns the djcb interfaces; in that package DfDjcbTracer and DfDjcbLogger implement them
     * over DfPreferences and DfLogger.
     */
    public IDfTracer getTracer();

    public IDfLogger getLogger();

    public IDfXMLDocType getXMLDocType();

    public IDfPermit getPermit();

    public IDfDocbrokerClient getDocbrokerClient() throws DfException;

    public IDfAcsTransferPreferences getAcsTransferPreferences();

    public IDfAcsClient getAcsClient();

    /**
     * Takes the target category as a plain int and can throw DfException.
     */
    public IDfXQueryTargets getXQueryTargets(int targetCategory) throws DfException;
}

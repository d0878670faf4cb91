/*
 * Runs a DQL UPDATE, DELETE or CREATE statement through the session and replays, on the client,
 * the per-object operations the server returns in its result rows. Each process method queries
 * m_dqlStmt and reads the operation list once, from the first data row, with loadOperations. For
 * each row it then loads or creates a persistent object, applies the list with
 * setUpdateAttributes, and saves or destroys the object. Update and delete stop at the row flagged
 * LAST_OBJECT, whose OBJECTS_UPDATED value becomes the reported count, and they commit in batches
 * when the server supplies a commit frequency. All run state lives in instance fields that each
 * run overwrites, so runs on one instance must not overlap.
 */
package com.seldevia.fc.client.impl.dql;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * This class evaluates the DQL UPDATE, DELETE and CREATE statements.
 */
public class DqlUpdate
{

    /**
     * Leaves no statement to run: the process methods pass m_dqlStmt straight to session.query,
     * and the only setter is private and is called from loadOperations after that query.
     */
    public DqlUpdate() {
        m_dqlStmt = null;
    }
    
    /**
     * Construct an Update object based on the passed DQL string.
     */ 
    public DqlUpdate(String dql) { 
        // The statement goes unchanged to session.query in each process method; loadOperations
        // later replaces it with the server's DQL_STMT value.
        m_dqlStmt = dql;
    }
    
    /**
     * Called only by loadOperations, so after the first data row m_dqlStmt holds that row's
     * DQL_STMT text, and later exceptions quoting m_dqlStmt report that text instead of the query.
     */
    private void setDqlStmt(String dql) {
        m_dqlStmt = dql;
    }
    
    /**
     * Holds the type name read from NEW_TYPE, which is stored only when DQL_STMT is create_object;
     * processCreate passes it to newObject.
     */
    private String getType() {
        return m_type;
    }
    
    private void setType (String type) {
        m_type = type;
    }
    
    /**
     * A missing or unreadable LAST_OBJECT attribute counts as false, so ordinary object rows pass
     * through. On the terminal row this also stores OBJECTS_UPDATED in objects_updated, which both
     * processUpdate and processDelete report.
     */
    private boolean isLastObject(IDfCollection coll) throws DfException {
        boolean lastObject;
        try {
            lastObject = coll.getBoolean("LAST_OBJECT");
        }
        catch (DfException e) { 
            lastObject = false;
        }
        if(lastObject) {
            objects_updated = coll.getInt("OBJECTS_UPDATED");
        }
        return lastObject;
    }
    
    /**
     * Uses the same fallback as isLastObject: any DfException while reading HAS_OBJECT_CREATED
     * means no object was created, so processCreate builds one from the row.
     */
    private boolean hasObjectCreated(IDfCollection coll) {
        boolean has_created;
        try {
            has_created = coll.getBoolean("HAS_OBJECT_CREATED");
        }
        catch (DfException e) { 
            has_created = false;
        }
        return has_created;
    }
    
    /**
     * Decodes the operation list from one server row into m_opList and returns its length. COUNT
     * sizes the list, and operation j takes every field from position j of the repeating
     * attributes.
     */
    private int loadOperations(IDfCollection result) throws DfException {
        
        // Load SysObject information from one of the update rows returned 
        // from server
        //
        String dql_stmt = result.getString("DQL_STMT");
        
        // A delete row carries no COUNT, so m_opCount keeps the zero the caller set and the list
        // below stays empty.
        if (!dql_stmt.equalsIgnoreCase("delete_object"))
            m_opCount = result.getInt("COUNT");
                
        setDqlStmt(dql_stmt);
        
        if (dql_stmt.equalsIgnoreCase("create_object"))
            setType(result.getString("NEW_TYPE"));
        
        // Optional; when it is absent, m_commitFrequency keeps the caller's zero, which turns
        // batch commits off.
        if (result.hasAttr("COMMIT_FREQUENCY"))
          m_commitFrequency = result.getInt("COMMIT_FREQUENCY");
        
        // Gather the operation info for later
        //
        m_opList = new Operations[m_opCount];
        // The array is rebuilt on each call, so an earlier list is discarded. Fields an operation
        // does not read keep Java defaults (null strings, zero ints), and an unrecognised
        // operation keeps only its name, so setUpdateAttributes applies nothing for it.
        for (int j = 0; j < m_opCount; j++) {
            m_opList[j] = new Operations();
            m_opList[j].operation = 
                result.getRepeatingString("OPERATION", j);
            
            if ((m_opList[j].operation.equalsIgnoreCase("set")) ||
                (m_opList[j].operation.equalsIgnoreCase("insert")) ||
                (m_opList[j].operation.equalsIgnoreCase("append"))) {
                m_opList[j].attribute = 
                    result.getRepeatingString("ATTRIBUTE", j);
                m_opList[j].attr_type = 
                    result.getRepeatingInt("ATTR_TYPE", j);
                m_opList[j].val_type = 
                    result.getRepeatingInt("VALUE_TYPE", j);
                m_opList[j].value = 
                    result.getRepeatingString("VALUE", j);
                if (m_opList[j].operation.equalsIgnoreCase("append")) {
                    // APPEND takes no index
                    m_opList[j].index = 0;
                } else {
                    m_opList[j].index = 
                        result.getRepeatingInt("INDEX", j);
                }
            } else if ((m_opList[j].operation.equalsIgnoreCase("remove"))||
                (m_opList[j].operation.equals("truncate"))){
                // remove is matched case-insensitively but truncate only exactly, here and in
                // setUpdateAttributes. Neither reads VALUE, so value stays null and no typed value
                // is parsed for them later.
                m_opList[j].attribute = 
                    result.getRepeatingString("ATTRIBUTE", j);
                m_opList[j].index = 
                    result.getRepeatingInt("INDEX", j);
            } else if (m_opList[j].operation.equalsIgnoreCase("link") ||
                       m_opList[j].operation.equalsIgnoreCase("unlink") ||
                       m_opList[j].operation.equalsIgnoreCase("move")) {
                // link, unlink and move carry the target folder id
                // as their value; no attribute or index is needed
                m_opList[j].attr_type = 
                    result.getRepeatingInt("ATTR_TYPE", j);
                m_opList[j].val_type = 
                    result.getRepeatingInt("VALUE_TYPE", j);
                m_opList[j].value = 
                    result.getRepeatingString("VALUE",j);
            } else if (m_opList[j].operation.equalsIgnoreCase("setfile")) {
                m_opList[j].attr_type = 
                    result.getRepeatingInt("ATTR_TYPE", j);
                m_opList[j].val_type = 
                    result.getRepeatingInt("VALUE_TYPE", j);
                m_opList[j].value = 
                    result.getRepeatingString("VALUE",j);
                // CONTENT_FORMAT may be missing. An empty format later requires the object to
                // already have a content type.
                try{
                    m_opList[j].content_format = 
                        result.getRepeatingString("CONTENT_FORMAT",j);
                }catch(DfException e){
                    m_opList[j].content_format = "";
                }
                m_opList[j].page_no = 
                    result.getRepeatingInt("PAGE_NO",j);
            }
        }
        
        return(m_opCount);
    }
    

    /**
     * Adjust attributes of object to match operation list.
     */     
	private void setUpdateAttributes(IPersistentObject object) throws DfException { 
        // These typed locals keep their values across iterations, so an operation that parses
        // nothing (null value, or attr_type outside 0 to 5) sees whatever earlier operations left,
        // or these defaults if it comes first.
        boolean boolValue = false;
        int intValue = 0;
        double doubleValue = 0;
        String stringValue = "";
        IDfId idValue = DfId.DF_NULLID;
        IDfTime timeValue = DfTime.DF_NULLDATE;
        
            for (int i=0; i < m_opCount ; i++) {
                // With val_type 2, value names another attribute of the same object and its
                // single-value getter supplies the operand. For example, value "title" with
                // attr_type 2 copies this object's title into stringValue.
                if (m_opList[i].val_type == 2) { // attribute
                    switch (m_opList[i].attr_type) { // same type as arg
                    case 0:
                        boolValue = object.getBoolean(m_opList[i].value);
                        break;
                    case 1:
                        intValue = object.getInt(m_opList[i].value);
                        break;
                    case 2:
                        stringValue = object.getString(m_opList[i].value);
                        break;
                    case 3:
                        idValue = object.getId(m_opList[i].value);
                        break;
                    case 4:
                        timeValue = object.getTime(m_opList[i].value);
                        break;
                    case 5:
                        doubleValue = object.getDouble(m_opList[i].value);
                        break;
                    }
                } else if (m_opList[i].value != null) { //literal
                    switch (m_opList[i].attr_type) { // same type as arg
                    case 0:
                        // "1" or any letter case of "true" gives true; anything else, such as "0"
                        // or "yes", gives false.
                        if (m_opList[i].value.equals("1"))
                            boolValue = true;
                        else
                            boolValue = Boolean.parseBoolean(m_opList[i].value);
                        break;
                    case 1:
                        // A non-numeric literal throws NumberFormatException, which is unchecked
                        // and escapes past the declared DfException.
                        intValue = Integer.parseInt(m_opList[i].value);
                        break;
                    case 2:
                        stringValue = m_opList[i].value;
                        break;
                    case 3:
                        idValue = new DfId(m_opList[i].value);
                        break;
                    case 4:
                        timeValue = parseTime (m_opList[i].value);
                        break;
                    case 5:
                        doubleValue = Double.parseDouble(m_opList[i].value);
                        break;
                    }
                }
			
                // attr_type chooses both the parse above and the typed setter here; index is the
                // repeating position, so index 0 writes the first value.
                if (m_opList[i].operation.equalsIgnoreCase("set")) {
                    switch (m_opList[i].attr_type) {
                    case 0:
                        object.setRepeatingBoolean (m_opList[i].attribute, 
                                                    m_opList[i].index, 
                                                    boolValue);
                        break;
                    case 1:
                        object.setRepeatingInt(m_opList[i].attribute, 
                                               m_opList[i].index, intValue );
                        break;
                    case 2:
                        object.setRepeatingString(m_opList[i].attribute, 
                                                  m_opList[i].index, 
                                                  stringValue);
                        break;
                    case 3:
                        object.setRepeatingId(m_opList[i].attribute, 
                                              m_opList[i].index, idValue);
                        break;
                    case 4:
                        object.setRepeatingTime(m_opList[i].attribute, 
                                                m_opList[i].index, timeValue);
                        break;
                    case 5:
                        object.setRepeatingDouble(m_opList[i].attribute, 
                                                  m_opList[i].index, 
                                                  doubleValue);
                        break;
                    }
                } else if (m_opList[i].operation.equalsIgnoreCase("insert")) {
                    switch (m_opList[i].attr_type) {
                    case 0:
                        object.insertBoolean(m_opList[i].attribute, 
                                             m_opList[i].index, boolValue);
                        break;
                    case 1:
                        object.insertInt(m_opList[i].attribute, 
                                         m_opList[i].index, intValue);
                        break;
                    case 2:
                        object.insertString(m_opList[i].attribute, 
                                            m_opList[i].index, stringValue);
                        break;
                    case 3:
                        object.insertId(m_opList[i].attribute, 
                                        m_opList[i].index, idValue);
                        break;
                    case 4:
                        object.insertTime(m_opList[i].attribute, 
                                          m_opList[i].index, timeValue);
                        break;
                    case 5:
                        object.insertDouble(m_opList[i].attribute, 
                                            m_opList[i].index, doubleValue);
                        break;
                    }        
                } else if (m_opList[i].operation.equalsIgnoreCase("append")) {
                    // No index is passed; loadOperations fixed it to 0 for append and it is unused
                    // here.
                    switch (m_opList[i].attr_type) {
                    case 0:
                        object.appendBoolean(m_opList[i].attribute, boolValue);
                        break;
                    case 1:
                        object.appendInt(m_opList[i].attribute, intValue );
                        break;
                    case 2:
                        object.appendString(m_opList[i].attribute, 
                                            stringValue);
                        break;
                    case 3:
                        object.appendId(m_opList[i].attribute, idValue);
                        break;
                    case 4:
                        object.appendTime(m_opList[i].attribute, timeValue);
                        break;
                    case 5:
                        object.appendDouble(m_opList[i].attribute, 
                                             doubleValue);
                        break;
                    }        
                } else if (m_opList[i].operation.equalsIgnoreCase("remove")){
                    object.remove(m_opList[i].attribute, m_opList[i].index);
                } else if (m_opList[i].operation.equals("truncate")){
                    // The loop runs count minus index times and always removes at index, so count
                    // 5 and index 2 gives three removals at position 2. An index at or past count
                    // removes nothing.
                    int count = 
                        object.getValueCount(m_opList[i].attribute);
                    for (int j = m_opList[i].index; j < count; j ++)
                        object.remove(m_opList[i].attribute, m_opList[i].index);
                } 
                else if (m_opList[i].operation.equalsIgnoreCase("link")) {
                    // The folder comes from idValue, which an operation fills only when its
                    // attr_type is 3; otherwise the id left by an earlier operation, or the null
                    // id, is used.
                    ISysObject sysObject = castToSysObject(object, "link");
                    sysObject.link(idValue.toString());
                }
                else if (m_opList[i].operation.equalsIgnoreCase("unlink")) {
                    ISysObject sysObject = castToSysObject(object, "unlink");
                    sysObject.unlink(idValue.toString());
                }
                else if (m_opList[i].operation.equalsIgnoreCase("move")) {
                    // The same cast rule applies to move: a non-SysObject fails before any folder
                    // is touched.
                    ISysObject sysObject = castToSysObject(object, "move");
                    // a cabinet cannot be moved
                    if (sysObject.getObjectId().getTypePart() == 12) // it is a cabinet
                    {
                        throw new DfException("DFC_DQL_E_LINK_CABINET", 
                                              new Object[] 
                                              {m_dqlStmt});
                    }
                    // unlink from all the existing folders first
                    int count = sysObject.getFolderIdCount();
                    // Walks from the last folder position down, so if unlink drops an entry, the
                    // positions still to visit are unaffected; null ids are skipped.
                    for (int j = count-1; j >= 0; j--)
                    {
                        IDfId current_folder_id = sysObject.getFolderId(j);
                        if(!current_folder_id.isNull())
                            sysObject.unlink(current_folder_id.toString());
                    }
                    // link to new folder
                    sysObject.link(idValue.toString()); 
                }
                else if (m_opList[i].operation.equalsIgnoreCase("setfile")) {
                    // Only a superuser may run setfile. The check uses the session's login user
                    // name, and the exception carries "Setfile" and that name.
                    String currentUser;
                    ISysObject sysObject = castToSysObject(object, "setfile");
                    currentUser = sysObject.getObjectSession().getLoginUserName();
                    if(!sysObject.getObjectSession().getUser(currentUser).isSuperUser()){
                        Object[] myArgs = new Object[2] ;
                        myArgs[0] = "Setfile" ;
                        myArgs[1] = currentUser ;
                        throw new DfException("DFC_DQL_E_NOT_SUPERUSER", myArgs);
                    }
                    // An empty format requires an existing content type and records page_no with
                    // FIRST_PAGE false. A non-empty format requires no content type yet, sets it,
                    // and records FIRST_PAGE true. In both cases FILE_PATH comes from stringValue,
                    // which only an attr_type 2 operand fills.
                    if(m_opList[i].content_format.length() == 0){
                        //plain text content file
                        if(sysObject.getContentType().length() == 0){
                            throw new DfException("DFC_DQL_E_INVALID_SETFILE_STMT", new Object[] {m_dqlStmt});
                        }
                        sysObject.getExtendedData().setString("HANDLE_CONTENT","yes") ;
                        sysObject.getExtendedData().setBoolean("FIRST_PAGE", false) ;
                        sysObject.getExtendedData().setInt("PAGE_NO", m_opList[i].page_no) ;
                        sysObject.getExtendedData().setString("FILE_PATH", stringValue) ;
                    }else{
                        //native content file
                        if(sysObject.getContentType().length() != 0){
                            throw new DfException("DFC_DQL_E_INVALID_SETFILE_STMT", new Object[] {m_dqlStmt});
                        }
                        sysObject.setContentType(m_opList[i].content_format);
                        sysObject.getExtendedData().setString("HANDLE_CONTENT","yes") ;
                        sysObject.getExtendedData().setBoolean("FIRST_PAGE", true);
                        sysObject.getExtendedData().setString("CONTENT_FARMAT", 
                                                               m_opList[i].content_format) ;
                        sysObject.getExtendedData().setString("FILE_PATH", stringValue) ;
                    }
                }
            }
	}
    
    /**
     * Strips a leading "xxx " only when more text follows, then parses with a US-locale
     * month-day-time-year pattern. A value shaped "xxx MMM dd HH:mm:ss yyyy" thus parses like one
     * without the prefix, while "xxx " alone reaches the parser whole.
     */
    private static IDfTime parseTime(String timeStr) {
        String timeStrInternal = null;
        if (timeStr.startsWith("xxx ") && timeStr.length() > 4) {
            timeStrInternal = timeStr.substring(4);
        } else {
            timeStrInternal = timeStr;
        }
        
        // A new formatter is built per call, so no SimpleDateFormat instance is shared between
        // calls.
        SimpleDateFormat format = new SimpleDateFormat("MMM dd HH:mm:ss yyyy", Locale.US);
        return new DfTime(timeStrInternal, format);
    }
    
    /**
     * Gives link, unlink, move and setfile their SysObject view, or fails with the object id and
     * the operation name so the error shows which step needed a SysObject.
     */
    private static ISysObject castToSysObject(IPersistentObject object, String operationName)
        throws DfException
    {
        if(object instanceof ISysObject) {
            return (ISysObject) object;
        } else {
            throw new DfException("DFC_QUERY_E_UPDATE_NOT_SYSOBJECT",
                                  new Object[] {object.getObjectId(), operationName}, null);
        }
    }
    
    /**
     * Evaluate an update and return a collection with the count of 
     * updated objects as a single element.
     */
	public IDfCollection processUpdate(ISession session) throws DfException {
        PersistentObjectManager objectManager = session.getObjectManager();

		// Each returned row is an object row; the first one also carries the operation list.
		IDfCollection result = TypedDataCollection.newInstance(session.query(m_dqlStmt, true, 
                                                                             false), session);
		int update_count = 0;
        // Reset per run so an earlier run's frequency or count cannot leak in. objects_updated is
        // not reset: only the LAST_OBJECT row sets it, so without that row the previous value,
        // zero for a new instance, is reported.
        m_commitFrequency = 0;
		boolean first_pass = true;
		m_opCount = 0;
		IDfScope scope = null;
		boolean disable_HVS_license_when_done = false;
		try {
			do {
				// The terminal row ends the loop before any object is built from it. If the very
				// first row is terminal, no operations are loaded.
				if ((result.next() == false) || (isLastObject(result))) {
					break;
				}
				if (first_pass == true) {
					first_pass = false;
					// The first row supplies the list here and is then updated below like every
					// other row.
					m_opCount = loadOperations(result);
					// In batch mode the high-volume license is acquired only if the session lacks
					// it, and that is remembered so it can be dropped afterwards. A server scope
					// is also opened, which the finally block ends.
					if (m_commitFrequency > 0) {
						if (session.hasLicense(1)
								== false) {
							disable_HVS_license_when_done = true;
							session.enableSessionHighVolumeLicense();
						}
						session.getSessionScopeManager()
								.enableServerScope(true);
						scope = session.getSessionScopeManager().beginScope(
								true);
					}
				}
				IPersistentObject object = objectManager.getObjectFromQueryRow(result, null);
				setUpdateAttributes(object);
				object.save();
				// Counts only saves made inside an active transaction. With frequency 100 it
				// commits after the 100th, 200th and later saves and begins a new transaction each
				// time; saves after the last multiple stay in the open transaction.
				if ((m_commitFrequency > 0) && (session.isTransactionActive())) {
					update_count++;
					if ((update_count % m_commitFrequency) == 0) {
						session.commitTrans();
						session.beginTrans();
					}
				}
			} while (true);
		}
		finally {
			// Runs even when an update throws. The collection is always closed, and the scope and
			// license are released only if this run opened them.
			result.close();
			if (scope != null) {
				session.getSessionScopeManager().endScope();
				if (disable_HVS_license_when_done) {
					session.disableSessionHighVolumeLicense();
				}
			}
		}
		// Returns a single count and also posts it to the session as a message tagged UPDATE.
		IDfCollection collection = TypedDataCollection.newInstance(new DqlCountIterator("objects_updated",objects_updated), session);
		session.addMessage(0, "DM_QUERY_I_NUM_UPDATE", new Object[] {
				objects_updated, "UPDATE" });
		return collection;
	}


    /**
     * Evaluate a delete and return a collection with the count of
     * deleted objects as a single element.
     */
	public IDfCollection processDelete(ISession session ) throws DfException {
        PersistentObjectManager objectManager = session.getObjectManager();

		// The flow matches processUpdate, except that each object is destroyed and no operations
		// are applied.
		IDfCollection result = TypedDataCollection.newInstance(session.query(m_dqlStmt, true, 
                                                                             false), session);
		int delete_count = 0;
        m_commitFrequency = 0;
		boolean first_pass = true;
		m_opCount = 0;
		IDfScope scope = null;
		boolean disable_HVS_license_when_done = false;
		try {
			do {
				if ((result.next() == false) || (isLastObject(result))) {
					break;
				}
				if (first_pass == true) {
					first_pass = false;
					// For a delete_object row, loadOperations leaves m_opCount at zero but still
					// reads COMMIT_FREQUENCY and replaces m_dqlStmt.
					m_opCount = loadOperations(result);
					if (m_commitFrequency > 0) {
						if (session.hasLicense(1)
								== false) {
							disable_HVS_license_when_done = true;
							session.enableSessionHighVolumeLicense();
						}
						session.getSessionScopeManager()
								.enableServerScope(true);
						scope = session.getSessionScopeManager().beginScope(
								true);
					}
				}
				IPersistentObject object = objectManager.getObjectFromQueryRow(result, null);
				object.destroy();
				if ((m_commitFrequency > 0) && (session.isTransactionActive())) {
					delete_count++;
					if ((delete_count % m_commitFrequency) == 0) {
						session.commitTrans();
						session.beginTrans();
					}
				}
			} while (true);
		}
		finally {
			result.close();
			if (scope != null) {
				session.getSessionScopeManager().endScope();
				if (disable_HVS_license_when_done) {
					session.disableSessionHighVolumeLicense();
				}
			}
		}
		// The column is labelled objects_deleted, but the count is objects_updated, the
		// OBJECTS_UPDATED value from the LAST_OBJECT row.
		IDfCollection collection = TypedDataCollection.newInstance(new DqlCountIterator("objects_deleted",
				objects_updated), session);
		session.addMessage(0, "DM_QUERY_I_NUM_UPDATE", new Object[] {
				objects_updated, "DELETE" });
		return collection;
		
	}

    /**
     * Evaluate a create and return a collection
     * containing the created object's object_created attribute
     */
	public IDfCollection processCreate(ISession session) throws DfException {
        PersistentObjectManager objectManager = session.getObjectManager();

		IDfCollection result = TypedDataCollection.newInstance(session.query(m_dqlStmt, true, 
                                                                             false), session);
		boolean first_pass = true;
		m_opCount = 0;
		IDfId object_id = null;
		try {
			// Reads every row to the end; there is no LAST_OBJECT check, commit batching or scope
			// here.
			while (result.next()) {
				// A row reporting HAS_OBJECT_CREATED supplies the id directly from its
				// object_created column; every other row builds one new object.
				if (hasObjectCreated(result)) {
					object_id = result.getId("object_created");
			} else {
				if (first_pass) {
					first_pass = false;
					m_opCount = loadOperations(result);
				}
				// m_type is filled only when DQL_STMT was create_object; otherwise it keeps its
				// earlier value, null on a new instance.
				String newType = getType();
				IPersistentObject object = objectManager.newObject(newType);
				setUpdateAttributes(object);
				// The id is read before save. With several rows the last one's id is returned, and
				// with no rows the result holds null.
				object_id = object.getObjectId();
				object.save();
            }
			}
		}
		finally {
			result.close();
		}
		return (TypedDataCollection.newInstance(new DqlIdIterator("object_created",
				object_id), session));
		
	}

    /**
     * Holds one operation decoded from a server row. attr_type 0 to 5 selects boolean, int,
     * string, id, time or double. val_type 2 marks value as an attribute name, and any other
     * val_type marks it as a literal. index is a repeating position, always 0 for append.
     */
    class Operations {
        String operation;
        String attribute;
        int attr_type;
        int val_type;
        String value;
        int index;
        String content_format;
        int page_no;
    }

    
    private String m_dqlStmt;
    private String m_type;
    /**
     * Length of m_opList; stays zero for deletes.
     */
    private int m_opCount;
    /**
     * Zero disables batch commits, license acquisition and the server scope.
     */
    private int m_commitFrequency;
    private Operations[] m_opList;
    /**
     * Set only by isLastObject from OBJECTS_UPDATED and reported by both update and delete.
     */
    private int objects_updated;
}

/*
 * Administrative helpers that work over a repository session. They open a session as another user,
 * detect federation membership and governing role, look up methods and locations by name, and
 * classify the server's platform and database. They also copy a server-side file to local disk
 * through a temporary document, copy local files, and append rows to the federation log. Every
 * method is static, and the only shared state is a lazily cached message bundle. Queries and
 * qualifications are built as strings, with caller-supplied values passed through
 * DfUtil.escapeQuotedString.
 */
package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.annotation.Mask;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DfAdminUtils {
	private static final String s_dmCabinet = "dm_cabinet";

	private static final String s_dmFolder = "dm_folder";

	private static final String s_isPrivate = "is_private";

	private static final String s_dmFederation = "dm_federation";

	private static final String s_governDocbaseParam = "r_govern_docbase";

	private static final String s_dmMethod = "dm_method";

	private static final String s_dmLocation = "dm_location";

	private static final String s_serverVersionParam = "r_server_version";

	private static final String s_win = "Win";

	private static final String s_admDocForViewing = "ADM_DOC_FOR_VIEWING";

	private static final String s_dmDBO = "dm_dbo";

	private static final String s_superuserACL = "dm_acl_superusers";

	private static final String s_objectsUpdated = "objects_updated";

	private static final String s_crtext = "crtext";

	private static final String s_text = "text";

	private static final String s_dbmsNameParam = "r_dbms_name";

	private static final String s_sqlServer = "SQLServer";

	private static final String s_oracle = "Oracle";

	private static final String s_sybase = "Sybase";

	private static final String s_federationNameParam = "r_federation_name";

	/**
	 * Codes returned by getDatabaseType; the method returns the matching literals, and UNKNOWN
	 * (-1) covers a null or unrecognised DBMS name.
	 */
	public static final int ORACLE = 0;

	public static final int SQLSERVER = 1;

	public static final int SYBASE = 2;

	public static final int UNKNOWN = -1;

	/**
	 * Loaded at most once by getAdminBundle and read and written only inside the
	 * s_mutexAdminBundle lock.
	 */
	private static ResourceBundle s_adminBundle = null;

	private static final Object s_mutexAdminBundle = new Object();

	public DfAdminUtils() {
	}

	/**
	 * Opens a second session as userName without knowing their password: a login ticket issued by
	 * the current session is passed as the password. The ticket is requested for the user's OS
	 * name, so that name, not userName, becomes the login user.
	 */
	public static IDfSession getUserSession(IDfSession session, String userName) throws DfException {
		IDfUser user = session.getUser(userName);
		String userOSName = user.getUserOSName();
		String ticket = session.getLoginTicketForUser(userOSName);
		IDfClient client = session.getClient();
		IDfLoginInfo loginInfo = new DfLoginInfo();
		loginInfo.setUser(userOSName);
		loginInfo.setPassword(ticket);
		return client.newSession(session.getDocbaseName(), loginInfo);
	}

	/**
	 * If the bundle is missing, the exception is swallowed and null is returned; the field stays
	 * null, so the next call tries to load it again.
	 */
	public static ResourceBundle getAdminBundle() {
		synchronized (s_mutexAdminBundle) {
			if (s_adminBundle == null)
				try {
					s_adminBundle = DfcAdminMessages.getResourceBundle();
				} catch (MissingResourceException e) {
				}
			return s_adminBundle;
		}
	}

	public static boolean isDocbaseFederated(IDfSession session) throws DfException {
		boolean retval = false;
		// True as soon as any dm_federation object exists in this repository, whichever repository
		// governs it.
		IDfId fedId = session.getIdByQualification("dm_federation");
		if (fedId != null && !fedId.isNull())
			retval = true;
		return retval;
	}

	public static boolean isDocbaseGoverning(IDfSession session) throws DfException {
		boolean retval = false;
		IDfTypedObject federation = session.getObjectByQualification("dm_federation");
		if (federation != null) {
			String governDocbase = federation.getString("r_govern_docbase");
			// Case-sensitive comparison: the repository governs only when the federation's
			// r_govern_docbase exactly equals this session's docbase name.
			if (governDocbase.equals(session.getDocbaseName()))
				retval = true;
		}
		return retval;
	}

	public static IDfId getMethodId(IDfSession session, String method) throws DfException {
		return getSysObjectIdByName(session, "dm_method", method);
	}

	public static IDfId getLocationId(IDfSession session, String location) throws DfException {
		return getSysObjectIdByName(session, "dm_location", location);
	}

	/**
	 * Platform is inferred from the server version text: any occurrence of "Win" means Windows.
	 */
	public static boolean isWinDocbase(IDfSession session) throws DfException {
		boolean retval = false;
		IDfTypedObject serverConfig = session.getServerConfig();
		if (serverConfig != null) {
			String serverVersion = serverConfig.getString("r_server_version");
			if (serverVersion.indexOf("Win") != -1)
				retval = true;
		}
		return retval;
	}

	/**
	 * The exact complement of isWinDocbase when a server config exists; both return false when it
	 * is null.
	 */
	public static boolean isUnixDocbase(IDfSession session) throws DfException {
		boolean retval = false;
		IDfTypedObject serverConfig = session.getServerConfig();
		if (serverConfig != null) {
			String serverVersion = serverConfig.getString("r_server_version");
			if (serverVersion.indexOf("Win") == -1)
				retval = true;
		}
		return retval;
	}

	public static String getServerVersion(IDfSession session) throws DfException {
		String retval = null;
		IDfTypedObject serverConfig = session.getServerConfig();
		if (serverConfig != null) {
			String serverVersion = serverConfig.getString("r_server_version");
			// Keeps only the text before the first space, so a version string of the form "A B"
			// yields "A".
			int index = serverVersion.indexOf(' ');
			retval = serverVersion.substring(0, index);
		}
		return retval;
	}

	public static void savePassword(IDfSession session, String fileName, @Mask String password) throws DfException {
	}

	// Loads a server-side file into a temporary hidden document and copies its content to a local file.
	public static String getLocalFileFromServer(IDfSession session, String serverFilePath, String localFilePath)
			throws DfException {
		String retval = null;
		IDfCollection collection = null;
		try {
			String docbaseName = session.getDocbaseName();
			StringBuffer documentName = new StringBuffer(512);
			// The temporary document's name is the fixed prefix followed by the repository name,
			// so each repository gets a distinct name.
			documentName.append("ADM_DOC_FOR_VIEWING");
			documentName.append(docbaseName);
			IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
			document.setObjectName(documentName.toString());
			// The document is hidden, linked under /Temp, and carries the superusers ACL, so it
			// stays out of normal browsing while it holds the file. It must be saved first so it
			// has an object id for the update query.
			document.setACLDomain("dm_dbo");
			document.setACLName("dm_acl_superusers");
			document.setHidden(true);
			document.link("/Temp");
			document.save();
			String textFormat = "text";
			// Windows servers store text content as crtext and others as text, so the right format
			// is chosen before the file is attached.
			if (session.getServerConfig().getString("r_server_version").indexOf("Win") != -1)
				textFormat = "crtext";
			StringBuffer updateQuery = new StringBuffer(512);
			updateQuery.append("update dm_document object setfile '");
			updateQuery.append(DfUtil.escapeQuotedString(serverFilePath));
			updateQuery.append("' with content_format ='");
			updateQuery.append(textFormat);
			updateQuery.append("' where r_object_id='");
			updateQuery.append(document.getObjectId().getId());
			updateQuery.append("'");
			IDfQuery query = new DfQuery();
			query.setDQL(updateQuery.toString());
			// The setfile update is expected to touch exactly one object, this document; any other
			// count means the server file could not be attached and raises error 6431.
			for (collection = query.execute(session, 3); collection.next();) {
				int isUpdated = collection.getInt("objects_updated");
				if (isUpdated != 1)
					throw new DfAdminException(6431, serverFilePath, null, null);
			}
			// Refetches the object so the content attached by the DQL update, outside this object
			// instance, is visible before getFile copies it to localFilePath.
			document.fetch(null);
			retval = document.getFile(localFilePath);
			document.destroy();
		} finally {
			if (collection != null)
				collection.close();
		}
		return retval;
	}

	public static int getDatabaseType(IDfSession session) throws DfException {
		// Case-insensitive match, so an r_dbms_name of "ORACLE" gives 0 and "sqlserver" gives 1.
		int retval = -1;
		IDfTypedObject docbaseConfig = session.getDocbaseConfig();
		String database = docbaseConfig.getString("r_dbms_name");
		if (database != null) {
			if (database.equalsIgnoreCase("Oracle"))
				retval = 0;
			else if (database.equalsIgnoreCase("SQLServer"))
				retval = 1;
			else if (database.equalsIgnoreCase("Sybase"))
				retval = 2;
		}
		return retval;
	}

	public static void copyFile(String sourceFile, String destFile) throws DfException {
		FileInputStream inputStream = null;
		FileOutputStream outputStream = null;
		try {
			// The destination is opened before the source, so it is created or truncated even if
			// opening the source then fails.
			outputStream = new FileOutputStream(destFile);
			inputStream = new FileInputStream(sourceFile);
			byte b[] = new byte[4096];
			// Copies in 4096-byte chunks until read returns -1, writing only the n bytes actually
			// read each time.
			for (int n = inputStream.read(b, 0, 4096); n != -1; n = inputStream.read(b, 0, 4096))
				outputStream.write(b, 0, n);
		} catch (IOException e) {
			// Each IOException is rethrown as a DfException carrying only the original message.
			DfException dfcException = new DfException();
			dfcException.setMessage(e.getMessage());
			throw dfcException;
		} finally {
			try {
				if (inputStream != null)
					inputStream.close();
			} catch (IOException e) {
				DfException dfcException = new DfException();
				dfcException.setMessage(e.getMessage());
				throw dfcException;
			} finally {
				// The nested finally still closes the output stream when closing the input stream
				// throws.
				try {
					if (outputStream != null)
						outputStream.close();
				} catch (IOException e) {
					DfException dfcException = new DfException();
					dfcException.setMessage(e.getMessage());
					throw dfcException;
				}
			}
		}
	}

	public static boolean writeFederationLog(IDfSession session, String changeType, String objectType, String arguments)
			throws DfException {
		// Returns false without writing anything unless the repository belongs to a named
		// federation and is that federation's governing repository.
		boolean success = false;
		IDfTypedObject config = session.getDocbaseConfig();
		IDfCollection collection = null;
		try {
			if (config != null) {
				String federationName = config.getString("r_federation_name");
				if (federationName != null && federationName.length() > 0) {
					StringBuffer stringBuffer = new StringBuffer(512);
					stringBuffer.append("dm_federation where object_name='");
					stringBuffer.append(federationName);
					stringBuffer.append("'");
					IDfTypedObject federation = session.getObjectByQualification(stringBuffer.toString());
					if (federation != null) {
						String governDocbase = federation.getString("r_govern_docbase");
						if (governDocbase.equals(session.getDocbaseName())) {
							stringBuffer = new StringBuffer(512);
							// The row holds the server's current date followed by the escaped
							// change type, object type and arguments, in that column order.
							stringBuffer.append("insert into dm_federation_log values (date(now),'");
							stringBuffer.append(DfUtil.escapeQuotedString(changeType));
							stringBuffer.append("','");
							stringBuffer.append(DfUtil.escapeQuotedString(objectType));
							stringBuffer.append("','");
							stringBuffer.append(DfUtil.escapeQuotedString(arguments));
							stringBuffer.append("')");
							IDfQuery query = new DfQuery();
							query.setDQL(stringBuffer.toString());
							collection = query.execute(session, 3);
							// A successful insert must return a result row; an empty or null
							// result raises error 6451 instead of returning false.
							if (collection != null && collection.next()) {
								success = true;
							} else {
								throw new DfAdminException(6451);
							}
						}
					}
				}
			}
		} finally {
			if (collection != null)
				collection.close();
		}
		return success;
	}

	/**
	 * Builds a qualification such as "dm_method where object_name='x'". Quotes in the name are
	 * escaped, so a name containing an apostrophe still forms a valid string literal.
	 */
	private static IDfId getSysObjectIdByName(IDfSession session, String type, String name) throws DfException {
		IDfId retval = null;
		StringBuffer stringBuffer = new StringBuffer(512);
		stringBuffer.append(type);
		stringBuffer.append(" where object_name='");
		stringBuffer.append(DfUtil.escapeQuotedString(name));
		stringBuffer.append("'");
		retval = session.getIdByQualification(stringBuffer.toString());
		return retval;
	}
}

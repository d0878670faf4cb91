package com.seldevia.fc.client.search.impl.definition.dqlhint;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfFileWatcher;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfFileObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Given the parameters of a DFC fulltext query, this class is responsible for
 * discovering the DQL hints that needs to be added to the DQL query that will
 * be generated.
 * 
 */
public class DQLHintManager implements IDfFileObserver {
	/**
	 * Name of the hint file
	 */
	public static final String DQL_HINTS_FILE = "dfc-dqlhints.xml";

	/**
	 * ID given for the DTD validation.
	 */
	public static final String DTD_ID = "dfc-dqlhints.dtd";

	/**
	 * DTD to validate the XML file. The system id is {@link #DTD_ID}.
	 */
	public static final String DTD = "<!ELEMENT RuleSet (Rule*)>" + "<!ELEMENT Rule (Condition?, DQLHint?, SelectOption?, DisableFullText?, DisableFTDQL?)>" + "<!ELEMENT Condition (Select?, From?, Where?, Docbase?, FulltextExpression?)>" + "<!ELEMENT DQLHint (#PCDATA)>" + "<!ELEMENT SelectOption (#PCDATA)>" + "<!ELEMENT DisableFullText EMPTY>"
			+ "<!ELEMENT DisableFTDQL EMPTY>" + "<!ELEMENT Select (Attribute+)>" + "<!ATTLIST Select condition (all | any) \"all\">" + "<!ELEMENT From (Type+)>" + "<!ATTLIST From condition (all | any) \"all\">" + "<!ELEMENT Where (Attribute+)>" + "<!ATTLIST Where condition (all | any) \"all\">" + "<!ELEMENT Docbase (Name+)>" + "<!ELEMENT FulltextExpression EMPTY>" + "<!ATTLIST FulltextExpression exists (true | false) #REQUIRED>"
			+ "<!ELEMENT Attribute (#PCDATA)>" + "<!ATTLIST Attribute operator (equal | not_equal | greater_than | greater_equal | less_than | less_equal " + "|like | not_like | is_null | is_not_null | in | not_in | between) #IMPLIED>" + "<!ELEMENT Type (#PCDATA)>" + "<!ELEMENT Name (#PCDATA)>" + "<!ATTLIST Name descend (true | false) #IMPLIED>";

	private static final long LOADING_RETRY_DELAY = 120000; // 2 minutes

	// XML root node
	private static final String RULE_SET_NODE = "RuleSet";

	private static final String RULE_NODE = "Rule";

	private static DQLHintManager s_dqlHintManager = null;

	/**
	 * Time at which a loading failure happened
	 */
	private static long s_loadingFailureTime = 0;

	private File m_dqlHintFile;

	/**
	 * Rules loaded from the rule set
	 */
	private List<DQLRule> m_rules;

	/**
	 * Gets the unique instance of this class; it is created if necessary.
	 * 
	 */
	public synchronized static DQLHintManager access() throws DfSearchException {
		if (s_dqlHintManager == null) {
			long currentTime = System.currentTimeMillis();
			// Within two minutes of a failed or empty lookup, access() returns null without
			// probing again; for example a failure at 0 ms blocks retries until 120000 ms.
			if (currentTime - s_loadingFailureTime >= LOADING_RETRY_DELAY) {
				try {
					File dqlHintFile = load();
					if (dqlHintFile != null) {
						// for future reloading
						DfFileWatcher.access().register(dqlHintFile, s_dqlHintManager);
					}
				} finally {
					// The failure time is recorded whether load() threw or found no hint file, so
					// further attempts are suppressed for LOADING_RETRY_DELAY after either
					// outcome.
					if (s_dqlHintManager == null) {
						s_loadingFailureTime = currentTime;
					}
				}
			}
		} else {
			// if still loaded from file reload it if needed
			if (s_dqlHintManager.m_dqlHintFile != null) {
				// A file-change notification only stores the file in update(); the actual reparse
				// happens here on the next access(), which then clears the flag through clear().
				load(s_dqlHintManager.m_dqlHintFile);
			}
		}

		return s_dqlHintManager;
	}

	/**
	 * Returns the list of DQL hints to apply for the specified query definition.
	 * 
	 * @return null if no hint are applicable
	 */
	public Iterator<DQLHint> getDQLHint(IDfQueryBuilder queryBuilder, String docbase) throws DfSearchException {
		int index;
		DQLHint appliedHint;

		// list of applicable DQLHint
		List<DQLHint> appliedHints = new ArrayList<DQLHint>(10);

		DQLQuery query = new DQLQuery(queryBuilder, docbase);
		for (DQLRule rule : m_rules) {
			appliedHint = rule.getDQLHint(query);
			if (appliedHint != null) {
				// merge his list of hints with the accumulated ones
				index = appliedHints.indexOf(appliedHint);
				if (index == -1) {
					appliedHints.add(appliedHint);
				} else {
					((DQLHint) appliedHints.get(index)).merge(appliedHint);
				}
			}
		}

		// Callers receive null rather than an empty iterator when no rule applies.
		return appliedHints.size() == 0 ? null : appliedHints.iterator();
	}

	/**
	 * Method taken by {@link IDfFileObserver} to notify this instance that the
	 * file has changed.
	 */
	public void update(File f) {
		m_dqlHintFile = f;
	}

	/**
	 * Loads the rule set from the specified stream and replaces the existing
	 * one, if any.
	 * <p>
	 * 
	 * @param xmlRuleSet
	 *          stream containing the rule set. It must be a valid XML document.
	 *          If <code>null</code>, the default rule set is used, if present.
	 * 
	 */
	public synchronized static void setXMLRuleSet(InputStream xmlRuleSet) throws DfSearchException {
		if (s_dqlHintManager != null) {
			s_dqlHintManager.clear();
		}

		if (xmlRuleSet == null) {
			s_dqlHintManager = null;
			// Resetting the failure time lets the next access() search for the default hint file
			// at once.
			s_loadingFailureTime = 0;
		} else {
			if (s_dqlHintManager == null) {
				s_dqlHintManager = new DQLHintManager();
			}
			// The stream's rules are added to a cleared manager; m_dqlHintFile stays null, so
			// access() never reloads this rule set from a file.
			s_dqlHintManager.load(xmlRuleSet, null);
		}
	}

	/**
	 * Loads the default rule set.
	 */
	private static File load() throws DfSearchException {
		File dqlHintFile = null;

		URL dqlHintUrl = getDQLHintUrl();
		if (dqlHintUrl != null) {
			dqlHintFile = getFileFromUrl(dqlHintUrl);

			// The instance is published before the stream is opened and parsed, so a later failure
			// leaves a non-null manager with a partial or empty rule set and no file registered
			// for reloading.
			s_dqlHintManager = new DQLHintManager();

			InputStream dqlHintStream;
			try {
				dqlHintStream = dqlHintUrl.openStream();
			} catch (IOException ioe) {
				// dqlHintFile is derived from the URL path and is never null at this point.
				throw new DfSearchException("IO_READ_ERROR", ioe, dqlHintFile.getPath());
			}
			s_dqlHintManager.load(dqlHintStream, dqlHintFile);

			if (DfLogger.isInfoEnabled(DQLHintManager.class)) {
				DfLogger.info(DQLHintManager.class, "DQL hint file loaded :" + dqlHintUrl.toString(), null, null);
			}
		}

		return dqlHintFile;
	}

	/**
	 * Loads the rule set from the specified DQL hint file and replaces the
	 * existing one, if any.
	 */
	private static void load(File dqlHintFile) throws DfSearchException {
		InputStream dqlHintStream;
		try {
			dqlHintStream = new FileInputStream(dqlHintFile);
		} catch (FileNotFoundException fnfe) {
			throw new DfSearchException("IO_READ_ERROR", fnfe, dqlHintFile.getPath());
		}

		// Rules are cleared before parsing, so a parse error leaves the manager with no rules
		// rather than the previous set.
		s_dqlHintManager.clear();
		s_dqlHintManager.load(dqlHintStream, dqlHintFile);
	}

	/**
	 * Returns the URL of the DQL hint file. The DQL hint file preference is
	 * checked first. Otherwise the ClassLoader is asked to locate the file.
	 * Finally if not found the config directory under the DFC data directory
	 * is probed.
	 */
	private static URL getDQLHintUrl() throws DfSearchException {
		URL dqlHintUrl;

		String dqlHintFileName = DfPreferences.access().getDqlHintFile();
		if ((dqlHintFileName != null) && (dqlHintFileName.length() > 0)) {
			File dqlHintFile = new File(dqlHintFileName);
			try {
				dqlHintUrl = dqlHintFile.toURL();
			} catch (MalformedURLException mue) {
				throw new DfSearchException("IO_READ_ERROR", mue, dqlHintFile.getPath());
			}
		} else {
			dqlHintUrl = null;
			// The context class loader is preferred; the loader of DfPreferences is the fallback
			// when it is absent or lacks the file.
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader != null) {
				dqlHintUrl = loader.getResource(DQL_HINTS_FILE);
			}

			if (dqlHintUrl == null) {
				loader = DfPreferences.class.getClassLoader();
				dqlHintUrl = loader.getResource(DQL_HINTS_FILE);
			}

			if (dqlHintUrl == null) {
				String dataDir = DfPreferences.access().getDataDirectory();
				if (dataDir != null) {
					// The data-directory candidate is used only if it exists, so a missing file
					// yields a null URL and no default rules.
					File dqlHintFile = new File(dataDir, "/config/" + DQL_HINTS_FILE);
					if (dqlHintFile.exists()) {
						try {
							dqlHintUrl = dqlHintFile.toURL();
						} catch (MalformedURLException mue) {
							throw new DfSearchException("IO_READ_ERROR", mue, dqlHintFile.getPath());
						}
					}
				}
			}
		}

		return dqlHintUrl;
	}

	/**
	 * Returns the {@link File} object corresponding to the specified URI. Any
	 * URI-escaped characters are decoded.
	 * 
	 * @param url
	 *          the URL of a file
	 * @return the corresponding File object
	 */
	private static File getFileFromUrl(URL url) {
		String filePath = url.getPath();

		// look for the file: string, relative path
		if (filePath.startsWith("file:")) {
			// Strips the scheme that remains inside the path of a jar URL such as
			// jar:file:/a/b.jar!/x, giving /a/b.jar!/x before the entry is cut off.
			filePath = filePath.substring(5);
		}

		try {
			// Decoding turns escapes such as %20 into spaces, so the resulting File matches the
			// real path on disk.
			filePath = URLDecoder.decode(filePath, "UTF-8");
		} catch (UnsupportedEncodingException usee) {
			// If UTF-8 is unavailable the undecoded path is kept unless it holds an escaped space,
			// which would yield a wrong path.
			if (filePath.indexOf("%20") >= 0) {
				throw new Error("Unable to decode filePath '" + filePath + "': UTF-8 encoding is not supported by the VM!", usee);
			}
		}

		// strip the entry part of a jar URL
		int ind = filePath.indexOf('!');
		File file;
		// For a jar URL the File names the jar itself, so the watcher observes the archive rather
		// than the entry.
		if (ind == -1) {
			file = new File(filePath);
		} else {
			file = new File(filePath.substring(0, ind));
		}

		return file;
	}

	/**
	 * Sole constructor.
	 * <p>
	 * The rule set is initialized empty.
	 */
	private DQLHintManager() {
		m_rules = new ArrayList<DQLRule>(10);
		m_dqlHintFile = null;
	}

	/**
	 * Loads a stream containing the DQL hints and adds its rules to the
	 * current ones.
	 */
	private void load(InputStream xmlRuleSet, File xmlFile) throws DfSearchException {
		// "-" names the document in read errors when the rules did not come from a file.
		String xmlFileName = (xmlFile == null) ? "-" : xmlFile.getPath();

		Document xmlHintDoc;
		try {
			// The document is validated against the inline DTD, resolved through the DTD_ID system
			// id.
			xmlHintDoc = XMLUtil.read(xmlRuleSet, true, xmlFileName, DTD_ID, DTD);
		} catch (IOException ioe) {
			DfSearchException dse = new DfSearchException("IO_READ_ERROR", xmlFileName);
			dse.initCause(ioe);

			throw dse;
		}
		Node ruleSetNode = XMLUtil.getNode(xmlHintDoc, RULE_SET_NODE, true);

		// Rules keep the order of the Rule elements, which is the order getDQLHint evaluates and
		// merges them in.
		Node[] ruleNodes = XMLUtil.getChildNodes(ruleSetNode, RULE_NODE, false);
		DQLRule rule;
		for (int i = 0; i < ruleNodes.length; i++) {
			rule = new DQLRule(ruleNodes[i]);
			m_rules.add(rule);
		}
	}

	/**
	 * Removes all the rules and resets the associated filename.
	 */
	private void clear() {
		if (m_rules != null) {
			m_rules.clear();
		}

		m_dqlHintFile = null;
	}
}

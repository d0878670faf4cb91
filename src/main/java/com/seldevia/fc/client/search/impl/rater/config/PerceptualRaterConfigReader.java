package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfPerceptualRaterConfig;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfFileWatcher;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfFileObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Reads configuration values from a perceptual-rater configuration XML file and
 * represents them with IDfPerceptualRaterConfig and IDfResultRaterConfig
 * objects.
 * The reader is responsible for
 * 
 * <ul>
 * <li>locating a perceptual-rater configuration XML file using either the
 * search ranking file preference or the classpath</li>
 * <li>parsing the XML and initializing configuration objects with its values</li>
 * <li>registering the config file with the file watcher so changes are reloaded</li>
 * </ul>
 * 
 * @see PerceptualRaterConfigMgr
 * @see IDfFileObserver
 */
public class PerceptualRaterConfigReader implements IDfFileObserver
{
    public PerceptualRaterConfigReader()
    {
        m_perceptualRaterConfig = new PerceptualRaterConfigImpl();
        m_resultRaterConfig = new ResultRaterConfigImpl();
    }

    /**
     * Returns the IDfPerceptualRaterConfig implementation loaded by this reader
     * class
     * 
     * @return the IDfPerceptualRaterConfig implementation
     * 
     */
    public IDfPerceptualRaterConfig getPerceptualRaterConfig()
    {
        return m_perceptualRaterConfig;
    }

    /**
     * Returns the IDfResultRaterConfig implementation loaded by this reader
     * class
     * 
     * @return the IDfResultRaterConfig implementation
     * 
     */
    public IDfResultRaterConfig getResultRaterConfig()
    {
        return m_resultRaterConfig;
    }

    /**
     * Locates and reads the configuration values from a perceptual-rater
     * configuration XML file and sets these values into IDfPerceptualRaterConfig
     * and IDfResultRaterConfig objects
     * 
     * @return <code>true</code> if the configuration file could be read; or
     *         <code>false</code> if the configuration file could not be found
     * @throws IOException
     *             if the specified configuration file exists but is a directory
     *             rather than a regular file, or if for some other reason the
     *             file cannot be opened for reading
     * @throws DfSearchException
     *             if the configuration file content is not valid
     */
    public boolean loadConfigFile() throws IOException, DfSearchException
    {
        boolean configLoaded = false;
        File configFile = locateConfigFile();
        if (configFile != null)
        {
            // Read the file before registering it, so a parse failure throws here and the file is
            // never watched or reported as loaded.
            loadConfigFile(configFile);
            // From here on, changes to the file trigger update(), which reloads it into the same
            // config objects.
            monitor(configFile);
            configLoaded = true;
        }
        return configLoaded;
    }

    /**
     * Reads the configuration values from a perceptual-rater configuration XML
     * stream and sets these values into IDfPerceptualRaterConfig and
     * IDfResultRaterConfig objects
     * 
     * @param configXmlStream
     *            the input stream to read the configuration from
     * @throws IOException
     *             if the specified configuration stream cannot be read
     * @throws DfSearchException
     *             if the configuration stream content is not valid
     */
    public void readConfig(InputStream configXmlStream) throws DfSearchException, IOException
    {
        // The classpath resource name is passed as the document name, since a bare stream has no
        // file name to report in errors.
        readConfig(configXmlStream, SEARCH_RANKING_FILE);
    }

    /**
     * Called by the file watcher when the registered file changes. Errors are traced, not thrown,
     * so a bad edit leaves whatever sections were already applied before the failure.
     */
    public void update(File configFile)
    {
        try
        {
            loadConfigFile(configFile);
        }
        catch (IOException e)
        {
            PerceptualRaterConfigMgr.trace(e);
        }
        catch (DfSearchException e)
        {
            PerceptualRaterConfigMgr.trace(e);
        }
    }

    private File locateConfigFile() throws IOException
    {
        URL configFileUrl = locateConfigUrl();
        // A classpath URL inside a jar may not map to a plain file; whatever DfUtil.getFileFromUrl
        // returns for it decides whether loading proceeds.
        return (configFileUrl == null)
                ? null
                : DfUtil.getFileFromUrl(configFileUrl);
    }

    private URL locateConfigUrl() throws IOException
    {
        String location = DfPreferences.access().getSearchRankingFile();
        PerceptualRaterConfigMgr.trace("Locate perceptual rater config: system property dfc.searchranking.file=" + location); //$NON-NLS-1$
        URL configFileUrl = null;

        // A non-empty preference wins outright; the classpath is searched only when it is null or
        // empty. The preference path is not checked for existence here.
        if ((location != null) && (location.length() > 0))
        {
            configFileUrl = new File(location).toURL();
        }
        else
        {
            // The context class loader is used, so the resource is found on the calling thread's
            // classpath; getResource returns null when it is absent, and loadConfigFile then
            // returns false.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            configFileUrl = loader.getResource(SEARCH_RANKING_FILE);
            PerceptualRaterConfigMgr.trace("Locate perceptual rater config: classpath resource url=" + configFileUrl); //$NON-NLS-1$
        }

        return configFileUrl;
    }

    private void monitor(File configFile)
    {
        DfFileWatcher.access().register(configFile, this);
    }

    private void loadConfigFile(File configFile) throws IOException, DfSearchException
    {
        // The stream is closed in the finally block even when parsing throws, so repeated reloads
        // from the watcher do not leak file handles.
        InputStream configXmlStream = new FileInputStream(configFile);
        try
        {
            readConfig(configXmlStream, configFile.getName());
        }
        finally
        {
            configXmlStream.close();
        }
    }

    private void readConfig(InputStream configXmlStream, String configName) throws IOException, DfSearchException
    {
        // Parsing validates against the inline DTD below, registered under DTD_ID, so element
        // order and the allowed type values are enforced before any section is read.
        Document configDoc = XMLUtil.read(configXmlStream, true, configName, DTD_ID, DTD);
        // Each section is replaced independently, in this order; if a later one throws, the
        // earlier ones keep their new values.
        Node searchRankingNode = XMLUtil.getNode(configDoc, NODE_SEARCH_RANKING, true);
        loadSourceBonuses(searchRankingNode);
        loadRankConfidences(searchRankingNode);
        loadFullText(searchRankingNode);
        loadAttributeWeights(searchRankingNode);
        loadRatingWeights(searchRankingNode);
    }

    private void loadSourceBonuses(Node searchRankingNode) throws DfSearchException
    {
        Node[] nodes = XMLUtil.getChildNodes(searchRankingNode, NODE_SOURCE_BONUS, false);
        // An absent section falls back to its default object rather than keeping the previous
        // values, so removing a section on reload restores defaults.
        SourceBonuses sourceBonuses = (nodes.length == 0)
                ? new SourceBonusesDefault()
                : new SourceBonusesImpl(nodes);
        m_resultRaterConfig.setSourceBonuses(sourceBonuses);
    }

    private void loadRankConfidences(Node searchRankingNode) throws DfSearchException
    {
        Node[] nodes = XMLUtil.getChildNodes(searchRankingNode, NODE_RANK_CONFIDENCE, false);
        RankConfidences rankConfidences = (nodes.length == 0)
                ? new RankConfidencesDefault()
                : new RankConfidencesImpl(nodes);
        m_resultRaterConfig.setRankConfidences(rankConfidences);
    }

    private void loadFullText(Node searchRankingNode) throws DfSearchException
    {
        Node[] nodes = XMLUtil.getChildNodes(searchRankingNode, NODE_FULL_TEXT, false);
        AttributeSet fullTextAttributes = (nodes.length == 0)
                ? new AttributeSetImpl(ResultRaterConfigImpl.FULL_TEXT_ATTRIBUTES_DEFAULT)
                : new FullTextAttributesImpl(nodes[0]);
        m_resultRaterConfig.setFullTextAttributes(fullTextAttributes);
    }

    private void loadAttributeWeights(Node searchRankingNode) throws DfSearchException
    {
        Node[] nodes = XMLUtil.getChildNodes(searchRankingNode, NODE_ATTRIBUTE_WEIGHT, false);
        AttributeWeights attributeWeights = (nodes.length == 0)
                ? new AttributeWeightsDefault()
                : new AttributeWeightsImpl(nodes);
        m_resultRaterConfig.setAttributeWeights(attributeWeights);
    }

    private void loadRatingWeights(Node searchRankingNode) throws DfSearchException
    {
        Node[] nodes = XMLUtil.getChildNodes(searchRankingNode, NODE_RATING_WEIGHT, false);
        RatingWeights ratingWeights = (nodes.length == 0)
                ? new RatingWeightsDefault()
                : new RatingWeightsImpl(nodes);
        m_perceptualRaterConfig.setRatingWeights(ratingWeights);
    }

    public static final String SEARCH_RANKING_FILE = "dfc-searchranking.xml";//$NON-NLS-1$
    /**
     * Named after the preference read in locateConfigUrl.
     */
    public static final String DQL_SEARCH_RANKING_PROPERTY = "dfc.searchranking.file";//$NON-NLS-1$
    public static final String DTD_ID = "dfc-searchranking.dtd";//$NON-NLS-1$
    /**
     * Keep this in step with the element names below and with the node readers; the SearchRanking
     * content model fixes the order sections must appear in the file.
     */
    public static final String DTD =
            "<!ELEMENT SearchRanking (SourceBonus*, RankConfidence*, FullText?, AttributeWeight*, RatingWeight*)>"
                    + "<!ELEMENT SourceBonus (AttributeQuery?, FullTextQuery?)>" + "  <!ATTLIST SourceBonus source CDATA #IMPLIED>"
                    + "  <!ATTLIST SourceBonus type (any | docbase | external) \"any\">"
                    + "<!ELEMENT AttributeQuery (#PCDATA)>" + "<!ELEMENT FullTextQuery (#PCDATA)>"
                    + "<!ELEMENT RankConfidence (#PCDATA)>" + "  <!ATTLIST RankConfidence source CDATA #IMPLIED>"
                    + "  <!ATTLIST RankConfidence type (any | docbase | external) \"any\">"
                    + "<!ELEMENT FullText (Attribute+)>" + "<!ELEMENT Attribute (#PCDATA)>"
                    + "<!ELEMENT AttributeWeight (#PCDATA)>" + "  <!ATTLIST AttributeWeight attribute CDATA #IMPLIED>"
                    + "  <!ATTLIST AttributeWeight value CDATA #IMPLIED>" + "<!ELEMENT RatingWeight (#PCDATA)>"
                    + "  <!ATTLIST RatingWeight source CDATA #IMPLIED>"
                    + "  <!ATTLIST RatingWeight type (any | docbase | external) \"any\">";

    public static final String NODE_SEARCH_RANKING = "SearchRanking";
    private static final String NODE_SOURCE_BONUS = "SourceBonus";
    private static final String NODE_RANK_CONFIDENCE = "RankConfidence";
    private static final String NODE_FULL_TEXT = "FullText";
    private static final String NODE_ATTRIBUTE_WEIGHT = "AttributeWeight";
    private static final String NODE_RATING_WEIGHT = "RatingWeight";

    private PerceptualRaterConfigImpl m_perceptualRaterConfig;
    private ResultRaterConfigImpl m_resultRaterConfig;
}

package com.seldevia.xml.common;

import java.util.Hashtable;

/**
 * Base of the entity resolvers used while documents are checked in. It keeps the external
 * entities declared in the document, by their resolved system id, with the path of their file
 * on the server; and, when the internal entity declarations are given, reads entities through
 * DfXMLReader so that those stay expanded.
 */
public abstract class DfInboundEntityResolver extends DfEntityResolver {

    /** Whether entities are read through DfXMLReader with m_internalEntityDecls. */
    protected boolean m_useDfXMLReader;

    protected Hashtable m_internalEntityDecls;

    /** Resolved system id of an external entity declaration to the server path of its file. */
    private final Hashtable m_externalEntityDeclMap = new Hashtable();

    protected DfInboundEntityResolver(String parentFilePath, String downloadedAppDirPath) {
        super(parentFilePath, downloadedAppDirPath);
        // With no declarations given, entities are not read through DfXMLReader.
        m_useDfXMLReader = false;
        m_internalEntityDecls = null;
    }

    protected DfInboundEntityResolver(String parentFilePath, String downloadedAppDirPath, Hashtable internalEntityDecls) {
        super(parentFilePath, downloadedAppDirPath);
        // The declarations are kept as given, not copied.
        m_useDfXMLReader = true;
        m_internalEntityDecls = internalEntityDecls;
    }

    public Hashtable getExternalEntityDeclMap() {
        // This returns the map itself, so callers see entries added later.
        return m_externalEntityDeclMap;
    }
}

package com.seldevia.xml.common;

import com.seldevia.operations.IDfFilePathResolver;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Base of the entity resolvers of the XML support. An external entity is looked for under the
 * directory the XML application was downloaded to, then beside the file that refers to it; each
 * entity opened is recorded by its file name. A system id that is a repository locator (DRL) is
 * left to the subclasses.
 */
public abstract class DfEntityResolver implements EntityResolver {

    /** The file holding the reference to the entities. */
    protected String m_parentFilePath;

    /** The directory the XML application was downloaded to. */
    protected String m_downloadedAppDirPath;

    /** The processing state, which also records the entities opened; may be null. */
    protected DfContextStack m_contextStack;

    /** File name to the DfContextStack.ResolvedEntity opened for it. */
    protected Hashtable m_resolvedEntities = new Hashtable();

    private IDfFilePathResolver m_filePathResolver;

    protected DfEntityResolver(String parentFilePath, String downloadedAppDirPath) {
        m_parentFilePath = parentFilePath;
        m_downloadedAppDirPath = downloadedAppDirPath;
    }

    public void setContextStack(DfContextStack contextStack) {
        m_contextStack = contextStack;
    }

    public IDfFilePathResolver getFilePathResolver() {
        return m_filePathResolver;
    }

    public void setFilePathResolver(IDfFilePathResolver filePathResolver) {
        m_filePathResolver = filePathResolver;
    }

    /** Whether the system id is a repository locator (dctm://...). */
    protected boolean isDRL(String systemId) {
        // The prefix check is case-sensitive, and a null system id is never a locator.
        return systemId != null && systemId.startsWith("dctm://");
    }

    /** The system id as a file path: a file URL becomes its path. */
    protected String normalizeSystemId(String systemId) {
        return DfXMLConfigHandlerBase.getFilePathFromURL(systemId);
    }

    /** The entity's file under the application's directory (by file name), or null. */
    protected File resolveEntityUsingAppDirPath(String systemId) {
        if (m_downloadedAppDirPath == null || systemId == null) {
            return null;
        }
        // Only the file name of the system id is used. For example, "dtd/book.dtd" is looked for
        // as "book.dtd" directly in the application's directory.
        File file = new File(m_downloadedAppDirPath, new File(systemId).getName());
        return file.isFile() ? file : null;
    }

    /** The entity's file as given, or relative to the referring file's directory, or null. */
    protected File resolveEntityUsingParentDirPath(String systemId) {
        if (systemId == null) {
            return null;
        }
        File file = new File(systemId);
        // An absolute path is used as it stands and is never looked for beside the referring file.
        if (file.isAbsolute()) {
            return file.isFile() ? file : null;
        }
        // With no referring file, parentDir is null, and new File(null, id) resolves a relative id
        // against the working directory.
        File parentDir = (m_parentFilePath == null) ? null : new File(m_parentFilePath).getParentFile();
        file = new File(parentDir, systemId);
        return file.isFile() ? file : null;
    }

    /** Records an entity opened, by its file name, here and in the processing state. */
    protected void recordExternalEntity(File entityFile, Reader reader) {
        DfContextStack.ResolvedEntity entity = new DfContextStack.ResolvedEntity(entityFile.getAbsolutePath(), reader);
        // Entities are keyed by file name alone, so a later entity with the same name replaces the
        // earlier one.
        m_resolvedEntities.put(entityFile.getName(), entity);
        if (m_contextStack != null) {
            // The entity is also recorded in the processing state, but only when a context stack
            // was set.
            m_contextStack.m_entitySysIdMapping.put(entityFile.getName(), entity);
        }
    }

    /** A source of no text, for an entity that is to be left out. */
    protected InputSource getEmptyInputSource() {
        // An empty source makes the parser see an entity with no text; returning null would make
        // it open the system id itself.
        return new InputSource(new StringReader(""));
    }
}

package com.seldevia.xml.common;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.util.Hashtable;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The class represents the custom entity resolver for resolving the
 * xml files in the 'Remote' mode.
 *
 */
public class DfRemoteModeEntityResolver extends DfInboundEntityResolver
{

	/**
	 * Never null-checked here; resolving a non-DRL system id with a null mapping throws
	 * NullPointerException.
	 */
	private DfRemoteModeFileMapping m_fileMapping;

	/**
	 * Class constructor.
	 * 
	 * @param    parentFilePath    the absolute file path from which the start xml 
	 * (having the entity reference) was downloaded
	 * 
	 * @param    downloadedAppDirPath    the absolute directory path where the application is downloaded
	 * 
	 * @param    fileMapping       the instance of DfRemoteModeFileMapping that contains 
	 * mapping information of the related xml files
	 */
	public DfRemoteModeEntityResolver(String parentFilePath, String downloadedAppDirPath, DfRemoteModeFileMapping fileMapping)
	{
		super(parentFilePath, downloadedAppDirPath);
		m_fileMapping = null;
		m_fileMapping = fileMapping;
	}

	/**
	 * Class constructor
	 * 
	 * @param    parentFilePath    the absolute file path from which the start xml 
	 * (having the entity reference) was downloaded
	 * 
	 * @param    downloadedAppDirPath    the absolute directory path where the application is downloaded
	 * 
	 * @param    fileMapping       the instance of DfRemoteModeFileMapping that contains 
	 * mapping information of the related xml files
	 * 
	 * @param    internalEntityDecls    the Hashtable that contains the internal entity
	 * declarations found in the DOCTYPE declaration of the start xml (having the entity reference).
	 */
	public DfRemoteModeEntityResolver(String parentFilePath, String downloadedAppDirPath, DfRemoteModeFileMapping fileMapping, Hashtable internalEntityDecls)
	{
		super(parentFilePath, downloadedAppDirPath, internalEntityDecls);
		m_fileMapping = null;
		m_fileMapping = fileMapping;
	}

	/**
	 * Implementing the <code>org.xml.sax.EntityResolver</code>.
	 * 
	 * Allow the application to resolve external entities.
	 * 
	 * DRL system ids resolve to an empty input source; other system ids are
	 * looked up through the file mapping, returning null when no target file is found.
	 */
	@Override
	public InputSource resolveEntity(String publicId, String systemId)
	throws SAXException, IOException
	{
		InputSource source = null;
		// DRL references are not resolved to files; the parser gets an empty source so parsing
		// continues without reading them.
		if (isDRL(systemId))
		{
			source = getEmptyInputSource();
		} 
		else
		{
			try
			{
				String targetFilePath = null;
				// The parent path and download directory come from the superclass and scope the
				// lookup to the referencing file.
				targetFilePath = m_fileMapping.getTargetPath(systemId, m_parentFilePath, m_downloadedAppDirPath);
				// A null target returns a null source, which tells the SAX parser to open the
				// system id itself.
				if (targetFilePath != null)
				{
					Reader reader = null;
					// DfXMLReader carries the internal entity declarations into the child file;
					// the factory reader does not receive them.
					if (m_useDfXMLReader)
					{
						reader = new DfXMLReader(targetFilePath, m_internalEntityDecls);
					} 
					else
					{
						reader = DfXMLObjectFactory.getReader(targetFilePath);
					}
					// Recorded before handing the reader to the parser so the superclass tracks
					// every external file opened.
					recordExternalEntity(new File(targetFilePath), reader);
					source = new InputSource(reader);
				}
			}
			catch (DfXMLDeclException dfe)
			{
				// Wrapped because resolveEntity may only throw SAXException or IOException.
				throw new SAXException(dfe);
			}
			catch (FileNotFoundException fnfe)
			{
				throw new SAXException(fnfe);
			}
		}
		return source;
	}
}

package com.seldevia.xml.common;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The holding class of the xml file path in the downloaded format
 * unit and the corresponding path in the extracted files on client
 * machine. This is mainly for the use of class DfRemoteModeEntityResolver
 *
 */
public class DfRemoteModeFileMapping
{

	/**
	 * Keyed by canonical parent target path; each value maps the child reference text, as written
	 * in the parent, to an original absolute path.
	 */
	private Hashtable m_parentTargetAbsPathToChildReferences;

	private Hashtable m_originalAbsPathToTargetAbsPath;
	private Hashtable m_targetAbsPathToOriginalAbsPath;

	/**
	 * Simple getter function.
	 * 
	 * Returns the absolute file path in the downloaded file for the given
	 * absolute file path of some file present in the expanded directory
	 * structure on the client machine, else returns null
	 * 
	 * @param    targetAbsFilePath    file path in the expanded directory structure 
	 */
	public String getOriginalFilePath(String targetAbsFilePath)
	{
		// Exact match first; canonicalising only on a miss handles paths given with dot segments
		// or links.
		String orgPath = (String)m_targetAbsPathToOriginalAbsPath.get(targetAbsFilePath);
		if (orgPath == null)
		{
			try
			{
				orgPath = (String)m_targetAbsPathToOriginalAbsPath.get((new File(targetAbsFilePath)).getCanonicalPath());
			}
			catch (IOException e)
			{
				// no canonical path, the result stays null
			}
		}
		return orgPath;
	}

	/**
	 * Returns the absolute target file path in the client machine mirror directory
	 * for the current file path given, else returns null
	 * 
	 * @param    currFilePath    the current file path that we got in the <code>resolveEntity</code>
	 * of custom component
	 * 
	 * @param    parentTargetAbsFilePath    the absolute target file path of the parent xml
	 * file in the client machine mirror directory
	 * 
	 * @param    downloadedAppSupportDocsDir    the absolute target directory path of 
	 * Application Support Documents directory location in the client machine 
	 * mirror directory
	 */
	public String getTargetPath(String currFilePath, String parentTargetAbsFilePath, String downloadedAppSupportDocsDir)
	{
		String targetFilePath = null;
		// Strips a "file:" prefix so "file:/a/b.xml" becomes "/a/b.xml" and matches the stored
		// child references.
		if (currFilePath.startsWith("file:"))
		{
			currFilePath = currFilePath.substring(5);
		}
		try
		{
			// Canonicalised because the parent keys in the child reference table are compared as
			// plain strings.
			String parentCanPath = (new File(parentTargetAbsFilePath)).getCanonicalPath();
			String orgFilePath = getOriginalAbsPathFromChildRef(currFilePath, parentCanPath);
			if (orgFilePath != null)
			{
				targetFilePath = (String)m_originalAbsPathToTargetAbsPath.get(orgFilePath);
			}
		}
		catch (IOException ex)
		{
			// fall back to the lookup by file name below
		}
		// Reached when the parent or reference is unknown, the original has no target, or
		// canonicalisation failed; only the bare file name is used, so any directory part of the
		// reference is ignored.
		if (targetFilePath == null)
		{
			// Backslashes become slashes so File.getName takes the last segment on any platform,
			// e.g. "dir\\x.xml" gives "x.xml".
			File currFile = new File(currFilePath.replace('\\', '/'));
			targetFilePath = getTargetPath(downloadedAppSupportDocsDir, currFile.getName());
		}
		return targetFilePath;
	}

	/**
	 * Simple getter function.
	 * 
	 * Returns the absolute target file path in the client machine mirror directory
	 * for the given file name and parentDir, else returns null if the file does not exist
	 * 
	 * @param    parentDir    the parent dir
	 * @param    currFileName    name of the file
	 */
	private String getTargetPath(String parentDir, String currFileName)
	{
		String targetPath = null;
		// Null when either argument is null or the file does not exist, so callers get null rather
		// than a path to a missing file.
		if (parentDir != null && currFileName != null)
		{
			File targetFile = new File(parentDir, currFileName);
			if (targetFile.exists())
			{
				try
				{
					targetPath = targetFile.getCanonicalPath();
				}
				catch (IOException cpex)
				{
					// Falls back to the absolute path so an existing file is still returned when
					// canonicalisation fails.
					targetPath = targetFile.getAbsolutePath();
				}
			}
		}
		return targetPath;
	}

	/**
	 * Returns the original absolute file path from the parent target file path
	 * of the given child reference.
	 * 
	 * @param    currFilePath    full child reference as given in the import statement
	 * of the original xml file 
	 * 
	 * @param    parentTargetAbsFilePath    the file path of the parent xml referencing the 
	 * given child reference
	 */
	private String getOriginalAbsPathFromChildRef(String currFilePath, String parentTargetAbsFilePath)
	{
		String orgPath = null;
		if (currFilePath != null && parentTargetAbsFilePath != null)
		{
			Hashtable childRefHash = (Hashtable)m_parentTargetAbsPathToChildReferences.get(parentTargetAbsFilePath);
			if (childRefHash != null)
			{
				orgPath = (String)childRefHash.get(currFilePath);
				// Exact reference text failed, so the first key with the same file name is
				// taken; Hashtable key order is unspecified, so with several such keys
				// the pick is not fixed.
				if (orgPath == null)
				{
					// match the first reference with the same file name
					String currFileName = (new File(currFilePath.replace('\\', '/'))).getName();
					for (Enumeration e = childRefHash.keys(); e.hasMoreElements();)
					{
						String buffRef = (String)e.nextElement();
						if ((new File(buffRef.replace('\\', '/'))).getName().equals(currFileName))
						{
							orgPath = (String)childRefHash.get(buffRef);
							break;
						}
					}
				}
			}
		}
		return orgPath;
	}

	/**
	 * Class constructor.
	 * 
	 */
	public DfRemoteModeFileMapping(Hashtable parentTargetAbsPathToChildReferences, Hashtable originalAbsPathToTargetAbsPath, Hashtable targetAbsPathToOriginalAbsPath)
	{
		m_parentTargetAbsPathToChildReferences = null;
		m_originalAbsPathToTargetAbsPath = null;
		m_targetAbsPathToOriginalAbsPath = null;
		m_parentTargetAbsPathToChildReferences = parentTargetAbsPathToChildReferences;
		m_originalAbsPathToTargetAbsPath = originalAbsPathToTargetAbsPath;
		m_targetAbsPathToOriginalAbsPath = targetAbsPathToOriginalAbsPath;
	}
}

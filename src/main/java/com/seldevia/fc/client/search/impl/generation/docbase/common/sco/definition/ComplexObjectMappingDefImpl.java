/*
 * Keeps the DQL and full-text mapping file names of one object type and opens them as streams on
 * request. The constructor checks each named file once, on disk and then through a class loader,
 * and open repeats the same lookup order for each request, so a file that disappears later fails
 * only then, with a DfException. A null name yields a null stream, which EosMappingLoader reads as
 * that half of the mapping being absent.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition;

import com.seldevia.fc.client.search.IExtendedObjectMappingDefinition;
import com.seldevia.fc.common.DfException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;

/**
 * A complex object mapping read from the files named in sco.properties. A file name is looked for
 * first on the file system, then as a resource of the context class loader. Either file may be
 * left out (null), not both.
 */
public class ComplexObjectMappingDefImpl implements IExtendedObjectMappingDefinition
{
    private final String m_dqlFileName;
    private final String m_ftFileName;
    private final String m_objectTypeName;

    /**
     * @throws FileNotFoundException when a file that is named cannot be found, or no file is named
     */
    public ComplexObjectMappingDefImpl(String dqlFileName, String ftFileName, String objectTypeName)
        throws FileNotFoundException
    {
        // Both names null is rejected before the checks, since checkExists passes over a null
        // name.
        if (dqlFileName == null && ftFileName == null)
            throw new FileNotFoundException("No mapping file is given for the type " + objectTypeName);
        checkExists(dqlFileName);
        checkExists(ftFileName);
        m_dqlFileName = dqlFileName;
        m_ftFileName = ftFileName;
        m_objectTypeName = objectTypeName;
    }

    public String getObjectTypeName()
    {
        return m_objectTypeName;
    }

    public InputStream getDQLMappingDefinition() throws DfException
    {
        return open(m_dqlFileName);
    }

    public InputStream getFullTextMappingDefinition() throws DfException
    {
        return open(m_ftFileName);
    }

    public String getDQLMappingFileName()
    {
        return m_dqlFileName;
    }

    public String getFullTextMappingFileName()
    {
        return m_ftFileName;
    }

    private static void checkExists(String fileName) throws FileNotFoundException
    {
        // The disk is tried first; a relative name is resolved against the working directory, and
        // only a name that is not a file there is looked up as a resource.
        if (fileName != null && !new File(fileName).isFile() && findResource(fileName) == null)
            throw new FileNotFoundException(fileName);
    }

    private static URL findResource(String fileName)
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // A thread with no context class loader set falls back to the loader of this class.
        if (loader == null)
            loader = ComplexObjectMappingDefImpl.class.getClassLoader();
        return loader.getResource(fileName);
    }

    private static InputStream open(String fileName) throws DfException
    {
        // An unnamed file gives null rather than an error.
        if (fileName == null)
            return null;
        try
        {
            File file = new File(fileName);
            // Same order as checkExists, so a name that passed the constructor's check opens the
            // same file now.
            if (file.isFile())
                return new FileInputStream(file);
            URL url = findResource(fileName);
            // A resource found at construction may be gone by now; this FileNotFoundException is
            // wrapped like any other IOException below.
            if (url == null)
                throw new FileNotFoundException(fileName);
            return url.openStream();
        }
        catch (java.io.IOException e)
        {
            // The caller owns the returned stream; EosMappingLoader.read closes it once read.
            throw new DfException("Cannot read the complex object mapping file " + fileName, e);
        }
    }

    public String toString()
    {
        return "ComplexObjectMappingDefImpl[" + m_objectTypeName + ", dql=" + m_dqlFileName + ", ft=" + m_ftFileName + "]";
    }
}

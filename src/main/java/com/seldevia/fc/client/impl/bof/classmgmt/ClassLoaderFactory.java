package com.seldevia.fc.client.impl.bof.classmgmt;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.bof.cache.ClassCacheManager;
import com.seldevia.fc.client.impl.bof.registry.IModuleMetadata;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Makes the class loaders of modules. A module whose classes are kept in its docbase has the jars
 * of its folder downloaded to the client's cache directory, under bof/docbase/module/version
 * stamp; a built-in module, or one whose classes are on the class path, gets a loader with no
 * jars of its own.
 */
public final class ClassLoaderFactory
{
    private ClassLoaderFactory()
    {
    }

    public static ClassLoaderFactory getInstance()
    {
        return s_instance;
    }

    /**
     * The loader that loaded this library; the parent of module loaders.
     */
    public ClassLoader getSharedClassLoader()
    {
        return ClassLoaderFactory.class.getClassLoader();
    }

    public ModuleClassLoader getModuleClassLoader(IDfSession session, ClassLoader parent, IModuleMetadata metadata) throws DfException
    {
        // Module, TBO and aspect loaders are all made the same way.
        return newModuleClassLoader(session, parent, metadata);
    }

    public ModuleClassLoader getTBOClassLoader(IDfSession session, ClassLoader parent, IModuleMetadata metadata) throws DfException
    {
        return newModuleClassLoader(session, parent, metadata);
    }

    public ModuleClassLoader getAspectClassLoader(IDfSession session, ClassLoader parent, IModuleMetadata metadata) throws DfException
    {
        return newModuleClassLoader(session, parent, metadata);
    }

    private ModuleClassLoader newModuleClassLoader(IDfSession session, ClassLoader parent, IModuleMetadata metadata) throws DfException
    {
        List<URL> jars = new ArrayList<URL>();
        // Jars are fetched only with a session, for a dynamically provisioned module that has an
        // object id. Otherwise the loader has no URLs and every class comes from the parent.
        if (session != null && metadata.isDynamicallyProvisioned() && metadata.getObjectId() != null)
        {
            jars = downloadJars(session, metadata);
            // Registered without an alias, so consistency checks can drop it once its stamp moves.
            ClassCacheManager.getInstance().cacheModule(metadata, null);
        }
        ModuleClassLoader loader = new ModuleClassLoader(jars.toArray(new URL[jars.size()]), parent);
        // the interfaces a module implements are shared with its callers, so they come from the parent
        for (Object interfaceName : metadata.getInterfaceNames())
            loader.excludeFromDelay(String.valueOf(interfaceName));
        return loader;
    }

    /**
     * Copies the jars of the module's folder to the cache directory, unless they are there
     * already for this version stamp, and returns their URLs.
     */
    private List<URL> downloadJars(IDfSession session, IModuleMetadata metadata) throws DfException
    {
        // The version stamp is the last path part, so a changed module downloads into a new
        // directory.
        File dir = new File(new File(new File(new File(DfPreferences.getInstance().getCacheDirectory(), "bof"),
                                                       metadata.getDocbaseName()), metadata.getObjectName()),
                            metadata.getVersionStamp());
        if (!dir.isDirectory() && !dir.mkdirs())
            throw new DfException("DFC_BOF_CANNOT_CREATE_CACHE_DIR", new Object[] { dir.getPath() });
        List<URL> urls = new ArrayList<URL>();
        IDfQuery query = new DfQuery();
        // "descend" also takes jars from subfolders of the module folder.
        query.setDQL("select r_object_id from dmc_jar where folder(ID('" + metadata.getObjectId().getId() + "'), descend)");
        // Ids are collected first, so the query's collection is closed before the jars are fetched
        // one by one.
        List<IDfId> jarIds = new ArrayList<IDfId>();
        IDfCollection rows = query.execute(session, IDfQuery.DF_READ_QUERY);
        try
        {
            while (rows.next())
                jarIds.add(rows.getId("r_object_id"));
        }
        finally
        {
            rows.close();
        }
        for (IDfId jarId : jarIds)
        {
            File file = new File(dir, jarId.getId() + ".jar");
            // A file that already has the final name is taken as complete and reused.
            if (!file.isFile())
            {
                // download to a private file first so that only a complete jar ever gets the cached name
                File part = new File(dir, jarId.getId() + "." + UUID.randomUUID() + ".part");
                try
                {
                    ((IDfSysObject)session.getObject(jarId)).getFile(part.getPath());
                    // If the rename fails but the file exists, another download got there first
                    // and its jar is used.
                    if (!part.renameTo(file) && !file.isFile())
                        throw new DfException("DFC_BOF_BAD_JAR_PATH", new Object[] { file.getPath() });
                }
                finally
                {
                    // After a successful rename this finds nothing. Otherwise it removes the
                    // partial file.
                    part.delete();
                }
            }
            try
            {
                urls.add(file.toURI().toURL());
            }
            catch (MalformedURLException e)
            {
                throw new DfException("DFC_BOF_BAD_JAR_PATH", new Object[] { file.getPath() }, e);
            }
        }
        return urls;
    }

    private static final ClassLoaderFactory s_instance = new ClassLoaderFactory();
}

package com.seldevia.operations.contentpackage.impl;

import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackageFactory;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.impl.DfFile;
import java.io.File;

/**
 * Makes the files that content packages and their items use.
 */
public class DfContentPackageFactory implements IDfContentPackageFactory
{
    /**
     * One shared factory. It holds no state, so the instance can serve every caller.
     */
    private static final DfContentPackageFactory s_instance = new DfContentPackageFactory();

    public static IDfContentPackageFactory getInstance()
    {
        return s_instance;
    }

    public IDfServerFile newServerFile()
    {
        return new DfServerFile();
    }

    public IDfServerFile newServerFile(String filePath)
    {
        return new DfServerFile(new DfFile(new File(filePath)));
    }

    public IDfClientServerFile newClientServerFile()
    {
        return new DfClientServerFile();
    }

    /**
     * An inbound file for the client/server file; the server file is made from the client file
     * when there is none.
     */
    public IDfInboundServerFile newInboundServerFile(IDfClientServerFile file)
    {
        IDfServerFile serverFile = file.getServerFile();
        // A null server file needs a client file here, or getClientFile().getFullPath() throws
        // NullPointerException.
        if (serverFile == null)
            serverFile = newServerFile(file.getClientFile().getFullPath());
        // The client file is passed on even when the server file was already set.
        return new InboundLocalServerFile(file.getClientFile(), serverFile);
    }
}

package com.seldevia.operations.contentpackage;


/**
 * Makes the files that content packages and their items use.
 */
public interface IDfContentPackageFactory
{
    IDfServerFile newServerFile();

    /**
     * Server file for the given path.
     */
    IDfServerFile newServerFile(String filePath);

    IDfInboundServerFile newInboundServerFile(IDfClientServerFile file);

    IDfClientServerFile newClientServerFile();
}

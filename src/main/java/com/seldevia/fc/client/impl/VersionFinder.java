package com.seldevia.fc.client.impl;

/**
 * Finds the version of this client library: the implementation version in the manifest of the
 * jar it was loaded from, or a fixed development version when it runs from classes.
 */
public final class VersionFinder
{
    private VersionFinder()
    {
    }

    /**
     * A missing package or an empty implementation version both give the development version.
     */
    public static String getDFCVersion()
    {
        Package pkg = VersionFinder.class.getPackage();
        String version = (pkg == null) ? null : pkg.getImplementationVersion();
        return (version == null || version.length() == 0) ? DEVELOPMENT_VERSION : version;
    }

    private static final String DEVELOPMENT_VERSION = "1.0.0.000";
}

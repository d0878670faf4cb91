package com.seldevia.fc.client.acs;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Configuration object for the messaging server that carries messages to content-transfer
 * servers: the URLs messages are posted to and consumed from, saved as a sysobject.
 */
@Visibility( visibility = VisibilityType.PUBLIC)
public interface IDfDmsConfig
    extends IDfSysObject
{
    public abstract boolean isEnabled()
        throws DfException;

    public abstract void setEnabled(boolean isEnabled)
        throws DfException;

    /**
     * URL that messages for content-transfer servers are posted to.
     */
    public abstract String getMessagePostUrl()
        throws DfException;

    public abstract void setMessagePostUrl(String url)
        throws DfException;

    /**
     * URL those messages are consumed from.
     */
    public abstract String getMessageConsumeUrl()
        throws DfException;

    public abstract void setMessageConsumeUrl(String url)
        throws DfException;

    /**
     * The server version is held as two strings, a major and a minor part.
     */
    public abstract String getServerMajorVersion()
        throws DfException;

    public abstract void setServerMajorVersion(String majorVersion)
        throws DfException;

    public abstract String getServerMinorVersion()
        throws DfException;

    public abstract void setServerMinorVersion(String minorVersion)
        throws DfException;
}

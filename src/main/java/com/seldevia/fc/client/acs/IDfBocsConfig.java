/*
 * Describes, as a sysobject, the settings of a branch-office content server: an enabled flag,
 * asynchronous writes, the network locations and docbases it serves, its content and external
 * URLs, delivery type, public key certificate and server version. Most settings come as getter and
 * setter pairs that declare DfException. newUrlEntry and newExternalUrlEntry declare none and only
 * build the entry values that the add methods take. The docbase names list is read together with
 * the inclusion flag. The certificate has its own check, date and save call instead of a plain
 * setter.
 */
package com.seldevia.fc.client.acs;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Configuration object for a branch-office content server (BOCS): its URLs, the network locations
 * it serves, the docbases it serves and its public key certificate, saved as a sysobject.
 */
@Visibility( visibility = VisibilityType.PUBLIC)
public interface IDfBocsConfig
    extends IDfSysObject
{
    public abstract boolean isEnabled()
        throws DfException;

    public abstract void setEnabled(boolean isEnabled)
        throws DfException;

    public abstract boolean isAsynchWriteEnabled()
        throws DfException;

    public abstract void setAsynchWriteEnabled(boolean isEnabled)
        throws DfException;

    public abstract IDfList getNetworkLocationIdentifiers()
        throws DfException;

    public abstract void setNetworkLocationIdentifiers(IDfList networkLocationIdentifiers)
        throws DfException;

    /**
     * Pairs a URL with a protocol in an entry of the kind addUrlEntry takes; unlike the accessors
     * of saved state it declares no DfException.
     */
    public abstract UrlEntry newUrlEntry(String url, String protocol);

    public abstract IDfList getUrlEntries()
        throws DfException;

    public abstract void addUrlEntry(UrlEntry urlEntry)
        throws DfException;

    public abstract void setUrlEntries(IDfList urlEntries)
        throws DfException;

    /**
     * Like newUrlEntry, but the URL is paired with a type instead of a protocol.
     */
    public abstract ExternalUrlEntry newExternalUrlEntry(String url, String type);

    public abstract IDfList getExternalUrlEntries()
        throws DfException;

    public abstract void addExternalUrlEntry(ExternalUrlEntry urlEntry)
        throws DfException;

    public abstract void setExternalUrlEntries(IDfList urlEntries)
        throws DfException;

    /**
     * True when the docbase names list the docbases served, false when it lists those not served.
     */
    public abstract boolean isInclusionList()
        throws DfException;

    /**
     * The same docbase names list is read the other way when this flag flips, so flipping it alone
     * turns the served docbases into the ones not served.
     */
    public abstract void setInclusionList(boolean isInclusionList)
        throws DfException;

    public abstract IDfList getDocbaseNames()
        throws DfException;

    public abstract void setDocbaseNames(IDfList docbaseNames)
        throws DfException;

    public abstract String getDeliveryType()
        throws DfException;

    public abstract void setDeliveryType(String deliveryType)
        throws DfException;

    public abstract boolean hasPublicKeyCertificate()
        throws DfException;

    public abstract IDfTime getPublicKeyCertificateModifyDate()
        throws DfException;

    public abstract String getPublicKeyCertificateValue()
        throws DfException;

    /**
     * The only call this interface offers to change the certificate value; hasPublicKeyCertificate
     * and the modify date are read-only.
     */
    public abstract void savePublicKeyCertificateValue(String certificateData)
        throws DfException;

    public abstract String getServerMajorVersion()
        throws DfException;

    public abstract void setServerMajorVersion(String majorVersion)
        throws DfException;

    public abstract String getServerMinorVersion()
        throws DfException;

    public abstract void setServerMinorVersion(String minorVersion)
        throws DfException;

    public interface UrlEntry
    {
        public abstract String getUrl();

        public abstract String getProtocol();
    }

    public interface ExternalUrlEntry
    {
        public abstract String getUrl();

        public abstract String getType();
    }
}

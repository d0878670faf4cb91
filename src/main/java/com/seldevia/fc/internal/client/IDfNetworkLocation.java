/*
 * Declares the accessors of a network location: its id, name and default flag, and its IP ranges.
 * The ranges can be read and written in two ways: as separate lists of begin and end addresses, or
 * as IDfIpAddressRange objects. Every member except newAddressRange declares DfException.
 */
package com.seldevia.fc.internal.client;

import com.seldevia.fc.client.acs.impl.common.config.object.DfInvalidIpAddressException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

import java.util.List;

/**
 * A network location: a named set of IP address ranges from which clients are served by the same
 * content servers.
 */
public interface IDfNetworkLocation {
    public String getId() throws DfException;

    public void setId(String id) throws DfException;

    public String getName() throws DfException;

    public void setName(String name) throws DfException;

    public boolean isDefault() throws DfException;

    public void setDefault(boolean isDefault) throws DfException;

    public IDfList getBeginIpAddressList() throws DfException;

    public IDfList getEndIpAddressList() throws DfException;

    public void removeAllIPRanges() throws DfException;

    public void addIpRange(String beginIpAddress, String endIpAddress) throws DfException;

    public void setIpAddresses(IDfList beginIpAddresses, IDfList endIpAddresses) throws DfException;

    /**
     * Builds a range from its text form and declares only DfInvalidIpAddressException. Ranges can
     * therefore be made without DfException handling and then passed to addAddressRange or
     * addAddressRanges.
     */
    public IDfIpAddressRange newAddressRange(String ipRange) throws DfInvalidIpAddressException;

    public void addAddressRange(IDfIpAddressRange range) throws DfException;

    public void addAddressRanges(List<IDfIpAddressRange> ranges) throws DfException;

    public List<IDfIpAddressRange> getAddressRanges() throws DfException;

    public void removeAllAddressRanges() throws DfException;
}

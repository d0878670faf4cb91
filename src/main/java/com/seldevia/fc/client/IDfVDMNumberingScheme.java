package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * Gives each node of a virtual document its number.
 */
public interface IDfVDMNumberingScheme
{
    void setStartingNumber(String startingNumber);

    String getStartingNumber();

    String getNodeNumber(IDfVirtualDocumentNode node) throws DfException;
}

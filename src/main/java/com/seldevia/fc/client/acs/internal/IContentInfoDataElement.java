package com.seldevia.fc.client.acs.internal;

/**
 * A named value of a content request; some are sent as URL parameters.
 */
public interface IContentInfoDataElement
{
    /**
     * Name and value form one pair; only elements with isUrlParameter true go into the URL.
     */
    public String getName();

    public String getValue();

    /**
     * Whether the element goes into the content-transfer URL.
     */
    public boolean isUrlParameter();
}

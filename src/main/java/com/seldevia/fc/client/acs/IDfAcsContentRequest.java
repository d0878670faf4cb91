package com.seldevia.fc.client.acs;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A request for one piece of content from a content-transfer server: the URL to fetch it from and
 * what the server will send.
 */
@Visibility( visibility = VisibilityType.PUBLIC)
public interface IDfAcsContentRequest
{
    /**
     * The URL the content is fetched from.
     */
    public abstract String makeURL();

    /**
     * The length is a long, so content larger than the int limit of 2,147,483,647 bytes still
     * fits.
     */
    public abstract long getContentLength();

    public abstract String getMimeType();

    /**
     * The name of the server the URL points to.
     */
    public abstract String getServerName();
}

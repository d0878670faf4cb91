package com.seldevia.fc.client.acs.impl.common.content;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.common.IDfId;
import java.util.Iterator;

/**
 * What a content request is about: the content, the command, the server the URL goes to and the
 * content-transfer server behind it, and the extra URL elements.
 */
public interface IAcsContentInfo
{
    /**
     * The command the URL is built for.
     */
    public IAcsUrlCommand getCommand();

    public IDfId getObjectId();

    public long getLength();

    public int getMode();

    /**
     * A text of its own, with a different name and return type from Object.hashCode.
     */
    public String getHashCode();

    public String getRequestTime();

    public String getDeltaPeriod();

    /**
     * The server the request's URL goes to.
     */
    public IAcsServerBaseInfo getServerBaseInfo();

    /**
     * The content-transfer server the content comes from; for a direct request the same as the
     * server base info.
     */
    public IAcsServerBaseInfo getAcsServerBaseInfo();

    public String getProtocol();

    public boolean isParallelStreamingSupported();

    public boolean isRequestExpirationCustomizationSupported();

    public IAcsContentIdentification getContentIdentification();

    /**
     * The extra elements that go into the request URL.
     */
    public Iterator<IContentInfoDataElement> contentInfoDataElementIterator();
}

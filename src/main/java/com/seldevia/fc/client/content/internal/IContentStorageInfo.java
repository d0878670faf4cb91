package com.seldevia.fc.client.content.internal;

/**
 * Where and how a piece of content was stored: tickets, sizes, hashes, handles and the parking
 * details when the content was parked on an ACS or BOCS server.
 */
public interface IContentStorageInfo
{
    public int getDataTicket();

    public int getOtherTicket();

    public long getContentSize();

    public long getOtherSize();

    public String getEncodedContentAttrs();

    public String getDataHash();

    /**
     * Set only by newCAStorageInfo among the StorageApiFactory kinds; null for the others.
     */
    public String getCaHandle();

    public String getContentHandle();

    public String getOtherContentHandle();

    /**
     * The parked state as stored on the content object (see AcsServerType.getStorageServerType()).
     */
    public int getServerType();

    public String getParkingServerConfigName();

    public String getParkedContentToken();

    public String getParkedOtherToken();

    /**
     * Content kept in the content object's row, as newTurboStorageInfo records it.
     */
    public String getTurboContents();
}

package com.seldevia.dms.client.message;

/**
 * A destination of a message as the messaging client sends it.
 */
public interface IDmsClientMessageDestination
{
    /**
     * Setters only: a destination is filled in here and never read back.
     */
    public void setId(String id);

    public void setName(String name);

    public void setUrl(String url);

    /**
     * "push" or "pull".
     */
    public void setDeliveryType(String deliveryType);
}

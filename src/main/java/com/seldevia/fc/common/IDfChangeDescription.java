package com.seldevia.fc.common;

/**
 * Describes one change made to an object.
 */
public interface IDfChangeDescription {
    public int getCode();

    public IDfId getObjectId();

    public String getContextTag();

    public String getDescription();

    public int getChangeSequenceNumber();
}

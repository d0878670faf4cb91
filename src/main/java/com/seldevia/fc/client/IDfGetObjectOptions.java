package com.seldevia.fc.client;


/**
 * Options for fetching an object: type, partition and cache currency.
 */
public interface IDfGetObjectOptions
{
    /**
     * The type name is given together with the partition id. setTypeName sets the type name alone.
     */
    void setPartition(int partitionId, String typeName);

    int getPartitionId();

    String getTypeName();

    void setCurrencyCheckValue(String currencyCheckValue);

    String getCurrencyCheckValue();

    void setCachePersistently(boolean cachePersistently);

    boolean getCachePersistently();

    void setTypeName(String typeName);
}

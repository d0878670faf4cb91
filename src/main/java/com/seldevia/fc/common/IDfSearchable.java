package com.seldevia.fc.common;

/**
 * A sequence of numeric keys in ascending order that DfBinarySearch can search.
 */
public interface IDfSearchable {
    public int getKeyCount() throws DfException;

    /**
     * Keys must ascend as the index grows, or a binary search over them misses.
     */
    public double getKeyAt(int index) throws DfException;
}

package com.seldevia.operations.impl.common;

/**
 * Something that takes items while open and stops taking them once closed.
 */
public interface ICloseable
{
    void open();

    void close();

    boolean isOpened();
}

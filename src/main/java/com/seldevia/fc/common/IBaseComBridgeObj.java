package com.seldevia.fc.common;

/**
 * An object that stands for an object of the native COM bridge, known by its pointer.
 */
public interface IBaseComBridgeObj {
    /**
     * The pointer is an int, so it holds at most 32 bits.
     */
    public void setComImp(int comPtr);

    public int getComImp();
}

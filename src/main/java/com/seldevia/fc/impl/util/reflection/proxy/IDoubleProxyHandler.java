package com.seldevia.fc.impl.util.reflection.proxy;

/**
 * The handler of a second proxy placed in front of an object that is already proxied.
 */
public interface IDoubleProxyHandler extends IProxyHandler {
}

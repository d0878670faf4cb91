package com.seldevia.fc.impl.util.reflection.proxy;

/**
 * An object that is reached through a proxy and knows the proxy's handler.
 */
public interface IProxyTarget {
    /**
     * Through this handler the object can ask, with ____setNotify____, to be told once calls
     * through its proxy end.
     */
    public IProxyHandler getProxyHandler();

    public void setProxyHandler(IProxyHandler proxyHandler);

    /**
     * Called by the handler, when notification was asked for, once no call runs through the proxy.
     */
    public void onNoActiveCalls();
}

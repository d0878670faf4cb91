package com.seldevia.fc.impl.util.reflection.proxy;

/**
 * The handler behind a proxy of a library object. Its member names are chosen so that they cannot
 * clash with the members of the proxied interfaces.
 */
public interface IProxyHandler {
    /**
     * Returns the object the proxy forwards its calls to.
     */
    public Object ____getImp____();

    /**
     * Asks to be told (through IProxyTarget.onNoActiveCalls) once no call is running through the
     * proxy any more, or withdraws that request.
     */
    public void ____setNotify____(boolean notify);
}

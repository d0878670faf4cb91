/*
 * Wraps the network puller for the given session and puller handle in a PullerInputStream, then in
 * a ContentInputStream, once at construction; the getter returns that same stream each time.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.impl.session.ISession;

public final class NetworkStreamProvider {
  private ContentInputStream m_cis;

  public NetworkStreamProvider(ISession session, int pullerHandle, boolean closeSession) {
    PullerInputStream pis = new PullerInputStream(new NetworkPuller(session, pullerHandle, closeSession));
    this.m_cis = new ContentInputStream(pis, new UnsupportedSeeker());
  }

  public ContentInputStream getContentInputStream() {
    return this.m_cis;
  }
}

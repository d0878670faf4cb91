/*
 * Declares the internal contract for an inbound package item. It covers replacing its object id or
 * client-server file, marking XML application support documents, iterating ACS request sources and
 * processables, reading the attach and detach aspect name sets, and a bypass flag.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessable;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsRequestSource;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfClientServerFile;

import java.util.Iterator;
import java.util.Set;

public interface IDfInboundPackageItemInternal {
    public abstract void setObjectId(IDfId objectId);

    public abstract void setFile(IDfClientServerFile file);

    public abstract boolean isXMLAppSupportDoc();

    public abstract void setIsXMLAppSupportDoc(boolean xmlAppSupport);

    public abstract Iterator<IAcsRequestSource> getAcsRequestSourceIterator();

    public abstract Iterator<IAcsProcessable> getAcsProcessableIterator();

    public abstract Set<String> getAttachAspects();

    public abstract Set<String> getDetachAspects();

    /**
     * The getter returns a boxed Boolean while the setter takes a primitive, so callers must allow
     * for a null result before unboxing.
     */
    public abstract Boolean canBypassDfc();
    public abstract void setCanBypassDfc(boolean bypassDfc);

}

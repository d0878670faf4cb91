package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import java.util.Iterator;
import java.util.List;

public final class ContentManager
{

    private final ISysObject m_object;

    private final ContentFinder m_contentFinder;

    private List<IContent> m_transferForSaveAsNewList;

    private String m_setRetainUntilStoreName;

    public void saveAsNew ( final ISysObject sysObject, final boolean isvc, final boolean verifystore ) throws DfException
    {
        // The list must be set before this runs, or iteration throws NullPointerException, and an
        // empty list saves nothing. Each content is saved against this manager's m_object, in list
        // order.
        final Iterator<IContent> itr = this.m_transferForSaveAsNewList.iterator();
        while ( itr.hasNext() )
        {
            final IContent content = itr.next();
            content.save ( this.m_object );
        }
    }

    public IParkedContentInfo getParkedContentInfo ( final String format, final int page, final String pageModifier ) throws DfException
    {
        final IContent content = this.getContent ( format, page, pageModifier );
        return content.getParkedContentInfo();
    }

    public boolean isInEncryptedStore ( final String format, final int page, final String pageModifier ) throws DfException
    {
        final IContent content = this.getContent ( format, page, pageModifier );
        final IStore store = content.getStore();
        // A null store counts as unencrypted, and only a crypto mode above zero counts as
        // encrypted.
        return store != null && store.getCryptoMode() > 0;
    }

    public long getContentSize ( final String format, final int page, final String pageModifier ) throws DfException
    {
        // Size queries go through the no-permission-check lookup with convert off.
        final boolean convert = false;
        final IContent content = this.getContentNoPermissionCheck ( format, page, pageModifier, convert );
        return content.getContentSize();
    }

    public long getOtherFileSize ( final String format, final int page, final String pageModifier ) throws DfException
    {
        final boolean convert = false;
        final IContent content = this.getContentNoPermissionCheck ( format, page, pageModifier, convert );
        return content.getOtherFileSize();
    }

    private String getSetRetainUntilStoreName()
    {
        return this.m_setRetainUntilStoreName;
    }

    private void setSetRetainUntilStoreName ( final String setRetainUntilStoreName )
    {
        this.m_setRetainUntilStoreName = setRetainUntilStoreName;
    }
}

package com.seldevia.fc.client.impl.docbase;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Lookup of the texts of the messages that docbase servers report, kept in the resource bundle
 * named after this class. When that bundle cannot be found an empty one stands in.
 */
public class DocbaseMessages
{
    private static ResourceBundle s_resourceBundle = null;

    public static synchronized ResourceBundle getResourceBundle()
    {
        // The bundle is looked up once under the class lock. The empty fallback is kept too, so a
        // missing bundle is not searched for again.
        if (s_resourceBundle == null)
        {
            try
            {
                s_resourceBundle = ResourceBundle.getBundle(DocbaseMessages.class.getName());
            }
            catch (MissingResourceException e)
            {
                // getString on this bundle throws MissingResourceException for every key, so
                // callers must handle a missing text.
                s_resourceBundle = new ListResourceBundle()
                {
                    protected Object[][] getContents()
                    {
                        return new Object[0][];
                    }
                };
            }
        }
        return s_resourceBundle;
    }
}

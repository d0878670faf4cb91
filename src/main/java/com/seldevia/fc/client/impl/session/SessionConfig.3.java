package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;

final class SessionConfig extends DfTypedObject
{
    // Exposes the session's application codes as a repeating attribute.
    private static class ApplicationCodeHandler extends SessionManagerConfigWriteThroughHandler {

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            return (String)SessionConfig.access$000((SessionConfig)object).getClientInfo()
                .getApplicationCodes().get(valueIndex);
        }

        @Override
        public int getValueCount(IDfTypedObject object, String attributeName)
            throws DfException
        {
            return SessionConfig.access$000((SessionConfig)object).getClientInfo()
                .getApplicationCodes().size();
        }

        private ApplicationCodeHandler() {
            super(null);
        }
    }

    // Exposes the session's client locale as a string attribute.
    private static class LocaleHandler extends SessionManagerConfigWriteThroughHandler {

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
            throws DfException
        {
            return SessionConfig.access$000((SessionConfig)object).getClientInfo().getLocale().toString();
        }

        private LocaleHandler() {
            super(null);
        }
    }
}

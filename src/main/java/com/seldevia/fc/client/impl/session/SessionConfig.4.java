package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.common.DfException;

final class SessionConfig extends DfTypedObject {

    /**
     * Forwards every attribute operation to the connection config of the session behind the given object.
     */
    private static class ConnectionConfigPassthroughHandler implements IDfAttributeHandler {

        private ConnectionConfigPassthroughHandler() {
        }

        public String get(IDfTypedObject obj, String attrName, int index) throws DfException {
            IDfTypedObject cc = SessionConfig.access$000((SessionConfig) obj).getConnectionConfig();
            return cc.getRepeatingString(attrName, index);
        }

        public void set(IDfTypedObject obj, String attrName, int index, String value) throws DfException {
            IDfTypedObject cc = SessionConfig.access$000((SessionConfig) obj).getConnectionConfig();
            cc.setRepeatingString(attrName, index, value);
        }

        public void insert(IDfTypedObject obj, String attrName, int index, String value) throws DfException {
            IDfTypedObject cc = SessionConfig.access$000((SessionConfig) obj).getConnectionConfig();
            cc.insertString(attrName, index, value);
        }

        public void remove(IDfTypedObject obj, String attrName, int beginIndex, int endIndex) throws DfException {
            IDfTypedObject cc = SessionConfig.access$000((SessionConfig) obj).getConnectionConfig();
            for (int i = endIndex; i >= beginIndex; i--) {
                cc.remove(attrName, i);
            }
        }

        public int getValueCount(IDfTypedObject obj, String attrName) throws DfException {
            IDfTypedObject cc = SessionConfig.access$000((SessionConfig) obj).getConnectionConfig();
            return cc.getValueCount(attrName);
        }

        public int find(IDfTypedObject obj, String attrName, String searchValue) throws DfException {
            IDfTypedObject cc = SessionConfig.access$000((SessionConfig) obj).getConnectionConfig();
            return cc.findString(attrName, searchValue);
        }
    }

}

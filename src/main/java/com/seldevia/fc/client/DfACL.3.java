package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfACL extends DfPersistentObject implements IDfACL {

    // Supplies a default value for accessors that have no stored value for the attribute.
    private static class DefaultMissingAccessorAttributeHandler extends DfAbstractAttributeFilter {

        private final String m_defaultValue;

        DefaultMissingAccessorAttributeHandler(String defaultValue) {
            m_defaultValue = defaultValue;
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfACL acl = (DfACL) object;
            // Only indexes below the accessor count get the default, and only when the attribute
            // is absent or holds too few values. With 3 accessors and 1 stored value, indexes 1
            // and 2 return the default and index 3 goes to the superclass.
            if (valueIndex < acl.getAccessorCount() && (!acl.hasAttr(attributeName) || acl.getValueCount(attributeName) <= valueIndex)) {
                return m_defaultValue;
            } else {
                return super.get(object, attributeName, valueIndex);
            }
        }
    }

    private static class AllowHandler extends DfReadOnlyAttributeHandler {

        private String m_permitName;

        AllowHandler(String permitName) {
            m_permitName = permitName;
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfACL acl = (DfACL) object;
            // The value is computed on each read and never stored. It is the string form of
            // whether the permit name is present.
            return DfUtil.toString(DfACL.access$000(acl, null).has(m_permitName));
        }
    }

    private static class AccessorApplicationPermitHandler extends DfReadOnlyAttributeHandler {

        private AccessorApplicationPermitHandler() {
        }

        @Override
        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
            DfACL acl = (DfACL) object;
            // Reports one value per accessor, so the count always matches getAccessorCount().
            return acl.getAccessorCount();
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfACL acl = (DfACL) object;
            return acl.getAccessorApplicationPermit(valueIndex);
        }
    }
}

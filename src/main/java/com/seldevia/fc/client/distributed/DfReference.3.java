package com.seldevia.fc.client.distributed;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.IReferenceBinding;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(
    allowForwarding = false
)
public class DfReference extends DfPersistentObject implements IReference {

    /**
     * Attribute filter that writes a fixed default in place of a null or empty string value.
     */
    private static class SetDefaultAttributeHandler extends DfAbstractAttributeFilter {

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
            throws DfException
        {
            // Null and "" are both replaced, so the attribute never receives an empty value
            // through this filter.
            super.set(object, attributeName, valueIndex, StringUtil.isEmptyOrNull(value) ? m_defaultValue : value);
        }

        @Override
        public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value)
            throws DfException
        {
            super.set(object, attributeName, valueIndex, StringUtil.isEmptyOrNull(value) ? m_defaultValue : value);
        }

        SetDefaultAttributeHandler(String defaultValue) {
            m_defaultValue = defaultValue;
        }

        private final String m_defaultValue;
    }

    private class VersionLabelReferenceBinding implements IReferenceBinding {

        public IPersistentObject fetch() throws DfException {
            ISession session = getObjectSession().getRelatedSession(m_sourceId);
            ITypedData record = session.getDocbaseApi().referenceFetchInfo(m_sourceId, m_versionLabel, m_bindingCondition, false);
            IDfId refObject = record.getId("REF_OBJECT_ID");
            // A null REF_OBJECT_ID is reported as a missing source for this id and label, so fetch
            // throws rather than returning null.
            if (refObject.isNull())
                throw DfMissingSourceByIdException.newMissingSourceByIdAndVersionException(m_sourceId, session.getDocbaseName(), m_versionLabel);
            else
                return (IPersistentObject)session.getObject(refObject);
        }

        private final IDfId m_sourceId;
        private final String m_versionLabel;
        private final String m_bindingCondition;

        /**
         * The source id, label and condition are read once here and kept in final fields, so later
         * changes to the session config or the reference do not affect this binding.
         */
        VersionLabelReferenceBinding()
            throws DfException
        {
            String sessionDefaultBindingLabel;
            m_sourceId = getRefObjectId();
            // A binding label configured on the session overrides the reference's own label
            sessionDefaultBindingLabel = getObjectSession().getSessionConfig().getString("ref_binding_label");
            // A null or empty session label falls back to the reference's own binding label.
            if (StringUtil.isEmptyOrNull(sessionDefaultBindingLabel))
                m_versionLabel = getBindingLabel();
            else
                m_versionLabel = sessionDefaultBindingLabel;
            m_bindingCondition = getBindingCondition();
        }

    }

    /**
     * Binds to one fixed object id with no label lookup.
     */
    private class ExactReferenceBinding implements IReferenceBinding {

        public IPersistentObject fetch() throws DfException {
            ISession session = getObjectSession().getRelatedSession(m_id);
            return DfReference.access$200(DfReference.this, session, m_id);
        }

        private final IDfId m_id;

        ExactReferenceBinding(IDfId bindId)
            throws DfException
        {
            m_id = bindId;
        }
    }
}

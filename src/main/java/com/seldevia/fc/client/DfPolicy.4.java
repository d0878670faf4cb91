package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.common.DfException;

@IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy
{
    private boolean m_isSaveForSaveAsNew;
    private String m_oldExtensionType;
    private String m_includedTypes;

    /**
     * Read-only handler that exposes a policy's extension object ids as strings.
     */
    private static class StateExtensionObjHandler extends DfReadOnlyAttributeHandler
    {
        /**
         * Private, so only DfPolicy can create this handler.
         */
        private StateExtensionObjHandler()
        {
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            // The cast throws ClassCastException if this handler is attached to anything other
            // than a DfPolicy.
            DfPolicy p = (DfPolicy) object;
            // valueIndex selects one entry of the repeating extension object ids, and that id is
            // returned in its string form.
            return DataConverter.convertToString(p.getExtensionObjectId(valueIndex));
        }
    }

    /**
     * Construct a new Policy object.
     */
    public DfPolicy()
    {
        // These fields start unset and are filled in only for particular save paths.
        m_isSaveForSaveAsNew = false;
        m_oldExtensionType = null;
        m_includedTypes = null;
    }

    /**
     * Method to check if policy supports content access.
     *
     * @param writeAccess True if intent is to update content, access otherwise
     * @param page        Provides page number for which intent is content access
     * @return True if content access is supported for given intent. False, otherwise
     */
    @Override
    public final boolean isContentAccessSupported(boolean writeAccess, int page)
    {
        // Reads are supported on every page, but writes only when page is above 1: a write to page
        // 2 gives true, while a write to page 1 or page 0 gives false.
        return ((page > 1) || !writeAccess);
    }

    /**
     * Returns the definition state of a policy.
     *
     * @return the value of r_definition_state
     * @throws DfException
     */
    public int getDefinitionState() throws DfException
    {
        return getInt("r_definition_state");
    }

    /**
     * Returns a type for which a policy applies.
     *
     * @param index the index of the repeating field to get the specified value from.
     * @return the specified value as a String
     * @throws DfException
     */
    public String getIncludedType(int index) throws DfException
    {
        return getRepeatingString("included_type", index);
    }

    /**
     * Returns number of types a policy applies to.
     *
     * @return Returns number of types this policy applies.
     */
    public int getIncludedTypeCount() throws DfException
    {
        // This count is read separately from include_subtypes, and none of the setters here keep
        // the two repeating lists the same length.
        return getValueCount("included_type");
    }

    /**
     * Sets the value of a type (doctype) in a policy.
     *
     * @param index the index of the repeating field to set the specified value of
     * @param value the new value for the field
     */
    public void setIncludedType(int index, String value) throws DfException
    {
        setRepeatingString("included_type", index, value);
    }

    /**
     * Returns whether or not the policy applies to subtypes of a policy.
     *
     * @param index the index of the repeating field to get the specified value from.
     * @return Returns whether the policy applies to subtypes
     * @throws DfException
     */
    public boolean getIncludeSubtypes(int index) throws DfException
    {
        return getRepeatingBoolean("include_subtypes", index);
    }

    /**
     * Returns the number of include_subtypes values of a policy.
     *
     * @return number of include_subtypes values
     */
    public int getIncludeSubtypesCount() throws DfException
    {
        return getValueCount("include_subtypes");
    }

    /**
     * Sets whether or not the policy applies to subtypes of a policy.
     *
     * @param index the index of the repeating field to set the specified value of
     * @param value the new value for the field
     */
    public void setIncludeSubtypes(int index, boolean value) throws DfException
    {
        setRepeatingBoolean("include_subtypes", index, value);
    }

}

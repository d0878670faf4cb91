/*
 * Builds and caches data-dictionary property sets for one type, under a fixed policy id and state
 * name, from the descriptions that an IDfSession returns. getTypeInfo and getAttrInfo each call
 * getTypeDescription only on first use. They copy selected fields into a fresh DfProperties
 * through buildTypeInfo or buildAttrInfo and keep the result, so later calls return the same
 * object. The session, type name, policy id and state name are set at construction and shared by
 * every lookup. Both builders copy the validation-constraint lists in the same way.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfDDInfo;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

import java.util.Hashtable;

class ValidationDDInfo
    implements IDfDDInfo
{

    /**
     * Only stores its arguments and creates the empty attribute cache; no session call is made
     * here, so descriptions are fetched lazily by the getters.
     */
    ValidationDDInfo(IDfSession session, String typeName, IDfId policyId, String stateName)
        throws DfException
    {
        m_session = null;
        m_policyId = null;
        m_typeInfo = null;
        m_attrsInfoTable = null;
        m_session = session;
        m_typeName = typeName;
        m_policyId = policyId;
        m_stateName = stateName;
        m_attrsInfoTable = new Hashtable();
    }

    public IDfProperties getAttrInfo(String attrName)
        throws DfException
    {
        // The cache is keyed by attribute name, and Hashtable rejects a null key, so a null
        // attrName throws here before any session call.
        IDfProperties attrInfo = (IDfProperties)m_attrsInfoTable.get(attrName);
        if(attrInfo == null)
        {
            // Passing attrName asks for an attribute-level description, whereas getTypeInfo passes
            // null for the type-level one.
            IDfTypedObject ddObj = m_session.getTypeDescription(m_typeName, attrName, m_policyId, m_stateName);
            attrInfo = buildAttrInfo(attrName, ddObj);
            m_attrsInfoTable.put(attrName, attrInfo);
        }
        return attrInfo;
    }

    public IDfProperties getTypeInfo()
        throws DfException
    {
        // If the fetch or buildTypeInfo throws, m_typeInfo stays null and the next call tries
        // again.
        if(m_typeInfo == null)
        {
            IDfTypedObject ddObj = m_session.getTypeDescription(m_typeName, null, m_policyId, m_stateName);
            m_typeInfo = buildTypeInfo(ddObj);
        }
        return m_typeInfo;
    }

    public int getDDVersion()
    {
        // Returns a fixed 0 whatever the session or type.
        return 0;
    }

    private IDfProperties buildAttrInfo(String attrName, IDfTypedObject ddObj)
        throws DfException
    {
        IDfProperties attrInfo = new DfProperties();
        attrInfo.putString("type_name", ddObj.getString("type_name"));
        attrInfo.putString("attr_name", attrName);
        // A null policy is stored as DfId.DF_NULLID and a null state as an empty string, so both
        // keys are present in every result.
        attrInfo.putId("business_policy_id", m_policyId == null ? DfId.DF_NULLID : m_policyId);
        attrInfo.putString("state_name", m_stateName == null ? "" : m_stateName);
        // data_type is left out only for r_object_id; any other name copies domain_type.
        if(attrName.compareTo("r_object_id") != 0)
            attrInfo.putInt("data_type", ddObj.getInt("domain_type"));
        attrInfo.putBoolean("is_hidden", ddObj.getBoolean("is_hidden"));
        attrInfo.putBoolean("is_required", ddObj.getBoolean("is_required"));
        attrInfo.putBoolean("read_only", ddObj.getBoolean("read_only"));
        attrInfo.putBoolean("not_null", ddObj.getBoolean("not_null"));
        attrInfo.putString("label_text", ddObj.getString("label_text"));
        attrInfo.putString("comment_text", ddObj.getString("comment_text"));
        attrInfo.putString("help_text", ddObj.getString("help_text"));
        attrInfo.putString("format_pattern", ddObj.getString("format_pattern"));
        // The three map lists are filled in step by index, using the count of map_data_string; for
        // example, a count of 3 reads map_display_string and map_description at indexes 0 to 2 as
        // well.
        int count = ddObj.getValueCount("map_data_string");
        IDfList valueList = new DfList(2);
        IDfList displayList = new DfList(2);
        IDfList descList = new DfList(2);
        for(int i = 0; i < count; i++)
        {
            valueList.appendString(ddObj.getRepeatingString("map_data_string", i));
            displayList.appendString(ddObj.getRepeatingString("map_display_string", i));
            descList.appendString(ddObj.getRepeatingString("map_description", i));
        }

        attrInfo.putList("map_data_string", valueList);
        attrInfo.putList("map_display_string", displayList);
        attrInfo.putList("map_description", descList);
        attrInfo.putId("cond_value_assist", ddObj.getId("cond_value_assist"));
        int depCount = ddObj.getValueCount("value_assist_dep");
        IDfList depList = new DfList(2, depCount);
        for(int j = 0; j < depCount; j++)
            depList.appendString(ddObj.getRepeatingString("value_assist_dep", j));

        attrInfo.putList("value_assist_dep", depList);
        int valConstraintCnt = ddObj.getValueCount("val_constraint");
        // When ignore_constraints is true, the count comes from the integer i_val_constraint
        // instead of the number of val_constraint values; for example, with 4 values and
        // i_val_constraint 2, only the first two are copied.
        boolean bIgnoreConstraint = ddObj.getBoolean("ignore_constraints");
        if(bIgnoreConstraint)
            valConstraintCnt = ddObj.getInt("i_val_constraint");
        // With a count of zero or less, none of the four val_constraint keys is put at all, so
        // callers must handle absent keys, not empty lists.
        if(valConstraintCnt > 0)
        {
            IDfList valConstraints = new DfList(3);
            IDfList valConstraintDeps = new DfList(2);
            IDfList valConstraintEnfs = new DfList(1);
            IDfList valConstraintMsgs = new DfList(2);
            for(int k = 0; k < valConstraintCnt; k++)
            {
                valConstraints.appendId(ddObj.getRepeatingId("val_constraint", k));
                valConstraintEnfs.appendInt(ddObj.getRepeatingInt("val_constraint_enf", k));
                valConstraintMsgs.appendString(ddObj.getRepeatingString("val_constraint_msg", k));
            }

            // The dependency list is counted on its own, so its length can differ from that of the
            // other three constraint lists.
            valConstraintCnt = ddObj.getValueCount("val_constraint_dep");
            for(int i = 0; i < valConstraintCnt; i++)
                valConstraintDeps.appendString(ddObj.getRepeatingString("val_constraint_dep", i));

            attrInfo.putList("val_constraint", valConstraints);
            attrInfo.putList("val_constraint_dep", valConstraintDeps);
            attrInfo.putList("val_constraint_enf", valConstraintEnfs);
            attrInfo.putList("val_constraint_msg", valConstraintMsgs);
        }
        return attrInfo;
    }

    private IDfProperties buildTypeInfo(IDfTypedObject ddObj)
        throws DfException
    {
        IDfProperties typeInfo = new DfProperties();
        // type_name comes from the field here, while attribute info takes it from the
        // description's own type_name value.
        typeInfo.putString("type_name", m_typeName);
        typeInfo.putId("business_policy_id", m_policyId == null ? DfId.DF_NULLID : m_policyId);
        typeInfo.putString("state_name", m_stateName == null ? "" : m_stateName);
        // Repeats the constraint copying of buildAttrInfo, so both produce the same four keys
        // under the same conditions.
        int valConstraintCnt = ddObj.getValueCount("val_constraint");
        boolean bIgnoreConstraint = ddObj.getBoolean("ignore_constraints");
        if(bIgnoreConstraint)
            valConstraintCnt = ddObj.getInt("i_val_constraint");
        if(valConstraintCnt > 0)
        {
            IDfList valConstraints = new DfList(3);
            IDfList valConstraintDeps = new DfList(2);
            IDfList valConstraintEnfs = new DfList(1);
            IDfList valConstraintMsgs = new DfList(2);
            for(int i = 0; i < valConstraintCnt; i++)
            {
                valConstraints.appendId(ddObj.getRepeatingId("val_constraint", i));
                valConstraintEnfs.appendInt(ddObj.getRepeatingInt("val_constraint_enf", i));
                valConstraintMsgs.appendString(ddObj.getRepeatingString("val_constraint_msg", i));
            }

            valConstraintCnt = ddObj.getValueCount("val_constraint_dep");
            for(int i = 0; i < valConstraintCnt; i++)
                valConstraintDeps.appendString(ddObj.getRepeatingString("val_constraint_dep", i));

            typeInfo.putList("val_constraint", valConstraints);
            typeInfo.putList("val_constraint_dep", valConstraintDeps);
            typeInfo.putList("val_constraint_enf", valConstraintEnfs);
            typeInfo.putList("val_constraint_msg", valConstraintMsgs);
        }
        return typeInfo;
    }

    private String m_typeName;
    private IDfSession m_session;
    private IDfId m_policyId;
    private String m_stateName;
    /**
     * Stays null until the first getTypeInfo call that completes.
     */
    private IDfProperties m_typeInfo;
    /**
     * Maps each attribute name to its built IDfProperties; entries are never removed, so a cached
     * set reflects the description as first fetched.
     */
    private Hashtable m_attrsInfoTable;
}

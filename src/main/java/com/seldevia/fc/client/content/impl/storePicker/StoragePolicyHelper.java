package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.IDfStoragePolicyRelation;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.storagepolicy.DfStorageAllocationPolicy;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import com.seldevia.fc.client.storagepolicy.DfStoragePolicyEvaluator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the storage policy (dm_ssa_policy, attached to object types by dm_relation_ssa_policy
 * relations) where new content of an object goes. The policy attached to the object's type, or
 * else to the nearest supertype that has one, is used, and only while the storage policy
 * preference is on. Its rule factors may name the content attributes full_format, content_size,
 * page and page_modifier, which are read from the content; all other attributes are read from
 * the object.
 */
public class StoragePolicyHelper
{
    private static final String FULL_FORMAT = "full_format";
    private static final String CONTENT_SIZE = "content_size";
    private static final String PAGE = "page";
    private static final String PAGE_MODIFIER = "page_modifier";
    /**
     * Content attributes taken from the content instead of the object when the policy rules are
     * evaluated.
     */
    private static final String[] CONTENT_ATTRS = { FULL_FORMAT, CONTENT_SIZE, PAGE, PAGE_MODIFIER };

    private final ISysObject m_object;

    public StoragePolicyHelper(ISysObject object)
    {
        m_object = object;
    }

    /**
     * The store the policy chooses for content described by the content info, or null when no
     * policy applies.
     */
    public IStore determineStoreFromPolicy(DfContentInfo contentInfo) throws DfException
    {
        Map contentValues = new HashMap();
        // A null format or page modifier becomes an empty string, so no value is built from null.
        contentValues.put(FULL_FORMAT, new DfValue(StringUtil.nullToEmpty(contentInfo.getFormat()), IDfValue.DF_STRING));
        contentValues.put(CONTENT_SIZE, new DfValue(String.valueOf(contentInfo.getContentSize()), IDfValue.DF_INTEGER));
        contentValues.put(PAGE, new DfValue(String.valueOf(contentInfo.getPage()), IDfValue.DF_INTEGER));
        contentValues.put(PAGE_MODIFIER, new DfValue(StringUtil.nullToEmpty(contentInfo.getPageModifier()), IDfValue.DF_STRING));
        String storageType = determineStorageType(contentValues);
        // Nothing is set here; the caller gets the store. A non-null storage type is never empty,
        // so computeStorageType looks it up by name and the null format is not used.
        return storageType == null ? null : StorePickerUtils.computeStorageType(m_object, storageType, null);
    }

    /**
     * Puts the content into the store the policy chooses.
     *
     * @return whether a policy chose the store
     */
    public boolean determineStoreFromStoragePolicy(IContent content) throws DfException
    {
        Map contentValues = new HashMap();
        // Only attributes the content has are copied; absent ones are left out of the map.
        for (int i = 0; i < CONTENT_ATTRS.length; i++)
        {
            if (content.hasAttr(CONTENT_ATTRS[i]))
                contentValues.put(CONTENT_ATTRS[i], content.getValue(CONTENT_ATTRS[i]));
        }
        // the store is picked before the push that records the size: the new content's saver knows it
        contentValues.put(CONTENT_SIZE, new DfValue(String.valueOf(content.getContentSaver().getContentSize()), IDfValue.DF_INTEGER));
        String storageType = determineStorageType(contentValues);
        if (storageType == null)
            return false;
        // The storage type is non-empty here, so the named store is set and the null format is
        // never needed.
        StorePickerUtils.computeAndSetStorageType(m_object, content, storageType, null);
        // the object's storage type follows the store of its primary content
        if (content.getRendition() == 0)
            StorePickerUtils.setParentStore(m_object, content);
        return true;
    }

    /**
     * The storage type the policy's first satisfied rule line names, or null when the preference
     * is off, no policy is attached or no rule line names one.
     */
    private String determineStorageType(Map contentValues) throws DfException
    {
        // Checked first, so a disabled preference costs no queries.
        if (!DfPreferences.access().getStoragePolicyEnabled())
            return null;
        DfStorageAllocationPolicy policy = findPolicy();
        if (policy == null)
            return null;
        String storageType = new DfStoragePolicyEvaluator().determineStorageType(policy.getStorageRules(), m_object, contentValues);
        // An empty answer from the evaluator counts as no answer, so callers test only for null.
        return StringUtil.isEmptyOrNull(storageType) ? null : storageType;
    }

    /**
     * Walks from the object's type up through its supertypes and stops at the first one with a
     * relation, so a subtype's policy overrides its supertypes'. It runs one query per type
     * visited and returns null when no type in the chain has a relation.
     */
    private DfStorageAllocationPolicy findPolicy() throws DfException
    {
        ISession session = m_object.getObjectSession();
        for (IDfType type = m_object.getType(); type != null; type = type.getSuperType())
        {
            IDfStoragePolicyRelation relation = (IDfStoragePolicyRelation)session.getObjectByQualification(
                    "dm_relation_ssa_policy where target_object_type = '" + DfUtil.escapeQuotedString(type.getName()) + "'");
            if (relation != null)
                return (DfStorageAllocationPolicy)((IProxyHandler)session.getObject(relation.getStoragePolicyId())).____getImp____();
        }
        return null;
    }
}

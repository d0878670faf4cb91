package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.IDfId;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * How objects of a type tag are handled on the server: the tag that the ids of a type carry, and
 * the names of the server methods that fetch, save and destroy them. The names are a prefix for
 * the kind of object followed by "Fetch", "Save" or "Destroy".
 */
public final class TypeMechanics
{
    private TypeMechanics(int tag)
    {
        m_tag = tag;
        m_isSysObject = isSysObjectTag(tag);
        // DM_PROCESS is also a sysobject tag, but it is tested before m_isSysObject. A process
        // therefore gets "Proc" while isSysObject still returns true.
        if (tag == IDfId.DM_ACL)
            m_prefix = "AclObj";
        else if (tag == IDfId.DM_LIGHTWEIGHT_TAG)
            m_prefix = "LiteObj";
        else if (tag == IDfId.DM_PROCESS)
            m_prefix = "Proc";
        else if (m_isSysObject)
            m_prefix = "SysObj";
        else
            m_prefix = "PersObj";
    }

    /**
     * Returns the mechanics for the tag of the object id.
     */
    public static TypeMechanics getInstance(IDfId objectId)
    {
        // Only the type part of the id is used, so every id with the same tag shares one instance.
        return getInstance(objectId.getTypePart());
    }

    /**
     * Returns the mechanics for new objects of the type: the tag of the nearest type in its
     * hierarchy that has a tag of its own (a light object type has the lightweight tag).
     */
    public static TypeMechanics getInstance(IDfSession session, ILiteType type)
    {
        // Light object types take the lightweight tag before their hierarchy is searched.
        if (type.isLightObjectType())
            return getInstance(IDfId.DM_LIGHTWEIGHT_TAG);
        // The search starts at the unextended type and walks up the super types; the first name
        // found in the map decides. A subtype of dm_document gets DM_DOCUMENT and "SysObjFetch".
        for (ILiteType t = type.getUnextendedType(); t != null; t = t.getSuperType())
        {
            Integer tag = s_tagsByTypeName.get(t.getName());
            if (tag != null)
                return getInstance(tag.intValue());
        }
        // When no type in the hierarchy is known by name, the DM_OBJECT tag is used.
        return getInstance(IDfId.DM_OBJECT);
    }

    /**
     * There is one shared instance per tag. It is synchronized because the cache is a plain
     * HashMap.
     */
    private static synchronized TypeMechanics getInstance(int tag)
    {
        TypeMechanics mechanics = s_instances.get(tag);
        if (mechanics == null)
        {
            mechanics = new TypeMechanics(tag);
            s_instances.put(tag, mechanics);
        }
        return mechanics;
    }

    public int getTag()
    {
        return m_tag;
    }

    public boolean isSysObject()
    {
        return m_isSysObject;
    }

    public String getFetchMethod()
    {
        return m_prefix + "Fetch";
    }

    public String getSaveMethod()
    {
        return m_prefix + "Save";
    }

    public String getExpungeMethod()
    {
        return m_prefix + "Destroy";
    }

    /**
     * These are the tags whose objects count as sysobjects; DM_PROCESS is among them although its
     * prefix is "Proc".
     */
    private static boolean isSysObjectTag(int tag)
    {
        switch (tag)
        {
            case IDfId.DM_SYSOBJECT:
            case IDfId.DM_DOCUMENT:
            case IDfId.DM_QUERY:
            case IDfId.DM_FOLDER:
            case IDfId.DM_CABINET:
            case IDfId.DM_METHOD:
            case IDfId.DM_ROUTER:
            case IDfId.DM_LOCATION:
            case IDfId.DM_DOCBASE_CONFIG:
            case IDfId.DM_SERVER_CONFIG:
            case IDfId.DM_MOUNT_POINT:
            case IDfId.DM_NOTE:
            case IDfId.DM_POLICY:
            case IDfId.DM_PROCESS:
            case IDfId.DM_ACTIVITY:
            case IDfId.DM_PLUGIN:
            case IDfId.DM_DISPLAY_CONFIG:
            case IDfId.DM_SCOPE_CONFIG:
                return true;
            default:
                return false;
        }
    }

    /**
     * Type name to tag, read from the DM_ constants of IDfId: DM_FOLDER gives "dm_folder" and
     * DM_CA_STORE_TAG gives "dm_ca_store"; the internal and relation types take the same tags under
     * their own prefixes (DM_CONTENT gives "dmr_content" too, DM_QUEUE_ITEM "dmi_queue_item"); the
     * types whose names their constants don't spell are added by name.
     */
    private static Map<String, Integer> buildTagsByTypeName()
    {
        Map<String, Integer> map = new HashMap<String, Integer>();
        for (Field field : IDfId.class.getFields())
        {
            // Only static int constants whose names start with DM_ are read; getFields returns
            // public fields only.
            if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers()) || !field.getName().startsWith("DM_"))
                continue;
            String name = field.getName().toLowerCase();
            // The suffix is dropped so that DM_CA_STORE_TAG maps to "dm_ca_store".
            if (name.endsWith("_tag"))
                name = name.substring(0, name.length() - 4);
            try
            {
                map.put(name, Integer.valueOf(field.getInt(null)));
                // substring(3) removes "dm_", so "dm_folder" also yields "dmr_folder" and
                // "dmi_folder". The extra keys are added for every constant.
                map.put("dmr_" + name.substring(3), Integer.valueOf(field.getInt(null)));
                map.put("dmi_" + name.substring(3), Integer.valueOf(field.getInt(null)));
            }
            catch (IllegalAccessException e)
            {
                // The fields come from getFields, so they are public and reading them is not
                // expected to fail. A failure is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
        // These entries are put after the loop, so they replace any generated entry with the same
        // name.
        map.put("dm_relation_type", Integer.valueOf(IDfId.DM_RELATIONTYPE));
        map.put("dm_audittrail", Integer.valueOf(IDfId.DM_AUDIT_TRAIL));
        map.put("dm_extern_store", Integer.valueOf(IDfId.DM_EXTERNALSTORE_TAG));
        map.put("dm_extern_file", Integer.valueOf(IDfId.DM_EXTERNALSTORE_FILE_TAG));
        map.put("dm_extern_url", Integer.valueOf(IDfId.DM_EXTERNALSTORE_URL_TAG));
        map.put("dm_extern_free", Integer.valueOf(IDfId.DM_EXTERNALSTORE_FREE_TAG));
        return map;
    }

    private final int m_tag;
    private final boolean m_isSysObject;
    private final String m_prefix;
    private static final Map<Integer, TypeMechanics> s_instances = new HashMap<Integer, TypeMechanics>();
    private static final Map<String, Integer> s_tagsByTypeName = buildTagsByTypeName();
}

/*
 * Keeps data dictionary objects and validation modules in two maps, guarded by the instance lock,
 * so each is fetched from the server once until flushed. A lookup builds the handle; on a miss the
 * data goes through the session's docbase API and the module through the module manager, and the
 * result is stored under that key. flush drops the entries of one type by key prefix, and flushAll
 * drops everything.
 */
package com.seldevia.fc.client.impl.dd;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.IDfValidationModule;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The data dictionary information of types and attributes, fetched from the server and kept
 * until flushed, and the validation modules built from it. The server is asked with a handle of
 * the form "type[.attribute]|locale|policy id|state".
 */
public class DDInfoManager
{
    public DDInfoManager()
    {
    }

    public synchronized ITypedData getDDInfo(ISession session, String typeName, String attrName, String locale, IDfId policyId,
                                             String stateName) throws DfException
    {
        // Example: type "dm_document", attribute "title", locale "en" and no policy or state give
        // "dm_document.title|en||".
        String handle = handle(typeName, attrName, locale, policyId, stateName);
        ITypedData data = m_ddInfo.get(handle);
        // A null answer is stored as well, but it reads back as null, so the server is asked again
        // on the next call.
        if (data == null)
        {
            data = session.getDocbaseApi().getDDObject(handle);
            m_ddInfo.put(handle, data);
        }
        return data;
    }

    /**
     * Returns the validation module kept in the code object, or null when there is none.
     */
    public synchronized IDfValidationModule getValidationModule(ISession session, String typeName, String locale, IDfId policyId,
                                                               String stateName, IDfId codeObjId) throws DfException
    {
        // With no code object there is no module, and nothing is cached.
        if (codeObjId == null || codeObjId.isNull())
            return null;
        // The key is the type-level handle, since no attribute is passed, plus "|" and the code
        // object id, so one type can hold several modules.
        String key = handle(typeName, null, locale, policyId, stateName) + "|" + codeObjId.getId();
        IDfValidationModule module = m_modules.get(key);
        if (module == null)
        {
            // The module is created under the object_name of the code object; the cast requires
            // the fetched object to be persistent.
            String moduleName = ((IDfPersistentObject)session.getObject(codeObjId)).getString("object_name");
            module = (IDfValidationModule)ModuleManager.getInstance().newModule(moduleName, session);
            m_modules.put(key, module);
        }
        return module;
    }

    /**
     * Forgets what is kept for the type and its attributes.
     */
    public synchronized void flush(String typeName)
    {
        flush(m_ddInfo, typeName);
        flush(m_modules, typeName);
    }

    public synchronized void flushAll()
    {
        m_ddInfo.clear();
        m_modules.clear();
    }

    private static void flush(Map<String, ?> map, String typeName)
    {
        for (Iterator<String> it = map.keySet().iterator(); it.hasNext();)
        {
            String key = it.next();
            // Matching "type|" catches the type handle and "type." its attribute handles. A longer
            // type that only begins with the name, such as "dm_documentx" when flushing
            // "dm_document", is kept, because the next character is neither "|" nor ".".
            if (key.startsWith(typeName + "|") || key.startsWith(typeName + "."))
                it.remove();
        }
    }

    private static String handle(String typeName, String attrName, String locale, IDfId policyId, String stateName)
    {
        StringBuilder sb = new StringBuilder(typeName);
        if (attrName != null && attrName.length() > 0)
            sb.append('.').append(attrName);
        sb.append('|').append(locale == null ? "" : locale);
        sb.append('|').append(policyId == null ? "" : policyId.getId());
        sb.append('|').append(stateName == null ? "" : stateName);
        return sb.toString();
    }

    /**
     * Keys are handles built by handle(); the module keys end with "|" and the code object id.
     */
    private final Map<String, ITypedData> m_ddInfo = new HashMap<String, ITypedData>();
    private final Map<String, IDfValidationModule> m_modules = new HashMap<String, IDfValidationModule>();
}

package com.seldevia.fc.client;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import java.util.Map;

@IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy {
  
    @Override
    public void onDataRefresh() throws DfException {
        super.onDataRefresh();
        m_oldExtensionType = getExtensionType();
        initilizeNextStateNo();
    }

    @Override
    public void onDataStale() {
        // Drops the cached included types so they are read again after the data reloads.
        super.onDataStale();
        m_includedTypes = null;
    }

    @Override
    protected void init() throws DfException {
        super.init();
        m_oldExtensionType = getExtensionType();
        initilizeNextStateNo();
    }
    
    @Override
    public String getSaveMethod() {
        if (getSaveForSaveAsNew())
            return "PolicySaveAsNew";
        else
            return super.getSaveMethod();
    }
    
    @Override
    protected ISysObject makeCopyForSaveAsNew(ISession targetSession) throws DfException {
        IPolicy result = (IPolicy)super.makeCopyForSaveAsNew(targetSession);
        result.setSaveForSaveAsNew(true);
        return result;
    }
    /**
     * Extension objects are copied only when an extension type is set. The finally clears the
     * save-as-new flag even if the copy fails, so later saves of the new policy use the default
     * save method.
     */
    @Override
    protected IDfId doSaveAsNew(boolean shareContent, boolean copyRelations,
            Object[] extendedArgs) throws DfException {
        IPolicy newObject = null;
        try {
            IDfId newId = super.doSaveAsNew(shareContent, copyRelations, extendedArgs);
            newObject = (IPolicy)getObjectSession().getObject(newId);
            String oldExtensionType = getExtensionType();
            if (!StringUtil.isEmptyOrNull(oldExtensionType))
                newObject.getObjectSession().getDocbaseApi().createExtTypeObj(newId, getObjectId(), m_oldExtensionType);
            return newId;
        }
        finally {
            if (newObject != null)
                ((IPolicy)newObject).setSaveForSaveAsNew(false);
        }
    }
    
    /**
     * Takes a state index, not a state number, and maps it to the state number before the lookup.
     */
    public IDfId getExtensionObjectId(int stateIndex) throws DfException {
        IDfId id = getDocbaseApi().getExtTypeObjId(getObjectId(), getStateNo(stateIndex));
        return id;
    }
    
    /**
     * The state number must exist and an extension type must be set. The new extension is linked
     * to this policy and state.
     */
    public IDfStateExtension newStateExtension(int stateNo) throws DfException  {
        if (getStateIndex(stateNo) == -1) throw new IllegalArgumentException(
            "state with state_no " + stateNo + " does not exist.");
        if (StringUtil.isEmptyOrNull(getExtensionType())) throw new IllegalStateException(
            "state extension type not set.");
        IDfStateExtension se = (IDfStateExtension)getObjectSession().newObject(getExtensionType());
        se.setParentId(getObjectId());
        se.setStateNo(stateNo);
        return se;
    }
    
    /**
     * Returns null when the state number is unknown or the state has no extension object.
     */
    public IDfStateExtension getStateExtension(int stateNo) throws DfException {
        int stateIndex = getStateIndex(stateNo);
        if (stateIndex < 0) return null;
        IDfId id = getExtensionObjectId(stateIndex);
        if (id.isNull()) return null;
        else return (IDfStateExtension)getObjectSession().getObject(id);
    }
        
    @Override
    protected IDfAttributeHandler getAttributeHandler(String attrName) {
        IDfAttributeHandler handler = (IDfAttributeHandler)s_handlerMap.get(attrName);
        if (handler != null)
            return handler;
        else
            return super.getAttributeHandler(attrName);
    }
    
    /**
     * Returns -1 when no state has this number.
     */
    private int getStateIndex(int stateNo) throws DfException {
        return findInt("i_state_no", stateNo);
    }
    
    public boolean canPromote(int stateNo) throws DfException {
        int index = getStateIndex(stateNo);
        int stype = getComputedStateType(index);
        // computed state types 0 and 2 allow promotion
        return (stype == 0 || 
                stype == 2);
    }
 
    public boolean canDemote(int stateNo) throws DfException {
        int index = getStateIndex(stateNo);
        int stype = getComputedStateType(index);
        // computed state types 2 and 1 allow demotion when the state permits it
        return (stype == 2 ||
                stype == 1) && getAllowDemote(index);
    }
    

    private String m_oldExtensionType;
    private String m_includedTypes;
    
    private static final Map s_handlerMap;

}

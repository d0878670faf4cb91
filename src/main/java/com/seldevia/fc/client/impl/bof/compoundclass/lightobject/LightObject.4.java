package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import java.util.Map;

public class LightObject extends DfSysObject implements IDfLightObject {

    @Override
    public void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException {
        if (isMaterialized()) {
            // The helper's doSave always runs before the superclass save.
            getHelper().doSave(keepLock, versionLabels, extendedArgs);
            super.doSave(keepLock, versionLabels, extendedArgs);
        } else {
            getHelper().doSave(keepLock, versionLabels, extendedArgs);
            super.doSave(keepLock, versionLabels, extendedArgs);
        }
    }

    @Override
    public ISysObject makeCopyForSaveAsNew(ISession targetSession) throws DfException {
        // 1. call super to make copy
        // 2. associate helper to the copy

        if (isMaterialized()) {
            return super.makeCopyForSaveAsNew(targetSession);
        }
        ISysObject newSobj = super.makeCopyForSaveAsNew(targetSession);
        // The helper's result replaces the copy, so callers get whatever doMakeCopyForSaveAsNew
        // returns.
        newSobj = getHelper().doMakeCopyForSaveAsNew(newSobj);
        return newSobj;
    }

    @Override
    public IDfId doCheckout(String versionLabel, String compoundArchValue, String specialAppValue,
                            Object[] extendedArgs) throws DfException {
        // Unsaved changes are discarded before checkout, so edits made after the last save are
        // lost rather than carried into the checked-out version.
        if (isDirty()) {
            revert();
        }

        IDfId newId = null;
        // Checkout always happens on a materialized object; an unmaterialized one is materialized
        // here first.
        if (isMaterialized()) {
            newId = super.doCheckout(versionLabel, compoundArchValue, specialAppValue, extendedArgs);
        } else {
            // prepare to materialize
            getHelper().verifyAutoMaterializability();

            // materialize and checkout
            materialize();
            newId = super.doCheckout(versionLabel, compoundArchValue, specialAppValue, extendedArgs);
        }
        return newId;
    }

    static final Map<String, IDfAttributeHandler> s_handlerMap;

    @Override
    protected IDfAttributeHandler getAttributeHandler(String attributeName) {
        // A handler in s_handlerMap takes precedence; attribute names not in the map fall through
        // to the superclass handler.
        IDfAttributeHandler attrHandler = s_handlerMap.get(attributeName);
        if (attrHandler != null) {
            return attrHandler;
        }
        return super.getAttributeHandler(attributeName);
    }

    @Override
    public void doLock(Object[] extendedArgs) throws DfException {
        // Same rule as doCheckout: a lock is only taken after the object is materialized.
        if (isMaterialized()) {
            super.doLock(extendedArgs);
        } else {
            getHelper().verifyAutoMaterializability();
            materialize();
            super.doLock(extendedArgs);
        }
    }

    @Override
    public void doRegisterEvent(String message, String event, int priority, boolean sendMail, Object[] extendedArgs) throws DfException {
        // Unlike lock and checkout, event registration does not auto-materialize; it fails with
        // DfException instead.
        if (isMaterialized()) {
            super.doRegisterEvent(message, event, priority, sendMail, extendedArgs);
        } else {
            throw new DfException("Operation doRegisterEvent is Prohibited in unmaterialized object");
        }
    }

    @Override
    public void doUnRegisterEvent(String event, Object[] extendedArgs) throws DfException {
        if (isMaterialized()) {
            super.doUnRegisterEvent(event, extendedArgs);
        } else {
            throw new DfException("Operation doUnRegisterEvent is Prohibited in unmaterialized object");
        }
    }

    @Override
    public void doSetString(String attributeName, int valueIndex, String value, Object[] extendedArgs) throws DfException {
        if (isMaterialized()) {
            // When preAttrSetter returns false the write is skipped silently, with no exception.
            if (getHelper().preAttrSetter(attributeName)) {
                super.doSetString(attributeName, valueIndex, value, extendedArgs);
            }
        } else {
            if (getHelper().preAttrSetter(attributeName)) {
                super.doSetString(attributeName, valueIndex, value, extendedArgs);
            }
        }
    }

    @Override
    public void doInsertString(String attributeName, int valueIndex, String value, Object[] extendedArgs) throws DfException {
        if (isMaterialized()) {
            // Same rule as doSetString: a false preAttrSetter drops the insert silently.
            if (getHelper().preAttrSetter(attributeName)) {
                super.doInsertString(attributeName, valueIndex, value, extendedArgs);
            }
        } else {
            if (getHelper().preAttrSetter(attributeName)) {
                super.doInsertString(attributeName, valueIndex, value, extendedArgs);
            }
        }
    }
}

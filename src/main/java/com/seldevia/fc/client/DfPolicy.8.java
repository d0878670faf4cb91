package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy
{
  
  private String m_includedTypes;


   public void removeState(int index) throws DfException {
      // Read the state number before removeStateNo drops it, because the extension record below
      // still needs it.
      int oldStateNo =getStateNo(index); //this is the state number of the
                                                               //state being deleted
      removeStateNo(index);
      removeStateName(index);
      removeStateDescription(index);
      removeStateClass(index);
      removeEntryCriteriaId(index);
      removeUserCriteriaId(index);
      removeUserCriteriaVer(index);
      removeActionObjectId(index);
      removeUserActionId(index);
      removeUserActionVer(index);
      removeUserPostprocId(index);
      removeUserPostprocVer(index);
      removeExceptionState(index);
      removeAllowAttach(index);
      removeAllowSchedule(index);
      removeReturnToBase(index);
      removeTypeOverrideId(index);
      removeAllowDemote(index);
      removeReturnCondition(index);
      removeStateType(index);

      // These attributes exist only on some types, so they are skipped when absent.
      if (hasAttr("user_criteria_service"))
         removeUserCriteriaService(index);

      if (hasAttr("user_action_service"))
         removeUserActionService(index);

      if (hasAttr("user_postprocessing_service"))
         removeUserPostprocessingService(index);

      if (hasAttr("system_actions"))
         removeSystemActions(index);

      String extType = getExtensionType();
      if (!StringUtil.isEmptyOrNull(extType)) {
         // Only policies with an extension type record each removed state number, appended to the
         // extended data.
         getExtendedData().appendInt("_REMOVE_STATE_NO_", oldStateNo);
      }

      removeDmExprString(index);
   }

   public void moveState(int oldIndex, int newIndex) throws DfException {
      // Both indices are checked against the count before any insert changes it, so newIndex
      // cannot equal the count.
      if (oldIndex < 0 || oldIndex >= getStateCount()) {
         throw new IllegalArgumentException("oldIndex = " + oldIndex);
      }
      if (newIndex < 0 || newIndex >= getStateCount()) {
         throw new IllegalArgumentException("newIndex = " + newIndex);
      }
      // Every per-state attribute is inserted at the same index so the parallel lists stay
      // aligned. For oldIndex 3 and newIndex 1, the copy goes to 1, the original shifts to 4, and
      // index 4 is removed.
      insertStateNo(newIndex, getStateNo(oldIndex));
      insertStateName(newIndex, getStateName(oldIndex));
      insertStateDescription(newIndex, getStateDescription(oldIndex));
      insertStateClass(newIndex, getStateClass(oldIndex));
      insertEntryCriteriaId(newIndex, getEntryCriteriaId(oldIndex));
      insertUserCriteriaId(newIndex, getUserCriteriaId(oldIndex));
      insertUserCriteriaVer(newIndex, getUserCriteriaVer(oldIndex));
      insertActionObjectId(newIndex, getActionObjectId(oldIndex));
      insertUserActionId(newIndex, getUserActionId(oldIndex));
      insertUserActionVer(newIndex, getUserActionVer(oldIndex));
      insertUserPostprocId(newIndex, getUserPostprocId(oldIndex));
      insertUserPostprocVer(newIndex, getUserPostprocVer(oldIndex));
      insertExceptionState(newIndex, getExceptionState(oldIndex));
      insertAllowAttach(newIndex, getAllowAttach(oldIndex));
      insertAllowSchedule(newIndex, getAllowSchedule(oldIndex));
      insertReturnToBase(newIndex, getReturnToBase(oldIndex));
      insertTypeOverrideId(newIndex, getTypeOverrideId(oldIndex));
      insertAllowDemote(newIndex, getAllowDemote(oldIndex));
      insertReturnCondition(newIndex, getReturnCondition(oldIndex));
      insertStateType(newIndex, getStateType(oldIndex));

      if (hasAttr("user_criteria_service"))
         insertUserCriteriaService(newIndex, getUserCriteriaService(oldIndex));

      if (hasAttr("user_action_service"))
         insertUserActionService(newIndex, getUserActionService(oldIndex));

      if (hasAttr("user_postprocessing_service"))
         insertUserPostprocessingService(newIndex, getUserPostprocessingService(oldIndex));

      if (hasAttr("system_actions"))
         insertSystemActions(newIndex, getSystemActions(oldIndex));

      insertDmExprString(newIndex, getDmExprString(oldIndex));

      // inserting before the old position shifts it one place up
      removeState((oldIndex > newIndex) ? (oldIndex + 1) : oldIndex);
   }

   public IDfList getAllIncludedTypes() throws DfException {
      // The server returns type names as one comma-separated string.
      return new DfList(getAllIncludedTypesInternal().split(","));
   }

   private String getAllIncludedTypesInternal() throws DfException {
      // The included types are fetched from the server once, then reused from this field.
      if (m_includedTypes == null)
         m_includedTypes = getDocbaseApi().policySubtypes(getObjectId());
      return m_includedTypes;
   }

   public void validate() throws DfException {
      getDocbaseApi().policyValidate(getObjectId());
      // The server changed the policy, so the cached attribute values are marked for reload.
      requestDelayedDataRefresh();
   }

   public void install(boolean notify) throws DfException {
      getDocbaseApi().policyInstall(getObjectId(), notify);
      requestDelayedDataRefresh();
   }

   public void unInstall(boolean notify) throws DfException {
      getDocbaseApi().policyUninstall(getObjectId(), notify);
      requestDelayedDataRefresh();
   }

   @Override
   protected IDfId doBranch(String versionLabel, Object extendedArgs[]) throws DfException {
      IDfId newId = super.doBranch(versionLabel, extendedArgs);
      // The new version is a different object, so it is that object that must be marked for
      // reload.
      IPolicy np = (IPolicy)getObjectSession().getObject(newId);
      np.requestDelayedDataRefresh();
      return newId;
   }

   @Override
   protected IDfId doCheckin(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue,
      String newCompoundArchValue, String newSpecialAppValue, Object extendedArgs[]) throws DfException {
      IDfId newId = super.doCheckin(keepLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue,
                                    newCompoundArchValue, newSpecialAppValue, extendedArgs);
      IPolicy np = (IPolicy)getObjectSession().getObject(newId);
      np.requestDelayedDataRefresh();
      return newId;
   }

   @Override
   protected void doSave(boolean keepLock, String versionLabel, Object extendedArgs[]) throws DfException {
      super.doSave(keepLock, versionLabel, extendedArgs);
   }
}

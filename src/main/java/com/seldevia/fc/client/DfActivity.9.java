package com.seldevia.fc.client;

import com.seldevia.fc.bpm.IDfCompositePredicate;
import com.seldevia.fc.bpm.IDfTransitionCondition;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject()
@ReplicaClassInfo(allowForwarding=false)
public class DfActivity extends DfSysObject implements IDfActivity
{
  public void setTransitionEvalCount(int v) throws DfException {
    // When the type lacks this attribute, the setter does nothing.
    if (hasAttr("transition_eval_cnt"))
      setInt("transition_eval_cnt", v);
  }

  public int getTransitionFlag() throws DfException {
    int retVal = 0;
    // The getter returns 0 when the attribute is absent.
    if (hasAttr("transition_flag"))
      retVal = getInt("transition_flag");
    return retVal;
  }

  public void setTransitionFlag(int flag) throws DfException {
    if (hasAttr("transition_flag"))
      setInt("transition_flag", flag);
  }

  public String getTaskSubject() throws DfException {
    String retVal = "";
    // The getter returns an empty string when the attribute is absent.
    if (hasAttr("task_subject"))
      retVal = getString("task_subject");
    return retVal;
  }

  public void setTaskSubject(String subject) throws DfException {
    if (hasAttr("task_subject"))
      setString("task_subject", subject);
  }

  public void addPackageInfoEx(String portName, String packageName, String packageType, IDfId componentId, String componentLabel, String operation, int packageFlag)
    throws DfException
  {
    // The report flag defaults to 0.
    addPackageInfoEx(portName, packageName, packageType, componentId, componentLabel, operation, packageFlag, 0);
  }

  public void addPackageInfoEx(String portName, String packageName, String packageType, IDfId componentId, String componentLabel, String operation, int packageFlag, int packageReportFlag)
    throws DfException
  {
    if (StringUtil.isEmptyOrNull(portName)) {
      throw new IllegalArgumentException("port name is null or empty");
    }
    if (StringUtil.isEmptyOrNull(packageName)) {
      throw new IllegalArgumentException("package name is null or empty");
    }
    if (StringUtil.isEmptyOrNull(packageType)) {
      throw new IllegalArgumentException("package type is null or empty");
    }

    int index = findString("r_port_name", portName);
    if (index < 0) {
      throw DfWorkflowException.newPortNotFoundException(this, portName);
    }
    int portElements = getPortCount();
    // The scan starts at the port's first row, so one package name may appear only once per port,
    // and rows of other ports are skipped by the name check.
    for (int j = index; j < portElements; j++) {
      if ((getPortName(j).equals(portName)) && (getPackageName(j).equals(packageName))) {
        throw DfWorkflowException.newPackageExistException(this, packageName, portName);
      }
    }
    String portType = getPortType(index);
    // The port's first row already holds a package, so a new port row is needed
    if (!getPackageName(index).equals("")) {
      // The new row copies the port name and type from the port's first row so that it belongs to
      // the same port.
      index = addToPortTable();
      setRepeatingStringInternal("r_port_name", index, portName);
      setRepeatingStringInternal("r_port_type", index, portType);
    }
    // A null label or operation is stored as an empty string.
    if (componentLabel == null)
      componentLabel = "";
    if (operation == null)
      operation = "";
    setRepeatingStringInternal("r_package_name", index, packageName);
    setRepeatingStringInternal("r_package_type", index, packageType);
    setRepeatingStringInternal("r_package_oprtn", index, operation);
    setRepeatingIdInternal("r_package_id", index, componentId);
    setRepeatingStringInternal("r_package_label", index, componentLabel);
    // The flags are written only when the session supports them; otherwise packageFlag and
    // packageReportFlag are dropped.
    if (isPackageFlagSupported(getObjectSession())) {
      setRepeatingIntInternal("r_package_flag", index, packageFlag);
    }
    if (isPackageReportFlagSupported(getObjectSession()))
      setRepeatingIntInternal("r_package_report_flag", index, packageReportFlag);
  }

  public int getPackageFlag(int i)
    throws DfException
  {
    return getRepeatingInt("r_package_flag", i);
  }

  public int getPackageReportFlag(int i) throws DfException {
    return getRepeatingInt("r_package_report_flag", i);
  }

  public void addConditionRouteCase(String routeCaseIdentifier, IDfList conditions, IDfList outputPorts)
    throws DfException
  {
    // Route cases need a 5.3 or later server and fail with error 519 otherwise.
    if (!DfUtil.isServerVersion53rHigher(getSession()))
      throw new DfException(519, "addConditionRouteCase", "5.3", null);
    if (routeCaseIdentifier == null)
    {
      throw new NullPointerException("routeCaseIdentifier");
    }if (isExceptionalRouteCase(routeCaseIdentifier)) {
      if ((conditions != null) && (conditions.getCount() > 0))
        throw new IllegalArgumentException("conditions cannot be specified for the exceptional route case");
    }
    else {
      if (conditions == null)
      {
        throw new NullPointerException("conditions"); }
      if (conditions.getCount() == 0) {
        throw new IllegalArgumentException("no conditions specified for non-exceptional route case");
      }
      // Each entry must be a single condition or a nested list (an AND group).
      for (int i = 0; i < conditions.getCount(); i++)
        if ((!(conditions.get(i) instanceof IDfTransitionCondition)) && (!(conditions.get(i) instanceof IDfList)))
        {
          throw new IllegalArgumentException("conditions must contain only instances of IDfTransitionCondition or IDfList");
        }
    }
    if (outputPorts == null)
    {
      throw new NullPointerException("outputPorts");
    }if (isExceptionalRouteCase(routeCaseIdentifier)) {
      // The exceptional route case is stored with a null predicate.
      addPredicateRouteCase(routeCaseIdentifier, null, outputPorts);
    }
    else
    {
      IDfCompositePredicate routeCasePredicate = null;

      // A list of lists means OR over AND groups; a flat list means a single AND group
      if (isListOfLists(conditions))
        routeCasePredicate = newOrCompositePredicate(conditions);
      else {
        routeCasePredicate = newAndCompositePredicate(conditions);
      }

      addPredicateRouteCase(routeCaseIdentifier, routeCasePredicate, outputPorts);
    }
  }
}

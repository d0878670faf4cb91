/*
 * Declares the operations on a workflow activity definition, which is itself a sysobject. Its
 * members fall into groups: the definition lifecycle, ports and the packages attached to them,
 * route cases that map an id to conditions and output ports, performer conditions keyed by name,
 * pre and post timers built from action ids and minute values, and execution settings for the
 * method the activity runs. Many values are read by position through index-taking getters paired
 * with count getters.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.bpm.IDfAttributeValueCondition;
import com.seldevia.fc.bpm.IDfXPathCondition;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

/**
 * A step of a process definition: its ports, packages, route cases, performers and timers.
 */
public interface IDfActivity extends IDfSysObject
{

    /**
     * validate with invalidate and install with uninstall come in pairs that take no arguments and
     * report failure through DfException.
     */
    void validate() throws DfException;

    void invalidate() throws DfException;

    void install() throws DfException;

    void uninstall() throws DfException;

    void addPort(String portName, String portType) throws DfException;

    void removePort(String portName) throws DfException;

    /**
     * Attaches a package to a named port; the id and label name its component, as the Ex overloads
     * call them, and the op string names the operation.
     */
    void addPackageInfo(String portname, String packagename, String packagetype, IDfId packageid, String packagelabel, String packageop) throws DfException;

    /**
     * A package is removed by the pair of port name and package name.
     */
    void removePackageInfo(String portname, String packagename) throws DfException;

    /**
     * A route case is keyed by routeid and carries a description and a list of ports, and the
     * other route-case getters take that same id.
     */
    void addRouteCase(String routeid, String description, IDfList ports) throws DfException;

    void removeRouteCase(String routeid) throws DfException;

    IDfList getRouteCaseIdentifiers() throws DfException;

    String getRouteCaseCondition(String RouteCaseId) throws DfException;

    IDfList getRouteCasePorts(String RouteCaseId) throws DfException;

    /**
     * A performer condition is added under conditionName with its condition text and a list of
     * users, and is read back by that same name.
     */
    void addPerformerCondition(String conditionName, String condition, IDfList users) throws DfException;

    void removePerformerCondition(String conditionName) throws DfException;

    IDfList getPerformerConditionNames() throws DfException;

    String getPerformerCondition(String condtionName) throws DfException;

    IDfList getPerformers(String conditionName) throws DfException;

    boolean isPrivate() throws DfException;

    void setPrivate(boolean isPrivate) throws DfException;

    String getDefinitionState() throws DfException;

    int getTriggerThreshold() throws DfException;

    void setTriggerThreshold(int triggerThreshold) throws DfException;

    String getTriggerEvent() throws DfException;

    void setTriggerEvent(String triggerEvent) throws DfException;

    int getPreTimer() throws DfException;

    void setPreTimer(int preTimer) throws DfException;

    int getPostTimer() throws DfException;

    void setPostTimer(int postTimer) throws DfException;

    boolean isRepeatableInvoke() throws DfException;

    void setRepeatableInvoke(boolean repeatableInvoke) throws DfException;

    /**
     * The execution settings below describe the method run for the activity: its id, timeout,
     * error handling and retry limits.
     */
    int getExecType() throws DfException;

    void setExecType(int execType) throws DfException;

    IDfId getExecMethodId() throws DfException;

    void setExecMethodId(IDfId execMethodId) throws DfException;

    boolean isExecSaveResults() throws DfException;

    void setExecSaveResults(boolean execSaveResults) throws DfException;

    int getExecTimeOut() throws DfException;

    void setExecTimeOut(int execTimeOut) throws DfException;

    int getExecErrHandling() throws DfException;

    void setExecErrHandling(int execErrHandling) throws DfException;

    int getExecRetryMax() throws DfException;

    void setExecRetryMax(int execRetryMax) throws DfException;

    int getExecRetryInterval() throws DfException;

    /**
     * Index-taking getters such as this one read one entry by position; getPackageCount,
     * getConditionCount, getPerformerConditionCount, getPortCount and the timer counts give the
     * number of entries in each group.
     */
    String getPortType(int index) throws DfException;

    String getPackageName(int index) throws DfException;

    int getPackageCount() throws DfException;

    String getPackageType(int index) throws DfException;

    String getPackageOperation(int index) throws DfException;

    IDfId getPackageId(int index) throws DfException;

    String getPackageLabel(int index) throws DfException;

    String getConditionName(int index) throws DfException;

    int getConditionCount() throws DfException;

    String getConditionPort(int index) throws DfException;

    String getPerformerConditionName(int index) throws DfException;

    int getPerformerConditionCount() throws DfException;

    String getPerformerConditionUser(int index) throws DfException;

    IDfId getPerformerConditionId() throws DfException;

    void setTransitionEvalCount(int v) throws DfException;

    int getTransitionFlag() throws DfException;

    void setTransitionFlag(int flag) throws DfException;

    String getTaskSubject() throws DfException;

    void setTaskSubject(String subject) throws DfException;

    /**
     * The Ex overloads name the package target a component and add an integer package flag; the
     * second one also adds a report flag, read back by getPackageReportFlag.
     */
    void addPackageInfoEx(String portName, String packageName, String packageType, IDfId componentId, String componentLabel, String operation, int packageFlag) throws DfException;

    void addPackageInfoEx(String portName, String packageName, String packageType, IDfId componentId, String componentLabel, String operation, int packageFlag, int packageReportFlag) throws DfException;

    int getPackageFlag(int i) throws DfException;

    int getPackageReportFlag(int i) throws DfException;

    /**
     * Unlike addRouteCase, this form takes a list of conditions, which newAttributeValueCondition
     * and newXPathCondition can create, along with its output ports.
     */
    void addConditionRouteCase(String routeCaseIdentifier, IDfList conditions, IDfList outputPorts) throws DfException;

    IDfList getConditions(String routeCaseIdentifier) throws DfException;

    IDfAttributeValueCondition newAttributeValueCondition() throws DfException;

    IDfXPathCondition newXPathCondition() throws DfException;

    boolean hasCompatibilityRouteCases() throws DfException;

    IDfId getPreTimerAction(int index) throws DfException;

    int getPreTimerIncrement(int index) throws DfException;

    boolean isPreTimerRepeatLastAction() throws DfException;

    void setPreTimerRepeatLastAction(boolean repeatLast) throws DfException;

    /**
     * Each pre timer entry pairs an action object id with a number of minutes, read back by
     * position as action and increment.
     */
    void addPreTimerAction(IDfId action, int minutes) throws DfException;

    void removePreTimers() throws DfException;

    int getPreTimerCount() throws DfException;

    IDfId getPostTimerAction(int index) throws DfException;

    int getPostTimerIncrement(int index) throws DfException;

    boolean isPostTimerRepeatLastAction() throws DfException;

    void setPostTimerRepeatLastAction(boolean repeatLast) throws DfException;

    /**
     * Post timers mirror the pre timer calls: an action id with minutes, read by position and
     * counted by getPostTimerCount.
     */
    void addPostTimerAction(IDfId action, int minutes) throws DfException;

    void removePostTimers() throws DfException;

    int getPostTimerCount() throws DfException;

    IDfCollection getPackagesMetaData() throws DfException;

    /**
     * Looks up the position of a performer condition by its name.
     */
    int getPerfCondIndex(String condName) throws DfException;

    void setExecRetryInterval(int execRetryInterval) throws DfException;

    int getExecSubtype() throws DfException;

    void setExecSubtype(int type) throws DfException;

    int getPerformerType() throws DfException;

    void setPerformerType(int performerType) throws DfException;

    String getPerformerName() throws DfException;

    void setPerformerName(String performerName) throws DfException;

    int getPerformerFlag() throws DfException;

    void setPerformerFlag(int performerFlag) throws DfException;

    int getTransitionType() throws DfException;

    void setTransitionType(int transitionType) throws DfException;

    IDfId getConditionId() throws DfException;

    String getPortName(int index) throws DfException;

    int getPortCount() throws DfException;

    boolean getSignoffRequired() throws DfException;

    void setSignoffRequired(boolean signoffRequired) throws DfException;

    int getResolveType() throws DfException;

    void setResolveType(int resolveType) throws DfException;

    String getResolvePackageName() throws DfException;

    void setResolvePackageName(String resolvePkgName) throws DfException;

    /**
     * Performer names form a repeating value: getPerformerNameCount gives its size, and the
     * repeating getter and setter address one name by index.
     */
    int getPerformerNameCount() throws DfException;

    String getRepeatingPerformerName(int index) throws DfException;

    void setRepeatingPerformerName(int index, String name) throws DfException;

    int getControlFlag() throws DfException;

    void setControlFlag(int flag) throws DfException;

    int getTransitionMaxOutputCount() throws DfException;

    void setTransitionMaxOutputCount(int count) throws DfException;

    int getTransitionEvalCount() throws DfException;
}

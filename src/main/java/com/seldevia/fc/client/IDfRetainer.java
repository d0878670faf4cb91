/*
 * Declares a retainer as a sys object whose rules are int codes: strategy, rendition,
 * immutability, enforcement, disposition, aging method, retention rule type and status. The
 * retention period is either a date or an interval, each with two setter names, or set through
 * setNoRetentionPeriod, which takes no argument. Status is changed only through
 * changeRetentionStatus.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * A retainer: the retention rules applied to the objects it holds.
 */
public interface IDfRetainer extends IDfSysObject
{
    void setRetainerStrategy(int retainerStrategy) throws DfException;

    int getRetainerStrategy() throws DfException;

    /**
     * The root id is an IDfId, the only object reference among the retainer's settings.
     */
    void setRetainerRootId(IDfId retainerRootId) throws DfException;

    IDfId getRetainerRootId() throws DfException;

    void setRetentionDate(IDfTime retentionDate) throws DfException;

    void setDateRetentionPeriod(IDfTime retentionDate) throws DfException;

    void setRetentionInterval(int retentionInterval) throws DfException;

    void setIntervalRetentionPeriod(int retentionInterval) throws DfException;

    void setNoRetentionPeriod() throws DfException;

    /**
     * getRetentionDate and getRetentionInterval read back the two period forms that the setters
     * above take.
     */
    int getRetentionRuleType() throws DfException;

    IDfTime getRetentionDate() throws DfException;

    int getRetentionInterval() throws DfException;

    void setRenditionRule(int renditionRule) throws DfException;

    int getRenditionRule() throws DfException;

    void setImmutabilityRule(int immutabilityRule) throws DfException;

    int getImmutabilityRule() throws DfException;

    void setEnforcementRule(int enforcementRule) throws DfException;

    int getEnforcementRule() throws DfException;

    void setDispositionRule(int dispositionRule) throws DfException;

    int getDispositionRule() throws DfException;

    void setRetentionStorageClass(String retentionStorageClass) throws DfException;

    String getRetentionStorageClass() throws DfException;

    int getRetentionStatus() throws DfException;

    void changeRetentionStatus(int retentionStatus) throws DfException;

    void setAgingMethod(int aging_method) throws DfException;

    int getAgingMethod() throws DfException;
}

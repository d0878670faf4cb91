/*
 * Declares label lookup across a version tree: labels and versions each read by count and index, a
 * lookup from label to object id, and invalidate.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * The version labels of all versions in one version tree.
 */
public interface IDfVersionTreeLabels
{
    /**
     * Only the count takes the include and ordering flags; getVersionLabel(int) takes none.
     */
    int getVersionLabelCount(boolean includeImplicit, boolean symbolicFirst) throws DfException;

    String getVersionLabel(int index) throws DfException;

    int getVersionCount() throws DfException;

    IDfVersionLabels getVersion(int index) throws DfException;

    /**
     * getObjectIdFromVersionLabel and getChronicleId declare no DfException.
     */
    IDfId getObjectIdFromVersionLabel(String label);

    void invalidate() throws DfException;

    IDfId getChronicleId();
}

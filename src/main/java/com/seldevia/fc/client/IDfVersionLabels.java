/*
 * Declares read access to one version's labels: a count with an indexed getter, the implicit
 * label, a symbolic-label test, and the id of the object the labels belong to.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * The version labels of one object version.
 */
public interface IDfVersionLabels
{
    int getVersionLabelCount() throws DfException;

    String getVersionLabel(int index) throws DfException;

    String getImplicitVersionLabel() throws DfException;

    boolean hasSymbolicVersionLabel() throws DfException;

    IDfId getObjectId() throws DfException;
}

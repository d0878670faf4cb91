/*
 * Holds a sysobject id together with its ordered version labels, answering every lookup directly
 * from the stored Vector. Element 0 is treated as the implicit label, and any later elements are
 * treated as symbolic labels.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;

import java.util.Vector;

public class DfVersionLabels extends DfObject implements IDfVersionLabels {
	protected IDfId objectId;

	protected Vector versionLabelList;

	public int getVersionLabelCount() throws DfException {
		int count = this.versionLabelList.size();
		return count;
	}

	public String getVersionLabel(int index) throws DfException {
		String label = (String) this.versionLabelList.elementAt(index);
		return label;
	}

	public String getImplicitVersionLabel() throws DfException {
		// On an empty list, Vector.elementAt(0) throws ArrayIndexOutOfBoundsException.
		String label = (String) this.versionLabelList.elementAt(0);
		return label;
	}

	public boolean hasSymbolicVersionLabel() throws DfException {
		boolean result = this.versionLabelList.size() > 1;
		return result;
	}

	public IDfId getObjectId() throws DfException {
		IDfId id = this.objectId;
		return id;
	}

	/**
	 * Package-private; the Vector is kept by reference, not copied.
	 */
	DfVersionLabels(IDfId objId, Vector list) {
		this.objectId = objId;
		this.versionLabelList = list;
	}
}

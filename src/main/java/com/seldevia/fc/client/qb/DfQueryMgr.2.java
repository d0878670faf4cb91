package com.seldevia.fc.client.qb;

public class DfQueryMgr implements IDfQueryMgr {
	private DfQueryBuilder m_qb;

	/**
	 * This method adds an attribute to the output list of the query. The
	 * attribute is added to the position given by the index argument.
	 * 
	 * @param index
	 *            The index position of the placement of the output field in the
	 *            query list.
	 * @param attrName
	 *            The name of the output attribute.
	 * @param attrWidth
	 *            The width of the display for the column.
	 */
	@Override
	public void insertDisplayAttr(int index, String attrName, int attrWidth) {
		int iFirst = firstHiddenColIndex();
		// don't do the insertion if it overwrites any
		// hidden attribute columns, i.e. "index" comes
		// after iFirst
		if (iFirst != -1 && index >= iFirst)
			return;

		// Determine the QueryBuilderClause in which the
		// insertion is to be performed: i.e. the display
		// clause.
		DfQueryClause clause = m_qb.getClause(0);

		// Index may equal clause.size(), which inserts at the very end.
		if (index < -1 || index > clause.size())
			return;

		// Add the column indicated to the display clause.
		DfQueryDisplayLeaf dispLeaf;
		// Index -1 means the end of the visible columns. When hidden columns exist, that is the
		// slot just before iFirst, so hidden columns stay last.
		if (index == -1 && iFirst == -1)
			// attr is being added to the end where
			// there are no hidden columns
			dispLeaf = (DfQueryDisplayLeaf) clause.addLeaf();
		else if (index == -1 && iFirst != -1) {
			// attr is being added to the end where
			// there are hidden columns -- this would mean
			// that the new display col can only be inserted before
			// iFirst
			dispLeaf = (DfQueryDisplayLeaf) clause.insertLeaf(iFirst);
		} else
			// the index is given and is sure
			// not to overwrite hidden columns
			dispLeaf = (DfQueryDisplayLeaf) clause.insertLeaf(index);
		dispLeaf.setAttr(attrName);
		dispLeaf.setWidth(attrWidth);
	}

	/**
	 * This method gets the width for the column specified by index.
	 * 
	 * @param index
	 *            The index of the column.
	 */
	@Override
	public int getDisplayAttrWidth(int index) {
		int iFirst = firstHiddenColIndex();
		// return -1 if index >= iFirst
		if (iFirst != -1 && index >= iFirst)
			return -1;

		// return the width argument for the column specified
		// by index
		DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) getLeaf(0, index);
		// -1 means the column is hidden or does not exist.
		if (dispLeaf == null)
			return -1;
		else
			return dispLeaf.getWidth();
	}

	/**
	 * This method sets the width for the column specified by index.
	 * 
	 * @param index
	 *            The index position of the column to change.
	 * @param attrWidth
	 *            The column width.
	 */
	@Override
	public void setDisplayAttrWidth(int index, int attrWidth) {
		int iFirst = firstHiddenColIndex();
		// do nothing if index >= iFirst
		if (iFirst != -1 && index >= iFirst)
			return;

		// set the width of the column specified by index
		DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) getLeaf(0, index);
		if (dispLeaf != null)
			dispLeaf.setWidth(attrWidth);
	}

	/**
	 * This method removes the specified attributes from the output list of the
	 * query.
	 * 
	 * @param iStart
	 *            The starting display column index.
	 * @param iEnd
	 *            The ending display column. If iEnd = -1, then all columns to
	 *            the end of the list are specified.
	 */
	@Override
	public void removeDisplayAttrs(int iStart, int iEnd) {
		int iFirst = firstHiddenColIndex();
		if (iFirst != -1 && iStart >= iFirst)
			return;

		// adjust the end of the query column deletion if iEnd = -1 i.e.
		// indicating the last visible column
		if (iFirst != -1 && iEnd == -1)
			iEnd = iFirst - 1;

		DfQueryClause clause = (DfQueryClause) m_qb.getChild(0);
		removeComponents(iStart, iEnd, clause);
	}

	/**
	 * This method removes all display columns from the query.
	 */
	@Override
	public void removeAllDisplayAttrs() {
		removeDisplayAttrs(0, -1);
	}

	/**
	 * This method returns a non-negative integer if the attribute name supplied
	 * is part of the query, or -1 if the attribute name is not part of the
	 * query.
	 * 
	 * @param attrName
	 *            The attribute name to be searched.
	 */
	@Override
	public int findDisplayAttr(String attrName) {
		int retval = -1;
		int displayAttrCount = getDisplayAttrCount();
		DfQueryClause clause = m_qb.getClause(0);

		// iterate over all the columns
		for (int i = 0; i < displayAttrCount; i++) {
			DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) clause
					.getChild(i);
			String currAttr = dispLeaf.getAttr();
			// Returns the first exact, case-sensitive match; a null attrName never matches.
			if (currAttr != null && currAttr.equals(attrName)) {
				// found an exact match -- set retval to index of
				// found attr
				retval = i;
				break;
			}
		}
		return retval;
	}

	/**
	 * This method gets the number of hidden columns.
	 */
	@Override
	public int getHiddenAttrCount() {
		DfQueryClause clause = (DfQueryClause) m_qb.getChild(0);
		if (clause == null)
			return 0;
		else {
			int iFirst = firstHiddenColIndex();
			if (iFirst == -1)
				return 0;
			else
				return (clause.size() - iFirst);
		}
	}

	/**
	 * This method gets the attribute name specified by index.
	 * 
	 * @param index
	 *            The position of the column that contains the required
	 *            attribute.
	 */
	@Override
	public String getHiddenAttr(int index) {
		int iFirst = firstHiddenColIndex();
		// Returns an empty string when there are no hidden columns or the slot is out of range.
		if (iFirst == -1)
			return "";
		else {
			DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) getLeaf(0,
					iFirst + index);
			if (dispLeaf == null)
				return "";
			else
				return dispLeaf.getAttr();
		}
	}

	/**
	 * This method sets the attribute name specified in index.
	 * 
	 * @param index
	 *            The position of the column that contains the required
	 *            attribute.
	 * @param attrName
	 *            The name of the attribute at the specified index.
	 */
	@Override
	public void setHiddenAttr(int index, String attrName) {
		int iFirst = firstHiddenColIndex();
		if (iFirst != -1) {
			DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) getLeaf(0,
					iFirst + index);
			if (dispLeaf != null)
				dispLeaf.setAttr(attrName);
		}
	}

	/**
	 * This method inserts the specified attribute into the list of hidden
	 * attributes, or adds it to the end when index is -1.
	 * 
	 * @param index
	 *            The position of the attribute in the list of hidden
	 *            attributes.
	 * @param attrName
	 *            The name of the attribute to insert.
	 */
	@Override
	public void insertHiddenAttr(int index, String attrName) {
		int iFirst = firstHiddenColIndex();

		// iNew is the absolute leaf position of hidden slot index; hidden slots are counted from
		// iFirst. With iFirst 3 and index 1, the leaf goes in at 3 + 1 = 4.
		int iNew = iFirst + index;
		if (index < -1)
			return;
		DfQueryClause clause = m_qb.getClause(0);
		// A position at or past the clause end is refused, so only index -1 appends after the last
		// hidden column.
		if (iNew >= clause.size())
			return;
		DfQueryDisplayLeaf dispLeaf;
		// With no hidden columns, or index -1, the leaf is always appended to the clause end.
		if (iFirst == -1 || index == -1)
			dispLeaf = (DfQueryDisplayLeaf) clause.addLeaf();
		else
			dispLeaf = (DfQueryDisplayLeaf) clause.insertLeaf(iNew);
		// Only hidden inserts mark the leaf as not serializable; display inserts leave this unset.
		dispLeaf.setSerializable(false);
		dispLeaf.setAttr(attrName);
	}

	/**
	 * This method removes the specified attributes from the list of hidden
	 * attributes.
	 * 
	 * @param iStart
	 *            The starting position of the hidden columns.
	 * @param iEnd
	 *            The ending position of the hidden columns. If iEnd = -1, then
	 *            all the way to the end.
	 */
	@Override
	public void removeHiddenAttrs(int iStart, int iEnd) {
		if (iStart < 0)
			return;
		int iFirst = firstHiddenColIndex();
		if (iFirst == -1)
			return;
		int iStartNew = iFirst + iStart;
		// -1 stays -1 so removal runs to the end of the clause, which is the end of the hidden
		// block.
		int iEndNew = (iEnd == -1) ? -1 : iFirst + iEnd;
		DfQueryClause clause = m_qb.getClause(0);
		removeComponents(iStartNew, iEndNew, clause);
	}
}

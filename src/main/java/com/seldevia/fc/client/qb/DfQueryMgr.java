package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;
import java.util.Hashtable;
import java.util.Vector;
import org.aspectj.lang.JoinPoint;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Query manager that passes most of its work to a DfQueryBuilder, which holds the clauses at fixed
 * indices (3 full text, 4 predicate, 9 location).
 */
/**
 * Query manager for query builder.
 */
public class DfQueryMgr
    implements IDfQueryMgr
{
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_65;
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;
    private static final JoinPoint.StaticPart ajc$tjp_69;
    private static final JoinPoint.StaticPart ajc$tjp_70;
    private static final JoinPoint.StaticPart ajc$tjp_71;
    private static final JoinPoint.StaticPart ajc$tjp_72;
    private static final JoinPoint.StaticPart ajc$tjp_73;
    private static final JoinPoint.StaticPart ajc$tjp_74;
    private static final JoinPoint.StaticPart ajc$tjp_75;
    private static final JoinPoint.StaticPart ajc$tjp_76;
    private static final JoinPoint.StaticPart ajc$tjp_77;
    private static final JoinPoint.StaticPart ajc$tjp_78;
    private static final JoinPoint.StaticPart ajc$tjp_79;
    private static final JoinPoint.StaticPart ajc$tjp_80;
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;
    private static final JoinPoint.StaticPart ajc$tjp_86;
    private static final JoinPoint.StaticPart ajc$tjp_87;
    private static final JoinPoint.StaticPart ajc$tjp_88;
    private static final JoinPoint.StaticPart ajc$tjp_89;
    private static final JoinPoint.StaticPart ajc$tjp_90;
    private static final JoinPoint.StaticPart ajc$tjp_91;
    private static final JoinPoint.StaticPart ajc$tjp_92;
    private static final JoinPoint.StaticPart ajc$tjp_93;
    private static final JoinPoint.StaticPart ajc$tjp_94;
    private static final JoinPoint.StaticPart ajc$tjp_95;
    private static final JoinPoint.StaticPart ajc$tjp_96;
    private static final JoinPoint.StaticPart ajc$tjp_97;
    private static final JoinPoint.StaticPart ajc$tjp_98;
    private static final JoinPoint.StaticPart ajc$tjp_99;
    private static final JoinPoint.StaticPart ajc$tjp_100;
    private static final JoinPoint.StaticPart ajc$tjp_101;
    private static final JoinPoint.StaticPart ajc$tjp_102;
    private static final JoinPoint.StaticPart ajc$tjp_103;
    private static final JoinPoint.StaticPart ajc$tjp_104;
    private static final JoinPoint.StaticPart ajc$tjp_105;
    private static final JoinPoint.StaticPart ajc$tjp_106;
    private static final JoinPoint.StaticPart ajc$tjp_107;


    /**
     * Public, so other classes may depend on this value; changing it alters any text joined or
     * split with it.
     */
    public static final String ITEM_SEP = ",";
    /**
     * The on and off markers share the prefix "single_threaded=", so a check that compares only a
     * prefix cannot tell them apart; match the whole text.
     */
    private static final String MAGIC_ON = "single_threaded=ON";
    private static final String MAGIC_OFF = "single_threaded=OFF";
    /**
     * Java sets this to false before any constructor body runs, so single-threaded mode is off
     * until something sets it.
     */
    private boolean m_singleThreaded;
    private DfQueryBuilder m_qb;
    private IDfSession m_session;
    /**
     * Hashtable throws NullPointerException for a null key or null value, so nulls must be
     * filtered out before anything is stored here.
     */
    private Hashtable m_objTypes;
    private DfQueryCollection m_collection;
    /**
     * Also false until assigned, so merging is off by default.
     */
    private boolean m_bMergeObjTypes;
    /**
     * Vector synchronises each call separately. Iterating the listeners while another thread adds
     * or removes one still needs an outer lock or a copy, or the iteration can fail.
     */
    private Vector m_listeners;
    /**
     * Only the array references are final. Elements can still be reassigned, and because the
     * arrays are static, any change is seen by every instance.
     */
    private static final String m_standardTypes[];
    /**
     * Same rule as m_standardTypes: the reference is fixed, but element changes affect all
     * instances.
     */
    private static final String m_sysAdminTypes[];
    /**
     * The same null rule as m_objTypes applies to this table.
     */
    private Hashtable m_userTypes;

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
    public boolean reSort()
    {
        boolean retval = false;
        // With no collection there is nothing to sort, so this reports false.
        if(m_collection != null)
            retval = m_collection.reSort();
        return retval;
    }

    public void addIDfQueryResultListener(IDfQueryResultListener listener)
    {
        // The listener is always kept in m_listeners, but it is passed to the collection only
        // while the search is still running.
        m_listeners.addElement(listener);
        if(!isSearchFinished())
            m_collection.addListener(listener);
    }

    public void removeIDfQueryResultListener(IDfQueryResultListener listener)
    {
        m_listeners.removeElement(listener);
        if(!isSearchFinished())
            m_collection.removeListener(listener);
    }

    public boolean copyAttrLine(int srcIndex, int destIndex)
    {
        return true;
    }

    public boolean pasteAttrLine(int srcIndex, int destIndex)
    {
        return true;
    }

    public boolean moveAttrLine(int iOld, int grpOld, int iNew, int grpNew)
    {
        if(iOld < 0 || iNew < 0)
            return false;
        DfQueryLogicClause grpRoot = (DfQueryLogicClause)m_qb.getChild(4);
        if(grpRoot == null)
            return false;
        DfQueryLogicClause grpL = grpRoot.findGroup(grpOld);
        DfQueryLogicClause grpR = grpRoot.findGroup(grpNew);
        if(grpL == null || grpR == null)
            return false;
        // The line leaves grpL before grpR is sized, so iNew counts positions without the moved
        // line; within one group, the indices after iOld shift down by one.
        DfQueryComponent qc = grpL.remove(iOld);
        if(qc == null)
            return false;
        // An iNew at or past the end appends, so any large index places the line last.
        if(iNew >= grpR.size())
            grpR.add(qc);
        else
            grpR.insert(qc, iNew);
        return true;
    }

    public int getAttrLineCount()
    {
        DfQueryLogicClause c = (DfQueryLogicClause)m_qb.getChild(4);
        int retval = 0;
        if(c == null)
            retval = 0;
        else
            retval = c.size();
        return retval;
    }

    public IDfAttrLine getAttrLine(int index, int group)
    {
        IDfAttrLine retval;
        if(index < 0)
            retval = null;
        else
        {
            DfQueryLogicClause c = (DfQueryLogicClause)m_qb.getChild(4);
            if(c == null)
                retval = null;
            else
            {
                DfQueryLogicClause grp = c.findGroup(group);
                // An unknown group or an index past the group's end gives null rather than an
                // exception.
                if(grp == null || index >= grp.size())
                    retval = null;
                else
                    retval = (IDfAttrLine)grp.getChild(index);
            }
        }
        return retval;
    }

    public IDfAttrLine insertAttrLine(int group, int index, int position)
    {
        DfQueryLogicLeaf retval;
        // -1 is the only negative index accepted; it means append.
        if(index < -1)
            retval = null;
        else
        {
            DfQueryLogicClause c = (DfQueryLogicClause)m_qb.getClause(4);
            if(c != null)
                c = c.findGroup(group);
            if(c == null)
                retval = null;
            else
            // -1 appends a new leaf, any other index inserts at that position
            if(index == -1)
                retval = (DfQueryLogicLeaf)c.addLeaf();
            else
                retval = (DfQueryLogicLeaf)c.insertLeaf(index);
        }
        return retval;
    }

    public boolean removeAttrLines(int iStart, int iEnd, int group)
    {
        DfQueryLogicClause grp = (DfQueryLogicClause)m_qb.getChild(4);
        boolean retval;
        if(grp == null)
            retval = false;
        else
        {
            DfQueryLogicClause rGrp = grp.findGroup(group);
            retval = removeComponents(iStart, iEnd, rGrp);
        }
        return retval;
    }

    public boolean isIgnoreCaseSorting()
    {
        boolean retval = false;
        // Until initialization this reports false, meaning case-sensitive sorting.
        if(isInitialized())
            retval = m_qb.isIgnoreCaseSorting();
        return retval;
    }
    
    private final static String SINGLE_THREADED_ON = "single_threaded=ON";
    private final static String SINGLE_THREADED_OFF = "single_threaded=OFF";
    /**
     * Returns an IDfList of names of repositories searched in this context.
     * 
     * @return the list of repositories searched in this context, null if
     * there is no location clause
     */
    public IDfList getSearchedDocbases()
    {
        Vector dbNames = new Vector();
        DfQueryClause locClause;
        DfQueryLocationLeaf locLeaf;
        int clauseSize;
        String name;
        IDfSession s;

        // child 9 of the query builder is the location clause
        locClause = (DfQueryClause)m_qb.getChild(9);
        if (locClause == null)
            return null;

        clauseSize = locClause.size();
        for (int i = 0; i < clauseSize; i++)
        {
            locLeaf = (DfQueryLocationLeaf)locClause.getChild(i);
            name = locLeaf.getDocbaseName();
            if (name == null || name.length() == 0)
            {
                // A leaf without its own repository name falls back to its own session, then to
                // this manager's session.
                s = locLeaf.getSession();
                if (s == null)
                    s = getSession();
                try
                {
                    // If the lookup fails, the name stays as the leaf returned it.
                    name = getDocbaseName(s);
                } catch (DfException ex)
                {
                }
            }
            // Each name is added once, in order of first appearance.
            if (!findDBName(dbNames, name))
                dbNames.addElement(name);
        }
        return new DfList(dbNames);
    }

    /**
     * Returns an {@link IDfQueryFullText} object associated with this
     * context object. If the full text clause has no leaf yet, one is added.
     * 
     * @return the IDfQueryFullText object associated with this context object,
     * null if there is no full text clause
     */
    public IDfQueryFullText getFullText()
    {
        DfQueryClause ftClause;
        DfQueryFullTextLeaf ftLeaf;

        // clause 3 is the full text clause
        ftClause = m_qb.getClause(3);
        if (ftClause == null)
            return null;
        ftLeaf = (DfQueryFullTextLeaf)ftClause.getChild(0);
        // Calling this getter may change the query, because it adds a leaf to an empty full text
        // clause.
        if (ftLeaf == null)
            ftLeaf = (DfQueryFullTextLeaf)ftClause.addLeaf();
        return ftLeaf;
    }

    /**
     * Returns the state of the flag indicating whether to search the system 
     * for hidden or normal assets.
     * 
     * @return true if only hidden assets should be found; false if normal assets
     * should be found.
     */
    public boolean getFindHidden() {
        DfQueryLogicClause root;
        // clause 4 is the predicate clause
        root = (DfQueryLogicClause)m_qb.getClause(4);
        // Without a predicate clause, this reports normal assets and setFindHidden has no effect.
        if (root == null)
            return false;
        else
            return root.getFindHidden();
    }

    /**
     * Sets the flag indicating whether to search the system for hidden
     * or normal assets.
     * 
     * @param bFindHidden true if only hidden assets should be found; false if
     * normal assets should be found.
     */
    public void setFindHidden(boolean bFindHidden)
    {
        DfQueryLogicClause root;
        root = (DfQueryLogicClause)m_qb.getClause(4);
        if (root != null)
            root.setFindHidden(bFindHidden);
    }

    /**
     * Returns the state of the flag indicating whether string searches 
     * should be case sensitive or insensitive.
     *  
     * @return true if string searches should be case insensitive;
     * false if searches should be case sensitive.
     */
    public boolean isIgnoreCaseSearching()
    {
        return m_qb.isIgnoreCaseSearching();
    }

    /**
     * Specifies whether a string search against attributes is case sensitive
     * or case insensitive.
     * 
     * @param bIgnore true if string searches should be case insensitive;
     * false if searches should be case sensitive.
     */
    public void setIgnoreCaseSearching(boolean bIgnore)
    {
        m_qb.setIgnoreCaseSearching(bIgnore);
    }

    /**
     * Returns information from the DfQueryMgr.
     * 
     * @return a string containing information used to initialize this
     * context object
     */
    public String getInformation()
    {
        return m_qb.getInformation();
    }

    /**
     * Sets information into the DfQueryMgr. The values single_threaded=ON
     * and single_threaded=OFF switch the single-threaded mode of the query
     * manager; any other information is passed to the DfQueryBuilder.
     *  
     * @param info a string containing information used to initialize this
     * context object
     */
    public void setInformation(String info)
    {
        if (info != null) {
            // Only an exact, case-sensitive match switches the mode, and such a value is kept here
            // instead of being passed to the builder.
            if (info.equals(SINGLE_THREADED_ON)) {
                m_singleThreaded = true;
            } else if (info.equals(SINGLE_THREADED_OFF)) {
                m_singleThreaded = false;
            } else {
                m_qb.setInformation(info);
            }
        } else {
            // Null is not treated as a mode switch and goes to the builder unchanged.
            m_qb.setInformation(info);
        }
    }

    /**
     * Delegated to build a DQL string from the query criteria.
     * 
     * @return the DQL string, null if the statement cannot be built
     */
    public String getDQL()
    {
        String retval = null;
        boolean bServerSort, bQMgrSort;

        // The sort flags are saved, forced to server sorting only while the statement is built,
        // and then restored, so building DQL leaves the caller's sorting settings unchanged.
        m_qb.resolveLocations();
        m_qb.setDQLIndex(0);
        bServerSort = m_qb.isServerSorting();
        bQMgrSort = m_qb.isQueryMgrSorting();
        m_qb.setServerSorting(true);
        m_qb.setQueryMgrSorting(false);

        // A DfQueryException is swallowed here, so the caller gets null and the flags below are
        // still restored.
        try
        {
            retval = m_qb.getStatement();
        } catch (DfQueryException dfqe)
        {
        }

        m_qb.setServerSorting(bServerSort);
        m_qb.setQueryMgrSorting(bQMgrSort);
        return retval;
    }

    /**
     * Returns whether any attribute line of the first group is visible.
     * 
     * @return true if at least one attribute line is visible
     */
    public boolean isForm()
    {
        int count = getAttrLineCount();
        boolean bIsForm = false;
        // Stops at the first visible line, and only lines at group index 0 are checked.
        for (int i = 0; i < count; i++)
        {
            IDfAttrLine attrLine = getAttrLine(i, 0);
            if (attrLine.isVisible())
            {
                bIsForm = true;
                break;
            }
        }
        return bIsForm;
    }

    /**
     * Specifies whether the server is performing the sorting or not.
     * 
     * @param bServerSort true if sorting is performed on the server side; false
     *            to remove server side sorting
     */
    public void setServerSorting(boolean bServerSort)
    {
        // Ignored until the manager is initialized, and isServerSorting then reports false.
        if (isInitialized())
        {
            m_qb.setServerSorting(bServerSort);
        }
    }

    /**
     * Returns whether the server is performing the sorting or not.
     * 
     * @return true if sorting is performed on the server side
     */
    public boolean isServerSorting()
    {
        boolean retval = false;
        if (isInitialized())
        {
            retval = m_qb.isServerSorting();
        }
        return retval;
    }

    /**
     * Specifies whether the QueryMgr should automatically sort the
     * attributes that are currently being sorted.
     * 
     * @param bQueryMgrSort true if sorting is performed on the interface side; false
     *            to not auto sort the attributes that are already sorted.
     */
    public void setQueryMgrSorting(boolean bQueryMgrSort)
    {
        // Like setServerSorting, this has no effect before initialization.
        if (isInitialized())
            m_qb.setQueryMgrSorting(bQueryMgrSort);
    }

    public DfQueryMgr()
    {
        m_singleThreaded = false;
        m_qb = null;
        m_session = null;
        m_objTypes = new Hashtable();
        m_collection = null;
        m_bMergeObjTypes = false;
        m_listeners = new Vector();
        m_userTypes = new Hashtable();
    }

    /**
     * Starts an empty query that runs in the docbase of the session.
     */
    public void initialize(IDfSession session)
    {
        m_session = session;
        m_qb = new DfQueryBuilder(session);
        m_collection = null;
    }

    public boolean isInitialized()
    {
        return m_qb != null;
    }

    public IDfSession getSession()
    {
        return m_session;
    }

    /**
     * Replaces the query with the one saved in the file.
     */
    public void open(String filePath) throws DfQueryException
    {
        if (filePath == null || !new java.io.File(filePath).canRead())
            throw new DfQueryException("Cannot read query file " + filePath);
        DfQueryFile file = new DfQueryFile(filePath, true);
        m_qb.serialize(file);
    }

    /**
     * Saves the query to the file, in the form that open reads.
     */
    public void save(String filePath) throws DfQueryException
    {
        DfQueryFile file = new DfQueryFile(filePath, false);
        m_qb.serialize(file);
        try
        {
            file.save();
        }
        catch (java.io.IOException e)
        {
            throw new DfQueryException("Cannot write query file " + filePath, e);
        }
    }

    /**
     * Runs the query in each docbase it searches (one thread per session unless single_threaded=ON
     * was set); the result listeners hear when the search has finished, and getItems then gives
     * the rows.
     */
    public void startSearch() throws DfQueryException
    {
        m_collection = new DfQueryCollection(m_qb);
        for (int i = 0; i < m_listeners.size(); i++)
            m_collection.addListener((IDfQueryResultListener)m_listeners.elementAt(i));
        m_collection.start(m_singleThreaded);
    }

    /**
     * @return the IDfQueryResultItem rows of the last search, so far (empty when none was started)
     */
    public IDfList getItems()
    {
        return m_collection == null ? new DfList() : m_collection.getItems();
    }

    public String getObjectType()
    {
        DfQueryTypeLeaf typeLeaf = m_qb.getObjectType();
        return typeLeaf != null ? typeLeaf.getTypeName() : null;
    }

    public boolean getFindAllVersions()
    {
        DfQueryTypeLeaf typeLeaf = m_qb.getObjectType();
        return typeLeaf != null && typeLeaf.getFindAllVersions();
    }

    /**
     * @return the number of visible (saved) columns; the hidden columns come after them
     */
    public int getDisplayAttrCount()
    {
        DfQueryClause clause = m_qb.getClause(0);
        if (clause == null)
            return 0;
        int iFirst = firstHiddenColIndex();
        return iFirst == -1 ? clause.size() : iFirst;
    }

    public String getDisplayAttr(int index)
    {
        int iFirst = firstHiddenColIndex();
        if (iFirst != -1 && index >= iFirst)
            return "";
        DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf) getLeaf(0, index);
        return dispLeaf == null ? "" : dispLeaf.getAttr();
    }

    public int getLocationCount()
    {
        DfQueryClause locClause = m_qb.getClause(9);
        return locClause == null ? 0 : locClause.size();
    }

    public IDfQueryLocation getLocation(int index)
    {
        return (DfQueryLocationLeaf) getLeaf(9, index);
    }

    /**
     * True when no search runs: none was started, or every query of the last one has ended.
     */
    public boolean isSearchFinished()
    {
        return m_collection == null || m_collection.isFinished();
    }

    /**
     * Returns true if the list holds name, ignoring case. A null name matches only a null entry,
     * and an empty list always gives false.
     */
    private boolean findDBName(Vector dbNames, String name)
    {
        JoinPoint jp = null;
        boolean bRet = false;
        try
        {
            // Tracing calls run only while tracing is enabled; with it off the method does only
            // its own work.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_98, this, this, dbNames, name);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // -- <find the specified docbase name within the list> --
            int i = 0;

            while (i < dbNames.size())
            {
                String currName = (String) dbNames.elementAt(i);

                // Both null counts as a match; without this check a null name could never be
                // found.
                if (currName == null && name == null)
                {
                    bRet = true;
                    break;
                }

                if (name != null && currName != null && currName.equalsIgnoreCase(name))
                {
                    bRet = true;
                    break;
                }

                i++;
            }

            // -- </find the specified docbase name within the list> --
            boolean result = bRet;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object o = Conversions.booleanObject(result);
                // jp is still null when tracing was off at entry but is on by now, so the join
                // point is built here to pair with the after-returning call.
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_98, this, this, dbNames, name);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_98, this, this, dbNames, name);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            // The original throwable is passed on unchanged after the tracing call.
            throw e;
        }

    }

    /**
     * Rebuilds the map of type name to docbase name from the user types, the standard types, the
     * admin types and the system types the docbase has. Does nothing when there is no session.
     */
    private void updateTypeList()
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_99, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // -- <Update the type list of users, standard and system types> --
            IDfSession session = getSession();

            if (session != null)
            {
                try
                {
                    // -- <setup> --
                    String dbName = getDocbaseName(session), name;
                    DfQueryClause locClause = null;
                    DfQueryLocationLeaf locLeaf = null;
                    int numLocs = getLocationCount(), i, clauseSize;
                    IDfSession relatedSession = null;
                    Vector dbNames = new Vector();

                    // -- </setup> --

                    // Clear our type list, we're about to rebuild it
                    m_objTypes = new Hashtable();

                    // -- <the user types> --
                    if (!m_bMergeObjTypes || numLocs <= 0)
                    {
                        // We're not merging types, or we have no locations
                        // Add the types from the default database, with docbase dbName
                        addUserTypes(session, dbName, m_objTypes);
                    }
                    else
                    {
                        // We're merging types over the locations
                        // Loop over the databases, adding all of the types
                        locClause = (DfQueryClause) m_qb.getChild(9);
                        clauseSize = locClause.size();

                        for (i = 0; i < clauseSize; i++)
                        {
                            locLeaf = (DfQueryLocationLeaf) locClause.getChild(i);
                            name = locLeaf.getDocbaseName();
                            // A location may carry its own session; when it does, that session is
                            // used for its docbase instead of the default one.
                            relatedSession = locLeaf.getSession();

                            // The location does not have a custom session, use
                            // the default session
                            if (relatedSession == null)
                            {
                                relatedSession = session;
                            }

                            // Without a docbase name on the location, take it
                            // from the session
                            if (name == null || name.length() == 0)
                            {
                                // An empty or missing docbase name on the location is taken from
                                // the session it will be queried through.
                                name = getDocbaseName(relatedSession);
                            }

                            // Add all of the type names in the related session,
                            // if the docbase name isn't in our list
                            if (!findDBName(dbNames, name))
                            {
                                addUserTypes(relatedSession, name, m_objTypes);
                                dbNames.addElement(name);
                            }
                        }
                    }
                    // -- </the user types> --

                    // Add all of the standard types
                    for (i = 0; i < m_standardTypes.length; i++)
                    {
                        // Standard types are put after the user types and overwrite any user type
                        // of the same name, always mapping to the default docbase even when
                        // merging over locations.
                        m_objTypes.put(m_standardTypes[i], dbName);
                    }

                    // Admin types are added only when the session's user is a system
                    // administrator.
                    if (session.getUser(null).isSystemAdmin())
                    {
                        for (i = 0; i < m_sysAdminTypes.length; i++)
                        {
                            m_objTypes.put(m_sysAdminTypes[i], dbName);
                        }
                    }

                    // add the further system types the docbase defines
                    name = "dmi_dd_attr_info";
                    addNewSystemTypes(session, dbName, name);
                    name = "dmi_dd_type_info";
                    addNewSystemTypes(session, dbName, name);
                    name = "dmi_dd_common_info";
                    addNewSystemTypes(session, dbName, name);
                    name = "dm_category";
                    addNewSystemTypes(session, dbName, name);
                    name = "dm_taxonomy";
                    addNewSystemTypes(session, dbName, name);
                    name = "dm_email_message";
                    addNewSystemTypes(session, dbName, name);
                    name = "dm_cache_config";
                    addNewSystemTypes(session, dbName, name);
                }
                catch (DfException dfex)
                {
                }
            }
            // -- </Update the type list of users, standard and system types> --

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_99, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_99, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Puts objectType into the table, mapped to docbaseName, only when the session finds the type.
     * An exception from the lookup is passed on.
     */
    private void addNewSystemTypes(IDfSession session, String docbaseName, String objectType) throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_100, this, this, new Object[] { session, docbaseName, objectType });
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            if (session.getType(objectType) != null)
            {
                m_objTypes.put(objectType, docbaseName);
            }

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_100, this, this, new Object[] { session, docbaseName, objectType });
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_100, this, this, new Object[] { session, docbaseName, objectType });
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Adds each user type name of the docbase dbName to typesTable, mapped to dbName, using the
     * session related to that docbase. Returns false for a null session or when the query fails;
     * the failure is logged, not thrown.
     */
    private boolean addUserTypes(IDfSession session, String dbName, Hashtable typesTable)
    {
        JoinPoint jp = null;
        boolean bRet = false;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_101, this, this, new Object[] { session, dbName, typesTable });
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // -- <Add the user types> --
            if (session != null)
            {
                // Locks the session object so that threads also locking it do not run queries on
                // it at the same time.
                synchronized (session)
                {
                    IDfSession relatedSession;
                    IDfCollection queryColl = null;
                    try
                    {
                        // -- <Add the user types to the hashtable> --
                        relatedSession = session.getRelatedSession(dbName);

                        DfQuery query = new DfQuery();

                        // LIKE 'dm%' leaves out every type whose name starts with dm; those are
                        // added separately as standard, admin or system types.
                        query.setDQL("select all name from " + "dm_type where name not like 'dm%' " + "order by name");
                        queryColl = query.execute(relatedSession, 2);

                        while (queryColl.next())
                        {
                            String typeName = queryColl.getString("name");

                            // Only a type name not yet in the table is stored, so when several
                            // docbases define the same user type the first docbase added keeps it.
                            if (!typesTable.containsKey(typeName))
                            {
                                typesTable.put(typeName, dbName);
                            }
                        }

                        // Reached only if the whole result was read, so a failed query or fetch
                        // leaves true unset and the method returns false.
                        bRet = true;
                    }
                    catch (DfException dfe)
                    {
                        DfLogger.warn(this, "addUserTypes", null, dfe);
                    }
                    finally
                    {
                        // -- </Add the user types to the hashtable> --
                        try
                        {
                            // The collection is closed even when the query or a fetch failed. A
                            // close failure is only logged, so the return value still reflects the
                            // read.
                            if (queryColl != null)
                            {
                                queryColl.close();
                            }
                        }
                        catch (DfException dfe2)
                        {
                            DfLogger.warn(this, "addUserTypes", null, dfe2);
                        }
                    }
                }
            }
            // -- </Add the user types> --
            boolean result = bRet;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object o = Conversions.booleanObject(result);
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_101, this, this, new Object[] { session, dbName, typesTable });
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_101, this, this, new Object[] { session, dbName, typesTable });
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Returns the docbase name stored for objType by the last type list rebuild, or null.
     */
    private String findTypeDocbase(String objType)
    {
        JoinPoint jp = null;
        String ret = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_102, this, this, objType);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // -- <Find the matching docbase through the hashtable> --
            if (objType != null)
            {
                // The null check matters because Hashtable rejects a null key. An unknown type
                // also yields null.
                ret = (String) m_objTypes.get(objType);
            }
            // -- </Find the matching docbase through the hashtable> --
            String result = ret;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object o = result;
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_102, this, this, objType);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_102, this, this, objType);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Removes the children of parent from iStart through iEnd, both inclusive; an iEnd of -1 means
     * the last child. Returns false without removing anything when parent is null or either index
     * is out of range.
     */
    private final boolean removeComponents(int iStart, int iEnd, DfQueryComposite parent)
    {
        JoinPoint jp = null;
        boolean bRet = false;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_103, this, this,
                        new Object[] { Conversions.intObject(iStart), Conversions.intObject(iEnd), parent });
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // -- <Validate all arguments> --
            if (parent == null)
            {
                bRet = false;
                boolean result = bRet;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    Object o = Conversions.booleanObject(result);
                    if (jp == null)
                    {
                        jp = Factory.makeJP(ajc$tjp_103, this, this,
                                new Object[] { Conversions.intObject(iStart), Conversions.intObject(iEnd), parent });
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
                }
                return result;
            }
            else
            {
                if (iStart < 0)
                {
                    bRet = false;
                    boolean result = bRet;
                    if (BaseTracingAspect.ajc$if_0())
                    {
                        TracingAspect tracingAspect = TracingAspect.aspectOf();
                        Object o = Conversions.booleanObject(result);
                        if (jp == null)
                        {
                            jp = Factory.makeJP(ajc$tjp_103, this, this,
                                    new Object[] { Conversions.intObject(iStart), Conversions.intObject(iEnd), parent });
                        }
                        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                o, jp);
                    }
                    return result;
                }
                else
                {
                    int parentSize = parent.size();
                    int parentStart = iStart;
                    int parentEnd = iEnd;

                    // -1 stands for the last component
                    if (iEnd == -1)
                    {
                        parentEnd = parentSize - 1;
                    }
                    // An empty parent always fails here: parentStart is at least 0, which is not
                    // below a size of 0. An iEnd below -1 also fails through parentEnd < 0.
                    if (parentStart >= parentSize || parentEnd >= parentSize
                            || parentEnd < 0)
                    {
                        bRet = false;
                        boolean result = bRet;
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect tracingAspect = TracingAspect.aspectOf();
                            Object o = Conversions.booleanObject(result);
                            if (jp == null)
                            {
                                jp = Factory.makeJP(ajc$tjp_103, this, this,
                                        new Object[] { Conversions.intObject(iStart), Conversions.intObject(iEnd), parent });
                            }
                            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                    o, jp);
                        }
                        return result;
                    }
                    else
                    {
                        // If iEnd is zero or more but below iStart, the count is zero or less,
                        // nothing is removed, and true is still returned.
                        int numberComponents = (parentEnd - parentStart + 1);

                        // -- <Remove the components from parentStart through parentEnd> --
                        for (int i = 0; i < numberComponents; i++)
                        {
                            parent.remove(parentStart);
                        }

                        bRet = true;
                    }
                }
            }

            // -- </Validate all arguments> --

            boolean result = bRet;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object o = Conversions.booleanObject(result);
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_103, this, this,
                            new Object[] { Conversions.intObject(iStart), Conversions.intObject(iEnd), parent });
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_103, this, this,
                            new Object[] { Conversions.intObject(iStart), Conversions.intObject(iEnd), parent });
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Returns child index of the clause at clauseIndex in the query builder, or null when that
     * clause is missing.
     */
    private final DfQueryComponent getLeaf(int clauseIndex, int index)
    {
        JoinPoint jp = null;
        DfQueryComponent ret = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_104, this, this, Conversions.intObject(clauseIndex), Conversions.intObject(index));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            DfQueryClause clause = (DfQueryClause) m_qb.getChild(clauseIndex);
            if (clause != null)
            {
                ret = clause.getChild(index);
            }
            DfQueryComponent result = ret;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object o = result;
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_104, this, this, Conversions.intObject(clauseIndex), Conversions.intObject(index));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_104, this, this, Conversions.intObject(clauseIndex), Conversions.intObject(index));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Returns the index of the first hidden column in the select clause.
     * Returns -1 if the query doesn't have any hidden columns.
     * 
     * @return int
     */
    private int firstHiddenColIndex()
    {
        JoinPoint jp = null;
        int ret = -1;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_105, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // Child 0 of the query builder is the select clause.
            DfQueryClause clause = (DfQueryClause) m_qb.getChild(0);
            if (clause != null)
            {
                int i = 0, size = clause.size();
                DfQueryComponent comp = null;
                for (; i < size; ++i)
                {
                    comp = clause.getChild(i);
                    if (comp != null)
                    {
                        // A component that is not serializable counts as hidden. Null children are
                        // skipped, not treated as hidden.
                        if (!comp.getSerializable())
                        {
                            ret = i;
                            break;
                        }
                    }
                }
            }
            int result = ret;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object o = Conversions.intObject(result);
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_105, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_105, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Keeps the docbase scope up to the first dot; a scope "repo.svc" gives "repo", and a scope
     * with no dot is returned unchanged.
     */
    static String getDocbaseName(IDfSession session) throws DfException// remove service name from
                                                          // docbase name
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_106, null, null, session);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            String dbName = session.getDocbaseScope();
            // A null scope would throw here, and the caller gets it as a thrown exception.
            int n = dbName.indexOf(".");

            if (n >= 0)
            {
                dbName = dbName.substring(0, n);
            }
            String result = dbName;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_106, null, null, session);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_106, null, null, session);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    static
    {
        // The types every user can search on, and the ones only a system administrator sees.
        m_standardTypes = new String[] { "dm_sysobject", "dm_document", "dm_folder", "dm_cabinet", "dm_note",
                "dm_query", "dm_router", "dm_process", "dm_activity", "dm_workflow", "dm_relation",
                "dm_format", "dm_locator", "dm_registered" };
        m_sysAdminTypes = new String[] { "dm_user", "dm_group", "dm_acl", "dm_type", "dm_method",
                "dm_job", "dm_procedure", "dm_script", "dm_location", "dm_mount_point", "dm_store",
                "dm_filestore", "dm_server_config", "dm_docbase_config", "dm_alias_set", "dm_policy",
                "dm_audittrail", "dm_relation_type" };
        try
        {
            Factory factory = new Factory("DfQueryMgr.java", Class.forName("com.seldevia.fc.client.qb.DfQueryMgr"));
            ajc$tjp_98 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findDBName", "com.seldevia.fc.client.qb.DfQueryMgr", "java.util.Vector:java.lang.String:", "dbNames:name:", "", "boolean"), 873);
            ajc$tjp_99 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateTypeList", "com.seldevia.fc.client.qb.DfQueryMgr", "", "", "", "void"), 949);
            ajc$tjp_100 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addNewSystemTypes", "com.seldevia.fc.client.qb.DfQueryMgr", "com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:", "session:docbaseName:objectType:", "com.seldevia.fc.common.DfException:", "void"), 1100);
            ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addUserTypes", "com.seldevia.fc.client.qb.DfQueryMgr", "com.seldevia.fc.client.IDfSession:java.lang.String:java.util.Hashtable:", "session:dbName:typesTable:", "", "boolean"), 1147);
            ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findTypeDocbase", "com.seldevia.fc.client.qb.DfQueryMgr", "java.lang.String:", "objType:", "", "java.lang.String"), 1253);
            ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("12", "removeComponents", "com.seldevia.fc.client.qb.DfQueryMgr", "int:int:com.seldevia.fc.client.qb.DfQueryComposite:", "iStart:iEnd:parent:", "", "boolean"), 1307);
            ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("12", "getLeaf", "com.seldevia.fc.client.qb.DfQueryMgr", "int:int:", "clauseIndex:index:", "", "com.seldevia.fc.client.qb.DfQueryComponent"), 1445);
            ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "firstHiddenColIndex", "com.seldevia.fc.client.qb.DfQueryMgr", "", "", "", "int"), 1497);
            ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getDocbaseName", "com.seldevia.fc.client.qb.DfQueryMgr", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1564);
        }
        catch (Throwable e)
        {
            throw rethrow(e);
        }
        // No method of this class is traced through these numbers.
        ajc$tjp_0 = null;
        ajc$tjp_1 = null;
        ajc$tjp_2 = null;
        ajc$tjp_3 = null;
        ajc$tjp_4 = null;
        ajc$tjp_5 = null;
        ajc$tjp_6 = null;
        ajc$tjp_7 = null;
        ajc$tjp_8 = null;
        ajc$tjp_9 = null;
        ajc$tjp_10 = null;
        ajc$tjp_11 = null;
        ajc$tjp_12 = null;
        ajc$tjp_13 = null;
        ajc$tjp_14 = null;
        ajc$tjp_15 = null;
        ajc$tjp_16 = null;
        ajc$tjp_17 = null;
        ajc$tjp_18 = null;
        ajc$tjp_19 = null;
        ajc$tjp_20 = null;
        ajc$tjp_21 = null;
        ajc$tjp_22 = null;
        ajc$tjp_23 = null;
        ajc$tjp_24 = null;
        ajc$tjp_25 = null;
        ajc$tjp_26 = null;
        ajc$tjp_27 = null;
        ajc$tjp_28 = null;
        ajc$tjp_29 = null;
        ajc$tjp_30 = null;
        ajc$tjp_31 = null;
        ajc$tjp_32 = null;
        ajc$tjp_33 = null;
        ajc$tjp_34 = null;
        ajc$tjp_35 = null;
        ajc$tjp_36 = null;
        ajc$tjp_37 = null;
        ajc$tjp_38 = null;
        ajc$tjp_39 = null;
        ajc$tjp_40 = null;
        ajc$tjp_41 = null;
        ajc$tjp_42 = null;
        ajc$tjp_43 = null;
        ajc$tjp_44 = null;
        ajc$tjp_45 = null;
        ajc$tjp_46 = null;
        ajc$tjp_47 = null;
        ajc$tjp_48 = null;
        ajc$tjp_49 = null;
        ajc$tjp_50 = null;
        ajc$tjp_51 = null;
        ajc$tjp_52 = null;
        ajc$tjp_53 = null;
        ajc$tjp_54 = null;
        ajc$tjp_55 = null;
        ajc$tjp_56 = null;
        ajc$tjp_57 = null;
        ajc$tjp_58 = null;
        ajc$tjp_59 = null;
        ajc$tjp_60 = null;
        ajc$tjp_61 = null;
        ajc$tjp_62 = null;
        ajc$tjp_63 = null;
        ajc$tjp_64 = null;
        ajc$tjp_65 = null;
        ajc$tjp_66 = null;
        ajc$tjp_67 = null;
        ajc$tjp_68 = null;
        ajc$tjp_69 = null;
        ajc$tjp_70 = null;
        ajc$tjp_71 = null;
        ajc$tjp_72 = null;
        ajc$tjp_73 = null;
        ajc$tjp_74 = null;
        ajc$tjp_75 = null;
        ajc$tjp_76 = null;
        ajc$tjp_77 = null;
        ajc$tjp_78 = null;
        ajc$tjp_79 = null;
        ajc$tjp_80 = null;
        ajc$tjp_81 = null;
        ajc$tjp_82 = null;
        ajc$tjp_83 = null;
        ajc$tjp_84 = null;
        ajc$tjp_85 = null;
        ajc$tjp_86 = null;
        ajc$tjp_87 = null;
        ajc$tjp_88 = null;
        ajc$tjp_89 = null;
        ajc$tjp_90 = null;
        ajc$tjp_91 = null;
        ajc$tjp_92 = null;
        ajc$tjp_93 = null;
        ajc$tjp_94 = null;
        ajc$tjp_95 = null;
        ajc$tjp_96 = null;
        ajc$tjp_97 = null;
        ajc$tjp_107 = null;
    }

    /**
     * The type parameter lets any throwable, checked or not, be thrown from a caller with no
     * throws clause; the cast is unchecked, so no type test happens at run time, and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T
	{
        // rethrows any throwable without declaring it
		throw (T)e;
	}
}

/*
 * Builds and stores the display (select-list) clause of a query tree as a list of
 * DfQueryDisplayLeaf children, each naming one attribute. constructDefault fills that list from
 * one row of table_SELECT plus three hidden attributes. serialize reads or writes the serializable
 * leaves under the "SmartList\DisplayAttribute" section of a DfQueryFile. getStatement joins the
 * leaf fragments and appends sort and full-text columns taken from the root DfQueryBuilder, and on
 * each call it first adds or removes a "score" leaf, remembering the one it added in
 * m_autoScoreLeaf. Every method reports entry, normal return and thrown exceptions to
 * TracingAspect whenever BaseTracingAspect.ajc$if_0() is true, using a static part set up in the
 * static initializer.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Several loops cast every child to DfQueryDisplayLeaf, so a child of any other type makes them
 * throw ClassCastException.
 */
public class DfQueryDisplayClause extends DfQueryClause
{
	// Default display attributes, indexed by the default type passed to constructDefault
	private static final String table_SELECT[][] = {
		{
			"object_name", "a_content_type", "r_object_type", "r_lock_owner"
		}, {
			"object_name", "a_content_type", "r_object_type", "r_lock_owner"
		}, {
			"object_name", "sent_by", "date_sent", "message", "priority", "task_state", "task_name"
		}, {
			"object_name", "title", "r_object_type", "a_content_type", "r_lock_owner", 
			"r_link_cnt"
		}, {
			"r_version_label", "r_modify_date", "r_modifier", "log_entry", "a_content_type", "object_name", 
			"r_object_type", "r_lock_owner", "r_link_cnt"
		}, {
			"object_name", "a_content_type", "r_object_type", "r_lock_owner"
		}, {
			"object_name", "r_object_type", "r_modify_date", "r_modifier", "a_status", 
			"r_lock_owner", "r_link_cnt"
		}, {
			"object_name", "title"
		}, {
			"item_name", "name", "date_sent", "task_state", "task_name", 
			"message"
		}, {
			"object_name", "r_router_state", "r_start_date", "r_completion_date", "router_type", 
			"supervisor_name"
		}, {
			"object_name", "router_type", "supervisor_name"
		}, {
			"owner_name", "r_modify_date", "object_name", "a_content_type"
		}, {
			
		}
	};
	/**
	 * The score leaf that addRemoveScoreAttr inserted by itself, or null when none was inserted.
	 * Keeping it lets the method remove only that leaf later, while a score column the user chose
	 * stays in place.
	 */
	private DfQueryDisplayLeaf m_autoScoreLeaf;
	/**
	 * Each static part below describes one traced member for TracingAspect. They are all assigned
	 * once in the static initializer and passed to Factory.makeJP whenever a trace event needs a
	 * JoinPoint.
	 */
	private static final JoinPoint.StaticPart serializeJp;
	private static final JoinPoint.StaticPart getStatementJp;
	private static final JoinPoint.StaticPart constructDefaultJp;
	private static final JoinPoint.StaticPart constructLeafJp;
	private static final JoinPoint.StaticPart addOrderAttrsJp;
	private static final JoinPoint.StaticPart getHasFullTextJp;
	private static final JoinPoint.StaticPart addFullTextAttrsJp;
	private static final JoinPoint.StaticPart getQBJp;
	private static final JoinPoint.StaticPart hasObjectIdJp;
	private static final JoinPoint.StaticPart addRemoveScoreAttrJp;
	private static final JoinPoint.StaticPart constructorJp;

	public DfQueryDisplayClause()
	{
		super(0);
		// The join point stays null until tracing is found to be on, so no JoinPoint is built when
		// tracing is off; once built, the later checks in the same call reuse it.
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(constructorJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			m_autoScoreLeaf = null;
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(constructorJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(constructorJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			// The try block throws only unchecked exceptions, so Java's precise rethrow lets the
			// caught Throwable leave a constructor that declares nothing.
			throw throwable;
		}
	}

	@Override
	public boolean serialize(DfQueryFile file)
		throws DfQueryException
	{
		boolean result;
		JoinPoint joinpoint = null;
		// The argument is captured once, so the after-returning and after-throwing events describe
		// the call with the argument exactly as it was passed.
		DfQueryFile tracedFile = file;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(serializeJp, this, this, tracedFile);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// A clause marked non-serializable neither reads nor writes anything and returns
			// false; otherwise the method returns true after reading or writing.
			if (!getSerializable())
			{
				result = false;
			} else
			{
				// One method serves both directions, and getLoading decides whether leaves are
				// read from the file or written to it.
				if (file.getLoading())
				{
					String current = file.readEntry("SmartList\\DisplayAttribute", "NumOfDisplays");
					// A missing count entry loads no leaves, and the method still returns true.
					if (current != null)
					{
						// Counts down from the stored number and creates and loads one leaf per
						// pass; for example "3" yields three new leaves, each reading its own
						// entries in file order. A count of 0 or less loads none.
						for (int i = DfQueryFile.strToInt(current); i-- > 0;)
						{
							DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf)addLeaf();
							dispLeaf.serialize(file);
						}

						// Files below version 2 may hold a "contentid" display column, matched
						// here ignoring case, and it is dropped after loading. getStatement adds
						// contentid by itself whenever full text is in use.
						if (file.getVersion() < 2D)
						{
							for (Enumeration enumeration = elements(); enumeration.hasMoreElements();)
							{
								DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf)enumeration.nextElement();
								String attr = dispLeaf.getAttr();
								if (attr != null && attr.equalsIgnoreCase("contentid"))
									remove(dispLeaf);
							}

						}
					}
				} else
				{
					// Writes the number of serializable children ahead of their entries, and a
					// later load creates that many leaves.
					int size = countSerializable();
					file.writeEntry("SmartList\\DisplayAttribute", "NumOfDisplays", DfQueryFile.intToStr(size));
					for (Enumeration enumeration = elements(); enumeration.hasMoreElements();)
					{
						// Null children are skipped while writing.
						DfQueryComponent component = (DfQueryComponent)enumeration.nextElement();
						if (component != null)
							component.serialize(file);
					}

				}
				result = true;
			}
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object resultObject = Conversions.booleanObject(result);
				if (joinpoint == null)
					joinpoint = Factory.makeJP(serializeJp, this, this, tracedFile);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinpoint);
			}
			return result;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(serializeJp, this, this, tracedFile);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	@Override
	public String getStatement()
		throws DfQueryException
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(getStatementJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// queryBuilder is dereferenced further down without a null check, so this method needs
			// the clause to sit under a DfQueryBuilder root.
			DfQueryBuilder queryBuilder = getQB();
			boolean hasFullText = getHasFullText();
			// The score leaf is matched to the full-text state before the leaves are walked. A
			// score column then appears in this statement when a full-text condition exists, and
			// an auto-added one is gone when no such condition exists.
			addRemoveScoreAttr(hasFullText);
			String statement = DfConstants.EMPTY_STRING;
			// A leading space separates this clause from the preceding one whenever myIndex() is
			// above 0.
			int index = myIndex();
			if (index > 0)
				statement += " ";
			statement = statement + getPrefix();
			statement = statement + " ";
			boolean hasSub = false;
			// Each non-null fragment is appended exactly as returned, and no separator is inserted
			// between fragments here.
			Enumeration enumeration = elements();
			do
			{
				if (!enumeration.hasMoreElements())
					break;
				DfQueryComponent component = (DfQueryComponent)enumeration.nextElement();
				if (component == null)
					continue;
				String temp = component.getStatement();
				if (temp != null)
				{
					if (!hasFullText)
					{
						DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf)component;
						dispLeaf.getAttr();
					}
					statement = statement + temp;
					// hasSub records that the list already has a column. It is passed on as
					// bNotFirst, which decides whether the appended sort and full-text columns
					// begin with ", ".
					hasSub = true;
				}
			} while (true);
			// Extra sort columns are added only when the builder does the sorting and has at least
			// one attribute to add.
			if (queryBuilder.isQueryMgrSorting() && queryBuilder.getSortAttrsToAdd().length > 0)
			{
				statement = addOrderAttrs(statement, hasSub);
				// statement is built by concatenation and is never null here, so this branch
				// always marks the list as non-empty.
				if (statement != null)
					hasSub = true;
			}
			if (hasFullText)
			{
				statement = addFullTextAttrs(statement, hasSub);
				if (statement != null)
					hasSub = true;
			}
			// The concat text comes last, after the sort and full-text columns, and on its own it
			// is enough to make the result non-null.
			if (getConcat() != null)
			{
				statement = statement + getConcat();
				hasSub = true;
			}
			String result;
			// null means nothing was contributed: no leaf fragment, sort column, full-text column
			// or concat. The prefix alone is never returned.
			if (!hasSub)
				result = null;
			else
				result = statement;
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(getStatementJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
			}
			return result;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(getStatementJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	@Override
	public void constructDefault(int defType)
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(constructDefaultJp, this, this, Conversions.intObject(defType));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// defType picks a row of table_SELECT and must be 0 to 12, or the array access throws
			// ArrayIndexOutOfBoundsException. Row 12 is empty, so it yields only the hidden
			// leaves.
			String table[] = table_SELECT[defType];
			// Adds one leaf per name in table order; for example, defType 7 adds object_name and
			// then title.
			for (int j = 0; j < table.length; j++)
			{
				DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf)addLeaf();
				dispLeaf.setAttr(table[j]);
			}

			// Three hidden columns follow every default list: r_object_id, r_link_cnt and
			// isreplica. setSerializable(false) keeps them out of the saved count, and
			// addRemoveScoreAttr inserts score before the first of them.
			DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf)addLeaf();
			dispLeaf.setAttr("r_object_id");
			dispLeaf.setSerializable(false);
			dispLeaf = (DfQueryDisplayLeaf)addLeaf();
			dispLeaf.setAttr("r_link_cnt");
			dispLeaf.setSerializable(false);
			dispLeaf = (DfQueryDisplayLeaf)addLeaf();
			dispLeaf.setAttr("isreplica");
			dispLeaf.setSerializable(false);
			// The parent's default setup runs only after all display leaves exist.
			super.constructDefault(defType);
			Object obj = null;
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(constructDefaultJp, this, this, Conversions.intObject(defType));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(constructDefaultJp, this, this, Conversions.intObject(defType));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	@Override
	protected DfQueryComponent constructLeaf()
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(constructLeafJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// Each child this clause constructs is a display leaf, which the casts elsewhere in
			// this class depend on.
			DfQueryDisplayLeaf leaf = new DfQueryDisplayLeaf();
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(constructLeafJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(leaf, joinpoint);
			}
			return leaf;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(constructLeafJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * Appends every attribute from getSortAttrsToAdd, placing ", " before each one except the
	 * first when bNotFirst is false.
	 */
	private String addOrderAttrs(String statement, boolean bNotFirst)
	{
		JoinPoint joinpoint = null;
		// statement and bNotFirst are reassigned in the loop, so the original values are kept for
		// the trace events.
		String tracedStatement = statement;
		boolean tracedNotFirst = bNotFirst;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(addOrderAttrsJp, this, this, tracedStatement, Conversions.booleanObject(tracedNotFirst));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String result;
			// A null statement stays null, and the caller then leaves hasSub unchanged.
			if (statement == null)
			{
				result = null;
			} else
			{
				DfQueryBuilder queryBuilder = getQB();
				// Without a DfQueryBuilder root, the statement comes back unchanged.
				if (queryBuilder == null)
				{
					result = statement;
				} else
				{
					DfQueryTypeLeaf typeLeaf = queryBuilder.getObjectType();
					String addAttrs[] = queryBuilder.getSortAttrsToAdd();
					// Example: with statement "...x", bNotFirst true and attributes {"title",
					// "r_modify_date"}, where r_modify_date has type 4, the result is ...x, title,
					// DATETOSTRING(r_modify_date,'mm/dd/yyyy hh:mi:ss') AS "r_modify_date". The
					// alias keeps the column under the attribute's own name.
					for (int i = 0; i < addAttrs.length; i++)
					{
						if (bNotFirst)
							statement = statement + ", ";
						else
							bNotFirst = true;
						// data type 4 is a date/time attribute
						if (typeLeaf != null && typeLeaf.getDataType(addAttrs[i]) == 4)
							statement = statement + "DATETOSTRING(" + addAttrs[i] + ",'" + "mm/dd/yyyy hh:mi:ss" + "') AS \"" + addAttrs[i] + "\"";
						else
							statement = statement + addAttrs[i];
					}

					result = statement;
				}
			}
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(addOrderAttrsJp, this, this, tracedStatement, Conversions.booleanObject(tracedNotFirst));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
			}
			return result;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(addOrderAttrsJp, this, this, tracedStatement, Conversions.booleanObject(tracedNotFirst));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private final boolean getHasFullText()
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(getHasFullTextJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			DfQueryBuilder queryBuilder = getQB();
			boolean hasFullText = false;
			if (queryBuilder != null)
			{
				// Child 3 of the builder is read as the full-text clause, and its child 0 as the
				// full-text leaf. Full text counts as present only when that leaf hasStatement,
				// and any missing link gives false.
				DfQueryClause ftClause = (DfQueryClause)queryBuilder.getChild(3);
				if (ftClause != null)
				{
					DfQueryFullTextLeaf ftLeaf = (DfQueryFullTextLeaf)ftClause.getChild(0);
					if (ftLeaf != null)
						hasFullText = ftLeaf.hasStatement();
				}
			}
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object resultObject = Conversions.booleanObject(hasFullText);
				if (joinpoint == null)
					joinpoint = Factory.makeJP(getHasFullTextJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinpoint);
			}
			return hasFullText;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(getHasFullTextJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private String addFullTextAttrs(String statement, boolean bNotFirst)
	{
		JoinPoint joinpoint = null;
		String tracedStatement = statement;
		boolean tracedNotFirst = bNotFirst;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(addFullTextAttrsJp, this, this, tracedStatement, Conversions.booleanObject(tracedNotFirst));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			String result;
			if (statement == null)
			{
				result = null;
			} else
			{
				// Example: with bNotFirst true and no r_object_id leaf, this appends , contentid
				// as "contentid", r_object_id. With bNotFirst false, the leading comma before
				// contentid is left out.
				if (bNotFirst)
					statement = statement + ", ";
				statement = statement + "contentid as \"contentid\"";
				// r_object_id is appended only when no leaf already selects it, which avoids
				// selecting the column twice. After constructDefault, the hidden r_object_id leaf
				// usually satisfies this check.
				if (!hasObjectID())
					statement = statement + ", r_object_id";
				result = statement;
			}
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(addFullTextAttrsJp, this, this, tracedStatement, Conversions.booleanObject(tracedNotFirst));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
			}
			return result;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(addFullTextAttrsJp, this, this, tracedStatement, Conversions.booleanObject(tracedNotFirst));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private final DfQueryBuilder getQB()
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(getQBJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			DfQueryBuilder queryBuilder = null;
			// Returns the tree root when it is a DfQueryBuilder and null otherwise, so callers
			// must handle a clause that is not yet attached under a builder.
			DfQueryComposite root = getRoot();
			if (root != null && root instanceof DfQueryBuilder)
				queryBuilder = (DfQueryBuilder)root;
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(getQBJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(queryBuilder, joinpoint);
			}
			return queryBuilder;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(getQBJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private boolean hasObjectID()
	{
		JoinPoint joinpoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(hasObjectIdJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			Enumeration enumeration = elements();
			boolean found = false;
			do
			{
				if (!enumeration.hasMoreElements())
					break;
				DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf)enumeration.nextElement();
				String attr = dispLeaf.getAttr();
				// The match here is exact and case-sensitive, unlike the case-insensitive checks
				// for contentid and score, and the loop stops at the first hit.
				if (attr == null || !attr.equals("r_object_id"))
					continue;
				found = true;
				break;
			} while (true);
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object resultObject = Conversions.booleanObject(found);
				if (joinpoint == null)
					joinpoint = Factory.makeJP(hasObjectIdJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, joinpoint);
			}
			return found;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(hasObjectIdJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private void addRemoveScoreAttr(boolean bAdd)
	{
		JoinPoint joinpoint = null;
		boolean tracedAdd = bAdd;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(addRemoveScoreAttrJp, this, this, Conversions.booleanObject(tracedAdd));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			DfQueryDisplayLeaf foundLeaf = null;
			int firstNonSerializable = -1;
			// A single pass finds the last serializable leaf named score (ignoring case) and the
			// index of the first non-serializable leaf. A non-serializable leaf named score counts
			// only as hidden.
			int numChildren = size();
			for (int k = 0; k < numChildren; k++)
			{
				DfQueryDisplayLeaf dispLeaf = (DfQueryDisplayLeaf)getChild(k);
				String attr = dispLeaf.getAttr();
				if (attr != null && attr.equalsIgnoreCase("score") && dispLeaf.getSerializable())
					foundLeaf = dispLeaf;
				else
				if (!dispLeaf.getSerializable() && firstNonSerializable == -1)
					firstNonSerializable = k;
			}

			if (bAdd)
			{
				// Any serializable score leaf already present, whether chosen by the user or added
				// earlier, prevents adding a second one.
				if (foundLeaf == null)
				{
					// the score column goes before the hidden (non-serializable) attributes
					DfQueryDisplayLeaf newLeaf;
					// Example: after constructDefault(7), the children are object_name, title,
					// r_object_id, r_link_cnt and isreplica, so firstNonSerializable is 2 and the
					// call is insertLeaf(2). When there are no hidden leaves, score is appended at
					// the end.
					if (firstNonSerializable == -1)
						newLeaf = (DfQueryDisplayLeaf)addLeaf();
					else
						newLeaf = (DfQueryDisplayLeaf)insertLeaf(firstNonSerializable);
					newLeaf.setAttr("score");
					m_autoScoreLeaf = newLeaf;
				}
			} else
			if (m_autoScoreLeaf != null)
			{
				if (indexOf(m_autoScoreLeaf) >= 0)
					remove(m_autoScoreLeaf);
				m_autoScoreLeaf = null;
			}
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(addRemoveScoreAttrJp, this, this, Conversions.booleanObject(tracedAdd));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(((Object) (null)), joinpoint);
			}
			return;
		}
		catch (Throwable throwable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null)
					joinpoint = Factory.makeJP(addRemoveScoreAttrJp, this, this, Conversions.booleanObject(tracedAdd));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	static 
	{
		try
		{
			// Builds one static part per traced member from its kind and signature. Every makeJP
			// call above depends on these fields being set before any instance method runs.
			Factory factory = new Factory("DfQueryDisplayClause.java", Class.forName("com.seldevia.fc.client.qb.DfQueryDisplayClause"));
			serializeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "serialize", "com.seldevia.fc.client.qb.DfQueryDisplayClause", "com.seldevia.fc.client.qb.DfQueryFile:", "file:", "com.seldevia.fc.client.qb.DfQueryException:", "boolean"), 36);
			getStatementJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatement", "com.seldevia.fc.client.qb.DfQueryDisplayClause", "", "", "com.seldevia.fc.client.qb.DfQueryException:", "java.lang.String"), 87);
			constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.qb.DfQueryDisplayClause", "", "", ""), 229);
			constructDefaultJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "constructDefault", "com.seldevia.fc.client.qb.DfQueryDisplayClause", "int:", "defType:", "", "void"), 175);
			constructLeafJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "constructLeaf", "com.seldevia.fc.client.qb.DfQueryDisplayClause", "", "", "", "com.seldevia.fc.client.qb.DfQueryComponent"), 205);
			addOrderAttrsJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addOrderAttrs", "com.seldevia.fc.client.qb.DfQueryDisplayClause", "java.lang.String:boolean:", "statement:bNotFirst:", "", "java.lang.String"), 239);
			getHasFullTextJp = factory.makeSJP("method-execution", factory.makeMethodSig("12", "getHasFullText", "com.seldevia.fc.client.qb.DfQueryDisplayClause", "", "", "", "boolean"), 278);
			addFullTextAttrsJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addFullTextAttrs", "com.seldevia.fc.client.qb.DfQueryDisplayClause", "java.lang.String:boolean:", "statement:bNotFirst:", "", "java.lang.String"), 301);
			getQBJp = factory.makeSJP("method-execution", factory.makeMethodSig("12", "getQB", "com.seldevia.fc.client.qb.DfQueryDisplayClause", "", "", "", "com.seldevia.fc.client.qb.DfQueryBuilder"), 317);
			hasObjectIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasObjectID", "com.seldevia.fc.client.qb.DfQueryDisplayClause", "", "", "", "boolean"), 330);
			addRemoveScoreAttrJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addRemoveScoreAttr", "com.seldevia.fc.client.qb.DfQueryDisplayClause", "boolean:", "bAdd:", "", "void"), 353);
		}
		catch (Throwable throwable)
		{
			// rethrow never returns normally, so any failure here aborts class initialization with
			// the original throwable. The throw keyword marks this path as ending abruptly, which
			// means the final fields need no assignment on it.
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
		throws T
	{
		// T is inferred as an unchecked type at the call site, and the cast is erased at run time,
		// so even checked throwables pass through without a throws clause.
		throw (T)thrown;
	}

}

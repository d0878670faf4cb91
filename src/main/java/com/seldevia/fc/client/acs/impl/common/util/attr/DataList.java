/*
 * Pairs a ListAttr with an IDfList of values. Reads and writes of that attribute on an
 * IDfTypedObject go through the ListAttr, and static checks confirm that named repeating
 * attributes hold equal numbers of values. The constructor has the ListAttr check the list's type
 * before any other member can use the pair. append and set pass the held list to ListAttr, while
 * get and removeAll pass only the typed object. Every checkSize overload ends in the four-argument
 * form, which throws DfException on unequal counts, and every member reports entry, normal return
 * and thrown errors to TracingAspect whenever BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.fc.client.acs.impl.common.util.attr;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DataList
{
	/**
	 * One join point descriptor per traced member, built once in the static initializer and passed
	 * to Factory.makeJP so each trace report carries the member's signature along with its target
	 * and arguments.
	 */
	private static final JoinPoint.StaticPart tjpGetSize;
	private static final JoinPoint.StaticPart tjpGetListAttr;
	private static final JoinPoint.StaticPart tjpCheckSizeList;
	private static final JoinPoint.StaticPart tjpCheckSizeArray;
	private static final JoinPoint.StaticPart tjpCheckSizeNames;
	private static final JoinPoint.StaticPart tjpCheckSizeInts;
	private static final JoinPoint.StaticPart tjpAppend;
	private static final JoinPoint.StaticPart tjpGet;
	private static final JoinPoint.StaticPart tjpSet;
	private static final JoinPoint.StaticPart tjpRemoveAll;
	private static final JoinPoint.StaticPart tjpConstructor;
	/**
	 * The attribute that checks, reads, appends, sets and removes the values; the reference is
	 * fixed at construction and never reassigned.
	 */
	private final ListAttr m_listAttr;
	/**
	 * The held values; only the reference is stored, with no copy made here, so changes made
	 * through another reference to the same IDfList show up in getSize, append, set and checkSize.
	 */
	private final IDfList m_list;

	public DataList(ListAttr listAttr, IDfList list) throws DfException
	{
		// The join point is created lazily and kept in this local, so the before, afterReturning
		// and afterThrowing reports of one call share a single object, and none is created while
		// tracing is off.
		JoinPoint localJoinPoint1 = null;
		try
		{
			// The guard is re-evaluated at each report point, so tracing can switch on or off
			// between the before report and the after report of the same call.
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpConstructor, this, this, listAttr, list);
				localAspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint1);
			}
			// Both final fields are set before checkType runs, and checkType receives the stored
			// list; if it throws, the catch reports and rethrows, so no DataList reaches the
			// caller.
			this.m_listAttr = listAttr;
			this.m_list = list;
			listAttr.checkType(this.m_list);
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpConstructor, this, this, listAttr, list);
				localAspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint1);
			}
		}
		catch (Throwable localThrowable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpConstructor, this, this, listAttr, list);
				localAspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint1);
			}
			// The original Throwable is rethrown unchanged, so tracing only observes failures and
			// never replaces them.
			throw localThrowable;
		}
	}

	/**
	 * Reports how many values the held list contains, read live from IDfList.getCount on every
	 * call rather than cached.
	 */
	public int getSize()
	{
		JoinPoint localJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf1 = TracingAspect.aspectOf();
				if (localJoinPoint == null)
					localJoinPoint = Factory.makeJP(tjpGetSize, this, this);
				localAspectOf1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			int i = this.m_list.getCount();
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				// The int result is boxed because the afterReturning advice takes the returned
				// value as an Object.
				Object localObject = Conversions.intObject(i);
				if (localJoinPoint == null)
					localJoinPoint = Factory.makeJP(tjpGetSize, this, this);
				localAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
			}
			return i;
		}
		catch (Throwable localThrowable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				if (localJoinPoint == null)
					localJoinPoint = Factory.makeJP(tjpGetSize, this, this);
				localAspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
			}
			// Any failure from getCount is reported and then propagated as is.
			throw localThrowable;
		}
	}

	/**
	 * Returns the ListAttr given to the constructor; checkSize(DataList) uses its name to label
	 * sizes in the error.
	 */
	public ListAttr getListAttr()
	{
		JoinPoint localJoinPoint = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf1 = TracingAspect.aspectOf();
				if (localJoinPoint == null)
					localJoinPoint = Factory.makeJP(tjpGetListAttr, this, this);
				localAspectOf1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			ListAttr localListAttr = this.m_listAttr;
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				if (localJoinPoint == null)
					localJoinPoint = Factory.makeJP(tjpGetListAttr, this, this);
				localAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localListAttr, localJoinPoint);
			}
			return localListAttr;
		}
		catch (Throwable localThrowable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				if (localJoinPoint == null)
					localJoinPoint = Factory.makeJP(tjpGetListAttr, this, this);
				localAspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Requires this list and another DataList to hold the same number of values, naming both by
	 * their ListAttr names in the error. For example, sizes 4 and 4 pass, and sizes 4 and 3 throw.
	 */
	public void checkSize(DataList list) throws DfException
	{
		JoinPoint localJoinPoint1 = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf1 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpCheckSizeList, this, this, list);
				localAspectOf1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint1);
			}
			// This object's size and name go first, so the error message lists this attribute
			// before the other one; a null argument fails with NullPointerException, which the
			// catch reports and rethrows.
			checkSize(getSize(), getListAttr().getName(), list.getSize(), list.getListAttr().getName());
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				// Void members report null as their return value to the afterReturning advice.
				Object localObject1 = null;
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpCheckSizeList, this, this, list);
				localAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, localJoinPoint1);
			}
		}
		catch (Throwable localThrowable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpCheckSizeList, this, this, list);
				localAspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint1);
			}
			throw localThrowable;
		}
	}

	/**
	 * Requires every named attribute on the typed object to have the same value count as the first
	 * name.
	 */
	public static void checkSize(IDfTypedObject typedObject, String[] names) throws DfException
	{
		JoinPoint localJoinPoint1 = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf1 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpCheckSizeArray, null, null, typedObject, names);
				localAspectOf1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint1);
			}
			// With fewer than two names there is nothing to compare, so an empty or one-element
			// array passes without touching the typed object; a null array fails here with
			// NullPointerException, which is reported and rethrown.
			if (names.length > 1)
			{
				// Each later name is compared against the first name only, and equality then
				// carries over to all of them. With counts a=3, b=3, c=2, the loop passes at b and
				// throws at c with arguments "3", "a", "2", "c".
				String str1 = names[0];
				int i = typedObject.getValueCount(str1);
				for (int j = 1; j < names.length; ++j)
				{
					String str2 = names[j];
					// Counts are read one name at a time, so the loop stops at the first mismatch
					// and never reads the names after it.
					int k = typedObject.getValueCount(str2);
					checkSize(i, str1, k, str2);
				}
			}
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				Object localObject1 = null;
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpCheckSizeArray, null, null, typedObject, names);
				localAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, localJoinPoint1);
			}
		}
		catch (Throwable localThrowable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpCheckSizeArray, null, null, typedObject, names);
				localAspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint1);
			}
			throw localThrowable;
		}
	}

	/**
	 * Two-name form of the same check; counts come from getValueCount on the typed object for each
	 * name.
	 */
	public static void checkSize(IDfTypedObject typedObject, String name1, String name2) throws DfException
	{
		JoinPoint localJoinPoint1 = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf1 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpCheckSizeNames, null, null, new Object[] { typedObject, name1, name2 });
				localAspectOf1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint1);
			}
			// name1's count is read before name2's, and in the error message name1 is listed
			// first.
			checkSize(typedObject.getValueCount(name1), name1, typedObject.getValueCount(name2), name2);
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				Object localObject1 = null;
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpCheckSizeNames, null, null, new Object[] { typedObject, name1, name2 });
				localAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, localJoinPoint1);
			}
		}
		catch (Throwable localThrowable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpCheckSizeNames, null, null, new Object[] { typedObject, name1, name2 });
				localAspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint1);
			}
			throw localThrowable;
		}
	}

	/**
	 * The single place where sizes are compared; every other checkSize form reduces its input to
	 * two counts and two names, then calls this one.
	 */
	public static void checkSize(int size1, String name1, int size2, String name2) throws DfException
	{
		JoinPoint localJoinPoint1 = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf1 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpCheckSizeInts, null, null, new Object[] { Conversions.intObject(size1), name1, Conversions.intObject(size2), name2 });
				localAspectOf1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint1);
			}
			// Only inequality fails, so two zero counts pass. For sizes 5 and 2 with names x and
			// y, the DfException gets the message key DFC_REPEATING_ATTRIBUTES_SIZES and arguments
			// "5", "x", "2", "y", with sizes converted by String.valueOf.
			if (size1 != size2)
				throw new DfException("DFC_REPEATING_ATTRIBUTES_SIZES", new String[] { String.valueOf(size1), name1, String.valueOf(size2), name2 });
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				Object localObject1 = null;
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpCheckSizeInts, null, null, new Object[] { Conversions.intObject(size1), name1, Conversions.intObject(size2), name2 });
				localAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, localJoinPoint1);
			}
		}
		catch (Throwable localThrowable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpCheckSizeInts, null, null, new Object[] { Conversions.intObject(size1), name1, Conversions.intObject(size2), name2 });
				localAspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint1);
			}
			throw localThrowable;
		}
	}

	/**
	 * Passes the typed object and the held list to ListAttr.append; this class neither changes the
	 * list nor checks its size before the call.
	 */
	public void append(IDfTypedObject typedObject) throws DfException
	{
		JoinPoint localJoinPoint1 = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf1 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpAppend, this, this, typedObject);
				localAspectOf1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint1);
			}
			// The same list checked by checkType in the constructor is the one handed over here.
			this.m_listAttr.append(typedObject, this.m_list);
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				Object localObject1 = null;
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpAppend, this, this, typedObject);
				localAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, localJoinPoint1);
			}
		}
		catch (Throwable localThrowable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpAppend, this, this, typedObject);
				localAspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint1);
			}
			throw localThrowable;
		}
	}

	/**
	 * Returns whatever ListAttr.get yields for the typed object; the held list plays no part in
	 * the result.
	 */
	public IDfList get(IDfTypedObject typedObject) throws DfException
	{
		JoinPoint localJoinPoint1 = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf1 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpGet, this, this, typedObject);
				localAspectOf1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint1);
			}
			IDfList localIDfList = this.m_listAttr.get(typedObject);
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				// The returned list goes to the afterReturning advice as is, before it is returned
				// to the caller.
				Object localObject1 = localIDfList;
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpGet, this, this, typedObject);
				localAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, localJoinPoint1);
			}
			return localIDfList;
		}
		catch (Throwable localThrowable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpGet, this, this, typedObject);
				localAspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint1);
			}
			throw localThrowable;
		}
	}

	/**
	 * Passes the typed object and the held list to ListAttr.set; a failure there is reported and
	 * rethrown unchanged.
	 */
	public void set(IDfTypedObject typedObject) throws DfException
	{
		JoinPoint localJoinPoint1 = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf1 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpSet, this, this, typedObject);
				localAspectOf1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint1);
			}
			// As with append, the held list is passed as is, so any size agreement with other
			// attributes has to be established first, for example through checkSize.
			this.m_listAttr.set(typedObject, this.m_list);
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				Object localObject1 = null;
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpSet, this, this, typedObject);
				localAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, localJoinPoint1);
			}
		}
		catch (Throwable localThrowable)
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpSet, this, this, typedObject);
				localAspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint1);
			}
			throw localThrowable;
		}
	}

	/**
	 * Asks ListAttr to remove the attribute's values from the typed object; the held list is not
	 * passed and is left unchanged.
	 */
	public void removeAll(IDfTypedObject typedObject) throws DfException
	{
		JoinPoint localJoinPoint1 = null;
		try
		{
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf1 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpRemoveAll, this, this, typedObject);
				localAspectOf1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint1);
			}
			this.m_listAttr.removeAll(typedObject);
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				Object localObject1 = null;
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpRemoveAll, this, this, typedObject);
				localAspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, localJoinPoint1);
			}
		}
		catch (Throwable localThrowable)
		{
			// Failures from ListAttr.removeAll take the same report-and-rethrow path as every
			// other member.
			if (BaseTracingAspect.ajc$if_0())
			{
				TracingAspect localAspectOf2 = TracingAspect.aspectOf();
				if (localJoinPoint1 == null)
					localJoinPoint1 = Factory.makeJP(tjpRemoveAll, this, this, typedObject);
				localAspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint1);
			}
			throw localThrowable;
		}
	}

	// join point descriptors used by the tracing aspect
	static
	{
		try
		{
			// The Factory is bound to this class, loaded by its fully qualified name, and every
			// descriptor below is built from it.
			Factory localFactory = new Factory("DataList.java", Class.forName("com.seldevia.fc.client.acs.impl.common.util.attr.DataList"));

			// Each descriptor records the join point kind and the member's signature strings
			// (modifiers, name, declaring type, parameter types, parameter names, declared
			// exceptions and return type) in the format Factory.makeMethodSig expects.
			tjpGetSize = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getSize", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "", "", "", "int"), 28);

			tjpGetListAttr = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getListAttr", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "", "", "", "com.seldevia.fc.client.acs.impl.common.util.attr.ListAttr"), 33);

			// The constructor uses the "initialization" kind and makeConstructorSig, which takes
			// no return type.
			tjpConstructor = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.acs.impl.common.util.attr.ListAttr:com.seldevia.fc.common.IDfList:", "listAttr:list:", "com.seldevia.fc.common.DfException:"), 20);

			tjpCheckSizeList = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "checkSize", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList:", "list:", "com.seldevia.fc.common.DfException:", "void"), 39);

			// The three static checkSize overloads differ only in their parameter type and name
			// strings, which is how trace reports tell them apart.
			tjpCheckSizeArray = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "checkSize", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.IDfTypedObject:[Ljava.lang.String;:", "typedObject:names:", "com.seldevia.fc.common.DfException:", "void"), 45);

			tjpCheckSizeNames = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "checkSize", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:java.lang.String:", "typedObject:name1:name2:", "com.seldevia.fc.common.DfException:", "void"), 61);

			tjpCheckSizeInts = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "checkSize", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "int:java.lang.String:int:java.lang.String:", "size1:name1:size2:name2:", "com.seldevia.fc.common.DfException:", "void"), 67);

			tjpAppend = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "append", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.IDfTypedObject:", "typedObject:", "com.seldevia.fc.common.DfException:", "void"), 76);

			tjpGet = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "get", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.IDfTypedObject:", "typedObject:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 82);

			tjpSet = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "set", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.IDfTypedObject:", "typedObject:", "com.seldevia.fc.common.DfException:", "void"), 88);

			tjpRemoveAll = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "removeAll", "com.seldevia.fc.client.acs.impl.common.util.attr.DataList", "com.seldevia.fc.client.IDfTypedObject:", "typedObject:", "com.seldevia.fc.common.DfException:", "void"), 94);
		}
		catch (ClassNotFoundException localException)
		{
			// A missing class is wrapped in ExceptionInInitializerError, so the class fails to
			// initialize and none of its members can run without these descriptors.
			throw new ExceptionInInitializerError(localException);
		}
	}
}

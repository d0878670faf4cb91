/*
 * Orders query result items, first by docbase name when enabled and then by a list of attributes,
 * each ascending or descending. Callers configure it through setSortAttrs, setDescend and
 * setDocbaseSorting before compare is used, and compare keeps the attribute positions it resolves
 * in m_orderIndex for every later pair. The getters return the stored arrays themselves. Every
 * method and the constructor report to TracingAspect before running, after returning and after
 * throwing, each report guarded by BaseTracingAspect.ajc$if_0() and sharing one lazily built join
 * point.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DfQueryCaseCompare
	implements IDfQueryComparator
{

	/**
	 * Defaults sort by docbase name in descending order, with no attributes and no descend flags;
	 * setSortAttrs must be called before compare, since compare reads m_sortAttrs.length on its
	 * first call.
	 */
	DfQueryCaseCompare()
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_6, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_orderIndex = null;
			m_sortAttrs = null;
			m_bDescend = null;
			m_bSortByDocbase = true;
			m_bSortDescendingByDocbase = true;
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_6, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_6, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Keeps the caller's array, not a copy. Setting new attributes after the first compare leaves
	 * m_orderIndex unchanged, so the earlier positions are still compared.
	 */
	public void setSortAttrs(String sortAttrs[])
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this, (Object) sortAttrs);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_sortAttrs = sortAttrs;
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this, (Object) sortAttrs);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, 
					point);
			}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this, (Object) sortAttrs);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns the stored array itself, or null if none was set.
	 */
	public String[] getSortAttrs()
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String[] tmp = m_sortAttrs;
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmp, 
					point);
			}
			return tmp;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * bDescend[i] gives the direction for m_sortAttrs[i], true reversing that attribute's order.
	 * The array is kept by reference and must be at least as long as the attribute list.
	 */
	public void setDescend(boolean bDescend[])
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, bDescend);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_bDescend = bDescend;
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, bDescend);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, 
					point);
			}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, bDescend);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public boolean[] getDescend()
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean[] tmp = m_bDescend;
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmp, 
					point);
			}
			return tmp;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	
	/**
	 * bDescend here applies only to the docbase name order and is independent of the per-attribute
	 * flags.
	 */
	public void setDocbaseSorting(boolean bSortByDocbase, boolean bDescend)
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(bSortByDocbase),
						Conversions.booleanObject(bDescend));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			m_bSortByDocbase = bSortByDocbase;
			m_bSortDescendingByDocbase = bDescend;
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(bSortByDocbase),
						Conversions.booleanObject(bDescend));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, 
					point);
			}
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(bSortByDocbase),
						Conversions.booleanObject(bDescend));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Example with docbase sorting on and descending: names "alpha" and "beta" give a negative
	 * compareTo, flipped to 1, so item1 sorts after item2. With equal names the attributes decide
	 * in list order, and the first unequal one sets the result.
	 */
	public int compare(DfQueryResultItem item1, DfQueryResultItem item2)
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_5, this, this, item1, item2);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			int nRet = 0;
			try
			{
				IDfTypedObject tobj1 = item1.getTypedObject();
				IDfTypedObject tobj2 = item2.getTypedObject();
				// attribute indexes are resolved once, from the first item compared
				if(m_orderIndex == null)
				{
					// tobj2 is read at the positions found in tobj1, so every item compared must
					// share one attribute layout.
					m_orderIndex = new int[m_sortAttrs.length];
					for(int i = 0; i < m_sortAttrs.length; i++)
						m_orderIndex[i] = tobj1.findAttrIndex(m_sortAttrs[i]);

				}
				// With docbase sorting off nRet stays 0, which sends control to the attribute
				// loop.
				if(m_bSortByDocbase)
					nRet = item1.getDocbaseName().compareTo(item2.getDocbaseName());
				if(nRet != 0)
				{
					if(m_bSortDescendingByDocbase)
						nRet = nRet <= 0 ? 1 : -1;
				}
				else
				{
					// An empty attribute list leaves nRet at 0, so items with equal docbase names
					// compare as equal.
					for(int i = 0; i < m_orderIndex.length; i++)
					{
						IDfValue value1 = tobj1.getValueAt(m_orderIndex[i]);
						IDfValue value2 = tobj2.getValueAt(m_orderIndex[i]);
						nRet = value1.compareTo(value2);
						if(nRet != 0)
						{
							// m_bDescend is read only when an attribute differs, and only up to
							// the position where the loop stops.
							if(m_bDescend[i])
								nRet = nRet <= 0 ? 1 : -1;
							break;
						}
					}
				}
			}
			catch(DfException dfe)
			{
				// A DfException while reading names or values makes the pair compare as equal
				// instead of failing the sort; other exceptions reach the outer catch and are
				// rethrown.
				nRet = 0;
			}
			
			int tmp = nRet;
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int result is boxed because the returning report takes an Object.
				Object ret = Conversions.intObject(tmp);
				if(point == null)
					point = Factory.makeJP(ajc$tjp_5, this, this, item1, item2);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, 
					point);
			}
			return tmp;
		}
		catch(Throwable e)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(ajc$tjp_5, this, this, item1, item2);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException ajc$initFailureCause(Throwable exception) throws T
	{
	// The erased cast rethrows the throwable unchanged, so the method never returns.
	throw (T)exception;
	}
	
	/**
	 * Attribute positions parallel to m_sortAttrs, null until the first compare fills them.
	 */
	private int m_orderIndex[];
	private String m_sortAttrs[];
	/**
	 * Direction flags parallel to m_sortAttrs; true means descending.
	 */
	private boolean m_bDescend[];
	private boolean m_bSortByDocbase;
	private boolean m_bSortDescendingByDocbase;
	/**
	 * tjp_0 to tjp_5 describe the methods from setSortAttrs through compare, tjp_6 the
	 * constructor.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	static {
	try {
	Factory factory = new Factory("DfQueryCaseCompare.java", Class.forName("com.seldevia.fc.client.qb.DfQueryCaseCompare"));
	ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSortAttrs", "com.seldevia.fc.client.qb.DfQueryCaseCompare", "[Ljava.lang.String;:", "sortAttrs:", "", "void"), 20);

	ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSortAttrs", "com.seldevia.fc.client.qb.DfQueryCaseCompare", "", "", "", "[Ljava.lang.String;"), 30);

	ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescend", "com.seldevia.fc.client.qb.DfQueryCaseCompare", "[Z:", "bDescend:", "", "void"), 41);

	ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescend", "com.seldevia.fc.client.qb.DfQueryCaseCompare", "", "", "", "[Z"), 52);

	ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDocbaseSorting", "com.seldevia.fc.client.qb.DfQueryCaseCompare", "boolean:boolean:", "bSortByDocbase:bDescend:", "", "void"), 69);
	
	ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compare", "com.seldevia.fc.client.qb.DfQueryCaseCompare", "com.seldevia.fc.client.qb.DfQueryResultItem:com.seldevia.fc.client.qb.DfQueryResultItem:", "item1:item2:", "", "int"), 83);
	
	ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.qb.DfQueryCaseCompare", "", "", ""), 142);
	} catch (Throwable exception) {
	// A failure building these, such as Class.forName not finding the class, is rethrown unchanged
	// and fails class initialization.
	throw ajc$initFailureCause(exception);
	}
	}
}

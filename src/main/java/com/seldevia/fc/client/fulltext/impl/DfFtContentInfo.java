/*
 * Wraps one row of a content query as a full-text content spec, copying the content object's ID,
 * storage ID, parent ID, page, page modifier, format and size from the collection at construction.
 * The format class is resolved lazily: the first successful call to getFormatClassInt asks the
 * session for the format object and caches the highest ranking derived from its format_class
 * values. Equality and hashing both go through stringForHash, so two instances match when trimmed
 * format, page number and trimmed page modifier agree, while compareTo orders by page and then
 * content ID. Apart from hashCode and rethrow, every method and the constructor report entry,
 * return and thrown exceptions to the tracing aspect when tracing is enabled.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.DfNameNotFoundException;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.internal.DfFtContentSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A DfFtContentSpec that also holds the content data read from a
 * collection row.
 */
class DfFtContentInfo extends DfFtContentSpec implements Comparable
{
	/**
	 * Object ID of the content object
	 */
	private final IDfId 		m_contentId;
	
	/**
	 * Storage ID of the content object
	 */
	private final IDfId			m_storageId;
	
	/**
	 * Parent object ID of the content object
	 */
	private final IDfId			m_parentid;	

	/**
	 * Format of the content object
	 */
	private final String		m_format;	
	
	/**
	 * The content size, in bytes: full_content_size, or content_size
	 * when full_content_size is zero.
	 */
	private final long 	m_contentSize;	

	/**
	 * Page number of the content object
	 */
	private final int 			m_page;	
	
	/**
	 * Page modifier of the content object
	 */
	private final String 		m_pagemod;	
	
	/**
	 * The format name. If not null, then this means that 
	 * m_formatClassInt has not yet been computed.	
	*/
	private String 		m_formatName;
	
	/**
	 * The computed format class integer (0, 1, 2, 3)
	 */
	private int	 		m_formatClassInt;	
	
	/**
	 * If true, then m_formatClassInt has not yet been computed
	 */
	private boolean 	m_initFormatClass;	
	
	/**
	 * Kept only so getFormatClassInt can look up the format object later, so it has to be usable
	 * when that method is first called.
	 */
	private final IDfSession m_session;

	/**
	 * Static join point descriptors, one per traced method or constructor, built once in the
	 * static block and handed to Factory.makeJP whenever tracing is on.
	 */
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

	/**
	 * Builds all twelve descriptors from signatures given as strings, each naming the member, its
	 * parameter types and names, declared exceptions and return type.
	 */
	static 
	{
		try
		{
			// The factory is bound to this class, so every descriptor it makes refers back to
			// DfFtContentInfo.
			Factory factory = new Factory( "DfFtContentInfo.java", com.seldevia.fc.client.fulltext.impl.DfFtContentInfo.class );
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentId", "com.seldevia.fc.client.fulltext.impl.DfFtContentInfo", "", "", "", "com.seldevia.fc.common.IDfId"), 39);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStorageId", "com.seldevia.fc.client.fulltext.impl.DfFtContentInfo", "", "", "", "com.seldevia.fc.common.IDfId"), 44);
			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.fulltext.impl.DfFtContentInfo", "java.lang.Object:", "that:", "", "boolean"), 139);
			ajc$tjp_11 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.fulltext.impl.DfFtContentInfo", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.IDfCollection:com.seldevia.fc.client.IDfSession:", "sysObjectId:col:session:", "com.seldevia.fc.common.DfException:"), 16);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPage", "com.seldevia.fc.client.fulltext.impl.DfFtContentInfo", "", "", "", "int"), 49);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageMod", "com.seldevia.fc.client.fulltext.impl.DfFtContentInfo", "", "", "", "java.lang.String"), 54);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormatClassInt", "com.seldevia.fc.client.fulltext.impl.DfFtContentInfo", "", "", "com.seldevia.fc.common.DfException:", "int"), 59);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.fulltext.impl.DfFtContentInfo", "", "", "", "long"), 94);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "computeFormatClassInt", "com.seldevia.fc.client.fulltext.impl.DfFtContentInfo", "java.lang.String:", "formatClass:", "", "int"), 99);
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stringForHash", "com.seldevia.fc.client.fulltext.impl.DfFtContentInfo", "", "", "", "java.lang.String"), 109);
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "stringForHash", "com.seldevia.fc.client.fulltext.impl.DfFtContentInfo", "int:java.lang.String:java.lang.String:", "pagenum:pagemod:format:", "", "java.lang.String"), 114);
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.fc.client.fulltext.impl.DfFtContentInfo", "java.lang.Object:", "o:", "", "int"), 129);
		}
		catch(Throwable throwable)
		{
			// An exception here makes class initialization fail; rethrow lets any Throwable leave
			// the static block unchanged without being declared or wrapped.
			throw rethrow(throwable);
		}
	}

	/**
	 * Reads the content data from a collection row.
	 * The session is used only to resolve the format name to a
	 * format object, whose format_class values set the format
	 * class for this content.
	 * 
     * @throws DfException
     */
	DfFtContentInfo(IDfId sysObjectId, IDfCollection col, IDfSession session) throws DfException
	{
		// The superclass gets page, format and page modifier straight from the row and null for
		// its last argument; the same columns are read again below into this class's own fields.
		super(sysObjectId, col.getInt("page"), col.getString("format"), col.getString("page_modifier"), null);
		// The join point is built at most once per call, and only when tracing is enabled at one
		// of the advice points; the same pattern repeats in every traced method below.
		JoinPoint join = null;
		try {
			// Before-advice runs ahead of any column read, so a trace records the arguments even
			// if a read then fails.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_11, this, this, new Object[] { sysObjectId, col, session });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(join);
			}
			// Stored apart from m_format because getFormatClassInt sets this one to null once the
			// format class is cached.
			m_formatName = col.getString("format");
			m_contentId = col.getId("r_object_id");
			m_storageId = col.getId("storage_id");
			m_page = col.getInt("page");
			m_pagemod = col.getString("page_modifier");
			m_format = col.getString("format");
			m_parentid = col.getId("parent_id");
			m_session = session;
			// Makes the first getFormatClassInt call resolve the format through the session.
			m_initFormatClass = true;

			long lSize = col.getLong("full_content_size");
			// content_size is only a fallback, read as an int; for example full_content_size 0
			// with content_size 4096 gives 4096, while full_content_size 5000000000, too large for
			// an int, is kept as it is.
			m_contentSize = lSize == 0 ? col.getInt("content_size") : lSize;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_11, this, this, new Object[] { sysObjectId, col, session });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(join);
			}
		} catch(Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_11, this, this, new Object[] { sysObjectId, col, session });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, join);
			}
			throw th;
		}
	}
	
	/**
     * @return The IDfId of the content object
     */
    public IDfId getContentId()
	{
		JoinPoint join = null;
		try {
			// Before-advice, then after-returning advice with the result, or after-throwing advice
			// with the exception before it is rethrown; the getters below follow the same shape.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(join);
			}
			IDfId result = m_contentId;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, join);
			}
			return result;
		} catch(Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, join);
			}
			throw th;
		}
    }
	
	/**
     * @return The storage ID of the content object
     */
    public IDfId getStorageId()
	{
		JoinPoint join = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(join);
			}
			IDfId result = m_storageId;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, join);
			}
			return result;
		} catch(Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, join);
			}
			throw th;
		}
    }
	
	/**
	 * @return The page number of the content object
	 */
    @Override
	public int getPage()
	{
		JoinPoint join = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(join);
			}
			int result = m_page;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Boxes the int because the after-returning advice takes an Object; the other
				// primitive results are boxed the same way.
				Object resultObj = Conversions.intObject(result);
				if (join == null)
					join = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObj, join);
			}
			return result;
		} catch(Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, join);
			}
			throw th;
		}
    }	
	
	/**
	 * @return The page modifier of the content object
	 */
	public String getPageMod()
	{
		JoinPoint join = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(join);
			}
			String result = m_pagemod;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, join);
			}
			return result;
		} catch(Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, join);
			}
			throw th;
		}
    }
	
	/**
	 * A value of { 0 : format not indexable, 1 : default, 2 : ft_preferred, 3 : ft_always }.
	 */
	public int getFormatClassInt() throws DfException
	{
		JoinPoint join = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(join);
			}
			
			// Later calls return the cached value; if resolution throws, the flag stays true and
			// the next call tries the lookup again.
			if(m_initFormatClass)
			{     
			    // A null or empty name cannot be looked up, so it is reported as a missing format
			    // with an empty name.
			    if(m_formatName == null || m_formatName.equals(""))
			        throw new DfNameNotFoundException("", "format");
			    
			    IDfFormat format = m_session.getFormat(m_formatName);
			    // An unknown format name throws instead of falling back to a default class.
			    if(format == null)
			        throw new DfNameNotFoundException(m_formatName, "format");
			    
			    // A format that cannot be indexed gets 0 whatever its format_class values are.
			    if(!format.canIndex())
			        m_formatClassInt = 0;
			    
			    else if(!format.hasAttr("format_class"))
			        m_formatClassInt = 1;
			    
			    else
			    {
			        // Starts at the default of 1, so a format_class with no values, or only
			        // unrecognised ones, still yields 1.
			        m_formatClassInt = 1;
			        
			        // Keeps the highest ranking among the repeating values; for example
			        // ft_preferred and ft_always give max(1, 2, 3) = 3.
			        int count = format.getValueCount("format_class");
			        int i;
			        for( i=0; i < count; i++)
			        {
			            int valueAsInt = computeFormatClassInt(format.getRepeatingString("format_class", i));
			            if(m_formatClassInt < valueAsInt)
			                m_formatClassInt = valueAsInt;
			        }
			    }
			    
    			// Both change only after a successful resolution, so an exception above leaves the
    			// name in place for a retry.
    			m_formatName 	   = null;	 // Don't need any more
				m_initFormatClass  = false;	 // Not recomputing
			}
			int result = m_formatClassInt;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object resultObj = Conversions.intObject(result);
				if (join == null)
					join = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObj, join);
			}
			return result;
		} catch(Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, join);
			}
			throw th;
		}
	}
	
	/**
	 * @return Content size, in bytes of the content object
	 */
	public long getContentSize()
	{
		JoinPoint join = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(join);
			}
			long result = m_contentSize;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object resultObj = Conversions.longObject(result);
				if (join == null)
					join = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObj, join);
			}
			return result;
		} catch(Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, join);
			}
			throw th;
		}
    }
	
	/**
	 * Private helper method to convert formats into their
	 * priority-integral form, the formatClassInt.
	 */
	private int computeFormatClassInt(String formatClass)
	{
		JoinPoint join = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_6, this, this, formatClass);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(join);
			}
			int result;
			// Matching is exact and case-sensitive, and calling equals on the literal lets a null
			// value fall through to 1.
			if ("ft_always".equals(formatClass))
				result = 3;
			else
			if ("ft_preferred".equals(formatClass))
				result =  2;
			else
				result = 1;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object resultObj = Conversions.intObject(result);
				if (join == null)
					join = Factory.makeJP(ajc$tjp_6, this, this, formatClass);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObj, join);
			}
			return result;
		} catch(Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_6, this, this, formatClass);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, join);
			}
			throw th;
		}
	}

	
	/**
	 * Builds the key from this class's own page, page modifier and format fields; equals and
	 * hashCode both depend on it.
	 */
	public String stringForHash()
	{
		JoinPoint join = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_7, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(join);
			}
			String str = stringForHash(m_page, m_pagemod, m_format);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_7, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, join);
			}
			return str;
		} catch(Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_7, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, join);
			}
			throw th;
		}
	}

	/**
	 * Needs no instance, so the same key can be built from raw page, modifier and format values
	 * alone.
	 */
	public static String stringForHash(int pagenum, String pagemod, String format)
	{
		// The join point reports the arguments as passed in, before defaulting
		String originalPagemod = pagemod;
		String originalFormat = format;
		JoinPoint join = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The method is static, so the join point has no this or target and carries the
				// page number boxed.
				if (join == null)
					join = Factory.makeJP(ajc$tjp_8, null, null, new Object[] {
							Conversions.intObject(pagenum), originalPagemod, originalFormat
						});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(join);
			}
			// Null arguments become empty strings so that trim and concatenation never see null;
			// the key then holds only the page number on that side.
			if(format == null)
				format = "";
			if(pagemod == null)
				pagemod = "";
			// Order is trimmed format, page number, trimmed modifier; for example format " pdf ",
			// page 2, modifier " a " gives "pdf2a", and page 0 with a null modifier gives "pdf0".
			String str = format.trim() + pagenum + pagemod.trim();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_8, null, null, new Object[] {
							Conversions.intObject(pagenum), originalPagemod, originalFormat
						});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, join);
			}
			return str;
		} catch(Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_8, null, null, new Object[] {
							Conversions.intObject(pagenum), originalPagemod, originalFormat
						});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, join);
			}
			throw th;
		}
	}
	
	/**
	* Hash is based on format, page number and page modifier.
	*/	
    public final int hashCode()
    {
        // Not traced, unlike equals; it hashes the same key that equals compares, so instances
        // that are equal always have the same hash code.
        return stringForHash().hashCode();
    }

    /**
     * The keys here are not those of equals: content ID counts, while format and page modifier do
     * not.
     */
    public int compareTo(Object o)
    {
		JoinPoint join = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_9, this, this, o);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(join);
			}
			// An argument that is not a DfFtContentInfo fails this cast with ClassCastException,
			// which after-throwing advice sees before it propagates.
			DfFtContentInfo contentInfo = (DfFtContentInfo)o;
			// For example pages 3 and 1 give 2, so this instance sorts after the other; equal
			// pages fall through to comparing the content IDs' getId() values.
			int dpage = m_page - contentInfo.m_page;
			int result = dpage != 0 ? dpage : m_contentId.getId().compareTo(contentInfo.m_contentId.getId());
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object resultObj = Conversions.intObject(result);
				if (join == null)
					join = Factory.makeJP(ajc$tjp_9, this, this, o);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObj, join);
			}
			return result;
		} catch(Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_9, this, this, o);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, join);
			}
			throw th;
		}
    }

	/**
	* Equality is based on format, page number and page modifier.
	*/	
    @Override
    public boolean equals(Object that)
	{
		JoinPoint join = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_10, this, this, that);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(join);
			}
			boolean result = false;
			// null or any other type leaves result false; instanceof also lets subclasses through.
			if(that instanceof DfFtContentInfo)
			{
				DfFtContentInfo ctnt = (DfFtContentInfo)that;
				// Compares the stringForHash keys, so content ID, storage ID, parent ID and size
				// play no part.
				result = stringForHash().equals(ctnt.stringForHash());
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object resultObj = Conversions.booleanObject(result);
				if (join == null)
					join = Factory.makeJP(ajc$tjp_10, this, this, that);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObj, join);
			}
			return result;
		} catch(Throwable th) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (join == null)
					join = Factory.makeJP(ajc$tjp_10, this, this, that);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, join);
			}
			throw th;
		}
    }

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to the type parameter is unchecked, so the original Throwable is thrown
		// unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

}

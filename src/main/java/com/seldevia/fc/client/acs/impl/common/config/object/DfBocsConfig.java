/*
 * Maps the attributes of a server configuration object to typed getters and setters. An integer
 * capability field is read as two flags, network locations and docbase names are read and written
 * as string lists, and two pairs of parallel repeating attributes are exposed as URL entry
 * objects. Within each pair, value i of one attribute is matched with value i of the other, so
 * entries are appended to both members together and cleared together. A certificate saver backs
 * the certificate queries and is asked to rename after each save or check-in; it is rebuilt from
 * the object name after every successful fetch, or created lazily on first use. Each constructor
 * and method, except the static rethrow helper, reports entry, normal return and thrown exceptions
 * to a tracing aspect, using static join point descriptors prepared once in the static
 * initializer.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfBocsConfig;
import com.seldevia.fc.client.acs.impl.common.modification.AcsModificationManagers;
import com.seldevia.fc.client.acs.impl.common.util.attr.DataList;
import com.seldevia.fc.client.acs.impl.common.util.attr.ListAttr;
import com.seldevia.fc.client.acs.impl.common.util.attr.StringListAttr;
import com.seldevia.fc.client.acs.internal.IDfBocsConfigInternal;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.security.cert.X509Certificate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final configuration object built on DfBaseServerConfig. It overrides the save, check-in, fetch,
 * change-record and size-check hooks and keeps its attribute values in the inherited object state,
 * reached through getInt, getString, appendString, removeAll and similar calls. Its own instance
 * state is the single certificate saver field; everything else is read from or written to the
 * object each time a method runs.
 */
@IntrinsicObject
@ReplicaClassInfo(
	allowForwarding = false
)
public final class DfBocsConfig extends DfBaseServerConfig implements IDfBocsConfigInternal {
	public static final String FOLDER_PATH = "/System/NetworkLocation";
	public static final String TYPE_NAME = "dm_bocs_config";
	/**
	 * These constants spell the attribute names, but the method bodies below repeat the same names
	 * as string literals rather than reading these fields. Renaming an attribute therefore means
	 * changing both the constant and every literal that matches it.
	 */
	public static final String RW_CAPABILITY_PARAM = "rw_capability";
	public static final String DOCBASE_NAMES_PARAM = "docbase_names";
	public static final String INCLUSION_LIST = "is_inclusion_list";
	public static final String NETWORK_LOCATION_PARAM = "network_locations";
	public static final String BASE_URL_PARAM = "base_url";
	public static final String PROTOCOL_PARAM = "supported_protocol";
	public static final String DELIVERY_TYPE = "delivery_type";
	public static final String EXTERNAL_URL = "external_url";
	public static final String EXTERNAL_URL_TYPE = "external_url_type";
	/**
	 * Held statically and shared by all instances. The target object is passed on each call, as in
	 * NETWORK_LOCATION_LIST_ATTR.get(this), so one descriptor serves every DfBocsConfig.
	 */
	private static final ListAttr NETWORK_LOCATION_LIST_ATTR = new StringListAttr("network_locations");
	/**
	 * Descriptor for the docbase_names attribute, used by getDocbaseNames and setDocbaseNames in
	 * the same way the network location descriptor is used by its accessors.
	 */
	private static final ListAttr DOCBASE_NAME_LIST_ATTR = new StringListAttr("docbase_names");
	/**
	 * Null until doFetch succeeds or getBocsPublicKeyCertificateSaver is first called. Each
	 * successful fetch replaces it with a new saver built from the object name at that moment, so
	 * a saver never outlives the fetch that produced it.
	 */
	private BocsPublicKeyCertificateSaver m_certificateSaver;
	/**
	 * One static join point descriptor per traced member. Indices 0 through 37 follow the methods
	 * in declaration order and index 38 belongs to the constructor; all of them are assigned in
	 * the static initializer. The index a method passes to Factory.makeJP must match its own
	 * descriptor, or its trace events would be reported under another member's signature.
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

	/**
	 * Does no work of its own beyond reporting before and afterReturning to the tracing aspect
	 * with descriptor 38. Because nothing is passed as an argument, the join point carries only
	 * this as both the executing object and the target.
	 */
	public DfBocsConfig() {
		// The join point is built lazily and at most once per call, then reused by whichever
		// advice runs next. When tracing is off, no join point object is allocated at all.
		JoinPoint point = null;
		try {
			// The tracing switch is checked again before each advice rather than once per call. If
			// tracing is switched on between the two checks, a call can report afterReturning
			// without a matching before event.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_38, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_38, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_38, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// Java's precise rethrow lets the caught Throwable be thrown again here without
			// widening the declared exceptions, because only unchecked exceptions can reach this
			// catch.
			throw e;
		}
	}

	/**
	 * Treats the object as enabled when rw_capability holds any positive value, whatever the
	 * individual bits are.
	 */
	public boolean isEnabled() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Worked values: 0 gives false, 1 gives true and 8 gives true. A negative value gives
			// false even if bit 8 is set, so this flag and isAsynchWriteEnabled are not nested:
			// for -8, isEnabled is false while isAsynchWriteEnabled is true.
			boolean result = this.getRWCapability() > 0;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Primitive results are boxed before they reach afterReturning, because the advice
				// accepts the returned value as an Object.
				Object returned = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_0, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Tests only the bit with value 8 in rw_capability. The other bits do not affect the result.
	 */
	public boolean isAsynchWriteEnabled() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Worked values: 9 & 8 is 8, giving true; 7 & 8 is 0, giving false; 8 alone gives
			// true. This check and isEnabled each call getRWCapability, so reading both flags
			// reads the attribute twice.
			boolean result = (this.getRWCapability() & 8) > 0;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Passes the flag to the inherited setAttrEnabled with only the attribute name, so which bits
	 * of rw_capability change is decided there. The round trip with isEnabled depends on that
	 * choice keeping the value positive for true and non-positive for false.
	 */
	public void setEnabled(boolean isEnabled) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// The boolean argument is boxed so the join point can record it among its
					// arguments.
					point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(isEnabled));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Unlike setAsynchWriteEnabled, no mask is passed here.
			this.setAttrEnabled("rw_capability", isEnabled);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(isEnabled));
				}
				// Void methods report a null return value to afterReturning so the aspect can
				// handle them the same way as value-returning methods.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(isEnabled));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Writes the single bit that isAsynchWriteEnabled reads, leaving the choice of how the other
	 * bits are kept to setAttrEnabled.
	 */
	public void setAsynchWriteEnabled(boolean isEnabled) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(isEnabled));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The mask 8 must stay equal to the constant tested in isAsynchWriteEnabled; if either
			// one changes alone, a value set here is no longer read back.
			this.setAttrEnabled("rw_capability", isEnabled, 8);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(isEnabled));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(isEnabled));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Private raw read of the capability field that both flag getters interpret. It returns
	 * whatever integer the attribute holds, with no range check.
	 */
	private int getRWCapability() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			int result = this.getInt("rw_capability");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.intObject(result);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_4, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Reads the network_locations string attribute through the shared list descriptor, which
	 * decides how the repeating values are copied into the returned IDfList.
	 */
	public IDfList getNetworkLocationIdentifiers() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_5, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfList result = NETWORK_LOCATION_LIST_ATTR.get(this);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_5, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_5, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Wraps the incoming list together with the network location descriptor in a DataList and
	 * writes it to this object. Whether the list is checked or copied is left to DataList.
	 */
	public void setNetworkLocationIdentifiers(IDfList networkLocationIdentifiers) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_6, this, this, networkLocationIdentifiers);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The descriptor tells DataList which attribute receives the values, so the same write
			// path also serves setDocbaseNames.
			DataList dataList = new DataList(NETWORK_LOCATION_LIST_ATTR, networkLocationIdentifiers);
			dataList.set(this);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_6, this, this, networkLocationIdentifiers);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_6, this, this, networkLocationIdentifiers);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Builds a detached entry holding url and protocol exactly as given, including null. Nothing
	 * is written to the object until the entry is passed to addUrlEntry or setUrlEntries.
	 */
	public IDfBocsConfig.UrlEntry newUrlEntry(String url, String protocol) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// Both string arguments are recorded on the join point; this method declares
					// no checked exceptions.
					point = Factory.makeJP(ajc$tjp_7, this, this, url, protocol);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfBocsConfig.UrlEntry result = new UrlEntryImpl(url, protocol);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_7, this, this, url, protocol);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_7, this, this, url, protocol);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Pairs the base_url value at index with the supported_protocol value at the same index. The
	 * caller must keep index below the value count of both attributes; getUrlEntries ensures this
	 * by checking their sizes first.
	 */
	private IDfBocsConfig.UrlEntry getUrlEntry(int index) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(index));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Java evaluates the arguments left to right, so base_url is read before
			// supported_protocol. If the first read throws, the second is not attempted.
			IDfBocsConfig.UrlEntry result = this.newUrlEntry(this.getRepeatingString("base_url", index), this.getRepeatingString("supported_protocol", index));
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(index));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(index));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns a new DfList on every call, so adding to or removing from the result does not change
	 * the object; use setUrlEntries to write changes back.
	 */
	public IDfList getUrlEntries() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_9, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Runs before anything is read, so the index pairing in getUrlEntry is checked against
			// both attributes and not only against base_url.
			DataList.checkSize(this, "base_url", "supported_protocol");
			IDfList result = new DfList();
			// The loop bound comes from base_url alone. For example, with two URLs and two
			// protocols, count is 2 and the result is [(url0, proto0), (url1, proto1)]; with no
			// values the loop does not run and an empty list is returned.
			int count = this.getValueCount("base_url");

			for(int i = 0; i < count; ++i) {
				result.append(this.getUrlEntry(i));
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_9, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_9, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Appends one value to each attribute of the pair, which keeps entry i at index i in both.
	 */
	public void addUrlEntry(IDfBocsConfig.UrlEntry urlEntry) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_10, this, this, urlEntry);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The URL is appended before the protocol. If the protocol append throws, base_url is
			// left holding one more value than supported_protocol, and that difference reaches the
			// size checks in getUrlEntries and checkSize.
			this.appendString("base_url", urlEntry.getUrl());
			this.appendString("supported_protocol", urlEntry.getProtocol());
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_10, this, this, urlEntry);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_10, this, this, urlEntry);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Replaces rather than merges: existing entries are removed first, and the list is then added
	 * in order, so the resulting index order matches the list's order.
	 */
	public void setUrlEntries(IDfList urlEntries) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_11, this, this, urlEntries);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The clear happens before the list is read. A null list therefore fails with
			// NullPointerException at getCount after the old entries are already gone.
			this.removeAllUrlEntries();
			int count = urlEntries.getCount();

			for(int i = 0; i < count; ++i) {
				// Each element must be a UrlEntry. If the cast fails, entries added earlier in
				// this loop stay appended and the rest are skipped.
				IDfBocsConfig.UrlEntry urlEntry = (IDfBocsConfig.UrlEntry)urlEntries.get(i);
				this.addUrlEntry(urlEntry);
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_11, this, this, urlEntries);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_11, this, this, urlEntries);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Clears both attributes of the pair together so their counts stay equal. If the second
	 * removal throws, supported_protocol keeps values that no longer have a matching URL.
	 */
	private void removeAllUrlEntries() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_12, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			this.removeAll("base_url");
			this.removeAll("supported_protocol");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_12, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_12, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Builds a detached external entry from url and type exactly as given. Nothing is stored until
	 * it is passed to addExternalUrlEntry or setExternalUrlEntries.
	 */
	public IDfBocsConfig.ExternalUrlEntry newExternalUrlEntry(String url, String type) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_13, this, this, url, type);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfBocsConfig.ExternalUrlEntry result = new ExternalUrlEntryImpl(url, type);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_13, this, this, url, type);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_13, this, this, url, type);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Reads external_url and external_url_type at the same index to form one entry. Valid indices
	 * run from zero to one less than the size checked in getExternalUrlEntries.
	 */
	private IDfBocsConfig.ExternalUrlEntry getExternalUrlEntry(int index) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(index));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Left-to-right evaluation reads external_url first; a failure there skips the type
			// read.
			IDfBocsConfig.ExternalUrlEntry result = this.newExternalUrlEntry(this.getRepeatingString("external_url", index), this.getRepeatingString("external_url_type", index));
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(index));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(index));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Works like getUrlEntries on the external pair. The size check here is the only check this
	 * class makes on the external pair, because the overridden checkSize looks only at base_url
	 * and supported_protocol.
	 */
	public IDfList getExternalUrlEntries() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_15, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Checks that external_url and external_url_type can be read side by side before any
			// index is used.
			DataList.checkSize(this, "external_url", "external_url_type");
			IDfList result = new DfList();
			// For example, three stored external URLs give count 3 and entries 0, 1 and 2, each
			// built from the matching values of both attributes.
			int count = this.getValueCount("external_url");

			for(int i = 0; i < count; ++i) {
				result.append(this.getExternalUrlEntry(i));
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_15, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_15, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Appends the URL and then the type, keeping the two attributes index-aligned. A failure on
	 * the second append leaves external_url one value longer than external_url_type.
	 */
	public void addExternalUrlEntry(IDfBocsConfig.ExternalUrlEntry urlEntry) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_16, this, this, urlEntry);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The entry's getUrl and getType are read here, so a null urlEntry fails with
			// NullPointerException before anything is appended.
			this.appendString("external_url", urlEntry.getUrl());
			this.appendString("external_url_type", urlEntry.getType());
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_16, this, this, urlEntry);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_16, this, this, urlEntry);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Clears all external entries, then appends the list in order. A null list or a
	 * non-ExternalUrlEntry element fails only after the clear, leaving the pair empty or partly
	 * refilled.
	 */
	public void setExternalUrlEntries(IDfList urlEntries) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_17, this, this, urlEntries);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			this.removeAllExternalUrlEntries();
			int count = urlEntries.getCount();

			for(int i = 0; i < count; ++i) {
				// The cast accepts any implementation of ExternalUrlEntry, not only the private
				// one built by newExternalUrlEntry.
				IDfBocsConfig.ExternalUrlEntry urlEntry = (IDfBocsConfig.ExternalUrlEntry)urlEntries.get(i);
				this.addExternalUrlEntry(urlEntry);
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_17, this, this, urlEntries);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_17, this, this, urlEntries);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Removes every value from both attributes of the external pair. It is called only from
	 * setExternalUrlEntries, where it must run before the new entries are appended.
	 */
	private void removeAllExternalUrlEntries() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_18, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			this.removeAll("external_url");
			this.removeAll("external_url_type");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_18, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_18, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Reads the is_inclusion_list boolean attribute directly; no other attribute affects the
	 * result.
	 */
	public boolean isInclusionList() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_19, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean result = this.getBoolean("is_inclusion_list");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_19, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_19, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Writes the boolean as given; this class does not reinterpret the docbase name list when the
	 * flag changes.
	 */
	public void setInclusionList(boolean isInclusionList) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_20, this, this, Conversions.booleanObject(isInclusionList));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			this.setBoolean("is_inclusion_list", isInclusionList);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_20, this, this, Conversions.booleanObject(isInclusionList));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_20, this, this, Conversions.booleanObject(isInclusionList));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Reads the docbase_names repeating attribute through its shared string list descriptor.
	 */
	public IDfList getDocbaseNames() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_21, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfList result = DOCBASE_NAME_LIST_ATTR.get(this);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_21, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_21, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Pairs the given list with the docbase name descriptor and lets DataList write it to this
	 * object, the same path used for network locations.
	 */
	public void setDocbaseNames(IDfList docbaseNames) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_22, this, this, docbaseNames);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DataList dataList = new DataList(DOCBASE_NAME_LIST_ATTR, docbaseNames);
			dataList.set(this);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_22, this, this, docbaseNames);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_22, this, this, docbaseNames);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns the single-valued delivery_type string as stored, with no mapping or default applied
	 * here.
	 */
	public String getDeliveryType() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_23, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			String result = this.getString("delivery_type");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_23, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_23, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Stores the string unchanged; any check on allowed values is left to the inherited setString.
	 */
	public void setDeliveryType(String deliveryType) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_24, this, this, deliveryType);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			this.setString("delivery_type", deliveryType);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_24, this, this, deliveryType);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_24, this, this, deliveryType);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Saves through the base class first and asks the certificate saver to rename only after that
	 * save returns. If the base save throws, no rename is attempted and the exception is rethrown
	 * after tracing.
	 */
	@Override
	public void doSave(boolean saveLock, String versionLabel, Object[] extendedArgs) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					// The three arguments are packed into an Object array, with the boolean boxed
					// and extendedArgs passed as a single element, because this join point has
					// more arguments than the fixed-argument makeJP forms used elsewhere.
					point = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{Conversions.booleanObject(saveLock), versionLabel, extendedArgs});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			super.doSave(saveLock, versionLabel, extendedArgs);
			// The rename runs against the saved state. The saver was built from the object name at
			// fetch or first use, and renamePublicKeyCertificateIfRequired now passes it the
			// current name.
			this.renamePublicKeyCertificateIfRequired();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{Conversions.booleanObject(saveLock), versionLabel, extendedArgs});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{Conversions.booleanObject(saveLock), versionLabel, extendedArgs});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Checks in through the base class, then runs the same certificate rename step as doSave. It
	 * returns the identifier produced by the base check-in unchanged.
	 */
	@Override
	public IDfId doCheckin(boolean fRetainLock, String strVersionLabels, String strOldCompoundArchValue, String strOldSpecialAppValue, String strNewCompoundArchValue, String strNewSpecialAppValue, Object[] extendedArgs) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_26, this, this, new Object[]{Conversions.booleanObject(fRetainLock), strVersionLabels, strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue, strNewSpecialAppValue, extendedArgs});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfId rval = super.doCheckin(fRetainLock, strVersionLabels, strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue, strNewSpecialAppValue, extendedArgs);
			// Placed after the base check-in so a failed check-in skips the rename. A failure in
			// the rename itself propagates, even though the check-in has already completed.
			this.renamePublicKeyCertificateIfRequired();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_26, this, this, new Object[]{Conversions.booleanObject(fRetainLock), strVersionLabels, strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue, strNewSpecialAppValue, extendedArgs});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rval, point);
			}
			return rval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_26, this, this, new Object[]{Conversions.booleanObject(fRetainLock), strVersionLabels, strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue, strNewSpecialAppValue, extendedArgs});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Synchronized, so two fetches on the same object cannot interleave their replacement of
	 * m_certificateSaver.
	 */
	@Override
	protected synchronized boolean doFetch(String currencyCheckValue, boolean cachePersistently, boolean useSharedCacheIgnored, Object[] extendedArgs) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{currencyCheckValue, Conversions.booleanObject(cachePersistently), Conversions.booleanObject(useSharedCacheIgnored), extendedArgs});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The base fetch runs first so that getObjectName below sees the freshly fetched name.
			boolean result = super.doFetch(currencyCheckValue, cachePersistently, useSharedCacheIgnored, extendedArgs);
			// The saver is replaced after every successful fetch, whether the base returned true
			// or false, and is built from the name just fetched. If the base fetch throws, the
			// previous saver is kept.
			this.m_certificateSaver = new BocsPublicKeyCertificateSaver(this.getObjectName());
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{currencyCheckValue, Conversions.booleanObject(cachePersistently), Conversions.booleanObject(useSharedCacheIgnored), extendedArgs});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{currencyCheckValue, Conversions.booleanObject(cachePersistently), Conversions.booleanObject(useSharedCacheIgnored), extendedArgs});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Overrides the change-record hook with a single call into AcsModificationManagers for the
	 * given session; the superclass version is not called here.
	 */
	@Override
	protected void updateChangeRecord(IDfSession session) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_28, this, this, session);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The session is passed on unchanged; this class neither opens nor releases it.
			AcsModificationManagers.updateBocsConfigModificationManager(session);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_28, this, this, session);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_28, this, this, session);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Checks only the base_url and supported_protocol pair. The external URL pair is checked
	 * separately, inside getExternalUrlEntries.
	 */
	@Override
	protected void checkSize() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_29, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DataList.checkSize(this, "base_url", "supported_protocol");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_29, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_29, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Reports true when the saver finds a certificate object. Each call opens and releases its own
	 * session through getPublicKeyCertificateObject.
	 */
	public boolean hasPublicKeyCertificate() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_30, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Calling hasPublicKeyCertificate and then one of the certificate getters performs two
			// separate lookups, each with its own session.
			boolean rval = this.getPublicKeyCertificateObject() != null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(rval);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_30, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
			}
			return rval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_30, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns the certificate's modify date, or null when there is no certificate, instead of
	 * throwing.
	 */
	public IDfTime getPublicKeyCertificateModifyDate() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_31, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IPublicKeyCertificate certificate = this.getPublicKeyCertificateObject();
			// The null check covers only a missing certificate object; a null date from
			// getModifyDate is also returned as is.
			IDfTime rval = certificate == null ? null : certificate.getModifyDate();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_31, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rval, point);
			}
			return rval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_31, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns the parsed X509Certificate held by the certificate object, or null when none is
	 * stored.
	 */
	public X509Certificate getPublicKeyCertificate() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_32, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IPublicKeyCertificate certificate = this.getPublicKeyCertificateObject();
			// Looks the certificate object up again on every call, so a certificate saved in the
			// meantime is seen on the next call.
			X509Certificate rval = certificate == null ? null : certificate.getCertificate();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_32, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rval, point);
			}
			return rval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_32, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns the stored certificate value as a string, or null when no certificate object is
	 * found.
	 */
	public String getPublicKeyCertificateValue() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_33, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IPublicKeyCertificate certificate = this.getPublicKeyCertificateObject();
			String rval = certificate == null ? null : certificate.getCertificateValue();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_33, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rval, point);
			}
			return rval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_33, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Stores certificateData through the saver, using a session obtained for this call and
	 * released before the method returns.
	 */
	public void savePublicKeyCertificateValue(String certificateData) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_34, this, this, certificateData);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Starts as null so the finally block can tell whether a session was actually
			// obtained.
			IDfSession session = null;

			try {
				// If obtaining the session throws, session stays null, the release is skipped and
				// the exception propagates after tracing.
				session = this.getSessionThatNeedsToBeReleased();
				this.getBocsPublicKeyCertificateSaver().save(session, certificateData);
			} finally {
				// The release runs even when the save throws, so a failed save does not keep the
				// session held.
				if (session != null) {
					this.releaseSession(session);
				}

			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_34, this, this, certificateData);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_34, this, this, certificateData);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Central lookup used by the four certificate queries. It returns whatever the saver finds for
	 * this object, including null, and manages its own session around the call.
	 */
	private IPublicKeyCertificate getPublicKeyCertificateObject() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_35, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Initialised so the variable is definitely assigned even though the try block may not
			// complete.
			IPublicKeyCertificate result = null;
			IDfSession session = null;

			try {
				session = this.getSessionThatNeedsToBeReleased();
				// The saver is resolved here, so calling this before any fetch creates the saver
				// lazily from the current object name.
				result = this.getBocsPublicKeyCertificateSaver().get(session);
			} finally {
				if (session != null) {
					this.releaseSession(session);
				}

			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_35, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_35, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Hands the rename decision to the saver, giving it the object's own session and current name.
	 * Unlike the save and lookup paths, this uses getObjectSession and does not release it.
	 */
	private void renamePublicKeyCertificateIfRequired() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_36, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// getBocsPublicKeyCertificateSaver runs first, so a missing saver is created from the
			// current name. In that case the name it was built with and the name passed here are
			// the same.
			this.getBocsPublicKeyCertificateSaver().renameIfRequired(this.getObjectSession(), this.getObjectName());
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_36, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_36, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns the cached saver and creates it on first use if no fetch has set it yet. Unlike
	 * doFetch, this method is not synchronized.
	 */
	private BocsPublicKeyCertificateSaver getBocsPublicKeyCertificateSaver() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_37, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// A saver set by doFetch is kept as is; the object name is read only when the field is
			// still null.
			if (this.m_certificateSaver == null) {
				this.m_certificateSaver = new BocsPublicKeyCertificateSaver(this.getObjectName());
			}

			BocsPublicKeyCertificateSaver rval = this.m_certificateSaver;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_37, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rval, point);
			}
			return rval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_37, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generics erase the cast to T, so a checked exception leaves this method without being
		// declared. The RuntimeException return type lets callers write throw sneakyThrow(e),
		// which satisfies Java's flow rules for the surrounding code.
		throw (T) thrown;
	}

	static {
		// Fills every join point descriptor before any instance exists. Any Throwable raised while
		// doing so is rethrown unchecked, so class initialization fails rather than leaving
		// descriptors null.
		try {
			// The Factory is tied to this class's file name and Class object; every descriptor
			// below is made from it.
			Factory ajc$tjp_Factory = new Factory("DfBocsConfig.java", Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig"));
			// Each method descriptor records the join point kind, the member name, the declaring
			// type, the parameter types and names, the declared exceptions and the return type,
			// with list entries ending in a colon. The trailing integer is passed to the factory
			// as given.
			ajc$tjp_0 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "isEnabled", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 76);
			ajc$tjp_1 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "isAsynchWriteEnabled", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 81);
			ajc$tjp_2 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "setEnabled", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "boolean:", "isEnabled:", "com.seldevia.fc.common.DfException:", "void"), 86);
			ajc$tjp_3 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "setAsynchWriteEnabled", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "boolean:", "isEnabled:", "com.seldevia.fc.common.DfException:", "void"), 91);
			ajc$tjp_4 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("2", "getRWCapability", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "int"), 97);
			ajc$tjp_5 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "getNetworkLocationIdentifiers", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 103);
			ajc$tjp_6 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "setNetworkLocationIdentifiers", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "com.seldevia.fc.common.IDfList:", "networkLocationIdentifiers:", "com.seldevia.fc.common.DfException:", "void"), 109);
			ajc$tjp_7 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "newUrlEntry", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "java.lang.String:java.lang.String:", "url:protocol:", "", "com.seldevia.fc.client.acs.IDfBocsConfig$UrlEntry"), 117);
			ajc$tjp_8 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("2", "getUrlEntry", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "int:", "index:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.acs.IDfBocsConfig$UrlEntry"), 123);
			ajc$tjp_9 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "getUrlEntries", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 131);
			ajc$tjp_10 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "addUrlEntry", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "com.seldevia.fc.client.acs.IDfBocsConfig$UrlEntry:", "urlEntry:", "com.seldevia.fc.common.DfException:", "void"), 145);
			ajc$tjp_11 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "setUrlEntries", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "com.seldevia.fc.common.IDfList:", "urlEntries:", "com.seldevia.fc.common.DfException:", "void"), 152);
			ajc$tjp_12 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("2", "removeAllUrlEntries", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "void"), 163);
			ajc$tjp_13 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "newExternalUrlEntry", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "java.lang.String:java.lang.String:", "url:type:", "", "com.seldevia.fc.client.acs.IDfBocsConfig$ExternalUrlEntry"), 171);
			ajc$tjp_14 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("2", "getExternalUrlEntry", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "int:", "index:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.acs.IDfBocsConfig$ExternalUrlEntry"), 177);
			ajc$tjp_15 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "getExternalUrlEntries", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 185);
			ajc$tjp_16 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "addExternalUrlEntry", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "com.seldevia.fc.client.acs.IDfBocsConfig$ExternalUrlEntry:", "urlEntry:", "com.seldevia.fc.common.DfException:", "void"), 199);
			ajc$tjp_17 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "setExternalUrlEntries", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "com.seldevia.fc.common.IDfList:", "urlEntries:", "com.seldevia.fc.common.DfException:", "void"), 206);
			ajc$tjp_18 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("2", "removeAllExternalUrlEntries", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "void"), 217);
			ajc$tjp_19 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "isInclusionList", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 226);
			ajc$tjp_20 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "setInclusionList", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "boolean:", "isInclusionList:", "com.seldevia.fc.common.DfException:", "void"), 232);
			ajc$tjp_21 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "getDocbaseNames", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 238);
			ajc$tjp_22 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "setDocbaseNames", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "com.seldevia.fc.common.IDfList:", "docbaseNames:", "com.seldevia.fc.common.DfException:", "void"), 244);
			ajc$tjp_23 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "getDeliveryType", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 250);
			ajc$tjp_24 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "setDeliveryType", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "java.lang.String:", "deliveryType:", "com.seldevia.fc.common.DfException:", "void"), 255);
			ajc$tjp_25 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "doSave", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "boolean:java.lang.String:[Ljava.lang.Object;:", "saveLock:versionLabel:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 264);
			ajc$tjp_26 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "doCheckin", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "fRetainLock:strVersionLabels:strOldCompoundArchValue:strOldSpecialAppValue:strNewCompoundArchValue:strNewSpecialAppValue:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 278);
			ajc$tjp_27 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("24", "doFetch", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "java.lang.String:boolean:boolean:[Ljava.lang.Object;:", "currencyCheckValue:cachePersistently:useSharedCacheIgnored:extendedArgs:", "com.seldevia.fc.common.DfException:", "boolean"), 289);
			ajc$tjp_28 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("4", "updateChangeRecord", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "void"), 297);
			ajc$tjp_29 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("4", "checkSize", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "void"), 303);
			ajc$tjp_30 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "hasPublicKeyCertificate", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 310);
			ajc$tjp_31 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "getPublicKeyCertificateModifyDate", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 315);
			ajc$tjp_32 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "getPublicKeyCertificate", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "java.security.cert.X509Certificate"), 321);
			ajc$tjp_33 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "getPublicKeyCertificateValue", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 327);
			ajc$tjp_34 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "savePublicKeyCertificateValue", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "java.lang.String:", "certificateData:", "com.seldevia.fc.common.DfException:", "void"), 333);
			ajc$tjp_35 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("2", "getPublicKeyCertificateObject", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate"), 350);
			ajc$tjp_36 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("2", "renamePublicKeyCertificateIfRequired", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "void"), 369);
			ajc$tjp_37 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("2", "getBocsPublicKeyCertificateSaver", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.acs.impl.common.config.object.BocsPublicKeyCertificateSaver"), 374);
			// The constructor descriptor uses the initialization kind with a constructor signature
			// that has no parameters, matching the no-argument constructor that passes index 38.
			ajc$tjp_38 = ajc$tjp_Factory.makeSJP("initialization", ajc$tjp_Factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig", "", "", ""), 52);
		} catch (Throwable e) {
			// Using throw with the helper's result makes this catch path end abruptly, so the
			// static final fields above count as definitely assigned.
			throw sneakyThrow(e);
		}
	}

	/**
	 * Immutable holder for one external URL and its type, built only through newExternalUrlEntry
	 * and read back by addExternalUrlEntry. It carries its own descriptors because it is traced
	 * like the outer class.
	 */
	private static final class ExternalUrlEntryImpl implements IDfBocsConfig.ExternalUrlEntry {
		/**
		 * Final and set once in the constructor; null is stored if null was passed.
		 */
		private final String m_url;
		private final String m_type;
		private static final JoinPoint.StaticPart ajc$tjp_0;
		private static final JoinPoint.StaticPart ajc$tjp_1;
		private static final JoinPoint.StaticPart ajc$tjp_2;
		private static final JoinPoint.StaticPart ajc$tjp_3;

		/**
		 * Private, so instances come only from the enclosing class. Tracing reports the
		 * constructor and, nested inside it, the initialization of the implemented interface.
		 */
		private ExternalUrlEntryImpl(String url, String type) {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this, url, type);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// A second join point with descriptor 0 reports initialization of the
				// ExternalUrlEntry interface. It is reported before the fields are assigned, so
				// the advice sees an object whose fields are not yet set.
				JoinPoint interfacePoint = null;
				try {
					if (BaseTracingAspect.ajc$if_0()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (interfacePoint == null) {
							interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
						}
						aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfacePoint);
					}
					if (BaseTracingAspect.ajc$if_0()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (interfacePoint == null) {
							interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
						}
						aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfacePoint);
					}
				} catch (Throwable e) {
					if (BaseTracingAspect.ajc$if_0()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (interfacePoint == null) {
							interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
						}
						aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, interfacePoint);
					}
					throw e;
				}
				// The fields are assigned only after the interface join point completes. If that
				// nested tracing throws, the exception passes through the outer catch and no
				// object is returned.
				this.m_url = url;
				this.m_type = type;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this, url, type);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this, url, type);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		/**
		 * Returns the stored URL, reporting it to afterReturning before returning.
		 */
		public String getUrl() {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				String url = this.m_url;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(url, point);
				}
				return url;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		/**
		 * Returns the stored type string, as given to the constructor.
		 */
		public String getType() {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				String type = this.m_type;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(type, point);
				}
				return type;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		static {
			// Builds the four descriptors for this nested class from its own Factory, which is
			// tied to the nested class name so events name ExternalUrlEntryImpl.
			try {
				Factory ajc$tjp_Factory = new Factory("DfBocsConfig.java", Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig$ExternalUrlEntryImpl"));
				// Descriptor 0 describes the interface initialization used inside the constructor,
				// not a member of this class.
				ajc$tjp_0 = ajc$tjp_Factory.makeSJP("initialization", ajc$tjp_Factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.IDfBocsConfig$ExternalUrlEntry", "", "", ""), 55);
				ajc$tjp_1 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "getUrl", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig$ExternalUrlEntryImpl", "", "", "", "java.lang.String"), 62);
				ajc$tjp_2 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "getType", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig$ExternalUrlEntryImpl", "", "", "", "java.lang.String"), 67);
				// Descriptor 3 describes this class's two-argument constructor, including the url
				// and type parameter names recorded on the join point.
				ajc$tjp_3 = ajc$tjp_Factory.makeSJP("initialization", ajc$tjp_Factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig$ExternalUrlEntryImpl", "java.lang.String:java.lang.String:", "url:type:", ""), 55);
			} catch (Throwable e) {
				// Same rethrow path as the outer static initializer: any failure aborts
				// initialization of this nested class.
				throw sneakyThrow(e);
			}
		}
	}

	/**
	 * Immutable holder for one base URL and its protocol. It is produced by newUrlEntry and by
	 * getUrlEntry when reading stored pairs, and consumed by addUrlEntry.
	 */
	private static final class UrlEntryImpl implements IDfBocsConfig.UrlEntry {
		/**
		 * Both fields are final and set once, so an entry read from the object stays fixed even if
		 * the object's attributes change later.
		 */
		private final String m_url;
		private final String m_protocol;
		private static final JoinPoint.StaticPart ajc$tjp_0;
		private static final JoinPoint.StaticPart ajc$tjp_1;
		private static final JoinPoint.StaticPart ajc$tjp_2;
		private static final JoinPoint.StaticPart ajc$tjp_3;

		/**
		 * Private constructor reached only through newUrlEntry. It traces itself and the UrlEntry
		 * interface initialization before storing the two strings unchanged.
		 */
		private UrlEntryImpl(String url, String protocol) {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this, url, protocol);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				// Descriptor 0 is reported around the interface initialization, which has no body
				// of its own here; only the before and afterReturning events are sent.
				JoinPoint interfacePoint = null;
				try {
					if (BaseTracingAspect.ajc$if_0()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (interfacePoint == null) {
							interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
						}
						aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfacePoint);
					}
					if (BaseTracingAspect.ajc$if_0()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (interfacePoint == null) {
							interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
						}
						aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfacePoint);
					}
				} catch (Throwable e) {
					if (BaseTracingAspect.ajc$if_0()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (interfacePoint == null) {
							interfacePoint = Factory.makeJP(ajc$tjp_0, this, this);
						}
						aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, interfacePoint);
					}
					throw e;
				}
				// Assigned after the nested interface trace, in the same order as in
				// ExternalUrlEntryImpl, so both entry types behave alike when a tracing call
				// throws.
				this.m_url = url;
				this.m_protocol = protocol;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this, url, protocol);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_3, this, this, url, protocol);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		/**
		 * Returns the URL given at construction, which addUrlEntry appends to base_url.
		 */
		public String getUrl() {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				String url = this.m_url;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(url, point);
				}
				return url;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_1, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		/**
		 * Returns the protocol given at construction, which addUrlEntry appends to
		 * supported_protocol at the same index as the URL.
		 */
		public String getProtocol() {
			JoinPoint point = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
				}
				String protocol = this.m_protocol;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(protocol, point);
				}
				return protocol;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point == null) {
						point = Factory.makeJP(ajc$tjp_2, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
				}
				throw e;
			}
		}

		static {
			// Prepares this nested class's descriptors once, when the class is first initialized.
			try {
				Factory ajc$tjp_Factory = new Factory("DfBocsConfig.java", Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig$UrlEntryImpl"));
				// The interface initialization descriptor and the constructor descriptor at index
				// 3 share the same trailing integer, and each index must match the makeJP call
				// that uses it.
				ajc$tjp_0 = ajc$tjp_Factory.makeSJP("initialization", ajc$tjp_Factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.IDfBocsConfig$UrlEntry", "", "", ""), 33);
				ajc$tjp_1 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "getUrl", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig$UrlEntryImpl", "", "", "", "java.lang.String"), 40);
				ajc$tjp_2 = ajc$tjp_Factory.makeSJP("method-execution", ajc$tjp_Factory.makeMethodSig("1", "getProtocol", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig$UrlEntryImpl", "", "", "", "java.lang.String"), 45);
				ajc$tjp_3 = ajc$tjp_Factory.makeSJP("initialization", ajc$tjp_Factory.makeConstructorSig("2", "com.seldevia.fc.client.acs.impl.common.config.object.DfBocsConfig$UrlEntryImpl", "java.lang.String:java.lang.String:", "url:protocol:", ""), 33);
			} catch (Throwable e) {
				throw sneakyThrow(e);
			}
		}
	}
}

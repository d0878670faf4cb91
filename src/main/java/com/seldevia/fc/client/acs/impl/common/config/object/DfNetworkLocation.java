/*
 * Maps a repository object of type dm_network_location_map onto typed accessors for an identifier,
 * a display name, a default flag and the IP address ranges of the location. Ranges are stored in
 * two forms: as paired begin and end string lists with one range per index, and as whole strings
 * in ip_address_range, which addAddressRange uses only for IPv6. getAddressRanges reads both forms
 * back and parses each one. Overrides supply the identifying clause, the unique attribute, change
 * recording and the pair size check, and every method except initJoinPoints runs inside the same
 * before, after-returning and after-throwing tracing sequence.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.modification.AcsModificationManagers;
import com.seldevia.fc.client.acs.impl.common.util.attr.DataList;
import com.seldevia.fc.client.acs.impl.common.util.attr.ListAttr;
import com.seldevia.fc.client.acs.impl.common.util.attr.StringListAttr;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.internal.client.IDfIpAddressRange;
import com.seldevia.fc.internal.client.IDfNetworkLocation;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends DfBaseConfig, and overrides its hooks getObjectNameClause, getUniqueAttributeName,
 * updateChangeRecord and checkSize further down. The annotation sets replica forwarding off for
 * this class.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfNetworkLocation extends DfBaseConfig implements IDfNetworkLocation {
    public static final String FOLDER_PATH = "/System/NetworkLocation";
    public static final String TYPE_NAME = "dm_network_location_map";
    /**
     * These constants name attributes of the stored object. The method bodies spell the same names
     * as literals and do not refer to the constants, so renaming a constant here does not change
     * what is read or written.
     */
    public static final String s_netlocIdentParam = "netloc_ident";
    public static final String s_netlocNameParam = "netloc_display_name";
    public static final String s_isDefaultParam = "default_netloc";
    /**
     * The begin and end attributes form pairs by index: the value at index i of one goes with
     * index i of the other. addIpRange, setIpAddresses and removeAllIPRanges each change both
     * lists together.
     */
    public static final String s_firstIpAddressParam = "begin_near_ip_address";
    public static final String s_lastIpAddressParam = "end_near_ip_address";
    /**
     * Not every stored object has this attribute, so each read, append or removal of it in this
     * class first checks hasAttr.
     */
    public static final String s_ipAddrRangeParam = "ip_address_range";
    /**
     * Each list accessor takes the target object as an argument on every call (get, removeAll,
     * DataList.set), so one static pair serves every instance.
     */
    private static final ListAttr s_firstIpAddressListAttr;
    private static final ListAttr s_lastIpAddressListAttr;
    private static final long serialVersionUID = 9072518595884883476L;
    /**
     * There is one static join point descriptor per traced member. initJoinPoints fills them once,
     * and Factory.makeJP reads them whenever tracing is on.
     */
    private static JoinPoint.StaticPart getIdJp;
    private static JoinPoint.StaticPart setIdJp;
    private static JoinPoint.StaticPart getNameJp;
    private static JoinPoint.StaticPart setNameJp;
    private static JoinPoint.StaticPart isDefaultJp;
    private static JoinPoint.StaticPart setDefaultJp;
    private static JoinPoint.StaticPart getBeginIpAddressListJp;
    private static JoinPoint.StaticPart getEndIpAddressListJp;
    private static JoinPoint.StaticPart removeAllIPRangesJp;
    private static JoinPoint.StaticPart addIpRangeJp;
    private static JoinPoint.StaticPart setIpAddressesJp;
    private static JoinPoint.StaticPart newAddressRangeJp;
    private static JoinPoint.StaticPart addAddressRangeJp;
    private static JoinPoint.StaticPart addAddressRangesJp;
    private static JoinPoint.StaticPart getAddressRangesJp;
    private static JoinPoint.StaticPart removeAllAddressRangesJp;
    private static JoinPoint.StaticPart getObjectNameClauseJp;
    private static JoinPoint.StaticPart getUniqueAttributeNameJp;
    private static JoinPoint.StaticPart updateChangeRecordJp;
    private static JoinPoint.StaticPart checkSizeJp;
    private static JoinPoint.StaticPart constructorJp;

    static {
        // initJoinPoints runs first, so the descriptors already exist before any instance can be
        // built and traced.
        initJoinPoints();
        // The two list accessors are bound to the same attribute names as the begin and end
        // constants, and the deprecated list methods use them.
        s_firstIpAddressListAttr = new StringListAttr("begin_near_ip_address");
        s_lastIpAddressListAttr = new StringListAttr("end_near_ip_address");
    }

    /**
     * The constructor does no work of its own beyond tracing. Its join point is of the
     * initialization kind, and any Throwable raised while the advice runs goes to the
     * after-throwing advice and is then rethrown.
     */
    public DfNetworkLocation() {
        // The join point is created lazily. Whichever advice first finds tracing on builds it, and
        // later advice reuses it, so no JoinPoint object is allocated when tracing is off.
        JoinPoint point = null;
        try {
            // The tracing guard is tested again before each advice call rather than once per
            // method. If tracing is switched during a call, only some of the advice runs.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // During construction, this is passed as both the executing object and the
                    // target of the join point.
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads netloc_ident. getObjectNameClause and getUniqueAttributeName key on this same
     * attribute, so it acts as the identity of the location when the object is looked up.
     */
    public final String getId() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Getters pass no arguments to the join point, only this as both executing
                    // object and target.
                    point = Factory.makeJP(getIdJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = getString("netloc_ident");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getIdJp, this, this);
                }
                // The after-returning advice receives the value about to be returned, so a trace
                // shows the id that was read.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getIdJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrowing the caught Throwable compiles under the DfException clause because Java
            // rethrow analysis limits it to what the try block can throw.
            throw e;
        }
    }

    /**
     * Writes netloc_ident. Changing it also changes the clause that getObjectNameClause builds for
     * this object.
     */
    public final void setId(String id) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Setter join points also carry the argument, so a trace shows the value being
                    // written.
                    point = Factory.makeJP(setIdJp, this, this, id);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setString("netloc_ident", id);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setIdJp, this, this, id);
                }
                // Void methods pass null as the returned value to the after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setIdJp, this, this, id);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads the display name. It is separate from netloc_ident, which is the attribute the query
     * clause uses.
     */
    public final String getName() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNameJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = getString("netloc_display_name");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNameJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getNameJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes the display name only. The identifier and the ranges are left as they are.
     */
    public final void setName(String name) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNameJp, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setString("netloc_display_name", name);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNameJp, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setNameJp, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads the default_netloc boolean attribute of this location.
     */
    public final boolean isDefault() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isDefaultJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean result = getBoolean("default_netloc");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only inside the tracing branch, because the advice
                // takes an Object. The method itself still returns the primitive.
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(isDefaultJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isDefaultJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes the default_netloc flag of this object only. Nothing here clears the flag on other
     * locations.
     */
    public final void setDefault(boolean isDefault) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The boolean argument is boxed anew each time a join point is built, because
                    // join point arguments are objects.
                    point = Factory.makeJP(setDefaultJp, this, this, Conversions.booleanObject(isDefault));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setBoolean("default_netloc", isDefault);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setDefaultJp, this, this, Conversions.booleanObject(isDefault));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setDefaultJp, this, this, Conversions.booleanObject(isDefault));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * This deprecated method reads the begin list alone. It ignores ip_address_range, so only
     * getAddressRanges sees both storage forms.
     */
    @Deprecated
    public final IDfList getBeginIpAddressList() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getBeginIpAddressListJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The returned list comes from the shared StringListAttr, read from this object's
            // begin attribute.
            IDfList result = s_firstIpAddressListAttr.get(this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getBeginIpAddressListJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getBeginIpAddressListJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Deprecated counterpart of getBeginIpAddressList for the end addresses. Index i here pairs
     * with index i of the begin list.
     */
    @Deprecated
    public final IDfList getEndIpAddressList() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getEndIpAddressListJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfList result = s_lastIpAddressListAttr.get(this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getEndIpAddressListJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getEndIpAddressListJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Clears both the begin and end lists and leaves ip_address_range untouched.
     * removeAllAddressRanges calls this after clearing that attribute itself.
     */
    @Deprecated
    public final void removeAllIPRanges() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeAllIPRangesJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            s_firstIpAddressListAttr.removeAll(this);
            // The end list is cleared second. If this call throws, the begin list has already been
            // emptied.
            s_lastIpAddressListAttr.removeAll(this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeAllIPRangesJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeAllIPRangesJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Deprecated
    public final void addIpRange(String beginIpAddress, String endIpAddress) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addIpRangeJp, this, this, beginIpAddress, endIpAddress);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The strings are stored as given, without parsing. getAddressRanges parses them later
            // when it rebuilds range objects.
            appendString("begin_near_ip_address", beginIpAddress);
            appendString("end_near_ip_address", endIpAddress);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addIpRangeJp, this, this, beginIpAddress, endIpAddress);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addIpRangeJp, this, this, beginIpAddress, endIpAddress);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * This deprecated method replaces both lists with the two given lists, treated as one set of
     * pairs.
     */
    @Deprecated
    public final void setIpAddresses(IDfList beginIpAddresses, IDfList endIpAddresses) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setIpAddressesJp, this, this, beginIpAddresses, endIpAddresses);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Each input list is wrapped with its attribute accessor so it can be compared with
            // the other and then written through it.
            DataList firstIpAddressList = new DataList(s_firstIpAddressListAttr, beginIpAddresses);
            DataList lastIpAddressList = new DataList(s_lastIpAddressListAttr, endIpAddresses);
            // The check runs before either list is written. If it throws, neither attribute has
            // changed.
            firstIpAddressList.checkSize(lastIpAddressList);
            // The begin list is written before the end list. A failure on the second write leaves
            // the new begin list beside the old end list.
            firstIpAddressList.set(this);
            lastIpAddressList.set(this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setIpAddressesJp, this, this, beginIpAddresses, endIpAddresses);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setIpAddressesJp, this, this, beginIpAddresses, endIpAddresses);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Parses a range string through DfIpAddressRange.getIpAddressRange and does not touch this
     * object's attributes. getAddressRanges calls it for every stored value, in both forms.
     */
    public IDfIpAddressRange newAddressRange(String ipRange) throws DfInvalidIpAddressException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(newAddressRangeJp, this, this, ipRange);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The parsed object is returned as is. Its type, read later through getType, decides
            // which storage form addAddressRange picks for it.
            DfIpAddressRange result = DfIpAddressRange.getIpAddressRange(ipRange);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(newAddressRangeJp, this, this, ipRange);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(newAddressRangeJp, this, this, ipRange);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores one range in the form its address family needs, keyed on range.getType().
     */
    public void addAddressRange(IDfIpAddressRange range) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addAddressRangeJp, this, this, range);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // IPv6 ranges need the newer attribute; everything else goes into the begin/end lists
            if (range.getType() == IDfIpAddressRange.TYPE.IPv6) {
                // On an object whose type lacks ip_address_range, an IPv6 range is rejected with a
                // DfException before anything is written.
                if (!hasAttr("ip_address_range")) {
                    throw new DfException("DFC_INVALID_IP_PROTOCOL_FOR_DOCBASE");
                }
                // The range is stored as its single string form, which getAddressRanges later
                // passes back to newAddressRange.
                appendString("ip_address_range", range.getString());
            } else {
                // A range that is not IPv6 is split into its begin and end addresses and appended
                // through addIpRange. That keeps the two lists paired and adds a nested trace
                // entry.
                addIpRange(range.getBeginAddress(), range.getEndAddress());
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addAddressRangeJp, this, this, range);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addAddressRangeJp, this, this, range);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Adds the ranges one at a time, in list order, through addAddressRange. If one fails, such as
     * an IPv6 range on a type without ip_address_range, the ranges before it stay stored and the
     * rest are skipped. An empty list changes nothing.
     */
    public void addAddressRanges(List<IDfIpAddressRange> ranges) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addAddressRangesJp, this, this, ranges);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            for (IDfIpAddressRange addr : ranges) {
                addAddressRange(addr);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addAddressRangesJp, this, this, ranges);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addAddressRangesJp, this, this, ranges);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Rebuilds every stored range as an IDfIpAddressRange. The values of ip_address_range come
     * first, in stored order, then one range per begin/end pair. If any stored value cannot be
     * parsed, newAddressRange throws and no list is returned.
     */
    public List<IDfIpAddressRange> getAddressRanges() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAddressRangesJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            List<IDfIpAddressRange> addrs = new ArrayList<>();
            // valueCount is reused for the second attribute. The first loop runs zero times on
            // types without ip_address_range.
            int valueCount = 0;
            if (hasAttr("ip_address_range")) {
                // Each value of the repeating attribute is read by index from 0 up to, but not
                // including, its value count.
                valueCount = getValueCount("ip_address_range");
                for (int i = 0; i < valueCount; i++) {
                    String ipAddrRange = getRepeatingString("ip_address_range", i);
                    IDfIpAddressRange range = newAddressRange(ipAddrRange);
                    addrs.add(range);
                }
            }
            // The pair loop counts only the begin list and reads the end list at the same index.
            // It relies on the two lists having equal length, which the writers and checkSize
            // maintain.
            valueCount = getValueCount("begin_near_ip_address");
            for (int i = 0; i < valueCount; i++) {
                StringBuffer buff = new StringBuffer();
                buff.append(getRepeatingString("begin_near_ip_address", i));
                buff.append("-");
                buff.append(getRepeatingString("end_near_ip_address", i));
                IDfIpAddressRange range = newAddressRange(buff.toString());
                addrs.add(range);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAddressRangesJp, this, this);
                }
                // The after-returning advice receives the built list itself, holding the entries
                // from both storage forms.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(addrs, point);
            }
            return addrs;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAddressRangesJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Empties both storage forms, so a later getAddressRanges returns an empty list.
     */
    public void removeAllAddressRanges() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeAllAddressRangesJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The hasAttr guard keeps the removal from running on types that lack
            // ip_address_range.
            if (hasAttr("ip_address_range")) {
                removeAll("ip_address_range");
            }
            // The paired lists are cleared through the deprecated removeAllIPRanges, which is
            // traced as a call of its own.
            removeAllIPRanges();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeAllAddressRangesJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeAllAddressRangesJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Builds the condition that picks out this object by its id: for example, id HQ gives
     * netloc_ident='HQ'. It is final, so subclasses cannot change how the object is identified.
     */
    @Override
    protected final String getObjectNameClause() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getObjectNameClauseJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // getId runs through its own traced path, so building the clause adds a nested trace
            // entry.
            String id = getId();
            // The id goes through DfUtil.escapeQuotedString before it is placed between the single
            // quotes of the clause.
            String result = "netloc_ident='" + DfUtil.escapeQuotedString(id) + "'";
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getObjectNameClauseJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getObjectNameClauseJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Names netloc_ident as the unique attribute, the same one getObjectNameClause filters on.
     * Unlike the other overrides it is not final, so a subclass may name a different attribute.
     */
    @Override
    protected String getUniqueAttributeName() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getUniqueAttributeNameJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = "netloc_ident";
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getUniqueAttributeNameJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getUniqueAttributeNameJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Passes the session on to AcsModificationManagers.updateNetworkLocationModificationManager.
     * No attribute of this object is read here.
     */
    @Override
    protected final void updateChangeRecord(IDfSession session) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(updateChangeRecordJp, this, this, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Any DfException from the modification manager reaches the after-throwing advice and
            // then the caller.
            AcsModificationManagers.updateNetworkLocationModificationManager(session);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(updateChangeRecordJp, this, this, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(updateChangeRecordJp, this, this, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Checks the stored begin and end attributes against each other through DataList.checkSize.
     * This is the same pairing that setIpAddresses checks for its inputs and that getAddressRanges
     * relies on when it reads.
     */
    @Override
    protected final void checkSize() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(checkSizeJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DataList.checkSize(this, "begin_near_ip_address", "end_near_ip_address");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(checkSizeJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(checkSizeJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Builds the static tracing join points for the traced members of this class
    private static void initJoinPoints() {
        // The Factory is given the source file name and the class, and every static part made from
        // it carries them into trace output.
        Factory factory = new Factory("DfNetworkLocation.java", DfNetworkLocation.class);
        // Each static part pairs a join point kind with a signature built from modifiers, name,
        // declaring type, parameter types, parameter names, exception types and return type. These
        // strings have to match the declarations above, or traces will describe the members
        // wrongly.
        getIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getId", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 35);
        setIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setId", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "java.lang.String:", "id:", "com.seldevia.fc.common.DfException:", "void"), 41);
        setIpAddressesJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setIpAddresses", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:", "beginIpAddresses:endIpAddresses:", "com.seldevia.fc.common.DfException:", "void"), 102);
        // newAddressRange is declared to throw DfInvalidIpAddressException, so its signature lists
        // that type where the others list DfException.
        newAddressRangeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newAddressRange", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "java.lang.String:", "ipRange:", "com.seldevia.fc.client.acs.impl.common.config.object.DfInvalidIpAddressException:", "com.seldevia.fc.internal.client.IDfIpAddressRange"), 113);
        addAddressRangeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAddressRange", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "com.seldevia.fc.internal.client.IDfIpAddressRange:", "range:", "com.seldevia.fc.common.DfException:", "void"), 119);
        // The generic List parameter and return types appear by their erased name, java.util.List.
        addAddressRangesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAddressRanges", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "java.util.List:", "ranges:", "com.seldevia.fc.common.DfException:", "void"), 138);
        getAddressRangesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddressRanges", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException:", "java.util.List"), 146);
        removeAllAddressRangesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAllAddressRanges", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException:", "void"), 178);
        getObjectNameClauseJp = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getObjectNameClause", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 187);
        getUniqueAttributeNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getUniqueAttributeName", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 193);
        updateChangeRecordJp = factory.makeSJP("method-execution", factory.makeMethodSig("14", "updateChangeRecord", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "void"), 198);
        checkSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("14", "checkSize", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException:", "void"), 203);
        getNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getName", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 47);
        // The constructor uses an initialization join point and a constructor signature, which has
        // no name or return type, instead of a method signature.
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", ""), 30);
        setNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setName", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "void"), 53);
        isDefaultJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isDefault", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 59);
        setDefaultJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setDefault", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "boolean:", "isDefault:", "com.seldevia.fc.common.DfException:", "void"), 65);
        getBeginIpAddressListJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getBeginIpAddressList", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 72);
        getEndIpAddressListJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getEndIpAddressList", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 79);
        removeAllIPRangesJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "removeAllIPRanges", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "", "", "com.seldevia.fc.common.DfException:", "void"), 86);
        // addIpRange lists two String parameters and their names, in declaration order, separated
        // by colons in the same way as the other signatures.
        addIpRangeJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "addIpRange", "com.seldevia.fc.client.acs.impl.common.config.object.DfNetworkLocation", "java.lang.String:java.lang.String:", "beginIpAddress:endIpAddress:", "com.seldevia.fc.common.DfException:", "void"), 94);
    }
}

package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.CombinedPermitData;
import java.util.Map;
import java.util.HashMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.security.PermitData;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import java.util.StringTokenizer;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;

/**
 * Access control list object of the repository.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfACL extends DfPersistentObject implements IDfACL
{
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each descriptor is built once in the static initializer and handed to Factory.makeJP by the
     * method it describes, so the tracing advice can tell which method ran and with which
     * arguments. The suffix numbers are only keys pairing a field with its method; they follow no
     * order in the class.
     */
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

	/**
	 * Serialization identity of this class; changing it makes previously serialized instances
	 * unreadable.
	 */
	static final long serialVersionUID = 8455518396368862117L;
	/**
	 * These six names equal the literal attribute names that addAuditRecord, updateAuditRecord and
	 * findMatchingAuditRecord use in the extended data; each audit record is one value at the same
	 * index in all six.
	 */
	private static final String _ACCESSOR_OP_ = "_ACCESSOR_OP_";
	private static final String _ACCESSOR_NAME_ = "_ACCESSOR_NAME_";
	private static final String _ACCESSOR_PERMIT_ = "_ACCESSOR_PERMIT_";
	private static final String _ACCESSOR_XPERMIT_ = "_ACCESSOR_XPERMIT_";
	private static final String _PERMIT_TYPE_ = "_PERMIT_TYPE_";
	private static final String _APPLICATION_PERMIT_ = "_APPLICATION_PERMIT_";
	/**
	 * Filled once in the static initializer and never changed afterwards; keys are attribute
	 * names, values are the objects that compute or default those attributes for a DfACL.
	 */
	private static Map<String,IDfAttributeHandler> s_handlerMap;
	/**
	 * Permits of the session user as last fetched from the server. Transient, so a deserialized
	 * instance starts with no cache; every entry change sets it back to null so stale permits are
	 * never returned.
	 */
	private transient CombinedPermitData m_cachedPermitData;
	/**
	 * Becomes true once upgradeACLIfNecessary has padded r_permit_type to the entry count, so
	 * later calls skip the padding loop for that attribute.
	 */
	private boolean m_hasPermitTypeAttribute;
	/**
	 * Checked by upgradeACLIfNecessary before it pads r_application_permit to the entry count.
	 */
	private boolean m_hasApplicationPermitAttribute;
	/**
	 * Session permit cache marker observed when m_cachedPermitData was filled; a differing marker
	 * on the session means the cache must be refetched.
	 */
	private int m_permitCacheMarker;

    /**
     * Runs once when the class loads: builds every tracing descriptor, then the handler map. Any
     * failure is rethrown unchanged through rethrow$, which makes class initialization fail.
     */
    static
    {
        try
        {
            // The factory ties the descriptors to this class so trace output can name the
            // declaring type.
            Factory factory = new Factory("DfACL.java", Class.forName("com.seldevia.fc.client.DfACL"));
            // Each call gives the join point kind, then a method signature made of a modifier
            // string, method name, declaring type, colon-separated parameter types and names,
            // declared exceptions and return type; the values are passed to the library exactly as
            // written.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "void"), 29);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "grant", "com.seldevia.fc.client.DfACL", "java.lang.String:int:java.lang.String:", "accessorName:permit:extendedPermitNames:", "com.seldevia.fc.common.DfException:", "void"), 57);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "upgradeACLIfNecessary", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "void"), 219);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateAuditTrail", "com.seldevia.fc.client.DfACL", "int:java.lang.String:", "aceIndex:operation:", "com.seldevia.fc.common.DfException:", "void"), 236);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "findMatchingAuditRecord", "com.seldevia.fc.client.DfACL", "int:", "aceIndex:", "com.seldevia.fc.common.DfException:", "int"), 256);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "addAuditRecord", "com.seldevia.fc.client.DfACL", "int:java.lang.String:", "aceIndex:operation:", "com.seldevia.fc.common.DfException:", "void"), 288);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "updateAuditRecord", "com.seldevia.fc.client.DfACL", "int:int:java.lang.String:", "aceIndex:auditIndex:operation:", "com.seldevia.fc.common.DfException:", "void"), 299);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateEntry", "com.seldevia.fc.client.DfACL", "int:com.seldevia.fc.client.IDfPermit:boolean:", "index:permit:granting:", "com.seldevia.fc.common.DfException:", "void"), 310);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "updateEntry", "com.seldevia.fc.client.DfACL", "int:com.seldevia.fc.client.impl.security.PermitData:com.seldevia.fc.client.impl.security.ExtendedPermitData:java.lang.String:boolean:", "index:permit:extendedPermit:applicationPermit:granting:", "com.seldevia.fc.common.DfException:", "void"), 340);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNormalizedAccessorXPermit", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "int"), 372);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setNormalizedAccessorXPermit", "com.seldevia.fc.client.DfACL", "int:int:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 386);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAccessorXPermit", "com.seldevia.fc.client.DfACL", "int:int:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 394);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyAccessorNamePresent", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "", "void"), 70);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "revoke", "com.seldevia.fc.client.DfACL", "java.lang.String:java.lang.String:", "accessorName:extendedPermitNames:", "com.seldevia.fc.common.DfException:", "void"), 399);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "removeEntry", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "void"), 418);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "revokePermit", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit:", "permit:", "com.seldevia.fc.common.DfException:", "void"), 437);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isIntrinsicEntry", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "boolean"), 496);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPermissions", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 502);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newPermit", "com.seldevia.fc.client.DfACL", "int:java.lang.String:java.lang.String:", "permitType:accessorName:value:", "", "com.seldevia.fc.client.IDfPermit"), 541);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newPermit", "com.seldevia.fc.client.DfACL", "int:java.lang.String:int:", "permitType:accessorName:value:", "", "com.seldevia.fc.client.IDfPermit"), 550);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroyACL", "com.seldevia.fc.client.DfACL", "boolean:", "force:", "com.seldevia.fc.common.DfException:", "void"), 555);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPermission", "com.seldevia.fc.client.DfACL", "java.lang.String:java.lang.String:", "permissionName:accessorName:", "com.seldevia.fc.common.DfException:", "boolean"), 560);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPermitData", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 571);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "grantPermit", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit:", "permit:", "com.seldevia.fc.common.DfException:", "void"), 76);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isSessionUser", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "boolean"), 579);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getPermitDataForSessionUser", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 585);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPermitDataForOtherUser", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 596);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPermitDataFromServer", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 601);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPermit", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "int"), 608);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXPermit", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "int"), 613);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXPermitNames", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 618);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXPermitList", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 623);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveAsNew", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 631);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectName", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 658);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyDocbaseCanHandlePermit", "com.seldevia.fc.client.DfACL", "int:", "permitType:", "com.seldevia.fc.common.DfException:", "void"), 88);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectName", "com.seldevia.fc.client.DfACL", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 663);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 668);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.DfACL", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 673);
            ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDomain", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 678);
            ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDomain", "com.seldevia.fc.client.DfACL", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 683);
            ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInternal", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 691);
            ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorCount", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "int"), 696);
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorName", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 701);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorPermitType", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "int"), 706);
            ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorPermit", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "int"), 711);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findEntry", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit:", "permit:", "com.seldevia.fc.common.DfException:", "int"), 97);
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorXPermit", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "int"), 716);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorXPermitNames", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 721);
            ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorApplicationPermit", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 726);
            ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGroup", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "boolean"), 731);
            ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGloballyManaged", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 736);
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGloballyManaged", "com.seldevia.fc.client.DfACL", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 741);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getACLClass", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "int"), 746);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setACLClass", "com.seldevia.fc.client.DfACL", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 751);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasEvents", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 756);
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasRequiredGroups", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 761);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "findEntry", "com.seldevia.fc.client.DfACL", "java.lang.String:int:java.lang.String:", "accessorName:permitType:applicationPermit:", "com.seldevia.fc.common.DfException:", "int"), 111);
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHasRequiredGroups", "com.seldevia.fc.client.DfACL", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 766);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasRequiredGroupSet", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 771);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHasRequiredGroupSet", "com.seldevia.fc.client.DfACL", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 776);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasAccessRestrictions", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 781);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHasAccessRestrictions", "com.seldevia.fc.client.DfACL", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 786);
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTemplateId", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 791);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 796);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "swapWithLastEntry", "com.seldevia.fc.client.DfACL", "int:", "toDeleteIndex:", "com.seldevia.fc.common.DfException:", "void"), 811);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "mapAccessTypeToExtendedType", "com.seldevia.fc.client.DfACL", "int:", "permitType:", "", "int"), 835);
            ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "mapExtendedTypeToAccessType", "com.seldevia.fc.client.DfACL", "int:", "permitType:", "", "int"), 853);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "addEntry", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit:boolean:", "permit:granting:", "com.seldevia.fc.common.DfException:", "void"), 134);
            ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.DfACL:java.lang.String:", "x0:x1:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 25);
            // Unlike the others, this descriptor is of kind initialization and carries the public
            // no-argument constructor signature instead of a method signature.
            ajc$tjp_71 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfACL", "", "", ""), 973);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "addEntry", "com.seldevia.fc.client.DfACL", "java.lang.String:int:com.seldevia.fc.client.impl.security.PermitData:com.seldevia.fc.client.impl.security.ExtendedPermitData:java.lang.String:boolean:", "accessorName:permitType:permit:extendedPermit:applicationPermit:granting:", "com.seldevia.fc.common.DfException:", "void"), 173);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "determineDefaultExtendedPermit", "com.seldevia.fc.client.DfACL", "int:", "permitType:", "", "com.seldevia.fc.client.impl.security.ExtendedPermitData"), 211);
            // Computed and defaulted attributes, keyed by attribute name
            s_handlerMap = new HashMap<String, IDfAttributeHandler>();
            // The first four handlers answer for the session user only, since each calls its DfACL
            // query with a null user; the next five answer per entry and report the entry count as
            // their value count.
            s_handlerMap.put("_permit", new PermitHandler());
            s_handlerMap.put("_xpermit", new XPermitHandler());
            s_handlerMap.put("_xpermit_names", new XPermitNamesHandler());
            s_handlerMap.put("_xpermit_list", new XPermitListHandler());
            s_handlerMap.put("_accessor_name", new AccessorNameHandler());
            s_handlerMap.put("_accessor_permit", new AccessorPermitHandler());
            s_handlerMap.put("_accessor_xpermit", new AccessorXPermitHandler());
            s_handlerMap.put("_accessor_xpermit_names", new AccessorXPermitNamesHandler());
            s_handlerMap.put("_accessor_app_permit", new AccessorApplicationPermitHandler());
            // Each AllowHandler answers whether the session user holds the named permission. The
            // names match hasPermission after it strips the "_allow_" prefix, so
            // "_allow_delete_object" and hasPermission("_allow_delete_object", null) check the
            // same permission.
            s_handlerMap.put("_allow_change_location", new AllowHandler("change_location"));
            s_handlerMap.put("_allow_change_permit", new AllowHandler("change_permit"));
            s_handlerMap.put("_allow_change_state", new AllowHandler("change_state"));
            s_handlerMap.put("_allow_execute_proc", new AllowHandler("execute_proc"));
            s_handlerMap.put("_allow_change_owner", new AllowHandler("change_owner"));
            s_handlerMap.put("_allow_delete_object", new AllowHandler("delete_object"));
            // These three give a default value for entries that have no stored value in the
            // attribute: an empty string, "0" and "0". The effect is traced in
            // DefaultMissingAccessorAttributeHandler.get.
            s_handlerMap.put("r_application_permit", new DefaultMissingAccessorAttributeHandler(""));
            s_handlerMap.put("r_permit_type", new DefaultMissingAccessorAttributeHandler(Integer.toString(0)));
            s_handlerMap.put("r_accessor_xpermit", new DefaultMissingAccessorAttributeHandler("0"));
        }
        catch (Throwable e)
        {
        	// rethrow$ never returns; writing throw in front of it only tells the compiler that
        	// this path ends here.
        	throw rethrow$(e);
        }
    }
/**
 * The basic permit of the session user.
 */
private static class PermitHandler extends DfReadOnlyAttributeHandler {
        private PermitHandler() {
        }

        /**
         * The null user makes getPermit treat the query as one for the session user, so the cached
         * permit data is used when still valid.
         */
        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfACL acl = (DfACL) object;
            // The int permit is turned into its string form because attribute handlers return
            // every value as a string.
            return DfUtil.toString(acl.getPermit(null));
        }
}

/**
 * The extended permits of the session user, as a number.
 */
private static class XPermitHandler extends DfReadOnlyAttributeHandler {
        private XPermitHandler() {
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            // Like PermitHandler, but returns the extended permit number of the session user
            // instead of the basic permit.
            DfACL acl = (DfACL) object;
            return DfUtil.toString(acl.getXPermit(null));
        }
}

/**
 * The names of the extended permits of the session user.
 */
private static class XPermitNamesHandler extends DfReadOnlyAttributeHandler {
        private XPermitNamesHandler() {
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfACL acl = (DfACL) object;
            // Returns the comma-joined permit names already formatted by getXPermitNames, so no
            // conversion is needed here.
            return acl.getXPermitNames(null);
        }
}

/**
 * The names of all extended permits.
 */
private static class XPermitListHandler extends DfReadOnlyAttributeHandler {
        private XPermitListHandler() {
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfACL acl = (DfACL) object;
            // The result depends only on a fixed value inside getXPermitList, not on this ACL's
            // entries.
            return acl.getXPermitList();
        }
}

/**
 * The accessor of each entry.
 */
private static class AccessorNameHandler extends DfReadOnlyAttributeHandler {
        private AccessorNameHandler() {
        }

        /**
         * One value per entry, so an index from 0 to the entry count minus one can be passed to
         * get.
         */
        @Override
        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
            return ((DfACL) object).getAccessorCount();
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfACL acl = (DfACL) object;
            // valueIndex is used directly as the entry index; an index past the last entry fails
            // inside getRepeatingString.
            return acl.getAccessorName(valueIndex);
        }
}

/**
 * The basic permit of each entry.
 */
private static class AccessorPermitHandler extends DfReadOnlyAttributeHandler {
        private AccessorPermitHandler() {
        }

        @Override
        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
            return ((DfACL) object).getAccessorCount();
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfACL acl = (DfACL) object;
            // Reads the stored basic permit of one entry and returns it as a string.
            return DfUtil.toString(acl.getAccessorPermit(valueIndex));
        }
}

/**
 * The extended permits of each entry, as a number.
 */
private static class AccessorXPermitHandler extends DfReadOnlyAttributeHandler {
        private AccessorXPermitHandler() {
        }

        @Override
        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
            return ((DfACL) object).getAccessorCount();
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfACL acl = (DfACL) object;
            // Returns the raw stored value, without the bit conversion that
            // getNormalizedAccessorXPermit applies to entries of other access types.
            return DfUtil.toString(acl.getAccessorXPermit(valueIndex));
        }
}

/**
 * The names of the extended permits of each entry.
 */
private static class AccessorXPermitNamesHandler extends DfReadOnlyAttributeHandler {
        private AccessorXPermitNamesHandler() {
        }

        @Override
        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
            return ((DfACL) object).getAccessorCount();
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfACL acl = (DfACL) object;
            // Names are derived from the normalized value, so two entries holding the same permits
            // under different access types give the same names.
            return acl.getAccessorXPermitNames(valueIndex);
        }
}

/**
 * Fills in a fixed value for entries that predate an optional attribute, so readers see one value
 * per entry even when the stored attribute is shorter or missing.
 */
private static class DefaultMissingAccessorAttributeHandler extends DfAbstractAttributeFilter {

        private final String m_defaultValue;

        DefaultMissingAccessorAttributeHandler(String defaultValue) {
            m_defaultValue = defaultValue;
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfACL acl = (DfACL) object;
            // Example with three entries and one stored value: index 0 reads the stored value,
            // indexes 1 and 2 get the default, index 3 is not below the entry count and so is
            // handled by the inherited get. The default is also used for every entry when the type
            // has no such attribute.
            if (valueIndex < acl.getAccessorCount() && (!acl.hasAttr(attributeName) || acl.getValueCount(attributeName) <= valueIndex)) {
                return m_defaultValue;
            } else {
                return super.get(object, attributeName, valueIndex);
            }
        }
}

/**
 * Computed yes or no answer for one named permission of the session user; the name is fixed when
 * the handler is built in the static initializer.
 */
private static class AllowHandler extends DfReadOnlyAttributeHandler {

        private String m_permitName;

        AllowHandler(String permitName) {
            m_permitName = permitName;
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfACL acl = (DfACL) object;
            // getPermitData(null) takes the session-user path, so repeated reads share the cached
            // data until an entry changes or the session marker moves.
            return DfUtil.toString(acl.getPermitData(null).has(m_permitName));
        }
}

/**
 * One value per entry, answered from r_application_permit.
 */
private static class AccessorApplicationPermitHandler extends DfReadOnlyAttributeHandler {

        private AccessorApplicationPermitHandler() {
        }

        @Override
        public int getValueCount(IDfTypedObject object, String attributeName) throws DfException {
            DfACL acl = (DfACL) object;
            return acl.getAccessorCount();
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            DfACL acl = (DfACL) object;
            // valueIndex is the entry index; no default is applied here, unlike
            // DefaultMissingAccessorAttributeHandler, which is registered under the stored
            // attribute name.
            return acl.getAccessorApplicationPermit(valueIndex);
        }
}


    /**
     * Grants a basic permit and extended permit names to one accessor on its type 0 entry. If the
     * accessor already has such an entry, the basic permit is overwritten and the names are added
     * to those it has; otherwise a new entry is appended. Nothing is saved.
     */
    public void grant(String accessorName, int permit, String extendedPermitNames)
        throws DfException
    {
    	// Copies of the arguments, used only to build the tracing join point.
    	String accessorParam = accessorName;
    	int permitParam = permit;
    	String extendedPermitParam = extendedPermitNames;

    	JoinPoint jp = null;

    	try {

    	// The guard decides whether tracing is on. The join point is created on the first advice
    	// that needs it and reused by the later ones, so at most one is built per call.
    	if (BaseTracingAspect.ajc$if_0()) {
    	    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
    	        jp == null ? jp = Factory.makeJP(ajc$tjp_1, this, this,
    	                new Object[] { accessorParam, Conversions.intObject(permitParam), extendedPermitParam }) : jp);
    	}

    	// Rejects a null or empty name with IllegalArgumentException before the ACL is touched.
    	this.verifyAccessorNamePresent(accessorName);

    	PermitData permitdata = new PermitData(permit);
    	// The names string is handed to ExtendedPermitData as given; how it is parsed depends on
    	// that class.
    	ExtendedPermitData extendedpermitdata = new ExtendedPermitData(extendedPermitNames);

    	// Type 0 with no application permit selects the basic permit entry of this accessor, the
    	// first one found if several exist.
    	int permitIndex = findEntry(accessorName, 0, (String)null);
    	if (permitIndex >= 0) {
    	    // granting is true, so updateEntry merges the new extended names into those already
    	    // stored instead of replacing them.
    	    this.updateEntry(permitIndex, permitdata,
    	            extendedpermitdata, null, true);
    	} else {
    	    // No application permit is passed because type 0 entries do not use one.
    	    this.addEntry(accessorName, 0, permitdata, extendedpermitdata,
    	            null, true);
    	}

    	// A void method still reports a null result to the after-returning advice.
    	Object result = null;

    	if (BaseTracingAspect.ajc$if_0()) {
    	    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
            result, jp == null ? jp = Factory.makeJP(ajc$tjp_1, this, this,
                new Object[] { accessorParam, Conversions.intObject(permitParam), extendedPermitParam })
                    : jp);
    	}

    	return;

    	} catch (Throwable throwable) {

    	// Any failure, checked or not, is reported to the after-throwing advice before being
    	// passed on.
    	if (BaseTracingAspect.ajc$if_0()) {
    	    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
            throwable, jp == null ? jp = Factory.makeJP(ajc$tjp_1, this, this,
                new Object[] { accessorParam, Conversions.intObject(permitParam), extendedPermitParam })
                    : jp);
    	}

    	// The same throwable is rethrown, so callers see the original exception type and message.
    	throw throwable;
    	}
    }

    /**
     * Fails with the unchecked IllegalArgumentException rather than DfException, so callers of
     * grant and revoke can receive either.
     */
    private void verifyAccessorNamePresent(String accessorName)
    {
    	 String accessorNameParam = accessorName;
    	 JoinPoint jp = null;

    	 try {

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
    	             jp == null ? jp = Factory.makeJP(ajc$tjp_2, this, this, accessorNameParam)
    	                     : jp);
    	 }

    	 // An empty string is rejected like null, so a blank name can never become an entry.
    	 if (accessorNameParam == null || accessorNameParam.length() == 0)
    	     throw new IllegalArgumentException("accessor name is null or empty");

    	 Object result = null;

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
    	             result, jp == null ? jp = Factory.makeJP(ajc$tjp_2, this, this, accessorNameParam)
    	                     : jp);
    	 }

    	 return;

    	 } catch (Throwable throwable) {

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
    	             throwable, jp == null ? jp = Factory.makeJP(ajc$tjp_2, this, this, accessorNameParam)
    	                     : jp);
    	 }

    	 throw throwable;
    	 }
    }

    /**
     * Grants one permit of any type. The name is checked before the type so that a missing name is
     * reported first; the entry is then updated in place or appended with granting set to true.
     */
    public void grantPermit(IDfPermit permit)
        throws DfException
    {
    	JoinPoint jp = null;

    	 try {

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            jp == null ? jp = Factory.makeJP(ajc$tjp_3, this, this, permit) : jp);
    	 }

    	 this.verifyAccessorNamePresent(permit.getAccessorName());
    	 // Types other than 0 and 1 raise UnsupportedOperationException when the docbase lacks
    	 // MACL support; the check needs the object's session.
    	 this.verifyDocbaseCanHandlePermit(permit.getPermitType());

    	 // findEntry maps extended types to their access type, so a type 1 permit finds the type 0
    	 // entry of the same accessor.
    	 int permitIndex = findEntry(permit);
    	 if (permitIndex >= 0)
    	     this.updateEntry(permitIndex, permit, true);
    	 else
    	     this.addEntry(permit, true);
    	 Object result = null;

    	 if (BaseTracingAspect.ajc$if_0()) {
    	 TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                result,
                jp == null ? jp = Factory.makeJP(ajc$tjp_3, this, this, permit) : jp);
    	 }

    	 return;

    	 } catch (Throwable throwable) {

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
    	             throwable, jp == null ? jp = Factory.makeJP(ajc$tjp_3, this, this, permit)
    	                     : jp);
    	 }

    	 throw throwable;
    	 }
    }

    /**
     * Returns normally for types 0 and 1 without consulting the docbase; every other type needs
     * MACL support to pass.
     */
    private void verifyDocbaseCanHandlePermit(int permitType)
        throws DfException
    {
        int permitTypIntParam = permitType;

    	 JoinPoint jp = null;

    	 try {

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            jp == null ? jp = Factory.makeJP(ajc$tjp_4, this, this,
                Conversions.intObject(permitTypIntParam))
                    : jp);
    	 }

    	 // only basic and extended permits work without MACL support in the docbase
    	 if (permitType != 0 && permitType != 1 && !this.getObjectSession()
    	         .getDocbase().isMaclSupported()) {
    	     // Thrown without a message; it is unchecked, so it passes through the DfException
    	     // declarations of callers.
    	     throw new UnsupportedOperationException();
    	 }

    	 Object result = null;

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
            result, jp == null ? jp = Factory.makeJP(ajc$tjp_4, this,
                this, Conversions.intObject(permitTypIntParam)) : jp);
    	 }
    	 return;

    	 } catch (Throwable throwable) {

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
            throwable, jp == null ? jp = Factory.makeJP(ajc$tjp_4, this,
                this, Conversions.intObject(permitTypIntParam)) : jp);
    	 }

    	 throw throwable;
    	 }
    }

    /**
     * Chooses how strictly to match: types 2 and 5 must also match the permit's value as an
     * application permit, all other types match on accessor name and type alone.
     */
    private int findEntry(IDfPermit permit)
        throws DfException
    {
    	IDfPermit permitPermParam = permit;

    	 JoinPoint jp = null;

    	 try {

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
            jp == null ? jp = Factory.makeJP(ajc$tjp_5, this, this, permitPermParam)
                    : jp);
    	 }

    	 Object result;
    	 int rc;

    	 // Types 3, 4, 6 and 7 are listed only to share the default branch; any unknown type takes
    	 // the same path.
    	 switch (permit.getPermitType()) {
    	 case 3:
    	 case 4:
    	 case 6:
    	 case 7:
    	 default:
    	     rc = findEntry(permit.getAccessorName(),
    	             permit.getPermitType(), (String) null);
    	     break;

    	 case 2:
    	 case 5:
    	     rc = findEntry(permit.getAccessorName(),
    	             permit.getPermitType(), permit
    	                     .getPermitValueString());
    	     break;
    	 }

    	 // The boxed copy exists only to hand the return value to the tracing advice.
    	 result = Conversions.intObject(rc);

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
            result, jp == null ? jp = Factory.makeJP(ajc$tjp_5, this, this, permitPermParam)
                : jp);
    	 }

    	 return rc;

    	 } catch (Throwable throwable) {

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
    	                throwable, jp == null ? jp = Factory.makeJP(ajc$tjp_5, this, this, permitPermParam)
    	                    : jp);
    	 }

    	 throw throwable;
    	 }
    }

    /**
     * Linear search over the entries for the first one with the same name and the access type of
     * permitType; returns its index or -1. Synchronized with the other entry methods so the count
     * and values are read from one consistent state.
     */
    private synchronized int findEntry(String accessorName, int permitType, String applicationPermit)
      throws DfException
    {
    	String accessorParam = accessorName;
    	int permitTypeParam = permitType;
    	String applicationPermitParam = applicationPermit;

    	JoinPoint jp = null;

    	try {

    	if (BaseTracingAspect.ajc$if_0()) {
    	    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
    	        jp == null ? jp = Factory.makeJP(ajc$tjp_6, this, this,
    	                new Object[] { accessorParam, Conversions.intObject(permitTypeParam), applicationPermitParam }) : jp);
    	}

    	// Example: a type 4 extended restriction maps to access type 3, so it finds the type 3
    	// entry for the same accessor, the entry that holds its bits.
    	int accessType = mapExtendedTypeToAccessType(permitType);
    	int rc = -1;
    	// The count is read once; the scan assumes no entry is added or removed while it runs,
    	// which the lock on this object ensures for the methods here.
    	int limit = getAccessorCount();
    	for (int index = 0; index < limit; index++)
    	{
    	    // Type is compared before name; both must match or the entry is skipped.
    	    if (getAccessorPermitType(index) != accessType || !getAccessorName(index).equals(accessorName))
    	        continue;
    	    switch (accessType)
    	    {
    	    case 2:
    	    case 5:
    	        // application permits also have to match, unless none was given
    	        if (applicationPermit != null && !getAccessorApplicationPermit(index).equals(applicationPermit))
    	            continue;
    	        break;
    	    default:
    	        break;
    	    }
    	    // Stops at the first match, so duplicates later in the list are never found by this
    	    // method.
    	    rc = index;
    	    break;
    	}

    	Object result = Conversions.intObject(rc);

    	if (BaseTracingAspect.ajc$if_0()) {
    	    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
            result, jp == null ? jp = Factory.makeJP(ajc$tjp_6, this, this,
                new Object[] { accessorParam, Conversions.intObject(permitTypeParam), applicationPermitParam })
                    : jp);
    	}

    	return rc;

    	} catch (Throwable throwable) {

    	if (BaseTracingAspect.ajc$if_0()) {
    	    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
            throwable, jp == null ? jp = Factory.makeJP(ajc$tjp_6, this, this,
                new Object[] { accessorParam, Conversions.intObject(permitTypeParam), applicationPermitParam })
                    : jp);
    	}

    	throw throwable;
    	}
    }

    /**
     * Converts a permit into the arguments of the full addEntry: which of basic permit, extended
     * permit and application permit are filled depends on the permit type. An unknown type throws
     * IllegalArgumentException before anything is written.
     */
    private synchronized void addEntry(IDfPermit permit, boolean granting)
      throws DfException
    {
 	 JoinPoint jp = null;

	 try {

		 if (BaseTracingAspect.ajc$if_0()) {
		     TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
		    		 jp == null ? jp = Factory.makeJP(ajc$tjp_7, this, this, permit, Conversions.booleanObject(granting))
		                : jp);
		 }

		 switch (permit.getPermitType()) {
		 case 0:
		 // Basic permits and basic restrictions carry their value as an int and start with no
		 // extended data.
		 case 3:
		     addEntry(permit.getAccessorName(), permit.getPermitType(),
		             new PermitData(permit.getPermitValueInt()),
		             (ExtendedPermitData) null, (String) null, granting);
		     break;

		 case 1:
		 case 4:
		     // An empty PermitData gives the new entry the basic value that class defaults to,
		     // while the named extended permits are granted or revoked against the default for the
		     // type.
		     addEntry(permit.getAccessorName(), permit.getPermitType(),
		             new PermitData(), new ExtendedPermitData(permit
		                     .getPermitValueString()), (String) null, granting);
		     break;

		 case 2:
		 case 5:
		     // The permit's string value is stored as the application permit; no basic or extended
		     // data is supplied, so the entry gets basic 0 and the default extended value.
		     addEntry(permit.getAccessorName(), permit.getPermitType(),
		             (PermitData) null, (ExtendedPermitData) null, permit
		                     .getPermitValueString(), granting);
		     break;

		 case 6:
		 case 7:
		     // Types 6 and 7 are stored the same way as 2 and 5, with the value string as
		     // application permit.
		     addEntry(permit.getAccessorName(), permit.getPermitType(),
		             (PermitData) null, (ExtendedPermitData) null, permit
		                     .getPermitValueString(), granting);
		     break;

		 default:
		     throw new IllegalArgumentException("unknown permit type");
		 }

		 Object result = null;

		 if (BaseTracingAspect.ajc$if_0()) {
		     TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
		         result, jp == null ? jp = Factory.makeJP(ajc$tjp_7, this, this, permit,
		                 Conversions.booleanObject(granting)) : jp);
		 }

		 return;

		 } catch (Throwable throwable) {

		 if (BaseTracingAspect.ajc$if_0()) {
			 TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
		        throwable, jp == null ? jp = Factory.makeJP(ajc$tjp_7, this, this, permit,
		                Conversions.booleanObject(granting)) : jp);
		 }

		 throw throwable;
		 }
    }

	 /**
	  * Appends one value to every entry attribute so the new entry sits at the last index in all
	  * of them, then invalidates the permit cache and records an insert in the audit trail.
	  */
	 private synchronized void addEntry(String accessorName, int permitType, PermitData permit,
			 ExtendedPermitData extendedPermit, String applicationPermit,
			 boolean granting) throws DfException {

	     	 String accessorParam = accessorName;
	         int permitIntParam = permitType;
	         PermitData permitdataParam = permit;
	         ExtendedPermitData extendedPermitDataParam = extendedPermit;
	         String applicationPermitParam = applicationPermit;
	         boolean flagParam = granting;

	     	 JoinPoint jp = null;

	     	 try {

	     	 if (BaseTracingAspect.ajc$if_0()) {
	     	     TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	         jp == null ? jp = Factory.makeJP(ajc$tjp_8, this, this,
	             new Object[] { accessorParam, Conversions.intObject(permitIntParam),
	                           permitdataParam, extendedPermitDataParam,
	                           applicationPermitParam, Conversions.booleanObject(flagParam) })
	                 : jp);
	     	 }

	         // Padding must happen before the appends; otherwise the optional attributes would be
	         // shorter than r_accessor_name and the new values would land at the wrong index.
	         upgradeACLIfNecessary();
	         appendStringInternal("r_accessor_name", accessorName);
	         // New entries are always recorded as not being groups.
	         appendBooleanInternal("r_is_group", false);
	         // A null PermitData stores 0 as the basic permit.
	         appendIntInternal("r_accessor_permit",
	                           permit == null ? 0 : permit.getValue());
	         // The stored type is the access type, so an extended permit of type 1 is stored as
	         // type 0 and one of type 4 as type 3.
	         int internalPermitType = mapExtendedTypeToAccessType(permitType);
	         ExtendedPermitData extendedPermitData = determineDefaultExtendedPermit(internalPermitType);
	         // Without extended permit data the default for the type is stored unchanged; granting
	         // merges the given permits into it, revoking removes them from it.
	         if(extendedPermit != null)
	         {
	             if(granting)
	                 extendedPermitData.grant(extendedPermit);
	             else
	                 extendedPermitData.revoke(extendedPermit);
	         }
	         // Access type 0 stores its extended bits in the normal encoding and every other type in
	         // the other one, as getNormalizedAccessorXPermit reads them back.
	         if(internalPermitType == 0)
	             appendIntInternal("r_accessor_xpermit",
	                               extendedPermitData.getValueWithNormalBitEncoding());
	     	else
	             appendIntInternal("r_accessor_xpermit",
	                               extendedPermitData.getValueWithWeirdBitEncoding());
	         // These two are appended only when the type has the attribute, matching what
	         // removeEntry and swapWithLastEntry trim and swap.
	         if(hasAttr("r_permit_type"))
	             appendIntInternal("r_permit_type", internalPermitType);
	         if(hasAttr("r_application_permit"))
	             appendStringInternal("r_application_permit", applicationPermit);
	         // The session user's permits may have changed, so the next query refetches them.
	         m_cachedPermitData = null;
	         // The new entry is the last one, so its index is the value count minus one; the
	         // operation is recorded as "I".
	         updateAuditTrail(getValueCountRaw("r_accessor_name") - 1, "I");

	         Object result = null;

	         if (BaseTracingAspect.ajc$if_0()) {
	             TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
	         result, jp == null ? jp = Factory.makeJP(ajc$tjp_8, this, this,
	                 new Object[] { accessorParam, Conversions.intObject(permitIntParam),
	                               permitdataParam, extendedPermitDataParam,
	                               applicationPermitParam, Conversions.booleanObject(flagParam) })
	                     : jp);
	         }

	         return;

	         } catch (Throwable throwable) {

	         if (BaseTracingAspect.ajc$if_0()) {
	             TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
	         throwable, jp == null ? jp = Factory.makeJP(ajc$tjp_8, this, this,
	             new Object[] { accessorParam, Conversions.intObject(permitIntParam),
	                           permitdataParam, extendedPermitDataParam,
	                           applicationPermitParam, Conversions.booleanObject(flagParam) })
	                 : jp);
	         }

	         throw throwable;
	         }
	  }

    /**
     * Default extended permit value of a new entry: 0 for access type 0 and 3 for every other
     * type; addEntry stores it in the encoding that matches the type.
     */
    private ExtendedPermitData determineDefaultExtendedPermit(int permitType)
    {
    	 int permitTypIntParam = permitType;
 	     JoinPoint jp = null;

 	     try {

 	     if (BaseTracingAspect.ajc$if_0()) {
	    	 TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
	     jp == null ? jp = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(permitTypIntParam))
	           : jp);
 	     }

 	    ExtendedPermitData extendedPermitData;

         if(permitType == 0)
             extendedPermitData = new ExtendedPermitData(0);
         else
        	 extendedPermitData = new ExtendedPermitData(3);
         ExtendedPermitData extendedPermitDataReturn = extendedPermitData;

         Object result = extendedPermitDataReturn;

         if (BaseTracingAspect.ajc$if_0()) {
         TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
        result, jp == null ? jp = Factory.makeJP(ajc$tjp_9, this, this,
         Conversions.intObject(permitTypIntParam)) : jp);
         }

         return extendedPermitDataReturn;

         } catch (Throwable throwable) {

         if (BaseTracingAspect.ajc$if_0()) {
         TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
        throwable, jp == null ? jp = Factory.makeJP(ajc$tjp_9, this, this,
             Conversions.intObject(permitTypIntParam)) : jp);
         }

         throw throwable;
         }
    }

    /**
     * Brings older objects, whose optional per-entry attributes have fewer values than
     * r_accessor_name, up to one value per entry before any change is written.
     */
    private synchronized void upgradeACLIfNecessary()
        throws DfException
    {
    	 JoinPoint jp = null;

    	 try {

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
    	        jp == null ? jp = Factory.makeJP(ajc$tjp_10, this, this) : jp);
    	 }

    	 // pad the optional attributes so their value counts match r_accessor_name
    	 if (!m_hasPermitTypeAttribute && this.hasAttr("r_permit_type")) {
    	     // Appends type 0 until the counts match. Example: three names and one stored type
    	     // give two appended zeros, so entries 1 and 2 read as type 0.
    	     while (getValueCountRaw("r_permit_type") < getValueCountRaw("r_accessor_name")) {
    	         appendIntInternal("r_permit_type", 0);
    	     }
    	     // Set only after padding, so a failure midway leaves the flag false and the next call
    	     // resumes the padding.
    	     m_hasPermitTypeAttribute = true;
    	 }

    	 if (!m_hasApplicationPermitAttribute && hasAttr("r_application_permit")) {
    	     while (getValueCountRaw("r_application_permit") < getValueCountRaw("r_accessor_name")) {
    	         // Missing application permits are padded with null values, one per entry without
    	         // one.
    	         appendStringInternal("r_application_permit", null);
    	     }
    	     m_hasApplicationPermitAttribute = false;
    	 }

    	 Object result = null;

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
    	    result, jp == null ? jp = Factory.makeJP(ajc$tjp_10, this, this) : jp);
    	 }

    	 return;

    	 } catch (Throwable throwable) {

    	 if (BaseTracingAspect.ajc$if_0()) {
    	     TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
    	        throwable, jp == null ? jp = Factory.makeJP(ajc$tjp_10, this, this) : jp);
    	 }

    	 throw throwable;
    	 }
    }
    /**
     * Keeps at most one audit record per entry and merges operations. With an existing record, a
     * new "D" is stored as "D"; any other operation keeps the old operation, except that an old
     * "D" becomes "U". Example: an "I" followed by a "U" stays "I", while a "D" followed by an "I"
     * becomes "U". Without a record, one is appended with the operation as given.
     */
    private void updateAuditTrail(int idx, String operation) throws DfException
    {
		int n = findMatchingAuditRecord(idx);
		if(n >= 0)
		{
			if(!operation.equals("D"))
			{
				// Reads the operation already recorded for this entry, at index n of the audit
				// attributes.
				String repOp = getExtendedData().getRepeatingString("_ACCESSOR_OP_", n);
				if(repOp.equals("D"))
					operation = "U";
				else
					operation = repOp;
			}
			// The record is rewritten in full, so it reflects the entry's current values as well
			// as the merged operation.
			updateAuditRecord(idx, n, operation);
		}
		else {
			addAuditRecord(idx, operation);
        }
    }

    /**
     * Finds the audit record for the entry at idx by accessor name and permit type, and for types
     * 2 and 5 also by application permit; returns -1 when the extended data has no audit attribute
     * or no record matches.
     */
    private synchronized int findMatchingAuditRecord(int idx) throws DfException
    {
		int r_permit_type = 0;
        // Without an r_permit_type attribute the entry is treated as type 0.
        if(this.hasAttr("r_permit_type"))
            r_permit_type = getRepeatingInt("r_permit_type", idx);
		String name = getRepeatingString("r_accessor_name", idx);
		ITypedData extData = getExtendedData();
		if(extData.hasAttr("_ACCESSOR_NAME_"))
		{
			int c = extData.getValueCount("_ACCESSOR_NAME_");
			for(int i = 0; i < c; i++)
            {
				// The first record with the same name and type wins, unless the type needs an
				// application permit match as well.
				if(name.equals(extData.getRepeatingString("_ACCESSOR_NAME_", i)) && r_permit_type == extData.getRepeatingInt("_PERMIT_TYPE_", i))
                {
					if(r_permit_type != 2 && r_permit_type != 5)
						return i;
					// For application permit types the stored application permits must be equal
					// too, so the same accessor can have separate records per application permit.
					String ap = getRepeatingString("r_application_permit", idx);
					String eap = extData.getRepeatingString("_APPLICATION_PERMIT_", i);
					if(ap.equals(eap))
						return i;
                }
            }
		}
		return -1;
    }

    /**
     * Appends one value to each of the six audit attributes, a snapshot of the entry at idx as it
     * is now; the appends keep the attributes the same length.
     */
    private synchronized void addAuditRecord(int idx, String operation) throws DfException
    {
		ITypedData extData = getExtendedData();
		extData.appendString("_ACCESSOR_OP_", operation);
		extData.appendString("_ACCESSOR_NAME_", getAccessorName(idx));
		extData.appendInt("_PERMIT_TYPE_", getAccessorPermitType(idx));
		extData.appendInt("_ACCESSOR_PERMIT_", getAccessorPermit(idx));
		extData.appendInt("_ACCESSOR_XPERMIT_", getAccessorXPermit(idx));
		extData.appendString("_APPLICATION_PERMIT_", getAccessorApplicationPermit(idx));
    }

    /**
     * Overwrites audit record eidx in place with the operation and the current values of entry
     * idx; nothing is appended, so the record count does not change.
     */
    private synchronized void updateAuditRecord(int idx, int eidx, String operation) throws DfException
    {
        ITypedData extData = getExtendedData();
        extData.setRepeatingString("_ACCESSOR_OP_", eidx, operation);
        extData.setRepeatingString("_ACCESSOR_NAME_", eidx, getAccessorName(idx));
        extData.setRepeatingInt("_PERMIT_TYPE_", eidx, getAccessorPermitType(idx));
        extData.setRepeatingInt("_ACCESSOR_PERMIT_", eidx, getAccessorPermit(idx));
        extData.setRepeatingInt("_ACCESSOR_XPERMIT_", eidx, getAccessorXPermit(idx));
        extData.setRepeatingString("_APPLICATION_PERMIT_", eidx, getAccessorApplicationPermit(idx));
    }

    /**
     * Updates an existing ACL entry at the specified index with the specified permit.
     * This does not save the ACL object.
     * @param index the index of the ACL entry
     * @param permit the permit to grant or revoke to
     * @param inferno true to grant the extended permit, false to revoke it.
     */
    private void updateEntry(int index, IDfPermit permit, boolean inferno)
      throws DfException
    {
        // Unpacks the permit into the one part it changes: the basic permit for types 0 and 3, the
        // extended permits for 1 and 4, the application permit for 2 and 5; unknown types throw
        // IllegalArgumentException.
        switch(permit.getPermitType())
        {
        case 0: // fall through
        case 3:
            // Only the basic permit is replaced; the extended permits of the entry are left as
            // they are.
            updateEntry(index, new PermitData(permit.getPermitValueInt()), null, null, inferno);
            break;

        case 1: // fall through
        case 4:
            updateEntry(index, null, new ExtendedPermitData(permit.getPermitValueString()), null, inferno);
            break;

        case 2: // fall through
        case 5:
            updateEntry(index, null, null, permit.getPermitValueString(), inferno);
            break;
        // For types 6 and 7 the entry already exists and stores nothing more, so nothing is
        // written and no audit record is made.
        case 6:
        case 7:
            // nothing to be done here.
            break;
        default:
            throw new IllegalArgumentException("unknown permit type");
        }
    }

    /**
     * Applies whichever of the three parts is non-null to the entry at index, then invalidates the
     * permit cache and records a "U" in the audit trail even when all three parts are null.
     */
    private synchronized void updateEntry(int index, PermitData ppd, ExtendedPermitData xpd, String eg, boolean inferno)
      throws DfException
    {
        // Pads the optional attributes first so the later writes address an index that exists in
        // them.
        upgradeACLIfNecessary();
        // The basic permit is replaced, not merged, whatever inferno says.
        if(ppd != null)
            setRepeatingIntInternal("r_accessor_permit", index, ppd.getValue());

        if(xpd != null)
        {
            // The stored extended permits are read in the normalized encoding, granted or revoked
            // against xpd, and written back through setNormalizedAccessorXPermit, which converts
            // to the encoding of the entry's type. Example: a type 3 entry is converted on read
            // and again on write.
            ExtendedPermitData xpdWrk = new ExtendedPermitData(getNormalizedAccessorXPermit(index));
            if(inferno)
                xpdWrk.grant(xpd);
            else
                xpdWrk.revoke(xpd);
            setNormalizedAccessorXPermit(index, xpdWrk.getValue());
        }

        // The application permit is overwritten only when one is given.
        if(eg != null)
            setRepeatingStringInternal("r_application_permit", index, eg);
        // the cached permits no longer match the entries
        m_cachedPermitData = null;

        // The audit record merges with any earlier one, so an entry inserted and then updated
        // still shows "I".
        updateAuditTrail(index, "U");
    }

    /**
     * Get an accessor extended permit normalized to the internal bit encoding.
     */
    private int getNormalizedAccessorXPermit(int index)
      throws DfException
    {
        int normXPermit;
        // Entries of access type 0 hold their bits as stored; entries of every other type are
        // converted, and setNormalizedAccessorXPermit applies the same conversion on the way back.
        if(getAccessorPermitType(index) == 0)
            // permit type 0 is stored without conversion
            normXPermit = getAccessorXPermit(index);
        else
            normXPermit = ExtendedPermitData.convertBitEncoding(getAccessorXPermit(index));
        return normXPermit;
    }

    /**
     * Normalize and set an accessor extended permit.
     */
    private void setNormalizedAccessorXPermit(int index, int value)
      throws DfException
    {
        // Must use the same type test as getNormalizedAccessorXPermit so that a read followed by a
        // write keeps the encoding of the entry.
        if(getAccessorPermitType(index) == 0)
            // permit type 0 is stored without conversion
            setAccessorXPermit(index, value);
        else
            setAccessorXPermit(index, ExtendedPermitData.convertBitEncoding(value));
    }

    /**
     * Writes the raw value with no conversion; callers pass an already encoded value.
     */
    private void setAccessorXPermit(int index, int value)
      throws DfException
    {
        setRepeatingIntInternal("r_accessor_xpermit", index, value);
    }



    /**
     * Revokes from the type 0 entry of an accessor; throws a no-match DfACLException when the
     * accessor has none. With no names, dm_owner and dm_world entries are reset and any other
     * entry is removed; with names, only those extended permits are revoked. Nothing is saved.
     */
    public void revoke(String accessorName, String extendedPermitNames)
        throws DfException {
        verifyAccessorNamePresent(accessorName);

        // Only type 0 entries are searched, so restriction and application permit entries of the
        // same accessor are left alone.
        int index = findEntry(accessorName, 0, (String)null);

        if (index < 0)
            throw DfACLException.newNoAceMatchException(this, accessorName);

        // A null and an empty string both mean the whole entry.
        if ((extendedPermitNames == null) || (extendedPermitNames.length() == 0)) {
            // dm_owner and dm_world entries are reset instead of removed
            if (isIntrinsicEntry(index))
                updateEntry(index, new PermitData(), new ExtendedPermitData(), null, false);
            else
                removeEntry(index);
        } else {
            // The names are revoked from the stored extended permits; the basic permit is not
            // changed and the entry is kept even if nothing remains.
            updateEntry(index, null, new ExtendedPermitData(extendedPermitNames), null, false);
        }
    }

    /**
     * Removes the entry at the index from every entry attribute by swapping it with the last entry
     * and trimming the last values; the order of the remaining entries therefore changes.
     */
    private synchronized void removeEntry(int toDeleteIndex) throws DfException {
        upgradeACLIfNecessary();
        // The audit record must be written before the swap, while the index still points at the
        // entry being deleted.
        updateAuditTrail(toDeleteIndex, "D");
        swapWithLastEntry(toDeleteIndex);
        // The count is read after the swap; the swap changes no counts, so this is still the
        // original last index.
        int lastEntry = getAccessorCount() - 1;

        removeInternal("r_accessor_name", lastEntry);
        removeInternal("r_is_group", lastEntry);
        removeInternal("r_accessor_permit", lastEntry);
        removeInternal("r_accessor_xpermit", lastEntry);
        // Optional attributes are trimmed only when present, matching the appends in addEntry.
        if (hasAttr("r_permit_type")) {
            removeInternal("r_permit_type", lastEntry);
        }
        if (hasAttr("r_application_permit")) {
            removeInternal("r_application_permit", lastEntry);
        }
        // Removing an entry can change the session user's permits, so the cache is dropped.
        m_cachedPermitData = null;
    }

    /**
     * Revokes one permit of any type from the entry findEntry picks; throws a no-match
     * DfACLException when there is none. What happens to the entry depends on the type, as traced
     * below.
     */
    public void revokePermit(IDfPermit permit)
        throws DfException {

        verifyAccessorNamePresent(permit.getAccessorName());
        verifyDocbaseCanHandlePermit(permit.getPermitType());
        int index = findEntry(permit);
        if (index < 0) {
            throw DfACLException.newNoAceMatchException(this, permit.getAccessorName());
        }

        // now update this entry

        switch (permit.getPermitType()) {
            case 0:
            case 3:
                // A basic value of 1 drops the whole entry; dm_owner and dm_world entries are kept
                // and reset instead.
                if (permit.getPermitValueInt() == 1) {
                    if (isIntrinsicEntry(index)) {
                        updateEntry(index, new PermitData(), null, null, false);
                    } else {
                        removeEntry(index);
                    }
                } else {
                    // Any other value is revoked only when it equals the stored basic permit;
                    // otherwise the call changes nothing and throws nothing.
                    if (permit.getPermitValueInt() == getRepeatingInt("r_accessor_permit", index))
                     {
                        // A non-intrinsic entry whose normalized extended value equals 3 is
                        // removed; otherwise only the basic permit is reset.
                        if (!isIntrinsicEntry(index) && (getNormalizedAccessorXPermit(index) == 3)) {
                            removeEntry(index);
                        } else {
                            updateEntry(index, new PermitData(), null, null, false);
                        }
                    }
                }
                break;
            case 1:
            case 4:
                // The extended permits are revoked first; the check that follows reads the values
                // as they are after that update.
                updateEntry(index, null, new ExtendedPermitData(permit.getPermitValueString()), null, false);
                // Example: a non-intrinsic entry with basic permit 0 whose normalized extended
                // value is now 3 is removed; dm_owner and dm_world entries are never removed here.
                if ((getAccessorPermit(index) == 0) && (getNormalizedAccessorXPermit(index) == 3)
                    && !isIntrinsicEntry(index)) {
                    removeEntry(index);
                }
                break;
            case 2:
            case 5:
                // Application permit entries and types 6 and 7 are removed outright, since the
                // whole entry is the permit.
                removeEntry(index);
                break;
            case 6:
            case 7:
                removeEntry(index);
                break;
            default:
                throw new IllegalArgumentException("unknown permit type");
        }
    }

    /**
     * True only for the exact names dm_owner and dm_world; these entries are reset rather than
     * removed by revoke and revokePermit.
     */
    private boolean isIntrinsicEntry(int index)
        throws DfException {
        final String accessorName = getRepeatingString("r_accessor_name", index);
        return accessorName.equals("dm_owner") || accessorName.equals("dm_world");
    }

    /**
     * Expands every entry into IDfPermit objects. Types 0 and 3 yield their basic permit when it
     * is not 0, plus one permit of the paired extended type per extended permit name; types 2 and
     * 5 yield one permit with the application permit; types 6 and 7 yield one with an empty value.
     * Entries of any other type yield nothing.
     */
    public IDfList getPermissions()
        throws DfException {
        IDfList perms = new DfList();
        int nEntries = getAccessorCount();

        for (int i = 0; i < nEntries; i++) {
            final int permissionType = getAccessorPermitType(i);
            final String accessorName = getAccessorName(i);
            switch (permissionType) {
                case 0 :
                case 3 : {
                    if (getAccessorPermit(i) != 0)
                        perms.append(newPermit(permissionType, accessorName, getAccessorPermit(i)));
                    // Example: a type 0 entry with basic permit 3 and names "a,b" gives (0, "3"),
                    // (1, "a") and (1, "b").
                    int dir = mapAccessTypeToExtendedType(permissionType);
                    // Names are split on commas, the separator getAccessorXPermitNames joins them
                    // with; an empty string gives no tokens.
                    for (StringTokenizer st = new StringTokenizer(getAccessorXPermitNames(i), ","); st.hasMoreTokens(); ) {
                        perms.append(newPermit(dir, accessorName, st.nextToken()));
                    }
                    break;
                }
                case 2 :
                case 5 :
                    perms.append(newPermit(permissionType, accessorName, getAccessorApplicationPermit(i)));
                    break;
                case 6 :
                case 7 :
                    perms.append(newPermit(permissionType, accessorName, ""));
                    break;
            }
        }

        return perms;
    }

    /**
     * Builds an unsaved DfPermit holding the given type, accessor and value.
     */
    private IDfPermit newPermit(int permitType, String accessorName, String permitValue) 
    {
        
        final IDfPermit ret = new DfPermit();
        ret.setPermitType(permitType);
        ret.setAccessorName(accessorName);
        ret.setPermitValue(permitValue);
        return ret;
    }

    private IDfPermit newPermit(int permitType, String accessorName, int permitValue) {
        // The int value is stored as its decimal string.
        return newPermit(permitType, accessorName, Integer.toString(permitValue));
    }

    /**
     * Passes force straight to destroyEx.
     */
    public void destroyACL(boolean force)
        throws DfException {
        destroyEx(force);
    }

    /**
     * Throws NullPointerException for a null name. A name starting with "_allow_" is cut after its
     * seven characters, so "_allow_change_owner" and "change_owner" ask the same question.
     */
    public boolean hasPermission(String permissionName, String accessorName)
        throws DfException {

        if (permissionName == null)
            throw new NullPointerException("permission");
        // strip the "_allow_" prefix
        if (permissionName.startsWith("_allow_"))
            permissionName = permissionName.substring(7);

        // A null or empty accessor, or the login user's name, uses the cached session permits; any
        // other accessor asks the server on every call.
        return getPermitData(accessorName).has(permissionName);
    }

    private CombinedPermitData getPermitData(String accessorName) throws DfException {
        if (isSessionUser(accessorName)) {
            return getPermitDataForSessionUser();
        } else {
            return getPermitDataForOtherUser(accessorName);
        }
    }

    private boolean isSessionUser(String accessorName) throws DfException {
        // Null and empty mean the session user; the comparison with the login name is case
        // sensitive.
        return (accessorName == null || accessorName.length() == 0 || accessorName.equals(getObjectSession().getLoginUserName()));
    }

    /**
     * Makes two server calls, one for the basic and one for the extended permit, both for the
     * saved object id; the answer reflects the object as the server has it.
     */
    private CombinedPermitData getPermitDataFromServer(String user) throws DfException {
        return new CombinedPermitData(
                getDocbaseApi().aclObjGetPermit(getObjectId(), user),
                getDocbaseApi().aclObjGetXPermit(getObjectId(), user));
    }

    /**
     * Returns the cached data while it is set and the session marker still equals the one stored
     * with it; otherwise it asks the server and stores both the data and the current marker.
     */
    private synchronized CombinedPermitData getPermitDataForSessionUser() throws DfException {
        if (m_cachedPermitData != null &&
                m_permitCacheMarker == getObjectSession().getPermitCacheMarker()) {
            return m_cachedPermitData;
        }

        CombinedPermitData permitData = getPermitDataFromServer(getObjectSession().getLoginUserName());

        m_cachedPermitData = permitData;
        // The marker is read after the fetch, so a marker change made during the fetch goes
        // unnoticed until the next change.
        m_permitCacheMarker = getObjectSession().getPermitCacheMarker();

        return permitData;
    }

    /**
     * No caching for other accessors, so each query is a fresh server call.
     */
    private CombinedPermitData getPermitDataForOtherUser(String user) throws DfException {
        return getPermitDataFromServer(user);
    }

    
    public int getPermit(String user) throws DfException {
        return getPermitData(user).getPermit();
    }

    
    public int getXPermit(String user) throws DfException {
        return getPermitData(user).getExtendedPermit();
    }

    
    public String getXPermitNames(String user) throws DfException {
        // The names are joined with commas, the same separator getPermissions splits on.
        return DfUtil.toDelimitedString(getPermitData(user).getExtendedPermitNames(), ",");
    }

    
    public String getXPermitList() throws DfException {
        // The fixed value is turned into names and joined with commas; the result is the same for
        // every ACL.
        return DfUtil.toDelimitedString(new ExtendedPermitData(2031616).getNames(), ",");
    }

    
    /**
     * Creates a new dm_acl, copies the name and description, the owner_name if it was changed, and
     * every value of every repeating attribute, then saves it and returns its id. The source
     * object itself is not saved or changed.
     */
    public IDfId saveAsNew() throws DfException {
        IDfACL dupObject = (IDfACL) (getObjectSession().newObject("dm_acl"));
        // newObject returns a proxy; the implementation behind it is needed to call the internal
        // setters used below.
        DfACL dupImpl = (DfACL) ((IProxyHandler) dupObject).____getImp____();
        dupImpl.setObjectName(getObjectName());
        dupImpl.setDescription(getDescription());

        // The owner_name is copied only when it was changed on this object; otherwise the new
        // object keeps its own default.
        if (isModified("owner_name")) {
            dupImpl.setString("owner_name", getString("owner_name"));
        }

        int attrCount = getAttrCount();

        for (int i = 0; i < attrCount; i++) {
            IDfAttr attr = getAttr(i);

            if (attr.isRepeating()) {
                // The raw count is used so that stored values are copied as they are, without
                // values supplied by attribute handlers.
                int valueCount = getValueCountRaw(attr.getName());

                for (int j = 0; j < valueCount; j++) {
                    // Every repeating value is copied as a raw string and written at the same
                    // index, whatever the attribute's type, so entry alignment is kept.
                    dupImpl.setRepeatingStringInternal(attr.getName(), j, getRepeatingStringRaw(attr.getName(), j));
                }
            }
        }

        // The copy must be saved before its id is read, so the returned id names the stored
        // object.
        dupImpl.save();

        return dupImpl.getObjectId();
    }

    
    public String getObjectName() throws DfException {
        return getString("object_name");
    }

    
    public void setObjectName(String name) throws DfException {
        setString("object_name", name);
    }

    
    public String getDescription() throws DfException {
        return getString("description");
    }

    
    public void setDescription(String description) throws DfException {
        setString("description", description);
    }

    
    public String getDomain() throws DfException {
        return getString("owner_name");
    }

    
    public void setDomain(String domain) throws DfException {
        // A null or empty domain is stored as "dm_dbo".
        if (domain == null || domain.length() == 0) {
            domain = "dm_dbo";
        }

        setString("owner_name", domain);
    }

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves unchanged even when it is a checked
        // exception; callers write throw rethrow$(e) and the declared return value is never
        // produced.
        throw (T) thrown;
    }


    public boolean isInternal() throws DfException
    {
        return getBoolean("r_is_internal");
    }

    public int getAccessorCount() throws DfException
    {
        // The entry count; every other per-entry getter takes an index below this value.
        return getValueCount("r_accessor_name");
    }

    public String getAccessorName(int index) throws DfException
    {
        return getRepeatingString("r_accessor_name", index);
    }

    public int getAccessorPermitType(int index) throws DfException
    {
        // Read through getRepeatingInt, so on types without the attribute the value comes from
        // whatever source that getter consults.
        return getRepeatingInt("r_permit_type", index);
    }

    public int getAccessorPermit(int index) throws DfException
    {
        return getRepeatingInt("r_accessor_permit", index);
    }

    public int getAccessorXPermit(int index) throws DfException
    {
        return getRepeatingInt("r_accessor_xpermit", index);
    }

    public String getAccessorXPermitNames(int index) throws DfException
    {
        // Uses the normalized value, so names come out the same whichever bit encoding the entry
        // is stored in.
        return DfUtil.toDelimitedString(new ExtendedPermitData(getNormalizedAccessorXPermit(index)).getNames(), ",");
    }

    public String getAccessorApplicationPermit(int index) throws DfException
    {
        return getRepeatingString("r_application_permit", index);
    }

    public boolean isGroup(int index) throws DfException
    {
        return getRepeatingBoolean("r_is_group", index);
    }

    public boolean isGloballyManaged() throws DfException
    {
        return getBoolean("globally_managed");
    }

    public void setGloballyManaged(boolean value) throws DfException
    {
        setBoolean("globally_managed", value);
    }

    public int getACLClass() throws DfException
    {
        return getInt("acl_class");
    }

    public void setACLClass(int value) throws DfException
    {
        setInt("acl_class", value);
    }

    public boolean hasEvents() throws DfException
    {
        return getBoolean("r_has_events");
    }

    public boolean hasRequiredGroups() throws DfException
    {
        return getBoolean("i_has_required_groups");
    }

    public void setHasRequiredGroups(boolean value) throws DfException
    {
        // The three i_ flags are written with the internal setter, not with setBoolean as
        // globally_managed and acl_class are.
        setBooleanInternal("i_has_required_groups", value);
    }

    public boolean hasRequiredGroupSet() throws DfException
    {
        return getBoolean("i_has_required_group_set");
    }

    public void setHasRequiredGroupSet(boolean value) throws DfException
    {
        setBooleanInternal("i_has_required_group_set", value);
    }

    public boolean hasAccessRestrictions() throws DfException
    {
        return getBoolean("i_has_access_restrictions");
    }

    public void setHasAccessRestrictions(boolean value) throws DfException
    {
        setBooleanInternal("i_has_access_restrictions", value);
    }

    public IDfId getTemplateId() throws DfException
    {
        return getId("r_template_id");
    }

    public IDfId getAliasSetId() throws DfException
    {
        return getId("r_alias_set_id");
    }

    /**
     * Extended permits and extended restrictions are kept on the entry of the access permit or
     * access restriction of the same accessor: 1 maps to 0 and 4 to 3; other types map to
     * themselves.
     */
    private static int mapExtendedTypeToAccessType(int permitType)
    {
        // Used by findEntry and addEntry so that an extended permit is stored on and found in the
        // entry of its access type.
        if (permitType == 1)
            return 0;
        if (permitType == 4)
            return 3;
        return permitType;
    }

    /**
     * The extended type stored with an access type: 0 maps to 1 and 3 to 4.
     */
    private static int mapAccessTypeToExtendedType(int permitType)
    {
        if (permitType == 0)
            return 1;
        if (permitType == 3)
            return 4;
        return permitType;
    }

    /**
     * Moves the entry at the index to the last position, in every entry attribute, so that it
     * can be removed by trimming the last values.
     */
    private void swapWithLastEntry(int toDeleteIndex) throws DfException
    {
        // When the entry is already last nothing is swapped and removeEntry just trims it.
        int last = getAccessorCount() - 1;
        if (toDeleteIndex == last)
            return;
        // Optional string and int attributes are swapped only when the type has them, matching
        // what removeEntry trims.
        String[] stringAttrs = hasAttr("r_application_permit")
                ? new String[] { "r_accessor_name", "r_application_permit" } : new String[] { "r_accessor_name" };
        for (String attr : stringAttrs) {
            String value = getRepeatingString(attr, toDeleteIndex);
            // Each attribute is swapped with a temporary: the last value is copied down, then the
            // saved value is written at the last index.
            setRepeatingStringInternal(attr, toDeleteIndex, getRepeatingString(attr, last));
            setRepeatingStringInternal(attr, last, value);
        }
        // r_is_group is boolean, so it is swapped on its own with the boolean accessors.
        boolean isGroup = isGroup(toDeleteIndex);
        setRepeatingBooleanInternal("r_is_group", toDeleteIndex, isGroup(last));
        setRepeatingBooleanInternal("r_is_group", last, isGroup);
        // r_accessor_xpermit is swapped as stored; both entries move whole, so each keeps the
        // encoding of its own type.
        String[] intAttrs = hasAttr("r_permit_type")
                ? new String[] { "r_accessor_permit", "r_accessor_xpermit", "r_permit_type" }
                : new String[] { "r_accessor_permit", "r_accessor_xpermit" };
        for (String attr : intAttrs) {
            int value = getRepeatingInt(attr, toDeleteIndex);
            setRepeatingIntInternal(attr, toDeleteIndex, getRepeatingInt(attr, last));
            setRepeatingIntInternal(attr, last, value);
        }
    }
}

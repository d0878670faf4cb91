package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.CombinedPermitData;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.client.impl.security.PermitData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfACL extends DfPersistentObject
  implements IDfACL
{

    /**
     * One static join-point descriptor for each traced method, used to build the join point passed
     * to tracing.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_9;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_10;

    /**
     * Derived from the accessor attributes and excluded from serialization. It is cleared whenever
     * an entry is added.
     */
    private transient CombinedPermitData m_cachedPermitData;
    private boolean m_hasPermitTypeAttribute;
    private boolean m_hasApplicationPermitAttribute;

    /**
     * Grants a basic permit plus extended permit names to an accessor. It updates the accessor's
     * type-0 entry if one exists, otherwise it appends a new one.
     */
    public void grant(String accessorName, int permit, String extendedPermitNames)
        throws DfException
    {
    	String accessorParam = accessorName;
    	int permitParam = permit;
    	String extendedPermitParam = extendedPermitNames;

    	JoinPoint jp = null;

    	try {

    	// Tracing hooks run only when tracing is enabled. The join point is created at most once
    	// and reused by the before, after-returning and after-throwing calls.
    	if (BaseTracingAspect.ajc$if_0()) {
    	    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
    	        jp == null ? jp = Factory.makeJP(ajc$tjp_1, this, this,
    	                new Object[] { accessorParam, Conversions.intObject(permitParam), extendedPermitParam }) : jp);
    	}

    	// Validation happens first, so a bad name fails before any attribute is touched.
    	this.verifyAccessorNamePresent(accessorName);

    	PermitData permitdata = new PermitData(permit);
    	ExtendedPermitData extendedpermitdata = new ExtendedPermitData(extendedPermitNames);

    	// Looks up only the type-0 entry for this accessor. An existing entry is updated in place,
    	// so repeated grants never create duplicates.
    	int permitIndex = findEntry(accessorName, 0, (String)null);
    	if (permitIndex >= 0) {
    	    this.updateEntry(permitIndex, permitdata,
    	            extendedpermitdata, null, true);
    	} else {
    	    this.addEntry(accessorName, 0, permitdata, extendedpermitdata,
    	            null, true);
    	}

    	Object result = null;

    	if (BaseTracingAspect.ajc$if_0()) {
    	    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
            result, jp == null ? jp = Factory.makeJP(ajc$tjp_1, this, this,
                new Object[] { accessorParam, Conversions.intObject(permitParam), extendedPermitParam })
                    : jp);
    	}

    	return;

    	} catch (Throwable throwable) {

    	if (BaseTracingAspect.ajc$if_0()) {
    	    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
            throwable, jp == null ? jp = Factory.makeJP(ajc$tjp_1, this, this,
                new Object[] { accessorParam, Conversions.intObject(permitParam), extendedPermitParam })
                    : jp);
    	}

    	// The throwable is only reported to tracing and then rethrown unchanged, so callers see
    	// the original exception.
    	throw throwable;
    	}
    }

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

    	 // An empty name is rejected the same way as null, before any permit data is built.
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
     * Adds or updates the entry matching the permit's accessor, type and, for types 2 and 5, its
     * value string.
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
    	 // Checked before the lookup and the append, so an unsupported permit type leaves the
    	 // entry list unchanged.
    	 this.verifyDocbaseCanHandlePermit(permit.getPermitType());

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
     * Throws an unchecked UnsupportedOperationException for types other than 0 and 1 when the
     * docbase reports no MACL support.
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

    	 // Types 2 and 5 also pass the permit value string, so one accessor can hold several such
    	 // entries that differ only by application permit. All other types, including unknown
    	 // ones, match on accessor name and type alone.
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
     * Synchronized with addEntry, so a lookup cannot see a row that is only partly appended.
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

    	// Lookup compares the stored permit type with the mapped access type, not the caller's raw
    	// type. Two extended types that map to the same access type therefore find the same entry.
    	int accessType = mapExtendedTypeToAccessType(permitType);
    	int rc = -1;
    	int limit = getAccessorCount();
    	// Only the first matching index is returned. If no entry matches, including on an empty
    	// list, the result is -1.
    	for (int index = 0; index < limit; index++)
    	{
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

		 // Types 0 and 3 carry an int permit. Types 1 and 4 carry extended names with an empty
		 // PermitData. Types 2, 5, 6 and 7 pass the value string as the application permit. Any
		 // other type throws before anything is appended.
		 switch (permit.getPermitType()) {
		 case 0:
		 case 3:
		     addEntry(permit.getAccessorName(), permit.getPermitType(),
		             new PermitData(permit.getPermitValueInt()),
		             (ExtendedPermitData) null, (String) null, granting);
		     break;

		 case 1:
		 case 4:
		     addEntry(permit.getAccessorName(), permit.getPermitType(),
		             new PermitData(), new ExtendedPermitData(permit
		                     .getPermitValueString()), (String) null, granting);
		     break;

		 case 2:
		 case 5:
		     addEntry(permit.getAccessorName(), permit.getPermitType(),
		             (PermitData) null, (ExtendedPermitData) null, permit
		                     .getPermitValueString(), granting);
		     break;

		 case 6:
		 case 7:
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
	  * Appends one row across all accessor attributes. When granting is false, the given extended
	  * permits are removed from the default instead of added.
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

	         // Runs before anything is appended. It pads the optional attributes to the current
	         // r_accessor_name count, so the values appended below all land at the same index.
	         upgradeACLIfNecessary();
	         appendStringInternal("r_accessor_name", accessorName);
	         appendBooleanInternal("r_is_group", false);
	         // A null PermitData is stored as 0, so every row still gets a value in
	         // r_accessor_permit.
	         appendIntInternal("r_accessor_permit",
	                           permit == null ? 0 : permit.getValue());
	         int internalPermitType = mapExtendedTypeToAccessType(permitType);
	         ExtendedPermitData extendedPermitData = determineDefaultExtendedPermit(internalPermitType);
	         if(extendedPermit != null)
	         {
	             if(granting)
	                 extendedPermitData.grant(extendedPermit);
	             else
	                 extendedPermitData.revoke(extendedPermit);
	         }
	         // Access type 0 stores its extended bits in a different encoding from every other
	         // type. Readers of r_accessor_xpermit must decode with the matching rule.
	         if(internalPermitType == 0)
	             appendIntInternal("r_accessor_xpermit",
	                               extendedPermitData.getValueWithWeirdBitEncoding());
	     	else
	             appendIntInternal("r_accessor_xpermit",
	                               extendedPermitData.getValueWithNormalBitEncoding());
	         // These attributes may be absent from the object's type. They are appended only when
	         // present, which keeps the row counts consistent with what upgradeACLIfNecessary
	         // padded.
	         if(hasAttr("r_permit_type"))
	             appendIntInternal("r_permit_type", internalPermitType);
	         if(hasAttr("r_application_permit"))
	             appendStringInternal("r_application_permit", applicationPermit);
	         // The entry list has changed, so the cached permit data is dropped and must be
	         // rebuilt from the attributes.
	         m_cachedPermitData = null;
	         // The new entry is the last value, so its index is the count minus one. For example,
	         // after appending a third accessor the count is 3 and index 2 is audited as an
	         // insert.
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

         // The starting extended permit depends on the type: 0 for access type 0 and 3 for every
         // other type. Granted or revoked names are then applied on top of it.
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
     * Synchronized so that concurrent additions cannot interleave padding and appending on the
     * same attributes.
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
    	     // Fills missing rows with 0 until r_permit_type has as many values as
    	     // r_accessor_name. For example, 3 accessors and 1 permit type produce two appended
    	     // zeros.
    	     while (getValueCountRaw("r_permit_type") < getValueCountRaw("r_accessor_name")) {
    	         appendIntInternal("r_permit_type", 0);
    	     }
    	     // The flag stops the padding from being re-checked on later additions to this object.
    	     m_hasPermitTypeAttribute = true;
    	 }

    	 if (!m_hasApplicationPermitAttribute && hasAttr("r_application_permit")) {
    	     while (getValueCountRaw("r_application_permit") < getValueCountRaw("r_accessor_name")) {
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
}

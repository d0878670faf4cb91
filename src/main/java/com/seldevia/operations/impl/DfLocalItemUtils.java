/*
 * Static helpers that keep a client registry's record of local items in step with a repository.
 * createLocalItem finds the repository object for a chronicle id, exports its content to a
 * directory and records the file as a local object, and removeLocalItem drops such a record again.
 * isLocalItem, flagAllCheckedOutObjectsMatchingChronAsLocalItems and
 * getCountOfAllCheckedOutLocalItemObjectsMatchingChron scan the registry's local-object and
 * checked-out lists, matching rows by chronicle id and, for checked-out rows, by a repository name
 * derived from an object id. When the registry reports that local item processing is not required,
 * createLocalItem returns true without exporting, and the other public methods skip their scans
 * and return false, 0 or nothing. Every method except rethrow reports entry, normal return and
 * thrown errors to TracingAspect, using join-point descriptors built once in the static
 * initializer.
 */
package com.seldevia.operations.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfLocalObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps no instance state; all fields are static, and all behaviour apart from the traced
 * constructor is in static methods.
 */
public class DfLocalItemUtils extends DfObject
{
	/**
	 * Does nothing beyond the superclass constructor except report before and after-returning
	 * events, or an after-throwing event, to the tracing aspect.
	 */
	public DfLocalItemUtils()
	{
	super();
		// The join point is built lazily, at most once per call, and only when tracing is on; each
		// later advice block reuses it if an earlier block already made it.
		JoinPoint joinPoint = null;
		try {
			// BaseTracingAspect.ajc$if_0() gates every advice call, so when it is false no aspect
			// or join-point objects are created.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(constructorJP, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(constructorJP, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(constructorJP, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			// The caught Throwable is rethrown unchanged after the after-throwing advice, so
			// tracing never swallows an error.
			throw throwable;
		}
	}

	/**
	 * Returns false when no repository object has the chronicle id or the export fails, and true
	 * when processing is not required or the export succeeded and was recorded. folderPath and
	 * keepLocalFile are only passed on to registry.addLocalObject.
	 */
	public static boolean createLocalItem(IDfSession session, IDfId chronicleId, String folderPath, boolean keepLocalFile)
		throws DfException
		{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					// The arguments are packed into an Object array for the join point, with
					// keepLocalFile boxed through Conversions.
					joinPoint = Factory.makeJP(createLocalItemJP, null, null, new Object[] { session, chronicleId, folderPath, Conversions.booleanObject(keepLocalFile) });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			boolean result;
			// The id text goes between single quotes in the qualification; for an id whose
			// toString is 0900000180001234 the text is dm_sysobject where i_chronicle_id =
			// '0900000180001234'.
			String localObjQualification = "dm_sysobject where i_chronicle_id = '" + chronicleId.toString() + "'";
			IDfSysObject localObj = (IDfSysObject)session.getObjectByQualification(localObjQualification);
			// A null lookup result ends the method with false before any export operation is
			// created.
			if (localObj == null) {
				result = false;
			} else
			{
				// A new export operation is made on each call, and its client registry is the one
				// the method both checks and later updates.
				IExportOperation exportOp = (IExportOperation)new DfClientX().getExportOperation();
				IDfClientRegistryInternal registry = exportOp.getClientRegistry();
				// When the registry needs no local item processing, the method reports success
				// without exporting anything or touching the registry.
				if (!registry.isLocalItemProcessingRequired()) {
					result = true;
				} else
				{
					// The node returned by add is kept so its file path can be read once execute
					// has run.
					IDfExportNode exportedObjInfo = (IDfExportNode)exportOp.add(localObj);
					String destDirPath = exportOp.getRemoteDirectory();
					// A null or empty remote directory falls back to the registry's checkout
					// directory.
					if ((destDirPath == null) || (destDirPath.length() == 0)) {
						destDirPath = registry.getCheckoutDirectory();
					}
					exportOp.setDestinationDirectory(destDirPath);
					// A false result from execute leaves the registry unchanged and returns false.
					if (!exportOp.execute()) {
						result = false;
					} else {
						// The file path is read from the export node only after a successful
						// execute.
						registry.addLocalObject(localObj, exportedObjInfo.getFilePath(), keepLocalFile, folderPath);
						result = true;
					}
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The boolean result is boxed so the after-returning advice receives it together
				// with the join point.
				Object returnValue = Conversions.booleanObject(result);
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(createLocalItemJP, null, null, new Object[] { session, chronicleId, folderPath, Conversions.booleanObject(keepLocalFile) });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
			}
			return result;
		}
			catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(createLocalItemJP, null, null, new Object[] { session, chronicleId, folderPath, Conversions.booleanObject(keepLocalFile) });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Removes at most one local-object record, the first whose chronicle id matches ignoring case;
	 * if none matches, or processing is not required, the registry is not changed.
	 */
	public static void removeLocalItem(IDfClientRegistryInternal registry, IDfId chronicleId)
		throws DfException
		{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(removeLocalItemJP, null, null, registry, chronicleId);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if (registry.isLocalItemProcessingRequired()) {
				IDfList localFtItems = registry.getLocalObjects();
				int indx = 0;
				// The count is read once before the loop; the loop breaks right after the removal,
				// so the changed list is not indexed again.
				for (int count = localFtItems.getCount(); indx < count; indx++) {
					IDfLocalObject localObj = (IDfLocalObject)localFtItems.get(indx);
					String tmpId = localObj.getChronicleId();
					// Rows with a null chronicle id are skipped rather than compared, and the
					// match uses chronicleId.toString() ignoring case.
					if ((tmpId == null) || (!tmpId.equalsIgnoreCase(chronicleId.toString()))) {
						continue;
					}
					registry.removeLocalObject(localObj);
					break;
				}

			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(removeLocalItemJP, null, null, registry, chronicleId);
				}
				// As the method is void, null is passed as the return value to the after-returning
				// advice.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		}
			catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(removeLocalItemJP, null, null, registry, chronicleId);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * True when a local object has this chronicle id, or when a checked-out row created as a local
	 * copy belongs to objectId's repository and has this chronicle id. objectId is used only to
	 * find that repository name.
	 */
	public static boolean isLocalItem(IDfClientRegistryInternal registry, IDfId chronicleId, IDfId objectId)
		throws DfException
		{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(isLocalItemJP, null, null, new Object[] { registry, chronicleId, objectId });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			boolean retVal;
		if (registry.isLocalItemProcessingRequired()) {
			boolean seen = false;
			IDfList localFtItems = registry.getLocalObjects();
			int i = 0;
			for (int count = localFtItems.getCount(); i < count; i++) {
				IDfLocalObject localObj = (IDfLocalObject)localFtItems.get(i);
				String tmpId = localObj.getChronicleId();
				if ((tmpId == null) || (!tmpId.equalsIgnoreCase(chronicleId.toString()))) {
					continue;
				}
				seen = true;
				break;
			}

			// This scan of checked-out objects only runs when no local object matched. A row
			// created as a local copy from the same repository and version tree sets seen.
			if (!seen)
			{
				// The repository name comes from objectId, not chronicleId: a row in repository A
				// with a matching chronicle id does not count when objectId belongs to repository
				// B.
				String desiredDocbaseName = DfClient.getLocalClient().getDocbaseNameFromId(objectId);
				IDfList checkedOutObjects = registry.getCheckedOutObjects();
				int numCheckedOutObjects = checkedOutObjects.getCount();
				for (int j = 0; j < numCheckedOutObjects; j++) {
					IDfCheckedOutObject objCheckedOutObject = (IDfCheckedOutObject)checkedOutObjects.get(j);
					// Only rows flagged as local copies are considered, so an ordinary checkout
					// never makes this method return true.
					if (objCheckedOutObject.getCreatedAsLocalCopy())
					{
						String rowDocbaseName = objCheckedOutObject.getDocbaseName();
						// Repository name and chronicle id must both match ignoring case;
						// String.valueOf turns a null row chronicle id into the text null instead
						// of throwing.
						if (rowDocbaseName.equalsIgnoreCase(desiredDocbaseName)
							&& String.valueOf(objCheckedOutObject.getChronicleId()).equalsIgnoreCase(chronicleId.toString())) {
							seen = true;
							break;
						}
					}
				}
			}
			retVal = seen;
		} else {
			// Without local item processing neither registry list is read.
			retVal = false;
		}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returnValue = Conversions.booleanObject(retVal);
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(isLocalItemJP, null, null, new Object[] { registry, chronicleId, objectId });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
			}
			return retVal;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(isLocalItemJP, null, null, new Object[] { registry, chronicleId, objectId });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Flags each ordinary checked-out row in objectId's repository whose chronicle id equals
	 * chronicleId as a local copy and saves it, returning true if at least one row was saved this
	 * way.
	 */
	public static boolean flagAllCheckedOutObjectsMatchingChronAsLocalItems(IDfClientRegistryInternal registry, IDfId chronicleId, IDfId objectId)
		throws DfException
		{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(flagAllCheckedOutObjectsJP, null, null, new Object[] { registry, chronicleId, objectId });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			boolean retVal;
		boolean flaggedAtLeastOne;
		// Both branches start flaggedAtLeastOne as false; only a row flagged in the loop sets it.
		if (!registry.isLocalItemProcessingRequired()) {
			flaggedAtLeastOne = false;
		} else {
			flaggedAtLeastOne = false;
			// The repository name is looked up once before the loop and compared with each row
			// ignoring case.
			String desiredDocbaseName = DfClient.getLocalClient().getDocbaseNameFromId(objectId);
			IDfList checkedOutObjects = registry.getCheckedOutObjects();
			int numCheckedOutObjs = checkedOutObjects.getCount();
			for (int i = 0; i < numCheckedOutObjs; i++) {
				// a failure on a single entry does not stop the scan
				try {
					IDfCheckedOutObject objCheckedOutObj = (IDfCheckedOutObject)checkedOutObjects.get(i);
					// Rows created as local copies are skipped. Only ordinary checkouts from the
					// same repository get past both checks, and those of the same version tree are
					// flagged as local copies and saved.
					if (objCheckedOutObj.getCreatedAsLocalCopy())
					{
						continue;
					}
					String rowDocbaseName = objCheckedOutObj.getDocbaseName();
					if (!rowDocbaseName.equalsIgnoreCase(desiredDocbaseName))
					{
						continue;
					}
					// The row's chronicle id text is wrapped in a new DfId so the two ids are
					// compared with equals, not by the case-insensitive text match the other scans
					// use.
					if (isCheckedOutObjectFromSameVersionTree(new DfId(objCheckedOutObj.getChronicleId()), chronicleId)) {
						// The flag is set before updateRegistry; if the update throws, the empty
						// catch drops it and flaggedAtLeastOne is not set for that row. A saved
						// row passes the local-copy test that isLocalItem and the count method
						// apply to this list.
						objCheckedOutObj.setCreatedAsLocalCopy(true);
						objCheckedOutObj.updateRegistry();
						flaggedAtLeastOne = true;
					}
				} catch (Throwable ignored) {
				}
			}
		}
		// With three rows where only the second is an ordinary checkout of the same repository and
		// chronicle id, only that row is flagged and the result is true.
		retVal = flaggedAtLeastOne;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returnValue = Conversions.booleanObject(retVal);
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(flagAllCheckedOutObjectsJP, null, null, new Object[] { registry, chronicleId, objectId });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
			}
			return retVal;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(flagAllCheckedOutObjectsJP, null, null, new Object[] { registry, chronicleId, objectId });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Counts checked-out rows created as local copies in objectId's repository whose chronicle id
	 * matches ignoring case; two such rows plus an ordinary checkout of the same id give 2.
	 */
	public static int getCountOfAllCheckedOutLocalItemObjectsMatchingChron(IDfClientRegistryInternal registry, IDfId chronicleId, IDfId objectId)
		throws DfException
		{
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(getCountJP, null, null, new Object[] { registry, chronicleId, objectId });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			int retVal;
		// Both branches start the count at 0. The loop adds one for each local-copy row of the
		// same repository and version tree.
		if (!registry.isLocalItemProcessingRequired()) {
			retVal = 0;
		} else {
			retVal = 0;
			String desiredDocbaseName = DfClient.getLocalClient().getDocbaseNameFromId(objectId);

			IDfList checkedOutObjects = registry.getCheckedOutObjects();
			int numCheckedOutObjects = checkedOutObjects.getCount();
			for (int i = 0; i < numCheckedOutObjects; i++) {
				IDfCheckedOutObject checkedOutObj = (IDfCheckedOutObject)checkedOutObjects.get(i);
				// The || short-circuits, so the repository name is read only for rows already
				// flagged as local copies.
				if ((!checkedOutObj.getCreatedAsLocalCopy()) || 
					(!checkedOutObj.getDocbaseName().equalsIgnoreCase(desiredDocbaseName)))
				{
					continue;
				}
				if (String.valueOf(checkedOutObj.getChronicleId()).equalsIgnoreCase(chronicleId.toString())) {
					retVal++;
				}
			}
		}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int count is boxed with Conversions.intObject for the after-returning
				// advice.
				Object returnValue = Conversions.intObject(retVal);
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(getCountJP, null, null, new Object[] { registry, chronicleId, objectId });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
			}
			return retVal;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(getCountJP, null, null, new Object[] { registry, chronicleId, objectId });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Decides sameness solely by IDfId.equals on the two chronicle ids; no other lookup takes
	 * place.
	 */
	private static boolean isCheckedOutObjectFromSameVersionTree(IDfId checkedOutObjectChronId, IDfId chronicleId) {
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(isSameVersionTreeJP, null, null, checkedOutObjectChronId, chronicleId);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			boolean retval;
			retval = checkedOutObjectChronId.equals(chronicleId);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returnValue = Conversions.booleanObject(retval);
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(isSameVersionTreeJP, null, null, checkedOutObjectChronId, chronicleId);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
			}
			return retval;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(isSameVersionTreeJP, null, null, checkedOutObjectChronId, chronicleId);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	// Throws any Throwable without the compiler requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

    /**
     * One static join-point descriptor per traced method, built in the static initializer and
     * shared by every call through Factory.makeJP.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart createLocalItemJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart removeLocalItemJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart isLocalItemJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart flagAllCheckedOutObjectsJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart getCountJP;
    private static final org.aspectj.lang.JoinPoint.StaticPart isSameVersionTreeJP;

    /**
     * Descriptor for the constructor, used with this as both the this and target objects.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorJP;

	/**
	 * Builds every join-point descriptor once when the class loads; each signature repeats the
	 * method name, colon-separated parameter types and names, declared exceptions and return type
	 * as text.
	 */
	static
	{ try
		{
			// Class.forName loads this same class by name and can throw ClassNotFoundException,
			// which the catch below passes on.
			Factory factory = new Factory("DfLocalItemUtils.java", Class.forName("com.seldevia.operations.impl.DfLocalItemUtils"));

			createLocalItemJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createLocalItem", "com.seldevia.operations.impl.DfLocalItemUtils", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:java.lang.String:boolean:", "session:chronicleId:folderPath:keepLocalFile:", "com.seldevia.fc.common.DfException:", "boolean"), 44);

			removeLocalItemJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeLocalItem", "com.seldevia.operations.impl.DfLocalItemUtils", "com.seldevia.registry.IDfClientRegistryInternal:com.seldevia.fc.common.IDfId:", "registry:chronicleId:", "com.seldevia.fc.common.DfException:", "void"), 94);

			isLocalItemJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isLocalItem", "com.seldevia.operations.impl.DfLocalItemUtils", "com.seldevia.registry.IDfClientRegistryInternal:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "registry:chronicleId:objectId:", "com.seldevia.fc.common.DfException:", "boolean"), 143);

			flagAllCheckedOutObjectsJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "flagAllCheckedOutObjectsMatchingChronAsLocalItems", "com.seldevia.operations.impl.DfLocalItemUtils", "com.seldevia.registry.IDfClientRegistryInternal:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "registry:chronicleId:objectId:", "com.seldevia.fc.common.DfException:", "boolean"), 243);

			getCountJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getCountOfAllCheckedOutLocalItemObjectsMatchingChron", "com.seldevia.operations.impl.DfLocalItemUtils", "com.seldevia.registry.IDfClientRegistryInternal:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "registry:chronicleId:objectId:", "com.seldevia.fc.common.DfException:", "int"), 318);

			isSameVersionTreeJP = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isCheckedOutObjectFromSameVersionTree", "com.seldevia.operations.impl.DfLocalItemUtils", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "checkedOutObjectChronId:chronicleId:", "", "boolean"), 376);

			constructorJP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfLocalItemUtils", "", "", ""), 31);
		}
		catch (Throwable throwable)
		{
			// rethrow lets a checked exception leave the static initializer unchanged, so any
			// failure here makes class initialisation fail.
			throw rethrow(throwable);
		}
	}

}

package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfActivity extends DfSysObject implements IDfActivity
{	
	/**
	This method adds a package to the specified port of an activity based on the passed
	information. It is the same as addPackageInfoEx() with a package flag of 1.
	<code><br/>
	&nbsp;IDfActivity myActivity = (IDfActivity)mySession.getObjectByPath(<BR/>
	&nbsp;&nbsp;&nbsp;"Assembly/act1");<br/>
	&nbsp;myActivity.addPackageInfo("sendPort", "protectPackage", <BR/>
	&nbsp;&nbsp;&nbsp;"ACL", new DfId("250054de1234567a"), <br/>
	&nbsp;&nbsp;&nbsp;"optional", "");<br/>
	</code>
	<br/> 
	@param portname the port name in the workflow graph definition to which this package is sent
	@param packagename the package name to be listed in the workflow graph definition
	@param packagetype the package type of the target object
	@param packageid the object ID of the target object
	@param packagelabel a label to identify the package
	@param packageop the operation to be performed on the target object 
	@exception DfException
	*/
	public void addPackageInfo(String portname, String packagename,
							String packagetype, IDfId packageid,
							String packagelabel, String packageop) throws DfException
	{
		addPackageInfoEx(portname, packagename, packagetype,
						packageid, packagelabel, packageop, 1);
	}

	/**
	 * This reads the repository's dm_activity type definition rather than this object. The session
	 * must implement ISession or the cast fails.
	 */
	public static boolean isPackageFlagSupported(IDfSession session) throws DfException
	{
		ISession s = (ISession)session;
		ILiteType type;
		type = s.getLiteType("dm_activity");
		boolean bPackageFlagSupported = type.hasAttr("r_package_flag");
		return bPackageFlagSupported;
	}


	public static boolean isPackageReportFlagSupported(IDfSession session) throws DfException
	{
		ISession s = (ISession)session;
		ILiteType type;
		type = s.getLiteType("dm_activity");
		boolean bPackageReportFlagSupported = type.hasAttr("r_package_report_flag");
		return bPackageReportFlagSupported;
	}

	/**
	This method removes the specified package defined in the work item portion of the activity
	based on the passed information.
	<code>
		mySwebj.removePackageInfo("sendPort", "protectPackage");
	</code>
	The following indicates why this method would fail:
	<ul>
	<li>portname is null or empty.</li>
	<li>packagename is null or empty.</li>
	<li>No port with portname exists.</li>
	<li>A package with packagename was not found on the port.</li>
	</ul>
	<br/>
	@param portname the port name in the workflow graph definition to which this package is sent
	@param packagename the package name to be listed in the workflow graph definition
	@exception DfException
	*/
	public void removePackageInfo(String portname, String packagename) throws DfException
	{
		if (StringUtil.isEmptyOrNull(portname))
			throw new IllegalArgumentException("port name is null or empty");
		if (StringUtil.isEmptyOrNull(packagename))
			throw new IllegalArgumentException("package name is null or empty");

		int port_cnt;
		int port_idx = -1;
		int port_count = 0;
		port_cnt = getPortCount();
		// port_count counts every row for the port, not just the matching one. If several rows
		// match the package name, port_idx ends on the last one.
		for (int i = 0; i < port_cnt; i++) {
			if (getPortName(i).equals(portname)) {
				port_count++;
				if (getPackageName(i).equals(packagename)) {
					port_idx = i;
				}
			}
		}

		if (port_count == 0) {
			throw DfWorkflowException.newPortNotFoundException(this, portname);
		} else if (port_idx < 0) {
			throw DfWorkflowException.newPackageNotFoundException(this, packagename, portname);
		} else if (port_count == 1) {
			setRepeatingStringInternal("r_package_name", port_idx, "");
			setRepeatingStringInternal("r_package_type", port_idx, "");
			setRepeatingStringInternal("r_package_oprtn", port_idx, "");
			setRepeatingIdInternal("r_package_id", port_idx, DfId.DF_NULLID);
			setRepeatingStringInternal("r_package_label", port_idx, "");
                        // The flag columns are reset only when the repository's dm_activity type
                        // defines them. A flag of 1 matches the default that addPackageInfo
                        // passes.
                        if ( isPackageFlagSupported( getObjectSession()) )
                        {
                                setRepeatingIntInternal( "r_package_flag", port_idx, 1 );
                        }
                        if ( isPackageReportFlagSupported( getObjectSession()) )
                        {
                                setRepeatingIntInternal( "r_package_report_flag", port_idx, 0 );
                        }
		} else {
			dropFromPortTable(portname, packagename);
		}
	}

	/**
	This method links one or more ports in a work item section of an activity to a route case. A route case
	identification is required.<br/>
	If a route case with the same identifier already exists, its ports are replaced; in that case
	the condition must be null or empty.
	The following indicates why this method would fail:
	<ul>
	<li> The routeid is null or empty.</li>
	<li> The specified port is invalid.</li>
	<li> The route case already exists and a condition is given.</li>
	</ul>
	<br/>
	@param routeid the unique name associated with this particular route case
	@param description a condition for this route case
	@param ports a DfList of port names that are part of this route case
	@exception DfException
	*/
	public void addRouteCase(String routeid, String description,
							IDfList ports) throws DfException
	{
		int port_cnt;
		if (StringUtil.isEmptyOrNull(routeid))
			throw new IllegalArgumentException("routecase identifier is null or empty");

		port_cnt = 0;
		if (ports != null)
			port_cnt = ports.getCount();
		// Every port is checked before anything is written, so an unknown port leaves the activity
		// unchanged. A null ports list counts as no ports.
		for (int i = 0; i < port_cnt; i++) {
			if (findString("r_port_name", ports.getString(i)) < 0)
				throw DfWorkflowException.newInvalidPortNameException(this, ports.getString(i), this.getObjectName());
		}

		ITypedData extended_data = getExtendedData();
		int route_idx = extended_data.findString("ExtRouteCaseId", routeid);
		if (route_idx != -1)
			modifyRouteCasePort(routeid, description, port_cnt, ports);
		else
			addRouteCasePort(routeid, description, port_cnt, ports);
	}

	private void addRouteCasePort(String routeid, String description,
							int port_cnt, IDfList ports) throws DfException
	{
		ITypedData extended_data = getExtendedData();
		int route_idx = extended_data.getValueCount("ExtRouteCaseId");
		int port_idx = getConditionCount();

		// The EXCEPTIONAL route case is stored with an empty condition whatever description is
		// passed.
		if (routeid.equals("EXCEPTIONAL"))
			description = "";
		else {
			// keep the EXCEPTIONAL route case and its ports behind the new route case
			if (extended_data.findString("ExtRouteCaseId", "EXCEPTIONAL") != -1) {
				if (route_idx == 0)
					route_idx = 0;
				else
					route_idx--;
				if (port_idx == 0)
					port_idx = 0;
				else
					port_idx--;
				while (port_idx-1 >= 0 &&
						getConditionName(port_idx-1).equals("EXCEPTIONAL"))
					port_idx--;
			}
		}
		extended_data.setBoolean("ExtRouteChanged", true);
		extended_data.insertString("ExtRouteCaseId", route_idx, routeid);
		extended_data.insertString("ExtRouteCondition", route_idx, description);
		if (port_cnt == 0) {
			insertStringInternal("r_condition_name", port_idx, routeid);
			insertStringInternal("r_condition_port", port_idx, "");
		} else
			for (int i = port_cnt-1; i >= 0; i--) {
				insertStringInternal("r_condition_name", port_idx, routeid);
				insertStringInternal("r_condition_port", port_idx, ports.getString(i));
			}
	}

	private void modifyRouteCasePort(String routeid, String description,
							int port_cnt, IDfList ports) throws DfException
	{
		if (!StringUtil.isEmptyOrNull(description))
			throw DfWorkflowException.newDuplicateRouteIdException(this, routeid);
		// A route case's rows are contiguous from its first match. Removing in place and
		// re-inserting at the same index keeps the case in its old position. The route id and
		// condition lists are not touched.
		int port_idx = findString("r_condition_name",routeid);
		while (getConditionCount() > port_idx &&
						getConditionName(port_idx).equals(routeid)) {
			removeInternal("r_condition_name", port_idx);
			removeInternal("r_condition_port", port_idx);
		}
		// A route case with no ports still gets one row with an empty port, so the case keeps a
		// place in the condition table.
		if (port_cnt == 0) {
			insertStringInternal("r_condition_name", port_idx, routeid);
			insertStringInternal("r_condition_port", port_idx, "");
		} else
			for (int i = port_cnt-1; i >= 0; i--) {
				insertStringInternal("r_condition_name", port_idx, routeid);
				insertStringInternal("r_condition_port", port_idx, ports.getString(i));
			}
	}

	/**
	This method removes a route case designated by routeid from an activity.
	<code>
		mySwebj.removeRouteCase("chkPathB");
	</code>
	The following indicates when this method would fail:
	<ul>
	<li>If the routeid is null or empty or does not exist.</li>
	</ul>
	<br/>
	@param routeid the unique name associated with this particular route case
	@exception DfException
	*/
	public void removeRouteCase(String routeid) throws DfException
	{
		if (StringUtil.isEmptyOrNull(routeid))
			throw new IllegalArgumentException("routecase identifier is null or empty");

		// Predicate-based activities keep their route cases elsewhere, so they are handled
		// separately.
		if(isPredicateBased())
			removePredicateRouteCase(routeid);
		else
		{
			ITypedData extended_data = getExtendedData();
			int route_idx;
			if ((route_idx = extended_data.findString("ExtRouteCaseId", routeid)) == -1) {
				throw DfWorkflowException.newInvalidRouteIdException(this, routeid);
			} else {
				extended_data.setBoolean("ExtRouteChanged", true);
				// Route ids and conditions are parallel lists, so both lose the entry at the same
				// index.
				extended_data.remove("ExtRouteCaseId", route_idx);
				extended_data.remove("ExtRouteCondition", route_idx);
				int port_idx = findString("r_condition_name",routeid);
				while (getConditionCount() > port_idx &&
					getConditionName(port_idx).equals(routeid)) {
					removeInternal("r_condition_name", port_idx);
					removeInternal("r_condition_port", port_idx);
				}
			}
		}
	}
}

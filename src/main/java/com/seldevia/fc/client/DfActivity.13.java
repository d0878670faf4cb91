package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfActivity extends DfSysObject implements IDfActivity
{

	/**
	 * Add an empty data slot in the port/package columns table.
	 * @return the index where an entry was added.
	 */
	final private int addToPortTable()
		throws DfException
	{
		
		int portIndex = getValueCount("r_port_name");

		// Every port column must be as long as r_port_name, or the new slot would land at
		// different indices in different columns.
		if ( getValueCount("r_port_type") != portIndex
		|| getValueCount("r_package_name") != portIndex
		|| getValueCount("r_package_type") != portIndex
		|| getValueCount("r_package_oprtn") != portIndex
		|| getValueCount("r_package_id") != portIndex
		|| getValueCount("r_package_label") != portIndex
		)
			throw DfWorkflowException.newAddPortTableException(this);
		
		setRepeatingStringInternal("r_port_name", portIndex, "");
		setRepeatingStringInternal("r_port_type", portIndex, "");
		setRepeatingStringInternal("r_package_name", portIndex, "");
		setRepeatingStringInternal("r_package_type", portIndex, "");
		setRepeatingStringInternal("r_package_oprtn", portIndex, "");
		setRepeatingIdInternal("r_package_id", portIndex, DfId.DF_NULLID);
		setRepeatingStringInternal("r_package_label", portIndex, "");
		if( isPackageFlagSupported(getObjectSession()) )
		{
            // The optional flag columns get the same length check, and only when the session
            // supports them, matching removePortAttrs.
            if ( this.getValueCount("r_package_flag") != portIndex)
               	throw DfWorkflowException.newAddPortTableException(this);
            // New slots start with package flag 1 and report flag 0; all other columns start empty
            // or null.
            this.setRepeatingIntInternal("r_package_flag", portIndex,1);
		}

		if( isPackageReportFlagSupported(getObjectSession()) )
		{
            if ( this.getValueCount("r_package_report_flag") != portIndex)
               	throw DfWorkflowException.newAddPortTableException(this);
            this.setRepeatingIntInternal("r_package_report_flag", portIndex,0);
		}

		return portIndex;
	}


	/**
	 * Drop a name from the data slots of the port table.
	 * If packageName is null or empty, every entry of the port is dropped.
	 * Otherwise, the first entry matching both port and package is dropped.
	 * @param portName the port name
	 * @param packageName the package name, or null
	 */
	private final void dropFromPortTable(String portName, String packageName)
		throws DfException
	{
		assert portName != null;
		int dropCount = 0;
		if ( packageName != null && packageName.length() > 0 )
		{
			int portCount = this.getPortCount();
			for ( int i = 0; i < portCount; i++ )
			{
				if ( this.getPortName(i).equals(portName)
				&&   this.getPackageName(i).equals(packageName) ) 
				{
					dropCount ++;
					this.removePortAttrs(i);
					// Stop at the first match: later matches stay, and removal has already shifted
					// the indices the loop would read next.
					break;
				}	
			}
			if ( dropCount == 0 )
				throw DfWorkflowException.newPackageNotFoundException(this, packageName, portName);
			return;
		}
		
		int ix = findString("r_port_name", portName);
		while (ix >= 0)
		{
			dropCount ++;
			// Removal shifts later entries down, so the search restarts from the front after each
			// drop until no entry of the port is left.
			removePortAttrs(ix);
			ix = findString("r_port_name", portName);
		}
		if ( dropCount == 0 )
			throw new IllegalArgumentException("The port does not exist");
	}


	/**
	 * Remove the entry at the given index from all port table attributes.
	 * @param ix the index of the entry
	 */
	private void removePortAttrs(int ix)
		throws DfException
	{
		removeInternal("r_port_name", ix);
		removeInternal("r_port_type", ix);
		removeInternal("r_package_name", ix);
		removeInternal("r_package_type", ix);
		removeInternal("r_package_oprtn", ix);
		removeInternal("r_package_id", ix);
		removeInternal("r_package_label", ix);
		// Optional columns are dropped under the same session checks as in addToPortTable, which
		// keeps every column the same length.
		if( isPackageFlagSupported(getObjectSession()) )
			removeInternal("r_package_flag", ix);
		
		if( isPackageReportFlagSupported(this.getObjectSession()) )
			removeInternal("r_package_report_flag", ix);
	}


	/**
	 * create the route table
	 */
	private static final void createRouteTable(ITypedData data) 
	{
		// Attributes are added only when missing, so existing route values stay as they are.
		if (!data.hasAttr("ExtRouteCaseId"))
		{
			data.addAttr("ExtRouteCaseId",
							true,
							2,
							16);
		}
	
		if (!data.hasAttr("ExtRouteCondition"))
		{
			data.addAttr("ExtRouteCondition",
							true,
							2,
							2000);
		}

		// mask used to track changes to route table
		if (!data.hasAttr("ExtRouteChanged"))
		{
			data.addAttr("ExtRouteChanged",
							false,
							0,
							0);
		}
	}

	/*
	* copy the route table from src to dest.
	*/

	private void copyRouteTable(ITypedData src, ITypedData dest)
		throws DfException
	{
		assert src != null;
		assert dest != null;

		if (!dest.hasAttr("ExtRouteCaseId"))
		{
			dest.addAttr("ExtRouteCaseId",
							true,
							2,
							16);
		}

		if (!dest.hasAttr("ExtRouteCondition"))
		{
			dest.addAttr("ExtRouteCondition",
							true,
							2,
							2000);
		}

		if (!dest.hasAttr("ExtRouteChanged"))
		{
			dest.addAttr("ExtRouteChanged",
							false,
							0,
						0);
		}

		int route_cnt = 0;
		if( src.hasAttr("ExtRouteCaseId") )
			route_cnt =src.getValueCount("ExtRouteCaseId");
		// Dest is cleared first, so it ends up empty when src has no route table, and no old
		// entries remain.
		dest.removeAll("ExtRouteCaseId");
		dest.removeAll("ExtRouteCondition");
		for(int i =0 ; i < route_cnt; i++)
		{
			dest.appendString("ExtRouteCaseId",
					src.getRepeatingString("ExtRouteCaseId",i));
			dest.appendString("ExtRouteCondition",
					src.getRepeatingString("ExtRouteCondition",i));
		}

		// Without this flag in src, dest keeps its own value, including one added just above.
		if( src.hasAttr("ExtRouteChanged") )
		{
			dest.setBoolean("ExtRouteChanged",
						src.getBoolean("ExtRouteChanged"));
		}
	}

	private static final void createPerformerConditionTable(ITypedData data)
	{
		if ( ! data.hasAttr("ExtPerformerConditionName"))
		{
			data.addAttr("ExtPerformerConditionName",
					true,
					2,
					16);
		}

		if ( ! data.hasAttr("ExtPerformerCondition"))
		{
			data.addAttr("ExtPerformerCondition",
					true,
					2,
					2000);
		}

		if (!data.hasAttr("ExtPerformerConditionChanged"))
		{
			data.addAttr("ExtPerformerConditionChanged",
					false,
					0,
					0);
		}	
	}

	private void copyPerformerConditionTable(final ITypedData src,
			final ITypedData dest) throws DfException
	{
		assert src != null;
		assert dest != null;

		if ( ! dest.hasAttr("ExtPerformerConditionName"))
		{
			dest.addAttr("ExtPerformerConditionName",
					true,
					2,
					16);
		}

		if ( ! dest.hasAttr("ExtPerformerCondition"))
		{
			dest.addAttr("ExtPerformerCondition",
					true,
					2,
					2000);
		}

		if (!dest.hasAttr("ExtPerformerConditionChanged"))
		{
			dest.addAttr("ExtPerformerConditionChanged",
					false,
					0,
					0);
		}

		int condition_cnt = 0;
		if ( src.hasAttr("ExtPerformerConditionName"))
			condition_cnt = src.getValueCount("ExtPerformerConditionName");
		dest.removeAll("ExtPerformerConditionName");
		dest.removeAll("ExtPerformerCondition");
		for(int i = 0; i < condition_cnt; i++)
		{
			dest.appendString("ExtPerformerConditionName",
					src.getRepeatingString("ExtPerformerConditionName", i));
			dest.appendString("ExtPerformerCondition",
					src.getRepeatingString("ExtPerformerCondition", i));
		}

		// Without this flag in src, dest keeps its own value.
		if(src.hasAttr("ExtPerformerConditionChanged"))
		{
			dest.setBoolean("ExtPerformerConditionChanged",
					src.getBoolean("ExtPerformerConditionChanged"));
		}
	}	
}

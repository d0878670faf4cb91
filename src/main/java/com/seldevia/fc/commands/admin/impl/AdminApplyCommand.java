/*
 * Base for admin commands that run as a session apply call: execute flattens the command's
 * properties into parallel name, type-code and string-value lists. It hands them, with the target
 * object id and the subclass-supplied method name, to the session's apply. getPropertyType picks
 * each property's numeric code from its runtime class, and the switch in execute turns that code
 * into a one-letter tag and a string value.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.commands.admin.DfAdminCommand;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;

public abstract class AdminApplyCommand extends DfAdminCommand {
	/**
	 * One-letter type tags sent in the data-type list; execute appends the same letters as
	 * literals.
	 */
	public static final String s_string = "s";
	public static final String s_boolean = "b";
	public static final String s_integer = "i";
	public static final String s_time = "t";
	public static final String s_double = "d";

	public AdminApplyCommand() {
	}

	@Override
	public IDfCollection execute(IDfSession session) throws DfException {
		IDfList dataType = null;
		IDfList values = null;
		IDfList args = null;
		IDfCollection retval = null;
		// Without properties, args, dataType and values all reach apply as null.
		if (m_properties != null) {
			args = m_properties.getProperties();
			// The type and value lists are created only when at least one property exists; an
			// empty property set sends an empty name list with null type and value lists.
			if (args.getCount() > 0) {
				dataType = new DfList();
				values = new DfList();
			}
			for (int i = 0; i < args.getCount(); i++) {
				String arg = args.getString(i);
				int theDataType = getPropertyType(m_properties, arg);
				// Example: an Integer property gets code 1, so its string form goes into values
				// and "i" into dataType at the same position.
				switch (theDataType) {
				// Codes without a case (time, value, list or unknown) add nothing to values or
				// dataType.
				default:
					break;

				case 0:
					values.appendString(DfUtil.toString(m_properties.getBoolean(args.getString(i))));
					dataType.appendString("b");
					break;

				case 1:
					values.appendString(DfUtil.toString(m_properties.getInt(args.getString(i))));
					dataType.appendString("i");
					break;

				case 2:
					values.appendString(m_properties.getString(args.getString(i)));
					dataType.appendString("s");
					break;

				case 3:
					// Ids travel as their string form, tagged "s" like plain strings.
					values.appendString(DfUtil.toString(m_properties.getId(args.getString(i))));
					dataType.appendString("s");
					break;

				case 5:
					values.appendString(DfUtil.toString(m_properties.getDouble(args.getString(i))));
					dataType.appendString("d");
					break;
				}
			}

		}
		String objectId = null;
		IDfId objId = m_objectId;
		// Without an object id the command is applied to the null id
		if (objId != null && !objId.isNull())
			objectId = objId.getId();
		else
			objectId = "0000000000000000";
		retval = session.apply(objectId, getAdminMethodName(), args, dataType, values);
		return retval;
	}

	protected abstract String getAdminMethodName();

	/**
	 * Compares the exact runtime class, so a subclass of any listed type falls through to the
	 * default code 1024.
	 */
	private int getPropertyType(IDfProperties properties, String propertyName) throws DfException {
		int i = 1024;
		try {
			Class elementClass = properties.get(propertyName).getClass();
			if (elementClass.equals(Class.forName("java.lang.Boolean")))
				i = 0;
			else if (elementClass.equals(Class.forName("java.lang.Double")))
				i = 5;
			else if (elementClass.equals(Class.forName("java.lang.Integer")))
				i = 1;
			else if (elementClass.equals(Class.forName("java.lang.String")))
				i = 2;
			else if (elementClass.equals(Class.forName("com.seldevia.fc.common.DfId")))
				i = 3;
			else if (elementClass.equals(Class.forName("com.seldevia.fc.common.DfValue")))
				i = 1025;
			else if (elementClass.equals(Class.forName("com.seldevia.fc.common.DfTime")))
				i = 4;
			else if (elementClass.equals(Class.forName("com.seldevia.fc.common.DfList")))
				i = 4096;
		} catch (ClassNotFoundException expt) {
			throw new DfException(0, "", null, null);
		}
		return i;
	}
}

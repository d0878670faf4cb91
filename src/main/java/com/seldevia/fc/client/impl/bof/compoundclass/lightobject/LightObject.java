package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import java.util.Map;

public class LightObject extends DfSysObject implements IDfLightObject {
	// Attribute handlers shared by all light objects, keyed by attribute name
	final static Map<String, IDfAttributeHandler> s_handlerMap;
	/**
	 * Held per instance, unlike the static handler map that every light object shares.
	 */
	private LightObjectHelper m_helper;
}

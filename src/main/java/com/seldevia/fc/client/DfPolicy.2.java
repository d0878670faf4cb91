package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

import java.util.HashMap;
import java.util.Map;

@IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy {
	/**
	 * Shared by every instance and written only in the static block below, so lookups never see it
	 * change; putting an existing key again would replace its handler.
	 */
	private static final Map s_handlerMap = new HashMap<Object, Object>();

	// Handlers keyed by the attribute name they serve
	static {
		s_handlerMap.put("_state_extension_obj", new StateExtensionObjHandler());
		s_handlerMap.put("_included_types", new IncludedTypeHandler());
		s_handlerMap.put("_state_type", new StateTypeHandler());
		s_handlerMap.put("_previous_state", new PreviousStateHandler());
		s_handlerMap.put("_next_state", new NextStateHandler());
		s_handlerMap.put("_alias_sets", new AliasSetsHandler());
		s_handlerMap.put("_entry_criteria", new DmExprStringHandler());
		s_handlerMap.put("state_class", new StateClassHandler());
		s_handlerMap.put("user_validation_service", new UserValidationServiceHandler());
	}
}

/*
 * Stores a client registration record with a client identifier, a public key identifier and a host
 * name as string attributes. Setters write through setString, and the inherited attribute code
 * asks getAttributeHandler which handler validates each write. The client-id and host-name
 * attributes get their own filters, while other attributes use the superclass handler. The
 * client-id filter lowercases the required prefix, and the host-name filter requires the whole
 * value to match the pattern held in Gremlin. Both filters reject bad input with
 * IllegalArgumentException before passing the value to the base filter.
 */
package com.seldevia.fc.client.privilege.impl;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.privilege.internal.IClientRegistration;
import com.seldevia.fc.client.security.internal.AuthenticationMgr;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@IntrinsicObject
public final class ClientRegistration extends DfSysObject implements
		IClientRegistration {
	private static final String FN_DFC_ID = "client_id";
	private static final String FN_PUBLIC_KEY_IDENTIFIER = "public_key_identifier";
	private static final String FN_HOST_NAME = "host_name";

	private static Matcher m_matcher;
	protected static final Pattern m_hostnameRegex = Pattern
			.compile(Gremlin.hnRegex);

	// attributes whose values are validated before being set
	private static Map<String, IDfAttributeHandler> s_handlerMap = new HashMap<String, IDfAttributeHandler>();
	static {
		s_handlerMap.put(FN_DFC_ID, new DfcIdHandler());
		s_handlerMap.put(FN_HOST_NAME, new DfcHostNameHandler());
	}

	@Override
	protected IDfAttributeHandler getAttributeHandler(String attrName) {
		// Only client_id and host_name are in the map, so any other name, such as
		// public_key_identifier, falls back to the inherited handler.
		IDfAttributeHandler handler = s_handlerMap.get(attrName);
		return handler != null ? handler : super.getAttributeHandler(attrName);
	}

	public ClientRegistration() {
		super();
	}

	public void setClientId(String dfcId) throws DfException {
		// A valid id must be longer than the prefix, so at least five characters. The second
		// assertion ensures the handler's normalization always writes a lowercase prefix.
		assert (null != dfcId && DfcIdHandler.sm_prefix.length() < dfcId.length());
		assert (DfcIdHandler.sm_prefix.toLowerCase().equals(DfcIdHandler.sm_prefix));
		setString(FN_DFC_ID, dfcId);
	}

	public void setPublicKeyIdentifier(String pkId) throws DfException {
		assert (null != pkId && 0 < pkId.length());
		setString(FN_PUBLIC_KEY_IDENTIFIER, pkId);
	}

	public void setHostName(String hostName) throws DfException {
		assert (null != hostName && 0 < hostName.length());
		setString(FN_HOST_NAME, hostName);
	}

	public String getClientId() throws DfException {
		String result = getString(FN_DFC_ID);
		return (result);
	}

	public String getPublicKeyIdentifier() throws DfException {
		String result = getString(FN_PUBLIC_KEY_IDENTIFIER);
		return (result);
	}

	public String getHostName() throws DfException {
		String result = getString(FN_HOST_NAME);
		return (result);
	}

	// ---------------------------------------------------------------------------------------------------------------
	// Attribute Handlers
	// ---------------------------------------------------------------------------------------------------------------
	private static class DfcIdHandler extends DfAbstractAttributeFilter {
		private static final String sm_prefix = "dfc_";

		@Override
		public void set(IDfTypedObject object, String name, int valueIdx,
				String value) throws DfException {
			// normalize the prefix to lowercase; reject values without it
			if (value.toUpperCase().startsWith(sm_prefix.toUpperCase())) {
				value = sm_prefix + value.substring(sm_prefix.length());
			} else {
				throw new IllegalArgumentException("malformed identity prefix "
						+ value);
			}
			super.set(object, name, valueIdx, value);
		}
	}

	private static class DfcHostNameHandler extends DfAbstractAttributeFilter {

		@Override
		public void set(IDfTypedObject object, String name, int valueIdx,
				String value) throws DfException {
			m_matcher = m_hostnameRegex.matcher(value);
			// matches() requires the entire value to fit the pattern. "host.example" passes, while
			// "a", ".host" and "host." fail, because each label must start with an alphanumeric
			// and at least two label starts are required.
			if (!m_matcher.matches())
				throw new IllegalArgumentException(
						"malformed fully qualified hostname " + value);
			String m_tld = null;
			String m_stripped = null;
			m_tld = m_matcher.group(1);
			// Removes the captured text from the value, and anything left over is rejected below.
			m_stripped = value.replace(m_tld, "");
			if ((null == m_tld) || (0 != m_stripped.length()))
			{
				throw new IllegalArgumentException("malformed hostname " + value);
			}
			super.set(object, name, valueIdx, value);
		}
	}

	/**
	 * hnRegex is read only once, when m_hostnameRegex is compiled during class initialization, so
	 * later assignments to this public field do not change validation.
	 */
	public static abstract class Gremlin extends AuthenticationMgr {
		// one or more labels of alphanumerics, underscores and hyphens, each starting
		// with an alphanumeric character, optionally separated by dots
		public static String hnRegex = "(([a-zA-Z0-9][a-zA-Z0-9\\_\\-]*)([\\.]?[a-zA-Z0-9][a-zA-Z0-9\\_\\-]*)+)";
	}
}

/*
 * Maps the rights fields of a dm_client_rights object onto its attributes. Each accessor reads or
 * writes exactly one attribute through the inherited getString, setString or setBoolean, keyed by
 * the constants below.
 */
package com.seldevia.fc.client.privilege.impl;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.privilege.internal.IClientRights;
import com.seldevia.fc.common.DfException;

/**
 * The rights record (dm_client_rights) of a client in a docbase: the client, its public key and
 * host, and whether it may take every role and run every privileged module.
 */
@IntrinsicObject
public final class ClientRights extends DfSysObject implements IClientRights {
	private static final String FN_DFC_ID = "client_id";
	private static final String FN_PUBLIC_KEY_IDENTIFIER = "public_key_identifier";
	private static final String FN_HOST_NAME = "host_name";
	/**
	 * The two allow flags are written with setBoolean; the other three fields are strings.
	 */
	private static final String FN_ALLOW_ALL_ROLES = "allow_all_roles";
	private static final String FN_ALLOW_ALL_PRIV_MODULES = "allow_all_priv_modules";

	public ClientRights() {
		super();
	}

	public void setClientId(String clientId) throws DfException {
		setString(FN_DFC_ID, clientId);
	}

	public String getClientId() throws DfException {
		return getString(FN_DFC_ID);
	}

	public void setPublicKeyIdentifier(String publicKeyIdentifier) throws DfException {
		setString(FN_PUBLIC_KEY_IDENTIFIER, publicKeyIdentifier);
	}

	public String getPublicKeyIdentifier() throws DfException {
		return getString(FN_PUBLIC_KEY_IDENTIFIER);
	}

	public void setHostName(String hostName) throws DfException {
		setString(FN_HOST_NAME, hostName);
	}

	public void setAllowAllRoles(boolean allow) throws DfException {
		setBoolean(FN_ALLOW_ALL_ROLES, allow);
	}

	public void setAllowAllPrivModules(boolean allow) throws DfException {
		setBoolean(FN_ALLOW_ALL_PRIV_MODULES, allow);
	}
}

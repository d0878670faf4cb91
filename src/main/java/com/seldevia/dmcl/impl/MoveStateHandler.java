/*
 * Handles a command that moves one state of a policy to a new position. exec reads four tokens in
 * order from the shared tokenizer: a session, an object in that session, a source index and a
 * target index. It checks that the object is an IDfPolicy and that both indexes are present and in
 * range, then calls moveState and returns true; every other path ends in a DfException.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class MoveStateHandler extends AbstractMethodHandler {
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        if (!(object instanceof IDfPolicy)) {
        	String[] args = { "IDfPolicy", object.getClass().getName() };
        	throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        IDfPolicy policy = (IDfPolicy) object;
        int fromIdx = -1;
        int toIdx = -1;
        String token = remainingCommand.nextToken();
        if (token != null && token.length() != 0) {
        	fromIdx = StringUtil.getInt(token);
        	token = remainingCommand.nextToken();
	        if (token != null && token.length() != 0) {
	        	toIdx = StringUtil.getInt(token);
	        	// The source must name an existing state, 0 to count minus 1, while the target may
	        	// also equal count; with 3 states, moving 2 to 3 passes but 3 to 0 fails. On
	        	// failure the policy is flagged invalid before the error, which carries the
	        	// source, the target and the count.
	        	if (fromIdx < 0 || fromIdx >= policy.getStateNoCount() || toIdx < 0 || toIdx > policy.getStateNoCount()) {
	        		((IPersistentObject) policy).setInvalid(true);
	        		String[] args = { Integer.toString(fromIdx), Integer.toString(toIdx), Integer.toString(policy.getStateNoCount()) };
	        		throw new DfException("DM_POLICY_E_INVALID_MOVE_POS", args);
	        	}
	        	policy.moveState(fromIdx, toIdx);
	        	return true;
	        } else {
	        	// A missing or empty target token gives the same missing-position error as a
	        	// missing source token below.
	        	throw new DfException("DM_API_E_MISS_STATE_POS");
	        }
        } else {
        	throw new DfException("DM_API_E_MISS_STATE_POS");
        }
    }

}

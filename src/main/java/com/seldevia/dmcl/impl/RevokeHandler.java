/*
 * Revokes a permission from a sys object or ACL. It reads tokens in this order: session id, object
 * id, accessor name, then one token that decides the form. If DfPermit accepts that token as a
 * permit type, a permit is built from it, the accessor name and the token two places later, and
 * then revoked. Otherwise the token and the rest of the command are joined with commas and passed
 * to revoke as permission names. The method returns true whenever no exception is thrown.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfPermit;
import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfPermit;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class RevokeHandler extends AbstractMethodHandler {
    public RevokeHandler() {
    }

    @Override
    public boolean exec(final ApiContext apiContext, final String method, final CommandTokenizer remainingCommand) throws DfException {
        final String sessionId = remainingCommand.nextToken();
        final IDfSession session = apiContext.getSession(sessionId);
        final String objectId = remainingCommand.nextToken();
        final IDfTypedObject object = apiContext.getObject(session, objectId);
        // Only these two kinds take permits; any other object fails with a type mismatch naming
        // the expected interfaces and the object's actual class.
        if (!(object instanceof IDfSysObject) && !(object instanceof IDfACL)) {
            final String[] args = new String[] { "IDfSysObject/IDfACL", object.getClass().getName() };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        final String name = remainingCommand.nextToken();
        final String permitTypeOrPermitDacl = remainingCommand.nextToken();
        // The choice rests on a trial parse, so any token that setPermitTypeString rejects is
        // treated as a permission name instead.
        if (isValidPermitType(permitTypeOrPermitDacl)) {
            final String permitType = permitTypeOrPermitDacl;
            // This token is consumed and discarded; the permit value is the one after it.
            remainingCommand.nextToken();
            final String permitValue = remainingCommand.nextToken();
            final IDfPermit permit = new DfPermit();
            permit.setPermitTypeString(permitType);
            permit.setAccessorName(name);
            permit.setPermitValue(permitValue);
            // ACL is tested first, so an object implementing both interfaces is handled as an ACL.
            if (object instanceof IDfACL) {
                final IDfACL acl = (IDfACL)object;
                acl.revokePermit(permit);
            }
            else {
                final IDfSysObject sysObject = (IDfSysObject)object;
                sysObject.revokePermit(permit);
            }
        }
        else {
            // Not a permit type: the token and the rest of the command are extended permission names
            final String morePermitNameBuf;
            final String remainBuf = morePermitNameBuf = remainingCommand.getRemainingCommand();
            // For example, token A with remaining text B gives A,B; with nothing remaining it
            // gives just A.
            final String permitName = StringUtil.isEmptyOrNull(morePermitNameBuf) ? permitTypeOrPermitDacl : (String.valueOf(permitTypeOrPermitDacl) + "," + remainBuf);
            if (object instanceof IDfACL) {
                final IDfACL acl2 = (IDfACL)object;
                acl2.revoke(name, permitName);
            }
            else {
                final IDfSysObject sysObject2 = (IDfSysObject)object;
                sysObject2.revoke(name, permitName);
            }
        }
        return true;
    }
    
    // A permit type is valid if DfPermit accepts it
    private static boolean isValidPermitType(final String permitType) {
        boolean result = true;
        try {
            final IDfPermit permit = new DfPermit();
            permit.setPermitTypeString(permitType);
        }
        catch (Exception e) {
            result = false;
        }
        return result;
    }
}

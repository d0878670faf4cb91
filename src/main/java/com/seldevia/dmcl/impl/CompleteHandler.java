/*
 * Completes a workflow work item from a tokenized API command. The first two tokens identify the
 * session and the object. Anything that is not an IDfWorkitem is rejected with a type-mismatch
 * DfException naming the expected and actual classes. Otherwise five further tokens are parsed and
 * passed to completeEx2.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.IDfWorkitem;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

public class CompleteHandler extends AbstractMethodHandler {
   public CompleteHandler() {
   }

   public boolean exec(ApiContext ctx, String apiFunctionName, CommandTokenizer remainingCommand) throws DfException {
      IDfSession session = ctx.getSession(remainingCommand.nextToken());
      IDfTypedObject object = ctx.getObject(session, remainingCommand.nextToken());
      if (!(object instanceof IDfWorkitem)) {
         String[] args = new String[] { "IDfWorkitem", object.getClass().getName() };
         throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
      } else {
         // The remaining tokens must be read in this order: return value, OS error text, result
         // object id, user time, user cost. Reordering these reads would shift every argument.
         int retVal = StringUtil.getInt(remainingCommand.nextToken());
         String osError = remainingCommand.nextToken();
         IDfId resultId = DfUtil.toId(remainingCommand.nextToken());
         int userTime = StringUtil.getInt(remainingCommand.nextToken());
         double userCost = DmclUtils.getDouble(remainingCommand.nextToken());
         ((IDfWorkitem)object).completeEx2(retVal, osError, resultId, userTime, userCost);
         return true;
      }
   }
}

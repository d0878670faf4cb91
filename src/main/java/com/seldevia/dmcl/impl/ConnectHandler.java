/*
 * Opens a new repository session from a tokenized connect command and returns its session id. Nine
 * tokens are read in a fixed order: docbase, user, password, domain, user argument, security mode,
 * application token, application id and force-authentication flag. All but the docbase go into a
 * DfLoginInfo. A JMX connector server may be started before the session is created.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.DfJMXInitializer;
import com.seldevia.fc.common.impl.preferences.EmcMBeanServerProvider;

public class ConnectHandler extends AbstractMethodHandler {
   /**
    * Compared case-insensitively with the configured MBean server provider name. A match is what
    * makes the later cast of the JMX provider to EmcMBeanServerProvider hold.
    */
   private static final String EMC_MBEAN_SERVER_PROVIDER = "com.seldevia.fc.common.impl.preferences.EmcMBeanServerProvider".intern();

   public ConnectHandler() {
   }

   public String get(ApiContext ctx, String method, CommandTokenizer remainingCommand) throws DfException {
      String docbaseName = remainingCommand.nextToken();
      String username = remainingCommand.nextToken();
      String password = remainingCommand.nextToken();
      String domain = remainingCommand.nextToken();
      String userArg1 = remainingCommand.nextToken();
      String securityMode = remainingCommand.nextToken();
      String applicationToken = remainingCommand.nextToken();
      String applicationId = remainingCommand.nextToken();
      boolean forceAuthentication = DmclUtils.getBoolean(remainingCommand.nextToken(), true);
      IDfLoginInfo loginInfo = new DfLoginInfo(username, password);
      loginInfo.setDomain(domain);
      loginInfo.setUserArg1(userArg1);
      loginInfo.setSecurityMode(securityMode);
      loginInfo.setApplicationToken(applicationToken);
      loginInfo.setApplicationId(applicationId);
      loginInfo.setForceAuthentication(forceAuthentication);
      // Start the JMX connector server when connecting through the "current" alias with the EMC MBean server provider
      if (ctx.isApiSessionIdAlias("current")) {
         String mbeanServerProvider = DfPreferences.getInstance().getMBeanServerProvider();
         if (mbeanServerProvider.equalsIgnoreCase(EMC_MBEAN_SERVER_PROVIDER)) {
            EmcMBeanServerProvider mbsProvider = (EmcMBeanServerProvider)DfJMXInitializer.getProvider();
            mbsProvider.startConnectorServer();
         }
      }

      IDfSession session = ctx.newSession(docbaseName, loginInfo);
      // The returned id is what later handlers such as CompleteHandler take as their first token,
      // to look the session up through ApiContext.getSession.
      return session.getSessionId();
   }
}

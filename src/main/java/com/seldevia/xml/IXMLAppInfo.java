/*
 * Read-only lookups for an XML application: whether it exists, its application object, ids and
 * folder, and its grammar, DTD and schema details.
 */
package com.seldevia.xml;

import com.seldevia.fc.common.IDfId;
import com.seldevia.xml.common.IDfXMLApp;

public interface IXMLAppInfo {

  public boolean doesAppExist();

  public String getGrammarName();

  public IDfXMLApp getApp();

  public String getAppName();

  public IDfId getConfigLocator();

  public IDfId getAppFolderId();

  public String getDtdSystemId();

  public String getSchema();

  public IDfId getAppId();

  public String getAppFolderPath();
}

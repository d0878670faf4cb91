/*
 * Holds an immutable record of where parked content lives: a server type, a server config name, a
 * content location and an optional resource fork location. The factory trims each string and maps
 * blank to null, then requires the config name and content location, so any instance it returns
 * has both non-blank.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;

public class ParkedContentInfo
  implements IParkedContentInfo
{
  private final AcsServerType m_serverType;
  private final String m_serverConfigName;
  private final String m_contentLocation;
  private final String m_resourceForkLocation;

  // Returns null when no server type is given.
  public static ParkedContentInfo getInstance(AcsServerType serverType, String serverConfigName, String contentLocation, String resourceForkLocation)
    throws IllegalArgumentException
  {
    ParkedContentInfo parkedContentInfo = null;
    // With a null server type no string is checked, so blank or null locations yield null rather
    // than an exception.
    if (serverType != null)
    {
      serverConfigName = trim(serverConfigName, "serverName", true);
      contentLocation = trim(contentLocation, "dataToken", true);

      // Unlike the two above, a null or blank resource fork location becomes null instead of
      // throwing.
      resourceForkLocation = trim(resourceForkLocation, "resourceToken", false);
      parkedContentInfo = new ParkedContentInfo(serverType, serverConfigName, contentLocation, resourceForkLocation);
    }
    return parkedContentInfo;
  }

  // Trims the value and turns an empty result into null; throws if a required value is missing.
  private static String trim(String s, String name, boolean checkNotEmpty)
    throws IllegalArgumentException
  {
    if (s != null)
    {
      s = s.trim();
      if (s.length() == 0) {
        s = null;
      }
    }
    // For example, "  " trims to empty and becomes null; it then throws when checkNotEmpty is true
    // and is returned as null otherwise.
    if ((checkNotEmpty) && (s == null)) {
      throw new IllegalArgumentException(name + " is null or empty");
    }
    return s;
  }

  private ParkedContentInfo(AcsServerType serverType, String serverConfigName, String contentLocation, String resourceForkLocation)
  {
    this.m_serverType = serverType;
    this.m_serverConfigName = serverConfigName;
    this.m_contentLocation = contentLocation;
    this.m_resourceForkLocation = resourceForkLocation;
  }

  public AcsServerType getServerType()
  {
    return this.m_serverType;
  }

  public String getServerConfigName()
  {
    return this.m_serverConfigName;
  }

  public String getContentLocation()
  {
    return this.m_contentLocation;
  }

  public String getResourceForkLocation()
  {
    return this.m_resourceForkLocation;
  }
}

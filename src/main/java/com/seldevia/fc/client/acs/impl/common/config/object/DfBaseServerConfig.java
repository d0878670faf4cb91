/*
 * Server major and minor version attributes are exposed as typed getters and setters, each passing
 * a literal attribute name that equals the matching public constant to the generic string
 * accessors inherited from the base config.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.common.DfException;

public abstract class DfBaseServerConfig extends DfBaseConfig
{

   public DfBaseServerConfig()
   {
   }

   public static final String SERVER_MAJOR_VERSION = "server_major_version";

   public static final String SERVER_MINOR_VERSION = "server_minor_version";

   public String getServerMajorVersion()
      throws DfException
   {
      // The literal repeats the constant's value, so changing one without the other makes them
      // name different attributes.
      return getString("server_major_version");
   }

   public void setServerMajorVersion(String majorVersion)
      throws DfException
   {
      setString("server_major_version", majorVersion);
   }

   public String getServerMinorVersion()
      throws DfException
   {
      return getString("server_minor_version");
   }

   public void setServerMinorVersion(String minorVersion)
      throws DfException
   {
      setString("server_minor_version", minorVersion);
   }
}

/*
 * Answers role questions for docbase users by reading each user's client capability and mapping it
 * onto a fixed four-level role chain: consumer, contributor, coordinator, administrator.
 * Capabilities are fetched through the session from the configured config service and cached per
 * docbase and user in a synchronized map. A background daemon thread clears that cache every ten
 * minutes, and refresh can also clear it on demand. Role checks compare the requested role's
 * capability threshold with the user's, so a higher role implies every lower one.
 */
package com.seldevia.services.config.role;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfUser;
import com.seldevia.fc.common.DfException;
import com.seldevia.services.config.IConfigService;
import com.seldevia.services.config.IConfigServiceConsumer;
import com.seldevia.services.config.IContext;
import com.seldevia.services.config.IRoleModelAdaptor;
import com.seldevia.services.config.util.Trace;

import java.util.HashMap;

/**
 * ClientCapabilityRoleModel is a simple role model that maps
 * docbase user's client capabilities to roles.
 */
public class ClientCapabilityRoleModel implements IRoleModelAdaptor, IConfigServiceConsumer
{
  /**
   * Immutable node of the role chain: a name, the next lower role (null for the lowest), and the
   * capability a user needs to hold this role.
   */
  static class ClientCapabilityRole
  {
    ClientCapabilityRole(String p_strname, ClientCapabilityRole p_roleparent, int p_clientCapability)
    {
      m_strName = p_strname;
      m_roleParent = p_roleparent;
      m_clientCapability = p_clientCapability;
    }

    String getName()
    {
      return m_strName;
    }

    ClientCapabilityRole getParentRole()
    {
      return m_roleParent;
    }

    int getClientCapability()
    {
      return m_clientCapability;
    }

    private String             m_strName       = null;
    private ClientCapabilityRole m_roleParent       = null;
    private int                m_clientCapability = 0;

  }

  /**
   * Links each role to the next lower one and keys the table by lowercase name, matching the
   * normalization in findRole. Each instance also starts its own cache-clearing thread.
   */
  public ClientCapabilityRoleModel()
  {
    // configure the role hierarchy.
    ClientCapabilityRole consumerRole = new ClientCapabilityRole(CONSUMER_ROLE, null, CONSUMER_CLIENT_CAPABILITY);
    m_hashRoleName2Role.put(CONSUMER_ROLE, consumerRole);

    ClientCapabilityRole contributorRole = new ClientCapabilityRole(CONTRIBUTOR_ROLE, consumerRole,
                                                                    CONTRIBUTOR_CLIENT_CAPABILITY);
    m_hashRoleName2Role.put(CONTRIBUTOR_ROLE, contributorRole);

    ClientCapabilityRole coordinatorRole = new ClientCapabilityRole(COORDINATOR_ROLE, contributorRole,
                                                                    COORDINATOR_CLIENT_CAPABILITY);
    m_hashRoleName2Role.put(COORDINATOR_ROLE, coordinatorRole);

    ClientCapabilityRole administratorRole = new ClientCapabilityRole(ADMINISTRATOR_ROLE, coordinatorRole,
                                                                      ADMINISTRATOR_CLIENT_CAPABILITY);
    m_hashRoleName2Role.put(ADMINISTRATOR_ROLE, administratorRole);

    Runnable rbl = new Runnable()
    {
      public void run()
      {
        // The loop never exits, and an InterruptedException is swallowed, so an interrupt only
        // makes the refresh happen early.
        while (true)
        {
          try
          {
            // clear the cache every ten minutes.
            Thread.sleep(1000 * 60 * 10);
          }
          catch (InterruptedException e) {

          }

          refresh();
        }
      }
    };

    Thread th = new Thread(rbl);
    // As a daemon, the thread does not keep the JVM alive on its own.
    th.setDaemon(true);
    th.start();

  }

  public void refresh()
  {
    // Locks the same map that getClientCapability locks, so a clear cannot interleave with a
    // lookup-then-insert.
    synchronized (m_capabilityMap)
    {
      if (Trace.ROLESERVICE)
        Trace.println(this, "ClientCapabilityRoleModel - clearing role cache");

      m_capabilityMap.clear();
    }
  }

  /**
   * A name with no user object is cached as NOT_A_USER, and getClientCapabilityRole maps that to
   * consumer, so this still returns "consumer". Docbase failures come back as an unchecked
   * RuntimeException.
   */
  public String getUserRole(String strUser)
  {
    Integer intRole = null;
    String strRole = null;

    try
    {
      IDfSession session = m_configService.getDocbaseContext().getCurrentDfSession();

      intRole = new Integer(getClientCapability(session, strUser));
      strRole = getClientCapabilityRole(intRole.intValue());
    }
    catch (DfException e)
    {
      throw new RuntimeException("Failed  to get client capability", e);
    }

    return strRole;
  }

  /**
   * Always a one-element array, because a capability maps to exactly one role.
   */
  public String[] getUserRoles(String strUser)
  {
    String[] arrRoles = new String[] { getUserRole(strUser)

    };

    return arrRoles;
  }

  public boolean isUserAssignedRole(String strUser, String strRole, IContext ctxServiceContext)
  {
    boolean isUserAssignedRole = false;

    try
    {
      IDfSession session = m_configService.getDocbaseContext().getCurrentDfSession();

      // check that the role is valid
      if (strRole != null)
      {
        int clientCapability = getClientCapability(session, strUser);
        // The equals here is case-sensitive; a mixed-case "Consumer" falls through to findRole and
        // gets the same answer, because consumer's threshold of 1 is below every valid capability.
        isUserAssignedRole = (clientCapability != NOT_A_USER) && strRole.equals(CONSUMER_ROLE);
        if (isUserAssignedRole == false)
        {
          ClientCapabilityRole role = findRole(strRole);

          // Example: a contributor (2) asking for "coordinator" (4) gets 4 <= 2, which is false.
          // Asking for "consumer" (1) gives 1 <= 2, which is true.
          isUserAssignedRole = (role != null) && (role.getClientCapability() <= clientCapability);
        }
      }
    }
    catch (DfException e)
    {
      throw new RuntimeException("Failed to get client capability", e);
    }

    return isUserAssignedRole;
  }

  /**
   * The user argument is ignored. "administrator" gives "coordinator", while "consumer" or an
   * unknown name gives null.
   */
  public String getParentRole(String strUser, String strRole)
  {
    String strParent = null;

    ClientCapabilityRole role = findRole(strRole);
    
    if(role != null)
    {
      ClientCapabilityRole parent = role.getParentRole();
      if(parent != null)
        strParent = parent.getName();
    }
    return strParent;
  }

  /*
   * (non-Javadoc)
   * @see
   * com.seldevia.services.config.IConfigServiceConsumer#setConfigService(
   * com.seldevia.services.config.IConfigService)
   */
  public void setConfigService(IConfigService cfgservice)
  {
    m_configService = cfgservice;
  }

  /**
   * Lowercases and trims first, so " Coordinator " finds the coordinator role. Null gives null.
   */
  private ClientCapabilityRole findRole(String strRole)
  {
    ClientCapabilityRole role = null;
    if (strRole != null)
    {
      // lowercase the incoming role, and trim white space.
      strRole = strRole.toLowerCase().trim();
      role = (ClientCapabilityRole) m_hashRoleName2Role.get(strRole);

    }
    return role;
  }

  private int getClientCapability(IDfSession session, String p_strUser) throws DfException
  {
    Integer intCachedCapability;
    String strDocbase = session.getDocbaseId();
    StringBuffer buf = new StringBuffer(strDocbase.length() + p_strUser.length());

    // The key is the docbase id followed directly by the user name, so each user gets a separate
    // cache entry in each docbase.
    buf.append(strDocbase).append(p_strUser);
    String strDocbaseUser = buf.toString();
    Integer intFinishedCapability = null;

    // The lock is held across the docbase lookup and fetch, so cache misses on different threads
    // are handled one at a time.
    synchronized (m_capabilityMap)
    {
      intCachedCapability = (Integer) m_capabilityMap.get(strDocbaseUser);
      if (intCachedCapability == null)
      {
        // obtain the docbase user object.
        IDfUser user = session.getUser(p_strUser);
        if (user != null)
        {
          user.fetch(null);

          int clientCapability = user.getClientCapability();
          intFinishedCapability = new Integer(getValidClientCapability(clientCapability));
        }
        else
          intFinishedCapability = new Integer(NOT_A_USER);

        m_capabilityMap.put(strDocbaseUser, intFinishedCapability);
        intCachedCapability = intFinishedCapability;

        if (Trace.ROLESERVICE)
        {
          StringBuffer bufTrace = new StringBuffer(100);

          bufTrace.append("ClientCapabilityRoleModel - caching client capability, user: '")
              .append(p_strUser).append("', docbase: '").append(session.getDocbaseName()).append(
                  "', client capability: '").append(getClientCapabilityRole(intFinishedCapability.intValue())).append("'");

          Trace.println(this, bufTrace.toString());
        }

      }
    }
    return intCachedCapability.intValue();
  }

  /**
   * Returns any recognized capability unchanged and turns every other value into consumer. For
   * example, 3 becomes 1.
   */
  private static int getValidClientCapability(int iCachedClientCapability)
  {
    if ((iCachedClientCapability == ADMINISTRATOR_CLIENT_CAPABILITY)
        || (iCachedClientCapability == COORDINATOR_CLIENT_CAPABILITY)
        || (iCachedClientCapability == CONTRIBUTOR_CLIENT_CAPABILITY)
        || (iCachedClientCapability == CONSUMER_CLIENT_CAPABILITY))
    {
      // NOP
    }
    else
    {
      iCachedClientCapability = CONSUMER_CLIENT_CAPABILITY;
    }

    return iCachedClientCapability;
  }

  /**
   * Any value other than 8, 4 or 2 becomes consumer, including NOT_A_USER.
   */
  private static String getClientCapabilityRole(int iClientCapability)
  {
    String strRole = null;

    if (iClientCapability == ADMINISTRATOR_CLIENT_CAPABILITY)
    {
      strRole = ADMINISTRATOR_ROLE;
    }
    else if (iClientCapability == COORDINATOR_CLIENT_CAPABILITY)
    {
      strRole = COORDINATOR_ROLE;
    }
    else if (iClientCapability == CONTRIBUTOR_CLIENT_CAPABILITY)
    {
      strRole = CONTRIBUTOR_ROLE;
    }
    else
    {
      strRole = CONSUMER_ROLE;
    }
    return strRole;
  }

  /**
   * Filled only in the constructor and only read after that.
   */
  private HashMap  m_hashRoleName2Role = new HashMap();
  /**
   * Final because it also serves as the lock object. It has an initial capacity of 89 and a load
   * factor of 1.
   */
  private final HashMap                  m_capabilityMap    = new HashMap(89, 1);

  /**
   * Must be set through setConfigService before getUserRole or isUserAssignedRole is called, or
   * dereferencing it fails with a NullPointerException.
   */
  private IConfigService                 m_configService    = null;

  protected static final String CONSUMER_ROLE = "consumer";
  protected static final String CONTRIBUTOR_ROLE = "contributor";
  protected static final String COORDINATOR_ROLE = "coordinator";
  protected static final String ADMINISTRATOR_ROLE = "administrator";

  /**
   * Each higher role has a larger value, and the <= test in isUserAssignedRole depends on that
   * order.
   */
  protected static final int ADMINISTRATOR_CLIENT_CAPABILITY = 8;
  protected static final int COORDINATOR_CLIENT_CAPABILITY = 4;
  protected static final int CONTRIBUTOR_CLIENT_CAPABILITY = 2;
  protected static final int CONSUMER_CLIENT_CAPABILITY = 1;

  /**
   * Lies below every real capability, so it fails every threshold test.
   */
  protected static final int NOT_A_USER = -1;

}

/*
 * Pools connections to docbases and hands them out again, creating new ones through a factory when
 * no pooled connection fits. Every connection is counted as used, unused or in transition under
 * one mutex. Unused connections sit in an insertion-ordered map and in keyed indexes by session
 * manager, user, docbase and orphan status. A request first tries its own session manager's
 * connections, then lets PoolPolicy decide from the pool size whether to search the pool, wait on
 * a per-docbase reservation queue, grow the pool or fail. Release either pools a connection with a
 * fresh entry and a reservation token or closes it, while a daemon sweeper and a shutdown hook
 * close unused connections.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.DfOutOfSessionsException;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.security.action.AddShutdownHookAction;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The four counters, the index maps and the per-docbase data map are changed under m_poolMutex.
 * The callers shown here close and authenticate connections outside that lock.
 */
public final class DocbaseConnectionManager implements IDocbaseConnectionManager
{

    /**
     * Initial capacities match SESSION_MAP_SIZE and DOCBASE_COUNT. The pool-wide interval
     * statistics are built from static settings that the static initializer has already loaded
     * from preferences. The shutdown hook is registered through a privileged action.
     */
    public DocbaseConnectionManager(IDocbaseConnectionFactory connectionFactory)
    {
        m_allConnections = new HashMap(1001);
        m_unusedConnectionsOrderedMap = new LinkedHashMap(1001);
        m_unusedConnectionsSmgrMap = new HashMap(1001);
        m_unusedConnectionsUserMap = new HashMap(1001);
        m_unusedConnectionsDocbaseMap = new HashMap(23);
        m_unusedOrphanConnections = new HashMap(1001);
        m_poolMutex = new Object();
        m_usedConnectionCount = 0;
        m_unusedConnectionCount = 0;
        m_transitionConnectionCount = 0;
        m_connectionFactory = connectionFactory;
        m_perDocbaseCMData = new HashMap<String, PerDocbaseConnectionManagerData>(23);
        m_intervalStats = new DocbaseConnectionManagerIntervalStats(s_statisticsCollectionIntervalCount, s_statisticsCollectionIntervalDuration, s_profileConnections);
        // Relies on the field initializers for m_maximumConnections and m_queuingThresholdCount,
        // which read preferences and run before this constructor body.
        initializeOptimalConnectionCount();
        // The hook closes only unused connections; connections still held by callers are left
        // alone.
        AddShutdownHookAction shutDownAction = new AddShutdownHookAction(new Runnable() {

            public void run()
            {
                disposeUnusedConnections();
            }

        });
        AccessController.doPrivileged(shutDownAction);
    }
  
    /**
     * A configured threshold of zero means the threshold is derived as floor(ln(max) * 4). With
     * max 1000, ln 1000 ≈ 6.91 gives 27; with max 10, ln 10 ≈ 2.30 gives 9. Any value, configured
     * or derived, is then capped at the maximum, so a configured 50 with max 20 becomes 20.
     */
    private void initializeOptimalConnectionCount()
    {
        if(m_queuingThresholdCount == 0)
        {
            m_queuingThresholdCount = (int)(Math.log(m_maximumConnections) * 4D);
            DfLogger.debug(this, "Optimal connection = {0}", new Object[] {
                Integer.valueOf(m_queuingThresholdCount)
            }, null);
        }
        m_queuingThresholdCount = m_queuingThresholdCount <= m_maximumConnections ? m_queuingThresholdCount : m_maximumConnections;
    }
   
    public IDocbaseConnection getDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo)
        throws DfException
    {
        return getDocbaseConnection(docbaseSpec, loginInfo, clientInfo, 0, null);
    }
    
    /**
     * Gets a pooled or new connection and moves it from the transition count to the used count. A
     * non-zero sessionManagerId that matches the pooled entry, together with that entry's
     * connection id as previousConnectionId, returns the same connection without any
     * authentication. Other pooled entries go through assignConnection, and a null result from it
     * falls through to creating a new connection.
     */
    public IDocbaseConnection getDocbaseConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo, int sessionManagerId, String previousConnectionId)
        throws DfException
    {
        assert docbaseSpec != null;
        assert loginInfo != null;
        assert clientInfo != null;
        // Called outside the try. Each normal return has already added one to the transition
        // count, either by reserving a new-connection slot or by taking an entry out of the pool.
        // DfOutOfSessionsException leaves the count unchanged.
        ConnectionEntry connectionEntry = getConnectionFromPool(docbaseSpec, loginInfo, sessionManagerId);
        IDocbaseConnection docbaseConnection = null;
        try
        {
            if(connectionEntry != null)
                if(isConnectionReusedBySameSessionManager(sessionManagerId, previousConnectionId, connectionEntry))
                {
                    docbaseConnection = connectionEntry.getConnection();

                } else
                {
                    docbaseConnection = assignConnection(connectionEntry, docbaseSpec, loginInfo, clientInfo);
                }
            if(docbaseConnection == null)
            {
                docbaseConnection = createNewConnection(docbaseSpec, loginInfo, clientInfo);

            }
        }
        finally {
        		
            // Whatever happens inside the try, the transition slot taken above is given back. On
            // success it becomes a used slot; on a null result or an exception from authentication
            // or the factory it is simply released.
            if(docbaseConnection != null)
            {
              completeTransitionConnection(docbaseConnection);
            } else
            {
              updateTransitionConnectionCount(-1);
            }
        }
        return docbaseConnection;
    }
   
    private boolean isConnectionReusedBySameSessionManager(int sessionManagerId, String previousConnectionId, ConnectionEntry connectionEntry)
    {
        // Order matters: sessionManagerId 0 never matches, and the connection id is compared only
        // for entries from the caller's own session manager.
        return sessionManagerId != 0 && connectionEntry.m_sessionManagerId == sessionManagerId && connectionEntry.getConnection().getId().equals(previousConnectionId);
    }
   
     /**
      * Steps run from cheapest to most drastic: the caller's session-manager index, then a
      * PoolPolicy snapshot that may allow growth at once, then a search (possibly with waiting)
      * for the same docbase key, then the oldest unused connection of any docbase, and finally
      * DfOutOfSessionsException.
      */
     private ConnectionEntry getConnectionFromPool(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, int sessionManagerId)
        throws DfOutOfSessionsException
    {
        ConnectionEntry freeEntry = getPreviouslyUsedConnection(docbaseSpec, loginInfo, sessionManagerId);
        if(freeEntry != null)
        {
          return freeEntry;
        }

        PoolPolicy policy = new PoolPolicy();
        synchronized(m_poolMutex)
        {
            // With nothing waited yet, only an empty pool (total 0) gives scavenge false and
            // expand true and returns here. The transition count is raised inside the lock, so a
            // concurrent caller sees the larger total.
            policy.calculate(0L);
            if(!policy.scavengeConnection && policy.expandPool)
            {
                updateTransitionConnectionCount(1);
                DfLogger.debug(this, "Creating new conn as total conn count is below min count", null, null);
                return null;
            }
        }
        // Runs outside m_poolMutex because it may block on the docbase reservation queue; it takes
        // the lock itself on each attempt.
        if(policy.scavengeConnection)
        {
            freeEntry = getUnusedConnectionFromSameDocbase(policy, docbaseSpec, loginInfo);
        }

        synchronized(m_poolMutex)
        {
        // policy now holds the last calculation made inside getUnusedConnectionFromSameDocbase.
        // The oldest unused connection of any docbase is handed back here; if its docbase does not
        // match, assignConnection closes it and a new connection is created in its place.
        if(freeEntry == null && !policy.expandPool && m_unusedConnectionCount > 0)
        {
            DfLogger.debug(this, "Near max sessions, free up connection from other docbase and create a new one", null, null);
            freeEntry = getUnusedConnectionFromAnyDocbase();
        }

        // Growth is not allowed and there is nothing to reuse or evict.
        if(freeEntry == null && !policy.expandPool)
        {
            throw new DfOutOfSessionsException();
        }
        return freeEntry;
        }
    }
   
    /**
     * Starts the sweeper if needed before creating, so a pool that only grows still gets swept
     * later. The connection goes into the all-connections map only when profiling is on.
     */
    IDocbaseConnection createNewConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo)
        throws DfException
    {
        activateSweeperThread();
        IDocbaseConnection docbaseConnection = m_connectionFactory.newDocbaseConnection(docbaseSpec, loginInfo, clientInfo);
        docbaseConnection.setConnectionManager(this);
        if(s_profileConnections)
        {
          updateIntervalStatsWithNewConnectionInfo(docbaseConnection);
        }
        if(DfLogger.isDebugEnabled(this))
        {
          DfLogger.debug(this, "{0} created", new Object[] {
              docbaseConnection
          }, null);
        }
        return docbaseConnection;
    }
   
    /**
     * Returns the pooled connection, now carrying the requested login, or null when it cannot be
     * used; in the null case the connection has already been closed. Only
     * DfAuthenticationException propagates, so a bad credential fails the request. Any other
     * DfException during reauthentication just discards the pooled connection, and the caller
     * creates a new one.
     */
    IDocbaseConnection assignConnection(ConnectionEntry connectionEntry, IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, ClientInfo clientInfo)
        throws DfAuthenticationException
    {
        if(canReuseConnection(connectionEntry, docbaseSpec))
        {
            IDocbaseConnection docbaseConnection = null;
            try
            {
                docbaseConnection = authenticateConnection(connectionEntry, loginInfo, clientInfo);
                docbaseConnection.incrementReuseCount();
                return docbaseConnection;

            }
            catch(DfException ex) {
            	if((ex instanceof DfAuthenticationException))
                {
                   closeConnection(connectionEntry.getConnection());
                   throw (DfAuthenticationException)ex;
                } else
                {
                    closeConnection(connectionEntry.getConnection());
                    return null;
                }
            }
        }
      
        // Reached when the entry's requested docbase spec does not match, which is the expected
        // outcome for an entry taken by getUnusedConnectionFromAnyDocbase.
        if(DfLogger.isDebugEnabled(this))
        {
            DfLogger.debug(this, "Connection {0} discarded. Requested docbase {1} but got Connection from pool for different docbase {2}", new Object[] {
                connectionEntry.getConnection(), docbaseSpec.getDocbase(), connectionEntry.getDocbaseSpec().getDocbase()
            }, null);
        }
        closeConnection(connectionEntry.getConnection());
        return null;
    }

    /**
     * Matching uses only the connection's requested docbase spec; differences in login are handled
     * later by reauthentication.
     */
    boolean canReuseConnection(ConnectionEntry poolEntry, IDocbaseSpec requestedDocbaseSpec)
    {
        return poolEntry.getDocbaseSpec().matches(requestedDocbaseSpec);
    }
    
    public void release(IDocbaseConnection docbaseConn)
    {
        release(docbaseConn, 0);
    }

    /**
     * For each docbase name and login in the map, the unused connections this session manager left
     * behind are also indexed as orphans under their docbase key. They stay in all other indexes.
     * getBestMatchConnection prefers them over any other match and skips the reuse age check for
     * them. A sessionManagerId of 0 is skipped.
     */
    public void orphanConnections(int sessionManagerId, Map<String, IDfLoginInfo> loginInfoMap)
    {
        if(sessionManagerId == 0)
        {
          return;
        }
        for(Iterator ite = loginInfoMap.keySet().iterator(); ite.hasNext();)
        {
          String docbaseName = (String)ite.next();
          IDfLoginInfo loginInfo = loginInfoMap.get(docbaseName);
          String smgrkey = generateSMgrKey(sessionManagerId, docbaseName, loginInfo);
          synchronized(m_poolMutex)
          {
              // Reading the session-manager slot while adding to the orphan map works because they
              // are different maps, both changed only under m_poolMutex.
              for(IConnectEntryIterator iterator = getConnectEntryIterator(m_unusedConnectionsSmgrMap, smgrkey); iterator.hasNext();)
              {
                  ConnectionEntry connectionEntry = iterator.nextConnectionEntry();
                  putOrphanConnectionIntoDBIndex(connectionEntry);

              }

          }

        }

    }
    
    /**
     * Ends the in-use interval, then pools or closes the connection. Either way the used count
     * drops by one; returnConnectionToPool does it inside its own locked block together with the
     * unused increment and the reservation token.
     */
    public void release(IDocbaseConnection docbaseConn, int sessionManagerId)
    {
        docbaseConn.getIntervalStatistics().endInuse(IDocbaseConnection.ConnectionState.FREE);
        if(shouldPoolConnection(docbaseConn))
        {
          returnConnectionToPool(docbaseConn, sessionManagerId);
        } else
        {
            if(s_poolingEnabled)
            {
              DfLogger.debug(this, "Close Connection - release: reuseLimit={0}, restrict={1}", new Object[] {
                  Integer.valueOf(docbaseConn.getReuseCount()), Boolean.valueOf(docbaseConn.isRestricted())
              }, null);
            }
            closeConnection(docbaseConn);
            updateUsedConnectionCount(-1);
        }
    }
    
    /**
     * All four must hold: pooling enabled by preferences (session pool on and mode level2), the
     * connection not restricted, canReuse accepting the reuse time limit, and isNearConnection.
     */
    private boolean shouldPoolConnection(IDocbaseConnection docbaseConn)
    {
        return s_poolingEnabled && !docbaseConn.isRestricted() && docbaseConn.canReuse(s_connectionReuseTimeLimit) && isNearConnection(docbaseConn);
    }

    private boolean isNearConnection(IDocbaseConnection docbaseConn)
    {
        // With purging of far connections off, every connection counts as near. With it on, a
        // proximity of 8999 passes, while 9000 or -1 fails.
        return !s_purgeFarConnections || docbaseConn.getServerProximity() < 9000 && docbaseConn.getServerProximity() != -1;
    }
    
    /**
     * Empties the pool one entry at a time. The oldest entry is unlinked and its reservation token
     * consumed under the lock, and the connection is closed after the lock is released, so a slow
     * close does not block other pool users. Connections in use are not touched.
     */
    public void disposeUnusedConnections()
    {
        ConnectionEntry entry;
        do
        {
            entry = null;
            synchronized(m_poolMutex)
            {
                entry = getOldestUnusedConnection();
                if(entry != null)
                {
                    removeConnectionFromPool(entry, false);
                    getPerDocbaseConnectionQueue(entry.getDocbaseKey()).takeFromQueueNoWait();

                }
                
            }
            if(entry != null)
            {
              closeConnection(entry.getConnection());
            }
        } while(entry != null);
    }

    /**
     * Drops the connection from the all-connections map before closing it, so statistics tracing
     * no longer lists a connection closed here.
     */
    private void closeConnection(IDocbaseConnection docbaseConn)
    {
        if(DfLogger.isDebugEnabled(this))
        {
          DfLogger.debug(this, "{0} closed", new Object[] {
              docbaseConn
          }, null);
        }
        removeFromAllConnectionsMap(docbaseConn);
        docbaseConn.close();
    }
    
    /**
     * An exact login match skips the server round trip unless authentication is forced, or
     * periodic authentication is on and its interval has elapsed. A different login always
     * reauthenticates the connection in place. Each real reauthentication counts toward the
     * assume-connection statistic, and its exceptions reach assignConnection, which closes the
     * connection.
     */
    private IDocbaseConnection authenticateConnection(ConnectionEntry connectionEntry, IDfLoginInfo loginInfo, ClientInfo clientInfo)
        throws DfException
    {
        IDocbaseConnection docbaseConnection = connectionEntry.getConnection();
        IDfLoginInfo existingLoginInfo = connectionEntry.getLoginInfo();
        if(loginInfo.matches(existingLoginInfo))
        {
            if(DfLogger.isDebugEnabled(this))
            {
              DfLogger.debug(this, "{0} is an exact match", new Object[] {
                  docbaseConnection
              }, null);
            }
            if(loginInfo.getForceAuthentication() || loginInfo.getPeriodicAuthentication() && isTimeForPeriodicAuthentication(docbaseConnection))
            {
                docbaseConnection.authenticate(loginInfo, clientInfo, true, false, true);
                m_intervalStats.incrementAssumeConnectionCount();
            } else
            {
                docbaseConnection.setLoginInfo(loginInfo);
                docbaseConnection.setClientInfo(clientInfo, false);
            }
        } else
        {
            if(DfLogger.isDebugEnabled(this))
            {
              DfLogger.debug(this, "{0} is a best match. Authentication required.", new Object[] {
                  docbaseConnection
              }, null);
            }
            docbaseConnection.authenticate(loginInfo, clientInfo, true, false, true);
            m_intervalStats.incrementAssumeConnectionCount();
        }
        return docbaseConnection;
    }

    private boolean isTimeForPeriodicAuthentication(IDocbaseConnection conn)
    {
        // The interval is in milliseconds. Example: a last authentication at 1,000,000 ms with a
        // 300000 ms interval requires reauthentication only once the clock passes 1,300,000.
        return System.currentTimeMillis() > conn.getTimeOfLastAuthenticate() + s_periodicAuthenticationInterval;
    }

    /**
     * Fast path for a returning session manager. Its session-manager slot lists entries newest
     * first because they are added at the front, so the most recently released connection comes
     * back. Taking the entry also consumes one reservation token of its docbase queue and counts
     * it as in transition.
     */
    private ConnectionEntry getPreviouslyUsedConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, int sessionManagerId)
    {
        ConnectionEntry freeEntry = null;
        if(sessionManagerId == 0 || m_unusedConnectionCount <= 0)
        {
            return null;
        }
        else
        {
            String smgrKey = generateSMgrKey(sessionManagerId, docbaseSpec.getDocbase(), loginInfo);
            synchronized(m_poolMutex)
            {
    	        IConnectEntryIterator iterator = getConnectEntryIterator(m_unusedConnectionsSmgrMap, smgrKey);
    	        freeEntry = iterator.nextConnectionEntry();
    	        if(freeEntry != null)
    	        {
        	      removeConnectionFromPool(freeEntry, true);
          	      getPerDocbaseConnectionQueue(freeEntry.getDocbaseKey()).takeFromQueueNoWait();
              }
            }
            return freeEntry;
        }
    }

     /**
      * Searches unused connections with the same docbase key, waiting for a reservation token when
      * the policy asks for it. Each pass recalculates the policy with the time waited so far,
      * takes a token if none is held, and looks for an acceptable entry; when no token is held and
      * wait time remains, it blocks on the queue outside the lock. It returns an entry already
      * removed from the pool, or null after reserving a new-connection slot or after finding that
      * growth is not allowed.
      */
     ConnectionEntry getUnusedConnectionFromSameDocbase(PoolPolicy policy, IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo)
    {
        ConnectionEntry freeEntry;
        boolean haveReservation = false;
        freeEntry = null;
        long time_waited = 0L;
        String dbKey = generateDocbaseKey(docbaseSpec, loginInfo);
        PerDocbaseConnectionManagerData pdcmd = getPerDocbaseCMData(dbKey);
        IConnectionQueue connQueue = pdcmd.getConnectionQueue();
        do
        {
	       synchronized(m_poolMutex)
	       {
	           policy.calculate(time_waited);
	           // A token won on an earlier pass or by waiting is kept, so a caller holds at most
	           // one.
	           if(!haveReservation)
	        	   haveReservation = connQueue.takeFromQueueNoWait();

       
	           if(haveReservation)
	           {
	               // With a token held there should be a pooled entry; a null result clears
	               // haveReservation, so a later pass has to take a fresh token.
	               freeEntry = getBestMatchConnection(docbaseSpec, loginInfo, policy.minReuseThreshold);
	               if(freeEntry == null)
	               {
	                 if(isQueuingEnabled() && DfLogger.isDebugEnabled(this))
	                 {
	                     DfLogger.warn(this, "Wrong Queue State, has reservation but no connection. Unused conn count = {0} and  QueueSize = {1} ", new Object[] {
	                         Integer.valueOf(m_unusedConnectionCount), Integer.valueOf(connQueue.getSize())
	                     }, null);
	                 }
	                 haveReservation = false;
	               }
	               // A candidate whose adjusted age, including the matching-user bias, is below
	               // the policy's minimum stays in the pool; orphan entries skip this check.
	               if(freeEntry != null && !isFreeEntryEligibleForReusable(policy, loginInfo, freeEntry))
	               {
	                   if(DfLogger.isDebugEnabled(this))
	                   {
	                     DfLogger.debug(this, "Rejected Connection as Age is less than Threshold age. [Connection={0}, Diff={1}, OptimalCount={2}, totalCount={3}, reuseThreshold={4}]", new Object[] {
	                         freeEntry.getConnection().getId(), Long.valueOf(policy.minReuseThreshold - freeEntry.getAdjustedAge(loginInfo)), Integer.valueOf(m_queuingThresholdCount), Integer.valueOf(getTotalConnectionCount()), Long.valueOf(policy.minReuseThreshold)
	                     }, null);
	                   }
	                   freeEntry = null;
	               }
	               if(freeEntry != null)
	               {
	                  // Removing with incrementUsedCount true moves the entry into the transition
	                  // count; the token already taken stands for it, so no second take is made.
	                  removeConnectionFromPool(freeEntry, true);
	                  break;
	               }

	           }

	           // A new-connection slot is reserved only when the policy allows no more waiting and
	           // allows growth. Example below the maximum with a 500 ms queue wait: after 200 ms
	           // waited the policy asks for 300 more and forbids growth; once 500 ms have passed
	           // it allows growth and this branch runs.
	           if(freeEntry == null && policy.waitTime <= 0L && policy.expandPool)
	           {
	               updateTransitionConnectionCount(1);
	               if(DfLogger.isDebugEnabled(this))
	               {
	                 DfLogger.debug(this, "Creating new conn. Mostly total conn count {0} is < optimal {1} and Time waited {2} >=500ms ", new Object[] {
	                     Integer.valueOf(getTotalConnectionCount()), Integer.valueOf(m_queuingThresholdCount), Long.valueOf(time_waited)
	                 }, null);
	               }
	               break;
	           }

           }
           // Blocking happens outside m_poolMutex so releases can add tokens meanwhile. A token
           // received here is used on the next pass instead of taking another.
           if(!haveReservation && policy.waitTime > 0L)
           {
	           ConnectionQueueWaiter connQueueWaiter = new ConnectionQueueWaiter(connQueue, policy.waitTime);
	           haveReservation = connQueueWaiter.waitForIt();
	           collectConnectionQueueStats(connQueueWaiter.getTimeWaited(), haveReservation);
	           time_waited += connQueueWaiter.getTimeWaited();
           }
        } while(freeEntry == null && policy.waitTime > 0L);
        // A token held without a matching entry is put back, keeping the number of tokens in step
        // with the docbase's unused connections.
        if(haveReservation && freeEntry == null)
        {
          connQueue.putToConnectionQueue();
        }
        return freeEntry;
    }

    /**
     * Example: with a threshold of 1000 ms, an entry pooled 700 ms ago plus a 500 ms matching-user
     * bias has adjusted age 1200 and qualifies; without the bias it would be rejected.
     */
    private boolean isFreeEntryEligibleForReusable(PoolPolicy policy, IDfLoginInfo loginInfo, ConnectionEntry freeEntry)
    {
        return freeEntry.getAdjustedAge(loginInfo) >= policy.minReuseThreshold || freeEntry.ignoreReuseThreshold();
    }

    /**
     * Picks a candidate without removing it. An orphan of the docbase key wins outright and is
     * flagged to ignore the reuse threshold. Otherwise the first exact-user entry is taken at once
     * if its adjusted age reaches minReuseThreshold; if not, the first docbase-key entry replaces
     * it when that one has a greater adjusted age. Example: threshold 1000, user entry 400 and
     * docbase entry 700 give the docbase entry; a docbase entry of 300 keeps the user entry.
     */
    private ConnectionEntry getBestMatchConnection(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo, long minReuseThreshold)
    {
        if(m_unusedConnectionCount <= 0)
        {
          return null;
        }
        String userKey = generateUserKey(docbaseSpec, loginInfo);
        String dbKey = generateDocbaseKey(docbaseSpec, loginInfo);
        ConnectionEntry firstChoice = null;
        long minReuseAge = 0L;
        ConnectionEntry orphanConnectionEntry = getOrphanUnusedConnection(dbKey);
        if(orphanConnectionEntry != null)
        {
        	orphanConnectionEntry.setIgnoreReuseThreshold(true);
            	return orphanConnectionEntry;
        }
        ConnectionEntry userConnectionEntry = getExactMatchConnection(userKey);
        long reuseAge;
        if(userConnectionEntry != null)
        {
            reuseAge = userConnectionEntry.getAdjustedAge(loginInfo);
            // minReuseAge is still 0 here, so the first test only accepts a negative adjusted age.
            if(reuseAge < minReuseAge || reuseAge >= minReuseThreshold)
            {
               firstChoice = userConnectionEntry;
              return firstChoice;
            }
            firstChoice = userConnectionEntry;
            minReuseAge = reuseAge;
        }
        ConnectionEntry closeConnectionEntry = getClosestMatchConnection(dbKey);
        if(closeConnectionEntry != null)
        {
            reuseAge = closeConnectionEntry.getAdjustedAge(loginInfo);
            if(firstChoice == null || reuseAge > minReuseAge)
            {
                firstChoice = closeConnectionEntry;
            }
        }
        return firstChoice;
    }

    /**
     * Each of these lookups returns the first entry in the slot, or null when the key has no slot.
     * A slot never holds an empty list because removeConnectionFromIndex drops emptied lists.
     */
    ConnectionEntry getOrphanUnusedConnection(String docbaseKey)
    {
        IConnectEntryIterator iterator = getConnectEntryIterator(m_unusedOrphanConnections, docbaseKey);
        return iterator.nextConnectionEntry();
    }

    ConnectionEntry getExactMatchConnection(String userKey)
    {
        IConnectEntryIterator iterator = getConnectEntryIterator(m_unusedConnectionsUserMap, userKey);
        return iterator.nextConnectionEntry();
    }

    ConnectionEntry getClosestMatchConnection(String dbKey)
    {
        IConnectEntryIterator iterator = getConnectEntryIterator(m_unusedConnectionsDocbaseMap, dbKey);
        return iterator.nextConnectionEntry();
    }

    /**
     * Takes the oldest unused connection of any docbase, consuming a token from that connection's
     * own docbase queue and moving it into the transition count. It is called while m_poolMutex is
     * already held; Java monitors are reentrant, so the nested synchronized block does not
     * deadlock.
     */
    ConnectionEntry getUnusedConnectionFromAnyDocbase()
    {
        ConnectionEntry freeEntry = null;
        synchronized(m_poolMutex)
        {
        freeEntry = getOldestUnusedConnection();
        if(freeEntry != null)
        {
            removeConnectionFromPool(freeEntry, true);
            getPerDocbaseConnectionQueue(freeEntry.getDocbaseKey()).takeFromQueueNoWait();
        }
        }
        return freeEntry;

    }

    /**
     * Holds what one request may do, derived from the pool size (used plus unused plus transition)
     * and the time already waited. scavengeConnection allows searching the pool, and expandPool
     * allows creating a connection. waitTime is how long to block for a reservation, and
     * minReuseThreshold is the least adjusted age a pooled connection needs to be reused.
     */
    class PoolPolicy
    {

        void calculate(long time_waited)
        {
            // There are four bands by pool size: empty, below the queuing threshold, below the
            // maximum, and at or above the maximum.
            long num_connections = getTotalConnectionCount();
            if(num_connections < 1L)
            {
                scavengeConnection = false;
                expandPool = true;
                minReuseThreshold = 0L;
                waitTime = 0L;
                return;
            }
            // Below the threshold the pool grows freely but still tries a pooled connection old
            // enough to pass the default reuse threshold. This band exists only when the threshold
            // is below the maximum; with max 1000 and threshold 27, a pool of 10 lands here.
            if(num_connections < (long)m_queuingThresholdCount && m_queuingThresholdCount < m_maximumConnections)
            {
                scavengeConnection = true;
                expandPool = true;
                minReuseThreshold = s_defaultReuseThreshold;
                waitTime = 0L;
                return;
            }
            // Between the threshold and the maximum, any unused connection may be reused, and
            // growth is held back until the queue wait time is spent. Example: a 500 ms queue wait
            // with 200 ms waited gives waitTime 300 and no growth; 500 ms or more waited gives
            // growth and no wait. A queue wait of 0 grows at once.
            if(num_connections < (long)m_maximumConnections)
            {
                scavengeConnection = true;
                minReuseThreshold = 0L;
                expandPool = true;
                waitTime = 0L;
                long candidateWaitTime = s_connectionQueueWaitTime - time_waited;
                if(candidateWaitTime > 0L)
                {
                    minReuseThreshold = 0L;
                    expandPool = false;
                    waitTime = candidateWaitTime;
                }
                return;
            } else
            {
                // At or above the maximum the pool never grows. The request keeps trying for up to
                // the out-of-sessions wait time; after that, getConnectionFromPool evicts another
                // connection or throws DfOutOfSessionsException.
                scavengeConnection = true;
                expandPool = false;
                minReuseThreshold = 0L;
                waitTime = 0L;
                long candidateWaitTime = s_outOfSessionsWaitTime - time_waited;
                if(candidateWaitTime > 0L)
                {
                    waitTime = candidateWaitTime;
                }
                return;
            }
        }

        private boolean scavengeConnection;
        private boolean expandPool;
        private long waitTime;
        private long minReuseThreshold;
    }

    /**
     * Decides whether per-docbase data gets a blocking reservation queue; the choice is fixed when
     * that data is first created.
     */
    public boolean isQueuingEnabled()
    {
        return s_connectionQueueWaitTime > 0L;
    }

    /**
     * The ordered map keeps insertion order, and each release inserts a fresh ConnectionEntry, so
     * the first key is the connection that has been pooled longest.
     */
    ConnectionEntry getOldestUnusedConnection()
    {
        Iterator iterator = m_unusedConnectionsOrderedMap.keySet().iterator();
        if(iterator.hasNext())
          return (ConnectionEntry)iterator.next();
    	else
    		return null;
    }

    /**
     * Flushes and quiesces the connection and starts the sweeper before taking the lock. The new
     * entry's timestamp marks the start of its idle time. Indexing, the move from used to unused
     * and the new reservation token all happen in one locked block.
     */
    private void returnConnectionToPool(IDocbaseConnection docbaseConn, int sessionManagerId)
    {
        docbaseConn.flushMessages();
        docbaseConn.quiesce();
        activateSweeperThread();
        ConnectionEntry connectionEntry = new ConnectionEntry(docbaseConn, sessionManagerId);
        // Built from the same requested docbase spec and login that ConnectionEntry.getDocbaseKey
        // uses, so the token lands in the queue that later removals take from.
        String docbaseKey = generateDocbaseKey(docbaseConn.getRequestedDocbaseSpec(), docbaseConn.getLoginInfo());
        synchronized(m_poolMutex)
        {
            putConnectionIntoSmgrIndex(connectionEntry);
            putConnectionIntoUnusedList(connectionEntry);
            putConnectionIntoUserIndex(connectionEntry);
            putConnectionIntoDBIndex(connectionEntry);
            updateUsedConnectionCount(-1);
            m_unusedConnectionCount++;
            getPerDocbaseCMData(docbaseKey).getConnectionQueue().putToConnectionQueue();
        }
        
    }
    
    private void putConnectionIntoUnusedList(ConnectionEntry connectionEntry)
    {
        m_unusedConnectionsOrderedMap.put(connectionEntry, Boolean.TRUE);
    }

  
    /**
     * Front insertion lets a session manager get back its most recently released connection first.
     */
    private void putConnectionIntoSmgrIndex(ConnectionEntry connectionEntry)
    {
        String key = connectionEntry.getSessionManagerKey();
        putConnectionIntoCompactIndex(connectionEntry, m_unusedConnectionsSmgrMap, key, true);
    }

    /**
     * User and docbase slots append, so their first entry is the earliest added one still present.
     */
    private void putConnectionIntoUserIndex(ConnectionEntry connectionEntry)
    {
        String key = connectionEntry.getUserKey();
        putConnectionIntoCompactIndex(connectionEntry, m_unusedConnectionsUserMap, key, false);
    }

    /**
     * Keyed by docbase key, the same key getBestMatchConnection looks orphans up by.
     */
    private void putOrphanConnectionIntoDBIndex(ConnectionEntry connectionEntry)
    {
        String key = connectionEntry.getDocbaseKey();
        putConnectionIntoCompactIndex(connectionEntry, m_unusedOrphanConnections, key, false);
    }

    private void putConnectionIntoDBIndex(ConnectionEntry connectionEntry)
    {
        String key = connectionEntry.getDocbaseKey();
        putConnectionIntoCompactIndex(connectionEntry, m_unusedConnectionsDocbaseMap, key, false);
    }

    // A slot holds a single ConnectionEntry, or a List once a second entry shares the key
    private void putConnectionIntoCompactIndex(ConnectionEntry connectionEntry, Map tableMap, String key, boolean addFront)
    {
        // Example: the first entry A is stored alone; a second entry B turns the slot into [A, B],
        // or [B, A] with addFront. Any other content is reported as a RuntimeException.
        Object existingContents = tableMap.get(key);
        if(existingContents == null)
        {
            tableMap.put(key, connectionEntry);
            return;
        }
        if(existingContents instanceof ConnectionEntry)
        {
            List entryList = new ArrayList();
            entryList.add(existingContents);
            tableMap.put(key, entryList);
            existingContents = entryList;
        } else
        if(!(existingContents instanceof List))
        {
            throw new RuntimeException((new StringBuilder()).append("Logical error. Unexpected class: ").append(existingContents.getClass().getName()).toString());
        }
        if(addFront)
          ((List)existingContents).add(0, connectionEntry);
        else
          ((List)existingContents).add(connectionEntry);
        
    }

    /**
     * Unlinks the entry from every index, including the orphan index, and lowers the unused count.
     * The reservation queue is not touched, so each caller either consumes a token itself or
     * already holds one. incrementUsedCount true puts the connection into the transition count for
     * a caller that will use it; false is for connections about to be closed. Low water marks of
     * free connections are then recorded for the pool and the docbase.
     */
    private void removeConnectionFromPool(ConnectionEntry connectionEntry, boolean incrementUsedCount)
    {
        removeConnectionFromIndex(connectionEntry, m_unusedConnectionsSmgrMap, connectionEntry.getSessionManagerKey());
        removeConnectionFromIndex(connectionEntry, m_unusedConnectionsUserMap, connectionEntry.getUserKey());
        removeConnectionFromIndex(connectionEntry, m_unusedConnectionsDocbaseMap, connectionEntry.getDocbaseKey());
        removeConnectionFromIndex(connectionEntry, m_unusedOrphanConnections, connectionEntry.getDocbaseKey());
        m_unusedConnectionsOrderedMap.remove(connectionEntry);
        m_unusedConnectionCount--;
        if(incrementUsedCount)
        {
          updateTransitionConnectionCount(1);
        }
        m_intervalStats.setUnusedConnectionLowWaterMark(m_unusedConnectionCount);
        String docbase = connectionEntry.getDocbaseKey();
        getPerDocbaseIntervalStats(docbase).setUnusedConnectionLowWaterMark(getFreeCountForDocbase(docbase));

    }

    /**
     * Lists are searched with equals, which compares the wrapped connection, and an emptied list
     * is dropped with its key. A key with no slot is ignored, which lets the orphan index be
     * cleared for entries never orphaned.
     */
    private void removeConnectionFromIndex(ConnectionEntry connectionEntry, Map tableMap, Object key)
    {
        Object existingContents = tableMap.get(key);
        if(existingContents == null)
        {
          return;
        }
        if(existingContents instanceof List)
        {
              List connections = (List)existingContents;
              connections.remove(connectionEntry);
              if(connections.isEmpty())
              {
                 tableMap.remove(key);
              }
        } else
        if(existingContents instanceof ConnectionEntry)
        {
            tableMap.remove(key);
        }
    }

    /**
     * The order is maximum, unused, used, transition; all four are read together under the lock.
     */
    public Object[] getConnectionDetails()
    {
        Object details[] = null;
        synchronized(m_poolMutex)
        {
            details = (new Object[] {
                m_maximumConnections,
                Integer.valueOf(m_unusedConnectionCount),
                Integer.valueOf(m_usedConnectionCount),
                Integer.valueOf(m_transitionConnectionCount)
            });
        }
        return details;
    }

    public int getQueuingThresholdValue()
    {
        return m_queuingThresholdCount;
    }


    /**
     * This sum is the pool size that PoolPolicy compares with the queuing threshold and the
     * maximum.
     */
    private int getTotalConnectionCount()
    {
        synchronized(m_poolMutex)
        {
            return m_usedConnectionCount + m_unusedConnectionCount + m_transitionConnectionCount;
        }
    }

     /**
      * Counts unused entries of the docbase key that have been idle at least the default reuse
      * threshold, so just-released connections are not counted as free. With a threshold of 0,
      * every unused entry of the key counts. It scans all unused entries.
      */
     int getFreeCountForDocbase(String docbase)
    {
        int count = 0;
        synchronized(m_poolMutex)
        {
        Set connections = m_unusedConnectionsOrderedMap.keySet();
        ConnectionEntry ce;
        long freeTime;
        for(Iterator iterator = connections.iterator(); iterator.hasNext();)
        {
          ce = (ConnectionEntry)iterator.next();
          if(ce.getDocbaseKey().matches(docbase))
          {
              freeTime = ce.getConnectionAge();
              if(freeTime >= s_defaultReuseThreshold)
                count++;
          }
        }
        return count;
        }
    }
    
       /**
        * Runs once per successful getDocbaseConnection, undoing the transition increment made when
        * the slot or entry was reserved.
        */
       void completeTransitionConnection(IDocbaseConnection docbaseConnection)
    {
        updateTransitionConnectionCount(-1);
        updateUsedConnectionCount(1);
        docbaseConnection.getIntervalStatistics().startInuse(IDocbaseConnection.ConnectionState.USED);
        m_intervalStats.incrementUseConnectionCount();
    }

    /**
     * Negative increments release a reservation. Callers that already hold m_poolMutex may call
     * these because the monitor is reentrant.
     */
    void updateTransitionConnectionCount(int increment)
    {
        synchronized(m_poolMutex)
        {
            m_transitionConnectionCount += increment;
        }
    }
    void updateUsedConnectionCount(int increment)
    {
        synchronized(m_poolMutex)
        {
            m_usedConnectionCount += increment;
        }
    }
    
    /**
     * Gives every slot shape one interface. With no slot, nextConnectionEntry returns null; the
     * list and single-entry iterators throw NoSuchElementException once exhausted. Callers that
     * call nextConnectionEntry once depend on stored slots never being empty.
     */
    private IConnectEntryIterator getConnectEntryIterator(Map tableMap, Object key)
    {
        Object contents = tableMap.get(key);
        IConnectEntryIterator iterator;
        if(contents == null)
        {
            iterator = new EmptyConnectionEntry();
        } else
        {
            if(contents instanceof List)
            {
                iterator = new ConnectionEntryListIterator((List)contents);
            } else
            {
                if(contents instanceof ConnectionEntry)
                {
                    iterator = new ConnectionEntryIterator((ConnectionEntry)contents);
                } else
                {
                    throw new RuntimeException((new StringBuilder()).append("Logical error. Unexpected class: ").append(contents.getClass().getName()).toString());
                }
            }
        }
        return iterator;
    }
    
    /**
     * The spec's string form and the security mode, each followed by a dot: spec S and mode M give
     * "S.M.". It also names the per-docbase queue and statistics.
     */
    private static String generateDocbaseKey(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo)
    {
        StringBuffer buf = new StringBuffer(128);
        buf.append(docbaseSpec.toString()).append('.');
        buf.append(loginInfo.getSecurityMode()).append('.');
        return buf.toString();
    }

    /**
     * Domain, user, spec and security mode, each followed by a newline, so entries for one user,
     * spec and mode share a slot.
     */
    private static String generateUserKey(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo)
    {
        StringBuffer buf = new StringBuffer(128);
        buf.append(loginInfo.getDomain()).append('\n');
        buf.append(loginInfo.getUser()).append('\n');
        buf.append(docbaseSpec.toString()).append('\n');
        buf.append(loginInfo.getSecurityMode()).append('\n');
        return buf.toString();
    }

    /**
     * Uses the docbase name rather than the spec string: id 7, domain D, user U, docbase R and
     * mode M give "7.D.U.R.M.". orphanConnections rebuilds this key from a docbase name, so it
     * must agree with getSessionManagerKey.
     */
    private static String generateSMgrKey(int sessionMgrId, String docbaseName, IDfLoginInfo loginInfo)
    {
        StringBuffer buf = new StringBuffer(128);
        buf.append(sessionMgrId).append('.');
        buf.append(loginInfo.getDomain()).append('.');
        buf.append(loginInfo.getUser()).append('.');
        buf.append(docbaseName).append('.');
        buf.append(loginInfo.getSecurityMode()).append('.');
        return buf.toString();
    }

    /**
     * Copies preferences into the static settings at class initialisation and on each preference
     * change. The reuse time limit is converted from minutes to milliseconds. The reauthentication
     * interval, unused-connection timeout and cleanup window are converted from seconds. Queue and
     * out-of-sessions wait times are used as given and compared with millisecond wait times in
     * PoolPolicy.
     */
    private static class PreferencesObserver implements IPreferencesObserver
    {

        public void update(TypedPreferences prefs, String updatedPref)
        {
            s_poolingEnabled = ((DfPreferences)prefs).isSessionPoolEnabled() && ((DfPreferences)prefs).getSessionPoolMode().equals("level2");
            s_connectionReuseTimeLimit = TimeUnit.MINUTES.toMillis(((DfPreferences)prefs).getConnectionReuseTimeLimit());
            s_periodicAuthenticationInterval = ((DfPreferences)prefs).getSessionPoolReauthenticateInterval() * 1000;
            s_purgeFarConnections = DfPreferences.getInstance().getPurgeFarConnections();
            s_connectionExpirationInterval = DfPreferences.getInstance().getUnusedConnectionTimeout() * 1000;
            s_connectionQueueWaitTime = DfPreferences.access().getConnectionQueueWaitTime();
            s_outOfSessionsWaitTime = DfPreferences.access().getOutOfSessionsWaitTime();
            s_defaultReuseThreshold = DfPreferences.getInstance().getConnectionReuseThreshold();
            // Entries idle less than the reuse threshold are never shrunk by the sweeper.
            s_sweeperThreadAgeThreshold = s_defaultReuseThreshold;
            s_sweeperCleanupCheckWindow = DfPreferences.getInstance().getFreeConnectionCleanupWindow() * 1000L;
            // Set only while still zero, to a fifth of the expiration interval: a 60 s timeout
            // gives 60000 ms expiration and a 12000 ms sweep. Once non-zero, later updates leave
            // it alone, and statistics intervals use the same duration.
            if(s_sweeperThreadExecuteInterval == 0L && s_connectionExpirationInterval != 0L)
            {
              s_sweeperThreadExecuteInterval = s_connectionExpirationInterval / 5L;
            }
            s_statisticsCollectionIntervalCount = DfPreferences.getInstance().getStatisticsCollectionIntervalCount();
            s_matchingUserBias = DfPreferences.getInstance().getMatchingUserBias();
            s_statisticsCollectionIntervalDuration = s_sweeperThreadExecuteInterval;
            s_profileConnections = DfPreferences.getInstance().isConnectionProfilingEnabled();
            s_traceOnlyConnections = DfPreferences.getInstance().isTraceConnectionsOnlyEnabled();
        }

        public PreferencesObserver()
        {
            DfPreferences.getInstance().addObserver(this);
            update(DfPreferences.getInstance(), null);
        }
    }

    /**
     * Closes each connection, logging and continuing on any Throwable so one failed close does not
     * leave the rest open. The entries must already be out of the pool.
     */
    private void disconnectAll(List forDisconnect)
    {
        Iterator iter = forDisconnect.iterator();
        do
        {
            if(!iter.hasNext())
            {
              break;
 
            }
            ConnectionEntry connectionEntry = (ConnectionEntry)iter.next();
            try
            {
                closeConnection(connectionEntry.getConnection());

            }
            catch(Throwable ignore)
            {
               DfLogger.warn(this, "Close failed for connection with id {0}", new Object[] {
                    connectionEntry.getConnection().getId()
                }, ignore);
            }
           
            
        } while(true);
    }

    /**
     * Does nothing when the unused-connection timeout is 0, so no sweeper runs then. Otherwise the
     * volatile field is checked without the lock and again under m_poolMutex, so only one live
     * sweeper is started. A thread that has died is replaced.
     */
    private void activateSweeperThread()
    {
        if(s_connectionExpirationInterval == 0L)
        {
          return;
        }
        Thread tempSweeperThread = m_sweeperThread;
        if(tempSweeperThread == null || !tempSweeperThread.isAlive())
            synchronized(m_poolMutex)
            {
                tempSweeperThread = m_sweeperThread;
 
                if(tempSweeperThread == null || !tempSweeperThread.isAlive())
                {
                    AccessController.doPrivileged(new PrivilegedAction() {

                        public Object run()
                        {
                            m_sweeperThread = new SweeperThread();
                            m_sweeperThread.setName("Level-2 Pool Sweeper");
                            m_sweeperThread.setDaemon(true);
                            // Daemon status keeps the thread from holding the JVM open. A null
                            // context class loader means the thread does not reference the
                            // creating thread's loader.
                            m_sweeperThread.setContextClassLoader(null);
                            m_sweeperThread.start();
                            return null;
                        }

                    });
                }
 
            }
    }

    /**
     * Iterator for a key with no slot.
     */
    final class EmptyConnectionEntry
        implements IConnectEntryIterator
    {

        public void remove()
        {
            throw new RuntimeException("Illegal operation");
        }

        public boolean hasNext()
        {
            return false;
        }

        public Object next()
        {
          throw new NoSuchElementException();
        }

        public ConnectionEntry nextConnectionEntry()
        {
            return null;
        }

        EmptyConnectionEntry()
        {
        }
    }

    /**
     * Iterator over a list slot. nextConnectionEntry throws, rather than returning null, once the
     * list is exhausted. remove is rejected, so slots change only through the put and remove
     * helpers.
     */
    final class ConnectionEntryListIterator
        implements IConnectEntryIterator
    {

        public void remove()
        {
            throw new RuntimeException("Illegal operation");
        }

        public boolean hasNext()
        {
            return m_iterator.hasNext();
        }

        public Object next()
        {
            m_curentEntry = (ConnectionEntry)m_iterator.next();
            return m_curentEntry;
        }

        public ConnectionEntry nextConnectionEntry()
        {
            return (ConnectionEntry)next();
        }

        private Iterator m_iterator;
        private ConnectionEntry m_curentEntry;

        public ConnectionEntryListIterator(List currentList)
        {
            m_iterator = currentList.listIterator();
            m_curentEntry = null;
        }
    }

    /**
     * Iterator over a single-entry slot; it hands the entry out once, after which hasNext is
     * false.
     */
    final class ConnectionEntryIterator
        implements IConnectEntryIterator
    {

        public void remove()
        {
            throw new RuntimeException("Illegal operation");
        }

        public boolean hasNext()
        {
            return m_curentEntry != null;
        }

        public Object next()
        {
            if(m_curentEntry == null)
            {
                throw new NoSuchElementException();
            } else
            {
                ConnectionEntry tempEntry = m_curentEntry;
                m_curentEntry = null;
                return tempEntry;
            }
        }

        public ConnectionEntry nextConnectionEntry()
        {
            return (ConnectionEntry)next();
        }

        private ConnectionEntry m_curentEntry;

        public ConnectionEntryIterator(ConnectionEntry currentEntry)
        {
            m_curentEntry = currentEntry;
        }
    }

    /**
     * Pool record for one unused connection: which session manager released it and when it entered
     * the pool. Equality and hash code come from the connection alone, so any entry for the same
     * connection matches in index lists and the ordered map. Keys are recomputed from the
     * connection's current docbase spec and login on each call.
     */
    static final class ConnectionEntry
    {

        IDocbaseConnection getConnection()
        {
            return m_connection;
        }

        IDocbaseSpec getDocbaseSpec()
        {
            return m_connection.getRequestedDocbaseSpec();
        }

        IDfLoginInfo getLoginInfo()
        {
            return m_connection.getLoginInfo();
        }

        String getUserKey()
        {
            return generateUserKey(getDocbaseSpec(), getLoginInfo());
        }

        String getDocbaseKey()
        {
            return generateDocbaseKey(getDocbaseSpec(), getLoginInfo());
        }

        String getSessionManagerKey()
        {
            return generateSMgrKey(m_sessionManagerId, getDocbaseSpec().getDocbase(), getLoginInfo());
        }

        long getTimestamp()
        {
            return m_poolTimestamp;
        }

        long getConnectionAge()
        {
            long currentTime = System.currentTimeMillis();
            long free = currentTime - m_poolTimestamp;
            return free;
        }

        /**
         * Idle time, plus s_matchingUserBias when the requested login matches the entry's own.
         * Example: pooled 2000 ms ago with a bias of 500 gives 2500 for the same login and 2000
         * for another.
         */
        long getAdjustedAge(IDfLoginInfo loginInfo)
        {
            long currentTime = System.currentTimeMillis();
            long adjustedFree = currentTime - m_poolTimestamp;
            if(getLoginInfo().matches(loginInfo))
              adjustedFree += DocbaseConnectionManager.s_matchingUserBias;
            return adjustedFree;
        }

        boolean ignoreReuseThreshold()
        {
            return m_ignoreReuseThreshold;
        }

        /**
         * Set on orphan entries by getBestMatchConnection. Each release makes a fresh entry, so
         * the flag does not carry over.
         */
        void setIgnoreReuseThreshold(boolean ignoreReuseThreshold)
        {
            m_ignoreReuseThreshold = ignoreReuseThreshold;
        }

        public boolean equals(Object o)
        {
            if(this == o)
              return true;
            if(!(o instanceof ConnectionEntry))
              return false;
            ConnectionEntry entry = (ConnectionEntry)o;
            return m_connection.equals(entry.m_connection);
        }

        public int hashCode()
        {
            return m_connection.hashCode();
        }

        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("ConnPool : ");
            builder.append(hashCode());
            builder.append(", smgr=");
            builder.append(m_sessionManagerId);
            builder.append(", age=");
            builder.append(getConnectionAge());
            builder.append(",  ");
            builder.append(m_connection.toString());
            return builder.toString();
        }

        private IDocbaseConnection m_connection;
        private int m_sessionManagerId;
        private long m_poolTimestamp;
        private boolean m_ignoreReuseThreshold;

        ConnectionEntry(IDocbaseConnection connection, int sessionManagerId)
        {
            m_connection = connection;
            // The moment of release into the pool; idle ages and sweeper thresholds are measured
            // from it.
            m_poolTimestamp = System.currentTimeMillis();
            m_sessionManagerId = sessionManagerId;
        }
    }

    interface IConnectEntryIterator extends Iterator {
    	public abstract ConnectionEntry nextConnectionEntry();
    }
    /**
     * Each cycle dumps statistics, picks and unlinks shrinkable connections under the lock, closes
     * them outside it, rotates interval statistics and sleeps. Only InterruptedException is caught
     * and ends the loop. Any other exception ends the thread, and the next activateSweeperThread
     * call starts a new one.
     */
    private class SweeperThread extends Thread
    {

        public void run()
        {
            boolean interrupted = false;
            do
            {
                if(interrupted) break;
                try
                {
                    dumpStatistics("Sweeper Thread");
                    List forDisconnect;
                    synchronized(m_poolMutex)
                    {
                        forDisconnect = getEligibleConnectionsForPoolShrinking();
                        for(Iterator iter = forDisconnect.iterator(); iter.hasNext();)
                        {
                            ConnectionEntry connectionEntry = (ConnectionEntry)iter.next();
                            removeConnectionFromPool(connectionEntry, false);
                            // Each removed entry gives up one token of its docbase queue, keeping
                            // tokens in step with unused connections.
                            getPerDocbaseConnectionQueue(connectionEntry.getDocbaseKey()).takeFromQueueNoWait();

                        }
 
                    }
                    disconnectAll(forDisconnect);
                    cycleIntervalStatistics();
                    sleep(s_sweeperThreadExecuteInterval);
                }
                catch(InterruptedException e)
                {
                    interrupted = true;
                    DfLogger.debug(this, (new StringBuilder()).append("Sweeper interrupted: ").append(getName()).append(" interrupted").toString(), null, e);
                }
            } while(true);
        }

        public SweeperThread()
        {
        }
    }

     /**
      * Runs under m_poolMutex from the sweeper. The shared list lets later docbases see how many
      * connections earlier ones already chose.
      */
     List<ConnectionEntry> getEligibleConnectionsForPoolShrinking()
    {
        List<ConnectionEntry> forDisconnect = new ArrayList<ConnectionEntry>();
        Set docbases = m_unusedConnectionsDocbaseMap.keySet();
        Iterator dbi = docbases.iterator();
        while(dbi.hasNext())
        {
          addExpiredConnectionsForDocbase((String)dbi.next(), forDisconnect);
        }
        return forDisconnect;
    }

     /**
      * Walks unused entries oldest first and collects this docbase's entries idle past the sweeper
      * age threshold; beyond maxToFree, only expired entries are taken. maxToFree is the docbase's
      * lowest free count over the cleanup window, kept below the current free count and below the
      * pool size minus those already chosen, minus one. Example: age threshold 1000, expiration
      * 60000, free count 5 and low water mark 3 give 3. Entries idle 90000, 70000, 20000, 15000
      * and 500 ms yield the first three.
      */
     void addExpiredConnectionsForDocbase(String docbase, List<ConnectionEntry> disconnectList)
    {
        long currentTime = System.currentTimeMillis();
        long timeThreshold = currentTime - s_sweeperThreadAgeThreshold;
        long expiredTimeThreshold = currentTime - s_connectionExpirationInterval;
        long poolSize = getTotalConnectionCount();
        int currentUnused = getFreeCountForDocbase(docbase);
        long maxToFree = getDocbaseUnusedLowWaterMarkOverInterval(docbase, s_sweeperCleanupCheckWindow, currentUnused);
        if(maxToFree >= (long)currentUnused)
          maxToFree = currentUnused - 1;
        long maxToFreeFromAllDocbases = (poolSize - (long)disconnectList.size()) - 1L;
        if(maxToFree > maxToFreeFromAllDocbases)
        {
          maxToFree = maxToFreeFromAllDocbases;
        }
        int count = 0;
        Iterator ceIter = m_unusedConnectionsOrderedMap.keySet().iterator();
 
        ConnectionEntry connectionEntry;
        do
        {
            if(!ceIter.hasNext())
            {
              break;
 
            }
            connectionEntry = (ConnectionEntry)ceIter.next();
            if(connectionEntry.getDocbaseKey().matches(docbase))
            {
                // Entries are in release order, so once one is too young, every later entry is
                // too.
                if(connectionEntry.getTimestamp() > timeThreshold)
                {
                  break;
 
                }
                count++;
                // Expired entries are taken even past maxToFree; the walk stops at the first
                // unexpired entry over the limit.
                if(count > maxToFree && connectionEntry.getTimestamp() > expiredTimeThreshold)
                {
                  break;
 
                }
                if(connectionEntry.getTimestamp() <= expiredTimeThreshold)
                {
                  m_intervalStats.incrementExpiredConnectionCount();
                } else
                {
                  m_intervalStats.incrementShrinkPoolCount();
                }
                disconnectList.add(connectionEntry);
            }
        } while(true);
    }

     /**
      * Pool-wide and per-connection statistics rotate only with profiling on and trace-only mode
      * off. Per-docbase statistics always rotate, each with its docbase's current free count.
      */
     void cycleIntervalStatistics()
    {
        if(s_profileConnections && !s_traceOnlyConnections)
        {
          m_intervalStats.cycle(getTotalConnectionCount(), m_unusedConnectionCount, m_activeConnectionCount);
        }
        if(s_profileConnections && !s_traceOnlyConnections)
        {
            Set docbaseConnections = m_allConnections.keySet();
            for(Iterator i = docbaseConnections.iterator(); i.hasNext(); ((IDocbaseConnection)i.next()).getIntervalStatistics().cycle()) { }
        }
        synchronized(m_poolMutex)
        {
            Iterator pdcmdi = m_perDocbaseCMData.values().iterator();
 PerDocbaseConnectionManagerData pdcmd;
 int currentUnusedLWM;
 DocbaseConnectionManagerIntervalStats pdcis;
            while(pdcmdi.hasNext())
            {
                pdcmd = (PerDocbaseConnectionManagerData)pdcmdi.next();
                currentUnusedLWM = getFreeCountForDocbase(pdcmd.getDocbaseName());
                pdcis = pdcmd.getIntervalStats();
                pdcis.cycle(0, currentUnusedLWM, 0);

            }
        }
    }
    
     /**
      * Turns the time window into a number of statistics intervals: a 60000 ms window over 12000
      * ms intervals gives 5. The current free count is passed along to the per-docbase low water
      * mark lookup.
      */
     int getDocbaseUnusedLowWaterMarkOverInterval(String docbase, long timeWindow, int currentFreeCount)
    {
        int intervalCount = (int)Math.ceil(timeWindow / s_statisticsCollectionIntervalDuration);
        DocbaseConnectionManagerIntervalStats pdcis = getPerDocbaseIntervalStats(docbase);
        int lwm = pdcis.getUnusedLowWaterMarkOverInterval(intervalCount, currentFreeCount);
        return lwm;
    }

     /**
      * Creates per-docbase data lazily under the lock. The queue kind and its capacity are fixed
      * from the settings in force at that moment.
      */
     PerDocbaseConnectionManagerData getPerDocbaseCMData(String docbase)
    {
        PerDocbaseConnectionManagerData pdcmd;
        synchronized(m_poolMutex)
        {
            pdcmd = (PerDocbaseConnectionManagerData)m_perDocbaseCMData.get(docbase);
            if(pdcmd == null)
            {
	            if(DfLogger.isDebugEnabled(this))
	            {
	                DfLogger.debug(this, "Create CMData for {0} : ({1}, {2}, {3}, {4} )", new Object[] {
	                    docbase, Boolean.valueOf(isQueuingEnabled()), Integer.valueOf(m_maximumConnections), Integer.valueOf(s_statisticsCollectionIntervalCount), Long.valueOf(s_statisticsCollectionIntervalDuration)
	                }, null);
	            }
	            pdcmd = new PerDocbaseConnectionManagerData(docbase, isQueuingEnabled(), m_maximumConnections, s_statisticsCollectionIntervalCount, s_statisticsCollectionIntervalDuration);
	            m_perDocbaseCMData.put(docbase, pdcmd);

            }
        }
        return pdcmd;
    }

     IConnectionQueue getPerDocbaseConnectionQueue(String docbase)
    {
        PerDocbaseConnectionManagerData pdcmd = getPerDocbaseCMData(docbase);
        return pdcmd.getConnectionQueue();
    }

     DocbaseConnectionManagerIntervalStats getPerDocbaseIntervalStats(String docbase)
    {
        PerDocbaseConnectionManagerData pdcmd = getPerDocbaseCMData(docbase);
        return pdcmd.getIntervalStats();
    }

	private static long s_periodicAuthenticationInterval = 300000L;
    /**
     * Sweep period in milliseconds; set once from the expiration interval.
     */
    private static volatile long s_sweeperThreadExecuteInterval = 0L;
    /**
     * Unused-connection timeout in milliseconds; 0 disables the sweeper.
     */
    private static volatile long s_connectionExpirationInterval = 0L;
    /**
     * Minimum idle time for an entry to count as free, and for reuse while the pool is below the
     * queuing threshold.
     */
    private static volatile long s_defaultReuseThreshold = 0L;
    private static volatile long s_sweeperThreadAgeThreshold = 0L;
    /**
     * Window in milliseconds over which the sweeper looks for a docbase's lowest free count.
     */
    private static long s_sweeperCleanupCheckWindow = 0L;
    private static int s_statisticsCollectionIntervalCount = 0;
    private static long s_statisticsCollectionIntervalDuration = 0L;
    /**
     * Added to the idle age of entries whose login matches the request, favouring them in reuse
     * checks.
     */
    private static long s_matchingUserBias = 0L;
    private static boolean s_profileConnections = false;
    private static boolean s_traceOnlyConnections = false;
    /**
     * Pool-wide statistics; their interval count and duration are also used to set up each new
     * connection's statistics.
     */
    DocbaseConnectionManagerIntervalStats m_intervalStats;
    private static final int SESSION_MAP_SIZE = 1001;
    private static final int DOCBASE_COUNT = 23;
    /**
     * Reservation queue holding one token per unused connection of the docbase key. Fair ordering
     * hands tokens to waiting threads in arrival order. Capacity is the maximum connection count,
     * and offer drops a token without error when the queue is full.
     */
    class ConnectionQueue implements IConnectionQueue
    {

        public int getSize()
        {
            return m_queue.size();
        }

        /**
         * Blocks up to wait_time ms; an interrupt ends the wait with no reservation and is not
         * rethrown.
         */
        public boolean waitForConnectionQueue(long wait_time)
        {
            boolean gotReservation = false;
            try
            {
                Object o = m_queue.poll(wait_time, TimeUnit.MILLISECONDS);
                gotReservation = o != null;
            }
            catch(InterruptedException ignored) { }
            return gotReservation;
        }

        public boolean takeFromQueueNoWait()
        {
            Object o = m_queue.poll();
            return o != null;
        }

        public void putToConnectionQueue()
        {
            m_queue.offer(new Integer(0));
        }

        private BlockingQueue m_queue;

        ConnectionQueue(int maximum_connections)
        {
            m_queue = new ArrayBlockingQueue(maximum_connections, true);
        }
    }

    /**
     * Used when queuing is off: every take succeeds at once and returned tokens are discarded, so
     * reservations never limit access.
     */
    class DummyConnectionQueue implements IConnectionQueue
    {

        public int getSize()
        {
            return 0;
        }

        public boolean waitForConnectionQueue(long l)
        {
            return true;
        }

        public boolean takeFromQueueNoWait()
        {
            return true;
        }

        public void putToConnectionQueue()
        {
        }

        DummyConnectionQueue()
        {
        }
    }

    /**
     * Measures the real time spent waiting so PoolPolicy can subtract it from the remaining wait
     * budget.
     */
    class ConnectionQueueWaiter
    {

        boolean waitForIt()
        {
            long startTime = System.currentTimeMillis();
            boolean haveReservation = queue.waitForConnectionQueue(timeToWait);
            timeWaited = System.currentTimeMillis() - startTime;
            return haveReservation;
        }

        long getTimeWaited()
        {
            return timeWaited;
        }

        long timeToWait;
        long timeWaited;
        IConnectionQueue queue;

        ConnectionQueueWaiter(IConnectionQueue q, long t)
        {
            queue = q;
            timeToWait = t;
        }
    }

    /**
     * Records only waits that took time. A timeout is counted separately, and the wait time is
     * added to the total.
     */
    private void collectConnectionQueueStats(long waitTime, boolean gotReservation)
    {
        if(waitTime > 0L)
        {
            m_intervalStats.incrementQueueRequestCounts();
            if(!gotReservation)
            {
                m_intervalStats.incrementQueueRequestTimeoutCount();
            }
            m_intervalStats.addQueueWaitTime(waitTime);
        }
    }

    /**
     * The active count is separate from the used count; it feeds the active high water mark and
     * the pool-wide statistics cycle.
     */
    public void incrementActiveConnections()
    {
        synchronized(m_poolMutex)
        {
            m_activeConnectionCount++;
            m_intervalStats.setActiveHighWaterMark(m_activeConnectionCount);
            m_intervalStats.incrementActiveConnectionCount();
        }
    }

    public void decrementActiveConnections()
    {
        synchronized(m_poolMutex)
        {
            m_activeConnectionCount--;
        }
    }

    /**
     * Runs only with profiling on, so m_allConnections and the tracing built on it cover only
     * connections created while profiling was enabled.
     */
    private void updateIntervalStatsWithNewConnectionInfo(IDocbaseConnection docbaseConnection)
    {
        docbaseConnection.initStatistics(m_intervalStats.m_intervalCount, m_intervalStats.m_intervalDuration, s_profileConnections);
        m_intervalStats.setConnectionHighWaterMark(getTotalConnectionCount());
        m_intervalStats.incrementNewConnectionCount();
        addToAllConnectionsMap(docbaseConnection);
    }

    private void addToAllConnectionsMap(IDocbaseConnection docbaseConnection)
    {
        synchronized(m_poolMutex)
        {
            m_allConnections.put(docbaseConnection, Boolean.TRUE);
        }
    }

    private void removeFromAllConnectionsMap(IDocbaseConnection docbaseConnection)
    {
        synchronized(m_poolMutex)
        {
            m_allConnections.remove(docbaseConnection);
        }
    }

    /**
     * Produces no output unless profiling is on. Per-docbase data is copied under the lock and
     * logged outside it, so logging does not hold up the pool.
     */
    public void dumpStatistics(String header)
    {
        Collection<PerDocbaseConnectionManagerData> pdcmds = new ArrayList<PerDocbaseConnectionManagerData>(m_perDocbaseCMData.size());
        if(!s_profileConnections)
        {
            return;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyy MMM dd hh:mm:ss:SSSS");
        logMessage("=====================================================================================");
        Date now = new Date(System.currentTimeMillis());
        logMessage("Connection Manager Statistics for: " + header + " at " + formatter.format(now));
        logMessage("   Total connections - " + getTotalConnectionCount());
        synchronized(m_poolMutex)
        {
            logMessage("                used - " + m_usedConnectionCount);
            logMessage("              unused - " + m_unusedConnectionCount);
            logMessage("          transition - " + m_transitionConnectionCount);
        }
        synchronized(m_poolMutex)
        {
            for(Iterator pdcmdi = m_perDocbaseCMData.values().iterator(); pdcmdi.hasNext();)
            {
                pdcmds.add((PerDocbaseConnectionManagerData)pdcmdi.next());
            }
        }
        for(Iterator pdcmdi = pdcmds.iterator(); pdcmdi.hasNext();)
        {
            PerDocbaseConnectionManagerData pdcmd = (PerDocbaseConnectionManagerData)pdcmdi.next();
            logMessage("Free Queue (" + pdcmd.getDocbaseName() + ") size - " + pdcmd.getConnectionQueue().getSize());
            logMessage("======================================== Interval Statistics For pdcmd Docbase " + pdcmd.getDocbaseName() + ": ");
            pdcmd.getIntervalStats().dumpStatistics();
        }
        traceFreeConnections();
        traceAllConnections();
        m_intervalStats.dumpStatistics();
        logMessage("=====================================================================================");
    }

    private void logMessage(String message)
    {
        DfLogger.debug(this, message, null, null);
    }

    /**
     * Takes a snapshot under the lock, then logs each connection and its own statistics outside
     * it.
     */
    void traceAllConnections()
    {
        Set allConns = new HashSet(m_allConnections.size());
        synchronized(m_poolMutex)
        {
            for(Iterator i = m_allConnections.keySet().iterator(); i.hasNext();)
            {
                allConns.add(i.next());
            }
        }
        logMessage("  ================== ALL CONNECTIONS ==================================  ");
        for(Iterator i = allConns.iterator(); i.hasNext();)
        {
            IDocbaseConnection conn = (IDocbaseConnection)i.next();
            logMessage("  " + conn.toString());
            logMessage("============================================= Interval Statistics For Connection Id: " + conn.getId() + ": ");
            conn.dumpStatistics();
        }
    }

    /**
     * The snapshot is a HashSet, so the log order is not pool order.
     */
    void traceFreeConnections()
    {
        Set connectionSet = new HashSet(m_unusedConnectionsOrderedMap.size());
        synchronized(m_poolMutex)
        {
            for(Iterator i = m_unusedConnectionsOrderedMap.keySet().iterator(); i.hasNext();)
            {
                connectionSet.add(i.next());
            }
        }
        logMessage("  ==================== FREE CONNECTIONS ===============================  ");
        for(Iterator i = connectionSet.iterator(); i.hasNext();)
        {
            ConnectionEntry conn = (ConnectionEntry)i.next();
            logMessage("  " + conn.toString());
        }
    }

    /**
     * waitForConnectionQueue blocks up to a time and takeFromQueueNoWait never blocks; both report
     * whether a token was obtained, and putToConnectionQueue returns one.
     */
    interface IConnectionQueue
    {

        public abstract int getSize();

        public abstract boolean waitForConnectionQueue(long l);

        public abstract boolean takeFromQueueNoWait();

        public abstract void putToConnectionQueue();
    }

    /**
     * Per docbase key: its reservation queue and interval statistics, created by
     * getPerDocbaseCMData.
     */
    class PerDocbaseConnectionManagerData
    {

        DocbaseConnectionManagerIntervalStats getIntervalStats()
        {
            return m_pcdmIntervalStats;
        }

        IConnectionQueue getConnectionQueue()
        {
            return m_connectionQueue;
        }

        String getDocbaseName()
        {
            return m_docbaseName;
        }

        private String m_docbaseName;
        private DocbaseConnectionManagerIntervalStats m_pcdmIntervalStats;
        private IConnectionQueue m_connectionQueue;

        PerDocbaseConnectionManagerData(String docbase, boolean use_connection_queuing, int maximum_connections, int stats_interval_count, long stats_interval_duration)
        {
            m_docbaseName = docbase;
            m_pcdmIntervalStats = new DocbaseConnectionManagerIntervalStats(stats_interval_count, stats_interval_duration, true);
            if(use_connection_queuing)
            {
                m_connectionQueue = new ConnectionQueue(maximum_connections);
            } else
            {
                m_connectionQueue = new DummyConnectionQueue();
            }
        }
    }
    private IDocbaseConnectionFactory m_connectionFactory;
    private volatile Thread m_sweeperThread;
    /**
     * Connections registered while profiling, used only for statistics.
     */
    private Map m_allConnections;
    /**
     * Unused entries in release order; the map's values are not used.
     */
    private Map m_unusedConnectionsOrderedMap;
    /**
     * Maps a session-manager key to one entry or a list, newest first.
     */
    private Map m_unusedConnectionsSmgrMap;
    private Map m_unusedConnectionsUserMap;
    private Map m_unusedConnectionsDocbaseMap;
    /**
     * Maps a docbase key to orphaned entries, which also remain in the other indexes.
     */
    private Map m_unusedOrphanConnections;
    /**
     * Read from preferences once per instance; later preference changes do not affect it.
     */
    private int m_maximumConnections = DfPreferences.access().getMaximumSessionCount();
    /**
     * 0 means the threshold is derived from the maximum in initializeOptimalConnectionCount.
     */
    private int m_queuingThresholdCount = DfPreferences.access().getQueuingThresholdCount();
    private static final int m_minimumConnections = 1;
    private int m_activeConnectionCount;
    /**
     * These counters change only under m_poolMutex; used, unused and transition together make up
     * the pool size.
     */
    private int m_usedConnectionCount;
    private int m_unusedConnectionCount;
    private int m_transitionConnectionCount;
    private static long s_connectionQueueWaitTime = 0L;
    private static long s_outOfSessionsWaitTime = 0L;
    /**
     * Guards the counters, the indexes and the per-docbase data map.
     */
    private final Object m_poolMutex;
    Map<String, PerDocbaseConnectionManagerData> m_perDocbaseCMData;
    private static boolean s_poolingEnabled = false;
    private static long s_connectionReuseTimeLimit;
    private static boolean s_purgeFarConnections = false;

    /**
     * Sits after all static field initializers, which run in textual order. If it ran earlier,
     * those initializers would overwrite the values loaded from preferences.
     */
    static
    {
        new PreferencesObserver();
    }
}

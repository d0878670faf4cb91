/*
 * Keeps one instance per docbase name, and for each one holds two ordered arrays of servers read
 * from the connection broker's server map: all usable servers, and the subset with proximity of at
 * least 9000 that serves as content servers. Each getter refreshes the arrays when they are empty
 * or older than the configured age. It returns the current order and stores a reordered copy, so
 * the next caller gets a different first choice. Reordering happens only within runs of
 * neighbouring entries that share the same proximity modulo 1000, using the strategy taken from
 * preferences. The strategy and age are static and are kept current by a preferences observer
 * registered when the class loads.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.DormantStatus;
import com.seldevia.fc.client.IDfServerMap;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.impl.docbroker.DocbrokerClient;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.internal.util.SoftwareVersion;

import java.io.Serializable;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Manages the content server choices for a particular docbase.
 * The choices are read from the server map of the connection broker
 * and refreshed when none are known or when they are older than the
 * configured maximum server choice age.
 */
class ServerChoiceManager {
    
    /**
     * Matched, after upper-casing, against the session load balance strategy preference.
     */
    private static enum LoadBalanceStrategy {
        RANDOM,
        SEQUENTIAL,
        BALANCED
    }
    
	static {
		// Constructing the observer registers it and applies the current preferences at once, so
		// the static strategy and age are set before any instance is used.
		new PreferencesObserver();
	}
	
	/**
	 * Static synchronization guards the shared instance map, so concurrent callers asking for one
	 * docbase name get the same object; the null check runs only when assertions are enabled.
	 */
	static synchronized ServerChoiceManager getInstance(String docbaseName) {
		assert(docbaseName != null);
		ServerChoiceManager instance = s_instances.get(docbaseName);
		if (instance == null) {
			instance = new ServerChoiceManager(docbaseName);
			s_instances.put(docbaseName, instance);
		}
		return instance;
	}

	private ServerChoiceManager(String docbaseName) {
		m_docbaseName = docbaseName;
		// Empty arrays make the first getter call refresh from the server map.
		m_serverChoices = new ServerEntry[0];
		m_contentServerChoices = new ServerEntry[0];
		m_lastServerChoiceUpdate = 0L;
	}

	synchronized ServerEntry[] getServerChoices() throws DfException {
		updateServerChoicesIfNecessary();
		ServerEntry[] choices = m_serverChoices;
		// The caller gets the array as it was, and the stored array becomes a new reordered copy.
		// For SEQUENTIAL with a single run [A,B,C], successive calls return [A,B,C], then [B,C,A],
		// then [C,A,B].
		m_serverChoices = updateChoiceOrder(m_serverChoices);
		return choices;
	}

	synchronized ServerEntry[] getContentServerChoices() throws DfException {
		updateServerChoicesIfNecessary();
		ServerEntry[] choices = m_contentServerChoices;
		m_contentServerChoices = updateChoiceOrder(m_contentServerChoices);		
		return choices;
	}

	static ServerEntry[] updateChoiceOrder(ServerEntry[] inputChoices) {
		// Zero or one entry has nothing to reorder, so the same array is returned rather than a
		// copy.
		if (inputChoices.length <= 1) {
			return inputChoices;
		}
		ServerEntry[] outputChoices = new ServerEntry[inputChoices.length];
		// j scans forward while entries share the server proximity of entry i, so [i,j) is one run
		// that is reordered on its own and stays in place. For example, sorted proximities 2,
		// 1001, 9001 give server proximities 2, 1, 1, which form the runs [0,1) and [1,3).
		for (int i=0, j=0, limit=inputChoices.length; i<limit; i=j) {
			for (; j<limit && inputChoices[i].getServerProximity() == inputChoices[j].getServerProximity(); j++);
			updateChoiceOrder(inputChoices, outputChoices, i, j);
		}
		return outputChoices;
	}
	
	private static void updateChoiceOrder(ServerEntry[] inputChoices, ServerEntry[] outputChoices, int begin, int end) {
		
		switch(s_loadBalanceStrategy) {
			case SEQUENTIAL:
				rotateChoices(inputChoices, outputChoices, begin, end);
				break;
			
			case RANDOM:
				randomizeChoices(inputChoices, outputChoices, begin, end);
				break;
			
			case BALANCED:
				balancedRandomizeChoices(inputChoices, outputChoices, begin, end);
				break;
			
			default:
				throw new IllegalStateException("Invalid load balance strategy");
			
		}
		
	}

	private static void rotateChoices(ServerEntry[] inputChoices, ServerEntry[] outputChoices, int begin, int end) {
		// Rotates the server choices by one position within the range.
		int outCursor = begin;
		// Each output slot takes the next input entry and the first entry wraps to the end; for a
		// run of one the loop does not run and that entry is copied unchanged.
		for (int limit = end - 1; outCursor < limit; outCursor++) {
			outputChoices[outCursor] = inputChoices[outCursor + 1];
		}
		outputChoices[outCursor] = inputChoices[begin];
	}

	private static void randomizeChoices(ServerEntry[] inputChoices, ServerEntry[] outputChoices, int begin, int end) {
		List<ServerEntry> candidates = new ArrayList<ServerEntry>(end - begin);
		for(int i = begin; i < end; i++) {
			candidates.add(inputChoices[i]);
		}
		// Entries are drawn without replacement, so each one lands in exactly one output slot of
		// the range.
		Random random = new Random();
		for(int i = begin; i < end; i++) {
			int index = random.nextInt(candidates.size());
			outputChoices[i] = candidates.remove(index);
		}		
	}			
	
	private static void balancedRandomizeChoices(ServerEntry[] inputChoices, ServerEntry[] outputChoices, int begin, int end) {
	    // A counter records how often an entry has been placed first. If the rotated head has
	    // already been first since the last reset, the run is shuffled and all its counters are
	    // reset, and then the head is counted. Starting from a shuffled [A,B,C] where only A is 1,
	    // the next calls put B and then C first, counting each once, and the call that brings A
	    // back to the front reshuffles.
	    rotateChoices(inputChoices, outputChoices, begin, end);
	    // Once the rotated first choice has been used, shuffle the range and reset the counters
	    if (outputChoices[begin].getCounter() > 0) {
	        // Use RANDOM strategy
	        randomizeChoices(inputChoices, outputChoices, begin, end);
	        for(int i = begin; i < end; i++) {
	            outputChoices[i].resetCounter();
	        }
	    }
	    outputChoices[begin].incCounter();
	    return;
	}
	
	private synchronized void updateServerChoicesIfNecessary() throws DfException {
		// An empty list always forces a refresh; otherwise a refresh happens only once the
		// milliseconds since the last refresh exceed the configured maximum.
		if (m_serverChoices.length == 0) {
			updateServerChoices();
		}else if ((System.currentTimeMillis() - m_lastServerChoiceUpdate) > s_maximumServerChoiceAge) {
			updateServerChoices();
		}
	}

	synchronized void updateServerChoices() throws DfException {
		List<ServerEntry> untypedServerChoices = new ArrayList<ServerEntry>();
		List<ServerEntry> untypedContentServerChoices = new ArrayList<ServerEntry>();
		List<ServerEntry> badServerChoices = new ArrayList<ServerEntry>();
		// Index i refers to one server across all of the map's per-server getters.
		IDfServerMap serverMap = (IDfServerMap) DocbrokerClient.getGlobalInstance().getServerMap(m_docbaseName);
		int serverCount = serverMap.getServerCount();
		for (int i=0; i<serverCount; ++i) {
			IDocbaseSpec docbaseSpec = new DocbaseSpec(m_docbaseName, serverMap.getServerName(i), serverMap.getHostName(i));
			int proximity = serverMap.getClientProximity(i);
			Object[] address = parseAddressFromDocbroker(serverMap.getConnectionAddress(i), serverMap.getConnectionAddress6(i));
			SoftwareVersion serverVersion = new SoftwareVersion(serverMap.getServerVersion(i));
			ServerEntry serverEntry = new ServerEntry(docbaseSpec, serverMap.getDocbaseId(), proximity, address, serverVersion, serverMap.getLastStatus(i), serverMap.getDormancyStatus(i));
			// Good entries also go to the content server list when their proximity is 9000 or
			// above.
			if(isAGoodChoice(serverEntry)) {
				untypedServerChoices.add(serverEntry);
                if (proximity >= 9000) {
					untypedContentServerChoices.add(serverEntry);
				}
			} else {
				badServerChoices.add(serverEntry);
			}
		}
		// With no good server, the general list falls back to every bad server, while the content
		// server list stays empty.
		if (untypedServerChoices.size() == 0){
			untypedServerChoices = badServerChoices;
		}
		// Sorting puts the lowest full proximity first and lines up the runs that
		// updateChoiceOrder reorders.
		Collections.sort(untypedServerChoices, new ServerProximityComparator());
		Collections.sort(untypedContentServerChoices, new ServerProximityComparator());
		m_serverChoices = randomizeStartingPoint(untypedServerChoices.toArray(new ServerEntry[untypedServerChoices.size()]));
		m_contentServerChoices = randomizeStartingPoint(untypedContentServerChoices.toArray(new ServerEntry[untypedContentServerChoices.size()]));
		// The arrays and the time are assigned only after parsing succeeds, so an exception from
		// the broker or from address parsing leaves the previous arrays and time in place.
		m_lastServerChoiceUpdate = System.currentTimeMillis();
		if (DfLogger.isDebugEnabled(this)) {
			DfLogger.debug(this, "Updated Server Choices for ''{0}''. {1} servers found. {2} content servers found", new Object[] { m_docbaseName, m_serverChoices.length, m_contentServerChoices.length }, null);
			DfLogger.debug(this, "Updated Server Choices for ''{0}''. {1} bad servers found.", new Object[] { m_docbaseName, badServerChoices.size() }, null);
			for (ServerEntry serverChoice : badServerChoices) {
				DfLogger.debug(this, "Server status is ''{0}'' and  server state is ''{1}''", new Object[] { serverChoice.getLastStatus(), serverChoice.getDormantStatus() }, null);
			}
		}
	}

	/**
	 * Sets a strategy-specific first order after a refresh. SEQUENTIAL applies a random number of
	 * single-step rotations, from 0 to length minus one, within each run, and RANDOM shuffles each
	 * run once.
	 */
	private ServerEntry[] randomizeStartingPoint(ServerEntry[] untypedServerChoices) {
	
		switch(s_loadBalanceStrategy) {
			case SEQUENTIAL:
				Random random = new Random();
				int startPoint = 0;
				if (untypedServerChoices.length > 0) {
					startPoint = random.nextInt(untypedServerChoices.length);
					for(int i = 0; i < startPoint; i++) {
						untypedServerChoices = updateChoiceOrder(untypedServerChoices);
					}
				}
				return untypedServerChoices;
			
			case RANDOM:
				untypedServerChoices = updateChoiceOrder(untypedServerChoices);
				return untypedServerChoices;
			
			case BALANCED:
				// Setting every counter above zero forces the following reorder into the shuffle
				// branch, which resets the counters and counts only the new head of each run.
				for(int i = 0; i < untypedServerChoices.length; i++) {
					untypedServerChoices[i].incCounter();
				}
				untypedServerChoices = updateChoiceOrder(untypedServerChoices);
				return untypedServerChoices;
			
			default:
				throw new IllegalStateException("Invalid load balance strategy");
		}
		
	}

	private static class ServerProximityComparator implements Comparator<ServerEntry>, Serializable {
		public int compare(ServerEntry o1, ServerEntry o2) {
		  // Compares full proximity, not the modulo-1000 value used for grouping.
		  return o1.getProximity() - o2.getProximity();
		}
		
		static final long serialVersionUID =  7397435743535991482L;
	}

	//
	// Helper stuff
	//
	private static Object[] parseAddressFromDocbroker(String ipv4Address, final String ipv6Address) {
		// Index 0 holds the IPv4 address and index 1 the IPv6 one, the layout the ServerEntry
		// constructor reads; a null IPv6 address is passed on as an empty string rather than null.
		Object[] addresses = new Object[2];
		if (ipv6Address != null)
			addresses[1] = parseAddressFromDocbrokerInternal(ipv6Address);
		else
			addresses[1] = parseAddressFromDocbrokerInternal("".intern());
		addresses[0] = parseAddressFromDocbrokerInternal(ipv4Address);
		return addresses;
	}
   private static Object parseAddressFromDocbrokerInternal(final String s) {
      if (!s.startsWith("INET_ADDR:")) {
         // then the string is not in hexadecimal IP format so just use the original
         return s;
      }

      try {
         // The port is the hexadecimal token after the second space and the host is the text after
         // the last space. For "INET_ADDR: 01 1f90 a1b2 myhost", b is 14, e is 18, the port is
         // 0x1f90 = 8080 and the host is "myhost".
         int b = s.indexOf(' ', s.indexOf(' ')+1) + 1;
         int e = s.indexOf(' ', b);
         int port = Integer.parseInt(s.substring(b, e),16);
         String host = s.substring(s.lastIndexOf(' ') + 1);
         // InetSocketAddress rejects a port outside 0 to 65535 with IllegalArgumentException, so
         // parse failures surface as that type, like the two cases caught below.
         return new InetSocketAddress(host, port);
      }
      catch(StringIndexOutOfBoundsException ex) {
         throw new IllegalArgumentException("address");
      }
      catch(NumberFormatException ex) {
         throw new IllegalArgumentException("address");
      }
   }

	private boolean isAGoodChoice(ServerEntry serverEntry) {
		String dormantStatus = serverEntry.getDormantStatus();
		// An empty dormancy status skips the dormancy check; otherwise its lower-cased form must
		// map to ACTIVE, and in both cases the last status must equal "Open".
		if(dormantStatus.equals("")) {
			return serverEntry.getLastStatus().equals("Open");
		} else {
			return (serverEntry.getLastStatus().equals("Open") && (DormantStatus.getDormantStatus(dormantStatus.toLowerCase())).equals(DormantStatus.ACTIVE));
		}
	}
	
	//
	// instance resources
	//
	private final String m_docbaseName;

	private ServerEntry[] m_serverChoices;
	private ServerEntry[] m_contentServerChoices;
	
	/**
	 * Milliseconds since the epoch of the last refresh, and 0 until the first one.
	 */
	private long m_lastServerChoiceUpdate;

	//
	// static resources
	//
	private static Map<String, ServerChoiceManager> s_instances = new HashMap<String, ServerChoiceManager>();
	/**
	 * Written only by the preferences observer; the age holds the preference value multiplied by
	 * 1000, which is compared with elapsed milliseconds.
	 */
	private static LoadBalanceStrategy s_loadBalanceStrategy;
	private static long s_maximumServerChoiceAge;

	//customized preferences observer.
	private static class PreferencesObserver implements IPreferencesObserver {

		public PreferencesObserver() {
			DfPreferences.getInstance().addObserver(this);
			update(DfPreferences.getInstance(), null);
		}

		public void update(TypedPreferences typedPreferences, String key) {
			DfPreferences dfPreferences = (DfPreferences) typedPreferences;
			s_maximumServerChoiceAge = dfPreferences.getSessionMaxServerChoiceAge() * 1000;
			// valueOf throws IllegalArgumentException when the upper-cased preference names no
			// constant, leaving the previous strategy in place while the age has already been
			// updated.
			s_loadBalanceStrategy = ServerChoiceManager.LoadBalanceStrategy.valueOf(dfPreferences.getSessionLoadBalanceStrategy().toUpperCase());
		}
	}
}

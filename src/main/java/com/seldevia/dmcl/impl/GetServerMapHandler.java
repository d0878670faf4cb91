/*
 * Fetches a server map for a repository from a docbroker and registers it with the API context.
 * get reads the command tokens and calls getServerMapFromDocbrokers, which picks a docbroker host
 * and port: the given host, or each configured docbroker in turn. getServerMapInternal then asks
 * the docbroker client for a regular or ACS map, and sortServerMap reorders the map's rows by
 * client proximity and then connection address, using ServerMapSortEntry as the sort key. Every
 * method body is wrapped in AspectJ tracing advice, switched on by BaseTracingAspect.ajc$if_0(),
 * that uses static join point parts built in the two static initializers.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfDocbrokerException;
import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfDocbrokerClient;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance fields, so one instance can serve any number of calls; all state lives in the
 * arguments and in the API context passed to get.
 */
public class GetServerMapHandler extends AbstractMethodHandler {
    /**
     * Attribute and map names for the docbroker map and server map objects; the methods below
     * spell the same strings out as literals, so a rename must change both places.
     */
    private static final String ACS_MAP_NAME = "mn_acs_map";
    private static final String DOCBROKER_HOST_NAME = "host_name";
    private static final String DOCBROKER_PORT_NUMBER = "port_number";
    private static final String SERVER_MAP_SERVER_NAME = "r_server_name";
    private static final String SERVER_MAP_HOST_NAME = "r_host_name";
    private static final String SERVER_MAP_SERVER_VERSION = "r_server_version";
    private static final String SERVER_MAP_PROCESS_ID = "r_process_id";
    private static final String SERVER_MAP_LAST_STATUS = "r_last_status";
    private static final String SERVER_MAP_LAST_CHECKPOINT = "r_last_checkpoint";
    private static final String SERVER_MAP_NEXT_CHECKPOINT = "r_next_checkpoint";
    private static final String SERVER_MAP_CLIENT_PROXIMITY = "r_client_proximity";
    private static final String SERVER_MAP_KEEP_ENTRY_INTERVAL = "r_keep_entry_interval";
    private static final String SERVER_MAP_SILENT_LOGIN = "a_silent_login";
    private static final String SERVER_MAP_CONNECTION_PROTOCOL = "i_connection_protocol";
    private static final String SERVER_MAP_SERVER_CONNECTION_ADDRESS = "i_server_connection_address";
    private static final String SERVER_MAP_LOGON_SUPPORT = "i_logon_support";
    private static final String SERVER_MAP_DOCBROKER_VERSION = "i_docbroker_version";
    private static final String SERVER_MAP_DOCBROKER_HOST_ADDR = "i_host_addr";
    private static final String SERVER_MAP_DOCBROKER_HOST_NAME = "i_host_name";
    private static final String SERVER_MAP_DOCBROKER_PORT_NUMBER = "i_port_number";
    private static final String SERVER_MAP_DORMANCY_STATUS = "server_dormancy_status";
    /**
     * Static join point descriptors shared by all instances, assigned once in the static
     * initializer at the end of the class and passed to Factory.makeJP when tracing is on.
     */
    private static final JoinPoint.StaticPart getJoinPoint;
    private static final JoinPoint.StaticPart getServerMapFromDocbrokersJoinPoint;
    private static final JoinPoint.StaticPart getServerMapInternalJoinPoint;
    private static final JoinPoint.StaticPart sortServerMapJoinPoint;
    private static final JoinPoint.StaticPart handlerConstructorJoinPoint;

    // Orders server map entries by client proximity, then by connection address.
    final class ServerMapSortEntry implements Comparable {
        /**
         * Join point descriptors for this entry class, filled by its own static initializer below.
         */
        private static final JoinPoint.StaticPart connectionAddressJoinPoint;
        private static final JoinPoint.StaticPart proximityJoinPoint;
        private static final JoinPoint.StaticPart indexJoinPoint;
        private static final JoinPoint.StaticPart compareToJoinPoint;
        private static final JoinPoint.StaticPart equalsJoinPoint;
        private static final JoinPoint.StaticPart sortEntryConstructorJoinPoint;

        /**
         * Snapshot of one server map row: m_index is the row's original position, which
         * sortServerMap uses to copy rows into sorted order; the other two fields are the sort
         * keys.
         */
        int m_index;
        int m_proximity;
        String m_connectionAddress;

        /**
         * Reads the proximity and connection address at position index of the repeating
         * attributes; index must be below the value count of r_client_proximity, which
         * sortServerMap uses as its loop bound.
         */
        ServerMapSortEntry(IDfTypedObject serverMap, int index) throws DfException {
            JoinPoint thisJoinPoint = null;
            try {
                // The tracing pattern used in every method: when the gate is on, a JoinPoint is
                // built on first need and reused for the before, afterReturning and afterThrowing
                // advice, so it is made at most once per call.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(sortEntryConstructorJoinPoint, this, this, new Object[] {GetServerMapHandler.this, serverMap, Conversions.intObject(index)});
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                // The fields are set between the before and afterReturning advice, so a
                // DfException from either getter skips afterReturning and reaches the
                // afterThrowing branch.
                m_index = index;
                m_proximity = serverMap.getRepeatingInt("r_client_proximity", index);
                m_connectionAddress = serverMap.getRepeatingString("i_server_connection_address", index);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(sortEntryConstructorJoinPoint, this, this, new Object[] {GetServerMapHandler.this, serverMap, Conversions.intObject(index)});
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(sortEntryConstructorJoinPoint, this, this, new Object[] {GetServerMapHandler.this, serverMap, Conversions.intObject(index)});
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
                }
                // The throwable is rethrown unchanged after the afterThrowing advice, so tracing
                // never swallows or wraps an error.
                throw e;
            }
        }

        /**
         * Returns the stored connection address, which is compareTo's tie-breaker when proximities
         * are equal.
         */
        String getConnectionAddress() {
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(connectionAddressJoinPoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                String connectionAddress = m_connectionAddress;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(connectionAddressJoinPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(connectionAddress, thisJoinPoint);
                }
                return connectionAddress;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(connectionAddressJoinPoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
                }
                throw e;
            }
        }

        /**
         * Returns the stored proximity, the primary sort key; a lower value sorts earlier.
         */
        int getProximity() {
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(proximityJoinPoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                int proximity = m_proximity;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = Conversions.intObject(proximity);
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(proximityJoinPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, thisJoinPoint);
                }
                return proximity;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(proximityJoinPoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
                }
                throw e;
            }
        }

        /**
         * Returns the row position this entry had in the unsorted map, letting sortServerMap find
         * which original row belongs at each sorted slot.
         */
        int getIndex() {
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(indexJoinPoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                int index = m_index;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = Conversions.intObject(index);
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(indexJoinPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, thisJoinPoint);
                }
                return index;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(indexJoinPoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
                }
                throw e;
            }
        }

        /**
         * Orders by proximity ascending, then by connection address in String.compareTo order; for
         * example, proximities 1 and 3 give 1 - 3 = -2, so the first entry sorts before the
         * second.
         */
        public int compareTo(Object o) {
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(compareToJoinPoint, this, this, o);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                ServerMapSortEntry oEntry = (ServerMapSortEntry) o;
                // The difference of the two proximities gives the sign; it is negative when this
                // entry is closer.
                int serverProximity = getProximity() - oEntry.getProximity();
                // Ties fall back to comparing addresses, so entries with proximity 2 and addresses
                // "b" and "a" sort "a" first; a null address in either entry throws
                // NullPointerException here.
                if (serverProximity == 0)
                    serverProximity = getConnectionAddress().compareTo(oEntry.getConnectionAddress());
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = Conversions.intObject(serverProximity);
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(compareToJoinPoint, this, this, o);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, thisJoinPoint);
                }
                return serverProximity;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(compareToJoinPoint, this, this, o);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
                }
                throw e;
            }
        }

        /**
         * Two entries are equal exactly when compareTo returns 0, that is when they share both
         * proximity and connection address; the original index is ignored.
         */
        @Override
        public boolean equals(Object other) {
            JoinPoint thisJoinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(equalsJoinPoint, this, this, other);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                boolean result = false;
                // A non-entry argument, including null, gives false without calling compareTo, so
                // the cast in compareTo cannot fail from here.
                if (other instanceof ServerMapSortEntry)
                    result = compareTo(other) == 0;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object returned = Conversions.booleanObject(result);
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(equalsJoinPoint, this, this, other);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, thisJoinPoint);
                }
                return result;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(equalsJoinPoint, this, this, other);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
                }
                throw e;
            }
        }

        /**
         * Untraced, unlike the other members; it combines the same two keys that equals compares,
         * so equal entries always get equal hash codes.
         */
        @Override
        public int hashCode() {
            // XOR of the proximity with the address hash; a null address throws
            // NullPointerException.
            return getProximity() ^ getConnectionAddress().hashCode();
        }

        static {
            // Builds this class's join point descriptors when the class is initialized; any
            // failure, such as Class.forName not finding the class, is rethrown through
            // sneakyThrow and fails class initialization.
            try {
                Factory factory = new Factory("GetServerMapHandler.java", Class.forName("com.seldevia.dmcl.impl.GetServerMapHandler$ServerMapSortEntry"));
                connectionAddressJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getConnectionAddress", "com.seldevia.dmcl.impl.GetServerMapHandler$ServerMapSortEntry", "", "", "", "java.lang.String"), 184);
                proximityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getProximity", "com.seldevia.dmcl.impl.GetServerMapHandler$ServerMapSortEntry", "", "", "", "int"), 188);
                indexJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getIndex", "com.seldevia.dmcl.impl.GetServerMapHandler$ServerMapSortEntry", "", "", "", "int"), 193);
                compareToJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.seldevia.dmcl.impl.GetServerMapHandler$ServerMapSortEntry", "java.lang.Object:", "o:", "", "int"), 198);
                equalsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.dmcl.impl.GetServerMapHandler$ServerMapSortEntry", "java.lang.Object:", "other:", "", "boolean"), 206);
                sortEntryConstructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.dmcl.impl.GetServerMapHandler$ServerMapSortEntry", "com.seldevia.dmcl.impl.GetServerMapHandler:com.seldevia.fc.client.IDfTypedObject:int:", "arg0:serverMap:index:", "com.seldevia.fc.common.DfException:"), 177);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Does no work of its own; it only runs the tracing advice around construction.
     */
    public GetServerMapHandler() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(handlerConstructorJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(handlerConstructorJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(handlerConstructorJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Handles the command by reading six tokens in this order: session key, repository name,
     * protocol, docbroker host, port, and map name. It then fetches and sorts the server map and
     * returns the map's object id as a string.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getJoinPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The first token selects the session context that will record this map as its last
            // object.
            AApiSessionContext apiSessionContext = apiContext.getSessionContext(remainingCommand.nextToken());
            String repositoryName = remainingCommand.nextToken();
            String protocol = remainingCommand.nextToken();
            String hostName = remainingCommand.nextToken();
            String portNumberToken = remainingCommand.nextToken();
            String mapName = remainingCommand.nextToken();
            IDfTypedObject serverMap = getServerMapFromDocbrokers(repositoryName, protocol, hostName, portNumberToken, mapName);
            // The map is recorded as the session's last object and stored in the API context under
            // its object id, so later commands in the session can refer to it by that id.
            apiSessionContext.setLastObjectId(serverMap.getObjectId());
            apiContext.addDocbrokerObject(serverMap.getObjectId(), serverMap);
            String id = serverMap.getObjectId().getId();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getJoinPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, thisJoinPoint);
            }
            return id;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getJoinPoint, this, this, new Object[] {apiContext, method, remainingCommand});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Resolves the docbroker to query and returns the sorted map, or throws DfDocbrokerException
     * when no queried docbroker returns one.
     */
    private IDfTypedObject getServerMapFromDocbrokers(String repositoryName, String protocol, String hostName, String portNumberToken, String mapName) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getServerMapFromDocbrokersJoinPoint, this, this, new Object[] {repositoryName, protocol, hostName, portNumberToken, mapName});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            IDfTypedObject serverMap = null;
            // The configured docbroker list comes from a repeating host_name and port_number pair
            // per docbroker, read as parallel arrays by index.
            IDfDocbrokerClient client = (new DfClientX()).getDocbrokerClient();
            IDfTypedObject docbrokerMap = client.getDocbrokerMap();
            // A map name of exactly "mn_acs_map" selects the ACS map request; any other name,
            // including "", selects the regular server map. mapName must be non-null because
            // equals is called on it.
            boolean isAcsMapRequest = mapName.equals("mn_acs_map");
            int docbrokerCount = docbrokerMap.getValueCount("host_name");
            // With an empty or null port token the port starts at 1489; otherwise the token is
            // parsed, and a non-numeric token throws NumberFormatException before any docbroker is
            // contacted.
            int portNumber = StringUtil.isEmptyOrNull(portNumberToken) ? 1489 : Integer.parseInt(portNumberToken);
            IDfTypedObject result;
            // Taken when a host was given, or when no docbrokers are configured; in the latter
            // case the given host and port are used as they are, even if the host is empty.
            if (docbrokerCount == 0 || !StringUtil.isEmptyOrNull(hostName)) {
                // Only when no port was given is the port looked up: the first configured
                // docbroker whose host matches case-insensitively supplies it. For example, host
                // "srvA" listed with port "1500" gives 1500; an unlisted host keeps 1489.
                if (StringUtil.isEmptyOrNull(portNumberToken))
                    for (int i = 0; i < docbrokerCount; i++) {
                        if (!hostName.equalsIgnoreCase(docbrokerMap.getRepeatingString("host_name", i)))
                            continue;
                        String portToken = docbrokerMap.getRepeatingString("port_number", i);
                        portNumber = Integer.parseInt(portToken);
                        break;
                    }

                // The port goes to the client as a decimal string, for example 1500 becomes
                // "1500".
                serverMap = getServerMapInternal(repositoryName, protocol, hostName, Integer.toString(portNumber), isAcsMapRequest);
                // A null result from the single named docbroker is reported as a failed request
                // for that host and port.
                if (serverMap == null)
                    throw DfDocbrokerException.newRequestFailedException(hostName, portNumber, null);
                result = sortServerMap(serverMap);
            } else {
                // No host given: ask each known docbroker in turn until one returns a map.
                int i = 0;
                while (true) {
                    // Reached only after every configured docbroker returned null; the exception
                    // carries the empty host and the last port tried.
                    if (i >= docbrokerCount)
                        throw DfDocbrokerException.newRequestFailedException(hostName, portNumber, null);
                    String currentHostName = docbrokerMap.getRepeatingString("host_name", i);
                    // Without a port token each docbroker is asked on its own configured port;
                    // with a token, the same parsed port is used for every host.
                    if (StringUtil.isEmptyOrNull(portNumberToken))
                        portNumber = docbrokerMap.getRepeatingInt("port_number", i);
                    // A DfException from this call is not caught inside the loop, so it ends the
                    // search at once and later docbrokers are not tried.
                    serverMap = getServerMapInternal(repositoryName, protocol, currentHostName, Integer.toString(portNumber), isAcsMapRequest);
                    if (serverMap != null) {
                        result = sortServerMap(serverMap);
                        break;
                    }
                    i++;
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getServerMapFromDocbrokersJoinPoint, this, this, new Object[] {repositoryName, protocol, hostName, portNumberToken, mapName});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getServerMapFromDocbrokersJoinPoint, this, this, new Object[] {repositoryName, protocol, hostName, portNumberToken, mapName});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Sends one request to the named docbroker, choosing the ACS or regular server map call by the
     * flag; the caller treats a null result as no map from that docbroker.
     */
    private IDfTypedObject getServerMapInternal(String repositoryName, String protocol, String hostName, String portNumber, boolean isAcsMapRequest) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getServerMapInternalJoinPoint, this, this, new Object[] {repositoryName, protocol, hostName, portNumber, Conversions.booleanObject(isAcsMapRequest)});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            IDfDocbrokerClient client = (new DfClientX()).getDocbrokerClient();
            IDfTypedObject result;
            // Both client calls take the same repository, protocol, host and string port, so the
            // flag alone decides which map type is requested.
            if (isAcsMapRequest)
                result = client.getAcsServerMapFromSpecificDocbroker(repositoryName, protocol, hostName, portNumber);
            else
                result = client.getServerMapFromSpecificDocbroker(repositoryName, protocol, hostName, portNumber);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getServerMapInternalJoinPoint, this, this, new Object[] {repositoryName, protocol, hostName, portNumber, Conversions.booleanObject(isAcsMapRequest)});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(getServerMapInternalJoinPoint, this, this, new Object[] {repositoryName, protocol, hostName, portNumber, Conversions.booleanObject(isAcsMapRequest)});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Reorders the rows of the map's repeating attributes by client proximity and then connection
     * address, returning the input object itself when there is nothing to reorder.
     */
    private IDfTypedObject sortServerMap(IDfTypedObject serverMap) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(sortServerMapJoinPoint, this, this, serverMap);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // The row count is the number of r_client_proximity values; every other listed
            // attribute is assumed to have a value at each of these positions.
            int serverCount = serverMap.getValueCount("r_client_proximity");
            IDfTypedObject outputMap;
            // Zero or one row is already in order, so the same object is returned without cloning.
            if (serverCount <= 1) {
                outputMap = serverMap;
            } else {
                List servers = new ArrayList();
                for (int i = 0; i < serverCount; i++) {
                    ServerMapSortEntry entry = new ServerMapSortEntry(serverMap, i);
                    servers.add(entry);
                }

                // Sorts with ServerMapSortEntry.compareTo, giving ascending proximity and then
                // ascending address.
                Collections.sort(servers);
                // Every attribute in this list is moved row by row; an attribute of the map not
                // listed here keeps its original order in the clone.
                String ServerMapAttributes[] = {
                    "r_server_name", "r_host_name", "r_server_version", "r_process_id", "r_last_status", "r_last_checkpoint", "r_next_checkpoint", "r_client_proximity", "r_keep_entry_interval", "a_silent_login",
                    "i_connection_protocol", "i_server_connection_address", "i_logon_support", "i_docbroker_version", "i_host_addr", "i_host_name", "i_port_number", "server_dormancy_status"
                };
                // Copy each row of the original map into its sorted position in a clone.
                IDfTypedObject sortedServerMap = (IDfTypedObject) ((DfTypedObject) serverMap).clone();
                // Slot i of the result takes the original row named by the i-th sorted entry. For
                // example, proximities [3, 1, 2] sort to indices [1, 2, 0], so slot 0 gets row 1,
                // slot 1 gets row 2 and slot 2 gets row 0.
                for (int i = 0; i < serverCount; i++) {
                    int serverMapIndex = ((ServerMapSortEntry) servers.get(i)).getIndex();
                    // A row that stays at its own position already holds the right values in the
                    // clone and is skipped.
                    if (i == serverMapIndex)
                        continue;
                    // Values are read from serverMap, never from sortedServerMap, so a slot
                    // overwritten earlier in this loop cannot be read back as the source for a
                    // later slot. All values are copied as strings, whatever the attribute's type.
                    for (int j = 0; j < ServerMapAttributes.length; j++)
                        sortedServerMap.setRepeatingString(ServerMapAttributes[j], i, serverMap.getRepeatingString(ServerMapAttributes[j], serverMapIndex));

                }

                outputMap = sortedServerMap;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(sortServerMapJoinPoint, this, this, serverMap);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(outputMap, thisJoinPoint);
            }
            return outputMap;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(sortServerMapJoinPoint, this, this, serverMap);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) in positions
        // that need a throw.
        throw (T) thrown;
    }

    static {
        // Builds the handler's join point descriptors once at class initialization; these must
        // exist before any traced method runs, and a failure here is rethrown so the class fails
        // to load.
        try {
            Factory factory = new Factory("GetServerMapHandler.java", Class.forName("com.seldevia.dmcl.impl.GetServerMapHandler"));
            getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.dmcl.impl.GetServerMapHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 22);
            getServerMapFromDocbrokersJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getServerMapFromDocbrokers", "com.seldevia.dmcl.impl.GetServerMapHandler", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "repoName:protocol:hostName:portNumberToken:mapName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 41);
            getServerMapInternalJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getServerMapInternal", "com.seldevia.dmcl.impl.GetServerMapHandler", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:", "repoName:protocol:hostName:portNumber:isAcsMap:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 94);
            sortServerMapJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sortServerMap", "com.seldevia.dmcl.impl.GetServerMapHandler", "com.seldevia.fc.client.IDfTypedObject:", "serverMap:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 121);
            handlerConstructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.GetServerMapHandler", "", "", ""), 173);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}

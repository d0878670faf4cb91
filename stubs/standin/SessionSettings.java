/*
 * Stand-in for the docbase server, which can't be had here: what a session and the server keep of their
 * settings. Each session keeps the locale and session parameters its client sends, its dynamic groups
 * (dynamic dm_group objects that hold its user) and its trace levels; the server keeps the key that signs
 * the login tickets it issues (exported under a pass phrase, imported back, replaced), its dormancy state (a
 * save refused while dormant, unless the session allowed saves then) and the metrics it gathers (the saves
 * it hears, by type). GET_FULLTEXT_CAPABILITY tells what its full-text search (SEARCH DOCUMENT CONTAINS, see
 * FullText) offers.
 */
package standin;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import standin.Repository.Attr;
import standin.Repository.Obj;

final class SessionSettings implements Methods {
    /** The metrics groups it can gather: the saves it hears, counted by type. */
    private static final List<String> METRICS_GROUPS = Arrays.asList("OBJECT_SAVES");
    private static final String ACTIVE = "active", REQUESTED = "dormancy_requested", DORMANT = "dormant";

    private final Repository m_repository;
    /** By session id: the locale and session parameters sent, its trace levels by facility ("" for all). */
    private final Map<String, Map<String, List<String>>> m_settings = new HashMap<String, Map<String, List<String>>>();
    private final Map<String, Map<String, Integer>> m_traces = new HashMap<String, Map<String, Integer>>();
    private String m_dormantStatus = ACTIVE;
    /** The sessions that allowed saves in the dormant state. */
    private final Set<String> m_saveInDormantState = new LinkedHashSet<String>();
    private final Set<String> m_gathering = new LinkedHashSet<String>();
    private final Map<String, Integer> m_saves = new LinkedHashMap<String, Integer>();

    SessionSettings(Repository repository) {
        m_repository = repository;
    }

    public List<String> names() {
        return Arrays.asList("SET_LOCALE", "SET_SESSION_PARAMETERS", "SET_DYNAMIC_GROUPS", "GET_DYNAMIC_GROUPS",
            "EXPORT_TICKET_KEY", "IMPORT_TICKET_KEY", "RESET_TICKET_KEY", "TRACE", "DO_RESTART", "GET_FULLTEXT_CAPABILITY",
            "DATACENTER_OPERATION");
    }

    public Object call(Call call) {
        synchronized (this) {
            String m = call.method;
            if (m.equals("SET_LOCALE") || m.equals("SET_SESSION_PARAMETERS")) {
                // kept for the session: each value sent replaces the one it had
                settings(call.sessionId).putAll(call.args);
                return Boolean.TRUE;
            }
            if (m.equals("SET_DYNAMIC_GROUPS")) {
                return setDynamicGroups(call);
            }
            if (m.equals("GET_DYNAMIC_GROUPS")) {
                return column("group_name", Repository.STRING, new ArrayList<String>(dynamicGroups(call)));
            }
            if (m.endsWith("_TICKET_KEY")) {
                return ticketKey(call);
            }
            if (m.equals("TRACE")) {
                return trace(call);
            }
            if (m.equals("DO_RESTART")) {
                return restart(call);
            }
            if (m.equals("GET_FULLTEXT_CAPABILITY")) {
                // SEARCH DOCUMENT CONTAINS over the content it holds: no engine of the client's kinds, no
                // collection, and no capabilities (its matches are not evaluated against permits)
                Obj config = first("dm_server_config");
                Obj result = new Obj(null);
                result.set("ENGINETYPE", "standin");
                result.set("VERSION", config == null ? "" : config.getSingle("r_server_version"));
                result.set("COLLECTION_PATH", "");
                result.values.put("CAPABILITIES", new ArrayList<String>());
                return ObjectText.anonymous(Arrays.asList(new Attr("ENGINETYPE", Repository.STRING, false, 32),
                    new Attr("VERSION", Repository.STRING, false, 64), new Attr("COLLECTION_PATH", Repository.STRING, false, 255),
                    new Attr("CAPABILITIES", Repository.STRING, true, 64)), result);
            }
            return datacenter(call);
        }
    }

    /** Counts the save in each metrics group being gathered. */
    public void saved(Obj obj, Map<String, List<String>> values) {
        synchronized (this) {
            if (m_gathering.contains("OBJECT_SAVES")) {
                Integer count = m_saves.get(obj.type.name);
                m_saves.put(obj.type.name, count == null ? 1 : count + 1);
            }
        }
    }

    private Map<String, List<String>> settings(String sessionId) {
        if (!m_settings.containsKey(sessionId)) {
            m_settings.put(sessionId, new HashMap<String, List<String>>());
        }
        return m_settings.get(sessionId);
    }

    /**
     * The session's dynamic groups: at first the dynamic groups that hold its user and are in by default
     * (is_dynamic_default).
     */
    static Set<String> dynamicGroups(Call call) {
        if (!call.repository.dynamicGroups.containsKey(call.sessionId)) {
            call.repository.dynamicGroups.put(call.sessionId, defaultDynamicGroups(call));
        }
        return call.repository.dynamicGroups.get(call.sessionId);
    }

    private static Set<String> defaultDynamicGroups(Call call) {
        Set<String> groups = new LinkedHashSet<String>();
        for (Obj group : call.repository.objectsOf(call.repository.type("dm_group"))) {
            if ("T".equals(group.getSingle("is_dynamic_default")) && dynamicGroupOf(group, call.user)) {
                groups.add(group.getSingle("group_name"));
            }
        }
        return groups;
    }

    private static boolean dynamicGroupOf(Obj group, String user) {
        return group != null && "T".equals(group.getSingle("is_dynamic")) && group.get("i_all_users_names").contains(user);
    }

    /**
     * Adds and removes the session's dynamic groups (after going back to those it starts with, on a
     * reset). A group added must be a dynamic group that holds the user: with validation asked for, one
     * that is not is refused; without, it is passed over.
     */
    private Object setDynamicGroups(Call call) {
        Set<String> groups = new LinkedHashSet<String>("T".equals(call.arg("dynamic_group_reset")) ? defaultDynamicGroups(call) : dynamicGroups(call));
        List<String> added = call.args.get("dynamic_group_add");
        for (String name : added == null ? new ArrayList<String>() : added) {
            Obj group = group(name);
            if (dynamicGroupOf(group, call.user)) {
                groups.add(group.getSingle("group_name"));
            } else if ("T".equals(call.arg("dynamic_group_validate"))) {
                throw new Refusal("DM_GROUP_E_NOT_DYNAMIC_MEMBER", "The user " + call.user + " can't be in the group " + name
                    + " in this session: it is no dynamic group that holds the user.");
            }
        }
        List<String> removed = call.args.get("dynamic_group_remove");
        for (String name : removed == null ? new ArrayList<String>() : removed) {
            groups.remove(name);
            groups.remove(name.toLowerCase());
        }
        call.repository.dynamicGroups.put(call.sessionId, groups);
        return Boolean.TRUE;
    }

    private Obj group(String name) {
        for (Obj group : m_repository.objectsOf(m_repository.type("dm_group"))) {
            if (name.equalsIgnoreCase(group.getSingle("group_name"))) {
                return group;
            }
        }
        return null;
    }

    /**
     * The key that signs login tickets, kept by the repository: exported encrypted under a key drawn from
     * the pass phrase (AES-GCM, so that a wrong pass phrase does not decrypt it), imported back, or
     * replaced by a new one, after which the tickets signed before no longer sign in. Only a superuser may.
     */
    private Object ticketKey(Call call) {
        if (!call.superuser) {
            throw new Refusal("DM_TICKET_E_KEY_NO_PRIV", "Only a superuser may export, import or reset the ticket key.");
        }
        if (call.method.equals("RESET_TICKET_KEY")) {
            m_repository.ticketKey(new SecureRandom().generateSeed(20));
            return Boolean.TRUE;
        }
        try {
            if (call.method.equals("EXPORT_TICKET_KEY")) {
                byte[] salt = new SecureRandom().generateSeed(16);
                byte[] iv = new SecureRandom().generateSeed(12);
                byte[] sealed = cipher(Cipher.ENCRYPT_MODE, call.arg("password"), salt, iv).doFinal(m_repository.ticketKey());
                return Base64.getEncoder().encodeToString(ByteBuffer.allocate(28 + sealed.length).put(salt).put(iv).put(sealed).array());
            }
            byte[] exported = Base64.getDecoder().decode(String.valueOf(call.arg("key_string")));
            m_repository.ticketKey(cipher(Cipher.DECRYPT_MODE, call.arg("password"), Arrays.copyOf(exported, 16),
                Arrays.copyOfRange(exported, 16, 28)).doFinal(exported, 28, exported.length - 28));
            return Boolean.TRUE;
        } catch (GeneralSecurityException | IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            throw new Refusal("DM_TICKET_E_BAD_KEY", "The ticket key can't be imported: the pass phrase is wrong or the key is damaged.");
        }
    }

    private static Cipher cipher(int mode, String passPhrase, byte[] salt, byte[] iv) throws GeneralSecurityException {
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(new PBEKeySpec(String.valueOf(passPhrase).toCharArray(), salt, 10000, 128)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }

    /**
     * Level 11 asks whether the facility (a trace option) is set; another level sets it for the session
     * (no facility: all of the session's tracing), 0 clearing it. Answers as the client reads it: a
     * number or a boolean.
     */
    private Object trace(Call call) {
        if (!m_traces.containsKey(call.sessionId)) {
            m_traces.put(call.sessionId, new HashMap<String, Integer>());
        }
        Map<String, Integer> levels = m_traces.get(call.sessionId);
        String facility = call.arg("_trace_facility_") == null ? "" : call.arg("_trace_facility_").toUpperCase();
        int level = Integer.parseInt(call.arg("_trace_level_"));
        boolean set;
        if (level == 11) {
            set = levels.containsKey(facility);
        } else {
            if (level == 0) {
                levels.remove(facility);
            } else {
                levels.put(facility, level);
            }
            set = true;
        }
        return call.rpc == 59 ? (Object) set : set ? 1 : 0;
    }

    /**
     * A restart of the server (a superuser's) with the server config the call names (or the first): the
     * trace levels, dormancy and metrics it kept start again as they were at its start. Answers the
     * config's name.
     */
    private Object restart(Call call) {
        if (!call.superuser) {
            throw new Refusal("DM_SERVER_E_RESTART_NO_PRIV", "Only a superuser may restart the server.");
        }
        Object answer = ApiMethods.reinit(call);
        m_traces.clear();
        m_dormantStatus = ACTIVE;
        m_saveInDormantState.clear();
        m_gathering.clear();
        m_saves.clear();
        return answer;
    }

    /**
     * The server's dormancy and metrics. A requested dormancy is reached once the caller has no transaction
     * open (the stand-in serves one call at a time); making it active ends it. A projection answers whether
     * the request would be taken, changing nothing. Metrics: the groups named start or stop being gathered;
     * collected, each counter of a group, by name.
     */
    private Object datacenter(Call call) {
        String operation = String.valueOf(call.arg("operation"));
        if (m_dormantStatus.equals(REQUESTED) && !m_repository.inTransaction()) {
            m_dormantStatus = DORMANT;
        }
        if (operation.equals("CHECK_DORMANT_STATUS")) {
            return column("dormant_status", Repository.STRING, Arrays.asList(m_dormantStatus));
        }
        if (operation.equals("LIST_METRICS_STATES")) {
            return metricsStates(METRICS_GROUPS);
        }
        if (operation.equals("COLLECT_METRICS")) {
            Dql.Result result = new Dql.Result();
            result.columns.addAll(Arrays.asList(new Attr("metrics_group", Repository.STRING, false, 32),
                new Attr("metric_name", Repository.STRING, false, 64), new Attr("metric_value", Repository.INT, false, 0)));
            for (String group : groups(call)) {
                for (Map.Entry<String, Integer> count : group.equals("OBJECT_SAVES") ? m_saves.entrySet() : new HashMap<String, Integer>().entrySet()) {
                    Obj row = new Obj(null);
                    row.set("metrics_group", group);
                    row.set("metric_name", count.getKey());
                    row.set("metric_value", Integer.toString(count.getValue()));
                    result.rows.add(row);
                }
            }
            return result;
        }
        if (!call.superuser) {
            throw new Refusal("DM_SESSION_E_DATACENTER_NO_PRIV", "Only a superuser may " + operation.toLowerCase().replace('_', ' ') + ".");
        }
        boolean projection = "T".equals(call.arg("projection_only"));
        if (operation.equals("REQUEST_DORMANCY") || operation.equals("MAKE_ACTIVE")) {
            boolean dormancy = operation.equals("REQUEST_DORMANCY");
            boolean taken = dormancy == m_dormantStatus.equals(ACTIVE);
            if (taken && !projection) {
                m_dormantStatus = !dormancy ? ACTIVE : m_repository.inTransaction() ? REQUESTED : DORMANT;
            }
            return column("result", Repository.BOOL, Arrays.asList(taken ? "T" : "F"));
        }
        if (operation.endsWith("_SAVE_IN_DORMANT_STATE")) {
            if (operation.startsWith("ALLOW")) {
                m_saveInDormantState.add(call.sessionId);
            } else {
                m_saveInDormantState.remove(call.sessionId);
            }
            return column("result", Repository.BOOL, Arrays.asList("T"));
        }
        if (operation.equals("START_GATHERING_METRICS") || operation.equals("STOP_GATHERING_METRICS")) {
            List<String> groups = groups(call);
            if (operation.startsWith("START")) {
                m_gathering.addAll(groups);
            } else {
                m_gathering.removeAll(groups);
            }
            return metricsStates(groups);
        }
        if (operation.equals("RESET_METRICS")) {
            m_saves.clear();
            return column("result", Repository.BOOL, Arrays.asList("T"));
        }
        throw new Refusal("DM_SESSION_E_BAD_DATACENTER_OPERATION", "There is no datacenter operation " + operation + ".");
    }

    /** Refuses a save while the server is dormant, unless the session allowed saves in the dormant state. */
    void refuseDormantSave(String sessionId) {
        synchronized (this) {
            if ((m_dormantStatus.equals(DORMANT) || m_dormantStatus.equals(REQUESTED) && !m_repository.inTransaction())
                && !m_saveInDormantState.contains(sessionId)) {
                throw new Refusal("DM_SERVER_E_SAVE_IN_DORMANT_STATE", "The server is dormant: this session may not save.");
            }
        }
    }

    /** The metrics groups the call names (all when none), each one it can gather; another is refused. */
    private static List<String> groups(Call call) {
        List<String> named = call.args.get("metrics");
        List<String> groups = new ArrayList<String>();
        for (String name : named == null || named.isEmpty() ? METRICS_GROUPS : named) {
            if (!METRICS_GROUPS.contains(name.toUpperCase())) {
                throw new Refusal("DM_SESSION_E_BAD_METRICS_GROUP", "There is no metrics group " + name + "; there are " + METRICS_GROUPS + ".");
            }
            groups.add(name.toUpperCase());
        }
        return groups;
    }

    private Dql.Result metricsStates(List<String> groups) {
        Dql.Result result = new Dql.Result();
        result.columns.addAll(Arrays.asList(new Attr("metrics_group", Repository.STRING, false, 32),
            new Attr("state", Repository.STRING, false, 16)));
        for (String group : groups) {
            Obj row = new Obj(null);
            row.set("metrics_group", group);
            row.set("state", m_gathering.contains(group) ? "started" : "stopped");
            result.rows.add(row);
        }
        return result;
    }

    private static Dql.Result column(String name, int datatype, List<String> values) {
        Dql.Result result = new Dql.Result();
        result.columns.add(new Attr(name, datatype, false, 0));
        for (String value : values) {
            Obj row = new Obj(null);
            row.set(name, value);
            result.rows.add(row);
        }
        return result;
    }

    private Obj first(String typeName) {
        List<Obj> objects = m_repository.objectsOf(m_repository.type(typeName));
        return objects.isEmpty() ? null : objects.get(0);
    }
}

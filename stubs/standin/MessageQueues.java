/*
 * Stand-in for the docbase server, which can't be had here: the message queues. A queue is its
 * dmc_mq_config object and the type dmc_mq_<queue name> whose objects are its messages; the methods
 * here acquire, acknowledge, list, count and purge those messages by changing and reading them.
 */
package standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.Repository.Attr;
import standin.Repository.Obj;
import standin.Repository.Type;

final class MessageQueues implements Methods {
    private static final String READY = "1", ACQUIRED = "2", DEAD = "3";

    public List<String> names() {
        return Arrays.asList("ACQUIRE_MESSAGES", "ACKNOWLEDGE_MESSAGES", "GET_MESSAGES", "PURGE_MESSAGES", "GET_MESSAGE_COUNT");
    }

    public Object call(Call call) {
        synchronized (call.repository) {
            Type type = call.repository.type("dmc_mq_" + call.arg("queue_name"));
            if (type == null) {
                throw new Refusal("DM_MQ_E_NO_QUEUE", "There is no message queue " + call.arg("queue_name") + ".");
            }
            if (call.method.equals("ACQUIRE_MESSAGES")) {
                return acquire(call, type);
            }
            if (call.method.equals("ACKNOWLEDGE_MESSAGES")) {
                return acknowledge(call, type);
            }
            List<Obj> messages = select(call, type, call.arg("predicates"));
            if (call.method.equals("GET_MESSAGES")) {
                return ids(messages);
            }
            if (call.method.equals("PURGE_MESSAGES")) {
                for (Obj message : messages) {
                    call.repository.remove(message.getSingle("r_object_id"));
                }
            }
            return messages.size();
        }
    }

    /**
     * The ready messages that have not expired, for the recipient if one is named, highest priority
     * first and otherwise in the order they were made, up to the batch size: each becomes acquired
     * by the user.
     */
    private Object acquire(Call call, Type type) {
        String recipient = call.arg("recipient");
        int batchSize = call.arg("batch_size") == null ? 1 : Integer.parseInt(call.arg("batch_size"));
        List<Obj> ready = new ArrayList<Obj>();
        for (Obj message : call.repository.objectsOf(type)) {
            if (READY.equals(message.getSingle("msg_state")) && !expired(message)
                && (recipient == null || recipient.equals(message.getSingle("msg_recipient")))) {
                ready.add(message);
            }
        }
        Collections.sort(ready, new Comparator<Obj>() {
            public int compare(Obj a, Obj b) {
                return number(b.getSingle("msg_priority")) - number(a.getSingle("msg_priority"));
            }
        });
        List<Obj> acquired = ready.subList(0, Math.min(batchSize, ready.size()));
        for (Obj message : acquired) {
            message.set("msg_state", ACQUIRED);
            message.set("msg_acquired_by", call.user);
            message.set("msg_update_time", now());
        }
        return ids(acquired);
    }

    /**
     * A message acknowledged as a success is consumed (gone from the queue); one that failed goes back
     * to ready with one more redelivery and the description, or, past the queue's redeliveries, dead
     * (dropped unless the queue retains dead messages). Only messages the user holds acquired count.
     */
    private Object acknowledge(Call call, Type type) {
        Obj config = config(call);
        int maxRedeliveries = config == null || config.getSingle("max_redeliveries") == null ? 3 : number(config.getSingle("max_redeliveries"));
        boolean retainDead = config != null && "T".equals(config.getSingle("retain_dead_message"));
        List<String> ids = call.args.get("msg_ids");
        for (String id : ids == null ? Collections.<String>emptyList() : ids) {
            Obj message = call.repository.get(id);
            if (message == null || !message.type.isA(type.name) || !ACQUIRED.equals(message.getSingle("msg_state"))
                || !call.user.equals(message.getSingle("msg_acquired_by"))) {
                return Boolean.FALSE;
            }
        }
        for (String id : ids == null ? Collections.<String>emptyList() : ids) {
            Obj message = call.repository.get(id);
            if ("T".equals(call.arg("success"))) {
                call.repository.remove(id);
                continue;
            }
            int redeliveries = number(message.getSingle("msg_redelivery_count")) + 1;
            message.set("msg_redelivery_count", Integer.toString(redeliveries));
            message.set("msg_error_description", call.arg("description") == null ? "" : call.arg("description"));
            message.set("msg_acquired_by", "");
            message.set("msg_update_time", now());
            message.set("msg_state", redeliveries > maxRedeliveries ? DEAD : READY);
            if (redeliveries > maxRedeliveries && !retainDead) {
                call.repository.remove(id);
            }
        }
        return Boolean.TRUE;
    }

    private Obj config(Call call) {
        for (Obj config : call.repository.objectsOf(call.repository.type("dmc_mq_config"))) {
            if (call.arg("queue_name").equals(config.getSingle("queue_name"))) {
                return config;
            }
        }
        return null;
    }

    /** The queue's messages that the DQL condition holds for (all of them with none). */
    private List<Obj> select(Call call, Type type, String predicates) {
        List<Obj> messages = new ArrayList<Obj>();
        for (Obj message : call.repository.objectsOf(type)) {
            if (predicates == null || Dql.matches(call.repository, message, predicates, call.user)) {
                messages.add(message);
            }
        }
        return messages;
    }

    private static String ids(List<Obj> messages) {
        Obj result = new Obj(null);
        List<String> ids = new ArrayList<String>();
        for (Obj message : messages) {
            ids.add(message.getSingle("r_object_id"));
        }
        result.set("MSG_COUNT", Integer.toString(ids.size()));
        result.values.put("msg_ids", ids);
        return ObjectText.anonymous(Arrays.asList(new Attr("MSG_COUNT", Repository.INT, false, 0),
            new Attr("MSG_IDS", Repository.ID, true, 16)), result);
    }

    private static boolean expired(Obj message) {
        String expiration = message.getSingle("msg_expiration_time");
        try {
            return expiration != null && expiration.length() > 0 && !expiration.equals("nulldate")
                && format().parse(expiration).before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    private static String now() {
        return format().format(new Date());
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("MMM dd HH:mm:ss yyyy", Locale.US);
    }

    private static int number(String value) {
        return value == null || value.length() == 0 ? 0 : Integer.parseInt(value);
    }
}

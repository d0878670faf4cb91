/*
 * Stand-in for the docbase server, which can't be had here: how a topic file of this package serves
 * server methods. A topic file is a class with a constructor taking the Repository (or none) that
 * implements Methods and is named in DocbaseServer.TOPICS; the docbase server makes one of it, puts the names it serves into the
 * method map of its server info, and hands it each call of one of them.
 */
package standin;

import java.util.List;
import java.util.Map;

interface Methods {
    /** The names of the server methods it serves. */
    List<String> names();

    /**
     * Does the method and answers its result in the form of the RPC the client calls it with (call.rpc):
     * 54 a Dql.Result (a collection of rows), 58 and 63 a Number, 59 a Boolean, 60 an object id, 61 and 62
     * a String (object text, e.g. ObjectText.anonymous), 61 also a byte[] (answered as it is). Null is a
     * failure; a Refusal a failure with a server message.
     */
    Object call(Call call);

    /**
     * Hears a save of an object once it is held, with all that the save sent (by lower-case name): besides
     * the attributes, the client's extended data. Keeps what it has a use for; the rest it ignores.
     */
    default void saved(Repository.Obj obj, Map<String, List<String>> values) {
    }

    /** What a call may ask of the connection it came on and of the docbase server. */
    interface Connection {
        /** Hands the bytes to the client as the content of a puller (as MAKE_PULLER does); answers its handle. */
        int puller(byte[] content);

        /**
         * Moves the read position of a puller, where its next block starts, to the offset from its start
         * (origin 1), its read position (2) or its end (3), kept within the content; answers the new
         * position, or -1 if it holds no puller of the handle.
         */
        long seek(int handle, long offset, int origin);

        /** Ends the connection that holds the session id; false if none does. */
        boolean endSession(String sessionId);

        /** Stops the docbase server once this call is answered: it takes no new connections. */
        void stopServer();
    }

    /** One call of a method, on the connection of a signed-in user. */
    final class Call {
        final String method;
        final int rpc;
        final String objectId;
        final Map<String, List<String>> args;
        final Repository repository;
        final String user;
        final boolean superuser;
        final String sessionId;
        final Connection connection;

        Call(String method, int rpc, String objectId, Map<String, List<String>> args, Repository repository,
            String user, boolean superuser, String sessionId, Connection connection) {
            this.method = method;
            this.rpc = rpc;
            this.objectId = objectId;
            this.args = args;
            this.repository = repository;
            this.user = user;
            this.superuser = superuser;
            this.sessionId = sessionId;
            this.connection = connection;
        }

        /** The first value of an argument, or null. */
        String arg(String name) {
            List<String> values = args.get(name.toLowerCase());
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    /**
     * A failure that the client reads back through GET_ERRORS: the server's message id and its text, or
     * the arguments its message takes (as the client's own uses of that id pass them).
     */
    final class Refusal extends RuntimeException {
        final String messageId;
        final String[] arguments;

        Refusal(String messageId, String... arguments) {
            super(messageId + " " + String.join(" ", arguments));
            this.messageId = messageId;
            this.arguments = arguments;
        }
    }
}

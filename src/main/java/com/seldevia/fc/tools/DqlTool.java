/*
 * Runs a load test of query statements against a docbase. Command-line arguments choose a
 * connection interface, credentials, a thread count and a repetition count, and the remaining
 * words form one statement or, with a leading '@', name a file of statements. The constructor
 * parses the arguments into fields and then builds the statement array, so both are fixed before
 * run starts any thread. run starts one tester thread per requested thread, and each tester
 * connects, executes every statement, reads every value of each result and disconnects, once per
 * repetition, printing timed log lines. The two tester subclasses differ only in connecting
 * through the client session API or through a JDBC driver, and both read their settings from the
 * enclosing instance's fields.
 */
package com.seldevia.fc.tools;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfLoginInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Vector;

public class DqlTool {

    /**
     * Defaults are set before parsing, so any option not given keeps them: one thread, one pass
     * and the session-based tester. The statement array must be built after parseArguments,
     * because it reads m_parameters, which parsing fills; a missing docbase or a bad option throws
     * IllegalArgumentException before any file is read.
     */
    public DqlTool(String args[]) throws IllegalArgumentException, FileNotFoundException, IOException {
        m_docbaseName = null;
        m_jdbcDriverName = null;
        m_jdbcUrlPrefix = null;
        m_numberOfRepetitions = 1;
        m_numberOfThreads = 1;
        m_parameters = null;
        m_password = "<password>";
        m_statements = new String[0];
        m_testerClass = com.seldevia.fc.tools.DqlTool.DfcTester.class;
        m_userName = "tuser1";
        parseArguments(args);
        m_statements = constructStatementArray(m_parameters);
    }

    private String[] constructStatementArray(String parameters) throws FileNotFoundException, IOException {
        if (parameters == null || parameters.length() == 0)
            return new String[0];
        // A leading '@' names a file holding one statement per line
        if (parameters.charAt(0) != '@')
            return (new String[] { parameters
            });
        Vector vector = new Vector();
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(parameters
                .substring(1))));
        try {
            String line;
            while ((line = reader.readLine()) != null)
                vector.addElement(line);
        }
        finally {
            reader.close();
        }
        String statements[] = new String[vector.size()];
        vector.copyInto(statements);
        return statements;
    }

    /**
     * Only IllegalArgumentException, raised while parsing arguments, is caught and answered with
     * its message and a usage summary. File errors and any other exception propagate out of main,
     * and the tester threads keep running after main returns.
     */
    public static void main(String args[]) throws Exception {
        try {
            (new DqlTool(args)).run();
        }
        catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.err.println();
            String className = (com.seldevia.fc.tools.DqlTool.class).getName();
            System.err.println("Usage:");
            System.err.println("  java " + className + " [options] <dql-statement>");
            System.err.println();
            System.err.println("Options:");
            System.err.println("  -docbase <docbase>     The docbase to connect to");
            System.err.println("  -username <username>   The username for docbase authentication");
            System.err.println("  -password <password>   The password for docbase authentication");
            System.err.println("  -repetitions <n>       The number times to repeat");
            System.err.println("  -threads <n>           The number of simultaneous threads");
            System.err.println("  -dfc                   Test using the DFC interface");
            System.err.println("  -jdbc                  Test using the JDBC interface");
            System.err.println("  -oca                   Test using the OCA JDBC interface");
        }
    }

    /**
     * Walks the arguments once, consuming each option and, where the option needs one, the value
     * after it. Every other argument is appended to m_parameters with single spaces, so "select",
     * "*" and "from t" become "select * from t". After the walk, a missing -docbase is an error.
     */
    private void parseArguments(String args[]) throws IllegalArgumentException {
        m_parameters = "";
        int i = 0;
        do {
            if (i >= args.length)
                break;
            if (args[i].charAt(0) == '-') {
                // Options may be given as any prefix of their full name
                String option = args[i++].substring(1);
                int optionLength = option.length();
                // A value counts as present only if the next argument exists and does not start
                // with '-', so "-threads -1" is reported as a missing value rather than a negative
                // count.
                boolean valueIsPresent = i < args.length && args[i].charAt(0) != '-';
                // Prefixes are tested in the order of this chain, and the first match wins: "-d"
                // selects docbase, so "-df" is needed for dfc. A bare "-" has length zero and
                // matches username. Matching is case-sensitive, and an option longer than the full
                // name matches nothing.
                if (option.regionMatches(0, "username", 0, optionLength))
                    if (valueIsPresent) {
                        m_userName = args[i++];
                    }
                    else {
                        throw new IllegalArgumentException("-username requires a string value");
                    }
                else
                if (option.regionMatches(0, "password", 0, optionLength))
                    if (valueIsPresent) {
                        m_password = args[i++];
                    }
                    else {
                        throw new IllegalArgumentException("-password requires a string value");
                    }
                else
                if (option.regionMatches(0, "docbase", 0, optionLength))
                    if (valueIsPresent) {
                        m_docbaseName = args[i++];
                    }
                    else {
                        throw new IllegalArgumentException("-docbase requires a string value");
                    }
                else
                if (option.regionMatches(0, "threads", 0, optionLength))
                    if (valueIsPresent) {
                        try {
                            // Any integer is accepted, and zero or a negative count leaves run
                            // starting no threads.
                            m_numberOfThreads = Integer.parseInt(args[i++]);
                        }
                        catch (NumberFormatException e) {
                            throw new IllegalArgumentException("bad integer value for -threads");
                        }
                    }
                    else {
                        throw new IllegalArgumentException("-threads requires an integer value");
                    }
                else
                if (option.regionMatches(0, "repetitions", 0, optionLength))
                    if (valueIsPresent) {
                        try {
                            // Zero or a negative count makes each tester log only that it started.
                            m_numberOfRepetitions = Integer.parseInt(args[i++]);
                        }
                        catch (NumberFormatException e) {
                            throw new IllegalArgumentException("bad integer value for -repetitions");
                        }
                    }
                    else {
                        throw new IllegalArgumentException("-repetitions requires an integer value");
                    }
                else
                if (option.regionMatches(0, "dfc", 0, optionLength))
                    m_testerClass = com.seldevia.fc.tools.DqlTool.DfcTester.class;
                else
                if (option.regionMatches(0, "jdbc", 0, optionLength)) {
                    m_testerClass = com.seldevia.fc.tools.DqlTool.JdbcTester.class;
                    // The driver class and URL prefix are read only by JdbcTester.connect, which
                    // joins the prefix directly to the docbase name.
                    m_jdbcDriverName = "com.seldevia.sql.Driver";
                    m_jdbcUrlPrefix = "jdbc:documentum:";
                }
                else
                if (option.regionMatches(0, "oca", 0, optionLength)) {
                    m_testerClass = com.seldevia.fc.tools.DqlTool.JdbcTester.class;
                    m_jdbcDriverName = "com.seldevia.oca.jdbc.jdbc20.DjdbcDriver";
                    m_jdbcUrlPrefix = "jdbc:documentum:oca:docbase@";
                }
                else {
                    throw new IllegalArgumentException(option + " is not a recognized option");
                }
                // Skips the statement-text handling below, since the option and any value have
                // already been consumed.
                continue;
            }
            if (m_parameters.length() != 0)
                m_parameters += " ";
            m_parameters += args[i++];
        } while (true);
        if (m_docbaseName == null)
            throw new IllegalArgumentException("no docbase was specified");
        else
            return;
    }

    /**
     * Starts m_numberOfThreads testers of the chosen class and returns without waiting for them.
     * The class is compared by identity against the two tester classes, the only values parsing
     * assigns. Each tester is an inner instance, so all of them read the same fields, which no
     * longer change once threads start.
     */
    public void run() {
        for (int i = 0; i < m_numberOfThreads; i++)
            if (m_testerClass == (com.seldevia.fc.tools.DqlTool.DfcTester.class))
                (new DfcTester()).start();
            else
            if (m_testerClass == (com.seldevia.fc.tools.DqlTool.JdbcTester.class))
                (new JdbcTester()).start();
    }

    private String m_docbaseName;

    private String m_jdbcDriverName;

    private String m_jdbcUrlPrefix;

    /**
     * Passes each tester makes, with a fresh connection for every pass.
     */
    private int m_numberOfRepetitions;

    private int m_numberOfThreads;

    private String m_parameters;

    private String m_password;

    /**
     * Statements executed in order in every pass.
     */
    private String m_statements[];

    /**
     * Chooses which tester class run instantiates; set by -dfc, -jdbc or -oca.
     */
    private Class m_testerClass;

    private String m_userName;

    /**
     * Connects through the local client's session API, and each thread holds its own session from
     * connect to disconnect within one pass.
     */
    class DfcTester extends DqlTool.Tester {

        @Override
        public void connect() throws Exception {
            IDfClient client = DfClient.getLocalClient();
            IDfLoginInfo loginInfo = new DfLoginInfo();
            loginInfo.setUser(m_userName);
            loginInfo.setPassword(m_password);
            session = client.newSession(m_docbaseName, loginInfo);
        }

        @Override
        public void disconnect() throws Exception {
            if (session != null)
                session.disconnect();
            session = null;
        }

        @Override
        public void execute(String dql) throws Exception {
            IDfQuery query = new DfQuery();
            query.setDQL(dql);
            IDfCollection collection = query.execute(session, 1003);
            // The attribute count is read once from the collection and reused for every row.
            int attributeCount = collection.getAttrCount();
            try {
                // Values are fetched only to exercise the retrieval
                while (collection.next())
                    for (int j = 0; j < attributeCount; j++) {
                        IDfAttr attribute = collection.getAttr(j);
                        String name = attribute.getName();
                        // Each attribute's value is read with the getter matching its reported
                        // type code. An unrecognized code throws, which skips the rest of the
                        // current pass's statements through Tester.run's error handling.
                        switch (attribute.getDataType()) {
                            case 0:
                                collection.getBoolean(name);
                                break;

                            case 1:
                                collection.getInt(name);
                                break;

                            case 2:
                                collection.getString(name);
                                break;

                            case 3:
                                collection.getId(name);
                                break;

                            case 4:
                                collection.getTime(name);
                                break;

                            case 5:
                                collection.getDouble(name);
                                break;

                            default:
                                throw new Exception("Unknown data type " + attribute.getDataType());
                        }
                    }


            }
            finally {
                // Closing in finally releases the collection even when a read or an unknown type
                // code throws.
                collection.close();
            }
        }

        private IDfSession session;

        DfcTester() {
            session = null;
        }

    }

    /**
     * Connects through JDBC with the driver and URL prefix chosen by -jdbc or -oca, and each
     * thread keeps its own Connection for one pass.
     */
    class JdbcTester extends DqlTool.Tester {

        @Override
        public void connect() throws Exception {
            // Loading the driver class lets it register with DriverManager before the connection
            // is requested; the load is repeated on every pass.
            Class.forName(m_jdbcDriverName);
            String url = m_jdbcUrlPrefix + m_docbaseName;
            connection = DriverManager.getConnection(url, m_userName, m_password);
        }

        @Override
        public void disconnect() throws Exception {
            try {
                if (connection != null)
                    connection.close();
            }
            finally {
                // The connection is cleared in finally, so it is dropped even when close throws.
                connection = null;
            }
        }

        @Override
        public void execute(String dql) throws Exception {
            // One Statement is created per executed query, and closing it in finally also closes
            // its ResultSet, as JDBC requires.
            Statement statement = connection.createStatement();
            try {
                ResultSet resultSet = statement.executeQuery(dql);
                ResultSetMetaData metaData = resultSet.getMetaData();
                int columnCount = metaData.getColumnCount();
                // Values are fetched only to exercise the retrieval
                while (resultSet.next())
                    for (int j = 1; j <= columnCount; j++)
                        switch (metaData.getColumnType(j)) {
                            case -7:
                                resultSet.getBoolean(j);
                                break;

                            case 4:
                                resultSet.getInt(j);
                                break;

                            case 2004: 
                                // This continue moves to the next column of the inner loop without
                                // reading the value.
                                continue;

                            case 8:
                                resultSet.getDouble(j);
                                break;

                            case 12:
                                resultSet.getString(j);
                                break;

                            case 91:
                            case 92:
                            case 93:
                                resultSet.getTimestamp(j);
                                break;

                            default:
                                throw new Exception("Unknown type " + metaData.getColumnType(j));
                        }


            }
            finally {
                statement.close();
            }
        }

        private Connection connection;

        JdbcTester() {
            connection = null;
        }

    }

    /**
     * Runs the pass loop shared by both interfaces and leaves connect, execute and disconnect to
     * the subclasses. Each instance is one thread with its own timing state.
     */
    abstract class Tester extends Thread {

        /**
         * Prefixes the message with seconds since this tester was constructed and seconds since
         * its previous log line, the second value being 0.0 on the first call. A tester
         * constructed at T that logs at T+500 ms and then T+1250 ms prints "0.5(0.0): " and then
         * "1.25(0.75): " before the thread name and message.
         */
        protected void log(String message) {
            long currentTimeMillis = System.currentTimeMillis();
            double deltaTimeSeconds = 0.0D;
            if (previousTimeMillis > 0L)
                deltaTimeSeconds = (double)(currentTimeMillis - previousTimeMillis) / 1000D;
            previousTimeMillis = currentTimeMillis;
            double timeSeconds = (double)(currentTimeMillis - startTimeMillis) / 1000D;
            StringBuffer buffer = new StringBuffer(message.length() + 64);
            buffer.append(timeSeconds);
            buffer.append('(');
            buffer.append(deltaTimeSeconds);
            buffer.append("): ");
            buffer.append(getName());
            buffer.append(": ");
            buffer.append(message);
            System.out.println(buffer.toString());
        }

        @Override
        public void run() {
            log("started");
            // A failing connect is logged, and the loop moves to the next pass without calling
            // disconnect. An execute failure skips the rest of that pass's statements. disconnect
            // then always runs, with its own exceptions ignored, so "disconnected" is still logged
            // and the next pass starts.
            for (int i = 0; i < m_numberOfRepetitions; i++)
                try {
                    log("connecting for pass " + (i + 1) + "...");
                    connect();
                    try {
                        log("begin execution");
                        for (int j = 0; j < m_statements.length; j++)
                            execute(m_statements[j]);

                    }
                    catch (Exception e) {
                        log("execute error: " + e.getMessage());
                    }
                    finally {
                        try {
                            disconnect();
                        }
                        catch (Exception e) { }
                        finally {
                            log("disconnected");
                        }
                    }
                }
                catch (Exception e) {
                    log("connect error: " + e.getMessage());
                }

        }

        abstract void connect() throws Exception;

        abstract void disconnect() throws Exception;

        abstract void execute(String dql) throws Exception;

        private long previousTimeMillis;

        private long startTimeMillis;

        Tester() {
            previousTimeMillis = 0L;
            // The start time is taken when the enclosing run constructs the tester, slightly
            // before the thread starts, so elapsed times include that gap.
            startTimeMillis = System.currentTimeMillis();
        }

    }

}

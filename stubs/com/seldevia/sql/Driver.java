/*
 * Stand-in for the outside JDBC driver that DqlTool -jdbc loads by name, which can't be had here. It runs
 * each statement through this client's own DfQuery and session: only the members that DqlTool and
 * DriverManager call are served (connect, createStatement, executeQuery, the rows, their column types and
 * close); any other call is refused with SQLFeatureNotSupportedException.
 */
package com.seldevia.sql;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfTime;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Properties;
import java.util.logging.Logger;

public class Driver implements java.sql.Driver {
    static {
        register(new Driver());
    }

    protected static void register(java.sql.Driver driver) {
        try {
            DriverManager.registerDriver(driver);
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The docbase a URL names: what follows its '@', or else its second ':'. */
    protected String docbase(String url) {
        int at = url.lastIndexOf('@');
        return url.substring(at >= 0 ? at + 1 : url.indexOf(':', "jdbc:".length()) + 1);
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith("jdbc:") && url.indexOf(':', "jdbc:".length()) > 0 && docbase(url).length() > 0;
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        try {
            IDfSession session = DfClient.getLocalClient().newSession(docbase(url),
                new DfLoginInfo(info.getProperty("user"), info.getProperty("password")));
            // The Connection served here answers only createStatement with no arguments and close.
            // Any other Connection call, such as prepareStatement, commit or getMetaData, throws
            // SQLFeatureNotSupportedException in this stub.
            return proxy(Connection.class, new Handler() {
                Object call(String name, Object[] args) throws Exception {
                    if (name.equals("createStatement") && args == null) {
                        return statement(session);
                    }
                    if (name.equals("close")) {
                        session.disconnect();
                        return null;
                    }
                    return super.call(name, args);
                }
            });
        } catch (DfException e) {
            throw new SQLException(e.getMessage(), e);
        }
    }

    private static Statement statement(IDfSession session) {
        IDfCollection[] open = new IDfCollection[1];
        return proxy(Statement.class, new Handler() {
            Object call(String name, Object[] args) throws Exception {
                if (name.equals("executeQuery")) {
                    close(open[0]);
                    DfQuery query = new DfQuery();
                    query.setDQL((String) args[0]);
                    open[0] = query.execute(session, IDfQuery.DF_QUERY);
                    return resultSet(open[0]);
                }
                if (name.equals("close")) {
                    close(open[0]);
                    return null;
                }
                return super.call(name, args);
            }
        });
    }

    private static void close(IDfCollection collection) throws DfException {
        if (collection != null && collection.getState() != IDfCollection.DF_CLOSED_STATE) {
            collection.close();
        }
    }

    private static ResultSet resultSet(IDfCollection collection) {
        ResultSetMetaData metaData = proxy(ResultSetMetaData.class, new Handler() {
            Object call(String name, Object[] args) throws Exception {
                if (name.equals("getColumnCount")) {
                    return collection.getAttrCount();
                }
                if (name.equals("getColumnName") || name.equals("getColumnLabel")) {
                    return attr(collection, args).getName();
                }
                if (name.equals("getColumnType")) {
                    IDfAttr attr = attr(collection, args);
                    return attr.isRepeating() ? Types.VARCHAR : TYPES[attr.getDataType()];
                }
                return super.call(name, args);
            }
        });
        // Of ResultSet, only next, getMetaData, close and the getters for boolean, int, double,
        // String and Timestamp are served. wasNull, getObject and every other member the JDBC
        // ResultSet interface declares are refused.
        return proxy(ResultSet.class, new Handler() {
            Object call(String name, Object[] args) throws Exception {
                switch (name) {
                    case "next":
                        return collection.next();
                    case "getMetaData":
                        return metaData;
                    case "close":
                        close(collection);
                        return null;
                    case "getBoolean":
                        return collection.getBoolean(attr(collection, args).getName());
                    case "getInt":
                        return collection.getInt(attr(collection, args).getName());
                    case "getDouble":
                        return collection.getDouble(attr(collection, args).getName());
                    case "getString":
                        IDfAttr attr = attr(collection, args);
                        return attr.isRepeating() ? collection.getAllRepeatingStrings(attr.getName(), ",")
                            : collection.getString(attr.getName());
                    case "getTimestamp":
                        IDfTime time = collection.getTime(attr(collection, args).getName());
                        return time == null || time.isNullDate() ? null : new Timestamp(time.getDate().getTime());
                    default:
                        return super.call(name, args);
                }
            }
        });
    }

    /** The JDBC column type of each of the client's data types (boolean, integer, string, id, time, double, undefined). */
    private static final int[] TYPES = {Types.BIT, Types.INTEGER, Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DOUBLE, Types.OTHER};

    /** The attribute of the 1-based column that the call names. */
    private static IDfAttr attr(IDfCollection collection, Object[] args) throws DfException, SQLException {
        // Getters and column metadata take only a 1-based column number here. A column label,
        // which the JDBC ResultSet interface also accepts, is refused.
        if (!(args[0] instanceof Integer)) {
            throw new SQLFeatureNotSupportedException("columns are given by number");
        }
        return collection.getAttr((Integer) args[0] - 1);
    }

    /** Serves the members named in call; any other is refused. Client failures come out as SQLException. */
    private static class Handler implements InvocationHandler {
        Object call(String name, Object[] args) throws Exception {
            throw new SQLFeatureNotSupportedException(name);
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            switch (method.getName()) {
                case "toString":
                    return proxy.getClass().getInterfaces()[0].getName();
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    try {
                        return call(method.getName(), args);
                    } catch (DfException e) {
                        throw new SQLException(e.getMessage(), e);
                    }
            }
        }
    }

    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(Driver.class.getClassLoader(), new Class<?>[] {type}, handler));
    }

    /**
     * Describes no properties, though connect reads user and password from info.
     */
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException("getParentLogger");
    }
}

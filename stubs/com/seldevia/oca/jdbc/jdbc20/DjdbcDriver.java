/*
 * Stand-in for the outside JDBC driver that DqlTool -oca loads by name, which can't be had here: the same
 * stand-in as com.seldevia.sql.Driver (statements run through this client's own DfQuery and session), for
 * the URLs that end in "docbase@" and the docbase name.
 */
package com.seldevia.oca.jdbc.jdbc20;

public class DjdbcDriver extends com.seldevia.sql.Driver {
    static {
        register(new DjdbcDriver());
    }
}

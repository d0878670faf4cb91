/*
 * Builds queries for dm_document with the search service's query builder and reads the DQL
 * statement that the docbase query generator produces for them, without running it. StandinServers
 * is started once, and a shared session manager holds the dmadmin identity for the docbase. Each
 * test adds attribute, value-list, range, date, full-text, location or order constraints and
 * compares the whole statement, including the r_object_id column and the a_is_hidden clause that
 * generation adds. Two tests save a definition to bytes and load it back through the query
 * manager, and one checks that an operator the expression cannot take is refused.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.execution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfOrderConstraint;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.impl.DfSearchService;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.generation.docbase.DocbaseQueryGeneratorManager;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfValue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * The search service's query generation: a query built with its query builder, turned into DQL
 * for a repository source (the stand-in docbase answers the source's capability questions).
 */
public class SearchDqlGenerationTest {
    /**
     * Shared by every test; it receives the identity once in setup and is passed to each
     * DfSearchService and to each generation call.
     */
    private static IDfSessionManager s_sessionManager;

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
        s_sessionManager = DfClient.getLocalClient().newSessionManager();
        DfLoginInfo loginInfo = new DfLoginInfo();
        loginInfo.setUser("dmadmin");
        loginInfo.setPassword("dmadmin");
        s_sessionManager.setIdentity(StandinServers.DOCBASE, loginInfo);
    }

    /**
     * Every query selects object_name from dm_document with the StandinServers docbase as its only
     * selected source, which is why each expected statement begins the same way.
     */
    private static IDfQueryBuilder newQuery() {
        IDfQueryBuilder query = new DfSearchService(s_sessionManager, StandinServers.DOCBASE).newQueryMgr()
                .newQueryBuilder("dm_document");
        query.addResultAttribute("object_name");
        query.addSelectedSource(StandinServers.DOCBASE);
        return query;
    }

    /**
     * Generates the executor for the docbase source and reads the statement held in its
     * m_queryStatement field, so the query is never executed; the cast is needed to reach that
     * field.
     */
    private static String dql(IDfQueryBuilder query) throws Exception {
        return ((QueryStructureExecutorBase) DocbaseQueryGeneratorManager.generateQueryExecutor(query,
                StandinServers.DOCBASE, s_sessionManager, null, 0, 0)).m_queryStatement;
    }

    @Test
    public void aBuiltQueryBecomesDql() throws Exception {
        IDfQueryBuilder query = newQuery();
        query.getRootExpressionSet().addSimpleAttrExpression("object_name", IDfValue.DF_STRING, 1, true, false, "report");
        query.addOrderByAttribute("object_name", false);
        // Generation puts r_object_id ahead of the chosen column, wraps the root conditions in
        // parentheses and appends a_is_hidden = FALSE, and false in addOrderByAttribute gives
        // DESC.
        assertEquals("SELECT r_object_id, object_name FROM dm_document WHERE (object_name = 'report')"
                + " AND a_is_hidden = FALSE ORDER BY object_name DESC", dql(query));
    }

    @Test
    public void operatorsQuoteTheirValuesAndRepeatingAttributesTakeAny() throws Exception {
        IDfQueryBuilder query = newQuery();
        IDfExpressionSet root = query.getRootExpressionSet();
        root.addSimpleAttrExpression("object_name", IDfValue.DF_STRING, 1, true, false, "O'Brien");
        root.addSimpleAttrExpression("r_content_size", IDfValue.DF_INTEGER, 3, true, false, "100");
        root.addValueRangeAttrExpression("title", IDfValue.DF_STRING, 13, true, false, "a'", "m'");
        DfList values = new DfList();
        values.appendString("x'y");
        values.appendString("z");
        root.addValueListAttrExpression("keywords", IDfValue.DF_STRING, 11, true, true, values);
        root.addSimpleAttrExpression("authors", IDfValue.DF_STRING, 2, true, true, "bob");
        root.addSimpleAttrExpression("subject", IDfValue.DF_STRING, 14, true, false, null);
        IDfExpressionSet or = root.addExpressionSet(IDfExpressionSet.LOGICAL_OP_OR);
        or.addSimpleAttrExpression("owner_name", IDfValue.DF_STRING, 7, false, false, "d*'m");
        or.addSimpleAttrExpression("owner_name", IDfValue.DF_STRING, 9, true, false, "x");
        // Tracing the expectation: string values have their quotes doubled while the integer 100
        // stays unquoted. A fifth argument of true adds ANY, and on authors operator 2 comes out
        // as NOT ANY ... =. Operator 14 with a null value gives IS NULLSTRING. The nested OR set
        // becomes its own parenthesized group. A fourth argument of false uppercases both sides
        // and turns the * in d*'m into %, giving 'D%''M%'.
        assertEquals("SELECT r_object_id, object_name FROM dm_document WHERE (object_name = 'O''Brien'"
                + " AND r_content_size > 100 AND title BETWEEN 'a''' AND 'm''' AND ANY keywords IN ('x''y','z')"
                + " AND NOT ANY authors = 'bob' AND subject IS NULLSTRING"
                + " AND (UPPER(owner_name) LIKE 'D%''M%' OR owner_name NOT LIKE '%x%')) AND a_is_hidden = FALSE",
                dql(query));
    }

    @Test
    public void aDateIsGivenInUtcWithItsPattern() throws Exception {
        IDfQueryBuilder query = newQuery();
        query.getRootExpressionSet().addSimpleAttrExpression("r_creation_date", IDfValue.DF_TIME, 5, true, false,
                "01/02/2020 10:30:00");
        // The expected text is derived by parsing the date in the DFC time zone taken from the
        // search config and formatting it in UTC, so the assertion holds whatever that zone is.
        SimpleDateFormat local = new SimpleDateFormat(IDfQueryBuilder.DATE_FORMAT_DEFAULT);
        local.setTimeZone(TimeZone.getTimeZone(SearchConfigFactory.getConfig().getDfcTimeZone()));
        SimpleDateFormat utc = new SimpleDateFormat(IDfQueryBuilder.DATE_FORMAT_DEFAULT);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String inUtc = utc.format(local.parse("01/02/2020 10:30:00"));
        // Operator 5 on a time value gives >= with a DATE literal whose text ends in ' utc' and
        // carries the mm/dd/yyyy hh:mi:ss pattern.
        assertEquals("SELECT r_object_id, object_name FROM dm_document WHERE (r_creation_date >= DATE('" + inUtc
                + " utc','mm/dd/yyyy hh:mi:ss')) AND a_is_hidden = FALSE", dql(query));
    }

    @Test
    public void folderScopesAndFullTextBecomeFolderAndSearchClauses() throws Exception {
        IDfQueryBuilder query = newQuery();
        // The two scopes differ in their third and fourth arguments; in the expected statement the
        // first becomes FOLDER(..., DESCEND) inside parentheses and the second becomes NOT
        // FOLDER(...) with no descend.
        query.addLocationScope(StandinServers.DOCBASE, new DfId("0b00000180000001"), true, false);
        query.addLocationScope(StandinServers.DOCBASE, new DfId("0b00000180000002"), false, true);
        query.getRootExpressionSet().addFullTextExpression("O'Brien report");
        // The full-text string is split at its space into two terms joined by ACCRUE, with the
        // quote doubled, and because there are no attribute conditions the WHERE clause starts
        // with the a_is_hidden test.
        assertEquals("SELECT r_object_id, object_name FROM dm_document SEARCH DOCUMENT CONTAINS '(O''Brien <ACCRUE> report)'"
                + " WHERE a_is_hidden = FALSE AND NOT FOLDER(ID('0b00000180000002'))"
                + " AND (FOLDER(ID('0b00000180000001'), DESCEND))", dql(query));
    }

    @Test
    public void allVersionsHiddenObjectsAndAnOrRootWidenTheQuery() throws Exception {
        IDfQueryBuilder query = newQuery();
        query.setIncludeAllVersions(true);
        query.setIncludeHiddenObjects(true);
        IDfExpressionSet root = query.getRootExpressionSet();
        root.setLogicalOperator(IDfExpressionSet.LOGICAL_OP_OR);
        root.addSimpleAttrExpression("title", IDfValue.DF_STRING, 1, true, false, "a");
        DfList sizes = new DfList();
        sizes.appendString("1");
        sizes.appendString("2");
        root.addValueListAttrExpression("r_page_cnt", IDfValue.DF_INTEGER, 12, true, false, sizes);
        // setIncludeAllVersions adds (ALL), setIncludeHiddenObjects removes the a_is_hidden test,
        // and the OR root joins its two conditions; integer list values stay unquoted under NOT
        // IN.
        assertEquals("SELECT r_object_id, object_name FROM dm_document (ALL) WHERE (title = 'a' OR r_page_cnt NOT IN (1,2))",
                dql(query));
    }

    @Test
    public void anOperatorTheExpressionCannotTakeIsRefused() throws Exception {
        IDfQueryBuilder query = newQuery();
        // Operator 11 is the value-list IN in the other tests; given here on a single integer
        // value, it must fail with INVALID_SEARCH_OPERATION when the DQL is generated, not when
        // the expression is added.
        query.getRootExpressionSet().addSimpleAttrExpression("r_content_size", IDfValue.DF_INTEGER, 11, true, false, "1");
        try {
            dql(query);
            fail();
        } catch (DfSearchException expected) {
            assertEquals("INVALID_SEARCH_OPERATION", expected.getMessageId());
        }
    }

    @Test
    public void aSavedQueryDefinitionLoadsBackToTheSameDql() throws Exception {
        IDfQueryBuilder query = newQuery();
        IDfExpressionSet root = query.getRootExpressionSet();
        root.addSimpleAttrExpression("object_name", IDfValue.DF_STRING, 7, false, false, "O'B");
        DfList values = new DfList();
        values.appendString("a");
        values.appendString("b");
        root.addValueListAttrExpression("keywords", IDfValue.DF_STRING, 12, true, true, values);
        root.addExpressionSet(IDfExpressionSet.LOGICAL_OP_OR).addFullTextExpression("budget");
        query.addLocationScope(StandinServers.DOCBASE, new DfId("0b00000180000001"), true, false);
        query.addOrderByAttribute("r_modify_date", true);
        IDfQueryManager manager = new DfSearchService(s_sessionManager, StandinServers.DOCBASE).newQueryMgr();
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The definition is written to memory and read back from the same bytes, so the check
        // below covers what survives saving and loading, with no file involved.
        manager.saveQueryDefinition(query, saved);
        IDfQueryBuilder loaded = (IDfQueryBuilder) manager.loadQueryDefinition(new ByteArrayInputStream(saved.toByteArray()));
        // The full-text expression in the nested OR set moves to the SEARCH DOCUMENT CONTAINS
        // clause rather than into the WHERE group, and true in addOrderByAttribute gives ASC.
        assertEquals("SELECT r_object_id, object_name FROM dm_document SEARCH DOCUMENT CONTAINS 'budget'"
                + " WHERE (UPPER(object_name) LIKE 'O''B%' AND NOT ANY keywords IN ('a','b')) AND a_is_hidden = FALSE"
                + " AND (FOLDER(ID('0b00000180000001'), DESCEND)) ORDER BY r_modify_date ASC", dql(loaded));
    }

    @Test
    public void aSavedQueryDefinitionKeepsItsOrderLocaleAndThesaurus() throws Exception {
        IDfQueryBuilder query = newQuery();
        IDfFullTextExpression fullText = query.getRootExpressionSet().addFullTextExpression("budget");
        fullText.setThesaurusSearchEnabled(Boolean.TRUE);
        fullText.setThesaurusLibrary("finance");
        query.addOrderByAttribute("object_name", true, Locale.CANADA_FRENCH);
        IDfQueryManager manager = new DfSearchService(s_sessionManager, StandinServers.DOCBASE).newQueryMgr();
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        manager.saveQueryDefinition(query, saved);
        IDfQueryBuilder loaded = (IDfQueryBuilder) manager.loadQueryDefinition(new ByteArrayInputStream(saved.toByteArray()));
        // The locale and thesaurus settings do not appear in the DQL, so they are read back from
        // the loaded builder's first order constraint and first root expression.
        assertEquals(Locale.CANADA_FRENCH, ((IDfOrderConstraint) loaded.getOrderByAttributes().nextElement()).getLocale());
        IDfFullTextExpression loadedText = (IDfFullTextExpression) loaded.getRootExpressionSet().getExpressions().nextElement();
        assertEquals(Boolean.TRUE, loadedText.isThesaurusSearchEnabled());
        assertEquals("finance", loadedText.getThesaurusLibrary());
    }
}

/*
 * Checks how QueryRater scores result entries against a query. Each test builds a query definition
 * from a query manager made over a local session manager. It makes entries by hand with an id, a
 * name and a modify date a given number of days back, then rates them. It then compares the scores
 * that rating writes into the entries. The name "repo" is used for the search service, the
 * selected source and each entry's source alike.
 */
package com.seldevia.fc.client.search.impl.rater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.IDfQueryManager;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.DfSearchService;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/**
 * The rating of search results (the perceptual rater with the default configuration), offline.
 */
public class QueryRaterTest {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86400000. It turns an age in days into a
     * modify date.
     */
    private static final long DAY = 86400000L;

    /**
     * Each call makes a new query manager over a fresh session manager of the local client, so no
     * test shares a manager with another.
     */
    private static IDfQueryManager queryManager() throws Exception {
        return new DfSearchService(DfClient.getLocalClient().newSessionManager(), "repo").newQueryMgr();
    }

    /**
     * Builds an entry whose source is looked up under "repo" in the query's own metadata manager.
     * All entries share one object id, so between entries only the name and the modify date
     * differ.
     */
    private static DfResultEntry result(IDfQueryDefinition query, String name, long ageInDays) throws Exception {
        DfResultEntry entry = new DfResultEntry(query.getMetadataMgr().getSourceMap().getSource("repo"));
        entry.addAttribute("r_object_id", IDfValue.DF_ID, new DfValue("0900000180000001", IDfValue.DF_ID), 16);
        entry.addAttribute("object_name", IDfValue.DF_STRING, new DfValue(name, IDfValue.DF_STRING), 255);
        // The age is counted back from the current clock: ageInDays 2 gives now minus 172800000
        // ms. The long arithmetic holds 9000 days, 777600000000 ms, which would not fit in an int.
        Date modified = new Date(System.currentTimeMillis() - ageInDays * DAY);
        entry.addAttribute("r_modify_date", IDfValue.DF_TIME, new DfValue(new DfTime(modified)), 0);
        return entry;
    }

    @Test
    public void aRecentResultMatchingTheQueryRatesAboveAnOldOneAndAnUnmatchedOne() throws Exception {
        IDfQueryBuilder query = queryManager().newQueryBuilder("dm_document");
        query.addSelectedSource("repo");
        // This condition on object_name is the only one the names can be rated against. "report"
        // is the text being matched.
        query.getRootExpressionSet().addSimpleAttrExpression("object_name", IDfValue.DF_STRING, 8, false, false, "report");
        DfResultEntry recentMatch = result(query, "Annual Report", 2);
        // Both matching names contain the word, in different case and at different ages. The
        // unmatched name shares the recent age, so the two asserts below separate the effect of
        // age from that of the match.
        DfResultEntry oldMatch = result(query, "annual report", 9000);
        DfResultEntry recentOther = result(query, "minutes", 2);
        // rate sets each entry's score in place, and the asserts then read those scores from the
        // entries.
        new QueryRater(query).rate(Arrays.<IDfResultEntry>asList(recentMatch, oldMatch, recentOther));
        // The message holds both scores, so a failure shows how far apart they were.
        assertTrue(recentMatch.getScore() + " " + oldMatch.getScore(), recentMatch.getScore() > oldMatch.getScore());
        assertTrue(oldMatch.getScore() + " " + recentOther.getScore(), oldMatch.getScore() > recentOther.getScore());
        // Even the best entry must not score above 1.0.
        assertTrue(recentMatch.getScore() <= 1.0);
    }

    @Test
    public void aFullTextWordWithAWildcardMatchesOnlyAtTheStartOfAWord() throws Exception {
        IDfQueryBuilder query = queryManager().newQueryBuilder("dm_document");
        query.addSelectedSource("repo");
        query.getRootExpressionSet().addFullTextExpression("rep*");
        DfResultEntry wordStart = result(query, "Annual Report", 2);
        // "prepared" holds "rep" inside the word rather than at its start, so only "Report" may
        // count as a match for the wildcard word.
        DfResultEntry insideWord = result(query, "prepared minutes", 2);
        new QueryRater(query).rate(Arrays.<IDfResultEntry>asList(wordStart, insideWord));
        assertTrue(wordStart.getScore() + " " + insideWord.getScore(), wordStart.getScore() > insideWord.getScore());
    }

    @Test
    public void aPassThroughQueryKeepsTheScoresOfItsSource() throws Exception {
        // A pass-through query carries its query text as given, with no expression set for the
        // rater to match names against.
        IDfQueryDefinition query = queryManager().newPassThroughQuery("select r_object_id from dm_document");
        DfResultEntry entry = result(query, "report", 2);
        // A "score" attribute set before rating is what getScore must read back afterwards. The
        // delta 0.0 demands exactly 0.25, so rating this query leaves the score untouched.
        entry.setDouble("score", 0.25);
        new QueryRater(query).rate(Arrays.<IDfResultEntry>asList(entry));
        assertEquals(0.25, entry.getScore(), 0.0);
    }
}

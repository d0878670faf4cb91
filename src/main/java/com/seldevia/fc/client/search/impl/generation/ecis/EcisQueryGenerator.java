/*
 * Translates a query-builder search definition into an xtrim EditableQuery for one ECIS session.
 * The static entry point rejects pass-through queries and builds a generator bound to a new query
 * made from the session id and query index. It then fills that query in order: expression scopes
 * for all ECI sources are folded into the root expression set, and the root set is analysed per
 * attribute. Each attribute that yields a positive expression becomes one constraint, whose
 * operator code comes from its search operator and value type. The filter then transforms the
 * finished query, and the application context is copied onto the result as optional properties
 * last.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.impl.definition.expression.DfExtExprStatus;
import com.seldevia.fc.client.search.DfApplicationContext;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionScope;
import com.seldevia.fc.client.search.IDfPassThroughQuery;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryDefinition;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryBuilder;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xtrim.data.Constraint;
import xtrim.data.DataException;
import xtrim.data.DataFactory;
import xtrim.data.EditableQuery;
import xtrim.rmiapi.QueryFactory;

public class EcisQueryGenerator
{

    /**
     * The query is created before the builder is stored, so a failure in QueryFactory leaves no
     * generator behind.
     */
    private EcisQueryGenerator(IDfQueryBuilder queryBuilder, long sessionId, int queryIndex)
        throws DfSearchException, DataException
    {
        m_ecisQuery = QueryFactory.createQuery(sessionId, queryIndex);
        m_queryBuilder = queryBuilder;
    }

    /**
     * Any query that is not a pass-through is cast to IDfQueryBuilder, so callers must pass a
     * builder. The application context is added after the filter's transform, so the properties
     * land on the query that is actually returned.
     */
    public static EditableQuery getExternalQuery(IDfQueryDefinition query, long sessionId, int queryIndex, ECISFilter eciToDFCFilter, DfApplicationContext applicationContext, List sourceNameList)
        throws DfException, DataException
    {
        if(query instanceof IDfPassThroughQuery)
            throw new DfQueryGenerationException("ECI_UNSUPPORTED_PASSTHROUGH_QUERY");
        EcisQueryGenerator ecisQueryGen = new EcisQueryGenerator((IDfQueryBuilder)query, sessionId, queryIndex);
        EditableQuery ecisQuery = ecisQueryGen.getExternalQuery(eciToDFCFilter, sourceNameList);
        addApplicationContext(ecisQuery, applicationContext);
        return ecisQuery;
    }

    /**
     * Each generator instance is used once: populating adds constraints to m_ecisQuery and
     * replaces it, so a second call would build on the transformed query.
     */
    private EditableQuery getExternalQuery(ECISFilter eciToDFCFilter, List sourceNameList)
        throws DfException, DataException
    {
        populateEcisQuery(eciToDFCFilter, sourceNameList);
        return m_ecisQuery;
    }

    private void populateEcisQuery(ECISFilter eciToDFCFilter, List sourceNameList)
        throws DfException, DataException
    {
        // The builder is changed in place and the return value is ignored. This must run before
        // the root set is read on the next line, or the merged scope expressions would be missed.
        injectExpressionScope(m_queryBuilder, sourceNameList);
        EcisExpressionGenerator eciExprGen = EcisExpressionGeneratorFactory.getGenerator(m_queryBuilder.getRootExpressionSet());
        ExternalExprAnalysisStatus attributeAnalysis = new ExternalExprAnalysisStatus();
        eciExprGen.analyseExternalExpr(attributeAnalysis, new HashSet(5));
        for(Iterator attrExprIter = attributeAnalysis.iterator(); attrExprIter.hasNext();)
        {
            ExternalExprAnalysisStatus.AttributeStatus attrStatus = (ExternalExprAnalysisStatus.AttributeStatus)attrExprIter.next();
            String attrName = attrStatus.getAttrName();
            // The operator code is worked out before the expression is fetched, so an unsupported
            // operator and type pair throws even for an attribute that would later be skipped.
            int externalOpCode = getExternalOpCode(attrStatus.getSearchOpCode(), attrStatus.getValueType());
            DfExtExprStatus exprStatus = eciExprGen.getExternalExpression(attrName, attrStatus, eciToDFCFilter);
            // A null status means the attribute yields no constraint and is skipped.
            if(exprStatus == null)
                continue;
            // One negative attribute expression aborts generation of the whole query.
            if(!exprStatus.isPositive())
                throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR_ALL_OP_NEG");
            try
            {
                String expression = exprStatus.getExpression();
                Constraint constraint = DataFactory.createConstraint(attrName, externalOpCode, expression);
                m_ecisQuery.addConstraint(constraint);
            }
            catch(DataException de)
            {
                // Only DataException from creating or adding this constraint is wrapped here;
                // other DataException still reaches the caller as is.
                throw new DfQueryGenerationException("ECI_UNSUPPORTED_EXPR", de);
            }
        }

        // The filter may return a different query object, so the field is replaced and the
        // transformed query is what gets returned.
        m_ecisQuery = eciToDFCFilter.transformQuery(m_ecisQuery);
    }

    private static void addApplicationContext(EditableQuery ecisQuery, DfApplicationContext applicationContext)
    {
        // A null context or a null attribute map is skipped without error.
        if(applicationContext != null)
        {
            if(applicationContext.getApplicationAttributes() != null)
            {
                Map.Entry pair;
                // The property is set in the for-update clause, once per entry after it is read;
                // keys and values are cast to String. APPLICATION_NAME is set after all
                // attributes.
                for(Iterator attributeIter = applicationContext.getApplicationAttributes().entrySet().iterator(); attributeIter.hasNext(); ecisQuery.setOptionalProperty((String)pair.getKey(), (String)pair.getValue()))
                    pair = (Map.Entry)attributeIter.next();

            }
            if(applicationContext.getApplicationName() != null)
                ecisQuery.setOptionalProperty("APPLICATION_NAME", applicationContext.getApplicationName());
        }
    }

    private static IDfQueryDefinition injectExpressionScope(IDfQueryDefinition query, List sourceNameList)
    {
        // With a null or empty source list nothing is changed, and ALL_ECI_SOURCES scopes are not
        // merged either.
        if(query.isQueryBuilder() && sourceNameList != null && !sourceNameList.isEmpty())
        {
            DfQueryBuilder queryBuilder = (DfQueryBuilder)query;
            String sourceName;
            for(int idx = 0; idx < sourceNameList.size(); idx++)
            {
                sourceName = (String)sourceNameList.get(idx);
                List expressionScopes = queryBuilder.getExpressionScopes(sourceName);
                // Per-source scopes are only logged as warnings, not applied to the query.
                if(!expressionScopes.isEmpty())
                    DfLogger.warn(com.seldevia.fc.client.search.impl.generation.ecis.EcisQueryGenerator.class, DfSearchMessages.getString("UNSUPPORTED_EXTERNAL_EXPRESSION_SCOPE", sourceName), null, null);
            }

            List expressionScopes = queryBuilder.getExpressionScopes("ALL_ECI_SOURCES");
            if(!expressionScopes.isEmpty())
            {
                // The new root set holds the old root set first, then each scope expression in
                // list order.
                DfExpressionSet expr = (DfExpressionSet)queryBuilder.newExpressionSet();
                expr.addExpression(queryBuilder.getRootExpressionSet());
                for(Iterator scopeIter = expressionScopes.iterator(); scopeIter.hasNext();)
                {
                    IDfExpressionScope expressionScope = (IDfExpressionScope)scopeIter.next();
                    expr.addExpression(expressionScope.getExpression());
                }

                queryBuilder.setRootExpressionSet(expr);
                // This clears every scope, including the per-source ones only warned about above.
                queryBuilder.removeAllExpressionScope();
            }
        }
        return query;
    }

    // Maps a search operator and value data type to the ECIS constraint operator code.
    private static int getExternalOpCode(int searchOpCode, int valueDataType)
        throws DfSearchException
    {
        // For example, operator 3 with value type 4 gives 8, and operator 1 with type 0 gives 2. A
        // pair with no match, such as operator 3 with type 0, leaves the inner switch and reaches
        // the throw, which reports the operator code as text.
        switch(searchOpCode)
        {
        case 1:
            switch(valueDataType)
            {
            case 0:
            case 2:
            case 3:
            case 4:
                return 2;

            case 1:
            case 5:
                return 5;
            }
            break;

        case 3:
            switch(valueDataType)
            {
            case 1:
            case 5:
                return 7;

            case 4:
                return 8;
            }
            break;

        case 4:
            switch(valueDataType)
            {
            case 1:
            case 5:
                return 3;

            case 4:
                return 9;
            }
            break;

        case 5:
            switch(valueDataType)
            {
            case 1:
            case 5:
                return 6;

            case 4:
                return 8;
            }
            break;

        case 6:
            switch(valueDataType)
            {
            case 1:
            case 5:
                return 4;

            case 4:
                return 9;
            }
            break;

        case 8:
            // Operator 8 maps to 1 whatever the value type.
            return 1;

        case 13:
            switch(valueDataType)
            {
            case 1:
            case 4:
            case 5:
                return 10;
            }
            break;
        }
        throw new DfQueryGenerationException("ECI_UNSUPPORTED_SEARCH_OP", Integer.toString(searchOpCode), null, null);
    }

    /**
     * Created in the constructor, gains constraints in populateEcisQuery, and is then replaced by
     * the filter's result.
     */
    private EditableQuery m_ecisQuery;
    private IDfQueryBuilder m_queryBuilder;

}

package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.qb.DfQueryMgr;
import com.seldevia.fc.client.qb.IDfAttrLine;
import com.seldevia.fc.client.qb.IDfQueryFullText;
import com.seldevia.fc.client.qb.IDfQueryLocation;
import com.seldevia.fc.client.qb.IDfQueryMgr;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfSearchTypeAssistant;
import com.seldevia.fc.client.search.IDfSmartListDefinition;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.definition.metadata.DfSearchMetadataManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DfQueryConversion {
    private static final int CANDIDATE_LIST_SIZE = 20;
    private static final int CANDIDATE_LIST_ALL_OR = 1;
    private static final int CANDIDATE_LIST_ALL_AND = 2;
    private static final int CANDIDATE_LIST_HIBRID = 3;

    static class QueryConversionInfo {
        DfQueryMgr m_legacyQueryManager;
        IDfSmartListDefinition m_smartList;
        IDfQueryBuilder m_queryBuilder;
        IDfSearchTypeAssistant m_typeAssistant;
        boolean m_isCaseSensitive;

        public QueryConversionInfo(
                DfQueryMgr legacyQueryManager,
                IDfSmartListDefinition smartList,
                IDfQueryBuilder queryBuilder,
                IDfSearchTypeAssistant typeAssistant) {
            m_legacyQueryManager = legacyQueryManager;
            m_smartList = smartList;
            m_queryBuilder = queryBuilder;
            m_typeAssistant = typeAssistant;
            // The legacy manager stores an ignore-case flag, so case sensitivity is its negation
            // and is applied to every attribute expression.
            m_isCaseSensitive = !legacyQueryManager.isIgnoreCaseSearching();
        }

        public DfQueryMgr getLegacyQueryManager() { return m_legacyQueryManager; }
        public IDfSmartListDefinition getSmartList() { return m_smartList; }
        public IDfQueryBuilder getQueryBuilder() { return m_queryBuilder; }
        public IDfSearchTypeAssistant getTypeAssistant() { return m_typeAssistant; }
        public boolean isCaseSensitive() { return m_isCaseSensitive; }
    }

    /**
     * Converts a legacy SysObject based SmartList to the domain model SmartList
     *
     * @param oldSmartList
     * @param smartList
     * @return The converted SmartList definition
     * @throws DfException
     */
    public IDfSmartListDefinition convertSmartListDefinition(IDfSysObject oldSmartList,
                                                             IDfSmartListDefinition smartList) throws DfException, IOException {
        IDfSession session = oldSmartList.getSession();

        // Load the old SmartList from its content file
        DfQueryMgr legacyQueryManager = new DfQueryMgr();
        legacyQueryManager.initialize(session);
        String filePath = oldSmartList.getFile(null);
        legacyQueryManager.open(filePath);

        // Initialize the query builder
        IDfQueryBuilder queryBuilder = (IDfQueryBuilder)smartList.getQueryDefinition();
        String objectType = legacyQueryManager.getObjectType();
        // The object type must be set on the builder before the metadata manager is asked for its
        // type assistant below.
        queryBuilder.setObjectType(objectType);

        // Obtain the type assistant
        DfSearchMetadataManager metadataMgr = (DfSearchMetadataManager)queryBuilder.getMetadataMgr();
        IDfSearchTypeAssistant typeAssistant = metadataMgr.getTypeAssistant(objectType);

        // The type assistant supplies each attribute's data type in addExpression. Without it no
        // expression could be built, so an unknown type stops the conversion here.
        if (typeAssistant == null) {
            throw new DfSearchException("UNKNOWN_TYPE", objectType, metadataMgr.getMetadataDocbase());
        }

        // Build the QueryConversionInfo instance
        QueryConversionInfo queryConversionInfo = new QueryConversionInfo(legacyQueryManager, smartList,
                                                                          queryBuilder, typeAssistant);

        // Start the main conversion process
        List exprCandidates = new ArrayList(CANDIDATE_LIST_SIZE);
        // The returned status tells how to read the elements of exprCandidates: as single lines
        // for ALL_OR and ALL_AND, or as lists of lines for HIBRID.
        int candidateStatus = buildCandidateList(exprCandidates, queryConversionInfo);

        // The attribute expression tree is built before the other conversions. As a result the
        // full-text expressions added later in convertFullText follow the attribute expressions in
        // the root set.
        buildExpressionTree(exprCandidates, candidateStatus, queryConversionInfo);

        convertDisplayAttributes(queryConversionInfo);
        convertHiddenResultAttributes(queryConversionInfo);
        convertLocations(queryConversionInfo);
        convertFlags(queryConversionInfo);
        convertFullText(queryConversionInfo);

        if (DfLogger.isDebugEnabled(this)) {
            DfLogger.debug(this, "Converted Smart List:  " + oldSmartList.getObjectName(), null, null);
        }

        return smartList;
    }


    private void convertFullText(QueryConversionInfo queryConversionInfo) {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();

        // Obtain the root expression set
        IDfExpressionSet expressionSet = queryBuilder.getRootExpressionSet();

        // Add every full text expression of the legacy query
        IDfQueryFullText queryFullText = legacyQueryMgr.getFullText();
        int count = queryFullText.getTextCount();
        for (int i = 0; i < count; i++) {
            String text = queryFullText.getText(i);
            // Every full-text string is added to the root expression set, so it is combined using
            // the root's logical operator set by buildExpressionTree.
            expressionSet.addFullTextExpression(text);
        }
    }

    private void convertFlags(QueryConversionInfo queryConversionInfo) {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();

        queryBuilder.setIncludeAllVersions(legacyQueryMgr.getFindAllVersions());
        queryBuilder.setIncludeHiddenObjects(legacyQueryMgr.getFindHidden());
    }

    private void convertLocations(QueryConversionInfo queryConversionInfo) throws DfException {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();

        // Convert each query location
        int count = legacyQueryMgr.getLocationCount();

        for (int i = 0; i < count; i++) {
            IDfQueryLocation location = legacyQueryMgr.getLocation(i);
            String docbaseName = location.getDocbaseName();

            // Add the docbase name as a selected source
            if (docbaseName != null) {
                queryBuilder.addSelectedSource(docbaseName);
            }

            // Add a location scope if a path constraint exists. Otherwise
            // leave the scope of search on the selected docbase
            if (location.isPath() && location.getPath() != null) {
                String path = location.getPath();
                boolean isDescend = location.isDescend();
                // A path scope is added only when the location is flagged as a path and has one.
                // Otherwise the search covers the whole selected docbase.
                queryBuilder.addLocationScope(docbaseName, path, isDescend);
            }
        }
    }

    private void convertDisplayAttributes(QueryConversionInfo queryConversionInfo) {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfSmartListDefinition smartList = queryConversionInfo.getSmartList();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();

        int count = legacyQueryMgr.getDisplayAttrCount();

        for (int i = 0; i < count; i++) {
            String attributeName = legacyQueryMgr.getDisplayAttr(i);
            queryBuilder.addResultAttribute(attributeName);
            // Display attributes go both into the query results and into the SmartList's display
            // columns. Hidden attributes below go only into the results.
            smartList.addDisplayAttribute(attributeName);
        }
    }

    private void convertHiddenResultAttributes(QueryConversionInfo queryConversionInfo) {
        IDfQueryMgr legacyQueryMgr = queryConversionInfo.getLegacyQueryManager();
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();

        int count = legacyQueryMgr.getHiddenAttrCount();

        for (int i = 0; i < count; i++) {
            String attributeName = legacyQueryMgr.getHiddenAttr(i);
            queryBuilder.addResultAttribute(attributeName);
        }
    }


    /**
     * Splits the legacy attribute lines into groups joined by "and". A line whose
     * logical operator is not "and" starts a new group.
     * <p>
     * If every group holds a single line, the result is a flat "or" list; if there is
     * only one group, the result is a flat "and" list; otherwise the result is a list
     * of groups ("or" of "and" groups).
     *
     * @param exprCandidates
     * @param queryConversionInfo
     * @return the kind of candidate list built
     */
    private int buildCandidateList(List exprCandidates, QueryConversionInfo queryConversionInfo) {
        DfQueryMgr legacyQueryManager = queryConversionInfo.getLegacyQueryManager();
        int iAttrLineCount = legacyQueryManager.getAttrLineCount();

        // List of AND groups
        List root = new ArrayList(exprCandidates.size());

        // A flat list
        List allCandidates = new ArrayList(exprCandidates.size());

        // Initialize the first current candidates list
        List currCandidates = new ArrayList(10);

        // The size of the largest AND group
        int maxGroupSize = 1;

        // With zero attribute lines the loop does not run. That leaves one empty group and
        // maxGroupSize at 1, so the result is CANDIDATE_LIST_ALL_OR with nothing in it, and no
        // expression is added.
        for (int i = 0; i < iAttrLineCount; i++) {
            // Obtain and check the current attr line
            IDfAttrLine attrLine = legacyQueryManager.getAttrLine(i, 0);

            // The first line's logical operator is never read, so it always opens the first group.
            // Any later line whose operator is not "and" closes the current group and starts a new
            // one. For example, operators (first, "or", "and", "or") on lines L0..L3 give groups
            // [L0], [L1, L2], [L3].
            if (i != 0 && !attrLine.getLogicOp().equals("and")) {
                root.add(currCandidates);
                maxGroupSize = Math.max(maxGroupSize, currCandidates.size());
                currCandidates = new ArrayList(10);
            }

            currCandidates.add(attrLine);
            allCandidates.add(attrLine);
        }

        assert currCandidates.size() > 0;
        // Close the last AND group
        root.add(currCandidates);
        maxGroupSize = Math.max(maxGroupSize, currCandidates.size());

        int candidateStatus;

        // This is checked before the group count. A single line therefore yields ALL_OR rather
        // than ALL_AND, and either way the same one expression is added.
        if (maxGroupSize == 1) {
            // Pure OR: a flat list of single line groups
            exprCandidates.addAll(allCandidates);
            candidateStatus = CANDIDATE_LIST_ALL_OR;
        } else if (root.size() == 1) {
            // Pure AND: only one big and group
            exprCandidates.addAll(currCandidates);
            candidateStatus = CANDIDATE_LIST_ALL_AND;
        } else {
            // Mixed: several and groups
            exprCandidates.addAll(root);
            candidateStatus = CANDIDATE_LIST_HIBRID;
        }
        return candidateStatus;
    }

    private void buildExpressionTree(List exprCandidates,
                                     int candidateStatus,
                                     QueryConversionInfo queryConversionInfo) throws DfException {
        IDfQueryBuilder queryBuilder = queryConversionInfo.getQueryBuilder();
        // Obtain the root expression set
        IDfExpressionSet rootExpressionSet = queryBuilder.getRootExpressionSet();

        // Logical operator codes: 0 = and, 1 = or
        switch (candidateStatus) {
            case CANDIDATE_LIST_ALL_OR: {
                // All expressions are merged with an or operator
                populateExpressionSet(exprCandidates, rootExpressionSet, 1, queryConversionInfo);
            }
            break;
            case CANDIDATE_LIST_ALL_AND: {
                // All expressions are merged with an and operator
                populateExpressionSet(exprCandidates, rootExpressionSet, 0, queryConversionInfo);
            }
            break;
            case CANDIDATE_LIST_HIBRID: {
                // The root expression set is configured to "or" expressions/expression sets
                rootExpressionSet.setLogicalOperator(1);

                int size = exprCandidates.size();

                for (int i = 0; i < size; i++) {
                    List candidateList = (ArrayList)exprCandidates.get(i);

                    // A one-line group is added straight to the "or" root instead of being wrapped
                    // in a nested "and" set of one.
                    if (candidateList.size() == 1) {
                        IDfAttrLine attrLine = (IDfAttrLine)candidateList.get(0);
                        addExpression(attrLine, rootExpressionSet, queryConversionInfo);
                    } else {
                        assert candidateList.size() != 0;
                        IDfExpressionSet expressionSet = rootExpressionSet.addExpressionSet();
                        populateExpressionSet(candidateList, expressionSet, 0, queryConversionInfo);
                    }
                }
            }
            break;
            default:
                assert false;
        }
    }

    private void populateExpressionSet(List exprCandidates, IDfExpressionSet expressionSet,
                                       int logicalOp, QueryConversionInfo queryConversionInfo) throws DfException {
        expressionSet.setLogicalOperator(logicalOp);

        // Iterate through all attribute lines
        Iterator exprIterator = exprCandidates.iterator();

        while (exprIterator.hasNext()) {
            IDfAttrLine attrLine = (IDfAttrLine)exprIterator.next();
            addExpression(attrLine, expressionSet, queryConversionInfo);
        }
    }

    private void addExpression(IDfAttrLine attrLine, IDfExpressionSet expressionSet,
                               QueryConversionInfo queryConversionInfo) throws DfException {
        // Obtain needed values
        String attrName = attrLine.getAttr();
        IDfSearchTypeAssistant typeAssistant = queryConversionInfo.getTypeAssistant();
        int dataType = typeAssistant.getAttrDataType(attrName);
        boolean isCaseSensitive = queryConversionInfo.isCaseSensitive();
        int sourceOperator = attrLine.getRelationalOp();
        boolean isRepeating = attrLine.isRepeating();
        int operationCode = convertToOperationCode(sourceOperator);
        String dateFormat = attrLine.getTimePattern();

        IDfExpression expression = null;

        // Codes 11 and 12 take a value list and 13 takes a start and end value. Every other known
        // code takes a single value. Code 0 creates no expression, so the line is dropped with
        // only a warning.
        switch (operationCode) {
            case 0:
                // Unknown operator
                if (DfLogger.isWarnEnabled(this)) {
                    DfLogger.warn(this, DfSearchMessages.getString("UNKNOWN_LEGACY_SMART_LIST_SEARCH_OP",
                                                                   String.valueOf(sourceOperator), attrName), null,
                                  null);
                }
                break;
            case 11:
            case 12:
                // Value list operators
                expression = expressionSet.addValueListAttrExpression(attrName, dataType, operationCode,
                                                                      isCaseSensitive, isRepeating,
                                                                      attrLine.getValueList());
                break;
            case 13:
                // Value range operator
                expression = expressionSet.addValueRangeAttrExpression(attrName, dataType, operationCode,
                                                                       isCaseSensitive, isRepeating, attrLine.getValue(),
                                                                       attrLine.getEndValue());
                break;
            default:
                expression = expressionSet.addSimpleAttrExpression(attrName, dataType, operationCode,
                                                                   isCaseSensitive, isRepeating, attrLine.getValue());
                break;
        }

        // Attaches the date format if any was specified
        if (expression != null && dateFormat != null) {
            expression.setDateFormat(dateFormat);
        }
    }

    // Operators 1..15 are kept as they are; anything else maps to 0 (unknown)
    private int convertToOperationCode(int sourceOperator) {
        int opCode = 0;

        if (sourceOperator >= 1 && sourceOperator <= 15) {
            opCode = sourceOperator;
        }

        return opCode;
    }
}

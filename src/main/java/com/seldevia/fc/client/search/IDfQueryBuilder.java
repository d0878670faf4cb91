/*
 * Declares the builder for a structured query. Scopes say where to search, a root expression set
 * says what to match, and further settings pick the object type, result attributes, ordering,
 * facets, hit counts and locale. The scope add methods return the new scope so it can be
 * configured further, and those taking a path, folder id or partition name declare both
 * DfSearchException and DfException. newExpressionSet returns a set of the type that
 * setRootExpressionSet accepts.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.util.Locale;

@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfQueryBuilder extends IDfQueryDefinition {
    String OBJ_TYPE_UNDEFINED = "";
    String OBJ_TYPE_DEFAULT = "dm_sysobject";
    /**
     * Reuses the expression constant, so the builder and its expressions share one date format
     * default.
     */
    String DATE_FORMAT_DEFAULT = IDfExpression.DATE_FORMAT_DEFAULT;

    int getScopeCount();

    IDfEnumeration getScopes();

    /**
     * This form has no exclusion flag; the overload below adds one.
     */
    IDfLocationQueryScope addLocationScope(String source, String path, boolean descend) throws DfSearchException, DfException;

    IDfLocationQueryScope addLocationScope(String source, String path, boolean descend, boolean exclusion) throws DfSearchException, DfException;

    /**
     * Names the folder by object id instead of by path.
     */
    IDfLocationQueryScope addLocationScope(String source, IDfId folderId, boolean descend, boolean exclusion) throws DfSearchException, DfException;

    IDfExpressionScope addExpressionScope(String source);

    IDfPartitionScope addPartitionScope(String source, String partitionName) throws DfSearchException, DfException;

    String getObjectType();

    void setObjectType(String objectType);

    boolean isFullTextCompliant();

    boolean isDatabaseSearchRequested();

    void setDatabaseSearchRequested(boolean requested);

    boolean isIncludeHiddenObjects();

    void setIncludeHiddenObjects(boolean include);

    boolean isIncludeAllVersions();

    void setIncludeAllVersions(boolean include);

    String getDateFormat();

    void setDateFormat(String dateFormat);

    IDfExpressionSet getRootExpressionSet();

    void setRootExpressionSet(IDfExpressionSet expressionSet);

    IDfExpressionSet newExpressionSet();

    int getResultAttrCount();

    IDfEnumeration getResultAttributes();

    void addResultAttribute(String attrName);

    /**
     * Order-by keys can be plain, locale-aware or ASCII-ordered, and removeOrderByAttribute drops
     * them by attribute name.
     */
    void addOrderByAttribute(String attrName, boolean ascending);

    void addOrderByAttribute(String attrName, boolean ascending, Locale locale);

    void addASCIIOrderByAttribute(String attrName, boolean ascending);

    void removeOrderByAttribute(String attrName);

    void removeAllOrderByAttributes();

    IDfEnumeration getOrderByAttributes();

    void addFacetDefinition(DfFacetDefinition facetDefinition);

    Iterable<DfFacetDefinition> getFacetsDefinition();

    /**
     * The setter takes an int but the getter returns an Integer, so the getter can return null.
     */
    void setMaxResultsForFacets(int maxResults);

    Integer getMaxResultsForFacets();

    boolean isRangeAccessSupported();

    boolean isHitcountRetrieved();

    void setHitcountRetrieved(boolean retrieved);

    /**
     * Both take or return Integer, so null is an accepted value for the hit-count cap.
     */
    void setMaxHitcount(Integer maxHitcount);

    Integer getMaxHitcount();

    /**
     * The locale here is a String, unlike the java.util.Locale taken by addOrderByAttribute.
     */
    void setLocale(String locale);

    String getLocale();
}

/*
 * JoinGenerator turns a JoinPath into DQL conditions on a caller's IDfExpressionSet. Each
 * reference key becomes a condition linking two tables' columns, and each special constraint
 * becomes a condition on a single attribute. Table names are resolved through the
 * GenerationMapping callback, which also collects the FROM-clause entries. Call skipJoinFor before
 * insertDQL to omit joins that touch one table. getJoinKeyWith answers which column on the far
 * side of the path joins a given table.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.mapping;

import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.DocumentumAttributeMapping;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;

/**
 * Generates the join conditions of a join path into a DQL expression set.
 */
class JoinGenerator
{

  /**
   * The table and attribute on the other side of a join.
   */
  public static class JoinKey {
    public DocumentumType table;
    public String attribute;

    public JoinKey(DocumentumType referencedType, String referenceKey)
    {
      table = referencedType;
      attribute = referenceKey;
    }
  }

  public static abstract interface GenerationMapping
  {
    public abstract String getTableMapping(DocumentumType paramDocumentumType);

    public abstract void addInFromClause(String paramString);
  }

  private GenerationMapping m_mapping;
  private JoinPath m_definition;
  /**
   * Holds the unmapped type name as returned by DocumentumType.getName(); null means no join is
   * skipped.
   */
  private String m_skipJoinOnTable;

  JoinGenerator(JoinPath definition, GenerationMapping mapping)
  {
    m_skipJoinOnTable = null;
    m_definition = definition;
    m_mapping = mapping;
  }

  public void skipJoinFor(String table) {
    m_skipJoinOnTable = table;
  }

  /**
   * Scans reference keys in path order and returns the opposite side of the first key touching the
   * table, or null if none does. The owner side is tested first, so a key whose owner and
   * referenced types share the name yields the referenced side.
   */
  public JoinKey getJoinKeyWith(String table) {
    for (DocumentumType.ReferenceKey referenceKey : m_definition.getReferenceKeys()) {
      String ownerTypeName = referenceKey.m_OwnerType.getName();
      String referencedTypeName = referenceKey.m_ReferencedType.getName();
      if (ownerTypeName.equals(table)) {
        return new JoinKey(referenceKey.m_ReferencedType, referenceKey.m_ReferencedField);
      }
      if (referencedTypeName.equals(table)) {
        return new JoinKey(referenceKey.m_OwnerType, referenceKey.m_ReferenceKey);
      }
    }
    return null;
  }

  /**
   * Join conditions are appended before special constraints, all into the same parent set.
   */
  public void insertDQL(IDfExpressionSet parentExpression)
    throws DfQueryGenerationException, DfException
  {
    for (DocumentumType.ReferenceKey aReferenceKey : m_definition.getReferenceKeys()) {
      addSimpleAttrExpression(parentExpression, aReferenceKey);
    }
    for (SpecialValue aSpecialValue : m_definition.getSpecialConstraints()) {
      addSpecialConstraintExpression(parentExpression, aSpecialValue);
    }
  }

  private void addSimpleAttrExpression(IDfExpressionSet expressionSet, DocumentumType.ReferenceKey referenceKey)
  {
    // Joins touching the skipped table are left out
    if (m_skipJoinOnTable == null || !m_skipJoinOnTable.equals(referenceKey.m_OwnerType.getName())
        && !m_skipJoinOnTable.equals(referenceKey.m_ReferencedType.getName())) {
      // The condition pairs the owner's key column with the referenced field, each prefixed by its
      // mapped table name rather than the raw type name.
      expressionSet.addSimpleAttrExpression(m_mapping.getTableMapping(referenceKey.m_OwnerType) + '.'
          + referenceKey.m_ReferenceKey, 507, 1, true, false,
          m_mapping.getTableMapping(referenceKey.m_ReferencedType) + '.' + referenceKey.m_ReferencedField);
      // Both tables are registered for every emitted key, so a table shared by several keys is
      // passed to addInFromClause more than once.
      m_mapping.addInFromClause(getFromAlias(referenceKey.m_OwnerType));
      m_mapping.addInFromClause(getFromAlias(referenceKey.m_ReferencedType));
    }
  }

  private void addSpecialConstraintExpression(IDfExpressionSet pParentExpressionSet, SpecialValue pSpecialValue)
    throws DfQueryGenerationException, DfException
  {
    // These defaults remain for a type other than STRING or NUMERIC unless the single-dotted-value
    // case applies. Traced examples: STRING with CONTAINS gives 2 and 8, NUMERIC with IN gives 1
    // and 11, and a lone value "t.col" gives 507 and 1 whatever its type or operator.
    int anIDfValue = 6;
    int anOperator = 1;
    // A dotted value refers to another attribute rather than a literal
    if (pSpecialValue.getValue().size() == 1 && pSpecialValue.getValue().get(0).contains(".")) {
      anIDfValue = 507;
      anOperator = 1;
    } else if (pSpecialValue.getType() == SpecialValue.Type.STRING) {
      anIDfValue = 2;
      if (pSpecialValue.getOperator() == SpecialValue.OP.CONTAINS) {
        anOperator = 8;
      }
      if (pSpecialValue.getOperator() == SpecialValue.OP.IN) {
        anOperator = 11;
      }
    } else if (pSpecialValue.getType() == SpecialValue.Type.NUMERIC) {
      anIDfValue = 1;
      if (pSpecialValue.getOperator() == SpecialValue.OP.IN) {
        anOperator = 11;
      }
    }
    // A special value with no DOCBASE mapping adds no condition.
    if (pSpecialValue.getAlias().getMapping(IAliasMapping.TargetBackend.DOCBASE) != null) {
      DocumentumAttributeMapping aDocumentumAttributeMapping = (DocumentumAttributeMapping) pSpecialValue.getAlias()
          .getMapping(IAliasMapping.TargetBackend.DOCBASE);
      DocumentumType documentType = aDocumentumAttributeMapping.getMappedDocumentumType();
      // A constraint on the skipped table is rejected rather than dropped, since its table would
      // have no join linking it to the rest of the query.
      if (m_skipJoinOnTable != null && documentType.getName().equals(m_skipJoinOnTable)) {
        String[] args = {"We should not have a special value on the root type: " + documentType.getName()
            + "." + aDocumentumAttributeMapping.getMappedAttribute()};
        throw new DfQueryGenerationException("QUERY_GENERATION_EXCEPTION2", args);
      }
      String aDocumentTypeName = m_mapping.getTableMapping(documentType);
      // Exactly one value goes in as a plain string; zero or several values become a DfList, so an
      // empty value list yields an empty list expression.
      if (pSpecialValue.getValue().size() == 1) {
        pParentExpressionSet.addSimpleAttrExpression(aDocumentTypeName + "."
            + aDocumentumAttributeMapping.getMappedAttribute(), anIDfValue, anOperator, true, false,
            (String) pSpecialValue.getValue().get(0));
      } else {
        pParentExpressionSet.addValueListAttrExpression(aDocumentTypeName + "."
            + aDocumentumAttributeMapping.getMappedAttribute(), anIDfValue, anOperator, true, false,
            new DfList(pSpecialValue.getValue().toArray()));
      }
    }
  }

  /**
   * Builds the FROM entry for a type. For example, type "dm_document" mapped to "d" gives
   * "dm_document d", while a type mapped to its own name gives just the name.
   */
  private String getFromAlias(DocumentumType pDocumentumType)
  {
    String anObjectTypeName = pDocumentumType.getName();
    String anObjectTypeQueryName = m_mapping.getTableMapping(pDocumentumType);
    if (!anObjectTypeName.equals(anObjectTypeQueryName)) {
      anObjectTypeName = anObjectTypeName + " " + anObjectTypeQueryName;
    }
    return anObjectTypeName;
  }
}

package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an expression set into a DQL attribute clause and a full-text clause. Each child is
 * generated recursively and joined with the set's logical operator, where 0 is AND, 1 is OR and -1
 * is IMPLICIT.
 */
class DfExpressionSetGenerator implements ExpressionGenerator {

  public static final String DQL_AND = " AND ";
  public static final String DQL_OR = " OR ";
  

  private static final String FULLTEXT_AND = " AND ";
  private static final String FULLTEXT_OR = " OR ";
  private static final String FULLTEXT_IMPLICIT = " ";
  private static final char FULLTEXT_DELIM = '\''; 
  private static final String FULLTEXT_LEGACY_AND = " <AND> "; 
  private static final String FULLTEXT_LEGACY_OR = " <OR> ";
  private static final String FULLTEXT_NOT = "NOT ";
  private static final String FULLTEXT_LEGACY_NOT = "<NOT> ";
  private static final String FULLTEXT_LEGACY_IMPLICIT = " <ACCRUE> "; 
    
  private static final char OPEN_SET_SEPARATOR = '(';
  private static final char CLOSE_SET_SEPARATOR = ')';
  private IDfExpressionSet m_expressionSet;



  /**
   * The set is kept by reference and read on each call, so later changes to it affect the output.
   */
  public DfExpressionSetGenerator(IDfExpressionSet expressionSet) {
    m_expressionSet = expressionSet;
  }
  
  /**
   * Get the Docbase Expression
   * @param root indicate if the expression is the root one
   * @param queryContext query context providing the full text settings
   * @return DfDocExprStatus a Docbase Expression
   * @throws DfException
   */
  public DfDocExprStatus getDocbaseExpression(final boolean root, final QueryContext queryContext)
  throws DfException
  {
    // Nothing to do if the expression set is empty
    if ( m_expressionSet.getExpressionCount() == 0 )
      return null;
    // The full-text settings decide between FTDQL and legacy operators and quoting throughout this
    // call.
    final FullTextSettings fullTextSettings = queryContext.getFullTextSettings();
    // Attribute search expressions handling
    final StringBuffer aAttrExprBuffer = new StringBuffer(50);
    int aAttrExprCount = 0;
    int aAttrAllExprCount = 0;
    int aNbOfOpenExprSet = 0;
    
    // Full-text search expressions handling
    StringBuffer aFullTextExprBuffer = new StringBuffer(50);
    int aFullTextAllExprCount = 0;
    int aFullTextExprCount = 0;
    boolean aIsNotOperatorApplied = false;

    final IDfEnumeration aExpressionEnum = m_expressionSet.getExpressions();
    final List<FullTextExpressionValue> aSetOfFullTextExpr = new ArrayList<FullTextExpressionValue>(); 
    while ( aExpressionEnum.hasMoreElements() ) 
    {
      // Every element must be a DfExpression, or the cast throws ClassCastException.
      final DfExpression aDfEspr = (DfExpression) aExpressionEnum.nextElement();

      // Get Expression based on current expression
      final DfDocExprStatus aChildExprStatus = 
            DQLExpressionGeneratorFactory.getDocbaseExpression( aDfEspr, 
                                                                false, 
                                                                queryContext );
      // Nothing to do, continue
      if ( aChildExprStatus == null ) continue;

      // The set counter includes children that only produce full text. It later decides whether a
      // single attribute token is wrapped.
      final boolean aIsElementExprSet = isExpressionSet( aDfEspr );
      if ( aIsElementExprSet )
        ++aNbOfOpenExprSet;
      
      // Handle attribute expression
      final String aAttrExpr = aChildExprStatus.getAttrExpression();
      if ( aAttrExpr != null ) 
      {

        final boolean f = aChildExprStatus.isNotFulltextOperatorApplied();

        // Add logic operator between expressions
        if ( aAttrExprCount > 0 )
        {
          // The decision is made per child, from the NOT flag of the expression being appended.
          // For an OR or IMPLICIT set, that child is joined with AND instead of OR.
          final String aClauseDelimiter = getDQLLogicOp( f );
          aAttrExprBuffer.append(aClauseDelimiter);
        }
        // Add attribute expression
        aAttrExprBuffer.append(aAttrExpr);
           
        // The attribute count comes from the child's own reported count, so nested sets add all
        // their leaves, not just 1.
        aAttrAllExprCount += aChildExprStatus.getAttrCount();
        ++aAttrExprCount;
      }
    
      // Handle full-text expression
      final String aFullTextExpr = aChildExprStatus.getFullTextExpression(); 
      if ( aFullTextExpr != null )
      {
        // This flag is sticky: once any child carries NOT, the IMPLICIT full-text join becomes
        // AND, the FTDQL optimization is disabled, and non-set children are quoted.
        aIsNotOperatorApplied = aIsNotOperatorApplied || aChildExprStatus.isNotFulltextOperatorApplied();
        //--- Add full-text value handler
        aFullTextAllExprCount += aChildExprStatus.getFullTextCount();
        ++aFullTextExprCount;
        //--- Store full-text expression in current set even if this is not a set
        aSetOfFullTextExpr.add(new FullTextExpressionValue(aFullTextExpr, aChildExprStatus.isNotFulltextOperatorApplied(), aIsElementExprSet));
      }
            
    }

    /*------------------------------------------------------------------------------------------------ */
    /*  Full text sub set concat full text expression respecting current full text settings and         */
    /* logical operator between expression of the set.                                                  */
    /*                                                                                                  */
    /*  For example let e1, ..., en (n>1) some full text expression, si a subset of [1, ..., n] and ai   */
    /* an attribute expression the full-text query is                                                   */
    /*     Expression = e1 [logicalOperatorBeween(e1,e2)] e2 [logicalOperatorBeween(e2,e3)] .... en    */
    /*  As DFC send DQL to the Docbase even expression a internal sets are represented by a full text  */
    /* expression value set, we make full text expression by this way :                                 */
    /*       e = Expression where ei = (ei1 [logicalOperatorBeween(ei1,ei2)] ei2 [logicalOperatorBeween(ei2,ei3)] .... ein)*/
    /*------------------------------------------------------------------------------------------------ */

    //-- General case for Full-text expression which concat full-text expression in an expression set

    aFullTextExprBuffer = buildFullTextExprBuffer(aSetOfFullTextExpr, fullTextSettings, aIsNotOperatorApplied );
    // Check for null value
    if ( aAttrExprCount == 0 && aFullTextExprCount == 0 )
      return null;

    // A nested OR set may not mix attribute and full-text expressions (1 = OR)
    if ( !root && aAttrExprCount != 0 && aFullTextExprCount != 0 && m_expressionSet.getLogicalOperator() == 1)
      throw new DfQueryGenerationException("INVALID_FULLTEXT_EXPRESSION");
      
    // if no full text operator applied in all attribute constraint clause, 
    // we perform optimization with FTDQL syntax (-1 = IMPLICIT)
    boolean aIsFTDQLPerformed = fullTextSettings.isFTDQLCompatible() 
                                && m_expressionSet.getLogicalOperator() == -1
                                && !aIsNotOperatorApplied; 
    
    //-- Don't forget to consider several full text expression in an IMPLICIT expression set if we are in FTDQL optimization
    //-- for example => name full text 'Joe' or name full text 'John'
    if ( aIsFTDQLPerformed && aFullTextExprCount > 1 )
      aFullTextExprCount = 1;
    
    //-- The final Docbase Expression
    final String aAttrExprSt = getClosedExpression( aAttrExprBuffer.toString(), aAttrExprCount, aNbOfOpenExprSet);
    // Passing -1 as the set count means a single full-text token is never wrapped, and only
    // several tokens get parentheses. Under the FTDQL optimization the count was forced to 1, so a
    // joined string like "a b" stays unwrapped inside its quotes.
    String aFullTextExprSt = getClosedExpression( aFullTextExprBuffer.toString(), aFullTextExprCount, -1);

    if ( aFullTextExprSt != null && ( (root == true && ! fullTextSettings.isFTDQLCompatible()) || aIsFTDQLPerformed ) ) 
    {
      // Single quotes go round the whole full-text string in two cases: at the root when the
      // settings are not FTDQL-compatible, or when the FTDQL optimization applies. A nested
      // non-FTDQL result stays unquoted so its parent can embed it.
      aFullTextExprSt = FULLTEXT_DELIM + aFullTextExprSt + FULLTEXT_DELIM;
    }
    return new DfDocExprStatus( aAttrExprSt, 
                                aAttrAllExprCount,
                                aFullTextExprSt, 
                                aFullTextAllExprCount);
}

  /**
   * Returns true for a set (type 1), or for a full-text expression (type 2) whose wrapped
   * expression is a set.
   */
  private static boolean isExpressionSet(DfExpression expression) {
    switch (expression.getExpressionType()) {
      // expression set
      case 1:
        return true;
        
      // full-text expression wrapping an expression set
      case 2:
        try {
            // If the wrapped expression cannot be obtained, the expression is treated as not being
            // a set.
            return (((DfFullTextExpression) expression).getExpression().getExpressionType() == 1);
        } catch ( DfQueryGenerationException e ) {
            return false;
        }
        
      default:
        return false;
    }
  }
  
  /**
   * A token count of 0 yields null. Parentheses are added when there are several tokens, or when
   * there is one token and no child was a set. For example, ("x=1", 1, 0) gives "(x=1)", ("x=1",
   * 1, 2) gives "x=1", and ("a OR b", 2, 1) gives "(a OR b)".
   */
  private static String getClosedExpression ( String expression, int tokenCount, int setCount)
  {
    if ( tokenCount == 0 )
      expression = null;
    else
    {
      // Let's suppose "Expr1 OR A AND Expr2", we could encounter a problem of operator 
      // precedence, that's why it's necessary to close the expersion.
      // Only one level of imbrication is necessary.
      if (tokenCount > 1 || setCount == 0)
        expression = OPEN_SET_SEPARATOR + expression + CLOSE_SET_SEPARATOR;

    }
    return expression;
  }
  
  /**
   * Build a full text expression by following the current logical operator of this object and the
   * following rules :
   *      - use the fulltext setting to choose the syntante DFTQL or Vampire
   *      - prevent DFTQL syntax if operator precedence is not respected.
   * @param pSetOfFullTextExpr a list of the full text expression of this object
   * @param pFullTextSettings the current fulltext settings
   * @param pWasNotOperatorFound inform the self caller if a not operator has been applied ...
   * @return StringBuffer a Full text Expression
   * @throws DfSearchException
   */
  
  private StringBuffer buildFullTextExprBuffer(final List<FullTextExpressionValue> pSetOfFullTextExpr, 
                                               final FullTextSettings pFullTextSettings,
                                               final boolean pWasNotOperatorFound) 
  throws DfSearchException
  {
    
    final StringBuffer aFullTextExprBuffer = new StringBuffer(50);
    // One operator is chosen for the whole set, so every full-text join uses the same separator.
    final String aFullTextLogicOp = getFullTextLogicOp( pFullTextSettings, pWasNotOperatorFound );
    // Loop on fulltext expression collected
    int aNbOfExpr = 0;
    for ( FullTextExpressionValue aFullTextExpressionValue : pSetOfFullTextExpr )
    {
      String aFullTextExpressionString = aFullTextExpressionValue.m_value;
      // Add logic operator between expressions
      if ( aNbOfExpr > 0 )
        aFullTextExprBuffer.append(aFullTextLogicOp);
      //-- Add not operator
      if ( aFullTextExpressionValue.m_isNotOperatorApplied )
      {
          // The NOT keyword matches the syntax family, so NOT is used for FTDQL and <NOT> for
          // legacy.
          final String aNotOP = pFullTextSettings.isFTDQLCompatible() ? FULLTEXT_NOT : FULLTEXT_LEGACY_NOT;
          aFullTextExprBuffer.append(aNotOP);
      }
      
      // If the full-text expression was not computed from an expression set 
      // and we are in the FTDQL syntax, we must close it for preventing operator precedence.
      // Indeed sometime when the user construct something like "ftExpr1 or ftExpr2 and ftExpr3" 
      // via DFCQL API, he thinks that this a DQLExpression, whereas end up with a unique full text expression !
      if ( ! aFullTextExpressionValue.m_isExprSet && pFullTextSettings.isFTDQLCompatible() &&
          ( m_expressionSet.getLogicalOperator() != -1 
            || pWasNotOperatorFound ))
      {
        // In FTDQL syntax, each child not built from a set is quoted on its own when the set is
        // not IMPLICIT or any child carries NOT. Children built from sets are appended exactly as
        // returned.
        aFullTextExpressionString = FULLTEXT_DELIM + aFullTextExpressionValue.m_value + FULLTEXT_DELIM;
      }
      aFullTextExprBuffer.append(aFullTextExpressionString);
      ++aNbOfExpr;
    }
    return aFullTextExprBuffer;
  }
  
  
  // Logical operators: 0 = AND, 1 = OR, -1 = IMPLICIT
  private String getDQLLogicOp(final boolean pIsNotOperatorApplied) throws DfSearchException {

    final String aQueryClauseDelimiter;
    final int aLogicalOperator = m_expressionSet.getLogicalOperator();
    switch (aLogicalOperator) {
      case 0:
        aQueryClauseDelimiter = DQL_AND;
        break;
        
      case 1:
        aQueryClauseDelimiter = pIsNotOperatorApplied ? DQL_AND : DQL_OR;
        break;
        
      case -1:
        aQueryClauseDelimiter = pIsNotOperatorApplied ? DQL_AND :  DQL_OR;
        break;
        
      default:
       throw new DfSearchException("INVALID_LOGICAL_OPERATOR",Integer.toString(aLogicalOperator));
    }
    return aQueryClauseDelimiter;
  }

  /**
   * An unknown operator value throws DfSearchException. IMPLICIT with a NOT anywhere in the set
   * falls back to AND, because an implicit join cannot carry a negated term.
   */
  private String getFullTextLogicOp(final FullTextSettings fullTextSettings, final boolean pIsNotOperatorApplied) 
  throws DfSearchException 
  {
    final String aFullTextDelimiter;
    final int aLogicalOperator = m_expressionSet.getLogicalOperator();
    switch (aLogicalOperator) 
    {
      case 0:
        aFullTextDelimiter = fullTextSettings.isFTDQLCompatible() ? FULLTEXT_AND : FULLTEXT_LEGACY_AND;
        break;
        
      case 1:
        aFullTextDelimiter = fullTextSettings.isFTDQLCompatible() ? FULLTEXT_OR : FULLTEXT_LEGACY_OR;
        break;
        
      case -1:
        if ( pIsNotOperatorApplied )
          aFullTextDelimiter = fullTextSettings.isFTDQLCompatible() ? FULLTEXT_AND : FULLTEXT_LEGACY_AND;
        else
          aFullTextDelimiter = fullTextSettings.isFTDQLCompatible() ? FULLTEXT_IMPLICIT : FULLTEXT_LEGACY_IMPLICIT;
        break;
        
      default:
       throw new DfSearchException("INVALID_LOGICAL_OPERATOR",Integer.toString(aLogicalOperator));
    }
    return aFullTextDelimiter;
  }


  /**
   * Data holder class for full text expression information
   */
  private static class FullTextExpressionValue
  {
    /**
     * These fields are filled once per child and only read while building the full-text buffer.
     */
    String m_value;
    boolean m_isNotOperatorApplied = false;
    boolean m_isExprSet = false;
    private FullTextExpressionValue(final String pValue, final boolean pIsNotOperatorAppplied, final boolean pIsExprSet)
    {
      m_value = pValue;
      m_isNotOperatorApplied = pIsNotOperatorAppplied;
      m_isExprSet = pIsExprSet;
    }
  }
}

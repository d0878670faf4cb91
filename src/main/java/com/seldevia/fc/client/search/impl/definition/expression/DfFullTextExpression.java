package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Basic element of full-text expression tree.
 */
public class DfFullTextExpression extends DfExpression implements IDfFullTextExpression
{
   private static final char PHRASE_DELIM = '\"';

   private String m_value;
   private String m_unquotedValue;
   private boolean m_phrase;
   private DfExpression m_expr;
   /**
    * True when the expression was built with the not operator applied; copy carries it over.
    */
   private boolean m_isNotOperatorApplied = false;
   private Boolean m_isFuzzySearchEnabled;
   private Float m_fuzzySearchSimilarity;
   private Boolean m_isThesaurusSearchEnabled;
   private String m_thesaurusLibrary;

   /**
    * FullTextExpression default constructor.
    * @param   value   the full-text value (either phrase or shallow expression)
    */
   public DfFullTextExpression(String value)
   {
      setValue(value);
   }

   /**
    * FullTextExpression default constructor.
    * @param   value   the full-text value (either phrase or shallow expression)
    */
   public DfFullTextExpression(String value, boolean isNotApplied)
   {
      setValue(value);
      m_isNotOperatorApplied = isNotApplied;
   }

   /**
    * Deserializing constructor.
    * @param node    the node containing the serialized object
    * @throws DfSearchException
    */
   public DfFullTextExpression(Node node) throws DfSearchException
   {
      String value = XMLUtil.getValue(node, true);
      setValue(value);
      // fuzzy search mode
      String aIsFuzzySearchEnable = XMLUtil.getAttribute(node, "fuzzySearchEnable", false);
      // Each attribute is read as optional and applied only when present, so a missing attribute
      // leaves its setting null. Boolean.valueOf gives false for any text other than true,
      // ignoring case.
      if (aIsFuzzySearchEnable != null)
      {
         setFuzzySearchEnabled(Boolean.valueOf(aIsFuzzySearchEnable));
      }
      // fuzzy search similarity factor
      String aFuzzySearchSimilarity = XMLUtil.getAttribute(node, "fuzzySearchSimilarity", false);
      if (aFuzzySearchSimilarity != null)
      {
         // Float.valueOf throws NumberFormatException on text that is not a number.
         setFuzzySearchSimilarity(Float.valueOf(aFuzzySearchSimilarity));
      }
      // thesaurus search mode
      String aIsThesaurusSearchEnable = XMLUtil.getAttribute(node, "thesaurusSearchEnable", false);
      if (aIsThesaurusSearchEnable != null)
      {
         setThesaurusSearchEnabled(Boolean.valueOf(aIsThesaurusSearchEnable));
      }
      // thesaurus library
      String aThesaurusLibrary = XMLUtil.getAttribute(node, "thesaurusLibrary", false);
      if (aThesaurusLibrary != null)
      {
         setThesaurusLibrary(String.valueOf(aThesaurusLibrary));
      }
   }

   /**
    * Gets the string representation of the expression's value.
    * @return    the value of this expression
    */
   public String getValue()
   {
      return m_value;
   }

   /**
    * Sets the value to the specified string. May be either phrase or shallow
    * expression.
    * @param value    the new value of this expression
    */
   public void setValue(String value)
   {
      // check if the value is phrase
      int length = value.length();
      // A value counts as a phrase only when it starts and ends with a double quote and holds no
      // other quote. For example "a b" is a phrase, but "a" "b" holds four quotes and is not, and
      // a lone quote fails the length check.
      m_phrase =
         length >= 2
         && value.charAt(0) == PHRASE_DELIM
         && value.charAt(length - 1) == PHRASE_DELIM
         && countOccurrences(value, PHRASE_DELIM) == 2;

      m_value = value;
      // remove delimiters (if phrase)
      m_unquotedValue =
         m_phrase
            ? m_value.substring(1, m_value.length() - 1)
            : m_value;

      // invalidate the currently parsed expression
      m_expr = null;
   }

   /**
    * Counts the number of character occurrences.
    * @param     pString    the string in which to count occurrences
    * @param     pChar      the character to count occurrences of
    * @return    the number of occurrences
    */
   private int countOccurrences(String pString, char pChar)
   {
      int count = 0;
      for (int i = 0; i < pString.length(); i++)
      {
         if (pString.charAt(i) == pChar)
            count++;
      }
      return count;
   }

   /**
    * Return true if this expression is phrase.
    * @return    true if this expression is phrase, false otherwise
    */
   public boolean isPhrase()
   {
      return m_phrase;
   }

   /**
    * Gets the unquoted value.
    * @return    the unquoted value.
    */
   public String getUnquotedValue()
   {
      return m_unquotedValue;
   }

   /** @see IDfExpression#getExpressionType */
   public int getExpressionType()
   {
      // Type code 2 marks a full-text expression; the propagating visitor relies on this value.
      return 2;
   }

   /** @see DfExpression#normalize */
   public DfExpression normalize()
   {
      try
      {
         return getExpression();
      }
      catch (DfQueryGenerationException dqge)
      {
         // If the value cannot be parsed, the expression is kept as it is instead of failing
         // normalization.
         return this;
      }
   }

   /** @see DfExpression#isFullTextCompliant */
   public boolean isFullTextCompliant(List<String> repeatedAttributes)
   {
      try
      {
         // Only a compound value hands the check to its parsed tree; an atomic value is always
         // compliant.
         if (!isAtomic())
            return getExpression().isFullTextCompliant(repeatedAttributes);
      }
      catch (DfQueryGenerationException dqge)
      {
         // A value that cannot be parsed is never treated as full-text compliant.
         return false;
      }

      return true;
   }

   /**
    * @see DfExpression#copy()
    */
   public DfFullTextExpression copy() throws DfException
   {
      // The parsed tree is not copied; the copy parses its own value the first time it is needed.
      final DfFullTextExpression copy = new DfFullTextExpression(this.getValue(),
                                                                 this.isNotOperatorApplied());
      copy.setDateFormat(this.getDateFormat());
      // The boxed settings are copied as they are, so a null (unset) value stays null in the copy.
      copy.setFuzzySearchEnabled(this.isFuzzySearchEnabled());
      copy.setFuzzySearchSimilarity(this.getFuzzySearchSimilarity());
      copy.setThesaurusSearchEnabled(this.isThesaurusSearchEnabled());
      copy.setThesaurusLibrary(this.getThesaurusLibrary());

      return copy;
   }

   /**
    * @see IDfExpression#acceptVisitor(DfExpressionVisitor)
    */
   public void acceptVisitor(DfExpressionVisitor visitor)
      throws DfException
   {

      // if value is not atomic, then visit its sub-expression
      if (!isAtomic())
         getExpression().acceptVisitor(visitor);
      else
         visitor.visit(this);
   }

   /**
    * Visitor that copies the fuzzy search and thesaurus settings to all
    * underlying full text expressions
    */
   private class PropagatingAttributeVisitor extends DfExpressionVisitor
   {
      /**
       * Propagates the fuzzy search and thesaurus settings to
       * the underlying full text expression.
       * @see DfExpressionVisitor#visit(com.seldevia.fc.client.search.IDfFullTextExpression)
       */
      public void visit(IDfFullTextExpression expr) throws DfException
      {
         expr.setFuzzySearchEnabled(isFuzzySearchEnabled());
         expr.setFuzzySearchSimilarity(getFuzzySearchSimilarity());
         expr.setThesaurusSearchEnabled(isThesaurusSearchEnabled());
         expr.setThesaurusLibrary(getThesaurusLibrary());
      }

      /**
       * Visit every node of the IDfExpressionSet to propagate the fuzzy
       * search and thesaurus settings.
       * @see com.seldevia.fc.client.search.DfExpressionVisitor#visit(
       *      com.seldevia.fc.client.search.IDfExpression)
       */
      public void visit(IDfExpression expr) throws DfException
      {
         // 2 = full text expression
         if (expr.getExpressionType() == 2)
         {
            visit((IDfFullTextExpression)expr);
         }
         // 1 = expression set
         if (expr.getExpressionType() == 1)
         {
            visit((IDfExpressionSet)expr);
         }
      }
   }

   /**
    * @see IDfExpression#generateXML(Document,Node)
    */
   public Node generateXML(Document doc, Node parent)
   {

      Element expr = doc.createElement("FulltextExpression");
      Node valueNode = doc.createTextNode(getValue());
      expr.appendChild(valueNode);
      parent.appendChild(expr);

      // Only attributes that are set get written, so a null setting is not written and stays null
      // when the XML is read back. The deserializing constructor reads the same attributes.
      if (getFuzzySearchSimilarity() != null)
      {
         expr.setAttribute("fuzzySearchSimilarity", Float.toString(getFuzzySearchSimilarity().floatValue()));
      }

      if (isFuzzySearchEnabled() != null)
      {
         expr.setAttribute("fuzzySearchEnable", Boolean.toString(isFuzzySearchEnabled().booleanValue()));
      }

      if (isThesaurusSearchEnabled() != null)
      {
         expr.setAttribute("thesaurusSearchEnable", Boolean.toString(isThesaurusSearchEnabled().booleanValue()));
      }

      if (getThesaurusLibrary() != null)
      {
         expr.setAttribute("thesaurusLibrary", getThesaurusLibrary());
      }

      return expr;
   }

   /**
    * Gets the parsed expression. If the value of the expression is non-atomic,
    * then parse it to get the sub-expression tree. If the value is atomic,
    * return "this".
    * @return    the parsed expression
    */
   public DfExpression getExpression() throws DfQueryGenerationException
   {
      // Parsed once and cached; setValue resets the cache to null so the next call parses the new
      // value again.
      if (m_expr == null)
      {
         if (isPhrase())
         {
            // A phrase is never parsed, so its inner words and operators stay literal and it is
            // always atomic.
            m_expr = this;
         }
         else
         {
            IDfExpression expr = DfSearchExpression.parseExpression(getValue());

            try
            {
               (new PropagatingAttributeVisitor()).visit(expr);
            }
            catch (DfException e)
            {
               throw new DfQueryGenerationException
                  ("Error while parsing the original fulltext expression and " +
                   "propagating the internal flags", e);
            }

            // Set before the comparison below so that a parse yielding a single full-text
            // expression can be replaced by this object.
            m_expr = (DfExpression)expr;

            // if the resulting expression is fulltext and has the same value,
            // set expr to this (i.e. no sub-expression). This prevents
            // infinite loops.
            if (expr.getExpressionType() == 2
                && getValue().equals(((DfFullTextExpression)m_expr).getValue()))
               m_expr = this;
         }
      }
      return m_expr;
   }

   /**
    * Returns the flag indicating if value is atomic.
    * @return    true if value in atomic, false otherwise
    */
   public boolean isAtomic() throws DfQueryGenerationException
   {
      // Calls getExpression, so the first call may parse the value and may throw
      // DfQueryGenerationException.
      return getExpression() == this;
   }
   
   /**
    * Returns the flag indicating if the search is inverted
    * @return true if the not operator is applied to search
    */
   public boolean isNotOperatorApplied()
   {
      return m_isNotOperatorApplied;
   }

   /**
    * Returns whether or not this full text expression
    * contains wildcards.
    * @return boolean.
    */
   public boolean containsWildcards()
   {
      boolean wildcardFound = false;
      // Stops at the first supported wildcard found. For a phrase the search runs on the text
      // without its quotes.
      for (int i = 0; i < SUPPORTED_WILDCARD_CHARACTERS_SET.length && !wildcardFound; i++)
      {
         String aWildcard = SUPPORTED_WILDCARD_CHARACTERS_SET[i];
         wildcardFound = getUnquotedValue().contains(aWildcard);
      }
      return wildcardFound;
   }

   /**
    * Returns if fuzzy search is enabled in this full text condition
    * @return TRUE if fuzzy search is enabled else FALSE or NULL if not set
    */
   public Boolean isFuzzySearchEnabled()
   {
      return m_isFuzzySearchEnabled;
   }

   /**
    * Returns the fuzzy search similarity value
    * @return Fuzzy search similarity value or NULL if not set
    */
   public Float getFuzzySearchSimilarity()
   {
      return m_fuzzySearchSimilarity;
   }

   /**
    * Sets the fuzzy search similarity.
    * @param pSimilarity similarity value
    */
   public void setFuzzySearchSimilarity(Float pSimilarity)
   {
      m_fuzzySearchSimilarity = pSimilarity;
   }

   /**
    * Sets if fuzzy search is enabled for this full text condition.
    * @param pIsFuzzySearchEnabled
    */
   public void setFuzzySearchEnabled(Boolean pIsFuzzySearchEnabled)
   {
      m_isFuzzySearchEnabled = pIsFuzzySearchEnabled;
   }

   /**
    * Returns if thesaurus search is enabled in this full text condition
    * @return TRUE if thesaurus search is enabled else FALSE or NULL if not set
    */
   public Boolean isThesaurusSearchEnabled()
   {
      return m_isThesaurusSearchEnabled;
   }

   /**
    * The name of the thesaurus library.
    * @return thesaurus library name
    */
   public String getThesaurusLibrary()
   {
      return m_thesaurusLibrary;
   }

   /**
    * Sets if thesaurus search is enabled for this full text condition.
    * @param pThesaurusSearchEnabled TRUE if enabled
    */
   public void setThesaurusSearchEnabled(Boolean pThesaurusSearchEnabled)
   {
      m_isThesaurusSearchEnabled = pThesaurusSearchEnabled;
   }

   /**
    * Sets the thesaurus library name.
    * @param pThesaurusLibrary thesaurus library name
    */
   public void setThesaurusLibrary(String pThesaurusLibrary)
   {
      m_thesaurusLibrary = pThesaurusLibrary;
   }
}

package com.seldevia.fc.client.search.impl.generation.docbase.dql.fttree.translation;

import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;
import com.seldevia.fc.common.DfException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

class ValueNodeConstraintGenerator implements IPathNodeLanguageGenerator
{
   /**
    * Boolean value (TRUE) for the field.
    */
   private static final String DQL_TRUE_VALUE = "TRUE";

   /**
    * Boolean value (FALSE) for the field.
    */
   private static final String DQL_FALSE_VALUE = "FALSE";

   /**
    * The value node constraint to generate an expression for.
    */
   private ValueNodeConstraint m_leafNode;



   /**
    * Constructor
    * @param pLeafNode ValueNodeConstraint node to generate expression for.
    */
   public ValueNodeConstraintGenerator(ValueNodeConstraint pLeafNode)
   {
      m_leafNode = pLeafNode;
   }



   /**
    * Generates DQL expression for a leaf node. See
    * {@link IPathNodeLanguageGenerator#getStringValue()}.
    * @throws DfException
    */
   public String getStringValue()
      throws DfException
   {
      String aStringRepresentation;

      //(determine whether should degrade predicate if there is none 
      //                                            -> then always use leaf representation)
      if (m_leafNode.getParentNode() != null)
      {
         ParentNodeVisitor aParentNodeVisitor = new ParentNodeVisitor();
         m_leafNode.getParentNode().acceptVisitor(aParentNodeVisitor);
         
         // The full form, which names the field, is used only when the parent's sole child is a
         // value constraint. Any other parent gets the value-only form built by the degraded
         // generator.
         if (aParentNodeVisitor.hasOnlyOneChildWhichIsValueNodeConstraint())
         {
            aStringRepresentation = getValuedNodeRepresentation().toString();
         }
         else
         {
            aStringRepresentation = getDegradatedValuedNodeRepresentation().toString();
         }
      }
      else
      {
         // Without a parent, the bare first formatted value is emitted. Only operators 9 and 2 add
         // a negation.
         List<String> aListOfValues = formatValue(m_leafNode.getValue(), m_leafNode.getType());
         aStringRepresentation = aListOfValues.get(0);
         
         //(apply the <NOT> keyword if it is a single constraint)
         if (m_leafNode.getOperator() == 9 ||  
             m_leafNode.getOperator() == 2)
         {
            // For example, a value TRUE with operator 2 becomes (<NOT>TRUE).
            aStringRepresentation = "(<NOT>" + aStringRepresentation + ")";
         }
      }
      return aStringRepresentation;
   }



   /**
    * Formats list of values to be acceptable for DQL parser.<br>
    * @param pSetOfValues set of values to be converted to string
    * @param pType type of data to convert to.
    * @return A <code>List<String></code> containing all formatted values.
    * @throws DfSearchException When conversion to string is undefined.
    */
   private List<String> formatValue(final List<String> pSetOfValues, final int pType)
      throws DfSearchException
   {
      final List<String> aSetOfValues = new ArrayList<String>();
      
      // Operators 14 and 15 carry no value. A single empty string is still added, so callers can
      // call get(0) without checking the list size.
      if (m_leafNode.getOperator() != 14 &&
          m_leafNode.getOperator() != 15)
      {
         for (final String aValue : pSetOfValues)
         {
            aSetOfValues.add(formatValue(aValue, pType));
         }  
      }
      else
      {
         aSetOfValues.add("");
      }
      return aSetOfValues;
   }



   /**
    * Formats a single value according to its type.
    */
   private String formatValue(final String pValue, final int pType)
      throws DfSearchException
   {
      // A null value becomes empty text for the numeric and default branches. For types 1 and 5,
      // that empty text then fails parsing and raises INVALID_VALUE_DATA_TYPE.
      String anEscapedValue = (pValue != null) ? pValue : "";

      String aReturnValue;

      if ((pType == 2) || (pType == 3))
      {
         // Types 2 and 3 are emitted in double quotes with inner quotes and backslashes escaped.
         // For example, a"b becomes "a\"b".
         aReturnValue = "\"" + escapeQuotedText(pValue) + "\"";
      }
      else if (pType == 0)
      {
         // Anything other than "true", in any letter case, yields FALSE. This includes null and
         // misspellings.
         if ("true".equalsIgnoreCase(pValue))
         {
            aReturnValue = DQL_TRUE_VALUE;
         }
         else
         {
            aReturnValue = DQL_FALSE_VALUE;
         }
      }
      else if (pType == 1)
      {
         try
         {
            // The parse only validates the text. The original text is emitted unchanged, so 007
            // stays 007 and +5 stays +5.
            Integer.parseInt(anEscapedValue);
         }
         catch (NumberFormatException e)
         {
            throw new DfSearchException("INVALID_VALUE_DATA_TYPE", Integer
                  .toString(pType), m_leafNode.getName());
         }
         aReturnValue = anEscapedValue;
      }
      else if (pType == 5)
      {
         try
         {
            // Like the integer branch, this only validates. Text such as 1e3 passes and is emitted
            // as written.
            Double.parseDouble(anEscapedValue);
         }
         catch (NumberFormatException e)
         {
            throw new DfSearchException("INVALID_VALUE_DATA_TYPE", Integer
                  .toString(pType), m_leafNode.getName());
         }
         aReturnValue = anEscapedValue;
      }
      else if (pType == 4)
      {
         // Date values are parsed with the node's own pattern and re-emitted in
         // yyyy-MM-dd'T'HH:mm:ss form.
         anEscapedValue = formatDateTimeISO_8601(pValue, m_leafNode.getDateFormat());
         aReturnValue = anEscapedValue;
      }
      //(range values are rejected)
      else if (pType == 6)
      {
    	  // Type 6 is always rejected with the same error as a bad number.
    	  throw new DfSearchException("INVALID_VALUE_DATA_TYPE", Integer
                  .toString(pType), m_leafNode.getName());
      }
      else
      {
         //(pType invalid)
         aReturnValue = anEscapedValue; //(default to type string)
      }
      return aReturnValue;
   }



   /**
    * Escapes backslashes and double quotes of a value placed inside a quoted text.
    */
   private static String escapeQuotedText(final String pValue)
   {
      if (pValue == null)
      {
         return null;
      }
      final StringBuilder anEscaped = new StringBuilder(pValue.length());
      for (int i = 0; i < pValue.length(); i++)
      {
         final char aChar = pValue.charAt(i);
         // Each backslash or double quote gets one backslash before it. Every other character is
         // copied unchanged.
         if (aChar == '\\' || aChar == '"')
         {
            anEscaped.append('\\');
         }
         anEscaped.append(aChar);
      }
      return anEscaped.toString();
   }



   /**
    * Formats dateTime according to ISO 8601.<br>
    * @param pValue date-formatted value.
    * @param pOriginalDateFormat pattern of the original date value.
    * @return dateTime value formatted according to ISO 8601.
    */
   private String formatDateTimeISO_8601(final String pValue, final String pOriginalDateFormat)
   {
      //(convert a date field item to a TEXT with format yyyy-MM-ddTHH:mm:ss)
      final DateFormat anOriginalDateFormat = new SimpleDateFormat(pOriginalDateFormat);
      final DateFormat anISO8601DateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
      String aTimeString = "";
      Date anOriginalDate;
      try
      {
         // The source text is read in the DFC time zone from the search configuration. The same
         // text therefore maps to different instants under different configured zones.
         anOriginalDateFormat.setTimeZone(TimeZone.getTimeZone(SearchConfigFactory.getConfig().getDfcTimeZone()));
         anOriginalDate = anOriginalDateFormat.parse(pValue);
      }
      catch (final ParseException e)
      {
         // A parse failure is rethrown unchecked as IllegalDateValueException, with the
         // ParseException kept as its cause.
         final IllegalDateValueException error = new IllegalDateValueException(pValue);
         error.initCause(e);
         throw error;
      }
      if (m_leafNode.isUTCSupported())
      {
         // The id "Z" resolves to GMT in TimeZone, so the output is shifted to GMT. For example,
         // 10:00 read in a UTC+2 zone is written as 08:00.
         anISO8601DateFormat.setTimeZone(TimeZone.getTimeZone("Z"));
         anISO8601DateFormat.setLenient(false);
         aTimeString = anISO8601DateFormat.format(anOriginalDate);
      }
      else
      {
         // Without UTC support, the output uses the JVM default zone. This can differ from the DFC
         // zone used for parsing.
         aTimeString = anISO8601DateFormat.format(anOriginalDate);
      }
      return aTimeString;
   }



   /**
    * Generates the DQL expression <code>(pfs:properties/qname <operator> (value))</code>.
    * @return A leaf node representation.
    * @throws DfSearchException Upon generator error.
    */
   private StringBuilder getValuedNodeRepresentation()
      throws DfSearchException
   {
      StringBuilder aLeafRepresentation = new StringBuilder();

      aLeafRepresentation.append("(");
      final List<String> aListOfValues = formatValue(m_leafNode.getValue(), m_leafNode.getType());
      final String aValue = aListOfValues.get(0);

      // Operators 1 and 2 put the value before the field name. The comparison operators put the
      // name first.
      switch (m_leafNode.getOperator())
      {
         case 1:
            //([*"texts"* <IN> qname)
            aLeafRepresentation.append(aValue).append("<IN>").append(m_leafNode.getName());
            break;

         case 2:
            //(<NOT>tokens <IN> qname)
            aLeafRepresentation.append("<NOT>").append(aValue).append("<IN>").append(m_leafNode.getName());
            break;

         case 3:
            //(qname > ["integers"])
            aLeafRepresentation.append(m_leafNode.getName()).append(">").append(aValue);
            break;

         case 4:
            //(qname < ["integers"])
            aLeafRepresentation.append(m_leafNode.getName()).append("<").append(aValue);
            break;

         case 5:
            //(qname >= ["long integers"])
            aLeafRepresentation.append(m_leafNode.getName()).append(">=").append(aValue);
            break;

         case 6:
            //(qname <= ["long integers"])
            aLeafRepresentation.append(m_leafNode.getName()).append("<=").append(aValue);
            break;

         case 7:
            //(qname <STARTS> ["floating-point"])
            aLeafRepresentation.append(m_leafNode.getName()).append("<STARTS>").append(aValue);
            break;

         case 8:
            //(qname <CONTAINS> [dateTime])
            aLeafRepresentation.append(m_leafNode.getName()).append("<CONTAINS>").append(aValue);
            break;

         case 9:
            //(<NOT> qname <CONTAINS> [dateTime])
            aLeafRepresentation.append("<NOT>").append(m_leafNode.getName()).append("<CONTAINS>").append(aValue);
            break;

         case 10:
            //(qname <ENDS> ["12-20"])
            aLeafRepresentation.append(m_leafNode.getName()).append("<ENDS>").append(aValue);
            break;

         case 11:
            //((["floating-point"] <OR> [dateTime]) <IN> qname)
            aLeafRepresentation.append("(");
            for (final String anIndividualValue: aListOfValues)
            {
               aLeafRepresentation.append(anIndividualValue).append("<OR>");
            }
            // This removes the trailing "<OR>", which is four characters long. For example, values
            // a and b give (a<OR>b<OR> and end as ((a<OR>b)<IN>name).
            aLeafRepresentation.delete(aLeafRepresentation.length() - 4, aLeafRepresentation.length()).append(")<IN>")
                  .append(m_leafNode.getName());
            break;

         case 14:
        	// IS NULL cannot be expressed here, so operator 14 always throws.
        	throw new DfSearchException("INVALID_SEARCH_OPERATION", "IS NULL", m_leafNode.getName());
        	
         case 15:
        	// Operator 15 emits only the field name inside parentheses, because its value list
        	// holds just the empty placeholder.
        	aLeafRepresentation.append(m_leafNode.getName());
            break;

         default:
            //([*"texts"* <IN> qname)
            aLeafRepresentation.append(aValue).append("<IN>").append(m_leafNode.getName());
            break;
      }
      aLeafRepresentation.append(")");
      return aLeafRepresentation;
   }



   /**
    * Generates the DQL expression <code>(<operator> (values))</code>.
    * @return A leaf node representation.
    * @throws DfSearchException Upon generator error.
    */
   private StringBuilder getDegradatedValuedNodeRepresentation()
      throws DfSearchException
   {
      StringBuilder aLeafRepresentation = new StringBuilder();

      final List<String> aListOfValues = formatValue(m_leafNode.getValue(), m_leafNode.getType());
      final String aValue = aListOfValues.get(0);

      switch (m_leafNode.getOperator())
      {
         case 1:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 10:

         // These operators share the default, which emits the formatted value alone with no field
         // name or operator.
         default:
            //default: value only
            aLeafRepresentation.append(aValue);
            break;

         // Operator 2 falls through to 9, so both produce <NOT> followed by the value.
         case 2:
            //(<NOT>tokens)
         case 9:
            //(<NOT> [dateTime])
            aLeafRepresentation.append("<NOT>").append(aValue);
            break;

         case 11:
            //((["floating-point"] <OR> [dateTime]))
            aLeafRepresentation.append("(");
            for (final String anIndividualValue: aListOfValues)
            {
               aLeafRepresentation.append(anIndividualValue).append("<OR>");
            }
            // This strips the final four-character "<OR>" and closes the group, with no <IN> field
            // suffix.
            aLeafRepresentation.delete(aLeafRepresentation.length() - 4, aLeafRepresentation.length()).append(")");
            break;

         case 14:
         	// IS NULL is rejected here as well, the same as in the full form.
         	throw new DfSearchException("INVALID_SEARCH_OPERATION", "IS NULL", m_leafNode.getName());
         	
         case 15:
         	// Operator 15 emits only the field name, the same as in the full form but without the
         	// surrounding parentheses.
         	aLeafRepresentation.append(m_leafNode.getName());
             break;
      }
      return aLeafRepresentation;
   }
}

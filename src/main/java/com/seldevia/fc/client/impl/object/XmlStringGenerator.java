package com.seldevia.fc.client.impl.object;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class XmlStringGenerator 
{
   /**
    * The pattern has no zone or milliseconds, so times are written in the JVM default zone to the
    * second, e.g. "1927-05-12 00:00:00".
    */
   private static final String XML_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"; 
   
   /**
    * Generates an XML string that represents the entire in-memory object. If
    * the object has multi-value attributes and multiple values are present,
    * each value will be in a separate element. An attribute without a value
    * gets a dctm-attr element that contains only an empty CDATA section.
    * 
    * <p>
    * <b>Sample XML String</b> <br>
    * 
    * <pre>
    *               &lt;dctm-attr name=&quot;attr1&quot; type=&quot;STRING&quot;&gt;&lt;![CDATA[abc]]>&lt;/dctm-attr&gt;
    *               &lt;dctm-attr name=&quot;attr2&quot; type=&quot;STRING&quot;&gt;&lt;![CDATA[]]>&lt;/dctm-attr&gt;
    *               &lt;dctm-attr name=&quot;attr3&quot; type=&quot;TIME&quot; repeating=&quot;true&quot; index=&quot;0&quot;&gt;&lt;![CDATA[1927-05-12 00:00:00]]>&lt;/dctm-attr&gt;
    *               &lt;dctm-attr name=&quot;attr3&quot; type=&quot;TIME&quot; repeating=&quot;true&quot; index=&quot;1&quot;&gt;&lt;![CDATA[1940-04-17 00:00:00]]>&lt;/dctm-attr&gt;
    * </pre>
    * 
    * </p>
    * <i>The returned XML string is a sequence of elements without a root, so
    * it does not form a valid XML document by itself. You must put it as a
    * portion of a larger document before use.
    * 
    * @return an XML string that only contains normalized dctm-attr elements
    * @throws DfException
    */
   public static String getXmlString(IDfTypedObject object) throws DfException
   {
      final StringBuilder sb = new StringBuilder();

      int i = object.findAttrIndex("r_object_id");
      if (i >= object.getAttrCount())
         appendXmlStringForOneValue(sb, object, object.getAttr(i), 0);

      final int cnt = object.getAttrCount();
      for (i = 0; i < cnt; i++)
      {
         final IDfAttr attribute = object.getAttr(i);
         // A repeating attribute with no values, like any single-valued one, still yields exactly
         // one element, at index 0, so every attribute appears at least once.
         final int n = object.getValueCount(attribute.getName());

         // Repeating w/ values, treat specially; otherwise, treat normally!
         if (attribute.isRepeating() && n > 0)
         {
            for (int j = 0; j < n; j++)
               appendXmlStringForOneValue(sb, object, attribute, j);
         }
         else
            appendXmlStringForOneValue(sb, object, attribute, 0);
      }

      return sb.toString();
   }
   
   private static void appendXmlStringForOneValue(StringBuilder sb,
                                                  IDfTypedObject object,
                                                  IDfAttr attribute, int index)
      throws DfException
   {
      sb.append("<dctm-attr name=\"").append(attribute.getName()).append("\"");
      sb.append(" type=\"").append(getDataTypeString(attribute.getDataType()))
      .append("\"");
      
      // Only repeating attributes carry an index; single-valued ones are always read at index 0.
      if(attribute.isRepeating())
         sb.append(" repeating=\"true\" index=\"").append(index).append("\"");
      
      sb.append(">");
      
      sb.append("<![CDATA[");
      String value = object.getRepeatingString(attribute.getName(), index); 

      if (value == null)
         value = "";    // null is canonicalized to an empty string!
      else if(attribute.getDataType() == IDfAttr.DM_TIME)
      {
         // These two markers are kept as they are instead of being parsed as dates.
         if(!value.equalsIgnoreCase("nulldate") && !value.equalsIgnoreCase("invaliddate"))
         {
            Date valueInDate = DataConverter.convertToDate(value);
            // A new format is built on each call because SimpleDateFormat is not thread-safe and
            // this method is static and shared.
            DateFormat xmlDateFormat = new SimpleDateFormat(XML_TIME_PATTERN);
            value =  xmlDateFormat.format(valueInDate);
         }
      }
      // a "]]>" inside the value would end the CDATA section early
      sb.append(value.replace("]]>", "]]]]><![CDATA[>"));
      sb.append("]]>");
      
      sb.append("</dctm-attr>\n");
   }
   
   
   /**
    * Any data type not listed below is reported as "UNKNOWN" instead of failing.
    */
   private static String getDataTypeString(int dataType)
   {
      String dataTypeString = "UNKNOWN";
      
      switch(dataType)
      {
         case IDfAttr.DM_BOOLEAN:
           dataTypeString = "BOOL";
           break;
         case IDfAttr.DM_INTEGER:
           dataTypeString = "INT";
           break;
         case IDfAttr.DM_DOUBLE:
           dataTypeString = "DOUBLE";
           break;
         case IDfAttr.DM_STRING:
           dataTypeString = "STRING";
           break;
         case IDfAttr.DM_TIME:
           dataTypeString = "TIME";
           break;
         case IDfAttr.DM_UNDEFINED:
           dataTypeString = "UNDEFINED";
           break;
         case IDfAttr.DM_ID:
           dataTypeString = "ID";
           break;   
      }
      
      return dataTypeString;
   }
}

/*
 * Holds one search result in memory, with its attributes kept in two structures that share the
 * same AttrValues objects: a map by name for lookup and a list in order of creation. Both are
 * filled only through attribute(), which creates an attribute the first time its name is used.
 * Readers go through existing() and valueAt(), which throw DfException for an unknown name or a
 * bad index. Writers go through set, setAt, insertAt or appendRepeatingValue, which create the
 * attribute when it is absent. A repeating attribute is handed out as a RepeatingValue. The key
 * and the score are derived from attributes when they were not given.
 */
package com.seldevia.fc.client.search.impl.result;

import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.search.IDfModifiableResultEntry;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.IDfSearchConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One result of a search, held in memory: its attributes with their values, the source it came
 * from, its key, status, rank, matching terms and the reference of its content.
 */
public class DfResultEntry implements IDfModifiableResultEntry
{
    /** The rank of a result whose source gave none. */
    private static final int DEFAULT_RELEVANCE_RANK = -1;
    /** The attribute that holds the score a source gives a result. */
    private static final String SCORE_ATTRIBUTE = "score";

    /**
     * The values of a repeating attribute, as a list that is also a value.
     */
    private static final class RepeatingValue extends DfList implements IDfValue
    {
        RepeatingValue(int type, List<IDfValue> values)
        {
            // getCount() as the insert index appends each value, so the list keeps the order of
            // the given values.
            super(type);
            for (IDfValue value : values)
                insertValueAt(getCount(), value);
        }

        private IDfValue first()
        {
            try
            {
                // With no values, the scalar getters read an empty value of the element type
                // instead of failing.
                return getCount() == 0 ? new DfValue("", getElementType()) : getValue(0);
            }
            catch (DfException e)
            {
                // first() declares no DfException, so the checked exception is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }

        public String asString()
        {
            StringBuilder text = new StringBuilder();
            try
            {
                // Values are joined with commas and no spaces: values a, b and c give "a,b,c", and
                // no values give "".
                for (int i = 0; i < getCount(); i++)
                    text.append(i == 0 ? "" : ",").append(getValue(i).asString());
            }
            catch (DfException e)
            {
                throw new IllegalStateException(e);
            }
            return text.toString();
        }

        public int asInteger()
        {
            // The scalar views use the first value only; values 3 and 7 give asInteger 3.
            return first().asInteger();
        }

        public boolean asBoolean()
        {
            return first().asBoolean();
        }

        public double asDouble()
        {
            return first().asDouble();
        }

        public IDfId asId()
        {
            return first().asId();
        }

        public IDfTime asTime()
        {
            return first().asTime();
        }

        public int compareTo(IDfValue value) throws DfException
        {
            // Comparison is by joined text, not by type, so integers "10" and "9" sort with "10"
            // first.
            return asString().compareTo(value.asString());
        }

        public int getDataType()
        {
            // A repeating value reports its element type as its data type.
            return getElementType();
        }
    }

    /** An attribute and its values. */
    private static final class AttrValues
    {
        /**
         * Not final: addAttribute with a length and setValue with a list swap in a new Attribute
         * that keeps the same index.
         */
        Attribute m_attr;
        /**
         * An empty list is what isNull treats as null.
         */
        final List<IDfValue> m_values = new ArrayList<IDfValue>();

        AttrValues(Attribute attr)
        {
            m_attr = attr;
        }
    }

    /**
     * No method removes an attribute, so each attribute's position in m_attributeList stays equal
     * to the index it got when it was created.
     */
    private final Map<String, AttrValues> m_attributes = new LinkedHashMap<String, AttrValues>();
    private final List<AttrValues> m_attributeList = new ArrayList<AttrValues>();
    /**
     * Null for an entry made from a source; getKey then derives the key.
     */
    private String m_key;
    private final String m_source;
    private int m_status;
    /**
     * -1 marks that no rank was given; isDefaultScore and getScore test for it.
     */
    private int m_relevanceRank = DEFAULT_RELEVANCE_RANK;
    private int m_seqNumber;
    private List<String> m_matchingTerms = new ArrayList<String>();
    private String m_contentDescriptor;
    private IDfSessionManager m_sessionManager;

    /**
     * An entry known by its key (a saved result).
     */
    public DfResultEntry(String key)
    {
        m_key = key;
        // With no source, getKey returns this key unchanged.
        m_source = null;
    }

    /**
     * An entry of the source; its key is made of the source name and the object id.
     */
    public DfResultEntry(IDfSearchSource source)
    {
        // The key is left null and derived later, so it follows whatever object id the entry holds
        // when getKey is called.
        m_source = source == null ? null : source.getName();
    }

    // ---- result information

    public String getKey()
    {
        if (m_key != null)
            return m_key;
        AttrValues id = m_attributes.get(IDfSearchConstants.ATTR_OBJECT_ID);
        String objectId = id == null || id.m_values.isEmpty() ? "" : id.m_values.get(0).asString();
        // With source "docs", object id "abc" gives "docs/abc", and no object id gives "docs/";
        // without a source the id alone is the key.
        return m_source == null ? objectId : m_source + "/" + objectId;
    }

    public String getSource()
    {
        return m_source;
    }

    public int getStatus()
    {
        return m_status;
    }

    public void setStatus(int status)
    {
        m_status = status;
    }

    public int getRelevanceRank()
    {
        return m_relevanceRank;
    }

    public void setRelevanceRank(int relevanceRank)
    {
        m_relevanceRank = relevanceRank;
    }

    /**
     * @return true when the source gave neither a score nor a rank for the result
     */
    public boolean isDefaultScore()
    {
        // Both must be missing: a score attribute counts as given even when it has no values.
        return !m_attributes.containsKey(SCORE_ATTRIBUTE) && m_relevanceRank == DEFAULT_RELEVANCE_RANK;
    }

    public double getScore()
    {
        AttrValues score = m_attributes.get(SCORE_ATTRIBUTE);
        if (score != null && !score.m_values.isEmpty())
            return score.m_values.get(0).asDouble();
        // Without a score value the rank is used, and the default rank -1 reads as 0; rank 5 gives
        // 5.0.
        return m_relevanceRank == DEFAULT_RELEVANCE_RANK ? 0 : m_relevanceRank;
    }

    public int getSeqNumber()
    {
        return m_seqNumber;
    }

    /**
     * Sets the place of the result among all results of the query.
     */
    public void setGlobalSeqNumber(int seqNumber)
    {
        m_seqNumber = seqNumber;
    }

    public IDfEnumeration getMatchingTerms()
    {
        // Iterates the list held now; setMatchingTerms installs a new list, so an enumeration
        // already handed out keeps the old terms.
        return new DfIteratorWrapper(m_matchingTerms.iterator());
    }

    public void setMatchingTerms(List<String> matchingTerms)
    {
        // The terms are copied, so later changes to the caller's list do not reach the entry; null
        // gives no terms.
        m_matchingTerms = matchingTerms == null ? new ArrayList<String>() : new ArrayList<String>(matchingTerms);
    }

    /**
     * @return the reference of the result's content, or null
     */
    public String getContentDescriptor()
    {
        return m_contentDescriptor;
    }

    public void setContentDescriptor(String contentDescriptor) throws DfException
    {
        m_contentDescriptor = contentDescriptor;
    }

    // ---- attributes

    /**
     * Adds an attribute without values.
     */
    public void addAttribute(String attrName, boolean repeating, int dataType)
    {
        // For an existing name, its repeating flag and data type stay as they were.
        attribute(attrName, repeating, dataType);
    }

    /**
     * Adds a single-valued attribute with its value.
     */
    public void addAttribute(String attrName, int dataType, IDfValue value, int length)
    {
        AttrValues values = attribute(attrName, false, dataType);
        // The attribute is rebuilt to record the length and to be single-valued, keeping its index
        // and so its place in the list.
        values.m_attr = new Attribute(values.m_attr.getIndex(), attrName, false, dataType, length);
        values.m_values.clear();
        values.m_values.add(value);
    }

    /**
     * Adds the attribute with its value; a list value of a repeating attribute gives its values.
     */
    public void addAttribute(IDfAttr attr, IDfValue value) throws DfException
    {
        // An existing attribute keeps its flags and type; only its values are replaced.
        AttrValues values = attribute(attr.getName(), attr.isRepeating(), attr.getDataType());
        values.m_values.clear();
        addValues(values, value);
    }

    private void addValues(AttrValues values, IDfValue value)
    {
        // DfValue is tested first because a DfValue may hold a list; list values are spread into
        // single values, and null adds nothing.
        if (value instanceof DfValue && ((DfValue) value).isList())
            addValues(values, ((DfValue) value).asList());
        else if (value instanceof IDfList)
            addValues(values, (IDfList) value);
        else if (value != null)
            values.m_values.add(value);
    }

    private static void addValues(AttrValues values, IDfList list)
    {
        try
        {
            // If reading an element fails, the values copied so far stay and the DfException
            // surfaces unchecked.
            for (int i = 0; i < list.getCount(); i++)
                values.m_values.add(list.getValue(i));
        }
        catch (DfException e)
        {
            throw new DfRuntimeException(e);
        }
    }

    private AttrValues attribute(String attrName, boolean repeating, int dataType)
    {
        AttrValues values = m_attributes.get(attrName);
        if (values == null)
        {
            // The index is the current list size, which is the attribute's position once it is
            // appended below; when the name exists, repeating and dataType are ignored.
            values = new AttrValues(new Attribute(m_attributeList.size(), attrName, repeating, dataType, 0));
            m_attributes.put(attrName, values);
            m_attributeList.add(values);
        }
        return values;
    }

    private AttrValues existing(String attrName) throws DfException
    {
        AttrValues values = m_attributes.get(attrName);
        if (values == null)
            throw new DfException("DM_API_E_BADATTRNAME", new Object[] { attrName });
        return values;
    }

    private IDfValue valueAt(String attrName, int valueIndex) throws DfException
    {
        AttrValues values = existing(attrName);
        // The range is checked here so callers get DfException rather than
        // IndexOutOfBoundsException.
        if (valueIndex < 0 || valueIndex >= values.m_values.size())
            throw new DfException("DM_API_E_BADINDEX", new Object[] { attrName, Integer.valueOf(valueIndex) });
        return values.m_values.get(valueIndex);
    }

    /** The first value of the attribute, or an empty one of its type. */
    private static IDfValue first(AttrValues values)
    {
        return values.m_values.isEmpty() ? new DfValue("", values.m_attr.getDataType()) : values.m_values.get(0);
    }

    private IDfValue singleValue(String attrName) throws DfException
    {
        AttrValues values = existing(attrName);
        return first(values);
    }

    /**
     * Gives the attribute the one value; a repeating attribute keeps it as its only value.
     */
    private void set(String attrName, int dataType, IDfValue value)
    {
        // Passing false matters only for a new attribute; an existing repeating one stays
        // repeating with this single value.
        AttrValues values = attribute(attrName, false, dataType);
        values.m_values.clear();
        if (value != null)
            values.m_values.add(value);
    }

    private void setAt(String attrName, int valueIndex, int dataType, IDfValue value)
    {
        AttrValues values = attribute(attrName, true, dataType);
        // Pads with empty values of the type: on two values, index 3 adds blanks at 2 and 3, then
        // sets 3, so index 2 stays blank.
        while (values.m_values.size() <= valueIndex)
            values.m_values.add(new DfValue("", dataType));
        values.m_values.set(valueIndex, value);
    }

    private void insertAt(String attrName, int valueIndex, int dataType, IDfValue value)
    {
        AttrValues values = attribute(attrName, true, dataType);
        // An index past the end appends: inserting at 10 into two values puts the value at 2.
        values.m_values.add(Math.min(valueIndex, values.m_values.size()), value);
    }

    private static IDfValue toValue(Object value, int dataType)
    {
        // IDfValue is passed through, a time or id is wrapped, and anything else becomes its text
        // in dataType; null becomes "".
        if (value instanceof IDfValue)
            return (IDfValue) value;
        if (value instanceof IDfTime)
            return new DfValue((IDfTime) value);
        if (value instanceof IDfId)
            return new DfValue(((IDfId) value).getId(), IDfValue.DF_ID);
        return new DfValue(value == null ? "" : value.toString(), dataType);
    }

    public Enumeration enumAttrs() throws DfException
    {
        List<IDfAttr> attrs = new ArrayList<IDfAttr>();
        // Attributes come out in creation order.
        for (AttrValues values : m_attributeList)
            attrs.add(values.m_attr);
        return Collections.enumeration(attrs);
    }

    public int getAttrCount() throws DfException
    {
        return m_attributeList.size();
    }

    public IDfAttr getAttr(int index) throws DfException
    {
        // An out-of-range index throws IndexOutOfBoundsException, not DfException.
        return m_attributeList.get(index).m_attr;
    }

    public IDfAttr getAttr(String attrName)
    {
        AttrValues values = m_attributes.get(attrName);
        return values == null ? null : values.m_attr;
    }

    public int findAttrIndex(String attrName)
    {
        AttrValues values = m_attributes.get(attrName);
        return values == null ? -1 : m_attributeList.indexOf(values);
    }

    public boolean hasAttr(String attrName)
    {
        return m_attributes.containsKey(attrName);
    }

    public int getAttrDataType(String attrName) throws DfException
    {
        return existing(attrName).m_attr.getDataType();
    }

    public boolean isAttrRepeating(String attrName) throws DfException
    {
        return existing(attrName).m_attr.isRepeating();
    }

    public int getValueCount(String attrName) throws DfException
    {
        return existing(attrName).m_values.size();
    }

    public boolean isNull(String attrName) throws DfException
    {
        AttrValues values = m_attributes.get(attrName);
        // An unknown attribute counts as null here, while setNull throws for it.
        return values == null || values.m_values.isEmpty();
    }

    public void setNull(String attrName) throws DfException
    {
        existing(attrName).m_values.clear();
    }

    public IDfId getObjectId() throws DfException
    {
        // An entry without an object id attribute gives the null id instead of an exception.
        return hasAttr(IDfSearchConstants.ATTR_OBJECT_ID) ? getId(IDfSearchConstants.ATTR_OBJECT_ID) : DfId.DF_NULLID;
    }

    /**
     * A result is not bound to a session: the session getters give null.
     */
    public IDfSession getSession()
    {
        return null;
    }

    public IDfSession getObjectSession()
    {
        return null;
    }

    public IDfSession getOriginalSession()
    {
        return null;
    }

    public IDfSessionManager getSessionManager()
    {
        return m_sessionManager;
    }

    public void setSessionManager(IDfSessionManager sessionManager) throws DfException
    {
        m_sessionManager = sessionManager;
    }

    public String dump() throws DfException
    {
        // Writes "key=..." then one line "name : v1, v2" per attribute, in creation order.
        StringBuilder dump = new StringBuilder("key=").append(getKey()).append('\n');
        for (AttrValues values : m_attributeList)
        {
            dump.append(values.m_attr.getName()).append(" : ");
            for (int i = 0; i < values.m_values.size(); i++)
                dump.append(i == 0 ? "" : ", ").append(values.m_values.get(i).asString());
            dump.append('\n');
        }
        return dump.toString();
    }

    // ---- single values

    public boolean getBoolean(String attrName) throws DfException
    {
        return singleValue(attrName).asBoolean();
    }

    public int getInt(String attrName) throws DfException
    {
        return singleValue(attrName).asInteger();
    }

    public long getLong(String attrName) throws DfException
    {
        // The long is parsed from the value's text after trimming, so text that is not a number
        // throws NumberFormatException.
        return Long.parseLong(singleValue(attrName).asString().trim());
    }

    public double getDouble(String attrName) throws DfException
    {
        return singleValue(attrName).asDouble();
    }

    public String getString(String attrName) throws DfException
    {
        return singleValue(attrName).asString();
    }

    public IDfId getId(String attrName) throws DfException
    {
        return singleValue(attrName).asId();
    }

    public IDfTime getTime(String attrName)
    {
        // Goes through getValue, so an unknown name throws DfRuntimeException, and a repeating
        // attribute gives its first time.
        return getValue(attrName).asTime();
    }

    /**
     * @return the value of a single-valued attribute, or the list of values (which is also a
     *         DfList) of a repeating one
     */
    public IDfValue getValue(String attrName)
    {
        AttrValues values = m_attributes.get(attrName);
        if (values == null)
            throw new DfRuntimeException("DM_API_E_BADATTRNAME", new Object[] { attrName });
        if (values.m_attr.isRepeating())
            return new RepeatingValue(values.m_attr.getDataType(), values.m_values);
        return first(values);
    }

    /**
     * @return the value of the attribute at the index (see getValue)
     */
    public IDfValue getValueAt(int index)
    {
        return getValue(m_attributeList.get(index).m_attr.getName());
    }

    /**
     * @return the values of the attribute as a list
     */
    public IDfList getList(String attrName) throws DfException
    {
        AttrValues values = existing(attrName);
        // Also works for a single-valued attribute, giving a list of one or no values.
        return new RepeatingValue(values.m_attr.getDataType(), values.m_values);
    }

    public void setBoolean(String attrName, boolean value)
    {
        set(attrName, IDfValue.DF_BOOLEAN, new DfValue(String.valueOf(value), IDfValue.DF_BOOLEAN));
    }

    public void setInt(String attrName, int value)
    {
        set(attrName, IDfValue.DF_INTEGER, new DfValue(String.valueOf(value), IDfValue.DF_INTEGER));
    }

    public void setLong(String attrName, long value) throws DfException
    {
        set(attrName, IDfValue.DF_INTEGER, new DfValue(String.valueOf(value), IDfValue.DF_INTEGER));
    }

    public void setDouble(String attrName, double value)
    {
        set(attrName, IDfValue.DF_DOUBLE, new DfValue(String.valueOf(value), IDfValue.DF_DOUBLE));
    }

    public void setString(String attrName, String value)
    {
        set(attrName, IDfValue.DF_STRING, new DfValue(value == null ? "" : value, IDfValue.DF_STRING));
    }

    public void setId(String attrName, IDfId value)
    {
        set(attrName, IDfValue.DF_ID, new DfValue(value == null ? DfId.DF_NULLID.getId() : value.getId(), IDfValue.DF_ID));
    }

    public void setTime(String attrName, IDfTime value)
    {
        set(attrName, IDfValue.DF_TIME, new DfValue(value == null ? DfTime.DF_NULLDATE : value));
    }

    /**
     * Sets the value; a list value (or the values of a repeating attribute) replaces all values.
     */
    public void setValue(String attrName, IDfValue value)
    {
        // Both kinds of list take the repeating path; a null value clears the values through set.
        if (value instanceof IDfList || (value instanceof DfValue && ((DfValue) value).isList()))
        {
            AttrValues values = attribute(attrName, true, value.getDataType());
            values.m_values.clear();
            addValues(values, value);
        }
        else
            set(attrName, value == null ? IDfValue.DF_UNDEFINED : value.getDataType(), value);
    }

    /**
     * Replaces the values of the attribute by those of the list; the attribute becomes repeating.
     */
    public void setValue(String attrName, IDfList list)
    {
        AttrValues values = m_attributes.get(attrName);
        // An existing attribute keeps its data type; only a new one takes the list's element type.
        int dataType = values != null ? values.m_attr.getDataType() : list.getElementType();
        values = attribute(attrName, true, dataType);
        if (!values.m_attr.isRepeating())
            values.m_attr = new Attribute(values.m_attr.getIndex(), attrName, true, dataType, values.m_attr.getLength());
        values.m_values.clear();
        addValues(values, list);
    }

    /**
     * Sets a value given as an object of the data type (an id, a time, a number or text).
     */
    public void setValue(String attrName, int dataType, Object value)
    {
        set(attrName, dataType, toValue(value, dataType));
    }

    // ---- repeating values

    public String getAllRepeatingStrings(String attrName, String separator) throws DfException
    {
        AttrValues values = existing(attrName);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < values.m_values.size(); i++)
            text.append(i == 0 ? "" : separator == null ? "," : separator).append(values.m_values.get(i).asString());
        return text.toString();
    }

    public boolean getRepeatingBoolean(String attrName, int valueIndex) throws DfException
    {
        return valueAt(attrName, valueIndex).asBoolean();
    }

    public int getRepeatingInt(String attrName, int valueIndex) throws DfException
    {
        return valueAt(attrName, valueIndex).asInteger();
    }

    public long getRepeatingLong(String attrName, int valueIndex) throws DfException
    {
        return Long.parseLong(valueAt(attrName, valueIndex).asString().trim());
    }

    public double getRepeatingDouble(String attrName, int valueIndex) throws DfException
    {
        return valueAt(attrName, valueIndex).asDouble();
    }

    public String getRepeatingString(String attrName, int valueIndex) throws DfException
    {
        return valueAt(attrName, valueIndex).asString();
    }

    public IDfId getRepeatingId(String attrName, int valueIndex) throws DfException
    {
        return valueAt(attrName, valueIndex).asId();
    }

    public IDfTime getRepeatingTime(String attrName, int valueIndex) throws DfException
    {
        return valueAt(attrName, valueIndex).asTime();
    }

    public IDfValue getRepeatingValue(String attrName, int valueIndex) throws DfException
    {
        return valueAt(attrName, valueIndex);
    }

    public void setRepeatingBoolean(String attrName, int valueIndex, boolean value) throws DfException
    {
        setAt(attrName, valueIndex, IDfValue.DF_BOOLEAN, new DfValue(String.valueOf(value), IDfValue.DF_BOOLEAN));
    }

    public void setRepeatingInt(String attrName, int valueIndex, int value) throws DfException
    {
        setAt(attrName, valueIndex, IDfValue.DF_INTEGER, new DfValue(String.valueOf(value), IDfValue.DF_INTEGER));
    }

    public void setRepeatingLong(String attrName, int valueIndex, long value) throws DfException
    {
        setAt(attrName, valueIndex, IDfValue.DF_INTEGER, new DfValue(String.valueOf(value), IDfValue.DF_INTEGER));
    }

    public void setRepeatingDouble(String attrName, int valueIndex, double value) throws DfException
    {
        setAt(attrName, valueIndex, IDfValue.DF_DOUBLE, new DfValue(String.valueOf(value), IDfValue.DF_DOUBLE));
    }

    public void setRepeatingString(String attrName, int valueIndex, String value) throws DfException
    {
        setAt(attrName, valueIndex, IDfValue.DF_STRING, toValue(value, IDfValue.DF_STRING));
    }

    public void setRepeatingId(String attrName, int valueIndex, IDfId value) throws DfException
    {
        setAt(attrName, valueIndex, IDfValue.DF_ID, toValue(value, IDfValue.DF_ID));
    }

    public void setRepeatingTime(String attrName, int valueIndex, IDfTime value) throws DfException
    {
        setAt(attrName, valueIndex, IDfValue.DF_TIME, toValue(value, IDfValue.DF_TIME));
    }

    public void setRepeatingValue(String attrName, int valueIndex, IDfValue value) throws DfException
    {
        // value must not be null, since its data type is read first.
        setAt(attrName, valueIndex, value.getDataType(), value);
    }

    public void appendBoolean(String attrName, boolean value) throws DfException
    {
        appendValue(attrName, new DfValue(String.valueOf(value), IDfValue.DF_BOOLEAN));
    }

    public void appendInt(String attrName, int value) throws DfException
    {
        appendValue(attrName, new DfValue(String.valueOf(value), IDfValue.DF_INTEGER));
    }

    public void appendLong(String attrName, long value) throws DfException
    {
        appendValue(attrName, new DfValue(String.valueOf(value), IDfValue.DF_INTEGER));
    }

    public void appendDouble(String attrName, double value) throws DfException
    {
        appendValue(attrName, new DfValue(String.valueOf(value), IDfValue.DF_DOUBLE));
    }

    public void appendString(String attrName, String value) throws DfException
    {
        appendValue(attrName, toValue(value, IDfValue.DF_STRING));
    }

    public void appendId(String attrName, IDfId value) throws DfException
    {
        appendValue(attrName, toValue(value, IDfValue.DF_ID));
    }

    public void appendTime(String attrName, IDfTime value) throws DfException
    {
        appendValue(attrName, toValue(value, IDfValue.DF_TIME));
    }

    public void appendValue(String attrName, IDfValue value) throws DfException
    {
        appendRepeatingValue(attrName, value);
    }

    /**
     * Adds the value after the others; the attribute is made repeating when it is new.
     */
    public void appendRepeatingValue(String attrName, IDfValue value)
    {
        // An existing attribute keeps its repeating flag and type; the value is added after the
        // others.
        AttrValues values = attribute(attrName, true, value.getDataType());
        values.m_values.add(value);
    }

    public void insertBoolean(String attrName, int valueIndex, boolean value) throws DfException
    {
        insertAt(attrName, valueIndex, IDfValue.DF_BOOLEAN, new DfValue(String.valueOf(value), IDfValue.DF_BOOLEAN));
    }

    public void insertInt(String attrName, int valueIndex, int value) throws DfException
    {
        insertAt(attrName, valueIndex, IDfValue.DF_INTEGER, new DfValue(String.valueOf(value), IDfValue.DF_INTEGER));
    }

    public void insertLong(String attrName, int valueIndex, long value) throws DfException
    {
        insertAt(attrName, valueIndex, IDfValue.DF_INTEGER, new DfValue(String.valueOf(value), IDfValue.DF_INTEGER));
    }

    public void insertDouble(String attrName, int valueIndex, double value) throws DfException
    {
        insertAt(attrName, valueIndex, IDfValue.DF_DOUBLE, new DfValue(String.valueOf(value), IDfValue.DF_DOUBLE));
    }

    public void insertString(String attrName, int valueIndex, String value) throws DfException
    {
        insertAt(attrName, valueIndex, IDfValue.DF_STRING, toValue(value, IDfValue.DF_STRING));
    }

    public void insertId(String attrName, int valueIndex, IDfId value) throws DfException
    {
        insertAt(attrName, valueIndex, IDfValue.DF_ID, toValue(value, IDfValue.DF_ID));
    }

    public void insertTime(String attrName, int valueIndex, IDfTime value) throws DfException
    {
        insertAt(attrName, valueIndex, IDfValue.DF_TIME, toValue(value, IDfValue.DF_TIME));
    }

    public void insertValue(String attrName, int valueIndex, IDfValue value) throws DfException
    {
        insertAt(attrName, valueIndex, value.getDataType(), value);
    }

    private int find(String attrName, IDfValue value) throws DfException
    {
        AttrValues values = m_attributes.get(attrName);
        if (values == null)
            return -1;
        // Values match on exact text, whatever their type; the first matching index wins, and an
        // unknown attribute gives -1.
        String text = value.asString();
        for (int i = 0; i < values.m_values.size(); i++)
            if (values.m_values.get(i).asString().equals(text))
                return i;
        return -1;
    }

    public int findBoolean(String attrName, boolean value) throws DfException
    {
        return find(attrName, new DfValue(String.valueOf(value), IDfValue.DF_BOOLEAN));
    }

    public int findInt(String attrName, int value) throws DfException
    {
        return find(attrName, new DfValue(String.valueOf(value), IDfValue.DF_INTEGER));
    }

    public int findLong(String attrName, long value) throws DfException
    {
        return find(attrName, new DfValue(String.valueOf(value), IDfValue.DF_INTEGER));
    }

    public int findDouble(String attrName, double value) throws DfException
    {
        return find(attrName, new DfValue(String.valueOf(value), IDfValue.DF_DOUBLE));
    }

    public int findString(String attrName, String value) throws DfException
    {
        return find(attrName, toValue(value, IDfValue.DF_STRING));
    }

    public int findId(String attrName, IDfId value) throws DfException
    {
        return find(attrName, toValue(value, IDfValue.DF_ID));
    }

    public int findTime(String attrName, IDfTime value) throws DfException
    {
        return find(attrName, toValue(value, IDfValue.DF_TIME));
    }

    public int findValue(String attrName, IDfValue value) throws DfException
    {
        return find(attrName, value);
    }

    public void remove(String attrName, int valueIndex) throws DfException
    {
        // Called only to throw DfException for an unknown name or a bad index before removing.
        valueAt(attrName, valueIndex);
        existing(attrName).m_values.remove(valueIndex);
    }

    public void removeAll(String attrName) throws DfException
    {
        existing(attrName).m_values.clear();
    }

    /**
     * Drops the values from the index on.
     */
    public void truncate(String attrName, int valueIndex) throws DfException
    {
        List<IDfValue> values = existing(attrName).m_values;
        // Drops values from the end; an index at or past the size changes nothing, and 0 or a
        // negative index clears all.
        while (values.size() > valueIndex)
            values.remove(values.size() - 1);
    }

    public String toString()
    {
        // Built from getKey, so the text changes as the object id changes on a source entry.
        return "DfResultEntry[" + getKey() + "]";
    }
}

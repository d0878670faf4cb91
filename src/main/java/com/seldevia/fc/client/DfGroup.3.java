package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.AReadOnlyStringListBackedAttributeHandler;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfGroup extends DfPersistentObject implements IDfGroup
{
    /**
     * Iterates the values of one repeating attribute of this group, each value
     * returned as a row with a single, non-repeating attribute.
     */
    private class RepeatingAttributeIterator implements ITypedDataIterator
    {
        private Iterator<String> m_iterator;
        private ILiteType m_type;

        RepeatingAttributeIterator(String attributeName) throws DfException
        {
            m_type = new LiteType();
            Attribute attribute = new Attribute(DfGroup.this.getLiteType().getAttr(attributeName));
            // Each row holds exactly one value, so the copied attribute is made single-valued even
            // though the source attribute repeats.
            attribute.setRepeating(false);
            m_type.addAttr(attribute);
            // All values are copied up front, so the iterator walks a snapshot taken at
            // construction and does not see later changes to the group.
            int valueCount = DfGroup.this.getValueCount(attributeName);
            List<String> values = new ArrayList<String>(valueCount);
            for (int i = 0; i < valueCount; i++)
                values.add(DfGroup.this.getRepeatingString(attributeName, i));
            m_iterator = values.iterator();
        }

        public boolean hasNext() throws DfException
        {
            return m_iterator.hasNext();
        }

        /**
         * Once the values are used up, the call fails with NoSuchElementException from the
         * underlying list iterator.
         */
        public ITypedData next() throws DfException, NoSuchElementException
        {
            TypedData data = new TypedData(m_type);
            // The row type has only one attribute, so the value always goes at index 0.
            data.set(0, m_iterator.next());
            return data;
        }

        /**
         * Values are held in memory only, so there is nothing to release and the iterator stays
         * valid.
         */
        public void close()
        {
        }

        public ILiteType getType()
        {
            return m_type;
        }

        public boolean isValid()
        {
            return true;
        }
    }

    private static class AllUsersNamesHandler extends AReadOnlyStringListBackedAttributeHandler
    {
        @Override
        protected List<String> getList(IDfTypedObject o) throws DfException
        {
            return DfGroup.access$000((DfGroup) o);
        }
    }

    /**
     * Exposes all values of i_all_users_names as one tab-separated string.
     */
    private static class AllUsersNamesStringHandler extends DfAbstractAttributeHandler
    {
        @Override
        public String get(IDfTypedObject o, String propName, int index) throws DfException
        {
            DfGroup group = (DfGroup) o;
            int count = group.getValueCount("i_all_users_names");
            // With no values the result is the empty string; values "a" and "b" give "a\tb".
            if (count > 0)
            {
                StringBuilder sb = new StringBuilder();
                sb.append(group.getRepeatingString("i_all_users_names", 0));
                for (int i = 1; i < count; i++)
                    sb.append('\t').append(group.getRepeatingString("i_all_users_names", i));
                return sb.toString();
            } else
                return "";
        }

        @Override
        public int getValueCount(IDfTypedObject o, String propName) throws DfException
        {
            return super.getValueCount(o, propName);
        }
    }
}

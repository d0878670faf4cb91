/*
 * Presents one read-only attribute layout that merges a parent lite type with a child lite type.
 * The constructor and reparentType both call buildMapping, which refills the attribute list and
 * the name and id maps that every lookup reads. Each entry records whether it came from the child
 * or the parent side, plus its index in its source type. Version, stamp and aspect queries go to
 * the child type, while type-of checks consult the name, the super aggregate and the parent. Clone
 * and externalization copy or stream the finished list instead of rebuilding it.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.ITraceString;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AggregateLiteType implements ILiteType, ITraceString, Externalizable, Cloneable
{

    public AggregateLiteType()
    {
    }

    /**
     * The name comes from childType, so it must be non-null; buildMapping walks parentType's super
     * chain, so parentType must be non-null too.
     */
    public AggregateLiteType(ILiteType parentType, ILiteType childType, AggregateLiteType superType)
    {
        m_parentType = parentType;
        m_superType = superType;
        m_childType = childType;
        m_name = childType.getName();
        buildMapping();
    }

    public ILiteType getChildType()
    {
        return m_childType;
    }

    public ILiteType getParentType()
    {
        return m_parentType;
    }

    public final String getName()
    {
        return m_name;
    }

    /**
     * Version and stamp values come only from the child type; the parent's stamps play no part.
     */
    public int getVStamp()
    {
        return m_childType.getVStamp();
    }

    public int getVersion()
    {
        return m_childType.getVersion();
    }

    public int getCacheVStamp()
    {
        return m_childType.getCacheVStamp();
    }

    public boolean isLightObjectType()
    {
        return true;
    }

    public boolean isAspectAttrDefType()
    {
        return false;
    }

    public String getDeclaredParentTypeName()
    {
        return m_childType.getDeclaredParentTypeName();
    }

    public String getAspectName()
    {
        return m_childType.getAspectName();
    }

    public boolean isAspectDataShareable()
    {
        return m_childType.isAspectDataShareable();
    }

    public final ILiteType getSuperType()
    {
        return m_superType;
    }

    /**
     * Builds a fresh aggregate from the unextended form of each part, so buildMapping runs again
     * on those forms rather than reusing this layout.
     */
    public ILiteType getUnextendedType()
    {
        return new AggregateLiteType(m_parentType == null ? null : m_parentType.getUnextendedType(), m_childType.getUnextendedType(), m_superType == null ? null : (AggregateLiteType)m_superType.getUnextendedType());
    }

    public final boolean isTypeOf(String typeName)
    {
        // Succeeds on an exact name, on any type reached through the super aggregate, or on the
        // parent type; m_parentType is read without a null check when the first two fail.
        return m_name.equals(typeName) || isSubTypeOf(typeName) || m_parentType.isTypeOf(typeName);
    }

    public final boolean isSubTypeOf(String typeName)
    {
        return m_superType != null && m_superType.isTypeOf(typeName);
    }

    public final boolean hasAttr(String name)
    {
        // A null or empty name short-circuits to false before the map is consulted.
        if(StringUtil.isEmptyOrNull(name))
            return false;
        else
            return m_attrNameMap.containsKey(name);
    }

    public final int getAttrCount()
    {
        return m_attrList.size();
    }

    public final Attribute getAttr(String name)
    {
        Attribute descriptor = getAttrIfPresent(name);
        if(descriptor == null)
            throw new NoSuchAttributeException(name);
        else
            return descriptor;
    }

    public Attribute getAttrById(String id)
        throws NoSuchAttributeException
    {
        Attribute attr = getAttrByIdIfPresent(id);
        if(attr == null)
            throw new NoSuchAttributeException("attrid " + id);
        else
            return attr;
    }

    public final Attribute getAttr(int index)
        throws NoSuchAttributeException
    {
        // Only the upper bound is checked here; a negative index reaches ArrayList.get, which
        // throws IndexOutOfBoundsException instead.
        if(index >= m_attrList.size())
            throw new NoSuchAttributeException(Integer.toString(index));
        else
            return m_attrList.get(index);
    }

    public final Attribute getAttrIfPresent(String name)
    {
        return m_attrNameMap.get(name);
    }

    public Attribute getAttrByIdIfPresent(String id)
    {
        return m_attrIdMap.get(id);
    }

    public int getAttrIndex(String name)
        throws NoSuchAttributeException
    {
        return getAttr(name).getIndex();
    }

    public String getAttrName(int index)
        throws NoSuchAttributeException
    {
        return getAttr(index).getName();
    }

    public final void addAttr(Attribute attribute)
    {
        // Attributes come only from buildMapping, clone or readExternal, so outside additions are
        // rejected.
        throw new UnsupportedOperationException("cannot add attribute to aggregate lite type");
    }

    public final boolean isReadOnly()
    {
        return true;
    }

    /**
     * The argument is ignored; isReadOnly stays true whatever is passed.
     */
    public final void setReadOnly(boolean readOnly)
    {
    }

    public String toString()
    {
        return toTraceString(true);
    }

    public String toTraceString(boolean verbose)
    {
        StringBuilder sb = new StringBuilder(128);
        sb.append(getTraceInstanceId());
        String details = getTraceStringDetails(verbose);
        // The details always start with "name=", so the braces are always appended.
        if(details.length() > 0)
            sb.append('{').append(details).append('}');
        return sb.toString();
    }

    /**
     * Gives the simple class name plus the identity hash in hex, so the id differs between objects
     * that are equal by equals.
     */
    public String getTraceInstanceId()
    {
        StringBuilder sb = new StringBuilder(64);
        String fullName = getClass().getName();
        sb.append(fullName.substring(fullName.lastIndexOf('.') + 1));
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

    protected String getTraceStringDetails(boolean verbose)
    {
        StringBuilder sb = new StringBuilder(128);
        sb.append("name=").append(m_name);
        if(verbose)
        {
            sb.append("attributes={");
            int count = m_attrList.size();
            for(int i = 0; i < count; i++)
            {
                if(i > 0)
                    sb.append(", ");
                sb.append(getAttr(i).getName());
            }

            sb.append('}');
        }
        if(m_parentType != null)
            sb.append(", parentType=").append(m_parentType.getName());
        if(m_childType != null)
            sb.append(", childType=").append(m_childType.getName());
        return sb.toString();
    }

    /**
     * super.clone shares the list and maps, so fresh collections are made and each entry is
     * copied, keeping its rank, raw index and aggregate index; the type references, including
     * m_superType, stay shared.
     */
    public Object clone()
    {
        try
        {
            AggregateLiteType ltClone = (AggregateLiteType)super.clone();
            ltClone.m_attrList = new ArrayList<AggregateAttribute>();
            ltClone.m_attrNameMap = new HashMap<String, AggregateAttribute>();
            ltClone.m_attrIdMap = new HashMap<String, AggregateAttribute>();
            int limit = m_attrList.size();
            for(int i = 0; i < limit; i++)
                ltClone.addAttrInternal(new AggregateAttribute(m_attrList.get(i)));

            ltClone.m_childType = m_childType;
            ltClone.m_parentType = m_parentType;
            ltClone.m_name = m_name;
            return ltClone;
        }
        catch(CloneNotSupportedException e)
        {
            throw new RuntimeException("This should not happen since clone is implemented");
        }
    }

    /**
     * The attribute lists compare in order, so two aggregates holding the same attributes in
     * different slots are unequal.
     */
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;
        AggregateLiteType literType = (AggregateLiteType)o;
        if(m_attrList != null ? !m_attrList.equals(literType.m_attrList) : literType.m_attrList != null)
            return false;
        if(m_childType != null ? !m_childType.equals(literType.m_childType) : literType.m_childType != null)
            return false;
        if(m_name != null ? !m_name.equals(literType.m_name) : literType.m_name != null)
            return false;
        if(m_parentType != null ? !m_parentType.equals(literType.m_parentType) : literType.m_parentType != null)
            return false;
        return m_superType == null ? literType.m_superType == null : m_superType.equals(literType.m_superType);
    }

    public int hashCode()
    {
        // Uses the same five fields as equals, so equal aggregates hash alike.
        int result = m_childType != null ? m_childType.hashCode() : 0;
        result = 29 * result + (m_parentType != null ? m_parentType.hashCode() : 0);
        result = 29 * result + (m_superType != null ? m_superType.hashCode() : 0);
        result = 29 * result + (m_attrList != null ? m_attrList.hashCode() : 0);
        result = 29 * result + (m_name != null ? m_name.hashCode() : 0);
        return result;
    }

    /**
     * Must read in exactly the order writeExternal writes: attribute array, name, parent, child,
     * super. Entries are appended with the indices they carry, and buildMapping is not run.
     */
    public void readExternal(ObjectInput objectInput)
        throws IOException, ClassNotFoundException
    {
        AggregateAttribute attributes[] = (AggregateAttribute[])objectInput.readObject();
        for(AggregateAttribute attr : attributes)
        {
            addAttrInternal(attr);
        }

        m_name = (String)objectInput.readObject();
        m_parentType = (ILiteType)objectInput.readObject();
        m_childType = (ILiteType)objectInput.readObject();
        m_superType = (AggregateLiteType)objectInput.readObject();
    }

    public void writeExternal(ObjectOutput objectOutput)
        throws IOException
    {
        objectOutput.writeObject(m_attrList.toArray(new AggregateAttribute[0]));
        objectOutput.writeObject(m_name);
        objectOutput.writeObject(m_parentType);
        objectOutput.writeObject(m_childType);
        objectOutput.writeObject(m_superType);
    }

    // Lays out the declared parent's attributes first, then the child's; child attributes
    // that share a name with a parent attribute take over the parent's slot.
    void buildMapping()
    {
        // Clearing first lets reparentType rerun the whole layout on the same instance.
        m_attrIdMap.clear();
        m_attrList.clear();
        m_attrNameMap.clear();
        // The declared name must match the parent or a type on its super chain; otherwise null
        // comes back and the next line throws NullPointerException.
        ILiteType declaredParentType = getDeclaredParentType(getDeclaredParentTypeName(), m_parentType);
        ILiteType origDeclaredParentType = declaredParentType.getUnextendedType();
        // Parent attributes take slots 0 to parentCount-1 with rank 0. Example: parent has a,b and
        // child has b,c; a goes to 0 and b to 1, then child b overwrites slot 1 with rank 1 and c
        // is appended at 2.
        int parentCount = origDeclaredParentType.getAttrCount();
        int index = 0;
        for(int i = 0; i < parentCount; i++)
        {
            Attribute attr = origDeclaredParentType.getAttr(i);
            addAttrInternal(attr, index++, 0);
        }

        ILiteType origChildType = m_childType.getUnextendedType();
        int childCount = origChildType.getAttrCount();
        for(int i = 0; i < childCount; i++)
        {
            Attribute attr = origChildType.getAttr(i);
            String attrName = attr.getName();
            // The check runs against the unextended declared parent, matching the name map. A child
            // attribute named like a parent extension attribute is therefore appended, and the
            // extension loop below skips that name.
            if(!origDeclaredParentType.hasAttr(attrName))
            {
                addAttrInternal(attr, index++, 1);
            } else
            {
                AggregateAttribute aggrAttr = m_attrNameMap.get(attrName);
                setAttrInternal(attr, aggrAttr.getIndex(), 1);
            }
        }

        // Extension attributes of an extended parent sit past the unextended count and are
        // appended after all child attributes with rank 0, skipping supertype attributes and names
        // already placed.
        if(declaredParentType instanceof ExtendedLiteType)
        {
            int extendedParentCount = declaredParentType.getAttrCount();
            for(int i = parentCount; i < extendedParentCount; i++)
            {
                Attribute attr = declaredParentType.getAttr(i);
                String attrName = attr.getName();
                if(!declaredParentType.isSuperTypeAttribute(attrName) && !m_attrNameMap.containsKey(attrName))
                    addAttrInternal(attr, index++, 0);
            }

        }
        // Child extension attributes override any slot already holding their name, even a
        // parent's, otherwise they are appended; either way they get rank 1.
        if(m_childType instanceof ExtendedLiteType)
        {
            int extendedChildCount = m_childType.getAttrCount();
            for(int i = childCount; i < extendedChildCount; i++)
            {
                Attribute attr = m_childType.getAttr(i);
                String attrName = attr.getName();
                if(m_attrNameMap.containsKey(attrName))
                {
                    AggregateAttribute aggrAttr = m_attrNameMap.get(attrName);
                    setAttrInternal(attr, aggrAttr.getIndex(), 1);
                } else
                {
                    addAttrInternal(attr, index++, 1);
                }
            }

        }
    }

    /**
     * Walks up from parentType through getSuperType until a name matches, returning null when the
     * chain ends first.
     */
    private ILiteType getDeclaredParentType(String declaredParentTypeName, ILiteType parentType)
    {
        ILiteType currParentType = parentType;
        while(!declaredParentTypeName.equals(currParentType.getName()))
        {
            currParentType = currParentType.getSuperType();
            if(currParentType == null)
                return null;
        }

        return currParentType;
    }

    /**
     * The slot at aggIndex must already exist, since ArrayList.set throws otherwise; the name and
     * id maps are repointed at the new entry.
     */
    private void setAttrInternal(Attribute attr, int aggIndex, int rank)
    {
        AggregateAttribute newAggAttr = new AggregateAttribute(attr, aggIndex, rank);
        m_attrList.set(aggIndex, newAggAttr);
        m_attrNameMap.put(attr.getName(), newAggAttr);
        m_attrIdMap.put(attr.getId(), newAggAttr);
    }

    /**
     * Callers pass the current list size as aggIndex, as buildMapping does with index++, so the
     * recorded index equals the list position.
     */
    private void addAttrInternal(Attribute attr, int aggIndex, int rank)
    {
        AggregateAttribute aggAttr = new AggregateAttribute(attr, aggIndex, rank);
        addAttrInternal(aggAttr);
    }

    /**
     * Also used by clone and readExternal, where the entry already carries its index; a repeated
     * name or id replaces the earlier map entry.
     */
    private void addAttrInternal(AggregateAttribute attr)
    {
        m_attrList.add(attr);
        m_attrNameMap.put(attr.getName(), attr);
        m_attrIdMap.put(attr.getId(), attr);
    }

    public boolean isChildAttribute(int aggIndex)
    {
        return m_attrList.get(aggIndex).isChildAttribute();
    }

    public boolean isSuperTypeAttribute(String name)
    {
        return getChildType().isSuperTypeAttribute(name);
    }

    /**
     * True for rank 0 entries; a null slot reports false rather than throwing.
     */
    public boolean isParentAttribute(int aggIndex)
    {
        AggregateAttribute aggAttr = m_attrList.get(aggIndex);
        return aggAttr != null && !aggAttr.isChildAttribute();
    }

    /**
     * The raw index is the attribute's position in its source type, not in this aggregate; in the
     * layout example, c has raw index 1 but aggregate index 2.
     */
    public int getRawIndex(int aggIndex)
    {
        return m_attrList.get(aggIndex).getRawIndex();
    }

    /**
     * Only the parent changes; child and super types are kept, and every index is recomputed.
     */
    void reparentType(ILiteType parentType)
    {
        m_parentType = parentType;
        buildMapping();
    }

    /**
     * Collects names of rank 0 entries, including parent extension attributes; parent slots taken
     * over by the child drop out, so the example yields only a.
     */
    public Set<String> getParentAttributeNameSet()
    {
        Set<String> set = new HashSet<String>(m_parentType.getAttrCount());
        for(AggregateAttribute aggAttribute : m_attrList)
        {
            if(!aggAttribute.isChildAttribute())
                set.add(aggAttribute.getName());
        }

        return set;
    }

    /**
     * Indexed by aggregate index; both maps point at the same entry objects as this list.
     */
    private List<AggregateAttribute> m_attrList = new ArrayList<AggregateAttribute>(100);
    private Map<String, AggregateAttribute> m_attrNameMap = new HashMap<String, AggregateAttribute>();
    private Map<String, AggregateAttribute> m_attrIdMap = new HashMap<String, AggregateAttribute>();
    private String m_name;
    private ILiteType m_childType;
    private ILiteType m_parentType;
    private AggregateLiteType m_superType;
    private static final long serialVersionUID = 8066148690234779558L;

    /**
     * A copy of a source attribute whose index is set to its aggregate slot, carrying a rank (0
     * for parent, 1 for child) and its original index.
     */
    private static class AggregateAttribute extends Attribute
    {

        public AggregateAttribute()
        {
        }

        AggregateAttribute(AggregateAttribute attr)
        {
            super(attr);
            m_rank = attr.m_rank;
            // Rank and raw index are copied so that a cloned aggregate keeps each entry's side and
            // source position.
            m_rawIndex = attr.getRawIndex();
        }

        AggregateAttribute(Attribute attr, int aggIndex, int rank)
        {
            super(attr);
            m_rank = rank;
            // Read before setIndex overwrites the index, so it keeps the position in the source
            // type.
            m_rawIndex = attr.getIndex();
            setIndex(aggIndex);
        }

        public int getRawIndex()
        {
            return m_rawIndex;
        }

        public boolean isChildAttribute()
        {
            return m_rank == 1;
        }

        public String toString()
        {
            StringBuilder sb = new StringBuilder(64);
            sb.append(super.toString());
            sb.append(" {");
            sb.append("rank='").append(m_rank).append("'");
            sb.append(", rawIndex ='").append(m_rawIndex).append("'");
            sb.append("}");
            return sb.toString();
        }

        public void writeExternal(ObjectOutput objectOutput)
            throws IOException
        {
            // Superclass data goes first, then rank and raw index, the same order readExternal
            // reads back.
            super.writeExternal(objectOutput);
            objectOutput.writeInt(m_rank);
            objectOutput.writeInt(m_rawIndex);
        }

        public void readExternal(ObjectInput objectInput)
            throws IOException, ClassNotFoundException
        {
            super.readExternal(objectInput);
            m_rank = objectInput.readInt();
            m_rawIndex = objectInput.readInt();
        }

        private int m_rank;
        private int m_rawIndex;
        static final int RANK_PARENT = 0;
        static final int RANK_CHILD = 1;
        static final long serialVersionUID = 1505614370827981776L;
    }

}

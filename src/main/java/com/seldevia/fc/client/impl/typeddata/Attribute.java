/*
 * Describes one attribute of a type: its name, optional id, position, data type, string length
 * limit, restriction bits and aspect flag. The constructors chain from the widest to the
 * narrowest, and the four-argument form sets the defaults. The index stays -1 until a type assigns
 * it through setIndex. Length checks go through getAllowedLength and validateValueLength, which
 * treat a length of 0 as unlimited. Equality, hashing and Externalizable serialization cover the
 * same eight fields and leave out the local flag.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.impl.util.UTF8Util;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class Attribute implements IDfAttr, Externalizable
{

    public Attribute()
    {
    }

    /**
     * Delegates to the five-argument form, then adds the id and restriction, which the shorter
     * constructors leave null and 0.
     */
    public Attribute(int index, String name, String id, boolean repeating, int dataType, int length, int restriction) {
        this(index, name, repeating, dataType, length);
        this.m_id = id;
        this.m_restriction = restriction;
    }

    public Attribute(int index, String name, boolean repeating, int dataType, int length)
    {
        this(name, repeating, dataType, length);
        this.m_index = index;
    }

    /**
     * Index -1 means no position yet; LiteType.addAttr replaces it. Example of the length rule
     * below: dataType 1 with length 32 stores length 0, so getAllowedLength then reports no limit.
     */
    public Attribute(String name, boolean repeating, int dataType, int length)
    {
        // The name must be non-null because equals, hashCode and getAspectName dereference it
        // without a check; with assertions disabled a null is not stopped here.
        assert name != null;
        this.m_index = -1;
        this.m_name = name;
        this.m_repeating = repeating;
        this.m_dataType = dataType;
        // only string attributes carry a length
        this.m_length = dataType != 2 ? 0 : length;
        this.m_restriction = 0;
        this.m_isAspectAttr = false;
    }

    public Attribute(String name, boolean repeating, int dataType)
    {
        this(name, repeating, dataType, 0);
    }

    /**
     * Copies every field that equals and serialization cover; m_local is not copied, so the copy
     * starts with it false.
     */
    public Attribute(Attribute attr)
    {
        this.m_index = attr.m_index;
        this.m_name = attr.m_name;
        this.m_id = attr.m_id;
        this.m_repeating = attr.m_repeating;
        this.m_dataType = attr.m_dataType;
        this.m_length = attr.m_length;
        this.m_restriction = attr.m_restriction;
        this.m_isAspectAttr = attr.m_isAspectAttr;
    }

    public final int getIndex()
    {
        return this.m_index;
    }

    /**
     * Package-private, so only code in this package, such as LiteType.addAttr, can set the
     * position.
     */
    final void setIndex(int index)
    {
        this.m_index = index;
    }

    public final String getName()
    {
        return this.m_name;
    }

    public final void setLocal(boolean isLocal)
    {
        this.m_local = isLocal;
    }

    public final boolean isLocal()
    {
        return this.m_local;
    }

    public final boolean isRepeating()
    {
        return this.m_repeating;
    }

    public final void setRepeating(boolean repeating)
    {
        this.m_repeating = repeating;
    }

    public final int getDataType()
    {
        return this.m_dataType;
    }

    public final int getLength()
    {
        return this.m_length;
    }

    /**
     * Returns Integer.MAX_VALUE when no length is set. Otherwise it returns what
     * UTF8Util.calculateMaximumAllowedChars computes from this value and the length limit.
     */
    public final int getAllowedLength(String value)
    {
        if (getLength() == 0) {
            return 2147483647;
        }

        return UTF8Util.calculateMaximumAllowedChars(value, getLength());
    }

    public boolean equals(Object other)
    {
        if (other == this) {
            return true;
        }

        if ((other == null) || (!(other instanceof Attribute))) {
            return false;
        }

        Attribute that = (Attribute)other;
        if (this.m_index != that.m_index) {
            return false;
        }

        if (this.m_length != that.m_length) {
            return false;
        }

        if (this.m_repeating != that.m_repeating) {
            return false;
        }

        if (this.m_dataType != that.m_dataType) {
            return false;
        }

        if (!this.m_name.equals(that.m_name)) {
            return false;
        }

        if (this.m_id != null ? !this.m_id.equals(that.m_id) : that.m_id != null) {
            return false;
        }

        if (this.m_restriction != that.m_restriction) {
            return false;
        }

        if (this.m_isAspectAttr != that.m_isAspectAttr) {
            return false;
        }

        return true;
    }

    /**
     * Mixes the same fields that equals compares, so equal attributes hash alike; m_local is left
     * out of both.
     */
    public int hashCode()
    {
        int result = 43;
        result = 37 * result + this.m_index;
        result = 37 * result + this.m_length;
        result = 37 * result + (this.m_repeating ? 0 : 1);
        result = 37 * result + this.m_dataType;
        result = 37 * result + this.m_name.hashCode();
        result = 37 * result + (this.m_id == null ? 0 : this.m_id.hashCode());
        result = 37 * result + this.m_restriction;
        result = 37 * result + (this.m_isAspectAttr ? 0 : 1);
        return result;
    }

    public String toString()
    {
        return getClass().getName() + " {" + "name='" + this.m_name + "'" + ", attrId ='" + this.m_id + "'" + ", index='" + this.m_index + "'" + ", repeating='" + this.m_repeating + "'" + ", dataType='" + getDataTypeString(this.m_dataType) + "'" + ", length='" + this.m_length + "'" + ", restriction='" + this.m_restriction + "'" + ", aspectAttr='" + this.m_isAspectAttr + "'" + "}";
    }

    /**
     * The field order here must match readExternal exactly, or streams written before a change
     * would be read into the wrong fields.
     */
    public void writeExternal(ObjectOutput out)
        throws IOException
    {
        out.writeInt(this.m_index);
        out.writeInt(this.m_length);
        out.writeInt(this.m_dataType);
        out.writeObject(this.m_name);
        out.writeBoolean(this.m_repeating);
        out.writeObject(this.m_id);
        out.writeInt(this.m_restriction);
        out.writeBoolean(this.m_isAspectAttr);
    }

    /**
     * Reads in writeExternal's order. m_local is not in the stream and keeps its default of false.
     */
    public void readExternal(ObjectInput in)
        throws IOException, ClassNotFoundException
    {
        this.m_index = in.readInt();
        this.m_length = in.readInt();
        this.m_dataType = in.readInt();
        this.m_name = ((String)in.readObject());
        this.m_repeating = in.readBoolean();
        this.m_id = ((String)in.readObject());
        this.m_restriction = in.readInt();
        this.m_isAspectAttr = in.readBoolean();
    }

    /**
     * Codes 0 to 6 have names; any other code, e.g. 9, yields UNKNOWN.
     */
    public static String getDataTypeString(int dataType)
    {
        switch (dataType) {
        case 0:
            return "BOOLEAN";
        case 1:
            return "INTEGER";
        case 2:
            return "STRING";
        case 3:
            return "ID";
        case 4:
            return "TIME";
        case 5:
            return "DOUBLE";
        case 6:
            return "UNDEFINED";
        }

        return "UNKNOWN";
    }

    public String getId()
    {
        return this.m_id;
    }

    /**
     * True when bit 0 of the restriction is clear: restriction 8 is qualifiable, restriction 9 is
     * not.
     */
    public boolean isQualifiable()
    {
        return (this.m_restriction & 0x1) == 0;
    }

    public void setRestriction(int r)
    {
        this.m_restriction = r;
    }

    public int getRestriction()
    {
        return this.m_restriction;
    }

    public boolean isAspectAttr()
    {
        return this.m_isAspectAttr;
    }

    public void setAspectAttr(boolean isAspectAttr)
    {
        this.m_isAspectAttr = isAspectAttr;
    }

    /**
     * For aspect attributes, returns the name up to the first '.', so 'a1.size' gives 'a1'. An
     * aspect attribute whose name has no '.' makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public String getAspectName()
    {
        if (this.m_isAspectAttr) {
            return this.m_name.substring(0, this.m_name.indexOf('.'));
        }

        return null;
    }

    /**
     * Checks only when a positive length is set, and a null value then fails on value.length().
     * The exception reports the UTF-8 encoded length against the limit, not the character count.
     */
    public void validateValueLength(String value)
    {
        if ((getLength() > 0) && (value.length() > getAllowedLength(value)))
            throw new ValueLengthException(getName(), UTF8Util.calculateEncodedLength(value), getLength());
    }

    private int m_index;
    private int m_length;
    private String m_name;
    private String m_id;
    private boolean m_repeating;
    private int m_dataType;
    /**
     * Not part of equality, hashing, serialization or copying.
     */
    private boolean m_local;
    /**
     * Bit flags; bit 0 set makes isQualifiable false.
     */
    private int m_restriction;
    private boolean m_isAspectAttr;
    static final long serialVersionUID = 215617364813638709L;
}

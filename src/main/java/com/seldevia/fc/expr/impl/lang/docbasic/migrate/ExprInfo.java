/*
 * Holds the metadata and source text of one function expression during migration, and records
 * whether it was parsed and validated. The text is built by calling initExprBuf once and then
 * appendExprSegment for each segment. Validation counts and relation lookups are delegated to the
 * parent code object, so setParent must come before setValid, hasRelation, getExistingRelationId
 * or toString. The object-type array is set only by setObjectTypes and must be set before
 * getNumObjectTypes or getObjectType are used.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.common.IDfId;

public class ExprInfo
{
	private IDfId m_idFuncExpr; // object id of the function expression
	private String m_strExprName; // "name" of the procedure
	private int m_nExprType; // type of the expression
	private int m_nExprLang; // programming language of the expression (1 =
								// DocBasic, 2 = Java)
	private int m_nExprKind; // identifier of the kind of the expression
	private String m_strTypeName; // name of the aggregation domain type
	private String[] m_arrStrObjTypes; // if the kind of an expression is
										// "Reference" then this is the array of
										// all types this expresion deals
	private StringBuffer m_bufExpr; // the expression text built from its segments
	private CodeObjInfo m_parent; // parent code object
	private boolean m_bValid; // flag signifying if the expression was successfully parsed
								// and validated

	public ExprInfo(final IDfId idFuncExpr, final String strExprName,
			final int nExprType, final int nExprLang, final int nExprKind,
			final String strAggrDomainType)
	{
		m_idFuncExpr = idFuncExpr;
		m_strExprName = strExprName;
		m_nExprType = nExprType;
		m_nExprLang = nExprLang;
		m_nExprKind = nExprKind;
		m_strTypeName = strAggrDomainType;
		m_parent = null;
		m_bValid = false;
	}

	/**
	 * Reserves 256 characters per expected segment; for example, 3 segments give an initial
	 * capacity of 768. This is only a sizing hint, because the buffer still grows as needed.
	 */
	public void initExprBuf(final int nExprs)
	{
		m_bufExpr = new StringBuffer(nExprs << 8);
	}

	public void appendExprSegment(final String strExprSegment)
	{
		assert (m_bufExpr != null);
		// On an empty buffer this is -1, so the check below skips charAt and nothing is removed.
		// For example, "x = a _" followed by " + b" becomes "x = a  + b".
		final int curLenMinusOne = m_bufExpr.length() - 1;
		// a trailing underscore continues the previous segment - drop it before
		// appending the next one
		if ((curLenMinusOne >= 0) && (m_bufExpr.charAt(curLenMinusOne) == '_'))
		{
			m_bufExpr.setLength(curLenMinusOne);
		}
		m_bufExpr.append(strExprSegment);
	}

	public String getExpression()
	{
		return (m_bufExpr.toString());
	}

	public IDfId getFuncExprId()
	{
		return (m_idFuncExpr);
	}

	public String getExprName()
	{
		return (m_strExprName);
	}

	public int getExprType()
	{
		return (m_nExprType);
	}

	public int getExprLang()
	{
		return (m_nExprLang);
	}

	/**
	 * Any code other than 1 or 2 keeps its number in the label; for example, 3 gives "Unknown
	 * (3)".
	 */
	public String getExprLangStr()
	{
		String retval;
		switch (m_nExprLang)
		{
			case 1:
				retval = "Docbasic";
				break;
			case 2:
				retval = "Java";
				break;
			default:
				retval = "Unknown (" + m_nExprLang + ")";
				break;
		}
		return (retval);
	}

	public int getExprKind()
	{
		return (m_nExprKind);
	}

	public String getType()
	{
		return (m_strTypeName);
	}

	public int getNumObjectTypes()
	{
		return (m_arrStrObjTypes.length);
	}

	public String getObjectType(final int n)
	{
		return (m_arrStrObjTypes[n]);
	}

	public void setObjectTypes(final String[] arrStrObjTypes)
	{
		m_arrStrObjTypes = arrStrObjTypes;
	}

	public boolean isValid()
	{
		return (m_bValid);
	}

	/**
	 * Each call increments one of the parent's counters, so calling it twice for the same
	 * expression counts that expression twice.
	 */
	public void setValid(boolean bValid)
	{
		m_bValid = bValid;
		if (bValid == true)
		{
			m_parent.incValidCount();
		}
		else
		{
			m_parent.incInvalidCount();
		}
	}

	/**
	 * A relation exists only when the parent returns an id that is both non-null and not a null
	 * id.
	 */
	public boolean hasRelation()
	{
		final IDfId id = getExistingRelationId();
		return ((id != null) && (id.isNull() == false));
	}

	/**
	 * The parent is searched by the string form of this expression's function id.
	 */
	public IDfId getExistingRelationId()
	{
		return (m_parent.getValidationRelation(m_idFuncExpr.toString()));
	}

	public CodeObjInfo getParent()
	{
		return (m_parent);
	}

	public void setParent(final CodeObjInfo parent)
	{
		m_parent = parent;
	}

	@Override
	public String toString()
	{
		final StringBuffer b = new StringBuffer(192);
		return (toString(b).toString());
	}

	/**
	 * Appends a one-line summary to the caller's buffer and returns the same buffer for chaining.
	 * Fixed widths line fields up into columns, and RefTypeCnt is 0 when setObjectTypes was never
	 * called.
	 */
	public StringBuffer toString(final StringBuffer b)
	{
		final IDfId relId = getExistingRelationId();
		b.append("FuncExprId=").append(m_idFuncExpr).append("; RoutineId=").append(getCodeObjIdString())
				.append("; ExprName=").append(getJustifiedString(m_strExprName, 28)).append("; ExprType=")
				.append(m_nExprType).append("; ExprLang=").append(getJustifiedString(getExprLangStr(), 10))
				.append("; ExprKind=").append(m_nExprKind).append("; Type=").append(getJustifiedString(m_strTypeName, 28))
				.append("; RefTypeCnt=").append(m_arrStrObjTypes == null ? 0 : m_arrStrObjTypes.length).append("; ValRelId=")
				.append(relId == null ? getJustifiedString("null", 16) : getJustifiedString(relId.toString(), 16))
				.append("; ExprText=").append(m_bufExpr.toString());
		return (b);
	}

	/**
	 * Gives the text "null" when there is no parent or the parent has no code object id.
	 */
	private String getCodeObjIdString()
	{
		String retval = "null";
		if ((m_parent != null) && (m_parent.getCodeObjId() != null))
		{
			retval = m_parent.getCodeObjId().toString();
		}
		return (retval);
	}

	private static final String SPACES = "                                                                       ";

	/**
	 * Pads with spaces or truncates to exactly width characters; for example, "abc" at width 5
	 * becomes "abc  " and "abcdef" becomes "abcde". A null input returns "null" without padding.
	 */
	private String getJustifiedString(final String s, final int width)
	{
		if (s == null)
		{
			return ("null");
		}
		final int len = s.length();
		String retval;
		if (len < width)
		{
			retval = s + SPACES.subSequence(0, width - len);
		}
		else
		{
			if (len > width)
			{
				retval = s.substring(0, width);
			}
			else
			{
				retval = s;
			}
		}
		return (retval);
	}
}

package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import java.util.regex.Pattern;

import org.w3c.dom.Node;

/**
 * The sources a configuration entry applies to: a regular expression on the source name (the
 * "source" attribute; none matches every name) and a source type (the "type" attribute: "any",
 * "docbase" or "external").
 */
class SourcePattern
{
    static final String ATTR_SOURCE = "source";
    static final String ATTR_TYPE = "type";

    SourcePattern(String sourceNameRegEx, int sourceType)
    {
        init(sourceNameRegEx, sourceType);
    }

    SourcePattern(Node node) throws DfSearchException
    {
        init(XMLUtil.getAttribute(node, ATTR_SOURCE, false), readSourceType(node));
    }

    /**
     * @param sourceType the type of the source, SRC_TYPE_UNDEFINED when not known
     */
    public boolean matches(String sourceName, int sourceType)
    {
        // The type is checked first. An untyped entry accepts any type and a typed one only that
        // exact type, so an unknown type never matches a typed entry.
        if (m_sourceType != IDfSearchSource.SRC_TYPE_UNDEFINED && m_sourceType != sourceType)
            return false;
        return matchesName(sourceName);
    }

    public boolean matchesName(String sourceName)
    {
        // The regex must match the whole name: "doc.*" matches "docbase1", "doc" does not. A null
        // name matches only an entry without a pattern.
        return m_sourceNamePattern == null || (sourceName != null && m_sourceNamePattern.matcher(sourceName).matches());
    }

    /**
     * @return whether the entry applies to one source type only
     */
    public boolean isTypeRequired()
    {
        return m_sourceType != IDfSearchSource.SRC_TYPE_UNDEFINED;
    }

    private void init(String sourceNameRegEx, int sourceType)
    {
        // An empty regex is the same as none. An invalid one throws PatternSyntaxException here,
        // not DfSearchException.
        m_sourceNamePattern = (sourceNameRegEx == null || sourceNameRegEx.length() == 0) ? null
            : Pattern.compile(sourceNameRegEx);
        m_sourceType = sourceType;
    }

    private static int readSourceType(Node node) throws DfSearchException
    {
        String type = XMLUtil.getAttribute(node, ATTR_TYPE, false);
        // Compared case-sensitively, so "Docbase" fails with INVALID_SOURCE_TYPE.
        if (type == null || type.equals("any"))
            return IDfSearchSource.SRC_TYPE_UNDEFINED;
        if (type.equals("docbase"))
            return IDfSearchSource.SRC_TYPE_DOCBASE;
        if (type.equals("external"))
            return IDfSearchSource.SRC_TYPE_EXTERNAL;
        throw new DfSearchException("INVALID_SOURCE_TYPE", type);
    }

    private Pattern m_sourceNamePattern;
    private int m_sourceType;
}

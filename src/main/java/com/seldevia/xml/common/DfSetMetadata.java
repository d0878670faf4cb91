package com.seldevia.xml.common;

/**
 * Sets the metadata an XML application's rule gives for an object on the object's node: each
 * attribute from its template (as a date when it has a format, appended when it repeats), and the
 * business policy with its state and scope. The templates refer to the variables of the chunk
 * given (when it is not null).
 */
public class DfSetMetadata {

    private DfSetMetadata() {
    }

    public static void setMetadata(DfNodeMappingKey nodeKey, DfApplication.DctmAttr[] metadata,
                                   IDfNodeTreeBuilder builder, DfXMLChunk chunk,
                                   DfApplication.ITemplateComponent[] policyName,
                                   DfApplication.ITemplateComponent[] policyState,
                                   DfApplication.ITemplateComponent[] policyScope,
                                   DfContextStack c) throws Exception {
        // The chunk in force before the call is restored in finally, so a failure or a nested call
        // leaves the context stack as it was. A null chunk keeps the current one.
        DfXMLChunk previous = c.getTemplateChunk();
        if (chunk != null) {
            c.setTemplateChunk(chunk);
        }
        try {
            setMetadata(nodeKey, metadata, builder, policyName, policyState, policyScope, c);
        }
        finally {
            c.setTemplateChunk(previous);
        }
    }

    private static void setMetadata(DfNodeMappingKey nodeKey, DfApplication.DctmAttr[] metadata,
                                    IDfNodeTreeBuilder builder, DfApplication.ITemplateComponent[] policyName,
                                    DfApplication.ITemplateComponent[] policyState,
                                    DfApplication.ITemplateComponent[] policyScope, DfContextStack c)
        throws Exception {
        // A null metadata array sets no attributes, but the business policy below is still
        // attached.
        for (int i = 0; metadata != null && i < metadata.length; i++) {
            DfApplication.DctmAttr attr = metadata[i];
            String value = DfApplication.evaluate(attr.m_value, c);
            // A template that evaluates to null skips the attribute. An empty string is still set.
            if (value == null) {
                continue;
            }
            // An empty date format counts as none, so the value is set as plain text.
            boolean bDate = attr.m_strDateFormat != null && attr.m_strDateFormat.length() > 0;
            if (attr.m_bRepeating) {
                if (bDate) {
                    builder.appendRepeatingTime(nodeKey, attr.m_strName, value, attr.m_strDateFormat);
                }
                else {
                    builder.appendRepeatingProperty(nodeKey, attr.m_strName, value);
                }
            }
            else if (bDate) {
                builder.setTime(nodeKey, attr.m_strName, value, attr.m_strDateFormat);
            }
            else {
                builder.setProperty(nodeKey, attr.m_strName, value);
            }
        }
        String name = DfApplication.evaluate(policyName, c);
        // Without a policy name, null or empty, nothing is attached. State and scope are passed as
        // they evaluate, null included.
        if (name != null && name.length() > 0) {
            builder.attachBusinessPolicy(nodeKey, name, DfApplication.evaluate(policyState, c),
                DfApplication.evaluate(policyScope, c));
        }
    }
}

package com.seldevia.fc.bpm;

/**
 * A transition condition on an XPath expression evaluated over the XML content of the component
 * of a workflow package.
 */
public interface IDfXPathCondition extends IDfTransitionCondition
{
    /**
     * DfTransitionCondition.test refuses conditions of this kind on the client.
     */
    String getXPath();

    void setXPath(String xpath);
}

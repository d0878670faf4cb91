package com.seldevia.fc.bpm.impl.transition;

import com.seldevia.fc.bpm.IDfXPathCondition;

/**
 * Transient XPath condition; stored as a dmc_transition_condition when the route case is added to
 * the activity.
 */
public class XPathCondition extends TransitionCondition implements IDfXPathCondition
{
    public int getConditionType()
    {
        // load rebuilds this class only when the stored type equals this constant.
        return DF_XPATH_CONDITION;
    }

    public String getXPath()
    {
        return m_xpath;
    }

    public void setXPath(String xpath)
    {
        m_xpath = xpath;
    }

    @Override
    public boolean isValid()
    {
        // A non-blank XPath is also required. The expression itself is not parsed here.
        return super.isValid() && notEmpty(m_xpath);
    }

    @Override
    public String toString()
    {
        return super.toString() + "{" + m_xpath + "}";
    }

    private String m_xpath;
}

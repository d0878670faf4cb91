package com.seldevia.xml.common;

/**
 * The settings of an XML application that an operation applies to each document it checks in.
 */
public interface IDfXMLApp {

    /**
     * The validation setting applied to each document this application checks in.
     */
    public DfApplication.Validation getValidation();

    public DfApplication.Wip getWip();

    public DfApplication.DDSValidation getDDSValidation();

    public boolean isPeerLinkRuleEnabled();
}

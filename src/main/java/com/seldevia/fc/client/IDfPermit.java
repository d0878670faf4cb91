package com.seldevia.fc.client;


/**
 * One permit of an ACL: an accessor, the permit type and its value.
 */
public interface IDfPermit
{
    String getAccessorName();

    void setAccessorName(String accessorName);

    int getPermitType();

    /**
     * The permit type can be set by name from IDfPermitTypeString, or by int code with
     * setPermitType.
     */
    void setPermitTypeString(String permitTypeString);


    void setPermitType(int permitType);

    /**
     * The permit value reads as a String here, or as an int through getPermitValueInt.
     */
    String getPermitValueString();

    void setPermitValue(String permitValue);

    int getPermitValueInt();
}

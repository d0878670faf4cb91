/*
 * Holds names for relationships, attributes, the VDM root and a directory, plus an update count.
 * The string fields are set once, as interned strings, in a static initializer.
 */
package com.seldevia.vdm.impl;

public final class VDMConstants
{  
    public static final String CONTAINMENT;//containment relationship name
    public static final String ASSEMBLY;   //assembly relationship name
    public static final String ROOT;       //root element of a VDM
    public static final String ATTRLIST;
    public static final String VDM_NUMBER;
    public static final String USE_CONTROLLED_MANDATORY_ATTR_LIST;
    /**
     * As the only compile-time constant here, this value is inlined into callers; the strings set
     * below are not.
     */
    public static final int UPDATE_RESYNC = 2500;
    public static final String STRUCTURAL_MODS_DIR;//structural modification directory


    static     {
    // intern() returns the pooled instance, so these names can be compared by reference with other
    // interned strings.
    CONTAINMENT = "containment".intern();        
    ASSEMBLY = "assembly".intern();    
    ROOT = "root".intern();    
    ATTRLIST = "ATTRLIST".intern();           
    VDM_NUMBER = "VDM_Number".intern();           
    USE_CONTROLLED_MANDATORY_ATTR_LIST = "UseControlledMandatoryAttrs".intern();
    STRUCTURAL_MODS_DIR = "structural".intern();
    }

    public VDMConstants(){}
}

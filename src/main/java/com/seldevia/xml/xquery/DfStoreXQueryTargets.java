/*
 * XQuery target list that reports type code 0 and keeps its names in the base class.
 */
package com.seldevia.xml.xquery;

public class DfStoreXQueryTargets extends DfXQueryTargets
{
	// store target type
	@Override
    public int getTargetType() {
		return 0;				
	}

}

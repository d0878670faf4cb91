/*
 * XQuery target list that reports type code 1 and keeps its names in the base class.
 */
package com.seldevia.xml.xquery;

public class DfFullTextXQueryTargets extends DfXQueryTargets
{
	// full-text target type
	@Override
    public int getTargetType() {
		return 1;				
	}

}

/*
 * English XPath error-message bundle that adds nothing to the Apache XPath resources it extends.
 */
package com.seldevia.xml.xpath.res;

import org.apache.xpath.res.XPATHErrorResources;

public class XPATHErrorResources_en extends XPATHErrorResources
{	
	public XPATHErrorResources_en()
	{
		super();
	}
}

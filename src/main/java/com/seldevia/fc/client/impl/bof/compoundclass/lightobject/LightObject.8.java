package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.annotation.Mask;

/**
 * Overrides that freeze, thaw, convert to a virtual document, manage references,
 * e-signatures and retention, guarded by the materialization state of the object.
 */
public class LightObject extends DfSysObject implements IDfLightObject {
    /**
     * Freezing never materializes on its own. An unmaterialized object is refused with a
     * DfException before the superclass is reached.
     */
    @Override
    public void doFreeze(boolean freezeComponents, Object[] extendedArgs) throws DfException 
    {
    	if (!isMaterialized()) {
            throw new DfException("Operation doFreeze is Prohibited in unmaterialized object");
        }
    	super.doFreeze(freezeComponents, extendedArgs);
    }
    
    /**
     * Same rule as doFreeze: thawing an unmaterialized object is refused rather than materializing
     * it first.
     */
    @Override
    public void doUnfreeze(boolean thawComponents, Object[] extendedArgs)
            throws DfException 
    {
    	if (!isMaterialized()) {
            throw new DfException("Operation doUnfreeze is Prohibited in unmaterialized object");
        }
    	super.doUnfreeze(thawComponents, extendedArgs);    
    }

    @Override
    public IDfVirtualDocument doAsVirtualDocument(String lateBindingValue, boolean followRootAssembly, Object[] extendedArgs)
    throws DfException
    {
	    // materialize on demand before delegating
	    if (!isMaterialized()) {
	        // The helper check runs before materialize, so materialization only happens once the
	        // helper has been consulted.
	        getHelper().verifyAutoMaterializability();
	        materialize();
	    }
	    return super.doAsVirtualDocument(lateBindingValue, followRootAssembly, extendedArgs);
	}
    
    @Override
    public IDfId doAddReference(IDfId fmtObjId, String branchLabel, String docbaseType, Object[] args)
            throws DfException 
    {
    	if (!isMaterialized()) {
            throw new DfException("Operation doAddReference is Prohibited in unmaterialized object");
        }
    	throw new DfException("Operation doAddReference is Prohibited in unmaterialized object");
    }
    
    @Override
    public void doRefreshReference(Object[] args) throws DfException 
    {
    	if (!isMaterialized()) {
            throw new DfException("Operation doRefreshReference is Prohibited in unmaterialized object");
        }
    	throw new DfException("Operation doRefreshReference is Prohibited in unmaterialized object");
    }

	 /**
	  * E-signing follows the freeze rule, not the on-demand one. An unmaterialized object is
	  * rejected before any signature work starts.
	  */
	 @Override
	 public IDfId doAddESignature(String userName, @Mask String password,
			      String signatureJustification, String formatToSign, String hashAlgorithm,
			      String preSignatureHash, String signatureMethodName, String applicationProperties,
			      String passThroughArgument1, String passThroughArgument2, Object[] extendedArgs)
		      throws DfException {
		    if (!isMaterialized()) {
		      throw new DfException("Operation doAddESignature is Prohibited in unmaterialized object");
		    }
		    return super.doAddESignature(userName, password, signatureJustification, formatToSign, hashAlgorithm,
		        preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, extendedArgs);
		  }

    /**
     * Unlike freeze, thaw and e-signature, the retention operations materialize on demand, so
     * callers need not materialize first.
     */
    @Override
    public void setRetainUntilDate(IDfTime retentionDate, String storeName)
            throws DfException {
        if(!isMaterialized())
        {
            // The check comes before materialize so the object is not materialized when the helper
            // rejects auto-materialization. The same order is kept in the other retention methods.
            getHelper().verifyAutoMaterializability();
            materialize();
        }
        super.setRetainUntilDate(retentionDate, storeName);
    }

    @Override
    public void applyRetention(IDfId retainerId) throws DfException {
        if(!isMaterialized())
        {
            getHelper().verifyAutoMaterializability();
            materialize();
        }
        super.applyRetention(retainerId);
    }

    @Override
    public void removeRetention(IDfId retainerId) throws DfException {
        if(!isMaterialized())
        {
            getHelper().verifyAutoMaterializability();
            materialize();
        }
        super.removeRetention(retainerId);
    }

    @Override
    public void swapRetainer(IDfId oldRetainerId, IDfId newRetainerId)
            throws DfException {
        if(!isMaterialized())
        {
            getHelper().verifyAutoMaterializability();
            materialize();
        }
        super.swapRetainer(oldRetainerId, newRetainerId);
    }
}

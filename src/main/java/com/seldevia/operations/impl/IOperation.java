/*
 * Declares what an operation offers to the code that runs it: a tree of nodes built from content
 * packages or added as roots, the ordered steps and a default definition that names a finally
 * step, an abort flag, progress and error reporting, per-session and per-object caches, and files
 * registered for cleanup. OperationExecutionEngine reads getSteps, isAborted, getDefaultDefinition
 * and createOperationStep to drive a run, so an implementation must keep these consistent while
 * steps execute.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.xml.XMLAppFactory;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationInternal;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.config.IOperationContext;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.steps.impl.IOperationStep;

import java.util.Hashtable;

public interface IOperation extends IDfOperationInternal{

	public abstract void addRootNode(IDfOperationNode node) throws DfException;

	/** Takes the node out of the operation: out of its parent's children, or out of the roots. */
	public abstract void removeNode(IDfOperationNode node) throws DfException;

	public abstract void setDefaultDefinition(IOperationDefinition def);

	/**
	 * Must return non-null for a run that is not aborted, because the engine reads the finally
	 * step name from this definition.
	 */
	public abstract IOperationDefinition getDefaultDefinition();

	public abstract void setNodePopulatorContext(INodePopulatorContext ctxt);

	public abstract INodePopulatorContext getNodePopulatorContext();

	public abstract void populateOperationFromPackage(IDfContentPackage pkg) throws DfException;

	/**
	 * Setting this during a run stops the engine once the current step has finished, including any
	 * repeats of that step, and also skips the finally step.
	 */
	public abstract void setIsAborted(boolean aborted);

	public abstract DfOperationPropertiesCache getOperationCache();

	public abstract IDfOperationNode createNode() throws DfException;

	public abstract DfOperationObject createOperationObject() throws DfException;

	public abstract void updateProgressReport(IDfOperationNode node, int progress) throws DfException;

	public abstract void setOperationExecutionEngine(IOperationExecutionEngine engine);

	public abstract IOperationExecutionEngine getOperationExecutionEngine();

	public abstract void throwException(int errCode) throws DfException;

	public abstract DfOpResources getResources() throws DfException;

    public abstract void setContext(IOperationContext ctxt);

	public abstract IDfOperationNode addPackage(IDfContentPackage pkg) throws DfException;

	public abstract boolean isInlineRegistryProcessingRequired() throws DfException;

	public abstract boolean isWriteProtected(String objectId);

	public abstract boolean get4_2CompatibiltyMode(IDfSession session) throws DfException;

	public abstract void set4_2CompatibilityMode(boolean ver42Mode);

	public abstract IDfContentPackageItemMapInternal getContentPackageItemMap();

	public abstract void addPkgItemToNodeMap(IDfContentPackageItem cpItem, IDfOperationNode node);

	public abstract boolean shouldGetFilePathFromRegistry() throws DfException;

	public abstract void setMacOption(int option);

	public abstract int getMacOption();

	/**
	 * The engine also uses this to build the definition's finally step by name, passing whether
	 * the definition marks that step as iterative.
	 */
	public abstract IOperationStep createOperationStep(String stepName, boolean isIterative);

	public abstract IOperationDefinition getDefinition(IDfSession session) throws DfException;

	public abstract void addSession(IDfSession session);

	public abstract IDfSession getSession(String sessionId);

	public abstract void clearCachedNodes();

	public abstract Hashtable<String, Boolean> getObjectIdList() throws DfException;

	public abstract void registerFileForCleanup(IDfFile file);

	public abstract void cacheNode(IDfId id, IOperationNode opNode);

	public abstract boolean isCached(IDfId folderIdObj);

	public abstract IOperationNode getCachedNode(IDfId folderIdObj);

	/**
	 * The engine casts each entry to IOperationStep and runs the entries by index, so every
	 * element must be one.
	 */
	public abstract IDfList getSteps() throws DfException;

	/**
	 * The engine polls this before the run starts and again after each step finishes.
	 */
	public abstract boolean isAborted();

	public abstract XMLAppFactory getXMLAppFactory();

	public abstract String getApplicationSupportDocumentDir(String xmlAppName);

	public abstract void addApplicationSupportDocumentDir(String xmlAppName, String dirPath);

}

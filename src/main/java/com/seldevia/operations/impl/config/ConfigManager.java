/*
 * Holds a fixed table of operation definitions, one per operation name. Each definition lists its
 * main steps in order, plus a named abort step and finally step. Every step stores fully qualified
 * action module names. Node steps get the node-action prefix and walk nodes parent first, and
 * step-action steps get the step-action prefix and no traversal. lookupOperation returns a whole
 * definition. lookupStep returns one step, and for node steps it keeps either the folder-creating
 * or the document-creating action to suit the node's type. The single instance is filled by its
 * constructor, and nothing writes the table afterwards.
 */
package com.seldevia.operations.impl.config;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationContext;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IOperationDefinition;
import com.seldevia.operations.impl.IStepDefinition;
import com.seldevia.operations.nodes.internal.INodeContextInternal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The definitions of the operations: the steps of each operation, in order, and the actions each
 * step runs. Node actions and step actions are named by their module names. The definitions are
 * built in; the context and repository do not change them. A step runs node actions on each node
 * in parent-first order, unless it is a step of step actions ("None" traversal).
 */
public final class ConfigManager
{
    /**
     * Prepended to each node-step action, e.g. inbound.DfSaveObject becomes
     * com.seldevia.operations.nodeactions.inbound.DfSaveObject.
     */
    private static final String NODE_ACTIONS = "com.seldevia.operations.nodeactions.";
    /**
     * Prepended to each step-action name, e.g. DfAbortImport becomes
     * com.seldevia.operations.stepactions.DfAbortImport.
     */
    private static final String STEP_ACTIONS = "com.seldevia.operations.stepactions.";
    /**
     * Traversal order of every node step, iterative ones included.
     */
    private static final String PARENT_FIRST = "ParentFirst";
    /**
     * Traversal order of step-action steps, which walk no nodes.
     */
    private static final String NONE = "None";

    /**
     * Built eagerly during class initialisation, which the JVM completes before any thread can use
     * the instance.
     */
    private static final ConfigManager s_instance = new ConfigManager();

    /**
     * Keyed by the exact operation name given to define; defining the same name again would
     * replace the earlier definition.
     */
    private final Map<String, OperationDefinition> m_operations = new HashMap<String, OperationDefinition>();

    public static ConfigManager getInstance()
    {
        return s_instance;
    }

    private ConfigManager()
    {
        // The abort and finally steps are passed both by name and as step definitions;
        // OperationDefinition keeps them out of the ordered step names. CreateObjects lists both
        // creators, and lookupStep keeps one per node.
        define("Import", "AbortImport", "Finally",
            nodeStep("ApplyXML", "inbound.DfApplyXMLForImport", "inbound.DfAddReferencedFiles"),
            nodeStep("Prepare", "DfApplyDetectedAttrs"),
            nodeStep("CreateObjects", "inbound.DfCreateNewFolderObject", "inbound.DfCreateNewObject"),
            nodeStep("SetContent", "inbound.DfSetContentFile"),
            nodeStep("Save", "DfDDSValidation", "inbound.DfSaveObject"),
            nodeStep("FixUp", "inbound.DfFixUpContainments", "inbound.DfFixUpRelations"),
            nodeStep("UpdateRegistry", "DfUpdateRegistry", "DfCleanUpLocalFile"),
            stepStep("AbortImport", "DfAbortImport"),
            stepStep("Finally", "DfFlushRegistry", "DfRemoteRegistryInstructions", "DfCleanupTemporaryFiles"));
        // Checkin has no CreateObjects step, and its AbortCheckin step lists no actions.
        define("Checkin", "AbortCheckin", "Finally",
            nodeStep("ApplyXML", "inbound.DfApplyXMLForImport", "inbound.DfAddReferencedFiles"),
            nodeStep("PreCheckin", "DfPreCheckin", "DfApplyDetectedAttrs"),
            nodeStep("SetContent", "inbound.DfSetContentFile"),
            nodeStep("Checkin", "DfDDSValidation", "inbound.DfCheckinObject", "DfAddNewObjectIdToPackageItemMap"),
            nodeStep("FixUp", "inbound.DfFixUpContainments", "inbound.DfFixUpRelations"),
            nodeStep("UpdateRegistry", "DfUpdateRegistry", "DfCleanUpLocalFile", "DfRefreshRefs"),
            stepStep("AbortCheckin"),
            stepStep("Finally", "DfFlushRegistry", "DfRemoteRegistryInstructions", "DfCleanupTemporaryFiles"));
        // SetFilePaths is a step-action step placed among node steps; in the step order it sits
        // between AddRelated and PatchFileRefs.
        define("Export", "AbortExport", "Finally",
            nodeStep("GetContent", "outbound.DfCreateDirectory", "outbound.DfGetContentFile"),
            nodeStep("ApplyXML", "outbound.DfApplyXMLForExport"),
            nodeStep("AddRelated", "outbound.DfAddRelatedFiles", "outbound.DfAddApplicationSupportDocuments"),
            stepStep("SetFilePaths", "DfSetFilePathOnOutboundPackageItems"),
            nodeStep("PatchFileRefs", "outbound.DfPatchFileRefs"),
            nodeStep("UpdateRegistry", "DfUpdateRegistry"),
            stepStep("AbortExport", "DfAbortExport"),
            stepStep("Finally", "DfHouseKeeping", "DfFlushRegistry", "DfRemoteRegistryInstructions"));
        // PreCheckout and ObtainLock come before GetContent in the step order; the rest matches
        // Export.
        define("Checkout", "AbortCheckout", "Finally",
            nodeStep("PreCheckout", "DfPreCheckout"),
            nodeStep("ObtainLock", "DfObtainLock"),
            nodeStep("GetContent", "outbound.DfGetContentFile"),
            nodeStep("ApplyXML", "outbound.DfApplyXMLForExport"),
            nodeStep("AddRelated", "outbound.DfAddRelatedFiles", "outbound.DfAddApplicationSupportDocuments"),
            stepStep("SetFilePaths", "DfSetFilePathOnOutboundPackageItems"),
            nodeStep("PatchFileRefs", "outbound.DfPatchFileRefs"),
            nodeStep("UpdateRegistry", "DfUpdateRegistry"),
            stepStep("AbortCheckout", "DfAbortCheckout"),
            stepStep("Finally", "DfHouseKeeping", "DfFlushRegistry", "DfRemoteRegistryInstructions"));
        define("CancelCheckout", "AbortCancelCheckout", "Finally",
            nodeStep("ApplyXML", "DfApplyXMLForCancelCheckout"),
            nodeStep("PreCancelCheckout", "DfPreCancelCheckout"),
            nodeStep("ReleaseLock", "DfReleaseLock", "DfRefreshRefs"),
            nodeStep("UpdateRegistry", "DfUpdateRegistry", "DfCleanUpLocalFile"),
            stepStep("AbortCancelCheckout"),
            stepStep("Finally", "DfFlushRegistry", "DfRemoteRegistryInstructions"));
        // PostPopulation is the first step and a step-action step; the Finally step lists no
        // actions.
        define("Copy", "AbortCopy", "Finally",
            stepStep("PostPopulation", "DfCopyPostPopulation"),
            nodeStep("PreCopy", "DfPreCopy"),
            nodeStep("CopyObjects", "DfCopyFolders", "DfCopyDocuments"),
            nodeStep("FixAssemblies", "DfCopyFixAssemblies"),
            nodeStep("FixRelations", "DfCopyFixRelations"),
            stepStep("AbortCopy", "DfAbortCopy"),
            stepStep("Finally"));
        define("Move", "AbortMove", "Finally",
            nodeStep("PreMove", "DfPreMove"),
            nodeStep("MoveObjects", "DfMoveObject"),
            nodeStep("AbortMove", "DfAbortMove"),
            stepStep("Finally"));
        // DeleteObjects is the only iterative step in the whole table, so isStepIterative is true
        // for it alone.
        define("Delete", "AbortDelete", "Finally",
            nodeStep("PreDelete", "DfPreDelete"),
            iterativeStep("DeleteObjects", "DfDeleteObject", "DfPostDelete"),
            nodeStep("UpdateRegistry", "DfUpdateRegistry"),
            stepStep("AbortDelete"),
            stepStep("Finally", "DfFlushRegistry", "DfDeleteAppSupportDocs"));
        define("Transformation", "AbortTransformation", "Finally",
            nodeStep("PreTransformation", "DfPreTransformation"),
            nodeStep("ExportInput", "DfExportInputSysObjects"),
            nodeStep("Transform", "DfApplyTransformation"),
            nodeStep("SetFilePaths", "DfSetFilePathOnTransformPkgItems"),
            stepStep("AbortTransformation"),
            stepStep("Finally", "DfDeleteNamelessGetFiles"));
        define("Validation", "AbortValidation", "Finally",
            nodeStep("GetContent", "outbound.DfGetContentFile"),
            nodeStep("Validate", "DfParseContentAction"),
            stepStep("AbortValidation"),
            stepStep("Finally"));
        define("PredictiveCaching", "AbortPredictiveCaching", "Finally",
            nodeStep("PreProcess", "outbound.DfPredictiveCachingPreProcess"),
            nodeStep("SetRequests", "outbound.DfPrecachingSetRequests"),
            nodeStep("PostMessage", "outbound.DfPrecachingPostMessage"),
            nodeStep("ProcessErrors", "outbound.DfPredictiveCachingProcessErrorMessages"),
            stepStep("AbortPredictiveCaching"),
            stepStep("Finally"));
    }

    /**
     * The definition of the operation, or null for an operation not defined.
     */
    public IOperationDefinition lookupOperation(String operationName, IDfOperationContext context, IDfSession session)
        throws DfException
    {
        // A plain map lookup on the exact name; case matters, so "import" gives null.
        return m_operations.get(operationName);
    }

    /**
     * The definition of the step of the operation, for the node (or for the operation when the
     * node context is null). For a folder node the step runs only the folder actions among its
     * node actions, for other nodes only the others.
     */
    public IStepDefinition lookupStep(String stepName, INodeContextInternal nodeContext, IOperation operation,
                                      IDfSession session) throws DfException
    {
        // Unlike lookupOperation, an unknown operation or step throws here instead of returning
        // null.
        OperationDefinition operationDef = m_operations.get(operation.getName());
        if (operationDef == null)
            throw new DfException("No definition for operation " + operation.getName());
        // The abort and finally steps are found too, since every step, not only the ordered ones,
        // is in m_steps.
        StepDefinition step = operationDef.m_steps.get(stepName);
        if (step == null)
            throw new DfException("No step " + stepName + " in operation " + operation.getName());
        // Step-action steps, and calls with no node context, get the stored definition unfiltered.
        if (step.isStepAction() || nodeContext == null)
            return step;
        // Only the exact type names dm_folder and dm_cabinet count as folders; any other type name
        // is treated as a document.
        boolean isFolder = "dm_folder".equals(nodeContext.getObjectType()) || "dm_cabinet".equals(nodeContext.getObjectType());
        List<String> actions = new ArrayList<String>();
        for (String action : step.m_actions)
        {
            // Matches by suffix. For Import's CreateObjects, a folder node keeps
            // inbound.DfCreateNewFolderObject and drops inbound.DfCreateNewObject, and a document
            // node does the reverse. Actions matching neither suffix are always kept.
            boolean folderAction = action.endsWith("DfCreateNewFolderObject");
            boolean documentAction = action.endsWith("DfCreateNewObject");
            if ((folderAction && !isFolder) || (documentAction && isFolder))
                continue;
            actions.add(action);
        }
        // A new definition is made on each call, keeping the name, iterative flag and traversal
        // order; the stored step is not changed.
        return new StepDefinition(step.m_name, false, step.m_iterative, step.m_traversalOrder, actions);
    }

    /**
     * Called only from the constructor.
     */
    private void define(String name, String abortStep, String finallyStep, StepDefinition... steps)
    {
        m_operations.put(name, new OperationDefinition(name, abortStep, finallyStep, steps));
    }

    /**
     * Node steps walk parent first and are not iterative.
     */
    private static StepDefinition nodeStep(String name, String... actions)
    {
        return new StepDefinition(name, false, false, PARENT_FIRST, modules(NODE_ACTIONS, actions));
    }

    private static StepDefinition iterativeStep(String name, String... actions)
    {
        return new StepDefinition(name, false, true, PARENT_FIRST, modules(NODE_ACTIONS, actions));
    }

    /**
     * A step-action step with no names gets an empty action list, as for AbortCheckin.
     */
    private static StepDefinition stepStep(String name, String... actions)
    {
        return new StepDefinition(name, true, false, NONE, modules(STEP_ACTIONS, actions));
    }

    /**
     * The action list keeps the order written in the constructor.
     */
    private static List<String> modules(String prefix, String[] actions)
    {
        List<String> names = new ArrayList<String>();
        for (String action : actions)
            names.add(prefix + action);
        return names;
    }

    /**
     * An operation: its steps in order (the abort and finally steps apart).
     */
    private static final class OperationDefinition implements IOperationDefinition
    {
        final String m_name;
        final String m_abortStep;
        final String m_finallyStep;
        final Map<String, StepDefinition> m_steps = new HashMap<String, StepDefinition>();
        final List<String> m_stepNames = new ArrayList<String>();

        OperationDefinition(String name, String abortStep, String finallyStep, StepDefinition[] steps)
        {
            m_name = name;
            m_abortStep = abortStep;
            m_finallyStep = finallyStep;
            // Every step goes into the lookup map, but only steps not named as abort or finally
            // join the ordered names. For Import that leaves seven steps, from ApplyXML to
            // UpdateRegistry.
            for (StepDefinition step : steps)
            {
                m_steps.put(step.m_name, step);
                if (!step.m_name.equals(abortStep) && !step.m_name.equals(finallyStep))
                    m_stepNames.add(step.m_name);
            }
        }

        public String getName()
        {
            return m_name;
        }

        public List<String> getStepNames()
        {
            // Read-only view, so callers cannot reorder or add steps.
            return Collections.unmodifiableList(m_stepNames);
        }

        public boolean isStepIterative(String stepName)
        {
            StepDefinition step = m_steps.get(stepName);
            // An unknown step name gives false, not an error.
            return step != null && step.m_iterative;
        }

        public String getAbortStepName()
        {
            return m_abortStep;
        }

        public String getFinallyStepName()
        {
            return m_finallyStep;
        }
    }

    /**
     * A step: its actions and the order it walks the nodes in.
     */
    private static final class StepDefinition implements IStepDefinition
    {
        final String m_name;
        final boolean m_isStepAction;
        final boolean m_iterative;
        final String m_traversalOrder;
        final List<String> m_actions;

        StepDefinition(String name, boolean isStepAction, boolean iterative, String traversalOrder, List<String> actions)
        {
            m_name = name;
            m_isStepAction = isStepAction;
            m_iterative = iterative;
            m_traversalOrder = traversalOrder;
            // Wrapped read-only, so the list returned by getActionList cannot be changed through
            // it.
            m_actions = Collections.unmodifiableList(actions);
        }

        public String getName()
        {
            return m_name;
        }

        public boolean isStepAction()
        {
            return m_isStepAction;
        }

        public List getActionList()
        {
            return m_actions;
        }

        /**
         * No action is added to every step.
         */
        public Iterator getMandatoryAdditionalActions()
        {
            return Collections.emptyList().iterator();
        }

        public String getTraversalOrder()
        {
            return m_traversalOrder;
        }
    }
}

/*
 * Scans the nodes of a copy operation and, when assembly copying is enabled, records the object
 * ids of those that carry an assembled-from id. Both process overloads pass each node through
 * addOneNode to addOneAssembly, which either reports error 5000 for a cross-docbase copy or stores
 * the id. When the copy preference is 2, the assembly's CURRENT virtual document is walked
 * depth-first, and members without an operation object are added to the operation's node tree.
 * Callers read the collected ids afterwards through getAssemblyDocumentsIds.
 */
package com.seldevia.operations.impl.copy;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.internal.IOperationNodeFactory;
import com.seldevia.operations.nodes.impl.DfCopyNode;
import com.seldevia.operations.nodes.impl.DfOperationNode;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

// Collects assembled child objects for composite copy operations.
public class AddAssembly {
   private Set<IDfId> m_assemblyDocumentsIds = new HashSet<>();
   private final ICopyOperation m_operation;
   /**
    * True only when the copy preference is 2; it allows cross-docbase assembly copies and triggers
    * member expansion.
    */
   private final boolean m_isCopyCopy;

   public AddAssembly(ICopyOperation operation) throws DfException {
      this.m_operation = operation;
      this.m_isCopyCopy = this.m_operation.getCopyPreference() == 2;
   }

   /**
    * Does nothing unless assembly copying is enabled, and every element must be a DfCopyNode or
    * the cast fails.
    */
   public void process(IDfList nodes) throws DfException {
      if (this.m_operation.isEnabledCopyAssemblies()) {
         int cnt = nodes.getCount();
         for (int i = 0; i < cnt; i++) {
            DfCopyNode node = (DfCopyNode) nodes.get(i);
            this.addOneNode(node);
         }
      }
   }

   /**
    * Behaves like the list overload and consumes the iterator until it is exhausted.
    */
   public void process(Iterator iterator) throws DfException {
      if (this.m_operation.isEnabledCopyAssemblies()) {
         while (iterator.hasNext()) {
            DfCopyNode node = (DfCopyNode) iterator.next();
            this.addOneNode(node);
         }
      }
   }

   /**
    * Returns the live set, so later process calls change what a caller already holds.
    */
   public Set<IDfId> getAssemblyDocumentsIds() {
      return this.m_assemblyDocumentsIds;
   }

   /**
    * Read-only nodes are skipped even when they carry an assembled-from id.
    */
   private void addOneNode(DfCopyNode node) throws DfException {
      if (!node.isReadOnly() && hasAssembly(node)) {
         this.addOneAssembly(node);
      }
   }

   private void addOneAssembly(DfCopyNode node) throws DfException {
      IDfSysObject assemblyDocument = node.getObject();
      IDfId destId = node.getEffectiveDesinationFolderId();
      // an assembly may only leave its docbase when its members are copied as well
      if (!assemblyDocument.getObjectId().getDocbaseId().equals(destId.getDocbaseId()) && !this.m_isCopyCopy) {
         this.m_operation.reportError(node, 5000, null, null);
      } else {
         // Repeated ids collapse in the HashSet, so an assembly reached twice is recorded once.
         this.m_assemblyDocumentsIds.add(assemblyDocument.getObjectId());
         if (this.m_isCopyCopy) {
            IDfVirtualDocument virdoc = assemblyDocument.asVirtualDocument("CURRENT", true);
            IDfVirtualDocumentNode rootNode = virdoc.getRootNode();
            this.addOneAssemblyInternal(rootNode);
         }
      }
   }

   /**
    * Visits the node itself first, then each child subtree in order.
    */
   private void addOneAssemblyInternal(IDfVirtualDocumentNode node) throws DfException {
      IDfId objId = node.getSelectedObject().getObjectId();
      IOperationNodeFactory factory = (IOperationNodeFactory) ((IOperation) this.m_operation).getNodePopulatorContext().getNodeFactory();
      DfOperationObject operationObject = factory.getOperationObjectById(objId);
      // An object that already has an operation object is not added again, but its children are
      // still walked.
      if (operationObject == null) {
         IOperationNodeFactory factory1 = (IOperationNodeFactory) ((IOperation) this.m_operation).getNodePopulatorContext().getNodeFactory();
         IDfOperationNode opnode = ((IOperation) this.m_operation).getNodePopulatorContext().getNodeTreeBuilder().add(node.getSelectedObject());
         // Only a member with a positive link count gets the virtual document node attached to its
         // new copy node.
         if (node.getSelectedObject().getLinkCount() > 0) {
            ((DfCopyNode) opnode).setVirtualDocumentNode(node);
         }
      }

      int cnt = node.getChildCount();

      for (int i = 0; i < cnt; i++) {
         this.addOneAssemblyInternal(node.getChild(i));
      }

   }

   /**
    * A missing value or a null id both count as no assembly.
    */
   private static boolean hasAssembly(DfOperationNode operNode) throws DfException {
      IDfBasicAttributes basicAttrs = operNode.getOperationObject().getOpProperties().getPersistentProps();
      IDfId assembledFromId = basicAttrs.getId(DfDocbaseConstants.R_ASSEMBLED_FROM_ID);
      return assembledFromId != null && !assembledFromId.isNull();
   }
}

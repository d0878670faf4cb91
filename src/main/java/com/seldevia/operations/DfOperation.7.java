package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.DfOpResources;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.steps.impl.IOperationStep;
import com.seldevia.operations.steps.impl.OperationStep;

import java.io.File;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfOperation implements IOperation, IDfModule {
   private IOperationStep m_populatorStep;

   /**
     * 
     *  A map of repository name --> session for the operation
     * */
   private Map<String,IDfSession>                     m_sessionMap;
   
   protected IDfProperties                            m_properties;

   private Hashtable                                  m_oWriteProtectedDirs;

   /**
    * NOTE: This is made a Boolean rather than a boolean because the
    * value may not have been determined or lazily allocated yet
    */
   private Boolean                                    m_4_2CompatibiltyMode;

   protected IOperationNodeTreeBuilder                m_nodeTreeBuilder;




   /**
    * @param repositoryName
    * @return Returns the session for the given repository name.
    */
   public IDfSession getSession(String repositoryName) {      
      return m_sessionMap.get(repositoryName);
   }

   /**
    * @param session
    * @return Returns the docbase name of the given session or an artificial "DEFAULT_DFC_JAR_REPO"
    *         if the passed-in session is null.
    */
   private String getDocbaseName(IDfSession session) throws DfException {
      // A null session maps to a fixed placeholder name, so callers always get a usable repository
      // key.
      if (session == null) {
         return "DEFAULT_DFC_JAR_REPO";
      }
      return session.getDocbaseName();
   }
   
   private IOperationStep getPopulatorStep() {
      // The step is created once and reused for every object added.
      if (m_populatorStep == null) {
         m_populatorStep = new OperationStep(this, "Adding objects to the operation");
      }
      return m_populatorStep;
   }
   
   
   /**
    * Procedure:
    * For each node in this operation which has an object id:
    *    - find the content package items for the object id in the content package map.
    *    - take the first item not already used by another node, if any
    *       - if we have an item, tell the node to populate itself from that item record.
    * @throws DfException
    */
   protected void populateNodesFromPkgItems() throws DfException {
      IDfList nodes = (IDfList)getNodes();
      HashSet pkgItemSeenSet = new HashSet(nodes.getCount());
      DfOperationNode node = null;
      IDfId objId = null;
      
      final int cnt = nodes.getCount();
      for (int i = 0; i < cnt; i++) {
         node = (DfOperationNode)nodes.get(i);
         objId = node.getObjectId();

         // If we don't have an objectId, then we're either a new object (in the case of import)
         // or we're a cabineted object somewhere (in the case of export).
         // With neither of these cases do we have an objectId or a content package item reference.
         // We need an objectId before we can look up a content package item.
         if (objId != null) {
            Iterator it = m_nodeTreeBuilder.getContentPackageItemMap().getItems(objId);
            IDfContentPackageItem item = null;
            while (it.hasNext()) {
               item = (IDfContentPackageItem)it.next();
               // Skipping items already taken gives each content package item to at most one node.
               // When several nodes share an object id, the first node gets the first item, the
               // next node gets the next unused item, and so on.
               if (pkgItemSeenSet.contains(item)) {
                  // Resetting to null means that if every item for this id is already taken, the
                  // loop ends with no item and the node is left unpopulated.
                  item = null;
               } else {
                  break;
               }
            }

            if (item != null) {
               node.populateNodeFromPkgItem(item);
               // The item is recorded only after it is used, so a node without an object id never
               // reserves anything.
               pkgItemSeenSet.add(item);
            }
         }
      }
   }
   
   protected boolean isBeingAborted() throws DfException {
      return getProperties().getBoolean("OperationIsBeingAborted");
   }

   /**
    * @param exceptionNumber
    */
   public void throwException(int exceptionNumber) throws DfException {
      String text = getResources().getString(exceptionNumber);
      // A missing resource still yields an exception, carrying a fallback message with the number.
      // This method never returns normally.
      if (text == null) {
          text = "Missing resource bundle for exceptionNumber " + exceptionNumber;
      }
      DfException ex = new DfException(exceptionNumber);
      ex.setMessage(text);
      throw ex;
   }
   
   /**
    * @return the resources bundle associated with this operation
    * @see com.seldevia.operations.impl.DfOpResources
    * */
   public DfOpResources getResources() throws DfException {
      DfOpResources retval = (DfOpResources) m_properties.get("OpResources");
      // The bundle is created once and stored in the operation properties, so later calls return
      // the same instance.
      if (retval == null) {
         retval = new DfOpResources();
         m_properties.put("OpResources", retval);
      }
      return retval;
   }

   /**
    * @param strDir A directory name
    * @return Returns the cached result of File.canWrite() for the given directory.
    */
   public boolean isWriteProtected(String strDir) {
      if (m_oWriteProtectedDirs == null) {
          m_oWriteProtectedDirs = new Hashtable(101);
      }
      // The result is cached per exact directory string for the life of this operation. Two
      // spellings of the same directory are probed separately, and permission changes after the
      // first probe are not seen.
      Boolean oBoolean = (Boolean) m_oWriteProtectedDirs.get(strDir);
      if (oBoolean == null) {
          File oDir = new File(strDir);
          oBoolean = Boolean.valueOf(oDir.canWrite());
          m_oWriteProtectedDirs.put(strDir, oBoolean);
      }
      return oBoolean.booleanValue();
   }

   /**
    * @return The 4.2 compatibility mode, determined once from the passed-in session unless already set.
    */
   public boolean get4_2CompatibiltyMode(IDfSession session) throws DfException {
      // The mode is read from the session only on the first call, and later sessions are ignored.
      // A prior call to set4_2CompatibilityMode skips the lookup entirely.
      if (m_4_2CompatibiltyMode == null) {
         m_4_2CompatibiltyMode = DfOpUtils.get4_2CompatibilityMode(session);
      }
      return m_4_2CompatibiltyMode.booleanValue();
   }
   
   public void set4_2CompatibilityMode(boolean compatibilityMode) {
      m_4_2CompatibiltyMode = compatibilityMode;
   }
   
   public IDfContentPackageItemMapInternal getContentPackageItemMap() {
      return m_nodeTreeBuilder.getContentPackageItemMap();
   }
}

/*
 * Deletes the local files an operation node has listed for cleanup. execute stores the node in
 * m_node and skips directory nodes. For a node flagged as structurally modified, it drops the VD
 * file-manager instance for the node's file path, then calls cleanupLocalFile. That method obeys
 * the operation object's shouldDeleteLocalFile flag and deletes each listed file. In remote mode
 * it also records each path in a list kept in the operation's properties. Each member reports
 * entry, return and failure to TracingAspect when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.vdm.impl.VDFileManagerInternal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility(
   visibility = VisibilityType.PUBLIC
)
public class DfCleanUpLocalFile extends DfNodeAction {
   /**
    * Set by execute and read by cleanupLocalFile, so cleanupLocalFile works only after execute has
    * assigned it. The cast fails for any node that is not an IOperationNode.
    */
   private IOperationNode m_node;
   /**
    * Join-point descriptors for execute, cleanupLocalFile and the constructor, built once in the
    * static initializer.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;

   @Override
   public void execute(IDfOperationNode node) throws DfException {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, node);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.setNode(node);
         this.m_node = (IOperationNode)this.getNode();
         // Directory nodes get neither the VD removal nor the file cleanup.
         if(!this.m_node.getIsFileDirectory()) {
            // The VD instance is keyed by the file's full path. It is removed only when the node's
            // properties hold a true isVDStructurallyModified flag.
            if(this.m_node.getProperties().getBoolean("isVDStructurallyModified")) {
               VDFileManagerInternal.removeInstance(this.m_node.getFile().getFullPath());
            }

            this.cleanupLocalFile();
         }

         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, node);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, node);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         // Java's precise rethrow allows this Throwable to be rethrown, since the try body throws
         // only DfException and unchecked types.
         throw e;
      }
   }

   private void cleanupLocalFile() throws DfException {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         DfOperationObject operationObject = this.m_node.getOperationObject();
         // When deletion is not scheduled, only a debug message is logged and the cleanup list is
         // left as it is.
         if(!operationObject.shouldDeleteLocalFile()) {
            DfLogger.debug(this, "No local file deleting scheduled for this operation object.", (Object[])null, (Throwable)null);
            if(BaseTracingAspect.ajc$if_0()) {
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }

         } else {
            IOperation operation      = this.m_node.getOperationInternal();
            boolean remoteMode        = operation.isEnabledRemoteMode();
            IDfList localFilesList    = null;
            // In remote mode, deleted paths are appended to a list shared through the operation's
            // properties. The list is created on first use, so later nodes of the same operation
            // append to it.
            if(remoteMode) {
               localFilesList = operation.getProperties().getList("RemoteModeRegsitryLocalFilesList");
               if(localFilesList == null) {
                  localFilesList = new DfList();
                  operation.getProperties().put("RemoteModeRegsitryLocalFilesList", localFilesList);
               }
            }

            IDfList fileList = this.m_node.getLocalFilesForCleanup();
            int fileCount    = fileList.getCount();
            IDfFile fileSpec = null;

            // Each file is handled in its own try, so a failed delete is reported with code 1009
            // and the loop moves on to the next entry. The path is recorded before the delete, so
            // a file whose delete fails still appears in the remote-mode list.
            for(int i = 0; i < fileCount; ++i) {
               try {
                  fileSpec = (IDfFile)fileList.get(i);
                  if(remoteMode && fileSpec != null) {
                     localFilesList.append(fileSpec.getFullPath());
                  }

                  DfOpUtils.deleteFileInternal(fileSpec);
               } catch (DfException e) {
                  super.reportError(1009, e);
               }
            }

            // The list returned by getLocalFilesForCleanup is emptied afterwards, including
            // entries whose delete failed.
            fileList.removeAll();
            if(BaseTracingAspect.ajc$if_0()) {
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }
               TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }

         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * The constructor body does nothing except report the initialization join point to the tracer.
    */
   public DfCleanUpLocalFile() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   static {
      // Class.forName throws a checked exception that a static initializer cannot declare, so
      // rethrow$ lets it escape unchanged.
      try {
         Factory factory = new Factory("DfCleanUpLocalFile.java", Class.forName("com.seldevia.operations.nodeactions.DfCleanUpLocalFile"));
         ajc$tjp_0    = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfCleanUpLocalFile", "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:", "void"), 25);
         ajc$tjp_1    = factory.makeSJP("method-execution", factory.makeMethodSig("2", "cleanupLocalFile", "com.seldevia.operations.nodeactions.DfCleanUpLocalFile", "", "", "com.seldevia.fc.common.DfException:", "void"), 54);
         ajc$tjp_2    = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfCleanUpLocalFile", "", "", ""), 20);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Erasure makes the cast to T a no-op, so any Throwable is thrown as it is. The return type
    * only lets callers write throw rethrow$(...).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Top-level chunk that holds a node mapping key but no chunk ID; it has no parent, is never a user
 * entity, and ignores both end-of-chunk calls.
 */
package com.seldevia.xml.common;

import java.io.IOException;

public class DfXMLRootChunk extends DfXMLChunk {
   public DfXMLRootChunk(boolean vde, DfNodeMappingKey nodeKey) {
      super(vde);
      m_chunkID = null;
      m_nodeKey = nodeKey;
   }

   public void endChunkAndWriteLink(DfContextStack stack) {
   }

   public void endChunk(DfContextStack stack) throws IOException, Exception {
   }

   // The root chunk has no parent.
   public DfXMLChunk getParent() {
      return null;
   }

   public boolean wasUserEntity() {
      return false;
   }
}

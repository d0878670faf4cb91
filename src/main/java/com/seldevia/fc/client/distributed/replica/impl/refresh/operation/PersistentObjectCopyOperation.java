/*
 * Copies one persistent object from a source repository session into a new, uncached object in the
 * target session, then passes that object's save data to the target's replica refresh call. A
 * caller builds the operation with both sessions, a RefreshHelper, the source, local and global
 * ids and two version stamps, then calls invoke. invoke checks that the source id belongs to the
 * source repository and records a replica catalog entry when the local copy is absent or older. It
 * then runs processReplica to build the transfer object and sends it. processReplica fetches the
 * source, copies its values, remaps ids and adds the replica attributes that the refresh call
 * receives. Every method reports its entry, its return or its throw to TracingAspect whenever
 * BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each instance carries the state for one object. The constructor sets the ids, sessions and
 * stamps that invoke reads. m_sourceObject, transferObject and m_transferData stay null until
 * processReplica assigns them, so their getters return null before then.
 */
public class PersistentObjectCopyOperation implements IRefreshOperation {
   /**
    * invoke compares the repository part of this id with the source session's repository id, and
    * processReplica fetches the source object by it.
    */
   protected IDfId m_sourceId;
   /**
    * Written into the transfer data as the _OBJECT_HANDLE_ attribute.
    */
   protected IDfId m_globalId;
   /**
    * Becomes the transfer object's own object id and the _DIST_REPLICA_ID_ value.
    */
   protected IDfId m_localId;
   protected IPersistentObject m_sourceObject;
   protected IPersistentObject m_targetObject;
   /**
    * Created in the target session by processReplica. invoke reads its object id and save data, so
    * it must be assigned before that point.
    */
   protected IPersistentObject transferObject;
   /**
    * Typed data obtained from transferObject. processReplica writes the copied values, the
    * source's i_vstamp and the replica attributes here.
    */
   protected ITypedData m_transferData;
   protected IDfSession m_targetSession;
   protected IDfSession m_sourceSession;
   /**
    * When false, no replica exists yet in the target. invoke then always inserts a catalog entry,
    * and processReplica sets _DIST_REPLICA_NEW_ to true and adds the job id and federated
    * attributes.
    */
   protected boolean m_localObjectExists;
   /**
    * The two stamps are compared only in invoke. With a local stamp of 3 and a source stamp of 5
    * the catalog entry is inserted; with both at 5 and an existing replica it is skipped.
    */
   private long m_localVStamp;
   private long m_sourceVStamp;
   protected RefreshHelper m_refreshHelper;
   /**
    * There is one descriptor per traced method and one for the constructor. Each is built once
    * here and passed to Factory.makeJP on every traced call.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;
   private static final JoinPoint.StaticPart ajc$tjp_7;

   // Static join point descriptors used by the tracing aspect.
   static {
      try {
         Factory factory = new Factory("PersistentObjectCopyOperation.java", Class.forName("com.seldevia.fc.client.distributed.replica.impl.refresh.operation.PersistentObjectCopyOperation"));
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invoke", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.PersistentObjectCopyOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 43);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.PersistentObjectCopyOperation", "", "", "", "java.lang.String"), 83);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getSourceObject", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.PersistentObjectCopyOperation", "", "", "", "com.seldevia.fc.client.impl.IPersistentObject"), 89);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getTransferObject", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.PersistentObjectCopyOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.ITypedObject"), 94);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "processReplica", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.PersistentObjectCopyOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 110);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "fetchSourceObject", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.PersistentObjectCopyOperation", "com.seldevia.fc.common.IDfId:", "id:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfPersistentObject"), 152);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "remapIds", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.PersistentObjectCopyOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 158);
         ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.PersistentObjectCopyOperation", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:boolean:long:long:", "srcSession:targetSession:refreshHelper:sourceId:localId:globalId:localObjectExists:localVStamp:sourceVStamp:", ""), 27);
      } catch (Throwable cause) {
         // Any failure, such as from Class.forName, is thrown unchanged through rethrow. The JVM
         // reports a non-Error throwable from a static initializer as ExceptionInInitializerError.
         // The throw keyword lets the compiler see that the final descriptor fields are assigned
         // on every path that completes.
         throw rethrow(cause);
      }
   }

   /**
    * Arguments are stored without checks. A null session or sourceId surfaces only when invoke
    * runs.
    */
   public PersistentObjectCopyOperation(IDfSession srcSession, IDfSession targetSession, RefreshHelper refreshHelper, IDfId sourceId, IDfId localId, IDfId globalId, boolean localObjectExists, long localVStamp, long sourceVStamp) {
      // The join point is built lazily, at most once per call, and is shared by the before,
      // after-returning and after-throwing notices. No join point is built while tracing is off.
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{srcSession, targetSession, refreshHelper, sourceId, localId, globalId, Conversions.booleanObject(localObjectExists), Conversions.longObject(localVStamp), Conversions.longObject(sourceVStamp)});
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         this.m_sourceSession = srcSession;
         this.m_targetSession = targetSession;
         this.m_sourceId = sourceId;
         this.m_localId = localId;
         this.m_globalId = globalId;
         this.m_localObjectExists = localObjectExists;
         this.m_localVStamp = localVStamp;
         this.m_sourceVStamp = sourceVStamp;
         this.m_refreshHelper = refreshHelper;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{srcSession, targetSession, refreshHelper, sourceId, localId, globalId, Conversions.booleanObject(localObjectExists), Conversions.longObject(localVStamp), Conversions.longObject(sourceVStamp)});
            }

            // This after-returning notice is reached only if every assignment above has completed.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{srcSession, targetSession, refreshHelper, sourceId, localId, globalId, Conversions.booleanObject(localObjectExists), Conversions.longObject(localVStamp), Conversions.longObject(sourceVStamp)});
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         // After the after-throwing notice the same exception is rethrown unchanged. Precise
         // rethrow lets a catch of Throwable still fit the declared throws clause.
         throw e;
      }
   }

   public void invoke() throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Precondition: the source id must come from the source session's repository, or the
         // operation fails before any write. Long.parseLong throws NumberFormatException if the
         // session's repository id is not a decimal number.
         if(this.m_sourceId.getNumericDocbaseId() != Long.parseLong(this.m_sourceSession.getDocbaseId())) {
            throw new DfException("foreign multi source.");
         }

         // A catalog entry is written for a new replica or a stale one. An existing replica whose
         // stamp is equal or newer skips the insert but still goes through processReplica and the
         // refresh call below.
         if(!this.m_localObjectExists || this.m_localVStamp < this.m_sourceVStamp) {
            this.m_refreshHelper.getQueryHelper().insertReplicaCatalog(this.m_sourceSession, this.m_refreshHelper.getReplicationOptions().getJobId(), this.m_sourceId, this.m_sourceVStamp);
         }

         // This must run first: it assigns transferObject, which the debug log and the refresh
         // call dereference. Without it they would throw NullPointerException.
         this.processReplica();
         // The log and the refresh call both read transferObject's save data. The target session
         // must be an ISession, or the cast in the refresh call throws ClassCastException.
         DfLogger.debug(this, " Invoking Post D6 refresh replica call", new Object[]{this.transferObject.getSaveData()}, (Throwable)null);
         ((ISession)this.m_targetSession).getDocbaseApi().replicaRefreshPostD6(this.transferObject.getObjectId(), this.transferObject.getSaveData());
         // This method returns nothing, so null is what gets reported to the aspect as the result.
         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public String getId() {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The runtime class name is used, so a subclass reports its own name rather than this
         // class's.
         String name = this.getClass().getName();
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
         }

         return name;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * This returns null until processReplica has fetched the source.
    */
   protected IPersistentObject getSourceObject() {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IPersistentObject result = this.m_sourceObject;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * The IPersistentObject field is returned through the ITypedObject return type; it is null
    * before processReplica runs.
    */
   protected ITypedObject getTransferObject() throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IPersistentObject result = this.transferObject;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   protected void processReplica() throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The source is fetched through the protected fetchSourceObject, so a subclass can change
         // how it is loaded. The result is cast to IPersistentObject and fails with
         // ClassCastException otherwise.
         this.m_sourceObject = (IPersistentObject)this.fetchSourceObject(this.m_sourceId);
         // The new object has the source's type name and is given no initial typed data.
         this.transferObject = ((ISession)this.m_targetSession).getObjectManager().newUncachedObject(this.m_sourceObject.getTypeName(), (ITypedData)null);
         this.m_transferData = this.transferObject.getData(true);
         // Copying must come before remapIds, or the copy would overwrite the remapped ids.
         this.m_transferData.copyValuesFrom(this.m_sourceObject.getData(false));
         // The copied values are not marked modified; marked here, they go with the save data.
         this.m_transferData.setModified(true);
         // remapIds reads m_sourceObject and writes through transferObject, so both must already
         // be set. The object id and replica attributes below are applied after it, so remapping
         // cannot alter them.
         this.remapIds();
         this.m_transferData.setObjectId(this.m_localId);
         // The replica takes the source's version stamp.
         this.m_transferData.setInt("i_vstamp", this.m_sourceObject.getInt("i_vstamp"));
         // The id-valued replica attributes use type code 3, the code remapIds treats as
         // id-valued, and are filled with setId. The flag attributes use 0 with setBoolean.
         this.m_transferData.addAttr("_OBJECT_HANDLE_", false, 3, 0);
         this.m_transferData.setId("_OBJECT_HANDLE_", this.m_globalId);
         this.m_transferData.addAttr("_DIST_REPLICA_ID_", false, 3, 0);
         this.m_transferData.setId("_DIST_REPLICA_ID_", this.m_localId);
         this.m_transferData.addAttr("_DIST_REPLICA_SOURCE_ID_", false, 3, 0);
         this.m_transferData.setId("_DIST_REPLICA_SOURCE_ID_", this.m_sourceId);
         this.m_transferData.addAttr("_DIST_REPLICA_NEW_", false, 0, 0);
         // This is true exactly when no local replica existed at construction.
         this.m_transferData.setBoolean("_DIST_REPLICA_NEW_", !this.m_localObjectExists);
         // The job id and federated flag are sent only for new replicas.
         if(!this.m_localObjectExists) {
            this.m_transferData.addAttr("_DIST_REPLICA_JOB_ID_", false, 3, 0);
            this.m_transferData.setId("_DIST_REPLICA_JOB_ID_", this.m_refreshHelper.getReplicationOptions().getJobId());
            this.m_transferData.addAttr("_DIST_REPLICA_FEDERATED_", false, 0, 0);
            this.m_transferData.setBoolean("_DIST_REPLICA_FEDERATED_", this.m_refreshHelper.getReplicationOptions().isFederated());
         }

         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   protected IDfPersistentObject fetchSourceObject(IDfId id) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_5, this, this, id);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // The object is loaded through the source session, not the target. Any DfException goes
         // to processReplica and then out of invoke.
         IDfPersistentObject result = this.m_sourceSession.getObject(id);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_5, this, this, id);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_5, this, this, id);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   // Replaces id values copied from the source object with their replica ids, where one is known.
   private void remapIds() throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Positions and names come from the source object. Attributes added later to the transfer
         // data are therefore never visited.
         for(int pos = 0; pos < this.m_sourceObject.getAttrCount(); ++pos) {
            IDfAttr attr = this.m_sourceObject.getAttr(pos);
            // Only attributes of data type 3 are read as ids; all others are left as copied.
            if(attr.getDataType() == 3) {
               String attrName = attr.getName();
               int valueCount = this.m_sourceObject.getValueCount(attrName);

               // Example: repeating values [A, null id, B], where A has replica A2 and B has none,
               // end up as [A2, null id, B] on the transfer object.
               for(int i = 0; i < valueCount; ++i) {
                  IDfId sourceId = this.m_sourceObject.getRepeatingId(attrName, i);
                  IDfId localId = null;
                  // A null id is kept as it is, and no replica lookup is made for it.
                  if(!sourceId.equals(DfId.DF_NULLID)) {
                     localId = this.m_refreshHelper.getIdRemapHelper().getReplicaID(sourceId);
                     // With no known replica id, the copied source id stays in place.
                     if(localId != null) {
                        if(attr.isRepeating()) {
                           // For a repeating attribute the position is found in the transfer
                           // object by value rather than by reusing i.
                           int index = this.transferObject.findId(attrName, sourceId);
                           this.transferObject.setRepeatingId(attrName, index, localId);
                        } else {
                           // A single-valued attribute is overwritten directly.
                           this.transferObject.setId(attrName, localId);
                        }
                     }
                  }
               }
            }
         }

         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   // Rethrows any throwable without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so any throwable, checked ones included, leaves
      // unchanged. The method never returns normally, and its RuntimeException return type only
      // lets callers write throw before the call.
      throw (T) thrown;
   }
}

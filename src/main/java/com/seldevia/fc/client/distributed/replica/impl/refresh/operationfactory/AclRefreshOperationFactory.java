/*
 * Supplies the refresh steps for an ACL object during replica refresh, building on the synonym
 * refresh factory it extends. determineAction chooses the default action or no action depending on
 * whether the replication options are federated. remapSourceSynonym rewrites a source synonym to
 * the replica ACL name and domain only when neither federation nor security preservation is on.
 * copyOperation builds an AclCopyOperation from the inherited session, id, existence and
 * version-stamp state. The constructor and all three methods wrap their bodies in before,
 * after-returning and after-throwing TracingAspect calls, each behind the same BaseTracingAspect
 * guard, using join point descriptors built once in the static initializer.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.AclCopyOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Visible only inside its package; everything beyond the constructor and three overrides comes
 * from SynonymRefreshOperationFactory.
 */
class AclRefreshOperationFactory extends SynonymRefreshOperationFactory {

    // Each traced member creates its join point lazily and shares it between
    // the before, after-returning and after-throwing advice.
    public AclRefreshOperationFactory(IDfSession sourceSession, IDfSession targetSession, IDfId globalId, RefreshHelper refreshHelper) {
    	
    	// The super call sits outside the try, so a failure in the superclass constructor reaches
    	// the caller without the after-throwing advice seeing it.
    	super(sourceSession, targetSession, globalId, refreshHelper);
        JoinPoint joinPoint = null;
        try {
            // Tracing happens only while this guard returns true; when it is false no join point
            // is created and the constructor does nothing beyond the super call.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, new Object[] { sourceSession, targetSession, globalId, refreshHelper });
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The guard is evaluated again instead of reusing the first result, and the join point
            // made above is reused if it already exists.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, new Object[] { sourceSession, targetSession, globalId, refreshHelper });
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
         }
        catch (Throwable t) {
            
        	if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this, new Object[] { sourceSession, targetSession, globalId, refreshHelper });
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
        	
            // The original throwable is rethrown unchanged after the advice, so tracing never
            // swallows a constructor failure.
            throw t;
        }
    }
    
    @Override
    protected void determineAction()
            throws DfException {

    	JoinPoint joinPoint = null;
        
    	try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // No argument array is passed because determineAction takes no parameters,
                    // unlike the constructor and remapSourceSynonym.
                    joinPoint = Factory.makeJP(determineActionJoinPoint, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            
            // Federated replication takes the superclass default action; otherwise the ACL gets no
            // action, e.g. isFederated() returning false leads straight to noAction().
            if (m_refreshHelper.getReplicationOptions().isFederated()) {
                defaultAction();
            } 
            else {
                noAction();
            }
            
        	if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                // determineAction returns void, so the after-returning advice is handed null as
                // its result.
                final Object o = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(determineActionJoinPoint, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, joinPoint);
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(determineActionJoinPoint, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
        	
            // Precise rethrow lets this Throwable leave a method that declares only DfException,
            // because the compiler limits it to what the try body can throw.
            throw t;
        }
    }

    @Override
    protected String remapSourceSynonym(String synonymName)
            throws DfException {

    	JoinPoint joinPoint = null;
        try {
        	if (BaseTracingAspect.ajc$if_0()) {	
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(remapSourceSynonymJoinPoint, this, this, synonymName);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The synonym object is looked up before the options are tested, so a lookup failure
            // surfaces even when the name would come back unchanged.
            final ITypedData synonymObj = getSynonymObject(synonymName);
            // Default result is the incoming name as given; e.g. with federation on, the method
            // returns synonymName itself.
            String o = synonymName;
            // Without federation or preserved security the replica ACL name and domain replace the source ones
            if (!this.m_refreshHelper.getReplicationOptions().isFederated() && !this.m_refreshHelper.getReplicationOptions().isSecurityPreserved()) {
                final StringBuilder buffer = new StringBuilder();
                // These setters change the looked-up object itself before it is serialized, and
                // the serialized text, not the plain name, becomes the result.
                synonymObj.setString("object_name", this.m_refreshHelper.getReplicationOptions().getReplicaACLName());
                synonymObj.setString("owner_name", this.m_refreshHelper.getReplicationOptions().getReplicaACLDomain());
                this.m_op.serializeObject(buffer, synonymObj);
                o = buffer.toString();
            }
            
        	if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                // The after-returning advice receives the same string the caller gets, whether
                // remapped or not.
                final Object r = o;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(remapSourceSynonymJoinPoint, this, this, synonymName);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, joinPoint);
            }
        	
        	
            return o;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(remapSourceSynonymJoinPoint, this, this, synonymName);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
        	
            throw t;
        }
    }

    @Override
    protected IRefreshOperation copyOperation()
            throws DfException {

    	JoinPoint joinPoint = null;
        try {
        	
        	if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(copyOperationJoinPoint, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
        	
            // A new copy operation is built on every call, passing the inherited sessions, ids,
            // existence flag, version stamps and helper as they stand at that moment.
            final AclCopyOperation op = new AclCopyOperation(this.m_sourceSession, this.m_targetSession, this.m_sourceId, this.m_localId, this.m_globalId, this.m_targetObjectExists, this.m_localVStamp, this.m_sourceVStamp, this.m_refreshHelper);
            AclCopyOperation o = op;
            
        	if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                final Object r = o;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(copyOperationJoinPoint, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(r, joinPoint);
            }
        	
        	
            return o;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(copyOperationJoinPoint, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            
            throw t;
        }
    }
    
    /**
     * Static descriptors for each traced member, shared by every instance and combined with this
     * and the call arguments whenever a join point is made.
     */
    private static final JoinPoint.StaticPart determineActionJoinPoint;

    private static final JoinPoint.StaticPart remapSourceSynonymJoinPoint;

    private static final JoinPoint.StaticPart copyOperationJoinPoint;
    
    private static final JoinPoint.StaticPart constructorJoinPoint;
    
    static {
    	// Builds the four descriptors once during class initialization, so they exist before any
    	// constructor or method can make a join point.
    	try {
            // Class.forName can throw the checked ClassNotFoundException, which is why the whole
            // block is wrapped and rethrown.
            final Factory factory = new Factory("AclRefreshOperationFactory.java", Class.forName("com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.AclRefreshOperationFactory"));
            
            determineActionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "determineAction", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.AclRefreshOperationFactory", "", "", "com.seldevia.fc.common.DfException:", "void"), 26);
            
            remapSourceSynonymJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "remapSourceSynonym", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.AclRefreshOperationFactory", "java.lang.String:", "synonymName:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 36);
            
            copyOperationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "copyOperation", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.AclRefreshOperationFactory", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation"), 53);
            
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.AclRefreshOperationFactory", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper:", "sourceSession:targetSession:globalId:refreshHelper:", ""), 22);
    	}
    	catch (Throwable t) {
    	    // Written as a throw so the compiler sees the block end abruptly and the static final
    	    // fields stay definitely assigned; rethrow itself never returns.
    	    throw rethrow(t);
    	}
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through the static initializer unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so no check happens at run time and the original
        // throwable escapes exactly as it was thrown.
        throw (T) thrown;
    }
}

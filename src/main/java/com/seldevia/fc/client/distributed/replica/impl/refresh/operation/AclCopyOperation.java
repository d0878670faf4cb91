/*
 * Copies an ACL during a replica refresh by reusing the persistent-object copy of its superclass
 * and then rewriting the ACL's owner_name. The constructor only forwards its nine arguments.
 * processReplica runs the inherited step first and only then reads transferObject, so the order of
 * those two steps matters. Both report entry, normal return and thrown errors to TracingAspect,
 * but only while BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AclCopyOperation extends PersistentObjectCopyOperation {

	public AclCopyOperation(IDfSession sourceSession, IDfSession targetSession, IDfId sourceId, IDfId localId, IDfId globalId, boolean localObjectExists, long localVStamp,
			long sourceVStamp, RefreshHelper refreshHelper) {
		// The superclass takes refreshHelper third rather than last. sourceId, localId and
		// globalId share one type, so a wrong order here would still compile but use the wrong
		// ids.
		super(sourceSession, targetSession, refreshHelper, sourceId, localId, globalId, localObjectExists, localVStamp, sourceVStamp);
		// Built by whichever tracing hook runs first and reused by the later ones, so at most one
		// join point is made per call.
		JoinPoint point = null;
		try {
			// Tracing starts only after super(...) has returned, because Java requires the
			// superclass call first. An error thrown by super(...) is outside this try and reaches
			// no hook.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					Object[] args = new Object[9];
					args[0] = sourceSession;
					args[1] = targetSession;
					args[2] = sourceId;
					args[3] = localId;
					args[4] = globalId;
					args[5] = Conversions.booleanObject(localObjectExists);
					args[6] = Conversions.longObject(localVStamp);
					args[7] = Conversions.longObject(sourceVStamp);
					args[8] = refreshHelper;
					point = Factory.makeJP(ajc$tjp_1, this, this, args);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					Object[] args = new Object[9];
					args[0] = sourceSession;
					args[1] = targetSession;
					args[2] = sourceId;
					args[3] = localId;
					args[4] = globalId;
					args[5] = Conversions.booleanObject(localObjectExists);
					args[6] = Conversions.longObject(localVStamp);
					args[7] = Conversions.longObject(sourceVStamp);
					args[8] = refreshHelper;
					point = Factory.makeJP(ajc$tjp_1, this, this, args);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
			return;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					Object[] args = new Object[9];
					args[0] = sourceSession;
					args[1] = targetSession;
					args[2] = sourceId;
					args[3] = localId;
					args[4] = globalId;
					args[5] = Conversions.booleanObject(localObjectExists);
					args[6] = Conversions.longObject(localVStamp);
					args[7] = Conversions.longObject(sourceVStamp);
					args[8] = refreshHelper;
					point = Factory.makeJP(ajc$tjp_1, this, this, args);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	@Override
	protected void processReplica()
		throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Must come before the owner check, which reads and changes transferObject after the
			// inherited copy steps have run.
			super.processReplica();
			// The match is an exact, case-sensitive string comparison. owner_name must not be
			// null, since equals is called on it, while a null docbase owner only makes the match
			// fail. Example: if both hold the same name, owner_name becomes dm_dbo, and any other
			// owner is left as it is.
			String dbOwner = m_sourceSession.getDocbaseOwnerName();
			String aclDomain = transferObject.getString("owner_name");
			// ACLs owned by the source docbase owner are mapped to the generic owner alias
			if (aclDomain.equals(dbOwner))
				transferObject.setString("owner_name", "dm_dbo");
			// processReplica is void, so the after-returning hook receives null as its result.
			Object result = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// A DfException from the copy or the owner lookup passes through unchanged after the
			// after-throwing hook.
			throw e;
		}
	}

	/**
	 * Throws any Throwable without declaring it. The cast to T is erased at run time, and the
	 * RuntimeException return type lets the static block write throw rethrow$(...) for checked
	 * errors.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Describe the two traced points, processReplica's execution and the constructor's
	 * initialization. They are built once in the static block and shared by every instance.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;

	static {
		try {
			// Looks the class up by its own name. If this or either makeSJP call fails, the error
			// is rethrown and class initialization fails.
			Factory factory = new Factory("AclCopyOperation.java", Class.forName("com.seldevia.fc.client.distributed.replica.impl.refresh.operation.AclCopyOperation"));
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "processReplica", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.AclCopyOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 26);
			ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.AclCopyOperation", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:boolean:long:long:com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper:", "sourceSession:targetSession:sourceId:localId:globalId:localObjectExists:localVStamp:sourceVStamp:refreshHelper:", ""), 21);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}

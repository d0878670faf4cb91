/*
 * Maps a folder relationship onto repository folder links: one side of each pair is a folder and
 * the other is a member object, and each change is made by linking or unlinking the member, never
 * by editing the folder. The outbound flag, passed through getFolderId, decides whether fromId or
 * the other id is the folder, and relate, unrelate, unrelateAll, isRelated and getAllRelated all
 * branch on that one choice. The methods that change links fetch the member from the session,
 * change its folder list and hand it to a DeferredUpdates object that they return. Link data is
 * not supported: relate refuses any, getLinkData returns an empty map and getLinkDataWithType
 * returns null. Every method runs inside the same before, after-returning and after-throwing
 * tracing hooks, which use join-point descriptions built once in the static initializer.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.DfIdNotFoundException;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.relationship.IDfObjectIdentity;
import com.seldevia.fc.client.relationship.IDfResourceIterator;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance fields, so each method works only from its arguments, the session it is given
 * and the static fields set up at class load.
 */
public final class FolderRelationship
	implements IRelationship
{
	/**
	 * Created once in the static initializer and shared by all instances; only getFoldersForMember
	 * uses it, to turn each folder's object id into an absolute identity.
	 */
	private static final IDfSmartClientX smartClientX;

	/**
	 * True when assertions are disabled for this class. Every precondition check below is guarded
	 * by it, so the checks run only when assertions are enabled; otherwise no check runs and null
	 * or null-id input goes on to the session and id calls unchecked.
	 */
	private static final boolean $assertionsOff;

	/**
	 * One static part per traced method, built once in the static initializer and reused on every
	 * call, so each call only has to pair the fixed method description with its own arguments in
	 * Factory.makeJP.
	 */
	private static final JoinPoint.StaticPart relateJp;
	private static final JoinPoint.StaticPart unrelateJp;
	private static final JoinPoint.StaticPart unrelateAllJp;
	private static final JoinPoint.StaticPart getLinkDataJp;
	private static final JoinPoint.StaticPart getLinkDataWithTypeJp;
	private static final JoinPoint.StaticPart getAllRelatedJp;
	private static final JoinPoint.StaticPart isRelatedJp;
	private static final JoinPoint.StaticPart willBeModifiedJp;
	private static final JoinPoint.StaticPart unlinkMemberFromFoldersJp;
	private static final JoinPoint.StaticPart unlinkMembersFromFolderJp;
	private static final JoinPoint.StaticPart getFoldersForMemberJp;
	private static final JoinPoint.StaticPart getMembersOfFolderJp;
	private static final JoinPoint.StaticPart getFolderIdJp;
	private static final JoinPoint.StaticPart makeMembersQueryStringJp;
	/**
	 * Built with the initialization kind and a constructor signature, unlike the method-execution
	 * parts, and is used only by the constructor's hooks.
	 */
	private static final JoinPoint.StaticPart constructorJp;

	/**
	 * Builds all join-point parts first, then reads the assertion status, then creates the shared
	 * client object. Any throwable from these steps is rethrown unchanged; because a static
	 * initializer cannot complete with a checked or unchecked exception that is not an Error
	 * without the JVM wrapping it in ExceptionInInitializerError, a failure here leaves the class
	 * unusable.
	 */
	static
	{
		try
		{
			// Class.forName can throw the checked ClassNotFoundException, which is one reason the
			// whole block catches Throwable.
			Factory factory = new Factory("FolderRelationship.java",
					Class.forName("com.seldevia.fc.client.relationship.impl.FolderRelationship"));
			// Each signature names the parameter types and then the parameter names as
			// colon-separated lists with a trailing colon, in declaration order, followed by the
			// declared exceptions and the return type; these strings must be kept in step with the
			// method if its parameters change.
			relateJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "relate",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship",
					"com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity:java.util.Map:",
					"session:outbound:fromId:toId:linkData:", "com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 19);
			unrelateJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "unrelate",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship",
					"com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity:",
					"session:outbound:fromId:toId:", "com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 40);
			getFoldersForMemberJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getFoldersForMember",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship",
					"com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:", "session:memberId:",
					"com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.client.relationship.IDfResourceIterator"), 160);
			getMembersOfFolderJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getMembersOfFolder",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship",
					"com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:", "session:folderId:",
					"com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.client.relationship.IDfResourceIterator"), 190);
			getFolderIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getFolderId",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship",
					"com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:boolean:", "fromId:toId:outbound:",
					"", "com.seldevia.fc.common.IDfId"), 200);
			makeMembersQueryStringJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "makeMembersQueryString",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship", "com.seldevia.fc.common.IDfId:",
					"folderId:", "", "java.lang.String"), 210);
			constructorJp = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.client.relationship.impl.FolderRelationship", "",
					"", ""), 15);
			unrelateAllJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "unrelateAll",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship",
					"com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:",
					"session:outbound:fromId:", "com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 59);
			getLinkDataJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLinkData",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship",
					"com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity:",
					"session:outbound:fromId:toId:", "com.seldevia.fc.common.DfException:", "java.util.Map"), 72);
			getLinkDataWithTypeJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLinkDataWithType",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship",
					"com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity:",
					"session:source:fromId:toId:", "com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.client.IDfTypedObject"), 78);
			getAllRelatedJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAllRelated",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship",
					"com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:",
					"session:outbound:fromId:", "com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.client.relationship.IDfResourceIterator"), 83);
			isRelatedJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isRelated",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship",
					"com.seldevia.fc.client.IDfSession:boolean:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.relationship.IDfObjectIdentity:",
					"session:outbound:fromId:candidateId:", "com.seldevia.fc.common.DfException:", "boolean"), 96);
			willBeModifiedJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "willBeModified",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship",
					"com.seldevia.fc.client.IDfSession:boolean:", "session:source:",
					"com.seldevia.fc.common.DfException:", "boolean"), 116);
			unlinkMemberFromFoldersJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "unlinkMemberFromFolders",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship",
					"com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:", "session:memberId:",
					"com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.client.relationship.impl.DeferredUpdates"), 122);
			unlinkMembersFromFolderJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "unlinkMembersFromFolder",
					"com.seldevia.fc.client.relationship.impl.FolderRelationship",
					"com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:", "session:folderId:",
					"com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.client.relationship.impl.DeferredUpdates"), 138);
			// Read once at class load; changing the assertion setting afterwards has no effect on
			// these checks.
			$assertionsOff = !FolderRelationship.class.desiredAssertionStatus();
			smartClientX = new DfSmartClientX();
		}
		catch(Throwable throwable)
		{
			// rethrow never returns; the surrounding throw only lets Java's definite-assignment
			// rules see that the block ends here, so the static final fields count as assigned.
			throw rethrow(throwable);
		}
	}

	/**
	 * Has no work of its own besides the tracing hooks, which fire only when tracing is on.
	 */
	public FolderRelationship()
	{
		JoinPoint point = null;
		try
		{
			// The tracing flag is read again at every hook rather than once per call, so a call
			// can get a before hook without the matching after hook if tracing is switched while
			// it runs.
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				// The join point is created lazily, at most once per call, and then shared by the
				// later hooks; when tracing is off none is ever allocated.
				if(point == null)
					point = Factory.makeJP(constructorJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(constructorJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(constructorJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			// The same throwable object is rethrown after the after-throwing hook, so callers see
			// exactly what the body threw.
			throw throwable;
		}
	}

	/**
	 * Links the member side of the pair into the folder side and returns a DeferredUpdates holding
	 * the changed member. fromId must be a non-null, non-null-id value; toId must be non-null.
	 */
	public IDeferredUpdates relate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId, Map<String, Object> linkData)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(relateJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId, toId, linkData
					});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// These checks fire only when assertions are enabled, and fail with a bare
			// AssertionError.
			if(!$assertionsOff && session == null)
				throw new AssertionError();
			if(!$assertionsOff && fromId == null)
				throw new AssertionError();
			if(!$assertionsOff && fromId.isNull())
				throw new AssertionError();
			if(!$assertionsOff && toId == null)
				throw new AssertionError();
			// Null or empty link data is accepted; any entry makes the call fail with the
			// relationship exception before the member is fetched or changed.
			if(linkData != null && linkData.size() > 0)
				throw DfRelationshipExceptions.relationshipDoesntSupportLinkData();
			// toId is resolved against the session before it is used as an id by getFolderId and
			// getObject below.
			toId.resolve(session);
			IDfId folderId = getFolderId(fromId, toId, outbound);
			// Picks whichever id is not the folder. With outbound true, fromId F and toId D:
			// folderId is F, F equals fromId, so memberId is D and D is linked into F. With
			// outbound false, fromId D and toId F: folderId is F, which differs from fromId, so
			// memberId is D again.
			IDfId memberId = folderId.equals(fromId) ? toId : fromId;
			// The fetched object is cast to IDfSysObject; an object of any other kind fails here
			// with a ClassCastException.
			IDfSysObject member = (IDfSysObject)session.getObject(memberId);
			// Only the member object is changed, by adding the folder's id string to its folder
			// links; the folder object itself is never fetched.
			member.link(folderId.getId());
			// A fresh DeferredUpdates receives the changed member through save, and that object is
			// what the caller gets back.
			IDeferredUpdates updates = (new DeferredUpdates()).save(member);
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(relateJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId, toId, linkData
					});
				// The returned updates object is passed to the after-returning hook before it is
				// returned.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(updates, point);
			}
			return updates;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(relateJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId, toId, linkData
					});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Mirrors relate with unlink in place of link, takes no link data and also asserts that toId
	 * is not a null id. The folder and member sides are chosen the same way, so the outbound flag
	 * must match the one used when the pair was related.
	 */
	public IDeferredUpdates unrelate(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(unrelateJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId, toId
					});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && session == null)
				throw new AssertionError();
			if(!$assertionsOff && fromId == null)
				throw new AssertionError();
			if(!$assertionsOff && fromId.isNull())
				throw new AssertionError();
			if(!$assertionsOff && toId == null)
				throw new AssertionError();
			if(!$assertionsOff && toId.isNull())
				throw new AssertionError();
			toId.resolve(session);
			IDfId folderId = getFolderId(fromId, toId, outbound);
			IDfId memberId = folderId.equals(fromId) ? toId : fromId;
			IDfSysObject member = (IDfSysObject)session.getObject(memberId);
			// Removes only the link to this one folder from the member; other folder links of the
			// member stay.
			member.unlink(folderId.getId());
			IDeferredUpdates updates = (new DeferredUpdates()).save(member);
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(unrelateJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId, toId
					});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(updates, point);
			}
			return updates;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(unrelateJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId, toId
					});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Removes every link on one side of the relationship: with outbound true fromId is a folder
	 * and every member is unlinked from it, otherwise fromId is a member and it is unlinked from
	 * all its folders.
	 */
	public IDeferredUpdates unrelateAll(IDfSession session, boolean outbound, IDfId fromId)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(unrelateAllJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId
					});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && session == null)
				throw new AssertionError();
			if(!$assertionsOff && fromId == null)
				throw new AssertionError();
			if(!$assertionsOff && fromId.isNull())
				throw new AssertionError();
			// toId is passed as null, so getFolderId returns fromId when outbound and null
			// otherwise; the null result is what selects the member-side branch. For example,
			// outbound false with member M gives folderId null, so
			// unlinkMemberFromFolders(session, M) runs.
			IDfId folderId = getFolderId(fromId, null, outbound);
			DeferredUpdates updates = folderId != null ? unlinkMembersFromFolder(session, folderId) : unlinkMemberFromFolders(session, fromId);
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(unrelateAllJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId
					});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(updates, point);
			}
			return updates;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(unrelateAllJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId
					});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Returns Collections.emptyMap for any input, without reading the session or checking its
	 * arguments; that map is immutable, so a caller that tries to put into it gets an
	 * UnsupportedOperationException.
	 */
	public Map<String, Object> getLinkData(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity toId)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getLinkDataJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId, toId
					});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Folder links carry no per-link data, so there is nothing to look up for the pair.
			Map<String, Object> map = Collections.emptyMap();
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getLinkDataJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId, toId
					});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(map, point);
			}
			return map;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getLinkDataJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId, toId
					});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Returns null for any input without reading the session or checking its arguments; callers
	 * must handle a null result.
	 */
	public IDfTypedObject getLinkDataWithType(IDfSession session, boolean source, IDfId fromId, IDfObjectIdentity toId)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getLinkDataWithTypeJp, this, this, new Object[] {
						session, Conversions.booleanObject(source), fromId, toId
					});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			IDfTypedObject result = null;
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getLinkDataWithTypeJp, this, this, new Object[] {
						session, Conversions.booleanObject(source), fromId, toId
					});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return result;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getLinkDataWithTypeJp, this, this, new Object[] {
						session, Conversions.booleanObject(source), fromId, toId
					});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Lists the other side of every link on one side of the relationship, choosing the side
	 * exactly as unrelateAll does.
	 */
	public IDfResourceIterator<IDfObjectIdentity> getAllRelated(IDfSession session, boolean outbound, IDfId fromId)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getAllRelatedJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId
					});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && session == null)
				throw new AssertionError();
			if(!$assertionsOff && fromId == null)
				throw new AssertionError();
			if(!$assertionsOff && fromId.isNull())
				throw new AssertionError();
			IDfId folderId = getFolderId(fromId, null, outbound);
			// With outbound true the members are read lazily from a query over the folder;
			// otherwise the member's folder list is read eagerly into memory. Both results are
			// wrapped as an iterator of object identities.
			IDfResourceIterator<IDfObjectIdentity> iterator = folderId != null ? getMembersOfFolder(session, folderId) : getFoldersForMember(session, fromId);
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getAllRelatedJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId
					});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, point);
			}
			return iterator;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getAllRelatedJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId
					});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Tells whether the member side of the pair currently lists the folder side among its folder
	 * links, choosing the sides exactly as relate does.
	 */
	public boolean isRelated(IDfSession session, boolean outbound, IDfId fromId, IDfObjectIdentity candidateId)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(isRelatedJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId, candidateId
					});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && session == null)
				throw new AssertionError();
			if(!$assertionsOff && fromId == null)
				throw new AssertionError();
			if(!$assertionsOff && fromId.isNull())
				throw new AssertionError();
			if(!$assertionsOff && candidateId == null)
				throw new AssertionError();
			// candidateId is resolved against the session before it serves as an id in the folder
			// choice and the object fetch.
			candidateId.resolve(session);
			IDfId folderId = getFolderId(fromId, candidateId, outbound);
			IDfId memberId = folderId.equals(fromId) ? candidateId : fromId;
			IDfSysObject member = (IDfSysObject)session.getObject(memberId);
			boolean related = false;
			// Scans the member's folder ids in order and stops at the first equal one. For a
			// member in folders A and B with folderId B, index 0 does not match and index 1 sets
			// related to true; a member with no folders gives false.
			for(int i = 0; i < member.getFolderIdCount(); i++)
			{
				if(!member.getFolderId(i).equals(folderId))
					continue;
				related = true;
				break;
			}

			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(related);
				if(point == null)
					point = Factory.makeJP(isRelatedJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId, candidateId
					});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return related;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(isRelatedJp, this, this, new Object[] {
						session, Conversions.booleanObject(outbound), fromId, candidateId
					});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Answers for the side named by source, without reading the session: source true gives false
	 * and source false gives true.
	 */
	public boolean willBeModified(IDfSession session, boolean source)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(willBeModifiedJp, this, this, session, Conversions.booleanObject(source));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Only the member side (the target) is changed by linking.
			boolean modified = !source;
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(modified);
				if(point == null)
					point = Factory.makeJP(willBeModifiedJp, this, this, session, Conversions.booleanObject(source));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
			}
			return modified;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(willBeModifiedJp, this, this, session, Conversions.booleanObject(source));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Unlinks one member from every folder it lists and returns a DeferredUpdates that holds the
	 * member if anything changed.
	 */
	private DeferredUpdates unlinkMemberFromFolders(IDfSession session, IDfId memberId)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(unlinkMemberFromFoldersJp, this, this, session, memberId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && session == null)
				throw new AssertionError();
			if(!$assertionsOff && memberId == null)
				throw new AssertionError();
			if(!$assertionsOff && memberId.isNull())
				throw new AssertionError();
			DeferredUpdates actionable = new DeferredUpdates();
			// The object is cast to IDfSysObject; any other kind of object fails here with a
			// ClassCastException.
			IDfSysObject member = (IDfSysObject)session.getObject(memberId);
			// The count is read once before the loop, so the loop bounds are fixed while unlinking
			// changes the member's folder list.
			int folderCount = member.getFolderIdCount();
			// Walk backwards since unlinking shrinks the folder id list.
			for(int i = folderCount - 1; i >= 0; i--)
			{
				// Each folder id is read at its index just before that link is removed, so every
				// index used is still valid when it is read.
				IDfId folderId = member.getFolderId(i);
				member.unlink(folderId.getId());
			}

			// A member with no folders is not saved, and the caller then gets an empty
			// DeferredUpdates.
			if(folderCount > 0)
				actionable.save(member);
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(unlinkMemberFromFoldersJp, this, this, session, memberId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(actionable, point);
			}
			return actionable;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(unlinkMemberFromFoldersJp, this, this, session, memberId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Finds every object that lists the folder, unlinks each of them from it and collects them all
	 * into one DeferredUpdates.
	 */
	private DeferredUpdates unlinkMembersFromFolder(IDfSession session, IDfId folderId)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(unlinkMembersFromFolderJp, this, this, session, folderId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && session == null)
				throw new AssertionError();
			if(!$assertionsOff && folderId == null)
				throw new AssertionError();
			if(!$assertionsOff && folderId.isNull())
				throw new AssertionError();
			DeferredUpdates actionable = new DeferredUpdates();
			// The query selects the object ids of all sysobjects whose folder-id attribute holds
			// this folder's id.
			IDfQuery query = new DfQuery(makeMembersQueryString(folderId));
			IDfCollection collection = query.execute(session, 0);
			// The collection is closed in the finally block even when fetching or unlinking a
			// member throws; in that case the exception propagates and the partly filled updates
			// object is not returned.
			try
			{
				while(collection.next())
				{
					// Each row supplies only an object id; the full object is then fetched through
					// the session so that it can be unlinked.
					IDfSysObject member = (IDfSysObject)session.getObject(collection.getId(DfDocbaseConstants.R_OBJECT_ID));
					member.unlink(folderId.getId());
					// Every member is saved into the same actionable object, which grows with one
					// save per matching row.
					actionable.save(member);
				}
			}
			finally
			{
				collection.close();
			}
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(unlinkMembersFromFolderJp, this, this, session, folderId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(actionable, point);
			}
			return actionable;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(unlinkMembersFromFolderJp, this, this, session, folderId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Reads the member's folder list and returns the absolute identity of each folder that can
	 * still be fetched, in folder-list order.
	 */
	private IDfResourceIterator<IDfObjectIdentity> getFoldersForMember(IDfSession session, IDfId memberId)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getFoldersForMemberJp, this, this, session, memberId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && session == null)
				throw new AssertionError();
			if(!$assertionsOff && memberId == null)
				throw new AssertionError();
			if(!$assertionsOff && memberId.isNull())
				throw new AssertionError();
			// The raw list is filled completely before the iterator is created, so every folder
			// fetch happens during this call rather than during iteration.
			List temp = new ArrayList();
			IDfSysObject member = (IDfSysObject)session.getObject(memberId);
			// getFolderIdCount is called again on each pass, and the loop reads only; nothing here
			// changes the member.
			for(int i = 0; i < member.getFolderIdCount(); i++)
			{
				IDfSysObject folder = null;
				// Only DfIdNotFoundException is examined: its message id, or the message of its
				// cause, decides whether the folder is skipped, and any other such exception is
				// rethrown and ends the whole listing.
				try
				{
					// The session is cast to ISession for this fetch, so a session that is not
					// also an ISession fails with a ClassCastException, which the outer handler
					// traces and rethrows.
					folder = (IDfSysObject)((ISession)session).getObject(member.getFolderId(i));
					// The identity is built from the fetched folder's own object id by the shared
					// client object.
					temp.add(smartClientX.getAbsoluteIdentity(folder.getObjectId()));
				}
				catch(DfIdNotFoundException ex)
				{
					// Folders that no longer exist or cannot be browsed are skipped.
					if(!ex.getMessageId().equals("DM_API_E_EXIST") && !ex.getCause().getMessage().equals("DM_SYSOBJECT_E_NO_BROWSE_ACCESS"))
						throw ex;
				}
			}

			// The iterator walks the already built list, so it needs no open query or session
			// state.
			IDfResourceIterator<IDfObjectIdentity> iterator = new IteratorBasedIdIterator(temp.iterator());
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getFoldersForMemberJp, this, this, session, memberId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, point);
			}
			return iterator;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getFoldersForMemberJp, this, this, session, memberId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the members of a folder as an iterator over a live query result rather than a list
	 * built in advance.
	 */
	private IDfResourceIterator<IDfObjectIdentity> getMembersOfFolder(IDfSession session, IDfId folderId)
		throws DfException
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getMembersOfFolderJp, this, this, session, folderId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && session == null)
				throw new AssertionError();
			if(!$assertionsOff && folderId == null)
				throw new AssertionError();
			if(!$assertionsOff && folderId.isNull())
				throw new AssertionError();
			IDfQuery query = new DfQuery(makeMembersQueryString(folderId));
			// The collection is handed to the iterator still open and is not closed here; it stays
			// open while the returned iterator uses it.
			CollectionBasedIdIterator iterator = new CollectionBasedIdIterator(query.execute(session, 0));
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getMembersOfFolderJp, this, this, session, folderId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, point);
			}
			return iterator;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getMembersOfFolderJp, this, this, session, folderId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Picks the folder side of a pair: fromId when outbound, otherwise toId. toId may be null, as
	 * unrelateAll and getAllRelated pass it, and then the result is null whenever outbound is
	 * false.
	 */
	private IDfId getFolderId(IDfId fromId, IDfId toId, boolean outbound)
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getFolderIdJp, this, this, new Object[] {
						fromId, toId, Conversions.booleanObject(outbound)
					});
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && fromId == null)
				throw new AssertionError();
			if(!$assertionsOff && fromId.isNull())
				throw new AssertionError();
			// Only a non-null toId has to be a non-null id, so the null toId from the all-links
			// callers passes this check.
			if(!$assertionsOff && toId != null && toId.isNull())
				throw new AssertionError();
			// In the outbound direction the source is the folder, otherwise the target is.
			IDfId folderId = outbound ? fromId : toId;
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getFolderIdJp, this, this, new Object[] {
						fromId, toId, Conversions.booleanObject(outbound)
					});
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(folderId, point);
			}
			return folderId;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(getFolderIdJp, this, this, new Object[] {
						fromId, toId, Conversions.booleanObject(outbound)
					});
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	/**
	 * Builds the query text that selects the object id of every sysobject listing the given folder
	 * among its folder ids.
	 */
	private String makeMembersQueryString(IDfId folderId)
	{
		JoinPoint point = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(makeMembersQueryStringJp, this, this, folderId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if(!$assertionsOff && folderId == null)
				throw new AssertionError();
			if(!$assertionsOff && folderId.isNull())
				throw new AssertionError();
			// The parts are added in a fixed order: select with the object-id column, from the
			// sysobject type, then an any condition on the repeating folder-id attribute.
			StringBuffer buf = new StringBuffer();
			buf.append("select ").append(DfDocbaseConstants.R_OBJECT_ID);
			buf.append(" from ").append(DfDocbaseConstants.DM_SYSOBJECT);
			buf.append(" where any ");
			// The folder id string is placed between single quotes. For folder id X the text reads
			// select, the R_OBJECT_ID name, from, the DM_SYSOBJECT name, where any, then the
			// I_FOLDER_ID name followed by ='X'.
			buf.append(DfDocbaseConstants.I_FOLDER_ID).append("='").append(folderId.getId()).append("'");
			String s = buf.toString();
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(makeMembersQueryStringJp, this, this, folderId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
			}
			return s;
		}
		catch(Throwable throwable)
		{
			if(BaseTracingAspect.ajc$if_0())
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null)
					point = Factory.makeJP(makeMembersQueryStringJp, this, this, folderId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
			}
			throw throwable;
		}
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
		throws T
	{
		// The cast to T is erased at runtime, so it never fails and the original object, checked
		// or not, is thrown as it is; the declared RuntimeException result is never produced and
		// only lets callers write throw rethrow(...).
		throw (T)thrown;
	}
}

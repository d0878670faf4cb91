/*
 * Grants the calling client principal authentication privilege in the repository reached through a
 * session. enablePrincipalAuthPriv finds the dm_client_rights object whose client_id is this
 * client's public identity, registering one through DfcRightsCreator when none exists, then sets
 * app_name and principal_auth_priv and saves it. The constructor and that method report to
 * TracingAspect before running, after returning and after throwing, each report guarded by
 * BaseTracingAspect.ajc$if_0() and sharing one join point built at most once per call.
 */
package com.seldevia.fc.client.privilege.internal;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.security.impl.DfcRightsCreator;
import com.seldevia.fc.client.security.impl.PublicIdentity;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PrivilegedDfcRegistry {
	/**
	 * Does nothing beyond the tracing reports; point stays null unless tracing is enabled.
	 */
	public PrivilegedDfcRegistry() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_1, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			// The same throwable is rethrown after the afterThrowing report, so callers see the
			// original exception.
			throw e;
		}
	}

	/**
	 * Requires a non-null session. A null appName falls back to the preferences name, and isGlobal
	 * takes effect only when this call registers the record; an existing record keeps its global
	 * flag and ACL.
	 */
	public static void enablePrincipalAuthPriv(IDfSession sess, String appName, boolean isGlobal) throws DfException {
		// the join point reports the arguments as passed in, before appName is defaulted
		String origAppName = appName;
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					Object[] args = new Object[3];
					args[0] = sess;
					args[1] = origAppName;
					args[2] = Conversions.booleanObject(isGlobal);
					point = Factory.makeJP(ajc$tjp_0, null, null, args);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (appName == null) {
				appName = DfPreferences.getInstance().getName();
			}

			PublicIdentity pubic_identity = new PublicIdentity();
			String client_id = pubic_identity.getIdentity();

			// A null, empty or whitespace-only identity such as "  " fails here, before any
			// repository query.
			if ((client_id == null) || (client_id.trim().length() == 0)) {
				throw new DfException("no client id");
			}

			IDfSysObject client_rights = (IDfSysObject) sess.getObjectByQualification("dm_client_rights where client_id='"
				+ client_id + "'");

			// Only a record registered here gets isGlobal and the dm_dbo / dm_acl_sysadmin ACL;
			// registration stores it by itself, so it is fetched again by the same qualification.
			if (client_rights == null) {
				DfcRightsCreator client_rights_creator = new DfcRightsCreator(
					sess);
				client_rights_creator.registerRightsToAllRoles(true);

				client_rights = (IDfSysObject) sess.getObjectByQualification("dm_client_rights where client_id='"
					+ client_id + "'");

				// The re-fetched object is used without a null check, so this path needs
				// registration to have stored a record with the same client id.
				client_rights.setBoolean("is_globally_managed",
					isGlobal);
				client_rights.setACLDomain("dm_dbo");
				client_rights.setACLName("dm_acl_sysadmin");
			}

			if (appName != null) {
				client_rights.setString("app_name", appName);
			}
			// Set on every call, for new and existing records alike; nothing is written until
			// save.
			client_rights.setBoolean("principal_auth_priv", true);

			client_rights.save();

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					Object[] args = new Object[3];
					args[0] = sess;
					args[1] = origAppName;
					args[2] = Conversions.booleanObject(isGlobal);
					point = Factory.makeJP(ajc$tjp_0, null, null, args);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
					point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					Object[] args = new Object[3];
					args[0] = sess;
					args[1] = origAppName;
					args[2] = Conversions.booleanObject(isGlobal);
					point = Factory.makeJP(ajc$tjp_0, null, null, args);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
	
	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException ajc$initFailureCause(Throwable exception) throws T
	{
	// T is erased, so the cast does nothing at run time and the throwable leaves unchanged; the
	// method never returns.
	throw (T)exception;
	}
	
	/**
	 * tjp_0 describes execution of enablePrincipalAuthPriv, tjp_1 initialization through the
	 * constructor.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;

	static {
	try {
	Factory factory = new Factory("PrivilegedDfcRegistry.java", Class.forName("com.seldevia.fc.client.privilege.internal.PrivilegedDfcRegistry"));
	ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "enablePrincipalAuthPriv", "com.seldevia.fc.client.privilege.internal.PrivilegedDfcRegistry", "com.seldevia.fc.client.IDfSession:java.lang.String:boolean:", "sess:appName:isGlobal:", "com.seldevia.fc.common.DfException:", "void"), 18);

	ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.privilege.internal.PrivilegedDfcRegistry", "", "", ""), 14);
	} catch (Throwable exception) {
	// Any failure here, such as Class.forName not finding the class, is rethrown unchanged and
	// fails class initialization.
	throw ajc$initFailureCause(exception);
	}
	}
}

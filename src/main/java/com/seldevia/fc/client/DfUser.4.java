package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A user object whose accessors read and write named attributes through the inherited getString,
 * setString, getInt and setInt calls, wrapped in AspectJ tracing. Forwarding to another replica is
 * disabled for this class.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfUser extends DfPersistentObject
    implements IUser
{

    /**
     * One static join-point descriptor per traced method in this class. Each method must pass its
     * own descriptor, or trace entries are reported under the wrong method.
     */
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;

	// TracingAspect
	private int mapUserSourceStringToInt(String s) {
		// The join point is built lazily and only while tracing is on. Each of the three checks
		// below builds it at most once per call, so a disabled trace costs no allocation.
		JoinPoint jp = null;
		try {
			// The tracing flag is read again before each advice call, not cached. A call may
			// therefore log its exit without its entry if tracing is switched on in between.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					// The argument is captured here so the advice sees the value the method was
					// called with.
					jp = Factory.makeJP(ajc$tjp_50, this, this, s);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int i;
			// A null or empty attribute maps to 0, the same code that mapUserSourceIntToString
			// turns back into null. For example "" becomes 0, and 0 is written back as null, not
			// as "".
			if (StringUtil.isEmptyOrNull(s)) {
				i = 0;
			}
			else {
				// Matching is exact and case-sensitive, so "ldap" or "LDAP " falls through to -1
				// rather than 1.
				if (s.equals("LDAP"))
				{
					i = 1;
				} else if (s.equals("unix only"))
				{
					i = 2;
				} else if (s.equals("domain only"))
				{
					i = 3;
				} else if (s.equals("unix first"))
				{
					i = 4;
				} else if (s.equals("domain first"))
				{
					i = 5;
				} else if (s.equals("dm_krb"))
				{
					i = 6;
				} else
				{
					// -1 marks a value outside the known set. mapUserSourceIntToString rejects -1,
					// so this result cannot be fed back through setUserSource.
					i = -1;
				} 
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The primitive result is boxed only when tracing is on, because the advice takes
				// an Object.
				Object result = Conversions.intObject(i);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_50, this, this, s);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return i;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_50, this, this, s);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	// TracingAspect
	public void setUserSource(int i) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_51, this, this, Conversions.intObject(i));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// The mapping runs before setString, so an invalid code fails without touching the
			// object.
			setString("user_source", mapUserSourceIntToString(i));
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_51, this, this, Conversions.intObject(i));
				}
				// A void method reports null as its result to the after-returning advice.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_51, this, this, Conversions.intObject(i));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	// TracingAspect
	private String mapUserSourceIntToString(int i) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_52, this, this,
							Conversions.intObject(i));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String s;
			switch (i) {
			case 0:
				// Code 0 stores null instead of a string. This is what lets the attribute be
				// cleared through setUserSource(0).
				s = null;
				break;

			case 1:
				s = "LDAP";
				break;

			case 2:
				s = "unix only";
				break;

			case 3:
				s = "domain only";
				break;

			case 4:
				s = "unix first";
				break;

			case 5:
				s = "domain first";
				break;

			case 6:
				s = "dm_krb";
				break;

			default:
				// Any code other than 0 to 6, including the -1 from the reverse map, is rejected.
				// Because the caller maps before writing, a bad code leaves the attribute as it
				// was.
				throw new IllegalArgumentException("invalid user source");
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_52, this, this,
							Conversions.intObject(i));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
			}
			return s;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_52, this, this,
							Conversions.intObject(i));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public String getUserDistinguishedLDAPName() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_53, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String s = getString("user_ldap_dn");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_53, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
			}
			return s;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_53, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public void setUserDistinguishedLDAPName(String s) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_54, this, this, s);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			setString("user_ldap_dn", s);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_54, this, this, s);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_54, this, this, s);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	// TracingAspect
	public int getUserXPrivileges() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_55, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// Any DfException from getInt passes through the catch below after the after-throwing
			// advice has seen it.
			int i = getInt("user_xprivileges");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(i);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_55, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return i;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_55, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	// TracingAspect
	public void setUserXPrivileges(int i) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_56, this, this, Conversions
							.intObject(i));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			setInt("user_xprivileges", i);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_56, this, this, Conversions
							.intObject(i));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_56, this, this, Conversions
							.intObject(i));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public boolean hasEvents() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_57, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean flag = getBoolean("r_has_events");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(flag);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_57, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return flag;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_57, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public int getFailedAuthenticationAttempts() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_58, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int i = getInt("failed_auth_attempt");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(i);
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_58, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return i;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_58, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public void setFailedAuthenticationAttempts(int i) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_59, this,
							this, Conversions.intObject(i));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			setInt("failed_auth_attempt", i);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_59, this,
							this, Conversions.intObject(i));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_59, this,
							this, Conversions.intObject(i));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public String getUserAdmin() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_60, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String s = getString("user_admin");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_60, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
			}
			return s;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_60, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public void setUserAdmin(String s) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_61, this, this, s);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			setString("user_admin", s);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_61, this, this, s);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_61, this, this, s);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public String getUserGlobalUniqueId() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_62, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String s = getString("user_global_unique_id");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_62, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
			}
			return s;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_62, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

	//TracingAspect
	public void setUserGlobalUniqueId(String s) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_63, this, this, s);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			setString("user_global_unique_id", s);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_63, this, this, s);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_63, this, this, s);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
				throwable, jp);
			}
			throw throwable;
		}
	}

}

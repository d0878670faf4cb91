/*
 * Builds a purge-audit admin command by recording its parameters under fixed string keys through
 * setters inherited from AdminApplyCommand, and names the admin method "PURGE_AUDIT". Every
 * constructor and method body is wrapped with tracing calls. When BaseTracingAspect.ajc$if_0() is
 * true, each wrapper notifies the TracingAspect singleton before the body runs, after it returns,
 * and after it throws. Each such call carries a JoinPoint built from one of the static descriptors
 * that the class initializer creates. Callers set whichever parameters apply in any order; each
 * setter only stores its value and keeps no other state.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyPurgeAudit;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed setters for the purge-audit parameters. Each setter forwards to the inherited setString,
 * setTime or setBoolean under its own key, and getAdminMethodName supplies the fixed command name.
 */
public class ApplyPurgeAudit extends AdminApplyCommand implements IDfApplyPurgeAudit {
    /**
     * Key names for the stored parameters; each value is the same text as the literal that its
     * setter passes to the inherited store method.
     */
    private static final String s_deleteMode = "DELETE_MODE";
    private static final String s_startDate = "DATE_START";
    private static final String s_endDate = "DATE_END";
    private static final String s_idStart = "ID_START";
    private static final String s_idEnd = "ID_END";
    private static final String s_objectId = "OBJECT_ID";
    private static final String s_purgeNonArchived = "PURGE_NON_ARCHIVED";
    private static final String s_purgeSigned = "PURGE_SIGNED";
    private static final String s_dqlPredicate = "DQL_PREDICATE";
    /**
     * Static join point descriptors, one per traced member, built once in the static block and
     * shared by all instances: 0 setDeletMode, 1 setStartDate, 2 setEndDate, 3 setIdStart, 4
     * setIdEnd, 5 setObjectId, 6 setPurgeNonArchived, 7 setPurgeSigned, 8 setDQLPredicate, 9
     * getAdminMethodName, 10 the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;

    static {
        try {
            // The factory is bound to this class and file name, so every descriptor it makes
            // reports ApplyPurgeAudit as its declaring type; Class.forName can fail here, which
            // the catch below handles.
            Factory factory = new Factory("ApplyPurgeAudit.java",
                    Class.forName("com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit"));
            // makeMethodSig takes, in order, modifiers, method name, declaring type, parameter
            // types, parameter names, exception types and return type. "1" is read as hex modifier
            // bits, giving 0x1, which is public. The colon-terminated lists hold one parameter
            // each.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeletMode",
                    "com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit", "java.lang.String:", "deleteMode:", "",
                    "void"), 23);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStartDate",
                    "com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit", "com.seldevia.fc.common.DfTime:",
                    "startDate:", "", "void"), 28);
            // The constructor uses the "initialization" kind rather than "method-execution", and
            // its signature has empty parameter lists because the constructor takes no arguments.
            ajc$tjp_10 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit", "", "", ""),
                    9);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEndDate",
                    "com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit", "com.seldevia.fc.common.DfTime:",
                    "endDate:", "", "void"), 33);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIdStart",
                    "com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit", "java.lang.String:", "idStart:", "",
                    "void"), 38);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIdEnd",
                    "com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit", "java.lang.String:", "idEnd:", "", "void"),
                    43);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectId",
                    "com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit", "java.lang.String:", "objectId:", "",
                    "void"), 48);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPurgeNonArchived",
                    "com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit", "boolean:", "purgeNonArchived:", "",
                    "void"), 53);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPurgeSigned",
                    "com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit", "boolean:", "purgeSigned:", "", "void"),
                    58);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setDQLPredicate", "com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit",
                            "java.lang.String:", "dqlPredicate:", "", "void"), 63);
            // The modifier string "14" read as hex is 0x14 = 0x10 final + 0x04 protected, which
            // matches the protected final getAdminMethodName; it has no parameters and returns
            // java.lang.String.
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("14", "getAdminMethodName",
                            "com.seldevia.fc.commands.admin.impl.ApplyPurgeAudit", "", "", "", "java.lang.String"), 68);
        } catch (Throwable exception) {
            // Writing throw before rethrow tells the compiler this path ends abruptly, so the
            // final static fields count as assigned. Any failure then escapes class
            // initialization, where the JVM wraps a non-Error throwable in
            // ExceptionInInitializerError.
            throw rethrow(exception);
        }
    }

    /**
     * The constructor body is empty apart from tracing, so with tracing on, the before and
     * after-returning calls run back to back with nothing between them.
     */
    public ApplyPurgeAudit() {
        // The join point is created lazily and at most once per call, so no object is allocated
        // when tracing is off, and the same instance reaches every advice call in this invocation.
        JoinPoint joinPoint = null;
        try {
            // The guard is checked again before each advice call rather than cached. If it turns
            // true partway through a call, the later blocks still build the join point through
            // their own null checks.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                // Before advice receives only the join point; for the constructor the target and
                // this are both the new instance.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                // Constructor after-returning advice takes only the join point, unlike the method
                // wrappers, which also pass a result object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable exception) {
            // Any throwable from the body or from the earlier advice calls reaches this handler,
            // which reports it to the after-throwing advice if tracing is on.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception,
                        joinPoint);
            }
            // The same throwable is rethrown unchanged, so callers see the original failure type
            // and stack trace whether or not tracing ran.
            throw exception;
        }
    }

    /**
     * Stores the delete mode under the key DELETE_MODE. The argument is passed through as given,
     * null included, with no check in this method.
     */
    public void setDeletMode(String deleteMode) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The argument goes into the join point so that tracing advice can see the
                    // value being set.
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, deleteMode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // This is the only effect of the setter. The key literal must stay equal to
            // s_deleteMode's text for the two to refer to the same parameter.
            setString("DELETE_MODE", deleteMode);
            // The method is void, so the result reported to after-returning advice is always null.
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, deleteMode);
                }
                // The after-returning advice with a result parameter is shared by every method
                // here; setters pass null and getAdminMethodName passes its returned string.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object,
                        joinPoint);
            }
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, deleteMode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception,
                        joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Stores the start of the date range under DATE_START through the inherited setTime, which
     * takes the DfTime as given.
     */
    public void setStartDate(DfTime startDate) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, startDate);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Uses setTime rather than setString, so the value is stored as a DfTime and not as
            // text.
            setTime("DATE_START", startDate);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, startDate);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object,
                        joinPoint);
            }
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, startDate);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception,
                        joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Stores the end of the date range under DATE_END. Nothing here checks it against the start
     * date; for example, an end earlier than the start is stored unchanged.
     */
    public void setEndDate(DfTime endDate) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, endDate);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Same key style as DATE_START; the two dates are stored independently of each other.
            setTime("DATE_END", endDate);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, endDate);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object,
                        joinPoint);
            }
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, endDate);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception,
                        joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Stores the lower bound of an id range under ID_START as a plain string, with no format check
     * here.
     */
    public void setIdStart(String idStart) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, idStart);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The value goes to the inherited setString exactly as given.
            setString("ID_START", idStart);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, idStart);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object,
                        joinPoint);
            }
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, idStart);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception,
                        joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Stores the upper bound of an id range under ID_END; it is independent of ID_START and no
     * ordering between them is enforced here.
     */
    public void setIdEnd(String idEnd) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, idEnd);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setString("ID_END", idEnd);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, idEnd);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object,
                        joinPoint);
            }
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, idEnd);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception,
                        joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Stores a single object id under OBJECT_ID. It is stored alongside any range or predicate
     * that has been set, and none of them is cleared here.
     */
    public void setObjectId(String objectId) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            setString("OBJECT_ID", objectId);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object,
                        joinPoint);
            }
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception,
                        joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Stores the PURGE_NON_ARCHIVED flag. Because the parameter is a primitive, a value is always
     * passed and null cannot occur.
     */
    public void setPurgeNonArchived(boolean purgeNonArchived) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The boolean is boxed with Conversions.booleanObject because join point
                    // arguments are held as objects.
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(purgeNonArchived));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Uses the inherited setBoolean, so the flag is stored as a boolean rather than as
            // text.
            setBoolean("PURGE_NON_ARCHIVED", purgeNonArchived);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(purgeNonArchived));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object,
                        joinPoint);
            }
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(purgeNonArchived));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception,
                        joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Stores the PURGE_SIGNED flag in the same way as PURGE_NON_ARCHIVED, including boxing it for
     * the join point.
     */
    public void setPurgeSigned(boolean purgeSigned) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(purgeSigned));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Each call overwrites the flag, so the last value set before the command runs is the
            // one stored under this key.
            setBoolean("PURGE_SIGNED", purgeSigned);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(purgeSigned));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object,
                        joinPoint);
            }
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(purgeSigned));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception,
                        joinPoint);
            }
            throw exception;
        }
    }

    /**
     * Stores a DQL predicate string under DQL_PREDICATE verbatim. This method neither parses nor
     * escapes it.
     */
    public void setDQLPredicate(String dqlPredicate) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, dqlPredicate);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The predicate text reaches setString unchanged, so any quoting it needs must already
            // be in the argument.
            setString("DQL_PREDICATE", dqlPredicate);
            Object object = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, dqlPredicate);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object,
                        joinPoint);
            }
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, dqlPredicate);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception,
                        joinPoint);
            }
            throw exception;
        }
    }

    @Override
    protected final String getAdminMethodName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The name is held both as the String to return and as the Object given to
            // after-returning advice, so the traced result equals the returned value.
            String string = "PURGE_AUDIT";
            Object object = "PURGE_AUDIT";
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object,
                        joinPoint);
            }
            // The return happens after the after-returning advice, so an exception thrown by that
            // advice goes to the catch block and the name is never returned.
            return string;
        } catch (Throwable exception) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception,
                        joinPoint);
            }
            throw exception;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time. At the call site T is
        // inferred as RuntimeException, which lets a checked throwable pass without a throws
        // clause. The method never returns normally, so its declared result is never produced.
        throw (T) thrown;
    }
}

/*
 * Holds one permit entry: an accessor name, a permit type code from 0 to 7, and a permit value. It
 * also translates between type names and type codes, and between access-level names and numbers.
 * Setters store raw input and clear m_normalized. The value getters call normalize, which reads
 * m_permitValueInternal according to the current type and caches m_permitValueInt and
 * m_permitValueString until the next setter call. Each constructor and each instance method uses
 * the same tracing pattern: when BaseTracingAspect.ajc$if_0() is true, it builds a join point from
 * a static part prepared in the static initializer and reports before, after-returning and
 * after-throwing events to TracingAspect, then rethrows any failure unchanged.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The value getters are not read-only, because they call normalize, which writes the cached value
 * fields and the flag.
 */
public class DfPermit implements IDfPermit {
    /**
     * Stored and returned exactly as given, with no validation; it may be null, and it plays no
     * part in deriving the value.
     */
    private String m_accessorName;
    /**
     * setPermitType keeps this within 0..7, but the package-private constructor stores any int,
     * and normalize and getPermitTypeString then take their default branches.
     */
    private int m_permitType;
    /**
     * The numeric value cached by normalize: the parsed level for access types 0 and 3, otherwise
     * 0. It is meaningful only while m_normalized is true.
     */
    private int m_permitValueInt;
    /**
     * The display string cached by normalize. The three-argument constructor seeds it with the raw
     * value, but the first value read overwrites it.
     */
    private String m_permitValueString;
    /**
     * The raw value as last set. normalize turns null into "", rewrites it to the numeric level
     * via DfUtil.toString for access types, and clears it to null for types 6 and 7.
     */
    private String m_permitValueInternal;
    /**
     * True once normalize has derived the cached fields from the current type and raw value.
     * setPermitType and setPermitValue reset it, so the next read recomputes.
     */
    private boolean m_normalized;

    // Static join points used by the woven tracing aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each one is passed to Factory.makeJP on every traced call, so the per-call join points share
     * signature data that is built only once, here.
     */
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
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;

    static {
        try {
            // Class.forName can throw a checked exception, which is why the whole block catches
            // Throwable.
            Factory factory = new Factory("DfPermit.java", Class.forName("com.seldevia.fc.client.DfPermit"));
            // A method signature is described by its name, declaring type, colon-separated
            // parameter types and names, and return type; makeSJP pairs it with the join-point
            // kind.
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAccessorName", "com.seldevia.fc.client.DfPermit", "", "", "",
                    "java.lang.String"), 38);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setAccessorName", "com.seldevia.fc.client.DfPermit",
                    "java.lang.String:", "accessorName:", "", "void"), 43);
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPermitValue", "com.seldevia.fc.client.DfPermit",
                    "java.lang.String:", "permitValue:", "", "void"), 213);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPermitValueInt", "com.seldevia.fc.client.DfPermit", "", "", "",
                    "int"), 219);
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getPermitTypeString", "com.seldevia.fc.client.DfPermit", "", "", "",
                    "java.lang.String"), 225);
            // The two constructors use the "initialization" kind with constructor signatures: one
            // for the no-argument form and one for the (int, String, String) form.
            ajc$tjp_13 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.client.DfPermit", "", "", ""), 18);
            ajc$tjp_14 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("0", "com.seldevia.fc.client.DfPermit",
                    "int:java.lang.String:java.lang.String:", "permitType:accessorName:value:", ""), 28);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPermitType", "com.seldevia.fc.client.DfPermit", "", "", "", "int"),
                    48);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPermitTypeString", "com.seldevia.fc.client.DfPermit",
                    "java.lang.String:", "permitTypeString:", "", "void"), 53);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "convertStrPermitTypeToInt", "com.seldevia.fc.client.DfPermit",
                    "java.lang.String:", "permitType:", "", "int"), 59);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPermitType", "com.seldevia.fc.client.DfPermit", "int:",
                    "permitType:", "", "void"), 81);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPermitValueString", "com.seldevia.fc.client.DfPermit", "", "", "",
                    "java.lang.String"), 102);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "normalize", "com.seldevia.fc.client.DfPermit", "", "", "", "void"),
                    108);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "parseAccessPermit", "com.seldevia.fc.client.DfPermit",
                    "java.lang.String:", "permit_val_str:", "", "int"), 151);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getAccessPermitString", "com.seldevia.fc.client.DfPermit", "int:",
                    "permit_val:", "", "java.lang.String"), 188);
        } catch (Throwable thrown) {
            // Written as a throw statement so the compiler knows this path never falls through,
            // which keeps every final join-point field definitely assigned.
            throw rethrow$(thrown);
        }
    }

    /**
     * Creates an empty permit. Reading its value turns the null raw value into "", and under type
     * 0 this parses as level 1, so getPermitValueString returns "None".
     */
    public DfPermit() {
        // Built lazily at most once per call and shared by the before, after-returning and
        // after-throwing advice, so all of them see the same object.
        JoinPoint joinPoint = null;
        try {
            // No join point is built and no advice runs when this check is false.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_accessorName = null;
            this.m_permitType = 0;
            this.m_permitValueInt = 0;
            this.m_permitValueString = null;
            this.m_permitValueInternal = null;
            this.m_normalized = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable cause) {
            // On failure, the join point goes to the after-throwing advice and the original
            // throwable is then rethrown.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * Package-private. It stores the type without the 0..7 check that setPermitType applies, so an
     * out-of-range code leads normalize to a null value string and 0, and leads
     * getPermitTypeString to "PermitTypeUnknown".
     */
    DfPermit(int permitType, String accessorName, String value) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The int type is boxed with Conversions.intObject because join-point
                    // arguments are carried as Objects.
                    Object[] args = new Object[]{Conversions.intObject(permitType), accessorName, value};
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, args);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_accessorName = accessorName;
            this.m_permitType = permitType;
            this.m_permitValueInt = 0;
            // Both fields get the raw value, but since m_normalized is false the first value read
            // replaces the string. For example, type 0 with "read" becomes "Read".
            this.m_permitValueString = value;
            this.m_permitValueInternal = value;
            this.m_normalized = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] args = new Object[]{Conversions.intObject(permitType), accessorName, value};
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, args);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    Object[] args = new Object[]{Conversions.intObject(permitType), accessorName, value};
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, args);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * Returns the stored name directly; unlike the value getters, it does not normalize.
     */
    public String getAccessorName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result = this.m_accessorName;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // The returned value is handed to the after-returning advice; void methods pass
                // null in this position.
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * Does not touch m_normalized, because the derived value does not depend on the name.
     */
    public void setAccessorName(String accessorName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, accessorName);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_accessorName = accessorName;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, accessorName);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, accessorName);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * Returns the stored code without normalizing anything.
     */
    public int getPermitType() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result = this.m_permitType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                // Boxed only for the advice; the method still returns the primitive.
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * Converts the name first and then delegates, so an unknown name throws from
     * convertStrPermitTypeToInt before any field changes, while a known name also resets
     * m_normalized through setPermitType.
     */
    public void setPermitTypeString(String permitTypeString) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, permitTypeString);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int permitType = this.convertStrPermitTypeToInt(permitTypeString);
            this.setPermitType(permitType);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, permitTypeString);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, permitTypeString);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * Tests the IDfPermitTypeString constants in turn, ignoring case, and maps the match to its
     * code. The codes do not follow the test order: permits take 0-2 and the matching restrictions
     * take 3-5. A null argument throws NullPointerException at the first equalsIgnoreCase, and an
     * unmatched name throws IllegalArgumentException.
     */
    public int convertStrPermitTypeToInt(String permitType) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, permitType);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int result;
            // For example, the APPLICATION_RESTRICTION constant in any letter case falls through
            // four tests and yields 5.
            if (permitType.equalsIgnoreCase(IDfPermitTypeString.ACCESS_PERMIT)) {
                result = 0;
            } else if (permitType.equalsIgnoreCase(IDfPermitTypeString.ACCESS_RESTRICTION)) {
                result = 3;
            } else if (permitType.equalsIgnoreCase(IDfPermitTypeString.EXTENDED_PERMIT)) {
                result = 1;
            } else if (permitType.equalsIgnoreCase(IDfPermitTypeString.EXTENDED_RESTRICTION)) {
                result = 4;
            } else if (permitType.equalsIgnoreCase(IDfPermitTypeString.APPLICATION_PERMIT)) {
                result = 2;
            } else if (permitType.equalsIgnoreCase(IDfPermitTypeString.APPLICATION_RESTRICTION)) {
                result = 5;
            } else if (permitType.equalsIgnoreCase(IDfPermitTypeString.REQUIRED_GROUP)) {
                result = 6;
            } else {
                // The last constant is handled by negating the test, so an unmatched name throws
                // here before result is assigned.
                if (!permitType.equalsIgnoreCase(IDfPermitTypeString.REQUIRED_GROUP_SET)) {
                    throw new IllegalArgumentException("illegal permit type");
                }
                result = 7;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, permitType);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, permitType);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * Accepts codes 0 through 7 only. Any other code throws IllegalArgumentException and leaves
     * both the type and the cached value untouched.
     */
    public void setPermitType(int permitType) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(permitType));
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            switch (permitType) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    // Clearing the flag makes the next read reinterpret the raw value under the
                    // new type. For example, after type 0 with "Read" has been read, the raw value
                    // holds DfUtil.toString(3); switching to type 1 then makes
                    // getPermitValueString return that text, not "Read".
                    this.m_permitType = permitType;
                    this.m_normalized = false;
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect tracer = TracingAspect.aspectOf();
                        if (joinPoint == null) {
                            joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(permitType));
                        }
                        tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                                joinPoint);
                    }
                    return;
                default:
                    throw new IllegalArgumentException("illegal permit type");
            }
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(permitType));
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * Normalizes first, so the string matches the current type. Under an access type, an
     * unrecognized raw value makes this throw IllegalArgumentException from parseAccessPermit.
     */
    public String getPermitValueString() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.normalize();
            String result = this.m_permitValueString;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * Derives the cached int and string from m_permitValueInternal under the current type, and
     * does work only while m_normalized is false. If parseAccessPermit throws, the flag stays
     * false, so every later read retries and throws again until the value or the type changes.
     */
    private void normalize() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (!this.m_normalized) {
                // Turning null into "" means no branch below sees null; under type 0 or 3 this
                // yields level 1, "None".
                if (this.m_permitValueInternal == null) {
                    this.m_permitValueInternal = "";
                }

                switch (this.m_permitType) {
                    case 0:
                    case 3:
                        // Access permits and restrictions parse the level and then take its
                        // canonical name. For example, "WRITE" becomes 6, and 6 becomes "Write".
                        this.m_permitValueInt = this.parseAccessPermit(this.m_permitValueInternal);
                        this.m_permitValueString = this.getAccessPermitString(this.m_permitValueInt);
                        // The raw value is rewritten in numeric form, so a later pass after a type
                        // change starts from the number instead of the name.
                        this.m_permitValueInternal = DfUtil.toString(this.m_permitValueInt);
                        break;
                    case 1:
                    case 4:
                        this.m_permitValueInt = 0;
                        // Extended types keep the raw text as the display value, with no parsing
                        // and an int of 0.
                        this.m_permitValueString = this.m_permitValueInternal;
                        break;
                    case 2:
                    case 5:
                        this.m_permitValueInt = 0;
                        // Application types are handled the same way as extended types.
                        this.m_permitValueString = this.m_permitValueInternal;
                        break;
                    case 6:
                    case 7:
                        // Types 6 and 7 carry no value, so both the display and raw values are
                        // cleared. A later switch to an access type then reads null, which becomes
                        // "" and then "None".
                        this.m_permitValueInt = 0;
                        this.m_permitValueString = null;
                        this.m_permitValueInternal = null;
                        break;
                    // Reached only when the type code is outside 0..7, which only the
                    // three-argument constructor can store.
                    default:
                        this.m_permitValueInt = 0;
                        this.m_permitValueString = null;
                        break;
                }

                // Set only after the switch completes, so a throw from the parse leaves the permit
                // unnormalized.
                this.m_normalized = true;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * A decimal integer is taken as-is with no range check. Otherwise the input must be a level
     * name, ignoring case, from None (1) to Delete (7), with "" also meaning 1. For example, "12"
     * returns 12, which getAccessPermitString turns into "PermitUnknown", and "abc" throws
     * IllegalArgumentException with the input as its message.
     */
    private int parseAccessPermit(String permit_val_str) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, permit_val_str);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The -1 is overwritten on every path that returns normally.
            int permit_val = -1;
            try {
                // Integer.parseInt accepts an optional sign, so "-2" returns -2 here.
                permit_val = Integer.parseInt(permit_val_str);
            } catch (NumberFormatException nfe) {
                // "" lands in this handler because parseInt rejects it. normalize never passes
                // null; a null would throw NullPointerException at length().
                if (permit_val_str.length() == 0) {
                    permit_val = 1;
                } else if (permit_val_str.equalsIgnoreCase("None")) {
                    permit_val = 1;
                } else if (permit_val_str.equalsIgnoreCase("Browse")) {
                    permit_val = 2;
                } else if (permit_val_str.equalsIgnoreCase("Read")) {
                    permit_val = 3;
                } else if (permit_val_str.equalsIgnoreCase("Relate")) {
                    permit_val = 4;
                } else if (permit_val_str.equalsIgnoreCase("Version")) {
                    permit_val = 5;
                } else if (permit_val_str.equalsIgnoreCase("Write")) {
                    permit_val = 6;
                } else {
                    // The last name is handled by negating the test, so any other text throws
                    // before permit_val is set.
                    if (!permit_val_str.equalsIgnoreCase("Delete")) {
                        throw new IllegalArgumentException(permit_val_str);
                    }
                    permit_val = 7;
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(permit_val);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, permit_val_str);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return permit_val;
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, permit_val_str);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * Maps a level to its canonical name and never throws: anything outside 0..7 becomes
     * "PermitUnknown". Level 0 maps to "", which parseAccessPermit reads back as 1.
     */
    private String getAccessPermitString(int permit_val) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(permit_val));
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result;
            switch (permit_val) {
                case 0:
                    result = "";
                    break;
                case 1:
                    result = "None";
                    break;
                case 2:
                    result = "Browse";
                    break;
                case 3:
                    result = "Read";
                    break;
                case 4:
                    result = "Relate";
                    break;
                case 5:
                    result = "Version";
                    break;
                case 6:
                    result = "Write";
                    break;
                case 7:
                    result = "Delete";
                    break;
                default:
                    result = "PermitUnknown";
                    break;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(permit_val));
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(permit_val));
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * Stores only the raw value and clears the flag. Checking is deferred, so an unrecognized
     * access value surfaces as IllegalArgumentException from the next value getter, not from this
     * call.
     */
    public void setPermitValue(String permitValue) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, permitValue);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_permitValueInternal = permitValue;
            this.m_normalized = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, permitValue);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, permitValue);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * Normalizes first. For types other than 0 and 3, the result is 0.
     */
    public int getPermitValueInt() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.normalize();
            int result = this.m_permitValueInt;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    /**
     * The reverse of convertStrPermitTypeToInt; a code outside 0..7 yields "PermitTypeUnknown".
     */
    private String getPermitTypeString() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String result;
            switch (this.m_permitType) {
                case 0:
                    result = IDfPermitTypeString.ACCESS_PERMIT;
                    break;
                case 1:
                    result = IDfPermitTypeString.EXTENDED_PERMIT;
                    break;
                case 2:
                    result = IDfPermitTypeString.APPLICATION_PERMIT;
                    break;
                case 3:
                    result = IDfPermitTypeString.ACCESS_RESTRICTION;
                    break;
                case 4:
                    result = IDfPermitTypeString.EXTENDED_RESTRICTION;
                    break;
                case 5:
                    result = IDfPermitTypeString.APPLICATION_RESTRICTION;
                    break;
                case 6:
                    result = IDfPermitTypeString.REQUIRED_GROUP;
                    break;
                case 7:
                    result = IDfPermitTypeString.REQUIRED_GROUP_SET;
                    break;
                default:
                    result = "PermitTypeUnknown";
                    break;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable cause) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracer = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(cause, joinPoint);
            }
            throw cause;
        }
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, propagates
        // unwrapped; the declared return type exists only so callers can write throw in front of
        // the call.
        throw (T) thrown;
    }
}

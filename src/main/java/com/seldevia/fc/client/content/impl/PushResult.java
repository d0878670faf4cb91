/*
 * A mutable holder of two long sizes, two int tickets, three strings and an IDfId, each read and
 * written through its own package-private or public accessor pair. Every accessor and the
 * constructor do their one field read or write inside a try block and, each time
 * BaseTracingAspect.ajc$if_0() returns true, report before, after-returning and after-throwing
 * events to TracingAspect.aspectOf(). The static initializer builds one AspectJ
 * JoinPoint.StaticPart per member once, when the class loads. Each call then builds at most one
 * JoinPoint from that static part and hands the same object to every event it reports. No accessor
 * checks, converts or relates its value to another field.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final and package-private, so only code in this package can create one. Apart from the public
 * content-id pair, its accessors can only be called from here too.
 */
final class PushResult {
    /**
     * Equal to the int default, so a fresh instance's data ticket reads as this value until
     * setDataTicket stores something else.
     */
    static final int NULL_DATA_TICKET = 0;
    /**
     * Read by getSize and written by setSize; starts at 0 and takes any long, negative included,
     * without checks.
     */
    private long m_size;
    /**
     * Stores whatever int setDataTicket is given; it is separate from m_otherTicket, and setting
     * one never touches the other.
     */
    private int m_dataTicket;
    private int m_otherTicket;
    /**
     * Separate from m_size even though both setters name their parameter size; each has its own
     * getter and setter.
     */
    private long m_other_size;
    /**
     * These three strings start as null and keep whatever reference their setters receive, null
     * and empty strings included.
     */
    private String m_contentHash;
    private String m_contentAddress;
    private String m_encodedContentAttrs;
    /**
     * Stays null until setContentId is called; getContentId returns the stored reference as is.
     */
    private IDfId m_contentId;
    /**
     * One static part per accessor, built once in the static initializer and then shared by every
     * call and every instance. Each one holds the member signature that the tracing join points
     * report.
     */
    private static final JoinPoint.StaticPart getSizeJp;
    private static final JoinPoint.StaticPart setSizeJp;
    private static final JoinPoint.StaticPart getOtherSizeJp;
    private static final JoinPoint.StaticPart setOtherSizeJp;
    private static final JoinPoint.StaticPart getDataTicketJp;
    private static final JoinPoint.StaticPart setDataTicketJp;
    private static final JoinPoint.StaticPart getOtherTicketJp;
    private static final JoinPoint.StaticPart setOtherTicketJp;
    private static final JoinPoint.StaticPart getContentHashJp;
    private static final JoinPoint.StaticPart setContentHashJp;
    private static final JoinPoint.StaticPart getContentAddressJp;
    private static final JoinPoint.StaticPart setContentAddressJp;
    private static final JoinPoint.StaticPart getEncodedContentAttrsJp;
    private static final JoinPoint.StaticPart setEncodedContentAttrsJp;
    private static final JoinPoint.StaticPart getContentIdJp;
    private static final JoinPoint.StaticPart setContentIdJp;
    /**
     * Uses the "initialization" kind rather than "method-execution", because it describes the
     * constructor.
     */
    private static final JoinPoint.StaticPart constructorJp;

    static {
        // Every static part is assigned inside this try. The catch path ends in a throw, so the
        // compiler treats all the final fields as assigned whenever the block ends normally.
        try {
            // Factory takes a file name and the class it describes; Class.forName loads this same
            // class by its full name.
            final Factory factory = new Factory("PushResult.java", Class
                    .forName("com.seldevia.fc.client.content.impl.PushResult"));
            // makeMethodSig takes, in order, a modifiers string, the method name, the declaring
            // type, colon-terminated parameter types, colon-terminated parameter names, the
            // exception types and the return type. Here there are no parameters and the return
            // type is long.
            getSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSize",
                    "com.seldevia.fc.client.content.impl.PushResult", "", "", "", "long"), 12);
            setSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setSize",
                    "com.seldevia.fc.client.content.impl.PushResult", "long:", "size:", "", "void"), 17);
            // The static parts are built in a different order from the fields, which is harmless
            // because each call assigns only its own field.
            getContentAddressJp = factory.makeSJP("method-execution", factory.makeMethodSig("0",
                    "getContentAddress", "com.seldevia.fc.client.content.impl.PushResult", "", "", "",
                    "java.lang.String"), 62);
            setContentAddressJp = factory.makeSJP("method-execution", factory.makeMethodSig("0",
                    "setContentAddress", "com.seldevia.fc.client.content.impl.PushResult", "java.lang.String:",
                    "contentAddress:", "", "void"), 67);
            getEncodedContentAttrsJp = factory.makeSJP("method-execution", factory.makeMethodSig("0",
                    "getEncodedContentAttrs", "com.seldevia.fc.client.content.impl.PushResult", "", "", "",
                    "java.lang.String"), 72);
            setEncodedContentAttrsJp = factory.makeSJP("method-execution", factory.makeMethodSig("0",
                    "setEncodedContentAttrs", "com.seldevia.fc.client.content.impl.PushResult", "java.lang.String:",
                    "encodedAttrs:", "", "void"), 77);
            // The modifiers string "1" marks the public getContentId and setContentId; every other
            // accessor here is package-private and uses "0".
            getContentIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentId",
                    "com.seldevia.fc.client.content.impl.PushResult", "", "", "",
                    "com.seldevia.fc.common.IDfId"), 82);
            setContentIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentId",
                    "com.seldevia.fc.client.content.impl.PushResult", "com.seldevia.fc.common.IDfId:",
                    "contentId:", "", "void"), 87);
            // The constructor signature has no parameters, matching the no-argument constructor;
            // it feeds every join point the constructor builds.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0",
                    "com.seldevia.fc.client.content.impl.PushResult", "", "", ""), 8);
            // setOtherSize below records its parameter name as "size:", the same as setSize, since
            // both setters use that name.
            getOtherSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getOtherSize",
                    "com.seldevia.fc.client.content.impl.PushResult", "", "", "", "long"), 22);
            setOtherSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setOtherSize",
                    "com.seldevia.fc.client.content.impl.PushResult", "long:", "size:", "", "void"), 27);
            getDataTicketJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getDataTicket",
                    "com.seldevia.fc.client.content.impl.PushResult", "", "", "", "int"), 32);
            setDataTicketJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setDataTicket",
                    "com.seldevia.fc.client.content.impl.PushResult", "int:", "dataTicket:", "", "void"), 37);
            getOtherTicketJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getOtherTicket",
                    "com.seldevia.fc.client.content.impl.PushResult", "", "", "", "int"), 42);
            setOtherTicketJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setOtherTicket",
                    "com.seldevia.fc.client.content.impl.PushResult", "int:", "otherTicket:", "", "void"), 47);
            getContentHashJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getContentHash",
                    "com.seldevia.fc.client.content.impl.PushResult", "", "", "", "java.lang.String"), 52);
            setContentHashJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setContentHash",
                    "com.seldevia.fc.client.content.impl.PushResult", "java.lang.String:", "contentHash:", "",
                    "void"), 57);
        } catch (final Throwable t) {
            // sneakyThrow never returns; writing throw before it only tells the compiler this path
            // ends here. Any failure, such as Class.forName not finding the class, leaves the
            // class unusable because its static initializer does not complete.
            throw PushResult.sneakyThrow(t);
        }
    }

    /**
     * Runs no initialization logic of its own: every field keeps its default (0 or null) until a
     * setter runs.
     */
    PushResult() {
        // Built lazily, so no JoinPoint is ever allocated for a call in which every ajc$if_0()
        // check is false. Once built, the same object goes to each later event of the same call.
        JoinPoint jp = null;
        try {
            // The guard is checked again before each event rather than once per call. If it is
            // false here but true at the after-returning point, that later block builds jp itself.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    // Factory.makeJP takes the static part, the this object and the target, which
                    // are the same instance here; the constructor has no arguments to add.
                    jp = Factory.makeJP(PushResult.constructorJp, this, this);
                }
                // Runs before the body, which is empty here, so any exception this event throws
                // goes to the catch below and is reported again as after-throwing.
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Checked again, independent of the first check; this block also sits inside the try,
            // so a failure here goes to the after-throwing path too.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.constructorJp, this, this);
                }
                // Passes only the join point, with no result argument, unlike the getters and
                // setters, which use the $9 variant.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (final Throwable e) {
            // Catches Throwable, so errors and exceptions from the tracing calls themselves are
            // reported here as well as anything else raised in the try.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.constructorJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            // Rethrows the same throwable unchanged once it has been reported, so callers see
            // exactly what failed.
            throw e;
        }
    }

    /**
     * Returns m_size; between the read and the return, the after-returning event receives the
     * value boxed as a Long.
     */
    long getSize() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getSizeJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Read into a local once, so the value handed to tracing is exactly the value
            // returned, even if the field changes between the two steps.
            final long size = this.m_size;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                // Conversions.longObject boxes the primitive because the tracing call takes an
                // Object. Boxing happens only when the guard is true, so untraced calls allocate
                // nothing.
                final Object longObject = Conversions.longObject(size);
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getSizeJp, this, this);
                }
                // With m_size at 4096, this passes Long 4096 together with the join point, and the
                // method then returns 4096.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        longObject, jp);
            }
            return size;
        } catch (final Throwable e) {
            // Reached both when reading the field fails and when a tracing call in the try throws.
            // Either way, the throwable is reported with the same join point and then rethrown.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getSizeJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Stores size into m_size with no range check. For setSize(4096) with the guard true, jp is
     * built once with the argument Long 4096 and reused for after-returning, and a later getSize
     * returns 4096.
     */
    void setSize(final long size) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    // The argument is boxed and stored inside the join point, so tracing sees the
                    // incoming value before the field changes.
                    jp = Factory.makeJP(PushResult.setSizeJp, this,
                            this, Conversions.longObject(size));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The only change this method makes; it runs whatever the guard returns.
            this.m_size = size;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setSizeJp, this,
                            this, Conversions.longObject(size));
                }
                // Passes null as the result because the setter returns nothing; tracing cannot
                // tell this apart from a getter that returns null except by the signature.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setSizeJp, this,
                            this, Conversions.longObject(size));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                        jp);
            }
            throw e;
        }
    }

    /**
     * Returns m_other_size through the same pattern as getSize, but with its own static part, so
     * tracing reports getOtherSize.
     */
    long getOtherSize() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getOtherSizeJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Read into a local before the after-returning event so the traced and the returned
            // values cannot differ.
            final long otherSize = this.m_other_size;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                final Object longObject = Conversions.longObject(otherSize);
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getOtherSizeJp, this,
                            this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        longObject, jp);
            }
            return otherSize;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getOtherSizeJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Stores into m_other_size only; m_size stays as it is even though the parameter shares its
     * name with setSize's.
     */
    void setOtherSize(final long size) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setOtherSizeJp, this,
                            this, Conversions.longObject(size));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A plain assignment, so setOtherSize(0) and setOtherSize(-1) are stored as given.
            this.m_other_size = size;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setOtherSizeJp, this,
                            this, Conversions.longObject(size));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setOtherSizeJp, this,
                            this, Conversions.longObject(size));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                        jp);
            }
            throw e;
        }
    }

    /**
     * Returns m_dataTicket, which equals NULL_DATA_TICKET (0) on a fresh instance until
     * setDataTicket runs.
     */
    int getDataTicket() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getDataTicketJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Read once into a local so the value boxed for tracing and the value returned are the
            // same.
            final int dataTicket = this.m_dataTicket;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                // Boxed with Conversions.intObject because this field is an int, where the size
                // getters use longObject.
                final Object intObject = Conversions.intObject(dataTicket);
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getDataTicketJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        intObject, jp);
            }
            return dataTicket;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getDataTicketJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Stores the ticket with no check, so setting NULL_DATA_TICKET (0) puts the field back to its
     * starting value.
     */
    void setDataTicket(final int dataTicket) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setDataTicketJp, this,
                            this, Conversions.intObject(dataTicket));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Written between the before and after-returning events, so any tracing that reads the
            // object sees the old value first and the new value after.
            this.m_dataTicket = dataTicket;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setDataTicketJp, this,
                            this, Conversions.intObject(dataTicket));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setDataTicketJp, this,
                            this, Conversions.intObject(dataTicket));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                        jp);
            }
            throw e;
        }
    }

    /**
     * Returns m_otherTicket, 0 unless setOtherTicket has run; it is independent of the data
     * ticket.
     */
    int getOtherTicket() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getOtherTicketJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final int otherTicket = this.m_otherTicket;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                // Boxing happens only when the guard is true, so no Integer is allocated on
                // untraced calls.
                final Object intObject = Conversions.intObject(otherTicket);
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getOtherTicketJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        intObject, jp);
            }
            return otherTicket;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getOtherTicketJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Stores otherTicket with no check and leaves m_dataTicket as it is.
     */
    void setOtherTicket(final int otherTicket) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setOtherTicketJp, this,
                            this, Conversions.intObject(otherTicket));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The only state change in this setter; if the before event throws, this line never
            // runs and the field keeps its old value.
            this.m_otherTicket = otherTicket;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setOtherTicketJp, this,
                            this, Conversions.intObject(otherTicket));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setOtherTicketJp, this,
                            this, Conversions.intObject(otherTicket));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                        jp);
            }
            throw e;
        }
    }

    /**
     * Returns m_contentHash, which is null until setContentHash runs.
     */
    String getContentHash() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getContentHashJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Strings go to the tracing calls without conversion; only the primitive getters box
            // their results.
            final String s = this.m_contentHash;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getContentHashJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s,
                        jp);
            }
            return s;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getContentHashJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Accepts any String, null included, and stores the reference.
     */
    void setContentHash(final String contentHash) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    // The argument goes into the join point as is, with no boxing needed for an
                    // object.
                    jp = Factory.makeJP(PushResult.setContentHashJp, this,
                            this, contentHash);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Runs only after the before event returns normally; an exception there skips the
            // assignment and goes to after-throwing.
            this.m_contentHash = contentHash;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setContentHashJp, this,
                            this, contentHash);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setContentHashJp, this,
                            this, contentHash);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                        jp);
            }
            throw e;
        }
    }

    /**
     * Returns m_contentAddress, null until setContentAddress is called; the getter does nothing
     * else.
     */
    String getContentAddress() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getContentAddressJp, this,
                            this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Read into a local once, then passed to tracing and returned.
            final String s = this.m_contentAddress;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getContentAddressJp, this,
                            this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s,
                        jp);
            }
            return s;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getContentAddressJp, this,
                            this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Replaces m_contentAddress with the given reference, null included; the other strings stay as
     * they are.
     */
    void setContentAddress(final String contentAddress) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setContentAddressJp, this,
                            this, contentAddress);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // If the after-returning event that follows throws, the new value has already been
            // stored and is not rolled back.
            this.m_contentAddress = contentAddress;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setContentAddressJp, this,
                            this, contentAddress);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setContentAddressJp, this,
                            this, contentAddress);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                        jp);
            }
            throw e;
        }
    }

    /**
     * Returns m_encodedContentAttrs exactly as it was stored; nothing here encodes or decodes it.
     */
    String getEncodedContentAttrs() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getEncodedContentAttrsJp, this,
                            this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final String s = this.m_encodedContentAttrs;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getEncodedContentAttrsJp, this,
                            this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s,
                        jp);
            }
            return s;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getEncodedContentAttrsJp, this,
                            this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * The parameter name encodedAttrs matches the "encodedAttrs:" entry in its static part's
     * signature rather than the field name.
     */
    void setEncodedContentAttrs(final String encodedAttrs) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setEncodedContentAttrsJp, this,
                            this, encodedAttrs);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Stores the string as given, with no change to its content.
            this.m_encodedContentAttrs = encodedAttrs;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setEncodedContentAttrsJp,
                            this, this, encodedAttrs);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setEncodedContentAttrsJp,
                            this, this, encodedAttrs);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                        jp);
            }
            throw e;
        }
    }

    /**
     * Public, unlike every other accessor here, which matches the "1" modifiers string in its
     * static part.
     */
    public IDfId getContentId() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getContentIdJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The IDfId goes to tracing and back to the caller as the same reference.
            final IDfId id = this.m_contentId;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getContentIdJp, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id,
                        jp);
            }
            return id;
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.getContentIdJp, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Public setter. It stores the reference as given, null included, and reports contentId as the
     * join-point argument.
     */
    public void setContentId(final IDfId contentId) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setContentIdJp, this,
                            this, contentId);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A null stored here makes getContentId return null.
            this.m_contentId = contentId;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setContentIdJp, this,
                            this, contentId);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, jp);
            }
        } catch (final Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(PushResult.setContentIdJp, this,
                            this, contentId);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                        jp);
            }
            // The same throwable is rethrown after reporting, so the caller sees the exact
            // failure.
            throw e;
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // Because T is erased, the cast checks nothing and the original throwable, checked or not,
        // leaves as is. The RuntimeException return type only lets callers write throw before the
        // call, as the static initializer does.
        throw (T) t;
    }
}

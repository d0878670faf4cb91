/*
 * Abstract base for a node in a query-building tree. Each instance keeps a back-reference to a
 * DfQueryComposite parent, a concat string and a serializable flag, and subclasses must supply
 * serialize and getStatement. Navigation only goes upward: getRoot follows getParent until it
 * reaches null, and myIndex asks the parent where this node sits. Every constructor and method
 * wraps its body in the same tracing pattern. When BaseTracingAspect.ajc$if_0() is true, a
 * JoinPoint built from the matching static descriptor is passed to TracingAspect before the body,
 * after a normal return with the result, and after a throw just before rethrowing.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so every concrete node must define how it writes itself to a DfQueryFile and how it
 * renders its statement text. The shared parent, concat and serializable state is handled here for
 * all subclasses.
 */
abstract class DfQueryComponent
{

    /**
     * Builds a node that is already attached to parent. A null parent is accepted and leaves the
     * node unattached, the same as the no-argument constructor.
     */
    public DfQueryComponent(DfQueryComposite parent)
    {
        // The JoinPoint is created lazily, at most once per call, and only while tracing is on.
        // After that it is reused for the before, after-returning and after-throwing
        // notifications, so all three describe the same call.
        JoinPoint point = null;
        // The before-notification sits inside the try. If the tracing call itself throws, the
        // catch below still reports it through the after-throwing notification before rethrowing.
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, parent);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Fields are reset explicitly before the parent is set, so a new node starts with no
            // concat string and with serialization enabled.
            m_parent = null;
            m_concat = null;
            m_bSerializable = true;
            // Going through setParent means that call is traced as a separate step. It only
            // records the back-reference and does not add this node to the parent's contents, so
            // myIndex depends on the parent tracking the node by its own means.
            setParent(parent);
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, parent);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, parent);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The throwable is rethrown unchanged, so tracing never swallows or replaces a
            // construction failure.
            throw e;
        }
    }

    /**
     * Leaves the parent null. Until setParent is called, getParent and getRoot return null and
     * myIndex returns 0.
     */
    public DfQueryComponent()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_parent = null;
            m_concat = null;
            m_bSerializable = true;
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Each subclass decides what to write to the file and what the boolean result means. It may
     * throw DfQueryException on failure.
     */
    public abstract boolean serialize(DfQueryFile dfqueryfile)
        throws DfQueryException;

    /**
     * Produces the statement text for this node. Subclasses may fail with DfQueryException when
     * the node cannot be rendered.
     */
    public abstract String getStatement() throws DfQueryException;

    /**
     * The base behaviour ignores pruneInfo and always reports false. A subclass that can be pruned
     * must override this method.
     */
    public boolean prune(DfQueryComponent pruneInfo)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, pruneInfo);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This local value is only used for the trace. It is boxed for the after-returning
            // notification, while the method returns the same false directly.
            boolean pruneValue = false;
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, pruneInfo);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(pruneValue), point);
            }
            return false;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, pruneInfo);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The base behaviour ignores defType and does nothing beyond tracing. Subclasses that build
     * default content override it.
     */
    public void constructDefault(int defType)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    // defType is boxed with Conversions.intObject only so it can be stored as a
                    // JoinPoint argument. It has no other effect.
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(defType));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(defType));
                }
                // Void methods pass null as the result to the after-returning notification.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(defType));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the string exactly as given, with no check, so null clears any earlier value.
     * Subclasses read it back through the protected getConcat.
     */
    public void setConcat(String concat)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, concat);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_concat = concat;
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, concat);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, concat);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Final, so every subclass shares this lookup. getRoot relies on it when it walks up the tree.
     */
    public final DfQueryComposite getParent()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The field is read once into a local, so the traced result and the returned value are
            // always the same reference.
            DfQueryComposite dfqcomposite = m_parent;
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfqcomposite, point);
            }
            return dfqcomposite;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Final, and it simply overwrites the back-reference. Neither the old parent nor the new one
     * is told about the change, so reparenting a node means updating both composites separately.
     */
    public final void setParent(DfQueryComposite parent)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, parent);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_parent = parent;
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, parent);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, parent);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the flag set by the constructors (true) or by the latest setSerializable call.
     */
    public final boolean getSerializable()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag = m_bSerializable;
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), point);
            }
            return flag;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Final, so no subclass can intercept changes to the serializable flag. Serializing subclasses
     * read the flag through getSerializable.
     */
    public final void setSerializable(boolean bSer)
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(bSer));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_bSerializable = bSer;
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(bSer));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(bSer));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Position of this node within its parent, as reported by the parent's indexOf. A node with no
     * parent yields 0, the same value the first child of a composite would get.
     */
    public final int myIndex()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Example: with a parent whose indexOf places this node third (index 2 if it counts
            // from zero), this returns 2. If m_parent is null, the parent is never consulted and
            // the result is 0.
            int i = m_parent != null ? m_parent.indexOf(this) : 0;
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), point);
            }
            return i;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Finds the topmost composite above this node. The node itself is never returned, even when it
     * has no parent, and in that case the result is null.
     */
    public final DfQueryComposite getRoot()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Starting from getParent, rather than from the field, keeps the first step consistent
            // with the traced accessor used on every later step.
            DfQueryComposite parent = getParent();

            DfQueryComposite dfqcomposite;
            // Walks up until a null parent is found and keeps the last non-null one. Example: for
            // node C whose parent is B, whose parent is A with no parent, the loop sets the result
            // to B and then to A, and stops with A. The parent chain must not loop back on itself,
            // or this loop never ends.
            for (dfqcomposite = null; parent != null;)
            {
                dfqcomposite = parent;
                parent = parent.getParent();
            }

            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfqcomposite, point);
            }
            return dfqcomposite;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Protected, so only this package and subclasses can read the concat string. It is null until
     * setConcat supplies one.
     */
    protected String getConcat()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String str = m_concat;
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
            }
            return str;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The base behaviour does nothing beyond tracing. Subclasses that hold content override it to
     * reset that content.
     */
    protected void clear()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through the static initializer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T tells the compiler nothing checked is thrown, yet the original
        // throwable reaches the caller unchanged.
        throw (T) thrown;
    }

    /**
     * Back-reference to the enclosing composite. It is set only through setParent (directly or
     * from a constructor) and read by getParent, myIndex and getRoot.
     */
    private DfQueryComposite m_parent;
    /**
     * Free-form string that setConcat stores and getConcat returns. This class never reads it
     * otherwise.
     */
    private String m_concat;
    /**
     * Starts true in both constructors and changes only through setSerializable.
     */
    private boolean m_bSerializable;

    /**
     * Each of these static descriptors belongs to exactly one member. They are built once in the
     * static initializer and handed to Factory.makeJP on every traced call, so a method and its
     * descriptor must stay paired.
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

    /**
     * Used by the constructor that takes a parent. The next descriptor is used by the no-argument
     * constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_11;

    private static final JoinPoint.StaticPart ajc$tjp_12;

    /**
     * Runs once when the class loads, before any constructor or method can call Factory.makeJP.
     * That order guarantees no descriptor is null when tracing is on.
     */
    static
    {
        try
        {
            // The factory records the source file name and the class found by name. Class.forName
            // can throw a checked ClassNotFoundException, and the catch below handles that case.
            Factory factory = new Factory("DfQueryComponent.java", Class.forName("com.seldevia.fc.client.qb.DfQueryComponent"));

            // Each descriptor holds the member's kind, modifiers, name, declaring type, parameter
            // types, parameter names, declared exceptions and return type, in that order.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prune", "com.seldevia.fc.client.qb.DfQueryComponent", "com.seldevia.fc.client.qb.DfQueryComponent:", "pruneInfo:", "", "boolean"), 33);

            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "constructDefault", "com.seldevia.fc.client.qb.DfQueryComponent", "int:", "defType:", "", "void"), 42);

            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "clear", "com.seldevia.fc.client.qb.DfQueryComponent", "", "", "", "void"), 136);

            // The constructors are described as initialization join points, not method-execution,
            // so tracing sees them as object creation.
            ajc$tjp_11 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.qb.DfQueryComponent", "com.seldevia.fc.client.qb.DfQueryComposite:", "parent:", ""), 140);

            ajc$tjp_12 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.qb.DfQueryComponent", "", "", ""), 140);

            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setConcat", "com.seldevia.fc.client.qb.DfQueryComponent", "java.lang.String:", "concat:", "", "void"), 52);

            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getParent", "com.seldevia.fc.client.qb.DfQueryComponent", "", "", "", "com.seldevia.fc.client.qb.DfQueryComposite"), 63);

            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setParent", "com.seldevia.fc.client.qb.DfQueryComponent", "com.seldevia.fc.client.qb.DfQueryComposite:", "parent:", "", "void"), 73);

            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getSerializable", "com.seldevia.fc.client.qb.DfQueryComponent", "", "", "", "boolean"), 85);

            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setSerializable", "com.seldevia.fc.client.qb.DfQueryComponent", "boolean:", "bSer:", "", "void"), 97);

            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "myIndex", "com.seldevia.fc.client.qb.DfQueryComponent", "", "", "", "int"), 106);

            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getRoot", "com.seldevia.fc.client.qb.DfQueryComponent", "", "", "", "com.seldevia.fc.client.qb.DfQueryComposite"), 115);

            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getConcat", "com.seldevia.fc.client.qb.DfQueryComponent", "", "", "", "java.lang.String"), 128);
        }
        catch(Throwable throwable)
        {
            // Any failure here aborts class loading, so no instance can exist with missing
            // descriptors.
            throw rethrow(throwable);
        }
    }
}

package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeFilter;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LightObject extends DfSysObject implements IDfLightObject {
    private LightObjectHelper m_helper;
    /**
     * There is one static join point per traced member, shared by all instances.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_69;

    /**
     * Read-only chronicle id attribute: until the light object is materialized,
     * its own object id is reported as the chronicle id.
     */
    private static class ChronicleIdHandler extends DfReadOnlyAttributeFilter {
        private static final JoinPoint.StaticPart getJp;
        private static final JoinPoint.StaticPart constructorJp;
        private static final JoinPoint.StaticPart accessorInitJp;

        static {
            // Static join point descriptors are built once per class load and shared by every
            // instance and call.
            try {
                Factory factory = new Factory("LightObject.java", Class.forName("com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject$ChronicleIdHandler"));
                getJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject$ChronicleIdHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:", "object:attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 125);
                constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject$ChronicleIdHandler", "", "", ""), 121);
                accessorInitJp = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject$ChronicleIdHandler", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject$1:", "x0:", ""), 121);
            } catch (Throwable failure) {
                // A failure here is rethrown without being wrapped, so the class fails to
                // initialize with the original error.
                throw rethrow$(failure);
            }
        }

        /**
         * This constructor does nothing beyond reporting its start, normal end or failure to
         * tracing.
         */
        private ChronicleIdHandler() {
            JoinPoint joinPoint = null;

            try {
                // Each tracing check is evaluated separately, so a before call can be skipped
                // while a later after call still runs. Every site therefore builds the join point
                // if it is still null.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this);
                    }

                    traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this);
                    }

                    traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this);
                    }

                    traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }

                throw e;
            }
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            Object tracedObject = object;
            Object tracedAttribute = attributeName;
            int tracedIndex = valueIndex;
            JoinPoint joinPoint = null;

            try {
                // The join point is built only when tracing is active, so an untraced call
                // allocates no argument array or join point.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = getJp;
                        Object[] args = new Object[]{tracedObject, tracedAttribute, null};
                        // The value index is boxed so it can sit in the Object argument array
                        // passed to tracing.
                        args[2] = Conversions.intObject(tracedIndex);
                        joinPoint = Factory.makeJP(staticPart, this, this, args);
                    }

                    traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                String idString;
                // The cast fails with a ClassCastException unless the object being read is a light
                // object; this handler is only meant to be attached to such objects.
                IDfLightObject sourceObject = (IDfLightObject)object;
                if (sourceObject.isMaterialized()) {
                    // Once materialized, the stored chronicle id is read through the normal
                    // read-only path, so the index and name matter again.
                    idString = super.get(object, attributeName, valueIndex);
                } else {
                    // Before materialization, the attribute name and value index are ignored, and
                    // every index yields the object's own id.
                    ISysObject sysObject = (ISysObject)object;
                    idString = sysObject.getObjectId().getId();
                }
                
                String result = idString;
                // On a successful return, the traced result is the same string that is returned.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = getJp;
                        Object[] args = new Object[]{tracedObject, tracedAttribute, null};
                        args[2] = Conversions.intObject(tracedIndex);
                        joinPoint = Factory.makeJP(staticPart, this, this, args);
                    }

                    traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }

                return idString;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = getJp;
                        Object[] args = new Object[]{tracedObject, tracedAttribute, null};
                        args[2] = Conversions.intObject(tracedIndex);
                        joinPoint = Factory.makeJP(staticPart, this, this, args);
                    }

                    traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }

                throw e;
            }
        }

        /**
         * The x0 argument carries no state. It is only passed to tracing as the constructor
         * argument.
         */
        ChronicleIdHandler(LightObject$1 x0) {
            Object tracedArg = x0;
            JoinPoint joinPoint = null;

            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(accessorInitJp, this, this, tracedArg);
                    }

                    traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(accessorInitJp, this, this, tracedArg);
                    }

                    traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(accessorInitJp, this, this, tracedArg);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }

                throw e;
            }
        }

        /**
         * This rethrows any Throwable, checked or not, without declaring it. The RuntimeException
         * return type lets call sites write throw rethrow$(...) so that the compiler accepts the
         * block as ending there.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Construction does no setup of its own; the helper is created later, on first use.
     */
    public LightObject() {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_69, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_69, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_69, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * This never returns null. On return, the helper is bound to this instance.
     */
    public LightObjectHelper getHelper() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The helper is created on first use, so m_helper stays null until one of the
            // helper-backed methods or init runs.
            if (this.m_helper == null) {
                this.m_helper = new LightObjectHelper(this);
            } else if (this != this.m_helper.getObject()) {
                this.m_helper.setObject(this);
            }

            LightObjectHelper helper = this.m_helper;
            LightObjectHelper result = this.m_helper;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }

                // The helper and result variables refer to the same instance, so tracing sees
                // exactly what is returned.
                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(helper, joinPoint);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    @Override
    protected void init() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The base init runs first, so the helper initializes against an object whose own
            // state is already set up. If super.init throws, the helper is never initialized.
            super.init();
            // Going through getHelper here also creates the helper when it is first needed.
            this.getHelper().init();
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * This only delegates to the helper. Whatever checks apply before materializing are made
     * there.
     */
    public void materialize() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.getHelper().materialize();
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * This only delegates to the helper, which is bound to this instance by getHelper.
     */
    public void dematerialize() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.getHelper().dematerialize();
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * The new parent id is passed to the helper as given, and it is also recorded as the traced
     * argument.
     */
    public void reparent(IDfId newParentId) throws DfException {
        Object tracedArg = newParentId;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, tracedArg);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.getHelper().reparent(newParentId);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, tracedArg);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, tracedArg);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * The returned object comes from the helper; this class adds nothing to it.
     */
    public IDfPersistentObject getObjectImpl() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IDfPersistentObject persistentObject = this.getHelper().getObjectImpl();
            IDfPersistentObject result = persistentObject;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return persistentObject;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * This result decides whether ChronicleIdHandler reports the stored chronicle id or the
     * object's own id.
     */
    public boolean isMaterialized() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Materialized once the object is its own sharing parent
            boolean isSameSharingParent = this.getObjectId().equals(this.getSharingParent());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                // The boolean result is boxed only for tracing; the primitive value is what gets
                // returned.
                Object result = Conversions.booleanObject(isSameSharingParent);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return isSameSharingParent;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * This method reads the value without going through getHelper, so it works before any helper
     * exists.
     */
    public IDfId getSharingParent() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The sharing parent comes straight from the i_sharing_parent attribute of the
            // object's data, so it follows whatever that attribute currently holds.
            IDfId id = this.getData(false).getId("i_sharing_parent");
            IDfId result = id;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return id;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }
}

package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Persistent user object whose accessors report to the tracing aspect on entry, on normal return
 * and on failure. Attribute reads and writes can be redirected through the per-attribute handlers
 * in s_handlerMap.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfUser extends DfPersistentObject implements IUser {
    /**
     * Reset to 0 by both init and onDataRefresh.
     */
    private int m_federationLogOption;
    /**
     * Reset to false by both init and onDataRefresh.
     */
    private boolean m_makeFolderPrivate;
    /**
     * Reset to false by both init and onDataRefresh.
     */
    private boolean m_unlockObjects;
    /**
     * Maps attribute names to the handlers that getAttributeHandler returns ahead of the inherited
     * lookup.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;

    public DfUser() {
        JoinPoint point = null;
        try {
            // The tracing switch is checked again before each phase, so it can change between the
            // before call and the after call. The join point is built at most once and shared by
            // whichever phases run.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Built lazily: while tracing is off, no JoinPoint object is allocated at all.
                    point = Factory.makeJP(ajc$tjp_119, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_119, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_119, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The aspect is told about the failure first. Then the same Throwable is rethrown
            // unchanged, so callers see exactly what the body threw.
            throw e;
        }
    }

    // Read-only handler that answers the alias set attribute from the user object.
    private static class AliasSetHandler extends DfReadOnlyAttributeHandler {
        /**
         * Static descriptors for this handler's join points, one for get and two for construction.
         * They are filled once in the static block below.
         */
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;

        static {
            try {
                Factory factory = new Factory("DfUser.java",
                        Class.forName("com.seldevia.fc.client.DfUser$AliasSetHandler"));
                // The descriptor records the signature of get, with its parameter names and the
                // DfException it declares. The tracing aspect reports these details for each call.
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "get", "com.seldevia.fc.client.DfUser$AliasSetHandler",
                        "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:",
                        "object:attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
                        1114);
                ajc$tjp_1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("2", "com.seldevia.fc.client.DfUser$AliasSetHandler", "", "", ""),
                        1110);
                ajc$tjp_2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1000", "com.seldevia.fc.client.DfUser$AliasSetHandler",
                        "com.seldevia.fc.client.DfUser$1:", "x0:", ""), 1110);
            } catch (Throwable undeclared$) {
                // A failure while building the join point descriptors, such as Class.forName not
                // finding the class, escapes the static initializer as is. The class then fails to
                // load.
                throw rethrow$(undeclared$);
            }
        }

        private AliasSetHandler() {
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
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            // The arguments are copied on entry so every trace phase reports the values the method
            // was called with.
            IDfTypedObject traceObject = object;
            String traceAttributeName = attributeName;
            int traceValueIndex = valueIndex;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_0;
                        Object[] args = new Object[3];
                        args[0] = traceObject;
                        args[1] = traceAttributeName;
                        // The int index is boxed because join point arguments are held as an
                        // Object array.
                        args[2] = Conversions.intObject(traceValueIndex);
                        point = Factory.makeJP(part, this, this, args);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                String aliasSet;
                // The cast assumes this handler is only ever given DfUser instances. Any other
                // typed object fails with ClassCastException. That exception goes through the
                // afterThrowing path and is rethrown unchanged.
                String traceResult = aliasSet = ((DfUser) object).getAliasSet();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_0;
                        Object[] args = new Object[3];
                        args[0] = traceObject;
                        args[1] = traceAttributeName;
                        args[2] = Conversions.intObject(traceValueIndex);
                        point = Factory.makeJP(part, this, this, args);
                    }
                    // The returned alias set goes to the aspect before the caller receives it. A
                    // null from getAliasSet is passed through as is.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, point);
                }
                return aliasSet;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_0;
                        Object[] args = new Object[3];
                        args[0] = traceObject;
                        args[1] = traceAttributeName;
                        args[2] = Conversions.intObject(traceValueIndex);
                        point = Factory.makeJP(part, this, this, args);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Throws any Throwable, checked or not, without declaring it. The RuntimeException return
         * type only lets callers write "throw rethrow$(...)" so the compiler sees the branch end.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Filter that stores the user password in obfuscated form.
    private static class UserPasswordHandler extends DfAbstractAttributeFilter {
        /**
         * Static descriptors for the password filter: one for set and two for construction.
         */
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;

        static {
            try {
                Factory factory = new Factory("DfUser.java",
                        Class.forName("com.seldevia.fc.client.DfUser$UserPasswordHandler"));
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "set", "com.seldevia.fc.client.DfUser$UserPasswordHandler",
                        "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String:",
                        "object:attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"),
                        1122);
                ajc$tjp_1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("2", "com.seldevia.fc.client.DfUser$UserPasswordHandler", "", "",
                        ""), 1118);
                ajc$tjp_2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1000", "com.seldevia.fc.client.DfUser$UserPasswordHandler",
                        "com.seldevia.fc.client.DfUser$1:", "x0:", ""), 1118);
            } catch (Throwable undeclared$) {
                // Same as the static block above. A failure here stops UserPasswordHandler from
                // loading, and every password write depends on that class.
                throw rethrow$(undeclared$);
            }
        }

        private UserPasswordHandler() {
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
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, @Mask String value)
                throws DfException {
            IDfTypedObject traceObject = object;
            String traceAttributeName = attributeName;
            int traceValueIndex = valueIndex;
            String traceValue = value;
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_0;
                        Object[] args = new Object[4];
                        args[0] = traceObject;
                        args[1] = traceAttributeName;
                        args[2] = Conversions.intObject(traceValueIndex);
                        args[3] = traceValue;
                        point = Factory.makeJP(part, this, this, args);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                super.set(object, attributeName, valueIndex, DfUtil.obfuscate(value));
                // set returns nothing, so the aspect is given null as the result.
                Object result = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_0;
                        Object[] args = new Object[4];
                        args[0] = traceObject;
                        args[1] = traceAttributeName;
                        args[2] = Conversions.intObject(traceValueIndex);
                        args[3] = traceValue;
                        point = Factory.makeJP(part, this, this, args);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_0;
                        Object[] args = new Object[4];
                        args[0] = traceObject;
                        args[1] = traceAttributeName;
                        args[2] = Conversions.intObject(traceValueIndex);
                        args[3] = traceValue;
                        point = Factory.makeJP(part, this, this, args);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    protected void init() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            super.init();
            // Only a new, unsaved user gets "/Temp" as its default folder. Users loaded from the
            // repository keep the folder they already have.
            if (this.isNew()) {
                this.setDefaultFolder("/Temp");
            }
            // These per-instance options are reset after super.init, so every freshly initialised
            // user starts with log option 0 and both flags off.
            this.m_federationLogOption = 0;
            this.m_makeFolderPrivate = false;
            this.m_unlockObjects = false;
            // init returns nothing, so the afterReturning phase is given null.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    protected void onDataRefresh() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            super.onDataRefresh();
            // A data refresh resets the same three options as init. Any option set on this
            // instance before the refresh is therefore lost and must be set again afterwards.
            this.m_federationLogOption = 0;
            this.m_makeFolderPrivate = false;
            this.m_unlockObjects = false;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    protected IDfAttributeHandler getAttributeHandler(String attributeName) {
        // A handler registered for this attribute name wins over the inherited one. A null lookup
        // result means no override, and the superclass decides.
        IDfAttributeHandler hdlr = s_handlerMap.get(attributeName);
        if(hdlr != null) {
            return hdlr;
        }
        return super.getAttributeHandler(attributeName);
    }

    public String getUserName() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String userName;
            // The value is read from the "user_name" attribute. The same string goes to the trace
            // and back to the caller.
            String traceResult = userName = this.getString("user_name");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceResult, point);
            }
            return userName;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void setUserName(String userName) throws DfException {
        String traceUserName = userName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The new name is the single join point argument, so traces show which name
                    // was requested.
                    point = Factory.makeJP(ajc$tjp_3, this, this, traceUserName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Writes through setString, so any handler that getAttributeHandler returns for
            // "user_name" applies here.
            this.setString("user_name", userName);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, traceUserName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, traceUserName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void setUserNameRaw(String userName) throws DfException {
        String traceUserName = userName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // This descriptor is kept apart from setUserName's, so traces tell raw writes
                    // from ordinary ones.
                    point = Factory.makeJP(ajc$tjp_4, this, this, traceUserName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Goes through setStringRaw instead of setString, so it takes a different path from
            // setUserName. Keep the two setters separate when changing either one.
            this.setStringRaw("user_name", userName);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, traceUserName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, traceUserName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Descriptors for the outer class's join points: init, onDataRefresh, getUserName,
     * setUserName, setUserNameRaw, and construction as ajc$tjp_119.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_119;

}

/*
 * Keeps a list of store entries, each a triple of store type, crypto mode and compression mode,
 * inside one IDfTypedObject as three parallel repeating int attributes, where value i of each
 * attribute belongs to entry i. getStoreEntries first calls checkSize on the three attribute
 * names, then builds one immutable StoreEntryImpl per value of supported_store_types through
 * getStoreEntry and newStoreEntry. setStoreEntries clears all three attributes and re-adds each
 * given entry through addStoreEntry, which appends one value to each attribute in the same order.
 * The wrapped object is the only shared state, and every read and write goes straight to it. Each
 * traced member builds its JoinPoint from a static part prepared once in the static initializers.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.acs.IDfAcsConfig;
import com.seldevia.fc.client.acs.impl.common.util.attr.DataList;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Every member reports entry, normal return and failure to the tracing aspect while tracing is enabled.
public final class AcsConfigStore {
    /**
     * Names of the three attributes in the order store type, crypto mode, compression mode. The
     * array is filled in the static block and passed whole to DataList.checkSize.
     */
    private static final String[] ALL_NAMES;
    /**
     * These three attribute names are used wherever entries are read, appended or removed, so
     * renaming one changes which values of m_object count as entries.
     */
    private static final String SUPPORTED_COMPRESSION_MODE = "supported_compression_mode";
    private static final String SUPPORTED_CRYPTO_MODE = "supported_crypto_mode";
    private static final String SUPPORTED_STORE_TYPES = "supported_store_types";
    /**
     * The typed object that holds the entries. It is stored as given in the constructor and no
     * null check is made here.
     */
    private final IDfTypedObject m_object;

    /**
     * Static descriptions of the outer class's traced method and constructor signatures, one per
     * member, each handed to Factory.makeJP when a join point is needed.
     */
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;

    /**
     * Immutable value holding one entry's three ints. The fields are set once in the constructor
     * and only read afterwards.
     */
    private static final class StoreEntryImpl implements IDfAcsConfig.StoreEntry {
        private final int m_compressionMode;
        private final int m_cryptoMode;
        private final int m_storeType;

        /**
         * Static parts for the constructor, the IDfAcsConfig.StoreEntry interface initialization
         * and the three getters, in that order.
         */
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;
        private static final JoinPoint.StaticPart ajc$tjp_4;

        static {
            // The static parts are built once when the class loads, so a traced call only creates
            // a JoinPoint object, and only while tracing is on.
            Factory factory = new Factory("AcsConfigStore.java", StoreEntryImpl.class);
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigStore$StoreEntryImpl", "int:int:int:", "storeType:cryptoMode:compressionMode:", ""), 27);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.IDfAcsConfig$StoreEntry", "", "", ""), 27);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreType", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigStore$StoreEntryImpl", "", "", "", "int"), 35);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCryptoMode", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigStore$StoreEntryImpl", "", "", "", "int"), 40);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompressionMode", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigStore$StoreEntryImpl", "", "", "", "int"), 45);
        }

        public StoreEntryImpl(int storeType, int cryptoMode, int compressionMode) {
            // The join point starts null and is created at most once per call, the first time an
            // advice needs it, then reused by the later advice calls.
            JoinPoint joinPoint = null;
            try {
                // Advice runs only while BaseTracingAspect.ajc$if_0() returns true. The check is
                // repeated before each advice, so it is read again at each point rather than once
                // per call.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        // Arguments are boxed with Conversions.intObject because the JoinPoint
                        // carries them as an Object array, in the parameter order storeType,
                        // cryptoMode, compressionMode.
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(storeType), Conversions.intObject(cryptoMode), Conversions.intObject(compressionMode)});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // A second, nested bracket reports the initialization of the StoreEntry interface
                // part. It runs before the fields are assigned, and any failure inside it is
                // reported and then rethrown to the outer handler.
                JoinPoint interfaceJoinPoint = null;
                try {
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (interfaceJoinPoint == null) {
                            interfaceJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                        }
                        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfaceJoinPoint);
                    }
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (interfaceJoinPoint == null) {
                            interfaceJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                        }
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfaceJoinPoint);
                    }
                } catch (Throwable th) {
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (interfaceJoinPoint == null) {
                            interfaceJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                        }
                        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, interfaceJoinPoint);
                    }
                    throw th;
                }
                // The fields are assigned only after the interface bracket finishes, so the
                // constructor's afterReturning advice sees a fully set entry.
                this.m_storeType = storeType;
                this.m_cryptoMode = cryptoMode;
                this.m_compressionMode = compressionMode;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(storeType), Conversions.intObject(cryptoMode), Conversions.intObject(compressionMode)});
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(storeType), Conversions.intObject(cryptoMode), Conversions.intObject(compressionMode)});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
                }
                throw th;
            }
        }

        /**
         * Returns the stored value. It is boxed only while tracing is on, for the afterReturning
         * advice that receives the result.
         */
        @Override // com.seldevia.fc.client.acs.IDfAcsConfig.StoreEntry
        public int getStoreType() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                int storeType = this.m_storeType;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object intObject = Conversions.intObject(storeType);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, joinPoint);
                }
                return storeType;
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
                }
                throw th;
            }
        }

        /**
         * Follows the same pattern as getStoreType, reading the crypto mode that was given as the
         * second constructor argument.
         */
        @Override // com.seldevia.fc.client.acs.IDfAcsConfig.StoreEntry
        public int getCryptoMode() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                int cryptoMode = this.m_cryptoMode;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object intObject = Conversions.intObject(cryptoMode);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, joinPoint);
                }
                return cryptoMode;
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
                }
                throw th;
            }
        }

        /**
         * Follows the same pattern, reading the compression mode that was given as the third
         * constructor argument.
         */
        @Override // com.seldevia.fc.client.acs.IDfAcsConfig.StoreEntry
        public int getCompressionMode() {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                int compressionMode = this.m_compressionMode;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object intObject = Conversions.intObject(compressionMode);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, joinPoint);
                }
                return compressionMode;
            } catch (Throwable th) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
                }
                throw th;
            }
        }
    }

    static {
        // Builds the outer class's static parts first. ALL_NAMES is assigned last, from the
        // compile-time constant names.
        Factory factory = new Factory("AcsConfigStore.java", AcsConfigStore.class);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newStoreEntry", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigStore", "int:int:int:", "storeType:cryptoMode:compressionMode:", "", "com.seldevia.fc.client.acs.IDfAcsConfig$StoreEntry"), 55);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getStoreEntry", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigStore", "int:", "index:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.acs.IDfAcsConfig$StoreEntry"), 61);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreEntries", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigStore", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 69);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addStoreEntry", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigStore", "com.seldevia.fc.client.acs.IDfAcsConfig$StoreEntry:", "storeEntry:", "com.seldevia.fc.common.DfException:", "void"), 83);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStoreEntries", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigStore", "com.seldevia.fc.common.IDfList:", "storeEntries:", "com.seldevia.fc.common.DfException:", "void"), 91);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeAllStoreEntries", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigStore", "", "", "com.seldevia.fc.common.DfException:", "void"), 105);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkSize", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigStore", "", "", "com.seldevia.fc.common.DfException:", "void"), 112);
        ajc$tjp_12 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigStore", "com.seldevia.fc.client.IDfTypedObject:", "object:", ""), 21);
        // The order here matches the parameter order of newStoreEntry and the order in which
        // addStoreEntry and removeAllStoreEntries touch the attributes.
        ALL_NAMES = new String[]{SUPPORTED_STORE_TYPES, SUPPORTED_CRYPTO_MODE, SUPPORTED_COMPRESSION_MODE};
    }

    /**
     * Keeps a reference to the given object and does not copy it. Changes made through this class
     * are therefore visible to every other holder of the same object, and the reverse.
     */
    public AcsConfigStore(IDfTypedObject object) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, object);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_object = object;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, object);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, object);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Static factory and the only place in this file that creates a StoreEntryImpl. The join point
     * has null this and target because the method is static.
     */
    public static IDfAcsConfig.StoreEntry newStoreEntry(int storeType, int cryptoMode, int compressionMode) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[]{Conversions.intObject(storeType), Conversions.intObject(cryptoMode), Conversions.intObject(compressionMode)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfAcsConfig.StoreEntry storeEntry = new StoreEntryImpl(storeType, cryptoMode, compressionMode);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[]{Conversions.intObject(storeType), Conversions.intObject(cryptoMode), Conversions.intObject(compressionMode)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(storeEntry, joinPoint);
            }
            return storeEntry;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[]{Conversions.intObject(storeType), Conversions.intObject(cryptoMode), Conversions.intObject(compressionMode)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Reads value number index of each of the three attributes and combines them into one entry.
     * For example, with supported_store_types [1, 4], supported_crypto_mode [0, 2] and
     * supported_compression_mode [0, 1], index 1 gives the entry (4, 2, 1).
     */
    private IDfAcsConfig.StoreEntry getStoreEntry(int index) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The int index is boxed so it can be the join point's only argument.
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The argument order matches newStoreEntry's parameters. All three values are plain
            // ints, so swapping two attribute names here would mix up the modes without any error.
            IDfAcsConfig.StoreEntry storeEntry = newStoreEntry(this.m_object.getRepeatingInt(SUPPORTED_STORE_TYPES, index), this.m_object.getRepeatingInt(SUPPORTED_CRYPTO_MODE, index), this.m_object.getRepeatingInt(SUPPORTED_COMPRESSION_MODE, index));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(storeEntry, joinPoint);
            }
            return storeEntry;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns a new DfList on each call, so changing that list does not change the stored
     * attributes. Changes are written back through setStoreEntries.
     */
    public IDfList getStoreEntries() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // checkSize runs before any value is read, so a DfException it raises ends the call
            // before the list is built.
            checkSize();
            IDfList result = new DfList();
            // The loop bound comes from supported_store_types alone, and the other two attributes
            // are read at the same indexes. When that attribute holds no values, the loop does not
            // run and an empty list is returned.
            int valueCount = this.m_object.getValueCount(SUPPORTED_STORE_TYPES);
            // For example, with two values in supported_store_types, the loop calls
            // getStoreEntry(0) and then getStoreEntry(1), and returns a list of two entries in
            // that order.
            for (int i = 0; i < valueCount; i++) {
                result.append(getStoreEntry(i));
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            // The same list instance is passed to the afterReturning advice and returned to the
            // caller.
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Appends one value to each of the three attributes, which keeps entry i at index i in all of
     * them as long as the attributes started with equal counts.
     */
    public void addStoreEntry(IDfAcsConfig.StoreEntry storeEntry) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, storeEntry);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null storeEntry throws NullPointerException here, before anything is appended. If
            // a later append fails, the earlier appends stay, and the attributes are left with
            // different value counts.
            this.m_object.appendInt(SUPPORTED_STORE_TYPES, storeEntry.getStoreType());
            this.m_object.appendInt(SUPPORTED_CRYPTO_MODE, storeEntry.getCryptoMode());
            this.m_object.appendInt(SUPPORTED_COMPRESSION_MODE, storeEntry.getCompressionMode());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, storeEntry);
                }
                // Void methods pass null as the returned value to the afterReturning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, storeEntry);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Replaces every stored entry. All three attributes are cleared first, then each list element
     * is appended in list order. A null list only clears them.
     */
    public void setStoreEntries(IDfList storeEntries) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, storeEntries);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Clearing comes first, so the object ends up holding the given entries and not the
            // old ones followed by the new.
            removeAllStoreEntries();
            if (storeEntries != null) {
                // The count is read once before the loop. Each add appends to m_object and not to
                // storeEntries, so the bound stays fixed.
                int count = storeEntries.getCount();
                for (int i = 0; i < count; i++) {
                    // Each element must implement IDfAcsConfig.StoreEntry, or the cast throws
                    // ClassCastException. By then the attributes are already cleared and the
                    // earlier elements appended, so the object is left holding only part of the
                    // list.
                    addStoreEntry((IDfAcsConfig.StoreEntry) storeEntries.get(i));
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, storeEntries);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, storeEntries);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Removes all values of the three attributes. Within this class, only setStoreEntries calls
     * it.
     */
    private void removeAllStoreEntries() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // removeAll is applied to each attribute in turn, in ALL_NAMES order. If one call
            // fails, the attributes already cleared stay empty while the rest keep their values.
            this.m_object.removeAll(SUPPORTED_STORE_TYPES);
            this.m_object.removeAll(SUPPORTED_CRYPTO_MODE);
            this.m_object.removeAll(SUPPORTED_COMPRESSION_MODE);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Public, and also called first by getStoreEntries. It hands m_object and all three attribute
     * names to DataList.checkSize, and any DfException from there propagates after being reported
     * to the aspect.
     */
    public void checkSize() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DataList.checkSize(this.m_object, ALL_NAMES);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }
}

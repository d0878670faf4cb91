/*
 * Holds an XA transaction branch identifier made of a global transaction id and a branch
 * qualifier, both byte arrays, with a fixed format id and equality by array content. Each
 * constructor stores the arrays and then computes the hash once into a transient field, and
 * deserialization recomputes that hash because the field is not written to the stream. Each
 * constructor and every other method except hashCode, toString and rethrow is wrapped the same
 * way. When the tracing guard is on, a join point is built lazily and passed to a before hook,
 * then to an after-returning hook with the result, or to an after-throwing hook before the
 * throwable is rethrown unchanged.
 */
package com.seldevia.fc.client.transaction.impl;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;

import javax.transaction.xa.Xid;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Nothing in this class writes into the stored arrays or replaces them. The only field assigned
 * outside a constructor is the cached hash, which readObject sets.
 */
public class XidImpl implements Xid, Serializable {
    /**
     * Fixed stream version, so instances serialized earlier still read back; changing it makes old
     * streams fail to deserialize with InvalidClassException.
     */
    static final long serialVersionUID = -4399610400128899232L;
    /**
     * Static, so it is never serialized; getFormatId returns it for every instance.
     */
    private static final int FORMAT_ID = 0;
    /**
     * Transient, so default deserialization leaves it 0 until readObject recomputes it from the
     * restored arrays.
     */
    private transient int m_hashCode;
    /**
     * Final and never written into here, which is why the Xid constructor can share this array
     * with another XidImpl instead of copying it.
     */
    private final byte[] m_globalTransactionId;
    private final byte[] m_branchQualifier;
    /**
     * Static descriptions of each traced method and constructor, built once so that each call only
     * adds this, the target and the arguments when a join point is made.
     */
    private static final JoinPoint.StaticPart tjpGetGlobalTransactionId, tjpGetBranchQualifier, tjpGetFormatId, tjpEquals, tjpComputeHashCode, tjpReadObject, tjpConstructorBytes, tjpConstructorXid;

    static
    {
        try {
            // Class.forName declares ClassNotFoundException, so the whole block sits inside a
            // catch for any Throwable.
            Factory factory = new Factory("XidImpl.java", Class.forName("com.seldevia.fc.client.transaction.impl.XidImpl"));
            tjpGetGlobalTransactionId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGlobalTransactionId", "com.seldevia.fc.client.transaction.impl.XidImpl", "", "", "", "[B"), 43);
            tjpGetBranchQualifier = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBranchQualifier", "com.seldevia.fc.client.transaction.impl.XidImpl", "", "", "", "[B"), 48);
            tjpGetFormatId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormatId", "com.seldevia.fc.client.transaction.impl.XidImpl", "", "", "", "int"), 56);
            tjpEquals = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.transaction.impl.XidImpl", "java.lang.Object:", "o:", "", "boolean"), 61);
            tjpComputeHashCode = factory.makeSJP("method-execution", factory.makeMethodSig("2", "computeHashCode", "com.seldevia.fc.client.transaction.impl.XidImpl", "", "", "", "int"), 79);
            tjpReadObject = factory.makeSJP("method-execution", factory.makeMethodSig("2", "readObject", "com.seldevia.fc.client.transaction.impl.XidImpl", "java.io.ObjectInputStream:", "stream:", "java.io.IOException:java.lang.ClassNotFoundException:", "void"), 97);
            tjpConstructorBytes = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.transaction.impl.XidImpl", "[B:[B:", "globalTransactionId:branchQualifier:", ""), 19);
            tjpConstructorXid = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.transaction.impl.XidImpl", "javax.transaction.xa.Xid:[B:", "xid:branchQualifier:", ""), 32);
        }
        catch(Throwable thrown){
            // Written as a throw so the catch branch ends abruptly and the final static fields
            // count as definitely assigned. A non-Error throwable escaping a static initializer
            // reaches callers as ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    public XidImpl(byte[] globalTransactionId, byte[] branchQualifier) {
        // The boxed argument copies are only used to build the join point; anchor stays null so no
        // join point is allocated when tracing is off.
        Object boxedBranchQualifier;
        Object boxedGlobalTransactionId;
        JoinPoint anchor;
        boxedGlobalTransactionId = globalTransactionId;
        boxedBranchQualifier = branchQualifier;
        anchor = null;
        try {
            // The guard is re-evaluated before each hook rather than cached, and the before hook
            // runs inside the try, so anything it throws also reaches the after-throwing hook.
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Reusing anchor gives the before and after hooks of one call the same join point
                // object.
                if(anchor == null)
                    anchor = Factory.makeJP(tjpConstructorBytes, this, this, boxedGlobalTransactionId, boxedBranchQualifier);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(anchor);
            }
            m_globalTransactionId = globalTransactionId;
            m_branchQualifier = branchQualifier;
            // Must follow both assignments because computeHashCode reads both arrays. For two
            // empty arrays the hash is 121879.
            m_hashCode = computeHashCode();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpConstructorBytes, this, this, boxedGlobalTransactionId, boxedBranchQualifier);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(anchor);
            }
            // Returning here keeps the after-returning hook to a single run per call.
            return;
        }
        catch(Throwable thrown){
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpConstructorBytes, this, this, boxedGlobalTransactionId, boxedBranchQualifier);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, anchor);
            }
            // Rethrows the same throwable unchanged; the compiler accepts this because the try
            // block can throw only unchecked exceptions.
            throw thrown;
        }
    }

    public XidImpl(Xid xid, byte[] branchQualifier) {
        Object boxedBranchQualifier;
        Object boxedXid;
        JoinPoint anchor;
        boxedXid = xid;
        boxedBranchQualifier = branchQualifier;
        anchor = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpConstructorXid, this, this, boxedXid, boxedBranchQualifier);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(anchor);
            }
            // An XidImpl source is read directly, skipping the copy and tracing that its getter
            // would perform. instanceof is false for null, so a null xid goes to the else branch.
            if(xid instanceof XidImpl)
            {
                XidImpl xidImpl = (XidImpl)xid;
                m_globalTransactionId = xidImpl.m_globalTransactionId;
            } else
            {
                // Any other Xid implementation supplies the id through its getter. A null xid
                // throws NullPointerException here, after the before hook, and reaches the
                // after-throwing hook.
                m_globalTransactionId = xid.getGlobalTransactionId();
            }
            // Stored by reference, in the same way as in the byte-array constructor.
            m_branchQualifier = branchQualifier;
            m_hashCode = computeHashCode();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpConstructorXid, this, this, boxedXid, boxedBranchQualifier);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(anchor);
            }
            return;
        }
        catch(Throwable thrown){
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpConstructorXid, this, this, boxedXid, boxedBranchQualifier);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, anchor);
            }
            throw thrown;
        }
    }

    public byte[] getGlobalTransactionId() {
        JoinPoint anchor;
        anchor = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpGetGlobalTransactionId, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(anchor);
            }
            // Returns a copy so that a caller writing into the result cannot change the stored id,
            // and with it equals and the cached hash.
            byte[] result = (byte[])m_globalTransactionId.clone();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpGetGlobalTransactionId, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, anchor);
            }
            return result;
        }
        catch(Throwable thrown){
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpGetGlobalTransactionId, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, anchor);
            }
            throw thrown;
        }
    }

    public byte[] getBranchQualifier() {
        JoinPoint anchor;
        anchor = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpGetBranchQualifier, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(anchor);
            }
            byte[] result;
            // An empty array cannot be modified, so it is returned without copying
            if(m_branchQualifier.length == 0)
                result = m_branchQualifier;
            else
                result = (byte[])m_branchQualifier.clone();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpGetBranchQualifier, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, anchor);
            }
            return result;
        }
        catch(Throwable thrown){
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpGetBranchQualifier, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, anchor);
            }
            throw thrown;
        }
    }

    public int getFormatId() {
        JoinPoint anchor;
        anchor = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpGetFormatId, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(anchor);
            }
            // Kept in a local so that the after-returning hook and the return see the same value.
            int i = FORMAT_ID;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only inside the guard, so an untraced call does not allocate for
                // the int result.
                Object boxedResult = Conversions.intObject(i);
                if(anchor == null)
                    anchor = Factory.makeJP(tjpGetFormatId, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, anchor);
            }
            return i;
        }
        catch(Throwable thrown){
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpGetFormatId, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, anchor);
            }
            throw thrown;
        }
    }

    public boolean equals(Object o) {
        Object boxedO;
        JoinPoint anchor;
        boxedO = o;
        anchor = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpEquals, this, this, boxedO);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(anchor);
            }
            boolean flag;
            // The identity check skips the array comparison. instanceof is false for null, so
            // equals(null) returns false.
            if(o == this)
            {
                flag = true;
            } else if(!(o instanceof XidImpl))
            {
                flag = false;
            } else
            {
                XidImpl that = (XidImpl)o;
                // Both arrays are compared by content, and Arrays.equals treats two null arrays as
                // equal. Equal objects therefore also hash equally, because computeHashCode hashes
                // these same two arrays.
                flag = Arrays.equals(m_globalTransactionId, that.m_globalTransactionId)
                        && Arrays.equals(m_branchQualifier, that.m_branchQualifier);
            }
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxedResult = Conversions.booleanObject(flag);
                if(anchor == null)
                    anchor = Factory.makeJP(tjpEquals, this, this, boxedO);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, anchor);
            }
            return flag;
        }
        catch(Throwable thrown){
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpEquals, this, this, boxedO);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, anchor);
            }
            throw thrown;
        }
    }

    /**
     * Untraced, and returns the value cached by a constructor or readObject instead of rehashing
     * the arrays on every lookup.
     */
    public int hashCode() {
        return m_hashCode;
    }

    private int computeHashCode() {
        JoinPoint anchor;
        anchor = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpComputeHashCode, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(anchor);
            }
            // Folds the two array hashes with multiplier 37, and int overflow simply wraps. For
            // example, with global id {1} and an empty qualifier, Arrays.hashCode gives 32 and 1,
            // so the result is 37*(37*89+32)+1 = 123024. A null array contributes 0.
            int value = 89;
            value = 37 * value + Arrays.hashCode(m_globalTransactionId);
            value = 37 * value + Arrays.hashCode(m_branchQualifier);
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxedResult = Conversions.intObject(value);
                if(anchor == null)
                    anchor = Factory.makeJP(tjpComputeHashCode, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, anchor);
            }
            return value;
        }
        catch(Throwable thrown){
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpComputeHashCode, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, anchor);
            }
            throw thrown;
        }
    }

    /**
     * Untraced. Arrays.toString prints contents such as [1, 2] and prints null for a null array,
     * for example XidImpl {globalTransactionId=[1, 2], branchQualifier=[]}.
     */
    public String toString() {
        return (new StringBuilder()).append("XidImpl {globalTransactionId=").append(Arrays.toString(m_globalTransactionId)).append(", branchQualifier=").append(Arrays.toString(m_branchQualifier)).append('}').toString();
    }

    /**
     * Called by Java serialization in place of plain field restoration, so that the transient hash
     * can be rebuilt after the arrays come back.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        Object boxedStream;
        JoinPoint anchor;
        boxedStream = stream;
        anchor = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpReadObject, this, this, boxedStream);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(anchor);
            }
            // Restores the final array fields from the stream, and must run before
            // computeHashCode, which would otherwise hash two null arrays to a wrong value.
            stream.defaultReadObject();
            m_hashCode = computeHashCode();
            // The method is void, so the after-returning hook receives null as its result.
            Object result = null;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpReadObject, this, this, boxedStream);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, anchor);
            }
            return;
        }
        catch(Throwable thrown){
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(anchor == null)
                    anchor = Factory.makeJP(tjpReadObject, this, this, boxedStream);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, anchor);
            }
            throw thrown;
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at run time, so the original throwable
        // propagates as it is. The RuntimeException return type exists only so that callers can
        // write throw rethrow(...).
        throw (T) thrown;
    }
}

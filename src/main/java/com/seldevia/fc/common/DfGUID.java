/*
 * Builds a GUID string from the MD5 digest of a fresh java.rmi.dgc.VMID, hex-encoded in uppercase
 * and split by dashes into 8-4-4-4-12 groups; the string is fixed at construction and returned by
 * toString. The constructor and vmId() each call TracingAspect before running, after returning and
 * after throwing, but only while BaseTracingAspect.ajc$if_0() is true. They build their JoinPoint
 * lazily from static parts that the static initializer creates once.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.rmi.dgc.VMID;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Use this class to generate a GUID.
 */
public class DfGUID {
    private VMID vmId;
    private MessageDigest md5;
    private StringBuffer md5Value;
    private StringBuffer guid;
    /**
     * Each static part is built once in the static block and reused for every JoinPoint made for
     * that method or constructor.
     */
    private static final JoinPoint.StaticPart vmIdJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;

    static {
        try {
            Factory factory = new Factory("DfGUID.java", Class.forName("com.seldevia.fc.common.DfGUID"));
            vmIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "vmId", "com.seldevia.fc.common.DfGUID", "", "", "", "java.lang.String"), 78);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfGUID", "", "", "com.seldevia.fc.common.DfException:"), 22);
        }
        catch (Throwable localThrowable) {
            // The throw keyword tells Java the block cannot complete normally, so the final fields
            // count as assigned; rethrow itself throws the original throwable unwrapped.
            throw rethrow(localThrowable);
        }
    }

    /**
     * Creates an instance of <code>DfGUID</code>.
     * @exception  DfException if an error occurs during guid creation.
     */
    public DfGUID() throws DfException {
        // Starts null and is made at most once, so the before, after-returning and after-throwing
        // hooks share one JoinPoint.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A new VMID per instance is the only input to the digest.
            vmId = new VMID();
            md5 = null;
            md5Value = new StringBuffer();
            guid = new StringBuffer();
            try {
                // Hex-encode the MD5 digest of the VM id and format it as 8-4-4-4-12
                md5 = MessageDigest.getInstance("MD5");
                // Uses the platform default charset to turn the VMID text into bytes.
                md5.update(vmId.toString().getBytes());
                byte[] digested = md5.digest();
                for (int i = 0; i < digested.length; i++) {
                    // Masking treats the byte as unsigned: byte -1 becomes 255, giving "ff" rather
                    // than "ffffffff".
                    int j = digested[i] & 0xFF;
                    // Pads values below 16, so 10 gives "0a"; the 16 digest bytes always make
                    // exactly 32 hex characters.
                    if (j < 16) {
                        md5Value.append('0');
                    }
                    md5Value.append(Integer.toHexString(j));
                }
                guid.append(md5Value.toString().toUpperCase());
                // Each offset counts the dashes already inserted: 32 characters become 33, 34, 35,
                // then 36, grouped 8-4-4-4-12.
                guid.insert(8, '-');
                guid.insert(13, '-');
                guid.insert(18, '-');
                guid.insert(23, '-');
            } catch (NoSuchAlgorithmException nsae) {
                // Wrapped with the original as cause; the outer catch then reports it to the
                // after-throwing hook and rethrows it.
                throw new DfException(nsae.getMessage(), nsae);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            // Rethrows the same throwable unchanged, including one raised by the before hook
            // itself.
            throw localThrowable;
        }
    }

    /**
     * Gets the <code>vmId</code> of <code>DfGUID</code>.
     * @return String representation of <code>vmId</code>.
     */
    public String vmId() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(vmIdJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Returns the text of the VMID, not the dashed GUID.
            String returnString = vmId.toString();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(vmIdJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnString, joinPoint);
            }
            return returnString;
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(vmIdJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Gets a string representation of this <code>DfGUID</code> object.
     * @return String representation of this <code>DfGUID</code> object.
     */
    @Override
	public String toString() {
        // Returns the 36-character dashed uppercase value built in the constructor.
        return guid.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable) throws T {
        // The cast to T is unchecked, so any throwable, checked or not, is thrown as is and the
        // declared return is never reached.
        throw (T) paramThrowable;
    }
}

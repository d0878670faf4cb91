/*
 * Coordinates readers and writers of one file across threads of this process and, through
 * FileChannel locks, across other processes. Threads first take a fair ReentrantReadWriteLock. The
 * first reader then opens the file and takes a shared OS lock. Later readers reuse that lock
 * through a reader count, and the last reader to release drops it. A writer takes the exclusive
 * side of the mutex, opens the file, locks it exclusively, empties it and hands back the stream,
 * which releaseWriteLock flushes and closes. Each public method is also wrapped in before,
 * after-returning and after-throwing calls to a tracing aspect.
 */
package com.seldevia.fc.common.impl.util;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Callers must pair each readLock with releaseReadLock or release, and each writeLock with
 * releaseWriteLock or release, on the same thread, because ReentrantReadWriteLock throws
 * IllegalMonitorStateException when a thread unlocks a side it does not hold.
 */
public class FileReadWriteLock
{

    public FileReadWriteLock(File file) {
        // The join point is built only if tracing is on at entry. The after-returning and
        // after-throwing calls build one on demand if it is still null, since tracing may be
        // switched on during the call.
        JoinPoint constructorJp = null;
        Object fileArg = file;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(constructorJp = Factory.makeJP(constructorStaticPart, (Object)this, (Object)this, fileArg));
            }
            if(DfLogger.isDebugEnabled(this))
            {
                   DfLogger.debug(this, "=========================== Constructor: " + file.getAbsolutePath(), null, null);
            }
            m_file = file;
            // Fair mode makes threads acquire in roughly arrival order, and a reader blocks while
            // a writer is queued, so a steady stream of readers cannot starve a writer.
            m_mutex = new ReentrantReadWriteLock(true);
            m_readCount = 0;
            m_outputStream = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(constructorJp == null? Factory.makeJP(constructorStaticPart, (Object)this, (Object)this, fileArg): constructorJp);
            }
        } catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, constructorJp == null? Factory.makeJP(constructorStaticPart, (Object)this, (Object)this, fileArg): constructorJp);
            }
            // The throwable reaches the caller unchanged once the tracing aspect has seen it.
            throw throwable;
        }
    }

    public void readLock()
        throws IOException
    {
        JoinPoint readLockJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(readLockJp = Factory.makeJP(readLockStaticPart, this, this));
            }
            if(DfLogger.isDebugEnabled(this)) {
             DfLogger.debug(this, "********* ReadLock for reading> " + m_file.getAbsolutePath(), null, null);
            }
            // The mutex is taken before the monitor, so a thread blocked here holds no monitor,
            // and releasing threads can still enter synchronized(this).
            m_mutex.readLock().lock();
            synchronized(this) {
                // Only the first reader takes the shared file lock
                if(m_readCount == 0)
                {
                    if(DfLogger.isDebugEnabled(this))
                    {
                                      DfLogger.debug(this, "********* FileLock for reading> " + m_file.getAbsolutePath(), null, null);
                    }
                    try {
                        // FileChannel locks are held for the whole JVM, and a second overlapping
                        // lock in the same JVM throws OverlappingFileLockException, which is why
                        // one shared lock serves every reader in this process.
                        m_inputStream = new FileInputStream(m_file);
                        // This is a shared lock from position 0 over Long.MAX_VALUE bytes, so it
                        // covers the whole file however far it grows. It blocks while another
                        // process holds an exclusive lock.
                        m_fileLock = m_inputStream.getChannel().lock(0L, 0x7fffffffffffffffL, true);
                    } catch (Throwable t) {
                        m_mutex.readLock().unlock();
                        if (m_inputStream != null) m_inputStream.close();
                        throw t;
                    }
                }
                // The count goes up only after the lock call returns. If opening or locking
                // throws, the count stays 0 and the next reader tries again, and the read lock
                // taken above is released.
                m_readCount++;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, readLockJp == null? Factory.makeJP(readLockStaticPart, this, this): readLockJp);
            }
        } catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, readLockJp == null? Factory.makeJP(readLockStaticPart, this, this): readLockJp);
            }
            throw throwable;
        }
    }

    /**
     * Example: with three readers the count goes from 3 to 2 and the file lock stays. Only the
     * call that brings the count to 0 releases the lock and closes the stream.
     */
    public void releaseReadLock() throws IOException {
        JoinPoint releaseReadLockJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(releaseReadLockJp = Factory.makeJP(releaseReadLockStaticPart, this, this));
            }
            synchronized (this) {
                if(DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "********* ReadLock for reading> released " + m_file.getAbsolutePath(), null, null);
                }
                m_readCount--;
                // The last reader releases the shared file lock
                if(m_readCount == 0)
                {
                    if(DfLogger.isDebugEnabled(this))
                    {
                        DfLogger.debug(this, "********* FileLock for reading> released " + m_file.getAbsolutePath(), null, null);
                    }
                    // The file lock is released before its stream is closed, and the mutex is
                    // unlocked last, still inside the monitor, so a writer waiting on the mutex
                    // cannot start until the shared lock is gone.
                    m_fileLock.release();
                    m_inputStream.close();
                }
                m_mutex.readLock().unlock();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, releaseReadLockJp == null? Factory.makeJP(releaseReadLockStaticPart, this, this): releaseReadLockJp);
            }
        } catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, releaseReadLockJp == null? Factory.makeJP(releaseReadLockStaticPart, this, this): releaseReadLockJp);
            }
            throw throwable;
        }
    }

    /**
     * The returned stream is the one releaseWriteLock later flushes and closes. If the caller
     * closes it first, FileLock.release fails with ClosedChannelException.
     */
    public OutputStream writeLock() throws IOException {
        JoinPoint writeLockJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(writeLockJp = Factory.makeJP(writeLockStaticPart, this, this));
            }
            // The exclusive side waits until no thread in this process holds the read side, so
            // readers are not using m_fileLock or the reader count while it is held.
            m_mutex.writeLock().lock();
            synchronized (this) {
                if(DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "********* FileLock for writing> " + m_file.getAbsolutePath(), null, null);
                }
                // The file is truncated to zero length once the lock is held, so the caller must
                // write the whole content again through the returned stream.
                try {
                    // Append mode stops the constructor from truncating the file before the lock
                    // is held. The explicit truncate below empties the file only under the
                    // exclusive lock.
                    m_outputStream = new FileOutputStream(m_file, true);
                    // The no-argument lock() takes an exclusive lock on the whole file and waits
                    // until other processes have released their locks, including shared ones.
                    m_fileLock = m_outputStream.getChannel().lock();
                    m_outputStream.getChannel().truncate(0L);
                } catch (Throwable t) {
                    // If opening, locking or truncating throws, the write side is released and any
                    // opened stream is closed before the exception propagates, so a later
                    // writeLock can try again.
                    m_mutex.writeLock().unlock();
                    if (m_outputStream != null) m_outputStream.close();
                    throw t;
                }
            }
            // A local copy lets the same reference go to the tracing aspect and to the caller.
            FileOutputStream outputStream = m_outputStream;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(outputStream, writeLockJp == null? Factory.makeJP(writeLockStaticPart, this, this): writeLockJp);
            }
            return outputStream;
        } catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, writeLockJp == null? Factory.makeJP(writeLockStaticPart, this, this): writeLockJp);
            }
            throw throwable;
        }
    }

    /**
     * The order is flush, release the file lock, close the stream, then unlock the mutex. No other
     * thread in this process gets the mutex before the file is unlocked and its content written
     * out.
     */
    public void releaseWriteLock() throws IOException {
        JoinPoint releaseWriteLockJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(releaseWriteLockJp = Factory.makeJP(releaseWriteLockStaticPart, this, this));
            }
            synchronized (this) {
                if(DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "********* FileLock for writing> released " + m_file.getAbsolutePath(), null, null);
                }
                m_outputStream.flush();
                m_fileLock.release();
                m_outputStream.close();
                m_mutex.writeLock().unlock();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, releaseWriteLockJp == null? Factory.makeJP(releaseWriteLockStaticPart, this, this): releaseWriteLockJp);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, releaseWriteLockJp == null? Factory.makeJP(releaseWriteLockStaticPart, this, this): releaseWriteLockJp);
            }
            throw throwable;
        }
    }

    /**
     * The side to release is chosen by the reader count: a positive count means readers hold the
     * lock, and zero is taken to mean a writer does. Example: with two readers the count is 2, so
     * the call goes to releaseReadLock and leaves 1. The monitor is reentrant, so the nested
     * synchronized blocks do not block.
     */
    public void release() throws IOException {
        JoinPoint releaseJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(releaseJp = Factory.makeJP(releaseStaticPart, this, this));
            }
            synchronized (this) {
                if (m_readCount > 0) {
                    releaseReadLock();
                } else {
                    releaseWriteLock();
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, releaseJp == null? Factory.makeJP(releaseStaticPart, this, this): releaseJp);
            }
        } catch(Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, releaseJp == null? Factory.makeJP(releaseStaticPart, this, this): releaseJp);
            }
            throw throwable;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so any throwable,
     * checked or not, is rethrown unchanged without being declared. The return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private File m_file;
    /**
     * This field is shared by both modes. It holds the readers' shared lock while m_readCount is
     * above zero, or the writer's exclusive lock between writeLock and releaseWriteLock, and the
     * mutex keeps the two from overlapping.
     */
    private FileLock m_fileLock;
    private FileOutputStream m_outputStream;
    /**
     * The stream stays open while any reader holds the lock, because closing its channel would
     * also drop the shared lock.
     */
    private FileInputStream m_inputStream;
    private ReentrantReadWriteLock m_mutex;
    /**
     * This counts readLock calls not yet released and is guarded by the monitor on this, not by
     * the mutex.
     */
    private int m_readCount;
    // Join point descriptors for the tracing aspect
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorStaticPart;
    private static final org.aspectj.lang.JoinPoint.StaticPart readLockStaticPart;
    private static final org.aspectj.lang.JoinPoint.StaticPart releaseReadLockStaticPart;
    private static final org.aspectj.lang.JoinPoint.StaticPart writeLockStaticPart;
    private static final org.aspectj.lang.JoinPoint.StaticPart releaseWriteLockStaticPart;
    private static final org.aspectj.lang.JoinPoint.StaticPart releaseStaticPart;

    static 
    {
        try
        {
            // The descriptors are built once at class initialization. A failure passes through
            // sneakyThrow, and for a non-Error throwable the JVM reports
            // ExceptionInInitializerError and leaves the class unusable.
            Factory factory = new Factory("FileReadWriteLock.java", Class.forName("com.seldevia.fc.common.impl.util.FileReadWriteLock"));
            readLockStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readLock", "com.seldevia.fc.common.impl.util.FileReadWriteLock", "", "", "java.io.IOException:", "void"), 27);
            releaseReadLockStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "releaseReadLock", "com.seldevia.fc.common.impl.util.FileReadWriteLock", "", "", "java.io.IOException:", "void"), 47);
            writeLockStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "writeLock", "com.seldevia.fc.common.impl.util.FileReadWriteLock", "", "", "java.io.IOException:", "java.io.OutputStream"), 68);
            releaseWriteLockStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "releaseWriteLock", "com.seldevia.fc.common.impl.util.FileReadWriteLock", "", "", "java.io.IOException:", "void"), 84);
            releaseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "release", "com.seldevia.fc.common.impl.util.FileReadWriteLock", "", "", "java.io.IOException:", "void"), 99);
            constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.impl.util.FileReadWriteLock", "java.io.File:", "file:", ""), 17);
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

}

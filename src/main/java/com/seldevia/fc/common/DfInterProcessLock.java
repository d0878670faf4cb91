/*
 * Implements a reentrant lock that separate processes can share, keyed by a file path: the lock is
 * held while that file exists. Each instance starts its own daemon DfLockHeartbeatThread on the
 * file, and every file operation goes through that thread object. acquire creates the file only
 * when the count rises from 0 to 1. It waits while another holder's file exists, and retries after
 * IOExceptions. release deletes the file when the count falls back to 0. Public methods
 * synchronize on the instance, and the waits in acquire and release use that same monitor. Each
 * method reports entry, return and throw to TracingAspect while BaseTracingAspect.ajc$if_0() is
 * true.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Pairs one in-process hold counter, m_lockCount, with one heartbeat thread. Threads of this
 * process that share an instance nest their holds, while other processes see only the file.
 */
public final class DfInterProcessLock implements IDfInterProcessLock
{

    /**
     * Uses s_defaultUpdateInterval (5000) for the heartbeat thread and starts that thread at once,
     * so each instance owns a running daemon thread from construction until finalize.
     */
    public DfInterProcessLock(String lockName)
    {
        int updateInterval = s_defaultUpdateInterval;
        JoinPoint joinPoint = null;
        try
        {
            // When ajc$if_0() is false, no JoinPoint is built and no advice runs.
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, lockName);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // No hold exists yet; only acquire raises the count above zero.
            m_lockCount = 0;
            if(updateInterval <= 0)
                updateInterval = s_defaultUpdateInterval;
            m_heartbeatThread = new DfLockHeartbeatThread(new File(lockName), updateInterval);
            // setDaemon must come before start, because a started thread rejects it with
            // IllegalThreadStateException. As a daemon, the heartbeat thread does not keep the JVM
            // alive on its own.
            m_heartbeatThread.setDaemon(true);
            m_heartbeatThread.start();
            m_lockCount = 0;
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, lockName);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            // The advice only observes the failure, for example an exception from the heartbeat
            // thread's constructor or start.
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this, lockName);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The original Throwable propagates unchanged to the caller.
            throw throwable;
        }
    }

    /**
     * A non-positive interval falls back to the default. For example, (name, -1) starts the
     * heartbeat thread with 5000.
     */
    public DfInterProcessLock(String lockName, int updateInterval)
    {
        // the join point reports the interval as it was passed in
        int requestedInterval = updateInterval;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, lockName, Conversions.intObject(requestedInterval));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_lockCount = 0;
            if(updateInterval <= 0)
                updateInterval = s_defaultUpdateInterval;
            m_heartbeatThread = new DfLockHeartbeatThread(new File(lockName), updateInterval);
            m_heartbeatThread.setDaemon(true);
            m_heartbeatThread.start();
            m_lockCount = 0;
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, lockName, Conversions.intObject(requestedInterval));
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, lockName, Conversions.intObject(requestedInterval));
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Runs when the collector reclaims the instance. The order matters: release still needs
     * m_heartbeatThread, and killUpdateThread sets it to null.
     */
    @Override
    protected void finalize()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Any outstanding count is collapsed to 1 so that one release call takes its zero
            // branch. For example, a count of 3 is forced to 1, and release then drops it to 0 and
            // deletes the file.
            if(m_lockCount > 0)
            {
                // force a single release so the lock file is removed
                m_lockCount = 1;
                release();
                // The path is read after release but before killUpdateThread, while the thread
                // reference is still set.
                DfLogger.error(this, "Programming Error : In finalize of DfInterProcessLock. The lock {0} was acquired but +release on the lock was not called", new Object[] {
                    m_heartbeatThread.getLockFile().getAbsolutePath()
                }, null);
            }
            // Runs whether or not a hold was left open, so the heartbeat thread is stopped in
            // every finalize that reaches this point.
            killUpdateThread();
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the count after this hold. The first hold performs the file work, and later holds
     * only increment. For example, a count of 0 becomes 1 once the file is created, and a second
     * call returns 2 with no file I/O. The wait calls release the monitor, so release or
     * getLockCount can run on this instance meanwhile. The Thread.sleep calls inside
     * waitForLockFile keep the monitor.
     */
    public synchronized int acquire()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(m_lockCount == 0)
            {
                int attempts = 0;
                // This is the same isPacified condition that release waits on before deleting, so
                // a new file is not created while the heartbeat thread is still busy with a
                // previous hold.
                while(!m_heartbeatThread.isPacified())
                    try
                    {
                        // The timed wait rechecks the heartbeat thread every poll interval;
                        // interrupts are swallowed and the condition is simply rechecked.
                        wait(s_defaultPollInterval);
                    }
                    catch(InterruptedException interruptedException) { }

                // Each pass tries to create the file. Success ends the loop. A false result means
                // the file already exists, so the pass falls through to waitForLockFile. An
                // IOException counts as a failed attempt and also ends in waitForLockFile.
                do
                {
                    try
                    {
                        if(createLockFile())
                        {
                            // Set only after this instance has created the file; release sets it
                            // to true before deleting the file.
                            m_heartbeatThread.setInactivate(false);
                            break;
                        }
                    }
                    catch(IOException ioException)
                    {
                        // Counts only IOException failures. A false result from createLockFile
                        // does not add to attempts.
                        attempts++;
                        // probe the file system with a temporary file before retrying
                        try
                        {
                            // The temporary file is created in the default temp directory. The 100
                            // ms sleep spaces the retries. An interrupted sleep is ignored and the
                            // loop carries on.
                            File tempFile = File.createTempFile("dbg", ".txt");
                            Thread.sleep(100L);
                            if(!tempFile.delete())
                                DfLogger.debug(this, "Failed to delete temporaty file trying to recover from exception thrown during creation exclisive lock file", null, null);
                        }
                        catch(IOException tempFileException)
                        {
                            DfLogger.debug(this, "Failed to create temporaty file trying to recover from exception thrown during creation exclisive lock file", null, null);
                        }
                        catch(InterruptedException interruptedException) { }
                        // The 200th consecutive failure without an intervening reset throws. Each
                        // failure sleeps about 100 ms unless interrupted, so reaching the limit
                        // takes roughly 20 seconds. The message then reads "... after 200
                        // attempts".
                        if(attempts >= s_createNewRepeatMax)
                        {
                            String message = (new StringBuilder()).append(ioException.getMessage()).append(" Failed to instantiate exclusively - lock file: ").append(m_heartbeatThread.getLockFile().getAbsolutePath()).append(" after ").append(attempts).append(" attempts").toString();
                            DfLogger.fatal(this, message, null, ioException);
                            // m_lockCount has not been incremented yet, so the count stays 0 after
                            // this exception. The IOException goes to the fatal log; the
                            // RuntimeException carries only its message.
                            throw new RuntimeException((new StringBuilder()).append("FATAL ERROR: ").append(message).toString());
                        }
                    }
                    // another process holds the lock; the retry budget restarts once it is gone
                    if(waitForLockFile())
                        attempts = 0;
                } while(true);
            }
            // Reached only after the file is held, or when the count was already positive. Any
            // exception above therefore leaves the count unchanged.
            int lockCount = ++m_lockCount;
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(lockCount), joinPoint);
            }
            return lockCount;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public synchronized int tryAcquire()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            throw new UnsupportedOperationException("Not implemented");
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the remaining count. Only a decrement that lands exactly on zero touches the file.
     * For example, 2 becomes 1 and returns 1 with no I/O. Called at 0, the count becomes -1, -1 is
     * returned, and the file is left alone.
     */
    public synchronized int release()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int lockCount;
            if(--m_lockCount != 0)
            {
                lockCount = m_lockCount;
            }
            else
            {
                // Marked before the wait and the delete, the reverse of acquire, which marks false
                // only after creation.
                m_heartbeatThread.setInactivate(true);
                if(m_heartbeatThread.getLockFile().exists())
                {
                    // wait gives up the monitor. A thread entering acquire here sees a count of 0
                    // and blocks on the same isPacified condition until this deletion has
                    // finished.
                    while(!m_heartbeatThread.isPacified())
                        try
                        {
                            wait(s_defaultPollInterval);
                        }
                        catch(InterruptedException interruptedException) { }

                    // The file is removed only when it was seen to exist above.
                    m_heartbeatThread.deleteLockFile();
                } else
                {
                    // The count still ends at 0 on this path; only a warning records the missing
                    // file.
                    DfLogger.warn(this, (new StringBuilder()).append("Lock file ").append(m_heartbeatThread.getLockFile().getAbsolutePath()).append(" didn't exist before Interprocess lock tried to remove it").toString(), null, null);
                }
                lockCount = 0;
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(lockCount), joinPoint);
            }
            return lockCount;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the count under the instance monitor. A value of 0 means this instance holds no lock,
     * whatever other processes hold.
     */
    public synchronized int getLockCount()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int lockCount = m_lockCount;
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(lockCount), joinPoint);
            }
            return lockCount;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Called only from finalize. Afterwards m_heartbeatThread is null, so no other method of this
     * instance can use the thread.
     */
    private void killUpdateThread()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(m_heartbeatThread != null)
                try
                {
                    if(m_heartbeatThread.isAlive())
                    {
                        m_heartbeatThread.exit();
                        // join has no timeout, so finalize blocks until the heartbeat thread has
                        // ended after exit().
                        m_heartbeatThread.join();
                    }
                    m_heartbeatThread = null;
                }
                catch(InterruptedException interruptedException)
                {
                    // The reference is dropped even when join is interrupted, so finalize still
                    // completes.
                    m_heartbeatThread = null;
                    DfLogger.debug(this, "Hearrtbeat thread forcefully destroyed", null, null);
                }
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns true only when createFile reports that this call created the file; the modified time
     * is set only in that case. An IOException from createFile passes through to acquire's retry
     * handling. A false result sends acquire into waitForLockFile.
     */
    private boolean createLockFile()
        throws IOException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean fileCreated = false;
            fileCreated = m_heartbeatThread.createFile();
            if(fileCreated)
                m_heartbeatThread.setModifiedTime();
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Boolean.valueOf(fileCreated), joinPoint);
            }
            return fileCreated;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns true if the file existed on at least one check. For example, a file already gone
     * returns false and acquire keeps its attempt count. A file seen on three passes returns true
     * and resets that count. Thread.sleep keeps the instance monitor, so other threads on this
     * instance stay blocked in their synchronized methods during this loop.
     */
    private boolean waitForLockFile()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // polls until the lock file is gone, recovering stale files on the way
            boolean existed = false;
            while(m_heartbeatThread.isFileExists())
            {
                existed = true;
                try
                {
                    Thread.sleep(100L);
                }
                catch(InterruptedException interruptedException) { }
                // recoverLockFile is called once per 100 ms pass for as long as the file still
                // exists.
                m_heartbeatThread.recoverLockFile();
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Boolean.valueOf(existed), joinPoint);
            }
            return existed;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The unchecked cast to T is erased, so it neither converts nor fails. It lets a checked
     * Throwable be thrown from a method that declares none. The RuntimeException return type lets
     * a caller write "throw rethrow$(t)", which ends that path with a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
        throws T
    {
        throw (T) thrown;
    }

    /**
     * Passed to the heartbeat thread whenever the caller gives no interval or a non-positive one.
     */
    private static final int s_defaultUpdateInterval = 5000;
    /**
     * Used as the timeout of Object.wait, so each isPacified check repeats about every 100 ms.
     */
    private static final int s_defaultPollInterval = 100;
    /**
     * The most consecutive IOExceptions acquire tolerates before it throws.
     */
    private static final int s_createNewRepeatMax = 200;
    /**
     * Created in each constructor and set to null only by killUpdateThread.
     */
    private DfLockHeartbeatThread m_heartbeatThread;
    /**
     * Number of nested holds by threads of this process. It is changed under the instance monitor,
     * except for the assignments in the constructors and finalize.
     */
    private int m_lockCount;
    /**
     * One static part per traced member: 0 finalize, 1 acquire, 2 tryAcquire, 3 release, 4
     * getLockCount, 5 killUpdateThread, 6 createLockFile, 7 waitForLockFile, and 8 and 9 the two
     * constructors.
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

    /**
     * Every static part is final and must be assigned here. Any failure is rethrown through
     * rethrow$, which fails the initialization of the whole class.
     */
    static 
    {
        try
        {
            // Class.forName on this class's own name, called from its own initializer on the same
            // thread, returns the class without starting initialization again.
            Factory factory = new Factory("DfInterProcessLock.java", Class.forName("com.seldevia.fc.common.DfInterProcessLock"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "finalize", "com.seldevia.fc.common.DfInterProcessLock", "", "", "", "void"), 91);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "acquire", "com.seldevia.fc.common.DfInterProcessLock", "", "", "", "int"), 112);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "tryAcquire", "com.seldevia.fc.common.DfInterProcessLock", "", "", "", "int"), 188);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "release", "com.seldevia.fc.common.DfInterProcessLock", "", "", "", "int"), 196);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getLockCount", "com.seldevia.fc.common.DfInterProcessLock", "", "", "", "int"), 234);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "killUpdateThread", "com.seldevia.fc.common.DfInterProcessLock", "", "", "", "void"), 243);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createLockFile", "com.seldevia.fc.common.DfInterProcessLock", "", "", "java.io.IOException:", "boolean"), 279);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "waitForLockFile", "com.seldevia.fc.common.DfInterProcessLock", "", "", "", "boolean"), 297);
            // The two constructor parts differ only in their parameter lists, and they match the
            // arguments passed to makeJP in each constructor.
            ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfInterProcessLock", "java.lang.String:", "lockName:", ""), 325);
            ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfInterProcessLock", "java.lang.String:int:", "lockName:updateInterval:", ""), 325);
        }
        catch(Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }
}

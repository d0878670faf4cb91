/*
 * Reads stored content as a sequence of byte blocks through a raw puller that the constructor
 * opens on the content session of the content's object session. Callers loop on hasNext and
 * nextBlock, which fetch numbered blocks in order until one comes back flagged as last. When the
 * raw puller reports that it can seek, seek moves the read position and reopens the sequence.
 * Close ends the puller and disconnects the content session, after which hasNext, nextBlock and
 * close throw IllegalStateException. Each method but rethrow reports its entry, its result and any
 * thrown exception to TracingAspect while the tracing guard is on.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.impl.connection.docbase.RawPuller;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.holders.BooleanHolder;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.NoSuchElementException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One instance holds one raw puller and one content session connection from a successful
 * construction until close, and keeps its read state in plain unsynchronized fields.
 */
final class BlockPuller implements IPuller
{
    /**
     * Serves the numbered blocks, the seek calls and the seekability answer, and is ended by
     * killPuller in close.
     */
    private final RawPuller m_rawPuller;
    /**
     * Comes from the object session of the content, and is disconnected either by the constructor
     * when no puller is obtained or by close.
     */
    private final ISession m_contentSession;
    /**
     * Set to true at the end of construction and to false in close; verifyOpen throws
     * IllegalStateException while it is false.
     */
    private boolean m_open;
    /**
     * Set to the inverse of the last flag of each block read, and set back to true by seek;
     * hasNext returns it as is.
     */
    private boolean m_maybeMore;
    /**
     * Zero-based index of the block that the next nextBlock call passes to getBlock; it only
     * grows, one per call.
     */
    private int m_nextBlockNumber;
    /**
     * Null until isSeekable first gets an answer from the raw puller; after that it holds that
     * answer for later calls.
     */
    private Boolean m_isSeekable;

    /**
     * Each static part describes one traced method or the constructor; they are built once in the
     * static initializer and handed to Factory.makeJP each time a join point is made.
     */
    private static final JoinPoint.StaticPart tjpNextBlock;
    private static final JoinPoint.StaticPart tjpHasNext;
    private static final JoinPoint.StaticPart tjpVerifyOpen;
    private static final JoinPoint.StaticPart tjpClose;
    private static final JoinPoint.StaticPart tjpIsSeekable;
    private static final JoinPoint.StaticPart tjpSeek;
    private static final JoinPoint.StaticPart tjpMapRoot;
    private static final JoinPoint.StaticPart tjpConstructor;

    static
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, which a static
            // initializer may not declare, hence the catch of Throwable below.
            Factory factory = new Factory("BlockPuller.java",
                    Class.forName("com.seldevia.fc.client.content.impl.BlockPuller"));
            tjpNextBlock = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "nextBlock", "com.seldevia.fc.client.content.impl.BlockPuller", "", "",
                    "com.seldevia.fc.common.DfException:", "[B"), 45);
            tjpHasNext = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasNext", "com.seldevia.fc.client.content.impl.BlockPuller", "", "",
                    "", "boolean"), 57);
            tjpVerifyOpen = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "verifyOpen", "com.seldevia.fc.client.content.impl.BlockPuller", "",
                    "", "", "void"), 63);
            tjpClose = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "close", "com.seldevia.fc.client.content.impl.BlockPuller", "", "",
                    "com.seldevia.fc.common.DfException:", "void"), 69);
            tjpIsSeekable = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isSeekable", "com.seldevia.fc.client.content.impl.BlockPuller", "",
                    "", "com.seldevia.fc.common.DfException:", "boolean"), 84);
            tjpSeek = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "seek", "com.seldevia.fc.client.content.impl.BlockPuller", "long:int:",
                    "offset:root:", "com.seldevia.fc.common.DfException:", "long"), 91);
            tjpMapRoot = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "mapRoot", "com.seldevia.fc.client.content.impl.BlockPuller", "int:",
                    "ourRoot:", "", "int"), 107);
            tjpConstructor = factory.makeSJP("initialization",
                    factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.BlockPuller",
                    "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:boolean:boolean:",
                    "content:sysObjectId:other:updateAccessTime:", "com.seldevia.fc.common.DfException:"), 23);
        }
        catch (Throwable t)
        {
            // Rethrow throws its argument itself, so the same exception leaves the initializer;
            // the throw keyword only tells the language that this path ends.
            throw rethrow(t);
        }
    }

    BlockPuller(IContent content, IDfId sysObjectId, boolean other, boolean updateAccessTime)
        throws DfException
    {
        // The join point is built lazily, the first time a guarded block needs it, so the before
        // advice and the after advice of one call share the same object, and none is allocated
        // while tracing is off.
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpConstructor, this, this, new Object[] {
                        content, sysObjectId, Conversions.booleanObject(other), Conversions.booleanObject(updateAccessTime)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Obtained before the puller, because makePuller is a method of this session and the
            // finally below needs it to disconnect on failure.
            m_contentSession = content.getObjectSession().getContentSession();
            RawPuller puller = null;
            try
            {
                // The other flag picks the other ticket rather than the data ticket and is also
                // passed on, and the last argument is the inverse of updateAccessTime, so true
                // there means the access time is left as it is.
                puller = m_contentSession.makePuller(content.getStorageId(), content.getObjectId(), sysObjectId,
                        content.getFormatId(), other ? content.getOtherTicket() : content.getDataTicket(),
                        content.isOffline(), other, false, !updateAccessTime);
            }
            finally
            {
                // Release the content session if no puller could be created
                if (puller == null)
                    m_contentSession.disconnect();
            }
            // The state is set only once a puller exists; m_maybeMore starts true, so the first
            // nextBlock asks for block 0 without knowing whether the content has any blocks.
            m_rawPuller = puller;
            m_nextBlockNumber = 0;
            m_maybeMore = true;
            m_open = true;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpConstructor, this, this, new Object[] {
                        content, sysObjectId, Conversions.booleanObject(other), Conversions.booleanObject(updateAccessTime)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable e)
        {
            // Any exception from the body, including a DfException from makePuller, is reported to
            // the after-throwing advice and then thrown again unchanged.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpConstructor, this, this, new Object[] {
                        content, sysObjectId, Conversions.booleanObject(other), Conversions.booleanObject(updateAccessTime)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Because e is never reassigned, Java allows this rethrow of a Throwable under the
            // narrower throws clause.
            throw e;
        }
    }

    public byte[] nextBlock()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpNextBlock, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // HasNext also checks that the puller is open, so a closed puller fails here with
            // IllegalStateException before any NoSuchElementException is thrown.
            if (!hasNext())
                throw new NoSuchElementException();
            BooleanHolder last = new BooleanHolder();
            // The post-increment is evaluated as an argument before getBlock runs, so the index
            // has already advanced even if getBlock throws; for example, a first call fetches
            // block 0 and leaves the index at 1.
            byte ba[] = m_rawPuller.getBlock(m_nextBlockNumber++, last);
            // Example: if block 1 comes back with last true, m_maybeMore turns false and the next
            // nextBlock throws NoSuchElementException without calling the raw puller.
            m_maybeMore = !last.value;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpNextBlock, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ba, joinPoint);
            }
            return ba;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpNextBlock, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * This reports whether another block may exist, not that one surely does. It stays true until
     * a block comes back flagged as last, and a seek makes it true again.
     */
    public boolean hasNext()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpHasNext, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Checked first, so calling hasNext after close throws IllegalStateException instead
            // of returning the stale flag.
            verifyOpen();
            boolean returnValue = m_maybeMore;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(returnValue);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpHasNext, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpHasNext, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    private void verifyOpen()
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpVerifyOpen, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Shared guard for hasNext, and through it nextBlock, and for close.
            if (!m_open)
                throw new IllegalStateException("closed");
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpVerifyOpen, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpVerifyOpen, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public void close()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpClose, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A second close fails here with IllegalStateException, so killPuller and disconnect
            // run at most once for each instance.
            verifyOpen();
            try
            {
                // The flag is cleared before killPuller, so the instance counts as closed even if
                // killPuller throws.
                m_open = false;
                m_rawPuller.killPuller();
            }
            finally
            {
                // Runs even when killPuller throws, so the content session is disconnected on both
                // paths, and the killPuller exception still propagates afterwards.
                m_contentSession.disconnect();
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpClose, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpClose, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public boolean isSeekable()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpIsSeekable, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // If the raw puller throws here, the field stays null, and the next call asks again.
            if (m_isSeekable == null)
                m_isSeekable = Boolean.valueOf(m_rawPuller.isSeekable());
            boolean returnValue = m_isSeekable.booleanValue();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(returnValue);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpIsSeekable, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpIsSeekable, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public long seek(long offset, int root)
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpSeek, this, this, Conversions.longObject(offset), Conversions.intObject(root));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Checked before the root, so on a puller that cannot seek even a bad root gets
            // UnsupportedOperationException.
            if (!isSeekable())
                throw new UnsupportedOperationException("Seek not supported");
            // Only the origins 0, 1 and 2 are accepted; mapRoot relies on this range.
            if (root != 0 && root != 1 && root != 2)
                throw new IllegalArgumentException("root=" + root);
            long returnValue;
            // The docbase decides which raw call is used, and both calls get the same long offset
            // and the mapped root; the result is the raw puller's return value, passed back
            // unchanged.
            if (m_contentSession.getDocbase().is64BitSeekSupported())
                returnValue = m_rawPuller.seek64(offset, mapRoot(root));
            else
                returnValue = m_rawPuller.seek(offset, mapRoot(root));
            // The blocks follow on from the new position, also after the last one was read.
            m_maybeMore = true;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.longObject(returnValue);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpSeek, this, this, Conversions.longObject(offset), Conversions.intObject(root));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpSeek, this, this, Conversions.longObject(offset), Conversions.intObject(root));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // Maps the seek origin to the raw puller's numbering
    private int mapRoot(int ourRoot)
    {
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpMapRoot, this, this, Conversions.intObject(ourRoot));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Example: origin 0 becomes 1 and origin 2 becomes 3, so the values that seek lets
            // through map to 1..3.
            int returnValue = ourRoot + 1;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(returnValue);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpMapRoot, this, this, Conversions.intObject(ourRoot));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return returnValue;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(tjpMapRoot, this, this, Conversions.intObject(ourRoot));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is without being wrapped,
     * checked or not; the RuntimeException return type lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}

/*
 * Streams content into a repository store in two steps over one raw pusher obtained from the
 * session: a primary data stream, then an optional second stream tied to the first by its data
 * ticket. startPush hands out a Push object, and the caller must call pushData before pushOther,
 * because pushOther reads the result pushData saved. Each push starts a server transfer, streams
 * the input, closes the input, and then ends the transfer, checking the connection's pending
 * exception and any streaming error before accepting a nonzero data ticket. pushOther combines
 * both push results into storage info and a repository result through the storage API factory.
 * Every method reports entry, normal return and thrown exceptions to the tracing aspect whenever
 * tracing is switched on.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.impl.connection.docbase.RawPusher;
import com.seldevia.fc.client.impl.connection.docbase.UnknownServerResponseException;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Owns one raw pusher, made for a single store when the instance is built, together with the
 * session it came from. Every Push this instance hands out sends its transfers through those
 * shared objects.
 */
class BlockPusher implements IPusher {
    /**
     * Carries one content item across the two steps. pushData returns this same object as the
     * step-two view, so the following pushOther call sees the data result saved here.
     */
    private class Push implements IPushStep1, IPushStep2 {
        /**
         * Supplies the content object id, format id and partition that every push for this item
         * sends to the server.
         */
        private final IContentDataRelatedIds m_relatedIds;
        private final IContentStorerExtraData m_extraData;
        /**
         * Set only by pushData. pushOther reads its ticket, attributes and size without a null
         * check, so pushData must have completed first.
         */
        private PushResult m_dataPushResult;
        /**
         * Static descriptions of this class's traced join points, built once in the static block
         * below and reused by every call.
         */
        private static final JoinPoint.StaticPart pushDataJp;
        private static final JoinPoint.StaticPart pushOtherJp;
        private static final JoinPoint.StaticPart constructorJp;

        static {
            try {
                // The nested class is looked up by name. Any failure, including a checked
                // ClassNotFoundException, goes through rethrow, so the static block needs no
                // throws clause.
                Factory factory = new Factory("BlockPusher.java", Class.forName("com.seldevia.fc.client.content.impl.BlockPusher$Push"));
                pushDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pushData", "com.seldevia.fc.client.content.impl.BlockPusher$Push", "com.seldevia.fc.client.content.internal.IContentSource:long:", "cs:dataSize:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IPushStep2"), 136);
                pushOtherJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pushOther", "com.seldevia.fc.client.content.impl.BlockPusher$Push", "com.seldevia.fc.client.content.internal.IContentSource:long:", "ocs:otherSize:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStoreResult"), 144);
                constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.BlockPusher$Push", "com.seldevia.fc.client.content.impl.BlockPusher:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData:", "arg0:relatedIds:extraData:", ""), 130);
            } catch (Throwable e) {
                // rethrow always throws, so this outer throw never runs; it makes the block end
                // abruptly, so the final static fields count as definitely assigned.
                throw rethrow(e);
            }
        }

        /**
         * Only stores the two references; no server traffic happens until pushData.
         */
        Push(IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData) {
            // The join point is built lazily, at most once per call, and is shared by the before,
            // after-returning and after-throwing hooks, so an untraced call builds none.
            JoinPoint point = null;
            try {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null) {
                        point = Factory.makeJP(constructorJp, this, this, new Object[]{BlockPusher.this, relatedIds, extraData});
                    }
                    // Reports entry before any field is assigned.
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                this.m_relatedIds = relatedIds;
                this.m_extraData = extraData;

                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null) {
                        point = Factory.makeJP(constructorJp, this, this, new Object[]{BlockPusher.this, relatedIds, extraData});
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null) {
                        point = Factory.makeJP(constructorJp, this, this, new Object[]{BlockPusher.this, relatedIds, extraData});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                // After the failure is reported, the same throwable propagates unchanged to the
                // caller.
                throw e;
            }
        }

        /**
         * First step: pushes the primary content and keeps its result for pushOther. It returns
         * this object so the caller can go on to step two.
         */
        public IPushStep2 pushData(IContentSource cs, long dataSize) throws DfException {
            JoinPoint point = null;
            try {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null) {
                        point = Factory.makeJP(pushDataJp, this, this, cs, Conversions.longObject(dataSize));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                // other is false, the ticket is 0 and the encoded attributes are null, because
                // nothing has been pushed for this item yet. A failure here leaves
                // m_dataPushResult unset.
                this.m_dataPushResult = BlockPusher.this.push(this.m_relatedIds.getContentObjectId(), this.m_relatedIds.getFormatId(), cs, dataSize, false, 0, null, this.m_extraData.getExtraData(), this.m_relatedIds.getPartition());

                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null) {
                        point = Factory.makeJP(pushDataJp, this, this, cs, Conversions.longObject(dataSize));
                    }
                    // The value handed to after-returning tracing is this Push, the same object
                    // the method returns.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(this, point);
                }

                return this;
            } catch (Throwable e) {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null) {
                        point = Factory.makeJP(pushDataJp, this, this, cs, Conversions.longObject(dataSize));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }
        }

        /**
         * Second step: optionally pushes a second stream linked to the data push, then builds the
         * repository result from one or both push results.
         */
        public IContentStoreResult pushOther(IContentSource ocs, long otherSize) throws DfException {
            JoinPoint point = null;
            try {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null) {
                        point = Factory.makeJP(pushOtherJp, this, this, ocs, Conversions.longObject(otherSize));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }

                IStorageApi sapi = StorageApiFactory.getInstance();
                PushResult opr = null;
                // When ocs is null, nothing more is sent and opr stays null. otherSize is then
                // ignored, and the storage info is built from the data push alone.
                if (ocs != null) {
                    // other is true, and the data ticket and encoded attributes from the first
                    // push are passed back so the server can link this stream to it.
                    opr = BlockPusher.this.push(this.m_relatedIds.getContentObjectId(), this.m_relatedIds.getFormatId(), ocs, otherSize, true, this.m_dataPushResult.getDataTicket(), this.m_dataPushResult.getEncodedContentAttrs(), this.m_extraData.getExtraData(), this.m_relatedIds.getPartition());
                }

                // Routed through the outer instance's protected method, so an override of
                // newPushStorageInfo applies here too.
                IContentStorageInfo csi = BlockPusher.this.newPushStorageInfo(this.m_dataPushResult, opr);
                // The related ids go to the result together with the combined storage info.
                IContentStoreResult result = sapi.newRepositoryResult(this.m_relatedIds, csi);

                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null) {
                        point = Factory.makeJP(pushOtherJp, this, this, ocs, Conversions.longObject(otherSize));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }

                return result;
            } catch (Throwable e) {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null) {
                        point = Factory.makeJP(pushOtherJp, this, this, ocs, Conversions.longObject(otherSize));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }

                throw e;
            }
        }
    }

    /**
     * Made once in the constructor for the store's object id and used by every push and by close.
     */
    private final RawPusher m_rawPusher;
    /**
     * Chooses between endPushV2, which returns hash, address and attributes, and the older
     * endPush, which returns only a ticket.
     */
    private final boolean m_53OrLater;
    /**
     * Sent both when the raw pusher is made and on every startPush, so the two always agree.
     */
    private final boolean m_compressed;
    /**
     * Read after each transfer ends to collect any exception the docbase connection recorded.
     */
    private final ISession m_session;
    private static final SoftwareVersion VERSION_5_3;
    /**
     * Shift used to take the high half of a 64-bit size for the server's two 32-bit size
     * arguments.
     */
    private static final int NUMBER_OF_BITS_IN_SERVER_INT = 32;
    private static final JoinPoint.StaticPart startPushJp;
    private static final JoinPoint.StaticPart endPushJp;
    private static final JoinPoint.StaticPart ignoreEndPushErrorJp;
    private static final JoinPoint.StaticPart closeJp;
    private static final JoinPoint.StaticPart newPushStorageInfoJp;
    private static final JoinPoint.StaticPart pushJp;
    private static final JoinPoint.StaticPart getEndPushDataTicketsForRetryJp;
    private static final JoinPoint.StaticPart constructorJp;

    /**
     * Reads the server version and makes the raw pusher right away. A failure in either throws
     * DfException from the constructor, after tracing reports it.
     */
    BlockPusher(ISession session, IStore store, boolean compressed) throws DfException {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(constructorJp, this, this, new Object[]{session, store, Conversions.booleanObject(compressed)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_compressed = compressed;
            // True when SoftwareVersion ranks the session's server version at or above 5.3. That
            // comparison is made once here and fixed for this instance's life.
            this.m_53OrLater = (new SoftwareVersion(session.getServerVersion())).compareTo(VERSION_5_3) >= 0;
            // The store's object id selects where the raw pusher sends content.
            this.m_rawPusher = session.makePusher(store.getObjectId(), compressed);
            this.m_session = session;

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(constructorJp, this, this, new Object[]{session, store, Conversions.booleanObject(compressed)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(constructorJp, this, this, new Object[]{session, store, Conversions.booleanObject(compressed)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Makes no server call; it only wraps the ids and extra data in a new Push for the two-step
     * sequence.
     */
    public IPushStep1 startPush(IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(startPushJp, this, this, relatedIds, extraData);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            BlockPusher.Push push = new BlockPusher.Push(relatedIds, extraData);

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(startPushJp, this, this, relatedIds, extraData);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(push, point);
            }

            return push;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(startPushJp, this, this, relatedIds, extraData);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Ends the current transfer and decides whether it succeeded. A ticket listed in
     * dataTicketsForRetry suppresses both the connection error and the streaming error.
     */
    private PushResult endPush(long numberOfBytesPushed, int[] dataTicketsForRetry, DfException doPushException) throws DfException {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(endPushJp, this, this, new Object[]{Conversions.longObject(numberOfBytesPushed), dataTicketsForRetry, doPushException});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The size recorded is the byte count doPush reported, not the size the caller
            // declared. After a failed doPush it is 0.
            PushResult result = new PushResult();
            result.setSize(numberOfBytesPushed);

            DfException dfe;
            try {
                // Servers at 5.3 or later return a typed record, while older ones return just the
                // ticket.
                if(this.m_53OrLater) {
                    ITypedData rawResult = this.m_rawPusher.endPushV2();
                    int dataTicket = rawResult.getInt("DATA_TICKET");
                    result.setDataTicket(dataTicket);
                    result.setContentHash(rawResult.getString("CONTENT_HASH"));
                    result.setContentAddress(rawResult.getString("CONTENT_ADDRESS"));
                    // The encoded attributes are optional in the reply. When absent, the result
                    // keeps whatever default PushResult holds.
                    if(rawResult.hasAttr("ENCODED_CONTENT_ATTRS")) {
                        result.setEncodedContentAttrs(rawResult.getString("ENCODED_CONTENT_ATTRS"));
                    }
                } else {
                    result.setDataTicket(this.m_rawPusher.endPush());
                }
            } finally {
                // Runs even if endPush threw. In that case the endPush exception still propagates
                // and the value read here is dropped.
                dfe = this.m_session.getDocbaseConnection().getException();
            }

            // A connection error is checked before the streaming error, so when both exist, the
            // connection error is the one thrown.
            if(dfe != null && !this.ignoreEndPushError(result.getDataTicket(), dataTicketsForRetry)) {
                throw dfe;
            }

            // A doPush failure is rethrown here, after the transfer was ended, unless the returned
            // ticket is one of the retry tickets.
            if(doPushException != null && !this.ignoreEndPushError(result.getDataTicket(), dataTicketsForRetry)) {
                throw doPushException;
            }

            // Zero never counts as a valid ticket. Example: with retry list {0} and ticket 0, both
            // errors are ignored above, yet this check still throws.
            if(result.getDataTicket() == 0) {
                throw new UnknownServerResponseException(null, null, null);
            }

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(endPushJp, this, this, new Object[]{Conversions.longObject(numberOfBytesPushed), dataTicketsForRetry, doPushException});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return result;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(endPushJp, this, this, new Object[]{Conversions.longObject(numberOfBytesPushed), dataTicketsForRetry, doPushException});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Linear scan for the ticket. Example: ticket 7 with list {3, 7} gives true, while a null or
     * empty list gives false, so no error is ignored.
     */
    private boolean ignoreEndPushError(int endPushDataTicket, int[] dataTicketsForRetry) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ignoreEndPushErrorJp, this, this, Conversions.intObject(endPushDataTicket), dataTicketsForRetry);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            boolean ignore = false;
            if(dataTicketsForRetry != null) {
                for(int ticket : dataTicketsForRetry) {
                    if(ticket == endPushDataTicket) {
                        ignore = true;
                        break;
                    }
                }
            }

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only for the tracing hook; the method returns the
                // primitive.
                Object returned = Conversions.booleanObject(ignore);
                if(point == null) {
                    point = Factory.makeJP(ignoreEndPushErrorJp, this, this, Conversions.intObject(endPushDataTicket), dataTicketsForRetry);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }

            return ignore;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(ignoreEndPushErrorJp, this, this, Conversions.intObject(endPushDataTicket), dataTicketsForRetry);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Kills the raw pusher. Any Exception is logged as a warning and swallowed, so close does not
     * fail on Exception subclasses; other Throwables still propagate.
     */
    public final void close() {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(closeJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            try {
                // This is the raw pusher shared by every Push from this instance, so their
                // transfers can no longer use it.
                this.m_rawPusher.killPusher();
            } catch (Exception e) {
                DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, e);
            }

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(closeJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(closeJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Merges the data result with the optional other result. With opr null, the other ticket and
     * size are 0 and the encoded attributes come from pr; otherwise the attributes come from opr.
     * The content hash always comes from pr.
     */
    protected IContentStorageInfo newPushStorageInfo(PushResult pr, PushResult opr) throws DfException {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(newPushStorageInfoJp, this, this, pr, opr);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IStorageApi sapi = StorageApiFactory.getInstance();
            IContentStorageInfo info = sapi.newPushStorageInfo(pr.getDataTicket(), opr == null?0:opr.getDataTicket(), pr.getSize(), opr == null?0L:opr.getSize(), opr == null?pr.getEncodedContentAttrs():opr.getEncodedContentAttrs(), pr.getContentHash());

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(newPushStorageInfoJp, this, this, pr, opr);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(info, point);
            }

            return info;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(newPushStorageInfoJp, this, this, pr, opr);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * One full transfer: start on the server, stream, close the input, then end the transfer. The
     * returned PushResult carries the ticket later pushes and storage info rely on.
     */
    protected PushResult push(IDfId contentId, IDfId formatId, IContentSource ics, long size, boolean other, int dataTicket, String encodedContentAttrs, ITypedData storerExtraData, int partition_id) throws DfException {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(pushJp, this, this, new Object[]{contentId, formatId, ics, Conversions.longObject(size), Conversions.booleanObject(other), Conversions.intObject(dataTicket), encodedContentAttrs, storerExtraData, Conversions.intObject(partition_id)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Opened before the try, so if getInputStream throws, no transfer is started and there
            // is nothing to close.
            InputStream is = ics.getInputStream();
            long numberOfBytesPushed = 0L;
            DfException doPushException = null;
            try {
                // A size of zero or less is sent as -1. Example: 5,000,000,000 splits into low
                // 705,032,704 and high 1; -1 splits into -1 and -1, since the shift keeps the
                // sign.
                long pushSize = size > 0L?size:-1L;
                // The debug check avoids building the argument array when debug logging is off.
                if(DfLogger.isDebugEnabled(this)) {
                    DfLogger.debug(this, "Start Push: {0}", new Object[]{storerExtraData}, null);
                }

                // The size goes to the server as low and high 32-bit halves; -1 means unknown.
                this.m_rawPusher.startPush(contentId, formatId, dataTicket, (int)pushSize, (int)(pushSize >> NUMBER_OF_BITS_IN_SERVER_INT), other, this.m_compressed, encodedContentAttrs, storerExtraData, partition_id);

                try {
                    // A DfException is held rather than thrown, so the input is still closed and
                    // endPush still runs. Any other exception type skips endPush.
                    numberOfBytesPushed = this.m_rawPusher.doPush(is);
                } catch (DfException e) {
                    doPushException = e;
                }
            } finally {
                try {
                    // Runs after every streaming attempt. An IOException on close is converted and
                    // replaces any exception already propagating, and endPush is then skipped.
                    is.close();
                } catch (IOException e) {
                    throw DfException.convert(e);
                }
            }

            // The retry tickets come from an overridable hook; here they are null, so endPush
            // ignores no error.
            PushResult result = this.endPush(numberOfBytesPushed, this.getEndPushDataTicketsForRetry(), doPushException);

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(pushJp, this, this, new Object[]{contentId, formatId, ics, Conversions.longObject(size), Conversions.booleanObject(other), Conversions.intObject(dataTicket), encodedContentAttrs, storerExtraData, Conversions.intObject(partition_id)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return result;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(pushJp, this, this, new Object[]{contentId, formatId, ics, Conversions.longObject(size), Conversions.booleanObject(other), Conversions.intObject(dataTicket), encodedContentAttrs, storerExtraData, Conversions.intObject(partition_id)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Protected hook for the tickets whose end-of-push errors are tolerated. This class returns
     * null, meaning none.
     */
    protected int[] getEndPushDataTicketsForRetry() {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(getEndPushDataTicketsForRetryJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(getEndPushDataTicketsForRetryJp, this, this);
                }
                // null is reported as the return value, matching what the method returns.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }

            return null;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null) {
                    point = Factory.makeJP(getEndPushDataTicketsForRetryJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; each call
        // site treats it as unchecked.
        throw (T) thrown;
    }

    static {
        try {
            // Builds this class's join point descriptions before VERSION_5_3. A failure anywhere
            // here aborts class initialization, and the JVM wraps any non-Error throwable in
            // ExceptionInInitializerError.
            Factory factory = new Factory("BlockPusher.java", Class.forName("com.seldevia.fc.client.content.impl.BlockPusher"));
            startPushJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startPush", "com.seldevia.fc.client.content.impl.BlockPusher", "com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData:", "relatedIds:extraData:", "", "com.seldevia.fc.client.content.impl.IPushStep1"), 37);
            endPushJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "endPush", "com.seldevia.fc.client.content.impl.BlockPusher", "long:[I:com.seldevia.fc.common.DfException:", "numberOfBytesPushed:dataTicketsForRetry:doPushException:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.PushResult"), 43);
            ignoreEndPushErrorJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "ignoreEndPushError", "com.seldevia.fc.client.content.impl.BlockPusher", "int:[I:", "endPushDataTicket:dataTicketsForRetry:", "", "boolean"), 92);
            closeJp = factory.makeSJP("method-execution", factory.makeMethodSig("11", "close", "com.seldevia.fc.client.content.impl.BlockPusher", "", "", "", "void"), 104);
            newPushStorageInfoJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "newPushStorageInfo", "com.seldevia.fc.client.content.impl.BlockPusher", "com.seldevia.fc.client.content.impl.PushResult:com.seldevia.fc.client.content.impl.PushResult:", "pr:opr:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStorageInfo"), 116);
            pushJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "push", "com.seldevia.fc.client.content.impl.BlockPusher", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.content.internal.IContentSource:long:boolean:int:java.lang.String:com.seldevia.fc.client.impl.typeddata.ITypedData:int:", "contentId:formatId:ics:size:other:dataTicket:encodedContentAttrs:storerExtraData:partition_id:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.PushResult"), 168);
            getEndPushDataTicketsForRetryJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getEndPushDataTicketsForRetry", "com.seldevia.fc.client.content.impl.BlockPusher", "", "", "", "[I"), 211);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.BlockPusher", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.IStore:boolean:", "session:store:compressed:", "com.seldevia.fc.common.DfException:"), 29);
            // Threshold that m_53OrLater compares each session's server version against.
            VERSION_5_3 = new SoftwareVersion("5.3");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}

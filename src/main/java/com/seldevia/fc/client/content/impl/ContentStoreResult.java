/*
 * Holds the outcome of storing a piece of content as one typed attribute map, and answers two
 * views from that map: related ids (content, store and format ids, plus partition) and storage
 * info (tickets, sizes, handles, hash, parking details). The two-argument constructor copies each
 * value out of the two given views into the map under fixed string keys. The getters read those
 * same keys back. readExternal and writeExternal move the whole map through an object stream as a
 * single object. Every method and constructor except toString sits inside the same tracing shell,
 * which reports entry, normal return with its result, and any throwable to TracingAspect when the
 * BaseTracingAspect guard is on; static join point descriptors built once at class load are shared
 * by all calls.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves as its own IContentDataRelatedIds and IContentStorageInfo, so the two view getters hand
 * back this same object rather than separate copies. All state lives in m_attrs, so there are no
 * per-attribute fields to keep in step with the map.
 */
public class ContentStoreResult
    implements IContentStoreResult, IContentDataRelatedIds, IContentStorageInfo
{

    /**
     * Makes a result whose m_attrs is left null, so readExternal must fill the map before any
     * getter is called. A getter reached first fails with a NullPointerException on m_attrs, which
     * the tracing shell reports and rethrows. Apart from that shell the body does nothing.
     */
    public ContentStoreResult()
    {
        // The join point starts null and is built lazily, at most once per call. Whichever of the
        // before, after-returning or after-throwing branches runs first creates it, and later
        // branches reuse it, so no join point object is made when tracing is off.
        JoinPoint joinPoint = null;
        try
        {
            // Each tracing branch calls the BaseTracingAspect guard again instead of keeping the
            // first answer. A guard that changes between entry and exit therefore changes which
            // reports this one call sends.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                // Reports entry before any body work. A constructor has no result, so its exit
                // report below uses the after-returning variant that takes only the join point.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Exit is reported inside the try, so a throwable raised by the exit report itself is
            // caught below and reported as a failure of this constructor.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            // Catches any throwable from the body or from the tracing calls, reports it as a
            // failure when the guard is on, and then rethrows it.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                // The failure report gets both the throwable and the same join point used for
                // entry, so a trace can pair entry with failure for one call.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // The same throwable object is rethrown, so callers see the original type and stack
            // trace rather than a wrapper.
            throw throwable;
        }
    }

    /**
     * Builds a snapshot of the two views: each value is read once here by calling its getter, and
     * neither view is kept afterwards. A null relatedContentIds or storageInfo fails on its first
     * getter call with a NullPointerException, which is reported and rethrown, leaving no usable
     * instance.
     */
    public ContentStoreResult(IContentDataRelatedIds relatedContentIds, IContentStorageInfo storageInfo)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // This join point also carries both constructor arguments, so the trace can show
                // which views the result was built from.
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorWithIdsJp, this, this, relatedContentIds, storageInfo);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A new map is made for every instance, so two results never share attribute storage
            // even when they are built from the same views.
            m_attrs = new DynamicallyTypedData();
            // The three ids go in first, under the keys that getContentObjectId, getStoreId and
            // getFormatId read back. A key spelled differently here than in its getter would leave
            // that getter reading a missing attribute.
            m_attrs.setId("_content_id", relatedContentIds.getContentObjectId());
            m_attrs.setId("_store_id", relatedContentIds.getStoreId());
            m_attrs.setId("_format_id", relatedContentIds.getFormatId());
            // Tickets are stored as int and sizes as long, matching the typed reads on the way
            // out. getDataTicket and getOtherTicket go through getInt, which answers 0 for an
            // absent key, while getContentSize and getOtherSize read m_attrs directly.
            m_attrs.setInt("_data_ticket", storageInfo.getDataTicket());
            m_attrs.setInt("_other_ticket", storageInfo.getOtherTicket());
            m_attrs.setLong("_content_size", storageInfo.getContentSize());
            m_attrs.setLong("_other_size", storageInfo.getOtherSize());
            // The string values are passed to the map exactly as the view returns them. On the way
            // out, each one is read through getString, which answers null for an absent key.
            m_attrs.setString("_encoded_content_attrs", storageInfo.getEncodedContentAttrs());
            m_attrs.setString("_data_hash", storageInfo.getDataHash());
            m_attrs.setString("_ca_handle", storageInfo.getCaHandle());
            m_attrs.setString("_content_handle", storageInfo.getContentHandle());
            m_attrs.setString("_other_content_handle", storageInfo.getOtherContentHandle());
            // The server type is stored under the _parked_state key, and getServerType reads that
            // same key, so the pairing depends on the key text rather than on the method names.
            m_attrs.setInt("_parked_state", storageInfo.getServerType());
            m_attrs.setString("_parking_server_config_name", storageInfo.getParkingServerConfigName());
            m_attrs.setString("_parked_content_token", storageInfo.getParkedContentToken());
            m_attrs.setString("_parked_other_token", storageInfo.getParkedOtherToken());
            m_attrs.setString("_turbo_contents", storageInfo.getTurboContents());
            // Partition comes from the ids view but is written last. The order of these puts does
            // not matter, because all nineteen use distinct keys.
            m_attrs.setInt("_partition", relatedContentIds.getPartition());
            // Exit is reported only after every put has succeeded. If any view getter or put
            // throws, the catch below sends the failure report instead, and no exit report is
            // sent.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorWithIdsJp, this, this, relatedContentIds, storageInfo);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            // A failure here means the constructor does not complete. The partly filled map goes
            // away with the unfinished instance.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(constructorWithIdsJp, this, this, relatedContentIds, storageInfo);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Replaces m_attrs wholesale with the one object read from the stream, mirroring
     * writeExternal. Nothing else is read, so the stream holds exactly one object for this result.
     */
    public void readExternal(ObjectInput objectInput)
        throws IOException, ClassNotFoundException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(readExternalJp, this, this, objectInput);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The cast raises ClassCastException if the stream holds anything other than an
            // ITypedData, and that is reported and rethrown. A null written by writeExternal comes
            // back as null, and the cast accepts it.
            m_attrs = (ITypedData)objectInput.readObject();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(readExternalJp, this, this, objectInput);
                // A void method passes null as the result to the value-taking after-returning
                // report, unlike the constructors, which use the variant with no result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(readExternalJp, this, this, objectInput);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Writes the whole attribute map as one object, so every key set by the constructor or by an
     * earlier readExternal travels together. An instance made with the no-arg constructor and
     * never read writes null.
     */
    public void writeExternal(ObjectOutput objectOutput)
        throws IOException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(writeExternalJp, this, this, objectOutput);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Any IOException from the stream goes to the catch, is reported as a failure and is
            // rethrown to the caller unchanged.
            objectOutput.writeObject(m_attrs);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(writeExternalJp, this, this, objectOutput);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(writeExternalJp, this, this, objectOutput);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns this object as the ids view without making a new one. Later calls on the view
     * therefore read whatever m_attrs holds at that moment, including a map replaced by a later
     * readExternal.
     */
    public IContentDataRelatedIds getContentDataRelatedIds()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentDataRelatedIdsJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentDataRelatedIdsJp, this, this);
                // The result handed to the exit report is this same instance, so a trace shows the
                // object itself.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(this, joinPoint);
            }
            return this;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentDataRelatedIdsJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns this object as the storage-info view. As with getContentDataRelatedIds, the view and
     * the result share one map, so ticket, size and handle reads reflect the current m_attrs.
     */
    public IContentStorageInfo getContentStorageInfo()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentStorageInfoJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentStorageInfoJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(this, joinPoint);
            }
            return this;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentStorageInfoJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the content id directly from m_attrs, without the hasAttr check that getString and
     * getInt apply. For an absent key, the result is whatever ITypedData.getId gives.
     */
    public IDfId getContentObjectId()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentObjectIdJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The id is held in a local so that the same reference is both reported to tracing and
            // returned.
            IDfId id = m_attrs.getId("_content_id");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentObjectIdJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
            }
            return id;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentObjectIdJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the format id directly from m_attrs under _format_id, the key the two-argument
     * constructor filled from relatedContentIds.getFormatId. There is no presence check.
     */
    public IDfId getFormatId()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getFormatIdJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId id = m_attrs.getId("_format_id");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getFormatIdJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
            }
            return id;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getFormatIdJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the store id directly from m_attrs under _store_id, with no presence check, in the
     * same way as the other two id getters.
     */
    public IDfId getStoreId()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getStoreIdJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId id = m_attrs.getId("_store_id");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getStoreIdJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, joinPoint);
            }
            return id;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getStoreIdJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the partition directly from m_attrs rather than through getInt. Unlike getDataTicket,
     * it gets no 0 default from this class when the key is absent.
     */
    public int getPartition()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getPartitionJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int value = m_attrs.getInt("_partition");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int is boxed with Conversions.intObject only inside the guard, so no boxing
                // happens when tracing is off.
                Object boxed = Conversions.intObject(value);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getPartitionJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getPartitionJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Goes through getInt, so a map without _data_ticket answers 0. For example, a result filled
     * by readExternal from a map that never had the key returns 0 here.
     */
    public int getDataTicket()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDataTicketJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A stored ticket of 0 and a missing ticket both come back as 0, so callers cannot
            // tell the two apart from this value alone.
            int value = getInt("_data_ticket");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.intObject(value);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDataTicketJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDataTicketJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Follows the same path as getDataTicket on the _other_ticket key, so both tickets share the 0
     * default for an absent key.
     */
    public int getOtherTicket()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOtherTicketJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int value = getInt("_other_ticket");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.intObject(value);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOtherTicketJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOtherTicketJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the size directly from m_attrs as a long, with no presence check.
     */
    public long getContentSize()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentSizeJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            long value = m_attrs.getLong("_content_size");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Conversions.longObject boxes the long for the exit report, and only when tracing
                // is on.
                Object boxed = Conversions.longObject(value);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentSizeJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentSizeJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the _other_size long directly from m_attrs. The constructor filled it from
     * storageInfo.getOtherSize, and there is no presence check.
     */
    public long getOtherSize()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOtherSizeJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            long value = m_attrs.getLong("_other_size");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.longObject(value);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOtherSizeJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOtherSizeJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Routes through getString, so an absent _encoded_content_attrs key yields null rather than an
     * error. Callers should be ready for null.
     */
    public String getEncodedContentAttrs()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getEncodedContentAttrsJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String value = getString("_encoded_content_attrs");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getEncodedContentAttrsJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getEncodedContentAttrsJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the hash string the constructor copied from storageInfo.getDataHash, or null through
     * getString when the key is absent.
     */
    public String getDataHash()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDataHashJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String value = getString("_data_hash");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDataHashJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getDataHashJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the _ca_handle string, or null when the map lacks that key.
     */
    public String getCaHandle()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getCaHandleJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String value = getString("_ca_handle");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getCaHandleJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getCaHandleJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the _content_handle string through getString, so an absent key gives null.
     */
    public String getContentHandle()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentHandleJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String value = getString("_content_handle");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentHandleJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getContentHandleJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the _other_content_handle string through getString, so an absent key gives null.
     */
    public String getOtherContentHandle()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOtherContentHandleJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String value = getString("_other_content_handle");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOtherContentHandleJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getOtherContentHandleJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the int stored under _parked_state, which the constructor filled from
     * storageInfo.getServerType. Because it goes through getInt, an absent key answers 0.
     */
    public int getServerType()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getServerTypeJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int value = getInt("_parked_state");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.intObject(value);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getServerTypeJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getServerTypeJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the _parking_server_config_name string through getString, so an absent key gives
     * null.
     */
    public String getParkingServerConfigName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getParkingServerConfigNameJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String value = getString("_parking_server_config_name");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getParkingServerConfigNameJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getParkingServerConfigNameJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the _parked_content_token string through getString, so an absent key gives null.
     */
    public String getParkedContentToken()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getParkedContentTokenJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String value = getString("_parked_content_token");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getParkedContentTokenJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getParkedContentTokenJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the _parked_other_token string through getString, so an absent key gives null.
     */
    public String getParkedOtherToken()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getParkedOtherTokenJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String value = getString("_parked_other_token");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getParkedOtherTokenJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getParkedOtherTokenJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the _turbo_contents string through getString, which yields null when the key is
     * absent.
     */
    public String getTurboContents()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getTurboContentsJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String value = getString("_turbo_contents");
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getTurboContentsJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, joinPoint);
            }
            return value;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getTurboContentsJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Not wrapped in tracing. It joins the prefix with m_attrs through StringBuilder, which writes
     * null for a map never set, so printing an unfilled result does not throw.
     */
    public String toString()
    {
        return (new StringBuilder("ContentStoreResult: m_attrs=")).append(m_attrs).toString();
    }

    /**
     * Returns the string for attrName, or null unless the map has that key and the name is neither
     * null nor empty. For example, getString("_data_hash") on a map without that key returns null
     * without calling m_attrs.getString.
     */
    private String getString(String attrName)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getStringJp, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Both tests must pass before the typed lookup runs. If either test fails, the result
            // is null rather than an exception from the map.
            String s = m_attrs.hasAttr(attrName) && !StringUtil.isEmptyOrNull(attrName) ? m_attrs.getString(attrName) : null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getStringJp, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinPoint);
            }
            return s;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getStringJp, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the int for attrName, or 0 when the map lacks the key. For example, getServerType on
     * a map without _parked_state returns 0.
     */
    private int getInt(String attrName)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getIntJp, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The hasAttr test keeps m_attrs.getInt from ever being called for an absent key. Any
            // error from getInt on a present key still goes through the failure report.
            int i = m_attrs.hasAttr(attrName) ? m_attrs.getInt(attrName) : 0;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boxed value exists only for the exit report. The caller gets the primitive
                // i.
                Object boxed = Conversions.intObject(i);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getIntJp, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, joinPoint);
            }
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(getIntJp, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Throws the given throwable unchanged without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so no check runs at that point. Declaring a RuntimeException
        // return lets callers write throw rethrow(x), so the compiler sees that path end.
        throw (T)thrown;
    }

    /**
     * Fixed stream class id. If this class passes through Java object streams, the stream records
     * this value, and reading back under a different value fails.
     */
    static final long serialVersionUID = 7965815714309995143L;
    /**
     * The only store for every attribute. It is null after the no-arg constructor until
     * readExternal sets it, and each readExternal replaces it as a whole.
     */
    private ITypedData m_attrs;
    /**
     * Static descriptors, one per traced method or constructor, each holding that member's
     * signature. They are filled once in the static block and paired with the current instance and
     * arguments by Factory.makeJP at call time.
     */
    private static final JoinPoint.StaticPart readExternalJp;
    private static final JoinPoint.StaticPart writeExternalJp;
    private static final JoinPoint.StaticPart getContentDataRelatedIdsJp;
    private static final JoinPoint.StaticPart getContentStorageInfoJp;
    private static final JoinPoint.StaticPart getContentObjectIdJp;
    private static final JoinPoint.StaticPart getFormatIdJp;
    private static final JoinPoint.StaticPart getStoreIdJp;
    private static final JoinPoint.StaticPart getPartitionJp;
    private static final JoinPoint.StaticPart getDataTicketJp;
    private static final JoinPoint.StaticPart getOtherTicketJp;
    private static final JoinPoint.StaticPart getContentSizeJp;
    private static final JoinPoint.StaticPart getOtherSizeJp;
    private static final JoinPoint.StaticPart getEncodedContentAttrsJp;
    private static final JoinPoint.StaticPart getDataHashJp;
    private static final JoinPoint.StaticPart getCaHandleJp;
    private static final JoinPoint.StaticPart getContentHandleJp;
    private static final JoinPoint.StaticPart getOtherContentHandleJp;
    private static final JoinPoint.StaticPart getServerTypeJp;
    private static final JoinPoint.StaticPart getParkingServerConfigNameJp;
    private static final JoinPoint.StaticPart getParkedContentTokenJp;
    private static final JoinPoint.StaticPart getParkedOtherTokenJp;
    private static final JoinPoint.StaticPart getTurboContentsJp;
    private static final JoinPoint.StaticPart getStringJp;
    private static final JoinPoint.StaticPart getIntJp;
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart constructorWithIdsJp;

    /**
     * Builds every descriptor when the class loads. Each one is final, so each must be assigned
     * exactly once here.
     */
    static 
    {
        try
        {
            // Class.forName on this class's own name can raise the checked ClassNotFoundException,
            // which is why the whole block sits in a try.
            Factory factory = new Factory("ContentStoreResult.java", Class.forName("com.seldevia.fc.client.content.impl.ContentStoreResult"));
            // Each signature lists parameter types and parameter names as colon-terminated
            // strings, and declared exceptions in the same form. An empty string means there are
            // none.
            readExternalJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "readExternal", "com.seldevia.fc.client.content.impl.ContentStoreResult", "java.io.ObjectInput:", "objectInput:", "java.io.IOException:java.lang.ClassNotFoundException:", "void"), 55);
            writeExternalJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "writeExternal", "com.seldevia.fc.client.content.impl.ContentStoreResult", "java.io.ObjectOutput:", "objectOutput:", "java.io.IOException:", "void"), 59);
            getContentSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "long"), 106);
            getOtherSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOtherSize", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "long"), 110);
            getEncodedContentAttrsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEncodedContentAttrs", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "java.lang.String"), 114);
            getDataHashJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataHash", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "java.lang.String"), 118);
            getCaHandleJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCaHandle", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "java.lang.String"), 122);
            getContentHandleJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentHandle", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "java.lang.String"), 127);
            getOtherContentHandleJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOtherContentHandle", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "java.lang.String"), 132);
            getServerTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getServerType", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "int"), 137);
            getParkingServerConfigNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParkingServerConfigName", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "java.lang.String"), 142);
            getParkedContentTokenJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParkedContentToken", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "java.lang.String"), 146);
            getContentDataRelatedIdsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentDataRelatedIds", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "com.seldevia.fc.client.content.internal.IContentDataRelatedIds"), 65);
            getParkedOtherTokenJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParkedOtherToken", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "java.lang.String"), 150);
            getTurboContentsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTurboContents", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "java.lang.String"), 154);
            // The two private helpers get their own descriptors, so their calls are traced as
            // well, nested inside the public getter that called them.
            getStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getString", "com.seldevia.fc.client.content.impl.ContentStoreResult", "java.lang.String:", "attrName:", "", "java.lang.String"), 168);
            getIntJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getInt", "com.seldevia.fc.client.content.impl.ContentStoreResult", "java.lang.String:", "attrName:", "", "int"), 175);
            // Constructors use initialization descriptors built with makeConstructorSig, which has
            // no return type slot. Methods use method-execution descriptors instead.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", ""), 22);
            constructorWithIdsJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.ContentStoreResult", "com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorageInfo:", "relatedContentIds:storageInfo:", ""), 26);
            getContentStorageInfoJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentStorageInfo", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "com.seldevia.fc.client.content.internal.IContentStorageInfo"), 69);
            getContentObjectIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentObjectId", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "com.seldevia.fc.common.IDfId"), 80);
            getFormatIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormatId", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "com.seldevia.fc.common.IDfId"), 84);
            getStoreIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreId", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "com.seldevia.fc.common.IDfId"), 88);
            getPartitionJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPartition", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "int"), 92);
            getDataTicketJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataTicket", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "int"), 98);
            getOtherTicketJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOtherTicket", "com.seldevia.fc.client.content.impl.ContentStoreResult", "", "", "", "int"), 102);
        }
        catch(Throwable throwable)
        {
            // Any failure leaves the block as the original throwable. The Java runtime turns
            // anything that is not an Error into ExceptionInInitializerError, and the class then
            // cannot be initialised.
            throw rethrow(throwable);
        }
    }

    /**
     * Names the map keys as constants. The outer class writes the same text as literals in the
     * constructor and getters, so changing a key here means changing every matching literal too.
     */
    private static class AttributeNames
    {

        private static final String PARENT_ID = "_parent_id";
        private static final String CONTENT_ID = "_content_id";
        private static final String STORE_ID = "_store_id";
        private static final String FORMAT_ID = "_format_id";
        private static final String DATA_TICKET = "_data_ticket";
        private static final String OTHER_TICKET = "_other_ticket";
        private static final String CONTENT_SIZE = "_content_size";
        private static final String OTHER_SIZE = "_other_size";
        private static final String ENCODED_CONTENT_ATTRS = "_encoded_content_attrs";
        private static final String DATA_HASH = "_data_hash";
        private static final String CA_HANDLE = "_ca_handle";
        private static final String CONTENT_HANDLE = "_content_handle";
        private static final String OTHER_CONTENT_HANDLE = "_other_content_handle";
        /**
         * The constant for the _parked_state key is named for the server type, matching how the
         * constructor and getServerType use that key.
         */
        private static final String PARKING_SERVER_TYPE = "_parked_state";
        private static final String PARKING_SERVER_CONFIG_NAME = "_parking_server_config_name";
        private static final String PARKED_CONTENT_TOKEN = "_parked_content_token";
        private static final String PARKED_OTHER_TOKEN = "_parked_other_token";
        private static final String TURBO_CONTENTS = "_turbo_contents";
        private static final String PARTITION = "_partition";
        /**
         * Descriptor for this nested class's own constructor, kept apart from the outer class's
         * descriptors.
         */
        private static final JoinPoint.StaticPart constructorJp;

        /**
         * A nested class is initialised on its own, so it builds its descriptor from its own Class
         * object, named with the $ form of the nested name.
         */
        static 
        {
            try
            {
                Factory factory = new Factory("ContentStoreResult.java", Class.forName("com.seldevia.fc.client.content.impl.ContentStoreResult$AttributeNames"));
                constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.ContentStoreResult$AttributeNames", "", "", ""), 184);
            }
            catch(Throwable throwable)
            {
                // Hands any failure out of this initializer as the original throwable, through the
                // outer class's rethrow.
                throw rethrow(throwable);
            }
        }

        /**
         * Private, so no instance can be made from outside. Apart from the explicit super call,
         * the body is only the tracing shell, with the same lazy join point and guard checks as
         * the outer constructors.
         */
        private AttributeNames()
        {
            // super() runs before the try, so Object's constructor is not covered by the entry or
            // failure reports.
            super();
            JoinPoint joinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(constructorJp, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(constructorJp, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(constructorJp, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }
                throw throwable;
            }
        }
    }

}

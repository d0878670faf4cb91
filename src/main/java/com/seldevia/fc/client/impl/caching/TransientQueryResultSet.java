/*
 * Holds a query's rows in an in-memory array and hands them out as a collection for a session.
 * getCollection wraps the stored array in a new MemoryTypedDataIterator on each call and passes it
 * to TypedDataCollection.newInstance. Every collection therefore reads from the first row, and all
 * of them share one array. The nested iterator walks the array with an index that starts before
 * the first element, reports itself as not batched and returns an empty remaining batch. The two
 * constructors, isTransient, getCollection, isBatched and nextRemainingBatch report entry, normal
 * return and any throwable to TracingAspect when BaseTracingAspect.ajc$if_0() is true, using join
 * point descriptions built in the two static initializers.
 */
package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.holders.BooleanHolder;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.NoSuchElementException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Result set whose rows live only in memory; nothing in this class writes them to disk.
 */
public class TransientQueryResultSet
    implements IQueryResultSet
{

    /**
     * Constructor
     */
    public TransientQueryResultSet(ITypedData resultSet[])
    {
        JoinPoint point = null;
        try
        {
            // The same wrapper as every traced member here: before advice, then after-returning
            // advice on success, or after-throwing advice and a rethrow on failure. Each call
            // happens only when BaseTracingAspect.ajc$if_0() is true, and one JoinPoint is built
            // lazily and reused.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorJoinPoint, this, this, (Object) resultSet);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The caller's array is stored by reference, not copied, so later changes to it show
            // up in collections made afterwards. A null array is accepted here and fails only when
            // getCollection builds an iterator from it.
            m_resultSet = resultSet;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorJoinPoint, this, this, (Object) resultSet);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorJoinPoint, this, this, (Object) resultSet);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Returns true
     *
     * @return boolean 
     */
    public boolean isTransient()
    {
        JoinPoint point = null;
        boolean result = false;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isTransientJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A constant answer, which is how callers can tell this result set from a file-backed
            // one.
            result = true;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only for the after-returning advice, which takes
                // an Object.
                Object resultObject = Conversions.booleanObject(result);
                if(point == null)
                    point = Factory.makeJP(isTransientJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, point);
            }
            return result;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isTransientJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    public IDfCollection getCollection(ISession sessionHandle)
    {
        JoinPoint point = null;
        IDfCollection collection = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getCollectionJoinPoint, this, this, sessionHandle);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A fresh iterator per call starts at index -1, so each returned collection begins at
            // the first row no matter how far earlier collections were read.
            ITypedDataIterator dataIterator = new MemoryTypedDataIterator(m_resultSet);
            // The session goes only to the new collection; this class keeps no reference to it.
            collection = TypedDataCollection.newInstance(dataIterator, sessionHandle);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getCollectionJoinPoint, this, this, sessionHandle);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(collection, point);
            }
            return collection;
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getCollectionJoinPoint, this, this, sessionHandle);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked, erased cast throws the original throwable unchanged without the compiler
        // requiring it to be declared; the method never returns normally.
        throw (T) thrown;
    }

    /**
     * The rows given to the constructor; never reassigned afterwards.
     */
    private ITypedData m_resultSet[];
    /**
     * Static join point descriptions for the traced members, built once in the static initializer
     * below and passed to Factory.makeJP on each traced call.
     */
    private static final JoinPoint.StaticPart isTransientJoinPoint;
    private static final JoinPoint.StaticPart getCollectionJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;

    static 
    {
        try
        {
            // Ties the descriptions to this source file name and to this class, looked up by name.
            Factory factory = new Factory("TransientQueryResultSet.java", Class.forName("com.seldevia.fc.client.impl.caching.TransientQueryResultSet"));
            isTransientJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTransient", "com.seldevia.fc.client.impl.caching.TransientQueryResultSet", "", "", "", "boolean"), 28);
            getCollectionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCollection", "com.seldevia.fc.client.impl.caching.TransientQueryResultSet", "com.seldevia.fc.client.impl.session.ISession:", "session:", "", "com.seldevia.fc.client.IDfCollection"), 33);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.caching.TransientQueryResultSet", "[Lcom.seldevia.fc.client.impl.typeddata.ITypedData;:", "resultSet:", ""), 23);
        }
        catch(Throwable t)
        {
            // A failure while building the descriptions escapes the static initializer as the
            // original throwable, so the class never finishes initializing.
            throw rethrow(t);
        }
    }

    /**
     * Read-only iterator over a fixed array. hasNext, next, close, getType and isValid run without
     * tracing, while the constructor, isBatched and nextRemainingBatch are traced.
     */
    static class MemoryTypedDataIterator
        implements ITypedDataIterator
    {

        public boolean hasNext()
            throws DfException
        {
            // m_current is the index of the last row returned. With three rows it moves through
            // -1, 0 and 1 while hasNext is true, and stops at 2. For an empty array, -1 < -1 is
            // false, so hasNext is false from the start.
            return m_current < m_list.length - 1 && m_list.length > 0;
        }

        public ITypedData next()
            throws NoSuchElementException, DfException
        {
            // Past the end this returns null instead of throwing NoSuchElementException, so a loop
            // that calls next without hasNext must stop on null. The pre-increment moves the index
            // before reading, so the first call returns element 0.
            if(!hasNext())
                return null;
            else
                return m_list[++m_current];
        }

        /**
         * Nothing is held that needs releasing; after close the array and index are unchanged and
         * next still works.
         */
        public void close()
        {
        }

        public ILiteType getType()
        {
            // Fixed in the constructor from row 0, so it describes the first row only.
            return m_type;
        }

        public boolean isValid()
        {
            // Always true; the rows are already in memory and no source can fail.
            return true;
        }

        public boolean isBatched()
        {
            JoinPoint point = null;
            boolean result = false;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(isBatchedJoinPoint, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Always false, so the rows are read one at a time through next.
                result = false;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object resultObject = Conversions.booleanObject(result);
                    if(point == null)
                        point = Factory.makeJP(isBatchedJoinPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObject, point);
                }
                return result;
            }
            catch(Throwable t)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(isBatchedJoinPoint, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
                }
                throw t;
            }
        }

        public ITypedData[] nextRemainingBatch(BooleanHolder maybeMore)
            throws DfException
        {
            JoinPoint point = null;
            TypedData result[] = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(nextRemainingBatchJoinPoint, this, this, maybeMore);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Always an empty array, even while rows remain unread, and maybeMore is never
                // set. A TypedData[] is returned through the ITypedData[] type by array
                // covariance.
                result = new TypedData[0];
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(nextRemainingBatchJoinPoint, this, this, maybeMore);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return result;
            }
            catch(Throwable t)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(nextRemainingBatchJoinPoint, this, this, maybeMore);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
                }
                throw t;
            }
        }

        /**
         * Row type reported by getType; set once in the constructor.
         */
        private ILiteType m_type;
        /**
         * The rows, shared with the owning result set rather than copied.
         */
        private ITypedData m_list[];
        /**
         * Index of the last row handed out by next; -1 before the first call.
         */
        private int m_current;
        /**
         * Static join point descriptions for the iterator's traced members, built once in the
         * static initializer below.
         */
        private static final JoinPoint.StaticPart isBatchedJoinPoint;
        private static final JoinPoint.StaticPart nextRemainingBatchJoinPoint;
        private static final JoinPoint.StaticPart constructorJoinPoint;

        static 
        {
            try
            {
                // The nested class is looked up by its binary name, with the $ separator between
                // outer and inner class.
                Factory factory = new Factory("TransientQueryResultSet.java", Class.forName("com.seldevia.fc.client.impl.caching.TransientQueryResultSet$MemoryTypedDataIterator"));
                isBatchedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBatched", "com.seldevia.fc.client.impl.caching.TransientQueryResultSet$MemoryTypedDataIterator", "", "", "", "boolean"), 79);
                nextRemainingBatchJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "nextRemainingBatch", "com.seldevia.fc.client.impl.caching.TransientQueryResultSet$MemoryTypedDataIterator", "com.seldevia.fc.impl.util.holders.BooleanHolder:", "maybeMore:", "com.seldevia.fc.common.DfException:", "[Lcom.seldevia.fc.client.impl.typeddata.ITypedData;"), 84);
                constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.caching.TransientQueryResultSet$MemoryTypedDataIterator", "[Lcom.seldevia.fc.client.impl.typeddata.ITypedData;:", "list:", ""), 45);
            }
            catch(Throwable t)
            {
                // Passes the original throwable out of the static initializer unchanged.
                throw rethrow(t);
            }
        }

        public MemoryTypedDataIterator(ITypedData list[])
        {
            JoinPoint point = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(constructorJoinPoint, this, this, (Object) list);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Starting one before the first element lets next pre-increment to 0 on its first
                // call.
                m_current = -1;
                m_list = list;
                // An empty array gets a new LiteType because there is no row to ask; otherwise the
                // type comes from row 0. A null list fails here with a NullPointerException, which
                // the after-throwing advice sees before it is rethrown.
                m_type = list.length <= 0 ? new LiteType() : list[0].getType();
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(constructorJoinPoint, this, this, (Object) list);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch(Throwable t)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(point == null)
                        point = Factory.makeJP(constructorJoinPoint, this, this, (Object) list);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
                }
                throw t;
            }
        }
    }

}

/*
 * Wraps one attribute of an IDfCollection. The attribute's name, index and data type are fixed at
 * construction, and its values are read from the collection on each call and returned as boxed
 * objects or strings. Either constructor resolves the other two properties from the collection: by
 * index through getAttr, or by name through findAttrIndex and getAttrDataType.
 * getRepeatingValue(int) picks the collection reader from the stored type code, getValue takes
 * element 0 through it, and the no-argument getRepeatingValue fills an array sized by
 * getValueCount and typed by getArray. Every constructor and method also reports entry, result and
 * any throwable to TracingAspect while BaseTracingAspect.ajc$if_0() is true, using join-point
 * descriptions built once in the static block.
 */
package com.seldevia.fc.client.impl.objectpath.common.query;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfCollectionAttribute
{

   /**
    * Index form: name and data type both come from the IDfAttr at atributeIndex, so they describe
    * the same column position; any throwable from getAttr is reported to the tracer when enabled
    * and then rethrown, so no partly built object is returned.
    */
   public /* constructor */ DfCollectionAttribute(IDfCollection collection, int atributeIndex)
    throws DfException
   {
      // The join point is created lazily, only once a hook finds tracing enabled, and is then
      // shared by the before, after-returning and after-throwing calls of this one invocation.
      JoinPoint ajc_JP = null;
      try
      {
         // The tracing flag is tested again at each hook rather than once, so each hook follows
         // the flag as it stands at that moment.
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_CTOR_INDEX, this, this, collection, Conversions.intObject(atributeIndex));
            // The before hook runs ahead of any field assignment, so the tracer sees the arguments
            // but no resolved state yet.
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc_JP);
         }
         m_collection = collection;
         m_index = atributeIndex;
         IDfAttr attribute = m_collection.getAttr(m_index);
         m_dataType = attribute.getDataType();
         m_name = attribute.getName();
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_CTOR_INDEX, this, this, collection, Conversions.intObject(atributeIndex));
            // Constructors use the after-returning hook that takes no value, since there is no
            // result to report.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc_JP);
         }
      }
      catch(Throwable ajc_exception)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_CTOR_INDEX, this, this, collection, Conversions.intObject(atributeIndex));
            // The throwable is passed to the tracer first and then rethrown unchanged below, so
            // callers still see the original DfException or runtime error.
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_exception, ajc_JP);
         }
         throw ajc_exception;
      }
   }

   /**
    * Name form: the index and data type are looked up by name. m_index is kept only for getIndex;
    * every value read in this class is keyed by m_name.
    */
   public /* constructor */ DfCollectionAttribute(IDfCollection collection, String atributeName)
    throws DfException
   {
      JoinPoint ajc_JP = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_CTOR_NAME, this, this, collection, atributeName);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc_JP);
         }
         m_collection = collection;
         m_name = atributeName;
         m_index = m_collection.findAttrIndex(m_name);
         m_dataType = m_collection.getAttrDataType(m_name);
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_CTOR_NAME, this, this, collection, atributeName);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc_JP);
         }
      }
      catch(Throwable ajc_exception)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_CTOR_NAME, this, this, collection, atributeName);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_exception, ajc_JP);
         }
         throw ajc_exception;
      }
   }

   /**
    * The count is asked of the collection on every call, keyed by name, and is not cached at
    * construction.
    */
   public int getValueCount()
    throws DfException
   {
      JoinPoint ajc_JP = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_VALUE_COUNT, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc_JP);
         }
        int result = m_collection.getValueCount(m_name);
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The int result is boxed with Conversions.intObject only for the tracer, whose
            // after-returning hook takes an Object; the caller still gets the primitive.
            Object boxed = Conversions.intObject(result);
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_VALUE_COUNT, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, ajc_JP);
         }
        return result;
      }
      catch(Throwable ajc_exception)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_VALUE_COUNT, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_exception, ajc_JP);
         }
         throw ajc_exception;
      }
   }

   /**
    * Single-value read: element 0 of the attribute, converted exactly as getRepeatingValue(int)
    * converts it.
    */
   public Object getValue()
    throws DfException
   {
      JoinPoint ajc_JP = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_VALUE, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc_JP);
         }
         // Going through the traced getRepeatingValue(int) means one getValue call is reported
         // twice when tracing is on, once for each method.
         Object vec = getRepeatingValue(0);
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_VALUE, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(vec, ajc_JP);
         }
        return vec;
      }
      catch(Throwable ajc_exception)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_VALUE, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_exception, ajc_JP);
         }
         throw ajc_exception;
      }
   }

   /**
    * Converts element valueIndex by the type code fixed at construction: code 5 is read as a
    * double and boxed as Double, 1 as an int boxed as Integer, 0 as a boolean, 3 and 4 as an id
    * and a time turned into their toString text, and any other code as a string.
    */
   public Object getRepeatingValue(int valueIndex)
    throws DfException
   {
      JoinPoint ajc_JP = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_REPEATING_VALUE_INDEX, this, this, Conversions.intObject(valueIndex));
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc_JP);
         }
         Object vec;
         switch(m_dataType)
         {
         case 5:
            vec = new Double(m_collection.getRepeatingDouble(m_name, valueIndex));
            break;
         case 1:
            vec = new Integer(m_collection.getRepeatingInt(m_name, valueIndex));
            break;
         case 0:
            // The primitive boolean is auto-boxed to Boolean here.
            vec = m_collection.getRepeatingBoolean(m_name, valueIndex);
            break;
         case 3:
            // Ids and times leave this method as strings, which is why getArray needs no separate
            // element type for codes 3 and 4.
            vec = m_collection.getRepeatingId(m_name, valueIndex).toString();
            break;
         case 4:
            vec = m_collection.getRepeatingTime(m_name, valueIndex).toString();
            break;
         // Codes not listed fall back to the string reader rather than failing.
         default:
            vec = m_collection.getRepeatingString(m_name, valueIndex);
            break;
         }
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_REPEATING_VALUE_INDEX, this, this, Conversions.intObject(valueIndex));
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(vec, ajc_JP);
         }
        return vec;
      }
      catch(Throwable ajc_exception)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_REPEATING_VALUE_INDEX, this, this, Conversions.intObject(valueIndex));
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_exception, ajc_JP);
         }
         throw ajc_exception;
      }
   }

   /**
    * Example: an attribute of type code 1 with a value count of 3 yields an Integer[3] holding
    * elements 0, 1 and 2; a count of 0 yields an empty Integer[0].
    */
   public Object getRepeatingValue()
    throws DfException
   {
      JoinPoint ajc_JP = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_REPEATING_VALUE, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc_JP);
         }
         int count = getValueCount();
         // The array's element class must accept what getRepeatingValue(int) returns for the same
         // type code; if the two switches drift apart, the store in the loop throws
         // ArrayStoreException.
         Object result[] = getArray(count);
         for(int i = 0; i < count; i++)
            result[i] = getRepeatingValue(i);
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_REPEATING_VALUE, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, ajc_JP);
         }
        return result;
      }
      catch(Throwable ajc_exception)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_REPEATING_VALUE, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_exception, ajc_JP);
         }
         throw ajc_exception;
      }
   }

   /**
    * Chooses the element class from the type code: Boolean for 0, Double for 5, Integer for 1 and
    * String for any other code, matching the boxed results of getRepeatingValue(int).
    */
   private Object[] getArray(int size)
   {
      JoinPoint ajc_JP = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_ARRAY, this, this, Conversions.intObject(size));
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc_JP);
         }
         Object result[];
         // The type is read through the traced getter rather than the field, so this lookup is
         // reported too.
         int dtype = getDataType();
        switch(dtype)
        {
        case 0:
            result = new Boolean[size];
            break;

        case 5:
            result = new Double[size];
            break;

        case 1:
            result = new Integer[size];
            break;

        default:
            result = new String[size];
            break;
        }
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_ARRAY, this, this, Conversions.intObject(size));
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, ajc_JP);
         }
        return result;
      }
      catch(Throwable ajc_exception)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_ARRAY, this, this, Conversions.intObject(size));
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_exception, ajc_JP);
         }
         throw ajc_exception;
      }
   }

   /**
    * Returns the name given or resolved at construction; this and the two accessors below only add
    * tracing around a field read.
    */
   protected String getName()
   {
      JoinPoint ajc_JP = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_NAME, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc_JP);
         }
        String ajc_result = m_name;
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_NAME, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc_result, ajc_JP);
         }
        return ajc_result;
      }
      catch(Throwable ajc_exception)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_NAME, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_exception, ajc_JP);
         }
         throw ajc_exception;
      }
   }

   protected int getDataType()
   {
      JoinPoint ajc_JP = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_DATA_TYPE, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc_JP);
         }
        int ajc_result = m_dataType;
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object boxed = Conversions.intObject(ajc_result);
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_DATA_TYPE, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, ajc_JP);
         }
        return ajc_result;
      }
      catch(Throwable ajc_exception)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_DATA_TYPE, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_exception, ajc_JP);
         }
         throw ajc_exception;
      }
   }

   /**
    * The index is not used by any value read in this class; it is exposed only here.
    */
   protected int getIndex()
   {
      JoinPoint ajc_JP = null;
      try
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_INDEX, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc_JP);
         }
        int ajc_result = m_index;
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object boxed = Conversions.intObject(ajc_result);
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_INDEX, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, ajc_JP);
         }
        return ajc_result;
      }
      catch(Throwable ajc_exception)
      {
         if(BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(ajc_JP == null)
               ajc_JP = Factory.makeJP(JP_GET_INDEX, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_exception, ajc_JP);
         }
         throw ajc_exception;
      }
   }

   // Rethrows any throwable without having to declare it as a checked exception.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // The cast to T is unchecked and erased at run time, so the original throwable leaves
      // unchanged, whether checked or not.
      throw (T) thrown;
   }

   /**
    * All four fields are final and set once by either constructor; the collection is held by
    * reference and queried again on every value call.
    */
   private final IDfCollection m_collection;
   private final String m_name;
   private final int m_dataType;
   private final int m_index;
   /**
    * Static descriptions of each traced method or constructor, filled once in the static block and
    * passed to Factory.makeJP whenever a join point is needed.
    */
   private static final JoinPoint.StaticPart JP_GET_VALUE_COUNT;
   private static final JoinPoint.StaticPart JP_GET_VALUE;
   private static final JoinPoint.StaticPart JP_GET_REPEATING_VALUE_INDEX;
   private static final JoinPoint.StaticPart JP_GET_REPEATING_VALUE;
   private static final JoinPoint.StaticPart JP_GET_ARRAY;
   private static final JoinPoint.StaticPart JP_GET_NAME;
   private static final JoinPoint.StaticPart JP_GET_DATA_TYPE;
   private static final JoinPoint.StaticPart JP_GET_INDEX;
   private static final JoinPoint.StaticPart JP_CTOR_INDEX;
   private static final JoinPoint.StaticPart JP_CTOR_NAME;

   static 
   {
      try
      {
         // The Factory ties each description to this class; Class.forName can throw a checked
         // exception, which is why the block is wrapped in a catch.
         Factory factory$ = new Factory("DfCollectionAttribute.java", Class.forName("com.seldevia.fc.client.impl.objectpath.common.query.DfCollectionAttribute"));
         JP_GET_VALUE_COUNT = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getValueCount", "com.seldevia.fc.client.impl.objectpath.common.query.DfCollectionAttribute", "", "", "com.seldevia.fc.common.DfException:", "int"), 40);
         JP_GET_VALUE = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getValue", "com.seldevia.fc.client.impl.objectpath.common.query.DfCollectionAttribute", "", "", "com.seldevia.fc.common.DfException:", "java.lang.Object"), 45);
         JP_GET_REPEATING_VALUE_INDEX = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getRepeatingValue", "com.seldevia.fc.client.impl.objectpath.common.query.DfCollectionAttribute", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.Object"), 51);
         JP_GET_REPEATING_VALUE = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getRepeatingValue", "com.seldevia.fc.client.impl.objectpath.common.query.DfCollectionAttribute", "", "", "com.seldevia.fc.common.DfException:", "java.lang.Object"), 85);
         JP_GET_ARRAY = factory$.makeSJP("method-execution", factory$.makeMethodSig("2", "getArray", "com.seldevia.fc.client.impl.objectpath.common.query.DfCollectionAttribute", "int:", "size:", "", "[Ljava.lang.Object;"), 101);
         JP_GET_NAME = factory$.makeSJP("method-execution", factory$.makeMethodSig("4", "getName", "com.seldevia.fc.client.impl.objectpath.common.query.DfCollectionAttribute", "", "", "", "java.lang.String"), 121);
         JP_GET_DATA_TYPE = factory$.makeSJP("method-execution", factory$.makeMethodSig("4", "getDataType", "com.seldevia.fc.client.impl.objectpath.common.query.DfCollectionAttribute", "", "", "", "int"), 126);
         JP_GET_INDEX = factory$.makeSJP("method-execution", factory$.makeMethodSig("4", "getIndex", "com.seldevia.fc.client.impl.objectpath.common.query.DfCollectionAttribute", "", "", "", "int"), 131);
         JP_CTOR_INDEX = factory$.makeSJP("initialization", factory$.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.query.DfCollectionAttribute", "com.seldevia.fc.client.IDfCollection:int:", "collection:atributeIndex:", "com.seldevia.fc.common.DfException:"), 23);
         JP_CTOR_NAME = factory$.makeSJP("initialization", factory$.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.query.DfCollectionAttribute", "com.seldevia.fc.client.IDfCollection:java.lang.String:", "collection:atributeName:", "com.seldevia.fc.common.DfException:"), 32);
      }
      catch(Throwable ex)
      {
         // Writing throw in front of rethrow tells the compiler the block ends here, so the final
         // static fields count as definitely assigned; rethrow itself throws ex unchanged, and the
         // class fails to initialize.
         throw rethrow(ex);
      }
   }

}

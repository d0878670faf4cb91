package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.client.impl.typeddata.ValueLengthException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed object with attribute insert and find operations. Every method here is wrapped in tracing
 * hooks for before, after returning and after throwing, and these run only while
 * BaseTracingAspect.ajc$if_0() is true.
 */
@IntrinsicObject
public class DfTypedObject extends DfObject
 implements ITypedObject, Cloneable, IDfTypedObjectInternal
{	
	
	/**
	 * Inserts a string at valueIndex after checking internal access rights. The lock is taken only
	 * inside insertStringInternal, not here.
	 */
	protected final void insertStringRaw(String attributeName, int valueIndex, String value) throws DfException {
		 JoinPoint thisJoinPoint = null;
		try{
			// The join point is built lazily and only when tracing is on, so an untraced call
			// allocates nothing for it.
			if (BaseTracingAspect.ajc$if_0())
              {
                TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                // The flag is read again at each hook, so the join point may not exist yet when a
                // later hook fires. Each hook therefore builds it if it is still null, and one
                // call never builds it twice.
                if (thisJoinPoint == null) {
                  thisJoinPoint = Factory.makeJP(ajc$tjp_188, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
                }
                localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
              }
              // The access check runs before the insert, so a rejected attribute leaves the data
              // untouched.
              verifyInternalAttributeAccessRights(attributeName);
              insertStringInternal(attributeName, valueIndex, value);
              // Void methods report null as the returned value to the after-returning hook.
              Object localObject1 = null;
              if (BaseTracingAspect.ajc$if_0())
              {
                TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                  thisJoinPoint = Factory.makeJP(ajc$tjp_188, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
                }
                localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
              }
		 }catch (Throwable e){
			 if (BaseTracingAspect.ajc$if_0())
			 {
				 TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                 if (thisJoinPoint == null) {
                 thisJoinPoint = Factory.makeJP(ajc$tjp_188, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
                 }
                 localTracingAspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
                 }	 
                 // Rethrowing the caught Throwable unchanged keeps the declared throws clause
                 // valid, because the try body throws only DfException or unchecked exceptions and
                 // e is never reassigned.
                 throw e;
		    }
   }

	/**
	 * Does the actual insert under this object's lock. Callers that need the access check go
	 * through insertStringRaw, which runs the check before taking the lock.
	 */
	protected final synchronized void insertStringInternal(String attributeName, int valueIndex, String value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_189, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			try{
				getData(true).insertString(attributeName, valueIndex,value);
	        }
	        catch (MissingValueException mve){
	            // Missing data is loaded once through onDataMissing and the insert is retried
	            // once; a second MissingValueException is not caught and propagates.
	            onDataMissing(attributeName);
	            getData(true).insertString(attributeName, valueIndex,value);
	        }
			 catch (ValueLengthException vle){
	            // Truncation only happens when the preferences allow it; otherwise the length
	            // error reaches the caller unchanged and nothing is stored.
	            DfPreferences prefs = DfPreferences.getInstance();
	            if (!prefs.shouldTruncateLongValues())
	                throw vle;
	            // The message is only queued when the object has a session; without one the value
	            // is still truncated, with no notice.
	            if (getObjectSession() != null)
	                getObjectSession().addMessage(2, "DM_OBJECT_W_SET_ATTR_STRING_TOO_LONG", new Object[] {
	                    attributeName
	                });
	            Attribute attr = (Attribute)getAttr(attributeName);
	            int length = attr.getAllowedLength(value);
	            // Retries with the value cut to the allowed length, for example the first 32
	            // characters of a 40-character string if getAllowedLength returns 32. The
	            // recursive call re-enters this synchronized method on the same monitor, which
	            // Java allows, and handles a missing value again on its own.
	            insertStringInternal(attributeName, valueIndex,value.substring(0, length));
	        }
			Object localObject1 = null;
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_189, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }

	   }catch (Throwable localThrowable)
       {
         if (BaseTracingAspect.ajc$if_0())
         {
           TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
           if (thisJoinPoint == null) {
             thisJoinPoint = Factory.makeJP(ajc$tjp_189, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
           }
           localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, thisJoinPoint);
         }
         throw localThrowable;
       }
	}

	/**
	 * Same insert as insertString, but any DfException is turned into a runtime exception, so this
	 * method declares no checked exceptions.
	 */
	protected final void insertStringUnchecked(String attributeName, int valueIndex, String value){
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_190, this, this, new Object[] {attributeName,  Conversions.intObject(valueIndex), value});
                }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
              }
			try{
				insertString(attributeName, valueIndex, value);
			}catch (DfException localDfException)
	        {
	          throw convertToRuntimeException(localDfException);
	        }
			Object localObject1 = null;
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_190, this, this, new Object[] {attributeName,  Conversions.intObject(valueIndex), value});
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }
 
	  }catch (Throwable localThrowable)
      {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
          if (thisJoinPoint == null) {
            thisJoinPoint = Factory.makeJP(ajc$tjp_190, this, this, new Object[] {attributeName,  Conversions.intObject(valueIndex), value});
          }
          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, thisJoinPoint);
        }
        // This compiles without a throws clause only because the body can no longer throw a
        // checked exception. Letting a DfException escape the inner catch would break that.
        throw localThrowable;
      }
	}

	public final void insertValue(String attributeName, int valueIndex, IDfValue value) throws DfException {
		
		JoinPoint thisJoinPoint = null;
		
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_191, this, this,
                new Object[] {attributeName, Conversions.intObject(valueIndex), value});
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			// A null value is rejected with a NullPointerException whose message names the
			// parameter, before anything is stored.
			if (value == null)
	        {
	          throw new NullPointerException("value");
	        }
			// Values whose data type code is 4 are stored through insertTime with asTime(). Every
			// other type is stored by its string form, so the target attribute must accept that
			// text.
			if (value.getDataType() == 4)
	        {
	          insertTime(attributeName, valueIndex, value.asTime());
	        }
	        else
	        {
	          insertString(attributeName, valueIndex, value.toString());
	        }
			Object localObject1 = null;
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_191, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }
 
		}catch (Throwable localThrowable)
	      {
	        if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_191, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
	          }
	          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, thisJoinPoint);
	        }
	        throw localThrowable;
	      }
	}
	
	public final int findBoolean(String attributeName, boolean value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                // Two-argument methods use the makeJP overload taking the arguments separately,
                // while the three-argument insert methods pass an array.
                thisJoinPoint = Factory.makeJP(ajc$tjp_192, this, this, attributeName, Conversions.booleanObject(value));
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			// The boolean is searched by its string form through findString, so a match depends on
			// DataConverter producing the same text the attribute holds. findBooleanRaw searches
			// by the typed value instead.
			int res = findString(attributeName, DataConverter.convertToString(value));
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              // The result is boxed only for the trace hook; the int itself is returned.
              Object localObject1 = Conversions.intObject(res);
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_192, this, this, attributeName, Conversions.booleanObject(value));
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }
			return res;
		    }catch (Throwable e){
		    	if (BaseTracingAspect.ajc$if_0())
		        {
		          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
		          if (thisJoinPoint == null) {
		            thisJoinPoint = Factory.makeJP(ajc$tjp_192, this, this,attributeName, Conversions.booleanObject(value));
		          }
		          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
		        }
		        throw e;
		    }   
	}

	/**
	 * Searches the stored data directly with the typed value, under this object's lock. Reads pass
	 * false to getData, while the insert path passes true.
	 */
	protected synchronized final int findBooleanRaw(String attributeName, boolean value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_193, this, this, attributeName, Conversions.booleanObject(value));
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			int res;
	        try
	        {
	          res = getData(false).findBoolean(attributeName, value);
	        }
	        catch (MissingValueException mve)
	        {
	          // Same single retry as the insert path: load the missing data, then search once
	          // more. A second failure propagates.
	          onDataMissing(attributeName);
	          res = getData(false).findBoolean(attributeName, value);
	        }
	        int localInt1 = res;
	        if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
	          Object localObject2 = Conversions.intObject(localInt1);
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_193, this, this, attributeName, Conversions.booleanObject(value));
	          }
	          localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject2, thisJoinPoint);
	        }
	        return localInt1;

		}catch (Throwable e){
	    	if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_193, this, this, attributeName, Conversions.booleanObject(value));
	          }
	          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
	        }
	        throw e;
	    }   
	}

	public final int findDouble(String attributeName, double value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_194, this, this, attributeName, Conversions.doubleObject(value));
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			
			// Searches by the string form of the double, so the result depends on how
			// DataConverter formats the number. findDoubleRaw compares the typed value instead.
			int index = findString(attributeName, DataConverter.convertToString(value));
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              Object localObject1 =  Conversions.intObject(index);
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_194, this, this, attributeName, Conversions.doubleObject(value));
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }
			return index;
		    }catch (Throwable e){
		    	if (BaseTracingAspect.ajc$if_0())
		        {
		          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
		          if (thisJoinPoint == null) {
		            thisJoinPoint = Factory.makeJP(ajc$tjp_194, this, this,attributeName, Conversions.doubleObject(value));
		          }
		          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
		        }
		        throw e;
		    }
	}

	/**
	 * Typed double search under the object lock, with one retry after onDataMissing.
	 */
	protected synchronized final int findDoubleRaw(String attributeName, double value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_195, this, this, attributeName, Conversions.doubleObject(value));
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			int res;
	        try
	        {
	          res = getData(false).findDouble(attributeName, value);
	        }
	        catch (MissingValueException mve)
	        {
	          onDataMissing(attributeName);
	          res = getData(false).findDouble(attributeName, value);
	        }
	        int localInt1 = res;
	        if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
	          Object localObject2 = Conversions.intObject(localInt1);
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_195, this, this, attributeName, Conversions.doubleObject(value));
	          }
	          localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject2, thisJoinPoint);
	        }
	        return localInt1;

		}catch (Throwable e){
	    	if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_195, this, this, attributeName, Conversions.doubleObject(value));
	          }
	          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
	        }
	        throw e;
	    }   
	}
	
	public final int findId(String attributeName, IDfId value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_196, this, this, attributeName, value);
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			
			// Searches by the string form of the id via findString. findIdRaw passes the IDfId
			// itself to the data.
			int index = findString(attributeName, DataConverter.convertToString(value));
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              Object localObject1 =  Conversions.intObject(index);
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_196, this, this, attributeName, value);
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }
			return index;
		    }catch (Throwable e){
		    	if (BaseTracingAspect.ajc$if_0())
		        {
		          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
		          if (thisJoinPoint == null) {
		            thisJoinPoint = Factory.makeJP(ajc$tjp_196, this, this,attributeName, value);
		          }
		          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
		        }
		        throw e;
		    }
	}

	/**
	 * Typed id search under the object lock, with one retry after onDataMissing.
	 */
	protected synchronized final int findIdRaw(String attributeName, IDfId value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_197, this, this, attributeName, value);
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			int res;
	        try
	        {
	          res = getData(false).findId(attributeName, value);
	        }
	        catch (MissingValueException mve)
	        {
	          onDataMissing(attributeName);
	          res = getData(false).findId(attributeName, value);
	        }
	        int localInt1 = res;
	        if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
	          Object localObject2 = Conversions.intObject(localInt1);
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_197, this, this, attributeName, value);
	          }
	          localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject2, thisJoinPoint);
	        }
	        return localInt1;

		}catch (Throwable e){
	    	if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_197, this, this, attributeName, value);
	          }
	          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
	        }
	        throw e;
	    }   
	}
	public final int findInt(String attributeName, int value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_198, this, this, attributeName, Conversions.intObject(value));
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			
			// Searches by the string form of the int via findString. The index returned is
			// whatever findString returns.
			int index = findString(attributeName, DataConverter.convertToString(value));
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              Object localObject1 =  Conversions.intObject(index);
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_198, this, this, attributeName, Conversions.intObject(value));
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }
			return index;
		    }catch (Throwable e){
		    	if (BaseTracingAspect.ajc$if_0())
		        {
		          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
		          if (thisJoinPoint == null) {
		            thisJoinPoint = Factory.makeJP(ajc$tjp_198, this, this,attributeName, Conversions.intObject(value));
		          }
		          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
		        }
		        throw e;
		    }
	}

	/**
	 * One static join point part per traced method, in source order: 188 insertStringRaw, 189
	 * insertStringInternal, 190 insertStringUnchecked, 191 insertValue, 192 findBoolean, 193
	 * findBooleanRaw, 194 findDouble, 195 findDoubleRaw, 196 findId, 197 findIdRaw, 198 findInt. A
	 * method must use the same part in all three of its hooks so that the trace entries pair up.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_188;
	private static final JoinPoint.StaticPart ajc$tjp_189;
	private static final JoinPoint.StaticPart ajc$tjp_190;
	private static final JoinPoint.StaticPart ajc$tjp_191;
	private static final JoinPoint.StaticPart ajc$tjp_192;
	private static final JoinPoint.StaticPart ajc$tjp_193;
	private static final JoinPoint.StaticPart ajc$tjp_194;
	private static final JoinPoint.StaticPart ajc$tjp_195;
	private static final JoinPoint.StaticPart ajc$tjp_196;
	private static final JoinPoint.StaticPart ajc$tjp_197;
	private static final JoinPoint.StaticPart ajc$tjp_198;
}

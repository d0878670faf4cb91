package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import java.util.Calendar;

public final class DfDbBuiltIns implements IDfDbOverrideIds {
	private static final Integer ARG1;
	private static final Integer ARG2;
	private static final Integer ARG3;

	private static MetaData s_instance;

	public static DfDbVariant VAL(DfDbVariant v) {
		// A non-null result from the override replaces the built-in behaviour entirely, so none of
		// the checks below run.
		DfDbVariant vOverride = DfDbRuntimeUtil.callOverride(178,v);
		if( vOverride != null )
			return vOverride;
		DfDbVariant vRet = null;
		
		String sFunc= "Val";
		DfDbRuntimeUtil.checkInvalidUseOfNull( sFunc,v,ARG1);

		switch( v.getType() )
		{
		case 0:
			vRet = DfDbVariant.ZERO;
			break;
		case 1:
			throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC", new Object[] { sFunc,ARG1 });
		case 2:
		case 3:
		case 4:
			vRet = v.toDoubleVariant();
			break;
		case 5:
			// Type 5 values are returned as they are, without conversion.
			vRet = v;
			break;
		case 7:
		case 8:
			// Types 7 and 8 are parsed from their text form.
			vRet = DfDbRuntimeUtil.parseValString(v.toString());
			break;
		case 11:
			vRet = DfDbVariant.ZERO;
			break;
		default:
			throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[] { sFunc,ARG1,v.getTypeName() });
		}
		return vRet;
	}
	
	public static DfDbVariant VARTYPE(DfDbVariant v) {
		DfDbVariant vOverride = DfDbRuntimeUtil.callOverride(179,v);
		if( vOverride != null )
			return vOverride;

		// The result is the numeric type code itself, and a null value is not rejected.
		return (DfDbVariant.createVariant(v.getType()));
	}
	
	public static DfDbVariant WEEKDAY(DfDbVariant vDate) {
		DfDbVariant vOverride = DfDbRuntimeUtil.callOverride(180,vDate);
		if( vOverride != null )
			return vOverride;

		// Null dates pass through as null instead of raising an error.
		if( vDate.isNull() )
			return DfDbVariant.NULL;
		Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
		
		// DAY_OF_WEEK yields 1 for Sunday through 7 for Saturday.
		int nDay = c.get(Calendar.DAY_OF_WEEK);
		
		return DfDbVariant.createVariant( nDay );
	}
	
	public static DfDbVariant WORD$(DfDbVariant vText,DfDbVariant vStart,DfDbVariant vLast) {
		DfDbVariant vOverride = DfDbRuntimeUtil.callOverride(181,vText,vStart,vLast);
		if( vOverride != null )
			return vOverride;

		String sFunc= "Word$";
		DfDbRuntimeUtil.checkInvalidUseOfNull( sFunc,vText,ARG1,vStart,ARG2);
		if( vLast != null )
			DfDbRuntimeUtil.checkInvalidUseOfNull( sFunc,vLast,ARG3);

		int start = vStart.toDbInteger();
		// Without a third argument the range is the single start word.
		int last = start;
		if( vLast != null )
			last = (int) vLast.toDbInteger();

       String sVal = vText.toString();
       int len = sVal.length();
 
       // A start below 1 is an invalid call, while empty text or a last before start just gives an
       // empty string.
       if( (start < 1) || (len == 0) || (last < start) )
       {
    	   if( start < 1 )
    		   throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC",
    				   new Object[] { sFunc,ARG2});
    	   return DfDbVariant.createVariant("");
       }
       StringBuffer buf = new StringBuffer(len);
       int cnt = 0;
       DfDbWordIterator iter = new DfDbWordIterator(sVal);

       // skip the words before start, then take the start word
       while( iter.hasNext() && (cnt < start) )
       {
    	   cnt++;
    	   if(  cnt >= start ) {
    		   // Separators are switched on from the start word only when more than one word is
    		   // wanted, so a single word comes back bare.
    		   if( start < last )
    			   iter.setIncludeSeps(true);
    		   buf.append(iter.nextString());
    	   }
    	   else
    		   iter.next();
       }
       // append the following words up to last, separators included
       if( start < last )
       {
    	   iter.setIncludeSeps(true);
    	   while( (cnt < last) && iter.hasNext() )
    	   {
    		   cnt++;
    		   buf.append(iter.nextString());
    	   }
       }
 
       return DfDbVariant.createVariant(buf.toString());
	}
	
	public static DfDbVariant WORDCOUNT(DfDbVariant vText) {
		DfDbVariant vOverride = DfDbRuntimeUtil.callOverride(182,vText);
		if( vOverride != null )
			return vOverride;

		String sFunc="WordCount";
		DfDbRuntimeUtil.checkInvalidUseOfNull( sFunc,vText,ARG1);
	    DfDbWordIterator iter = new DfDbWordIterator(vText.toString());
		int cnt = 0;

		while( iter.hasNext() ) {
			cnt++;
			iter.next();
		}

		return DfDbVariant.createVariant(cnt);
	}
	
	public static DfDbVariant YEAR(DfDbVariant vDate) {
		DfDbVariant vOverride = DfDbRuntimeUtil.callOverride(183,vDate);
		if( vOverride != null )
			return vOverride;

		if( vDate.isNull() )
			return DfDbVariant.NULL;
		Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);

		int nYear = c.get(Calendar.YEAR);

		return DfDbVariant.createVariantToSize( nYear );
	}
}

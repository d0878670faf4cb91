package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import java.util.Calendar;

public final class DfDbBuiltIns implements IDfDbOverrideIds
{
  private static RndThreadLocal s_RNDThreadLocal;
  private static final Integer ARG1;
  
  public static DfDbVariant RIGHT$(DfDbVariant vText, DfDbVariant vNumChars)
  {
    DfDbRuntimeUtil.checkInvalidUseOfNull("Right$", vText, ARG1);
    return RIGHT(vText, vNumChars);
  }
  
  public static DfDbVariant RIGHTB(DfDbVariant vText, DfDbVariant vNumChars)
  {
    DfDbVariant override;
    // A non-null override result always wins over the built-in behaviour.
    return (override = DfDbRuntimeUtil.callOverride(139, vText, 
      vNumChars)) != null ? override : RIGHT(vText, vNumChars);
  }
  
  public static DfDbVariant RIGHTB$(DfDbVariant vText, DfDbVariant vNumChars)
  {
    return RIGHT(vText, vNumChars);
  }
  
  public static DfDbVariant RND(DfDbVariant v)
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(141, v)) != null) {
      return override;
    }

    // negative argument reseeds, zero repeats the last number, otherwise the next number
    float result = 0.0F;
    int arg = 1;
    long l = 0L;
    // A missing argument keeps arg at 1, so Rnd with no argument returns the next number.
    if (v != null)
    {
      DfDbRuntimeUtil.checkInvalidUseOfNull("Rnd", v, ARG1);
      double dArg = v.toDbDouble();
      // The argument must fit a single-precision value before it can pick a mode.
      if (!DfDbRuntimeUtil.fitsInDbSingle(dArg)) {
        throw new DfDbRuntimeException("OVERFLOW_FUNC", "Rnd");
      }
      if (dArg < 0.0D)
      {
        arg = -1;
        // Integral values in long range seed directly, so -3.0 seeds with -3. Fractional values
        // such as -2.5, or values below the long range, seed with the raw bit pattern of the
        // double instead.
        if ((dArg < -9.223372036854776E+18D) || (dArg - Math.ceil(dArg) != 0.0D)) {
          l = Double.doubleToRawLongBits(dArg);
        } else {
          l = (long)dArg;
        }
      }
      else if (dArg == 0.0D)
      {
        arg = 0;
      }
    }
    switch (arg)
    {
    case 1: 
      result = s_RNDThreadLocal.getNextFloat();
      break;
    case 0: 
      result = s_RNDThreadLocal.getLast();
      break;
    case -1: 
      result = s_RNDThreadLocal.seedAndGetFloat(l);
    }
    return DfDbVariant.createVariant(result);
  }
  
  public static DfDbVariant RTRIM(DfDbVariant vText)
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(142, vText)) != null) {
      return override;
    }
    if (vText.isNull()) {
      return DfDbVariant.NULL;
    }
    String s = vText.toString();
    int len = s.length();
    String sRet;
    if (len == 0)
    {
      sRet = s;
    }
    else
    {
      int i = len - 1;
      while (i >= 0)
      {
        int type = Character.getType(s.charAt(i));
        // Type 12 is Character.SPACE_SEPARATOR, so only space-class characters are trimmed. Tabs
        // and line breaks stay, so "ab \t" is returned unchanged.
        if (type != 12) {
          break;
        }
        i--;
      }
      // If every character is a space, i ends at -1 and the result is "".
      sRet = s.substring(0, i + 1);
    }
    return DfDbVariant.createVariant(sRet);
  }
  
  public static DfDbVariant RTRIM$(DfDbVariant vText)
  {
    DfDbRuntimeUtil.checkInvalidUseOfNull("RTrim$", vText, ARG1);
    return RTRIM(vText);
  }
  
  public static DfDbVariant SAVEFILENAME$(DfDbVariant vFirst, DfDbVariant vSecond)
    throws DfDbFuncNotSupportedException
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(144, vFirst, vSecond)) != null) {
      return override;
    }
    throw new DfDbFuncNotSupportedException("SaveFilename$");
  }
  
  public static DfDbVariant SECOND(DfDbVariant vDate)
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(145, vDate)) != null) {
      return override;
    }
    if (vDate.isNull()) {
      return DfDbVariant.NULL;
    }
    Calendar cal = DfDbRuntimeUtil.getCalendarFromDate(vDate);
    // Field 13 is Calendar.SECOND, giving 0 to 59.
    return DfDbVariant.createVariant(cal.get(13));
  }
  
  public static DfDbVariant SEEK(DfDbVariant vFileNum)
    throws DfDbFuncNotSupportedException
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(146, vFileNum)) != null) {
      return override;
    }
    throw new DfDbFuncNotSupportedException("Seek");
  }
  
  public static DfDbVariant SETAPPINFO(DfDbVariant vSection, DfDbVariant vEntry, DfDbVariant vString, DfDbVariant vFileName)
    throws DfDbFuncNotSupportedException
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(147, vSection, vEntry, vString, vFileName)) != null) {
      return override;
    }
    throw new DfDbFuncNotSupportedException("SetAppInfo");
  }
  
  public static DfDbVariant SGN(DfDbVariant v)
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(148, v)) != null) {
      return override;
    }
    DfDbRuntimeUtil.checkInvalidUseOfNull("Sgn", v, ARG1);
    short result = 0;
    double d = v.toDbDouble();
    // NaN fails both comparisons and yields 0.
    if (d < 0.0D) {
      result = -1;
    } else if (d > 0.0D) {
      result = 1;
    }
    return DfDbVariant.createVariant(result);
  }
}

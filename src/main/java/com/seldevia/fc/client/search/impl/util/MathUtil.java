package com.seldevia.fc.client.search.impl.util;

import com.seldevia.fc.client.search.DfSearchException;

/**
 * Small numeric helpers of the result raters.
 */
public final class MathUtil
{
    /** Two floats closer than this are equal. */
    public static final float EPSILON = 1.0E-6F;

    private MathUtil()
    {
    }

    public static boolean isEqual(float value1, float value2)
    {
        // The tolerance is absolute, so for large values only exactly equal floats match.
        return Math.abs(value1 - value2) < EPSILON;
    }

    /**
     * @return slope * x + intercept
     */
    public static float linear(float slope, float x, float intercept)
    {
        return slope * x + intercept;
    }

    /**
     * @return factor * ln(x + offset) + intercept
     */
    public static float ln(double factor, long x, long offset, double intercept)
    {
        // The long sum is taken before the logarithm. A sum of 0 gives -Infinity and a negative
        // sum gives NaN. With factor 2, x 0, offset 1 and intercept 5 the result is 5.
        return (float)(factor * Math.log(x + offset) + intercept);
    }

    /**
     * @throws DfSearchException when value is null or no float
     */
    public static float parseFloat(String value) throws DfSearchException
    {
        if (value == null)
            throw new DfSearchException("INVALID_NUMBER", "null");
        try
        {
            // Float.parseFloat also accepts forms such as 1e3, NaN and Infinity.
            return Float.parseFloat(value.trim());
        }
        catch (NumberFormatException e)
        {
            throw new DfSearchException("INVALID_NUMBER", e, value);
        }
    }
}

/*
 * Integral operands of a dynamically typed expression runtime. Equality, less-than and
 * greater-than dispatch on the right operand's type code and compare either as longs or as
 * doubles. Complement and negation work on the long value and pass the result to the subclass
 * factory. Comparison results are the shared TRUE, FALSE or NULL variants.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

abstract class DfDbIntegralVariant extends DfDbVariant
{

    DfDbIntegralVariant(int type)
    {
        super(type);
    }

    @Override
    public boolean isNumeric()
    {
        return true;
    }

    @Override
    public DfDbVariant equal(DfDbVariant v)
    {
        DfDbVariant retval = null;
        // Type 1 yields NULL instead of a boolean; types 6, 9 and any unknown code throw
        // TYPE_MISMATCH_OP naming the operator and the right operand's type name.
        switch(v.getType())
        {
        case 0:
            retval = ((toDbLong() != v.toDbLong()) ? FALSE : TRUE);
            break;

        case 1:
            retval = NULL;
            break;

        case 2:
        case 3:
        case 11:
            retval = ((toDbLong() != v.toDbLong()) ? FALSE : TRUE);
            break;

        case 4:
        case 5:
        case 7:
        case 8:
            // These types compare as doubles, so 3 = 3.0 is TRUE and 3 = 3.5 is FALSE rather than
            // matching after truncation.
            retval = ((toDbDouble() != v.toDbDouble()) ? FALSE : TRUE);
            break;

        case 6:
        case 9:
        default:
            throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[] {
                "=", v.getTypeName()
            });
        }
        return retval;
    }

    @Override
    public DfDbVariant lessThan(DfDbVariant v)
    {
        DfDbVariant retval = null;
        switch(v.getType())
        {
        case 1:
            retval = NULL;
            break;

        case 0:
        case 2:
        case 3:
        case 11:
            retval = ((toDbLong() < v.toDbLong()) ? TRUE : FALSE);
            break;

        case 4:
        case 5:
        case 7:
        case 8:
            retval = ((toDbDouble() < v.toDbDouble()) ? TRUE : FALSE);
            break;

        case 6:
        case 9:
        default:
            throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[] {
                "<", v.getTypeName()
            });
        }
        return retval;
    }

    @Override
    public DfDbVariant greaterThan(DfDbVariant v)
    {
        DfDbVariant retval = null;
        switch(v.getType())
        {
        case 0:
        case 2:
        case 3:
        case 11:
            retval = ((toDbLong() > v.toDbLong()) ? TRUE : FALSE);
            break;

        case 1:
            retval = NULL;
            break;

        case 4:
        case 5:
        case 7:
        case 8:
            retval = ((toDbDouble() > v.toDbDouble()) ? TRUE : FALSE);
            break;

        case 6:
        case 9:
        default:
            throw new DfDbRuntimeException("TYPE_MISMATCH_OP", new Object[] {
                ">", v.getTypeName()
            });
        }
        return retval;
    }

    @Override
    public DfDbVariant not()
    {
        // Bitwise complement, not logical negation: 5 becomes -6 and 0 becomes -1.
        return createIntegralVariant(~toDbLong());
    }

    @Override
    public DfDbVariant unaryMinus()
    {
        // Long arithmetic wraps, so negating Long.MIN_VALUE returns Long.MIN_VALUE.
        return createIntegralVariant(-toDbLong());
    }

    /**
     * Subclass hook that wraps a computed long as a variant; not and unaryMinus return whatever it
     * builds.
     */
    protected abstract DfDbVariant createIntegralVariant(long l);
}

package com.seldevia.fc.client;

/**
 * A business object class was found but could not be instantiated.
 */
public class DfServiceInstantiationException extends DfServiceException
{
    /**
     * The cause must not be null: its text fills the message argument.
     */
    public DfServiceInstantiationException(Throwable cause)
    {
        super("DM_VEL_INSTANTIATION_ERROR", new Object[] { cause.toString() }, cause);
    }
}

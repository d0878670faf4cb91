package com.seldevia.operations;

/**
 * Internal settings of the checkout operation.
 */
public interface IDfCheckoutOperationInternal extends IDfCheckoutOperation
{
    /**
     * When true, content that is already locked raises no error.
     */
    boolean shouldSuppressErrorForLockedContent();

    void setSuppressErrorForLockedContent(boolean suppress);
}

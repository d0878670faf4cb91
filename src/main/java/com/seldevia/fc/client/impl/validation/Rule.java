package com.seldevia.fc.client.impl.validation;

/**
 * A validation rule of the data dictionary: a set of constraints evaluated together.
 */
abstract class Rule
{
    /**
     * This constructor is package-private, so only classes of this package can subclass Rule.
     */
    Rule()
    {
    }
}

package com.seldevia.operations;

public class DfCancelCheckoutOperation extends DfOperation implements IDfCancelCheckoutOperation
{
}

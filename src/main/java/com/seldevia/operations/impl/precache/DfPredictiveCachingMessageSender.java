package com.seldevia.operations.impl.precache;

public class DfPredictiveCachingMessageSender implements IDfPredictiveCachingMessageSender
{
}

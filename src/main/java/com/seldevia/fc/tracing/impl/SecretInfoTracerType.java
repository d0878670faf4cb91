/*
 * Tracer kinds a class can declare; DEFAULT makes the factory return null.
 */
package com.seldevia.fc.tracing.impl;

public enum SecretInfoTracerType
{
    DMCL, COMMAND_TOKENIZER, RPC, DEFAULT; 
}

/*
 * Values for Mask.tracingMethodType; DEFAULT applies when the annotation leaves it unset.
 */
package com.seldevia.fc.tracing.impl;

public enum TracingMethodType
{
    PREPROCESSING_REQUIRED,DESC,DEFAULT; 
}

package com.seldevia.xml;

/* SKELETON */
public class DfValidationOperationFilter {
}

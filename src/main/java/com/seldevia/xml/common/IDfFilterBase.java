package com.seldevia.xml.common;

/* SKELETON */
public interface IDfFilterBase {
}

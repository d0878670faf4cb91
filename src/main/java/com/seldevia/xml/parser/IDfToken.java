package com.seldevia.xml.parser;

/* SKELETON */
public interface IDfToken {
}

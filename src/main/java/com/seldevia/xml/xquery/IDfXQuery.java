package com.seldevia.xml.xquery;

/* SKELETON */
public interface IDfXQuery {
}

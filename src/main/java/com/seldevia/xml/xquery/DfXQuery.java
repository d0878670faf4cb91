package com.seldevia.xml.xquery;

/* SKELETON */
public class DfXQuery {
}

package com.seldevia.xml.parser;

/* SKELETON */
public class DfHTMLDriver {
}

package com.seldevia.xml.common;

/* SKELETON */
public class DfBase64ActionFactory {
}

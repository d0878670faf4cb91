package com.seldevia.xml.xdql;

/* SKELETON */
public class DmApiMethodQuery {
}

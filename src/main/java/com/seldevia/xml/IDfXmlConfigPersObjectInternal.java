package com.seldevia.xml;

/* SKELETON */
public interface IDfXmlConfigPersObjectInternal {
}

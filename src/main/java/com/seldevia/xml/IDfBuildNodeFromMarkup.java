package com.seldevia.xml;

/* SKELETON */
public interface IDfBuildNodeFromMarkup {
}

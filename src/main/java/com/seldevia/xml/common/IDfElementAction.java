package com.seldevia.xml.common;

/* SKELETON */
public interface IDfElementAction {
}

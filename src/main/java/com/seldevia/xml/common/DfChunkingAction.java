package com.seldevia.xml.common;

/* SKELETON */
public class DfChunkingAction {
}

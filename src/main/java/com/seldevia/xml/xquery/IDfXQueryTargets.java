package com.seldevia.xml.xquery;

import com.seldevia.fc.common.DfException;

import java.util.List;

/**
 * Where an XQuery runs: the XML stores named (target type 0) or the full-text index (target type
 * 1).
 */
public interface IDfXQueryTargets {

    /** Adds the name of a store to query. */
    public void addName(String name) throws DfException;

    /** The names added, in the order they were added. */
    public List<String> getNames();

    /** 0 for XML store targets, 1 for full-text targets. */
    public int getTargetType();
}

/*
 * Declares the fields of a dump record: file name, predicates, dump types, dump parameters,
 * operation and the content flag are settable, while times, counts, position, offset and the
 * complete and more flags have getters only.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;

/**
 * A dump record: what to dump from a repository, and how far the dump has got.
 */
public interface IDfDumpRecord
{
    void save() throws DfException;

    String getFileName() throws DfException;

    void setFileName(String value) throws DfException;

    /**
     * Predicates, second predicates, dump types and dump parameters are repeating values addressed
     * by index, and each setter takes the same index as its getter.
     */
    String getPredicate(int index) throws DfException;

    void setPredicate(int index, String value) throws DfException;

    String getPredicate2(int index) throws DfException;

    void setPredicate2(int index, String value) throws DfException;

    String getDumpType(int index) throws DfException;

    void setDumpType(int index, String value) throws DfException;

    IDfTime getStartTime() throws DfException;

    IDfTime getEndTime() throws DfException;

    int getRootCount() throws DfException;

    int getCurrentRootCount() throws DfException;

    int getCurrentObjectCount() throws DfException;

    int getCurrentPos() throws DfException;

    boolean isIncludeContent() throws DfException;

    void setIncludeContent(boolean value) throws DfException;

    String getDumpOperation() throws DfException;

    void setDumpOperation(String value) throws DfException;

    String getDumpParameter(int index) throws DfException;

    void setDumpParameter(int index, String value) throws DfException;

    String getCurrentOffset() throws DfException;

    boolean isComplete() throws DfException;

    boolean isMore() throws DfException;
}

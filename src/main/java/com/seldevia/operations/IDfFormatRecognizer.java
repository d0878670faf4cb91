package com.seldevia.operations;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * Recognizes the repository formats that a local file may have.
 */
public interface IDfFormatRecognizer
{
    /**
     * Every format the file might have; the default one is also among them.
     */
    IDfList getSuggestedFileFormats() throws DfException;

    String getDefaultSuggestedFileFormat() throws DfException;
}

package com.seldevia.operations.contentdetectors;

/**
 * A content detector: scans documents for attributes and patches documents with them.
 */
public interface IDfContentDetector
{
    void init();

    void deinit();

    /**
     * parent is the detector that is calling, where there is one.
     */
    void scan(IDfCDScanDocument document, IDfContentDetector parent, IDfCDManager manager);

    void patch(IDfCDDocument document, IDfContentDetector parent, IDfCDManager manager);
}

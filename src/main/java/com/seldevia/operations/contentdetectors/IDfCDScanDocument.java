package com.seldevia.operations.contentdetectors;

/**
 * A document given to a content detector to scan; the detector records the attributes it finds.
 */
public interface IDfCDScanDocument extends IDfCDAttrs
{
}

package com.seldevia.xml.common;

/**
 * Makes the reader that decodes the XML declaration at the start of a buffer, for one layout of
 * the characters in bytes.
 */
interface ReaderFactory {

    /** A reader of the buffer's characters from byte offset start. */
    XMLDeclReader createReader(byte[] buffer, int start);
}

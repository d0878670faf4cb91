package com.seldevia.xml.common;

/**
 * Reads an XML declaration written four bytes a character, high byte first (UCS-4 big endian).
 */
class Byte4BEDeclReaderFactory implements ReaderFactory {

    public XMLDeclReader createReader(byte[] buffer, int start) {
        // Character width 4, high byte first.
        return new XMLDeclReader(buffer, start, 4, true);
    }
}

package com.seldevia.xml.common;

/**
 * Reads an XML declaration written four bytes a character, low byte first (UCS-4 little endian).
 */
class Byte4LEDeclReaderFactory implements ReaderFactory {

    public XMLDeclReader createReader(byte[] buffer, int start) {
        // Character width 4, low byte first.
        return new XMLDeclReader(buffer, start, 4, false);
    }
}

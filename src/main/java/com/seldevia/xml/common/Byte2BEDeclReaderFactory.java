package com.seldevia.xml.common;

/**
 * Reads an XML declaration written two bytes a character, high byte first (UTF-16BE).
 */
class Byte2BEDeclReaderFactory implements ReaderFactory {

    public XMLDeclReader createReader(byte[] buffer, int start) {
        // Character width 2, high byte first. Reading starts at start in the buffer.
        return new XMLDeclReader(buffer, start, 2, true);
    }
}

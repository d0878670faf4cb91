package com.seldevia.xml.common;

/**
 * Reads an XML declaration written two bytes a character, low byte first (UTF-16LE).
 */
class Byte2LEDeclReaderFactory implements ReaderFactory {

    public XMLDeclReader createReader(byte[] buffer, int start) {
        // Character width 2, low byte first.
        return new XMLDeclReader(buffer, start, 2, false);
    }
}

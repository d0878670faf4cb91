package com.seldevia.xml.common;

/**
 * Reads an XML declaration written one byte a character (UTF-8 and the like).
 */
class ByteDeclReaderFactory implements ReaderFactory {

    public XMLDeclReader createReader(byte[] buffer, int start) {
        // Character width 1, where byte order has no effect. The true only fills the argument.
        return new XMLDeclReader(buffer, start, 1, true);
    }
}

/*
 * A checked exception that is built from either a message or a causing throwable.
 */
package com.velbenia.exception;

/**
 * Reports a failed file transfer.
 */
public class FileTransferException extends Exception {
    private static final long serialVersionUID = 1L;

    public FileTransferException(String message) {
        super(message);
    }

    public FileTransferException(Throwable cause) {
        super(cause);
    }
}

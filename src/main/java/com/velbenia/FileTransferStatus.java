package com.velbenia;

/**
 * Status codes of FileTransferClient. SUCCESS is 1 and FAILURE is 0.
 */
public class FileTransferStatus {

	public static final int SUCCESS = 1;
	public static final int FAILURE = 0;
	// when anything that's required is missing
	public static final int INVALID_SETTINGS = 2;
	public static final int FILE_NOT_EXISTS = 3;
}

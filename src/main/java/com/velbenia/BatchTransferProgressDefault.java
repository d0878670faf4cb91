/*
 * Prints each progress event to standard output; errors also print their stack trace.
 */
package com.velbenia;

public class BatchTransferProgressDefault implements BatchTransferProgress
{
	public void transferStart(String asset) {
		System.out.println("Transfer start for file " + asset);
	}

	public void transferComplete(String asset) {
		System.out.println("Transfer complete for file " + asset);
	}

	public void transferError(String asset, Throwable ex) {
		System.out.println("Transfer error " + asset);
		// The stack trace goes to standard error, so it may interleave out of order with the
		// printed lines.
		ex.printStackTrace();
    }
}

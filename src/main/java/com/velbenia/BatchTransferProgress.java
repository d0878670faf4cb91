/*
 * Receives per-asset callbacks from batch transfers, where transferComplete still follows a
 * transferError.
 */
package com.velbenia;

public interface BatchTransferProgress {
    public void transferStart(String asset);
    public void transferComplete(String asset);
    public void transferError(String asset, Throwable errorException);
}

/*
 * Builds DirectContentSaver instances from either local file paths or caller-supplied input
 * streams. Each input becomes a primary content source plus an optional secondary one, and both
 * are passed to the saver with their sizes. The single shared instance is reached through
 * getInstance and holds no state.
 */
package com.seldevia.fc.client.content.impl.saver;

import com.seldevia.fc.client.content.impl.FileContentSource;
import com.seldevia.fc.client.content.impl.InputStreamContentSource;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.File;
import java.io.InputStream;

public final class ContentSaverFactory {
  private static final ContentSaverFactory INSTANCE = new ContentSaverFactory();

  private ContentSaverFactory() {
  }

  public static ContentSaverFactory getInstance() {
    return ContentSaverFactory.INSTANCE;
  }

  /**
   * Only localPath is required. A null or empty otherLocalPath means there is no secondary source.
   * Both sizes come from File.length at the time of the call.
   */
  public IContentSaver newDirectContentSaver(String localPath, String otherLocalPath, String clientHostName, String clientPath) throws DfException {
    if(localPath == null) {
      throw new IllegalArgumentException("local path=null");
    }
    File localFile = new File(localPath);
    IContentSource contentSource = new FileContentSource(localPath);
    File thumbnailFile = StringUtil.isEmptyOrNull(otherLocalPath)?null: new File(otherLocalPath);
    IContentSource thumbnailContentSource = thumbnailFile == null?null: new FileContentSource(otherLocalPath);
    // -1 marks an absent secondary file, so the saver gets a size even when there is no second
    // source.
    long thumbnailFileSize = thumbnailFile == null?-1L: thumbnailFile.length();
    return new DirectContentSaver(contentSource, localPath, thumbnailContentSource, otherLocalPath, clientHostName, clientPath, localFile.length(), thumbnailFileSize);
  }

  /**
   * Stream variant: both paths go to the saver as null, and the caller's sizes are used as given.
   * otherSize is passed through even when os is null and no secondary source is built.
   */
  public IContentSaver newDirectContentSaver(InputStream s, long contentSize, InputStream os, long otherSize, String clientHostName, String clientPath) throws DfException {
    IContentSource contentSource = new InputStreamContentSource(s, contentSize);
    IContentSource thumbnailContentSource = os == null?null: new InputStreamContentSource(os, otherSize);
    return new DirectContentSaver(contentSource, null, thumbnailContentSource, null, clientHostName, clientPath, contentSize, otherSize);
  }
}

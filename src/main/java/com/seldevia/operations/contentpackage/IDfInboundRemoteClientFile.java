/*
 * Describes a file received from a remote client, extending IDfClientFile with paired getters and
 * setters. It holds size and position values, format and type flags, the sending host, a
 * compression flag, and the stream the file's content is read from. Being an interface, it holds
 * no behaviour, so how the stream relates to the numeric fields depends on implementations.
 */
package com.seldevia.operations.contentpackage;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.io.InputStream;

@Visibility(visibility=VisibilityType.PUBLIC)
public abstract interface IDfInboundRemoteClientFile extends IDfClientFile
{
  public abstract String getDefaultFormat();

  public abstract boolean hasResourceFork();

  public abstract boolean isDirectory();

  public abstract long length();

  public abstract void setLength(long length);

  public abstract long getResourceForkLength();

  public abstract void setResourceForkLength(long length);

  /**
   * Offset and length are plain longs with no range rules declared here.
   */
  public abstract long offset();

  public abstract void setOffset(long offset);

  public abstract void setDefaultFormat(String format);

  public abstract void setHasResourceFork(boolean hasResourceFork);

  public abstract void setIsDirectory(boolean isDirectory);

  public abstract String getClientHostName();

  public abstract void setClientHostName(String hostName);

  public abstract void setContentInputStream(InputStream stream);

  public abstract InputStream getContentInputStream();

  public abstract boolean isCompressionRequired();

  public abstract void setCompressionRequired(boolean compressionRequired);
}

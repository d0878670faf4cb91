/*
 * A log4j appender that routes each event to a rolling file for its key, with subclasses deriving
 * the key from the event and the file suffix from the key. Files are opened on the first event for
 * a key and kept in a TreeMap, ordered by getComparator or natural ordering, until close closes
 * them all. Base path, size, backup count and layout must be set before the first event, because
 * each new file appender copies them when it is created.
 */
package com.seldevia.fc.tracing.impl.appenders;

import com.seldevia.fc.common.DfLogger;

import java.io.IOException;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;

import org.apache.log4j.Appender;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Layout;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.spi.LoggingEvent;

public abstract class MultiplexingAppender<T>
	extends AppenderSkeleton
{
	/**
	 * Sink for events whose key cannot be read or whose file cannot be opened; it is never cached,
	 * so later events for that key try again.
	 */
	static class BitBucketAppender
		extends AppenderSkeleton
	{
		@Override
		public void append(LoggingEvent event)
		{
			// do nothing
		}

		@Override
		public void close()
		{
			// do nothing
		}

		@Override
		public boolean requiresLayout()
		{
			return false;
		}
	}

	/**
	 * getComparator runs here, before subclass fields are initialized, so an override must not
	 * rely on them.
	 */
	public MultiplexingAppender()
	{
		Comparator<T> comparator = getComparator();
		if (comparator == null)
		{
			m_mapAppenders = new TreeMap<T, RollingFileAppender>();
		}
		else
		{
			m_mapAppenders = new TreeMap<T, RollingFileAppender>(comparator);
		}
	}
	
	protected Comparator<T> getComparator()
	{
		return null;
	}
	
	@Override
	protected void append(LoggingEvent loggingEvent)
	{
		getAppender(loggingEvent).doAppend(loggingEvent);
	}

	/**
	 * Overriding AppenderSkeleton.doAppend skips this appender's own closed check, threshold and
	 * filters; each event goes straight to the per-key file appender, which applies its own.
	 */
	@Override
	public void doAppend(LoggingEvent loggingEvent)
	{
		getAppender(loggingEvent).doAppend(loggingEvent);
	}

	public void close()
	{
		Iterator<RollingFileAppender> iterator = m_mapAppenders.values().iterator();
		while(iterator.hasNext())
		{
			RollingFileAppender appender = iterator.next();
			appender.close();
		}		
	}

	public boolean requiresLayout()
	{
		return true;
	}

	public void setBaseFilePath(String sBasePath)
	{
		m_basePath = sBasePath;
	}
	
	public void setMaxFileSize(String sFileSize)
	{
		m_maxFileSize = sFileSize;
	}
	
	public void setMaxBackupIndex(int iIndex)
	{
		m_maxBackupIndex = iIndex;
	}
	
	@Override
	public void setLayout(Layout layout)
	{
		m_layout = layout;
		super.setLayout(layout);
	}
	
	protected synchronized Appender getAppender(LoggingEvent event)
	{
		T key;
		try
		{
			key = getKeyFromEvent(event);
		}
		catch (ClassCastException cce)
		{
			return new BitBucketAppender();
		}

		Appender appender = m_mapAppenders.get(key);
		if (appender == null)
		{
			try
			{
				// For example, base path trace and extension 42 give trace.42.log.
				String sFileName = m_basePath + "." + getMultiplexedExtension(key) + ".log";
				RollingFileAppender rollingAppender = new RollingFileAppender();
				rollingAppender.setEncoding("UTF-8");
				// append and bufferedIO are both false, so the file is truncated on opening and
				// written unbuffered.
				rollingAppender.setFile(sFileName, false, false, 0);
				rollingAppender.setMaxFileSize(m_maxFileSize);
				rollingAppender.setMaxBackupIndex(m_maxBackupIndex);
				rollingAppender.setLayout(m_layout);
	
				m_mapAppenders.put(key, rollingAppender);
				appender = rollingAppender;
			}
			catch (IOException ioe)
			{
				appender = new BitBucketAppender();
				DfLogger.error(this, "Unable to create appender for {0}", new String[] {getMultiplexedExtension(key)}, ioe);
			}
		}
		return appender;
	}

	protected abstract T getKeyFromEvent(LoggingEvent event);
	protected abstract String getMultiplexedExtension(T key);

	protected TreeMap<T, RollingFileAppender> m_mapAppenders;

	protected Layout m_layout;
	protected String m_basePath;
	protected String m_maxFileSize;
	protected int m_maxBackupIndex;
}

package com.velbenia;

import com.velbenia.exception.FileTransferException;
import com.velbenia.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.vfs.AllFileSelector;
import org.apache.commons.vfs.FileContent;
import org.apache.commons.vfs.FileObject;
import org.apache.commons.vfs.FileSystemException;
import org.apache.commons.vfs.FileSystemOptions;
import org.apache.commons.vfs.FileType;
import org.apache.commons.vfs.VFS;
import org.apache.commons.vfs.impl.DefaultFileSystemManager;

/**
 * Base for protocol clients. Each operation resolves a new FileObject through the shared VFS
 * manager, from a URL built from the protocol, URL-encoded credentials, host, port and path.
 * Subclasses supply the protocol, the options and the settings.
 */
public abstract class FileTransferClient
{
	private static final Log log;
	/**
	 * Runs once when the class loads: the banner goes to standard output, then the log is created.
	 */
	static
	{
	   System.out.println("Thank you for using Northwind software (www.northwind.example).  \n" +
	   		"Please go to http://www.northwind.example/feedback.php to provide us your feedback about the product.\n" +
	   		"Please go to http://www.northwind.example/feature_request.php to submit bugs or feature requests.");
	    log = LogFactory.getLog(FileTransferClient.class);
	}
	public abstract String getServerName();
	public abstract void setServerName(String serverName);
	
	public abstract String getUsername();
	public abstract void setUsername(String username);
	
	public abstract String getPassword();
	public abstract void setPassword(String password);
	
	public abstract int getPort();
	public abstract void setPort(int port);

	protected abstract String getProtocol();
	
	protected abstract FileSystemOptions getFileSystemOptions() throws FileSystemException;
	
	/**
	 * Reports problems as false rather than throwing. Each caller turns false into
	 * INVALID_SETTINGS, null or an exception, depending on the method.
	 */
	protected boolean validate()
	{
		try
		{
			// Probes for the VFS classes so that a missing dependency is reported through the log
			// and a false result.
			Class.forName("org.apache.commons.vfs.VFS");
		}
		catch (ClassNotFoundException e)
		{
			log.fatal("++++++++++++PLEASE MAKE SURE HAVE ALL THE DEPENDENCY JARS IN THE CLASSPATH ++++++");
			return false;
		}
		
		if (getServerName() == null || getUsername() == null || getPassword() == null)
		{
			log.warn("++++++++++++PLEASE SET THE servername, username and password, if they're null set them to empty string++++++");
			return false;
		}
		
		return true;
	}

	protected int sendFile(String localFilePath, String filetransferDestFolder) throws FileTransferException 
	{
		// Stores the file under its local name and does not keep the local modification time.
		return sendFile(localFilePath, filetransferDestFolder, null, false);
	}
	
	/**
	 * Sending the {@link File} to a FTP server.
	 * 
	 * @param localFilePath
	 *            The source file that needs to be sent, this should an absolute
	 *            path.
	 * @param filetransferDestFolder
	 *            The complete path of the remote side folder. e.g
	 *            public_html/images
	 * @return Possible values returned back are : 1 = success 2 = parameters are
	 *         not set or insufficient
	 * @throws FileTransferException
	 */
	protected int sendFileOriginal(String localFilePath, String filetransferDestFolder) throws FileTransferException 
	{
		// Same upload, but the remote file gets the local file's last-modified time.
		return sendFile(localFilePath, filetransferDestFolder, null, true);
	}

	/**
	 * Sending the {@link File} to a FTP server.
	 * 
	 * @param localFilePath
	 *            The source file that needs to be sent, this should an absolute
	 *            path.
	 * @param ftpDestFolder
	 *            The complete path of the remote side folder. e.g
	 *            public_html/images
	 * @param nameOfFileToStore
	 *            The name of file when it is stored on the sever e.g somefile
	 * 
	 * @return Possible values returned back are : 1 = success 2 = parameters are
	 *         not set or insufficient
	 * @throws FileTransferException
	 */
	public int sendFile(String localFilePath, String ftpDestFolder, String nameOfFileToStore) throws FileTransferException
	{
		return sendFile(localFilePath, ftpDestFolder, nameOfFileToStore, false);
	}

	
	/**
	 * Sending the {@link File} to a FTP server.
	 * 
	 * @param fileContent
	 *            file byte array that needs to be sent
	 * @param ftpDestFolder
	 *            The complete path of the remote side folder. e.g
	 *            public_html/images
	 * @param nameOfFileToStore
	 *            The name of file when it is stored on the sever e.g somefile
	 * 
	 * @return Possible values returned back are : 1 = success 2 = parameters are
	 *         not set or insufficient
	 * @throws FileTransferException 
	 */
	public int sendFile(byte[] fileContent, String ftpDestFolder, String nameOfFileToStore) throws FileTransferException 
	{
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(fileContent);
		// The stream overload takes the name before the folder, the reverse of this method's
		// parameters.
		return sendFile(byteArrayInputStream, nameOfFileToStore, ftpDestFolder);
	}

	/**
	 * Sending the {@link File} to a FTP server.
	 * 
	 * @param fileToSend
	 *            The source file that needs to be sent
	 * @param ftpDestFolder
	 *            The complete path of the remote side folder. e.g
	 *            public_html/images
	 * @return Possible values returned back are : 1 = success 2 = parameters are
	 *         not set or insufficient
	 * @throws FileTransferException 
	 */
	public int sendFile(File fileToSend, String ftpDestFolder) throws FileTransferException 
	{
		// The remote file takes the local file's own name.
		return sendFile(fileToSend.getAbsolutePath(), ftpDestFolder, fileToSend.getName());
	}
	
	/**
	 * Sending the {@link File} to a FTP server.
	 * 
	 * @param fileToSend
	 *            The source file that needs to be sent
	 * @param ftpDestFolder
	 *            The complete path of the remote side folder. e.g
	 *            public_html/images
	 * @param nameOfFileToStore
	 *            The name of file when it is stored on the sever e.g somefile
	 * 
	 * @return Possible values returned back are : 1 = success 2 = parameters are
	 *         not set or insufficient
	 * @throws FileTransferException 
	 */
	public int sendFile(File fileToSend, String ftpDestFolder, String nameOfFileToStore) throws FileTransferException 
	{
		return sendFile(fileToSend.getAbsolutePath(), ftpDestFolder, nameOfFileToStore);
	}
	
	/**
	 * Sending the {@link File} to a FTP server.
	 * 
	 * @param fromFolder
	 * 		The folder that contains the files to be transfered.
	 * @param filePatternRegex
	 * 		A regex pattern, only files match this pattern will be transfered.
	 * @param ftpDestFolder
	 * @return Possible values returned back are : 1 = success 2 = parameters are
	 *         not set or insufficient
	 * @throws FileTransferException 
	 */
	public int sendFiles(String fromFolder, final String filePatternRegex, String ftpDestFolder) throws FileTransferException 
	{
		// Only direct entries of fromFolder are considered. The folder is not descended into.
		File file = new File(fromFolder);
		if (!file.exists()) {
			throw new FileTransferException(fromFolder + " does not exist!");
		} 
		if (!file.isDirectory()){
			throw new FileTransferException(fromFolder + " is not a directory");
		}
		
		FilenameFilter filter = new FilenameFilter()
		{
			public boolean accept(File dir, String name) 
			{
				// String.matches needs the whole name to match, so "txt" does not accept "a.txt"
				// but ".*\\.txt" does.
				return name.matches(filePatternRegex);
			}
		};
		
		File[] listFiles = file.listFiles(filter);
		
		// Stops at the first status other than SUCCESS. An exception from sendFile also ends the
		// loop and propagates.
		for (int i = 0; i < listFiles.length; i++) 
		{
			File f = listFiles[i];
			int sendFile = sendFile(f, ftpDestFolder);
			if (sendFile != FileTransferStatus.SUCCESS) {
				return sendFile;
			}
		}
		
		return FileTransferStatus.SUCCESS;
	}
	
	
	/**
	 * Every exception here, including the one thrown for a missing local file, is rethrown wrapped
	 * in a new FileTransferException.
	 */
	protected int sendFile(String localFilePath, String filetransferDestFolder,
			String nameOfFileToStore, boolean retainLastUpdate) throws FileTransferException
	{
		if (!validate())
		{
			return FileTransferStatus.INVALID_SETTINGS;
		}
		
		BufferedInputStream is = null; 
		try 
		{
			File localFile = new File(localFilePath);
			if (!localFile.exists())
			{
				throw new FileTransferException(localFilePath + " does not exist!");
			}
			
			if (log.isDebugEnabled())
			{
				log.debug("Reading file from " + localFilePath);
			}

			is = new BufferedInputStream(new FileInputStream(localFile));

			// if it's null, then let's use the same name
			if (nameOfFileToStore == null)
			{
				nameOfFileToStore = FileUtils.getFileName(localFilePath);
			}
			
			Long lastModified = null;
			if (retainLastUpdate)
			{
				// Read before the upload and applied only after the remote content has been
				// written.
				lastModified = new Long(localFile.lastModified());
			}
			int status = sendFileStreamHelper(is, nameOfFileToStore, filetransferDestFolder, lastModified);
			return status;
		} 
		catch (Exception ex)
		{
			throw new FileTransferException(ex);
		}
		finally
		{
			// Close failures are ignored so they cannot replace the returned status or the
			// exception being thrown.
			if (is != null)
			{
				try
				{
					is.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Does not close inputStream; the caller keeps ownership of it. No timestamp is set.
	 */
	protected int sendFile(InputStream inputStream, String nameOfFileToStore,
			String filetransferDestFolder) throws FileTransferException
	{
		return sendFileStreamHelper(inputStream, nameOfFileToStore, filetransferDestFolder, null);
		
	}
	
	/**
	 * Order matters here: create the file, write and close the content, then set the timestamp.
	 */
	private int sendFileStreamHelper(InputStream inputStream, String nameOfFileToStore, String filetransferDestFolder, Long modifiedTime) throws FileTransferException
	{
		if (!validate())
		{
			return FileTransferStatus.INVALID_SETTINGS;
		}
		
		BufferedOutputStream os = null;
		FileObject fo = null;
		try 
		{
			fo = getFileObject(nameOfFileToStore, filetransferDestFolder, getServerName(), getUsername(), getPassword(), getPort());								
			// VFS creates any missing parent folders and leaves an existing file in place, so the
			// write that follows overwrites it.
			fo.createFile();
			os =  new BufferedOutputStream(fo.getContent().getOutputStream());

			FileUtils.readStream(inputStream, os);
			
			// Closing here, before the timestamp is set, keeps the end of the write from changing
			// the time that was just set.
			if (os != null)
			{
				os.flush();
				os.close();
				os = null;
			}
			
			if (modifiedTime != null)
			{
				try
				{
					fo.getContent().setLastModifiedTime(modifiedTime.longValue());
				}
				catch (FileSystemException fse)
				{
					// The content has already been sent at this point, yet the call still fails
					// with an exception.
					throw new FileTransferException("Could not set the last modified time to the sent file, your server might not support this feature!");
				}
			}
			
			return FileTransferStatus.SUCCESS;

		} catch (Exception ex)
		{
		   throw new FileTransferException(ex);
		}
		finally
		{
			if (os != null)
			{
				try
				{
					os.flush();
					os.close();
				} catch (IOException e) {
				}
			}
			if (fo != null)
			{
				try {
					fo.close();
				} catch (IOException ioe) {
				}
			}
		}
	}
	
	
	/**
	 * Returns null instead of a status when the settings are invalid. The caller owns the returned
	 * stream and must close it.
	 */
	protected InputStream getFileAsStream(String remoteFileName, String filetransferFolder) throws FileTransferException
	{
		if (!validate())
		{
			return null;
		}
		
		FileObject fo =  null;
		try
		{
			fo = getFileObject(remoteFileName, filetransferFolder, getServerName(), getUsername(), getPassword(), getPort());
			
			FileContent content = fo.getContent();

			InputStream inputStream = content.getInputStream();
			return inputStream;
		}
		catch (Exception ex)
		{
			throw new FileTransferException(ex);
		}
	}
	
	protected int getFile(String remoteFileName, String filetransferFolder, String toLocalFolder) 
	throws FileTransferException
	{
		if (!validate())
		{
			return FileTransferStatus.INVALID_SETTINGS;
		}
		
		try
		{
			// Settings were validated just above, so a null stream here would not come from
			// invalid settings.
			InputStream is = getFileAsStream(remoteFileName, filetransferFolder);
			// The local file gets the remote file's name and overwrites any existing file of that
			// name.
			writeToFile(is, toLocalFolder, remoteFileName);
			return FileTransferStatus.SUCCESS;			
		} catch (Throwable ex)
		{
		   throw new FileTransferException(ex);
		}
		
	}
	
	/**
	 * Closes both streams, including the stream the caller passed in, whether or not the copy
	 * succeeds.
	 */
	protected void writeToFile(InputStream inputStream, String toLocalFolder, String remoteFileName) throws Exception
	{
		OutputStream os = null; 
		InputStream is = null;
		try
		{
			is = new BufferedInputStream(inputStream);
			
			String filePath = FileUtils.getFilePath(toLocalFolder, remoteFileName, true);
			
			if (log.isDebugEnabled())
			{
				log.debug("Writing to " + filePath);
			}
			
			//create the file object
			os = new BufferedOutputStream(new FileOutputStream(filePath));
	
			FileUtils.readStream(is,  os);
		}
		catch (Exception ex)
		{
			throw new FileTransferException(ex);
		}
		finally
		{
			if (os != null)
			{
			    try {
			    	os.close();
			    } catch (IOException e) {
				}
			}
			
			if (is != null)
			{
			    try {
			   		is.close();
			    } catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Deletes a FTP file.
	 * 
	 * @param nameOfFileToDelete
	 *            The name of file when it is stored on the sever e.g somefile
	 * @param filetransferFolder
	 *            the complete folder path to the file
	 * @return Possible values returned back are : 1 = success 2 = parameters are
	 *         not set or insufficient
	 * @throws FileTransferException 
	 */
	protected int deleteFile(String nameOfFileToDelete, String filetransferFolder) 
	throws FileTransferException
	{
		if (!validate())
		{
			return FileTransferStatus.INVALID_SETTINGS;
		}
		
		FileObject fo =  null;
		try 
		{
			fo = getFileObject(nameOfFileToDelete,  filetransferFolder, getServerName(), getUsername(), getPassword(), getPort());								

			// A missing file gives FILE_NOT_EXISTS. FAILURE means the file existed but VFS did not
			// delete it.
			if (fo.exists())
			{
				if (log.isDebugEnabled())
				{
					log.debug(new StringBuffer(50)
							.append("Deleting file: ")
							.append(fo.getName().getPath()).toString());
				}
				boolean delete = fo.delete();
				if (delete)
				{
					return FileTransferStatus.SUCCESS;
				}
				else
				{
					return FileTransferStatus.FAILURE;
				}
			}
			else
			{
				return FileTransferStatus.FILE_NOT_EXISTS;
			}
		}
		catch (Exception ex)
		{
			throw new FileTransferException(ex);
		}
		finally
		{
			if (fo != null)
			{
				try
				{
					fo.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	/**
	 * Creates a remote FTP Folder, it checks before creating the {@link File}, if it already exists
	 * then it's not created again, and still success is returned.
	 * 
	 * @param nameOfFolderToCreate
	 *            The name of folder to create.
	 * @param filetransferFolder
	 *            the path where the folder needs to be created, existing
	 * @return Possible values returned back are : 1 = success 2 = parameters are
	 *         not set or insufficient
	 * @throws FileTransferException 
	 */
	protected int createFolder(String nameOfFolderToCreate, String filetransferFolder) 
	throws FileTransferException
	{
		if (!validate())
		{
			return FileTransferStatus.INVALID_SETTINGS;
		}
		
		FileObject fo =  null;
		
		try
		{
			fo = getFileObject(nameOfFolderToCreate, filetransferFolder, getServerName(), getUsername(), getPassword(), getPort());
			// Any existing entry counts, so an existing file with this name also returns SUCCESS.
			if (fo.exists())
			{
				// already exists, return success
				return FileTransferStatus.SUCCESS;
			}
			
			if (log.isDebugEnabled())
			{
				log.debug(new StringBuffer(50)
					.append("Creating a folder: ")
					.append(fo.getName().getPath()).toString());
			}
			// VFS also creates any missing ancestor folders.
			fo.createFolder();

			return FileTransferStatus.SUCCESS;
		}
		catch (Exception ex)
		{
			throw new FileTransferException(ex);
		}
		finally
		{
			if (fo != null)
			{
				try
				{
					fo.close();
				} catch (IOException e) {
				}
			}
		}
	}

	protected boolean folderExists(String folderPath) throws FileTransferException  {
		
		return resourceExist(folderPath, FileType.FOLDER);
	}
	
	protected boolean fileExists(String folderPath, String fileName) throws FileTransferException 
	{
		String filePath = FileUtils.getFilePath(folderPath, fileName, false);
		return resourceExist(filePath, FileType.FILE);
	}
	
	/**
	 * Unlike the status-returning methods, invalid settings throw here.
	 */
	private boolean resourceExist(String folderPath, FileType resourceType) throws FileTransferException  {
		if (!validate())
		{
			throw new FileTransferException("Invalid Setting, username or password or servername is missing!");
		}
		FileObject fo =  null;
		try
		{
			// The empty name makes folderPath the whole path, e.g. "a/b" resolves to "a/b/".
			fo = getFileObject("", folderPath, getServerName(), getUsername(), getPassword(), getPort());
			
			// Both existence and type must match, so fileExists on a folder path is false.
			return ((fo.exists()) && (fo.getType() == resourceType));
			
		}
		catch (Exception ex)
		{
			throw new FileTransferException(ex);
		}
		finally
		{
			if (fo != null)
			{
				try
				{
					fo.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	/**
	 * Moves a file from one location to another remotely, it's not copying the file.
	 * 
	 * @param nameOfFileToMove
	 *            The name of file to be moved e.g somefile
	 * @param filetransferFromFolder
	 *            the complete path to the folder containing the file, but not
	 *            includeing the file name.
	 * @param newNameOfFile
	 *            The new name of file when it is created
	 * @param filetransferToFolder
	 *            the complete folder path to where the file is to be moved
	 * @return Possible values returned back are : 1 = success 2 = parameters are
	 *         not set or insufficient
	 * @throws FileTransferException 
	 */
	protected int moveFile(String nameOfFileToMove, String filetransferFromFolder,
			String newNameOfFile, String filetransferToFolder) 
	throws FileTransferException
	{
		if (!validate())
		{
			return FileTransferStatus.INVALID_SETTINGS;
		}
		
		FileObject fromFo =  null, toFo = null;
		try
		{
			// A missing source returns before the destination is resolved.
			fromFo = getFileObject(nameOfFileToMove, filetransferFromFolder, getServerName(), getUsername(), getPassword(), getPort());
			if (!fromFo.exists())
			{
				return FileTransferStatus.FILE_NOT_EXISTS;
			}
			
			toFo = getFileObject(newNameOfFile, filetransferToFolder, getServerName(), getUsername(), getPassword(), getPort());
			
			if (log.isDebugEnabled())
			{
				log.debug(new StringBuffer(50)
					.append("Moving file from ")
					.append(fromFo.getName().getPath())
					.append(" to ")
					.append(toFo.getName().getPath())
					.toString());
			}
			fromFo.moveTo(toFo);
			
			return FileTransferStatus.SUCCESS;
		} 
		catch (Exception ex)
		{
			throw new FileTransferException(ex);
		} 
		finally
		{
			if (fromFo != null)
			{
				try {
					fromFo.close();
				} catch (IOException e) {
				}
			}
			if (toFo != null)
			{
				try {
					toFo.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	/**
	 * Copies a file from one location to another remotely. If a folder is 
	 * specifed for copying then all the contents in it will be copied.
	 * 
	 * @param sourceFilePath
	 *            The complete path to the file e.g
	 *            /home/public_html/mytest.txt or /home/publi_html
	 * @param destFilePath
	 *            the complete filepath where it has be to copied, including the
	 *            file name or folder e.g /home/public_html/mytest.txt or
	 *            /home/new_dir/
	 * @return Possible values returned back are : 1 = success 2 = parameters are
	 *         not set or insufficient
	 * @throws FileTransferException 
	 */
	protected int copyFile(String sourceFilePath, String destFilePath) throws FileTransferException 
	{
		if (!validate())
		{
			return FileTransferStatus.INVALID_SETTINGS;
		}
		
		FileObject fromFo =  null, toFo = null;
		try
		{
			// The empty name makes both arguments full paths rather than folder-plus-name.
			fromFo = getFileObject("", sourceFilePath, getServerName(), getUsername(), getPassword(), getPort());
			if (!fromFo.exists())
			{
				return FileTransferStatus.FILE_NOT_EXISTS;
			}

			toFo = getFileObject("", destFilePath, getServerName(), getUsername(), getPassword(), getPort());
			
			if (log.isDebugEnabled())
			{
				log.debug(new StringBuffer(50)
					.append("Copying file(s) from ")
					.append(fromFo.getName().getPath())
					.append(" to ")
					.append(toFo.getName().getPath())
					.toString());
			}
			// AllFileSelector copies a single file, or a folder with all of its descendants.
			toFo.copyFrom(fromFo, new AllFileSelector());
			
			return FileTransferStatus.SUCCESS;
		} 
		catch (Exception ex)
		{
			throw new FileTransferException(ex);
		} 
		finally
		{
			if (fromFo != null)
			{
				try {
					fromFo.close();
				} catch (IOException e) {
				}
			}
			if (toFo != null)
			{
				try {
					toFo.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/*
	 * full path -- either path or full path which begins with a '/'
	 */
	private FileObject getFileObject(String nameOfFile, String filetransferDestFolder,  String hostname, String username, String password, int port) throws FileSystemException
	{
		FileSystemOptions fsOptions = getFileSystemOptions();
		// All clients share one VFS manager, and closeCache closes it for all of them.
		DefaultFileSystemManager fsManager = (DefaultFileSystemManager)VFS.getManager();
		
		String separator = "";
		// A trailing slash on the folder is reused, so the separator is never doubled.
		if (!filetransferDestFolder.endsWith("/"))
		{
			separator = "/";
		}
		
		String remoteFolderPath = filetransferDestFolder + separator + nameOfFile;
		String completePath = getUploadPathForFile(hostname, username, password, port, remoteFolderPath);
		if (log.isDebugEnabled())
		{
			// the complete path carries the credentials, so only the remote path is logged
			log.debug("Resolving to full filetransfer path : " + remoteFolderPath);
		}
		FileObject fo = fsManager.resolveFile(completePath, fsOptions);
		return fo;
	}

	private String getUploadPathForFile(String hostname, String username, String password, int port, String fileName)
	{
		String filetransferPath = getFileTransferPath(hostname, username, password, port);
		
		//if the request file doesn't have /, let's add it
		if (!fileName.startsWith("/"))
		{
			// A path that already starts with "/" is appended unchanged, so it gets exactly one
			// slash.
			filetransferPath += "/";
		}

		filetransferPath += fileName;
		
		return filetransferPath;
	}
	

	protected String getFileTransferPath(String hostname, String username, String password, int port)
	{
		// URL encode the username and password to take care of the special characters like @
		try {
			// Example: "p@ss" becomes "p%40ss", so the "@" cannot end the user-info part early.
			username = URLEncoder.encode(username, "UTF-8");
			password = URLEncoder.encode(password, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always available in Java, so this branch is not expected to run.
			throw new IllegalArgumentException("Invalid user name/password!");
		}
		
		StringBuffer buff = new StringBuffer(50)
		.append(getProtocol()).append("://")
		.append(username).append(":")
		.append(password)
		.append("@")
		.append(hostname).append(":")
		.append(port);
		return buff.toString();
	}
	
	protected int getFolder(String filetransferFolder, String toLocalFolder,
						BatchTransferProgress batchTransferProgress, 
						boolean justFolderContent, boolean recursive)
	throws FileTransferException
	{
		if (!validate())
		{
			return FileTransferStatus.INVALID_SETTINGS;
		}
		
		//make sure the toLocalFolder exists
		File file = new File(toLocalFolder);
		if (!file.exists())
		{
			throw new FileTransferException(toLocalFolder + " does not exist!");
		}
		if (!file.isDirectory())
		{
			throw new FileTransferException(toLocalFolder + " is not a directory");
		}
		
		try
		{
			// Without justFolderContent, a local folder named after the remote one is created
			// first.
			if (!justFolderContent)
			{
				//get the name of the originating folder
				String nameOfFolderToCreate = FileUtils.getFileName(filetransferFolder);
				
				//prepare the local side folder
				toLocalFolder = FileUtils.getFilePath(toLocalFolder, nameOfFolderToCreate, true);
				File newFolder = new File(toLocalFolder);
				
				// mkdir returns false if the folder already exists, so a second download into the
				// same place throws.
				boolean mkdir = newFolder.mkdir();
				if (!mkdir)
				{
					throw new FileTransferException(toLocalFolder + " can not be created!");
				}
			}
			
			getFolderHelper(filetransferFolder, toLocalFolder, batchTransferProgress, recursive);
			return FileTransferStatus.SUCCESS;			
		} 
		catch (Throwable e)
		{
			throw new FileTransferException(e);
		}
	}
	
	/**
	 * Each remote name is checked against the canonical local folder, so a name such as ".."
	 * cannot place output outside it.
	 */
	private void getFolderHelper(String filetransferFolder, String toLocalFolder,
			BatchTransferProgress batchTransferProgress, boolean recursive) throws IOException, Exception
	{
		FileObject fo =  getFileObject("", filetransferFolder, getServerName(), getUsername(), getPassword(), getPort());
		FileObject[] listFiles = fo.getChildren();
		for (int i = 0; i < listFiles.length; i++)
		{
			FileObject fileObject = listFiles[i];
			String fileObjectName = fileObject.getName().getBaseName();
			String fullFTPPath = FileUtils.getFilePath(filetransferFolder,
					fileObjectName, false);
			
			if (fileObject.getType() == FileType.FOLDER)
			{
				// make sure we have the folder on the local side as well
				String subToLocalFolder = FileUtils.getFilePath(toLocalFolder, fileObjectName, true);
				if (!isInsideFolder(toLocalFolder, subToLocalFolder))
				{
					throw new FileTransferException(fileObjectName + " resolves outside of " + toLocalFolder);
				}
				File subDir = new File(subToLocalFolder);
				// The result is ignored so that existing local folders are reused. Without
				// recursive, subfolders are created but left empty.
				subDir.mkdir();
				
				if (recursive)
				{
					getFolderHelper(fullFTPPath, subToLocalFolder, batchTransferProgress, recursive);
				}
			}
			else
			{
				// A failing file is reported and skipped. Errors while listing a folder propagate.
				getFolderFile(fileObject, toLocalFolder, batchTransferProgress);
			}
		}
	}
	
	/**
	 * Every Throwable is logged and sent to transferError, and transferComplete still follows.
	 * Complete therefore does not mean the file succeeded.
	 */
	private void getFolderFile(FileObject fileObject, String toLocalFolder, BatchTransferProgress batchTransferProgress) throws IOException
	{
		String filePath = fileObject.getName().getPath();
		if (batchTransferProgress != null)
		{
			batchTransferProgress.transferStart(filePath);			
		}
		try {
			String baseName = fileObject.getName().getBaseName();
			// Built only for the check. writeToFile rebuilds the same path from toLocalFolder and
			// baseName.
			String localPath = FileUtils.getFilePath(toLocalFolder, baseName, true);
			if (!isInsideFolder(toLocalFolder, localPath))
			{
				throw new FileTransferException(baseName + " resolves outside of " + toLocalFolder);
			}
			InputStream retrieveFileStream =fileObject.getContent().getInputStream();
			writeToFile(retrieveFileStream, toLocalFolder, baseName);
		} catch (Throwable ex)
		{
			log.error(ex, ex);
			if (batchTransferProgress != null)
			{
				batchTransferProgress.transferError(filePath, ex);
			}
		}
		if (batchTransferProgress != null)
		{
			batchTransferProgress.transferComplete(filePath);
		}
	}
	
	/**
	 * Canonical paths resolve ".." and links. The added separator keeps "/data/out2" from counting
	 * as inside "/data/out". The folder itself is not inside.
	 */
	private static boolean isInsideFolder(String folder, String path) throws IOException
	{
		String base = new File(folder).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.startsWith(prefix);
	}
	
	/**
	 * Does not call validate. Returns the base names of both files and subfolders, in the order
	 * VFS lists them.
	 */
	protected String[] getFileNamesInFolder(String filetransferFolder) 
	throws FileTransferException
	{
		try {
			FileObject fo =  getFileObject("", filetransferFolder, getServerName(), getUsername(), getPassword(), getPort());
			FileObject[] children = fo.getChildren();
			String [] fileNames = new String[children.length];

			for (int i = 0; i < children.length; i++)
			{
				 FileObject fileObject = children[i];
				 fileNames[i] = fileObject.getName().getBaseName();
			}

			return fileNames;
		} catch (Throwable e)
		{
			throw new FileTransferException(e);
		}
	}
	
	/**
	 * A null callback is allowed. Remote subfolder paths are joined with "/", whatever the local
	 * separator is.
	 */
	private void sendFolderHelper(File fileObj, String filetransferFolder, BatchTransferProgress batchTransferProgress,
			boolean recursive) throws FileTransferException, IOException
	{
		if (fileObj.isDirectory())
		{
			File[] listFiles = fileObj.listFiles();
			for (int i = 0; i < listFiles.length; i++)
			{
				File file = listFiles[i];
				if (file.isDirectory())
				{
					// need to create this folder, because might be empty
					createFolder(file.getName(), filetransferFolder);

					String subFiletransferFolder = filetransferFolder + "/" + file.getName();
					// Without recursive, remote subfolders are still created but stay empty.
					if (recursive)
					{
						sendFolderHelper(file, subFiletransferFolder, batchTransferProgress, recursive);
					}
				}
				else
				{
					sendFolderFile(file, filetransferFolder, batchTransferProgress);
				}
			}
		}
		else
		{
			// Reached when a plain file is passed in directly.
			sendFolderFile(fileObj, filetransferFolder, batchTransferProgress);
		}
	}
	
	protected int sendFolder(String sendingFolder, String filetransferFolder,
			BatchTransferProgress batchTransferProgress, 
			boolean justFolderContent, boolean recursive)
	throws FileTransferException
	{
		if (!validate())
		{
			return FileTransferStatus.INVALID_SETTINGS;
		}
		
		File directory = new File(sendingFolder);
		if (!directory.exists())
		{
			throw new FileTransferException(sendingFolder + " does not exist!");
		}
		if (!directory.isDirectory())
		{
			throw new FileTransferException(sendingFolder + " is not a directory");
		}
		
		try {
			
			// Unlike getFolder, an existing remote base folder is accepted here.
			if (!justFolderContent)
			{
				String nameOfFolderToCreate = FileUtils.getFileName(sendingFolder);
				
				//create this base folder on the dest side
				createFolder(nameOfFolderToCreate, filetransferFolder);
				
				filetransferFolder = FileUtils.getFilePath(filetransferFolder, nameOfFolderToCreate, false);
			}
			
			sendFolderHelper(directory, filetransferFolder, batchTransferProgress, recursive);
			
			return FileTransferStatus.SUCCESS;
		} 
		catch (Throwable e)
		{
			throw new FileTransferException(e);
		}
	}
	
	private void sendFolderFile(File fileObj, String filetransferFolder,
			BatchTransferProgress batchTransferProgress) throws IOException
	{
		// The canonical path is both the upload source and the name reported to the callbacks.
		String filePath = fileObj.getCanonicalPath();
		if (batchTransferProgress != null)
		{
			batchTransferProgress.transferStart(filePath);			
		}

		try {
			// The returned status is not checked, so only exceptions reach transferError.
			sendFile(filePath, filetransferFolder);
		} catch (Throwable ex)
		{
			log.error(ex, ex);
			if (batchTransferProgress != null)
			{
				batchTransferProgress.transferError(filePath, ex);							
			}						
		}

		if (batchTransferProgress != null)
		{
			batchTransferProgress.transferComplete(filePath);			
		}
	}
	
	/**
	 * Get the last modification time of the file in milli second
	 * @param filePath
	 * @return
	 * @throws FileTransferException
	 */
	protected long getLastModificationTime(String filePath) throws FileTransferException
	{
		// Invalid settings and a missing file both throw here, since a long has no room for a
		// status code.
		if (!validate())
		{
			throw new FileTransferException("Invalid Setting, username or password or servername is missing!");
		}
		
		FileObject fo =  null;
		try
		{
			fo = getFileObject("", filePath, getServerName(), getUsername(), getPassword(), getPort());
			if (!fo.exists())
			{
				throw new FileTransferException(filePath + " does not exist");
			}
			
			// Milliseconds since the epoch, as reported by the server through VFS.
			return fo.getContent().getLastModifiedTime();
		}
		catch (Exception ex)
		{
			throw new FileTransferException(ex);
		}
		finally
		{
			if (fo != null)
			{
				try
				{
					fo.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	/**
	 * Returns a {@link Date} object of the last date time that a file was modified.
	 * @param filePath
	 * @return
	 * @throws FileTransferException
	 */
	protected Date getLastModificationTimeDate(String filePath) throws FileTransferException
	{
	   long lastModificationTime = getLastModificationTime(filePath);
	   return new Date(lastModificationTime);
	}
	
	/**
	 * @param filePath
	 * @param modificationTime in milliseconds
	 * @throws FileTransferException
	 */
	protected void setLastModificationTime(String filePath, long modificationTime) throws FileTransferException
	{
		if (!validate())
		{
			throw new FileTransferException("Invalid Setting, username or password or servername is missing!");
		}
		
		FileObject fo =  null;
		try
		{
			fo = getFileObject("", filePath, getServerName(), getUsername(), getPassword(), getPort());
			if (!fo.exists())
			{
				throw new FileTransferException(filePath + " does not exist");
			}
			
			try
			{
				fo.getContent().setLastModifiedTime(modificationTime);
			}
			catch (FileSystemException fse)
			{
				// This exception is itself wrapped again by the outer catch.
				throw new FileTransferException("Could not set the last modified time to "+ filePath+", your server might not support this feature!");
			}
		}
		catch (Exception ex)
		{
			throw new FileTransferException(ex);
		}
		finally
		{
			if (fo != null)
			{
				try
				{
					fo.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	protected void setLastModificationTimeDate(String filePath, Date modificationTimeDate) throws FileTransferException
	{
		setLastModificationTime(filePath, modificationTimeDate.getTime());
	}
	
	/**
	 * Closes the internal cache of the file system manager.
	 * 
	 * @throws FileTransferException  
	 */
	public static void closeCache() throws FileTransferException
	{
		try {
			DefaultFileSystemManager fsManager = (DefaultFileSystemManager)VFS.getManager();
			
			fsManager.close();
		} catch (FileSystemException e) {
			throw new FileTransferException(e);
		}
	}
}

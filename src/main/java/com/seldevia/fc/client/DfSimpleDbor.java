/*
 * Keeps a registry that maps names to entries read from a properties file, where each value is a
 * comma-separated line giving a service-or-type kind, a Java class name and a version. A
 * constructor or setURL picks the source, empties the in-memory tables and calls read, which loads
 * the file under an inter-process lock, parses every line with parseLine and swaps the results
 * into m_cache and m_properties. Lookups go through getServiceData and getExpectedServiceData,
 * while register and unregister change both tables, write them back through persist when
 * canPersist allows, and notify Observable observers. When the file watcher reports a change,
 * update rereads the same URL. Methods and constructors other than rethrow run inside tracing
 * hooks that fire only while BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfFileWatcher;
import com.seldevia.fc.common.DfInterProcessLockFactory;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfFileObserver;
import com.seldevia.fc.common.IDfInterProcessLock;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.UrlUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Properties;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends Observable so listeners hear about each successful reload, registration and removal, and
 * implements IDfFileObserver so the file watcher can call update when the backing file changes.
 */
public class DfSimpleDbor extends Observable implements IDfDbor, IDfFileObserver
{
   /**
    * First field of an entry line; parseLine treats a first field equal to this, ignoring case, as
    * service-based and anything else as type-based.
    */
   public static final String SERVICE_BASED = "service";
   /**
    * Written by makeLine as the first field of entries that are not service-based.
    */
   public static final String TYPE_BASED = "type";
   /**
    * Separator between the kind, class and version fields of an entry line.
    */
   public static final String ITEM_SEPARATOR = ",";
   /**
    * Name looked up on the class path, and the file name used in the data directory fallback and
    * for the lock file.
    */
   public static final String RESOURCE_NAME = "dbor.properties";
   private static final String MSG_SERVICE_EXISTS = "Service already exists in DBOR: ";
   private static final String MSG_BO_DOES_NOT_EXISTS = "Business Object does not exists in DBOR: ";
   private static final String MSG_DBOR_IO_ERROR = "Cannot read or write DBOR file";
   /**
    * Header comment that persist passes to Properties.store when writing the file back.
    */
   private static final String MSG_MODIFIED_BY = "DBOR modified by " + DfSimpleDbor.class.getName();
   private static final String MSG_DBOR_SYNTAX_ERROR = "DBOR entry syntax error: ";
   private static final String MSG_ENTRY_NOT_FOUND = "Entry not found: ";
   private static final String MSG_BAD_TYPE = "Bad service type: ";
   private static final String MSG_BAD_PARAMETER = "Bad input parameter: ";
   private static final String MSG_DBOR_NOT_FOUND = "Could not find DBOR";
   /**
    * Source the registry is read from; read gets its data only through openStream on this URL, so
    * a URL inside an archive can still be read although canPersist never allows writing to it.
    */
   private URL m_url;
   /**
    * File form of m_url as given by DfUtil.getFileFromUrl; when it is null the registry is neither
    * watched nor persisted, and getLock puts the lock file in the temporary directory.
    */
   private File m_file;
   /**
    * True only once read has succeeded for the current m_url inside setURL; getExpectedServiceData
    * uses it to choose between a missing entry and a missing registry.
    */
   private boolean m_dborFound;
   /**
    * Parsed entries keyed by name; also the monitor that register, unregister, read, getAll and
    * getServiceData synchronize on.
    */
   private final Hashtable<String, IDfDborEntry> m_cache;
   /**
    * Raw name-to-line table as last loaded or edited; persist writes exactly this table, so it
    * must change together with m_cache.
    */
   private Properties m_properties;
   /**
    * Lock built lazily by getLock for the current file and dropped by setURL so a new source gets
    * its own lock.
    */
   private IDfInterProcessLock m_lock;

   /**
    * Static join point descriptions, one per traced method or constructor, filled in by the static
    * initializer and handed to Factory.makeJP when tracing is on.
    */
   private static final JoinPoint.StaticPart tjpGetDefaultDbor;
   private static final JoinPoint.StaticPart tjpConvertFileToURL;
   private static final JoinPoint.StaticPart tjpRegister;
   private static final JoinPoint.StaticPart tjpPersist;
   private static final JoinPoint.StaticPart tjpCanPersist;
   private static final JoinPoint.StaticPart tjpUnregister;
   private static final JoinPoint.StaticPart tjpUpdate;
   private static final JoinPoint.StaticPart tjpGetLock;
   private static final JoinPoint.StaticPart tjpGetResource;
   private static final JoinPoint.StaticPart tjpGetServiceData;
   private static final JoinPoint.StaticPart tjpGetExpectedServiceData;
   private static final JoinPoint.StaticPart tjpRead;
   private static final JoinPoint.StaticPart tjpNotifyObserversOfChange;
   private static final JoinPoint.StaticPart tjpSetFile;
   private static final JoinPoint.StaticPart tjpParseLine;
   private static final JoinPoint.StaticPart tjpMakeLine;
   private static final JoinPoint.StaticPart tjpConstructorDefault;
   private static final JoinPoint.StaticPart tjpConstructorFile;
   private static final JoinPoint.StaticPart tjpSetURL;
   private static final JoinPoint.StaticPart tjpIsDiagnosingConfig;
   private static final JoinPoint.StaticPart tjpGetAll;
   private static final JoinPoint.StaticPart tjpLookupService;
   private static final JoinPoint.StaticPart tjpLookupObject;
   private static final JoinPoint.StaticPart tjpLookupObjectInternal;

   /**
    * Reads the registry from the default location chosen by getDefaultDbor; a missing file leaves
    * the registry empty instead of failing construction.
    */
   public DfSimpleDbor()
   {
      // The join point is created at most once, by the first hook that needs it, and is then
      // shared by the before, after-returning and after-throwing hooks.
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpConstructorDefault, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The tables must exist before setURL runs, because setURL clears m_cache and read fills
         // it.
         this.m_cache = new Hashtable<>();
         this.m_properties = null;
         this.m_lock = null;
         setURL(getDefaultDbor());
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpConstructorDefault, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      }
      catch (Throwable e)
      {
         // Any failure, checked or not, is reported to the tracing hook and then rethrown as the
         // same object.
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpConstructorDefault, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Picks where the registry lives, in this order: a dbor.properties resource on the class path,
    * then dbor.properties in the config folder of the data directory when that folder exists, then
    * dbor.properties resolved against the working directory. For example, with data directory
    * /opt/df, an existing /opt/df/config and no class path resource, the result is the file URL of
    * /opt/df/config/dbor.properties.
    */
   public URL getDefaultDbor()
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetDefaultDbor, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The class path is tried first, so a dbor.properties packed in a jar wins over any file
         // in the data directory; such a jar URL contains ! and canPersist then keeps the registry
         // read-only.
         URL url = getResource("dbor.properties");

         if (url == null) {
            String fileName = "dbor.properties";

            String dataDirectory = DfPreferences.getInstance().getDataDirectory();

            // Only the folder is tested, not the file, so an existing config folder without the
            // file is still chosen and read later reports the registry as missing.
            if ((!StringUtil.isEmptyOrNull(dataDirectory)) && (new File(dataDirectory + File.separator + "config").exists()))
            {
               fileName = dataDirectory + File.separator + "config" + File.separator + "dbor.properties";
            }

            // A relative name such as dbor.properties becomes an absolute file URL under the
            // current working directory.
            url = convertFileToURL(new File(fileName));
         }
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetDefaultDbor, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(url, point);
         }
         return url;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetDefaultDbor, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Builds a file URL through File.toURI, which makes the path absolute and escapes characters
    * such as spaces.
    */
   private static URL convertFileToURL(File file)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpConvertFileToURL, null, null, file);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         URL url;
         try {
            url = file.toURI().toURL();
         } catch (MalformedURLException e) {
            // MalformedURLException is checked, so it is turned into a runtime exception and the
            // method needs no throws clause.
            throw DfRuntimeException.convertToRuntimeException(e);
         }
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpConvertFileToURL, null, null, file);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(url, point);
         }
         return url;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpConvertFileToURL, null, null, file);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Reads the registry from the given file instead of the default location.
    */
   public DfSimpleDbor(File dborFile)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpConstructorFile, this, this, dborFile);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         this.m_cache = new Hashtable<>();
         this.m_properties = null;
         this.m_lock = null;
         setFile(dborFile);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpConstructorFile, this, this, dborFile);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpConstructorFile, this, this, dborFile);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Goes through setURL, so a file source and a URL source share the same reset, read and watch
    * steps.
    */
   public void setFile(File file)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpSetFile, this, this, file);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         setURL(convertFileToURL(file));
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpSetFile, this, this, file);
            }
            // Void methods report null as their result to the after-returning hook.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpSetFile, this, this, file);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Switches the registry to a new source and reloads it. The old file is unwatched first, then
    * the fields are reset and the tables emptied, so if read fails the registry stays empty with
    * m_dborFound false rather than keeping entries from the previous source.
    */
   public synchronized void setURL(URL url)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpSetURL, this, this, url);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Without this, changes to the old file would still call update, which rereads whatever
         // m_url now points to.
         if (this.m_file != null) {
            DfFileWatcher.access().unregister(this.m_file, this);
         }

         this.m_url = url;

         this.m_file = DfUtil.getFileFromUrl(url);
         this.m_dborFound = false;
         // Dropping the lock makes getLock build a new one next to the new file.
         this.m_lock = null;

         this.m_cache.clear();
         this.m_properties = new Properties();

         // Prints the decoded source URL when diagnostics are switched on through
         // isDiagnosingConfig.
         if (isDiagnosingConfig()) {
            System.out.println("Reading dbor configuration from \"" + UrlUtil.decode(url.toString()) + "\"");
         }

         // m_dborFound and file watching are set only after read returns normally; read wraps both
         // a missing file and any unparsable line in DfDborNotFoundException, so either case ends
         // up in the catch below.
         try
         {
            read();
            this.m_dborFound = true;
            // Watching starts only for a source that has a file form and was read successfully.
            if (this.m_file != null)
               DfFileWatcher.access().register(this.m_file, this);
         }
         catch (DfDborNotFoundException e)
         {
            // A missing DBOR leaves the registry empty and unwatched
         }
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpSetURL, this, this, url);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpSetURL, this, this, url);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Reads the dfc.diagnose_config system property, which defaults to false. An empty value counts
    * as true, so -Ddfc.diagnose_config= switches diagnostics on, while any text other than true in
    * any letter case, such as yes, gives false through Boolean.valueOf.
    */
   private static boolean isDiagnosingConfig()
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpIsDiagnosingConfig, null, null);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String diagConfig = System.getProperty("dfc.diagnose_config", "false");

         if (StringUtil.isEmptyOrNull(diagConfig)) {
            diagConfig = "true";
         }

         boolean flag = Boolean.valueOf(diagConfig).booleanValue();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // A primitive result is boxed with Conversions before it goes to the hook.
            Object result = Conversions.booleanObject(flag);
            if (point == null) {
               point = Factory.makeJP(tjpIsDiagnosingConfig, null, null);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return flag;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpIsDiagnosingConfig, null, null);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Returns every parsed entry, in no set order, by wrapping the Hashtable enumeration of m_cache
    * taken while its monitor is held.
    */
   public IDfEnumeration getAll() throws DfServiceException
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetAll, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfEnumeration enumeration;
         synchronized (this.m_cache) {
            enumeration = new DfEnumeration(this.m_cache.elements());
         }
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetAll, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(enumeration, point);
         }
         return enumeration;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetAll, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Returns the Java class name of a service-based entry. A missing name throws
    * DfServiceNotFoundException when the registry was read and DfDborNotFoundException when it was
    * not; a type-based entry throws DfCriticalException.
    */
   public String lookupService(String name)
      throws DfDborNotFoundException, DfServiceNotFoundException
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpLookupService, this, this, name);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfDborEntry metaObject = getExpectedServiceData(name);

         // lookupObject applies the opposite test, so each entry can be reached through exactly
         // one of the two lookups.
         if (!metaObject.isServiceBased()) {
            DfLogger.warn(this, "Bad service type: " + name, null, null);
            throw new DfCriticalException("Bad service type: " + name);
         }

         String str = metaObject.getJavaClass();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpLookupService, this, this, name);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
         }
         return str;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpLookupService, this, this, name);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Returns the Java class name of a type-based entry, with the same missing-entry rules as
    * lookupService; a service-based entry throws DfCriticalException.
    */
   public String lookupObject(String name) throws DfDborNotFoundException, DfServiceNotFoundException
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpLookupObject, this, this, name);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfDborEntry metaObject = getExpectedServiceData(name);

         if (metaObject.isServiceBased()) {
            DfLogger.warn(this, "Bad service type: " + name, null, null);
            throw new DfCriticalException("Bad service type: " + name);
         }

         String str = metaObject.getJavaClass();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpLookupObject, this, this, name);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
         }
         return str;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpLookupObject, this, this, name);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Works like lookupObject, except that a missing name yields null rather than an exception and
    * whether the registry was found is not checked; a service-based entry still throws
    * DfCriticalException.
    */
   public String lookupObjectInternal(String name)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpLookupObjectInternal, this, this, name);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfDborEntry metaObject = getServiceData(name);
         String str = null;
         if (metaObject != null) {
            if (metaObject.isServiceBased()) {
               DfLogger.warn(this, "Bad service type: " + name, null, null);
               throw new DfCriticalException("Bad service type: " + name);
            }

            str = metaObject.getJavaClass();
         }
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpLookupObjectInternal, this, this, name);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
         }
         return str;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpLookupObjectInternal, this, this, name);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Adds a new entry and writes the file back when possible. validate runs before the lock is
    * taken, so an entry it rejects leaves both tables untouched.
    */
   public void register(IDfDborEntry entry) throws DfServiceException
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpRegister, this, this, entry);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         entry.validate();

         // The duplicate check, both table updates and the write happen under one m_cache lock, so
         // two concurrent registrations of the same name cannot both pass the check.
         synchronized (this.m_cache) {
            if (getServiceData(entry.getName()) != null) {
               DfLogger.warn(this, "Service already exists in DBOR: " + entry.getName(), null, null);
               throw new DfCriticalException("Service already exists in DBOR: " + entry.getName());
            }

            // Both tables are updated so that m_properties, which persist writes, stays in step
            // with m_cache, which lookups read. For example, a type-based entry named Foo with
            // class com.x.Foo and version 1.0 is stored as Foo=type,com.x.Foo,1.0.
            this.m_properties.setProperty(entry.getName(), makeLine(entry));
            // The cast means only DfDborEntry objects can be registered; the cache keeps the
            // result of copy() rather than the caller's object.
            this.m_cache.put(entry.getName(), ((DfDborEntry)entry).copy());

            // With no writable file the change lives only in memory until the next setURL or
            // reload replaces the tables.
            if (canPersist()) {
               persist();
            }
         }

         // Observers are notified after the lock is released, so a listener that calls back into
         // this registry does not run while m_cache is held.
         notifyObserversOfChange();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpRegister, this, this, entry);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpRegister, this, this, entry);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Writes m_properties to m_file while holding the inter-process lock, so writers and readers
    * that take the same lock file do not overlap. Callers check canPersist first and hold the
    * m_cache monitor.
    */
   private void persist() throws DfServiceException
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpPersist, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Assertions are off by default, so a null file would go on and fail at exists, and that
         // failure is wrapped like any I/O error below.
         assert (this.m_file != null);

         IDfInterProcessLock lock = null;
         try {
            lock = getLock();
            // Every failure from getting the lock to closing the stream, including a lock that
            // cannot be acquired, becomes DfServiceException with code DM_VEL_DBOR_IO_ERROR.
            lock.acquire();

            if (!this.m_file.exists())
            {
               this.m_file.createNewFile();
            }

            OutputStream out = new FileOutputStream(this.m_file);
            // Properties.store writes the header comment, then a date comment, then each name=line
            // pair in no set order.
            this.m_properties.store(out, MSG_MODIFIED_BY);
            out.close();
         } catch (Exception e) {
            DfLogger.error(this, "Cannot read or write DBOR file", null, e);
            throw new DfServiceException("DM_VEL_DBOR_IO_ERROR", e);
         } finally {
            // The lock is released whether or not the write succeeded, but only if it was
            // obtained.
            if (lock != null)
               lock.release();
         }
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpPersist, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpPersist, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Writing back needs a file form of the URL, a URL without the archive separator and a file
    * that already exists, so register and unregister never create a missing registry file.
    */
   private boolean canPersist()
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpCanPersist, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Only an existing plain file can be written back; archive entries ("!") are read-only
         boolean persistable = this.m_file != null && !this.m_url.toString().contains("!") && this.m_file.exists();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object result = Conversions.booleanObject(persistable);
            if (point == null) {
               point = Factory.makeJP(tjpCanPersist, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return persistable;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpCanPersist, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Removes an entry by name from both tables and writes the file back when possible; a null or
    * empty name throws DfCriticalException and an unknown name throws DfServiceException.
    */
   public void unregister(String name)
      throws DfServiceException
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpUnregister, this, this, name);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Checked before the lock is taken, so a bad name never touches the tables.
         if ((name == null) || (name.length() == 0)) {
            DfLogger.warn(this, "Bad input parameter: " + name, null, null);
            throw new DfCriticalException("Bad input parameter: " + name);
         }

         // The existence check and both removals share one m_cache lock, so a concurrent register
         // or read cannot run between them.
         synchronized (this.m_cache) {
            if (getServiceData(name) == null) {
               DfLogger.warn(this, "Business Object does not exists in DBOR: " + name, null, null);
               throw new DfServiceException("Business Object does not exists in DBOR: " + name);
            }

            this.m_properties.remove(name);
            this.m_cache.remove(name);
            if (canPersist()) {
               persist();
            }
         }

         // Notified outside the lock, as in register.
         notifyObserversOfChange();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpUnregister, this, this, name);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpUnregister, this, this, name);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Called by the file watcher; the File argument is not used and the current m_url is reread. A
    * missing file or a bad line is logged and the previous entries stay in place, while
    * m_dborFound keeps whatever value setURL gave it.
    */
   public void update(File f)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpUpdate, this, this, f);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         try
         {
            read();
         }
         catch (DfDborNotFoundException e) {
            DfLogger.error(this, "Could not find DBOR", null, e);
         }
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpUpdate, this, this, f);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpUpdate, this, this, f);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Returns one lock per source, created on first use. For m_file /opt/df/config/dbor.properties
    * the lock file is /opt/df/config/dbor.properties.lck; with no file it is dbor.properties.lck
    * in java.io.tmpdir, or in the working directory when that property is missing.
    */
   private IDfInterProcessLock getLock()
      throws DfCriticalException, DfException
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetLock, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         if (this.m_lock == null)
         {
            String lockFileName;
            if (this.m_file != null) {
               lockFileName = this.m_file.getAbsolutePath() + ".lck";
            }
            else
            {
               String tempDir = System.getProperty("java.io.tmpdir");
               if (tempDir != null)
                  lockFileName = tempDir + File.separator + "dbor.properties" + ".lck";
               else {
                  lockFileName = "dbor.properties" + ".lck";
               }
               // The fallback name is made absolute, so the lock factory always receives a full
               // path.
               lockFileName = new File(lockFileName).getAbsolutePath();
            }
            // Cached so that repeated persist and read calls reuse one lock object until setURL
            // clears it.
            this.m_lock = DfInterProcessLockFactory.getInstance().getNewLock(lockFileName);
         }

         IDfInterProcessLock lock = this.m_lock;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetLock, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(lock, point);
         }
         return lock;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetLock, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Looks the name up with the thread's context class loader, then this class's own loader, then
    * the system class loader, and returns the first hit or null. A file visible to the context
    * loader therefore takes precedence over one visible only to this class's loader.
    */
   private URL getResource(String resource)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetResource, this, this, resource);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         URL url = null;

         if (classLoader != null)
         {
            url = classLoader.getResource(resource);
         }

         if (url == null)
         {
            // Reached when there is no context loader or when it did not find the resource.
            classLoader = getClass().getClassLoader();
            if (classLoader != null)
            {
               url = classLoader.getResource(resource);
            }
            if (url == null)
            {
               url = ClassLoader.getSystemResource(resource);
            }
         }
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetResource, this, this, resource);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(url, point);
         }
         return url;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetResource, this, this, resource);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Plain cache lookup that returns null for an unknown name; Hashtable.get throws
    * NullPointerException for a null name.
    */
   private IDfDborEntry getServiceData(String name)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetServiceData, this, this, name);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfDborEntry entry;
         synchronized (this.m_cache) {
            entry = this.m_cache.get(name);
         }
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetServiceData, this, this, name);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, point);
         }
         return entry;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetServiceData, this, this, name);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Turns a missing entry into an exception that tells why. If the last setURL read the registry,
    * the name is simply unknown and DfServiceNotFoundException is thrown; otherwise the registry
    * itself was not found and DfDborNotFoundException carries m_url.
    */
   private synchronized IDfDborEntry getExpectedServiceData(String name)
      throws DfDborNotFoundException, DfServiceNotFoundException
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetExpectedServiceData, this, this, name);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfDborEntry metaObject = getServiceData(name);

         if (metaObject == null) {
            if (this.m_dborFound) {
               throw new DfServiceNotFoundException(name);
            }
            throw new DfDborNotFoundException(this.m_url.toString());
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetExpectedServiceData, this, this, name);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(metaObject, point);
         }
         return metaObject;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpGetExpectedServiceData, this, this, name);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Replaces both tables with the current content of m_url. A lock is taken only when canPersist
    * holds, so an archive entry or a missing file is read without one. Any failure, from opening
    * the stream to a bad entry line, is wrapped in DfDborNotFoundException carrying the URL, and
    * observers are notified only after a successful load.
    */
   private void read() throws DfDborNotFoundException
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpRead, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfInterProcessLock lock = null;
         try {
            // Holding m_cache for the whole load keeps register and unregister from changing the
            // tables while they are rebuilt.
            synchronized (this.m_cache) {
               if (canPersist()) {
                  lock = getLock();
                  lock.acquire();
               }

               InputStream in = null;
               Properties loaded = new Properties();
               try {
                  // The file is loaded into a fresh table. If opening or loading fails,
                  // m_properties and m_cache keep the previous entries.
                  in = this.m_url.openStream();
                  loaded.load(in);
               }
               finally {
                  if (in != null) {
                     in.close();
                  }
               }

               // The entries are parsed into a separate table and replace the current ones only
               // when every line has parsed.
               Hashtable<String, IDfDborEntry> parsed = new Hashtable<>();

               // Entries with an empty name or empty value are left out of m_cache but stay in
               // m_properties, so persist writes them back unchanged.
               for (Enumeration e = loaded.keys(); e.hasMoreElements(); ) {
                  String name = (String)e.nextElement();

                  if ((name != null) && (name.length() > 0))
                  {
                     String line = (String)loaded.get(name);
                     if ((line == null) || (line.length() == 0))
                     {
                        continue;
                     }
                     // parseLine throws on a malformed value; the catch below turns that into
                     // DfDborNotFoundException, and the tables keep their previous content.
                     parsed.put(name, parseLine(name, line));
                  }
               }

               // Both tables are swapped in together only after every line has parsed, so lookups
               // never see entries from two different loads.
               this.m_properties = loaded;
               this.m_cache.clear();
               this.m_cache.putAll(parsed);
            }
         }
         catch (Exception e) {
            throw new DfDborNotFoundException(this.m_url.toString(), e);
         } finally {
            // Released after the m_cache block has ended, whether the load worked or not.
            if (lock != null)
               lock.release();
         }
         // Skipped when the load throws, because the exception leaves the method before this call.
         notifyObserversOfChange();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpRead, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpRead, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Observable delivers only when its changed flag is set, so setChanged must come first;
    * observers receive this registry and a null argument.
    */
   private void notifyObserversOfChange()
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpNotifyObserversOfChange, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         setChanged();
         notifyObservers();
         clearChanged();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpNotifyObserversOfChange, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpNotifyObserversOfChange, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Splits a value into kind, class and version at its first two commas and trims each part. For
    * "service, com.x.Foo , 1.0" the first comma is at index 7, so the kind is service and the
    * entry is service-based; the next comma is at 19, giving class com.x.Foo and version 1.0. Any
    * kind text other than service, such as type or Type, makes the entry type-based.
    */
   private IDfDborEntry parseLine(String name, String line)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpParseLine, this, this, name, line);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         DfDborEntry entry = new DfDborEntry();

         entry.setName(name);

         if (line == null) {
            DfLogger.warn(this, "Entry not found: " + name, null, null);
            throw new DfCriticalException("DBOR entry syntax error: " + line);
         }

         int comma1 = line.indexOf(",");

         // A comma at index 0 means an empty kind and -1 means no comma at all; both count as
         // syntax errors.
         if (comma1 <= 0) {
            DfLogger.error(this, "DBOR entry syntax error: " + line, null, null);
            throw new DfCriticalException("DBOR entry syntax error: " + line);
         }

         entry.setServiceBased(line.substring(0, comma1).trim().equalsIgnoreCase("service"));

         // The search starts after the first comma, so a value such as type,com.x.Foo with only
         // one comma fails here.
         int comma2 = line.indexOf(",", comma1 + 1);

         if (comma2 <= 0) {
            DfLogger.error(this, "DBOR entry syntax error: " + line, null, null);
            throw new DfCriticalException("DBOR entry syntax error: " + line);
         }

         String javaClass = line.substring(comma1 + 1, comma2);

         entry.setJavaClass(javaClass.trim());

         // Everything after the second comma is the version, so any further commas stay in it:
         // type,A,1,2 gives version 1,2.
         String version = line.substring(comma2 + 1);

         // A value that ends at the second comma, such as type,A, has an empty version and is
         // rejected; a version made only of spaces passes here and is stored as an empty string
         // after trim.
         if ((version == null) || (version.equals(""))) {
            DfLogger.error(this, "DBOR entry syntax error: " + line, null, null);
            throw new DfCriticalException("DBOR entry syntax error: " + line);
         }

         entry.setVersion(version.trim());

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpParseLine, this, this, name, line);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, point);
         }
         return entry;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpParseLine, this, this, name, line);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Builds the stored value for an entry: the kind word, the class and the version joined by
    * commas with no spaces, so parseLine reads it back unchanged. A service-based entry with class
    * com.x.Bar and version 2 becomes service,com.x.Bar,2.
    */
   private String makeLine(IDfDborEntry properties) throws DfServiceException
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpMakeLine, this, this, properties);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // register also validates; this call guards the text that ends up in m_properties and the
         // file.
         properties.validate();

         StringBuffer line = new StringBuffer(128);

         if (properties.isServiceBased())
            line.append("service");
         else {
            line.append("type");
         }
         line.append(",");
         line.append(properties.getJavaClass());
         line.append(",");
         line.append(properties.getVersion());

         String result = line.toString();
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpMakeLine, this, this, properties);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(tjpMakeLine, this, this, properties);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Lets the static initializer throw any Throwable, checked or not, without declaring it: the
    * cast to T is unchecked and erased, so the original object is thrown as is. The
    * RuntimeException return type only lets callers write throw rethrow(...), so the block visibly
    * ends there; the method never returns.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }

   /**
    * Builds every join point description once, when the class loads; the strings give each
    * member's modifiers, name, declaring class, parameter types and names, declared exceptions and
    * return type.
    */
   static
   {
      try {
         // Class.forName can throw a checked ClassNotFoundException, which rethrow passes on even
         // though a static initializer has no throws clause.
         Factory localFactory = new Factory("DfSimpleDbor.java", Class.forName("com.seldevia.fc.client.DfSimpleDbor"));

         tjpGetDefaultDbor = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getDefaultDbor", "com.seldevia.fc.client.DfSimpleDbor", "", "", "", "java.net.URL"), 71);

         tjpConvertFileToURL = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("a", "convertFileToURL", "com.seldevia.fc.client.DfSimpleDbor", "java.io.File:", "file:", "", "java.net.URL"), 91);
         tjpRegister = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "register", "com.seldevia.fc.client.DfSimpleDbor", "com.seldevia.fc.client.IDfDborEntry:", "entry:", "com.seldevia.fc.client.DfServiceException:", "void"), 253);

         tjpPersist = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "persist", "com.seldevia.fc.client.DfSimpleDbor", "", "", "com.seldevia.fc.client.DfServiceException:", "void"), 274);

         tjpCanPersist = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "canPersist", "com.seldevia.fc.client.DfSimpleDbor", "", "", "", "boolean"), 304);

         tjpUnregister = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "unregister", "com.seldevia.fc.client.DfSimpleDbor", "java.lang.String:", "name:", "com.seldevia.fc.client.DfServiceException:", "void"), 319);

         tjpUpdate = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "update", "com.seldevia.fc.client.DfSimpleDbor", "java.io.File:", "f:", "", "void"), 346);

         tjpGetLock = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("22", "getLock", "com.seldevia.fc.client.DfSimpleDbor", "", "", "com.seldevia.fc.common.DfCriticalException:com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfInterProcessLock"), 359);

         tjpGetResource = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "getResource", "com.seldevia.fc.client.DfSimpleDbor", "java.lang.String:", "resource:", "", "java.net.URL"), 384);

         tjpGetServiceData = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "getServiceData", "com.seldevia.fc.client.DfSimpleDbor", "java.lang.String:", "name:", "", "com.seldevia.fc.client.IDfDborEntry"), 408);

         tjpGetExpectedServiceData = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("22", "getExpectedServiceData", "com.seldevia.fc.client.DfSimpleDbor", "java.lang.String:", "name:", "com.seldevia.fc.client.DfDborNotFoundException:com.seldevia.fc.client.DfServiceNotFoundException:", "com.seldevia.fc.client.IDfDborEntry"), 419);

         tjpRead = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "read", "com.seldevia.fc.client.DfSimpleDbor", "", "", "com.seldevia.fc.client.DfDborNotFoundException:", "void"), 435);

         tjpNotifyObserversOfChange = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "notifyObserversOfChange", "com.seldevia.fc.client.DfSimpleDbor", "", "", "", "void"), 491);

         tjpSetFile = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setFile", "com.seldevia.fc.client.DfSimpleDbor", "java.io.File:", "file:", "", "void"), 113);

         tjpParseLine = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "parseLine", "com.seldevia.fc.client.DfSimpleDbor", "java.lang.String:java.lang.String:", "name:line:", "", "com.seldevia.fc.client.IDfDborEntry"), 501);

         tjpMakeLine = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "makeLine", "com.seldevia.fc.client.DfSimpleDbor", "com.seldevia.fc.client.IDfDborEntry:", "properties:", "com.seldevia.fc.client.DfServiceException:", "java.lang.String"), 545);

         // The two constructors are described as initialization join points; all the others are
         // method-execution join points.
         tjpConstructorDefault = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("1", "com.seldevia.fc.client.DfSimpleDbor", "", "", ""), 576);

         tjpConstructorFile = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("1", "com.seldevia.fc.client.DfSimpleDbor", "java.io.File:", "dborFile:", ""), 576);

         tjpSetURL = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("21", "setURL", "com.seldevia.fc.client.DfSimpleDbor", "java.net.URL:", "url:", "", "void"), 118);

         tjpIsDiagnosingConfig = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("a", "isDiagnosingConfig", "com.seldevia.fc.client.DfSimpleDbor", "", "", "", "boolean"), 147);

         tjpGetAll = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getAll", "com.seldevia.fc.client.DfSimpleDbor", "", "", "com.seldevia.fc.client.DfServiceException:", "com.seldevia.fc.client.IDfEnumeration"), 163);

         tjpLookupService = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "lookupService", "com.seldevia.fc.client.DfSimpleDbor", "java.lang.String:", "name:", "com.seldevia.fc.client.DfDborNotFoundException:com.seldevia.fc.client.DfServiceNotFoundException:", "java.lang.String"), 181);

         tjpLookupObject = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "lookupObject", "com.seldevia.fc.client.DfSimpleDbor", "java.lang.String:", "name:", "com.seldevia.fc.client.DfDborNotFoundException:com.seldevia.fc.client.DfServiceNotFoundException:", "java.lang.String"), 204);

         tjpLookupObjectInternal = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "lookupObjectInternal", "com.seldevia.fc.client.DfSimpleDbor", "java.lang.String:", "name:", "", "java.lang.String"), 226);
      }
      catch (Throwable localThrowable)
      {
         // A failure here leaves the class unusable, because the JVM reports any exception that is
         // not an Error as ExceptionInInitializerError and later uses of the class fail.
         throw rethrow(localThrowable);
      }
   }
}

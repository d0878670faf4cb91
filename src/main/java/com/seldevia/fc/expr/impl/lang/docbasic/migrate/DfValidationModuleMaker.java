/*
 * Builds and stores a validation module for a generated expression class, with two entry points
 * that each first check that the Java validation root folder exists and is writable. create()
 * saves a new module folder object, wraps the compiled class bytes in an in-memory jar and stores
 * that jar as a dmc_jar object linked under the module. update() finds the existing module's jar
 * by folder query and rewrites its content, either replacing the class or merging it with the
 * class already in the jar through the code-generation context. getJarId reports the jar id
 * recorded by whichever of those paths last created or found a jar.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.migrate;

import com.seldevia.fc.bof.bootstrap.DfModuleItemChangeMonitor;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.expr.DfJavaExprInstallException;
import com.seldevia.fc.expr.IDfCodeGenContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

final class DfValidationModuleMaker implements IDfMigrationConstants
{
   private IDfSession m_session;
   private IDfCodeGenContext m_context;
   private IDfFolder m_rootFolder;
   private String m_strCodeObjName;
   private String m_strPackageName;
   private String m_strQualClassName;
   private String m_strTypeName;
   private String m_strOwnerName;
   private String m_strACLName;
   private String m_strACLDomain;
   /**
    * Each element is cast to String and appended to the module's repeating referenced_type_name
    * attribute.
    */
   private Set m_setReferencedTypes;
   private IDfId m_idExprObject;
   /**
    * Decides which entry point applies: create asserts it is null and update asserts it is not.
    */
   private IDfId m_idExistingModule;
   /**
    * Stays null until createJarInDocbase saves a jar or getJar finds one, so getJarId returns null
    * after a create without class bytes.
    */
   private IDfId m_idJar;
   /**
    * In create, null or empty bytes mean no jar is built; in update, null bytes leave the module
    * untouched.
    */
   private byte[] m_baClassContent;

   public DfValidationModuleMaker(IDfSession session, IDfCodeGenContext context, ICodeObjInfo codeObjInfo, byte[] classContent)
   {
      this.m_session = session;
      this.m_context = context;
      this.m_strCodeObjName = codeObjInfo.getCodeObjName();
      this.m_strPackageName = codeObjInfo.getPackageName();
      // For package "a.b" and object name "X" this gives "a.b.X", used both as the module's
      // primary_class and to locate the class entry inside an existing jar.
      this.m_strQualClassName = this.m_strPackageName + "." + this.m_strCodeObjName;
      this.m_strTypeName = codeObjInfo.getTypeName();
      this.m_setReferencedTypes = codeObjInfo.getTypes();
      this.m_idExprObject = codeObjInfo.getCodeObjId();
      this.m_idExistingModule = codeObjInfo.getExistingModuleId();
      this.m_strOwnerName = codeObjInfo.getOwnerName();
      this.m_strACLName = codeObjInfo.getACLName();
      this.m_strACLDomain = codeObjInfo.getACLDomain();
      this.m_idJar = null;
      this.m_baClassContent = classContent;
   }

   public IDfId create() throws DfJavaExprInstallException, DfException
   {
      // The root folder check runs before anything is created, so a missing folder or missing
      // permission fails without leaving partial objects.
      this.setup();
      assert this.m_idExistingModule == null : "create called when m_idExistingModule not null";

      IDfSysObject sobjModule = this.createModule(true);
      // With empty class bytes the module is still saved, but it holds no jar.
      if (this.m_baClassContent != null && this.m_baClassContent.length > 0)
      {
         try
         {
            ByteArrayOutputStream content = this.createJar();
            // The module's object id string is passed as the folder spec, so the jar is linked
            // inside the module folder, which is where getJar later searches.
            this.createJarInDocbase(sobjModule.getObjectId().toString(), content);
         }
         catch (IOException ioe)
         {
            // The module has already been saved when this is thrown and is not removed.
            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_WRITE_FAILED", new String[]{this.m_strQualClassName, this.m_strCodeObjName, ioe.getMessage()}, ioe);
         }
      }

      return sobjModule.getObjectId();
   }

   public IDfId update(boolean bReplace) throws DfJavaExprInstallException, DfException
   {
      // As in create, the folder check precedes any read or write of repository objects.
      this.setup();
      assert this.m_idExistingModule != null : "update called when m_idExistingModule is null";

      IDfSysObject sobj = (IDfSysObject)this.m_session.getObject(this.m_idExistingModule);

      try
      {
         if (this.m_baClassContent != null)
         {
            // bReplace true discards the class stored in the existing jar; false merges the old
            // and new class bytes.
            this.updateModule(sobj, bReplace);
         }
      }
      catch (IOException ioe)
      {
         throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_WRITE_FAILED", new String[]{this.m_strQualClassName, this.m_strCodeObjName, ioe.getMessage()}, ioe);
      }

      return sobj.getObjectId();
   }

   public IDfId getJarId()
   {
      return this.m_idJar;
   }

   private IDfSysObject createModule(boolean enabled) throws DfException
   {
      // The new object is used as a folder so that the jar can later be linked beneath it.
      IDfFolder module = (IDfFolder)this.m_session.newObject("dmc_validation_module");

      String moduleName = getModuleName(this.m_strCodeObjName);

      module.setObjectName(moduleName);
      module.setOwnerName(this.m_strOwnerName);
      module.setString("primary_class", this.m_strQualClassName);
      module.setString("min_dfc_version", "5.3");
      module.setString("implementation_technology", "java");
      module.setString("a_module_type", "Validation");
      module.setString("module_description", "Validation expression module");
      // Linking under the validation root gives the module the path that getJar builds from
      // getModuleName.
      module.link("/System/Modules/Validation/Java");
      module.setBoolean("implementation_enabled", enabled);
      module.setId("expr_code_object_id", this.m_idExprObject);
      Iterator it = this.m_setReferencedTypes.iterator();

      while (it.hasNext())
      {
         module.appendString("referenced_type_name", (String)it.next());
      }

      // All attributes and the link are set before the single save.
      module.save();
      return module;
   }

   private ByteArrayOutputStream createJar() throws IOException
   {
      return this.createJar(this.m_baClassContent);
   }

   private ByteArrayOutputStream createJar(byte[] classContent) throws IOException
   {
      // For package "a.b" the jar path becomes "a/b", and the class entry becomes "a/b/X.class".
      String strJarPath = this.m_strPackageName.replace('.', '/');
      ByteArrayOutputStream retval = new ByteArrayOutputStream(4096);
      JarOutputStream jos = createJarOutputStream(retval);

      try
      {
         addDirectory(strJarPath, jos);
         JarEntry jarentry = new JarEntry(strJarPath + "/" + this.m_strCodeObjName + ".class");
         // Declaring the size lets readers get it from getSize, which getJarContent relies on to
         // read the entry in one sized buffer.
         jarentry.setSize((long)(classContent.length));
         jos.putNextEntry(jarentry);
         jos.write(classContent);
      }
      finally
      {
         // Closing the jar stream writes the jar's closing records into retval; returning before
         // the close would leave an incomplete archive.
         jos.close();
      }

      return retval;
   }

   // Adds directory entries for the path and all of its parents, outermost first.
   private static void addDirectory(String strPath, JarOutputStream jos) throws IOException
   {
      // The recursion stops once no slash remains; "a/b" first adds "a/" and then "a/b/".
      String strParentPath = getParentFile(strPath);

      if (strParentPath != null)
      {
         addDirectory(strParentPath, jos);
      }

      // The trailing slash is what makes JarEntry treat the entry as a directory.
      strPath = strPath + "/";

      JarEntry entry = new JarEntry(strPath);

      jos.putNextEntry(entry);
   }

   private static String getParentFile(String strPath)
   {
      // Returns the text before the last slash, e.g. "a/b/c" gives "a/b", or null when there is no
      // slash.
      int idx = strPath.lastIndexOf('/');
      String parent = null;

      if (idx >= 0)
      {
         parent = strPath.substring(0, idx);
      }

      return parent;
   }

   private static JarOutputStream createJarOutputStream(ByteArrayOutputStream baos) throws IOException
   {
      Manifest manifest = new Manifest();
      Attributes attrs = manifest.getMainAttributes();
      attrs.put(new Attributes.Name(Attributes.Name.MANIFEST_VERSION.toString()), "1.0");
      attrs.put(new Attributes.Name("Created-By"), "Documentum");

      // The JarOutputStream constructor writes this manifest as the jar's first entry, before any
      // directory or class entry.
      return new JarOutputStream(baos, manifest);
   }

   private void createJarInDocbase(String strFolderSpec, ByteArrayOutputStream content) throws DfException
   {
      // Owner and ACL come from the code object info, and the content is stored as page 0 in "jar"
      // format.
      IDfSysObject sobj = (IDfSysObject)this.m_session.newObject("dmc_jar");

      sobj.setObjectName(this.m_strCodeObjName + ".jar");
      sobj.setString("min_vm_version", "1.4");
      sobj.setInt("jar_type", 2);
      sobj.setContentEx(content, "jar", 0);

      sobj.setOwnerName(this.m_strOwnerName);
      sobj.setACLName(this.m_strACLName);
      sobj.setACLDomain(this.m_strACLDomain);
      sobj.link(strFolderSpec);

      // The change-monitor aspect is attached only when the docbase reports aspect support;
      // otherwise the jar is saved without it.
      if (((ISession)this.m_session).getDocbase().isAspectSupported())
      {
         ((ISysObject)sobj).attachAspect(DfModuleItemChangeMonitor.class.getName());
      }

      sobj.save();
      // Recorded after the save so that getJarId returns the id of the stored jar.
      this.m_idJar = sobj.getObjectId();
   }

   void updateModule(IDfSysObject sobjModule, boolean bReplace) throws DfJavaExprInstallException, DfException, IOException
   {
      // Called first so that m_idJar reflects an existing jar even when the content is then
      // rebuilt.
      IDfSysObject sobjJar = this.getJar();
      ByteArrayOutputStream content = null;

      if (bReplace)
      {
         content = this.createJar();
      }
      else
      {
         byte[] classContent = this.mergeClassFiles(sobjJar);
         content = this.createJar(classContent);
      }

      if (content == null)
      {
         throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_CORRUPTED_JAR", new String[]{sobjModule.getObjectId().toString(), sobjJar == null ? "unknown" : sobjJar.getObjectId().toString()});
      }

      // A missing jar is logged and recreated under the module; otherwise the existing jar object
      // keeps its identity and only its content is replaced.
      if (sobjJar == null)
      {
         DfLogger.error(this, "The Java expression jar for type {0} was not found.  It will be recreated.", new String[]{this.m_strTypeName}, null);
         this.createJarInDocbase(sobjModule.getObjectId().toString(), content);
      }
      else
      {
         sobjJar.setContent(content);
         sobjJar.save();
      }
   }

   // Merges the new class content with the class already stored in the jar, if any.
   private byte[] mergeClassFiles(IDfSysObject sobjJar) throws DfException, IOException
   {
      // This is null when the jar is missing or has no entry for the class, and then the new bytes
      // are used unchanged.
      byte[] existingContent = this.getJarContent(sobjJar);
      byte[] retval = null;

      if (existingContent == null)
      {
         retval = this.m_baClassContent;
      }
      else
      {
         retval = this.m_context.merge(this.m_strQualClassName, existingContent, this.m_strQualClassName, this.m_baClassContent);
      }

      return retval;
   }

   private byte[] getJarContent(IDfSysObject sobjJar) throws DfException, IOException
   {
      byte[] retval = null;

      if (sobjJar == null)
      {
         return retval;
      }

      // "a.b.X" becomes "a/b/X.class", the same entry name that createJar writes.
      String strQualClassNamePath = this.m_strQualClassName.replace('.', '/');

      strQualClassNamePath = strQualClassNamePath + ".class";

      ByteArrayInputStream bais = sobjJar.getContent();
      JarInputStream jis = new JarInputStream(bais);
      try
      {
         JarEntry entry;

         for (entry = jis.getNextJarEntry(); entry != null; entry = jis.getNextJarEntry())
         {
            String strEntryName = entry.getName();

            // Backslashes are normalised so that entries written with Windows separators still
            // match.
            strEntryName = strEntryName.replace('\\', '/');

            if (strEntryName.equals(strQualClassNamePath))
            {
               // getSize returns -1 when the jar did not record a size, which sends the read to
               // the unbounded overload.
               int size = (int) entry.getSize();

               // The entry size may be unknown, in which case read until end of entry.
               if (size > 0)
               {
                  retval = readEntry(jis, size);
               }
               else
               {
                  retval = readEntry(jis);
               }
               // Only the first matching entry is read.
               break;
            }
         }
      }
      finally
      {
         jis.close();
      }

      return retval;
   }

   private static byte[] readEntry(JarInputStream jis, int size) throws IOException
   {
      byte[] retval = new byte[size];
      int totalRead = 0;
      int n;
      do
      {
         // A single read may return fewer bytes than requested, so the loop continues until size
         // bytes have arrived or the entry ends; if it ends early the rest of the array stays
         // zero.
         n = jis.read(retval, totalRead, size - totalRead);

         totalRead += n;
      }
      while (n > 0 && totalRead < size);

      return retval;
   }

   private static byte[] readEntry(JarInputStream jis) throws IOException
   {
      byte[] retval = new byte[1024];
      ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);

      // The entry is copied in 1 KB chunks until read reports the end of the entry.
      for (int n = jis.read(retval); n > 0; n = jis.read(retval))
      {
         baos.write(retval, 0, n);
      }

      retval = baos.toByteArray();

      return retval;
   }

   private IDfSysObject getJar() throws DfException
   {
      StringBuffer buffer = new StringBuffer(64);

      // For "X" this builds "dmc_jar where FOLDER('/System/Modules/Validation/Java/X Java
      // Module')", matching the path where createJarInDocbase links the jar inside the module.
      buffer.append("dmc_jar").append(" where FOLDER('").append("/System/Modules/Validation/Java").append("/").append(getModuleName(this.m_strCodeObjName)).append("')");

      // Returns one matching object or null, and the null case leads updateModule to recreate the
      // jar.
      IDfSysObject retval = (IDfSysObject)this.m_session.getObjectByQualification(buffer.toString());

      if (retval != null)
      {
         this.m_idJar = retval.getObjectId();
      }

      return retval;
   }

   private void setup() throws DfJavaExprInstallException
   {
      this.ensureRootFolderExists();
   }

   private void ensureRootFolderExists() throws DfJavaExprInstallException
   {
      try
      {
         this.m_rootFolder = this.m_session.getFolderByPath("/System/Modules/Validation/Java");

         if (this.m_rootFolder == null)
         {
            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_NO_ROOT_VAL_FOLDER", new String[]{"/System/Modules/Validation/Java"});
         }

         // The current user needs at least write permission on the root folder.
         if (this.m_rootFolder.getPermit() < 6)
         {
            throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_NO_WRITE_PERM_VAL_FOLDER", new String[]{this.m_session.getLoginUserName()});
         }
      }
      catch (DfException dfe)
      {
         // Any repository error raised during the lookup or the permit check reaches callers
         // wrapped in the install exception.
         throw new DfJavaExprInstallException("DFC_VALEXPR_MGRT_ERROR", new String[]{dfe.toString()}, dfe);
      }
   }

   private static String getModuleName(String strCodeObjName)
   {
      // createModule and getJar both derive the module path from this name, so any change here
      // must keep them in step.
      return strCodeObjName + " Java Module";
   }

   // A ByteArrayOutputStream that uses the given array as its existing content.
   static class ByteArrayOutputStreamWrapper extends ByteArrayOutputStream
   {
      ByteArrayOutputStreamWrapper(byte[] byteArray)
      {
         // The array is adopted without copying, and count is set to its full length, so
         // toByteArray returns all of it and later writes are appended after it.
         this.buf = byteArray;
         this.count = byteArray.length;
      }
   }
}

package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.impl.codegen.DfCodeGenContext;
import com.seldevia.fc.expr.impl.codegen.IDfCodeGenerator;
import com.seldevia.fc.expr.impl.codegen.IDfConstantPool;
import com.seldevia.fc.expr.impl.codegen.IDfLangCodeGenerator;
import com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenerator;
import javassist.ByteArrayClassPath;
import javassist.CannotCompileException;
import javassist.ClassPath;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtField;
import javassist.CtMethod;
import javassist.LoaderClassPath;
import javassist.NotFoundException;
import javassist.bytecode.AccessFlag;
import javassist.bytecode.ClassFile;

import java.io.IOException;

public final class DfJavassistCodeGenContext extends DfCodeGenContext
{
  public DfJavassistCodeGenContext()
  {
  }

  public boolean isLangSupported(String strLang)
  {
    return "docbasic".equals(strLang);
  }

  @Override
  protected IDfLangCodeGenerator createLangCodeGenerator(String strLang) throws DfExprCodeGenException
  {
    // This check ignores case, while isLangSupported accepts only the exact lowercase name.
    if ("docbasic".equalsIgnoreCase(strLang))
      return new DfDbCodeGenerator();
    else
      throw new DfExprCodeGenException("DFC_VALEXPR_UNSUPPORTED_LANG", strLang);
  }

  @Override
  public IDfCodeGenerator getGenerator()
  {
    // Created lazily on first use, so repeated calls return the same generator instance.
    if (m_codeGenerator == null)
      m_codeGenerator = new DfJavassistCodeGenerator();
    return m_codeGenerator;
  }

  @Override
  protected Object createClassGen()
  {
    // Create the generated class as a public class.
    ClassFile classFile = new ClassFile(false, getQualifiedClassName(), 
                                        getParentClassName());

    // Replaces any flags set by the ClassFile constructor, leaving only PUBLIC.
    classFile.setAccessFlags(AccessFlag.PUBLIC);
    // Version 49 class files need no stack map frames, which the generated methods do not carry.
    classFile.setMajorVersion(ClassFile.JAVA_5);

    // Now create an empty constructor
    DfJavassistCodeGenerator codeGenerator = 
      (DfJavassistCodeGenerator) getGenerator();
    try
    {
      codeGenerator.createEmptyConstructor(classFile);
    }
    catch (DfExprCodeGenException ce)
    {
      // The constructor signature cannot declare the checked exception, so it is wrapped in an
      // unchecked one.
      throw new DfRuntimeException("Unexpected problem encountered during " +
                                   "creation of the constructor " +
                                   "for the generated class " + 
                                    getQualifiedClassName(), ce);
    }
    return classFile;
  }

  public IDfConstantPool createConstantPool()
  {
    // Assumes createClassGen has produced the class generator, since the cast expects a ClassFile.
    return new DfJavassistConstantPool(((ClassFile) getClassGen()).getConstPool());
  }

  /**
   * Returns the destination class's bytecode after the source class's fields and methods are
   * folded into it. Members found only in the destination are kept unchanged. A lookup, compile or
   * I/O failure surfaces as DfExprCodeGenException carrying the destination class name.
   */
  public byte[] merge(String strDestClassName, byte[] destClass,
                      String strSrcClassName, byte[] srcClass)
  throws DfExprCodeGenException
  {
    // We need to do the following:
    // 1. Create class pools that read class information from the destination and source
    //    class arrays, falling back to this class's classloader.
    // 2. For every field in the source class, if the named field does not exist in the 
    //    destination class, insert the field into the destination class, otherwise
    //    copy its type and modifiers into the destination field.
    // 3. For every method in the source class, if the named method does not exist in the 
    //    destination class, insert the method into the destination class, otherwise
    //    replace the method body from the source class, into the corresponding method
    //    body in the destination class.

    ClassPath loaderPath = new LoaderClassPath(this.getClass().getClassLoader());

    // Passing null as the parent means lookups never fall through to the default pool, so the
    // merge sees only the supplied bytes plus this class's loader, never a stale copy of a class
    // with the same name.
    ClassPool classPoolDest = new ClassPool(null);
    classPoolDest.appendClassPath(new ByteArrayClassPath(strDestClassName, destClass));
    classPoolDest.appendClassPath(loaderPath);
    
    // A separate pool is needed because both byte arrays may describe the same class name; in a
    // single pool the first path appended would shadow the second.
    ClassPool classPoolSrc = new ClassPool(null);
    classPoolSrc.appendClassPath(new ByteArrayClassPath(strSrcClassName, srcClass));
    classPoolSrc.appendClassPath(loaderPath);

    byte[] ret = null;
    try
    {
      CtClass ctOrig = classPoolDest.get(strDestClassName);
      CtClass ctNew = classPoolSrc.get(strSrcClassName);
      
      // Merge fields and methods.
      mergeFields(ctOrig, ctNew);
      // Fields are merged first so that method bodies copied in afterwards can refer to fields
      // that exist only in the source.
      mergeMethods(ctOrig, ctNew);

      // At the end convert byte code back again.
      ret = ctOrig.toBytecode();
    }
    catch (NotFoundException nfe)
    {
      throw new DfExprCodeGenException("DFC_VALEXPR_CLASS_MERGE_ERROR", strDestClassName, nfe);
    }
    catch (CannotCompileException cce)
    {
      throw new DfExprCodeGenException("DFC_VALEXPR_CLASS_MERGE_ERROR", strDestClassName, cce);
    }
    catch (IOException ioe)
    {
      throw new DfExprCodeGenException("DFC_VALEXPR_CODEGEN_IO_ERROR", strDestClassName, ioe);
    }

    return ret;
  }

  // Here we merge the fields from the source class into the destination class.
  private void mergeFields(CtClass ctOrig, CtClass ctNew) throws CannotCompileException
  {
    CtField[] newFields = ctNew.getDeclaredFields();
    int len = newFields.length;
    for (int i = 0; i < len; i++)
    {
      try
      {
        // A missing field is reported through NotFoundException, so the catch below is the normal
        // path for fields that are new to the destination.
        CtField ctFieldOrig = ctOrig.getDeclaredField(newFields[i].getName());
        // The field already exists in the destination class.
        // However the field's type and modifiers can still
        // change.  So copy them from the new field into
        // the original field.
        ctFieldOrig.setType(newFields[i].getType());
        ctFieldOrig.setModifiers(newFields[i].getModifiers());
      }
      catch (NotFoundException nfe)
      {
        // Field was not present in the original class.
        CtField fieldNew = new CtField(newFields[i], ctOrig);
        ctOrig.addField(fieldNew);
      }
    }
  }

  // Here we merge the methods from the source class into the destination class.
  private void mergeMethods(CtClass ctOrig, CtClass ctNew) throws CannotCompileException, DfExprCodeGenException
  {
    CtMethod[] newMethods = ctNew.getDeclaredMethods();
    int len = newMethods.length;
    for (int i = 0; i < len; i++)
    {
      try
      {
        // Lookup is by name and parameter types, so overloads are matched one by one; an overload
        // with new parameters is added rather than replacing a method.
        CtMethod ctMethodOrig = ctOrig.getDeclaredMethod(newMethods[i].getName(),
                                                         newMethods[i].getParameterTypes());

        // Methods with the same name and same parameters may still differ
        // in their return type.  Such classes cannot be merged, so an
        // exception is thrown.
        String strOrigRetType = ctMethodOrig.getReturnType().getName();
        String strNewRetType  = newMethods[i].getReturnType().getName();
        // Return types are compared by name because the two CtClass objects come from different
        // pools and would not be identical even for the same type.
        if (!strOrigRetType.equals(strNewRetType))
        {
          String[] args = {ctOrig.getName(), ctMethodOrig.getName(), ctMethodOrig.getSignature(), newMethods[i].getSignature()};
          throw new DfExprCodeGenException("DFC_VALEXPR_MERGE_INCOMPAT_CLASSES", args, null);
        }
        // Only the body is replaced; the destination method keeps its own modifiers, and the
        // source method's references are resolved against the source class.
        ctMethodOrig.setBody(newMethods[i], null);
      }
      catch (NotFoundException nfe)
      {
        // A null map leaves class names in the copied body unchanged; references to the source
        // class name therefore stay as they are.
        CtMethod ctNewMethod = new CtMethod(newMethods[i], ctOrig, null);
        ctOrig.addMethod(ctNewMethod);
      }
    }
  }

  @Override
  protected IDfCodeGenerator createGenerator()
  {
    return new DfJavassistCodeGenerator();
  }
}

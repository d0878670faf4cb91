/*
 * Builds code-generation contexts and JVM descriptor strings for generated expression-evaluation
 * methods. The two createCodeGenContext overloads work together: the one taking a type, package
 * and class name gets a bare context from the no-argument overload, which loads the
 * Javassist-based implementation by name, and then configures it. getMethodDescriptor adds a
 * return-type code to the shared argument descriptor VAL_METHOD_ARGS and uses classToDescriptor
 * for the String case. Every method and the constructor report before, after-returning and
 * after-throwing events to TracingAspect when BaseTracingAspect.ajc$if_0() is true, building one
 * join point per call and sharing it across those events.
 */
package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.IDfCodeGenContext;
import com.seldevia.fc.expr.impl.invoke.IDfInvocationArgsInternal;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static helpers and constants; the public constructor keeps no state and does nothing
 * but report tracing events.
 */
public final class DfCodeGenUtil implements IDfCodeGenConstants
{
   /**
    * The implementation is named as a string and loaded reflectively, so this class has no
    * compile-time reference to it; renaming or moving that class means updating this constant.
    */
   private static final String JAVASSIST_CLASS = "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenContext";
   /**
    * Assigned in the static initializer because it depends on classToDescriptor. For example, it
    * becomes "(Lcom/seldevia/fc/expr/impl/invoke/IDfInvocationArgsInternal;)".
    */
   public static final String  VAL_METHOD_ARGS;
   /**
    * Full descriptor of a method that takes the invocation-args interface and returns boolean,
    * that is VAL_METHOD_ARGS followed by "Z"; it equals what getMethodDescriptor(BOOLEAN)
    * produces.
    */
   public static final String  VAL_METHOD_DESC;
   /**
    * Configures a fresh context in a fixed order: type, then package, then class name. A failure
    * to create the context surfaces as DfExprCodeGenException from the no-argument overload before
    * any setter runs.
    */
   public static IDfCodeGenContext createCodeGenContext(ILiteType type, String strPackage, String strClassName) throws DfExprCodeGenException
   {  
      // Stays null while tracing is off; the first enabled event builds it, and later events in
      // the same invocation reuse that object.
      JoinPoint point = null;
      try
      {
         // Tracing is checked again at each event, so the join point is built only when some
         // advice actually runs.
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CREATE_CONTEXT_WITH_ARGS_JP, null, null, new Object[]{type, strPackage, strClassName});
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfCodeGenContext retval = createCodeGenContext();
         retval.setType(type);
         retval.setPackageName(strPackage);
         retval.setClassName(strClassName);
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CREATE_CONTEXT_WITH_ARGS_JP, null, null, new Object[]{type, strPackage, strClassName});
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
         }
         return retval;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CREATE_CONTEXT_WITH_ARGS_JP, null, null, new Object[]{type, strPackage, strClassName});
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         // After the after-throwing advice has seen it, the original exception propagates
         // unchanged, so callers still get DfExprCodeGenException rather than a wrapper.
         throw e;
      }
   }
   public static IDfCodeGenContext createCodeGenContext() throws DfExprCodeGenException
   {  
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CREATE_CONTEXT_JP, null, null);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfCodeGenContext retval;
         try
         {
            // Loaded through this class's own class loader, so the implementation must be visible
            // to it. A missing class, a failing or inaccessible no-argument constructor, or a
            // class that does not implement IDfCodeGenContext (the cast is inside this try) all
            // end up in the catch below.
            Class c = DfCodeGenUtil.class.getClassLoader().loadClass(JAVASSIST_CLASS);
            retval = (IDfCodeGenContext) c.newInstance();
         }
         catch (Exception e)
         {
            // Wraps the cause with a message key and the class name, so callers handle a single
            // checked exception type.
            throw new DfExprCodeGenException("DFC_VALEXPR_CODEGEN_CTXT_CTOR_ERR", JAVASSIST_CLASS, e);
         }
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CREATE_CONTEXT_JP, null, null);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
         }
         return retval;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CREATE_CONTEXT_JP, null, null);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }
   /**
    * Builds an object-type descriptor by turning dots into slashes and framing the name with L and
    * ;, with one optional [ prefix for a one-dimensional array. For example, ("java.lang.String",
    * true) gives "[Ljava/lang/String;". A null name throws NullPointerException at the length
    * call.
    */
   public static String classToDescriptor(String strQualifiedName, boolean bArray)
   {  
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CLASS_TO_DESCRIPTOR_JP, null, null, strQualifiedName, Conversions.booleanObject(bArray));
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // The capacity covers the name plus the at most three added characters, so the buffer
         // never grows.
         StringBuffer buf = new StringBuffer(strQualifiedName.length()+4);
         if (bArray)
            buf.append('[');
         // Always emits the L...; form, so the input must be a class name and not a primitive type
         // name.
         buf.append('L').append(strQualifiedName.replace('.', '/')).append(';');
         String descriptor = buf.toString();
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CLASS_TO_DESCRIPTOR_JP, null, null, strQualifiedName, Conversions.booleanObject(bArray));
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(descriptor, point);
         }
         return descriptor;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CLASS_TO_DESCRIPTOR_JP, null, null, strQualifiedName, Conversions.booleanObject(bArray));
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }
   /**
    * For example, INTEGER yields
    * "(Lcom/seldevia/fc/expr/impl/invoke/IDfInvocationArgsInternal;)I". Every generated method
    * therefore takes the same single argument and differs only in its return type.
    */
   public static String getMethodDescriptor(DfExprReturnType returnType)
   {  
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_METHOD_DESCRIPTOR_JP, null, null, returnType);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         StringBuilder builder = new StringBuilder(80);
         builder.append(VAL_METHOD_ARGS);
         // A null returnType throws NullPointerException here; any enum constant other than the
         // four listed reaches the default branch.
         switch (returnType)
         {
            case BOOLEAN: builder.append("Z"); 
            break;
            
            case DOUBLE: builder.append("D");
            break;
            
            case INTEGER: builder.append("I");
            break;
            
            // STRING is the one object return type, so it needs the full descriptor
            // "Ljava/lang/String;" instead of a one-letter code.
            case STRING: builder.append(classToDescriptor(String.class.getName(), false));
            break;
            
            default:
               throw new IllegalArgumentException("Unhandled return type: " + returnType.toString());
         }
         String descriptor = builder.toString();
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_METHOD_DESCRIPTOR_JP, null, null, returnType);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(descriptor, point);
         }
         return descriptor;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_METHOD_DESCRIPTOR_JP, null, null, returnType);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }
   public DfCodeGenUtil()
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CONSTRUCTOR_JP, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CONSTRUCTOR_JP, this, this);
            // Constructor events use the after-returning advice variant that takes no return
            // value, unlike the methods above.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CONSTRUCTOR_JP, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }
   
   // Rethrows any throwable, checked or not, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // The cast is unchecked and erased, so no runtime check happens; the declared
      // RuntimeException return type only lets callers write throw rethrow(t).
      throw (T) thrown;
   }
   
   /**
    * Order matters: the static parts must be assigned before VAL_METHOD_ARGS, because computing it
    * calls classToDescriptor, whose tracing code reads CLASS_TO_DESCRIPTOR_JP.
    */
   static
   {
      try
      {
         Factory factory = new Factory("DfCodeGenUtil.java", Class.forName("com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil"));
         // The modifier strings are java.lang.reflect.Modifier bit values, where "9" is public
         // static and "1" is public; parameter types, parameter names and exceptions are
         // colon-terminated lists.
         CREATE_CONTEXT_WITH_ARGS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createCodeGenContext", "com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil", "com.seldevia.fc.client.impl.typeddata.ILiteType:java.lang.String:java.lang.String:", "type:strPackage:strClassName:", "com.seldevia.fc.expr.DfExprCodeGenException:", "com.seldevia.fc.expr.IDfCodeGenContext"), 39);
         CREATE_CONTEXT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "createCodeGenContext", "com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil", "", "", "com.seldevia.fc.expr.DfExprCodeGenException:", "com.seldevia.fc.expr.IDfCodeGenContext"), 58);
         CLASS_TO_DESCRIPTOR_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "classToDescriptor", "com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil", "java.lang.String:boolean:", "strQualifiedName:bArray:", "", "java.lang.String"), 71);
         GET_METHOD_DESCRIPTOR_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMethodDescriptor", "com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil", "com.seldevia.fc.expr.DfExprReturnType:", "returnType:", "", "java.lang.String"), 82);
         CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil", "", "", ""), 100);
         VAL_METHOD_ARGS = "(" + classToDescriptor(IDfInvocationArgsInternal.class.getName(), false) + ")";
         VAL_METHOD_DESC = VAL_METHOD_ARGS + "Z";
      }
      catch (Throwable t)
      {
         // Class.forName throws a checked exception that a static initializer cannot declare, so
         // it is rethrown as itself. The throw keyword also satisfies definite assignment for the
         // final fields, and the JVM then reports the failure as a class initialization error.
         throw rethrow(t);
      }
   }
   /**
    * Static join point descriptions, one per traced member, built once in the static initializer
    * and shared by every call.
    */
   private static final JoinPoint.StaticPart CREATE_CONTEXT_WITH_ARGS_JP;
   private static final JoinPoint.StaticPart CREATE_CONTEXT_JP;
   private static final JoinPoint.StaticPart CLASS_TO_DESCRIPTOR_JP;
   private static final JoinPoint.StaticPart GET_METHOD_DESCRIPTOR_JP;
   private static final JoinPoint.StaticPart CONSTRUCTOR_JP;
}

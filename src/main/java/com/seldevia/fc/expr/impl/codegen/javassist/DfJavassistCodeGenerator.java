/*
 * Builds JVM methods into a Javassist ClassFile that the ICodeGenContext supplies, then turns that
 * class into bytes. Callers fill instruction lists made by createInstrList and createInstruction.
 * The generateMethod overloads turn each list into a public method with a code attribute and add
 * it to the class. generateConditionalMethod and generateInstanceWrapperMethod build their own
 * lists, which call static methods of the same class by name, so those methods must be added to
 * the class before it runs. Every method except rethrow wraps its body in tracing hooks that run
 * only when BaseTracingAspect.ajc$if_0() is true; the hooks share one JoinPoint per call, built
 * from a static part that the static initializer creates.
 */
package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.impl.codegen.DfCodeGenUtil;
import com.seldevia.fc.expr.impl.codegen.ICodeGenContext;
import com.seldevia.fc.expr.impl.codegen.IDfCodeGenerator;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import com.seldevia.fc.expr.impl.codegen.IDfInstrHandle;
import com.seldevia.fc.expr.impl.codegen.IDfInstrList;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeUtil;
import com.seldevia.fc.expr.internal.Pair;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import javassist.CannotCompileException;
import javassist.bytecode.Bytecode;
import javassist.bytecode.ClassFile;
import javassist.bytecode.CodeAttribute;
import javassist.bytecode.ConstPool;
import javassist.bytecode.ExceptionTable;
import javassist.bytecode.MethodInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps no instance state, so one generator can serve any number of contexts. The class data lives
 * in the ClassFile that each ICodeGenContext returns from getClassGen. It is final and
 * package-private, so code outside this package reaches it only through IDfCodeGenerator.
 */
final class DfJavassistCodeGenerator
    implements IDfCodeGenerator
{


    /**
     * Does nothing but run the tracing hooks, which are tied to the initialization static part
     * staticPart24.
     */
    DfJavassistCodeGenerator()
    {
        // Starts as null and is built at most once per call by whichever hook runs first; any
        // later hook in the same call reuses it.
        JoinPoint localJoinPoint = null;
        try
        {
            // The gate is checked again before each hook, so turning tracing on or off during a
            // call changes only the hooks that come after the change.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                // Needed because the hook blocks share one variable: if tracing was off at the
                // start and on by the end, the after-hook must build the join point itself.
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart24, this, this);
                // Called before the body runs; a JoinPoint built without an argument array carries
                // no arguments, since the constructor takes none.
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart24, this, this);
                // Runs only if the body finished without throwing; a throwable goes to the catch
                // below instead.
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
            }
            return;
        }catch(Throwable localThrowable)
        {
            // Tracing sees the failure first, but the same throwable is then thrown on, so callers
            // get the original exception rather than a wrapper.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart24, this, this);
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            // Compiles without declaring Throwable because the catch parameter is effectively
            // final, so Java rethrows only what the try body can throw.
            throw localThrowable;
        }
    }

    /**
     * Adds a static method with the fixed descriptor DfCodeGenUtil.VAL_METHOD_DESC, for callers
     * that do not pick a return type. The path runs through the private five-argument overload,
     * which forces bStatic to true.
     */
    public void generateMethod(ICodeGenContext ctx, String strMethodName, IDfInstrList instrList, int maxLocals) throws DfExprCodeGenException
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    // Join points carry their arguments as Objects, so the int maxLocals is boxed
                    // with Conversions.intObject before it goes into the array.
                    Object[] arrayOfObject = { ctx, strMethodName, instrList, Conversions.intObject(maxLocals) };
                    localJoinPoint = Factory.makeJP(staticPart0, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // The context must hold a Javassist ClassFile; any other class-generation object fails
            // here with a ClassCastException, which the tracing catch reports and rethrows.
            ClassFile classFile = (ClassFile)ctx.getClassGen();
            generateMethod(classFile, strMethodName, DfCodeGenUtil.VAL_METHOD_DESC, instrList, maxLocals);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, instrList, Conversions.intObject(maxLocals) };
                    localJoinPoint = Factory.makeJP(staticPart0, this, this, arrayOfObject);
                }
                // Void methods report null as their return value to the afterReturning hook.
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
            return;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, instrList, Conversions.intObject(maxLocals) };
                    localJoinPoint = Factory.makeJP(staticPart0, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Same as the six-argument public overload with bStatic set to true, so the method gets the
     * descriptor for returnType and both public and static flags.
     */
    public void generateMethod(ICodeGenContext ctx, String strMethodName, DfExprReturnType returnType, IDfInstrList instrList, int maxLocals) throws DfExprCodeGenException
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, returnType, instrList, Conversions.intObject(maxLocals) };
                    localJoinPoint = Factory.makeJP(staticPart1, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // Passing true here is what makes the generated method static.
            generateMethod(ctx, strMethodName, returnType, instrList, maxLocals, true);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, returnType, instrList, Conversions.intObject(maxLocals) };
                    localJoinPoint = Factory.makeJP(staticPart1, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
            return;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, returnType, instrList, Conversions.intObject(maxLocals) };
                    localJoinPoint = Factory.makeJP(staticPart1, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Lets the caller choose between a static and an instance method. The return type is turned
     * into a full method descriptor, and the private ClassFile overload does the rest.
     */
    public void generateMethod(ICodeGenContext ctx, String strMethodName, DfExprReturnType returnType, IDfInstrList instrList, int maxLocals, boolean bStatic)
        throws DfExprCodeGenException
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, returnType, instrList, Conversions.intObject(maxLocals), Conversions.booleanObject(bStatic) };
                    localJoinPoint = Factory.makeJP(staticPart2, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // Uses the same DfCodeGenUtil call as createSignature, so methods made here match the
            // descriptors that conditional and wrapper methods use to call them.
            String strDesc = DfCodeGenUtil.getMethodDescriptor(returnType);
            ClassFile classFile = (ClassFile)ctx.getClassGen();
            // From here on only the ClassFile is needed; the context is not touched again.
            generateMethod(classFile, strMethodName, strDesc, instrList, maxLocals, bStatic);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, returnType, instrList, Conversions.intObject(maxLocals), Conversions.booleanObject(bStatic) };
                    localJoinPoint = Factory.makeJP(staticPart2, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
            return;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, returnType, instrList, Conversions.intObject(maxLocals), Conversions.booleanObject(bStatic) };
                    localJoinPoint = Factory.makeJP(staticPart2, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Private shortcut used by the four-argument public overload; it supplies bStatic as true.
     */
    private void generateMethod(ClassFile classFile, String strMethodName, String strDesc, IDfInstrList instrList, int maxLocals) throws DfExprCodeGenException
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, strDesc, instrList, Conversions.intObject(maxLocals) };
                    localJoinPoint = Factory.makeJP(staticPart3, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // Delegates with a true flag, so every method made through this overload is static.
            generateMethod(classFile, strMethodName, strDesc, instrList, maxLocals, true);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, strDesc, instrList, Conversions.intObject(maxLocals) };
                    localJoinPoint = Factory.makeJP(staticPart3, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
            return;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, strDesc, instrList, Conversions.intObject(maxLocals) };
                    localJoinPoint = Factory.makeJP(staticPart3, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Does the real work for every generateMethod path: it turns the instruction list into
     * Javassist bytecode against the class's own constant pool, wraps that in a code attribute,
     * and adds a MethodInfo with the given name, descriptor and access flags to the class.
     */
    private void generateMethod(ClassFile classFile, String strMethodName, String strDesc, IDfInstrList instrList, int maxLocals, boolean bStatic)
        throws DfExprCodeGenException
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, strDesc, instrList, Conversions.intObject(maxLocals), Conversions.booleanObject(bStatic) };
                    localJoinPoint = Factory.makeJP(staticPart4, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // The same constant pool is used for the bytecode, the code attribute and the
            // MethodInfo, so every index in the emitted code refers to entries of this class.
            ConstPool cp = classFile.getConstPool();
            // The list must come from createInstrList or createInstrListArray; a list of another
            // IDfInstrList type fails here with a ClassCastException.
            DfJavassistInstrList dfInstrList = (DfJavassistInstrList)instrList;
            // Builds the final bytecode, resolving the list's references into the pool given, so
            // this must be called with the pool of the class that will own the method.
            Bytecode byteCode = dfInstrList.getByteCode(cp);
            // Takes the larger of the caller's count and what the bytecode reports. For example, a
            // caller passing 1 for bytecode that reports 2 gets 2, and a caller passing 2 for
            // bytecode that reports 1 keeps 2.
            int effectiveMaxLocals = Math.max(maxLocals, byteCode.getMaxLocals());
            // The exception table is new and empty, so generated methods have no try or catch
            // handlers; any exception thrown inside them simply propagates.
            CodeAttribute codeAttr = new CodeAttribute(cp, byteCode.getMaxStack(), effectiveMaxLocals, byteCode.get(), new ExceptionTable(cp));
            // ACC_PUBLIC, plus ACC_STATIC when requested
            int flags = 1;
            if(bStatic)
                flags |= 8;
            // Name and descriptor are added to the constant pool and together identify the method
            // within the class.
            MethodInfo methInfo = new MethodInfo(cp, strMethodName, strDesc);
            methInfo.setAccessFlags(flags);
            // The code attribute carries the max stack, the chosen max locals and the bytecode
            // built above.
            methInfo.setCodeAttribute(codeAttr);
            try
            {
                // Javassist rejects a second method with the same name and descriptor by throwing
                // DuplicateMemberException, a kind of CannotCompileException, so generating the
                // same method twice ends up in the catch below.
                classFile.addMethod(methInfo);
            }
            catch(CannotCompileException e)
            {
                // Wraps the Javassist failure in the expression-code-generation exception with the
                // message key and the method name, keeping the cause for diagnosis.
                throw new DfExprCodeGenException("DFC_VALEXPR_CANNOT_COMPILE", strMethodName, e);
            }
        
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, strDesc, instrList, Conversions.intObject(maxLocals), Conversions.booleanObject(bStatic) };
                    localJoinPoint = Factory.makeJP(staticPart4, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
            return;    
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, strDesc, instrList, Conversions.intObject(maxLocals), Conversions.booleanObject(bStatic) };
                    localJoinPoint = Factory.makeJP(staticPart4, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Public entry for building a method that chooses among value methods: each pair names a
     * boolean test method and a value method, tried in list order, with the default value method
     * used when no test passes.
     */
    public void generateConditionalMethod(ICodeGenContext ctx, String strMethodName, List<Pair<String, String>> exprMethodNames, String defaultValueMethodName, DfExprReturnType returnType, boolean bStatic)
    throws DfExprCodeGenException
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.booleanObject(bStatic) };
                    localJoinPoint = Factory.makeJP(staticPart5, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // Like the other public entries, this needs the context to hold a Javassist ClassFile.
            ClassFile classFile = (ClassFile)ctx.getClassGen();
            generateConditionalMethod(classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, bStatic);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.booleanObject(bStatic) };
                    localJoinPoint = Factory.makeJP(staticPart5, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
            return;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.booleanObject(bStatic) };
                    localJoinPoint = Factory.makeJP(staticPart5, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Picks the argument slot and local count for the static or instance form, builds the
     * if-then-else instruction list, and adds it as a method whose descriptor is the one for
     * returnType.
     */
    void generateConditionalMethod(ClassFile classFile, String strMethodName, List<Pair<String, String>> exprMethodNames, String defaultValueMethodName, DfExprReturnType returnType, boolean bStatic)
        throws DfExprCodeGenException
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.booleanObject(bStatic) };
                    localJoinPoint = Factory.makeJP(staticPart6, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // Instance methods take the argument in slot 1, since slot 0 holds "this"
            int argIndex;
            int maxLocals;
            // A static method keeps its single argument in slot 0 and needs one local; an instance
            // method has this in slot 0, so the argument moves to slot 1 and two locals are
            // needed.
            if(bStatic)
            {
                argIndex = 0;
                maxLocals = 1;
            } else
            {
                argIndex = 1;
                maxLocals = 2;
            }
            // The argument slot chosen above is the one every load in the list reads from.
            IDfInstrList instrList = generateConditionalInstrList(classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, argIndex);
            // The method gets the same descriptor as the value methods it calls, so the argument
            // it receives can be passed straight through.
            generateMethod(classFile, strMethodName, createSignature(returnType), instrList, maxLocals, bStatic);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.booleanObject(bStatic) };
                    localJoinPoint = Factory.makeJP(staticPart6, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
            return;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.booleanObject(bStatic) };
                    localJoinPoint = Factory.makeJP(staticPart6, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Emits a chain of tests. With pairs (c1,v1), (c2,v2) and default d the code is: load arg,
     * call c1, if zero jump to L2, load arg, call v1, return; L2: load arg, call c2, if zero jump
     * to L3, load arg, call v2, return; L3: load arg, call d, return. An empty list gives only the
     * default call.
     */
    IDfInstrList generateConditionalInstrList(ClassFile classFile, String strMethodName, List<Pair<String, String>> exprMethodNames, String defaultValueMethodName, DfExprReturnType returnType, int argIndex)
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.intObject(argIndex) };
                    localJoinPoint = Factory.makeJP(staticPart7, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // Every call in the chain is made on this class itself, so the named methods must be
            // static methods of the same class.
            String className = classFile.getName();
            // The test methods take the same argument as the value methods but return a boolean,
            // so their descriptor comes from the BOOLEAN return type.
            String sigBoolMethod = createSignature(DfExprReturnType.BOOLEAN);
            String sigValMethod = createSignature(returnType);
            ConstPool constPool = classFile.getConstPool();
            // Wraps the class's own pool so that method references can be added by class name,
            // method name and descriptor.
            DfJavassistConstantPool cp = new DfJavassistConstantPool(constPool);
            IDfInstrList instrList = createInstrList();

            // Holds the jump emitted for the previous pair until the next load is appended; null
            // means there is no jump left to aim yet.
            IDfInstrHandle handleIf = null;
        
            // For each pair: if the boolean method yields true, return the value method's result;
            // otherwise jump to the next pair and finally to the default value method.
            for(Pair booleanAndValueMethodPair : exprMethodNames)
            {
                // The load that begins each test is also the jump target for the previous pair's
                // failed test, so its handle is kept.
                IDfInstrHandle handleLoad = instrList.appendALoad(argIndex);
                // Patches the previous pair's branch to land here, on this pair's test. The first
                // pair has no earlier branch.
                if(handleIf != null)
                    handleIf.getBranchInstruction().setTarget(handleLoad);
                // Pair is used as a raw type here, so first() must be cast to String; first()
                // names the boolean test method.
                int cpIdx = cp.addMethodRef(className, (String)booleanAndValueMethodPair.first(), sigBoolMethod);
                // Leaves the test's boolean result on the stack as an int, 0 for false and 1 for
                // true.
                instrList.appendInvokeStatic(cpIdx);
                // Jumps when the test gave 0, that is false. It is created with no target because
                // the code it should reach has not been emitted yet.
                handleIf = instrList.appendIfEq(null);
                // Reloads the argument, since the call to the test method consumed the first copy.
                instrList.appendALoad(argIndex);
                // second() names the value method, called with the return type's descriptor when
                // the test passed.
                cpIdx = cp.addMethodRef(className, (String)booleanAndValueMethodPair.second(), sigValMethod);
                instrList.appendInvokeStatic(cpIdx);
                // Returns the value method's result at once, so later pairs and the default run
                // only after a failed test.
                appendReturn(returnType, instrList);
            }

            // Start of the default branch; after the last pair's failed test, control comes here.
            IDfInstrHandle handleLoad = instrList.appendALoad(argIndex);
            // Aims the last pair's branch at the default load. With an empty list handleIf stays
            // null and nothing is patched.
            if(handleIf != null)
                handleIf.getBranchInstruction().setTarget(handleLoad);
            // The default value method shares the value-method descriptor, so it takes the same
            // argument and returns the same type.
            int cpIdx = cp.addMethodRef(className, defaultValueMethodName, sigValMethod);
            instrList.appendInvokeStatic(cpIdx);
            // Every path through the list ends in a return of the right kind, so no code falls off
            // the end of the method.
            appendReturn(returnType, instrList);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.intObject(argIndex) };
                    localJoinPoint = Factory.makeJP(staticPart7, this, this, arrayOfObject);
                }
                // The afterReturning hook receives the built list, for non-void methods the value
                // being returned.
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instrList, localJoinPoint);
            }
            return instrList;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, exprMethodNames, defaultValueMethodName, returnType, Conversions.intObject(argIndex) };
                    localJoinPoint = Factory.makeJP(staticPart7, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Adds an instance method that forwards its argument to a static method of the same class and
     * returns that result. The context must hold a Javassist ClassFile.
     */
    public void generateInstanceWrapperMethod(ICodeGenContext ctx, String strMethodName, String calledMethod, DfExprReturnType returnType)
    throws DfExprCodeGenException
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, calledMethod, returnType };
                    localJoinPoint = Factory.makeJP(staticPart8, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // The wrapper is built and added straight on the ClassFile; the context is not needed
            // after this.
            ClassFile classFile = (ClassFile)ctx.getClassGen();
            generateInstanceWrapperMethod(classFile, strMethodName, calledMethod, returnType);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, calledMethod, returnType };
                    localJoinPoint = Factory.makeJP(staticPart8, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
            return;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { ctx, strMethodName, calledMethod, returnType };
                    localJoinPoint = Factory.makeJP(staticPart8, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Builds the forwarding body and adds it as a non-static public method with the descriptor for
     * returnType, passing 1 as the caller's local count.
     */
    void generateInstanceWrapperMethod(ClassFile classFile, String strMethodName, String calledMethod, DfExprReturnType returnType)
    throws DfExprCodeGenException
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, calledMethod, returnType };
                    localJoinPoint = Factory.makeJP(staticPart9, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // strMethodName is passed along but is used only in tracing by the list builder; it
            // becomes the method's name in the call below.
            IDfInstrList instrList = generateWrapperMethodInstrList(classFile, strMethodName, calledMethod, returnType);
            // The false flag leaves out the static bit, so the method has this in slot 0 and its
            // argument in slot 1.
            generateMethod(classFile, strMethodName, createSignature(returnType), instrList, 1, false);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, calledMethod, returnType };
                    localJoinPoint = Factory.makeJP(staticPart9, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
            return;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, calledMethod, returnType };
                    localJoinPoint = Factory.makeJP(staticPart9, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Emits three steps: load the argument from slot 1, call the named static method of this
     * class, then return its result with the instruction that fits returnType.
     */
    IDfInstrList generateWrapperMethodInstrList(ClassFile classFile, String strMethodName, String calledStaticMethod, DfExprReturnType returnType)
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, calledStaticMethod, returnType };
                    localJoinPoint = Factory.makeJP(staticPart10, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // The call target is looked up on this same class by name.
            String className = classFile.getName();
            // Caller and callee share one descriptor, so the argument and the result pass through
            // unchanged.
            String sigValMethod = createSignature(returnType);
            ConstPool constPool = classFile.getConstPool();
            DfJavassistConstantPool cp = new DfJavassistConstantPool(constPool);
            IDfInstrList instrList = createInstrList();
            // Slot 1 holds the argument because slot 0 of an instance method is this.
            instrList.appendALoad(1);
            // Adds the method reference to the class's pool and keeps its index for the call
            // instruction.
            int cpIdx = cp.addMethodRef(className, calledStaticMethod, sigValMethod);
            instrList.appendInvokeStatic(cpIdx);
            // Picks areturn, ireturn or dreturn to suit returnType; other types throw
            // IllegalArgumentException.
            appendReturn(returnType, instrList);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, calledStaticMethod, returnType };
                    localJoinPoint = Factory.makeJP(staticPart10, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(instrList, localJoinPoint);
            }
            return instrList;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { classFile, strMethodName, calledStaticMethod, returnType };
                    localJoinPoint = Factory.makeJP(staticPart10, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Appends the return instruction for the JVM type that each expression return type maps to.
     * Any other value throws IllegalArgumentException, and a null returnType fails with a
     * NullPointerException from the enum switch.
     */
    void appendReturn(DfExprReturnType returnType, IDfInstrList instrList)
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart11, this, this, returnType, instrList);
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // The return instruction must match the value on the stack, or the class fails
            // verification when it is loaded.
            switch(returnType)
            {
            // Strings are object references, so an areturn.
            case STRING:
                instrList.appendAReturn();
                break;

            // The JVM holds boolean values as ints, so BOOLEAN and INTEGER both use ireturn.
            case BOOLEAN:
            case INTEGER:
                instrList.appendIReturn();
                break;

            // A double takes two stack slots and needs its own dreturn.
            case DOUBLE:
                instrList.appendDReturn();
                break;

            // Any new return type must be added both here and in the descriptor helpers, or
            // generating a method for it fails here.
            default:
                throw new IllegalArgumentException("Bad return type: " + returnType.toString());
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart11, this, this, returnType, instrList);
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
            return;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart11, this, this, returnType, instrList);
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Gives the full method descriptor for a return type from DfCodeGenUtil, the same source the
     * public six-argument generateMethod uses.
     */
    String createSignature(DfExprReturnType returnType)
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart12, this, this, returnType);
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // Kept in a local so that the afterReturning hook and the caller see the same value.
            String methodDescriptor = DfCodeGenUtil.getMethodDescriptor(returnType);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart12, this, this, returnType);
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodDescriptor, localJoinPoint);
            }
            return methodDescriptor;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart12, this, this, returnType);
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Unlike createSignature, this gives only the descriptor of the return type, not of the whole
     * method.
     */
    String getReturnSignature(DfExprReturnType returnType)
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart13, this, this, returnType);
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            String signature;
            switch(returnType)
            {
            case BOOLEAN:
                signature = "Z";
                break;

            case DOUBLE:
                signature = "D";
                break;

            case INTEGER:
                signature = "I";
                break;

            case STRING:
                // The String descriptor comes from DfDbRuntimeUtil rather than a literal.
                signature = DfDbRuntimeUtil.classToSignature(String.class);
                break;

            // Types with no mapping throw IllegalArgumentException, matching the way appendReturn
            // treats them.
            default:
                throw new IllegalArgumentException("Unsupported return type: " + returnType.toString());
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart13, this, this, returnType);
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(signature, localJoinPoint);
            }
            return signature;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart13, this, this, returnType);
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Adds a public no-argument constructor, <init> with descriptor ()V, whose body only calls the
     * superclass's no-argument constructor. Calling it twice on one class makes addMethod fail,
     * which then shows up as a DfExprCodeGenException.
     */
    void createEmptyConstructor(ClassFile classFile)
        throws DfExprCodeGenException
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart14, this, this, classFile);
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // Uses the class's own pool so that the entries added below belong to the class being
            // built.
            ConstPool cp = classFile.getConstPool();
            IDfInstrList instrList = createInstrList();
            cp.addClassInfo("java.lang.Object");
            // Body: aload_0; invokespecial super.<init>()V; return
            instrList.appendALoad(0);
            // Refers to whatever superclass the ClassFile declares, so that class must have an
            // accessible no-argument constructor or the call fails at run time.
            int cpIdx = cp.addClassInfo(classFile.getSuperclass());
            // Builds the method reference for the superclass constructor from the class entry just
            // added.
            cpIdx = cp.addMethodrefInfo(cpIdx, "<init>", "()V");
            // A constructor must call its superclass constructor on this before it returns, which
            // is why slot 0 is loaded first.
            instrList.appendInvokeSpecial(cpIdx);
            // A plain return with no value, since constructors are void.
            instrList.appendReturn();
            // false keeps the constructor non-static, and one local holds this.
            generateMethod(classFile, "<init>", "()V", instrList, 1, false);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart14, this, this, classFile);
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
            return;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart14, this, this, classFile);
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Returns the same text as the NAME constant.
     */
    public String getName()
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart15, this, this);
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            String str = "Javassist Generator";
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart15, this, this);
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, localJoinPoint);
            }
            return str;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart15, this, this);
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Writes the whole ClassFile from the context in class-file format into a new in-memory
     * stream. Methods added after this call do not show up in the stream already returned.
     */
    public ByteArrayOutputStream getClassAsOutputStream(ICodeGenContext ctx)
        throws IOException
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart16, this, this, ctx);
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // 8192 bytes is only the starting capacity; the stream grows for larger classes.
            ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
            DataOutputStream dos = new DataOutputStream(baos);
            // As in the other entries, the context must hold a Javassist ClassFile.
            ClassFile classFile = (ClassFile)ctx.getClassGen();
            // Writes the current state of the class, including every method added so far, into the
            // stream.
            classFile.write(dos);
            // Flushes the data stream so that all of its output has reached the byte stream before
            // the caller reads it.
            dos.flush();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart16, this, this, ctx);
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(baos, localJoinPoint);
            }
            return baos;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart16, this, this, ctx);
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Gives the class bytes as an array, which can be passed to a class loader.
     */
    public byte[] getClassAsByteArray(ICodeGenContext ctx)
    throws IOException
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart17, this, this, ctx);
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // Serialization happens here, so an IOException from writing reaches the caller.
            ByteArrayOutputStream baos = getClassAsOutputStream(ctx);
            // toByteArray returns a new copy, so later use of the stream does not change the
            // array.
            byte[] arrayOfByte = baos.toByteArray();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart17, this, this, ctx);
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(arrayOfByte, localJoinPoint);
            }
            return arrayOfByte;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart17, this, this, ctx);
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Each call returns a new empty DfJavassistInstrList, the only list type that generateMethod
     * accepts.
     */
    public IDfInstrList createInstrList()
    {
        JoinPoint localJoinPoint = null;
        try
        { 
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart18, this, this);
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // Lists are not shared between calls, so instructions added to one never show up in
            // another.
            IDfInstrList localIDfInstrList = new DfJavassistInstrList();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart18, this, this);
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfInstrList, localJoinPoint);
            }
            return localIDfInstrList;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart18, this, this);
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Returns size new lists, one per slot. A size of 0 gives an empty array, and a negative size
     * throws NegativeArraySizeException.
     */
    public IDfInstrList[] createInstrListArray(int size)
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart19, this, this, Conversions.intObject(size));
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // The array starts full of nulls, so the loop below is needed to give each slot its
            // own list.
            IDfInstrList retval[] = new IDfInstrList[size];
            // createInstrList is called once per slot, so the entries are all different objects
            // and each one runs through its own tracing hooks.
            for(int i = 0; i < size; i++)
                retval[i] = createInstrList();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart19, this, this, Conversions.intObject(size));
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, localJoinPoint);
            }
            return retval;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart19, this, this, Conversions.intObject(size));
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }    }

    /**
     * Shortcut for an instruction with no operands: both operands are 0 and there is no branch
     * target.
     */
    public IDfInstr createInstruction(int opCode)
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart20, this, this, Conversions.intObject(opCode));
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // Goes through the four-argument overload, so a call made here is traced twice, once
            // for each overload.
            IDfInstr localIDfInstr = createInstruction(opCode, 0, 0, null);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart20, this, this, Conversions.intObject(opCode));
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfInstr, localJoinPoint);
            }
            return localIDfInstr;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart20, this, this, Conversions.intObject(opCode));
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Shortcut for an instruction with one operand; the second operand is 0 and there is no target
     * handle.
     */
    public IDfInstr createInstruction(int opCode, int operand1)
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart21, this, this, Conversions.intObject(opCode), Conversions.intObject(operand1));
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            IDfInstr localIDfInstr = createInstruction(opCode, operand1, 0, null);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart21, this, this, Conversions.intObject(opCode), Conversions.intObject(operand1));
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfInstr, localJoinPoint);
            }
            return localIDfInstr;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                    localJoinPoint = Factory.makeJP(staticPart21, this, this, Conversions.intObject(opCode), Conversions.intObject(operand1));
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Shortcut for an instruction with two operands and no branch target.
     */
    public IDfInstr createInstruction(int opCode, int operand1, int operand2)
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { Conversions.intObject(opCode), Conversions.intObject(operand1), Conversions.intObject(operand2) };
                    localJoinPoint = Factory.makeJP(staticPart22, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            IDfInstr localIDfInstr = createInstruction(opCode, operand1, operand2, null);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { Conversions.intObject(opCode), Conversions.intObject(operand1), Conversions.intObject(operand2) };
                    localJoinPoint = Factory.makeJP(staticPart22, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfInstr, localJoinPoint);
            }
            return localIDfInstr;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { Conversions.intObject(opCode), Conversions.intObject(operand1), Conversions.intObject(operand2) };
                    localJoinPoint = Factory.makeJP(staticPart22, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Goes straight to the static factory in DfJavassistInstrList; the other overloads end up here
     * after filling in their defaults.
     */
    public IDfInstr createInstruction(int opCode, int operand1, int operand2, IDfInstrHandle ih)
    {
        JoinPoint localJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { Conversions.intObject(opCode), Conversions.intObject(operand1), Conversions.intObject(operand2), ih };
                    localJoinPoint = Factory.makeJP(staticPart23, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }        
            // The handle is passed unchanged and may be null, as the shorter overloads pass it.
            IDfInstr localIInstr = DfJavassistInstrList.createInstruction(opCode, operand1, operand2, ih);
            
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { Conversions.intObject(opCode), Conversions.intObject(operand1), Conversions.intObject(operand2), ih };
                    localJoinPoint = Factory.makeJP(staticPart23, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIInstr, localJoinPoint);
            }
            return localIInstr;
        }catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect localTracingAspect = TracingAspect.aspectOf();
                if(localJoinPoint == null)
                {
                    Object[] arrayOfObject = { Conversions.intObject(opCode), Conversions.intObject(operand1), Conversions.intObject(operand2), ih };
                    localJoinPoint = Factory.makeJP(staticPart23, this, this, arrayOfObject);
                }
                localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException where the result is thrown, and the cast is erased, so
        // any checked throwable leaves unchanged without being declared.
        throw (T) thrown;
    }
    
    /**
     * Holds 1, the same local count that generateConditionalMethod uses for a static method.
     */
    public static final int IF_THEN_ELSE_MAX_STATIC_LOCALS = 1;
    /**
     * Same text that getName returns.
     */
    public static final String NAME = "Javassist Generator";
    public static final String DOCBASIC = "docbasic";

    /**
     * One static part per traced method or constructor, built once in the static initializer and
     * handed to Factory.makeJP on every traced call; staticPart0 describes the four-argument
     * public generateMethod.
     */
    private static final JoinPoint.StaticPart staticPart0;
    private static final JoinPoint.StaticPart staticPart1;
    private static final JoinPoint.StaticPart staticPart2;
    private static final JoinPoint.StaticPart staticPart3;
    private static final JoinPoint.StaticPart staticPart4;
    private static final JoinPoint.StaticPart staticPart5;
    private static final JoinPoint.StaticPart staticPart6;
    private static final JoinPoint.StaticPart staticPart7;
    private static final JoinPoint.StaticPart staticPart8;
    private static final JoinPoint.StaticPart staticPart9;
    private static final JoinPoint.StaticPart staticPart10;
    private static final JoinPoint.StaticPart staticPart11;
    private static final JoinPoint.StaticPart staticPart12;
    private static final JoinPoint.StaticPart staticPart13;
    private static final JoinPoint.StaticPart staticPart14;
    private static final JoinPoint.StaticPart staticPart15;
    private static final JoinPoint.StaticPart staticPart16;
    private static final JoinPoint.StaticPart staticPart17;
    private static final JoinPoint.StaticPart staticPart18;
    private static final JoinPoint.StaticPart staticPart19;
    private static final JoinPoint.StaticPart staticPart20;
    private static final JoinPoint.StaticPart staticPart21;
    private static final JoinPoint.StaticPart staticPart22;
    private static final JoinPoint.StaticPart staticPart23;
    /**
     * The only static part of kind initialization; the constructor uses it, while all the others
     * describe method executions.
     */
    private static final JoinPoint.StaticPart staticPart24;

    static {
        // Class.forName can throw a checked ClassNotFoundException, which a static initializer may
        // not declare, so the whole setup sits in this try.
        try
        {
            // The Factory ties every static part to this class and a source-file name, so traces
            // point to this class.
            Factory localFactory = new Factory("DfJavassistCodeGenerator.java", Class.forName("com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator"));
            
            // makeMethodSig takes modifiers, name, declaring type, colon-separated parameter
            // types, parameter names, exception types and return type; traces show the names given
            // here, such as context and dfInstrList, not the Java parameter names.
            staticPart0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "generateMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext:java.lang.String:com.seldevia.fc.expr.impl.codegen.IDfInstrList:int:", "context:strMethodName:dfInstrList:maxLocals:", "com.seldevia.fc.expr.DfExprCodeGenException:", "void"), 33);
            
            staticPart1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "generateMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:com.seldevia.fc.expr.impl.codegen.IDfInstrList:int:", "context:strMethodName:returnType:dfInstrList:maxLocals:", "com.seldevia.fc.expr.DfExprCodeGenException:", "void"), 43);
            
            // Declared with modifier 0, package access, to match generateWrapperMethodInstrList,
            // which has no access modifier.
            staticPart10 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("0", "generateWrapperMethodInstrList", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile:java.lang.String:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:", "classFile:strMethodName:calledStaticMethod:returnType:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrList"), 201);
            
            staticPart11 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("0", "appendReturn", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.DfExprReturnType:com.seldevia.fc.expr.impl.codegen.IDfInstrList:", "returnType:instrList:", "", "void"), 222);
            
            staticPart12 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("0", "createSignature", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.DfExprReturnType:", "returnType:", "", "java.lang.String"), 243);
            
            staticPart13 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("0", "getReturnSignature", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.DfExprReturnType:", "returnType:", "", "java.lang.String"), 248);
            
            staticPart14 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("0", "createEmptyConstructor", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile:", "classFile:", "com.seldevia.fc.expr.DfExprCodeGenException:", "void"), 266);
            
            // An empty parameter list and an empty exception list, matching getName with no
            // arguments.
            staticPart15 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getName", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "", "", "", "java.lang.String"), 286);
            
            staticPart16 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getClassAsOutputStream", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext:", "context:", "java.io.IOException:", "java.io.ByteArrayOutputStream"), 292);
            
            // [B is the JVM descriptor for byte[], the return type of getClassAsByteArray.
            staticPart17 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getClassAsByteArray", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext:", "context:", "java.io.IOException:", "[B"), 303);
            
            staticPart18 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "createInstrList", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrList"), 309);
            
            // The return type is written in JVM array form, an array of IDfInstrList.
            staticPart19 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "createInstrListArray", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "int:", "size:", "", "[Lcom.seldevia.fc.expr.impl.codegen.IDfInstrList;"), 314);
            
            staticPart2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "generateMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:com.seldevia.fc.expr.impl.codegen.IDfInstrList:int:boolean:", "context:strMethodName:returnType:dfInstrList:maxLocals:makeStatic:", "com.seldevia.fc.expr.DfExprCodeGenException:", "void"), 51);
            
            staticPart20 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "createInstruction", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "int:", "opCode:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstr"), 322);
            
            staticPart21 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "createInstruction", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "int:int:", "opCode:operand1:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstr"), 327);
            
            staticPart22 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "createInstruction", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "int:int:int:", "opCode:operand1:operand2:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstr"), 332);
            
            staticPart23 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "createInstruction", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "int:int:int:com.seldevia.fc.expr.impl.codegen.IDfInstrHandle:", "opCode:operand1:operand2:ih:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstr"), 338);
            
            // makeConstructorSig takes modifiers, declaring type, parameter types, parameter names
            // and exceptions, all empty here apart from the modifiers and the class name.
            staticPart24 = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "", "", ""), 237);
            
            // Modifier 2 marks the private overload of generateMethod that takes the ClassFile
            // directly.
            staticPart3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "generateMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile:java.lang.String:java.lang.String:com.seldevia.fc.expr.impl.codegen.IDfInstrList:int:", "classFile:strMethodName:strDesc:dfInstrList:maxLocals:", "com.seldevia.fc.expr.DfExprCodeGenException:", "void"), 61);
            
            staticPart4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "generateMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile:java.lang.String:java.lang.String:com.seldevia.fc.expr.impl.codegen.IDfInstrList:int:boolean:", "classFile:strMethodName:strDesc:dfInstrList:maxLocals:bStatic:", "com.seldevia.fc.expr.DfExprCodeGenException:", "void"), 69);
            
            staticPart5 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "generateConditionalMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext:java.lang.String:java.util.List:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:boolean:", "context:strMethodName:exprMethodNames:defaultValueMethodName:returnType:bStatic:", "com.seldevia.fc.expr.DfExprCodeGenException:", "void"), 99);
            
            staticPart6 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("0", "generateConditionalMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile:java.lang.String:java.util.List:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:boolean:", "classFile:strMethodName:exprMethodNames:defaultValueMethodName:returnType:bStatic:", "com.seldevia.fc.expr.DfExprCodeGenException:", "void"), 111);
            
            staticPart7 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("0", "generateConditionalInstrList", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile:java.lang.String:java.util.List:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:int:", "classFile:strMethodName:exprMethodNames:defaultValueMethodName:returnType:argIndex:", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrList"), 131);
            
            staticPart8 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "generateInstanceWrapperMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "com.seldevia.fc.expr.impl.codegen.ICodeGenContext:java.lang.String:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:", "context:strMethodName:calledMethod:returnType:", "com.seldevia.fc.expr.DfExprCodeGenException:", "void"), 186);
            
            staticPart9 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("0", "generateInstanceWrapperMethod", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistCodeGenerator", "javassist.bytecode.ClassFile:java.lang.String:java.lang.String:com.seldevia.fc.expr.DfExprReturnType:", "classFile:strMethodName:calledMethod:returnType:", "com.seldevia.fc.expr.DfExprCodeGenException:", "void"), 194);
        }
        catch(Throwable undeclared)
        {
            // Written as a throw statement so the compiler knows the block ends here, which keeps
            // the final static parts from counting as maybe unassigned; the class then fails to
            // initialize with the original throwable.
            throw rethrow(undeclared);
        }
    }
}

/*
 * Base for instructions that write themselves into a Javassist Bytecode buffer. Each subclass
 * supplies its opcode, its size and the append step. toString turns getOpCode into text through
 * DfOpcodes, so a subclass only has to supply the number. Construction is reported to
 * TracingAspect while BaseTracingAspect.ajc$if_0() holds, and the static block builds the
 * join-point descriptor those reports use.
 */
package com.seldevia.fc.expr.impl.codegen.javassist;

import com.seldevia.fc.expr.impl.codegen.DfOpcodes;
import com.seldevia.fc.expr.impl.codegen.IDfInstr;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import javassist.bytecode.Bytecode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

abstract class DfJavassistInstr implements IDfInstr
{
    DfJavassistInstr()
    {
        // Stays null until a tracing call needs it; the first such call builds it once and later
        // calls reuse it.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable e)
        {
            // The aspect is told of the failure first, and then the same throwable propagates
            // unchanged.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    abstract void append(Bytecode bytecode, int i);

    abstract int getSize();

    public String toString()
    {
        // Depends on getOpCode, so it gives a meaningful answer only once the subclass can return
        // its opcode.
        return DfOpcodes.toString(getOpCode());
    }

    public abstract int getOpCode();

    private static final org.aspectj.lang.JoinPoint.StaticPart constructorJp;

    static 
    {
        try
        {
            Factory factory = new Factory("DfJavassistInstr.java", Class.forName("com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstr"));
            // Describes the package-private no-argument constructor; "0" is the empty Java
            // modifier mask.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.codegen.javassist.DfJavassistInstr", "", "", ""), 11);
        }
        catch(Throwable undeclared)
        {
            // rethrow$ lets a checked exception, such as the ClassNotFoundException from
            // Class.forName, leave the static block without a throws clause, so class
            // initialization fails with it.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable unchanged without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}

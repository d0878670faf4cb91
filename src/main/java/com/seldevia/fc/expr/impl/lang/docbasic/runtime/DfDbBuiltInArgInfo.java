/*
 * Describes which argument counts a built-in accepts and, for each accepted count, an argument
 * map: an int array whose length is that count, filled by the generating constructors as 0..n-1.
 * Legality comes either from the inclusive min..max range or, when the discontinuous flag is set,
 * from whether some row of the map table has exactly that length. getArgMap checks legality first,
 * then picks the row by its offset from the minimum or by that same length scan. Every constructor
 * and method reports itself to TracingAspect before running, after returning and after throwing,
 * only while BaseTracingAspect.ajc$if_0() is true, using join point descriptors built once in the
 * static initializer.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.expr.impl.lang.docbasic.codegen.DfDbCodeGenException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cloneable with a public clone that deep copies the row table, so a clone can be changed without
 * touching the instance it came from.
 */
final class DfDbBuiltInArgInfo implements Cloneable {
    /**
     * Smallest legal argument count; in range mode it is also the count served by row 0 of
     * m_arrNumArgsToUse.
     */
    private int m_nMinArgs;
    /**
     * Largest count the range check accepts; the discontinuous scan never reads it.
     */
    private int m_nMaxArgs;
    /**
     * Row table in which each row is the argument map for one legal count; in range mode row k
     * serves count m_nMinArgs + k.
     */
    private int[][] m_arrNumArgsToUse;
    /**
     * When true, legality and map lookup search rows by length instead of using the min..max
     * range; it is set whenever argInc is not 1, or directly by the four-argument constructor.
     */
    private boolean m_bNumLegalArgsDiscontinuous;
    /**
     * Static join point descriptors, one per traced method or constructor, passed to
     * Factory.makeJP so each call's tracing record carries its signature.
     */
    private static final JoinPoint.StaticPart cloneStatic;
    private static final JoinPoint.StaticPart isNumArgsLegalStatic;
    private static final JoinPoint.StaticPart hasVariableArgsStatic;
    private static final JoinPoint.StaticPart getMinArgsStatic;
    private static final JoinPoint.StaticPart getMaxArgsStatic;
    private static final JoinPoint.StaticPart getArgMapStatic;
    private static final JoinPoint.StaticPart ctorMinMaxStatic;
    private static final JoinPoint.StaticPart ctorMinMaxIncStatic;
    private static final JoinPoint.StaticPart ctorArgsStatic;
    private static final JoinPoint.StaticPart ctorArgsDiscStatic;
    private static final JoinPoint.StaticPart ctorMethodStatic;

    static {
        try {
            // The Factory is bound to this class and file name, and every descriptor below is made
            // from it.
            Factory factory = new Factory("DfDbBuiltInArgInfo.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInArgInfo"));
            cloneStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clone", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInArgInfo", "", "", "", "java.lang.Object"), 64);
            isNumArgsLegalStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNumArgsLegal", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInArgInfo", "int:", "nArgs:", "", "boolean"), 72);
            ctorMethodStatic = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInArgInfo", "java.lang.reflect.Method:", "method:", ""), 50);
            hasVariableArgsStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasVariableArgs", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInArgInfo", "", "", "", "boolean"), 87);
            getMinArgsStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMinArgs", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInArgInfo", "", "", "", "int"), 92);
            getMaxArgsStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaxArgs", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInArgInfo", "", "", "", "int"), 97);
            getArgMapStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getArgMap", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInArgInfo", "int:", "nArgs:", "java.lang.IllegalArgumentException:", "[I"), 103);
            ctorMinMaxStatic = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInArgInfo", "int:int:", "minArgs:maxArgs:", ""), 20);
            ctorMinMaxIncStatic = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInArgInfo", "int:int:int:", "minArgs:maxArgs:argInc:", ""), 20);
            ctorArgsStatic = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInArgInfo", "int:int:[[I:", "minArgs:maxArgs:argsToUse:", ""), 42);
            ctorArgsDiscStatic = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInArgInfo", "int:int:[[I:boolean:", "minArgs:maxArgs:argsToUse:bDiscontinuous:", ""), 42);
        } catch (Throwable e) {
            // Any failure is rethrown unwrapped through sneakyThrow; throwing its result lets the
            // compiler treat the final fields as assigned on every path that completes.
            throw sneakyThrow(e);
        }
    }

    /**
     * Range constructor with step 1: every count from minArgs to maxArgs is legal, each with its
     * own map. Example: min 2, max 4 gives rows {0,1}, {0,1,2} and {0,1,2,3}, with the flag false.
     * minArgs must not be negative and maxArgs must not fall below minArgs - 1, or an array size
     * goes negative; maxArgs equal to minArgs - 1 yields an empty table.
     */
    public DfDbBuiltInArgInfo(int minArgs, int maxArgs) {
        int minArgs2 = minArgs;
        int maxArgs2 = maxArgs;
        int minArgs3 = minArgs2;
        int maxArgs3 = maxArgs2;
        // The fixed step of 1 makes the loop below produce one row per count and leaves the
        // discontinuous flag false.
        int argInc = 1;
        // Created lazily and reused, so the before, after-returning and after-throwing calls of
        // one invocation share one join point; it stays null while tracing is off.
        JoinPoint makeJP = null;
        try {
            // Each reporting point rechecks the tracing switch and creates the join point only if
            // no earlier point has done so.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ctorMinMaxStatic, this, this, Conversions.intObject(minArgs3), Conversions.intObject(maxArgs3));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            this.m_nMinArgs = minArgs3;
            this.m_nMaxArgs = maxArgs3;
            int offset = 0;
            // one identity argument map per legal argument count
            this.m_arrNumArgsToUse = new int[(maxArgs3 - minArgs3) / argInc + 1][];
            for (int i = minArgs3; offset < this.m_arrNumArgsToUse.length; i += argInc) {
                this.m_arrNumArgsToUse[offset] = new int[i];
                for (int j = 0; j < i; j++) {
                    this.m_arrNumArgsToUse[offset][j] = j;
                }
                offset++;
            }
            // Always false here because argInc is 1, so lookups take the offset path in getArgMap.
            this.m_bNumLegalArgsDiscontinuous = argInc != 1;
            if (BaseTracingAspect.ajc$if_0()) {
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ctorMinMaxStatic, this, this, Conversions.intObject(minArgs3), Conversions.intObject(maxArgs3));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                JoinPoint joinPoint = makeJP;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ctorMinMaxStatic, this, this, Conversions.intObject(minArgs3), Conversions.intObject(maxArgs3));
                }
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // The try body declares no checked exceptions, so only unchecked exceptions and errors
            // can arrive here, and the constructor needs no throws clause.
            throw th;
        }
    }

    /**
     * Stepped range: the legal counts are minArgs, minArgs + argInc, and so on, while they stay
     * within maxArgs. argInc must be positive; zero fails with a division by zero when the row
     * count is computed. Example: min 1, max 4, step 2 gives (4 - 1) / 2 + 1 = 2 rows, {0} and
     * {0,1,2}, so counts 1 and 3 are legal and 4 is not.
     */
    public DfDbBuiltInArgInfo(int minArgs, int maxArgs, int argInc) {
        int minArgs2 = minArgs;
        int maxArgs2 = maxArgs;
        int argInc2 = argInc;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ctorMinMaxIncStatic, this, this, new Object[]{Conversions.intObject(minArgs2), Conversions.intObject(maxArgs2), Conversions.intObject(argInc2)});
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            this.m_nMinArgs = minArgs2;
            this.m_nMaxArgs = maxArgs2;
            int offset = 0;
            // Integer division drops any remainder, so maxArgs itself is legal only when maxArgs -
            // minArgs is a multiple of argInc.
            this.m_arrNumArgsToUse = new int[(maxArgs2 - minArgs2) / argInc2 + 1][];
            // The loop stops when the row count is reached, not when i passes maxArgs, so the last
            // row is the last step that fits.
            for (int i = minArgs2; offset < this.m_arrNumArgsToUse.length; i += argInc2) {
                this.m_arrNumArgsToUse[offset] = new int[i];
                for (int j = 0; j < i; j++) {
                    this.m_arrNumArgsToUse[offset][j] = j;
                }
                offset++;
            }
            // Any step other than 1 leaves gaps between the legal counts, so legality has to come
            // from scanning row lengths rather than from the range.
            this.m_bNumLegalArgsDiscontinuous = argInc2 != 1;
            if (BaseTracingAspect.ajc$if_0()) {
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ctorMinMaxIncStatic, this, this, new Object[]{Conversions.intObject(minArgs2), Conversions.intObject(maxArgs2), Conversions.intObject(argInc2)});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                JoinPoint joinPoint = makeJP;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ctorMinMaxIncStatic, this, this, new Object[]{Conversions.intObject(minArgs2), Conversions.intObject(maxArgs2), Conversions.intObject(argInc2)});
                }
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Caller-supplied table with range legality. The array itself is stored, not copied. Because
     * getArgMap returns row nArgs - minArgs, the table needs one row for each count from minArgs
     * to maxArgs, in that order.
     */
    public DfDbBuiltInArgInfo(int minArgs, int maxArgs, int[][] argsToUse) {
        // Range mode is fixed here; the four-argument constructor takes a table whose counts have
        // gaps.
        boolean bDiscontinuous = false;
        int minArgs2 = minArgs;
        int maxArgs2 = maxArgs;
        int[][] argsToUse2 = argsToUse;
        int[][] argsToUse3 = argsToUse2;
        int maxArgs3 = maxArgs2;
        int minArgs3 = minArgs2;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ctorArgsStatic, this, this, new Object[]{Conversions.intObject(minArgs2), Conversions.intObject(maxArgs2), argsToUse2});
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            this.m_nMinArgs = minArgs3;
            this.m_nMaxArgs = maxArgs3;
            this.m_arrNumArgsToUse = argsToUse3;
            this.m_bNumLegalArgsDiscontinuous = bDiscontinuous;
            if (BaseTracingAspect.ajc$if_0()) {
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ctorArgsStatic, this, this, new Object[]{Conversions.intObject(minArgs3), Conversions.intObject(maxArgs3), argsToUse3});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                JoinPoint joinPoint = makeJP;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ctorArgsStatic, this, this, new Object[]{Conversions.intObject(minArgs3), Conversions.intObject(maxArgs3), argsToUse3});
                }
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Stores all four values as given and shares the caller's array. With bDiscontinuous true, the
     * legal counts are exactly the row lengths present, and minArgs and maxArgs matter only to
     * getMinArgs, getMaxArgs and hasVariableArgs.
     */
    public DfDbBuiltInArgInfo(int minArgs, int maxArgs, int[][] argsToUse, boolean bDiscontinuous) {
        int minArgs2 = minArgs;
        int maxArgs2 = maxArgs;
        int[][] argsToUse2 = argsToUse;
        boolean bDiscontinuous2 = bDiscontinuous;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ctorArgsDiscStatic, this, this, new Object[]{Conversions.intObject(minArgs2), Conversions.intObject(maxArgs2), argsToUse2, Conversions.booleanObject(bDiscontinuous2)});
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            this.m_nMinArgs = minArgs2;
            this.m_nMaxArgs = maxArgs2;
            this.m_arrNumArgsToUse = argsToUse2;
            this.m_bNumLegalArgsDiscontinuous = bDiscontinuous2;
            if (BaseTracingAspect.ajc$if_0()) {
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ctorArgsDiscStatic, this, this, new Object[]{Conversions.intObject(minArgs2), Conversions.intObject(maxArgs2), argsToUse2, Conversions.booleanObject(bDiscontinuous2)});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                JoinPoint joinPoint = makeJP;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ctorArgsDiscStatic, this, this, new Object[]{Conversions.intObject(minArgs2), Conversions.intObject(maxArgs2), argsToUse2, Conversions.booleanObject(bDiscontinuous2)});
                }
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Fixed arity taken from a reflected method: min and max both equal its parameter count, and
     * the single row maps each argument to its own position. A method with three parameters gets
     * {{0,1,2}}, and one with none gets a single empty row.
     */
    DfDbBuiltInArgInfo(Method method) {
        Method m = method;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ctorMethodStatic, this, this, m);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            this.m_nMinArgs = method.getParameterTypes().length;
            this.m_nMaxArgs = this.m_nMinArgs;
            int[] args = new int[this.m_nMinArgs];
            for (int iArg = 0; iArg < this.m_nMinArgs; iArg++) {
                args[iArg] = iArg;
            }
            this.m_arrNumArgsToUse = new int[][]{args};
            this.m_bNumLegalArgsDiscontinuous = false;
            if (BaseTracingAspect.ajc$if_0()) {
                if (makeJP == null) {
                    makeJP = Factory.makeJP(ctorMethodStatic, this, this, m);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                JoinPoint joinPoint = makeJP;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ctorMethodStatic, this, this, m);
                }
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Builds a new instance with the same bounds and flag and its own copies of every row.
     */
    @Override
    public Object clone() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(cloneStatic, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Cloning only the outer array would still share the rows; the loop replaces each
            // reference with a copy of that row.
            int[][] arrNumArgsToUse = (int[][]) this.m_arrNumArgsToUse.clone();
            for (int i = 0; i < arrNumArgsToUse.length; i++) {
                arrNumArgsToUse[i] = (int[]) this.m_arrNumArgsToUse[i].clone();
            }
            // Uses the four-argument constructor, so the clone carries
            // m_bNumLegalArgsDiscontinuous and keeps the same legality rule as this instance.
            DfDbBuiltInArgInfo infoClone = new DfDbBuiltInArgInfo(this.m_nMinArgs, this.m_nMaxArgs, arrNumArgsToUse, this.m_bNumLegalArgsDiscontinuous);
            if (BaseTracingAspect.ajc$if_0()) {
                if (makeJP == null) {
                    makeJP = Factory.makeJP(cloneStatic, this, this);
                }
                // Unlike the constructors, methods pass their return value to the after-returning
                // advice.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(infoClone, makeJP);
            }
            return infoClone;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                JoinPoint joinPoint = makeJP;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(cloneStatic, this, this);
                }
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Checks a call's argument count. In discontinuous mode the count is legal when some row has
     * exactly nArgs entries; otherwise both ends of the min..max range are inclusive. Example with
     * rows of length 1 and 3: 3 is legal and 2 is not.
     */
    public boolean isNumArgsLegal(int nArgs) {
        boolean bResult;
        JoinPoint makeJP = null;
        int nArgs2 = nArgs;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(isNumArgsLegalStatic, this, this, Conversions.intObject(nArgs2));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            boolean bLegal = false;
            if (this.m_bNumLegalArgsDiscontinuous) {
                int iRow = 0;
                // Stops at the first matching row; an empty table makes every count illegal.
                while (!bLegal && iRow < this.m_arrNumArgsToUse.length) {
                    bLegal = nArgs2 == this.m_arrNumArgsToUse[iRow].length;
                    iRow++;
                }
                bResult = bLegal;
            } else {
                // Range mode ignores the table: min 2, max 4 accepts 2, 3 and 4 and rejects 1 and
                // 5.
                bResult = nArgs2 >= this.m_nMinArgs && nArgs2 <= this.m_nMaxArgs;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                if (makeJP == null) {
                    makeJP = Factory.makeJP(isNumArgsLegalStatic, this, this, Conversions.intObject(nArgs2));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(bResult), makeJP);
            }
            return bResult;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                JoinPoint joinPoint = makeJP;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isNumArgsLegalStatic, this, this, Conversions.intObject(nArgs2));
                }
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * True whenever the bounds differ. It reads neither the table nor the flag, so a stepped range
     * such as 1..4 by 2 also reports true.
     */
    public boolean hasVariableArgs() {
        boolean bResult;
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(hasVariableArgsStatic, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            boolean bResult2 = this.m_nMinArgs != this.m_nMaxArgs;
            bResult = bResult2;
            if (BaseTracingAspect.ajc$if_0()) {
                if (makeJP == null) {
                    makeJP = Factory.makeJP(hasVariableArgsStatic, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(bResult2), makeJP);
            }
            return bResult;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                JoinPoint joinPoint = makeJP;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(hasVariableArgsStatic, this, this);
                }
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the stored lower bound; with the four-argument constructor it does not have to match
     * the shortest row.
     */
    public int getMinArgs() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getMinArgsStatic, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            int minArgsVar = this.m_nMinArgs;
            int intValue = minArgsVar;
            if (BaseTracingAspect.ajc$if_0()) {
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getMinArgsStatic, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(minArgsVar), makeJP);
            }
            return intValue;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                JoinPoint joinPoint = makeJP;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getMinArgsStatic, this, this);
                }
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the stored upper bound; with a stepped range it can exceed the largest legal count,
     * as in 1..4 by 2, where 4 is not legal.
     */
    public int getMaxArgs() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getMaxArgsStatic, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            int maxArgsVar = this.m_nMaxArgs;
            int intValue = maxArgsVar;
            if (BaseTracingAspect.ajc$if_0()) {
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getMaxArgsStatic, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(maxArgsVar), makeJP);
            }
            return intValue;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                JoinPoint joinPoint = makeJP;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getMaxArgsStatic, this, this);
                }
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns the argument map for nArgs once isNumArgsLegal accepts the count. The result is the
     * stored row itself, so changes made by the caller alter this instance. An illegal count
     * raises IllegalArgumentException with no message.
     */
    public int[] getArgMap(int nArgs) throws IllegalArgumentException {
        int[] argMap;
        JoinPoint makeJP = null;
        int nArgs2 = nArgs;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getArgMapStatic, this, this, Conversions.intObject(nArgs2));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Checking legality first keeps the range branch below within min..max; the nested
            // isNumArgsLegal call reports its own tracing events.
            if (!isNumArgsLegal(nArgs2)) {
                throw new IllegalArgumentException();
            } else if (this.m_bNumLegalArgsDiscontinuous) {
                // Uses the same first-match-by-length scan as isNumArgsLegal, so the row returned
                // is the one that made the count legal.
                int iRow = 0;
                while (true) {
                    if (iRow >= this.m_arrNumArgsToUse.length) {
                        throw new DfDbCodeGenException("NO_ARG_MAP_FOUND_KEY", new Object[]{"?", "?'"});
                    }
                    if (this.m_arrNumArgsToUse[iRow].length == nArgs2) {
                        argMap = this.m_arrNumArgsToUse[iRow];
                        break;
                    }
                    iRow++;
                }
            } else {
                // Offset lookup: with min 2, nArgs 3 selects row 1.
                argMap = this.m_arrNumArgsToUse[nArgs2 - this.m_nMinArgs];
            }
            int[] iArgs = argMap;
            if (BaseTracingAspect.ajc$if_0()) {
                if (makeJP == null) {
                    makeJP = Factory.makeJP(getArgMapStatic, this, this, Conversions.intObject(nArgs2));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iArgs, makeJP);
            }
            return argMap;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                JoinPoint joinPoint = makeJP;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getArgMapStatic, this, this, Conversions.intObject(nArgs2));
                }
                aspectOf2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Throws any Throwable without wrapping or declaring it, because the cast to T is unchecked.
     * The RuntimeException return type lets callers write throw sneakyThrow(e), which ends that
     * path for the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable in) throws T {
        throw (T) in;
    }
}

/*
 * Each expression is compiled into a class of its own. eval takes a fresh name from the s_nClass
 * counter and builds a code generation context over the attributes of type(). It then generates
 * one static method named check, loads the class bytes through a loader that defines just that one
 * class, and invokes check with the fixed attribute values from args(). Results come back boxed as
 * Boolean, Double, Integer or String, matching the requested return type. Runtime failures are
 * unwrapped from reflection so that assertRuntimeError can read their key and number; compile
 * failures are thrown by generateExprMethod. The last four tests skip the parser and give the
 * generator an instruction list built by hand.
 */
package com.seldevia.fc.expr.impl.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.DfExprUncheckedException;
import com.seldevia.fc.expr.IDfCodeGenContext;
import com.seldevia.fc.expr.impl.invoke.IDfInvocationArgsInternal;
import com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbRuntimeException;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Docbasic expressions compiled the way validation and the migration to Java validation modules
 * compile them: a code generation context from DfCodeGenUtil, one static method per expression,
 * the class loaded and the method called with the attribute values of an object.
 */
public class DfCodeGenUtilTest {

    /**
     * The default locale found before the class runs; restoreLocale puts it back.
     */
    private static Locale s_locale;
    /**
     * Counter that gives every generated class its own name, Expr0 first, then Expr1 and so on. It
     * is only read and raised, never reset.
     */
    private static int s_nClass;

    @BeforeClass
    public static void setLocale() {
        // Format$ and the date names follow the default locale; the expected texts are US ones.
        s_locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @AfterClass
    public static void restoreLocale() {
        // Puts the saved locale back so that tests run later in the same JVM see the locale they
        // started with.
        Locale.setDefault(s_locale);
    }

    @Test
    public void compiledExpressionReadsAttributesAndCallsBuiltIns() throws Throwable {
        // With the values from args(): Left$ of "Report 12" gives "Report", the date's year is
        // 2020, and Sqr(7 + 2) is 3. keywords(1) is "beta", the second value, so repeating indexes
        // start at 0.
        assertEquals(Boolean.TRUE, eval("Left$(object_name, 6) = \"Report\" And Year(r_creation_date) = 2020"
            + " And Sqr(page_count + 2) = 3 And keywords(1) Like \"b*\"", DfExprReturnType.BOOLEAN));
        // Mid$ from position 1 for 3 characters gives "Rep", which is upper-cased to "REP". The
        // date pattern carries its own leading and trailing spaces, which give the spaces around
        // 2020-02-29, and 2.5 is padded to two decimals.
        assertEquals("REP 2020-02-29 2.50", eval("UCase$(Mid$(object_name, 1, 3)) & Format$(r_creation_date, \" yyyy-mm-dd \")"
            + " & Format$(price, \"0.00\")", DfExprReturnType.STRING));
    }

    /** A module that exists is updated by merging the new class into the one in its jar. */
    @Test
    public void updatedModuleClassKeepsOldAndTakesNewMethods() throws Throwable {
        // Stands for the class already in the jar: with page_count 7 and price 2.5, expr1 is true
        // and this expr2 is false.
        IDfCodeGenContext stored = context("DbExpr_my_doc_1");
        stored.generateExprMethod("docbasic", "expr1", "page_count > 5", DfExprReturnType.BOOLEAN);
        stored.generateExprMethod("docbasic", "expr2", "price > 100", DfExprReturnType.BOOLEAN);
        // Uses the same class name as stored, because the merge takes the new methods into the
        // class of that name. Here expr2 is redefined so that it is true, and expr3 is new.
        IDfCodeGenContext fresh = context("DbExpr_my_doc_1");
        fresh.generateExprMethod("docbasic", "expr2", "price > 1", DfExprReturnType.BOOLEAN);
        fresh.generateExprMethod("docbasic", "expr3", "object_name Like \"R*\"", DfExprReturnType.BOOLEAN);

        String strName = stored.getQualifiedClassName();
        // Both byte arrays are given under one name, and the merged class is loaded under that
        // name.
        Class<?> c = load(strName, stored.merge(strName, stored.getClassAsByteArray(), strName, fresh.getClassAsByteArray()));
        assertEquals(Boolean.TRUE, call(c, "expr1"));
        // True only if the merge took fresh's expr2 over stored's, which would give false.
        assertEquals(Boolean.TRUE, call(c, "expr2"));
        assertEquals(Boolean.TRUE, call(c, "expr3"));
    }

    @Test
    public void operatorPrecedence() throws Throwable {
        // Power comes before multiplication, which comes before addition: 4 ^ 2 = 16, 3 * 16 = 48,
        // 2 + 48 = 50.
        assertEquals(50.0, eval("2 + 3 * 4 ^ 2", DfExprReturnType.DOUBLE));
        // Power binds tighter than unary minus: -(3 ^ 2) = -9, not 9.
        assertEquals(-9.0, eval("-3 ^ 2", DfExprReturnType.DOUBLE));
        // Power groups from the left: (2 ^ 3) ^ 2 = 64, where 2 ^ (3 ^ 2) would be 512.
        assertEquals(64.0, eval("2 ^ 3 ^ 2", DfExprReturnType.DOUBLE));
        // Subtraction and division group from the left: (10 - 2) - 3 = 5, and on the next line
        // (100 / 10) / 5 = 2.
        assertEquals(5.0, eval("10 - 2 - 3", DfExprReturnType.DOUBLE));
        assertEquals(2.0, eval("100 / 10 / 5", DfExprReturnType.DOUBLE));
        // Multiplication binds tighter than Mod: 17 Mod (5 * 2) = 17 Mod 10 = 7.
        assertEquals(7.0, eval("17 Mod 5 * 2", DfExprReturnType.DOUBLE));
        // The same holds for integer division: 17 \ 10 = 1, where (17 \ 5) * 2 would be 6.
        assertEquals(1.0, eval("17 \\ 5 * 2", DfExprReturnType.DOUBLE));
        // Mod binds tighter than addition: 3 + (4 Mod 3) = 4.
        assertEquals(4.0, eval("3 + 4 Mod 3", DfExprReturnType.DOUBLE));
        // Addition comes before concatenation: 1 + 2 = 3, then 3 & 3 gives the text "33".
        assertEquals("33", eval("1 + 2 & 3", DfExprReturnType.STRING));
        // Comparison comes before Not, and Not before And: (Not (1 = 2)) And (1 = 1) is true.
        assertEquals(Boolean.TRUE, eval("Not 1 = 2 And 1 = 1", DfExprReturnType.BOOLEAN));
        // And comes before Or: True Or (False And False) is true.
        assertEquals(Boolean.TRUE, eval("1 = 1 Or 1 = 2 And 1 = 2", DfExprReturnType.BOOLEAN));
        // Or binds tighter than Xor: True Xor (True Or True) is false, where (True Xor True) Or
        // True would be true.
        assertEquals(Boolean.FALSE, eval("True Xor True Or True", DfExprReturnType.BOOLEAN));
        // Comparisons group from the left: (1 < 2) = True is true.
        assertEquals(Boolean.TRUE, eval("1 < 2 = True", DfExprReturnType.BOOLEAN));
    }

    @Test
    public void variantCoercion() throws Throwable {
        // A numeric text added to a number is converted: "1" + 2 = 3.
        assertEquals(3.0, eval("\"1\" + 2", DfExprReturnType.DOUBLE));
        // Two texts joined by + are concatenated, not added.
        assertEquals("34", eval("\"3\" + \"4\"", DfExprReturnType.STRING));
        // True counts as -1 in arithmetic, so True + 1 = 0.
        assertEquals(0.0, eval("True + 1", DfExprReturnType.DOUBLE));
        // 32767 + 1 gives 32768 rather than an overflow error, unlike CInt(40000) in
        // runtimeErrors.
        assertEquals(32768.0, eval("32767 + 1", DfExprReturnType.DOUBLE));
        // 7 from page_count times 2.5 from price gives 17.5.
        assertEquals(17.5, eval("page_count * price", DfExprReturnType.DOUBLE));
        // Integer division rounds its operands first: 7.6 becomes 8, and 8 \ 2 = 4.
        assertEquals(4.0, eval("7.6 \\ 2", DfExprReturnType.DOUBLE));
        // Mod rounds too: 7.5 becomes 8, and 8 Mod 2 = 0, where 7 Mod 2 would have given 1.
        assertEquals(0.0, eval("7.5 Mod 2", DfExprReturnType.DOUBLE));
        // CInt rounds halves to the even neighbour: 2.5 gives 2 and 3.5 gives 4.
        assertEquals("2 4", eval("CInt(2.5) & \" \" & CInt(3.5)", DfExprReturnType.STRING));
        // On numbers, And, Or and Not work bit by bit: 101 And 011 = 1, 101 Or 011 = 7, and Not 5
        // = -6 in two's complement.
        assertEquals("1 7 -6", eval("(5 And 3) & \" \" & (5 Or 3) & \" \" & (Not 5)", DfExprReturnType.STRING));
        // Concatenation treats Null as an empty text.
        assertEquals("a", eval("Null & \"a\"", DfExprReturnType.STRING));
        // Null spreads through +, but Null And False is False, so its Not is true. is_ok, stored
        // as "T", reads as true.
        assertEquals(Boolean.TRUE, eval("IsNull(Null + 1) And Not (Null And False) And is_ok", DfExprReturnType.BOOLEAN));
        // Two texts compare as text, where "10" sorts before "9". A number against a numeric text
        // compares as numbers, and 10 < 9 is false.
        assertEquals(Boolean.TRUE, eval("\"10\" < \"9\" And Not 10 < \"9\"", DfExprReturnType.BOOLEAN));
        // Surrounding spaces are allowed and an integer attribute counts as numeric. Neither a
        // text with a leading letter nor a date counts as numeric.
        assertEquals(Boolean.TRUE, eval("IsNumeric(\" 12.5 \") And IsNumeric(page_count) And Not IsNumeric(\"a12\")"
            + " And Not IsNumeric(r_creation_date)", DfExprReturnType.BOOLEAN));
    }

    @Test
    public void likePatterns() throws Throwable {
        // ? matches one character and * any run, including an empty one. # matches one digit,
        // [a-c] one character in the range, [!a-c] one character outside it, and [*] a literal
        // star.
        assertEquals(Boolean.TRUE, eval("\"abc\" Like \"a?c\" And \"abxbc\" Like \"a*bc\" And \"a1\" Like \"a#\""
            + " And \"b\" Like \"[a-c]\" And \"d\" Like \"[!a-c]\" And \"a*c\" Like \"a[*]c\" And \"\" Like \"*\"",
            DfExprReturnType.BOOLEAN));
        // Each part is false. Matching is case-sensitive, and each # needs one digit, so "12"
        // fails three of them. [*] matches only a star, and [!b] must still match a character,
        // which "a" lacks.
        assertEquals(Boolean.FALSE, eval("\"abc\" Like \"ABC\" Or \"12\" Like \"###\" Or \"abc\" Like \"a[*]c\""
            + " Or \"a\" Like \"a[!b]\"", DfExprReturnType.BOOLEAN));
        // A range whose bounds are reversed is a pattern error raised when the method runs, not
        // when it compiles.
        assertRuntimeError("BAD_LIKE_OP_PATTERN", 93, "\"x\" Like \"[c-a]\"");
    }

    @Test
    public void formatPatterns() throws Throwable {
        // A comma in the pattern adds thousands separators and % multiplies by 100. Each 0 forces
        // a digit, so 5 pads to 005, and E+00 gives scientific form with 1234.567 rounded to 1.23.
        assertEquals("1,234.50|50%|005|1.23E+03", eval("Format$(1234.5, \"#,##0.00\") & \"|\" & Format$(0.5, \"0%\")"
            + " & \"|\" & Format$(5, \"000\") & \"|\" & Format$(1234.567, \"0.00E+00\")", DfExprReturnType.STRING));
        // Format$ rounds halves away from zero.
        assertEquals("3|-3|0.13", eval("Format$(2.5, \"0\") & \"|\" & Format$(-2.5, \"0\") & \"|\" & Format$(0.125, \"0.00\")",
            DfExprReturnType.STRING));
        // Sections for positive, negative and zero values; a section may hold only text.
        assertEquals("1.0|(3.5)|zero", eval("Format$(1, \"0.0;(0.0);\"\"zero\"\"\") & \"|\" & Format$(-3.456, \"0.0;(0.0);\"\"zero\"\"\")"
            + " & \"|\" & Format$(0, \"0.0;(0.0);\"\"zero\"\"\")", DfExprReturnType.STRING));
        // The minus sign goes before the literal dollar sign, and a backslash makes the next
        // character literal.
        assertEquals("-$1,234.50|$1.00", eval("Format$(-1234.5, \"$#,##0.00\") & \"|\" & Format$(1, \"\\$0.00\")",
            DfExprReturnType.STRING));
        // > upper-cases the text, and each @ holds one character, with ! filling from the left, so
        // "ab" is followed by two spaces. dddd and mmm give the full day name and the short month
        // name.
        assertEquals("ABC|ab  |Sunday, Aug 1 2004", eval("Format$(\"abc\", \">\") & \"|\" & Format$(\"ab\", \"!@@@@\")"
            + " & \"|\" & Format$(DateSerial(2004, 8, 1), \"dddd, mmm d yyyy\")", DfExprReturnType.STRING));
        // A pattern with two decimal points is refused with error 5.
        assertRuntimeError("INVALID_PROCEDURE_CALL", 5, "Format$(1, \"#.##.#\")");
    }

    @Test
    public void runtimeErrors() throws Throwable {
        assertRuntimeError("DIVISION_BY_ZERO", 11, "1 / 0");
        // The divisor 0.4 is rounded to 0 before integer division, so this divides by zero too.
        assertRuntimeError("DIVISION_BY_ZERO", 11, "1 \\ 0.4");
        // page_count is 7, and Mod by zero fails like division.
        assertRuntimeError("DIVISION_BY_ZERO", 11, "page_count Mod 0");
        // A text that is not numeric cannot take part in arithmetic.
        assertRuntimeError("TYPE_MISMATCH", 13, "\"a\" * 2");
        // Mid$ positions start at 1, so 0 is an invalid argument.
        assertRuntimeError("INVALID_PROCEDURE_CALL_FUNC", 5, "Mid$(object_name, 0)");
        // 40000 is outside the range CInt can return.
        assertRuntimeError("OVERFLOW", 6, "CInt(40000)");
        // keywords has two values, at indexes 0 and 1.
        assertRuntimeError("SUBSCRIPT_OUT_OF_RANGE", 9, "keywords(2)");
    }

    @Test
    public void compileErrorsNameTheirCause() throws Throwable {
        // Each key comes from the DfExprUncheckedException that assertCompileError finds as the
        // cause. The cases are an unclosed parenthesis, an unclosed string, a name that type()
        // does not declare, Left$ with one argument and with three, and the repeating keywords
        // used without an index.
        assertCompileError("UNEXPECTED_TOKEN", "(1 + 2");
        assertCompileError("LEXICAL_ERROR", "\"abc");
        assertCompileError("ID_NOT_ATTR_OR_FUNCTION", "no_such_attr = 1");
        assertCompileError("MISSING_PARAMS", "Left$(\"abc\")");
        assertCompileError("TOO_MANY_PARAMS", "Left$(\"abc\", 1, 2)");
        assertCompileError("NO_INDEX_ON_REPEATING_ATTR", "keywords = \"a\"");
    }

    /** A method body put together from the generator's instructions: a local raised by 200 in one step. */
    @Test
    public void localRaisedByMoreThanAByteKeepsItsIncrement() throws Throwable {
        IDfCodeGenContext context = context("Expr" + (s_nClass++));
        // The cast reaches the generator, so the test relies on DfCodeGenUtil's context also
        // implementing ICodeGenContext.
        ICodeGenContext ctx = (ICodeGenContext) context;
        IDfCodeGenerator generator = ctx.getGenerator();
        IDfInstrList il = generator.createInstrList();
        il.appendIConst(0, ctx.createConstantPool());
        // Slot 1 is used because slot 0 holds the one IDfInvocationArgsInternal argument that call
        // passes to the static method.
        il.appendIStore(1);
        // 200 is larger than a signed byte can hold (at most 127), so the increment must be kept
        // in full for check to return 200.
        il.appendIInc(1, 200);
        il.append(generator.createInstruction(21, 1));
        il.appendIReturn();
        generator.generateMethod(ctx, "check", DfExprReturnType.INTEGER, il, 2);
        // Loads the hand-built class under its generated name and runs check: 0 raised by 200 must
        // come back as 200.
        assertEquals(200, call(load(context.getQualifiedClassName(), context.getClassAsByteArray()), "check"));
    }

    /** A method body put together from the generator's instructions: a value stored into a new array and read back. */
    @Test
    public void valueStoredIntoAnArrayIsReadBack() throws Throwable {
        IDfCodeGenContext context = context("Expr" + (s_nClass++));
        ICodeGenContext ctx = (ICodeGenContext) context;
        IDfCodeGenerator generator = ctx.getGenerator();
        IDfConstantPool cp = ctx.createConstantPool();
        IDfInstrList il = generator.createInstrList();
        il.appendIConst(1, cp);
        il.append(generator.createInstruction(188, 10));
        // The array reference is duplicated because storing into the array uses up one copy, and
        // the later read needs the other.
        il.appendDup();
        il.appendIConst(0, cp);
        il.appendIConst(7, cp);
        il.append(generator.createInstruction(79));
        il.appendIConst(0, cp);
        il.append(generator.createInstruction(46));
        il.appendIReturn();
        generator.generateMethod(ctx, "check", DfExprReturnType.INTEGER, il, 1);
        // Getting 7 back means the value written into the new array was the one read from it.
        assertEquals(7, call(load(context.getQualifiedClassName(), context.getClassAsByteArray()), "check"));
    }

    /** A method body put together from the generator's instructions: an int widened to a long, then to a double. */
    @Test
    public void intWidenedToALongCountsItsSecondStackSlot() throws Throwable {
        IDfCodeGenContext context = context("Expr" + (s_nClass++));
        ICodeGenContext ctx = (ICodeGenContext) context;
        IDfCodeGenerator generator = ctx.getGenerator();
        IDfInstrList il = generator.createInstrList();
        il.appendIConst(5, ctx.createConstantPool());
        il.append(generator.createInstruction(133));
        il.append(generator.createInstruction(138));
        il.appendDReturn();
        generator.generateMethod(ctx, "check", DfExprReturnType.DOUBLE, il, 1);
        // Getting 5.0 back means the class passed verification. That needs the declared stack
        // depth to count the long's two slots.
        assertEquals(5.0, call(load(context.getQualifiedClassName(), context.getClassAsByteArray()), "check"));
    }

    /** A method body put together from the generator's instructions: a goto_w over a return to another. */
    @Test
    public void wideGotoLandsOnItsTarget() throws Throwable {
        IDfCodeGenContext context = context("Expr" + (s_nClass++));
        ICodeGenContext ctx = (ICodeGenContext) context;
        IDfCodeGenerator generator = ctx.getGenerator();
        IDfConstantPool cp = ctx.createConstantPool();
        IDfInstrList il = generator.createInstrList();
        il.appendIConst(7, cp);
        // Created with no target yet, because the return it jumps to is appended only later; the
        // cast below relies on this instruction being a branch.
        IDfInstr gotoW = generator.createInstruction(200, 0, 0, null);
        il.append(gotoW);
        il.appendIConst(1, cp);
        // This return of 1 is skipped by the branch; reaching it would make check return 1.
        il.appendIReturn();
        ((IDfBranchInstr) gotoW).setTarget(il.appendIReturn());
        generator.generateMethod(ctx, "check", DfExprReturnType.INTEGER, il, 1);
        // The 7 pushed before the branch is still on the stack at the target return, so check
        // gives 7.
        assertEquals(7, call(load(context.getQualifiedClassName(), context.getClassAsByteArray()), "check"));
    }

    // ---------------------------------------------------------------- helpers

    private static LiteType type() {
        // Six attributes. keywords is the only one built with true, and it is the repeating one
        // that needs an index in expressions.
        LiteType type = new LiteType("my_doc");
        type.addAttr(new Attribute("object_name", false, 2, 255));
        type.addAttr(new Attribute("page_count", false, 1));
        type.addAttr(new Attribute("keywords", true, 2, 64));
        type.addAttr(new Attribute("r_creation_date", false, 4));
        type.addAttr(new Attribute("price", false, 5));
        type.addAttr(new Attribute("is_ok", false, 0));
        return type;
    }

    /**
     * Values for each attribute of type(): object_name "Report 12", page_count 7, keywords "alpha"
     * and "beta", a creation date of 2020-02-29 10:11:12, price 2.5 and is_ok "T". A name not in
     * the map makes get return null, so each accessor then throws NullPointerException.
     */
    private static IDfInvocationArgsInternal args() {
        final Map<String, List<IDfValue>> values = new HashMap<String, List<IDfValue>>();
        values.put("object_name", Arrays.<IDfValue>asList(new DfValue("Report 12", 2)));
        values.put("page_count", Arrays.<IDfValue>asList(new DfValue("7", 1)));
        values.put("keywords", Arrays.<IDfValue>asList(new DfValue("alpha", 2), new DfValue("beta", 2)));
        values.put("r_creation_date", Arrays.<IDfValue>asList(new DfValue(new DfTime("2020/02/29 10:11:12", "yyyy/mm/dd hh:mi:ss"))));
        values.put("price", Arrays.<IDfValue>asList(new DfValue("2.5", 5)));
        values.put("is_ok", Arrays.<IDfValue>asList(new DfValue("T", 0)));
        return new IDfInvocationArgsInternal() {
            public IDfValue getValue(String strAttrName) {
                // Single-valued reads take the first entry; for keywords that is "alpha".
                return values.get(strAttrName).get(0);
            }

            public int getValueCount(String strAttrName) {
                return values.get(strAttrName).size();
            }

            public IDfValue getRepeatingValue(String strAttrName, int index) {
                // index counts from 0, as in List, so index 1 gives "beta".
                return values.get(strAttrName).get(index);
            }
        };
    }

    private static IDfCodeGenContext context(String strClassName) throws DfExprCodeGenException {
        // Each call builds a new type() and a new context; only the class name differs between
        // callers.
        return DfCodeGenUtil.createCodeGenContext(type(), "test.validation", strClassName);
    }

    private static Object eval(String strExpr, DfExprReturnType returnType) throws Throwable {
        IDfCodeGenContext context = context("Expr" + (s_nClass++));
        // Compile errors are thrown here, before any class bytes exist.
        context.generateExprMethod("docbasic", "check", strExpr, returnType);
        return call(load(context.getQualifiedClassName(), context.getClassAsByteArray()), "check");
    }

    /**
     * The loader asks its parent first, and the parent does not have the generated name, so
     * findClass defines the class from the bytes. Each call makes a new loader, so a later call
     * can define the same name again.
     */
    private static Class<?> load(final String strName, final byte[] classBytes) throws ClassNotFoundException {
        return new ClassLoader(DfCodeGenUtilTest.class.getClassLoader()) {
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                if (name.equals(strName)) {
                    return defineClass(name, classBytes, 0, classBytes.length);
                }
                // Any other name this loader is asked for is refused.
                throw new ClassNotFoundException(name);
            }
        }.loadClass(strName);
    }

    private static Object call(Class<?> c, String strMethod) throws Throwable {
        try {
            // getMethod finds only public methods, and the null receiver needs a static one, so
            // the generated check must be both. Each call gets a fresh args().
            return c.getMethod(strMethod, IDfInvocationArgsInternal.class).invoke(null, args());
        } catch (InvocationTargetException e) {
            // Rethrows what the generated code threw, so callers catch DfDbRuntimeException itself
            // rather than the reflection wrapper.
            throw e.getCause();
        }
    }

    private static void assertRuntimeError(String strKey, int nErrorNumber, String strExpr) throws Throwable {
        try {
            eval(strExpr, DfExprReturnType.STRING);
            // fail throws an AssertionError, which the catch below does not take, so a run without
            // an error fails the test.
            fail(strExpr + " ran without an error");
        } catch (DfDbRuntimeException e) {
            // The expression is the message, so a failure shows which one it was.
            assertEquals(strExpr, strKey, e.getErrorKey());
            assertEquals(strExpr, nErrorNumber, e.getErrorNumber());
        }
    }

    private static void assertCompileError(String strKey, String strExpr) throws Throwable {
        try {
            eval(strExpr, DfExprReturnType.BOOLEAN);
            fail(strExpr + " compiled");
        } catch (DfExprCodeGenException e) {
            // The code generation exception wraps the unchecked one, and the unchecked one carries
            // the key.
            assertTrue(strExpr, e.getCause() instanceof DfExprUncheckedException);
            assertEquals(strExpr, strKey, ((DfExprUncheckedException) e.getCause()).getErrorKey());
        }
    }
}

package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.expr.DfExprCodeGenException;
import com.seldevia.fc.expr.DfExprReturnType;
import com.seldevia.fc.expr.IDfCodeGenContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the code generation contexts: keeps the class name and type, makes the class and the
 * generator on first use, and compiles expressions through the code generator of their language.
 * A subclass ties it to one bytecode library.
 */
public abstract class DfCodeGenContext implements IDfCodeGenContext, ICodeGenContext, IDfCodeGenConstants {

    /**
     * Made on first use by getGenerator.
     */
    protected IDfCodeGenerator m_codeGenerator;

    private ILiteType m_type;

    private String m_strPackageName;

    private String m_strClassName;

    private Object m_classGen;

    /**
     * One language generator per language name. Each is made on first use and reused for every
     * later expression in that language.
     */
    private final Map m_langCodeGenerators = new HashMap();

    protected DfCodeGenContext() {
    }

    public void setType(ILiteType type) {
        m_type = type;
    }

    public ILiteType getType() {
        return m_type;
    }

    public void setPackageName(String strPackage) {
        m_strPackageName = strPackage;
    }

    public void setClassName(String strClassName) {
        m_strClassName = strClassName;
    }

    public String getQualifiedClassName() {
        // Package a.b and class C give a.b.C. A null or empty package gives C alone.
        if (m_strPackageName == null || m_strPackageName.length() == 0) {
            return m_strClassName;
        }
        return m_strPackageName + "." + m_strClassName;
    }

    /** The class the generated class extends. */
    public String getParentClassName() {
        return DEFAULT_PARENT_CLASS;
    }

    /** The class being built; it is made on the first call. */
    public Object getClassGen() {
        if (m_classGen == null) {
            m_classGen = createClassGen();
        }
        return m_classGen;
    }

    public IDfCodeGenerator getGenerator() {
        if (m_codeGenerator == null) {
            m_codeGenerator = createGenerator();
        }
        return m_codeGenerator;
    }

    public void generateExprMethod(String strLang, String strMethodName, String strExpr,
                                   DfExprReturnType returnType) throws DfExprCodeGenException {
        IDfLangCodeGenerator langCodeGenerator = (IDfLangCodeGenerator) m_langCodeGenerators.get(strLang);
        if (langCodeGenerator == null) {
            // createLangCodeGenerator throws for an unsupported language, so nothing is cached for
            // it.
            langCodeGenerator = createLangCodeGenerator(strLang);
            m_langCodeGenerators.put(strLang, langCodeGenerator);
        }
        // Parser and generator share this context, so every method lands in the one class it
        // builds.
        IDfParseResult result = langCodeGenerator.parseExpr(this, strExpr, returnType);
        getGenerator().generateMethod(this, strMethodName, returnType, result.getInstrList(), result.getMaxLocals());
    }

    public byte[] getClassAsByteArray() throws DfExprCodeGenException {
        try {
            return getGenerator().getClassAsByteArray(this);
        }
        catch (IOException e) {
            // The qualified class name is included so the message tells which class failed.
            throw new DfExprCodeGenException("DFC_VALEXPR_CODEGEN_IO_ERROR", getQualifiedClassName(), e);
        }
    }

    public abstract boolean isLangSupported(String strLang);

    /** Makes the code generator of a language; fails when the language is not supported. */
    protected abstract IDfLangCodeGenerator createLangCodeGenerator(String strLang) throws DfExprCodeGenException;

    /** Makes the class to be built, named getQualifiedClassName, extending getParentClassName. */
    protected abstract Object createClassGen();

    /**
     * Called only when getGenerator finds no generator set.
     */
    protected abstract IDfCodeGenerator createGenerator();
}

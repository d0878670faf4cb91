package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

/**
 * The Format function: writes a value after a Basic format pattern.
 */
final class DfDbFormatImpl {

    private DfDbFormatImpl() {
    }

    static String format(DfDbVariant v, String strFormat) {
        // A new pattern handler on each call, so no state is shared between calls.
        return new DfDbFormatPatternHandler(strFormat).format(v);
    }
}

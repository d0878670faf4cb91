package com.seldevia.xml.common;

/**
 * The definition of a variable of an XML application's rule: its name, the elements it collects
 * from (a pattern, or null for the rule's own element), what it collects and its default. Each
 * use of the rule makes a fresh DfVariable.
 */
public class DfVariableFactory {

    private final String m_strName;

    private final IDfElementSelectionPattern m_pattern;

    private final IDfCollectorActionFactoryFactory m_collectorFactory;

    private final String m_strDefault;

    public DfVariableFactory(String strName, IDfElementSelectionPattern pattern,
                             IDfCollectorActionFactoryFactory collectorFactory, String strDefault) {
        m_strName = strName;
        m_pattern = pattern;
        m_collectorFactory = collectorFactory;
        m_strDefault = strDefault;
    }

    /**
     * Each call gets a fresh collector, so values never carry over between uses of the rule. The
     * name, pattern, matcher-free definition and default are shared.
     */
    public DfVariable createVariable(DfMatcher matcher) {
        return new DfVariable(m_strName, m_pattern, matcher, m_collectorFactory.createCollectorActionFactory(), m_strDefault);
    }
}

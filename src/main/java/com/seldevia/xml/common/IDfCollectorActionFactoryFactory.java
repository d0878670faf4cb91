package com.seldevia.xml.common;

/**
 * Makes a fresh collector for each use of a variable.
 */
public interface IDfCollectorActionFactoryFactory {

    /**
     * Called once per use of a variable, so each use collects into a collector of its own.
     */
    public IDfCollectorActionFactory createCollectorActionFactory();
}

package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

/**
 * Loader of the legacy business object classes that a docbase kept as Java class files and the
 * client cached locally (see DfClientDatabase). Business objects are now delivered as BOF modules
 * through the module registry, which loads and refreshes their classes itself, so this loader
 * keeps no class files of its own.
 */
final class DfBusinessModuleLoader
{
    /**
     * Used only through its static method; it is never instantiated.
     */
    private DfBusinessModuleLoader()
    {
    }

    /**
     * Asks for the class overwritten in the session's docbase to be reloaded. No local copy of
     * legacy class files is kept, so nothing is reloaded and false is returned; the caller then
     * leaves the record flagged as overwritten.
     *
     * @param session session of the docbase that holds the class
     * @param packageNameClassName fully qualified class name
     * @return true when the class was reloaded
     */
    static boolean reloadOverwrittenClass(IDfSession session, String packageNameClassName)
        throws DfException
    {
        // A null session is allowed, and the docbase is then logged as null.
        DfLogger.debug(DfBusinessModuleLoader.class, "Legacy class {0} of docbase {1} is loaded through BOF modules; not reloaded", new Object[] {packageNameClassName, session != null ? session.getDocbaseName() : null}, null);
        // Always false, whatever the arguments, so the record stays flagged as overwritten.
        return false;
    }
}

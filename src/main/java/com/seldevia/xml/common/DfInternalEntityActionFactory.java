package com.seldevia.xml.common;

/**
 * What an XML application does with an internal entity on check-in: nothing of its own; the
 * entity's text stays in the document where it is referred to.
 */
public class DfInternalEntityActionFactory implements IDfEntityActionFactory {

    public IDfEntityAction createAction() {
        return new MyAction();
    }

    private static class MyAction implements IDfEntityAction {

        /**
         * Neither step makes a chunk or writes a reference, so the entity's text is handled as the
         * referring chunk's own content.
         */
        public void start(DfContextStack c, String name, DfContextStack.EntityDecl ent) {
        }

        public void end(DfContextStack c, String name) {
        }
    }
}

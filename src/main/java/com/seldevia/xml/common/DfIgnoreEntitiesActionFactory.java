package com.seldevia.xml.common;

/**
 * What an XML application does with entities it ignores: the reference is written as it stands,
 * and the entity's text is left out.
 */
public class DfIgnoreEntitiesActionFactory implements IDfEntityActionFactory {

    public IDfEntityAction createAction() {
        return new MyAction();
    }

    private static class MyAction implements IDfEntityAction {

        private boolean m_bSuppressStarted;

        public void start(DfContextStack c, String name, DfContextStack.EntityDecl ent) throws Exception {
            // When suppression is already on, as for an entity inside an ignored one, nothing is
            // written, and this action will not end the suppression.
            if (!c.m_matcher.m_suppress_events) {
                char[] none = new char[1];
                c.m_serializer.characters(none, 0, 0);
                c.m_serializer.flush();
                // The reference is written before suppression starts; the entity's text that
                // follows is not written.
                c.m_XMLWriter.write("&" + name + ";");
                c.m_matcher.startSuppress();
                m_bSuppressStarted = true;
            }
        }

        public void end(DfContextStack c, String name) {
            // Only the action that started the suppression ends it, because the flag is a plain
            // boolean rather than a count.
            if (m_bSuppressStarted) {
                c.m_matcher.endSuppress();
            }
        }
    }
}

/*
 * Builds the default action run for each element. At start the action runs the element's
 * post-chunking actions, strips DCTM attributes, applies attribute replacements, writes the DCTM
 * processing instruction once and emits the start tag. At end it runs the same actions' end and
 * emits the end tag. While link detection mode is on, only link actions run and nothing is
 * serialized.
 */
package com.seldevia.xml.common;

import org.apache.xerces.xni.XMLAttributes;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class DfDefaultElementActionFactory implements IDfElementActionFactory
{

    /**
     * Each instance serves one element. start fills m_actions and end reuses it, so end must
     * follow start on the same instance.
     */
    private static class myAction implements IDfElementAction
    {

        public void start(DfContextStack c)
            throws Exception, IOException
        {
            m_actions = c.m_matcher.getPostChunkingElementActions(c);
            boolean inLinkDetectionMode = c.isLinkDetectionModeRemote();
            for(int i = 0; i < m_actions.length; i++)
                if(!inLinkDetectionMode || (m_actions[i] instanceof DfLinkActionFactory.MyAction))
                    m_actions[i].start(c);

            //if not in link detection mode, rewrite attributes and write the element
            if(!inLinkDetectionMode)
            {
                DfContextStack.ElementLevel currentElement = c.peekElement();
                if(!currentElement.m_preserveDCTMAttrs)
                {
                    // DCTM attributes are removed only when at least one post-chunking action
                    // matched and the element does not preserve them.
                    if(m_actions.length != 0)
                    {
                        DfContextStack.removeAttribute(currentElement, "xmlns:dctm");
                        DfContextStack.removeAttribute(currentElement, "dctm:obj_status");
                        DfContextStack.removeAttribute(currentElement, "dctm:obj_id");
                        DfContextStack.removeAttribute(currentElement, "dctm:version_label");
                    }
                }
                XMLAttributes xmlAttrs = currentElement.xercesAttrs;
                Vector replacements = currentElement.getReplacementAttrs();
                DfAttributeReplacement replace;
                for(Enumeration e = replacements.elements(); e.hasMoreElements();)
                {
                    String replacement = null;
                    // index starts at 0, so when there are no Xerces attributes the replacement is
                    // still computed. A -1 from getIndex means the attribute is absent, and it is
                    // skipped.
                    int index = 0;
                    replace = (DfAttributeReplacement)(e.nextElement());
                    if(xmlAttrs != null)
                        index = xmlAttrs.getIndex(replace.getAttrName());
                    if(index != -1)
                        replacement = replace.getReplacementValue(c);
                    if(replacement != null)
                        DfContextStack.changeAttribute(currentElement, replace.getNamespaceURI(), replace.getAttrName(), replacement, DfXMLElementActionUtils.isTwoWayAttr(c, replace));
                }
                // m_isDCTM_PI_Written makes the processing instruction appear at most once per run
                // of this stack. It is written only when no chunk rule exists and 4.2 client
                // compatibility is off.
                if(!c.m_doesXMLAppHaveAtLeastOneChunkRule && !c.m_isCompatibleWith4_2Clients && !c.m_isDCTM_PI_Written)
                {
                    c.m_XMLWriter.write(DfChunkingAction.generateDCTMprocessingInstruction(c.m_originalEncoding, c.m_hasBOM, c.m_xmlConfigLocator));
                    c.m_isDCTM_PI_Written = true;
                }

                // An element already written, or any element while events are suppressed, gets no
                // start tag here.
                if(!currentElement.m_hasElementBeenWritten  && !c.m_matcher.m_suppress_events)
                {
                    c.m_serializer.startElement(currentElement.namespaceURI, currentElement.localName, currentElement.rawName, currentElement.attrs, currentElement.xercesAttrs);
                }

            }
        }

        public void end(DfContextStack c)
            throws Exception, IOException
        {
            boolean inLinkDetectionMode = c.isLinkDetectionModeRemote();

            for(int i = 0; i < m_actions.length; i++)

                if(!inLinkDetectionMode || (m_actions[i] instanceof DfLinkActionFactory.MyAction))
                    m_actions[i].end(c);

            //if not in link detection mode, close the element
            if(!inLinkDetectionMode)
            {
                DfContextStack.ElementLevel context = c.peekElement();

                // Suppressed events skip both the end tag and the flush. Unlike start, this does
                // not check whether the element was already written.
                if(!c.m_matcher.m_suppress_events)
                {
                    c.m_serializer.endElement(context.namespaceURI, context.localName, context.rawName);
                    c.m_serializer.flush();
                }
            }
        }

        IDfElementAction m_actions[];
    }

    public DfDefaultElementActionFactory()
    {
    }

    public IDfElementAction createAction()
    {
        return new myAction();
    }
}

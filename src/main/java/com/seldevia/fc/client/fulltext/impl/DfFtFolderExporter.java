/*
 * Builds the folder part of a full-text export document for one sysobject. export first has
 * DfFtPersistentObjectExporter write the object's attributes, then adds a "dmftfolders" element
 * under the document root. That element holds the i_folder_id values and, for folders and cabinets
 * only, the i_ancestor_id values. A failed attribute read becomes a message on the context instead
 * of stopping the export, unless it is a docbase-unavailable error. While
 * BaseTracingAspect.ajc$if_0() returns true, the constructor, makeDmftfoldersElement and
 * isFolderOrCabinet report before, after-returning and after-throwing events to TracingAspect,
 * using join-point descriptors built once in the static initializer.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.internal.util.ExceptionUtils;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Element;

public class DfFtFolderExporter implements IIndexingExporter
{

    /**
     * The context supplies the output document, the session and the message list that collects
     * non-fatal failures.
     */
    private final IDfFtExportContextInternal m_context;
    private final IDfSysObject m_sysObject;
    private final IDfSession m_session;
    /**
     * Static descriptors for each traced member, built once in the static block and shared by
     * every instance.
     */
    private static final JoinPoint.StaticPart MAKE_DMFTFOLDERS_ELEMENT_JP;
    private static final JoinPoint.StaticPart IS_FOLDER_OR_CABINET_JP;
    private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

    public DfFtFolderExporter(IDfFtExportContextInternal context, IDfSysObject sysObject)
        throws DfException
    {
        // Built lazily and at most once per call: if tracing is off before the body but on
        // afterwards, the after-event creates it then.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, context, sysObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_context = context;
            m_sysObject = sysObject;
            m_session = context.getSession();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, context, sysObject);
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, context, sysObject);
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // Compiles even though only DfException is declared, because the try block can throw
            // nothing else that is checked, so the rethrow keeps the caller's contract.
            throw throwable;
        }
    }

    /**
     * Writes the object's attributes and its folders under the root of the context's document.
     */
    public void export(ILiteType liteType) throws DfException
    {
        new DfFtPersistentObjectExporter(m_context, m_sysObject).export(liteType);
        // Attributes are written first, so the dmftfolders element follows them under the root
        // element.
        makeDmftfoldersElement(m_context.getDocument().getDocumentElement());
    }

    void makeDmftfoldersElement(Element parent)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(MAKE_DMFTFOLDERS_ELEMENT_JP, this, this, parent);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Created from the context's document so it can be appended to that document's root.
            Element dmftfolders = m_context.getDocument().createElement("dmftfolders");
      
            try
            {
                DfFtUtils.addAttrElement(m_context.getDocument(), dmftfolders, m_sysObject, "i_folder_id");
            }
            catch(DfException e)
            {
                // Only a docbase-unavailable error escapes here. Any other DfException becomes a
                // message, and the element goes on without folder ids.
                if(ExceptionUtils.isDocbaseUnavailableException(e))
                    throw e;
               
                // A new Throwable is passed so the location comes from the current call stack
                // rather than from e.
                String location = DfFtUtils.getTopLocation(new Throwable());
                // For example: "Folder list access failed (<object id>):<location> <error text>".
                java.lang.String message = (new StringBuilder()).append("Folder list access failed (").append(m_sysObject.getObjectId().getId()).append("):").append(location).append(" ").append(e.getMessage()).toString();
                DfLogger.warn(this, message, null, e);
                // The message is both logged as a warning and kept on the context for the export's
                // caller.
                m_context.addMessage(message);
            }
            // Objects that are not folders or cabinets get only their i_folder_id values.
            if(isFolderOrCabinet())
                try
                {
                    DfFtUtils.addAttrElement(m_context.getDocument(), dmftfolders, m_sysObject, "i_ancestor_id");
                }
                catch(DfException e)
                {
                    if(ExceptionUtils.isDocbaseUnavailableException(e))
                        throw e;
               
                    String location = DfFtUtils.getTopLocation(new Throwable());
                    java.lang.String message = (new StringBuilder()).append("Ancestor list access failed:").append(location).append(" ").append(e.getMessage()).toString();
                    // Unlike the folder-list failure, this message carries no object id and goes
                    // only to the context, with no log entry.
                    m_context.addMessage(message);
                }
            // Appended even when both reads failed and the element is empty. Only an exception
            // that escapes the method keeps it out of the document.
            parent.appendChild(dmftfolders);
            // Null stands for the void result passed to the after-returning event.
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect9 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(MAKE_DMFTFOLDERS_ELEMENT_JP, this, this, parent);
                aspect9.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return;
        }
        catch(Throwable e)
        {      
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect8 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(MAKE_DMFTFOLDERS_ELEMENT_JP, this, this, parent);
                aspect8.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Decides from the type part of the object id alone, with no attribute read.
     */
    private boolean isFolderOrCabinet()
        throws DfException
    {
        JoinPoint joinpoint = null;
        int objectTypeId;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(IS_FOLDER_OR_CABINET_JP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Object id type tags 11 and 12 denote folders and cabinets
            objectTypeId = m_sysObject.getObjectId().getTypePart();
            boolean result = objectTypeId == 11 || objectTypeId == 12;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                // The boolean is boxed because the after-returning event takes its result as an
                // Object.
                Object obj = Conversions.booleanObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(IS_FOLDER_OR_CABINET_JP, this, this);
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {    
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(IS_FOLDER_OR_CABINET_JP, this, this);
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to the type parameter is unchecked, so any throwable, checked or not, leaves
        // without being declared. The RuntimeException return type lets callers write "throw
        // rethrow(ex)" so the compiler sees the path end.
        throw (T) thrown;
    }

    static 
    {
        try
        {
            // Class.forName throws a checked ClassNotFoundException, which a static initializer
            // cannot declare, hence the try and rethrow.
            Factory factory = new Factory("DfFtFolderExporter.java", Class.forName("com.seldevia.fc.client.fulltext.impl.DfFtFolderExporter"));
            MAKE_DMFTFOLDERS_ELEMENT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("0","makeDmftfoldersElement", "com.seldevia.fc.client.fulltext.impl.DfFtFolderExporter", "org.w3c.dom.Element:", "parent:", "com.seldevia.fc.common.DfException:", "void" ), 28);
            IS_FOLDER_OR_CABINET_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isFolderOrCabinet", "com.seldevia.fc.client.fulltext.impl.DfFtFolderExporter", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 72);
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.fulltext.impl.DfFtFolderExporter", "com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal:com.seldevia.fc.client.IDfSysObject:", "context:sysObject:", "com.seldevia.fc.common.DfException:"), 21);

        }
        catch(Throwable ex)
        {
            // Any failure here stops the class from initialising, so no exporter can be built
            // without its trace descriptors.
            throw rethrow(ex);
        }
   }
}

/*
 * Deletes from local disk the files written by the name-less get-file export operations of a
 * DfXMLTransformOperation. For each such export operation it walks every node, and for each node
 * with a non-null file path it calls File.delete. The boolean from File.delete is not checked, so
 * a file that is absent or cannot be removed produces no error. The constructor and execute report
 * to TracingAspect before running, after normal return and on any Throwable, each only while
 * BaseTracingAspect.ajc$if_0() is true, with the JoinPoint built lazily once per call.
 */
package com.seldevia.operations.stepactions;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.DfXMLTransformOperation;
import com.seldevia.operations.IDfExportNode;
import com.seldevia.operations.IDfExportOperation;

import java.io.File;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfDeleteNamelessGetFiles extends DfStepAction {

    /**
     * Join-point description for execute, created once in the static block.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Join-point description for the constructor's initialization.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;

    public DfDeleteNamelessGetFiles()
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The original throwable propagates unchanged after the after-throwing hook.
            throw throwable;
        }
    }

    static 
    {
        Factory factory = new Factory("DfDeleteNamelessGetFiles.java", com.seldevia.operations.stepactions.DfDeleteNamelessGetFiles.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.stepactions.DfDeleteNamelessGetFiles", "", "", "com.seldevia.fc.common.DfException:", "void"), 17);
        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.stepactions.DfDeleteNamelessGetFiles", "", "", ""), 13);
    }

    @Override
    public void execute()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast requires the step to belong to a DfXMLTransformOperation; any other
            // operation type raises ClassCastException, which the after-throwing hook reports
            // before it propagates.
            DfXMLTransformOperation op = (DfXMLTransformOperation)getOperation();
            IDfList exportNodes = null;
            String filePath = null;
            // An iterator with no elements leaves the method returning normally without touching
            // the disk.
            for(Iterator exportOps = op.getNameLessGetFileExportOperations(); exportOps.hasNext();)
            {
                exportNodes = ((IDfExportOperation)exportOps.next()).getNodes();
                // The count is read once per export operation; with a count of 3 the loop visits
                // indexes 0, 1 and 2.
                int numExportNodes = exportNodes.getCount();
                for(int i = 0; i < numExportNodes; i++)
                {
                    filePath = ((IDfExportNode)exportNodes.get(i)).getFilePath();
                    // Nodes without a file path have nothing on disk to remove and are skipped.
                    if(filePath != null)
                    {
                        File file = new File(filePath);
                        // Unlike the other steps, there is no abort check here; an exception from
                        // getNodes, getCount, get or getFilePath ends the loop and propagates.
                        file.delete();
                    }
                }

            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                // Signals normal completion with a null result, since execute is void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // Deletions already done before the failure are not undone.
            throw throwable;
        }
    }

}

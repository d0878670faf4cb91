/*
 * Copies a folder replica by running the inherited sysobject copy processing and then rewriting
 * the folder's location attributes on the transfer object. Each r_folder_path value under the
 * replication options' source folder is rebased onto the target folder, and every other path is
 * removed. Each i_ancestor_id whose numeric docbase id differs from the target session's docbase
 * is also removed. The constructor and both methods report to TracingAspect before running, after
 * returning and after throwing; each report is gated by BaseTracingAspect.ajc$if_0() and uses join
 * point descriptors built once in the static initializer.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.ReplicationOptions;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds no instance state of its own; transferObject, m_refreshHelper and m_targetSession, which
 * the remapping reads, are inherited from SysObjectCopyOperation.
 */
public class FolderCopyOperation extends SysObjectCopyOperation
{
    /**
     * Static descriptor for executions of processReplica, passed to Factory.makeJP to build the
     * per-call join point handed to the tracing hooks.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Static descriptor for executions of remapFolderPath.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Static descriptor for constructor initialization; join points built from it also carry the
     * eleven constructor arguments.
     */
    private static final JoinPoint.StaticPart ajc$tjp_2;

    /**
     * All arguments go unchanged to the superclass, and the tracing runs only after super returns,
     * so both the before and after-returning reports follow a finished superclass constructor.
     */
    public FolderCopyOperation(IDfSession sourceSession, IDfSession targetSession, RefreshHelper refreshHelper, IDfId sourceId, IDfId localId, IDfId globalId, IDfId sourceChronicleId, boolean localObjectExists, long localVStamp, long sourceVStamp, String versionLabel)
    {
        super(sourceSession, targetSession, refreshHelper, sourceId, localId, globalId, sourceChronicleId, localObjectExists, localVStamp, sourceVStamp, versionLabel);
        // The join point is built at most once per call and only when tracing is on. Each hook
        // reuses it, so the argument array, with the boolean and longs boxed through Conversions,
        // is allocated once.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{sourceSession, targetSession, refreshHelper, sourceId, localId, globalId, sourceChronicleId, Conversions.booleanObject(localObjectExists), Conversions.longObject(localVStamp), Conversions.longObject(sourceVStamp), versionLabel});
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Nothing runs between the two reports, so after-returning follows before immediately.
            // Each gate is checked again, so a change between the checks can fire one hook without
            // the other.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{sourceSession, targetSession, refreshHelper, sourceId, localId, globalId, sourceChronicleId, Conversions.booleanObject(localObjectExists), Conversions.longObject(localVStamp), Conversions.longObject(sourceVStamp), versionLabel});
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{sourceSession, targetSession, refreshHelper, sourceId, localId, globalId, sourceChronicleId, Conversions.booleanObject(localObjectExists), Conversions.longObject(localVStamp), Conversions.longObject(sourceVStamp), versionLabel});
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // The failure is rethrown unchanged after it is reported, so tracing does not swallow
            // it.
            throw th;
        }
    }

    /**
     * Runs the inherited processing first and remaps only after it returns. If the superclass
     * throws, remapFolderPath is skipped and the exception goes through the after-throwing report.
     */
    @Override
    protected void processReplica() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            super.processReplica();
            remapFolderPath();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // Null is reported as the result because the method is void.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Edits the transfer object in place. It reads the source and target folders from the refresh
     * helper's replication options and the docbase id from the target session.
     */
    private void remapFolderPath() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ReplicationOptions repOpts = this.m_refreshHelper.getReplicationOptions();
            // Keep only folder paths under the replication source folder, rebased onto the target folder
            int pathCount = this.transferObject.getValueCount("r_folder_path");
            // An empty attribute gives a count of zero, so the loop body never runs.
            for (int i = 0; i < pathCount; i++) {
                String path = this.transferObject.getRepeatingString("r_folder_path", i);
                boolean keepPath = false;
                // Despite its name, this holds the length of the source folder string. When that
                // length is zero no path qualifies, so every r_folder_path value is removed.
                int sourceFolder = repOpts.getSourceFolder().length();
                // The separator check rejects partial-name prefixes. With source /A and target /B,
                // path /A maps to /B and /A/x maps to /B/x, while /AB fails because the character
                // after /A is B, not a slash.
                if (sourceFolder > 0 && path.startsWith(repOpts.getSourceFolder()) && (path.length() == sourceFolder || path.charAt(sourceFolder) == '/')) {
                    this.transferObject.setRepeatingString("r_folder_path", i, repOpts.getTargetFolder() + path.substring(sourceFolder));
                    keepPath = true;
                }
                if (!keepPath) {
                    // Removing shifts later values down one slot, so the count and the index both
                    // step back to re-examine the value now at i. With paths [/A/x, /C, /A/y] and
                    // source /A, /C is removed at i 1, then /A/y moves to slot 1 and is remapped.
                    this.transferObject.remove("r_folder_path", i);
                    pathCount--;
                    i--;
                }
            }
            // Drop ancestors that don't belong to the target docbase
            int idCount = this.transferObject.getValueCount("i_ancestor_id");
            for (int i = 0; i < idCount; i++) {
                IDfId id = this.transferObject.getRepeatingId("i_ancestor_id", i);
                // The target docbase id string is parsed on every iteration. A non-numeric value
                // throws NumberFormatException, which reaches the after-throwing report. Removal
                // steps back the same way as in the path loop.
                if (id.getNumericDocbaseId() != Long.parseLong(this.m_targetSession.getDocbaseId())) {
                    this.transferObject.remove("i_ancestor_id", i);
                    idCount--;
                    i--;
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    static {
        try {
            // The Factory is bound to this class and file name. The string arguments give
            // modifiers, name, declaring type, parameter types, parameter names, thrown types and
            // return type; under java.lang.reflect.Modifier, modifiers 4, 2 and 1 mean protected,
            // private and public.
            Factory factory = new Factory("FolderCopyOperation.java", Class.forName("com.seldevia.fc.client.distributed.replica.impl.refresh.operation.FolderCopyOperation"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "processReplica", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.FolderCopyOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 28);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "remapFolderPath", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.FolderCopyOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 34);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.refresh.operation.FolderCopyOperation", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:boolean:long:long:java.lang.String:", "sourceSession:targetSession:refreshHelper:sourceId:localId:globalId:sourceChronicleId:localObjectExists:localVStamp:sourceVStamp:versionLabel:", ""), 23);
        } catch (Throwable undeclared$) {
            // Class.forName declares a checked exception that a static initializer may not throw,
            // so rethrow$ passes any failure on without wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast erases to Throwable, so
     * the original exception is thrown as is. The method never returns normally; its
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

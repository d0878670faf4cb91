/*
 * Represents one node of a checkin operation and maps a checkin package item onto it, along with
 * its local file, content page number and related settings. Keep-local-file and content page
 * number are not held in fields: they are read from and written to the operation cache, keyed by
 * this node. populateNodeFromPkgItem copies base item data through the superclass first and then
 * applies the checkin-specific settings. Every public member runs inside tracing-aspect advice:
 * before, after returning and after throwing. Each advice is guarded by
 * BaseTracingAspect.ajc$if_0().
 */
package com.seldevia.operations.nodes.inbound.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfCheckinNodeInternal;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentpackage.IDfCheckinPackageItem;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageItemInternal;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.nodes.internal.ICheckinNodeInternal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfCheckinNode extends DfInboundOperationNode implements ICheckinNodeInternal, IDfCheckinNodeInternal
{
    /**
     * Seven join-point parts, each assigned exactly once in the static block below. Indices 0 to 5
     * describe getKeepLocalFile, setKeepLocalFile, setFilePath, getContentPageNumber,
     * setContentPageNumber and populateNodeFromPkgItem, in that order, and index 6 describes the
     * constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    // Static join-point descriptors used by the tracing aspect
    static {
        // Class.forName can throw the checked ClassNotFoundException, and a static initializer
        // cannot declare it. The catch hands any throwable to rethrow$, so class initialization
        // fails with that same throwable.
        try {
            final Factory factory = new Factory("DfCheckinNode.java", Class.forName("com.seldevia.operations.nodes.inbound.impl.DfCheckinNode"));
            // Each signature passes parameter types, parameter names and exception types as
            // colon-terminated lists, for example "boolean:" and "keepFile:" for setKeepLocalFile.
            // A method with no parameters passes two empty strings.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKeepLocalFile", "com.seldevia.operations.nodes.inbound.impl.DfCheckinNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 29);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setKeepLocalFile", "com.seldevia.operations.nodes.inbound.impl.DfCheckinNode", "boolean:", "keepFile:", "com.seldevia.fc.common.DfException:", "void"), 34);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFilePath", "com.seldevia.operations.nodes.inbound.impl.DfCheckinNode", "java.lang.String:", "strFilePath:", "com.seldevia.fc.common.DfException:", "void"), 41);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentPageNumber", "com.seldevia.operations.nodes.inbound.impl.DfCheckinNode", "", "", "com.seldevia.fc.common.DfException:", "int"), 51);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentPageNumber", "com.seldevia.operations.nodes.inbound.impl.DfCheckinNode", "int:", "iPageNumber:", "com.seldevia.fc.common.DfException:", "void"), 56);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateNodeFromPkgItem", "com.seldevia.operations.nodes.inbound.impl.DfCheckinNode", "com.seldevia.operations.contentpackage.IDfContentPackageItem:", "pkgItem:", "com.seldevia.fc.common.DfException:", "void"), 63);
            // The constructor entry uses the "initialization" kind and a constructor signature
            // instead of a method signature.
            ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodes.inbound.impl.DfCheckinNode", "com.seldevia.operations.IDfOperation:", "oOper:", "com.seldevia.fc.common.DfException:"), 25);
        }
        catch (Throwable thrown) {
            // Writing throw here tells the compiler the block cannot complete normally, so the
            // final static fields above count as definitely assigned.
            throw rethrow$(thrown);
        }
    }
    
    /**
     * Builds the node through the superclass and then only emits tracing events; it adds no state
     * of its own.
     */
    public DfCheckinNode(final IDfOperation oOper) throws DfException {
        // The superclass constructor runs before the try block, so an exception thrown there
        // reaches none of the advice below.
        super(oOper);
        final IDfOperation operation = oOper;
        JoinPoint joinPoint = null;
        try {
            // Every advice call in this class follows the same pattern. The join point is created
            // lazily at most once per invocation and then reused by later advice in the same call.
            // If ajc$if_0() returns false, no join point object is created at all.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, operation);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Before and after-returning advice fire back to back here, because the constructor
            // body does no other work between them.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, operation);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable thrown) {
            // After-throwing advice receives the original throwable, which is then rethrown
            // unchanged, so callers see exactly what the failed step threw.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, operation);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }
    
    /**
     * Reads the flag from the operation cache entry for this node. Its value is whatever
     * setKeepLocalFile, or any other writer of that cache entry, last stored.
     */
    @Override
    public boolean getKeepLocalFile() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final boolean keepLocalFile = this.getOperationInternal().getOperationCache().isKeepLocalFile(this);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only to pass it to the advice; the caller still
                // receives the primitive value.
                final Object result = Conversions.booleanObject(keepLocalFile);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return keepLocalFile;
        }
        catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }
    
    /**
     * Stores the flag in the operation cache for this node, where getKeepLocalFile reads it back.
     * Nothing is stored on the node itself.
     */
    public void setKeepLocalFile(final boolean keepFile) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(keepFile));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.getOperationInternal().getOperationCache().setKeepLocalFile(this, keepFile);
            // Void methods report a null result to the after-returning advice.
            final Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(keepFile));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(keepFile));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }
    
    /**
     * Replaces the node's file with a DfFile built from the given path. The change is refused once
     * the node's properties mark it as structurally modified.
     */
    public void setFilePath(final String strFilePath) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, strFilePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // If the isVDStructurallyModified property is true, the DfException is thrown before
            // setFile, so the current file stays in place. The exception also passes through the
            // after-throwing advice.
            if (this.getProperties().getBoolean("isVDStructurallyModified")) {
                throw new DfException("Object is structurally modified");
            }
            // No null or empty check is made on the path here; whatever the DfFile constructor
            // does with it applies.
            this.setFile(new DfFile(strFilePath));
            final Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, strFilePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, strFilePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }
    
    /**
     * Returns the page number stored for this node in the operation cache, as last written by
     * setContentPageNumber or another writer of that cache entry.
     */
    @Override
    public int getContentPageNumber() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            final int contentPageNumber = this.getOperationInternal().getOperationCache().getContentPageNumber(this);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                final Object result = Conversions.intObject(contentPageNumber);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return contentPageNumber;
        }
        catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }
    
    /**
     * Writes the page number to two places, the operation cache entry for this node and the
     * operation object's properties, so that both stay in step.
     */
    public void setContentPageNumber(final int iPageNumber) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(iPageNumber));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.getOperationInternal().getOperationCache().setContentPageNumber(this, iPageNumber);
            // This runs only after the cache write succeeds. If the cache write throws, the
            // operation properties keep their old value.
            this.getOperationObject().getOpProperties().setContentPageNumber(iPageNumber);
            final Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(iPageNumber));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(iPageNumber));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            throw thrown;
        }
    }
    
    /**
     * Copies a checkin package item into this node. The item must be an IDfCheckinPackageItem;
     * checkin version, lock retention, page number, file, default name and XML application name
     * are copied, some of them conditionally.
     */
    @Override
    public void populateNodeFromPkgItem(final IDfContentPackageItem pkgItem) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, pkgItem);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Any other item type fails here with a ClassCastException, which also passes through
            // the after-throwing advice.
            final IDfCheckinPackageItem dfCheckinPackageItem = (IDfCheckinPackageItem)pkgItem;
            // Base item data is populated first, and the checkin-specific setters below are
            // applied after it.
            super.populateNodeFromPackageItem(dfCheckinPackageItem);
            this.setCheckinVersion(dfCheckinPackageItem.getCheckinVersionPolicy());
            // Retain-lock is copied only when boolean method 4 is marked as set on the item.
            // Otherwise the node keeps its current retain-lock setting.
            if (((IDfContentPackageItemInternal)dfCheckinPackageItem).isBooleanMethodSet(4)) {
                this.setRetainLock(dfCheckinPackageItem.shouldRetainLock());
            }
            // Goes through this class's own setter, so the page number reaches both the operation
            // cache and the operation properties, and the call is traced separately.
            this.setContentPageNumber(dfCheckinPackageItem.getContentPageNumber());
            // The inbound server file is considered only when the item has a file at all.
            if (dfCheckinPackageItem.getFile() != null) {
                final IDfInboundServerFile inboundServerFile = dfCheckinPackageItem.getInboundServerFile();
                // The node takes the server file only when three conditions hold: it exists, it is
                // not a directory, and the node is not marked structurally modified. If any
                // condition fails, the node's file is left unchanged.
                if (inboundServerFile != null && !inboundServerFile.isDirectory() && !this.getProperties().getBoolean("isVDStructurallyModified")) {
                    this.setFile(inboundServerFile);
                    final IDfId objectId = dfCheckinPackageItem.getObjectId();
                    // A default object name is set only for an item with no object id (a null id,
                    // or one reporting isNull) whose server file has a client file. For example, a
                    // null id with hasClientFile() true names the node from getContentFileName()
                    // via DfOpUtils.getDefaultObjectName.
                    if ((objectId == null || objectId.isNull()) && inboundServerFile.hasClientFile()) {
                        this.setNewObjectName(DfOpUtils.getDefaultObjectName(inboundServerFile.getContentFileName(), this));
                    }
                }
            }
            // A null XML application name on the item leaves the node's current value untouched.
            if (dfCheckinPackageItem.getXMLApplicationName() != null) {
                this.setXMLApplicationName(dfCheckinPackageItem.getXMLApplicationName());
            }
            final Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, pkgItem);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, pkgItem);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }
            // The throwable is rethrown as is after the after-throwing advice, so a failure
            // partway through can leave the earlier setters' changes in place.
            throw thrown;
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked at runtime, so the throwable propagates
        // unchanged whatever its checked type. The method never returns normally; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T)thrown;
    }
}

/*
 * Builds a validation operation on top of OutboundOperation that produces DfValidationNode nodes
 * and DfValidationOperationObject objects bound to itself, and turns on enableDCTMAttrsInXML at
 * construction. The application support document directory calls go straight to the parent class,
 * the three ACS transfer preference methods refuse every call with UnsupportedOperationException,
 * and populating from a package does nothing. Every member runs inside the same tracing frame,
 * with before, after-returning and after-throwing hooks that fire only while
 * BaseTracingAspect.ajc$if_0() is true and that share one lazily built join point per call.
 */
package com.seldevia.operations.outbound;

import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfValidationOperationInternal;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.DfValidationOperationObject;
import com.seldevia.operations.nodes.impl.DfValidationNode;
import com.seldevia.operations.outbound.impl.OutboundOperation;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Outbound operation that works on validation nodes.
 */
public class DfValidationOperation extends OutboundOperation implements IDfValidationOperationInternal {

    /**
     * Creates the operation with Documentum attributes enabled in XML.
     *
     * @throws DfException
     */
    public DfValidationOperation() throws DfException {
        // super() must come first, so it runs outside the try: an exception from the parent
        // constructor reaches the caller without the after-throwing hook, and the before hook
        // fires only after the parent is built.
        super();
        JoinPoint point = null;
        try {
            // The hook condition is checked afresh at each stage, so if it flips during a call one
            // stage can be skipped while a later one still fires.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is made at most once per call and reused by any later hook, so
                // all hooks of one call see the same object.
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Set before the constructor returns, so every successfully constructed instance
            // already has the flag on.
            super.enableDCTMAttrsInXML(true);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // A precise rethrow passes the caught Throwable on with its original type, unwrapped,
            // after the hook has seen it.
            throw e;
        }
    }

    /**
     * Create { @link com.seldevia.operations.IDfOperationNode} as validation node.
     *
     * @return { @link DfValidationNode}
     * @throws DfException
     */
    @Override
	public IDfOperationNode createNode() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createNodeJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A fresh node bound to this operation is made on every call; nothing is cached or
            // reused.
            DfValidationNode node = new DfValidationNode(this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createNodeJp, this, this);
                }
                // The hook receives the new node before it is returned, so a trace shows the same
                // object the caller gets.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(node, point);
            }
            return node;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createNodeJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Create operation objects
     * @return { @link DfValidationOperationObject}
     * @throws DfException
     */
    @Override
    public DfOperationObject createOperationObject() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createOperationObjectJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // As with createNode, each call yields a new object holding this operation.
            DfValidationOperationObject object = new DfValidationOperationObject(this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createOperationObjectJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, point);
            }
            return object;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(createOperationObjectJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The body does nothing beyond the tracing hooks, so a call leaves the operation unchanged.
     */
    public void populateOperationFromPackage() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(populateOperationJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            //this is a noop
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(populateOperationJp, this, this);
                }
                // A void method has no result, so the after-returning hook is passed null.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(populateOperationJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Not supported; always throws UnsupportedOperationException.
     */
    @Override
    public IDfAcsTransferPreferences getAcsTransferPreferences() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAcsTransferPreferencesJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The throw lands in this method's own catch, so when tracing is on the after-throwing
            // hook records it before it leaves; there is no after-returning hook because the
            // method cannot return normally.
            throw new UnsupportedOperationException("DfValidationOperation: " +
										    	"getAcsTransferPreferences " +
										    	"Method not supported for DfValidationOperation");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAcsTransferPreferencesJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // UnsupportedOperationException is unchecked, so rethrowing it needs no throws clause.
            throw e;
        }
    }

    /**
     * Not supported; always throws UnsupportedOperationException.
     */
    @Override
    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getEffectiveAcsTransferPreferencesJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
		    // Same refusal as getAcsTransferPreferences; no effective preferences are ever
		    // computed here.
		    throw new UnsupportedOperationException("DfValidationOperation: " +
											"getEffectiveAcsTransferPreferences " +
											"Method not supported for DfValidationOperation");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getEffectiveAcsTransferPreferencesJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Not supported; always throws UnsupportedOperationException.
     */
    @Override
    public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The argument goes into the join point so a trace shows what was offered,
                    // though the value is never stored.
                    point = Factory.makeJP(setAcsTransferPreferencesJp, this, this, acsTransferPreferences);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
		    throw new UnsupportedOperationException("DfValidationOperation: " +
											"setAcsTransferPreferences " +
											"Method not supported for DfValidationOperation");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(setAcsTransferPreferencesJp, this, this, acsTransferPreferences);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * get Application SupportDocument Dir
     */
    @Override
    public String getApplicationSupportDocumentDir(String XMLAppName) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getApplicationSupportDocumentDirJp, this, this, XMLAppName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The parent class answers the lookup, and its result, null included, goes unchanged
            // to both the hook and the caller.
            String dir = super.getApplicationSupportDocumentDir(XMLAppName);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getApplicationSupportDocumentDirJp, this, this, XMLAppName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dir, point);
            }
            return dir;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getApplicationSupportDocumentDirJp, this, this, XMLAppName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * add Application SupportDocument Dir
     */
    @Override
    public void addApplicationSupportDocumentDir(String XMLAppName, String dirPath) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addApplicationSupportDocumentDirJp, this, this, XMLAppName, dirPath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Name and path reach the parent unchanged, so duplicate or null values get whatever
            // handling the parent gives them.
            super.addApplicationSupportDocumentDir(XMLAppName, dirPath);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addApplicationSupportDocumentDirJp, this, this, XMLAppName, dirPath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addApplicationSupportDocumentDirJp, this, this, XMLAppName, dirPath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * get All ApplicationSupportDocument Dirs
     */
    @Override
    public Iterator<String> getAllApplicationSupportDocumentDirs() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAllApplicationSupportDocumentDirsJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The parent's iterator itself is returned, with no copy made here, so callers walk
            // whatever the parent holds.
            Iterator dirs = super.getAllApplicationSupportDocumentDirs();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAllApplicationSupportDocumentDirsJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dirs, point);
            }
            return dirs;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(getAllApplicationSupportDocumentDirsJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Static descriptions of each traced member, combined per call with this and the arguments by
     * Factory.makeJP; the static block sets them all before any instance exists, so hooks never
     * see them unset.
     */
    private static final JoinPoint.StaticPart createNodeJp;
    private static final JoinPoint.StaticPart createOperationObjectJp;
    private static final JoinPoint.StaticPart populateOperationJp;
    private static final JoinPoint.StaticPart getAcsTransferPreferencesJp;
    private static final JoinPoint.StaticPart getEffectiveAcsTransferPreferencesJp;
    private static final JoinPoint.StaticPart setAcsTransferPreferencesJp;
    private static final JoinPoint.StaticPart getApplicationSupportDocumentDirJp;
    private static final JoinPoint.StaticPart addApplicationSupportDocumentDirJp;
    private static final JoinPoint.StaticPart getAllApplicationSupportDocumentDirsJp;
    private static final JoinPoint.StaticPart constructorJp;

    static 
    {
        try
        {
            // Class.forName throws a checked exception, so the block catches everything and passes
            // it on through rethrow, which fails class initialisation.
            Factory factory = new Factory("DfValidationOperation.java", Class.forName("com.seldevia.operations.outbound.DfValidationOperation"));
            // Each description names the member, its declaring type, its parameter types and
            // names, its thrown types and its return type, with list entries ending in a colon.
            createNodeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createNode", "com.seldevia.operations.outbound.DfValidationOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 36);
            createOperationObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOperationObject", "com.seldevia.operations.outbound.DfValidationOperation", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 42);
            populateOperationJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateOperationFromPackage", "com.seldevia.operations.outbound.DfValidationOperation", "", "", "com.seldevia.fc.common.DfException:", "void"), 51);
            getAcsTransferPreferencesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsTransferPreferences", "com.seldevia.operations.outbound.DfValidationOperation", "", "", "", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences"), 55);
            getEffectiveAcsTransferPreferencesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEffectiveAcsTransferPreferences", "com.seldevia.operations.outbound.DfValidationOperation", "", "", "", "com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable"), 61);
            setAcsTransferPreferencesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAcsTransferPreferences", "com.seldevia.operations.outbound.DfValidationOperation", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences:", "acsTransferPreferences:", "", "void"), 67);
            getApplicationSupportDocumentDirJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicationSupportDocumentDir", "com.seldevia.operations.outbound.DfValidationOperation", "java.lang.String:", "XMLAppName:", "", "java.lang.String"), 73);
            addApplicationSupportDocumentDirJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addApplicationSupportDocumentDir", "com.seldevia.operations.outbound.DfValidationOperation", "java.lang.String:java.lang.String:", "XMLAppName:dirPath:", "", "void"), 78);
            getAllApplicationSupportDocumentDirsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllApplicationSupportDocumentDirs", "com.seldevia.operations.outbound.DfValidationOperation", "", "", "", "java.util.Iterator"), 83);
            // The constructor is described with the initialization kind rather than
            // method-execution, and its hooks in the constructor use this description.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.outbound.DfValidationOperation", "", "", "com.seldevia.fc.common.DfException:"), 30);
        }
        catch(Throwable ajc$initEx)
        {
            throw rethrow(ajc$initEx);
        }
    }

	/**
	 * The unchecked cast to T lets any Throwable leave without being declared, and the
	 * RuntimeException return type lets the caller write throw rethrow(...) so the catch block
	 * ends there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
	        throw (T)throwable;
	}


}

/*
 * Parks the content of one inbound package item through the content-saver layer, attaching either
 * a local server file or a content saver manager to the item. park is the only public entry point
 * and does any work only when the item's server file is remote. It builds saver data from the
 * package's content mover, the item's client file and resolved transfer preferences. It sets the
 * resource-fork mode and repository id on the saver before saving, then routes the park result
 * back onto the item. Every method and the constructor report before, after-returning and
 * after-throwing events to TracingAspect through static join point descriptors built once in the
 * static initializer.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.content.saver.AcsContentSaverFactory;
import com.seldevia.fc.client.acs.impl.content.saver.IAcsProcessableSink;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverData;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;
import com.seldevia.fc.client.acs.impl.content.saver.park.IContentParkResult;
import com.seldevia.fc.client.acs.impl.content.saver.park.ParkContentSaver;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentParking;
import com.seldevia.operations.contentpackage.IDfInboundPackage;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundRemoteServerFile;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state, so one instance can serve any number of items; each call works only on
 * the arguments it is given.
 */
final class DfContentParking implements IDfContentParking {
    /**
     * Each of these eight descriptors is paired with one traced member: tjp_0 to tjp_6 with the
     * methods and tjp_7 with the constructor, as assigned in the static block below. They are
     * final and set exactly once during class initialization.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    private static final JoinPoint.StaticPart ajc$tjp_1;

    private static final JoinPoint.StaticPart ajc$tjp_2;

    private static final JoinPoint.StaticPart ajc$tjp_3;

    private static final JoinPoint.StaticPart ajc$tjp_4;

    private static final JoinPoint.StaticPart ajc$tjp_5;

    private static final JoinPoint.StaticPart ajc$tjp_6;

    private static final JoinPoint.StaticPart ajc$tjp_7;

    // Join point metadata used by the tracing aspect
    static {
        try {
            // The factory is bound to this class by name, so Class.forName can fail here; any such
            // failure is passed to rethrow$ and makes class initialization fail.
            Factory factory = new Factory("DfContentParking.java", Class.forName("com.seldevia.operations.contentpackage.impl.DfContentParking"));
            // The signature strings list parameter types and names separated by colons, each
            // followed by a trailing colon. They must match the real method, or the tracing aspect
            // reports wrong signatures.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "park", "com.seldevia.operations.contentpackage.impl.DfContentParking", "com.seldevia.fc.client.IDfSession:com.seldevia.operations.contentpackage.IDfInboundPackageItem:com.seldevia.operations.contentpackage.IDfContentParking$Mode:", "dfSession:inboundPackageItem:parkingMode:", "com.seldevia.fc.common.DfException:", "void"), 38);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getApplicableResourceForkOption", "com.seldevia.operations.contentpackage.impl.DfContentParking", "com.seldevia.operations.contentpackage.IDfInboundPackageItem:com.seldevia.operations.contentpackage.IDfInboundPackage:", "inboundPackageItem:inboundPackage:", "", "int"), 71);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isResourceForkUndefined", "com.seldevia.operations.contentpackage.impl.DfContentParking", "com.seldevia.operations.contentpackage.IDfInboundPackageItem:", "inboundPackageItem:", "", "boolean"), 79);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "process", "com.seldevia.operations.contentpackage.impl.DfContentParking", "com.seldevia.operations.contentpackage.IDfInboundPackageItem:com.seldevia.fc.client.acs.impl.content.saver.park.IContentParkResult:", "inboundPackageItem:parkResult:", "", "void"), 84);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "setServerFile", "com.seldevia.operations.contentpackage.impl.DfContentParking", "com.seldevia.operations.contentpackage.IDfInboundPackageItem:com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo:", "inboundPackageItem:localFileInfo:", "", "void"), 107);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDocbaseId", "com.seldevia.operations.contentpackage.impl.DfContentParking", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.operations.contentpackage.IDfInboundPackageItem:", "session:inboundPackageItem:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.acs.internal.IDocbaseId"), 122);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAcsTransferPreferences", "com.seldevia.operations.contentpackage.impl.DfContentParking", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.operations.contentpackage.IDfInboundPackage:", "session:inboundPackage:", "", "com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable"), 128);
            // The constructor uses the "initialization" kind rather than "method-execution", and a
            // constructor signature that has no parameters.
            ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfContentParking", "", "", ""), 30);
        } catch (Throwable undeclared) {
            // rethrow$ never returns normally, but its RuntimeException return type lets the
            // compiler accept this throw in a static initializer.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Package-private, so instances are created only inside this package. It has no body beyond
     * the tracing hooks.
     */
    DfContentParking() {
        JoinPoint joinPoint = null;

        try {
            // The tracing switch is checked again at every hook rather than once per call. If
            // tracing is toggled mid-call, a before event can appear without its matching after
            // event, or the reverse.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The join point is created lazily and at most once per call, so calls with
                    // tracing off do not allocate one.
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                // Unlike the methods, the constructor uses an after-returning advice that takes no
                // return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }
                // Any Throwable is reported and then rethrown unchanged, so tracing never swallows
                // or wraps a failure.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Parks one item's remote content. Items whose server file is not an
     * IDfInboundRemoteServerFile return without any effect. A DfException from preference
     * resolution, repository id lookup or the save itself propagates to the caller.
     */
    @Override
    public void park(IDfSession dfSession, IDfInboundPackageItem inboundPackageItem, IDfContentParking.Mode parkingMode) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The argument array is captured in declaration order: session, item, mode.
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {dfSession, inboundPackageItem, parkingMode});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The session must actually be an ISession and the item's package an
            // IDfInboundPackage; otherwise these casts throw ClassCastException before any content
            // is touched.
            ISession session = (ISession)dfSession;
            IDfInboundPackage inboundPackage = (IDfInboundPackage)inboundPackageItem.getPackage();
            IDfInboundServerFile inboundServerFile = inboundPackageItem.getInboundServerFile();
            // Local server files need no parking, and a null server file also fails this
            // instanceof test, so both fall through to a silent return.
            if (inboundServerFile instanceof IDfInboundRemoteServerFile) {
                IDfInboundRemoteServerFile remoteServerFile = (IDfInboundRemoteServerFile)inboundServerFile;
                // Package-level preferences win over the session's. See getAcsTransferPreferences
                // for how they are chosen.
                IDfAcsTransferPreferencesImmutable transferPreferences = this.getAcsTransferPreferences(session, inboundPackage);
                // The item itself is passed as the processable sink, so the item must also
                // implement IAcsProcessableSink.
                IContentSaverData contentSaverData = AcsContentSaverFactory.newContentSaverData(inboundPackage.getContentMover(), remoteServerFile.getClientFile(), transferPreferences, (IAcsProcessableSink)inboundPackageItem);
                ParkContentSaver contentSaver = AcsContentSaverFactory.newParkContentSaver(contentSaverData);
                // When the factory cannot supply a park saver, the item is left unchanged and no
                // error is raised.
                if (contentSaver != null) {
                    // The resource-fork mode and repository id are set before save, because save
                    // is the step that consumes them.
                    contentSaver.setResourceForkMode(this.getApplicableResourceForkOption(inboundPackageItem, inboundPackage));
                    contentSaver.setDocbaseId(this.getDocbaseId(session, inboundPackageItem));
                    IContentParkResult parkResult = contentSaver.save(session, parkingMode);
                    // The result is applied back onto the item here, so after a successful park
                    // the item carries either a server file or a saver manager.
                    this.process(inboundPackageItem, parkResult);
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {dfSession, inboundPackageItem, parkingMode});
                }
                // park returns void, so null is reported as the return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {dfSession, inboundPackageItem, parkingMode});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Resolves the Mac resource-fork option for one item. For example, an item option of 0 with a
     * package option of 2 yields 2, while an item option of 1 yields 1 whatever the package says.
     */
    private int getApplicableResourceForkOption(IDfInboundPackageItem inboundPackageItem, IDfInboundPackage inboundPackage) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, (Object)inboundPackageItem, (Object)inboundPackage);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Fall back to the package-wide option when the item leaves it undefined
            int result = this.isResourceForkUndefined(inboundPackageItem) ? inboundPackage.getMacResourceForkOption() : inboundPackageItem.getMacResourceForkOption();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed only when tracing is on, because the aspect accepts an
                // Object.
                Object returned = Conversions.intObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, (Object)inboundPackageItem, (Object)inboundPackage);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, (Object)inboundPackageItem, (Object)inboundPackage);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Treats an item option of exactly 0 as undefined; any other value, including negative ones,
     * counts as an explicit choice.
     */
    private boolean isResourceForkUndefined(IDfInboundPackageItem inboundPackageItem) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, (Object)inboundPackageItem);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result = inboundPackageItem.getMacResourceForkOption() == 0;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, (Object)inboundPackageItem);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, (Object)inboundPackageItem);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Applies a park result to the item. A local file takes precedence over a saver manager, and
     * at most one of the two is applied.
     */
    private void process(IDfInboundPackageItem inboundPackageItem, IContentParkResult contentParkResult) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, (Object)inboundPackageItem, (Object)contentParkResult);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null result, which the saver may return, leaves the item untouched.
            if (contentParkResult != null) {
                ILocalFileInfo localFileInfo = contentParkResult.getLocalFileInfo();
                if (localFileInfo != null) {
                    DfContentParking.setServerFile(inboundPackageItem, localFileInfo);
                } else {
                    // A saver manager is stored only when no local file was produced; if both are
                    // null the item is left as it was.
                    IContentSaverManager contentSaverManager = contentParkResult.getContentSaverManager();
                    if (contentSaverManager != null) {
                        // This downcast requires the item to be the package's own implementation
                        // type; any other IDfInboundPackageItem fails with ClassCastException.
                        IDfInboundPackageItemImpl packageItemImpl = (IDfInboundPackageItemImpl)inboundPackageItem;
                        packageItemImpl.setContentSaverManager(contentSaverManager);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, (Object)inboundPackageItem, (Object)contentParkResult);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, (Object)inboundPackageItem, (Object)contentParkResult);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Static because it uses no instance state. It builds a server file for the parked local path
     * and attaches it to the item's existing client-server file.
     */
    private static void setServerFile(IDfInboundPackageItem inboundPackageItem, ILocalFileInfo localFileInfo) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Static methods have no this or target, so both are passed as null.
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, (Object)inboundPackageItem, (Object)localFileInfo);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String filePath = localFileInfo.getPath();
            IDfServerFile serverFile = DfContentPackageFactory.getInstance().newServerFile(filePath);
            String resourceForkFilePath = localFileInfo.getResourceForkPath();
            // A resource-fork path is attached only when it is non-null and non-empty; otherwise
            // the server file keeps whatever default the factory gives it.
            if (resourceForkFilePath != null && resourceForkFilePath.length() > 0) {
                serverFile.setMacResourcePath(resourceForkFilePath);
            }
            // getFile must return a non-null client-server file, or the next line throws
            // NullPointerException.
            IDfClientServerFile clientServerFile = inboundPackageItem.getFile();
            clientServerFile.setServerFile(serverFile);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, (Object)inboundPackageItem, (Object)localFileInfo);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, null, null, (Object)inboundPackageItem, (Object)localFileInfo);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Picks the repository id for the saver. Items that already have an object id use the id
     * derived from it, and new items fall back to the session's repository.
     */
    private IDocbaseId getDocbaseId(ISession session, IDfInboundPackageItem inboundPackageItem) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, (Object)session, (Object)inboundPackageItem);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfId objectId = inboundPackageItem.getObjectId();
            // The object id is tested only for null; a non-null id is passed on as it is.
            IDocbaseId docbaseId = objectId == null ? AcsFactory.getDocbaseId(session) : AcsFactory.getDocbaseId(objectId);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, (Object)session, (Object)inboundPackageItem);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseId, joinPoint);
            }
            return docbaseId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, (Object)session, (Object)inboundPackageItem);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns immutable transfer preferences. When the package has its own, they are copied into a
     * DfAcsTransferPreferences and frozen; otherwise the session's effective preferences are used.
     */
    private IDfAcsTransferPreferencesImmutable getAcsTransferPreferences(ISession session, IDfInboundPackage inboundPackage) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, (Object)session, (Object)inboundPackage);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfAcsTransferPreferencesImmutable result = null;
            IDfAcsTransferPreferences preferences = inboundPackage.getAcsTransferPreferences();
            if (preferences == null) {
                result = session.getEffectiveAcsTransferPreferences();
            } else {
                // Building a DfAcsTransferPreferences and taking its immutable view keeps later
                // changes on the package's preference object from affecting this save.
                DfAcsTransferPreferences prefs = new DfAcsTransferPreferences(preferences);
                result = prefs.getImmutable();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, (Object)session, (Object)inboundPackage);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, (Object)session, (Object)inboundPackage);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. The cast to T is erased at run
     * time, so the original object propagates unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // This line always throws, so the declared RuntimeException return is never produced; it
        // exists only so callers can write throw rethrow$(...).
        throw (T)thrown;
    }
}

/*
 * Holds the settings of a predictive caching operation (a time-to-live, a minimum content size and
 * a list of resolved network location ids) and lazily builds from them the helpers that callers
 * fetch through its getters: a destination factory, a content size filter and a message sender.
 * The constructor turns content download off, installs default ACS transfer preferences, and
 * starts with an empty location list and a seven-day time-to-live. Setters only record values,
 * except setNetworkLocationIds, which resolves each entry against the global location cache and
 * rejects the whole list if any entry fails. Each helper is built on its first request and then
 * reused, so configuration should be complete before getDestinations, getFilter or
 * getMessageSender is first called. The constructor and every public method report entry, normal
 * return and thrown exceptions to the tracing aspect when tracing is enabled.
 */
package com.seldevia.operations.outbound;

import com.seldevia.fc.client.IDfNetworkLocationEntry;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.common.config.cache.common.GlobalRegistryAcsCache;
import com.seldevia.fc.client.acs.impl.common.config.cache.location.AllLocations;
import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory;
import com.seldevia.fc.client.acs.impl.dms.acs.impl.AcsMessageSendFactory;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.client.acs.impl.outbound.export.content.DataAndResourceContentInfo;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfcMessages;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfPredictiveCachingOperation;
import com.seldevia.operations.acs.internal.test.IDfSetAcsMessageSendFactoryTestInternal;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.precache.ContentSizeInfoFilter;
import com.seldevia.operations.impl.precache.DfPredictiveCachingMessageFactory;
import com.seldevia.operations.impl.precache.DfPredictiveCachingMessageSender;
import com.seldevia.operations.impl.precache.IDfPredictiveCachingMessageFactory;
import com.seldevia.operations.impl.precache.IDfPredictiveCachingMessageSender;
import com.seldevia.operations.impl.precache.PrecachingDestinationFactory;
import com.seldevia.operations.nodes.outbound.impl.DfPredictiveCachingNode;
import com.seldevia.operations.outbound.impl.DfPredictiveCachingOperationObject;
import com.seldevia.operations.outbound.impl.OutboundOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A predictive caching (precaching) operation pushes selected content to one or more ACS servers.
 * <p>
 * The time-to-live of the precached content is given by {@link #setTimeToLive(long)}. The ACS servers can be limited with
 * {@link #setNetworkLocationIds(IDfList)}, and the content with {@link #setMinimumContentSize(long)}.
 * </p>
 * <p>
 * The operation downloads no content to the client, thus <code>downloadContent</code> is set to <code>false</code>.
 * </p>
 */
public class DfPredictiveCachingOperation extends OutboundOperation implements IDfPredictiveCachingOperation,
		IDfSetAcsMessageSendFactoryTestInternal {
	/**
	 * Lower bound on content size, 0 by default. getFilter builds a size filter only when this is
	 * above 0, so the default means no size filtering.
	 */
	private long m_minimumContentSize;
	/**
	 * Time-to-live in milliseconds. The constructor sets it, and getMessageSender reads it when it
	 * first builds the message factory.
	 */
	private long m_timeToLive;
	/**
	 * Ids already resolved through the global location cache. The constructor and both branches of
	 * setNetworkLocationIds assign a new list here, so the field is never null after construction.
	 */
	private List<String> m_networkLocationIds;
	/**
	 * Built by the first getDestinations call from the location ids current at that moment, then
	 * reused for later calls.
	 */
	private PrecachingDestinationFactory m_destinationFactory;
	/**
	 * Built by the first getFilter call that sees a minimum size above 0. It stays null while the
	 * minimum size is 0 or negative.
	 */
	private Filter<DataAndResourceContentInfo> m_filter;
	/**
	 * Built by the first getMessageSender call, then reused.
	 */
	private IDfPredictiveCachingMessageSender m_messageSender;
	/**
	 * Null until setAcsMessageSendFactory assigns it or getAcsMessageSendFactory falls back to the
	 * shared instance.
	 */
	private IAcsMessageSendFactory m_acsMessageSendFactory;
	/**
	 * Static join-point descriptors, one per traced member. The static initializer fills each of
	 * them once, and all instances share them when tracing events are reported.
	 */
	private static final JoinPoint.StaticPart constructorPart;
	private static final JoinPoint.StaticPart useApplicationSupportDocumentsPart;
	private static final JoinPoint.StaticPart createOperationObjectPart;
	private static final JoinPoint.StaticPart createNodePart;
	private static final JoinPoint.StaticPart populateOperationFromPackagePart;
	private static final JoinPoint.StaticPart getAcsTransferPreferencesPart;
	private static final JoinPoint.StaticPart setAcsTransferPreferencesPart;
	private static final JoinPoint.StaticPart getMinimumContentSizePart;
	private static final JoinPoint.StaticPart setMinimumContentSizePart;
	private static final JoinPoint.StaticPart getNetworkLocationIdsPart;
	private static final JoinPoint.StaticPart setNetworkLocationIdsPart;
	private static final JoinPoint.StaticPart getTimeToLivePart;
	private static final JoinPoint.StaticPart setTimeToLivePart;
	private static final JoinPoint.StaticPart getUnsupportedMessagePart;
	private static final JoinPoint.StaticPart getDestinationsPart;
	private static final JoinPoint.StaticPart getFilterPart;
	private static final JoinPoint.StaticPart getAcsMessageSendFactoryPart;
	private static final JoinPoint.StaticPart getApplicationSupportDocumentDirPart;
	private static final JoinPoint.StaticPart getAllApplicationSupportDocumentDirsPart;
	private static final JoinPoint.StaticPart setAcsMessageSendFactoryPart;
	private static final JoinPoint.StaticPart addApplicationSupportDocumentDirPart;
	private static final JoinPoint.StaticPart getMessageSenderPart;

	static {
		// Each descriptor records the kind of join point, the member name, the declaring type, the
		// parameter types and names, the declared exceptions and the return type. Parameter lists
		// are colon-terminated strings, such as "long:" with "size:".
		try {
			// Class.forName on this class's own name can throw a checked exception, which is why
			// the whole block sits in a try.
			Factory localFactory = new Factory("DfPredictiveCachingOperation.java",
					Class.forName("com.seldevia.operations.outbound.DfPredictiveCachingOperation"));
			useApplicationSupportDocumentsPart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1",
					"useApplicationSupportDocuments", "com.seldevia.operations.outbound.DfPredictiveCachingOperation", "boolean:",
					"useAppSuppDocs:", "", "void"), 50);
			createNodePart = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "createNode",
					"com.seldevia.operations.outbound.DfPredictiveCachingOperation", "", "",
					"com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 55);
			getTimeToLivePart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "getTimeToLive", "com.seldevia.operations.outbound.DfPredictiveCachingOperation",
							"", "", "", "long"), 131);
			setTimeToLivePart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "setTimeToLive", "com.seldevia.operations.outbound.DfPredictiveCachingOperation",
							"long:", "timeToLive:", "", "void"), 136);
			// getUnsupportedMessage is static, so its descriptor is used with null this and target
			// when the join point is made.
			getUnsupportedMessagePart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("9", "getUnsupportedMessage",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation", "", "", "", "java.lang.String"), 141);
			getDestinationsPart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "getDestinations", "com.seldevia.operations.outbound.DfPredictiveCachingOperation",
							"com.seldevia.fc.client.IDfSysObject:", "object:", "com.seldevia.fc.common.DfException:",
							"java.util.List"), 146);
			getFilterPart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "getFilter", "com.seldevia.operations.outbound.DfPredictiveCachingOperation", "",
							"", "", "com.seldevia.fc.client.acs.impl.common.util.Filter"), 155);
			getAcsMessageSendFactoryPart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "getAcsMessageSendFactory",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation", "", "", "",
							"com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory"), 164);
			setAcsMessageSendFactoryPart = localFactory.makeSJP(
					"method-execution",
					localFactory.makeMethodSig("1", "setAcsMessageSendFactory",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation",
							"com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory:", "acsMessageSendFactory:", "", "void"),
					173);
			getMessageSenderPart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "getMessageSender", "com.seldevia.operations.outbound.DfPredictiveCachingOperation",
							"", "", "", "com.seldevia.operations.impl.precache.IDfPredictiveCachingMessageSender"), 179);
			getApplicationSupportDocumentDirPart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "getApplicationSupportDocumentDir",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation", "java.lang.String:", "XMLAppName:", "",
							"java.lang.String"), 189);
			addApplicationSupportDocumentDirPart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "addApplicationSupportDocumentDir",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation", "java.lang.String:java.lang.String:",
							"XMLAppName:dirPath:", "", "void"), 195);
			createOperationObjectPart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "createOperationObject",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.DfOperationObject"), 61);
			getAllApplicationSupportDocumentDirsPart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "getAllApplicationSupportDocumentDirs",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation", "", "", "", "java.util.Iterator"), 199);
			// The constructor uses an "initialization" join point rather than "method-execution",
			// and it declares DfException as its exception.
			constructorPart = localFactory.makeSJP("initialization",
					localFactory.makeConstructorSig("1", "com.seldevia.operations.outbound.DfPredictiveCachingOperation", "", "",
							"com.seldevia.fc.common.DfException:"), 203);
			populateOperationFromPackagePart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "populateOperationFromPackage",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation",
							"com.seldevia.operations.contentpackage.IDfContentPackage:", "pkg:", "com.seldevia.fc.common.DfException:",
							"void"), 67);
			getAcsTransferPreferencesPart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "getAcsTransferPreferences",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation", "", "", "",
							"com.seldevia.fc.client.acs.IDfAcsTransferPreferences"), 72);
			setAcsTransferPreferencesPart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "setAcsTransferPreferences",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation",
							"com.seldevia.fc.client.acs.IDfAcsTransferPreferences:", "acsTransferPreferences:", "", "void"), 77);
			getMinimumContentSizePart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "getMinimumContentSize",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation", "", "", "", "long"), 82);
			setMinimumContentSizePart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "setMinimumContentSize",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation", "long:", "size:", "", "void"), 87);
			getNetworkLocationIdsPart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "getNetworkLocationIds",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation", "", "", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfList"), 92);
			setNetworkLocationIdsPart = localFactory.makeSJP("method-execution",
					localFactory.makeMethodSig("1", "setNetworkLocationIds",
							"com.seldevia.operations.outbound.DfPredictiveCachingOperation", "com.seldevia.fc.common.IDfList:",
							"networkLocationIds:", "com.seldevia.fc.common.DfException:", "void"), 97);
		} catch (Throwable localThrowable) {
			// rethrow throws any failure unchanged, so a failure here makes class initialization
			// fail instead of leaving descriptors null. The throw keyword only satisfies the
			// compiler, which then sees the final fields as definitely assigned on every path.
			throw rethrow(localThrowable);
		}
	}

	/**
	 * Default Constructor
	 *
	 * @throws DfException
	 *             if the operation cannot be initialized
	 */
	public DfPredictiveCachingOperation() throws DfException {
		// Built lazily: only when tracing is enabled, and at most once per call, since the before,
		// afterReturning and afterThrowing branches all reuse the same instance. Every traced
		// method here follows this pattern.
		JoinPoint localJoinPoint = null;
		try {
			// BaseTracingAspect.ajc$if_0() is checked anew at each point, so tracing switched on
			// mid-call can still report the return or the exception.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(constructorPart, this, this);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// The value is 7 × 24 × 60 × 60 × 1000 = 604,800,000 milliseconds. setTimeToLive can
			// change it before the message sender is first built.
			m_timeToLive = 604800000L; // 7 days in milliseconds
			// Content download is turned off so that this operation only pushes content to ACS
			// servers and writes nothing to the client.
			super.setDownloadContent(false);
			// Calls the traced public setter, so tracing reports this nested call too. The
			// preferences are stored through the superclass implementation.
			setAcsTransferPreferences(new DfAcsTransferPreferences());
			// Starting with an empty list lets getNetworkLocationIds and getDestinations work
			// before any location ids are set.
			m_networkLocationIds = new ArrayList<>();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(constructorPart, this, this);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
			}
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(constructorPart, this, this);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			// The caught Throwable can be rethrown without widening the throws clause because the
			// catch variable is effectively final, so Java lets only the checked exceptions of the
			// try body, here DfException, pass out.
			throw localThrowable;
		}
	}

	/**
	 * Enables or disables the management of application support documents.
	 *
	 * @param useAppSuppDocs
	 *            - <code>true</code> to manage the application support documents associated with
	 *            the content selected for predictive caching
	 */
	public void useApplicationSupportDocuments(final boolean useAppSuppDocs) {
		// The final copy of the argument is what the join point records, boxed with
		// Conversions.booleanObject, as the traced argument.
		final boolean flag = useAppSuppDocs;
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(useApplicationSupportDocumentsPart, this, this, Conversions.booleanObject(flag));
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// Stores nothing here; the superclass keeps the setting.
			super.enableManageApplicationSupportDocuments(useAppSuppDocs);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(useApplicationSupportDocumentsPart, this, this, Conversions.booleanObject(flag));
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						localJoinPoint);
			}
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(useApplicationSupportDocumentsPart, this, this, Conversions.booleanObject(flag));
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * See {@link IDfOperation#createNode()}
	 *
	 * @return newly created operation node
	 */
	@Override
	public IDfOperationNode createNode() throws DfException {
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(createNodePart, this, this);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// The node is given this operation, so it can read the settings held here, such as the
			// filter and destinations, through the operation's getters.
			final DfPredictiveCachingNode localDfPredictiveCachingNode = new DfPredictiveCachingNode(this);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(createNodePart, this, this);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localDfPredictiveCachingNode, localJoinPoint);
			}
			return localDfPredictiveCachingNode;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(createNodePart, this, this);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * See {@link IDfOperation#createOperationObject()}
	 *
	 * @return newly created operation object
	 */
	@Override
	public DfOperationObject createOperationObject() throws DfException {
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(createOperationObjectPart, this, this);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// The operation object also receives this operation, in the same way as the node built
			// by createNode.
			final DfPredictiveCachingOperationObject localDfPredictiveCachingOperationObject = new DfPredictiveCachingOperationObject(
					this);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(createOperationObjectPart, this, this);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localDfPredictiveCachingOperationObject, localJoinPoint);
			}
			return localDfPredictiveCachingOperationObject;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(createOperationObjectPart, this, this);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * See {@link IDfOperation#populateOperationFromPackage(IDfContentPackage)}. This method is not supported and will throw an
	 * {@link UnsupportedOperationException} if called.
	 *
	 * @param pkg
	 *            content package
	 */
	@Override
	public void populateOperationFromPackage(final IDfContentPackage pkg) throws DfException {
		// Kept only so the join point can report the package argument. The package itself is never
		// read.
		final IDfContentPackage pkg_ = pkg;
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(populateOperationFromPackagePart, this, this, pkg_);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// Always throws, so afterReturning is never reported here. The catch reports the
			// exception through afterThrowing and then rethrows it unchanged to the caller.
			throw new UnsupportedOperationException(getUnsupportedMessage());
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(populateOperationFromPackagePart, this, this, pkg_);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * See {@link IDfContentTransferOperation#getAcsTransferPreferences()}
	 *
	 * @return acs transfer preferences
	 */
	@Override
	public IDfAcsTransferPreferences getAcsTransferPreferences() {
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getAcsTransferPreferencesPart, this, this);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// Returns what the superclass holds, which is the DfAcsTransferPreferences the
			// constructor installed unless this setter has replaced it.
			final IDfAcsTransferPreferences localIDfAcsTransferPreferences = super.getAcsTransferPreferencesImpl();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getAcsTransferPreferencesPart, this, this);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localIDfAcsTransferPreferences, localJoinPoint);
			}
			return localIDfAcsTransferPreferences;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getAcsTransferPreferencesPart, this, this);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * See {@link IDfContentTransferOperation#setAcsTransferPreferences(IDfAcsTransferPreferences)}
	 *
	 * @param acsTransferPreferences
	 *            the new parameters to be used for the transfer
	 */
	@Override
	public void setAcsTransferPreferences(final IDfAcsTransferPreferences acsTransferPreferences) {
		final IDfAcsTransferPreferences acsTransferPreferences_ = acsTransferPreferences;
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setAcsTransferPreferencesPart, this, this, acsTransferPreferences_);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// The argument goes straight to the superclass with no check here, so any null
			// handling is left to the superclass implementation.
			super.setAcsTransferPreferencesImpl(acsTransferPreferences);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setAcsTransferPreferencesPart, this, this, acsTransferPreferences_);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						localJoinPoint);
			}
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setAcsTransferPreferencesPart, this, this, acsTransferPreferences_);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Get the minimum content size that will be pre-cached.
	 *
	 * @return minimum size
	 */
	public long getMinimumContentSize() {
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getMinimumContentSizePart, this, this);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// The value is read into a local so that afterReturning can report it boxed through
			// Conversions.longObject before it is returned.
			final long l = m_minimumContentSize;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				Object localObject = Conversions.longObject(l);
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getMinimumContentSizePart, this, this);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject,
						localJoinPoint);
			}
			return l;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getMinimumContentSizePart, this, this);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Sets the minimum content size. The data to be pre-cached will be limited to content of this size or larger.
	 *
	 * @param size
	 *            minimum content size
	 */
	public void setMinimumContentSize(final long size) {
		final long l = size;
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setMinimumContentSizePart, this, this, Conversions.longObject(l));
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// Nothing is checked here: zero or negative sizes are accepted and lead getFilter to
			// return null. A change made after getFilter has built its filter does not reach that
			// filter, so set the size first.
			m_minimumContentSize = size;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setMinimumContentSizePart, this, this, Conversions.longObject(l));
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						localJoinPoint);
			}
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setMinimumContentSizePart, this, this, Conversions.longObject(l));
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Get the network locations that this operation will be filtering on.
	 *
	 * @return list of Network Location ids
	 */
	public IDfList getNetworkLocationIds() throws DfException {
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getNetworkLocationIdsPart, this, this);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// A new DfList is built from a fresh array on each call, so changes to the returned
			// list do not alter m_networkLocationIds. An empty field yields an empty DfList.
			final DfList localDfList = new DfList(m_networkLocationIds.toArray());
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getNetworkLocationIdsPart, this, this);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localDfList,
						localJoinPoint);
			}
			return localDfList;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getNetworkLocationIdsPart, this, this);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Sets the network locations to be used in determining which ACS servers to push content to.<br/>
	 * Each network location is specified as a string and stored by the id of the matching network location entry.
	 * A <code>null</code> value will clear the list of ids.
	 *
	 * @param networkLocationIds
	 *            the list of network locations to use as a filter.
	 * @throws DfException
	 *             if any of the network locations are invalid.
	 */
	public void setNetworkLocationIds(final IDfList networkLocationIds) throws DfException {
		final IDfList networkLocationIds_ = networkLocationIds;
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setNetworkLocationIdsPart, this, this, networkLocationIds_);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// A null argument resets the list to empty, which matches the state just after
			// construction.
			if (networkLocationIds == null) {
				m_networkLocationIds = new ArrayList<>();
			} else {
				final int size = networkLocationIds.getCount();
				final List<String> nlIds = new ArrayList<>(size);
				// The global location cache is fetched once for the whole loop, and every entry is
				// looked up against that same snapshot.
				final AllLocations allLocations = GlobalRegistryAcsCache.getAllLocations();
				for (int i = 0; i < size; ++i) {
					boolean found = false;
					// Entries that are not Strings, such as an Integer, are never looked up, so
					// found stays false and the method throws with that entry.
					final Object obj = networkLocationIds.get(i);
					if (obj instanceof String) {
						final String nlId = (String) obj;
						// The empty second argument is passed as is. The id stored is the one
						// returned by the found entry, nl.getId(), not the input string.
						final IDfNetworkLocationEntry nl = allLocations.getNetworkLocation(nlId, "");
						if (nl != null) {
							nlIds.add(nl.getId());
							found = true;
						}
					}
					// The method fails on the first bad entry. For a list of ["a", "b"] where only
					// "a" resolves, it throws with "b" and leaves m_networkLocationIds unchanged,
					// because the field is assigned only after the loop ends.
					if (!found) {
						throw new DfException("DFC_ACS_PRECACHING_BAD_NL_ID", new Object[] { obj });
					}
				}
				// Duplicate entries are kept as given, and an empty input list stores an empty
				// list. A destination factory already built by getDestinations keeps the list it
				// was given at that time.
				m_networkLocationIds = new ArrayList<>(nlIds);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setNetworkLocationIdsPart, this, this, networkLocationIds_);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						localJoinPoint);
			}
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setNetworkLocationIdsPart, this, this, networkLocationIds_);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Gets the Time-To-Live value for this operation.
	 *
	 * @return time to live value in milliseconds
	 */
	public long getTimeToLive() {
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getTimeToLivePart, this, this);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// The value is read into a local so it can be reported boxed in afterReturning before
			// it is returned.
			final long l = m_timeToLive;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				Object localObject = Conversions.longObject(l);
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getTimeToLivePart, this, this);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject,
						localJoinPoint);
			}
			return l;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getTimeToLivePart, this, this);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Sets the Time-To-Live value for this operation.
	 *
	 * @param timeToLive
	 *            time to live value in milliseconds
	 */
	public void setTimeToLive(final long timeToLive) {
		final long l = timeToLive;
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setTimeToLivePart, this, this, Conversions.longObject(l));
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// Any long is accepted, including zero or negative values. The message factory reads
			// this value only once, when getMessageSender first builds it, so later changes do not
			// reach an existing sender.
			m_timeToLive = timeToLive;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setTimeToLivePart, this, this, Conversions.longObject(l));
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						localJoinPoint);
			}
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setTimeToLivePart, this, this, Conversions.longObject(l));
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Looks up the DFC_ACS_PRECACHING_NOT_SUPPORTED message text through DfcMessages.
	 * populateOperationFromPackage uses that text in its UnsupportedOperationException. Being
	 * static, it reports its join point with no this or target.
	 */
	public static String getUnsupportedMessage() {
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getUnsupportedMessagePart, null, null);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			final String localString = DfcMessages.getString("DFC_ACS_PRECACHING_NOT_SUPPORTED");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getUnsupportedMessagePart, null, null);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localString,
						localJoinPoint);
			}
			return localString;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getUnsupportedMessagePart, null, null);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Get the destinations for sending content to. Filters destinations by network location list.
	 *
	 * @param object
	 *            the sysobject whose content is to be sent
	 * @return list of destinations for sending content to
	 * @throws DfException
	 *             if the destinations cannot be determined
	 */
	public List<IAcsDmsMessageDestination> getDestinations(final IDfSysObject object) throws DfException {
		final IDfSysObject object_ = object;
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getDestinationsPart, this, this, object_);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// The factory takes the location ids current at the first call and is then reused for
			// every later object. For that reason setNetworkLocationIds should come before the
			// first getDestinations call.
			if (m_destinationFactory == null) {
				m_destinationFactory = new PrecachingDestinationFactory(m_networkLocationIds);
			}
			// How the destinations are chosen for the object, and filtered by the location ids, is
			// decided inside PrecachingDestinationFactory. Its DfException passes through to the
			// caller after afterThrowing is reported.
			List<IAcsDmsMessageDestination> localList = m_destinationFactory.getDestinations(object);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getDestinationsPart, this, this, object_);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localList,
						localJoinPoint);
			}
			return localList;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getDestinationsPart, this, this, object_);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Returns null when the minimum content size is 0 or less and no filter has been built yet.
	 * For example, a size of 0 gives null, while a size of 1024 builds a
	 * ContentSizeInfoFilter(1024) once and returns that same filter on later calls.
	 */
	public Filter<DataAndResourceContentInfo> getFilter() {
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getFilterPart, this, this);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// Both conditions are needed. The size check avoids building a filter that has no
			// bound, and the null check keeps the first filter built.
			if ((m_minimumContentSize > 0) && (m_filter == null)) {
				m_filter = new ContentSizeInfoFilter(m_minimumContentSize);
			}
			Filter<DataAndResourceContentInfo> localFilter = m_filter;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getFilterPart, this, this);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localFilter,
						localJoinPoint);
			}
			return localFilter;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getFilterPart, this, this);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	public IAcsMessageSendFactory getAcsMessageSendFactory() {
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getAcsMessageSendFactoryPart, this, this);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// Falls back to the shared AcsMessageSendFactory instance only when nothing was
			// injected. After setAcsMessageSendFactory(null), the next call picks up the shared
			// instance again.
			if (m_acsMessageSendFactory == null) {
				m_acsMessageSendFactory = AcsMessageSendFactory.getInstance();
			}
			IAcsMessageSendFactory localIAcsMessageSendFactory = m_acsMessageSendFactory;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getAcsMessageSendFactoryPart, this, this);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localIAcsMessageSendFactory, localJoinPoint);
			}
			return localIAcsMessageSendFactory;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getAcsMessageSendFactoryPart, this, this);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Sets an IAcsMessageSendFactory instance that the operation will use to send messages.
	 *
	 * WARNING: this method is intended for testing purposes only!
	 *
	 * @param acsMessageSendFactory
	 *            IAcsMessageSendFactory instance that is used to construct IAcsMessageSend
	 */
	public void setAcsMessageSendFactory(final IAcsMessageSendFactory acsMessageSendFactory) {
		final IAcsMessageSendFactory acsMessageSendFactory_ = acsMessageSendFactory;
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setAcsMessageSendFactoryPart, this, this, acsMessageSendFactory_);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// Replaces whatever factory this operation held. A message sender already built by
			// getMessageSender keeps the factory it received, so this call must come before the
			// first getMessageSender call.
			m_acsMessageSendFactory = acsMessageSendFactory;
			// Logs the runtime class name, which may be a subclass, together with the factory, so
			// a replacement factory shows up in the ACS log.
			DfAcsLogger.info("DFC_ACS_DMS_CUSTOM_MESSAGE_SEND_FACTORY",
					new Object[] { getClass().getName(), m_acsMessageSendFactory });
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setAcsMessageSendFactoryPart, this, this, acsMessageSendFactory_);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						localJoinPoint);
			}
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(setAcsMessageSendFactoryPart, this, this, acsMessageSendFactory_);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	public IDfPredictiveCachingMessageSender getMessageSender() {
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getMessageSenderPart, this, this);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			// On the first call, the current time-to-live goes into the message factory, and
			// getAcsMessageSendFactory supplies the send factory, lazily creating the shared one
			// if none was set. The sender is then cached, so later calls return the same sender.
			if (m_messageSender == null) {
				final IDfPredictiveCachingMessageFactory factory = new DfPredictiveCachingMessageFactory(getTimeToLive());
				// The literal 20 is passed to the sender's constructor as given; its meaning is
				// defined by DfPredictiveCachingMessageSender.
				m_messageSender = new DfPredictiveCachingMessageSender(factory, getAcsMessageSendFactory(), 20);
			}
			IDfPredictiveCachingMessageSender localIDfPredictiveCachingMessageSender = m_messageSender;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getMessageSenderPart, this, this);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						localIDfPredictiveCachingMessageSender, localJoinPoint);
			}
			return localIDfPredictiveCachingMessageSender;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getMessageSenderPart, this, this);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Returns null for every application name, so no per-application directory is supplied through
	 * this operation.
	 */
	@Override
	public String getApplicationSupportDocumentDir(final String xmlAppName) {
		final String xmlAppName_ = xmlAppName;
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getApplicationSupportDocumentDirPart, this, this, xmlAppName_);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getApplicationSupportDocumentDirPart, this, this, xmlAppName_);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						localJoinPoint);
			}
			return null;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getApplicationSupportDocumentDirPart, this, this, xmlAppName_);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Only tracing happens here; the name and path are not stored, so
	 * getApplicationSupportDocumentDir and getAllApplicationSupportDocumentDirs are unaffected by
	 * it.
	 */
	@Override
	public void addApplicationSupportDocumentDir(final String xmlAppName, final String dirPath) {
		final String xmlAppName_ = xmlAppName;
		final String dirPath_ = dirPath;
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(addApplicationSupportDocumentDirPart, this, this, xmlAppName_, dirPath_);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(addApplicationSupportDocumentDirPart, this, this, xmlAppName_, dirPath_);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						localJoinPoint);
			}
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(addApplicationSupportDocumentDirPart, this, this, xmlAppName_, dirPath_);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	/**
	 * Each call returns an iterator over an empty list, so callers iterating it see no
	 * directories.
	 */
	@Override
	public Iterator<String> getAllApplicationSupportDocumentDirs() {
		JoinPoint localJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getAllApplicationSupportDocumentDirsPart, this, this);
				}
				localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
			}
			Iterator<String> localIterator = Collections.<String>emptyList().iterator();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getAllApplicationSupportDocumentDirsPart, this, this);
				}
				localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIterator,
						localJoinPoint);
			}
			return localIterator;
		} catch (Throwable localThrowable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect localTracingAspect = TracingAspect.aspectOf();
				if (localJoinPoint == null) {
					localJoinPoint = Factory.makeJP(getAllApplicationSupportDocumentDirsPart, this, this);
				}
				localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable,
						localJoinPoint);
			}
			throw localThrowable;
		}
	}

	// Rethrows any throwable unchecked, so the static initializer can pass on checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable is thrown
		// as is, checked or not. Declaring a RuntimeException return type lets callers write throw
		// rethrow(x), which tells the compiler that the path ends there.
		throw (T) thrown;
	}
}

package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.fulltext.impl.DfFtPersistentObjectExporter;
import com.seldevia.fc.client.fulltext.impl.DfFtUtils;
import com.seldevia.fc.client.fulltext.impl.IIndexingExporter;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContext;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Iterator;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Persistent object with full-text indexing export hooks and default-aspect attachment. Each
 * method reports entry, normal return and thrown exceptions to the tracing aspect.
 */
@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects {

	/**
	 * Each static part identifies one traced method and is passed to Factory.makeJP when that
	 * method's join point is built.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_148;
	private static final JoinPoint.StaticPart ajc$tjp_149;
	private static final JoinPoint.StaticPart ajc$tjp_150;
	private static final JoinPoint.StaticPart ajc$tjp_151;
	private static final JoinPoint.StaticPart ajc$tjp_152;
	private static final JoinPoint.StaticPart ajc$tjp_153;
	private static final JoinPoint.StaticPart ajc$tjp_154;
	private static final JoinPoint.StaticPart ajc$tjp_155;
	private static final JoinPoint.StaticPart ajc$tjp_156;
	private static final JoinPoint.StaticPart ajc$tjp_157;

	/**
     * Invokes the custom exporting method for indexing
     * @param context
     * @return IDfFtExportContextInternal
     * @throws DfException
     */
    final IDfFtExportContextInternal invokeCustomExportForIndexing(
                    IDfFtExportContextInternal context) throws DfException {
        // The join point is built only when tracing is enabled, and at most once per call. The
        // before, after-returning and after-throwing reports share it.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_148, this, this, context);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Custom export writes into a separate context taken from the caller's context. That
            // separate context is what gets returned.
            IDfFtExportContextInternal customContext = context.getExportContextForCustom();
            try {
                // A DfException here is logged and recorded on the caller's context, not rethrown.
                // Filtering and the return of the custom context still happen after a failed
                // custom export.
                customExportForIndexing(customContext);
            } catch (DfException e) {
                // The location comes from a Throwable made here, so it names this method's stack,
                // not the one where e was thrown.
                String errString = "invokeCustomContext failed (" + getObjectId().getId() + "):" +
                        DfFtUtils.getTopLocation(new Throwable()) + " " + e.getMessage();
                DfLogger.warn(this, errString, null, e);
                context.addMessage(errString);
            }

            // Filtering runs on the caller's context, not the custom one. Unlike a custom export
            // failure, a DfException from filtering propagates.
            filterUnauthorizedContent(context);

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_148, this, this, context);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(customContext, point);
            }
            return customContext;
        } catch (Throwable ajc_ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_148, this, this, context);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
            }
            throw ajc_ex;
        }
    }

    /**
     * Imports the updated document into the given persistent object
	 * @param context
	 * @param customContext
	 */
	final void importCustomExportForIndexing(IDfFtExportContextInternal context, 
	                IDfFtExportContextInternal customContext) {
        // Copies the custom context's document into the caller's context under this object's id.
        // Failures are logged and recorded on the caller's context; they never propagate.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_149, this, this, context, customContext);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try {
                context.importCustomContent(customContext.getDocument(), getObjectId());
            } catch (DfException e) {
                String errString = "importCustomContext failed (" + getObjectId().getId() +
                        "):" +
                        DfFtUtils.getTopLocation(new Throwable()) + " " + e.getMessage();
                DfLogger.warn(this, errString, null, e);
                context.addMessage(errString);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_149, this, this, context, customContext);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable ajc_ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_149, this, this, context, customContext);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
            }
            throw ajc_ex;
        }
	}

    /**
     * Contains logic for filtering unauthorized content
     * @param context
     * @throws DfException
     */
    protected void filterUnauthorizedContent(IDfFtExportContextInternal context)
            throws DfException {
        // Delegates to the context, passing this object. A DfException from the context propagates
        // to the caller.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_150, this, this, context);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            context.filterUnauthPersistentObjCont(this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_150, this, this, context);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable ajc_ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_150, this, this, context);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
            }
            throw ajc_ex;
        }
    }

	/**
	 * Creates the exporter used for indexing this object
	 */
	protected IIndexingExporter getIndexExporter(IDfFtExportContext context)
			throws DfException {
        // Returns a new exporter on every call, bound to this object and the given context.
        // Subclasses may override it to supply their own exporter.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_151, this, this, context);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfFtPersistentObjectExporter exporter = new DfFtPersistentObjectExporter(context, this);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_151, this, this, context);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(exporter, point);
            }
            return exporter;
        } catch (Throwable ajc_ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_151, this, this, context);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
            }
            throw ajc_ex;
        }
	}

    /**
     * Custom Exporting method 
     * @param context
     * @throws DfException
     */
    protected void customExportForIndexing(IDfFtExportContext context)
                    throws DfException {
        // Does nothing by default. Subclasses override it to add content to the custom context; a
        // DfException they throw is caught and logged by invokeCustomExportForIndexing.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_152, this, this, context);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            //nothing to export
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_152, this, this, context);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable ajc_ex) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_152, this, this, context);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
            }
            throw ajc_ex;
        }
    }

	/**
	 * Attaches the type's default aspects. This applies only to non-lightweight types on a docbase
	 * that supports aspects; otherwise nothing happens.
	 */
	private  void attachDefaultAspects() throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_153, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			if (!getLiteType().isLightObjectType()
					&& getObjectSession().getDocbase().isAspectSupported()) {
				IDfTypeInfo typeInfo = (IDfTypeInfo) getObjectSession()
						.getTypeDescription(getTypeName(), null, null, null);
				Set defaultAspectNames = typeInfo.getDefaultAspects();
				for (Iterator i = defaultAspectNames.iterator(); i.hasNext();) {
					String aspectName = (String) i.next();
					// A new object gets every default aspect through attachAspect. An existing
					// object gets only the default aspects it lacks that are in the sync_all
					// category.
					if (isNew()) {
						attachAspect(aspectName, null);
					} else if (!isExistingAspect(aspectName)
							&& isVirtualDefaultAspect(aspectName)) {
						// A default aspect detached earlier in the same client operation is not
						// silently re-attached. This throws IllegalStateException instead.
						if (getDetachCallbacks().containsKey(aspectName)) {
							throw new IllegalStateException(
									"Cannot attach aspect ["
											+ aspectName
											+ "] because it was previously detached during this client operation");
						}
						// Checking first means a missing property bag throws before the object
						// factory changes this object.
						verifyCanAttach(aspectName);
						getObjectFactory().attachAspect(this, aspectName);
						// Default values are set only after the aspect is attached, and the class
						// is rebuilt last so it reflects the added aspect.
						setAspectAttrDefaultValues(aspectName);
						getObjectFactory().rebuildClassIfNeeded(this);
					}
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_153, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch(Throwable ajc_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_153, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
			}
			throw ajc_ex;
		}
	}

	/**
	 * True when aspectName equals any entry of getAspects(); an empty list gives false. aspectName
	 * must not be null, since equals is called on it. The loop has no early exit, so every entry
	 * is read.
	 */
	private  boolean isExistingAspect(String aspectName) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_154, this, this, aspectName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			boolean found = false;
			IDfList aspects = getAspects();
			for (int i = 0, limit = aspects.getCount(); i < limit; i++) {
				String curAspect = aspects.getString(i);
				if (aspectName.equals(curAspect)) {
					found = true;
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc_return = Conversions.booleanObject(found);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_154, this, this, aspectName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc_return, point);
			}
			return found;
		} catch(Throwable ajc_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_154, this, this, aspectName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
			}
			throw ajc_ex;
		}
	}

	/**
	 * True only when the aspect's categories include exactly "sync_all" (case-sensitive). A null
	 * category iterator counts as no categories and gives false.
	 */
	private  boolean isVirtualDefaultAspect(String aspectName) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_155, this, this, aspectName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			AspectMgr aspectMgr = getObjectFactory().getAspectMgr();
			AspectTypeInfo aspectTypeInfo = aspectMgr.getAspectTypeInfo(
					getObjectSession(), aspectName);
			boolean result = false;
			for (Iterator categories = aspectTypeInfo.getCategories(); categories != null
					&& categories.hasNext();) {
				String category = (String) categories.next();
				if (category.equals("sync_all")) {
					result = true;
					break;
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc_return = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_155, this, this, aspectName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc_return, point);
			}
			return result;
		} catch(Throwable ajc_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_155, this, this, aspectName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
			}
			throw ajc_ex;
		}
	}

	/**
	 * True at the first attribute of the type that is not qualifiable. A type with no attributes
	 * gives false.
	 */
	private  boolean hasNonQualifiableAttrs(ISession session, String typeName)
			throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_156, this, this, session, typeName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ILiteType type = session.getLiteType(typeName);
			boolean result = false;
			for (int i = 0, count = type.getAttrCount(); i < count; i++) {
				Attribute attr = type.getAttr(i);
				if (!attr.isQualifiable()) {
					result = true;
					break;
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc_return = Conversions.booleanObject(result);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_156, this, this, session, typeName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc_return, point);
			}
			return result;
		} catch(Throwable ajc_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_156, this, this, session, typeName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
			}
			throw ajc_ex;
		}
	}

	/**
	 * Throws DfException when the aspect needs a property bag and the relevant object type has
	 * none. The check happens only when the aspect has an attribute type, and that type is
	 * fetch-optimized or holds a non-qualifiable attribute.
	 */
	private  void verifyCanAttach(String aspectName) throws DfException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_157, this, this, aspectName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ISession session = getObjectSession();
			AspectMgr aspectMgr = getObjectFactory().getAspectMgr();
			String aspectTypeName = aspectMgr.getAspectAttrDefName(session,
					aspectName);
			// A null or empty attribute type name means the aspect adds no attributes, so no
			// property bag is required.
			if (!StringUtil.isEmptyOrNull(aspectTypeName)) {
				IDfTypeInfo aspectTypeDesc = (IDfTypeInfo) session
						.getTypeDescription(aspectTypeName, null, null, null);
				if (aspectTypeDesc.isFetchOptimizedAspectType()
						|| hasNonQualifiableAttrs(session, aspectTypeName)) {
					AspectTypeInfo aspectTypeInfo = aspectMgr
							.getAspectTypeInfo(session, aspectName);
					String mainObjectType = getTypeName();
					// For a lightweight object, a data-shared aspect is checked against the
					// declared parent type; any other aspect uses the object's own type. A
					// non-lightweight object always uses its own type.
					if (getLiteType().isLightObjectType()) {
						if (aspectTypeInfo.isDataShared()) {
							mainObjectType = getLiteType()
									.getDeclaredParentTypeName();
						} else {
							mainObjectType = getTypeName();
						}
					}
					IDfTypeInfo typeInfo = (IDfTypeInfo) session
							.getTypeDescription(mainObjectType, null, null,
									null);
					if (typeInfo.hasPropertyBag() == false) {
						// The exception carries the aspect name, this object's id and the type
						// that lacked the bag.
						throw DfException.newAspectMissingPropertyBag(
								aspectName, getObjectId(), mainObjectType);
					}
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_157, this, this, aspectName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
			}
		} catch(Throwable ajc_ex) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_157, this, this, aspectName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_ex, point);
			}
			throw ajc_ex;
		}
	}
}

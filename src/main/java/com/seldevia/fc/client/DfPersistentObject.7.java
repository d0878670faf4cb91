package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.aspect.IDfAttachAspectCallback;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import java.util.HashMap;
import java.util.Map;

@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject implements
		IPersistentObject, IDfPersistentObjectInternal, IProxyTarget,
		IDfRelatable, IDfAspects {
	/**
	 * Callbacks registered for attached aspects, keyed by aspect name.
	 */
	private transient Map<String, IDfAttachAspectCallback> m_attachCallbacks;

	private String getExpungeMethod() {
		return TypeMechanics.getInstance(getObjectId()).getExpungeMethod();
	}

	public void lock() throws DfException {
		lockEx(false);
	}

	public void lockEx(boolean validateStamp) throws DfException {
		doLock(new Object[] { new Boolean(validateStamp) });
	}

	/**
	 * Locks the object; requires an open transaction. The optional first
	 * extended argument is a Boolean telling whether to validate the
	 * version stamp.
	 */
	@Visibility(visibility = VisibilityType.PUBLIC)
	protected void doLock(Object[] extendedArgs) throws DfException {
		// Locking is refused unless the object's session has an open transaction.
		if (!getObjectSession().isTransactionActive()) {
			throw new DfException("DM_API_E_CANT_WITHOUT_OPEN_TRAN",
					new Object[] { "lock" });
		}
		boolean validateStamp = false;
		if (extendedArgs != null && extendedArgs.length > 0
				&& extendedArgs[0] != null) {
			// A missing or null first argument leaves stamp validation off. A non-Boolean first
			// argument fails the cast.
			validateStamp = ((Boolean) extendedArgs[0]).booleanValue();
		}
		getDocbaseApi().lockObject(getObjectId(), getTypeName(), getVStamp(),
				validateStamp);
	}

	/** @deprecated */
	@Deprecated
	public final IDfPersistentObject attachAspect(String aspectName)
			throws DfException {
		verifyCanAttach(aspectName);
		getObjectFactory().attachAspect(this, aspectName);
		setAspectAttrDefaultValues(aspectName);
		getObjectFactory().rebuildClassIfNeeded(this);
		// Callers should use the returned proxy rather than this, since the class may have been
		// rebuilt with the new aspect.
		return (IDfPersistentObject) ((IPersistentObject) getProxyHandler()
				.____getImp____()).getDoubleProxyHandler();
	}

	/** @deprecated */
	@Deprecated
	public final IDfPersistentObject detachAspect(String aspectName)
			throws DfException {
		getObjectFactory().detachAspect(this, aspectName);
		getObjectFactory().rebuildClassIfNeeded(this);
		// The object is re-fetched from the original session so the result reflects the class
		// without the aspect.
		IDfPersistentObject fetched = getOriginalSession()
				.getObject(getObjectId());
		return fetched;
	}

	public final void attachAspect(String aspectName,
			IDfAttachAspectCallback callback) throws DfException {
		if (null == aspectName) {
			throw new NullPointerException("aspectName");
		}
		// An aspect detached earlier in the same client operation cannot be re-attached until that
		// operation completes.
		if (getDetachCallbacks().containsKey(aspectName)) {
			throw new IllegalStateException("Cannot attach aspect ["
					+ aspectName + "] because it was "
					+ "previously detached during this client operation");
		}
		verifyCanAttach(aspectName);
		// The callback is registered before the factory attaches the aspect. A null callback
		// becomes a no-op, so every aspect attached this way has a map entry. Re-attaching a name
		// replaces its earlier callback.
		registerAttachCallback(aspectName, callback);

		getObjectFactory().attachAspect(this, aspectName);
		setAspectAttrDefaultValues(aspectName);
		// don't rebuild immediately, make all operation and do a rebuild when
		// needed
		scheduleClassRebuilding();
	}

	/**
	 * Applies each aspect attribute's default value to this object. An aspect with no attribute
	 * type name has nothing to set.
	 */
	private void setAspectAttrDefaultValues(String aspectName)
			throws DfException {
		IDfSession session = getObjectSession();
		String aspectTypeName = getObjectFactory().getAspectMgr()
				.getAspectAttrDefName(session, aspectName);
		if (StringUtil.isEmptyOrNull(aspectTypeName))
			return;
		ILiteType origAspectType = ((ISession) session)
				.getLiteType(aspectTypeName);
		// Set the default value of each attribute of the aspect type on this
		// object
		for (int j = 0; j < origAspectType.getAttrCount(); j++) {
			Attribute aspectAttr = origAspectType.getAttr(j);
			setAttrDefaultValuesImpl(session, aspectName,
					aspectAttr.getName(), aspectAttr.isRepeating());
		}
	}

	private void registerAttachCallback(String aspectName,
			IDfAttachAspectCallback callback) {
		assert aspectName != null;
		if (callback != null) {
			getAttachCallbacks().put(aspectName, callback);
		} else {
			getAttachCallbacks().put(aspectName,
					new IDfAttachAspectCallback() {
						public void doPostAttach(IDfPersistentObject object) {
						}
					});
		}
	}

	/**
	 * Creation is lazy and guarded by the object's monitor. The returned HashMap itself is not
	 * synchronized.
	 */
	public synchronized Map<String, IDfAttachAspectCallback> getAttachCallbacks() {
		if (m_attachCallbacks == null) {
			m_attachCallbacks = new HashMap<String, IDfAttachAspectCallback>();
		}
		return m_attachCallbacks;
	}
}

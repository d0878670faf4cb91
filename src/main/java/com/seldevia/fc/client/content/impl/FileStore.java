/*
 * Represents a file-system content store object: it reads and writes the store's root location
 * name and flags as attributes, picks how content is stored, and reports counts and sizes of the
 * content rows it holds. setNewRoot derives a free location name and remembers a file-system path
 * in m_locationPath; doSave then creates the matching dm_location before saving the store, and
 * afterwards a full-text index when setCreateFtIndex was called on a new store. init, onDataStale
 * and setRoot all clear that pending path, so setNewRoot must come after any setRoot call and
 * before the save. The four statistics methods all route through getCountFromStorage, which runs
 * one DQL query per call. Every method and the constructor is wrapped in AspectJ tracing advice
 * that runs only when BaseTracingAspect.ajc$if_0() is true and passes exceptions on unchanged.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfLocation;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.content.IDfFileStore;
import com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer;
import com.seldevia.fc.client.content.impl.accelerator.FileStoreAccelerator;
import com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@ReplicaClassInfo(
	allowForwarding = false
)
@IntrinsicObject
public final class FileStore extends Store implements IDfFileStore {
	/**
	 * Attribute names of the three persisted properties; the methods below use the same string
	 * literals directly when reading and writing them.
	 */
	private static final String ROOT = "root";
	private static final String IS_PUBLIC = "is_public";
	private static final String USE_EXTENSIONS = "use_extensions";
	/**
	 * Values for getCountFromStorage's fileAttr argument: 0 asks the query for a row count, 1 for
	 * a size sum.
	 */
	private static final int COUNT = 0;
	private static final int SUM = 1;
	/**
	 * Values for getCountFromStorage's fileType argument: 0 keeps content rows that have a parent,
	 * 1 keeps those whose parent_id is null.
	 */
	private static final int ACTIVE = 0;
	private static final int ORPHANED = 1;
	public static final int REGULAR = 0;
	public static final int THUMBNAIL = 1;
	public static final int STREAMING = 2;
	/**
	 * Set only while the object is new, through setCreateFtIndex, and read in doSave after the
	 * store itself is saved to decide whether a dm_fulltext_index is created.
	 */
	private boolean m_createFtIndex;
	/**
	 * File-system path waiting to become a dm_location; set by setNewRoot, consumed and cleared by
	 * doSave, and dropped by setRoot, init and onDataStale.
	 */
	private String m_locationPath;
	/**
	 * Static join point descriptors, one per traced method plus one for the constructor, built
	 * once in the static initializer and passed to Factory.makeJP on every traced call.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_10;
	private static final JoinPoint.StaticPart ajc$tjp_11;
	private static final JoinPoint.StaticPart ajc$tjp_12;
	private static final JoinPoint.StaticPart ajc$tjp_13;
	private static final JoinPoint.StaticPart ajc$tjp_14;
	private static final JoinPoint.StaticPart ajc$tjp_15;
	private static final JoinPoint.StaticPart ajc$tjp_16;
	private static final JoinPoint.StaticPart ajc$tjp_17;
	private static final JoinPoint.StaticPart ajc$tjp_18;
	private static final JoinPoint.StaticPart ajc$tjp_19;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_20;
	private static final JoinPoint.StaticPart ajc$tjp_21;
	private static final JoinPoint.StaticPart ajc$tjp_22;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
	private static final JoinPoint.StaticPart ajc$tjp_9;

	/**
	 * Each traced body has the same shape: before advice, the real work, afterReturning advice
	 * with the result boxed through Conversions, and on any Throwable the afterThrowing advice
	 * followed by rethrowing the same exception; all advice is skipped when
	 * BaseTracingAspect.ajc$if_0() is false.
	 */
	public FileStore() {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_22, this, this));
			}

			// Same reset as in init and onDataStale, so a fresh object has no pending location and
			// no index request.
			this.m_createFtIndex = false;
			this.m_locationPath = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(Factory.makeJP(ajc$tjp_22, this, this));
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_22, this, this));
			}

			throw e;
		}
	}

	/**
	 * Runs the parent initialization first, then drops any pending location path and index
	 * request; only an object that isNew reports gets its store type set to 1, so a loaded store
	 * keeps the type it already has.
	 */
	@Override
	protected void init() throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_0, this, this));
			}

			super.init();
			this.m_createFtIndex = false;
			this.m_locationPath = null;
			if (this.isNew()) {
				this.setStoreType(1);
			}

			Object returned = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_0, this, this));
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_0, this, this));
			}

			throw e;
		}
	}

	/**
	 * Runs when the cached attribute data goes stale; forgetting m_locationPath here means a
	 * setNewRoot made before that point creates no dm_location on the next save.
	 */
	@Override
	protected void onDataStale() {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_1, this, this));
			}

			super.onDataStale();
			this.m_createFtIndex = false;
			this.m_locationPath = null;
			Object returned = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_1, this, this));
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_1, this, this));
			}

			throw e;
		}
	}

	/**
	 * Picks the storer for one piece of content. With a local path, the session's
	 * FileStoreAccelerator is asked what it knows about that file, and when the answer names this
	 * store an AcceleratedStorer built from it is returned. A null path, no info, or info for
	 * another store all fall through to the parent's newContentStorer with the same arguments.
	 */
	@Override
	public IContentStorer newContentStorer(ISession session, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, String localPath) throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_2, this, this, new Object[]{session, relatedIds, extraData, localPath}));
			}

			IContentStorer storer;
			IContentStorer result;
			if (localPath != null) {
				FileStoreAccelerator faccel = session.getFileStoreAccelerator();
				StoredFileInfo sfi = faccel.getStoredFileInfo(localPath);
				// Info for a file held by a different store is not reused; the regular storer
				// handles it.
				if (this.isValidStoredFileInfo(sfi)) {
					result = new AcceleratedStorer(relatedIds, sfi);
				} else {
					storer = super.newContentStorer(session, relatedIds, extraData, localPath);
					result = storer;
				}
			} else {
				storer = super.newContentStorer(session, relatedIds, extraData, localPath);
				result = storer;
			}

			Object returned = result;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_2, this, this, new Object[]{session, relatedIds, extraData, localPath}));
			}

			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_2, this, this, new Object[]{session, relatedIds, extraData, localPath}));
			}

			throw e;
		}
	}

	/**
	 * Returns false for null input instead of failing, and otherwise compares the store id
	 * recorded in the info with this object's id using equals.
	 */
	private boolean isValidStoredFileInfo(StoredFileInfo storedFileInfo) {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_3, this, this, storedFileInfo));
			}

			// only files stored in this very store can be accelerated
			boolean valid = storedFileInfo != null && storedFileInfo.getStoreId().equals(this.getObjectId());
			if (BaseTracingAspect.ajc$if_0()) {
				Object returned = Conversions.booleanObject(valid);
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_3, this, this, storedFileInfo));
			}

			return valid;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_3, this, this, storedFileInfo));
			}

			throw e;
		}
	}

	/**
	 * Reads the root attribute, which doSave uses as the name of the dm_location it creates and
	 * which validateLocationIsSet requires to be non-empty.
	 */
	public String getRoot() throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_4, this, this));
			}

			String root = this.getString("root");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(root, Factory.makeJP(ajc$tjp_4, this, this));
			}

			return root;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_4, this, this));
			}

			throw e;
		}
	}

	/**
	 * Writes the root attribute and forgets any path remembered by setNewRoot, since that path
	 * went with the previous name; setNewRoot assigns the path again after each of its own calls
	 * here.
	 */
	public void setRoot(String value) throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_5, this, this, value));
			}

			this.setString("root", value);
			this.m_locationPath = null;
			Object returned = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_5, this, this, value));
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_5, this, this, value));
			}

			throw e;
		}
	}

	public boolean isPublic() throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_6, this, this));
			}

			// Read straight from the is_public attribute on each call; nothing in this class
			// caches it.
			boolean value = this.getBoolean("is_public");
			if (BaseTracingAspect.ajc$if_0()) {
				Object returned = Conversions.booleanObject(value);
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_6, this, this));
			}

			return value;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_6, this, this));
			}

			throw e;
		}
	}

	public void setPublic(boolean value) throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(value)));
			}

			this.setBoolean("is_public", value);
			Object returned = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(value)));
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_7, this, this, Conversions.booleanObject(value)));
			}

			throw e;
		}
	}

	public boolean getUseExtensions() throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_8, this, this));
			}

			boolean value = this.getBoolean("use_extensions");
			if (BaseTracingAspect.ajc$if_0()) {
				Object returned = Conversions.booleanObject(value);
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_8, this, this));
			}

			return value;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_8, this, this));
			}

			throw e;
		}
	}

	public void setUseExtensions(boolean value) throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_9, this, this, Conversions.booleanObject(value)));
			}

			this.setBoolean("use_extensions", value);
			Object returned = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_9, this, this, Conversions.booleanObject(value)));
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_9, this, this, Conversions.booleanObject(value)));
			}

			throw e;
		}
	}

	/**
	 * Fixed answer for file stores: returns false whatever the attributes hold.
	 */
	@Override
	public boolean onlyPushInContentXact() throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_10, this, this));
			}

			boolean value = false;
			if (BaseTracingAspect.ajc$if_0()) {
				Object returned = Conversions.booleanObject(value);
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_10, this, this));
			}

			return value;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_10, this, this));
			}

			throw e;
		}
	}

	/**
	 * Derives a unique location name from the store name and remembers path for doSave. The base
	 * name is getName() followed by "_location"; every dm_location whose name starts with that
	 * base is fetched, and if the base itself is taken a counter is appended until a free name
	 * appears. For store "fs" with existing "fs_location" and "fs_location1", attempt 1 is taken
	 * and attempt 2 gives "fs_location2".
	 */
	public void setNewRoot(String path) throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_11, this, this, path));
			}

			StringBuffer buf = new StringBuffer(256);
			buf.append(this.getName());
			buf.append("_location");
			// setRoot clears m_locationPath, so the path has to be assigned after it, here and
			// again after the second setRoot below.
			this.setRoot(buf.toString());
			this.m_locationPath = path;
			buf = null;
			buf = new StringBuffer(512);
			// The LIKE prefix match collects the base name, any suffixed variant, and unrelated
			// names that merely share the prefix; only exact matches decide anything below.
			buf.append("select object_name from dm_location where object_name like '");
			// Single quotes inside the name are escaped before it is placed between the quotes of
			// the DQL literal.
			buf.append(DfUtil.escapeQuotedString(this.getRoot()));
			buf.append("%'");
			IDfQuery query = new DfQuery();
			query.setDQL(buf.toString());
			IDfList existing = new DfList();
			IDfCollection col = query.execute(this.getSession(), 1003);

			// The collection is closed in finally, so an error while reading rows still releases
			// it.
			try {
				while(col.next()) {
					existing.appendString(col.getString("object_name"));
				}
			} finally {
				col.close();
			}

			// append a number to the location name until it is not taken yet
			if (existing.getCount() != 0) {
				// If no row matched, or the base name itself is not in the list, the root set
				// above stands unchanged.
				String tryname = this.getRoot();
				int attempt = 0;
				if (existing.findStringIndex(tryname) != -1) {
					while(true) {
						++attempt;
						// getRoot() still returns the base name inside the loop because setRoot
						// runs only after it ends, so suffixes never stack; the loop ends because
						// the list of taken names is finite.
						tryname = this.getRoot() + Integer.toString(attempt);
						if (existing.findStringIndex(tryname) == -1) {
							break;
						}
					}

					this.setRoot(tryname);
					this.m_locationPath = path;
				}
			}

			Object returned = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_11, this, this, path));
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_11, this, this, path));
			}

			throw e;
		}
	}

	/**
	 * Only a store that has not been saved yet may request an index; for an existing store this
	 * throws DM_UNSUPPORTED_ON_EXIST_STORAGE with the store name and leaves the flag unchanged.
	 * The flag is acted on by the next doSave.
	 */
	public void setCreateFtIndex(boolean createFtIndex) throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_12, this, this, Conversions.booleanObject(createFtIndex)));
			}

			if (this.isNew()) {
				this.m_createFtIndex = createFtIndex;
			} else {
				throw new DfException("DM_UNSUPPORTED_ON_EXIST_STORAGE", new Object[]{this.getName()});
			}

			Object returned = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_12, this, this, Conversions.booleanObject(createFtIndex)));
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_12, this, this, Conversions.booleanObject(createFtIndex)));
			}

			throw e;
		}
	}

	/**
	 * Looks up the full-text index tied to this store through its name attribute. A new store
	 * returns null with no query; otherwise the loop keeps the index_name of the last row read, so
	 * with several matching indexes only one is returned and with none the result is null.
	 */
	public String getFTIndexName() throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_13, this, this));
			}

			IDfCollection col = null;
			String retval = null;

			try {
				if (!this.isNew()) {
					StringBuffer buf = new StringBuffer(512);
					buf.append("select index_name from dm_fulltext_index where store_name='");
					buf.append(DfUtil.escapeQuotedString(this.getString("name")));
					buf.append("'");
					IDfQuery query = new DfQuery();
					query.setDQL(buf.toString());
					col = query.execute(this.getSession(), 1003);

					while(col.next()) {
						retval = col.getString("index_name");
					}
				}
			} finally {
				// col stays null when the store is new, hence the check before closing.
				if (col != null) {
					col.close();
				}

			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, Factory.makeJP(ajc$tjp_13, this, this));
			}

			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_13, this, this));
			}

			throw e;
		}
	}

	/**
	 * Saves in a fixed order: the root must be non-empty or nothing is written; a pending path
	 * becomes a dm_location named after root; then the store itself is saved; then, if requested,
	 * the full-text index.
	 */
	@Override
	protected void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_14, this, this, new Object[]{Conversions.booleanObject(keepLock), versionLabels, extendedArgs}));
			}

			// Checked before any object is created, so a missing root leaves no dm_location
			// behind.
			this.validateLocationIsSet();
			if (this.m_locationPath != null) {
				IDfLocation location = (IDfLocation)this.getSession().newObject("dm_location");
				location.setObjectName(this.getRoot());
				location.setFileSystemPath(this.m_locationPath);
				location.setPathType(0);
				location.save();
				// Cleared only after the location saves, so a later save of this store does not
				// create a second location with the same name, while a failed location save keeps
				// the path for another attempt.
				this.m_locationPath = null;
			}

			// The location is saved before the store, so the name held in root already exists as a
			// dm_location when the store is written.
			super.doSave(keepLock, versionLabels, extendedArgs);
			if (this.m_createFtIndex) {
				// Built after the store save; for store "fs" with root "fs_location" the index is
				// named "fs_ftindex", refers to the store by name and takes the store's root as
				// its location_name.
				IDfPersistentObject fullTextIndex = this.getSession().newObject("dm_fulltext_index");
				String name = this.getString("name");
				StringBuffer buf = new StringBuffer(512);
				buf.append(name);
				buf.append("_ftindex");
				fullTextIndex.setString("index_name", buf.toString());
				fullTextIndex.setString("store_name", name);
				fullTextIndex.setString("location_name", this.getString("root"));
				fullTextIndex.save();
			}

			Object returned = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_14, this, this, new Object[]{Conversions.booleanObject(keepLock), versionLabels, extendedArgs}));
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_14, this, this, new Object[]{Conversions.booleanObject(keepLock), versionLabels, extendedArgs}));
			}

			throw e;
		}
	}

	/**
	 * Number of non-archived content rows in this store that have a parent, from
	 * getCountFromStorage(0, 0).
	 */
	public long getActiveFileCount() throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_15, this, this));
			}

			long retval = this.getCountFromStorage(0, 0);
			long result = retval;
			Object returned = Conversions.longObject(result);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_15, this, this));
			}

			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_15, this, this));
			}

			throw e;
		}
	}

	/**
	 * Sum over non-archived content rows that have a parent, from getCountFromStorage(0, 1); a
	 * query total of 2048 is returned as 2097152.
	 */
	public long getActiveBytes() throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_16, this, this));
			}

			long retval = this.getCountFromStorage(0, 1);
			// the sum is queried in kilobytes
			retval *= 1024L;
			long result = retval;
			Object returned = Conversions.longObject(result);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_16, this, this));
			}

			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_16, this, this));
			}

			throw e;
		}
	}

	/**
	 * Same count as getActiveFileCount but for rows matched by the null parent_id test, through
	 * getCountFromStorage(1, 0).
	 */
	public long getOrphanedFileCount() throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_17, this, this));
			}

			long retval = this.getCountFromStorage(1, 0);
			long result = retval;
			Object returned = Conversions.longObject(result);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_17, this, this));
			}

			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_17, this, this));
			}

			throw e;
		}
	}

	/**
	 * Orphaned counterpart of getActiveBytes: getCountFromStorage(1, 1) multiplied by 1024, so a
	 * query total of 5 is returned as 5120.
	 */
	public long getOrphanedBytes() throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_18, this, this));
			}

			long retval = this.getCountFromStorage(1, 1);
			// the sum is queried in kilobytes
			retval *= 1024L;
			long result = retval;
			Object returned = Conversions.longObject(result);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_18, this, this));
			}

			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_18, this, this));
			}

			throw e;
		}
	}

	/**
	 * Returns true unconditionally for file stores.
	 */
	@Override
	public boolean isUsingDataTickets() {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_19, this, this));
			}

			boolean value = true;
			if (BaseTracingAspect.ajc$if_0()) {
				Object returned = Conversions.booleanObject(value);
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_19, this, this));
			}

			return value;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_19, this, this));
			}

			throw e;
		}
	}

	/**
	 * Guard used by doSave: a null or empty root attribute raises DM_LOCATION_NOT_SET carrying the
	 * store name and two null arguments; any other value returns normally.
	 */
	private void validateLocationIsSet() throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_20, this, this));
			}

			String loc = this.getString("root");
			if (StringUtil.isEmptyOrNull(loc)) {
				throw new DfException("DM_LOCATION_NOT_SET", new Object[]{this.getName(), null, null});
			} else {
				Object returned = null;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_20, this, this));
				}

			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_20, this, this));
			}

			throw e;
		}
	}

	/**
	 * Builds and runs one aggregate DQL query over dmr_content rows whose storage_id is this
	 * store's id and whose is_archived is FALSE. fileAttr 0 selects count(*), any other value sums
	 * content_size/1024; fileType 0 requires some parent_id to be not null, any other value
	 * requires a null one. getActiveBytes, for example, passes (0, 1) and so asks for the size sum
	 * over rows that have a parent.
	 */
	private long getCountFromStorage(int fileType, int fileAttr) throws DfException {
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(fileType), Conversions.intObject(fileAttr)));
			}

			IDfCollection col = null;
			long retval = 0L;
			String strretval = null;

			try {
				StringBuffer buf = new StringBuffer(512);
				buf.append("select ");
				if (fileAttr == 0) {
					buf.append("count(*) ");
				} else {
					buf.append("sum(content_size/1024) ");
				}

				buf.append("as totalsize from dmr_content where storage_id = '");
				// The id goes between the single quote opened at the end of the previous append
				// and the one that starts the next append.
				buf.append(this.getObjectId().getId());
				if (fileType == 0) {
					buf.append("' and any EXISTS parent_id is ");
					buf.append(" not null ");
				} else {
					buf.append("' and any EXISTS parent_id is ");
					buf.append(" null ");
				}

				buf.append("and is_archived = FALSE");
				IDfQuery query = new DfQuery();
				query.setDQL(buf.toString());
				col = query.execute(this.getSession(), 3);

				// Only the last row's totalsize is kept; an empty result leaves it null and the
				// method returns 0.
				while(col.next()) {
					strretval = col.getString("totalsize");
				}
			} finally {
				if (col != null) {
					col.close();
				}

			}

			if (strretval != null) {
				// A decimal answer is parsed as a double, rejected when negative or above
				// Long.MAX_VALUE (9.223372036854776E18), and truncated toward zero by the cast, so
				// "2048.75" yields 2048.
				if (strretval.contains(".")) {
					double sums = Double.parseDouble(strretval);
					if (sums > 9.223372036854776E18 || sums < 0.0) {
						throw new IllegalStateException("Content size is out of range " + sums);
					}
					retval = (long)sums;
				} else {
					// Whole numbers go through Long.parseLong; a negative value raises
					// IllegalStateException, and a value outside the long range makes parseLong
					// throw NumberFormatException.
					long sums = Long.parseLong(strretval);
					if (sums < 0L) {
						throw new IllegalStateException("Content size is out of range " + sums);
					}
					retval = Long.parseLong(strretval);
				}
			}

			long result = retval;
			if (BaseTracingAspect.ajc$if_0()) {
				Object returned = Conversions.longObject(result);
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(fileType), Conversions.intObject(fileAttr)));
			}

			return result;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(fileType), Conversions.intObject(fileAttr)));
			}

			throw e;
		}
	}

	/**
	 * Throws any Throwable without wrapping it: the unchecked cast to T lets a checked exception
	 * leave a method that does not declare it, and the RuntimeException return type only lets
	 * callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// Builds the join point descriptors once when the class loads. Each makeMethodSig call
		// gives the modifiers as a string matching the method's visibility in
		// java.lang.reflect.Modifier terms (1 public, 2 private, 4 protected), then the name,
		// declaring type, parameter types, parameter names, thrown types and return type, with
		// each list colon-separated.
		try {
			Factory factory = new Factory("FileStore.java", Class.forName("com.seldevia.fc.client.content.impl.FileStore"));
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.content.impl.FileStore", "", "", "com.seldevia.fc.common.DfException:", "void"), 27);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.content.impl.FileStore", "", "", "", "void"), 37);
			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onlyPushInContentXact", "com.seldevia.fc.client.content.impl.FileStore", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 98);
			ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNewRoot", "com.seldevia.fc.client.content.impl.FileStore", "java.lang.String:", "path:", "com.seldevia.fc.common.DfException:", "void"), 103);
			ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCreateFtIndex", "com.seldevia.fc.client.content.impl.FileStore", "boolean:", "createFtIndex:", "com.seldevia.fc.common.DfException:", "void"), 147);
			ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFTIndexName", "com.seldevia.fc.client.content.impl.FileStore", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 159);
			ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.content.impl.FileStore", "boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 195);
			ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveFileCount", "com.seldevia.fc.client.content.impl.FileStore", "", "", "com.seldevia.fc.common.DfException:", "long"), 227);
			ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActiveBytes", "com.seldevia.fc.client.content.impl.FileStore", "", "", "com.seldevia.fc.common.DfException:", "long"), 233);
			ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrphanedFileCount", "com.seldevia.fc.client.content.impl.FileStore", "", "", "com.seldevia.fc.common.DfException:", "long"), 239);
			ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrphanedBytes", "com.seldevia.fc.client.content.impl.FileStore", "", "", "com.seldevia.fc.common.DfException:", "long"), 245);
			ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUsingDataTickets", "com.seldevia.fc.client.content.impl.FileStore", "", "", "", "boolean"), 252);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newContentStorer", "com.seldevia.fc.client.content.impl.FileStore", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData:java.lang.String:", "session:relatedIds:extraData:localPath:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStorer"), 48);
			ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateLocationIsSet", "com.seldevia.fc.client.content.impl.FileStore", "", "", "com.seldevia.fc.common.DfException:", "void"), 257);
			ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCountFromStorage", "com.seldevia.fc.client.content.impl.FileStore", "int:int:", "fileType:fileAttr:", "com.seldevia.fc.common.DfException:", "long"), 267);
			// The constructor's descriptor has kind "initialization" rather than
			// "method-execution" and is the one passed to the constructor's advice.
			ajc$tjp_22 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.FileStore", "", "", ""), 340);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isValidStoredFileInfo", "com.seldevia.fc.client.content.impl.FileStore", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo:", "storedFileInfo:", "", "boolean"), 62);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoot", "com.seldevia.fc.client.content.impl.FileStore", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 67);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRoot", "com.seldevia.fc.client.content.impl.FileStore", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 72);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPublic", "com.seldevia.fc.client.content.impl.FileStore", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 78);
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPublic", "com.seldevia.fc.client.content.impl.FileStore", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 83);
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUseExtensions", "com.seldevia.fc.client.content.impl.FileStore", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 88);
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUseExtensions", "com.seldevia.fc.client.content.impl.FileStore", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 93);
		} catch (Throwable undeclared) {
			// Any failure while building the descriptors, such as Class.forName not finding the
			// class, is passed on by rethrow as the original Throwable rather than wrapped in a
			// new exception.
			throw rethrow(undeclared);
		}
	}
}

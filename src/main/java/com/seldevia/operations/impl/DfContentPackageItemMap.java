/*
 * Builds lookup indexes over the items of a content package, so callers can find items by object
 * id, by content file path or by XML transform node. The constructor walks the package once and
 * puts every item that has an object id into the id index. For inbound packages only, it also
 * files each item under its content file path. It then gives items on a path that have no id the
 * first id found on that path, and registers them under that id. The node index and extra id
 * aliases are filled only later, through addNodeToPkgItemMapping and addToIdMapping. Each method
 * except sneakyThrow reports its entry, its result and any throwable to a tracing aspect when
 * tracing is on.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfContentPackageItemMapInternal;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfXMLTransformNode;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundPackage;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem;
import com.seldevia.operations.contentpackage.impl.IDfInboundPackageItemInternal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds three indexes: id strings to item lists, file paths to item lists, and nodes to single
 * items. The id and path indexes are filled once in the constructor.
 */
public class DfContentPackageItemMap implements IDfContentPackageItemMapInternal
{
	/**
	 * The index maps are created and the inbound flag is set before populateMappings runs, because
	 * populateMappings reads all of them. A throwable from populating is passed to the tracing
	 * aspect and then rethrown unchanged, so the caller never gets a half-built map.
	 */
	public DfContentPackageItemMap(IDfContentPackage pkg)
	{
		// The argument is copied into a local so that every join point built in this constructor
		// carries the same value.
		IDfContentPackage object = pkg;
		// The join point starts as null and is built only when tracing is on.
		JoinPoint joinPoint = null;
		try {
			// The tracing guard is checked before every advice call. When it is false, no join
			// point is created and the aspect instance is never fetched.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The null check builds the join point at most once per call, so the before,
				// after-returning and after-throwing advice all receive the same object.
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, object);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// These three maps must exist before populateMappings, which writes into the id and
			// path indexes directly.
			m_idToItems = new IdToList();
			m_filePathToItems = new FileToList();
			m_nodeToItems = new HashMap<>();
			// Only an inbound package gets the path index and the id back-fill. For any other
			// package the path index stays empty, so the file lookups always come back empty.
			m_isInboundPackage = pkg instanceof IDfInboundPackage;
			// Must come last: it depends on the maps and on the inbound flag assigned just above.
			populateMappings(pkg);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, object);
				}
				// Constructor after-returning advice takes no result value, unlike the method
				// advice further down.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, object);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			// The original throwable is rethrown as is, after the after-throwing advice has seen
			// it.
			throw throwable;
		}
	}

    /**
     * Keyed by node through the node's own equals and hashCode. It stays empty until
     * addNodeToPkgItemMapping is called, and a second put for the same node replaces the earlier
     * item.
     */
    private HashMap<IDfXMLTransformNode, IDfXMLTransformPackageItem> m_nodeToItems;
    /**
     * Id index. It holds every package item whose object id was known at construction or was set
     * by the back-fill, plus any aliases added later.
     */
    private IdToList m_idToItems;
    /**
     * Path index. It is filled only for inbound packages and is read by the two file lookups.
     */
    private FileToList m_filePathToItems;
    /**
     * Set once in the constructor. It decides whether populateMappings fills the path index and
     * runs the id back-fill.
     */
    private boolean m_isInboundPackage;

    /**
     * Builds the static join point descriptors for this class once, when the class is initialised.
     * Each traced method hands its descriptor to Factory.makeJP.
     */
    static 
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, which a static
            // initializer cannot declare, so the catch below rethrows it through sneakyThrow.
            Factory factory = new Factory("DfContentPackageItemMap.java", Class.forName("com.seldevia.operations.impl.DfContentPackageItemMap"));
            // Each descriptor records the method kind, the name, the declaring type, the parameter
            // types and names, and the return type of one traced method.
            GET_ITEM_BY_ID = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.seldevia.operations.impl.DfContentPackageItemMap", "com.seldevia.fc.common.IDfId:", "objectId:", "", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 42);
            GET_ITEM_BY_FILE = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.seldevia.operations.impl.DfContentPackageItemMap", "com.seldevia.operations.IDfFile:", "file:", "", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 47);
            GET_ITEMS_BY_ID = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItems", "com.seldevia.operations.impl.DfContentPackageItemMap", "com.seldevia.fc.common.IDfId:", "objectId:", "", "java.util.Iterator"), 52);
            GET_ITEMS_BY_FILE = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItems", "com.seldevia.operations.impl.DfContentPackageItemMap", "com.seldevia.operations.IDfFile:", "file:", "", "java.util.Iterator"), 57);
            GET_ITEM_BY_NODE = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.seldevia.operations.impl.DfContentPackageItemMap", "com.seldevia.operations.IDfXMLTransformNode:", "node:", "", "com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem"), 62);
            ADD_TO_ID_MAPPING = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToIdMapping", "com.seldevia.operations.impl.DfContentPackageItemMap", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "objectIdToAdd:objectIdToLookUp:", "", "void"), 67);
            ADD_NODE_TO_PKG_ITEM_MAPPING = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addNodeToPkgItemMapping", "com.seldevia.operations.impl.DfContentPackageItemMap", "com.seldevia.operations.IDfXMLTransformNode:com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem:", "node:pkgItem:", "", "void"), 72);
            POPULATE_MAPPINGS = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateMappings", "com.seldevia.operations.impl.DfContentPackageItemMap", "com.seldevia.operations.contentpackage.IDfContentPackage:", "pkg:", "", "void"), 77);
            // The constructor gets an initialization descriptor rather than a method-execution
            // one.
            CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfContentPackageItemMap", "com.seldevia.operations.contentpackage.IDfContentPackage:", "pkg:", ""), 33);
		}
        catch(Throwable t)
        {
            // sneakyThrow rethrows the original throwable without wrapping it. Per the language
            // rules, an exception that is not an Error escaping a static initializer reaches
            // callers as ExceptionInInitializerError.
            throw sneakyThrow(t);
        }
    }

    /**
     * Multimap from an object id's string form to a LinkedList of items, kept in insertion order.
     * A list is always created together with its first element, so no stored list is ever empty.
     * getItem relies on that.
     */
    private static class IdToList
    {

        /**
         * Stores the list reference itself, replacing any list already kept under the same key.
         * objectId must be non-null, because its toString is called.
         */
        void put(IDfId objectId, List<IDfContentPackageItem> list)
        {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(PUT, this, this, objectId, list);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				// Keying by toString means two distinct IDfId instances with the same text share
				// one list, whatever IDfId's own equals does.
				m_map.put(objectId.toString(), list);
				// A void method has no result, so null is what the after-returning advice
				// receives.
				Object returned = null;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(PUT, this, this, objectId, list);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
				}
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(PUT, this, this, objectId, list);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        /**
         * Returns the first item stored for the id, or null when the id is unknown.
         */
        IDfContentPackageItem getItem(IDfId objectId)
        {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_ITEM, this, this, objectId);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				List pkgItemList = get(objectId);
				// get(0) cannot fail on a present list, because addItemToIdMap and addToIdMapping
				// each add at least one item right after creating a list.
				IDfContentPackageItem result = pkgItemList != null ? (IDfContentPackageItem)pkgItemList.get(0) : null;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_ITEM, this, this, objectId);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return result;
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_ITEM, this, this, objectId);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        /**
         * Returns an iterator over every item for the id in insertion order. An unknown id gives
         * an empty iterator, never null.
         */
        Iterator getItems(IDfId objectId)
        {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_ITEMS, this, this, objectId);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				List pkgItemList = get(objectId);
				// The iterator comes from the stored list itself. Adding items under the same id
				// while iterating makes the LinkedList iterator fail on its next step.
				Iterator result = pkgItemList != null ? pkgItemList.iterator() : Collections.EMPTY_LIST.iterator();
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_ITEMS, this, this, objectId);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return result;
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_ITEMS, this, this, objectId);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        /**
         * Raw lookup shared by the other methods here. It returns the stored list itself, or null
         * when absent, and throws NullPointerException on a null id through toString.
         */
        List<IDfContentPackageItem> get(IDfId objectId)
        {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET, this, this, objectId);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				List<IDfContentPackageItem> result = m_map.get(objectId.toString());
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET, this, this, objectId);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return result;
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET, this, this, objectId);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        /**
         * Appends the item to the list for its current object id and creates that list on first
         * use.
         */
        void addItemToIdMap(IDfContentPackageItem pkgItem)
        {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ADD_ITEM_TO_ID_MAP, this, this, pkgItem);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
	            IDfId objectId = pkgItem.getObjectId();
	            // An item with a null id is skipped. For an inbound package, setId may later
	            // assign it an id and call this method again.
	            if(objectId != null)
	            {
	                List pkgItemList = get(objectId);
	                // The new list is stored before the item is added. Because the map holds the
	                // same reference, the add on the following line still lands in the index.
	                if(pkgItemList == null)
	                {
	                    pkgItemList = new LinkedList<>();
	                    put(objectId, pkgItemList);
	                }
	                pkgItemList.add(pkgItem);
	            }
				Object returned = null;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ADD_ITEM_TO_ID_MAP, this, this, pkgItem);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
				}
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ADD_ITEM_TO_ID_MAP, this, this, pkgItem);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        /**
         * Makes the items known under objectIdToLookUp also reachable under objectIdToAdd.
         * Example: with X mapped to [A] and Y unknown, calling (Y, X) creates Y mapped to [A]. If
         * Y already held [B], it becomes [B, A].
         */
        void addToIdMapping(IDfId objectIdToAdd, IDfId objectIdToLookUp)
        {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ADD_TO_ID_MAPPING, this, this, objectIdToAdd, objectIdToLookUp);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
	            List lookUpPkgItemList = get(objectIdToLookUp);
	            // If the lookup id is unknown, nothing changes, and objectIdToAdd stays unmapped
	            // when it was unmapped.
	            if(lookUpPkgItemList != null)
	            {
	                List pkgItemList = get(objectIdToAdd);
	                if(pkgItemList == null)
	                {
	                    // The new list is a copy taken at this moment. Items added under
	                    // objectIdToLookUp afterwards do not show up under objectIdToAdd.
	                    pkgItemList = new LinkedList<>();
	                    put(objectIdToAdd, pkgItemList);
	                    pkgItemList.addAll(lookUpPkgItemList);
	                } else
	                if(lookUpPkgItemList != pkgItemList)
	                    pkgItemList.addAll(lookUpPkgItemList);
	            }
				Object returned = null;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ADD_TO_ID_MAPPING, this, this, objectIdToAdd, objectIdToLookUp);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
				}
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(ADD_TO_ID_MAPPING, this, this, objectIdToAdd, objectIdToLookUp);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        /**
         * Backing store for this index. Keys are id strings, and each value is a non-empty
         * LinkedList.
         */
        private HashMap<String, List<IDfContentPackageItem>> m_map = new HashMap<>();

        /**
         * Static descriptors for the tracing calls of this nested class, set by the static block
         * below.
         */
        private static final JoinPoint.StaticPart PUT;
        private static final JoinPoint.StaticPart GET_ITEM;
        private static final JoinPoint.StaticPart GET_ITEMS;
        private static final JoinPoint.StaticPart GET;
        private static final JoinPoint.StaticPart ADD_ITEM_TO_ID_MAP;
        private static final JoinPoint.StaticPart ADD_TO_ID_MAPPING;

        /**
         * Same descriptor setup as the outer class, but with Class.forName naming this nested
         * class.
         */
        static 
        {
            try
            {
				Factory factory = new Factory("DfContentPackageItemMap.java", Class.forName("com.seldevia.operations.impl.DfContentPackageItemMap$IdToList"));
				PUT = factory.makeSJP("method-execution", factory.makeMethodSig("0", "put", "com.seldevia.operations.impl.DfContentPackageItemMap$IdToList", "com.seldevia.fc.common.IDfId:java.util.List:", "objectId:list:", "", "void"), 106);
                GET_ITEM = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getItem", "com.seldevia.operations.impl.DfContentPackageItemMap$IdToList", "com.seldevia.fc.common.IDfId:", "objectId:", "", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 111);
				GET_ITEMS = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getItems", "com.seldevia.operations.impl.DfContentPackageItemMap$IdToList", "com.seldevia.fc.common.IDfId:", "objectId:", "", "java.util.Iterator"), 117);
                GET = factory.makeSJP("method-execution", factory.makeMethodSig("0", "get", "com.seldevia.operations.impl.DfContentPackageItemMap$IdToList", "com.seldevia.fc.common.IDfId:", "objectId:", "", "java.util.List"), 123);
                ADD_ITEM_TO_ID_MAP = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addItemToIdMap", "com.seldevia.operations.impl.DfContentPackageItemMap$IdToList", "com.seldevia.operations.contentpackage.IDfContentPackageItem:", "pkgItem:", "", "void"), 128);
                ADD_TO_ID_MAPPING = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addToIdMapping", "com.seldevia.operations.impl.DfContentPackageItemMap$IdToList", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "objectIdToAdd:objectIdToLookUp:", "", "void"), 143);
            }
            catch(Throwable t)
            {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Multimap from a content file path to the inbound items stored at that path, in insertion
     * order. It lets items that share one content file be found together and share one object id.
     */
    private static class FileToList
    {

        /**
         * Returns the first item stored under the file's path, or null. The path is worked out the
         * same way populate worked it out, so the keys match.
         */
        IDfContentPackageItem getItem(IDfFile file)
        {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_ITEM, this, this, file);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				// Only a path that populate stored can match. Plain files are looked up by
				// getFullPath, which must equal a stored content path to find anything.
				List pkgItemList = m_filePathToItems.get(getFullPath(file));
				IDfContentPackageItem result = pkgItemList != null ? (IDfContentPackageItem)pkgItemList.get(0) : null;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_ITEM, this, this, file);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return result;
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_ITEM, this, this, file);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        /**
         * Returns every item stored under the file's path. An unknown path gives an empty
         * iterator, never null, and the iterator walks the stored list itself.
         */
        Iterator getItems(IDfFile file)
        {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_ITEMS, this, this, file);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				List pkgItemList = m_filePathToItems.get(getFullPath(file));
				Iterator result = pkgItemList != null ? pkgItemList.iterator() : Collections.EMPTY_LIST.iterator();
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_ITEMS, this, this, file);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return result;
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_ITEMS, this, this, file);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        /**
         * Files an inbound item under its server file's content path. Items with no file, no
         * inbound server file, or a directory as their server file are left out.
         */
        void populate(IDfInboundPackageItem pkgItem)
        {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(POPULATE, this, this, pkgItem);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
	            if(pkgItem.getFile() != null)
	            {
	                IDfInboundServerFile inboundServerFile = pkgItem.getInboundServerFile();
	                // The inbound server file is null-checked before isDirectory, so an item with
	                // a file but no server file is skipped rather than failing.
	                if(inboundServerFile != null && !inboundServerFile.isDirectory())
	                    populateImpl(pkgItem, inboundServerFile.getContentFullPath());
	            }
				Object returned = null;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(POPULATE, this, this, pkgItem);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
				}
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(POPULATE, this, this, pkgItem);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        /**
         * Gives an inbound server file its content path and any other file its ordinary full path.
         * It is static, so its join points carry null for this and target.
         */
        private static String getFullPath(IDfFile file)
        {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_FULL_PATH, null, null, file);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				// The instanceof test picks the same key that populate stores, so inbound server
				// files are found through getContentFullPath.
				String result = file instanceof IDfInboundServerFile ? ((IDfInboundServerFile)file).getContentFullPath() : file.getFullPath();
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_FULL_PATH, null, null, file);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
				}
				return result;
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(GET_FULL_PATH, null, null, file);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        /**
         * Appends the item to the list for this path and creates the list on first use, in the
         * same way as the id index.
         */
        private void populateImpl(IDfContentPackageItem pkgItem, String fullPath)
        {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(POPULATE_IMPL, this, this, pkgItem, fullPath);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
	            // The list is stored before the item is added. Because the map keeps that same
	            // reference, the item is indexed.
	            List pkgItemList = m_filePathToItems.get(fullPath);
	            if(pkgItemList == null)
	            {
	                pkgItemList = new LinkedList<>();
	                m_filePathToItems.put(fullPath, pkgItemList);
	            }
	            pkgItemList.add(pkgItem);
				Object returned = null;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(POPULATE_IMPL, this, this, pkgItem, fullPath);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
				}
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(POPULATE_IMPL, this, this, pkgItem, fullPath);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        // Items sharing a content file take the object id found among them.
        void updateObjectId(IdToList idToItems)
        {
			// Runs once, after populate has seen every item, so each path list is complete.
			// Example: a path holding [A with id X, B without id] leaves B with id X, and B is
			// appended to X's list after A.
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(UPDATE_OBJECT_ID, this, this, idToItems);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				// Walking keySet here is safe. The loop changes item ids and the separate id
				// index, never this map.
				for (String filePath : m_filePathToItems.keySet()) {
					List<IDfContentPackageItem> pkgItemList = m_filePathToItems.get(filePath);
					IDfId objectIdToSet = findId(pkgItemList);
					// A path whose items all lack an id is left as it is, and those items stay out
					// of the id index.
					if (objectIdToSet != null) {
						setId(pkgItemList, objectIdToSet, idToItems);
					}
				}
				Object returned = null;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(UPDATE_OBJECT_ID, this, this, idToItems);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
				}
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(UPDATE_OBJECT_ID, this, this, idToItems);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        /**
         * Gives each item in the list that has no id the chosen id, then registers it in the id
         * index. Items that already carry an id keep it, even a different one. Example: [A id X, B
         * none, C id Y] sets only B, to X.
         */
        private static void setId(List<IDfContentPackageItem> pkgItemList, IDfId objectIdToSet, IdToList idToItems)
        {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(SET_ID, null, null, new Object[] {pkgItemList, objectIdToSet, idToItems});
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				for (IDfContentPackageItem pkgItem : pkgItemList) {
					// Only id-less items change. Those are exactly the items addItemToIdMap
					// skipped in the first pass, so none is indexed twice.
					if (pkgItem.getObjectId() == null) {
						((IDfInboundPackageItemInternal)pkgItem).setObjectId(objectIdToSet);
						// The id has to be set first, because addItemToIdMap reads getObjectId and
						// would skip an item that still has no id.
						idToItems.addItemToIdMap(pkgItem);
					}
				}
				Object returned = null;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(SET_ID, null, null, new Object[] {pkgItemList, objectIdToSet, idToItems});
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
				}
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(SET_ID, null, null, new Object[] {pkgItemList, objectIdToSet, idToItems});
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        /**
         * Returns the object id of the first item, in list order, that has one. It returns null
         * when the list is empty or no item has an id.
         */
        private static IDfId findId(List<IDfContentPackageItem> pkgItemList)
        {
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(FIND_ID, null, null, pkgItemList);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
	            IDfId objectId = null;
	            // Each step overwrites objectId and stops at the first non-null value, so the
	            // value left when the loop ends is either that id or null.
	            for(Iterator iter = pkgItemList.iterator(); iter.hasNext();)
	            {
	                IDfContentPackageItem pkgItem = (IDfContentPackageItem)iter.next();
	                objectId = pkgItem.getObjectId();
	                if(objectId != null)
	                    break;
	            }
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(FIND_ID, null, null, pkgItemList);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectId, joinPoint);
				}
	            return objectId;
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(FIND_ID, null, null, pkgItemList);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
        }

        /**
         * Backing store for this index. Keys are content paths, and each value is a non-empty
         * LinkedList.
         */
        private HashMap<String, List<IDfContentPackageItem>> m_filePathToItems;

        /**
         * Static descriptors for this nested class's tracing calls, including its constructor, set
         * by the static block below.
         */
        private static final JoinPoint.StaticPart GET_ITEM;
        private static final JoinPoint.StaticPart GET_ITEMS;
        private static final JoinPoint.StaticPart POPULATE;
        private static final JoinPoint.StaticPart GET_FULL_PATH;
        private static final JoinPoint.StaticPart POPULATE_IMPL;
        private static final JoinPoint.StaticPart UPDATE_OBJECT_ID;
        private static final JoinPoint.StaticPart SET_ID;
        private static final JoinPoint.StaticPart FIND_ID;
        private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

        /**
         * Builds this nested class's descriptors once, when the class is initialised, and rethrows
         * any failure through sneakyThrow.
         */
        static 
        {
            try
            {
				Factory factory = new Factory("DfContentPackageItemMap.java", Class.forName("com.seldevia.operations.impl.DfContentPackageItemMap$FileToList"));
                GET_ITEM = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getItem", "com.seldevia.operations.impl.DfContentPackageItemMap$FileToList", "com.seldevia.operations.IDfFile:", "file:", "", "com.seldevia.operations.contentpackage.IDfContentPackageItem"), 179);
                GET_ITEMS = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getItems", "com.seldevia.operations.impl.DfContentPackageItemMap$FileToList", "com.seldevia.operations.IDfFile:", "file:", "", "java.util.Iterator"), 185);
				POPULATE = factory.makeSJP("method-execution", factory.makeMethodSig("0", "populate", "com.seldevia.operations.impl.DfContentPackageItemMap$FileToList", "com.seldevia.operations.contentpackage.IDfInboundPackageItem:", "pkgItem:", "", "void"), 191);
				GET_FULL_PATH = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getFullPath", "com.seldevia.operations.impl.DfContentPackageItemMap$FileToList", "com.seldevia.operations.IDfFile:", "file:", "", "java.lang.String"), 203);
                POPULATE_IMPL = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateImpl", "com.seldevia.operations.impl.DfContentPackageItemMap$FileToList", "com.seldevia.operations.contentpackage.IDfContentPackageItem:java.lang.String:", "pkgItem:fullPath:", "", "void"), 210);
                UPDATE_OBJECT_ID = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateObjectId", "com.seldevia.operations.impl.DfContentPackageItemMap$FileToList", "com.seldevia.operations.impl.DfContentPackageItemMap$IdToList:", "idToItems:", "", "void"), 225);
				SET_ID = factory.makeSJP("method-execution", factory.makeMethodSig("a", "setId", "com.seldevia.operations.impl.DfContentPackageItemMap$FileToList", "java.util.List:com.seldevia.fc.common.IDfId:com.seldevia.operations.impl.DfContentPackageItemMap$IdToList:", "pkgItemList:objectIdToSet:idToItems:", "", "void"), 239);
                FIND_ID = factory.makeSJP("method-execution", factory.makeMethodSig("a", "findId", "com.seldevia.operations.impl.DfContentPackageItemMap$FileToList", "java.util.List:", "pkgItemList:", "", "com.seldevia.fc.common.IDfId"), 251);
                CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.impl.DfContentPackageItemMap$FileToList", "", "", ""), 174);
			} 
			catch (Throwable t)
			{
                throw sneakyThrow(t);
			}
        }

		/**
		 * Creates an empty path map. Entries appear only through populate.
		 */
		FileToList()
		{
			JoinPoint joinPoint = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
				}
				m_filePathToItems = new HashMap<>();
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
				}
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
				}
				throw throwable;
			}
		}
	}

	private static final JoinPoint.StaticPart GET_ITEM_BY_ID;
	private static final JoinPoint.StaticPart GET_ITEM_BY_FILE;
	private static final JoinPoint.StaticPart GET_ITEMS_BY_ID;
	private static final JoinPoint.StaticPart GET_ITEMS_BY_FILE;
	private static final JoinPoint.StaticPart GET_ITEM_BY_NODE;
	private static final JoinPoint.StaticPart ADD_TO_ID_MAPPING;
	private static final JoinPoint.StaticPart ADD_NODE_TO_PKG_ITEM_MAPPING;
	private static final JoinPoint.StaticPart POPULATE_MAPPINGS;
	private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

	/**
	 * The unchecked cast to T is erased, so the throwable passes on unchanged, even a checked one,
	 * and needs no throws clause. The RuntimeException return type lets callers write throw
	 * sneakyThrow(t), which the compiler accepts as ending the block. The method never actually
	 * returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

	 /**
	  * Looks the id up in the id index. It returns the first item stored for it, or null when the
	  * id is unknown or was only ever on id-less items.
	  */
	 public com.seldevia.operations.contentpackage.IDfContentPackageItem getItem(com.seldevia.fc.common.IDfId objectId) {

		IDfId object = objectId;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEM_BY_ID, this, this, object);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			IDfContentPackageItem result;
			IDfContentPackageItem returned = result = this.m_idToItems.getItem(objectId);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEM_BY_ID, this, this, object);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEM_BY_ID, this, this, object);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	 /**
	  * Looks the file up in the path index. For a package that is not inbound this is always null,
	  * because that index is never filled.
	  */
	 public com.seldevia.operations.contentpackage.IDfContentPackageItem getItem(com.seldevia.operations.IDfFile file) {

		IDfFile object = file;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEM_BY_FILE, this, this, object);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			IDfContentPackageItem result;
			IDfContentPackageItem returned = result = this.m_filePathToItems.getItem(file);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEM_BY_FILE, this, this, object);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEM_BY_FILE, this, this, object);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	 /**
	  * Returns all items stored for the id, including any aliases added with addToIdMapping. An
	  * unknown id gives an empty iterator.
	  */
	 public java.util.Iterator getItems(com.seldevia.fc.common.IDfId objectId) {

		IDfId object = objectId;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEMS_BY_ID, this, this, object);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			Iterator result;
			Iterator returned = result = this.m_idToItems.getItems(objectId);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEMS_BY_ID, this, this, object);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEMS_BY_ID, this, this, object);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}

	}

	 /**
	  * Returns all items sharing the file's content path. For a package that is not inbound the
	  * path index is empty, so the iterator is too.
	  */
	 public java.util.Iterator getItems(com.seldevia.operations.IDfFile file) {

		IDfFile object = file;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEMS_BY_FILE, this, this, object);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			Iterator result;
			Iterator returned = result = this.m_filePathToItems.getItems(file);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEMS_BY_FILE, this, this, object);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEMS_BY_FILE, this, this, object);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	 /**
	  * Returns the item registered for this node, or null. Nodes are registered only through
	  * addNodeToPkgItemMapping.
	  */
	 public IDfXMLTransformPackageItem getItem(IDfXMLTransformNode node) {

		IDfXMLTransformNode object = node;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEM_BY_NODE, this, this, object);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			IDfXMLTransformPackageItem result;
			IDfXMLTransformPackageItem returned = result = this.m_nodeToItems.get(node);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEM_BY_NODE, this, this, object);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
			}
			return result;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(GET_ITEM_BY_NODE, this, this, object);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	 /**
	  * Delegates to the id index. The items of the lookup id are copied under the new id at the
	  * time of the call and are not linked afterwards.
	  */
	 public void addToIdMapping(com.seldevia.fc.common.IDfId objectIdToAdd, com.seldevia.fc.common.IDfId objectIdToLookUp) {

		IDfId object1 = objectIdToAdd;
		IDfId object2 = objectIdToLookUp;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ADD_TO_ID_MAPPING, this, this, object1, object2);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			this.m_idToItems.addToIdMapping(objectIdToAdd, objectIdToLookUp);
			Object returned = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ADD_TO_ID_MAPPING, this, this, object1, object2);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ADD_TO_ID_MAPPING, this, this, object1, object2);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	 /**
	  * Registers the item for the node. A later call with an equal node replaces the earlier item.
	  */
	 public void addNodeToPkgItemMapping(com.seldevia.operations.IDfXMLTransformNode node, com.seldevia.operations.contentpackage.IDfXMLTransformPackageItem pkgItem) {

		IDfXMLTransformNode object1 = node;
		IDfXMLTransformPackageItem object2 = pkgItem;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ADD_NODE_TO_PKG_ITEM_MAPPING, this, this, object1, object2);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			this.m_nodeToItems.put(node, pkgItem);
			Object returned = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ADD_NODE_TO_PKG_ITEM_MAPPING, this, this, object1, object2);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(ADD_NODE_TO_PKG_ITEM_MAPPING, this, this, object1, object2);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Fills the id index from every package item. For an inbound package it also fills the path
	 * index and then back-fills missing ids.
	 */
	private void populateMappings(IDfContentPackage pkg) {

		IDfContentPackage object = pkg;
		JoinPoint joinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(POPULATE_MAPPINGS, this, this, object);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Each item is read once from the package enumeration. An empty package leaves both
			// indexes empty.
			IDfEnumeration pkgItems = pkg.getItems();
			IDfContentPackageItem pkgItem;
			while (pkgItems.hasMoreElements()) {
				pkgItem = (IDfContentPackageItem) pkgItems.nextElement();
				// Items with no object id are skipped by the id index for now. The back-fill below
				// may add them later.
				this.m_idToItems.addItemToIdMap(pkgItem);
				if (this.m_isInboundPackage) {
					// The cast assumes every item of an inbound package is an inbound package
					// item.
					this.m_filePathToItems.populate((IDfInboundPackageItem) pkgItem);
				}

			}

			// The back-fill runs only after the loop, so every path list already holds all of its
			// items. Running it per item would miss ids that appear on later items of the same
			// path.
			if (this.m_isInboundPackage) {
				this.m_filePathToItems.updateObjectId(this.m_idToItems);
			}
			Object returned = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(POPULATE_MAPPINGS, this, this, object);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					joinPoint = Factory.makeJP(POPULATE_MAPPINGS, this, this, object);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}

	}
}

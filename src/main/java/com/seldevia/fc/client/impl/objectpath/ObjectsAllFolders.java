/*
 * Builds the folder paths that lead to an object or folder and returns them as an enumeration of
 * IDfObjectPath. An instance is indexed by the object's parents: size() gives the parent count,
 * and get(i) resolves the i-th parent id through the lookup and enumerates that parent's paths.
 * The static getImpl pipeline builds a tree of locations from a start location, drains the tree's
 * enumeration into a list of location arrays, copies them into FolderLocation arrays and hands
 * them to FolderPath. A static initializer records AspectJ join point descriptors for each method
 * and the constructor.
 */
package com.seldevia.fc.client.impl.objectpath;

import com.seldevia.fc.client.IDfObjectPath;
import com.seldevia.fc.client.impl.objectpath.common.ArrayMethods;
import com.seldevia.fc.client.impl.objectpath.common.enumeration.EnumerationAdapter;
import com.seldevia.fc.client.impl.objectpath.common.enumeration.Indexed;
import com.seldevia.fc.client.impl.objectpath.common.tree.ITreeNode;
import com.seldevia.fc.client.impl.objectpath.common.tree.Tree;
import com.seldevia.fc.client.impl.objectpath.common.tree.TreeBuilder;
import com.seldevia.fc.client.impl.objectpath.location.FolderLocation;
import com.seldevia.fc.client.impl.objectpath.location.IGetObjectLocationById;
import com.seldevia.fc.client.impl.objectpath.location.ObjectLocation;
import com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ObjectsAllFolders implements Indexed<Enumeration<ObjectLocation>> {

	ObjectsAllFolders(IGetObjectLocationById getObjectLocationById,
			ObjectLocation objectLocation) {
		m_getObjectLocationById = getObjectLocationById;
		m_objectLocation = objectLocation;
		// A null location gives a size of 0, so a caller looping from 0 to size() never reaches
		// get.
		m_size = m_objectLocation != null ? m_objectLocation.getParentSize() : 0;

	}

	public int size() {
		return m_size;
	}

	public Enumeration<ObjectLocation> get(int index) {
		// Valid indexes run from 0 to size() - 1, the range that getParentSize reported at
		// construction.
		String parentId = m_objectLocation.getParentId(index);
		ObjectLocation folderLocation = m_getObjectLocationById.get(parentId);
		// Paths of the object itself keep the last name, unlike folder paths
		return getImpl(m_getObjectLocationById, folderLocation, false);
	}

	static Enumeration getForFolder(
			IGetObjectLocationById getObjectLocationById,
			ObjectLocation folderLocation) {
		// Passing true tells FolderPath to drop the final name, since the start location is itself
		// a folder.
		return getImpl(getObjectLocationById, folderLocation, true);
	}

	static Enumeration<ObjectLocation> getImpl(
			IGetObjectLocationById getObjectLocationById,
			ObjectLocation folderLocation, boolean removeTheLastName) {
		// The tree is built from the given location, flattened in enumeration order, converted
		// into typed arrays, and only then turned into paths; each step consumes the previous
		// step's output.
		List<ObjectLocation[]> list = getList(getObjectLocationById,
				folderLocation);
		FolderLocation folderLocationArray[][] = toArray(list);
		FolderPath folderPath = new FolderPath(folderLocationArray,
				removeTheLastName);
		IDfObjectPath objectPaths[] = folderPath.get();
		return EnumerationAdapter.getEnumeration(objectPaths);
	}

	static List<ObjectLocation[]> getList(
			IGetObjectLocationById getObjectLocationById,
			ObjectLocation firstObjectLocation) {
		ObjectLocationAdapter locationAdapter = new ObjectLocationAdapter(
				getObjectLocationById);
		ITreeNode root = TreeBuilder.buildTree(
				locationAdapter, firstObjectLocation);
		// Tree.getEnumeration yields one ObjectLocation array per element, so the path order
		// follows the tree's traversal order.
		Tree tree = new Tree(root);
		Enumeration enumeration = tree.getEnumeration();
		// Collections.list drains the enumeration into a new ArrayList in the order the elements
		// are produced.
		return Collections.list(enumeration);
	}

	static FolderLocation[][] toArray(List<ObjectLocation[]> list) {
		int size = list.size();
		// Only the outer dimension is allocated here; each row stays null until the loop fills it.
		FolderLocation locationArray[][] = new FolderLocation[size][];
		for (int i = 0; i < size; i++) {
			Object[] objects = list.get(i);
			// A null list entry leaves its row null. For example, a list [a, null, c] becomes {a',
			// null, c'}, which FolderPath receives as is.
			if (objects != null) {
				// The row is sized to the source array, so the copy has exactly one slot per
				// element.
				FolderLocation folderLocation[] = new FolderLocation[objects.length];
				ArrayMethods.arraycopy(objects,
						folderLocation);
				locationArray[i] = folderLocation;
			}
		}
		return locationArray;

	}

	/**
	 * Resolves a parent id to its location, both for get and for building the tree.
	 */
	private final IGetObjectLocationById m_getObjectLocationById;
	/**
	 * The object whose parents index this instance; it may be null, in which case size is 0.
	 */
	private final ObjectLocation m_objectLocation;
	/**
	 * Cached once at construction, so a later change in the location's parent count is not seen.
	 */
	private final int m_size;

	@SuppressWarnings("unused")
	private static final JoinPoint.StaticPart sizeJp;
	@SuppressWarnings("unused")
	private static final JoinPoint.StaticPart getJp;
	@SuppressWarnings("unused")
	private static final JoinPoint.StaticPart getForFolderJp;
	@SuppressWarnings("unused")
	private static final JoinPoint.StaticPart getImplJp;
	@SuppressWarnings("unused")
	private static final JoinPoint.StaticPart getListJp;
	@SuppressWarnings("unused")
	private static final JoinPoint.StaticPart toArrayJp;
	@SuppressWarnings("unused")
	private static final JoinPoint.StaticPart constructorJp;

	static {
		// Class.forName and the Factory calls can throw, so the whole set-up is wrapped and any
		// failure aborts class initialization.
		try {
			Factory factory$ = new Factory("ObjectsAllFolders.java",
					Class
							.forName("com.seldevia.fc.client.impl.objectpath.ObjectsAllFolders"));
			// In each signature, the modifier string uses the standard Java flags: "1" is public,
			// "8" is static and "0" is package-private. Parameter types and names are
			// colon-separated lists.
			sizeJp = factory$
					.makeSJP(
							"method-execution",
							factory$.makeMethodSig("1", "size",
									"com.seldevia.fc.client.impl.objectpath.ObjectsAllFolders",
									"", "", "", "int"), 44);

			getJp = factory$
					.makeSJP(
							"method-execution",
							factory$.makeMethodSig("1", "get",
									"com.seldevia.fc.client.impl.objectpath.ObjectsAllFolders",
									"int:", "index:", "",
									"java.util.Enumeration"), 49);

			getForFolderJp = factory$
					.makeSJP(
							"method-execution",
							factory$.makeMethodSig("8", "getForFolder",
									"com.seldevia.fc.client.impl.objectpath.ObjectsAllFolders",
									"com.seldevia.fc.client.impl.objectpath.location.IGetObjectLocationById:com.seldevia.fc.client.impl.objectpath.location.ObjectLocation:",
									"getObjectLocationById:folderLocation:", "",
									"java.util.Enumeration"), 63);
			getImplJp = factory$
					.makeSJP(
							"method-execution",
							factory$.makeMethodSig("8","getImpl",
									"com.seldevia.fc.client.impl.objectpath.ObjectsAllFolders",
									"com.seldevia.fc.client.impl.objectpath.location.IGetObjectLocationById:com.seldevia.fc.client.impl.objectpath.location.ObjectLocation:boolean:",
									"getObjectLocationById:folderLocation:removeTheLastName:",
									"",
									"java.util.Enumeration"),
									70);
			getListJp = factory$
					.makeSJP(
							"method-execution",
							factory$.makeMethodSig("8",
									"getList",
									"com.seldevia.fc.client.impl.objectpath.ObjectsAllFolders",
									"com.seldevia.fc.client.impl.objectpath.location.IGetObjectLocationById:com.seldevia.fc.client.impl.objectpath.location.ObjectLocation:",
									"getObjectLocationById:firstObjectLocation:",
									"", "java.util.List"), 87);
			toArrayJp = factory$
					.makeSJP(
							"method-execution",
							factory$.makeMethodSig("8","toArray",
									"com.seldevia.fc.client.impl.objectpath.ObjectsAllFolders",
									"java.util.List:", "list:", "", "[[Lcom.seldevia.fc.client.impl.objectpath.location.FolderLocation;"),
									95);
			// The constructor is recorded as an "initialization" join point, not a
			// "method-execution" one.
			constructorJp = factory$
					.makeSJP(
							"initialization",
							factory$.makeConstructorSig("0","com.seldevia.fc.client.impl.objectpath.ObjectsAllFolders",
									"com.seldevia.fc.client.impl.objectpath.location.IGetObjectLocationById:com.seldevia.fc.client.impl.objectpath.location.ObjectLocation:",
									"getObjectLocationById:objectLocation:",""),
									37);
		} catch (Throwable e) {
			// Writing this as a throw statement satisfies the compiler that the block always ends
			// here, even though rethrow itself throws.
			throw rethrow(e);
		}

	}

	// Rethrows any throwable without declaring it as checked
	private static<T extends Throwable> RuntimeException rethrow(Throwable thrown)
			throws T {
		// Because of erasure, the cast to T is unchecked, so the original throwable propagates
		// unchanged whatever its type.
		throw (T) thrown;
	}
}

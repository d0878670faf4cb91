/*
 * Keeps a viewed object's file paths and parent object ids in two lists and saves them to, or
 * loads them from, a registry subkey named by the object id under VIEWED_FILES. Index 0 of each
 * list is stored as the FileName and ParentObjectId values of that subkey. The remaining entries
 * are joined with "<" into chunks bounded by MAX_VALUE_SIZE and stored in an "Alternate FilePaths"
 * subkey as value pairs named filepathsN and parentObjIdsN. updateRegistry rewrites the subkey
 * through updateFilePaths, addLatestFilePathToViewedObject and setRepeatingAttributeValues, while
 * loadFromRegistry and loadFilePaths rebuild the lists from it. Every method except rethrow runs
 * inside the same tracing wrapper, which calls TracingAspect before, after-returning and
 * after-throwing hooks only when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.registry.internal.IViewedObjectInternal;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>Class DfViewedObject is an implementation of the IDfViewedObject interface and is
 * intended to describe an object representing a document or a link to a file that was
 * viewed by a user.</p>
 */ 
class DfViewedObject extends DfClientRegistryObject implements IDfViewedObject, IViewedObjectInternal
{
	static {
	    // Builds the static join point descriptors used by the tracing hooks, once, when the class
	    // is initialized.
	    try {
	        // The factory is tied to this class, which Class.forName loads by its fully qualified
	        // name.
	        Factory factory = new Factory("DfViewedObject.java", Class.forName("com.seldevia.registry.DfViewedObject"));
	        // Each makeSJP call describes one traced method from a signature given as strings:
	        // kind, modifiers, name, declaring type, parameter types and names, declared
	        // exceptions and return type.
	        UPDATE_REGISTRY_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRegistry", "com.seldevia.registry.DfViewedObject", "", "", "com.seldevia.fc.common.DfException:", "void"), 35);
	        SET_FILE_PATH_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFilePath", "com.seldevia.registry.DfViewedObject", "java.lang.String:", "filePath:", "", "void"), 72);
	        GET_PARENT_OBJECT_IDS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentObjectIds", "com.seldevia.registry.DfViewedObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 138);
	        GET_FILE_PATHS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilePaths", "com.seldevia.registry.DfViewedObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 126);
	        LOAD_FROM_REGISTRY_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadFromRegistry", "com.seldevia.registry.DfViewedObject", "java.lang.String:", "objId:", "com.seldevia.fc.common.DfException:", "void"), 151);
	        LOAD_FILE_PATHS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "loadFilePaths", "com.seldevia.registry.DfViewedObject", "", "", "com.seldevia.fc.common.DfException:", "void"), 177);
	        UPDATE_FILE_PATHS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateFilePaths", "com.seldevia.registry.DfViewedObject", "", "", "com.seldevia.fc.common.DfException:", "void"), 230);
	        SET_REPEATING_ATTRIBUTE_VALUES_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setRepeatingAttributeValues", "com.seldevia.registry.DfViewedObject", "", "", "com.seldevia.fc.common.DfException:", "void"), 250);
	        IS_MAXIMUM_LENGTH_REACHED_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isMaximumLengthOfRepeatingAttributeReached", "com.seldevia.registry.DfViewedObject", "java.lang.StringBuffer:java.lang.String:", "fileNames:filePath:", "", "boolean"), 311);
	        ADD_LATEST_FILE_PATH_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addLatestFilePathToViewedObject", "com.seldevia.registry.DfViewedObject", "", "", "com.seldevia.fc.common.DfException:", "void"), 317);
	        IS_REGISTRY_SCHEMA_MODIFIED_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isRegistrySchemaModifiedForHouseKeepingOfChild", "com.seldevia.registry.DfViewedObject", "int:", "i:", "", "boolean"), 324);
	        GET_ATTRNAME_FOR_ALT_FILE_PATH_KEY_JP = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getAttrnameForAltFilePathKey", "com.seldevia.registry.DfViewedObject", "int:", "num:", "", "java.lang.String"), 329);
	        SET_PARENT_OBJECT_ID_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentObjectId", "com.seldevia.registry.DfViewedObject", "java.lang.String:", "objectId:", "", "void"), 77);
	        IS_PARENT_OBJECT_ID_INCLUDED_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isParentObjectIdIncludedInViewedObjectSchema", "com.seldevia.registry.DfViewedObject", "java.lang.String:", "objectId:", "", "boolean"), 84);
	        GET_FILE_PATH_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilePath", "com.seldevia.registry.DfViewedObject", "", "", "", "java.lang.String"), 89);
	        GET_PARENT_OBJECT_ID_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentObjectId", "com.seldevia.registry.DfViewedObject", "", "", "", "java.lang.String"), 94);
	        ADD_FILE_PATH_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFilePath", "com.seldevia.registry.DfViewedObject", "java.lang.String:", "filePath:", "com.seldevia.fc.common.DfException:", "void"), 101);
	        ADD_PARENT_OBJECT_ID_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addParentObjectId", "com.seldevia.registry.DfViewedObject", "java.lang.String:", "objectId:", "", "void"), 106);
	        REMOVE_FILE_PATH_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeFilePath", "com.seldevia.registry.DfViewedObject", "java.lang.String:", "filePath:", "com.seldevia.fc.common.DfException:", "void"), 113);
	        REMOVE_PARENT_OBJECT_ID_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeParentObjectId", "com.seldevia.registry.DfViewedObject", "java.lang.String:", "parentObjectId:", "com.seldevia.fc.common.DfException:", "void"), 119);
	        // The constructor gets an initialization descriptor instead of a method-execution one,
	        // and its signature lists the registry and objectId parameters.
	        CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.registry.DfViewedObject", "com.seldevia.registry.IDfRegistry:java.lang.String:", "registry:objectId:", ""), 335);
	    } catch( Throwable undeclared ) {
	        // Any failure here, such as Class.forName not finding the class, is thrown unchanged
	        // through rethrow, so class initialization fails instead of leaving a descriptor
	        // unset.
	        throw rethrow(undeclared);
	    }
	}

	/**
	 * Static descriptors, one for each traced method and one for the constructor; the static block
	 * assigns them and Factory.makeJP receives them on each traced call.
	 */
	private static final JoinPoint.StaticPart UPDATE_REGISTRY_JP;
	private static final JoinPoint.StaticPart SET_FILE_PATH_JP;
	private static final JoinPoint.StaticPart SET_PARENT_OBJECT_ID_JP;

	private static final JoinPoint.StaticPart IS_PARENT_OBJECT_ID_INCLUDED_JP;
	private static final JoinPoint.StaticPart GET_FILE_PATH_JP;
	private static final JoinPoint.StaticPart GET_PARENT_OBJECT_ID_JP;
	private static final JoinPoint.StaticPart ADD_FILE_PATH_JP;
	private static final JoinPoint.StaticPart ADD_PARENT_OBJECT_ID_JP;
	private static final JoinPoint.StaticPart REMOVE_FILE_PATH_JP;
	private static final JoinPoint.StaticPart REMOVE_PARENT_OBJECT_ID_JP;
	private static final JoinPoint.StaticPart GET_FILE_PATHS_JP;
	private static final JoinPoint.StaticPart GET_PARENT_OBJECT_IDS_JP;
	private static final JoinPoint.StaticPart LOAD_FROM_REGISTRY_JP;
	private static final JoinPoint.StaticPart LOAD_FILE_PATHS_JP;
	private static final JoinPoint.StaticPart UPDATE_FILE_PATHS_JP;
	private static final JoinPoint.StaticPart SET_REPEATING_ATTRIBUTE_VALUES_JP;
	private static final JoinPoint.StaticPart IS_MAXIMUM_LENGTH_REACHED_JP;
	private static final JoinPoint.StaticPart ADD_LATEST_FILE_PATH_JP;
	private static final JoinPoint.StaticPart IS_REGISTRY_SCHEMA_MODIFIED_JP;
	private static final JoinPoint.StaticPart GET_ATTRNAME_FOR_ALT_FILE_PATH_KEY_JP;
	private static final JoinPoint.StaticPart CONSTRUCTOR_JP;
    
	/**
	 * Upper bound on the characters in one filepathsN value;
	 * isMaximumLengthOfRepeatingAttributeReached compares the current chunk plus the next path
	 * against it.
	 */
	private static final int MAX_VALUE_SIZE = 5120;
    /**
     * Joins repeated values into one registry string when saving and splits them when loading, so
     * a path or id containing "<" comes back as two entries.
     */
    private static final String REG_REPEATING_VALUES_DELIMITER = "<";
    /**
     * Prefix of the even-numbered value names in Alternate FilePaths, e.g. parentObjIds1 holds the
     * ids that go with filepaths1.
     */
    private static final String PARENT_OBJECT_ID = "parentObjIds";
    /**
     * Prefix of the odd-numbered value names in Alternate FilePaths, e.g. filepaths1 is the first
     * chunk of non-head paths.
     */
    private static final String FILEPATHS = "filepaths";
    
    /**
     * Index 0 is the head path saved as FileName, and later entries go into filepathsN chunks;
     * duplicates are kept because the list is a LinkedList.
     */
    private List<String> m_filePaths;
    /**
     * Read by index next to m_filePaths when saving: index 0 is saved as ParentObjectId, and index
     * i is joined into the parent-id chunk for path i.
     */
    private List<String> m_parentObjIds;
    /**
     * Shared by every load and update step; each step opens a key on it and closes it in a finally
     * block, so the open key changes from call to call.
     */
    private IDfRegistry m_registry;
    
    /**
     * <p>Constructor initializes the DfViewedObject object.</p>
     *
     * @param registry is a reference to the IDfRegistry object used for reading and writing
     * @param objectId is a String representing the objectId of the object being viewed
     */
    DfViewedObject(IDfRegistry registry, String objectId)
    {
    	// The base class keeps the object id, and getObjectId() later names this object's registry
    	// subkey.
    	super(objectId);
    	// The join point is built lazily, at most once per call, by whichever hook needs it first.
    	JoinPoint point = null;
        try {
            // Tracing runs only while this static check is true; when it is false the body runs
            // with no join point created.
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this, registry, objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
        	// Only the constructor assigns these fields, and the lists start empty here, so later
        	// methods can call isEmpty, add and get on them without null checks.
        	m_filePaths = null;
        	m_parentObjIds = null;
        	m_registry = null;
        	m_registry = registry;
        	m_filePaths = new LinkedList<String>();
        	m_parentObjIds = new LinkedList<String>();
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
            	if( null == point ) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this, registry, objectId);
               	}
               	// The constructor's after-returning hook gets only the join point, because a
               	// constructor has no return value to report.
               	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
           	}
            return;
        } catch( final Throwable e ) {
            // The after-throwing hook sees the failure before it goes back to the caller.
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(CONSTRUCTOR_JP, this, this, registry, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The caught exception is rethrown as it is, so callers see the original type; Java
            // allows this for a final catch parameter because the try body can only throw what the
            // method declares.
            throw e;
        }
   
    }

    /**
     * <p>Method to update the properties of this IDfRegistryObject to the registry.</p>
     */
    @Override
    public void updateRegistry() throws DfException
    {
    	// Same tracing wrapper as the constructor, with UPDATE_REGISTRY_JP as the descriptor.
    	JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(UPDATE_REGISTRY_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
        	try 
        	{
                // Opens the VIEWED_FILES key so this object's subkey can be looked for and deleted
                // relative to it.
                m_registry.openKey( DfRegistryConstants.VIEWED_FILES );
        		String objectId = getObjectId();
                // An existing subkey is deleted before the new values are written, so the write
                // does not start from values a previous update left behind.
                if (m_registry.isSubKey(objectId)) 
                {
                    m_registry.deleteSubKey(objectId);
                    // The parent key is closed only on the delete path; the open below then names
                    // the subkey by its full path from VIEWED_FILES.
                    m_registry.closeKey();
                }
                // Whether or not the subkey existed, this opens it by its full path, and the
                // finally block below closes it.
                m_registry.openKey(DfRegistryConstants.VIEWED_FILES + "\\" + objectId);
        		// The base class writes its own properties into the subkey that is now open,
        		// before the head parent id and the file paths are added.
        		super.updateRegistry(m_registry);
                // Written only when a head parent id exists; updateFilePaths may write
                // ParentObjectId again from m_parentObjIds index 0, this time without
                // convertString.
                if(isParentObjectIdIncludedInViewedObjectSchema(getParentObjectId())){
                	m_registry.setStringValue("ParentObjectId", convertString(getParentObjectId()));	
                }
        		// Writes FileName and the Alternate FilePaths chunks; it opens and closes keys of
        		// its own on the same registry object.
        		updateFilePaths();                		
        		// Reached only after every write succeeded, so a failed update leaves the dirty
        		// flag as it was.
        		setIsDirty(false);
        	}
        	finally 
        	{
        		// Runs on both success and failure, and the outer catch still passes any exception
        		// to the after-throwing hook.
        		m_registry.closeKey();
        	}
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(UPDATE_REGISTRY_JP, this, this);
                }
                // The after-returning hook gets null as the result because updateRegistry returns
                // void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                    null, point);
            }
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(UPDATE_REGISTRY_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // DfException and unchecked exceptions reach the caller unchanged after tracing.
            throw e;
        }   

    }

    /**
     * <p>Method puts a filepath attribute first in this IDfViewedObject</p>
     *
     * @param filePath is a String representing the file path
     */
    @Override
    public void setFilePath(String filePath) 
    {
    	JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(SET_FILE_PATH_JP, this, this, filePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
    	    // Inserting at index 0 makes this path the head, which getFilePath returns and
    	    // updateFilePaths saves as FileName. For example [a, b] becomes [c, a, b]; a path
    	    // already in the list is added again.
    	    m_filePaths.add(0, filePath);
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(SET_FILE_PATH_JP, this, this, filePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                    null, point);
            }
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(SET_FILE_PATH_JP, this, this, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                                                                                         point);
            }
            throw e;
        }
    }

    /**
     * <p>Method sets the objectID of the object which contains a reference to this object. </p>
     *
     * @param objectId is a String representing the object id of the object which contains a reference to this object.
     */
    @Override
    public void setParentObjectId(String objectId) 
    {
    	JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(SET_PARENT_OBJECT_ID_JP, this, this, objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
    	    // There is no null check here, unlike addParentObjectId, so a null id can become the
    	    // head, and getParentObjectId then returns null while the list is not empty.
    	    m_parentObjIds.add(0, objectId);
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(SET_PARENT_OBJECT_ID_JP, this, this, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                    null, point);
            }
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(SET_PARENT_OBJECT_ID_JP, this, this, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                                                                                         point);
            }
            throw e;
        }
    }
    
    private boolean isParentObjectIdIncludedInViewedObjectSchema (String objectId)
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(IS_PARENT_OBJECT_ID_INCLUDED_JP, this, this,
                                          objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
	        boolean result;
            boolean returnValue;
	        // Only null is rejected; an empty string counts as present, so callers store and write
	        // it like any other id.
	        result = returnValue = null != objectId;
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is boxed only for the hook, and the method still returns the
                // primitive.
                Object traced = Conversions.booleanObject(returnValue);
                if( point == null ) {
                    point = Factory.makeJP(IS_PARENT_OBJECT_ID_INCLUDED_JP, this, this,
                                          objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced,
                                                                                                       point);
            }
            return result;
        } catch( final Throwable e ) {
           	if( BaseTracingAspect.ajc$if_0() ) {
               	TracingAspect aspect = TracingAspect.aspectOf();
               	if( point == null ) {
               		point = Factory.makeJP(IS_PARENT_OBJECT_ID_INCLUDED_JP, this, this, objectId);
               	}
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * <p>Method retrieves the filepath attribute of this IDfViewedObject </p>
     *
     * @return the filepath attribute of this object
     */    
	@Override
	public String getFilePath() 
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(GET_FILE_PATH_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
	        String result;
            String returnValue;
	        // An empty list gives null instead of an exception from get(0), so callers must treat
	        // null as "no path yet".
	        result = returnValue = m_filePaths.isEmpty() ? null : m_filePaths.get(0);
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = returnValue;
                if( point == null ) {
                    point = Factory.makeJP(GET_FILE_PATH_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }
            return result;
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(GET_FILE_PATH_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    } 
    
    /**
     * <p>Method retrieves the parentObjectId attribute of this IDfViewedObject. </p>
     *
     * @return the parentObjectId attribute of this object
     */    
	@Override
	public String getParentObjectId()
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(GET_PARENT_OBJECT_ID_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
	        String result;
            String returnValue;
	        // An empty list gives null; otherwise the id at index 0 is returned, the one saved as
	        // ParentObjectId.
	        result = returnValue = m_parentObjIds.isEmpty() ? null : m_parentObjIds.get(0);
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = returnValue;
                if( point == null ) {
                    point = Factory.makeJP(GET_PARENT_OBJECT_ID_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }
            return result;
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(GET_PARENT_OBJECT_ID_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * <p>Method appends a location (file path) attribute to this object.</p>
     *
     * @param filePath is a String representing the file path of this object
     */
    public void addFilePath(String filePath) throws DfException
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(ADD_FILE_PATH_JP, this, this, filePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
	    	// Appends at the tail behind the head, so when the object is saved this path goes into
	    	// a filepathsN chunk, not FileName, unless the list was empty.
	    	m_filePaths.add(filePath);
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
            	if( null == point ) {
                	point = Factory.makeJP(ADD_FILE_PATH_JP, this, this, filePath);
               	}
               	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                	null, point);
           	}
            // The explicit return is followed by the after-returning hook in the normal path;
            // failures go through the catch below.
            return;
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(ADD_FILE_PATH_JP, this, this, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                                                                                         point);
            }
            throw e;
        }
	}

    /**
     * <p>Method adds a new parentObjectId to this IDfViewedObject </p>
     *
     * @param objectId is a String representing the object id of the object which contains a reference to this object. 
     */
    public void addParentObjectId(String objectId) 
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(ADD_PARENT_OBJECT_ID_JP, this, this, objectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
    	    // A null id is dropped without error, so the parent-id list can end up shorter than
    	    // the path list; index-based readers check the size first.
    	    if(isParentObjectIdIncludedInViewedObjectSchema(objectId))
    	    	m_parentObjIds.add(objectId);
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(ADD_PARENT_OBJECT_ID_JP, this, this, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                    null, point);
            }
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(ADD_PARENT_OBJECT_ID_JP, this, this, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                                                                                         point);
            }
            throw e;
        }     
    }

    /**
     * <p>Method removes a file path attribute from this DfViewedObject </p>
     *
     * @param filePath is a String representing the file path of the to-be removed attribute.
     */
    public void removeFilePath(String filePath) throws DfException
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(REMOVE_FILE_PATH_JP, this, this, filePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
    	    // List.remove(Object) removes only the first equal entry and does nothing when the
    	    // path is absent; m_parentObjIds is not changed here.
    	    m_filePaths.remove(filePath);
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(REMOVE_FILE_PATH_JP, this, this, filePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                    null, point);
            }
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(REMOVE_FILE_PATH_JP, this, this, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                                                                                         point);
            }
            throw e;
        }
    }

    /**
     * <p>Method removes a parentObjectId attribute from this DfViewedObject. </p>
     *
     * @param parentObjectId is a String representing the parent object id of the to-be removed attribute.
     */
    public void removeParentObjectId(String parentObjectId) throws DfException
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(REMOVE_PARENT_OBJECT_ID_JP, this, this,
                                          parentObjectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
    	    // Removes only the first equal id, and an absent id is a no-op; the path list is not
    	    // changed, so callers that rely on matching indexes must remove the matching path too.
    	    m_parentObjIds.remove(parentObjectId);
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(REMOVE_PARENT_OBJECT_ID_JP, this, this,
                                          parentObjectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                    null, point);
            }
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(REMOVE_PARENT_OBJECT_ID_JP, this, this,
                                          parentObjectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                                                                                         point);
            }
            throw e;
        }
    }
  
    /**
     * <p>Method retrieves a list of file paths pertaining to this IDfViewedObject. </p>
     *
     * @return an IDfList containing a set of filepaths attached to this object
     */
    public IDfList getFilePaths() throws DfException
    {
        JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(GET_FILE_PATHS_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
	        // Copies m_filePaths in order into a new DfList, so callers can change the returned
	        // list without touching this object; an empty list gives an empty DfList, not null.
	        IDfList filePaths = new DfList(2, m_filePaths.size());
	    	Iterator it = m_filePaths.iterator();
	    	while (it.hasNext()) 
               filePaths.appendString((String) it.next());
	    	IDfList result = filePaths;
            IDfList returnValue = filePaths;
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = returnValue;
                if( point == null ) {
                    point = Factory.makeJP(GET_FILE_PATHS_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }
            return result;
        } catch( final Throwable e ) {
           if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(GET_FILE_PATHS_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
           throw e; 
        }
    }

    /**
     * <p>Method retrieves a list of parent object ids pertaining to this IDfViewedObject. </p>
     *
     * @return an IDfList containing a set of parent object ids attached to this object
     */
    public IDfList getParentObjectIds() throws DfException
    {
    	JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(GET_PARENT_OBJECT_IDS_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
	        // Same copy as getFilePaths, in m_parentObjIds order with the head id first.
	        IDfList parentObjIds = new DfList(2, m_parentObjIds.size());
	    	Iterator it = m_parentObjIds.iterator();
	    	while (it.hasNext()) 
	    		parentObjIds.appendString((String) it.next());
	    	
	    	IDfList result = parentObjIds;
            IDfList returnValue = parentObjIds;
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = returnValue;
                if( point == null ) {
                    point = Factory.makeJP(GET_PARENT_OBJECT_IDS_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point);
            }
            return result;
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(GET_PARENT_OBJECT_IDS_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Method to populate the DfRegistryObject from corresponding registry object.
     *
     * @param objId is a String representing the objectId
     */
    @Override
    public void loadFromRegistry(String objId) throws DfException
    {
    	JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(LOAD_FROM_REGISTRY_JP, this, this, objId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
        	try 
        	{
        		// Opens this object's subkey under VIEWED_FILES, the same subkey updateRegistry
        		// writes.
        		m_registry.openKey(DfRegistryConstants.VIEWED_FILES + "\\" + objId);
        		// The base class reads its own properties from the open key; neither list is
        		// cleared first, so loading into an object that already has entries adds to them.
        		loadFromRegistry(m_registry,objId);
        		// ParentObjectId is the head id written by updateRegistry or
        		// addLatestFilePathToViewedObject.
        		String value = m_registry.getStringValue("ParentObjectId");
        		// A missing value leaves the parent list unchanged; a present one, even an empty
        		// string, becomes index 0.
        		if(isParentObjectIdIncludedInViewedObjectSchema(value)){
            		setParentObjectId(value);
        		}
        		// Reads FileName and the Alternate FilePaths pairs into the lists; it opens the
        		// subkey again by its full path.
        		loadFilePaths();
        		
        		// Cleared only after every read succeeded, so a failed load leaves the dirty flag
        		// as it was.
        		setIsDirty(false);
        	}
        	finally 
        	{
        		// Closes the key on both success and failure; the outer catch still traces the
        		// exception.
        		m_registry.closeKey();
        	}
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(LOAD_FROM_REGISTRY_JP, this, this, objId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                    null, point);
            }
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(LOAD_FROM_REGISTRY_JP, this, this, objId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                                                                                         point);
            }
            throw e;
        }
    }
    
    private void loadFilePaths() throws DfException
    {
    	JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(LOAD_FILE_PATHS_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
        	try 
        	{
        		// Opens the subkey by full path from the object id, so this method does not depend
        		// on which key its caller left open.
        		m_registry.openKey(DfRegistryConstants.VIEWED_FILES + "\\" + getObjectId());
        		// FileName holds the head path that addLatestFilePathToViewedObject writes from
        		// index 0.
        		String filePath = m_registry.getStringValue("FileName");
        		// ParentObjectId is read by loadFromRegistry alone, so the head parent id is held
        		// once. An empty or missing head path is skipped. Because it goes in at index 0, a
        		// list that already holds entries keeps the stored head first.
        		if (null != filePath && filePath.length() != 0)
        			m_filePaths.add(0, filePath);

        		// Without the subkey only the head path is loaded; objects saved with a single
        		// path have no alternate chunks.
        		if (m_registry.isSubKey("Alternate FilePaths")) 
        		{
            		// The alternate subkey is opened by its full path, and only one closeKey in
            		// the finally below follows the opens in this method.
            		m_registry.openKey(DfRegistryConstants.VIEWED_FILES + "\\" + getObjectId() + "\\" + "Alternate FilePaths");
            		int keyVal;
        			// values() returns the value names under the opened subkey, and each name is
        			// then read with getStringValue.
        			IDfList list = m_registry.values();
            		// If the names come back as filepaths1, parentObjIds1, filepaths2,
            		// parentObjIds2, the count is 4 and the loop reads indices 0 and 2 as paths
            		// and 1 and 3 as ids.
            		int cnt = list.getCount();
            		// values alternate: file paths, then the matching parent object ids
            		for( int i = 0; i < cnt; i = i + 2)
            		{
            			keyVal = i;
            			String s = list.getString(keyVal);
            			String filePaths = m_registry.getStringValue(s);
            			// String.split takes a regular expression, and "<" matches the literal
            			// character; trailing empty pieces are dropped, but an empty value gives
            			// one empty entry.
            			String[] multipleFiles = filePaths.split(REG_REPEATING_VALUES_DELIMITER);
            			m_filePaths.addAll(Arrays.asList(multipleFiles));
            			// Guards an odd count, so a final path value with no partner is read
            			// without reading past the end of the name list.
            			if(keyVal + 1 < cnt)
            			{
                			keyVal++;
                			s = list.getString(keyVal);
                			String parentObjectIds = m_registry.getStringValue(s);
                			// The ids are appended in stored order after any head id, so their
                			// indexes follow the path entries they were written next to.
                			String[] multipleParentObjectIds = parentObjectIds.split(REG_REPEATING_VALUES_DELIMITER);
                			m_parentObjIds.addAll(Arrays.asList(multipleParentObjectIds));            				
            			}
            		}
        		}
        	}
        	finally 
        	{
        		m_registry.closeKey();
        	}
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(LOAD_FILE_PATHS_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                                                                                                          point);
            }
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(LOAD_FILE_PATHS_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                                                                                         point);
            }
            throw e;
        }
    }    
    
    /**
     * Same tracing wrapper; this step writes the head values and then the alternate chunks.
     */
    private void updateFilePaths() throws DfException
    {	
    	JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(UPDATE_FILE_PATHS_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
        	try 
        	{
        		// Opens this object's subkey so FileName and ParentObjectId land in it and not in
        		// VIEWED_FILES.
        		m_registry.openKey(DfRegistryConstants.VIEWED_FILES + "\\" + getObjectId());
        		// An empty path list skips the head values, because
        		// addLatestFilePathToViewedObject reads index 0 without checking.
        		if(m_filePaths.size()>0)
        			addLatestFilePathToViewedObject();
        		// Called even with no paths; with fewer than two paths it writes nothing.
        		setRepeatingAttributeValues();     		
        	}
        	finally 
        	{
        		// Closes the key on both success and failure, after the nested method has done its
        		// own opens.
        		m_registry.closeKey();
        	}
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(UPDATE_FILE_PATHS_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                                                                                                          point);
            }
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(UPDATE_FILE_PATHS_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                                                                                         point);
            }
            throw e;
        }
    }

    private void setRepeatingAttributeValues() throws DfException
    {
    	JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(SET_REPEATING_ATTRIBUTE_VALUES_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Value-name numbers start at 1, so the first pair written is filepaths1 and
            // parentObjIds1 (see getAttrnameForAltFilePathKey).
            int keyName = 1;
            // Stays null until an index with a stored parent id is reached; while it is null,
            // nothing is added to the parent-id buffer.
            String parentObjectId = null;
            StringBuffer viewedFileNames = new StringBuffer();
            StringBuffer parentObjectIdBuffer = new StringBuffer();
            // Index 0 is skipped because addLatestFilePathToViewedObject already wrote it as
            // FileName.
            int size = m_filePaths.size();
            for( int i = 1; i < size; i++ )
            {
            	// The subkey is opened on each iteration before any value is written; when the
            	// list has fewer than two entries the loop never runs and no key is opened.
            	m_registry.openKey(DfRegistryConstants.VIEWED_FILES + "\\" + getObjectId() + "\\" + "Alternate FilePaths");
            	String filePath = m_filePaths.get(i);
            	// Reads an id only where one exists at this index, so m_parentObjIds.get(i) stays
            	// in range.
            	if(isRegistrySchemaModifiedForHouseKeepingOfChild(i)){
                	parentObjectId = m_parentObjIds.get(i);
            	}
            	// A path that would bring the chunk up to MAX_VALUE_SIZE starts a new chunk. The
            	// check leaves out the one-character delimiter, so 5000 + 1 + 119 gives a stored
            	// chunk of exactly 5120 characters.
            	if(!isMaximumLengthOfRepeatingAttributeReached(viewedFileNames, filePath))
            	{
     				// The first path in a chunk has no leading delimiter, so the stored value
     				// never starts with "<".
     				if(viewedFileNames.length()== 0)
     				{ 
     					viewedFileNames.append(filePath);
     					if(parentObjectId != null)
     						parentObjectIdBuffer.append(parentObjectId);
     				}
     				else
     				{
     					// Later paths and ids are prefixed with the delimiter that loadFilePaths
     					// splits on.
     					viewedFileNames.append(REG_REPEATING_VALUES_DELIMITER).append(filePath);
     					if(parentObjectId != null)
     						parentObjectIdBuffer.append(REG_REPEATING_VALUES_DELIMITER).append(parentObjectId);
     				}
            	}
            	else
            	{
     				// Flushes the full chunk under the odd name for keyName; if the buffer is
     				// still empty and one path alone is 5120 characters or more, an empty value is
     				// written here first.
     				m_registry.setStringValue(getAttrnameForAltFilePathKey(keyName), viewedFileNames.toString());	   			
         			viewedFileNames = new StringBuffer();
         			keyName++;
     				// The parent-id value is written even when its buffer is empty, so each
     				// flushed path chunk has a partner value under the next even name.
     				m_registry.setStringValue(getAttrnameForAltFilePathKey(keyName), parentObjectIdBuffer.toString());	   			
          			parentObjectIdBuffer = new StringBuffer();
          			// keyName moves by two per flushed pair, e.g. from 1 to 3, so the next pair
          			// goes to filepaths2 and parentObjIds2.
          			keyName++;
          			// start the next value with the path that did not fit
          			viewedFileNames.append(filePath);
          			if(parentObjectId != null)
          				parentObjectIdBuffer.append(parentObjectId);
            	}
            }
            // Writes the last, partly filled chunk. With paths [a, b, c] and ids [p0, p1, p2],
            // this stores filepaths1 = "b<c".
            if(viewedFileNames.length() > 0)
            {
            	m_registry.setStringValue(getAttrnameForAltFilePathKey(keyName), viewedFileNames.toString());
            }
            // Advanced whether or not a path chunk was written, so the last ids go to the even
            // name paired with the last path chunk; in the example above keyName becomes 2 and
            // parentObjIds1 = "p1<p2".
            keyName++;
            // An empty parent-id buffer writes nothing here, unlike the flush branch above.
            if(parentObjectIdBuffer.length()>0)
            {
            	m_registry.setStringValue(getAttrnameForAltFilePathKey(keyName), parentObjectIdBuffer.toString());
            }
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(SET_REPEATING_ATTRIBUTE_VALUES_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                                                                                                          point);
            }
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(SET_REPEATING_ATTRIBUTE_VALUES_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                                                                                         point);
            }
            throw e;
        }
    }

    private boolean isMaximumLengthOfRepeatingAttributeReached(StringBuffer fileNames, String filePath)
    {
    	JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(IS_MAXIMUM_LENGTH_REACHED_JP, this, this, fileNames, filePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
	        boolean result;
            boolean returnValue;
	        // For example, a 5000-character chunk and a 120-character path give 5120, so the limit
	        // is reached; a 119-character path gives 5119 and still fits.
	        result = returnValue = fileNames.length() + filePath.length() >= MAX_VALUE_SIZE;
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = Conversions.booleanObject(returnValue);
                if( point == null ) {
                    point = Factory.makeJP(IS_MAXIMUM_LENGTH_REACHED_JP, this, this, fileNames, filePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced,
                                                                                                       point);
            }
            return result;
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(IS_MAXIMUM_LENGTH_REACHED_JP, this, this, fileNames, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }    
    
    private void addLatestFilePathToViewedObject() throws DfException 
    {
    	JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(ADD_LATEST_FILE_PATH_JP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
			// Index 0 is the head path; updateFilePaths calls this only when the list is not
			// empty, because get(0) would throw otherwise.
			m_registry.setStringValue("FileName", m_filePaths.get(0));
			// Here keyName is a list index, not a value-name number as in
			// setRepeatingAttributeValues.
			int keyName = 0;
			// The head id is written only when m_parentObjIds has an entry at index 0, overwriting
			// any ParentObjectId that updateRegistry wrote with convertString.
			if(isRegistrySchemaModifiedForHouseKeepingOfChild(keyName)){
				m_registry.setStringValue("ParentObjectId", m_parentObjIds.get(keyName));
			}
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(ADD_LATEST_FILE_PATH_JP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
                                                                                                          point);
            }
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(ADD_LATEST_FILE_PATH_JP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                                                                                         point);
            }
            throw e;
        }
	}

    // true when a parent object id is stored for the file path at index i
    private boolean isRegistrySchemaModifiedForHouseKeepingOfChild(int i)
    {
    	JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(IS_REGISTRY_SCHEMA_MODIFIED_JP, this, this, Conversions.intObject(i));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
	        boolean result;
            boolean returnValue;
	        // The size test keeps the callers' get(i) in range: with 2 stored ids, index 1 gives
	        // true and index 2 gives false.
	        result = returnValue = m_parentObjIds != null && i < m_parentObjIds.size();
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = Conversions.booleanObject(returnValue);
                if( point == null ) {
                    point = Factory.makeJP(IS_REGISTRY_SCHEMA_MODIFIED_JP, this, this, Conversions.intObject(i));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced,
                                                                                                       point);
            }
            return result;
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(IS_REGISTRY_SCHEMA_MODIFIED_JP, this, this, Conversions.intObject(i));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    
    // odd numbers name the file path values, even numbers the matching parent object id values
    private static String getAttrnameForAltFilePathKey(int num)
    {
    	JoinPoint point = null;
        try {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    // The method is static, so the join point has no this or target and gets null
                    // for both.
                    point = Factory.makeJP(GET_ATTRNAME_FOR_ALT_FILE_PATH_KEY_JP, null, null, Conversions.intObject(num));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
        	String name;
            String result;
            String returnValue;
        	// 1 gives filepaths1, 2 gives parentObjIds1, 3 gives filepaths2 and 4 gives
        	// parentObjIds2, so the numbers 2k-1 and 2k name the k-th pair.
        	if (num % 2 == 0)
        	{
            	// Integer division maps even numbers to the pair number, e.g. 4/2 = 2 gives
            	// parentObjIds2.
            	name = PARENT_OBJECT_ID + Integer.toString(num/2);
            	returnValue = name;
            	result = name;
        	} 
        	else
        	{
            	// Odd numbers round down and then add one, e.g. 3/2 + 1 = 2 gives filepaths2, and
            	// 1/2 + 1 = 1 gives filepaths1.
            	name = FILEPATHS + Integer.toString(num/2 + 1);        		
            	returnValue = name;
            	result = name;
        	}
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object traced = returnValue;
                if( point == null ) {
                    point = Factory.makeJP(GET_ATTRNAME_FOR_ALT_FILE_PATH_KEY_JP, null, null, Conversions.intObject(num));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced,
                                                                                                       point);
            }
            return result;
        } catch( final Throwable e ) {
            if( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if( point == null ) {
                    point = Factory.makeJP(GET_ATTRNAME_FOR_ALT_FILE_PATH_KEY_JP, null, null, Conversions.intObject(num));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,
                                                                                                         point);
            }
        	throw e;
        }
    }     
    
    /**
     * The cast to the type parameter cannot be checked at run time, and the warning is suppressed
     * because the cast is erased.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because the cast is erased, the original Throwable, checked or not, is thrown as it is
        // without wrapping; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Deep-copies the instance state of one object graph into another by reflection. Fields are
 * matched by declaring-class name plus field name, so source and destination may be same-named
 * classes loaded by different class loaders. deepObjectCopy walks the non-static, non-synthetic
 * fields that both sides declare and picks an IObjectProcessor for each value with getProcessor.
 * The processors either share the value, rebuild lists, sets, maps and arrays element by element,
 * or recurse into deepObjectCopy for other objects. An identity map from each source object to its
 * copy is passed through every call, so shared references and cycles resolve to a single copy,
 * while per-class field indexes are cached in a synchronized weak map that a shutdown listener
 * prunes.
 */
package com.seldevia.fc.impl.util.reflection;

import com.seldevia.fc.client.internal.IShutdownListener;
import com.seldevia.fc.client.internal.util.ClassLoaderUtil;
import com.seldevia.fc.client.internal.util.LifecycleManager;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Copies the state of the source object to the destination one
 * including the state of its super classes 
 * <ul>
 * Notes:
 * <li> It handles classes in different classloaders and not only
 * <li> It handles cases when the destination field value is null 
 *   (and therefore the destination object cannot be instantiated using <code>destField.get(obj)</code>)
 *   but the source object value is not null.
 * <li> It copies the state of all possible subtypes for a field type 
 *   if the destination value for the field is null
 * </ul>
 */
public class ObjectStateCopier {
    /**
     * Initial capacity given to each per-class field index map built in getClassFieldIndex.
     */
    private static final int MAX_FIELD_COUNT = 101;

    /**
     * Copies the state of the specified source object to the destination one.
     * All the state is deep copied.
     */
    public static void deepObjectCopy(Object source, Object dest) {
        DfLogger.debug(ObjectStateCopier.class, "--------------- Start deepObjectCopy -----------------------", null, null);
        
        // Each top-level call starts an empty identity registry, so copies made by earlier calls
        // are never reused; dest must be non-null because its class loader is read here and
        // becomes the fallback loader for new instances.
        deepObjectCopy(source, dest, dest.getClass().getClassLoader(), new IdentityHashMap());            
    }

    /**
     * Copies the state of the specified source object to the destination one.
     * All the state is deep copied.
     * <p>
     * 
     * @param source - contains the state
     * @param dest - needs to receive the copy
     * @param destClassLoader - if a choce is available (more than one class loader)
     *            then use this one
     * @param objectRegistry - an existing table of already processed objects. It maps each source object
     * (the key of the entry) to its destination copy (the value) 
     */
    private static void deepObjectCopy(
        Object source, 
        Object dest, 
        ClassLoader destClassLoader, 
        Map<Object,Object> objectRegistry) {
        if (DfLogger.isDebugEnabled(ObjectStateCopier.class)) {
            if (source != null) {
                DfLogger.debug(ObjectStateCopier.class, 
                    "deepObjectCopy Source class ''{0}'' with classloader ''{1}''", 
                    new Object[] {source.getClass(), source.getClass().getClassLoader()}, 
                    null);
            }
            if (dest != null) {
                DfLogger.debug(ObjectStateCopier.class, 
                    "deepObjectCopy Destination class ''{0}'' with classloader ''{1}''", 
                    new Object[] {dest.getClass(), dest.getClass().getClassLoader()}, 
                    null);
            }
            DfLogger.debug(ObjectStateCopier.class, 
                "deepObjectCopy Destination classloader ''{0}''", 
                new Object[] {destClassLoader}, 
                null);
        }
        
        // Registering before walking the fields lets any reference back to source met deeper in
        // the graph resolve to dest instead of recursing again, which is what makes cyclic graphs
        // terminate.
        register(source, dest, objectRegistry);
        
        if (dest != null) {
            // When dest is non-null, source must be non-null too, since its class is read here.
            Map sourceFieldsIndex = getClassFieldIndex(source.getClass());
            Map destFieldsIndex = getClassFieldIndex(dest.getClass());
            
            // Only keys present in both indexes are copied; a destination field with no same-keyed
            // source field keeps whatever value it already had.
            for (Iterator i = sourceFieldsIndex.entrySet().iterator();i.hasNext();) {
                Map.Entry entry = (Map.Entry) i.next();
                Field destField = (Field)destFieldsIndex.get(entry.getKey());
                if (destField != null && needProcessing(destField))
                    setField(source, (Field) entry.getValue(), dest, destField, destClassLoader, objectRegistry);
            }
        }
    }

    /**
     * Static and synthetic fields are skipped, so only per-instance declared state moves across.
     */
    private static boolean needProcessing(Field destField) {
        return !Modifier.isStatic(destField.getModifiers()) && !destField.isSynthetic();
    }

    /**
     * Reads one source field and writes its translated value into the matching destination field;
     * a non-null value is handed to the processor chosen for it, a null one is written as null.
     */
    private static void setField(
            Object source,
            Field sourceField, 
            Object dest, 
            Field destField,
            ClassLoader destClassLoader, 
            Map objectRegistry) 
    {
        // Both fields may be private, so access checks are lifted before the reflective get and
        // set.
        sourceField.setAccessible(true);
        destField.setAccessible(true);
        try {
            Object sourceValue = sourceField.get(source);
            if (sourceValue != null) {
                // The processor is chosen from the runtime class of the value and the declared
                // type of the destination field, not from the source field's declared type.
                IObjectProcessor processor = getProcessor(sourceValue.getClass(), destField.getType());
                processor.copy(sourceValue, destField, destClassLoader, dest, objectRegistry);                
            }
            else {
                setField(null, destField, dest, objectRegistry);
            }
        }
        catch(IllegalAccessException ex) {
            DfLogger.error(ClassReflectionUtil.class, "DFC_BOF_INTERNAL_EXCEPTION", null, ex);
            throw new DfRuntimeException("Unexpected: ", ex);
        }
    }

    /**
     * Writes an already translated value into the field and records it in the registry as its own
     * copy, so later encounters of the same object reuse it unchanged; register ignores a null
     * value.
     */
    private static void setField(Object sourceValue, Field destField, Object dest, Map objectRegistry) throws IllegalAccessException {
        register(sourceValue, sourceValue, objectRegistry);
        
        if (DfLogger.isDebugEnabled(ObjectStateCopier.class)) {
            DfLogger.debug(ObjectStateCopier.class, 
                "setField destField ''{0}'' class ''{1}''  value ''{2}''", 
                new Object[] {destField.getName(), destField.getDeclaringClass().getName(), sourceValue},
                null);
            
            if (sourceValue != null) {
                DfLogger.debug(ObjectStateCopier.class, 
                    "setField classloaders destField ''{0}'' source ''{1}''", 
                    new Object[] {destField.getDeclaringClass().getClassLoader(), sourceValue.getClass().getClassLoader()},
                    null);
            }
        }
        
        destField.set(dest, sourceValue);
    }
    
    /**
     * Translates one container element: a registry hit returns the earlier copy, otherwise a
     * same-named instance is created and filled by the processor for the pair of classes; returns
     * null only for a null element.
     */
    private static Object getDestValue(
            Object sourceValue,
            Field destField, 
            ClassLoader destClassLoader, 
            Map objectRegistry) throws IllegalAccessException {
        Object destValue = null;
        
        if (sourceValue != null) {
            destValue = objectRegistry.get(sourceValue);
            if (destValue == null) {
                // The source element is passed as the fallback, so if no destination instance can
                // be created the element itself is used and the copy step below is skipped.
                destValue = instantiateDestValue(sourceValue, destField, destClassLoader, sourceValue);
                // When both classes are the same or assignable, the assignable processor returns
                // the source element, so the freshly created instance is discarded and the element
                // is shared rather than copied.
                IObjectProcessor processor = getProcessor(sourceValue.getClass(), destValue.getClass());
                if (destValue != sourceValue)
                    destValue = processor.copy(sourceValue, destValue, destField, destClassLoader, objectRegistry);
                register(sourceValue, destValue, objectRegistry);
            }       
        }
        
        return destValue;
    }

    /**
     * Creates an empty destination instance of the class named like sourceValue's class, loaded
     * from the destination side; on a class, constructor or instantiation failure it returns
     * defaultDestValue unchanged.
     */
    private static Object instantiateDestValue(Object sourceValue, Field destField, ClassLoader destClassLoader, Object defaultDestValue) throws IllegalAccessException {
        Object destValue = defaultDestValue;
        
        try {
            // A field declared by a bootstrap class reports a null loader, in which case the
            // caller's destination loader is used instead.
            ClassLoader targetClassLoader = destField.getDeclaringClass().getClassLoader();
            
            if (targetClassLoader == null) {
                targetClassLoader = destClassLoader;
            }

            // ClassLoader.loadClass does not accept array type names, so arrays are resolved with
            // Class.forName against the same loader.
            Class destClass = sourceValue.getClass().isArray()
                ? Class.forName(sourceValue.getClass().getName(), false, targetClassLoader)
                : targetClassLoader.loadClass(sourceValue.getClass().getName());
            // Arrays are created with the source length and the destination component type; their
            // elements are filled later by the caller.
            if (destClass.isArray()) {
                destValue = Array.newInstance(destClass.getComponentType(), Array.getLength(sourceValue));
            }
            else {
                // getConstructor with no parameter types finds only a public no-argument
                // constructor; a class without one ends in NoSuchMethodException and the fallback
                // value.
                Constructor constructor = destClass.getConstructor((Class[]) null);
                constructor.setAccessible(true);
                destValue = constructor.newInstance((Object[]) null);
            }
        }
        catch (ClassNotFoundException e) {
            // A warning is issued only when the fallback is null, that is when the field would be
            // left without a value; falling back to a non-null default stays silent.
            if (destValue == null)
                warnAboutUninitializedField(destField, e);
        }
        catch (InstantiationException e) {
            if (destValue == null)
                warnAboutUninitializedField(destField, e);
        }
        catch (NoSuchMethodException e) {
            if (destValue == null)
                warnAboutUninitializedField(destField, e);
        }
        catch (InvocationTargetException e) {
            if (destValue == null)
                warnAboutUninitializedField(destField, e.getTargetException());
        }

        return destValue;
    }

    /**
     * The warning is logged only when resource diagnostics are enabled in the preferences.
     */
    private static void warnAboutUninitializedField(Field destField, Throwable e) {
        if (DfPreferences.access().areResourceDiagnosticsEnabled())
            DfLogger.warn(ClassReflectionUtil.class, "DFC_BOF_UNINITIALIZED_FIELD",
                new Object[]{destField.getName(), destField.getDeclaringClass().getName()},
                e);
    }
    
    /**
     * Values reach here boxed, so a primitive destination type counts as assignable and Field.set
     * unboxes the wrapper; a class from another loader is not assignable even when its name is the
     * same.
     */
    private static boolean isAssignable(Class sourceClass, Class destClass) {
        return destClass.isAssignableFrom(sourceClass) || destClass.isPrimitive() || sourceClass.isPrimitive(); 
    }

    /**
     * Returns the cached name-to-Field index for a class, building and caching it on first use;
     * the check and the put are separate calls, so two threads may both build an index, and either
     * result is equivalent.
     */
    private static Map getClassFieldIndex(Class clazz) {
        Map sourceFieldsIndex = (Map)s_classIndexes.get(clazz);            
        if (sourceFieldsIndex == null) {
            sourceFieldsIndex = new HashMap(MAX_FIELD_COUNT); 
            indexAllFields(clazz, sourceFieldsIndex);
            s_classIndexes.put(clazz, sourceFieldsIndex);  //The synchronized map takes care of synchronization
        }
        return sourceFieldsIndex;
    }

    /**
     * Walks the class and each superclass up to but excluding Object; keys carry the declaring
     * class name, so a field shadowed in a subclass stays separate, for example B extends A with
     * field x in both gives keys B|x and A|x.
     */
    private static void indexAllFields(Class clazz, Map fieldsIndex) {
        if (!clazz.equals(Object.class)) {
            Field[] fields = clazz.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                fieldsIndex.put(generateKey(clazz, field), field);
            }
            indexAllFields(clazz.getSuperclass(), fieldsIndex); //Process superclasses                
        }
    }
    
    /**
     * A later put for the same source object replaces its earlier copy; a null source is never
     * registered.
     */
    private static void register(Object sourceValue, Object destObject, Map objectRegistry) {
        if (sourceValue != null) {
            objectRegistry.put(sourceValue, destObject);  // The register can be referenced later     
        }
    }
    
    /**
     * The order of the tests matters: lists, maps and sets are always rebuilt element by element
     * even when the value could be assigned directly, whereas an array whose class fits the field
     * type is shared, and only an unassignable array gets the array processor.
     */
    static IObjectProcessor getProcessor(Class sourceClass, Class destClass) {
        IObjectProcessor processor = null;
        
        if (List.class.isAssignableFrom(sourceClass))
            processor = s_listProcessor; //List may have different implementors - assign as early as possible
        else if (Map.class.isAssignableFrom(sourceClass))
            processor = s_mapProcessor;
        else if (Set.class.isAssignableFrom(sourceClass))
            processor = s_setProcessor;
        else if (isAssignable(sourceClass, destClass))
            processor = s_assignableObjectProcessor;
        else if (sourceClass.isArray())
            processor = s_arrayProcessor;
        else 
            processor = s_nonAssignableObjectProcessor;
        
        return processor;
    }
    
    /**
     * The key depends only on names, which is what lets fields of same-named classes from
     * different loaders line up.
     */
    private static String generateKey(Class clazz, Field field) {
        return clazz.getName() + '|' + field.getName();
    }


    private ObjectStateCopier() {}


    /**
     * Translates one value of a given kind; this form writes into a field of the destination
     * object, reusing the value already held there when the kind allows.
     */
    interface IObjectProcessor {
        void copy(
                Object source, 
                Field destField, 
                ClassLoader destClassLoader, 
                Object dest,
                Map objectRegistry) throws IllegalAccessException;
        
        /**
         * Fills a given destination container or object and returns what the caller should use,
         * which may differ from dest, such as a resized array or the shared source itself.
         */
        Object copy(
                Object source, 
                Object dest,
                Field destField,
                ClassLoader destClassLoader, 
                Map objectRegistry) throws IllegalAccessException;
    }
    
    
    /**
     * A table of existing indexes of fields for the classes involved in copying
     * Index implementation: String keyForEachField to its Field source
     */
    private final static Map s_classIndexes = Collections.synchronizedMap(new WeakHashMap());
    
    /**
     * Processors keep no state, so a single shared instance of each serves every call.
     */
    private final static IObjectProcessor s_listProcessor = new ListProcessor();
    private final static IObjectProcessor s_mapProcessor = new MapProcessor();
    private final static IObjectProcessor s_setProcessor = new SetProcessor();
    private final static IObjectProcessor s_assignableObjectProcessor = new AssignableObjectProcessor();
    private final static IObjectProcessor s_arrayProcessor = new ArrayProcessor();
    private final static IObjectProcessor s_nonAssignableObjectProcessor = new NonAssignableObjectProcessor();
    
    static class ListProcessor implements IObjectProcessor {
        public void copy(
                Object source, 
                Field destField, 
                ClassLoader destClassLoader, 
                Object dest,
                Map objectRegistry) throws IllegalAccessException {
            List sourceList = (List) source;
            // An existing destination list is reused; if none exists and none can be created, the
            // field is set to null and no content is copied.
            List destList = (List) destField.get(dest);
            if (destList == null) {
                destList = (List) instantiateDestValue(sourceList, destField, destClassLoader, destList);
                destField.set(dest, destList);
            }
            
            if (destList != null)
                copy(sourceList, destList, destField, destClassLoader, objectRegistry);  //Copy the content
        }
        
        public Object copy(
                Object source, 
                Object dest, 
                Field destField, 
                ClassLoader destClassLoader, 
                Map objectRegistry) throws IllegalAccessException {
            List sourceList = (List) source;
            List destList = (List) dest;
            assert(destList != null);
            //copy the content
            destList.clear();
            for (Iterator j = sourceList.iterator(); j.hasNext();) {
                Object sourceItemValue = j.next();
                Object destItemValue = getDestValue(sourceItemValue, destField, destClassLoader, objectRegistry);
                // Null elements are kept as null and a non-null element whose copy is null is left
                // out; for example source [a, null, a] yields [a', null, a'] with both a' the same
                // object through the registry.
                if (sourceItemValue == null || destItemValue != null) {
                    destList.add(destItemValue);
                }
            }
            return destList;
        }
    }
    
    static class SetProcessor implements IObjectProcessor {
        public void copy(
                Object source, 
                Field destField, 
                ClassLoader destClassLoader, 
                Object dest,
                Map objectRegistry) throws IllegalAccessException {
            Set sourceSet = (Set) source;
            // Same reuse-or-create rule as for lists: a set that cannot be created leaves the
            // field null and no elements are copied.
            Set destSet = (Set) destField.get(dest);
            if (destSet == null) {
                destSet = (Set) instantiateDestValue(sourceSet, destField, destClassLoader, destSet);
                destField.set(dest, destSet);
            }
            
            if (destSet != null)
                copy(sourceSet, destSet, destField, destClassLoader, objectRegistry);  //Copy the content
        }
        
        public Object copy(
                Object source, 
                Object dest, 
                Field destField, 
                ClassLoader destClassLoader, 
                Map objectRegistry) throws IllegalAccessException {
            Set sourceSet = (Set) source;
            Set destSet = (Set) dest;
            assert(destSet != null);
            //copy the content
            destSet.clear();
            for (Iterator j = sourceSet.iterator(); j.hasNext();) {
                Object sourceItemValue = j.next();
                Object destItemValue = getDestValue(sourceItemValue, destField, destClassLoader, objectRegistry);
                // Elements are added in source iteration order; copies that compare equal under
                // the destination class collapse into one element.
                if (sourceItemValue == null || destItemValue != null) {
                    destSet.add(destItemValue);
                }
            }
            return destSet;
        }
    }
    
    static class MapProcessor implements IObjectProcessor {
        public void copy(
                Object source, 
                Field destField, 
                ClassLoader destClassLoader, 
                Object dest,
                Map objectRegistry) throws IllegalAccessException {
            Map sourceMap = (Map) source;
            // Same reuse-or-create rule as for lists and sets, applied to the map held in the
            // field.
            Map destMap = (Map) destField.get(dest);
            if (destMap == null) {
                destMap = (Map) instantiateDestValue(sourceMap, destField, destClassLoader, destMap);
                destField.set(dest, destMap);
            }
            
            if (destMap != null)
                copy(sourceMap, destMap, destField, destClassLoader, objectRegistry);  //Copy the content
        }
        
        public Object copy(
                Object source, 
                Object dest, 
                Field destField, 
                ClassLoader destClassLoader, 
                Map objectRegistry) throws IllegalAccessException {
            Map sourceMap = (Map) source;
            Map destMap = (Map) dest;
            assert(destMap != null);
            //copy the content
            destMap.clear();
            for (Iterator j = sourceMap.entrySet().iterator(); j.hasNext();) {
                Map.Entry entry = (Map.Entry)j.next();
                Object sourceItemKey = entry.getKey();
                Object sourceItemValue = entry.getValue();
                
                // Keys and values are translated separately through the same registry, so an
                // object used as both a key and a value maps to one copy.
                Object destItemKey = getDestValue(sourceItemKey, destField, destClassLoader, objectRegistry);
                Object destItemValue = getDestValue(sourceItemValue, destField, destClassLoader, objectRegistry);
                
                // An entry is dropped when either its key or its value had a non-null source but
                // no copy.
                if ((sourceItemKey == null || destItemKey != null) &&
                    (sourceItemValue == null || destItemValue != null))
                    destMap.put(destItemKey, destItemValue);
            }
            return dest;
        }
    }
    
    /**
     * Used when the value can be stored as is: the reference is shared with the destination
     * instead of copied.
     */
    static class AssignableObjectProcessor implements IObjectProcessor {
        public void copy(
                Object source, 
                Field destField, 
                ClassLoader destClassLoader, 
                Object dest,
                Map objectRegistry) throws IllegalAccessException {
            // Registering the value as its own copy makes any later occurrence of the same object
            // resolve to the same shared reference.
            register(source, source, objectRegistry);
            destField.set(dest, source);
        }
        
        public Object copy(
                Object source, 
                Object dest, 
                Field destField, 
                ClassLoader destClassLoader, 
                Map objectRegistry) throws IllegalAccessException {
            // Returning the source tells getDestValue to use the original element in place of the
            // instance it just created.
            return source;
        }
    }

    
    static class ArrayProcessor implements IObjectProcessor {
        public void copy(
                Object source, 
                Field destField, 
                ClassLoader destClassLoader, 
                Object dest,
                Map objectRegistry) throws IllegalAccessException {
            
            Object[] sourceArray = (Object[]) source;
            // A destination array already held by the field is reused when its length matches;
            // copy replaces it otherwise.
            Object[] destArray = (Object[]) destField.get(dest);
            if (destArray == null) {
                destArray = (Object[]) instantiateDestValue(sourceArray, destField, destClassLoader, destArray);
            }
            // The array returned by copy, which may be a new one, is what the field is finally set
            // to.
            setField(copy(sourceArray, destArray, destField, destClassLoader, objectRegistry), destField, dest, objectRegistry);
        }
        
        public Object copy(
                Object source, 
                Object dest, 
                Field destField, 
                ClassLoader destClassLoader, 
                Map objectRegistry) throws IllegalAccessException {
            Object[] sourceArray = (Object[]) source;
            Object[] destArray = (Object[]) dest;
            assert(destArray != null);
            // On a length mismatch a new array of the destination component type is created, so
            // the result can differ from dest and callers must use the returned array.
            if(sourceArray.length != destArray.length)
                destArray = (Object[])Array.newInstance(destArray.getClass().getComponentType(), sourceArray.length);
            
            for(int j = 0; j < sourceArray.length; j++)
                destArray[j] = getDestValue(sourceArray[j], destField, destClassLoader, objectRegistry);
            
            return destArray;
        }
    }
    
    /**
     * Handles objects whose class the destination field cannot accept, typically same-named
     * classes from another loader, by copying their fields recursively.
     */
    static class NonAssignableObjectProcessor implements IObjectProcessor {
        public void copy(
                Object source, 
                Field destField, 
                ClassLoader destClassLoader, 
                Object dest,
                Map objectRegistry) throws IllegalAccessException {
            // A registry hit means this source was already copied elsewhere in the graph, so the
            // field points to that copy and no recursion happens, which preserves shared
            // references and ends cycles.
            Object destValue = objectRegistry.get(source);
            if (destValue != null) {
                setField(destValue, destField, dest, objectRegistry);
            }
            else {
                // An object already held by the destination field is filled in place; only when
                // the field is null is a new instance created and stored first.
                destValue = destField.get(dest);
                if (destValue == null) {
                    destValue = instantiateDestValue(source, destField, destClassLoader, null);
                    setField(destValue, destField, dest, objectRegistry);
                }
                // Recursing registers source to its copy before walking fields, so with a.next = b
                // and b.next = a, copying a gives a' whose next is b' and b'.next refers back to
                // a'.
                deepObjectCopy(source, destValue, destClassLoader, objectRegistry);
            }
        }
        
        public Object copy(
                Object source, 
                Object dest, 
                Field destField, 
                ClassLoader destClassLoader, 
                Map objectRegistry) throws IllegalAccessException {
            // The caller supplies the new instance; it is filled through the same recursive walk.
            deepObjectCopy(source, dest, destClassLoader, objectRegistry);
            return dest;
        }
    }
    
    /**
     * Removes cached field indexes at shutdown; the constructor registers the instance with the
     * lifecycle manager.
     */
    private static class ShutdownListener implements IShutdownListener {
        private ShutdownListener() {
            LifecycleManager.getInstance().addShutdownListener(this);
        }

        /**
         * Entries are removed only for classes whose loader ClassLoaderUtil reports as related to
         * the calling thread's context loader; other cached indexes stay.
         */
        public void shutdown() {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Iterating the synchronized map without holding its lock could overlap with
            // concurrent puts from getClassFieldIndex.
            synchronized(s_classIndexes) {
                Iterator it = s_classIndexes.entrySet().iterator();
                while(it.hasNext()) {
                    Map.Entry next = (Map.Entry)it.next();
                    if (ClassLoaderUtil.isClassLoaderRelated(cl, ((Class)next.getKey()).getClassLoader()))
                        it.remove();
                }
            }
        }
    }
    /**
     * Created during class initialization, so the listener is registered once, when the class is
     * first initialized.
     */
    static private final ShutdownListener s_shutdownListener = new ShutdownListener(); //To trigger adding the shutdown listener    
}

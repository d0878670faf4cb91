/*
 * Resolves the folder paths of repository objects by id, for one id or a batch, and returns one
 * Enumeration of paths per id. The batch method sorts ids by their type part: an invalid id or
 * type part 12 gets an empty enumeration at once, type part 11 goes to the folder resolver, and
 * every other valid id goes to the object resolver. Each resolver turns its ids into strings,
 * builds one ObjectLocationManager over the stored session for the whole group, and wraps each
 * id's paths in a filter that ignores duplicates. The constructor and each instance method are
 * wrapped in tracing advice that reports entry, result and thrown exception when tracing is on.
 */
package com.seldevia.fc.client.impl.objectpath;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.objectpath.common.enumeration.EnumerationAdapter;
import com.seldevia.fc.client.impl.objectpath.common.enumeration.IndexedEnumeration;
import com.seldevia.fc.client.impl.objectpath.common.filter.FilteredEnumeration;
import com.seldevia.fc.client.impl.objectpath.common.filter.IgnoreDuplicatesObjectFilter;
import com.seldevia.fc.client.impl.objectpath.location.IGetObjectLocationById;
import com.seldevia.fc.client.impl.objectpath.location.ObjectLocation;
import com.seldevia.fc.client.impl.objectpath.location.ObjectLocationManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.enumeration.CompoundEnumeration;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ObjectPathFactory
{
    /**
     * Session handed to every ObjectLocationManager this factory creates; it is set once in the
     * constructor and never reassigned.
     */
    private final IDfSession m_session;

    public ObjectPathFactory(IDfSession session)
    {
        // The join point is built at most once per call, only when the tracing guard is true, and
        // the before, after-returning and after-throwing reports all reuse it; each method below
        // follows the same pattern.
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_session = session;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The original throwable is rethrown after tracing, so callers see the same exception.
            // The constructor declares no checked exception, and precise rethrow of the catch
            // parameter lets this compile because the try body throws none.
            throw e;
        }
    }

    /**
     * Single-id form: wraps the id in a one-element list, runs the batch lookup and returns the
     * entry stored under that id. An id that fails the validity check therefore comes back as an
     * empty enumeration rather than null.
     */
    public Enumeration getObjectPaths(IDfId objectId)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, objectId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfList ids = new DfList();
            ids.append(objectId);
            Map map = getObjectPaths(ids);
            Enumeration enumeration = (Enumeration)map.get(objectId);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, objectId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(enumeration, point);
            }
            return enumeration;
        } catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, objectId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns a HashMap from each listed id to its paths; a null list gives an empty map. The map
     * is filled in two passes: the loop stores empty results for invalid and type-12 ids while
     * splitting off the rest, then the two populate calls add the folder and object entries. A
     * repeated id ends up with one entry, the later put replacing the earlier.
     */
    public Map<IDfId, Enumeration> getObjectPaths(IDfList objectIds)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, objectIds);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Map results = new HashMap();
            if(objectIds != null)
            {
                List objectIdForFolders = new ArrayList();
                List objectIdForObjects = new ArrayList();
                for(int n = 0; n < objectIds.getCount(); n++)
                {
                    IDfId objectId = objectIds.getId(n);
                    // A null id, a null-valued id or a non-object id is not resolved. It maps to
                    // an empty enumeration under the id as given, so a null element becomes a null
                    // key, which HashMap accepts.
                    if(objectId != null && !objectId.isNull() && objectId.isObjectId())
                    {
                        // The type part picks the branch. For example, an id with type part 11 is
                        // queued for folder resolution, 12 gets an empty result at once, and any
                        // other value such as 8 is queued for object resolution.
                        int type = objectId.getTypePart();
                        if(type == 12)
                        {
                            Enumeration enumeration = EnumerationAdapter.getEmptyEnumeration();
                            results.put(objectId, enumeration);
                        } else
                        if(type == 11)
                            objectIdForFolders.add(objectId);
                        else
                            objectIdForObjects.add(objectId);
                    } else
                    {
                        results.put(objectId, EnumerationAdapter.getEmptyEnumeration());
                    }
                }

                // Both resolvers run even when their list is empty. Each id went down exactly one
                // branch, so the ids they put cannot collide with the empty entries already
                // stored.
                populatePathsForFolders(results, objectIdForFolders);
                populatePathsForObjects(results, objectIdForObjects);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, objectIds);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(results, point);
            }
            return results;
        } catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, objectIds);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Resolves paths for the type-11 group. One ObjectLocationManager is built over all ids and
     * gives one folder-location lookup. For each id, its own location from that lookup is passed
     * with the same lookup to ObjectsAllFolders.getForFolder.
     */
    private void populatePathsForFolders(Map<IDfId, Enumeration> paths, List<IDfId> objectIdForFolders)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, paths, objectIdForFolders);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            List objectIdAsString = transformIdListIntoStringList(objectIdForFolders);
            ObjectLocationManager objectLocationManager = new ObjectLocationManager(m_session, objectIdAsString);
            // This is the folder-side lookup; the object branch uses getFolderLocationsForObject
            // instead.
            IGetObjectLocationById getObjectLocationById = objectLocationManager.getFolderLocationsForFolder();
            for(IDfId objectId : objectIdForFolders)
            {
                // The lookup is keyed by the string id, matching the strings given to the manager
                // above.
                ObjectLocation objectLocation = getObjectLocationById.get(objectId.getId());
                Enumeration currentPaths = ObjectsAllFolders.getForFolder(getObjectLocationById, objectLocation);
                // Repeated paths are dropped by IgnoreDuplicatesObjectFilter; a new filter
                // instance is created per id, so no filter is shared between ids.
                Enumeration filteredEnumeration = new FilteredEnumeration(currentPaths, new IgnoreDuplicatesObjectFilter());
                paths.put(objectId, filteredEnumeration);
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, paths, objectIdForFolders);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, paths, objectIdForFolders);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Resolves paths for every other valid id. It needs two lookups from one manager, the objects'
     * own locations and the folder locations fetched for objects, and both are built for the whole
     * group before the loop.
     */
    private void populatePathsForObjects(Map<IDfId, Enumeration> paths, List<IDfId> objectIdForObjects)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, paths, objectIdForObjects);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            List objectIdAsString = transformIdListIntoStringList(objectIdForObjects);
            ObjectLocationManager objectLocationManager = new ObjectLocationManager(m_session, objectIdAsString);
            IGetObjectLocationById objectLocations = objectLocationManager.getObjectLocations();
            IGetObjectLocationById getObjectLocationById = objectLocationManager.getFolderLocationsForObject();
            for(IDfId objectId : objectIdForObjects)
            {
                ObjectLocation objectLocation = objectLocations.get(objectId.getId());
                // For each id the chain is ObjectsAllFolders over the folder lookup and the
                // object's location, then IndexedEnumeration, then CompoundEnumeration, then the
                // duplicate filter. Unlike the folder branch, the filter sits on the compound
                // result rather than on a getForFolder result.
                ObjectsAllFolders objectsAllFolders = new ObjectsAllFolders(getObjectLocationById, objectLocation);
                Enumeration indexedEnumeration = new IndexedEnumeration(objectsAllFolders);
                Enumeration compoundEnumeration = new CompoundEnumeration(indexedEnumeration);
                Enumeration filteredEnumeration = new FilteredEnumeration(compoundEnumeration, new IgnoreDuplicatesObjectFilter());
                paths.put(objectId, filteredEnumeration);
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, paths, objectIdForObjects);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this, paths, objectIdForObjects);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Maps each id to its getId string in list order, keeping duplicates; an empty list gives an
     * empty list. Both populate methods use it, whatever the parameter name says.
     */
    private List<String> transformIdListIntoStringList(List<IDfId> objectIdForObjects)
    {
        JoinPoint point = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, objectIdForObjects);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            List objectIdAsString = new ArrayList();
            for(IDfId id : objectIdForObjects)
                objectIdAsString.add(id.getId());

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, objectIdForObjects);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectIdAsString, point);
            }
            return objectIdAsString;
        } catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this, objectIdForObjects);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Only unchecked throwables can reach here, since the body throws no checked
            // exception; precise rethrow lets throw e compile without a throws clause.
            throw e;
        }
    }

    /**
     * Static join-point descriptions, one per traced member, assigned once in the static
     * initializer and shared by all instances. ajc$tjp_5 describes the constructor, and ajc$tjp_0
     * to ajc$tjp_4 describe the five methods in declaration order.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;

    static 
    {
        try
        {
            // Class.forName can throw ClassNotFoundException; the catch passes any failure to
            // rethrow so it leaves class initialization without being declared.
            Factory factory = new Factory("ObjectPathFactory.java", Class.forName("com.seldevia.fc.client.impl.objectpath.ObjectPathFactory"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectPaths", "com.seldevia.fc.client.impl.objectpath.ObjectPathFactory", "com.seldevia.fc.common.IDfId:", "objectId:", "com.seldevia.fc.common.DfException:", "java.util.Enumeration"), 54);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectPaths", "com.seldevia.fc.client.impl.objectpath.ObjectPathFactory", "com.seldevia.fc.common.IDfList:", "objectIds:", "com.seldevia.fc.common.DfException:", "java.util.Map"), 71);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populatePathsForFolders", "com.seldevia.fc.client.impl.objectpath.ObjectPathFactory", "java.util.Map:java.util.List:", "paths:objectIdForFolders:", "com.seldevia.fc.common.DfException:", "void"), 116);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populatePathsForObjects", "com.seldevia.fc.client.impl.objectpath.ObjectPathFactory", "java.util.Map:java.util.List:", "paths:objectIdForObjects:", "com.seldevia.fc.common.DfException:", "void"), 133);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "transformIdListIntoStringList", "com.seldevia.fc.client.impl.objectpath.ObjectPathFactory", "java.util.List:", "objectIdForObjects:", "", "java.util.List"), 152);
            ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.ObjectPathFactory", "com.seldevia.fc.client.IDfSession:", "session:", ""), 40);
        } catch(Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is unchecked and erased, so the throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(...) so their block
        // ends in a throw.
        throw (T)thrown;
    }
}

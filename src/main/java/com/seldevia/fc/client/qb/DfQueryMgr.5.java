package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Hashtable;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Query manager for query builder.
 */
public class DfQueryMgr implements IDfQueryMgr
{
    private DfQueryBuilder m_qb;
    // Maps each known type name to the name of the docbase it was found in
    private Hashtable m_objTypes;
    /**
     * When true and locations exist, user types are collected from the docbase of every location
     * rather than only the default one.
     */
    private boolean m_bMergeObjTypes;
    private static final String[] m_standardTypes;
    private static final String[] m_sysAdminTypes;

    // trace join points
    private static final JoinPoint.StaticPart ajc$tjp_98;
    private static final JoinPoint.StaticPart ajc$tjp_99;
    private static final JoinPoint.StaticPart ajc$tjp_100;
    private static final JoinPoint.StaticPart ajc$tjp_101;
    private static final JoinPoint.StaticPart ajc$tjp_102;
    private static final JoinPoint.StaticPart ajc$tjp_103;
    private static final JoinPoint.StaticPart ajc$tjp_104;
    private static final JoinPoint.StaticPart ajc$tjp_105;
    private static final JoinPoint.StaticPart ajc$tjp_106;

    /**
     * Returns true if the list holds name, ignoring case. A null name matches only a null entry,
     * and an empty list always gives false.
     */
    private boolean findDBName(Vector dbNames, String name)
    {
        JoinPoint jp = null;
        boolean bRet = false;
        try
        {
            // Tracing calls run only while tracing is enabled; with it off the method does only
            // its own work.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_98, this, this, dbNames, name);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // -- <find the specified docbase name within the list> --
            int i = 0;

            while (i < dbNames.size())
            {
                String currName = (String) dbNames.elementAt(i);

                // Both null counts as a match; without this check a null name could never be
                // found.
                if (currName == null && name == null)
                {
                    bRet = true;
                    break;
                }

                if (name != null && currName != null && currName.equalsIgnoreCase(name))
                {
                    bRet = true;
                    break;
                }

                i++;
            }

            // -- </find the specified docbase name within the list> --
            boolean result = bRet;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object o = Conversions.booleanObject(result);
                // jp is still null when tracing was off at entry but is on by now, so the join
                // point is built here to pair with the after-returning call.
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_98, this, this, dbNames, name);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_98, this, this, dbNames, name);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            // The original throwable is passed on unchanged after the tracing call.
            throw e;
        }

    }

    /**
     * Rebuilds the map of type name to docbase name from the user types, the standard types, the
     * admin types and the system types the docbase has. Does nothing when there is no session.
     */
    private void updateTypeList()
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_99, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // -- <Update the type list of users, standard and system types> --
            IDfSession session = getSession();

            if (session != null)
            {
                try
                {
                    // -- <setup> --
                    String dbName = getDocbaseName(session), name;
                    DfQueryClause locClause = null;
                    DfQueryLocationLeaf locLeaf = null;
                    int numLocs = getLocationCount(), i, clauseSize;
                    IDfSession relatedSession = null;
                    Vector dbNames = new Vector();

                    // -- </setup> --

                    // Clear our type list, we're about to rebuild it
                    m_objTypes = new Hashtable();

                    // -- <the user types> --
                    if (!m_bMergeObjTypes || numLocs <= 0)
                    {
                        // We're not merging types, or we have no locations
                        // Add the types from the default database, with docbase dbName
                        addUserTypes(session, dbName, m_objTypes);
                    }
                    else
                    {
                        // We're merging types over the locations
                        // Loop over the databases, adding all of the types
                        locClause = (DfQueryClause) m_qb.getChild(9);
                        clauseSize = locClause.size();

                        for (i = 0; i < clauseSize; i++)
                        {
                            locLeaf = (DfQueryLocationLeaf) locClause.getChild(i);
                            name = locLeaf.getDocbaseName();
                            // A location may carry its own session; when it does, that session is
                            // used for its docbase instead of the default one.
                            relatedSession = locLeaf.getSession();

                            // The location does not have a custom session, use
                            // the default session
                            if (relatedSession == null)
                            {
                                relatedSession = session;
                            }

                            // Without a docbase name on the location, take it
                            // from the session
                            if (name == null || name.length() == 0)
                            {
                                // An empty or missing docbase name on the location is taken from
                                // the session it will be queried through.
                                name = getDocbaseName(relatedSession);
                            }

                            // Add all of the type names in the related session,
                            // if the docbase name isn't in our list
                            if (!findDBName(dbNames, name))
                            {
                                addUserTypes(relatedSession, name, m_objTypes);
                                dbNames.addElement(name);
                            }
                        }
                    }
                    // -- </the user types> --

                    // Add all of the standard types
                    for (i = 0; i < m_standardTypes.length; i++)
                    {
                        // Standard types are put after the user types and overwrite any user type
                        // of the same name, always mapping to the default docbase even when
                        // merging over locations.
                        m_objTypes.put(m_standardTypes[i], dbName);
                    }

                    // Admin types are added only when the session's user is a system
                    // administrator.
                    if (session.getUser(null).isSystemAdmin())
                    {
                        for (i = 0; i < m_sysAdminTypes.length; i++)
                        {
                            m_objTypes.put(m_sysAdminTypes[i], dbName);
                        }
                    }

                    // add the further system types the docbase defines
                    name = "dmi_dd_attr_info";
                    addNewSystemTypes(session, dbName, name);
                    name = "dmi_dd_type_info";
                    addNewSystemTypes(session, dbName, name);
                    name = "dmi_dd_common_info";
                    addNewSystemTypes(session, dbName, name);
                    name = "dm_category";
                    addNewSystemTypes(session, dbName, name);
                    name = "dm_taxonomy";
                    addNewSystemTypes(session, dbName, name);
                    name = "dm_email_message";
                    addNewSystemTypes(session, dbName, name);
                    name = "dm_cache_config";
                    addNewSystemTypes(session, dbName, name);
                }
                catch (DfException dfex)
                {
                }
            }
            // -- </Update the type list of users, standard and system types> --

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_99, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_99, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Puts objectType into the table, mapped to docbaseName, only when the session finds the type.
     * An exception from the lookup is passed on.
     */
    private void addNewSystemTypes(IDfSession session, String docbaseName, String objectType) throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_100, this, this, new Object[] { session, docbaseName, objectType });
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            if (session.getType(objectType) != null)
            {
                m_objTypes.put(objectType, docbaseName);
            }

            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_100, this, this, new Object[] { session, docbaseName, objectType });
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_100, this, this, new Object[] { session, docbaseName, objectType });
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Adds each user type name of the docbase dbName to typesTable, mapped to dbName, using the
     * session related to that docbase. Returns false for a null session or when the query fails;
     * the failure is logged, not thrown.
     */
    private boolean addUserTypes(IDfSession session, String dbName, Hashtable typesTable)
    {
        JoinPoint jp = null;
        boolean bRet = false;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_101, this, this, new Object[] { session, dbName, typesTable });
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // -- <Add the user types> --
            if (session != null)
            {
                // Locks the session object so that threads also locking it do not run queries on
                // it at the same time.
                synchronized (session)
                {
                    IDfSession relatedSession;
                    IDfCollection queryColl = null;
                    try
                    {
                        // -- <Add the user types to the hashtable> --
                        relatedSession = session.getRelatedSession(dbName);

                        DfQuery query = new DfQuery();

                        // LIKE 'dm%' leaves out every type whose name starts with dm; those are
                        // added separately as standard, admin or system types.
                        query.setDQL("select all name from " + "dm_type where name not like 'dm%' " + "order by name");
                        queryColl = query.execute(relatedSession, 2);

                        while (queryColl.next())
                        {
                            String typeName = queryColl.getString("name");

                            // Only a type name not yet in the table is stored, so when several
                            // docbases define the same user type the first docbase added keeps it.
                            if (!typesTable.containsKey(typeName))
                            {
                                typesTable.put(typeName, dbName);
                            }
                        }

                        // Reached only if the whole result was read, so a failed query or fetch
                        // leaves true unset and the method returns false.
                        bRet = true;
                    }
                    catch (DfException dfe)
                    {
                        DfLogger.warn(this, "addUserTypes", null, dfe);
                    }
                    finally
                    {
                        // -- </Add the user types to the hashtable> --
                        try
                        {
                            // The collection is closed even when the query or a fetch failed. A
                            // close failure is only logged, so the return value still reflects the
                            // read.
                            if (queryColl != null)
                            {
                                queryColl.close();
                            }
                        }
                        catch (DfException dfe2)
                        {
                            DfLogger.warn(this, "addUserTypes", null, dfe2);
                        }
                    }
                }
            }
            // -- </Add the user types> --
            boolean result = bRet;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object o = Conversions.booleanObject(result);
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_101, this, this, new Object[] { session, dbName, typesTable });
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_101, this, this, new Object[] { session, dbName, typesTable });
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Returns the docbase name stored for objType by the last type list rebuild, or null.
     */
    private String findTypeDocbase(String objType)
    {
        JoinPoint jp = null;
        String ret = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_102, this, this, objType);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // -- <Find the matching docbase through the hashtable> --
            if (objType != null)
            {
                // The null check matters because Hashtable rejects a null key. An unknown type
                // also yields null.
                ret = (String) m_objTypes.get(objType);
            }
            // -- </Find the matching docbase through the hashtable> --
            String result = ret;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object o = result;
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_102, this, this, objType);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_102, this, this, objType);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Removes the children of parent from iStart through iEnd, both inclusive; an iEnd of -1 means
     * the last child. Returns false without removing anything when parent is null or either index
     * is out of range.
     */
    private final boolean removeComponents(int iStart, int iEnd, DfQueryComposite parent)
    {
        JoinPoint jp = null;
        boolean bRet = false;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_103, this, this,
                        new Object[] { Conversions.intObject(iStart), Conversions.intObject(iEnd), parent });
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // -- <Validate all arguments> --
            if (parent == null)
            {
                bRet = false;
                boolean result = bRet;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    Object o = Conversions.booleanObject(result);
                    if (jp == null)
                    {
                        jp = Factory.makeJP(ajc$tjp_103, this, this,
                                new Object[] { Conversions.intObject(iStart), Conversions.intObject(iEnd), parent });
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
                }
                return result;
            }
            else
            {
                if (iStart < 0)
                {
                    bRet = false;
                    boolean result = bRet;
                    if (BaseTracingAspect.ajc$if_0())
                    {
                        TracingAspect tracingAspect = TracingAspect.aspectOf();
                        Object o = Conversions.booleanObject(result);
                        if (jp == null)
                        {
                            jp = Factory.makeJP(ajc$tjp_103, this, this,
                                    new Object[] { Conversions.intObject(iStart), Conversions.intObject(iEnd), parent });
                        }
                        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                o, jp);
                    }
                    return result;
                }
                else
                {
                    int parentSize = parent.size();
                    int parentStart = iStart;
                    int parentEnd = iEnd;

                    // -1 stands for the last component
                    if (iEnd == -1)
                    {
                        parentEnd = parentSize - 1;
                    }
                    // An empty parent always fails here: parentStart is at least 0, which is not
                    // below a size of 0. An iEnd below -1 also fails through parentEnd < 0.
                    if (parentStart >= parentSize || parentEnd >= parentSize
                            || parentEnd < 0)
                    {
                        bRet = false;
                        boolean result = bRet;
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect tracingAspect = TracingAspect.aspectOf();
                            Object o = Conversions.booleanObject(result);
                            if (jp == null)
                            {
                                jp = Factory.makeJP(ajc$tjp_103, this, this,
                                        new Object[] { Conversions.intObject(iStart), Conversions.intObject(iEnd), parent });
                            }
                            tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                    o, jp);
                        }
                        return result;
                    }
                    else
                    {
                        // If iEnd is zero or more but below iStart, the count is zero or less,
                        // nothing is removed, and true is still returned.
                        int numberComponents = (parentEnd - parentStart + 1);

                        // -- <Remove the components from parentStart through parentEnd> --
                        for (int i = 0; i < numberComponents; i++)
                        {
                            parent.remove(parentStart);
                        }

                        bRet = true;
                    }
                }
            }

            // -- </Validate all arguments> --

            boolean result = bRet;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object o = Conversions.booleanObject(result);
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_103, this, this,
                            new Object[] { Conversions.intObject(iStart), Conversions.intObject(iEnd), parent });
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_103, this, this,
                            new Object[] { Conversions.intObject(iStart), Conversions.intObject(iEnd), parent });
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Returns child index of the clause at clauseIndex in the query builder, or null when that
     * clause is missing.
     */
    private final DfQueryComponent getLeaf(int clauseIndex, int index)
    {
        JoinPoint jp = null;
        DfQueryComponent ret = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_104, this, this, Conversions.intObject(clauseIndex), Conversions.intObject(index));
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            DfQueryClause clause = (DfQueryClause) m_qb.getChild(clauseIndex);
            if (clause != null)
            {
                ret = clause.getChild(index);
            }
            DfQueryComponent result = ret;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object o = result;
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_104, this, this, Conversions.intObject(clauseIndex), Conversions.intObject(index));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_104, this, this, Conversions.intObject(clauseIndex), Conversions.intObject(index));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Returns the index of the first hidden column in the select clause.
     * Returns -1 if the query doesn't have any hidden columns.
     * 
     * @return int
     */
    private int firstHiddenColIndex()
    {
        JoinPoint jp = null;
        int ret = -1;

        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_105, this, this);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // Child 0 of the query builder is the select clause.
            DfQueryClause clause = (DfQueryClause) m_qb.getChild(0);
            if (clause != null)
            {
                int i = 0, size = clause.size();
                DfQueryComponent comp = null;
                for (; i < size; ++i)
                {
                    comp = clause.getChild(i);
                    if (comp != null)
                    {
                        // A component that is not serializable counts as hidden. Null children are
                        // skipped, not treated as hidden.
                        if (!comp.getSerializable())
                        {
                            ret = i;
                            break;
                        }
                    }
                }
            }
            int result = ret;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                Object o = Conversions.intObject(result);
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_105, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_105, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Keeps the docbase scope up to the first dot; a scope "repo.svc" gives "repo", and a scope
     * with no dot is returned unchanged.
     */
    static String getDocbaseName(IDfSession session) throws DfException// remove service name from
                                                          // docbase name
    {
        JoinPoint jp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                jp = Factory.makeJP(ajc$tjp_106, null, null, session);
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            String dbName = session.getDocbaseScope();
            // A null scope would throw here, and the caller gets it as a thrown exception.
            int n = dbName.indexOf(".");

            if (n >= 0)
            {
                dbName = dbName.substring(0, n);
            }
            String result = dbName;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_106, null, null, session);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (jp == null)
                {
                    jp = Factory.makeJP(ajc$tjp_106, null, null, session);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * The type parameter lets any throwable, checked or not, be thrown from a caller with no
     * throws clause; the cast is unchecked, so no type test happens at run time, and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T
	{
        // rethrows any throwable without declaring it
		throw (T)e;
	}
}

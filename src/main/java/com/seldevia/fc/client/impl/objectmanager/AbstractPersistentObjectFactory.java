/*
 * Holds one CompoundClassMgr per factory, built for the docbase given to the constructor, and
 * exposes it to subclasses. Class registration and compound-class lookup both go through that
 * manager. Lookup chooses the implementation-class path or the interface-extension path depending
 * on whether an extra interface name is supplied. Resolved classes are instantiated reflectively,
 * and instantiation or cast failures surface as DfException.
 */
package com.seldevia.fc.client.impl.objectmanager;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap;
import com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassEntry;
import com.seldevia.fc.client.impl.bof.compoundclass.CompoundClassMgr;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;

abstract class AbstractPersistentObjectFactory
  implements IPersistentObjectFactory
{

    protected AbstractPersistentObjectFactory(String docbase)
    {
        // Bound to the docbase here, so registrations made through this factory and later lookups
        // share the same manager.
        m_compoundClassMgr = new CompoundClassMgr(docbase);
    }

    public final void registerClass(String typeName, String className)
    {
        getCompoundClassMgr().registerClass(typeName, className);
    }

    public abstract AspectMgr getAspectMgr();


    protected final CompoundClassMgr getCompoundClassMgr()
    {
        return m_compoundClassMgr;
    }

    protected final CompoundClassEntry getCompoundClassEntry(
           ISession session, ILiteType type, AspectTypeInfoMap aspectMap,
           String extraInterfaceName)
        throws DfException
    {
        // A null name means no extra interface, so the plain implementation class for the type and
        // aspects is returned.
        if(extraInterfaceName == null)
            return getCompoundClassMgr().getImpClass(session, type, aspectMap);
        else
            return getCompoundClassMgr().getInterfaceExtClass(session, type, extraInterfaceName, aspectMap);
    }

    protected final IPersistentObject newObjectInstance(Class clazz)
        throws DfException
    {
        IPersistentObject po;
        try
        {
            // The cast is inside the try, so a class not implementing IPersistentObject is
            // reported as a bad class too.
            po = (IPersistentObject)clazz.newInstance();
        } catch(InstantiationException e)
        {
            // All three failures name the offending class and the expected interface, keeping the
            // cause.
            throw DfException.newBadClassException(clazz.getName(), IDfPersistentObject.class.getName(), e);
        } catch(IllegalAccessException e)
        {
            throw DfException.newBadClassException(clazz.getName(), IDfPersistentObject.class.getName(), e);
        } catch(ClassCastException e)
        {
            throw DfException.newBadClassException(clazz.getName(), IDfPersistentObject.class.getName(), e);
        }
        return po;
    }

    private CompoundClassMgr m_compoundClassMgr;
}

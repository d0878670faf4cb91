/*
 * Keeps a search interface's aliases by name, along with the conditions registered per alias name,
 * and resolves a possibly dotted alias name into a RetrievedAliasInformation. Resolution starts at
 * this interface. At each dot it crosses an alias whose EOS mapping is a SearchInterfaceMapping
 * into the interface that mapping names, gathering the conditions of every alias it passes.
 * Aliases and conditions must be added before retrieveAlias runs, because it reads both maps
 * directly.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl;

import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.DocumentumType;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAlias;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.SpecialValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A search interface: its aliases by name. An alias name may go through other interfaces
 * ("contact.address.city"): each part but the last names an alias mapped to another interface.
 */
public class SearchInterfaceImpl implements ISearchInterface
{
    private final String m_name;
    /**
     * Keyed by alias name, so a second alias with the same name replaces the first; insertion
     * order is kept.
     */
    private final Map<String, IAlias> m_aliases = new LinkedHashMap<String, IAlias>();
    private IAlias m_defaultAlias;
    private DocumentumType m_rootType;
    /** Conditions that come with an alias, by alias name. */
    private final Map<String, List<SpecialValue>> m_specialValues = new LinkedHashMap<String, List<SpecialValue>>();

    public SearchInterfaceImpl(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public void addAlias(IAlias alias)
    {
        m_aliases.put(alias.getName(), alias);
    }

    public IAlias getDefaultAlias()
    {
        return m_defaultAlias;
    }

    public void setDefaultAlias(IAlias alias)
    {
        m_defaultAlias = alias;
    }

    public DocumentumType getRootType()
    {
        return m_rootType;
    }

    public void setRootType(DocumentumType rootType)
    {
        m_rootType = rootType;
    }

    /**
     * Records a condition that comes with the alias of the given name: whenever the alias is used,
     * the condition is added to the query.
     */
    public void addNeededSpecialValue(String aliasName, SpecialValue specialValue)
    {
        List<SpecialValue> values = m_specialValues.get(aliasName);
        if (values == null)
        {
            values = new ArrayList<SpecialValue>();
            m_specialValues.put(aliasName, values);
        }
        // One alias name may carry several conditions, kept in the order they were added.
        values.add(specialValue);
    }

    /**
     * @return the conditions that come with the alias of the given name (empty when none)
     */
    public List<SpecialValue> getNeededSpecialValues(String aliasName)
    {
        List<SpecialValue> values = m_specialValues.get(aliasName);
        // A fresh list is returned in both cases, so callers can change it without altering the
        // stored conditions.
        return values == null ? new ArrayList<SpecialValue>() : new ArrayList<SpecialValue>(values);
    }

    public RetrievedAliasInformation retrieveAlias(String aliasName)
    {
        List<SpecialValue> needed = new ArrayList<SpecialValue>();
        List<IAlias> path = new ArrayList<IAlias>();
        StringBuilder pathNames = new StringBuilder();
        ISearchInterface current = this;
        String rest = aliasName;
        while (true)
        {
            // The whole remaining name is tried first, so an alias whose own name contains a dot
            // wins over splitting at that dot. The casts require every interface reached to be a
            // SearchInterfaceImpl, or a ClassCastException is thrown.
            IAlias alias = ((SearchInterfaceImpl) current).m_aliases.get(rest);
            if (alias != null)
            {
                needed.addAll(((SearchInterfaceImpl) current).getNeededSpecialValues(rest));
                // Example: from interface I, "address.city", where "address" maps to interface A
                // holding "city". This crosses once and returns alias city with path
                // "address.city", isMany true and no suffix.
                return new RetrievedAliasInformation(alias, pathNames.append(rest).toString(), needed, !path.isEmpty(), null);
            }
            int dot = rest.indexOf('.');
            // No dot is left and no alias has this name, so the name cannot be resolved.
            if (dot < 0)
                return null;
            IAlias step = ((SearchInterfaceImpl) current).m_aliases.get(rest.substring(0, dot));
            // The part before the first dot names no alias here, so resolution fails.
            if (step == null)
                return null;
            IAliasMapping mapping = step.getMapping(IAliasMapping.TargetBackend.EOS);
            if (!(mapping instanceof SearchInterfaceMapping))
            {
                // The step leads to no other interface, so resolution stops here and the text
                // after the first dot comes back as the user-defined suffix. Example:
                // "title.lower" with title a plain alias gives alias title, path "title" and
                // suffix "lower".
                needed.addAll(((SearchInterfaceImpl) current).getNeededSpecialValues(step.getName()));
                return new RetrievedAliasInformation(step, pathNames.append(step.getName()).toString(), needed,
                        !path.isEmpty(), rest.substring(dot + 1));
            }
            needed.addAll(((SearchInterfaceImpl) current).getNeededSpecialValues(step.getName()));
            path.add(step);
            pathNames.append(step.getName()).append('.');
            // The next round looks up the rest of the name in the mapped interface, with the
            // conditions of this step already gathered.
            current = ((SearchInterfaceMapping) mapping).getMappedSearchInterface();
            rest = rest.substring(dot + 1);
        }
    }
}

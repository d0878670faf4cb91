package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.DfAspectOperationException;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies the rules between aspects to an aspect set. The rules come from the aspect relations:
 * relation 1 ("dominates") puts the parent aspect's class below the child's, where "*" stands for
 * any aspect and "TBO"/"TBO*" for the type's own class; relation 2 ("excludes") forbids the two
 * aspects on one object.
 */
final class AspectRulesProcessor
{
    private AspectRulesProcessor()
    {
    }

    /**
     * Every aspect of the set must be a known aspect type.
     */
    static void checkCategoryCompatibility(ISession session, AspectSet set, AspectInfoCache cache) throws DfException
    {
        // Stops at the first aspect with no type info; the set itself is not changed.
        for (String aspect : set.readOnlyAspects())
        {
            if (cache.getAspectTypeInfo(session, aspect) == null)
                throw DfAspectOperationException.makeUnknownAspectException(aspect, session.getDocbaseName());
        }
    }

    /**
     * No two aspects of the set may exclude each other.
     */
    static void checkAspectCompatibility(ISession session, AspectSet set, AspectInfoCache cache) throws DfException
    {
        for (AspectRelationInfo relation : cache.getAspectRelations(session))
        {
            // Dominate relations are used only by enforceDominateRules.
            if (relation.getRelationType() != EXCLUDES)
                continue;
            // Both orders of each pair are tried, so a rule between x and y fires whatever their
            // place in the set. A "*" parent fires only when some other aspect is present: {x}
            // alone passes a "*" excludes x rule, while {x, y} fails it.
            for (String a : set.readOnlyAspects())
            {
                for (String b : set.readOnlyAspects())
                {
                    if (!a.equals(b) && matches(relation.getParent(), a) && matches(relation.getChild(), b))
                        throw DfAspectOperationException.makeIncompatibleAspectException(b, a);
                }
            }
        }
    }

    /**
     * Orders the set: aspects that dominate the type's class first, then the others in their
     * present order, then aspects that every aspect dominates.
     */
    static void enforceDominateRules(ISession session, AspectSet set, AspectInfoCache cache) throws DfException
    {
        List<AspectRelationInfo> relations = cache.getAspectRelations(session);
        List<String> first = new ArrayList<String>();
        List<String> middle = new ArrayList<String>();
        List<String> last = new ArrayList<String>();
        for (String aspect : set.readOnlyAspects())
        {
            boolean dominatesType = false;
            boolean dominatedByAll = false;
            for (AspectRelationInfo relation : relations)
            {
                if (relation.getRelationType() != DOMINATES)
                    continue;
                String child = relation.getChild();
                if (aspect.equals(relation.getParent()) && (child.equals("TBO") || child.equals("TBO*")))
                    dominatesType = true;
                if ("*".equals(relation.getParent()) && aspect.equals(child))
                    dominatedByAll = true;
            }
            // Dominating the type wins over being dominated by all. For example, with a dominates
            // TBO and * dominates b, [a, b, c] becomes [a, c, b]; the order within each group is
            // kept.
            if (dominatesType)
                first.add(aspect);
            else if (dominatedByAll)
                last.add(aspect);
            else
                middle.add(aspect);
        }
        List<String> ordered = new ArrayList<String>(first);
        ordered.addAll(middle);
        ordered.addAll(last);
        // setOrder does not check finalizeSet, so this reorders a finalized set too.
        set.setOrder(ordered);
    }

    /**
     * Returns the aspects that a copy of the object keeps.
     */
    static AspectSet enforceCopyPolicy(ISession session, AspectInfoCache cache, AspectSet set) throws DfException
    {
        AspectSet result = new AspectSet();
        for (String aspect : set.readOnlyAspects())
        {
            AspectTypeInfo info = cache.getAspectTypeInfo(session, aspect);
            // An aspect with no type info is dropped, and any non-zero policy keeps the aspect;
            // the result keeps the input order and is finalized.
            if (info != null && info.getCopyPolicy() != 0)
                result.add(aspect);
        }
        result.finalizeSet();
        return result;
    }

    /**
     * Returns the aspects that a new version of the object keeps.
     */
    static AspectSet enforceVersioningPolicy(ISession session, AspectInfoCache cache, AspectSet set) throws DfException
    {
        AspectSet result = new AspectSet();
        for (String aspect : set.readOnlyAspects())
        {
            AspectTypeInfo info = cache.getAspectTypeInfo(session, aspect);
            // As in enforceCopyPolicy, but with the versioning policy.
            if (info != null && info.getVersioningPolicy() != 0)
                result.add(aspect);
        }
        result.finalizeSet();
        return result;
    }

    private static boolean matches(String pattern, String aspect)
    {
        return "*".equals(pattern) || pattern.equals(aspect);
    }

    private static final int DOMINATES = 1;
    private static final int EXCLUDES = 2;
}

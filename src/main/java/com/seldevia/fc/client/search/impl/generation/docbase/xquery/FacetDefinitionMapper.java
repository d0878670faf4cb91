/*
 * Rewrites facet definitions so that each attribute becomes a query path string for XQuery
 * generation. mapAttributeNames sends each definition through mapAttributeName. That method builds
 * the result on a copy and fills it with the paths that addUniqueAttributesPath collects from the
 * definition and its chain of sub-facets. Each path comes from getAttributePath, which prefers an
 * XML mapping found through the search interfaces for the type and query context given to the
 * constructor, and otherwise uses the path from DftxmlMappingUtils. Each method and the
 * constructor also call tracing hooks, but only while the tracing guard returns true.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.search.DfFacetDefinition;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.EosMappingLoader;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.IAliasMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.ISearchInterface;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.RetrievedAliasInformation;
import com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.impl.XmlMapping;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.common.DftxmlMappingUtils;
import com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation.PathNodeVisitorFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Both instance fields are set only in the constructor and only read afterwards, so one mapper can
 * serve many calls for the same type and context.
 */
class FacetDefinitionMapper
{
    /**
     * Type passed to EosMappingLoader to select the search interfaces; it is read on every
     * getAttributePath call.
     */
    private String m_type;
    /**
     * Supplies the session manager and source name for the same search-interface lookup.
     */
    private QueryContext m_queryContext;
    /**
     * Static join-point descriptors, built once in the static initializer: descriptors 0 to 3
     * belong to the four methods in declaration order, and descriptor 4 to the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;

    FacetDefinitionMapper(final String pType, final QueryContext pQueryContext) {
        // The point stays null until a hook needs it, so no join-point object is built while
        // tracing is off, and one object is reused for the before and after hooks of the same
        // call.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, pType, pQueryContext);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_type = pType;
            this.m_queryContext = pQueryContext;
            // The guard is read again after the body, so the after-returning hook can fire even if
            // the before hook did not; the null check then builds the point at that moment.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, pType, pQueryContext);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e) {
            // Any failure is reported to the after-throwing hook and then rethrown as the same
            // object; the constructor declares no checked exceptions, so only unchecked ones can
            // reach here.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, pType, pQueryContext);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    public DfFacetDefinition mapAttributeName(final DfFacetDefinition pFacetDefinition, final IDfSession pSession) throws DfSearchException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, pFacetDefinition, pSession);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Fresh list shared by the whole recursive walk in addUniqueAttributesPath; it ends up
            // holding every collected path once.
            final List<String> aUniqueAttributePath = new ArrayList<String>();
            // Paths are gathered from pFacetDefinition, while setAttributes is applied only to the
            // object returned by copy().
            final DfFacetDefinition aFacetDefinition = pFacetDefinition.copy();
            this.addUniqueAttributesPath(pFacetDefinition, aUniqueAttributePath, pSession);
            // The copy's attributes become the flattened paths of this definition plus every
            // nested sub-facet, in first-seen order. For example, attributes [a, b] with a
            // sub-facet of [b, c] give [p(a), p(b), p(c)].
            aFacetDefinition.setAttributes(aUniqueAttributePath);
            final DfFacetDefinition anOut = aFacetDefinition;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, pFacetDefinition, pSession);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(anOut, point);
            }
            return anOut;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, pFacetDefinition, pSession);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Java's precise rethrow lets a Throwable be rethrown here because the try body can
            // only throw DfSearchException or unchecked exceptions.
            throw e;
        }
    }
    
    public List<DfFacetDefinition> mapAttributeNames(final Iterable<DfFacetDefinition> pSetOfFacetDefinitions, final IDfSession pSession) throws DfSearchException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, pSetOfFacetDefinitions, pSession);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final List<DfFacetDefinition> aSetOfFacetDefinitions = new ArrayList<DfFacetDefinition>();
            // Produces one output per input, in iteration order. An empty iterable gives an empty
            // list, and an exception from any element ends the whole call without returning the
            // partial list.
            for (final DfFacetDefinition aFacetDefinition : pSetOfFacetDefinitions) {
                aSetOfFacetDefinitions.add(this.mapAttributeName(aFacetDefinition, pSession));
            }
            final List<DfFacetDefinition> anOut = aSetOfFacetDefinitions;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, pSetOfFacetDefinitions, pSession);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(anOut, point);
            }
            return anOut;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, pSetOfFacetDefinitions, pSession);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    private void addUniqueAttributesPath(final DfFacetDefinition definition, final List<String> attributesPath, final IDfSession pSession) throws DfSearchException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { definition, attributesPath, pSession });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Raw list; its elements are treated as String in the loop below.
            final List attributes = definition.getAttributes();
            if (attributes.isEmpty()) {
                // Without explicit attributes the facet name itself is the attribute
                final String anAttributePath = this.getAttributePath(definition.getName(), pSession);
                // Duplicates are dropped by string equality using a linear contains, keeping the
                // first occurrence. Two different names that resolve to the same path therefore
                // give a single entry.
                if (!attributesPath.contains(anAttributePath)) {
                    attributesPath.add(anAttributePath);
                }
            }
            else {
                for (final String attributeName : (List<String>) attributes) {
                    final String anAttributePath = this.getAttributePath(attributeName, pSession);
                    if (!attributesPath.contains(anAttributePath)) {
                        attributesPath.add(anAttributePath);
                    }
                }
            }
            // Depth-first walk: a sub-facet's paths are appended after this level's, into the same
            // shared list, so duplicates across levels are also removed.
            final DfFacetDefinition aSubFacetDefinition = definition.getSubFacetDefinition();
            if (aSubFacetDefinition != null) {
                this.addUniqueAttributesPath(aSubFacetDefinition, attributesPath, pSession);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { definition, attributesPath, pSession });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { definition, attributesPath, pSession });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    private String getAttributePath(final String attribute, final IDfSession session) throws DfSearchException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, attribute, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String anAttributePath;
            try {
                // The interface list is fetched again for every attribute; nothing is cached in
                // this class.
                final List aSetOfSearchInterfaces = EosMappingLoader.getInstance().getInterface(this.m_type, this.m_queryContext.getSessionManager(), this.m_queryContext.getSourceName());
                final Iterator anItOnSearchInterfaces = aSetOfSearchInterfaces.iterator();
                RetrievedAliasInformation aliasInformation = null;
                // The first search interface that knows the attribute provides the alias
                while (anItOnSearchInterfaces.hasNext() && aliasInformation == null) {
                    final ISearchInterface aSearchInterface = (ISearchInterface) anItOnSearchInterfaces.next();
                    aliasInformation = aSearchInterface.retrieveAlias(attribute);
                }
                if (aliasInformation != null && aliasInformation.getAlias().getMapping(IAliasMapping.TargetBackend.XML) != null) {
                    final XmlMapping aXmlMapping = (XmlMapping)aliasInformation.getAlias().getMapping(IAliasMapping.TargetBackend.XML);
                    // The XML mapping text is turned into a branch of path nodes.
                    // getRootParentNode then walks up to the top node, so the rendered string
                    // covers the whole branch rather than starting part-way down.
                    final ParentNode aSelectAttrParentNode = PathNodeUtils.createBranch(aXmlMapping.getXMLMapping());
                    final ParentNode aRootParentNode = PathNodeUtils.getRootParentNode(aSelectAttrParentNode);
                    anAttributePath = PathNodeVisitorFactory.getStringValue(aRootParentNode);
                }
                else {
                    // Used when no interface knows the attribute, or when the alias found has no
                    // XML mapping; this is the only branch that uses the session.
                    final DftxmlMappingUtils.DftxmlAttributePath aDftxmlAttributePath = DftxmlMappingUtils.getDftxmlAttributePath(attribute, session);
                    anAttributePath = aDftxmlAttributePath.getCompletePath();
                }
            }
            catch (DfException aCause) {
                // A DfException from the lookup or the fallback is wrapped in a DfSearchException.
                // A DfSearchException that is already thrown passes through the outer catch
                // unchanged.
                throw new DfSearchException(aCause);
            }
            final String anOut = anAttributePath;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, attribute, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(anOut, point);
            }
            return anOut;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, attribute, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
    
    /**
     * Generic rethrow: because T is unchecked at the call site, any Throwable, including checked
     * ones, can leave the static initializer without being declared. The RuntimeException return
     * type exists only so the caller can write throw, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T)x;
    }
    
    static {
        // Class.forName can throw a checked ClassNotFoundException, which the catch below passes
        // on through rethrow.
        try {
            final Factory factory = new Factory("FacetDefinitionMapper.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.xquery.FacetDefinitionMapper"));
            // Each descriptor records a member's name, declaring type, parameter types and names,
            // declared exceptions and return type, for the tracing hooks to report.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mapAttributeName", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.FacetDefinitionMapper", "com.seldevia.fc.client.search.DfFacetDefinition:com.seldevia.fc.client.IDfSession:", "pFacetDefinition:pSession:", "com.seldevia.fc.client.search.DfSearchException:", "com.seldevia.fc.client.search.DfFacetDefinition"), 40);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mapAttributeNames", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.FacetDefinitionMapper", "java.lang.Iterable:com.seldevia.fc.client.IDfSession:", "pSetOfFacetDefinitions:pSession:", "com.seldevia.fc.client.search.DfSearchException:", "java.util.List"), 50);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addUniqueAttributesPath", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.FacetDefinitionMapper", "com.seldevia.fc.client.search.DfFacetDefinition:java.util.List:com.seldevia.fc.client.IDfSession:", "definition:attributesPath:pSession:", "com.seldevia.fc.client.search.DfSearchException:", "void"), 62);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAttributePath", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.FacetDefinitionMapper", "java.lang.String:com.seldevia.fc.client.IDfSession:", "attribute:session:", "com.seldevia.fc.client.search.DfSearchException:", "java.lang.String"), 95);
            ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.docbase.xquery.FacetDefinitionMapper", "java.lang.String:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "pType:pQueryContext:", ""), 33);
        }
        catch (Throwable x) {
            throw rethrow(x);
        }
    }
}

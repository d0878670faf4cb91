package com.seldevia.xml;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.xml.common.DfChunkingAction;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Output handler that gathers repeating attribute values per node mapping key and later copies
 * them onto each node's operation object.
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements
        IDfNodeTreeBuilder

{
    protected IOperation m_operation;

    protected StringWriter m_currentWriter;

    // Holds the list of all repeating attrs per node.
    // { key=DfNodeMappingKey value=[key=attrName value=IDfList] }
    private HashMap m_nodeMappingKeyRepAttrs;

    // Internal doctype entity mapping declared in the parsed file
    // { key=entity reference value=replacement text }
    private Hashtable m_internalDoctypeDeclHash;

    /**
     * There is one static join point part per traced method, shared by that method's before,
     * after-returning and after-throwing calls.
     */
    private static final JoinPoint.StaticPart ajc$tjp_80;
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;

    /**
     * Closes the current writer.
     */
    @Override
    public void close()
    {
        JoinPoint point = null;
        try
        {
            // The tracing check runs again at each stage, so if its result changes during a call,
            // an after call can fire without a matching before call.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built at most once per call, and only when tracing needs it.
                if (point == null) point = Factory.makeJP(ajc$tjp_80, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                m_currentWriter.close();
            }
            catch (IOException e)
            {
                // Callers of close see only unchecked exceptions, since the interface method
                // declares none.
                throw new RuntimeException(e);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_80, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_80, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The catch parameter is final, so this rethrow only passes on what the try block can
            // throw, and the method keeps its declared exceptions.
            throw throwable;
        }
    }

    private String replaceInternalEntity(String value)
    {
        // The untouched input is kept so every tracing call reports the argument as passed, not
        // the rewritten value.
        String original = value;
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_81, this, this, original);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // With no internal doctype declarations, the value comes back unchanged.
            if (m_internalDoctypeDeclHash != null)
            {
                // replaces the first occurrence of each declared entity
                Enumeration keys = m_internalDoctypeDeclHash.keys();
                // Hashtable enumeration order is unspecified. If one replacement text contains
                // another entity key, whether that key is also replaced depends on the order. For
                // example, with "&a;" mapped to "&b;" and "&b;" mapped to "x", the value "&a;"
                // becomes "x" or "&b;".
                while (keys.hasMoreElements())
                {
                    String key = (String) keys.nextElement();
                    // Only the first match of each key is replaced. With "&x;" mapped to "y", "a
                    // &x; b &x;" becomes "a y b &x;". A null value throws here whenever the map
                    // exists.
                    int index = value.indexOf(key);
                    if (index != -1)
                    {
                        String replacement = (String) m_internalDoctypeDeclHash.get(key);
                        String firstPart = value.substring(0, index);
                        String lastPart = value.substring(index + key.length());
                        value = firstPart + replacement + lastPart;
                    }
                }
            }
            String result = value;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_81, this, this, original);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_81, this, this, original);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public String generateChunkID(String basename, int hashcode)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int is boxed so it can go in the join point argument array.
                if (point == null) point = Factory.makeJP(ajc$tjp_82, this, this, basename, Conversions.intObject(hashcode));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = DfChunkingAction.generateUniqueName(basename, hashcode);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_82, this, this, basename, Conversions.intObject(hashcode));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_82, this, this, basename, Conversions.intObject(hashcode));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public String getSessionID() throws Exception
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_83, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Requires m_operation and its session to be set, or this throws.
            String sessionId = m_operation.getSession().getSessionId();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_83, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sessionId, point);
            }
            return sessionId;
        } catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_83, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private void handleRepeatingAttrs(DfNodeMappingKey nodeKey,
                                      String attrName, IDfValue attrVal) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_84, this, this, new Object[]{nodeKey, attrName, attrVal});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Requires m_nodeMappingKeyRepAttrs to be set before the first call.
            HashMap attrs = (HashMap) m_nodeMappingKeyRepAttrs.get(nodeKey);
            // The per-node map and the per-attribute list are created on first use, so this is
            // never called with a null entry stored.
            if (attrs == null)
            {
                attrs = new HashMap();
                m_nodeMappingKeyRepAttrs.put(nodeKey, attrs);
            }
            IDfList currentValues = (IDfList) attrs.get(attrName);
            if (currentValues == null)
            {
                currentValues = new DfList();
                attrs.put(attrName, currentValues);
            }
            // Values are kept in call order and duplicates are kept.
            currentValues.append(attrVal);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_84, this, this, new Object[]{nodeKey, attrName, attrVal});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_84, this, this, new Object[]{nodeKey, attrName, attrVal});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private void setRepeatingAttrsOnNodes() throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_85, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Set keySet = m_nodeMappingKeyRepAttrs.keySet();
            Iterator iter = keySet.iterator();
            while (iter.hasNext())
            {
                DfNodeMappingKey key = (DfNodeMappingKey) iter.next();
                // Each collected key must map to a DfOperationNode, or the cast throws and the
                // remaining keys are skipped.
                DfOperationObject operationObject = ((DfOperationNode) getNodeMappingValue(key)).getOperationObject();
                // repAttrs = { key=attrName value=valuesList }
                HashMap repAttrs = (HashMap) m_nodeMappingKeyRepAttrs.get(key);
                // Entries come only from handleRepeatingAttrs, which never stores null. The check
                // only guards against other writers.
                if (repAttrs != null)
                {
                    // iterating over a set of attr names
                    Set attrs = repAttrs.keySet();
                    Iterator attrsIter = attrs.iterator();
                    // Attribute names come out in HashMap order, so the order in which they are
                    // set is unspecified.
                    while (attrsIter.hasNext())
                    {
                        String attrName = (String) attrsIter.next();
                        IDfList attrValues = (IDfList) repAttrs.get(attrName);
                        // The persistent properties are fetched again for each attribute and must
                        // be a DfBasicAttributes. Each attribute receives its whole collected list
                        // in one call.
                        DfBasicAttributes basicAttrs =
                                (DfBasicAttributes) operationObject.getOpProperties().getPersistentProps();
                        basicAttrs.setRepeatingValues(attrName, attrValues);
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_85, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (final Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_85, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}

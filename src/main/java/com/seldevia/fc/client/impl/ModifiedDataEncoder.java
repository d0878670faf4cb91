/*
 * Builds into encodedData a record of only the attributes of inputData that are marked modified,
 * working on encodedData in place. encode walks every attribute index of inputData and skips
 * unmodified ones. Single values are copied with setString. For repeating attributes it appends
 * each modified value and, in a parallel "#_" attribute, that value's index, then records the
 * attribute's name and its full value count in the shared "##_ATTR" and "##_ATTR_LENGTH" lists.
 * The constructor and encode also report entry, return and throw to TracingAspect when
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ModifiedDataEncoder
{

    /**
     * Does no work beyond the tracing calls; the join point is created lazily, at most once per
     * call, and reused by whichever reports run.
     */
    public ModifiedDataEncoder()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The caught throwable is rethrown unchanged after the after-throwing report, so
            // tracing does not hide the failure from the caller.
            throw throwable;
        }
    }

    /**
     * Copies the modified attributes of inputData into encodedData. Repeating values are
     * stored with their indexes in "#_" + name; the names and value counts of repeating
     * attributes go to "##_ATTR" and "##_ATTR_LENGTH".
     */
    public static void encode(ITypedData inputData, ITypedData encodedData)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_0, null, null, inputData, encodedData);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Clears any "##_ATTR" and "##_ATTR_LENGTH" values already in encodedData, such as
            // those from an earlier encode into it, so the summary lists only this input's
            // repeating attributes; "##_ATTR_LENGTH" is cleared on the test of "##_ATTR" alone.
            if(encodedData.hasAttr("##_ATTR"))
            {
                encodedData.removeAll("##_ATTR");
                encodedData.removeAll("##_ATTR_LENGTH");
            }
            int limit = inputData.getAttrCount();
            for(int index = 0; index < limit; index++)
            {
                // Unmodified attributes are not copied.
                if(!inputData.isModified(index))
                {
                    continue;
                }
                // The definition is looked up in the input's type by the same index, so every
                // index below getAttrCount must also be valid in the type.
                Attribute attribute = inputData.getType().getAttr(index);
                if(attribute.isRepeating())
                {
                    String indexesName = "#_" + attribute.getName();
                    // If the target already holds this repeating attribute, its old values and
                    // indexes are cleared so only the current modified set is written; otherwise
                    // the definition is copied and the index attribute is created with the same
                    // addAttr arguments as "##_ATTR_LENGTH", since both are filled by appendInt.
                    if(encodedData.hasAttr(attribute.getName()))
                    {
                        encodedData.removeAll(attribute.getName());
                        encodedData.removeAll(indexesName);
                    } else
                    {
                        encodedData.addAttr(new Attribute(attribute));
                        encodedData.addAttr(indexesName, true, 1, 0);
                    }
                    // Values and indexes are appended in the same order, so position k in name and
                    // in "#_" + name describe one element. Example: modified indexes [2, 5] of a
                    // five-value attribute append the values at 2 and 5 to name, and 2 and 5 to
                    // "#_" + name.
                    List modifiedIndexes = inputData.getModifiedIndexes(index);
                    for(Iterator iterator = modifiedIndexes.iterator(); iterator.hasNext();)
                    {
                        Integer modifiedIndex = (Integer)iterator.next();
                        encodedData.appendString(attribute.getName(), inputData.getRepeating(index, modifiedIndex.intValue()));
                        encodedData.appendInt(indexesName, modifiedIndex.intValue());
                    }

                    if(!encodedData.hasAttr("##_ATTR"))
                    {
                        encodedData.addAttr("##_ATTR", true, 2, 0);
                    }
                    encodedData.appendString("##_ATTR", attribute.getName());
                    if(!encodedData.hasAttr("##_ATTR_LENGTH"))
                    {
                        encodedData.addAttr("##_ATTR_LENGTH", true, 1, 0);
                    }
                    // The recorded length is the input's full value count, not the number of
                    // modified values: in the example above "##_ATTR_LENGTH" gets 5 while name
                    // holds only two values.
                    encodedData.appendInt("##_ATTR_LENGTH", inputData.getValueCount(index));
                    continue;
                }
                // Single-valued attributes are added once if absent and then overwritten; they get
                // no entry in the "##_ATTR" summary.
                if(!encodedData.hasAttr(attribute.getName()))
                {
                    encodedData.addAttr(new Attribute(attribute));
                }
                encodedData.setString(attribute.getName(), inputData.get(index));
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_0, null, null, inputData, encodedData);
                }
                // encode returns nothing, so null is reported as its result.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(ajc$tjp_0, null, null, inputData, encodedData);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * ajc$tjp_0 describes encode and ajc$tjp_1 the constructor; both are built once in the static
     * block below and shared by every call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    static 
    {
        try
        {
            Factory factory = new Factory("ModifiedDataEncoder.java", Class.forName("com.seldevia.fc.client.impl.ModifiedDataEncoder"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "encode", "com.seldevia.fc.client.impl.ModifiedDataEncoder", "com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData:", "inputData:encodedData:", "", "void"), 25);
            ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.ModifiedDataEncoder", "", "", ""), 15);
        }
        catch(Throwable throwable)
        {
            // A failure while building these, such as Class.forName not finding the class, leaves
            // the static block through rethrow as the original throwable.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because T is erased, this cast performs no check and the original throwable is thrown
        // unchanged; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

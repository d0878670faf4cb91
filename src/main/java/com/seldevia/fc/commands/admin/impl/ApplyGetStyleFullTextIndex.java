/*
 * Builds an admin apply command whose method name is GETSTYLE_FTINDEX and whose arguments are
 * filled in through setters on top of the inherited AdminApplyCommand state. An index is
 * identified either by object id, held in the inherited m_objectId, or by name, stored as the NAME
 * string argument. The other setters each store one string argument under a fixed key through the
 * inherited setString. The constructor and every method wrap their body in the same tracing
 * pattern. Static descriptors built at class load become a join point on first need, which is
 * passed to TracingAspect before the body, after a normal return and after a throwable, each call
 * only while BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyGetStyleFullTextIndex;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyGetStyleFullTextIndex extends AdminApplyCommand implements IDfApplyGetStyleFullTextIndex
{

    private static final String s_nameParam = "NAME";
    private static final String s_verityStyleParam = "VERITY_STYLE";
    private static final String s_sampleObjectParam = "SAMPLE_OBJECT";
    private static final String s_installLocParam = "INSTALL_LOC";
    private static final String s_serverPathParam = "SERVER_PATH";

    /**
     * Each descriptor belongs to exactly one member below, the constructor or one method, and is
     * the static part of every join point that member reports to TracingAspect.
     */
    private static final JoinPoint.StaticPart tjpSetIndexId;
    private static final JoinPoint.StaticPart tjpSetIndexName;
    private static final JoinPoint.StaticPart tjpSetVerityStyle;
    private static final JoinPoint.StaticPart tjpSetSampleObject;
    private static final JoinPoint.StaticPart tjpSetInstallLocation;
    private static final JoinPoint.StaticPart tjpSetServerPath;
    private static final JoinPoint.StaticPart tjpGetAdminMethodName;
    private static final JoinPoint.StaticPart tjpConstructor;

    // Static join point descriptors used by the tracing aspect
    static 
    {
        // The descriptors are built once at class load from textual signatures: modifiers, name,
        // declaring type, parameter types and names, and return type. Traces report whatever these
        // strings say, so they have to be kept in step with the member declarations by hand.
        try 
        {
            // Class.forName can throw the checked ClassNotFoundException, which is why the block
            // needs the surrounding catch even though it names this class itself.
            Factory factory = new Factory("ApplyGetStyleFullTextIndex.java", Class.forName("com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex"));
            tjpSetIndexId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexId", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "com.seldevia.fc.common.IDfId:", "indexId:", "", "void"), 20);
            tjpSetIndexName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexName", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "java.lang.String:", "indexName:", "", "void"), 25);
            tjpSetVerityStyle = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVerityStyle", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "java.lang.String:", "style:", "", "void"), 31);
            tjpSetSampleObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSampleObject", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "java.lang.String:", "sampleObj:", "", "void"), 36);
            tjpSetInstallLocation = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInstallLocation", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "java.lang.String:", "location:", "", "void"), 41);
            tjpSetServerPath = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setServerPath", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "java.lang.String:", "serverPath:", "", "void"), 46);
            tjpGetAdminMethodName = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "", "", "", "java.lang.String"), 51);
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyGetStyleFullTextIndex", "", "", ""), 9);
        } 
        catch(Throwable t)  
        {
            // sneakyThrow always throws, so the leading throw is never reached at runtime. It only
            // tells the compiler that the block ends here, which keeps the final fields definitely
            // assigned. An exception escaping a static initializer surfaces as
            // ExceptionInInitializerError, and the class fails to initialize.
            throw sneakyThrow(t);
        }
    }

    public ApplyGetStyleFullTextIndex()
    {
        // super() runs before the try, so a failure in the base constructor is not reported by
        // this constructor's afterThrowing advice.
        super();
        // tjp1 starts null and is built at most once per call, by whichever guarded block runs
        // first. It is then reused, so the before, after-returning and after-throwing advice all
        // receive the same join point object. While tracing is off no join point is allocated.
        JoinPoint tjp1 = null;
        try
        {
            // The guard is evaluated again for each advice call. If tracing is switched on or off
            // during a call, a before report can appear without its matching after report, or the
            // reverse.
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpConstructor, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp1);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpConstructor, this, this);
                // Completion of the constructor goes to an afterReturning advice that takes no
                // result, unlike the methods below, which pass one.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp1);
            }
            return;
        }
        catch(Throwable tt1) 
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpConstructor, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tt1, tjp1);
            }
            // After reporting, the same throwable is rethrown, so the caller gets the original
            // exception rather than a wrapper.
            throw tt1;
        }
    }

    /**
     * Identifies the index by object id. Unlike setIndexName, this leaves any NAME argument in
     * place. setIndexName("a") followed by setIndexId(id) leaves both the name and the id set,
     * while setIndexId(id) followed by setIndexName("a") leaves only NAME because setIndexName
     * nulls the id.
     */
    public void setIndexId(IDfId indexId)
    {
        JoinPoint tjp1 = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetIndexId, this, this, indexId);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp1);
            }
            m_objectId = indexId;
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetIndexId, this, this, indexId);
                // Void methods report null as their result to afterReturning.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp1);
            }
            return;
        }
        catch(Throwable tt1) 
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetIndexId, this, this, indexId);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tt1, tjp1);
            }
            throw tt1;
        }
    }   

    public void setIndexName(String indexName)
    {
        JoinPoint tjp1 = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetIndexName, this, this, indexName);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp1);
            }
            // The name goes to the inherited setString as given; no null or empty check is made
            // here.
            setString("NAME", indexName);
            // Nulling the id makes the name the only identifier when it is set last. Without this
            // line, an earlier setIndexId value would remain in m_objectId alongside NAME.
            m_objectId = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetIndexName, this, this, indexName);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp1);
            }
            return;
        }
        catch(Throwable tt1) 
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetIndexName, this, this, indexName);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tt1, tjp1);
            }
            throw tt1;
        }
    }   

    public void setVerityStyle(String style)
    {
        JoinPoint tjp1 = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetVerityStyle, this, this, style);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp1);
            }
            // Stored under VERITY_STYLE without validation. Whether a second call replaces the
            // first value depends on setString.
            setString("VERITY_STYLE", style);
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetVerityStyle, this, this, style);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp1);
            }
            return;
        }
        catch(Throwable tt1) 
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetVerityStyle, this, this, style);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tt1, tjp1);
            }
            throw tt1;
        }
    }

    public void setSampleObject(String sampleObj)
    {
        JoinPoint tjp1 = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetSampleObject, this, this, sampleObj);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp1);
            }
            // Stored under SAMPLE_OBJECT as given, with no check here.
            setString("SAMPLE_OBJECT", sampleObj);
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetSampleObject, this, this, sampleObj);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp1);
            }
            return;
        }
        catch(Throwable tt1) 
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetSampleObject, this, this, sampleObj);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tt1, tjp1);
            }
            throw tt1;
        }
    }

    public void setInstallLocation(String location)
    {
        JoinPoint tjp1 = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetInstallLocation, this, this, location);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp1);
            }
            // Stored under INSTALL_LOC as given, with no check here.
            setString("INSTALL_LOC", location);
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetInstallLocation, this, this, location);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp1);
            }
            return;
        }
        catch(Throwable tt1) 
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetInstallLocation, this, this, location);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tt1, tjp1);
            }
            throw tt1;
        }
    }

    public void setServerPath(String serverPath)
    {
        JoinPoint tjp1 = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetServerPath, this, this, serverPath);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp1);
            }
            // Stored under SERVER_PATH as given, with no check here.
            setString("SERVER_PATH", serverPath);
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetServerPath, this, this, serverPath);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp1);
            }
            return;
        }
        catch(Throwable tt1) 
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpSetServerPath, this, this, serverPath);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tt1, tjp1);
            }
            throw tt1;
        }
    }

    /**
     * Supplies the fixed admin method name to the base class. Because the method is final,
     * subclasses cannot rename the command.
     */
    @Override
    protected final String getAdminMethodName()
    {
        JoinPoint tjp1 = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpGetAdminMethodName, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp1);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpGetAdminMethodName, this, this);
                // The result is reported before it is returned, and both places spell out the same
                // literal, so changing one requires changing the other or traces will show a value
                // the caller never got.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1("GETSTYLE_FTINDEX", tjp1);
            }
            return "GETSTYLE_FTINDEX";
        }
        catch(Throwable tt1) 
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpGetAdminMethodName, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tt1, tjp1);
            }
            throw tt1;
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T 
    {
        // The cast to T is erased at runtime, so any throwable, checked or not, is thrown
        // unchanged. Callers infer T as RuntimeException and therefore need no throws clause.
        throw (T)throwable;
    }
}

/*
 * Handles the assemble command. It reads a session, an object and the assembly options from the
 * command tokens, calls assemble on the object as an IDfSysObject, and registers the returned
 * collection with the API context under the session's id. exec reads its tokens strictly in this
 * order: session, object id, an optional virtual document id, interrupt frequency, qualification
 * and node sort list. The constructor, exec and isInt each report entry, normal return and thrown
 * errors to TracingAspect, but only while BaseTracingAspect.ajc$if_0() is true. The static block
 * must build the join point descriptions before any of them run.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AssembleHandler extends AbstractMethodHandler
{
    /**
     * These static descriptions of exec, isInt and construction are built once in the static
     * initializer and shared by every call, so each traced call only adds its own JoinPoint.
     */
    private static final JoinPoint.StaticPart execJoinPoint;
    private static final JoinPoint.StaticPart isIntJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;

    // Join point metadata used by the tracing aspect
    static 
    {  
        try {  
          // If anything here fails, it is passed to rethrow, so the error leaves the static
          // initializer without a checked-exception declaration.
          Factory factory = new Factory("AssembleHandler.java", Class.forName("com.seldevia.dmcl.impl.AssembleHandler"));
          execJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exec", "com.seldevia.dmcl.impl.AssembleHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:", "apiContext:method:remainingCommand:", "com.seldevia.fc.common.DfException:", "boolean"), 19);
          isIntJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isInt", "com.seldevia.dmcl.impl.AssembleHandler", "java.lang.String:", "str:", "", "boolean"), 69);
          constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AssembleHandler", "", "", ""), 14);
        } catch (Throwable t) {
          throw rethrow(t);
        }
    }
    
    public AssembleHandler()
    {
        // The first advice that runs creates this and the later ones reuse it, so at most one
        // JoinPoint is built per construction and none when tracing is off.
        JoinPoint jp = null;
        
        try {
            if(BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if(jp==null) jp = Factory.makeJP(constructorJoinPoint, this, this);
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if(BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if(jp==null) jp = Factory.makeJP(constructorJoinPoint, this, this);
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } 
        catch (Throwable ajc_t) {
          // The throwable goes to the after-throwing advice and is then rethrown unchanged, so
          // tracing never swallows an error.
          if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(jp==null) jp = Factory.makeJP(constructorJoinPoint, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, jp);
          } 
          throw ajc_t;
        }
    }

    /**
     * exec returns true only after assemble and the collection registration both succeed; every
     * failure surfaces as a thrown exception instead of false.
     */
    @Override
    public boolean exec(ApiContext apiContext, String method,
        CommandTokenizer remainingCommand) throws DfException {
      
      JoinPoint jp = null;
      
      try {
        if(BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(jp==null) jp = Factory.makeJP(execJoinPoint, this, this, new Object[] {
             apiContext, method, remainingCommand }); 
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
        }
        
        // Token 1 names the session and token 2 the object within it, and both lookups go through
        // apiContext.
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfTypedObject object = apiContext.getObject(session, remainingCommand.nextToken());
        // Only sys objects can be assembled; any other type fails with a type-mismatch error whose
        // arguments are the expected interface and the actual class name.
        if(!(object instanceof IDfSysObject))
        {
            String[] args = {
                "IDfSysObject", object.getClass().getName()
            };
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", args);
        }
        // The next token is either the interrupt frequency or a virtual document id followed by it
        String currToken = remainingCommand.nextToken();
        IDfId id = DfUtil.toId(currToken);
        IDfId virtualDocId = null;
        int interruptFreq;
        // A token of exactly 16 characters, or one that does not parse as an int, is taken as a
        // virtual document id. For example, "25" becomes the frequency and the object's own id is
        // used, while a 16-character token is read as an id even if it is all digits.
        if(currToken.length() == 16 || !isInt(currToken))
        {
            // A null id (an empty token) falls back to the object's own id, and the
            // frequency is then read from the following token.
            if(id.isNull())
                virtualDocId = object.getObjectId();
            else
                virtualDocId = id;
            interruptFreq = StringUtil.getInt(remainingCommand.nextToken());
        } else
        {
            // With no id token, the object's own id is the virtual document and the token already
            // read is the frequency, so one fewer token is consumed.
            virtualDocId = object.getObjectId();
            interruptFreq = StringUtil.getInt(currToken);
        }
        // A frequency of 0, for example from the token "0", is passed to assemble as -1; every
        // other value, negatives included, is passed as parsed.
        if(interruptFreq == 0)
            interruptFreq = -1;
        String qualification = remainingCommand.nextToken();
        String nodesortList = remainingCommand.nextToken();
        IDfCollection collection = ((IDfSysObject)object).assemble(virtualDocId, interruptFreq, qualification, nodesortList);
        // The collection is stored under the session's id so later commands on that session can
        // find it; this method does not close it.
        apiContext.addCollection(session.getSessionId(), collection);
        boolean result = true;
        
        if(BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(jp==null) jp = Factory.makeJP(execJoinPoint, this, this, new Object[] {
            apiContext, method, remainingCommand }); 
          // The boolean result is boxed and handed to the after-returning advice before exec
          // returns it.
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), jp);
        }
        
        return result;
      } 
      catch(Throwable ajc_t) {
        if(BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(jp==null) jp = Factory.makeJP(execJoinPoint, this, this, new Object[] {
            apiContext, method, remainingCommand }); 
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, jp);
        } 
        throw ajc_t;
      }
    }

    /**
     * Returns true when Integer.parseInt accepts str, so "-5" counts but "3.0", "", null and
     * values beyond int range such as "3000000000" give false.
     */
    private static boolean isInt(String str)
    {
      JoinPoint jp = null;
      
      try {
        if(BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          // isInt is static, so the join point carries null for this and target and records only
          // str as its argument.
          if(jp==null) jp = Factory.makeJP(isIntJoinPoint, null, null, str); 
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
        }
        
          boolean result;
          try {
              Integer.parseInt(str);
              result = true;
          }
          catch(NumberFormatException e) {
              result = false;
          }
            
        if(BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(jp==null) jp = Factory.makeJP(isIntJoinPoint, null, null, str);
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), jp);
        }
        
        return result;
      } 
      catch(Throwable ajc_t) {
        if(BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(jp==null) jp = Factory.makeJP(isIntJoinPoint, null, null, str);
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, jp);
        } 
        throw ajc_t;
      }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast lets the original throwable propagate as it is. The declared
        // RuntimeException is never returned; it only lets callers write throw rethrow(t), so the
        // static block ends abruptly and its final fields need no assignment on that path.
        throw (T) thrown;
    }
    
}

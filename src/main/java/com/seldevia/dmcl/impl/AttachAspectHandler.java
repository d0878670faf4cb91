/*
 * Handles a set command that attaches an aspect to a persistent object. value names the aspect,
 * while the tokens give the session and then the object id. Only objects implementing
 * IPersistentObjectInternal accept the attach; any other type is rejected with an
 * aspect-incompatibility error. set returns true on success and passes errors through unchanged.
 * It reports entry, return and failure to TracingAspect only while BaseTracingAspect.ajc$if_0() is
 * true.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.internal.IPersistentObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AttachAspectHandler extends AbstractMethodHandler
{
    /**
     * This describes set rather than exec, with the extra value parameter, because set is this
     * handler's entry point.
     */
    private static final JoinPoint.StaticPart setJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;
 
    // Join point metadata used by the tracing aspect
    static 
    {  
        try {  
          Factory factory = new Factory("AttachAspectHandler.java", Class.forName("com.seldevia.dmcl.impl.AttachAspectHandler"));
          setJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.dmcl.impl.AttachAspectHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:java.lang.String:", "apiContext:method:remainingCommand:value:", "com.seldevia.fc.common.DfException:", "boolean"), 17);
          constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.AttachAspectHandler", "", "", ""), 12);
        } catch (Throwable t) {
          throw rethrow(t);
        }
    }
    
    public AttachAspectHandler()
    {
        // Created by whichever constructor advice runs first and reused by the other, so no
        // JoinPoint is built when tracing is off.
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
          if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(jp==null) jp = Factory.makeJP(constructorJoinPoint, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, jp);
          } 
          throw ajc_t;
        }
    }

    @Override
    public boolean set(ApiContext apiContext, String method,
        CommandTokenizer remainingCommand, String value) throws DfException {
      
      JoinPoint jp = null;
      
      try {
        if(BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          // The join point records four arguments, value included, so traces show which aspect was
          // requested.
          if(jp==null) jp = Factory.makeJP(setJoinPoint, this, this, new Object[] {
             apiContext, method, remainingCommand, value }); 
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
        }
        
        // Only two tokens are read here; the aspect name arrives separately as value, not from the
        // tokenizer.
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        String objectId = remainingCommand.nextToken();
        IDfTypedObject object = apiContext.getObject(session, objectId);
        // The attach runs only through the internal persistent-object interface. The error
        // arguments are the aspect name and the actual class name, and null is passed as the third
        // constructor argument.
        if(object instanceof IPersistentObjectInternal)
            ((IPersistentObjectInternal)object).attachAspect(value);
        else
            throw new DfException("DFC_BOF_ASPECT_INCOMP_TYPE", new Object[] {value, object.getClass().getName()}, null);
        // Reaching this line means attachAspect returned; no other path produces true.
        boolean result = true;
        
        if(BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(jp==null) jp = Factory.makeJP(setJoinPoint, this, this, new Object[] {
            apiContext, method, remainingCommand, value }); 
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), jp);
        }
        
        return result;
      } 
      catch(Throwable ajc_t) {
        // Any throwable, including the incompatibility error above, reaches the after-throwing
        // advice and is then rethrown unchanged.
        if(BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf();
          if(jp==null) jp = Factory.makeJP(setJoinPoint, this, this, new Object[] {
            apiContext, method, remainingCommand, value }); 
          aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc_t, jp);
        } 
        throw ajc_t;
      }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast lets the original throwable leave the static initializer undeclared, and
        // the unused RuntimeException return type permits throw rethrow(t) there.
        throw (T) thrown;
    }

}

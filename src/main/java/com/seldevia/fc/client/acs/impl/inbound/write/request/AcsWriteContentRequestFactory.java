/*
 * Turns a batch of write requests into AcsWriteRequestBean objects. For each request, getData()
 * supplies an AcsWriteContentRequest, and its protocol selects a content handler through
 * RequestHandlerFactory. A request whose protocol yields no handler is dropped. For the others,
 * the content info elements and the request's properties are copied into a bean that also carries
 * the handler. Each method and the constructor report before, after-returning and after-throwing
 * events to TracingAspect while BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.acs.impl.inbound.write.request;

import com.seldevia.fc.client.acs.impl.common.url.RequestHandlerFactory;
import com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcsWriteContentRequestFactory extends Object
{
    /**
     * One static descriptor per traced member, created once in the static block and shared by all
     * calls.
     */
    private static final JoinPoint.StaticPart REQUEST_ARRAY_PART;
    private static final JoinPoint.StaticPart REQUEST_BEAN_PART;
    private static final JoinPoint.StaticPart REQUEST_HANDLER_PART;
    private static final JoinPoint.StaticPart CONSTRUCTOR_PART;

    // Join point descriptors reported to the tracing aspect
    static
    {
        try
        {
            Factory factory = new Factory("AcsWriteContentRequestFactory.java", Class.forName("com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequestFactory"));
            REQUEST_ARRAY_PART = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAcsWriteRequestArray", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequestFactory", "[Lcom.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequest;:", "array:", "", "[Lcom.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequestBean;"), 19);
            REQUEST_BEAN_PART = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAcsWriteRequestBean", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequestFactory", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequest:", "r:", "", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteRequestBean"), 34);
            REQUEST_HANDLER_PART = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getRequestHandler", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequestFactory", "java.lang.String:", "protocol:", "", "com.seldevia.fc.client.acs.internal.IDfAcsContentRequestHandler"), 63);
            CONSTRUCTOR_PART = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.inbound.write.request.AcsWriteContentRequestFactory", "", "", ""), 15);
        }
        catch (Throwable e)
        {
            throw rethrow(e);
        }
    }

	  /**
	   * The constructor does no work apart from tracing.
	   */
	  public AcsWriteContentRequestFactory()
	    {
	  JoinPoint point = null;
      		try{
      	if(BaseTracingAspect.ajc$if_0()){
      		TracingAspect aspect=TracingAspect.aspectOf();
      		if(point==null)
      			point = Factory.makeJP(CONSTRUCTOR_PART, this, this); 
      		aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      		}
            	// The after-returning event follows the before event directly because there is no
            	// body between them.
            	if(BaseTracingAspect.ajc$if_0()){
            		TracingAspect aspect=TracingAspect.aspectOf();
            		if(point==null)
            			point=Factory.makeJP(CONSTRUCTOR_PART,this,this);            		
            		aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            }catch(Throwable e){
            	if(BaseTracingAspect.ajc$if_0()){
            		TracingAspect aspect=TracingAspect.aspectOf();
            		if(point==null)
            			point=Factory.makeJP(CONSTRUCTOR_PART,this,this);
            		aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
            	}
            	throw e;
            }
	    }

    /**
     * Static calls have no this or target, so the join points below pass null for both, and the
     * array is cast to Object to stay a single argument.
     */
    public static AcsWriteRequestBean[] getAcsWriteRequestArray(AcsWriteRequest array[])
    {
    
    	 JoinPoint point = null;
     try{
    	    if(BaseTracingAspect.ajc$if_0()){
    	    	TracingAspect aspect=TracingAspect.aspectOf();
    	    	if(point==null)
    	    		point=Factory.makeJP(REQUEST_ARRAY_PART,null,null,(Object)array);
    	    	aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
    	    }
        // The list collects only the beans that were built, so the result can be shorter than the
        // input.
        List list = new ArrayList();
        AcsWriteRequest request;
        AcsWriteRequestBean bean;
        // A null array throws NullPointerException here, and an empty array gives an empty result
        // array.
        for(int i = 0; i < array.length; i++)
        {
            request = array[i];
            // A null element or null data fails with NullPointerException and aborts the whole
            // batch.
            bean = getAcsWriteRequestBean(request.getData());
            // Null means no handler matched. For example, three requests where one protocol has no
            // handler give an array of length 2, and the order of the other two is kept.
            if(bean != null)
            {
                list.add(bean);
            }
        }
        // The target array is created at the list's exact size, so toArray fills it and returns
        // it.
        AcsWriteRequestBean retVal[]= (AcsWriteRequestBean[])list.toArray(new AcsWriteRequestBean[list.size()]);	 
        if(BaseTracingAspect.ajc$if_0()){
			TracingAspect aspect=TracingAspect.aspectOf();
			if(point==null)
				point=Factory.makeJP(REQUEST_ARRAY_PART,null,null,(Object)array);
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal,point);			
		}
       return retVal;
        }catch(Throwable e){ 
        	if(BaseTracingAspect.ajc$if_0()){
    			TracingAspect aspect=TracingAspect.aspectOf();
    			if(point==null)
    				point=Factory.makeJP(REQUEST_ARRAY_PART,null,null,(Object)array);
    			aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
        	}
        	throw e;
        }
        
    }

    /**
     * Returns null, not an exception, when the request's protocol has no handler; a null r throws
     * NullPointerException.
     */
    public static AcsWriteRequestBean getAcsWriteRequestBean(AcsWriteContentRequest r)
    {
    	
	  	JoinPoint point = null;
	  	IDfAcsContentRequestHandler handler;
	  	String protocol;
	  	AcsWriteRequestBean result;
	  	
	  	try{
	  	    if(BaseTracingAspect.ajc$if_0()){
	  	    	TracingAspect aspect=TracingAspect.aspectOf();
	  	    	if(point==null)
	  	    		point=Factory.makeJP(REQUEST_BEAN_PART,null,null,r);
	  	    	aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
	  	    }
	  	 protocol = r.getProtocol(); 
	  	 handler = getRequestHandler(protocol);
	  	// The null result still goes through the after-returning report below.
	  	if(handler == null)
        {
            result = null;
        } else
        {
            // The element iterator is drained into a new list in iteration order, so the bean
            // holds its own list rather than the iterator.
            Iterator iter = r.contentInfoDataElementIterator();
            List infos = new ArrayList();
            while(iter.hasNext()) 
                infos.add(iter.next());
            // The arguments are positional, so their order must match the AcsWriteRequestBean
            // constructor exactly; the resolved handler is passed in alongside the request's
            // values.
            result = new AcsWriteRequestBean(infos, r.getAcsBaseUrl(), r.getAcsServerName(), r.getAcsServerType(), r.getCommand(), r.getContentBaseUrl(), r.getDocbaseId(), r.getEncryptionMode(), r.getMode(), r.getRequestTime(), r.getServerName(), r.getSignature(), r.getSignatureVersion(), r.isParallelStreamingSupported(), r.getContentIdentification(), handler, r.getProtocol(), r.getMimeType(), r.getContentLength(), r.getObjectId(), r.getFormatId(), r.getPartition(), r.getResourceForkLength(), r.getStoreId(), r.getCalculateHash(), r.getContentObjectId(), r.getContentStorerExtraData(), r.isRequestExpirationCustomizationSupported(), r.getDeltaPeriod());
        }
		  		// result may be null here, and that null is what the advice receives.
		  		if(BaseTracingAspect.ajc$if_0()){
		  			TracingAspect aspect=TracingAspect.aspectOf();
		  			if(point==null)
		  				point=Factory.makeJP(REQUEST_BEAN_PART,null,null,r);
		  		 	aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result,point);
			        }
	return result;
  		}
    	catch (Throwable e) 
		{
			
    			if(BaseTracingAspect.ajc$if_0()){
    				TracingAspect aspect=TracingAspect.aspectOf();
    				if(point==null)
    					point=Factory.makeJP(REQUEST_BEAN_PART,null,null,r);
    				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
    				}	
    		throw e;
		}
    }

    private static IDfAcsContentRequestHandler getRequestHandler(String protocol)
    {    	  
    	IDfAcsContentRequestHandler retVal;
    	  JoinPoint point = null;
  	    try{
  	    if(BaseTracingAspect.ajc$if_0()){
  	    	TracingAspect aspect=TracingAspect.aspectOf();
  	    	if(point==null)
  	    		point=Factory.makeJP(REQUEST_HANDLER_PART,null,null,protocol);
  	    	aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
  	         }
        // The lookup takes the protocol together with this factory's class; a null return makes
        // the caller skip the request.
        retVal=RequestHandlerFactory.getHandler(protocol, AcsWriteContentRequestFactory.class);
		if(BaseTracingAspect.ajc$if_0()){
			TracingAspect aspect=TracingAspect.aspectOf();
			if(point==null)
				point=Factory.makeJP(REQUEST_HANDLER_PART,null,null,protocol);
			aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal,point);
	        }
	return retVal;
  	    }catch(Throwable e) {
		if(BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect=TracingAspect.aspectOf();
				if(point==null)
					point=Factory.makeJP(REQUEST_HANDLER_PART,null,null,protocol);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,point);
		}
		
	// The exception propagates unchanged after it is reported.
	throw e;}
        
    }

    /**
     * Throws the Throwable unchanged through an unchecked generic cast, so the static block can
     * pass on a checked exception without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}

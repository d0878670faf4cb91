package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.client.search.IDfSearchService;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Public client facade in which every method forwards to getInstance() with the same arguments.
 * Each call is wrapped in before, after-returning and after-throwing tracing advice, and each
 * method has its own join point static part.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public class DfClient implements IDfClient
    , IClientInternal
{

    // Static join point parts used by the tracing aspect for the methods below
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    /**
     * throw e compiles despite catching Throwable because e is never reassigned, so only
     * DfException or unchecked exceptions can be rethrown. A call added to this try that throws
     * another checked exception would break that and stop the method compiling.
     */
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;

    /**
     * Forwards crypto initialisation with the key file and passphrase unchanged. There is nothing
     * to return, so only success or the thrown exception is traced.
     */
    public void initCryptoEx(String keyFile, String passphrase)
        throws DfException
     {
// Parameters are copied into finals on entry and the join point is always built from these copies.
// If a parameter is reassigned later, tracing still reports the values the caller passed.
final String keyFile_ = keyFile; 
final String passphrase_ = passphrase; 
		JoinPoint jp = null;

		try
		{
		  // The before advice is called inside the try, so an exception thrown by the tracing
		  // aspect itself is reported to the after-throwing advice and then propagates to the
		  // caller as if the client call had failed.
		  if (BaseTracingAspect.ajc$if_0())
		  {
			// The join point is created only when tracing is on, and at most once per call, so
			// untraced calls allocate nothing. When it exists, the before, after-returning and
			// after-throwing advice all receive the same object.
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_28,this,this,keyFile_, passphrase_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  getInstance().initCryptoEx(keyFile, passphrase);

		  // The tracing condition is tested again here rather than reused, so tracing switched on
		  // during the call still gets an after-returning event. In that case the join point was
		  // never built, which is why the null check below creates it lazily.
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_28,this,this,keyFile_, passphrase_);
			}

			// A void method has no result, so null is passed as the returned value. The advice
			// cannot tell that apart from a method that returned null.
			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,jp);
		  }
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_28,this,this,keyFile_, passphrase_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          // The throwable is rethrown unchanged after the after-throwing advice runs, so tracing
          // never swallows or wraps a failure.
          throw e;
		}

    }
    

    public String getApplicationTokenDiagnostics(String applicationToken)
        throws DfException
     {
final String applicationToken_ = applicationToken; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_29,this,this,applicationToken_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  // The result is held in a local so the after-returning advice sees the exact value that
		  // is returned to the caller.
		  String result_ = getInstance().getApplicationTokenDiagnostics(applicationToken);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_29,this,this,applicationToken_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_29,this,this,applicationToken_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    public String getLoginTicketDiagnostics(String loginTicket)
        throws DfException
     {
final String loginTicket_ = loginTicket; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_30,this,this,loginTicket_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  String result_ = getInstance().getLoginTicketDiagnostics(loginTicket);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_30,this,this,loginTicket_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_30,this,this,loginTicket_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Forwards to getInstance().encryptText with both arguments unchanged and returns its result
     * as is.
     */
    public String encryptText(String plainText, String encryptionKey)
        throws DfException
     {
final String plainText_ = plainText; 
final String encryptionKey_ = encryptionKey; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_31,this,this,plainText_, encryptionKey_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  String result_ = getInstance().encryptText(plainText, encryptionKey);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_31,this,this,plainText_, encryptionKey_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_31,this,this,plainText_, encryptionKey_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Forwards to getInstance().decryptText with both arguments unchanged and returns its result
     * as is.
     */
    public String decryptText(String cipherText, String decryptionKey)
        throws DfException
     {
final String cipherText_ = cipherText; 
final String decryptionKey_ = decryptionKey; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_32,this,this,cipherText_, decryptionKey_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  String result_ = getInstance().decryptText(cipherText, decryptionKey);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_32,this,this,cipherText_, decryptionKey_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_32,this,this,cipherText_, decryptionKey_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Forwards authentication for the named docbase. Any DfException from the delegate reaches the
     * caller only after the after-throwing advice has run.
     */
    public void authenticate(String docbaseName, IDfLoginInfo loginInfo)
        throws DfException
     {
final String docbaseName_ = docbaseName; 
final IDfLoginInfo loginInfo_ = loginInfo; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_33,this,this,docbaseName_, loginInfo_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  getInstance().authenticate(docbaseName, loginInfo);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_33,this,this,docbaseName_, loginInfo_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,jp);
		  }
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_33,this,this,docbaseName_, loginInfo_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Takes no arguments, so the join point carries only the static part and this.
     */
    public IDfGlobalModuleRegistry getModuleRegistry()
        throws DfException
     {
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_34,this,this);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfGlobalModuleRegistry result_ = getInstance().getModuleRegistry();

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_34,this,this);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_34,this,this);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Unlike most methods here, this overload declares no checked exception.
     */
    public IDfSearchService newSearchService(IDfSessionManager sessionManager)
     {
final IDfSessionManager sessionManager_ = sessionManager; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_35,this,this,sessionManager_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfSearchService result_ = getInstance().newSearchService(sessionManager);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_35,this,this,sessionManager_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_35,this,this,sessionManager_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          // This method declares no checked exception, so only unchecked exceptions and errors can
          // reach this rethrow. The body must stay free of checked calls for the rethrow to
          // compile.
          throw e;
		}

    }
    

    /**
     * This overload passes defaultMetadataDocbase through unchanged. It also declares no checked
     * exception.
     */
    public IDfSearchService newSearchService(IDfSessionManager sessionManager, String defaultMetadataDocbase)
     {
final IDfSessionManager sessionManager_ = sessionManager; 
final String defaultMetadataDocbase_ = defaultMetadataDocbase; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_36,this,this,sessionManager_, defaultMetadataDocbase_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfSearchService result_ = getInstance().newSearchService(sessionManager, defaultMetadataDocbase);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_36,this,this,sessionManager_, defaultMetadataDocbase_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_36,this,this,sessionManager_, defaultMetadataDocbase_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Declares no checked exception, so any failure reaching the caller is unchecked.
     */
    public IDfRetentionService newRetentionService()
     {
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_37,this,this);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfRetentionService result_ = getInstance().newRetentionService();

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_37,this,this);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_37,this,this);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Forwards the location id and locale unchanged and returns the delegate's entry as is.
     */
    public IDfNetworkLocationEntry getNetworkLocation(String locationId, String locale)
        throws DfException
     {
final String locationId_ = locationId; 
final String locale_ = locale; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_38,this,this,locationId_, locale_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfNetworkLocationEntry result_ = getInstance().getNetworkLocation(locationId, locale);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_38,this,this,locationId_, locale_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_38,this,this,locationId_, locale_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * The client IP address and locale are passed through unchanged, and the enumeration from the
     * delegate is returned as is.
     */
    public IDfEnumeration getClientNetworkLocations(String clientIPAddress, String locale)
        throws DfException
     {
final String clientIPAddress_ = clientIPAddress; 
final String locale_ = locale; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_39,this,this,clientIPAddress_, locale_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfEnumeration result_ = getInstance().getClientNetworkLocations(clientIPAddress, locale);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_39,this,this,clientIPAddress_, locale_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_39,this,this,clientIPAddress_, locale_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Returns the delegate's enumeration as is, with the locale passed through unchanged.
     */
    public IDfEnumeration getAllNetworkLocations(String locale)
        throws DfException
     {
final String locale_ = locale; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_40,this,this,locale_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  IDfEnumeration result_ = getInstance().getAllNetworkLocations(locale);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_40,this,this,locale_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_,jp);
		  }
		   return result_; 
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_40,this,this,locale_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

    /**
     * Forwards the URL string unchanged. This is a void method, so the after-returning advice
     * again receives null.
     */
    public void addUnavailableAcsServer(String urlString)
        throws DfException
     {
final String urlString_ = urlString; 
		JoinPoint jp = null;

		try
		{
		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_41,this,this,urlString_);
			}

			TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
		  }

		  getInstance().addUnavailableAcsServer(urlString);

		  if (BaseTracingAspect.ajc$if_0())
		  {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_41,this,this,urlString_);
			}

			TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,jp);
		  }
		}
		catch (Throwable e)
		{
          if (BaseTracingAspect.ajc$if_0())
          {
			if (jp == null)
			{
			  jp = Factory.makeJP(ajc$tjp_41,this,this,urlString_);
			}

			TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e,jp);
          }

          throw e;
		}

    }
    

}

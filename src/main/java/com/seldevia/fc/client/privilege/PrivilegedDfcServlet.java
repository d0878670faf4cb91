/*
 * Serves an HTTP POST endpoint that logs into a docbase with credentials taken from request
 * parameters and then calls PrivilegedDfcRegistry.enablePrincipalAuthPriv for an application
 * alias. The constructor and each method are wrapped in tracing advice. When
 * BaseTracingAspect.ajc$if_0() returns true, TracingAspect gets a before call. It then gets either
 * an after-returning call with the result, or an after-throwing call with the exception, which is
 * rethrown. The join point descriptors are built once when the class loads and are shared by every
 * call. doPost reads each of its parameters through the static decode helper.
 */
package com.seldevia.fc.client.privilege;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.privilege.internal.PrivilegedDfcRegistry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PrivilegedDfcServlet extends HttpServlet {
   /**
    * Static join point descriptors for init, decode, doPost and the constructor, in that order.
    * The static block fills them in once, and every JoinPoint made in this class refers to one of
    * them.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;

   // AspectJ join point metadata used by the tracing aspect
   static {
      try {
         // The Factory is tied to this class, so the signatures below describe its members. Any
         // failure here, such as Class.forName not finding the class, stops class initialization.
         Factory factory = new Factory("PrivilegedDfcServlet.java", Class.forName("com.seldevia.fc.client.privilege.PrivilegedDfcServlet"));
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.seldevia.fc.client.privilege.PrivilegedDfcServlet", "javax.servlet.ServletConfig:", "servletConfig:", "javax.servlet.ServletException:", "void"), 31);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "decode", "com.seldevia.fc.client.privilege.PrivilegedDfcServlet", "java.lang.String:", "s:", "java.io.UnsupportedEncodingException:", "java.lang.String"), 37);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doPost", "com.seldevia.fc.client.privilege.PrivilegedDfcServlet", "javax.servlet.http.HttpServletRequest:javax.servlet.http.HttpServletResponse:", "request:response:", "javax.servlet.ServletException:java.io.IOException:", "void"), 43);
         ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.privilege.PrivilegedDfcServlet", "", "", ""), 27);
      } catch (Throwable undeclared) {
         // rethrow$ always throws, so this throw statement is never reached. Writing it as a throw
         // tells Java that the block ends here, so the final ajc$tjp_* fields count as definitely
         // assigned.
         throw rethrow$(undeclared);
      }
   }

   public PrivilegedDfcServlet() {
      // Built lazily by the first advice call that needs it, then reused by the later
      // after-returning or after-throwing call, so at most one JoinPoint object is made per
      // invocation; the other methods follow the same pattern.
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            // Returning right after the after-returning advice ends the call there; when tracing
            // is off, control simply falls out of the try.
            return;
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         // Once the after-throwing advice has seen the failure, the same throwable is rethrown
         // unchanged to the caller.
         throw e;
      }
   }

   public void init(ServletConfig servletConfig) throws ServletException {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this, servletConfig);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // GenericServlet.init(ServletConfig) stores the config; without it, getServletConfig()
         // and the init parameters would be unavailable to this servlet.
         super.init(servletConfig);
         DfLogger.info(this, "Privilege dfc registry start", null, null);
         // init returns void, so null is handed to the after-returning advice as the result.
         Object result = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this, servletConfig);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            return;
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_0, this, this, servletConfig);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   private static String decode(String s) throws UnsupportedEncodingException {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, null, null, s);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         String result;
         // A missing parameter stays null, so callers can test for absence, as doPost does for
         // app_name. Otherwise the value is URL-decoded as UTF-8; for example, "my%20app" or
         // "my+app" becomes "my app".
         if (s == null) {
            result = s;
         } else {
            result = URLDecoder.decode(s, "UTF-8");
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, null, null, s);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         // The return comes after the advice block, so the result is returned whether or not
         // tracing is on.
         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_1, null, null, s);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
      JoinPoint joinPoint = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this, request, response);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         DfLogger.info(this, "Privilege dfc registry post", null, null);
         // Each parameter is read and decoded on its own. An absent one yields null and is passed
         // on as null, except app_name.
         String docbase = decode(request.getParameter("docbase"));
         String user = decode(request.getParameter("user"));
         String password = decode(request.getParameter("pwd"));
         String alias = decode(request.getParameter("app_name"));
         if (alias == null) {
            // With no app_name, the alias falls back to the name from DfPreferences.
            alias = DfPreferences.getInstance().getName();
         }

         String domain = decode(request.getParameter("domain"));
         String isGlobal = decode(request.getParameter("is_globally_managed"));
         String error = null;
         IDfSessionManager sessionManager = null;
         IDfSession session = null;

         try {
            IDfClientX clientX = new DfClientX();
            IDfClient client = DfClient.getLocalClient();
            sessionManager = client.newSessionManager();
            IDfLoginInfo loginInfo = clientX.getLoginInfo();
            loginInfo.setUser(user);
            loginInfo.setPassword(password);
            loginInfo.setDomain(domain);
            // The identity must be registered for the docbase before getSession(docbase) can open
            // a session on it with these credentials.
            sessionManager.setIdentity(docbase, loginInfo);
            session = sessionManager.getSession(docbase);
            // Only the exact string "true" turns on global management; null, "false" and "TRUE"
            // all pass false.
            PrivilegedDfcRegistry.enablePrincipalAuthPriv(session, alias, isGlobal != null ? isGlobal.equals("true") : false);
         } catch (DfException e) {
            // Only a DfException becomes an error message for the response. Any other exception
            // skips the status code below and goes to the outer catch.
            error = e.getMessage();
         } finally {
            // Both checks are needed. sessionManager stays null if getting the client or the
            // manager fails, and session stays null if login fails; in either case there is
            // nothing to release.
            if (sessionManager != null && session != null) {
               sessionManager.release(session);
            }

         }

         // Success gives status 200 with an empty body; a DfException gives status 500 with its
         // message written as UTF-8 bytes.
         response.setStatus(error == null ? 200 : 500);
         if (error != null) {
            response.getOutputStream().write(error.getBytes("UTF-8"));
         }

         Object result = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this, request, response);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            return;
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_2, this, this, request, response);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it never fails at run time. At the call site T
      // is inferred as RuntimeException, so any Throwable, checked or not, propagates without a
      // throws clause.
      throw (T) thrown;
   }
}

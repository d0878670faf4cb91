/*
 * Holds the state of one query: its session, docbase name, statement text, first error message, a
 * pending DfQueryException, and a list of location leaves that it turns into DQL fragments. The
 * constructor seeds the leaf list and looks up the docbase name, and addUniquePath appends more
 * leaves. getWhereStatement then joins folder terms for path and folder leaves onto a clause
 * statement, while getInStatement builds an IN DOCUMENT or IN ASSEMBLY fragment from the first
 * leaf only. That first leaf also decides isUsedIn and hasPath. Every method and the constructor
 * report entry, return and throw to TracingAspect whenever BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DfQueryInfo {
   /**
    * Session handed to the constructor; it is used there to look up the docbase name when the
    * first leaf gives none.
    */
   private IDfSession m_session;
   /**
    * Taken from the first leaf, or else from DfQueryMgr.getDocbaseName; it stays null if both give
    * nothing or the lookup throws DfException.
    */
   private String m_docbaseName;
   /**
    * Write-once once set: setErrorMessage ignores later messages after the first non-null one.
    */
   private String m_errorMsg;
   /**
    * Raw statement text, set only through setStatement; getStatement hides it while m_exception is
    * set.
    */
   private String m_statement;
   /**
    * Ordered leaves of type DfQueryLocationLeaf. Index 0 decides isUsedIn, hasPath and
    * getInStatement, while getWhereStatement walks all of them in insertion order.
    */
   private Vector m_leafs;
   /**
    * When non-null, getStatement throws this instead of returning the statement.
    */
   private DfQueryException m_exception;
   /**
    * Static join-point descriptions, one for each traced method and one for the constructor, built
    * in the static initializer. Factory.makeJP pairs them with the instance and arguments of each
    * call.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;
   private static final JoinPoint.StaticPart ajc$tjp_7;
   private static final JoinPoint.StaticPart ajc$tjp_8;
   private static final JoinPoint.StaticPart ajc$tjp_9;
   private static final JoinPoint.StaticPart ajc$tjp_10;
   private static final JoinPoint.StaticPart ajc$tjp_11;
   private static final JoinPoint.StaticPart ajc$tjp_12;

   /**
    * A null firstLeaf leaves the leaf list empty, so isUsedIn and hasPath return false, and
    * getInStatement cannot be used until a leaf is added.
    */
   public DfQueryInfo(IDfSession session, DfQueryLocationLeaf firstLeaf) {
      JoinPoint point = null;

      try {
         // The join point is created lazily, at most once per call, and then reused for the
         // before, afterReturning and afterThrowing reports. No JoinPoint is built when tracing is
         // off.
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_12, this, this, session, firstLeaf);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_session = null;
         this.m_docbaseName = null;
         this.m_errorMsg = null;
         this.m_statement = null;
         this.m_leafs = new Vector();
         this.m_exception = null;
         this.m_session = session;
         // The first leaf goes in before any others, so it stays at index 0, which the leaf-0
         // methods depend on.
         if(firstLeaf != null) {
            this.m_leafs.addElement(firstLeaf);
            this.m_docbaseName = firstLeaf.getDocbaseName();
         }

         try {
            // A non-empty name from the leaf wins; the session lookup runs only when that name is
            // null or empty and a session exists.
            if((this.m_docbaseName == null || this.m_docbaseName.length() == 0) && this.m_session != null) {
               this.m_docbaseName = DfQueryMgr.getDocbaseName(this.m_session);
            }
         } catch (DfException ignored) {
            // the docbase name stays unset when it cannot be looked up
         }

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_12, this, this, session, firstLeaf);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_12, this, this, session, firstLeaf);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   public final IDfSession getSession() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         IDfSession session = this.m_session;

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, point);
         }

         return session;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   public final String getDocbaseName() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String docbaseName = this.m_docbaseName;

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseName, point);
         }

         return docbaseName;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Callers must handle DfQueryException here: after setException, every call throws that stored
    * exception, even if a statement was also set.
    */
   public final String getStatement() throws DfQueryException {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // The stored exception is thrown as is, not wrapped. It also passes through the
         // afterThrowing report below.
         if(this.m_exception != null) {
            throw this.m_exception;
         }

         String statement = this.m_statement;

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(statement, point);
         }

         return statement;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Stores s as given, null included, and does not clear a pending exception, so getStatement
    * keeps throwing once one is set.
    */
   public final void setStatement(String s) {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, s);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_statement = s;

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, s);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, s);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   public final String getErrorMessage() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String errorMsg = this.m_errorMsg;

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(errorMsg, point);
         }

         return errorMsg;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Example: setErrorMessage("a") followed by setErrorMessage("b") leaves "a". Passing null while
    * nothing is stored keeps the slot open for the next call.
    */
   public final void setErrorMessage(String msg) {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, msg);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // only the first error message is kept
         if(this.m_errorMsg == null) {
            this.m_errorMsg = msg;
         }

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, msg);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, msg);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * dfqe must be non-null, because its message is read right away.
    */
   public final void setException(DfQueryException dfqe) {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, dfqe);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_exception = dfqe;
         // The call goes through setErrorMessage, so an earlier message wins. After
         // setErrorMessage("a") and then setException(e), getErrorMessage still returns "a", while
         // getStatement throws e.
         this.setErrorMessage(this.m_exception.getLocalizedMessage());

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, dfqe);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, dfqe);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Builds the WHERE text: the clause statement, followed by OR-joined folder terms for every
    * path or folder leaf. When the first leaf is used-in, the folder terms are left out and only
    * the clause statement comes back.
    */
   public String getWhereStatement(DfQueryLogicClause logicClause) throws DfQueryException {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this, logicClause);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String statement = DfConstants.EMPTY_STRING;
         String location = DfConstants.EMPTY_STRING;
         // " AND " is added to location only when the clause has statement text, so the folder
         // terms are joined to it. Without clause text, the folder terms later follow the prefix
         // from prefixFromType(4) instead.
         if(logicClause != null && logicClause.getStatement() != null) {
            statement = logicClause.getStatement();
            location = location + " AND ";
         }

         String result;
         // In the used-in case every leaf is ignored here. The result is the clause statement, or
         // the initial EMPTY_STRING when there is none.
         if(this.isUsedIn()) {
            result = statement;
         } else {
            Enumeration en = this.m_leafs.elements();
            // Several leaves get one pair of parentheses around the whole OR chain, so it binds as
            // a single term after AND. The closing one is added only if at least one term was
            // written.
            if(this.m_leafs.size() > 1) {
               location = location + "(";
            }

            // bFirst stays true until a leaf actually writes a term. That way leaves skipped for a
            // null or empty path or id get no leading " OR ".
            boolean bFirst = true;
            while(en.hasMoreElements()) {
               DfQueryLocationLeaf currLeaf = (DfQueryLocationLeaf)en.nextElement();
               // Path leaves are checked first, so a leaf that reports both isPath and isFolder is
               // rendered only as a path.
               if(currLeaf.isPath()) {
                  String path = currLeaf.getPath();
                  if(path != null && !path.equals("")) {
                     if(bFirst) {
                        // Example: for path /A/O'Neil the quote is doubled and the term reads
                        // folder('/A/O''Neil'), or folder('/A/O''Neil', descend) when the leaf
                        // descends.
                        location = location + "folder('" + escapeQuotes(path);
                     } else {
                        location = location + " OR folder('" + escapeQuotes(path);
                     }

                     if(currLeaf.isDescend()) {
                        location = location + "', descend)";
                     } else {
                        location = location + "')";
                     }

                     bFirst = false;
                  }
               } else if(currLeaf.isFolder()) {
                  String folderID = currLeaf.getObjectId();
                  if(folderID != null && !folderID.equals("")) {
                     if(bFirst) {
                        location = location + "folder(id('" + escapeQuotes(folderID);
                     } else {
                        location = location + " OR folder(id('" + escapeQuotes(folderID);
                     }

                     if(currLeaf.isDescend()) {
                        location = location + "'), descend)";
                     } else {
                        location = location + "'))";
                     }

                     bFirst = false;
                  }
               }
            }

            // No term was written, so the location text, including any " AND " and "(" already
            // added, is dropped and only the statement is returned.
            if(bFirst) {
               result = statement;
            } else {
               // With no clause text, a prefix from prefixFromType(4) padded with spaces takes its
               // place, so the folder terms still have a keyword before them.
               if(statement == null || statement.length() == 0) {
                  statement = " " + DfQueryClause.prefixFromType(4) + " ";
               }

               if(this.m_leafs.size() > 1) {
                  location = location + ")";
               }

               // Example: clause text S and leaves /A (descend) and /B give S followed by " AND
               // (folder('/A', descend) OR folder('/B'))".
               result = statement + location;
            }
         }

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this, logicClause);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this, logicClause);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Needs at least one leaf, since it reads index 0 and Vector.elementAt throws on an empty list.
    * Other leaves are ignored.
    */
   public String getInStatement() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String statement = " IN ";
         DfQueryLocationLeaf locLeaf = (DfQueryLocationLeaf)this.m_leafs.elementAt(0);
         String result;
         // Virtual leaves produce IN DOCUMENT ID('id'), then an optional VERSION, an optional
         // DESCEND and an optional version-label filter, in that fixed order.
         if(locLeaf.isVirtual()) {
            statement = statement + "DOCUMENT ID('";
            statement = statement + escapeQuotes(locLeaf.getObjectId());
            statement = statement + "')";
            // The root version is appended as is, without quotes or escaping, unlike the object id
            // and the float version.
            if(locLeaf.getRootVersion() != null) {
               statement = statement + " VERSION ";
               statement = statement + locLeaf.getRootVersion();
            }

            if(locLeaf.isDescend()) {
               statement = statement + " DESCEND";
            }

            // Example: float version CURRENT adds " WITH (any r_version_label = 'CURRENT')", with
            // any quotes in the label doubled.
            if(locLeaf.getFloatVersion() != null) {
               statement = statement + " WITH (any r_version_label = '";
               statement = statement + escapeQuotes(locLeaf.getFloatVersion());
               statement = statement + "')";
            }

            result = statement;
         } else if(!locLeaf.isAssembly()) {
            result = "";
         } else {
            // Assembly leaves take the same ID, VERSION and DESCEND shape as virtual ones, but
            // never the version-label filter.
            statement = statement + "ASSEMBLY ID('";
            statement = statement + escapeQuotes(locLeaf.getObjectId());
            statement = statement + "')";
            if(locLeaf.getRootVersion() != null) {
               statement = statement + " VERSION ";
               statement = statement + locLeaf.getRootVersion();
            }

            if(locLeaf.isDescend()) {
               statement = statement + " DESCEND";
            }

            result = statement;
         }

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * True only when at least one leaf exists and the first leaf is not used-in. It is the opposite
    * of isUsedIn except on an empty list, where both are false.
    */
   public boolean hasPath() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean result;
         if(this.m_leafs.size() <= 0) {
            result = false;
         } else {
            result = !this.isUsedIn();
         }

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The primitive result is boxed only for the tracing report; the method still returns
            // the unboxed value.
            Object boxed = Conversions.booleanObject(result);
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Only the first leaf is checked, so used-in leaves added later do not change the answer.
    */
   public boolean isUsedIn() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_10, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean result;
         if(this.m_leafs.size() <= 0) {
            result = false;
         } else {
            DfQueryLocationLeaf locLeaf = (DfQueryLocationLeaf)this.m_leafs.elementAt(0);
            result = locLeaf.isUsedIn();
         }

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object boxed = Conversions.booleanObject(result);
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_10, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_10, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   public void addUniquePath(DfQueryLocationLeaf locLeaf) {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_11, this, this, locLeaf);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // The leaf is appended with no check for duplicates or null, so adding the same leaf
         // twice produces two identical folder terms in getWhereStatement. A null leaf would fail
         // later when the list is walked.
         this.m_leafs.addElement(locLeaf);

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_11, this, this, locLeaf);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_11, this, this, locLeaf);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   // doubles single quotes so the value can stand inside a DQL string literal
   private static String escapeQuotes(String value) {
      // Example: "O'Neil" becomes "O''Neil". A null value stays null, and the callers then
      // concatenate it as the text "null".
      return value == null ? null : value.replace("'", "''");
   }

   // rethrows any throwable unchecked
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the throwable is thrown unchanged. The declared
      // RuntimeException return type lets callers write "throw rethrow(e)" to satisfy the
      // compiler.
      throw (T)thrown;
   }

   static {
      // All join-point descriptions must exist before any traced call, because Factory.makeJP
      // reads them. A failure here is rethrown unchecked, which fails class initialization.
      try {
         // The class is loaded by name through Class.forName, so a package or class rename must be
         // matched in this string and in the signatures below.
         Factory factory = new Factory("DfQueryInfo.java", Class.forName("com.seldevia.fc.client.qb.DfQueryInfo"));
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getSession", "com.seldevia.fc.client.qb.DfQueryInfo", "", "", "", "com.seldevia.fc.client.IDfSession"), 52);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getDocbaseName", "com.seldevia.fc.client.qb.DfQueryInfo", "", "", "", "java.lang.String"), 57);
         ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUsedIn", "com.seldevia.fc.client.qb.DfQueryInfo", "", "", "", "boolean"), 267);
         ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addUniquePath", "com.seldevia.fc.client.qb.DfQueryInfo", "com.seldevia.fc.client.qb.DfQueryLocationLeaf:", "locLeaf:", "", "void"), 282);
         // The constructor's description uses the initialization kind with a constructor
         // signature. The other descriptions are method-execution kinds built from the method
         // name, parameter types, parameter names, declared exceptions and return type.
         ajc$tjp_12 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.qb.DfQueryInfo", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.qb.DfQueryLocationLeaf:", "session:firstLeaf:", ""), 287);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getStatement", "com.seldevia.fc.client.qb.DfQueryInfo", "", "", "com.seldevia.fc.client.qb.DfQueryException:", "java.lang.String"), 63);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setStatement", "com.seldevia.fc.client.qb.DfQueryInfo", "java.lang.String:", "s:", "", "void"), 72);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getErrorMessage", "com.seldevia.fc.client.qb.DfQueryInfo", "", "", "", "java.lang.String"), 77);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setErrorMessage", "com.seldevia.fc.client.qb.DfQueryInfo", "java.lang.String:", "msg:", "", "void"), 84);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setException", "com.seldevia.fc.client.qb.DfQueryInfo", "com.seldevia.fc.client.qb.DfQueryException:", "dfqe:", "", "void"), 92);
         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWhereStatement", "com.seldevia.fc.client.qb.DfQueryInfo", "com.seldevia.fc.client.qb.DfQueryLogicClause:", "logicClause:", "com.seldevia.fc.client.qb.DfQueryException:", "java.lang.String"), 107);
         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInStatement", "com.seldevia.fc.client.qb.DfQueryInfo", "", "", "", "java.lang.String"), 204);
         ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPath", "com.seldevia.fc.client.qb.DfQueryInfo", "", "", "", "boolean"), 259);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }
}

/*
 * Runs a query through a reusable query-runner object on a repository session and keeps the
 * outcome as a DOM document. Callers then take that document as a live DOM, a copied subtree, an
 * XML string, or serialized or XSL-transformed output on a writer or stream. The usual order is to
 * set the query text and output options (most go straight into the runner's fields), call an
 * execute overload, then read the result; the name-based and int-based execute overloads both end
 * in execute(String, IDfSession), the only place a query result document is built. Session-lookup
 * and query failures are not thrown but stored as a single error element in place of the result.
 * Across calls the instance keeps the result document, the last session, the query text, the
 * preserve-space flag and the runner, and every method and the constructor wrap their body in the
 * same tracing hooks, which rethrow any failure unchanged.
 */
package com.seldevia.xml.xdql;

import com.seldevia.com.DfClientX;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfXMLTransformOperation;
import com.seldevia.operations.impl.DfXMLUtils;
import org.apache.xml.serialize.OutputFormat;
import com.seldevia.xml.common.DfParserFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Runs a DQL or XDQL query on a Documentum session and provides the result as a
 * DOM document, as an XML string, or written to a writer or stream, optionally
 * transformed by an XSL stylesheet.
 * <p>
 * execute must be called before the result is read; until then no result
 * document exists.
 */

public class DfXmlQuery implements IDfXmlQuery {
    /**
     * Query text handed unchanged to the runner's executeMethod by execute(String, IDfSession),
     * and written to the debug log just before that call. Nothing in this class checks it, so a
     * null or empty value reaches the runner as is. init does not clear it, so a reused instance
     * runs the same query again unless setDql is called first.
     */
    private String m_dqlString;

    /**
     * Result of the most recent execute: a document whose single child is either the runner-filled
     * root element or an error element. It is null until an execute call with a non-null session,
     * or a failed session lookup, assigns it. An execute with a null session leaves the previous
     * value in place. getXMLDOM returns this object itself, and getXMLString(), serializeDOM and
     * performTransform all read it directly rather than a copy.
     */
    private Document root;

    /**
     * Holds nearly every output option: the setters below write its fields directly, and execute
     * reads its root tag name and sets its read or exec flag. init creates it once and reuses it
     * on later init calls, so option values stay on the same object between queries unless the
     * runner's own init resets them.
     */
    private DmApiMethodQuery m_queryRunner;

    /**
     * Session of the last execute. performTransform resolves the stylesheet and runs the transform
     * on it, so transformed output depends on a prior execute. The name-based execute stores the
     * found session here before delegating, and a failed lookup leaves the earlier value
     * untouched.
     */
    private IDfSession m_session;

    /**
     * Read by all three serialization paths to switch from plain indented output to
     * whitespace-preserving output with line wrapping turned off. It lives on this object rather
     * than on the runner, and init resets it to false.
     */
    private boolean m_preserveSpace;

    /**
     * Join-point static parts for the tracing hooks, one per traced member, filled once by the
     * static initializer at the end of the class. Each member passes its own part to
     * Factory.makeJP, so a part must describe exactly the member that uses it: ajc$constructor$0
     * for the constructor, ajc$initializer$0 for init, and ajc$method$0 to ajc$method$42 for the
     * remaining methods in declaration order, from setDql to the second createErrorElement.
     */
    private static final  Factory aj$staticPartFactory;
    private static final  JoinPoint.StaticPart ajc$constructor$0;
    private static final  JoinPoint.StaticPart ajc$initializer$0;
    private static final  JoinPoint.StaticPart ajc$method$0;
    private static final  JoinPoint.StaticPart ajc$method$1;
    private static final  JoinPoint.StaticPart ajc$method$2;
    private static final  JoinPoint.StaticPart ajc$method$3;
    private static final  JoinPoint.StaticPart ajc$method$4;
    private static final  JoinPoint.StaticPart ajc$method$5;
    private static final  JoinPoint.StaticPart ajc$method$6;
    private static final  JoinPoint.StaticPart ajc$method$7;
    private static final  JoinPoint.StaticPart ajc$method$8;
    private static final  JoinPoint.StaticPart ajc$method$9;
    private static final  JoinPoint.StaticPart ajc$method$10;
    private static final  JoinPoint.StaticPart ajc$method$11;
    private static final  JoinPoint.StaticPart ajc$method$12;
    private static final  JoinPoint.StaticPart ajc$method$13;
    private static final  JoinPoint.StaticPart ajc$method$14;
    private static final  JoinPoint.StaticPart ajc$method$15;
    private static final  JoinPoint.StaticPart ajc$method$16;
    private static final  JoinPoint.StaticPart ajc$method$17;
    private static final  JoinPoint.StaticPart ajc$method$18;
    private static final  JoinPoint.StaticPart ajc$method$19;
    private static final  JoinPoint.StaticPart ajc$method$20;
    private static final  JoinPoint.StaticPart ajc$method$21;
    private static final  JoinPoint.StaticPart ajc$method$22;
    private static final  JoinPoint.StaticPart ajc$method$23;
    private static final  JoinPoint.StaticPart ajc$method$24;
    private static final  JoinPoint.StaticPart ajc$method$25;
    private static final  JoinPoint.StaticPart ajc$method$26;
    private static final  JoinPoint.StaticPart ajc$method$27;
    private static final  JoinPoint.StaticPart ajc$method$28;
    private static final  JoinPoint.StaticPart ajc$method$29;
    private static final  JoinPoint.StaticPart ajc$method$30;
    private static final  JoinPoint.StaticPart ajc$method$31;
    private static final  JoinPoint.StaticPart ajc$method$32;
    private static final  JoinPoint.StaticPart ajc$method$33;
    private static final  JoinPoint.StaticPart ajc$method$34;
    private static final  JoinPoint.StaticPart ajc$method$35;
    private static final  JoinPoint.StaticPart ajc$method$36;
    private static final  JoinPoint.StaticPart ajc$method$37;
    private static final  JoinPoint.StaticPart ajc$method$38;
    private static final  JoinPoint.StaticPart ajc$method$39;
    private static final  JoinPoint.StaticPart ajc$method$40;
    private static final  JoinPoint.StaticPart ajc$method$41;
    private static final  JoinPoint.StaticPart ajc$method$42;

    /**
     * Builds an instance with no result, no query and no runner, then lets init create the runner.
     * getXMLDOM returns null until an execute call produces a document.
     */
    public DfXmlQuery() {
        // The tracing wrapper below is repeated in every member. The join point is built lazily
        // and only if BaseTracingAspect.ajc$if_0() holds, and the null test lets the before,
        // after-returning and after-throwing hooks of one call share a single object. The
        // constructor's after-returning hook takes only the join point, while the methods further
        // down also pass a result value.
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    // The new instance is given as both the this object and the target of the join
                    // point; the constructor has no arguments to record.
                    joinPoint = Factory.makeJP(ajc$constructor$0, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // These fields are null by default anyway. Clearing m_queryRunner before init is what
            // makes the null test in init create a fresh runner.
            this.root = null;
            this.m_dqlString = null;
            this.m_queryRunner = null;
            // Must follow the field resets, since init creates the runner and then calls the
            // runner's own init. Every setter below uses m_queryRunner without a null test, so
            // they all rely on this call having run.
            this.init();
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$constructor$0, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }

        } catch (Throwable thrown) {
            // Any failure, checked or not, is reported to the after-throwing hook and then
            // rethrown as the same object, so callers see exactly what the body threw. When the
            // tracing condition is false, this catch only rethrows.
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$constructor$0, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }

    }

    /**
     * Prepares the instance for configuration by reusing an existing runner, resetting the
     * whitespace flag and delegating to the runner's own init. It leaves root, the query text and
     * the session as they were, so calling it between executes does not discard the last result.
     */
    public void init() {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    // Although init is an ordinary method, its join point uses the
                    // ajc$initializer$0 part, whose signature is that of init.
                    joinPoint = Factory.makeJP(ajc$initializer$0, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The null test keeps a runner created earlier, so a second init call reuses the same
            // object and its option fields rather than replacing it.
            if (this.m_queryRunner == null) {
                this.m_queryRunner = new DmApiMethodQuery();
            }

            // Reset before the runner's init so that a reused instance goes back to the indenting
            // format without preserve-space; setPreserveSpace must therefore be called after any
            // init call to take effect.
            this.m_preserveSpace = false;
            this.m_queryRunner.init();
            // Methods returning void hand a null result to the after-returning hook; methods with
            // a return value pass the real result instead.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$initializer$0, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$initializer$0, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }

    }

    /**
     * Sets the query string run by the next execute.
     * <p>
     * @param dql - the query text
     */
    public void setDql(String dql) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    // Methods with one object argument pass it straight to makeJP. The boxed forms
                    // further down are used for primitive arguments, and an Object array where
                    // there are more than two arguments.
                    joinPoint = Factory.makeJP(ajc$method$0, this, this, dql);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Not checked here. A null or empty query is passed to executeMethod by the next
            // execute with a non-null session, and any failure there becomes an error element
            // rather than an exception.
            this.m_dqlString = dql;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$0, this, this, dql);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$0, this, this, dql);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }

    }

    /**
     * Looks up the named session on the local client and runs the query
     * on it with the given mode. If the session cannot be found, the
     * result document holds only an error element.
     */
    public void execute(String mode, String session) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    // Methods with two arguments use the makeJP form taking both, so the mode and
                    // the session name are recorded in call order.
                    joinPoint = Factory.makeJP(ajc$method$1, this, this, mode, session);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IDfClient ldfc = null;
            // Separates the two outcomes so the query is skipped when lookup fails. Without it,
            // the delegate call would run on the earlier m_session value, because a failed
            // findSession never assigns the field.
            boolean sessionFound = true;
            try {
                // Both getLocalClient and findSession sit inside this try, so a DfException from
                // either produces the error document. Other exception types are not caught here;
                // they leave through the outer catch and leave root unchanged.
                ldfc = DfClient.getLocalClient();
                this.m_session = ldfc.findSession(session);
            } catch (DfException de2) {
                // The error document is built from scratch and replaces any earlier result, so
                // getXMLDOM and the serializers then report the lookup failure instead of a stale
                // result. Its only child is an element named by the runner's error tag, holding
                // the exception text.
                Document emptyTree = DfParserFactory.newDocument();
                Element eElm = this.createErrorElement(emptyTree, de2);
                emptyTree.appendChild(eElm);
                this.root = emptyTree;
                sessionFound = false;
            }
            if (sessionFound) {
                // Delegates with the session just found. If findSession yields null, the delegate
                // does nothing, and root keeps whatever the previous execute left there.
                this.execute(mode, this.m_session);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$1, this, this, mode, session);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$1, this, this, mode, session);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }

    }

    /**
     * Runs the query with a numeric IDfQuery mode, which is mapped to
     * its name and passed on to execute(String, IDfSession).
     * <p>
     * @param session - the IDfSession on which the operation will be
     *        performed.
     */
    public void execute(int mode, IDfSession session) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    // Conversions.intObject boxes the int mode so the join point can record it as
                    // an object argument; the same is done for every int and boolean argument
                    // below.
                    joinPoint = Factory.makeJP(ajc$method$2, this, this, Conversions.intObject(mode), session);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Map the numeric query mode to its name
            String strMode = "DF_UNDEFINED";
            // Examples: 0 maps to DF_READ_QUERY and 3 to DF_EXEC_QUERY, while an unlisted value
            // such as 6 or -1 keeps DF_UNDEFINED. The delegate only tests for DF_EXEC_QUERY, so of
            // all int values only 3 produces an exec query; every other value, listed or not, runs
            // as a read query.
            switch (mode) {
                case 0:
                    strMode = "DF_READ_QUERY";
                    break;
                case 1:
                    strMode = "DF_QUERY";
                    break;
                case 2:
                    strMode = "DF_CACHE_QUERY";
                    break;
                case 3:
                    strMode = "DF_EXEC_QUERY";
                    break;
                case 4:
                    strMode = "DF_EXECREAD_QUERY";
                    break;
                case 5:
                    strMode = "DF_APPLY";
                    break;
                case 1000:
                    strMode = "DF_GETEVENTS";
                    break;
                case 1001:
                    strMode = "DF_GETLASTCOLL";
                    break;
                case 1002:
                    strMode = "DF_GETCONTENT";
                    break;
            }
            // The name, not the number, is passed on. A new mode therefore needs a case here and,
            // if it should behave differently, a matching test in execute(String, IDfSession).
            this.execute(strMode, session);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$2, this, this, Conversions.intObject(mode), session);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$2, this, this, Conversions.intObject(mode), session);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }

    }

    /**
     * Runs the query currently associated with this object on the given
     * session and keeps the result as a DOM document that can be accessed
     * by getXMLDOM. Errors of the query are embedded in the result
     * document. Nothing happens if the session is null.
     * <p>
     * @param mode - name of the query mode; DF_EXEC_QUERY runs the query
     *        as an exec query, every other mode as a read query
     * @param session - The IDfSession on which the operation will be performed.
     */
    public void execute(String mode, IDfSession session) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$3, this, this, mode, session);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // A null session skips everything, including the mode test, so a null mode is
            // tolerated only in that case. With a non-null session the mode must be non-null,
            // because equals is called on it.
            if (session != null) {
                this.m_session = session;
                // The test is exact and case-sensitive: only DF_EXEC_QUERY sets the runner's
                // m_readQuery to false, while df_exec_query, DF_UNDEFINED or any other name sets
                // it to true. The flag is written on every call, so an earlier exec mode does not
                // carry over to the next execute.
                if (mode.equals("DF_EXEC_QUERY")) {
                    this.m_queryRunner.m_readQuery = false;
                } else {
                    this.m_queryRunner.m_readQuery = true;
                }

                // A fresh document is made on every call. The root element takes the runner's
                // current root tag, so setRootNode affects only later executes.
                Document emptyTree = DfParserFactory.newDocument();
                // The root element is created through the runner, just as createErrorElement
                // creates error elements, so both kinds of top element are built the same way.
                Element rootNode = this.m_queryRunner.createElement(emptyTree, this.m_queryRunner.m_rootNodeTag);

                try {
                    DfLogger.debug(this, "Query: " + this.m_dqlString, null, null);
                    // The runner fills rootNode with the results, and rootNode is attached only
                    // after executeMethod returns. On failure the partly filled element is dropped
                    // and the error element takes its place, since a DOM document holds only one
                    // document element.
                    this.m_queryRunner.executeMethod(this.m_dqlString, rootNode, session);
                    emptyTree.appendChild(rootNode);
                } catch (Exception e) {
                    // Exceptions become the error element and are logged with their stack, and
                    // execute then returns normally; callers have to inspect the result to detect
                    // a failed query. Errors that are not Exceptions reach the outer catch, and
                    // root is then not reassigned.
                    emptyTree.appendChild(this.createErrorElement(emptyTree, e));
                    DfLogger.error(this, e.toString(), null, e);
                }

                // Reached on both outcomes, so after a normal return with a non-null session root
                // holds this call's result or its error and nothing from an earlier query.
                this.root = emptyTree;
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$3, this, this, mode, session);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$3, this, this, mode, session);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }

    }

    /**
     * Returns the result document of the last executed query.
     */
    public Document getXMLDOM() {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    // A method without parameters builds its join point from the static part and
                    // the instance alone.
                    joinPoint = Factory.makeJP(ajc$method$4, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The stored document itself is returned, not a copy, so changes a caller makes show
            // up in later getXMLString() and transform output. The value is null if no execute has
            // produced a document yet. A later execute replaces the field but does not alter a
            // document already handed out.
            Document result = this.root;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$4, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$4, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Returns a new DOM document whose root is a deep copy of the given
     * node, made via importNode.
     */
    public Document getXMLDOM(Node start) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$5, this, this, start);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // A new empty document from the parser factory receives the copy, so neither the
            // caller's tree nor the stored result is changed.
            Document partDoc = DfParserFactory.newDocument();

            try {
                // importNode with deep set to true copies the node with all its descendants and
                // attributes into partDoc. Under the DOM standard a Document node cannot be
                // imported, so passing the result of getXMLDOM() fails; pass its document element
                // instead. Appending a non-element node, such as text, directly to a Document is
                // rejected as well.
                Node tmpDoc = partDoc.importNode(start, true);
                partDoc.appendChild(tmpDoc);
            } catch (Exception e) {
                // A DOM exception from either step is wrapped into a DfException carrying the
                // serialization message, the same text used when writing fails, so the message
                // alone does not show which step failed.
                throw DfXMLUtils.generateDfException("Serialization of DOM failed:", e);
            }

            Document result = partDoc;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$5, this, this, start);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$5, this, this, start);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Serializes a copy of the given node to an XML string.
     */
    public String getXMLString(Node start) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$6, this, this, start);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Copies the node into its own document first, so the text contains only that subtree
            // and not the surrounding result. For example, passing one row element of the result
            // yields an XML document whose root is that row.
            Document partDoc = this.getXMLDOM(start);
            // The arguments are method, encoding and indenting: XML output, no encoding given,
            // indentation on. With preserve-space set, whitespace text is kept as is, and a line
            // width of zero turns line wrapping off so long values are not split. The same format
            // setup appears in getXMLString() and serializeDOM, and all three must be changed
            // together to keep their output alike.
            OutputFormat format = new OutputFormat("xml", null, true);
            if (this.m_preserveSpace) {
                format.setPreserveSpace(true);
                format.setLineWidth(0);
            }

            StringWriter writer = new StringWriter();
            DfXDQLSerializer serializer = new DfXDQLSerializer(writer, format);

            try {
                serializer.serialize(partDoc);
            } catch (IOException e) {
                throw DfXMLUtils.generateDfException("Serialization of DOM failed:", e);
            }

            // After serialize returns, the StringWriter buffer holds the complete output, and
            // toString copies it into the returned string.
            String result = writer.getBuffer().toString();
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$6, this, this, start);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$6, this, this, start);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Returns the result document serialized as an XML string. The
     * stylesheet is not applied here.
     */
    public String getXMLString() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$7, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Unlike getXMLString(Node), no copy is made: the stored document is serialized as
            // held, including an error element when the last execute failed.
            OutputFormat format = new OutputFormat("xml", null, true);
            if (this.m_preserveSpace) {
                format.setPreserveSpace(true);
                format.setLineWidth(0);
            }

            StringWriter writer = new StringWriter();
            DfXDQLSerializer serializer = new DfXDQLSerializer(writer, format);

            try {
                // root comes from the last execute, so execute must have produced a document
                // before this call for there to be anything to serialize.
                serializer.serialize(this.root);
            } catch (IOException e) {
                // Only IOException is wrapped here. A DOM or runtime failure inside the serializer
                // leaves unwrapped through the outer catch.
                throw DfXMLUtils.generateDfException("Serialization of DOM failed:", e);
            }

            String result = writer.getBuffer().toString();
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$7, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$7, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Writes the query result directly to the given PrintWriter. If a
     * stylesheet is set, the result is transformed with it; otherwise
     * the result document is serialized as XML.
     *
     * <p>
     * @param writer - destination for XDQL output
     */
    public void getXMLString(PrintWriter writer) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$8, this, this, writer);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The stylesheet is read from the runner when output is written, not at execute time,
            // so a setStyleSheet call between execute and this call still applies. A null or empty
            // value selects plain serialization; any other value, even a single space, goes to
            // performTransform, which must then resolve it.
            String stylesheet = this.m_queryRunner.m_stylesheet;
            if (stylesheet != null && stylesheet.length() != 0) {
                // Uses the session from the last execute. The stream slot is null, so the writer
                // becomes the transform destination.
                this.performTransform(stylesheet, this.m_session, null, writer);
            } else {
                // With a null stream, serializeDOM takes the writer branch; a null writer then
                // raises the DfException there.
                this.serializeDOM(null, writer);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$8, this, this, writer);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$8, this, this, writer);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Writes the query result directly to the given OutputStream. If a
     * stylesheet is set, the result is transformed with it; otherwise
     * the result document is serialized as XML.
     * <p>
     * @param outputStream - XDQL output will be directed to this stream
     */
    public void getXMLString(OutputStream outputStream) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$9, this, this, outputStream);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String stylesheet = this.m_queryRunner.m_stylesheet;
            // Same choice as the writer variant, with the two destination slots swapped: the
            // stream is passed and the writer slot is null. In serializeDOM a null stream
            // therefore falls through to the writer test and raises the DfException naming both
            // destination types.
            if (stylesheet != null && stylesheet.length() != 0) {
                this.performTransform(stylesheet, this.m_session, outputStream, null);
            } else {
                this.serializeDOM(outputStream, null);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$9, this, this, outputStream);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$9, this, this, outputStream);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Writes the stored result with the shared format to whichever destination is given, and the
     * public getXMLString variants pass it one destination each. If both were given, the stream
     * wins and the writer is ignored; if neither is given, a DfException is raised before any
     * output.
     */
    private void serializeDOM(OutputStream outputStream, PrintWriter writer) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$10, this, this, outputStream, writer);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            OutputFormat format = new OutputFormat("xml", null, true);
            if (this.m_preserveSpace) {
                format.setPreserveSpace(true);
                format.setLineWidth(0);
            }

            DfXDQLSerializer serializer = null;
            if (outputStream != null) {
                serializer = new DfXDQLSerializer(outputStream, format);
            } else {
                if (writer == null) {
                    // Reached only when both destinations are null; the message names the two
                    // destination types the method accepts.
                    throw DfXMLUtils.generateDfException("Neither an OutputStream nor PrinterWriter was supplied");
                }

                serializer = new DfXDQLSerializer(writer, format);
            }

            try {
                // The whole stored document is written, including an error element if the last
                // execute failed. An IOException from the destination is wrapped with the
                // serialization message.
                serializer.serialize(this.root);
            } catch (IOException e) {
                throw DfXMLUtils.generateDfException("Serialization of DOM failed:", e);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$10, this, this, outputStream, writer);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$10, this, this, outputStream, writer);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    private void performTransform(String stylesheet, IDfSession session, OutputStream outputStream, PrintWriter writer) throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    // With four arguments, the makeJP form taking an Object array is used; the
                    // array is built only when the tracing condition holds.
                    joinPoint = Factory.makeJP(ajc$method$11, this, this, new Object[]{stylesheet, session, outputStream, writer});
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            DfClientX cx = new DfClientX();
            IDfXMLTransformOperation transformOp = cx.getXMLTransformOperation();
            // The session is given to the operation and also resolves repository stylesheets
            // below. It is the m_session left by the last execute.
            transformOp.setSession(session);
            // The live result document is added, not a copy, so the transform input is exactly
            // what getXMLDOM returns.
            transformOp.add(this.root);
            // The stream takes precedence when both are given. If both are null, no destination is
            // set here.
            if (outputStream != null) {
                transformOp.setDestination(outputStream);
            } else if (writer != null) {
                transformOp.setDestination(writer);
            }

            IDfSysObject sysObj;
            if (stylesheet.indexOf("http://") == 0 || stylesheet.indexOf("dctm://") == 0) {
                if (stylesheet.indexOf("dctm://") != -1) {
                    IDfId ssid = DfXMLUtils.getObjectIdFromDRL(session, stylesheet);
                    transformOp.setTransformation(session.getObject(ssid));
                } else {
                    URL url = null;

                    try {
                        url = new URL(stylesheet);
                    } catch (MalformedURLException e) {
                        // A malformed URL is reported with the full stylesheet text in the
                        // message, together with the MalformedURLException.
                        throw DfXMLUtils.generateDfException("Invalid URL: " + stylesheet, e);
                    }

                    transformOp.setTransformation(url);
                }
            } else if (stylesheet.startsWith("/")) {
                sysObj = (IDfSysObject)session.getObjectByPath(stylesheet);
                if (sysObj == null) {
                    throw DfXMLUtils.generateDfException("Invalid docbase path:" + stylesheet);
                }

                transformOp.setTransformation(sysObj);
            } else {
                // Everything left must pass DfUtil.isObjectId; otherwise the error message lists
                // the accepted forms and no repository lookup is attempted.
                if (!DfUtil.isObjectId(stylesheet)) {
                    throw DfXMLUtils.generateDfException("The stylesheet must be a valid r_object_id or a valid docbase folder-path or a DRL or a URL.");
                }

                // The text is wrapped in a DfId and fetched, and a null result becomes a
                // DfException naming the id.
                sysObj = (IDfSysObject)session.getObject(new DfId(stylesheet));
                if (sysObj == null) {
                    throw DfXMLUtils.generateDfException("Invalid stylesheet object id:" + stylesheet);
                }

                transformOp.setTransformation(sysObj);
            }

            try {
                // Any exception from the transform itself is wrapped with the stylesheet text.
                // Lookup failures above are not wrapped with this message, since they happen
                // before this try.
                transformOp.execute();
            } catch (Exception e) {
                throw DfXMLUtils.generateDfException("Access of Style-Sheet:'" + stylesheet + "' failed:", e);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$11, this, this, new Object[]{stylesheet, session, outputStream, writer});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$11, this, this, new Object[]{stylesheet, session, outputStream, writer});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Assigns the tagname used for error elements in the output.
     * <p>
     * @param tagName - tag for errors in the output document
     */
    public void setErrorTag(String tagName) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$12, this, this, tagName);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Read by createErrorElement each time an error element is built, so it applies to
            // later lookup and query failures. It does not rename error elements already in the
            // stored document.
            this.m_queryRunner.m_errorTag = tagName;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$12, this, this, tagName);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$12, this, this, tagName);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Limits the number of rows included in the output.
     * <p>
     * @param numberOfRows - number of rows
     */
    public void setMaxRows(Double numberOfRows) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$13, this, this, numberOfRows);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // intValue narrows like a cast to int: 25.9 becomes 25, -1.5 becomes -1, NaN becomes
            // 0, and values beyond the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
            // A null argument fails with NullPointerException, which goes through the
            // after-throwing hook.
            this.m_queryRunner.m_maxRows = numberOfRows.intValue();
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$13, this, this, numberOfRows);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$13, this, this, numberOfRows);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Limits the number of rows included in the output.
     * <p>
     * @param numberOfRows - number of rows
     */
    public void setMaxRows(int numberOfRows) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$14, this, this, Conversions.intObject(numberOfRows));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Stored without any range test, so zero or negative values reach the runner as given.
            // Both setMaxRows overloads write the same field, so the later call wins.
            this.m_queryRunner.m_maxRows = numberOfRows;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$14, this, this, Conversions.intObject(numberOfRows));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$14, this, this, Conversions.intObject(numberOfRows));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets the name of the attribute that holds the row number of each record.
     * <p>
     * @param attrName - attribute that will hold the row number
     */
    public void setRowIDAttrName(String attrName) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$15, this, this, attrName);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Written to the runner's m_rowSetAttrName field as given; nothing here checks for
            // null or for characters that are illegal in XML attribute names.
            this.m_queryRunner.m_rowSetAttrName = attrName;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$15, this, this, attrName);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$15, this, this, attrName);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets the column used as row id.
     * <p>
     * @param column - the row id column
     */
    public void setRowIDColumn(String column) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$16, this, this, column);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Stored on the runner as is. The stored document is not rebuilt when this changes, so
            // a new execute is needed before the result can reflect it.
            this.m_queryRunner.m_rowIdColumn = column;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$16, this, this, column);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$16, this, this, column);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Changes the name of the root node.
     */
    public void setRootNode(String root) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$17, this, this, root);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Read by execute when it creates the root element, so it takes effect at the next
            // execute. Error documents contain only the error element, so this name never appears
            // in them.
            this.m_queryRunner.m_rootNodeTag = root;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$17, this, this, root);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$17, this, this, root);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets the name of the wrapper tag for the rowset.
     * <p>
     * @param rowset - the tag to be used for the wrapper
     */
    public void setRowsetTag(String rowset) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$18, this, this, rowset);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Stored on the runner unchanged, with no test for null or empty names. Like the row
            // id settings, it reaches the result only through a later execute.
            this.m_queryRunner.m_rowSetTagName = rowset;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$18, this, this, rowset);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$18, this, this, rowset);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Set the XSL StyleSheet used to transform the result when it is
     * written to a PrintWriter or OutputStream. The stylesheet may be given
     * as an http:// URL, as a DRL (dctm://), as a docbase object path
     * starting with "/", or as an object id. With null or an empty String
     * the plain XDQL result is written.
     * <p>
     * @param stylesheet - the styleSheet name
     */
    public void setStyleSheet(String stylesheet) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$19, this, this, stylesheet);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Unlike most options, this one is read when output is written: the writer and stream
            // variants of getXMLString check it at that moment, so it can be set or changed after
            // execute. getXMLString() and getXMLString(Node) never read it.
            this.m_queryRunner.m_stylesheet = stylesheet;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$19, this, this, stylesheet);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$19, this, this, stylesheet);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /*
      Converts all XML tag names to lower case.
   */
    public void useLowerCaseTagNames() {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$20, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Both flags are written so these three case methods keep at most one flag true, and
            // the last of them called decides. For example, useUpperCaseTagNames followed by
            // useLowerCaseTagNames leaves lowercase in effect.
            this.m_queryRunner.m_lowerCaseTagNames = true;
            this.m_queryRunner.m_upperCaseTagNames = false;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$20, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$20, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Converts all XML tag names to upper case.
     */
    public void useUpperCaseTagNames() {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$21, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Mirrors the lowercase method: upper is set and lower cleared, so calling the two in
            // turn never leaves both flags set together.
            this.m_queryRunner.m_lowerCaseTagNames = false;
            this.m_queryRunner.m_upperCaseTagNames = true;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$21, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$21, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Uses tag names in exactly the case they are returned by the server.
     *
     */
    public void useGivenCaseTagNames() {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$22, this, this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Clearing both flags is what selects given-case names; there is no third flag, so
            // this is the state in which neither conversion is requested.
            this.m_queryRunner.m_lowerCaseTagNames = false;
            this.m_queryRunner.m_upperCaseTagNames = false;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$22, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$22, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Specifies whether attributes without a value get an additional
     * null indicator in the output.
     * <p>
     * @param indicator - flag for the null indicator
     */
    public void useNullAttributeIndicator(boolean indicator) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$23, this, this, Conversions.booleanObject(indicator));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The boolean is copied to the runner unchanged, so passing false turns the indicator
            // off again after an earlier true.
            this.m_queryRunner.m_nullIndicator = indicator;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$23, this, this, Conversions.booleanObject(indicator));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$23, this, this, Conversions.booleanObject(indicator));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets whether content is included in the output.
     * <p>
     * @param include - flag for including content
     *
     */
    public void includeContent(boolean include) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$24, this, this, Conversions.booleanObject(include));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Only this flag is stored. The content format, tag, encoding and link settings below
            // are separate runner fields and are not changed by this call.
            this.m_queryRunner.m_includeContent = include;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$24, this, this, Conversions.booleanObject(include));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$24, this, this, Conversions.booleanObject(include));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets whether content chunk information is included in the output.
     * <p>
     * @param includeChunkInfo - flag for including chunk info
     *
     */
    public void includeDCTMChunkInfo(boolean includeChunkInfo) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$25, this, this, Conversions.booleanObject(includeChunkInfo));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Stored on its own field, independently of includeContent; this class does not tie
            // the two flags together.
            this.m_queryRunner.m_includeDCTMChunkInfo = includeChunkInfo;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$25, this, this, Conversions.booleanObject(includeChunkInfo));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$25, this, this, Conversions.booleanObject(includeChunkInfo));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets whether metadata is included in the output.
     * <p>
     * @param includeMetaData - flag for including metadata
     *
     */
    public void includeMetaData(boolean includeMetaData) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$26, this, this, Conversions.booleanObject(includeMetaData));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Independent of setMetaDataAsAttributes, which writes only m_metaDataAsAttr, so
            // turning metadata off here leaves that setting as it was.
            this.m_queryRunner.m_includeMetaData = includeMetaData;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$26, this, this, Conversions.booleanObject(includeMetaData));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$26, this, this, Conversions.booleanObject(includeMetaData));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Limits the content to the named formats.
     * <p>
     * @param formatList - list of formats to include
     */
    public void setContentFormat(String formatList) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$27, this, this, formatList);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The whole list is kept as a single string; nothing here splits it or checks the
            // format names.
            this.m_queryRunner.m_contentFormat = formatList;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$27, this, this, formatList);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$27, this, this, formatList);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets the tag name used for content elements in the output.
     * <p>
     * @param tagName - name of the content tag
     *
     */
    public void setContentTag(String tagName) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$28, this, this, tagName);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Stored on the runner as given. The content, error and root tags are separate fields,
            // so the three names can be set independently.
            this.m_queryRunner.m_contentTag = tagName;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$28, this, this, tagName);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$28, this, this, tagName);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets the encoding used for content in the output.
     * <p>
     * @param encodingType - name for the encoding type
     *
     */
    public void setContentEncoding(String encodingType) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$29, this, this, encodingType);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The encoding name is only stored on the runner. The OutputFormat objects built by
            // the serialization methods here are created with a null encoding and do not read this
            // field.
            this.m_queryRunner.m_contentEncoding = encodingType;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$29, this, this, encodingType);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$29, this, this, encodingType);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Output the content only as a link rather than providing the content itself.
     * @param contentLink - flag for including content link
     */
    public void setContentAsLink(boolean contentLink) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$30, this, this, Conversions.booleanObject(contentLink));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Only the flag is stored. The base for the links comes from setLinkBase, a separate
            // field that this call does not change.
            this.m_queryRunner.m_contentAsLink = contentLink;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$30, this, this, Conversions.booleanObject(contentLink));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$30, this, this, Conversions.booleanObject(contentLink));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets the base used for content links.
     * <p>
     * @param base - base for setting link
     *
     */
    public void setLinkBase(String base) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$31, this, this, base);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Stored as given, with no check that it is a well-formed URL or ends with a
            // separator.
            this.m_queryRunner.m_linkBase = base;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$31, this, this, base);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$31, this, this, base);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets whether virtual document children are nested inside their parent.
     * <p>
     * @param nested - flag to indicate the desire for nesting
     *
     */
    public void setVirtualDocumentNested(boolean nested) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$32, this, this, Conversions.booleanObject(nested));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Written to the runner's m_virtualNested field; the stored document keeps its current
            // shape until the next execute.
            this.m_queryRunner.m_virtualNested = nested;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$32, this, this, Conversions.booleanObject(nested));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$32, this, this, Conversions.booleanObject(nested));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets whether the index of repeating values is included in the output.
     * <p>
     * @param include - flag to set index inclusion
     *
     */
    public void setRepeatingIncludeIndex(boolean include) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$33, this, this, Conversions.booleanObject(include));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Stored on the runner unchanged. It is separate from setRepeatingAsNested, so index
            // output and nesting can be switched independently.
            this.m_queryRunner.m_repeatingIncludeIndex = include;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$33, this, this, Conversions.booleanObject(include));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$33, this, this, Conversions.booleanObject(include));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets whether repeating values are output as nested elements.
     * <p>
     * @param nested - flag for nesting repeating values
     *
     */
    public void setRepeatingAsNested(boolean nested) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$34, this, this, Conversions.booleanObject(nested));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The tag for nested values is a separate field set by setRepeatingAsNestedTag, and
            // this call does not change it.
            this.m_queryRunner.m_repeatingAsNested = nested;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$34, this, this, Conversions.booleanObject(nested));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$34, this, this, Conversions.booleanObject(nested));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets the tag name used for nested repeating values.
     * <p>
     * @param tagName -- specific tag name to use
     *
     */
    public void setRepeatingAsNestedTag(String tagName) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$35, this, this, tagName);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Writes m_repAsNestedTag on the runner. Setting a tag does not turn nesting on, which
            // is the m_repeatingAsNested flag.
            this.m_queryRunner.m_repAsNestedTag = tagName;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$35, this, this, tagName);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$35, this, this, tagName);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets whether metadata is output as XML attributes instead of XML tags.
     * <p>
     * @param includeAsAttr - indicator for including metadata as attribute
     *
     */
    public void setMetaDataAsAttributes(boolean includeAsAttr) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$36, this, this, Conversions.booleanObject(includeAsAttr));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Only the flag is stored. Whether metadata appears at all is the separate
            // includeMetaData setting.
            this.m_queryRunner.m_metaDataAsAttr = includeAsAttr;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$36, this, this, Conversions.booleanObject(includeAsAttr));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$36, this, this, Conversions.booleanObject(includeAsAttr));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets the label of the late binding used for virtual documents.
     * <p>
     * @param bindingLabel - label of the binding interested in
     *
     */
    public void setLateBindingValue(String bindingLabel) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$37, this, this, bindingLabel);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The label is stored on the runner as given; nothing here checks it against existing
            // labels.
            this.m_queryRunner.m_lateBindingValue = bindingLabel;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$37, this, this, bindingLabel);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$37, this, this, bindingLabel);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets whether broken virtual document bindings are included in the output.
     * <p>
     * @param includeBrokenBindings - flag for including broken binding
     *
     */
    public void setIncludeBrokenBindings(boolean includeBrokenBindings) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$38, this, this, Conversions.booleanObject(includeBrokenBindings));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Written to the runner's m_includeBrokenBindings field without further checks. Like
            // the other virtual document options, it affects the result only through a later
            // execute.
            this.m_queryRunner.m_includeBrokenBindings = includeBrokenBindings;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$38, this, this, Conversions.booleanObject(includeBrokenBindings));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$38, this, this, Conversions.booleanObject(includeBrokenBindings));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Sets whether the assembly of virtual documents is followed.
     * <p>
     * @param followAssembly - flag to indicate whether to follow
     * the assembly tree or not
     *
     */
    public void setFollowAssembly(boolean followAssembly) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$39, this, this, Conversions.booleanObject(followAssembly));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Stored on the runner unchanged. It sits beside the late-binding label and
            // broken-binding flag, and each of these three setters writes only its own field.
            this.m_queryRunner.m_followAssembly = followAssembly;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$39, this, this, Conversions.booleanObject(followAssembly));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$39, this, this, Conversions.booleanObject(followAssembly));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Whether whitespace should be preserved when the result is serialized.
     */
    public void setPreserveSpace(boolean preserveSpace) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$40, this, this, Conversions.booleanObject(preserveSpace));
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Kept on this object rather than on the runner and read afresh by each serialization
            // call, so it can change between execute and output. init sets it back to false.
            this.m_preserveSpace = preserveSpace;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$40, this, this, Conversions.booleanObject(preserveSpace));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$40, this, this, Conversions.booleanObject(preserveSpace));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Creates an error element holding the given message.
     * <p>
     * @param response - document that owns the element
     *
     * @param errMsg - error message
     */
    private Element createErrorElement(Document response, String errMsg) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$41, this, this, response, errMsg);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The element is created through the runner in the given document with the current
            // error tag, but it is not attached here. Callers append it themselves, and in both
            // execute paths it becomes the document's only child.
            Element rootNode = this.m_queryRunner.createElement(response, this.m_queryRunner.m_errorTag);
            // The message is added as a text node, so characters such as < or & stay text content
            // in the DOM instead of being parsed as markup.
            rootNode.appendChild(response.createTextNode(errMsg));
            Element result = rootNode;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$41, this, this, response, errMsg);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$41, this, this, response, errMsg);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    /**
     * Creates an error element holding the text of the given exception.
     * <p>
     * @param response - document that owns the element
     *
     * @param e - exception to be embedded
     */
    private Element createErrorElement(Document response, Exception e) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$42, this, this, response, e);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Throwable.toString gives the class name, followed by a colon and the message when
            // one exists. For example, an IOException with message disk full yields
            // java.io.IOException: disk full. The fallback covers subclasses whose toString
            // returns null or an empty string.
            String errMsg = e.toString();
            if (errMsg == null || errMsg.length() == 0) {
                errMsg = "Unknown error";
            }

            // Delegates to the String overload, so both overloads share the tag lookup and text
            // handling.
            Element result = this.createErrorElement(response, errMsg);
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$42, this, this, response, e);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$method$42, this, this, response, e);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint);
            }

            throw thrown;
        }
    }

    static {
        try {
            // The factory records the source file name and the class it serves. The class is
            // loaded through Class.forName with its fully qualified name, so renaming or moving
            // the class means changing this string.
            aj$staticPartFactory = new Factory("DfXmlQuery.java", Class.forName("com.seldevia.xml.xdql.DfXmlQuery"));
        } catch (ClassNotFoundException e) {
            // A ClassNotFoundException becomes ExceptionInInitializerError, so the class fails to
            // initialize and no instance can be made.
            throw new ExceptionInInitializerError(e);
        }
        // Each static part pairs a join-point kind with a signature built from strings; the
        // constructor uses the initialization kind and every other part uses method-execution.
        // Parameter types and names are colon-terminated lists, so setDql lists java.lang.String:
        // and dql:. These strings must be kept in step with the real signatures whenever a member
        // changes.
        ajc$constructor$0 = aj$staticPartFactory.makeSJP("initialization", aj$staticPartFactory.makeConstructorSig("1", "com.seldevia.xml.xdql.DfXmlQuery", "", "", ""), 40);
        // The part stored in ajc$initializer$0 is a method-execution part with init's signature
        // and no parameters, matching its use in init rather than in a field initializer.
        ajc$initializer$0 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "init", "com.seldevia.xml.xdql.DfXmlQuery", "", "", "", "void"), 57);
        ajc$method$0 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setDql", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:", "dql:", "", "void"), 73);
        ajc$method$1 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "execute", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:java.lang.String:", "mode:session:", "", "void"), 88);
        ajc$method$2 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "execute", "com.seldevia.xml.xdql.DfXmlQuery", "int:com.seldevia.fc.client.IDfSession:", "mode:session:", "", "void"), 104);
        // The three execute overloads are told apart only by their parameter type lists: two
        // Strings, int with IDfSession, and String with IDfSession.
        ajc$method$3 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "execute", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:com.seldevia.fc.client.IDfSession:", "mode:session:", "", "void"), 168);
        ajc$method$4 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "getXMLDOM", "com.seldevia.xml.xdql.DfXmlQuery", "", "", "", "org.w3c.dom.Document"), 205);
        // Members that declare a checked exception list it in the exceptions slot, as here with
        // DfException; members without a throws clause pass an empty string there.
        ajc$method$5 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "getXMLDOM", "com.seldevia.xml.xdql.DfXmlQuery", "org.w3c.dom.Node:", "start:", "com.seldevia.fc.common.DfException:", "org.w3c.dom.Document"), 217);
        ajc$method$6 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "getXMLString", "com.seldevia.xml.xdql.DfXmlQuery", "org.w3c.dom.Node:", "start:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 237);
        ajc$method$7 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "getXMLString", "com.seldevia.xml.xdql.DfXmlQuery", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 267);
        ajc$method$8 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "getXMLString", "com.seldevia.xml.xdql.DfXmlQuery", "java.io.PrintWriter:", "writer:", "com.seldevia.fc.common.DfException:", "void"), 304);
        ajc$method$9 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "getXMLString", "com.seldevia.xml.xdql.DfXmlQuery", "java.io.OutputStream:", "outputStream:", "com.seldevia.fc.common.DfException:", "void"), 330);
        ajc$method$10 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("2", "serializeDOM", "com.seldevia.xml.xdql.DfXmlQuery", "java.io.OutputStream:java.io.PrintWriter:", "outputStream:writer:", "com.seldevia.fc.common.DfException:", "void"), 343);
        ajc$method$11 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("2", "performTransform", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:com.seldevia.fc.client.IDfSession:java.io.OutputStream:java.io.PrintWriter:", "styleSheet:session:outputStream:writer:", "com.seldevia.fc.common.DfException:", "void"), 376);
        ajc$method$12 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setErrorTag", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:", "tagName:", "", "void"), 467);
        ajc$method$13 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setMaxRows", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.Double:", "numberOfRows:", "", "void"), 483);
        ajc$method$14 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setMaxRows", "com.seldevia.xml.xdql.DfXmlQuery", "int:", "numberOfRows:", "", "void"), 500);
        ajc$method$15 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setRowIDAttrName", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:", "attrName:", "", "void"), 513);
        ajc$method$16 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setRowIDColumn", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:", "column:", "", "void"), 527);
        ajc$method$17 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setRootNode", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:", "root:", "", "void"), 540);
        ajc$method$18 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setRowsetTag", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:", "rowset:", "", "void"), 552);
        ajc$method$19 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setStyleSheet", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:", "stylesheet:", "", "void"), 567);
        ajc$method$20 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "useLowerCaseTagNames", "com.seldevia.xml.xdql.DfXmlQuery", "", "", "", "void"), 578);
        ajc$method$21 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "useUpperCaseTagNames", "com.seldevia.xml.xdql.DfXmlQuery", "", "", "", "void"), 590);
        ajc$method$22 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "useGivenCaseTagNames", "com.seldevia.xml.xdql.DfXmlQuery", "", "", "", "void"), 603);
        ajc$method$23 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "useNullAttributeIndicator", "com.seldevia.xml.xdql.DfXmlQuery", "boolean:", "indicator:", "", "void"), 616);
        ajc$method$24 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "includeContent", "com.seldevia.xml.xdql.DfXmlQuery", "boolean:", "include:", "", "void"), 632);
        ajc$method$25 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "includeDCTMChunkInfo", "com.seldevia.xml.xdql.DfXmlQuery", "boolean:", "includeChunkInfo:", "", "void"), 644);
        ajc$method$26 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "includeMetaData", "com.seldevia.xml.xdql.DfXmlQuery", "boolean:", "includeMetaData:", "", "void"), 654);
        ajc$method$27 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setContentFormat", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:", "formatList:", "", "void"), 672);
        ajc$method$28 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setContentTag", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:", "tagName:", "", "void"), 692);
        ajc$method$29 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setContentEncoding", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:", "encodingType:", "", "void"), 712);
        ajc$method$30 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setContentAsLink", "com.seldevia.xml.xdql.DfXmlQuery", "boolean:", "contentLink:", "", "void"), 732);
        ajc$method$31 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setLinkBase", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:", "base:", "", "void"), 746);
        ajc$method$32 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setVirtualDocumentNested", "com.seldevia.xml.xdql.DfXmlQuery", "boolean:", "nested:", "", "void"), 760);
        ajc$method$33 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setRepeatingIncludeIndex", "com.seldevia.xml.xdql.DfXmlQuery", "boolean:", "include:", "", "void"), 770);
        ajc$method$34 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setRepeatingAsNested", "com.seldevia.xml.xdql.DfXmlQuery", "boolean:", "nested:", "", "void"), 783);
        ajc$method$35 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setRepeatingAsNestedTag", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:", "tagName:", "", "void"), 801);
        ajc$method$36 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setMetaDataAsAttributes", "com.seldevia.xml.xdql.DfXmlQuery", "boolean:", "includeAsAttr:", "", "void"), 812);
        ajc$method$37 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setLateBindingValue", "com.seldevia.xml.xdql.DfXmlQuery", "java.lang.String:", "bindingLabel:", "", "void"), 825);
        ajc$method$38 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setIncludeBrokenBindings", "com.seldevia.xml.xdql.DfXmlQuery", "boolean:", "includeBrokenBindings:", "", "void"), 841);
        ajc$method$39 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setFollowAssembly", "com.seldevia.xml.xdql.DfXmlQuery", "boolean:", "followAssembly:", "", "void"), 852);
        ajc$method$40 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("1", "setPreserveSpace", "com.seldevia.xml.xdql.DfXmlQuery", "boolean:", "preserveSpace:", "", "void"), 857);
        // The two createErrorElement parts differ only in their parameter lists, Document with
        // String here and Document with Exception on the next part.
        ajc$method$41 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("2", "createErrorElement", "com.seldevia.xml.xdql.DfXmlQuery", "org.w3c.dom.Document:java.lang.String:", "response:errMsg:", "", "org.w3c.dom.Element"), 866);
        ajc$method$42 = aj$staticPartFactory.makeSJP("method-execution", aj$staticPartFactory.makeMethodSig("2", "createErrorElement", "com.seldevia.xml.xdql.DfXmlQuery", "org.w3c.dom.Document:java.lang.Exception:", "response:e:", "", "org.w3c.dom.Element"), 873);
    }
}

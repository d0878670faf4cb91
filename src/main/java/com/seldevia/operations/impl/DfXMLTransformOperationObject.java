/*
 * Holds the inputs and outputs of one XML transformation step and exposes them through getters and
 * setters, each wrapped in calls to TracingAspect. The URL, Reader, input and transform documents,
 * system id, option, Writer, OutputStream and XSLT parameters live in a per-object
 * DfXMLTransformOpObjProps. The destination sys object, input object id, style sheet id and node
 * name flag are stored in the owning operation's cache, with this object passed along on every get
 * and set. The static block builds one join point static part per traced member, and every traced
 * method builds a JoinPoint from its part only while BaseTracingAspect.ajc$if_0() is true,
 * reporting to the aspect before the body, after it returns and when it throws.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Relies on the inherited getNextIdKey to number its props and on the inherited getOperation to
 * reach the operation cache; if getOperation or its cache is null, the cache-backed accessors fail
 * with a NullPointerException.
 */
public class DfXMLTransformOperationObject extends DfOperationObject {
	/**
	 * Store for the props-backed accessors, assigned once in the constructor and never reassigned
	 * in this class. getOpProperties hands out this same reference, so changes made through it are
	 * seen by the getters here and the other way round.
	 */
	private DfXMLTransformOpObjProps m_oOpProps;

	/**
	 * One static part per traced member, built once when the class initializes and shared by all
	 * instances; each call combines its part with this object and the call's arguments into a
	 * JoinPoint only when tracing is on.
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart getOpPropertiesJp;
	private static final JoinPoint.StaticPart getUrlJp;
	private static final JoinPoint.StaticPart setUrlJp;
	private static final JoinPoint.StaticPart getReaderJp;
	private static final JoinPoint.StaticPart setReaderJp;
	private static final JoinPoint.StaticPart getInputDomJp;
	private static final JoinPoint.StaticPart setInputDomJp;
	private static final JoinPoint.StaticPart getTransformDomJp;
	private static final JoinPoint.StaticPart setTransformDomJp;
	private static final JoinPoint.StaticPart getTransformDomSystemIdJp;
	private static final JoinPoint.StaticPart setTransformDomSystemIdJp;
	private static final JoinPoint.StaticPart getTransformOptionJp;
	private static final JoinPoint.StaticPart setTransformOptionJp;
	private static final JoinPoint.StaticPart getWriterJp;
	private static final JoinPoint.StaticPart setWriterJp;
	private static final JoinPoint.StaticPart getOutStreamJp;
	private static final JoinPoint.StaticPart setOutStreamJp;
	private static final JoinPoint.StaticPart getTransDestSysObjJp;
	private static final JoinPoint.StaticPart setTransDestSysObjJp;
	private static final JoinPoint.StaticPart getInputObjectIdJp;
	private static final JoinPoint.StaticPart setInputObjectIdJp;
	private static final JoinPoint.StaticPart getStyleSheetObjIdForTransformationJp;
	private static final JoinPoint.StaticPart setStyleSheetObjIdForTransformationJp;
	private static final JoinPoint.StaticPart isNodeNameValidJp;
	private static final JoinPoint.StaticPart setIsNodeNameValidJp;
	private static final JoinPoint.StaticPart setXSLTParameterJp;
	private static final JoinPoint.StaticPart getXSLTParametersJp;

	static {
		// Every part is built inside one try, so any failure aborts class initialization rather
		// than leaving a final part unassigned. Because the catch always throws, the
		// definite-assignment rule for the static finals holds on every path, and the JVM reports
		// the failure to later users of the class as an initialization error.
		try {
			// The class is looked up by its fully qualified name, so this string and the
			// declaring-type strings below must track the package and class name; after a rename
			// the lookup throws ClassNotFoundException and the class cannot initialize.
			Factory factory = new Factory("DfXMLTransformOperationObject.java",
					Class.forName("com.seldevia.operations.impl.DfXMLTransformOperationObject"));
			// The return type given here is DfOpObjProps, the method's declared return type, not
			// the field's concrete DfXMLTransformOpObjProps, so the signature matches the public
			// declaration.
			getOpPropertiesJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOpProperties",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "", "", "",
					"com.seldevia.operations.impl.DfOpObjProps"), 31);
			getUrlJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getURL", "com.seldevia.operations.impl.DfXMLTransformOperationObject",
					"", "", "", "java.net.URL"), 36);
			// Parameter types and parameter names are each given as colon-terminated lists, here
			// with one entry each; the empty string before the return type is the exception list,
			// since setURL declares no exceptions.
			setUrlJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setURL", "com.seldevia.operations.impl.DfXMLTransformOperationObject",
					"java.net.URL:", "oURL:", "", "void"), 41);
			getReaderJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getReader",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "", "", "", "java.io.Reader"), 46);
			setReaderJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setReader",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "java.io.Reader:", "oReader:", "",
					"void"), 51);
			getInputDomJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getInputDom",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "", "", "", "org.w3c.dom.Document"),
					56);
			setInputDomJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setInputDom",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "org.w3c.dom.Document:",
					"oInputDom:", "", "void"), 61);
			getTransformDomJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getTransformDom",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "", "", "", "org.w3c.dom.Document"),
					66);
			setTransformDomJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setTransformDom",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "org.w3c.dom.Document:", "oDom:",
					"", "void"), 71);
			getTransformDomSystemIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getTransformDomSystemId",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "", "", "", "java.lang.String"), 76);
			setTransformDomSystemIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setTransformDomSystemId",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "java.lang.String:", "systemId:",
					"", "void"), 81);
			// Primitive types are named by their keyword, here int; the matching methods box their
			// values through Conversions before handing them to the aspect, because join points
			// carry Objects.
			getTransformOptionJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getTransformOption",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "", "", "", "int"), 86);
			setTransformOptionJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setTransformOption",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "int:", "iOption:", "", "void"), 91);
			getWriterJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getWriter",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "", "", "", "java.io.Writer"), 96);
			setWriterJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setWriter",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "java.io.Writer:", "oWriter:", "",
					"void"), 101);
			getOutStreamJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOutStream",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "", "", "", "java.io.OutputStream"),
					106);
			setOutStreamJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setOutStream",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "java.io.OutputStream:", "oStream:",
					"", "void"), 111);
			// This and the next seven parts describe the accessors whose values live in the
			// operation cache rather than in m_oOpProps; the signatures themselves look the same
			// as those of the props-backed accessors.
			getTransDestSysObjJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getTransDestSysObj",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "", "", "",
					"com.seldevia.fc.client.IDfSysObject"), 116);
			setTransDestSysObjJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setTransDestSysObj",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject",
					"com.seldevia.fc.client.IDfSysObject:", "oTransDestSysObj:", "", "void"), 121);
			getInputObjectIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getInputObjectId",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "", "", "",
					"com.seldevia.fc.common.IDfId"), 126);
			setInputObjectIdJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setInputObjectId",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "com.seldevia.fc.common.IDfId:",
					"inputObjectId:", "", "void"), 131);
			getStyleSheetObjIdForTransformationJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getStyleSheetObjIdForTransformation",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "", "", "",
					"com.seldevia.fc.common.IDfId"), 136);
			setStyleSheetObjIdForTransformationJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setStyleSheetObjIdForTransformation",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "com.seldevia.fc.common.IDfId:",
					"styleSheetObjectId:", "", "void"), 141);
			isNodeNameValidJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isNodeNameValid",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "", "", "", "boolean"), 146);
			setIsNodeNameValidJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setIsNodeNameValid",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "boolean:", "nodeNameValidFlag:",
					"", "void"), 151);
			// setXSLTParameter is the only traced method with two parameters, so both lists carry
			// two colon-terminated entries, in the same order as the declaration.
			setXSLTParameterJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setXSLTParameter",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject",
					"java.lang.String:java.lang.String:", "name:value:", "", "void"), 156);
			// The return type is the raw java.util.HashMap, matching the unparameterized
			// declaration of getXSLTParameters.
			getXSLTParametersJp = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getXSLTParameters",
					"com.seldevia.operations.impl.DfXMLTransformOperationObject", "", "", "", "java.util.HashMap"),
					161);
			// Unlike the others, this part uses the initialization kind and a constructor
			// signature whose exception list names DfException, mirroring the constructor's throws
			// clause. It is assigned last, but the order inside the block does not matter, because
			// nothing reads the parts before class initialization completes.
			constructorJp = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfXMLTransformOperationObject",
					"com.seldevia.operations.impl.IOperation:", "oOper:", "com.seldevia.fc.common.DfException:"),
					25);
		} catch (Throwable ajc_t) {
			// sneakyRethrow throws the original throwable itself, so this throw is never reached;
			// writing throw in front of the call only tells the compiler that this path ends the
			// block.
			throw sneakyRethrow(ajc_t);
		}
	}

	/**
	 * The superclass constructor runs before any tracing, so a DfException from super(oOper)
	 * propagates without reaching the catch below; the before, after-returning and after-throwing
	 * calls cover only the props setup.
	 */
	public DfXMLTransformOperationObject(IOperation oOper) throws DfException {
		super(oOper);
		// Starts null and is filled on first need, so at most one JoinPoint is built per call and
		// none while tracing is off; the same object is passed to every aspect call of this
		// invocation.
		JoinPoint sjpCons = null;
		try {
			// The tracing condition is checked again before each aspect call rather than once per
			// invocation, so each call is made only if the condition holds at that moment.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The join point records this object both as the executing object and as the
				// target, plus the constructor argument oOper, so the aspect receives the argument
				// as well.
				if (sjpCons == null) sjpCons = Factory.makeJP(constructorJp, this, this, oOper);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpCons);
			}
			{
				// The field has no initializer, so while super(oOper) runs it is still null; an
				// overridden accessor called from the superclass constructor would dereference
				// null.
				m_oOpProps = new DfXMLTransformOpObjProps();
				// The id is taken from the inherited getNextIdKey once per construction and stored
				// on the props rather than on this object, so it travels with whatever
				// getOpProperties hands out.
				m_oOpProps.setOpObjId(getNextIdKey());
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpCons == null) sjpCons = Factory.makeJP(constructorJp, this, this, oOper);
				// The after-returning call for the constructor takes only the join point, whereas
				// the one used by the methods also takes the returned value.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(sjpCons);
			}
		} catch (Throwable throwable) {
			// The catch takes Throwable, so errors are reported as well as exceptions.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpCons == null) sjpCons = Factory.makeJP(constructorJp, this, this, oOper);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpCons);
			}
			// The same object is rethrown; precise rethrow lets it leave through the DfException
			// throws clause without wrapping, since the try body can throw only unchecked
			// throwables and the checked exceptions it declares.
			throw throwable;
		}
	}

	/**
	 * Returns the props object typed as the base DfOpObjProps; a cast to DfXMLTransformOpObjProps
	 * succeeds for every instance of this class, because that is the only type the constructor
	 * assigns.
	 */
	public DfOpObjProps getOpProperties() {
		JoinPoint sjpGetOpProperties = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetOpProperties == null) sjpGetOpProperties = Factory.makeJP(getOpPropertiesJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpGetOpProperties);
			}
			// The props reference is read once into a local, so the aspect and the caller receive
			// exactly the same object.
			DfXMLTransformOpObjProps props = this.m_oOpProps;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetOpProperties == null) sjpGetOpProperties = Factory.makeJP(getOpPropertiesJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(props, sjpGetOpProperties);
			}
			return props;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetOpProperties == null) sjpGetOpProperties = Factory.makeJP(getOpPropertiesJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpGetOpProperties);
			}
			// The try body throws no checked exception, so rethrowing the caught Throwable needs
			// no throws clause; only unchecked exceptions and errors pass through here.
			throw throwable;
		}
	}

	/**
	 * Returns whatever URL the props holds, null included, after reporting it; this method applies
	 * no default.
	 */
	public URL getURL() {
		JoinPoint sjpGetURL = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetURL == null) sjpGetURL = Factory.makeJP(getUrlJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpGetURL);
			}
			URL uRL = m_oOpProps.getURL();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetURL == null) sjpGetURL = Factory.makeJP(getUrlJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uRL, sjpGetURL);
			}
			return uRL;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetURL == null) sjpGetURL = Factory.makeJP(getUrlJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpGetURL);
			}
			throw throwable;
		}
	}

	/**
	 * Stores the URL on the props with no check, so null is forwarded as well. Because the method
	 * is void, the after-returning call receives null as its value.
	 */
	public void setURL(URL oURL) {
		JoinPoint sjpSetURL = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetURL == null) sjpSetURL = Factory.makeJP(setUrlJp, this, this, oURL);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpSetURL);
			}
			// The argument was already captured in the join point before this store, so the aspect
			// sees the value as passed in, not as the props may keep it.
			m_oOpProps.setURL(oURL);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetURL == null) sjpSetURL = Factory.makeJP(setUrlJp, this, this, oURL);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, sjpSetURL);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetURL == null) sjpSetURL = Factory.makeJP(setUrlJp, this, this, oURL);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpSetURL);
			}
			throw throwable;
		}
	}

	/**
	 * Neither opens, resets nor closes the Reader; it only passes on what the props return.
	 */
	public Reader getReader() {
		JoinPoint sjpGetReader = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetReader == null) sjpGetReader = Factory.makeJP(getReaderJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpGetReader);
			}
			Reader reader = m_oOpProps.getReader();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetReader == null) sjpGetReader = Factory.makeJP(getReaderJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(reader, sjpGetReader);
			}
			return reader;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetReader == null) sjpGetReader = Factory.makeJP(getReaderJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpGetReader);
			}
			throw throwable;
		}
	}

	/**
	 * Nothing here closes a Reader set earlier; replacing one only hands the new reference to the
	 * props, and any cleanup of the old one is left to DfXMLTransformOpObjProps or the caller.
	 */
	public void setReader(Reader oReader) {
		JoinPoint sjpSetReader = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetReader == null) sjpSetReader = Factory.makeJP(setReaderJp, this, this, oReader);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpSetReader);
			}
			m_oOpProps.setReader(oReader);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetReader == null) sjpSetReader = Factory.makeJP(setReaderJp, this, this, oReader);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, sjpSetReader);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetReader == null) sjpSetReader = Factory.makeJP(setReaderJp, this, this, oReader);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpSetReader);
			}
			throw throwable;
		}
	}

	/**
	 * Reads the source document from the props only; in this class it has no link to the input
	 * object id that getInputObjectId reads from the operation cache.
	 */
	public Document getInputDom() {
		JoinPoint sjpGetInputDom = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetInputDom == null) sjpGetInputDom = Factory.makeJP(getInputDomJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpGetInputDom);
			}
			Document document = m_oOpProps.getInputDom();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetInputDom == null) sjpGetInputDom = Factory.makeJP(getInputDomJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(document, sjpGetInputDom);
			}
			return document;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetInputDom == null) sjpGetInputDom = Factory.makeJP(getInputDomJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpGetInputDom);
			}
			throw throwable;
		}
	}

	/**
	 * The Document is passed to the props as given, with no parsing or validation in this method.
	 */
	public void setInputDom(Document oInputDom) {
		JoinPoint sjpSetInputDom = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetInputDom == null) sjpSetInputDom = Factory.makeJP(setInputDomJp, this, this, oInputDom);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpSetInputDom);
			}
			m_oOpProps.setInputDom(oInputDom);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetInputDom == null) sjpSetInputDom = Factory.makeJP(setInputDomJp, this, this, oInputDom);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, sjpSetInputDom);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetInputDom == null) sjpSetInputDom = Factory.makeJP(setInputDomJp, this, this, oInputDom);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpSetInputDom);
			}
			throw throwable;
		}
	}

	/**
	 * Kept as a props value of its own, separate from the input document; setting one never
	 * changes the other in this class.
	 */
	public Document getTransformDom() {
		JoinPoint sjpGetTransformDom = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetTransformDom == null) sjpGetTransformDom = Factory.makeJP(getTransformDomJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpGetTransformDom);
			}
			Document document = m_oOpProps.getTransformDom();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetTransformDom == null) sjpGetTransformDom = Factory.makeJP(getTransformDomJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(document, sjpGetTransformDom);
			}
			return document;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetTransformDom == null) sjpGetTransformDom = Factory.makeJP(getTransformDomJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpGetTransformDom);
			}
			throw throwable;
		}
	}

	/**
	 * Does not touch the system id, so a caller that sets a new document and needs a matching
	 * system id must also call setTransformDomSystemId.
	 */
	public void setTransformDom(Document oDom) {
		JoinPoint sjpSetTransformDom = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetTransformDom == null) sjpSetTransformDom = Factory.makeJP(setTransformDomJp, this, this, oDom);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpSetTransformDom);
			}
			m_oOpProps.setTransformDom(oDom);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetTransformDom == null) sjpSetTransformDom = Factory.makeJP(setTransformDomJp, this, this, oDom);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, sjpSetTransformDom);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetTransformDom == null) sjpSetTransformDom = Factory.makeJP(setTransformDomJp, this, this, oDom);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpSetTransformDom);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the string held by the props unchanged; this class never derives it from
	 * getTransformDom or getURL.
	 */
	public String getTransformDomSystemId() {
		JoinPoint sjpGetTransformDomSystemId = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetTransformDomSystemId == null) sjpGetTransformDomSystemId = Factory.makeJP(getTransformDomSystemIdJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpGetTransformDomSystemId);
			}
			String string = m_oOpProps.getTransformDomSystemId();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetTransformDomSystemId == null) sjpGetTransformDomSystemId = Factory.makeJP(getTransformDomSystemIdJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, sjpGetTransformDomSystemId);
			}
			return string;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetTransformDomSystemId == null) sjpGetTransformDomSystemId = Factory.makeJP(getTransformDomSystemIdJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpGetTransformDomSystemId);
			}
			throw throwable;
		}
	}

	/**
	 * Makes no format check on the system id; any string, null included, is forwarded.
	 */
	public void setTransformDomSystemId(String systemId) {
		JoinPoint sjpSetTransformDomSystemId = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetTransformDomSystemId == null) sjpSetTransformDomSystemId = Factory.makeJP(setTransformDomSystemIdJp, this, this, systemId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpSetTransformDomSystemId);
			}
			m_oOpProps.setTransformDomSystemId(systemId);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetTransformDomSystemId == null) sjpSetTransformDomSystemId = Factory.makeJP(setTransformDomSystemIdJp, this, this, systemId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, sjpSetTransformDomSystemId);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetTransformDomSystemId == null) sjpSetTransformDomSystemId = Factory.makeJP(setTransformDomSystemIdJp, this, this, systemId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpSetTransformDomSystemId);
			}
			throw throwable;
		}
	}

	/**
	 * The int is not range-checked here. Before the after-returning call it is boxed with
	 * Conversions.intObject, because the aspect takes an Object, while the caller still receives
	 * the primitive.
	 */
	public int getTransformOption() {
		JoinPoint sjpGetTransformOption = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetTransformOption == null) sjpGetTransformOption = Factory.makeJP(getTransformOptionJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpGetTransformOption);
			}
			int n = m_oOpProps.getTransformOption();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Boxing sits inside the tracing check, so an untraced call returns the primitive
				// without creating a wrapper.
				Object boxed = Conversions.intObject(n);
				if (sjpGetTransformOption == null) sjpGetTransformOption = Factory.makeJP(getTransformOptionJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, sjpGetTransformOption);
			}
			return n;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetTransformOption == null) sjpGetTransformOption = Factory.makeJP(getTransformOptionJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpGetTransformOption);
			}
			throw throwable;
		}
	}

	/**
	 * Accepts any int, zero and negative values included, and forwards it unchanged.
	 */
	public void setTransformOption(int iOption) {
		JoinPoint sjpSetTransformOption = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The argument is boxed only when a join point is actually built, so untraced
				// calls do no boxing.
				if (sjpSetTransformOption == null) sjpSetTransformOption = Factory.makeJP(setTransformOptionJp, this, this, Conversions.intObject(iOption));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpSetTransformOption);
			}
			m_oOpProps.setTransformOption(iOption);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetTransformOption == null) sjpSetTransformOption = Factory.makeJP(setTransformOptionJp, this, this, Conversions.intObject(iOption));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, sjpSetTransformOption);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetTransformOption == null) sjpSetTransformOption = Factory.makeJP(setTransformOptionJp, this, this, Conversions.intObject(iOption));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpSetTransformOption);
			}
			throw throwable;
		}
	}

	/**
	 * One of two output targets held by the props, next to getOutStream; this class neither
	 * chooses between them nor requires that only one is set.
	 */
	public Writer getWriter() {
		JoinPoint sjpGetWriter = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetWriter == null) sjpGetWriter = Factory.makeJP(getWriterJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpGetWriter);
			}
			Writer writer = m_oOpProps.getWriter();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetWriter == null) sjpGetWriter = Factory.makeJP(getWriterJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(writer, sjpGetWriter);
			}
			return writer;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetWriter == null) sjpGetWriter = Factory.makeJP(getWriterJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpGetWriter);
			}
			throw throwable;
		}
	}

	/**
	 * Setting a Writer leaves any OutputStream set through setOutStream in place; which target is
	 * used is decided outside this class.
	 */
	public void setWriter(Writer oWriter) {
		JoinPoint sjpSetWriter = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetWriter == null) sjpSetWriter = Factory.makeJP(setWriterJp, this, this, oWriter);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpSetWriter);
			}
			m_oOpProps.setWriter(oWriter);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetWriter == null) sjpSetWriter = Factory.makeJP(setWriterJp, this, this, oWriter);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, sjpSetWriter);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetWriter == null) sjpSetWriter = Factory.makeJP(setWriterJp, this, this, oWriter);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpSetWriter);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the byte stream target from the props without flushing or closing it.
	 */
	public OutputStream getOutStream() {
		JoinPoint sjpGetOutStream = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetOutStream == null) sjpGetOutStream = Factory.makeJP(getOutStreamJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpGetOutStream);
			}
			OutputStream outputStream = m_oOpProps.getOutStream();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetOutStream == null) sjpGetOutStream = Factory.makeJP(getOutStreamJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(outputStream, sjpGetOutStream);
			}
			return outputStream;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetOutStream == null) sjpGetOutStream = Factory.makeJP(getOutStreamJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpGetOutStream);
			}
			throw throwable;
		}
	}

	/**
	 * Like setWriter, only forwards the reference; nothing here flushes or closes a stream set
	 * earlier.
	 */
	public void setOutStream(OutputStream oStream) {
		JoinPoint sjpSetOutStream = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetOutStream == null) sjpSetOutStream = Factory.makeJP(setOutStreamJp, this, this, oStream);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpSetOutStream);
			}
			m_oOpProps.setOutStream(oStream);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetOutStream == null) sjpSetOutStream = Factory.makeJP(setOutStreamJp, this, this, oStream);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, sjpSetOutStream);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetOutStream == null) sjpSetOutStream = Factory.makeJP(setOutStreamJp, this, this, oStream);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpSetOutStream);
			}
			throw throwable;
		}
	}

	/**
	 * Unlike the props-backed getters, reads from the operation cache, passing this object; the
	 * value is not kept in m_oOpProps.
	 */
	public IDfSysObject getTransDestSysObj() {
		JoinPoint sjpGetTransDestSysObj = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetTransDestSysObj == null) sjpGetTransDestSysObj = Factory.makeJP(getTransDestSysObjJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpGetTransDestSysObj);
			}
			// getOperation() is called on every access instead of holding the cache, so this
			// always uses the operation and cache that the superclass reports at that moment.
			IDfSysObject sysObj = getOperation().getOperationCache().getTransDestSysObj(
					this);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetTransDestSysObj == null) sjpGetTransDestSysObj = Factory.makeJP(getTransDestSysObjJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sysObj, sjpGetTransDestSysObj);
			}
			return sysObj;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetTransDestSysObj == null) sjpGetTransDestSysObj = Factory.makeJP(getTransDestSysObjJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpGetTransDestSysObj);
			}
			throw throwable;
		}
	}

	/**
	 * Writes through to the operation cache together with this object and keeps nothing locally,
	 * so reading the value back needs the operation cache to still be reachable through
	 * getOperation.
	 */
	public void setTransDestSysObj(IDfSysObject oTransDestSysObj) {
		JoinPoint sjpSetTransDestSysObj = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetTransDestSysObj == null) sjpSetTransDestSysObj = Factory.makeJP(setTransDestSysObjJp, this, this, oTransDestSysObj);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpSetTransDestSysObj);
			}
			// A failure in the cache call is caught below, reported and rethrown unchanged.
			getOperation().getOperationCache().setTransDestSysObj(this,
					oTransDestSysObj);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetTransDestSysObj == null) sjpSetTransDestSysObj = Factory.makeJP(setTransDestSysObjJp, this, this, oTransDestSysObj);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, sjpSetTransDestSysObj);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetTransDestSysObj == null) sjpSetTransDestSysObj = Factory.makeJP(setTransDestSysObjJp, this, this, oTransDestSysObj);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpSetTransDestSysObj);
			}
			throw throwable;
		}
	}

	/**
	 * The cache method is named getInputObjIdForTransformation while this accessor is
	 * getInputObjectId. The value comes from the operation cache, not from the props, and in this
	 * class has no link to getInputDom or getReader.
	 */
	public IDfId getInputObjectId() {
		JoinPoint sjpGetInputObjectId = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetInputObjectId == null) sjpGetInputObjectId = Factory.makeJP(getInputObjectIdJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpGetInputObjectId);
			}
			// Read afresh on each call, so a value placed in the cache by other code shows up here
			// without any call on this object.
			IDfId id = getOperation().getOperationCache().getInputObjIdForTransformation(
					this);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetInputObjectId == null) sjpGetInputObjectId = Factory.makeJP(getInputObjectIdJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, sjpGetInputObjectId);
			}
			return id;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetInputObjectId == null) sjpGetInputObjectId = Factory.makeJP(getInputObjectIdJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpGetInputObjectId);
			}
			throw throwable;
		}
	}

	/**
	 * Forwards the id and this object to the cache's setInputObjIdForTransformation; a null id is
	 * not rejected here.
	 */
	public void setInputObjectId(IDfId inputObjectId) {
		JoinPoint sjpSetInputObjectId = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetInputObjectId == null) sjpSetInputObjectId = Factory.makeJP(setInputObjectIdJp, this, this, inputObjectId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpSetInputObjectId);
			}
			getOperation().getOperationCache()
					.setInputObjIdForTransformation(this, inputObjectId);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetInputObjectId == null) sjpSetInputObjectId = Factory.makeJP(setInputObjectIdJp, this, this, inputObjectId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, sjpSetInputObjectId);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetInputObjectId == null) sjpSetInputObjectId = Factory.makeJP(setInputObjectIdJp, this, this, inputObjectId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpSetInputObjectId);
			}
			throw throwable;
		}
	}

	/**
	 * Cache-backed like getInputObjectId and read on every call, with this object passed so the
	 * cache receives the same instance as in the matching setter.
	 */
	public IDfId getStyleSheetObjIdForTransformation() {
		JoinPoint sjpGetStyleSheetObjIdForTransformation = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetStyleSheetObjIdForTransformation == null) sjpGetStyleSheetObjIdForTransformation = Factory.makeJP(getStyleSheetObjIdForTransformationJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpGetStyleSheetObjIdForTransformation);
			}
			IDfId id = getOperation().getOperationCache().getStyleSheetObjIdForTransformation(
					this);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetStyleSheetObjIdForTransformation == null) sjpGetStyleSheetObjIdForTransformation = Factory.makeJP(getStyleSheetObjIdForTransformationJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, sjpGetStyleSheetObjIdForTransformation);
			}
			return id;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetStyleSheetObjIdForTransformation == null) sjpGetStyleSheetObjIdForTransformation = Factory.makeJP(getStyleSheetObjIdForTransformationJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpGetStyleSheetObjIdForTransformation);
			}
			throw throwable;
		}
	}

	/**
	 * Stores the id in the operation cache with this object; it is not checked against
	 * getTransformDom or the system id, which stay in the props.
	 */
	public void setStyleSheetObjIdForTransformation(IDfId styleSheetObjectId) {
		JoinPoint sjpSetStyleSheetObjIdForTransformation = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetStyleSheetObjIdForTransformation == null) sjpSetStyleSheetObjIdForTransformation = Factory.makeJP(setStyleSheetObjIdForTransformationJp, this, this, styleSheetObjectId);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpSetStyleSheetObjIdForTransformation);
			}
			// The id is captured in the join point before this call, so a trace shows the argument
			// even when the cache call throws.
			getOperation().getOperationCache()
					.setStyleSheetObjIdForTransformation(this,
							styleSheetObjectId);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetStyleSheetObjIdForTransformation == null) sjpSetStyleSheetObjIdForTransformation = Factory.makeJP(setStyleSheetObjIdForTransformationJp, this, this, styleSheetObjectId);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, sjpSetStyleSheetObjIdForTransformation);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetStyleSheetObjIdForTransformation == null) sjpSetStyleSheetObjIdForTransformation = Factory.makeJP(setStyleSheetObjIdForTransformationJp, this, this, styleSheetObjectId);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpSetStyleSheetObjIdForTransformation);
			}
			throw throwable;
		}
	}

	/**
	 * The flag comes from the operation cache, so its value before any setIsNodeNameValid call is
	 * whatever the cache returns; for the after-returning call it is boxed through
	 * Conversions.booleanObject, while the caller gets the primitive.
	 */
	public boolean isNodeNameValid() {
		JoinPoint sjpIsNodeNameValid = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpIsNodeNameValid == null) sjpIsNodeNameValid = Factory.makeJP(isNodeNameValidJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpIsNodeNameValid);
			}
			boolean bl = getOperation().getOperationCache().isNodeNameValid(
					this);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object boxed = Conversions.booleanObject(bl);
				if (sjpIsNodeNameValid == null) sjpIsNodeNameValid = Factory.makeJP(isNodeNameValidJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, sjpIsNodeNameValid);
			}
			return bl;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpIsNodeNameValid == null) sjpIsNodeNameValid = Factory.makeJP(isNodeNameValidJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpIsNodeNameValid);
			}
			throw throwable;
		}
	}

	/**
	 * Boxes the flag only when a join point is built, then stores it in the operation cache with
	 * this object; true and false are both forwarded as given.
	 */
	public void setIsNodeNameValid(boolean nodeNameValidFlag) {
		JoinPoint sjpSetIsNodeNameValid = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetIsNodeNameValid == null) sjpSetIsNodeNameValid = Factory.makeJP(setIsNodeNameValidJp, this, this, Conversions.booleanObject(nodeNameValidFlag));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpSetIsNodeNameValid);
			}
			getOperation().getOperationCache().setIsNodeNameValid(this,
					nodeNameValidFlag);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetIsNodeNameValid == null) sjpSetIsNodeNameValid = Factory.makeJP(setIsNodeNameValidJp, this, this, Conversions.booleanObject(nodeNameValidFlag));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, sjpSetIsNodeNameValid);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetIsNodeNameValid == null) sjpSetIsNodeNameValid = Factory.makeJP(setIsNodeNameValidJp, this, this, Conversions.booleanObject(nodeNameValidFlag));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpSetIsNodeNameValid);
			}
			throw throwable;
		}
	}

	/**
	 * Passes one name/value pair to the props. This method checks neither value, so a repeated
	 * name, or a null name or value, is handled as DfXMLTransformOpObjProps decides.
	 */
	public void setXSLTParameter(String name, String value) {
		JoinPoint sjpSetXSLTParameter = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Both name and value are recorded as join point arguments, so a traced call
				// exposes the parameter value to the aspect.
				if (sjpSetXSLTParameter == null) sjpSetXSLTParameter = Factory.makeJP(setXSLTParameterJp, this, this, name, value);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpSetXSLTParameter);
			}
			m_oOpProps.setXSLTParameter(name, value);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetXSLTParameter == null) sjpSetXSLTParameter = Factory.makeJP(setXSLTParameterJp, this, this, name, value);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, sjpSetXSLTParameter);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpSetXSLTParameter == null) sjpSetXSLTParameter = Factory.makeJP(setXSLTParameterJp, this, this, name, value);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpSetXSLTParameter);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the HashMap from the props after reporting the same reference to the aspect; it is a
	 * raw type, so reading entries needs casts on the caller's side.
	 */
	public HashMap getXSLTParameters() {
		JoinPoint sjpGetXSLTParameters = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetXSLTParameters == null) sjpGetXSLTParameters = Factory.makeJP(getXSLTParametersJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(sjpGetXSLTParameters);
			}
			// Whatever the props return, null included, is passed on unchanged.
			HashMap parameters = m_oOpProps.getXSLTParameters();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetXSLTParameters == null) sjpGetXSLTParameters = Factory.makeJP(getXSLTParametersJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parameters, sjpGetXSLTParameters);
			}
			return parameters;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (sjpGetXSLTParameters == null) sjpGetXSLTParameters = Factory.makeJP(getXSLTParametersJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, sjpGetXSLTParameters);
			}
			throw throwable;
		}
	}

	/**
	 * Rethrows any Throwable without declaring it: the cast to the type parameter T is erased, so
	 * no runtime check happens and checked exceptions pass as if unchecked. The declared
	 * RuntimeException return is never produced; it lets callers write throw sneakyRethrow(t) so
	 * flow analysis sees the path end.
	 */
	private static<T extends Throwable> RuntimeException sneakyRethrow(Throwable ex) throws T {
		// At the call site T has no bound other than the throws clause, so it is inferred as
		// RuntimeException; this is why the static block compiles even though Class.forName can
		// throw the checked ClassNotFoundException.
		throw (T)ex;
	}
}

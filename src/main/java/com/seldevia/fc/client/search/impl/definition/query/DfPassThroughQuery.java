/*
 * Holds a query string and a custom data string on top of a DfQueryDefinition base, and writes or
 * reads them as a PassThroughQuery XML element with a maxResults attribute, a source list, a
 * QueryString child and a QueryData child. Instances are built either from values or by parsing a
 * DOM Document; generateXML writes the elements in the same order that the Document constructor
 * reads them, and copy rebuilds a new instance from the getters. The query reports no terms and a
 * fixed definition type. Each constructor and method body is wrapped so that, when
 * BaseTracingAspect.ajc$if_0() returns true, TracingAspect is told before the body runs, after it
 * returns (with the result, if any) and when it throws. The JoinPoint handed to TracingAspect is
 * created on first need from static parts built once in the static initializer.
 */
package com.seldevia.fc.client.search.impl.definition.query;

import com.seldevia.fc.client.search.IDfPassThroughQuery;
import com.seldevia.fc.client.search.IDfSearchMetadataManager;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DfPassThroughQuery extends DfQueryDefinition implements IDfPassThroughQuery {

	/**
	 * Shared by every instance and returned by getQueryTerms. Because it is unmodifiable, a caller
	 * that tries to add terms gets UnsupportedOperationException instead of changing the list that
	 * other instances also return.
	 */
	private static final List<String> EMPTY_LIST = Collections.unmodifiableList(new ArrayList<String>(0));

	/**
	 * Query text as given. Each constructor first sets it to an empty string and then overwrites
	 * it. setQueryString stores whatever it receives, including null, without checks.
	 */
	private String m_queryString;

	/**
	 * Custom data carried with the query. It stays empty only in the two-argument constructor, is
	 * set from the QueryData element when parsing, and otherwise holds the value passed in, null
	 * included.
	 */
	private String m_customQueryData;

	/**
	 * Static descriptions of each traced constructor and method, one per signature, built once in
	 * the static initializer and reused by every call. The two setQueryString overloads and the
	 * four constructors each need their own entry because their parameter lists differ.
	 */
	private static final JoinPoint.StaticPart JP_COPY;
	private static final JoinPoint.StaticPart JP_GET_QUERY_STRING;
	private static final JoinPoint.StaticPart JP_GENERATE_XML_STRING;
	private static final JoinPoint.StaticPart JP_GENERATE_XML_DATA;
	private static final JoinPoint.StaticPart JP_CTOR_MANAGER_QUERY;
	private static final JoinPoint.StaticPart JP_CTOR_MANAGER_QUERY_DATA;
	private static final JoinPoint.StaticPart JP_CTOR_MANAGER_QUERY_DATA_COUNT;
	private static final JoinPoint.StaticPart JP_CTOR_MANAGER_DOC;
	private static final JoinPoint.StaticPart JP_SET_QUERY_STRING;
	private static final JoinPoint.StaticPart JP_SET_QUERY_STRING_DATA;
	private static final JoinPoint.StaticPart JP_GET_CUSTOM_QUERY_DATA;
	private static final JoinPoint.StaticPart JP_SET_CUSTOM_QUERY_DATA;
	private static final JoinPoint.StaticPart JP_GET_QUERY_DEFINITION_TYPE;
	private static final JoinPoint.StaticPart JP_GET_QUERY_TERMS;
	private static final JoinPoint.StaticPart JP_GENERATE_XML;

	static {
		// Any failure while building the static parts is rethrown unchecked, so class
		// initialization fails instead of leaving a final field unset.
		try {
			// The local variable named Factory hides the imported Factory class inside this block.
			// makeSJP, makeMethodSig and makeConstructorSig here are calls on the new object,
			// while makeJP in the methods below is the static call on the class.
			org.aspectj.runtime.reflect.Factory Factory = new org.aspectj.runtime.reflect.Factory(
					"DfPassThroughQuery.java", com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery.class);
			JP_COPY = Factory.makeSJP("method-execution", Factory.makeMethodSig(
					"1", "copy", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "", "", "", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery"), 100);
			JP_GET_QUERY_STRING = Factory.makeSJP("method-execution", Factory.makeMethodSig(
					"1", "getQueryString", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "", "", "", "java.lang.String"), 115);
			JP_GENERATE_XML_DATA = Factory.makeSJP("method-execution", Factory.makeMethodSig(
					"2", "generateXMLData", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "org.w3c.dom.Document:org.w3c.dom.Element:", "doc:parent:", "", "void"), 191);
			// Constructors are registered with the initialization kind and a constructor signature
			// that also lists DfException as declared. Methods use method-execution with a method
			// signature and a return type.
			JP_CTOR_MANAGER_QUERY = Factory.makeSJP("initialization", Factory.makeConstructorSig(
					"1", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "com.seldevia.fc.client.search.IDfSearchMetadataManager:java.lang.String:", "metadataManager:queryString:", "com.seldevia.fc.common.DfException:"), 34);
			JP_CTOR_MANAGER_QUERY_DATA = Factory.makeSJP("initialization", Factory.makeConstructorSig(
					"1", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "com.seldevia.fc.client.search.IDfSearchMetadataManager:java.lang.String:java.lang.String:", "metadataManager:queryString:customQueryData:", "com.seldevia.fc.common.DfException:"), 34);
			JP_CTOR_MANAGER_QUERY_DATA_COUNT = Factory.makeSJP("initialization", Factory.makeConstructorSig(
					"1", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "com.seldevia.fc.client.search.IDfSearchMetadataManager:java.lang.String:java.lang.String:int:", "metadataManager:queryString:customQueryData:maxResultCount:", "com.seldevia.fc.common.DfException:"), 34);
			JP_CTOR_MANAGER_DOC = Factory.makeSJP("initialization", Factory.makeConstructorSig(
					"1", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "com.seldevia.fc.client.search.IDfSearchMetadataManager:org.w3c.dom.Document:", "metadataManager:doc:", "com.seldevia.fc.common.DfException:"), 34);
			JP_SET_QUERY_STRING = Factory.makeSJP("method-execution", Factory.makeMethodSig(
					"1", "setQueryString", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "java.lang.String:", "queryString:", "", "void"), 120);
			JP_SET_QUERY_STRING_DATA = Factory.makeSJP("method-execution", Factory.makeMethodSig(
					"1", "setQueryString", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "java.lang.String:java.lang.String:", "queryString:customQueryData:", "", "void"), 125);
			JP_GET_CUSTOM_QUERY_DATA = Factory.makeSJP("method-execution", Factory.makeMethodSig(
					"1", "getCustomQueryData", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "", "", "", "java.lang.String"), 131);
			JP_SET_CUSTOM_QUERY_DATA = Factory.makeSJP("method-execution", Factory.makeMethodSig(
					"1", "setCustomQueryData", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "java.lang.String:", "customQueryData:", "", "void"), 136);
			JP_GET_QUERY_DEFINITION_TYPE = Factory.makeSJP("method-execution", Factory.makeMethodSig(
					"1", "getQueryDefinitionType", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "", "", "", "int"), 141);
			JP_GET_QUERY_TERMS = Factory.makeSJP("method-execution", Factory.makeMethodSig(
					"1", "getQueryTerms", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "", "", "", "java.util.List"), 146);
			JP_GENERATE_XML = Factory.makeSJP("method-execution", Factory.makeMethodSig(
					"1", "generateXML", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "org.w3c.dom.Document:org.w3c.dom.Node:", "doc:parent:", "", "void"), 151);
			JP_GENERATE_XML_STRING = Factory.makeSJP("method-execution", Factory.makeMethodSig(
					"2", "generateXMLString", "com.seldevia.fc.client.search.impl.definition.query.DfPassThroughQuery", "org.w3c.dom.Document:org.w3c.dom.Element:", "doc:parent:", "", "void"), 175);
		} catch (Throwable throwable) {
			// Because rethrow's return type lets this be written as a throw, the block ends
			// abruptly on this path, and the compiler accepts that every static final field above
			// is either assigned or never reached.
			throw rethrow(throwable);
		}
	}

	/**
	 * Builds a new instance through the four-argument constructor from the current metadata
	 * manager, query string, custom data and maximum result count. If that constructor throws
	 * DfException, the error is logged under SEARCH_INTERNAL_ERROR and null is returned, so
	 * callers must check the result.
	 */
	@Override
	public DfPassThroughQuery copy() {
		// Created lazily: the join point is built only the first time a tracing call needs it, so
		// nothing is allocated when tracing is off.
		JoinPoint jp = null;
		try {
			// The tracing switch is read again at each point rather than once. If it changes
			// during the call, an after-returning or after-throwing notice can appear without a
			// matching before notice, and each notice builds the join point if it is still null.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_COPY, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			DfPassThroughQuery dfpassthroughquery = null;
			try {
				// Reads the values through the public getters, so the copy's query string and
				// custom data are the same String objects as the original's. Strings are
				// immutable, so the two instances cannot affect each other through them.
				dfpassthroughquery = new DfPassThroughQuery(getMetadataMgr(), getQueryString(), getCustomQueryData(),
						getMaxResultCount());
			} catch (DfException dfexception) {
				DfLogger.error(this, "SEARCH_INTERNAL_ERROR", null, dfexception);
			}
			// The result is held in one variable so the same value goes to the after-returning
			// notice and back to the caller, null included.
			DfPassThroughQuery dfpassthroughquery1 = dfpassthroughquery;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_COPY, this, this);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfpassthroughquery1,
						jp);
			}
			return dfpassthroughquery1;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_COPY, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			// Rethrowing the caught Throwable compiles without a throws clause because the try
			// body can only raise unchecked exceptions here. Adding a call that throws a checked
			// exception would require a throws clause or a handler.
			throw throwable;
		}
	}

	/**
	 * Returns the stored query string unchanged. copy and generateXMLString both read it through
	 * this method, so those reads are traced as well.
	 */
	public String getQueryString() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GET_QUERY_STRING, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String s = m_queryString;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GET_QUERY_STRING, this, this);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
			}
			return s;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GET_QUERY_STRING, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Appends a QueryString element holding the query text to the given parent. generateXML calls
	 * it after the source list and before generateXMLData.
	 */
	private void generateXMLString(Document doc, Element parent) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GENERATE_XML_STRING, this, this, doc, parent);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			Element element = doc.createElement("QueryString");
			// The query text is added as a DOM text node rather than parsed as markup, so a query
			// such as a<b stays literal text in the tree.
			Node text = doc.createTextNode(getQueryString());
			element.appendChild(text);
			parent.appendChild(element);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GENERATE_XML_STRING, this, this, doc, parent);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}

		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GENERATE_XML_STRING, this, this, doc, parent);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Appends a QueryData element holding the custom data as text to the given parent. The
	 * Document constructor reads this element back into the custom data.
	 */
	private void generateXMLData(Document doc, Element parent) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GENERATE_XML_DATA, this, this, doc, parent);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			Element element = doc.createElement("QueryData");
			Node text = doc.createTextNode(getCustomQueryData());
			element.appendChild(text);
			parent.appendChild(element);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GENERATE_XML_DATA, this, this, doc, parent);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}

		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GENERATE_XML_DATA, this, this, doc, parent);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Sets only the query string; the custom data stays at the empty string it receives first. The
	 * superclass constructor runs before the try block, so a DfException from it reaches no
	 * tracing notice here.
	 */
	public DfPassThroughQuery(IDfSearchMetadataManager metadataManager, String queryString)
			throws DfException {
		super(metadataManager);
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_CTOR_MANAGER_QUERY, this, this, metadataManager, queryString);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// Both fields are reset to empty before the arguments are applied, so every
			// constructor starts from the same defaults.
			m_queryString = "";
			m_customQueryData = "";
			m_queryString = queryString;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_CTOR_MANAGER_QUERY, this, this, metadataManager, queryString);
				}
				// Constructors use an after-returning notice that takes only the join point,
				// because there is no return value to report.
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_CTOR_MANAGER_QUERY, this, this, metadataManager, queryString);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Sets both the query string and the custom data, and leaves the result count to the
	 * one-argument superclass constructor.
	 */
	public DfPassThroughQuery(IDfSearchMetadataManager metadataManager, String queryString,
			String customQueryData)
			throws DfException {
		super(metadataManager);
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					// With three or more arguments, the join point is built from an explicit
					// Object array instead of separate parameters.
					jp = Factory.makeJP(JP_CTOR_MANAGER_QUERY_DATA,
							this,
							this,
							new Object[]{
									metadataManager,
									queryString,
									customQueryData});
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			m_queryString = "";
			m_customQueryData = "";
			m_queryString = queryString;
			m_customQueryData = customQueryData;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_CTOR_MANAGER_QUERY_DATA,
							this,
							this,
							new Object[]{
									metadataManager,
									queryString,
									customQueryData});
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_CTOR_MANAGER_QUERY_DATA,
							this,
							this,
							new Object[]{
									metadataManager,
									queryString,
									customQueryData});
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Like the three-argument form, but also passes maxResultCount to the superclass. copy uses
	 * this constructor so the limit carries over to the new instance.
	 */
	public DfPassThroughQuery(IDfSearchMetadataManager metadataManager,
			String queryString,
			String customQueryData,
			int maxResultCount)
			throws DfException {
		super(metadataManager, maxResultCount);
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					// The int count is boxed with Conversions.intObject because join point
					// arguments are Objects.
					jp = Factory.makeJP(JP_CTOR_MANAGER_QUERY_DATA_COUNT,
							this,
							this,
							new Object[]{
									metadataManager,
									queryString,
									customQueryData,
									Conversions.intObject(maxResultCount)});
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			m_queryString = "";
			m_customQueryData = "";
			m_queryString = queryString;
			m_customQueryData = customQueryData;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_CTOR_MANAGER_QUERY_DATA_COUNT,
							this,
							this,
							new Object[]{
									metadataManager,
									queryString,
									customQueryData,
									Conversions.intObject(maxResultCount)});
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_CTOR_MANAGER_QUERY_DATA_COUNT,
							this,
							this,
							new Object[]{
									metadataManager,
									queryString,
									customQueryData,
									Conversions.intObject(maxResultCount)});
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Parses a PassThroughQuery description from a DOM Document in a fixed order: the maxResults
	 * attribute, then the source list, then QueryString and QueryData. A failure at any step
	 * propagates after the after-throwing notice.
	 */
	public DfPassThroughQuery(IDfSearchMetadataManager metadataManager, Document doc)
			throws DfException {
		super(metadataManager);
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_CTOR_MANAGER_DOC, this, this, metadataManager, doc);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			m_queryString = "";
			m_customQueryData = "";
			// The PassThroughQuery node is fetched first so its maxResults attribute can be read.
			// The limit is applied before the source list and the query text.
			Node node = XMLUtil.getNode(doc, "PassThroughQuery", true);
			String maxResultsString = XMLUtil.getAttribute(node, "maxResults", true);
			try {
				// For example, maxResults="50" sets the count to 50, while "ten" throws
				// NumberFormatException, which is turned into an XML format error naming the
				// expected element. A null attribute value would also land in that handler, since
				// Integer.parseInt rejects null this way.
				int maxResults = Integer.parseInt(maxResultsString);
				setMaxResultCount(maxResults);
			} catch (NumberFormatException numberformatexception) {
				XMLUtil.throwXMLFormatError("<PassThroughQuery maxResults=... >");
			}
			// The whole document is handed to the superclass to read the source list, mirroring
			// generateXMLSourceList on the write side.
			readXMLSourceList(doc);
			node = XMLUtil.getNode(doc, "QueryString", true);
			// The query text is stored as returned, with no empty-string default, unlike the
			// custom data below.
			String queryString = XMLUtil.getValue(node, false);
			setQueryString(queryString);
			node = XMLUtil.getNode(doc, "QueryData", true);
			String queryData = XMLUtil.getValue(node, false);
			// If no value comes back for QueryData, an empty string is stored instead of null,
			// matching the default set above.
			if (queryData == null) {
				queryData = "";
			}
			setCustomQueryData(queryData);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_CTOR_MANAGER_DOC, this, this, metadataManager, doc);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_CTOR_MANAGER_DOC, this, this, metadataManager, doc);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Replaces only the query text; the custom data keeps its previous value.
	 */
	public void setQueryString(String queryString) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_SET_QUERY_STRING, this, this, queryString);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			m_queryString = queryString;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_SET_QUERY_STRING, this, this, queryString);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}

		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_SET_QUERY_STRING, this, this, queryString);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Replaces the query text and the custom data together, with no checks on either value.
	 */
	public void setQueryString(String queryString, String customQueryData) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_SET_QUERY_STRING_DATA, this, this, queryString, customQueryData);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			m_queryString = queryString;
			m_customQueryData = customQueryData;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_SET_QUERY_STRING_DATA, this, this, queryString, customQueryData);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}

		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_SET_QUERY_STRING_DATA, this, this, queryString, customQueryData);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the custom data as stored. generateXMLData writes this value and copy passes it on.
	 */
	public String getCustomQueryData() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GET_CUSTOM_QUERY_DATA, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String s = m_customQueryData;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GET_CUSTOM_QUERY_DATA, this, this);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
			}
			return s;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GET_CUSTOM_QUERY_DATA, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Stores the given custom data unchanged. The Document constructor calls it after replacing a
	 * missing value with an empty string.
	 */
	public void setCustomQueryData(String customQueryData) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_SET_CUSTOM_QUERY_DATA, this, this, customQueryData);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			m_customQueryData = customQueryData;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_SET_CUSTOM_QUERY_DATA, this, this, customQueryData);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}

		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_SET_CUSTOM_QUERY_DATA, this, this, customQueryData);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Reports the constant 2 as the definition type for every instance of this class.
	 */
	@Override
	public int getQueryDefinitionType() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GET_QUERY_DEFINITION_TYPE, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int i = 2;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GET_QUERY_DEFINITION_TYPE, this, this);
				}
				// The int result is boxed with Conversions.intObject only for the after-returning
				// notice; callers receive the primitive.
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), jp);
			}
			return i;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GET_QUERY_DEFINITION_TYPE, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the shared empty list for every instance, so this query exposes no separate terms
	 * and callers cannot modify the list.
	 */
	@Override
	public List<String> getQueryTerms() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GET_QUERY_TERMS, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			List<String> list = EMPTY_LIST;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GET_QUERY_TERMS, this, this);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, jp);
			}
			return list;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GET_QUERY_TERMS, this, this);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Writes this query as a PassThroughQuery element under parent. maxResults is set from the
	 * current count, and the children follow in the order source list, QueryString, QueryData,
	 * which are the names the Document constructor reads back.
	 */
	@Override
	public void generateXML(Document doc, Node parent) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GENERATE_XML, this, this, doc, parent);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			Element element = doc.createElement("PassThroughQuery");
			// Example: a count of 50 is written as maxResults="50", which Integer.parseInt in the
			// Document constructor turns back into 50.
			element.setAttribute("maxResults", Integer.toString(getMaxResultCount()));
			// Children are added to the new element before it is attached, so parent only ever
			// receives the finished element. If any helper throws, parent is left unchanged.
			generateXMLSourceList(doc, element);
			generateXMLString(doc, element);
			generateXMLData(doc, element);
			parent.appendChild(element);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect1 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GENERATE_XML, this, this, doc, parent);
				}
				tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}

		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect2 = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(JP_GENERATE_XML, this, this, doc, parent);
				}
				tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at run time, so the original throwable propagates
		// as it is. The declared RuntimeException return type is never actually produced.
		throw (T) thrown;
	}

}

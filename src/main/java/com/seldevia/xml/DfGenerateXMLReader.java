/*
 * Pre-parses an XML document, given as a file or an in-memory string, to collect what comes before
 * and on its root element: internal general entity declarations, the root element's name, a
 * schemaLocation-type attribute and a dctm:obj_id attribute. A getter that needs parse results
 * calls start() lazily. start() registers the inner handler with a SAX parser and parses up to the
 * root start tag. Without validation the handler throws DfEndPrologException there to stop the
 * parse; with validation it swaps in no-op handlers and lets the parse run on. The handler writes
 * its results straight into the outer object's fields and builds a DfXMLReader over the same input
 * using the entity table it has filled. Apart from sneakyThrow, each method and constructor wraps
 * its body in TracingAspect before, after-returning and after-throwing calls, each gated on
 * BaseTracingAspect.ajc$if_0().
 */
package com.seldevia.xml;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.impl.DfXMLUtils;
import org.apache.xerces.util.URI;
import com.seldevia.xml.common.DfEncodingInfo;
import com.seldevia.xml.common.DfEndPrologException;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfInboundEntityResolver;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfURI;
import com.seldevia.xml.common.DfXMLConfigHandlerBase;
import com.seldevia.xml.common.DfXMLDeclException;
import com.seldevia.xml.common.DfXMLObjectFactory;
import com.seldevia.xml.common.DfXMLReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public class DfGenerateXMLReader
{
  /**
   * Maps each internal general entity name to "&#38;name;". A fresh table is created by each
   * DfMungeEntityHandler, so every start() call replaces it. It stays null until the first
   * start().
   */
  Hashtable m_internalDeclHash;
  /**
   * Maps "&name;" to the replacement text declared for that entity. It is filled alongside
   * m_internalDeclHash and replaced at the same moment.
   */
  Hashtable m_internalDoctypeDeclHash;
  /**
   * Built by startElement when the parse reaches the root start tag, so it stays null if the parse
   * fails earlier or the input has no element.
   */
  DfXMLReader m_reader;
  IDfFile m_file;
  /**
   * Installed on the parser in start(). When it is a DfInboundEntityResolver, externalEntityDecl
   * also fills its external entity declaration map.
   */
  EntityResolver m_entityResolver;
  boolean m_isValidation;
  /**
   * Created once in the constructor, so the validation mode cannot change afterwards. Its handlers
   * are reset on every start() call.
   */
  XMLReader m_parser;
  private String m_rootElement;
  /**
   * Used only when the input is read from m_file. In-memory content is read through a StringReader
   * and does not use it.
   */
  private DfEncodingInfo m_encodingInfo;
  /**
   * Value of the root element's "dctm:obj_id" attribute. It is null when that attribute is absent
   * or before a parse has reached the root.
   */
  String m_objIdFromChunk;
  /**
   * Holds "qname=value" for the last root attribute whose name contains schemaLocation or
   * SchemaLocation, for example "xsi:schemaLocation=urn:a a.xsd". It is null if there is none.
   */
  String m_schemaLocation;
  /**
   * When non-null this string is what gets parsed, even if m_file is also set.
   */
  String m_contentStr;
  /**
   * Builds the static join-point descriptors used by the tracing calls in the outer class. Any
   * failure here is rethrown unchecked, so the class fails to initialize.
   */
  static
  {
    try
    {
      Factory factory = new Factory("DfGenerateXMLReader.java", Class.forName("com.seldevia.xml.DfGenerateXMLReader"));
      getInternalEntitiesTableJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInternalEntitiesTable", "com.seldevia.xml.DfGenerateXMLReader", "", "", "com.seldevia.fc.common.DfException:org.xml.sax.SAXException:", "java.util.Hashtable"), 78);
      getSchemaLocationJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSchemaLocation", "com.seldevia.xml.DfGenerateXMLReader", "", "", "", "java.lang.String"), 87);
      getReaderJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReader", "com.seldevia.xml.DfGenerateXMLReader", "", "", "com.seldevia.fc.common.DfException:org.xml.sax.SAXException:", "com.seldevia.xml.common.DfXMLReader"), 93);
      getRootElementJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootElement", "com.seldevia.xml.DfGenerateXMLReader", "", "", "", "java.lang.String"), 102);
      startJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "start", "com.seldevia.xml.DfGenerateXMLReader", "", "", "com.seldevia.fc.common.DfException:org.xml.sax.SAXException:", "void"), 110);
      constructorFileJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.DfGenerateXMLReader", "com.seldevia.operations.IDfFile:com.seldevia.xml.common.DfEncodingInfo:boolean:org.xml.sax.EntityResolver:", "file:encodingInfo:isValidation:entityResolver:", ""), 35);
      constructorContentJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.DfGenerateXMLReader", "com.seldevia.operations.IDfFile:java.lang.String:com.seldevia.xml.common.DfEncodingInfo:boolean:org.xml.sax.EntityResolver:", "file:content:encodingInfo:isValidation:entityResolver:", ""), 35);
    }
    catch(Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  /**
   * Sets up a reader over the file at file.getFullPath(), decoded with encodingInfo. No parsing
   * happens until getReader or getInternalEntitiesTable is called.
   */
  public DfGenerateXMLReader(IDfFile file, DfEncodingInfo encodingInfo, boolean isValidation, EntityResolver entityResolver)
  {
    JoinPoint jp = Factory.makeJP(constructorFileJp, this, this, new Object[] { file, encodingInfo, Conversions.booleanObject(isValidation), entityResolver });
    if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
    try
    {
      // Every field is first reset to its default; the arguments are then stored over these
      // defaults.
      m_internalDeclHash = null;
      m_internalDoctypeDeclHash = null;
      m_reader = null;
      m_file = null;
      m_entityResolver = null;
      m_isValidation = false;
      m_parser = null;
      m_rootElement = null;
      m_encodingInfo = null;
      m_objIdFromChunk = null;
      m_schemaLocation = null;
      m_contentStr = null;
      m_file = file;
      m_isValidation = isValidation;
      // The parser is created before the encoding info and resolver are stored. If DfParserFactory
      // throws, the exception passes through the after-throwing call to the caller.
      m_parser = DfParserFactory.newXMLReader(m_isValidation);
      m_encodingInfo = encodingInfo;
      m_entityResolver = entityResolver;
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      throw e;
    }
  }

  /**
   * Same as the file constructor, except that content is parsed instead of the file. file may
   * still be given so that its URI serves as the system ID, and so externalEntityDecl can resolve
   * relative entity paths against it.
   */
  public DfGenerateXMLReader(IDfFile file, String content, DfEncodingInfo encodingInfo, boolean isValidation, EntityResolver entityResolver)
  {
    JoinPoint jp = Factory.makeJP(constructorContentJp, this, this, new Object[] { file, content, encodingInfo, Conversions.booleanObject(isValidation), entityResolver });
    if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
    try
    {
      m_internalDeclHash = null;
      m_internalDoctypeDeclHash = null;
      m_reader = null;
      m_file = null;
      m_entityResolver = null;
      m_isValidation = false;
      m_parser = null;
      m_rootElement = null;
      m_encodingInfo = null;
      m_objIdFromChunk = null;
      m_schemaLocation = null;
      m_contentStr = null;
      m_file = file;
      m_contentStr = content;
      m_isValidation = isValidation;
      m_parser = DfParserFactory.newXMLReader(m_isValidation);
      m_encodingInfo = encodingInfo;
      m_entityResolver = entityResolver;
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      throw e;
    }
  }

  /**
   * Returns the internal entity table, running start() first if no parse has created it yet.
   * Because the handler creates the table before parsing begins, the table is non-null after any
   * start() attempt. A later call therefore returns it without parsing again, even if that earlier
   * parse threw.
   */
  public Hashtable getInternalEntitiesTable() throws DfException, SAXException
  {
    JoinPoint jp = Factory.makeJP(getInternalEntitiesTableJp, this, this);
    if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
    try
    {
      // A successful start() here also sets m_reader, so a later getReader call does not parse a
      // second time.
      if(m_internalDeclHash == null)
        start();
      Hashtable table = m_internalDeclHash;
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(table, jp);
      return table;
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      throw e;
    }
  }

  /**
   * Does not trigger a parse. It returns null until getReader or getInternalEntitiesTable has run
   * start() far enough to reach the root element.
   */
  public String getSchemaLocation()
  {
    JoinPoint jp = Factory.makeJP(getSchemaLocationJp, this, this);
    if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
    try
    {
      String s = m_schemaLocation;
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
      return s;
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      throw e;
    }
  }

  /**
   * Returns the DfXMLReader built at the root start tag, running start() whenever m_reader is
   * still null. So after a parse that stopped before the root, each call parses again.
   */
  public DfXMLReader getReader() throws DfException, SAXException
  {
    JoinPoint jp = Factory.makeJP(getReaderJp, this, this);
    if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
    try
    {
      if(m_reader == null)
        start();
      DfXMLReader dfxmlreader = m_reader;
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfxmlreader, jp);
      return dfxmlreader;
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      throw e;
    }
  }

  /**
   * Like getSchemaLocation, this only reads the field. Call getReader or getInternalEntitiesTable
   * first, or it returns null.
   */
  public String getRootElement()
  {
    JoinPoint jp = Factory.makeJP(getRootElementJp, this, this);
    if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
    try
    {
      String s = m_rootElement;
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
      return s;
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      throw e;
    }
  }

  /**
   * Runs one SAX parse that fills the outer fields through a new DfMungeEntityHandler. A
   * DfEndPrologException from the handler counts as normal completion. File-not-found, encoding,
   * I/O and XML-declaration failures are converted to DfException by
   * DfXMLUtils.generateDfException. Other SAX and runtime exceptions propagate unchanged.
   */
  private void start() throws DfException, SAXException
  {
    final JoinPoint jp = Factory.makeJP(startJp, this, this);
    if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
    try
    {
      try
      {
        // Creating the handler replaces both entity tables, so declarations from an earlier parse
        // never carry over.
        DfMungeEntityHandler munger = new DfMungeEntityHandler();
        DfErrorHandler errHandler = new DfErrorHandler();
        // One handler object serves as content, DTD, declaration and lexical handler. This way
        // declarations reported before the root element and the root start tag itself update the
        // same state.
        m_parser.setContentHandler(munger);
        m_parser.setDTDHandler(munger);
        m_parser.setEntityResolver(m_entityResolver);
        m_parser.setErrorHandler(errHandler);
        m_parser.setProperty("http://xml.org/sax/properties/declaration-handler", munger);
        m_parser.setProperty("http://xml.org/sax/properties/lexical-handler", munger);
        // Schema validation is switched on only in validating mode; it needs the parse to run past
        // the root, which startElement allows in that mode.
        if(m_isValidation)
          m_parser.setFeature("http://apache.org/xml/features/validation/schema", true);
        InputSource inputsource = null;
        // Source choice: a file with no content string is read through DfXMLObjectFactory using
        // m_encodingInfo; any non-null content string wins; with neither, a DfException is thrown
        // before parsing.
        if(m_file != null && m_contentStr == null)
          inputsource = new InputSource(DfXMLObjectFactory.getReader(m_file.getFullPath(), m_encodingInfo));
        else if(m_contentStr != null)
        {
          StringReader sr = new StringReader(m_contentStr);
          inputsource = new InputSource(sr);
        } else
        {
          throw new DfException("unable to determine content");
        }
        // The file's URI becomes the system ID even when a content string is parsed, so the parser
        // can resolve relative references against the file's location.
        if(m_file != null)
          inputsource.setSystemId(m_file.getURI());
        m_parser.parse(inputsource);
      }
      catch(DfEndPrologException ex)
      {
        // Reached in non-validating mode, where startElement throws DfEndPrologException at the
        // root start tag. Stopping there is the intended end of the parse, so it is only logged.
        DfLogger.debug(this, "Finished looking for internal entity declarations", null, null);
      }
      catch(FileNotFoundException e)
      {
        // FileNotFoundException is a subclass of IOException, so it must be caught before the
        // IOException clause below. The same holds for UnsupportedEncodingException.
        throw DfXMLUtils.generateDfException(e);
      }
      catch(UnsupportedEncodingException e)
      {
        throw DfXMLUtils.generateDfException(e);
      }
      catch(IOException e)
      {
        throw DfXMLUtils.generateDfException(e);
      }
      catch(DfXMLDeclException e)
      {
        throw DfXMLUtils.generateDfException(e);
      }
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
    }
    catch(Throwable e)
    {
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
      throw e;
    }
    return;
  }

  // Rethrows any throwable without declaring it, used by the static initializers.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Inner SAX handler that writes directly into the enclosing instance's fields. Its constructor
   * creates both entity tables, and it reads the OS name once to decide path separators for entity
   * keys.
   */
  class DfMungeEntityHandler extends DefaultHandler
    implements DeclHandler, LexicalHandler
  {

    /**
     * Called for the root element, and in validating mode only for the root, because the content
     * handler is then replaced. At this point every internal-subset declaration has already been
     * reported. So the entity table passed to DfXMLReader is complete here and not later.
     */
    public void startElement(String namespaceURI, String localName, String rawName, Attributes atts)
      throws SAXException
    {
      JoinPoint jp = Factory.makeJP(startElementJp, this, this, new Object[] {
        namespaceURI, localName, rawName, atts
      });
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      try
      {
        try
        {
          // Each root attribute is checked, and a later match overwrites an earlier one, so the
          // last schemaLocation-type attribute wins.
          int index = atts.getLength();
          for(int i = 0; i < index; i++)
          {
            String slAttrQName = atts.getQName(i);
            String slAttrValue = atts.getValue(i);
            // The substring test matches qualified names such as xsi:schemaLocation and
            // xsi:noNamespaceSchemaLocation.
            if(slAttrQName.indexOf("schemaLocation") > -1 || slAttrQName.indexOf("SchemaLocation") > -1)
            {
              String namespace = null;
              String schemaUri = null;
              // The value is split at the first space only. For "urn:a a.xsd urn:b b.xsd" the
              // namespace is "urn:a" and the URI is "a.xsd urn:b b.xsd". A value with no space,
              // such as "a.xsd", is stored as the URI alone.
              int nsSep = slAttrValue.indexOf(" ");
              if(nsSep > -1)
              {
                namespace = slAttrValue.substring(0, nsSep);
                schemaUri = slAttrValue.substring(nsSep + 1).trim();
              } else
              {
                schemaUri = slAttrValue;
              }
              if(namespace != null)
                m_schemaLocation = slAttrQName + "=" + namespace + " " + schemaUri;
              else
                m_schemaLocation = slAttrQName + "=" + schemaUri;
            }
          }
          // The new reader reads the same input again from the start, using a fresh StringReader
          // or the file path, and not the stream the SAX parser is consuming. The file path is
          // passed without m_encodingInfo.
          if(m_contentStr != null)
          {
	StringReader sr = new StringReader(m_contentStr);
	m_reader = new DfXMLReader(sr, m_internalDeclHash);
          }
          else
            m_reader = new DfXMLReader(m_file.getFullPath(), m_internalDeclHash);
        }
        catch(Exception excep)
        {
          // Any failure while scanning attributes or building the reader is wrapped in a
          // SAXException, which ends the parse. m_rootElement and m_objIdFromChunk are then left
          // unset.
          throw new SAXException(excep);
        }
        m_rootElement = rawName;
        m_objIdFromChunk = atts.getValue("dctm:obj_id");
        // When validating, plain DefaultHandlers replace the content and DTD handlers, so the rest
        // of the document is still parsed and validated but no further events reach this class.
        // The declaration and lexical handlers stay registered.
        if(m_isValidation)
        {
          DefaultHandler discardAll = new DefaultHandler();
          m_parser.setContentHandler(discardAll);
          m_parser.setDTDHandler(discardAll);
          if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
        } else
        {
          // Throwing here aborts the parse right after the root start tag. start() catches this
          // exception and treats it as success.
          throw new DfEndPrologException();
        }
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
      return;
    }

    /**
     * This and the other empty declaration and lexical callbacks exist only to satisfy DeclHandler
     * and LexicalHandler; apart from tracing, they ignore their input.
     */
    public void elementDecl(String name, String model)
      throws SAXException
    {
      JoinPoint jp = Factory.makeJP(elementDeclJp, this, this, name, model);
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      try
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
      return;
    }

    public void attributeDecl(String eName, String aName, String type, String valueDefault, String value)
      throws SAXException
    {
      JoinPoint jp = Factory.makeJP(attributeDeclJp, this, this, new Object[] {
        eName, aName, type, valueDefault, value
      });
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      try
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
      return;
    }

    public void externalEntityDecl(String name, String publicId, String systemId)
      throws SAXException
    {
      JoinPoint jp = Factory.makeJP(externalEntityDeclJp, this, this, new Object[] {
        name, publicId, systemId
      });
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      try
      {
        if(!systemId.startsWith("dctm://"))
        {
          // Only this extracted path is resolved against the base URI. The resolver below still
          // receives the original systemId.
          String modifiedSystemId = DfURI.extractFilePath(systemId);
          URI u = null;
          URI uri = null;
          try
          {
            // The base is the document's own URI, made parser-friendly by fixURI. A DfException
            // from getURI ends the parse as a SAXException.
            u = new URI(fixURI(m_file.getURI()));
            uri = new URI(u, modifiedSystemId);
          }
          catch(DfException dfe)
          {
            throw new SAXException(dfe);
          }
          catch(URI.MalformedURIException e)
          {
            // fall back to the raw system id as key
          }
          // If either URI construction fails as malformed, uri stays null and the raw systemId
          // becomes the key. Resolution failure is therefore not an error.
          String key = null;
          if(uri != null)
            key = uri.toString();
          else
            key = systemId;
          // Separators in the key are switched according to m_osIsWindows, so keys match how paths
          // are written on the current OS.
          key = DfXMLConfigHandlerBase.switchFilePathSeparator(key, m_osIsWindows);
          String childServerFilePath = null;
          // Only a DfInboundEntityResolver receives entries, and only when its path resolver
          // returns a non-null path. Other resolvers leave this method with no effect beyond
          // tracing.
          if(m_entityResolver instanceof DfInboundEntityResolver)
          {
            childServerFilePath = ((DfInboundEntityResolver)m_entityResolver).getFilePathResolver().resolvePath(m_file.getFullPath(), systemId);
            if(childServerFilePath != null)
              ((DfInboundEntityResolver)m_entityResolver).getExternalEntityDeclMap().put(key, childServerFilePath);
          }
        }
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
      return;
    }

    // Turns a file path into a URI string: drive letters get a leading '/', "//" paths get "file:", spaces become %20.
    protected String fixURI(String str)
    {
      JoinPoint jp = Factory.makeJP(fixURIJp, this, this, str);
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      try
      {
        // On Windows "C:\docs\my file.xml" becomes "C:/docs/my file.xml" here. Where
        // File.separatorChar is already '/', backslashes are left unchanged.
        str = str.replace(File.separatorChar, '/');
        StringBuffer sb = null;
        if(str.length() >= 2)
        {
          char ch1 = str.charAt(1);
          if(ch1 == ':')
          {
            char ch0 = Character.toUpperCase(str.charAt(0));
            if(ch0 >= 'A' && ch0 <= 'Z')
            {
              sb = new StringBuffer(str.length());
              sb.append('/');
            }
          } else
          if(ch1 == '/' && str.charAt(0) == '/')
          {
            sb = new StringBuffer(str.length());
            sb.append("file:");
          }
        }
        // With no space, str is returned as it is unless a prefix was chosen. Otherwise every
        // space becomes %20 after the prefix, so "C:/docs/my file.xml" becomes
        // "/C:/docs/my%20file.xml".
        int spaceIdx = str.indexOf(' ');
        if(spaceIdx < 0)
        {
          if(sb != null)
          {
            sb.append(str);
            str = sb.toString();
          }
        } else
        {
          if(sb == null)
            sb = new StringBuffer(str.length());
          for(int i = 0; i < spaceIdx; i++)
            sb.append(str.charAt(i));
          sb.append("%20");
          for(int i = spaceIdx + 1; i < str.length(); i++)
          {
            char tmp = str.charAt(i);
            if(tmp == ' ')
              sb.append("%20");
            else
              sb.append(tmp);
          }
          str = sb.toString();
        }
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, jp);
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
      return str;
    }

    /**
     * Fills both outer entity tables for each general entity declared in the DTD. The tables are
     * the ones this handler's constructor created, so each parse starts with empty tables.
     */
    public void internalEntityDecl(String name, String value)
      throws SAXException
    {
      JoinPoint jp = null;
      jp = Factory.makeJP(internalEntityDeclJp, this, this, name, value);
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      try
      {
        // SAX reports parameter entities with a leading '%', so only general entities, the ones a
        // document body can reference, reach the tables. A redeclared name overwrites the earlier
        // entry, since put replaces the value.
        if(!name.startsWith("%"))
        {
          // For entity "foo", this maps foo to "&#38;foo;", a character reference to '&', so
          // re-parsed text reads as a literal "&foo;" reference instead of being expanded. The
          // doctype table maps "&foo;" to the declared replacement text.
          m_internalDeclHash.put(name, "&#38;" + name + ";");
          m_internalDoctypeDeclHash.put("&" + name + ";", value);
        }
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
      return;
    }

    /**
     * Ignored apart from tracing. External DTD boundaries are tracked through startEntity and
     * endEntity instead.
     */
    public void startDTD(String name, String publicId, String systemId)
      throws SAXException
    {
      JoinPoint jp = Factory.makeJP(startDTDJp, this, this, new Object[] {
        name, publicId, systemId
      });
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      try
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
      return;
    }

    public void endDTD()
      throws SAXException
    {
      JoinPoint jp = Factory.makeJP(endDTDJp, this, this);
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      try
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
      return;
    }

    /**
     * SAX reports the external DTD subset as the pseudo-entity "[dtd]". Seeing it start sets
     * m_inDTD; other entity names leave the flag as it is.
     */
    public void startEntity(String name)
      throws SAXException
    {
      JoinPoint jp = Factory.makeJP(startEntityJp, this, this, name);
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      try
      {
        if(name.equals("[dtd]"))
          m_inDTD = true;
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
      return;
    }

    /**
     * Clears m_inDTD when the "[dtd]" pseudo-entity ends, so the flag is true only while the
     * parser is inside the external DTD subset.
     */
    public void endEntity(String name)
      throws SAXException
    {
      JoinPoint jp = Factory.makeJP(endEntityJp, this, this, name);
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      try
      {
        if(name.equals("[dtd]"))
          m_inDTD = false;
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
      return;
    }

    public void startCDATA()
      throws SAXException
    {
      JoinPoint jp = Factory.makeJP(startCDATAJp, this, this);
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      try
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
      return;
    }

    public void endCDATA()
      throws SAXException
    {
      JoinPoint jp = Factory.makeJP(endCDATAJp, this, this);
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      
      try
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
      return;
    }

    /**
     * Comments are ignored apart from tracing; the method exists because LexicalHandler requires
     * it.
     */
    public void comment(char ch[], int start, int length)
      throws SAXException
    {
      JoinPoint jp = Factory.makeJP(commentJp, this, this, new Object[] {
        ch, Conversions.intObject(start), Conversions.intObject(length)
      });
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      try
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
      return;
    }

    /**
     * True only between the start and end of the "[dtd]" pseudo-entity.
     */
    private boolean m_inDTD;

    /**
     * Computed once per handler from the os.name system property. It selects the separator form
     * used by switchFilePathSeparator for entity keys.
     */
    private boolean m_osIsWindows;
    /**
     * Static descriptors for the handler's tracing calls, set once in the static initializer
     * below.
     */
    private static final JoinPoint.StaticPart startElementJp;
    private static final JoinPoint.StaticPart elementDeclJp;
    private static final JoinPoint.StaticPart attributeDeclJp;
    private static final JoinPoint.StaticPart externalEntityDeclJp;
    private static final JoinPoint.StaticPart fixURIJp;
    private static final JoinPoint.StaticPart internalEntityDeclJp;
    private static final JoinPoint.StaticPart startDTDJp;
    private static final JoinPoint.StaticPart endDTDJp;
    private static final JoinPoint.StaticPart startEntityJp;
    private static final JoinPoint.StaticPart endEntityJp;
    private static final JoinPoint.StaticPart startCDATAJp;
    private static final JoinPoint.StaticPart endCDATAJp;

    /**
     * Sets up per-parse state. It replaces the outer class's entity tables with new empty ones,
     * which is why start() must create a new handler for every parse.
     */
    DfMungeEntityHandler()
    {
      JoinPoint jp = Factory.makeJP(constructorJp, this, this, DfGenerateXMLReader.this);
      if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
      try
      {
        m_processedDTD = false;
        m_inDTD = false;
        // Checked by prefix, so any OS name beginning with "Windows" counts.
        m_osIsWindows = System.getProperty("os.name").startsWith("Windows");
        m_internalDeclHash = new Hashtable();
        m_internalDoctypeDeclHash = new Hashtable();
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
      }
      catch(Throwable e)
      {
        if(BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
        throw e;
      }
    }

    boolean m_processedDTD;
    private static final JoinPoint.StaticPart commentJp;
    private static final JoinPoint.StaticPart constructorJp;

    /**
     * Builds the handler's static tracing descriptors. As in the outer initializer, any failure is
     * rethrown unchecked and the nested class fails to initialize.
     */
    static 
    {
      try
      {
        Factory factory = new Factory("DfGenerateXMLReader.java", Class.forName("com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler"));
        startElementJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startElement", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "java.lang.String:java.lang.String:java.lang.String:org.xml.sax.Attributes:", "namespaceURI:localName:rawName:atts:", "org.xml.sax.SAXException:", "void"), 193);
        elementDeclJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "elementDecl", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "java.lang.String:java.lang.String:", "name:model:", "org.xml.sax.SAXException:", "void"), 265);
        commentJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "comment", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "[C:int:int:", "ch:start:length:", "org.xml.sax.SAXException:", "void"), 418);
        startCDATAJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startCDATA", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "", "", "org.xml.sax.SAXException:", "void"), 410);
        endCDATAJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endCDATA", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "", "", "org.xml.sax.SAXException:", "void"), 414);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "com.seldevia.xml.DfGenerateXMLReader:", "arg0:", ""), 177);
        attributeDeclJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "attributeDecl", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "eName:aName:type:valueDefault:value:", "org.xml.sax.SAXException:", "void"), 270);
        externalEntityDeclJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "externalEntityDecl", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "java.lang.String:java.lang.String:java.lang.String:", "name:publicId:systemId:", "org.xml.sax.SAXException:", "void"), 274);
        fixURIJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "fixURI", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "java.lang.String:", "str:", "", "java.lang.String"), 319);
        internalEntityDeclJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "internalEntityDecl", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "java.lang.String:java.lang.String:", "name:value:", "org.xml.sax.SAXException:", "void"), 379);
        startDTDJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startDTD", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "java.lang.String:java.lang.String:java.lang.String:", "name:publicId:systemId:", "org.xml.sax.SAXException:", "void"), 390);
        endDTDJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endDTD", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "", "", "org.xml.sax.SAXException:", "void"), 394);
        startEntityJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startEntity", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "java.lang.String:", "name:", "org.xml.sax.SAXException:", "void"), 398);
        endEntityJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endEntity", "com.seldevia.xml.DfGenerateXMLReader$DfMungeEntityHandler", "java.lang.String:", "name:", "org.xml.sax.SAXException:", "void"), 404);
      }
      catch(Throwable t)
      {
        throw sneakyThrow(t);
      }
    }
  }

  /**
   * Static descriptors for the outer class's tracing calls, each assigned exactly once in the
   * outer static initializer.
   */
  private static final JoinPoint.StaticPart getInternalEntitiesTableJp;

  private static final JoinPoint.StaticPart getSchemaLocationJp;

  private static final JoinPoint.StaticPart getReaderJp;

  private static final JoinPoint.StaticPart getRootElementJp;

  private static final JoinPoint.StaticPart startJp;

  private static final JoinPoint.StaticPart constructorFileJp;

  private static final JoinPoint.StaticPart constructorContentJp;
}

/*
 * Works out the character encoding of an XML document from the first bytes of a buffer.
 * determineEncoding first matches the buffer start against the byte order marks in fEncodings. It
 * then matches the first four declaration bytes at the offset just past any mark, reads the
 * declaration through that entry's reader via readEncodingFromXMLDecl, and pulls the value out
 * with getEncodingFromXMLDeclaration. When no usable declaration value is found, it falls back to
 * the mark's encoding or to UTF-8, and it raises DfXMLDeclException or its nested subclasses on
 * conflicting or missing information. Every method and nested exception constructor reports entry,
 * return and throw to TracingAspect whenever BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static state and helpers; being abstract with a private constructor, it is never
 * instantiated by callers.
 */
public abstract class DfXMLEncodingDetector {
	/**
	 * Join point descriptors are built once in the static block below and handed to Factory.makeJP
	 * each time a traced member runs.
	 */
	private static final JoinPoint.StaticPart tracePoint3;
	private static final JoinPoint.StaticPart tracePoint4;
	private static final JoinPoint.StaticPart tracePoint0;
	private static final JoinPoint.StaticPart tracePoint1;
	private static final JoinPoint.StaticPart tracePoint2;

	static {
		// A failure here, such as Class.forName not finding the class, is rethrown unchecked
		// through rethrow, so class initialization fails instead of leaving these finals unset.
		try {
			Factory factory = new Factory("DfXMLEncodingDetector.java",
					Class.forName("com.seldevia.xml.common.DfXMLEncodingDetector"));
			// Each descriptor records the kind, name, parameter types and names, declared
			// exceptions and return type of the traced member it stands for.
			tracePoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "startsWith",
					"com.seldevia.xml.common.DfXMLEncodingDetector", "[B:[B:int:",
					"str:prefix:startAtStr:", "", "boolean"), 336);
			tracePoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("a",
					"readEncodingFromXMLDecl", "com.seldevia.xml.common.DfXMLEncodingDetector",
					"com.seldevia.xml.common.XMLDeclReader:", "reader:",
					"com.seldevia.xml.common.DfXMLDeclException:", "java.lang.String"), 354);
			tracePoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("9",
					"determineEncoding", "com.seldevia.xml.common.DfXMLEncodingDetector", "[B:",
					"buffer:", "com.seldevia.xml.common.DfXMLDeclException:",
					"com.seldevia.xml.common.DfEncodingInfo"), 413);
			tracePoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("9",
					"getEncodingFromXMLDeclaration", "com.seldevia.xml.common.DfXMLEncodingDetector",
					"java.lang.String:", "decl:", "", "java.lang.String"), 527);
			tracePoint4 = factory.makeSJP("initialization", factory.makeConstructorSig("2",
							"com.seldevia.xml.common.DfXMLEncodingDetector", "", "", ""), 332);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The marks are tested at offset 0 through getBOM(), and the declaration prefixes are tested
	 * at the offset just past any mark through getFirst4DeclBytes(). Static fields initialize in
	 * textual order, so these arrays must stay above the EncodingData fields that take them.
	 */
	private static byte[] fUTF8_BOM = { -17, -69, -65 };
	private static byte[] fUTF8_decl = { 60, 63, 120, 109 };

	private static byte[] fUTF16BE_BOM = { -2, -1 };
	private static byte[] fUTF16BE_decl = { 0, 60, 0, 63 };

	private static byte[] fUTF16LE_BOM = { -1, -2 };
	private static byte[] fUTF16LE_decl = { 60, 0, 63, 0 };

	private static byte[] fUCS4BE_BOM = { 0, 0, -2, -1 };
	private static byte[] fUCS4BE_decl = { 0, 0, 0, 60 };

	private static byte[] fUCS4LE_BOM = { -1, -2, 0, 0 };
	private static byte[] fUCS4LE_decl = { 60, 0, 0, 0 };

	/**
	 * Each entry ties a name, which determineEncoding copies into DfEncodingInfo, to its two byte
	 * patterns and to the factory that builds an XMLDeclReader for that byte layout.
	 */
	private static EncodingData fUTF8_Info = new EncodingData("UTF-8", fUTF8_BOM, fUTF8_decl,
			new ByteDeclReaderFactory());

	private static EncodingData fUTF16BE_Info = new EncodingData("UTF-16BE", fUTF16BE_BOM,
			fUTF16BE_decl, new Byte2BEDeclReaderFactory());

	private static EncodingData fUTF16LE_Info = new EncodingData("UTF-16LE", fUTF16LE_BOM,
			fUTF16LE_decl, new Byte2LEDeclReaderFactory());

	private static EncodingData fUCS4BE_Info = new EncodingData("UCS-4-BE", fUCS4BE_BOM,
			fUCS4BE_decl, new Byte4BEDeclReaderFactory());

	private static EncodingData fUCS4LE_Info = new EncodingData("UCS-4-LE", fUCS4LE_BOM,
			fUCS4LE_decl, new Byte4LEDeclReaderFactory());

	/**
	 * Order decides the first match in both scans of determineEncoding. The UCS-4 entries must
	 * precede the UTF-16 ones because the UCS-4-LE mark begins with the same two bytes as the
	 * UTF-16-LE mark, so a UCS-4-LE buffer would otherwise be taken as UTF-16-LE. This array must
	 * also stay below the five entries, or it would capture them while still null.
	 */
	private static EncodingData[] fEncodings = { fUCS4BE_Info, fUCS4LE_Info, fUTF16BE_Info,
			fUTF16LE_Info, fUTF8_Info };

	private static final String ENCODING_STRING = "encoding";
	private static final String XML_DECL_STRING = "<?xml";

	/**
	 * Only reports construction to tracing; no instance state is set up.
	 */
	private DfXMLEncodingDetector() {
		JoinPoint point6 = null;
		try {
			// Tracing follows one pattern throughout: the JoinPoint is created lazily by the first
			// hook that fires and reused by later hooks in the same call, and every hook is
			// skipped while BaseTracingAspect.ajc$if_0() is false.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point6 == null) {
					point6 = Factory.makeJP(tracePoint4, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
								point6);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point6 == null) {
					point6 = Factory.makeJP(tracePoint4, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
								point6);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point6 == null) {
					point6 = Factory.makeJP(tracePoint4, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
								throwable, point6);
			}
			// The caught Throwable is reported to the afterThrowing hook and then propagated
			// unchanged.
			throw throwable;
		}
	}

	/**
	 * Tells whether prefix occurs in str starting at startAtStr, comparing byte by byte. An empty
	 * prefix yields true. A prefix that would run past the end of str yields false instead of an
	 * index error: a 2-byte buffer tested against a 4-byte prefix at offset 0 fails when i reaches
	 * 2.
	 */
	private static boolean startsWith(byte[] str, byte[] prefix, int startAtStr) {
		JoinPoint point0 = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point0 == null) {
					point0 = Factory.makeJP(tracePoint0, null, null,
							new Object[] { str, prefix, Conversions.intObject(startAtStr) });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
								point0);
			}

			for (int i = 0; i < prefix.length; ++i) {
				if (i + startAtStr >= str.length) {
					boolean result = false;
					if (BaseTracingAspect.ajc$if_0()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (point0 == null) {
							point0 = Factory.makeJP(tracePoint0, null, null, new Object[] { str,
											prefix, Conversions.intObject(startAtStr) });
						}
						aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
										Conversions.booleanObject(result), point0);
					}
					return false;
				}

				if (str[i + startAtStr] != prefix[i]) {
					boolean result = false;
					if (BaseTracingAspect.ajc$if_0()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (point0 == null) {
							point0 = Factory.makeJP(tracePoint0, null, null, new Object[] { str,
											prefix, Conversions.intObject(startAtStr) });
						}
						aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
										Conversions.booleanObject(result), point0);
					}
					return false;
				}
			}

			boolean result = true;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point0 == null) {
					point0 = Factory.makeJP(tracePoint0, null, null, new Object[] { str, prefix,
									Conversions.intObject(startAtStr) });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
								Conversions.booleanObject(result), point0);
			}
			return true;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point0 == null) {
					point0 = Factory.makeJP(tracePoint0, null, null, new Object[] { str, prefix,
									Conversions.intObject(startAtStr) });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
								throwable, point0);
			}
			throw throwable;
		}
	}

	/**
	 * Reads the declaration text through reader and returns its encoding value, or null when
	 * getEncodingFromXMLDeclaration finds none. Throws DfXMLDeclException if the first five units
	 * are not "<?xml", if input ends before a ">", or if no ">" arrives in time.
	 */
	private static String readEncodingFromXMLDecl(XMLDeclReader reader)
			throws DfXMLDeclException {
		JoinPoint point1 = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point1 == null) {
					point1 = Factory.makeJP(tracePoint1, null, null, reader);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
								point1);
			}
			String xmlDeclString = reader.read(5);
			if (!xmlDeclString.equals("<?xml")) {
				throw new DfXMLDeclException("XML delaration is invalid or not present");
			} else {
				// The closing ">" is never appended, so the string passed on ends just before it;
				// an empty string from read is treated as end of input.
				String c = reader.read(1);

				for (int i = 0; !c.equals("") && !c.equals(">"); ++i) {
					xmlDeclString = xmlDeclString + c;
					// After 1002 characters have been appended past "<?xml" without a ">", the
					// check fires at i = 1001 and the declaration is rejected.
					if (i > 1000) {
						throw new DfXMLDeclException("XML delaration was not terminated");
					}

					c = reader.read(1);
				}

				// Shows why the loop stopped: only a ">" lets the collected text be parsed.
				if (c.equals("")) {
					throw new DfXMLDeclException(
							"Unexpected end of buffer while processing XML declaration");
				} else {
					String encoding = getEncodingFromXMLDeclaration(xmlDeclString);
					if (BaseTracingAspect.ajc$if_0()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (point1 == null) {
							point1 = Factory.makeJP(tracePoint1, null, null, reader);
						}
						aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
										encoding, point1);
					}
					return encoding;
				}
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point1 == null) {
					point1 = Factory.makeJP(tracePoint1, null, null, reader);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
								throwable, point1);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the encoding in mimeEncoding, together with had_bom and, when a mark was present,
	 * bomEncodingName. A declared encoding wins when it can be read; otherwise the result comes
	 * from the mark, or from the UTF-8 fallback below.
	 */
	public static DfEncodingInfo determineEncoding(byte buffer[]) throws DfXMLDeclException {
		JoinPoint point2 = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point2 == null) {
					point2 = Factory.makeJP(tracePoint2, null, null, buffer);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
								point2);
			}
			EncodingData encoding_from_BOM = null;
			EncodingData encoding_from_decl = null;
			DfEncodingInfo info = new DfEncodingInfo();
			info.had_bom = false;
			// startLoc skips past a matched mark, so the declaration scan starts at the first byte
			// after it and stays 0 when there is none.
			int startLoc = 0;
			EncodingData[] encodings = fEncodings;
			int count = encodings.length;

			int index;
			EncodingData ce;
			for (index = 0; index < count; ++index) {
				ce = encodings[index];
				// Stops at the first mark matched in fEncodings order.
				if (startsWith(buffer, ce.getBOM(), 0)) {
					encoding_from_BOM = ce;
					startLoc = ce.getBOM().length;
					info.had_bom = true;
					break;
				}
			}

			encodings = fEncodings;
			count = encodings.length;

			for (index = 0; index < count; ++index) {
				ce = encodings[index];
				if (startsWith(buffer, ce.getFirst4DeclBytes(), startLoc)) {
					encoding_from_decl = ce;
					break;
				}
			}

			if (encoding_from_decl != null) {
				// A mark and a declaration prefix from different entries contradict each other;
				// this throw sits outside the inner try, so it reaches the caller.
				if (encoding_from_BOM != null && encoding_from_BOM != encoding_from_decl) {
					throw new EncodingMismatchException(
							"Encoding detected in Byte Order Marker does not match encoding of XML document");
				}

				// Any failure other than XMLDeclNoEncodingException propagates to the caller, such
				// as a DfXMLDeclException for a malformed declaration; that one subclass instead
				// drops through to the fallback below.
				try {
					XMLDeclReader reader = encoding_from_decl
							.getXMLDeclReader().createReader(buffer, startLoc);
					info.mimeEncoding = readEncodingFromXMLDecl(reader);
					// A null value means the declaration carried no readable encoding, so control
					// also falls through to the fallback.
					if (info.mimeEncoding != null) {
						if (encoding_from_BOM != null) {
							info.bomEncodingName = encoding_from_decl.getName();
						}

						// Resolves the byte-order-neutral "UTF-16" to the byte order seen in the
						// declaration bytes. Example: with the UTF-16LE mark, the UCS-4-LE mark
						// test fails at byte 2, the UTF-16LE mark matches with startLoc 2, and a
						// declared "UTF-16" is returned as "UTF-16LE".
						if (info.mimeEncoding.equals("UTF-16")
								&& (encoding_from_decl.getName().equals("UTF-16BE") || encoding_from_decl.getName()
										.equals("UTF-16LE"))) {
							info.mimeEncoding = encoding_from_decl.getName();
						}

						DfEncodingInfo infoReturn = info;
						if (BaseTracingAspect.ajc$if_0()) {
							TracingAspect aspect = TracingAspect.aspectOf();
							if (point2 == null) {
								point2 = Factory.makeJP(tracePoint2, null, null, buffer);
							}
							aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
											infoReturn, point2);
						}
						return info;
					}
				} catch (XMLDeclNoEncodingException ignored) {
					;
				}
			}

			// No usable declaration: fall back to the BOM, or to UTF-8 when there is none
			if (encoding_from_BOM == null) {
				// Without a mark, UTF-8 is assumed only when the first two bytes are both nonzero;
				// a buffer shorter than two bytes, or one with a zero in either of those bytes, is
				// rejected.
				if (buffer.length > 1 && buffer[0] != 0 && buffer[1] != 0) {
					info.mimeEncoding = "UTF-8";
				} else {
					throw new DfXMLDeclException(
							"No Byte Order Marker or XML delaration found in non-UTF-8 document");
				}
			} else if (encoding_from_BOM != fUTF8_Info && encoding_from_BOM != fUTF16BE_Info
					&& encoding_from_BOM != fUTF16LE_Info) {
				throw new XMLDeclNoEncodingException(
						"No encoding was specified in the XML declaration, which is only allowed for UTF-8/16");
			} else {
				// The mark alone decides, and both fields get its entry name.
				info.mimeEncoding = encoding_from_BOM.getName();
				info.bomEncodingName = info.mimeEncoding;
			}

			DfEncodingInfo infoResult = info;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point2 == null) {
					point2 = Factory.makeJP(tracePoint2, null, null, buffer);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
								infoResult, point2);
			}
			return info;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point2 == null) {
					point2 = Factory.makeJP(tracePoint2, null, null, buffer);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
								throwable, point2);
			}
			throw throwable;
		}
	}

	/**
	 * Extracts the value after the first "encoding" in decl, returning null when decl has no
	 * "<?xml", no "encoding", or no closing quote. Example: for <?xml version="1.0"
	 * encoding='UTF-8'? the word ends at index 28, the quote at 29 opens the value and the quote
	 * at 35 closes it, giving substring(30, 35), which is UTF-8.
	 */
	public static String getEncodingFromXMLDeclaration(String decl) {
		JoinPoint point3 = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point3 == null) {
					point3 = Factory.makeJP(tracePoint3, null, null, decl);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
								point3);
			}
			int indexOfDecl = decl.indexOf("<?xml");
			if (indexOfDecl == -1) {
				String encoding = null;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point3 == null) {
						point3 = Factory.makeJP(tracePoint3, null, null, decl);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
									encoding, point3);
				}
				return null;
			} else {
				int indexOfEncoding = decl.indexOf("encoding");
				if (indexOfEncoding == -1) {
					String encoding = null;
					if (BaseTracingAspect.ajc$if_0()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (point3 == null) {
							point3 = Factory.makeJP(tracePoint3, null, null, decl);
						}
						aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
										encoding, point3);
					}
					return null;
				} else {
					int startPos = 0;
					indexOfEncoding += "encoding".length();
					int bufferLength = decl.length();
					// A space serves as the no-quote-yet sentinel, so characters before the first
					// quote, such as "=" or blanks, are skipped.
					char delimChar = 32;

					// The value is whatever lies between the first quote after "encoding" and its match
					for (int i = indexOfEncoding; i < bufferLength; ++i) {
						char curChar;
						if (delimChar == 32) {
							curChar = decl.charAt(i);
							if (curChar == 39 || curChar == 34) {
								delimChar = curChar;
								startPos = i;
							}
						} else {
							curChar = decl.charAt(i);
							// Only the same quote character closes the value, so a double quote
							// inside a single-quoted value is kept in the result.
							if (curChar == delimChar) {
								String encoding = decl
										.substring(startPos + 1, i);
								if (BaseTracingAspect.ajc$if_0()) {
									TracingAspect aspect = TracingAspect.aspectOf();
									if (point3 == null) {
										point3 = Factory.makeJP(tracePoint3, null, null, decl);
									}
									aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
													encoding, point3);
								}
								return encoding;
							}
						}
					}

					String encoding = null;
					if (BaseTracingAspect.ajc$if_0()) {
						TracingAspect aspect = TracingAspect.aspectOf();
						if (point3 == null) {
							point3 = Factory.makeJP(tracePoint3, null, null, decl);
						}
						aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
										encoding, point3);
					}
					return null;
				}
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point3 == null) {
					point3 = Factory.makeJP(tracePoint3, null, null, decl);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
								throwable, point3);
			}
			throw throwable;
		}
	}

	/**
	 * Throws any Throwable without a checked-exception declaration, because the cast to the type
	 * parameter is unchecked. The RuntimeException return type only lets callers write throw
	 * rethrow(...); the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Signals that the byte order mark and the declaration prefix belong to different encodings;
	 * its constructor only passes the message on and reports to tracing.
	 */
	static class EncodingMismatchException extends DfXMLDeclException {
		private static final JoinPoint.StaticPart tracePoint0;

		static {
			try {
				Factory factory = new Factory("DfXMLEncodingDetector.java",
						Class.forName("com.seldevia.xml.common.DfXMLEncodingDetector$EncodingMismatchException"));
				tracePoint0 = factory.makeSJP("initialization", factory.makeConstructorSig("0",
						"com.seldevia.xml.common.DfXMLEncodingDetector$EncodingMismatchException",
						"java.lang.String:", "str:", ""), 585);
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		EncodingMismatchException(String str) {
			super(str);
			JoinPoint point4 = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point4 == null) {
						point4 = Factory.makeJP(tracePoint0, this, this, str);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
									point4);
				}

				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point4 == null) {
						point4 = Factory.makeJP(tracePoint0, this, this, str);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
									point4);
				}
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point4 == null) {
						point4 = Factory.makeJP(tracePoint0, this, this, str);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
									throwable, point4);
				}

				throw throwable;
			}
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Signals that no declared encoding was available. determineEncoding catches it from the
	 * declaration-reading step and falls back, but throws its own instance for UCS-4 marks
	 * straight to the caller.
	 */
	static class XMLDeclNoEncodingException extends DfXMLDeclException {
		private static final JoinPoint.StaticPart tracePoint0;

		static {
			try {
				Factory factory = new Factory("DfXMLEncodingDetector.java",
						Class.forName("com.seldevia.xml.common.DfXMLEncodingDetector$XMLDeclNoEncodingException"));
				tracePoint0 = factory.makeSJP("initialization", factory.makeConstructorSig("0",
						"com.seldevia.xml.common.DfXMLEncodingDetector$XMLDeclNoEncodingException",
						"java.lang.String:", "str:", ""), 577);
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		XMLDeclNoEncodingException(String str) {
			super(str);
			JoinPoint point5 = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point5 == null) {
						point5 = Factory.makeJP(tracePoint0, this, this, str);
					}
					aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
									point5);
				}

				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point5 == null) {
						point5 = Factory.makeJP(tracePoint0, this, this, str);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
									point5);
				}
			} catch (Throwable throwable) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (point5 == null) {
						point5 = Factory.makeJP(tracePoint0, this, this, str);
					}
					aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
									throwable, point5);
				}

				throw throwable;
			}
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}

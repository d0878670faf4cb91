/*
 * Marks character data as ignorable whitespace. It adds no state to DfCharacterData; its type
 * alone makes DfHTMLHandler.transmitToken send it through ignorableWhitespace instead of
 * characters. Construction is traced to TracingAspect in the same before, after-returning and
 * after-throwing pattern as the other parser classes.
 */
package com.seldevia.xml.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfIgnorableWhitespace extends DfCharacterData {

	public DfIgnorableWhitespace(char[] characters) {
		// Java requires the super call first, so it runs before the before report; tracing of this
		// constructor begins only after the parent constructor has finished.
		super(characters);
		// This local copy of the argument is what goes into the join point arguments.
		char[] arrCharacters = characters;
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(constructorJP, this, this, arrCharacters);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// Nothing happens between the two reports, because the super call is this
			// constructor's only effect.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(constructorJP, this, this, arrCharacters);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(constructorJP, this, this, arrCharacters);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	private static final JoinPoint.StaticPart constructorJP;

	static {
		try {
			Factory factory = new Factory("DfIgnorableWhitespace.java",
					Class.forName("com.seldevia.xml.parser.DfIgnorableWhitespace"));
			constructorJP = factory.makeSJP(
					"initialization",
					factory.makeConstructorSig("1", "com.seldevia.xml.parser.DfIgnorableWhitespace", "[C:",
							"characters:", ""), 38);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}

/*
 * Base class for parser tokens, holding a char array that setCharacters stores and characters()
 * returns. The array is kept by reference and never copied, so whoever supplies it and whoever
 * reads it back share one array. Both constructors start with no characters; the char[]
 * constructor then stores its argument through setCharacters, so a traced setCharacters call is
 * nested inside that constructor's own trace. Each method and constructor reports entry, normal
 * return and any throwable to TracingAspect whenever BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.xml.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfToken implements IDfToken {
	/**
	 * Null and empty arrays are both accepted as they are; with null, DfHTMLHandler.transmitToken
	 * throws NullPointerException when it reads the length.
	 */
	public void setCharacters(char[] characters) {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(setCharactersJP, this, this, characters);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// Only the reference is stored, so later writes to the caller's array change this
			// token's characters too.
			m_characters = characters;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(setCharactersJP, this, this, characters);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(setCharactersJP, this, this, characters);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the stored reference itself, or null if nothing was set; the after-returning report
	 * receives the same array.
	 */
	public char[] characters() {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(charactersJP, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			char[] arrCharacters = m_characters;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(charactersJP, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						arrCharacters, joinpoint);
			}
			return arrCharacters;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(charactersJP, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	public DfToken() {
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(defaultConstructorJP, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// Tokens built this way carry no characters until setCharacters is called.
			m_characters = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(defaultConstructorJP, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(defaultConstructorJP, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	public DfToken(char[] characters) {
		// This local copy of the argument is what goes into the join point arguments of both
		// reports.
		char[] arrCharacters = characters;
		JoinPoint joinpoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(charactersConstructorJP, this, this, arrCharacters);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			m_characters = null;
			// Storing through setCharacters rather than assigning the field makes the store a
			// traced call of its own, between this constructor's before and after reports.
			setCharacters(characters);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(charactersConstructorJP, this, this, arrCharacters);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinpoint == null) {
					joinpoint = Factory.makeJP(charactersConstructorJP, this, this, arrCharacters);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * This array is shared with the caller and is null until set.
	 */
	private char[] m_characters;

	private static final JoinPoint.StaticPart setCharactersJP;

	private static final JoinPoint.StaticPart charactersJP;

	private static final JoinPoint.StaticPart defaultConstructorJP;

	private static final JoinPoint.StaticPart charactersConstructorJP;

	static {
		try {
			Factory factory = new Factory("DfToken.java", Class.forName("com.seldevia.xml.parser.DfToken"));
			setCharactersJP = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setCharacters", "com.seldevia.xml.parser.DfToken", "[C:",
							"characters:", "", "void"), 52);
			charactersJP = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "characters", "com.seldevia.xml.parser.DfToken", "", "", "", "[C"),
					61);
			defaultConstructorJP = factory.makeSJP(
					"initialization",
					factory.makeConstructorSig("1", "com.seldevia.xml.parser.DfToken", "", "",
							""), 64);
			// Both constructors have the same kind and class and differ only in the parameter
			// list, [C meaning char[], which lets traces tell them apart.
			charactersConstructorJP = factory.makeSJP(
					"initialization",
					factory.makeConstructorSig("1", "com.seldevia.xml.parser.DfToken", "[C:",
							"characters:", ""), 64);
		} catch (Throwable throwable) {
			// A failure here escapes the static initializer unchecked, so the class fails to
			// initialize.
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}

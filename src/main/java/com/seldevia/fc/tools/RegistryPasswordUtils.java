/*
 * Encrypts a password with PBEUtils under ModuleManager.DEFAULT_PASS_PHRASE and Base64-encodes the
 * result, reverses that step, and offers a command-line entry point that prints the encrypted form
 * of its single argument. encrypt delegates to encryptFIPS. decrypt first tries decryptFIPS and,
 * on a DfException, retries with PBEUtils.decrypt, so it accepts strings from either scheme.
 * Whenever BaseTracingAspect.ajc$if_0() is true, each method reports its entry, normal return and
 * thrown exceptions to TracingAspect. It does so through a JoinPoint built lazily from a static
 * part created when the class loads. Apart from those static parts the class keeps no state.
 */
package com.seldevia.fc.tools;

import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.PBEUtils;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.common.DfBase64Decoder;
import com.seldevia.operations.common.DfBase64Encoder;
import com.seldevia.operations.common.DfBase64FormatException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RegistryPasswordUtils {

	static {
		try {
			// Builds one static part per traced member, each pairing a method or constructor
			// signature with its kind of join point; every advice call below receives a JoinPoint
			// made from one of these.
			Factory factory = new Factory("RegistryPasswordUtils.java", Class.forName("com.seldevia.fc.tools.RegistryPasswordUtils"));
			mainJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "main", "com.seldevia.fc.tools.RegistryPasswordUtils", "[Ljava.lang.String;:", "args:", "", "void"), 27);
			encryptFipsJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "encryptFIPS", "com.seldevia.fc.tools.RegistryPasswordUtils", "java.lang.String:", "password:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 57);
			encryptJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "encrypt", "com.seldevia.fc.tools.RegistryPasswordUtils", "java.lang.String:", "password:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 81);
			decryptFipsJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "decryptFIPS", "com.seldevia.fc.tools.RegistryPasswordUtils", "java.lang.String:", "password:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 99);
			decryptJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "decrypt", "com.seldevia.fc.tools.RegistryPasswordUtils", "java.lang.String:", "password:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 134);
			constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.tools.RegistryPasswordUtils", "", "", ""), 21);
		}
		catch (Throwable e) {
			// Any failure here, such as Class.forName not finding the class, is rethrown unchanged
			// through sneakyThrow, so the class fails to initialize rather than running with null
			// static parts.
			throw sneakyThrow(e);
		}
	}

	/**
	 * Shared descriptions of each traced member; each call's JoinPoint adds the actual arguments
	 * to one of them.
	 */
	private static final JoinPoint.StaticPart mainJp;
	private static final JoinPoint.StaticPart encryptFipsJp;
	private static final JoinPoint.StaticPart encryptJp;
	private static final JoinPoint.StaticPart decryptFipsJp;
	private static final JoinPoint.StaticPart decryptJp;
	private static final JoinPoint.StaticPart constructorJp;

	/**
	 * The constructor body is empty apart from the before and afterReturning advice.
	 */
	public RegistryPasswordUtils() {
		// jp starts null and is built at most once, by the first advice call that needs it, so all
		// advice in one call share the same object and none is made while tracing is off.
		JoinPoint jp = null;
		try {
			// The condition is checked again before each advice call, so each call follows its
			// value at that moment.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(constructorJp, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(constructorJp, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(constructorJp, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			// The throwable is rethrown after the afterThrowing advice, so tracing reports
			// exceptions without swallowing them.
			throw throwable;
		}
	}

	public static void main(String[] args) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Casting args to Object picks the single-argument makeJP overload, so the array
				// is recorded as one argument instead of being spread into several.
				if (jp == null) jp = Factory.makeJP(mainJp, null, null, (Object) args);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			try {
				// With zero or several arguments the usage text goes to stderr and System.exit(1)
				// ends the JVM, so neither the encryption nor the afterReturning advice runs.
				if (args.length != 1) {
					System.err.println("usage: java <password>");
					System.exit(1);
				}
				System.out.println(encrypt(args[0]));
			}
			catch (DfException e) {
				// A DfException from encrypt is only printed; main then returns normally and the
				// afterReturning advice still runs.
				e.printStackTrace();
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(mainJp, null, null, (Object) args);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(mainJp, null, null, (Object) args);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
			}
			throw throwable;
		}
	}

	@Mask
	public static String encryptFIPS(@Mask String password) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(encryptFipsJp, null, null, password);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(jp);
			}

			String result;
			try {
                // password.getBytes() uses the platform default charset, as does out.toString()
                // below, so a non-ASCII password round-trips only under matching default charsets.
                // A null password throws NullPointerException here, which passes the IOException
                // handler and reaches the outer catch.
                byte[] encrypted = PBEUtils.getInstance().encryptFIPS(ModuleManager.DEFAULT_PASS_PHRASE, password.getBytes());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // process() writes the whole encrypted array into out as Base64 text; an
                // IOException from it is wrapped as DfException.
                new DfBase64Encoder(new ByteArrayInputStream(encrypted), out).process();
                result = out.toString();
            }
			catch (IOException e) {
				throw new DfException(e);
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(encryptFipsJp, null, null, password);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, jp);
			}
			return result;
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(encryptFipsJp, null, null, password);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, jp);
			}
			throw throwable;
		}
	}

	@Mask
	public static String encrypt(@Mask String password) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(encryptJp, null, null, password);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(jp);
			}
			// The same Base64 and FIPS steps as encryptFIPS apply, which are the steps decryptFIPS
			// reverses.
			String result = encryptFIPS(password);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(encryptJp, null, null, password);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, jp);
			}
			return result;
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(encryptJp, null, null, password);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, jp);
			}
			throw throwable;
		}
	}

	@Mask
	public static String decryptFIPS(@Mask String password) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(decryptFipsJp, null, null, password);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(jp);
			}

			String result;
			try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The steps run in reverse order from encryptFIPS: Base64 text to bytes first,
                // then decryptFIPS on those bytes. Malformed Base64 raises
                // DfBase64FormatException, which is wrapped as DfException just like an
                // IOException.
                new DfBase64Decoder(new ByteArrayInputStream(password.getBytes()), out).process();
                byte[] decrypted = PBEUtils.getInstance().decryptFIPS(ModuleManager.DEFAULT_PASS_PHRASE, out.toByteArray());
                // new String uses the platform default charset, matching the getBytes call in
                // encryptFIPS.
                result = new String(decrypted);
            }
			catch (IOException e) {
				throw new DfException(e);
			}
			catch (DfBase64FormatException e) {
				throw new DfException(e);
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(decryptFipsJp, null, null, password);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, jp);
			}
			return result;
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(decryptFipsJp, null, null, password);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, jp);
			}
			throw throwable;
		}
	}

	@Mask
	public static String decrypt(@Mask String password) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(decryptJp, null, null, password);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(jp);
			}

			String result;
			try {
                // Any DfException from the FIPS attempt triggers the fallback below, whether it
                // comes from bad Base64 or from PBEUtils.decryptFIPS; other exceptions skip the
                // fallback and reach the outer catch.
                result = decryptFIPS(password);
            }
			catch (DfException dfException) {
				// Not FIPS-encrypted: fall back to the plain PBE decryption
				try {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					// The input is decoded again from scratch. If it was not valid Base64, the
					// same format error recurs here and leaves as a DfException, so the caller
					// sees the fallback's failure rather than the FIPS one.
					new DfBase64Decoder(new ByteArrayInputStream(password.getBytes()), out).process();
					byte[] decrypted = PBEUtils.getInstance().decrypt(ModuleManager.DEFAULT_PASS_PHRASE, out.toByteArray());
					result = new String(decrypted);
				}
				catch (IOException e) {
					throw new DfException(e);
				}
				catch (DfBase64FormatException e) {
					throw new DfException(e);
				}
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(decryptJp, null, null, password);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, jp);
			}
			return result;
		}
		catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) jp = Factory.makeJP(decryptJp, null, null, password);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, jp);
			}
			throw throwable;
		}
	}

	/**
	 * Erasure makes the cast to T unchecked, so e is thrown as is, even when it is a checked
	 * exception that no throws clause declares. The RuntimeException return type lets callers
	 * write throw sneakyThrow(e), so Java treats that path as ending there.
	 */
	@SuppressWarnings ( {"unchecked"} )
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
		throw (T)e;
	}

}

/*
 * Manages a shared key, made by DESedeUtils and protected by a password, from the command line or
 * from code. The create command generates a new shared key, encrypts it with the password into the
 * given file and then installs it. The install command only reads such a file, decrypts it and
 * installs it. Installing re-encrypts the shared key under a freshly generated machine key and
 * writes both, as serialized byte arrays, to ws.key under the data directory's config/Secure
 * folder. parseCmdLine fills path, password and mode, which begin then dispatches on, so parsing
 * must come first; the constructor and the traced methods run TracingAspect hooks around their
 * bodies.
 */
package com.seldevia.fc.tools;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.impl.util.DESedeUtils;
import com.seldevia.fc.impl.util.PBEUtils;
import com.seldevia.fc.tracing.impl.MethodContext;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class KeyGenerator {

	/**
	 * File the key is written to by create or read from by install; set by parseCmdLine, with
	 * ws.key appended when the given path is an existing directory.
	 */
	private File path;

	/**
	 * Password taken from args[1], kept as a char array for the encryptFIPS, decryptFIPS and
	 * decrypt calls.
	 */
	private char[] password;

	/**
	 * Command chosen by parseCmdLine: 1 for create and 2 for install, equal to the _ID constants;
	 * it stays 0 when only a help flag was given, and then begin does nothing.
	 */
	private int mode;

	/**
	 * parseCmdLine compares args[0] with this same text ignoring case, so "CREATE" is accepted
	 * too.
	 */
	public static final String COMMAND_CREATE = "create";

	public static final String COMMAND_INSTALL = "install";

	private static final int COMMAND_CREATE_ID = 1;

	private static final int COMMAND_INSTALL_ID = 2;

	/**
	 * Name of the installed key file, and of the file used inside a directory passed as path.
	 */
	private static final String KEY_FILE_NAME = "ws.key";

	static {

		// Builds one static join-point description per traced method and for the constructor,
		// which the hooks below pass to Factory.makeJP. Class.forName declares a checked
		// exception, so any failure is rethrown unchanged through rethrow$ rather than wrapped.
		try {
			Factory factory = new Factory("KeyGenerator.java", Class.forName("com.seldevia.fc.tools.KeyGenerator"));

			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "main", "com.seldevia.fc.tools.KeyGenerator",
							"[Ljava.lang.String;:", "args:", "", "void"), 20);

			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "create",
					"com.seldevia.fc.tools.KeyGenerator", "java.lang.String:java.lang.String:",
					"password:outputFilePath:", "com.seldevia.fc.common.DfException:", "void"), 34);

			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "install",
					"com.seldevia.fc.tools.KeyGenerator", "java.lang.String:java.lang.String:",
					"password:inputFilePath:", "com.seldevia.fc.common.DfException:", "void"), 40);

			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "begin",
					"com.seldevia.fc.tools.KeyGenerator", "[Ljava.lang.String;:", "args:",
					"com.seldevia.fc.common.DfException:", "void"), 48);

			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "generateSharedKey",
					"com.seldevia.fc.tools.KeyGenerator", "", "",
					"com.seldevia.fc.common.DfException:java.io.IOException:", "void"), 74);

			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "installKeyOnNewMachine",
					"com.seldevia.fc.tools.KeyGenerator", "", "",
					"com.seldevia.fc.common.DfException:java.io.IOException:", "void"), 95);

			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "parseCmdLine",
					"com.seldevia.fc.tools.KeyGenerator", "[Ljava.lang.String;:", "args:", "", "boolean"), 170);

			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "usage", "com.seldevia.fc.tools.KeyGenerator", "", "", "", "void"),
					213);

			ajc$tjp_8 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.tools.KeyGenerator", "", "", ""), 14);
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Filled in by the initializer above: _0 main, _1 create, _2 install, _3 begin, _4
	 * generateSharedKey, _5 installKeyOnNewMachine, _6 parseCmdLine, _7 usage, _8 the constructor.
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

	/**
	 * Does no work of its own; it runs the before and after-returning hooks, or the after-throwing
	 * hook followed by a rethrow, each only when BaseTracingAspect.ajc$if_0() returns true.
	 */
	public KeyGenerator() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The join point is built lazily, at most once per call, and shared by whichever
				// hooks run, so nothing is created when the checks are false.
				if (point == null)
					point = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_8, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, point);
			}
			throw e;
		}
	}

	/**
	 * Runs begin on a new instance and prints Done on success. A DfException prints its message
	 * and the usage text, then ends the JVM with status 1; any other throwable goes through the
	 * after-throwing hook and propagates.
	 */
	public static void main(String[] args) {
		// The masked copy goes only to the trace hooks; begin still receives the real arguments.
		String[] tracedArgs = maskedArgs(args);
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, null, null, (Object) tracedArgs);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			try {
				new KeyGenerator().begin(args);
				System.out.println("Done");
			} catch (DfException e) {
				System.err.println("The execution was terminated due to the following exception: " + e
						.getMessage());
				usage();
				System.exit(1);
			}
			Object result = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, null, null, (Object) tracedArgs);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_0, null, null, (Object) tracedArgs);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, point);
			}
			throw e;
		}
	}

	public void create(@Mask String password, String outputFilePath)
			throws DfException {
		// Unlike main, these arguments reach the trace hooks as given, with only the @Mask
		// annotation on the password.
		String tracedPassword = password;
		String tracedPath = outputFilePath;
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this, tracedPassword, tracedPath);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			// Same as running the tool with "create password outputFilePath" on a fresh instance,
			// so the fields of this instance stay untouched.
			new KeyGenerator().begin(new String[] { "create", password, outputFilePath });
			Object result = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this, tracedPassword, tracedPath);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_1, this, this, tracedPassword, tracedPath);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, point);
			}
			throw e;
		}
	}

	public void install(@Mask String password, String inputFilePath)
			throws DfException {
		String tracedPassword = password;
		String tracedPath = inputFilePath;
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, tracedPassword, tracedPath);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			// Same as "install password inputFilePath": the key file at inputFilePath is decrypted
			// and installed, and no new shared key is generated.
			new KeyGenerator().begin(new String[] { "install", password, inputFilePath });
			Object result = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, tracedPassword, tracedPath);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_2, this, this, tracedPassword, tracedPath);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, point);
			}
			throw e;
		}
	}

	/**
	 * A false parse becomes DfException("Incorrect usage"). IOExceptions from either step are
	 * wrapped in DfException, so callers see one checked type.
	 */
	private void begin(String[] args)
			throws DfException {
		String[] tracedArgs = maskedArgs(args);
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this, (Object) tracedArgs);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			try {
				if (!parseCmdLine(args)) {
					throw new DfException("Incorrect usage");
				}
				// Mode 0, from a help-only command line, matches no case and ends without touching
				// any file.
				switch (this.mode) {
				case 1:
					// generateSharedKey must come first, because installing reads back the file it
					// has just written.
					generateSharedKey();
					installKeyOnNewMachine();
					break;
				case 2:
					installKeyOnNewMachine();
					break;
				}
			} catch (IOException e) {
				throw new DfException(e);
			}
			Object result = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this, (Object) tracedArgs);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_3, this, this, (Object) tracedArgs);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, point);
			}
			throw e;
		}
	}

	/**
	 * Creates a new shared key, encrypts it with the password via encryptFIPS and writes the raw
	 * bytes to path, truncating any existing file there; the stream is closed in finally even if
	 * the write fails.
	 */
	private void generateSharedKey()
			throws DfException, IOException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			FileOutputStream fileOut = null;
			try {
				PBEUtils pbe = PBEUtils.getInstance();
				byte[] sharedKey = DESedeUtils.getInstance().generateNewKey();
				byte[] encrypted = pbe.encryptFIPS(this.password, sharedKey);
				fileOut = new FileOutputStream(this.path);
				fileOut.write(encrypted);
			} finally {
				if (fileOut != null)
					fileOut.close();
			}
			Object result = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, point);
			}
			throw e;
		}
	}

	/**
	 * Reads the whole password-encrypted file at path, decrypts it, then encrypts the shared key
	 * again under a new machine key and stores both in ws.key. The installed file thus holds what
	 * is needed to recover the shared key without the password.
	 */
	private void installKeyOnNewMachine()
			throws DfException, IOException {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			DESedeUtils des = DESedeUtils.getInstance();
			FileOutputStream fileOut = null;
			ObjectOutputStream objectOut = null;
			BufferedInputStream in = null;
			// The file is read in full before decrypting, because both decrypt calls take the
			// complete byte array.
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			try {
				in = new BufferedInputStream(new FileInputStream(this.path));
				byte[] buffer = new byte[1024];
				int bytesRead = 0;
				// Copies up to 1024 bytes per read until read returns -1; a 2500-byte file may
				// arrive as 1024, 1024 and 452.
				while ((bytesRead = in.read(buffer)) != -1) {
					content.write(buffer, 0, bytesRead);
				}
				byte[] decryptedSharedKey = null;
				try {
					PBEUtils pbe = PBEUtils.getInstance();
					decryptedSharedKey = pbe.decryptFIPS(this.password, content.toByteArray());
				} catch (DfException e) {
					// not in FIPS format, fall back to the older encryption
					PBEUtils pbe = PBEUtils.getInstance();
					// Files written by generateSharedKey use encryptFIPS and take the first
					// branch. Only a DfException from decryptFIPS leads here, and if decrypt fails
					// as well its exception propagates.
					decryptedSharedKey = pbe.decrypt(this.password, content.toByteArray());
				}
				// A new machine key is generated on each install, so installing again replaces
				// both stored values instead of reusing the earlier machine key.
				byte[] machineKey = des.generateNewKey();
				byte[] encryptedSharedKey = des.encrypt(decryptedSharedKey, des.restoreKey(machineKey));
				// The target does not depend on path: a data directory of /opt/data gives
				// /opt/data/config/Secure/ws.key.
				File secureDir = new File(
						DfPreferences.access().getDataDirectory() + File.separator + "config" + File.separator +
								"Secure");
				File keyFile = new File(secureDir, "ws.key");
				// The directory and any missing parents are created only when absent; failing to
				// create them aborts before any output file is opened.
				if ((!secureDir.exists()) && (!secureDir.mkdirs())) {
					throw new DfException("Unable to create dir " + secureDir.getAbsolutePath());
				}
				fileOut = new FileOutputStream(keyFile);
				// Two byte arrays are written as serialized objects, the encrypted shared key
				// first and the machine key second; a reader of ws.key must read them back in that
				// order.
				objectOut = new ObjectOutputStream(fileOut);
				objectOut.writeObject(encryptedSharedKey);
				objectOut.writeObject(machineKey);
			} finally {
				// Each stream is closed only if it was opened, so a failure part-way still
				// releases whatever was opened before it.
				if (fileOut != null)
					fileOut.close();
				if (in != null)
					in.close();
				if (objectOut != null)
					objectOut.close();
			}
			Object result = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, point);
			}
			throw e;
		}
	}

	/**
	 * Returns true for a help flag, after printing usage, or for a recognised command with at
	 * least a password and a path; anything else gives false. For {"install","pw","/keys"} with
	 * /keys a directory, mode becomes 2, password "pw" and path /keys/ws.key. Arguments after the
	 * third are ignored.
	 */
	private boolean parseCmdLine(String[] args) {
		String[] tracedArgs = maskedArgs(args);
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_6, this, this, (Object) tracedArgs);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			boolean valid;
			parse: {
				// With no arguments this block is skipped and the length check below fails, giving
				// false while mode keeps its old value.
				if (args.length >= 1) {
					String command = args[0];
					// "/?" and "-?" are compared exactly, unlike the commands, and a help flag
					// skips the password and path checks.
					if ((args[0].equals("/?")) || (args[0].equals("-?"))) {
						usage();
						valid = true;
						break parse;
					}
					if (command.equalsIgnoreCase("create")) {
						this.mode = 1;
					} else if (command.equalsIgnoreCase("install")) {
						this.mode = 2;
					} else {
						valid = false;
						break parse;
					}
				}
				// A recognised command with fewer than three arguments, such as {"create","pw"},
				// returns false even though mode has already been set.
				if (args.length >= 3) {
					this.password = args[1].toCharArray();
					this.path = new File(args[2]);
					// Only an existing directory gets ws.key appended; any other path, existing
					// file or not, is used as the file itself.
					if (this.path.isDirectory()) {
						this.path = new File(this.path, "ws.key");
					}
					valid = true;
				} else {
					valid = false;
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The boolean is boxed because the after-returning hook takes the result as an
				// Object.
				Object result = Conversions.booleanObject(valid);
				if (point == null)
					point = Factory.makeJP(ajc$tjp_6, this, this, (Object) tracedArgs);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return valid;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_6, this, this, (Object) tracedArgs);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, point);
			}
			throw e;
		}
	}

	/**
	 * Prints the command syntax to standard output; main calls it after any DfException, and
	 * parseCmdLine calls it for a help flag.
	 */
	private static void usage() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_7, null, null);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			System.out
					.println("Usage: java -cp \"%DOCUMENTUM%/Config;dfc.jar\" com.seldevia.fc.tools.KeyGenerator create|install [parameters]\n   create password output_file_path\n   install passwod input_file_path\n");
			Object result = null;
			if (BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_7, null, null);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()){
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_7, null, null);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, point);
			}
			throw e;
		}
	}

	// Copy of the command line for tracing, with the password argument hidden.
	private static String[] maskedArgs(String[] args) {
		// With fewer than two elements there is no password to hide, so the original array itself
		// is returned, and a null stays null.
		if (args == null || args.length < 2)
			return args;
		// Cloning leaves the caller's array intact, so the real password still reaches
		// parseCmdLine while the hooks see MethodContext.MASKED_VALUE.
		String[] copy = args.clone();
		copy[1] = MethodContext.MASKED_VALUE;
		return copy;
	}

	/**
	 * Throws any Throwable without declaring it, since the unchecked cast to T is erased and the
	 * original object is thrown unchanged. The RuntimeException return type lets callers write
	 * throw rethrow$(...), so the compiler treats that path as ended, and the method never
	 * returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

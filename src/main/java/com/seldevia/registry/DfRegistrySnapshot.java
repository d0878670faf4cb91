/*
 * Keeps an in-memory tree of DfRegistryKey nodes under one root and gives each thread its own
 * cursor into that tree, held in a ThreadLocal, which the navigation and value methods move or act
 * on. The constructors create the root, point the cursor at it and, when a dump string is given,
 * pass this object to a DfRegistryParser that reads the dump through a BufferedReader; the cursor
 * is put back on the root afterwards. openKey and processKeys move the cursor along a path,
 * creating missing keys on the way, while getValue, setValue, values, subkeys, removeEntry and the
 * other value methods work only on the key the calling thread's cursor points at. Each constructor
 * and method except toString and rethrow reports its start, its normal return and any exception to
 * TracingAspect whenever BaseTracingAspect.ajc$if_0() is true. toString walks the whole tree from
 * the root with the recursive printKey and ignores the cursor.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.DfRegistryParser;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfRegistrySnapshot implements IDfRegistryHandler {
    /**
     * Holds the same text that the one-argument constructor passes as a literal root name, so
     * changing this constant alone does not rename that constructor's root.
     */
    public static final String ROOT_NAME = "documentum";
    /**
     * Per-thread cursor, declared as a raw ThreadLocal, so every read is cast to DfRegistryKey. A
     * thread that has never stored a value gets null from get(), because no initial value is
     * supplied. Only the constructing thread starts out at the root.
     */
    private ThreadLocal m_currentKey;
    /**
     * Root of the tree, created with a null parent in either constructor and shared by all
     * threads; every cursor reset and every processKeys walk starts from it.
     */
    private DfRegistryKey m_rootKey;
    /**
     * Each static part describes one constructor or method, is built once in the static
     * initializer and is wrapped into a JoinPoint only when tracing is enabled.
     */
    private static final JoinPoint.StaticPart constructorRootJoinPoint;
    private static final JoinPoint.StaticPart constructorDumpJoinPoint;
    private static final JoinPoint.StaticPart processKeysJoinPoint;
    private static final JoinPoint.StaticPart subKeyExistsJoinPoint;
    private static final JoinPoint.StaticPart isSubKeyJoinPoint;
    private static final JoinPoint.StaticPart processEntryJoinPoint;
    private static final JoinPoint.StaticPart removeEntryJoinPoint;
    private static final JoinPoint.StaticPart removeSubkeysJoinPoint;
    private static final JoinPoint.StaticPart valuesJoinPoint;
    private static final JoinPoint.StaticPart subkeysJoinPoint;
    private static final JoinPoint.StaticPart isValueNamePresentJoinPoint;
    private static final JoinPoint.StaticPart getValueJoinPoint;
    private static final JoinPoint.StaticPart setValueJoinPoint;
    private static final JoinPoint.StaticPart printKeyJoinPoint;
    private static final JoinPoint.StaticPart openKeyJoinPoint;
    private static final JoinPoint.StaticPart resetToRootJoinPoint;
    private static final JoinPoint.StaticPart getCurrentSubkeyFullyJoinPoint;
    private static final JoinPoint.StaticPart getCurrentKeyJoinPoint;

    static {
        // Each makeSJP call pairs a kind, "method-execution" or "initialization", with a signature
        // built from modifiers, method name, declaring type, parameter types, parameter names,
        // declared exceptions and return type, each list separated by colons.
        try {
            // Class.forName throws the checked ClassNotFoundException, which is one reason the
            // whole initializer runs inside a try.
            Factory factory = new Factory("DfRegistrySnapshot.java",
                    Class.forName("com.seldevia.registry.DfRegistrySnapshot"));
            // Array parameter types are written in descriptor form, so a String[] parameter
            // appears as "[Ljava.lang.String;".
            processKeysJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "processKeys", "com.seldevia.registry.DfRegistrySnapshot",
                    "[Ljava.lang.String;:", "keys:", "", "boolean"), 51);
            subKeyExistsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "subKeyExists", "com.seldevia.registry.DfRegistrySnapshot",
                    "[Ljava.lang.String;:", "keys:", "", "boolean"), 76);
            setValueJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setValue", "com.seldevia.registry.DfRegistrySnapshot",
                    "java.lang.String:java.lang.String:", "name:value:", "", "void"), 143);
            printKeyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "printKey", "com.seldevia.registry.DfRegistrySnapshot",
                    "com.seldevia.registry.DfRegistryKey:", "key:", "", "java.lang.String"), 152);
            openKeyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "openKey", "com.seldevia.registry.DfRegistrySnapshot",
                    "java.lang.String:", "key:", "", "boolean"), 178);
            resetToRootJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resetToRoot", "com.seldevia.registry.DfRegistrySnapshot", "", "", "",
                    "void"), 184);
            getCurrentSubkeyFullyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCurrentSubkeyFully", "com.seldevia.registry.DfRegistrySnapshot",
                    "", "", "", "java.lang.String"), 189);
            getCurrentKeyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCurrentKey", "com.seldevia.registry.DfRegistrySnapshot", "", "",
                    "", "com.seldevia.registry.DfRegistryKey"), 202);
            // Constructor signatures use the "initialization" kind and list IOException and
            // DfException as declared exceptions, matching the throws clauses of both
            // constructors.
            constructorRootJoinPoint = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.registry.DfRegistrySnapshot",
                    "java.lang.String:java.lang.String:", "rootName:registryDump:",
                    "java.io.IOException:com.seldevia.fc.common.DfException:"), 30);
            constructorDumpJoinPoint = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.registry.DfRegistrySnapshot", "java.lang.String:",
                    "registryDump:", "java.io.IOException:com.seldevia.fc.common.DfException:"), 30);
            isSubKeyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isSubKey", "com.seldevia.registry.DfRegistrySnapshot",
                    "java.lang.String:", "key:", "", "boolean"), 95);
            processEntryJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "processEntry", "com.seldevia.registry.DfRegistrySnapshot",
                    "java.lang.String:java.lang.String:", "name:value:", "", "void"), 102);
            removeEntryJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "removeEntry", "com.seldevia.registry.DfRegistrySnapshot",
                    "java.lang.String:", "name:", "", "void"), 107);
            removeSubkeysJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "removeSubkeys", "com.seldevia.registry.DfRegistrySnapshot", "", "",
                    "", "void"), 112);
            valuesJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "values", "com.seldevia.registry.DfRegistrySnapshot", "", "", "",
                    "[Ljava.lang.String;"), 123);
            subkeysJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "subkeys", "com.seldevia.registry.DfRegistrySnapshot", "", "", "",
                    "[Ljava.lang.String;"), 128);
            isValueNamePresentJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isValueNamePresent", "com.seldevia.registry.DfRegistrySnapshot",
                    "java.lang.String:", "name:", "", "boolean"), 133);
            getValueJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getValue", "com.seldevia.registry.DfRegistrySnapshot",
                    "java.lang.String:", "name:", "", "java.lang.String"), 138);
        } catch (Throwable thrown) {
            // The leading throw tells the compiler that this path ends abruptly, so the static
            // finals count as definitely assigned. A non-Error throwable leaving the initializer
            // surfaces as ExceptionInInitializerError and the class fails to initialize.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a tree whose root is named rootName. With a null dump the tree is only the root;
     * otherwise the parser fills it. Any exception is reported to the tracing advice and then
     * rethrown unchanged.
     */
    public DfRegistrySnapshot(String rootName, String registryDump) throws DfException, IOException {
        // Created at most once, by the first tracing call that finds it null, and then reused so
        // the before, after-returning and after-throwing advice all receive the same JoinPoint.
        // When tracing is off none is ever created.
        JoinPoint point = null;

        try {
            // The tracing gate is checked afresh before every advice call, so the result can
            // differ between the start and the end of one call.
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(constructorRootJoinPoint, this, this, rootName, registryDump)):point);
            }

            // A null parent marks this key as the top of the tree.
            this.m_rootKey = new DfRegistryKey(rootName, (DfRegistryKey)null);
            // Each snapshot gets its own ThreadLocal, so cursors of different snapshots on the
            // same thread never interfere.
            this.m_currentKey = new ThreadLocal();
            // The cursor must be set before parsing so that handler calls made during parsing have
            // a key to work on.
            this.m_currentKey.set(this.m_rootKey);
            if(registryDump != null) {
                DfRegistryParser parser = new DfRegistryParser(this);
                // The parser holds this object as its handler, so parsing changes this tree and
                // can move the constructing thread's cursor.
                parser.process(new BufferedReader(new StringReader(registryDump)));
                // Parsing can leave the cursor on the last key it touched, so it is returned to
                // the root and callers on this thread start from the top.
                this.m_currentKey.set(this.m_rootKey);
            }

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null?(point = Factory.makeJP(constructorRootJoinPoint, this, this, rootName, registryDump)):point);
            }

        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(constructorRootJoinPoint, this, this, rootName, registryDump)):point);
            }

            // Because e is never reassigned, the compiler treats this rethrow as throwing only the
            // checked types the try body can throw, DfException and IOException, which the throws
            // clause declares.
            throw e;
        }
    }

    /**
     * Same steps as the two-argument constructor, but the root is always named "documentum".
     */
    public DfRegistrySnapshot(String registryDump) throws DfException, IOException {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(constructorDumpJoinPoint, this, this, registryDump)):point);
            }

            this.m_rootKey = new DfRegistryKey("documentum", (DfRegistryKey)null);
            this.m_currentKey = new ThreadLocal();
            this.m_currentKey.set(this.m_rootKey);
            if(registryDump != null) {
                // The parser is not kept after processing, so the snapshot holds no reference to
                // it.
                new DfRegistryParser(this).process(new BufferedReader(new StringReader(registryDump)));
                // Reset for the same reason as in the other constructor: parsing may have moved
                // the cursor away from the root.
                this.m_currentKey.set(this.m_rootKey);
            }

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point == null?(point = Factory.makeJP(constructorDumpJoinPoint, this, this, registryDump)):point);
            }

        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(constructorDumpJoinPoint, this, this, registryDump)):point);
            }

            throw e;
        }
    }

    /**
     * Moves the cursor along an absolute path and creates any key that is missing; returns true
     * only if at least one key was created. For example, with keys {"documentum", "a", "b"} where
     * "a" exists and "b" does not, the cursor goes root, then a, then a new b is added under a,
     * the cursor ends on b, and the result is true. A null array fails with NullPointerException
     * at keys.length.
     */
    public boolean processKeys(String[] keys) {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(processKeysJoinPoint, this, this, (Object)keys)):point);
            }

            boolean changed = false;
            // Always restarting from the root makes the path absolute, whatever key the cursor
            // pointed at before.
            this.m_currentKey.set(this.m_rootKey);
            // With fewer than two elements no step is taken, so the cursor stays on the root and
            // the result is false. keys[0] is never compared with the root's name.
            if(keys.length >= 2) {
                // keys[0] is the root itself, so the walk starts at index 1
                for(int i = 1; i < keys.length; ++i) {
                    // Each lookup is relative to the key reached in the previous step.
                    DfRegistryKey childKey = ((DfRegistryKey)this.m_currentKey.get()).getSubkey(keys[i]);
                    if(childKey == null) {
                        ((DfRegistryKey)this.m_currentKey.get()).addSubkey(keys[i]);
                        // The new child is fetched again by name because the result of addSubkey
                        // is not used; the walk relies on getSubkey finding the key just added.
                        childKey = ((DfRegistryKey)this.m_currentKey.get()).getSubkey(keys[i]);
                        changed = true;
                    }

                    // The cursor moves at every step, so an exception part-way through leaves it
                    // on the last key reached, not on the root.
                    this.m_currentKey.set(childKey);
                }
            }

            if(BaseTracingAspect.ajc$if_0()) {
                // The advice takes an Object, so the boolean result is boxed through
                // Conversions.booleanObject.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(changed), point == null?(point = Factory.makeJP(processKeysJoinPoint, this, this, (Object)keys)):point);
            }

            return changed;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(processKeysJoinPoint, this, this, (Object)keys)):point);
            }

            throw e;
        }
    }

    /**
     * Checks whether a path exists, starting from the current cursor rather than from the root,
     * and never moves the cursor or creates keys. For example, with the cursor on the root, keys
     * {"documentum", "a", "x"}, and "a" present without "x", the walk reaches a, fails to find x
     * and returns false.
     */
    public boolean subKeyExists(String[] keys) {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(subKeyExistsJoinPoint, this, this, (Object)keys)):point);
            }

            // Starting at true means a null array or one with fewer than two elements reports that
            // the path exists.
            boolean exists = true;
            // A local walker is used so that the thread's cursor stays where it was.
            DfRegistryKey enumKey = (DfRegistryKey)this.m_currentKey.get();
            if(keys != null && keys.length >= 2) {
                for(int i = 1; i < keys.length; ++i) {
                    DfRegistryKey childKey = enumKey.getSubkey(keys[i]);
                    // The first missing step ends the walk; later elements are not looked at.
                    if(childKey == null) {
                        exists = false;
                        break;
                    }

                    enumKey = childKey;
                }
            }

            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(exists), point == null?(point = Factory.makeJP(subKeyExistsJoinPoint, this, this, (Object)keys)):point);
            }

            return exists;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(subKeyExistsJoinPoint, this, this, (Object)keys)):point);
            }

            throw e;
        }
    }

    /**
     * Splits the key text with the current key's parseFullName and hands the parts to
     * subKeyExists, so the existence check starts at the cursor. Its first element is skipped, as
     * in every path walk here. The nested subKeyExists call sends its own trace events inside this
     * method's events.
     */
    public boolean isSubKey(String key) {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(isSubKeyJoinPoint, this, this, key)):point);
            }

            String[] subkeys = ((DfRegistryKey)this.m_currentKey.get()).parseFullName(key);
            boolean exists = this.subKeyExists(subkeys);
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(exists), point == null?(point = Factory.makeJP(isSubKeyJoinPoint, this, this, key)):point);
            }

            return exists;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(isSubKeyJoinPoint, this, this, key)):point);
            }

            throw e;
        }
    }

    /**
     * Adds a name and value to the key under the cursor; the cursor must already be on the right
     * key. The body is the same as setValue.
     */
    public void processEntry(String name, String value) {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(processEntryJoinPoint, this, this, name, value)):point);
            }

            ((DfRegistryKey)this.m_currentKey.get()).addEntry(name, value);
            // A void method has no result, so null is passed to the after-returning advice.
            Object result = null;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(processEntryJoinPoint, this, this, name, value)):point);
            }

        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(processEntryJoinPoint, this, this, name, value)):point);
            }

            throw e;
        }
    }

    /**
     * Removes the named entry from the key under the cursor only; subkeys and other keys are not
     * touched.
     */
    public void removeEntry(String name) {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(removeEntryJoinPoint, this, this, name)):point);
            }

            ((DfRegistryKey)this.m_currentKey.get()).removeEntry(name);
            Object result = null;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(removeEntryJoinPoint, this, this, name)):point);
            }

        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(removeEntryJoinPoint, this, this, name)):point);
            }

            throw e;
        }
    }

    /**
     * Reads the subkey names of the key under the cursor and calls removeEntry with each name.
     * Each call therefore acts on that same key and goes through removeEntry's own tracing. A null
     * array from subkeys() leaves everything unchanged.
     */
    public void removeSubkeys() {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(removeSubkeysJoinPoint, this, this)):point);
            }

            // The key is read once and used for the whole loop, but removeEntry reads the cursor
            // again on every call.
            DfRegistryKey currentKey = (DfRegistryKey)this.m_currentKey.get();
            String[] keys = currentKey.subkeys();
            if(keys != null) {
                for(int i = 0; i < keys.length; ++i) {
                    this.removeEntry(keys[i]);
                }
            }

            Object result = null;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(removeSubkeysJoinPoint, this, this)):point);
            }

        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(removeSubkeysJoinPoint, this, this)):point);
            }

            throw e;
        }
    }

    /**
     * Returns what entries() gives for the key under the cursor, without copying or filtering it
     * here.
     */
    public String[] values() {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(valuesJoinPoint, this, this)):point);
            }

            String[] entries = ((DfRegistryKey)this.m_currentKey.get()).entries();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entries, point == null?(point = Factory.makeJP(valuesJoinPoint, this, this)):point);
            }

            return entries;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(valuesJoinPoint, this, this)):point);
            }

            throw e;
        }
    }

    /**
     * Returns the child key names of the key under the cursor, exactly as DfRegistryKey.subkeys()
     * gives them.
     */
    public String[] subkeys() {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(subkeysJoinPoint, this, this)):point);
            }

            String[] subkeys = ((DfRegistryKey)this.m_currentKey.get()).subkeys();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(subkeys, point == null?(point = Factory.makeJP(subkeysJoinPoint, this, this)):point);
            }

            return subkeys;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(subkeysJoinPoint, this, this)):point);
            }

            throw e;
        }
    }

    /**
     * Asks only the key under the cursor; an entry of the same name on a parent or child key is
     * not found.
     */
    public boolean isValueNamePresent(String name) {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(isValueNamePresentJoinPoint, this, this, name)):point);
            }

            boolean containsEntry = ((DfRegistryKey)this.m_currentKey.get()).containsEntry(name);
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(containsEntry), point == null?(point = Factory.makeJP(isValueNamePresentJoinPoint, this, this, name)):point);
            }

            return containsEntry;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(isValueNamePresentJoinPoint, this, this, name)):point);
            }

            throw e;
        }
    }

    /**
     * Looks up the entry on the key under the cursor and returns whatever getEntry gives,
     * including its result for a missing name.
     */
    public String getValue(String name) {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(getValueJoinPoint, this, this, name)):point);
            }

            String entry = ((DfRegistryKey)this.m_currentKey.get()).getEntry(name);
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, point == null?(point = Factory.makeJP(getValueJoinPoint, this, this, name)):point);
            }

            return entry;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(getValueJoinPoint, this, this, name)):point);
            }

            throw e;
        }
    }

    /**
     * Stores the name and value on the key under the cursor through addEntry, just as processEntry
     * does.
     */
    public void setValue(String name, String value) {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(setValueJoinPoint, this, this, name, value)):point);
            }

            ((DfRegistryKey)this.m_currentKey.get()).addEntry(name, value);
            Object result = null;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(setValueJoinPoint, this, this, name, value)):point);
            }

        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(setValueJoinPoint, this, this, name, value)):point);
            }

            throw e;
        }
    }

    /**
     * Starts at the root instead of the cursor, so the text covers the whole tree on any thread,
     * even one whose cursor was never set. This method sends no trace events of its own, but each
     * printKey call does.
     */
    public String toString() {
        return this.printKey(this.m_rootKey);
    }

    /**
     * Builds the text depth-first: the key's own toString, then the full text of each child in the
     * order subkeys() lists them. For example, a root with children a and b, where a has a child
     * c, prints root, a, c, b. The recursion depth equals the depth of the tree, and each level
     * sends its own trace events.
     */
    private String printKey(DfRegistryKey key) {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(printKeyJoinPoint, this, this, key)):point);
            }

            StringBuffer result = new StringBuffer();
            String keyText = key.toString();
            result.append(keyText);
            String[] children = key.subkeys();
            // A key without subkeys may report null, which ends the recursion at that key.
            if(children != null) {
                for(int i = 0; i < children.length; ++i) {
                    // Each child is looked up again by the name just listed, so the text follows
                    // the tree as it is when printed.
                    DfRegistryKey subkey = key.getSubkey(children[i]);
                    String subkeyText = this.printKey(subkey);
                    result.append(subkeyText);
                }
            }

            String text = result.toString();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(text, point == null?(point = Factory.makeJP(printKeyJoinPoint, this, this, key)):point);
            }

            return text;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(printKeyJoinPoint, this, this, key)):point);
            }

            throw e;
        }
    }

    /**
     * Splits the key text with the current key's parseFullName and passes the parts to
     * processKeys. processKeys restarts at the root, creates any missing keys, leaves the cursor
     * on the last key of the path and returns true only if a key was created.
     */
    public boolean openKey(String key) {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(openKeyJoinPoint, this, this, key)):point);
            }

            String[] subKeys = ((DfRegistryKey)this.m_currentKey.get()).parseFullName(key);
            boolean changed = this.processKeys(subKeys);
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(changed), point == null?(point = Factory.makeJP(openKeyJoinPoint, this, this, key)):point);
            }

            return changed;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(openKeyJoinPoint, this, this, key)):point);
            }

            throw e;
        }
    }

    /**
     * Puts this thread's cursor on the root; other threads' cursors are unaffected.
     */
    public void resetToRoot() {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(resetToRootJoinPoint, this, this)):point);
            }

            this.m_currentKey.set(this.m_rootKey);
            Object result = null;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null?(point = Factory.makeJP(resetToRootJoinPoint, this, this)):point);
            }

        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(resetToRootJoinPoint, this, this)):point);
            }

            throw e;
        }
    }

    /**
     * Returns getRootSubkeyName of the key under the cursor. A thread whose cursor was never set
     * is first moved to the root, so this method works on any thread.
     */
    public String getCurrentSubkeyFully() {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(getCurrentSubkeyFullyJoinPoint, this, this)):point);
            }

            DfRegistryKey currentKey = (DfRegistryKey)this.m_currentKey.get();
            // ThreadLocal.get returns null on a thread that never stored a value, because this
            // ThreadLocal supplies no initial value.
            if(currentKey == null) {
                currentKey = this.m_rootKey;
                // The fallback is saved, so later calls on this thread find the root without
                // needing this check.
                this.m_currentKey.set(currentKey);
            }

            String rootSubkeyName = currentKey.getRootSubkeyName();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootSubkeyName, point == null?(point = Factory.makeJP(getCurrentSubkeyFullyJoinPoint, this, this)):point);
            }

            return rootSubkeyName;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(getCurrentSubkeyFullyJoinPoint, this, this)):point);
            }

            throw e;
        }
    }

    /**
     * Returns this thread's cursor as stored; unlike getCurrentSubkeyFully it does not fall back
     * to the root, so it returns null on a thread that never set one.
     */
    public DfRegistryKey getCurrentKey() {
        JoinPoint point = null;

        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null?(point = Factory.makeJP(getCurrentKeyJoinPoint, this, this)):point);
            }

            DfRegistryKey currentKey = (DfRegistryKey)this.m_currentKey.get();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(currentKey, point == null?(point = Factory.makeJP(getCurrentKeyJoinPoint, this, this)):point);
            }

            return currentKey;
        } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null?(point = Factory.makeJP(getCurrentKeyJoinPoint, this, this)):point);
            }

            throw e;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original object is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(x), and this method never
        // returns normally.
        throw (T) thrown;
    }
}

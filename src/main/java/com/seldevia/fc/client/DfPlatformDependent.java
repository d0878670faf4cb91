/*
 * Builds file-system paths under a "trustlib" directory inside the running Java installation's
 * home, and turns a dotted class name into the path of its class file beneath that directory. The
 * static initializer reads java.home and file.separator once and stores the directory, lock-file
 * and database-file paths in static fields; the three getters only read those fields.
 * getClientJavaClassFileAbsoluteFilePathString splits the name with the two extract methods, which
 * cut at the last dot through the prefix and suffix helpers. The recursive replace method then
 * turns the package's dots into separators. Every method also reports entry, normal return and any
 * thrown exception to TracingAspect, but only when BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.fc.client;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static state, so the class is used through its static methods. The package-private
 * constructor does nothing beyond its tracing calls.
 */
class DfPlatformDependent
{
    /**
     * The value of the java.home system property at class initialization. All paths below start
     * with it, so they reflect the JVM that loaded this class.
     */
    private static String clientJavaHome;
    /**
     * The value of the file.separator system property, for example "/" or "\". It joins path parts
     * and replaces package dots.
     */
    private static String clientFileSystemPathSeparator;
    /**
     * The suffix appended to a class name to form its file name.
     */
    private static String clientFileSystem_extensionUsedByJavaClassFiles;
    /**
     * The trustlib directory, java.home plus separator plus "trustlib". Only the static
     * initializer assigns this and the two fields below.
     */
    private static String clientJavaDirectoryAbsolutePathString;
    private static String clientLockFileAbsolutePathString;
    private static String clientDatabaseFileAbsolutePathString;
    /**
     * Static descriptions of each traced constructor and method. They are built once and shared by
     * every call, so each call only creates its own JoinPoint when advice actually runs.
     */
    private static final JoinPoint. StaticPart jpConstructor;
    private static final JoinPoint. StaticPart jpGetClientJavaDirectory;
    private static final JoinPoint. StaticPart jpGetClientLockFile;
    private static final JoinPoint. StaticPart jpGetClientDatabaseFile;
    private static final JoinPoint. StaticPart jpGetClientJavaClassFileAbsoluteFilePath;
    private static final JoinPoint. StaticPart jpGetClientJavaClassFileAbsoluteDirectoryPath;
    private static final JoinPoint. StaticPart jpExtractPackageName;
    private static final JoinPoint. StaticPart jpExtractClassName;
    private static final JoinPoint. StaticPart jpCopyOfWithReplacement;
    private static final JoinPoint. StaticPart jpPrefixBeforeIndex;
    private static final JoinPoint. StaticPart jpSuffixAfterIndex;
    /**
     * The join point parts are built before the path fields are computed. Any failure in this
     * block, including the checked exception Class.forName may throw, leaves the class unusable,
     * because the error escapes class initialization.
     */
    static
    {
        try
        {
            // The Factory records the source file name and this class. Every makeSJP call below
            // uses it to describe a method or constructor signature for the tracing advice.
            Factory factory = new Factory("DfPlatformDependent.java", Class.forName("com.seldevia.fc.client.DfPlatformDependent"));
            jpGetClientJavaDirectory = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getClientJavaDirectoryAbsolutePathString", "com.seldevia.fc.client.DfPlatformDependent", "", "", "", "java.lang.String"), 49);
            jpGetClientLockFile = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getClientLockFileAbsolutePathString", "com.seldevia.fc.client.DfPlatformDependent", "", "", "", "java.lang.String"), 66);
            jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.DfPlatformDependent", "", "", ""), 30);
            jpGetClientDatabaseFile = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getClientDatabaseFileAbsolutePathString", "com.seldevia.fc.client.DfPlatformDependent", "", "", "", "java.lang.String"), 83);
            jpGetClientJavaClassFileAbsoluteFilePath = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getClientJavaClassFileAbsoluteFilePathString", "com.seldevia.fc.client.DfPlatformDependent", "java.lang.String:", "packageNameClassName:", "", "java.lang.String"), 102);
            jpGetClientJavaClassFileAbsoluteDirectoryPath = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getClientJavaClassFileAbsoluteDirectoryPathString", "com.seldevia.fc.client.DfPlatformDependent", "java.lang.String:", "packageNameClassName:", "", "java.lang.String"), 136);
            jpExtractPackageName = factory.makeSJP("method-execution", factory.makeMethodSig("8", "extractPackageNameFromPackageNameClassName", "com.seldevia.fc.client.DfPlatformDependent", "java.lang.String:", "packageNameClassName:", "", "java.lang.String"), 170);
            jpExtractClassName = factory.makeSJP("method-execution", factory.makeMethodSig("8", "extractClassNameFromPackageNameClassName", "com.seldevia.fc.client.DfPlatformDependent", "java.lang.String:", "packageNameClassName:", "", "java.lang.String"), 199);
            jpCopyOfWithReplacement = factory.makeSJP("method-execution", factory.makeMethodSig("8", "copyOf_arg1_withEachOccurrenceOf_arg2_replacedBy_arg3", "com.seldevia.fc.client.DfPlatformDependent", "java.lang.String:char:java.lang.String:", "originalString:characterToBeReplaced:stringThatReplacesCharacter:", "", "java.lang.String"), 237);
            jpPrefixBeforeIndex = factory.makeSJP("method-execution", factory.makeMethodSig("8", "prefixOfStringBeforeIndex", "com.seldevia.fc.client.DfPlatformDependent", "java.lang.String:int:", "string:index:", "", "java.lang.String"), 282);
            jpSuffixAfterIndex = factory.makeSJP("method-execution", factory.makeMethodSig("8", "suffixOfStringAfterIndex", "com.seldevia.fc.client.DfPlatformDependent", "java.lang.String:int:", "string:index:", "", "java.lang.String"), 306);
            // If a property were missing, getProperty would return null, and string concatenation
            // would then embed the text "null" in every path instead of failing.
            clientJavaHome = System.getProperty("java.home");
            clientFileSystemPathSeparator = System.getProperty("file.separator");
            clientFileSystem_extensionUsedByJavaClassFiles = ".class";
            // With java.home "/jre" and separator "/", this yields "/jre/trustlib". The lock-file
            // and database paths below become "/jre/trustlib/lockfile" and
            // "/jre/trustlib/database".
            clientJavaDirectoryAbsolutePathString = clientJavaHome + clientFileSystemPathSeparator + "trustlib";
            clientLockFileAbsolutePathString = clientJavaDirectoryAbsolutePathString + clientFileSystemPathSeparator + "lockfile";
            clientDatabaseFileAbsolutePathString = clientJavaDirectoryAbsolutePathString + clientFileSystemPathSeparator + "database";
        }
        catch (Throwable throwable)
        {
            // rethrow never returns. It sits after throw only so the compiler sees the block end
            // in a throw, which lets the final static fields count as definitely assigned.
            throw rethrow(throwable);
        }
    }


    /**
     * Has no work of its own. Only the before, after-returning and after-throwing tracing calls
     * run here.
     */
    DfPlatformDependent()
    {
        // Created lazily. The first advice call that runs builds the JoinPoint and stores it, and
        // later advice in the same call reuses it. If every gate is false, no JoinPoint is
        // allocated.
        JoinPoint joinpoint = null;
        try
        {
            // Each advice call is re-gated by BaseTracingAspect.ajc$if_0(). Its result can
            // therefore differ between the before and after calls of the same invocation.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(jpConstructor, this, this) : joinpoint);
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint == null ? joinpoint = Factory.makeJP(jpConstructor, this, this) : joinpoint);
            return;
        }
        catch (Throwable throwable)
        {
            // This block reports the throwable to the aspect and then rethrows the same object, so
            // callers see the original exception unchanged.
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(jpConstructor, this, this) : joinpoint);
            // The compiler allows this rethrow of a Throwable because the try body can only throw
            // unchecked exceptions or errors.
            throw throwable;
        }

    }




    /**
     * Returns the cached trustlib directory path set by the static initializer. It never
     * recomputes the path from system properties.
     */
    static String getClientJavaDirectoryAbsolutePathString()
    {
        JoinPoint joinpoint = null;
        try
        {

            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientJavaDirectory, null, null) : joinpoint);
            // The result is held in a local so that the same value is passed to the
            // after-returning advice and returned.
            String s = clientJavaDirectoryAbsolutePathString;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientJavaDirectory, null, null) : joinpoint);
            return s;
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientJavaDirectory, null, null) : joinpoint);
            throw throwable;
        }

    }




    /**
     * Returns the cached lock-file path, which is the trustlib directory plus separator plus
     * "lockfile".
     */
    static String getClientLockFileAbsolutePathString()
    {
        JoinPoint joinpoint = null;
        try
        {

            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientLockFile, null, null) : joinpoint);
            String s = clientLockFileAbsolutePathString;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientLockFile, null, null) : joinpoint);
            return s;
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientLockFile, null, null) : joinpoint);
            throw throwable;
        }

    }




    /**
     * Returns the cached database-file path, which is the trustlib directory plus separator plus
     * "database".
     */
    static String getClientDatabaseFileAbsolutePathString()
    {
        JoinPoint joinpoint = null;
        try
        {

            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientDatabaseFile, null, null) : joinpoint);
            String s = clientDatabaseFileAbsolutePathString;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientDatabaseFile, null, null) : joinpoint);
            return s;
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientDatabaseFile, null, null) : joinpoint);
            throw throwable;
        }

    }




    /**
     * Return the fully qualified name of the specified client Java class file on disk
     * (assuming its package hierarchy appears beneath the trustlib directory).
     */
    static String getClientJavaClassFileAbsoluteFilePathString(String packageNameClassName)
    {
        // A null argument makes the first extract call throw NullPointerException from
        // lastIndexOf. The after-throwing advice sees it, and then it propagates to the caller.
        JoinPoint joinpoint = null;
        try
        {

            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientJavaClassFileAbsoluteFilePath, null, null, packageNameClassName) : joinpoint);
            // Example with "/" as separator and the trustlib directory "/jre/trustlib": "a.b.C"
            // gives directory "/jre/trustlib/a/b" and class "C", so the result is
            // "/jre/trustlib/a/b/C.class".
            StringBuffer buffer = new StringBuffer();

            String s;
            String s1;
            // The class name and directory are computed independently, each scanning for the last
            // dot, so their order does not affect the result.
            s1 = extractClassNameFromPackageNameClassName(packageNameClassName);
            s = getClientJavaClassFileAbsoluteDirectoryPathString(packageNameClassName);
            buffer.append(s);
            buffer.append(clientFileSystemPathSeparator);
            buffer.append(s1);
            // The extension is appended directly after the class name with no separator. A name
            // ending in a dot, such as "a.b.", yields an empty class name and a file name of just
            // ".class".
            buffer.append(clientFileSystem_extensionUsedByJavaClassFiles);
            String s2 = buffer.toString();
            String s3 = s2;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s3, joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientJavaClassFileAbsoluteFilePath, null, null, packageNameClassName) : joinpoint);
            return s2;
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientJavaClassFileAbsoluteFilePath, null, null, packageNameClassName) : joinpoint);
            throw throwable;
        }

    }
    /**
     * Return the absolute directory path of the specified client Java class file on disk
     * (assuming its package hierarchy appears beneath the trustlib directory).
     */
    static String getClientJavaClassFileAbsoluteDirectoryPathString(String packageNameClassName)
    {

        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientJavaClassFileAbsoluteDirectoryPath, null, null, packageNameClassName) : joinpoint);



            StringBuffer buffer = new StringBuffer();





            // An empty package name means the input had no dot. For example, "C" returns the
            // trustlib directory itself, with no trailing separator.
            String s = extractPackageNameFromPackageNameClassName(packageNameClassName);


            String s1;
            // The empty case is handled separately so that no separator is appended after the
            // trustlib directory, which would otherwise leave a dangling separator.
            if (s.equals(""))
            {
                s1 = "";
                buffer.append(clientJavaDirectoryAbsolutePathString);
            }
            else
            {
                // Example with "/" as separator: package "a.b" becomes "a/b", appended as
                // "/jre/trustlib/a/b". A leading or doubled dot in the package gives empty path
                // segments, for example "a..b" becomes "a//b".
                s1 = copyOf_arg1_withEachOccurrenceOf_arg2_replacedBy_arg3(s, '.', clientFileSystemPathSeparator);
                buffer.append(clientJavaDirectoryAbsolutePathString);
                buffer.append(clientFileSystemPathSeparator);
                buffer.append(s1);
            }
            String s2 = buffer.toString();
            String s3 = s2;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s3, joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientJavaClassFileAbsoluteDirectoryPath, null, null, packageNameClassName) : joinpoint);
            return s2;
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(jpGetClientJavaClassFileAbsoluteDirectoryPath, null, null, packageNameClassName) : joinpoint);
            throw throwable;
        }

    }
    /**
	 * Internal use utility method.
     * Return the package name component in a fully package qualified class name (in standard Java dotted format).
     * Example: For "com.seldevia.fc.client.IDfClient", it would return "com.seldevia.fc.client". For
     * a name that contains no package qualification (ie, "IDfClient"), it would return an empty string.
     */
    static String extractPackageNameFromPackageNameClassName(String packageNameClassName)
    {


        JoinPoint joinpoint = null;
        try
        {


            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(jpExtractPackageName, null, null, packageNameClassName) : joinpoint);

            // Cuts at the last dot, so only the final segment counts as the class name. Any
            // nested-class marker such as "$" is left inside the class name.
            int i = packageNameClassName.lastIndexOf('.');
            // lastIndexOf returns -1 only when the input contains no dot at all.
            boolean flag = !(-1 == i);

            String s1;
            if (flag)
            {
                // Example: "a.b.C" has its last dot at 3, so the prefix is "a.b". ".C" has its dot
                // at 0, and prefixOfStringBeforeIndex returns "".
                s1 = prefixOfStringBeforeIndex(packageNameClassName, i);
            }
            else
            {
                s1 = "";
            }

            String s = s1;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinpoint == null ? joinpoint = Factory.makeJP(jpExtractPackageName, null, null, packageNameClassName) : joinpoint);
            return s1;
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(jpExtractPackageName, null, null, packageNameClassName) : joinpoint);
            throw throwable;
        }


    }
    /**
	 * Internal use utility method.
     * Return the class name component in a fully package qualified class name (in standard Java dotted format).
     * Example: For "com.seldevia.fc.client.IDfClient", it would return "IDfClient". For
     * a name that contains no package qualification (ie, "IDfClient"), it would return the entire string.
     */
    static String extractClassNameFromPackageNameClassName(String packageNameClassName)
    {


        JoinPoint joinpoint = null;
        try
        {



            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(jpExtractClassName, null, null, packageNameClassName) : joinpoint);

            // Uses the same last-dot rule as extractPackageNameFromPackageNameClassName, so
            // together the two results split the input exactly around that one dot.
            int i = packageNameClassName.lastIndexOf('.');
            boolean flag = !(-1 == i);

            String s1;
            if (flag)
            {
                // Example: "a.b.C" has its last dot at 3, so the suffix is "C". For "a.b." the dot
                // is the last character, so the result is "".
                s1 = suffixOfStringAfterIndex(packageNameClassName, i);
            }
            else
            {
                // The whole input is returned unchanged, including an empty string.
                s1 = packageNameClassName;
            }

            String s = s1;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinpoint == null ? joinpoint = Factory.makeJP(jpExtractClassName, null, null, packageNameClassName) : joinpoint);
            return s1;
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(jpExtractClassName, null, null, packageNameClassName) : joinpoint);
            throw throwable;
        }


    }




    // Recursively replaces each occurrence of the character with the given string.
    static String copyOf_arg1_withEachOccurrenceOf_arg2_replacedBy_arg3(String originalString, char characterToBeReplaced,
            String stringThatReplacesCharacter)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(jpCopyOfWithReplacement, null, null, new Object[] {
                    originalString, Conversions.charObject(characterToBeReplaced), stringThatReplacesCharacter
                }) : joinpoint);
            // Only the first occurrence is handled in this call. The recursion below handles the
            // remaining text, so each level strips off one occurrence.
            int i = originalString.indexOf(characterToBeReplaced);
            boolean flag = !(-1 == i);
            // This is the base case. When no occurrence is left, the input string itself is
            // returned. If there were never any occurrences, the result is the original argument.
            if (!flag)
            {
                String s = originalString;

                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                    com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinpoint == null ? joinpoint = Factory.makeJP(jpCopyOfWithReplacement, null, null, new Object[] {
                        originalString, Conversions.charObject(characterToBeReplaced), stringThatReplacesCharacter
                    }) : joinpoint);
                return originalString;
            }
            // The character at i is dropped: the prefix ends before it and the suffix starts after
            // it. The replacement string is inserted in its place below.
            String s2 = prefixOfStringBeforeIndex(originalString, i);
            String s3 = suffixOfStringAfterIndex(originalString, i);

            // The replacement string is never searched again, because only the suffix recurses. A
            // replacement that contains the character therefore does not loop. The recursion depth
            // equals the number of occurrences plus one.
            String s4 = copyOf_arg1_withEachOccurrenceOf_arg2_replacedBy_arg3(s3, characterToBeReplaced, stringThatReplacesCharacter);
            // Example: "a.b.c" with '.' to "/" gives prefix "a" and the recursive result "b/c" for
            // "b.c", so the result is "a/b/c".
            String s5 = s2 + (stringThatReplacesCharacter + s4);
            String s1 = s5;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s1, joinpoint == null ? joinpoint = Factory.makeJP(jpCopyOfWithReplacement, null, null, new Object[] {
                    originalString, Conversions.charObject(characterToBeReplaced), stringThatReplacesCharacter
                }) : joinpoint);
            return s5;
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(jpCopyOfWithReplacement, null, null, new Object[] {
                    originalString, Conversions.charObject(characterToBeReplaced), stringThatReplacesCharacter
                }) : joinpoint);
            throw throwable;
        }
    }
    /**
	 * Internal use utility method.
     * Returns the prefix of string <code>string</code> before the location of the character at position <code>index</code>
     * If <code>index</code> indicates the first character, then "" is returned.
     */
    static String prefixOfStringBeforeIndex(String string, int index)
    {


        JoinPoint joinpoint = null;
        try
        {




            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(jpPrefixBeforeIndex, null, null, string, Conversions.intObject(index)) : joinpoint);
            // Index 0 is returned as "" without touching the string. The other branch gives the
            // same text for a valid string, since substring(0, 0) is also empty.
            boolean flag = 0 == index;

            String s1;
            if (flag)
            {
                s1 = "";
            }
            else
            {
                // Returns characters 0 through index-1. An index below 0 or above the length
                // throws StringIndexOutOfBoundsException. Callers in this class only pass
                // positions from indexOf or lastIndexOf after ruling out -1.
                s1 = string.substring(0, index);
            }

            String s = s1;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinpoint == null ? joinpoint = Factory.makeJP(jpPrefixBeforeIndex, null, null, string, Conversions.intObject(index)) : joinpoint);
            return s1;
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(jpPrefixBeforeIndex, null, null, string, Conversions.intObject(index)) : joinpoint);
            throw throwable;
        }


    }
    /**
	 * Internal use utility method.
     * Returns the suffix of string <code>string</code> after the location of the character at position <code>index</code>
     * If <code>index</code> indicates the last character, then "" is returned.
     */
    static String suffixOfStringAfterIndex(String string, int index)
    {


        JoinPoint joinpoint = null;
        try
        {




            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(jpSuffixAfterIndex, null, null, string, Conversions.intObject(index)) : joinpoint);
            // For an empty string this is -1. An index of -1 on an empty string therefore takes
            // the first branch and returns "".
            int i = string.length() - 1;
            boolean flag = i == index;

            String s1;
            if (flag)
            {
                s1 = "";
            }
            else
            {
                // Returns everything after position index. Example: "abc" with index 1 gives "c",
                // and with index 2 the branch above gives "". An index past the end throws
                // StringIndexOutOfBoundsException.
                s1 = string.substring(index + 1);
            }

            String s = s1;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinpoint == null ? joinpoint = Factory.makeJP(jpSuffixAfterIndex, null, null, string, Conversions.intObject(index)) : joinpoint);
            return s1;
        }
        catch (Throwable throwable)
        {
            if (com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                com.seldevia.fc.tracing.impl.aspects.TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(jpSuffixAfterIndex, null, null, string, Conversions.intObject(index)) : joinpoint);
            throw throwable;
        }


    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so no cast happens at run time, and the original
        // throwable is thrown as is, checked or not. The RuntimeException return type exists only
        // so callers can write "throw rethrow(t)".
        throw (T) thrown;
    }
}

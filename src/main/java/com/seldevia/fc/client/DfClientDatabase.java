/*
 * Keeps a client-side list of records, each tying a docbase name to a class name, a class file
 * checksum, a last-update timestamp string, a docbase type and an overwritten flag. Callers query
 * the list (whether a docbase has records, its latest timestamp, whether a class with a given
 * checksum is present), and change it through update, which deletes, re-flags and adds in a fixed
 * order. Two session-based passes then act on one docbase's records: one asks
 * DfBusinessModuleLoader to reload overwritten classes, the other registers each class against its
 * docbase type with the session's object manager. Every method and both constructors are wrapped
 * in the same TracingAspect before, after-returning and after-throwing calls.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.Serializable;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serializable, so the record list travels with the object; the JoinPoint.StaticPart fields are
 * static and so are not part of the serialized state. Package-private, like all its members, so
 * only code in this package calls it.
 */
class DfClientDatabase implements Serializable {
    /**
     * Holds only Record instances; every reader casts elementAt(i) to Record, so adding any other
     * type makes those casts throw ClassCastException. Records are kept in insertion order, and no
     * method sorts them or enforces uniqueness.
     */
    Vector arrayOfRecords;
    /**
     * Each static part describes one traced member and is built once in the static initializer;
     * the per-call JoinPoint objects are made from these.
     */
    private static final JoinPoint.StaticPart tjpCacheExists;
    private static final JoinPoint.StaticPart tjpTimeOfLastUpdate;
    private static final JoinPoint.StaticPart tjpClassFileExists;
    private static final JoinPoint.StaticPart tjpDeleteRecord;
    private static final JoinPoint.StaticPart tjpAddRecord;
    private static final JoinPoint.StaticPart tjpUpdateOverwritten;
    private static final JoinPoint.StaticPart tjpUpdate;
    private static final JoinPoint.StaticPart tjpGetOverwritten;
    private static final JoinPoint.StaticPart tjpAssociate;
    private static final JoinPoint.StaticPart tjpConstructor;

    /**
     * Creates an empty record list; the tracing calls around the assignment never change the list.
     */
    DfClientDatabase() {
        JoinPoint joinPoint = null;
        try {
            // Tracing advice runs only while BaseTracingAspect.ajc$if_0() returns true; when it is
            // false the method does just its own work.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                // The join point is built at most once per call: a later block builds it only if
                // this block was skipped because tracing was off at entry and on afterwards.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Starts with no records, so every query returns false or null until addRecord or
            // update has run.
            this.arrayOfRecords = new Vector();

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    joinPoint =
                        Factory.makeJP(tjpConstructor, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            // Reports the failure to the aspect when tracing is on, then rethrows the same
            // throwable unchanged, so callers see exactly what the body threw.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(
                        tjpConstructor, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Linear scan that returns true as soon as any record, in any state of its overwritten flag,
     * names this docbase; an empty list or a null argument gives false, since equals(null) is
     * false.
     */
    boolean cacheExistsForDocbase(String docbaseName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpCacheExists;
                    Object[] arguments = new Object[]{docbaseName};
                    joinPoint = Factory.makeJP(staticPart, this, this, arguments);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Stays false unless the loop finds a match, which is the result for an empty list.
            boolean returnedBool = false;
            // The size is read once; the loop never changes the list, so the bound stays valid.
            int count = this.arrayOfRecords.size();

            for (int i = 0; i < count; ++i) {
                Record aRecord = (Record)this.arrayOfRecords.elementAt(i);

                // Called on the stored name, so a record with a null docbaseName throws
                // NullPointerException here, which then passes through the after-throwing block.
                if (aRecord.docbaseName.equals(docbaseName)) {
                    returnedBool = true;
                    break;
                }
            }

            // The copy is what the tracing advice sees; the method still returns the original
            // variable, which holds the same value.
            boolean requiredBool = returnedBool;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed because the after-returning advice takes the result as an
                // Object.
                Object returnValue = Conversions.booleanObject(requiredBool);

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpCacheExists;
                    Object[] arguments = new Object[]{docbaseName};
                    joinPoint = Factory.makeJP(staticPart, this, this, arguments);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }

            return returnedBool;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    joinPoint =
                        Factory.makeJP(tjpCacheExists, this, this, docbaseName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the largest timeOfLastUpdate among the docbase's records by String.compareTo, or
     * null when the docbase has no records; overwritten records are counted too.
     */
    String timeOfLastUpdateForDocbase(String docbaseName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpTimeOfLastUpdate, this, this, docbaseName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            int count = this.arrayOfRecords.size();
            // Null doubles as "no match yet", so the first matching record always sets it.
            String retval = null;

            // Keeps the greatest timestamp string among this docbase's records
            for (int i = 0; i < count; ++i) {
                Record aRecord = (Record)this.arrayOfRecords.elementAt(i);

                if (aRecord.docbaseName.equals(docbaseName)) {
                    // The comparison is lexicographic, not numeric: "10" beats "09", but "9" beats
                    // "10" because '9' sorts after '1'. Timestamps therefore compare correctly
                    // only if they share one fixed-width format.
                    if (null == retval)
                        retval = aRecord.timeOfLastUpdate;
                    else if (aRecord.timeOfLastUpdate.compareTo(retval) > 0)
                        retval = aRecord.timeOfLastUpdate;
                }
            }

            // The result is handed to the tracing advice unchanged, null included, before it is
            // returned.
            String result = retval;
            String tracedResult = result;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = tracedResult;

                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpTimeOfLastUpdate, this,
                        this, docbaseName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }

            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpTimeOfLastUpdate, this, this,
                        docbaseName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * True only when some record has this exact class name and checksum and is not flagged
     * overwritten; the docbase is not part of the match, so a record from any docbase counts.
     */
    boolean classFileExistsOnClient(String className, int classFileChecksum) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpClassFileExists;
                    Object[] arguments =
                        new Object[]{className,
                            Conversions.intObject(classFileChecksum)};
                    joinPoint = Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            boolean returnedBool = false;
            int count = this.arrayOfRecords.size();

            for (int i = 0; i < count; ++i) {
                Record aRecord = (Record) this.arrayOfRecords.elementAt(i);

                // The checksum is compared first because it is a cheap int test; equals is called
                // on the stored name, so a null argument matches nothing.
                if (aRecord.classFileChecksum == classFileChecksum
                    && aRecord.packageNameClassName.equals(className)
                    && !aRecord.overwritten) {
                    returnedBool = true;
                    break;
                }
            }

            boolean requiredBool = returnedBool;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = Conversions.booleanObject(requiredBool);

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpClassFileExists;
                    Object[] arguments =
                        new Object[]{className,
                            Conversions.intObject(classFileChecksum)};
                    joinPoint = Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }

            // Example: records (X, 5, overwritten) and (X, 7, not overwritten) give true for
            // checksum 7 and false for checksum 5 or 9.
            return returnedBool;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    joinPoint =
                        Factory.makeJP(tjpClassFileExists, this, this,
                            className, Conversions.intObject(classFileChecksum));
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            throw throwable;
        }
    }

    /**
     * Removes at most one record, the first in list order whose docbase and class names both
     * match; when nothing matches the list is left as it was.
     */
    void deleteRecordIfAnyFor(String docbaseName, String className) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpDeleteRecord;
                    Object[] arguments =
                        new Object[]{docbaseName, className};
                    joinPoint =
                        Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            int count = this.arrayOfRecords.size();

            for (int i = 0; i < count; ++i) {
                Record aRecord = (Record) this.arrayOfRecords.elementAt(i);

                // Both names must match; a record for the same class in another docbase is kept.
                if (aRecord.docbaseName.equals(docbaseName)
                    && aRecord.packageNameClassName.equals(className)) {
                    // Removing shifts later elements down by one, so the cached count is no longer
                    // valid after this line.
                    this.arrayOfRecords.removeElementAt(i);
                    // Leaving the loop right away is what keeps the stale count and the shifted
                    // indexes from being used; without it a later elementAt(i) could run past the
                    // end.
                    break;
                }
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = null;

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpDeleteRecord;
                    Object[] arguments =
                        new Object[]{docbaseName, className};
                    joinPoint =
                        Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpDeleteRecord, this, this,
                        docbaseName, className);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            throw throwable;
        }
    }

    /**
     * Appends a new Record with no check for an existing one with the same docbase and class, so
     * calling it directly can leave duplicates; update avoids this by deleting first.
     */
    void addRecord(String docbaseName, String className, int classFileChecksum,
                   String timeOfLastUpdate, String docbaseType,
                   boolean overwritten) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpAddRecord;
                    Object[] arguments =
                        new Object[]{docbaseName, className,
                            Conversions.intObject(classFileChecksum),
                            timeOfLastUpdate, docbaseType,
                            Conversions.booleanObject(overwritten)};
                    joinPoint =
                        Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // All six values are stored exactly as passed, nulls included; later equals calls on a
            // null name would throw.
            Record aRecord =
                new Record(docbaseName, className, classFileChecksum,
                    timeOfLastUpdate, docbaseType, overwritten);
            // Added at the end, so in-order scans such as deleteRecordIfAnyFor reach older records
            // first.
            this.arrayOfRecords.addElement(aRecord);

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = null;

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpAddRecord;
                    Object[] arguments =
                        new Object[]{docbaseName, className,
                            Conversions.intObject(classFileChecksum),
                            timeOfLastUpdate, docbaseType,
                            Conversions.booleanObject(overwritten)};
                    joinPoint =
                        Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    joinPoint =
                        Factory.makeJP(tjpAddRecord, this, this, new Object[]{docbaseName,
                            className, Conversions.intObject(classFileChecksum),
                            timeOfLastUpdate, docbaseType,
                            Conversions.booleanObject(overwritten)});
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            throw throwable;
        }
    }

    /**
     * Reflags every record of this class across all docbases: a record is overwritten exactly when
     * its checksum differs from the one given.
     */
    void updateOverwrittenFlags(String className, int classFileChecksum) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpUpdateOverwritten;
                    Object[] arguments =
                        new Object[]{className,
                            Conversions.intObject(classFileChecksum)};
                    joinPoint =
                        Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            int count = this.arrayOfRecords.size();

            for (int i = 0; i < count; ++i) {
                Record aRecord = (Record) this.arrayOfRecords.elementAt(i);

                // The flag is set in both directions, so a record flagged earlier is cleared again
                // when its checksum matches. Example: records (X, 5) and (X, 7) with checksum 7
                // give X/5 overwritten=true and X/7 overwritten=false; records for other classes
                // are untouched.
                if (aRecord.packageNameClassName.equals(className))
                    aRecord.overwritten =
                        !(classFileChecksum == aRecord.classFileChecksum);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = null;

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpUpdateOverwritten;
                    Object[] arguments =
                        new Object[]{className,
                            Conversions.intObject(classFileChecksum)};
                    joinPoint =
                        Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    joinPoint =
                        Factory.makeJP(tjpUpdateOverwritten, this, this,
                            className, Conversions.intObject(classFileChecksum));
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            throw throwable;
        }
    }

    /**
     * Replaces this docbase's record for the class and marks older checksums of the class in other
     * docbases as overwritten.
     */
    void update(String docbaseName, String className, int classFileChecksum,
                String timeOfLastUpdate, String docbaseType) {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpUpdate;
                    Object[] arguments =
                        new Object[]{docbaseName, className,
                            Conversions.intObject(classFileChecksum),
                            timeOfLastUpdate, docbaseType};
                    joinPoint =
                        Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Deleting first keeps one record per docbase and class when update is the only
            // writer; otherwise the old entry would stay next to the new one.
            deleteRecordIfAnyFor(docbaseName, className);
            // Runs before the add, so only existing records are reflagged; a leftover record of
            // this docbase with another checksum can't exist at this point because it was just
            // deleted.
            updateOverwrittenFlags(className, classFileChecksum);
            // The new record always starts as not overwritten, since its checksum is by definition
            // the current one.
            addRecord(docbaseName, className, classFileChecksum,
                timeOfLastUpdate, docbaseType, false);

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = null;

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpUpdate;
                    Object[] arguments =
                        new Object[]{docbaseName, className,
                            Conversions.intObject(classFileChecksum),
                            timeOfLastUpdate, docbaseType};
                    joinPoint =
                        Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    joinPoint =
                        Factory.makeJP(tjpUpdate, this, this, new Object[]{docbaseName,
                            className, Conversions.intObject(classFileChecksum),
                            timeOfLastUpdate, docbaseType});
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            throw throwable;
        }
    }

    /**
     * For each overwritten record of the session's docbase, asks DfBusinessModuleLoader to reload
     * the class and, on success, reflags all records of that class to the record's checksum.
     */
    void getOverwrittenJavaClassesFromDocbaseThenUpdateClientDatabase(IDfSession idfsession)
        throws DfException {
        // The session parameter is also passed on, unchanged, to the loader and to the tracing
        // join point.
        IDfSession session = idfsession;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpGetOverwritten;
                    Object[] arguments = new Object[]{idfsession};
                    joinPoint =
                        Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Read once; a DfException or other failure from the session skips the loop and goes
            // through the after-throwing block.
            String docbaseName = session.getDocbaseName();
            // Safe to cache, because neither the loader call nor updateOverwrittenFlags adds or
            // removes records, they only change flags.
            int count = this.arrayOfRecords.size();

            for (int i = 0; i < count; ++i) {
                Record aRecord = (Record) this.arrayOfRecords.elementAt(i);

                // Records of other docbases and records not flagged overwritten are skipped, so an
                // empty list or a docbase with no flagged records does nothing.
                if (aRecord.overwritten && aRecord.docbaseName.equals(docbaseName)) {
                    // A DfException from the loader ends the whole pass; records already reflagged
                    // in earlier iterations stay changed.
                    boolean reloadedBool =
                        DfBusinessModuleLoader.reloadOverwrittenClass(
                            idfsession, aRecord.packageNameClassName);

                    // Passing the record's own checksum clears its flag and sets the flag on every
                    // record of the class with another checksum, in any docbase. Example: (X, 5,
                    // overwritten) reloaded with a sibling (X, 7, not overwritten) ends as X/5
                    // false and X/7 true.
                    if (reloadedBool)
                        updateOverwrittenFlags(aRecord.packageNameClassName,
                            aRecord.classFileChecksum);
                }
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = null;

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpGetOverwritten;
                    Object[] arguments = new Object[]{idfsession};
                    joinPoint =
                        Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    joinPoint =
                        Factory.makeJP(tjpGetOverwritten, this, this,
                            idfsession);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            throw throwable;
        }
    }

    /**
     * Registers the class name of every record of the session's docbase against that record's
     * docbase type with the session's object manager; overwritten records are registered too.
     */
    void associateJavaClassesWithDocbaseTypes(IDfSession idfsession)
        throws DfException {
        IDfSession session = idfsession;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpAssociate;
                    Object[] arguments = new Object[]{idfsession};
                    joinPoint =
                        Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The docbase name comes from the session, so only records stored under that exact
            // name are registered.
            String docbaseName = session.getDocbaseName();
            int count = this.arrayOfRecords.size();

            for (int i = 0; i < count; ++i) {
                Record aRecord = (Record) this.arrayOfRecords.elementAt(i);

                // When no record matches, the session is never cast and nothing is registered.
                if (aRecord.docbaseName.equals(docbaseName)) {
                    // The session must also be an ISession; if it is not, this cast throws
                    // ClassCastException at the first matching record.
                    ISession internalSession = (ISession) session;
                    // Called once per matching record in list order, so with duplicates the same
                    // docbase type can be registered more than once, and the last call for a type
                    // is the last one the object manager sees.
                    internalSession.getObjectManager().registerClass(aRecord.docbaseType,
                        aRecord.packageNameClassName);
                }
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returnValue = null;

                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = tjpAssociate;
                    Object[] arguments = new Object[]{idfsession};
                    joinPoint =
                        Factory.makeJP(staticPart, this, this, arguments);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();

                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(tjpAssociate, this, this,
                        idfsession);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }

            throw throwable;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave a method without a throws clause; the
        // RuntimeException return type only lets callers write "throw rethrow(...)" so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

    static {
        // Builds every static part of the outer class once at class load; the same objects are
        // shared by all instances and calls.
        try {
            // Class.forName can throw ClassNotFoundException, which is checked; the catch below
            // passes it on through rethrow.
            Factory factory =
                new Factory("DfClientDatabase.java",
                    Class.forName("com.seldevia.fc.client.DfClientDatabase"));
            // Each static part records the kind of join point, the declaring type, the parameter
            // types and names, declared exceptions and return type, as colon-separated lists.
            tjpCacheExists =
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "cacheExistsForDocbase",
                        "com.seldevia.fc.client.DfClientDatabase",
                        "java.lang.String:", "docbaseName:", "",
                        "boolean"), 153);
            tjpTimeOfLastUpdate =
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "timeOfLastUpdateForDocbase",
                        "com.seldevia.fc.client.DfClientDatabase",
                        "java.lang.String:", "docbaseName:", "",
                        "java.lang.String"), 183);
            tjpClassFileExists =
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "classFileExistsOnClient",
                        "com.seldevia.fc.client.DfClientDatabase",
                        "java.lang.String:int:",
                        "packageNameClassName:classFileChecksum:", "",
                        "boolean"), 226);
            tjpDeleteRecord =
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "deleteRecordIfAnyFor",
                        "com.seldevia.fc.client.DfClientDatabase",
                        "java.lang.String:java.lang.String:",
                        "docbaseName:packageNameClassName:", "", "void"), 255);
            tjpAddRecord =
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "addRecord",
                        "com.seldevia.fc.client.DfClientDatabase",
                        "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:",
                        "docbaseName:packageNameClassName:classFileChecksum:timeOfLastUpdate:docbaseType:overwritten:",
                        "", "void"), 291);
            tjpUpdateOverwritten =
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "updateOverwrittenFlags",
                        "com.seldevia.fc.client.DfClientDatabase",
                        "java.lang.String:int:",
                        "packageNameClassName:classFileChecksum:", "", "void"),
                    310);
            tjpUpdate =
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "update",
                        "com.seldevia.fc.client.DfClientDatabase",
                        "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:",
                        "docbaseName:packageNameClassName:classFileChecksum:timeOfLastUpdate:docbaseType:",
                        "", "void"), 338);
            // This signature lists DfException as declared, matching the throws clause of the
            // method it describes.
            tjpGetOverwritten =
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("0",
                        "getOverwrittenJavaClassesFromDocbaseThenUpdateClientDatabase",
                        "com.seldevia.fc.client.DfClientDatabase",
                        "com.seldevia.fc.client.IDfSession:", "session:",
                        "com.seldevia.fc.common.DfException:", "void"), 377);
            tjpAssociate =
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("0",
                        "associateJavaClassesWithDocbaseTypes",
                        "com.seldevia.fc.client.DfClientDatabase",
                        "com.seldevia.fc.client.IDfSession:", "session:",
                        "com.seldevia.fc.common.DfException:", "void"), 408);
            // An "initialization" static part for the no-argument constructor, which is why its
            // parameter lists are empty.
            tjpConstructor =
                factory.makeSJP("initialization",
                    factory.makeConstructorSig("0",
                        "com.seldevia.fc.client.DfClientDatabase", "", "",
                        ""), 141);
        } catch (Throwable thrown) {
            // A throwable leaving a static initializer stops the class from loading; the JVM wraps
            // a non-Error in ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    /**
     * One cached entry; all fields are package-private and mutable, and updateOverwrittenFlags
     * changes overwritten in place.
     */
    static class Record implements java.io.Serializable {
        /**
         * Compared with equals by every docbase-scoped query, so it must not be null in a stored
         * record.
         */
        String docbaseName;
        /**
         * The class name under which the record is matched, deleted and registered.
         */
        String packageNameClassName;
        /**
         * Compared with == by classFileExistsOnClient and updateOverwrittenFlags; two records of
         * one class with different checksums mean different versions.
         */
        int classFileChecksum;
        /**
         * Kept as a String and ordered by String.compareTo in timeOfLastUpdateForDocbase.
         */
        String timeOfLastUpdate;
        /**
         * Used only as the type key passed to registerClass.
         */
        String docbaseType;
        /**
         * True when a record of the same class with another checksum was marked current by
         * updateOverwrittenFlags.
         */
        boolean overwritten;
        /**
         * Static, so it is not part of a serialized Record.
         */
        private static final JoinPoint.StaticPart tjpRecordConstructor;

        /**
         * Copies the six values into the fields with no validation; the tracing calls see the
         * argument values boxed into an Object array.
         */
        Record(String docbaseName, String className, int classFileChecksum,
               String timeOfLastUpdate, String docbaseType, boolean overwritten) {
            JoinPoint joinPoint = null;

            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();

                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = tjpRecordConstructor;
                        Object[] arguments =
                            new Object[]{docbaseName, className,
                                Conversions.intObject(classFileChecksum),
                                timeOfLastUpdate, docbaseType,
                                Conversions.booleanObject(overwritten)};
                        joinPoint =
                            Factory.makeJP(staticPart, this, this, arguments);
                    }

                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                // The assignments have no dependencies on each other, so their order does not
                // matter; if any tracing call throws, the partly built object is never returned.
                this.docbaseName = docbaseName;
                this.packageNameClassName = className;
                this.classFileChecksum = classFileChecksum;
                this.timeOfLastUpdate = timeOfLastUpdate;
                this.docbaseType = docbaseType;
                this.overwritten = overwritten;

                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();

                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart =
                            tjpRecordConstructor;
                        Object[] arguments =
                            new Object[]{docbaseName, className,
                                Conversions.intObject(classFileChecksum),
                                timeOfLastUpdate, docbaseType,
                                Conversions.booleanObject(overwritten)};
                        joinPoint =
                            Factory.makeJP(staticPart, this, this, arguments);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();

                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart =
                            tjpRecordConstructor;
                        Object[] arguments =
                            new Object[]{docbaseName, className,
                                Conversions.intObject(classFileChecksum),
                                timeOfLastUpdate, docbaseType,
                                Conversions.booleanObject(overwritten)};
                        joinPoint =
                            Factory.makeJP(staticPart, this, this, arguments);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
                }

                throw throwable;
            }
        }

        // Rethrows any throwable, checked or not, without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same generic unchecked-cast rethrow as in the outer class, kept separate because it
            // is private there.
            throw (T) thrown;
        }

        static {
            // Runs when the nested class is first loaded, independently of the outer class's
            // initializer.
            try {
                Factory factory =
                    new Factory("DfClientDatabase.java",
                        Class.forName("com.seldevia.fc.client.DfClientDatabase$Record"));
                // Describes the six-argument constructor; its parameter names line up with the
                // fields above.
                tjpRecordConstructor =
                    factory.makeSJP("initialization",
                        factory.makeConstructorSig("0",
                            "com.seldevia.fc.client.DfClientDatabase$Record",
                            "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:",
                            "docbaseName:packageNameClassName:classFileChecksum:timeOfLastUpdate:docbaseType:overwritten:",
                            ""), 47);
            } catch (Throwable thrown) {
                // Any failure here stops Record from loading, so later addRecord calls would fail
                // when they try to construct a Record.
                throw rethrow(thrown);
            }
        }
    }
}

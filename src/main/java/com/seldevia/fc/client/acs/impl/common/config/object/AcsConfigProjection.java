/*
 * Maps a list of projection entries onto six repeating attributes of one IDfTypedObject: value i
 * of each attribute together forms entry i (host, port, proximity, enabled flag, network location
 * identifier, network location flag). Reading goes through getProjectionEntries, which runs
 * checkSize and then builds one immutable ProjectionEntryImpl per index. Writing goes through
 * addProjectionEntry, which appends to all six attributes in a fixed order, or through
 * setProjectionEntries, which clears them and appends again. The static newProjectionEntry
 * factories build entries without touching any object. Each constructor and each method other than
 * rethrow$ runs in the same tracing frame: when BaseTracingAspect.ajc$if_0() returns true,
 * TracingAspect gets before, afterReturning or afterThrowing calls with a JoinPoint built from the
 * static parts set up in the static blocks.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.acs.IDfAcsConfig;
import com.seldevia.fc.client.acs.impl.common.util.attr.DataList;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class AcsConfigProjection {
   /**
    * The only instance state. Every read and write goes straight to this object's attributes, and
    * nothing here caches entries, so each read fetches the values again and two projections on the
    * same object see each other's writes.
    */
   private final IDfTypedObject m_object;
   /**
    * Names of the six repeating attributes. The methods below spell the same names as string
    * literals, so renaming an attribute here also means changing every matching literal, or reads
    * and writes stop lining up.
    */
   public static final String PROJECTION_NET_LOC_IDENT = "projection_netloc_ident";
   public static final String PROJECTION_NET_LOC_ENABLE = "projection_netloc_enable";
   public static final String PROJECTION_HOST = "projection_targets";
   /**
    * Holds projection_targets, the attribute that receives each entry's host in
    * addProjectionEntry; its value count also sets how many entries getProjectionEntries reads.
    */
   public static final String PROJECTION_PORTS = "projection_ports";
   public static final String PROJECTION_PROXVAL = "projection_proxval";
   public static final String PROJECTION_ENABLE = "projection_enable";
   /**
    * All six attribute names, filled in the static block in the same order addProjectionEntry
    * appends them, and handed to DataList.checkSize.
    */
   private static final String[] ALL_NAMES;
   /**
    * Join-point descriptions built once in the static block and reused on every call: tjp_0 to
    * tjp_2 for the three factories, tjp_3 for getProjectionEntry, tjp_4 for getProjectionEntries,
    * tjp_5 for addProjectionEntry, tjp_6 for setProjectionEntries, tjp_7 for
    * removeAllProjectionEntries, tjp_8 for checkSize and tjp_9 for the constructor.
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
   private static final JoinPoint.StaticPart ajc$tjp_9;

   /**
    * Stores the given typed object without checking it; a null object is kept as is, and the first
    * attribute call made on it then throws NullPointerException.
    */
   public AcsConfigProjection(IDfTypedObject object)
   {
      // Built lazily, so an untraced call never allocates a JoinPoint; once built, the same point
      // serves the before advice and the later afterReturning or afterThrowing advice of this
      // call.
      JoinPoint point = null;
      try {
         // Tracing is on only while this check returns true. It is read again before each advice
         // call, so if the value changes mid-call, one call can get its before advice without the
         // matching after advice, or the other way round.
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this, object);
            }

            // Before advice runs ahead of the field assignment; if it throws, the catch below
            // passes that same throwable to the afterThrowing advice and rethrows it.
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.m_object = object;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this, object);
            }

            // Constructors report completion without a result value, unlike the methods, which
            // pass their result to the afterReturning advice.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable e) {
         // Any throwable, checked or not, is reported here when tracing is on; the point is built
         // here if the before advice was skipped because tracing was off at that moment.
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this, object);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         // Rethrows the same object, so callers see the original exception type and stack trace
         // rather than a wrapper.
         throw e;
      }
   }

   /**
    * Builds a host-based entry through the three-argument ProjectionEntryImpl constructor. No
    * attribute is written, so the entry only reaches an object once it is passed to
    * addProjectionEntry or setProjectionEntries.
    */
   public static IDfAcsConfig.ProjectionEntry newProjectionEntry(String host, int port, int proximity)
   {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // Static method, so the this and target slots of the join point are null; the int
               // arguments are boxed only inside the tracing branch.
               point = Factory.makeJP(ajc$tjp_0, (Object)null, (Object)null, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity)});
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         AcsConfigProjection.ProjectionEntryImpl entry = new AcsConfigProjection.ProjectionEntryImpl(host, port, proximity);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, (Object)null, (Object)null, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity)});
            }

            // The new entry goes to the afterReturning advice before it is returned, so a trace
            // shows the very object the caller receives.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, point);
         }

         return entry;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, (Object)null, (Object)null, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity)});
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Builds a network-location entry. The host becomes a single space, the port 0 and the host
    * flag false, while the network-location flag is true; for example, newProjectionEntry(id, 5)
    * stores id and proximity 5 and nothing else from the caller.
    */
   public static IDfAcsConfig.ProjectionEntry newProjectionEntry(String networkLocationIdentifier, int proximity)
   {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, networkLocationIdentifier, Conversions.intObject(proximity));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         AcsConfigProjection.ProjectionEntryImpl entry = new AcsConfigProjection.ProjectionEntryImpl(networkLocationIdentifier, proximity);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, networkLocationIdentifier, Conversions.intObject(proximity));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, point);
         }

         return entry;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, networkLocationIdentifier, Conversions.intObject(proximity));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Builds an entry with every field supplied, both flags included. getProjectionEntry uses this
    * form so that stored flags survive a round trip; either shorter factory would replace them
    * with fixed values.
    */
   public static IDfAcsConfig.ProjectionEntry newProjectionEntry(String host, int port, int proximity, boolean enabled, String networkLocationIdentifier, boolean networkLocationEnabled)
   {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, (Object)null, (Object)null, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity), Conversions.booleanObject(enabled), networkLocationIdentifier, Conversions.booleanObject(networkLocationEnabled)});
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         AcsConfigProjection.ProjectionEntryImpl entry = new AcsConfigProjection.ProjectionEntryImpl(host, port, proximity, enabled, networkLocationIdentifier, networkLocationEnabled);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, (Object)null, (Object)null, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity), Conversions.booleanObject(enabled), networkLocationIdentifier, Conversions.booleanObject(networkLocationEnabled)});
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, point);
         }

         return entry;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, (Object)null, (Object)null, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity), Conversions.booleanObject(enabled), networkLocationIdentifier, Conversions.booleanObject(networkLocationEnabled)});
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Reads entry index from all six attributes. The index must be below every attribute's value
    * count; getProjectionEntries keeps it below the count of projection_targets after running
    * checkSize.
    */
   private IDfAcsConfig.ProjectionEntry getProjectionEntry(int index) throws DfException
   {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Arguments follow the six-argument factory order: host, port, proximity, enabled flag,
         // network location identifier, network location flag. Example: if projection_targets
         // holds two hosts and index is 1, each of the six reads takes its second value, so the
         // entry pairs the second host with the second port, proximity and flags.
         IDfAcsConfig.ProjectionEntry entry = newProjectionEntry(this.m_object.getRepeatingString("projection_targets", index), this.m_object.getRepeatingInt("projection_ports", index), this.m_object.getRepeatingInt("projection_proxval", index), this.m_object.getRepeatingBoolean("projection_enable", index), this.m_object.getRepeatingString("projection_netloc_ident", index), this.m_object.getRepeatingBoolean("projection_netloc_enable", index));
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entry, point);
         }

         return entry;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns a new DfList on each call holding immutable entries, so changing that list does not
    * change the object; changes have to go through addProjectionEntry or setProjectionEntries.
    */
   public IDfList getProjectionEntries() throws DfException
   {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Runs before any value is read, so a DfException from DataList.checkSize over all six
         // names ends the call before the list is built.
         this.checkSize();
         IDfList result = new DfList();
         // Only projection_targets sets the count, and the other five attributes are read at the
         // same indices, so each needs at least this many values. With zero values the loop does
         // not run and an empty list is returned.
         int numProjections = this.m_object.getValueCount("projection_targets");
         for(int i = 0; i < numProjections; ++i) {
            IDfAcsConfig.ProjectionEntry entry = this.getProjectionEntry(i);
            // Entries are appended in index order, so list position i matches attribute index i.
            result.append(entry);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Appends one value to the end of each of the six attributes, keeping them index-aligned: on an
    * object that already holds three entries, the new one gets index 3 in every attribute.
    * Duplicates are not checked, so adding an equal entry twice yields two entries.
    */
   public void addProjectionEntry(IDfAcsConfig.ProjectionEntry projectionEntry) throws DfException
   {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, projectionEntry);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // A null entry throws NullPointerException here, before anything is appended. If a later
         // append throws, the values already appended stay in place, since nothing in this method
         // removes them.
         this.m_object.appendString("projection_targets", projectionEntry.getHost());
         this.m_object.appendInt("projection_ports", projectionEntry.getPort());
         this.m_object.appendInt("projection_proxval", projectionEntry.getProximity());
         this.m_object.appendBoolean("projection_enable", projectionEntry.isEnabled());
         this.m_object.appendString("projection_netloc_ident", projectionEntry.getNetworkLocationIdentifier());
         this.m_object.appendBoolean("projection_netloc_enable", projectionEntry.isNetworkLocationEnabled());
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, projectionEntry);
            }

            // A void method, so the afterReturning advice receives null as its result.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, projectionEntry);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Replaces the whole stored list: all six attributes are cleared, then each element is appended
    * in list order. Example: a list of two entries leaves every attribute with exactly two values,
    * at indices 0 and 1.
    */
   public void setProjectionEntries(IDfList projectionEntries) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, projectionEntries);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Clearing happens first and unconditionally, so a null or empty list leaves all six
         // attributes empty.
         this.removeAllProjectionEntries();
         if (projectionEntries != null) {
            int count = projectionEntries.getCount();
            for(int i = 0; i < count; ++i) {
               // Each element must implement IDfAcsConfig.ProjectionEntry. Any other element
               // throws ClassCastException after the clear, and after the elements before it have
               // already been appended.
               IDfAcsConfig.ProjectionEntry projectionEntry = (IDfAcsConfig.ProjectionEntry)projectionEntries.get(i);
               // Each element goes through addProjectionEntry, so it gets its own traced call and
               // one appended value per attribute.
               this.addProjectionEntry(projectionEntry);
            }
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, projectionEntries);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, projectionEntries);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Private helper; setProjectionEntries is its only caller. It empties the six attributes in the
    * same order as ALL_NAMES.
    */
   private void removeAllProjectionEntries() throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Each attribute is cleared by its own call; if one removeAll throws, the attributes
         // cleared before it stay empty.
         this.m_object.removeAll("projection_targets");
         this.m_object.removeAll("projection_ports");
         this.m_object.removeAll("projection_proxval");
         this.m_object.removeAll("projection_enable");
         this.m_object.removeAll("projection_netloc_ident");
         this.m_object.removeAll("projection_netloc_enable");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Public, so callers can run the check on its own; getProjectionEntries also runs it before
    * every read.
    */
   public void checkSize() throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Delegates to DataList.checkSize with the object and all six attribute names; any
         // DfException it throws goes to the afterThrowing advice and then to the caller.
         DataList.checkSize(this.m_object, ALL_NAMES);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Runs once, when the class is initialized: it creates a Factory for this class, builds the ten
    * join-point static parts, then fills ALL_NAMES.
    */
   static
   {
      try {
         // The factory is tied to this class by its full name, so every signature built below
         // describes one of this class's members.
         Factory factory = new Factory("AcsConfigProjection.java", Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection"));
         // Each method-execution part carries the method name, declaring type, parameter types and
         // names separated by colons, declared exceptions and return type; these strings only
         // describe the method to the tracing aspect and are not checked against it here.
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newProjectionEntry", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "java.lang.String:int:int:", "host:port:proximity:", "", "com.seldevia.fc.client.acs.IDfAcsConfig$ProjectionEntry"), 86);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newProjectionEntry", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "java.lang.String:int:", "networkLocationIdentifier:proximity:", "", "com.seldevia.fc.client.acs.IDfAcsConfig$ProjectionEntry"), 91);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newProjectionEntry", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "java.lang.String:int:int:boolean:java.lang.String:boolean:", "host:port:proximity:enabled:networkLocationIdentifier:networkLocationEnabled:", "", "com.seldevia.fc.client.acs.IDfAcsConfig$ProjectionEntry"), 97);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getProjectionEntry", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "int:", "index:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.acs.IDfAcsConfig$ProjectionEntry"), 103);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProjectionEntries", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 115);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addProjectionEntry", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "com.seldevia.fc.client.acs.IDfAcsConfig$ProjectionEntry:", "projectionEntry:", "com.seldevia.fc.common.DfException:", "void"), 129);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProjectionEntries", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "com.seldevia.fc.common.IDfList:", "projectionEntries:", "com.seldevia.fc.common.DfException:", "void"), 140);
         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeAllProjectionEntries", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "", "", "com.seldevia.fc.common.DfException:", "void"), 154);
         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkSize", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "", "", "com.seldevia.fc.common.DfException:", "void"), 164);
         // The constructor uses an initialization join point built with makeConstructorSig, which
         // carries no method name or return type.
         ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection", "com.seldevia.fc.client.IDfTypedObject:", "object:", ""), 20);
         // Set after the join points; if anything above throws, ALL_NAMES is never assigned and
         // the class fails to initialize.
         ALL_NAMES = new String[]{"projection_targets", "projection_ports", "projection_proxval", "projection_enable", "projection_netloc_ident", "projection_netloc_enable"};
      } catch (Throwable undeclared) {
         // Lets the static block pass on checked exceptions, such as ClassNotFoundException from
         // Class.forName, without declaring them; the class then fails to initialize.
         throw rethrow$(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw rethrow$(...).
      throw (T) thrown;
   }

   /**
    * Immutable value returned by the factories and by getProjectionEntry: all six fields are final
    * and set once in a constructor, and each getter returns its field unchanged.
    */
   private static final class ProjectionEntryImpl implements IDfAcsConfig.ProjectionEntry {
      /**
       * Field order matches the attribute order used by addProjectionEntry and getProjectionEntry.
       */
      private final String m_host;
      private final int m_port;
      private final int m_proximity;
      private final boolean m_isEnabled;
      private final String m_networkLocationIdentifier;
      private final boolean m_isNetworkLocationEnabled;
      /**
       * Join-point descriptions for this class: tjp_0 for the interface initialization, tjp_1 to
       * tjp_6 for the six getters, and tjp_7 to tjp_9 for the three constructors.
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
      private static final JoinPoint.StaticPart ajc$tjp_9;

      // Host based entry: enabled, without a network location.
      public ProjectionEntryImpl(String host, int port, int proximity)
      {
         // This point comes from this constructor's static part; traceInterfaceInitialization
         // builds a separate point from tjp_0.
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity)});
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // Called before any field is set, so the interface initialization gets its own before
            // and afterReturning trace calls, nested inside this constructor's.
            traceInterfaceInitialization();
            this.m_host = host;
            this.m_port = port;
            this.m_proximity = proximity;
            // Fixed values for the host form: the entry is enabled, its network location
            // identifier is a single space and its network-location flag is false.
            this.m_isEnabled = true;
            this.m_networkLocationIdentifier = " ";
            this.m_isNetworkLocationEnabled = false;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity)});
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity)});
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      // Network location based entry: host disabled, network location enabled.
      public ProjectionEntryImpl(String networkLocationIdentifier, int proximity) {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_8, this, this, networkLocationIdentifier, Conversions.intObject(proximity));
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            traceInterfaceInitialization();
            // Mirror of the host form: host is a single space, port 0 and the host flag false,
            // while the network location takes the given identifier and is enabled. Proximity is
            // the only value both short forms take from the caller.
            this.m_host = " ";
            this.m_port = 0;
            this.m_proximity = proximity;
            this.m_isEnabled = false;
            this.m_networkLocationIdentifier = networkLocationIdentifier;
            this.m_isNetworkLocationEnabled = true;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_8, this, this, networkLocationIdentifier, Conversions.intObject(proximity));
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_8, this, this, networkLocationIdentifier, Conversions.intObject(proximity));
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      public ProjectionEntryImpl(String host, int port, int proximity, boolean enabled, String networkLocationIdentifier, boolean networkLocationEnabled) {
         // No value is checked or defaulted in this form: null strings and any port or proximity
         // are stored as given, and addProjectionEntry later passes them to the append calls as
         // they are.
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity), Conversions.booleanObject(enabled), networkLocationIdentifier, Conversions.booleanObject(networkLocationEnabled)});
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            traceInterfaceInitialization();
            this.m_host = host;
            this.m_port = port;
            this.m_proximity = proximity;
            this.m_isEnabled = enabled;
            this.m_networkLocationIdentifier = networkLocationIdentifier;
            this.m_isNetworkLocationEnabled = networkLocationEnabled;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity), Conversions.booleanObject(enabled), networkLocationIdentifier, Conversions.booleanObject(networkLocationEnabled)});
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{host, Conversions.intObject(port), Conversions.intObject(proximity), Conversions.booleanObject(enabled), networkLocationIdentifier, Conversions.booleanObject(networkLocationEnabled)});
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      // Traces the initialization of the ProjectionEntry interface part.
      private void traceInterfaceInitialization() {
         // Does no work of its own; only the before and afterReturning advice run, with the
         // interface static part tjp_0 and this entry as target.
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_0, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_0, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_0, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      /**
       * Returns the host as stored: a single space for entries from the two-argument constructor,
       * and after getProjectionEntry whatever projection_targets held at that index.
       */
      public String getHost() {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String result = this.m_host;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      public int getPort() {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            int result = this.m_port;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               // The int result is boxed only inside the tracing branch, so an untraced call
               // returns the primitive without allocating.
               Object boxed = Conversions.intObject(result);
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      /**
       * Returns proximity exactly as given; no range is enforced anywhere in this class.
       */
      public int getProximity() {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_3, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            int result = this.m_proximity;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               // Boxed for the advice only when tracing is on, as in getPort.
               Object boxed = Conversions.intObject(result);
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_3, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_3, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      /**
       * True for host entries from the three-argument constructor, false for network-location
       * entries, and as given for the six-argument form.
       */
      public boolean isEnabled() {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_4, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            boolean result = this.m_isEnabled;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               Object boxed = Conversions.booleanObject(result);
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_4, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_4, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      /**
       * A single space for host entries from the three-argument constructor; otherwise the
       * identifier passed in or read from projection_netloc_ident.
       */
      public String getNetworkLocationIdentifier() {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_5, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            String result = this.m_networkLocationIdentifier;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_5, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return result;
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_5, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      /**
       * False for host entries, true for network-location entries, and as given for the
       * six-argument form.
       */
      public boolean isNetworkLocationEnabled() {
         JoinPoint point = null;
         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_6, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            boolean result = this.m_isNetworkLocationEnabled;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               Object boxed = Conversions.booleanObject(result);
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_6, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }

            return result;
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null) {
                  point = Factory.makeJP(ajc$tjp_6, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      static {
         try {
            // Static parts for this nested class, looked up by its binary name with the dollar
            // sign and built once when the nested class is initialized.
            Factory factory = new Factory("AcsConfigProjection.java", Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl"));
            // Describes the initialization of the IDfAcsConfig.ProjectionEntry interface, with an
            // empty parameter list; traceInterfaceInitialization reports this part.
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.IDfAcsConfig$ProjectionEntry", "", "", ""), 37);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHost", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "", "", "", "java.lang.String"), 48);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPort", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "", "", "", "int"), 53);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProximity", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "", "", "", "int"), 58);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabled", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "", "", "", "boolean"), 63);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNetworkLocationIdentifier", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "", "", "", "java.lang.String"), 68);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNetworkLocationEnabled", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "", "", "", "boolean"), 73);
            // The three constructor parts differ only in parameter types and names, which is how a
            // trace tells the host, network-location and full forms apart.
            ajc$tjp_7 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "java.lang.String:int:int:", "host:port:proximity:", ""), 37);
            ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "java.lang.String:int:", "networkLocationIdentifier:proximity:", ""), 37);
            ajc$tjp_9 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigProjection$ProjectionEntryImpl", "java.lang.String:int:int:boolean:java.lang.String:boolean:", "host:port:proximity:enabled:networkLocationIdentifier:networkLocationEnabled:", ""), 37);
         } catch (Throwable undeclared) {
            // Same role as in the outer class: a checked exception from Class.forName is rethrown
            // unchanged, and the nested class fails to initialize.
            throw rethrow$(undeclared);
         }
      }

      // Rethrows any throwable without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}

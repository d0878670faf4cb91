package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.docbase.DocbaseLocaleUtility;
import com.seldevia.fc.common.impl.logging.LoggingConfigurator;
import com.seldevia.fc.common.impl.preferences.PreferencesManager;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.tracing.impl.Tracing;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

public class DfPreferences extends TypedPreferences {

   private static DfPreferences s_activeInstance;
   private static DfPreferences s_persistentInstance;
   private static PreferencesManager s_preferencesManager;
   private static List<RawPreferenceMetadata> s_rawPreferenceMetadata;

   public static synchronized DfPreferences getInstance() {
      if (s_activeInstance == null)
         initialize();
      return s_activeInstance;
   }

   /**
    * Either getter triggers initialization, which also creates the other instance.
    */
   public static synchronized DfPreferences getPersistentInstance() {
      if (s_persistentInstance == null)
         initialize();
      return s_persistentInstance;
   }

   /**
    * Only called from the synchronized getters, so it runs under the class lock and sets both
    * instances in one pass. Metadata is collected before either instance is built. Logging and
    * tracing are notified only once both instances and the manager exist.
    */
   private static void initialize() {
      s_rawPreferenceMetadata = getRawPreferenceMetadataFromAnnotations();
      s_activeInstance = new DfPreferences(false);
      s_persistentInstance = new DfPreferences(true);
      s_preferencesManager = new PreferencesManager(s_activeInstance, s_persistentInstance);
      LoggingConfigurator.onPreferencesInitialized();
      Tracing.onPreferencesInitialized();
   }

   /**
    * Reports the state without triggering initialization.
    */
   public static synchronized boolean isInstanceInitialized() {
      return (s_activeInstance != null);
   }

   public static DfPreferences access() {
      return getInstance();
   }

   private static List<RawPreferenceMetadata> getRawPreferenceMetadataFromAnnotations() {
      final List<RawPreferenceMetadata> s_data = new ArrayList<RawPreferenceMetadata>();
      // Runs reflection with this class's own permissions, so callers under a security manager
      // need no member-access permission.
      AccessController.doPrivileged(new PrivilegedAction<Void>() {
                                       public Void run() {
                                          // Collect metadata for every field annotated with @Preference
                                          for (Field field : DfPreferences.class.getDeclaredFields()) {
                                             if (field.isAnnotationPresent(Preference.class)) {
                                                s_data.add(DfPreferences.access$000(field));
                                             }
                                          }
                                          return null;
                                       }
                                    });

      return s_data;
   }

   private static class RawPreferenceMetadata {
      public String preferenceName;
      public Object defaultValue;
      public Object prototypeValue;
      public IDfAttributeHandler handler;
      public boolean repeating;
      public boolean dynamic;
      public boolean deprecated;
      public String description;
      public String[] aliases;

      private RawPreferenceMetadata() {
      }
   }

   static class LocaleHandler extends DfAbstractAttributeFilter {

      public LocaleHandler() {
      }

      public void set(IDfTypedObject object, String attributeName, int valueIndex, String requestedLanguage)
      throws DfException {
         // An unsupported locale throws, and nothing is stored. A supported but different name is
         // logged and stored in place of the requested one.
         String supportedLanguage = DocbaseLocaleUtility.getBestFitSupportedLocaleName(requestedLanguage);
         if (supportedLanguage == null) {
            throw new IllegalArgumentException("Invalid or unsupported locale - " + requestedLanguage);
         }
         if (!supportedLanguage.equals(requestedLanguage)) {
            DfLogger.debug(this, "DFC_PREFERENCE_LOCALE_MODIFIED", new Object[]{requestedLanguage, supportedLanguage}, null);
         }
         super.set(object, attributeName, valueIndex, supportedLanguage);
      }
   }
}

/*
 * Holds a set of named, typed preferences on top of a typed-data object, with metadata, aliases,
 * per-preference attribute handlers and change observers. Subclasses call definePreference and
 * defineAlias to declare the preferences; loadProperties then fills values from a Properties map,
 * falling back to each default. The overridden accessors and mutators translate alias names to
 * real names before delegating to the superclass. Programmatic setters accept only preferences
 * marked dynamic, expand ${name} references and then notify registered observers, while dump
 * temporarily swaps in a masking handler for password preferences.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.client.DfPreferenceException;
import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.impl.util.ThrowableStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

public abstract class TypedPreferences extends DfTypedObject {
	/**
	 * Per-preference description; default and prototype values are kept as a String or a String[]
	 * so they can be fed straight into the string setters.
	 */
	public static class PreferenceMetadata {
		PreferenceMetadata(
				String name,
				Object defaultValue,
				Object prototypeValue,
				boolean dynamic,
				boolean deprecated,
				String description) {
			m_name = name;
			// The default must not be null, since convertToStringForm calls getClass on it.
			m_defaultValue = convertToStringForm(defaultValue);
			m_prototypeValue = convertToStringForm(prototypeValue);
			m_dynamic = dynamic;
			m_deprecated = deprecated;
			m_defaulted = false;
			m_description = description;
		}

		/**
		 * Converts a value to its string form: a String[] is kept as is, another object array
		 * becomes a String[] of each element's toString (e.g. {1, 2} gives {"1", "2"}), and a
		 * scalar becomes its toString.
		 */
		private Object convertToStringForm(Object value) {
			Object convertedValue;
			if (value.getClass().isArray()) {
				if (value instanceof String[]) {
					convertedValue = value;
				}
				else {
					Object[] srcArray = (Object[])value;
					String[] destArray = new String[srcArray.length];
					for (int i = 0; i < srcArray.length; i++) {
						destArray[i] = srcArray[i].toString();
					}
					convertedValue = destArray;
				}
			}
			else {
				convertedValue = value.toString();
			}

			return convertedValue;
		}

		public String getName() {
			return m_name;
		}

		public Object getDefaultValue() {
			return m_defaultValue;
		}

		public Object getPrototypeValue() {
			return m_prototypeValue;
		}

		public boolean isDynamic() {
			return m_dynamic;
		}

		public boolean isDeprecated() {
			return m_deprecated;
		}

		public boolean isDefaulted() {
			return m_defaulted;
		}

		public void setDefaulted(boolean defaulted) {
			m_defaulted = defaulted;
		}

		public String getDescription() {
			return m_description;
		}

		private final String m_name;
		private final Object m_defaultValue;
		private final Object m_prototypeValue;
		private final boolean m_dynamic;
		private final boolean m_deprecated;
		/**
		 * Only non-final field; loadProperty sets it true when the default was used and false when
		 * a stored value was applied.
		 */
		private boolean m_defaulted;
		private final String m_description;
	}

	/**
	 * Shared by every password preference during dump; it returns the superclass value passed
	 * through DfUtil's masking helper.
	 */
	private transient ObfuscatePasswordHandler m_passwordHandler;

	private static class ObfuscatePasswordHandler extends DfAbstractAttributeFilter {
		@Override
		public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
			return DfUtil.obfuscate(super.get(object, attributeName, valueIndex));
		}
	}

	protected TypedPreferences() {
		super(new TypedData());
		m_mapObjectLock = new Object();
		m_preferenceMap = new HashMap<String, PreferenceMetadata>();
		m_preferenceList = new ArrayList<PreferenceMetadata>();
		m_preferencesWithWarnings = new HashMap<String, String>();
		m_aliasMap = new HashMap<String, PreferenceMetadata>();
		m_handlerMap = new HashMap<String, IDfAttributeHandler>();
		m_observers = new Vector<IPreferencesObserver>();
		m_passwordHandler = new ObfuscatePasswordHandler();

	}

	/**
	 * Registers metadata in definition order (the list used by loading and dump) and by name,
	 * declares the attribute with a type derived from the default's class, and stores the optional
	 * handler under the map lock.
	 */
	protected final void definePreference(String name, Object defaultValue,
		Object prototypeValue, IDfAttributeHandler attributeHandler,
		boolean repeating, boolean dynamic, boolean deprecated,
		String description) {

		PreferenceMetadata pref =
			new PreferenceMetadata(name, defaultValue, prototypeValue, dynamic, deprecated, description);
		m_preferenceList.add(pref);
		m_preferenceMap.put(name, pref);
		// The stored attribute type comes from the default, so a default of Boolean.TRUE gives
		// code 0 and a String[] default gives code 2.
		addAttr(name, repeating, getDataType(defaultValue), 0);
		if (attributeHandler != null) {
			synchronized (m_mapObjectLock) {
				m_handlerMap.put(name, attributeHandler);
			}
		}
	}

	// Maps the value's (component) class to an attribute data type code.
	public static int getDataType(Object value) {
		Class<?> clazz = value.getClass();
		if (clazz.isArray())
			clazz = clazz.getComponentType();
		if (clazz.equals(String.class))
			return 2;
		if (clazz.equals(Integer.class))
			return 1;
		if (clazz.equals(Boolean.class))
			return 0;
		if (clazz.equals(Double.class))
			return 5;
		if (clazz.equals(Date.class))
			return 4;
		return 6;
	}

	/**
	 * The target preference must already be defined, otherwise NoSuchAttributeException is thrown;
	 * warnings are suppressed so declaring an alias logs nothing.
	 */
	protected final void defineAlias(String alias, String preferenceName) {
		m_aliasMap.put(alias, getPreference(preferenceName, true));
	}

	/**
	 * Checked variant used by the public accessors; any runtime failure of the lookup, such as
	 * NoSuchAttributeException, is handed to possiblyConvertToCheckedException and its result is
	 * thrown.
	 */
	protected final PreferenceMetadata getPreference(String preferenceName) throws DfException {
		PreferenceMetadata metadata;
		try {
			metadata = getPreference(preferenceName, false);
		}
		catch (RuntimeException e) {
			throw possiblyConvertToCheckedException(e, preferenceName);
		}

		return metadata;
	}

	/**
	 * Real names are looked up before aliases, so a preference name always wins over an alias of
	 * the same spelling; unless warnings are ignored, alias use and deprecated use are each logged
	 * at most once per name.
	 */
	protected final PreferenceMetadata getPreference(String preferenceName, boolean ignoreWarnings) {
		PreferenceMetadata pref = m_preferenceMap.get(preferenceName);
		if (pref == null) {
			pref = m_aliasMap.get(preferenceName);
			if (pref == null)
				throw new NoSuchAttributeException(preferenceName);
			if (!ignoreWarnings && DfPreferences.getInstance().shouldWarnAboutRenamedPreference())
				warnOnceAboutAliasedPreference(preferenceName, pref.getName());
		}
		else if (pref.isDeprecated() && !ignoreWarnings && DfPreferences.getInstance().shouldWarnAboutDeprecatedPreference())
			warnOnceAboutDeprecatedPreference(preferenceName);
		return pref;
	}

	@Override
	protected IDfAttributeHandler getAttributeHandler(String attrName) {
		IDfAttributeHandler attributeHandler = null;
		synchronized (m_mapObjectLock) {
			// Read under the same lock that dump holds while the masking handlers are installed,
			// so lookups from other threads wait until the originals are restored.
			attributeHandler = ((Map<String, IDfAttributeHandler>) m_handlerMap).get(attrName);
		}
		// A null entry, as left behind by dump for a preference without its own handler, falls
		// back to the superclass handler.
		return (attributeHandler != null ? attributeHandler : super.getAttributeHandler(attrName));
	}

	@Override
	protected IDfAttr getAttr(String attributeName) throws DfException {
		// Structural lookups pass ignoreWarnings so that they never log alias or deprecation
		// warnings.
		return super.getAttr(getPreference(attributeName, true).getName());
	}

	@Override
	public int findAttrIndex(String attributeName) throws DfException {
		return super.findAttrIndex(getPreference(attributeName, true).getName());
	}

	@Override
	public boolean hasAttr(String attributeName) throws DfException {
		try {
			return super.hasAttr(getPreference(attributeName, true).getName());
		}
		catch (NoSuchAttributeException e) {
			// Unknown names, including unknown aliases, report false instead of throwing.
			return false;
		}
	}

	@Override
	public int getValueCount(String attributeName) throws DfException {
		return super.getValueCount(getPreference(attributeName).getName());
	}

	@Override
	public String getString(String attributeName) throws DfException {
		return super.getString(getPreference(attributeName).getName());
	}

	@Override
	public String getRepeatingString(String attributeName, int valueIndex) throws DfException {
		return super.getRepeatingString(getPreference(attributeName).getName(), valueIndex);
	}

	@Override
	public void setString(String attributeName, String value) throws DfException {
		// The dynamic check comes first, so a non-dynamic preference is rejected before anything
		// is resolved or written.
		verifyProgrammaticChangeAllowed(attributeName);
		PreferenceMetadata pref = getPreference(attributeName);
		super.setString(pref.getName(),
			resolveSymbolicReferences(attributeName, value));
		// Observers receive the name as the caller passed it, which may be an alias rather than
		// the real preference name.
		notifyObservers(attributeName);
	}

	private void verifyProgrammaticChangeAllowed(String name) throws DfException {
		PreferenceMetadata pref = getPreference(name);
		if (!pref.isDynamic())
			throw DfPreferenceException.newNotProgrammaticException(this, name);
	}

	// Replaces each ${name} with the named preference's value, or a system property of that name.
	private String resolveSymbolicReferences(String preferenceName, String value) throws DfException {
		String firstSymbolicName = "${";
		int beginCursor = 0;
		while (value != null && (beginCursor = value.indexOf(firstSymbolicName)) != -1) {
			int endCursor = value.indexOf("}", beginCursor);
			if (endCursor == -1)
				throw DfPreferenceException.newBadSyntaxException(this, preferenceName);
			String prefName = value.substring(beginCursor + 2, endCursor);
			String prefValue;
			try {
				// Looking up the referenced preference through getString can log alias or
				// deprecation warnings for that name.
				prefValue = getString(prefName);
			}
			catch (DfException e) {
				// Only an unknown-attribute error falls back to a system property; any other
				// DfException is rethrown.
				if ("DM_API_E_BADATTRNAME".equals(e.getMessageId())) {
					prefValue = System.getProperty(prefName);
					if (prefValue == null)
						throw DfPreferenceException.newUnknownReferenceException(this, preferenceName, prefName);
				}
				else
					throw e;
			}
			catch (Exception e) {
				e.printStackTrace();
				prefValue = "";
			}
			// Catches a value that directly contains its own reference, e.g. x = "${x}", which
			// would otherwise make the loop repeat forever.
			if (prefValue.indexOf("${" + prefName + "}") >= 0)
				throw DfPreferenceException.newCircularReferenceException(this, preferenceName, prefName);
			value = value.substring(0, beginCursor) + prefValue + value.substring(endCursor + 1);
		}
		return value;
	}

	@Override
	public void setRepeatingString(String attributeName, int valueIndex, String value) throws DfException {
		verifyProgrammaticChangeAllowed(attributeName);
		PreferenceMetadata pref = getPreference(attributeName);
		super.setRepeatingString(pref.getName(),
			valueIndex, resolveSymbolicReferences(attributeName, value));
		notifyObservers(attributeName);
	}

	@Override
	public void appendString(String attributeName, String value) throws DfException {
		verifyProgrammaticChangeAllowed(attributeName);
		PreferenceMetadata pref = getPreference(attributeName);
		super.appendString(pref.getName(),
			resolveSymbolicReferences(attributeName, value));
		notifyObservers(attributeName);
	}

	@Override
	public void insertString(String attributeName, int valueIndex, String value) throws DfException {
		verifyProgrammaticChangeAllowed(attributeName);
		PreferenceMetadata pref = getPreference(attributeName);
		super.insertString(pref.getName(), valueIndex,
			resolveSymbolicReferences(attributeName, value));
		notifyObservers(attributeName);
	}

	@Override
	public void remove(String attributeName, int valueIndex) throws DfException {
		verifyProgrammaticChangeAllowed(attributeName);
		PreferenceMetadata pref = getPreference(attributeName);
		super.remove(pref.getName(), valueIndex);
		notifyObservers(attributeName);
	}

	@Override
	public void removeAll(String attributeName) throws DfException {
		verifyProgrammaticChangeAllowed(attributeName);
		PreferenceMetadata pref = getPreference(attributeName);
		super.removeAll(pref.getName());
		notifyObservers(attributeName);
	}

	@Override
	public void truncate(String attributeName, int valueIndex) throws DfException {
		verifyProgrammaticChangeAllowed(attributeName);
		PreferenceMetadata pref = getPreference(attributeName);
		super.truncate(pref.getName(), valueIndex);
		notifyObservers(attributeName);
	}

	/**
	 * Reports whether the last load applied the default; the flag is never changed by the
	 * programmatic setters.
	 */
	public boolean isDefaulted(String preferenceName) {
		return getPreference(preferenceName, true).isDefaulted();
	}

	@Override
	public String dump() throws DfException {
		String str = null;
		List<String> namesList = new ArrayList<String>();
		List<String> passwordList = new ArrayList<String>();
		Map<String, IDfAttributeHandler> originalHandlers = new HashMap<String, IDfAttributeHandler>();

		// Everything below runs under the handler-map lock, so the handler swap and restore can't
		// interleave with other handler lookups.
		synchronized (m_mapObjectLock) {
			for (PreferenceMetadata pref : m_preferenceList){
				if (pref.isDeprecated())
					continue;
				String name = pref.getName();
				// Only non-deprecated preferences are dumped; password ones also have their
				// current handler saved, which may be null when none was registered.
				if (PreferencesManager.isPasswordAttribute(name)) {
					passwordList.add(name);
					originalHandlers.put(name, ((Map<String, IDfAttributeHandler>) m_handlerMap).get(name));
				}
				namesList.add(name);
			}
			Collections.sort(namesList);

			// Password values are dumped obfuscated, then the original handlers are restored.
			for (String passwordName : passwordList)
				((Map<String, IDfAttributeHandler>) m_handlerMap).put(passwordName, m_passwordHandler);

			// Dumps the sorted names, so the output is alphabetical and not in definition order.
			str = dump(namesList);

			for (String passwordName : passwordList) {
				IDfAttributeHandler attHandler = originalHandlers.get(passwordName);
				((Map<String, IDfAttributeHandler>) m_handlerMap).put(passwordName, attHandler);
			}
		}

		return str;
	}

	/**
	 * On an initial load every defined preference is set, with a missing or empty entry giving the
	 * default; on later loads only entries present in the map change, and only for dynamic
	 * preferences.
	 */
	public void loadProperties(Properties persistentValues,
		boolean initialLoad) {
		assert (persistentValues != null);
		// Aliases are renamed first so their keys are not then reported as unknown and their
		// values reach the real preference.
		renameAliasedPreferences(persistentValues);
		warnAboutUnknownPreferences(persistentValues);
		for (PreferenceMetadata preferenceMetadata : m_preferenceList) {
			String preferenceName = preferenceMetadata.getName();
			Object preferenceValue = persistentValues.get(preferenceName);
			if (initialLoad)
				loadProperty(preferenceName, preferenceValue);
			else if (preferenceValue != null) {
				if (!preferenceMetadata.isDynamic()) {
					DfLogger.warn(this, "DFC_PREFERENCE_NOT_DYNAMIC",
						new String[] { preferenceName }, null);
				}
				else
					loadProperty(preferenceName, preferenceValue);
			}
		}
	}

	/**
	 * Iterates over a copied key array because the Properties object is modified inside the loop.
	 * When both the alias and the real name are present, the real name's value is kept and the
	 * alias entry is dropped.
	 */
	private void renameAliasedPreferences(Properties persistentValues) {
		Object[] keys = persistentValues.keySet().toArray();
		for (int i = 0; i < keys.length; i++) {
			String aliasName = (String) keys[i];
			PreferenceMetadata alias = m_aliasMap.get(aliasName);
			if (alias != null) {
				String preferenceName = alias.getName();
				if (!persistentValues.containsKey(preferenceName))
					persistentValues.put(preferenceName, persistentValues
						.get(aliasName));
				persistentValues.remove(aliasName);
				if (shouldWarnAboutAliasedPreference(persistentValues))
					warnOnceAboutAliasedPreference(aliasName, preferenceName);
			}
		}
	}

	/**
	 * The switch is read from the Properties being loaded, not from stored preferences; a missing
	 * or unparseable value means no warning.
	 */
	private static boolean shouldWarnAboutAliasedPreference(Properties persistentValues) {
		boolean shouldWarn;
		String value = persistentValues.getProperty("dfc.diagnostics.preference.warn_about_rename", "false");
		try {
			shouldWarn = DataConverter.convertToBoolean(value);
		}
		catch (IllegalArgumentException e) {
			shouldWarn = false;
		}
		return shouldWarn;
	}

	private void warnOnceAboutAliasedPreference(String aliasName, String preferenceName) {
		// m_preferencesWithWarnings is shared by all three warn-once methods, so a name already
		// warned about for one reason is not warned about again for another.
		if (m_preferencesWithWarnings.get(aliasName) == null) {
			m_preferencesWithWarnings.put(aliasName, aliasName);
			DfLogger.warn(this, "DFC_PREFERENCE_OLD_NAME", new String[] {
				aliasName, preferenceName }, new ThrowableStack());
		}
	}

	/**
	 * Only real names count as known here; alias keys have already been renamed by then.
	 */
	private void warnAboutUnknownPreferences(Properties persistentValues) {
		for (Object nameAsObject : persistentValues.keySet()) {
			String propertyName = (String) nameAsObject;
			if (m_preferenceMap.get(propertyName) == null) {
				warnOnceAboutUnknownPreference(propertyName);
			}
		}
	}

	private void warnOnceAboutUnknownPreference(String propertyName) {
		if (m_preferencesWithWarnings.get(propertyName) == null) {
			m_preferencesWithWarnings.put(propertyName, propertyName);
			DfLogger.warn(this, "DFC_PREFERENCE_UNKNOWN_NAME",
				new String[] { propertyName }, new ThrowableStack());
		}
	}

	private void warnOnceAboutDeprecatedPreference(String propertyName) {
		if (m_preferencesWithWarnings.get(propertyName) == null) {
			m_preferencesWithWarnings.put(propertyName, propertyName);
			DfLogger.warn(this, "DFC_PREFERENCE_DEPRECATED",
				new String[] { propertyName }, new ThrowableStack());
		}
	}

	/**
	 * Writes through the superclass directly, so this path skips the dynamic check and observer
	 * notification. An empty string counts as absent and selects the default.
	 */
	public void loadProperty(String preferenceName, Object preferenceValue) {
		if (preferenceValue instanceof String && ((String) preferenceValue).length() == 0)
			preferenceValue = null;
		boolean settingDefaultValue = (preferenceValue == null);
		String resolvedPreferenceValue = null;
		boolean ignoreWarnings = settingDefaultValue;
		try {
			PreferenceMetadata preferenceMetadata = getPreference(preferenceName, ignoreWarnings);
			if (preferenceValue == null) {
				preferenceValue = preferenceMetadata.getDefaultValue();
				preferenceMetadata.setDefaulted(true);
			}
			else
				preferenceMetadata.setDefaulted(false);
			// For repeating preferences all existing values are cleared, then each element is
			// expanded and appended, so a scalar value becomes a single-element list.
			if (isAttrRepeating(preferenceName)) {
				super.removeAllRaw(preferenceName);
				String[] preferenceValues = convertToStringArray(preferenceValue);
				for (String preferenceValue1 : preferenceValues) {
					resolvedPreferenceValue = resolveSymbolicReferences(preferenceName, preferenceValue1);
					super.appendString(preferenceName, resolvedPreferenceValue);
				}
			}
			else {
				resolvedPreferenceValue = resolveSymbolicReferences(preferenceName, convertToString(preferenceValue));
				super.setString(preferenceName, resolvedPreferenceValue);
			}
		}
		catch (Exception e) {
			// Password values are never logged; resolvedPreferenceValue may still be null if the
			// failure happened before resolution.
			String loggedValue = PreferencesManager.isPasswordAttribute(preferenceName) ? "****" : resolvedPreferenceValue;
			DfLogger.error(this, "DFC_PREFERENCE_BAD_VALUE", new Object[] { preferenceName, loggedValue }, e);
			// A bad stored value is replaced by the default; when the default itself fails there
			// is no further retry, which ends the recursion.
			if (!settingDefaultValue)
				loadProperty(preferenceName, null);
		}
	}

	/**
	 * A String[] yields its first element, or null when it is empty; null stays null and expands
	 * to null.
	 */
	private String convertToString(Object value) {
		return (value == null ? null :
			(value instanceof String[] ?
				(((String[]) value).length > 0 ? ((String[]) value)[0] : null) :
				value.toString()));
	}

	private String[] convertToStringArray(Object value) {
		return (value == null ? null : value instanceof String[] ? (String[]) value : new String[]{value.toString()});
	}

	/**
	 * Pads each named repeating preference with its prototype value up to the longest one's count,
	 * e.g. counts 2 and 3 give one appended value to the first. Any DfException is rethrown as
	 * DfCriticalException.
	 */
	protected final void equalizeRepeatingAttributeLengths(String[] preferenceNames) {
		try {
			int maximumValueCount = computeMaximumValueCount(preferenceNames);
			int preferenceNamesLength = preferenceNames.length;
			for (int currentPreferenceNameIndex = 0; currentPreferenceNameIndex < preferenceNamesLength; currentPreferenceNameIndex++) {
				PreferenceMetadata prefMetadata = getPreference(preferenceNames[currentPreferenceNameIndex], true);
				String prototypeValue = prefMetadata.getPrototypeValue().toString();
				for (int valueCountSentinel = getValueCount(preferenceNames[currentPreferenceNameIndex]); valueCountSentinel < maximumValueCount; valueCountSentinel++)
					super.appendString(preferenceNames[currentPreferenceNameIndex],
						resolveSymbolicReferences(preferenceNames[currentPreferenceNameIndex], prototypeValue));
			}
		}
		catch (DfException dfexception) {
			throw new DfCriticalException(dfexception);
		}
	}

	/**
	 * Returns 0 for an empty name array.
	 */
	protected final int computeMaximumValueCount(String[] preferenceNames) throws DfException {
		int maximumValueCount = 0;
		int preferenceNamesLength = preferenceNames.length;
		for (int attributeNamesIndex = 0; attributeNamesIndex < preferenceNamesLength; attributeNamesIndex++)
			maximumValueCount = Math.max(maximumValueCount,
				getValueCount(preferenceNames[attributeNamesIndex]));
		return maximumValueCount;
	}

	/**
	 * Registration ignores duplicates and rejects null; the observer list is guarded by this
	 * object's monitor.
	 */
	public synchronized void addObserver(IPreferencesObserver observer) {
		if (observer == null)
			throw new NullPointerException("observer");
		if (!m_observers.contains(observer))
			m_observers.addElement(observer);
	}

	public synchronized void deleteObserver(IPreferencesObserver observer) {
		m_observers.removeElement(observer);
	}

	/**
	 * Notifies over a snapshot taken under the lock, so observers may add or remove observers
	 * during update; the most recently added observer is called first.
	 */
	public void notifyObservers(String attr) {
		Object[] observers;
		synchronized (this) {
			observers = m_observers.toArray();
		}
		for (int index = observers.length - 1; index >= 0; index--) {
			IPreferencesObserver observer = (IPreferencesObserver) observers[index];
			observer.update(this, attr);
		}
	}

	/**
	 * Guarded by m_mapObjectLock in every access shown.
	 */
	private transient Map<String, IDfAttributeHandler> m_handlerMap;
	private transient Map<String, PreferenceMetadata> m_aliasMap;
	private transient Map<String, PreferenceMetadata> m_preferenceMap;
	private transient List<PreferenceMetadata> m_preferenceList;
	/**
	 * Used as a set of names that have already produced a warning.
	 */
	private transient Map<String, String> m_preferencesWithWarnings;
	private Object m_mapObjectLock;
	private transient Vector<IPreferencesObserver> m_observers;
}

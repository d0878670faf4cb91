package com.seldevia.fc.common;
import com.seldevia.fc.client.attributehandler.DfDirectoryFilter;
import com.seldevia.fc.client.attributehandler.DfFileFilter;
import com.seldevia.fc.client.attributehandler.DfIntegerFilter;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.common.impl.preferences.annotation.BooleanConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.DirectoryConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.FileConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.IntegerConstraint;
import com.seldevia.fc.common.impl.preferences.annotation.Preference;
import com.seldevia.fc.common.impl.preferences.annotation.StringConstraint;
import com.seldevia.fc.impl.util.DateFormatUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Properties;

/**
 * This class provides methods for getting and setting
 * DFC preferences.
 */
public class DfPreferences extends TypedPreferences
{
	private static final String[] CORRELATED_DOCBROKER_SET;

	private static final String[] CORRELATED_TRACING_LOG_SET;

	private static final String[] ACS_CORRELATED_PROTOCOL_HANDLER_SET;

	private static List<RawPreferenceMetadata> s_rawPreferenceMetadata;

	private static RawPreferenceMetadata getRawPreferenceMetadata(Field f)
	{
		IDfAttributeHandler handler = null;
		String preferenceName;
		try
		{
			// f.get(null) only works because every preference constant is a static String field;
			// on a non-static field it would throw rather than read a name.
			preferenceName = (String) f.get(null);
		}
		catch (IllegalAccessException e)
		{
			// This should never happen - means a programming error on the part
			// of a DFC developer
			String fieldName = f.getName();
			DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR", new Object[]
				{
					fieldName
				}, e);
			throw new DfRuntimeException("Unable to get value of preference constant: \"" + fieldName + "\"");
		}
		Object defaultValue, prototypeValue;

		Preference preference = f.getAnnotation(Preference.class);
		if (f.isAnnotationPresent(StringConstraint.class))
		{
			StringConstraint stringConstraint = f.getAnnotation(StringConstraint.class);
			// A repeating preference takes the defaultValues array as its default, and a
			// single-valued one takes defaultValue.
			defaultValue = preference.repeating() ? (Object) stringConstraint.defaultValues() : (Object) stringConstraint.defaultValue();
			prototypeValue = stringConstraint.prototypeValue();

			if (stringConstraint.validValues().length > 0)
			{
				// The valid-values list becomes a handler only when no custom handler is declared.
				// If a custom handler is named, validValues is ignored and that handler is built
				// further down.
				if (preference.handler() == IDfAttributeHandler.class)
				{
					handler = new StringValuesHandler(stringConstraint.validValues());
				}
			}
		}
		else if (f.isAnnotationPresent(DirectoryConstraint.class))
		{
			DirectoryConstraint directoryConstraint = f.getAnnotation(DirectoryConstraint.class);
			defaultValue = preference.repeating() ? (Object) directoryConstraint.defaultValues() : (Object) directoryConstraint.defaultValue();
			prototypeValue = directoryConstraint.prototypeValue();

			// Directory and file constraints always set a handler, so any custom handler declared
			// on them is never instantiated.
			handler = new DfDirectoryFilter(directoryConstraint.create());
		}
		else if (f.isAnnotationPresent(FileConstraint.class))
		{
			FileConstraint fileConstraint = f.getAnnotation(FileConstraint.class);
			defaultValue = preference.repeating() ? (Object) fileConstraint.defaultValues() : (Object) fileConstraint.defaultValue();
			prototypeValue = fileConstraint.prototypeValue();

			handler = new DfFileFilter(fileConstraint.mustExist());
		}
		else if (f.isAnnotationPresent(BooleanConstraint.class))
		{
			BooleanConstraint booleanConstraint = f.getAnnotation(BooleanConstraint.class);
			if (preference.repeating())
			{
				// Annotation members can only hold primitive arrays, so the values are boxed here
				// to give an Object array default.
				boolean[] primitiveValues = booleanConstraint.defaultValues();
				Boolean[] values = new Boolean[primitiveValues.length];
				for (int i = 0, limit = primitiveValues.length; i < limit; i++)
				{
					values[i] = primitiveValues[i];
				}
				defaultValue = values;
			}
			else
				defaultValue = booleanConstraint.defaultValue();
			prototypeValue = booleanConstraint.prototypeValue();
		}
		else if (f.isAnnotationPresent(IntegerConstraint.class))
		{
			IntegerConstraint integerConstraint = f.getAnnotation(IntegerConstraint.class);
			if (preference.repeating())
			{
				int[] primitiveValues = integerConstraint.defaultValues();
				Integer[] values = new Integer[primitiveValues.length];
				for (int i = 0, limit = primitiveValues.length; i < limit; i++)
				{
					values[i] = primitiveValues[i];
				}
				defaultValue = values;
			}
			else
				defaultValue = integerConstraint.defaultValue();
			prototypeValue = integerConstraint.prototypeValue();

			// we've got to translate the integer constraint annotation into
			// the corresponding handler;
			int max = integerConstraint.maxValue();
			int min = integerConstraint.minValue();

			// Let's catch this error early
			if (integerConstraint.defaultValue() < min)
			{
				// Another programming error, this shouldn't happen
				DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR", new Object[]
					{
						preferenceName
					}, null);
				throw new DfRuntimeException("The default value for the \"" + preferenceName + "\" preference was less than the minimum value");
			}

			if (integerConstraint.defaultValue() > max)
			{
				// Another programming error, this shouldn't happen
				DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR", new Object[]
					{
						preferenceName
					}, null);
				throw new DfRuntimeException("The default value for the \"" + preferenceName + "\" preference was more than the maximum value");
			}

			if (preference.handler() == IDfAttributeHandler.class)
				handler = new DfIntegerFilter(min, max);
			else
			{
				try
				{
					// A custom integer handler must have a public (int, int) constructor, which
					// receives min first and then max.
					Constructor c = preference.handler().getConstructor(Integer.TYPE, Integer.TYPE);
					handler = (IDfAttributeHandler) c.newInstance(min, max);
				}
				catch (Exception e)
				{
					// Yet another programming error, this shouldn't happen
					DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_HANDLER_INSTANTIATION_ERROR", new Object[]
						{
							preferenceName
						}, e);
					throw new DfRuntimeException("Unable to instantiate custom handler \"" + preference.handler() + "\" with integer constraints for preference: \"" + preferenceName + "\"", e);
				}
			}
		}
		else
		{
			// Yet another programming error, this shouldn't happen
			DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_NO_CONSTRAINT_PROVIDED_ERROR", new Object[]
				{
					preferenceName
				}, null);
			throw new DfRuntimeException("A mandatory constraint annotation was not provided for the \"" + preferenceName + "\" preference");
		}

		// if the annotation specified a custom handler, and we're not using one
		// of the default handlers, we need to instantiate it.
		if ((preference.handler() != IDfAttributeHandler.class) && (null == handler))
		{
			Class handlerClass = preference.handler();
			try
			{
				handler = (IDfAttributeHandler) handlerClass.newInstance();
			}
			catch (Exception e)
			{
				// Yet another programming error, this shouldn't happen
				DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_HANDLER_INSTANTIATION_ERROR", new Object[]
					{
						preferenceName
					}, e);
				throw new DfRuntimeException("Unable to instantiate custom handler \"" + preference.handler() + "\" for preference: \"" + preferenceName + "\"", e);
			}

		}

		// An empty defaultValueFromField means none was set. Otherwise the named field on
		// DfPreferences replaces the annotation default. getField finds only public fields, and
		// get(null) needs a static one.
		String fieldName = preference.defaultValueFromField();
		if (!fieldName.equals(""))
		{
			try
			{
				Field defaultValueField = DfPreferences.class.getField(fieldName);
				defaultValue = defaultValueField.get(null);
				// A default taken from a field comes with an empty prototype, dropping the one
				// from the constraint annotation.
				prototypeValue = new Object[0];
			}
			catch (NoSuchFieldException e)
			{
				DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR", new Object[]
					{
						preferenceName
					}, e);
				throw new DfRuntimeException("Preference \"" + preferenceName + "\" specified non-existent variable for default value: \"" + preference.defaultValueFromField() + "\"");
			}
			catch (IllegalAccessException e)
			{
				DfLogger.fatal(DfPreferences.class, "DFC_PREFERENCE_CONSTRAINT_DECLARATION_ERROR", new Object[]
					{
						preferenceName
					}, e);
				throw new DfRuntimeException("Preference \"" + preferenceName + "\" specified non-accessible variable for default value: \"" + preference.defaultValueFromField() + "\"");
			}
		}

		RawPreferenceMetadata datum = new RawPreferenceMetadata();
		datum.defaultValue = defaultValue;
		datum.prototypeValue = prototypeValue;
		datum.deprecated = preference.deprecated();
		datum.description = preference.description();
		datum.dynamic = preference.dynamic();
		datum.handler = handler;
		datum.preferenceName = preferenceName;
		datum.repeating = preference.repeating();
		datum.aliases = preference.alias();
		return datum;
	}

	private DfPreferences(boolean persistent)
	{
		// Every instance defines the same preferences from the shared metadata list, so that list
		// must be filled before the first instance is created.
		for (RawPreferenceMetadata datum : s_rawPreferenceMetadata)
		{
			definePreference(datum, persistent);
		}
	}

	private void definePreference(RawPreferenceMetadata datum, boolean persistent)
	{
		// A dynamic preference is defined as persistent
		definePreference(datum.preferenceName, datum.defaultValue, datum.prototypeValue, datum.handler, datum.repeating, persistent || datum.dynamic, datum.deprecated, datum.description);
		String[] aliases = datum.aliases;
		if ((null != aliases) && (aliases.length > 0))
		{
			// Aliases are defined after their preference, so each alias refers to a name that
			// already exists.
			for (String alias : aliases)
			{
				defineAlias(alias, datum.preferenceName);
			}
		}
	}

	// Adds seconds and a four-digit year to the date pattern
	private static String adjustDefaultDatePattern(String pattern)
	{
		pattern = DateFormatUtil.addSeconds(pattern);
		pattern = DateFormatUtil.convertToFourDigitYear(pattern);
		return pattern;
	}

	@Override
	public final void loadProperties(Properties persistentValues, boolean initialLoad)
	{
		// Lengths are equalized only after the base class has loaded the values, so any padding or
		// trimming works on the loaded counts.
		super.loadProperties(persistentValues, initialLoad);

		// sets of correlated repeating preferences
		// (e.g. the docbroker host/port/protocol values)
		// must have equal numbers of values.
		equalizeRepeatingAttributeLengths(CORRELATED_DOCBROKER_SET);
		equalizeRepeatingAttributeLengths(CORRELATED_TRACING_LOG_SET);
		equalizeRepeatingAttributeLengths(ACS_CORRELATED_PROTOCOL_HANDLER_SET);
	}

	public boolean isLoggingVerbose()
	{
		boolean verbose = getBooleanUnchecked("dfc.logging.verbose");
		return verbose;
	}

	public void setLoggingVerbose(boolean value)
	{
		setBooleanUnchecked("dfc.logging.verbose", value);
	}

	public boolean isTracingEnabled()
	{
		boolean isTracing = getBooleanUnchecked("dfc.tracing.enable");
		return isTracing;
	}
}

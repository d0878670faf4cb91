/*
 * Caches two things read from the global registry, the locations and the validation descriptors,
 * each reloaded lazily on first use and after its own timer expires. Both getters synchronize on
 * the class, so only one reload runs at a time and callers between reloads share the same cached
 * object. The refresh interval is read from the preferences at each reload, so a changed
 * preference takes effect at the next reload.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsGlobalRegistryImpl;
import com.seldevia.fc.client.acs.impl.common.config.cache.descriptor.ValidationDescriptorEntry;
import com.seldevia.fc.client.acs.impl.common.config.cache.location.AllLocations;
import com.seldevia.fc.client.acs.impl.common.util.ITimeInterval;
import com.seldevia.fc.client.acs.impl.common.util.TimeData;
import com.seldevia.fc.client.acs.internal.acs.IValidationDescriptor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import java.util.List;

/**
 * Content-transfer configuration read from the global registry, kept for the global registry
 * refresh interval.
 */
public final class GlobalRegistryAcsCache
{
    private static AllLocations s_locations;
    private static TimeData s_locationsTime;
    private static AllValidationDescriptors s_descriptors;
    private static TimeData s_descriptorsTime;

    private GlobalRegistryAcsCache()
    {
    }

    public static synchronized AllLocations getAllLocations() throws DfException
    {
        // The timer is checked only when a value exists, since both are set together. If load
        // throws, neither field changes and any older value stays cached.
        if (s_locations == null || s_locationsTime.isExpired())
        {
            s_locations = AllLocations.load(getSession());
            // The timer starts after the load finishes, so the interval counts from then.
            s_locationsTime = new TimeData(getRefreshInterval());
        }
        return s_locations;
    }

    public static synchronized AllValidationDescriptors getAllValidationDescriptors() throws DfException
    {
        if (s_descriptors == null || s_descriptorsTime.isExpired())
        {
            s_descriptors = new AllValidationDescriptors(ValidationDescriptorEntry.loadAll(getSession()));
            s_descriptorsTime = new TimeData(getRefreshInterval());
        }
        return s_descriptors;
    }

    private static IDfSession getSession()
    {
        return AcsGlobalRegistryImpl.getInstance().getSession();
    }

    private static ITimeInterval getRefreshInterval()
    {
        // Converts preference seconds to milliseconds; the long literal keeps the product long, so
        // 600 gives 600000.
        final long millis = 1000L * DfPreferences.access().getAcsGrRefreshInterval();
        return new ITimeInterval()
        {
            public long getMilliseconds()
            {
                return millis;
            }
        };
    }

    /**
     * The validation descriptors of the global registry.
     */
    public static final class AllValidationDescriptors
    {
        private final List<IValidationDescriptor> m_descriptors;

        AllValidationDescriptors(List<IValidationDescriptor> descriptors)
        {
            m_descriptors = descriptors;
        }

        public List<IValidationDescriptor> getValidationDescriptors()
        {
            return m_descriptors;
        }
    }
}

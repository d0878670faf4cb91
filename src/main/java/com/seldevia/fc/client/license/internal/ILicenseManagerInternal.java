/*
 * Adds two internal operations to the license manager contract: returning license metrics info and
 * logging metrics.
 */
package com.seldevia.fc.client.license.internal;

import com.seldevia.fc.client.license.ILicenseManager;
import com.seldevia.fc.client.license.ILicenseMetricsInfo;

public abstract interface ILicenseManagerInternal extends ILicenseManager {
    public abstract ILicenseMetricsInfo getLicenseMetricsInfo();

    public abstract void logMetrics();
}

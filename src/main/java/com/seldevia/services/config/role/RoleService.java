package com.seldevia.services.config.role;

/**
 * Request state of the role service. The domain is the one the current request names (for
 * example in a request header); the role models restrict their group queries to it. It is kept
 * per thread.
 */
public final class RoleService
{
    /**
     * Per thread, so requests each see their own; a reused thread keeps the last value until set
     * again.
     */
    private static final ThreadLocal<String> s_domain = new ThreadLocal<String>();

    private RoleService()
    {
    }

    /**
     * The domain of the current request, or null when it names none.
     */
    public static String getDomain()
    {
        return s_domain.get();
    }

    public static void setDomain(String domain)
    {
        s_domain.set(domain);
    }
}

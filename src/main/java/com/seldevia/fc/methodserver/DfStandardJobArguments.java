package com.seldevia.fc.methodserver;

import com.seldevia.fc.common.IDfId;

/**
 * The arguments the server passes to every job method: the repository, the user the job runs as,
 * the job's id and the trace level. Reading them marks them as read in the manager.
 */
public class DfStandardJobArguments
{
    /**
     * These are the argument names as the server passes them to job methods.
     */
    public static final String DOCBASE_NAME = "docbase_name";
    public static final String USER_NAME = "user_name";
    public static final String JOB_ID = "job_id";
    public static final String METHOD_TRACE_LEVEL = "method_trace_level";

    private final String m_docbaseName;
    private final String m_userName;
    private final IDfId m_jobId;
    private final int m_methodTraceLevel;

    public DfStandardJobArguments(IDfMethodArgumentManager argumentManager)
        throws DfMethodArgumentException
    {
        // All arguments are read when the object is made, so a bad argument fails the constructor
        // with a DfMethodArgumentException.
        m_docbaseName = argumentManager.getString(DOCBASE_NAME);
        m_userName = argumentManager.getString(USER_NAME);
        m_jobId = argumentManager.getId(JOB_ID);
        Integer traceLevel = argumentManager.getInt(METHOD_TRACE_LEVEL);
        // A null trace level counts as 0.
        m_methodTraceLevel = (traceLevel == null) ? 0 : traceLevel.intValue();
    }

    public String getDocbaseName()
    {
        return m_docbaseName;
    }

    public String getUserName()
    {
        return m_userName;
    }

    /**
     * The null id when the method was not started by a job.
     */
    public IDfId getJobId()
    {
        return m_jobId;
    }

    public int getMethodTraceLevel()
    {
        return m_methodTraceLevel;
    }
}

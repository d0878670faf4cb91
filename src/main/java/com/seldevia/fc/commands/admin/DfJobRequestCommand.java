package com.seldevia.fc.commands.admin;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.admin.DfAdminException;

import java.util.Vector;

class DfJobRequestCommand extends DfAdminCommand
   implements
      IDfJRChangeHomeDocbase,
      IDfJRRenameUser,
      IDfJRRenameGroup
{
   // string constants
   private static final String s_jobRequest        = "jobRequest";
   private static final String s_jobName           = "job_name";
   private static final String s_methodName        = "method_name";
   private static final String s_objectName        = "object_name";
   private static final String s_argumentsValues   = "arguments_values";
   private static final String s_argumentsKeys     = "arguments_keys";
   private static final String s_requestCompleted  = "request_completed";
   private static final String s_runNow            = "run_now";
   private static final String s_methodArguments   = "method_arguments";

   private static final String s_userRename                = "UserRename";
   private static final String s_userRenameJob             = "dm_UserRename";
   private static final String s_oldUserName               = "OldUserName";
   private static final String s_newUserName               = "NewUserName";
   private static final String s_reportOnly                = "report_only";
   private static final String s_unlockLockedObj           = "unlock_locked_obj";
   private static final String s_userChgHomeDb             = "UserChgHomeDb";
   private static final String s_chgHomeDbJob              = "dm_UserChgHomeDb";
   private static final String s_userName                  = "UserName";
   private static final String s_newHomeDocbase            = "NewHomeDocbase";

   private static final String s_groupRename               = "GroupRename";
   private static final String s_groupRenameJob            = "dm_GroupRename";
   private static final String s_oldGroupName              = "OldGroupName";
   private static final String s_newGroupName              = "NewGroupName";
   private static final String s_newGroupDisplayName       = "NewGroupDisplayName";

   private static final String s_sysadminFolder            = "/System/Sysadmin";
   private static final String s_priority                  = "priority";
   private static final String s_dmJobRequest              = "dm_job_request";
   private static final String s_dmAclSuperusers           = "dm_acl_superusers";
   private static final String s_dmDbo                     = "dm_dbo";
   private static final String s_dmFolder                  = "dm_folder";

   private static final String s_methodType                = "method_type";
   private static final String s_javaMethodType            = "java";

   private static final String METHOD_TYPE_QUERY   = "";

   // array indices into Vector for argumentValues Vector
   private static int USER_NAME           = 0;
   private static int NEW_USER_NAME       = 1;
   private static int GROUP_NAME          = 0;
   private static int NEW_GROUP_NAME      = 1;
   private static int REPORT_ONLY         = 2;
   private static int UNLOCK_OBJECTS      = 3;
   private static int NEW_GROUP_DISPLAY_NAME = 4;
   /**
    * Gives five slots, indices 0 to 4, which is the largest set of values: the group rename with a
    * display name.
    */
   private static int MAX_ARGUMENT_VALUES    = NEW_GROUP_DISPLAY_NAME + 1;
   //this element will be both home docbase name and new home docbase name for the renaming job
   private static int HOME_DOCBASE       = 1;

   /** Commands for job request.  This type determines
    *  the type of job that will run asynchronously:
    *  0 renames a user, 1 changes a user's home docbase, 2 renames a group.
    */
   private int m_commandType;
   // --
   // is the job to be run immediately?
   // --
   private boolean m_isImmediate;

   // --
   // values for arguments key passed into job
   // --
   private Vector<String> m_argumentValues;

   /**
    *  Creates a job request command of the given type.
    */
   DfJobRequestCommand( int commandType) throws DfException
   {
      m_commandType  = -1;
      m_isImmediate  = true;
      m_argumentValues = null;
      m_commandType = commandType;
      m_argumentValues = new Vector<String>(MAX_ARGUMENT_VALUES);
      // setSize fills all five slots with null, so the setters can call setElementAt on any index
      // without going out of range. It also means unset slots read back as null.
      m_argumentValues.setSize(MAX_ARGUMENT_VALUES);
      // Only types 0 (rename user) and 2 (rename group) take the report and unlock flags. Their
      // defaults are report_only false and unlock_locked_obj true. Type 1 keeps slots 2 to 4 null.
      // Any other type is rejected.
      if (m_commandType == 0 || m_commandType == 2)
      {
         // defaults for the user and group rename jobs
         m_argumentValues.setElementAt( DfUtil.toString(false), REPORT_ONLY);
         m_argumentValues.setElementAt( DfUtil.toString(true), UNLOCK_OBJECTS);
      }
      else if(m_commandType != 1)
      {
         throw new DfAdminException(6421);
      }

   }   // DfJobRequestCommand

   /**
    *  Set the old user name.
    *  Call this function if the <b>DfAdminCommandFactory.RENAME_USER</b>
    *  command will be used.
    *  @param oldUserName the old (current) name of the user.
    */
   public void setOldUserName( String oldUserName)
   {
      m_argumentValues.setElementAt( oldUserName, USER_NAME);
   }   // setOldUserName

   /**
    *  Get the old (current) user name.
    *  @return the old user name
    */
   public String getOldUserName()
   {
      return (String)m_argumentValues.elementAt(USER_NAME);
   }   // getOldUserName

   /**
    *  Set the new user name.
    *  Call this function if the <b>DfAdminCommandFactory.RENAME_USER</b>
    *  command will be used.
    *  @param newUserName the new name for the user.
    */
   public void setNewUserName( String newUserName)
   {
      m_argumentValues.setElementAt( newUserName, NEW_USER_NAME);
   }   // setNewUserName

   /**
    *  Get the new user name.
    *  @return the new user name.
    */
   public String getNewUserName()
   {
      return (String)m_argumentValues.elementAt(NEW_USER_NAME);
   }   // getNewUserName

   /**
    *  Set the old group name.
    *  Call this function if the <b>DfAdminCommandFactory.RENAME_GROUP</b>
    *  command will be used.
    *  @param oldGroupName the old (current) name of the group.
    */
   public void setOldGroupName( String oldGroupName)
   {
      m_argumentValues.setElementAt( oldGroupName, GROUP_NAME);
   }   // setOldGroupName

   /**
    *  Get the old (current) group name.
    *  @return the old group name
    */
   public String getOldGroupName()
   {
      return (String)m_argumentValues.elementAt(GROUP_NAME);
   }   // getOldGroupName

   /**
    *  Set the new group name.
    *  Call this function if the <b>DfAdminCommandFactory.RENAME_GROUP</b>
    *  command will be used.
    *  @param newGroupName the new name for the group.
    */
   public void setNewGroupName( String newGroupName)
   {
      m_argumentValues.setElementAt( newGroupName, NEW_GROUP_NAME);
   }   // setNewGroupName
   /**
    *  Get the new group name.
    *  @return the new group name
    */
   public String getNewGroupName()
   {
      return (String)m_argumentValues.elementAt(NEW_GROUP_NAME);
   }   // getNewGroupName

   /**
    *  Get the new group display name.
    *  @return the new group display name
    */
   public String getNewGroupDisplayName()
   {
      return (String)m_argumentValues.elementAt(NEW_GROUP_DISPLAY_NAME);
   }   // getNewGroupDisplayName

   /**
    *  Set the new group display name.
    *  Call this function if the <b>DfAdminCommandFactory.RENAME_GROUP</b>
    *  command will be used.
    *  @param newGroupDisplayName the new display name for the group.
    */
   public void setNewGroupDisplayName( String newGroupDisplayName)
   {
      m_argumentValues.setElementAt( newGroupDisplayName, NEW_GROUP_DISPLAY_NAME);
   }   // setNewGroupDisplayName

   /**
    *  Set flag for report only.
    *  Call this function when the job command type is <b>DfAdminCommandFactory
    *  .RENAME_USER</b> or <b>DfAdminCommandFactory.RENAME_GROUP</b>.
    *  Setting this value to true indicates that the job will only report on
    *  changes it will make. A value of false in this field indicates the
    *  repository objects will be changed.
    */
   public void setReportOnly( boolean reportOnly)
   {
      m_argumentValues.setElementAt( DfUtil.toString(reportOnly), REPORT_ONLY);
   }   // setReportOnly

   /**
    *  Get value of report only setting.
    *  Indicates whether the rename user/group job will only report on what
    *  changes it will make.
    *  @return true if the job does not make changes. false if the job
    *  is set to make changes in the repository.
    */
   public boolean isReportOnly()
   {
      // DfUtil.toBoolean reads back the string that the setter or the constructor's default
      // stored.
      return DfUtil.toBoolean((String)m_argumentValues.elementAt(REPORT_ONLY));
   }   // isReportOnly

   /**
    *  Sets unlock flag for objects.
    *  Call this function when the command type if <b>DfAdminCommandFactory
    *  .RENAME_USER</b> or <b>DfAdminCommandFactory.RENAME_GROUP</b>. A value
    *  of true means any locked objects found will be unlocked. A value of false
    *  means locked objects will not be unlocked.
    */
   public void setUnlockObjects(boolean unlockObjects)
   {
      m_argumentValues.setElementAt( DfUtil.toString(unlockObjects), UNLOCK_OBJECTS);
   }   // setUnlockObjects

   /**
    *  Get unlock flag.
    *  Get the value that indicates wether any locked objects will be unlocked.
    */
   public boolean isUnlockObjects()
   {
      return DfUtil.toBoolean((String)m_argumentValues.elementAt(UNLOCK_OBJECTS));
   }   // isUnlockObjects

   /**
    *  Set the name of the user who is changing home docbase.
    *  This function is only used if the job command is of type 
	*  <b>DfAdminCommandFactory.CHANGE_HOME_DOCBASE</b>.
	* @param userName the name of the user who is changing home docbase
    */
   public void setUserName( String userName)
   {
      // Uses the same slot as the old user name and the old group name. validate() requires slot 0
      // for every command type.
      m_argumentValues.setElementAt( userName, USER_NAME);
   }   // setUserName

   /**
    *  Get the name of the user whose home docbase is being changed.
    */
   public String getUserName()
   {
      return (String)m_argumentValues.elementAt(USER_NAME);
   }   // getUserName

   /**
    *  Set new home docbase.
    *  This function is only used if the job command is of type 
	*  <b>DfAdminCommandFactory.CHANGE_HOME_DOCBASE</b>.
    *  @param homeDocbase the name of the home docbase to which the user
    *  will be moved.
    */
   public void setHomeDocbase(String homeDocbase)
   {
      m_argumentValues.setElementAt( homeDocbase, HOME_DOCBASE);
   }   // setHomeDocbase

   /** 
    *  Get new home docbase.
    *  This function is only used if the job command is of type 
	*  <b>DfAdminCommandFactory.CHANGE_HOME_DOCBASE</b>.
    *  @return the name of the home docbase to which the user will be moved.
    */
   public String getHomeDocbase()
   {
      return (String)m_argumentValues.elementAt(HOME_DOCBASE);
   }   // getHomeDocbase

   /**
    *  Run job immediately.
    *  If call this method with a value of true, the job will not only
    *  be queued in the job request object, it will also be run immediately
    *  by manipulating the job object via the <b>run_now</b> flag.
    *  @see #isImmediate
    *  @param immediate boolean value indicating whether this job will
    *  be queued and running as soon as possible.
    */
   public void setImmediate(boolean immediate)
   {
      m_isImmediate = immediate;
   }   // setImmediate;

   /**
    *  Is the job set for immediate running.
    *  When the job is set with setImmediate(true), the job object is
    *  manipulated so the job will be queued and running as soon as possible.
    *  Therefore, this method should always return the same value as the one
    *  used with the setImmediate() method.
    *  @see #setImmediate
    *  @return the immediate flag
    */
   public boolean isImmediate()
   {
      return m_isImmediate;
   }   // isImmediate

   public IDfCollection execute( IDfSession session)
      throws DfException
   {
      // --
      // make sure the user has provided all required fields
       // --
       if (!validate()) return null;
       int priority;
       // --
       // process immediate flag into priority integer
       // --
       priority = 0;
       // Priority is 1 for an immediate request and 0 otherwise. It is written both into the
       // request and into the job's method_arguments.
       if (isImmediate())
      {
         priority = 1;
      }

      // --
       // determine what job will be used
       // job_name and method_name attributes depend on the type of
       // rename job - group or user. Use a query to determine
       // method name.
       // --
       String jobObjectName, jobName, methodName;
       String methodType = null;

       jobObjectName  = null;
       jobName        = null;
       methodName     = null;
      Vector argumentKeys = new Vector();

       // rename user
       if (m_commandType == 0)
      {
           jobObjectName = s_userRename;
           jobName       = s_userRenameJob;
           // --
            // set up the arguments for the job
            // --
            argumentKeys.addElement(s_oldUserName);
            argumentKeys.addElement(s_newUserName);
            argumentKeys.addElement(s_reportOnly);
            argumentKeys.addElement(s_unlockLockedObj);
        }
      // rename group
      else if(m_commandType == 2)
      {
         jobObjectName  = s_groupRename;
         jobName        = s_groupRenameJob;
         argumentKeys.addElement( s_oldGroupName);
         argumentKeys.addElement( s_newGroupName);
         argumentKeys.addElement( s_reportOnly);
         argumentKeys.addElement( s_unlockLockedObj);
         if(getNewGroupDisplayName() != null)
         {
            // The display-name key is added only when a value was set, so the job never receives a
            // NewGroupDisplayName key with a null value. Because it is the fifth key, it pairs
            // with slot 4.
            argumentKeys.addElement( s_newGroupDisplayName);
         }
      }
      // change home docbase
      else if(m_commandType == 1)
      {
         jobObjectName  = s_userChgHomeDb;
         jobName        = s_chgHomeDbJob;
         argumentKeys.addElement(s_userName);
         argumentKeys.addElement(s_newHomeDocbase);
      }

      // get the method attributes using a query
      IDfQuery query;
      IDfCollection results  = null;
      try
      {
         // put the job name in, this must match the job
         query = new DfQuery( "select object_name, method_type from dm_method where object_name in (select method_name from dm_job where object_name='"
               + jobName + "')");
         results = query.execute(session, 0);
         while( results != null && results.next())
         {
            methodName = results.getString( s_objectName);
            methodType = results.getString( s_methodType);
         }
      }
      catch ( DfException ex)
      {
         // The exception is rethrown as a DfException. The finally block still closes the
         // collection whether the query succeeded or failed.
         throw new DfException(ex);
      }
      finally
      {
         if ( results != null)
         {
            results.close();
         }
      }

      // --
      // create a job request object
       // --

       // first make sure the folder exists
       getJobRequestFolder( session, jobObjectName);

       IDfSysObject jobRequest =
            (IDfSysObject) session.newObject( s_dmJobRequest);
       jobRequest.setObjectName(jobObjectName);
       jobRequest.setString( s_jobName, jobName);
       jobRequest.setString( s_methodName, methodName);
       // A new request starts as not completed, so the job treats it as pending.
       jobRequest.setBoolean( s_requestCompleted, false);
       jobRequest.setInt( s_priority, priority);
       // --
       // add in values for arguments
       // --
       int count = argumentKeys.size();
       for( int i = 0; i < count; ++i)
      {
         // Keys and values are paired by position: value i comes from slot i of m_argumentValues.
         // For a group rename with a display name, key 4 is NewGroupDisplayName and value 4 is
         // slot NEW_GROUP_DISPLAY_NAME, so the slot constants must stay in the same order as the
         // keys added above.
         jobRequest.setRepeatingString(
            s_argumentsKeys,
            i,
             (String)argumentKeys.elementAt(i));
         jobRequest.setRepeatingString(
            s_argumentsValues,
            i,
            (String)m_argumentValues.elementAt(i));
      }
       // --
       // link the request into the job's folder under the sysadmin folder
       // --
       StringBuffer strBuf = new StringBuffer(512);
       strBuf.append(s_sysadminFolder);
       strBuf.append("/");
       strBuf.append(jobObjectName);
       // The request is filed under the per-job folder, for example /System/Sysadmin/UserRename
       // for a user rename.
       jobRequest.link(strBuf.toString());
       jobRequest.save();

       // --
       // now set the job's run_now flag if this job should run
       // immediately
       // --
       // replace any single quotes contained in the job name
       // --
       strBuf = new StringBuffer(512);
       strBuf.append("dm_job where object_name='");
       strBuf.append(DfUtil.escapeQuotedString(jobName));
       strBuf.append("'");
       // The job object is looked up by its name, with quotes escaped by
       // DfUtil.escapeQuotedString. If no job has that name, the request saved above stays in the
       // folder and an admin exception is thrown.
       IDfSysObject job = (IDfSysObject)session.getObjectByQualification( strBuf.toString());
       if ( job == null)
      {
         throw new DfAdminException( 6409, jobName, null, null);
      }

       // run_now is set to the immediate flag on every execution, so a non-immediate request
       // clears any earlier run_now setting on the shared job.
       job.setBoolean( s_runNow, isImmediate());
       if(methodType != null && methodType.equalsIgnoreCase(s_javaMethodType))
      {
         // Java methods take the priority as a "-priority N" option. For example, an immediate
         // request gives "-priority 1". Any other method type, or an unknown one, gets the bare
         // number.
         job.setRepeatingString( s_methodArguments, 0, "-priority " + DfUtil.toString(priority));
      }
      else
      {
         job.setRepeatingString( s_methodArguments, 0, DfUtil.toString(priority));
      }
      job.save();

      // Nothing is returned to the caller. The work is done asynchronously by the job that picks
      // up the saved request.
      return null;
   }   // execute

   /**
    *  Basic validation of job parameters so unacceptable values do not
    *  get put in job. Currently this means we make sure the old and new names
    *  are set (the old and new names are stored in index 0 and 1 respectively).
    *  @throws DfException if one of the fields is has not been initialized.
    */
   private boolean validate() throws DfException
   {
      boolean returnFlag = true;

       // Slots 0 and 1 are required for every command type: the old and new names for renames, and
       // the user and home docbase for a docbase change. Failure is reported by throwing, so this
       // never returns false and the null return in execute() cannot be reached through it.
       if (m_argumentValues.elementAt(0) == null ||
                m_argumentValues.elementAt(1) == null)
       {
         throw new DfAdminException( 6420);
       }

      return returnFlag;

   }   // validate

   /**
    *   Checks whether the job's folder under the sysadmin folder exists.
    *   If not, creates it.
    */
   private IDfId getJobRequestFolder( IDfSession session, String jobName) throws DfException
   {
      String folderPath = s_sysadminFolder + "/" + jobName;
      IDfFolder folder = session.getFolderByPath( folderPath);
      // The folder is created only when missing. It goes directly under /System/Sysadmin and gets
      // the dm_acl_superusers ACL in the dm_dbo domain.
      if ( folder == null)
      {
         folder = (IDfFolder)session.newObject( s_dmFolder);
         folder.setObjectName( jobName);
         folder.link( s_sysadminFolder);
         folder.setACLDomain( s_dmDbo);
         folder.setACLName( s_dmAclSuperusers);
         folder.save();
      }

      return folder.getObjectId();
   }   // getJobRequestFolder

   public static String getClassName()
   {
      return "com.seldevia.admin.commands.DfJobRequestCommand";
   }
}   // end class DfJobRequestCommand

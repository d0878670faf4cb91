package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IUser;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.commands.admin.DfAdminCommand;
import com.seldevia.fc.commands.admin.IDfJRChangeHomeDocbase;
import com.seldevia.fc.commands.admin.IDfJRRenameUser;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.admin.DfAdminUtils;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@ReplicaClassInfo( allowForwarding = false )
@IntrinsicObject
public class DfUser extends DfPersistentObject implements IUser {
   /**
    * Set only by doSetDefaultFolder. It holds the makePrivate choice made alongside the folder
    * path.
    */
   private boolean m_makeFolderPrivate;
   private static final JoinPoint.StaticPart ajc$tjp_92;
   private static final JoinPoint.StaticPart ajc$tjp_93;
   private static final JoinPoint.StaticPart ajc$tjp_94;
   private static final JoinPoint.StaticPart ajc$tjp_95;
   private static final JoinPoint.StaticPart ajc$tjp_96;
   private static final JoinPoint.StaticPart ajc$tjp_97;
   private static final JoinPoint.StaticPart ajc$tjp_98;
   private static final JoinPoint.StaticPart ajc$tjp_99;
   private static final JoinPoint.StaticPart ajc$tjp_100;
   private static final JoinPoint.StaticPart ajc$tjp_101;

   /**
    * Public entry point that traces the call and delegates to doSetAliasSet with no extra
    * arguments.
    */
   public void setAliasSet( String name ) throws DfException {
      JoinPoint point = null;

      try {
         // The join point is built only when tracing is enabled, and at most once per call. The
         // before, after-returning and after-throwing hooks then all see the same join point.
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_92, this, this, name );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         this.doSetAliasSet( name, NO_ARGS );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_92, this, this, name );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_92, this, this, name );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * Does the work behind setAliasSet: resolves the alias set by object name and stores its id on
    * the user.
    */
   @Visibility(
      visibility = VisibilityType.PUBLIC
   )
   protected void doSetAliasSet( String aliasSet, Object[] params ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_93, this, this, aliasSet, params );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         // A null or empty name leaves the id as the null id, which clears the user's alias set
         // instead of looking one up.
         IDfId id = DfId.DF_NULLID;
         if( !StringUtil.isEmptyOrNull( aliasSet ) ) {
            // Quotes in the name are escaped so the value stays inside the quoted literal. For
            // example, O'Neil is matched as one name rather than ending the string early.
            String qualification = "dm_alias_set where object_name='" + DfUtil.escapeQuotedString( aliasSet ) + "'";
            id = this.getObjectSession().getIdByQualification( qualification );
            // A name with no matching alias set fails here, before the user is touched, so a bad
            // name never clears the current alias set.
            if( id.isNull() ) {
               throw new DfPathNotFoundException( aliasSet, "Alias Set" );
            }
         }

         this.setAliasSetId( id );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_93, this, this, aliasSet, params );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_93, this, this, aliasSet, params );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * Public entry point that traces the call and delegates to doSetDefaultFolder.
    */
   public void setDefaultFolder( String folderPath, boolean makePrivate ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_94, this, this, folderPath, Conversions.booleanObject( makePrivate ) );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         this.doSetDefaultFolder( folderPath, makePrivate, NO_ARGS );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_94, this, this, folderPath, Conversions.booleanObject( makePrivate ) );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_94, this, this, folderPath, Conversions.booleanObject( makePrivate ) );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * Sets the default folder path and records whether that folder should be made private.
    */
   @Visibility(
      visibility = VisibilityType.PUBLIC
   )
   protected void doSetDefaultFolder( String folderPath, boolean makePrivate, Object[] params ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_95, this, this, new Object[]{ folderPath, Conversions.booleanObject( makePrivate ), params } );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         // The private flag is stored only after the folder is accepted. If setDefaultFolder
         // throws, the previous flag stays in place.
         this.setDefaultFolder( folderPath );
         // Only the flag is held on this object here. It is not written as an attribute by this
         // method.
         this.m_makeFolderPrivate = makePrivate;
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_95, this, this, new Object[]{ folderPath, Conversions.booleanObject( makePrivate ), params } );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_95, this, this, new Object[]{ folderPath, Conversions.booleanObject( makePrivate ), params } );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * Public entry point that traces the call and delegates to doChangeHomeDocbase.
    */
   public void changeHomeDocbase( String docbaseName, boolean isImmediate ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_96, this, this, docbaseName, Conversions.booleanObject( isImmediate ) );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         this.doChangeHomeDocbase( docbaseName, isImmediate, NO_ARGS );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_96, this, this, docbaseName, Conversions.booleanObject( isImmediate ) );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_96, this, this, docbaseName, Conversions.booleanObject( isImmediate ) );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * Changes the user's home repository, either locally for an unsaved user or through an admin
    * command for a saved one.
    */
   @Visibility(
      visibility = VisibilityType.PUBLIC
   )
   protected void doChangeHomeDocbase( String docbaseName, boolean isImmediate, Object[] params ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_97, this, this, new Object[]{ docbaseName, Conversions.booleanObject( isImmediate ), params } );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         // The same routing rule as in the rename: a null or empty name always goes through, and a
         // name equal to the current home repository is a no-op.
         if( StringUtil.isEmptyOrNull( docbaseName ) || !docbaseName.equals( this.getHomeDocbase() ) ) {
            // An unsaved user gets the attribute directly. A persisted user is moved by the admin
            // command instead, and isImmediate is passed on to it.
            if( this.isNew() ) {
               this.setHomeDocbase( docbaseName );
            } else {
               // The cast must match the command kind that this index returns, or a
               // ClassCastException is thrown here.
               IDfJRChangeHomeDocbase command = ( IDfJRChangeHomeDocbase )DfAdminCommand.getCommand( 1 );
               command.setUserName( this.getUserName() );
               command.setHomeDocbase( docbaseName );
               command.setImmediate( isImmediate );
               command.execute( this.getObjectSession() );
            }
         }

         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_97, this, this, new Object[]{ docbaseName, Conversions.booleanObject( isImmediate ), params } );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_97, this, this, new Object[]{ docbaseName, Conversions.booleanObject( isImmediate ), params } );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * Public entry point that traces the call and delegates to doRenameUser.
    */
   public void renameUser( String newName, boolean isImmediate, boolean unlockObjects, boolean reportOnly ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_98, this, this, new Object[]{ newName, Conversions.booleanObject( isImmediate ), Conversions.booleanObject( unlockObjects ), Conversions.booleanObject( reportOnly ) } );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         this.doRenameUser( newName, isImmediate, unlockObjects, reportOnly, NO_ARGS );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_98, this, this, new Object[]{ newName, Conversions.booleanObject( isImmediate ), Conversions.booleanObject( unlockObjects ), Conversions.booleanObject( reportOnly ) } );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_98, this, this, new Object[]{ newName, Conversions.booleanObject( isImmediate ), Conversions.booleanObject( unlockObjects ), Conversions.booleanObject( reportOnly ) } );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * Renames the user. For a persisted user this is a server-side job, and in a governing
    * repository the job request is also written to the federation log.
    */
   @Visibility(
      visibility = VisibilityType.PUBLIC
   )
   protected void doRenameUser( String newName, boolean isImmediate, boolean unlockObjects, boolean reportOnly, Object[] params ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_99, this, this, new Object[]{ newName, Conversions.booleanObject( isImmediate ), Conversions.booleanObject( unlockObjects ), Conversions.booleanObject( reportOnly ), params } );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         String oldUserName = this.getUserName();
         // A null or empty name always takes the rename path, while a name equal to the current
         // one does nothing. For example, renaming "jsmith" to "jsmith" is skipped, but renaming
         // to "" is still sent.
         if( StringUtil.isEmptyOrNull( newName ) || !newName.equals( oldUserName ) ) {
            // An unsaved user only changes its local attribute. A user that already exists is
            // renamed through the admin command, so that the server can update what depends on the
            // old name.
            if( this.isNew() ) {
               this.setUserName( newName );
            } else {
               IDfJRRenameUser command = ( IDfJRRenameUser )DfAdminCommand.getCommand( 0 );
               command.setOldUserName( oldUserName );
               command.setNewUserName( newName );
               command.setReportOnly( reportOnly );
               command.setUnlockObjects( unlockObjects );
               command.setImmediate( isImmediate );
               // The command runs before the local name changes. If execute throws, this object
               // keeps the old name.
               command.execute( this.getSession() );
               // A governing repository records the pending rename job for globally managed users.
               boolean writeFederationLog = this.isGloballyManaged() && DfAdminUtils.isDocbaseGoverning( this.getObjectSession() );
               if( writeFederationLog ) {
                  StringBuffer qualification = new StringBuffer( 512 );
                  qualification.append( "dm_job_request where job_name='UserRename' and request_completed = false and any arguments_values='" );
                  qualification.append( oldUserName == null ? null : DfUtil.escapeQuotedString( oldUserName ) );
                  qualification.append( "' and any arguments_values='" );
                  qualification.append( newName == null ? null : DfUtil.escapeQuotedString( newName ) );
                  // Descending object id makes the qualification match the newest pending request
                  // for this old/new pair when several exist.
                  qualification.append( "' order by r_object_id desc" );
                  IDfId jobRequestId = this.getObjectSession().getIdByQualification( qualification.toString() );
                  // No log entry is written when no matching pending request is found. The rename
                  // itself has already been submitted at this point.
                  if( jobRequestId != null && !jobRequestId.isNull() ) {
                     DfAdminUtils.writeFederationLog( this.getObjectSession(), "UserRename", "dm_user", jobRequestId.getId() );
                  }
               }

               // A report-only run leaves the name unchanged, so the local attribute keeps the old
               // value. It is written through the internal setter rather than the public rename
               // path, so it cannot start a second rename.
               if( !reportOnly ) {
                  this.setStringInternal( "user_name", newName );
               }
            }
         }

         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_99, this, this, new Object[]{ newName, Conversions.booleanObject( isImmediate ), Conversions.booleanObject( unlockObjects ), Conversions.booleanObject( reportOnly ), params } );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_99, this, this, new Object[]{ newName, Conversions.booleanObject( isImmediate ), Conversions.booleanObject( unlockObjects ), Conversions.booleanObject( reportOnly ), params } );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * Sets the operating-system name and domain together, in that order of effect: domain first,
    * then name.
    */
   public void setUserOSName( String userOSName, String userOSDomain ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_100, this, this, userOSName, userOSDomain );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         // The domain is set before the name. If setting the domain throws, the OS name is left
         // unchanged.
         this.setUserOSDomain( userOSDomain );
         this.setUserOSName( userOSName );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_100, this, this, userOSName, userOSDomain );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_100, this, this, userOSName, userOSDomain );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }

   /**
    * Public entry point that traces the call and delegates to doSetUserState with no extra
    * arguments.
    */
   public void setUserState( int userState, boolean unlockObjects ) throws DfException {
      JoinPoint point = null;

      try {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_101, this, this, Conversions.intObject( userState ), Conversions.booleanObject( unlockObjects ) );
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( point );
         }

         this.doSetUserState( userState, unlockObjects, NO_ARGS );
         Object result = null;
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_101, this, this, Conversions.intObject( userState ), Conversions.booleanObject( unlockObjects ) );
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( result, point );
         }

      } catch( Throwable e ) {
         if( BaseTracingAspect.ajc$if_0() ) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if( point == null ) {
               point = Factory.makeJP( ajc$tjp_101, this, this, Conversions.intObject( userState ), Conversions.booleanObject( unlockObjects ) );
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( e, point );
         }

         throw e;
      }
   }
}

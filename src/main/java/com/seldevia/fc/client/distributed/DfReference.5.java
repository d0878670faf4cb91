package com.seldevia.fc.client.distributed;

import com.seldevia.fc.client.DfNameNotFoundException;
import com.seldevia.fc.client.DfObjectNotFoundException;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.IReferenceBinding;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IFolder;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfReference extends DfPersistentObject implements IReference {
  /**
   * Limit on how many references are followed when resolving a source object
   */
  static int MAX_DEREFERENCES;

  /**
   * Given an id, locate the session to the source docbase.
   * <p>
   * A null id falls back to the session of the docbase given by docbaseName.
   */
  private ISession getSourceSession(IDfId id, String docbaseName)
    throws DfException {
    ISession s;
    // Without an id the session comes from the stored docbase name.
    if (id.isNull())
    {
      s = getObjectSession().getRelatedSession(docbaseName);
    }
    else
    {
      s = getObjectSession().getRelatedSession(id);
    }
    return s;
  }

  /**
   * Get the target folder indicated by the local_folder_link
   */
  private IFolder getLocalFolder()
    throws DfException {
    String local = getLocalFolderLink();

    // An empty link means there is no local folder, so null is returned.
    if (local.length() == 0) {
      return null;
    }
    IFolder f = (IFolder)getObjectSession().getFolderBySpecification(local);

    return f;
  }

  /**
   * Figure out the current version and return it
   */
  private ISysObject selectCurrentVersionFromName(ISession s)
    throws DfException {
    String path = getReferenceByName();

    ISysObject so = null;
    try {
      // A leading "/" is taken as a folder path; anything else is matched against object_name.
      if (path.startsWith("/"))
      {
        so = (ISysObject)s.getObjectByPathEx(path, true);
      }
      else
      {
        // quotes are doubled so the name stays a single DQL string literal
        so = (ISysObject)s.getObjectByQualificationEx("dm_sysobject where object_name = '" + path.replace("'", "''") + "'", true);
      }
    }
    catch (DfObjectNotFoundException dfnfe)
    {
      // A not-found result becomes a path-specific error that names the source docbase.
      throw DfMissingSourceByPathException.newMissingSourceByPathException(path, s.getDocbaseName());
    }

    return so;
  }

  /**
   * Locate the source object indicated by the id or, lacking an id, by the name
   * @param bindCondition how the reference is bound to its source
   */
  private ISysObject getSourceObjectForCreate(BindingCondition bindCondition)
    throws DfException {
    int derefCount = 0;
    IDfId firstId = getReferenceById();
    ISession ss = getSourceSession(firstId, getReferenceDbName());
    // The type is checked from the id alone, before anything is fetched. A source located by name
    // is not checked here.
    if ((!firstId.isNull()) && (!TypeMechanics.getInstance(firstId).isSysObject()))
    {
      throw DfReferenceLinkException.newReferenceSourceNotSysobjectException(firstId, ss.getDocbaseName());
    }

    ISysObject so2;
    IDfId id2;
    if (firstId.isNull())
    {
      so2 = selectCurrentVersionFromName(ss);
      id2 = so2.getObjectId();
      // The id found by name is kept in firstId so that a later chain error names a real object.
      firstId = id2;
    }
    else
    {
      id2 = firstId;
      so2 = (ISysObject)fetchSourceObject(ss, id2);
    }

    if (bindCondition == BindingCondition.VERSION_LABEL)
    {
      so2 = fetchForVersionLabel(ss, so2);
    }

    // a source that is itself a reference is resolved through its own binding
    if (so2.isReference())
    {
      // The count is checked before the next reference is followed, so a MAX_DEREFERENCES of zero
      // or less rejects any source that is itself a reference.
      if (derefCount++ >= MAX_DEREFERENCES)
      {
        throw DfReferenceLinkException.newReferenceChainTooLongException(firstId);
      }

      IReference cr = ReferenceFinder.getForReferenceObjectId(id2, ss);
      IPersistentObject po = cr.dereferenceMirror(false);
      so2 = (ISysObject)po;
      id2 = so2.getObjectId();
      ss = so2.getObjectSession();
    }

    return so2;
  }

  /**
   * Search for the source object indicated by the id
   */
  private IPersistentObject fetchSourceObject(ISession s, IDfId id)
    throws DfException {
    try
    {
      IPersistentObject ipo = (IPersistentObject)s.getObject(id);
      return ipo;
    }
    catch (DfObjectNotFoundException dfnfe)
    {
      throw DfMissingSourceByIdException.newMissingSourceByIdException(id, s.getDocbaseName());
    }
  }

  /**
   * Find the version with target version label from the collection of objects related to the
   * given object
   */
  private ISysObject fetchForVersionLabel(IDfSession s, ISysObject relative)
    throws DfException {
    ISysObject target = relative;
    // The query runs only when the given version lacks the label; findString gives -1 when the
    // label is absent.
    if (relative.findString("r_version_label", getBindingLabel()) == -1)
    {
      StringBuffer sb = new StringBuffer();
      // "(all)" includes non-current versions, and the chronicle id keeps the search within the
      // same version tree.
      sb.append("dm_sysobject (all) where any r_version_label = '");
      sb.append(getBindingLabel().replace("'", "''"));

      sb.append("' and i_chronicle_id = '");
      sb.append(relative.getString("i_chronicle_id"));
      sb.append("'");

      target = (ISysObject)s.getObjectByQualification(sb.toString());
      // A missing labelled version is reported with the id and label rather than returned as null.
      if (target == null)
      {
        throw DfMissingSourceByIdException.newMissingSourceByIdAndVersionException(relative.getObjectId(), s.getDocbaseName(), getBindingLabel());
      }
    }
    return target;
  }

  /**
   * Given a binding, return the referenced object in the reference source docbase
   * @param getMasterBinding whether the master binding is used
   */
  public IPersistentObject dereferenceMirror(boolean getMasterBinding)
    throws DfException {
    IReferenceBinding rb = getReferenceBinding(getMasterBinding);

    return rb.fetch();
  }

  /**
   * Locate a compatible type for target server.
   */
  private ILiteType getCompatibleType(ISession ms, ILiteType st)
    throws DfException {
    // The original name is kept for the error message, because st is moved up the hierarchy. When
    // st is null the loop is skipped and the error names "null".
    String requiredTypeName = st == null ? "null" : st.getName();

    // The walk goes from the most specific type upward and returns the first type that exists on
    // the target and matches.
    while (st != null)
    {
      ILiteType mt = typeExists(ms, st);
      if ((mt != null) && (typesMatch(st, mt)))
      {
        return mt;
      }
      st = st.getSuperType();
    }
    throw DfReferenceLinkException.newSourceTypeUnavailableException(requiredTypeName);
  }

  private ILiteType typeExists(ISession ms, ILiteType st)
    throws DfException {
    ILiteType mt;
    try
    {
      mt = ms.getLiteType(st.getName());
    }
    catch (DfNameNotFoundException dnnfe)
    {
      // An unknown type name yields null, so the caller moves on to the supertype instead of
      // failing.
      mt = null;
    }
    return mt;
  }
}

package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** 
 Provides a list of distinct labels within a version tree. 
 Because labels are actually associated with an object, some labels
 within this list belong to an individual object in a set.
 @see IDfVersionLabels
*/ 
public class DfVersionTreeLabels extends DfObject implements IDfVersionTreeLabels
{
    //private variables   
    private IDfSession session;
    // chronicleId of Object
    private String chronicleId;
    // Associationlist to hold the objectids and the labels of each object
    private DfObjIdLabelsAssociation objectIdLabels;
    // Associationlist to hold the labels and the associated objectid
    private Hashtable labelObjId;
    // Vector to hold the version labels in sorted order
    private Vector versionLabels;
    private Vector dfVersionLabelsObjectList;
    private boolean m_isValid;

    /**
     Gets the number of labels in the version tree, with the 
     ability to sort symbolic labels before implicit labels.
    @param includeImplicit true means the version tree 
        labels include the implicit labels of each object. 
    @param symbolicFirst true means symbolic labels are placed
        before implicit labels; false means implicit labels
        are placed before symbolic labels.
    @exception DfException The method encountered a system error.
    @return The number of labels in the version tree.
    */

    public int getVersionLabelCount(boolean includeImplicit, boolean symbolicFirst)
    throws DfException
    {

       // Each call rebuilds versionLabels from scratch, so the label order returned by
       // getVersionLabel follows the flags of the most recent call here.
       getFromServer();
       Vector symbolicLabels = new Vector();
       Vector implicitLabels = new Vector();
       versionLabels = new Vector();

        for(Enumeration e=objectIdLabels.getObjectIdList();e.hasMoreElements();)
        {
           String objId = (String)e.nextElement();
           //get any r_version_labels from object
           updateIntCacheIfObjModified(new DfId(objId));    
           //get the labels from the association object
           Vector labelsList = objectIdLabels.getValue(objId);
           
           for (int i=0;i<labelsList.size();i++)
           {
             // Index 0 is treated as the implicit label, which relies on the order of labels in
             // the association list.
             if (i==0)
             {
                // add the implicit labels to the implicit labels list
                implicitLabels.addElement(labelsList.elementAt(i));
             } 
             else
             {
                // add the symbolic labels to the symbolic labels list
                symbolicLabels.addElement(labelsList.elementAt(i));
             }   
                          
           }
        } 
        
        // sort the symbolic labels in ascending order
        sortLabels(symbolicLabels,true);
        // if implicit labels are requested - add the implicit lables
        if (includeImplicit)
        {
           // sort the implicit labels in descending order
           sortLabels(implicitLabels,false);
           if(symbolicFirst)
           {
              // add the symbolic labels first
              for(Enumeration en=symbolicLabels.elements();en.hasMoreElements();)
              {
                 String impLabel = (String)en.nextElement();
                 versionLabels.addElement(impLabel);  
              }   
              // add the implicit labels next
              for(Enumeration en=implicitLabels.elements();en.hasMoreElements();)
              {
                 String symLabel = (String)en.nextElement();
                 versionLabels.addElement(symLabel);
              }               
           }
           else
           {
              // add the implicit labels first  
              for(Enumeration en=implicitLabels.elements();en.hasMoreElements();)
              {
                 String impLabel = (String)en.nextElement();
                 versionLabels.addElement(impLabel);  
              }   
              // add the symbolic labels next
              for(Enumeration en=symbolicLabels.elements();en.hasMoreElements();)
              {
                 String symLabel = (String)en.nextElement();
                 versionLabels.addElement(symLabel);
              }              
           }
        }
        else
        // if simbolic labels only required, copy the symbolic labels vector to the versionlabels vector
        {
           for(Enumeration en=symbolicLabels.elements();en.hasMoreElements();)
           {
              String symLabel = (String)en.nextElement();
              versionLabels.addElement(symLabel);
           }
        }
        return versionLabels.size();
    }
         


    /** 
     Gets a version label in the tree. If no label list has been built yet,
     symbolic labels are sorted before implicit labels.
    @param index The 0-based index of the label.
    @exception DfException The method encountered a system error.
    @return The label, or null if the index is out of range.
    */
    public String getVersionLabel(int index)
    throws DfException
    {
       String label = null;
        getFromServer();
       // The list is built with implicit labels and symbolic-first ordering only when no earlier
       // call has built it; otherwise the order from the previous getVersionLabelCount call is
       // kept.
       if (versionLabels == null)
       {
          getVersionLabelCount(true,true); 
       }
        if ((index<versionLabels.size()) &&(index>=0))
          label = (String)versionLabels.elementAt(index);
        return label;
    }

    /** 
     Gets the number of versions in the version tree.
    @exception DfException The method encountered a system error.
    @return The number of versions in the version tree.
    */
    public int getVersionCount() throws DfException
    {
       getFromServer();
       dfVersionLabelsObjectList  = new Vector();
       Vector implicitLabels = new Vector();
        
        for(Enumeration e=objectIdLabels.getObjectIdList();e.hasMoreElements();)
        {
           DfVersionLabels dfVersionLabelsObject;
           String objId = (String)e.nextElement();
           //get any r_version_labels from object
           updateIntCacheIfObjModified(new DfId(objId));
           //get the labels from the association object 
           Vector labelsList = objectIdLabels.getValue(objId);        
           Vector tempVector = new Vector();
           
           boolean foundCurrent = false;
           // Starting at 1 skips the implicit label, so only symbolic labels are checked for
           // CURRENT and re-sorted.
           for (int j=1;j<labelsList.size();j++)
           {
              String jStr = (String)labelsList.elementAt(j);               
              tempVector.addElement(jStr);              
              if (jStr.compareTo("CURRENT")==0)
              {
                foundCurrent = true;
              } 

           }
           // Only objects without CURRENT are queued to be ordered by their implicit label;
           // objects with CURRENT are added directly in the loop below.
           if (!foundCurrent)
           {
               implicitLabels.addElement(labelsList.elementAt(0));   
           }   
           sortLabels(tempVector,true);
           int k=1;
           for (Enumeration en=tempVector.elements();en.hasMoreElements();)
           {
              String jStr = (String)en.nextElement();               
              // The sorted symbolic labels are written back from position 1 onward, so the
              // implicit label stays at position 0. For example, [1.2, beta, CURRENT, alpha]
              // becomes [1.2, alpha, beta, CURRENT].
              labelsList.setElementAt(jStr,k++);
           }  
           objectIdLabels.updateValue(objId,labelsList);
           // add objects carrying the CURRENT label first
           if (foundCurrent)
           {
              dfVersionLabelsObject = new DfVersionLabels(new DfId(objId),labelsList);
              dfVersionLabelsObjectList.addElement(dfVersionLabelsObject);
           }                              
        }
        sortLabels(implicitLabels,false);
        for(Enumeration en=implicitLabels.elements();en.hasMoreElements();)
        {
          String impLabel = (String)en.nextElement();
          // The object is looked up by its implicit label through labelObjId, so the same label on
          // two objects would resolve to only one of them.
          IDfId objectId = getObjectIdFromVersionLabel(impLabel);
          Vector labList = objectIdLabels.getValue(objectId.toString());
          DfVersionLabels dfVersionLabelsObject = new DfVersionLabels(objectId,labList);
          dfVersionLabelsObjectList.addElement(dfVersionLabelsObject);
        }
        return dfVersionLabelsObjectList.size();
    }

    /** 
     Gets the labels of an object at the specified position in the version tree.
     The object carrying the CURRENT label comes first, followed by the other
     objects in descending order of their implicit labels.
    @param index The 0-based index of the object in the version tree.
    @exception DfException The method encountered a system error.
    @return The labels of the specified object.
    */
    public IDfVersionLabels getVersion(int index)
    throws DfException
    {
       getFromServer();
       // The list is built on first use and again after invalidate(); otherwise it stays as
       // built until getVersionCount is called again.
       if (dfVersionLabelsObjectList == null)
          getVersionCount();
       // Unlike getVersionLabel, this does not check the range, so an index outside 0 to count-1
       // throws ArrayIndexOutOfBoundsException from Vector.
       DfVersionLabels versionLabelObject = (DfVersionLabels)dfVersionLabelsObjectList.elementAt(index);
       return versionLabelObject;
    }

    /** 
     Gets the objectid of the object associated with by the version label.
    @param label An existing version tree label.
    @return The IDfId of the object, or null if the label is unknown.
    */
    public IDfId getObjectIdFromVersionLabel(String label)
    {
       try
       {
           // A server error is ignored here, so the result is null when nothing has been loaded.
           getFromServer();
       }   
       catch (DfException e)
       {
       }
       // check if the label is in the list
       DfId id = null;
       if (labelObjId.containsKey(label))
       {
          String objectId = (String)labelObjId.get(label);
          id = new DfId(objectId);
       }
       return id;
    }

    /** 
     Clears the cached labels so that they are read again from the server on next access.
    @exception DfException The method encountered a system error.
    */
    public void invalidate()
    throws DfException
    {
       if(!objectIdLabels.isEmpty())
       {
          objectIdLabels.clear();
       }
       if(!labelObjId.isEmpty())
       {
          labelObjId.clear();
       }
        // Clearing the flag makes the next access query the server again; versionLabels and
        // dfVersionLabelsObjectList are cleared so they are rebuilt on next use.
        versionLabels=null;
        dfVersionLabelsObjectList=null;
        m_isValid=false;
    }

    /** 
     Gets the chronicle_id attribute of the version tree.
    @return The chronicle_id attribute.
    */
    public IDfId getChronicleId()
    {
       DfId id =  new DfId(chronicleId);
       return id;
    }   

    /*
     Creates a version tree labels object. This is an internal method.
     @param session The current session.
     @param chronicleId The chronicle_id attribute of an item in the version tree.
    */
    public DfVersionTreeLabels(IDfSession session,IDfId chronicleId)
    {
       m_isValid = false;
       this.session = session;
       // The id is kept as a string because it is inserted into the DQL text and used to resolve
       // the docbase.
       this.chronicleId = chronicleId.toString();
       objectIdLabels= new DfObjIdLabelsAssociation();
       labelObjId=new Hashtable();
       m_isValid = false;
    }   
    
    
     // protected method to refresh the cached labels of an object that was modified locally
    protected void updateIntCacheIfObjModified(IDfId objId) throws DfException
    {
        // Objects with unsaved local changes override the cached labels with their in-memory
        // r_version_label values, so the lists reflect edits that have not been saved yet.
        IDfSysObject object=(IDfSysObject)session.getObject(objId);
        if (object.isDirty())
        {
           int count = object.getValueCount("r_version_label");
           Vector newLabels = new Vector();
           for (int i=0;i<=count-1;i++)
           {
              String label = object.getRepeatingString("r_version_label",i);
              newLabels.addElement(label);
           }   
           // update the labels value for a particular object
           objectIdLabels.updateValue(objId.toString(),newLabels);
        }

    }

    // private method sort labels in ascending or descending order 
   private void sortLabels(Vector labels,boolean ascending)
   {

        // This is a simple exchange sort with O(n²) comparisons. The comparison ignores case
        // because both strings are upper-cased, and each string's original case is preserved when
        // it is stored.
        for (int index=0;index<labels.size();index++)
        {
           for(int traversing=index+1;traversing<labels.size();traversing++)
           {
               String indexStr =(String)labels.elementAt(index);
               String indexUpperCase = indexStr.toUpperCase();
               String travStr =(String)labels.elementAt(traversing);
               String travUpperCase = travStr.toUpperCase();
               if (ascending)
               {
                  if (indexUpperCase.compareTo(travUpperCase)>0)
                  {
                     labels.setElementAt(travStr,index);
                     labels.setElementAt(indexStr,traversing);
                  }  
               }     
               else
               {
                  if (compareLabels(indexUpperCase,travUpperCase)<0)
                  {
                     labels.setElementAt(travStr,index);
                     labels.setElementAt(indexStr,traversing);
                  }  
               }     
           }
        }

   }


    // private method to compare labels, ordering dotted numeric parts by number
    private int compareLabels(String a, String b)
    {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i=0;i<pa.length && i<pb.length;i++)
        {
            if (!pa[i].matches("\\d+") || !pb[i].matches("\\d+"))
                return a.compareTo(b);
            if (pa[i].length() != pb[i].length())
                return pa[i].length() - pb[i].length();
            int c = pa[i].compareTo(pb[i]);
            if (c != 0)
                return c;
        }
        if (pa.length != pb.length)
            return pa.length - pb.length;
        return a.compareTo(b);
    }

    // private method to get the labels and objectid's in the version tree from server
    private void getFromServer() throws DfException
    {
        if(!m_isValid)
        {
            // Labels left by a read that failed part way are dropped, so this read starts empty.
            invalidate();
            IDfCollection collection=null;

            try
            {
                String myDb=session.getDocbaseName();
                String treeDb=session.getClient().getDocbaseNameFromId(new DfId(chronicleId));
                ISession apiSession=null;
                // A second session is used only when both docbase names are known and differ; if
                // either name is null, the query runs on the current session.
                if ((myDb != null) && (treeDb != null) && (myDb.compareTo(treeDb)!=0))
                {
                   // try to get a session to the other docbase
                   apiSession = ((ISession)session).getRelatedSession(new DfId(chronicleId));
                } 

                
                // run a query on the server to obtain the labels and the associated objectids
                DfQuery query=new DfQuery();
                // Ordering by i_position descending returns labels in their stored order, so
                // element 0 of each object's list is the implicit version number and the rest are
                // symbolic labels; the loops that split on index 0 depend on this.
                query.setDQL("select r_object_id,r_version_label,i_position from dm_sysobject(all) where i_chronicle_id_i=ID('"
                        + chronicleId + "') order by r_object_id, i_position desc");
                 if (apiSession == null)
                 {
                   // Both branches run the same query with the same query type; only the session
                   // differs.
                   collection=query.execute(session,1003);
                 }
                 else
                 {
                   collection=query.execute(apiSession,1003);
                 }
                while(collection.next())
                {
                    String id=collection.getString(DfDocbaseConstants.R_OBJECT_ID);
                    int count = collection.getValueCount(DfDocbaseConstants.R_VERSION_LABEL);
                    for (int i=0;i<count;i++)
                    {
                       String label = collection.getRepeatingString(DfDocbaseConstants.R_VERSION_LABEL,i);
                       objectIdLabels.insertValue(id,label); 
                       // A label that appears on more than one object maps to whichever object the
                       // query returns last, because later puts overwrite earlier ones.
                       labelObjId.put(label,id);
                    
                    }
                }
                // The flag is set only once every row is read, so a query that throws is run
                // again on the next call.
                m_isValid=true;

            }  
            finally
            {
                // The collection is closed even when reading a row fails.
                if(collection!=null)
                {
                    collection.close();
                } 
            }
         }      
    }

}

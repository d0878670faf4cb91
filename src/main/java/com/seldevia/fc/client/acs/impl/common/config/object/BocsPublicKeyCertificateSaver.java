package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.privilege.internal.IPublicKeyCertificate;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/** Helper class for saving the BOCS public-key certificate.
 */
class BocsPublicKeyCertificateSaver
{
   public BocsPublicKeyCertificateSaver(String objectName) {
      m_objectName = objectName;
   }

   /** rename BOCS public-key certificate.
    * @param objectName - new object_name of BOCS certificate.
    */
   void renameIfRequired(IDfSession session, String objectName) throws DfException {
      // only a non-empty name renames an existing certificate.
      if (objectName != null && objectName.length() > 0) {
         // The lookup uses the name held before this call, so the certificate found is the one
         // saved under the old name.
         IPublicKeyCertificate publicKeyCertificate = get(session);
         if (publicKeyCertificate != null) {
            publicKeyCertificate.setObjectName(objectName);
            publicKeyCertificate.save();
         }
      }
      // The name is stored even when null or empty, so a later save() then throws and get()
      // returns null.
      m_objectName = objectName;
   }

   /** change configuration value for certificate data and save the object.
    * @param certificateData - public key certificate value.
    */
   void save(IDfSession session, String certificateData) throws DfException {
      // An empty name would create an unnamed certificate that fetch() can never find again.
      if (m_objectName == null || m_objectName.length() == 0)
         throw new DfAcsConfigException("DFC_ACS_EMPTY_CERTIFICATE_NAME");

      BocsPublicKeyCertificateSaver.saveImpl(session, m_objectName, certificateData);
   }

   /** retrieve existing certificate object from repository.
    * @return null if there is no public key certificate yet.
    */
   IPublicKeyCertificate get(IDfSession session) throws DfException {
      IPublicKeyCertificate ret = null;
      if (m_objectName != null && m_objectName.length() != 0)
         ret = BocsPublicKeyCertificateSaver.fetch(session, m_objectName);
      return ret;
   }

   /** look up the BOCS certificate with the given name in the keys folder.
    * @return null if no such certificate exists.
    */
   private static IPublicKeyCertificate fetch(IDfSession session, String objectName)
                                                                 throws DfException {
      IPublicKeyCertificate ret = null;
      // Single quotes in the name are doubled so it stays inside the DQL string literal; QUERY_STR
      // already supplies the opening quote, this line the closing one.
      String queryStr = QUERY_STR + objectName.replace("'", "''") + "' order by 1";

      IDfQuery query = new DfQuery();
      query.setDQL(queryStr);

      IDfCollection collection = null;
      try {
         collection = query.execute(session, IDfQuery.DF_READ_QUERY);
         // Only the first row is used; if several certificates share the name, "order by 1" picks
         // the lowest object id.
         if (collection.next()) {
            IDfId publicKeyCertificateId =
                  collection.getId(DfDocbaseConstants.R_OBJECT_ID);
            ret = (IPublicKeyCertificate)session.getObject(
                                                  publicKeyCertificateId);
         }
      } finally {
         if (collection != null)
            collection.close();
      }

      return ret;
   }

   private static void saveImpl(IDfSession session,
                                String objectName,
                                String certificateData) throws DfException {
      IPublicKeyCertificate publicKeyCertificate = fetch(session, objectName);
      // A certificate is created only when none with this name exists in the keys folder;
      // otherwise the existing one gets the new value.
      if (publicKeyCertificate == null) {
         publicKeyCertificate = (IPublicKeyCertificate)session.newObject(TYPE_NAME);
         publicKeyCertificate.setObjectName(objectName);
         // The new object is linked to the folder the query searches, so the next fetch finds it.
         publicKeyCertificate.link(FOLDER_PATH);
      }
      publicKeyCertificate.setCertificateValue(certificateData);
      publicKeyCertificate.save();
   }

   private static final String TYPE_NAME
         = "dm_public_key_certificate";

   private static final String FOLDER_PATH
         = "/System/Cryptographic/Keys";

   /**
    * The query ends with an open quote; the caller appends the escaped name and the closing quote.
    */
   private static final String QUERY_STR
         = "select " + DfDocbaseConstants.R_OBJECT_ID
            + " from " + TYPE_NAME 
               + " where folder('" + FOLDER_PATH
                  + "') and key_type = " + IPublicKeyCertificate.KEY_TYPE_BOCS
                     + " and object_name = '";

   private String m_objectName;
}

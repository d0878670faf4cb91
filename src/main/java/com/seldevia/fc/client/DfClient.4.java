package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IClientInternal;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.client.impl.crypto.CryptoUtils;
import com.seldevia.fc.client.impl.session.tokendiagnostics.ApplicationToken;
import com.seldevia.fc.client.impl.session.tokendiagnostics.LoginTicket;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import java.util.Map;

@Visibility(visibility = VisibilityType.PUBLIC)
public class DfClient
    implements IDfClient, IClientInternal
{

    private static final class ClientImpl
        implements IDfClient, IClientInternal
    {

        public String getDocbaseNameFromDocbaseId(long docbaseId)
            throws DfException
        {
            IDfDocbrokerClient dbc = getDocbrokerClient();
            String docbaseName = dbc.getDocbaseNameFromDocbaseId(docbaseId);
            // A null name from the docbroker means the id is unknown. It becomes an exception so
            // callers never receive null.
            if (docbaseName == null)
                throw DfException.newBadDocbaseScopeIdException(docbaseId);
            else
                return docbaseName;
        }

        public IDfService newService(String serviceName, IDfSessionManager sMgr)
            throws DfServiceException
        {
            try
            {
                ModuleManager mm = ModuleManager.getInstance();
                return mm.newService(serviceName, sMgr);
            }
            catch(DfException e)
            {
                // Only DfServiceException leaves this method; any DfException from module lookup
                // or creation is wrapped.
                throw DfServiceException.convertToServiceException(e);
            }
        }

        public IDfModule newModule(String hostingDocbaseName, String moduleName, IDfSessionManager sMgr)
            throws DfServiceException
        {
            try
            {
                ModuleManager mm = ModuleManager.getInstance();
                // ModuleManager takes the hosting docbase name last, unlike this method's own
                // parameter order.
                return mm.newModule(moduleName, sMgr, hostingDocbaseName);
            }
            catch(DfException e)
            {
                // Wrapped the same way as in newService, so callers handle only
                // DfServiceException.
                throw DfServiceException.convertToServiceException(e);
            }
        }

        public IDfDbor getDbor()
        {
            return m_dbor;
        }

        public void initCrypto(String localKeyFileNameFullPath)
            throws DfException
        {
            CryptoUtils.getInstance().initCrypto(localKeyFileNameFullPath);
        }

        /**
         * Unlike initCrypto, this variant also takes a password, which is masked from traces.
         */
        @MaskedParamMethod
        public void initCryptoEx(String localKeyFileNameFullPath, @Mask String password)
            throws DfException
        {
            CryptoUtils.getInstance().initCryptoEx(localKeyFileNameFullPath, password);
        }

        public String getApplicationTokenDiagnostics(String token)
            throws DfException
        {
            ApplicationToken appToken = ApplicationToken.makeFromEncodedForm(token);
            return appToken.toString();
        }

        public String getLoginTicketDiagnostics(String ticket)
            throws DfException
        {
            LoginTicket loginTicket = LoginTicket.makeFromEncodedForm(ticket);
            return loginTicket.toString();
        }

        @MaskedParamMethod
        public String encryptPassword(@Mask String passwordText)
            throws DfException
        {
            return CryptoUtils.getInstance().encryptPassword(passwordText);
        }

        @MaskedParamMethod
        public String encryptText(@Mask String text, @Mask String aesKeyBase64)
            throws DfException
        {
            return CryptoUtils.getInstance().encryptText(text, aesKeyBase64);
        }

        @Mask
        public String decryptText(String encryptedText, @Mask String aesKeyBase64)
            throws DfException
        {
            return CryptoUtils.getInstance().decryptText(encryptedText, aesKeyBase64);
        }

        // Returns the context for the id, creating an empty one on first request
        public synchronized IDfProperties getContext(String id)
        {
            // Synchronized so that two threads asking for a new id cannot each create and store
            // their own context. Every later call returns the same shared instance, so changes
            // made by one caller are seen by all others.
            DfProperties props = m_knownContexts.get(id);
            if(props == null)
            {
                props = new DfProperties();
                m_knownContexts.put(id, props);
            }
            return props;
        }

        private Map<String, DfProperties> m_knownContexts;
        private IDfDbor m_dbor;
    }
}

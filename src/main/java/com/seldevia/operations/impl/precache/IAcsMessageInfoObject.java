package com.seldevia.operations.impl.precache;

import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageDestination;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import java.util.List;

/**
 * What a caching message is made from: an object, the ACS requests for its content and the
 * servers the message goes to.
 */
public interface IAcsMessageInfoObject
{
    IDfId getObjectId() throws DfException;

    IDfAcsRequest[] getAcsRequests() throws DfException;

    List<IAcsDmsMessageDestination> getDestinations() throws DfException;
}

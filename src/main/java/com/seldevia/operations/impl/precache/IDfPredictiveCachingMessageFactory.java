package com.seldevia.operations.impl.precache;

import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.common.DfException;
import java.util.List;

/**
 * Makes the predictive caching messages for an object.
 */
public interface IDfPredictiveCachingMessageFactory
{
    List<IAcsDmsMessage> getMessages(IAcsMessageInfoObject messageInfoObject) throws DfException;
}

package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.common.DfException;

@IntrinsicObject
public class DfPolicy extends DfSysObject
  implements IPolicy
{
  // Read-only handler resolving the previous state at the given index of the policy.
  private static class PreviousStateHandler extends DfReadOnlyAttributeHandler
  {
    private PreviousStateHandler()
    {
    }

    public String get(IDfTypedObject object, String attrName, int index)
      throws DfException
    {
      // The cast means these handlers work only on DfPolicy objects; any other IDfTypedObject
      // throws ClassCastException.
      DfPolicy policy = (DfPolicy)object;
      return DfPolicy.access$200(policy, index);
    }
  }

  // Read-only handler exposing the numeric state type at the given index as a string.
  private static class StateTypeHandler extends DfReadOnlyAttributeHandler
  {
    /**
     * A private constructor means only DfPolicy can create this handler.
     */
    private StateTypeHandler()
    {
    }

    public String get(IDfTypedObject object, String attrName, int index)
      throws DfException
    {
      DfPolicy policy = (DfPolicy)object;
      // The get signature returns a String, so the state type value goes through
      // DataConverter.convertToString.
      return DataConverter.convertToString(DfPolicy.access$100(policy, index));
    }
  }

  // Read-only handler returning the included type of the policy, independent of the index.
  private static class IncludedTypeHandler extends DfReadOnlyAttributeHandler
  {
    public String get(IDfTypedObject object, String attrName, int index)
      throws DfException
    {
      DfPolicy policy = (DfPolicy)object;
      // The index is ignored, so every position of the attribute returns the same value.
      return DfPolicy.access$000(policy);
    }
  }
}

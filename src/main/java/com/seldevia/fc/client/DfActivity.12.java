package com.seldevia.fc.client;

import com.seldevia.fc.bpm.DfOrPredicateAspect;
import com.seldevia.fc.bpm.IDfCompositePredicate;
import com.seldevia.fc.bpm.IDfTransitionCondition;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.NullTypedDataIterator;
import com.seldevia.fc.client.internal.IPersistentObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfList;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfActivity extends DfSysObject
  implements IDfActivity
{
  private IDfList removedTimerActionIds;

  public int getPostTimerCount()
    throws DfException
  {
    // Servers older than 5.3 get error 519 instead of a count.
    if (!DfUtil.isServerVersion53rHigher(getSession())) {
      throw new DfException(519, "getPostTimerCount", "5.3", null);
    }

    return getValueCount("post_timer_action");
  }

  private void saveTimerActionObject()
    throws DfException
  {
    // On servers older than 5.3 this does nothing rather than throw, unlike getPostTimerCount.
    if (DfUtil.isServerVersion53rHigher(getSession()))
    {
      saveInternalObjects("pre_timer_action");
      saveInternalObjects("post_timer_action");
    }
  }

  private void removeOldTimerActionObject()
    throws DfException
  {
    if (DfUtil.isServerVersion53rHigher(getSession()))
      removeInternalObjects(this.removedTimerActionIds);
  }

  public IDfCollection getPackagesMetaData()
    throws DfException
  {
    // The OUTPUT port is preferred. The INPUT port is the fallback when no OUTPUT port exists.
    int port_pos = findString("r_port_type", "OUTPUT");
    if (port_pos < 0)
      port_pos = findString("r_port_type", "INPUT");
    if ((port_pos < 0) || (getPackageName(port_pos).equals("")))
    {
      // No packages: return an empty collection with the same columns as the query
      ILiteType type = new LiteType();
      type.addAttr(new Attribute(0, "r_package_name", false, 2, 0));

      type.addAttr(new Attribute(0, "r_package_type", false, 2, 0));

      type.addAttr(new Attribute(0, "r_package_label", false, 2, 0));

      type.addAttr(new Attribute(0, "r_package_flag", false, 1, 0));

      return TypedDataCollection.newInstance(new NullTypedDataIterator(type), getObjectSession());
    }

    String port_name = getPortName(port_pos);
    StringBuilder query_str = new StringBuilder("select r_package_name, r_package_type, r_package_label, r_package_flag from dm_activity ");

    query_str.append("where r_object_id = '").append(getObjectId().getId()).append("' ");

    // The port name is escaped because it is placed inside a quoted DQL literal.
    query_str.append("and r_port_name = '").append(DfUtil.escapeQuotedString(port_name)).append("' ");

    // Rows come back in descending i_position order.
    query_str.append("order by i_position desc enable (row_based)");

    IDfQuery query = new DfQuery();
    query.setDQL(query_str.toString());
    return query.execute(getObjectSession(), 0);
  }

  /**
   * A negative result means no condition with that name exists.
   */
  public int getPerfCondIndex(String condName) throws DfException {
    return getExtendedData().findString("ExtPerformerConditionName", condName);
  }

  private void addPredicateRouteCase(String routeCaseIdentifier, IDfPredicate predicate, IDfList outputPorts)
    throws DfException
  {
    if (!DfUtil.isServerVersion53rHigher(getSession())) {
      throw new DfException(519, "addPredicateRouteCase", "5.3", null);
    }

    if (routeCaseIdentifier == null) {
      throw new NullPointerException("routeCaseIdentifier");
    }
    if (outputPorts == null) {
      throw new NullPointerException("outputPorts");
    }
    // An exceptional route case needs at least one r_condition_name value already present, and it
    // may have a null predicate.
    if (isExceptionalRouteCase(routeCaseIdentifier)) {
      if (0 == getValueCount("r_condition_name")) {
        throw new IllegalStateException("exceptional route case cannot be the first route case added");
      }
    }
    else {
      if (isNullPredicate(predicate)) {
        throw new IllegalArgumentException("predicate is null for non-exceptional route case");
      }
      if (!(predicate instanceof IDfPersistentObject)) {
        throw new IllegalArgumentException("predicate must be a persistent object");
      }
    }

    // Once the extended data holds any ExtRouteCaseId value, predicate route cases are refused, so
    // the two styles never share one activity.
    if (getExtendedData().getValueCount("ExtRouteCaseId") > 0)
    {
      throw new IllegalStateException("predicate route cases cannot be mixed with pre-5.3 route cases in the same activity");
    }
    // Exceptional identifiers are stored upper-cased. Other identifiers keep their case.
    if (isExceptionalRouteCase(routeCaseIdentifier))
    {
      routeCaseIdentifier = routeCaseIdentifier.toUpperCase();
    }

    // Each output port adds one value to each of three repeating attributes. Index i in
    // r_condition_name, r_condition_port and r_predicate_id describes the same route, so all three
    // must grow together. An empty port list adds nothing.
    for (int i = 0; i < outputPorts.getCount(); i++) {
      appendStringInternal("r_condition_name", routeCaseIdentifier);
      appendStringInternal("r_condition_port", outputPorts.getString(i));
      if (isNullPredicate(predicate))
        appendIdInternal("r_predicate_id", DfId.DF_NULLID);
      else
        appendIdInternal("r_predicate_id", ((IDfPersistentObject)predicate).getObjectId());
    }
  }

  private IDfCompositePredicate newCompositePredicate() throws DfException {
    return (IDfCompositePredicate)getSession().newObject("dmc_composite_predicate");
  }

  /**
   * Only the first element is inspected. An empty list counts as not a list of lists.
   */
  private boolean isListOfLists(IDfList list) throws DfException {
    boolean isListOfLists = false;
    if (list.getCount() > 0) {
      Object listOfConditionsPredicate = list.get(0);
      isListOfLists = listOfConditionsPredicate instanceof IDfList;
    }
    return isListOfLists;
  }

  /**
   * Every element must be a valid IDfTransitionCondition. The first bad element aborts the call
   * with IllegalArgumentException.
   */
  private IDfCompositePredicate newAndCompositePredicate(IDfList conditions) throws DfException {
    IDfCompositePredicate listOfConditionsPredicate = newCompositePredicate();

    for (int i = 0; i < conditions.getCount(); i++) {
      if (!(conditions.get(i) instanceof IDfTransitionCondition)) {
        throw new IllegalArgumentException("a list does not contain transition conditions when it should");
      }

      IDfTransitionCondition condition = (IDfTransitionCondition)conditions.get(i);
      if (!condition.isValid()) {
        throw new IllegalArgumentException("a transition condition is not valid");
      }
      listOfConditionsPredicate.addPredicate(newConditionPredicate((IDfTransitionCondition)conditions.get(i)));
    }

    return listOfConditionsPredicate;
  }

  /**
   * This builds an OR of AND groups, and every element must itself be an IDfList of conditions.
   */
  private IDfCompositePredicate newOrCompositePredicate(IDfList conditions) throws DfException {
    IDfCompositePredicate listOfListsOfConditionsPredicate = newCompositePredicate();

    // attachAspect returns the object to use from here on, so the reference is replaced and later
    // predicates go onto the object that carries the OR aspect.
    listOfListsOfConditionsPredicate = (IDfCompositePredicate)((IPersistentObjectInternal)listOfListsOfConditionsPredicate).attachAspect(DfOrPredicateAspect.class.getName());

    for (int i = 0; i < conditions.getCount(); i++) {
      if (!(conditions.get(i) instanceof IDfList)) {
        throw new IllegalArgumentException("a list does not contain IDfList instances when it should");
      }

      IDfPredicate listOfConditionsPredicate = newAndCompositePredicate(conditions.getList(i));
      listOfListsOfConditionsPredicate.addPredicate(listOfConditionsPredicate);
    }

    return listOfListsOfConditionsPredicate;
  }
}

package com.seldevia.fc.client;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.IDfList;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfActivity extends DfSysObject implements IDfActivity
{
    private IDfList removedPredicateIds;
    private IDfList removedTimerActionIds;

    /**
     * The names below are plain string literals for attributes and types, so a misspelt name
     * compiles without error and shows up only when the name is used.
     */
    private static final String R_CONDITION_NAME = "r_condition_name";
    private static final String R_CONDITION_PORT = "r_condition_port";
    private static final String R_PREDICATE_ID = "r_predicate_id";
    private static final String COMPOSITE_PREDICATE_DOCBASE_TYPE = "dmc_composite_predicate";
    private static final String TRANSITION_CONDITION_DOCBASE_TYPE = "dmc_transition_condition";
    private static final int PACKAGE_FLAG_DEFAULT = 1;
    private static final String STRING_NO_VALUE = "";

    private static final String R_PERFORMER_CONDITION_NAME = "r_performer_cond_name";
    private static final String R_PERFORMER_CONDITION_USER = "r_performer_cond_user";
    @SuppressWarnings("UnusedDeclaration")
    private static final String R_PERFORMER_CONDITION_ID = "r_performer_cond_id";

    private static final String PRE_TIMER_NAME = "pre_timer_name";
    private static final String PRE_TIMER_INCREMENT = "pre_timer_increment";
    private static final String PRE_TIMER_ACTION = "pre_timer_action";

    private static final String POST_TIMER_NAME = "post_timer_name";
    private static final String POST_TIMER_INCREMENT = "post_timer_increment";
    private static final String POST_TIMER_ACTION = "post_timer_action";

    private static final String R_PORT_NAME = "r_port_name";
    private static final String R_PORT_TYPE = "r_port_type";

    private static final String R_PACKAGE_NAME = "r_package_name";
    private static final String R_PACKAGE_TYPE = "r_package_type";
    private static final String R_PACKAGE_OPRTN = "r_package_oprtn";
    private static final String R_PACKAGE_ID = "r_package_id";
    @SuppressWarnings("UnusedDeclaration")
    private static final String R_PACKAGE_LABEL = "r_package_label";
    private static final String R_PACKAGE_FLAG = "r_package_flag";
    private static final String R_PACKAGE_REPORT_FLAG = "r_package_report_flag";

    private static final String FORM_ID = "form_id";
    private static final String EXEC_RETRY_MAX = "exec_retry_max";
    private static final String EXEC_RETRY_INTERVAL = "exec_retry_interval";
    private static final String EXEC_SUBTYPE = "exec_subtype";
    private static final String EXCEPTIONAL = "EXCEPTIONAL";

    /**
     * These public keys are compile-time constants, so Java copies their values into every class
     * that reads them. A changed value reaches those classes only after they are recompiled.
     */
    public static final String _extRouteCaseId = "ExtRouteCaseId";
    public static final String _extRouteCondition = "ExtRouteCondition";
    public static final String _extRouteChanged = "ExtRouteChanged";
    /**
     * Holds the same text as EXCEPTIONAL but is a separate constant, so editing one leaves the
     * other unchanged.
     */
    private static final String _exceptionalRoute = "EXCEPTIONAL";
    public static final String _extPerformerConditionName = "ExtPerformerConditionName";
    public static final String _extPerformerCondition = "ExtPerformerCondition";
    public static final String _extPerformerConditionChanged = "ExtPerformerConditionChanged";
}

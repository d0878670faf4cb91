package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

/**
 * Instances are stored objects whose attributes are reached through the name constants below.
 * Changing a constant's string value changes which attribute is read or written, not just a Java
 * identifier.
 */
@IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy
{
   /**
    * Fixed identifier for Java serialization. Changing it makes streams written with the old value
    * fail to deserialize with InvalidClassException. Serialization finds this field whatever its
    * access modifier, so package-private access is enough.
    */
   static final long serialVersionUID = 4042489679072217282L;
   /**
    * These instance fields are not transient or static, so they are part of the serialized form.
    * Adding, removing or retyping one changes that form while the identifier above stays the same.
    * Until assigned, the strings are null and the counter is 0, not empty strings.
    */
   private boolean m_isSaveForSaveAsNew;
   private String m_oldExtensionType;
   private String m_includedTypes;
   private int m_nextStateNo;
   /**
    * The five names from here to the "_next_state" constant, plus the "_alias_sets" constant,
    * begin with an underscore. They are distinct from the plain names further down, so
    * "_state_type" and "state_type" address different attributes. The constant for "_state_type"
    * is named as a computed attribute.
    */
   private static final String ENTRY_CRITERIA_ATTR_NAME = "_entry_criteria";
   private static final String STATE_EXTENSION_OBJ_ATTR_NAME = "_state_extension_obj";
   private static final String INCLUDED_TYPES_ATTR_NAME = "_included_types";
   private static final String COMPUTED_STATE_TYPE_ATTR_NAME = "_state_type";
   private static final String PREVIOUS_STATE_ATTR_NAME = "_previous_state";
   private static final String NEXT_STATE_ATTR_NAME = "_next_state";
   private static final String ALIAS_SETS_ATTR_NAME = "_alias_sets";
   private static final String STATE_NAME_DEFAULT = "";
   private static final String STATE_DESCRIPTION_DEFAULT = "";
   private static final String USER_CRITERIA_VER_DEFAULT = "";
   private static final String USER_ACTION_VER_DEFAULT = "";
   private static final String USER_POSTPROC_VER_DEFAULT = "";
   private static final String EXCEPTION_STATE_DEFAULT = "";
   private static final String STATE_TYPE_DEFAULT = "";
   private static final String USER_CRITERIA_SERVICE_DEFAULT = "";
   private static final String USER_ACTION_SERVICE_DEFAULT = "";
   private static final String USER_POST_PRCESSING_SERVICE_DEFAULT = "";
   private static final String DM_EXPR_STRING_DEFAULT = "";
   /**
    * Each constant here and below holds the exact attribute name as a string literal. The compiler
    * inlines a static final String into any code that uses it, so a changed value needs every user
    * recompiled.
    */
   private static final String DEFINITION_STATE_ATTR_NAME = "r_definition_state";
   private static final String INCLUDED_TYPE_ATTR_NAME = "included_type";
   private static final String INCLUDE_SUBTYPES_ATTR_NAME = "include_subtypes";
   private static final String STATE_NO_ATTR_NAME = "i_state_no";
   private static final String STATE_NAME_ATTR_NAME = "state_name";
   private static final String STATE_DESCRIPTION_ATTR_NAME = "state_description";
   private static final String STATE_CLASS_ATTR_NAME = "state_class";
   private static final String ENTRY_CRITERIA_ID_ATTR_NAME = "entry_criteria_id";
   private static final String USER_CRITERIA_ID_ATTR_NAME = "user_criteria_id";
   private static final String USER_CRITERIA_VER_ATTR_NAME = "user_criteria_ver";
   private static final String ACTION_OBJECT_ID_ATTR_NAME = "action_object_id";
   private static final String USER_ACTION_ID_ATTR_NAME = "user_action_id";
   private static final String USER_ACTION_VER_ATTR_NAME = "user_action_ver";
   private static final String USER_POSTPROC_ID_ATTR_NAME = "user_postproc_id";
   private static final String USER_POSTPROC_VER_ATTR_NAME = "user_postproc_ver";
   private static final String EXCEPTION_STATE_ATTR_NAME = "exception_state";
   private static final String ALLOW_ATTACH_ATTR_NAME = "allow_attach";
   private static final String ALLOW_SCHEDULE_ATTR_NAME = "allow_schedule";
   private static final String RETURN_TO_BASE_ATTR_NAME = "return_to_base";
   private static final String TYPE_OVERRIDE_ID_ATTR_NAME = "type_override_id";
   private static final String ALLOW_DEMOTE_ATTR_NAME = "allow_demote";
   private static final String ALIAS_SET_IDS_ATTR_NAME = "alias_set_ids";
   private static final String RETURN_CONDITION_ATTR_NAME = "return_condition";
   private static final String STATE_TYPE_ATTR_NAME = "state_type";
   private static final String EXTENSION_TYPE_ATTR_NAME = "extension_type";
   private static final String APP_VALIDATION_ID_ATTR_NAME = "app_validation_id";
   private static final String APP_VALIDATION_VER_ATTR_NAME = "app_validation_ver";
   private static final String JAVA_METHODS_ATTR_NAME = "java_methods";
   /**
    * Holds an attribute name like its neighbours, even though its constant name lacks the
    * ATTR_NAME suffix.
    */
   private static final String USER_CRITERIA_SERVICE = "user_criteria_service";
   private static final String USER_ACTION_SERVICE_ATTR_NAME = "user_action_service";
   private static final String USER_POSTPROCESSING_SERVICE_ATTR_NAME = "user_postprocessing_service";
   private static final String USER_VALIDATION_SERVICE_ATTR_NAME = "user_validation_service";
   private static final String SYSTEM_ACTIONS_ATTR_NAME = "system_actions";
   /**
    * Spelled in upper case, unlike every other name here. Keep the exact case wherever the value
    * is reused or compared.
    */
   private static final String DM_EXPR_STRING_ATTR_NAME = "DM_EXPR_STRING";
   /**
    * Static and final: the one map shared by every instance and thread, assigned once during class
    * initialization. Final fixes only the reference, not the map's contents. It is declared
    * without type arguments, so keys and values come back as Object and need casts. Being static,
    * it is not part of any instance's serialized form.
    */
   private static final Map s_handlerMap;

   /**
    * AspectJ join point descriptors, numbered 0 through 194, 195 in all. Each is static and final,
    * so it must be assigned exactly once while the class initializes and is shared by all
    * instances. A StaticPart holds only fixed information about one join point, its kind,
    * signature and source location. It carries nothing about a particular call, such as arguments
    * or the target object. Being static, none of them are written to the serialized form. Code
    * refers to each descriptor by its number, so renumbering or removing one breaks those
    * references.
    */
   final private static JoinPoint.StaticPart ajc$tjp_0;

   final private static JoinPoint.StaticPart ajc$tjp_1;

   final private static JoinPoint.StaticPart ajc$tjp_2;

   final private static JoinPoint.StaticPart ajc$tjp_3;

   final private static JoinPoint.StaticPart ajc$tjp_4;

   final private static JoinPoint.StaticPart ajc$tjp_5;

   final private static JoinPoint.StaticPart ajc$tjp_6;

   final private static JoinPoint.StaticPart ajc$tjp_7;

   final private static JoinPoint.StaticPart ajc$tjp_8;

   final private static JoinPoint.StaticPart ajc$tjp_9;

   final private static JoinPoint.StaticPart ajc$tjp_10;

   final private static JoinPoint.StaticPart ajc$tjp_11;

   final private static JoinPoint.StaticPart ajc$tjp_12;

   final private static JoinPoint.StaticPart ajc$tjp_13;

   final private static JoinPoint.StaticPart ajc$tjp_14;

   final private static JoinPoint.StaticPart ajc$tjp_15;

   final private static JoinPoint.StaticPart ajc$tjp_16;

   final private static JoinPoint.StaticPart ajc$tjp_17;

   final private static JoinPoint.StaticPart ajc$tjp_18;

   final private static JoinPoint.StaticPart ajc$tjp_19;

   final private static JoinPoint.StaticPart ajc$tjp_20;

   final private static JoinPoint.StaticPart ajc$tjp_21;

   final private static JoinPoint.StaticPart ajc$tjp_22;

   final private static JoinPoint.StaticPart ajc$tjp_23;

   final private static JoinPoint.StaticPart ajc$tjp_24;

   final private static JoinPoint.StaticPart ajc$tjp_25;

   final private static JoinPoint.StaticPart ajc$tjp_26;

   final private static JoinPoint.StaticPart ajc$tjp_27;

   final private static JoinPoint.StaticPart ajc$tjp_28;

   final private static JoinPoint.StaticPart ajc$tjp_29;

   final private static JoinPoint.StaticPart ajc$tjp_30;

   final private static JoinPoint.StaticPart ajc$tjp_31;

   final private static JoinPoint.StaticPart ajc$tjp_32;

   final private static JoinPoint.StaticPart ajc$tjp_33;

   final private static JoinPoint.StaticPart ajc$tjp_34;

   final private static JoinPoint.StaticPart ajc$tjp_35;

   final private static JoinPoint.StaticPart ajc$tjp_36;

   final private static JoinPoint.StaticPart ajc$tjp_37;

   final private static JoinPoint.StaticPart ajc$tjp_38;

   final private static JoinPoint.StaticPart ajc$tjp_39;

   final private static JoinPoint.StaticPart ajc$tjp_40;

   final private static JoinPoint.StaticPart ajc$tjp_41;

   final private static JoinPoint.StaticPart ajc$tjp_42;

   final private static JoinPoint.StaticPart ajc$tjp_43;

   final private static JoinPoint.StaticPart ajc$tjp_44;

   final private static JoinPoint.StaticPart ajc$tjp_45;

   final private static JoinPoint.StaticPart ajc$tjp_46;

   final private static JoinPoint.StaticPart ajc$tjp_47;

   final private static JoinPoint.StaticPart ajc$tjp_48;

   final private static JoinPoint.StaticPart ajc$tjp_49;

   final private static JoinPoint.StaticPart ajc$tjp_50;

   final private static JoinPoint.StaticPart ajc$tjp_51;

   final private static JoinPoint.StaticPart ajc$tjp_52;

   final private static JoinPoint.StaticPart ajc$tjp_53;

   final private static JoinPoint.StaticPart ajc$tjp_54;

   final private static JoinPoint.StaticPart ajc$tjp_55;

   final private static JoinPoint.StaticPart ajc$tjp_56;

   final private static JoinPoint.StaticPart ajc$tjp_57;

   final private static JoinPoint.StaticPart ajc$tjp_58;

   final private static JoinPoint.StaticPart ajc$tjp_59;

   final private static JoinPoint.StaticPart ajc$tjp_60;

   final private static JoinPoint.StaticPart ajc$tjp_61;

   final private static JoinPoint.StaticPart ajc$tjp_62;

   final private static JoinPoint.StaticPart ajc$tjp_63;

   final private static JoinPoint.StaticPart ajc$tjp_64;

   final private static JoinPoint.StaticPart ajc$tjp_65;

   final private static JoinPoint.StaticPart ajc$tjp_66;

   final private static JoinPoint.StaticPart ajc$tjp_67;

   final private static JoinPoint.StaticPart ajc$tjp_68;

   final private static JoinPoint.StaticPart ajc$tjp_69;

   final private static JoinPoint.StaticPart ajc$tjp_70;

   final private static JoinPoint.StaticPart ajc$tjp_71;

   final private static JoinPoint.StaticPart ajc$tjp_72;

   final private static JoinPoint.StaticPart ajc$tjp_73;

   final private static JoinPoint.StaticPart ajc$tjp_74;

   final private static JoinPoint.StaticPart ajc$tjp_75;

   final private static JoinPoint.StaticPart ajc$tjp_76;

   final private static JoinPoint.StaticPart ajc$tjp_77;

   final private static JoinPoint.StaticPart ajc$tjp_78;

   final private static JoinPoint.StaticPart ajc$tjp_79;

   final private static JoinPoint.StaticPart ajc$tjp_80;

   final private static JoinPoint.StaticPart ajc$tjp_81;

   final private static JoinPoint.StaticPart ajc$tjp_82;

   final private static JoinPoint.StaticPart ajc$tjp_83;

   final private static JoinPoint.StaticPart ajc$tjp_84;

   final private static JoinPoint.StaticPart ajc$tjp_85;

   final private static JoinPoint.StaticPart ajc$tjp_86;

   final private static JoinPoint.StaticPart ajc$tjp_87;

   final private static JoinPoint.StaticPart ajc$tjp_88;

   final private static JoinPoint.StaticPart ajc$tjp_89;

   final private static JoinPoint.StaticPart ajc$tjp_90;

   final private static JoinPoint.StaticPart ajc$tjp_91;

   final private static JoinPoint.StaticPart ajc$tjp_92;

   final private static JoinPoint.StaticPart ajc$tjp_93;

   final private static JoinPoint.StaticPart ajc$tjp_94;

   final private static JoinPoint.StaticPart ajc$tjp_95;

   final private static JoinPoint.StaticPart ajc$tjp_96;

   final private static JoinPoint.StaticPart ajc$tjp_97;

   final private static JoinPoint.StaticPart ajc$tjp_98;

   final private static JoinPoint.StaticPart ajc$tjp_99;

   final private static JoinPoint.StaticPart ajc$tjp_100;

   final private static JoinPoint.StaticPart ajc$tjp_101;

   final private static JoinPoint.StaticPart ajc$tjp_102;

   final private static JoinPoint.StaticPart ajc$tjp_103;

   final private static JoinPoint.StaticPart ajc$tjp_104;

   final private static JoinPoint.StaticPart ajc$tjp_105;

   final private static JoinPoint.StaticPart ajc$tjp_106;

   final private static JoinPoint.StaticPart ajc$tjp_107;

   final private static JoinPoint.StaticPart ajc$tjp_108;

   final private static JoinPoint.StaticPart ajc$tjp_109;

   final private static JoinPoint.StaticPart ajc$tjp_110;

   final private static JoinPoint.StaticPart ajc$tjp_111;

   final private static JoinPoint.StaticPart ajc$tjp_112;

   final private static JoinPoint.StaticPart ajc$tjp_113;

   final private static JoinPoint.StaticPart ajc$tjp_114;

   final private static JoinPoint.StaticPart ajc$tjp_115;

   final private static JoinPoint.StaticPart ajc$tjp_116;

   final private static JoinPoint.StaticPart ajc$tjp_117;

   final private static JoinPoint.StaticPart ajc$tjp_118;

   final private static JoinPoint.StaticPart ajc$tjp_119;

   final private static JoinPoint.StaticPart ajc$tjp_120;

   final private static JoinPoint.StaticPart ajc$tjp_121;

   final private static JoinPoint.StaticPart ajc$tjp_122;

   final private static JoinPoint.StaticPart ajc$tjp_123;

   final private static JoinPoint.StaticPart ajc$tjp_124;

   final private static JoinPoint.StaticPart ajc$tjp_125;

   final private static JoinPoint.StaticPart ajc$tjp_126;

   final private static JoinPoint.StaticPart ajc$tjp_127;

   final private static JoinPoint.StaticPart ajc$tjp_128;

   final private static JoinPoint.StaticPart ajc$tjp_129;

   final private static JoinPoint.StaticPart ajc$tjp_130;

   final private static JoinPoint.StaticPart ajc$tjp_131;

   final private static JoinPoint.StaticPart ajc$tjp_132;

   final private static JoinPoint.StaticPart ajc$tjp_133;

   final private static JoinPoint.StaticPart ajc$tjp_134;

   final private static JoinPoint.StaticPart ajc$tjp_135;

   final private static JoinPoint.StaticPart ajc$tjp_136;

   final private static JoinPoint.StaticPart ajc$tjp_137;

   final private static JoinPoint.StaticPart ajc$tjp_138;

   final private static JoinPoint.StaticPart ajc$tjp_139;

   final private static JoinPoint.StaticPart ajc$tjp_140;

   final private static JoinPoint.StaticPart ajc$tjp_141;

   final private static JoinPoint.StaticPart ajc$tjp_142;

   final private static JoinPoint.StaticPart ajc$tjp_143;

   final private static JoinPoint.StaticPart ajc$tjp_144;

   final private static JoinPoint.StaticPart ajc$tjp_145;

   final private static JoinPoint.StaticPart ajc$tjp_146;

   final private static JoinPoint.StaticPart ajc$tjp_147;

   final private static JoinPoint.StaticPart ajc$tjp_148;

   final private static JoinPoint.StaticPart ajc$tjp_149;

   final private static JoinPoint.StaticPart ajc$tjp_150;

   final private static JoinPoint.StaticPart ajc$tjp_151;

   final private static JoinPoint.StaticPart ajc$tjp_152;

   final private static JoinPoint.StaticPart ajc$tjp_153;

   final private static JoinPoint.StaticPart ajc$tjp_154;

   final private static JoinPoint.StaticPart ajc$tjp_155;

   final private static JoinPoint.StaticPart ajc$tjp_156;

   final private static JoinPoint.StaticPart ajc$tjp_157;

   final private static JoinPoint.StaticPart ajc$tjp_158;

   final private static JoinPoint.StaticPart ajc$tjp_159;

   final private static JoinPoint.StaticPart ajc$tjp_160;

   final private static JoinPoint.StaticPart ajc$tjp_161;

   final private static JoinPoint.StaticPart ajc$tjp_162;

   final private static JoinPoint.StaticPart ajc$tjp_163;

   final private static JoinPoint.StaticPart ajc$tjp_164;

   final private static JoinPoint.StaticPart ajc$tjp_165;

   final private static JoinPoint.StaticPart ajc$tjp_166;

   final private static JoinPoint.StaticPart ajc$tjp_167;

   final private static JoinPoint.StaticPart ajc$tjp_168;

   final private static JoinPoint.StaticPart ajc$tjp_169;

   final private static JoinPoint.StaticPart ajc$tjp_170;

   final private static JoinPoint.StaticPart ajc$tjp_171;

   final private static JoinPoint.StaticPart ajc$tjp_172;

   final private static JoinPoint.StaticPart ajc$tjp_173;

   final private static JoinPoint.StaticPart ajc$tjp_174;

   final private static JoinPoint.StaticPart ajc$tjp_175;

   final private static JoinPoint.StaticPart ajc$tjp_176;

   final private static JoinPoint.StaticPart ajc$tjp_177;

   final private static JoinPoint.StaticPart ajc$tjp_178;

   final private static JoinPoint.StaticPart ajc$tjp_179;

   final private static JoinPoint.StaticPart ajc$tjp_180;

   final private static JoinPoint.StaticPart ajc$tjp_181;

   final private static JoinPoint.StaticPart ajc$tjp_182;

   final private static JoinPoint.StaticPart ajc$tjp_183;

   final private static JoinPoint.StaticPart ajc$tjp_184;

   final private static JoinPoint.StaticPart ajc$tjp_185;

   final private static JoinPoint.StaticPart ajc$tjp_186;

   final private static JoinPoint.StaticPart ajc$tjp_187;

   final private static JoinPoint.StaticPart ajc$tjp_188;

   final private static JoinPoint.StaticPart ajc$tjp_189;

   final private static JoinPoint.StaticPart ajc$tjp_190;

   final private static JoinPoint.StaticPart ajc$tjp_191;

   final private static JoinPoint.StaticPart ajc$tjp_192;

   final private static JoinPoint.StaticPart ajc$tjp_193;

   final private static JoinPoint.StaticPart ajc$tjp_194;

}

/*
 * Holds a flat table of int codes, one per named method, as compile-time constants with no
 * behaviour of their own. Values run from 100 (GET) to 323 (XQUERY) and rise by one per constant,
 * except that 154 to 156 are not assigned, giving 221 codes in all. Every value is distinct, so a
 * code maps back to exactly one name, which keeps comparisons or switch labels on these codes
 * unambiguous.
 */
package com.seldevia.dmcl.impl;

/**
 * The class is package-private, so although its fields are public they can only be reached by name
 * from code in the same package.
 */
class MethodCode {
    /**
     * GET opens the range at 100, so none of these codes falls between 0 and 99 and none overlaps
     * MethodType's 0 to 3. As static final int fields set from literals these are constant
     * expressions: the compiler copies their values into each class that uses them, so changing a
     * number here only takes effect in those classes once they are recompiled too.
     */
    public static final int GET = 100;
    public static final int TYPE = 101;
    public static final int TABLE = 102;
    public static final int ID = 103;
    public static final int RETRIEVE = 104;
    public static final int VALUES = 105;
    public static final int DATATYPE = 106;
    public static final int REPEATING = 107;
    public static final int COUNT = 108;
    public static final int QUERY = 109;
    public static final int CREATE = 110;
    public static final int CHECKOUT = 111;
    public static final int CHECKIN = 112;
    public static final int SAVEASNEW = 113;
    public static final int MATCH = 114;
    public static final int FIND = 115;
    public static final int OFFSET = 116;
    public static final int LOCATE = 117;
    public static final int GETFILE = 118;
    public static final int PRINT = 119;
    public static final int LPQ = 120;
    public static final int QUEUE = 121;
    public static final int DESCRIBE = 122;
    public static final int GETMESSAGE = 123;
    public static final int APPLY = 124;
    public static final int DUMP = 125;
    public static final int CONNECT = 126;
    public static final int SET = 127;
    public static final int APPEND = 128;
    public static final int INSERT = 129;
    public static final int NEXT = 130;
    public static final int CLOSE = 131;
    public static final int FETCH = 132;
    public static final int SAVE = 133;
    public static final int REVERT = 134;
    public static final int LINK = 135;
    public static final int UNLINK = 136;
    public static final int SETLAST = 137;
    public static final int DQL = 138;
    public static final int DESTROY = 139;
    public static final int KILL = 140;
    public static final int REMOVE = 141;
    public static final int TRUNCATE = 142;
    public static final int ADDRENDITION = 143;
    public static final int REMOVERENDITION = 144;
    public static final int ADDFILE = 145;
    public static final int SETFILE = 146;
    public static final int APPENDFILE = 147;
    public static final int INSERTFILE = 148;
    public static final int REMOVEFILE = 149;
    public static final int DEQUEUE = 150;
    public static final int LOG = 151;
    public static final int DISCONNECT = 152;
    /**
     * RESET at 153 closes the first unbroken run, which began at 100 and holds 54 codes.
     */
    public static final int RESET = 153;
    /**
     * 154, 155 and 156 are skipped, so UNPRINT is 157 rather than 154; from here the values again
     * rise by one with no further gaps up to XQUERY.
     */
    public static final int UNPRINT = 157;
    public static final int UNLOCK = 158;
    public static final int TRACE = 159;
    public static final int QUIT = 160;
    public static final int ECHO = 161;
    public static final int PING = 162;
    /**
     * APPENDTASK, INSERTTASK and REMOVETASK take three consecutive values in the order append,
     * insert, remove, the same pattern used for FILE at 147 to 149, PART at 195 to 197, CONTENT at
     * 205 to 207 and STATE at 246 to 248.
     */
    public static final int APPENDTASK = 163;
    public static final int INSERTTASK = 164;
    public static final int REMOVETASK = 165;
    public static final int ACQUIRE = 166;
    public static final int END = 167;
    public static final int FORCE = 168;
    public static final int FORWARD = 169;
    public static final int HALT = 170;
    public static final int PAUSE = 171;
    public static final int REASSIGN = 172;
    public static final int RESUME = 173;
    public static final int REVERSE = 174;
    public static final int SIGNOFF = 175;
    public static final int START = 176;
    public static final int VALIDATE = 177;
    public static final int ANYEVENTS = 178;
    public static final int GETEVENTS = 179;
    public static final int REGISTER = 180;
    public static final int UNREGISTER = 181;
    public static final int BINDFILE = 182;
    public static final int BRANCH = 183;
    public static final int PRUNE = 184;
    public static final int SHUTDOWN = 185;
    public static final int MARK = 186;
    public static final int UNMARK = 187;
    public static final int EXECSQL = 188;
    public static final int READQUERY = 189;
    public static final int INDEX = 190;
    public static final int LISTMESSAGE = 191;
    public static final int WHO = 192;
    public static final int EXECQUERY = 193;
    public static final int GETQUERYCOLL = 194;
    public static final int APPENDPART = 195;
    public static final int INSERTPART = 196;
    public static final int REMOVEPART = 197;
    public static final int ASSEMBLE = 198;
    public static final int DISASSEMBLE = 199;
    public static final int BEGINTRAN = 200;
    public static final int COMMIT = 201;
    public static final int ABORT = 202;
    public static final int GETLASTCOLL = 203;
    public static final int SETCONTENT = 204;
    public static final int APPENDCONTENT = 205;
    public static final int INSERTCONTENT = 206;
    public static final int REMOVECONTENT = 207;
    public static final int FREEZE = 208;
    public static final int UNFREEZE = 209;
    public static final int BREAK = 210;
    public static final int GETLOGIN = 211;
    public static final int BATCHHINT = 212;
    public static final int ADDNOTE = 213;
    public static final int REMOVENOTE = 214;
    public static final int RESTART = 215;
    public static final int REINIT = 216;
    public static final int PURGELOCAL = 217;
    public static final int FLUSHCACHE = 218;
    public static final int GETDOCBROKERMAP = 219;
    public static final int GETDOCBASEMAP = 220;
    public static final int GETSERVERMAP = 221;
    public static final int CHANGEPASSWORD = 222;
    public static final int ARCHIVE = 223;
    public static final int RESTORE = 224;
    public static final int GETCONTENT = 225;
    public static final int KILLTICKET = 226;
    public static final int EXIT = 227;
    public static final int CALLBACK = 228;
    public static final int USEACL = 229;
    public static final int GRANT = 230;
    public static final int REVOKE = 231;
    public static final int CHECKINAPP = 232;
    public static final int FLUSHGLOBALCACHE = 233;
    public static final int CACHEQUERY = 234;
    public static final int FLUSH = 235;
    public static final int SEEK = 236;
    public static final int GETID = 237;
    public static final int GETCONNECTION = 238;
    public static final int LISTCONNECTION = 239;
    public static final int DUMPCONNECTION = 240;
    public static final int SCOPE = 241;
    public static final int REFRESH = 242;
    public static final int DEREFERENCE = 243;
    public static final int UPDATEPART = 244;
    public static final int SETDOC = 245;
    public static final int APPENDSTATE = 246;
    public static final int INSERTSTATE = 247;
    public static final int REMOVESTATE = 248;
    public static final int INSTALL = 249;
    public static final int UNINSTALL = 250;
    public static final int ATTACH = 251;
    public static final int PROMOTE = 252;
    public static final int DEMOTE = 253;
    public static final int SUSPEND = 254;
    public static final int MOVESTATE = 255;
    /**
     * ADD and REMOVE pairs sit on consecutive values with the add first, so from 256 to 265 each
     * even code is an ADD name and the following odd code is its REMOVE partner.
     */
    public static final int ADDACTIVITY = 256;
    public static final int REMOVEACTIVITY = 257;
    public static final int ADDPORT = 258;
    public static final int REMOVEPORT = 259;
    public static final int ADDLINK = 260;
    public static final int REMOVELINK = 261;
    public static final int ADDPACKAGE = 262;
    public static final int REMOVEPACKAGE = 263;
    public static final int ADDROUTECASE = 264;
    public static final int REMOVEROUTECASE = 265;
    /**
     * DIST_LINK at 266 and DIST_UNLINK at 283 are 17 apart, unlike the adjacent ADD and REMOVE
     * pairs around them.
     */
    public static final int DIST_LINK = 266;
    public static final int ADDPACKAGEINFO = 267;
    public static final int REMOVEPACKAGEINFO = 268;
    public static final int ISCACHED = 269;
    public static final int COMPLETE = 270;
    public static final int DELEGATE = 271;
    public static final int AUDIT = 272;
    public static final int UNAUDIT = 273;
    public static final int EXECUTE = 274;
    public static final int GETPATH = 275;
    public static final int SETPATH = 276;
    public static final int MOUNT = 277;
    public static final int SETPOLICYINFO = 278;
    public static final int RESOLVEALIAS = 279;
    public static final int INVALIDATE = 280;
    public static final int REPEAT = 281;
    public static final int SETOUTPUT = 282;
    public static final int DIST_UNLINK = 283;
    public static final int GETDOCBASEID = 284;
    public static final int VDMPATH = 285;
    public static final int VDMPATHDQL = 286;
    public static final int ASSUME = 287;
    public static final int DUMPCONNECTPOOL = 288;
    public static final int SETPERFORMERS = 289;
    public static final int PUBLISH_DD = 290;
    public static final int LOCK = 291;
    public static final int SETSUPERVISOR = 292;
    public static final int DISCONNECTALL = 293;
    public static final int INITCRYPTO = 294;
    public static final int ENCRYPTPASS = 295;
    public static final int AUTHENTICATE = 296;
    public static final int CREATEAUDIT = 297;
    public static final int QUERYCMD = 298;
    public static final int ENCRYPTTEXT = 299;
    public static final int DECRYPTTEXT = 300;
    public static final int ADDDIGSIGNATURE = 301;
    public static final int VERIFYAUDIT = 302;
    public static final int SETCONTENTATTRS = 303;
    public static final int FLUSHCONNECTPOOL = 304;
    public static final int SETPRIORITY = 305;
    public static final int ADDESIGNATURE = 306;
    public static final int VERIFYESIGNATURE = 307;
    public static final int SETSTORAGE = 308;
    public static final int GETTOKEN = 309;
    public static final int RESETPASSWORD = 310;
    public static final int DUMPLOGINTICKET = 311;
    public static final int ATTACHASPECT = 312;
    public static final int DETACHASPECT = 313;
    public static final int ADDATTACHMENT = 314;
    public static final int REMOVEATTACHMENT = 315;
    public static final int FORCEDELETE = 316;
    /**
     * ADDRETENTION and REMOVERETENTION keep the add-then-remove order at 317 and 318, as do
     * ADDCONDITIONROUTECASE and REMOVECONDITIONROUTECASE at 321 and 322.
     */
    public static final int ADDRETENTION = 317;
    public static final int REMOVERETENTION = 318;
    public static final int SETRETENTIONSTATUS = 319;
    public static final int SETSKILLLEVEL = 320;
    public static final int ADDCONDITIONROUTECASE = 321;
    public static final int REMOVECONDITIONROUTECASE = 322;
    /**
     * XQUERY at 323 is the highest code, so 324 is the first value not yet taken; reusing any
     * value from 100 to 323 other than 154 to 156 would give one number two names.
     */
    public static final int XQUERY = 323;
    
    /**
     * The constructor is package-private with an empty body; nothing in the class needs an
     * instance, since every member is static.
     */
    MethodCode() {
    }
}

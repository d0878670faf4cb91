/*
 * Builds a fixed, name-keyed table describing how each named method call is handled: a numeric
 * code, a type number, the handler object that carries the call out, and flags for error routing,
 * invalidating accessed objects, and sensitive inputs or results. The static initializer calls
 * define once per name. Each call builds an immutable entry and puts it into the shared static
 * map. getInstance and getAllInstances only read that map, and nothing writes to it after class
 * initialization, so every lookup sees the complete table once the class has loaded.
 */
package com.seldevia.dmcl.impl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Package-private, so only classes in the same package can look up entries. Instances can only be
 * created through define, so every entry that exists also sits in the name map.
 */
class MethodMechanics
{

  //~--- fields ---------------------------------------------------------------

  private final String  m_method;
  /**
   * Numeric code paired with the name. In the table each name gets its own literal, for example
   * "get" is 100 and "xquery" is 323.
   */
  private final int     m_code;
  /**
   * Type number for the method. The table only passes the values 0, 1, 2 and 3; "exit" and "quit"
   * are the entries given 3.
   */
  private final int     m_type;
  /**
   * Handler instance that performs the method. Each define call receives a freshly constructed
   * object, so no two entries share a handler instance, even when both use
   * NotImplementedMethodHandler.
   */
  private final IMethodHandler m_handler;
  /**
   * Set for a small group of entries such as "connect", "authenticate", "disconnectall" and
   * "encrypttext"; all other entries pass false.
   */
  private final boolean m_apiSessionGetsErrors;
  /**
   * Set for entries that alter an object's content or attributes, such as "set", "append", "link"
   * and "lock", and clear for read-only ones such as "get" and "dump".
   */
  private final boolean m_invalidateAccessedObjectsOnError;
  /**
   * In the table this flag is set on exactly the entries whose index array is non-empty. For
   * example, "connect" is true with {4, 8} and "get" is false with an empty array.
   */
  private final boolean m_containsSecretInfo;
  /**
   * Never null for table entries, because every define call passes an array literal. Entries
   * without sensitive data get an empty array, so callers can loop over it without a null check.
   * The values used are 3, 4, 5 and 8.
   */
  private final int[]   m_secretInfoIndices;
  /**
   * Only "decrypttext" and "getlogin" set this flag. The sensitive input and output flags are
   * independent: "getlogin" returns sensitive data while listing no sensitive indices.
   */
  private final boolean m_returnsSecretInfo;
  /**
   * Raw HashMap keyed by method name, with MethodMechanics values. This field is declared above
   * the static block, and static initializers run in source order, so the map exists before define
   * first runs. If the static block were moved above this line, define would hit a null map.
   */
  private static Map    s_nameMap = new HashMap();

  //~--- methods --------------------------------------------------------------

  public static MethodMechanics getInstance(String methodName)
  {
    // The match is exact and case-sensitive. All keys in the table are lowercase, so "Get" or an
    // unknown name returns null, and callers must check for it. The cast is needed because the map
    // is a raw type.
    return (MethodMechanics)s_nameMap.get(methodName);
  }

  public static Collection getAllInstances()
  {
    // Returns the map's live values view, not a copy, so removing through it would remove table
    // entries. HashMap gives no fixed iteration order, so callers must not rely on the order of
    // entries.
    return s_nameMap.values();
  }

  /**
   * Only the static block calls this, one line per method name. If a name were defined twice,
   * HashMap.put would replace the earlier entry and the first definition would be lost without any
   * error.
   */
  private static void define(String name, int code, int type, IMethodHandler handler, boolean apiSessionGetsErrors,
                             boolean invalidateAccessedObjectsOnError, boolean containsSecretInfo, int[] secretInfoIndices, boolean returnsSecretInfo)
  {
    MethodMechanics entry = new MethodMechanics(name, code, type, handler, apiSessionGetsErrors, invalidateAccessedObjectsOnError, containsSecretInfo, secretInfoIndices, returnsSecretInfo);

    // The name passed here is both the map key and the entry's getMethod value, so a lookup by
    // name always returns an entry that reports that same name.
    s_nameMap.put(name, entry);
  }

  /**
   * Private, so every instance goes through define and ends up registered. The constructor stores
   * arguments without checking them; a null handler or array would be kept as given.
   */
  private MethodMechanics(String name, int code, int type, IMethodHandler handler, boolean apiSessionGetsErrors,
                          boolean invalidateAccessedObjectsOnError, boolean containsSecretInfo, int[] secretInfoIndices, boolean returnsSecretInfo)
  {
    m_method    = name;
    m_code      = code;
    m_type      = type;
    m_handler   = handler;
    m_apiSessionGetsErrors = apiSessionGetsErrors;
    m_invalidateAccessedObjectsOnError = invalidateAccessedObjectsOnError;
    m_containsSecretInfo = containsSecretInfo;
    // The caller's array is stored as-is rather than copied. The final modifier fixes only the
    // reference, so the array's elements can still change.
    m_secretInfoIndices = secretInfoIndices;
    m_returnsSecretInfo = returnsSecretInfo;
  }

  public String getMethod()
  {
    return m_method;
  }

  public int getCode()
  {
    return m_code;
  }

  public int getType()
  {
    return m_type;
  }

  public IMethodHandler getHandler()
  {
    // Returns the shared handler instance registered for this name, so the same object serves
    // every lookup of that method.
    return m_handler;
  }

  public boolean getApiSessionGetErrors()
  {
    // Reports the flag stored as m_apiSessionGetsErrors; the getter's name differs slightly from
    // the field's.
    return m_apiSessionGetsErrors;
  }

  public boolean getInvalidateAccessedObjectsOnError()
  {
    return m_invalidateAccessedObjectsOnError;
  }

  public boolean containsSecretInfo()
  {
    return m_containsSecretInfo;
  }

  public int[] getSecretInfoIndices()
  {
    // Returns the stored array itself. Changing its elements would change the entry for every
    // later caller, since all lookups share one instance. For "changepassword" the result is {3,
    // 4}.
    return m_secretInfoIndices;
  }

  public boolean returnsSecretInfo()
  {
    // True only for "decrypttext" and "getlogin".
    return m_returnsSecretInfo;
  }

  /**
   * Runs once, when the JVM initializes the class, and the JVM finishes it before any other thread
   * can use the class. Because of that, the HashMap is fully populated before getInstance can be
   * called, even though it has no synchronization of its own. Lines are kept in alphabetical order
   * by name.
   */
  static
  {
    // Arguments after the handler are, in order: the error-routing flag, the invalidate-on-error
    // flag, the contains-sensitive-input flag, the sensitive indices, and the
    // returns-sensitive-output flag.
    define("abort", 202, 2, new AbortHandler(), false, false, false, new int[]{}, false);
    define("acquire", 166, 2, new AcquireHandler(), false, false, false, new int[]{}, false);
    define("addactivity", 256, 2, new AddActivityHandler(), false, true, false, new int[]{}, false);
    define("addattachment", 314, 0, new AddAttachmentHandler(), false, false, false, new int[]{}, false);
    // Entries bound to NotImplementedMethodHandler still get a code, a type and flags, so
    // getInstance returns a non-null entry for them just as for implemented names.
    define("addconditionroutecase", 321, 2, new NotImplementedMethodHandler(), false, true, false, new int[]{}, false);
    define("adddigsignature", 301, 0, new AddDigSignatureHandler(), false, false, false, new int[]{}, false);
    // One of the entries with sensitive input: the flag is true, and index 5 is the single listed
    // value.
    define("addesignature", 306, 0, new AddEsignatureHandler(), false, false, true, new int[]{5}, false);
    define("addfile", 145, 2, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("addlink", 260, 2, new AddLinkHandler(), false, true, false, new int[]{}, false);
    define("addnote", 213, 2, new AddNoteHandler(), false, true, false, new int[]{}, false);
    define("addpackage", 262, 0, new AddPackageHandler(), false, false, false, new int[]{}, false);
    define("addpackageinfo", 267, 2, new AddPackageInfoHandler(), false, true, false, new int[]{}, false);
    define("addport", 258, 2, new AddPortHandler(), false, true, false, new int[]{}, false);
    define("addrendition", 143, 2, new AddRenditionHandler(), false, true, false, new int[]{}, false);
    define("addretention", 317, 2, new AddRetentionHandler(), false, true, false, new int[]{}, false);
    define("addroutecase", 264, 2, new AddRouteCaseHandler(), false, true, false, new int[]{}, false);
    define("anyevents", 178, 2, new AnyEventsHandler(), false, false, false, new int[]{}, false);
    define("append", 128, 1, new AppendHandler(), false, true, false, new int[]{}, false);
    define("appendcontent", 205, 1, new AppendContentHandler(), false, true, false, new int[]{}, false);
    define("appendfile", 147, 2, new AppendFileHandler(), false, true, false, new int[]{}, false);
    define("appendpart", 195, 0, new AppendPartHandler(), false, true, false, new int[]{}, false);
    define("appendstate", 246, 0, new AppendStateHandler(), false, true, false, new int[]{}, false);
    define("appendtask", 163, 0, new AppendTaskHandler(), false, true, false, new int[]{}, false);
    define("apply", 124, 0, new ApplyHandler(), false, false, false, new int[]{}, false);
    define("archive", 223, 0, new ArchiveHandler(), false, false, false, new int[]{}, false);
    define("assemble", 198, 2, new AssembleHandler(), false, true, false, new int[]{}, false);
    define("assume", 287, 2, new AssumeHandler(), false, false, true, new int[]{4}, false);
    define("attach", 251, 2, new AttachHandler(), false, false, false, new int[]{}, false);
    define("attachaspect", 312, 1, new AttachAspectHandler(), false, false, false, new int[]{}, false);
    define("audit", 272, 2, new AuditHandler(), false, false, false, new int[]{}, false);
    // Sets both the error-routing flag and the sensitive-input flag, listing index 5.
    define("authenticate", 296, 2, new AuthenticateHandler(), true, false, true, new int[]{5}, false);
    define("begintran", 200, 2, new BeginTranHandler(), false, false, false, new int[]{}, false);
    define("bindfile", 182, 2, new BindFileHandler(), false, true, false, new int[]{}, false);
    define("branch", 183, 0, new BranchHandler(), false, false, false, new int[]{}, false);
    define("break", 210, 2, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("cachequery", 234, 0, new CacheQueryHandler(), false, false, false, new int[]{}, false);
    define("callback", 228, 2, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    // Lists two sensitive indices, 3 and 4. It keeps error routing off, unlike "connect" and
    // "encrypttext".
    define("changepassword", 222, 2, new ChangePasswordHandler(), false, false, true, new int[]{3, 4}, false);
    define("checkin", 112, 0, new CheckinHandler(), false, false, false, new int[]{}, false);
    define("checkinapp", 232, 0, new CheckinAppHandler(), false, false, false, new int[]{}, false);
    define("checkout", 111, 0, new CheckoutHandler(), false, false, false, new int[]{}, false);
    define("close", 131, 2, new CloseHandler(), false, false, false, new int[]{}, false);
    define("commit", 201, 2, new CommitHandler(), false, false, false, new int[]{}, false);
    define("complete", 270, 2, new CompleteHandler(), false, false, false, new int[]{}, false);
    // The only entry that lists index 8. Its full flag pattern is true, false, true, {4, 8},
    // false.
    define("connect", 126, 0, new ConnectHandler(), true, false, true, new int[]{4, 8}, false);
    define("count", 108, 0, new CountHandler(), false, false, false, new int[]{}, false);
    define("create", 110, 0, new CreateHandler(), false, false, false, new int[]{}, false);
    define("createaudit", 297, 0, new CreateAuditHandler(), false, false, false, new int[]{}, false);
    define("datatype", 106, 0, new DatatypeHandler(), false, false, false, new int[]{}, false);
    // The only entry that sets error routing, sensitive input and sensitive output all together.
    // Its input index is 4, and it also returns sensitive data.
    define("decrypttext", 300, 0, new DecryptTextHandler(), true, false, true, new int[]{4}, true);
    define("delegate", 271, 2, new DelegateHandler(), false, false, false, new int[]{}, false);
    define("demote", 253, 2, new DemoteHandler(), false, false, false, new int[]{}, false);
    define("dequeue", 150, 2, new DequeueHandler(), false, false, false, new int[]{}, false);
    define("dereference", 243, 0, new DeReferenceHandler(), false, false, false, new int[]{}, false);
    define("describe", 122, 0, new DescribeHandler(), false, false, false, new int[]{}, false);
    define("destroy", 139, 2, new DestroyHandler(), false, false, false, new int[]{}, false);
    define("detachaspect", 313, 2, new DetachAspectHandler(), false, true, false, new int[]{}, false);
    define("disassemble", 199, 2, new DisassembleHandler(), false, true, false, new int[]{}, false);
    define("disconnect", 152, 2, new DisconnectHandler(), false, false, false, new int[]{}, false);
    define("disconnectall", 293, 2, new DisconnectAllHandler(), true, false, false, new int[]{}, false);
    define("dist_link", 266, 2, new DistLinkHandler(), false, true, false, new int[]{}, false);
    define("dist_unlink", 283, 2, new DistUnLinkHandler(), false, true, false, new int[]{}, false);
    define("dql", 138, 2, new DqlHandler(), false, false, false, new int[]{}, false);
    define("dump", 125, 0, new DumpHandler(), false, false, false, new int[]{}, false);
    define("dumpconnection", 240, 0, new NotImplementedMethodHandler(), true, false, false, new int[]{}, false);
    define("dumpconnectpool", 288, 0, new NotImplementedMethodHandler(), true, false, false, new int[]{}, false);
    define("dumploginticket", 311, 0, new DumpLoginTicketHandler(), true, false, false, new int[]{}, false);
    define("echo", 161, 0, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("encryptpass", 295, 0, new EncryptPassHandler(), true, false, true, new int[]{3}, false);
    define("encrypttext", 299, 0, new EncryptTextHandler(), true, false, true, new int[]{3, 4}, false);
    define("end", 167, 2, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("execquery", 193, 2, new ExecQueryHandler(), false, false, false, new int[]{}, false);
    define("execsql", 188, 2, new ExecSqlHandler(), false, false, false, new int[]{}, false);
    define("execute", 274, 2, new ExecuteHandler(), false, false, false, new int[]{}, false);
    // "exit" and "quit" are the only entries with type 3; both use NotImplementedMethodHandler.
    define("exit", 227, 3, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("fetch", 132, 2, new FetchHandler(), false, false, false, new int[]{}, false);
    define("find", 115, 0, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("flush", 235, 2, new FlushHandler(), false, false, false, new int[]{}, false);
    define("flushcache", 218, 2, new FlushCacheHandler(), false, false, false, new int[]{}, false);
    define("flushconnectpool", 304, 2, new NotImplementedMethodHandler(), true, false, false, new int[]{}, false);
    define("flushglobalcache", 233, 2, new FlushGlobalCacheHandler(), false, false, false, new int[]{}, false);
    define("force", 168, 1, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("forcedelete", 316, 2, new ForceDeleteHandler(), false, false, false, new int[]{}, false);
    define("forward", 169, 1, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("freeze", 208, 2, new FreezeHandler(), false, true, false, new int[]{}, false);
    define("get", 100, 0, new GetHandler(), false, false, false, new int[]{}, false);
    define("getconnection", 238, 0, new GetConnectionHandler(), false, false, false, new int[]{}, false);
    define("getcontent", 225, 0, new GetContentHandler(), false, false, false, new int[]{}, false);
    define("getdocbaseid", 284, 0, new GetDocbaseIdHandler(), true, false, false, new int[]{}, false);
    define("getdocbasemap", 220, 0, new GetDocbaseMapHandler(), false, false, false, new int[]{}, false);
    define("getdocbrokermap", 219, 0, new GetDocbrokerMapHandler(), false, false, false, new int[]{}, false);
    define("getevents", 179, 0, new GetEventsHandler(), false, false, false, new int[]{}, false);
    define("getfile", 118, 0, new GetFileHandler(), false, false, false, new int[]{}, false);
    define("getid", 237, 0, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("getlastcoll", 203, 0, new GetLastCollHandler(), false, false, false, new int[]{}, false);
    // Marks only its result as sensitive: the input flag is false and the array is empty, but the
    // last argument is true.
    define("getlogin", 211, 0, new GetLoginHandler(), false, false, false, new int[]{}, true);
    define("getmessage", 123, 0, new GetMessageHandler(), false, false, false, new int[]{}, false);
    define("getpath", 275, 0, new GetPathHandler(), false, false, false, new int[]{}, false);
    define("getquerycoll", 194, 0, new GetQueryCollHandler(), false, false, false, new int[]{}, false);
    define("getservermap", 221, 0, new GetServerMapHandler(), false, false, false, new int[]{}, false);
    define("gettoken", 309, 0, new GetTokenHandler(), false, false, false, new int[]{}, false);
    define("grant", 230, 2, new GrantHandler(), false, true, false, new int[]{}, false);
    define("halt", 170, 2, new HaltHandler(), false, false, false, new int[]{}, false);
    define("id", 103, 0, new IdHandler(), false, false, false, new int[]{}, false);
    define("index", 190, 2, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("initcrypto", 294, 2, new InitCryptoHandler(), true, false, true, new int[]{4}, false);
    define("insert", 129, 1, new InsertHandler(), false, true, false, new int[]{}, false);
    define("insertcontent", 206, 1, new InsertContentHandler(), false, true, false, new int[]{}, false);
    define("insertfile", 148, 2, new InsertFileHandler(), false, true, false, new int[]{}, false);
    define("insertpart", 196, 0, new InsertPartHandler(), false, true, false, new int[]{}, false);
    define("insertstate", 247, 0, new InsertStateHandler(), false, true, false, new int[]{}, false);
    define("inserttask", 164, 2, new NotImplementedMethodHandler(), false, true, false, new int[]{}, false);
    define("install", 249, 2, new InstallHandler(), false, false, false, new int[]{}, false);
    define("invalidate", 280, 2, new InvalidateHandler(), false, false, false, new int[]{}, false);
    define("iscached", 269, 0, new IsCachedHandler(), false, false, false, new int[]{}, false);
    define("kill", 140, 2, new KillHandler(), false, false, false, new int[]{}, false);
    define("killticket", 226, 2, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("link", 135, 2, new LinkHandler(), false, true, false, new int[]{}, false);
    define("listconnection", 239, 0, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("listmessage", 191, 0, new ListMessageHandler(), false, false, false, new int[]{}, false);
    define("locate", 117, 0, new LocateHandler(), false, false, false, new int[]{}, false);
    define("lock", 291, 2, new LockHandler(), false, true, false, new int[]{}, false);
    define("log", 151, 2, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("lpq", 120, 0, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("mark", 186, 2, new MarkHandler(), false, true, false, new int[]{}, false);
    define("match", 114, 0, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("mount", 277, 2, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("movestate", 255, 2, new MoveStateHandler(), false, true, false, new int[]{}, false);
    define("next", 130, 2, new NextHandler(), false, false, false, new int[]{}, false);
    define("offset", 116, 0, new OffsetHandler(), false, false, false, new int[]{}, false);
    define("pause", 171, 2, new PauseHandler(), false, false, false, new int[]{}, false);
    define("ping", 162, 2, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("print", 119, 0, new PrintHandler(), false, false, false, new int[]{}, false);
    define("promote", 252, 2, new PromoteHandler(), false, false, false, new int[]{}, false);
    define("prune", 184, 2, new PruneHandler(), false, false, false, new int[]{}, false);
    define("publish_dd", 290, 2, new Publish_ddHandler(), false, false, false, new int[]{}, false);
    define("purgelocal", 217, 2, new PurgeLocalHandler(), false, false, false, new int[]{}, false);
    define("query", 109, 0, new QueryHandler(), false, false, false, new int[]{}, false);
    define("querycmd", 298, 0, new QueryCmdHandler(), false, false, false, new int[]{}, false);
    define("queue", 121, 0, new QueueHandler(), false, false, false, new int[]{}, false);
    define("quit", 160, 3, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("readquery", 189, 0, new ReadQueryHandler(), false, false, false, new int[]{}, false);
    define("reassign", 172, 1, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("refresh", 242, 2, new RefreshHandler(), false, false, false, new int[]{}, false);
    define("register", 180, 1, new RegisterHandler(), false, false, false, new int[]{}, false);
    define("reinit", 216, 2, new ReInitHandler(), false, false, false, new int[]{}, false);
    define("remove", 141, 2, new RemoveHandler(), false, true, false, new int[]{}, false);
    define("removeactivity", 257, 2, new RemoveActivityHandler(), false, true, false, new int[]{}, false);
    define("removeattachment", 315, 2, new RemoveAttachmentHandler(), false, false, false, new int[]{}, false);
    define("removeconditionroutecase", 322, 2, new NotImplementedMethodHandler(), false, true, false, new int[]{}, false);
    define("removecontent", 207, 2, new RemoveContentHandler(), false, true, false, new int[]{}, false);
    define("removefile", 149, 2, new RemoveFileHandler(), false, true, false, new int[]{}, false);
    define("removelink", 261, 2, new RemoveLinkHandler(), false, true, false, new int[]{}, false);
    define("removenote", 214, 2, new RemoveNoteHandler(), false, true, false, new int[]{}, false);
    define("removepackage", 263, 2, new RemovePackageHandler(), false, false, false, new int[]{}, false);
    define("removepackageinfo", 268, 2, new RemovePackageInfoHandler(), false, true, false, new int[]{}, false);
    define("removepart", 197, 2, new RemovePartHandler(), false, true, false, new int[]{}, false);
    define("removeport", 259, 2, new RemovePortHandler(), false, true, false, new int[]{}, false);
    define("removerendition", 144, 2, new RemoveRenditionHandler(), false, true, false, new int[]{}, false);
    define("removeretention", 318, 2, new RemoveRetentionHandler(), false, true, false, new int[]{}, false);
    define("removeroutecase", 265, 2, new RemoveRouteCaseHandler(), false, true, false, new int[]{}, false);
    define("removestate", 248, 2, new RemoveStateHandler(), false, true, false, new int[]{}, false);
    define("removetask", 165, 2, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("repeat", 281, 2, new RepeatHandler(), false, false, false, new int[]{}, false);
    define("repeating", 107, 0, new RepeatingHandler(), false, false, false, new int[]{}, false);
    define("reset", 153, 2, new ResetHandler(), false, false, false, new int[]{}, false);
    define("resetpassword", 310, 2, new ResetPasswordHandler(), false, false, false, new int[]{}, false);
    define("resolvealias", 279, 0, new ResolveAliasHandler(), false, false, false, new int[]{}, false);
    define("restart", 215, 2, new RestartHandler(), false, false, false, new int[]{}, false);
    define("restore", 224, 0, new RestoreHandler(), false, false, false, new int[]{}, false);
    define("resume", 173, 2, new ResumeHandler(), false, false, false, new int[]{}, false);
    define("retrieve", 104, 0, new RetrieveHandler(), false, false, false, new int[]{}, false);
    define("reverse", 174, 1, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("revert", 134, 2, new RevertHandler(), false, false, false, new int[]{}, false);
    define("revoke", 231, 2, new RevokeHandler(), false, true, false, new int[]{}, false);
    define("save", 133, 2, new SaveHandler(), false, false, false, new int[]{}, false);
    define("saveasnew", 113, 0, new SaveAsNewHandler(), false, false, false, new int[]{}, false);
    define("scope", 241, 0, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("seek", 236, 2, new SeekHandler(), false, false, false, new int[]{}, false);
    // A typical entry that modifies an object: type 1, invalidate-on-error true, and no sensitive
    // data.
    define("set", 127, 1, new SetHandler(), false, true, false, new int[]{}, false);
    define("setbatchhint", 212, 2, new SetBatchHintHandler(), false, false, false, new int[]{}, false);
    define("setcontent", 204, 1, new SetContentHandler(), false, true, false, new int[]{}, false);
    define("setcontentattrs", 303, 2, new SetContentAttrsHandler(), false, true, false, new int[]{}, false);
    define("setdoc", 245, 2, new SetDocHandler(), false, true, false, new int[]{}, false);
    define("setfile", 146, 2, new SetFileHandler(), false, true, false, new int[]{}, false);
    define("setlast", 137, 2, new SetLastHandler(), false, false, false, new int[]{}, false);
    define("setoutput", 282, 2, new SetOutputHandler(), false, false, false, new int[]{}, false);
    define("setpath", 276, 2, new SetPathHandler(), false, true, false, new int[]{}, false);
    define("setperformers", 289, 2, new SetPerformersHandler(), false, false, false, new int[]{}, false);
    define("setpolicyinfo", 278, 1, new SetPolicyInfoHandler(), false, true, false, new int[]{}, false);
    define("setpriority", 305, 2, new SetPriorityHandler(), false, false, false, new int[]{}, false);
    define("setretentionstatus", 319, 2, new SetRetentionStatusHandler(), false, true, false, new int[]{}, false);
    define("setskilllevel", 320, 2, new SetSkillLevelHandler(), false, false, false, new int[]{}, false);
    define("setsupervisor", 292, 2, new SetSupervisorHandler(), false, false, false, new int[]{}, false);
    define("shutdown", 185, 2, new ShutdownHandler(), false, false, false, new int[]{}, false);
    // The only entry that sets both invalidate-on-error and sensitive input. Its sensitive index
    // is 5.
    define("signoff", 175, 2, new SignoffHandler(), false, true, true, new int[]{5}, false);
    define("start", 176, 1, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("suspend", 254, 2, new SuspendHandler(), false, false, false, new int[]{}, false);
    define("table", 102, 0, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("trace", 159, 2, new TraceHandler(), false, false, false, new int[]{}, false);
    define("truncate", 142, 2, new TruncateHandler(), false, true, false, new int[]{}, false);
    define("type", 101, 0, new TypeHandler(), false, false, false, new int[]{}, false);
    define("unaudit", 273, 2, new UnAuditHandler(), false, false, false, new int[]{}, false);
    define("unfreeze", 209, 2, new UnFreezeHandler(), false, true, false, new int[]{}, false);
    define("uninstall", 250, 2, new UnInstallHandler(), false, false, false, new int[]{}, false);
    define("unlink", 136, 2, new UnLinkHandler(), false, true, false, new int[]{}, false);
    define("unlock", 158, 2, new UnLockHandler(), false, true, false, new int[]{}, false);
    define("unmark", 187, 2, new UnMarkHandler(), false, true, false, new int[]{}, false);
    define("unprint", 157, 2, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    define("unregister", 181, 2, new UnRegisterHandler(), false, false, false, new int[]{}, false);
    define("updatepart", 244, 2, new UpdatePartHandler(), false, true, false, new int[]{}, false);
    define("useacl", 229, 2, new UseAclHandler(), false, true, false, new int[]{}, false);
    define("validate", 177, 2, new ValidateHandler(), false, false, false, new int[]{}, false);
    define("values", 105, 0, new ValuesHandler(), false, false, false, new int[]{}, false);
    define("vdmpath", 285, 0, new VdmPathHandler(), false, false, false, new int[]{}, false);
    define("vdmpathdql", 286, 0, new VdmPathDqlHandler(), false, false, false, new int[]{}, false);
    define("verifyaudit", 302, 2, new VerifyAuditHandler(), false, false, false, new int[]{}, false);
    define("verifyesignature", 307, 2, new VerifyEsignatureHandler(), false, false, false, new int[]{}, false);
    define("who", 192, 0, new NotImplementedMethodHandler(), false, false, false, new int[]{}, false);
    // The last entry in alphabetical order. It also has the highest code in the table, 323.
    define("xquery", 323, 0, new XQueryHandler(), false, false, false, new int[]{}, false);
  }
}

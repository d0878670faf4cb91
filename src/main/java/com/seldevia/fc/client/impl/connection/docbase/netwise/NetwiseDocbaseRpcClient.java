/*
 * Speaks a numbered-RPC protocol over a socket to a server. Each call takes a pooled buffer,
 * writes a header with a fresh sequence number and RPC id, sends it, reads the reply into the same
 * buffer, matches the reply header to that number, then reads fields in a fixed order. Most calls
 * then test a trailing out-of-band integer for deadlock and message bits and import server
 * messages. Big arguments go out in chunks, big results come back in pieces, content is pushed by
 * answering server callbacks, and collections are read through an inner iterator tied to a
 * generation counter.
 */
package com.seldevia.fc.client.impl.connection.docbase.netwise;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfDeadlockException;
import com.seldevia.fc.client.DfNameNotFoundException;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseMessageManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient;
import com.seldevia.fc.client.impl.connection.docbase.UnknownServerResponseException;
import com.seldevia.fc.client.impl.connection.docbase.UnknownSessionStartException;
import com.seldevia.fc.client.impl.connection.netwise.AbstractNetwiseRpcClient;
import com.seldevia.fc.client.impl.connection.netwise.ByteArrayBuilder;
import com.seldevia.fc.client.impl.connection.netwise.NetwiseProtocol;
import com.seldevia.fc.client.impl.connection.netwise.ProtocolException;
import com.seldevia.fc.client.impl.connection.netwise.StringBuilderManager;
import com.seldevia.fc.client.impl.connection.netwise.StringBuilderSerializer;
import com.seldevia.fc.client.impl.docbase.DocbaseExceptionMapper;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.EmptyTypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.IBatchedTypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.holders.BooleanHolder;
import com.seldevia.fc.impl.util.holders.IntHolder;
import com.seldevia.fc.impl.util.holders.ObjectHolder;
import com.seldevia.fc.tracing.ITraceString;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.IUserTracingInfo;
import com.seldevia.fc.tracing.impl.SecretInfoTracerType;
import com.seldevia.fc.tracing.impl.TracingMethodType;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.SecretInfoTracerScope;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SecretInfoTracerScope(
   secretInfoTracerType = SecretInfoTracerType.RPC
)
final class NetwiseDocbaseRpcClient extends AbstractNetwiseRpcClient implements IDocbaseRpcClient, IUserIdentifyingObject {
   /**
    * Version, release and interface number of the protocol. serializeRequestHeader writes the same
    * three values, in this order, as literals into every request header, so a change here alone
    * does not change what goes on the wire.
    */
   private static final int NETWISE_VERSION = 3;
   private static final int NETWISE_RELEASE = 5;
   private static final int NETWISE_INUMBER = 769;
   /**
    * Callback ids the server sends while content is pushed. handleGetBlockCallbacks answers 1 and
    * 5 with blocks of up to 16384 bytes, 2 with 256, 3 with 1024, 4 with 4096 and 6 with 63000.
    * getBlock also sends the value 6 as its own request id.
    */
   private static final int RPC_GET_BLOCK = 1;
   private static final int RPC_GET_BLOCK1 = 2;
   private static final int RPC_GET_BLOCK2 = 3;
   private static final int RPC_GET_BLOCK3 = 4;
   private static final int RPC_GET_BLOCK4 = 5;
   private static final int RPC_GET_BLOCK5 = 6;
   /**
    * Request id written by doPush, which then serves the block callbacks on the same connection
    * before the reply arrives.
    */
   private static final int RPC_DO_PUSH = 27;
   /**
    * Session and collection request ids: 51 is written by newSessionByAddr, 52 by closeSession, 53
    * by the private fetchType, 54 by applyForCollection, 56 by multiNext and 57 by
    * closeCollection.
    */
   private static final int RPC_NEW_SESSION_BY_ADDR = 51;
   private static final int RPC_CLOSE_SESSION = 52;
   private static final int RPC_FETCH_TYPE = 53;
   private static final int RPC_APPLY = 54;
   private static final int RPC_MULTI_NEXT = 56;
   private static final int RPC_CLOSE_COLLECTION = 57;
   /**
    * Typed apply request ids as the methods below write them: 58 is used by applyForInt,
    * applyForLong and sendAChunk, 59 by applyForBool, 60 by applyForId, 61 by applyForString and
    * applyForByteArray, 62 by applyForObject and doMultiPush, 63 by applyForTime and 64 by
    * applyForDouble.
    */
   private static final int RPC_APPLY_FOR_LONG = 58;
   private static final int RPC_APPLY_FOR_BOOL = 59;
   private static final int RPC_APPLY_FOR_ID = 60;
   private static final int RPC_APPLY_FOR_STRING = 61;
   private static final int RPC_APPLY_FOR_OBJECT = 62;
   private static final int RPC_APPLY_FOR_TIME = 63;
   private static final int RPC_APPLY_FOR_DOUBLE = 64;
   /**
    * Request id written by getNextPiece to pull the next part of a result that did not fit into
    * one reply.
    */
   private static final int RPC_GET_NEXT_PIECE = 65;
   /**
    * Bits of the out-of-band integer at the end of most replies. The tests use the literal values:
    * isMessageAvailable checks 2, isMoreResultIndicated checks 16 and isDeadlockIndicated checks
    * 32, so several can be set at once; for example 18 means messages are waiting and the result
    * continues.
    */
   private static final int OOB_MASK_ERRORS_EXIST = 2;
   private static final int OOB_MASK_MORE_RESULT = 16;
   private static final int OOB_MASK_DEADLOCK = 32;
   /**
    * Session id written into most requests after the header. It holds the sixteen-character
    * placeholder until newSessionByAddr stores the id the server returned; newSessionByAddr
    * compares the reply against the same placeholder.
    */
   private String m_sessionId = "0000000000000000";
   /**
    * Counter bumped by invalidateDataIterators. Each TypedDataIterator keeps the value current at
    * its creation, and isValid compares the two, so one increment invalidates every iterator
    * created before it.
    */
   private int m_generationId = 0;
   /**
    * Guard against nested imports: while it is true, checkForMessages does nothing, so an RPC
    * issued during importMessagesFromServer does not start a second import. It is reset in a
    * finally block.
    */
   private boolean m_importingMessages = false;
   /**
    * Set from outside through setMessageManager. getMessageManager throws IllegalStateException
    * while it is null, so any call that flushes, imports or reads messages needs it to be set
    * first.
    */
   private IDocbaseMessageManager m_messageManager = null;
   /**
    * Method name to server method number. It starts as the shared empty map, in which case
    * mapMethodNameToNumber uses its fallbacks and the public fetchType takes the dedicated type
    * RPC instead of the apply path.
    */
   private Map<String, Integer> m_methodMap = NULL_METHOD_MAP;
   /**
    * Delegate for the tracing user queries; both getters return null while it is unset.
    */
   private IUserIdentifyingObject m_userIdentifyingObject = null;
   /**
    * Shared empty map created at the end of the static block and used as the starting method map
    * of every instance.
    */
   private static final Map<String, Integer> NULL_METHOD_MAP;
   /**
    * One join point description per traced method, built in the static block from the method's
    * name, parameter types and names. The tracing code in each method hands the matching one to
    * Factory.makeJP.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;
   private static final JoinPoint.StaticPart ajc$tjp_7;
   private static final JoinPoint.StaticPart ajc$tjp_8;
   private static final JoinPoint.StaticPart ajc$tjp_9;
   private static final JoinPoint.StaticPart ajc$tjp_10;
   private static final JoinPoint.StaticPart ajc$tjp_11;
   private static final JoinPoint.StaticPart ajc$tjp_12;
   private static final JoinPoint.StaticPart ajc$tjp_13;
   private static final JoinPoint.StaticPart ajc$tjp_14;
   private static final JoinPoint.StaticPart ajc$tjp_15;
   private static final JoinPoint.StaticPart ajc$tjp_16;
   private static final JoinPoint.StaticPart ajc$tjp_17;
   private static final JoinPoint.StaticPart ajc$tjp_18;
   private static final JoinPoint.StaticPart ajc$tjp_19;

   /**
    * Only passes the socket to the superclass; no session exists until newSessionByAddr succeeds,
    * and until then requests carry the placeholder session id.
    */
   NetwiseDocbaseRpcClient(Socket socket) {
      super(socket);
   }

   /**
    * After the superclass quiesces the connection, all iterators handed out so far are
    * invalidated, so their next() throws the query-session-closed exception instead of reading
    * from a collection on this connection.
    */
   @Override
   public synchronized void quiesce() {
      super.quiesce();
      this.invalidateDataIterators();
   }

   /**
    * Synchronized on this client, the same lock that isGenerationStillValid takes before reading
    * the counter from the inner iterator.
    */
   private synchronized void invalidateDataIterators() {
      ++this.m_generationId;
   }

   /**
    * Not synchronized; the manager has to be in place before the first RPC whose reply is checked
    * for messages, otherwise getMessageManager throws.
    */
   public void setMessageManager(IDocbaseMessageManager messageManager) {
      this.m_messageManager = messageManager;
   }

   private IDocbaseMessageManager getMessageManager() {
      if (this.m_messageManager == null) {
         throw new IllegalStateException("Message manager is not initialized");
      }
      return this.m_messageManager;
   }

   /**
    * Replaces the map used by mapMethodNameToNumber and by the public fetchType, which picks the
    * apply path when the map holds the key FETCH_TYPE.
    */
   public synchronized void setMethodMap(Map<String, Integer> methodMap) {
      this.m_methodMap = methodMap;
   }

   /**
    * Opens a session. The request carries docbaseId, username, the client library version, a null
    * string, clientVersion and sessionIdHint; the reply carries a status string, the server
    * version array and the session id. A non-empty status becomes the exception built by
    * DocbaseExceptionMapper, a placeholder id becomes UnknownSessionStartException, and otherwise
    * the id is stored in m_sessionId and returned.
    */
   public synchronized String newSessionByAddr(int docbaseId, String username, int[] clientVersion, ObjectHolder serverVersionHolder, String sessionIdHint) throws DfException {
      JoinPoint point = null;
      try {
         // Tracing hook repeated in every traced method: when the aspect's condition holds, a join
         // point is built once from the arguments and reused by the after-returning or
         // after-throwing call, so tracing sees the same point at entry and exit.
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(docbaseId), username, clientVersion, serverVersionHolder, sessionIdHint});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         // The buffer comes from a pool and is released in the finally block even when send,
         // receive or header validation throws; all needed fields are copied into locals before
         // that release.
         ByteBuffer message = this.getByteBuffer();
         String sessionStatus;
         int[] serverVersionMap;
         String serverSessionId;
         try {
            int sequenceNumber = this.getNextSequenceNumber();
            serializeRequestHeader(message, sequenceNumber, 51);
            NetwiseProtocol.serializeInteger(message, docbaseId);
            NetwiseProtocol.serializeString(message, username);
            NetwiseProtocol.serializeString(message, DfClient.getDFCVersion());
            // An empty slot in the request layout: a null string goes in between the library
            // version and the client version array.
            NetwiseProtocol.serializeString(message, null);
            NetwiseProtocol.serializeIntegerArray(message, clientVersion);
            NetwiseProtocol.serializeString(message, sessionIdHint);
            this.sendMessage(message);
            this.receiveMessage(message);
            // The reply header is checked against the sequence number just sent before any field
            // is read, so a reply to a different request is rejected rather than parsed.
            this.validateResponseHeader(message, sequenceNumber);
            sessionStatus = NetwiseProtocol.deserializeString(message);
            serverVersionMap = NetwiseProtocol.deserializeIntegerArray(message);
            serverSessionId = NetwiseProtocol.deserializeString(message);
         } finally {
            this.releaseByteBuffer(message);
         }

         // Both conditions are computed before either is acted on, and the status string is tested
         // first, so a server error message takes precedence over the session-not-started case.
         boolean isSessionStarted = !serverSessionId.equals("0000000000000000");
         if (sessionStatus.length() > 0) {
            throw DocbaseExceptionMapper.newException(sessionStatus, new Object[0]);
         }

         if (!isSessionStarted) {
            throw new UnknownSessionStartException(docbaseId, username, clientVersion);
         }

         // The server version reaches the caller only on success; on any exception the holder is
         // left untouched.
         if (serverVersionHolder != null) {
            serverVersionHolder.value = serverVersionMap;
         }

         // Stored only after both checks pass, so a failed attempt leaves the previous session id
         // in place for later requests.
         this.m_sessionId = serverSessionId;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(docbaseId), username, clientVersion, serverVersionHolder, sessionIdHint});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(serverSessionId, point);
         }
         return serverSessionId;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(docbaseId), username, clientVersion, serverVersionHolder, sessionIdHint});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Every request header written here carries version 3, release 5 and interface number 769 next
    * to the sequence number and RPC id.
    */
   private static void serializeRequestHeader(ByteBuffer message, int sequenceNumber, int rpcId) {
      NetwiseProtocol.serializeRequestHeader(message, sequenceNumber, rpcId, 3, 5, 769);
   }

   /**
    * Serializes the arguments into a pooled StringBuilder and first tries to send them inline. If
    * the serializer reports data left over, the chunked protocol is used instead, and the returned
    * sequence number is that of the request left in the buffer, which is what the caller must
    * validate the reply against.
    */
   private int serializeApplyRequest(ByteBuffer message, int rpcId, String methodName, IDfId objectId, ITypedData arguments) throws DfException {
      StringBuilder chunkedBuffer = StringBuilderManager.getInstance().getStringBuilder();
      int sequenceNumber;
      try {
         this.serializeObjectToStringBuilder(chunkedBuffer, arguments);
         StringBuilderSerializer chunkedSerializer = this.getStringBuilderSerializer();
         try {
            chunkedSerializer.initialize(chunkedBuffer);
            // This first attempt writes into the message; when not everything fits, that partly
            // written request is dropped, because serializeTheDoIt reinitializes the buffer before
            // writing the final request.
            sequenceNumber = this.serializeApplyRequest(message, rpcId, methodName, objectId, chunkedSerializer);
            // arguments too large for a single message are sent in chunks
            if (chunkedSerializer.isMore()) {
               // Rewinds the serializer to the start of the argument text before the chunked path
               // runs.
               chunkedSerializer.initialize(chunkedBuffer);
               sequenceNumber = this.serializeChunkedRequest(message, rpcId, methodName, objectId, chunkedBuffer, arguments);
            }
         } finally {
            // The serializer is released in the inner finally and the StringBuilder in the outer
            // one, so both return to their pools even if serialization or chunking throws.
            chunkedSerializer.release();
         }
      } finally {
         StringBuilderManager.getInstance().releaseStringBuilder(chunkedBuffer);
      }

      return sequenceNumber;
   }

   /**
    * Writes one apply request: header with a new sequence number, session id, the mapped method
    * number, the object id, then as much argument text as the serializer emits. Every call
    * consumes a fresh sequence number, so each chunk is its own request.
    */
   private int serializeApplyRequest(ByteBuffer bb, int rpcId, String methodName, IDfId objectId, StringBuilderSerializer serializer) throws DfException {
      int sequenceNumber = this.getNextSequenceNumber();
      serializeRequestHeader(bb, sequenceNumber, rpcId);
      NetwiseProtocol.serializeString(bb, this.m_sessionId);
      NetwiseProtocol.serializeInteger(bb, this.mapMethodNameToNumber(methodName));
      NetwiseProtocol.serializeId(bb, objectId);
      serializer.serialize(bb);
      return sequenceNumber;
   }

   /**
    * Tells the server to start or stop collecting chunks for an object by calling
    * SET_PUSH_OBJECT_STATUS with _PUSHED_ID_ and _PUSH_STATUS_; a null id is sent as DF_NULLID.
    * The call goes through applyForCollection with errors thrown and old messages flushed, and the
    * returned iterator is discarded.
    */
   private void setChunking(IDfId objectId, boolean state) throws DfException {
      ITypedData arguments = new DynamicallyTypedData();
      arguments.setId("_PUSHED_ID_", objectId == null ? DfId.DF_NULLID : objectId);
      arguments.setBoolean("_PUSH_STATUS_", state);
      this.applyForCollection("SET_PUSH_OBJECT_STATUS", DfId.DF_NULLID, arguments, 0, true, true);
   }

   /**
    * Sends chunks until the serializer has no text left; each pass is a full request and reply
    * round trip through sendAChunk.
    */
   private void sendTheChunks(ByteBuffer message, String methodName, IDfId objectId, StringBuilder chunkedBuffer, ITypedData arguments) throws DfException {
      StringBuilderSerializer chunkedSerializer = this.getStringBuilderSerializer();
      chunkedSerializer.initialize(chunkedBuffer);

      while(chunkedSerializer.isMore()) {
         this.sendAChunk(message, methodName, objectId, chunkedSerializer, arguments);
      }

   }

   /**
    * Sends one chunk as request 58 and reads an integer, an acceptance flag and the out-of-band
    * integer. Deadlock and messages are checked before the flag, so a server error is reported in
    * preference to the generic UnknownServerResponseException for a rejected chunk.
    */
   private void sendAChunk(ByteBuffer message, String methodName, IDfId objectId, StringBuilderSerializer chunkedSerializer, ITypedData arguments) throws DfException {
      boolean chunkingCheck;
      int oobData;
      {
         // Each chunk reuses the caller's buffer, so it is reset first. The caller releases the
         // buffer once, at the end.
         this.initializeByteBuffer(message);
         // The serializer keeps its position between calls, so each call writes the next slice of
         // the argument text after the previous one.
         int sequenceNumber = this.serializeApplyRequest(message, 58, methodName, objectId, chunkedSerializer);
         this.sendMessage(message);
         this.receiveMessage(message);
         this.validateResponseHeader(message, sequenceNumber);
         // Read only to advance past the first field to the acceptance flag; the value itself is
         // not used.
         NetwiseProtocol.deserializeInteger(message);
         chunkingCheck = NetwiseProtocol.deserializeBoolean(message);
         oobData = NetwiseProtocol.deserializeInteger(message);
      }

      this.checkForDeadlock(oobData);
      // Errors are thrown and old messages flushed for every chunk, whatever the caller of the
      // apply asked for.
      this.checkForMessages(oobData, true, true);
      if (!chunkingCheck) {
         throw new UnknownServerResponseException(methodName, objectId, arguments);
      }
   }

   /**
    * Builds the closing request of the chunked protocol: instead of the real arguments its
    * argument text is the marker _USE_SESSION_CHUNKED_OBJ_STRING_, and the returned sequence
    * number is what the caller then validates the reply against.
    */
   private int serializeTheDoIt(ByteBuffer message, int rpcId, String methodName, IDfId objectId) throws DfException {
      StringBuilder chunkedBuffer = StringBuilderManager.getInstance().getStringBuilder();
      try {
         chunkedBuffer.append("_USE_SESSION_CHUNKED_OBJ_STRING_");
         StringBuilderSerializer chunkedSerializer = this.getStringBuilderSerializer();
         chunkedSerializer.initialize(chunkedBuffer);
         // The buffer still holds the reply to the last chunk, so it is reset before the final
         // request is written into it.
         this.initializeByteBuffer(message);
         return this.serializeApplyRequest(message, rpcId, methodName, objectId, chunkedSerializer);
      } finally {
         StringBuilderManager.getInstance().releaseStringBuilder(chunkedBuffer);
      }
   }

   /**
    * The order is required: chunk status on, all chunks sent, chunk status off, then the final
    * request built but not sent; the caller sends it. If any step throws, the remaining steps are
    * skipped, including switching the status off.
    */
   private int serializeChunkedRequest(ByteBuffer mainMessage, int rpcId, String methodName, IDfId objectId, StringBuilder chunkedBuffer, ITypedData arguments) throws DfException {
      this.setChunking(objectId, true);
      this.sendTheChunks(mainMessage, methodName, objectId, chunkedBuffer, arguments);
      this.setChunking(objectId, false);
      return this.serializeTheDoIt(mainMessage, rpcId, methodName, objectId);
   }

   /**
    * Resolves a name in this order: the method map, then null to 0, then GET_ERRORS to 558, then
    * -1 if the connection is no longer open, otherwise UnsupportedOperationException. With the
    * empty starting map, GET_ERRORS gives 558 and any other name on an open connection throws; a
    * null name, as applyForObject may send, gives 0.
    */
   private int mapMethodNameToNumber(String methodName) {
      Integer mapEntry = this.m_methodMap.get(methodName);
      if (mapEntry != null) {
         return mapEntry;
      } else if (methodName == null) {
         return 0;
      } else if (methodName.equals("GET_ERRORS")) {
         return 558;
      } else {
         if (!this.isOpen()) {
            return -1;
         }

         throw new UnsupportedOperationException("Unknown server method name: " + methodName);
      }
   }

   /**
    * Logs a warning with the session id and throws DfDeadlockException when bit 32 is set. Callers
    * run it before checkForMessages, so with an out-of-band value of 34 the deadlock is raised and
    * the pending messages are not imported.
    */
   private void checkForDeadlock(int oobDataReceived) throws DfDeadlockException {
      if (isDeadlockIndicated(oobDataReceived)) {
         DfLogger.warn(this, "Deadlock reported by server, connection={0}", new String[]{this.m_sessionId}, null);
         throw new DfDeadlockException();
      }
   }

   private static boolean isDeadlockIndicated(int oobDataReceived) {
      return (oobDataReceived & 32) != 0;
   }

   /**
    * Optionally flushes earlier messages, then, if bit 2 is set, imports the server's messages.
    * When the import reports an error and checkForException is true, the manager's exception is
    * thrown. The whole method is skipped while an import is running, and the flag is cleared in
    * the finally block even if the import throws.
    */
   private void checkForMessages(int oobDataReceived, boolean checkForException, boolean flushPending) throws DfException {
      if (!this.m_importingMessages) {
         if (flushPending) {
            this.getMessageManager().flushMessages();
         }

         if (isMessageAvailable(oobDataReceived)) {
            try {
               this.m_importingMessages = true;
               if (this.getMessageManager().importMessagesFromServer() && checkForException) {
                  throw this.getMessageManager().getException();
               }
            } finally {
               this.m_importingMessages = false;
            }
         }
      }

   }

   private static boolean isMessageAvailable(int oobDataReceived) {
      return (oobDataReceived & 2) != 0;
   }

   /**
    * Reply layout for a boolean apply: result, success flag, out-of-band integer. Errors found in
    * the messages are thrown when the caller asked for it or when the call failed; if a failed
    * call leaves no such error, UnknownServerResponseException is thrown instead.
    */
   public synchronized boolean applyForBool(String methodName, IDfId id, ITypedData arguments, boolean throwErrors, boolean flushOldMessages) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         boolean result;
         boolean success;
         int oobData;
         try {
            int sequenceNumber = this.serializeApplyRequest(request, 59, methodName, id, arguments);
            this.sendMessage(request);
            this.receiveMessage(request);
            this.validateResponseHeader(request, sequenceNumber);
            result = NetwiseProtocol.deserializeBoolean(request);
            success = NetwiseProtocol.deserializeBoolean(request);
            oobData = NetwiseProtocol.deserializeInteger(request);
         } finally {
            this.releaseByteBuffer(request);
         }

         this.checkForDeadlock(oobData);
         // throwErrors || !success means a failed call reports the server's own error if one was
         // imported, even when the caller asked not to throw errors.
         this.checkForMessages(oobData, throwErrors || !success, flushOldMessages);
         if (!success) {
            throw new UnknownServerResponseException(methodName, id, arguments);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object tracedReturnValue = Conversions.booleanObject(result);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(tracedReturnValue, point);
         }
         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Uses the same request id as applyForString but reads the result with the byte array flag
    * false, where the string and object calls pass true, and returns the bytes without converting
    * them to a string.
    */
   public synchronized byte[] applyForByteArray(String methodName, IDfId id, ITypedData arguments, boolean throwErrors, boolean flushOldMessages) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         byte[] result;
         boolean success;
         int oobData;
         try {
            int sequenceNumber = this.serializeApplyRequest(request, 61, methodName, id, arguments);
            this.sendMessage(request);
            this.receiveMessage(request);
            this.validateResponseHeader(request, sequenceNumber);
            result = NetwiseProtocol.deserializeByteArray(request, false);
            success = NetwiseProtocol.deserializeBoolean(request);
            oobData = NetwiseProtocol.deserializeInteger(request);
         } finally {
            this.releaseByteBuffer(request);
         }

         this.checkForDeadlock(oobData);
         this.checkForMessages(oobData, throwErrors || !success, flushOldMessages);
         if (!success) {
            throw new UnknownServerResponseException(methodName, id, arguments);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(result, point);
         }
         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Starts a server-side collection. The reply holds a type string, a collection id, a created
    * flag that is read but not used, a maybe-more flag and the out-of-band integer. A negative id
    * counts as failure. An empty or null type string yields an EmptyTypedDataIterator; otherwise
    * the iterator reads the collection in batches of about batchHint through multiNext.
    */
   public synchronized ITypedDataIterator applyForCollection(String methodName, IDfId id, ITypedData arguments, int batchHint, boolean throwErrors, boolean flushOldMessages) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{methodName, id, arguments, Conversions.intObject(batchHint), Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         // -1 means no collection id has been received yet, so the cleanup below knows there is
         // nothing to close on the server.
         int collectionId = -1;
         ITypedDataIterator iteratorResult;
         try {
            ByteBuffer request = this.getByteBuffer();
            String typeString;
            boolean collectionMightHaveMore;
            int oobData;
            try {
               int sequenceNumber = this.serializeApplyRequest(request, 54, methodName, id, arguments);
               this.sendMessage(request);
               this.receiveMessage(request);
               this.validateResponseHeader(request, sequenceNumber);
               typeString = NetwiseProtocol.deserializeString(request);
               collectionId = NetwiseProtocol.deserializeInteger(request);
               boolean collectionWasCreated = NetwiseProtocol.deserializeBoolean(request);
               collectionMightHaveMore = NetwiseProtocol.deserializeBoolean(request);
               oobData = NetwiseProtocol.deserializeInteger(request);
            } finally {
               this.releaseByteBuffer(request);
            }

            // The out-of-band integer is first handed to the object protocol, then checked for
            // deadlock and messages, in that order.
            boolean success = collectionId >= 0;
            this.getObjectProtocol().receiveOutOfBandData(oobData);
            this.checkForDeadlock(oobData);
            this.checkForMessages(oobData, throwErrors || !success, flushOldMessages);
            if (!success) {
               throw new UnknownServerResponseException(methodName, id, arguments);
            }

            if (!StringUtil.isEmptyOrNull(typeString)) {
               typeString = typeString.trim();
               ILiteType dataType;
               // a type string containing blanks is a full type description, otherwise a type name
               if (typeString.indexOf(" ") >= 0) {
                  dataType = this.getObjectProtocol().deserializeType(typeString);
               } else {
                  dataType = this.getObjectProtocol().getType(typeString);
               }

               // The iterator captures the current generation, so a later quiesce makes it
               // invalid.
               iteratorResult = new TypedDataIterator(collectionId, this.m_generationId, dataType, collectionMightHaveMore, batchHint);
            } else {
               iteratorResult = new EmptyTypedDataIterator();
            }
         } catch (DfException e) {
            if (collectionId != -1) {
               this.closeCollectionSilently(collectionId);
            }

            throw e;
         } catch (RuntimeException e) {
            if (collectionId != -1) {
               this.closeCollectionSilently(collectionId);
            }

            throw e;
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{methodName, id, arguments, Conversions.intObject(batchHint), Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(iteratorResult, point);
         }
         return iteratorResult;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{methodName, id, arguments, Conversions.intObject(batchHint), Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Closes a collection while another exception is already being propagated; any exception from
    * the close is swallowed so the caller sees the first failure.
    */
   private void closeCollectionSilently(int collectionId) {
      try {
         this.closeCollection(collectionId);
      } catch (Exception e) {
         // ignored, the original failure is what gets reported
      }

   }

   /**
    * Same exchange as applyForBool with request id 64; the first reply field is read as a double.
    */
   public synchronized double applyForDouble(String methodName, IDfId id, ITypedData arguments, boolean throwErrors, boolean flushOldMessages) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         double result;
         boolean success;
         int oobData;
         try {
            int sequenceNumber = this.serializeApplyRequest(request, 64, methodName, id, arguments);
            this.sendMessage(request);
            this.receiveMessage(request);
            this.validateResponseHeader(request, sequenceNumber);
            result = NetwiseProtocol.deserializeDouble(request);
            success = NetwiseProtocol.deserializeBoolean(request);
            oobData = NetwiseProtocol.deserializeInteger(request);
         } finally {
            this.releaseByteBuffer(request);
         }

         this.checkForDeadlock(oobData);
         this.checkForMessages(oobData, throwErrors || !success, flushOldMessages);
         if (!success) {
            throw new UnknownServerResponseException(methodName, id, arguments);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object tracedReturnValue = Conversions.doubleObject(result);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(tracedReturnValue, point);
         }
         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Same exchange as applyForBool with request id 60; the first reply field is read as an id.
    */
   public synchronized IDfId applyForId(String methodName, IDfId id, ITypedData arguments, boolean throwErrors, boolean flushOldMessages) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         DfId result;
         boolean success;
         int oobData;
         try {
            int sequenceNumber = this.serializeApplyRequest(request, 60, methodName, id, arguments);
            this.sendMessage(request);
            this.receiveMessage(request);
            this.validateResponseHeader(request, sequenceNumber);
            result = NetwiseProtocol.deserializeId(request);
            success = NetwiseProtocol.deserializeBoolean(request);
            oobData = NetwiseProtocol.deserializeInteger(request);
         } finally {
            this.releaseByteBuffer(request);
         }

         this.checkForDeadlock(oobData);
         this.checkForMessages(oobData, throwErrors || !success, flushOldMessages);
         if (!success) {
            throw new UnknownServerResponseException(methodName, id, arguments);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(result, point);
         }
         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Same exchange as applyForBool with request id 58; the first reply field is read as an int.
    */
   public synchronized int applyForInt(String methodName, IDfId id, ITypedData arguments, boolean throwErrors, boolean flushOldMessages) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         int result;
         boolean success;
         int oobData;
         try {
            int sequenceNumber = this.serializeApplyRequest(request, 58, methodName, id, arguments);
            this.sendMessage(request);
            this.receiveMessage(request);
            this.validateResponseHeader(request, sequenceNumber);
            result = NetwiseProtocol.deserializeInteger(request);
            success = NetwiseProtocol.deserializeBoolean(request);
            oobData = NetwiseProtocol.deserializeInteger(request);
         } finally {
            this.releaseByteBuffer(request);
         }

         this.checkForDeadlock(oobData);
         this.checkForMessages(oobData, throwErrors || !success, flushOldMessages);
         if (!success) {
            throw new UnknownServerResponseException(methodName, id, arguments);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object tracedReturnValue = Conversions.intObject(result);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(tracedReturnValue, point);
         }
         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Same exchange as applyForBool with request id 58; the first reply field is read as a long.
    */
   public synchronized long applyForLong(String methodName, IDfId id, ITypedData arguments, boolean throwErrors, boolean flushOldMessages) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         long result;
         boolean success;
         int oobData;
         try {
            int sequenceNumber = this.serializeApplyRequest(request, 58, methodName, id, arguments);
            this.sendMessage(request);
            this.receiveMessage(request);
            this.validateResponseHeader(request, sequenceNumber);
            result = NetwiseProtocol.deserializeLong(request);
            success = NetwiseProtocol.deserializeBoolean(request);
            oobData = NetwiseProtocol.deserializeInteger(request);
         } finally {
            this.releaseByteBuffer(request);
         }

         this.checkForDeadlock(oobData);
         this.checkForMessages(oobData, throwErrors || !success, flushOldMessages);
         if (!success) {
            throw new UnknownServerResponseException(methodName, id, arguments);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object tracedReturnValue = Conversions.longObject(result);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(tracedReturnValue, point);
         }
         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Reply layout: result bytes, success flag, a change-to-transient flag that is read but not
    * used, and the out-of-band integer. If bit 16 is set the remaining pieces are pulled before
    * parsing. A null method name is parsed by the entry-point object protocol, any other name by
    * the regular one.
    */
   public synchronized ITypedData applyForObject(String methodName, IDfId id, ITypedData arguments, boolean throwErrors, boolean flushOldMessages) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         byte[] resultBytes;
         boolean success;
         int oobData;
         try {
            int sequenceNumber = this.serializeApplyRequest(request, 62, methodName, id, arguments);
            this.sendMessage(request);
            this.receiveMessage(request);
            this.validateResponseHeader(request, sequenceNumber);
            resultBytes = NetwiseProtocol.deserializeByteArray(request, true);
            success = NetwiseProtocol.deserializeBoolean(request);
            boolean changeToTransient = NetwiseProtocol.deserializeBoolean(request);
            oobData = NetwiseProtocol.deserializeInteger(request);
         } finally {
            this.releaseByteBuffer(request);
         }

         this.checkForDeadlock(oobData);
         this.checkForMessages(oobData, throwErrors || !success, flushOldMessages);
         if (!success) {
            throw new UnknownServerResponseException(methodName, id, arguments);
         }

         // Pieces are fetched only after the message and success checks, so a failed call does not
         // pull further data.
         if (isMoreResultIndicated(oobData)) {
            resultBytes = this.getCompleteResultBytes(resultBytes);
         }

         String result = NetwiseProtocol.toString(resultBytes);
         ITypedData data;
         if (methodName == null) {
            data = this.getEntryPointObjectProtocol().deserializeObjectWithPreamble(result);
         } else {
            data = this.getObjectProtocol().deserializeObjectWithPreamble(result);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(data, point);
         }
         return data;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   private static boolean isMoreResultIndicated(int oobDataReceived) {
      return (oobDataReceived & 16) != 0;
   }

   /**
    * Joins the first result with every further piece from getNextPiece, dropping a trailing zero
    * byte from each piece. The loop runs at least once because the holder starts true. Example:
    * first bytes 65 66 0, next piece 67 0 with more false, giving 65 66 67.
    */
   private byte[] getCompleteResultBytes(byte[] firstResultBytes) throws DfException {
      ByteArrayBuilder buffer = new ByteArrayBuilder();
      // a trailing zero byte of each piece is not part of the result
      if (firstResultBytes[firstResultBytes.length - 1] == 0) {
         buffer.append(firstResultBytes, 0, firstResultBytes.length - 1);
      } else {
         buffer.append(firstResultBytes);
      }

      BooleanHolder more = new BooleanHolder(true);
      while (more.value) {
         byte[] nextResultBytes = this.getNextPiece(more);
         if (nextResultBytes[nextResultBytes.length - 1] == 0) {
            buffer.append(nextResultBytes, 0, nextResultBytes.length - 1);
         } else {
            buffer.append(nextResultBytes);
         }
      }

      return buffer.toByteArray();
   }

   /**
    * Requests the next result piece with id 65 and the session id; the reply holds the bytes and a
    * flag saying whether more follow. No out-of-band integer is read here. The monitor is
    * reentrant, so calling this from within another synchronized method of this client is allowed.
    */
   private synchronized byte[] getNextPiece(BooleanHolder more) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this, more);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         byte[] resultBytes;
         boolean moreResultBytes;
         try {
            int sequenceNumber = this.getNextSequenceNumber();
            serializeRequestHeader(request, sequenceNumber, 65);
            NetwiseProtocol.serializeString(request, this.m_sessionId);
            this.sendMessage(request);
            this.receiveMessage(request);
            this.validateResponseHeader(request, sequenceNumber);
            resultBytes = NetwiseProtocol.deserializeByteArray(request, true);
            moreResultBytes = NetwiseProtocol.deserializeBoolean(request);
         } finally {
            this.releaseByteBuffer(request);
         }

         if (more != null) {
            more.value = moreResultBytes;
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this, more);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(resultBytes, point);
         }
         return resultBytes;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this, more);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Not synchronized itself; the lock is taken by applyForStringInternal. It uses a separate set
    * of before and after tracing calls from the other methods, in line with its Mask annotation.
    */
   @Mask(
      tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED
   )
   public String applyForString(String methodName, IDfId id, ITypedData arguments, boolean throwErrors, boolean flushOldMessages) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$16$50cc5745(point);
         }

         String result = this.applyForStringInternal(methodName, id, arguments, throwErrors, flushOldMessages);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$17$50cc5745(result, point);
         }
         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$18$50cc5745(e, point);
         }
         throw e;
      }
   }

   /**
    * Reply layout: result bytes, success flag, out-of-band integer; the bytes are completed from
    * further pieces when bit 16 is set and then turned into a string. fetchTypeViaApply calls this
    * directly, so that path bypasses applyForString's tracing.
    */
   public synchronized String applyForStringInternal(String methodName, IDfId id, ITypedData arguments, boolean throwErrors, boolean flushOldMessages) throws DfException {
      ByteBuffer request = this.getByteBuffer();
      byte[] resultBytes;
      boolean success;
      int oobData;
      try {
         int sequenceNumber = this.serializeApplyRequest(request, 61, methodName, id, arguments);
         this.sendMessage(request);
         this.receiveMessage(request);
         this.validateResponseHeader(request, sequenceNumber);
         resultBytes = NetwiseProtocol.deserializeByteArray(request, true);
         success = NetwiseProtocol.deserializeBoolean(request);
         oobData = NetwiseProtocol.deserializeInteger(request);
      } finally {
         this.releaseByteBuffer(request);
      }

      // a failed server message request must not try to fetch server messages itself
      if (!success && methodName.equals("PROCESS_NEW_SERVER_MESSAGE")) {
         throw new UnknownServerResponseException(methodName, id, arguments);
      }

      this.checkForDeadlock(oobData);
      this.checkForMessages(oobData, throwErrors || !success, flushOldMessages);
      if (!success) {
         throw new UnknownServerResponseException(methodName, id, arguments);
      }

      if (isMoreResultIndicated(oobData)) {
         resultBytes = this.getCompleteResultBytes(resultBytes);
      }

      return NetwiseProtocol.toString(resultBytes);
   }

   /**
    * Same exchange as applyForBool with request id 63; the first reply field is a long count of
    * seconds.
    */
   public synchronized IDfTime applyForTime(String methodName, IDfId id, ITypedData arguments, boolean throwErrors, boolean flushOldMessages) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         long time;
         boolean success;
         int oobData;
         try {
            int sequenceNumber = this.serializeApplyRequest(request, 63, methodName, id, arguments);
            this.sendMessage(request);
            this.receiveMessage(request);
            this.validateResponseHeader(request, sequenceNumber);
            time = NetwiseProtocol.deserializeLong(request);
            success = NetwiseProtocol.deserializeBoolean(request);
            oobData = NetwiseProtocol.deserializeInteger(request);
         } finally {
            this.releaseByteBuffer(request);
         }

         this.checkForDeadlock(oobData);
         this.checkForMessages(oobData, throwErrors || !success, flushOldMessages);
         if (!success) {
            throw new UnknownServerResponseException(methodName, id, arguments);
         }

         // the server sends seconds since the epoch
         DfTime result = new DfTime(new Date(time * 1000L));
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(result, point);
         }
         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{methodName, id, arguments, Conversions.booleanObject(throwErrors), Conversions.booleanObject(flushOldMessages)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Picks the type fetch path from the method map: if it contains FETCH_TYPE the type comes back
    * as a string from an apply call that also passes cacheVStamp, otherwise the dedicated request
    * 53 is used and cacheVStamp is not sent.
    */
   public synchronized ILiteType fetchType(String typeName, int cacheVStamp) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_12, this, this, typeName, Conversions.intObject(cacheVStamp));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ILiteType type;
         if (this.m_methodMap.containsKey("FETCH_TYPE")) {
            type = this.fetchTypeViaApply(typeName, cacheVStamp);
         } else {
            type = this.fetchType(typeName);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_12, this, this, typeName, Conversions.intObject(cacheVStamp));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(type, point);
         }
         return type;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_12, this, this, typeName, Conversions.intObject(cacheVStamp));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Sends request 52 with only the id to close, not the current session id, and returns the reply
    * string unchanged. No out-of-band integer is read and no messages are checked.
    */
   public synchronized String closeSession(IDfId closeSessionId) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_13, this, this, closeSessionId);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         String result;
         try {
            int sequenceNumber = this.getNextSequenceNumber();
            serializeRequestHeader(request, sequenceNumber, 52);
            NetwiseProtocol.serializeId(request, closeSessionId);
            this.sendMessage(request);
            this.receiveMessage(request);
            this.validateResponseHeader(request, sequenceNumber);
            result = NetwiseProtocol.deserializeString(request);
         } finally {
            this.releaseByteBuffer(request);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_13, this, this, closeSessionId);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(result, point);
         }
         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_13, this, this, closeSessionId);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Request 53 with session id and type name; the reply holds serialized type data, the number of
    * types in it and the out-of-band integer. A count of zero or less means the name is unknown.
    * The last deserialized type must carry the requested name, otherwise a ProtocolException is
    * thrown.
    */
   private ILiteType fetchType(String typeName) throws DfException {
      ByteBuffer request = this.getByteBuffer();
      String typeInfoSer;
      int typesToDeserializeCount;
      int oobData;
      try {
         int sequenceNumber = this.getNextSequenceNumber();
         serializeRequestHeader(request, sequenceNumber, 53);
         NetwiseProtocol.serializeString(request, this.m_sessionId);
         NetwiseProtocol.serializeString(request, typeName);
         this.sendMessage(request);
         this.receiveMessage(request);
         this.validateResponseHeader(request, sequenceNumber);
         typeInfoSer = NetwiseProtocol.deserializeString(request);
         typesToDeserializeCount = NetwiseProtocol.deserializeInteger(request);
         oobData = NetwiseProtocol.deserializeInteger(request);
      } finally {
         this.releaseByteBuffer(request);
      }

      this.checkForDeadlock(oobData);
      this.checkForMessages(oobData, true, true);
      if (typesToDeserializeCount <= 0) {
         throw new DfNameNotFoundException(typeName, "Type");
      } else {
         // the requested type is the last one, after its supertypes
         ILiteType[] componentTypes = this.getObjectProtocol().deserializePersistentTypes(typeInfoSer, typesToDeserializeCount);
         ILiteType typeToReturn = componentTypes[componentTypes.length - 1];
         if (!typeToReturn.getName().equals(typeName)) {
            throw new ProtocolException("Need to change algorithm because server did something different");
         } else {
            return typeToReturn;
         }
      }
   }

   /**
    * The result string begins with an integer count of types, followed by one separator character
    * and the type data. Example: for a result of 2 followed by a blank and the data, the parser
    * stops at index 1, the count is 2, and parsing of the types starts at index 2.
    */
   private ILiteType fetchTypeViaApply(String typeName, int cacheVstamp) throws DfException {
      ITypedData arguments = new DynamicallyTypedData();
      arguments.setString("TYPE_NAME", typeName);
      arguments.setInt("CACHE_VSTAMP", cacheVstamp);
      String resultString = this.applyForStringInternal("FETCH_TYPE", null, arguments, true, true);
      NumberFormat nf = NumberFormat.getIntegerInstance();
      ParsePosition pp = new ParsePosition(0);
      Number count = nf.parse(resultString, pp);
      // An index still at 0 means no digits were parsed at the start, so the count is missing.
      if (pp.getIndex() == 0) {
         throw new ProtocolException("FETCH_TYPE result is missing type count");
      } else if (count.intValue() <= 0) {
         throw new DfNameNotFoundException(typeName, "Type");
      } else {
         resultString = resultString.substring(pp.getIndex() + 1);
         ILiteType[] componentTypes = this.getObjectProtocol().deserializePersistentTypes(resultString, count.intValue());
         ILiteType typeToReturn = componentTypes[componentTypes.length - 1];
         if (!typeToReturn.getName().equals(typeName)) {
            throw new ProtocolException("Need to change algorithm because server did something different");
         } else {
            return typeToReturn;
         }
      }
   }

   /**
    * Request 57 with session id and collection id; the reply string is read and ignored. Messages
    * are checked with errors thrown but without flushing earlier messages first.
    */
   public synchronized void closeCollection(int collectionId) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(collectionId));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         int oobData;
         try {
            int sequenceNumber = this.getNextSequenceNumber();
            serializeRequestHeader(request, sequenceNumber, 57);
            NetwiseProtocol.serializeString(request, this.m_sessionId);
            NetwiseProtocol.serializeInteger(request, collectionId);
            this.sendMessage(request);
            this.receiveMessage(request);
            this.validateResponseHeader(request, sequenceNumber);
            String resultString = NetwiseProtocol.deserializeString(request);
            oobData = NetwiseProtocol.deserializeInteger(request);
         } finally {
            this.releaseByteBuffer(request);
         }

         this.checkForDeadlock(oobData);
         this.checkForMessages(oobData, true, false);
         Object tracedReturnValue = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(collectionId));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(tracedReturnValue, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(collectionId));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Fetches up to maximumItems records of a collection. The reply holds record bytes, record
    * count, maybe-more flag, success flag and out-of-band integer. Messages are thrown only if
    * throwErrors is set; a failure otherwise uses the manager's pending exception, or
    * UnknownServerResponseException if there is none.
    */
   public synchronized ITypedData[] multiNext(int collectionId, ILiteType type, int maximumItems, BooleanHolder maybeMoreHolder, boolean throwErrors) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{Conversions.intObject(collectionId), type, Conversions.intObject(maximumItems), maybeMoreHolder, Conversions.booleanObject(throwErrors)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         byte[] resultBytes;
         int recordCount;
         boolean maybeMore;
         boolean success;
         int oobData;
         try {
            int sequenceNumber = this.getNextSequenceNumber();
            serializeRequestHeader(request, sequenceNumber, 56);
            NetwiseProtocol.serializeString(request, this.m_sessionId);
            NetwiseProtocol.serializeInteger(request, collectionId);
            NetwiseProtocol.serializeInteger(request, maximumItems);
            this.sendMessage(request);
            this.receiveMessage(request);
            this.validateResponseHeader(request, sequenceNumber);
            resultBytes = NetwiseProtocol.deserializeByteArray(request, true);
            recordCount = NetwiseProtocol.deserializeInteger(request);
            maybeMore = NetwiseProtocol.deserializeBoolean(request);
            success = NetwiseProtocol.deserializeBoolean(request);
            oobData = NetwiseProtocol.deserializeInteger(request);
         } finally {
            this.releaseByteBuffer(request);
         }

         this.checkForDeadlock(oobData);
         this.checkForMessages(oobData, throwErrors, false);
         if (!success) {
            throw this.getLastChanceException("MultiNext", null, null);
         }

         if (isMoreResultIndicated(oobData)) {
            resultBytes = this.getCompleteResultBytes(resultBytes);
         }

         // Written only after the success check and after remaining pieces are fetched, so on any
         // exception the holder keeps its prior value.
         if (maybeMoreHolder != null) {
            maybeMoreHolder.value = maybeMore;
         }

         String result = NetwiseProtocol.toString(resultBytes);
         ITypedData[] records = this.getObjectProtocol().deserializeObjects(result, type, recordCount);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{Conversions.intObject(collectionId), type, Conversions.intObject(maximumItems), maybeMoreHolder, Conversions.booleanObject(throwErrors)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(records, point);
         }
         return records;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{Conversions.intObject(collectionId), type, Conversions.intObject(maximumItems), maybeMoreHolder, Conversions.booleanObject(throwErrors)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Prefers an exception the message manager already holds, so the server's own error text
    * reaches the caller when available.
    */
   private DfException getLastChanceException(String methodName, IDfId objectId, ITypedData arguments) {
      DfException e = this.getMessageManager().getException();
      return e != null ? e : new UnknownServerResponseException(methodName, objectId, arguments);
   }

   /**
    * Pulls one block: request id 6 with the handle and block number, without a session id. The
    * reply holds a length, a last-block flag and the bytes; a length that differs from the byte
    * count raises DfCriticalException before the holder is written.
    */
   public synchronized byte[] getBlock(int pullerHandle, int blockNumber, BooleanHolder lastBlockHolder) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{Conversions.intObject(pullerHandle), Conversions.intObject(blockNumber), lastBlockHolder});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         int length;
         boolean lastBlock;
         byte[] result;
         try {
            int sequenceNumber = this.getNextSequenceNumber();
            serializeRequestHeader(request, sequenceNumber, 6);
            NetwiseProtocol.serializeInteger(request, pullerHandle);
            NetwiseProtocol.serializeInteger(request, blockNumber);
            this.sendMessage(request);
            this.receiveMessage(request);
            this.validateResponseHeader(request, sequenceNumber);
            length = NetwiseProtocol.deserializeInteger(request);
            lastBlock = NetwiseProtocol.deserializeBoolean(request);
            result = NetwiseProtocol.deserializeByteArray(request, false);
         } finally {
            this.releaseByteBuffer(request);
         }

         if (length != result.length) {
            throw new DfCriticalException("The RPC length field does not seem right");
         }

         if (lastBlockHolder != null) {
            lastBlockHolder.value = lastBlock;
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{Conversions.intObject(pullerHandle), Conversions.intObject(blockNumber), lastBlockHolder});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(result, point);
         }
         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{Conversions.intObject(pullerHandle), Conversions.intObject(blockNumber), lastBlockHolder});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Starts a push with request 27, session id and handle, then serves the server's block
    * callbacks from the stream. The final reply is read in a finally block, so it is consumed even
    * if serving the blocks threw. Afterwards earlier messages are flushed and server messages are
    * imported without consulting any out-of-band bits.
    */
   public synchronized long doPush(int pusherHandle, InputStream inputStream) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(pusherHandle), inputStream);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         long totalBytesSent;
         boolean response;
         try {
            int sequenceNumber = this.getNextSequenceNumber();
            serializeRequestHeader(request, sequenceNumber, 27);
            NetwiseProtocol.serializeString(request, this.m_sessionId);
            NetwiseProtocol.serializeInteger(request, pusherHandle);
            this.sendMessage(request);
            try {
               totalBytesSent = this.handleGetBlockCallbacks(request, inputStream);
            } finally {
               this.receiveMessage(request);
               this.validateResponseHeader(request, sequenceNumber);
               response = NetwiseProtocol.deserializeBoolean(request);
            }
         } finally {
            this.releaseByteBuffer(request);
         }

         this.getMessageManager().flushMessages();
         if (this.getMessageManager().importMessagesFromServer()) {
            throw this.getMessageManager().getException();
         }

         // A false response is accepted when nothing was sent; it is an error only when at least
         // one byte went out.
         if (!response && totalBytesSent != 0L) {
            throw new UnknownServerResponseException("DO_PUSH", null, null);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object tracedReturnValue = Conversions.longObject(totalBytesSent);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(pusherHandle), inputStream);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(tracedReturnValue, point);
         }
         return totalBytesSent;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(pusherHandle), inputStream);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Sends a DO_MULTI_PUSH apply with request id 62, serves block callbacks from the stream, then
    * reads a reply laid out as in applyForObject. Messages are thrown only when the call failed,
    * and earlier messages are always flushed.
    */
   public ITypedData doMultiPush(ITypedData arguments, InputStream inputStream) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_18, this, this, arguments, inputStream);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         ByteBuffer request = this.getByteBuffer();
         String methodName = "DO_MULTI_PUSH";
         byte[] resultBytes;
         boolean success;
         int oobData;
         try {
            int sequenceNumber = this.serializeApplyRequest(request, 62, "DO_MULTI_PUSH", null, arguments);
            this.sendMessage(request);
            try {
               this.handleGetBlockCallbacks(request, inputStream);
            } finally {
               this.receiveMessage(request);
               this.validateResponseHeader(request, sequenceNumber);
               resultBytes = NetwiseProtocol.deserializeByteArray(request, true);
               success = NetwiseProtocol.deserializeBoolean(request);
               boolean changeToTransient = NetwiseProtocol.deserializeBoolean(request);
               oobData = NetwiseProtocol.deserializeInteger(request);
            }
         } finally {
            this.releaseByteBuffer(request);
         }

         this.checkForDeadlock(oobData);
         this.checkForMessages(oobData, !success, true);
         if (!success) {
            throw new UnknownServerResponseException("DO_MULTI_PUSH", null, arguments);
         }

         if (isMoreResultIndicated(oobData)) {
            resultBytes = this.getCompleteResultBytes(resultBytes);
         }

         String result = NetwiseProtocol.toString(resultBytes);
         ITypedData retval = this.getObjectProtocol().deserializeObjectWithPreamble(result);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_18, this, this, arguments, inputStream);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(retval, point);
         }
         return retval;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_18, this, this, arguments, inputStream);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * Serves the server's block requests until it sends id 17023. Each round reads a request
    * header, writes a response header with the same sequence number and then the block for that
    * id. A failure while reading a block is remembered and that round counts zero bytes; the loop
    * continues so every server request is still answered, and the exception is converted and
    * thrown after the end.
    */
   private long handleGetBlockCallbacks(ByteBuffer message, InputStream inputStream) throws DfException {
      // the buffer is exchanged for each callback, tracing refers to the one passed in
      ByteBuffer originalMessage = message;
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_19, this, this, originalMessage, inputStream);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$13$afef4320(point);
         }

         long totalBytes = 0L;
         IntHolder sequenceNumber = new IntHolder();
         IntHolder rpcId = new IntHolder();
         Exception caughtException = null;

         // the server requests blocks until it sends RPC 17023
         do {
            // Receives into the current buffer, which in the first round is the one passed in by
            // the caller.
            this.receiveMessage(message);
            deserializeRequestHeader(message, sequenceNumber, rpcId);
            // The buffer just read is returned to the pool and a fresh one is taken, so the
            // response is built in an empty buffer.
            this.releaseByteBuffer(message);
            message = this.getByteBuffer();
            NetwiseProtocol.serializeResponseHeader(message, sequenceNumber.value, 0);
            int bytesRead;

            try {
               switch (rpcId.value) {
                  case 1:
                  case 5:
                     bytesRead = this.serializeBlock(message, inputStream, 16384);
                     break;
                  case 2:
                     bytesRead = this.serializeBlock(message, inputStream, 256);
                     break;
                  case 3:
                     bytesRead = this.serializeBlock(message, inputStream, 1024);
                     break;
                  case 4:
                     bytesRead = this.serializeBlock(message, inputStream, 4096);
                     break;
                  case 6:
                     bytesRead = this.serializeBlock(message, inputStream, 63000);
                     break;
                  case 17023:
                     bytesRead = 0;
                     break;
                  default:
                     // Caught by the catch below like a read failure, so the server still gets a
                     // response and the loop keeps going; the exception surfaces after the final
                     // id.
                     throw new ProtocolException("Unsupported RPC callback");
               }
            } catch (Exception e) {
               // Only the last failure is kept; an earlier one is replaced if a later round also
               // fails.
               caughtException = e;
               bytesRead = 0;
            }

            this.sendMessage(message);
            // Widened to long before adding, so the total can exceed the int range across many
            // blocks.
            totalBytes += (long)bytesRead;
         } while (rpcId.value != 17023);

         if (caughtException != null) {
            throw DfException.convert(caughtException);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object tracedReturnValue = Conversions.longObject(totalBytes);
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_19, this, this, originalMessage, inputStream);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$14$afef4320(tracedReturnValue, point);
         }
         return totalBytes;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_19, this, this, originalMessage, inputStream);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$15$afef4320(e, point);
         }
         throw e;
      }
   }

   /**
    * The three trailing nulls mean version, release and interface number of the incoming request
    * are not returned to the caller.
    */
   private static void deserializeRequestHeader(ByteBuffer message, IntHolder sequenceNumber, IntHolder rpcId) throws ProtocolException {
      NetwiseProtocol.deserializeRequestHeader(message, sequenceNumber, rpcId, null, null, null);
   }

   /**
    * Reads until the buffer is full or the stream ends and returns the count. Example: a
    * 16384-byte buffer over a stream holding 10000 bytes returns 10000 and 16384 - 10000 bytes
    * stay unused.
    */
   private int readFully(InputStream inputStream, byte[] buffer) throws IOException {
      int bytesStillToRead = buffer.length;

      do {
         int bytesReadThisTime = inputStream.read(buffer, buffer.length - bytesStillToRead, bytesStillToRead);
         if (bytesReadThisTime == -1) {
            return buffer.length - bytesStillToRead;
         }

         bytesStillToRead -= bytesReadThisTime;
      } while(bytesStillToRead != 0);

      return buffer.length;
   }

   /**
    * Writes length, a last-block flag and the bytes into the response. The flag is 1 when fewer
    * than maxBlockSize bytes were read or reading failed, otherwise 0. Example with 4096: a full
    * read sends 0 and the next callback gets the rest; a stream of exactly 4096 bytes produces a
    * full block with flag 0 and then an empty block with flag 1.
    */
   private int serializeBlock(ByteBuffer message, InputStream inputStream, int maxBlockSize) throws Exception {
      byte[] buffer = null;
      int bytesRead = 0;
      boolean isLastBlock = false;
      Exception caughtException = null;

      try {
         buffer = new byte[maxBlockSize];
         bytesRead = this.readFully(inputStream, buffer);
         if (bytesRead < maxBlockSize) {
            isLastBlock = true;
         }
      } catch (Exception e) {
         // On a read failure the partial data is dropped and an empty block is sent, so the
         // response still has the expected layout.
         bytesRead = 0;
         buffer = new byte[0];
         caughtException = e;
      }

      // the block is always sent, a read failure is marked as the last block
      NetwiseProtocol.serializeInteger(message, bytesRead);
      NetwiseProtocol.serializeInteger(message, !isLastBlock && caughtException == null ? 0 : 1);
      NetwiseProtocol.serializeByteArray(message, buffer, bytesRead);
      if (caughtException != null) {
         throw caughtException;
      } else {
         return bytesRead;
      }
   }

   /**
    * Stores the object the two tracing getters below forward to.
    */
   public void setUserIdentifyingObject(IUserIdentifyingObject userIdentifyingObject) {
      this.m_userIdentifyingObject = userIdentifyingObject;
   }

   public String[] getUsersForTracing() {
      return this.m_userIdentifyingObject != null ? this.m_userIdentifyingObject.getUsersForTracing() : null;
   }

   /**
    * The argument is passed through to the delegate unchanged.
    */
   public IUserTracingInfo getUserTracingInfo(String userArgIgnored) {
      return this.m_userIdentifyingObject != null ? this.m_userIdentifyingObject.getUserTracingInfo(userArgIgnored) : null;
   }

   /**
    * Gives the inner iterator a reference to this client as the lock object, the same monitor the
    * synchronized methods use.
    */
   private NetwiseDocbaseRpcClient asContainer() {
      return this;
   }

   /**
    * Throws any throwable without wrapping it, using an unchecked generic cast so the static block
    * can pass on checked exceptions; the declared return type only lets callers write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Builds the join point descriptions for all twenty traced methods from their signatures,
      // then the empty method map. If anything here throws, the same throwable leaves the static
      // initializer.
      try {
         Factory factory = new Factory("NetwiseDocbaseRpcClient.java", Class.forName("com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient"));
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "newSessionByAddr", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "int:java.lang.String:[I:com.seldevia.fc.impl.util.holders.ObjectHolder:java.lang.String:", "docbaseId:username:clientVersion:serverVersionHolder:sessionIdHint:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 86);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "applyForBool", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "java.lang.String:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:boolean:", "methodName:id:arguments:throwErrors:flushOldMessages:", "com.seldevia.fc.common.DfException:", "boolean"), 333);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "applyForByteArray", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "java.lang.String:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:boolean:", "methodName:id:arguments:throwErrors:flushOldMessages:", "com.seldevia.fc.common.DfException:", "[B"), 366);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "applyForCollection", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "java.lang.String:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.impl.typeddata.ITypedData:int:boolean:boolean:", "methodName:id:arguments:batchHint:throwErrors:flushOldMessages:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.typeddata.ITypedDataIterator"), 401);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "applyForDouble", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "java.lang.String:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:boolean:", "methodName:id:arguments:throwErrors:flushOldMessages:", "com.seldevia.fc.common.DfException:", "double"), 488);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "applyForId", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "java.lang.String:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:boolean:", "methodName:id:arguments:throwErrors:flushOldMessages:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 523);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "applyForInt", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "java.lang.String:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:boolean:", "methodName:id:arguments:throwErrors:flushOldMessages:", "com.seldevia.fc.common.DfException:", "int"), 558);
         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "applyForLong", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "java.lang.String:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:boolean:", "methodName:id:arguments:throwErrors:flushOldMessages:", "com.seldevia.fc.common.DfException:", "long"), 593);
         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "applyForObject", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "java.lang.String:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:boolean:", "methodName:id:arguments:throwErrors:flushOldMessages:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 628);
         ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getNextPiece", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "com.seldevia.fc.impl.util.holders.BooleanHolder:", "moreHolder:", "com.seldevia.fc.common.DfException:", "[B"), 700);
         ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyForString", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "java.lang.String:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:boolean:", "methodName:id:arguments:throwErrors:flushOldMessages:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 735);
         ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "applyForTime", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "java.lang.String:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:boolean:", "methodName:id:arguments:throwErrors:flushOldMessages:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 785);
         ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "fetchType", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "java.lang.String:int:", "typeName:cacheVStamp:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.typeddata.ILiteType"), 826);
         ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "closeSession", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "com.seldevia.fc.common.IDfId:", "closeSessionId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 834);
         ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "closeCollection", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "int:", "collectionId:", "com.seldevia.fc.common.DfException:", "void"), 924);
         ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "multiNext", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "int:com.seldevia.fc.client.impl.typeddata.ILiteType:int:com.seldevia.fc.impl.util.holders.BooleanHolder:boolean:", "collectionId:type:maximumItems:maybeMoreHolder:throwErrors:", "com.seldevia.fc.common.DfException:", "[Lcom.seldevia.fc.client.impl.typeddata.ITypedData;"), 954);
         ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getBlock", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "int:int:com.seldevia.fc.impl.util.holders.BooleanHolder:", "pullerHandle:blockNumber:lastBlockHolder:", "com.seldevia.fc.common.DfException:", "[B"), 1011);
         ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "doPush", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "int:java.io.InputStream:", "pusherHandle:inputStream:", "com.seldevia.fc.common.DfException:", "long"), 1046);
         ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doMultiPush", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "com.seldevia.fc.client.impl.typeddata.ITypedData:java.io.InputStream:", "arguments:inputStream:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 1096);
         ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleGetBlockCallbacks", "com.seldevia.fc.client.impl.connection.docbase.netwise.NetwiseDocbaseRpcClient", "java.nio.ByteBuffer:java.io.InputStream:", "buffer:inputStream:", "com.seldevia.fc.common.DfException:", "long"), 1153);
         NULL_METHOD_MAP = new HashMap<>();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Reads a server collection batch by batch. m_currentBatch and m_cursor hold the records
    * fetched but not yet returned, m_maybeMore says whether the server may have more, and
    * m_innerGenerationId ties the iterator to the client generation at its creation.
    */
   private class TypedDataIterator implements IBatchedTypedDataIterator, ITraceString {
      private boolean m_isOpen = true;
      private int m_collectionId;
      private ILiteType m_type;
      private boolean m_maybeMore;
      private ITypedData[] m_currentBatch;
      private int m_cursor;
      private int m_batchHint;
      private int m_innerGenerationId;

      /**
       * Starts with an empty batch, so the first hasNext or next triggers a multiNext call when
       * the server reported more.
       */
      TypedDataIterator(int collectionId, int generationId, ILiteType type, boolean maybeMore, int batchSizeHint) {
         this.m_collectionId = collectionId;
         this.m_innerGenerationId = generationId;
         this.m_type = type;
         this.m_maybeMore = maybeMore;
         this.m_batchHint = batchSizeHint;
         this.m_currentBatch = new TypedData[0];
      }

      /**
       * True while records remain in the current batch; otherwise it asks the server for the next
       * one.
       */
      public boolean hasNext() throws DfException {
         return this.m_cursor < this.m_currentBatch.length || this.getNextBatch();
      }

      /**
       * Fetches only while the server may have more. multiNext runs with errors not thrown, so the
       * manager's pending exception is checked here instead; any DfException closes the iterator
       * before being rethrown. An empty batch also closes it. If the server reports no more, close
       * sends nothing because m_maybeMore is already false.
       */
      private boolean getNextBatch() throws DfException {
         boolean hasBatch;
         if (this.m_maybeMore) {
            try {
               BooleanHolder maybeMoreHolder = new BooleanHolder();
               this.m_currentBatch = NetwiseDocbaseRpcClient.this.multiNext(this.m_collectionId, this.m_type, this.m_batchHint, maybeMoreHolder, false);
               this.m_maybeMore = maybeMoreHolder.value;
               this.m_cursor = 0;
               DfException e = NetwiseDocbaseRpcClient.this.getMessageManager().getException();
               if (e != null) {
                  throw e;
               }
            } catch (DfException ex) {
               this.close();
               throw ex;
            }

            if (this.m_currentBatch.length == 0) {
               this.close();
               hasBatch = false;
            } else {
               hasBatch = true;
            }
         } else {
            hasBatch = false;
         }

         return hasBatch;
      }

      /**
       * Checks the generation before touching the collection; past the end, one fetch is tried
       * before NoSuchElementException is thrown.
       */
      public ITypedData next() throws DfException, NoSuchElementException {
         if (!this.isGenerationStillValid()) {
            throw DfException.newQuerySessionClosedException();
         } else if (this.m_cursor >= this.m_currentBatch.length && !this.getNextBatch()) {
            throw new NoSuchElementException();
         } else {
            return this.m_currentBatch[this.m_cursor++];
         }
      }

      /**
       * Sends closeCollection only while the server may still hold rows. A failure is logged
       * rather than thrown, and the finally block marks the iterator closed and without more data,
       * so a second call does nothing.
       */
      public void close() {
         if (this.m_isOpen) {
            try {
               if (this.m_maybeMore) {
                  NetwiseDocbaseRpcClient.this.closeCollection(this.m_collectionId);
               }
            } catch (DfException e) {
               DfLogger.warn(this, "Failed to close collection, collection={0}", new Object[]{this.m_collectionId}, e);
            } finally {
               this.m_isOpen = false;
               this.m_maybeMore = false;
            }
         }

      }

      public ILiteType getType() {
         return this.m_type;
      }

      /**
       * Compares against the client's counter without taking the client's lock;
       * isGenerationStillValid wraps it in that lock.
       */
      public boolean isValid() {
         return this.m_innerGenerationId == NetwiseDocbaseRpcClient.this.m_generationId;
      }

      /**
       * Returns the rest of the current batch, fetching the next one first if the current one is
       * used up, so a call yields at most one server batch. Example: a batch of 50 with 20 already
       * read returns the remaining 30 and moves the cursor to 50.
       */
      public ITypedData[] getBatch() throws DfException {
         ITypedData[] batch;
         if (this.hasNext()) {
            int resultLength = this.m_currentBatch.length - this.m_cursor;
            ITypedData[] result = new TypedData[resultLength];
            System.arraycopy(this.m_currentBatch, this.m_cursor, result, 0, resultLength);
            this.m_cursor += resultLength;
            batch = result;
         } else {
            batch = new TypedData[0];
         }

         return batch;
      }

      /**
       * Reads the generation under the client's lock, the lock invalidateDataIterators holds while
       * it increments the counter.
       */
      private boolean isGenerationStillValid() {
         synchronized(NetwiseDocbaseRpcClient.this.asContainer()) {
            return this.isValid();
         }
      }

      /**
       * The details flag is not used; collection id, open state and maybe-more are printed every
       * time.
       */
      public String toTraceString(boolean details) {
         StringBuilder b = new StringBuilder(64);
         b.append("TypedDataIterator{");
         b.append("collectionId=").append(this.m_collectionId);
         b.append(", open=").append(this.m_isOpen);
         b.append(", maybeMore=").append(this.m_maybeMore);
         b.append("}");
         return b.toString();
      }
   }
}

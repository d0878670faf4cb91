/*
 * Formats tracing events for log4j: when the logged message is a TraceItem, it becomes one line
 * whose columns depend on the item's kind (plain call, entry, exit or exception, their RPC
 * counterparts, and log or compact log events). The Field enum describes each possible column: a
 * positional String.format specifier, how its text is drawn from the TraceItem, an extra argument
 * computed once from Config, the separator put before it and the kinds it appears in. The
 * constructor runs createFormats once, turning the chosen field list into a format string plus
 * matching field and argument arrays for every kind, so Config must be filled in before the layout
 * is built. At format time a thread-local call-depth record first re-indents RPC and log items
 * under the method last opened on that thread; the item's type then picks the prepared arrays, and
 * String.format assembles the line.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.IUserTracingInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Layout;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Everything the formats need is computed by the constructor; after that the only state that
 * changes while formatting is the call-depth record, which lives in a ThreadLocal so items from
 * different threads do not disturb each other's depth.
 */
class TracerLayout extends Layout
{
   /**
    * The line kinds a layout prepares a format for; createFormats passes one of these to each
    * Field method so a column can vary its specifier or separator by kind. TraceItems carry their
    * own type, which format maps onto these by hand (their ENTRANCE corresponds to ENTER here).
    */
   public enum TraceType
   {
      ONE_LINE,
      ENTER,
      EXIT,
      EXCEPTION,
      RPC_ONE_LINE,
      RPC_ENTER,
      RPC_EXIT,
      RPC_EXCEPTION,
      LOG_EVENT,
      COMPACT_LOG_EVENT
   }

   /**
    * Each constant is one column: getFormatString yields its specifier for a given 1-based
    * position, getTraceItemValue renders the item's text for it, getTraceItemArg supplies a
    * per-kind input handed back as traceArg, and the ten flags choose the kinds that include it.
    * Column order comes from the field array given to the layout, not from the order of the
    * constants here.
    */
   public enum Field
   {
      TIMESTAMP
      {
         // Right-aligned to Config's timestamp width, e.g. index 1 with width 14 gives %1$14s; a
         // width in String.format is a minimum, so a longer value is printed whole, not cut.
         String getFormatString(int index, Config config, TraceType traceType)
         {
            return "%" + index + "$" + config.getTimestampWidth() + "s";
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            // Passes no date format; TIMESTAMP_DATE is the variant that passes the configured one.
            return traceItem.getTimestampString(null);
         }

         Object getTraceItemArg(Config config, TraceType traceType)
         {
            return null;
         }

         // Present in every kind of line, so it is always the first column of each format under
         // the default field order.
         boolean isOneLineField()
         {
            return true;
         }


         boolean isEntranceField()
         {
            return true;
         }

         boolean isExitField()
         {
            return true;
         }

         boolean isExceptionField()
         {
            return true;
         }

         boolean isRpcOneLineField()
         {
            return true;
         }

         boolean isRpcEntranceField()
         {
            return true;
         }

         boolean isRpcExitField()
         {
            return true;
         }

         boolean isRpcExceptionField()
         {
            return true;
         }

         boolean isLogEventField()
         {
            return true;
         }

         boolean isCompactLogEventField()
         {
            return true;         
         }
      },
      TIMESTAMP_DATE
      {
         String getFormatString(int index, Config config, TraceType traceType)
         {
            return "%" + index + "$" + config.getDateWidth() + "s";
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            // Config stores a DateFormat but it is cast here, so it must be a SimpleDateFormat;
            // otherwise the ClassCastException reaches formatTraceItem, which logs it and leaves
            // the line's text out.
            return traceItem.getTimestampString((SimpleDateFormat)traceArg);
         }

         Object getTraceItemArg(Config config, TraceType traceType)
         {
            // Read once per kind in createFormats, so the date format object held at construction
            // is the one used for every line.
            return config.getDateFormat();
         }

         // Left out of one-line, RPC one-line and compact log lines, which carry only the plain
         // timestamp.
         boolean isOneLineField()
         {
            return false;
         }


         boolean isEntranceField()
         {
            return true;
         }

         boolean isExitField()
         {
            return true;
         }

         boolean isExceptionField()
         {
            return true;
         }

         boolean isRpcOneLineField()
         {
            return false;
         }

         boolean isRpcEntranceField()
         {
            return true;
         }

         boolean isRpcExitField()
         {
            return true;
         }

         boolean isRpcExceptionField()
         {
            return true;
         }

         boolean isLogEventField()
         {
            return true;
         }

         boolean isCompactLogEventField()
         {
            return false;
         }
      },
      DURATION
      {
         String getFormatString(int index, Config config, TraceType traceType)
         {
            return "%" + index + "$" + config.getDurationWidth() + "s";
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            // Log events are not method calls and so have no duration; since the flags below keep
            // this column off plain log lines, only compact log lines reach the N/A branch.
            if (isMethodTraceItem(traceItem))
            {
               return traceItem.getDurationString();
            }
            return "N/A";
         }

         Object getTraceItemArg(Config config, TraceType traceType)
         {
            return null;
         }

         // Only lines describing a whole call at once (one-line and RPC one-line) and compact log
         // lines have a duration column.
         boolean isOneLineField()
         {
            return true;
         }

         boolean isEntranceField()
         {
            return false;
         }

         boolean isExitField()
         {
            return false;
         }

         boolean isExceptionField()
         {
            return false;
         }

         boolean isRpcOneLineField()
         {
            return true;
         }

         boolean isRpcEntranceField()
         {
            return false;
         }

         boolean isRpcExitField()
         {
            return false;
         }

         boolean isRpcExceptionField()
         {
            return false;
         }

         boolean isLogEventField()
         {
            return false;
         }

         boolean isCompactLogEventField()
         {
            return true;
         }
      },
      USER
      {
         String getFormatString(int index, Config config, TraceType traceType)
         {
            // Left-aligned in 20 columns, but the value wraps a name of up to 20 characters in
            // angle brackets, so it can be 22 characters long and push the later columns right.
            return "%" + index + "$-" + 20 + "s";
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            String user = traceItem.getUser();
            // A missing user prints as <N/A>.
            if (user == null)
            {
               user = "N/A";
            }

            return "<" + trim(user, 20) + ">";
         }

         Object getTraceItemArg(Config config, TraceType traceType)
         {
            return null;
         }

         boolean isOneLineField()
         {
            return true;
         }

         boolean isEntranceField()
         {
             return true;
         }

         boolean isExitField()
         {
             return true;
         }

         boolean isExceptionField()
         {
             return true;
         }

         boolean isRpcOneLineField()
         {
             return true;
         }

         boolean isRpcEntranceField()
         {
             return true;
         }

         boolean isRpcExitField()
         {
             return true;
         }

         boolean isRpcExceptionField()
         {
             return true;
         }

         boolean isLogEventField()
         {
             return true;
         }

         boolean isCompactLogEventField()
         {
             return true;
         }
      },
      USER_INFO
      {
         String getFormatString(int index, Config config, TraceType traceType)
         {
            // The specifier carries its own trailing space, which adds to the separator of the
            // next column.
            return "%" + index + "$-" + 30 + "s" + " ";
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            IUserTracingInfo userTracingInfo = traceItem.getUserTracingInfo();
            if (userTracingInfo == null)
            {
               // Without tracing info the whole column is N/A, without the angle brackets used
               // otherwise.
               return "N/A";
            }

            StringBuilder b = new StringBuilder(30);
            // A hash that is zero or negative prints N/A instead of SM@ and the number; e.g. user
            // operator, session abcdefgh and hash 42 give <operator|a...h|SM@42>, the session
            // being trimmed to 5 characters.
            int smHash = userTracingInfo.getSessionManagerIdHash();
            b.append('<')
             .append(trim(userTracingInfo.getUser(), 14)).append('|')
             .append(trim(userTracingInfo.getSessionId(), 5)).append('|')
             .append((smHash > 0 ? "SM@" + Integer.toString(smHash) : "N/A"))
             .append('>')
            ;
            return b.toString();            
         }

         Object getTraceItemArg(Config config, TraceType traceType)
         {
            return null;
         }

         boolean isOneLineField()
         {
            return true;
         }

         boolean isEntranceField()
         {
            return true;
         }

         boolean isExitField()
         {
            return true;
         }

         boolean isExceptionField()
         {
            return true;
         }

         boolean isRpcOneLineField()
         {
            return true;
         }

         boolean isRpcEntranceField()
         {
            return true;
         }

         boolean isRpcExitField()
         {
            return true;
         }

         boolean isRpcExceptionField()
         {
            return true;
         }

         boolean isLogEventField()
         {
            return true;
         }

         boolean isCompactLogEventField()
         {
            return true;
         }
      },
      THREAD
      {
         String getFormatString(int index, Config config, TraceType traceType)
         {
            // Right-aligned to THREAD_NAME_WIDTH (22), while the bracketed value can be up to 24
            // characters, so a name trimmed to full length overflows the width by two.
            return "%" + index + "$" + THREAD_NAME_WIDTH + "s";
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            StringBuilder b = new StringBuilder(32);
            b.append('[')
             .append(trim(traceItem.getThreadName(), THREAD_NAME_WIDTH))
             .append(']')
            ;
            return b.toString();
         }

         Object getTraceItemArg(Config config, TraceType traceType)
         {
            return null;
         }

         boolean isOneLineField()
         {
            return true;
         }

         boolean isEntranceField()
         {
            return true;
         }

         boolean isExitField()
         {
            return true;
         }

         boolean isExceptionField()
         {
            return true;
         }

         boolean isRpcOneLineField()
         {
            return true;
         }

         boolean isRpcEntranceField()
         {
            return true;
         }

         boolean isRpcExitField()
         {
            return true;
         }

         boolean isRpcExceptionField()
         {
            return true;
         }

         boolean isLogEventField()
         {
            return true;
         }

         boolean isCompactLogEventField()
         {
            return true;
         }
      },
      CALL_DEPTH
      {
         String getFormatString(int index, Config config, TraceType traceType)
         {
             // No width: the depth text is printed as the item renders it, after
             // optionallyAdjustCallDepth may already have rewritten the depth of RPC and log
             // items.
             return "%" + index + "$" + "s";
        }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            return traceItem.getCallDepthString();
         }

         Object getTraceItemArg(Config config, TraceType traceType)
         {
            return null;
         }

         boolean isOneLineField()
         {
            return true;
         }

         boolean isEntranceField()
         {
            return true;
         }

         boolean isExitField()
         {
            return true;
         }

         boolean isExceptionField()
         {
            return true;
         }

         boolean isRpcOneLineField()
         {
            return true;
         }

         boolean isRpcEntranceField()
         {
            return true;
         }

         boolean isRpcExitField()
         {
            return true;
         }

         boolean isRpcExceptionField()
         {
            return true;
         }

         boolean isLogEventField()
         {
            return true;
         }

         boolean isCompactLogEventField()
         {
            return true;
         }
      },
      CLASS_IDENTIFIER
      {
         String getFormatString(int index, Config config, TraceType traceType)
         {
            return "%" + index + "$s";
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            return traceItem.getIdentityName();
         }

         // No separator, so the identity name sits directly after the call-depth column.
         String getPreceedingString(TraceType traceType)
         {
            return "";
         }
         
         Object getTraceItemArg(Config config, TraceType traceType)
         {
            return null;
         }

         boolean isOneLineField()
         {
            return true;
         }

         boolean isEntranceField()
         {
            return true;
         }

         boolean isExitField()
         {
            return true;
         }

         boolean isExceptionField()
         {
            return true;
         }

         // RPC and log lines carry no class column; on RPC lines METHOD takes its place, with its
         // RPC: prefix.
         boolean isRpcOneLineField()
         {
            return false;
         }

         boolean isRpcEntranceField()
         {
            return false;
         }

         boolean isRpcExitField()
         {
            return false;
         }

         boolean isRpcExceptionField()
         {
            return false;
         }

         boolean isLogEventField()
         {
            return false;
         }

         boolean isCompactLogEventField()
         {
            return false;
         }
      },
      METHOD
      {
         String getFormatString(int index, Config config, TraceType traceType)
         {
            return "%" + index + "$s";
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            return traceItem.getMethodName();
         }

         Object getTraceItemArg(Config config, TraceType traceType)
         {
            return null;
         }

         // For method lines the separator is a dot that joins class and method, e.g. Foo then bar
         // gives Foo.bar; RPC lines have no class column, so the method follows the call depth
         // after the text RPC: instead.
         String getPreceedingString(TraceType traceType)
         {
            String retval;

            switch (traceType)
            {
               case ENTER:
               case EXCEPTION:
               case EXIT:
               case ONE_LINE:
                  retval = ".";
                  break;
               case RPC_ENTER:
               case RPC_EXCEPTION:
               case RPC_EXIT:
               case RPC_ONE_LINE:
                  return "RPC: ";
               default:
                  retval = "";
            }

            return retval;
         }

         boolean isOneLineField()
         {
            return true;
         }



         boolean isEntranceField()
         {
            return true;
         }

         boolean isExitField()
         {
            return true;
         }

         boolean isExceptionField()
         {
            return true;
         }

         boolean isRpcOneLineField()
         {
            return true;
         }

         boolean isRpcEntranceField()
         {
            return true;
         }

         boolean isRpcExitField()
         {
            return true;
         }

         boolean isRpcExceptionField()
         {
            return true;
         }

         // Log lines show MESSAGE in place of the method.
         boolean isLogEventField()
         {
            return false;
         }

         boolean isCompactLogEventField()
         {
            return false;
         }
      },
      ARGS
      {
         String getFormatString(int index, Config config, TraceType traceType)
         {
            // The parentheses are part of the specifier and the separator is empty, so the
            // argument text follows the method name as in a call, e.g. bar with argument text 1
            // prints bar(1).
            return "(" + "%" + index + "$s" + ")";
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            String menthodArgs = traceItem.getArgsString();
            return menthodArgs;
         }

         Object getTraceItemArg(Config config, TraceType traceType)
         {
            return null;
         }

         String getPreceedingString(TraceType traceType)
         {
            return "";
         }

         boolean isOneLineField()
         {
            return true;
         }


         boolean isEntranceField()
         {
            return true;
         }

         // Exit and exception lines omit the arguments, which the entry line already shows.
         boolean isExitField()
         {
            return false;
         }

         boolean isExceptionField()
         {
            return false;
         }

         boolean isRpcOneLineField()
         {
            return true;
         }

         boolean isRpcEntranceField()
         {
            return true;
         }

         boolean isRpcExitField()
         {
            return false;
         }

         boolean isRpcExceptionField()
         {
            return false;
         }

         boolean isLogEventField()
         {
            return false;
         }

         boolean isCompactLogEventField()
         {
            return false;
         }
      },
      RETURN_VALUE
      {
         String getFormatString(int index, Config config, TraceType traceType)
         {
            // The arrow is literal text, so a missing return value still prints the arrow followed
            // by nothing.
            return "==> " + "%" + index + "$s";
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            String rv = traceItem.getReturnValueString();
            if (rv == null)
            {
               rv = "";
            }
               return rv;
            }

         Object getTraceItemArg(Config config, TraceType traceType)
         {
            return null;
         }

         boolean isOneLineField()
         {
            return true;
         }

         // Only lines for a finished call (exit and one-line, plain or RPC) show a return value.
         boolean isEntranceField()
         {
            return false;
         }

         boolean isExitField()
         {
             return true;
         }

         boolean isExceptionField()
         {
            return false;
         }

         boolean isRpcOneLineField()
         {
             return true;
         }

         boolean isRpcEntranceField()
         {
            return false;
         }

         boolean isRpcExitField()
         {
             return true;
         }

         boolean isRpcExceptionField()
         {
            return false;
         }

         boolean isLogEventField()
         {
            return false;
         }

         boolean isCompactLogEventField()
         {
            return false;
         }
      },
      EXCEPTION
      {
         String getFormatString(int index, Config config, TraceType traceType)
         {
            return "%" + index + "$s";
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            // Stays empty when the item carries no Throwable, leaving only the preceding separator
            // in the line.
            String retval = "";
            Throwable t = traceItem.getThrowable();
            if (t != null)
            {
            // tracing is disabled on this thread while the exception is formatted
            Tracing.getTracer().disableTracingOnThread();
            // The finally turns tracing on the thread back on even if building the text throws.
            try
            {
               StringBuilder b = new StringBuilder(512);
               // Produces e.g. [!java.io.IOException: disk full!], with cause messages added by
               // getMessage before the closing !].
               b.append("[!")
                  .append(t.getClass().getName());
               b.append(": ").append(getMessage(t)).append("!]");
               // traceArg is the Boolean from getTraceItemArg; when it is true the stack trace
               // follows on new lines using the platform separator, while the line ending added by
               // format is always '\n'.
               if ((Boolean)traceArg)
               {
                  b.append(NL)
                     .append(traceItem.getStackTraceString());
               }
               retval = b.toString();
            }
            finally
            {
               Tracing.getTracer().enableTracingOnThread();
            }
         }
            return retval;
         }

         // Walks the whole cause chain, e.g. an exception with message a caused by one with
         // message b gives a; caused by: b; a null message appends the text null.
         private String getMessage(Throwable t)
         {
            StringBuilder b = new StringBuilder(512);
            b.append(t.getMessage());
            t = t.getCause();
            while (t != null)
            {
               b.append("; caused by: ").append(t.getMessage());
               t = t.getCause();
            }
            return b.toString();
         }


         Object getTraceItemArg(Config config, TraceType traceType)
         {
            // Captured once per kind at construction, so calling setPrintExcStack later does not
            // change an existing layout.
            return config.getPrintExcStack() ? Boolean.TRUE : Boolean.FALSE;
         }

         boolean isOneLineField()
         {
            return true;
         }

         boolean isEntranceField()
         {
            return true;
         }

         boolean isExitField()
         {
            return true;
         }

         boolean isExceptionField()
         {
            return true;
         }

         boolean isRpcOneLineField()
         {
            return true;
         }

         boolean isRpcEntranceField()
         {
            return true;
         }

         boolean isRpcExitField()
         {
            return true;
         }

         boolean isRpcExceptionField()
         {
            return true;
         }

         // Log lines never show an exception column.
         boolean isLogEventField()
         {
            return false;
         }

         boolean isCompactLogEventField()
         {
            return false;
         }
      },
      ENTER_EXIT
      {
         // Returns a fixed tag with no % specifier, so the argument at this index is passed to
         // String.format but never printed, which is why getTraceItemValue returns an empty
         // string. Each tag is 11 characters long so that the later columns line up across kinds.
         String getFormatString(int index, Config config, TraceType traceType)
         {
            String retval;
            switch(traceType)
            {
               case ENTER:
                  retval = "[ENTER]    ";
                  break;
               case EXCEPTION:
                  retval = "[!EXC!]    ";
                  break;
               case EXIT:
                  retval = "[EXIT]     ";
                  break;
               case RPC_ENTER:
                  retval = "[RPC_ENTER]";
                  break;
               case RPC_EXCEPTION:
                  retval = "[RPC_!EXC!]";
                  break;
               case RPC_EXIT:
                  retval = "[RPC_EXIT] ";
                  break;
               case LOG_EVENT:
               case COMPACT_LOG_EVENT:
                  retval = "[LOG]      ";
                  break;
               // ONE_LINE and RPC_ONE_LINE throw here; the flags below keep this field out of
               // those kinds, so createFormats never asks for them.
               default:
                  throw new IllegalArgumentException(traceType.toString()  + " not allowed here");
            }

            return retval;
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            return "";
         }

         Object getTraceItemArg(Config config, TraceType traceType)
         {
            return null;
         }

         boolean isOneLineField()
         {
            return false;
         }

         boolean isEntranceField()
         {
            return true;
         }

         boolean isExitField()
         {
            return true;
         }

         boolean isExceptionField()
         {
            return true;
         }


         boolean isRpcOneLineField()
         {
            return false;
         }

         boolean isRpcEntranceField()
         {
            return true;
         }

         boolean isRpcExitField()
         {
            return true;
         }
         
         boolean isRpcExceptionField()
         {
            return true;
         }

         boolean isLogEventField()
         {
            return true;
         }

         // Compact log lines carry no tag, only the plain log line gets [LOG].
         boolean isCompactLogEventField()
         {
            return false;
         }
      },
      RPC_COUNT
      {
         String getFormatString(int index, Config config, TraceType traceType)
         {
            // Left-aligned in 12 columns, e.g. (RPCs=3) is 8 characters and gets four spaces of
            // padding.
            return "%" + index + "$-" + 12 + "s";
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            StringBuilder builder = new StringBuilder(12);
            IUserTracingInfo userTracingInfo = traceItem.getUserTracingInfo();
            if (userTracingInfo == null)
            {
               builder.append("(RPCs=N/A)");
            }
            else
            {
               builder.append("(RPCs=").append(userTracingInfo.getRpcCount()).append(')');
            }
            return builder.toString();
         }


         Object getTraceItemArg(Config config, TraceType traceType)
         {
            return null;
         }

         boolean isOneLineField()
         {
            return true;
         }

         boolean isEntranceField()
         {
            return true;
         }

         boolean isExitField()
         {
            return true;
         }

         boolean isExceptionField()
         {
            return true;
         }

         boolean isRpcOneLineField()
         {
             return true;
         }

         boolean isRpcEntranceField()
         {
            return true;
         }

         boolean isRpcExitField()
         {
            return true;
         }

         boolean isRpcExceptionField()
         {
            return true;
         }

         boolean isLogEventField()
         {
            return true;
         }

         boolean isCompactLogEventField()
         {
            return true;
         }
      },
      MESSAGE
      {
         String getFormatString(int index, Config config, TraceType traceType)
         {
            return "%" + index + "$s";
         }

         String getTraceItemValue(TraceItem traceItem, Object traceArg)
         {
            return traceItem.getMessage();
         }

         Object getTraceItemArg(Config config, TraceType traceType)
         {
            return null;
         }

         String getPreceedingString(TraceType traceType)
         {
            return "";
         }

         // Appears only on log and compact log lines; with the empty separator it sits right after
         // the call-depth column under the default field order.
         boolean isOneLineField()
         {
            return false;
         }

         boolean isEntranceField()
         {
            return false;
         }

         boolean isExitField()
         {
            return false;
         }

         boolean isExceptionField()
         {
            return false;
         }

         boolean isRpcOneLineField()
         {
            return false;
         }

         boolean isRpcEntranceField()
         {
            return false;
         }

         boolean isRpcExitField()
         {
            return false;
         }

         boolean isRpcExceptionField()
         {
            return false;
         }

         boolean isLogEventField()
         {
            return true;
         }

         boolean isCompactLogEventField()
         {
            return true;
         }
      };

      /**
       * index is the 1-based position this field takes in the current kind, and it must match the
       * field's place in the arrays buildFormatArgs walks.
       */
      abstract String getFormatString(int index, Config config, TraceType traceType);
      abstract String getTraceItemValue(TraceItem traceItem, Object traceArg);
      /**
       * The result is stored next to the field and handed back as traceArg on every line of that
       * kind; null means the field needs no extra input.
       */
      abstract Object getTraceItemArg(Config config, TraceType traceType);
      /**
       * The default separator is one space; createFormats leaves it out before the first column of
       * each kind.
       */
      String getPreceedingString(TraceType traceType)
      {
         return " ";
      }

      /**
       * Each flag selects one kind; createFormats checks all ten for every field.
       */
      abstract boolean isOneLineField();
      abstract boolean isEntranceField();
      abstract boolean isExitField();
      abstract boolean isExceptionField();
      abstract boolean isRpcOneLineField();
      abstract boolean isRpcEntranceField();
      abstract boolean isRpcExitField();
      abstract boolean isRpcExceptionField();
      abstract boolean isLogEventField();
      abstract boolean isCompactLogEventField();
   }

   /**
    * Widths and options read by createFormats; because the layout copies them into its formats and
    * argument arrays at construction, width and stack-trace settings changed afterwards do not
    * affect a layout already built.
    */
   public static class Config
   {
      public Config(DateFormat dateFormat)
      {
         m_dateFormat = dateFormat;
      }

      public int getTimeUnitLength()
      {
         return m_timeUnitLength;
      }

      public void setTimeUnitLength(int timeUnitLength)
      {
         m_timeUnitLength = timeUnitLength;
      }

      public boolean getIncludeTimestampUnits()
      {
         return m_includeTimestampUnits;
      }

      public void setIncludeTimestampUnits(boolean includeTimestampUnits)
      {
         m_includeTimestampUnits = includeTimestampUnits;
      }

      public boolean getIncludeDurationUnits()
      {
         return m_includeDurationUnits;
      }

      public void setIncludeDurationUnits(boolean includeDurationUnits)
      {
         m_includeDurationUnits = includeDurationUnits;
      }

      public int getTimestampWidth()
      {
         return m_timestampWidth;
      }

      /**
       * Sizes the column from the digit count of the current clock value: for MILLISECONDS a
       * 13-digit millisecond count gives 14, one more than its digits, while NANOSECONDS adds two
       * to the digits of System.nanoTime.
       */
      public void setTimestampWidth(TimingStyle os)
      {
         switch(os)
         {
            case NANOSECONDS:
               {
                  long nsTimeStart = System.nanoTime();
                  m_timestampWidth = Long.toString(nsTimeStart).length() + 2;
               }
               break;
            case MILLISECONDS:
            case MILLISECONDS_FROM_START:
               {
                  long timeStamp = System.currentTimeMillis();
                  m_timestampWidth = Long.toString(timeStamp).length() + 1;
               }
               break;
            case SECONDS:
               m_durationWidth = 12;
               break;
            case MICROSECONDS:
            default:
               m_durationWidth = 14;
         }
      }

      public int getDateWidth()
      {
         return m_dateWidth;
      }

      public void setDateWidth(int dateWidth)
      {
         m_dateWidth = dateWidth;
      }

      public int getDurationWidth()
      {
         return m_durationWidth;
      }

      public void setDurationWidth(int durationWidth)
      {
         m_durationWidth = durationWidth;
      }
      /**
       * NANOSECONDS allows the 11 digits of 10000000000 plus 3, giving 14; MILLISECONDS allows the
       * 5 digits of 10000 plus 3, giving 8; SECONDS gives 12 and every other style 14.
       */
      public void setDurationWidth(TimingStyle ts)
      {
         switch (ts)
         {
            case NANOSECONDS:
               m_durationWidth = Long.toString(10000000000L).length() + 3;
               break;
            case MILLISECONDS:
               m_durationWidth = Long.toString(10000).length() + 3;
               break;
            case SECONDS:
               m_durationWidth = 12;
               break;
            default:
               m_durationWidth = 14;
               break;
         }
      }

      public DateFormat getDateFormat()
      {
         return m_dateFormat;
      }

      public boolean getPrintExcStack()
      {
         return m_printExcStack;
      }

      public void setPrintExcStack(boolean printExcStack)
      {
         m_printExcStack = printExcStack;
      }

      /**
       * Defaults: date column 18, timestamp column 14, duration column 18, no stack traces; the
       * date format is set only through the constructor.
       */
      private int m_timeUnitLength = 0;
      private int m_dateWidth = 18;
      private int m_timestampWidth = 14;
      private int m_durationWidth = 18;
      private boolean m_includeTimestampUnits = false;
      private boolean m_includeDurationUnits = false;
      private boolean m_printExcStack = false;
      private DateFormat m_dateFormat = null;
   }

   public TracerLayout()
   {
      // Default column order; with the default Config it gives one-line items the format %1$14s
      // %2$18s %3$-20s %4$22s %5$s%6$s.%7$s(%8$s) ==> %9$s %10$s.
      this(  new Field[]
                       {
                          Field.TIMESTAMP,
                          Field.DURATION,
                          Field.USER,
			              Field.THREAD,
                          Field.ENTER_EXIT,
                          Field.CALL_DEPTH,
                          Field.CLASS_IDENTIFIER,
                          Field.METHOD,
                          Field.ARGS,
                          Field.RETURN_VALUE,
                          Field.MESSAGE,
                          Field.EXCEPTION
                       }
      );
   }

   public TracerLayout(Field[] fields)
   {
      // A SimpleDateFormat with the default pattern and locale, which also satisfies the cast in
      // TIMESTAMP_DATE.
      this(fields, new Config(new SimpleDateFormat()));
   }

   public TracerLayout(Field[] fields, Config config)
   {
      // The array is kept by reference but read only by createFormats during construction, so the
      // formats do not follow later changes to it.
      m_fields                = fields;
      m_config                = config;
      createFormats();
   }

   /**
    * Nothing to do, since every format is built in the constructor.
    */
   public void activateOptions()
   {
   }

   /**
    * Only TraceItem messages produce text; any other message gives an empty string, so ordinary
    * log events routed to this layout print nothing.
    */
   public String format(LoggingEvent event)
   {
      StringBuilder b = new StringBuilder(256);
      
      // do actual format
      Object msgObj = event.getMessage();
      if (msgObj instanceof TraceItem)
      {
         TraceItem traceItem = (TraceItem)msgObj;
         // Must run before format(traceItem, b), because it may rewrite the depth that the
         // CALL_DEPTH column prints.
         optionallyAdjustCallDepth(traceItem);
         format(traceItem, b);
         // Always ends the line with '\n', even when formatting failed and nothing else was
         // appended.
         b.append('\n');
      }
      
      return b.toString();
   }

   /**
    * Tracks, per thread, the depth of the method currently open and places RPC and log items one
    * level below it. E.g. ENTRANCE at depth 3 records 3 and a following log event becomes depth 4;
    * EXIT at depth 3 records 2, so a log event after that exit is shown at depth 3.
    */
   void optionallyAdjustCallDepth(TraceItem traceItem)
   {
      CallDepthHistory hist = getCallDepthHistory();
      switch (traceItem.getType())
      {
         case ONE_LINE:
         case ENTRANCE:
            hist.m_lastMethodEnterDepth = traceItem.getCallDepth();
            break;
         case EXIT:
         case EXCEPTION:
            // Minus one because after an exit or exception the caller's level is the open one
            // again.
            hist.m_lastMethodEnterDepth = traceItem.getCallDepth() - 1;
            break;

         case RPC_ONE_LINE:
         case RPC_ENTRANCE:
         case RPC_EXIT:
         case RPC_EXCEPTION:
         case LOG_EVENT:
         case COMPACT_LOG_EVENT:
            // Overwrites the depth the item itself carried.
            traceItem.setCallDepth(hist.m_lastMethodEnterDepth + 1);
            break;
         default:
            break;
      }
   }
   
   /**
    * Creates the record lazily on a thread's first item, starting at depth 0, so an RPC or log
    * item seen before any method entry on that thread gets depth 1.
    */
   private CallDepthHistory getCallDepthHistory()
   {
      CallDepthHistory hist = m_callDepthHistory.get();
      if (hist == null)
      {
         hist = new CallDepthHistory();
         m_callDepthHistory.set(hist);
      }     
      return hist;
   }

   /**
    * Used by DURATION to choose between the item's duration and N/A.
    */
   private static boolean isMethodTraceItem(TraceItem traceItem)
   {
      switch (traceItem.getType())
      {
         case LOG_EVENT:
         case COMPACT_LOG_EVENT:
            return false;
      }
      return true;
   }

   /**
    * Maps the item's own type onto the prepared field array, argument array and format of one
    * kind; all three must come from the same kind, or the positions in the format would not match
    * the values.
    */
   void format(TraceItem traceItem, StringBuilder b)
   {
      switch (traceItem.getType())
      {
         case ONE_LINE:
            formatTraceItem(traceItem, b, m_fieldsOneLine, m_argsOneLine, m_oneLineFormat);
            break;
         case ENTRANCE:
            // With the default fields an entry line uses %1$14s %2$-20s %3$22s [ENTER]
            // %5$s%6$s.%7$s(%8$s) %9$s, where position 4 belongs to the tag and is never printed.
            formatTraceItem(traceItem, b, m_fieldsEnter, m_argsEnter, m_enterFormat);
            break;
         case EXIT:
            formatTraceItem(traceItem, b, m_fieldsExit, m_argsExit, m_exitFormat);
            break;
         case RPC_ONE_LINE:
            formatTraceItem(traceItem, b, m_fieldsRpcOneLine, m_argsRpcOneLine, m_rpcOneLineFormat);
            break;
         case RPC_ENTRANCE:
            formatTraceItem(traceItem, b, m_fieldsRpcEnter, m_argsRpcEnter, m_rpcEnterFormat);
            break;
         case RPC_EXIT:
            formatTraceItem(traceItem, b, m_fieldsRpcExit, m_argsRpcExit, m_rpcExitFormat);
            break;
         case RPC_EXCEPTION:
            formatTraceItem(traceItem, b, m_fieldsRpcException, m_argsRpcException, m_rpcExceptionFormat);
            break;
         case EXCEPTION:
            formatTraceItem(traceItem, b, m_fieldsException, m_argsException, m_exceptionFormat);
            break;
         case LOG_EVENT:
            formatTraceItem(traceItem, b, m_fieldsLogEvent, m_argsLogEvent, m_logEventFormat);
            break;
         case COMPACT_LOG_EVENT:
            formatTraceItem(traceItem, b, m_fieldsCompactLogEvent, m_argsCompactLogEvent, m_compactLogEventFormat);
            break;
         default:
            // With assertions off, an unknown type appends nothing and the line is just the
            // newline added by format.
            assert false : "Unrecognized traceItem type: " + traceItem.getType().toString();
            break;
      }
   }

   /**
    * Returning false tells log4j appenders that this layout handles the event's throwable, so they
    * do not print it separately.
    */
   public boolean ignoresThrowable()
   {
      return false;
   }

   /**
    * A RuntimeException from any field or from String.format is logged with the format and the
    * kind's arguments, and the line's text is skipped, so a failing column does not propagate a
    * runtime exception to the logging call.
    */
   private void formatTraceItem(TraceItem traceItem, StringBuilder b, Field[] fields, Object[] traceArgs, String format)
   {
      try
      {
         Object[] formatArgs = buildFormatArgs(fields, traceItem, traceArgs);
         // String.format ignores arguments that no specifier refers to, which is what lets
         // ENTER_EXIT's position go unused.
         b.append(String.format(format, formatArgs));
      }
      catch (RuntimeException re)
      {
         DfLogger.error(this, "Failed to format trace item, Format {0}, Args {1}", new Object[] {format, traceArgs}, re);
      }
   }

   /**
    * For each configured field in order, and for each kind it belongs to, appends its separator
    * and its specifier numbered by that kind's own counter, and records the field and its argument
    * at the same position. The counters are independent, so one field can hold different positions
    * in different kinds, e.g. THREAD is %4$ on one-line and %3$ on entry lines in the default
    * layout.
    */
   private void createFormats()
   {
      StringBuilder bufOneLine = new StringBuilder(128);
      StringBuilder bufEnter = new StringBuilder(128);
      StringBuilder bufExit = new StringBuilder(128);
      StringBuilder bufException = new StringBuilder(128);
      StringBuilder bufRpcOneLine = new StringBuilder(128);
      StringBuilder bufRpcEnter = new StringBuilder(128);
      StringBuilder bufRpcExit = new StringBuilder(128);
      StringBuilder bufRpcException = new StringBuilder(128);
      StringBuilder bufLogEvent = new StringBuilder(128);
      StringBuilder bufCompactLogEvent = new StringBuilder(128);

      int idxOneLine = 1;
      int idxEnter = 1;
      int idxExit = 1;
      int idxException = 1;
      int idxRpcOneLine = 1;
      int idxRpcEnter = 1;
      int idxRpcExit = 1;
      int idxRpcException = 1;
      int idxLogEvent = 1;
      int idxCompactLogEvent = 1;

      List<Field> fieldsOneLine = new LinkedList<Field>();
      List<Field> fieldsEnter = new LinkedList<Field>();
      List<Field> fieldsExit = new LinkedList<Field>();
      List<Field> fieldsException = new LinkedList<Field>();
      List<Field> fieldsRpcOneLine = new LinkedList<Field>();
      List<Field> fieldsRpcEnter = new LinkedList<Field>();
      List<Field> fieldsRpcExit = new LinkedList<Field>();
      List<Field> fieldsRpcException = new LinkedList<Field>();
      List<Field> fieldsLogEvent = new LinkedList<Field>();
      List<Field> fieldsCompactLogEvent = new LinkedList<Field>();

      List<Object> argsOneLine   = new LinkedList<Object>();
      List<Object> argsEnter = new LinkedList<Object>();
      List<Object> argsExit = new LinkedList<Object>();
      List<Object> argsException = new LinkedList<Object>();
      List<Object> argsRpcOneLine = new LinkedList<Object>();
      List<Object> argsRpcEnter = new LinkedList<Object>();
      List<Object> argsRpcExit = new LinkedList<Object>();
      List<Object> argsRpcException = new LinkedList<Object>();
      List<Object> argsLogEvent = new LinkedList<Object>();
      List<Object> argsCompactLogEvent = new LinkedList<Object>();

      for (Field field : m_fields)
      {
         if (field.isOneLineField())
         {
            // Once a kind already has a column (its counter above 1) the field's separator goes
            // first; the first column of a kind gets none.
            bufOneLine.append(idxOneLine > 1 ? field.getPreceedingString(TraceType.ONE_LINE) : "")
                      .append(field.getFormatString(idxOneLine++, m_config, TraceType.ONE_LINE));
            fieldsOneLine.add(field);
            argsOneLine.add(field.getTraceItemArg(m_config, TraceType.ONE_LINE));
         }

         if (field.isEntranceField())
         {
            bufEnter.append(idxEnter > 1 ? field.getPreceedingString(TraceType.ENTER) : "")
                    .append(field.getFormatString(idxEnter++, m_config, TraceType.ENTER));
            fieldsEnter.add(field);
            argsEnter.add(field.getTraceItemArg(m_config, TraceType.ENTER));
         }

         if (field.isExitField())
         {
            bufExit.append(idxExit > 1 ? field.getPreceedingString(TraceType.EXIT) : "")
                   .append(field.getFormatString(idxExit++, m_config, TraceType.EXIT));
            fieldsExit.add(field);
            argsExit.add(field.getTraceItemArg(m_config, TraceType.EXIT));
         }

         if (field.isExceptionField())
         {
            bufException.append(idxException > 1 ? field.getPreceedingString(TraceType.EXCEPTION) : "")
                        .append(field.getFormatString(idxException++, m_config, TraceType.EXCEPTION));
            fieldsException.add(field);
            argsException.add(field.getTraceItemArg(m_config, TraceType.EXCEPTION));
         }

         if (field.isRpcOneLineField())
         {
            bufRpcOneLine.append(idxRpcOneLine > 1 ? field.getPreceedingString(TraceType.RPC_ONE_LINE) : "")
                      .append(field.getFormatString(idxRpcOneLine++, m_config, TraceType.RPC_ONE_LINE));
            fieldsRpcOneLine.add(field);
            argsRpcOneLine.add(field.getTraceItemArg(m_config, TraceType.RPC_ONE_LINE));
         }

         if (field.isRpcEntranceField())
         {
            bufRpcEnter.append(idxRpcEnter > 1 ? field.getPreceedingString(TraceType.RPC_ENTER) : "")
                       .append(field.getFormatString(idxRpcEnter++, m_config, TraceType.RPC_ENTER));
            fieldsRpcEnter.add(field);
            argsRpcEnter.add(field.getTraceItemArg(m_config, TraceType.RPC_ENTER));
         }

         if (field.isRpcExitField())
         {
            bufRpcExit.append(idxRpcExit > 1 ? field.getPreceedingString(TraceType.RPC_EXIT) : "")
                      .append(field.getFormatString(idxRpcExit++, m_config, TraceType.RPC_EXIT));
            fieldsRpcExit.add(field);
            argsRpcExit.add(field.getTraceItemArg(m_config, TraceType.RPC_EXIT));
         }

         if (field.isLogEventField())
         {
            bufLogEvent.append(idxLogEvent > 1 ? field.getPreceedingString(TraceType.LOG_EVENT) : "")
                       .append(field.getFormatString(idxLogEvent++, m_config, TraceType.LOG_EVENT));
            fieldsLogEvent.add(field);
            argsLogEvent.add(field.getTraceItemArg(m_config, TraceType.LOG_EVENT));
         }

         if (field.isCompactLogEventField())
         {
            bufCompactLogEvent.append(idxCompactLogEvent > 1 ? field.getPreceedingString(TraceType.COMPACT_LOG_EVENT) : "")
                              .append(field.getFormatString(idxCompactLogEvent++, m_config, TraceType.COMPACT_LOG_EVENT));
            fieldsCompactLogEvent.add(field);
            argsCompactLogEvent.add(field.getTraceItemArg(m_config, TraceType.COMPACT_LOG_EVENT));
         }

         // RPC exceptions are handled last within the loop, but the order inside each kind still
         // follows m_fields, since each kind has its own buffer, lists and counter.
         if (field.isRpcExceptionField())
         {
            bufRpcException.append(idxRpcException > 1 ? field.getPreceedingString(TraceType.RPC_EXCEPTION) : "")
                          .append(field.getFormatString(idxRpcException++, m_config, TraceType.RPC_EXCEPTION));
            fieldsRpcException.add(field);
            argsRpcException.add(field.getTraceItemArg(m_config, TraceType.RPC_EXCEPTION));
         }
      }

      // args to formatTraceItem
      m_fieldsOneLine = fieldsOneLine.toArray(new Field[fieldsOneLine.size()]);
      m_fieldsEnter = fieldsEnter.toArray(new Field[fieldsEnter.size()]);
      m_fieldsExit = fieldsExit.toArray(new Field[fieldsExit.size()]);
      m_fieldsException = fieldsException.toArray(new Field[fieldsException.size()]);
      m_fieldsRpcOneLine = fieldsRpcOneLine.toArray(new Field[fieldsRpcOneLine.size()]);
      m_fieldsRpcEnter = fieldsRpcEnter.toArray(new Field[fieldsRpcEnter.size()]);
      m_fieldsRpcExit = fieldsRpcExit.toArray(new Field[fieldsRpcExit.size()]);
      m_fieldsRpcException = fieldsRpcException.toArray(new Field[fieldsRpcException.size()]);
      m_fieldsLogEvent = fieldsLogEvent.toArray(new Field[fieldsLogEvent.size()]);
      m_fieldsCompactLogEvent = fieldsCompactLogEvent.toArray(new Field[fieldsCompactLogEvent.size()]);

      // The argument arrays are sized from the field lists, which have the same length because
      // each field and its argument are added together.
      m_argsOneLine = argsOneLine.toArray(new Object[fieldsOneLine.size()]);
      m_argsEnter = argsEnter.toArray(new Object[fieldsEnter.size()]);
      m_argsExit = argsExit.toArray(new Object[fieldsExit.size()]);
      m_argsException = argsException.toArray(new Object[fieldsException.size()]);
      m_argsRpcOneLine = argsRpcOneLine.toArray(new Object[fieldsRpcOneLine.size()]);
      m_argsRpcEnter = argsRpcEnter.toArray(new Object[fieldsRpcEnter.size()]);
      m_argsRpcExit = argsRpcExit.toArray(new Object[fieldsRpcExit.size()]);
      m_argsRpcException = argsRpcException.toArray(new Object[fieldsRpcException.size()]);
      m_argsLogEvent = argsLogEvent.toArray(new Object[fieldsLogEvent.size()]);
      m_argsCompactLogEvent = argsCompactLogEvent.toArray(new Object[fieldsCompactLogEvent.size()]);

      // formats for String.format()
      m_oneLineFormat = bufOneLine.toString();
      m_enterFormat = bufEnter.toString();
      m_exitFormat = bufExit.toString();
      m_exceptionFormat = bufException.toString();
      m_rpcOneLineFormat = bufRpcOneLine.toString();
      m_rpcEnterFormat = bufRpcEnter.toString();
      m_rpcExitFormat = bufRpcExit.toString();
      m_rpcExceptionFormat = bufRpcException.toString();
      m_logEventFormat = bufLogEvent.toString();
      m_compactLogEventFormat = bufCompactLogEvent.toString();
   }

   /**
    * Pairs fields[i] with traceArgs[i] and stores the value at index i, which the format refers to
    * as position i + 1; this is why createFormats numbers from 1 in the same order. The String
    * array is passed to String.format as its argument array.
    */
   private Object[] buildFormatArgs(Field[] fields, TraceItem traceItem, Object[] traceArgs)
   {
      int len = fields.length;
      String[] args = new String[len];

      for (int i = 0; i < len; i++)
      {
         args[i] = fields[i].getTraceItemValue(traceItem, traceArgs[i]);
      }
      return args;
   }

   /**
    * Shortens a string to exactly maxLen by keeping its head, an ellipsis and its tail: for maxLen
    * 20 and a 30-character string, frontIndex is 8 and backIndex 21, giving 8 + 3 + 9 = 20
    * characters. maxLen must be at least 3, or the substring bounds go out of range; null becomes
    * N/A.
    */
   static String trim(String s, int maxLen)
   {
      if (s == null)
      {
         return "N/A";
      }

      int l = s.length();
      if (l > maxLen)
      {
         StringBuilder b = new StringBuilder(maxLen);
         int frontIndex = (maxLen - 3) / 2;
         int backIndex = l - maxLen + 3 + frontIndex;

         b
            .append(s.substring(0, frontIndex))
            .append("...")
            .append(s.substring(backIndex))
         ;
         return b.toString();
      }
      return s;
   }

   /**
    * Per-thread record used by optionallyAdjustCallDepth.
    */
   private static class CallDepthHistory
   {
      /**
       * Depth of the method currently open on the thread; starts at 0.
       */
      int m_lastMethodEnterDepth = 0;
      int m_rpcNestDepth = 0; // not used currently
   }

   /**
    * Each thread gets its own record, so depths from one thread's items never shift another
    * thread's lines.
    */
   private ThreadLocal<CallDepthHistory> m_callDepthHistory = new ThreadLocal<CallDepthHistory>();

   private Field[] m_fields;

   /**
    * Per kind, the columns in print order; index i here pairs with index i of the matching m_args
    * array and with position i + 1 in the matching format.
    */
   private Field[] m_fieldsOneLine;
   private Field[] m_fieldsEnter;
   private Field[] m_fieldsExit;
   private Field[] m_fieldsException;
   private Field[] m_fieldsRpcOneLine;
   private Field[] m_fieldsRpcEnter;
   private Field[] m_fieldsRpcExit;
   private Field[] m_fieldsRpcException;
   private Field[] m_fieldsLogEvent;
   private Field[] m_fieldsCompactLogEvent;

   /**
    * Per-kind format strings for String.format, built by createFormats.
    */
   private String m_oneLineFormat;
   private String m_enterFormat;
   private String m_exitFormat;
   private String m_exceptionFormat;
   private String m_rpcOneLineFormat;
   private String m_rpcEnterFormat;
   private String m_rpcExitFormat;
   private String m_rpcExceptionFormat;
   private String m_logEventFormat;
   private String m_compactLogEventFormat;

   /**
    * Per-kind values from Field.getTraceItemArg, mostly null, passed back to each field as
    * traceArg.
    */
   private Object[] m_argsOneLine;
   private Object[] m_argsEnter;
   private Object[] m_argsExit;
   private Object[] m_argsException;
   private Object[] m_argsRpcOneLine;
   private Object[] m_argsRpcEnter;
   private Object[] m_argsRpcExit;
   private Object[] m_argsRpcException;
   private Object[] m_argsLogEvent;
   private Object[] m_argsCompactLogEvent;

   private Config m_config;

   /**
    * Platform line separator; within this class it is used only between an exception summary and
    * its stack trace.
    */
   private static final String NL = System.getProperty("line.separator");

   /**
    * Width of the thread column and the length names are trimmed to; the bracketed value can be
    * two characters wider.
    */
   public static final int THREAD_NAME_WIDTH = 22;
   /**
    * Evaluates to $24s, the thread width plus the two brackets.
    */
   public static final String THREAD_NAME_FORMAT = "$" + (THREAD_NAME_WIDTH + 2) + "s";
}

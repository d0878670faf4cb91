/*
 * Splits a comma-separated command string into tokens one at a time by consuming the front of a
 * stored remainder. Every reader goes through nextToken, which picks quoted or unquoted parsing
 * from the first character, and every change to the remainder goes through setRemaining, which can
 * trim it and also bumps a counter. Reading changes instance state, so tokens are consumed and
 * cannot be read twice; the untouched raw command is kept so a fresh tokenizer can start over.
 * Each constructor and method also reports entry, normal return and thrown exceptions to
 * TracingAspect when its guard is on, then rethrows any exception unchanged.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.SecretInfoTracerType;
import com.seldevia.fc.tracing.impl.TracingMethodType;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.MaskedParamMethod;
import com.seldevia.fc.tracing.impl.annotation.SecretInfoTracerScope;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances hold mutable parsing state with no synchronization, so one instance serves one caller
 * at a time; to parse the same text again, create a new tokenizer or use
 * getTokenizerForOriginalCommand.
 */
@SecretInfoTracerScope(secretInfoTracerType = SecretInfoTracerType.COMMAND_TOKENIZER)
public class CommandTokenizer
{

    // Static join point descriptions used by the tracing aspect
    private static final JoinPoint.StaticPart joinPoint0;
    /**
     * Each of these static parts is built once in the static block and passed to Factory.makeJP by
     * exactly one constructor or method, so the join points it creates carry that member's
     * signature.
     */
    private static final JoinPoint.StaticPart joinPoint1;
    private static final JoinPoint.StaticPart joinPoint2;
    private static final JoinPoint.StaticPart joinPoint3;
    private static final JoinPoint.StaticPart joinPoint4;
    private static final JoinPoint.StaticPart joinPoint5;
    private static final JoinPoint.StaticPart joinPoint6;
    private static final JoinPoint.StaticPart joinPoint7;
    private static final JoinPoint.StaticPart joinPoint8;
    private static final JoinPoint.StaticPart joinPoint9;
    private static final JoinPoint.StaticPart joinPoint10;
    private static final JoinPoint.StaticPart joinPoint11;
    private static final JoinPoint.StaticPart joinPoint12;
    private static final JoinPoint.StaticPart joinPoint13;
    private static final JoinPoint.StaticPart joinPoint14;
    /**
     * Set once in the static block from desiredAssertionStatus; when true, the assert checks in
     * the constructors and in nextQuotedToken are skipped entirely.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Text not yet tokenized; it shrinks from the front as tokens are read, and an empty string
     * means the command is exhausted, which is the stop condition for every loop below.
     */
    private String m_remainingCommand;
    /**
     * When true, setRemaining trims each new remainder, so a quote after leading spaces is still
     * seen by nextToken and the last unquoted token has no outer whitespace.
     */
    private boolean m_trimRemaining;
    /**
     * The command exactly as passed to the constructor; it is never reassigned and is used only by
     * getRawCommand and getTokenizerForOriginalCommand.
     */
    private String m_rawCommand;
    /**
     * Incremented on every setRemaining call, including the constructor's own, so it is 1 before
     * any token has been read.
     */
    private int m_nextTokenNumber;

    /**
     * Full constructor that lets the caller choose whether the remainder is trimmed; in the shown
     * code it is called only from getTokenizerForOriginalCommand.
     */
    @MaskedParamMethod
    private CommandTokenizer(@Mask(partialMask = true) String command, boolean trimRemaining)
    {
        JoinPoint joinPoint = null;
        try
        {
            // The tracing guard is checked separately before the body, after a normal return and
            // in the catch block, so tracing can be on for one phase and off for another within a
            // single call.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built lazily and stored in the local, so when several advice
                // calls run during one call they all receive the same object.
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint14, this, this, command, Conversions.booleanObject(trimRemaining));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$22$6639e290(joinPoint);
            }
            // With assertions disabled, a null command is not caught here and instead fails with a
            // NullPointerException in setRemaining's trim or at the first length check.
            if(!$assertionsDisabled && command == null)
                throw new AssertionError();
            // The trim flag must be set before setRemaining runs, because setRemaining reads it to
            // decide whether to trim the initial remainder.
            m_trimRemaining = trimRemaining;
            // Reset to 0 here so that the setRemaining call just below leaves it at 1.
            m_nextTokenNumber = 0;
            m_rawCommand = command;
            setRemaining(command);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint14, this, this, command, Conversions.booleanObject(trimRemaining));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$23$a0a15d22(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint14, this, this, command, Conversions.booleanObject(trimRemaining));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$25$6639e290(throwable, joinPoint);
            }
            // The throwable is reported to the aspect and then rethrown unchanged, so callers see
            // the same exception they would see without tracing.
            throw throwable;
        }
        return;
    }

    /**
     * Public constructor; it behaves like the private one with trimming always on.
     */
    @MaskedParamMethod
    public CommandTokenizer(@Mask(partialMask = true) String command)
    {
        // Fixed to true, so tokenizers created through this constructor always trim the remainder
        // each time it is replaced.
        boolean trimRemaining = true;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint13, this, this, command);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$22$6639e290(joinPoint);
            }
            if(!$assertionsDisabled && command == null)
                throw new AssertionError();
            m_trimRemaining = trimRemaining;
            m_nextTokenNumber = 0;
            m_rawCommand = command;
            setRemaining(command);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint13, this, this, command);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$23$a0a15d22(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint13, this, this, command);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$25$6639e290(throwable, joinPoint);
            }
            throw throwable;
        }
        return;
    }

    /**
     * Drains the whole remainder into a list and keeps empty tokens, for example "a,,b," gives
     * ["a", "", "b", ""]; an empty remainder gives an empty list, and the tokenizer is exhausted
     * afterward.
     */
    public List<String> getCommandWithEmptyTokens()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            List<String> tokens = new ArrayList<String>();
            // Loops until the remainder is empty; a leading comma, as in ",a", produces "" first
            // because the unquoted parser finds the comma at position 0.
            while(m_remainingCommand.length() > 0)
            {
                // Keeps the text as it was before this token was consumed, because only that text
                // shows whether the piece just read ended in a comma once the remainder is empty.
                String currentCommand = m_remainingCommand;
                tokens.add(nextToken());
                // a trailing comma yields a final empty token
                if(m_remainingCommand.length() == 0 && currentCommand.endsWith(","))
                    tokens.add("");
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tokens, joinPoint);
            }
            return tokens;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads one token and consumes it. Only a quote at position 0 of the remainder selects quoted
     * parsing; with trimming off, leading spaces hide the quote. On an empty remainder the
     * unquoted path runs and returns "".
     */
    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    public String nextToken()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint1, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            String token;
            // The length check comes first so that charAt(0) is never called on an empty
            // remainder.
            if(m_remainingCommand.length() > 0 && m_remainingCommand.charAt(0) == '\'')
            {
                token = nextQuotedToken();
            } else
            {
                token = nextUnquotedToken();
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint1, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(token, joinPoint);
            }
            return token;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint1, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads a token that begins with a quote: text up to the closing quote is taken literally,
     * commas included, and a doubled quote becomes one quote. Example: "'a''b',c" gives "a'b" and
     * leaves "c" as the remainder.
     */
    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    private String nextQuotedToken()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            // Precondition guaranteed by nextToken: the remainder is non-empty and starts with a
            // quote.
            if(!$assertionsDisabled && (m_remainingCommand.length() <= 0 || m_remainingCommand.charAt(0) != '\''))
                throw new AssertionError();
            int length = m_remainingCommand.length();
            StringBuilder builder = new StringBuilder();
            // Starts at 1 to skip the opening quote.
            int cursor = 1;
            while(cursor < length)
            {
                // Any character that is not a quote, including a comma, is copied into the token
                // as it is.
                char c = m_remainingCommand.charAt(cursor);
                if(c != '\'')
                {
                    builder.append(c);
                    cursor++;
                    continue;
                }
                // a doubled quote stands for one literal quote; a single quote closes the quoted part
                if(++cursor < length && m_remainingCommand.charAt(cursor) == '\'')
                {
                    builder.append(c);
                    cursor++;
                    continue;
                }
                // A single quote closes the quoted part; the cursor already points past it, so the
                // closing quote is not copied.
                break;
            }
            // The remainder resumes right after the closing quote; an unclosed quote, as in
            // "'abc", leaves the cursor at the length, so the whole input is consumed and the
            // token is "abc".
            setRemaining(m_remainingCommand.substring(cursor));
            // Text after the closing quote up to the next comma is appended to the token and that
            // comma is consumed, for example "'ab'cd,e" gives "abcd" and leaves "e".
            String token = builder.toString() + nextUnquotedToken();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(token, joinPoint);
            }
            return token;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the text up to the first comma, with no handling of quotes, and consumes it together
     * with that comma.
     */
    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    private String nextUnquotedToken()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            int length = m_remainingCommand.length();
            int cursor = 0;
            while(cursor < length && m_remainingCommand.charAt(cursor) != ',')
                cursor++;
            String token;
            // When a comma is found, the piece before it is trimmed and becomes the token (empty
            // for ",,"), and the remainder restarts just after the comma.
            if(cursor < length)
            {
                token = m_remainingCommand.substring(0, cursor).trim();
                setRemaining(m_remainingCommand.substring(cursor + 1));
            } else
            {
                token = m_remainingCommand;
                setRemaining("");
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(token, joinPoint);
            }
            return token;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads up to the next comma even when the remainder starts with a quote, so the quote stays
     * in the token and commas inside quotes split the value.
     */
    @Mask(tracingMethodType = TracingMethodType.PREPROCESSING_REQUIRED)
    public String nextTokenForAttributes()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            String token = nextUnquotedToken();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(token, joinPoint);
            }
            return token;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the current remainder without consuming it, already trimmed if trimming is on.
     */
    @Mask(partialMask = true)
    public String getRemainingCommand()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint5, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            String remainingCommand = m_remainingCommand;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint5, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(remainingCommand, joinPoint);
            }
            return remainingCommand;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint5, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Consumes the rest of the command and rejoins its non-empty tokens with commas. Quotes are
     * not restored, so "'a,b',c" becomes "a,b,c".
     */
    public String getRemainingCommandIgnoringEmptyTokens()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint6, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            StringBuffer commandBuffer = new StringBuffer();
            while(m_remainingCommand.length() > 0)
            {
                String label = nextToken();
                // Empty tokens are skipped entirely, so the comma between two commas does not
                // survive.
                if(label.length() > 0)
                {
                    commandBuffer.append(label);
                    // A comma is added only while text remains, so "a,b" stays "a,b"; but "a,,"
                    // gives "a," because text remains when "a" is read even though the tokens
                    // after it are empty.
                    if(m_remainingCommand.length() > 0)
                        commandBuffer.append(",");
                }
            }
            // The final trim removes only surrounding whitespace, not a trailing comma.
            String command = commandBuffer.toString().trim();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint6, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(command, joinPoint);
            }
            return command;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint6, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Consumes the rest of the command and collects its non-empty tokens into an IDfList, keeping
     * quoted content unquoted, for example "a,,'b,c'" gives ["a", "b,c"].
     */
    public IDfList getRemainingCommandAsListIgnoringEmptyTokens()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint7, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList result;
            IDfList tokenList = new DfList();
            try
            {
                while(m_remainingCommand.length() > 0)
                {
                    String label = nextToken();
                    if(label.length() > 0)
                        tokenList.appendString(label);
                }
                result = tokenList;
            }
            catch(DfException dfException)
            {
                result = new DfList();
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint7, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint7, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Skips empty tokens and returns the first non-empty one, consuming everything up to and
     * including it.
     */
    public String nextNonEmptyToken()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint8, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Stays "" when the remainder is empty or holds only empty tokens, in which case the
            // remainder is fully consumed.
            String token = "";
            while(m_remainingCommand.length() > 0)
            {
                String label = nextToken();
                if(label.length() > 0)
                {
                    token = label;
                    break;
                }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint8, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(token, joinPoint);
            }
            return token;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint8, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns a new tokenizer over the untouched raw command with the chosen trim setting; its
     * counter and remainder are separate, and this tokenizer's own position is not reset.
     */
    CommandTokenizer getTokenizerForOriginalCommand(boolean trim)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint9, this, this, Conversions.booleanObject(trim));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            CommandTokenizer tokenizer = new CommandTokenizer(m_rawCommand, trim);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint9, this, this, Conversions.booleanObject(trim));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tokenizer, joinPoint);
            }
            return tokenizer;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint9, this, this, Conversions.booleanObject(trim));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Every change to the remainder goes through here, so trimming and the token counter stay
     * consistent across the constructors and both parsers.
     */
    @MaskedParamMethod
    private void setRemaining(@Mask(partialMask = true) String remaining)
    {
        JoinPoint joinPoint = null;
        // The argument is kept as passed, so each advice call sees the untrimmed value even after
        // the parameter is reassigned below.
        String originalRemaining = remaining;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint10, this, this, originalRemaining);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$22$6639e290(joinPoint);
            }
            // Always null and passed to the after-returning advice in place of a return value.
            Object returnValue = null;
            // Trimming happens here rather than in the parsers, so a remainder like " 'x'" becomes
            // "'x'" and nextToken recognizes the quote.
            if(m_trimRemaining)
                remaining = remaining.trim();
            m_remainingCommand = remaining;
            // Counts calls rather than tokens; see getNextTokenNumber for how the two relate.
            m_nextTokenNumber++;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint10, this, this, originalRemaining);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$24$637612fa(returnValue, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint10, this, this, originalRemaining);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$25$6639e290(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the command as given to the constructor, unaffected by any tokens read so far.
     */
    @Mask(partialMask = true)
    public String getRawCommand()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint11, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(joinPoint);
            }
            String rawCommand = m_rawCommand;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint11, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(rawCommand, joinPoint);
            }
            return rawCommand;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint11, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the number of setRemaining calls. For "a,b" it is 1 after construction, 2 after the
     * first nextToken and 3 after the second; a quoted token adds 2, because nextQuotedToken and
     * the nextUnquotedToken it calls each set the remainder.
     */
    public int getNextTokenNumber()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint12, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int tokenNumber = m_nextTokenNumber;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the advice call, which takes an Object; the method still returns
                // the primitive value.
                Object boxedTokenNumber = Conversions.intObject(tokenNumber);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint12, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedTokenNumber, joinPoint);
            }
            return tokenNumber;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(joinPoint12, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds one static part for each constructor and method and then sets the assertion flag; the
     * order of the assignments does not matter because each field is read only by its own member.
     */
    static
    {
        try
        {
            // The Factory is bound to this class, looked up by name, and is used only within this
            // block to create the static parts.
            Factory factory = new Factory("CommandTokenizer.java",
                    Class.forName("com.seldevia.dmcl.impl.CommandTokenizer"));
            joinPoint0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCommandWithEmptyTokens", "com.seldevia.dmcl.impl.CommandTokenizer",
                    "", "", "", "java.util.List"), 46);
            joinPoint1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "nextToken", "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "",
                    "java.lang.String"), 60);
            joinPoint10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setRemaining", "com.seldevia.dmcl.impl.CommandTokenizer",
                    "java.lang.String:", "r:", "", "void"), 186);
            joinPoint11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRawCommand", "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "",
                    "java.lang.String"), 195);
            joinPoint12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNextTokenNumber", "com.seldevia.dmcl.impl.CommandTokenizer", "",
                    "", "", "int"), 200);
            joinPoint13 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.CommandTokenizer", "java.lang.String:",
                    "command:", ""), 33);
            joinPoint14 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("2", "com.seldevia.dmcl.impl.CommandTokenizer",
                    "java.lang.String:boolean:", "command:trimRemaining:", ""), 33);
            joinPoint2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "nextQuotedToken", "com.seldevia.dmcl.impl.CommandTokenizer", "", "",
                    "", "java.lang.String"), 69);
            joinPoint3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "nextUnquotedToken", "com.seldevia.dmcl.impl.CommandTokenizer", "", "",
                    "", "java.lang.String"), 96);
            joinPoint4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "nextTokenForAttributes", "com.seldevia.dmcl.impl.CommandTokenizer",
                    "", "", "", "java.lang.String"), 117);
            joinPoint5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRemainingCommand", "com.seldevia.dmcl.impl.CommandTokenizer", "",
                    "", "", "java.lang.String"), 123);
            joinPoint6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRemainingCommandIgnoringEmptyTokens",
                    "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "", "java.lang.String"), 128);
            joinPoint7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRemainingCommandAsListIgnoringEmptyTokens",
                    "com.seldevia.dmcl.impl.CommandTokenizer", "", "", "", "com.seldevia.fc.common.IDfList"), 145);
            joinPoint8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "nextNonEmptyToken", "com.seldevia.dmcl.impl.CommandTokenizer", "", "",
                    "", "java.lang.String"), 167);
            joinPoint9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "getTokenizerForOriginalCommand",
                    "com.seldevia.dmcl.impl.CommandTokenizer", "boolean:", "trim:", "",
                    "com.seldevia.dmcl.impl.CommandTokenizer"), 180);
            // Read only here, so enabling or disabling assertions for this class takes effect only
            // if done before it is initialized.
            $assertionsDisabled = !CommandTokenizer.class.desiredAssertionStatus();
        }
        catch(Throwable throwable)
        {
            // Any failure here is rethrown as it is, checked or not, so class initialization fails
            // instead of leaving the static parts unset; the throw keyword only satisfies Java's
            // flow rules, since rethrow never returns normally.
            throw CommandTokenizer.<RuntimeException>rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown without wrapping
        // even when it is a checked exception the caller does not declare.
        throw (T) thrown;
    }
}

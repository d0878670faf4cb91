/*
 * Parses a text IP address range into a begin and an end InetAddress and records whether the range
 * is IPv4 or IPv6. Callers go through the static getIpAddressRange, which calls the private
 * constructor; the constructor stores the raw text and then runs process. process either splits an
 * explicit "begin-end" range or, for colon-containing text with no dash, hands off to
 * expandAndPopulateIPV6Address to derive both bounds from a prefix length. Once construction
 * succeeds, the getters only read the fields it set. Every method body follows one tracing
 * pattern, gated on BaseTracingAspect.ajc$if_0(): before advice, after-returning advice with the
 * result, then after-throwing advice and a rethrow.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.internal.client.IDfIpAddressRange;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances are built only through getIpAddressRange; if parsing fails the constructor throws, so
 * no half-filled object is handed out.
 */
public class DfIpAddressRange implements IDfIpAddressRange
{
    /**
     * Unmodified input text, set before process runs because process and
     * expandAndPopulateIPV6Address parse it.
     */
    private String m_ipRange;
    /**
     * Lower bound of the range, set by process or by expandAndPopulateIPV6Address on every
     * successful construction.
     */
    private InetAddress m_beginAddress;
    /**
     * Upper bound; for prefix input, low-order groups are all ones, minus any prefix bits of a
     * partly covered group.
     */
    private InetAddress m_endAddress;
    /**
     * IPv6 whenever the input contains a colon anywhere, otherwise IPv4.
     */
    private TYPE m_addressType;
    /**
     * One static join point description per traced method and for the constructor, each passed to
     * Factory.makeJP when tracing is active.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;

    // Static join point descriptions used by the tracing aspect
    static
    {
        try
        {
            // The Factory is tied to this class so each description names the method, its
            // parameters, its declared exceptions and its return type.
            Factory factory = new Factory("DfIpAddressRange.java",
                    Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.DfIpAddressRange"));
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getIpAddressRange",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfIpAddressRange", "java.lang.String:",
                    "ipRange:", "com.seldevia.fc.client.acs.impl.common.config.object.DfInvalidIpAddressException:",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfIpAddressRange"), 13);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getBeginAddress",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfIpAddressRange", "", "", "",
                    "java.lang.String"), 23);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getEndAddress",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfIpAddressRange", "", "", "",
                    "java.lang.String"), 28);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getString",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfIpAddressRange", "", "", "",
                    "java.lang.String"), 33);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getType",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfIpAddressRange", "", "", "",
                    "com.seldevia.fc.internal.client.IDfIpAddressRange$TYPE"), 38);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "process",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfIpAddressRange", "", "",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfInvalidIpAddressException:", "void"), 44);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "expandAndPopulateIPV6Address",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfIpAddressRange", "", "",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfInvalidIpAddressException:", "void"), 81);
            ajc$tjp_7 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("2",
                    "com.seldevia.fc.client.acs.impl.common.config.object.DfIpAddressRange", "java.lang.String:",
                    "ipRange:", "com.seldevia.fc.client.acs.impl.common.config.object.DfInvalidIpAddressException:"),
                    18);
        }
        catch (Throwable undeclared$)
        {
            // Class.forName can throw a checked exception that a static initializer may not
            // declare, so rethrow$ passes it on unchecked.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only entry point that creates instances; any DfInvalidIpAddressException from parsing
     * reaches the caller after the after-throwing advice runs.
     */
    public static DfIpAddressRange getIpAddressRange(String ipRange) throws DfInvalidIpAddressException
    {
        // The join point is created lazily, only when tracing is enabled, and then reused by the
        // later advice calls in the same invocation.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, ipRange);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // All parsing happens inside the constructor, so a returned range always has its
            // bounds and type set.
            DfIpAddressRange range = new DfIpAddressRange(ipRange);
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, ipRange);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(range, point);
            }
            return range;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, null, null, ipRange);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The same exception object is rethrown; because the try body can only throw
            // DfInvalidIpAddressException or unchecked exceptions, the Java compiler accepts
            // rethrowing it as Throwable.
            throw throwable;
        }
    }

    /**
     * Passes this to the tracing join point before any field is set, so advice here sees an object
     * whose bounds are still null.
     */
    private DfIpAddressRange(String ipRange) throws DfInvalidIpAddressException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, ipRange);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Must be assigned before process(), which reads m_ipRange immediately.
            m_ipRange = ipRange;
            // Fills m_beginAddress, m_endAddress and m_addressType, or throws and aborts
            // construction.
            process();
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, ipRange);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_7, this, this, ipRange);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }

    }

    /**
     * Returns the begin bound as an address literal produced by InetAddress, not a substring of
     * the original input.
     */
    public String getBeginAddress()
    {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // getHostAddress gives the numeric text form; for a prefix range the result is the
            // expanded begin address.
            String hostAddress = m_beginAddress.getHostAddress();
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(hostAddress, point);
            }
            return hostAddress;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same as getBeginAddress but for the upper bound.
     */
    public String getEndAddress()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // For prefix input this is the address built from "ffff" groups after the prefix bits
            // were masked.
            String hostAddress = m_endAddress.getHostAddress();
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(hostAddress, point);
            }
            return hostAddress;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public String getString()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Unlike the address getters, this performs no formatting and reflects the raw input.
            String ipRange = m_ipRange;
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ipRange, point);
            }
            return ipRange;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Gives the family chosen by process from the presence of a colon.
     */
    public TYPE getType()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Set once in process and never changed afterwards.
            TYPE type = m_addressType;
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(type, point);
            }
            return type;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Chooses between the explicit-range and prefix forms and fills all three parsed fields; any
     * failure becomes DfInvalidIpAddressException.
     */
    private void process()
        throws DfInvalidIpAddressException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean isIPV6 = false;
            // Only the presence of a dash matters here; the actual split happens later.
            int splitterIndex = m_ipRange.indexOf("-");
            // The family test is textual: any colon marks the input as IPv6, even in a dash range.
            if (m_ipRange.contains(":"))
                isIPV6 = true;
            if (splitterIndex == -1)
            {
                // Without an explicit range only an IPv6 prefix notation is accepted
                if (isIPV6)
                {
                    expandAndPopulateIPV6Address();
                    m_addressType = TYPE.IPv6;
                } else
                {
                    throw DfInvalidIpAddressException.newInvalidIpRangeException(m_ipRange);
                }
            } else
            {
                String[] addresses = m_ipRange.split("-");
                // Exactly one dash with text on both sides is required.
                if (addresses.length != 2)
                    throw DfInvalidIpAddressException.newInvalidIpRangeException(m_ipRange);
                try
                {
                    // InetAddress.getByName accepts address literals but may also resolve host
                    // names; resolution failures surface as UnknownHostException.
                    m_beginAddress = InetAddress.getByName(addresses[0]);
                    m_endAddress = InetAddress.getByName(addresses[1]);
                }
                catch (UnknownHostException e)
                {
                   // Only the resolver's message is kept in the new exception, not the original
                   // range text.
                   throw DfInvalidIpAddressException.newInvalidIpRangeException(e.getMessage());
                }
                if (isIPV6)
                    m_addressType = TYPE.IPv6;
                else
                    m_addressType = TYPE.IPv4;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Turns "address/prefix" text into begin and end bounds by appending zero groups to the begin
     * text and all-ones groups to the end text, then masking the end bound.
     */
    private void expandAndPopulateIPV6Address()
        throws DfInvalidIpAddressException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            StringBuffer beginBuffer = new StringBuffer();
            StringBuffer endBuffer = new StringBuffer();
            int bucketsToFill;
            int prefixLength;
            int slashIndex;
            // A colon-containing input with no dash must carry a "/" prefix length, otherwise it
            // is rejected.
            if ((slashIndex = m_ipRange.indexOf("/")) == -1)
                throw DfInvalidIpAddressException.newInvalidIpRangeException((new StringBuilder()).append("Inavlid IPV6 Range specifed: ").append(m_ipRange).toString());
            try
            {
                // Number of 16-bit groups not covered by the prefix length
                prefixLength = Integer.parseInt(m_ipRange.substring(slashIndex + 1, m_ipRange.length()));
                // Integer division counts only whole groups inside the prefix; for /64 this is 8 -
                // 4 = 4 groups to fill, and for /68 it is also 4.
                bucketsToFill = 8 - prefixLength / 16;
            }
            catch (NumberFormatException ex)
            {
                throw DfInvalidIpAddressException.newInvalidIpRangeException(m_ipRange);
            }
            // Prefixes of 144 or more give a negative count (8 - 9) and are rejected; 128 up to
            // 143 gives zero groups.
            if (bucketsToFill < 0)
                throw DfInvalidIpAddressException.newInvalidIpRangeException(m_ipRange);
            // Both buffers start from the text before the slash, minus the character just before
            // the slash.
            beginBuffer.append(m_ipRange.substring(0, slashIndex - 1));
            endBuffer.append(m_ipRange.substring(0, slashIndex - 1));
            // For /64, four groups are appended, giving "0000:0000:0000:0000" on the begin side
            // and "ffff:ffff:ffff:ffff" on the end side.
            for (int i = 0; i < bucketsToFill; i++)
            {
                beginBuffer.append("0000");
                endBuffer.append("ffff");
                // Colons go only between appended groups, never after the last one.
                if (i != bucketsToFill - 1)
                {
                    beginBuffer.append(":");
                    endBuffer.append(":");
                }
            }

            try
            {
                // Both buffers are parsed back into addresses so that the end bound's bytes can be
                // adjusted.
                m_beginAddress = InetAddress.getByName(beginBuffer.toString());
                m_endAddress = InetAddress.getByName(endBuffer.toString());
                // Bits of a partly covered group that belong to the prefix are cleared in the end
                // address, so the range stops at the given prefix length.
                byte[] endBytes = m_endAddress.getAddress();
                // The loop starts at the first bit of the partly covered group; for /68 it clears
                // bits 64 to 67, turning byte 8 from 0xff into 0x0f, so that group ends as 0fff.
                // For /64 or /128 the start equals the limit and nothing changes, and the min
                // keeps the index inside the address array.
                for (int bit = (prefixLength / 16) * 16; bit < Math.min(prefixLength, endBytes.length * 8); bit++)
                    endBytes[bit / 8] &= (byte) ~(0x80 >> (bit % 8));
                // Builds a new address from the masked bytes; the array length decides IPv4 versus
                // IPv6.
                m_endAddress = InetAddress.getByAddress(endBytes);
            }
            catch (UnknownHostException e)
            {
                // Covers an unparseable expanded text as well as an illegal byte array length from
                // getByAddress.
                throw DfInvalidIpAddressException.newInvalidIpRangeException(e.getMessage());
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast is unchecked, so any Throwable leaves here as if it were of type T; the
        // RuntimeException return type lets callers write "throw rethrow$(...)" so that the
        // compiler sees the path end.
        throw (T) thrown;
    }

}
